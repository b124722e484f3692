package br.com.prisara.database;

import br.com.prisara.database.impl.ConnectionSql;

/**
 * Holds the driver of a database by its type: CACHEFACTORY is the object database driver
 * ConnectionCacheFactory, loaded by name; every other type (DATASOURCE and the JDBC types) goes
 * through ConnectionSql.
 */
public class DatabaseManager {

	private static final String CACHEFACTORY = "br.com.prisara.database.ConnectionCacheFactory";

	private DatabaseConnection connection;

	protected DatabaseManager(String type, String alias, String user, String pass) {
		connection = newConnection(type, alias, user, pass);
	}

	protected DatabaseManager(DatabaseConnection connection) {
		this.connection = connection;
	}

	/**
	 * Whether the driver of a native type (CACHEFACTORY, BRS, ...) is present.
	 */
	public static boolean isNativeInstalled(String type) {
		return "CACHEFACTORY".equalsIgnoreCase(type) && driverClass(CACHEFACTORY) != null;
	}

	private static DatabaseConnection newConnection(String type, String alias, String user, String pass) {
		if ("CACHEFACTORY".equalsIgnoreCase(type)) {
			Class cl = driverClass(CACHEFACTORY);
			if (cl != null) {
				try {
					return (DatabaseConnection) cl.getConstructor(
							new Class[] { String.class, String.class, String.class, String.class })
							.newInstance(new Object[] { type, alias, user, pass });
				} catch (Exception e) {
					System.err.println("DatabaseManager: " + e);
				}
			}
		}
		return new ConnectionSql(type, alias, user, pass);
	}

	private static Class driverClass(String name) {
		try {
			return Class.forName(name);
		} catch (Throwable t) {
			return null;
		}
	}

	public DatabaseConnection getDatabaseConnection() {
		return connection;
	}

	/**
	 * The connection, noted as used now (see DatabaseThread).
	 */
	protected DatabaseConnection use() {
		connection.touch();
		return connection;
	}

	/**
	 * Connects unless connected; a connection marked invalid is closed and made again.
	 */
	public void connect() {
		if (!connection.isValid()) {
			connection.close();
			connection.setValid(true);
		}
		if (!connection.isConnected()) {
			connection.connect();
		}
	}

	public boolean isConnected() {
		return connection.isConnected();
	}

	public void close() {
		connection.close();
	}

	public String[] listMetas() {
		return use().listMetas();
	}

	public ResultSet listMeta(String meta) {
		return use().listMeta(meta);
	}
}
