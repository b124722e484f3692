package com.selberix.cache.quick;

import com.selberix.cache.CacheObject;
import com.selberix.cache.SysDatabase;
import com.selberix.cache.jbind.JBindCacheClassNew;
import com.selberix.classes.Persistent;
import com.selberix.classes.SerialObject;
import com.selberix.objects.CacheException;
import com.selberix.objects.CacheServerException;
import com.selberix.objects.CandidateKey;
import com.selberix.objects.Id;
import com.selberix.objects.InvalidClassException;
import com.selberix.objects.reflect.AbstractTypeInfoImpl;
import com.selberix.objects.reflect.CacheClass;
import com.selberix.objects.reflect.CacheField;
import com.selberix.objects.reflect.CacheMethod;
import com.selberix.objects.reflect.CacheQueryInfo;
import com.selberix.objects.reflect.CandidateKeyInfo;
import com.selberix.objects.reflect.CandidateKeyInfoData;
import com.selberix.objects.reflect.SQLColumn;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * A class whose objects are the rows of one SQL table (package = schema, with '_' for '.', SQLUser
 * without a package, class = table; names match without regard to case). Each column is a property; a table with an ID column
 * holds a persistent class, one without it a serial class. Columns for get and for set are
 * numbered from 1 with ID first, then the other columns in table order; a row as loaded ends with
 * one more item, the class name of the object (null: the class itself).
 */
public class TableBasedClass extends AbstractTypeInfoImpl implements CacheClass
{
	private SysDatabase mDb;
	private String mName;
	private String mSchema;
	private String mTable;
	private int mModifiers;
	private ColumnBasedField[] mFields;
	private ColumnOnlyField mXClassName;
	private ColumnBasedField mIdField;
	private boolean mIdGenerated;
	private Map mFieldMap = new TreeMap(String.CASE_INSENSITIVE_ORDER);
	private Map mKeys = new TreeMap(String.CASE_INSENSITIVE_ORDER);
	private CandidateKeyInfo mPrimaryKey;
	private Class mJavaClass;

	/**
	 * Reads the table of the class (or, with byTable, the table of that name) through con. A light
	 * database gets the class registered under its name and its table.
	 */
	public TableBasedClass(SysDatabase db, Connection con, String nameOrTable, boolean byTable) throws CacheException
	{
		mDb = db;
		int dot = nameOrTable.lastIndexOf('.');
		String schema = dot < 0 ? "SQLUser" : nameOrTable.substring(0, dot);
		String table = nameOrTable.substring(dot + 1);
		if (!byTable)
			schema = schema.replace('.', '_');
		mName = byTable ? (schema.equalsIgnoreCase("SQLUser") ? table : schema.replace('_', '.') + "." + table) : nameOrTable;
		try
		{
			readTable(con.getMetaData(), schema, table);
		}
		catch (SQLException x)
		{
			throw new CacheServerException(x, "Failed to read the table of class " + mName);
		}
		if (mFields == null)
			throw new InvalidClassException("Cache class " + mName + " does not exist (no table " + schema + "." + table + ")");
		if (db instanceof LightDatabase)
		{
			LightDatabase ldb = (LightDatabase)db;
			ldb.registerClass(this);
			ldb.mTableToClassMap.put(nameOrTable, this);
			ldb.mTableToClassMap.put(getFullSQLTableName(), this);
		}
	}

	private void readTable(DatabaseMetaData md, String schema, String table) throws SQLException
	{
		String[] names = findTable(md, schema, table);
		if (names == null)
			return;
		mSchema = names[0];
		mTable = names[1];
		List fields = new ArrayList();
		ResultSet rs = md.getColumns(null, escape(md, mSchema), escape(md, mTable), "%");
		try
		{
			while (rs.next())
			{
				String col = rs.getString("COLUMN_NAME");
				ColumnBasedField f = new ColumnBasedField(this, col, rs.getInt("DATA_TYPE"),
					rs.getInt("NULLABLE") == DatabaseMetaData.columnNoNulls && !"YES".equals(rs.getString("IS_AUTOINCREMENT")),
					"YES".equals(rs.getString("IS_GENERATEDCOLUMN")));
				if (col.equalsIgnoreCase("ID"))
				{
					mIdField = f;
					mIdGenerated = "YES".equals(rs.getString("IS_AUTOINCREMENT"));
					fields.add(0, f);
				}
				else
					fields.add(f);
			}
		}
		finally
		{
			rs.close();
		}
		mFields = (ColumnBasedField[])fields.toArray(new ColumnBasedField[fields.size()]);
		for (int i = 0; i < mFields.length; i++)
		{
			mFields[i].setPosition(i + 1);
			mFieldMap.put(mFields[i].getName(), mFields[i]);
		}
		mModifiers = mIdField != null ? 0x1200 : 0x2200;
		if (mIdField != null)
		{
			mXClassName = new ColumnOnlyField(this, "x__classname");
			mXClassName.setPosition(mFields.length + 1);
			readKeys(md);
		}
	}

