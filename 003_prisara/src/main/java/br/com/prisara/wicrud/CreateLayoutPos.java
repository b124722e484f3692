/*
 * Generates a CRUD page for one database table from per-column settings kept in the "wicrud"
 * database. execute stores the request map, project and key lists in fields, then createPage loads
 * the column list and builds three things. The pre-processing part holds an optional grid, an
 * optional combo and the object that loads the edited record. The layout holds a post form with
 * hidden fields, one user field per shown column, the CRUD buttons and the optional grid. The
 * post-processing part holds a resubmission redirect, update, insert, key read-back and optional
 * delete. The fields are rewritten on every execute call, so all private methods rely on execute
 * having run first.
 */
package br.com.prisara.wicrud;

import br.com.prisara.builder.JspGenerator;
import br.com.prisara.builder.component.GridBuilder;
import br.com.prisara.builder.component.GridLayout;
import br.com.prisara.builder.component.PageBuilder;
import br.com.prisara.builder.component.ProjectBuilder;
import br.com.prisara.builder.component.ProjectsBuilder;
import br.com.prisara.component.AbstractPageAction;
import br.com.prisara.component.Combo;
import br.com.prisara.component.ComboRef;
import br.com.prisara.component.GridRef;
import br.com.prisara.component.GridSql;
import br.com.prisara.component.KillElement;
import br.com.prisara.component.ObjectElement;
import br.com.prisara.component.Page;
import br.com.prisara.component.RedirConditional;
import br.com.prisara.component.UpdateElement;
import br.com.prisara.database.ResultSet;
import br.com.prisara.devel.DevelFunction;
import br.com.prisara.devel.DevelParams;
import br.com.prisara.devel.Directory;
import br.com.prisara.exception.UserException;
import br.com.prisara.integration.AbstractConnector;
import br.com.prisara.integration.DatabaseAliases;
import br.com.prisara.integration.DatabaseHandler;
import br.com.prisara.integration.InterfaceHeaders;
import br.com.prisara.layout.FormField;
import br.com.prisara.layout.Layout;
import br.com.prisara.layout.TextField;
import br.com.prisara.layout.UserField;
import br.com.prisara.util.WIMap;
import br.com.prisara.util.WISession;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.ResultSetMetaData;
import java.sql.Types;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.jdom.Element;

public class CreateLayoutPos extends AbstractConnector {

	private WIMap wiMap;
	private ProjectBuilder project;
	private DatabaseAliases dba;
	/**
	 * Primary key column names of the table; element 0 is used as the single record key by the
	 * combo, grid, delete and key read-back.
	 */
	private List pkeys;
	/**
	 * Imported-key strings; getFormFields matches them by the suffix "table.column" and takes the
	 * text before the first dot as source table, and getGridSql turns "->" into " = " to build a
	 * join condition.
	 */
	private Set fkeys;
	/**
	 * CampoFormulario list in in_ordem order, built once per createPage and read by every SQL and
	 * layout builder below.
	 */
	private List fields;
	private JspGenerator jspGenerator;

	/* 
	 * @see br.com.prisara.integration.AbstractConnector#execute(br.com.prisara.util.WIMap, br.com.prisara.integration.DatabaseAliases, br.com.prisara.integration.InterfaceHeaders)
	 */
	public void execute(WIMap wiMap, DatabaseAliases dba,
			InterfaceHeaders ih) throws UserException {
		this.dba = dba;
		this.wiMap = wiMap;
		// The project must be resolved before DevelParams and JspGenerator use it.
		this.project = new ProjectsBuilder().get(wiMap.get("currentproject"));
		DevelParams.setProject(project);

		// Key metadata comes through the "aplicacao" handler, the same one getFormFields uses to
		// read column types.
		pkeys = DevelFunction.getPrimaryKeys(dba.get("aplicacao"), wiMap.get("table"));
		fkeys = new HashSet(DevelFunction.getImportedKeys(dba.get("aplicacao"), wiMap.get("table")));

		jspGenerator = new JspGenerator(project.getId(), project.getCvsUser());

		createPage();

	}

