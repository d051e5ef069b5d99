/*
 * Builds the whole portrait screen in code, with no XML layout. It records the display size and
 * creates the ads helper. It then builds a banner at the top, a bottom bar holding four image
 * buttons, and a white scroll view between them that wraps a blue panel filled by
 * MiddleMainContent. combineLayout stacks these parts into a GlobalLayout, which becomes the
 * content view. The helper calls in onCreate must run in the given order, because each later step
 * reads fields that an earlier one sets.
 */
package com.altanix.sughra.schenedev;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TableRow;

import com.altanix.sughra.schenedev.helpers.AdmobAds;
import com.altanix.sughra.schenedev.helpers.VerticalScrollView;
import com.altanix.sughra.schenedev.listeners.CallAboutListener;
import com.altanix.sughra.schenedev.listeners.CallHikmahListener;
import com.altanix.sughra.schenedev.listeners.CallAltanixListener;
import com.altanix.sughra.schenedev.listeners.CallOtherAppListener;
import com.altanix.sughra.schenedev.models.BannerLayout;
import com.altanix.sughra.schenedev.models.BottomLayout;
import com.altanix.sughra.schenedev.models.GlobalLayout;
import com.altanix.sughra.schenedev.models.MiddleMainContent;

public class MainActivity extends Activity {

	/**
	 * Display size in pixels, shared statically; both stay 0 until onCreate has run.
	 */
	public static int WIDTH = 0, HEIGHT = 0;

	private BannerLayout bl;
	private AdmobAds ads;
	private GlobalLayout gl;
	private BottomLayout botLayout;
	private VerticalScrollView svBot;
	private RelativeLayout rlMid;
	private MiddleMainContent mmc;

	// IMAGE
	private int imageBanner = R.drawable.backofback;
	private ImageButton[] menuButton;

	/**
	 * Button count, set to 4 in createMenuButton; it must not exceed the length of the two image
	 * arrays below.
	 */
	private int jumlahButton = 0;

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		DisplayMetrics displaymetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		HEIGHT = displaymetrics.heightPixels;
		WIDTH = displaymetrics.widthPixels;

		// Must be read before createMenuButton, because setStateDrawable compares it against
		// JELLY_BEAN.
		sdk = Build.VERSION.SDK_INT;

		// ads must exist before createBanner, which passes the banner view to ads.addAdsToLayout.
		ads = new AdmobAds();
		ads.createAds(this);
		// create banner layout
		createBanner();

		// create bottom background layout
		createBottomLayout();

		// create image button
		createMenuButton(botLayout.getTableRow());

		// add the other area as scroll content view
		createScrollLayout();

		// content Middle
		createMiddleLayout();

		// Complete the layout
		combineLayout();

