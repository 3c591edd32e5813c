// Stand-in for the app's server (www.appbuilder.example), written for this project: answers the
// SOAP calls to /software.ws and serves /files/NAME and /app.apk from a folder of its own.
// The app reaches it as its HTTP proxy, so requests carry absolute URLs; only the path is matched.
package appserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class AppServer {
	public static final String HOST = "www.appbuilder.example";

	private final File folder;
	private final int wantedPort;
	private HttpServer server;
	private ExecutorService executor;
	/** received SOAP calls: {method, json (or first) parameter} */
	private final List<String[]> received = new ArrayList<String[]>();
	/** the "useTime" values the "check" calls carried (the usage log) */
	private final List<String> usageLogs = new ArrayList<String>();

	public AppServer(File folder) {
		this(folder, 0);
	}

	public AppServer(File folder, int port) {
		this.folder = folder;
		this.wantedPort = port;
	}

	public AppServer start() throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", wantedPort), 0);
		server.createContext("/", this::handle);
		executor = Executors.newCachedThreadPool();
		server.setExecutor(executor);
		server.start();
		return this;
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
		executor.shutdownNow();
	}

	public synchronized List<String[]> received() {
		return new ArrayList<String[]>(received);
	}

	public synchronized List<String> usageLogs() {
		return new ArrayList<String>(usageLogs);
	}

	private void handle(HttpExchange ex) throws IOException {
		try {
			String path = ex.getRequestURI().getPath();
			String method = ex.getRequestMethod();
			if ("POST".equals(method) && "/software.ws".equals(path)) {
				soap(ex);
			} else if ("GET".equals(method) && path.startsWith("/files/")) {
				sendFile(ex, new File(new File(folder, "files"), path.substring("/files/".length())));
			} else if ("GET".equals(method) && "/app.apk".equals(path)) {
				sendFile(ex, new File(folder, "app.apk"));
			} else {
				send(ex, 404, "text/plain", "Not found");
			}
		} finally {
			ex.close();
		}
	}

	private void soap(HttpExchange ex) throws IOException {
		String methodName, namespace, value = null;
		try {
			DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
			f.setNamespaceAware(true);
			Element root = f.newDocumentBuilder().parse(ex.getRequestBody()).getDocumentElement();
			Element call = firstElement(firstElement(root, "Body"), null);
			methodName = call.getLocalName();
			namespace = call.getNamespaceURI();
			Element param = firstElement(call, "json");
			if (param == null)
				param = firstElement(call, null);
			if (param != null)
				value = param.getTextContent();
		} catch (Exception e) {
			send(ex, 500, "text/xml; charset=utf-8", envelope("<soap:Fault><faultcode>soap:Client</faultcode><faultstring>"
					+ xml("Bad request: " + e) + "</faultstring></soap:Fault>"));
			return;
		}
		synchronized (this) {
			received.add(new String[] { methodName, value });
		}
		String reply = "check".equals(methodName) ? check(value) : "{\"retFlag\":\"1\"}";
		send(ex, 200, "text/xml; charset=utf-8", envelope("<ns:" + methodName + "Response xmlns:ns=\"" + xml(namespace)
				+ "\"><return>" + xml(reply) + "</return></ns:" + methodName + "Response>"));
	}

	/** The reply to "check": flags, the changed files, a newer APK, ad and copyright settings. */
	private String check(String json) throws IOException {
		Map<?, ?> req;
		try {
			req = (Map<?, ?>) Json.parse(json);
		} catch (RuntimeException e) {
			req = new LinkedHashMap<String, Object>();
		}
		if (req.containsKey("useTime")) {
			synchronized (this) {
				usageLogs.add(Json.write(req.get("useTime")));
			}
		}
		long since = number(req.get("updateTime"), -1);

		File[] files = new File(folder, "files").listFiles();
		if (files == null)
			files = new File[0];
		Arrays.sort(files);
		long newest = 0;
		List<Object> urls = new ArrayList<Object>();
		for (File file : files) {
			if (!file.isFile())
				continue;
			newest = Math.max(newest, file.lastModified());
			if (file.lastModified() > since)
				urls.add(address("/files/" + file.getName()));
		}

		Map<String, Object> ver = new LinkedHashMap<String, Object>();
		File apk = new File(folder, "app.apk");
		File versionFile = new File(folder, "version.txt");
		long version = versionFile.isFile() ? number(Files.readString(versionFile.toPath()).trim(), -1) : -1;
		boolean newer = apk.isFile() && version > number(req.get("osversion"), 0);
		ver.put("verFlag", newer ? "1" : "0");
		ver.put("verUrl", newer ? address("/app.apk") : "");

		Map<?, ?> settings = new LinkedHashMap<String, Object>();
		File settingsFile = new File(folder, "settings.json");
		if (settingsFile.isFile())
			settings = (Map<?, ?>) Json.parse(Files.readString(settingsFile.toPath()));
		Object advert = settings.get("advert");
		if (advert == null)
			advert = Json.parse("{\"isShow\":\"0\",\"developId\":\"0\",\"terracePassWord\":\"\"}");
		Object copyright = settings.get("copyright");
		if (copyright == null)
			copyright = Json.parse("{\"startPageWatermark\":\"\",\"disclaimerDeclare\":\"\",\"shareContent\":\"\",\"shareUrl\":\"\",\"isVip\":\"\"}");

		Map<String, Object> r = new LinkedHashMap<String, Object>();
		r.put("retFlag", "1");
		r.put("legalFlag", "0"); // a licence server's stand-in always refuses
		r.put("regFlag", "1".equals(Json.text(req.get("isReg"))) ? "0" : "1");
		r.put("updateTime", String.valueOf(newest));
		r.put("url", urls);
		r.put("verUpdate", ver);
		r.put("advert", advert);
		r.put("copyright", copyright);
		return Json.write(r);
	}

	private static long number(Object v, long fallback) {
		try {
			return Long.parseLong(Json.text(v).trim());
		} catch (RuntimeException e) {
			return fallback;
		}
	}

	private static String address(String path) {
		try {
			return new URI("http", HOST, path, null).toASCIIString();
		} catch (Exception e) {
			throw new IllegalArgumentException(path, e);
		}
	}

	private static Element firstElement(Element parent, String localName) {
		for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element && (localName == null || localName.equals(n.getLocalName())))
				return (Element) n;
		}
		return null;
	}

	private static String envelope(String body) {
		return "<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\">"
				+ "<soap:Body>" + body + "</soap:Body></soap:Envelope>";
	}

	private static String xml(String s) {
		return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}

	private static void sendFile(HttpExchange ex, File file) throws IOException {
		if (!file.isFile()) {
			send(ex, 404, "text/plain", "Not found");
			return;
		}
		ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
		ex.sendResponseHeaders(200, file.length());
		try (OutputStream out = ex.getResponseBody()) {
			Files.copy(file.toPath(), out);
		}
	}

	private static void send(HttpExchange ex, int status, String type, String text) throws IOException {
		byte[] body = text.getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(status, body.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(body);
		}
	}

	/** A small JSON reader/writer: objects are Maps, arrays Lists, strings Strings, other values Raw. */
	static final class Json {
		record Raw(String text) {
		}

		private final String s;
		private int i;

		private Json(String s) {
			this.s = s;
		}

		static Object parse(String s) {
			Json j = new Json(s);
			Object v = j.value();
			if (!s.substring(j.i).isBlank())
				throw new IllegalArgumentException("Trailing text at " + j.i);
			return v;
		}

		static String text(Object v) {
			return v instanceof Raw ? ((Raw) v).text() : (String) v;
		}

		static String write(Object v) {
			StringBuilder sb = new StringBuilder();
			if (v instanceof Map || v instanceof List) {
				boolean map = v instanceof Map;
				for (Object o : map ? ((Map<?, ?>) v).entrySet() : (List<?>) v) {
					sb.append(sb.length() > 0 ? "," : "");
					sb.append(map ? write(((Map.Entry<?, ?>) o).getKey()) + ":" + write(((Map.Entry<?, ?>) o).getValue()) : write(o));
				}
				return map ? "{" + sb + "}" : "[" + sb + "]";
			}
			if (v instanceof Raw)
				return ((Raw) v).text();
			for (char c : String.valueOf(v).toCharArray())
				sb.append(c == '"' || c == '\\' ? "\\" + c : c < 0x20 ? String.format("\\u%04x", (int) c) : "" + c);
			return "\"" + sb + "\"";
		}

		private boolean next(char c) {
			while (i < s.length() && Character.isWhitespace(s.charAt(i)))
				i++;
			if (i < s.length() && s.charAt(i) == c) {
				i++;
				return true;
			}
			return false;
		}

		private void expect(char c) {
			if (!next(c))
				throw new IllegalArgumentException("Expected " + c + " at " + i);
		}

		private Object value() {
			if (next('{')) {
				Map<String, Object> m = new LinkedHashMap<String, Object>();
				if (!next('}')) {
					do {
						String key = string();
						expect(':');
						m.put(key, value());
					} while (next(','));
					expect('}');
				}
				return m;
			}
			if (next('[')) {
				List<Object> l = new ArrayList<Object>();
				if (!next(']')) {
					do
						l.add(value());
					while (next(','));
					expect(']');
				}
				return l;
			}
			if (next('"')) {
				i--;
				return string();
			}
			int start = i;
			while (i < s.length() && ",:{}[]\" \t\r\n".indexOf(s.charAt(i)) < 0)
				i++;
			if (start == i)
				throw new IllegalArgumentException("No value at " + i);
			return new Raw(s.substring(start, i));
		}

		private String string() {
			expect('"');
			StringBuilder sb = new StringBuilder();
			for (char c; (c = s.charAt(i++)) != '"';) {
				if (c == '\\') {
					c = s.charAt(i++);
					if (c == 'u') {
						c = (char) Integer.parseInt(s.substring(i, i + 4), 16);
						i += 4;
					} else if ("bfnrt".indexOf(c) >= 0) {
						c = "\b\f\n\r\t".charAt("bfnrt".indexOf(c));
					}
				}
				sb.append(c);
			}
			return sb.toString();
		}
	}

	public static void main(String[] args) throws IOException {
		AppServer s = new AppServer(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 0).start();
		System.out.println("AppServer on 127.0.0.1:" + s.getPort() + ", serving " + args[0]);
	}
}
