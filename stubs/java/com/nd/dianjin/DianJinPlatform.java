// Stand-in for the DianJin ad platform, written for this project: there is no ad service here, so
// initialize and destroy have nothing to do.
package com.nd.dianjin;

import android.content.Context;

public class DianJinPlatform {
	public static void initialize(Context context, int id, String key) {
	}

	public static void destroy() {
	}
}
