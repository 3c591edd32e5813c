/*
 * Reads a top-bar JSON file and builds the matching ITopView; only module type 1001 is recognised,
 * giving a NavigationHistoryView titled with the page's name, and every other case returns null.
 */
package cn.cyrenia.ckj10005132.activity;

import android.content.Context;

import cn.cyrenia.ckj10005132.activity.topmenu.ITopView;
import cn.cyrenia.ckj10005132.activity.topmenu.NavigationHistoryView;
import cn.cyrenia.mcd.util.file.SDFileUtils;
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.vo.base.BasePageItemVo;
import cn.cyrenia.mcd.vo.base.FreePageVo;
import cn.cyrenia.mcd.vo.navigation.NavigationHistoryVo;

import java.io.File;

public class TopMenuFactory {
	private TopMenuFactory()
	{
		
	}
	
	public static ITopView getInstance(Context context,File file,FreePageVo pageVo)
	{
		String str = SDFileUtils.readFileSD(file);
		//首先判断解析是否正确，不正确应当不显示该项
		BasePageItemVo basePageItemVo = (BasePageItemVo) JsonParserUtil.parseJson2Vo(str, NavigationHistoryVo.class);
		if(basePageItemVo != null)
		{
			int type = basePageItemVo.getSys_moduleType();
			switch (type) {
			case 1001:
				//item或子去vo
				NavigationHistoryVo vo = (NavigationHistoryVo) JsonParserUtil.parseJson2Vo(str, NavigationHistoryVo.class);
				if(vo != null)
					return new NavigationHistoryView(context, vo,pageVo.getData_pageName()); 
				else
					return null;
			
			default:
				break;
			}
		}

		return null;
	}
}
