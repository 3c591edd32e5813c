package cn.cyrenia.ckj10005132.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.BaseAdapter;

import cn.cyrenia.ckj10005132.HQCHApplication;

/**
 * 适配器基类，读取资源目录中的图片(带缓存)
 */
public abstract class TempBaseAdapter extends BaseAdapter {

	public Drawable getCachedDrawable(String name) {
		return HQCHApplication.getInstance().getCachedDrawable(name);
	}

	public Bitmap getCachedBitmap(String name) {
		return HQCHApplication.getInstance().getCachedBitmap(name);
	}
}
