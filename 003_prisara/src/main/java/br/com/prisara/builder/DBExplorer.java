/*
 * Serves a database explorer page that lists table types, shows a table's structure or contents,
 * and runs SELECT or update statements typed by the user, returning an HTML page or a CSV
 * download. The service method validates the login, builds a request map, restores the Query kept
 * in the session under "sql-query", picks a Database from the project (or its parent), and chooses
 * one branch by request parameters. Executed statements are kept per project and database in a
 * session map under "cacheSQL", newest first, capped at TAM_CACHE, and offered back as options in
 * the page.
 */
package br.com.prisara.builder;

import br.com.prisara.builder.component.ProjectBuilder;
import br.com.prisara.builder.component.ProjectsBuilder;
import br.com.prisara.component.Database;
import br.com.prisara.database.DatabaseManager;
import br.com.prisara.devel.BuilderDef;
import br.com.prisara.devel.DevelFunction;
import br.com.prisara.devel.DevelParams;
import br.com.prisara.devel.Directory;
import br.com.prisara.devel.Query;
import br.com.prisara.integration.DatabaseHandler;
import br.com.prisara.integration.LogsGenerator;
import br.com.prisara.util.Function;
import br.com.prisara.util.StringAHtml;
import br.com.prisara.util.WIMap;
import br.com.prisara.util.WISession;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * DBExplorer.
 */
public class DBExplorer extends HttpServlet {

	/**
	 * Upper bound on the statements kept in one cache list; doCache drops the oldest entry when
	 * this size is reached.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Tamanho do cache de SQL.
	 */
	private final static int TAM_CACHE = 50;
	
