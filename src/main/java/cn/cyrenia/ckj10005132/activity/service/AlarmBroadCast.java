/*
 * Starts LBSService on any broadcast when the "lbs_on_off" preference is true.
 */
package cn.cyrenia.ckj10005132.activity.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import cn.cyrenia.ckj10005132.HQCHApplication;

/**
 * 收到广播时, 若已开启定位则启动LBSService
 */
public class AlarmBroadCast extends BroadcastReceiver{

	@Override
	public void onReceive(Context context, Intent intent) {
		//是否监听
		SharedPreferences pf = PreferenceManager.getDefaultSharedPreferences(context);
		// When the preference is unset, HQCHApplication.isLBSopen is the default.
		boolean flag = pf.getBoolean("lbs_on_off", HQCHApplication.isLBSopen);
		
		if(flag){
			context.startService(new Intent(context, LBSService.class));
		}
	}

}
