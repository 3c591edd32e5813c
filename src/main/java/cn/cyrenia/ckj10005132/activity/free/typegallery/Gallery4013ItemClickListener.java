/*
 * Sends WHAT_CLICK_ITEM for a tap on the 4013 gallery only when the tapped view is the gallery's
 * current centre view and the current item's nFlag is "1".
 */
package cn.cyrenia.ckj10005132.activity.free.typegallery;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import cn.cyrenia.mcd.vo.free.SelfGalleryItem2Vo;

/**
 * 图片轮播监听Item点击
 */

public final class Gallery4013ItemClickListener
        implements AdapterView.OnItemClickListener
{

    public Gallery4013ItemClickListener(SelfGalleryView4013 galleryView)
    {
        super();
        this.gallery = galleryView;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position,
                                  long itemId)
    {
        int id = view.getId();

        ImageView imgView = SelfGalleryView4013.getGallery(gallery).getCenterView();
        // Views are matched by id; a null centre view or a different id ends the call without
        // sending anything.
        if (imgView != null && imgView.getId() == id)
        {
            // The item comes from the stored current index, not from the clicked position, so this
            // depends on the selection listener having set that index first.
            SelfGalleryItem2Vo itemVo = (SelfGalleryItem2Vo) SelfGalleryView4013.getItemArr(gallery).get(SelfGalleryView4013.getCurrentIndex(gallery));
            if (itemVo != null && "1".equals(itemVo.getnFlag()))
            {
                // The message carries no arguments, only its what code.
                SelfGalleryView4013.getHandler(gallery).sendEmptyMessage(SelfGalleryView4013.WHAT_CLICK_ITEM);
            }
        }

    }

    final SelfGalleryView4013 gallery;
}
