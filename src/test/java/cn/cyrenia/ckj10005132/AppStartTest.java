package cn.cyrenia.ckj10005132;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.view.View;

import cn.cyrenia.ckj10005132.base.InitClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.List;

/**
 * The start. The first test is also the README's start command: it starts Main on the content the
 * app ships, saves a screenshot to target/start-page.png and prints the texts on the screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest extends AppTestCase {

	/** First run: Main hands over to InitClient, which copies the shipped content; then the start page shows. */
	private Main firstStart() {
		Main main = startMain();
		// On a first run Main starts InitClient for a result, so the next such intent must name
		// InitClient.
		Intent init = shadowOf(main).getNextStartedActivityForResult().intent;
		assertEquals(InitClient.class.getName(), init.getComponent().getClassName());
		ActivityController<InitClient> initClient = Robolectric.buildActivity(InitClient.class, init).setup();
		// InitClient copies the shipped content during setup and has already finished itself when
		// setup returns.
		assertTrue(initClient.get().isFinishing());
		// As on a device: Main gets the result before the finished InitClient is destroyed.
		shadowOf(main).receiveResult(init, shadowOf(initClient.get()).getResultCode(), null);
		initClient.destroy();
		// Lets Main handle that result and open the start page before anything is read from the
		// screen.
		idle();
		return main;
	}

	@Test
	public void firstStartShowsTheShippedStartPage() throws Exception {
		Main main = firstStart();
		assertTrue(new File(resDir(), "page_1.json").exists());
		assertEquals(1, HQCHApplication.mHelper.getInitFlag());
		// the first run's clientBase settings are kept in the helper
		assertEquals("自由页客户端，欢迎下载 http://www.appbuilder.example/download",
				HQCHApplication.mHelper.getWeiboShareContent());

		View screen = main.getWindow().getDecorView();
		int w = HQCHApplication.screenWidth, h = HQCHApplication.screenHeight;
		// The decor view is measured and laid out by hand at the app's screen size, so the drawing
		// and the saved picture have exactly that size.
		screen.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
		screen.layout(0, 0, w, h);
		// ARGB_8888 takes four bytes per pixel, e.g. 480 × 800 needs 1,536,000 bytes.
		Bitmap shot = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(shot));
		// target is relative to the working folder; it is created first because FileOutputStream
		// fails on a missing folder.
		new File("target").mkdirs();
		FileOutputStream out = new FileOutputStream("target/start-page.png");
		shot.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();

		// The page's texts live in the page activity's own window, not in Main's.
		List<String> shown = texts(currentPage(main).getWindow().getDecorView());
		System.out.println("Start page texts: " + shown);
		assertTrue(shown.contains("首页"));
		assertTrue(shown.contains("欢迎使用自由页"));
	}

	@Test
	public void secondStartDoesNotRunInitClient() {
		firstStart();
		Main second = startMain();
		// Null because the init flag set by the first run makes Main skip InitClient.
		assertNull(shadowOf(second).getNextStartedActivityForResult());
		assertTrue(texts(currentPage(second).getWindow().getDecorView()).contains("欢迎使用自由页"));
	}

	@Test
	public void noCardShowsTheWarningAndRetryStartsAgain() {
		// Main checks the card when it starts, so the card is removed before Main is built.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
		Main main = startMain();
		AlertDialog warning = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals(main.getString(R.string.noSDCard), shadowOf(warning).getMessage().toString());

		// The card is mounted again before the retry tap; the test only checks that a new Main is
		// started, not what it shows.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		warning.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertTrue(main.isFinishing());
		assertEquals(Main.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void missingClientBaseShowsTheNoticeAndFetchesItFromTheServer() throws Exception {
		firstStart();
		File clientBase = new File(resDir(), "clientBase.json");
		File serverFolder = Files.createTempDirectory("server").toFile();
		startServer(serverFolder);
		// Copied to the server before the local copy is deleted, so the fetch has something to
		// return.
		Files.copy(clientBase.toPath(), new File(serverFolder, "files/clientBase.json").toPath());
		clientBase.delete();

		Main main = startMain();
		assertEquals(" 初始化文件不存在,请检测更新 ", ShadowToast.getTextOfLatestToast());
		assertEquals(View.VISIBLE, main.findViewById(R.id.img).getVisibility());
		// The fetch runs in the background; waitFor returns quietly on timeout, so the next line
		// is the real check.
		waitFor(() -> clientBase.exists());
		assertTrue(clientBase.exists());
	}
}
