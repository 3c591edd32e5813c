package cn.cyrenia.ckj10005132.base;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import cn.cyrenia.ckj10005132.HQCHApplication;
import cn.cyrenia.ckj10005132.R;

/**
 * 设置：定位服务开关("lbs_on_off")
 */
public class SetAct extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.set_act);
		final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		CheckBox lbs = (CheckBox) findViewById(R.id.set_lbs);
		// Until the box is first toggled the key is absent, so the application-wide isLBSopen
		// decides the initial state.
		lbs.setChecked(sp.getBoolean("lbs_on_off", HQCHApplication.isLBSopen));
		lbs.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// commit() writes synchronously, so the setting is stored before the listener
				// returns.
				sp.edit().putBoolean("lbs_on_off", isChecked).commit();
			}
		});
	}
}
