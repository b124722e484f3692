/*
 * Exercises ProjComp, the project definition pages, over HTTP through Browser. It covers creating
 * and copying projects, editing the definition and its templates, init parameters, login settings,
 * reloading and version updates. Each test makes its own project with Browser.newProject, then
 * checks the returned pages against the files written under the web-apps folder, such as
 * project.xml, project.jsp, web.xml and wi3's access.def. Browser keeps the session, so later
 * calls act on the project just made or opened.
 */
package br.com.prisara.builder;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

/** The project definition jobs of ProjComp in the running builder. */
class ProjCompIT {

	@Test
	void newProjectIsCreatedOrCopiedAndATakenNameRefused() throws Exception {
		Browser b = new Browser();
		assertTrue(b.newProject("a2", "Try A2").contains("name=\"wiBuilderMain\""));
		assertTrue(Browser.read("a2/WEB-INF/definitions/project.xml").contains("<TITLE>Try A2</TITLE>"));
		assertTrue(Browser.read("a2/project.jsp").contains("property=\"title\" value=\"Try A2\""));
		assertTrue(Browser.read("a2/WEB-INF/build.xml").contains("<project name=\"a2\""));
		assertTrue(Browser.read("wi3/WEB-INF/conf/access.def").contains("<PROJECT ID=\"a2\" GROUP=\"admin\""));
		// The reply must carry the marker "200 /error.jsp", which is taken here as the new
		// project's web app answering.
		assertTrue(b.get("/a2/precompile.jsp").contains("200 /error.jsp"), "the project's web app runs");

		// Copying from a2 gives a2copy its own servlet names in web.xml while keeping a2's title,
		// as the menu line shows.
		assertTrue(b.post("ProjComp", "type", "new", "prjNew", "a2copy", "copyFrom", "a2").contains("wiBuilderMain"));
		assertTrue(Browser.read("a2copy/WEB-INF/web.xml").contains("<servlet-name>a2copy_wsp</servlet-name>"));
		assertTrue(b.get("Menu").contains("<b>a2copy</b> Try A2"));

		// Both wi3 and an id already in use are refused with the reserved-name message. The
		// following read shows that a2's title was not overwritten.
		assertTrue(b.post("ProjComp", "type", "new", "prjNew", "wi3").contains("wi3 é nome reservado de projeto."));
		assertTrue(b.post("ProjComp", "type", "new", "prjNew", "a2", "prjDesc", "Other").contains("a2 é nome reservado"));
		assertTrue(Browser.read("a2/WEB-INF/definitions/project.xml").contains("<TITLE>Try A2</TITLE>"));
	}

	@Test
	void projectDefinitionIsSavedReloadedAndUpdated() throws Exception {
		Browser b = new Browser();
		b.newProject("a3", "Try A3");
		assertTrue(b.get("ProjComp?type=projdef&action=show").contains("name=\"title\" value=\"Try A3\""));
		String saved = b.post("ProjComp", "type", "projdef", "action", "save", "title", "Saved A3", "javapackage",
				"br.a3", "prjlocale", "pt_BR", "prjtimezone", "America/Sao_Paulo", "persist", "ON");
		assertTrue(saved.contains("name=\"persist\" value=\"ON\" checked"), saved);
		assertTrue(Browser.read("a3/WEB-INF/definitions/project.xml").contains("<JAVAPACKAGE>br.a3</JAVAPACKAGE>"));
		assertTrue(Browser.read("a3/project.jsp").contains("property=\"title\" value=\"Saved A3\""));

		// saveTemplate writes the content unchanged, pipes included, into definitions/templates.
		b.post("ProjComp", "type", "projdef", "action", "saveTemplate", "template", "main.html", "content", "<b>|x|</b>");
		assertEquals("<b>|x|</b>", Browser.read("a3/WEB-INF/definitions/templates/main.html"));
		assertTrue(b.get("ProjComp?type=projdef&action=show").contains("<option value='main.html'>"));
		assertTrue(b.get("ProjComp?type=projdef&action=showTemplate&template=main.html").contains("<b>|x|</b></textarea>"));
		// A name climbing out with ../ must not land outside templates/. Only the absence of the
		// escaped file is checked.
		b.post("ProjComp", "type", "projdef", "action", "saveTemplate", "template", "../../x.html", "content", "x");
		assertFalse(new File(Browser.webapps(), "a3/WEB-INF/x.html").exists(), "a template stays in templates/");
		b.post("ProjComp", "type", "projdef", "action", "deleteTemplate", "template", "main.html");
		assertFalse(new File(Browser.webapps(), "a3/WEB-INF/definitions/templates/main.html").exists());

		b.post("ProjComp", "type", "new", "prjNew", "a3other", "copyFrom", "a3");
		// The select list shows each project as its title and then its id in brackets, so a3
		// appears under its saved title.
		assertTrue(b.get("ProjComp?type=projdef&action=select").contains("<option value='a3'>Saved A3  (a3)</option>"));
		b.post("ProjComp", "type", "projdef", "action", "open", "projeto", "a3");
		assertTrue(b.get("Menu").contains("<b>a3</b> Saved A3"));

		// reload with removeprj, makejsps and precompile regenerates the JSPs and points the page
		// at the project's precompile.jsp.
		String reload = b.post("ProjComp", "type", "projdef", "action", "reload", "doaction", "on", "removeprj", "ON",
				"makejsps", "ON", "precompile", "ON");
		assertTrue(reload.contains("Gerando JSP") && reload.contains("/a3/precompile.jsp')"), reload);

		Path jsp = new File(Browser.webapps(), "a3/project.jsp").toPath();
		// Turning the version in project.jsp from 3.2.0 back to 3.1.0 makes the next show run the
		// update path. The web app is stopped, the version is written back as 3.2.0, and the old
		// web.xml is kept as web.xml.30100.old, its suffix taken from 3.1.0.
		Files.write(jsp, Browser.read("a3/project.jsp").replace("value=\"3.2.0\"", "value=\"3.1.0\"")
				.getBytes(StandardCharsets.UTF_8));
		String update = b.get("ProjComp?type=projdef&action=show");
		assertTrue(update.contains("Parando a aplicação WEB ...OK") && update.contains("web.xml.old"), update);
		assertTrue(Browser.read("a3/project.jsp").contains("property=\"version\" value=\"3.2.0\""));
		assertTrue(new File(Browser.webapps(), "a3/WEB-INF/web.xml.30100.old").exists());
	}

