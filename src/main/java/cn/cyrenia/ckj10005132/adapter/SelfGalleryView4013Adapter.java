/*
 * Supplies a gallery with one ImageView per SelfGalleryItem2Vo, each three fifths of the screen
 * width wide. Bitmaps come from getCachedBitmap in the base adapter. They are remembered per
 * position through weak references, so a bitmap the garbage collector has reclaimed is simply
 * fetched again on the next request. createReflectedImages turns a bitmap into a taller one with a
 * fading mirrored copy underneath; getView here shows the plain bitmap and does not call it.
 */
package cn.cyrenia.ckj10005132.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Gallery;
import android.widget.ImageView;

import cn.cyrenia.ckj10005132.HQCHApplication;
import cn.cyrenia.mcd.vo.free.SelfGalleryItem2Vo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

public class SelfGalleryView4013Adapter extends TempBaseAdapter {
	private Context mContext;
	private ArrayList<SelfGalleryItem2Vo> itemArr;
	/**
	 * Maps an adapter position to a weak reference to that position's bitmap. Memory pressure can
	 * clear an entry's bitmap without removing the entry.
	 */
	private HashMap<Integer,WeakReference<Bitmap>> mBitmapMap;

	public SelfGalleryView4013Adapter(Context c,
			ArrayList<SelfGalleryItem2Vo> itemArr) {
		mContext = c;
		this.itemArr = itemArr;
		mBitmapMap = new HashMap<Integer,WeakReference<Bitmap>>();
	}

	public int getCount() {
		// The count is finite and equals the list size, so every position maps straight onto an
		// item.
		return itemArr.size();
	}

	public Object getItem(int position) {
		return itemArr.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	// create a new ImageView for each item referenced by the Adapter
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView i;
		if (convertView == null)// 如果它是空的(null)just instantiate
		{
			i = new ImageView(mContext);
			// The id is set only when the view is created. A recycled view keeps the id of the
			// position it was first made for.
			i.setId(position);
			i.setScaleType(ImageView.ScaleType.FIT_CENTER);
		} else {
			i = (ImageView) convertView;
		}
		// The width is set on every call, new or recycled. For example, a 1080-pixel screen gives
		// 1080*3/5 = 648 pixels.
		i.setLayoutParams(new Gallery.LayoutParams((HQCHApplication.screenWidth*3)/5,
				ViewGroup.LayoutParams.FILL_PARENT));
		i.setImageBitmap(getBitMap(mContext, position));// 设置图标
		((BitmapDrawable)i.getDrawable()).setAntiAlias(true);
		return i;
	}

	/**
	 * 创建倒影
	 * 
	 * @param bitmap
	 * @return
	 */
	public Bitmap createReflectedImages(Bitmap bitmap) {
		// The output is the source plus a strip below it, height + height/5 tall, drawn onto a new
		// ARGB_8888 bitmap. The source bitmap is left untouched.
		Bitmap reflectionImage = null;
		Bitmap bitmapWithReflection = null;
		Matrix matrix = null;

		Canvas canvas = null;
		final int reflectionGap = 2;
		Paint defaultPaint = null;
		Paint paint = null;
		LinearGradient shader = null;
		int width = 0;
		int height = 0;
		defaultPaint = new Paint();
		paint = new Paint();
		// 得到图片的宽高
		width = bitmap.getWidth();
		height = bitmap.getHeight();
		// 初始化matrix
		matrix = new Matrix();
		matrix.reset();
		// 图片缩放，x轴变为原来的1倍，y轴变为原来的-1倍
		matrix.preScale(1, -1);
		// 创建反射图片
		reflectionImage = Bitmap.createBitmap(bitmap, 0, (height / 2), width,
				(height / 2), matrix, false);

		// For a 200-pixel-high source, the result is 240 high. The 100-row mirrored half is drawn
		// from y 202, and only the rows that fit inside the canvas appear.
		bitmapWithReflection = Bitmap.createBitmap(width, (height + height / 5), Bitmap.Config.ARGB_8888);
		// The original is then drawn one pixel down, at y 1, and the mirrored lower half below it
		// after the 2-pixel gap.
		canvas = new Canvas(bitmapWithReflection);
		Paint paint0 = new Paint();
		paint0.setColor(Color.TRANSPARENT);
		canvas.drawRect(0, 0, width, 1, paint0);
		
		canvas.setDrawFilter(new PaintFlagsDrawFilter(0,
				Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
		// 这里需要在图片下方留出画反射图的位置
		canvas.drawBitmap(bitmap, 0, 1, null);
		defaultPaint.setColor(Color.TRANSPARENT);
		canvas.drawRect(0, height, width, reflectionGap, defaultPaint);
		// 画出反射图
		canvas.drawBitmap(reflectionImage, 0, height + reflectionGap, null);
		// A vertical gradient runs from partly opaque white at the source's bottom edge to fully
		// transparent at the end. With DST_IN, only the gradient's alpha is applied to the pixels
		// already drawn there, so the reflection fades out downward.
		shader = new LinearGradient(0, height, 0,
				bitmapWithReflection.getHeight() + reflectionGap, 0x70ffffff,
				0x00ffffff, Shader.TileMode.CLAMP);
		paint.setShader(shader);

		paint.setAntiAlias(true);
		// 蒙上一层从白到透明的渐变
		paint.setXfermode(new PorterDuffXfermode(
				PorterDuff.Mode.DST_IN));
		canvas.drawRect(0, height, width, bitmapWithReflection.getHeight()
				+ reflectionGap, paint);
		// The flipped half is only an intermediate whose pixels are now copied into the result, so
		// it is recycled before returning.
		reflectionImage.recycle();
		return bitmapWithReflection;
	}
	
	public Bitmap getBitMap(Context context, int position) {
		Bitmap bit = null;
		// A live cached bitmap is returned at once. A missing entry, or one whose bitmap was
		// reclaimed, falls through to a fresh load.
		WeakReference<Bitmap> bitmapRef = mBitmapMap.get(position);
		if(bitmapRef!=null){
			bit = bitmapRef.get();
			if(bit!=null){
				return bit;
			}
		}
		
		// The modulo keeps the index inside the list for any non-negative position. Within
		// getCount it leaves the position unchanged.
		String path = itemArr.get(position%itemArr.size()).getData_pic();
		bit = getCachedBitmap(path);
		// The new bitmap is stored even if the load returned null. A null stored this way counts
		// as absent next time, so a later call tries again.
		mBitmapMap.put(position, new WeakReference<Bitmap>(bit));
		return bit;
	}
}
