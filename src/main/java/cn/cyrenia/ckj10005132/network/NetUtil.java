/*
 * Helpers for plain HTTP GET requests and a connectivity test. getFile, getString and
 * getInputStream open a connection the same way and differ in how they return the body and report
 * failure, and readStream buffers any stream fully into memory.
 */
package cn.cyrenia.ckj10005132.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 网络操作工具类
 *
 */
public class NetUtil
{

	/**
	 * Returns the whole body with a 6 s connect timeout, or null on any non-200 status or any
	 * exception.
	 */
	public static byte[] getFile(String s)
	{
		byte[] result = null;
		try
		{
			URL url = new URL(s);
			HttpURLConnection conn = (HttpURLConnection) url.openConnection();
			conn.setConnectTimeout(6000);
			conn.setRequestMethod("GET");
			if (conn.getResponseCode() == HttpURLConnection.HTTP_OK)
			{
				InputStream inStream = conn.getInputStream();
				result = readStream(inStream);
			}
		}
		catch (Exception e)
		{
			return null;
		}
		return result;
	}

	/**
	 * Unlike getFile, errors propagate as IOException and the connect timeout is 4 s; a non-200
	 * status gives null, and the bytes are decoded with the platform default charset.
	 */
	public static String getString(String s) throws IOException
	{
		String result = null;
		URL url = new URL(s);
		HttpURLConnection conn = (HttpURLConnection) url.openConnection();
		conn.setConnectTimeout(4000);
		conn.setRequestMethod("GET");
		if (conn.getResponseCode() == HttpURLConnection.HTTP_OK)
		{
			InputStream inStream = conn.getInputStream();
			byte[] indata = readStream(inStream);
			result = new String(indata);
		}
		return result;
	}

	/**
	 * Returns the live response stream, which the caller must close; gives null on a non-200
	 * status or any error.
	 */
	public static InputStream getInputStream(String s)
	{
		InputStream inStream = null;
		try
		{
			URL url = new URL(s);
			HttpURLConnection conn = (HttpURLConnection) url.openConnection();
			conn.setConnectTimeout(6000);
			conn.setRequestMethod("GET");
			if (conn.getResponseCode() == HttpURLConnection.HTTP_OK)
			{
				inStream = conn.getInputStream();
			}
		}
		catch (Exception e)
		{
			return null;
		}

		return inStream;
	}

	/**
	 * Copies up to 1024 bytes at a time until end of stream, then closes the input, so callers
	 * cannot reuse it.
	 */
	public static byte[] readStream(InputStream inStream) throws IOException
	{
		ByteArrayOutputStream outSteam = new ByteArrayOutputStream();
		byte[] buffer = new byte[1024];
		int len = -1;
		while ((len = inStream.read(buffer)) != -1)
		{
			outSteam.write(buffer, 0, len);
		}
		outSteam.close();
		inStream.close();
		return outSteam.toByteArray();
	}

	/**
	 * 网络检测
	 */
	public static boolean isConnect(Context context)
	{
		boolean result = false;

		try
		{
			ConnectivityManager connectivity = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			if (connectivity != null)
			{
				NetworkInfo activeNetInfo = connectivity.getActiveNetworkInfo();
				// True only when an active network is connected and its state is CONNECTED; a
				// missing service or any exception gives false.
				if (activeNetInfo != null && activeNetInfo.isConnected())
				{
					if (activeNetInfo.getState() == NetworkInfo.State.CONNECTED)
					{
						result = true;
					}
				}
			}
		}
		catch (Exception e)
		{
			return false;
		}
		
		return result;
	}

}
