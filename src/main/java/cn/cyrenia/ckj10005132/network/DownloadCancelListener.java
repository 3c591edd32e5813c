package cn.cyrenia.ckj10005132.network;

import android.content.DialogInterface;

/**
 * 下载进度框取消时停止下载
 */
public final class DownloadCancelListener implements DialogInterface.OnCancelListener
{

    public DownloadCancelListener(UpdateManager updateManager)
    {
        super();
        this.manager = updateManager;
    }

    @Override
    public final void onCancel(DialogInterface dialog)
    {
        // Only raises the flag. The running download stops at its next chunk check.
        UpdateManager.setInterceptFlag(manager, true);
    }

    final UpdateManager manager;
}
