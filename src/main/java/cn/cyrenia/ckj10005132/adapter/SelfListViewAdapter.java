package cn.cyrenia.ckj10005132.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.cyrenia.ckj10005132.R;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.vo.free.SelfListViewItem2Vo;
import cn.cyrenia.mcd.vo.free.SelfListViewItemVo;

import java.util.ArrayList;

/**
 * 列表(4001/4002/4003)的适配器，行布局由列表类型决定；无图布局中没有图片控件
 */
public class SelfListViewAdapter extends TempBaseAdapter {
	private LayoutInflater mInflater;
	private ArrayList<SelfListViewItem2Vo> item2List;// 列表数据
	private SelfListViewItemVo vo;
	private int layoutId;// 行布局
	
	public SelfListViewAdapter(Context context,SelfListViewItemVo vo,ArrayList<SelfListViewItem2Vo> item2List,int layoutId){
		this.vo = vo;
		this.item2List = item2List;
		this.layoutId = layoutId;
		mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	
	@Override
	public int getCount() {
		return item2List.size();
	}

	@Override
	public Object getItem(int position) {
		return item2List.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = mInflater.inflate(layoutId, parent, false);
			// 行高
			int rowHeight = FunctionPublic.getConvertValue(vo.getStyle_rowHeight());
			if (rowHeight > 0)
				convertView.getLayoutParams().height = rowHeight;
			FunctionPublic.setTextStyle((TextView) convertView.findViewById(R.id.list_item_text1),
					vo.getStyle_text1Size(), vo.getStyle_text1Color(), vo.getStyle_text1Bold());
			FunctionPublic.setTextStyle((TextView) convertView.findViewById(R.id.list_item_text2),
					vo.getStyle_text2Size(), vo.getStyle_text2Color(), vo.getStyle_text2Bold());
		}
		
		SelfListViewItem2Vo itemVo = item2List.get(position);
		ImageView imageView = (ImageView) convertView.findViewById(R.id.list_item_image);
		if (imageView != null)
			imageView.setImageDrawable(getCachedDrawable(itemVo.getData_pic()));
		((TextView) convertView.findViewById(R.id.list_item_text1)).setText(itemVo.getData_text());
		TextView text2 = (TextView) convertView.findViewById(R.id.list_item_text2);
		text2.setText(itemVo.getData_text2());
		text2.setVisibility(text2.length() > 0 ? View.VISIBLE : View.GONE);
		
		return convertView;
	}

}
