package cn.cyrenia.ckj10005132.activity.free.typegallery;

import cn.cyrenia.mcd.util.FunctionPublic;

/**
 * 4011自动轮播线程
 */

public final class Gallery4011AutoPlay
        implements Runnable
{

    public Gallery4011AutoPlay(SelfGalleryView4011 galleryView)
    {
        super();
        this.gallery = galleryView;
    }

    @Override
    public final void run()
    {

        // The loop runs until the view's stop flag is set; an interrupt is only logged and never
        // ends it.
        while (!SelfGalleryView4011.isStop(this.gallery))
        {
            try
            {
                // The delay comes from the style's play duration string, converted with
                // FunctionPublic.str2int.
                Thread.sleep(FunctionPublic.str2int(SelfGalleryView4011.getVo(this.gallery).getStyle_playDuration()));
                // WHAT_AUTO_PLAY is sent only while a handler exists, so a cleared handler stops the
                // advances but not the loop.
                if (SelfGalleryView4011.getHandler(gallery) != null)
                    SelfGalleryView4011.getHandler(gallery).sendEmptyMessage(SelfGalleryView4011.WHAT_AUTO_PLAY);
            }
            catch (InterruptedException e)
            {
                e.printStackTrace();
            }


        }
    }

    final SelfGalleryView4011 gallery;
}
