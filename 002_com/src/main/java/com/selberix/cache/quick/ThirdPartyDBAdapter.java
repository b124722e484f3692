/*
 * Carries out the light database's row requests with plain SQL over one JDBC connection. The first
 * group of methods builds the SQL from a table's TableBasedClass, which is read once per schema
 * and table and then cached, and turns result rows into lists. The requests further down wrap
 * those methods: each one times the call, adds the time to the shared profile counters and turns
 * an SQLException into a CacheServerException. Value lists are read in order from their current
 * position, a count first and then that many values, so any rewind has to happen before they are
 * read.
 */
package com.selberix.cache.quick;

import com.selberix.jdbc.ConnectionInfo;
import com.selberix.jdbc.SysListProxy;
import com.selberix.objects.CacheException;
import com.selberix.objects.CacheServerException;
import com.selberix.objects.CandidateKey;
import com.selberix.objects.reflect.CacheField;
import com.selberix.objects.reflect.CandidateKeyInfo;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The row-level requests of the light database done with plain SQL over a JDBC connection, for
 * databases other than the object server (ThirdPartyDatabase). A table is described by a
 * TableBasedClass (ID first, then the other columns). Rows numbered by the table itself (an
 * identity ID) get their id from it, the others the highest id plus 1. A child table row holds
 * the parent's id in the column after ID, then the element's key and the element. Locks are left
 * to the database's own transactions.
 */
public class ThirdPartyDBAdapter implements DBAdapter
{
	private Connection mConnection;
	private ConnectionInfo mInfo;
	/**
	 * Keyed "schema.table". table() fills it and nothing shown here removes entries, so each
	 * table's columns are read once for the life of this adapter.
	 */
	private Map mTables = new HashMap();
	/**
	 * Profiling is on from the start; done() adds to the counters only while it is on.
	 */
	private boolean mProfile = true;
	private int mCalls;
	/**
	 * Total milliseconds of the requests that succeeded, summed by done().
	 */
	private long mTime;

	public ThirdPartyDBAdapter(Connection con, ConnectionInfo info)
	{
		mConnection = con;
		mInfo = info;
	}

	// ---- rows, in SQL terms

	/** The description of a table, read once. */
	public synchronized TableBasedClass table(String schema, String table) throws SQLException
	{
		String key = schema + "." + table;
		TableBasedClass t = (TableBasedClass)mTables.get(key);
		if (t == null)
		{
			try
			{
				// The database passed is null, so the constructor registers the class with no
				// light database; byTable makes the name come from the table.
				t = new TableBasedClass(null, mConnection, key, true);
			}
			catch (CacheException x)
			{
				// 42S02 is the standard SQLState for a table that does not exist.
				throw new SQLException(x.getMessage(), "42S02");
			}
			mTables.put(key, t);
		}
		return t;
	}

	/** The row of that id as a list, or null. */
	public Object row(String schema, String table, Object id) throws SQLException
	{
		TableBasedClass t = table(schema, table);
		// getColumnsSQL ends with ",NULL" for a table with an ID column, so the row list ends with
		// a null class name. Column 0 is ID because ID is put first.
		PreparedStatement ps = mConnection.prepareStatement("select " + t.getColumnsSQL() + " from "
			+ t.getFullSQLTableNameQuoted() + " where " + column(t, 0) + "=?");
		try
		{
			ps.setObject(1, id);
			ResultSet rs = ps.executeQuery();
			return rs.next() ? toList(rs, mInfo) : null;
		}
		finally
		{
			ps.close();
		}
	}

	/** ids: the count, then the ids; the rows that exist, one after the other. */
	public Object rows(String schema, String table, Object ids) throws SQLException
	{
		Object list = SysListProxy.createSysList(mInfo);
		SysListProxy.rewind(ids);
		// Example: the list (2, 7, 9) asks for rows 7 and 9. A missing row is skipped, so the
		// result can hold fewer rows than asked for.
		int n = SysListProxy.getInteger(ids);
		for (int i = 0; i < n; i++)
		{
			Object row = row(schema, table, SysListProxy.getObject(ids));
			if (row != null)
				SysListProxy.concatenate(list, row);
		}
		SysListProxy.rewind(list);
		return list;
	}

