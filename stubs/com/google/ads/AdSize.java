// Stand-in for the AdMob SDK's banner size (the SDK is not served here).
package com.google.ads;

public class AdSize {

	/**
	 * Holds no width or height in this stub, unlike AdMob's BANNER, which is 320 by 50.
	 */
	public static final AdSize BANNER = new AdSize();
}
