package cn.cyrenia.ckj10005132.base;

import android.content.Intent;

/**
 * ActivityGroup中的页面接收startActivityForResult的返回值
 */
public interface OnActivityGroupResultListener {
	/**
	 * Receives the request code, result code and result Intent of a finished page.
	 */
	public void onActivityGroupResult(int requestCode, int resultCode, Intent data);
}