	/** The id of the row with these key values, or null; keyName null is the primary key. */
	public Object findId(String schema, String table, String keyName, Object keyList) throws SQLException
	{
		TableBasedClass t = table(schema, table);
		// A null key name means the primary key. That key is null when no unique index has exactly
		// the primary key's columns.
		CandidateKeyInfo key = keyName == null ? t.getBestCandidateKey()
			: t.createKey(keyName) == null ? null : t.createKey(keyName).getMetadata();
		if (key == null)
			throw new SQLException("Table " + t.getFullSQLTableName() + " has no key " + (keyName == null ? "(primary)" : keyName));
		String[] cols;
		try
		{
			// The names are comma-joined in index order, as readKeys stored them.
			cols = key.getColumnNames().split(",");
		}
		catch (CacheException x)
		{
			throw new SQLException(x.getMessage());
		}
		StringBuffer sql = new StringBuffer("select " + column(t, 0) + " from " + t.getFullSQLTableNameQuoted() + " where ");
		for (int i = 0; i < cols.length; i++)
			sql.append(i == 0 ? "" : " and ").append(TableBasedClass.quote(cols[i].trim())).append("=?");
		PreparedStatement ps = mConnection.prepareStatement(sql.toString());
		try
		{
			SysListProxy.rewind(keyList);
			// The key values are bound in list order, starting from the list's first item.
			for (int i = 0; i < cols.length; i++)
				ps.setObject(i + 1, SysListProxy.getObject(keyList));
			ResultSet rs = ps.executeQuery();
			// Only the first match is returned.
			return rs.next() ? rs.getObject(1) : null;
		}
		finally
		{
			ps.close();
		}
	}

	/** Inserts the values at the list's position (count, then values); returns the new id. */
	public Object insert(String schema, String table, Object values) throws SQLException
	{
		// Reads from the list's current position without a rewind; create() rewinds it first.
		return insert(table(schema, table), new Object[0], values(values));
	}

	public void update(String schema, String table, Object id, Object values) throws SQLException
	{
		TableBasedClass t = table(schema, table);
		Object[] v = values(values);
		if (v.length == 0)
			return;
		StringBuffer sql = new StringBuffer("update " + t.getFullSQLTableNameQuoted() + " set ");
		for (int i = 0; i < v.length; i++)
			sql.append(i == 0 ? "" : ",").append(column(t, i + 1)).append("=?");
		sql.append(" where ").append(column(t, 0)).append("=?");
		PreparedStatement ps = mConnection.prepareStatement(sql.toString());
		try
		{
			for (int i = 0; i < v.length; i++)
				bind(ps, i + 1, field(t, i + 1), v[i]);
			ps.setObject(v.length + 1, id);
			// A zero update count is reported with SQLState 02000, no data.
			if (ps.executeUpdate() == 0)
				throw new SQLException("No row with ID " + id + " in " + t.getFullSQLTableName(), "02000");
		}
		finally
		{
			ps.close();
		}
	}

	public void delete(String schema, String table, Object id) throws SQLException
	{
		TableBasedClass t = table(schema, table);
		PreparedStatement ps = mConnection.prepareStatement("delete from " + t.getFullSQLTableNameQuoted()
			+ " where " + column(t, 0) + "=?");
		try
		{
			ps.setObject(1, id);
			if (ps.executeUpdate() == 0)
				throw new SQLException("No row with ID " + id + " in " + t.getFullSQLTableName(), "02000");
		}
		finally
		{
			ps.close();
		}
	}

	/** Inserts a row of a child table: the parent's id, then the values (count, then values). */
	public Object insertChild(String schema, String table, Object parentId, Object values) throws SQLException
	{
		SysListProxy.rewind(values);
		// The parent id fills column 1 and the values follow from column 2, matching the layout of
		// a child table row.
		return insert(table(schema, table), new Object[] { parentId }, values(values));
	}

	public void deleteChildren(String schema, String table, Object parentId) throws SQLException
	{
		TableBasedClass t = table(schema, table);
		PreparedStatement ps = mConnection.prepareStatement("delete from " + t.getFullSQLTableNameQuoted()
			+ " where " + column(t, 1) + "=?");
		try
		{
			ps.setObject(1, parentId);
			ps.executeUpdate();
		}
		finally
		{
			ps.close();
		}
	}

