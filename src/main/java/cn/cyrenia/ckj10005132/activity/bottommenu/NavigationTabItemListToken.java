package cn.cyrenia.ckj10005132.activity.bottommenu;

import cn.cyrenia.mcd.vo.navigation.NavigationTabItemVo;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Captures ArrayList<NavigationTabItemVo> for Gson deserialization; each instance also keeps the
 * NavigationTab2 that created it.
 */
public final class NavigationTabItemListToken extends TypeToken<ArrayList<NavigationTabItemVo>>
{
	public NavigationTabItemListToken(NavigationTab2 caller) {
		this.caller=caller;
	}
	
	final NavigationTab2 caller;
}
