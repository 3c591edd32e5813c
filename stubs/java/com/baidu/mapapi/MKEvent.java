// Stand-in for the Baidu map SDK's MKEvent, written for this project: error codes given to
// MKGeneralListener.
package com.baidu.mapapi;

public class MKEvent {
	/** the key was refused */
	public static final int ERROR_PERMISSION_DENIED = 300;
}
