/*
 * Shows a styled grid of entries within a scrolling page, driven by the ISelfView lifecycle. The
 * constructor keeps the page data, style record, entry list and parent ScrollView, and calls init
 * only for a non-empty list. init sets background, padding, columns and spacing from the style
 * record, builds the adapter, and registers click and touch listeners that are handed this view.
 * Attaching the adapter waits for onResume, so the grid stays empty until the host resumes it.
 */
package cn.cyrenia.ckj10005132.activity.free.typenine;

import android.content.Context;
import android.graphics.Color;
import android.widget.GridView;
import android.widget.ScrollView;

import cn.cyrenia.ckj10005132.activity.ISelfView;
import cn.cyrenia.ckj10005132.adapter.SelfGridView4007Adapter;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.vo.base.FreePageVo;
import cn.cyrenia.mcd.vo.free.SelfGridItem2Vo;
import cn.cyrenia.mcd.vo.free.SelfGridItemVo;

import java.util.ArrayList;

public class SelfGridView4007 extends GridView implements ISelfView{
	private Context context;
	private ScrollView parentScroll;
	
	private SelfGridView4007Adapter adapter;
	private SelfGridItemVo vo;
	private ArrayList<SelfGridItem2Vo> item2List;
	private FreePageVo pageVo;

	// 供监听器访问的静态方法
	public static ArrayList getItem2List(SelfGridView4007 view) {
		return view.item2List;
	}

	public static FreePageVo getPageVo(SelfGridView4007 view) {
		return view.pageVo;
	}

	public static ScrollView getParentScroll(SelfGridView4007 view) {
		return view.parentScroll;
	}

	public SelfGridView4007(Context context,FreePageVo pageVo,SelfGridItemVo vo, ArrayList<SelfGridItem2Vo> list, ScrollView parentScroll) {
		super(context);
		this.context = context;
		this.pageVo = pageVo;
		this.vo = vo;
		this.item2List = list;
		this.parentScroll = parentScroll;
		// A null or empty list leaves the view unstyled and without listeners, and adapter remains
		// null for any later onResume call.
		if(item2List!= null && item2List.size() > 0){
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
		// init only creates the adapter; binding it here ties the display of entries to the host's
		// resume, and each resume rebinds it.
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
		// The one style margin value becomes equal padding on every side, keeping entries inset
		// while the background still covers the full view.
		this.setPadding(margin, margin, margin, margin);

		//设置grid样式属性
		this.setNumColumns(FunctionPublic.str2int(vo.getStyle_columnNum()));
		this.setHorizontalSpacing(FunctionPublic.getConvertValue(vo.getStyle_columnSpace()));	
		this.setVerticalSpacing(FunctionPublic.getConvertValue(vo.getStyle_rowSpace()));
		
		 //设置adapter
        adapter = new SelfGridView4007Adapter(context,vo,item2List);
        
        //设置项点击
        this.setOnItemClickListener(new Grid4007ItemClickListener(this));
        
		//选取区域应用父容器触摸事件
       this.setOnTouchListener(new Grid4007TouchListener(this));
      
		
	}
}
