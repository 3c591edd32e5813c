/*
 * Finishes the Main activity given to the constructor when the dialog it is attached to is
 * cancelled, so cancelling also closes that screen.
 */
package cn.cyrenia.ckj10005132;

import android.content.DialogInterface;

/**
 * 对话框取消时关闭Main
 */

public final class MainCancelListener
	implements DialogInterface.OnCancelListener
{

    public MainCancelListener(Main main)
    {
        super();
        activity = main;
    }

    @Override
    public final void onCancel(DialogInterface dialog)
    {
        activity.finish();
    }

    final Main activity;
}