	private void createPage() {
		String pageId = wiMap.get("tmp.obj.nm_pagina").trim();

		PageBuilder page = new PageBuilder(pageId);
		page.setProject(project);
		page.setTitle(wiMap.get("tmp.obj.ds_tabela").trim());
		page.setJsf(wiMap.get("wicrud.jsf").equalsIgnoreCase("true"));
		page.setMime("html");
		page.setBrowserCache("false");
		page.setNoLogin("OFF");
		page.setSecurity("OFF");
		page.setSysPage("OFF");

		// Called before the new LAYOUT element and Layout are built for this page.
		Layout.remove(page);

		// HEAD and INDEX children are added up front because the Layout is built around this
		// element and its header is used right after.
		Element layoutElement = new Element("LAYOUT");
		layoutElement.getChildren().add(new Element("HEAD"));
		layoutElement.getChildren().add(new Element("INDEX"));
		Layout layout = new Layout(layoutElement, page, wiMap);

		layout.getHeader().setTemplate(wiMap.get("wicrud.template"));

		// Must run before the three create calls, which all iterate fields.
		fields = getFormFields();

		// Pre-page comes first: createPosPage inspects the pre-page objects and skips itself when
		// createObject added none.
		createPrePage(page);
		createPageLayout(layout);
		createPosPage(page);

		layout.write();
		page.write();

		// The page is registered in the project only after both the layout and page definitions
		// are written, and the JSP is generated from it afterwards.
		project.getPages().putElement(page);
		jspGenerator.makePage(page.getId(), true);

		// Exposes the layout file's modification time, or an empty string when that file does not
		// exist.
		wiMap.put("tmp.pagina.data", getDateTime(project, page.getId()));

	}

	protected static String getDateTime(ProjectBuilder project, String pageId) {
		String pagePath = Directory.prjLayout(project, pageId + ".xml");
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String date = "";
		File file = new File(pagePath);
		if (file.exists()) {
			// Formats the file's last-modified millis with the default time zone as year-month-day
			// and 24-hour time.
			date = sdf.format(new Date(file.lastModified()));
		}
		return date;
	}

	/**
	 * Cria o objeto 'tmp.edt' referente ao formulário da página
	 * 
	 * @param layout
	 */
	private void createPageLayout(Layout layout) {
		// Pipe-delimited names such as |wi.proj.id| are variable references left in the text, not
		// resolved here.
		layout.getHeader().setCSSLink("/|wi.proj.id|/css/crud.css");
		layout.getHeader().setJSLink("/|wi.proj.id|/js/crud.js");

		String wiObj = "tmp.edt";
		FormField form = new FormField();
		form.setAction("/|wi.proj.id|/|wi.page.id|.wsp");
		form.setName(wiObj);
		form.setWIObject(wiObj);
		form.setLabel("Objeto " + wiObj);
		form.setMethod("post");
		form.setNewLine(true);

		// Using layout.size() as the index appends each element after the ones already present.
		layout.setLayoutElement(layout.size(), form);

		insertHiddens(layout);

		// Only the first shown field gets class "completo"; every later one gets "baixo".
		boolean first = true;

		boolean filtrar = false;
		boolean alterar = false;
		// Delete starts enabled only when tmp.obj.in_excluir is non-empty and is then AND-ed with
		// isObjeto of every shown field. For example, one filter-only field turns the delete
		// button off even though the post-page delete is still built.
		boolean excluir = !(wiMap.get("tmp.obj.in_excluir").equals(""));

		Iterator it = fields.iterator();
		while (it.hasNext()) {
			CampoFormulario cf = (CampoFormulario) it.next();
			// Skips columns that are neither object nor filter, and auto-increment columns whose
			// values come from the database.
			if ((!cf.isObjeto() && !cf.isFiltro()) || cf.isAutoIncremento()) {
				continue;
			}
			// Search shows if any shown field is a filter; new and save show if any is an object
			// field.
			filtrar = filtrar || cf.isFiltro();
			alterar = alterar || cf.isObjeto();

			excluir = excluir && cf.isObjeto();

			UserField usr = new UserField();
			usr.setNewLine(true);
			String fldName = wiObj + "." + cf.getNome();
			usr.setName(fldName);
			// Each field is rendered by a user component whose XML name is the column's
			// nm_tipo_coluna value.
			usr.setDataType("USR:#" + cf.getElemento() + ".xml");

			// Only fields using the configured combo component get a comboid, pointing at the
			// combo variable named by the column's source-table combo id.
			if (wiMap.get("wicrud.comboComponent").equals(cf.getElemento()))
				usr.setParameter("comboid", "|combo." +cf.getComboId() + "|");

			usr.setParameter("valor", "|" + fldName + "|");
			usr.setParameter("legenda", cf.getLegenda());
			if (cf.isObrigatorio()) {
				usr.setParameter("obrigatorio", "true");
			}
			if (cf.isFiltro()) {
				usr.setParameter("filtro", "true");
			}

			// The "class" parameter is only "completo" for the first field that gets past the skip
			// rule above.
			usr.setParameter("class", (first) ? "completo" : "baixo");

			layout.setLayoutElement(layout.size(), usr);

			first = false;
		}

		UserField crudBtn = new UserField();
		crudBtn.setNewLine(true);
		crudBtn.setName("Botões CRUD");
		crudBtn.setDataType("USR:#" + wiMap.get("wicrud.buttonComponent") + ".xml");

		// Button visibility flags are passed as the strings "true" or "false".
		crudBtn.setParameter("mostrapesq", filtrar + "");
		crudBtn.setParameter("mostranovo", alterar + "");
		crudBtn.setParameter("mostrasalvar", alterar + "");
		crudBtn.setParameter("mostraexcluir", excluir + "");

		layout.setLayoutElement(layout.size(), crudBtn);

		// Same condition as in createPrePage, so the grid field and its GridRef are created
		// together.
		if (!wiMap.get("tmp.obj.nm_estilo").equals("")) {
			String gridId = wiMap.get("tmp.obj.nm_grid");

			UserField grid = new UserField();
			grid.setNewLine(true);
			grid.setName("Grid " + gridId);
			grid.setDataType("USR:#" + wiMap.get("wicrud.gridComponent") + ".xml");
			grid.setParameter("gridid", gridId);
			layout.setLayoutElement(layout.size(), grid);
		}
	}

