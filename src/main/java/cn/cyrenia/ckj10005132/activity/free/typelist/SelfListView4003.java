package cn.cyrenia.ckj10005132.activity.free.typelist;

import android.content.Context;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.ScrollView;

import cn.cyrenia.ckj10005132.R;
import cn.cyrenia.ckj10005132.activity.ISelfView;
import cn.cyrenia.ckj10005132.adapter.SelfListViewAdapter;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.vo.base.FreePageVo;
import cn.cyrenia.mcd.vo.free.SelfListViewItem2Vo;
import cn.cyrenia.mcd.vo.free.SelfListViewItemVo;

import java.util.ArrayList;

/**
 * 自运营-类型-列表-4003(无图列表)
 */
public class SelfListView4003 extends ListView implements ISelfView{
	private Context context;
	private ScrollView parentScroll;
	
	private SelfListViewItemVo vo;
	private ArrayList<SelfListViewItem2Vo> item2List;
	private FreePageVo pageVo;

	public SelfListView4003(Context context,FreePageVo pageVo,SelfListViewItemVo vo, ArrayList<SelfListViewItem2Vo> list, ScrollView parentScroll) {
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

	}

	@Override
	public boolean isOnMethod() {
		return false;
	}

	@Override
	public void init(){
		//设置背景
		FunctionPublic.setBackground(this, vo.getStyle_bgType(), vo.getStyle_bgPic(),
				vo.getStyle_bgColor(), vo.getStyle_bgAlpha());
		//选择器颜色设置透明
		this.setCacheColorHint(Color.TRANSPARENT);
		
		this.setAdapter(new SelfListViewAdapter(context, vo, item2List, R.layout.item_list_4003));
		
		//设置项点击
		this.setOnItemClickListener(new ListItemClickListener4003(this, item2List, pageVo));
		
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
