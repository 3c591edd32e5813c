/*
 * On finger-down, reads the tab's data object from the view tag and marks its list position as the
 * owning NavigationTab2's selected index. It then redraws the tab bar and, when the tab has a page
 * id, opens that page through the main activity's page group.
 */
package cn.cyrenia.ckj10005132.activity.bottommenu;

import android.view.MotionEvent;
import android.view.View;

import cn.cyrenia.ckj10005132.HQCHApplication;
import cn.cyrenia.ckj10005132.R;
import cn.cyrenia.mcd.vo.navigation.NavigationTabItemVo;

/**
 * 按下导航标签时选中该标签并跳转到对应页面
 */
public final class NavigationTabClickListener implements View.OnTouchListener
{
	public NavigationTabClickListener(NavigationTab2 caller) {
		this.caller=caller;
	}
	final NavigationTab2 caller;
	@Override
	public final boolean onTouch(View v, MotionEvent event)
	{
		switch (event.getAction())
		{
			case MotionEvent.ACTION_DOWN :
			{
				// 按下的数据
				NavigationTabItemVo tabItemVo = (NavigationTabItemVo) v.getTag(R.string.tabItemTag);
				// indexOf gives -1 when the tag object is not in the item list.
				NavigationTab2.setSelectedIndex(caller, NavigationTab2.getTabItems(caller).indexOf(tabItemVo));
				String pageId = tabItemVo.getnPageId();
				if (pageId != null)
				{
					caller.updateTabBar();
					HQCHApplication.mainActivity.pageGroup.goNextPage(pageId, pageId, false,tabItemVo.getnPageType(),"");
				}
				else
				{
					caller.updateTabBar();
				}
				break;
			}

			default :
				break;
		}

		// Returning false leaves the touch unconsumed, so other handling of it still runs.
		return false;
	}

}