	/**
	 * Insere componentes invisiveis no layout
	 * 
	 * @param layout
	 */
	private void insertHiddens(Layout layout) {
		// Pairs names and values by index; both arrays must keep the same length or the loop
		// throws ArrayIndexOutOfBoundsException.
		String[] vars = { "wi.page.prev", "wi.token", "tmp.acao", "tmp.id" };
		String[] values = { "|wi.page.id|", "|wi.token|", "|tmp.acao|", "|tmp.id|" };

		for (int i = 0; i < vars.length; i++) {
			TextField t = new TextField();
			t.setName(vars[i]);
			t.setNewLine(true);
			t.setType("4");
			t.setValue(values[i]);
			layout.addTextField(t);
		}
	}

	/**
	 * Monta o pré-processamento: grid, combo e objeto do formulário
	 * 
	 * @param page
	 */
	private void createPrePage(Page page) {
		AbstractPageAction prePage = page.getPrePage();

		// Order of pre-processing is grid, then combo, then the tmp.edt object.
		if (!wiMap.get("tmp.obj.nm_estilo").equals("")) {
			prePage.addGridRef(createGrid());
		}

		if (wiMap.get("tmp.obj.in_combo").equals("1")) {
			prePage.addComboRef(createCombo());
		}

		ObjectElement oe = createObject();
		// createObject returns null when no column is marked as object, and then nothing is added.
		if (null != oe)
			prePage.addObject(oe);

	}

	/**
	 * 
	 * @return a Combo Reference
	 */
	private ComboRef createCombo() {
		String comboId = wiMap.get("tmp.obj.nm_combo");

		Combo combo = new Combo(comboId);
		combo.setDatabase(wiMap.get("con.nm_database"));
		combo.setDescription("Combo " + comboId);
		// The combo key is always the first primary key column.
		String key = (String) pkeys.get(0);
		combo.setKey("|" + key + "|");

		String value = wiMap.get("tmp.obj.ds_combo").trim();
		// A description containing pipes is used as the display text as-is, and its odd-indexed
		// pieces become the SQL columns. For example "|nome| - |sigla|" splits into "", "nome", "
		// - ", "sigla", giving "nome, sigla". Any other value is treated as one column name and
		// wrapped in pipes for the text.
		if (value.indexOf("|") > -1) {
			combo.setText(value);
			String[] vars = value.split("\\|");
			String s = "";
			for (int i = 0; i < vars.length; i++) {
				if ((i % 2) != 0) {
					s = ((("".equals(s)) ? "" : s + ", ") + vars[i]);
				}
			}
			value = s;
		} else {
			combo.setText("|" + value + "|");
		}

		// ORDER BY 2 sorts by the first description column, because the key is always selected
		// first.
		String sql = "SELECT " + key + ", " + value + "\nFROM " + wiMap.get("table") + "\nORDER BY 2";
		combo.setSql(sql);
		combo.setSqlFilter("%*?'");

		// The combo is stored in the project and then its JSP is generated by id.
		project.getCombos().putElement(combo);

		ComboRef comboRef = new ComboRef();
		comboRef.setCondition("true");
		comboRef.setId(comboId);

		jspGenerator.makeCombo(comboId);

		return comboRef;
	}

