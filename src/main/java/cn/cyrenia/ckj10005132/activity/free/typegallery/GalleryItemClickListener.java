/*
 * On a tap in the endless gallery, finds the real item by wrapping the position and, if its nFlag
 * is "1", sends WHAT_CLICK_ITEM to the view's handler; taps on other items do nothing.
 */
package cn.cyrenia.ckj10005132.activity.free.typegallery;

import android.os.Message;
import android.view.View;
import android.widget.AdapterView;

import cn.cyrenia.mcd.vo.free.SelfGalleryItem2Vo;

/**
 * 图片轮播监听Item点击
 */

public final class GalleryItemClickListener
        implements AdapterView.OnItemClickListener
{

    public GalleryItemClickListener(SelfGalleryView galleryView)
    {
        super();
        this.gallery = galleryView;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position,
                                  long id)
    {
        // A null entry is skipped by the check below instead of throwing.
        SelfGalleryItem2Vo itemVo = (SelfGalleryItem2Vo) SelfGalleryView.getItemArr(gallery).get(position % SelfGalleryView.getItemArr(gallery).size());
        if (itemVo != null && "1".equals(itemVo.getnFlag()))
        {
            // obtainMessage takes a pooled Message already targeted at this handler, and
            // sendMessage queues it there.
            Message msg = SelfGalleryView.getHandler(gallery).obtainMessage();
            // WHAT_CLICK_ITEM carries the wrapped index in arg1, e.g. position 13 with 4 items sends 1.
            msg.what = SelfGalleryView.WHAT_CLICK_ITEM;
            msg.arg1 = position % SelfGalleryView.getItemArr(gallery).size();
            SelfGalleryView.getHandler(gallery).sendMessage(msg);
        }
    }

    final SelfGalleryView gallery;
}
