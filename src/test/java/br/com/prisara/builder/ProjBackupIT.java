/*
 * Drives the running builder through one project's backup and deploy cycle, as a browser would. It
 * creates project a19, asks ProjBackup for a backup zip, adds and selects a deploy profile, builds
 * a WAR and an EAR, then removes the profile. Each step is checked both in the returned page and
 * in the files the builder writes under the web-apps folder. Later steps rely on the state that
 * earlier ones leave.
 */
package br.com.prisara.builder;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.zip.ZipFile;

import org.junit.jupiter.api.Test;

/** Backup zip of a project, its WAR and EAR built by Ant, and its deploy profiles. */
class ProjBackupIT {

	@Test
	void backsUpBuildsWarAndEarAndKeepsProfiles() throws Exception {
		Browser browser = new Browser();
		browser.newProject("a19", "A19");
		TryProject.write("a19/index.html", "a19");

		assertTrue(browser.post("ProjBackup", "action", "backup").contains("Backup do projeto gerado com sucesso!"));
		// The backup name is the project id followed by fourteen digits, so the filter finds it
		// without knowing those digits. Exactly one such zip must exist.
		File[] zips = new File(Browser.webapps(), "a19/WEB-INF").listFiles((d, n) -> n.matches("a19-\\d{14}\\.zip"));
		assertEquals(1, zips.length);
		try (ZipFile zip = new ZipFile(zips[0])) {
			assertTrue(zip.getEntry("a19/index.html") != null && zip.getEntry("a19/WEB-INF/definitions/project.xml") != null);
		}

		assertTrue(browser.post("ProjBackup", "action", "add", "profileName", "prod").contains("<option>prod</option>"));
		assertTrue(Browser.read("a19/WEB-INF/definitions/project.xml").contains("<PROFILE ID=\"prod\""));
		browser.post("ProjBackup", "action", "select", "profile", "prod");
		// Splitting on the parameter name gives three pieces only when the name occurs exactly
		// twice in project.xml after the profile is selected.
		assertTrue(Browser.read("a19/WEB-INF/definitions/project.xml").split("\"grid.linkIndexSize\"").length == 3);
		assertTrue(Browser.read("a19/project-prod.jsp").length() > 0);

		// With an empty deploy folder the WAR comes back as the response body itself. "PK" is how
		// any zip stream begins.
		assertTrue(browser.post("ProjBackup", "action", "war", "deploy", "", "profile", "").startsWith("PK"));
		File deploy = new File(Browser.webapps().getParentFile(), "deploy19");
		// The deploy folder beside the web-apps folder is made first, so the EAR has a place to be
		// written.
		deploy.mkdirs();
		assertTrue(browser.post("ProjBackup", "action", "ear", "deploy", deploy.getPath(), "profile", "prod")
				.contains("Deploy do EAR do projeto feito com sucesso!"));
		try (ZipFile ear = new ZipFile(new File(deploy, "a19.ear"))) {
			assertTrue(ear.getEntry("a19.war") != null && ear.getEntry("META-INF/application.xml") != null);
		}

		// Removing the profile must drop it from the options, from project.xml and from its
		// project-prod.jsp.
		assertFalse(browser.post("ProjBackup", "action", "remove", "profile", "prod", "deploy", "").contains("<option>prod"));
		assertFalse(Browser.read("a19/WEB-INF/definitions/project.xml").contains("PROFILE"));
		assertFalse(new File(Browser.webapps(), "a19/project-prod.jsp").exists());
	}
}
