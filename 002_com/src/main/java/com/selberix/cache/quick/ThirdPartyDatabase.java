/*
 * Runs the light database over a plain JDBC connection to a product other than the object server,
 * with that product's tables as classes and plain SQL as requests. onInitDatabase builds a
 * ThirdPartyDBAdapter on the connection, and result rows become lists through the adapter's static
 * helper. One ConnectionInfo, created here, goes to both. The transaction level comes from the
 * connection's auto-commit flag, and a read-only database is refused. Collection fields get
 * classes of their own, built from their child tables.
 */
package com.selberix.cache.quick;

import com.selberix.cache.SysDatabase;
import com.selberix.jdbc.ConnectionInfo;
import com.selberix.objects.CacheException;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Iterator;

/**
 * The light database over the JDBC connection of another product (any database but the object
 * server): the classes are its tables, the requests plain SQL (ThirdPartyDBAdapter).
 */
public class ThirdPartyDatabase extends LightDatabase
{
	/**
	 * The same instance goes to the adapter, to each result-set iterator, and to callers of
	 * getConnectionInfo.
	 */
	private ConnectionInfo mConnectionInfo = new ConnectionInfo();

	public ThirdPartyDatabase(Connection connection) throws CacheException
	{
		super(connection, connection);
	}

	protected void onInitDatabase(Connection con) throws CacheException
	{
		// The adapter gets this database's ConnectionInfo, so it and the row conversion in
		// getResultSetIterator read the same settings.
		mAdapter = new ThirdPartyDBAdapter(con, mConnectionInfo);
		mProcess = "0";
	}

	protected void onClose()
	{
	}

	public ConnectionInfo getConnectionInfo()
	{
		return mConnectionInfo;
	}

	/** 1 while a transaction is open (auto-commit off), else 0. */
	public int transactionLevel(boolean queryServer) throws CacheException
	{
		try
		{
			// Auto-commit on means no open transaction (0); off means one is open (1). Nesting is
			// not counted, so the result is only ever 0 or 1.
			return myConnection().getAutoCommit() ? 0 : 1;
		}
		catch (SQLException x)
		{
			throw new CacheException(x, "Failed to determine transaction level.");
		}
	}

	public SysDatabase getReadOnlyDatabase() throws CacheException
	{
		// Always throws, because a read-only database exists only with an object server behind it.
		throw new CacheException("A read-only database needs a connection to the object server.");
	}

	protected Iterator getResultSetIterator(ResultSet rs, TableBasedClass qcl, int idcol)
	{
		return new ResultSetIterator(rs, qcl, idcol)
		{
			protected Object getWire() throws SQLException
			{
				// Each row is turned into a list by the adapter's static helper, using this
				// database's connection info.
				return ThirdPartyDBAdapter.toList(mRS, mConnectionInfo);
			}
		};
	}

	protected TableBasedClass createQuickCacheClass(String name, boolean load) throws CacheException
	{
		return new TableBasedClass(this, myConnection(), name, false);
	}

	public TableBasedClass createQuickCacheClassByTable(String name, boolean load) throws CacheException
	{
		// Passes true, where createQuickCacheClass(String, boolean) passes false; the load
		// argument is not passed on in either.
		return new TableBasedClass(this, myConnection(), name, true);
	}

	/** Collections live in child tables of their own. */
	protected TableBasedClass createQuickCacheClass(ColumnBasedField field) throws CacheException
	{
		// The child table is built with the same true flag as createQuickCacheClassByTable.
		TableBasedClass cls = new TableBasedClass(this, myConnection(), field.getChildTableName(), true);
		// Recorded in mClassMap under the child table name, the same name the class was built
		// from.
		mClassMap.put(field.getChildTableName(), cls);
		return cls;
	}

	protected boolean commaSeparatedCollectionsInRS()
	{
		// Collection values come from their child tables, not as comma-separated text in the row.
		return false;
	}
}
