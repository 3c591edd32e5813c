package cn.cyrenia.mcd.widget;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * 客户端进度对话框
 */
public class PhoneProgressDialog extends ProgressDialog {

	/**
	 * Adds nothing to ProgressDialog beyond its own type.
	 */
	public PhoneProgressDialog(Context context) {
		super(context);
	}
}
