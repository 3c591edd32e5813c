/*
 * Stops the parent scroll view from stealing gestures on the 4012 gallery: every event except
 * ACTION_UP asks the parent not to intercept, and ACTION_UP hands interception back.
 */
package cn.cyrenia.ckj10005132.activity.free.typegallery;

import android.view.MotionEvent;
import android.view.View;

/**
 * 4012进行中间屏幕拦截离开监听
 */
public final class Gallery4012InterceptTouchListener
        implements View.OnTouchListener
{

    public Gallery4012InterceptTouchListener(SelfGalleryView4012 galleryView)
    {
        super();
        this.gallery = galleryView;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event)
    {
        if (event.getAction() == MotionEvent.ACTION_UP)
        {
            SelfGalleryView4012.getParentScroll(gallery).requestDisallowInterceptTouchEvent(false);
        }
        else
        {
            SelfGalleryView4012.getParentScroll(gallery).requestDisallowInterceptTouchEvent(true);
        }
        // Returning false leaves the event unconsumed, so the gallery still gets its swipes.
        return false;
    }

    final SelfGalleryView4012 gallery;

}
