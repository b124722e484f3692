/*
 * Static helpers for a development web tool that renders its own pages, explores project
 * databases, prepares report files and administers tool users. Pages are rendered by handing a
 * template to Producer, which fills it from a WIMap. putParameters builds that WIMap from the
 * request, the session and the project, and most other helpers read it back for labels
 * ("wi.i18n"), the output format and the user group. writeTable connects a DatabaseHandler, turns
 * a query or metadata listing into an HTML table or CSV text, and closes the handler before
 * returning. Report preparation has two steps: copyReportFiles places runtime jars, then
 * updateReports opens a compile popup.
 */
package br.com.prisara.devel;

import br.com.prisara.component.AbstractProject;
import br.com.prisara.component.Database;
import br.com.prisara.component.Page;
import br.com.prisara.component.Project;
import br.com.prisara.database.impl.ConnectionSql;
import br.com.prisara.engine.Constants;
import br.com.prisara.engine.Context;
import br.com.prisara.engine.ExecuteParams;
import br.com.prisara.function.DateFormat;
import br.com.prisara.integration.DatabaseAliases;
import br.com.prisara.integration.DatabaseHandler;
import br.com.prisara.integration.IntFunction;
import br.com.prisara.integration.JavaParameter;
import br.com.prisara.integration.Producer;
import br.com.prisara.integration.ProducerParam;
import br.com.prisara.util.Crypto;
import br.com.prisara.util.ErrorLog;
import br.com.prisara.util.Function;
import br.com.prisara.util.I18N;
import br.com.prisara.util.StringA;
import br.com.prisara.util.StringAHtml;
import br.com.prisara.util.StringComparator;
import br.com.prisara.util.WIMap;
import br.com.prisara.util.WISession;
import br.com.prisara.util.WIVersion;
import br.com.prisara.xml.Inputter;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.StringReader;
import java.io.Writer;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Types;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.jdom.Document;

/**
 * Every member is static; the throwaway instance in the first makeHTML only serves to reach this
 * class's class loader.
 */
public class DevelFunction {
	public final static String BG_COLOR = "#f8f8ff";

	/**
	 * Writes a script that first paints the page background with BG_COLOR (or opens a body with it
	 * when none exists yet) and then shows txt in a browser alert; the flush sends it at once,
	 * even mid-response.
	 */
	public static void alert(PrintWriter out, Object txt) {
		out.println("<script>" + "if (document.body) document.body.style.backgroundColor='" + BG_COLOR + "'\n"
				+ " else document.write(\"<body bgcolor='" + BG_COLOR + "'>\")\n" + "alert('" + txt + "')" + "</script>");
		out.flush();
	} // alert

	public static String i18n(WIMap wiMap, String text) {
		// Needs an I18N object stored under "wi.i18n" beforehand; without it the cast yields null
		// and the lookup throws.
		I18N i18n = (I18N) wiMap.getObj("wi.i18n");
		return i18n.get(text);
	} // i18n

	public static void makeHTML(Writer out, WIMap wiMap, String pageName, String dir) {
		// Loads the page text with this class's class loader from dir, then runs it through the
		// same Producer pipeline as the other two overloads.
		String content = Directory.getContent(pageName, (new DevelFunction()).getClass().getClassLoader(), dir);
		ProducerParam param = new ProducerParam();
		param.setInput(content);
		param.setOutput(out);
		param.setWIMap(wiMap);
		// Registers "-" as a protected pipe for the Producer; all three overloads do the same, so
		// pages render alike whatever their source.
		param.addProtectedPipe("-");
		(new Producer(param)).execute();
	} // makeHTML

	public static void makeHTML(WIMap wiMap, Writer out, Reader in) {
		ProducerParam param = new ProducerParam();
		// Same pipeline as the overloads around it, but reads the template straight from the
		// caller's Reader.
		param.setInput(in);
		param.setOutput(out);
		param.setWIMap(wiMap);
		param.addProtectedPipe("-");
		(new Producer(param)).execute();
	} // makeHTML

	public static void makeHTML(WIMap wiMap, Writer out, String fileName) {
		ProducerParam param = new ProducerParam();
		String content = "";
		// The page text comes from Directory.bldPageAsResource for the given file name rather than
		// from a directory lookup.
		content = Directory.bldPageAsResource(fileName);
		param.setInput(content);
		param.setOutput(out);
		param.setWIMap(wiMap);
		param.addProtectedPipe("-");
		(new Producer(param)).execute();
	} // makeHTML

	public static void setHeaders(HttpServletResponse response) {
		response.setContentType("text/html");
		response.setHeader("Pragma", "no-cache");
		response.setHeader("Cache-Control", "must-revalidate, no-store");
		// An Expires date of 0 is the epoch, so together with the two headers above the browser
		// never reuses a cached copy.
		response.setDateHeader("Expires", 0);
	} // setHeaders

	/**
	 * Result modes for writeTable: a list of tables, the column structure of one table, or the
	 * result of a SQL statement.
	 */
	public static final int META_ESTRUTURA = 1;
	public static final int ESTRUTURA = 2;
	public static final int SQL = 3;

