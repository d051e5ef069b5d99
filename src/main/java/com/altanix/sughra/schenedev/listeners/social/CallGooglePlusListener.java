/*
 * Click listener that opens a fixed Google+ profile page by starting an ACTION_VIEW intent from
 * the stored activity.
 */
package com.altanix.sughra.schenedev.listeners.social;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public class CallGooglePlusListener extends SocialParentListener {
	public CallGooglePlusListener(Activity act) {
		super(act);
	}

	public void onClick(View v) {

		String url = "https://plus.google.com/u/0/100000000000000000000/about";
		// ACTION_VIEW lets the system choose an app that can show the URL.
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setData(Uri.parse(url));
		act.startActivity(i);
	}
}