		// gl is only assigned inside combineLayout, so this call must stay last.
		setContentView(gl);
	}

	private void createBanner() {
		bl = new BannerLayout();
		bl.createBanner(this, imageBanner);
		ads.addAdsToLayout(bl.getBanner());
	}

	private void createBottomLayout() {
		botLayout = new BottomLayout();
		botLayout.createBottomBanner(this);
	}

	/**
	 * Parallel arrays indexed by button position: entry i holds the normal image and
	 * buttonImageClicked[i] the pressed one, in the same order as the listeners in
	 * determineListener.
	 */
	private int[] buttonImage = { R.drawable.icon_search,
			R.drawable.icon_hikmah, R.drawable.icon_ask, R.drawable.icon_about };
	private int[] buttonImageClicked = { R.drawable.icon_clicked_search,
			R.drawable.icon_clicked_hikmah, R.drawable.icon_clicked_ask,
			R.drawable.icon_clicked_about };

	@SuppressWarnings("deprecation")
	private void createMenuButton(ViewGroup layout) {
		jumlahButton = 4;
		menuButton = new ImageButton[jumlahButton];
		for (int i = 0; i < jumlahButton; i++) {
			menuButton[i] = new ImageButton(this);
			setStateDrawable(i);
			// The 0,0 size is replaced by WRAP_CONTENT; the 10 margins are raw pixels, not dips.
			TableRow.LayoutParams bannerParamsw = new TableRow.LayoutParams(0, 0);

			bannerParamsw.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
			bannerParamsw.height = RelativeLayout.LayoutParams.WRAP_CONTENT;

			bannerParamsw.setMargins(10, 0, 10, 0);
			menuButton[i].setLayoutParams(bannerParamsw);

			determineListener(i);

			layout.addView(menuButton[i]);
		}

	}

	/**
	 * A StateListDrawable uses the first added state that matches, so the empty catch-all set must
	 * stay last, or it would hide the clicked image for focused, selected and pressed states.
	 */
	private void setStateDrawable(int i) {
		StateListDrawable slDrawActivity = new StateListDrawable();
		slDrawActivity.addState((new int[] { android.R.attr.state_focused }),
				getResources().getDrawable(buttonImageClicked[i]));
		slDrawActivity.addState((new int[] { android.R.attr.state_selected }),
				getResources().getDrawable(buttonImageClicked[i]));
		slDrawActivity.addState((new int[] { android.R.attr.state_pressed }),
				getResources().getDrawable(buttonImageClicked[i]));
		slDrawActivity.addState(new int[] {}, getResources().getDrawable(
				buttonImage[i]));

		// setBackground exists only from API 16 (JELLY_BEAN); older devices need the deprecated
		// setBackgroundDrawable.
		if (sdk < Build.VERSION_CODES.JELLY_BEAN) {
			menuButton[i].setBackgroundDrawable(slDrawActivity);
		} else {
			menuButton[i].setBackground(slDrawActivity);
		}
	}

	/**
	 * Indices outside 0 to 3 get no listener; each listener is attached as a touch listener, not a
	 * click listener.
	 */
	private void determineListener(int i) {
		if (i == 0) {
			menuButton[i].setOnTouchListener(new CallAltanixListener(this));
		} else if (i == 1) {
			menuButton[i].setOnTouchListener(new CallHikmahListener(this));
		} else if (i == 2) {
			menuButton[i].setOnTouchListener(new CallOtherAppListener(this));
		} else if (i == 3) {
			menuButton[i].setOnTouchListener(new CallAboutListener(this));
		}
	}

	private void createScrollLayout() {
		svBot = new VerticalScrollView(this);
		svBot.setBackgroundColor(Color.WHITE);

		RelativeLayout.LayoutParams scrollParams = new RelativeLayout.LayoutParams(0, 0);
		scrollParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
		scrollParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
		scrollParams.setMargins(5, 5, 5, 5);
		// BELOW and ABOVE squeeze the scroll view between banner and bottom bar, so bl and
		// botLayout must already be created.
		scrollParams.addRule(RelativeLayout.BELOW, bl.getId());
		scrollParams.addRule(RelativeLayout.ABOVE, botLayout.getLayoutId()
				.getId());

		svBot.setLayoutParams(scrollParams);

	}

	@SuppressWarnings("deprecation")
	private void createMiddleLayout() {
		rlMid = new RelativeLayout(this);
		rlMid.setBackgroundColor(Color.rgb(43, 101, 187));

		RelativeLayout.LayoutParams bannerParams = new RelativeLayout.LayoutParams(0, 0);

		bannerParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
		bannerParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;

		bannerParams.setMargins(5, 5, 5, 5);

		rlMid.setLayoutParams(bannerParams);

		// The blue panel becomes the scroll view's child, so createScrollLayout must run first.
		svBot.addView(rlMid);

		mmc = new MiddleMainContent(this);
		mmc.createMiddleContent();
		mmc.addIntoLayout(rlMid);
	}

	private void combineLayout() {
		gl = new GlobalLayout(this);
		gl.combineLayout(this);

		bl.addedIntoView(gl);
		// The bottom bar is completed before it is added, and svBot is added last after both bars.
		botLayout.completingLayout();
		botLayout.addedIntoView(gl);
		gl.addView(svBot);
	}

	/**
	 * API level of the running device, set in onCreate.
	 */
	private int sdk;

}
