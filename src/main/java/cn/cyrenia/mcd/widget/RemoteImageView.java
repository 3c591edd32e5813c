package cn.cyrenia.mcd.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import cn.cyrenia.ckj10005132.HQCHApplication;
import cn.cyrenia.mcd.util.PublicUtil;

import java.io.File;

/**
 * 显示网络图片的ImageView：先找内存缓存，再找SD卡缓存，都没有时下载
 */
public class RemoteImageView extends ImageView {
	// 同一地址最多下载的次数(下载失败时任务会重新调用setImageUrl)
	private static final int MAX_LOAD_TIMES = 3;

	// 当前正在运行的载图线程数
	public static int currentImageLoadThread = 0;
	// 网络图片在SD卡上的缓存目录
	public static String baseSDCachePath;

	private String currentUrl;// 要显示的地址
	private String loadedUrl;// 已显示的地址
	private int loadTimes;// 当前地址已开始下载的次数

	public RemoteImageView(Context context) {
		super(context);
		// This static path is rewritten by every new view, with the same value each time.
		baseSDCachePath = HQCHApplication.mDirGenerator.getyygyPath() + "imgcache" + File.separator;
	}

	// 供载图任务访问的静态方法
	public static String getCurrentUrl(RemoteImageView view) {
		return view.currentUrl;
	}

	public static void setLoadedUrl(RemoteImageView view, String url) {
		view.loadedUrl = url;
	}

	// 下载任务开始时计数
	public static void countLoadStart(RemoteImageView view) {
		view.loadTimes++;
	}

	public void setImageUrl(String url) {
		// A null URL, or the URL already shown, causes no reload.
		if (url == null || url.equals(loadedUrl)) {
			return;
		}
		// Only a new URL resets the count. Retries for the same URL add up, so after three started
		// loads no fourth task runs.
		if (!url.equals(currentUrl)) {
			currentUrl = url;
			loadTimes = 0;
		}
		setScaleType(ScaleType.FIT_XY);
		Bitmap bitmap = HQCHApplication.mNetworktImageCache.get(url);
		if (bitmap == null) {// 内存中没有，读SD卡缓存
			// The disk file name is the MD5 of the URL, matching the name the load task saves
			// under.
			File file = new File(baseSDCachePath, PublicUtil.getMD5Str(url));
			if (file.exists()) {
				bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
				if (bitmap != null) {
					HQCHApplication.mNetworktImageCache.put(url, bitmap);
				}
			}
		}
		if (bitmap != null) {
			setImageBitmap(bitmap);
			loadedUrl = url;
		} else if (loadTimes < MAX_LOAD_TIMES) {
			new RemoteImageLoadTask(this).execute(url);
		}
	}
}
