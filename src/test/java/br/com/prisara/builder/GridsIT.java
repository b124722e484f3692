/*
 * Builds an H2 database in a temporary folder and a project a8 whose definition points at it. It
 * then saves SQLS, XMLOUTS and HTMLS grids through ProjComp with make on and checks the JSPs
 * written under grids/<id>. The steps share one test and depend on order: columns of the styled
 * grid are changed after it is saved, and the last save reuses the id lista taken at the start.
 */
package br.com.prisara.builder;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import br.com.prisara.util.Encrypter;

/** SQL, HTML and XMLOut grids made from their query, a style and the layout wizard. */
class GridsIT {

	@Test
	void gridsAreMadeFromTheQueryAStyleAndTheWizard(@TempDir Path dir) throws Exception {
		// The absolute path makes the server open the same database file whatever its working
		// folder; the JUnit temp folder gives each run an empty database.
		String url = "jdbc:h2:" + dir.resolve("db").toAbsolutePath();
		try (Connection c = DriverManager.getConnection(url, "sa", "sa")) {
			// The table stays empty; the grids need only its column names.
			c.createStatement().execute("create table pessoa(id int, nome varchar(30))");
		}
		File def = new File(Browser.webapps(), "a8/WEB-INF/definitions/project.xml");
		def.getParentFile().mkdirs();
		// The project keeps the password DES-encoded through Encrypter, so it is written that way
		// here.
		Files.write(def.toPath(), ("<PROJECT><DATABASES><DATABASE ID=\"banco\"><TYPE>H2</TYPE><ALIAS>" + url
				+ "</ALIAS><USER ID=\"sa\" PASS=\"" + new Encrypter("sa").encodeDES() + "\" /></DATABASE></DATABASES></PROJECT>").getBytes(StandardCharsets.UTF_8));
		Browser browser = new Browser();
		browser.login("a8");

		// make on has the JSPs written; H2 reports unquoted column names in upper case, so nome
		// becomes the header NOME.
		browser.post("ProjComp", "type", "grid", "action", "save", "grtype", "SQLS", "id", "lista", "oldID", "",
				"database", "banco", "SQL", "select id, nome from pessoa", "regLine", "2", "make", "on");
		assertTrue(Browser.read("a8/grids/lista/start.jsp").contains("<th>NOME</th>"));
		assertTrue(Browser.read("a8/grids/lista/register.jsp").contains("<td><w:out value=\"|NOME|\"/>&nbsp;</td>"));

		browser.post("ProjComp", "type", "grid", "action", "save", "grtype", "SQLS", "id", "estilo", "oldID", "",
				"database", "banco", "SQL", "select nome from pessoa", "regLine", "2", "make", "on", "gridStyle", "$std");
		// showColumns offers the query's columns, here only NOME, for the column editor.
		assertTrue(browser.get("ProjComp?type=grid&action=showColumns&id=estilo").contains("<option value='NOME'>NOME"));
		// to new with newField adds a column the query does not have; it is placed after NOME in
		// the header.
		browser.post("ProjComp", "type", "grid", "action", "saveColumns", "id", "estilo", "to", "new", "newField", "CIDADE");
		assertTrue(Browser.read("a8/grids/estilo/start.jsp").contains("<th>NOME</th>\n<th>CIDADE</th>"));
		// The register cell here has no &nbsp;, unlike the lista grid's, since this grid was saved
		// with a style.
		assertTrue(Browser.read("a8/grids/estilo/register.jsp").contains("<td><w:out value=\"|CIDADE|\"/></td>"));

		// This kind takes its query as lowercase sql and names the root and row elements; each
		// column becomes an element holding its |NAME| value.
		browser.post("ProjComp", "type", "grid", "action", "save", "grtype", "XMLOUTS", "id", "xml", "oldID", "",
				"database", "banco", "sql", "select id, nome from pessoa", "root", "pessoas", "child", "pessoa", "make", "on");
		assertTrue(Browser.read("a8/grids/xml/grid.jsp").contains("<NOME>|NOME|</NOME>"));
		// gridType FILES needs no database or query; its register shows each file's |name|.
		browser.post("ProjComp", "type", "grid", "action", "save", "grtype", "HTMLS", "id", "arquivos", "oldID", "",
				"gridType", "FILES", "regLine", "2", "make", "on");
		assertTrue(Browser.read("a8/grids/arquivos/register.jsp").contains("|name|"));

		// Renaming estilo to lista, an id already used, is refused with an alert.
		String taken = browser.post("ProjComp", "type", "grid", "action", "save", "grtype", "SQLS", "id", "lista",
				"oldID", "estilo");
		assertTrue(taken.contains("alert('Já existe um grid com esse identificador.')"), taken);
	}
}
