package cn.cyrenia.ckj10005132.activity.free.typegallery;

import android.view.View;
import android.widget.AdapterView;

/**
 * 图片轮播监听Item被选择
 */

public final class Gallery4011ItemSelectedListener
        implements AdapterView.OnItemSelectedListener
{

    public Gallery4011ItemSelectedListener(SelfGalleryView4011 galleryView)
    {
        super();
        this.gallery = galleryView;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position,
                                     long id)
    {
        // The endless adapter's raw position is kept as the screen and the wrapped one as the
        // current index, so the counter stays within 1..n, e.g. position 7 of 6 items shows "2/6".
        SelfGalleryView4011.setCurrentIndex(gallery, position % SelfGalleryView4011.getItemArr(gallery).size());
        SelfGalleryView4011.setCurrentScreen(gallery, position);
        // The counter is one-based, e.g. index 0 of 6 items shows "1/6".
        String countInfo = SelfGalleryView4011.getCurrentIndex(gallery) + 1 + "/" + SelfGalleryView4011.getItemArr(gallery).size();
        SelfGalleryView4011.getPageText(gallery).setText(countInfo);

        // The image is refreshed for the wrapped index.
        SelfGalleryView4011.refreshImage(gallery, SelfGalleryView4011.getCurrentIndex(gallery));
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterview)
    {
    }

    final SelfGalleryView4011 gallery;
}
