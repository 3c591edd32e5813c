// Stand-in for the Baidu map SDK's BMapManager, written for this project: checks the key and
// tracks start/stop. There is no map service here, so only keys that look real pass the check;
// the placeholder key is refused, as the real SDK refuses it.
package com.baidu.mapapi;

import android.content.Context;

public class BMapManager {
	private boolean keyAccepted;
	private boolean started;

	public BMapManager(Context context) {
	}

	public boolean init(String key, MKGeneralListener listener) {
		keyAccepted = key != null && key.matches("[0-9A-Za-z]{32,64}");
		if (!keyAccepted && listener != null)
			listener.onGetPermissionState(MKEvent.ERROR_PERMISSION_DENIED);
		return keyAccepted;
	}

	public boolean start() {
		started = keyAccepted;
		return started;
	}

	public boolean stop() {
		boolean was = started;
		started = false;
		return was;
	}

	boolean isStarted() {
		return started;
	}
}
