/*
 * Drives the DBExplorer SQL console by posting its form to the running builder. Each test builds
 * its project through TryProject with a database of id h2: either an H2 file database, or one of
 * type CACHEFACTORY whose password is the Encrypter result. The sql helper posts a statement as a
 * select (SEL) or an update (UPD), starting at row 1. The tests cover update counts, paging with
 * |name| parameters, the table list and structure views, CSV export, error text, a guest's limits,
 * a child project that has no database of its own, and HTML escaping of the echoed statement.
 */
package br.com.prisara.builder;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import br.com.prisara.util.Encrypter;

/** The SQL console on a project's database (H2, the object database); a guest may only look at tables. */
class DBExplorerIT {

	@Test
	void runsStatementsShowsTablesPagesExportsAndShowsErrors() throws Exception {
		TryProject.make("a15", TryProject.h2("a15db"));
		Browser master = new Browser();
		master.login("a15");
		assertTrue(sql(master, "UPD", "create table cliente(id int primary key, nome varchar(20))")
				.contains("Instrução executada com sucesso!"));
		// H2's system_range(1, 120) yields the numbers 1 to 120, so 120 rows are inserted.
		assertTrue(sql(master, "UPD", "insert into cliente select x, 'nome ' || x from system_range(1, 120)")
				.contains("120 registro(s) atualizado(s) com sucesso!"));

		// |min| takes param.min, so the filter is id > 5. Starting at row 1, the page is expected
		// to hold ids 6 to 105 (100 rows), stop before 106, and offer 101 as the next start row.
		String page = master.post("DBExplorer", "combodb", "h2", "selUpd", "SEL", "dbexpnext", "1", "sql",
				"select id, nome from cliente where id > |min| order by id", "param.min", "5");
		assertTrue(page.contains("right\">6</td>") && page.contains("right\">105</td>"), page);
		assertFalse(page.contains("right\">106</td>"));
		assertTrue(page.contains("Próximos registros") && page.contains("name=\"dbexpnext\" value=\"101\""));
		// The parameter's value is written back into the form for the next page.
		assertTrue(page.contains("name='param.min' value='5'"));
		page = master.post("DBExplorer", "combodb", "h2", "selUpd", "SEL", "dbexpnext", "101", "sql",
				"select id, nome from cliente where id > |min| order by id", "param.min", "5");
		// Starting at row 101, the remaining ids are 106 to 120, 15 rows.
		assertTrue(page.contains("right\">106</td>") && page.contains("right\">120</td>"), page);

		// Listing BASE TABLE objects gives a structure link per table, with the name in upper case
		// as H2 stores it.
		assertTrue(master.post("DBExplorer", "combodb", "h2", "combotipo", "BASE TABLE")
				.contains("DBExplorer?sql=estrutura&tabela=CLIENTE&comment=&combodb=h2"));
		page = master.get("DBExplorer?sql=estrutura&tabela=CLIENTE&combodb=h2");
		assertTrue(page.contains("Tabela: CLIENTE") && page.contains("Chave primária"), page);
		String csv = master.post("DBExplorer", "combodb", "h2", "selUpd", "SEL", "format", "CSV", "sql",
				"select id, nome from cliente where id < 3 order by id");
		assertTrue(csv.startsWith("ID,NOME\r\n1,nome 1\r\n2,nome 2"), csv);
		csv = master.post("DBExplorer", "combodb", "h2", "selUpd", "SEL", "format", "CSV", "sql", "select id from cliente");
		// 120 ids plus the header give 121 lines. A trailing CRLF adds no element, because split
		// drops trailing empty strings.
		assertEquals(121, csv.split("\r\n").length, csv);
		page = sql(master, "SEL", "select * from nada");
		// The database's own error text is shown on the page.
		assertTrue(page.contains("Table \"NADA\" not found"), page);

		TryProject.user("visita15", "a15", "guest");
		Browser guest = new Browser();
		TryProject.login(guest, "visita15", "a15");
		// The guest's delete is expected to produce no update count.
		assertFalse(sql(guest, "UPD", "delete from cliente").contains("registro(s)"));
		page = guest.get("DBExplorer?sql=conteudo&tabela=CLIENTE&combodb=h2");
		// The guest's content view is expected to show rows up to id 10 and no id 11.
		assertTrue(page.contains("right\">10</td>") && !page.contains("right\">11</td>"), page);
	}