	/**
	 * service.
	 * 
	 * @param request request
	 * @param response response
	 */
	@SuppressWarnings("rawtypes")
	public void service(HttpServletRequest request, 
			HttpServletResponse response) {
		PrintWriter pw = null;
		//auxiliares
		try {
			// Any value other than "table" (case-insensitive) takes the CSV attachment path at the
			// end, where no PrintWriter is opened.
			String format = request.getParameter("format");
			if (format==null) { 
				format="table";
			}
			// In CSV mode pw stays null, so Login.validate and the error handler get no writer.
			if (format.equalsIgnoreCase("table")) {
				DevelFunction.setHeaders(response);
				pw = response.getWriter();
			}			
			WIMap wiMap = new WIMap();
			// On a failed login the response is left to Login.validate and nothing more is done.
			if (Login.validate(wiMap,request,pw,getServletContext())==false) { 
				return;
			}
			Map functions = new HashMap();
			functions.put("if","br.com.prisara.function.If");
			functions.put("in","br.com.prisara.function.In");
			functions.put("df","br.com.prisara.function.DateFormat");
			functions.put("tf","br.com.prisara.function.TextFormat");
			functions.put("nf","br.com.prisara.function.NumberFormat");
			functions.put("gf","br.com.prisara.function.GenericFormat");
			functions.put("piece","br.com.prisara.function.Piece");
			functions.put("phonetics","br.com.prisara.function.Phonetics");
			functions.put("random","br.com.prisara.function.Random");
			functions.put("md5","br.com.prisara.function.EncodeMD5");			
			wiMap.putObj("wi.functions",functions);
			// Page number for results: a missing, non-numeric or below-one "dbexpnext" gives 1, so
			// "0" or "abc" both yield 1.
			int next=1;
			try {
				next = Integer.parseInt(wiMap.get("dbexpnext"));
				if (next < 1) {
					next=1;
				} 
			} catch (NumberFormatException err) {
				next=1;
			}
			wiMap.put("next",next);
			ProjectBuilder prj = (ProjectBuilder)DevelParams.getProject(); 
			WISession session = new WISession(request);
			String select = request.getParameter("sql")!=null ? 
					request.getParameter("sql").trim() : "";
			// After a remove action the statement text is cleared so nothing is executed in the
			// same request.
			if (wiMap.get("do").equals("remove")) {
				removeQuery(session,wiMap);
				select="";
			}
			String ct = request.getParameter("combotipo")!=null ? 
					request.getParameter("combotipo") : ""; 
			String db = request.getParameter("combodb")!=null ?
					request.getParameter("combodb") : "";
			String selupd = request.getParameter("selUpd")!=null ? 
					request.getParameter("selUpd") : "";
			/* query */
			Query qry = (Query)session.getAttribute("sql-query");
			qry = getParameters(wiMap,qry);
			// Guest users may only use the structure and contents buttons; any other statement is
			// discarded.
			boolean isGuest = wiMap.get("usrGroup").equalsIgnoreCase("guest");
			if (isGuest && !select.equalsIgnoreCase("conteudo")
					&& !select.equalsIgnoreCase("estrutura")) {
				select="";
			}
			//buffer com o resultado
			StringBuffer tabela = new StringBuffer();
			wiMap.put("db-aliases",BldFunction.getDatabasesCombo(prj,
					db,wiMap,true,true));
			// With no database chosen, the first one of the project is used; any failure (for
			// example an empty list) is swallowed and db stays "".
			if (db.equals("")) {
				try {
					db = ((Database)(new ArrayList(
							prj.getDatabases().get()).get(0))).getId();
				} catch (Exception err) {
				}
			}
			//gerenciador de banco de dados
			DatabaseHandler dbgen = null;
			// When no database matches, dbgen stays null and is still passed to the branches
			// below.
			Database database = getDatabase(prj,db);
			if (database  != null) {
				dbgen = DevelFunction.getDatabaseHandler(
						database,session);
				dbgen.setProject(prj);
				//seta o tempo de timeout
				//da coneccao no banco
				int lt = Function.parseInt(database.getLoginTimeout());
				// Timeouts are applied only when the configured value parses to a positive number;
				// zero or unparsable values keep the connection defaults.
				if (lt >0) {
					dbgen.getDatabaseConnection().setLoginTimeout(lt);
				}
				int qt = Function.parseInt(database.getQueryTimeout());
				if (qt >0) {
					dbgen.getDatabaseConnection().setQueryTimeout(qt);
				}
			}
			// A chosen table type takes precedence over any statement: the statement is cleared
			// and table names of that type are listed in mode 1.
			if (!ct.equals("")) { // Table Structure
				int[] colunas = { 3 };
				select = "";
				tabela.append(DevelFunction.writeTable(ct, dbgen, 1, colunas,
						wiMap,session,new WIMap(),next));
			} else if (!select.equals("")) { // Query Button
				if (select.equalsIgnoreCase("estrutura")) {
					// Structure view uses mode 2 with this fixed set of metadata column indexes.
					int[] colunas = { 4, 6, 7, 9, 12, 13, 18 };
					select = "";
					tabela.append(DevelFunction.writeTable(request.
							getParameter("tabela"), dbgen, 2, colunas,wiMap,
							session,new WIMap(),next));
				} else if (select.equalsIgnoreCase("conteudo")) { // Contents Button
					String nomeTabela = request.getParameter("tabela");
					// The table name is concatenated into SQL, so only letters, digits and the
					// characters _ $ # . % are accepted; anything else, or a missing name, aborts
					// the request through the outer catch.
					if (nomeTabela == null || !nomeTabela.matches("[\\p{L}\\p{N}_$#.%]+")) {
						throw new IllegalArgumentException("tabela");
					}
					select = "select * from " + nomeTabela;
					// Some database types need a different statement form; a null database makes
					// getType throw and the catch keeps the plain select.
					try {
						if (getDatabase(prj,db).getType().
								startsWith("CACHEFACTORY")) {
							select = "&sql " + select;
						}
						if (getDatabase(prj,db).getType().
								equals("BRS")) {
							select = "{database=" + nomeTabela + "}@docn";
						}
					} catch (NullPointerException err) {
					}
					Database dbase = getDatabase(prj,db);
					sqlLog(session,dbase.getAlias(),true,select);
					wiMap.put("dbtableheader",
						"<a href='DBExplorer?sql=estrutura&tabela=" +
						escapeHtml(request.getParameter("tabela")) +
						"&comment=&combodb=" + escapeHtml(db) + "'>(Estrutura)</a>");
					tabela.append(DevelFunction.writeTable(select, dbgen, 3,
							null,wiMap,session,new WIMap(),next));
				} else if (selupd.equalsIgnoreCase("SEL")) { // SQL Button
					doCache(session, prj.getId()+"-"+db,formatSQLStatement(
							select),selupd);
					if (database != null) {
						WIMap params = qry.getParameters();
						tabela.append(DevelFunction.writeTable(qry.
								convertParams(select),dbgen,3,null,wiMap,
								session,params,next));
						Database dbase = getDatabase(prj,db);
						sqlLog(session,dbase.getAlias(),true,select);
						// A statement that produces no table output still gets a success message.
						if (tabela.toString().trim().equals("")) {
							tabela.append(i18n(wiMap,"Instru\u00e7\u00e3o executada com sucesso!"));
						}
					}
				} else { // Execute
					// Any other statement is run as an update and cached as type 1 after running.
					tabela.append(
							writeUpdateResult(select, db, prj, session,wiMap,
							qry.getParameters()));
					doCache(session, prj.getId()+"-"+db,formatSQLStatement(
							select),selupd);					
				}
			}
			// HTML mode fills template fields and renders "utiexp01.html"; the statement is
			// escaped before being placed in the page.
			if (format.equalsIgnoreCase("table")) {
				// ===== html =====
				wiMap.put("database-types",
						doTableTypesCombo(prj, db, pw, session,wiMap));
				wiMap.put("sql", escapeHtml(select));
				wiMap.put("cacheSQL", doCacheOption(session, prj.getId()+"-"+db, select));
				wiMap.put("tabela", tabela.toString());
				session.setAttribute("sql-query",qry);
				DevelFunction.makeHTML(wiMap, pw, "utiexp01.html");
			} else {
				// CSV mode sends the buffered result as an attachment named data.csv with caching
				// disabled.
				response.setContentType("application/octetstream");
				String dispname = "attachment; filename=\"data.csv\"";
				response.setHeader("Content-disposition", dispname);
				response.setHeader("Pragma", "no-cache");
				response.setDateHeader("Expires", 0);
				response.setContentLength(tabela.length());
				response.getOutputStream().print(tabela.toString());
				response.getOutputStream().flush();
			}
		} catch (Exception e) {
			// Errors are printed into the page when a writer exists, otherwise to standard error.
			if (pw != null) {
				e.printStackTrace(pw);
			} else {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Escapa caracteres especiais de HTML.
	 * 
	 * @param text texto
	 * @return String
	 */
	private static String escapeHtml(String text) {
		// Replaces the five HTML-special characters with entities, so "a<b" becomes "a&lt;b"; null
		// passes through as null.
		if (text == null) {
			return null;
		}
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			switch (c) {
				case '&': sb.append("&amp;"); break;
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '\'': sb.append("&#39;"); break;
				case '"': sb.append("&quot;"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}
	
	/**
	 * Remove query.
	 * 
	 * @param session
	 * @param context
	 */
	private void removeQuery(WISession session,WIMap context) {
		// Builds the same project-database key as service, but from the "nprj" and "combodb"
		// request values, and removes the matching escaped statement.
		String key = context.get("nprj") + "-" + context.get("combodb");
		List cache = getCache(session,key);
		cache.remove(formatSQLStatement(context.get("listaSQL")));
	}

	/**
	 * Obtem o banco de dados do projeto ou de
	 * seu pai.
	 * 
	 * @param prj projeto
	 * @param db id do banco de dados
	 * 
	 * @return Database
	 */
	private Database getDatabase(ProjectBuilder prj, String db) {
		// Looks only one level up: if neither the project nor its direct parent has the id, null
		// is returned.
		Database dbase = prj.getDatabases().getDatabase(db);
		if (dbase == null) {
			ProjectBuilder parent = (ProjectBuilder)prj.getParent();
			if (parent != null) {
				dbase = parent.getDatabases().getDatabase(db);
			}
		}		
		return dbase;
	}

	/**
	 * Formata auma instrucao SQL.
	 * 
	 * @param qry instrucao
	 * @return String
	 */
	private String formatSQLStatement(String qry) {
		// Cached and compared statements are stored HTML-escaped, so the cache and the option
		// matching in doCacheOption use the same form.
		return escapeHtml(qry);
	}

	/**
	 * doCache.
	 * 
	 * @param session
	 * @param key chave de acesso
	 * @param select sql
	 * @param selupd
	 */
	@SuppressWarnings("rawtypes")
	private void doCache(WISession session,String key,String select,String selupd) {
		List cache = getCache(session,key);
		// Entries are stored as "type~sql", with 0 for SELECT and 1 for updates, so the same text
		// run both ways gives two entries.
		int type = (selupd.equalsIgnoreCase("SEL") ? 0 : 1);
		// Removing an existing copy first moves a repeated statement to the front instead of
		// duplicating it.
		cache.remove(new StringBuffer().append(type).append("~").append(select).
			toString());
		// When the list is full the last (oldest) entry is dropped before the new one is inserted
		// at index 0.
		if (cache.size()==TAM_CACHE) {
			cache.remove(cache.size() - 1);
		}
		cache.add(0,new StringBuffer().append(type).append("~").append(select).
			toString());
	}

	/**
	 * Obtem o cache.
	 * 
	 * @param session 
	 * @param key chave
	 * 
	 * @return List
	 */
	@SuppressWarnings({"rawtypes","unchecked"})
	private List getCache(WISession session,String key) {
		// Returns the live list stored in the session map, creating the map and the list on first
		// use, so callers change the cache by changing this list.
		List cache = new ArrayList();
		Map queryMap = (Map)session.getAttribute("cacheSQL");
		if (queryMap == null) {
			cache = new ArrayList();
			queryMap = new HashMap();
			queryMap.put(key,cache);
			session.setAttribute("cacheSQL",queryMap);
		} else {
			cache = (List)queryMap.get(key);
		}
		if (cache == null) {
			cache = new ArrayList();
			queryMap.put(key,cache);
		}
		return cache;
	}
	
	/**
	 * Opcoes do combo de cache.
	 * 
	 * @param session sessao
	 * @param key chave de acesso
	 * @param qry consulta
	 * 
	 * @return String
	 */
	@SuppressWarnings({"rawtypes"})
	private String doCacheOption(WISession session,String key,String qry) {
		String DELIMITER = "\"";
		String tmp = "<OPTION STYLE='WIDTH:300px' VALUE=";
		StringBuffer sb = new StringBuffer();
		Map ht = (Map)session.getAttribute("cacheSQL");
		List v = null;
		if (ht != null) {
			v = (List)ht.get(key);
		}		
		// Each option value is the whole "type~sql" entry, while the visible text is the part
		// after the first "~"; the entry equal to the escaped current statement is marked
		// SELECTED.
		for (int i = 0; v != null && i < v.size();i++) {
			String str = (String)v.get(i);
			sb.append(tmp).append(DELIMITER).append(str).append(DELIMITER);						
			str = str.substring(str.indexOf("~") + 1,str.length());
			if (str.equalsIgnoreCase(formatSQLStatement(qry))) {
				sb.append(" SELECTED");
			}
			sb.append(">");			
			sb.append(str).append("</OPTION>\n");
		}
		return sb.toString();
	}
	
	/**
	 * Gera a combo de tipos de tabelas
	 * 
	 * @param prj projeto
	 * @param dbID id do banco de dados
	 * @param out
	 * @param session
	 * @param wiMap mapa
	 * 
	 * @return String
	 */
	protected String doTableTypesCombo(ProjectBuilder prj, String dbID,PrintWriter out,
			WISession session,WIMap wiMap) {
		// Returns an empty combo for an empty id, an unknown database, the "WI-JAVA" id or an
		// MJAVA-type database.
		if ((dbID == null) || (dbID.equals(""))) {
			return "";
		}
		Database db = getDatabase(prj,dbID);
		if (db == null) {
			return "";
		}
		String dbType = dbID.equals("WI-JAVA") ? "MJAVA" : db.getType();
		if (dbType.equalsIgnoreCase("MJAVA")) {
			return "";
		}
		DatabaseManager dbio = DevelFunction.
			getDatabaseHandler(db, session);
		StringBuffer sb = new StringBuffer();
		try {
			dbio.connect();
			// A failed connection only raises an alert; listing the metadata types is still tried
			// afterwards.
			if (!dbio.isConnected()) {
				DevelFunction.alert(out,i18n(wiMap,
						"Falha ao conectar com o banco de dados"));
			}
			String[] meta = dbio.listMetas();
			for (int i = 0; i < meta.length; i++) {
				// ignora valores repetidos consecutivos
				if ((i > 0) && (meta[i].equals(meta[i - 1]))) {
				} else {
					sb.append("<option value=\"").append(meta[i]).
					append("\">").append(meta[i]).append("</option>");
				}
			}
		} finally {
			// The handler is closed whether listing succeeds or throws.
			dbio.close();
		}
		return sb.toString();
	}

	/**
	 * writeUpdateResult.
	 * 
	 * @param query consulta
	 * @param dbId identificacao do banco de dados
	 * @param prj projeto
	 * @param sessao
	 * @param wiMap mapa
	 * @param parameters
	 * 
	 * @return String
	 */
	private String writeUpdateResult(String query, String dbId,
			ProjectBuilder prj, WISession sessao,WIMap wiMap,WIMap parameters) {
		DatabaseHandler dbio;
		Database db = getDatabase(prj,dbId);
		if (db == null) {
			return "";
		}
		dbio = DevelFunction.getDatabaseHandler(db,sessao);
		String prefix =
			"<table><tr><td style='text-align:center' class='textoBold'>";
		String sufix = "</td></tr></table>";
		try {
			dbio.connect();
			// The update is logged before it runs, so failed statements are logged too.
			sqlLog(sessao,db.getAlias(),false,query);
			long before = (new Date().getTime());
			// The request's "wi." object is copied into the parameters so the update can resolve
			// those values as well.
			parameters.putObj("wi.",wiMap.getObj("wi."));
			int num = dbio.executeUpdate(query,parameters);
			long after = (new Date().getTime());
			DevelFunction.dbTimeMessage(wiMap,after - before);
			// A negative count means failure: the driver message is shown, or "(-1)Error" for a -1
			// with no message.
			if (num < 0) {
				String msg = dbio.getErrorMessage().trim();
				msg = StringAHtml.textToHtml(msg,false,true);
				if (msg.equals("")) {
					msg = "(" + num + ")Error";
				}
				return new StringBuffer().append(prefix).append(msg).append(
					sufix).toString();
			}
			if (num == 0) {
				return new StringBuffer().append(prefix).append(
					i18n(wiMap,"Instru\u00e7\u00e3o executada com sucesso!")).
						append(sufix).toString();
			}
			// A positive count is reported with the number, for example "3 registro(s)
			// atualizado(s) com sucesso!".
			return new StringBuffer().append(prefix).append(num).append(" ").
				append(
				i18n(wiMap,"registro(s) atualizado(s) com sucesso!")).append(
												sufix).toString();
		} catch (Exception e) {
			// Exceptions are turned into the handler's error message inside the same table markup
			// instead of being rethrown.
			String msg = dbio.getErrorMessage().trim();
			msg = StringAHtml.textToHtml(msg,false,true);
			StringBuffer resp = new StringBuffer();
			resp.append(prefix).append(msg).append(sufix);
			return resp.toString();
		} finally {
			dbio.close();
		}
	}
	
	/**
	 * sqlLog.
	 * 
	 * @param sessao
	 * @param database
	 * @param select
	 * @param sql
	 */
	private void sqlLog(WISession sessao,String database,boolean select,String sql) {
		String proj = (String)sessao.getAttribute("bld-prj");
		if (proj==null) {
			proj="";
		}
		BuilderDef builder = BuilderDef.read();
		// An empty SQL log setting for the project disables logging; the value "FULL" also writes
		// the statement text as detail.
		String sts = builder.getLog("SQL",proj);
		if (sts.trim().equals("")) {
			return;
		}
		//cria o nome do diretorio de logs gravando o path
		ProjectsBuilder prjs = new ProjectsBuilder("");
		ProjectBuilder project = prjs.get(proj);
		// Logs go to the project's WEB-INF/logs unless the project defines its own logs directory.
		String logDir = Directory.prjPath(proj,"WEB-INF/logs");
		if (!project.getlogsdir().equals("")) {
			logDir = project.getlogsdir();
		}
		LogsGenerator log = LogsGenerator.getInstance(logDir,
			"sql-builder.log");
		String page="DBEXPLORER";
		String ip = (String)sessao.getAttribute("bld-ip");
		if (ip==null) {
			ip="";
		}
		String user = (String)sessao.getAttribute("bld-usr");
		if (user==null) {
			user="";
		}
		String tmsg = "select";
		if (!select) {
			tmsg = "update";
		}
		String text = "DB: " + database + " - Type: " + tmsg;
		String detail = null;
		if (sts.trim().equals("FULL")) {
			detail=sql;
		}
		log.write(page,user,ip,text,detail);
	}
	
	/**
	 * getParameters.
	 * 
	 * @param wiMap mapa
	 * @param qry query
	 * 
	 * @return Query
	 */
	@SuppressWarnings("rawtypes")
	private Query getParameters(WIMap wiMap,Query qry) {
		// Reuses the session Query when there is one, then resets its SQL and copies every
		// "param." entry with a lower-cased name.
		if (qry==null) {
			qry = new Query(wiMap); 
		} else {
			qry.setWIMap(wiMap);
		}
		qry.setSQL(wiMap.get("sql"));
		if (wiMap.containsKey("param.")) {
			WIMap param = (WIMap)wiMap.getObj("param.");
			List v = new ArrayList(param.keySet());
			for (int i=0;i<v.size();i++) {
				String p = (String)v.get(i);
				qry.putParam(p.toLowerCase(),param.get(p));	
			}
		}
		qry.getParametersPage();
		return qry;
	}	
	
	/**
	 * i18n.
	 * 
	 * @param wiMap mapa
	 * @param text texto
	 * 
	 * @return String
	 */
	private String i18n(WIMap wiMap,String text) {
		return DevelFunction.i18n(wiMap,text);
	}
	
}
