/*
 * A Runnable that makes one single-parameter SOAP call through SoapRequest.Ksoap2ForString on
 * whatever thread runs it. When a Handler was supplied, it posts the result string under the
 * "soresult" key with the caller's msgWhat.
 */
package cn.cyrenia.ckj10005132.network.webservice;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

public class SoapRequestString implements Runnable {

	private String methodName;
	private String param;
	private String value;
	private Handler myHandler;
	private int msgWhat;
	private String nameSpace;
	private String subUrl;

	public SoapRequestString(int msgWhat, Handler myHandler, String param,
			String value, String nameSpace, String subUrl, String methodName) {
		this.methodName = methodName;
		this.param = param;
		this.value = value;
		this.myHandler = myHandler;
		this.msgWhat = msgWhat;
		this.nameSpace = nameSpace;
		this.subUrl = subUrl;

	}

	@Override
	public void run() {
		// Ksoap2ForString catches its own errors, so a failed call still arrives as "404" instead
		// of ending the thread.
		String soapresult = new SoapRequest().Ksoap2ForString(this.methodName,
				this.param, this.value, this.nameSpace, this.subUrl);
		if (myHandler != null) // 判断myHandler是否为null
		{
			Message msg = Message.obtain();
			msg.what = msgWhat;
			Bundle data = new Bundle();
			data.putString("soresult", soapresult);
			msg.setData(data);
			this.myHandler.sendMessage(msg); // 发送消息
		}
	}

}
