/*
 * Drives the applet's Event class against the builder that Browser starts, with no mock in
 * between. It opens the login page only to get a session cookie, then passes that session id and
 * the project wi3 to the applet through a stub. With that session it runs a create, a
 * parameterised insert, an update, a commit, a select and a read of a session field. Last, it
 * sends a statement on a missing table and expects status -1.
 */
package br.com.prisara.applet;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.jupiter.api.Test;

import br.com.prisara.builder.Browser;

/** The applet, as a builder page (Project=wi3) runs it, against the running builder's EventConnector. */
class EventConnectorIT {

	@Test
	void fieldsAndSqlGoThroughTheSessionAndAnSqlErrorIsAStatusError() throws Exception {
		URL page = new URL("http://localhost:" + Browser.port() + "/wi3/Login?start=on");
		// A plain GET with start=on is enough to get a session; no login form is posted, and only
		// the first Set-Cookie header is read.
		String cookie = ((HttpURLConnection) page.openConnection()).getHeaderField("Set-Cookie");
		// The id is the text between the first '=' and the first '.': a value name=abc.x gives
		// abc. A cookie without a '.' makes substring throw.
		String session = cookie.substring(cookie.indexOf('=') + 1, cookie.indexOf('.'));
		Event e = new Event();
		e.setStub(new AppletStub() {
			public boolean isActive() { return true; }
			public URL getDocumentBase() { return page; }
			public URL getCodeBase() { return page; }
			public String getParameter(String name) {
				// Only SessionID and Project are answered; any other parameter the applet asks for
				// comes back null.
				return name.equals("SessionID") ? session : name.equals("Project") ? "wi3" : null;
			}
			public AppletContext getAppletContext() { return null; }
			public void appletResize(int w, int h) { }
		});
		e.init();
		e.updatedb("create table c3(id int primary key, nome varchar(40), n int)");
		assertEquals(1, e.status(true));
		e.writeobj("tmp.nome", "Olinda <PE> & 'Açúcar'");
		// The ?|tmp.nome| marker takes the value stored by writeobj. Its angle brackets,
		// ampersand, quotes and accents check that the value survives the round trip unchanged.
		e.updatedb("insert into c3 values(1, ?|tmp.nome|, 0)");
		assertEquals(1, e.status(true));
		assertEquals("1", e.statusmsg());
		e.updatedb("update c3 set n = n + 1");
		e.commit();
		e.selectdb("select nome, n from c3");
		assertEquals(1, e.next());
		assertEquals("Olinda <PE> & 'Açúcar'", e.column("nome"));
		// The column is looked up as "nome" in lower case and as "N" in upper case, and both are
		// expected to work. n started at 0, so "1" shows the update ran once.
		assertEquals("1", e.column("N"), "the update ran once");
		e.preread("tmp.nome");
		e.commit();
		assertEquals("Olinda <PE> & 'Açúcar'", e.readobj("tmp.nome"));

		e.updatedb("update nada set x = 1");
		assertEquals(-1, e.status(true));
	}
}
