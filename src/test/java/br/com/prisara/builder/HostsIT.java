/*
 * Writes a minimal project a6, logs in, and through ProjComp saves an SMTP host, then checks it in
 * the host form, in project.jsp and in the project menu before removing it from project.xml.
 */
package br.com.prisara.builder;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;

/** A project's server (host): saved, shown, removed. */
class HostsIT {

	@Test
	void aHostIsSavedShownAndRemoved() throws Exception {
		File def = new File(Browser.webapps(), "a6/WEB-INF/definitions/project.xml");
		def.getParentFile().mkdirs();
		// The project must exist on disk before login chooses it.
		Files.write(def.toPath(), "<PROJECT><DEFINITION><TITLE>A6</TITLE></DEFINITION></PROJECT>".getBytes(StandardCharsets.UTF_8));
		Browser browser = new Browser();
		browser.login("a6");

		// Every field arrives as a request string, the port included.
		browser.post("ProjComp", "type", "hostdef", "action", "save", "id", "correio", "descri", "SMTP",
				"protocol", "SMTP", "address", "localhost", "port", "2525", "hostuser", "ana", "hostpass", "x");
		String shown = browser.get("ProjComp?type=hostdef&action=show&id=correio");
		assertTrue(shown.contains("<option value='SMTP' selected>SMTP"), shown);
		assertTrue(shown.contains("name=\"port\" value=\"2525\""), shown);
		// Saving a host also rewrites project.jsp, where the host becomes a bean named host_<id>.
		assertTrue(Browser.read("a6/project.jsp").contains("name=\"host_correio\" property=\"address\" value=\"localhost\""));
		// The project menu links the host through select(id, 'hostdef').
		assertTrue(browser.get("ProjComp?type=projdef&action=menu").contains("select('correio','hostdef')"));

		browser.post("ProjComp", "type", "hostdef", "action", "remove", "id", "correio");
		// Removal is checked on the definition only; project.jsp is not read again.
		assertFalse(Browser.read("a6/WEB-INF/definitions/project.xml").contains("correio"));
	}
}
