/*
 * Stand-in of the object database server's JDBC driver (package com.selberix.jdbc), which can't
 * be had: the row-level requests of the light database (QuickDatabase), done on the stand-in's H2
 * tables. Objects are rows of their class's table (package = schema with '_' for '.', class =
 * table, column ID), as for any other JDBC database, so the requests are those of the client's
 * ThirdPartyDBAdapter on the stand-in's own H2 connection. Replies are $List lists (SysListProxy).
 */
package com.selberix.jdbc;

import com.selberix.cache.jdbcutil.JDBCAdapter;
import com.selberix.cache.quick.TableBasedClass;
import com.selberix.cache.quick.ThirdPartyDBAdapter;
import com.selberix.objects.CacheException;

import java.io.InputStream;
import java.io.Reader;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;

public class QuickStatement
{
	/** Marks a value that was not changed and is not written. */
	public static final Object UNCHANGED_OBJECT = new Object()
	{
		public String toString()
		{
			return "<unchanged>";
		}
	};

	private Connection mConnection;
	private ConnectionInfo mInfo;
	private ThirdPartyDBAdapter mRows;
	private PreparedStatement mQuery;
	private ResultSet mResult;
	private int mQueryType;
	private String mQueryClass;

	/** con: the stand-in's H2 connection. */
	public QuickStatement(Connection con, ConnectionInfo info)
	{
		mConnection = con;
		mInfo = info;
		mRows = new ThirdPartyDBAdapter(con, info);
	}

	private static SQLException failed(CacheException x)
	{
		SQLException s = new SQLException(x.getMessage());
		s.initCause(x);
		return s;
	}

	/**
	 * Runs a query of objects (type 3: cls and a condition, 2: an SQL SELECT whose rows hold the
	 * ID column, 1: a class query by name) and returns the first fetch objects, each as its class
	 * name, its count of items and its row; later calls with a null text return the next ones.
	 * When there are no more, the reply is one undefined item. params: the count, then the
	 * arguments.
	 */
	public Object query(int type, String text, String cls, int fetch, Object params) throws SQLException
	{
		if (text != null)
		{
			close();
			String sql = text;
			if (type == 1)
				throw new SQLException("Class query " + text + " is unavailable on the stand-in of the object server");
			if (type == 3)
			{
				int dot = cls.lastIndexOf('.');
				TableBasedClass t = mRows.table(dot < 0 ? "SQLUser" : cls.substring(0, dot).replace('.', '_'), cls.substring(dot + 1));
				sql = "select " + t.getColumnsSQL() + " from " + t.getFullSQLTableNameQuoted()
					+ (text.trim().length() > 0 ? " where " + text : "");
			}
			mQuery = mConnection.prepareStatement(sql);
			SysListProxy.rewind(params);
			int n = SysListProxy.getInteger(params);
			for (int i = 1; i <= n; i++)
			{
				Object arg = SysListProxy.getObject(params);
				if (arg == null)
					mQuery.setNull(i, Types.VARCHAR);
				else
					mQuery.setObject(i, arg);
			}
			mResult = mQuery.executeQuery();
			mQueryType = type;
			mQueryClass = cls;
		}
		Object wire = SysListProxy.createSysList(mInfo);
		int count = 0;
		while (count < fetch && mResult != null && mResult.next())
		{
			Object row;
			String cname = mQueryClass;
			if (mQueryType == 3)
				row = ThirdPartyDBAdapter.toList(mResult, mInfo);
			else
			{
				ResultSetMetaData md = mResult.getMetaData();
				int idcol = 0;
				for (int i = 1; i <= md.getColumnCount() && idcol == 0; i++)
					if ("ID".equalsIgnoreCase(md.getColumnLabel(i)))
						idcol = i;
				if (idcol == 0)
					throw new SQLException("The query of objects returns no ID column");
				String schema = md.getSchemaName(idcol);
				String table = md.getTableName(idcol);
				row = mRows.row(schema, table, mResult.getObject(idcol));
				cname = schema.replace('_', '.') + "." + table;
			}
			SysListProxy.setString(wire, cname);
			SysListProxy.setInteger(wire, SysListProxy.countItems(row));
			SysListProxy.concatenate(wire, row);
			count++;
		}
		if (count == 0)
		{
			close();
			SysListProxy.setUndefined(wire);
		}
		SysListProxy.rewind(wire);
		return wire;
	}

