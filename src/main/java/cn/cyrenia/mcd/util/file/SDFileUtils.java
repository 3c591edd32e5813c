package cn.cyrenia.mcd.util.file;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * SD卡文件读取
 */
public class SDFileUtils {

	/**
	 * 读取文件内容(UTF-8)，文件不存在或读取失败返回null
	 */
	public static String readFileSD(File file) {
		try {
			// FileNotFoundException is an IOException, so a missing file also returns null.
			return readStream(new FileInputStream(file));
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	public static String readFileSD(String path) {
		return readFileSD(new File(path));
	}

	public static String readStream(InputStream in) {
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[1024];
			int len;
			while ((len = in.read(buffer)) != -1) {
				out.write(buffer, 0, len);
			}
			in.close();
			// Bytes are collected first and decoded once, so multi-byte characters split across
			// buffers stay intact.
			return out.toString("UTF-8");
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}
}
