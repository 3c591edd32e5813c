package cn.cyrenia.ckj10005132;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Page history from taps, the back key, the home button and the exit prompt. */
@RunWith(RobolectricTestRunner.class)
public class PageHistoryTest extends AppTestCase {

	/**
	 * Header module 1001 with two text buttons; findButton looks them up by the texts "back" and
	 * "home", so those texts must stay as they are.
	 */
	private static final String HEAD = "{\"sys_moduleType\":1001,\"sys_h\":44,\"style_bgType\":\"1\",\"style_bgColor\":\"#1565C0\","
			+ "\"style_leftBtnType\":\"1\",\"data_leftBtnText\":\"back\",\"style_nLeftFlag\":\"0\","
			+ "\"style_rightBtnType\":\"1\",\"data_rightBtnText\":\"home\",\"nRightFlag\":\"0\"}";

	private String shownPage(Main main) {
		// pageJson names the file of the page now shown.
		return currentPage(main).getIntent().getStringExtra("pageJson");
	}

	private static Button findButton(View view, String text) {
		// The first Button whose text is exactly this, depth first; null when none, and the
		// callers' performClick then throws NullPointerException.
		if (view instanceof Button && text.equals(((Button) view).getText().toString())) {
			return (Button) view;
		}
		if (view instanceof android.view.ViewGroup) {
			for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
				Button b = findButton(((android.view.ViewGroup) view).getChildAt(i), text);
				if (b != null) {
					return b;
				}
			}
		}
		return null;
	}

	private Main openABC() throws Exception {
		writeRes("head_1.json", HEAD);
		writeClientBase("1");
		writePage("1", "1", null);
		writePage("2", "1", null);
		writePage("3", "1", null);
		Main main = startMain();
		// Opens 2 from 1, then 3 from 2, giving the history 1, 2, 3.
		main.pageGroup.goNextPage("1", "2", true, "", "");
		main.pageGroup.goNextPage("2", "3", true, "", "");
		assertEquals("page_3.json", shownPage(main));
		return main;
	}

	@Test
	public void backGoesToThePreviousPageAndHomeToTheFirst() throws Exception {
		Main main = openABC();
		main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals("page_2.json", shownPage(main));
		findButton(currentPage(main).getWindow().getDecorView(), "home").performClick();
		assertEquals("page_1.json", shownPage(main));
		// Home clears the history, so there is nothing to go back to.
		assertFalse(main.pageGroup.canBack());
	}

	@Test
	public void backOnTheFirstPageAsksBeforeClosing() throws Exception {
		Main main = openABC();
		// Two taps on the header's back button go from 3 to 2 to 1.
		findButton(currentPage(main).getWindow().getDecorView(), "back").performClick();
		findButton(currentPage(main).getWindow().getDecorView(), "back").performClick();
		assertEquals("page_1.json", shownPage(main));

		main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
		// The negative button only closes the prompt; the app and the page stay.
		prompt.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle();
		assertFalse(prompt.isShowing());
		assertFalse(main.isFinishing());
		assertEquals("page_1.json", shownPage(main));

		main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertTrue(main.isFinishing());
	}

	@Test
	public void backButtonWithNoHistoryShowsItsOwnPrompt() throws Exception {
		writeRes("head_1.json", HEAD);
		writeClientBase("1");
		writePage("1", "1", null);
		Main main = startMain();
		// With no history the header's back button shows a prompt of its own instead of changing
		// page.
		findButton(currentPage(main).getWindow().getDecorView(), "back").performClick();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertTrue(main.isFinishing());
	}
}
