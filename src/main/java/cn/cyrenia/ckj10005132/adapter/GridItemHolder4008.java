package cn.cyrenia.ckj10005132.adapter;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 九宫格(4008, 文字压在图片上)子项的缓存类
 */
public final class GridItemHolder4008
{

    public GridItemHolder4008(SelfGridView4008Adapter adapter)
    {
        super();
    }

    public FrameLayout layout;

    public ImageView imageView;

    public TextView textView;
}
