// Stand-in for the Millennial Media SDK's ad request (the SDK is not served here): it keeps the
// user location that later requests would carry.
package com.millennialmedia.android;

import android.location.Location;

public class MMRequest {

	private static Location userLocation;

	public static void setUserLocation(Location location) {
		userLocation = location;
	}
}
