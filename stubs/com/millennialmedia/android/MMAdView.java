// Stand-in for the Millennial Media SDK's banner view (the SDK is not served here): an empty view
// that loads no ad.
package com.millennialmedia.android;

import android.content.Context;
import android.view.View;

public class MMAdView extends View {

	public MMAdView(Context context) {
		super(context);
	}

	public void setApid(String apid) {
	}

	public void setMMRequest(MMRequest request) {
	}

	public void setWidth(int widthInDips) {
	}

	public void setHeight(int heightInDips) {
	}

	/**
	 * Requests nothing in this stub, unlike the real SDK, which fetches an ad.
	 */
	public void getAd() {
	}
}
