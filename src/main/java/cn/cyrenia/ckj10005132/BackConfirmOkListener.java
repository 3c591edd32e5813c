package cn.cyrenia.ckj10005132;

import android.content.DialogInterface;

/**
 * 退出确认：关闭程序
 */
public final class BackConfirmOkListener implements DialogInterface.OnClickListener
{

    public BackConfirmOkListener(PageGroup pageGroup)
    {
        super();
        this.pageGroup = pageGroup;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
        // The dialog is dismissed first, and then the main activity taken from the page group is
        // finished.
        PageGroup.getMainActivity(pageGroup).finish();
    }

    final PageGroup pageGroup;
}
