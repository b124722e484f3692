/*
 * Shares one project between two users through the builder's CVS page, running the real cvs
 * program. It creates a local repository with cvs init and points builder.def's CVSROOT at it. It
 * writes a project with a four-line text file, adds a user bob to access.def, and keeps admin and
 * bob in separate Browser sessions. The first test imports the project, checks out a working copy
 * per user under WI-CVS, then commits, updates and resolves a conflict through the diff editor's
 * form. The second test points CVSROOT at a missing folder and expects an error and no WI-CVS
 * folder.
 */
package br.com.prisara.builder;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;

/**
 * A project kept in a local CVS repository (cvs program) by two users, through
 * ProjComp?type=cvs.
 */
class CvsIT {

	@Test
	void twoUsersShareAProjectThroughCvs() throws Exception {
		// The repository sits beside the web-apps folder, inside the server's temporary copy.
		File repo = new File(Browser.webapps().getParentFile(), "cvsroot");
		// Expects cvs init to exit with 0; inheritIO sends cvs's own output to the test's console.
		assertEquals(0, new ProcessBuilder("cvs", "-d", repo.getPath(), "init").inheritIO().start().waitFor());
		setCvsRoot(":local:" + repo);
		File prj = new File(Browser.webapps(), "cvs1");
		write(new File(prj, "WEB-INF/definitions/project.xml"), "<PROJECT><DEFINITION><TITLE>Try A22</TITLE></DEFINITION></PROJECT>");
		write(new File(prj, "a.txt"), "um\ndois\ntres\nquatro\n");
		File access = new File(Browser.webapps(), "wi3/WEB-INF/conf/access.def");
		// Adds bob, in group developer of cvs1, by inserting his element just before the closing
		// ACCESS tag.
		write(access, read(access).replace("</ACCESS>", "<USER ID=\"bob\"><PASS>9f9d51bc70ef21ca5c14f307980a29d8</PASS>"
				+ "<PROJECT ID=\"cvs1\" GROUP=\"developer\" /></USER></ACCESS>"));
		Browser admin = new Browser();
		Browser bob = new Browser();
		admin.login("cvs1");
		// Posted by hand because login() always signs in as the master user.
		bob.post("Login", "page", "1", "projeto", "cvs1", "user", "bob", "pass", "bob");

		assertTrue(admin.get("ProjComp?type=cvs").contains("value=\"checkin\">Importar"));
		String imported = admin.post("ProjComp", "type", "cvs", "action", "checkin");
		// The N line comes from the import into the repository and the U line from admin's
		// checkout.
		assertTrue(imported.contains("N cvs1/a.txt") && imported.contains("U admin/a.txt"), imported);
		// The generated project.jsp is kept out of CVS through the working copy's .cvsignore.
		assertTrue(read(new File(prj, "WI-CVS/admin/.cvsignore")).contains("project.jsp"));
		assertTrue(bob.post("ProjComp", "type", "cvs", "action", "checkin").contains("U bob/a.txt"));

		// admin changes a file and adds a combo (its definition goes to CVS in the background)
		edit(new File(prj, "WI-CVS/admin/a.txt"), "dois", "dois (admin)");
		admin.post("ProjComp", "type", "combo", "action", "save", "id", "cores", "SQL", "select 1");
		// The combo definition is committed in the background. The loop polls its Entries file up
		// to 40 times, 250 ms apart (about 10 s), and ends either way; the later assertions fail
		// if it never arrived.
		File entries = new File(prj, "WI-CVS/admin/WEB-INF/definitions/combos/CVS/Entries");
		for (int i = 0; i < 40 && !read(entries).contains("/cores.xml/"); i++) {
			Thread.sleep(250);
		}
		String page = admin.get("ProjComp?type=cvs");
		// Expects the edited a.txt among the options and the new combo file marked with (+).
		assertTrue(page.contains("<option value='a.txt'>") && page.contains("combos/cores.xml(+)"), page);
		assertTrue(admin.get("ProjComp?type=cvs&action=diff&fileName=a.txt").contains("+dois (admin)"));
		admin.post("ProjComp", "type", "cvs", "action", "commit", "message", "linha dois");
		// After the commit, the project's own a.txt carries admin's change, not only the working
		// copy.
		assertTrue(read(new File(prj, "a.txt")).contains("dois (admin)"));
		bob.post("ProjComp", "type", "cvs", "action", "update");
		assertTrue(read(new File(prj, "WI-CVS/bob/a.txt")).contains("dois (admin)"));
		assertTrue(new File(prj, "WI-CVS/bob/WEB-INF/definitions/combos/cores.xml").exists());

		// both change the same line: bob resolves the conflict in the editor and commits
		edit(new File(prj, "WI-CVS/bob/a.txt"), "quatro", "quatro (bob)");
		edit(new File(prj, "WI-CVS/admin/a.txt"), "quatro", "quatro (admin)");
		admin.post("ProjComp", "type", "cvs", "action", "commit", "message", "linha quatro");
		// Admin committed first, so bob's a.txt now shows with the (*) marker.
		assertTrue(bob.get("ProjComp?type=cvs").contains("<option value='a.txt(*)'>"));
		String editor = bob.get("ProjComp?type=cvs&action=diff&fileName=a.txt(*)");
		// The editor shows admin's side in a pre block and puts bob's side in a textarea named
		// diff.4_1.
		assertTrue(editor.contains("quatro (admin)</pre><textarea name='diff.4_1'"), editor);
		String file = new File(prj, "WI-CVS/bob/a.txt").getAbsolutePath();
		String other = new File(prj, "WI-CVS/admin/a.txt").getAbsolutePath();
		// The fileName points into admin's working copy; the next line checks that this post
		// changes nothing there.
		bob.post("ProjComp?type=cvs&action=saveConflicts", "fileName", other, "diff.4_1", "quatro (bob)");
		assertTrue(read(new File(other)).contains("quatro (admin)"), "a file outside bob's working copy is left alone");
		bob.post("ProjComp?type=cvs&action=saveConflicts", "fileName", file, "diff.4_1", "quatro (ambos)");
		// The posted text replaces the conflicting line, and the rest of the file is kept byte for
		// byte.
		assertEquals("um\ndois (admin)\ntres\nquatro (ambos)\n", read(new File(file)));
		page = bob.get("ProjComp?type=cvs");
		assertTrue(page.contains("<option value='a.txt'>") && !page.contains("a.txt(*)"), page);
		bob.post("ProjComp", "type", "cvs", "action", "commit", "message", "resolvido");
		admin.post("ProjComp", "type", "cvs", "action", "update");
		assertTrue(read(new File(prj, "WI-CVS/admin/a.txt")).contains("quatro (ambos)"));
	}

