/*
 * A Runnable wrapper for the list-parameter SOAP call: run() calls SoapRequest.Ksoap2ForSoap with
 * the stored arguments. If a Handler was given, it then delivers the result in a Message's Bundle
 * under "soresult", with what set to msgWhat.
 */
package cn.cyrenia.ckj10005132.network.webservice;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;

public class SoapRequestThread implements Runnable {

	private String methodName;
	private ArrayList<String> param;
	private ArrayList<String> value;
	private Handler myHandler;
	private int msgWhat;
	private String nameSpace;
	private String subUrl;

	public SoapRequestThread(int msgWhat, Handler myHandler,
			ArrayList<String> param, ArrayList<String> value, String nameSpace,
			String subUrl, String methodName) {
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
		// Blocks for the whole network round trip; failures come back as "404", and with a null
		// handler the result is dropped.
		String soapresult = new SoapRequest().Ksoap2ForSoap(this.methodName,
				this.param, this.value, this.nameSpace, this.subUrl);
		if (myHandler != null) // 判断myHandler是否为null
		{
			Message msg = myHandler.obtainMessage(); // 获得Message
			msg.what = msgWhat; // 设置what
			Bundle data = new Bundle();
			data.putString("soresult", soapresult);
			msg.setData(data);
			this.myHandler.sendMessage(msg); // 发送消息
		}
	}

}
