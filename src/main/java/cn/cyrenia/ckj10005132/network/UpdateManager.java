/*
 * Offers a new app version, downloads it on a worker thread and hands the saved file to the
 * package installer. checkUpdate shows a notice whose buttons lead either to the download with a
 * progress dialog or to a plain background download. A handler and a runnable built with this
 * instance share the progress, cancel flag, URL and save paths through the static accessors. Flag
 * "1" offers only the update button, and any other value adds a later button.
 */
package cn.cyrenia.ckj10005132.network;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Handler;

import cn.cyrenia.ckj10005132.HQCHApplication;
import cn.cyrenia.mcd.widget.PhoneDialog.Builder;
import cn.cyrenia.mcd.widget.PhoneProgressDialog;

import java.io.File;

/**
 * 客户端自动更新
 *
 */
public class UpdateManager {
	/**
	 * Both are given this instance when the manager is constructed.
	 */
	private Handler mhandler = new UpdateManagerHandler(this);
	private Runnable downloadApkRunnable = new DownloadApkRunnable(this);

	private final String updateMsg = "亲，有新版本，快下载吧！";
	/**
	 * Boxed flag, read and set through isIntercepted and setInterceptFlag, which unbox and autobox
	 * it.
	 */
	private Boolean interceptFlag = false;
	private Thread downloadApkThread = null;

	/**
	 * These defaults are always overwritten by the only constructor.
	 */
	private String apkUrl = "http://www.apphost.example/latest.apk";
	private String flag = "0";

	/**
	 * The APK is saved as ckj.apk in the app's internal files directory.
	 */
	private final String savePath = HQCHApplication.instance.getFilesDir() + "/";
	private final String saveFileName = savePath + "ckj.apk";

	private PhoneProgressDialog mProgressDialog;
	/**
	 * Read and written through getProgress and setProgress; the dialog bar runs from 0 to 100.
	 */
	private int progress = 0;
	private final int DOWNLOAD_ING = 1;
	private final int DOWNLOAD_OVER = 2;
	private final String TAG = "版本更新";

	public UpdateManager(String apkUrl, String flag) {
		this.apkUrl = apkUrl;
		this.flag = flag;
	}

	public void checkUpdate() {
		showNoticeDialog();
	}

	private void showNoticeDialog() {
		if ("1".equals(flag)) {
			new Builder(HQCHApplication.mainActivity).setTitle("版本更新").setMessage(updateMsg)
					.setPositiveButton("更新", new UpdateConfirmListener(this)).show();
		} else {
			new Builder(HQCHApplication.mainActivity).setTitle("版本更新").setMessage(updateMsg)
					.setPositiveButton("更新", new UpdateDownloadListener(this)).setNegativeButton("以后再说", new UpdateLaterListener(this)).show();
		}
	}

	private void showDownloadDialog() {
		mProgressDialog = new PhoneProgressDialog(HQCHApplication.mainActivity);
		mProgressDialog.setTitle("软件更新");
		mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		mProgressDialog.setMax(100);
		mProgressDialog.setProgress(0);
		mProgressDialog.show();
		mProgressDialog.setCancelable(false);
		mProgressDialog.setOnCancelListener(new DownloadCancelListener(this));

		// Each call starts a new thread on the same runnable.
		downloadApkThread = new Thread(downloadApkRunnable);
		downloadApkThread.start();
	}

	/**
	 * Same download as showDownloadDialog, but without a progress dialog.
	 */
	private void downloadLatestVersionApk() {
		downloadApkThread = new Thread(downloadApkRunnable);
		downloadApkThread.start();
	}

	private void installApk() {
		File apkfile = new File(saveFileName);
		// Nothing happens when no downloaded file exists yet.
		if (!apkfile.exists()) {
			return;
		}

		Intent intent = new Intent(Intent.ACTION_VIEW);
		// The installer gets the provider's content URI rather than the file path, and the read
		// grant lets it open that URI.
		intent.setDataAndType(ApkProvider.APK_URI, "application/vnd.android.package-archive");
		intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		HQCHApplication.mainActivity.startActivity(intent);
	}

	/**
	 * Static forwarders to the private steps, for callers that hold an UpdateManager.
	 */
	public static void showDownloadDialog(UpdateManager manager) {
		manager.showDownloadDialog();
	}

	public static void downloadLatestVersionApk(UpdateManager manager) {
		manager.downloadLatestVersionApk();
	}

	public static void installApk(UpdateManager manager) {
		manager.installApk();
	}

	public static Handler getHandler(UpdateManager manager) {
		return manager.mhandler;
	}

	public static PhoneProgressDialog getProgressDialog(UpdateManager manager) {
		return manager.mProgressDialog;
	}

	public static String getApkUrl(UpdateManager manager) {
		return manager.apkUrl;
	}

	public static String getSavePath(UpdateManager manager) {
		return manager.savePath;
	}

	public static String getSaveFileName(UpdateManager manager) {
		return manager.saveFileName;
	}

	public static int getProgress(UpdateManager manager) {
		return manager.progress;
	}

	public static void setProgress(UpdateManager manager, int progress) {
		manager.progress = progress;
	}

	public static boolean isIntercepted(UpdateManager manager) {
		return manager.interceptFlag;
	}

	public static void setInterceptFlag(UpdateManager manager, boolean interceptFlag) {
		manager.interceptFlag = interceptFlag;
	}

	/**
	 * Constant codes 1 and 2, returned by value.
	 */
	public static int getDownloadIng(UpdateManager manager) {
		return manager.DOWNLOAD_ING;
	}

	public static int getDownloadOver(UpdateManager manager) {
		return manager.DOWNLOAD_OVER;
	}
}
