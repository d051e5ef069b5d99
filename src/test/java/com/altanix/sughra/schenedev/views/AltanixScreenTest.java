/*
 * Robolectric tests of the reading screen, opened with the intent from the main screen's first
 * menu button. The bottom TableRow's cells are used by index: 0 is the target text, 1 previous, 2
 * next, 3 the count and 4 the counter. assertShows checks the title, picture, translation and
 * target together. drawn records the bitmap and matrix the Scroll draws with, and comparing real
 * pixels needs NATIVE graphics.
 */
package com.altanix.sughra.schenedev.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TableRow;
import android.widget.TextView;

import com.altanix.sughra.schenedev.R;
import com.altanix.sughra.schenedev.Screens;
import com.altanix.sughra.schenedev.helpers.Scroll;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenu;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AltanixScreenTest {

	/**
	 * Kept so that a test can pause the activity.
	 */
	private ActivityController<AltanixScreen> controller;
	private AltanixScreen screen;
	private TableRow bottom;

	@Before
	public void openFromMainScreen() {
		controller = Robolectric.buildActivity(AltanixScreen.class, Screens.tapMenu(0)).setup();
		screen = controller.get();
		// The first TableRow in tree order is the bottom bar.
		bottom = Screens.findAll(screen.getWindow().getDecorView(), TableRow.class).get(0);
	}

	@Test
	public void showsFirstItem() {
		assertShows(1, R.drawable.altanix_satu, "satu_terjemahan", "1x");
		assertEquals("Count : 0", text(3));
		// RoboMenu lets the menu callback run with no real window, and returning true means a menu
		// would be shown.
		assertTrue(screen.onCreateOptionsMenu(new RoboMenu(screen)));
	}

	@Test
	public void redrawsEverySecondOnlyWhileResumed() {
		Scroll scroll = scroll();
		// Clearing the flag first means only a redraw within the next second counts.
		shadowOf(scroll).clearWasInvalidated();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertTrue(shadowOf(scroll).wasInvalidated());

		// Once paused, three seconds pass with no redraw, so the timer stops while the screen is
		// not in front.
		controller.pause();
		shadowOf(scroll).clearWasInvalidated();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertFalse(shadowOf(scroll).wasInvalidated());
	}

	@Test
	public void dragScrollsWithinThePicture() {
		Scroll scroll = scroll();
		// This assumes a 360 by 300 picture. The check makes sure the view is small enough to
		// scroll by the 30 and 20 used below.
		int maxX = 360 - scroll.getWidth(), maxY = 300 - scroll.getHeight();
		assertTrue(maxX > 30 && maxY > 20);

		Screens.touch(scroll, MotionEvent.ACTION_DOWN, 200, 200);
		// From (200,200) to (170,180): offsetX is 0 + 200 - 170 = 30 and offsetY is 0 + 200 - 180
		// = 20.
		Screens.touch(scroll, MotionEvent.ACTION_MOVE, 170, 180);
		assertOffset(scroll, 30, 20);
		// A drag far past the edge clamps at the largest offsets.
		Screens.touch(scroll, MotionEvent.ACTION_MOVE, -5000, -5000);
		assertOffset(scroll, maxX, maxY);
		// Here the sums go negative, so both offsets are clamped to 0.
		Screens.touch(scroll, MotionEvent.ACTION_MOVE, 5000, 5000);
		assertOffset(scroll, 0, 0);
	}

	@Test
	public void nextAndPrevStepThroughItemsAndStopAtTheEnds() {
		tap(2);
		assertShows(2, R.drawable.altanix_dua, "dua_terjemahan", "1x");
		for (int item = 3; item <= 33; item++) {
			tap(2);
			assertEquals("Terjemah Altanix\n#" + item, title());
			// Item 26 has its own picture and translation, and the target 10x.
			if (item == 26) assertShows(26, R.drawable.altanix_dualima_added, "terjemahan_dualima_added", "10x");
		}
		assertShows(33, R.drawable.altanix_tigapuluh, "tigapuluh_terjemahan", "1x");
		// Next on the last item leaves it at 33.
		tap(2);
		assertShows(33, R.drawable.altanix_tigapuluh, "tigapuluh_terjemahan", "1x");

		tap(1);
		assertShows(32, R.drawable.altanix_duasembilan, "duasembilan_terjemahan", "1x");
		// Forty taps are more than the 32 steps back, so this also checks that previous stops at
		// item 1.
		for (int i = 0; i < 40; i++) tap(1);
		assertShows(1, R.drawable.altanix_satu, "satu_terjemahan", "1x");
	}

	@Test
	public void countGoesUpPastTheTargetAndResetsOnStep() {
		for (int i = 0; i < 3; i++) tap(4);
		assertEquals("Count : 3", text(3));
		// Stepping to the next item resets the count.
		tap(2);
		assertEquals("Count : 0", text(3));
		tap(4);
		tap(1);
		assertEquals("Count : 0", text(3));
		// Item 1 is reached by now, so this tap cannot move, and the count goes from 0 to 1.
		tap(1);
		tap(4);
		assertEquals("Count : 1", text(3));
	}

	private void assertShows(int item, int picture, String translation, String target) {
		assertEquals("Terjemah Altanix\n#" + item, title());
		// sameAs compares the pixels of the drawn picture with the decoded resource.
		assertTrue(drawn(scroll()).picture.sameAs(BitmapFactory.decodeResource(screen.getResources(), picture)));
		List<EditText> boxes = Screens.findAll(screen.getWindow().getDecorView(), EditText.class);
		// startsWith is used because the translation text goes on after this prefix.
		assertTrue(boxes.get(0).getText().toString().startsWith("Terjemahan bacaan " + item + " (" + translation + ")"));
		assertEquals(target, text(0));
	}

	private void assertOffset(Scroll scroll, float x, float y) {
		float[] values = new float[9];
		drawn(scroll).matrix.getValues(values);
		// Scroll translates by minus the offset, so an offset of 30 shows here as -30, within
		// 0.01.
		assertEquals(-x, values[Matrix.MTRANS_X], 0.01);
		assertEquals(-y, values[Matrix.MTRANS_Y], 0.01);
	}

	private String title() {
		return ((TextView) screen.findViewById(3001)).getText().toString();
	}

	private String text(int index) {
		return ((TextView) bottom.getChildAt(index)).getText().toString();
	}

	private void tap(int index) {
		Screens.tap(bottom.getChildAt(index));
	}

	private Scroll scroll() {
		List<Scroll> scrolls = Screens.findAll(screen.getWindow().getDecorView(), Scroll.class);
		return scrolls.get(scrolls.size() - 1);
	}

	/** Draws the view and records the picture it draws and the canvas matrix it draws it with. */
	private static Drawn drawn(View view) {
		Drawn drawn = new Drawn();
		// The bitmap is 400 by 500 whatever the view's size. The override catches only this
		// drawBitmap overload, so the picture stays null if the listener uses another one. It
		// keeps the last call and draws nothing.
		view.draw(new Canvas(Bitmap.createBitmap(400, 500, Bitmap.Config.ARGB_8888)) {
			@Override
			public void drawBitmap(Bitmap bitmap, float left, float top, Paint paint) {
				drawn.picture = bitmap;
				// getMatrix returns a copy of the canvas matrix at this moment, which includes the
				// translation Scroll applied.
				drawn.matrix = getMatrix();
			}
		});
		return drawn;
	}

	private static class Drawn {
		Bitmap picture;
		Matrix matrix;
	}
}
