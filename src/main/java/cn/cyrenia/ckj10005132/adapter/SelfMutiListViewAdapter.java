package cn.cyrenia.ckj10005132.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import cn.cyrenia.ckj10005132.R;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.vo.free.SelfMutiListViewItem2Vo;
import cn.cyrenia.mcd.vo.free.SelfMutiListViewItem2VoParent;
import cn.cyrenia.mcd.vo.free.SelfMutiListViewItemVo;

import java.util.ArrayList;

/**
 * 分组列表(8)的适配器：组标题用文字1样式，子项(左右两段文字)用文字2样式
 */
public class SelfMutiListViewAdapter extends BaseExpandableListAdapter {
	private LayoutInflater mInflater;
	private ArrayList<SelfMutiListViewItem2VoParent> parentList;// 分组数据
	private SelfMutiListViewItemVo vo;
	
	public SelfMutiListViewAdapter(Context context,SelfMutiListViewItemVo vo,ArrayList<SelfMutiListViewItem2VoParent> parentList){
		this.vo = vo;
		this.parentList = parentList;
		mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getGroupCount() {
		return parentList.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return parentList.get(groupPosition).getChildItemList().size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return parentList.get(groupPosition);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return parentList.get(groupPosition).getChildItemList().get(childPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.item_mutilist_group, parent, false);
			setRowHeight(convertView);
			FunctionPublic.setTextStyle((TextView) convertView, vo.getStyle_text1Size(), vo.getStyle_text1Color(),
					vo.getStyle_text1Bold());
		}
		((TextView) convertView).setText(parentList.get(groupPosition).getData_text());
		return convertView;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
			ViewGroup parent) {
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.item_mutilist_child, parent, false);
			setRowHeight(convertView);
			FunctionPublic.setTextStyle((TextView) convertView.findViewById(R.id.list_item_text1),
					vo.getStyle_text2Size(), vo.getStyle_text2Color(), vo.getStyle_text2Bold());
			FunctionPublic.setTextStyle((TextView) convertView.findViewById(R.id.list_item_text2),
					vo.getStyle_text2Size(), vo.getStyle_text2Color(), vo.getStyle_text2Bold());
		}
		SelfMutiListViewItem2Vo itemVo = (SelfMutiListViewItem2Vo) getChild(groupPosition, childPosition);
		((TextView) convertView.findViewById(R.id.list_item_text1)).setText(itemVo.getData_text());
		((TextView) convertView.findViewById(R.id.list_item_text2)).setText(itemVo.getData_text2());
		return convertView;
	}

	// 行高
	private void setRowHeight(View row) {
		int rowHeight = FunctionPublic.getConvertValue(vo.getStyle_rowHeight());
		if (rowHeight > 0)
			row.getLayoutParams().height = rowHeight;
	}
}
