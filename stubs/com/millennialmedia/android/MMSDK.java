// Stand-in for the Millennial Media SDK's entry point (the SDK is not served here).
package com.millennialmedia.android;

import android.content.Context;

public class MMSDK {

	private static final int DEFAULT_AD_ID = 0x4d4d0001;

	/**
	 * Does nothing in this stub, unlike the real SDK setup.
	 */
	public static void initialize(Context context) {
	}

	public static int getDefaultAdId() {
		return DEFAULT_AD_ID;
	}
}