	/** The row of that id (its columns for get), or null. */
	public Object load(String schema, String table, Object id, int lock) throws SQLException
	{
		return mRows.row(schema, table, id);
	}

	public Object loadByPk(String schema, String table, Object keyList, int lock) throws SQLException
	{
		Object id = mRows.findId(schema, table, null, keyList);
		return id == null ? null : mRows.row(schema, table, id);
	}

	public Object findRowIdByPrimaryKey(String schema, String table, Object keyList, int idType) throws SQLException
	{
		return mRows.findId(schema, table, null, keyList);
	}

	public Object findRowIdByConstraint(String schema, String table, String sqlName, Object keyList, int idType) throws SQLException
	{
		return mRows.findId(schema, table, sqlName, keyList);
	}

	/** list: the count, then the ids; the rows found, one after the other. */
	public Object bulkLoad(String schema, String table, Object list, int lock) throws SQLException
	{
		return mRows.rows(schema, table, list);
	}

	/** values: the count, then the values of the columns after ID; returns the new id. */
	public Object create(String schema, String table, int idType, Object values, int lock) throws SQLException
	{
		SysListProxy.rewind(values);
		return mRows.insert(schema, table, values);
	}

	public void store(String schema, String table, Object id, Object values, int lock) throws SQLException
	{
		SysListProxy.rewind(values);
		mRows.update(schema, table, id, values);
	}

	public void remove(String schema, String table, Object id, int lock) throws SQLException
	{
		mRows.delete(schema, table, id);
	}

	public void removeByPk(String schema, String table, Object keyList, int lock) throws SQLException
	{
		Object id = mRows.findId(schema, table, null, keyList);
		if (id == null)
			throw new SQLException("No row with primary key " + keyList + " in " + schema + "." + table, "02000");
		mRows.delete(schema, table, id);
	}

	/** list: the count, then the values of each object; returns the new ids. */
	public Object bulkCreate(String schema, String table, int idType, Object list, int lock) throws SQLException
	{
		Object ids = SysListProxy.createSysList(mInfo);
		SysListProxy.rewind(list);
		int n = SysListProxy.getInteger(list);
		for (int i = 0; i < n; i++)
			SysListProxy.setObject(ids, mRows.insert(schema, table, list));
		SysListProxy.rewind(ids);
		return ids;
	}

	/** list: the count, then each object's id and values; returns the ids stored. */
	public Object bulkStore(String schema, String table, Object list, int lock) throws SQLException
	{
		Object ids = SysListProxy.createSysList(mInfo);
		SysListProxy.rewind(list);
		int n = SysListProxy.getInteger(list);
		for (int i = 0; i < n; i++)
		{
			Object id = SysListProxy.getObject(list);
			mRows.update(schema, table, id, list);
			SysListProxy.setObject(ids, id);
		}
		SysListProxy.rewind(ids);
		return ids;
	}

	/**
	 * list: the count, then each object's primary key (a list) and values: the row with that key
	 * is updated, or created. Returns the ids, each after an undefined item unless ID is INTEGER.
	 */
	public Object bulkSaveByPK(String schema, String table, Object list, int lock) throws SQLException
	{
		boolean systemId = mRows.table(schema, table).getIdField().getJDBCType() == Types.INTEGER;
		Object ids = SysListProxy.createSysList(mInfo);
		SysListProxy.rewind(list);
		int n = SysListProxy.getInteger(list);
		for (int i = 0; i < n; i++)
		{
			Object id = mRows.findId(schema, table, null, SysListProxy.getSysList(list));
			if (id == null)
				id = mRows.insert(schema, table, list);
			else
				mRows.update(schema, table, id, list);
			if (!systemId)
				SysListProxy.setUndefined(ids);
			SysListProxy.setObject(ids, id);
		}
		SysListProxy.rewind(ids);
		return ids;
	}

