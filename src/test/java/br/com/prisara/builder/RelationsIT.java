/*
 * Checks the Relations pages against a real H2 file database. Two tables joined by a foreign key
 * are created first. The builder then reads them into dbmetadata.xml, adds a link by hand, and
 * removes a link and then a table. Each step is checked in the page's option list and in the
 * metadata file.
 */
package br.com.prisara.builder;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;

import org.junit.jupiter.api.Test;

/** The relationships of a project database's tables, read from its keys and edited. */
class RelationsIT {

	@Test
	void readsTheForeignKeysThenAddsAndRemovesLinks() throws Exception {
		TryProject.make("a16", TryProject.h2("a16db"));
		// The URL matches the ALIAS that TryProject.h2 writes, so the builder and this test open
		// the same database file.
		String url = "jdbc:h2:" + new File(Browser.webapps().getParentFile(), "a16db").getAbsolutePath();
		try (Connection c = DriverManager.getConnection(url, "sa", "")) {
			c.createStatement().execute("create table pai(id int primary key, nome varchar(9))");
			// The references clause gives filho.pai_id a foreign key to pai.id, which the update
			// request must find.
			c.createStatement().execute("create table filho(id int primary key, pai_id int references pai(id), obs varchar(9))");
		}
		Browser browser = new Browser();
		browser.login("a16");
		assertTrue(browser.get("Relations?type=frameset&dbID=h2").contains("Relations?type=fraSup&dbID=h2"));
		String tables = browser.get("Relations?type=update");
		// H2 stores unquoted names in upper case, hence FILHO and PAI.
		assertTrue(tables.contains("<option>FILHO") && tables.contains("<option>PAI"), tables);
		String meta = Browser.read("a16/WEB-INF/definitions/dbmetadata.xml");
		assertTrue(meta.contains("<RELATIONSHIP PARENT=\"PAI\" CHILD=\"FILHO\">")
				&& meta.contains("<LINK PRIMARY=\"ID\" FOREIGN=\"PAI_ID\" />"), meta);

		String fields = browser.get("Relations?type=fields&relPKey=PAI&relFKey=FILHO");
		assertTrue(fields.contains("<option value='NOME'>") && fields.contains("<option value='OBS'>"), fields);
		// make joins the two chosen fields, NOME to OBS, as a LINK of the PAI to FILHO pair picked
		// by the previous request in the session.
		browser.get("Relations?type=make&relSrcField=NOME&relTarField=OBS");
		assertTrue(Browser.read("a16/WEB-INF/definitions/dbmetadata.xml").contains("<LINK PRIMARY=\"NOME\" FOREIGN=\"OBS\" />"));
		String links = browser.get("Relations?type=links&relTable=FILHO");
		assertTrue(links.contains("<option>PAI_ID <- PAI.ID") && links.contains("<option>OBS <- PAI.NOME"), links);

		// Removing the OBS <- PAI.NOME link must drop only that link and leave the key link read
		// from the database.
		browser.post("Relations", "type", "links", "action", "removelink", "tableSelect", "FILHO", "relTable", "OBS <- PAI.NOME");
		meta = Browser.read("a16/WEB-INF/definitions/dbmetadata.xml");
		assertFalse(meta.contains("NOME"), meta);
		assertTrue(meta.contains("FOREIGN=\"PAI_ID\""));
		// After table PAI is removed, the reply lists no options at all.
		assertFalse(browser.post("Relations", "type", "links", "action", "removetable", "relTable", "PAI").contains("<option"));
	}
}
