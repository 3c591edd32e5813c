package cn.cyrenia.ckj10005132.activity.bottommenu;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10005132.HQCHApplication;
import cn.cyrenia.ckj10005132.R;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.file.SDFileUtils;
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.vo.navigation.NavigationHistoryVo;
import cn.cyrenia.mcd.vo.navigation.NavigationTabItemVo;

import com.google.gson.JsonParser;

import java.util.ArrayList;

/**
 * 底部菜单(类型2001)：读取foot_ID.json("navJson")，标签横向排列，标签多于一屏时显示左右滑动箭头
 */
public class NavigationTab2 extends Activity {
	private NavigationHistoryVo tabStyle;// 底部菜单样式
	private ArrayList<NavigationTabItemVo> tabItems;// 标签
	private ArrayList<TabItemViewHolder> holders = new ArrayList<TabItemViewHolder>();
	private int selectedIndex = -1;// 选中的标签，-1为无
	private int visibleTabCount;// 一屏显示的标签数
	private HorizontalScrollView scrollView;
	private ImageView leftArrow, rightArrow;
	private Handler imageHandler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// navJson is passed straight to readFileSD. It is not joined to the resource directory,
		// unlike pageJson.
		String str = SDFileUtils.readFileSD(getIntent().getStringExtra("navJson"));
		tabStyle = (NavigationHistoryVo) JsonParserUtil.parseJson2Vo(str, NavigationHistoryVo.class);
		tabItems = JsonParserUtil.parseJsonElement2List(new JsonParser().parse(str),
				new NavigationTabItemListToken(this).getType());
		// A missing item list becomes an empty list, so the loops and the selection below work
		// with zero tabs.
		if (tabItems == null)
			tabItems = new ArrayList<NavigationTabItemVo>();

		// 未设置或多于标签数时，全部标签铺满一屏
		visibleTabCount = FunctionPublic.str2int(tabStyle.getStyle_showNum());
		// For example, with 6 tabs, a showNum of 4 stays 4, while 0 or 9 becomes 6. With no tabs
		// the count is 1, which keeps the division by visibleTabCount safe.
		if (visibleTabCount <= 0 || visibleTabCount > tabItems.size())
			visibleTabCount = Math.max(1, tabItems.size());
		// Arrows are shown only when the tabs do not fit on one screen. Otherwise slipWidth is 0
		// and the tabs share the full screen width.
		boolean showArrow = tabItems.size() > visibleTabCount;
		// A negative slip width counts as 0.
		int slipWidth = showArrow ? Math.max(0, FunctionPublic.str2int(tabStyle.getStyle_slipWidth())) : 0;
		// 标签宽与NavigationTabScrollHandler的计算一致：(屏宽-两个箭头宽)/一屏标签数
		int tabWidth = (HQCHApplication.screenWidth - slipWidth * 2) / visibleTabCount;
		// This is scaled from the 320-wide design. For example, a sys_h of 50 at a scaleUnite of
		// 2.25 gives 112.5, which the cast truncates to 112 px.
		int barHeight = (int) (tabStyle.getSys_h() * HQCHApplication.scaleUnite);

		LinearLayout bar = new LinearLayout(this);
		bar.setOrientation(LinearLayout.HORIZONTAL);
		FunctionPublic.setBackground(bar, tabStyle.getStyle_bgType(), tabStyle.getStyle_bgPic(),
				tabStyle.getStyle_bgColor(), tabStyle.getStyle_bgAlpha());

		LinearLayout strip = new LinearLayout(this);
		strip.setOrientation(LinearLayout.HORIZONTAL);
		for (NavigationTabItemVo item : tabItems) {
			TabItemViewHolder holder = new TabItemViewHolder();
			holder.layout = new LinearLayout(this);
			holder.layout.setOrientation(LinearLayout.VERTICAL);
			holder.layout.setGravity(Gravity.CENTER);
			holder.icon = new ImageView(this);
			holder.title = new TextView(this);
			holder.title.setGravity(Gravity.CENTER);
			holder.title.setSingleLine();
			holder.title.setText(item.getData_text());
			FunctionPublic.setTextStyle(holder.title, tabStyle.getStyle_text1Size(),
					tabStyle.getStyle_text1Color(), tabStyle.getStyle_text1Blod());
			// 图片占去文字以外的高度
			holder.layout.addView(holder.icon, new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.FILL_PARENT, 0, 1));
			holder.layout.addView(holder.title, new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
			// The tab's item is stored on its view, so the click listener can find the item and
			// its index.
			holder.layout.setTag(R.string.tabItemTag, item);
			holder.layout.setOnTouchListener(new NavigationTabClickListener(this));
			// Every tab has the same fixed width, so the strip is tabWidth times the tab count
			// wide. The arrow handler compares against this width.
			strip.addView(holder.layout, new LinearLayout.LayoutParams(tabWidth,
					LinearLayout.LayoutParams.FILL_PARENT));
			// holders and tabItems share the same indexes, and updateTabBar relies on this.
			holders.add(holder);
		}

