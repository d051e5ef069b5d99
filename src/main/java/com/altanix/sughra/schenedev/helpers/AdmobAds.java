/*
 * Both methods share one banner view, so createAds must run first. The view can have only one
 * parent, so calling addAdsToLayout a second time throws.
 */
package com.altanix.sughra.schenedev.helpers;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

/**
 * AdMob banner: createAds builds the view and asks it for an ad, addAdsToLayout puts it at the top
 * of the banner.
 */
public class AdmobAds {

	private AdView adView;

	public void createAds(Activity act) {
		adView = new AdView(act, AdSize.BANNER, "YOUR_AD_UNIT_ID");
		adView.loadAd(new AdRequest());
	}

	public void addAdsToLayout(ViewGroup vg) {
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		// These rules work only when vg is a RelativeLayout. Under any other parent the banner
		// keeps just its wrap-content size.
		layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
		layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		vg.addView(adView, layoutParams);
	}
}