	public static String getParametersPage(JavaParameter[] inputParams, JavaParameter[] outputParams, WIMap paramValues,
			String prefix) {

		// Input parameters are laid out three per pair of rows, a label row above an input row;
		// output parameters follow in a separate two-column table.
		StringBuffer resp = new StringBuffer("<table cellspacing=0 border=0>");
		boolean show = false;
		// input
		for (int i = 0; i < inputParams.length;) {
			// The outer loop has no step of its own: the inner loop below advances i three times
			// per row. With 4 parameters, the first row pair holds 3 cells and the second holds 1.
			StringBuffer labels = new StringBuffer();
			StringBuffer inputs = new StringBuffer();
			// Marks that at least one input parameter exists; this also adds the top margin to the
			// output table.
			show = true;
			if (i == 0) {
				resp.append("<caption class='title' style='padding:3px;'>" + "Parâmetros de entrada" + "</caption>");
			}
			resp.append("\n<tr>");
			// Read once per row; when true, a parameter with no submitted value and no default
			// gets a |varId| placeholder as its value.
			boolean fromBuilder = (paramValues.get("fromBuilder").equals("true"));
			for (int j = 0; j < 3; j++) {
				if (i < inputParams.length) {
					JavaParameter jp = inputParams[i];
					labels.append("<td class='label' style='padding-left:5px'");
					if (jp.getHint() != null && !jp.getHint().equals("")) {
						labels.append(" title='").append(jp.getHint()).append("'");
					}
					labels.append(">");
					labels.append(jp.getDescription()).append(":</td>");

					inputs.append("<td style='padding-left:5px'>");
					inputs.append("<input size='25' name='");
					inputs.append(prefix).append(jp.getVarId());
					inputs.append("' value ='");
					// Value precedence: the submitted value under the parameter's id, then the
					// parameter's default, then the builder placeholder; otherwise the field stays
					// empty.
					if (!paramValues.get(jp.getVarId()).equals("")) {
						inputs.append(paramValues.get(jp.getVarId()));
					} else if (!jp.getValue().equals("")) {
						inputs.append(jp.getValue());
					} else if (fromBuilder) {
						inputs.append("|").append(jp.getVarId()).append("|");
					}
					inputs.append("'></td>");
				}
				// Increments even past the end of the array, so the last row may hold fewer than
				// three cells while the loop still ends.
				i++;
			}
			resp.append(labels).append("</tr>\n<tr>").append(inputs).append("</tr>");
		}
		resp.append("</table>");

		// output
		resp.append("\n<table cellspacing=0 cellpadding=2 border=1 align='center'");
		if (show) {
			resp.append(" style='margin-top:10px'");
		}
		resp.append(">");
		// The page counts as having content if either list is non-empty.
		show = show || (outputParams.length > 0);
		String caption = "<caption class='title' style='padding:3px'>" + "Parâmetros de saída" + "</caption>";
		for (int i = 0; i < outputParams.length; i++) {
			if (i == 0) {
				resp.append(caption);
			}
			resp.append("\n<tr>");
			JavaParameter jp = outputParams[i];
			resp.append("<td class='label' style='vertical-align:top; padding-left:5px; width:170px'>");
			resp.append(jp.getVarId()).append("</td>");
			resp.append("<td class='label' style='padding-left:5px'>");
			resp.append(jp.getDescription()).append("</td></tr>");
		}

		resp.append("</table>");

		// With neither input nor output parameters, the whole HTML, including the empty tables, is
		// discarded and an empty string is returned.
		if (!show) {
			resp.setLength(0);
		}
		return resp.toString();
	} // getParametersPage

	public static boolean sendFile(String filename, String mime, HttpServletResponse resp) throws IOException {
		boolean ret = false;
		// The content type is set before the existence check, so a missing file still leaves it on
		// the response while the method returns false.
		resp.setContentType(mime);
		File arq = new File(filename);
		if (!arq.exists()) {
			return false;
		}
		OutputStream out = resp.getOutputStream();
		// Sends the file as an attachment named after its last path element, not the full path
		// given.
		String dispname = "attachment; filename=\"" + arq.getName() + "\"";
		resp.setHeader("Content-disposition", dispname);
		// Copies in 10 KB chunks and flushes after each one.
		byte[] trecho = new byte[10240];
		int quant = 0;
		BufferedInputStream in = null;
		try {
			in = new BufferedInputStream(new FileInputStream(filename));
			while ((quant = in.read(trecho)) > -1) {
				out.write(trecho, 0, quant);
				out.flush();
			}
			out.close();
			// Reached only if the whole copy succeeded; an IOException during the copy is
			// swallowed and the method returns false.
			ret = true;
		} catch (IOException err) {
		} finally {
			if (in != null) {
				in.close();
			}
		}
		return ret;
	} // sendFile

	public static String stripQuery(String query) {
		String ret = query;
		// "?|" is first collapsed to "|" so a variable written with a leading ? is replaced in the
		// same way as a plain one.
		ret = StringA.change(ret, "?|", "|");
		// Replaces each pipe-delimited variable, from an opening pipe to the next pipe or the end
		// of the text, with the literal 1. Rescanning from the start each pass lets the loop end
		// once no pipe remains; for example "id=|x|" becomes "id=1".
		for (int i = ret.indexOf("|"); i > -1; i = ret.indexOf("|")) {
			int j = ret.indexOf("|", i + 1);
			if (j == -1) {
				j = ret.length();
			}
			ret = (new StringBuffer(StringA.mid(ret, 0, i - 1))).append("1").append(
					StringA.mid(ret, j + 1, ret.length())).toString();
		}
		// "$P!{" is normalized to "$P{" so both report-parameter forms are replaced by the same
		// loop; a missing closing brace takes the rest of the text.
		ret = StringA.change(ret, "$P!{", "$P{");
		for (int i = ret.indexOf("$P{"); i > -1; i = ret.indexOf("$P{")) {
			int j = ret.indexOf("}", i + 1);
			if (j == -1) {
				j = ret.length();
			}
			ret = (new StringBuffer(StringA.mid(ret, 0, i - 1))).append("1").append(
					StringA.mid(ret, j + 1, ret.length())).toString();

		}
		return ret.trim();
	} // stripQuery

	public static ErrorLog getErrorLog() {
		BuilderDef bldDef = BuilderDef.read();
		// Defaults to WEB-INF/logs under the builder directory, but a logs directory set in the
		// builder definition takes precedence.
		String logDir = (new StringBuffer(Directory.getBuilderDir())).append("/WEB-INF/logs").toString();
		if (!bldDef.getLogsdir().equals("")) {
			logDir = bldDef.getLogsdir();
		}
		return ErrorLog.getInstance(logDir);
	} // getErrorLog

	public static Set getVars(String text) {
		Set resp = new HashSet();
		// Collects the names between pipes, line by line; a Set means a name used several times is
		// returned once.
		BufferedReader brText = new BufferedReader(new StringReader(text));
		String line = null;
		try {
			while ((line = brText.readLine()) != null) {
				int start = 0;
				while ((start = line.indexOf("|", start)) != -1) {
					int end = line.indexOf("|", start + 1);
					if (end == -1) {
						// With no closing pipe on the line, the name ends at the next space; if
						// there is none, it runs to the end of the line.
						end = line.indexOf(" ", start);
					}
					if (end == -1) {
						end = line.length();
					}
					String key = StringA.mid((new StringBuffer(line)).append(1).toString(), start + 1, end - 1);
					if (!key.equals("")) {
						resp.add(key);
					}
					// Scanning resumes after the closing pipe, so it is never taken as the opening
					// pipe of the next name.
					start = end + 1;
				}
			}
		} catch (IOException e) {
		}
		return resp;
	} // getVars