		scrollView = new HorizontalScrollView(this);
		scrollView.setHorizontalScrollBarEnabled(false);
		// The strip wraps its content, so it can be wider than the screen and scroll.
		scrollView.addView(strip, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.FILL_PARENT));
		scrollView.setOnTouchListener(new NavigationTabTouchUpListener(this));

		leftArrow = new ImageView(this);
		rightArrow = new ImageView(this);
		if (!showArrow) {
			leftArrow.setVisibility(View.GONE);
			rightArrow.setVisibility(View.GONE);
		}
		bar.addView(leftArrow, new LinearLayout.LayoutParams(slipWidth, LinearLayout.LayoutParams.FILL_PARENT));
		// The scroll view takes whatever width is left between the two arrows.
		bar.addView(scrollView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.FILL_PARENT, 1));
		bar.addView(rightArrow, new LinearLayout.LayoutParams(slipWidth, LinearLayout.LayoutParams.FILL_PARENT));
		setContentView(bar, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, barHeight));

		imageHandler = new NavigationTabScrollHandler(this);
		// Message 1 is the only message the handler acts on.
		if (showArrow)
			imageHandler.sendEmptyMessage(1);// 箭头初始图片

		// The first selection follows the page that opened this menu.
		selectPage(getIntent().getStringExtra("fPageid"));
		// Main为其他页面再次启动本菜单时只换"fPageid"并重新加入窗口，这时选中该页面的标签
		bar.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
			@Override
			public void onViewAttachedToWindow(View v) {
				selectPage(getIntent().getStringExtra("fPageid"));
			}

			@Override
			public void onViewDetachedFromWindow(View v) {
			}
		});
	}

	/**
	 * 选中指向该页面的第一个标签并刷新；当前选中的标签已指向该页面、或没有这样的标签时选中不变
	 */
	private void selectPage(String pageId) {
		// A null page id keeps the current selection. So does a page id that the selected tab
		// already points to, which stops the selection from jumping to an earlier tab with the
		// same page.
		boolean keep = pageId == null
				|| (selectedIndex >= 0 && pageId.equals(tabItems.get(selectedIndex).getnPageId()));
		// If no tab matches, selectedIndex stays as it was, which may be -1.
		for (int i = 0; !keep && i < tabItems.size(); i++) {
			if (pageId.equals(tabItems.get(i).getnPageId())) {
				selectedIndex = i;
				break;
			}
		}
		// The bar is redrawn even when the selection has not changed.
		updateTabBar();
	}

	/**
	 * 按选中的标签刷新图片和背景：选中的标签显示选中图片(没有则原图)及选中背景色
	 */
	public void updateTabBar() {
		for (int i = 0; i < holders.size(); i++) {
			NavigationTabItemVo item = tabItems.get(i);
			TabItemViewHolder holder = holders.get(i);
			boolean selected = i == selectedIndex;
			String pic = item.getData_pic();
			// If the selected picture is null or empty, the tab falls back to data_pic.
			if (selected && item.getStyle_selectedPic() != null && !"".equals(item.getStyle_selectedPic()))
				pic = item.getStyle_selectedPic();
			FunctionPublic.setImageDrawable(pic, holder.icon);
			// Tabs that are not selected get a transparent background.
			holder.layout.setBackgroundColor(selected ? FunctionPublic.convertColor(item.getStyle_selectedBgColor())
					: Color.TRANSPARENT);
		}
	}

	public static ArrayList<NavigationTabItemVo> getTabItems(NavigationTab2 tab) {
		return tab.tabItems;
	}

	/**
	 * The index is not range-checked. A value of -1 means that no tab is highlighted.
	 */
	public static void setSelectedIndex(NavigationTab2 tab, int index) {
		tab.selectedIndex = index;
	}

	public static HorizontalScrollView getScrollView(NavigationTab2 tab) {
		return tab.scrollView;
	}

	public static ImageView getLeftArrow(NavigationTab2 tab) {
		return tab.leftArrow;
	}

	public static ImageView getRightArrow(NavigationTab2 tab) {
		return tab.rightArrow;
	}

	public static NavigationHistoryVo getTabStyle(NavigationTab2 tab) {
		return tab.tabStyle;
	}

	public static int getVisibleTabCount(NavigationTab2 tab) {
		return tab.visibleTabCount;
	}

	public static Handler getImageHandler(NavigationTab2 tab) {
		return tab.imageHandler;
	}
}
