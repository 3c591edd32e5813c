/*
 * Runs until the 4013 view reports stop; each pass sleeps for the style's play duration and then
 * sends WHAT_AUTO_PLAY through the view's handler.
 */
package cn.cyrenia.ckj10005132.activity.free.typegallery;

import cn.cyrenia.mcd.util.FunctionPublic;

/**
 * 4013自动轮播线程
 */

public final class Gallery4013AutoPlay
        implements Runnable
{

    public Gallery4013AutoPlay(SelfGalleryView4013 galleryView)
    {
        super();
        this.gallery = galleryView;
    }

    @Override
    public final void run()
    {

        // The stop flag is checked before sleeping, so a stop during a sleep still lets one more
        // message through.
        while (!SelfGalleryView4013.isStop(this.gallery))
        {

            try
            {
                // str2int parses the duration on every pass, so edits to it apply on the next
                // cycle.
                Thread.sleep(FunctionPublic.str2int(SelfGalleryView4013.getVo(this.gallery).getStyle_playDuration()));
                // WHAT_AUTO_PLAY goes out only when a handler is set.
                if (SelfGalleryView4013.getHandler(gallery) != null)
                    SelfGalleryView4013.getHandler(gallery).sendEmptyMessage(SelfGalleryView4013.WHAT_AUTO_PLAY);
            }
            catch (InterruptedException e)
            {
                // The interrupt is only logged and the loop keeps going, so interrupting does not
                // stop it.
                e.printStackTrace();
            }


        }
    }

    final SelfGalleryView4013 gallery;
}
