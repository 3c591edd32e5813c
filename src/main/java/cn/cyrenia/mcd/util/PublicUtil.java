package cn.cyrenia.mcd.util;

import android.app.LocalActivityManager;
import android.util.Log;

import java.security.MessageDigest;

/**
 * 公用工具
 */
public class PublicUtil {

	/**
	 * 销毁ActivityGroup中的页面
	 */
	public static void destroyAct(String id, LocalActivityManager manager) {
		if (id != null) {
			// true also finishes the page. A null id does nothing.
			manager.destroyActivity(id, true);
		}
	}

	/**
	 * 字符串的MD5值(32位小写)
	 */
	public static String getMD5Str(String str) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes("UTF-8"));
			StringBuilder sb = new StringBuilder();
			for (byte b : digest) {
				// %02x keeps leading zeros, so the result is always 32 characters.
				sb.append(String.format("%02x", b));
			}
			return sb.toString();
		} catch (Exception e) {
			// If hashing fails, the decimal hashCode is returned instead, not a 32-character hex
			// string.
			return String.valueOf(str.hashCode());
		}
	}

	/**
	 * 服务器判定客户端非法
	 */
	public static void checkIllegal() {
		Log.w("PublicUtil", "client is not legal");
	}
}
