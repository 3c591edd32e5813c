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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

/** A new app version: its notice, the download and the installer. */
@RunWith(RobolectricTestRunner.class)
public class NewVersionTest extends AppTestCase {

	/**
	 * The download must reproduce these 5000 bytes exactly, both in the saved file and through the
	 * installer's content URI.
	 */
	private final byte[] apk = new byte[5000];
	{
		Arrays.fill(apk, (byte) 7);
	}
	private final File saveFile = new File(RuntimeEnvironment.getApplication().getFilesDir(), "ckj.apk");
	private Main main;

	/** Starts the app against a server that has version 2 of the APK; the notice that its check shows. */
	private AlertDialog notice() throws Exception {
		awaitTasks();// a check left from an earlier test must not reach this server
		File folder = Files.createTempDirectory("server").toFile();
		startServer(folder);
		Files.write(new File(folder, "app.apk").toPath(), apk);
		// The server offers app.apk only while this number is above the "osversion" the check
		// sends.
		Files.writeString(new File(folder, "version.txt").toPath(), "2");
		// Without this, a file left by an earlier run could satisfy the byte checks, and
		// laterClosesTheNotice could not show that nothing was fetched.
		saveFile.delete();
		writeClientBase("1");
		writePage("1", null, null);
		main = startMain();
		// Matched by title, because another dialog may be the latest one while the check is still
		// running.
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& "版本更新".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle())));
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	private void click(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		idle();
	}

	/**
	 * Only an ACTION_VIEW start counts as the installer. Each call takes the next started activity
	 * off the queue, so other starts are dropped.
	 */
	private Intent installer() {
		Intent next = shadowOf(main).getNextStartedActivity();
		return next != null && Intent.ACTION_VIEW.equals(next.getAction()) ? next : null;
	}

	@Test
	public void checkOffersTheNewVersionAndUpdateInstallsIt() throws Exception {
		AlertDialog notice = notice();
		assertEquals("以后再说", notice.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
		click(notice, DialogInterface.BUTTON_POSITIVE);

		// A one-slot array lets the waitFor lambda hand back the intent it found.
		Intent[] install = new Intent[1];
		waitFor(() -> (install[0] = installer()) != null);
		assertEquals("application/vnd.android.package-archive", install[0].getType());
		// kept in the app's own folder, not on the card, and handed to the installer to read only
		assertFalse(new File(Environment.getExternalStorageDirectory(), "ckj.apk").exists());
		assertEquals("content://cn.cyrenia.ckj10005132.apk/ckj.apk", install[0].getDataString());
		assertTrue((install[0].getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
		assertArrayEquals(apk, Files.readAllBytes(saveFile.toPath()));
		assertArrayEquals(apk, main.getContentResolver().openInputStream(install[0].getData()).readAllBytes());
	}

	@Test
	public void laterClosesTheNotice() throws Exception {
		AlertDialog notice = notice();
		click(notice, DialogInterface.BUTTON_NEGATIVE);
		assertFalse(notice.isShowing());
		// This gives a download time to start and show its installer, if the button had begun one.
		Thread.sleep(300);
		idle();
		assertNull(installer());
		assertFalse(saveFile.exists());// nothing was fetched
	}
}
