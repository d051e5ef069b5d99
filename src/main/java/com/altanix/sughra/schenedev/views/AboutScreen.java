package com.altanix.sughra.schenedev.views;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.altanix.sughra.schenedev.R;

public class AboutScreen extends Activity {

	TextView tv;
	ImageButton scheneButton;
	TextView tvLinkBlog;
	String textfromMe = "";
	private RelativeLayout rlAd;

	@Override
	protected void onCreate(Bundle save) {
		super.onCreate(save);
		setContentView(R.layout.about_developer);
		// Must run before tv.setText, which reads textfromMe.
		createText();
		rlAd = (RelativeLayout) findViewById(R.id.rl_universal_ad);
		rlAd.setBackgroundColor(Color.rgb(43, 101, 187));
		scheneButton = (ImageButton) findViewById(R.id.schene_image);
		scheneButton.setClickable(false);

		tv = (TextView) findViewById(R.id.about_content);
		tv.setTextColor(Color.WHITE);
		tv.setText(textfromMe);

		tvLinkBlog = (TextView) findViewById(R.id.infoTxtCredits);
		tvLinkBlog.setTextColor(Color.WHITE);
		tvLinkBlog.setBackgroundColor(Color.WHITE);
		// LinkMovementMethod makes the anchor in the HTML set below respond to taps.
		tvLinkBlog.setMovementMethod(LinkMovementMethod.getInstance());
		String value = "<html><a href=\"http://www.sample-blog.example\">SampleBlog</a></html>";
		tvLinkBlog.setText(Html.fromHtml(value));
		tvLinkBlog.setMovementMethod(LinkMovementMethod.getInstance());

	}

	private void createText() {
		String versionName = "";
		try {
			// If the lookup throws, versionName stays empty and the text reads "Version " with
			// nothing after it.
			versionName = getPackageManager().getPackageInfo(getPackageName(),
					0).versionName;
		} catch (Exception e) {

		}
		textfromMe = "Altanix Sughra" + "\n" + "Version " + versionName
				+ "\n\nAcme Studio" + "\n" + "2014" + "\nAll Right Reserved";
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Back finishes the activity; the method returns false for every key, back included.
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			finish();
		}
		return false;
	}

}
