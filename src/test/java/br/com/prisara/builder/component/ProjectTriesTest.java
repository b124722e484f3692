/*
 * Works outside the server with a temporary web-apps folder. The builder folder and class loader
 * are set on Directory before any ProjectBuilder is made. One project is then written, and a
 * second with the same id is added through ProjectsBuilder.
 */
package br.com.prisara.builder.component;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.io.File;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import br.com.prisara.devel.Directory;

/** A new project is refused where a project of that id stands already. */
class ProjectTriesTest {

	@TempDir
	File webapps;

	@Test
	void aProjectIsNotAddedOverAnExistingOne() {
		new File(webapps, "wi3").mkdirs();
		Directory.setBuilderDir(new File(webapps, "wi3").getAbsolutePath());
		Directory.setBldClassLoader(getClass().getClassLoader());
		ProjectBuilder prj = new ProjectBuilder("tryagain");
		prj.setTitle("Try");
		prj.write();
		ProjectBuilder again = new ProjectBuilder("tryagain");
		again.setTitle("Other");
		// add answers -5, and the first project's title stays as written, with no pages folder
		// made.
		assertEquals(-5, new ProjectsBuilder().add(again));
		assertEquals("Try", new ProjectsBuilder().reloadProject("tryagain").getTitle());
		assertFalse(new File(webapps, "tryagain/WEB-INF/definitions/pages").exists());
	}
}
