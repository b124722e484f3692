/*
 * Writes project a1 and walks the builder's login. A bare Login redirects to the index page, and
 * Login?start=on lists the project by title and id. A wrong password is refused and leaves Menu
 * without a project. A master login opens the frameset whose main frame shows the project
 * definition. A refusal leaves no logged-in session, which the Menu check after it relies on.
 */
package br.com.prisara.builder;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;

/** Log in to the builder, choose a project and open the builder frameset. */
class LoginIT {

	@Test
	void theMasterLogsInToAProjectAndAWrongPasswordIsRefused() throws Exception {
		File def = new File(Browser.webapps(), "a1/WEB-INF/definitions/project.xml");
		def.getParentFile().mkdirs();
		Files.write(def.toPath(), "<PROJECT><DEFINITION><TITLE>Try A1</TITLE></DEFINITION></PROJECT>"
				.getBytes(StandardCharsets.UTF_8));
		Browser browser = new Browser();

		browser.get("Login");
		// The scheme and host:port are stripped so the assertion holds on any port.
		assertEquals("/wi3/index.html", browser.location().replaceFirst("^http://[^/]*", ""));
		String form = browser.get("Login?start=on");
		assertTrue(form.contains("<option value='a1'>Try A1  (a1)</option>"), form);

		String refused = browser.post("Login", "page", "1", "projeto", "a1", "user", Browser.MASTER, "pass", "wrong");
		assertTrue(refused.contains("alert('Usuário não autorizado.')"), refused);
		// With the login refused, Menu answers only with a script that moves the top window.
		assertTrue(browser.get("Menu").contains("top.window.location"));

		// login(a1) logs in as the master user and returns the frameset page.
		String frameset = browser.login("a1");
		assertTrue(frameset.contains("<frame name=\"wiBuilderMain\" src=\"ProjComp?type=projdef&action=show\">"),
				frameset);
		assertTrue(browser.get("Menu").contains("<b>a1</b> Try A1"));
	}
}
