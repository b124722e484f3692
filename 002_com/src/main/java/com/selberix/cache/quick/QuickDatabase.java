/*
 * Connects the object cache layer to a server over a JDBC connection and adds server-side bulk
 * operations on top of LightDatabase. Initialisation wraps the connection in a QuickDBAdapter,
 * registers this database with the connection and records the reflection version; onClose undoes
 * the registration. saveObjectsByPK packs many objects into one list and sends them in a single
 * bulk request. It then writes the returned ids back into the objects, the primary-key map and a
 * load interceptor. openByQuery builds a parameter list and returns a QueryIterator, which pulls
 * objects from the server in batches over one statement.
 */
package com.selberix.cache.quick;

import com.selberix.cache.Dataholder;
import com.selberix.cache.jbind.ReadOnlyDatabase;
import com.selberix.cache.jdbcutil.ConnectionUtils;
import com.selberix.cache.jdbcutil.JDBCAdapter;
import com.selberix.cache.serial.CacheMetadataFactory;
import com.selberix.jdbc.CacheConnection;
import com.selberix.jdbc.CacheResultSet;
import com.selberix.jdbc.ConnectionInfo;
import com.selberix.jdbc.QuickStatement;
import com.selberix.jdbc.SysListProxy;
import com.selberix.objects.CacheException;
import com.selberix.objects.CacheServerException;
import com.selberix.objects.CandidateKey;
import com.selberix.objects.Logger;
import com.selberix.objects.SystemError;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

public class QuickDatabase extends LightDatabase {

	/**
	 * Created on the first getReadOnlyDatabase call and reused afterwards.
	 */
	private ReadOnlyDatabase mMetadataConnection = null;

    /**
     * Read from the adapter once, in onInitDatabase.
     */
    private int mReflectionVersion;

	/**
	 * Filled lazily by getConnectionInfo and then returned from the cache.
	 */
	private ConnectionInfo mConnectionInfo = null;

    /**
     * Opens its own connection from the normalised URL and marks this database as its owner. It
     * then passes that same connection as both the working and the original connection.
     */
    public QuickDatabase(String url, String user, String password) throws CacheException
    {
        mURL = ConnectionUtils.createURLString(url);
        CacheConnection con = ConnectionUtils.staticInitConnection(mURL, user, password);
        amIConnectionOwner = true;
        initClientDatabase(con, con);
    }


	protected QuickDatabase(CacheConnection connection, java.sql.Connection originalConnection) throws CacheException
	{
		super(connection, originalConnection);
	}

	protected final void onInitDatabase(java.sql.Connection connection) throws CacheException
	{
		// Accepts either a CacheConnection directly or a plain JDBC connection, which JDBCAdapter
		// unwraps to its CacheConnection.
		CacheConnection con=connection instanceof CacheConnection?(CacheConnection)connection:JDBCAdapter.getCacheConnection(connection);
		mAdapter = new QuickDBAdapter(con, mInfo);
		((JDBCAdapter)myAdapter()).setupServerInfo(mInfo);
		mProcess = mInfo.processNumberString;

		// This registration is undone by onClose, which unregisters through the adapter's
		// connection.
		con.registerDatabase().register(this);
        mReflectionVersion = ((JDBCAdapter)myAdapter()).getReflectionVersion();
    }

    protected Iterator getResultSetIterator(ResultSet rs, TableBasedClass cls, int idColumn)
    {
        return new CacheResultSetIterator(rs, cls, idColumn);
    }

    /**
     * The first call builds a ReadOnlyDatabase on this database's connection, caches it and
     * returns it. Later calls return whatever the cached instance's own getReadOnlyDatabase
     * yields, not the cached instance itself.
     */
    public ReadOnlyDatabase getReadOnlyDatabase() throws CacheException {
		if (mMetadataConnection == null) {
			mMetadataConnection = new ReadOnlyDatabase(myConnection(), this, true);
			return mMetadataConnection;
		}
		return mMetadataConnection.getReadOnlyDatabase();
	}

	public JDBCAdapter getAdapter()
	{
		return (JDBCAdapter)myAdapter();
	}


	/**
	 * Returns true only when the major object version is at most 5 and the minor version is below
	 * 1. For example, version 5.0 gives true, while 5.1 or 6.0 give false.
	 */
	protected boolean commaSeparatedCollectionsInRS() {
		if (mInfo.getMajorObjectVersion() > 5) {
			return false;
		}
		if (mInfo.getMinorObjectVersion() >= 1) {
			return false;
		}
		return true;
	}

	public final ConnectionInfo getConnectionInfo() {
		if (mConnectionInfo == null) {
			mConnectionInfo = ((CacheConnection)myConnection()).getConnectionInfo();
		}
		return mConnectionInfo;
	}

