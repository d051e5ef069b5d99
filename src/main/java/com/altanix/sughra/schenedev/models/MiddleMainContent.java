/*
 * Builds a block of views for a RelativeLayout and adds them to a given ViewGroup: an about title,
 * an about text loaded from a raw resource, a "Developed By" label, a logo and a row of social
 * buttons. createMiddleContent must run before addIntoLayout, because the views only exist after
 * it. Each view is placed by RelativeLayout rules that point to the id of the view above it. That
 * makes the creation order title, text, label, logo, buttons matter.
 */
package com.altanix.sughra.schenedev.models;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;

import com.altanix.sughra.schenedev.MainActivity;
import com.altanix.sughra.schenedev.R;
import com.altanix.sughra.schenedev.listeners.social.CallFacebookListener;
import com.altanix.sughra.schenedev.listeners.social.CallGooglePlusListener;
import com.altanix.sughra.schenedev.listeners.social.CallTwitterListener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class MiddleMainContent {

	private TextView tentangTitle;
	private EditText tentangText;
	private Activity act;
	private TextView textDev;
	private ImageView logoSd;
	/**
	 * Drawable ids for the social buttons; the index of each entry must match the listener chosen
	 * for the same index in createSocialListener.
	 */
	private int[] resSocial = { R.drawable.icon_fb, R.drawable.icon_googleplus,
			R.drawable.icon_twitter };
	/**
	 * One button per entry of resSocial, filled in by createSocialMedia.
	 */
	private ImageButton[] socialButton;

	public MiddleMainContent(Activity act) {
		this.act = act;

	}

	/**
	 * Order is required: createContentTentang sets tentangText, whose id aboutDeveloper reads, and
	 * aboutDeveloper sets logoSd, whose id createSocialMedia reads.
	 */
	public void createMiddleContent() {
		createContentTentang();
		aboutDeveloper();
		createSocialMedia();
	}

	private void createContentTentang() {
		tentangTitle = new TextView(act);
		// Fixed ids let the BELOW rules of later views refer to this view; they must differ from
		// the ids of other children in the same layout.
		tentangTitle.setId(2001);
		tentangTitle.setTextSize(15);
		tentangTitle.setTextColor(Color.WHITE);
		tentangTitle.setText("Tentang Altanix Sughra");
		LayoutParams bannerParams2 = new LayoutParams(0, 0);
		bannerParams2.width = LayoutParams.WRAP_CONTENT;
		bannerParams2.height = LayoutParams.WRAP_CONTENT;
		bannerParams2.setMargins(0, 15, 0, 15);
		bannerParams2.addRule(RelativeLayout.CENTER_HORIZONTAL);

		tentangTitle.setLayoutParams(bannerParams2);

		tentangText = new EditText(act);
		tentangText.setId(2002);
		tentangText.setTextColor(Color.WHITE);
		tentangText.setBackgroundColor(Color.rgb(27, 64, 119));
		tentangText.setText(readText(R.raw.tentang_altanix));

		LayoutParams bannerParams = new LayoutParams(0, 0);
		bannerParams.width = LayoutParams.MATCH_PARENT;
		// Two integer thirds of the height, each rounded down on its own, e.g. HEIGHT 1001 gives
		// 333 + 333 = 666.
		bannerParams.height = MainActivity.HEIGHT / 3 + (MainActivity.HEIGHT / 3);
		bannerParams.setMargins(10, 0, 10, 10);
		bannerParams.addRule(RelativeLayout.BELOW, tentangTitle.getId());
		tentangText.setLayoutParams(bannerParams);
	}

	private void aboutDeveloper() {
		textDev = new TextView(act);
		textDev.setId(5003);
		textDev.setText("Developed By");
		textDev.setTextColor(Color.WHITE);
		LayoutParams bannerParams = new LayoutParams(0, 0);
		bannerParams.width = LayoutParams.WRAP_CONTENT;
		bannerParams.height = LayoutParams.WRAP_CONTENT;
		bannerParams.setMargins(10, 0, 10, 10);
		bannerParams.addRule(RelativeLayout.BELOW, tentangText.getId());
		bannerParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		textDev.setLayoutParams(bannerParams);

		logoSd = new ImageView(act);
		logoSd.setId(5004);
		logoSd.setImageResource(R.drawable.logo_schene);
		LayoutParams bannerParams2 = new LayoutParams(0, 0);
		bannerParams2.width = LayoutParams.WRAP_CONTENT;
		bannerParams2.height = LayoutParams.WRAP_CONTENT;
		bannerParams2.setMargins(0, 5, 0, 10);
		bannerParams2.addRule(RelativeLayout.BELOW, textDev.getId());
		bannerParams2.addRule(RelativeLayout.CENTER_HORIZONTAL);

		logoSd.setLayoutParams(bannerParams2);

	}

	private void createSocialMedia() {

		// Sized from resSocial, so adding a drawable adds a button; a listener is attached only
		// for indexes 0 to 2.
		socialButton = new ImageButton[resSocial.length];
		for (int i = 0; i < resSocial.length; i++) {
			socialButton[i] = new ImageButton(act);

			Log.d("nila resc", "" + resSocial.length);
			// Gives ids 5005, 5006 and 5007 for i = 0, 1 and 2, which follow the 5003 and 5004
			// used for the label and logo.
			socialButton[i].setId(i + 5 + 5000);
			socialButton[i].setImageResource(resSocial[i]);
			LayoutParams bannerParams2 = new LayoutParams(0, 0);
			bannerParams2.width = LayoutParams.WRAP_CONTENT;
			bannerParams2.height = LayoutParams.WRAP_CONTENT;
			bannerParams2.setMargins(0, 5, 0, 10);
			bannerParams2.addRule(RelativeLayout.BELOW, logoSd.getId());
			// All buttons share the BELOW logoSd rule; index 0 goes to the parent's right edge and
			// index 1 to the horizontal center.
			if (i == 0) {
				bannerParams2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			} else if (i == 1) {
				bannerParams2.addRule(RelativeLayout.CENTER_HORIZONTAL);
			} else if (i == 2) {
				bannerParams2.addRule(RelativeLayout.ALIGN_LEFT);
			}
			socialButton[i].setLayoutParams(bannerParams2);
			createSocialListener(i);
		}

	}

	/**
	 * Attaches the click listener for index i, with the same index order as resSocial; any other
	 * index gets no listener.
	 */
	private void createSocialListener(int i) {
		if (i == 0) {
			// facebook
			socialButton[i].setOnClickListener(new CallFacebookListener(act));
		} else if (i == 1) {
			// google plus
			socialButton[i]
					.setOnClickListener(new CallGooglePlusListener(act));
		} else if (i == 2) {
			// twitter
			socialButton[i].setOnClickListener(new CallTwitterListener(act));

		}
	}

	/**
	 * Reads the whole raw resource one byte at a time into memory and decodes it with the platform
	 * default charset. If a read throws, the stack trace is printed and the bytes read so far are
	 * returned.
	 */
	private String readText(int res) {

		InputStream inputStream = act.getResources().openRawResource(res);

		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		int i;
		try {
			i = inputStream.read();
			while (i != -1) {
				baos.write(i);
				i = inputStream.read();
			}
			inputStream.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		return baos.toString();
	}

	/**
	 * Adds the views in creation order; their positions come from the layout rules set above, not
	 * from this order.
	 */
	public void addIntoLayout(ViewGroup vg) {
		vg.addView(tentangTitle);
		vg.addView(tentangText);
		vg.addView(textDev);
		vg.addView(logoSd);
		for (int i = 0; i < resSocial.length; i++) {
			vg.addView(socialButton[i]);
		}
	}

}