	public static void putParameters(HttpServletRequest request, WIMap wiMap) {
		Enumeration lista = request.getParameterNames();
		String elem = "";
		while (lista.hasMoreElements()) {
			elem = lista.nextElement().toString();
			// Each request parameter is copied into the map; the private overload decides between
			// a single value and the indexed form.
			String[] values = request.getParameterValues(elem);
			putParameters(values, elem, wiMap);
		}
		WISession session = new WISession(request);
		// User, IP, group, project and page are filled in only for a valid builder session;
		// otherwise they stay as the request left them.
		if (session.isValid()) {
			wiMap.put("USER", (String) session.getAttribute("bld-usr"));
			wiMap.put("IP", request.getRemoteAddr());
			wiMap.put("usrGroup", (String) session.getAttribute("bld-usrGroup"));
			wiMap.put("NPRJ", (String) session.getAttribute("bld-prj"));
			wiMap.put("PAGE", (String) session.getAttribute("bld-page"));
		}

		// cvsUser
		if (BuilderDef.read().isCvsProject(wiMap.get("NPRJ"))) {
			// Only for projects the builder definition marks as CVS projects, which makes the
			// current user the CVS user.
			wiMap.put("cvsUser", wiMap.get("USER"));
		}

		// wizard database aliases
		String page = wiMap.get("pageWizard");
		// A page named by "pageWizard" wins over the session's current page when choosing which
		// page definition to load.
		if (page.equals("")) {
			page = wiMap.get("PAGE");
		}
		AbstractProject project = DevelParams.getProject();
		Page pageBuilder = null;
		Map databaseAliases = null;
		if (project != null) {
			DatabaseAliases dba = new DatabaseAliases();
			// Database aliases are computed only when a current project is available.
			dba.loadDatabases(project);
			databaseAliases = dba.getAliasesMap();
			if (!page.equals("")) {
				pageBuilder = (Page) project.getPages().getElement(page);
			}
		}
		if (session.isValid()) {
			// Fresh aliases are saved in the session so later requests without a current project
			// still find the last set loaded.
			if (databaseAliases != null) {
				session.setAttribute("wi.databasealiases", databaseAliases);
			}
			if (session.getAttribute("wi.databasealiases") != null) {
				wiMap.putObj("wi.databasealiases", session.getAttribute("wi.databasealiases"));
			}
		}

		// builder context
		ExecuteParams wiParams = new ExecuteParams();
		// From here the builder execution context is built; when no current project exists, one is
		// built from the NPRJ id.
		String projId = wiMap.get("NPRJ");
		if (project == null) {
			project = new Project(projId);
			String projPath = Directory.prjPath(project, "");
			if (!project.getId().equals("")) {
				// read project.xml
				String xml = "/WEB-INF/definitions/project.xml";
				// Reads the project's definitions file; if it cannot be parsed, the bare Project
				// built from the id is used.
				Document doc = (new Inputter()).input(new File(projPath, xml));
				if (doc != null) {
					project = new Project(projId, doc.getRootElement());
				}
			}
		}
		// ExecuteParams is filled by numeric slot: project, page, session, request and the map
		// itself are what Context reads from below.
		wiParams.setParameter(10, project);
		wiParams.setParameter(11, pageBuilder);
		wiParams.setParameter(7, session);
		wiParams.setParameter(1, request);
		wiParams.setParameter(14, wiMap);
		wiMap.put("wi.builder", "true");
		if (!wiMap.get("NPRJ").equals("")) {
			// constants.xml
			File file = new File(Directory.prjPath(project, "/WEB-INF/constants.xml"));
			// The prjvars map is registered under "prjvars." before Constants.populate fills it;
			// since the same object is stored, the values loaded afterwards are visible through
			// the map.
			WIMap prjvars = new WIMap();
			wiMap.putObj("prjvars.", prjvars);
			Constants.populate(file, prjvars);
			// init-params
			IntFunction.loadInitParams(prjvars, project);
		}
		Context ctx = new Context(wiParams);
		ctx.populateWI(wiMap);
		// Falls back to the project's own path when the context did not set wi.proj.path; a CVS
		// user also gets a per-user project id under /WI-CVS/.
		if (wiMap.get("wi.proj.path").equals("") && (project != null)) {
			wiMap.put("wi.proj.path", Directory.prjPath(project));
			if (!project.getCvsUser().equals("")) {
				wiMap.put("wi.proj.id", (new StringBuffer(project.getId())).append("/WI-CVS/")
						.append(project.getCvsUser()).toString());
			}
		}
	} // putParameters

	private static void putParameters(String[] values, String name, WIMap wiMap) {
		// One value is stored as is; several values are stored as name.size, name.1..name.n and a
		// comma-joined name. For ["a","b"] on x this gives x.size=2, x.1=a, x.2=b and x="a,b".
		if (values.length == 1) {
			wiMap.put(name, values[0]);
		} else {
			wiMap.put((new StringBuffer(name)).append(".size").toString(), (new StringBuffer()).append(values.length)
					.append("").toString());
			String value = "";
			for (int i = 0; i < values.length; i++) {
				// A comma is added only once the joined text is non-empty, so ["","b"] joins to
				// "b".
				value = (new StringBuffer(value)).append(value.equals("") ? "" : ",").append(values[i]).toString();
				wiMap.put((new StringBuffer(name)).append(".").append(i + 1).toString(), values[i]);
			}
			wiMap.put(name, value);
		}
	} // putParameters

	public static DatabaseHandler getDatabaseHandler(Database db, WISession session) {
		// Uses the "prjvars." sub-map of the session's builder properties; with no properties in
		// the session, an empty map is used, so variables in the settings resolve against nothing.
		WIMap props = (WIMap) session.getAttribute("bld-properties");
		if (props == null) {
			props = new WIMap();
		} else {
			props = (WIMap) props.getObj("prjvars.");
		}
		return getDatabaseHandler(db, props);
	}

	public static DatabaseHandler getDatabaseHandler(Database db, WIMap props) {
		if (db == null) {
			return null;
		}
		// User, password and alias are run through Producer, so database settings may contain
		// variables resolved from the project's properties.
		String user = Producer.execute(props, db.getUser());
		String pass = Producer.execute(props, db.getPass());
		String alias = Producer.execute(props, db.getAlias());
		DatabaseHandler dbio = new DatabaseHandler(db.getId(), db.getType(), alias, user, pass);
		return dbio;
	} // getDatabaseHandler

