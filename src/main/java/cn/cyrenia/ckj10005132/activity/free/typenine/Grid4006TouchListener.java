package cn.cyrenia.ckj10005132.activity.free.typenine;

import android.view.MotionEvent;
import android.view.View;

public final class Grid4006TouchListener
	implements View.OnTouchListener
{

    public Grid4006TouchListener(SelfGridView4006 gridView)
    {
        super();
        this.gridView = gridView;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event)
    {
        // Only ACTION_UP lets the parent scroll view intercept again; other actions block it.
        if (event.getAction() == MotionEvent.ACTION_UP)
        {
            SelfGridView4006.getParentScroll(gridView).requestDisallowInterceptTouchEvent(false);
        }
        else
        {
            SelfGridView4006.getParentScroll(gridView).requestDisallowInterceptTouchEvent(true);
        }
        // Returning false leaves normal touch handling to the grid.
        return false;
    }

    final SelfGridView4006 gridView;
}
