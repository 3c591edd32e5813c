package cn.cyrenia.ckj10005132.activity.bottommenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.cyrenia.ckj10005132.AppTestCase;
import cn.cyrenia.ckj10005132.HQCHApplication;
import cn.cyrenia.ckj10005132.Main;
import cn.cyrenia.ckj10005132.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;

/** The bottom tab bar (foot_ID.json) of a page. */
@RunWith(RobolectricTestRunner.class)
public class NavigationTab2Test extends AppTestCase {

	/** Copies shipped files (the footer and its pictures) into the resource folder. */
	private void ship(String... names) throws Exception {
		for (String name : names) {
			// Each file is copied byte for byte from the app's assets into the resource folder.
			writeRes(name, HQCHApplication.getInstance().getAssets().open(name).readAllBytes());
		}
	}

	private static NavigationTab2 bar(Main main) {
		// The footer runs as an activity registered in Main's LocalActivityManager under its file
		// name.
		return (NavigationTab2) main.getLocalActivityManager().getActivity("foot_1.json");
	}

	private static ViewGroup tab(NavigationTab2 bar, int i) {
		// The scroll view's first child holds the tab cells in footer order.
		return (ViewGroup) ((ViewGroup) NavigationTab2.getScrollView(bar).getChildAt(0)).getChildAt(i);
	}

	private static Bitmap shown(ImageView image) {
		return ((BitmapDrawable) image.getDrawable()).getBitmap();
	}

	private static boolean isSelected(NavigationTab2 bar, int i) {
		String pic = NavigationTab2.getTabItems(bar).get(i).getStyle_selectedPic();
		// Compares identity: a tab counts as selected only when its image shows the very Bitmap
		// object the app caches for its selected picture.
		return shown((ImageView) tab(bar, i).getChildAt(0)) == HQCHApplication.getInstance().getCachedBitmap(pic);
	}

	private Main startOnShippedFooter() throws Exception {
		ship("foot_1.json", "foot_tab1.png", "foot_tab1_sel.png", "foot_tab2.png", "foot_tab2_sel.png",
				"foot_tab3.png", "foot_tab3_sel.png");
		writeClientBase("1");
		writePage("1", null, "1");
		writePage("2", null, "1");
		writePage("3", null, null);
		return startMain();
	}

	@Test
	public void pageWithBottomFlagShowsTheFootersTabsAtItsHeight() throws Exception {
		Main main = startOnShippedFooter();
		View bottom = main.findViewById(R.id.linearLayoutBottom);
		assertEquals(View.VISIBLE, bottom.getVisibility());
		// 50 × scaleUnite, truncated, e.g. 50 × 1.5 gives 75.
		assertEquals((int) (50 * HQCHApplication.scaleUnite), bottom.getHeight());
		NavigationTab2 bar = bar(main);
		// Only the tab texts are shown, in the shipped footer's order.
		assertEquals(Arrays.asList("首页", "第二页", "介绍"), texts(bar.getWindow().getDecorView()));
		assertTrue(isSelected(bar, 0) && !isSelected(bar, 1));
		// another page opened (not by the bar) marks its tab
		main.pageGroup.goNextPage("1", "2", true, "", "");
		idle();
		assertTrue(isSelected(bar, 1) && !isSelected(bar, 0));
	}

	@Test
	public void tappingATabMarksItAndOpensItsPage() throws Exception {
		Main main = startOnShippedFooter();
		NavigationTab2 bar = bar(main);
		// A single ACTION_DOWN at (5, 5) inside the third cell is enough to select it; in the
		// shipped footer that tab opens page 2.
		tab(bar, 2).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
		idle();
		assertEquals("page_2.json", currentPage(main).getIntent().getStringExtra("pageJson"));
		assertTrue(isSelected(bar, 2) && !isSelected(bar, 1) && !isSelected(bar, 0));
	}

	@Test
	public void moreTabsThanVisibleShowArrowsThatFollowTheScroll() throws Exception {
		ship("foot_left.png", "foot_left_light.png", "foot_right.png", "foot_right_light.png");
		String tab = "{\"data_text\":\"t\",\"nPageId\":\"1\",\"nPageType\":\"0\"}";
		// Five tabs with showNum 3 are more than fit, so the arrows show; slipWidth 20 is the room
		// each arrow takes.
		writeRes("foot_1.json", "{\"sys_moduleType\":2001,\"sys_h\":50,\"style_slipWidth\":\"20\",\"style_showNum\":\"3\","
				+ "\"style_slipLeftPic\":\"foot_left.png\",\"style_slipLeftLightPic\":\"foot_left_light.png\","
				+ "\"style_slipRightPic\":\"foot_right.png\",\"style_slipRightLightPic\":\"foot_right_light.png\","
				+ "\"item\":[" + String.join(",", tab, tab, tab, tab, tab) + "]}");
		writeClientBase("1");
		writePage("1", null, "1");
		NavigationTab2 bar = bar(startMain());
		ImageView left = NavigationTab2.getLeftArrow(bar), right = NavigationTab2.getRightArrow(bar);
		HQCHApplication app = HQCHApplication.getInstance();
		assertEquals(View.VISIBLE, left.getVisibility());
		// Two arrows of 20 come off the width before it is split by three, with integer division,
		// e.g. (480 − 40) / 3 = 146.
		assertEquals((HQCHApplication.screenWidth - 40) / 3, tab(bar, 0).getWidth());
		// At the start nothing lies to the left, so the left arrow is plain and the right one lit.
		assertSame(app.getCachedBitmap("foot_left.png"), shown(left));
		assertSame(app.getCachedBitmap("foot_right_light.png"), shown(right));

		// Scrolling past the end stops at the last tab; the ACTION_UP and the 300 ms of looper
		// time let the bar update its arrows after the scroll.
		NavigationTab2.getScrollView(bar).scrollTo(10000, 0);
		NavigationTab2.getScrollView(bar).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, 5, 0));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
		// At the far end the two pictures are swapped: left lit, right plain.
		assertSame(app.getCachedBitmap("foot_left_light.png"), shown(left));
		assertSame(app.getCachedBitmap("foot_right.png"), shown(right));
	}

	@Test
	public void pageWithBottomFlagZeroHasNoBarAndBackOrHomeShowsThePagesOwnBar() throws Exception {
		Main main = startOnShippedFooter();
		View bottom = main.findViewById(R.id.linearLayoutBottom);
		main.pageGroup.goNextPage("1", "2", true, "", "");
		main.pageGroup.goNextPage("2", "3", true, "", "");
		idle();
		assertEquals("page_3.json", currentPage(main).getIntent().getStringExtra("pageJson"));
		// Page 3 has bottom flag 0, so the whole bottom area is gone, not just empty.
		assertEquals(View.GONE, bottom.getVisibility());
		// back shows page 2 again with its bar, back again marks page 1's tab
		main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		idle();
		assertEquals(View.VISIBLE, bottom.getVisibility());
		main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		idle();
		assertEquals("page_1.json", currentPage(main).getIntent().getStringExtra("pageJson"));
		assertTrue(isSelected(bar(main), 0) && !isSelected(bar(main), 1));
		// home from the page without a bar shows the start page's own bar
		main.pageGroup.goNextPage("1", "3", true, "", "");
		idle();
		assertEquals(View.GONE, bottom.getVisibility());
		// Home returns to page 1, whose own bar shows again with its tab marked.
		main.pageGroup.pageBackHome();
		idle();
		assertEquals(View.VISIBLE, bottom.getVisibility());
		assertTrue(isSelected(bar(main), 0));
	}
}
