/*
 * Opens the page behind a tapped child row of the expandable list: the group position selects an
 * entry in the view's parent list, the child position selects from that entry's child list, and
 * this page's id with the child's page id, type and module type goes to the main activity's page
 * group.
 */
package cn.cyrenia.ckj10005132.activity.free.typelist;

import android.view.View;
import android.widget.ExpandableListView;

import cn.cyrenia.ckj10005132.HQCHApplication;
import cn.cyrenia.mcd.vo.base.FreePageVo;
import cn.cyrenia.mcd.vo.free.SelfMutiListViewItem2VoParent;

public final class MultiListChildClickListener
        implements ExpandableListView.OnChildClickListener
{

    public MultiListChildClickListener(SelfMutiListView listView, FreePageVo pageVo)
    {
        super();
        this.listView = listView;
        this.pageVo = pageVo;
    }

    @Override
    public final boolean onChildClick(ExpandableListView parent, View view, int groupPosition, int childPosition,
                                      long id)
    {
        // The child is looked up three times, once per field; both positions must be valid for
        // their lists or the lookup throws.
        HQCHApplication.mainActivity.pageGroup.goNextPage(pageVo.getSys_pageID(),
                ((SelfMutiListViewItem2VoParent) SelfMutiListView.getParentItemList(listView).get(groupPosition)).getChildItemList().get(childPosition).getnPageId(), true,
                ((SelfMutiListViewItem2VoParent) SelfMutiListView.getParentItemList(listView).get(groupPosition)).getChildItemList().get(childPosition).getnPageType(),
                ((SelfMutiListViewItem2VoParent) SelfMutiListView.getParentItemList(listView).get(groupPosition)).getChildItemList().get(childPosition).getnPageModuleType());

        // Returning false tells the list the click was not consumed.
        return false;
    }

    final SelfMutiListView listView;
    final FreePageVo pageVo;
}
