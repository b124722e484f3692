/*
 * Opens a JDBC connection, either from a container data source looked up by JNDI or from a JDBC
 * URL, and runs every statement through one prepared statement. Each prepare first calls clear,
 * which closes the previous statement, so a result from execute can only be read until the next
 * call. Failures go through error, which stores "(code)message" on the connection; methods then
 * return null, 0 or a negative code. connect and close report through onConnect and onClose, which
 * keep the connection in DatabaseThread's open set.
 */
package br.com.prisara.database.impl;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.ServiceLoader;
import java.util.TreeMap;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import br.com.prisara.database.DatabaseConnection;
import br.com.prisara.database.ResultSet;
import br.com.prisara.util.StringA;

/**
 * The generic JDBC driver. The alias is the JDBC URL, served by the JDBC driver on the class
 * path that accepts it; for type DATASOURCE it is the JNDI name of a container data source.
 * Values are bound to the "?" marks of the statements.
 */
public class ConnectionSql extends DatabaseConnection {

	/**
	 * Null before connect, after a failed connect and after close; prepare checks for null before
	 * using it.
	 */
	private Connection connection;
	/**
	 * The only statement kept open; prepare replaces it and clear closes it.
	 */
	private PreparedStatement statement;

	public ConnectionSql(String type, String alias, String user, String pass) {
		super(type, alias, user, pass);
	}

	/**
	 * The copy is not connected: it gets the type, alias and credentials, load copies the row
	 * limit, timeouts and error log, and the caller must call connect.
	 */
	public DatabaseConnection cloneMe() {
		ConnectionSql ret = new ConnectionSql(getType(), getAlias(), getUser(), getPass());
		ret.load(this);
		return ret;
	}

	public Connection getConnection() {
		return connection;
	}

	public boolean usePreparedStatement() {
		return true;
	}

	/**
	 * On any exception the connection is set to null, the error is recorded and also written to
	 * the error log when one is set, and the method returns 0.
	 */
	public int connect() {
		clear();
		try {
			if (getType().equalsIgnoreCase("DATASOURCE")) {
				DataSource ds = (DataSource) new InitialContext().lookup(getAlias());
				// With an empty user the data source is asked for a connection without
				// credentials.
				connection = getUser().equals("") ? ds.getConnection() : ds.getConnection(getUser(), getPass());
			} else {
				connection = openJdbc();
			}
			onConnect();
			return 1;
		} catch (Exception e) {
			connection = null;
			error(e);
			if (getErrorLog() != null) {
				getErrorLog().write(getClass().getName(), "Connect " + getAlias(), e);
			}
			return 0;
		}
	}

	/**
	 * Asks DriverManager first; a driver of this class loader that DriverManager does not know
	 * (e.g. one in a web application's libraries) is loaded through the JDBC service list.
	 */
	private Connection openJdbc() throws SQLException {
		// DriverManager's login timeout is process-wide, so it also applies to connections opened
		// later through DriverManager by other code.
		if (getLoginTimeout() > 0) {
			DriverManager.setLoginTimeout(getLoginTimeout());
		}
		try {
			return DriverManager.getConnection(getAlias(), getUser(), getPass());
		} catch (SQLException e) {
			// The first service driver that accepts the URL is used; if none accepts it, the
			// original exception from DriverManager is rethrown.
			Iterator it = ServiceLoader.load(Driver.class, getClass().getClassLoader()).iterator();
			while (it.hasNext()) {
				Driver driver = (Driver) it.next();
				if (driver.acceptsURL(getAlias())) {
					Properties info = new Properties();
					info.put("user", getUser());
					info.put("password", getPass());
					return driver.connect(getAlias(), info);
				}
			}
			throw e;
		}
	}

	public boolean isConnected() {
		try {
			// An isClosed that fails counts as not connected.
			return connection != null && !connection.isClosed();
		} catch (SQLException e) {
			return false;
		}
	}

	public ResultSet execute(String code, String[] params, int maxsize) {
		if (!prepare(code, params)) {
			return null;
		}
		try {
			// A positive maxsize wins; otherwise the connection's limit applies, and when both are
			// 0 no limit is set. For example, maxsize 0 with getMaxRows 100 gives 100.
			int max = (maxsize > 0) ? maxsize : getMaxRows();
			if (max > 0) {
				statement.setMaxRows(max);
			}
			if (statement.execute()) {
				ResultSetSql ret = new ResultSetSql(this);
				ret.setResultSet(statement.getResultSet());
				return ret;
			}
			// A statement without rows, such as an update, returns an empty in-memory result whose
			// next returns 0 at once.
			return new ResultSetNoSql();
		} catch (SQLException e) {
			error(e);
			return null;
		}
	}

