/*
 * Maps a numeric module type to a concrete ISelfView, parsing the same JSON element into that
 * module's item VO and, for list, grid, gallery, animation and 360 modules, also into a list of
 * child VOs using a token's generic Type. Types 1 to 6 share one SelfDefineItemVo parsed before
 * the switch; every other type parses its own data inside its case. Unknown types yield null,
 * which FreeAct treats as a module to skip.
 */
package cn.cyrenia.ckj10005132.activity;

import android.content.Context;
import android.widget.ScrollView;

import cn.cyrenia.ckj10005132.activity.free.self.Self360View;
import cn.cyrenia.ckj10005132.activity.free.self.Self720View;
import cn.cyrenia.ckj10005132.activity.free.self.SelfAnimaView;
import cn.cyrenia.ckj10005132.activity.free.self.SelfButtonView;
import cn.cyrenia.ckj10005132.activity.free.self.SelfImageView;
import cn.cyrenia.ckj10005132.activity.free.self.SelfMp3View;
import cn.cyrenia.ckj10005132.activity.free.self.SelfMp4View;
import cn.cyrenia.ckj10005132.activity.free.self.SelfMultLineTextView;
import cn.cyrenia.ckj10005132.activity.free.self.SelfRichTextView;
import cn.cyrenia.ckj10005132.activity.free.self.SelfSignLineTextView;
import cn.cyrenia.ckj10005132.activity.free.self.SelfWebView;
import cn.cyrenia.ckj10005132.activity.free.typegallery.SelfGalleryView;
import cn.cyrenia.ckj10005132.activity.free.typegallery.SelfGalleryView4011;
import cn.cyrenia.ckj10005132.activity.free.typegallery.SelfGalleryView4012;
import cn.cyrenia.ckj10005132.activity.free.typegallery.SelfGalleryView4013;
import cn.cyrenia.ckj10005132.activity.free.typelist.SelfListView4001;
import cn.cyrenia.ckj10005132.activity.free.typelist.SelfListView4002;
import cn.cyrenia.ckj10005132.activity.free.typelist.SelfListView4003;
import cn.cyrenia.ckj10005132.activity.free.typelist.SelfMutiListView;
import cn.cyrenia.ckj10005132.activity.free.typenine.SelfGridView;
import cn.cyrenia.ckj10005132.activity.free.typenine.SelfGridView4006;
import cn.cyrenia.ckj10005132.activity.free.typenine.SelfGridView4007;
import cn.cyrenia.ckj10005132.activity.free.typenine.SelfGridView4008;
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.vo.base.FreePageVo;
import cn.cyrenia.mcd.vo.free.Self360Item2Vo;
import cn.cyrenia.mcd.vo.free.Self360ItemVo;
import cn.cyrenia.mcd.vo.free.Self720ItemVo;
import cn.cyrenia.mcd.vo.free.SelfAnimaItem2Vo;
import cn.cyrenia.mcd.vo.free.SelfAnimaItemVo;
import cn.cyrenia.mcd.vo.free.SelfDefineItemVo;
import cn.cyrenia.mcd.vo.free.SelfGalleryItem2Vo;
import cn.cyrenia.mcd.vo.free.SelfGalleryItemVo;
import cn.cyrenia.mcd.vo.free.SelfGridItem2Vo;
import cn.cyrenia.mcd.vo.free.SelfGridItemVo;
import cn.cyrenia.mcd.vo.free.SelfListViewItem2Vo;
import cn.cyrenia.mcd.vo.free.SelfListViewItemVo;
import cn.cyrenia.mcd.vo.free.SelfMutiListViewItem2Vo;
import cn.cyrenia.mcd.vo.free.SelfMutiListViewItemVo;
import cn.cyrenia.mcd.vo.free.SelfWebItemVo;

import com.google.gson.JsonElement;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Static-only factory; the private constructor blocks instantiation.
 */
public class FreeViewFactory {
	private FreeViewFactory()
	{
		
	}
	
