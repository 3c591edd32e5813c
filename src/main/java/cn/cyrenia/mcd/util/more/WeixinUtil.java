package cn.cyrenia.mcd.util.more;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * 微信分享工具
 */
public class WeixinUtil {

	/**
	 * 图片转为PNG字节，needRecycle为true时回收图片
	 */
	public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
		if (needRecycle) {
			// Recycled only after compressing, since a recycled bitmap cannot be compressed.
			bmp.recycle();
		}
		return output.toByteArray();
	}
}