	/**
	 * Cria objeto para preencher o objeto tmp.edt
	 */
	private ObjectElement createObject() {
		ObjectElement oe = new ObjectElement();
		oe.setDescription("Objeto tmp.edt");
		// Loads the record into tmp.edt on every request except a search (tmp.acao = pesq).
		oe.setCondition("|tmp.acao|!=pesq");
		oe.setDatabase(wiMap.get("con.nm_database"));
		oe.setWIObj("tmp.edt");
		oe.setSqlFilter("%*?'");

		StringBuilder sb = new StringBuilder();
		sb.append("SELECT ");

		boolean first = true;
		Iterator it = this.fields.iterator();
		while (it.hasNext()) {
			CampoFormulario cf = (CampoFormulario) it.next();
			if (cf.isObjeto()) {
				if (first) {
					first = false;
				} else {
					sb.append(",\n  ");
				}
				sb.append(cf.getNome());
			}
		}

		// first is still true only when no field is an object field.
		if (first) {
			// returns if no fields for object
			return null;
		}

		String table = wiMap.get("table");
		sb.append("\nFROM " + table);

		StringBuilder where = new StringBuilder();
		// Every primary key column is compared with the same |tmp.id| value. For example keys [a,
		// b] give "a = ?|tmp.id| AND b = ?|tmp.id|".
		it = pkeys.iterator();
		while (it.hasNext()) {
			String id = (String) it.next();
			if (where.length() > 0)
				where.append(" AND ");
			where.append(id).append(" = ?|tmp.id|");
		}
		if (where.length() > 0) {
			sb.append("\nWHERE ").append(where);
		}

		oe.setSql(sb.toString());

		return oe;
	}

	/**
	 * 
	 * @return a grid Reference
	 */
	private GridRef createGrid() {
		String gridId = wiMap.get("tmp.obj.nm_grid");
		WIMap myMap = setGridParameters(gridId);

		// The grid builder gets the first primary key column as wi.startup.id.
		myMap.put("wi.startup.id", (String) pkeys.get(0));

		// The builder's output goes to a StringWriter that is never read, so it is discarded.
		PrintWriter sw = new PrintWriter(new StringWriter());
		GridBuilder gridBld = new GridBuilder(myMap, sw);
		// Failures in execute are swallowed; the next lookup relies on the builder having stored
		// the grid under gridId in the project.
		try {
			gridBld.execute();
		} catch (Exception e) {
			// silently does nothing
		}

		GridSql grid = (GridSql) project.getGrids().get(gridId);
		changeHeaders(grid);
		// Keeps tmp.resp, the post-page message object, out of the grid's variables before the
		// grid is written back.
		grid.setIgnoreVars("tmp.resp");
		gridBld.write(grid);

		GridRef gridRef = new GridRef();
		gridRef.setCondition("true");
		gridRef.setDescription(grid.getDescription());
		gridRef.setId(gridId);

		return gridRef;
	}

	/**
	 * Monta os parâmetros usados pelo construtor do grid
	 * 
	 * @param gridId
	 */
	private WIMap setGridParameters(String gridId) {

		WIMap myMap = wiMap.cloneMe();

		myMap.put("id", gridId);
		myMap.put("oldId", gridId);
		myMap.put("action", "save");
		myMap.put("database", wiMap.get("con.nm_database"));
		myMap.put("descri", "Grid " + gridId);
		myMap.put("filter", "%*?\'\"");
		myMap.put("gridstyle", wiMap.get("tmp.obj.nm_estilo"));
		myMap.put("grtype", "SQLS");
		myMap.put("limit", "10");
		myMap.put("make", "on");
		myMap.put("model", "simple");
		myMap.put("nprj", this.project.getId());
		myMap.put("regline", "2");
		// getGridSql reads fields, so this must run after getFormFields.
		myMap.put("sql", getGridSql());
		myMap.put("type", "grid");

		// The builder session wraps the current HTTP request taken from the connector params.
		myMap.putObj("bld-session", new WISession(this.getParams().getHttpRequest()));

		return myMap;
	}

