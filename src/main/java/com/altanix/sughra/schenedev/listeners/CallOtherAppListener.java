/*
 * Touch listener that only shows a short "Coming Soon" toast on finger lift and starts no
 * activity.
 */
package com.altanix.sughra.schenedev.listeners;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

public class CallOtherAppListener extends ParentCallListener {
	public CallOtherAppListener(Activity act) {
		super(act);
	}

	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP) {
			Toast.makeText(this.act, "Coming Soon", Toast.LENGTH_SHORT).show();
		}
		// Returning false passes each event on to the view's own onTouchEvent.
		return false;
	}
}
