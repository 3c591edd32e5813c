/*
 * Makes the gallery look endless: it reports Integer.MAX_VALUE items and maps every position onto
 * the real list with position modulo its size, building a new ImageView from that item's picture
 * each time.
 */
package cn.cyrenia.ckj10005132.activity.free.typegallery;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.vo.free.SelfGalleryItem2Vo;

/**
 * 图片轮播图片适配器
 */

public final class GalleryAdapter
        extends BaseAdapter
{

    public GalleryAdapter(SelfGalleryView galleryView, Context context)
    {
        super();
        this.gallery = galleryView;
        this.context = context;
    }

    @Override
    public final int getCount()
    {
        // The count is not the number of items; positions beyond the list repeat it.
        return Integer.MAX_VALUE;
    }

    @Override
    public final Object getItem(int position)
    {
        // Position 9 with 4 items returns item 1; an empty list makes the modulo throw.
        return SelfGalleryView.getItemArr(gallery).get(position % SelfGalleryView.getItemArr(gallery).size());
    }

    @Override
    public final long getItemId(int position)
    {
        // The id is the wrapped index, so repeated copies of one item share an id.
        return position % SelfGalleryView.getItemArr(gallery).size();
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent)
    {
        // The recycled view argument is ignored, so every call creates and loads a new ImageView.
        ImageView imgView = new ImageView(context);
        FunctionPublic.setImageDrawable(((SelfGalleryItem2Vo) SelfGalleryView.getItemArr(gallery).get(position % SelfGalleryView.getItemArr(gallery).size())).getData_pic(), imgView);
        imgView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Gallery.LayoutParams matches the Gallery parent; each image fills it, and FIT_CENTER
        // keeps its aspect ratio.
        imgView.setLayoutParams(new Gallery.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        return imgView;
    }

    private Context context;

    final SelfGalleryView gallery;

}
