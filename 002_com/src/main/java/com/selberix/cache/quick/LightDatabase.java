/*
 * Maps persistent classes onto SQL tables over one JDBC connection and keeps an identity cache so
 * each row resolves to one proxy object. A static registry, keyed by connection and
 * reference-counted, hands out a single instance per connection: getDatabase reuses or creates
 * one, and close decrements the count. Loads go through a DBAdapter into SysListProxy lists, get
 * wrapped as QuickPersistentObject and are stored in mCache under an SQLRow key. Saves run one at
 * a time (create, save) or in bulk (createObjects, saveObjects, split by mMaxBatchSize). After a
 * bulk write, LoadInterceptor entries answer later loads of the written rows from one bulk query
 * until a save of that class discards them. Candidate-key lookups are memoized in mPKIdMap, misses
 * included, while subclasses supply connection setup, class metadata and result-set decoding.
 */
package com.selberix.cache.quick;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.ExternalObjectProvider;
import com.selberix.cache.SysDatabase;
import com.selberix.cache.jdbcutil.ConnectionUtils;
import com.selberix.cache.jdbcutil.JDBCAdapter;
import com.selberix.cache.jdbcutil.RDBMSAdapter;
import com.selberix.classes.ObjectHandle;
import com.selberix.classes.Persistent;
import com.selberix.classes.RegisteredObject;
import com.selberix.classes.SerialObject;
import com.selberix.jdbc.CacheConnection;
import com.selberix.jdbc.ObjectFactory;
import com.selberix.jdbc.QuickStatement;
import com.selberix.jdbc.SysListProxy;
import com.selberix.objects.CacheDatabase;
import com.selberix.objects.CacheException;
import com.selberix.objects.CacheInputStream;
import com.selberix.objects.CacheOutputStream;
import com.selberix.objects.CacheReader;
import com.selberix.objects.CacheServerException;
import com.selberix.objects.CacheServerSensitive;
import com.selberix.objects.CacheWriter;
import com.selberix.objects.CandidateKey;
import com.selberix.objects.DatabaseExistsException;
import com.selberix.objects.DatabaseUtilities;
import com.selberix.objects.Id;
import com.selberix.objects.InvalidClassException;
import com.selberix.objects.Logger;
import com.selberix.objects.ObjectServerInfo;
import com.selberix.objects.Oid;
import com.selberix.objects.POJOIterator;
import com.selberix.objects.StatusCode;
import com.selberix.objects.SystemError;
import com.selberix.objects.reflect.CacheClass;
import com.privitec.Utilities;
import com.privitec.runtime.DetachedObjectsManager;

import java.io.InputStream;
import java.io.PrintStream;
import java.io.Reader;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EventListener;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.TreeMap;
import java.util.Vector;