	/**
	 * 返回各个模块
	 * @param type
	 * @param context
	 * @param scroll
	 * @param jsonObj
	 * @param pageVo
	 * @return 对应的模块，类型未知时返回null
	 */
	public static ISelfView getInstance(int type,Context context,ScrollView scroll,JsonElement jsonObj,FreePageVo pageVo)
	{
		// Stays null for every type outside 1 to 6; type 14 assigns it inside its own case.
		SelfDefineItemVo defineItemVo = null;
		// Exactly covers cases 1 to 6, the modules built from the shared define VO.
		if(type >0 && type <=6)
		{
			defineItemVo =  (SelfDefineItemVo) JsonParserUtil.JsonElement2Obj(jsonObj, SelfDefineItemVo.class);
		}

		// Groups: 1–6 simple modules, 7 and 4001–4003 lists, 8 two-column list, 9 and 4006–4008
		// grids, 10 and 4011–4013 galleries, 11 animation, 12 360, 13 720, 14 rich text, 15 web
		// page.
		switch (type) {
		case 1://按钮样式
			return new SelfButtonView(context, defineItemVo,pageVo);
		case 2://图片
			return new SelfImageView(context, defineItemVo,pageVo);
		case 3://单行文本
			return new SelfSignLineTextView(context, defineItemVo);
		case 4://多行文本
			return new SelfMultLineTextView(context, defineItemVo,scroll);
		case 5://视频播放
			return new SelfMp4View(context, defineItemVo);
		case 6://音乐播放
			return new SelfMp3View(context, defineItemVo);
		
		// Cases 4001 to 4003 parse identically and differ only in view class; their braces scope
		// lType, listItemVo and list so each case can declare the same names.
		case 4001: {
			//图片在上样式列表
			Type lType = new SelfListViewItemListToken().getType();
			SelfListViewItemVo listItemVo = (SelfListViewItemVo) JsonParserUtil.JsonElement2Obj(jsonObj,
					SelfListViewItemVo.class);

			ArrayList<SelfListViewItem2Vo> list = JsonParserUtil.parseJsonElement2List(jsonObj, lType);
			return new SelfListView4001(context, pageVo, listItemVo, list, scroll);
		}

		case 4002: {
			//右侧图列表
			Type lType = new SelfListViewItemListToken().getType();
			SelfListViewItemVo listItemVo = (SelfListViewItemVo) JsonParserUtil.JsonElement2Obj(jsonObj,
					SelfListViewItemVo.class);
			
			ArrayList<SelfListViewItem2Vo> list = JsonParserUtil.parseJsonElement2List(jsonObj,lType);
			return new SelfListView4002(context, pageVo, listItemVo, list, scroll);
		}
		
		case 4003: {
			//无图列表
			Type lType = new SelfListViewItemListToken().getType();
			SelfListViewItemVo listItemVo = (SelfListViewItemVo) JsonParserUtil.JsonElement2Obj(jsonObj,
					SelfListViewItemVo.class);
			
			ArrayList<SelfListViewItem2Vo> list = JsonParserUtil.parseJsonElement2List(jsonObj,lType);
			return new SelfListView4003(context, pageVo, listItemVo, list, scroll);
		}
		
		// No braces here, so lType and list are in scope for every later case label; case 7 reuses
		// lType and must use a different list name.
		case 8: //一行两分多行列表
			Type lType = new SelfMutiListViewItemListToken().getType();
			SelfMutiListViewItemVo mutiItemVo = (SelfMutiListViewItemVo) JsonParserUtil.JsonElement2Obj(jsonObj,
					SelfMutiListViewItemVo.class);
			
			ArrayList<SelfMutiListViewItem2Vo> list = JsonParserUtil.parseJsonElement2List(jsonObj,lType);
			return new SelfMutiListView(context, pageVo, mutiItemVo, list, scroll);
		// The 720 module gets a single VO and no child list.
		case 13://720全景
			Self720ItemVo self720ItemVo = (Self720ItemVo) JsonParserUtil.JsonElement2Obj(jsonObj, Self720ItemVo.class);
			return new Self720View(context, self720ItemVo,scroll);
		case 14://富文本编辑器
			// Type 14 falls outside the 1–6 range check, so it parses the define VO itself.
			defineItemVo = (SelfDefineItemVo) JsonParserUtil.JsonElement2Obj(jsonObj, SelfDefineItemVo.class);
			return new SelfRichTextView(context, defineItemVo,scroll);
		case 15://网页模块
			SelfWebItemVo selfWebItemVo = (SelfWebItemVo) JsonParserUtil.JsonElement2Obj(jsonObj, SelfWebItemVo.class);
			return new SelfWebView(context, selfWebItemVo,scroll);
	
		// This gallery takes no ScrollView, unlike the grid and list modules.
		case 10:
			SelfGalleryItemVo galleryItemVo10 = (SelfGalleryItemVo) JsonParserUtil.JsonElement2Obj(jsonObj, SelfGalleryItemVo.class);
			
			Type galleryToken10 = new SelfGalleryItemListToken().getType(); 
			ArrayList<SelfGalleryItem2Vo> selfGalleryList = JsonParserUtil.parseJsonElement2List(jsonObj, galleryToken10);
			return new SelfGalleryView(context, pageVo, galleryItemVo10, selfGalleryList);
		case 11:
			SelfAnimaItemVo selfAnimaItemVo = (SelfAnimaItemVo) JsonParserUtil.JsonElement2Obj(jsonObj, SelfAnimaItemVo.class);
			
			Type lToken = new SelfAnimaItemListToken().getType(); 
			ArrayList<SelfAnimaItem2Vo> selfAnimaList = JsonParserUtil.parseJsonElement2List(jsonObj, lToken);
			return new SelfAnimaView(context, pageVo, selfAnimaItemVo, selfAnimaList);
		case 12:
			Self360ItemVo self360ItemVo = (Self360ItemVo) JsonParserUtil.JsonElement2Obj(jsonObj, Self360ItemVo.class);
			
			
			// lToken was declared in case 11; jumping straight to case 12 leaves it in scope but
			// unassigned, so it must be assigned before use.
			lToken = new Self360ItemListToken().getType(); 
			ArrayList<Self360Item2Vo> self360List = JsonParserUtil.parseJsonElement2List(jsonObj, lToken);
			return new Self360View(context, self360ItemVo, self360List,scroll);
			
		// Type 7 renders with the same view class and list token as 4001.
		case 7:
			// Same rule for lType from case 8: in scope here but unassigned when entering at case
			// 7, hence the assignment.
			lType = new SelfListViewItemListToken().getType();
			SelfListViewItemVo listItemVo = (SelfListViewItemVo) JsonParserUtil.JsonElement2Obj(jsonObj,
					SelfListViewItemVo.class);
			
			ArrayList<SelfListViewItem2Vo> mlist = JsonParserUtil.parseJsonElement2List(jsonObj,lType);
			return new SelfListView4001(context, pageVo, listItemVo, mlist, scroll);
			
		case 9://九宫格
			SelfGridItemVo selfGridItemVo = (SelfGridItemVo) JsonParserUtil.JsonElement2Obj(jsonObj, SelfGridItemVo.class);
			
			Type gToken = new SelfGridItemListToken().getType(); 
			ArrayList<SelfGridItem2Vo> selfGridList = JsonParserUtil.parseJsonElement2List(jsonObj, gToken);
			return new SelfGridView(context, pageVo, selfGridItemVo, selfGridList, scroll);
		// The three grid types share parsing, then the type picks the view class; after the if
		// chain control falls to the final return null.
		case 4006:
		case 4007:
		case 4008:
			selfGridItemVo = (SelfGridItemVo) JsonParserUtil.JsonElement2Obj(jsonObj, SelfGridItemVo.class);
			
			Type gToken2 = new SelfGridItemListToken().getType(); 
			ArrayList<SelfGridItem2Vo> selfGridList2 = JsonParserUtil.parseJsonElement2List(jsonObj, gToken2);
			if(type == 4006)
				return new SelfGridView4006(context, pageVo, selfGridItemVo, selfGridList2, scroll);
			else if(type == 4007)
				return new SelfGridView4007(context, pageVo, selfGridItemVo, selfGridList2, scroll);
			else if(type == 4008)
				return new SelfGridView4008(context, pageVo, selfGridItemVo, selfGridList2, scroll);
			break;
		// 4011 and 4013 are built without the ScrollView; 4012 receives it.
		case 4011://全屏图
			SelfGalleryItemVo galleryItemVo = (SelfGalleryItemVo) JsonParserUtil.JsonElement2Obj(jsonObj, SelfGalleryItemVo.class);
			
			Type galllerToken = new SelfGalleryItemListToken().getType(); 
			ArrayList<SelfGalleryItem2Vo> selfGallery2List = JsonParserUtil.parseJsonElement2List(jsonObj, galllerToken);
			return new SelfGalleryView4011(context, pageVo, galleryItemVo, selfGallery2List);
		case 4012://标准图
			SelfGalleryItemVo galleryItemVo12 = (SelfGalleryItemVo) JsonParserUtil.JsonElement2Obj(jsonObj, SelfGalleryItemVo.class);
			
			Type galllerToken12 = new SelfGalleryItemListToken().getType(); 
			ArrayList<SelfGalleryItem2Vo> selfGallery2List12 = JsonParserUtil.parseJsonElement2List(jsonObj, galllerToken12);
			return new SelfGalleryView4012(context, pageVo, galleryItemVo12, selfGallery2List12,scroll);
		case 4013:
			SelfGalleryItemVo galleryItemVo13 = (SelfGalleryItemVo) JsonParserUtil.JsonElement2Obj(jsonObj, SelfGalleryItemVo.class);
			
			Type galllerToken13 = new SelfGalleryItemListToken().getType(); 
			ArrayList<SelfGalleryItem2Vo> selfGallery2List13 = JsonParserUtil.parseJsonElement2List(jsonObj, galllerToken13);
			return new SelfGalleryView4013(context, pageVo, galleryItemVo13, selfGallery2List13);
		default: 
			break;
		}
		// Reached for the default label and for any case that breaks instead of returning.
		return null;
	}
}
