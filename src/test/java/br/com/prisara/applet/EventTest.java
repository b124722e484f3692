package br.com.prisara.applet;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.sun.net.httpserver.HttpServer;

/** The applet as a browser page runs it, against a server answering the wievent format. */
class EventTest {

	private HttpServer server;
	private String reply;
	private String body;
	private String path;

	@BeforeEach
	void start() throws Exception {
		server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		server.createContext("/", ex -> {
			path = ex.getRequestURI().toString();
			InputStream in = ex.getRequestBody();
			ByteArrayOutputStream b = new ByteArrayOutputStream();
			int c;
			while ((c = in.read()) != -1) b.write(c);
			body = b.toString("ISO-8859-1");
			byte[] out = reply.getBytes("ISO-8859-1");
			ex.sendResponseHeaders(200, out.length);
			OutputStream os = ex.getResponseBody();
			os.write(out);
			os.close();
		});
		server.start();
	}

	@AfterEach
	void stop() {
		server.stop(0);
	}

	private Event applet(String autoCommit) {
		final Map<String, String> params = new HashMap<String, String>();
		params.put("SessionID", "S1");
		params.put("Project", "demo");
		params.put("AutoCommit", autoCommit);
		Event e = new Event();
		e.setStub(new AppletStub() {
			public boolean isActive() { return true; }
			public URL getDocumentBase() {
				try {
					return new URL("http://localhost:" + server.getAddress().getPort() + "/demo/page.jsp");
				} catch (Exception x) { throw new RuntimeException(x); }
			}
			public URL getCodeBase() { return getDocumentBase(); }
			public String getParameter(String name) { return params.get(name); }
			public AppletContext getAppletContext() { return null; }
			public void appletResize(int w, int h) { }
		});
		e.init();
		return e;
	}

	@Test
	void writesEncodedFieldAndReadsValueBack() {
		Event e = applet("true");
		reply = "<status \"1\">ok</status>\r\n</wievent>\r\n";
		e.writeobj("nome", "a<b c");
		assertEquals("/demo/EventConnector?JSESSIONID=S1", path);
		assertEquals("nome=a%26lt%3Bb+c&", body);
		assertEquals(1, e.status(false));

		reply = "<status \"1\">ok</status>\r\n<read \"nome\">x &amp; y&lt;z</read>\r\n</wievent>\r\n";
		assertEquals("x & y<z", e.readobj("NOME"));
		assertTrue(body.contains("tmp.wievent.read=NOME&"));
	}

	@Test
	void selectRowsAreReadThroughNextAndColumn() {
		Event e = applet("false");
		reply = "<status \"1\">2 rows</status>\r\n<div>\r\n<span \"1\" \"NAME\">first</span>\r\n"
				+ "<div>\r\n<span \"1\" \"NAME\">second</span>\r\n</wievent>\r\n";
		e.selectdb("select name from t where a='1'");
		assertTrue(body.startsWith("tmp.wievent.select=select+name+from+t+where+a%3D%26apos%3B1%26apos%3B"));
		assertEquals("2 rows", e.statusmsg());
		assertEquals(2, e.rowcount());
		assertEquals(1, e.next());
		assertEquals("first", e.column("name"));
		assertEquals(2, e.next());
		assertEquals("second", e.column("1"));
		assertEquals(0, e.next());
	}

	@Test
	void replyWithoutEndTagIsAnIntegrityError() {
		Event e = applet("false");
		reply = "<status \"1\">ok</status>\r\n";
		e.updatedb("update t set a=1");
		assertEquals(-1, e.status(true));
		assertEquals("Communication Integrity Error", e.statusmsg());
	}
}
