package com.altanix.sughra.schenedev.helpers;

import android.app.Activity;
import android.location.Location;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.millennialmedia.android.MMAdView;
import com.millennialmedia.android.MMRequest;
import com.millennialmedia.android.MMSDK;
import com.millennialmedia.location.LocationValet;

public class MillenialAds {

	private static final int IAB_LEADERBOARD_WIDTH = 728;
	private static final int IAB_LEADERBOARD_HEIGHT = 90;
	private Activity act;
	LocationValet locationValet;
	private static final int BANNER_AD_HEIGHT = 50;
	private static final int BANNER_AD_WIDTH = 320;
	private static final int MED_BANNER_HEIGHT = 60;
	private static final int MED_BANNER_WIDTH = 480;

	@SuppressWarnings("static-access")
	public MillenialAds(Activity act) {
		super();
		this.act = act;
	}

	public void createAdsMillenial(final ViewGroup vg) {

		MMSDK.initialize(act);

		// Create MMAdView Programmatically
		MMAdView adView = new MMAdView(act);

		// Set up your MMAdView and assign an APID.
		adView.setApid("YOUR_APID");

		// Add MMRequest metadata
		MMRequest request = new MMRequest();
		adView.setMMRequest(request);

		// Assign the default ad id
		adView.setId(MMSDK.getDefaultAdId());

		// Acquire User Location
		locationValet = new LocationValet(act,
				new LocationValet.ILocationValetListener() {
					@Override
					public void onBetterLocationFound(Location userLocation) {
						// This sets a static request location, so it applies to ad requests made
						// after a better fix arrives.
						MMRequest.setUserLocation(userLocation);
					}
				});

		int placementWidth = BANNER_AD_WIDTH;
		int placementHeight = BANNER_AD_HEIGHT;

		// Sizes are tried from widest to narrowest, falling back to 320x50 dips. At density 2.0 on
		// a 1080 px wide screen, 728 dips needs 1456 px and fails, while 480 dips needs 960 px and
		// fits.
		if (canFit(IAB_LEADERBOARD_WIDTH)) {
			placementWidth = IAB_LEADERBOARD_WIDTH;
			placementHeight = IAB_LEADERBOARD_HEIGHT;

		} else if (canFit(MED_BANNER_WIDTH)) {
			placementWidth = MED_BANNER_WIDTH;
			placementHeight = MED_BANNER_HEIGHT;
		}

		// The ad view takes its size in dips, while the layout params below need pixels, so the
		// conversion comes after these calls.
		adView.setWidth(placementWidth);
		adView.setHeight(placementHeight);

		// The cast truncates. For example, 50 dips at density 1.5 gives exactly 75 px.
		placementWidth = (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, placementWidth, act
						.getResources().getDisplayMetrics());
		placementHeight = (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, placementHeight, act
						.getResources().getDisplayMetrics());

		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
				placementWidth, placementHeight);
		layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
		layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);

		vg.addView(adView, layoutParams);

		// Call getAd to initiate retrieving an ad..
		adView.getAd();
	}

	public void onResume(Activity act) {
		// locationValet is assigned only in createAdsMillenial, so that must run before onResume
		// or onPause.
		if (!locationValet.startAquire(true)) {
			// location could not be acquired; only a notice is shown
			Toast.makeText(act,
					"Unable to start acquiring location, "
							+ "do you have the permissions declared?",
					Toast.LENGTH_LONG).show();
		}
	}

	public void onPause() {
		locationValet.stopAquire();
	}

	/**
	 * Helper method for detecting if the device screen is wide enough for an
	 * ad of the given width.
	 * 
	 * @param requiredWidthinDips
	 *            The width in dips that the ad will be.
	 */
	protected boolean canFit(int requiredWidthinDips) {
		// Convert our checked width to pixels
		int requiredWidthInPixels = (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, requiredWidthinDips,
				act.getResources().getDisplayMetrics());

		DisplayMetrics displayMetrics = act.getResources().getDisplayMetrics();
		// This compares against the current width, so the chosen ad size depends on the
		// orientation at call time.
		return displayMetrics.widthPixels >= requiredWidthInPixels;
	}

}
