/*
 * Checks two parts of the CRUD generator without a running builder. The first test runs
 * DetalheColunaPre once per column of an H2 table and records the type and object flag it
 * proposes. The second lays out sibling project directories in a temporary folder. It then asks a
 * Project bean, whose ServletContext proxy answers every call with the wicrud project's path,
 * which projects it lists and which wizard elements the chosen one has.
 */
package br.com.prisara.wicrud;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.ServletContext;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import br.com.prisara.integration.DatabaseAliases;
import br.com.prisara.integration.DatabaseHandler;
import br.com.prisara.integration.InterfaceHeaders;
import br.com.prisara.util.WIMap;

/** The column detail of the CRUD generator and the projects that have databases. */
class WicrudTest {

	@TempDir
	Path dir;

	@Test
	void foreignKeyColumnGetsTheComboAndAutoIncrementColumnA() throws Exception {
		String url = "jdbc:h2:" + dir + "/app;DATABASE_TO_LOWER=TRUE";
		try (Connection c = DriverManager.getConnection(url, "sa", "")) {
			c.createStatement().execute("create table estado(id int auto_increment primary key, sigla varchar(2));"
					+ "create table cidade(id int auto_increment primary key, nome varchar(40), estado int references estado(id))");
		}
		DatabaseAliases dba = new DatabaseAliases();
		dba.getAliasesMap().put("aplicacao", new DatabaseHandler("aplicacao", "H2", url, "sa", ""));
		List<String> got = new ArrayList<>();
		// Expected results: id, an auto-increment key, gets in_objeto A and no type. nome gets
		// neither. estado, a foreign key to estado, gets the combo type named in
		// wicrud.comboComponent.
		for (String column : new String[] { "id", "nome", "estado" }) {
			WIMap wiMap = new WIMap();
			wiMap.put("table", "cidade");
			wiMap.put("column_name", column);
			wiMap.put("wicrud.comboComponent", "combo");
			new DetalheColunaPre().execute(wiMap, dba, new InterfaceHeaders());
			got.add(column + ":" + wiMap.get("tmp.detalhe.nm_tipo_coluna") + ":" + wiMap.get("tmp.detalhe.in_objeto"));
		}
		dba.get("aplicacao").close();
		assertEquals("[id::A, nome::, estado:combo:]", got.toString());
	}

	@Test
	void listsTheSiblingProjectsWithDatabasesByTitle() throws Exception {
		// zeta and beta have a database and are listed as id=title in the asserted order. nodb has
		// no database, and wicrud is the bean's own project; the test expects neither to be
		// listed.
		project("zeta", "Alfa", "<DATABASES><DATABASE ID=\"app\"/></DATABASES>");
		project("beta", "Beta", "<DATABASES><DATABASE ID=\"app\"/></DATABASES>");
		project("nodb", "Sem banco", "<DATABASES/>");
		project("wicrud", "Wicrud", "<DATABASES><DATABASE ID=\"app\"/></DATABASES>");
		new File(dir.toFile(), "zeta/WEB-INF/definitions/wiz").mkdirs();
		// Of the two files created, the test expects only texto among the wizard elements.
		// grid.std.head is left out of the result.
		for (String n : new String[] { "texto.xml", "grid.std.head.xml" }) {
			new File(dir.toFile(), "zeta/WEB-INF/definitions/wiz/" + n).createNewFile();
		}
		Project bean = new Project();
		// Every ServletContext method returns dir/wicrud, so the bean takes that as its own webapp
		// and looks at the directories beside it.
		bean.setContext((ServletContext) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class[] { ServletContext.class }, (o, m, a) -> dir + "/wicrud"));
		List<String> got = new ArrayList<>();
		for (Object p : bean.getProjects()) {
			got.add(String.join("=", (String[]) p));
		}
		assertEquals("[zeta=Alfa, beta=Beta]", got.toString());
		bean.setCurrentProject("zeta");
		assertEquals("[texto]", bean.getWizElements().toString());
	}

	/**
	 * Writes a minimal project.xml holding the title and the given DATABASES block under
	 * id/WEB-INF/definitions.
	 */
	private void project(String id, String title, String databases) throws Exception {
		File def = new File(dir.toFile(), id + "/WEB-INF/definitions/project.xml");
		def.getParentFile().mkdirs();
		Files.write(def.toPath(), ("<PROJECT><DEFINITION><TITLE>" + title + "</TITLE></DEFINITION>" + databases + "</PROJECT>")
				.getBytes("UTF-8"));
	}
}
