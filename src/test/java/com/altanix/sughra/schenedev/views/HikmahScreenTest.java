/*
 * Robolectric tests of the hikmah screen, opened with the intent from the main screen's second
 * menu button. The bottom TableRow's cells are used by index: 0 is the title, 1 previous and 2
 * next. The location tests depend on LocationValet, which starts only if a location permission is
 * granted. They read back the last fix stored in MMRequest's private static field, to check that
 * fixes reach ad requests only while the screen is resumed.
 */
package com.altanix.sughra.schenedev.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TableRow;
import android.widget.TextView;

import com.altanix.sughra.schenedev.Screens;
import com.millennialmedia.android.MMAdView;
import com.millennialmedia.android.MMRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class HikmahScreenTest {

	private ActivityController<HikmahScreen> controller;
	private TableRow bottom;

	/**
	 * Each test calls this itself, not in a setup step, so a test can grant permissions before the
	 * activity resumes.
	 */
	private HikmahScreen open() {
		controller = Robolectric.buildActivity(HikmahScreen.class, Screens.tapMenu(1)).setup();
		bottom = Screens.findAll(controller.get().getWindow().getDecorView(), TableRow.class).get(0);
		return controller.get();
	}

	@Test
	public void showsFirstHikmahAndMillennialBanner() {
		HikmahScreen screen = open();
		assertShows(1);
		// Exactly one MMAdView must be found under the view with id 1000.
		assertEquals(1, Screens.findAll(screen.findViewById(1000), MMAdView.class).size());
	}

	@Test
	public void nextAndPrevStepThroughHikmahAndStopAtTheEnds() {
		open();
		// Twelve next taps go from item 2 to item 13.
		for (int n = 2; n <= 13; n++) {
			Screens.tap(bottom.getChildAt(2));
			assertShows(n);
		}
		// Next on item 13 changes nothing.
		Screens.tap(bottom.getChildAt(2));
		assertShows(13);
		for (int n = 12; n >= 1; n--) {
			Screens.tap(bottom.getChildAt(1));
			assertShows(n);
		}
		// Previous on item 1 changes nothing.
		Screens.tap(bottom.getChildAt(1));
		assertShows(1);
	}

	@Test
	public void withoutLocationPermissionResumeShowsNotice() {
		open();
		// Robolectric grants no permissions by default, so starting location updates fails during
		// resume and this notice is the latest toast.
		assertEquals("Unable to start acquiring location, do you have the permissions declared?",
				ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void withLocationPermissionFixesGoToAdRequestsUntilPaused() {
		Application app = RuntimeEnvironment.getApplication();
		// The permissions are granted before open, so the resume step sees them.
		shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
				Manifest.permission.ACCESS_COARSE_LOCATION);
		open();
		// The latest toast is still the main screen's, so no failure notice was shown.
		assertEquals("Show Hikmah", ShadowToast.getTextOfLatestToast());

		LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
		Location fix = new Location(LocationManager.GPS_PROVIDER);
		fix.setLatitude(-6.2);
		fix.setLongitude(106.8);
		// Robolectric hands the fix to the registered listeners. They run on the main looper, so
		// idle delivers it.
		shadowOf(manager).simulateLocation(fix);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(-6.2, adRequestLocation().getLatitude(), 0);

		// After pause the listener is no longer registered, so the fix with latitude 1.5 never
		// reaches the request, which keeps -6.2.
		controller.pause();
		fix.setLatitude(1.5);
		shadowOf(manager).simulateLocation(fix);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(-6.2, adRequestLocation().getLatitude(), 0);
	}

	private static Location adRequestLocation() {
		// MMRequest has no getter, so the private static field is read by reflection.
		return ReflectionHelpers.getStaticField(MMRequest.class, "userLocation");
	}

	private void assertShows(int n) {
		assertEquals("Hikmah " + n, ((TextView) bottom.getChildAt(0)).getText().toString());
		// The first EditText in tree order holds the hikmah text.
		EditText text = Screens.findAll(controller.get().getWindow().getDecorView(), EditText.class).get(0);
		assertTrue(text.getText().toString().startsWith("Hikmah " + n + " (hikmah_"));
	}
}
