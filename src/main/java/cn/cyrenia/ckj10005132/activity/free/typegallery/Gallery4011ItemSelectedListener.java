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
        this.galleryView = galleryView;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position,
                                     long id)
    {
        // The endless adapter's raw position is kept as the screen and the wrapped one as the
        // current index, so the counter stays within 1..n, e.g. position 7 of 6 items shows "2/6".
        SelfGalleryView4011.setCurrentIndex(galleryView, position % SelfGalleryView4011.getItemArr(galleryView).size());
        SelfGalleryView4011.setCurrentScreen(galleryView, position);
        // The counter is one-based, e.g. index 0 of 6 items shows "1/6".
        String countInfo = SelfGalleryView4011.getCurrentIndex(galleryView) + 1 + "/" + SelfGalleryView4011.getItemArr(galleryView).size();
        SelfGalleryView4011.getPageText(galleryView).setText(countInfo);

        // The image is refreshed for the wrapped index.
        SelfGalleryView4011.refreshImage(galleryView, SelfGalleryView4011.getCurrentIndex(galleryView));
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterview)
    {
    }

    final SelfGalleryView4011 galleryView;
}