	/**
	 * Key to element of the parent's rows of a child table, by key; type 8704 (serial elements)
	 * gives each element as a list, 256 (datatypes) and 4608 (references: ids) as stored.
	 */
	public Map children(String schema, String table, Object parentId, int type) throws SQLException
	{
		TableBasedClass t = table(schema, table);
		// Column 2 is the key and column 3 the element. Ordering by key, together with the
		// LinkedHashMap, keeps the map in key order.
		PreparedStatement ps = mConnection.prepareStatement("select " + column(t, 2) + "," + column(t, 3) + " from "
			+ t.getFullSQLTableNameQuoted() + " where " + column(t, 1) + "=? order by " + column(t, 2));
		try
		{
			ps.setObject(1, parentId);
			ResultSet rs = ps.executeQuery();
			Map m = new LinkedHashMap();
			while (rs.next())
			{
				Object v = value(rs.getObject(2));
				if (type == 8704 && v != null)
					v = SysListProxy.createSysList(v instanceof byte[] ? (byte[])v : v.toString().getBytes(StandardCharsets.ISO_8859_1), mInfo);
				// With a repeated key the later row replaces the value, and the key keeps its
				// first position.
				m.put(value(rs.getObject(1)), v);
			}
			return m;
		}
		finally
		{
			ps.close();
		}
	}

	/** The current row of a result set as a list of its columns. */
	public static Object toList(ResultSet rs, ConnectionInfo info) throws SQLException
	{
		Object list = SysListProxy.createSysList(info);
		ResultSetMetaData md = rs.getMetaData();
		for (int i = 1; i <= md.getColumnCount(); i++)
			SysListProxy.setObject(list, value(rs.getObject(i)));
		SysListProxy.rewind(list);
		return list;
	}

	/** A column value as a list item takes it: large objects read out, other types as text. */
	private static Object value(Object o) throws SQLException
	{
		// The whole large object is read out, with its length cast to int.
		if (o instanceof Blob)
			return ((Blob)o).getBytes(1, (int)((Blob)o).length());
		if (o instanceof Clob)
			return ((Clob)o).getSubString(1, (int)((Clob)o).length());
		if (o == null || o instanceof String || o instanceof Number || o instanceof Boolean || o instanceof byte[]
			|| o instanceof java.util.Date)
			return o;
		// Numbers, Booleans, byte arrays and java.util.Date values (java.sql.Timestamp among them)
		// pass unchanged; any other type becomes its text.
		return o.toString();
	}

	/** The count at the list's position, then that many values. */
	private static Object[] values(Object list) throws SQLException
	{
		// Reads the count and values at the list's current position, so the caller places or
		// rewinds the list first.
		Object[] v = new Object[SysListProxy.getInteger(list)];
		for (int i = 0; i < v.length; i++)
			v[i] = SysListProxy.getObject(list);
		return v;
	}

	private static ColumnBasedField field(TableBasedClass t, int i) throws SQLException
	{
		// Index i of this array is column i, with ID at 0; an index past the last column fails
		// instead of reading out of bounds.
		CacheField[] f = t.getAllSettableFieldsArray();
		if (i >= f.length)
			throw new SQLException("Table " + t.getFullSQLTableName() + " has only " + f.length + " columns");
		return (ColumnBasedField)f[i];
	}

	private static String column(TableBasedClass t, int i) throws SQLException
	{
		return TableBasedClass.quote(field(t, i).getName());
	}

