package cn.cyrenia.ckj10005132.adapter;

import android.widget.LinearLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 九宫格(4006, 图片在上)子项的缓存类
 */
public final class GridItemHolder4006
{

    public GridItemHolder4006(SelfGridView4006Adapter adapter)
    {
        super();
    }

    public LinearLayout layout;

    public ImageView imageView;

    public TextView textView;
}
