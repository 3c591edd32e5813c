package cn.cyrenia.ckj10005132.network;

import android.content.DialogInterface;

/**
 * 有文件更新时"以后再说"：不下载，下次检测仍会提示
 */
public final class FileUpdateCancelListener implements DialogInterface.OnClickListener
{

    public FileUpdateCancelListener(FileUpdater fileUpdater)
    {
        super();
        this.updater = fileUpdater;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        // Only closes the dialog. No download starts and no timestamp is changed here.
        dialog.dismiss();
    }

    final FileUpdater updater;
}