	/** head: the values of the columns after ID, then v. */
	private Object insert(TableBasedClass t, Object[] head, Object[] v) throws SQLException
	{
		// When the table does not number its rows, the id is the highest id plus 1, found before
		// the insert. Example: ids 3 and 8 give 9, and an empty table gives coalesce(null,0)+1 =
		// 1.
		Object id = null;
		boolean generated = t.isIdGenerated();
		if (!generated)
		{
			Statement st = mConnection.createStatement();
			try
			{
				ResultSet rs = st.executeQuery("select coalesce(max(" + column(t, 0) + "),0)+1 from " + t.getFullSQLTableNameQuoted());
				rs.next();
				id = rs.getObject(1);
			}
			finally
			{
				st.close();
			}
		}
		int n = head.length + v.length;
		StringBuffer sql = new StringBuffer("insert into " + t.getFullSQLTableNameQuoted() + "(");
		StringBuffer marks = new StringBuffer();
		if (!generated)
		{
			// Example: no identity, a parent id as head and 2 values give insert into
			// T("ID","c1","c2","c3") values (?,?,?,?). With an identity ID the ID column is left
			// out.
			sql.append(column(t, 0)).append(n > 0 ? "," : "");
			marks.append(n > 0 ? "?," : "?");
		}
		for (int i = 0; i < n; i++)
		{
			sql.append(i == 0 ? "" : ",").append(column(t, i + 1));
			marks.append(i == 0 ? "?" : ",?");
		}
		sql.append(") values (").append(marks).append(')');
		// Generated keys are asked for only when the table makes the id itself.
		PreparedStatement ps = generated ? mConnection.prepareStatement(sql.toString(), Statement.RETURN_GENERATED_KEYS)
			: mConnection.prepareStatement(sql.toString());
		try
		{
			int p = 1;
			if (!generated)
				ps.setObject(p++, id);
			for (int i = 0; i < n; i++)
				bind(ps, p++, field(t, i + 1), i < head.length ? head[i] : v[i - head.length]);
			ps.executeUpdate();
			if (generated)
			{
				ResultSet rs = ps.getGeneratedKeys();
				rs.next();
				// The first generated key is the new row's id.
				id = rs.getObject(1);
			}
			return id;
		}
		finally
		{
			ps.close();
		}
	}

	/** A list item as the column's value: 8-bit strings and lists are bytes in binary columns. */
	private static void bind(PreparedStatement ps, int i, ColumnBasedField f, Object v) throws SQLException
	{
		int type = f.getJDBCType();
		boolean binary = type == Types.BLOB || type == Types.BINARY || type == Types.VARBINARY || type == Types.LONGVARBINARY;
		// Strings and numbers pass as they are; any other value is first turned into bytes by
		// getBinaryData.
		if (v != null && !(v instanceof String) && !(v instanceof Number))
			v = SysListProxy.getBinaryData(v);
		// Null is bound with the column's own JDBC type. Binary columns get bytes, bytes for a
		// text column become an ISO-8859-1 string, and anything else goes through setObject.
		if (v == null)
			ps.setNull(i, type);
		else if (binary)
			ps.setBytes(i, v instanceof byte[] ? (byte[])v : v.toString().getBytes(StandardCharsets.ISO_8859_1));
		else if (v instanceof byte[])
			ps.setString(i, new String((byte[])v, StandardCharsets.ISO_8859_1));
		else
			ps.setObject(i, v);
	}

	// ---- the light database's requests

	private void done(long t0)
	{
		// Only requests that succeed reach done(), so failed calls are neither counted nor timed.
		if (mProfile)
		{
			mCalls++;
			mTime += System.currentTimeMillis() - t0;
		}
	}

	private static CacheServerException failed(SQLException x, String what, String schema, String table)
	{
		return new CacheServerException(x, "Failed to " + what + " in table " + schema + "." + table);
	}

	private static String keyName(CandidateKey key)
	{
		// A primary key maps to null, and findId then uses the best candidate key.
		return key.isPrimaryKey() ? null : key.getSQLName();
	}

	public Object load(String schema, String table, Object id, int locktype, TableBasedClass cls) throws CacheException
	{
		long t0 = System.currentTimeMillis();
		try
		{
			Object row = row(schema, table, id);
			done(t0);
			return row;
		}
		catch (SQLException x)
		{
			throw failed(x, "fetch row with id " + id, schema, table);
		}
	}

	public Object loadByKey(String schema, String table, CandidateKey pk, int locktype, TableBasedClass cls) throws CacheException
	{
		if (pk.isIdKey())
			return load(schema, table, pk.toIdValue(), locktype, cls);
		Object id = existsForKey(schema, table, pk);
		return id == null ? null : load(schema, table, id, locktype, cls);
	}

	public Object existsForKey(String schema, String table, CandidateKey key) throws CacheException
	{
		long t0 = System.currentTimeMillis();
		try
		{
			Object id = findId(schema, table, keyName(key), key.toSysList());
			done(t0);
			return id;
		}
		catch (SQLException x)
		{
			throw failed(x, "find row with key " + key, schema, table);
		}
	}