	@Test
	void runsSqlOnTheObjectDatabase() throws Exception {
		TryProject.make("a15obj", "<DATABASES><DATABASE ID=\"h2\"><TYPE>CACHEFACTORY</TYPE><ALIAS>//localhost:1972/A15"
				+ "</ALIAS><USER ID=\"_SYSTEM\" PASS=\"" + new Encrypter("sys").encodeDES() + "\"/></DATABASE></DATABASES>");
		Browser browser = new Browser();
		browser.login("a15obj");
		// Statements for this database are sent with the &sql prefix as they stand.
		sql(browser, "UPD", "&sql create schema Loja");
		sql(browser, "UPD", "&sql create table Loja.Item(ID bigint primary key, Nome varchar(20))");
		assertTrue(sql(browser, "UPD", "&sql insert into Loja.Item values (7, 'caneta')").contains("1 registro(s)"));
		assertTrue(browser.get("DBExplorer?sql=conteudo&tabela=Loja.Item&combodb=h2").contains("<td class='texto'>caneta</td>"));
		String page = browser.get("DBExplorer?sql=estrutura&tabela=Loja.Item&combodb=h2");
		assertTrue(page.contains("<td class='texto'>NOME</td>\n<td class='texto'>CHARACTER VARYING</td>"), page);
	}

	@Test
	void showsATableOfTheParentProjectsObjectDatabase() throws Exception {
		TryProject.make("a15pai", "<DATABASES><DATABASE ID=\"h2\"><TYPE>CACHEFACTORY</TYPE><ALIAS>//localhost:1972/A15P"
				+ "</ALIAS><USER ID=\"_SYSTEM\" PASS=\"" + new Encrypter("sys").encodeDES() + "\"/></DATABASE></DATABASES>");
		// The child project names a15pai as parent and defines no database; its content page still
		// reaches the table through id h2.
		TryProject.write("a15filho/WEB-INF/definitions/project.xml",
				"<PROJECT><DEFINITION><TITLE>a15filho</TITLE><PARENT>a15pai</PARENT></DEFINITION></PROJECT>");
		Browser browser = new Browser();
		browser.login("a15filho");
		sql(browser, "UPD", "&sql create schema Loja");
		sql(browser, "UPD", "&sql create table Loja.Item(ID bigint primary key, Nome varchar(20))");
		assertTrue(sql(browser, "UPD", "&sql insert into Loja.Item values (7, 'caneta')").contains("1 registro(s)"));
		String page = browser.get("DBExplorer?sql=conteudo&tabela=Loja.Item&combodb=h2");
		assertTrue(page.contains("<td class='texto'>caneta</td>"), page);
	}

	@Test
	void showsAResultTableOutsideTheErrorCell() throws Exception {
		TryProject.make("a15t", TryProject.h2("a15tdb"));
		Browser master = new Browser();
		master.login("a15t");
		String page = sql(master, "SEL", "select 7 as sete");
		assertTrue(page.contains("right\">7</td>"), page);
		// The result table must not open inside the textBold cell.
		assertFalse(page.contains("class='textoBold'>\n<table"), page);
		page = sql(master, "SEL", "select '<b>' as marca");
		// The statement is echoed both in the textarea and in the history option, with its quotes
		// and angle brackets escaped.
		assertTrue(page.contains(">select &#39;&lt;b&gt;&#39; as marca</textarea>")
				&& page.contains(">select &#39;&lt;b&gt;&#39; as marca</OPTION>"), page);
	}

	private static String sql(Browser browser, String selUpd, String sql) throws Exception {
		return browser.post("DBExplorer", "combodb", "h2", "selUpd", selUpd, "dbexpnext", "1", "sql", sql);
	}
}
