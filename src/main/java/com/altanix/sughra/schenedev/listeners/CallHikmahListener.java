/*
 * Touch listener that, on finger lift, shows a short "Show Hikmah" toast and then starts
 * HikmahScreen from the stored activity.
 */
package com.altanix.sughra.schenedev.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.altanix.sughra.schenedev.views.HikmahScreen;

public class CallHikmahListener extends ParentCallListener {
    public CallHikmahListener(Activity act) {
        super(act);
    }

    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Toast.makeText(this.act, "Show Hikmah", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent().setClass(this.act, HikmahScreen.class);
            act.startActivity(intent);
        }
        // Returning false passes each event on to the view's own onTouchEvent.
        return false;
    }
}
