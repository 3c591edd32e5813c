package cn.cyrenia.ckj10005132.activity.free.typelist;

import android.content.Context;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ScrollView;

import cn.cyrenia.ckj10005132.activity.ISelfView;
import cn.cyrenia.ckj10005132.adapter.SelfMutiListViewAdapter;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.vo.base.FreePageVo;
import cn.cyrenia.mcd.vo.free.SelfMutiListViewItem2Vo;
import cn.cyrenia.mcd.vo.free.SelfMutiListViewItem2VoParent;
import cn.cyrenia.mcd.vo.free.SelfMutiListViewItemVo;

import java.util.ArrayList;

/**
 * 自运营-类型-分组列表-8：item中每一项是一组(组标题data_text)，组的item是它的子项
 */
public class SelfMutiListView extends ExpandableListView implements ISelfView{
	private Context context;
	private ScrollView parentScroll;
	
	private SelfMutiListViewItemVo vo;
	private ArrayList<SelfMutiListViewItem2Vo> item2List;
	private ArrayList<SelfMutiListViewItem2VoParent> parentItemList = new ArrayList<SelfMutiListViewItem2VoParent>();
	private FreePageVo pageVo;

	// 供监听器访问的静态方法
	public static ArrayList getParentItemList(SelfMutiListView view) {
		return view.parentItemList;
	}

	public SelfMutiListView(Context context,FreePageVo pageVo,SelfMutiListViewItemVo vo, ArrayList<SelfMutiListViewItem2Vo> list, ScrollView parentScroll) {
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
		
		//每一项为一组，它的item为组内子项
		for (SelfMutiListViewItem2Vo itemVo : item2List) {
			SelfMutiListViewItem2VoParent parent = new SelfMutiListViewItem2VoParent();
			parent.setData_text(itemVo.getData_text());
			parent.setChildItemList(itemVo.getItem() != null ? itemVo.getItem() : new ArrayList<SelfMutiListViewItem2Vo>());
			parentItemList.add(parent);
		}
		
		this.setAdapter(new SelfMutiListViewAdapter(context, vo, parentItemList));
		//默认展开所有组
		for (int i = 0; i < parentItemList.size(); i++) {
			this.expandGroup(i);
		}
		
		//设置子项点击
		this.setOnChildClickListener(new MultiListChildClickListener(this, pageVo));
		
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
