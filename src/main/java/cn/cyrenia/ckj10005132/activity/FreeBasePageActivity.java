package cn.cyrenia.ckj10005132.activity;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10005132.HQCHApplication;
import cn.cyrenia.mcd.util.file.SDFileUtils;
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.vo.base.FreePageVo;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import java.io.File;

/**
 * 自由页面基类：读取页面json("pageJson")，得到页面信息及模块列表，并创建底部菜单；每次显示(含返回、回首页)时底部菜单随本页面
 */
public class FreeBasePageActivity extends Activity {
	protected FreePageVo pageVo;// 页面信息
	protected JsonArray jsonArray;// 页面中的模块
	protected int mainHeight;// 页面可用高度
	protected int topHeight = 0;// 头部高度
	protected int bottomHeight = 0;// 底部菜单高度
	private boolean bottomCreated;// onCreate刚创建过底部菜单，首次onResume不再创建

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String pageJson = getIntent().getStringExtra("pageJson");
		// pageJson is a file name that is resolved inside the resource directory.
		String str = SDFileUtils.readFileSD(new File(HQCHApplication.instance.getResourceDir(), pageJson));
		pageVo = (FreePageVo) JsonParserUtil.parseJson2Vo(str, FreePageVo.class);
		// If the file does not parse into a page, jsonArray stays null and no bottom menu is
		// created, either now or on later resumes.
		if (pageVo != null) {
			jsonArray = new JsonParser().parse(str).getAsJsonObject().getAsJsonArray("item");
			mainHeight = HQCHApplication.screenHeight;
			// createBottom returns the height of the bottom menu, which is kept in bottomHeight.
			bottomHeight = HQCHApplication.mainActivity.createBottom(pageVo.getStyle_bFlag(),
					pageVo.getStyle_bNavID(), pageVo.getSys_pageID());
			bottomCreated = true;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Only the first onResume after onCreate is skipped, so the menu is not built twice. Every
		// later resume rebuilds the menu so that it follows this page.
		if (bottomCreated)
			bottomCreated = false;
		else if (pageVo != null)
			HQCHApplication.mainActivity.createBottom(pageVo.getStyle_bFlag(), pageVo.getStyle_bNavID(),
					pageVo.getSys_pageID());
	}
}
