package br.com.prisara.builder;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.jupiter.api.Test;

/** A17: the method picker of a web service lists the operations of its WSDL, read over HTTP. */
class FrameCompIT {

	@Test
	void listsTheOperationsOfAWsdlServedByJetty() throws Exception {
		TryProject.make("a17", "<HOSTS><HOST ID=\"ws\"><PROTOCOL>WEBSERVICE</PROTOCOL></HOST></HOSTS>");
		TryProject.write("ws17/servico.wsdl", "<?xml version=\"1.0\"?>\n"
				+ "<wsdl:definitions xmlns:wsdl=\"http://schemas.xmlsoap.org/wsdl/\" targetNamespace=\"urn:s\">\n"
				+ "<wsdl:binding name=\"b\"><wsdl:operation name=\"consulta\"/><wsdl:operation name=\"grava\"/></wsdl:binding>\n"
				+ "</wsdl:definitions>\n");
		String wsdl = "http://localhost:" + Browser.port() + "/ws17/servico.wsdl";
		for (int i = 0; i < 60 && ((HttpURLConnection) new URL(wsdl).openConnection()).getResponseCode() != 200; i++) {
			Thread.sleep(500);
		}
		Browser browser = new Browser();
		browser.login("a17");
		String frame = browser.get("FrameComp?type=wsmethod&hostid=ws&method=grava&urlwsdl=" + wsdl);
		assertTrue(frame.contains("<option value='consulta'>consulta</option>")
				&& frame.contains("<option value='grava'selected>grava</option>"), frame);
	}
}
