/*
 * Creates project a7 and, by posting ProjComp's forms, saves a combo, an event with a message, a
 * download and an upload. After each save it reads back the generated JSP and definition files
 * from the server's web-apps copy. It also checks that a combo cannot be renamed to an id already
 * in use, and that removing the upload deletes its JSP.
 */
package br.com.prisara.builder;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;

/** Combos, events with their messages, downloads and uploads, and the JSP each writes. */
class ElementsIT {

	@Test
	void elementsAreSavedWithTheirJspAndRemoved() throws Exception {
		File def = new File(Browser.webapps(), "a7/WEB-INF/definitions/project.xml");
		def.getParentFile().mkdirs();
		Files.write(def.toPath(), "<PROJECT><DEFINITION><TITLE>A7</TITLE></DEFINITION></PROJECT>".getBytes(StandardCharsets.UTF_8));
		Browser browser = new Browser();
		browser.login("a7");

		// An empty oldID marks a new element rather than a rename.
		browser.post("ProjComp", "type", "combo", "action", "save", "id", "pessoas", "oldID", "", "SQL",
				"select id, nome from pessoa", "key", "id", "text", "nome");
		assertTrue(Browser.read("a7/combos/pessoas.jsp").contains("property=\"sql\" value=\"select id, nome from pessoa\""));
		browser.post("ProjComp", "type", "combo", "action", "save", "id", "outra", "oldID", "");
		// Renaming outra to the existing id pessoas is refused with an alert, and outra stays in
		// the menu.
		String taken = browser.post("ProjComp", "type", "combo", "action", "save", "id", "pessoas", "oldID", "outra");
		assertTrue(taken.contains("alert('Já existe uma combo com esse identificador.')"), taken);
		assertTrue(browser.get("ProjComp?type=combo&action=menu").contains("select('outra','combo')"));

		// An event of type UPDATES has its definition written under events/update.
		browser.post("ProjComp", "type", "event", "action", "save", "evtype", "UPDATES", "id", "grava", "oldID", "",
				"SQL", "update pessoa set nome = ?|tmp.nome|", "autoCommit", "ON");
		String msgs = browser.post("ProjComp", "type", "event", "action", "savemsg", "id", "grava", "msgCod", "23505",
				"msgText", "Chave duplicada");
		assertTrue(msgs.contains("<option value='23505'>[23505] - Chave duplicada"), msgs);
		assertTrue(Browser.read("a7/events/grava.jsp").contains("type=\"Message\" name=\"23505\" value=\"Chave duplicada\""));
		assertTrue(Browser.read("a7/WEB-INF/definitions/events/update/grava.xml").contains("Chave duplicada"));

		// The DBS type makes the JSP use the DownloadDatabase component.
		browser.post("ProjComp", "type", "down", "action", "save", "dowtype", "DBS", "id", "foto", "oldID", "", "sql",
				"select foto from pessoa", "field", "foto", "zip", "ON");
		assertTrue(Browser.read("a7/downloads/foto.jsp").contains("type=\"br.com.prisara.component.DownloadDatabase\""));
		browser.post("ProjComp", "type", "upload", "action", "save", "uptype", "LOCALS", "id", "envio", "oldID", "",
				"dir", "/tmp", "createDir", "ON", "formField", "arquivo");
		assertTrue(Browser.read("a7/uploads/envio.jsp").contains("property=\"formField\" value=\"arquivo\""));
		String upload = browser.get("ProjComp?type=upload&action=select&id=envio");
		// The ON posted for createDir comes back as a checked box.
		assertTrue(upload.contains("name=\"createDir\" value=\"ON\" checked"), upload);

		browser.post("ProjComp", "type", "upload", "action", "remove", "uptype", "LOCALS", "id", "envio");
		// Browser.read gives "" for a missing file, so this shows the remove deleted the upload's
		// JSP.
		assertEquals("", Browser.read("a7/uploads/envio.jsp"));
	}
}
