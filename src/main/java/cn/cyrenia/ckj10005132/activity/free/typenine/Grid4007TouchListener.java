package cn.cyrenia.ckj10005132.activity.free.typenine;

import android.view.MotionEvent;
import android.view.View;

public final class Grid4007TouchListener
	implements View.OnTouchListener
{

    public Grid4007TouchListener(SelfGridView4007 gridView)
    {
        super();
        this.gridView = gridView;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event)
    {
        // Only ACTION_UP releases the parent scroll view; other actions keep it from intercepting.
        if (event.getAction() == MotionEvent.ACTION_UP)
            SelfGridView4007.getParentScroll(gridView).requestDisallowInterceptTouchEvent(false);
        else
            SelfGridView4007.getParentScroll(gridView).requestDisallowInterceptTouchEvent(true);

        // Returning false leaves normal touch handling to the grid.
        return false;
    }

    final SelfGridView4007 gridView;
}
