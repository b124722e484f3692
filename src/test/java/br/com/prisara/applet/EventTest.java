/*
 * Runs the applet's Event against a local HttpServer whose every answer is the current text of the
 * reply field, sent as ISO-8859-1 bytes. Each test therefore sets reply before making the applet
 * call that sends the request. applet() builds an Event whose stub gives session S1, project demo
 * and AutoCommit false, with a document base under /demo/ on the server's port. The one test sends
 * a reply that holds only a status element and expects the applet to report status -1 with an
 * integrity message.
 */
package br.com.prisara.applet;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.applet.AppletContext;
import java.applet.AppletStub;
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
	/**
	 * Read on the server's thread when a request arrives; if it is still null, getBytes throws
	 * inside the handler.
	 */
	private String reply;

	@BeforeEach
	void start() throws Exception {
		// Port 0 lets the system pick a free port, read back through getAddress. Backlog 0 leaves
		// the queue length to the system default.
		server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		server.createContext("/", ex -> {
			byte[] out = reply.getBytes("ISO-8859-1");
			// The exact body length is sent so the client knows where the reply ends.
			ex.sendResponseHeaders(200, out.length);
			OutputStream os = ex.getResponseBody();
			os.write(out);
			os.close();
		});
		server.start();
	}

	@AfterEach
	void stop() {
		// A delay of 0 stops at once, without waiting for open exchanges.
		server.stop(0);
	}

	private Event applet() {
		final Map<String, String> params = new HashMap<String, String>();
		params.put("SessionID", "S1");
		params.put("Project", "demo");
		params.put("AutoCommit", "false");
		Event e = new Event();
		e.setStub(new AppletStub() {
			public boolean isActive() { return true; }
			public URL getDocumentBase() {
				try {
					// The port is read from the server on each call, so the URL always points at
					// this test's server.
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
	void replyWithoutEndTagIsAnIntegrityError() {
		Event e = applet();
		// A status element saying "1" with nothing after it. The test expects this to count as an
		// integrity failure even though the status itself reads as success.
		reply = "<status \"1\">ok</status>\r\n";
		e.updatedb("update t set a=1");
		assertEquals(-1, e.status(true));
		assertEquals("Communication Integrity Error", e.statusmsg());
	}
}
