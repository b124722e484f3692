/*
 * Drives PageComp, Generator, WIzard, ProjComp, Relations and ProjDoc, each test on its own new
 * project. Each test reads back page definitions under WEB-INF/definitions/pages, layouts under
 * WEB-INF/definitions/layouts, and the JSPs written into the project's folder. project() makes the
 * project, writes a bare page definition plus extra files, then chooses the page with pageSelect
 * so that later calls act on it without naming it. Pre-page actions are written to <page>_pre.jsp
 * and post-page ones to <page>_pos.jsp.
 */
package br.com.prisara.builder;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;

import org.junit.jupiter.api.Test;

/**
 * The page tools in the running builder: PageComp (Ant scripts, JSP code), Generator, WIzard, and PageComp's new page
 * and its definition and the other pre/post-page actions.
 */
class PageToolsIT {

	/** A new project holding the given files (path, content, ...), its page chosen in the session. */
	private static Browser project(String id, String page, String... files) throws Exception {
		// A fresh session for each project.
		Browser b = new Browser();
		b.newProject(id, "Try " + id);
		// The definition is written straight to disk with only a title, so the page starts with no
		// actions or layout.
		write(id + "/WEB-INF/definitions/pages/" + page + ".xml", "<PAGE><DEFINITION><TITLE>T</TITLE></DEFINITION></PAGE>");
		// files is read in pairs; with an odd count the last path, having no content, is skipped.
		for (int i = 0; i + 1 < files.length; i += 2) {
			write(id + "/" + files[i], files[i + 1]);
		}
		// pageSelect chooses the page and the pre event; later PageComp and Generator requests
		// without a page use this choice.
		b.get("PageComp?type=pageSelect&curpage=" + page + "&pageEvt=pre");
		return b;
	}

	private static void write(String path, String text) throws Exception {
		// Paths are relative to the server's webapps folder, and missing folders are made first.
		File file = new File(Browser.webapps(), path);
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
	}

	@Test
	void antScriptIsAddedToThePrePageAndAFileOutsideAntscriptsRefused() throws Exception {
		// The Ant file must sit in WEB-INF/antscripts to be offered; the picker shows it without
		// .xml.
		Browser b = project("a11", "home", "WEB-INF/antscripts/build.xml", "<project default='hi'><target name='hi'/></project>");
		assertTrue(b.get("PageComp?type=pagePre").contains("newObj('ANTSCRIPTS','')"));
		assertTrue(b.get("PageComp?type=ANTSCRIPTS&action=show&when=pre").contains("<option value='build.xml'>build</option>"));
		// task names the target to run in the chosen antFile.
		b.post("PageComp", "type", "ANTSCRIPTS", "action", "save", "when", "pre", "descri", "Build", "task", "hi", "antFile", "build.xml");
		assertTrue(Browser.read("a11/WEB-INF/definitions/pages/home.xml").contains("<PARAMETER ID=\"antFile\">build.xml</PARAMETER>"));
		// The pre action becomes a connector tag running AntConnector.
		assertTrue(Browser.read("a11/home_pre.jsp").contains("<w:connector className=\"br.com.prisara.integration.AntConnector\">"));
		// index 0 opens the first pre action, with its saved fields filled in.
		assertTrue(b.get("PageComp?type=pagePre&index=0").contains("name=\"task\" value=\"hi\""));

		// saveTemplate writes content to antscripts/<template>.xml.
		b.post("PageComp", "type", "ANTSCRIPTS", "action", "saveTemplate", "when", "pre", "seq", "1", "template", "other", "content", "<project/>");
		assertEquals("<project/>", Browser.read("a11/WEB-INF/antscripts/other.xml"));
		// A template of ../x would resolve to WEB-INF/x.xml; the check below confirms no file
		// appears there.
		b.post("PageComp", "type", "ANTSCRIPTS", "action", "saveTemplate", "when", "pre", "seq", "1", "template", "../x", "content", "<project/>");
		assertFalse(new File(Browser.webapps(), "a11/WEB-INF/x.xml").exists(), "an Ant file stays in antscripts/");
	}

