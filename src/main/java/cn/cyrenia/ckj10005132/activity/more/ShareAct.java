package cn.cyrenia.ckj10005132.activity.more;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * 分享入口：把分享内容和图片路径交给微信好友分享界面
 */
public class ShareAct extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent it = new Intent(this, WeixinHaoyouShareAct.class);
		it.putExtra("content", getIntent().getStringExtra("content"));
		it.putExtra("imgpath", getIntent().getStringExtra("imgpath"));
		startActivity(it);
		finish();
	}
}
