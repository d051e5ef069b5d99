/*
 * Robolectric tests of the main screen. Before each test the activity is built and started, and
 * every ImageButton is collected. The tests check the about text, the toast and activity each menu
 * button gives, that a press alone does nothing, the social links and the pressed image. Each test
 * reads the started intents one at a time, in order, through nextStarted.
 */
package com.altanix.sughra.schenedev;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.altanix.sughra.schenedev.views.AboutScreen;
import com.altanix.sughra.schenedev.views.AltanixScreen;
import com.altanix.sughra.schenedev.views.HikmahScreen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private MainActivity activity;
	/**
	 * Holds every ImageButton in depth-first tree order. The tests use indexes 0 to 3 as the menu
	 * buttons and 4 to 6 as the social buttons.
	 */
	private List<ImageButton> buttons;

	@Before
	public void start() {
		// setup takes the activity through create, start and resume and makes it visible, so the
		// view tree is complete before the search.
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		buttons = Screens.findAll(activity.getWindow().getDecorView(), ImageButton.class);
	}

	@Test
	public void showsAboutTextMenuAndSocialButtons() {
		List<TextView> texts = Screens.findAll(activity.getWindow().getDecorView(), TextView.class);
		List<EditText> about = Screens.findAll(activity.getWindow().getDecorView(), EditText.class);
		// The first EditText in tree order holds the about text.
		assertEquals("Altanix Sughra menampilkan 33 bacaan dengan terjemahan dan 13 hikmah.\n"
				+ "Teks pengganti untuk halaman tentang aplikasi.\n", about.get(0).getText().toString());
		assertTrue(texts.stream().anyMatch(t -> "Tentang Altanix Sughra".contentEquals(t.getText())));
		assertTrue(texts.stream().anyMatch(t -> "Developed By".contentEquals(t.getText())));
		// Seven buttons: the four menu buttons and the three social buttons.
		assertEquals(7, buttons.size());
	}

	@Test
	public void menuButtonsShowToastAndOpenTheirScreen() {
		Screens.tap(buttons.get(0));
		assertEquals("Show Altanix", ShadowToast.getTextOfLatestToast());
		assertEquals(AltanixScreen.class.getName(), nextStarted().getComponent().getClassName());

		Screens.tap(buttons.get(1));
		assertEquals("Show Hikmah", ShadowToast.getTextOfLatestToast());
		assertEquals(HikmahScreen.class.getName(), nextStarted().getComponent().getClassName());

		Screens.tap(buttons.get(2));
		assertEquals("Coming Soon", ShadowToast.getTextOfLatestToast());
		// The third button only shows its toast, so no intent is waiting.
		assertNull(nextStarted());

		Screens.tap(buttons.get(3));
		assertEquals(AboutScreen.class.getName(), nextStarted().getComponent().getClassName());
	}

	@Test
	public void touchDownAloneStartsNothing() {
		// A press with no release is not a tap, so neither a toast nor a new screen may appear.
		for (int i = 0; i < 4; i++) Screens.touch(buttons.get(i), MotionEvent.ACTION_DOWN, 1, 1);
		assertNull(nextStarted());
		assertNull(ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void socialButtonsOpenTheirPage() {
		String[] urls = { "https://www.facebook.com/ExampleDev",
				"https://plus.google.com/u/0/100000000000000000000/about", "https://twitter.com/ExampleDev" };
		for (int i = 0; i < urls.length; i++) {
			// The click goes straight to performClick here, without touch events. Each intent is
			// taken from the queue before the next click, so the intent checked always belongs to
			// that click.
			buttons.get(4 + i).performClick();
			Intent intent = nextStarted();
			assertEquals(Intent.ACTION_VIEW, intent.getAction());
			assertEquals(urls[i], intent.getDataString());
		}
	}

	@Test
	public void menuButtonShowsClickedImageWhilePressed() {
		int[] normal = { R.drawable.icon_search, R.drawable.icon_hikmah, R.drawable.icon_ask, R.drawable.icon_about };
		int[] clicked = { R.drawable.icon_clicked_search, R.drawable.icon_clicked_hikmah,
				R.drawable.icon_clicked_ask, R.drawable.icon_clicked_about };
		for (int i = 0; i < 4; i++) {
			ImageButton button = buttons.get(i);
			assertEquals(normal[i], shownImage(button));
			// In the scrolling bottom bar a button shows as pressed after the tap timeout.
			Screens.touch(button, MotionEvent.ACTION_DOWN, 1, 1);
			// Advancing the clock by the tap timeout runs the queued callback that marks the
			// button as pressed.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getTapTimeout()));
			assertEquals(clicked[i], shownImage(button));
			Screens.touch(button, MotionEvent.ACTION_UP, 1, 1);
			// On release the view queues its unpress, and idle runs it so the normal image shows
			// again.
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals(normal[i], shownImage(button));
		}
	}

	private int shownImage(ImageButton button) {
		// getCurrent gives the drawable that the background shows for the button's current state,
		// and the resource id tells which image that is.
		return shadowOf(button.getBackground().getCurrent()).getCreatedFromResId();
	}

	private Intent nextStarted() {
		// Robolectric removes the intent it returns, and gives null once no more activities have
		// been started.
		return shadowOf(activity).getNextStartedActivity();
	}
}
