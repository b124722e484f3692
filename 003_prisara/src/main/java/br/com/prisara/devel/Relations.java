/*
 * Servlet behind the relationship editor. The request's type parameter picks an action: list
 * database tables or columns, add or remove parent-child links, or import foreign keys; then an
 * HTML template from the pages folder is rendered. Relationships are stored per project and
 * database in a DbMetadata file, which the editing actions change and write back. A static map
 * keeps, per session id, the last dbID, relPKey and relFKey, and merges them into the context
 * before request parameters are applied, so successive requests share the same selection. The
 * handlers exchange data only through the WIMap context, placing option lists and the template
 * name in it.
 */
package br.com.prisara.devel;

import br.com.prisara.component.Database;
import br.com.prisara.database.DatabaseManager;
import br.com.prisara.database.ResultSet;
import br.com.prisara.integration.DatabaseHandler;
import br.com.prisara.integration.WILocale;
import br.com.prisara.util.I18N;
import br.com.prisara.util.StringA;
import br.com.prisara.util.StringAHtml;
import br.com.prisara.util.WIMap;
import br.com.prisara.util.WISession;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Classe que trata Relacionamentos entre tabelas do banco de dados.
 */
public class Relations extends HttpServlet {
	private static final long serialVersionUID = 1L;
	/**
	 * Maps a session id to that session's remembered values. Entries are created on first use and
	 * are never removed here.
	 */
	private static Map vars = new HashMap();

	/**
	 * Keys copied back into the session map after each request, so a later request without them
	 * reuses the previous choice.
	 */
	private static String[] persist = { "dbID", "relPKey", "relFKey" };

	public void service(HttpServletRequest request, HttpServletResponse response) {
		PrintWriter out = null;
		try {
			DevelFunction.setHeaders(response);
			out = response.getWriter();
			WIMap wiMap = new WIMap();
			wiMap.putObj("wi.i18n", new I18N(WILocale.getDefault(request)));
			WISession session = new WISession(request);
			if (!session.isValid())
				session.makeSession();
			wiMap.putObj("bld-session", session);
			Map ssVars;
			// Lookup and creation are synchronized on the shared map, so two concurrent first
			// requests from one session end up with a single entry.
			synchronized (vars) {
				if (!vars.containsKey(session.getId())) {
					vars.put(session.getId(), new HashMap());
				}
				ssVars = (Map) vars.get(session.getId());
			}
			Iterator i = ssVars.keySet().iterator();
			while (i.hasNext()) {
				String elem = (String) i.next().toString();
				Object obj = ssVars.get(elem);
				// Stored values only fill gaps in the context. Strings go through put and anything
				// else through putObj.
				if (!wiMap.containsKey(elem)) {
					if (obj instanceof String)
						wiMap.put(elem, (String) obj);
					else
						wiMap.putObj(elem, obj);
				}
			}

			// Request parameters are applied after the remembered values.
			DevelFunction.putParameters(request, wiMap);

			// Saved after the parameters are applied, so a value sent in this request replaces the
			// remembered one.
			for (int idx = 0; idx < persist.length; idx++) {
				ssVars.put(persist[idx], wiMap.get(persist[idx]));
			}
			// Each type value selects a template and at most one action. "links" names its
			// template inside showLinks through the fileName entry instead.
			String type = wiMap.get("type");
			String fileName = "";
			if (type.equals("frameset"))
				fileName = "utirel00.html";
			if (type.equals("fraSup"))
				fileName = "utirel01.html";

			if (type.equals("tables")) {
				fileName = "utirel02.html";
				showRelTables(wiMap);
			}
			if (type.equals("links"))
				showLinks(wiMap);
			if (type.equals("select")) {
				fileName = "utirel04.html";
				showTables(wiMap, out);
			}
			if (type.equals("fields")) {
				fileName = "utirel05.html";
				showFields(wiMap, out);
			}
			// "make" and "update" both list the tables again after changing the metadata, so the
			// page reflects what was just written.
			if (type.equals("make")) {
				fileName = "utirel02.html";
				makeRelation(wiMap);
				showRelTables(wiMap);
			}
			if (type.equals("update")) {
				fileName = "utirel02.html";
				updateRelations(wiMap);
				showRelTables(wiMap);
			}

			// Fallback for types that set no template above; it reads the name that a handler or
			// the request left in the context.
			if (fileName.equals(""))
				fileName = (String) wiMap.get("fileName");

			if (!fileName.equals("")) {
				// Templates are read from the web application's own WEB-INF/classes/pages folder.
				String dir = getServletContext().getRealPath("/")
						+ "WEB-INF/classes/pages";
				DevelFunction.makeHTML(out, wiMap, fileName, dir);
			}

		} catch (Exception err) {
			// A failure in any handler ends the request here, after the exception is printed and
			// logged.
			err.printStackTrace();
			DevelFunction.getErrorLog().write("Relations", "Error", err);
		}
	}

