package br.com.prisara.integration;

import java.util.ArrayList;
import java.util.List;

import br.com.prisara.component.AbstractProject;
import br.com.prisara.database.DatabaseConnection;
import br.com.prisara.database.DatabaseManager;
import br.com.prisara.database.ResultSet;
import br.com.prisara.devel.Directory;
import br.com.prisara.util.ErrorLog;
import br.com.prisara.util.WIMap;

/**
 * A project database as pages and plug-ins use it: statements written with pipes, run with the
 * values of a map. "?|name|" becomes a "?" mark bound to the value of name; any other pipe
 * ("|name|", "|$f(...)$|") is expanded into the text of the statement, as Producer does.
 */
public class DatabaseHandler extends DatabaseManager {

	private String id;

	public DatabaseHandler(String id, String type, String alias, String user, String pass) {
		super(type, alias, user, pass);
		this.id = id;
	}

	private DatabaseHandler(String id, DatabaseConnection connection) {
		super(connection);
		this.id = id;
	}

	public String getId() {
		return id;
	}

	/**
	 * A handler of the same database with its own, not yet open, connection.
	 */
	public DatabaseHandler cloneMe() {
		return new DatabaseHandler(id, getDatabaseConnection().cloneMe());
	}

	public void setErrorLog(ErrorLog log) {
		getDatabaseConnection().setErrorLog(log);
	}

	/**
	 * Errors of this database go to the error log of the project's logs folder.
	 */
	public void setProject(AbstractProject project) {
		String logDir = project.getlogsdir();
		if (logDir.equals("")) {
			logDir = Directory.prjPath(project.getId(), "WEB-INF/logs");
		}
		setErrorLog(ErrorLog.getInstance(logDir));
	}

	public String getErrorMessage() {
		return getDatabaseConnection().getErrorMessage();
	}

	public ResultSet listMetaStruct(String table) {
		return use().listMetaStruct(table);
	}

	public ResultSet execute(String sql, WIMap params) {
		return execute(sql, params, 0, 0);
	}

	/**
	 * Runs a query and returns all its rows, positioned before row "from"; "to" is the last row the
	 * caller reads at first, not a limit (DBExplorer's CSV reads on to the end). Null on error (see
	 * getErrorMessage).
	 */
	public ResultSet execute(String sql, WIMap params, int from, int to) {
		List values = new ArrayList();
		String code = prepare(sql, params, values);
		ResultSet rs = use().execute(code, (String[]) values.toArray(new String[0]), 0);
		if (rs != null && from > 1) {
			rs.go(from - 1);
		}
		return rs;
	}

	/**
	 * Runs an update; returns the number of rows changed, or a negative code on error.
	 */
	public int executeUpdate(String sql, WIMap params) {
		List values = new ArrayList();
		String code = prepare(sql, params, values);
		return use().executeUpdate(code, (String[]) values.toArray(new String[0]));
	}

	private static String prepare(String sql, WIMap params, List values) {
		if (params == null) {
			params = new WIMap();
		}
		StringBuffer ret = new StringBuffer();
		int start = 0;
		int pos;
		while ((pos = sql.indexOf("?|", start)) != -1) {
			int end = sql.indexOf('|', pos + 2);
			if (end == -1) {
				break;
			}
			ret.append(Producer.execute(params, sql.substring(start, pos))).append('?');
			values.add(params.get(sql.substring(pos + 2, end)));
			start = end + 1;
		}
		ret.append(Producer.execute(params, sql.substring(start)));
		return ret.toString();
	}
}
