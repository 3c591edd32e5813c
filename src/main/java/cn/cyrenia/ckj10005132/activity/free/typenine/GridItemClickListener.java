package cn.cyrenia.ckj10005132.activity.free.typenine;

import android.view.View;
import android.widget.AdapterView;

import cn.cyrenia.ckj10005132.HQCHApplication;
import cn.cyrenia.mcd.vo.free.SelfGridItem2Vo;

/**
 * 格子监听
 *
 */
public final class GridItemClickListener
	implements AdapterView.OnItemClickListener
{

    public GridItemClickListener(SelfGridView gridView)
    {
        super();
        this.gridView = gridView;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id)
    {
        // Position indexes the grid's item list. The flag is read with no null check, so a missing
        // flag throws.
        SelfGridItem2Vo tempItemVo = (SelfGridItem2Vo) SelfGridView.getItemList(gridView).get(position);
        // Only items flagged "1" open their page.
        if (tempItemVo.getnFlag().equals("1"))
            HQCHApplication.mainActivity.pageGroup.goNextPage(SelfGridView.getPageVo(gridView).getSys_pageID(), tempItemVo.getnPageId(), true, tempItemVo.getnPageType(), tempItemVo.getnPageModuleType());
    }

    final SelfGridView gridView;
}
