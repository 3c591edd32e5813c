package cn.cyrenia.ckj10005132.network;

import android.content.DialogInterface;

/**
 * 版本更新提示"更新"：后台下载新版本，完成后安装
 */
public final class UpdateDownloadListener implements DialogInterface.OnClickListener
{

    public UpdateDownloadListener(UpdateManager updateManager)
    {
        super();
        this.manager = updateManager;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
        // The download runs in the background. Installation follows when the download-over message
        // arrives.
        UpdateManager.downloadLatestVersionApk(manager);
    }

    final UpdateManager manager;
}
