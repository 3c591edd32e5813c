/*
 * Handles message 1 by measuring which part of the tab bar's scroll view is visible. It then swaps
 * each side arrow between the style's normal and light images. The left arrow depends on whether
 * the view is near its left end, and the right arrow on whether it is near the estimated content
 * width.
 */
package cn.cyrenia.ckj10005132.activity.bottommenu;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;

import cn.cyrenia.ckj10005132.HQCHApplication;
import cn.cyrenia.mcd.util.FunctionPublic;

public final class NavigationTabScrollHandler extends Handler{
	public NavigationTabScrollHandler(NavigationTab2 caller) {
		this.caller=caller;
	}
	
	final NavigationTab2 caller;
	
	@Override
	public final void handleMessage(Message msg)
	{
		if (msg.what == 1)
		{
			Rect r=new Rect();
			// 当手指离开屏幕的时候
			NavigationTab2.getScrollView(caller).getLocalVisibleRect(r);
			// Within 10 pixels of the left edge counts as fully scrolled left.
			if(r.left<=10)
			{
				NavigationTab2.getLeftArrow(caller).setImageDrawable(HQCHApplication.getInstance().getCachedDrawable(NavigationTab2.getTabStyle(caller).getStyle_slipLeftPic()));
			}else{
				NavigationTab2.getLeftArrow(caller).setImageDrawable(HQCHApplication.getInstance().getCachedDrawable(NavigationTab2.getTabStyle(caller).getStyle_slipLeftLightPic()));
			}
			// Content width is estimated as per-tab width times tab count, in integer math.
			// Example: screen 480, slip width 40, 4 visible tabs gives (480-80)/4 = 100 per tab; 6
			// tabs give 600, so the right end is reached once r.right >= 590.
			if (r.right >=((HQCHApplication.screenWidth-FunctionPublic.str2int(NavigationTab2.getTabStyle(caller).getStyle_slipWidth())*2)/NavigationTab2.getVisibleTabCount(caller))*NavigationTab2.getTabItems(caller).size()-10)
			{
				NavigationTab2.getRightArrow(caller).setImageDrawable(HQCHApplication.getInstance().getCachedDrawable(NavigationTab2.getTabStyle(caller).getStyle_slipRightPic()));
			}else{
				NavigationTab2.getRightArrow(caller).setImageDrawable(HQCHApplication.getInstance().getCachedDrawable(NavigationTab2.getTabStyle(caller).getStyle_slipRightLightPic()));
			}
		}
	}
}
