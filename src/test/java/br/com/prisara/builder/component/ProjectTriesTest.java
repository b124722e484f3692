package br.com.prisara.builder.component;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import br.com.prisara.builder.JspGenerator;
import br.com.prisara.component.Combo;
import br.com.prisara.component.Database;
import br.com.prisara.component.EventUpdate;
import br.com.prisara.component.GridSql;
import br.com.prisara.component.Host;
import br.com.prisara.component.KillElement;
import br.com.prisara.devel.Directory;

/** A project and its elements created, read back and generated, as the builder's pages do. */
class ProjectTriesTest {

	@TempDir
	File webapps;

	@BeforeEach
	void builderInWebapps() {
		new File(webapps, "wi3").mkdirs();
		Directory.setBuilderDir(new File(webapps, "wi3").getAbsolutePath());
		Directory.setBldClassLoader(getClass().getClassLoader());
	}

	@Test
	void projectIsCreatedReloadedAndWrittenBack() {
		ProjectBuilder prj = new ProjectBuilder("trynew");
		prj.setTitle("Try");
		prj.addInitParam("grid.linkIndexSize", "10");
		prj.addInitParam("grid.linkIndexSize", "20", "prod");
		Database db = new Database("main");
		prj.getDatabases().addDatabase(db);
		db.setType("H2", "");
		db.setAlias("jdbc:h2:mem:try", "");
		db.setUser("sa", "secret", "");
		Host host = new Host("mail");
		prj.getHosts().addHost(host);
		host.setProtocol("SMTP");
		host.setAddress("localhost", "");
		int code = new ProjectsBuilder().add(prj);
		// -7: written, but its web app did not answer (no server runs in the test)
		assertTrue(code == 1 || code == -7, "add gave " + code);

		ProjectBuilder read = new ProjectsBuilder().reloadProject("trynew");
		assertEquals("Try", read.getTitle());
		assertEquals("10", read.getInitParam("grid.linkIndexSize", ""));
		assertEquals("20", read.getInitParam("grid.linkIndexSize", "prod"));
		Database rdb = read.getDatabases().getDatabase("main");
		assertEquals("jdbc:h2:mem:try", rdb.getAlias());
		assertEquals("sa", rdb.getUser());
		assertEquals("secret", rdb.getPass());
		assertEquals("localhost", read.getHosts().getHost("mail").getAddress());
		read.setTitle("Try again");
		read.write();
		assertEquals("Try again", new ProjectsBuilder().reloadProject("trynew").getTitle());
	}

	@Test
	void elementsArePutReadBackAndRemoved() {
		ProjectBuilder prj = written("tryelems");
		putElements(prj);

		ProjectBuilder read = new ProjectsBuilder().reloadProject("tryelems");
		PageBuilder page = (PageBuilder) read.getPages().getElement("home");
		assertEquals("Home", page.getTitle());
		assertEquals("tmp.a", page.getPrePage().getKill("1").getWIObj());
		assertEquals("select id, name from city", ((Combo) read.getCombos().getElement("cities")).getSql());
		GridSql grid = (GridSql) read.getGrids().getElement("list");
		assertEquals("<tr><td>|name|</td></tr>", grid.getContentRegister());
		assertEquals("[23505] - Already there", ((EventUpdate) read.getEvents().getElement("save")).getMessages().get(0));

		((ProjectElementsBuilder) read.getPages()).removeElement("home");
		((ProjectElementsBuilder) read.getCombos()).removeElement("cities");
		((ProjectElementsBuilder) read.getGrids()).removeElement("list");
		((ProjectElementsBuilder) read.getEvents()).removeElement("save");
		File defs = new File(webapps, "tryelems/WEB-INF/definitions");
		assertEquals(1, defs.list().length, String.join(",", defs.list()));
		read = new ProjectsBuilder().reloadProject("tryelems");
		assertEquals(null, read.getCombos().getElement("cities"));
	}

	@Test
	void generatorWritesTheProjectAndElementJsps() throws Exception {
		ProjectBuilder prj = written("tryjsp");
		Database db = new Database("main");
		prj.getDatabases().addDatabase(db);
		db.setType("H2", "");
		db.setAlias("jdbc:h2:mem:try", "");
		prj.write();
		putElements(new ProjectsBuilder().reloadProject("tryjsp"));

		new JspGenerator("tryjsp", "").makeProject(true);
		assertTrue(read("project.jsp").indexOf("property=\"title\" value=\"Try JSP\"") != -1);
		assertTrue(read("project.jsp").indexOf("id=\"database_main\"") != -1);
		assertTrue(read("home.jsp").indexOf("Hello") != -1);
		assertTrue(read("home_pre.jsp").indexOf("<wi:remove var=\"tmp.a\"/>") != -1);
		assertTrue(read("combos/cities.jsp").indexOf("value=\"select id, name from city\"") != -1);
		assertTrue(read("grids/list/register.jsp").indexOf("<tr><td>") != -1);
		assertTrue(read("events/save.jsp").indexOf("value=\"Already there\"") != -1);
		assertEquals("3.2.0", new ProjectsBuilder().reloadProject("tryjsp").getVersion());
	}

	@Test
	void aProjectIsNotAddedOverAnExistingOne() {
		written("tryagain");
		ProjectBuilder again = new ProjectBuilder("tryagain");
		again.setTitle("Other");
		assertEquals(-5, new ProjectsBuilder().add(again));
		assertEquals("Try JSP", new ProjectsBuilder().reloadProject("tryagain").getTitle());
		assertFalse(new File(webapps, "tryagain/WEB-INF/definitions/pages").exists());
	}

	private ProjectBuilder written(String id) {
		ProjectBuilder prj = new ProjectBuilder(id);
		prj.setTitle("Try JSP");
		prj.write();
		return new ProjectsBuilder().reloadProject(id);
	}

	private void putElements(ProjectBuilder prj) {
		PageBuilder page = new PageBuilder("home");
		page.setTitle("Home");
		KillElement kill = new KillElement();
		kill.setWIObj("tmp.a");
		page.getPrePage().addKill(kill);
		prj.getPages().putElement(page);
		page.setContent("<html><body>Hello</body></html>");
		page.write();
		Combo combo = new Combo("cities");
		combo.setDatabase("main");
		combo.setSql("select id, name from city");
		prj.getCombos().putElement(combo);
		GridSql grid = new GridSql("list");
		grid.setSql("select name from city");
		grid.setContentRegister("<tr><td>|name|</td></tr>");
		prj.getGrids().putElement(grid);
		EventUpdate event = new EventUpdate("save");
		event.setSql("insert into city (name) values (?)");
		event.setMessageFalse("23505", "Already there");
		prj.getEvents().putElement(event);
	}

	private String read(String file) throws Exception {
		return new String(Files.readAllBytes(new File(webapps, "tryjsp/" + file).toPath()), "UTF-8");
	}
}