	/**
	 * Ajusta os cabeçalhos do grid e remove as colunas que não devem ser exibidas
	 * 
	 * @param grid
	 */
	private void changeHeaders(GridSql grid) {
		Element layout = grid.getLayout();

		Element cols = layout.getChild("USERFIELDS");

		Iterator i = cols.getChildren().iterator();
		while (i.hasNext()) {
			Element usr = (Element) i.next();
			String name = usr.getChildText("NAME");
			// Names such as "head-nome" or "detail-nome" split into type "head" and column "nome".
			// split("-")[1] stops at the next dash, so a column name containing "-" will not
			// match.
			if (name.startsWith("head-") || name.startsWith("detail-")) {
				String tipo = name.split("-")[0];
				String campo = name.split("-")[1];

				CampoFormulario cf = null;
				Iterator it = fields.iterator();
				while (it.hasNext()) {
					CampoFormulario c = (CampoFormulario) it.next();
					// Matches either the column name or the description column, so joined
					// description columns from getGridSql find their form field too.
					if (campo.equals(c.getNome()) || campo.equals(c.getCampoDescricao())) {
						cf = c;
						break;
					}
				}

				// Columns with no matching field or with in_grid off are removed through the
				// iterator, which is safe while looping.
				if ((null == cf) || (!cf.isGrid())) {
					i.remove();
					continue;
				}

				if (tipo.equals("head")) {
					// Only header cells are relabelled, using the column's legend in the "nome"
					// parameter.
					Element nome = usr.getChild("PARAMETERS").getChild("nome");
					nome.setText(cf.getLegenda());
				}
			} else if (name.equals("detail")) {
				// The plain "detail" field gets its id parameter bound to the first primary key
				// variable.
				UserField u = new UserField(usr);
				u.setParameter("id", "|" + pkeys.get(0) + "|");
			}
		}
		// Rebuilds the grid layout after headers were changed or removed.
		GridLayout.makeLayout(grid);
	}

	/**
	 * 
	 * @return the grid sql
	 */
	private String getGridSql() {
		StringBuilder sql = new StringBuilder();
		sql.append("SELECT ");

		StringBuilder where = new StringBuilder();
		boolean firstSelect = true;
		boolean firstWhere = true;

		Set tabelas = new HashSet();

		StringBuilder from = new StringBuilder(wiMap.get("table"));

		// Filters are case-insensitive (ILIKE) only when the connection type is POSTGRESQL.
		String like = (wiMap.get("con.nm_conexao").equals("POSTGRESQL")) ? "ILIKE" : "LIKE";
		
		Iterator it = fields.iterator();
		while (it.hasNext()) {
			CampoFormulario cf = (CampoFormulario) it.next();

			String tabela = wiMap.get("table");
			// Primary key columns are selected even when not shown, so the grid always has the
			// record key.
			if (cf.isGrid() || cf.isChavePrimaria()) {
				if (firstSelect) {
					firstSelect = false;
				} else {
					sql.append(",\n  ");
				}

				// A foreign-key column with a description is replaced by the source table's
				// description column through a LEFT JOIN. The tabelas set renames repeated joins.
				// For example, two columns pointing at "cidade": the first joins "cidade ON
				// cidade.id = t.c1". The second becomes cidade_1 (i is then 2), selects
				// "cidade_1.nome as c2" and joins "cidade cidade_1 ON cidade_1.id = t.c2".
				if ((null != cf.getTabelaOrigem()) && !("".equals(cf.getCampoDescricao()))) {
					tabela = cf.getTabelaOrigem();

					int i = 1;
					while (tabelas.contains(tabela))
						tabela = cf.getTabelaOrigem() + "_" + i++;

					sql.append(tabela).append(".");
					sql.append(cf.getCampoDescricao());

					String fKey = cf.getFKey().replace("->", " = ");
					
					from.append("\n  LEFT JOIN ");
					from.append(cf.getTabelaOrigem());
					
					if (i > 1) {
						sql.append(" as ");
						sql.append(cf.getNome());
						
						// replaceFirst treats the source table name as a regular expression and
						// swaps only its first occurrence for the alias.
						fKey = fKey.replaceFirst(cf.getTabelaOrigem(), tabela);
						from.append(" ").append(tabela);
					}

					from.append(" ON ");
					from.append(fKey);

				} else {
					sql.append(tabela).append(".").append(cf.getNome());
				}
				// Plain columns add the main table name, so a later join to that same table is
				// also aliased.
				tabelas.add(tabela);
			}
			// Each filter becomes "(col op value OR 'value' = '')", so an empty input matches
			// every row. For example, a VARCHAR column nome gives "(t.nome LIKE '%|tmp.edt.nome|%'
			// OR '|tmp.edt.nome|' = '')"; other types compare with "= ?|tmp.edt.nome|".
			if (cf.isFiltro()) {
				if (firstWhere) {
					firstWhere = false;
				} else {
					where.append("\n  AND ");
				}
				String campo = wiMap.get("table") + "." + cf.getNome();
				if (cf.getSqlType() == Types.VARCHAR) {
					where.append("(").append(campo);
					where.append(" ").append(like).append(" '%|tmp.edt.");
					where.append(cf.getNome()).append("|%'");
				} else {
					where.append("(").append(campo);
					where.append(" = ?|tmp.edt.");
					where.append(cf.getNome()).append("|");
				}
				where.append(" OR '|tmp.edt.");
				where.append(cf.getNome()).append("|' = '')");
			}
		}

		sql.append("\nFROM ").append(from.toString());

		if (where.length() > 0) {
			sql.append("\nWHERE ").append(where);
		}

		return sql.toString();
	}

