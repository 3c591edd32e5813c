/*
 * Fills a grid with one item_selfgrid2_4 cell per SelfGridItem2Vo, whose container is a
 * FrameLayout. The image is square and both the image and the text are one column wide. The column
 * width is computed once in the constructor from the grid's SelfGridItemVo. A GridItemHolder4008
 * tag carries the views, so sizing and text style are applied only when a cell is first inflated.
 * Every getView call refills the picture, through getCachedDrawable, and the text.
 */
package cn.cyrenia.ckj10005132.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.cyrenia.ckj10005132.HQCHApplication;
import cn.cyrenia.ckj10005132.R;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.vo.free.SelfGridItem2Vo;
import cn.cyrenia.mcd.vo.free.SelfGridItemVo;

import java.util.ArrayList;

public class SelfGridView4008Adapter extends TempBaseAdapter {
	private LayoutInflater mInflater;
	private ArrayList<SelfGridItem2Vo> item2List;// Grid数据
	private int itemWidth = 1;
	private SelfGridItemVo vo;
	
	public SelfGridView4008Adapter(Context context,SelfGridItemVo vo,ArrayList<SelfGridItem2Vo> item2List){
		this.vo = vo;
		this.item2List = item2List;
		mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Grid子项的宽度
		itemWidth = ((int)(vo.getSys_w()*HQCHApplication.scaleUnite)
										- FunctionPublic.getConvertValue(vo.getStyle_margin())*2
										- (FunctionPublic.str2int(vo.getStyle_columnNum()) - 1)
										* FunctionPublic.getConvertValue(vo.getStyle_columnSpace()))
											/ FunctionPublic.str2int(vo.getStyle_columnNum());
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
		GridItemHolder4008 holder;
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.item_selfgrid2_4, null);
			holder = new GridItemHolder4008(this);
			// The container is cast to FrameLayout, matching item_selfgrid2_4, while the ids are
			// the same as in the other grid layouts.
			holder.layout = (FrameLayout) convertView.findViewById(R.id.selfgrid50_item_container);
			holder.imageView = (ImageView) convertView.findViewById(R.id.selfgrid50_item_image);
			holder.textView = (TextView) convertView.findViewById(R.id.selfgrid50_item_text);
			
			holder.imageView.getLayoutParams().width = itemWidth;
			holder.imageView.getLayoutParams().height = itemWidth;
			holder.textView.getLayoutParams().width = itemWidth;

			FunctionPublic.setTextStyle(holder.textView, vo.getStyle_text1Size(), vo.getStyle_text1Color(),
					vo.getStyle_text1Bold());
			
			convertView.setTag(holder);
		} else {
			// A recycled cell already has its sizes and text style; only its contents change
			// below.
			holder = (GridItemHolder4008) convertView.getTag();
		}
		
		// A null item skips the refill below, so a recycled cell keeps the previous item's picture
		// and text.
		SelfGridItem2Vo itemVo = item2List.get(position);
		// A view the item lacks is hidden again, so a recycled view keeps no picture or text of an
		// earlier item.
		if (itemVo != null) {
			// Only a null picture hides the image. An empty path is still passed to
			// getCachedDrawable.
			if (itemVo.getData_pic() != null) {
				holder.imageView.setVisibility(View.VISIBLE);
				Drawable drawable= getCachedDrawable(itemVo.getData_pic());
				holder.imageView.setImageDrawable(drawable);
				holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
			} else {
				holder.imageView.setVisibility(View.GONE);
			}
			// Both null and empty text hide the label.
			if (itemVo.getData_text() != null
					&& !(itemVo.getData_text()
									.equals(""))) {
				holder.textView.setVisibility(View.VISIBLE);
				holder.textView.setText(itemVo.getData_text());
			} else {
				holder.textView.setVisibility(View.GONE);
			}
		}
		
		return convertView;
	}

}
