/*
 * Abstract base for the touch listeners; it holds an Activity that subclasses use to start screens
 * and show toasts.
 */
package com.altanix.sughra.schenedev.listeners;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

public abstract class ParentCallListener implements View.OnTouchListener {
    protected Activity act;

    public ParentCallListener(Activity ac) {
        this.act = ac;
    }

    /**
     * Leaves act null, so it suits subclasses that only drive a content model.
     */
    public ParentCallListener() {
    }

    public abstract boolean onTouch(View view, MotionEvent motionEvent);
}
