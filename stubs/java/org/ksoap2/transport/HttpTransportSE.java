// Stand-in for ksoap2's HttpTransportSE, written for this project: posts a SOAP 1.1 envelope to
// url and reads the reply into the envelope.
package org.ksoap2.transport;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import org.ksoap2.HeaderProperty;
import org.ksoap2.SoapEnvelope;

public class HttpTransportSE {
	protected String url;
	/** When true, the last request and reply are kept in requestDump and responseDump. */
	public boolean debug;
	public String requestDump;
	public String responseDump;

	public HttpTransportSE(String url) {
		this.url = url;
	}

	public ServiceConnection getServiceConnection() throws IOException {
		// Timeout 0 waits without limit, unlike ksoap2, whose transport default is 20 seconds.
		return new ServiceConnectionSE(url, 0);
	}

	public void call(String soapAction, SoapEnvelope envelope, List<HeaderProperty> headers) throws IOException {
		String xml = envelope.createRequestXml();
		byte[] request = xml.getBytes("UTF-8");
		if (debug)
			requestDump = xml;
		ServiceConnection connection = getServiceConnection();
		try {
			connection.setRequestMethod("POST");
			connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
			connection.setRequestProperty("SOAPAction", "\"" + (soapAction == null ? "" : soapAction) + "\"");
			if (headers != null) {
				for (HeaderProperty h : headers)
					connection.setRequestProperty(h.getKey(), h.getValue());
			}
			OutputStream out = connection.openOutputStream();
			out.write(request);
			out.close();

			InputStream in;
			try {
				in = connection.openInputStream();
			} catch (IOException e) {
				// a SOAP fault comes with status 500: its body is still read
				in = connection.getErrorStream();
				if (in == null)
					throw e;
			}
			byte[] reply = readAll(in);
			if (debug)
				responseDump = new String(reply, "UTF-8");
			envelope.parseBody(new ByteArrayInputStream(reply));
		} finally {
			connection.disconnect();
		}
	}

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		byte[] buf = new byte[4096];
		int n;
		while ((n = in.read(buf)) != -1)
			bos.write(buf, 0, n);
		in.close();
		return bos.toByteArray();
	}
}