	/**
	 * Cria a lista de campos a de serem tratados no form
	 */
	private List getFormFields() {
		List list = new ArrayList();
		DatabaseHandler dh = dba.get("wicrud");
		String query = "SELECT nm_coluna, ds_legenda, nm_tipo_coluna, in_obrigatorio, in_filtro, in_objeto, in_buscaid, in_grid"
				+ " FROM coluna_tabela where nm_tabela = ?|table| and nm_database = ?|con.nm_database| ORDER BY in_ordem";
		try {
			DatabaseHandler dhAplic = dba.get("aplicacao");

			// This query on the application table is only used for its metadata, to find each
			// column's index, auto-increment flag and JDBC type.
			ResultSet set = dhAplic.execute("select * from |table|", wiMap, 0, 1);
			ResultSetMetaData metaData = set.getMetaData();
			ResultSet rs = dh.execute(query, wiMap);
			// Flags in coluna_tabela count as true only when equal to "s", ignoring case; any
			// other value, including empty, is false.
			while (rs.next() > 0) {
				CampoFormulario cf = new CampoFormulario();

				cf.setNome(rs.column("nm_coluna"));
				cf.setLegenda(rs.column("ds_legenda"));
				cf.setElemento(rs.column("nm_tipo_coluna"));
				cf.setObrigatorio(rs.column("in_obrigatorio").equalsIgnoreCase("s"));
				cf.setFiltro(rs.column("in_filtro").equalsIgnoreCase("s"));
				cf.setObjeto(rs.column("in_objeto").equalsIgnoreCase("s"));
				cf.setBuscaId(rs.column("in_buscaid").equalsIgnoreCase("s"));
				cf.setGrid(rs.column("in_grid").equalsIgnoreCase("s"));
				cf.setChavePrimaria(pkeys.contains(cf.getNome()));

				// Column lookup is by name in the application table's metadata, so a name in
				// coluna_tabela must exist there.
				int i = set.columnIndex(cf.getNome());
				cf.setAutoIncremento(metaData.isAutoIncrement(i));
				cf.setSqlType(metaData.getColumnType(i));

				if (null != fkeys) {
					String column = wiMap.get("table") + "." + cf.getNome();
					Iterator it = fkeys.iterator();
					while (it.hasNext()) {
						String key = (String) it.next();
						// Only the first imported key ending in "table.column" is used, because of
						// the break below.
						if (key.endsWith(column)) {
							String tabela = key.split("\\.")[0];
							cf.setTabelaOrigem(tabela);
							cf.setFKey(key);
							// The combo lookup runs with "table" set to the source table so
							// ?|table| selects that table's combo id and description column.
							WIMap comboMap = wiMap.cloneMe();
							comboMap.put("table", tabela);
							String sql = "select nm_combo, ds_combo from tabela where nm_tabela = ?|table|"
									+ " and nm_database = ?|con.nm_database|";
							// The lookup runs on a cloned handler with its own connection, opened
							// here and closed in finally even if execute throws.
							DatabaseHandler clone = dh.cloneMe();
							clone.connect();
							try {
								ResultSet rsCombo = clone.execute(sql, comboMap);
								rsCombo.next();
								cf.setComboId(rsCombo.column(1));
								cf.setCampoDescricao(rsCombo.column(2));
							
							} finally {
								clone.close();
							}
							clone = null;
							
							break;
						}
					}
				}
				list.add(cf);
			}
		} catch (Exception e) {
			// Any failure is printed and rethrown unchecked, so execute's UserException signature
			// does not cover it.
			e.printStackTrace();
			throw new RuntimeException(e);
		}

		return list;
	}

