/*
 * Builds a portrait screen from a banner, a bottom bar and a HikmahContent middle area, all joined
 * into a GlobalLayout that becomes the content view. A Millennial ad is created inside the banner
 * and is resumed and paused along with the activity.
 */
package com.altanix.sughra.schenedev.views;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;

import com.altanix.sughra.schenedev.R;
import com.altanix.sughra.schenedev.helpers.MillenialAds;
import com.altanix.sughra.schenedev.models.BannerLayout;
import com.altanix.sughra.schenedev.models.BottomLayout;
import com.altanix.sughra.schenedev.models.GlobalLayout;
import com.altanix.sughra.schenedev.models.HikmahContent;

public class HikmahScreen extends Activity {
	private MillenialAds adsMil;
	private int sdk = 0;

	private GlobalLayout gl;
	private BannerLayout bl;
	private BottomLayout botLayout;
	private HikmahContent hikC;
	private int imageBanner = R.drawable.backofback;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		sdk = Build.VERSION.SDK_INT;
		createBanner();
		// Needs bl from createBanner, since the ad is created inside its banner.
		adsMil = new MillenialAds(this);
		adsMil.createAdsMillenial(bl.getBanner());
		createBottomLayout();
		// Reads bl's banner and botLayout's layout id and table row, so it must follow both calls
		// above.
		createHikmahContent();
		combineLayout();
		setContentView(gl);
	}

	private void createBanner() {
		bl = new BannerLayout();
		bl.createBanner(this, imageBanner);
	}

	private void createBottomLayout() {
		botLayout = new BottomLayout();
		botLayout.createBottomBanner(this);
	}

	private void createHikmahContent() {
		hikC = new HikmahContent(this);
		hikC.createMiddleLayout(this, bl.getBanner(), botLayout.getLayoutId());
		hikC.addViewToBottom(this, botLayout.getTableRow());
	}

	private void combineLayout() {
		gl = new GlobalLayout(this);
		gl.combineLayout(this);
		bl.addedIntoView(gl);
		botLayout.completingLayout();
		botLayout.addedIntoView(gl);
		hikC.addedIntoView(gl);
	}

	/**
	 * SDK_INT as read in onCreate, or 0 if onCreate has not run yet.
	 */
	public int getSdkValue() {
		return sdk;
	}

	@Override
	protected void onResume() {
		// The ad is resumed, and in onPause paused, before the activity's own super call.
		adsMil.onResume(this);
		super.onResume();
	}

	@Override
	protected void onPause() {
		adsMil.onPause();
		super.onPause();
	}

}
