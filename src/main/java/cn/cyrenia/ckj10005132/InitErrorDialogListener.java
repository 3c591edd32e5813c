package cn.cyrenia.ckj10005132;

import android.content.DialogInterface;
import android.content.Intent;

/**
 * 没有SD卡时"重试"：重新启动Main
 */
public final class InitErrorDialogListener implements DialogInterface.OnClickListener
{

    public InitErrorDialogListener(Main main)
    {
        super();
        this.activity = main;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
        // A new Main is started before this one finishes, so the app restarts instead of closing.
        activity.startActivity(new Intent(activity, Main.class));
        activity.finish();
    }

    final Main activity;
}
