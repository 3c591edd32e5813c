package cn.cyrenia.ckj10005132.activity.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.ImageView;

import cn.cyrenia.ckj10005132.AppTestCase;
import cn.cyrenia.ckj10005132.Main;
import cn.cyrenia.ckj10005132.R;
import cn.cyrenia.ckj10005132.activity.free.typelist.SelfListView4002;
import cn.cyrenia.ckj10005132.activity.free.typelist.SelfListView4003;
import cn.cyrenia.ckj10005132.activity.free.typelist.SelfMutiListView;
import cn.cyrenia.ckj10005132.activity.free.typenine.SelfGridView;
import cn.cyrenia.ckj10005132.activity.free.typenine.SelfGridView4007;
import cn.cyrenia.ckj10005132.activity.free.typenine.SelfGridView4008;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** List, grouped list and grid modules show their items, and a tap opens the item's page. */
@RunWith(RobolectricTestRunner.class)
public class ListAndGridModulesTest extends AppTestCase {

	/**
	 * Style is a raw JSON fragment that must start with a key and carry no leading or trailing
	 * comma; the items are raw objects joined by commas.
	 */
	private static String module(int type, int y, int h, String style, String... items) {
		return "{\"sys_moduleType\":" + type + ",\"sys_x\":0,\"sys_y\":" + y + ",\"sys_w\":320,\"sys_h\":" + h + ","
				+ style + ",\"item\":[" + String.join(",", items) + "]}";
	}

	/**
	 * extra is either empty or starts with a comma, e.g. ",\"data_text2\":\"c1right\"".
	 */
	private static String item(String text, String page, String extra) {
		return "{\"data_pic\":\"pic.png\",\"data_text\":\"" + text + "\",\"nPageId\":\"" + page
				+ "\",\"nPageType\":\"0\",\"nPageModuleType\":\"\"" + extra + "}";
	}

	private Main start(String... modules) throws Exception {
		// Every item's picture is the shipped banner under the name pic.png; the path is relative
		// to the working folder.
		writeRes("pic.png", Files.readAllBytes(Paths.get("src/main/assets/banner.png")));
		writeClientBase("1");
		writePage("1", null, null, modules);
		// Pages 2 and 3 exist so that taps have a page to open.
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

	private static void tap(AbsListView list, int position) {
		// Passes the child at the same index, which holds only while the list is scrolled to its
		// top and the row is on screen.
		list.performItemClick(list.getChildAt(position), position, list.getItemIdAtPosition(position));
	}

	private Main startLists() throws Exception {
		String rows = ",\"style_rowHeight\":\"40\"";
		// Modules 7, 4001, 4002, 4003 and 8 are stacked 100 apart with 40-high rows, so every row
		// is laid out on screen.
		return start(module(7, 0, 90, "\"style_bgType\":\"1\"" + rows, item("r7a", "2", ""), item("r7b", "2", "")),
				module(4001, 100, 90, "\"style_bgType\":\"1\"" + rows, item("r1a", "2", ",\"data_text2\":\"r1a2\""),
						item("r1b", "2", "")),
				module(4002, 200, 90, "\"style_bgType\":\"1\"" + rows, item("r2a", "2", ""), item("r2b", "3", "")),
				module(4003, 300, 90, "\"style_bgType\":\"1\"" + rows, item("r3a", "2", ""), item("r3b", "3", "")),
				module(8, 400, 130, "\"style_bgType\":\"1\"" + rows, "{\"data_text\":\"group\",\"item\":["
						+ item("c1", "2", ",\"data_text2\":\"c1right\"") + "," + item("c2", "3", "") + "]}"));
	}

	@Test
	public void listsShowEveryRowAndARowTapOpensItsPage() throws Exception {
		Main main = startLists();
		List<String> texts = texts(shown(main));
		for (String t : new String[] { "r7a", "r7b", "r1a", "r1a2", "r1b", "r2a", "r2b", "r3a", "r3b", "group", "c1",
				"c1right", "c2" }) {
			assertTrue(t + " in " + texts, texts.contains(t));
		}
		SelfListView4002 list4002 = find(shown(main), SelfListView4002.class);
		// 4002 rows show the item's picture, while 4003 rows have no ImageView at all.
		assertNotNull(find(list4002.getChildAt(0), ImageView.class).getDrawable());
		assertEquals(null, find(find(shown(main), SelfListView4003.class), ImageView.class));

		tap(list4002, 1);
		assertEquals("page_3.json", shownPage(main));
	}

	@Test
	public void aChildTapInTheGroupedListOpensItsPage() throws Exception {
		Main main = startLists();
		// Position 2 is c2, which opens page 3.
		tap(find(shown(main), SelfMutiListView.class), 2);// group, c1, c2
		assertEquals("page_3.json", shownPage(main));
	}

	@Test
	public void gridsShowEveryItemInColumnsAndOnlyFlaggedItemsOpenAPage() throws Exception {
		String style = "\"style_bgType\":\"1\",\"style_bgColor\":\"#eeeeee\",\"style_columnNum\":\"2\","
				+ "\"style_margin\":\"5\",\"style_columnSpace\":\"10\",\"style_rowSpace\":\"5\"";
		// nFlag decides whether a grid item's tap opens its page.
		String on = ",\"nFlag\":\"1\"", off = ",\"nFlag\":\"0\"";
		Main main = start(module(9, 0, 300, style, item("g9a", "2", off), item("g9b", "2", on), item("g9c", "2", on)),
				module(4006, 300, 200, style, item("g6a", "2", on), item("g6b", "2", on)),
				module(4007, 500, 200, style, item("g7a", "2", on), item("g7b", "2", on)),
				module(4008, 700, 200, style, item("g8a", "2", on), item("g8b", "3", on)));
		List<String> texts = texts(shown(main));
		for (String t : new String[] { "g9a", "g9b", "g9c", "g6a", "g6b", "g7a", "g7b", "g8a", "g8b" }) {
			assertTrue(t + " in " + texts, texts.contains(t));
		}
		SelfGridView grid = find(shown(main), SelfGridView.class);
		assertNotNull(find(grid.getChildAt(0), ImageView.class).getDrawable());
		// two columns: a and b side by side, c below a
		assertEquals(grid.getChildAt(0).getTop(), grid.getChildAt(1).getTop());
		assertEquals(grid.getChildAt(0).getLeft(), grid.getChildAt(2).getLeft());
		assertTrue(grid.getChildAt(2).getTop() > grid.getChildAt(0).getTop());

		// g9a has nFlag 0, so the tap leaves page 1 shown.
		tap(grid, 0);
		assertEquals("page_1.json", shownPage(main));
		// The second item of 4008 opens page 3.
		tap(find(shown(main), SelfGridView4008.class), 1);
		assertEquals("page_3.json", shownPage(main));
	}

	@Test
	public void aRecycledGridCellTakesTheNewItemsColour() throws Exception {
		Main main = start(module(4007, 0, 200, "\"style_columnNum\":\"2\"",
				item("g7a", "2", ",\"stytle_itemBgColor\":\"#FF0000\""), item("g7b", "2", ",\"stytle_itemBgColor\":\"#00FF00\"")));
		GridView grid = find(shown(main), SelfGridView4007.class);
		// the first item's cell, recycled for the second item
		View cell = grid.getAdapter().getView(1, grid.getChildAt(0), grid);
		// #00FF00 is Color.GREEN, the second item's colour, so the recycled cell's background was
		// set again, not kept from the first item.
		assertEquals(Color.GREEN, ((ColorDrawable) cell.findViewById(R.id.selfgrid50_item_container).getBackground()).getColor());
	}
}
