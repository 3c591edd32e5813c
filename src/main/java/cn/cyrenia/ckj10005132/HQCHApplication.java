package cn.cyrenia.ckj10005132;

import android.app.Application;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.LruCache;
import android.widget.Toast;

import cn.cyrenia.mcd.util.DirGenerator;
import cn.cyrenia.mcd.util.PreferencesHelper;

import com.baidu.mapapi.BMapManager;
import com.baidu.mapapi.MKEvent;
import com.baidu.mapapi.MKGeneralListener;

import java.io.File;
import java.lang.ref.SoftReference;
import java.util.HashMap;

/**
 * 全局Application: 屏幕参数、资源目录、配置与图片缓存
 */
public class HQCHApplication extends Application {

	public static HQCHApplication instance;
	public static Main mainActivity;

	public static int screenWidth;
	public static int screenHeight;
	public static int dpi;
	public static float scaleUnite = 1.0f;// 相对320宽屏幕的缩放比例
	public static float dpiScaleUnite = 1.0f;// 相对160dpi的密度比例

	public static PreferencesHelper mHelper;
	public static DirGenerator mDirGenerator;

	public static boolean isLBSopen = false;// 定位默认关闭
	public static int ADVERTISEMENT_ID = 0;
	public static String ADVERTISEMENT_KEY = "";
	public static String VERSION_CODE = "1";
	public static String PHONE_NUMBER = "";
	public static String IMEI = "";
	public static String lastUpdateTimeFlag;// 服务器返回的最近更新时间

	// 网络图片内存缓存
	public static LruCache<String, Bitmap> mNetworktImageCache = new LruCache<String, Bitmap>(30);

	public BMapManager mBMapManager = null;

	// 资源目录中图片的缓存
	private HashMap<String, SoftReference<Bitmap>> imageCache = new HashMap<String, SoftReference<Bitmap>>();

	public static HQCHApplication getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// This is set before anything else, so getInstance returns this object from here on.
		// Before onCreate runs, it returns null.
		instance = this;
		mHelper = new PreferencesHelper(this);
		mDirGenerator = new DirGenerator();
		try {
			// If the package lookup fails, VERSION_CODE keeps its default "1".
			VERSION_CODE = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode + "";
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		// Appending "" turns a null ANDROID_ID into the text "null", so IMEI is never a null
		// reference.
		IMEI = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID) + "";
		// Any exception from the telephony lookup is logged, and PHONE_NUMBER then stays an empty
		// string.
		try {
			TelephonyManager tm = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
			if (tm.getLine1Number() != null)
				PHONE_NUMBER = tm.getLine1Number();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * dip转px
	 */
	public static int dip2px(float dipValue) {
		// Adding 0.5 before the int cast rounds positive values to the nearest pixel. For example,
		// 3 dip at a scale of 1.5 gives 4.5 + 0.5, which is 5. Negative values are not rounded the
		// same way.
		return (int) (dipValue * dpiScaleUnite + 0.5f);
	}

	/**
	 * 资源目录(SD卡上)，没有SD卡时返回null
	 */
	public File getResourceDir() {
		// This returns null whenever external storage is not mounted, so every caller has to check
		// for null.
		if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			return null;
		}
		File dir = new File(mDirGenerator.getyygyPath() + "resource");
		if (!dir.exists()) {
			dir.mkdirs();
		}
		return dir;
	}

	/**
	 * 读取资源目录中的图片，内存中有则直接返回
	 */
	public Bitmap getCachedBitmap(String name) {
		// A null name, an empty name or unmounted storage gives null before the cache is touched.
		if (name == null || "".equals(name) || getResourceDir() == null) {
			return null;
		}
		SoftReference<Bitmap> ref = imageCache.get(name);
		// The garbage collector may have cleared the soft reference, so a null here means the
		// bitmap is decoded from disk again.
		Bitmap bitmap = ref == null ? null : ref.get();
		if (bitmap == null) {
			bitmap = BitmapFactory.decodeFile(new File(getResourceDir(), name).getAbsolutePath());
			// Only successful decodes are cached. A missing or undecodable file is read again on
			// every call.
			if (bitmap != null) {
				imageCache.put(name, new SoftReference<Bitmap>(bitmap));
			}
		}
		return bitmap;
	}

	public Drawable getCachedDrawable(String name) {
		Bitmap bitmap = getCachedBitmap(name);
		// Each call wraps the bitmap in a new BitmapDrawable, but the bitmap itself is shared
		// through the cache.
		return bitmap == null ? null : new BitmapDrawable(getResources(), bitmap);
	}

	public void initToast(String msg, int duration) {
		Toast.makeText(this, msg, duration).show();
	}

	/**
	 * 百度地图的常用事件监听：网络错误和授权Key错误时提示用户
	 */
	public static class MyGeneralListener implements MKGeneralListener {

		@Override
		public void onGetNetworkState(int iError) {
			// The toast is shown for every network state code, because iError is not checked.
			HQCHApplication.getInstance().initToast(
					HQCHApplication.getInstance().getString(R.string.map_network_error), Toast.LENGTH_LONG);
		}

		@Override
		public void onGetPermissionState(int iError) {
			// Other permission codes show nothing.
			if (iError == MKEvent.ERROR_PERMISSION_DENIED) {
				// 授权Key错误
				HQCHApplication.getInstance().initToast(
						HQCHApplication.getInstance().getString(R.string.map_key_error), Toast.LENGTH_LONG);
			}
		}
	}
}
