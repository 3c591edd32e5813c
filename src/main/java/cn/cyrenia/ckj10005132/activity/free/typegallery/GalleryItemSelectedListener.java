/*
 * Keeps the indicator dots in step with the endless gallery: each selection stores the wrapped
 * index and passes it to changePoint.
 */
package cn.cyrenia.ckj10005132.activity.free.typegallery;

import android.view.View;
import android.widget.AdapterView;

/**
 * 图片轮播监听Item被选择
 */

public final class GalleryItemSelectedListener
        implements AdapterView.OnItemSelectedListener
{

    public GalleryItemSelectedListener(SelfGalleryView galleryView)
    {
        super();
        this.gallery = galleryView;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position,
                                     long id)
    {
        // Position 10 with 3 items gives index 1, so the dot index stays below the item count.
        SelfGalleryView.setCurrentIndex(this.gallery, position % SelfGalleryView.getItemArr(this.gallery).size());
        this.gallery.changePoint(SelfGalleryView.getCurrentIndex(this.gallery));
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterview)
    {
    }

    final SelfGalleryView gallery;
}
