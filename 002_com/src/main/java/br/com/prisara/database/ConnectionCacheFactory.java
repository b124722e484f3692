/*
 * Adapts an object database, reached through the com.selberix.objects client, to the
 * DatabaseConnection contract, keeping one Database handle that connect opens and close releases.
 * Each execute or executeUpdate call first runs clear, then routes on the text. Code starting with
 * "&sql " runs as relational SQL or as a named class query. Any other text is read as
 * Class_Method(...) and run through a CacheConnector, whose rows are copied into ResultSetNoSql
 * maps. Relational results stay open in the cachequery and resultset fields, so they last only
 * until the next call clears them. Errors become negative codes with a "(code)message" error text,
 * and many failures also mark the connection invalid.
 */
package br.com.prisara.database;

import br.com.prisara.database.impl.ResultSetNoSql;
import br.com.prisara.database.impl.ResultSetSql;
import br.com.prisara.util.ErrorLog;
import br.com.prisara.util.StringA;

import com.selberix.objects.CacheDatabase;
import com.selberix.objects.CacheException;
import com.selberix.objects.CacheQuery;
import com.selberix.objects.Database;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.sql.PreparedStatement;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ConnectionCacheFactory extends DatabaseConnection implements
		CacheFactoryInterface {

	/**
	 * Stays null until connect succeeds and is set back to null by close; the query paths check it
	 * first, and isConnected reports only whether it is set.
	 */
	private Database database;
	/**
	 * Together with resultset, holds the last relational query so the ResultSetSql returned by
	 * execute can still read it; clear closes both.
	 */
	private CacheQuery cachequery;
	private java.sql.ResultSet resultset;

	public ConnectionCacheFactory() {
		// Uses the fixed type "CACHEFACTORY" with empty alias, user and password.
		super("CACHEFACTORY", "", "", "");
	}

	public ConnectionCacheFactory(String type, String alias, String user,
			String pass) {
		super(type, alias, user, pass);
		setMaxRows(0);
	}

	public DatabaseConnection cloneMe() {
		// The copy gets the same type, alias, user and password, then takes state from this
		// instance through the base class load method.
		ConnectionCacheFactory db = new ConnectionCacheFactory(getType(),
				getAlias(), getUser(), getPass());
		db.load(this);
		return db;
	}

	public int connect() {
		// The target is "jdbc:Cache:" plus the first piece of the alias split on '?'.
		String target = "jdbc:Cache:" + StringA.piece(getAlias(), "?", 1);
		int cont = 0;
		// Up to five attempts, with a 500 ms pause before each retry, so a failing host costs four
		// pauses of sleep. If database is already set, the loop is skipped and 0 is returned, not
		// 1.
		while (database == null && cont < 5) {
			if (cont > 0) {
				try {
					// An interrupt during the pause is ignored and the retries go on.
					Thread.sleep(500);
				} catch (InterruptedException e) {
				}
			}
			try {
				database = CacheDatabase.getDatabase(target, getUser(),
						getPass());
				// If onConnect throws, the catch counts a failed attempt, but database is already
				// set, so the loop stops and 0 is returned.
				onConnect();
				return 1;
			} catch (Exception err) {
				cont++;
				ErrorLog log = getErrorLog();
				// log only after the last failed attempt
				if (log != null && cont == 5) {
					log.write(this.getClass().getName(), "Connect", err);
				}
			}
		}
		return 0;
	}

	public boolean isPooled() {
		return true;
	}

	public boolean isSql() {
		return true;
	}

	public String getVersion() {
		System.out.println("lixo65656565");
		return "2014.1";
	}

	public boolean isConnected() {
		if (database != null) {
			return true;
		}
		return false;
	}

	public ResultSet execute(String code, String params[]) {
		return execute(code, params, 0);
	}

	public ResultSet execute(String code, String params[], int maxsize) {
		// clear runs first, so a ResultSetSql from an earlier call loses its underlying result set
		// as soon as any new execute starts.
		clear();
		if (database == null) {
			setErrorMessage("(-1)Null Connection");
			return null;
		}
		// Only text whose trimmed, lower-cased form begins with "&sql " goes the relational way.
		// Inside it, "query " picks a stored class query that takes params, and anything else runs
		// as plain SQL, where params are not used.
		if (code.toLowerCase().trim().startsWith("&sql ")) {
			String sql = StringA.piece(code, "&sql ", 2, 0, false);
			// execute sql and return resultset
			ResultSetSql resp = new ResultSetSql(this);
			boolean ok = false;
			if (sql.toLowerCase().trim().startsWith("query ")) {
				ok = executeQuery(sql, params);
			} else {
				ok = executeSQL(sql);
			}
			if (ok) {
				// resp is handed the resultset field that executeQuery or executeSQL has just
				// filled.
				resp.setResultSet(resultset);
				return (resp);
			} else {
				return null;
			}

		} else {
			return executeCacheFactoryObject(code, params, maxsize);
		}
	}

	private ResultSet executeCacheFactoryObject(String code, String params[],
			int maxsize) {
		// execute Object
		CacheConnector cacon = null;
		CacheResultSet caconResp = null;
		String classname = "";
		String method = "";
		try {
			CacheConnector.checkAllFieldsValid(database);
			cacon = new CacheConnector(database);
			// Line breaks become spaces so a call written over several lines parses like a
			// one-line call.
			code = StringA.changeChars(code, "\r\n", "  ");
			prepareSelectByObject(cacon, code, params);
			classname = cacon.getClassName();
			method = cacon.getMethod();

			// OK - EXECUTAR A CONSULTA
			ResultSetNoSql resp = new ResultSetNoSql();
			// maxsize is passed through unchanged; the two-argument execute sends 0.
			cacon.select(new Integer(maxsize));

			// Obtem HEADERS
			Map headersMap = new HashMap();
			List mapList = new ArrayList();
			caconResp = cacon.getCacheResultSet();
			List headers = caconResp.getHeaders();
			Iterator it = headers.iterator();
			// Headers are stored both ways and 1-based: for headers ["Id ","Name"] the map gets
			// "1"->"Id", "ID"->"1", "2"->"Name", "NAME"->"2". Two headers that match after
			// upper-casing overwrite each other's name entry.
			int cnt = 0;
			while (it.hasNext()) {
				cnt++;
				String header = (String) it.next();
				headersMap.put(cnt + "", header.trim());
				headersMap.put(header.toUpperCase().trim(), cnt + "");
			}
			resp.setHeadersNoSQL(headersMap);

			// Obtem ROWS
			List rows = caconResp.getCacheRows();
			it = rows.iterator();
			cnt = 0;
			while (it.hasNext()) {
				cnt++;
				CacheRow row = (CacheRow) it.next();
				List fields = row.getFields();
				Iterator it2 = fields.iterator();
				Map aux = new HashMap();
				int field = 0;
				// Each value is stored under its position and, when that position has a header,
				// under the lower-cased header, so the second field is readable as "2" or "name".
				// Null values become empty strings.
				while (it2.hasNext()) {
					field++;
					String value = (String) it2.next();
					if (value == null) {
						value = "";
					}
					aux.put(field + "", value);
					String hname = (String) headersMap.get(field + "");
					if (hname != null && !hname.equals("")) {
						aux.put(hname.trim().toLowerCase(), value);
					}
				}
				try {
					// Each row's server object is closed once its fields are copied; a failure
					// there is ignored so the remaining rows are still read.
					database.closeObject(row.getOref());
				} catch (Exception e) {
				}
				mapList.add(aux);
			}
			resp.setRowsNoSQL((Map[]) mapList.toArray(new Map[0]));
			return (resp);
		} catch (CacheException ex) {
			setValid(false);
			int excode = ex.getCode();
			// Code 0 gives a -1 message that names the class and method; other codes go through
			// ObjectError. Either way the method falls through to return null.
			if (excode == 0) {
				setErrorMessage("(-1)" + ex.getMessage() + "<->class:"
						+ classname + ",method:" + method);
			} else {
				ObjectError(ex);
			}
		} finally {
			// The result object is closed before the connector, and each close is guarded
			// separately so one failure does not skip the other.
			try {
				if (caconResp != null) {
					database.closeObject(caconResp.getOref());
				}
			} catch (Exception e) {
			}
			try {
				if (cacon != null) {
					database.closeObject(cacon.getOref());
				}
			} catch (Exception e) {
			}
		}
		return null;
	}

	private void prepareSelectByObject(CacheConnector cacon, String code,
			String params[]) throws CacheException {
		// For "Sample_Person.Find(x)", the name before '(' becomes "Sample.Person.Find" and is
		// split at the last dot into class "Sample.Person" and method "Find".
		String fullname = StringA.piece(code, "(", 1).trim();
		fullname = StringA.changeChars(fullname, "_", ".");
		int last = fullname.lastIndexOf(".");
		if (last == -1)
			last = fullname.length();
		String classname = StringA.mid(fullname, 0, last - 1);
		String method = StringA.mid(fullname, last + 1, fullname.length());
		cacon.setClassName(classname);
		cacon.setMethod(method);
		// A null params array counts as no arguments; values are appended to the connector's own
		// parameter list in order.
		if (params == null) {
			params = new String[0];
		}
		List arr = cacon.getParams();
		for (int i = 0; i < params.length; i++) {
			arr.add(params[i]);
		}
	}

	public int executeUpdate(String query, String params[]) {
		clear();
		int resp = -1;
		if (database == null) {
			setErrorMessage("(-1)Null Connection");
			return -1;
		}
		// "&sql " text runs as a Statement update and returns the driver's row count; any other
		// text is an object call that returns 0 on success.
		if (query.toLowerCase().trim().startsWith("&sql ")) {
			Statement stmt = null;
			try {
				String sql = StringA.piece(query, "&sql ", 2, 0, false);
				// execute sql
				stmt = database.createStatement();
				resp = stmt.executeUpdate(sql);
			} catch (CacheException ex) {
				setValid(false);
				return SqlError(new SQLException(ex.getMessage()));
			} catch (SQLException err) {
				setValid(false);
				resp = SqlError(err);
			} finally {
				try {
					if (stmt != null)
						stmt.close();
				} catch (SQLException e) {
				}
			}
		} else {
			return executeUpdateCacheFactoryObject(query, params);
		}
		return resp;
	}

	public int executeUpdate(InputStream in, String query) {
		clear();
		int resp = -1;
		if (database == null) {
			setErrorMessage("(-1)Null Connection");
			return -1;
		}
		if (query.toLowerCase().trim().startsWith("&sql ")) {
			PreparedStatement stmt = null;
			try {
				String sql = StringA.piece(query, "&sql ", 2, 0, false);
				// execute sql
				stmt = database.prepareStatement(sql);
				// The whole stream, read to its end, binds to the first "?". An IOException leaves -1
				// with no error message.
				ByteArrayOutputStream bytes = new ByteArrayOutputStream();
				byte[] buffer = new byte[8192];
				for (int n; (n = in.read(buffer)) != -1;)
					bytes.write(buffer, 0, n);
				stmt.setBinaryStream(1, new ByteArrayInputStream(bytes.toByteArray()), bytes.size());
				resp = stmt.executeUpdate();
			} catch (ArrayIndexOutOfBoundsException err) {
				// resp stays -1 here, so the -12 appears only in the error message, not in the
				// return value.
				setErrorMessage("(-12)SQL must have ? and not have ' or \"");
			} catch (CacheException ex) {
				setValid(false);
				return SqlError(new SQLException(ex.getMessage()));
			} catch (SQLException err) {
				setValid(false);
				resp = SqlError(err);
			} catch (IOException e) {
			} finally {
				try {
					if (stmt != null)
						stmt.close();
				} catch (SQLException e) {
				}
			}
		} else {
			// Binary input is accepted only for relational statements.
			setErrorMessage("(-3)Missing &sql. Not relational statement");
			return resp = -3;
		}
		return resp;
	}

	private int executeUpdateCacheFactoryObject(String code, String[] params) {
		// execute ObjectQuery
		CacheConnector cacon = null;
		String classname = "";
		String method = "";
		try {
			CacheConnector.checkAllFieldsValid(database);
			cacon = new CacheConnector(database);
			code = StringA.changeChars(code, "\r\n", "  ");
			// Class and method are split out the same way prepareSelectByObject does it.
			String fullname = StringA.piece(code, "(", 1).trim();
			fullname = StringA.changeChars(fullname, "_", ".");
			int last = fullname.lastIndexOf(".");
			if (last == -1)
				last = fullname.length();
			classname = StringA.mid(fullname, 0, last - 1);
			method = StringA.mid(fullname, last + 1, fullname.length());
			cacon.setClassName(classname);
			cacon.setMethod(method);
			if (params == null)
				params = new String[0];
			List arr = cacon.getParams();
			for (int i = 0; i < params.length; i++) {
				arr.add(params[i]);
			}
			// Nothing from update is checked, so 0 means only that no CacheException was thrown.
			cacon.update();
			return 0;
		} catch (CacheException ex) {
			setValid(false);
			int excode = ex.getCode();
			if (excode == 0) {
				setErrorMessage("(-1)" + ex.getMessage() + "<->class:"
						+ classname + ",method:" + method);
				return -1;
			}
			return ObjectError(ex);
		} finally {
			try {
				if (cacon != null) {
					database.closeObject(cacon.getOref());
				}
			} catch (Exception e) {
			}

		}
	}

	public String[] listMetas() {
		clear();
		// Only the TABLE meta type is offered, the single case listMeta handles.
		String table[] = new String[1];
		table[0] = "TABLE";
		return (table);
	}

	public ResultSet listMeta(String meta) {
		// null becomes "" so the equals check in listMeta(String[]) never meets a null entry; an
		// empty string then yields an empty result.
		if (meta == null) {
			meta = "";
		}
		String metalist[] = new String[1];
		metalist[0] = meta;
		return (listMeta(metalist));
	}

	public ResultSet listMeta(String metalist[]) {
		clear();
		ResultSetNoSql resp = new ResultSetNoSql();
		// Any other meta, or an empty array, gives an empty ResultSetNoSql without a connection
		// check; only TABLE returns null when disconnected.
		if (metalist.length >= 1 && metalist[0].equals("TABLE")) {
			// Retornar as CLASSes como as TABLE
			// Manter o nome das PACKAGES...

			if (database == null) {
				setErrorMessage("(-1)Null Connection");
				return null;
			}
			Map headersMap = new HashMap();
			// Column "3" carries the table name, so each class name is stored under key "3" in its
			// row.
			headersMap.put("TABLE", "3");

			String classes[] = showClasses();
			List mapList = new ArrayList();
			for (int i = 0; i < classes.length; i++) {
				Map aux = new HashMap();
				mapList.add(aux);
				aux.put("3", classes[i]);
			}
			resp.setHeadersNoSQL(headersMap);
			resp.setRowsNoSQL((Map[]) mapList.toArray(new Map[0]));
			return (resp);
		} else {
			return resp;
		}
	}

	public ResultSet listMetaStruct(String table) {
		clear();
		ResultSetNoSql resp = new ResultSetNoSql();
		// The table name is concatenated into the SQL text, so only letters, digits and _ $ # . %
		// are let through; anything else, or no connection, gives an empty result.
		if (!isConnected() || !table.matches("[\\p{L}\\p{N}_$#.%]+")) {
			return resp;
		}
		// Return select * from classname
		CacheQuery cq = null;
		java.sql.ResultSet rs = null;
		try {
			// The full select runs only so its metadata can be read; no rows are fetched.
			cq = new CacheQuery(database, "select * from " + table);
			rs = cq.execute();
			if (rs == null) {
				return resp;
			}
			ResultSetMetaData meta = rs.getMetaData();
			if (meta == null) {
				return resp;
			}
			Map headersMap = new HashMap();
			// NAME and TYPE map to columns "4" and "6". Metadata columns are 1-based, so index i
			// reads column i + 1.
			headersMap.put("NAME", "4");
			headersMap.put("TYPE", "6");
			List mapList = new ArrayList();
			for (int i = 0; i < meta.getColumnCount(); i++) {
				Map aux = new HashMap();
				aux.put("4", meta.getColumnName(i + 1));
				aux.put("6", meta.getColumnTypeName(i + 1));
				mapList.add(aux);
			}
			rs.close();
			resp.setHeadersNoSQL(headersMap);
			resp.setRowsNoSQL((Map[]) mapList.toArray(new Map[0]));
		} catch (CacheException e) {
		} catch (SQLException err) {
			SqlError(err);
		} finally {
			try {
				if (cq != null) {
					cq.close();
				}
			} catch (CacheException e) {
			}
			try {
				if (rs != null) {
					rs.close();
				}
			} catch (SQLException e) {
			}
		}
		return (resp);
	}

	public Map getDataTypes() {
		Map resp = new HashMap();
		// 12 is the value of java.sql.Types.VARCHAR, the only type reported.
		resp.put("VARCHAR", "12");
		return (resp);
	}

	private String[] showClasses() {
		List resp = new ArrayList();
		CacheConnector cacon;
		if (database != null) {
			cacon = null;
			try {
				CacheConnector.checkAllFieldsValid(database);
				cacon = new CacheConnector(database);
				cacon.showclasses();
				List list = cacon.getAllClasses();

				Iterator it = list.iterator();
				while (it.hasNext()) {
					String value = (String) it.next();
					// Names with more than one dot keep only the last dot, with earlier dots
					// turned to '_'. The execute paths turn '_' back into '.' to rebuild the full
					// class name.
					int qnt = StringA.count(value, '.');
					if (qnt > 1) {
						for (int i = 1; i <= qnt; i++) {
							int dot = value.lastIndexOf(".");
							String p1 = StringA.mid(value, 0, dot - 1);
							String p2 = StringA.mid(value, dot + 1, value.length());
							value = StringA.change(p1, ".", "_") + "." + p2;
						}
					}
					resp.add(value);
				}
				database.closeObject(cacon.getOref());
			} catch (CacheException ex) {
				// Any CacheException discards the partial list, so the caller sees no classes at
				// all.
				resp = new ArrayList();
			}
		}
		return (String[]) resp.toArray(new String[0]);
	}

	public void commit() {
		// Nothing to do
	}

	public void rollback() {
		// Nothing to do
	}

	public void autocommit(boolean b) {
		// Nothing to do
	}

	public void clear() {
		// Close failures are ignored, so both held fields always end null.
		setErrorMessage("");
		try {
			if (resultset != null) {
				resultset.close();
			}
		} catch (SQLException e) {
		}
		resultset = null;
		try {
			if (cachequery != null) {
				cachequery.close();
			}
		} catch (CacheException e) {
		}
		cachequery = null;

	}

	public void close() {
		// A connection with a parent closes the parent instead and leaves its own database field
		// as it is.
		if (getParent() != null) {
			getParent().close();
		} else {
			clear();
			try {
				if (database != null) {
					database.close();
					// onClose runs only if database.close did not throw; database is nulled either
					// way, so isConnected then reports false.
					onClose();
				}
			} catch (Exception err) {
				err.printStackTrace(System.out);
			}
			database = null;
		}
	}

	private boolean executeQuery(String query, String[] params) {
		// execute class query
		try {
			query = StringA.changeChars(query, "\r\n", "  ");
			// From "query Sample_Person.ByName(x)", the text before '(' becomes
			// "Sample.Person.ByName"; lastIndexOf('.') is 13, giving class "Sample.Person" and
			// query "ByName". With no dot the whole text is the class and the query name is "".
			String fullname = StringA.piece(query, "query ", 2, 0, false);
			int par = fullname.indexOf("(");
			if (par == -1)
				par = fullname.length();
			String classmethod = fullname.substring(0, par).trim();
			classmethod = StringA.changeChars(classmethod, "_", ".");

			int dot = classmethod.lastIndexOf(".");
			if (dot == -1)
				dot = classmethod.length();
			String clName = classmethod.substring(0, dot);
			String queryName = "";
			if (dot < classmethod.length()) {
				queryName = classmethod.substring(dot + 1, classmethod.length());
			}
			cachequery = new CacheQuery(database, clName, queryName);

			// params go straight to the query; resultset and cachequery stay open for the returned
			// ResultSetSql until the next clear.
			resultset = cachequery.execute(params);
			return true;
		} catch (CacheException ex) {
			setValid(false);
			SqlError(new SQLException(ex.getMessage()));
		}
		return false;
	}

	private boolean executeSQL(String sql) {
		clear();
		try {
			cachequery = new CacheQuery(database, sql);
			resultset = cachequery.execute();
			return true;
		} catch (CacheException ex) {
			setValid(false);
			SqlError(new SQLException(ex.getMessage()));
		}
		return false;
	}

	private int ObjectError(CacheException err) {
		String msg = err.getMessage();
		// The text after the first ':' becomes the message, falling back to the whole message when
		// that is empty.
		String strmsg = StringA.piece(msg, ":", 2, 0).trim();
		if (strmsg.equals("")) {
			strmsg = msg.trim();
		}
		int code = err.getCode();
		// Codes end negative: 0 becomes -1, 5 becomes -5, and -7 stays -7.
		if (code == 0) {
			code = 1;
		}
		if (code > 0) {
			code = -code;
		}
		setErrorMessage("(" + code + ")" + strmsg);
		return code;
	}

	private int SqlError(SQLException err) {
		String msg = err.getMessage();
		// The readable text is cut from the "[%msg:" part of the driver message, falling back to
		// the whole message.
		String strmsg = StringA.piece(msg, "[%msg:", 2, 0).trim();
		strmsg = StringA.piece(strmsg, "<", 2, 0);
		int end = strmsg.indexOf("]");
		if (end == -1) {
			end = strmsg.length();
		}
		strmsg = StringA.mid(strmsg, 0, end - 2);
		strmsg = StringA.piece(strmsg, ":", 2).trim();
		if (strmsg.equals("")) {
			strmsg = msg.trim();
		}
		int code = err.getErrorCode();
		// The code is the number after "<[SQLCODE:" when it parses, otherwise getErrorCode().
		String sCode = StringA.piece(msg, "<[SQLCODE:", 2);
		sCode = StringA.piece(sCode, ":", 1);
		sCode = StringA.changeChars(sCode, "<>", "").trim();
		try {
			code = Integer.parseInt(sCode);
		} catch (NumberFormatException e) {
		}
		// The result is never positive or zero: a parsed 30 becomes -30, and 0 becomes -1.
		if (code > 0) {
			code *= -1;
		}
		if (code == 0) {
			code = -1;
		}
		setErrorMessage("(" + code + ")" + strmsg);
		return code;
	}

}
