package cn.cyrenia.ckj10005132.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.view.Window;
import android.widget.Button;

import cn.cyrenia.ckj10005132.AppTestCase;
import cn.cyrenia.ckj10005132.HQCHApplication;
import cn.cyrenia.ckj10005132.Main;
import cn.cyrenia.ckj10005132.R;
import cn.cyrenia.ckj10005132.network.webservice.SaveLogRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** The update check against the app server (stand-in) and what its reply changes. */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest extends AppTestCase {

	private static final String REFUSAL = "对不起,客户端内容非法,即将关闭";

	private static String text(String t) {
		// A page module whose data_text lets the test tell the local page ("old") from the
		// server's copy ("new").
		return "{\"sys_moduleType\":3,\"sys_x\":0,\"sys_y\":0,\"sys_w\":320,\"sys_h\":40,\"data_text\":\"" + t + "\"}";
	}

	/** Starts Main with no server reachable and waits for its automatic check to end. */
	private Main startOffline() throws Exception {
		writeClientBase("1");
		writePage("1", null, null, text("old"));
		// All HTTP goes through this proxy, so the automatic check at start fails.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", "1");// nothing listens there
		Main main = startMain();
		tasksDone();
		return main;
	}

	private void tasksDone() throws Exception {
		awaitTasks();
		idle();
	}

	private void checkFromMenu(Main main) {
		main.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, new RoboMenuItem(R.id.menu_checkUpdate));
	}

	private static String message(Dialog dialog) {
		return String.valueOf(shadowOf((AlertDialog) dialog).getMessage());
	}

	/** The last shown notice with this message. */
	private static AlertDialog notice(String message) {
		// Every shown dialog is searched, because the refusal can sit under dialogs shown after
		// it. With no match the result is null.
		AlertDialog found = null;
		for (Dialog d : ShadowDialog.getShownDialogs()) {
			if (d instanceof AlertDialog && message.equals(message(d)))
				found = (AlertDialog) d;
		}
		return found;
	}

	private void click(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		idle();
	}

	@Test
	public void menuCheckAppliesTheReplyAndDownloadsTheChangedPage() throws Exception {
		Main main = startOffline();
		SaveLogRequest.updateLogFile();
		File folder = Files.createTempDirectory("server").toFile();
		startServer(folder);
		// The page is written as "new" only so it can be copied into the server's files. It is
		// then rewritten as "old" locally, so the check has a changed file to download.
		writePage("1", null, null, text("new"));
		Files.copy(new File(resDir(), "page_1.json").toPath(), new File(folder, "files/page_1.json").toPath());
		writePage("1", null, null, text("old"));
		Files.writeString(new File(folder, "settings.json").toPath(), "{\"advert\":{\"isShow\":\"1\",\"developId\":\"7\","
				+ "\"terracePassWord\":\"k\"},\"copyright\":{\"startPageWatermark\":\"0\",\"disclaimerDeclare\":\"0\","
				+ "\"shareContent\":\"from server\",\"shareUrl\":\"http://s.example/b\",\"isVip\":\"1\"}}");

		checkFromMenu(main);
		Dialog loading = ShadowDialog.getLatestDialog();
		assertTrue(loading instanceof ProgressDialog && loading.isShowing());
		tasksDone();
		assertFalse(loading.isShowing());
		// The server always answers legalFlag "0", so every check ends in this refusal.
		assertNotNull(notice(REFUSAL));
		// registration and copyright settings land in the helper
		assertEquals("1", HQCHApplication.mHelper.getLogFlag());
		assertEquals("from server http://s.example/b", HQCHApplication.mHelper.getWeiboShareContent());
		// the usage log went with the check and was cleared
		assertTrue(server.usageLogs().get(0).contains("endTime"));
		assertEquals("[]", SaveLogRequest.getLogFile());
		// the banner shows; its close button hides it
		assertTrue(main.isShowAd());
		find(main.findViewById(R.id.linearad), Button.class).performClick();
		assertFalse(main.isShowAd());

		// The update offer is shown after the refusal, so it is the latest dialog.
		AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals(main.getString(R.string.hasUpdateFile), message(offer));
		click(offer, DialogInterface.BUTTON_POSITIVE);
		// Accepting the offer rebuilds the activity, and mainActivity then points to a new Main.
		waitFor(() -> HQCHApplication.mainActivity != main);
		Main rebuilt = HQCHApplication.mainActivity;
		assertTrue(texts(currentPage(rebuilt).getWindow().getDecorView()).contains("new"));

		tasksDone();// the rebuilt Main's own automatic check
		checkFromMenu(rebuilt);
		tasksDone();
		// The server lists only files modified after the updateTime the first reply gave, so this
		// check finds nothing newer.
		AlertDialog upToDate = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals(rebuilt.getString(R.string.noUpdateFile), message(upToDate));
		click(upToDate, DialogInterface.BUTTON_POSITIVE);
		assertFalse(upToDate.isShowing());

		// The refusal from the first check is still open. Confirming it finishes the activity.
		click(notice(REFUSAL), DialogInterface.BUTTON_POSITIVE);
		assertTrue(rebuilt.isFinishing());
	}

	@Test
	public void withoutTheServerOnlyTheManualCheckSaysItFailed() throws Exception {
		Main main = startOffline();
		// A failed automatic check shows neither a dialog nor a toast. Only the menu check reports
		// the failure.
		assertNull(ShadowDialog.getLatestDialog());
		assertNull(ShadowToast.getLatestToast());

		checkFromMenu(main);
		tasksDone();
		assertEquals(main.getString(R.string.checkUpdateFail), ShadowToast.getTextOfLatestToast());
	}
}
