/*
 * Copies each ViewPager page change into the 4012 view's screen and index, then redraws; scroll
 * offsets and scroll state are ignored.
 */
package cn.cyrenia.ckj10005132.activity.free.typegallery;

import android.support.v4.view.ViewPager;

/**
 * 4012翻页监听
 */
public final class Gallery4012PageChangeListener
        implements ViewPager.OnPageChangeListener
{

    public Gallery4012PageChangeListener(SelfGalleryView4012 galleryView)
    {
        super();
        this.gallery = galleryView;
    }

    @Override
    public final void onPageSelected(int screen){
        SelfGalleryView4012.setCurrentScreen(gallery, screen);
        // Each screen is taken as two items further on, so screen 3 sets index 6 and refreshImage
        // receives 6.
        SelfGalleryView4012.setCurrentIndex(gallery, screen*2);
        SelfGalleryView4012.refreshImage(gallery, SelfGalleryView4012.getCurrentIndex(gallery));
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    final SelfGalleryView4012 gallery;

}
