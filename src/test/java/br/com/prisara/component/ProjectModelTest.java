/*
 * Tests the project model in memory, without a server. A Project with init parameters, a function,
 * a profile, a database and a host is written to XML and read back. Page actions are added,
 * numbered, reordered, read from raw XML and turned into JSP. Profile values are asked for with a
 * profile id, the empty id meaning the base definition.
 */
package br.com.prisara.component;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.Arrays;

import org.jdom.Document;
import org.jdom.Element;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import br.com.prisara.util.Encrypter;
import br.com.prisara.xml.Inputter;
import br.com.prisara.xml.Outputter;

/** The rules the builder's project definitions and page actions stand on. */
class ProjectModelTest {

	@Test
	void projectValuesSurviveTheFileAndProfilesKeepTheirOwnCopies(@TempDir File dir) {
		Project prj = new Project("demo");
		prj.setTitle("Demo");
		prj.setLoginPage("login.wsp");
		prj.addInitParam("grid.linkIndexSize", "10");
		prj.addFunction("df", "br.com.prisara.function.DateFormat");
		// getProfile with true makes the prod profile, so a parameter can hold a prod value beside
		// its base one.
		prj.getProfile("prod", true);
		prj.addInitParam("grid.linkIndexSize", "20", "prod");
		Database db = new Database("main");
		prj.getDatabases().addDatabase(db);
		db.setType("H2", "");
		db.setAlias("jdbc:h2:mem:dev", "");
		db.setUser("sa", "secret", "");
		Host host = new Host("mail");
		prj.getHosts().addHost(host);
		host.setAddress("localhost", "");
		// A database's prod type is empty until cloneInProfile copies its base values into the
		// profile.
		assertEquals("", db.getType("prod"));
		db.cloneInProfile("prod");
		db.setAlias("jdbc:h2:mem:prod", "prod");
		File file = new File(dir, "project.xml");
		new Outputter().output(new Document(prj.getElement()), file);

		// the password stands DES-encoded, the form Update2to3 writes for migrated projects
		assertTrue(new Inputter().input(file).getRootElement().getChild("DATABASES").getChild("DATABASE")
				.getChild("USER").getAttributeValue("PASS").equals(new Encrypter("secret").encodeDES()));
		// A Project built from the read root gives back the values checked below, with the
		// password decoded back to plain text.
		Project read = new Project("demo", new Inputter().input(file).getRootElement());
		assertEquals("Demo", read.getTitle());
		assertEquals("login.wsp", read.getLoginPage());
		assertEquals("10", read.getInitParam("grid.linkIndexSize", ""));
		assertEquals("20", read.getInitParam("grid.linkIndexSize", "prod"));
		assertEquals("br.com.prisara.function.DateFormat", read.getFunction("df"));
		Database rdb = read.getDatabases().getDatabase("main");
		assertEquals("jdbc:h2:mem:dev", rdb.getAlias());
		assertEquals("secret", rdb.getPass());
		assertEquals("jdbc:h2:mem:prod", rdb.getAlias("prod"));
		assertEquals("H2", rdb.getType("prod"));
		assertEquals("localhost", read.getHosts().getHost("mail").getAddress());
		// getProfiles holds the one profile made, prod.
		assertEquals(Arrays.asList("prod"), Arrays.asList(((ProjectProfile) read.getProfiles().get(0)).getId()));

		// Removing the database also drops its profile copy, so the old rdb now reports an empty
		// prod type.
		read.getDatabases().removeDatabase("main");
		assertNull(read.getDatabases().getDatabase("main"));
		assertEquals("", rdb.getType("prod"));
	}

	@Test
	void actionsAreNumberedPerGroupAndRunInIndexOrder() {
		Page page = new Page("home");
		AbstractPageAction pre = page.getPrePage();
		pre.addKill(kill("a"));
		pre.addObject(new ObjectElement());
		pre.addKill(kill("b"));
		// Each group numbers its own actions from 1, while the index counts all of them. So the
		// kills at index 0 and 2 are KILLS,1 and KILLS,2, with OBJECTS,1 between them.
		assertEquals("KILLS,1", pre.get("0"));
		assertEquals("OBJECTS,1", pre.get("1"));
		assertEquals("KILLS,2", pre.get("2"));

		// Once kill 1 is removed, the new kill c takes the free sequence 1, though it is stored
		// second in the kill list.
		pre.removeKill("1");
		pre.addKill(kill("c"));
		assertEquals("1", ((KillElement) pre.getKills().get(1)).getSeq());
		// setIndex lists old positions in their new order, so the entry at position 2, kill c,
		// moves first and index 0 reads KILLS,1.
		pre.setIndex("2,0,1");
		assertEquals("KILLS,1", pre.get("0"));
		assertEquals("c", pre.getKill("1").getWIObj());
		assertEquals(3, pre.size());
		// An empty post-page action writes no POSPAGE element.
		assertTrue(page.getPosPage().size() == 0 && page.getElement().getChild("POSPAGE") == null);

		Element redir = new Element("REDIR").setAttribute("SEQ", "1");
		redir.addContent(new Element("TYPE").setText("SQL"));
		Element group = new Element("REDIRS").addContent(redir);
		// A REDIR put straight into the XML is read back as a class chosen by its TYPE text at
		// each call, so changing SQL to CONDITIONAL changes the class returned.
		page.getElement().getChild("PREPAGE").addContent(group);
		assertTrue(pre.getRedir("1") instanceof RedirSql);
		redir.getChild("TYPE").setText("CONDITIONAL");
		assertTrue(pre.getPageElement("REDIRS", "1") instanceof RedirConditional);
	}

	@Test
	void actionsBecomeJspUnderTheirCondition() {
		KillElement kill = kill("tmp.a, tmp.b");
		kill.setDescription("clean");
		kill.setCondition("|tmp.go|=\"x\"");
		// toJSP writes the description as a JSP comment and wraps the removes in wi:if, with the
		// condition's quotes escaped. It gives one wi:remove for each comma-separated name, with
		// spaces trimmed.
		assertEquals("\n<%-- clean --%>\n<wi:if test=\"|tmp.go|=\\\"x\\\"\">\n"
				+ "<wi:remove var=\"tmp.a\"/>\n<wi:remove var=\"tmp.b\"/>\n</wi:if>\n", kill.toJSP());

		UpdateElement upd = new UpdateElement();
		upd.setCondition("true");
		upd.setSql("update t set a='<%x%>'");
		String jsp = upd.toJSP();
		// A condition of true writes no wi:if. The SQL's quotes and the JSP markers <% and %> are
		// escaped with backslashes inside the sql attribute.
		assertTrue(jsp.indexOf("wi:if") == -1, jsp);
		assertTrue(jsp.indexOf("<w:update database=\"\" sql=\"update t set a=\\'<\\%x%\\>\\'\"") != -1, jsp);
	}

	private static KillElement kill(String obj) {
		KillElement kill = new KillElement();
		kill.setWIObj(obj);
		return kill;
	}
}