	/** False when no row has that key. */
	public boolean deleteByKey(String schema, String table, CandidateKey pk, int locktype, TableBasedClass cls) throws CacheException
	{
		Object id = pk.isIdKey() ? pk.toIdValue() : existsForKey(schema, table, pk);
		// With an id key the load checks that the row exists; with any other key existsForKey has
		// already found one.
		if (id == null || pk.isIdKey() && load(schema, table, id, locktype, cls) == null)
			return false;
		remove(schema, table, id, locktype);
		return true;
	}

	public Object bulkLoad(String schema, String table, Object list, int locktype) throws CacheServerException
	{
		long t0 = System.currentTimeMillis();
		try
		{
			// The whole batch is counted as one call.
			Object rows = rows(schema, table, list);
			done(t0);
			return rows;
		}
		catch (SQLException x)
		{
			throw failed(x, "fetch rows", schema, table);
		}
	}

	public Object bulkCreate(String schema, String table, int rowIDType, Object objectRefs, int locktype) throws CacheException
	{
		long t0 = System.currentTimeMillis();
		try
		{
			Object ids = SysListProxy.createSysList(mInfo);
			SysListProxy.rewind(objectRefs);
			// The list holds the count of objects, then for each one a count and its values.
			// Example: (2, 1, "a", 1, "b") creates two rows.
			int n = SysListProxy.getInteger(objectRefs);
			for (int i = 0; i < n; i++)
				SysListProxy.setObject(ids, insert(table(schema, table), new Object[0], values(objectRefs)));
			SysListProxy.rewind(ids);
			done(t0);
			return ids;
		}
		catch (SQLException x)
		{
			throw failed(x, "create rows", schema, table);
		}
	}

	public void bulkStore(String schema, String table, Object objectRefs, int locktype) throws CacheException
	{
		long t0 = System.currentTimeMillis();
		try
		{
			SysListProxy.rewind(objectRefs);
			int n = SysListProxy.getInteger(objectRefs);
			// For each object the list holds its id, then a count and values; update reads those
			// values from the same list.
			for (int i = 0; i < n; i++)
				update(schema, table, SysListProxy.getObject(objectRefs), objectRefs);
			done(t0);
		}
		catch (SQLException x)
		{
			throw failed(x, "store rows", schema, table);
		}
	}

	public Object create(String schema, String table, int rowIDType, Object values, int locktype, TableBasedClass cls) throws CacheException
	{
		long t0 = System.currentTimeMillis();
		try
		{
			// Rewinds so that insert reads the count from the list's first item.
			SysListProxy.rewind(values);
			Object id = insert(schema, table, values);
			done(t0);
			return id;
		}
		catch (SQLException x)
		{
			throw failed(x, "create a row", schema, table);
		}
	}

	public void store(String schema, String table, Object rowID, Object values, int locktype, TableBasedClass cls) throws CacheException
	{
		long t0 = System.currentTimeMillis();
		try
		{
			SysListProxy.rewind(values);
			update(schema, table, rowID, values);
			done(t0);
		}
		catch (SQLException x)
		{
			throw failed(x, "update the row with id " + rowID, schema, table);
		}
	}

	public void remove(String schema, String table, Object rowID, int locktype) throws CacheException
	{
		long t0 = System.currentTimeMillis();
		try
		{
			delete(schema, table, rowID);
			done(t0);
		}
		catch (SQLException x)
		{
			throw failed(x, "delete the row with id " + rowID, schema, table);
		}
	}

	public Object childTableRowInsert(String schema, String table, int rowIDType, Object parentID, Object value, int locktype) throws CacheException
	{
		long t0 = System.currentTimeMillis();
		try
		{
			Object id = insertChild(schema, table, parentID, value);
			done(t0);
			return id;
		}
		catch (SQLException x)
		{
			throw failed(x, "insert a child row of " + parentID, schema, table);
		}
	}

	public void childTableRowRemove(String schema, String table, Object parentID, int locktype) throws CacheException
	{
		long t0 = System.currentTimeMillis();
		try
		{
			deleteChildren(schema, table, parentID);
			done(t0);
		}
		catch (SQLException x)
		{
			throw failed(x, "delete the child rows of " + parentID, schema, table);
		}
	}

