package cn.cyrenia.ckj10005132.activity.free.typegallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Gallery;
import android.widget.ImageView;

import cn.cyrenia.ckj10005132.AppTestCase;
import cn.cyrenia.ckj10005132.Main;
import cn.cyrenia.ckj10005132.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.time.Duration;

import javax.imageio.ImageIO;

/** Gallery modules 10, 4011, 4012, 4013 show, swipe, play by themselves and open a page on tap. */
@RunWith(RobolectricTestRunner.class)
public class GalleryModulesTest extends AppTestCase {

	/**
	 * Builds a gallery module, 320 by 150 at y. A null play turns auto-play off, and the duration
	 * field then holds the text "null".
	 */
	private static String gallery(int type, int y, String play, String... items) {
		return "{\"sys_moduleType\":" + type + ",\"sys_x\":0,\"sys_y\":" + y + ",\"sys_w\":320,\"sys_h\":150,"
				+ "\"style_bgType\":\"1\",\"style_bgColor\":\"#000000\",\"style_autoPlayFlag\":\"" + (play == null ? "0" : "1")
				+ "\",\"style_playDuration\":\"" + play + "\",\"nPageType\":\"0\",\"nPageModuleType\":\"\",\"item\":["
				+ String.join(",", items) + "]}";
	}

	/**
	 * Item p<pic>.png with text t<pic>. nFlag "0" means the item opens nothing.
	 */
	private static String item(int pic, String flag, String page) {
		return "{\"data_pic\":\"p" + pic + ".png\",\"data_text\":\"t" + pic + "\",\"nFlag\":\"" + flag + "\",\"nPageId\":\"" + page + "\"}";
	}

	/**
	 * The third item leads to page 2, like the first, but only the third can open it.
	 */
	private static final String[] THREE = { item(0, "0", "2"), item(1, "1", "3"), item(2, "1", "2") };