	public static List getImportedKeys(DatabaseHandler db, String table) {
		List v = new ArrayList();
		String cat = null;
		String sche = null;

		// A dotted name is split into parts: two parts are schema.table and three are
		// catalog.schema.table; any other count passes the whole name with null catalog and
		// schema.
		List info = (new StringA(table)).pieceAsList(".", 0, 0, false);
		if (info.size() == 2) {
			sche = (String) info.get(0);
			table = (String) info.get(1);
		} else if (info.size() == 3) {
			cat = (String) info.get(0);
			sche = (String) info.get(1);
			table = (String) info.get(2);
		}
		if ((db != null) && (db.isConnected())) {
			// Only JDBC-backed connections can answer metadata queries; any other connection type
			// yields an empty list.
			if (!(db.getDatabaseConnection() instanceof ConnectionSql)) {
				return v;
			}
			Connection con = ((ConnectionSql) db.getDatabaseConnection()).getConnection();
			ResultSet rs = null;
			try {
				// Each entry has the form primary-table.column->foreign-table.column, read from
				// JDBC metadata columns 3, 4, 7 and 8. For CACHE, the schema columns 2 and 6 are
				// added in front. A failure part-way through leaves the entries read so far.
				rs = con.getMetaData().getImportedKeys(cat, sche, table);
				while (rs.next()) {
					// PKTABLE_NAME PKCOLUMN_NAME FKTABLE_NAME FKCOLUMN_NAME
					if (db.getDatabaseConnection().getType().equals("CACHE")) {
						// 2 3 4 ->
						// 6 7 8
						v.add((new StringBuffer()).append(rs.getString(2)).append(".").append(rs.getString(3)).append(".")
								.append(rs.getString(4)).append("->").append(rs.getString(6)).append(".").append(
										rs.getString(7)).append(".").append(rs.getString(8)).toString());
					} else {
						// 3 4
						// 7 8
						v.add((new StringBuffer()).append(rs.getString(3)).append(".").append(rs.getString(4)).append("->")
								.append(rs.getString(7)).append(".").append(rs.getString(8)).toString());
					}
				}
			} catch (Exception ex) {
			} finally {
				if (rs != null) {
					try {
						rs.close();
					} catch (Exception ex) {
					}
				}
			}
			return v;
		} else {
			return v;
		}
	} // getImportedKeys

