package cn.cyrenia.ckj10005132.activity.free.typegallery;

import android.view.MotionEvent;
import android.view.View;

import cn.cyrenia.mcd.vo.free.SelfGalleryItem2Vo;

/**
 * 4012触摸监听,轻点时发送消息2
 */
public final class Gallery4012LeftImageTouchListener
        implements View.OnTouchListener
{

    public Gallery4012LeftImageTouchListener(SelfGalleryView4012 galleryView)
    {
        super();
        this.gallery = galleryView;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event)
    {

        boolean handled;
        // On ACTION_DOWN the parent scroll view is kept from taking the gesture, and the
        // start x is saved.
        if (event.getAction() == MotionEvent.ACTION_DOWN)
        {
            SelfGalleryView4012.getParentScroll(gallery).requestDisallowInterceptTouchEvent(true);
            SelfGalleryView4012.setDownX(gallery, (int) event.getX());
            // Returning true on DOWN is what makes this view receive the later MOVE and UP events.
            handled = true;
        }
        else if (event.getAction() == MotionEvent.ACTION_UP)
        {
            SelfGalleryView4012.getParentScroll(gallery).requestDisallowInterceptTouchEvent(false);
            SelfGalleryView4012.setUpX(gallery, (int) event.getX());
            // Less than 100 pixels of sideways travel counts as a tap, e.g. down at 200 and up at
            // 260.
            if (Math.abs(SelfGalleryView4012.getUpX(gallery) - SelfGalleryView4012.getDownX(gallery)) < 100){
                // A tap is only acted on when the current item exists and its flag is "1"; it then
                // sends WHAT_CLICK_LEFT_IV.
                SelfGalleryItem2Vo itemVo = (SelfGalleryItem2Vo) SelfGalleryView4012.getItemArr(gallery).get(SelfGalleryView4012.getCurrentIndex(gallery));
                if (itemVo != null && "1".equals(itemVo.getnFlag())){
                    SelfGalleryView4012.getHandler(gallery).sendEmptyMessage(SelfGalleryView4012.WHAT_CLICK_LEFT_IV);
                }
            }
            handled = true;
        }
        else
        {
            // Other actions keep blocking the parent, and false lets the view handle them too.
            SelfGalleryView4012.getParentScroll(gallery).requestDisallowInterceptTouchEvent(true);
            handled = false;
        }
        return handled;
    }

    final SelfGalleryView4012 gallery;
}
