package cn.cyrenia.ckj10005132.activity.free.typegallery;

import android.content.Context;
import android.view.View;
import android.widget.Gallery;
import android.widget.ImageView;

/**
 * 4013画廊，可取得位于中间的图片
 */
public final class CenterGallery extends Gallery
{

    public CenterGallery(Context context)
    {
        super(context);
    }

    /**
     * 中心离画廊中心最近的图片，没有图片时返回null
     */
    public final ImageView getCenterView()
    {
        // This is the centre of the content area. For example, width 480 with padding 20 left and
        // 40 right gives (480-20-40)/2+20 = 230.
        int center = (getWidth() - getPaddingLeft() - getPaddingRight()) / 2 + getPaddingLeft();
        View centerView = null;
        int minDistance = Integer.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++)
        {
            View child = getChildAt(i);
            int distance = Math.abs(child.getLeft() + child.getWidth() / 2 - center);
            if (distance < minDistance)
            {
                minDistance = distance;
                centerView = child;
            }
        }
        // The cast assumes every child is an ImageView.
        return (ImageView) centerView;
    }
}
