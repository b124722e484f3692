/*
 * Builds an old-format project on disk and has UpdateComp migrate it into the builder's layout.
 * The old project has a project.wil with a database and a relationship, a project.ini, a
 * combos.wil, and one page with its wsp layout. The test then checks that each old piece landed in
 * its new place: project.xml, the combos folder, dbmetadata.xml, layouts, pages and the generated
 * JSPs.
 */
package br.com.prisara.builder;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.Test;

/**
 * An old-format project, in the folder that webintegrator.def (in the server's working
 * directory) names, migrated into a project of the builder.
 */
class UpdateCompIT {

	@Test
	void migratesAnOldProject() throws Exception {
		File old = new File(Browser.webapps().getParentFile(), "wi2");
		// webintegrator.def sits one folder above web-apps. It points WI2_DIR at the wi2 folder
		// beside it and PRJ2_DIR at that folder's projects subfolder, where velho is written.
		TryProject.write("../webintegrator.def", "WI2_DIR:" + old + "\nPRJ2_DIR:" + old + "/projects\n");
		String src = "../wi2/projects/velho/WEB-INF/";
		TryProject.write(src + "project.wil", "<PROJECT><DEFINITION><TITLE>Velho</TITLE></DEFINITION><DATABASES>"
				+ "<DATABASE ID=\"h2\"><TYPE>H2</TYPE><ALIAS>jdbc:h2:mem:velho</ALIAS><USER NAME=\"sa\" PASS=\"\"/>"
				+ "<RELATIONSHIPS><RELATIONSHIP PARENT=\"A\" CHILD=\"B\"/></RELATIONSHIPS></DATABASE></DATABASES></PROJECT>");
		TryProject.write(src + "project.ini", "# old settings\n[mail]\nservidor=localhost\n");
		TryProject.write(src + "combos.wil", "<COMBOS><COMBO ID=\"Lista\"><DATABASE>h2</DATABASE><SQL>select 1</SQL></COMBO></COMBOS>");
		TryProject.write(src + "wil/inicio.wil", "<PAGE><DEFINITION><TITLE>Inicio</TITLE></DEFINITION><PREPAGE/></PAGE>");
		// The layout uses the old /wi2 css path and the combo name in upper case, and the
		// migration must rewrite both.
		TryProject.write(src + "wsp/inicio.wsp", "<link href=\"/wi2/page.css\"><select>|combo.LISTA|</select>");
		TryProject.make("a21", "");
		Browser browser = new Browser();
		browser.login("a21");
		// A session on any project reaches UpdateComp, whose list must offer velho.
		assertTrue(browser.get("UpdateComp").contains("<option>velho</option>"));

		String log = browser.post("UpdateComp", "action", "execute", "srcproject", "velho");
		assertTrue(log.contains("Migração finalizada com sucesso") && log.contains("Projeto Migrado com Sucesso"), log);
		String project = Browser.read("velho/WEB-INF/definitions/project.xml");
		// The old USER NAME becomes USER ID, and the key servidor under the ini section [mail]
		// becomes the init parameter mail.servidor.
		assertTrue(project.contains("<TITLE>Velho</TITLE>") && project.contains("<USER ID=\"sa\" />")
				&& project.contains("<INITPARAM ID=\"mail.servidor\">localhost</INITPARAM>"), project);
		assertTrue(Browser.read("velho/WEB-INF/definitions/combos/Lista.xml").contains("<SQL>select 1</SQL>"));
		assertTrue(Browser.read("velho/WEB-INF/definitions/dbmetadata.xml").contains("PARENT=\"A\" CHILD=\"B\""));
		// The combo reference takes the case of its COMBO ID, Lista, and the css path moves under
		// the project id variable.
		assertTrue(Browser.read("velho/WEB-INF/definitions/layouts/inicio.html")
				.equals("<link href=\"/|wi.proj.id|/css/page.css\"><select>|combo.Lista|</select>"));
		assertTrue(Browser.read("velho/WEB-INF/definitions/pages/inicio.xml").contains("<TITLE>Inicio</TITLE>"));
		assertTrue(new File(Browser.webapps(), "velho/inicio.jsp").isFile()
				&& new File(Browser.webapps(), "velho/combos/Lista.jsp").isFile());
	}
}