	@Test
	void initParametersAreSavedAndRemoved() throws Exception {
		Browser b = new Browser();
		b.newProject("a4", "Try A4");
		// An init parameter is listed as "name = value", stored as INITPARAM in project.xml and
		// written into project.jsp.
		String saved = b.post("ProjComp", "type", "projectIni", "action", "save", "varName", "db.url", "varValue",
				"jdbc:h2:mem:a4");
		assertTrue(saved.contains("<option value=\"db.url = jdbc:h2:mem:a4\">"), saved);
		assertTrue(Browser.read("a4/WEB-INF/definitions/project.xml")
				.contains("<INITPARAM ID=\"db.url\">jdbc:h2:mem:a4</INITPARAM>"));
		assertTrue(Browser.read("a4/project.jsp").contains("name=\"db.url\" value=\"jdbc:h2:mem:a4\""));

		// Removing by name leaves no trace in the page or in project.jsp.
		assertFalse(b.post("ProjComp", "type", "projectIni", "action", "remove", "varName", "db.url").contains("db.url"));
		assertFalse(Browser.read("a4/project.jsp").contains("db.url"));
	}

	@Test
	void loginSettingsAreSavedAndTheSavedProjectGoesBackToTheMenu() throws Exception {
		Browser b = new Browser();
		b.newProject("a9", "Try A9");
		String saved = b.post("ProjComp", "type", "projlogin", "action", "save", "loginActive", "ON", "MD5", "ON",
				"noLogin", "entrar", "loginMsg", "Log in", "sql", "select 1 from users where id = ?|user|");
		// No entrar page exists in the project, so the reply carries an alert, yet the settings
		// are still saved. The .wsp suffix is added to noLogin when it is stored, and expired.jsp
		// links to it.
		assertTrue(saved.contains("alert('Página de login não localizada.')"), saved);
		assertTrue(saved.contains("name=\"noLogin\" value=\"entrar\"") && saved.contains("name=\"MD5\" value=\"ON\" checked"));
		String xml = Browser.read("a9/WEB-INF/definitions/project.xml");
		assertTrue(xml.contains("<PAGE>entrar.wsp</PAGE>") && xml.contains("<ACTIVE>ON</ACTIVE>"), xml);
		assertTrue(Browser.read("a9/project.jsp").contains("property=\"loginPage\" value=\"entrar.wsp\""));
		assertTrue(Browser.read("a9/expired.jsp").contains("href=\"/a9/entrar.wsp"));

		// Saving with close=true answers with a 302 to the tools menu, whose page closes the
		// window.
		b.get("ProjComp?type=save&close=true");
		assertEquals(302, b.status());
		assertTrue(b.location().endsWith("/wi3/Menu?type=tools&close=true"), b.location());
		assertTrue(b.get("Menu?type=tools&close=true").contains("top.close()"));
	}
}
