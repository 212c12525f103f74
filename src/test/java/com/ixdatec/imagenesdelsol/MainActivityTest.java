/*
 * Drives MainActivity under Robolectric and checks the image it shows, its ad dialogs, wallpaper,
 * share and back-key behaviour. Each test gets a fresh activity from start. The click helper runs
 * queued main-looper tasks after every click, so posted work finishes before any assertion. The
 * current image is read as the resource id behind the window background and compared with
 * drawables named imagenN.
 */
package com.ixdatec.imagenesdelsol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.widget.LinearLayout;

import com.google.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private MainActivity activity;

	@Before
	public void start() {
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// setup alone leaves posted tasks queued; idling runs them so the dialog shown at start
		// exists before tests count dialogs.
		ShadowLooper.idleMainLooper();
	}

	private int shownImage() {
		return shadowOf(activity.findViewById(R.id.window).getBackground()).getCreatedFromResId();
	}

	private int image(int number) throws ReflectiveOperationException {
		// Looks up the generated drawable field by name; a number with no such drawable throws
		// NoSuchFieldException.
		return R.drawable.class.getField("imagen" + number).getInt(null);
	}

	private void click(int id) {
		activity.findViewById(id).performClick();
		ShadowLooper.idleMainLooper();
	}

	private int interstitials() {
		// Counts every dialog shown since the test began, so the count never drops when a dialog
		// closes.
		return ShadowDialog.getShownDialogs().size();
	}

	@Test
	public void startShowsFirstImageBannerAndInterstitial() {
		assertEquals(R.drawable.imagen1, shownImage());
		LinearLayout banner = (LinearLayout) activity.findViewById(R.id.adView);
		assertTrue(banner.getChildAt(0) instanceof AdView);
		assertEquals(1, interstitials());
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void nextPagesThroughAllImagesWithInterstitialsAndWraps() throws Exception {
		// For number 15, 1 + 14/15 gives 1 dialog; for number 16, 1 + 15/15 gives 2.
		for (int number = 2; number <= 50; number++) {
			click(R.id.button_next);
			assertEquals(image(number), shownImage());
			// One interstitial at the start, one more on moving on from 15, 30 and 45.
			assertEquals(1 + (number - 1) / 15, interstitials());
		}
		// Paging forward up to image 50 shows no toast; only the wrap back to image 1 does.
		assertEquals(0, ShadowToast.shownToastCount());
		click(R.id.button_next);
		assertEquals(R.drawable.imagen1, shownImage());
		assertEquals("First image", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void backWrapsFromFirstToLastWithoutToast() {
		click(R.id.button_back);
		assertEquals(R.drawable.imagen50, shownImage());
		click(R.id.button_back);
		assertEquals(R.drawable.imagen49, shownImage());
		assertEquals(0, ShadowToast.shownToastCount());
	}

	@Test
	public void wallpaperSetsScreenSizedBitmapWithToast() {
		click(R.id.button_wallpaper);
		Point size = new Point();
		activity.getWindowManager().getDefaultDisplay().getSize(size);
		Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM);
		assertEquals(size.x, wallpaper.getWidth());
		assertEquals(size.y, wallpaper.getHeight());
		assertEquals("Wallpaper set successfully", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void shareSendsCurrentImage() {
		click(R.id.button_next);
		click(R.id.button_other);
		// The chooser is the first started intent, and the send intent sits inside it as
		// EXTRA_INTENT.
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Share image using", chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("image/jpg", send.getType());
		Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
		// One next click made image 2 current, so the stream names imagen2.
		assertEquals("android.resource://com.ixdatec.imagenesdelsol/drawable/imagen2", stream.toString());
	}

	@Test
	public void backKeyClosesAndStartsInterstitial() {
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
		// The dialog opened on back appears only after the looper runs, which makes it the second.
		ShadowLooper.idleMainLooper();
		assertEquals(2, interstitials());
	}
}