	public int executeUpdate(String query, String[] params) {
		if (!prepare(query, params)) {
			// A missing connection or a failed prepare gives -1; the message is already set.
			return -1;
		}
		try {
			return statement.executeUpdate();
		} catch (SQLException e) {
			return error(e);
		}
	}

	private boolean prepare(String sql, String[] params) {
		clear();
		if (connection == null) {
			setErrorMessage("(-1)Null Connection");
			return false;
		}
		try {
			statement = connection.prepareStatement(sql);
			if (getQueryTimeout() > 0) {
				statement.setQueryTimeout(getQueryTimeout());
			}
			for (int i = 0; params != null && i < params.length; i++) {
				// params[0] binds to the first "?" mark; a null array binds nothing.
				statement.setString(i + 1, params[i]);
			}
			return true;
		} catch (SQLException e) {
			error(e);
			return false;
		}
	}

	public String[] listMetas() {
		clear();
		List ret = new ArrayList();
		try {
			// A null connection throws inside the try and is recorded with code -1 like any other
			// failure.
			java.sql.ResultSet rs = connection.getMetaData().getTableTypes();
			while (rs.next()) {
				ret.add(rs.getString(1).trim());
			}
			rs.close();
		} catch (Exception e) {
			error(e);
		}
		// After an error the types read so far are still returned.
		return (String[]) ret.toArray(new String[0]);
	}

	public ResultSet listMeta(String meta) {
		clear();
		try {
			// "%" matches every table name; null catalog and schema do not narrow the search.
			return wrap(connection.getMetaData().getTables(null, null, "%", new String[] { meta }));
		} catch (Exception e) {
			error(e);
			return null;
		}
	}

	/**
	 * A table given as "schema.table" is looked up in that schema.
	 */
	public ResultSet listMetaStruct(String table) {
		clear();
		try {
			DatabaseMetaData meta = connection.getMetaData();
			String schema = null;
			if (table.indexOf('.') != -1) {
				schema = StringA.piece(table, ".", 1);
				table = StringA.piece(table, ".", 2, 0);
			}
			java.sql.ResultSet rs = meta.getColumns(null, schema, table, "%");
			// isBeforeFirst is false for an empty result. When the database keeps names in one
			// case, the lookup is retried in that case: "orders" becomes "ORDERS" when names are
			// stored in upper case.
			if (!rs.isBeforeFirst() && !meta.storesMixedCaseIdentifiers()) {
				// no column under the name as given: the database keeps names in one case
				rs.close();
				boolean lower = meta.storesLowerCaseIdentifiers();
				rs = meta.getColumns(null, schema == null ? null : (lower ? schema.toLowerCase() : schema
						.toUpperCase()), lower ? table.toLowerCase() : table.toUpperCase(), "%");
			}
			return wrap(rs);
		} catch (Exception e) {
			error(e);
			return null;
		}
	}

	public Map getDataTypes() {
		Map ret = new TreeMap();
		try {
			java.sql.ResultSet rs = connection.getMetaData().getTypeInfo();
			while (rs.next()) {
				// The map is sorted by type name; a name listed twice keeps its last code.
				ret.put(rs.getString("TYPE_NAME"), String.valueOf(rs.getInt("DATA_TYPE")));
			}
			rs.close();
		} catch (Exception e) {
			error(e);
		}
		return ret;
	}

	public void clear() {
		setErrorMessage("");
		try {
			if (statement != null) {
				statement.close();
			}
		} catch (SQLException e) {
		}
		statement = null;
	}

	/**
	 * onClose runs only when there was a connection, so a second close does not report again; an
	 * exception from close is ignored.
	 */
	public void close() {
		clear();
		if (connection != null) {
			try {
				connection.close();
			} catch (SQLException e) {
			}
			connection = null;
			onClose();
		}
	}

	private ResultSet wrap(java.sql.ResultSet rs) {
		ResultSetSql ret = new ResultSetSql(this);
		ret.setResultSet(rs);
		return ret;
	}

	/**
	 * Records the error as "(code)message", the code negative; returns the code.
	 */
	private int error(Exception e) {
		int code = -1;
		if (e instanceof SQLException && ((SQLException) e).getErrorCode() != 0) {
			// The driver's code is made negative: 942 and -942 both become -942. A code of 0, or
			// an exception that is not an SQLException, gives -1.
			code = -Math.abs(((SQLException) e).getErrorCode());
		}
		setErrorMessage("(" + code + ")" + e.getMessage());
		return code;
	}
}
