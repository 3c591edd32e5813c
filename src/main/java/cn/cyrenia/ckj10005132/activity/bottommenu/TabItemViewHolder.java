/*
 * Plain holder for one tab item's layout, icon and title views; callers set and read the public
 * fields directly.
 */
package cn.cyrenia.ckj10005132.activity.bottommenu;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 这是一个公用的缓存类
 * 
 */
public final class TabItemViewHolder
{
	public LinearLayout layout;

	public ImageView icon;

	public TextView title;
}
