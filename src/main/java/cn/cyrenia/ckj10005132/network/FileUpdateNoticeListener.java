package cn.cyrenia.ckj10005132.network;

import android.content.DialogInterface;

/**
 * "当前内容已是最新"提示的"确定"
 */
public final class FileUpdateNoticeListener implements DialogInterface.OnClickListener
{

    public FileUpdateNoticeListener(FileUpdater fileUpdater)
    {
        super();
        this.updater = fileUpdater;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        // Informational only. Dismissing changes no state and starts nothing.
        dialog.dismiss();
    }

    final FileUpdater updater;
}