    public String getCacheClassForJavaClassSQL() {
        return CacheMetadataFactory.getCacheClassForJavaClassSQL();
    }

    /**
     * Counterpart of the registration in onInitDatabase; it reaches the connection through the
     * adapter.
     */
    protected void onClose()
    {
        ((CacheConnection)mAdapter.getConnection()).registerDatabase().unregister(this);
    }

    public int getReflectionVersion() {
        return mReflectionVersion;
    }

    public TableBasedClass createQuickCacheClass(String typeName, boolean checkIsUpToDate) throws CacheException
    {
        return new QuickCacheClassNew(this, typeName, checkIsUpToDate, false);
    }

    /**
     * Same as createQuickCacheClass(String, boolean) except that true is passed as the last
     * constructor argument.
     */
    public TableBasedClass createQuickCacheClassByTable(String tableName, boolean checkIsUpToDate) throws CacheException
    {
        return new QuickCacheClassNew(this, tableName, checkIsUpToDate, true);
    }

    /**
     * Builds the class for a collection field's child table from the element type's class, which
     * must be a QuickCacheClassNew. It caches the result in mClassMap under the child table name.
     */
    protected TableBasedClass createQuickCacheClass(ColumnBasedField fld) throws CacheException
    {
        QuickCacheClassNew elClass = (QuickCacheClassNew) getCacheClass(fld.getElementTypeName());
        TableBasedClass cclass = new ChidTableClass(this, elClass,
                                                    fld.getChildTableMetadata(),
                                                    fld.getCollectionType());
        mClassMap.put(fld.getChildTableName(), cclass);
        return cclass;
    }


    /**
     * Objects are keyed by candidate key. Each object writes its values into a list that begins
     * with its key, and the lists are concatenated behind a count into one wire list. The returned
     * ids are then assigned in the map's iteration order.
     */
    public void saveObjectsByPK(String className, Map objects, boolean requiredPropertiesOnly) throws CacheException
    {
      invalidateLoadInterceptors(className);
      int n = objects.size();
      if (Logger.getDebugCache()) Logger.out.println("Saving " + n + " objects of type " + className + " using PK");

      // The wire list starts with the object count n, followed by one values list per object.
      Object wire = createSysList();
      try
      {
        SysListProxy.setInteger(wire, n);
      }
      catch (SQLException x)
      {
        throw new SystemError(x, "Weird error: empty list is corrupted.");
      }
      
      int i = 0;
      List objectsForSecondSave = new ArrayList();
      // One values list is reused for every object. It is cleared from the second object on
      // because its previous content has already been appended to wire.
      Object values = SysListProxy.createSysList(getConnectionInfo());
      // Indexed by iteration position; marks the objects whose afterSave must run once ids are
      // known.
      boolean[] invalidate = new boolean[n];
      for (Iterator it = objects .entrySet().iterator(); it.hasNext(); )
      {
        Map.Entry next = (Map.Entry)it.next();
        CandidateKey key = (CandidateKey)next.getKey();
        QuickPersistentObject q = (QuickPersistentObject)next.getValue();
        if (i > 0) SysListProxy.clearList(values);

        try
        {
          Object pkeyList = key.toSysList();
          SysListProxy.setSysList(values, pkeyList);
        }
        catch (SQLException x)
        {
          throw new SystemError(x, "List is corrupted.");
        }

        // Keys new to the map get UNKNOWN_ID as a placeholder until the real id is stored below.
        if (!mPKIdMap.containsKey(key))
        {
          mPKIdMap.put(key, UNKNOWN_ID);
        }

        // Code 0 needs no follow-up and code 1 needs afterSave. Code 2 also needs a second save
        // after the bulk request, so it falls through into case 1.
        switch (q.save(values, true, false, requiredPropertiesOnly))
        {
          case 0:
            break;
          case 2:
            objectsForSecondSave.add(q);  // fall through
          case 1:
            invalidate[i] = true;
            break;
          default: throw new SystemError("Unknown code from save.");
        }

        try
        {
          SysListProxy.concatenate(wire, values);
        }
        catch (SQLException x)
        {
          throw new SystemError(x, "List is corrupted.");
        }
        if (Logger.getDebugCache()) Logger.out.println(i + ": values: " + values.toString());
        i++;
      }
      TableBasedClass cacheClass = (TableBasedClass)getCacheClass(className);
      if (cacheClass == null) throw new CacheException("Cache class " + className + " does not exist");
      String schema = cacheClass.getSchemaName();
      String table = cacheClass.getSQLTableName();
      // The returned ids list is read sequentially below, one id per object in the same order as
      // the packed objects.
      Object ids = ((QuickDBAdapter) myAdapter()).bulkSaveByPK(schema, table, wire, mNoLock);
      if (Logger.getDebugCache()) Logger.out.println("Scheduling for second save: " + objectsForSecondSave.size() + " objects");
      
      // Objects that returned code 2 are saved again, non-deeply, only after the bulk request has
      // completed.
      for (Iterator it = objectsForSecondSave.iterator(); it.hasNext(); )
      {
        QuickPersistentObject q = (QuickPersistentObject)it.next();
        q.save(false);
      }

      ColumnBasedField idField = cacheClass.getIdField();
      // An INTEGER id column counts as a system id; any other column type changes how the response
      // list is read.
      boolean systemId = (idField.getSQLColumn().getJDBCType() == Types.INTEGER);
      Object newIds = SysListProxy.createSysList(SysListProxy.getConnectionInfo(ids));
      
      i = 0;
      for (Iterator it = objects .entrySet().iterator(); it.hasNext(); )
      {
        Map.Entry next = (Map.Entry)it.next();
        CandidateKey key = (CandidateKey)next.getKey();
        QuickPersistentObject q = (QuickPersistentObject)next.getValue();
        Object id;
        try
        {
          // For non-system ids, each id is preceded by an entry that must be null, and only the id
          // is copied into newIds. For example, a response of null, K1, null, K2 yields newIds of
          // K1, K2.
          if (!systemId)
          {
            Object x = SysListProxy.getObject(ids);
            if (x != null) throw new SystemError("Null Expected");
          }
          id = SysListProxy.getObject(ids);
          if (!systemId) SysListProxy.setObject(newIds, id);
        }
        catch (SQLException x)
        {
          throw new CacheServerException(x, "Invalid response from BULK SAVE BY PK request.");
        }

        // A negative numeric id is treated as a failure to store the object with this key.
        if ( (id instanceof Number) && (((Number)id).intValue() < 0))
        {
          throw new CacheServerException("Unidentified error occured storing object with Priamry Key " + key);
        }

        q.setProperty(idField, Dataholder.create(id), false, true);
        // Replaces the UNKNOWN_ID placeholder with the id just read.
        mPKIdMap.put(key, id);
        i++;
      }
      
      if (!systemId) ids = newIds;

      // The interceptor gets the class, the object count and the id list, without the null entries
      // when ids are not system ids.
      LoadInterceptor interceptor = new LoadInterceptor(cacheClass, n, ids);
      addLoadInterceptor(interceptor);

      i = 0;
      // Walks values() in the same order as entrySet() above, so index i matches the flags set
      // while packing. The map must not change during this call.
      for (Iterator it = objects.values().iterator(); it.hasNext(); )
      {
        QuickPersistentObject q = (QuickPersistentObject)it.next();
        if (invalidate[i]) 
        {
          q.afterSave(null, true);
        }
        i++;
      }
    }
    
