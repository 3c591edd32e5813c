/*
 * Background loop that, until the 4012 view reports stop, sleeps for the style's play duration and
 * then posts WHAT_AUTO_PLAY to the view's handler.
 */
package cn.cyrenia.ckj10005132.activity.free.typegallery;

import cn.cyrenia.mcd.util.FunctionPublic;

/**
 * 4012自动轮播线程
 */

public final class Gallery4012AutoPlay
        implements Runnable
{

    public Gallery4012AutoPlay(SelfGalleryView4012 galleryView)
    {
        super();
        this.gallery = galleryView;
    }

    @Override
    public final void run()
    {

        // Stop is read only before each sleep, so a stop set mid-sleep still lets one more message
        // go out.
        while (!SelfGalleryView4012.isStop(gallery))
        {
            try
            {
                // The duration string is parsed on every pass, so a changed value applies from the
                // next cycle.
                Thread.sleep(FunctionPublic.str2int(SelfGalleryView4012.getVo(gallery).getStyle_playDuration()));
                // WHAT_AUTO_PLAY goes out only while a handler is set.
                if (SelfGalleryView4012.getHandler(gallery) != null)
                    SelfGalleryView4012.getHandler(gallery).sendEmptyMessage(SelfGalleryView4012.WHAT_AUTO_PLAY);
            }
            catch (InterruptedException e)
            {
                // An interrupt is only printed; the loop carries on, so interrupting the thread
                // does not end it.
                e.printStackTrace();
            }


        }
    }

    final SelfGalleryView4012 gallery;
}
