/*
 * Touch listener that calls callNextHikmah on the HikmahContent it was given, once per finger
 * lift.
 */
package com.altanix.sughra.schenedev.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.altanix.sughra.schenedev.models.HikmahContent;

public class CallNextHikmahListener extends ParentCallListener {
    private HikmahContent hc;

    /**
     * Uses the no-argument parent constructor, so the inherited act field stays null.
     */
    public CallNextHikmahListener(HikmahContent hc) {
        this.hc = hc;
    }

    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            this.hc.callNextHikmah();
        }
        return false;
    }
}