	/**
	 * Cria a página de pós processamento
	 * 
	 * @param page
	 */
	private void createPosPage(Page page) {
		AbstractPageAction prePage = page.getPrePage();
		// Skips all post-processing when the pre-page has no object, which here happens when
		// createObject found no object fields.
		if (prePage.getObjects().isEmpty())
			return;

		AbstractPageAction posPage = page.getPosPage();

		// Added first so it is checked before the updates, insert and delete that follow.
		RedirConditional redir = new RedirConditional();
		redir.setCondition("|wi.token.ok|!=true");
		redir.setDescription("Condição de re-submissão. (Caso wi.token.ok = false não processa demais itens).");
		redir.setGo("/|wi.proj.id|/|wi.page.id|.wsp");
		posPage.addRedir(redir);

		UpdateElement ue = new UpdateElement();
		ue.setAutoCommit("ON");
		// With action "ins", a non-empty tmp.id means update and an empty one means insert, so the
		// two conditions never both hold.
		ue.setCondition("|tmp.acao|=ins && |tmp.id|!=");
		ue.setDatabase(wiMap.get("con.nm_database"));
		ue.setDescription("Atualização dos dados da entidade " + wiMap.get("table"));
		ue.setNoMessage("Ocorreu um erro durante a atualização."
						+ "<br>Procure o administrador do e reporte o erro abaixo."
						+ "<br>Erro: |wi.sql.msg|");
		ue.setMessageTrue("Atualização efetuada com sucesso.");
		ue.setSql(getUpdateSql());
		ue.setSqlFilter("'\"<>");
		ue.setWIObj("tmp.resp");

		posPage.addUpdate(ue);

		ue = new UpdateElement();
		ue.setAutoCommit("ON");
		ue.setCondition("|tmp.acao|=ins && |tmp.id|=");
		ue.setDatabase(wiMap.get("con.nm_database"));
		ue.setDescription("Inserção dos dados da entidade " + wiMap.get("table"));
		ue.setNoMessage("Ocorreu um erro durante a inserção."
				+ "<br>Procure o administrador do e reporte o erro abaixo."
				+ "<br>Erro: |wi.sql.msg|");
		ue.setMessageTrue("Inserção efetuada com sucesso.");
		ue.setSql(getInsertSql());
		ue.setSqlFilter("'\"<>");
		ue.setWIObj("tmp.resp");

		posPage.addUpdate(ue);

		// Runs after the insert under the same condition and reads the new key back into object
		// tmp.
		ObjectElement oe = new ObjectElement();
		oe.setCondition("|tmp.acao|=ins && |tmp.id|=");
		oe.setDescription("Objeto que recupera chave auto-incremento recém inserida no banco.");		
		oe.setWIObj("tmp");
		oe.setDatabase(wiMap.get("con.nm_database"));
		oe.setSql(getObjectSql());
		oe.setSqlFilter("%*?\'");

		posPage.addObject(oe);

		if (!wiMap.get("tmp.obj.in_excluir").equals("")) {
			ue = new UpdateElement();
			ue.setDatabase(wiMap.get("con.nm_database"));
			ue.setDescription("Exclusão de registros da entidade " + wiMap.get("table"));
			ue.setNoMessage("Ocorreu um erro durante a exclusão."
					+ "<br>Procure o administrador do e reporte o erro abaixo."
					+ "<br>Erro: |wi.sql.msg|");
			ue.setMessageTrue("Exclusão efetuada com sucesso.");
			ue.setSqlFilter("'\"<>");
			ue.setWIObj("tmp.resp");
			String condition = "|tmp.acao|=excluir && |tmp.id|!=";
			ue.setCondition(condition);
			StringBuilder sqlRemove = new StringBuilder("DELETE FROM ");
			sqlRemove.append(wiMap.get("table")).append("\n");
			sqlRemove.append("WHERE ");
			// Delete matches only the first primary key column against tmp.id.
			sqlRemove.append(pkeys.get(0)).append(" = ?|tmp.id|");
			ue.setSql(sqlRemove.toString());

			posPage.addUpdate(ue);

			// The kill shares the delete condition and clears the tmp.edt. variables of the
			// removed record.
			KillElement k = new KillElement();
			k.setCondition(condition);
			k.setDescription("Remove dados do registro excluido");
			k.setWIObj("tmp.edt.");

			posPage.addKill(k);
		}

	}