	@Test
	void jspCodeFromATemplateIsAddedToThePostPageAndRemoved() throws Exception {
		Browser b = project("a12", "home");
		// The template's |wiz.text| is a placeholder filled from the wiz.text field when an action
		// uses it.
		b.post("PageComp", "type", "JSPELEMENTS", "action", "saveTemplate", "when", "pos", "template", "hello", "content",
				"<% out.print(\"|wiz.text|\"); %>");
		// The saved action replaces |wiz.text| with Hi in the JSP and keeps the template's name in
		// the definition.
		String page = b.post("PageComp", "type", "JSPELEMENTS", "action", "save", "when", "pos", "descri", "Hello",
				"template", "hello", "wiz.text", "Hi");
		assertTrue(page.contains("<INPUT NAME=\"wiz.text\" VALUE=\"Hi\""), page);
		assertTrue(Browser.read("a12/home_pos.jsp").contains("<% out.print(\"Hi\"); %>"));
		assertTrue(Browser.read("a12/WEB-INF/definitions/pages/home.xml").contains("<TEMPLATE>hello</TEMPLATE>"));

		// After removal the post JSP remains but is empty.
		b.post("PageComp", "type", "JSPELEMENTS", "action", "remove", "when", "pos", "seq", "1");
		assertFalse(Browser.read("a12/WEB-INF/definitions/pages/home.xml").contains("JSPELEMENT"));
		assertEquals("", Browser.read("a12/home_pos.jsp"));
	}

	@Test
	void pageIsCreatedInAGroupDefinedAndATakenIdRefused() throws Exception {
		Browser b = new Browser();
		b.newProject("a25p", "Try a25p");
		// A group parameter pre-fills the new id with group/.
		assertTrue(b.get("PageComp?type=pageDef&action=new&group=vendas").contains("name=\"id\" value=\"vendas/\""));
		// An id with a slash puts the definition, the layout and the JSP in a vendas subfolder.
		b.post("PageComp", "type", "pageDef", "action", "save", "oldID", "", "id", "vendas/pedido", "title", "Pedido", "noLogin", "ON");
		assertTrue(Browser.read("a25p/WEB-INF/definitions/pages/vendas/pedido.xml").contains("<NOLOGIN>ON</NOLOGIN>"));
		assertTrue(Browser.read("a25p/WEB-INF/definitions/layouts/vendas/pedido.html").contains("<TITLE>Pedido</TITLE>"));
		assertTrue(Browser.read("a25p/vendas/pedido.jsp").contains("property=\"noLogin\" value=\"ON\""));
		// The group is passed with a leading slash; pages are listed with their id and group.
		assertTrue(b.get("PageComp?type=showPages&action=showPages&group=/vendas").contains("page('vendas/pedido','vendas')"));

		// An empty oldID means a new page, so an id already in use is refused.
		String taken = b.post("PageComp", "type", "pageDef", "action", "save", "oldID", "", "id", "vendas/pedido", "title", "Outra");
		assertTrue(taken.contains("alert('Já existe uma página com esse identificador.')"), taken);
		// oldID equal to id updates the page in place.
		b.post("PageComp", "type", "pageDef", "action", "save", "oldID", "vendas/pedido", "id", "vendas/pedido", "title", "Pedidos",
				"security", "ON");
		String def = Browser.read("a25p/WEB-INF/definitions/pages/vendas/pedido.xml");
		assertTrue(def.contains("<TITLE>Pedidos</TITLE>") && def.contains("<SECURITY>ON</SECURITY>"), def);

		// The edited source replaces the page; |tmp.nome| in it becomes a w:out tag.
		b.post("PageComp?type=pageEdit&action=save", "pageSource", "<html><body>|tmp.nome|</body></html>");
		assertTrue(Browser.read("a25p/vendas/pedido.jsp").contains("<body><w:out value=\"|tmp.nome|\"/></body>"));
		// showJsp displays the JSP escaped as HTML.
		assertTrue(b.get("PageComp?type=showJsp").contains("&lt;body&gt;&lt;w:out value="));
		// make writes the project's documentation, whose page list names vendas/pedido.
		b.get("ProjDoc?action=make");
		assertTrue(Browser.read("a25p/docs/pages.html").contains("vendas/pedido"));
	}

