// Stand-in for the Millennial Media SDK's location helper (the SDK is not served here): it asks
// Android's LocationManager for fixes and hands each one to its listener.
package com.millennialmedia.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import android.os.Process;

import java.util.List;

public class LocationValet {

	public interface ILocationValetListener {
		void onBetterLocationFound(Location userLocation);
	}

	private static final long MIN_INTERVAL_MS = 1000;
	private final Context context;
	private final LocationManager locationManager;
	private final LocationListener locationListener;

	public LocationValet(Context context, ILocationValetListener listener) {
		this.context = context;
		locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		locationListener = listener::onBetterLocationFound;
	}

	/**
	 * Returns false when no provider is enabled or the app may not ask for locations.
	 */
	public boolean startAquire(boolean inForeground) {
		List<String> providers = locationManager.getProviders(true);
		if (!(granted(Manifest.permission.ACCESS_FINE_LOCATION)
				|| granted(Manifest.permission.ACCESS_COARSE_LOCATION)) || providers.isEmpty()) {
			return false;
		}
		for (String provider : providers) {
			locationManager.requestLocationUpdates(provider, MIN_INTERVAL_MS, 0, locationListener,
					Looper.getMainLooper());
		}
		return true;
	}

	private boolean granted(String permission) {
		return context.checkPermission(permission, Process.myPid(), Process.myUid())
				== PackageManager.PERMISSION_GRANTED;
	}

	public void stopAquire() {
		locationManager.removeUpdates(locationListener);
	}
}
