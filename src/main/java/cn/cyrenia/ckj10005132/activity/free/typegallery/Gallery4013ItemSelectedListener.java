/*
 * On each selection in the 4013 gallery, stores the position, writes the "n/total" counter text
 * and refreshes the image for the stored index.
 */
package cn.cyrenia.ckj10005132.activity.free.typegallery;

import android.view.View;
import android.widget.AdapterView;

/**
 * 图片轮播监听Item被选择
 */

public final class Gallery4013ItemSelectedListener
        implements AdapterView.OnItemSelectedListener
{

    public Gallery4013ItemSelectedListener(SelfGalleryView4013 galleryView)
    {
        super();
        this.gallery = galleryView;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position,
                                     long id)
    {
        // Here the raw position becomes the current index and the wrapped one the screen, the
        // reverse of the 4011 listener.
        SelfGalleryView4013.setCurrentIndex(gallery, position);
        // An empty item list makes this modulo divide by zero and throw.
        SelfGalleryView4013.setCurrentScreen(gallery, position % SelfGalleryView4013.getItemArr(gallery).size());
        // The counter adds one to the index, so position 2 of 5 items shows "3/5".
        String countInfo = SelfGalleryView4013.getCurrentIndex(gallery) + 1 + "/" + SelfGalleryView4013.getItemArr(gallery).size();
        SelfGalleryView4013.getPageText(gallery).setText(countInfo);

        SelfGalleryView4013.refreshImage(gallery, SelfGalleryView4013.getCurrentIndex(gallery));

    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterview)
    {
    }

    final SelfGalleryView4013 gallery;
}
