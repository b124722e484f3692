/*
 * Runs CreateLayoutPos against a project made by the running builder and checks the definition and
 * JSP files it writes. Each test first calls crudProject, which builds two H2 databases in a
 * temporary directory: the application tables, and coluna_tabela, which gives each column's role
 * on the form. crudProject also registers database app in the project and returns the aliases
 * wicrud and aplicacao. The test then fills a WIMap with the page parameters, calls execute,
 * closes both aliases, and reads the written files back through read.
 */
package br.com.prisara.wicrud;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;

import javax.servlet.http.HttpServletRequest;

import org.junit.jupiter.api.Test;

import br.com.prisara.builder.Browser;
import br.com.prisara.devel.Directory;
import br.com.prisara.integration.DatabaseAliases;
import br.com.prisara.integration.DatabaseHandler;
import br.com.prisara.integration.InterfaceHeaders;
import br.com.prisara.util.I18N;
import br.com.prisara.util.WIMap;

/**
 * The CRUD page of a table, written by CreateLayoutPos (run as the runtime runs it) into a
 * project the builder created, whose database app is the target table's.
 */
class CreateLayoutPosIT {

	@Test
	void writesTheCrudPageItsGridComboAndJsps() throws Exception {
		// The coluna_tabela rows follow the create statement's column order: name, label, type,
		// in_obrigatorio, in_filtro, in_objeto, in_buscaid, in_grid, table, database and order. So
		// id has in_objeto A and in_grid N, nome has every flag S, and estado is a combo column
		// shown in the grid. The tabela row ties combo estados to the display column sigla of
		// table estado.
		DatabaseAliases dba = crudProject("b3",
				"create table estado(id int auto_increment primary key, sigla varchar(2));"
						+ "create table cidade(id int auto_increment primary key, nome varchar(40), estado int references estado(id))",
				"create table tabela(nm_combo varchar(40), ds_combo varchar(40), nm_tabela varchar(40), nm_database varchar(40));"
						+ "insert into coluna_tabela values ('id', 'Código', 'texto', 'N', 'N', 'A', 'N', 'N', 'cidade', 'app', 1),"
						+ " ('nome', 'Nome', 'texto', 'S', 'S', 'S', 'S', 'S', 'cidade', 'app', 2),"
						+ " ('estado', 'Estado', 'combo', 'S', 'N', 'S', 'N', 'S', 'cidade', 'app', 3);"
						+ "insert into tabela values ('estados', 'sigla', 'estado', 'app')");
		// Each wizard template prints its own name and |wiz.valor|. The JSP assertion at the end
		// can therefore tell which template rendered a column.
		File wiz = new File(Browser.webapps(), "b3/WEB-INF/definitions/wiz");
		wiz.mkdirs();
		for (String n : "texto combo botoes lista grid.crud.head grid.crud.headCell grid.crud.detail grid.crud.detailCell grid.crud.noRegister grid.crud.foot".split(" ")) {
			Files.write(new File(wiz, n + ".xml").toPath(),
					("<WIZ><CONTENT><![CDATA[<i>" + n + " |wiz.valor|</i>]]></CONTENT></WIZ>").getBytes("UTF-8"));
		}

		WIMap wiMap = new WIMap();
		wiMap.putObj("wi.i18n", new I18N());
		// Keys and values alternate, which is why the loop below steps by two. The tmp.obj keys
		// describe the page: name, title, style, grid, combo and whether delete is allowed. The
		// wicrud keys name the wizard templates to use for combos, buttons and grids.
		String[] values = { "currentproject", "b3", "table", "cidade", "con.nm_database", "app", "tmp.obj.nm_pagina", "cidades",
				"tmp.obj.ds_tabela", "Cidades", "tmp.obj.nm_estilo", "#crud", "tmp.obj.nm_grid", "gcidades", "tmp.obj.in_combo", "1",
				"tmp.obj.nm_combo", "cidades", "tmp.obj.ds_combo", "nome", "tmp.obj.in_excluir", "S", "wicrud.comboComponent", "combo",
				"wicrud.buttonComponent", "botoes", "wicrud.gridComponent", "lista" };
		for (int i = 0; i < values.length; i += 2) {
			wiMap.put(values[i], values[i + 1]);
		}
		CreateLayoutPos connector = new CreateLayoutPos();
		// Parameter 1 gets a HttpServletRequest proxy whose handler returns null for every method
		// call.
		connector.getParams().setParameter(1, Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class[] { HttpServletRequest.class }, (o, m, a) -> null));
		connector.execute(wiMap, dba, new InterfaceHeaders());
		// Both handlers opened H2 files in this test's temporary directory and are closed before
		// the assertions run.
		dba.get("wicrud").close();
		dba.get("aplicacao").close();