	/**
	 * Fills cmbListTables with the live table list. On a connection failure only a browser alert
	 * is written and no list is set.
	 */
	private void showTables(WIMap context, PrintWriter out) {

		DatabaseManager dbio = getDatabaseHandler(context);
		if (dbio == null)
			return;

		dbio.connect();
		if (!dbio.isConnected()) {
			DevelFunction.alert(out, i18n(context,
					"Falha ao conectar com o banco de dados."));
			return;
		}
		context.put("cmbListTables", getTables(context, dbio));
		dbio.close();
	}

	/**
	 * Options come from the tables recorded in the relationship metadata, not from the live
	 * database. The one matching tableSelect, ignoring case, is preselected.
	 */
	private void showRelTables(WIMap context) {
		String prevTable = context.get("tableSelect");
		DbMetadata meta = getMetadata(context);
		if (meta != null) {
			StringBuffer cmbTables = new StringBuffer();
			String[] tables = meta.getTables();
			for (int i = 0; i < tables.length; i++) {
				String sel = "";
				if (tables[i].equalsIgnoreCase(prevTable))
					sel = " selected ";
				cmbTables.append("<option" + sel + ">" + tables[i] + "\r\n");
			}
			context.put("cmbListTables", cmbTables.toString());
		}
	}

	/**
	 * Resolves dbID to a Database through Query and opens a handler bound to the builder session.
	 * Returns null when the id matches no database.
	 */
	private DatabaseHandler getDatabaseHandler(WIMap context) {

		String dbId = context.get("dbID");
		Database db = Query.getDatabase(context, dbId);

		if (db == null)
			return null;
		WISession session = (WISession) context.getObj("bld-session");
		DatabaseHandler dbio = DevelFunction.getDatabaseHandler(db, session);
		return dbio;

	}

