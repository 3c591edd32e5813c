package cn.cyrenia.ckj10005132.activity.free.typenine;

import android.view.View;
import android.widget.AdapterView;

import cn.cyrenia.ckj10005132.HQCHApplication;
import cn.cyrenia.mcd.vo.free.SelfGridItem2Vo;

public final class Grid4007ItemClickListener
	implements AdapterView.OnItemClickListener
{

	public Grid4007ItemClickListener(SelfGridView4007 gridView)
    {
        super();
        this.gridView = gridView;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id)
    {
        // Position indexes the grid's item list. A null flag throws.
        SelfGridItem2Vo tempItemVo = (SelfGridItem2Vo)SelfGridView4007.getItem2List(gridView).get(position);
        // Only items flagged "1" open their page.
        if (tempItemVo.getnFlag().equals("1"))
            HQCHApplication.mainActivity.pageGroup.goNextPage(SelfGridView4007.getPageVo(gridView).getSys_pageID(), tempItemVo.getnPageId(),
            		true, tempItemVo.getnPageType(), tempItemVo.getnPageModuleType());
    }

    final SelfGridView4007 gridView;
}
