/*
 * A tapped row opens its linked page: the item at that position in the constructor's list supplies
 * page id, type and module type, which the main activity's page group receives along with this
 * page's id.
 */
package cn.cyrenia.ckj10005132.activity.free.typelist;

import android.view.View;
import android.widget.AdapterView;

import cn.cyrenia.ckj10005132.HQCHApplication;
import cn.cyrenia.mcd.vo.base.FreePageVo;
import cn.cyrenia.mcd.vo.free.SelfListViewItem2Vo;

import java.util.ArrayList;

/**
 * 列表操作监听器
 */

public final class ListItemClickListener4003
        implements AdapterView.OnItemClickListener
{

    public ListItemClickListener4003(SelfListView4003 listView, ArrayList items, FreePageVo pageVo)
    {
        super();
        this.listView = listView;
        this.items = items;
        this.pageVo = pageVo;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id)
    {
        // Position goes straight into the list, so the list must hold exactly the displayed rows,
        // in display order.
        SelfListViewItem2Vo itemVo = (SelfListViewItem2Vo) items.get(position);
        HQCHApplication.mainActivity.pageGroup.goNextPage(pageVo.getSys_pageID(), itemVo.getnPageId(), true, itemVo.getnPageType(), itemVo.getnPageModuleType());
    }

    final SelfListView4003 listView;
    final ArrayList items;
    final FreePageVo pageVo;
}
