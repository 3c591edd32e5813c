package cn.cyrenia.ckj10005132.network;

import android.content.DialogInterface;

/**
 * 版本更新提示"以后再说"：关闭提示
 */
public final class UpdateLaterListener implements DialogInterface.OnClickListener
{

    public UpdateLaterListener(UpdateManager updateManager)
    {
        super();
        this.manager = updateManager;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        // Only dismisses. No download starts and no state changes.
        dialog.dismiss();
    }

    final UpdateManager manager;
}