	/** The unique indexes of the table as candidate keys, with their columns; the primary key is the best one. */
	private void readKeys(DatabaseMetaData md) throws SQLException
	{
		Map pk = new TreeMap();
		ResultSet rs = md.getPrimaryKeys(null, mSchema, mTable);
		try
		{
			while (rs.next())
				pk.put(Integer.valueOf(rs.getInt("KEY_SEQ")), rs.getString("COLUMN_NAME"));
		}
		finally
		{
			rs.close();
		}
		String pkColumns = join(pk.values());
		Map columns = new TreeMap(String.CASE_INSENSITIVE_ORDER);
		rs = md.getIndexInfo(null, mSchema, mTable, true, false);
		try
		{
			while (rs.next())
			{
				String index = rs.getString("INDEX_NAME");
				String col = rs.getString("COLUMN_NAME");
				if (index == null || col == null)
					continue;
				String cols = (String)columns.get(index);
				columns.put(index, cols == null ? col : cols + "," + col);
			}
		}
		finally
		{
			rs.close();
		}
		for (Iterator it = columns.entrySet().iterator(); it.hasNext();)
		{
			Map.Entry e = (Map.Entry)it.next();
			String index = (String)e.getKey();
			String cols = (String)e.getValue();
			boolean primary = cols.equalsIgnoreCase(pkColumns);
			String[] names = cols.split(",");
			final SQLColumn[] keyColumns = new SQLColumn[names.length];
			for (int i = 0; i < names.length; i++)
				keyColumns[i] = (SQLColumn)mFieldMap.get(names[i]);
			CandidateKeyInfo info = new CandidateKeyInfoData(cols.equalsIgnoreCase(mIdField.getName()), primary, true,
				index, cols, index, "index", index + "Open", mTable, cols, keyColumns.length)
			{
				public SQLColumn[] getColumns()
				{
					return keyColumns;
				}
			};
			mKeys.put(index, info);
			if (primary)
				mPrimaryKey = info;
		}
	}

	private static String join(java.util.Collection c)
	{
		StringBuffer sb = new StringBuffer();
		for (Iterator it = c.iterator(); it.hasNext();)
			sb.append(sb.length() == 0 ? "" : ",").append(it.next());
		return sb.toString();
	}

	/** The schema and table as stored, found as given or in upper case; null when there is none. */
	static String[] findTable(DatabaseMetaData md, String schema, String table) throws SQLException
	{
		String[][] tries = { { schema, table }, { schema.toUpperCase(), table.toUpperCase() } };
		for (int i = 0; i < tries.length; i++)
		{
			ResultSet rs = md.getTables(null, escape(md, tries[i][0]), escape(md, tries[i][1]), null);
			try
			{
				if (rs.next())
					return new String[] { rs.getString("TABLE_SCHEM"), rs.getString("TABLE_NAME") };
			}
			finally
			{
				rs.close();
			}
		}
		return null;
	}

	private static String escape(DatabaseMetaData md, String name) throws SQLException
	{
		String esc = md.getSearchStringEscape();
		return name.replace(esc, esc + esc).replace("_", esc + "_").replace("%", esc + "%");
	}

	static String quote(String name)
	{
		return '"' + name.replace("\"", "\"\"") + '"';
	}

	// ---- the class

	public String getName()
	{
		return mName;
	}

	public int getTypeModifiers()
	{
		return mModifiers;
	}

	public SysDatabase getDatabase()
	{
		return mDb;
	}

	public String getSchemaName()
	{
		return mSchema;
	}

	public String getSQLTableName()
	{
		return mTable;
	}

	public String getFullSQLTableName()
	{
		return mSchema + "." + mTable;
	}

	public String getFullSQLTableNameQuoted()
	{
		return quote(mSchema) + "." + quote(mTable);
	}

