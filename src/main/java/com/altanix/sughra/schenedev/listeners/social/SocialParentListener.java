/*
 * Abstract base for the social click listeners; it stores the Activity that subclasses use to
 * start view intents.
 */
package com.altanix.sughra.schenedev.listeners.social;

import android.app.Activity;
import android.view.View;

public abstract class SocialParentListener implements View.OnClickListener {

	protected Activity act;

	public SocialParentListener(Activity ac) {
		this.act = ac;
	}

	public abstract void onClick(View v);
}