	@Test
	void aCvsRootThatDoesNotAnswerIsReported() throws Exception {
		// This folder is never created, so cvs has no repository to reach.
		setCvsRoot(":local:" + new File(Browser.webapps().getParentFile(), "no-repository"));
		write(new File(Browser.webapps(), "cvs2/WEB-INF/definitions/project.xml"), "<PROJECT />");
		Browser admin = new Browser();
		admin.login("cvs2");
		String page = admin.post("ProjComp", "type", "cvs", "action", "checkin");
		assertTrue(page.contains("O servidor CVS não respondeu."), page);
		assertFalse(new File(Browser.webapps(), "cvs2/WI-CVS").exists());
	}

	private static void setCvsRoot(String root) throws IOException {
		File def = new File(Browser.webapps(), "wi3/WEB-INF/conf/builder.def");
		// Matches either a filled CVSROOT element or an empty one written as <CVSROOT/> or
		// <CVSROOT />.
		write(def, read(def).replaceAll("<CVSROOT>[^<]*</CVSROOT>|<CVSROOT ?/>", "<CVSROOT>" + root + "</CVSROOT>"));
	}

	/** Changes a line; the file's time is set apart from the one CVS noted (they are in seconds). */
	private static void edit(File file, String line, String to) throws IOException {
		// Taken before writing, since the write itself changes the time; 3600000 ms is one hour
		// earlier.
		long time = file.lastModified();
		write(file, read(file).replace(line + "\n", to + "\n"));
		file.setLastModified(time - 3600000);
	}

	private static String read(File file) throws IOException {
		return file.exists() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : "";
	}

	private static void write(File file, String text) throws IOException {
		// Creates missing folders so new project paths can be written directly.
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
	}
}
