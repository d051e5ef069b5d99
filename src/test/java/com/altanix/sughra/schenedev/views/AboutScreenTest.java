/*
 * Opens the about screen with the intent the main screen's fourth menu button starts, so the
 * hand-off is covered too. Then it checks the credits text and that the blog name is a clickable
 * URL link, and that the Back key closes the screen.
 */
package com.altanix.sughra.schenedev.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.KeyEvent;
import android.widget.TextView;

import com.altanix.sughra.schenedev.R;
import com.altanix.sughra.schenedev.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutScreenTest {

	@Test
	public void showsVersionAndBlogLinkAndBackCloses() {
		AboutScreen screen = Robolectric.buildActivity(AboutScreen.class, Screens.tapMenu(3)).setup().get();
		assertEquals("Altanix Sughra\nVersion 1.0\n\nAcme Studio\n2014\nAll Right Reserved",
				((TextView) screen.findViewById(R.id.about_content)).getText().toString());

		TextView link = screen.findViewById(R.id.infoTxtCredits);
		assertEquals("SampleBlog", link.getText().toString());
		// getSpans searches the whole text. If no link is found the array is empty, and spans[0]
		// throws.
		URLSpan[] spans = ((Spanned) link.getText()).getSpans(0, link.length(), URLSpan.class);
		assertEquals("http://www.sample-blog.example", spans[0].getURL());
		assertTrue(link.getMovementMethod() instanceof LinkMovementMethod);

		// Only the key-down is sent. Activity's default handling goes back only on key-up, so this
		// checks that the screen itself reacts to the down event.
		screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(screen.isFinishing());
	}
}
