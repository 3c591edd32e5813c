// Stand-in for the Baidu map SDK's MapActivity, written for this project: an Activity bound to a
// BMapManager.
package com.baidu.mapapi;

import android.app.Activity;

public abstract class MapActivity extends Activity {
	private BMapManager manager;

	/** Binds the manager; true when it is started. */
	public boolean initMapActivity(BMapManager manager) {
		this.manager = manager;
		return manager != null && manager.isStarted();
	}

	protected abstract boolean isRouteDisplayed();
}
