package cn.cyrenia.ckj10005132;

import android.content.DialogInterface;

/**
 * 取消退出：关闭提示框
 */
public final class ExitConfirmCancelListener implements DialogInterface.OnClickListener
{

    public ExitConfirmCancelListener(PageGroup pageGroup)
    {
        super();
        this.pageGroup = pageGroup;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        // Only closes the dialog. The current page and the activity stay as they are.
        dialog.dismiss();
    }

    final PageGroup pageGroup;
}
