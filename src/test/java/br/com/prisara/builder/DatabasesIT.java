/*
 * Creates an H2 file database with a sqllog table in a JUnit temporary folder, then creates
 * project a5 and works through the dbdef form. It checks that the form offers the H2 entry with
 * its sample URL, and that a wrong password is refused with an alert. A correct password must be
 * saved into both project.xml and the generated project.jsp. It then saves a CACHEFACTORY
 * database, maps a log column to |wi.user|, and expects a table of the wrong shape to be refused.
 */
package br.com.prisara.builder;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Project databases (H2 through JDBC, and the object database stand-in) with their test
 * connection, and the SQL log table.
 */
class DatabasesIT {

	@Test
	void anH2DatabaseIsTestedSavedAndTakesTheSqlLog(@TempDir Path dir) throws Exception {
		String url = "jdbc:h2:" + dir.resolve("db").toAbsolutePath();
		// The connection is closed before the builder opens the same file, which releases H2's
		// file lock on it.
		try (Connection c = DriverManager.getConnection(url, "sa", "sa")) {
			// A table with these columns is accepted as the log table below;
			// information_schema.users is refused.
			c.createStatement().execute("create table sqllog(id int, logdate varchar(30), databaseid varchar(30),"
					+ " transactionid varchar(30), sqlstatus varchar(9), sqlcommand varchar(99), sqlerror varchar(99),"
					+ " sqlparams varchar(99), usuario varchar(30))");
		}
		File def = new File(Browser.webapps(), "a5/WEB-INF/definitions/project.xml");
		def.getParentFile().mkdirs();
		Files.write(def.toPath(), "<PROJECT><DEFINITION><TITLE>A5</TITLE></DEFINITION></PROJECT>".getBytes(StandardCharsets.UTF_8));
		Browser browser = new Browser();
		browser.login("a5");

		String form = browser.get("ProjComp?type=dbdef&action=show");
		assertTrue(form.contains("<option value='H2'>JDBC - H2 ("), form);
		assertTrue(form.contains("var H2=\"jdbc:h2:file:/path/database\";"), form);

		// Same alias and user with a wrong password, which must be refused with the connection
		// alert.
		String refused = browser.post("ProjComp", "type", "dbdef", "action", "save", "id", "banco", "conection", "H2",
				"alias", url, "dbuser", "sa", "dbpass", "wrong");
		assertTrue(refused.contains("alert('Não foi possivel estabelecer a conexão com o banco de dados.')"), refused);
		String saved = browser.post("ProjComp", "type", "dbdef", "action", "save", "id", "banco", "conection", "H2",
				"alias", url, "dbuser", "sa", "dbpass", "sa");
		assertFalse(saved.contains("alert("), saved);
		assertTrue(saved.contains("<option selected value='H2'>"), saved);
		assertTrue(Browser.read("a5/WEB-INF/definitions/project.xml").contains("<ALIAS>" + url + "</ALIAS>"));
		// Saving also rewrites project.jsp, which must carry the new alias.
		assertTrue(Browser.read("a5/project.jsp").contains("property=\"alias\" value=\"" + url + "\""));

		String objects = browser.post("ProjComp", "type", "dbdef", "action", "save", "id", "objetos", "conection",
				"CACHEFACTORY", "alias", "//localhost:1972/A5", "dbuser", "_SYSTEM", "dbpass", "SYS");
		assertFalse(objects.contains("alert("), objects);
		assertTrue(objects.contains("<option selected value='CACHEFACTORY'>"), objects);

		String log = browser.post("ProjComp", "type", "projectdblog", "action", "save", "database", "banco", "table",
				"sqllog", "col", "USUARIO", "valor", "|wi.user|");
		assertTrue(log.contains("<option value=\"USUARIO\">USUARIO => |wi.user|"), log);
		// Only USUARIO was posted, yet project.jsp is expected to carry a SQLSTATUS column set to
		// |wi.sql.status| too.
		assertTrue(Browser.read("a5/project.jsp").contains("type=\"DBLogColumn\" name=\"SQLSTATUS\" value=\"|wi.sql.status|\""));
		String wrongTable = browser.post("ProjComp", "type", "projectdblog", "action", "save", "database", "banco",
				"table", "information_schema.users");
		assertTrue(wrongTable.contains("alert('Estrutura da tabela de logs inválida. Consulte documentação.')"), wrongTable);
	}
}
