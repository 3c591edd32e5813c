/*
 * Makes a gallery appear endless. It reports Integer.MAX_VALUE items and maps each position onto
 * the list with position % size, so the pictures repeat in a loop. Every getView call builds a
 * fresh ImageView filling the cell and loads its picture through FunctionPublic.setImageDrawable.
 */
package cn.cyrenia.ckj10005132.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Gallery;
import android.widget.ImageView;

import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.vo.free.SelfGalleryItem2Vo;

import java.util.ArrayList;

public class SelfGalleryViewAdapter extends TempBaseAdapter {
		private Context context; // 上下文
		private ArrayList<SelfGalleryItem2Vo> itemArr;

		public SelfGalleryViewAdapter(Context context,ArrayList<SelfGalleryItem2Vo> itemArr) {
			this.context = context;
			this.itemArr = itemArr;
		}

		/**
		 * Scrolling therefore never reaches an end, and every position method below wraps its
		 * position with modulo.
		 */
		public int getCount() {
			// 返回最大值
			return Integer.MAX_VALUE;
		}

		public Object getItem(int position) {
			// With 3 items, position 7 gives item 1. An empty list makes the modulo divide by zero
			// and throw ArithmeticException.
			return itemArr.get(position%itemArr.size());
		}

		public long getItemId(int position) {
			return position%itemArr.size();
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			// A new view is made on each call and convertView is ignored, so recycled views never
			// carry an earlier picture.
			ImageView imageView = new ImageView(context);

			FunctionPublic.setImageDrawable(itemArr.get(position%itemArr.size()).getData_pic(), imageView);

			imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
			imageView.setLayoutParams(new Gallery.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));

			return imageView;
		}
	}
