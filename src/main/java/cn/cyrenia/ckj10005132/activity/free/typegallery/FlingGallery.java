/*
 * A Gallery that turns each fling into a one-item step: it compares the gesture's start and end x,
 * sends the matching d-pad key to onKeyDown and ignores velocity.
 */
package cn.cyrenia.ckj10005132.activity.free.typegallery;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.Gallery;

/**
 * 图片轮播拖动
 */
public final class FlingGallery extends Gallery
{

    public FlingGallery(SelfGalleryView galleryView, Context context)
    {
        super(context);
        this.gallery = galleryView;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                                 float velocityY)
    {
        // A finger moving right selects the previous item via DPAD_LEFT; equal x counts as a right
        // key.
        boolean isLeftFling = e2.getX() > e1.getX();
        int direction = isLeftFling ? KeyEvent.KEYCODE_DPAD_LEFT : KeyEvent.KEYCODE_DPAD_RIGHT;
        onKeyDown(direction, null);
        return true;
    }

    final SelfGalleryView gallery;
}
