package cn.cyrenia.mcd.util.imge;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 图片工具
 */
public class ImgUtil {

	/**
	 * 保存图片到目录dir下，文件名为name
	 */
	public static void saveMyBitmap(Bitmap bitmap, String dir, String name) {
		try {
			File folder = new File(dir);
			if (!folder.exists()) {
				folder.mkdirs();
			}
			FileOutputStream out = new FileOutputStream(new File(folder, name));
			// PNG is lossless, so the quality value 100 has no effect. An existing file of the
			// same name is overwritten.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			out.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