	/**
	 * Monta o SQL de atualização do registro
	 */
	private String getUpdateSql() {
		StringBuilder sb = new StringBuilder();
		sb.append("UPDATE ").append(wiMap.get("table")).append("\n");
		sb.append("  SET ");

		boolean first = true;
		Iterator it = fields.iterator();
		while (it.hasNext()) {
			CampoFormulario cf = (CampoFormulario) it.next();
			// Primary key columns are never updated; every other field on the form (object or
			// filter) is.
			if (pkeys.indexOf(cf.getNome()) != -1)
				continue;
			if (!cf.isObjeto() && !cf.isFiltro())
				continue;

			if (first) {
				first = false;
			} else {
				sb.append(",\n    ");
			}
			sb.append(cf.getNome()).append(" = ?|tmp.edt.");
			sb.append(cf.getNome()).append("|");
		}

		// Example: fields id (key), nome (object), uf (filter) give "UPDATE t SET nome =
		// ?|tmp.edt.nome|, uf = ?|tmp.edt.uf| WHERE id = ?|tmp.id|".
		StringBuilder where = new StringBuilder();
		it = pkeys.iterator();
		while (it.hasNext()) {
			String id = (String) it.next();
			if (where.length() > 0)
				where.append(" AND ");
			where.append(id).append(" = ?|tmp.id|");
		}

		if (where.length() > 0) {
			sb.append("\n  WHERE ").append(where);
		}
		return sb.toString();
	}

	/**
	 * Monta o SQL de inserção do registro
	 */
	private String getInsertSql() {
		StringBuilder names = new StringBuilder();
		StringBuilder values = new StringBuilder();

		boolean first = true;
		Iterator it = fields.iterator();
		while (it.hasNext()) {
			CampoFormulario cf = (CampoFormulario) it.next();
			// Only object fields are inserted, filter-only ones are not; the list is never empty
			// here because createPosPage runs only after createObject found an object field.
			if (!cf.isObjeto())
				continue;

			if (first) {
				first = false;
			} else {
				names.append(",\n  ");
				values.append(",\n  ");
			}

			names.append(cf.getNome());
			values.append("?|tmp.edt.").append(cf.getNome()).append("|");
		}

		StringBuilder sb = new StringBuilder();
		sb.append("INSERT INTO ").append(wiMap.get("table")).append("(\n  ");
		sb.append(names).append(")\n");
		sb.append("VALUES (\n  ");
		sb.append(values).append(")");
		return sb.toString();
	}

	/**
	 * Monta o SQL que recupera a chave do registro recém inserido
	 */
	private String getObjectSql() {
		StringBuilder sb = new StringBuilder();
		// MAX of the first key aliased "id" under object tmp gives the value that the |tmp.id|
		// conditions and the delete use.
		sb.append("SELECT MAX(").append(pkeys.get(0)).append(") as id");
		sb.append("\n  FROM ").append(wiMap.get("table"));

		boolean first = true;
		Iterator it = fields.iterator();
		while (it.hasNext()) {
			CampoFormulario cf = (CampoFormulario) it.next();
			// in_buscaid columns narrow the search using the |tmp.col| variables, not
			// |tmp.edt.col|. For example buscaid field cpf adds "WHERE cpf = ?|tmp.cpf|".
			if (!cf.isBuscaId())
				continue;

			if (first) {
				first = false;
				sb.append("\n  WHERE ");
			} else {
				sb.append("\n    AND ");
			}
			sb.append(cf.getNome()).append(" = ?|tmp.");
			sb.append(cf.getNome()).append("|");
		}

		sb.append("\n  ORDER BY 1 DESC");

		return sb.toString();
	}

}
