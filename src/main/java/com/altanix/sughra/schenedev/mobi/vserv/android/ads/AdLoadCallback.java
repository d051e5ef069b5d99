/*
 * Ad load callback with three outcomes: loaded VservAd, failure, or no fill.
 */
package com.altanix.sughra.schenedev.mobi.vserv.android.ads;

public interface AdLoadCallback {

    public void onLoadSuccess(VservAd ad);

    public void onLoadFailure();

    public void onNoFill();
}