	public ArrayList getListAsChildTable(String schema, String table, Object parentId, int idType, int valueType, int nolock, int type) throws CacheException
	{
		// The elements come in the map's key order.
		return new ArrayList(getArrayAsChildTable(schema, table, parentId, idType, valueType, nolock, type).values());
	}

	public HashMap getArrayAsChildTable(String schema, String table, Object parentId, int idType, int valueType, int nolock, int type) throws CacheException
	{
		long t0 = System.currentTimeMillis();
		try
		{
			Map m = children(schema, table, parentId, type);
			done(t0);
			// Copied into a LinkedHashMap to meet the HashMap return type while keeping the key
			// order.
			return new LinkedHashMap(m);
		}
		catch (SQLException x)
		{
			throw failed(x, "load the child rows of " + parentId, schema, table);
		}
	}

	/** The content as bytes. */
	public Object wrapBinaryStream(InputStream is, QuickCacheObject owner) throws CacheException
	{
		if (is == null)
			return null;
		try
		{
			ByteArrayOutputStream os = new ByteArrayOutputStream();
			byte[] b = new byte[8192];
			// Reads until read returns 0 or -1, keeping the whole content in memory.
			for (int n; (n = is.read(b)) > 0;)
				os.write(b, 0, n);
			return os.toByteArray();
		}
		catch (IOException x)
		{
			throw new CacheException(x, "Failed to read binary stream");
		}
	}

	/** The content as a String. */
	public Object wrapCharacterStream(Reader is, QuickCacheObject owner) throws CacheException
	{
		if (is == null)
			return null;
		try
		{
			StringWriter w = new StringWriter();
			char[] b = new char[8192];
			for (int n; (n = is.read(b)) > 0;)
				w.write(b, 0, n);
			return w.toString();
		}
		catch (IOException x)
		{
			throw new CacheException(x, "Failed to read character stream");
		}
	}

	public InputStream getBinaryStream(Object bstream)
	{
		if (bstream == null)
			return null;
		// A value that is not a byte array is turned into bytes with ISO-8859-1, one byte for each
		// char.
		return new ByteArrayInputStream(bstream instanceof byte[] ? (byte[])bstream : bstream.toString().getBytes(StandardCharsets.ISO_8859_1));
	}

	public Reader getReader(Object bstream)
	{
		if (bstream == null)
			return null;
		return new StringReader(bstream instanceof byte[] ? new String((byte[])bstream, StandardCharsets.ISO_8859_1) : bstream.toString());
	}

	public Connection getConnection()
	{
		return mConnection;
	}

	public void close(boolean closeConnection) throws CacheException
	{
		try
		{
			// With false the connection stays open for its other users.
			if (closeConnection)
				mConnection.close();
		}
		catch (SQLException x)
		{
			throw new CacheServerException(x, "Failed to close connection");
		}
	}

	public int countElements(String table, String condition) throws CacheException
	{
		String sql = "select count(*) from " + table;
		// The table and the condition go into the SQL as given, with no quoting.
		if (condition != null && condition.trim().length() > 0)
			sql += " where " + condition;
		try
		{
			Statement st = mConnection.createStatement();
			try
			{
				ResultSet rs = st.executeQuery(sql);
				rs.next();
				return rs.getInt(1);
			}
			finally
			{
				st.close();
			}
		}
		catch (SQLException x)
		{
			throw new CacheServerException(x, "Failed to count rows: " + sql);
		}
	}

	/** Time spent in the requests since the profile was reset, in milliseconds. */
	public long getServerTime()
	{
		return mTime;
	}

	public long getServerTime(int sampleTime)
	{
		// sampleTime is not used; the totals are the same as those of getServerTime().
		return mTime;
	}

	public int getNumberServerCalls()
	{
		return mCalls;
	}

	public int getNumberServerCalls(int sampleTime)
	{
		return mCalls;
	}

	public void setProfileOn(int sampleTime)
	{
		// Turning profiling on does not clear the counters; resetProfile does that.
		mProfile = true;
	}

	public void setProfileOff(int sampleTime)
	{
		mProfile = false;
	}

	public void resetProfile(int sampleTime)
	{
		mCalls = 0;
		mTime = 0;
	}
}
