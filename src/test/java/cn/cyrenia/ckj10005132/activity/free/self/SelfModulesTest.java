package cn.cyrenia.ckj10005132.activity.free.self;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cn.cyrenia.ckj10005132.AppTestCase;
import cn.cyrenia.ckj10005132.HQCHApplication;
import cn.cyrenia.ckj10005132.Main;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.mcd.widget.SimpleMatrixZoomImageView;

@RunWith(RobolectricTestRunner.class)
public class SelfModulesTest extends AppTestCase {

	/**
	 * Builds a module's JSON at x, y with size w by h. Empty fields add no trailing comma.
	 */
	private static String module(int type, int x, int y, int w, int h, String fields) {
		return "{\"sys_moduleType\":" + type + ",\"sys_x\":" + x + ",\"sys_y\":" + y + ",\"sys_w\":" + w + ",\"sys_h\":" + h
				+ (fields.isEmpty() ? "" : "," + fields) + "}";
	}

	/**
	 * A black w by h PNG.
	 */
	private static byte[] png(int w, int h) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB), "png", out);
		return out.toByteArray();
	}

	private void tap(View v) {
		long t = SystemClock.uptimeMillis();
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 2, 2, 0));
		// Down and up 50 ms apart at (2, 2), then idle, so page changes posted by the click have
		// run.
		v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 2, 2, 0));
		idle();
	}

	private static String pageOf(Activity page) {
		// Pages are told apart by the file name in their intent.
		return page.getIntent().getStringExtra("pageJson");
	}

	private static void assertPlace(View v, int x, int y, int w, int h) {
		// Design coordinates are multiplied by scaleUnite and cut to whole pixels: with 1.5, x 10
		// gives 15.
		float s = HQCHApplication.scaleUnite;
		RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) v.getLayoutParams();
		assertEquals((int) (x * s), lp.leftMargin);
		assertEquals((int) (y * s), lp.topMargin);
		assertEquals((int) (w * s), lp.width);
		assertEquals((int) (h * s), lp.height);
	}

	@Test
	public void pageShowsEachModuleAndTheButtonAndBigPictureWork() throws Exception {
		writeClientBase("1");
		writeRes("big.png", png(40, 30));
		writePage("1", null, null,
				module(1, 10, 5, 100, 40, "\"style_bgType\":\"1\",\"style_bgColor\":\"#2E7D32\",\"data_text\":\"Go\",\"nPageId\":\"2\",\"nPageType\":\"0\""),
				module(2, 120, 5, 80, 60, "\"style_eventType\":\"1\",\"data_pic\":\"big.png\",\"style_bigPic\":\"big.png\""),
				module(3, 10, 70, 300, 30, "\"style_bgType\":\"1\",\"style_bgColor\":\"#1565C0\",\"data_text\":\"One line\""),
				module(4, 10, 110, 300, 60, "\"data_text\":\"Many\\nlines\""),
				module(14, 10, 180, 300, 60, "\"data_text\":\"<b>Rich</b> text\""),
				module(15, 10, 250, 300, 100, "\"data_url\":\"http://www.appbuilder.example/page.html\""));
		writePage("2", null, null, module(3, 0, 0, 100, 30, "\"data_text\":\"Two\""));
		Main main = startMain();
		View decor = currentPage(main).getWindow().getDecorView();

		SelfButtonView button = find(decor, SelfButtonView.class);
		assertPlace(button, 10, 5, 100, 40);
		assertEquals("Go", button.getText().toString());
		assertPlace(find(decor, SelfImageView.class), 120, 5, 80, 60);
		SelfSignLineTextView line = find(decor, SelfSignLineTextView.class);
		assertPlace(line, 10, 70, 300, 30);
		// The colour "#1565C0" is read as opaque.
		assertEquals(0xFF1565C0, ((ColorDrawable) line.getBackground()).getColor());
		SelfMultLineTextView multi = find(decor, SelfMultLineTextView.class);
		assertPlace(multi, 10, 110, 300, 60);
		// The JSON's escaped \n arrives as a real line break.
		assertEquals("Many\nlines", multi.getText().toString());
		SelfRichTextView rich = find(decor, SelfRichTextView.class);
		assertPlace(rich, 10, 180, 300, 60);
		// The markup is rendered, not shown as text.
		assertEquals("Rich text", rich.getText().toString());
		SelfWebView web = find(decor, SelfWebView.class);
		assertPlace(web, 10, 250, 300, 100);
		assertEquals("http://www.appbuilder.example/page.html", shadowOf(web).getLastLoadedUrl());

		// event 1: the big picture dialog
		tap(find(decor, RemoteImageView.class));
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		// Event type 1 opens style_bigPic zoomable in a dialog.
		assertNotNull(find(dialog.getWindow().getDecorView(), SimpleMatrixZoomImageView.class).getDrawable());
		dialog.dismiss();

		tap(button);
		// The button's nPageId 2 leads to page_2.json.
		assertEquals("page_2.json", pageOf(currentPage(main)));
	}

	@Test
	public void startPageImageJumpsAfterDelayAndEventTwoImageJumpsOnTap() throws Exception {
		writeClientBase("1");
		writeRes("a.png", png(20, 20));
		// Event type 2 leads to nPageId. On the start page it leads there by itself after a delay.
		writePage("1", null, null, module(2, 0, 0, 320, 0, "\"style_eventType\":\"2\",\"data_pic\":\"a.png\",\"nPageId\":\"2\""));
		writePage("2", null, null, module(2, 0, 0, 100, 100, "\"style_eventType\":\"2\",\"data_pic\":\"a.png\",\"nPageId\":\"3\""));
		writePage("3", null, null, module(3, 0, 0, 100, 30, "\"data_text\":\"Three\""));
		Main main = startMain();
		Activity start = currentPage(main);
		assertEquals("page_1.json", pageOf(start));
		// watermark over the start page
		assertEquals(2, find(start.getWindow().getDecorView(), SelfImageView.class).getChildCount());

		// 1500 ms covers the start page's delay.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
		Activity second = currentPage(main);
		assertEquals("page_2.json", pageOf(second));

		// On a page other than the start, event 2 needs a tap.
		tap(find(second.getWindow().getDecorView(), RemoteImageView.class));
		assertEquals("page_3.json", pageOf(currentPage(main)));
	}

	@Test
	public void httpPictureLoadsThroughProxyAndIsCached() throws Exception {
		File folder = Files.createTempDirectory("appserver").toFile();
		// The server is reached through the http proxy properties, which the test clears further
		// down.
		startServer(folder);
		Files.write(new File(folder, "files/pic.png").toPath(), png(30, 20));
		String url = "http://www.appbuilder.example/files/pic.png";
		String picture = module(2, 0, 0, 100, 100, "\"style_eventType\":\"0\",\"data_pic\":\"" + url + "\"");
		// Emptied so this load must go to the network.
		HQCHApplication.mNetworktImageCache.evictAll();
		// The number of loads in progress before this test, which must be the same once the load
		// finishes.
		int loads = RemoteImageView.currentImageLoadThread;
		writeClientBase("1");
		writePage("1", null, null, picture);
		writePage("2", null, null, picture);
		Main main = startMain();
		RemoteImageView image = find(currentPage(main).getWindow().getDecorView(), RemoteImageView.class);
		// the load task runs on a background thread and posts its result to the main looper
		waitFor(() -> image.getDrawable() != null);
		assertEquals(loads, RemoteImageView.currentImageLoadThread);// the finished load gave its slot back once
		Bitmap loaded = HQCHApplication.mNetworktImageCache.get(url);
		assertNotNull(loaded);
		assertSame(loaded, ((BitmapDrawable) image.getDrawable()).getBitmap());
		// The card copy is named by the MD5 of the URL.
		assertTrue(new File(RemoteImageView.baseSDCachePath, PublicUtil.getMD5Str(url)).exists());
		// the same picture on another page, with the server out of reach and the memory cache emptied: the card copy
		System.clearProperty("http.proxyHost");
		HQCHApplication.mNetworktImageCache.evictAll();
		main.pageGroup.goNextPage("1", "2", true, "", "");
		idle();
		assertNotNull(find(currentPage(main).getWindow().getDecorView(), RemoteImageView.class).getDrawable());
		// Reading the card copy fills the memory cache again.
		assertNotNull(HQCHApplication.mNetworktImageCache.get(url));
	}
}
