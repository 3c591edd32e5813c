package cn.cyrenia.ckj10005132.activity.free.typegallery;

import android.view.MotionEvent;
import android.view.View;

import cn.cyrenia.mcd.vo.free.SelfGalleryItem2Vo;

/**
 * 4012触摸监听,轻点时发送消息3
 */
public final class Gallery4012RightImageTouchListener
        implements View.OnTouchListener
{

    public Gallery4012RightImageTouchListener(SelfGalleryView4012 galleryView)
    {
        super();
        this.gallery = galleryView;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event)
    {

        boolean handled;
        // On ACTION_DOWN the parent is blocked from intercepting, and the start x is
        // saved.
        if (event.getAction() == MotionEvent.ACTION_DOWN)
        {
            SelfGalleryView4012.getParentScroll(gallery).requestDisallowInterceptTouchEvent(true);
            SelfGalleryView4012.setDownX(gallery, (int) event.getX());
            // Returning true on DOWN keeps MOVE and UP coming to this listener.
            handled = true;
        }
        else if (event.getAction() == MotionEvent.ACTION_UP)
        {
            // On ACTION_UP the parent may intercept again.
            SelfGalleryView4012.getParentScroll(gallery).requestDisallowInterceptTouchEvent(false);
            // downX and upX are stored on the shared gallery, so the left and right listeners read
            // and write the same pair.
            SelfGalleryView4012.setUpX(gallery, (int) event.getX());
            // Less than 100 pixels of horizontal travel counts as a tap.
            if (Math.abs(SelfGalleryView4012.getUpX(gallery) - SelfGalleryView4012.getDownX(gallery)) < 100){

                // With an odd size, e.g. 5, the last index 4 is ignored.
                if(SelfGalleryView4012.getSize(gallery)%2 != 0 && SelfGalleryView4012.getCurrentIndex(gallery) == (SelfGalleryView4012.getSize(gallery)-1)){
                    // The tap is still consumed, and no message is sent.
                    return true;
                }
                // The right picture is item currentIndex + 1, so its own flag is checked.
                SelfGalleryItem2Vo itemVo = (SelfGalleryItem2Vo) SelfGalleryView4012.getItemArr(gallery).get(SelfGalleryView4012.getCurrentIndex(gallery) + 1);
                // A non-null item with flag "1" sends WHAT_CLICK_RIGHT_IV, where a left picture
                // sends WHAT_CLICK_LEFT_IV.
                if (itemVo != null && "1".equals(itemVo.getnFlag())){
                    SelfGalleryView4012.getHandler(gallery).sendEmptyMessage(SelfGalleryView4012.WHAT_CLICK_RIGHT_IV);
                }
            }
            handled = true;
        }
        else
        {
            // Other actions keep blocking the parent and return false so the view still handles
            // them.
            SelfGalleryView4012.getParentScroll(gallery).requestDisallowInterceptTouchEvent(true);
            handled = false;
        }
        return handled;
    }

    final SelfGalleryView4012 gallery;
}