  /**
   * Returns 0 in auto-commit mode and 1 otherwise. When queryServer is set and the protocol
   * version is at least 41, the server's in-transaction flag wins and a mismatch is logged. For
   * example, auto-commit off gives 1, but a server reporting no open transaction turns it into 0.
   */
  public int transactionLevel(boolean queryServer) throws CacheException
  {
    CacheConnection c = (CacheConnection)myConnection();
    int level = 0;
    try
    {
      level = c.getAutoCommit() ? 0 : 1;
      if (queryServer && (c.getProtocolVersion() >= 41 ))
      {
        int slevel = ((CacheConnection)myConnection()).inTransaction() ? 1 : 0;
        if (slevel != level)
        {
          if (Logger.debugOn()) Logger.out.println("WARN: Transaction level changed from: " + level + " to " + slevel);
          level = slevel;
        } 
      }
    }
    catch (SQLException e)
    {
      throw new CacheException(e, "Failed to determine transaction level.");
    }
    return level;
  }

  
  public Iterator openByQuery(String query, Object[] args) throws CacheException
  {
    if (query == null) throw new NullPointerException("Query can not be null.");

    // Text that does not start with SELECT after trimming and upper-casing runs as a named query.
    // For example, " select a from t" runs as SQL, while "ByName" runs as a named query. The
    // untrimmed text is what is passed on.
    String q = query.trim().toUpperCase();
    boolean named = !q.startsWith("SELECT");

    if (named)
    {
      return openByQuery(QTYPE_NAMED, /*clname*/null, query, args);      
    }
    else 
    {
      return openByQuery(QTYPE_SQL, /*clname*/null, query, args);      
    }
  }

  public java.util.Map getSentMessages(int size) 
  {
    return QuickDBAdapter.getMessagesSent(size);
  }

  /**
   * Passes the class name and condition on as a QTYPE_SHORT query; a null condition later becomes
   * an empty string.
   */
  public Iterator openByQuery(String cacheClassName, String condition, Object[] args) throws CacheException
  {
    return openByQuery(QTYPE_SHORT, cacheClassName, condition, args);
  }
  
