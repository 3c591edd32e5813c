package cn.cyrenia.ckj10005132.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import cn.cyrenia.ckj10005132.AppTestCase;
import cn.cyrenia.ckj10005132.Main;
import cn.cyrenia.ckj10005132.activity.more.ShareAct;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.IOException;

/** Page functions 3001, 3002, 3003, 3005, 3006: a tap with page type "1" runs fun_ID.json. */
@RunWith(RobolectricTestRunner.class)
public class FunctionsTest extends AppTestCase {
	private Main main;

	@Before
	public void openPage() throws IOException {
		writeClientBase("1");
		writePage("1", null, null);
		main = startMain();
		// Empty loop body: drains the activities the start launched, so run() sees only the one
		// the function starts.
		while (shadowOf(main).getNextStartedActivity() != null) {
		}
	}

	/** Writes fun_9.json and runs the function code as a module tap does; the intent it started. */
	private Intent run(String code, String json) throws IOException {
		writeRes("fun_9.json", json);
		// Page "9" matches fun_9.json; page type "1" with a function code makes the tap run the
		// function instead of opening a page.
		main.pageGroup.goNextPage("1", "9", true, "1", code);
		idle();
		return shadowOf(main).getNextStartedActivity();
	}

	@Test
	public void smsOpensMessageScreen() throws IOException {
		Intent it = run("3001", "{\"data_phone\":\"10086\",\"data_content\":\"hello\"}");
		assertEquals(Intent.ACTION_SENDTO, it.getAction());
		assertEquals("smsto:10086", it.getDataString());
		assertEquals("hello", it.getStringExtra("sms_body"));
	}

	@Test
	public void smsWithoutItsFileShowsNotice() {
		// There is no fun_8.json, so a notice shows; its OK button only closes it.
		main.pageGroup.goNextPage("1", "8", true, "1", "3001");
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void telOpensDialler() throws IOException {
		Intent it = run("3002", "{\"data_phone\":\"01012345678\"}");
		assertEquals(Intent.ACTION_DIAL, it.getAction());
		assertEquals("tel:01012345678", it.getDataString());
	}

	@Test
	public void appstoreOpensAddress() throws IOException {
		Intent it = run("3003", "{\"data_addr_android\":\"http://market.example/app\"}");
		assertEquals(Intent.ACTION_VIEW, it.getAction());
		assertEquals("http://market.example/app", it.getDataString());
	}

	@Test
	public void shareOpensShareActFromResourceFolder() throws IOException {
		Intent it = run("3005", "{\"data_text\":\"Look \",\"data_url\":\"http://a.example/x\",\"data_pic\":\"p.png\"}");
		assertEquals(ShareAct.class.getName(), it.getComponent().getClassName());
		assertEquals("Look http://a.example/x", it.getStringExtra("content"));
		// The bare file name is passed on, not a full path.
		assertEquals("p.png", it.getStringExtra("imgpath"));
	}

	@Test
	public void emailOpensComposer() throws IOException {
		Intent it = run("3006", "{\"data_email\":\"me@mail.example\",\"data_title\":\"Hi\",\"data_content\":\"Body\"}");
		assertEquals(Intent.ACTION_SENDTO, it.getAction());
		assertEquals("mailto:me@mail.example", it.getDataString());
		assertEquals("Hi", it.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("Body", it.getStringExtra(Intent.EXTRA_TEXT));
	}
}
