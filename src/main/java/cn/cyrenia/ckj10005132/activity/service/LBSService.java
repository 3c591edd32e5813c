package cn.cyrenia.ckj10005132.activity.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import cn.cyrenia.ckj10005132.HQCHApplication;
import cn.cyrenia.ckj10005132.network.webservice.SoapRequestString;

/**
 * 定位服务：取最近一次位置上报服务器后停止
 */
public class LBSService extends Service {

	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			stopSelf();
		}
	};

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		Location location = null;
		try {
			LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
			location = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
			if (location == null) {
				location = lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
			}
		} catch (SecurityException e) {
			e.printStackTrace();
		}
		if (location == null) {
			stopSelf();
		} else {
			String json = "{\"latitude\":\"" + location.getLatitude() + "\",\"longitude\":\"" + location.getLongitude()
					+ "\",\"imei\":\"" + HQCHApplication.IMEI + "\"}";
			new Thread(new SoapRequestString(1, handler, "json", json, "http://ws.soapservice.example",
					"http://www.appbuilder.example/software.ws", "saveLocation")).start();
		}
		return START_NOT_STICKY;
	}
}
