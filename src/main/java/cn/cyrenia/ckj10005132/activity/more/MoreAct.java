package cn.cyrenia.ckj10005132.activity.more;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

import cn.cyrenia.ckj10005132.HQCHApplication;
import cn.cyrenia.ckj10005132.R;
import cn.cyrenia.mcd.widget.PhoneDialog;

/**
 * 更多：分享客户端、免责声明
 */
public class MoreAct extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.more_act);
		Button share = (Button) findViewById(R.id.more_share);
		Button declare = (Button) findViewById(R.id.more_declare);
		share.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(MoreAct.this, ShareAct.class);
				intent.putExtra("content", HQCHApplication.mHelper.getWeiboShareContent());
				intent.putExtra("imgpath", "");
				startActivity(intent);
			}
		});
		// 免责声明标示为"1"时显示
		if ("1".equals(HQCHApplication.mHelper.getIsShowDeclare())) {
			declare.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					new PhoneDialog.Builder(MoreAct.this).setTitle(R.string.more_declare)
							.setMessage(R.string.declare_text).setPositiveButton(R.string.ok, null).show();
				}
			});
		} else {
			declare.setVisibility(View.GONE);
		}
	}
}
