// Stand-in for ksoap2's SoapEnvelope, written for this project: writes a SOAP 1.1 request from
// bodyOut (a SoapObject) and reads a reply's Body into bodyIn.
package org.ksoap2;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.ksoap2.serialization.SoapObject;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class SoapEnvelope {
	public static final int VER11 = 110;
	public static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";

	public int version;
	public Object bodyOut;
	public Object bodyIn;

	public SoapEnvelope(int version) {
		this.version = version;
	}

	/** The whole request document. */
	public String createRequestXml() {
		StringBuilder sb = new StringBuilder();
		sb.append("<?xml version=\"1.0\" encoding=\"utf-8\"?>");
		sb.append("<v:Envelope xmlns:v=\"").append(ENV).append("\"><v:Header/><v:Body>");
		SoapObject rpc = (SoapObject) bodyOut;
		sb.append("<n0:").append(rpc.getName()).append(" xmlns:n0=\"").append(escape(rpc.getNamespace())).append("\">");
		for (int i = 0; i < rpc.getPropertyCount(); i++) {
			String name = rpc.getPropertyName(i);
			sb.append('<').append(name).append('>');
			sb.append(escape(writeValue(rpc.getProperty(i))));
			sb.append("</").append(name).append('>');
		}
		sb.append("</n0:").append(rpc.getName()).append('>');
		sb.append("</v:Body></v:Envelope>");
		return sb.toString();
	}

	/** Text of a property value; plain types only (see SoapSerializationEnvelope for more). */
	protected String writeValue(Object value) {
		if (value == null)
			return "";
		if (value instanceof String || value instanceof Integer || value instanceof Long
				|| value instanceof Short || value instanceof Byte || value instanceof Boolean
				|| value instanceof Character)
			return value.toString();
		throw new IllegalArgumentException("Cannot serialize: " + value.getClass().getName());
	}

	/** Reads a reply: bodyIn becomes a SoapObject of the Body's first element, or a SoapFault. */
	public void parseBody(InputStream in) throws IOException {
		Element root;
		try {
			DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
			f.setNamespaceAware(true);
			root = f.newDocumentBuilder().parse(in).getDocumentElement();
		} catch (Exception e) {
			throw new IOException("Bad SOAP reply: " + e.getMessage(), e);
		}
		Element body = firstChild(root, "Body");
		if (body == null)
			throw new IOException("SOAP reply has no Body");
		Element first = firstChild(body, null);
		if (first == null) {
			bodyIn = null;
		} else if ("Fault".equals(first.getLocalName())) {
			bodyIn = new SoapFault(childText(first, "faultcode"), childText(first, "faultstring"));
		} else {
			SoapObject so = new SoapObject(first.getNamespaceURI(), first.getLocalName());
			for (Node n = first.getFirstChild(); n != null; n = n.getNextSibling()) {
				if (n instanceof Element)
					so.addProperty(n.getLocalName(), n.getTextContent());
			}
			bodyIn = so;
		}
	}

	private static Element firstChild(Element parent, String localName) {
		for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element && (localName == null || localName.equals(n.getLocalName())))
				return (Element) n;
		}
		return null;
	}

	private static String childText(Element parent, String localName) {
		Element e = firstChild(parent, localName);
		return e == null ? null : e.getTextContent();
	}

	private static String escape(String s) {
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}
}
