package cn.cyrenia.mcd.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 客户端配置，跨启动保存：初始化标示、最近更新时间、注册标示、水印、免责声明、分享内容、VIP
 */
public class PreferencesHelper {
	private SharedPreferences sp;

	public PreferencesHelper(Context context) {
		// A private file, separate from the default preferences used by the settings page.
		sp = context.getSharedPreferences("client_config", Context.MODE_PRIVATE);
	}

	public int getInitFlag() {
		return sp.getInt("initFlag", 0);
	}

	public void updateInitFlag(int flag) {
		// commit() writes synchronously, so the value survives an immediate process exit.
		sp.edit().putInt("initFlag", flag).commit();
	}

	public String getRecentTimeStamp() {
		// "0" is returned when no update time has been stored.
		return sp.getString("recentTimeStamp", "0");
	}

	public void updateRecentTimeStamp(String time) {
		sp.edit().putString("recentTimeStamp", time).commit();
	}

	public String getLogFlag() {
		return sp.getString("logFlag", "0");
	}

	// 服务器确认注册后置为已注册
	public void updateLogFlag() {
		sp.edit().putString("logFlag", "1").commit();
	}

	public String getShowWaterMarker() {
		// Defaults: the watermark is shown ("1") and the declaration is not ("0").
		return sp.getString("showWaterMarker", "1");
	}

	public void updateShowWaterMarker(String flag) {
		sp.edit().putString("showWaterMarker", flag).commit();
	}

	public String getIsShowDeclare() {
		return sp.getString("isShowDeclare", "0");
	}

	public void updateIsShowDeclare(String flag) {
		sp.edit().putString("isShowDeclare", flag).commit();
	}

	public String getWeiboShareContent() {
		return sp.getString("weiboShareContent", "");
	}

	public void updateWeiboShareContent(String content) {
		sp.edit().putString("weiboShareContent", content).commit();
	}

	public void updateIsVip(String flag) {
		sp.edit().putString("isVip", flag).commit();
	}
}
