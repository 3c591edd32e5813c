package cn.cyrenia.ckj10005132.network;

import android.content.DialogInterface;

/**
 * 客户端非法提示"确定"：关闭程序
 */
public final class IllegalFlagConfirmListener implements DialogInterface.OnClickListener
{

    public IllegalFlagConfirmListener(FileUpdater fileUpdater)
    {
        super();
        this.updater = fileUpdater;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
        // The dialog is dismissed before the activity finishes, so its window does not outlive the
        // activity.
        FileUpdater.getActivity(updater).finish();
    }

    final FileUpdater updater;
}
