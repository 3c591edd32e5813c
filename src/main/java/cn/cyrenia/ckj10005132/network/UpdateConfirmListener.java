package cn.cyrenia.ckj10005132.network;

import android.content.DialogInterface;

/**
 * 强制更新提示"更新"：显示下载进度框并下载新版本
 */
public final class UpdateConfirmListener implements DialogInterface.OnClickListener
{

    public UpdateConfirmListener(UpdateManager updateManager)
    {
        super();
        this.manager = updateManager;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
        // This dialog is closed before the progress dialog opens, so the two never overlap.
        UpdateManager.showDownloadDialog(manager);
    }

    final UpdateManager manager;
}
