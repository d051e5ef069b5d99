/*
 * Adds nothing to ScrollView except a constructor that takes only a Context.
 */
package com.altanix.sughra.schenedev.helpers;

import android.content.Context;
import android.widget.ScrollView;

/**
 * The main screen's scrolling middle area; it scrolls vertically only.
 */
public class VerticalScrollView extends ScrollView {

	public VerticalScrollView(Context context) {
		super(context);
	}
}
