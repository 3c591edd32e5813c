package cn.cyrenia.ckj10005132.network;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;

import cn.cyrenia.ckj10005132.AppTestCase;
import cn.cyrenia.ckj10005132.Main;
import cn.cyrenia.mcd.widget.PhoneProgressDialog;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** Job 16: a new app version: its notice, the download (with or without progress) and the installer. */
@RunWith(RobolectricTestRunner.class)
public class NewVersionTest extends AppTestCase {

	private final byte[] apk = new byte[5000];
	{
		Arrays.fill(apk, (byte) 7);
	}
	private final File saveFile = new File(Environment.getExternalStorageDirectory(), "ckj.apk");
	private HttpServer apkHost;// serves the APK directly, for the notices built here
	private final CountDownLatch halfSent = new CountDownLatch(1), release = new CountDownLatch(1);

	private Main start() throws Exception {
		saveFile.delete();
		writeClientBase("1");
		writePage("1", null, null);
		return startMain();
	}

	/** A notice built here; its APK comes in two halves, the second once release is counted down. */
	private AlertDialog notice(String flag) throws Exception {
		apkHost = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		apkHost.createContext("/a.apk", ex -> {
			ex.sendResponseHeaders(200, apk.length);
			OutputStream out = ex.getResponseBody();
			out.write(apk, 0, apk.length / 2);
			out.flush();
			halfSent.countDown();
			try {
				release.await(10, TimeUnit.SECONDS);
			} catch (InterruptedException e) {
				return;
			}
			out.write(apk, apk.length / 2, apk.length - apk.length / 2);
			ex.close();
		});
		apkHost.start();
		new UpdateManager("http://127.0.0.1:" + apkHost.getAddress().getPort() + "/a.apk", flag).checkUpdate();
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	@After
	public void stopApkHost() throws Exception {
		release.countDown();
		if (apkHost != null)
			apkHost.stop(0);
		awaitTasks();// Main's automatic check, before the next test sets its proxy
	}

	private void click(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		idle();
	}

	private Intent installer(Main main) {
		Intent next = shadowOf(main).getNextStartedActivity();
		return next != null && Intent.ACTION_VIEW.equals(next.getAction()) ? next : null;
	}

	@Test
	public void checkOffersTheNewVersionAndUpdateInstallsIt() throws Exception {
		awaitTasks();// a check left from an earlier test must not reach this server
		File folder = Files.createTempDirectory("server").toFile();
		startServer(folder);
		Files.write(new File(folder, "app.apk").toPath(), apk);
		Files.writeString(new File(folder, "version.txt").toPath(), "2");
		Main main = start();

		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& "版本更新".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle())));
		AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("以后再说", notice.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
		click(notice, DialogInterface.BUTTON_POSITIVE);

		Intent[] install = new Intent[1];
		waitFor(() -> (install[0] = installer(main)) != null);
		assertEquals("application/vnd.android.package-archive", install[0].getType());
		assertEquals("file://" + saveFile, install[0].getDataString());
		assertArrayEquals(apk, Files.readAllBytes(saveFile.toPath()));
	}

	@Test
	public void forcedUpdateShowsItsProgressUpTo100() throws Exception {
		Main main = start();
		AlertDialog notice = notice("1");
		assertFalse(notice.getButton(DialogInterface.BUTTON_NEGATIVE).isShown());
		release.countDown();
		click(notice, DialogInterface.BUTTON_POSITIVE);

		PhoneProgressDialog progress = (PhoneProgressDialog) ShadowAlertDialog.getLatestAlertDialog();
		assertFalse(shadowOf(progress).isCancelable());
		Intent[] install = new Intent[1];
		waitFor(() -> (install[0] = installer(main)) != null);
		assertEquals(100, progress.getProgress());
		assertFalse(progress.isShowing());
		assertArrayEquals(apk, Files.readAllBytes(saveFile.toPath()));
	}

	@Test
	public void cancellingTheProgressStopsTheDownload() throws Exception {
		Main main = start();
		click(notice("1"), DialogInterface.BUTTON_POSITIVE);
		PhoneProgressDialog progress = (PhoneProgressDialog) ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(halfSent.await(10, TimeUnit.SECONDS));
		progress.cancel();
		idle();
		release.countDown();

		Thread.sleep(500);
		idle();
		assertNull(installer(main));
		assertFalse(saveFile.exists());
	}

	@Test
	public void laterClosesTheNotice() throws Exception {
		start();
		AlertDialog notice = notice("0");
		click(notice, DialogInterface.BUTTON_NEGATIVE);
		assertFalse(notice.isShowing());
		Thread.sleep(300);
		assertEquals(1, halfSent.getCount());// nothing was fetched
	}
}