	@Test
	void groupsTreeLoadsThePagesOfTheChosenGroup() throws Exception {
		// Two groups exist: vendas from the chosen page and estoque from the written file.
		Browser b = project("a25g", "vendas/pedido", "WEB-INF/definitions/pages/estoque/item.xml", "<PAGE/>");
		assertTrue(b.get("PageComp?type=showPages").contains("name='wiPagesMenuTree' src='PageComp?type=showPages&action=showPages'"));
		String groups = b.get("PageComp?type=showPages&action=groups");
		// Each group appears as an array entry whose link loads the group's pages into the
		// wiPagesMenuTree frame.
		assertTrue(groups.contains("[\"1\",\"javascript:index1('+1');page('/estoque');\",\"estoque\",\"*\"]")
				&& groups.contains("page('/vendas');\",\"vendas\"") && groups.contains("parent.frames['wiPagesMenuTree'].location="), groups);
		assertTrue(b.get("PageComp?type=showPages&action=showPages&group=/estoque").contains("page('estoque/item','estoque')"));
	}

	@Test
	void actionsOfSeveralKindsAreAddedChosenChangedAndRemoved() throws Exception {
		Browser b = project("a25a", "home");
		// With no database given, the object tag carries database="".
		b.post("PageComp", "type", "OBJECTS", "action", "save", "when", "pre", "descri", "Cliente", "prop.WIObj", "tmp.cli",
				"prop.sql", "select * from cliente");
		// sub SQLS selects the SQL-driven redirect, written as redirsql.
		b.post("PageComp", "type", "REDIRS", "sub", "SQLS", "action", "save", "when", "pre", "prop.go", "a.wsp", "prop.when", "FOUND");
		// condi wraps the action in a wi:if whose quotes are backslash-escaped inside the
		// attribute.
		b.post("PageComp", "type", "EMAILS", "sub", "SENDMAILS", "action", "save", "when", "pre", "condi", "|tmp.cli.id| != \"\"",
				"prop.to", "a@b.c", "prop.content", "<p>Oi</p>");
		String pre = Browser.read("a25a/home_pre.jsp");
		assertTrue(pre.contains("<w:object WIObj=\"tmp.cli\" database=\"\" sql=\"select * from cliente\"")
				&& pre.contains("<w:redirsql go=\"a.wsp\"") && pre.contains("<wi:if test=\"|tmp.cli.id| != \\\"\\\"\">")
				&& pre.contains("to=\"a@b.c\" cc=\"\" bcc=\"\" content=\"<p>Oi</p>\""), pre);
		// The HTML content is kept escaped in the definition.
		assertTrue(Browser.read("a25a/WEB-INF/definitions/pages/home.xml").contains("<HTMLCONTENT>&lt;p&gt;Oi&lt;/p&gt;</HTMLCONTENT>"));

		// index 1 opens the second pre action, the redirect.
		String chosen = b.get("PageComp?type=pagePre&index=1");
		assertTrue(chosen.contains("name=\"type\" value=\"REDIRS\"") && chosen.contains("name='prop.go' rows='1' cols='80'>a.wsp<"), chosen);
		// Saving the redirect again with another go rewrites its tag in the pre JSP.
		b.post("PageComp", "type", "REDIRS", "action", "save", "when", "pre", "seq", "1", "prop.go", "b.wsp", "prop.when", "FOUND");
		assertTrue(Browser.read("a25a/home_pre.jsp").contains("<w:redirsql go=\"b.wsp\""));

		// Unset attributes are written empty in the cookiewrite tag.
		b.post("PageComp", "type", "COOKIES", "sub", "WRITES", "action", "save", "when", "pos", "prop.name", "c", "prop.value", "1");
		b.post("PageComp", "type", "KILLS", "action", "save", "when", "pos", "prop.WIObj", "tmp.a, tmp.b");
		assertTrue(Browser.read("a25a/home_pos.jsp").contains("<w:cookiewrite name=\"c\" domain=\"\" maxAge=\"\" value=\"1\"/>"));
		// Removal answers with the remaining list of post actions.
		String list = b.post("PageComp", "type", "KILLS", "action", "remove", "when", "pos", "seq", "1");
		// Options are shown numbered from 1 while their value counts from 0.
		assertTrue(list.contains("<option value='0'>1:  (COOKIES)</option>") && !list.contains("(KILLS)"), list);
		assertFalse(Browser.read("a25a/home_pos.jsp").contains("<wi:remove"));
	}

