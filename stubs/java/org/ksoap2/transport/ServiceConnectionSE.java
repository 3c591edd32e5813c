// Stand-in for ksoap2's ServiceConnectionSE, written for this project: a ServiceConnection over
// HttpURLConnection (with no explicit proxy, the JVM's http.proxyHost/http.proxyPort still apply).
package org.ksoap2.transport;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;

public class ServiceConnectionSE implements ServiceConnection {
	private HttpURLConnection connection;

	/** timeout in ms for connecting and reading; 0 waits without limit. */
	public ServiceConnectionSE(String url, int timeout) throws IOException {
		connection = (HttpURLConnection) new URL(url).openConnection();
		connection.setConnectTimeout(timeout);
		connection.setReadTimeout(timeout);
		init();
	}

	public ServiceConnectionSE(Proxy proxy, String url) throws IOException {
		connection = (HttpURLConnection) new URL(url).openConnection(proxy);
		init();
	}

	private void init() {
		connection.setUseCaches(false);
		connection.setDoOutput(true);
		connection.setDoInput(true);
	}

	public void setRequestProperty(String key, String value) {
		connection.setRequestProperty(key, value);
	}

	public void setRequestMethod(String method) throws IOException {
		connection.setRequestMethod(method);
	}

	public OutputStream openOutputStream() throws IOException {
		return connection.getOutputStream();
	}

	public InputStream openInputStream() throws IOException {
		return connection.getInputStream();
	}

	public InputStream getErrorStream() {
		return connection.getErrorStream();
	}

	public void disconnect() {
		connection.disconnect();
	}
}
