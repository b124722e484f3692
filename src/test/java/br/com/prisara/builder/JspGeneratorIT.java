package br.com.prisara.builder;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * The builder writes a project's JSPs and has the running server compile them
 * (jsp_precompile). The generated pages use the application runtime's tag libraries, which are
 * not part of this repository, so the server answers their compilation with an error that it logs.
 */
class JspGeneratorIT {

	@Test
	void theProjectsJspsAreWrittenAndRequestedForPrecompilation() throws Exception {
		Browser b = new Browser();
		b.newProject("a24", "Try A24");
		b.post("ProjComp", "type", "combo", "action", "save", "id", "cities", "SQL", "select id, name from city");
		assertTrue(Browser.read("a24/project.jsp").contains("property=\"version\" value=\"3.2.0\""));
		assertTrue(Browser.read("a24/combos/cities.jsp").contains("value=\"select id, name from city\""));

		String log = "";
		for (int i = 0; i < 40 && !log.contains("/a24/combos/cities.jsp"); i++) {
			Thread.sleep(250);
			log = Browser.log();
		}
		assertTrue(log.contains("/a24/project.jsp") && log.contains("/a24/combos/cities.jsp"), log);

		// the project's web app is redeployed by the server when the new folder combos/ is seen (404 meanwhile)
		String precompiled = "";
		for (int i = 0; i < 40 && !precompiled.contains("200 /error.jsp"); i++) {
			Thread.sleep(250);
			precompiled = b.get("/a24/precompile.jsp");
		}
		assertTrue(precompiled.contains("200 /error.jsp") && precompiled.contains("500 /combos/cities.jsp"), precompiled);
	}
}