public abstract class LightDatabase
    extends ExternalObjectProvider
    implements SysDatabase, Mappings, ObjectFactory {

    /**
     * Sentinel stored in mPKIdMap for keys known to have no row. Lookups compare it with ==, so
     * only this exact instance marks a miss, never an equal Id.
     */
    protected final static Id UNKNOWN_ID = new Id("UNKNOW_ID");

  /**
   * 0 means locking and 1 means no lock. Bulk, child-table and single-row store calls pass this
   * value as their nolock argument. The key and id open paths instead derive nolock from their
   * concurrency argument.
   */
  protected int mNoLock = 0;

  /**
   * Created lazily under the class lock and wrapped as a synchronized map. initClientDatabase adds
   * entries, and getDatabase and close remove them.
   */
  private static Map databases = null;
  /**
   * Identity cache from SQLRow to proxy. It is null when ConnectionUtils.determineCacheType()
   * returns 0, and every cache path checks for null first. closeAllObjects nulls it only while it
   * empties it.
   */
  private Map mCache;
  /**
   * Passed to mAdapter.close. When false, close first resets autocommit to true so the borrowed
   * connection goes back in autocommit mode.
   */
  protected boolean amIConnectionOwner;
  protected DBAdapter mAdapter;
  /**
   * Keyed by class name, and also by any other key given to registerClass(key, cls). getKeyColumn
   * and getCacheClass(name, table) look child tables up here by table name.
   */
  protected Map mClassMap;
  protected Map mTableToClassMap;
  /**
   * Java class name to class name, filled only by addClass and read by getCacheClassName.
   */
  private Map mReverseClassMap;
  protected Map mElementKeyMap;
  protected String mURL;

  private ClassLoader mClassLoader = null;
  protected ObjectServerInfo mInfo;
  protected String mProcess;
  private int mRefCount = 0; // Increases each time we ask for Database and decreases each time we call close.
  private boolean isConnectionOpen = false;
  /**
   * Created on first getDetachedObjectsManager call. While it is null, checkObjectCleanState and
   * the clean-state bookkeeping in closeObject(zref, obj) do nothing.
   */
  private DetachedObjectsManager mDetachedbjectsManager;
  /**
   * Stays null until allowLazyCollections first runs, then holds the decoded fetch policy for the
   * life of this instance.
   */
  private Boolean mLazyCollections = null;
  /**
   * Chooses the proxy backing in newCacheObject and newQuickPersistentObject: POJO-backed when
   * true, array-backed when false.
   */
  private boolean mBackWithPOJO = false;
    /**
     * Memo from CandidateKey to id, or to UNKNOWN_ID for a known miss. It exists only alongside
     * mCache, deletes clear entries, and creates only overwrite UNKNOWN_ID entries.
     */
    protected Map mPKIdMap;
    /**
     * Consulted by loadObject before the adapter is asked. It is null when empty, so the common
     * path skips the iteration.
     */
    private Set mLoadInterceptors = null;
    /**
     * createObjects and saveObjects split larger collections into batches of this size, and 0 or
     * less turns splitting off. For example, 2500 objects with 1024 run as batches of 1024, 1024
     * and 452.
     */
    private int mMaxBatchSize = 1024;

    private QuickBulkInsertWorker mQuickBulkInsertWorker;
	private QuickBulkInsertWorker mQuickBulkSaveByPKWorker;
	private QuickBulkInsertWorker mQuickBulkStoreWorker;
	/**
	 * Created on the first getFullDatabase call over the same underlying connection and reused
	 * after that.
	 */
	protected SysDatabase mFullDB;

	protected LightDatabase() {
  }

  /**
   * The URL is read before registration, so a metadata failure aborts before any registry entry
   * exists. This instance does not own the connection unless setConnectionOwner is called later.
   */
  protected LightDatabase(Connection con, Connection originalConnection)
      throws CacheException {
    amIConnectionOwner = false;
		try {
			mURL = con.getMetaData().getURL();
		}
		catch (SQLException x) {
			throw new CacheServerException(x, "Can not determine Connection URL");
		}
    initClientDatabase(con, originalConnection);
  }

  /**
   * con is the connection used for work; originalConnection is the key getDatabase callers hold. A
   * second registration for the same key throws DatabaseExistsException carrying the server job id
   * when available, else "0".
   */
  protected void initClientDatabase(Connection con, Connection originalConnection) throws CacheException {

    // The class lock only guards creating the registry. The registry lock below then makes
    // check-and-put atomic, so two threads cannot both register one connection.
    synchronized (LightDatabase.class) {
      if (databases == null)
        databases = Collections.synchronizedMap(new HashMap());
    }
    synchronized (databases) {
      if (databases.containsKey(originalConnection)) {
        String jobId;
				try {
					jobId = "0";
					if (con instanceof CacheConnection) {
						jobId = ((CacheConnection) con).getCacheJobID();
          }
					// Thrown inside the try so that a failing getCacheJobID ends in the same
					// exception type, with job id "0".
					throw new DatabaseExistsException(jobId);
        }
				catch (SQLException x) {
					throw new DatabaseExistsException("0");
        }
      }
      // Must be set before onInitDatabase and myConnection, because myAdapter throws while this
      // flag is false.
      isConnectionOpen = true;
      mClassMap = new HashMap();
      mTableToClassMap = new HashMap();
      mReverseClassMap = new HashMap();
      mElementKeyMap = new HashMap();
      mInfo = new ObjectServerInfo();
      // The subclass hook must leave mAdapter usable, since the very next step reaches the
      // connection through myAdapter().
      onInitDatabase(con);
      try {
          // Work starts in autocommit mode. transactionStart turns it off, and commit or rollback
          // turn it back on.
          myConnection().setAutoCommit(true);
      }
      catch (SQLException x) {
          throw new SystemError(x, "Failed to set autocommit to true.");
      }
      // The cache and key memo exist only when a cache type is configured. Otherwise getCacheType
      // reports 0 and every cache-dependent step is skipped.
      if (ConnectionUtils.determineCacheType() != 0) {
        mCache = new HashMap();
                mPKIdMap = new HashMap();
      }
      // Registered only after setup succeeded, so a failure above leaves no stale entry, and the
      // count starts at 1 for the creating caller.
      databases.put(originalConnection, this);
      mRefCount++;
    }
  }

  /**
   * True when mNoLock is 0, which is the locking mode.
   */
  public boolean getDefaultLockMode() {
    return mNoLock == 0;
  }

  public void setDefaultLockMode( boolean lock ) {
    // Affects only calls made afterwards that pass mNoLock. Bulk workers already created keep the
    // value they were built with.
    mNoLock = lock ? 0 : 1;
  }

  public Utilities xmlUtils() {
    throw new UnsupportedOperationException("Method xmlUtils() is not implemented in Light Java Binding. Please use Jalapeno Object Manager");
  }

  /**
   * Subclass hook run inside the registry lock, after the maps are created and before autocommit
   * is set.
   */
  protected abstract void onInitDatabase(Connection con) throws CacheException;

  /**
   * Locks on the connection object so concurrent callers for one connection serialize. With no
   * entry, a new database is created; an entry whose server job differs is dropped and replaced;
   * otherwise the count is raised and the existing instance returned. Each successful call should
   * be matched by one close.
   */
  public static LightDatabase getDatabase(Connection connection) throws CacheException {
    synchronized (connection) {
      if (databases == null || !databases.containsKey(connection))
         return createDatabase(connection);
      LightDatabase db = (LightDatabase) databases.get(connection);
      if (!onTheSameConnection(db, connection)) {
        databases.remove(connection);
        return createDatabase(connection);
      }
      synchronized (db) {
        db.mRefCount++;
        if (Logger.debugOn())
          Logger.out.println("Increased ref count for Database " + db.mProcess + " it is now " + db.mRefCount);
      }
      return db;
    }
  }

  /**
   * A plain connection reporting the product name checked here is first unwrapped to a
   * CacheConnection. Any other non-CacheConnection counts as the same connection. For a
   * CacheConnection, the server job id must equal db.mProcess, so a reopened session on the same
   * object is detected.
   */
  private static boolean onTheSameConnection(LightDatabase db, Connection connection) throws CacheException {
    try {
      if (!(connection instanceof CacheConnection)) {
        String product = connection.getMetaData().getDatabaseProductName();
        if ("Cache".equalsIgnoreCase(product))
          connection = JDBCAdapter.getCacheConnection(connection);
      }
      if (!(connection instanceof CacheConnection))
        return true;
      String cacheJobId = ((CacheConnection) connection).getCacheJobID();
      String processJobId = db.mProcess;
      if (!cacheJobId.equals(processJobId))
        return false;
    }
    catch(SQLException x) {
      // Any metadata or job-id failure is treated as a closed connection.
      throw new CacheException(x, "Attempt to use closed connection to construct Database");
    }
    return true;
  }

  /**
   * Three outcomes: a CacheConnection is registered under itself; a connection whose product name
   * matches is unwrapped but registered under the wrapper passed in; anything else becomes a
   * ThirdPartyDatabase.
   */
  private static LightDatabase createDatabase(Connection connection) throws CacheException {
    if (connection instanceof CacheConnection) {
      return new QuickDatabase((CacheConnection)connection, connection);
    }
    else {
      String product;
      try {
        product = connection.getMetaData().getDatabaseProductName();
      }
      catch (SQLException e) {
        throw new CacheException("Can not determine Database Product.");
      }
      if ("Cache".equalsIgnoreCase(product)) {
        CacheConnection con = JDBCAdapter.getCacheConnection(connection);
        return new QuickDatabase(con, connection);
      } else {
        return new ThirdPartyDatabase(connection);
      }
    }
  }

    /**
     * Checks the key memo first: a recorded miss throws at once, and a recorded id is opened
     * through openCacheObject, which may hit mCache. Otherwise the row is fetched by key, its id
     * column read, and an existing proxy reused or a new one built; both hits and misses are
     * recorded in the memo.
     */
    public CacheObject openByKey(String cacheClassName, CandidateKey key, int concurrency)
            throws CacheException {
        if( mPKIdMap != null ) {
            Object id = mPKIdMap.get( key );
            if( id != null ) {
                if( id == UNKNOWN_ID ) {
                    throw new CacheException("Failed to open object of class " + cacheClassName + " with primary key "
                        + key.toString(), 5809);
                }
                if( Logger.debugOn() ) {
                    System.out.println( "OpenByKey: Using cached id: " + key + " -> " + id );
                }
                return openCacheObject( cacheClassName, id.toString() );
            }
        }
        TableBasedClass cl = (TableBasedClass) getCacheClass(cacheClassName);
        String schema = cl.getSchemaName();
        String table = cl.getSQLTableName();
        // Positive concurrency locks (nolock 0), while 0 or less does not; the runClassMethod path
        // passes -1, giving nolock 1.
        int nolock = concurrency > 0 ? 0 : 1;
        Object opened;
        if( Logger.debugOn() ) {
            Logger.out.println( "Opening by key: " + key  );
        }
        opened = myAdapter().loadByKey(schema, table, key, nolock, cl);

        if (opened == null) {
            if( mPKIdMap != null ) {
                mPKIdMap.put( key, UNKNOWN_ID );
            }
            throw new CacheException("Failed to open object of class " + cl.getName() + " with primary key "
                    + key.toString(), 5809);
        }
        // getColumnIndexForGet is 1-based and SysListProxy.getString is 0-based, hence col - 1.
        // For example, id in column 1 is read at index 0.
        int col = cl.getIdField().getColumnIndexForGet();
        String id = null;
        try {
            SysListProxy.rewind(opened);
            id = SysListProxy.getString(opened, col - 1);
        }
        catch (SQLException x ) {
            throw new CacheException(x, "Failed to determine id of opened object");
        }
        SQLRow row = new SQLRow(id, cl);
        QuickPersistentObject co = null;
        // Reusing the cached proxy keeps one instance per row. The freshly fetched values in
        // opened are then not applied to it.
        if (mCache != null)
            co = (QuickPersistentObject) mCache.get(row);
        if (co == null) {
            co = createCacheObject( opened, cl, null, cl.getName(), id, nolock, 7502);
        }
        if( mPKIdMap != null ) {
            mPKIdMap.put( key, id );
        }
        return co;
    }

    /**
     * Returns the id or null. With lookInDB false only the memo answers, so a missing entry and a
     * recorded miss both give null. A database answer, hit or miss, is memoized, letting repeated
     * checks of an absent key skip the query until a create or delete changes that entry.
     */
    public Object existsByKey(TableBasedClass cl, CandidateKey key, boolean lookInDB)
            throws CacheException {

        if( mPKIdMap != null ) {
            Object id = mPKIdMap.get( key );
            if( id != null ) {
                if( id == UNKNOWN_ID ) {
                    return null;
                }
                return id;
            }
        }
        if( !lookInDB ) {
            return null;
        }
        String schema = cl.getSchemaName();
        String table = cl.getSQLTableName();

        if( Logger.debugOn() ) {
            Logger.out.println( "Exists for key: " + key );
        }
        Object id = myAdapter().existsForKey(schema, table, key);

        if( mPKIdMap != null ) {
            if( id == null ) {
                mPKIdMap.put( key, UNKNOWN_ID );
            }
            else {
                mPKIdMap.put( key, id );
            }
        }
        return id;
    }


    /**
     * Result layout is [found flag, id]. For example, method "EmailIndexExists" looks up key
     * "EmailIndex".
     */
    private Dataholder[] existsByKey(String cacheClassName, String methodName, Dataholder[] args) throws CacheException {
        TableBasedClass cl = (TableBasedClass) getCacheClass(cacheClassName);
        CandidateKey key = keyFromMethod( methodName, "Exists", cl, args);
        Object id = existsByKey( cl, key, true );
        boolean ret = id != null;
        return new Dataholder[] { new Dataholder(ret), Dataholder.create(id)};
    }

    /**
     * Opens with concurrency -1, so no lock, and returns the proxy as the only element.
     */
    private Dataholder[] openByKey(String cacheClassName, String methodName, Dataholder[] args) throws CacheException {
        TableBasedClass cl = (TableBasedClass) getCacheClass(cacheClassName);
        CandidateKey key = keyFromMethod( methodName, "Open", cl, args);
        CacheObject cobj = openByKey( cacheClassName, key, -1 );
        return new Dataholder[] { new Dataholder( cobj ) };
    }

    /**
     * The memo entry is removed before the delete is issued. The lock mode comes from mNoLock, and
     * the result is always 1 whatever the adapter reports.
     */
    private Dataholder[] deleteByKey(String cacheClassName, String methodName, Dataholder[] args) throws CacheException {
        TableBasedClass cl = (TableBasedClass) getCacheClass(cacheClassName);
        CandidateKey key = keyFromMethod( methodName, "Delete", cl, args);

        String schema = cl.getSchemaName();
        String table = cl.getSQLTableName();

        if( Logger.debugOn() ) {
            Logger.out.println( "Delete for key: " + key    );
        }
        checkPkMappingOnDelete( key );
        myAdapter().deleteByKey(schema, table, key, mNoLock, cl);
        return new Dataholder[] { new Dataholder(1) };
    }

    /**
     * The key name is the text before the last occurrence of op, so "EmailIndexOpen" with "Open"
     * gives "EmailIndex". Shown callers only get here after endsWith(op), so k is at least 0.
     * Extra arguments beyond the key length are ignored, and key parts without an argument are
     * left unset.
     */
    private static CandidateKey keyFromMethod(String methodName, String op, TableBasedClass cl, Dataholder[] args) throws CacheException {
        int k = methodName.lastIndexOf(op);
        String keyName = methodName.substring(0, k);
        CandidateKey key = cl.createKey(keyName);
        int len = key.getLength();
        for( int i = 0; i < args.length; i++) {
            if( i < len ) {
                key.set( i, args[i].getString());
            }
        }
        return key;
    }

    /**
     * concurrency is fixed at 0, so nolock is always 1. The key memo entry is dropped and the
     * adapter's boolean result is returned.
     */
    public boolean deleteObject(String cacheClassName, CandidateKey key) throws CacheException {
        int concurrency = 0;
        TableBasedClass cl = (TableBasedClass) getCacheClass(cacheClassName);
        String schema = cl.getSchemaName();
        String table = cl.getSQLTableName();
        int nolock = concurrency > 0 ? 0 : 1;
        checkPkMappingOnDelete( key );
        return myAdapter().deleteByKey(schema, table, key, nolock, cl);
    }

  /**
   * Lazily creates the manager. Once it exists, clean-state tracking in checkObjectCleanState and
   * closeObject(zref, obj) becomes active.
   */
  public DetachedObjectsManager getDetachedObjectsManager() {
    if (mDetachedbjectsManager == null)
      mDetachedbjectsManager = DetachedObjectsManager.createDetachedObjectsManager(this);
    return mDetachedbjectsManager;
  }

  protected DetachedObjectsManager getDetachedObjectsManagerIfExists() {
    return mDetachedbjectsManager;
  }

  /**
   * See com.selberix.cache.Database#openCacheObject(String cacheClassName, byte[] boid, int concurrency, int timeout)
   */
  public CacheObject openCacheObject(String cacheClassName, byte[] boid, int concurrency, int timeout) throws CacheException {
    // A timeout of 0 or less means none and delegates. Any positive timeout is rejected.
    if (timeout <= 0)
      return openCacheObject(cacheClassName, boid, concurrency);
    throw new CacheException("Timeout is not supported in this implementation of Database interface.");
  }

  /**
   * See com.selberix.cache.Database#openCacheObject(String cacheClassName, byte[] boid)
   */
  public CacheObject openCacheObject(String cacheClassName, byte[] boid) throws CacheException {
    return openCacheObject(cacheClassName, boid, -1);
  }

    public CacheObject openCacheObject(Oid oid, int concurrency, int timeout)
            throws CacheException {
        if (timeout > 0)
            throw new CacheException(
                    "Timeout is not supported in this implementation of Database interface.");
        // Class and id both come from the Oid, and the null class name lets openObjectByRow take
        // it from the row.
        SQLRow row = new SQLRow(this, oid);
        return openObjectByRow(row, concurrency, null);
    }

  /**
   * See com.selberix.cache.Database#openCacheObject(String cacheClassName, String id)
   */
  public CacheObject openCacheObject(String cacheClassName, String id)
      throws CacheException {
    // Concurrency -1 opens without a lock.
    SQLRow row = new SQLRow(this, id, cacheClassName);
    return openObjectByRow(row, -1, cacheClassName);
  }

  /**
   * See com.selberix.cache.Database#openCacheObject(String cacheClassName, String id, int concurrency)
   */
  public CacheObject openCacheObject(String cacheClassName, String id, int concurrency)
      throws CacheException {
    SQLRow row = new SQLRow(this, id, cacheClassName);
    return openObjectByRow(row, concurrency, cacheClassName);
  }

  public CacheObject openCacheObject(String cacheClassName, String id, int concurrency, int timeout)
      throws CacheException {
    SQLRow row = new SQLRow(this, id, cacheClassName);
    if (timeout > 0)
      throw new CacheException("Timeout is not supported in this implementation of Database interface.");
    return openObjectByRow(row, concurrency, cacheClassName);
  }

  /**
   * See com.selberix.cache.Database#openCacheObject(String cacheClassName, byte[] boid, int concurrency)
   */
  public CacheObject openCacheObject(String cacheClassName, byte[] boid, int concurrency)
      throws CacheException {
    // Serial classes are rebuilt from the bytes without touching the database. Otherwise the bytes
    // are decoded into an SQLRow, where a class name stored in them overrides the one given.
    TableBasedClass cl = (TableBasedClass) getCacheClass(cacheClassName);
    if (cl.isSerial())
      return deserializeObject(cacheClassName, boid);
    SQLRow row;
    if (cacheClassName != null) {
      CacheClass cacheClass = getCacheClass(cacheClassName);
      if (cacheClass == null)
        throw new InvalidClassException("Cacahe class " + cacheClassName + " does not exist");
      row = new SQLRow(boid, cacheClass, this);
    } else {
      row = new SQLRow(boid, null, this);
    }
    return openObjectByRow(row, concurrency, cacheClassName);
  }

  /**
   * A cached proxy is returned as is, whatever the concurrency asked for. The row's class name
   * replaces the requested one when none was given, or when the requested name starts with "%" and
   * the row knows its class.
   */
  private CacheObject openObjectByRow(SQLRow row, int concurrency, String cacheClassName) throws
      CacheException {
    QuickPersistentObject co = null;
    if (mCache != null)
      co = (QuickPersistentObject) mCache.get(row);
    if (co != null)
      return co;
    if (cacheClassName == null ||
        cacheClassName.startsWith("%") && row.getClassName() != null
        )
      cacheClassName = row.getClassName();
    // 0 or less means no lock (1), and positive means lock (0).
    int nolock = concurrency <= 0 ? 1 : 0;
    TableBasedClass cl = (TableBasedClass) getCacheClass(cacheClassName);

    Object opened = loadObject(row, nolock, cl, false);
    co = createCacheObject( opened, cl, row, cacheClassName, null, nolock, 7502 );
    return co;
  }
    /**
     * Synchronized on the database so two threads cannot both build and register a proxy for one
     * row. Callers pass either row or id. If the stored class column names a different class, the
     * row is rebuilt for that class, and its cached proxy is returned or the row reloaded with
     * that class's metadata. For example, a request for "A.Base" whose row is stored as "A.Sub"
     * ends with an "A.Sub" proxy.
     */
    private synchronized QuickPersistentObject createCacheObject( Object opened, TableBasedClass cl, SQLRow row, String cacheClassName,
                                  String id, int nolock, int method )
            throws CacheException {
        if( Logger.getDebugCache() ) Logger.out.println( "Recieved data for object: " + opened );
        String realClass = parseClassName(cl, opened);
        QuickPersistentObject co = null;
        if (realClass != null && !realClass.equals(cacheClassName)) {
            if( id == null ) {
                id = row.getId();
            }
            row = new SQLRow(this, id, realClass);
            if( Logger.debugOn() ) {
                System.out.println( "Reloading object because it is instance of subclass: " + realClass + ", ID = " + id );
            }
            if (mCache != null)
                co = (QuickPersistentObject) mCache.get(row);
            if (co != null) {
                if( Logger.debugOn() ) {
                    System.out.println( "Using Cached instance");
                }
                return co;
            }
            cl = (TableBasedClass) getCacheClass(realClass);
            opened = loadObject(row, nolock, cl, false);
        }
        // Registration follows creation, so addToMap's replacement check catches any proxy already
        // cached for this row.
        co = newQuickPersistentObject( cl, opened, method );
        addToMap(co, row, cacheClassName, id);
        checkObjectCleanState( co );
        return co;
    }

  /**
   * For rows already fetched elsewhere as wire lists. It reads the id column, returns a cached
   * proxy when one exists, and otherwise builds, registers and clean-checks a new one. No subclass
   * check is made here.
   */
  protected QuickPersistentObject processOpenedObject(String className, Object wire) throws CacheException {
      if( Logger.getDebugCache() ) Logger.out.println( "Recieved data for object: [" + className + "] " + wire );
      TableBasedClass cl = (TableBasedClass) getCacheClass(className);
      int col = cl.getIdField().getColumnIndexForGet();
      String id = null;
      try {
          id = SysListProxy.getString(wire, col - 1);
      }
      catch (SQLException x) {
          throw new CacheException(x, "Failed to determine id of opened object");
      }
      SQLRow row = new SQLRow(id, cl);
      QuickPersistentObject co = null;
      if (mCache != null)
          co = (QuickPersistentObject) mCache.get(row);
      if (co != null)
          return co;
      co = newQuickPersistentObject( cl, wire, 7502 );
      addToMap(co, row, className, id);
      checkObjectCleanState( co );
      return co;
  }

    /**
     * Only when a detached manager exists: an oid that closeObject(zref, obj) recorded as clean
     * gets its read state cleared on reopen.
     */
    private void checkObjectCleanState( CacheObject co ) throws CacheException {
        if( mDetachedbjectsManager != null) {
            Oid oid = co.getOid();
            if( mDetachedbjectsManager.isCleanState(oid) ) {
                co.clearReadState();
            }
        }
    }

    /**
     * Does nothing without a cache. A null row is rebuilt from class and id. Re-putting the same
     * proxy is allowed; a different proxy throws, but only after put has already replaced the
     * entry.
     */
    protected void addToMap(QuickPersistentObject co, SQLRow row,
                        String cacheClassName, String id) throws CacheException {
        if (mCache == null)
            return;
        if( row == null )
            row = new SQLRow(this, id, cacheClassName);
        Object x = mCache.put(row, co);
        if (x != null && x != co)
            throw new IllegalStateException("Replacing an object in Cache!");
    }

  protected void removeFromMap(String cacheClassName, String id)
      throws CacheException {
    if (mCache == null)
      return;
    SQLRow row = new SQLRow(this, id, cacheClassName);
    mCache.remove(row);
  }

  /**
   * Subclass hook for the select column list. The default takes the class's own list.
   */
  protected String getColumnSQL( TableBasedClass cls ) throws CacheException {
      return cls.getColumnsSQL();
  }

  /**
   * See com.selberix.cache.Database#openByQuery(String cacheClassName, String condition)
   */
  public Iterator openByQuery(String cacheClassName, String condition) throws CacheException {
    // Builds "select <columns> from <quoted table>" and appends " where " plus the condition
    // verbatim only when it is not blank. For example, condition "Age > 30" yields "... where Age
    // > 30", while "  " adds nothing.
    TableBasedClass qcl = (TableBasedClass) getCacheClass(cacheClassName);
    String table = qcl.getFullSQLTableNameQuoted();
    String sql = "select " + getColumnSQL( qcl ) + " from " + table;
    if (condition != null && condition.trim().length() > 0)
      sql = sql + " where " + condition;
    return openByQuery(sql, qcl, null);
  }

  /**
   * Same statement as above, but with args bound positionally to ? markers in the condition.
   */
  public Iterator openByQuery(String cacheClassName, String condition, Object[] args) throws CacheException {
    TableBasedClass qcl = (TableBasedClass) getCacheClass(cacheClassName);
    String table = qcl.getFullSQLTableNameQuoted();
      String sql = "select " + getColumnSQL( qcl ) + " from " + table;
    if (condition != null && condition.trim().length() > 0)
      sql = sql + " where " + condition;
    return openByQuery(sql, qcl, args);
  }

  protected int countObjects(String cacheClassName, String condition) throws CacheException {
    TableBasedClass qcl = (TableBasedClass) getCacheClass(cacheClassName);
    String table = qcl.getFullSQLTableNameQuoted();
    // The condition is passed to the adapter unchanged, and no objects are loaded.
    return myAdapter().countElements(table, condition);
  }

  /**
   * See com.selberix.cache.Database#openByQuery(String query)
   */
  public Iterator openByQuery(String query) throws CacheException {
    // The buffer is handed to the parser, which returns the class whose rows are selected.
    // Whatever the buffer holds afterwards is what gets executed.
    StringBuffer sql = new StringBuffer(query);
    TableBasedClass qcl = (TableBasedClass) SQLParser.forBulkLoad(sql, this, null);
    return openByQuery(sql.toString(), qcl, null);
  }

  /**
   * See com.selberix.cache.Database#openByQuery(String query, Object[] args)
   */
  public Iterator openByQuery(String query, Object[] args) throws CacheException {
    StringBuffer sql = new StringBuffer(query);
    TableBasedClass qcl = (TableBasedClass) SQLParser.forBulkLoad(sql, this, null);
    return openByQuery(sql.toString(), qcl, args);
  }

  /**
   * Runs adjustSQL, binds args, and hands the result set to the subclass iterator, which closes
   * the statement when iteration ends. idcol is turned 0-based here because the iterator reads ids
   * from 0-based wire lists.
   */
  private Iterator openByQuery(String sql, TableBasedClass qcl, Object[] args) throws CacheException {
    sql = adjustSQL(qcl, sql);
    int idcol = qcl.getIdField().getColumnIndexForGet() - 1;
    if (Logger.getDebugCache())
      Logger.out.println("Opening by query: " + sql);
    PreparedStatement st = null;
    try {
      st = getStatementForOpen(sql);
      if (args != null) {
        for (int i = 0; i < args.length; i++) {
          Object arg = args[i];
          // A null argument is bound as SQL NULL of type VARCHAR, since setObject(null) carries no
          // type.
          if( arg == null ) {
              st.setNull(i+1, Types.VARCHAR);
          }
          else {
              st.setObject(i + 1, args[i]);
          }
        }
      }
      ResultSet rs = RDBMSAdapter.executeQuery(st);
      return getResultSetIterator(rs, qcl, idcol);
    }
    catch (SQLException x) {
      // Only on failure is the statement closed here; on success the iterator owns it.
      if (st != null) {
        try {
          st.close();
        }
        catch (SQLException ignore) {
        }
      }
      throw new CacheServerException(x, "Failed to open objects of class " + qcl.getName() +
                                     " by query: " + sql);
    }
  }

  /**
   * Pure cache lookup with no database access. It returns null when caching is off or the row is
   * not loaded.
   */
  public CacheObject getProxyFromCache( CacheClass cacheClass, String id ) {
      if( mCache == null ) return null;
    SQLRow row = new SQLRow(id, cacheClass);
    return (CacheObject)mCache.get( row );
  }

  /**
   * Hook letting subclasses rewrite the final SQL; the default returns it unchanged.
   */
  protected String adjustSQL(TableBasedClass cls, String sql) throws
      CacheException {
    return sql;
  }

  protected abstract Iterator getResultSetIterator(ResultSet rs, TableBasedClass qcl, int idcol) throws
      CacheException;

  private PreparedStatement getStatementForOpen(String sql) throws SQLException {
    PreparedStatement st = myConnection().prepareStatement(sql);
    return st;
  }

  /**
   * Returns Java instances, not proxies. Ids already cached are added first, in iteration order,
   * and the rest follow in the order the bulk load returns them, so a mixed request is not in ids
   * order. When every id is cached, no query is sent.
   */
  public Collection openObjects(String cacheClassName, Collection ids, int concurrency) throws CacheException {
    ArrayList result = new ArrayList(ids.size());
    Object list = SysListProxy.createSysList(getConnectionInfo());
    try {
      if (!prepareForBulkLoad(result, list, cacheClassName, ids))
        return result;
      // 0 or less means no lock (1).
      int nolock = concurrency <= 0 ? 1 : 0;
      Object openedlist = bulkLoad(cacheClassName, list, nolock);
      postBulkLoad( result, list, openedlist, cacheClassName, nolock);
    }
    catch (SQLException x) {
      throw new CacheException(x, "Error opening a set of object of class " + cacheClassName);
    }
    return result;
  }

  /**
   * Leaves list as [count, id1..idn] for bulkLoad. For example, ids {"5","7","9"} with "7" cached
   * add 7's instance to result and leave list [2, "5", "9"]. It returns false when nothing remains
   * to load.
   */
  private boolean prepareForBulkLoad(List result, Object list, String cacheClassName, Collection ids)
      throws CacheException, SQLException {
    int n = 0;
    if (mCache != null) {
      for (Iterator it = ids.iterator(); it.hasNext();) {
        Object id = it.next();
        // Non-String ids are converted with toString so SQLRow keys and the wire list both hold
        // strings.
        if( !(id instanceof String) ) {
          id = id.toString();
        }
        SQLRow row = new SQLRow(this, (String) id, cacheClassName);
        Object o = mCache.get(row);
        if (o != null) {
          result.add(((CacheObject) o).newJavaInstance());
          continue;
        }
        SysListProxy.setString(list, (String) id);
        n++;
      }
      if (n == 0)
        return false;
      // The count has to come first but is only known after the scan, so a new list is built as
      // count plus ids and copied back into list.
      Object list2 = SysListProxy.createSysList(getConnectionInfo());
      SysListProxy.setInteger(list2, n);
      SysListProxy.concatenate(list2, list);
      SysListProxy.clearList(list);
      SysListProxy.concatenate(list, list2);
    }
    else {
      // Without a cache every id is loaded, and ids are sent as objects rather than strings.
      n = ids.size();
      SysListProxy.setInteger(list, n);
      for (Iterator it = ids.iterator(); it.hasNext();) {
        SysListProxy.setObject(list, it.next());
      }
    }
    return true;
  }

  /**
   * Pairs the k-th returned record with the k-th requested id, after skipping the count. Each
   * record is a sublist of getNumberOfColumnsForGet columns. A count mismatch throws after the
   * matched records were already built and cached.
   */
  private void postBulkLoad(List result, Object list, Object openedlist, String cacheClassName, int nolock) throws CacheException, SQLException {
    SysListProxy.rewind(list);
    int n = SysListProxy.getInteger(list);
    int i = 0;
    TableBasedClass cl = (TableBasedClass) getCacheClass(cacheClassName);
    while (!SysListProxy.atEnd(openedlist)) {
      Object opened = SysListProxy.getSubList(openedlist, cl.getNumberOfColumnsForGet());
      QuickPersistentObject co = null;

      String id = SysListProxy.getString(list);
      co = createCacheObject( opened, cl, null, cacheClassName, id, nolock, 7502 );
      result.add(co.newJavaInstance());
      i++;
    }
    if (i != n) {
      throw new SystemError("Only " + i + " out of " + n + " objects were opened.");
    }
  }


  /**
   * Reads the class-name column (1-based index) and returns the segment between the last two '~'.
   * For example, "~Base~Sub~" cut at its last '~' is "~Base~Sub", and the text after the remaining
   * last '~' is "Sub". A null column yields null, which means no subclass reload.
   */
  private static String parseClassName( TableBasedClass cl, Object list ) throws CacheException {
      int col = cl.getXClassNameColumn();
      String real;
      try {
          SysListProxy.rewind(list);
          real = SysListProxy.getString(list, col - 1);
      } catch (SQLException x) {
          throw new CacheException(x, "Failed to determine real class of opened object");
      }
      if (real == null)
          return null;
      int endIndex = real.lastIndexOf('~');
      real = real.substring(0, endIndex);
      int startIndex = real.lastIndexOf('~');
      return real.substring(startIndex + 1, endIndex);
  }

    /**
     * Interceptors are tried here, and the database load then passes disableIntercept true so they
     * are not tried twice. No lock is taken.
     */
    protected Object loadObject(String id, TableBasedClass cls) throws CacheException {
        if( mLoadInterceptors != null ) {
            Iterator it = mLoadInterceptors.iterator();
            while( it.hasNext() ) {
                LoadInterceptor interceptor = (LoadInterceptor) it.next();
                Object values = interceptor.process(cls, id);
                if( values != null ) {
                    return values;
                }
            }
        }
        SQLRow row = new SQLRow(id, cls);
        return loadObject(row, 1, cls, true);
    }

  /**
   * The first interceptor returning non-null wins. Otherwise the adapter loads the row, and a null
   * result is reported as a failed open.
   */
  private Object loadObject(SQLRow row, int nolock, TableBasedClass cls, boolean disableIntercept) throws
      CacheException {

      if( !disableIntercept && mLoadInterceptors != null ) {
          Iterator it = mLoadInterceptors.iterator();
          while( it.hasNext() ) {
              LoadInterceptor interceptor = (LoadInterceptor) it.next();
              Object values = interceptor.process(cls, row.getId());
              if( values != null ) {
                  return values;
              }
          }
      }
      Object opened = myAdapter().load(row.schema, row.table, row.getId(), nolock, cls);

      if (opened == null)
          throw new CacheException("Failed to open object of class " + row.getClassName() +
          " with id " + row.getId(), 5809);
      return opened;
  }

  /**
   * list must already be in the [count, ids...] form built by prepareForBulkLoad. The SQLRow only
   * supplies schema and table.
   */
  private Object bulkLoad(String name, Object list, int nolock) throws CacheException {

    CacheClass cls = getCacheClass(name);
      if (cls == null)
        throw new CacheException("Cache class " + name + " does not exist");

    SQLRow row = new SQLRow(cls);
    Object opened = myAdapter().bulkLoad(row.schema, row.table, list, nolock);

      if (opened == null)
          throw new CacheException("Failed to open set of objects of class " + row.getClassName(), 5809);
      return opened;
  }

  /**
   * Verifies the class once, under the class's own lock, so concurrent first uses do not verify
   * twice. Persistent classes get a new persistent proxy, classes with serial storage an embedded
   * object over empty SerialStorage, and all others a plain embedded object. Nothing is put in
   * mCache here.
   */
  public CacheObject newCacheObject(String cacheClass) throws CacheException {
      TableBasedClass cl = (TableBasedClass) getCacheClass(cacheClass);
      synchronized (cl) {
          if (!cl.isVerified()) {
              cl.verifyClass();
          }
      }
  CacheObject result;
  if (cl.isPersistent()) {
      result = mBackWithPOJO ? QuickPersistentObject.createPojoBackedObject(cl, null)
                             : QuickPersistentObject.createArrayBackedObject(cl);

  }
  else if (cl.hasSerialStorage()) {
      SerialStorage serial = new SerialStorage(cl, null);
      result = new QuickEmbeddedObject(serial);
  }
  else
      result = new QuickEmbeddedObject(cl);
  return result;
}

    /**
     * The loadMethod code is passed through unchanged to the proxy factory.
     */
    private QuickPersistentObject newQuickPersistentObject( TableBasedClass cls, Object list, int loadMethod) throws CacheException {
        return mBackWithPOJO ? QuickPersistentObject.createPojoBackedObject(cls, list, loadMethod)
              : QuickPersistentObject.createArrayBackedObject(cls, list, loadMethod);
    }

  /**
   * See com.selberix.cache.Database#deserializeObject(String cacheClass, byte[] serialSate)
   */
  public CacheObject deserializeObject(String cacheClass, byte[] serialSate) throws
      CacheException {
    // The bytes are turned into a list tied to this connection's info, then decoded as below.
    return deserializeObject(cacheClass, SysListProxy.createSysList(serialSate, getConnectionInfo()));
  }

  /**
   * See com.selberix.cache.Database#deserializeObject(String cacheClass, Object serialSate)
   */
  public CacheObject deserializeObject(String cacheClass, Object serialSate) throws
      CacheException {
    // cacheClass may be null, as when deserialize passes it; SerialStorage then gets only the
    // serialized state to work from.
    SerialStorage serial = new SerialStorage( this, cacheClass, serialSate );
    CacheObject result = new QuickEmbeddedObject(serial);
    return result;
  }

  /**
   * See com.selberix.jdbc.ObjectFactory#deserialize(Object serialState)
   */
    public Object deserialize(Object serialState) throws SQLException {
        // A null or already exhausted list yields null. CacheException is rethrown as SQLException
        // with its message, because this factory method may only throw SQLException.
        try {
            if (serialState == null || SysListProxy.atEnd(serialState))
                return null;
            return deserializeObject(null, serialState).newJavaInstance();
        } catch (CacheException x) {
            throw new SQLException(x.getMessage());
        }
    }

    public CacheObject newClientObject( String cacheClassName ) throws CacheException {
        return newCacheObject( cacheClassName );
    }

    /**
   * See com.selberix.cache.Database#newCacheObject(String cacheClass, String arg)
   */
  public CacheObject newCacheObject(String cacheClass, String arg) throws
      CacheException {
    // Constructor arguments are rejected; null or "" falls through to the plain constructor.
    if (arg != null && arg.length() != 0)
      throw new CacheException("Constructor with argument is not  supported in Light mode.");
    return newCacheObject(cacheClass);
  }

  /**
   * The table name is split at its last '.' into schema and table, and lock mode comes from
   * mNoLock.
   */
  protected ArrayList getListOfReferencesAsChildTable(String table, Object parentId,
      int idType, int referenceType, int type) throws CacheException {
    SQLRow row = new SQLRow(table);
    return myAdapter().getListAsChildTable(row.schema, row.table, parentId, idType, referenceType,
                                        mNoLock, type);
  }

  protected HashMap getArrayOfReferencesAsChildTable(String table, Object parentId,
      int idType, int referenceType, int type) throws CacheException {

    SQLRow row = new SQLRow(table);
    return myAdapter().getArrayAsChildTable(row.schema, row.table, parentId, idType, referenceType,
                                         mNoLock, type);
  }

    /**
     * See com.selberix.cache.Database#createObjects(String cacheClassName, Collection objects)
     */
    public void createObjects(String className, Collection objects) throws CacheException {
        createObjects( className, objects, false );
    }

    /**
     * Splits oversized collections into batches and forwards requiredPropertiesOnly. One ArrayList
     * is reused and cleared after each batch, which works because the inner call finishes with it
     * before clear. For example, 2500 objects at batch size 1024 run 3 inner calls.
     */
    public void createObjects(String className, Collection objects, boolean requiredPropertiesOnly) throws CacheException {
        int n = objects.size();
        if (Logger.getDebugCache())
            Logger.out.println("Creating " + n + " objects of type " + className);
        if (mMaxBatchSize > 0 && n > mMaxBatchSize) {
            Iterator it = objects.iterator();
            ArrayList l = new ArrayList(mMaxBatchSize);
            int k = 1;
            while (it.hasNext()) {
                int i = 0;
                for (; it.hasNext() && i < mMaxBatchSize; i++) {
                    l.add(it.next());
                }
                if (Logger.getDebugCache())
                    Logger.out.println(">>> Batch # " + k + ": " + i + " objects");
                createObjects(className, l, i, requiredPropertiesOnly);
                l.clear();
                k++;
            }
        }
        else {
            createObjects(className, objects, n, requiredPropertiesOnly);
        }
    }

    /**
     * Sends one bulk create whose wire list is [n, values of object 1, values of object 2, ...].
     * It then assigns the returned ids in iteration order, registers an interceptor over the new
     * ids, runs the deferred second saves, and calls afterSave on every object.
     */
    private void createObjects(String className, Collection objects, int n, boolean requiredPropertiesOnly) throws CacheException {
        Object wire = createSysList();
        try {
            SysListProxy.setInteger(wire, n);
        }
        catch (SQLException x) {
            throw new SystemError(x, "Weird error: empty list is corrupted.");
        }

        int i = 0;

        List objectsForSecondSave = new ArrayList();
        Object values = createSysList();

        // collect values of all objects
        for (Iterator it = objects.iterator(); it.hasNext(); ) {
          Object next = it.next();

          QuickPersistentObject q;
          if (next instanceof QuickPersistentObject) {
            q = (QuickPersistentObject) next;
          } else {
            // Plain Persistent elements are replaced by their proxy. An element of neither type
            // fails with ClassCastException.
            q = (QuickPersistentObject) ( (Persistent) next).getProxy();
          }
          // values is reused, so from the second object on it is cleared before the next object
          // fills it.
          if (i > 0) {
            SysListProxy.clearList(values);
          }

            // Save code 0 or 1 needs nothing more, 2 defers the object to a saveObjects pass once
            // ids exist, and any other code is a fatal error.
            switch (q.save(values, true, false, requiredPropertiesOnly)) {
                case 0:
                case 1:
                    break;
                case 2:
                    objectsForSecondSave.add(next);
                    break;
                default:
                    throw new SystemError("Unknown code from save.");
            }

          // append values to wire;

          try {
            SysListProxy.concatenate(wire, values);
          }
          catch (SQLException x) {
            throw new SystemError(x, "Data is corrupted.");
          }

          if (Logger.getDebugCache())
            Logger.out.println(i + ": values: " + values.toString());
          i++;
        }
        TableBasedClass cacheClass = (TableBasedClass) getCacheClass(className);
        SQLRow row = new SQLRow(cacheClass);

        // do bulk create
        Object ids = myAdapter().bulkCreate( row.schema, row.table, Types.INTEGER, wire, mNoLock);

        // process ids
        ColumnBasedField idField = cacheClass.getIdField();
        i = 0;
        for (Iterator it = objects.iterator(); it.hasNext(); ) {
            Object next = it.next();
            Object id;
            try {
                // Ids are consumed in iteration order, so the k-th id belongs to the k-th object.
                // A negative Integer id means that object failed, and running out of ids reports
                // how many succeeded.
                id = SysListProxy.getObject( ids );
                if( id instanceof Integer ) {
                    int iId = ((Integer)id).intValue();
                    if( iId < 0 )
                        throw new CacheException("Error saving object of class " + className + ": " + next);
                }
            }
            catch (SQLException x) {
                throw new CacheException( x, "Only " + i + " objects were created successfully." );
            }
            QuickPersistentObject q;
            if (next instanceof QuickPersistentObject) {
                q = (QuickPersistentObject) next;
            }
            else {
                q = (QuickPersistentObject) ( (Persistent) next).getProxy();
            }
            // The generated id is written into the proxy's id field before the key memo and the
            // second save use it.
            q.setProperty( idField, Dataholder.create(id), false, true );
            if( mPKIdMap != null ) {
                checkPkMappingOnCreate( cacheClass, q, id );
            }
            i++;
        }

        if( Logger.getDebugCache() ) Logger.out.println( "Scheduling for second save: " + objectsForSecondSave.size() + " objects");
        // New rows of this class can now be loaded from one bulk query instead of row by row. The
        // saveObjects call below discards interceptors of this class, this one included, before
        // adding its own for the re-saved objects.
        LoadInterceptor interceptor = new LoadInterceptor( cacheClass, n, ids );
        addLoadInterceptor( interceptor );

        if (!objectsForSecondSave.isEmpty()) {
            saveObjects(className, objectsForSecondSave);
        }
        for (Iterator it = objects.iterator(); it.hasNext(); ) {
            Object next = it.next();
            QuickPersistentObject q;
            if (next instanceof QuickPersistentObject) {
                q = (QuickPersistentObject) next;
            }
            else {
                q = (QuickPersistentObject) ( (Persistent) next).getProxy();
            }
            q.afterSave( null, true );
        }
    }

    /**
     * Created once per database with the mNoLock value current at that moment.
     */
    public synchronized QuickBulkInsertWorker getBulkInserter() {
        if (mQuickBulkInsertWorker == null)
            mQuickBulkInsertWorker = new QuickBulkInsertWorkerPT(this, mNoLock);
        return mQuickBulkInsertWorker;
    }

    /**
     * Same lazy creation as getBulkInserter, but for the save-by-key worker.
     */
    public synchronized QuickBulkInsertWorker getBulkSaverByPK() {
        if (mQuickBulkSaveByPKWorker == null)
            mQuickBulkSaveByPKWorker = new QuickBulkSaveWorkerPT(this, mNoLock);
        return mQuickBulkSaveByPKWorker;
    }

    /**
     * Rethrows a failure recorded by the insert worker. Does nothing if no worker was created.
     */
    public void checkBulkInserter() throws Exception {
        if( mQuickBulkInsertWorker != null ) {
            mQuickBulkInsertWorker.checkForException();
        }
    }

    /**
     * Rethrows a failure recorded by the save-by-key worker. Does nothing if no worker was
     * created.
     */
    public void checkBulkSaver() throws Exception {
        if( mQuickBulkSaveByPKWorker != null ) {
            mQuickBulkSaveByPKWorker.checkForException();
        }
    }

    /**
   * See com.selberix.cache.Database#saveObjects(String cacheClassName, Collection objects)
   */
  public void saveObjects(String className, Collection objects) throws
      CacheException {
    saveObjects(className, objects, true);
  }

  /**
   * Interceptors of this class are dropped first, because their bulk-loaded values predate these
   * updates. Batching then works as in createObjects.
   */
  public void saveObjects(String className, Collection objects, boolean invalidateInterceptors) throws
      CacheException {
    if( invalidateInterceptors ) {
        invalidateLoadInterceptors(className);
    }
    int n = objects.size();
    if (Logger.getDebugCache())
      Logger.out.println("Saving " + n + " objects of type " + className);
    if (mMaxBatchSize > 0 && n > mMaxBatchSize) {
        Iterator it = objects.iterator();
        ArrayList l = new ArrayList(mMaxBatchSize);
        int k = 1;
        while (it.hasNext()) {
            int i = 0;
            for (; it.hasNext() && i < mMaxBatchSize; i++) {
                l.add(it.next());
            }
            if (Logger.getDebugCache())
                Logger.out.println(">>> Batch # " + k + ": " + i + " objects");
            saveObjects(className, l, i);
            l.clear();
            k++;
          }
      }
      else {
        saveObjects(className, objects, n);
      }
    }

    /**
     * Each object's wire values start with its id followed by its saved properties. Ids are also
     * gathered separately for the interceptor. After the bulk store, deferred objects are saved
     * one by one, and afterSave runs only for objects whose save reported a change.
     */
    private void saveObjects(String className, Collection objects, int n) throws
      CacheException {
    Object wire = createSysList();
    try {
      SysListProxy.setInteger(wire, n);
    }
    catch (SQLException x) {
      throw new SystemError(x, "Weird error: empty list is corrupted.");
    }

    int i = 0;
    List objectsForSecondSave = new ArrayList();
    Object values = SysListProxy.createSysList( getConnectionInfo());
    // Indexed by iteration position, so both loops must walk the collection in the same order. n
    // equals the collection size on both call paths.
    boolean[] invalidate = new boolean[n];
    Object ids = SysListProxy.createSysList(getConnectionInfo());
    for (Iterator it = objects.iterator(); it.hasNext(); ) {
      Object next = it.next();
      QuickPersistentObject q;
      if (next instanceof QuickPersistentObject) {
        q = (QuickPersistentObject) next;
      }
            else
                q = (QuickPersistentObject) ( (Persistent) next). getProxy();

            if( i > 0 )
                SysListProxy.clearList(values);

            // The id leads the values list so the bulk store can locate the row, and the same id
            // goes into ids for the interceptor.
            try {
                String id = q.getId().toString();
                SysListProxy.setString(values, id);
                SysListProxy.setString(ids, id);
            } catch (SQLException x) {
                throw new SystemError(x, "List is corrupted.");
            }

            switch (q.save(values, true, false, false)) {
                case 0:
                    break;
                // Code 2 falls through to case 1, so deferred objects are also flagged for
                // afterSave.
                case 2:
                    objectsForSecondSave.add(next);
                case 1:
                    invalidate[i] = true;
                    break;
                default:
                    throw new SystemError("Unknown code from save.");
            }

            try {
                SysListProxy.concatenate(wire, values);
            } catch (SQLException x) {
                throw new SystemError(x, "List is corrupted.");
            }
            if (Logger.getDebugCache())
                Logger.out.println(i + ": values: " + values.toString());
            i++;
        }
        TableBasedClass cacheClass = (TableBasedClass) getCacheClass(className);
        if (cacheClass == null)
            throw new CacheException("Cache class " + className + " does not exist");
        SQLRow row = new SQLRow(cacheClass);

        myAdapter().bulkStore(row.schema, row.table, wire, mNoLock);

        if (Logger.getDebugCache())
            Logger.out.println("Scheduling for second save: " + objectsForSecondSave.size() + " objects");

        for (Iterator it = objectsForSecondSave.iterator(); it.hasNext(); ) {
            Object next = it.next();
            QuickPersistentObject q;
            if (next instanceof QuickPersistentObject) {
                q = (QuickPersistentObject) next;
            }
            else {
                q = (QuickPersistentObject) ( (Persistent) next).getProxy();
            }
            q.save( false );
        }
        LoadInterceptor interceptor = new LoadInterceptor( cacheClass, n, ids );
        addLoadInterceptor( interceptor );

        i = 0;
        for (Iterator it = objects.iterator(); it.hasNext(); ) {
            Object next = it.next();
            QuickPersistentObject q;
            if (next instanceof QuickPersistentObject) {
                q = (QuickPersistentObject) next;
            }
            else {
                q = (QuickPersistentObject) ( (Persistent) next).getProxy();
            }
            if( invalidate[i] ) {
                q.afterSave( null, true );
            }
            i++;
        }
    }

    /**
   * See com.selberix.cache.Database#saveAllObjects()
   */
  public synchronized void saveAllObjects() throws CacheException {
    // Nothing to do without a cache. Interceptors are dropped so later loads read what these saves
    // write.
    if (mCache == null)
        return;
    if( Logger.getDebugCache() ) Logger.out.println( ">>> Saving all modified objects." );
    mLoadInterceptors = null;
    Iterator it = mCache.values().iterator();
    while (it.hasNext()) {
      QuickPersistentObject co = (QuickPersistentObject) it.next();
      // Saves only proxies whose state has every bit of 0xff10 set; the log around this loop calls
      // them modified.
      if ( (co.getState() & 0xff10) == 0xff10) {
        co.save(true);
      }
    }
    if( Logger.getDebugCache() ) Logger.out.println( "<<< Finished saving all modified objects." );
  }

    /**
     * Creates one row and returns its id. When the class has an id-key field and the adapter
     * returns no id, the id is taken from that property. The key memo is updated afterwards.
     */
    protected Object create( TableBasedClass cacheClass, Object values, QuickPersistentObject qobj ) throws
            CacheException {

    SQLRow row = new SQLRow(cacheClass);
    if( Logger.getDebugCache() ) {
        Logger.out.println("Creating object of type " + cacheClass.getName());
        Logger.out.println("Values: " + values.toString());
    }
    int idtype = cacheClass.getIdField().getJDBCType();
    Object id = myAdapter().create(row.schema, row.table, idtype, values, mNoLock, cacheClass);
    if( cacheClass.getIdKeyField() != null ) {
        if( id == null ) {
            id = qobj.getProperty( cacheClass.getIdKeyField() );
        }
    }
    if( mPKIdMap != null ) {
        checkPkMappingOnCreate( cacheClass, qobj, id );
    }
    return id;
  }

    /**
     * Skipped for classes without a best candidate key or with an id placeholder. Only a recorded
     * miss is overwritten, so keys never looked up are not added. For example, a failed lookup for
     * key "x" stores UNKNOWN_ID, and creating an object with key "x" and id 42 then stores "x" to
     * 42.
     */
    private void checkPkMappingOnCreate(TableBasedClass cacheClass, QuickPersistentObject qobj, Object id) throws CacheException {
        if( cacheClass.getBestCandidateKey() == null ) {
            return;
        }
        if( cacheClass.getIdPlaceholder() != null ) {
            return;
        }
        CandidateKey key = cacheClass.createBestCandidateKey();
        qobj.setKeyValues( key );
        Object old = mPKIdMap.get( key );
        if( old == UNKNOWN_ID ) {
            mPKIdMap.put(key, id);
        }
    }

    /**
     * Builds the best candidate key from the object's current values and drops its memo entry.
     */
    private void checkPkMappingOnDelete(TableBasedClass cacheClass, QuickPersistentObject qobj) throws CacheException {
        if( cacheClass.getBestCandidateKey() == null ) {
            return;
        }
        CandidateKey key = cacheClass.createBestCandidateKey();
        qobj.setKeyValues( key );
        checkPkMappingOnDelete( key );
    }

    /**
     * Does nothing when there is no memo.
     */
    private void checkPkMappingOnDelete( CandidateKey key ) throws CacheException {
        if( mPKIdMap != null ) {
            mPKIdMap.remove( key );
        }
    }

  /**
   * Inserts one child row with a VARCHAR key type and returns its id as a String, updating the key
   * memo as create does.
   */
  protected String createChild( CacheClass cacheClass, Object parent, Object values, QuickPersistentObject qobj ) throws
      CacheException {
    SQLRow row = new SQLRow(cacheClass);
      String id = (String)saveChildRow(row, parent, Types.VARCHAR, values);
      if( mPKIdMap != null ) {
        checkPkMappingOnCreate( (TableBasedClass)cacheClass, qobj, id );
      }
      return id;
  }

  /**
   * Interceptors of the object's class are dropped first so they cannot return the values being
   * replaced.
   */
  protected void save(Oid oid, Object values) throws CacheException {
      invalidateLoadInterceptors( oid.getClassName() );
    SQLRow row = new SQLRow(this, oid);
    if( Logger.getDebugCache() ) {
        Logger.out.print( "Updating object of type " + row.getClassName() );
        Logger.out.println("; id: " + row.getId() );
        Logger.out.println("Values: " + values.toString());
    }

    myAdapter().store(row.schema, row.table, row.getId(), values, mNoLock,
                                                    (TableBasedClass) getCacheClass(row.getClassName()));
  }

    /**
     * Rewrites the whole child list: all rows of the parent are deleted, then elements are
     * inserted with 1-based integer keys. For example, [a, b, c] becomes keys 1, 2 and 3.
     */
    protected void saveChildList(String table, String parentId, List l, boolean deep) throws CacheException {
    SQLRow row = new SQLRow(table);
    myAdapter().childTableRowRemove(row.schema, row.table, parentId, mNoLock);
    int keyColumn = getKeyColumn( table );
    int i = 0;
    for (Iterator it = l.iterator(); it.hasNext(); ) {
      Object o = it.next();
      saveValueAsChild(row, parentId, Types.INTEGER, keyColumn, new Integer(++i), o, deep, true);
    }
  }

    public boolean isLightConnection() {
        return true;
  }

    /**
     * Same full rewrite as saveChildList, but map keys are stored as VARCHAR keys in
     * entry-iteration order.
     */
    protected void saveChildArray(String table, String parentId, Map m, boolean deep) throws CacheException {
    SQLRow row = new SQLRow(table);
    myAdapter().childTableRowRemove(row.schema, row.table, parentId, mNoLock);
    int keyColumn = getKeyColumn( table );
    for (Iterator it = m.entrySet().iterator(); it.hasNext(); ) {
      Map.Entry e = (Map.Entry) it.next();
      saveValueAsChild(row, parentId, Types.VARCHAR, keyColumn, e.getKey(), e.getValue(), deep, false);
    }
  }

  /**
   * Returns -1 for an unregistered child table. Callers put the key first in each row list when
   * this is 0, and second otherwise.
   */
  protected int getKeyColumn( String childTable ) throws CacheException {

      TableBasedClass qls = (TableBasedClass) mClassMap.get( childTable );
      if( qls == null)
          return -1;
      return qls.getKeyColumn();
  }

    /**
     * Persistent values become reference rows, other registered objects become rows of their
     * serial columns, and anything else a key and value row. List-building failures surface as
     * SystemError.
     */
    private void saveValueAsChild(SQLRow row, String parentId, int keyType, int keyColumn, Object key, Object value, boolean deep,
                                  boolean forList) throws CacheException {
        try {
            if (value instanceof Persistent) {
                savePersistentAsChild(row, parentId, keyType, keyColumn, key, (Persistent) value, deep );
            }
            else if (value instanceof RegisteredObject) {
                saveSerialAsChild(row, parentId, keyType, keyColumn, key, (RegisteredObject) value, deep,
                        forList );
            }
            else {
                saveDatatypeAsChild(row, parentId, keyType, keyColumn, key, value);
            }
        }
        catch (SQLException x) {
            throw new SystemError(x, "Failed to stuff values to SysList");
        }
    }

  /**
   * Row width n is the class's cached element count minus shift 2. Slots start as UNCHANGED_OBJECT
   * and are sent as undefined unless a property fills them, while slots 0 and 1 carry the key and
   * a marker, ordered by keyColumn. For example, 7 cached elements give n = 5, and a property with
   * set index 4 lands in slot 2.
   */
  private void saveSerialAsChild(SQLRow row, String parentId, int keyType, int keyColumn, Object key, RegisteredObject r, boolean deep, boolean forList) throws
      CacheException, SQLException {
    TableBasedClass qls = getCacheClass(r.getCacheClass().getName(), row.toString());
    int shift = 2;
    int n = qls.getNumberOfCachedElements() - shift;
    Vector v = new Vector(n);
    v.setSize(n);
    for (int i = 1; i < n; i++) {
      v.set(i, QuickStatement.UNCHANGED_OBJECT);
    }
    try {
      if (keyColumn == 0) {
        v.set(0, key);
        v.set(1, QuickStatement.UNCHANGED_OBJECT);
      } else {
        v.set(0, QuickStatement.UNCHANGED_OBJECT);
        v.set(1, key);
      }
    }
    catch( Exception x ) {
        throw new SystemError( x, "Failed to save child object of class " + qls.getName() + " with key " + key +
                " row " + row.toString() + " (key type: " + keyType + " key column: " + keyColumn + " n = " + n + ")");
    }
    QuickCacheObject cobj = (QuickCacheObject) r.getProxy();
      Iterator it;
    if (cobj instanceof QuickEmbeddedObject) {
        it = ((QuickEmbeddedObject) cobj).getAllProperties();
    }
    else if (cobj instanceof QuickPersistentObject) {
        it = ((QuickPersistentObject) cobj).getAllProperties();
    }
    else
        throw new CacheException("Unsupported type for serial object in child table " +
                                 row.schema + "." + row.table + ": " + cobj.getClass().getName() );
    while (it.hasNext()) {
      Map.Entry e = (Map.Entry) it.next();
      String prop = (String) e.getKey();
      ColumnBasedField fld = (ColumnBasedField) qls.getField(prop);
      if (fld == null)
        continue;
      // For lists, slots below 2 are skipped so no property can overwrite the key slots.
      int i = fld.getColumnIndexForSet() - shift;
            if (forList && (i < 2))
                continue;
      Object value = cobj.valueToSave(fld, e.getValue(), deep);
      // A null or a holder wrapping null leaves the slot as UNCHANGED_OBJECT, so it is sent as
      // undefined.
      if (value instanceof Dataholder && ( (Dataholder) value).getObject() == null) {
        value = null;
      }
      if (value != null) {
        v.set(i, value);
      }
    }
    Object list = SysListProxy.createSysList(getConnectionInfo());
    SysListProxy.setInteger(list, n);
    for (int i = 0; i < n; i++) {
        Object val = v.get( i );
        if( val.equals( QuickStatement.UNCHANGED_OBJECT ) ) {
            SysListProxy.setUndefined( list );
        }
        else {
            SysListProxy.setObject(list, v.get(i));
        }
    }
    saveChildRow( row, parentId, keyType, list );
  }

  /**
   * Looks the class up by child table name. An unregistered table is a SystemError naming both the
   * class and the table.
   */
  protected TableBasedClass getCacheClass(String name, String table) throws CacheException {
    TableBasedClass cl = (TableBasedClass) mClassMap.get(table);
    if (cl == null)
      throw new SystemError("Metadata for class " + name + " and child table " + table + " was not registered.");
    return cl;
  }

  protected boolean isClassRegistered(String key) {
    return mClassMap.get(key) != null;
  }

  /**
   * The referenced object is saved first when it has no id yet, so there is an id to store, or
   * when deep is true. The row is [2, key, id] or [2, id, key], depending on keyColumn.
   */
  private void savePersistentAsChild(SQLRow row, String parentId, int keyType, int keyColumn, Object key, Persistent p, boolean deep) throws
      CacheException, SQLException {
    Id id = p.getId();
    if (id == null) {
      p.save( deep );
      id = p.getId();
    }
    else if (deep) {
      p.save( deep );
    }
    Object v = SysListProxy.createSysList(getConnectionInfo());
    SysListProxy.setInteger(v, 2);
    if (keyColumn == 0) {
      SysListProxy.setObject(v, key);
      SysListProxy.setString(v, id.toString());
    } else {
      SysListProxy.setString(v, id.toString());
      SysListProxy.setObject(v, key);
    }

    saveChildRow(row, parentId, keyType, v);
  }

  /**
   * Returns whatever id the adapter reports for the inserted child row.
   */
  private Object saveChildRow(SQLRow row, Object parentId, int keyType, Object v) throws
      CacheException {
      if( Logger.getDebugCache() ) {
          Logger.out.print("Updating child object of type " + row.getClassName());
          Logger.out.println("; parent id: " + parentId);
          Logger.out.println("values: " + v.toString());
      }
      Object id = myAdapter().childTableRowInsert(row.schema, row.table, keyType, parentId, v, mNoLock);
      return id;
  }

  /**
   * The row is [2, key, value] or [2, value, key], depending on keyColumn.
   */
  private void saveDatatypeAsChild(SQLRow row, String parentId, int keyType, int keyColumn, Object key, Object value) throws
      CacheException, SQLException {
    Object v = SysListProxy.createSysList(getConnectionInfo());
    SysListProxy.setInteger(v, 2);
    if (keyColumn == 0) {
      SysListProxy.setObject(v, key);
      SysListProxy.setObject(v, value);
    } else {
      SysListProxy.setObject(v, value);
      SysListProxy.setObject(v, key);
    }

    saveChildRow(row, parentId, keyType,  v );
  }

  /**
   * Nulls are kept as null entries. An object from another database is rejected, where equals
   * compares adapters. Unsaved objects are saved to obtain an id, and deep saves every element.
   * Ids are stored as strings.
   */
  protected Object wrapRefList(List l, boolean deep) throws CacheException {
    ArrayList al = new ArrayList(l.size());
    for (Iterator it = l.iterator(); it.hasNext(); ) {
      Persistent p = (Persistent) it.next();
      if (p == null) {
        al.add(null);
        continue;
      }
      if (!equals(p.getDatabase()))
        throw new CacheException("Attempt to save persistent " + p +
                                 " object from another database: " +
                                 p.getDatabase() + " in " + this.toString());
      Id id = p.getId();
      if (deep || id == null) {
        p.save();
        id = p.getId();
      }
      al.add(id.toString());
    }
    try {
      return SysListProxy.wrapListOfReferences(al, getConnectionInfo());
    }
    catch (SQLException x) {
      throw new CacheException(x, "Failed to wrap list of references");
    }
  }

  /**
   * Each element is serialized, and the list of serialized forms is wrapped as a datatype list.
   */
  protected Object wrapSerialList(List l) throws CacheException {
    ArrayList al = new ArrayList(l.size());
    for (Iterator it = l.iterator(); it.hasNext(); ) {
      SerialObject obj = (SerialObject) it.next();
      al.add(obj.serialize());
    }
    try {
      return SysListProxy.wrapListOfDatatypes(al, getConnectionInfo());
    }
    catch (SQLException x) {
      throw new CacheException(x, "Failed to wrap list of serial objects");
    }
  }

  /**
   * Collections and arrays are both accepted; any other type is a ClassCastException.
   */
  protected Object wrapPrimList(Object x) throws CacheException {
    try {
      if( x instanceof Collection ) {
          return SysListProxy.wrapCollectionOfDatatypes( (Collection)x, getConnectionInfo());
      }
      if( x.getClass().isArray() ) {
          return SysListProxy.wrapArrayOfDatatypes( x, getConnectionInfo() );
      }
      else {
          throw new ClassCastException( "Class " + x.getClass().getName() + "is neither collection nor an array" );
      }
    }
    catch (SQLException e) {
      throw new CacheException( e, "Failed to wrap list of datatypes" );
    }
  }

  /**
   * Same rules as wrapRefList but keyed: each entry's key keeps its referenced object's id as a
   * string.
   */
  protected Object wrapRefArray(Map m, boolean deepSave) throws CacheException {
    HashMap hm = new HashMap(m.size());
    for (Iterator it = m.entrySet().iterator(); it.hasNext(); ) {
      Map.Entry e = (Map.Entry) it.next();
      Persistent p = (Persistent) e.getValue();
      if (!equals(p.getDatabase()))
        throw new CacheException("Attempt to save persistent " + p +
                                 " object from another database: " +
                                 p.getDatabase() + " in " + this.toString());
      Id id = p.getId();
      if (deepSave || id == null) {
        p.save();
        id = p.getId();
      }
      hm.put(e.getKey(), id.toString());
    }
    try {
      return SysListProxy.wrapMapOfReferences(hm, getConnectionInfo());
    }
    catch (SQLException x) {
      throw new CacheException(x, "Failed to wrap array of references");
    }
  }

  protected Object wrapPrimArray(Map m) throws CacheException {
    try {
      return SysListProxy.wrapMapOfDatatypes(m, getConnectionInfo());
    }
    catch (SQLException x) {
      throw new CacheException(x, "Failed to wrap list of references");
    }
  }

  /**
   * Each value is serialized under its key, and the map is wrapped as datatypes.
   */
  protected Object wrapSerialArray(Map m) throws CacheException {
    HashMap hm = new HashMap(m.size());
    for (Iterator it = m.entrySet().iterator(); it.hasNext(); ) {
      Map.Entry e = (Map.Entry) it.next();
      SerialObject obj = (SerialObject) e.getValue();
      hm.put(e.getKey(), obj.serialize());
    }
    try {
      return SysListProxy.wrapMapOfDatatypes(hm, getConnectionInfo());
    }
    catch (SQLException x) {
      throw new CacheException(x, "Failed to wrap list of references");
    }
  }

  protected Object wrapBinaryStream(InputStream is, QuickCacheObject owner) throws CacheException {
    return myAdapter().wrapBinaryStream(is, owner);
  }

  protected Object wrapCharacterStream(Reader is, QuickCacheObject owner) throws CacheException {
    return myAdapter().wrapCharacterStream(is, owner);
  }

  protected InputStream getJDBCBinaryStream(Object list) throws SQLException {
    return myAdapter().getBinaryStream(list);
  }

  protected Reader getJDBCCharacterStream(Object list) throws SQLException {
    return myAdapter().getReader(list);
  }

  /**
   * See com.selberix.cache.Database#deleteObject(Oid oid)
   */
  public void deleteObject(Oid oid) throws CacheException {
      // Concurrency -1, so no lock.
      deleteObject( oid, -1);
  }

  /**
   * See com.selberix.cache.Database#deleteObject(Oid oid, int concurrency)
   */
    public void deleteObject(Oid oid, int concurrency) throws CacheException {
        SQLRow row = new SQLRow(this, oid);
        deleteObject( row, concurrency, oid.getClassName() );
    }

    /**
   * See com.selberix.cache.Database#deleteObject(String className, Id id)
   */
  public void deleteObject(String className, Id id) throws CacheException {
      deleteObject( className, id, -1 );
  }

  /**
   * See com.selberix.cache.Database#deleteObject(String className, Id id, int concurrency)
   */
    public void deleteObject(String className, Id id, int concurrency) throws CacheException {
    SQLRow row = new SQLRow(this, id.toString(), className);
    deleteObject( row, concurrency, className );
  }

    /**
     * A cached proxy is marked deleted and its key memo entry removed. It stays in mCache until
     * closed. The row is then deleted with the lock mode derived from concurrency.
     */
    private synchronized void deleteObject(SQLRow row, int concurrency, String className) throws CacheException {
    QuickPersistentObject co = null;
    if (mCache != null)
      co = (QuickPersistentObject) mCache.get(row);
    if (co != null) {
      co.objectDeleted();
        TableBasedClass cl = (TableBasedClass) getCacheClass(className);
        checkPkMappingOnDelete( cl, co );
    }
    int nolock = concurrency > 0 ? 0 : 1;
    myAdapter().remove(row.schema, row.table, row.getId(), nolock);
    }

  public CacheObject getCacheObjectUnsafe(String cacheClassName, int oref) throws
      CacheException {
    throw new SystemError("This method never should have been called  in this implementation of Database");
  }

  public boolean ensureInMap(int oref, String className) throws CacheException {
    throw new SystemError("This method never should have been called  in this implementation of Database");
  }

  public void releaseFromMap(int oref) throws CacheException {
    throw new SystemError("This method never should have been called  in this implementation of Database");
  }

  /**
   * See com.selberix.cache.Database#getCacheType()
   */
  public int getCacheType() throws CacheException {
    // 1 when the identity cache exists, 0 when caching is off.
    if (mCache == null)
      return 0;
    else
      return 1;
  }

  /**
   * See com.selberix.cache.Database#runClassMethod(String className, String methodName, int[] refs, Dataholder[] argv, int retType)
   */
  public Dataholder[] runClassMethod(String className, String methodName, int[] refs, Dataholder[] argv, int retType) throws CacheException {
    // Dispatches on the method-name suffix, with Exists tried before Open and Delete. refs and
    // retType are not used. For example, "EmailIndexOpen" opens by key "EmailIndex".
    if( methodName.endsWith( "Exists") ) {
      return existsByKey(className, methodName, argv);
    }
    if( methodName.endsWith( "Open") ) {
        return openByKey(className, methodName, argv);
    }
    if( methodName.endsWith( "Delete") ) {
        return deleteByKey(className, methodName, argv);
    }
      throw new CacheException("Not supported feature. Use full Database implementation.");
  }

  /**
   * See com.selberix.cache.Database#runClassMethod(String className, String methodName, Dataholder[] argv, int retType)
   */
  public Dataholder runClassMethod(String className, String methodName, Dataholder[] argv, int retType) throws CacheException {
      // Returns the first element only, so Exists yields the found flag without the id.
      if( methodName.endsWith( "Exists") ) {
          return existsByKey(className, methodName, argv)[0];
      }
      if( methodName.endsWith( "Open") ) {
          return openByKey(className, methodName, argv)[0];
      }
      if( methodName.endsWith( "Delete") ) {
          return deleteByKey(className, methodName, argv)[0];
      }
    throw new CacheException("Not supported feature. Use full Database " +
                             "implementation.");
  }

  public void closeObject(int oref) throws CacheException {
  }

  /**
   * rowByZRef returns null when there is no cache, so mCache is non-null past that check. The
   * proxy stays cached; only cleanupInvalidate runs, under the proxy's own lock, and closed
   * proxies are skipped.
   */
  public synchronized void releaseObject(Object objectHandle) throws CacheException {
      SQLRow row = rowByZRef(objectHandle);
      if( row == null ) return;
    QuickPersistentObject qobj = (QuickPersistentObject) mCache.get(row);
    if( qobj == null )
        return;
    synchronized (qobj) {
        if (qobj.isClosed())
            return;
        qobj.cleanupInvalidate();
    }
  }

  /**
   * Removes the proxy from the cache first and then cleans it up.
   */
  public synchronized void closeObject(Object zref) throws CacheException {
      SQLRow row = rowByZRef(zref);
      if( row == null )
          return;
      Object closed = mCache.remove(row);
      if( closed == null )
          return;
      if( closed instanceof QuickPersistentObject) {
          ((QuickPersistentObject)closed).cleanup();
      }
  }

  /**
   * When the read-state bits (state & 0xf) are zero, the oid is recorded as clean so a later
   * reopen clears its read state. cleanup runs before the identity check, so a replaced entry
   * throws after cleanup and is left in the cache.
   */
  protected void closeObject(Object zref, QuickCacheObject obj ) throws CacheException {
    if (mDetachedbjectsManager != null) {
      int state = obj.getState();
      boolean readStateClean = (state & 0xf) == 0;
      if (readStateClean){
        mDetachedbjectsManager.saveCleanState(obj.getOid());
      }
    }
    SQLRow row = rowByZRef(zref);
    if( row == null )
        return;
    Object closed = mCache.get(row);
    if (closed == null)
      return;
    obj.cleanup();
    if( obj != closed )
        throw new IllegalStateException("Object was replaced");
    mCache.remove(row);
  }

    /**
     * Returns zref itself when no row can be formed (no cache, or a ZRef without id), the cached
     * proxy when present, and null otherwise.
     */
    public Object isInCache( Object zref) throws CacheException {
        SQLRow row = rowByZRef(zref);
        if( row == null ) {
            return zref;
        }
        return mCache.get( row );
    }


  /**
   * Only an already cached proxy is marked read-dirty; nothing is loaded.
   */
  public synchronized void setCacheObjectReadDirty(Oid oid) throws CacheException {
    if (mCache == null)
      return;
    SQLRow row = new SQLRow(this, oid);
    CacheObject cobj = (CacheObject) mCache.get(row);
    if (cobj == null)
      return;
    cobj.setStateReadDirty();
  }

  /**
   * Accepts an Oid or a ZRef. A ZRef without an id string yields null, and any other type throws.
   */
  private SQLRow rowByZRef(Object zref) throws CacheException {
    if (mCache == null)
      return null;
    SQLRow row;
    if( zref instanceof Oid) {
        row = new SQLRow(this, (Oid)zref);
    }
    else if( zref instanceof QuickCacheObject.ZRef ) {
        QuickCacheObject.ZRef ref = (QuickCacheObject.ZRef)zref;
        String idstr = ref.getIdString();
        if( idstr == null )
            return null;
        row = new SQLRow( this, idstr, ref.getClassName());
    }
    else
        throw new CacheException( "Unknown type of Internal Object reference: " +
                                  zref.getClass().getName());
    return row;
  }

  public CacheInputStream getInputStream(int oref) throws CacheException {
    throw new CacheException("Not yet implemented feature.");
  }

  public CacheReader getReader(int oref) throws CacheException {
    throw new CacheException("Not yet implemented feature.");
  }

  public CacheOutputStream getOutputStream(int oref) throws CacheException {
    throw new CacheException("Not yet implemented feature.");
  }

  public CacheWriter getWriter(int oref) throws CacheException {
    throw new CacheException("Not yet implemented feature.");
  }

  /**
   * Casts to the stream or reader proxy type. Other proxies fail with ClassCastException.
   */
  public CacheInputStream getInputStream(CacheObject cobj) throws CacheException {
    QuickStreamObject q = (QuickStreamObject) cobj;
    return q.getIn();
  }

  public CacheReader getReader(CacheObject cobj) throws CacheException {
    QuickReaderObject q = (QuickReaderObject) cobj;
    return q.getIn();
  }

  public CacheOutputStream getOutputStream(CacheObject cobj) throws CacheException {
    QuickStreamObject q = (QuickStreamObject) cobj;
    return q.getOut();
  }

  public CacheWriter getWriter(CacheObject cobj) throws CacheException {
    QuickReaderObject q = (QuickReaderObject) cobj;
    return q.getOut();
  }

  /**
   * Only a JDBCAdapter can resolve a result set by oref.
   */
  public ResultSet getCacheResultSet(String oref) throws CacheException {
    if( myAdapter() instanceof JDBCAdapter ) {
      return ( (JDBCAdapter) myAdapter()).getCacheResultSet(oref);
    }
    throw new CacheException("Getting ResultSet by oref is not supported in this mode.");
  }

  /**
   * See com.selberix.cache.Database#existsObject(Oid oid)
   */
  public boolean existsObject(Oid oid) throws CacheException {
    SQLRow row = new SQLRow(this, oid);
    return existsObject(row);
  }

  /**
   * See com.selberix.cache.Database#existsObject(String className, Id id)
   */
  public boolean existsObject(String className, Id id) throws CacheException {
    // The row comes from the class's full table name split at its last '.', not from the separate
    // table and schema getters the other constructors use.
    SQLRow row = SQLRow.createNoModify(this, id.toString(), className);
    return existsObject(row);
  }

  /**
   * Counts rows with the given id. 1 means it exists, 0 means it does not, and more is treated as
   * an internal error.
   */
  private boolean existsObject(SQLRow row) throws CacheException {
    try {
      String table = row.schema + '.' + row.table;

      // quotes in the id are doubled so it stays inside the SQL string literal
      String id = row.getId();
      // Quote doubling keeps the id inside the literal: O'Neil becomes ID='O''Neil'.
      int n = myAdapter().countElements(table, "ID='" + (id == null ? null : id.replace("'", "''")) + "'");
      if (n == 1) {
        return true;
      }
      else if (n == 0) {
        return false;
      }
      else
        throw new SystemError("Unknown error checking object existence");
    }
    catch (CacheServerException x) {
      throw new CacheException(x, "Failed to check for object existence: table: " +
                               row.schema + '.' + row.table + "; id: " +
                               row.getId() );
    }
  }

  public Statement createStatement() throws CacheException {
    try {
      return myConnection().createStatement();
    }
    catch (SQLException ex) {
      throw new CacheServerException(ex, "Failed to create SQL statement.");
    }
  }

  public PreparedStatement prepareStatement(String statement) throws CacheException {
    try {
      return myConnection().prepareStatement(statement);
    }
    catch (SQLException ex) {
      throw new CacheServerException(ex, "Failed to prepare SQL statement: " + statement);
    }
  }

  public CallableStatement prepareCall(String call) throws CacheException {
    return RDBMSAdapter.prepareCall( myConnection(), call );
  }

  /**
   * Treated as closed when there is no adapter, no connection, or a connection reporting closed.
   */
  public boolean isLowLevelConnectionClosed() throws CacheException {
    try {
      return mAdapter == null || mAdapter.getConnection() == null || mAdapter.getConnection().isClosed();
    }
    catch (SQLException x) {
      throw new CacheException(x, "Failed to check whether connection is closed.");
    }
  }

  /**
   * Any failure while checking counts as not open.
   */
  public boolean isOpen() {
    try {
      return isConnectionOpen && !isLowLevelConnectionClosed();
    }
    catch (CacheException e) {
      return false;
    }
  }


  public Object getListBuffer(int listOref, int firstIdx, int count) throws CacheException {
    throw new CacheException("Not yet implemented feature.");
  }

  public Object getArrayBuffer(int arrOref, String firstKey, int count, int direction) throws CacheException {
    throw new CacheException("Not yet implemented feature.");}

  public Object getObjectListBuffer(int listOref, int firstIdx, int count) throws CacheException {
      throw new CacheException("Not yet implemented feature.");}

  public Object getObjectArrayBuffer(int arrayOref, String firstKey, int count, int direction) throws CacheException {
      throw new CacheException("Not yet implemented feature.");}

  public void registerSensitiveObject(CacheServerSensitive obj) {
      throw new UnsupportedOperationException("Not supported feature. Use full Database implementation.");
  }

  public void registerSensitiveObject(CacheServerSensitive obj, Set refSet) throws CacheException {
      throw new CacheException("Not supported feature. Use full Database implementation.");
  }

  public void registerSensitiveObject(CacheServerSensitive obj, ObjectHandle ref) throws CacheException{
      throw new CacheException("Not supported feature. Use full Database implementation.");
  }

  public void registerSensitiveObject(CacheServerSensitive obj, int ref) throws CacheException {
      throw new CacheException("Not supported feature. Use full Database implementation.");
  }

  public boolean unRegisterSensitiveObject(CacheServerSensitive obj) throws CacheException {
      throw new CacheException("Not supported feature. Use full Database implementation.");
  }

  public void processObjectBuffer(Object orefList, Object cacheList, CacheServerSensitive me) throws CacheException {
      throw new CacheException("Not supported feature. Use full Database implementation.");
  }

  public void decreaseServerReferenceCount(int ref, int numRefs) throws CacheException {
      throw new CacheException("Not supported feature. Use full Database implementation.");
  }

  public void onConnectionClosed() {
    if (Logger.debugOn())
      Logger.out.println( mProcess + ": " + toString() + ": Connection closed event received.");
    try {
      // The count is reset before close, which decrements it and passes it to
      // ConnectionUtils.processCloseDatabase. Errors go to processErrorOnConnectionClose instead
      // of propagating.
      mRefCount = 0;
      close();
    }
    catch (Exception x) {
      ConnectionUtils.processErrorOnConnectionClose(x, this, mProcess);
    }
  }

  public Map getCache() {
    // A sorted copy ordered by SQLRow.compareTo: class name, then id as a string, so "10" sorts
    // before "9".
    return new TreeMap(mCache);
  }

  public void setConnectionOwner( boolean connectionOwner ) {
    amIConnectionOwner = connectionOwner;
  }

  /**
   * See com.selberix.cache.Database#close()
   */
  public synchronized Map close() throws CacheException {

    mRefCount--;

    if (!ConnectionUtils.processCloseDatabase(this, mRefCount, mProcess))
      return mCache == null ? null : new TreeMap(mCache);

    if (!isConnectionOpen)
      throw new CacheException("Attempt to close already closed Database " +
                               this.toString());

    if (mDetachedbjectsManager != null) {
      mDetachedbjectsManager.close();
    }
    closeAllObjects( false );
    onClose();
    // Must happen before isConnectionOpen is cleared, since myConnection throws once it is false.
    if (!amIConnectionOwner) {
      try {
        myConnection().setAutoCommit(true);
      }
      catch (SQLException e) {
        throw new CacheException(e, "Could not reset autocommit");
      }
    }
    isConnectionOpen = false;
    mAdapter.close(amIConnectionOwner);
    databases.remove(mAdapter.getConnection());
    return mCache;
  }

  protected abstract void onClose();

  /**
   * mCache and mPKIdMap are nulled while proxies are cleaned up, so callbacks reaching rowByZRef
   * or the memo find no cache and cannot change the map being iterated. The emptied maps are then
   * restored and all interceptors dropped.
   */
  public synchronized void closeAllObjects( boolean immediately ) {
    if (mDetachedbjectsManager != null)
      mDetachedbjectsManager.clear();
    if (mCache == null)
        return;
    Map cache = mCache;
    mCache = null;

    Map pkIdMap = mPKIdMap;
    mPKIdMap = null;

    for (Iterator it = cache.values().iterator(); it.hasNext(); ) {
      Object closed = it.next();
      if( closed != null && closed instanceof QuickPersistentObject) {
        ((QuickPersistentObject)closed).cleanup();
      }
    }
    cache.clear();
    mCache = cache;

    mPKIdMap = pkIdMap;
    if( mPKIdMap != null ) {
        mPKIdMap.clear();
    }

    if( mLoadInterceptors != null ) {
        mLoadInterceptors.clear();
        mLoadInterceptors = null;
    }
  }

  public void closeAllObjects() throws CacheException {
     closeAllObjects( false );
  }

  public void flush() {
    // Nothing to flush in this implementation
  }

  public void setProfileOn(int sampletime) {
    // Profiling calls are forwarded to the adapter.
    myAdapter().setProfileOn(sampletime);
  }

  public void resetProfile(int sampletime) throws CacheException {
    myAdapter().resetProfile(sampletime);
  }

  public void setProfileOff(int sampletime) {
    myAdapter().setProfileOff(sampletime);
  }

  public int getNumberOfOpenObjects() {
    if (mCache != null) {
      return mCache.size();
    }
    return 0;
  }

  public long getServerTime() {
    return myAdapter().getServerTime();
  }

  public int getNumberOfServerCalls() {
    return myAdapter().getNumberServerCalls();
  }

  public long getServerTime(int sampleTime) {
    return myAdapter().getServerTime(sampleTime);
  }

  public int getNumberOfServerCalls(int sampleTime) {
      return myAdapter().getNumberServerCalls(sampleTime);
  }

  public Map getSentMessages(int sampletime) {
    throw new UnsupportedOperationException(
        "Method getSentMessages() is not implemented in class com.selberix.cache.quick.LightDatabase");
  }

  public void printStatistics(PrintStream out) {
    System.out.println( "Not yet implemented feature." );
  }

  public void printStatistics() {
    printStatistics(System.out);
  }

  /**
   * See com.selberix.cache.Database#getServerInfo()
   */
  public ObjectServerInfo getServerInfo() {
    // Callers get a copy, so changes to it do not affect mInfo; a failed clone yields null.
    try {
      return (ObjectServerInfo) mInfo.clone();
    }
    catch (CloneNotSupportedException x) {
      return null;
    }
  }

  /**
   * Non-error codes are returned, and an error yields 0 instead of an exception, unlike the
   * Dataholder variant below.
   */
  public int parseStatus(StatusCode sc) throws CacheException {
    if( !sc.isError() )
      return sc.getCode();
    else
      return 0;
  }

  public int parseStatus(Dataholder dh) throws CacheException {
    StatusCode sc = dh.getStatusCode();
    if (sc.isError()) {
      throw new CacheException("Code: " + sc.getCode() + "; Text: " + sc.getText(), sc.getCode());
    }
    return sc.getCode();
  }

  public DatabaseUtilities utilities() {
    return new DatabaseUtilities(this);
  }

  /**
   * Turns autocommit off. Commit and rollback restore it, while the AndRestart variants leave it
   * off so following statements open a new transaction.
   */
  public void transactionStart() throws CacheException {
    try {
      myConnection().setAutoCommit( false );
    }
    catch (SQLException x) {
      throw new SystemError(x, "Failed to set autocommit to false.");
    }
  }

  public void transactionCommit() throws CacheException {
    try {
      myConnection().commit();
      myConnection().setAutoCommit( true );
    }
    catch (SQLException x) {
      throw new CacheException(x, "Failed to commit transaction.");
    }
  }

  public void transactionRollback() throws CacheException {
    try {
      myConnection().rollback();
      myConnection().setAutoCommit( true );
    }
    catch (SQLException x) {
      throw new CacheException(x, "Failed to commit transaction.");
    }
  }

  public void transactionCommitAndRestart() throws CacheException {
    try {
      myConnection().commit();
    }
    catch (SQLException x) {
      throw new CacheException(x, "Failed to commit transaction.");
    }
  }

  public void transactionRollbackAndRestart() throws CacheException {
    try {
      myConnection().rollback();
    }
    catch (SQLException x) {
      throw new CacheException(x, "Failed to commit transaction.");
    }
  }

  /**
   * See com.selberix.cache.Database#getCacheClass(String name)
   */
  public synchronized CacheClass getCacheClass(String name) throws CacheException {
  TableBasedClass cl = (TableBasedClass) getCacheClassIfLoaded(name);
  if (cl == null) {
      cl = createQuickCacheClass(name, true);
  }
      return cl;
  }
  
  /**
   * Same pattern as getCacheClass, keyed by table name through mTableToClassMap.
   */
  public synchronized CacheClass getCacheClassByTableName(String name) throws CacheException {
	  TableBasedClass cl = (TableBasedClass) getCacheClassIfLoadedByTable(name);
	  if (cl == null) {
	      cl = createQuickCacheClassByTable(name, true);
	  }
	      return cl;
	  }

  protected abstract TableBasedClass createQuickCacheClass(String name, boolean load) throws CacheException;

  public CacheClass getCacheClassIfLoaded(String name) throws CacheException {
    CacheClass cl = (CacheClass)mClassMap.get(name);
    return cl;
  }
  
  public CacheClass getCacheClassIfLoadedByTable(String name) throws CacheException {
	    CacheClass cl = (CacheClass)mTableToClassMap.get(name);
	    return cl;
	  }

  /**
   * Only the reverse mapping is recorded, and only when a Java class name is given.
   */
  public void addClass(CacheClass ccls, String javaClassName) throws CacheException {
    if( javaClassName != null ) {
        mReverseClassMap.put(javaClassName, ccls.getName());
    }
  }

  public void registerClass(CacheClass cls) {
    mClassMap.put(cls.getName(), cls);
  }

  public void registerClass( String key, CacheClass cls ) {
      mClassMap.put( key, cls );
  }

  public void removeClass( CacheClass ccls ) {
    mClassMap.remove( ccls.getName() );
  }

  public void removeClass( String ccls ) {
      mClassMap.remove(ccls);
  }

  public String getCacheClassName(String javaClassName) throws
      CacheException {
      return (String)mReverseClassMap.get( javaClassName );
  }

    /**
     * Falls back to the loader of this object's runtime class when none was set.
     */
    public ClassLoader getClassLoader() {
        if( mClassLoader != null)
            return mClassLoader;
        return getClass().getClassLoader();
    }

    public void setClassLoader(ClassLoader newLoader) {
        mClassLoader = newLoader;
    }

    public String getProcessNumber()
  {
    return mProcess;
  }

  protected final Object createSysList() {
    Object list = SysListProxy.createSysList(getConnectionInfo());
    return list;
  }

  /**
   * Two databases are equal when their adapters are equal; wrapRefList and wrapRefArray use this
   * to reject objects from another database.
   */
  public boolean equals(Object obj) {
    if( obj == null )
        return false;
    if (!(obj instanceof LightDatabase))
      return false;
    LightDatabase other = (LightDatabase) obj;
    return myAdapter().equals( other.myAdapter() );
  }

  public String getConnectionString() {
    return mURL;
  }

    public boolean addListener(EventListener listener) {
        // Listeners are not supported in this mode
        return false;
    }

    public boolean removeListener(EventListener listener) {
        // Listeners are not supported in this mode
        return false;
    }

    public void setConsoleOutput(PrintStream out) {
        // No console in this mode
    }


    public SysDatabase getLightDatabase() throws CacheException {
        return this;
    }
	
	/**
	 * Reaches the raw connection through a statement, which is closed straight away, and opens the
	 * full database on it. If this database is inside a transaction and the full one is not, one
	 * is started there too. The result is kept for later calls.
	 */
	public SysDatabase getFullDatabase() throws CacheException {
		if (mFullDB == null) {
			Connection connection = null;
			try {
				Statement st = createStatement();
				try {
					connection = st.getConnection();
				}
				finally {
					st.close();
				}
			}
			catch (SQLException e) {
				throw new CacheException( e );
			}
			mFullDB = (SysDatabase) CacheDatabase.getDatabase( connection );
			if( transactionLevel(false) > 0 )
				if( mFullDB.transactionLevel( true) <= 0 )
					mFullDB.transactionStart();
		}
		return mFullDB;
	}
	
	protected final Connection myConnection() {
		return myAdapter().getConnection();
	}
	
	/**
	 * Every adapter access goes through here, so any call after close fails with RuntimeException.
	 */
	protected final DBAdapter myAdapter() {
		if (isConnectionOpen)
			return mAdapter;
		throw new RuntimeException("Database connection is not open.");
	}
	
  public void runDummySP() throws CacheServerException, SystemError {
    ((JDBCAdapter) myAdapter() ).runReflectionVersionSP();
  }

  public void removeClassFromMap(String name) {
      mClassMap.remove( name );
  }

    /**
     * The set has no equals on LoadInterceptor, so it holds distinct instances by identity.
     */
    protected synchronized void addLoadInterceptor( LoadInterceptor interceptor ) {
        if( mLoadInterceptors == null ) {
            mLoadInterceptors = new HashSet();
        }
        mLoadInterceptors.add( interceptor );
    }

    /**
     * Removes every interceptor for the class, and resets the set to null once it is empty so
     * loadObject skips the loop.
     */
    protected synchronized void invalidateLoadInterceptors( String className ) {
        if( mLoadInterceptors == null ) {
            return;
        }
        Iterator it = mLoadInterceptors.iterator();
        while( it.hasNext() ) {
            LoadInterceptor interceptor = (LoadInterceptor) it.next();
            if( interceptor.isForClass( className ) ) {
                it.remove();
            }
        }
        if( mLoadInterceptors.isEmpty() ) {
            mLoadInterceptors = null;
        }
    }

    public int getMaxBatchSize() {
        return mMaxBatchSize;
    }

    /**
     * 0 or less disables batch splitting in createObjects and saveObjects.
     */
    public void setMaxBatchSize(int maxBatchSize) {
        mMaxBatchSize = maxBatchSize;
    }

    protected abstract TableBasedClass createQuickCacheClass(ColumnBasedField field) throws CacheException;

    protected abstract boolean commaSeparatedCollectionsInRS();

    public abstract TableBasedClass createQuickCacheClassByTable(String name, boolean load) throws CacheException;

    /**
     * Cache key for one row: schema, table and id, with the class name optional. The hash is
     * computed once, so fields must not change after the row is used as a key. Numeric ids are
     * also parsed into iId for a quicker comparison.
     */
    private static class SQLRow implements Comparable {

    public String schema;
    public String table;
    private String mClassName;
    private String id;
    private int iId = 0;
        private Integer hash = null;

        public SQLRow(LightDatabase db, Oid oid) throws CacheException {
            this(db.getCacheClass( oid.getClassName()));
            setupId( oid.getId().toString() );
        }

    /**
     * Element 0 of the bytes is the id and element 1 the class name. A stored class name different
     * from the given class replaces it. A list read error is ignored, leaving the id unset.
     */
    public SQLRow(byte[] boid, CacheClass cacheClass, LightDatabase db) throws CacheException {
        try {
            Object list = SysListProxy.createSysList(boid, false, db.getConnectionInfo());
            setupId(SysListProxy.getString(list, 0));
            String className = SysListProxy.getString(list, 1);
            if( className != null ) {
                if( cacheClass == null || !className.equals( cacheClass.getName()) ) {
                  cacheClass = db.getCacheClass(className);
                }
          }
      }
      catch (SQLException x) {
      }
      mClassName = cacheClass.getName();
      setupTable(cacheClass);
    }

    public SQLRow(String tableName) {
      setupTable(tableName);
    }

        /**
         * Schema and table only, with no id; used for bulk and create calls.
         */
        public SQLRow(CacheClass cacheClass) {
            mClassName = cacheClass.getName();
            setupTable( cacheClass );
    }

    public SQLRow(LightDatabase db, String idstr, String className) throws
        CacheException {
      CacheClass cacheClass = db.getCacheClass(className);

      if (cacheClass == null)
        throw new InvalidClassException("Cache class " + className + " does not exist");
      setupTable(cacheClass);
      setupId(idstr);
    }

    private static SQLRow createNoModify(LightDatabase db, String idstr, String className) throws
        CacheException {
      CacheClass cacheClass = db.getCacheClass(className);

      if (cacheClass == null)
        throw new InvalidClassException("Cache class " + className + " does not exist");
      String table = cacheClass.getFullSQLTableName();
      SQLRow row = new SQLRow( table );
      row.setupId(idstr);
      return row;
    }

    public SQLRow(String idstr, CacheClass cacheClass) {
      setupTable(cacheClass);
      setupId(idstr);
    }

    public String getId() {
      return id;
    }

    /**
     * Derived when not set. For example, schema "My_App" with table "Person" gives
     * "My.App.Person".
     */
    public String getClassName() {
      if (mClassName == null) {
        mClassName = schema.replace('_', '.') + "." + table;
      }
      return mClassName;
    }

    /**
     * "42" gives iId 42. Non-numeric or null ids give -1, because Integer.parseInt throws and the
     * catch sets it.
     */
    private final void setupId(String strId) {
        id = strId;
        try {
            iId = Integer.parseInt(id);
        }
        catch (Exception x) {
            iId = -1;
        }
    }

    /**
     * "S.T" gives schema S and table T; a name without a dot gets an empty schema.
     */
    private final void setupTable(String tableName) {
        int idx = tableName.lastIndexOf('.');
        if (idx < 0) {
            table = tableName;
            schema = "";
        } else {
            table = tableName.substring(idx + 1);
            schema = tableName.substring(0, idx);
        }
    }

    private final void setupTable(CacheClass cacheClass) {
        table = cacheClass.getSQLTableName();
        // Surrounding double quotes are stripped from the table, so "\"Order\"" becomes Order. The
        // schema is taken as given.
        if( table != null && table.charAt(0) == '"') {
            int len = table.length();
            if( table.charAt(len-1) == '"') {
                table = table.substring(1,len-1);
            }
        }
        schema = cacheClass.getSchemaName();
    }

    public String toString() {
      String str = schema + "." + table;
      if( id != null )
          str += "[" + id.toString() + "]";
      return str;
    }

        /**
         * The numeric id is compared first when it is parsed, then the string id, table and
         * schema. Class name is not compared, so two classes on one table and id give equal rows.
         */
        public boolean equals(Object o) {
            if (!(o instanceof SQLRow))
                return false;
            SQLRow r = (SQLRow) o;
            if (id == null && r.id != null)
                return false;
            if( iId >= 0 && iId != r.iId )
                return false;
            if (id != null && !id.equals(r.id))
                return false;
            if (table == null && r.table != null)
                return false;
            if (table != null && !table.equals(r.table))
                return false;
            if (schema == null && r.schema != null)
                return false;
            if (schema != null && !schema.equals(r.schema))
                return false;
            return true;
        }

        /**
         * Cached after the first call. A positive numeric id is added to the base hash; otherwise
         * the string id's hash is added.
         */
        public int hashCode() {
            if (hash == null) {
                String str = (table == null ? table : "") + (schema == null ? schema : "");
                int h = str.hashCode();
                if (iId > 0)
                    h += iId;
                else if (id != null)
                    h += id.hashCode();
      hash = new Integer( h );
    }
    return hash;
  }

        /**
         * Orders by class name, then by string id, with null ids after non-null ones. A non-SQLRow
         * is compared by its toString text.
         */
        public int compareTo(Object o) {
            if (o instanceof SQLRow) {
                SQLRow r = (SQLRow) o;
                int res = getClassName().compareTo(r.getClassName());
                if (res != 0)
                    return res;
                if (id == null) {
                    if (r.id == null) {
                        return 0;
                    }
                    return 1;
                }
                return id.compareTo(r.id);
            } else
                return toString().compareTo(o.toString());
        }
    }

    /**
     * Reads com.selberix.fetch_policy, falling back to com.privitec.fetch_policy. DEFAULT, LAZY or
     * unset give lazy collections, and EAGER does not. The match ignores case, any other value
     * throws, and the result is kept after the first call.
     */
    protected boolean allowLazyCollections() throws CacheException {
        if (mLazyCollections == null) {
            String p = System.getProperty("com.selberix.fetch_policy");
            if (p == null) {
                p = System.getProperty("com.privitec.fetch_policy");
            }

            if (p == null || "DEFAULT".equalsIgnoreCase(p)) {
                mLazyCollections = true;
            } else if ("EAGER".equalsIgnoreCase(p)) {
                mLazyCollections = false;
            } else if ("LAZY".equalsIgnoreCase(p)) {
                mLazyCollections = true;
            } else {
                throw new CacheException("Unknown Fetch Policy: " + p);
            }
        }
        return mLazyCollections.booleanValue();
    }


    /**
     * hasNext fetches one object ahead and buffers it in mCur; next returns the buffered object or
     * fetches one. Reaching the end closes the result set and its statement. Checked exceptions
     * become RuntimeException because Iterator methods cannot throw them.
     */
    abstract protected class ResultSetIterator implements Iterator {
        private int mIdcol;
        private TableBasedClass mClass;
        protected ResultSet mRS;
        private Object mCur;
        boolean atEnd = false;

        public ResultSetIterator(ResultSet rs, TableBasedClass qcl, int idcol) {
            mRS = rs;
            mClass = qcl;
            mIdcol = idcol;
            mCur = null;
        }

        public boolean hasNext() {
            if (mCur != null)
                return true;
            try {
                return nextObject();
            } catch (Exception x) {
                if (Logger.debugOn()) {
                    if (x instanceof CacheException)
                        ((CacheException) x).printFullTrace(Logger.out);
                    else
                        x.printStackTrace(Logger.out);
                }
                throw new RuntimeException("Fatal Error: " + x.getMessage());
            }
        }

        public Object next() {
            if (mCur == null) {
                try {
                    if (!nextObject())
                        throw new NoSuchElementException();
                } catch (SQLException x) {
                    if (Logger.debugOn()) {
                        x.printStackTrace(Logger.out);
                    }
                    throw new RuntimeException("Fatal Error: " + x.getMessage());
                } catch (CacheException x) {
                    if (Logger.debugOn()) {
                        x.printFullTrace(Logger.out);
                    }
                    throw new RuntimeException("Fatal Error: " + x.getMessage());
                }
            }
            Object ret = mCur;
            mCur = null;
            return ret;
        }

        public void remove() {
            throw new UnsupportedOperationException();
        }

        /**
         * atEnd keeps a closed result set from being read again. The id is read at the 0-based
         * index given by openByQuery, and the object comes from getObjectForIterator, which reuses
         * cached proxies.
         */
        private synchronized boolean nextObject() throws SQLException, CacheException {
            if (atEnd)
                return false;
            if (!mRS.next()) {
                atEnd = true;
                closeStatement();
                return false;
            }
            Object opened = getWire();
            String id = SysListProxy.getString(opened, mIdcol);
            SQLRow row = new SQLRow(id, mClass);
            mCur = getObjectForIterator(row, opened, mClass);
            return true;
        }

        /**
         * Subclass hook that turns the current result-set row into a wire list.
         */
        abstract protected Object getWire() throws SQLException;

        /**
         * The statement is fetched before the result set closes, and mRS is nulled so repeated
         * calls do nothing.
         */
        public void closeStatement() throws SQLException {
            if (mRS != null) {
                Statement statement = mRS.getStatement();
                mRS.close();
                mRS = null;
                if( statement != null )
                    statement.close();
            }
        }

        /**
         * Closes the statement of an iterator abandoned before its end.
         */
        protected void finalize() throws Throwable {
            closeStatement();
            super.finalize();
        }
    }

    /**
     * Returns false for iterator types it does not know how to close.
     */
    public static boolean closeStatement(Iterator it) throws SQLException {
        if( it instanceof ResultSetIterator )
            ((ResultSetIterator)it).closeStatement();
        else if( it instanceof POJOIterator )
            ((POJOIterator)it).closeStatement();
        else
            return false;
        return true;
    }

    /**
     * Synchronized on the database, like createCacheObject. A cached proxy is returned without
     * applying the fetched row; new rows are built without a lock using load method code 7506.
     */
    private synchronized Object getObjectForIterator(SQLRow row, Object opened, TableBasedClass cls) throws CacheException {

      QuickPersistentObject co = null;
      if (mCache != null)
        co = (QuickPersistentObject) mCache.get(row);
      if (co == null) {
          int loaded = 7506;
          co = createCacheObject( opened, cls, row, cls.getName(), row.getId(), 1, loaded );
      }
      else {
          if( Logger.getDebugCache() )
              Logger.out.println( "Skipping object " + row.id );
      }
      return co.newJavaInstance(true);
  }

    /**
     * Serves single-row loads for a set of just-written ids of one class from a single bulk load,
     * done lazily on the first matching request. process returns null for another class or an
     * unknown id, so loadObject falls through to the database.
     */
    protected class LoadInterceptor {

        private Map mIds;
        private Object mValues;
        private TableBasedClass mClass;
        private int mNumColumns;
        private int mNumObjects;
        private Object mIdList;

        public LoadInterceptor( TableBasedClass aClass, int numObjects, Object ids) throws CacheException {
            mClass = aClass;
            mNumColumns = mClass.getNumberOfColumnsForGet();
            mNumObjects = numObjects;
            // Copies the ids list from its binary data, so later changes to the caller's list do
            // not affect this interceptor.
            mIdList = SysListProxy.createSysList( SysListProxy.getBinaryData( ids ), true, SysListProxy.getConnectionInfo(ids));
        }

        public boolean isForClass( String className ) {
            return mClass.getName().equals( className );
        }

        /**
         * Builds the [count, ids...] request, maps each id to its position, and loads all rows in
         * one call with no lock.
         */
        private void init() throws CacheServerException {
            SQLRow row = new SQLRow(mClass);

            Object idsToLoad = SysListProxy.createSysList();
            try {
                SysListProxy.setInteger(idsToLoad, mNumObjects);
                SysListProxy.concatenate(idsToLoad, mIdList);

                SysListProxy.rewind(mIdList);
                mIds = new HashMap();
                int i = 0;
                while (!SysListProxy.atEnd(mIdList)) {
                    Object id = SysListProxy.getString(mIdList);
                    mIds.put(id, new Integer(i));
                    i++;
                }
            } catch (SQLException e) {
                throw new CacheServerException(e);
            }
            mValues = myAdapter().bulkLoad(row.schema, row.table, idsToLoad, 1);
            if (mValues == null)
                throw new CacheServerException("Failed to load instances of class " + row.getClassName());
        }

        public Object process(TableBasedClass cls, String id) throws CacheServerException {
            if( !mClass.equals( cls ) ) {
                return null;
            }
            if (mValues == null)
                init();
            Integer i = (Integer) mIds.get(id);
            if (i == null)
                return null;
            // Rows lie back to back in mValues, so the start is position times column count. For
            // example, with 3 columns, the id at position 2 starts at element 6.
            int pos = i.intValue() * mNumColumns;
            try {
                Object values = SysListProxy.getSubList(mValues, mNumColumns, pos);
                return values;
            } catch (SQLException e) {
                throw new CacheServerException(e);
            }
        }
    }
}
