package cn.cyrenia.ckj10005132.activity.free.self;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import cn.cyrenia.ckj10005132.AppTestCase;
import cn.cyrenia.ckj10005132.HQCHApplication;
import cn.cyrenia.ckj10005132.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.time.Duration;

import javax.imageio.ImageIO;

/** Module 11 animation, 12 360 view, 13 720 panorama on one page (with a filler making the page scroll). */
@RunWith(RobolectricTestRunner.class)
public class PictureModulesTest extends AppTestCase {

	private Activity page;

	/**
	 * Writes a w by h black PNG into the resource folder.
	 */
	private void writePng(String name, int w, int h) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB), "png", out);
		writeRes(name, out.toByteArray());
	}

	@Before
	public void openPage() throws Exception {
		// Two pictures for the animation, three for the 360 view.
		for (String name : new String[] {"a1.png", "a2.png", "b1.png", "b2.png", "b3.png"}) {
			writePng(name, 50, 50);
		}
		// 640 by 100, so the panorama is wider than its module and can scroll sideways.
		writePng("pano.png", 640, 100);
		writeClientBase("1");
		writePage("1", null, null,
				"{\"sys_moduleType\":11,\"sys_w\":100,\"sys_h\":100,\"style_playDuration\":\"500\","
						+ "\"item\":[{\"data_pic\":\"a1.png\"},{\"data_pic\":\"a2.png\"}]}",
				"{\"sys_moduleType\":12,\"sys_y\":110,\"sys_w\":150,\"sys_h\":100,"
						+ "\"item\":[{\"data_pic\":\"b1.png\"},{\"data_pic\":\"b2.png\"},{\"data_pic\":\"b3.png\"}]}",
				"{\"sys_moduleType\":13,\"sys_y\":220,\"sys_w\":100,\"sys_h\":100,\"data_pic\":\"pano.png\"}",
				"{\"sys_moduleType\":3,\"sys_y\":1500,\"sys_w\":100,\"sys_h\":30,\"data_text\":\"end\"}");
		// The text module at y 1500 makes the page taller than the screen, so a page scroll could
		// happen at all.
		page = currentPage(startMain());
	}

	private static Bitmap shown(ImageView view) {
		return ((BitmapDrawable) view.getDrawable()).getBitmap();
	}

	private static Bitmap pic(String name) {
		// Pictures are compared by identity with the app's cached bitmap, so the modules must show
		// the cached object itself.
		return HQCHApplication.getInstance().getCachedBitmap(name);
	}

	/** A mostly sideways drag with an upward part, sent through the page's scroll view. */
	private void drag(View target, float dx) {
		ScrollView scroll = (ScrollView) page.findViewById(R.id.scroll);
		int[] s = new int[2];
		int[] t = new int[2];
		scroll.getLocationInWindow(s);
		target.getLocationInWindow(t);
		// The touch point is the target's centre, in the scroll view's coordinates.
		float x = t[0] - s[0] + target.getWidth() / 2f;
		float y = t[1] - s[1] + target.getHeight() / 2f;
		long now = SystemClock.uptimeMillis();
		scroll.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		for (int i = 1; i <= 4; i++) {
			// Each step moves dx / 4 sideways and 20 up, 80 up in all.
			scroll.dispatchTouchEvent(MotionEvent.obtain(now, now + i, MotionEvent.ACTION_MOVE, x + dx * i / 4, y - 20 * i, 0));
		}
		scroll.dispatchTouchEvent(MotionEvent.obtain(now, now + 5, MotionEvent.ACTION_UP, x + dx, y - 80, 0));
		// The module kept the gesture, so the page did not scroll despite the upward part.
		assertEquals(0, scroll.getScrollY());
	}

	@Test
	public void animationShowsItsFirstPictureThenTheNextAfterItsInterval() {
		SelfAnimaView anima = find(page.getWindow().getDecorView(), SelfAnimaView.class);
		assertSame(pic("a1.png"), shown(anima));
		// The interval is 500 ms: at 400 ms the first picture still shows, at 500 ms the second.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
		assertSame(pic("a1.png"), shown(anima));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		assertSame(pic("a2.png"), shown(anima));
	}

	@Test
	public void dragging360TurnsToTheNextPictureOfTheSeries() {
		Self360View view = find(page.getWindow().getDecorView(), Self360View.class);
		assertSame(pic("b1.png"), shown(view));
		// Half the view's width to the left turns one picture on.
		drag(view, -view.getWidth() / 2f);
		assertSame(pic("b2.png"), shown(view));
	}

	@Test
	public void draggingThePanoramaMovesItAndWrapsPastItsEdge() {
		Self720View view = find(page.getWindow().getDecorView(), Self720View.class);
		// The panorama is scaled to the view's height. A 100-pixel view gives 640 pixels of width.
		int picWidth = 640 * view.getHeight() / 100;
		drag(view, -40);
		// Dragging left by 40 scrolls right by 40.
		assertEquals(40, view.getScrollX());
		drag(view, 70);
		// 40 - 70 = -30 wraps round to 30 before the right edge.
		assertEquals(picWidth - 30, view.getScrollX());
	}
}