		String page = read("b3/WEB-INF/definitions/pages/cidades.xml");
		// nome and estado are the only columns with in_objeto S, so the select and insert list
		// just these two. id has in_objeto A and is the key, bound from |tmp.id| in the select and
		// the delete.
		assertTrue(page.contains("<SQL>SELECT nome,\n  estado\nFROM cidade\nWHERE id = ?|tmp.id|</SQL>"), page);
		assertTrue(page.contains("<SQL>INSERT INTO cidade(\n  nome,\n  estado)"), page);
		assertTrue(page.contains("<SQL>DELETE FROM cidade\nWHERE id = ?|tmp.id|</SQL>"), page);
		String layout = read("b3/WEB-INF/definitions/layouts/cidades.xml");
		// estado is laid out with the combo template. Its options come from combo.estados, the
		// combo named in the tabela row.
		assertTrue(layout.contains("<DATAFIELD>USR:#combo.xml</DATAFIELD>\n      <PARAMETERS>\n        <comboid>|combo.estados|</comboid>"), layout);
		String grid = read("b3/WEB-INF/definitions/grids/sql/gcidades.xml");
		// The grid shows estado through the sigla of a left-joined estado table. It has a
		// head-sigla cell because estado has in_grid S, and no head-id cell because id has in_grid
		// N.
		assertTrue(grid.contains("estado.sigla\nFROM cidade\n  LEFT JOIN estado ON estado.id = cidade.estado"), grid);
		assertTrue(grid.contains("<NAME>head-sigla</NAME>") && !grid.contains("<NAME>head-id</NAME>"), grid);
		// The page's own combo, named cidades in tmp.obj.nm_combo and showing nome from
		// tmp.obj.ds_combo, selects id and nome.
		assertTrue(read("b3/WEB-INF/definitions/combos/cidades.xml").contains("<SQL>SELECT id, nome\nFROM cidade"));
		assertTrue(read("b3/cidades.jsp").contains("<i>combo <w:out value=\"|tmp.edt.estado|\"/></i>"));
		assertTrue(new File(Browser.webapps(), "b3/grids/gcidades/grid.jsp").exists());
		// execute leaves a timestamp in tmp.pagina.data, written as year-month-day followed by
		// hours:minutes:seconds.
		assertTrue(wiMap.get("tmp.pagina.data").matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
	}

	@Test
	void updatesOnlyTheFormColumnsAndFindsTheNewKeyWithoutBuscaId() throws Exception {
		DatabaseAliases dba = crudProject("b3b",
				"create table produto(id int auto_increment primary key, nome varchar(40), obs varchar(40))",
				"insert into coluna_tabela values ('id', 'Código', 'texto', 'N', 'N', 'A', 'N', 'N', 'produto', 'app', 1),"
						+ " ('nome', 'Nome', 'texto', 'S', 'N', 'S', 'N', 'N', 'produto', 'app', 2),"
						+ " ('obs', 'Obs', 'texto', 'N', 'N', 'N', 'N', 'N', 'produto', 'app', 3)");
		WIMap wiMap = new WIMap();
		wiMap.putObj("wi.i18n", new I18N());
		String[] values = { "currentproject", "b3b", "table", "produto", "con.nm_database", "app", "tmp.obj.nm_pagina", "produtos",
				"tmp.obj.ds_tabela", "Produtos" };
		for (int i = 0; i < values.length; i += 2) {
			wiMap.put(values[i], values[i + 1]);
		}
		// Runs without a request parameter and without the combo, grid and component keys of the
		// first test.
		new CreateLayoutPos().execute(wiMap, dba, new InterfaceHeaders());
		dba.get("wicrud").close();
		dba.get("aplicacao").close();

		String page = read("b3b/WEB-INF/definitions/pages/produtos.xml");
		// obs has in_objeto N, so the update sets only nome.
		assertTrue(page.contains("<SQL>UPDATE produto\n  SET nome = ?|tmp.edt.nome|\n  WHERE id = ?|tmp.id|</SQL>"), page);
		// No column has in_buscaid S, so the new key is read back with SELECT MAX(id).
		assertTrue(page.contains("<SQL>SELECT MAX(id) as id\n  FROM produto\n  ORDER BY 1 DESC</SQL>"), page);
	}

	/**
	 * A new project of the running builder whose database app (H2) holds the tables appSql makes,
	 * and the CRUD generator's database with its table coluna_tabela, then crudSql run on it; the
	 * aliases wicrud and aplicacao of both, as the runtime hands them to CreateLayoutPos.
	 */
	private static DatabaseAliases crudProject(String project, String appSql, String crudSql) throws Exception {
		// The same app URL is given both to the project's database definition and to the aplicacao
		// alias. AUTO_SERVER lets more than one handler open that file.
		Path dir = Files.createTempDirectory(project);
		String app = "jdbc:h2:" + dir + "/app;DATABASE_TO_LOWER=TRUE;AUTO_SERVER=TRUE";
		String crud = "jdbc:h2:" + dir + "/wicrud;DATABASE_TO_LOWER=TRUE";
		try (Connection c = DriverManager.getConnection(app, "sa", "")) {
			c.createStatement().execute(appSql);
		}
		try (Connection c = DriverManager.getConnection(crud, "sa", "")) {
			c.createStatement().execute("create table coluna_tabela(nm_coluna varchar(40), ds_legenda varchar(40),"
					+ " nm_tipo_coluna varchar(40), in_obrigatorio char(1), in_filtro char(1), in_objeto char(1), in_buscaid char(1),"
					+ " in_grid char(1), nm_tabela varchar(40), nm_database varchar(40), in_ordem int);" + crudSql);
		}
		// Creates the project, then posts a dbdef save that registers H2 database app with the app
		// URL and user sa. Directory is then pointed at the wi3 webapp.
		Browser b = new Browser();
		b.newProject(project, "Try " + project);
		b.post("ProjComp", "type", "dbdef", "action", "save", "id", "app", "conection", "H2", "alias", app, "dbuser", "sa");
		Directory.setBuilderDir(new File(Browser.webapps(), "wi3").getPath());
		DatabaseAliases dba = new DatabaseAliases();
		dba.getAliasesMap().put("wicrud", new DatabaseHandler("wicrud", "H2", crud, "sa", ""));
		dba.getAliasesMap().put("aplicacao", new DatabaseHandler("aplicacao", "H2", app, "sa", ""));
		return dba;
	}

	private static String read(String path) throws Exception {
		// Line endings are turned into \n so the expected multi-line strings match on any
		// platform.
		return Browser.read(path).replace("\r\n", "\n");
	}
}