	public static String writeTable(String query, DatabaseHandler dbgen, int tipoResultado, int[] columnIndex,
			WIMap wiMap, WISession session, WIMap params, int next) {
		int numLinhas = 0;
		int NUM_MAX_LINHAS = 7;
		// The requested format is honoured only for SQL results; metadata listings are always
		// rendered as an HTML table.
		String format = wiMap.get("format");
		if ((tipoResultado != SQL) || format.equals("")) {
			format = "table";
		}
		// "CSV-BR" uses a semicolon as separator and a decimal comma; any other CSV format uses a
		// comma.
		String csvSep = (format.equals("CSV-BR") ? ";" : ",");
		boolean isTable = format.equalsIgnoreCase("table");
		StringBuffer sb = new StringBuffer();
		if (isTable) {
			sb.append("\n<table width='100%' border=\"1\" cellpadding=\"3\" cellspacing=\"0\"><tr>");
		}
		String ret = "";
		boolean failed = false;

		String dbType = dbgen.getDatabaseConnection().getType();
		String dbId = dbgen.getId();

		try {
			// The handler is connected here and closed in finally; getPrimaryKeys and
			// getImportedKeys below rely on this open connection.
			dbgen.connect();
			br.com.prisara.database.ResultSet rs = null;
			switch (tipoResultado) {
			case META_ESTRUTURA:
				if (dbType.equals("CACHE")) {
					// On CACHE, the table listing shows only metadata columns 2 and 3, overriding
					// what the caller passed.
					columnIndex = new int[] { 2, 3 };
					// Database, Nome
				}
				rs = dbgen.listMeta(query);
				break;
			case ESTRUTURA:
				rs = dbgen.listMetaStruct(query);
				break;
			case SQL:
				// Fetches rows 1 through next+100, enough to skip to next and show a page; the
				// elapsed time is added to the table header only for HTML output.
				long before = (new java.util.Date()).getTime();
				params.putObj("wi.", wiMap.getObj("wi."));
				params.put("wi.download", "true");
				rs = dbgen.execute(query, params, 1, next + 100);
				long after = (new java.util.Date()).getTime();
				if (isTable) {
					dbTimeMessage(wiMap, after - before);
				}
				break;
			}
			// A null result means the handler failed; its error message is returned as a one-cell
			// table.
			if (rs == null) {
				sb.setLength(0);
				sb.append("<table><tr><td style='text-align:center'");
				sb.append(" class='textoBold'>");
				sb.append(dbgen.getErrorMessage());
				sb.append("</td></tr></table>");
				return sb.toString();
			}
			String[] nomeCol = rs.columnNames();
			// When columnIndex is given, it selects and orders the columns by 1-based position;
			// otherwise every column is shown.
			int qtidade = (columnIndex == null ? nomeCol.length : columnIndex.length);
			if (tipoResultado == SQL) {
				for (int i = 0; i < qtidade; i++) {
					if (isTable) {
						sb.append("\n<td class='title'>");
					} else if (i > 0) {
						sb.append(csvSep);
					}
					if (columnIndex == null) {
						sb.append(nomeCol[i]);
					} else {
						sb.append(nomeCol[columnIndex[i] - 1]);
					}
					if (isTable) {
						sb.append("</td>");
					}
				}
			} else if (tipoResultado == META_ESTRUTURA) {
				sb.append(new StringBuffer("\n<td class='title'>").append(i18n(wiMap, "Nome")).append(
						"</td><td class='title'>").append(i18n(wiMap, "Estrutura")).append("</td>").toString());
				sb.append(new StringBuffer("<td class='title'>").append(i18n(wiMap, "Conteúdo")).append("</td>")
						.toString());
				sb.append(new StringBuffer("<td class='title'>").append(i18n(wiMap, "Comentário")).append("</td>")
						.toString());
			} else if (tipoResultado == ESTRUTURA) {
				String lbltipo = (new StringBuffer(i18n(wiMap, "Tabela"))).append(": ").toString();
				if (dbType.equals("BRS")) {
					lbltipo = "Database: ";
				}
				sb.append("<a style='text-align:left' href='DBExplorer?sql=conteudo&tabela=").append(query).append(
						"&combodb=").append(dbId).append("'>(Conteúdo)</a>");
				sb.append(new StringBuffer("\n<td class='title' colspan='").append(qtidade + 1).append("'>").append(
						lbltipo).append(query).toString());
				if (!wiMap.get("comment").equals("")) {
					sb.append(new StringBuffer("\n(").append(StringAHtml.textToHtml(wiMap.get("comment"), false, true)).append(")").toString());
				}
				sb.append("</td></tr><tr>");
				sb.append(new StringBuffer("\n<td class='title' colspan='2'>").append(i18n(wiMap, "Nome")).append(
						"</td>").toString());
				sb.append(new StringBuffer("\n<td class='title'>").append(i18n(wiMap, "Tipo")).append("</td>")
						.toString());
				sb.append(new StringBuffer("\n<td class='title'>").append(i18n(wiMap, "Tamanho")).append("</td>")
						.toString());
				sb.append(new StringBuffer("\n<td class='title'>").append(i18n(wiMap, "Decimais")).append("</td>")
						.toString());
				sb.append(new StringBuffer("\n<td class='title'>").append(i18n(wiMap, "Comentário")).append("</td>")
						.toString());
				sb.append(new StringBuffer("\n<td class='title'>").append(i18n(wiMap, "Padrão")).append("</td>")
						.toString());
				sb.append(new StringBuffer("\n<td class='title'>").append(i18n(wiMap, "Aceita vazio")).append("</td>")
						.toString());
			}
			sb.append("\r\n");
			if (isTable) {
				sb.append("</tr>");
			}
			// limite de 100 registros
			boolean contem = false;
			// Row limit per page: 100 by default, 10 for guests, 1000 for table listings and
			// 1,000,000 for CSV. Each later rule overrides the earlier ones, so a guest exporting
			// CSV still gets 1,000,000.
			int maxLines = 100;
			if (wiMap.get("usrGroup").equalsIgnoreCase("guest")) {
				maxLines = 10;
			}
			if (tipoResultado == META_ESTRUTURA) {
				maxLines = 1000;
			}
			if (!isTable) {
				maxLines = 1000000;
			}
			// Moves to row next, and if the cursor lands short of it, steps forward; a position of
			// 0 means no more rows.
			int prox = rs.go(next);
			while ((prox < next) && (prox != 0)) {
				prox = rs.next();
			}
			while ((numLinhas < maxLines) && (prox != 0)) {
				numLinhas++;
				contem = true;
				if (isTable) {
					sb.append("\n<TR onmouseover=\"javascript:style.");
					sb.append("backgroundColor='#E6FFE6'\" onmouseout=\"");
					sb.append("javascript:style.backgroundColor=''\">");
				}
				for (int i = 1; i <= qtidade; i++) {
					// Without columnIndex, columns are read with both extra flags of rs.column
					// set; with it, only by the given position.
					String str = (columnIndex == null ? rs.column(i, true, true) : rs.column(columnIndex[i - 1]));
					if (isTable) {
						// For HTML, values are escaped and empty ones become &nbsp; so the cell
						// keeps its borders.
						str = StringAHtml.textToHtml(str, false, true);
					} else if (i > 1) {
						sb.append(csvSep);
					}
					// CACHE table listings show the qualified name from columns 2 and 3, or column
					// 3 alone when column 2 is empty.
					if (dbType.equals("CACHE") && (tipoResultado == META_ESTRUTURA)) {
						if (!rs.column(2).equals("")) {
							str = (new StringBuffer(rs.column(2))).append(".").append(rs.column(3)).toString();
						} else {
							str = rs.column(3);
						}
					}
					// CSV quoting: embedded quotes are doubled, and a value holding the separator
					// is wrapped in quotes. For example a;b becomes "a;b" under CSV-BR.
					if (!isTable) {
						if (str.indexOf("\"") != -1) {
							str = StringA.change(str, "\"", "\"\"");
						}
						if (str.indexOf(csvSep) != -1) {
							str = (new StringBuffer("\"")).append(str).append("\"").toString();
						}
					} else if (str.equals("")) {
						str = "&nbsp;";
					}
					// In structure mode, the first column gets an icon cell before the name: a key
					// icon for primary-key columns and a link icon to the referenced table for
					// foreign keys.
					if ((tipoResultado == ESTRUTURA) && (i == 1)) {
						sb.append("\n<td align='center' style='padding:0px'>");
						String icon = "&nbsp;";
						boolean isPK = false;
						// Both key lists are read from metadata again for each row, through the
						// connection opened above.
						List pks = getPrimaryKeys(dbgen, query);
						String aux = "";
						for (int k = 0; k < pks.size(); k++) {
							aux = (String) pks.get(k);
							// CACHE keys arrive as schema.table.column and are matched by a
							// ".column" suffix; other databases return the bare column name,
							// matched ignoring case.
							if ((aux.endsWith((new StringBuffer(".")).append(str).toString())) || (
									aux.indexOf(".") == -1 && aux.equalsIgnoreCase(str))) {
								isPK = true;
								break;
							}
						}
						if (isPK) {
							icon = (new StringBuffer("<img src='images/icons/access.gif' alt='"))
									.append(i18n(wiMap, "Chave primária")).append("'>").toString();
						}
						boolean isFK = false;
						// After this loop, aux holds the matching entry when isFK is true, so the
						// piece taken below comes from that key.
						List fks = getImportedKeys(dbgen, query);
						for (int j = 0; j < fks.size(); j++) {
							aux = (String) fks.get(j);
							if (aux.endsWith((new StringBuffer(".")).append(str).toString())) {
								isFK = true;
								break;
							}
						}
						if (isFK) {
							String pkTable = StringA.piece(aux, "->", 1);
							String link = "";
							int div = pkTable.lastIndexOf(".");
							if (div == -1) {
								div = pkTable.length();
							}
							// Drops the last dotted segment, the column, so the link opens the
							// structure of the table itself.
							String tbName = StringA.mid(pkTable, 0, div - 1);
							link = (new StringBuffer("<a href='DBExplorer?sql=estrutura&tabela=")).append(tbName)
									.append("&combodb=").append(dbId).append("'>").toString();
							link = (new StringBuffer(link)).append("<img border=0 alt='").append(pkTable).append(
									"' src='images/icons/").toString();
							// A column that is both primary and foreign key shows pkfkey.gif
							// instead of fkey.gif.
							if (icon.equals("&nbsp;")) {
								icon = "";
							} else {
								icon = "pk";
							}
							icon = (new StringBuffer(link)).append(icon).append("fkey.gif'></a>").toString();
						}
						sb.append(icon);
						sb.append("</td><td class='texto'>").append(str).append("</td>");
					} else {
						String align = "";
						// DATE and TIMESTAMP values are reformatted for display; if formatting
						// throws, the raw value is kept.
						if (isDate(rs.getMetaData().getColumnType(i))) {
							try {
								str = dateFormat(str, wiMap, false);
							} catch (Exception err) {
							}
						}
						if (isTimestamp(rs.getMetaData().getColumnType(i))) {
							try {
								str = dateFormat(str, wiMap, true);
							} catch (Exception err) {
							}
						}
						// Numeric SQL columns are right-aligned in HTML; in CSV-BR, the decimal
						// point becomes a comma so it does not clash with the semicolon-separated
						// layout.
						if (isNumber(rs.getMetaData().getColumnType(i)) && tipoResultado == SQL) {
							if (isTable) {
								align = " style=\"text-align:right\"";
							} else if (csvSep.equals(";")) {
								str = str.replace('.', ',');
							}
						}
						if (isTable) {
							sb.append((new StringBuffer("\n<td class='texto'").append(align).append(">")).toString())
									.append(str).append("</td>");
						} else {
							sb.append(str);
						}
					}
					// In table-listing mode, only the first column is printed, followed by
					// structure and content links and the comment from metadata column 5.
					if (tipoResultado == META_ESTRUTURA && i == 1) {
						String comment = rs.column(5);
						sb.append("\n<td class='texto'>");
						sb.append(doLink("estrutura", str, dbId, i18n(wiMap, "Visualizar"), comment)).append("</td>");
						sb.append("\n<td class='texto'>");
						sb.append(doLink("conteudo", str, dbId, i18n(wiMap, "Visualizar"), comment)).append("</td>");
						sb.append("\n<td class='texto'>").append(comment).append("&nbsp;");
						// only the first column is listed, followed by the links
						break;
					}
				}
				sb.append("\r\n");
				if (isTable) {
					sb.append("</tr>");
				}
				prox = rs.next();
			}
			// Widens the colspan of the footer rows by the extra cells added per row: three link
			// and comment cells for listings, one icon cell for structure.
			if (tipoResultado == META_ESTRUTURA) {
				qtidade = qtidade + 3;
			} else if (tipoResultado == ESTRUTURA) {
				qtidade = qtidade + 1;
			}
			// A "next records" link appears only when rows remain, the output is HTML, the user is
			// not a guest and the session does not set hideNext; dbexpnext tells the next request
			// where to resume.
			if ((prox != 0) && isTable && !wiMap.get("usrGroup").equalsIgnoreCase(
					"guest") && (session.getAttribute("hideNext") == null)) {
				wiMap.put("dbexpnext", prox);
				sb.append("\n<tr><td align=\"center\" colspan=\"").append(qtidade).append("\">");
				sb.append("\n<a class='Type' href='javascript:document.myform.submit()");
				sb.append((new StringBuffer("'>").append(i18n(wiMap, "Próximos registros")).append("</a>"))
						.append("</td></tr>").toString());
			}
			// A back-to-top link is added once more than 7 rows are shown.
			if ((numLinhas > NUM_MAX_LINHAS) && isTable) {
				sb.append("\n<tr><td align=\"center\" colspan=\"").append(qtidade).append("\">");
				sb.append((new StringBuffer("\n<a href=\"#topo\">").append(i18n(wiMap, "Ir para cima")).append("</a>"))
						.append("</td></tr>").toString());
			}

			// With no rows, HTML output shows a "no records" row; if there are no columns, or the
			// output is CSV, the result is empty.
			if (!contem) {
				if (qtidade > 0 && isTable) {
					sb.append("\n<tr><td class='textoC' colspan='").append(qtidade);
					sb.append((new StringBuffer("'>").append(i18n(wiMap, "Nenhum registro encontrado!")).append(
							"</td></tr>")).toString());
					sb.append("\n</table>");
				} else {
					sb.setLength(0);
				}
			} else if (isTable) {
				sb.append("\n</table>");
			}
			ret = sb.toString();
		} catch (Exception e) {
			// Logs the exception under the project and database id, then shows the handler's error
			// message, or the exception text when that message is empty.
			getErrorLog().write(
					"DBExplorer",
					(new StringBuffer(wiMap.get("NPRJ")).append(" in ").append(dbId)).toString(),
					e);
			failed = true;
			sb.setLength(0);
			String err = dbgen.getErrorMessage().trim();
			err = StringAHtml.textToHtml(err, false, true);
			if (err.equals("")) {
				sb.append((new StringBuffer(i18n(wiMap, "Erro")).append(": ").append(e.toString())).toString());
			} else {
				sb.append(err);
			}
			ret = sb.toString();
		} finally {
			// Always closes the handler. For HTML, an error is wrapped in a one-cell table;
			// otherwise the buffer is returned as built.
			dbgen.close();
			if (isTable && failed) {
				String prefix = "<table><tr><td style='text-align:center' class='textoBold'>";
				ret = new StringBuffer(prefix).append(sb.toString()).append("</td></tr></table>").toString();
			} else {
				ret = sb.toString();
			}
		}
		return ret;
	} // writeTable

