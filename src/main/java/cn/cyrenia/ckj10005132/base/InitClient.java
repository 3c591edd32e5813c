package cn.cyrenia.ckj10005132.base;

import android.app.Activity;
import android.content.res.AssetManager;
import android.os.Bundle;

import cn.cyrenia.ckj10005132.HQCHApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 首次初始化客户端：把程序自带的内容(assets)复制到资源目录("sdcardPath")
 * 复制失败(SD卡不可用)时返回RESULT_OK
 */
public class InitClient extends Activity {
	private boolean copied = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String sdcardPath = getIntent().getStringExtra("sdcardPath");
		try {
			copyAssets(getAssets(), new File(sdcardPath));
			copied = true;
		} catch (IOException e) {
			e.printStackTrace();
			setResult(RESULT_OK);
		}
		finish();
	}

	/**
	 * Main在onActivityResult中按未初始化(0)保存clientBase的首次设置，之后才置初始化标示
	 */
	@Override
	protected void onDestroy() {
		if (copied) {
			HQCHApplication.mHelper.updateInitFlag(1);
		}
		super.onDestroy();
	}

	/**
	 * 复制assets根目录下的文件(目录跳过)
	 */
	private void copyAssets(AssetManager assets, File dir) throws IOException {
		if (!dir.exists() && !dir.mkdirs()) {
			throw new IOException("can not create " + dir);
		}
		for (String name : assets.list("")) {
			if (name.indexOf('/') >= 0) {
				continue;// 子目录中的文件
			}
			InputStream in;
			try {
				in = assets.open(name);
			} catch (IOException e) {
				continue;// 目录
			}
			FileOutputStream out = new FileOutputStream(new File(dir, name));
			byte[] buffer = new byte[4096];
			int len;
			while ((len = in.read(buffer)) != -1) {
				out.write(buffer, 0, len);
			}
			out.close();
			in.close();
		}
	}
}
