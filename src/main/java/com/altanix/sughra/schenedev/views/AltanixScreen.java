/*
 * Builds a portrait screen out of a banner carrying AdMob ads, a bottom bar and a middle content
 * area, then puts into that area a Scroll view that draws a bitmap. changePict sets WIDTH and
 * HEIGHT from the bitmap, and onDraw reads them. While the activity is resumed, run posts itself
 * every second through mHandler and invalidates the Scroll view, which leads to onDraw. onPause
 * removes the pending post.
 */
package com.altanix.sughra.schenedev.views;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Picture;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;

import com.altanix.sughra.schenedev.R;
import com.altanix.sughra.schenedev.helpers.AdmobAds;
import com.altanix.sughra.schenedev.helpers.Scroll;
import com.altanix.sughra.schenedev.models.BannerLayout;
import com.altanix.sughra.schenedev.models.BottomLayout;
import com.altanix.sughra.schenedev.models.GlobalLayout;
import com.altanix.sughra.schenedev.models.AltanixContent;

public class AltanixScreen extends Activity implements Scroll.OnDrawListener,
		Runnable {
	/**
	 * Static, so shared by every instance and replaced on each changePict call.
	 */
	private static int WIDTH;
	private static int HEIGHT;
	private GlobalLayout gl;
	private BannerLayout bl;
	private BottomLayout botLayout;
	private AltanixContent mc;
	private int imageBanner = R.drawable.backofback;
	private Scroll mScroll;
	private Handler mHandler;
	private Picture mPicture;
	private Bitmap img;
	private AdmobAds ads;
	private int sdk = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		sdk = Build.VERSION.SDK_INT;
		// ads must exist before createBanner, which adds them to the banner.
		ads = new AdmobAds();
		ads.createAds(this);
		createBanner();
		createBottomLayout();
		// Needs bl and botLayout from the two calls above.
		createMiddleLayout();
		// Needs mc and creates mHandler, which onResume then uses.
		createView();
		mc.addViewToBottom(this, botLayout.getTableRow());
		combineLayout();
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

	private void combineLayout() {
		gl = new GlobalLayout(this);
		gl.combineLayout(this);
		bl.addedIntoView(gl);
		botLayout.completingLayout();
		botLayout.addedIntoView(gl);
		mc.addedIntoView(gl);
	}

	public void changePict(int res) {
		// Each call decodes a new bitmap, builds a new Scroll sized to it and adds that view to mc
		// with the argument 1.
		img = BitmapFactory.decodeResource(getResources(), res);
		WIDTH = img.getWidth();
		HEIGHT = img.getHeight();
		mScroll = new Scroll(this);
		mScroll.setOnDrawListener(this, WIDTH, HEIGHT);
		mc.addViewToBanner(mScroll, 1);

	}

	private void createMiddleLayout() {
		mc = new AltanixContent(this);
		mc.createMiddleLayout(this, bl.getBanner(), botLayout.getLayoutId(),
				false);
		mc.createView(this, 0);
	}

	private void createView() {
		changePict(R.drawable.altanix_satu);
		mHandler = new Handler();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Starts the redraw loop; run then reposts itself every 1000 ms.
		mHandler.post(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Stops the loop so no redraw is posted while paused.
		mHandler.removeCallbacks(this);
	}

	@Override
	public void run() {
		// force a redraw
		mScroll.invalidate();
		// run again in one second
		mHandler.postDelayed(this, 1000);
	}

	@Override
	public void onDraw(Canvas canvas, Matrix matrix) {
		mPicture = makeContent(WIDTH, HEIGHT, canvas);
		mPicture.draw(canvas);
	}

	private Picture makeContent(int w, int h, Canvas canvas) {
		// The bitmap is drawn straight onto the given canvas; the returned
		// picture records nothing
		Picture picture = new Picture();
		canvas.save();
		Paint droidPaint = new Paint();
		// A scale of 1.0 and alpha 255 draw the bitmap at its own size, fully opaque, at the
		// canvas origin; save and restore return the canvas to the state the caller passed in.
		canvas.scale(1.0f, 1.0f);
		droidPaint.setAlpha(255);
		canvas.drawBitmap(img, 0, 0, droidPaint);
		canvas.restore();
		return picture;
	}

	/**
	 * SDK_INT as read in onCreate, or 0 if onCreate has not run yet.
	 */
	public int getSdkValue() {
		return sdk;
	}

}
