// Stand-in for the DianJin ad platform, written for this project: keeps the app's ad id and key
// between initialize and destroy (there is no ad service here).
package com.nd.dianjin;

import android.content.Context;

public class DianJinPlatform {
	private static int appId;
	private static String appKey;

	public static void initialize(Context context, int id, String key) {
		appId = id;
		appKey = key;
	}

	public static void destroy() {
		appId = 0;
		appKey = null;
	}

	public static int getAppId() {
		return appId;
	}

	public static String getAppKey() {
		return appKey;
	}
}