  private static final int QTYPE_NAMED = 1;
  private static final int QTYPE_SQL = 2;
  private static final int QTYPE_SHORT = 3;

  /**
   * Packs the arguments into a list that starts with their count, followed by each argument in
   * order. A null args array gives a list holding only 0.
   */
  private Iterator openByQuery(int queryType, String cacheClassName, String condition, Object[] args) throws CacheException
  {
    Object parameters = createSysList();
    try
    {
      int arglen = args != null ? args.length : 0;
      SysListProxy.setInteger(parameters, arglen);
      for (int i = 0; i < arglen; i++)
      {
        SysListProxy.setObject(parameters, args[i]);
      }
    }
    catch (SQLException e)
    {
      throw new CacheException("Failed to set parameters to query");
    }
    return new QueryIterator(queryType, cacheClassName, condition, parameters);
  }

  /**
   * The first queryLoad sends the query type, condition, class name and parameters. Later loads
   * pass nulls to continue on the same statement, asking for OBJECT_COUNT objects each time. An
   * undefined wire means there are no more results.
   */
  private class QueryIterator implements Iterator
  {
    private static final int OBJECT_COUNT = 10;
    private Object wire;
    private QuickStatement mStatement;
    private final int queryType;
    public QueryIterator(int qType, String cacheClassName, String condition, Object args) throws CacheException 
    {
      queryType = qType;
      try
      {
        mStatement = ((CacheConnection)myConnection()).createQuickStatement();
      }
      catch (SQLException e)
      {
        throw new CacheServerException(e);
      }
      
      // The first request always gets an empty string instead of null.
      if (condition == null) condition = "";
      try
      {
        wire = qa().queryLoad(mStatement, queryType, condition, cacheClassName, OBJECT_COUNT, args);
      }
      catch (CacheServerException e)
      {
        // Closes the statement before rethrowing, so a failed first request does not leave it
        // open.
        close();
        throw e;
      }
    }

    private QuickDBAdapter qa()
    {
      return ((QuickDBAdapter) myAdapter());
    }

    /**
     * When the current batch is used up, the next batch is fetched first. In either case an
     * undefined wire ends the iteration and closes the statement.
     */
    public boolean hasNext()
    {
      if (SysListProxy.atEnd(wire))
      {
        nextQuery();
        if (SysListProxy.isUndefined(wire))
        {
          close();
          return false;
        }
        else return true;
      }
      else
      {
        if (SysListProxy.isUndefined(wire))
        {
          close();
          return false;
        }
        else return true;
      }
    }

    /**
     * Iterator methods cannot throw checked exceptions, so a server failure closes the statement
     * and is rethrown as IllegalStateException.
     */
    private void nextQuery()
    {
      try
      {
        wire = qa().queryLoad(mStatement, queryType, null, null, OBJECT_COUNT, null);
      }
      catch (CacheServerException e)
      {
        close();
        if (Logger.debugOn()) e.printFullTrace(Logger.out);        
        throw new IllegalStateException("Failed to fetch more objects: " + e.getMessage());
      }
    }


    private void close()
    {
      try
      {
        mStatement.close();
      }
      catch (SQLException e1)
      {
        if (Logger.debugOn()) e1.printStackTrace();
      }
    }

    /**
     * Each object in the wire is a class name, an element count n and then n elements, taken as
     * one sublist. The object is opened and turned into a Java instance while synchronized on the
     * enclosing database. Any failure surfaces as NoSuchElementException carrying the original
     * message.
     */
    public Object next()
    {
      if (!hasNext()) throw new NoSuchElementException();
      try
      {
        String className = SysListProxy.getString(wire);
        if (className == null) throw new NoSuchElementException("Class Name of the next object is null!");
        int n = SysListProxy.getInteger(wire);
        Object obj = SysListProxy.getSubList(wire, n);
        Object o;
        synchronized (QuickDatabase.this)
        {
          QuickPersistentObject co = QuickDatabase.this.processOpenedObject(className, obj);
          o = co.newJavaInstance(true);
        }
        return o;
      }
      catch (Exception e)
      {
        if (Logger.debugOn()) e.printStackTrace(Logger.out);
        throw new NoSuchElementException(e.getMessage());
      }
    }

    public void remove()
    {
      throw new UnsupportedOperationException("Method remove() is not implemented in class com.selberix.cache.quick.QuickDatabase.QueryIterator");
    }
  }
  
  private class CacheResultSetIterator extends ResultSetIterator
    {
        public CacheResultSetIterator(ResultSet rs, TableBasedClass qcl, int idcol)
        {
            super(rs, qcl, idcol);
        }

        /**
         * Returns the raw wire behind the result set, which must be a CacheResultSet.
         */
        protected Object getWire() throws SQLException
        {
            return ((CacheResultSet)mRS).getWire();
        }
    }
}