	public static boolean isDate(int type) {
		return (type == Types.DATE);
	} // isDate

	public static boolean isTimestamp(int type) {
		return (type == Types.TIMESTAMP);
	} // isTimestamp

	public static boolean isNumber(int type) {
		// Only these numeric JDBC type codes count as numbers; writeTable uses the check to align
		// numbers and change their decimal separator.
		return (type == Types.BIGINT || type == Types.DECIMAL || type == Types.DOUBLE || type == Types.INTEGER || type == Types.FLOAT || type == Types.REAL || type == Types.SMALLINT || type == Types.TINYINT || type == Types.NUMERIC);
	} // isNumber

	/**
	 * Retorna o nome dos campos que são chaves primárias da tabela indicada.
	 * 
	 * @param db db
	 * @param table table
	 * @return nome dos campos das chaves primárias
	 */
	public static List getPrimaryKeys(DatabaseHandler db, String table) {
		// Same name splitting and the same JDBC-only restriction as getImportedKeys. Errors are
		// caught, leaving the keys read so far.
		List v = new ArrayList();
		if ((db != null) && (db.isConnected())) {
			if (!(db.getDatabaseConnection() instanceof ConnectionSql)) {
				return v;
			}
			Connection con = ((ConnectionSql) db.getDatabaseConnection()).getConnection();
			String cat = null;
			String sche = null;
			List info = (new StringA(table)).pieceAsList(".", 0, 0, false);
			if (info.size() == 2) {
				sche = (String) info.get(0);
				table = (String) info.get(1);
			} else if (info.size() == 3) {
				cat = (String) info.get(0);
				sche = (String) info.get(1);
				table = (String) info.get(2);
			}
			ResultSet rs = null;
			try {
				rs = con.getMetaData().getPrimaryKeys(cat, sche, table);
				while (rs.next()) {
					// CACHE entries are schema.table.column from metadata columns 2 to 4, while
					// other databases give just the column name from column 4; writeTable's
					// matching handles both forms.
					if (db.getDatabaseConnection().getType().equals("CACHE")) {
						// 2 3 4
						v.add((new StringBuffer()).append(rs.getString(2)).append(".").append(rs.getString(3)).append(".")
								.append(rs.getString(4)).toString());
					} else {
						v.add(rs.getString(4));
					}

				}
			} catch (Exception ex) {
        System.out.println(ex);
			} finally {
				if (rs != null) {
					try {
						rs.close();
					} catch (Exception ex) {
					}
				}
			}
			return v;
		} else {
			return v;
		}
	} // getPrimaryKeys

