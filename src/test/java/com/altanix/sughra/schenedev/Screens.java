/*
 * Helpers shared by the screen tests. findAll walks the view tree depth-first, a parent before its
 * children, so list indexes follow layout order. touch and tap build finger events, and tapMenu
 * returns the intent a main-screen menu button starts, which the other tests pass to buildActivity
 * to open their screen.
 */
package com.altanix.sughra.schenedev;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds views on a screen and taps them as a finger would.
 */
public final class Screens {

	private Screens() {
	}

	public static <T extends View> List<T> findAll(View root, Class<T> type) {
		List<T> found = new ArrayList<>();
		collect(root, type, found);
		return found;
	}

	private static <T extends View> void collect(View view, Class<T> type, List<T> found) {
		// A view that matches and is also a group is added, and its children are still searched,
		// so nested matches are found as well.
		if (type.isInstance(view)) found.add(type.cast(view));
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), type, found);
		}
	}

	public static void touch(View view, int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		// The down time and event time are both now. The point is in the view's own coordinates,
		// and the meta state is 0.
		MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
		view.dispatchTouchEvent(event);
		// The event has been fully dispatched by this point, so it can go back to the pool.
		event.recycle();
	}

	/** Starts the main screen, taps its menu button at index and gives the intent it started. */
	public static Intent tapMenu(int index) {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		tap(findAll(main.getWindow().getDecorView(), ImageButton.class).get(index));
		return shadowOf(main).getNextStartedActivity();
	}

	public static void tap(View view) {
		// Press and release follow each other at once at the same point, with no move in between.
		touch(view, MotionEvent.ACTION_DOWN, 1, 1);
		touch(view, MotionEvent.ACTION_UP, 1, 1);
	}
}
