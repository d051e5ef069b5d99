/*
 * View-based ad load callback with hooks for success, failure, no fill, progress display and
 * timeout.
 */
package com.altanix.sughra.schenedev.mobi.vserv.android.ads;

import android.view.View;

public interface IAddCallback {
    public void onLoadSuccess(View v);
    public void onLoadFailure();
    public void onNoFill();
    public void showProgressBar();
    public void TimeOutOccured();
}
