/*
 * Checks the SQL tools of a project that holds one combo and one page with pre- and post-page
 * events. sqlcounter.jsp counts the statements per file. sqlmanager.jsp exports them to a folder
 * with an index, sql.ndx, and then imports an edited file back into the page definition.
 */
package br.com.prisara.builder;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;

/** The SQL of a project's definitions counted, exported to a folder and imported back. */
class SqlIT {

	@Test
	void countsExportsAndImportsTheSqlOfAProject() throws Exception {
		TryProject.make("a23", "");
		TryProject.write("a23/WEB-INF/definitions/combos/c.xml", "<COMBO><SQL>select id from t</SQL></COMBO>");
		TryProject.write("a23/WEB-INF/definitions/pages/p.xml", "<PAGE><PREPAGE><EVENT SEQ=\"1\"><SQL>update t set a = 1"
				+ "</SQL></EVENT></PREPAGE><POSPAGE><EVENT SEQ=\"2\"><SQL>delete from t</SQL></EVENT></POSPAGE></PAGE>");
		TryProject.write("a23/index.html", "a23");
		// Waits up to 60 tries of half a second, thirty seconds in all, until the server answers
		// 200 for the new project's index.html, before logging in.
		for (int i = 0; i < 60 && ((HttpURLConnection) new URL("http://localhost:" + Browser.port() + "/a23/index.html")
				.openConnection()).getResponseCode() != 200; i++) {
			Thread.sleep(500);
		}
		Browser browser = new Browser();
		browser.login("a23");
		String count = browser.get("sqlcounter.jsp").replace("\r", "");
		assertTrue(count.contains("<td>pages/p.xml</td>\n<td align='center' bgcolor='e0e0e0'>0/0</td>\n<td align='center'>0/0</td>\n"
				+ "<td align='center'>1/1</td>") && count.contains("<td>1/1</td>"), count);

		File folder = new File(Browser.webapps().getParentFile(), "sql23");
		String export = browser.post("sqlmanager.jsp", "action", "export", "folder", folder.getPath());
		assertTrue(export.contains("combos/c.xml;0") && export.contains("pages/p.xml;2pos"), export);
		String index = new String(Files.readAllBytes(new File(folder, "sql.ndx").toPath()));
		// The text before the pages/p.xml entry is cut, everything up to its last line break is
		// removed, and what remains names the exported file to overwrite. For example,
		// "...\n3;pages/p.xml;2pos" leaves 3, giving sql3.sql.
		int n = Integer.parseInt(index.substring(0, index.indexOf(";pages/p.xml;2pos")).replaceAll("(?s).*\n", ""));
		Files.write(new File(folder, "sql" + n + ".sql").toPath(), "delete from t where a = 2".getBytes());
		browser.post("sqlmanager.jsp", "action", "import", "folder", folder.getPath());
		assertTrue(Browser.read("a23/WEB-INF/definitions/pages/p.xml").contains("<SQL>delete from t where a = 2</SQL>"));
		// A folder without sql.ndx is refused with a not-found message.
		assertTrue(browser.post("sqlmanager.jsp", "action", "import", "folder", folder.getPath() + "x")
				.contains("Arquivo sql.ndx não encontrado"));
	}
}
