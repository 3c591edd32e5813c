package cn.cyrenia.mcd.util;

import android.os.Environment;

import java.io.File;

/**
 * 客户端在SD卡上的目录
 */
public class DirGenerator {

	/**
	 * 客户端根目录，以分隔符结尾
	 */
	public String getyygyPath() {
		File dir = new File(Environment.getExternalStorageDirectory(), "ckj10005132");
		if (!dir.exists()) {
			dir.mkdirs();
		}
		// The trailing separator lets callers append a file name directly.
		return dir.getAbsolutePath() + File.separator;
	}
}
