/*
 * Builds a SOAP 1.1 request from a method name, a namespace and key/value parameters, sends it to
 * subUrl with a fixed set of device headers, and returns the first property of the response body
 * as a string. The call goes direct with a timeout, or through the system HTTP proxy when one is
 * set. Any failure yields "404". A JSON reply whose retFlag counts as success is collapsed to
 * "000"; any other reply is returned raw. The two variants differ in how parameters are passed, in
 * the timeout, and in which retFlag values count as success.
 */
package cn.cyrenia.ckj10005132.network.webservice;

import cn.cyrenia.ckj10005132.HQCHApplication;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.InetSocketAddress;
import java.util.ArrayList;

import org.ksoap2.HeaderProperty;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.MarshalFloat;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;

public class SoapRequest {
	/**
	 * 是否直连网络(没有系统代理)
	 */
	public static boolean isNet() {
		// Returns true when Android reports no default proxy host; both request methods use this
		// to choose between direct and proxied transport.
		return android.net.Proxy.getDefaultHost() == null;
	}

	/**
	 * Returns "404" on any failure, "000" when the reply is JSON with retFlag "0" or "2", and
	 * otherwise the first response property as text.
	 */
	public String Ksoap2ForSoap(String methodName,
			ArrayList<String> param, ArrayList<String> value,
			String nameSpace, String subUrl) {
		String soapResult = "404";
		String SOAP_ACTION = methodName;
		try {
			// 指定WebService的命名空间和调用的方法名
			SoapObject rpc = new SoapObject(nameSpace, methodName);

			if (param != null)// 设置需要的WebService接口的参数
			{
				// Names and values are paired by index and both trimmed, so value needs at least
				// as many entries as param; a shorter list or a null entry throws, which is caught
				// below and gives "404".
				for (int k = 0; k < param.size(); k++) {
					rpc.addProperty(param.get(k).trim(), value.get(k).trim());// (String,
																				// Object)键值对形式添加参
				}
			}

			// 生成调用WebService方法的SOAP请求信息,并指定SOAP的版本
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
					SoapEnvelope.VER11);

			envelope.setOutputSoapObject(rpc); // 将SoapObject对象设置为SOAP请求信息
			// Registers float marshalling on the envelope so float-typed values can be serialized.
			new MarshalFloat().register(envelope);
			MyTransportSE ht = null;
			if(isNet()){
				// Direct calls here time out after 20000; the proxied branch gets no timeout.
				ht = new MyTransportSE(subUrl, 20000);
			}else{
	            java.net.Proxy proxy = new java.net.Proxy(java.net.Proxy.Type.HTTP, new InetSocketAddress(android.net.Proxy.getDefaultHost(), android.net.Proxy.getDefaultPort()));  
	            ht = new MyTransportSE(proxy, subUrl);   
			}
   
			// 关闭调试
			ht.debug = false;
			///添加头部的自定义参数值
			ArrayList<HeaderProperty> headers = new ArrayList<HeaderProperty>();
			
			headers.add(new HeaderProperty("imsi", HQCHApplication.IMEI));
			headers.add(new HeaderProperty("imei",HQCHApplication.IMEI));
			headers.add(new HeaderProperty("appId", "YOUR_APP_ID"));
			headers.add(new HeaderProperty("appVersion",HQCHApplication.VERSION_CODE));			
			headers.add(new HeaderProperty("deviceType", "1"));
			headers.add(new HeaderProperty("projectId", HQCHApplication.VERSION_CODE));
			headers.add(new HeaderProperty("projectVersion", HQCHApplication.VERSION_CODE));
			//设置请求头
			
			ht.call(SOAP_ACTION, envelope,headers); // 调用WebService
			// Only the first property of bodyIn is read; if it is null, the result stays "404".
			if (envelope.getResponse() != null) {
				SoapObject soapobject = (SoapObject) envelope.bodyIn;
				if (soapobject.getProperty(0) != null) {
					soapResult = soapobject.getProperty(0).toString(); // 接收返回值
				}
			}
		} catch (Exception e) {

			e.printStackTrace();
			soapResult = "404";
		}finally{
			// Runs after both success and failure, so "404" never matches; for example
			// {"retFlag":"2"} becomes "000", while {"retFlag":"5"} is returned unchanged.
			if(soapResult.startsWith("{")||soapResult.startsWith("[")){
				JsonParser parser = new JsonParser();  //创建JSON解析器
	        	JsonObject objTemp = null;
	        	try{
	        		// A top-level array fails this cast and a missing retFlag fails on the next
	        		// line; both are caught, so the raw reply is returned.
	        		objTemp = (JsonObject) parser.parse(soapResult);
	        		String flag = objTemp.get("retFlag").getAsString();
	        		if("0".equals(flag)||"2".equals(flag)){
		        		soapResult = "000";//状态为0或者2就返回状态为000
	        		}
	        	}catch(Exception e){
	        		e.printStackTrace();
	        	}
			}
		}
		return soapResult;
	}

	
	/**
	 * Same flow as Ksoap2ForSoap, but with one untrimmed parameter, a 10000 timeout on direct
	 * connections, and retFlag "1" also mapped to "000".
	 */
	public String Ksoap2ForString(String methodName, String param, String value,
			String nameSpace, String subUrl) {
		String soapResult = "404";
		String SOAP_ACTION = methodName;
		try {
			// 指定WebService的命名空间和调用的方法名
			SoapObject rpc = new SoapObject(nameSpace, methodName);
			
			if (param != null)// 设置需要的WebService接口的参数
			{
				rpc.addProperty(param, value);// (String, Object)键值对形式添加参数
			}

			// 生成调用WebService方法的SOAP请求信息,并指定SOAP的版本
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
					SoapEnvelope.VER11);

			envelope.setOutputSoapObject(rpc); // 将SoapObject对象设置为SOAP请求信息
			new MarshalFloat().register(envelope);

			MyTransportSE ht = null;
			if(isNet()){
				ht = new MyTransportSE(subUrl, 10000);
			}else{
	            java.net.Proxy proxy = new java.net.Proxy(java.net.Proxy.Type.HTTP, new InetSocketAddress(android.net.Proxy.getDefaultHost(), android.net.Proxy.getDefaultPort()));  
	            ht = new MyTransportSE(proxy, subUrl);
			}
			// 关闭调试
			ht.debug = false;
			///添加头部的自定义参数值
			ArrayList<HeaderProperty> headers = new ArrayList<HeaderProperty>();
			headers.add(new HeaderProperty("imsi", HQCHApplication.IMEI));
			headers.add(new HeaderProperty("imei",HQCHApplication.IMEI));
			headers.add(new HeaderProperty("appId", "YOUR_APP_ID"));
			headers.add(new HeaderProperty("appVersion",HQCHApplication.VERSION_CODE));			
			headers.add(new HeaderProperty("deviceType", "1"));
			headers.add(new HeaderProperty("projectId", HQCHApplication.VERSION_CODE));
			headers.add(new HeaderProperty("projectVersion", HQCHApplication.VERSION_CODE));
			//设置请求头

			ht.call(SOAP_ACTION, envelope,headers); // 调用WebService
			if (envelope.getResponse() != null) {
				SoapObject soapobject = (SoapObject) envelope.bodyIn;
				if (soapobject.getProperty(0) != null) {
					soapResult = soapobject.getProperty(0).toString(); // 接收返回值
				}
			}
		} catch (Exception e) {

			e.printStackTrace();
			soapResult = "404";
		}finally{
			if(soapResult.startsWith("{")||soapResult.startsWith("[")){
				JsonParser parser = new JsonParser();  //创建JSON解析器
	        	JsonObject objTemp = null;
	        	try{
	        		objTemp = (JsonObject) parser.parse(soapResult);
	        		String flag = objTemp.get("retFlag").getAsString();
	        		if(flag!=null&&("0".equals(flag)||"1".equals(flag)||"2".equals(flag))){
		        		soapResult = "000";//状态为0、1或者2就返回状态为000
	        		}
	        	}catch(Exception e){
	        		e.printStackTrace();
	        	}
	    		
			}
		}
		return soapResult;
	}

	
}
