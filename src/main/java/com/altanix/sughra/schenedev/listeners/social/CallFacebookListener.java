/*
 * Click listener that opens a fixed Facebook page by starting an ACTION_VIEW intent from the
 * stored activity.
 */
package com.altanix.sughra.schenedev.listeners.social;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public class CallFacebookListener extends SocialParentListener {
	public CallFacebookListener(Activity act) {
		super(act);
	}

	public void onClick(View v) {

		String url = "https://www.facebook.com/ExampleDev";
		// ACTION_VIEW lets the system choose an app that can show the URL.
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setData(Uri.parse(url));
		act.startActivity(i);
	}
}