	// private
	private static String dateFormat(String value, WIMap wiMap, boolean timestamp) {
		String[] param = new String[4];
		// Table cells may already hold &nbsp; for empty values, so it is turned back into a space
		// and trimmed before parsing.
		param[0] = StringA.change(value, "&nbsp;", " ").trim();
		param[1] = "FMT";
		param[2] = "yyyy-MM-dd";
		if (timestamp) {
			param[2] = "yyyy-MM-dd HH:mm:ss";
		}
		// The target pattern goes through i18n, so a locale can supply its own date layout; the
		// source layout is the fixed JDBC text form.
		param[3] = i18n(wiMap, "dd/MM/yyyy");
		if (timestamp) {
			param[3] = i18n(wiMap, "dd/MM/yyyy HH:mm:ss");
		}
		String ret = (String) (new DateFormat()).execute(param);
		// When conversion yields nothing and the output is not CSV, the raw value is returned with
		// a trailing &nbsp; to keep the cell visible.
		if (ret.equals("") && (wiMap.get("format").indexOf("CSV") == -1)) {
			ret = (new StringBuffer(value)).append("&nbsp;").toString();
		}
		return ret;
	} // dateFormat

	private static String doLink(String tipoSelect, String tabela, String bd, String texto, String comment) {
		// Builds a DBExplorer link that selects the mode, table, comment and database id through
		// query parameters.
		return (new StringBuffer("<a href=\"DBExplorer?sql=")).append(tipoSelect).append("&tabela=").append(tabela)
				.append("&comment=").append(comment).append("&combodb=").append(bd).append("\">").append(texto).append(
						"</a>").toString();
	} // doLink

	public static void putHTML(WIMap wiMap, String key, String value) {
		// HTML-escapes the value, then turns non-breaking spaces, both the character and the
		// entity, back into plain spaces before storing.
		value = (new StringAHtml(value)).textToHtml(false, true);
		value = (new StringA(value)).change('\u00A0', ' ');
		value = (new StringA(value)).change("&nbsp;", " ");
		wiMap.put(key, value);
	} // putHTML

	public static void setFunctions(WIMap wiMap) {
		// Registers "if" as a template function backed by the named class, replacing any functions
		// map already under "wi.functions".
		Map functions = new HashMap();
		functions.put("if", "br.com.prisara.function.If");
		wiMap.putObj("wi.functions", functions);
	}

	public static void dbTimeMessage(WIMap wiMap, float ms) {
		String dbtimemsg = (new StringBuffer(i18n(wiMap, "Instrução SQL realizada em"))).append(" ").toString();
		// Uses the default locale's number format with one decimal, so the separator follows that
		// locale; 1500 ms prints as 1.5 in an English locale.
		DecimalFormat fmt = (DecimalFormat) NumberFormat.getInstance();
		fmt.applyPattern("0.0");
		String s = fmt.format(ms / 1000);
		// The singular label is used only for exactly 1000 ms; a time such as 950 ms prints as 0.9
		// or 1.0 with the plural label.
		if (ms == 1000) {
			dbtimemsg = (new StringBuffer(dbtimemsg)).append(s).append(" ").append(i18n(wiMap, "segundo")).append(".")
					.toString();
		} else {
			dbtimemsg = (new StringBuffer(dbtimemsg)).append(s).append(" ").append(i18n(wiMap, "segundo")).append("s.")
					.toString();
		}
		// Appends to any existing dbtableheader text instead of replacing it.
		dbtimemsg = (new StringBuffer(wiMap.get("dbtableheader"))).append(" ").append(dbtimemsg).toString();
		wiMap.put("dbtableheader", dbtimemsg);
	}

