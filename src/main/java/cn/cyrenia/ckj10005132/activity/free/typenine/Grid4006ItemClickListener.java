package cn.cyrenia.ckj10005132.activity.free.typenine;

import android.view.View;
import android.widget.AdapterView;

import cn.cyrenia.ckj10005132.HQCHApplication;
import cn.cyrenia.mcd.vo.free.SelfGridItem2Vo;

public final class Grid4006ItemClickListener
	implements AdapterView.OnItemClickListener
{

    public Grid4006ItemClickListener(SelfGridView4006 gridView)
    {
        super();
        this.gridView = gridView;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id)
    {
        // Position indexes the grid's item list, and the flag is read with no null check.
        SelfGridItem2Vo tempItemVo = (SelfGridItem2Vo) SelfGridView4006.getItem2List(gridView).get(position);
        // Only items flagged "1" open their page; others ignore the click.
        if (tempItemVo.getnFlag().equals("1")){
            HQCHApplication.mainActivity.pageGroup.goNextPage(SelfGridView4006.getPageVo(gridView).getSys_pageID(), tempItemVo.getnPageId(),
                    true, tempItemVo.getnPageType(), tempItemVo.getnPageModuleType());
        }
    }

    final SelfGridView4006 gridView;
}