	/**
	 * A non-empty, comma-separated relationTableList replaces the database lookup. For CACHE
	 * connections a name is columns 2 and 3 of the metadata row joined with a dot; otherwise it is
	 * column 3 alone. Names are HTML-escaped before being placed in both the value attribute and
	 * the label.
	 */
	private String getTables(WIMap context, DatabaseManager dbio) {
		List tables = new ArrayList();
		if (context.get("relationTableList").equals("")) {
			ResultSet rs = dbio.listMeta("TABLE");

			int numLinhas = 0;
			numLinhas = 0;
			while (rs.next() != 0) {
				String str = "";
				if (dbio.getDatabaseConnection().getType().equals("CACHE"))
					str = rs.column(2) + "." + rs.column(3);
				else
					str = rs.column(3);

				tables.add(str);
				numLinhas++;
			}
			dbio.close();
		} else
			tables = StringA.pieceAsList(context.get("relationTableList"), ",",
					0, 0, false);

		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < tables.size(); i++) {
			String table = (String) tables.get(i).toString();
			String safe = StringAHtml.textToHtml(table, true, false);
			sb.append("<option value='" + safe + "'>" + safe);
		}
		return sb.toString();
	}

	/**
	 * Works on the table in relTable, following the action parameter: removelink, removetable, or,
	 * by default, listing its links. The default template is utirel03.html; both removal branches
	 * switch to utirel02.html, write the metadata and list the tables again.
	 */
	private void showLinks(WIMap context) {
		String table = context.get("relTable");
		context.put("fileName", "utirel03.html");
		DbMetadata meta = getMetadata(context);
		if (meta == null)
			return;
		String action = context.get("action").toLowerCase();
		// In this branch relTable holds a link label rather than a table, and tableSelect holds
		// the table it was listed under. Labels follow the format built below: "pf -> child.ff"
		// when the selected table is the parent, "ff <- parent.pf" when it is the child. The table
		// name on the right is cut at its last dot, so for "id -> orders.cust_id" under
		// "customers" the link customers.id to orders.cust_id is removed.
		if (action.equals("removelink")) {
			StringA link = new StringA(table);
			table = context.get("tableSelect");
			String parent = "", child = "", pField = "", fField = "";
			if (link.indexOf("->") != -1) {
				parent = table;
				pField = link.piece(" -> ", 1);
				fField = link.piece(" -> ", 2);
				int divpoint = fField.lastIndexOf(".");
				child = StringA.mid(fField, 0, divpoint - 1);
				fField = StringA.mid(fField, divpoint + 1, fField.length());
			} else if (link.indexOf("<-") != -1) {
				child = table;
				fField = link.piece(" <- ", 1);
				pField = link.piece(" <- ", 2);
				int divpoint = pField.lastIndexOf(".");
				parent = StringA.mid(pField, 0, divpoint - 1);
				pField = StringA.mid(pField, divpoint + 1, pField.length());
			}
			Relationship rel = meta.getRelation(parent, child);
			// A relation left with no links is dropped entirely.
			if (rel != null) {
				rel.removeLink(pField, fField);
				if (rel.getLinks().length == 0)
					meta.removeRelation(parent, child);
			}
			context.put("fileName", "utirel02.html");
			meta.write();
			showRelTables(context);
			return;
		}
		Relationship rels[] = meta.getRelations();
		// Removes every relation in which the table is the parent or the child.
		if (action.equals("removetable")) {
			context.put("fileName", "utirel02.html");
			for (int i = 0; i < rels.length; i++) {
				if (rels[i].getParent().equalsIgnoreCase(table)
						|| rels[i].getChild().equalsIgnoreCase(table))
					meta.removeRelation(rels[i].getParent(), rels[i].getChild());
			}
			meta.write();
			showRelTables(context);
			return;
		}

		StringBuffer pTabs = new StringBuffer();
		String op = "<option>";
		// Each link of a relation touching the table becomes one option. getLinks yields
		// "primary,foreign". If a relation's parent and child are both this table, the second test
		// wins and the link is shown with " <- ".
		for (int i = 0; i < rels.length; i++) {
			String side = "";
			String tb = "";
			if (rels[i].getParent().equalsIgnoreCase(table)) {
				side = " -> ";
				tb = rels[i].getChild();
			}
			if (rels[i].getChild().equalsIgnoreCase(table)) {
				side = " <- ";
				tb = rels[i].getParent();
			}
			if (!side.equals("")) {
				String links[] = rels[i].getLinks();
				for (int j = 0; j < links.length; j++) {
					String pf = StringA.piece(links[j], ",", 1);
					String ff = StringA.piece(links[j], ",", 2);
					if (side.equals(" -> "))
						pTabs.append(op + pf + side + tb + "." + ff);
					else
						pTabs.append(op + ff + side + tb + "." + pf);
				}
			}
		}
		context.put("reLabel", i18n(context, "Relacionamentos"));
		context.put("cmbListTables", pTabs.toString());
	}

	private void showFields(WIMap context, PrintWriter out) {
		// relPKey and relFKey name the parent and child tables; their columns fill cmbPri and
		// cmbFor.
		String pKey = (String) context.get("relPKey");
		String fKey = (String) context.get("relFKey");

		DatabaseHandler dbio = getDatabaseHandler(context);
		if (dbio == null)
			return;
		String query = "select * from ";

		dbio.connect();
		if (!dbio.isConnected()) {
			DevelFunction.alert(out, i18n(context,
					"Falha ao conectar com o banco de dados"));
			return;
		}

		// CACHEFACTORY connections need the "&sql " prefix on the statement.
		if (dbio.getDatabaseConnection().getType().startsWith("CACHEFACTORY"))
			query = "&sql " + query;
		List knownTables = listTableNames(dbio);
		/* pega todos os campos das tabelas */
		StringBuffer cmbPri = new StringBuffer();
		StringBuffer cmbFor = new StringBuffer();

		for (int i = 0; i < 2; i++) {
			String table = i == 0 ? pKey : fKey;
			ResultSet rs = null;
			// Only names found in the live table list are queried, in the spelling the database
			// reported, so the raw request values never reach the SQL text.
			String known = findTable(knownTables, table);
			if (known != null) {
				try {
					// A failed query is ignored and leaves that combo empty.
					rs = dbio.execute(query + known, new WIMap(), 1, 1);
				} catch (Exception err) {
				}
			}
			if (rs != null) {
				String[] cols = rs.columnNames();
				// Column positions are 1-based.
				for (int j = 1; j <= cols.length; j++) {
					String name = (String) rs.columnName(j);
					name = "<option value='" + name + "'>" + name + "\r\n";
					if (i == 0)
						cmbPri.append(name);
					else
						cmbFor.append(name);
				}

			}
		}
		dbio.close();
		context.put("cmbPri", cmbPri.toString());
		context.put("cmbFor", cmbFor.toString());
	}

	/**
	 * Uses the same naming rule as getTables. A null result set gives an empty list.
	 */
	private List listTableNames(DatabaseManager dbio) {
		List names = new ArrayList();
		ResultSet rs = dbio.listMeta("TABLE");
		if (rs == null)
			return names;
		boolean cache = dbio.getDatabaseConnection().getType().equals("CACHE");
		while (rs.next() > 0) {
			if (cache)
				names.add(rs.column(2) + "." + rs.column(3));
			else
				names.add(rs.column(3));
		}
		return names;
	}

	/**
	 * Matches ignoring case and returns the spelling stored in the list. Returns null when table
	 * is null or not found.
	 */
	private String findTable(List names, String table) {
		if (table == null)
			return null;
		for (int i = 0; i < names.size(); i++) {
			String name = String.valueOf(names.get(i));
			if (name.equalsIgnoreCase(table))
				return name;
		}
		return null;
	}

	/**
	 * Adds one link from relPKey.relSrcField to relFKey.relTarField. tableSelect is set to the
	 * parent so the following table listing preselects it.
	 */
	private void makeRelation(WIMap context) {

		String parent = context.get("relPKey");
		String child = context.get("relFKey");
		String pField = context.get("relSrcField");
		String fField = context.get("relTarField");

		DbMetadata meta = getMetadata(context);
		if (meta != null) {
			Relationship rel = new Relationship();
			rel.setParent(parent);
			rel.setChild(child);
			rel.setLink(pField, fField);
			meta.setRelation(rel);
			context.put("tableSelect", parent);
			meta.write();
		}
	}

	private DbMetadata getMetadata(WIMap wiMap) {
		String projId = wiMap.get("nprj");
		// Rejects project ids that could step outside the projects folder (".", "..", or any slash
		// or backslash) by returning null, which callers treat as having no metadata.
		if (projId.equals(".") || projId.equals("..") || projId.indexOf('/') != -1
				|| projId.indexOf('\\') != -1)
			return null;

		String dir = "";
		// An empty id uses the servlet's own WEB-INF folder; any other id uses that project's
		// definitions folder.
		if (projId.equals(""))
			dir = getServletContext().getRealPath("/WEB-INF");
		else
			dir = Directory.prjPath(projId,"/WEB-INF/definitions");
		DbMetadata meta = new DbMetadata(projId, wiMap.get("dbID"), dir);
		return meta;
	}

	/**
	 * Metodo que preenche o metadata de acordo com as chaves estrangeiras que
	 * encontrar na base, fazendo o matching entre primary keys e foreign keys.
	 */
	protected void updateRelations(WIMap context) {
		Database db = Query.getDatabase(context, context.get("dbID"));
		if (db == null)
			return;
		DbMetadata meta = getMetadata(context);
		if (meta == null)
			return;

		// Built directly from the database settings rather than through the session-bound helper
		// used by the other actions.
		DatabaseHandler dbio = new DatabaseHandler(db.getId(), db.getType(), db
				.getAlias(), db.getUser(), db.getPass());

		try {
		dbio.connect();
		ResultSet rs = dbio.listMeta("TABLE");

		while (rs.next() > 0) {
			String table = "";
			if (db.getType().equals("CACHE"))
				table = rs.column(2) + "." + rs.column(3);
			else
				table = rs.column(3);
			/* abaixo um loop por cada chave estrangeira encontrada */
			List fks = DevelFunction.getImportedKeys(dbio, table);
			for (int k = 0; k < fks.size(); k++) {
				StringA re = new StringA((String) fks.get(k));
				StringA par = new StringA(re.piece("->", 1));
				StringA chl = new StringA(re.piece("->", 2));
				String parent = par.mid(0, par.lastIndexOf(".") - 1);
				String child = chl.mid(0, chl.lastIndexOf(".") - 1);
				String pField = par.mid(par.lastIndexOf(".") + 1, par.length());
				String fField = chl.mid(chl.lastIndexOf(".") + 1, chl.length());

				Relationship rel = new Relationship();
				rel.setParent(parent);
				rel.setChild(child);
				rel.setLink(pField, fField);
				meta.setRelation(rel);
			}
		}

		} finally {
			// The handler is closed even when listing fails. In that case the exception skips
			// meta.write, so no partial import is saved.
			dbio.close();
		}
		meta.write();
	}

	private String i18n(WIMap context, String text) {
		return DevelFunction.i18n(context, text);
	}

}
