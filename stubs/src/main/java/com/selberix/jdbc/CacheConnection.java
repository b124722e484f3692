/*
 * Stand-in of the object database server's JDBC driver (package com.selberix.jdbc), which can't
 * be had: a connection to one namespace of the stand-in server. The namespace is an H2 database
 * (see CacheDriver); SQL is handed on to it unchanged. Each connection is one server job, with
 * its own job id; the binding's messages on it are answered by CustomMsgDBAdapter. Its metadata
 * names the product "Cache" in version SERVER_VERSION. The catalog call
 * { call %Library.SQLCatalog_SQLFields(?) } (a table's fields, column FIELD_NAME) reads H2's own
 * metadata.
 */
package com.selberix.jdbc;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.Array;
import java.sql.Blob;
import java.sql.CallableStatement;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.NClob;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLClientInfoException;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.SQLXML;
import java.sql.Savepoint;
import java.sql.Statement;
import java.sql.Struct;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Wraps one H2 connection: plain calls go straight to it, while statements, their result sets and
 * the metadata come back as dynamic proxies that forward each call to the H2 object apart from the
 * few they answer themselves, such as getConnection giving this wrapper. A close runs only once;
 * the flag is set before the databases are told, so a database that calls close again from
 * onConnectionClosed returns at once, and they are told from a copy so they can unregister
 * meanwhile.
 */
public class CacheConnection implements Connection
{
	/** The server version the stand-in answers as (the object version "YYYY.m.b.b"). */
	public static final String SERVER_VERSION = "2014.1.0.0";

	private static final AtomicInteger JOBS = new AtomicInteger();

	private final Connection mDb;
	private final String mURL;
	private final String mNamespace;
	private final String mJobId;
	private final ConnectionInfo mInfo = new ConnectionInfo(true, true, null);
	private final Registry mRegistry = new Registry();
	private boolean mClosing;

	/**
	 * The databases of the client library bound to this connection; they are told when it closes.
	 */
	public static class Registry
	{
		private final List mDatabases = new ArrayList();

		public synchronized void register(ObjectFactory db)
		{
			mDatabases.add(db);
		}

		public synchronized void unregister(ObjectFactory db)
		{
			mDatabases.remove(db);
		}

		synchronized List copy()
		{
			return new ArrayList(mDatabases);
		}
	}

	CacheConnection(String url, String namespace, Connection db)
	{
		mURL = url;
		mNamespace = namespace;
		mDb = db;
		// Job ids count up from 1 across every connection made through this class, so two JVMs
		// sharing one namespace can give out the same id, unlike server jobs.
		mJobId = String.valueOf(JOBS.incrementAndGet());
	}

	public String getNamespace()
	{
		return mNamespace;
	}

	public String getCacheJobID() throws SQLException
	{
		if (mDb.isClosed())
			throw new SQLException("Connection is closed");
		return mJobId;
	}

	public ConnectionInfo getConnectionInfo()
	{
		return mInfo;
	}

	/** Character set of the server for 8-bit strings. */
	public String getServerLocale()
	{
		return "ISO-8859-1";
	}

	/** Version of the protocol the stand-in speaks (41 and later report transaction state). */
	public int getProtocolVersion()
	{
		return 41;
	}

	public boolean inTransaction() throws SQLException
	{
		return !mDb.getAutoCommit();
	}

	/** The row-level requests of the light database on this namespace. */
	public QuickStatement createQuickStatement() throws SQLException
	{
		return new QuickStatement(mDb, mInfo);
	}

	public Registry registerDatabase()
	{
		return mRegistry;
	}

	/**
	 * The registered databases are told first (they may still talk to the server), then the H2
	 * connection is closed.
	 */
	public void close() throws SQLException
	{
		synchronized (this)
		{
			if (mClosing)
				return;
			mClosing = true;
		}
		for (Iterator it = mRegistry.copy().iterator(); it.hasNext(); )
			((ObjectFactory)it.next()).onConnectionClosed();
		// JDBC leaves an open transaction at close to the driver; this stub rolls it back rather
		// than committing it.
		if (!mDb.getAutoCommit())
			mDb.rollback();
		mDb.close();
	}

	public String toString()
	{
		return "CacheConnection[" + mURL + ", job " + mJobId + "]";
	}

	// ---- statements: their result sets are CacheResultSets

	public Statement createStatement() throws SQLException
	{
		return (Statement)wrap(mDb.createStatement(), new Class[] { Statement.class });
	}

	public Statement createStatement(int type, int concurrency) throws SQLException
	{
		return (Statement)wrap(mDb.createStatement(type, concurrency), new Class[] { Statement.class });
	}