	@Test
	void layoutEditorAddsSavesShowsAndDeletesAField() throws Exception {
		// site.css declares wide before narrow and js/lib.js defines ok(); both files are read
		// when field properties are offered.
		Browser b = project("a13", "home", "css/site.css", "/* site */\ninput.wide, .narrow:hover { width: 9em }\n",
				"js/lib.js", "//@list\nfunction ok() {\n}\n");
		assertTrue(b.get("WIzard?action=show").contains("Generator?action=frameSet&pageWizard=home"));
		assertTrue(b.get("Generator?action=frameSet&pageWizard=home").contains("Generator?action=groups&pageWizard=home"));
		// Saves the header element with a title and links built from |wi.proj.id|.
		b.post("Generator", "action", "save", "pageWizard", "home", "element", "wiHeader", "TITLE", "Home", "CSSLINKS",
				"/|wi.proj.id|/css/site.css", "JSLINKS", "/|wi.proj.id|/js/lib.js");
		// Selects element 2 and makes it a text field, shown as Campo2 before it is saved.
		String props = b.get("Generator?action=select&pageWizard=home&element=2&userElement=wi.TEXTFIELD");
		assertTrue(props.contains("<option selected value='2'>Campo2: Campo</option>"), props);
		// The class list comes back sorted (narrow, then wide) without the :hover part, and ok()
		// is offered as a function.
		assertTrue(props.contains("<option>narrow<option>wide</select>") && props.contains("<option value='ok()'>ok()"),
				"CSS classes and JS functions come from the project's web app");

		// Saves field tmp.name, which appears in the layout XML, in home.jsp and in the HTML
		// preview.
		b.post("Generator", "action", "save", "pageWizard", "home", "element", "2", "tabIndex", "2", "fieldType", "TEXTFIELD",
				"NAME", "tmp.name", "LABEL", "Name", "NEWLINE", "on", "TYPE", "0");
		assertTrue(Browser.read("a13/WEB-INF/definitions/layouts/home.xml").contains("<NAME>tmp.name</NAME>"));
		assertTrue(Browser.read("a13/home.jsp").contains("<input name=\"tmp.name\">"));
		assertTrue(b.get("Generator?action=html&pageWizard=home").contains("<td nowrap>Name</td>"));

		// Deleting the element removes it from the layout; the page returned still offers the CSS
		// classes.
		String deleted = b.post("Generator", "action", "delete", "pageWizard", "home", "element", "2");
		assertFalse(Browser.read("a13/WEB-INF/definitions/layouts/home.xml").contains("tmp.name"));
		assertTrue(deleted.contains("<option>narrow<option>wide</select>"), "the page after a delete still reads the classes");
	}

