package br.com.prisara.database;

import java.util.Map;

import br.com.prisara.util.ErrorLog;

/**
 * Base of the database drivers: a connection of a database type to an alias (URL, data source
 * name, ...) with a user and password. A driver reports failures through setErrorMessage, in the
 * form "(code)text", and marks the connection invalid with setValid(false) so that the next
 * connect of its manager starts a new one. Open connections are known to DatabaseThread, which
 * closes those left unused.
 */
public abstract class DatabaseConnection {

	private String type;
	private String alias;
	private String user;
	private String pass;
	private int maxRows;
	private int loginTimeout;
	private int queryTimeout;
	private String errorMessage = "";
	private boolean valid = true;
	private ErrorLog errorLog;
	private long lastUse;

	public DatabaseConnection(String type, String alias, String user, String pass) {
		this.type = (type == null) ? "" : type;
		this.alias = (alias == null) ? "" : alias;
		this.user = (user == null) ? "" : user;
		this.pass = (pass == null) ? "" : pass;
	}

	public abstract DatabaseConnection cloneMe();

	/**
	 * Connects; returns 1 when connected, 0 otherwise.
	 */
	public abstract int connect();

	public abstract boolean isConnected();

	/**
	 * Runs code with params for its "?" marks and returns at most maxsize rows (0: all), or null
	 * on error.
	 */
	public abstract ResultSet execute(String code, String[] params, int maxsize);

	/**
	 * Runs an update; returns the number of rows changed, or a negative code on error.
	 */
	public abstract int executeUpdate(String query, String[] params);

	/**
	 * The kinds of objects the database lists (e.g. "TABLE").
	 */
	public abstract String[] listMetas();

	/**
	 * The objects of a kind, the name in column 3 (TABLE_NAME of JDBC getTables).
	 */
	public abstract ResultSet listMeta(String meta);

	/**
	 * The columns of a table, the name in column 4 and the type name in column 6 (as JDBC
	 * getColumns gives them).
	 */
	public abstract ResultSet listMetaStruct(String table);

	/**
	 * Type name to JDBC type code (as text).
	 */
	public abstract Map getDataTypes();

	public abstract void close();

	public String getType() {
		return type;
	}

	public String getAlias() {
		return alias;
	}

	public String getUser() {
		return user;
	}

	public String getPass() {
		return pass;
	}

	public void setMaxRows(int maxRows) {
		this.maxRows = maxRows;
	}

	public int getMaxRows() {
		return maxRows;
	}

	public void setLoginTimeout(int seconds) {
		loginTimeout = seconds;
	}

	public int getLoginTimeout() {
		return loginTimeout;
	}

	public void setQueryTimeout(int seconds) {
		queryTimeout = seconds;
	}

	public int getQueryTimeout() {
		return queryTimeout;
	}

	/**
	 * Whether values are bound to "?" marks; otherwise callers write them into the SQL.
	 */
	public boolean usePreparedStatement() {
		return false;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public void setErrorMessage(String message) {
		errorMessage = (message == null) ? "" : message;
	}

	public boolean isValid() {
		return valid;
	}

	public void setValid(boolean valid) {
		this.valid = valid;
	}

	public ErrorLog getErrorLog() {
		return errorLog;
	}

	public void setErrorLog(ErrorLog errorLog) {
		this.errorLog = errorLog;
	}

	/**
	 * The connection this one hands its closing to. Connections made by cloneMe are separate, so
	 * there is none.
	 */
	public DatabaseConnection getParent() {
		return null;
	}

	/**
	 * Takes the settings (row limit, timeouts, error log) of another connection; the connection
	 * itself is not shared.
	 */
	public void load(DatabaseConnection source) {
		maxRows = source.maxRows;
		loginTimeout = source.loginTimeout;
		queryTimeout = source.queryTimeout;
		errorLog = source.errorLog;
	}

	/**
	 * Called by a driver once it has connected.
	 */
	protected void onConnect() {
		touch();
		DatabaseThread.opened(this);
	}

	/**
	 * Called by a driver once it has closed.
	 */
	protected void onClose() {
		DatabaseThread.closed(this);
	}

	void touch() {
		lastUse = System.currentTimeMillis();
	}

	long getLastUse() {
		return lastUse;
	}
}
