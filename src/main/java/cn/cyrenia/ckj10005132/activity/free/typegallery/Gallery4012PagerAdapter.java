/*
 * Feeds a fixed list of prebuilt page views to a ViewPager, using each view as its own page key:
 * it is added to the container when instantiated and removed when destroyed.
 */
package cn.cyrenia.ckj10005132.activity.free.typegallery;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * 图片轮播图片适配器
 */

public final class Gallery4012PagerAdapter
        extends PagerAdapter
{

    public Gallery4012PagerAdapter(SelfGalleryView4012 galleryView, ArrayList pages)
    {
        super();
        this.gallery = galleryView;
        this.pages = pages;
    }

    @Override
    public final int getCount()
    {
        return pages.size();
    }

    @Override
    public final boolean isViewFromObject(View view, Object object)
    {
        // Identity comparison holds because instantiateItem returns the same view it added.
        return view == object;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object)
    {
        // Removal looks the view up by position, so the list must not change while pages are
        // shown.
        container.removeView(pages.get(position));
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position)
    {
        // Index 0 places the page first among the container's children.
        container.addView(pages.get(position), 0);
        return pages.get(position);
    }

    private ArrayList<View> pages;

    final SelfGalleryView4012 gallery;
}
