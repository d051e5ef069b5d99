/*
 * Touch listener that starts AboutScreen from the activity stored by ParentCallListener when a
 * finger lifts.
 */
package com.altanix.sughra.schenedev.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import com.altanix.sughra.schenedev.views.AboutScreen;

public class CallAboutListener extends ParentCallListener {
	public CallAboutListener(Activity act) {
		super(act);
	}

	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP) {
			Intent intent = new Intent().setClass(this.act, AboutScreen.class);
			act.startActivity(intent);
		}
		// Returning false passes each event on to the view's own onTouchEvent.
		return false;
	}
}