	/** row: the count, then the key and the element; returns the new row's id. */
	public Object childTableRowInsert(String schema, String table, int keyType, Object parentId, Object row, int lock) throws SQLException
	{
		return mRows.insertChild(schema, table, parentId, row);
	}

	public void removeChildTable(String schema, String table, Object parentId, int lock) throws SQLException
	{
		mRows.deleteChildren(schema, table, parentId);
	}

	public ArrayList getListOfSerialsAsChildTable(String schema, String table, Object parentId, int idType, int nolock) throws SQLException
	{
		return new ArrayList(mRows.children(schema, table, parentId, 8704).values());
	}

	public ArrayList getListOfDatatypesAsChildTable(String schema, String table, Object parentId, int idType, int valueType, int nolock) throws SQLException
	{
		return new ArrayList(mRows.children(schema, table, parentId, 256).values());
	}

	public ArrayList getListOfReferencesAsChildTable(String schema, String table, Object parentId, int idType, int valueType, int nolock) throws SQLException
	{
		return new ArrayList(mRows.children(schema, table, parentId, 4608).values());
	}

	public HashMap getArrayOfSerialsAsChildTable(String schema, String table, Object parentId, int idType, int keyType, int nolock) throws SQLException
	{
		return new HashMap(mRows.children(schema, table, parentId, 8704));
	}

	public HashMap getArrayOfDatatypesAsChildTable(String schema, String table, Object parentId, int idType, int keyType, int valueType, int nolock) throws SQLException
	{
		return new HashMap(mRows.children(schema, table, parentId, 256));
	}

	public HashMap getArrayOfReferencesAsChildTable(String schema, String table, Object parentId, int idType, int keyType, int valueType, int nolock) throws SQLException
	{
		return new HashMap(mRows.children(schema, table, parentId, 4608));
	}

	public Object wrapBinaryStream(InputStream is)
	{
		return is;
	}

	public Object wrapReader(Reader r)
	{
		return r;
	}

	/** The content of a wrapped stream, as a column value. */
	public Object setStream(Object wrapped) throws SQLException
	{
		try
		{
			return mRows.wrapBinaryStream((InputStream)wrapped, null);
		}
		catch (CacheException x)
		{
			throw failed(x);
		}
	}

	public Object setReader(Object wrapped) throws SQLException
	{
		try
		{
			return mRows.wrapCharacterStream((Reader)wrapped, null);
		}
		catch (CacheException x)
		{
			throw failed(x);
		}
	}

	/** A stream over a stream column's value. */
	public InputStream getBinaryStream(Object value)
	{
		return mRows.getBinaryStream(value);
	}

	public Reader getReader(Object value)
	{
		return mRows.getReader(value);
	}

	/** Ends the running query. */
	public void close() throws SQLException
	{
		if (mQuery != null)
			mQuery.close();
		mQuery = null;
		mResult = null;
	}

	/**
	 * Records for a bulk insert: each record is the count of its values, then the values; made up
	 * with flushRecord and sent with execute.
	 */
	public static class Batch
	{
		public Object list;
		private int mCount;

		public Batch(ConnectionInfo info)
		{
			list = SysListProxy.createSysList(info);
		}

		public void flushRecord()
		{
			mCount++;
		}

		/** Creates the rows of the batch's records in the table; returns their ids. */
		public static Object execute(String schema, String table, int rowIdType, Object batch, Connection con, int nolock) throws SQLException
		{
			Batch b = (Batch)batch;
			CacheConnection c;
			try
			{
				c = JDBCAdapter.getCacheConnection(con);
			}
			catch (CacheException x)
			{
				throw failed(x);
			}
			Object wire = SysListProxy.createSysList(c.getConnectionInfo());
			SysListProxy.setInteger(wire, b.mCount);
			SysListProxy.concatenate(wire, b.list);
			QuickStatement qs = c.createQuickStatement();
			try
			{
				return qs.bulkCreate(schema, table, rowIdType, wire, nolock);
			}
			finally
			{
				qs.close();
			}
		}
	}
}
