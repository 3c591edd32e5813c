package cn.cyrenia.ckj10005132.network;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import cn.cyrenia.mcd.widget.PhoneProgressDialog;

/**
 * 下载新版本的进度(有进度框时更新进度)，下载完成后关闭进度框并安装
 */
public final class UpdateManagerHandler extends Handler
{

    public UpdateManagerHandler(UpdateManager updateManager)
    {
        // Bound to the main looper so dialog updates and installation run on the UI thread,
        // although messages come from the download thread.
        super(Looper.getMainLooper());
        this.manager = updateManager;
    }

    @Override
    public final void handleMessage(Message msg)
    {
        PhoneProgressDialog dialog = UpdateManager.getProgressDialog(manager);
        if (msg.what == UpdateManager.getDownloadIng(manager))
        {
            // There may be no progress dialog, so both branches check for null before touching it.
            if (dialog != null)
                dialog.setProgress(UpdateManager.getProgress(manager));
        }
        else if (msg.what == UpdateManager.getDownloadOver(manager))
        {
            if (dialog != null)
                dialog.dismiss();
            UpdateManager.installApk(manager);
        }
    }

    final UpdateManager manager;
}
