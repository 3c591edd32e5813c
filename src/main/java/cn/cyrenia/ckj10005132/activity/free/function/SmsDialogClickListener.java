package cn.cyrenia.ckj10005132.activity.free.function;

import android.content.DialogInterface;

/**
 * Dialog button listener tied to a FunctionsSms instance; its onClick does nothing for any button.
 */
public final class SmsDialogClickListener implements DialogInterface.OnClickListener
{
	public SmsDialogClickListener(FunctionsSms caller) {
		this.caller=caller;
	}
	
	final FunctionsSms caller;

	@Override
	public final void onClick(DialogInterface dialog, int which)
	{

	}
}
