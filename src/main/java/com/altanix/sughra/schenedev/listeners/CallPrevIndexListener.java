/*
 * Touch listener that calls decreaseIndex on the AltanixContent it was given, once per finger
 * lift.
 */
package com.altanix.sughra.schenedev.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.altanix.sughra.schenedev.models.AltanixContent;

public class CallPrevIndexListener extends ParentCallListener {
    private AltanixContent mc;

    /**
     * Uses the no-argument parent constructor, so the inherited act field stays null.
     */
    public CallPrevIndexListener(AltanixContent mc) {
        this.mc = mc;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            this.mc.decreaseIndex();
        }
        return false;
    }
}
