package cn.cyrenia.ckj10005132;

import android.widget.Toast;

import com.baidu.mapapi.MKEvent;
import com.baidu.mapapi.MKGeneralListener;

/**
 * 百度地图的常用事件监听：网络错误和授权Key错误时提示用户
 */
public class HQCHApplication$MyGeneralListener implements MKGeneralListener {

	@Override
	public void onGetNetworkState(int iError) {
		HQCHApplication.getInstance().initToast(
				HQCHApplication.getInstance().getString(R.string.map_network_error), Toast.LENGTH_LONG);
	}

	@Override
	public void onGetPermissionState(int iError) {
		if (iError == MKEvent.ERROR_PERMISSION_DENIED) {
			// 授权Key错误
			HQCHApplication.getInstance().initToast(
					HQCHApplication.getInstance().getString(R.string.map_key_error), Toast.LENGTH_LONG);
		}
	}
}