	public Statement createStatement(int type, int concurrency, int holdability) throws SQLException
	{
		return (Statement)wrap(mDb.createStatement(type, concurrency, holdability), new Class[] { Statement.class });
	}

	public PreparedStatement prepareStatement(String sql) throws SQLException
	{
		return prepared(mDb.prepareStatement(sql));
	}

	public PreparedStatement prepareStatement(String sql, int keys) throws SQLException
	{
		return prepared(mDb.prepareStatement(sql, keys));
	}

	public PreparedStatement prepareStatement(String sql, int[] columns) throws SQLException
	{
		return prepared(mDb.prepareStatement(sql, columns));
	}

	public PreparedStatement prepareStatement(String sql, String[] columns) throws SQLException
	{
		return prepared(mDb.prepareStatement(sql, columns));
	}

	public PreparedStatement prepareStatement(String sql, int type, int concurrency) throws SQLException
	{
		return prepared(mDb.prepareStatement(sql, type, concurrency));
	}

	public PreparedStatement prepareStatement(String sql, int type, int concurrency, int holdability) throws SQLException
	{
		return prepared(mDb.prepareStatement(sql, type, concurrency, holdability));
	}

	/** The server's catalog query of a table's fields is answered from H2's metadata. */
	public CallableStatement prepareCall(String sql) throws SQLException
	{
		// Only this one-argument prepareCall rewrites the catalog call; the query matches a name
		// given as SCHEMA.TABLE in any schema, or a bare TABLE in the current schema, ignoring
		// case, so 'sqluser.person' finds the fields of SQLUSER.PERSON.
		if (sql.replace(" ", "").equalsIgnoreCase("{call%Library.SQLCatalog_SQLFields(?)}"))
			sql = "SELECT COLUMN_NAME FIELD_NAME FROM INFORMATION_SCHEMA.COLUMNS WHERE UPPER(?) IN (UPPER(TABLE_SCHEMA || '.' || TABLE_NAME),"
				+ " CASE WHEN TABLE_SCHEMA = CURRENT_SCHEMA THEN UPPER(TABLE_NAME) END) ORDER BY ORDINAL_POSITION";
		return called(mDb.prepareCall(sql));
	}

	public CallableStatement prepareCall(String sql, int type, int concurrency) throws SQLException
	{
		return called(mDb.prepareCall(sql, type, concurrency));
	}

	public CallableStatement prepareCall(String sql, int type, int concurrency, int holdability) throws SQLException
	{
		return called(mDb.prepareCall(sql, type, concurrency, holdability));
	}

	private PreparedStatement prepared(PreparedStatement ps)
	{
		return (PreparedStatement)wrap(ps, new Class[] { CachePreparedStatement.class });
	}

	private CallableStatement called(CallableStatement cs)
	{
		return (CallableStatement)wrap(cs, new Class[] { CallableStatement.class, CachePreparedStatement.class });
	}

	private Object wrap(Object target, Class[] types)
	{
		return Proxy.newProxyInstance(CacheConnection.class.getClassLoader(), types, new Wrapper(target, null));
	}

	/**
	 * Hands every call to the H2 object; statements answer getConnection with this connection and
	 * give their result sets as CacheResultSets; setDefault leaves a parameter null.
	 */
	private class Wrapper implements InvocationHandler
	{
		private final Object mTarget;
		private final Object mStatement;

		Wrapper(Object target, Object statement)
		{
			mTarget = target;
			mStatement = statement;
		}

		public Object invoke(Object proxy, Method m, Object[] args) throws Throwable
		{
			String name = m.getName();
			if (name.equals("getConnection") && m.getParameterTypes().length == 0)
				return CacheConnection.this;
			if (name.equals("getStatement") && mStatement != null)
				return mStatement;
			if (name.equals("getWire"))
				return com.selberix.cache.quick.ThirdPartyDBAdapter.toList((ResultSet)mTarget, mInfo);
			if (name.equals("setDefault"))
			{
				((PreparedStatement)mTarget).setNull(((Integer)args[0]).intValue(), Types.NULL);
				return null;
			}
			Object ret;
			try
			{
				ret = m.invoke(mTarget, args);
			}
			catch (InvocationTargetException x)
			{
				throw x.getCause();
			}
			if (ret instanceof ResultSet && !(ret instanceof CacheResultSet))
				ret = Proxy.newProxyInstance(CacheConnection.class.getClassLoader(),
					new Class[] { CacheResultSet.class }, new Wrapper(ret, proxy));
			return ret;
		}
	}

	// ---- the rest as H2 does it