	@Test
	void layoutGetsAFormAndFieldsFromThePagesObjectWhenTheEditorOpens() throws Exception {
		// The database sits beside the webapps folder, user sa with an empty password.
		String url = "jdbc:h2:" + new File(Browser.webapps().getParentFile(), "a13db").getAbsolutePath();
		try (Connection c = DriverManager.getConnection(url, "sa", "")) {
			c.createStatement().execute("create table cidade(id int primary key, nome varchar(30))");
			// cidade_id references cidade, the link from which the layout's combo for CIDADE
			// comes.
			c.createStatement().execute("create table cliente(id int primary key, nome varchar(40), cidade_id int references cidade(id))");
		}
		Browser b = project("a13o", "cliente");
		b.get("Generator?action=frameSet&pageWizard=cliente");
		// Defines database loja; the parameter is named conection as the form sends it.
		b.post("ProjComp", "type", "dbdef", "action", "save", "id", "loja", "conection", "H2", "alias", url, "dbuser", "sa");
		// Opening Relations for loja and then updating it precedes the object that uses the
		// database.
		b.get("Relations?type=frameset&dbID=loja");
		b.get("Relations?type=update");
		// Object tmp.cli reads from loja, keyed by |tmp.id|.
		b.post("PageComp", "type", "OBJECTS", "action", "save", "when", "pre", "descri", "Cliente", "prop.WIObj", "tmp.cli",
				"prop.database", "loja", "prop.sql", "select * from cliente where id = ?|tmp.id|");
		// Reopening the editor builds the layout from the page's object: a form named after it and
		// a field for each column.
		b.get("Generator?action=frameSet&pageWizard=cliente");
		String layout = Browser.read("a13o/WEB-INF/definitions/layouts/cliente.xml");
		assertTrue(layout.contains("<WIOBJECT>tmp.cli</WIOBJECT>") && layout.contains("<LABELSLIST>|combo.CIDADE|</LABELSLIST>"), layout);
		String jsp = Browser.read("a13o/cliente.jsp");
		assertTrue(jsp.contains("<FORM name=\"tmp.cli\"") && jsp.contains("name=\"tmp.cli.NOME\""), jsp);
		String preview = b.get("Generator?action=html&pageWizard=cliente");
		// The preview labels columns with NOME: and turns CIDADE_ID into a select.
		assertTrue(preview.contains(">NOME:<") && preview.contains("<select name=\"tmp.cli.CIDADE_ID\">"), preview);
	}

	@Test
	void loginAndChangePasswordPagesAreWritten() throws Exception {
		// Two pages: entrar, chosen in the session, and senha, written bare.
		Browser b = project("a14", "entrar", "WEB-INF/definitions/pages/senha.xml", "<PAGE/>");
		// Turns project login on with MD5, and makes entrar a page that needs no login.
		b.post("ProjComp", "type", "projlogin", "action", "save", "loginActive", "ON", "MD5", "ON", "noLogin", "entrar");
		assertTrue(b.get("WIzard?action=show").contains("<select name='frmAction'"));
		// WIzard builds a login page on entrar that sends to home.
		b.post("WIzard", "action", "execute", "frmAction", "home");
		assertTrue(Browser.read("a14/WEB-INF/definitions/pages/entrar.xml").contains("<NOLOGIN>ON</NOLOGIN>"));
		String layout = Browser.read("a14/WEB-INF/definitions/layouts/entrar.xml");
		// The form posts the MD5 of tmp.pass, computed by the copied md5.js.
		assertTrue(layout.contains("<ACTION>/|wi.proj.id|/home.wsp</ACTION>") && layout.contains("md5(this['tmp.pass'].value)"), layout);
		assertTrue(new File(Browser.webapps(), "a14/js/md5.js").exists());
		// Saving the project writes login settings that use |tmp.user| into project.xml.
		b.get("ProjComp?type=save");
		String prj = Browser.read("a14/WEB-INF/definitions/project.xml");
		assertTrue(prj.contains("='|tmp.user|'"), prj);

		// Switches the session to page senha.
		b.get("PageComp?type=pageSelect&curpage=senha&pageEvt=pre");
		assertTrue(b.get("WIzard?action=show").contains("name='isPass'"));
		// isPass builds a change-password page that posts back to senha.wsp and copies des3.js.
		b.post("WIzard", "action", "execute", "isPass", "on", "frmAction", "home");
		assertTrue(Browser.read("a14/WEB-INF/definitions/pages/senha.xml").contains("<GO>senha.wsp</GO>"));
		assertTrue(Browser.read("a14/WEB-INF/definitions/layouts/senha.xml").contains("<NAME>tmp.newpass</NAME>"));
		assertTrue(new File(Browser.webapps(), "a14/js/des3.js").exists());
		assertTrue(Browser.read("a14/WEB-INF/definitions/project.xml").contains("<CHANGEPASS>senha</CHANGEPASS>"));
	}
}