	/** The select list of a row in the order of the columns for get. */
	public String getColumnsSQL()
	{
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < mFields.length; i++)
			sb.append(i == 0 ? "" : ",").append(quote(mFields[i].getName()));
		if (mXClassName != null)
			sb.append(",NULL");
		return sb.toString();
	}

	public int getNumberOfColumnsForGet()
	{
		return mFields.length + (mXClassName != null ? 1 : 0);
	}

	public int getNumberOfColumnsForSet()
	{
		return mFields.length;
	}

	public int getNumberOfCachedElements()
	{
		return getNumberOfColumnsForGet();
	}

	/** Indexed by the column for set less 1 (0 is the row id). */
	public CacheField[] getAllSettableFieldsArray()
	{
		return (CacheField[])mFields.clone();
	}

	/** 0 when the class has no class name column. */
	public int getXClassNameColumn()
	{
		return mXClassName != null ? mXClassName.getColumnIndexForGet() : 0;
	}

	public ColumnBasedField getIdField()
	{
		return mIdField;
	}

	/** True when the table numbers its rows itself (an identity ID column). */
	boolean isIdGenerated()
	{
		return mIdGenerated;
	}

	/** The property an IdKey index takes the id from; the tables here number their rows. */
	public ColumnBasedField getIdKeyField()
	{
		return null;
	}

	/** The Java field that holds the id of a plain object; none here. */
	public String getIdPlaceholder()
	{
		return null;
	}

	/** The property that points to the parent in a parent-child relationship; none here. */
	public CacheField getParentField()
	{
		return null;
	}

	/** 0: in a child table row the key comes before the value. */
	public int getKeyColumn()
	{
		return 0;
	}

	/** A class without a table of its own keeps its values in a serial state. */
	public boolean hasSerialStorage()
	{
		return mIdField == null;
	}

	/** The calculated (generated) column that a method name "<property>Get" reads, or null. */
	public CacheField isGetterForCalculatedProperty(String methodName)
	{
		if (!methodName.endsWith("Get"))
			return null;
		ColumnBasedField f = (ColumnBasedField)mFieldMap.get(methodName.substring(0, methodName.length() - 3));
		return f != null && f.isCalculated() ? f : null;
	}

	public CandidateKeyInfo getBestCandidateKey()
	{
		return mPrimaryKey;
	}

	public CandidateKey createBestCandidateKey()
	{
		return mPrimaryKey == null ? null : new CandidateKey(mPrimaryKey);
	}

	/** null when the table has no unique index of that name. */
	public CandidateKey createKey(String name)
	{
		CandidateKeyInfo info = (CandidateKeyInfo)mKeys.get(name);
		return info == null ? null : new CandidateKey(info);
	}

	public CacheField getField(String name)
	{
		return (CacheField)mFieldMap.get(name);
	}

	public CacheField[] getFields()
	{
		return (CacheField[])mFields.clone();
	}

	public Iterator getFieldNames()
	{
		return mFieldMap.keySet().iterator();
	}

	public CacheClass getSuperclass()
	{
		return null;
	}

	public CacheClass[] getCacheSuperclasses()
	{
		return new CacheClass[0];
	}

	public boolean isAssignableFrom(CacheClass cls)
	{
		return cls != null && mName.equals(cls.getName());
	}

	/** Classes of a table have no server methods. */
	public CacheMethod getMethod(String name, CacheClass[] argTypes)
	{
		return null;
	}

	public CacheMethod[] getMethods()
	{
		return new CacheMethod[0];
	}

	/** The class query as the full binding gives it: the SQL procedure Schema.Table_Query. */
	public CacheQueryInfo getQuery(String name) throws CacheException
	{
		return JBindCacheClassNew.getQuery(mDb instanceof LightDatabase ? ((LightDatabase)mDb).myConnection() : null, mSchema, mTable, mName, name);
	}

	public String getVersionPropertyName()
	{
		return null;
	}

	/**
	 * The proxy class named like the class if there is one on the class path of the database,
	 * else Persistent or SerialObject.
	 */
	public synchronized Class getJavaClass()
	{
		if (mJavaClass == null)
		{
			try
			{
				ClassLoader loader = mDb.getClassLoader();
				mJavaClass = Class.forName(mName, true, loader != null ? loader : getClass().getClassLoader());
				mJavaClass.getConstructor(new Class[] { CacheObject.class });
			}
			catch (Exception x)
			{
				mJavaClass = isPersistent() ? Persistent.class : SerialObject.class;
			}
		}
		return mJavaClass;
	}

	public Object newInstance(CacheObject obj) throws CacheException
	{
		return newInstance(obj, false);
	}

	public Object newInstance(CacheObject obj, boolean dynamic) throws CacheException
	{
		try
		{
			Constructor c = getJavaClass().getConstructor(new Class[] { CacheObject.class });
			return c.newInstance(new Object[] { obj });
		}
		catch (InvocationTargetException x)
		{
			if (x.getTargetException() instanceof CacheException)
				throw (CacheException)x.getTargetException();
			throw new CacheException(x.getTargetException(), "Failed to create the proxy of " + mName);
		}
		catch (Exception x)
		{
			throw new CacheException(x, "Failed to create the proxy of " + mName);
		}
	}

	public Object newInstance(String initValue) throws CacheException
	{
		return mDb.newCacheObject(mName, initValue).newJavaInstance();
	}

	public Object openObject(Id id) throws CacheException
	{
		return mDb.openCacheObject(mName, id.toString()).newJavaInstance();
	}

	/** The class is read from its table, so it is verified from the start. */
	public boolean isVerified()
	{
		return true;
	}

	public void verifyClass()
	{
	}

	/** Drops the class from its database, which reads it again when it is next asked for. */
	public void close()
	{
		mDb.removeClass(mName);
	}

	public String toString()
	{
		return mName + " (" + getFullSQLTableName() + ") " + Arrays.asList(mFields);
	}
}
