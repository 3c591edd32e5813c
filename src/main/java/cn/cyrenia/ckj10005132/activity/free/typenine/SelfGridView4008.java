package cn.cyrenia.ckj10005132.activity.free.typenine;

import android.content.Context;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ScrollView;

import cn.cyrenia.ckj10005132.HQCHApplication;
import cn.cyrenia.ckj10005132.activity.ISelfView;
import cn.cyrenia.ckj10005132.adapter.SelfGridView4008Adapter;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.vo.base.FreePageVo;
import cn.cyrenia.mcd.vo.free.SelfGridItem2Vo;
import cn.cyrenia.mcd.vo.free.SelfGridItemVo;

import java.util.ArrayList;

/**
 * 九宫格(4008)：文字压在图片底部，列数、间距、背景取自vo
 */
public class SelfGridView4008 extends GridView implements ISelfView{
	private Context context;
	private ScrollView parentScroll;
	
	private SelfGridView4008Adapter adapter;
	private SelfGridItemVo vo;
	private ArrayList<SelfGridItem2Vo> item2List;
	private FreePageVo pageVo;

	public SelfGridView4008(Context context,FreePageVo pageVo,SelfGridItemVo vo, ArrayList<SelfGridItem2Vo> list, ScrollView parentScroll) {
		super(context);
		this.context = context;
		this.pageVo = pageVo;
		this.vo = vo;
		this.item2List = list;
		this.parentScroll = parentScroll;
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
		adapter = new SelfGridView4008Adapter(context,vo,item2List);
		
		//设置项点击，nFlag为"1"时打开对应页面
		this.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
				SelfGridItem2Vo tempItemVo = item2List.get(position);
				if ("1".equals(tempItemVo.getnFlag()))
					HQCHApplication.mainActivity.pageGroup.goNextPage(pageVo.getSys_pageID(), tempItemVo.getnPageId(),
							true, tempItemVo.getnPageType(), tempItemVo.getnPageModuleType());
			}
		});
		
		//按下时禁止父容器scrollview拦截，抬起时恢复
		this.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent event) {
				parentScroll.requestDisallowInterceptTouchEvent(event.getAction() != MotionEvent.ACTION_UP);
				return false;
			}
		});
	}
}
