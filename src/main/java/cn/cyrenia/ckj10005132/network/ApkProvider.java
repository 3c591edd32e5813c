package cn.cyrenia.ckj10005132.network;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * 把下载到私有目录的新版本(ckj.apk)只读地交给安装程序
 *
 */
public class ApkProvider extends ContentProvider {
	/**
	 * The authority must match the provider's declaration. The path part is not checked by
	 * openFile.
	 */
	public static final Uri APK_URI = Uri.parse("content://cn.cyrenia.ckj10005132.apk/ckj.apk");

	@Override
	public boolean onCreate() {
		return true;
	}

	@Override
	public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
		// Every URI and every mode open the same file read-only. FileNotFoundException propagates
		// when nothing has been downloaded yet.
		return ParcelFileDescriptor.open(new File(getContext().getFilesDir(), "ckj.apk"), ParcelFileDescriptor.MODE_READ_ONLY);
	}

	@Override
	public String getType(Uri uri) {
		// The package-archive MIME type lets the installer accept the content.
		return "application/vnd.android.package-archive";
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		return null;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		return null;
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		return 0;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		return 0;
	}
}
