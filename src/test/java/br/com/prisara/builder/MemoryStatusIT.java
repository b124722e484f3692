package br.com.prisara.builder;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;
import org.xml.sax.InputSource;

/** The builder's status page, its log viewer and log clearing; not for a guest. */
class MemoryStatusIT {

	@Test
	void showsStatusAndLogsAndClearsALog() throws Exception {
		TryProject.make("a18", "");
		// Written under WEB-INF/logs, this file is listed and addressed as a18/erro.log.
		TryProject.write("a18/WEB-INF/logs/erro.log", "linha do log\n");
		Browser browser = new Browser();
		browser.login("a18");
		assertTrue(browser.get("MemoryStatus").contains("src=\"MemoryStatus?type=top\">"));
		// refreshTime is echoed back into the top bar's field.
		String top = browser.get("MemoryStatus?type=top&refreshTime=10");
		assertTrue(top.contains("<option value='a18/erro.log'>") && top.contains("value=\"10\""), top);
		String body = browser.get("MemoryStatus?type=body");
		assertTrue(body.contains("Tamanho da fila de pré-compilação: ") && body.contains("WI Builder directory"), body);
		// The viewer wraps the log's text in a LOGS element.
		assertTrue(browser.get("MemoryStatus?type=showLog&logFile=a18/erro.log").contains("<LOGS>\nlinha do log"));

		browser.get("MemoryStatus?type=clearLog&logFile=a18/erro.log");
		// Clearing empties the file without deleting it.
		assertEquals("", Browser.read("a18/WEB-INF/logs/erro.log"));
		String[] logs = new File(Browser.webapps(), "a18/WEB-INF/logs").list();
		// The logs folder ends with two entries, erro.log being one of them.
		assertEquals(2, logs.length);

		TryProject.user("visita18", "a18", "guest");
		Browser guest = new Browser();
		TryProject.login(guest, "visita18", "a18");
		// A guest is denied the status body and receives an empty page.
		assertEquals("", guest.get("MemoryStatus?type=body"));
	}

	@Test
	void aLogWithMarkupIsShownWhole() throws Exception {
		TryProject.make("a18x", "");
		TryProject.write("a18x/WEB-INF/logs/erro.log", "java.lang.Exception: a <b> & c\n");
		Browser browser = new Browser();
		browser.login("a18x");
		String log = browser.get("MemoryStatus?type=showLog&logFile=a18x/erro.log");
		// The answer is parsed as XML, so the < and & of the log line must come back escaped for
		// the text to survive whole.
		String text = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(new StringReader(log)))
				.getDocumentElement().getTextContent();
		assertTrue(text.contains("java.lang.Exception: a <b> & c"), log);
	}
}
