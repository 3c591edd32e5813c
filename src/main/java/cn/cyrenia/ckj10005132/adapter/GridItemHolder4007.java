package cn.cyrenia.ckj10005132.adapter;

import android.widget.LinearLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 九宫格(4007, 图片在上)子项的缓存类
 */
public final class GridItemHolder4007
{

    public GridItemHolder4007(SelfGridView4007Adapter adapter)
    {
        super();
    }

    public LinearLayout layout;

    public ImageView imageView;

    public TextView textView;
}
