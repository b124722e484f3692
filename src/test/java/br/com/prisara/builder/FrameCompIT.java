/*
 * Drives the running builder over HTTP to check that the web-service method picker and web-service
 * page actions read operations and request parts from a WSDL. Each WSDL is written into the served
 * webapps folder. wsdl() then waits until the server answers it with 200, so it can be fetched by
 * URL before FrameComp or PageComp parse it. The method is static synchronized, so two tests never
 * rewrite servico.wsdl at the same moment. The web-service tests save their actions onto page
 * home, which is created first through PageComp.
 */
package br.com.prisara.builder;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.jupiter.api.Test;

/**
 * The method picker of a web service lists the operations of its WSDL, read over HTTP; a web-service action gets
 * the request of its method.
 */
class FrameCompIT {

	/** The URL of a WSDL served by Jetty, of the operations consulta (parts cep, numero) and grava. */
	private static synchronized String wsdl() throws Exception {
		// consulta gets its parts through the consultaIn message, while grava appears only in the
		// binding, so the picker test's expectation of both options means operations are gathered
		// from the binding as well.
		TryProject.write("ws17/servico.wsdl", "<?xml version=\"1.0\"?>\n"
				+ "<wsdl:definitions xmlns:wsdl=\"http://schemas.xmlsoap.org/wsdl/\" targetNamespace=\"urn:s\">\n"
				+ "<wsdl:message name=\"consultaIn\"><wsdl:part name=\"cep\" type=\"xsd:string\"/><wsdl:part name=\"numero\" type=\"xsd:int\"/>"
				+ "</wsdl:message><wsdl:portType name=\"p\"><wsdl:operation name=\"consulta\"><wsdl:input message=\"s:consultaIn\"/>"
				+ "</wsdl:operation></wsdl:portType>\n"
				+ "<wsdl:binding name=\"b\"><wsdl:operation name=\"consulta\"/><wsdl:operation name=\"grava\"/></wsdl:binding>\n"
				+ "</wsdl:definitions>\n");
		// The file is addressed through the server's own port, so the builder fetches it over HTTP
		// like any remote WSDL.
		String wsdl = "http://localhost:" + Browser.port() + "/ws17/servico.wsdl";
		// Tries up to 60 times, 500 ms apart (about 30 s), opening a new connection each time; if
		// 200 never comes the loop simply ends and the URL is returned, leaving the failure to the
		// test's assertions.
		for (int i = 0; i < 60 && ((HttpURLConnection) new URL(wsdl).openConnection()).getResponseCode() != 200; i++) {
			Thread.sleep(500);
		}
		return wsdl;
	}

	@Test
	void listsTheOperationsOfAWsdlServedByJetty() throws Exception {
		// Declares host ws with protocol WEBSERVICE, the host that hostid names in the request
		// below.
		TryProject.make("a17", "<HOSTS><HOST ID=\"ws\"><PROTOCOL>WEBSERVICE</PROTOCOL></HOST></HOSTS>");
		String wsdl = wsdl();
		Browser browser = new Browser();
		browser.login("a17");
		// method=grava picks the option to preselect; the WSDL URL goes in the query string as is.
		String frame = browser.get("FrameComp?type=wsmethod&hostid=ws&method=grava&urlwsdl=" + wsdl);
		// The expected markup has no space before selected, matching the picker's output exactly.
		assertTrue(frame.contains("<option value='consulta'>consulta</option>")
				&& frame.contains("<option value='grava'selected>grava</option>"), frame);
	}

	@Test
	void aWebServiceActionGetsTheRequestOfItsMethodUntilOneIsWritten() throws Exception {
		Browser b = new Browser();
		b.newProject("a17w", "Try a17w");
		// Creates page home before any action is saved onto it.
		b.post("PageComp", "type", "pageDef", "action", "save", "oldID", "", "id", "home", "title", "Home");
		// With no sendXML, the action's request is built from consulta's parts, each filled with
		// |tmp.end.<part>|.
		b.post("PageComp", "type", "WEBSERVICES", "action", "save", "when", "pre", "prop.hostId", "ws", "prop.WIObj", "tmp.end",
				"prop.wsdl", wsdl(), "prop.method", "consulta");
		String def = Browser.read("a17w/WEB-INF/definitions/pages/home.xml");
		// The request sits escaped inside the page definition's XML, hence &lt; and &gt;, and
		// xsd:string shows as plain string.
		assertTrue(def.contains("&lt;cep type=\"string\"&gt;|tmp.end.cep|&lt;/cep&gt;") && def.contains("|tmp.end.numero|"), def);
		// This time sendXML is sent, and the written request must keep it instead of the one
		// generated from the WSDL.
		b.post("PageComp", "type", "WEBSERVICES", "action", "save", "when", "pre", "seq", "1", "prop.WIObj", "tmp.end",
				"prop.wsdl", wsdl(), "prop.method", "consulta", "prop.sendXML", "<cep>|tmp.x|</cep>");
		assertTrue(Browser.read("a17w/home_pre.jsp").contains("sendXML=\"<cep>|tmp.x|</cep>\""), "an edited request stays");
	}

	@Test
	void theRequestOfAMethodWhoseElementNamesItsTypeHoldsTheFieldsOfThatType() throws Exception {
		// The input part names element s:soma instead of typed parts, and that element's type is
		// the complexType soma whose sequence holds a and b, so the request must list a and b.
		TryProject.write("ws17/soma.wsdl", "<?xml version=\"1.0\"?>\n"
				+ "<wsdl:definitions xmlns:wsdl=\"http://schemas.xmlsoap.org/wsdl/\" xmlns:xs=\"http://www.w3.org/2001/XMLSchema\" targetNamespace=\"urn:s\">\n"
				+ "<wsdl:types><xs:schema><xs:element name=\"soma\" type=\"s:soma\"/><xs:complexType name=\"soma\"><xs:sequence>"
				+ "<xs:element name=\"a\" type=\"xs:int\"/><xs:element name=\"b\" type=\"xs:int\"/></xs:sequence></xs:complexType>"
				+ "</xs:schema></wsdl:types>\n<wsdl:message name=\"somaIn\"><wsdl:part name=\"parameters\" element=\"s:soma\"/></wsdl:message>"
				+ "<wsdl:portType name=\"p\"><wsdl:operation name=\"soma\"><wsdl:input message=\"s:somaIn\"/></wsdl:operation></wsdl:portType>\n"
				+ "</wsdl:definitions>\n");
		Browser b = new Browser();
		b.newProject("a17t", "Try a17t");
		b.post("PageComp", "type", "pageDef", "action", "save", "oldID", "", "id", "home", "title", "Home");
		// wsdl() waits only for servico.wsdl; soma.wsdl, written earlier into the same folder, is
		// reached by swapping the file name.
		b.post("PageComp", "type", "WEBSERVICES", "action", "save", "when", "pre", "prop.hostId", "ws", "prop.WIObj", "tmp.s",
				"prop.wsdl", wsdl().replace("servico.wsdl", "soma.wsdl"), "prop.method", "soma");
		String def = Browser.read("a17t/WEB-INF/definitions/pages/home.xml");
		assertTrue(def.contains("&lt;a type=\"int\"&gt;|tmp.s.a|&lt;/a&gt;") && def.contains("|tmp.s.b|"), def);
	}
}