	private Main start(String... modules) throws Exception {
		// Writes p0.png to p2.png, each 100 by 50.
		for (int i = 0; i < 3; i++) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			ImageIO.write(new BufferedImage(100, 50, BufferedImage.TYPE_INT_RGB), "png", out);
			writeRes("p" + i + ".png", out.toByteArray());
		}
		writeClientBase("1");
		writePage("1", null, null, modules);
		writePage("2", null, null);
		writePage("3", null, null);
		return startMain();
	}

	private View shown(Main main) {
		return currentPage(main).getWindow().getDecorView();
	}

	private String shownPage(Main main) {
		return currentPage(main).getIntent().getStringExtra("pageJson");
	}

	/** A finger moving from right to left, then the gallery's scrolling let run to its end. */
	private void swipe(View v) {
		long t = SystemClock.uptimeMillis();
		// Starts at three quarters of the width and moves 30 pixels left per step, 150 in all.
		int x = v.getWidth() * 3 / 4, y = v.getHeight() / 2;
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		for (int i = 1; i <= 4; i++) {
			v.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, x - 30 * i, y, 0));
		}
		v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x - 150, y, 0));
		// Moves the clock on so the gallery's fling animation reaches its end.
		ShadowSystemClock.advanceBy(Duration.ofMillis(500));
		idle();
	}

	private static void tap(View v) {
		long t = SystemClock.uptimeMillis();
		// A tap near the top-left corner, 20 ms long.
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 5, 5, 0));
	}

	private static boolean hasPicture(View v) {
		// An ImageView still waiting for its picture has no BitmapDrawable.
		return ((ImageView) v).getDrawable() instanceof BitmapDrawable;
	}

	@Test
	public void everyGalleryShowsItsPicturesAndTheCentrePictureOf4013OpensItsPage() throws Exception {
		Main main = start(gallery(10, 0, null, THREE), gallery(4011, 160, null, THREE),
				gallery(4012, 320, null, THREE[0], THREE[1]), gallery(4013, 480, null, item(0, "1", "2"), item(1, "1", "3")));
		assertTrue(hasPicture(find(shown(main), FlingGallery.class).getSelectedView()));
		SelfGalleryView4011 full = find(shown(main), SelfGalleryView4011.class);
		assertTrue(hasPicture(find(full, Gallery.class).getSelectedView()));
		// The counter shows the selected item, counted from 1.
		assertTrue(texts(full).contains("1/3"));
		SelfGalleryView4012 two = find(shown(main), SelfGalleryView4012.class);
		assertTrue(hasPicture(two.findViewById(R.id.item_gallery_4012_iv1)));
		assertTrue(hasPicture(two.findViewById(R.id.item_gallery_4012_iv2)));
		assertTrue(texts(two).contains("t0") && texts(two).contains("t1"));

		SelfGalleryView4013 flow = find(shown(main), SelfGalleryView4013.class);
		assertTrue(texts(flow).contains("1/2"));
		CenterGallery flowGallery = find(flow, CenterGallery.class);
		ImageView centre = flowGallery.getCenterView();
		// shown with its reflection: 50 pixels high plus a fifth
		assertEquals(60, ((BitmapDrawable) centre.getDrawable()).getBitmap().getHeight());
		// The last child is a side picture, not the centre one.
		View side = flowGallery.getChildAt(flowGallery.getChildCount() - 1);
		assertTrue(side != centre);
		flowGallery.performItemClick(side, 1, 1);// not the centre picture: nothing opens
		idle();
		assertEquals("page_1.json", shownPage(main));
		flowGallery.performItemClick(centre, 0, 0);
		idle();
		assertEquals("page_2.json", shownPage(main));
	}

	@Test
	public void aSwipeMovesOnePictureAutoPlayMovesOnAfterItsTimeAndATapOpensThePage() throws Exception {
		Main main = start(gallery(10, 0, "2000", THREE));
		SelfGalleryView view = find(shown(main), SelfGalleryView.class);
		FlingGallery gallery = find(view, FlingGallery.class);
		swipe(gallery);
		assertEquals(1, gallery.getSelectedItemPosition());
		ViewGroup points = (ViewGroup) view.getChildAt(1);
		// The dot of the selected picture is white, the others gray.
		assertEquals(Color.WHITE, ((GradientDrawable) points.getChildAt(1).getBackground()).getColor().getDefaultColor());
		assertEquals(Color.GRAY, ((GradientDrawable) points.getChildAt(0).getBackground()).getColor().getDefaultColor());

		// After the 2000 ms interval auto-play moves on by one.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
		assertEquals(2, gallery.getSelectedItemPosition());
		// Item 2 has flag "1" and page 2.
		gallery.performItemClick(gallery.getSelectedView(), 2, 2);
		idle();
		assertEquals("page_2.json", shownPage(main));
	}

	@Test
	public void theFullScreenCounterStaysWithinTheItemCountAsItPlaysOn() throws Exception {
		// A 20 ms interval runs past the three items more than once.
		Main main = start(gallery(4011, 0, "20", THREE));
		SelfGalleryView4011 view = find(shown(main), SelfGalleryView4011.class);
		final Gallery gallery = find(view, Gallery.class);
		try {
			waitFor(() -> gallery.getSelectedItemPosition() >= 4);
		} finally {
			// Runs even when the wait fails, so the thread never outlives the test. The sleep
			// gives it time to stop.
			view.onDestroy();// stops the auto-play thread; its last message stays in this test
			Thread.sleep(100);
		}
		int position = gallery.getSelectedItemPosition();
		assertTrue(position >= 4);
		// Positions go on past the item count; the counter wraps: position 4 shows [2/3].
		assertEquals("[" + (position % 3 + 1) + "/3]", texts(view).toString());
	}

	@Test
	public void theRightPictureOf4012OpensTheRightItemsPage() throws Exception {
		Main main = start(gallery(4012, 0, null, item(0, "0", "2"), item(1, "1", "3")));
		SelfGalleryView4012 view = find(shown(main), SelfGalleryView4012.class);
		tap(view.findViewById(R.id.item_gallery_4012_iv1));// flag "0": stays
		idle();
		assertEquals("page_1.json", shownPage(main));
		tap(view.findViewById(R.id.item_gallery_4012_iv2));
		idle();
		assertEquals("page_3.json", shownPage(main));
	}
}
