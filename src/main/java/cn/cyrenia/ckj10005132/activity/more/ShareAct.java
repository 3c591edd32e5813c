package cn.cyrenia.ckj10005132.activity.more;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.cyrenia.ckj10005132.HQCHApplication;

import java.io.File;

/**
 * 分享入口：把分享内容和图片路径(内容文件中的图片名在资源目录下)交给微信好友分享界面
 */
public class ShareAct extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent it = new Intent(this, WeixinHaoyouShareAct.class);
		it.putExtra("content", getIntent().getStringExtra("content"));
		String imgpath = getIntent().getStringExtra("imgpath");
		if (imgpath != null && !"".equals(imgpath))
			imgpath = new File(HQCHApplication.instance.getResourceDir(), imgpath).getPath();
		it.putExtra("imgpath", imgpath);
		startActivity(it);
		finish();
	}
}