	public static void copyReportFiles(String prjPath) {
		// The report runtime is read from a "wireport" directory beside the builder directory;
		// nothing happens unless it exists and the project has report definitions.
		File reportDir = new File(Directory.getBuilderDir());
		reportDir = new File(reportDir.getParentFile(), "wireport");
		if (!reportDir.exists()) {
			return;
		}
		File reportPrjDir = new File(prjPath, "WEB-INF/definitions/reports");
		if (!reportPrjDir.exists()) {
			return;
		}

		// loading.html
		File srcLoad = new File(reportDir, "loading.html");
		// An existing loading.html is renamed with the tool version as suffix before the copy, so
		// the project's copy is kept aside.
		File tarLoad = new File(prjPath, "loading.html");
		if (tarLoad.exists()) {
			File oldLoad = new File(prjPath, (new StringBuffer("loading.html.")).append(WIVersion.VERSION).toString());
			tarLoad.renameTo(oldLoad);
		}
		Function.copyFile(srcLoad.getAbsolutePath(), tarLoad.getAbsolutePath());

		// jars
		File libDir = new File(reportDir, "WEB-INF/lib");
		// Created when missing so the jar copy below has a target.
		File destDir = new File(prjPath, "WEB-INF/lib/");
		destDir.mkdirs();

		File[] libFiles = libDir.listFiles();
		if (libFiles == null) {
			libFiles = new File[0];
		}

		// apaga os jars do wireport
		File[] appFiles = destDir.listFiles();
		// Removes files from the project's lib directory whose name prefix, with a dash added,
		// occurs in "wireport-", such as wireport-core.jar; this check applies to any file, not
		// just jars.
		if (appFiles == null) {
			appFiles = new File[0];
		}
		String pref;
		String jars = "wireport-";
		for (int i = 0; i < appFiles.length; i++) {
			pref = StringA.piece(appFiles[i].getName(), "-", 1);
			if (jars.indexOf((new StringBuffer(pref)).append("-").toString()) > -1) {
				appFiles[i].delete();
			}
		}

		// copia os jars do wireport
		for (int j = 0; j < libFiles.length; j++) {
			// Copies only .jar files that pass the same prefix test, so the removed jars are
			// replaced by those of the current report runtime.
			File fl = libFiles[j];
			pref = StringA.piece(fl.getName(), "-", 1);
			if (fl.getName().endsWith(".jar")
					&& jars.indexOf((new StringBuffer(pref)).append("-").toString()) > -1) {
				File dest = new File(destDir, fl.getName());
				Function.copyFile(fl.getAbsolutePath(), dest.getAbsolutePath());
			}
		}
	} // copyReportFiles

	public static void updateReports(PrintWriter out, AbstractProject prj, long startTime) {
		// existem relatórios?
		String reportDef = Directory.prjReportDef(prj, "");
		// Does nothing when the project has no .jrxml report definitions.
		String[] files = Function.listDir(reportDef, "*.jrxml", false);
		if (files.length == 0) {
			return;
		}

		// remove WEB-INF/reports
		Function.removeDir(Directory.prjPath(prj, "WEB-INF/reports"));

		// aguarda ao menos 5 segundos desde startTime
		long endTime = new java.util.Date().getTime();
		// Waits until at least 5 whole seconds have passed since startTime. For example, a start 2
		// seconds earlier gives a 3 second sleep with a notice printed first.
		long sec = (endTime - startTime) / 1000;
		if (sec < 5) {
			long dif = 5 - sec;
			out.println((new StringBuffer("<pre>Aguarde um instante - ")).append(dif).append(" seg</pre>").toString());
			out.flush();
			try {
				Thread.sleep(dif * 1000);
			} catch (InterruptedException e) {
			}
		}

		// abre popup para compilacao
		out.println("<pre>Abrindo popup para compilar os relatórios</pre>");
		out.flush();
		// Opens the project's compileReports.jsp in a new window from the browser, and the
		// compilation happens there.
		out.println((new StringBuffer("<script>window.open('/")).append(prj.getId()).append(
				"/compileReports.jsp','_blank', ").append("'top=10,left=400,width=400,height=400,resizable')</script>")
				.toString());
		out.flush();
	} // updateReports

	public static void users(WIMap context, PrintWriter out) {
		String action = context.get("action");
		String fileName = "admusr01.html";

		// Reads the user definitions once; both save and remove change this object and write it
		// back.
		AccessDef ac = (new AccessDef()).read();
		// userID is split on ~, the layout of the option values getUsersCombo builds with full
		// set, so user is the selected account's id.
		String user = StringA.piece(context.get("userID"), "~", 1);
		if (action.equals("save")) {
			String id = context.get("nome");
			String desc = context.get("descri");
			String pass = context.get("pass");
			String usr = context.get("user");
			String master = context.get("master");
			// The save goes ahead when the account edited is admin, when it is the selected user,
			// or when the selected user is not a master; otherwise an alert is shown.
			if (usr.equals("admin") || usr.equalsIgnoreCase(user) || !ac.isMaster(user)) {
				// No selected user means a new account is created under the entered name.
				if (user.equals("")) {
					ac.addUser(id);
				}
				// The password changes only when one is entered; it is stored as its MD5 encoding.
				if (!pass.equals("")) {
					ac.setPass(id, Crypto.encodeMD5(pass));
				}
				ac.setUserDescription(id, desc);
				ac.setMaster(id, master.equalsIgnoreCase("ON"));
				ac.write();
			} else {
				alert(out, i18n(context, "Usuário master!"));
			}
			// After a save, the same request falls through to show the list again.
			action = "show";
		}

		if (action.equals("remove")) {
			// The admin account and an empty selection are never removed, though the definitions
			// are written either way.
			if (!user.equals("") && !user.equals("admin")) {
				ac.removeUser(user);
			}
			ac.write();
		}

		// show
		context.put("users", getUsersCombo("", "", true));
		// The user list is built with full set, so each option carries the description and master
		// flag that save reads back.
		makeHTML(context, out, fileName);
	} // users


	public static boolean isProject(String prj) {
		// A project exists when its definitions file can be read and parsed into a document.
		String fl = Directory.prjPath(prj, "/WEB-INF/definitions/project.xml");
		Document doc = (new Inputter()).input(new File(fl));
		return (doc != null);
	} // isProject


	public static String getUsersCombo(String selected, String excPrj, boolean full) {
		AccessDef ac = (new AccessDef()).read();
		StringBuffer ret = new StringBuffer();
		StringComparator sc = new StringComparator();
		sc.setIgnoreCase(true);
		// Users are listed sorted ignoring case, and those with permission on excPrj are left out.
		List list = new ArrayList(ac.getUsers());
		Collections.sort(list, sc);
		String id;
		for (int i = 0; i < list.size(); i++) {
			id = list.get(i).toString();
			if (!ac.hasPermission(id, excPrj)) {
				String tx = "";
				// With full set, the option value carries ~description~master after the id;
				// without it, master users are left out of the list.
				if (full) {
					tx = (new StringBuffer())
							.append("~").append(ac.getUserDescription(id)).append("~").append(ac.isMaster(id)).
							toString();
				} else if (ac.isMaster(id)) {
					continue;
				}
				// The user whose id equals selected is preselected; options are separated by
				// carriage returns and not closed.
				String sel = (id.equals(selected) ? " selected" : "");
				ret.append("<option").append(sel).append(" value='").append(id).append(tx).append("'>").append(id).
						append("\r");
			}
		}
		return ret.toString();
	}

}