	public DatabaseMetaData getMetaData() throws SQLException
	{
		final DatabaseMetaData md = mDb.getMetaData();
		return (DatabaseMetaData)Proxy.newProxyInstance(CacheConnection.class.getClassLoader(),
			new Class[] { DatabaseMetaData.class }, new InvocationHandler()
			{
				public Object invoke(Object proxy, Method m, Object[] args) throws Throwable
				{
					if (m.getName().equals("getURL"))
						return mURL;
					if (m.getName().equals("getDatabaseProductName"))
						return "Cache";
					if (m.getName().equals("getDatabaseProductVersion"))
						return SERVER_VERSION;
					if (m.getName().equals("getConnection"))
						return CacheConnection.this;
					try
					{
						return m.invoke(md, args);
					}
					catch (InvocationTargetException x)
					{
						throw x.getCause();
					}
				}
			});
	}

	public String nativeSQL(String sql) throws SQLException { return mDb.nativeSQL(sql); }
	public void setAutoCommit(boolean autoCommit) throws SQLException { mDb.setAutoCommit(autoCommit); }
	public boolean getAutoCommit() throws SQLException { return mDb.getAutoCommit(); }
	public void commit() throws SQLException { mDb.commit(); }
	public void rollback() throws SQLException { mDb.rollback(); }
	public boolean isClosed() throws SQLException { return mDb.isClosed(); }
	public void setReadOnly(boolean readOnly) throws SQLException { mDb.setReadOnly(readOnly); }
	public boolean isReadOnly() throws SQLException { return mDb.isReadOnly(); }
	public void setCatalog(String catalog) throws SQLException { mDb.setCatalog(catalog); }
	public String getCatalog() throws SQLException { return mDb.getCatalog(); }
	public void setTransactionIsolation(int level) throws SQLException { mDb.setTransactionIsolation(level); }
	public int getTransactionIsolation() throws SQLException { return mDb.getTransactionIsolation(); }
	public SQLWarning getWarnings() throws SQLException { return mDb.getWarnings(); }
	public void clearWarnings() throws SQLException { mDb.clearWarnings(); }
	public Map getTypeMap() throws SQLException { return mDb.getTypeMap(); }
	public void setTypeMap(Map map) throws SQLException { mDb.setTypeMap(map); }
	public void setHoldability(int holdability) throws SQLException { mDb.setHoldability(holdability); }
	public int getHoldability() throws SQLException { return mDb.getHoldability(); }
	public Savepoint setSavepoint() throws SQLException { return mDb.setSavepoint(); }
	public Savepoint setSavepoint(String name) throws SQLException { return mDb.setSavepoint(name); }
	public void rollback(Savepoint savepoint) throws SQLException { mDb.rollback(savepoint); }
	public void releaseSavepoint(Savepoint savepoint) throws SQLException { mDb.releaseSavepoint(savepoint); }
	public Clob createClob() throws SQLException { return mDb.createClob(); }
	public Blob createBlob() throws SQLException { return mDb.createBlob(); }
	public NClob createNClob() throws SQLException { return mDb.createNClob(); }
	public SQLXML createSQLXML() throws SQLException { return mDb.createSQLXML(); }
	public boolean isValid(int timeout) throws SQLException { return mDb.isValid(timeout); }
	public void setClientInfo(String name, String value) throws SQLClientInfoException { mDb.setClientInfo(name, value); }
	public void setClientInfo(Properties properties) throws SQLClientInfoException { mDb.setClientInfo(properties); }
	public String getClientInfo(String name) throws SQLException { return mDb.getClientInfo(name); }
	public Properties getClientInfo() throws SQLException { return mDb.getClientInfo(); }
	public Array createArrayOf(String typeName, Object[] elements) throws SQLException { return mDb.createArrayOf(typeName, elements); }
	public Struct createStruct(String typeName, Object[] attributes) throws SQLException { return mDb.createStruct(typeName, attributes); }
	public void setSchema(String schema) throws SQLException { mDb.setSchema(schema); }
	public String getSchema() throws SQLException { return mDb.getSchema(); }
	public void abort(Executor executor) throws SQLException { mDb.abort(executor); }
	public void setNetworkTimeout(Executor executor, int ms) throws SQLException { mDb.setNetworkTimeout(executor, ms); }
	public int getNetworkTimeout() throws SQLException { return mDb.getNetworkTimeout(); }
	public Object unwrap(Class iface) throws SQLException { return iface.isInstance(this) ? this : mDb.unwrap(iface); }
	public boolean isWrapperFor(Class iface) throws SQLException { return iface.isInstance(this) || mDb.isWrapperFor(iface); }
}
