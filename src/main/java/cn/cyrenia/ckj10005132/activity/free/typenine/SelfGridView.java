package cn.cyrenia.ckj10005132.activity.free.typenine;

import android.content.Context;
import android.graphics.Color;
import android.widget.GridView;
import android.widget.ScrollView;

import cn.cyrenia.ckj10005132.activity.ISelfView;
import cn.cyrenia.ckj10005132.adapter.SelfGridView4006Adapter;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.vo.base.FreePageVo;
import cn.cyrenia.mcd.vo.free.SelfGridItem2Vo;
import cn.cyrenia.mcd.vo.free.SelfGridItemVo;

import java.util.ArrayList;

/**
 * 九宫格(9)：图片在上、文字在下，列数、间距、背景取自vo
 */
public class SelfGridView extends GridView implements ISelfView{
	private Context context;
	private ScrollView parentScroll;
	
	private SelfGridView4006Adapter adapter;//与4006相同的子项样式
	private SelfGridItemVo vo;
	private ArrayList<SelfGridItem2Vo> itemList;
	private FreePageVo pageVo;

	// 供监听器访问的静态方法
	public static ArrayList getItemList(SelfGridView view) {
		return view.itemList;
	}

	public static FreePageVo getPageVo(SelfGridView view) {
		return view.pageVo;
	}

	public static ScrollView getParentScroll(SelfGridView view) {
		return view.parentScroll;
	}

	public SelfGridView(Context context,FreePageVo pageVo,SelfGridItemVo vo, ArrayList<SelfGridItem2Vo> list, ScrollView parentScroll) {
		super(context);
		this.context = context;
		this.pageVo = pageVo;
		this.vo = vo;
		this.itemList = list;
		this.parentScroll = parentScroll;
		if(itemList!= null && itemList.size() > 0){
			this.init();
		}

	}
	@Override
	public void onDestroy() {

	}

	@Override
	public void onPause() {

	}

	@Override
	public void onResume() {
		this.setAdapter(adapter);
	}

	@Override
	public boolean isOnMethod() {
		return true;
	}
	@Override
	public void init(){
		//设置背景
		FunctionPublic.setBackground(this, vo.getStyle_bgType(), vo.getStyle_bgPic(),
				vo.getStyle_bgColor(), vo.getStyle_bgAlpha());
		//选择器颜色设置透明
		this.setCacheColorHint(Color.TRANSPARENT);
		
		//设置相对于整个人容器的边距
		int margin = FunctionPublic.getConvertValue(vo.getStyle_margin());
		this.setPadding(margin, margin, margin, margin);

		//设置grid样式属性
		this.setNumColumns(FunctionPublic.str2int(vo.getStyle_columnNum()));
		this.setHorizontalSpacing(FunctionPublic.getConvertValue(vo.getStyle_columnSpace()));	
		this.setVerticalSpacing(FunctionPublic.getConvertValue(vo.getStyle_rowSpace()));
		
		//设置adapter
		adapter = new SelfGridView4006Adapter(context,vo,itemList);
		
		//设置项点击
		this.setOnItemClickListener(new GridItemClickListener(this));
		
		//选取区域应用父容器触摸事件
		this.setOnTouchListener(new GridTouchListener(this));
	}
}
