// Stand-in for the Baidu map SDK's MKGeneralListener, written for this project: told of network
// and key-check failures.
package com.baidu.mapapi;

public interface MKGeneralListener {
	void onGetNetworkState(int iError);

	void onGetPermissionState(int iError);
}
