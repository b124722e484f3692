/*
 * Checks ProjDoc, which writes a project's documentation into its docs folder and serves those
 * pages back with links rewritten to point at ProjDoc itself. The first test uses a project with
 * an H2 database. The second feeds in a layout whose event call lacks its id, and expects each doc
 * page to still be written through to its end.
 */
package br.com.prisara.builder;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** The project's documentation, written into docs/ and shown with its links rewritten. */
class ProjDocIT {

	@Test
	void writesTheDocsAndShowsOnlyPagesInDocs() throws Exception {
		TryProject.make("a20", TryProject.h2("a20db"));
		Browser browser = new Browser();
		browser.login("a20");
		String page = browser.get("ProjDoc?action=make");
		assertTrue(page.contains("<td class=\"texto\">a20</td>") && page.contains("jdbc:h2:")
				&& page.contains("href=\"ProjDoc?action=show&showPage=vars.html\"")
				&& page.contains("onclick=\"location='ProjDoc?action=make'\""), page);
		assertTrue(Browser.read("a20/docs/project.html").contains("<!--Gerar-->"));
		assertTrue(browser.get("ProjDoc?action=show&showPage=vars.html").contains("showPage=project.html"));
		// A showPage that climbs out of docs/ yields an empty reply rather than the file.
		assertEquals("", browser.get("ProjDoc?action=show&showPage=../WEB-INF/definitions/project.xml"));
	}

	@Test
	void anEventCallWithoutItsIdLeavesTheRestOfTheDocs() throws Exception {
		TryProject.make("a20e", "");
		TryProject.write("a20e/WEB-INF/definitions/pages/home.xml", "<PAGE><DEFINITION><TITLE>Home</TITLE></DEFINITION></PAGE>");
		// lista.selectDB() is an event call without its id. events.html and classes.html must
		// still end with </HTML>.
		TryProject.write("a20e/WEB-INF/definitions/layouts/home.html", "<html><body onload='lista.selectDB()'></body></html>");
		Browser browser = new Browser();
		browser.login("a20e");
		browser.get("ProjDoc?action=make");
		assertTrue(Browser.read("a20e/docs/events.html").endsWith("</HTML>"));
		assertTrue(Browser.read("a20e/docs/classes.html").endsWith("</HTML>"));
	}
}
