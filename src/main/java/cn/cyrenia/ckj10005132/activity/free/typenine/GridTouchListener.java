package cn.cyrenia.ckj10005132.activity.free.typenine;

import android.view.MotionEvent;
import android.view.View;

/**
 * 格子子view的监听,主要用于禁止上方scrollview的拦截
 *
 */
public final class GridTouchListener
	implements View.OnTouchListener
{

    public GridTouchListener(SelfGridView gridView)
    {
        super();
        this.gridView = gridView;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event)
    {
        // ACTION_UP releases the parent scroll view. Every other action blocks it,
        // so the scroll view does not take the grid's gestures.
        if (event.getAction() == MotionEvent.ACTION_UP)
            SelfGridView.getParentScroll(gridView).requestDisallowInterceptTouchEvent(false);
        else
            SelfGridView.getParentScroll(gridView).requestDisallowInterceptTouchEvent(true);

        // Returning false leaves the touch to the grid.
        return false;
    }

    final SelfGridView gridView;
}
