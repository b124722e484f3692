/*
 * Drives a server session over one JDBC connection. It opens the session and forwards method
 * calls, property reads and writes, object opens, bulk queries, transactions and reference
 * releases, then parses each binary list reply. Most stateful server calls follow one pattern:
 * beforeServerCall fills the shared request list with the local cache's pending data and the
 * queued releases, the adapter sends it, and the reply goes first through the
 * ServerOutputProcessor and then through evalCache. A static map keyed by JDBC connection lets
 * getDatabase share one reference-counted instance among several callers. close only shuts the
 * session down once ConnectionUtils agrees.
 */
package com.selberix.cache.jbind;

import com.selberix.cache.CacheObject;
import com.selberix.cache.DatabaseWithReferenceMap;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.cache.jdbcutil.ConnectionUtils;
import com.selberix.cache.jdbcutil.JDBCAdapter;
import com.selberix.cache.jdbcutil.ParseUtils;
import com.selberix.cache.quick.QuickDatabase;
import com.selberix.cache.serial.CacheMetadataFactory;
import com.selberix.classes.ListOfObjects;
import com.selberix.classes.ObjectHandle;
import com.selberix.jdbc.ConnectionInfo;
import com.selberix.jdbc.ObjectFactory;
import com.selberix.objects.CacheDatabase;
import com.selberix.objects.CacheException;
import com.selberix.objects.CacheNullValueException;
import com.selberix.objects.CacheServerException;
import com.selberix.objects.CacheServerSensitive;
import com.selberix.objects.Id;
import com.selberix.objects.InvalidClassException;
import com.selberix.objects.Logger;
import com.selberix.objects.Oid;
import com.selberix.objects.ReferenceCountingException;
import com.selberix.objects.StatusCode;
import com.selberix.objects.SystemError;
import com.selberix.objects.reflect.CacheClass;
import com.privitec.Utilities;
import com.privitec.runtime.CacheObjectManager;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Acts as the ObjectFactory by handing deserialize to the light database. All other work reaches
 * the server through the DBAdapter that myAdapter returns, and myAdapter refuses once the
 * connection is marked closed.
 */
public class JBindDatabase extends DatabaseWithReferenceMap implements ObjectFactory {

    /**
     * Protocol version the server reports in the initDb reply. Initialisation refuses servers
     * below 2.08 and compares this value with the adapter's own version.
     */
    private double mServerVersion;
    /**
     * The smaller of the server version and the adapter version, returned by getProtocolVersion.
     * Example: a server at 2.12 and an adapter at 2.20 agree on 2.12.
     */
    private double mAgreedVersion;
    /**
     * Read once from the adapter during initialisation and returned unchanged by
     * getReflectionVersion.
     */
    private int mReflectionVersion;

    private static final double PROTOCOL_505 = 2.12;


    /**
     * Per-oref call counters, or null when statistics are off; every statistics update and print
     * checks for null first. Oref -1 is registered up front under the name Static.
     */
    private Statistics m_statistics;
    /**
     * Local property cache chosen by cache type, or null for type 0. With null, every property
     * access is a server round trip and releases are never deferred.
     */
    private CacheIface m_cache;

    /**
     * Listeners for server messages. Starts with one MessagePrinter, whose stream setConsoleOutput
     * can redirect.
     */
    private Set mMessageListeners;

    /**
     * URL for this instance. ConnectionUtils builds it for owned connections; for a caller's
     * connection it is read from the connection metadata.
     */
    private String mConnectionString;
    /**
     * Set true just before the adapter's initDb call and false on close or failed init. myAdapter
     * throws while it is false, and finalize uses it to skip a closed instance.
     */
    private boolean isConnectionOpen = false;

    /**
     * Whether closing this instance also closes the JDBC connection. The public constructors open
     * and own their connection. An instance built on a caller's connection does not own it unless
     * setConnectionOwner says so.
     */
    private boolean amIConnectionOwner = true;

    private ConnectionInfo mConnectionInfo;
    private DBAdapter mAdapter;

    /**
     * Server-sensitive objects, each mapped to the set of references it depends on (null for
     * none). Created on first registration, handed to the cache with every evaluated reply, and
     * dropped after the objects are notified on close.
     */
    private Map mSensetiveObjectsSet;

    /**
     * Queued reference releases, kept as a flat list of integer pairs (oref, count).
     * decreaseServerReferenceCount appends to it, and the next request list drains it.
     */
    private Object mClosedOrefs;
    /**
     * When true, releases are queued in the closed-oref list instead of being sent one at a time.
     * Initialisation forces it false when no cache is used, because only requests built with a
     * cache carry the queue.
     */
    private boolean cachingOnCloseEnabled = true;

    /**
     * Request list reused by every prepared server call: cleared, filled with the cache data and
     * the release queue, then turned into bytes. Callers hold the instance lock while using it.
     */
    private Object mSetList;

    private ServerOutputProcessor mServerOutputProcessor;

    /**
     * Orefs seen in the cache while cache debugging is on, so checkNotInCache can report those
     * that later miss.
     */
    private Set debugCacheSet;
    /**
     * Oref passed for calls not aimed at one object, such as class methods, list and array
     * transfers, sync and transactions. It is also the statistics key for those calls.
     */
    private static final int OID_FOR_STATIC_CALLS = -1;


    /**
     * All open instances, keyed by JDBC connection, in a synchronized map that the first
     * initialisation creates. A connection may be registered only once. getDatabase reuses entries
     * from here, and its lock also serialises object opens across instances.
     */
    private static Map databases = null;
    /**
     * Number of holders sharing this instance. Registration sets it to 1, each reuse in
     * getDatabase raises it, and close lowers it.
     */
    private int mRefCount = 0;

    /**
     * Passed to each new JBindCacheClassNew. It is true unless ConnectionUtils reports an
     * update-user-classes setting below zero.
     */
    private boolean mCheckDeps = true;
    /**
     * Transaction depth as tracked locally. It is replaced by the server's answer only when
     * transactionLevel is asked to query the server.
     */
    private int mTransactionLevel = 0;

    /**
     * Opens a new, owned connection and starts a session on it. initConnection runs before the
     * try, so a failure there leaves nothing to undo. Once the connection exists, the finally
     * block rolls back registration and closes it unless initClientDatabase finished, including
     * when it fails with a CacheException rather than an SQLException.
     */
    public JBindDatabase(String connectionString, String user, String password, int cacheType, boolean bUseStatistics) throws CacheException {
        super();
        Connection con = initConnection(connectionString, user, password);
        boolean initialised = false;
        try {
            initClientDatabase(con, cacheType, bUseStatistics);
            initialised = true;
        } catch (SQLException x) {
            throw new CacheException(x, "Failed to initialize connection to Cache.");
        } finally {
            if (!initialised)
                discardFailedInit(con);
        }
    }

    /**
     * Undoes a half-finished initialisation. The map entry is removed only when it points to this
     * instance, so a DatabaseExistsException raised because another instance holds the connection
     * leaves that instance registered. A caller's connection stays open. An owned one is closed,
     * ignoring close errors so the original failure still propagates.
     */
    private void discardFailedInit(Connection con) {
        if (databases != null) {
            synchronized (databases) {
                if (databases.get(con) == this)
                    databases.remove(con);
            }
        }
        isConnectionOpen = false;
        if (!amIConnectionOwner)
            return;
        try {
            con.close();
        } catch (SQLException x) {
        }
    }

    /**
     * Takes the statistics setting from ConnectionUtils.
     */
    public JBindDatabase(String connectionString, String user, String password, int cacheType) throws CacheException {
        this(connectionString, user, password, cacheType, ConnectionUtils.determineStatisticsUsage());
    }

    /**
     * Cache type -1 makes initialisation use the default type from ConnectionUtils.
     */
    public JBindDatabase(String connectionString, String user, String password) throws CacheException {
        this(connectionString, user, password, -1, ConnectionUtils.determineStatisticsUsage());
    }

    /**
     * Builds an instance on a connection the caller holds, so this instance does not own it. A
     * connection that is not the driver's CacheConnection is first unwrapped into one. The
     * connection string is read from the metadata URL rather than built. Cleanup on failure
     * matches the public constructor.
     */
    private JBindDatabase(Connection connection) throws CacheException {

        super();
        amIConnectionOwner = false;

        if (!(connection instanceof com.selberix.jdbc.CacheConnection))
            connection = CustomMsgDBAdapter.getCacheConnection(connection);

        try {
            mConnectionString = connection.getMetaData().getURL();
        } catch (SQLException x) {
            throw new CacheServerException(x, "Can not determine Connection URL");

        }
        boolean initialised = false;
        try {
            initClientDatabase(connection, -1, ConnectionUtils.determineStatisticsUsage());
            initialised = true;
        } catch (SQLException x) {
            throw new CacheException(x, "Failed to initialize connection to Cache.");
        } finally {
            if (!initialised)
                discardFailedInit(connection);
        }
    }

    /**
     * Returns the instance registered for the connection, or builds one. Locking on the passed
     * connection serialises concurrent calls that pass the same object. A registered instance
     * whose process id differs from the connection's current job id is stale; it is removed and
     * replaced. Otherwise its count goes up and the caller must balance this with close. New
     * instances start at a count of one.
     */
    public static JBindDatabase getDatabase(Connection connection) throws CacheException {
        synchronized (connection) {
            if (!(connection instanceof com.selberix.jdbc.CacheConnection))
                connection = CustomMsgDBAdapter.getCacheConnection(connection);

            if (databases == null || !databases.containsKey(connection)) {
                return new JBindDatabase(connection);
            }

            JBindDatabase db = (JBindDatabase)databases.get(connection);

            try {
                String p1 = ((com.selberix.jdbc.CacheConnection) connection).getCacheJobID();
                String p2 = db.mProcess;
                if (!p1.equals(p2)) {
                    databases.remove(connection);
                    return new JBindDatabase(connection);
                }
            } catch (SQLException x) {
                throw new CacheException(x, "Attempt to use closed connection to construct Database");
            }

            synchronized (db) {
                db.mRefCount++;
                if (Logger.debugOn())
                    Logger.out.println("Increased ref count for Database " + db.mProcess +
                            " it is now " + db.mRefCount);
            }
            return db;
        }
    }

    /**
     * Returns 0 when no local cache is active, otherwise the cache's own type.
     */
    public int getCacheType() {
        if (m_cache == null)
            return 0;
        return m_cache.getType();
    }

    public void printStatistics() {
        if (m_statistics == null)
            return;
        m_statistics.print();
    }

    public void printStatistics(java.io.PrintStream print_stream) {
        if (m_statistics == null)
            return;
        m_statistics.print(print_stream);
    }

    /**
     * A class already loaded has its reference count raised and is shared; otherwise a new class
     * object is built by name. A null name is rejected before any lookup.
     */
    public synchronized CacheClass getCacheClass(String typeName) throws CacheException {
        if (typeName == null)
            throw new InvalidClassException("Class can not be null");
        CacheClass cclass = getCacheClassIfLoaded(typeName);
        if (cclass == null) {
            return new JBindCacheClassNew(this, typeName, mCheckDeps, false);
        } else {
            ((JBindCacheClassNew) cclass).mReferences++;
            return cclass;
        }
    }

    /**
     * Same as getCacheClass, but looks up by SQL table name and tells a new class object that its
     * name is a table.
     */
    public CacheClass getCacheClassByTable(String tableName) throws CacheException {
        if (tableName == null)
            throw new InvalidClassException("Class can not be null");
        CacheClass cclass = getCacheClassIfLoadedByTable(tableName);
        if (cclass == null) {
            return new JBindCacheClassNew(this, tableName, mCheckDeps, true);
        } else {
            ((JBindCacheClassNew) cclass).mReferences++;
            return cclass;
        }
    }

    public ReadOnlyDatabase getReadOnlyDatabase() throws CacheException {
        return getReadOnlyDatabase(false);
    }

    /**
     * The read-only view is built on this instance's adapter, which must be a CustomMsgDBAdapter,
     * so both use the same connection.
     */
    public ReadOnlyDatabase getReadOnlyDatabase(boolean forMetadata) throws CacheException {
        return new ReadOnlyDatabase((CustomMsgDBAdapter) myAdapter(), this, forMetadata);
    }

    public PreparedStatement prepareStatement(String statement) throws CacheException {
        return myAdapter().prepareStatement(statement);
    }

    public Statement createStatement() throws CacheException {
        return myAdapter().createStatement();
    }

    public CallableStatement prepareCall(String call) throws CacheException {
        return myAdapter().prepareCall(call);
    }


    /**
     * Reads count elements of the server list with this oref, starting at firstIdx.
     * beforeServerCall is not called, so pending cache data and queued releases are not sent with
     * this request.
     */
    public Object getListBuffer(int listOref, int firstIdx, int count) throws CacheException {
        if (Logger.debugOn())
            Logger.out.println("Getting list buffer for " + listOref + " [" +
                    firstIdx + ',' + count + ']');
        byte[] list = myAdapter().getListElements(listOref, firstIdx, count);
        return com.selberix.jdbc.SysListProxy.createSysList(list, false, mConnectionInfo);
    }


    public void putListElements(int listOref, Collection l) throws CacheException {
        if (Logger.debugOn())
            Logger.out.println("Adding " + l.size() + " elements to list " + listOref);
        myAdapter().putListElements(listOref, l);
    }

    public void putArrayElements(int oref, Map m) throws CacheException {
        if (Logger.debugOn())
            Logger.out.println("Putting " + m.size() + " elements into array " + oref);
        myAdapter().putArrElements(oref, m);
    }


    /**
     * Appends objects to a server list. The request starts from the prepared data, and skipAll
     * moves past it so the payload follows: list oref, element count, then one oref per element.
     * Example: adding orefs 11 and 12 to list 7 appends 7, 2, 11, 12. Elements must be
     * ObjectHandles. The reply must start with integer 1; after that, messages and cache data are
     * applied.
     */
    public synchronized void putObjListElements(int listOref, Collection l) throws CacheException {
        byte[] data = beforeServerCall(OID_FOR_STATIC_CALLS);
        if (Logger.debugOn())
            Logger.out.println("Adding " + l.size() + " object elements to list " +
                    listOref);
        try {
            Object list = com.selberix.jdbc.SysListProxy.createSysList(data, mConnectionInfo);
            com.selberix.jdbc.SysListProxy.skipAll(list);
            com.selberix.jdbc.SysListProxy.setInteger(list, listOref);
            com.selberix.jdbc.SysListProxy.setInteger(list, l.size());
            Iterator it = l.iterator();
            while (it.hasNext()) {
                ObjectHandle o = (ObjectHandle) it.next();
                com.selberix.jdbc.SysListProxy.setInteger(list, o.getOref());
            }
            data = myAdapter().putObjListElements(list);
            list = com.selberix.jdbc.SysListProxy.createSysList(data, mConnectionInfo);
            if (com.selberix.jdbc.SysListProxy.getInteger(list) != 1)
                throw new CacheServerException("Invalid server response");
            mServerOutputProcessor.evalResultList(list);
            evalCache(list, null, false);

        } catch (SQLException x) {
            throw new CacheException("Failed to send objects to server  to add to list " + listOref);
        }
    }

    /**
     * Works like putObjListElements, but for an array. After the oref and the entry count, each
     * entry adds the value's oref followed by its key, typed by Dataholder.create and stuffed into
     * the list. Values must be ObjectHandles.
     */
    public synchronized void putObjArrayElements(int oref, Map m) throws CacheException {
        byte[] data = beforeServerCall(OID_FOR_STATIC_CALLS);
        if (Logger.debugOn())
            Logger.out.println("Putting " + m.size() + " object elements into array " +
                    oref);
        try {
            Object list = com.selberix.jdbc.SysListProxy.createSysList(data, mConnectionInfo);
            com.selberix.jdbc.SysListProxy.skipAll(list);
            com.selberix.jdbc.SysListProxy.setInteger(list, oref);
            com.selberix.jdbc.SysListProxy.setInteger(list, m.size());
            Iterator it = m.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry e = (Map.Entry) it.next();
                ObjectHandle o = (ObjectHandle) e.getValue();
                com.selberix.jdbc.SysListProxy.setInteger(list, o.getOref());
                Dataholder d = Dataholder.create(e.getKey());
                d.stuff(list);
            }
            data = myAdapter().putObjArrElements(list);
            list = com.selberix.jdbc.SysListProxy.createSysList(data, mConnectionInfo);
            if (com.selberix.jdbc.SysListProxy.getInteger(list) != 1)
                throw new CacheServerException("Invalid server response");
            mServerOutputProcessor.evalResultList(list);
            evalCache(list, null, false);
        } catch (SQLException x) {
            throw new CacheException("Failed to send objects to server  to add to list " + oref);
        }
    }

    /**
     * Reads count entries of a server array from firstKey in the given direction, without sending
     * pending cache data.
     */
    public Object getArrayBuffer(int arrOref, String firstKey, int count, int direction) throws CacheException {
        if (Logger.debugOn())
            Logger.out.println("Getting array buffer for " + arrOref + " [" +
                    firstKey + ',' + count + ',' + direction + ']');
        byte[] list = myAdapter().getArrayElements(arrOref, firstKey, count, direction);
        return com.selberix.jdbc.SysListProxy.createSysList(list, false, mConnectionInfo);
    }

    /**
     * Unlike the plain list read, this carries the prepared request data, so pending cache changes
     * and queued releases reach the server first.
     */
    public synchronized Object getObjectListBuffer(int listOref, int firstIdx, int count)
            throws com.selberix.objects.CacheException {
        byte[] data = beforeServerCall(OID_FOR_STATIC_CALLS);
        if (Logger.debugOn())
            Logger.out.println("Getting list buffer for " + listOref + " [" +
                    firstIdx + ',' + count + ']');
        data = myAdapter().getObjectListElements(data, listOref, firstIdx, count);
        return afterGetObjectBuffer(data);
    }

    public synchronized Object getObjectArrayBuffer(int arrOref, String firstKey, int count, int direction) throws CacheException {
        byte[] data = beforeServerCall(OID_FOR_STATIC_CALLS);
        if (Logger.debugOn())
            Logger.out.println("Getting array buffer for " + arrOref + " [" +
                    firstKey + ',' + count + ',' + direction + ']');
        data = myAdapter().getObjectArrayElements(data, arrOref, firstKey, count, direction);
        return afterGetObjectBuffer(data);
    }

    /**
     * Wraps the reply as it is; server messages and cache data in it are not evaluated here.
     */
    private Object afterGetObjectBuffer(byte[] data) {
        Object syslist = com.selberix.jdbc.SysListProxy.createSysList(data, false, mConnectionInfo);
        return syslist;
    }


    /**
     * Registers with no reference set; the map stores null for this object.
     */
    public void registerSensitiveObject(CacheServerSensitive obj) {
        registerSensitiveObject(obj, (java.util.Set) null);
    }

    /**
     * Wraps the single handle in a one-element set.
     */
    public void registerSensitiveObject(CacheServerSensitive obj, ObjectHandle ref) {
        java.util.Set refSet = new java.util.HashSet();
        refSet.add(ref);
        registerSensitiveObject(obj, refSet);
    }

    /**
     * Stores the oref boxed as an Integer, whereas the handle overload stores the ObjectHandle
     * itself.
     */
    public void registerSensitiveObject(CacheServerSensitive obj, int ref) {
        java.util.Set refSet = new java.util.HashSet();
        refSet.add(new Integer(ref));
        registerSensitiveObject(obj, refSet);
    }

    /**
     * Registering the same object again replaces its reference set. The map is handed to the cache
     * with each reply that goes through evalCache.
     */
    public synchronized void registerSensitiveObject(CacheServerSensitive obj, java.util.Set references) {
        if (mSensetiveObjectsSet == null) {
            mSensetiveObjectsSet = new HashMap();
        }
        mSensetiveObjectsSet.put(obj, references);
    }

    /**
     * Returns false when nothing was registered or the object is absent. An object registered with
     * a null set also gives false, because the value removed is null.
     */
    public synchronized boolean unRegisterSensitiveObject(CacheServerSensitive obj) {
        if (mSensetiveObjectsSet == null)
            return false;
        return mSensetiveObjectsSet.remove(obj) != null;
    }

    public boolean isLowLevelConnectionClosed() throws com.selberix.objects.CacheException {
        return mAdapter.isConnectionClosed();
    }


    /**
     * No-op when statistics are off.
     */
    void insertStatisticObject(int oref, String strType) {
        if (m_statistics == null)
            return;
        m_statistics.insertObject(oref, strType);
    }

    /**
     * Runs an instance method, or a class method when oref is -1. retType 1 sets the adapter's
     * object-return flag and retType 3 clears its function flag; any other value is a function
     * with a non-object result. refs names the arguments passed by reference, whose values
     * evalMethodReturnA reads back. The whole call holds the instance lock, so building, sending
     * and reading cannot interleave with another call.
     */
    public synchronized Dataholder[] runMethod(int oref, String className, String methodName, int[] refs, Dataholder[] args, int retType) throws com.selberix.objects.CacheException {

        boolean isRetValObj = retType == 1;
        boolean bIsFunc = retType != 3;

        byte[] serverData = beforeServerCall(oref);

        if (Logger.debugOn()) {
            Logger.out.print(mProcess + ": running method " + className + '<' + oref + ">." + methodName + " (");
            for (int i = 0; i < args.length; i++) {
                Logger.out.print("" + args[i]);
                if (i < args.length - 1) Logger.out.print(", ");
            }
            Logger.out.println(')');
        }

        // Each type-1026 argument with a non-null value must belong to this instance; otherwise
        // the error reports it, numbered from one, as not open on the server. Null values pass.
        for (int i = 0; i < args.length; i++) {
            if (args[i].getType() == 1026) {
                if (args[i].getObject() == null)
                    continue;
                if (!this.equals(args[i].getCacheObject().getDatabase())) {
                    throw new com.selberix.objects.CacheException("Argument #" + (i + 1) + " in call to method " + methodName + " is not open on the server.");
                }
            }
        }


        byte[] res_str = myAdapter().runMethod(oref, className, methodName, refs, args, bIsFunc, serverData, isRetValObj);

        if (Logger.debugOn()) {
            Logger.out.println(mProcess + ": Returned from method " + className + '<' + oref + ">." + methodName);
        }

        // Parts are read in this order: an empty string, server messages, cache data, then return
        // values. A non-empty leading string is reported as a SystemError.
        Object syslist = com.selberix.jdbc.SysListProxy.createSysList(res_str, false, mConnectionInfo);

        String errorMessage = "Error processing return values from method " + className + '<' + oref + ">." + methodName;
        try {
            String empty = com.selberix.jdbc.SysListProxy.getString(syslist);
            if (empty != null && empty.length() > 0)
                throw new com.selberix.objects.SystemError("Empty string was expected in server output" + empty);
        } catch (SQLException ex) {
            throw new com.selberix.objects.SystemError("Empty string was expected in server output");
        }
        mServerOutputProcessor.evalResultList(syslist);

        Dataholder[] result;
        // The temporary map filled while reading cache data is cleared once the return values are
        // built, so it never outlives one reply.
        synchronized (this) {
            evalCache(syslist, null, true);
            result = mServerOutputProcessor.evalMethodReturnA(syslist, args, refs, retType, errorMessage);
            if (m_cache != null) {
                m_cache.clearTempMap();
            }
        }
        if (result.length > 0 && Logger.debugOn()) {
            Logger.out.print(mProcess + ": Return values from method " + className + '<' + oref + ">." +
                    methodName + ": [");
            for (int i = 0; i < result.length - 1; i++)
                Logger.out.print(result[i] + ", ");
            Logger.out.println(result[result.length - 1] + "]");
        }
        return result;
    }

    /**
     * Reads one oref@class string. An empty string, one without '@', or an oref of zero or less
     * gives a type-1026 Dataholder holding null. Otherwise the object comes from onGetFromServer
     * and, when asked and a cache exists, is checked against the cache's temporary map.
     */
    protected Dataholder getServerObject(Object list, boolean checkTempCache) throws SQLException, com.selberix.objects.CacheException {
        OrefInfo info = parseReturnedOref(list);
        CacheObject co = null;
        if (info != null && info.oref != 0) {
            co = onGetFromServer(info.oref, info.className);
            if (checkTempCache && m_cache != null) {
                m_cache.checkIfInTempMap(((JBindCacheObject) co));
            }
        }
        Dataholder dh = new Dataholder(1026, co);
        return dh;
    }

    public Dataholder[] runClassMethod(String className, String methodName, int[] refs, Dataholder[] argv, int retType) throws com.selberix.objects.CacheException {
        return runMethod(OID_FOR_STATIC_CALLS, className, methodName, refs, argv, retType);
    }

    /**
     * Deletes by binary oid; a negative concurrency becomes 1. No request list is built, and only
     * server errors are evaluated from the reply, not cache data. The next item comes back wrapped
     * as type 4096.
     */
    protected Dataholder deleteObjectByOID(byte[] oid, int concurrency) throws com.selberix.objects.CacheException {
        if (concurrency < 0) concurrency = 1;

        if (Logger.debugOn()) {
            Logger.out.println(mProcess + ": Deleting object with id: " +
                    new String(oid) + ", concurrency = " + concurrency);
        }
        byte[] res = myAdapter().deleteObj(oid, concurrency);
        if (Logger.debugOn()) {
            Logger.out.println(mProcess + ": Deleting done.");
        }
        Object sl = com.selberix.jdbc.SysListProxy.createSysList(res, false, mConnectionInfo);
        mServerOutputProcessor.evalServerErrors(sl);
        try {
            return new Dataholder(4096,
                    com.selberix.jdbc.SysListProxy.getWrappedItem(sl));
        } catch (SQLException x) {
            throw new com.selberix.objects.SystemError(x, "Failed to interpet server return");
        }
    }

    /**
     * Prepares the bytes sent ahead of every stateful server call. It counts a cache call for the
     * target oref, runs closeDiscardedObjects, then refills the shared request list with the
     * cache's pending data followed by the release queue. Without a cache the list stays empty.
     * The synchronized modifier keeps two threads from filling mSetList at once.
     */
    private synchronized byte[] beforeServerCall(int oref) throws com.selberix.objects.CacheException {
        if (m_statistics != null) {
            StatisticObject stat_obj = m_statistics.getObject(oref);
            stat_obj.clearLocalCalls();
            stat_obj.incrementCacheCalls();
        }

        closeDiscardedObjects(false);
        try {
            com.selberix.jdbc.SysListProxy.clearList(mSetList);
            if (m_cache != null) {
                m_cache.putData(mSetList);
                addClosedOrefs();
            }
            byte[] serverData = com.selberix.jdbc.SysListProxy.getBinaryData(mSetList);
            return serverData;
        } catch (SQLException x) {
            throw new com.selberix.objects.SystemError(x, "Failed to prepare input for server call");
        }
    }

    /**
     * Writes the release header and body. The queue holds two integers per release, so the header
     * is the item count halved. Example: releases (5, 1) and (9, 2) are four items, so the header
     * is 2, followed by 5, 1, 9, 2. The queue is cleared once copied, so each release is sent
     * once; an empty queue writes a header of 0.
     */
    private void addClosedOrefs() throws SQLException, com.selberix.objects.CacheException {
        Object refsToClose = prepareFlushReferenceCountList();
        if (refsToClose == null) {
            com.selberix.jdbc.SysListProxy.setInteger(mSetList, 0);
        } else {
            int n = com.selberix.jdbc.SysListProxy.countItems(refsToClose);
            com.selberix.jdbc.SysListProxy.setInteger(mSetList, n / 2);
            com.selberix.jdbc.SysListProxy.concatenate(mSetList, refsToClose);
            com.selberix.jdbc.SysListProxy.clearList(mClosedOrefs);
        }
    }

    /**
     * Opens an object by full oid. The adapter call holds the static map's lock, so opens across
     * all instances are serialised. The reply holds a sublist with the oref string, then messages
     * and cache data. Cache data is read into the temporary map before getOpenedObject checks
     * against it. A CacheException keeps its code but gets a message naming the class and id. An
     * unusable oref string ends in an unknown-reason error.
     */
    protected synchronized CacheObject openObjectByOID(Oid oid, int concurrency, int timeout) throws com.selberix.objects.CacheException {
        byte[] set_str = beforeServerCall(OID_FOR_STATIC_CALLS);

        if (Logger.debugOn()) {
            Logger.out.println(mProcess + ": Opening object " + oid.getClassName() + '<' + oid.getId().toString() + ">");
        }
        byte[] res_str;
        synchronized (databases) {
            res_str = myAdapter().openObj(oid.getData(), concurrency, timeout, set_str);
        }

        if (Logger.debugOn()) {
            Logger.out.println(mProcess + ": Done opening object " +
                    oid.getClassName() + '<' + oid.getId().toString() + ">");
        }
        Object syslist = com.selberix.jdbc.SysListProxy.createSysList(res_str, false, mConnectionInfo);
        CacheObject cobj = null;
        try {
            Object res2 = com.selberix.jdbc.SysListProxy.getSysList(syslist);
            mServerOutputProcessor.evalResultList(syslist);

            synchronized (this) {
                evalCache(syslist, null, true);
                cobj = getOpenedObject(res2, oid, null);
                if (m_cache != null) {
                    m_cache.clearTempMap();
                }
            }
        } catch (SQLException x) {
            throw new com.selberix.objects.CacheException(x, "Failed to open object of class " + oid.getClassName() + " " +
                    "with id " + oid.getId().toString());
        } catch (com.selberix.objects.CacheException ex) {
            int code = ex.getCode();
            String msg = ex.getMessage();
            msg = "Failed to open object of class " + oid.getClassName() + " " +
                    "with id " + oid.getId().toString() + "; error code " + code;
            throw new com.selberix.objects.CacheException(msg, code, ex);
        }
        if (cobj == null)
            throw new com.selberix.objects.CacheException("Failed to open object of class " + oid.getClassName() + " " +
                    "with id " + oid.getId().toString() + " for unknown reason");
        return cobj;
    }


    /**
     * Same flow as openObjectByOID, but by class name and id string. getOpenedObject builds the
     * oid from the id and the class name in the reply. The connection info is set on the reply
     * list explicitly.
     */
    protected synchronized CacheObject openObjectByID(String className, String id, int concurrency, int timeout) throws com.selberix.objects.CacheException {
        byte[] set_str = beforeServerCall(OID_FOR_STATIC_CALLS);

        if (Logger.debugOn()) {
            Logger.out.println(mProcess + ": Opening object by id " + className + '<' + id + ">");
        }
        byte[] res_str;
        synchronized (databases) {
            res_str = myAdapter().openIdObj(className, id, concurrency, timeout, set_str);
        }

        if (Logger.debugOn()) {
            Logger.out.println(mProcess + ": Done opening object " +
                    className + '<' + id + ">");
        }
        Object syslist = com.selberix.jdbc.SysListProxy.createSysList(res_str, false, mConnectionInfo);
        com.selberix.jdbc.SysListProxy.setConnectionInfo(syslist, mConnectionInfo);
        CacheObject cobj = null;
        try {
            Object res2 = com.selberix.jdbc.SysListProxy.getSysList(syslist);
            mServerOutputProcessor.evalResultList(syslist);

            synchronized (this) {
                evalCache(syslist, null, true);
                cobj = getOpenedObject(res2, null, id);
                if (m_cache != null) {
                    m_cache.clearTempMap();
                }
            }
        } catch (SQLException x) {
            throw new com.selberix.objects.CacheException(x, "Failed to open object of class " + className + " " +
                    "with id " + id);
        } catch (com.selberix.objects.CacheException ex) {
            int code = ex.getCode();
            String msg = ex.getMessage();
            msg = "Failed to open object of class " + className +
                    " with id " + id + "; error code " + code;
            throw new com.selberix.objects.CacheException(msg, code, ex);

        }
        if (cobj == null)
            throw new com.selberix.objects.CacheException("Failed to open object of class " + className + " " +
                    "with id " + id + " for unknown reason");
        return cobj;
    }

    /**
     * Reads the next string; a null or empty string means no object.
     */
    private static OrefInfo parseReturnedOref(Object list) throws java.sql.SQLException {
        String refStr = com.selberix.jdbc.SysListProxy.getString(list);
        if (refStr == null || refStr.length() == 0)
            return null;
        return parseOrefString(refStr);
    }


    protected static OrefInfo parseOrefString(String refStr) {
        int at = refStr.indexOf('@');
        if (at < 0)
            return null;
        int oref = Integer.parseInt(refStr.substring(0, at));
        if (oref <= 0)
            return null;
        String className = refStr.substring(at + 1);
        return new OrefInfo(oref, className);
    }

    /**
     * Turns the returned oref string into an object. When opening by id, the oid is built from
     * that id and the class name the server sent back. The temporary-map check and setting the oid
     * both need an active cache, and an oid the object already has is kept. getMe gives the
     * underlying JBindCacheObject, but the object returned is the one onGetFromServer produced.
     */
    private CacheObject getOpenedObject(Object list, Oid oid, String id) throws java.sql.SQLException, com.selberix.objects.CacheException {
        OrefInfo info = parseReturnedOref(list);
        if (info == null)
            return null;
        if (oid == null) {
            oid = new Oid(id, info.className);
        }
        CacheObject co = onGetFromServer(info.oref, info.className);
        JBindCacheObject jco = (JBindCacheObject) co.getMe();
        if (m_cache != null)
            m_cache.checkIfInTempMap(jco);
        if (m_cache != null && !jco.isOidSet())
            jco.setOid(oid);
        return co;
    }

    /**
     * Reads a property from local sources before asking the server. An oref not in the cache goes
     * straight to getFromCache, which asks the server. For a cached oref, the cache is asked
     * first, then the object's zobjval data at index intII, and the server only when both give
     * null. Local reads count as local and Java calls. With cache debugging on, cached orefs are
     * recorded so a later miss can be reported.
     */
    synchronized Dataholder getProperty(int oref, int intII, int propType, String strName) throws com.selberix.objects.CacheException {
        if (!inCache(oref)) {
            if (Logger.getDebugCache()) {
                checkNotInCache(oref);
            }
            return getFromCache(oref, strName, propType);
        }
        if (Logger.getDebugCache()) {
            checkInCache(oref);
        }
        if (m_statistics != null) {
            StatisticObject stat_obj = m_statistics.getObject(oref);
            stat_obj.incrementLocalCalls();
            stat_obj.incrementJavaCalls();
        }
        Dataholder dhResult = m_cache.getProperty(oref, intII, propType, strName);
        if (dhResult != null)
            return dhResult;
        JBindCacheObject jobj = find(oref);
        dhResult = jobj.getPropertyFromZobjVal(intII, propType == 1);
        if (dhResult != null) {
            return dhResult;
        } else
            return getFromCache(oref, strName, propType);
    }

    /**
     * Writes a property. An oref outside the cache, or a negative index, goes to the server at
     * once; for propType 1, a value not already of type 512 is rebuilt as type 512 from its
     * integer value. Otherwise only the cache changes, and its contents reach the server through
     * putData in the next request list.
     */
    void setProperty(int oref, int ii, int propType, String name, Dataholder dhValue) throws com.selberix.objects.CacheException {
        if (!inCache(oref) || ii < 0) {
            if (propType == 1 && dhValue.getType() != 512) {
                dhValue = new Dataholder(512, dhValue.getInteger());
            }
            setInCacheMsg(oref, name, (propType == 1), dhValue);
        } else {
            if (m_statistics != null) {
                StatisticObject stat_obj = m_statistics.getObject(oref);
                stat_obj.incrementLocalCalls();
                stat_obj.incrementJavaCalls();
            }
            m_cache.setProperty(oref, ii, propType, name, dhValue);
        }
    }

    /**
     * Creates a server object through the class's %New, with retType 1 so the single return value
     * is an object. Verification is checked and run under the class's own lock, so concurrent
     * callers treat check and verify as one step.
     */
    public CacheObject newCacheObject(String cacheClass) throws com.selberix.objects.CacheException {
        CacheClass cl = getCacheClass(cacheClass);
        synchronized (cl) {
            if (!cl.isVerified())
                cl.verifyClass();
        }
        int[] refs = new int[0];
        Dataholder[] argv = new Dataholder[0];
        Dataholder[] res = runClassMethod(cacheClass, "%New", refs, argv, 1);
        return res[0].getCacheObject();
    }

    /**
     * Client-side creation and deserialisation are delegated to the light database for the same
     * connection.
     */
    public CacheObject newClientObject(String cacheClassName) throws com.selberix.objects.CacheException {
        SysDatabase qdb = getLightDatabase();
        return qdb.newClientObject(cacheClassName);
    }

    public CacheObject deserializeObject(String cacheClass, byte[] serialSate) throws CacheException {
        SysDatabase qdb = getLightDatabase();
        return qdb.deserializeObject(cacheClass, serialSate);
    }

    public CacheObject deserializeObject(String cacheClass, Object serialState) throws CacheException {
        SysDatabase qdb = getLightDatabase();
        return qdb.deserializeObject(cacheClass, serialState);
    }

    /**
     * Implements ObjectFactory. The light database must be a QuickDatabase, and a CacheException
     * becomes an SQLException with the same message.
     */
    public Object deserialize(Object serialState) throws SQLException {

        try {
            QuickDatabase qdb = (QuickDatabase) getLightDatabase();
            return qdb.deserialize(serialState);
        } catch (CacheException x) {
            throw new SQLException(x.getMessage());
        }
    }

    /**
     * Finds the light database for this adapter's connection. It passes on this instance's class
     * loader when one is set and differs from the current thread's context loader.
     */
    public final SysDatabase getLightDatabase() throws CacheException {
        SysDatabase light = (SysDatabase) CacheDatabase.getLightDatabase(myAdapter().getConnection());
        ClassLoader loader = getClassLoader();
        if (loader != null && loader != Thread.currentThread().getContextClassLoader())
            light.setClassLoader(loader);
        return light;
    }


    public SysDatabase getFullDatabase() throws CacheException {
        return this;
    }


    /**
     * Opens an object through the key's open method. Arguments are the key fields, then
     * concurrency, then a null placeholder. refs holds n + 2, marking that last argument, whose
     * returned value ret[1] goes to parseStatus and throws on an error status. Example: a
     * two-field key sends [k1, k2, concurrency, null] with refs {4}.
     */
    public CacheObject openByKey(String cacheClassName, com.selberix.objects.CandidateKey key, int concurrency)
            throws com.selberix.objects.CacheException {
        String methodName = key.getOpenMethodName();
        int n = key.getLength();
        Dataholder[] args = new Dataholder[n + 2];
        key.fillArguments(args);
        args[n] = new Dataholder(concurrency);
        args[n + 1] = Dataholder.create(null);
        int[] refs = new int[1];
        refs[0] = n + 2;
        Dataholder[] ret = runClassMethod(cacheClassName, methodName, refs, args, 1);
        parseStatus(ret[1]);
        return ret[0].getCacheObject();
    }

    public void setConnectionOwner(boolean bOwner) {
        amIConnectionOwner = bOwner;
    }

    /**
     * Returns a clone rather than the info object this instance uses to build reply lists.
     */
    public ConnectionInfo getConnectionInfo() {
        return (ConnectionInfo) mConnectionInfo.clone();
    }

    /**
     * Maps a key to an id through the key's object name followed by Exists. The last argument is a
     * by-reference slot whose value, ret[1], is the id. Returns null when the boolean result is
     * false.
     */
    private String keyToId(String cacheClassName, com.selberix.objects.CandidateKey key)
            throws com.selberix.objects.CacheException {
        String methodName = key.getObjectName() + "Exists";
        int n = key.getLength();
        Dataholder[] args = new Dataholder[n + 1];
        key.fillArguments(args);
        args[n] = Dataholder.create(null);
        int[] refs = new int[1];
        refs[0] = n + 1;
        Dataholder[] ret = runClassMethod(cacheClassName, methodName, refs, args, 0);
        boolean exists = ret[0].getBooleanValue();
        if (!exists)
            return null;
        return ret[1].getString();
    }

    /**
     * Returns false without deleting when no object matches the key.
     */
    public boolean deleteObject(String cacheClassName, com.selberix.objects.CandidateKey key) throws com.selberix.objects.CacheException {
        String id = keyToId(cacheClassName, key);
        if (id == null)
            return false;
        deleteObject(cacheClassName, new Id(id));
        return true;
    }

    /**
     * Like newCacheObject, but passes one string argument to %New.
     */
    public CacheObject newCacheObject(String cacheClass, String arg) throws com.selberix.objects.CacheException {
        CacheClass cl = getCacheClass(cacheClass);
        synchronized (cl) {
            if (!cl.isVerified())
                cl.verifyClass();
        }
        int[] refs = new int[0];
        Dataholder[] argv = new Dataholder[1];
        argv[0] = new Dataholder(arg);
        Dataholder[] res = runClassMethod(cacheClass, "%New", refs, argv, 1);
        return res[0].getCacheObject();
    }

    /**
     * Uses the stored URL when there is one, otherwise the connection's toString.
     */
    public String getConnectionString() {
        if (mConnectionString != null)
            return mConnectionString;
        else return myAdapter().getConnection().toString();
    }

    /**
     * An oref already in the reference map is skipped, so only orefs new to this side raise the
     * server count. Failures are logged in debug mode and rethrown.
     */
    void increaseServerReferenceCount(int ref) throws CacheException {
        if (findInMap(ref) != null) {
            return;
        }
        try {
            myAdapter().increaseServerReferenceCount(ref);
        } catch (CacheException x) {
            if (Logger.debugOn())
                Logger.out.println(mProcess + ": Failed to increase ref count for oref " + ref);
            throw x;
        }
    }


    /**
     * Evaluates a reply a client object fetched itself; that object is passed to the cache as the
     * noNotify argument.
     */
    public void processObjectBuffer(Object orefs, Object resList, CacheServerSensitive me)
            throws com.selberix.objects.CacheException {
        mServerOutputProcessor.evalResultList(resList);
        evalCache(resList, (me), false);
    }

    protected synchronized void removeFromCache(int ref) throws com.selberix.objects.SystemError {
        if (m_cache != null)
            m_cache.remove(ref);
    }

    /**
     * Releases numRefs server references on an oref. With deferred releases on, the pair is
     * appended under the queue's lock and sent with the next request, so no server error can reach
     * the caller here. Otherwise it is sent now. The release is skipped when the low-level
     * connection is closed or numRefs is 0 or below, and a CacheServerException becomes a
     * ReferenceCountingException. With lock assertions on, the caller must hold the lock.
     */
    public void decreaseServerReferenceCount(int ref, int numRefs) throws CacheException {
        if (ASSERT_LOCKS && lockControlSupported()) {
            if (!isLockedByCurrentThread()) {
                throw new IllegalStateException("Not locked by current thread");
            }
        }

        if (cachingOnCloseEnabled) {
            synchronized (mClosedOrefs) {
                try {
                    com.selberix.jdbc.SysListProxy.setInteger(mClosedOrefs, ref);
                    com.selberix.jdbc.SysListProxy.setInteger(mClosedOrefs, numRefs);
                } catch (SQLException x) {
                    throw new com.selberix.objects.SystemError(x, "Failed to decrease ref count");
                }
            }
            if (Logger.getDebugReferenceCountLevel() > 0)
                Logger.out.println(mProcess + ": preparing to decrease " +
                        "server ref " +
                        "count for oref " + ref + " by " + numRefs);
            return;
        }

        if (isLowLevelConnectionClosed())
            return;

        if (numRefs > 0) {
            try {
                if (Logger.getDebugReferenceCountLevel() > 0)
                    Logger.out.println(mProcess +
                            ": decreasing server ref " +
                            "count for oref " + ref + " by " + numRefs);
                myAdapter().decreaseServerReferenceCount(ref, numRefs);
            } catch (CacheServerException x) {
                String msg = "Failed to decrease reference count for oref " + ref + " by " + numRefs;
                if (Logger.getDebugReferenceCountLevel() > 0)
                    Logger.out.println(mProcess + ": ERROR: " + msg + ". Reason: " + x.getMessage());
                throw new ReferenceCountingException(x, msg);
            }
        }
    }

    /**
     * Profiling calls pass point straight to the adapter.
     */
    public void setProfileOn(int point) {

        myAdapter().setProfileOn(point);
    }


    public void resetProfile(int point) throws CacheException {

        myAdapter().resetProfile(point);
    }

    public void setProfileOff(int point) {

        myAdapter().setProfileOff(point);
    }


    /**
     * These read mAdapter directly rather than through myAdapter, so they do not throw after
     * close.
     */
    public long getServerTime() {
        return mAdapter.getServerTime();
    }

    public int getNumberOfServerCalls() {

        return mAdapter.getNumberServerCalls();
    }

    public long getServerTime(int point) {
        return mAdapter.getServerTime(point);

    }

    public int getNumberOfServerCalls(int point) {
        return mAdapter.getNumberServerCalls(point);
    }

    /**
     * Always throws UnsupportedOperationException.
     */
    public Map getSentMessages(int point) {
        throw new UnsupportedOperationException("Method " + "getSentMessages() is not implemented in class com.selberix.cache.jbind.JBindDatabase");
    }


    /**
     * Returns the release queue when it holds at least one pair, else null. Rewinding first makes
     * atEnd test whether the list is empty rather than whether it was already read.
     */
    private Object prepareFlushReferenceCountList() throws com.selberix.objects.CacheException {
        if (mClosedOrefs == null)
            return null;
        try {
            com.selberix.jdbc.SysListProxy.rewind(mClosedOrefs);
            if (com.selberix.jdbc.SysListProxy.atEnd(mClosedOrefs)) {
                if (Logger.getDebugReferenceCountLevel() > 1)
                    Logger.out.println(mProcess + ": Empty flush list.");
                return null;
            } else {
                if (Logger.getDebugReferenceCountLevel() > 1)
                    Logger.out.println(mProcess + ": " + listOfReferencesToString(mClosedOrefs));
            }
        } catch (SQLException x) {
            throw new com.selberix.objects.SystemError(x, "Error preparing closed refs list");
        }
        return mClosedOrefs;

    }

    /**
     * Prints the list as (oref, count) pairs for debug output. On any failure it returns the error
     * together with the text built so far.
     */
    private static String listOfReferencesToString(Object lst) {
        StringBuffer buf = new StringBuffer();
        try {
            com.selberix.jdbc.SysListProxy.rewind(lst);

            while (!com.selberix.jdbc.SysListProxy.atEnd(lst)) {
                int ref = com.selberix.jdbc.SysListProxy.getInteger(lst);
                int num = com.selberix.jdbc.SysListProxy.getInteger(lst);
                buf.append('(').append(ref).append(',').append(num).append(')');
            }
            return buf.toString();
        } catch (Exception x) {
            return "Failed to write list (" + x + ")" + buf.toString();
        }
    }


    /**
     * Builds the client-side wrapper for an oref the server returned.
     */
    protected CacheObject createCacheObjectByOref(String cacheClassName, int oref) throws com.selberix.objects.CacheException {
        return JBindCacheObject.create(this, cacheClassName, oref);
    }


    /**
     * Streams go through the adapter without a request list.
     */
    public void sendBinaryStream(String oref, java.io.InputStream s, int length) throws CacheException {
        myAdapter().sendBinaryStream(oref, s, length);
    }

    public void sendCharacterStream(String oref, java.io.Reader r, int length) throws CacheException {
        myAdapter().sendCharacterStream(oref, r, length);
    }

    /**
     * Applies the cache data part of a reply, or does nothing without a cache. Callers read server
     * messages first, so the reader is already positioned at the cache data.
     */
    private void evalCache(Object syslist, CacheServerSensitive noNotify, boolean useTempMap) throws com.selberix.objects.CacheException {
        if (m_cache != null) {
            m_cache.getData(syslist, mSensetiveObjectsSet, noNotify, useTempMap);
        }
    }

    /**
     * Fetches one property from the server despite the name. The reply holds a sublist with the
     * value, then messages, then cache data. Object properties become objects without the
     * temporary-map check; other values are wrapped as type 4096. Cache data is applied after the
     * value is read.
     */
    private synchronized Dataholder getFromCache(int oref, String name, int propType) throws com.selberix.objects.CacheException {
        boolean isObj = (propType == 1);
        byte[] serverData = beforeServerCall(oref);

        if (Logger.debugOn())
            Logger.out.println(mProcess + ": getting property " + '<' + oref + ">." + name);
        byte[] data = myAdapter().getProperty(serverData, oref, name, isObj);
        if (Logger.debugOn())
            Logger.out.print(mProcess + ": got the property " + '<' + oref + ">." + name);
        try {
            Object syslist = com.selberix.jdbc.SysListProxy.createSysList(data, false, mConnectionInfo);
            Object sl = com.selberix.jdbc.SysListProxy.getSysList(syslist);
            mServerOutputProcessor.evalResultList(syslist);
            Dataholder val;

            if (isObj)
                val = getServerObject(sl, false);
            else
                val = new Dataholder(4096, com.selberix.jdbc.SysListProxy.getWrappedItem(sl));

            if (Logger.debugOn())
                Logger.out.println(". value = " + val);
            evalCache(syslist, null, false);
            return val;
        } catch (java.sql.SQLException ex) {
            throw new com.selberix.objects.SystemError(ex, "Failed to process result of getting property " + name + " of oref " + oref);
        }
    }

    /**
     * Sends one property write along with the prepared request data. The first reply item is
     * skipped before messages and cache data are applied.
     */
    private synchronized void setInCacheMsg(int oref, String name, boolean isObj, Dataholder val) throws com.selberix.objects.CacheException {
        byte[] serverData = beforeServerCall(oref);

        if (Logger.debugOn())
            Logger.out.println(mProcess + ": setting property " + '<' + oref + ">." + name + " to " + val.getObject());
        byte[] data = myAdapter().setProperty(serverData, oref, name, isObj, val);
        if (Logger.debugOn())
            Logger.out.println(mProcess + ": set the property " + '<' + oref + ">." + name);
        Object syslist = com.selberix.jdbc.SysListProxy.createSysList(data, false, mConnectionInfo);
        try {
            com.selberix.jdbc.SysListProxy.skip(syslist, 1);
        } catch (java.sql.SQLException ex) {
            throw new com.selberix.objects.SystemError(ex, "Failed to process result of getting property " + name + " of oref " + oref);
        }
        mServerOutputProcessor.evalResultList(syslist);
        evalCache(syslist, null, false);
    }

    /**
     * False whenever no cache is active.
     */
    private boolean inCache(int oref) throws com.selberix.objects.SystemError {
        if (m_cache == null)
            return false;
        return m_cache.find(oref);
    }

    protected void addObjectToMap(int oref, CacheObject obj) throws ReferenceCountingException {
        super.addObjectToMap(oref, obj);
    }

    /**
     * Debug-only; calling it otherwise is a SystemError. Records the oref as seen in the cache.
     */
    private void checkInCache(int oref) throws com.selberix.objects.CacheException {
        if (!Logger.getDebugCache())
            throw new com.selberix.objects.SystemError("method checkCache can be called only in debug mode");
        if (debugCacheSet == null)
            debugCacheSet = new java.util.HashSet();
        Integer orefKey = new Integer(oref);
        if (!debugCacheSet.contains(orefKey)) {
            debugCacheSet.add(orefKey);
        }
    }

    /**
     * Debug-only. Reports an oref recorded as cached that now misses. The entry stays, so each
     * later miss is reported again.
     */
    private void checkNotInCache(int oref) throws com.selberix.objects.CacheException {
        if (!Logger.getDebugCache())
            throw new com.selberix.objects.SystemError("method checkCache can be called only in debug mode");
        if (debugCacheSet == null)
            return;
        Integer orefKey = new Integer(oref);
        if (debugCacheSet.contains(orefKey)) {
            Logger.out.println(mProcess + ": Oref " + oref + " was removed from cache.");
        }
    }

    /**
     * Tells each registered object the database is going away, then drops the map so later replies
     * reach none of them.
     */
    private void notifyDestroySensitiveObjects() throws com.selberix.objects.CacheException {
        if (mSensetiveObjectsSet == null)
            return;
        Iterator it = mSensetiveObjectsSet.keySet().iterator();
        while (it.hasNext()) {
            CacheServerSensitive obj = (CacheServerSensitive) it.next();
            obj.onDatabaseDestroy();
        }
        mSensetiveObjectsSet = null;
    }

    /**
     * Accepts an oref@class string, an OrefInfo or an Oid. An Oid is opened first to learn its
     * oref, which is then closed. Error code 5809 from that is ignored, and any other error
     * propagates. Any other type is rejected.
     */
    public void closeObject(Object zref) throws com.selberix.objects.CacheException {
        OrefInfo oref;
        if (zref instanceof String) {
            oref = parseOrefString((String) zref);
        } else if (zref instanceof OrefInfo) {
            oref = (OrefInfo) zref;
        } else if (zref instanceof com.selberix.objects.Oid) {
            try {
                CacheObject p = openObjectByOID((com.selberix.objects.Oid) zref, -1, -1);
                this.closeObject(p.getOref());
            } catch (com.selberix.objects.CacheException e) {
                if (e.getCode() != 5809) {
                    throw e;
                }
            }
            return;
        } else {
            throw new com.selberix.objects.CacheException("Unknown type of Internal Object reference");
        }
        closeObject(oref.oref);
    }


    /**
     * Handles the connection closing underneath this instance. Serial objects for the connection
     * are released, the count is set to zero so earlier getDatabase reuses are discarded, and
     * close runs. Errors go to ConnectionUtils rather than to the caller.
     */
    public void onConnectionClosed() {
        if (Logger.debugOn())
            Logger.out.println(mProcess + ": " + this.toString() + ": Connection closed event received.");
        com.selberix.cache.serial.SerialObjectFactory.onConnectionClose(mAdapter.getConnection());
        try {
            mRefCount = 0;
            this.close();
        } catch (Exception x) {
            ConnectionUtils.processErrorOnConnectionClose(x, this, mProcess);
        }
    }

    /**
     * Drops one holder's reference. When ConnectionUtils keeps the instance open, a copy of the
     * object map is returned and nothing closes. Otherwise sensitive objects are notified before
     * the inherited close runs.
     */
    public synchronized Map close() throws com.selberix.objects.CacheException {
        mRefCount--;
        if (!ConnectionUtils.processCloseDatabase(this, mRefCount, mProcess)) {
            return getCopyOfMap();
        }

        notifyDestroySensitiveObjects();
        return super.close();
    }

    /**
     * With immediately set, sync sends the prepared request data right away instead of waiting for
     * the next server call.
     */
    public void closeAllObjects(boolean immediately) throws com.selberix.objects.CacheException {
        super.closeAllObjects();
        if (immediately) {
            sync();
        }
    }

    public void flush() throws com.selberix.objects.CacheException {
        if (Logger.debugOn())
            Logger.out.println("Synchronizing application state.");
        sync();
    }

    /**
     * Round trip that carries only the prepared request data. The reply's first sublist must be
     * empty, and anything in it is a SystemError; messages and cache data are then applied.
     */
    private synchronized void sync() throws com.selberix.objects.CacheException {
        byte[] data = beforeServerCall(OID_FOR_STATIC_CALLS);
        data = myAdapter().sync(data);
        Object list = com.selberix.jdbc.SysListProxy.createSysList(data, mConnectionInfo);
        try {
            Object ret = com.selberix.jdbc.SysListProxy.getSysList(list);
            if (ret != null && !com.selberix.jdbc.SysListProxy.atEnd(ret)) {
                throw new com.selberix.objects.SystemError("Invalid server response: " + ret);
            }
        } catch (SQLException e) {
            throw new com.selberix.objects.SystemError(e, "Invalid server response.");
        }
        mServerOutputProcessor.evalResultList(list);
        evalCache(list, null, false);
    }

    /**
     * Final shutdown. It builds one last request from cache data and the release queue, sends
     * destroyDb, removes the instance from the static map and closes the adapter. Every step runs
     * even after an earlier failure; failures are collected and thrown together as a
     * CacheMultiException once the adapter is closed. The returned map lists objects the server
     * still had open, oref to class name, sorted by oref. Closing an already closed instance
     * throws.
     */
    protected synchronized Map forceClose() throws com.selberix.objects.CacheException {

        java.util.Vector exceptions = new java.util.Vector();

        if (!isConnectionOpen) {
            throw new com.selberix.objects.CacheException("Attempt to close already closed " +
                    "Database " + this.toString());
        }

        try {
            ((com.selberix.jdbc.CacheConnection) mAdapter.getConnection()).registerDatabase().unregister(this);

            // Unlike beforeServerCall, this neither updates statistics nor runs
            // closeDiscardedObjects; it only builds the request list.
            com.selberix.jdbc.SysListProxy.clearList(mSetList);
            if (m_cache != null) {
                m_cache.putData(mSetList);
            }

            Object refsToClose = prepareFlushReferenceCountList();
            if (refsToClose == null) {
                com.selberix.jdbc.SysListProxy.setInteger(mSetList, 0);
            } else {
                int n = com.selberix.jdbc.SysListProxy.countItems(refsToClose);
                com.selberix.jdbc.SysListProxy.setInteger(mSetList, n / 2);
                com.selberix.jdbc.SysListProxy.concatenate(mSetList, refsToClose);
                com.selberix.jdbc.SysListProxy.clearList(mClosedOrefs);
            }
        } catch (SQLException x) {
            exceptions.add(x);
        }

        Map m = new TreeMap();
        byte[] b = null;
        try {
            b = com.selberix.jdbc.SysListProxy.getBinaryData(mSetList);

            synchronized (databases) {
                if (Logger.debugOn())
                    Logger.out.println("Sending request to server to close Database " + mProcess + ": " + this.toString());
                int cacheType = (m_cache != null) ? m_cache.getType() : 0;
                b = myAdapter().destroyDb(m_cache != null, cacheType, b);
                // The entry is removed under the adapter's connection; finding a different
                // instance there is recorded as an error.
                Object obj = databases.remove(myAdapter().getConnection());
                if (!obj.equals(this)) {
                    exceptions.add(new com.selberix.objects.SystemError("Wrong database was in databases map"));
                }
                if (Logger.debugOn())
                    Logger.out.println("Done closing Database " + mProcess + ": " + this.toString());
            }
        } catch (Throwable x) {
            exceptions.add(x);
        }

        // A reply of OK means nothing was left open. Any other reply is a list: closing errors are
        // gathered first, then the rest is read as oref and class-name pairs. A read failure stops
        // the loop and is recorded.
        if (b != null) {
            String status = new String(b);
            boolean ok = status.equalsIgnoreCase("OK");

            Object objsLeft;
            if (ok) {
                objsLeft = com.selberix.jdbc.SysListProxy.createSysList(mConnectionInfo);
            } else {
                objsLeft = com.selberix.jdbc.SysListProxy.createSysList(b, false, mConnectionInfo);
                mServerOutputProcessor.evalClosingErrros(objsLeft, exceptions);
                ok = true;
            }
            if (!ok) {
                exceptions.add(new com.selberix.objects.CacheException("Error closing database, status: " + status));
            }

            while (ok && objsLeft != null && !com.selberix.jdbc.SysListProxy.atEnd(objsLeft)) {
                try {
                    Integer oref = com.selberix.jdbc.SysListProxy.getIntegerWrapper(objsLeft);
                    String cls = com.selberix.jdbc.SysListProxy.getString(objsLeft);
                    m.put(oref, cls);
                } catch (Throwable x) {
                    exceptions.add(x);
                    ok = false;
                }
            }
        }
        // Serial objects are released only for an owned connection, and the adapter is told
        // whether it should close the JDBC connection itself.
        try {
            if (amIConnectionOwner) {

                com.selberix.cache.serial.SerialObjectFactory.onConnectionClose(
                        mAdapter.getConnection());

            }
            isConnectionOpen = false;
            mAdapter.close(amIConnectionOwner);
        } catch (Throwable x) {
            exceptions.add(x);
        }

        if (!exceptions.isEmpty()) {
            int n = exceptions.size();
            throw new com.selberix.objects.CacheMultiException(
                    n + " exception(s) occured during closing " +
                            "Database " + mProcess + ": " + this.toString
                            (), exceptions);
        }
        return m;
    }

    /**
     * Goes through close while still open, so a collected instance still gives back one reference.
     */
    protected void finalize() throws Throwable {
        if (!isConnectionOpen)
            return;
        this.close();
    }

    /**
     * The public constructors pass through here, so their instances always own the connection.
     * ConnectionUtils builds the URL before connecting.
     */
    private synchronized Connection initConnection(String connectionString, String user, String password) throws com.selberix.objects.CacheException {

        amIConnectionOwner = true;
        mConnectionString = ConnectionUtils.createURLString(connectionString);
        return ConnectionUtils.staticInitConnection(mConnectionString, user, password);
    }

    /**
     * Starts the server session. The static map's lock is held from the duplicate check to
     * registration, so two instances cannot claim one connection. The adapter is created and the
     * connection marked open before initDb. Its reply is read in order: client-supported flag,
     * server version, Unicode flag, namespace, system version, object version and, if present, the
     * server's process id.
     */
    private synchronized void initClientDatabase(Connection jdbcConnection, int cacheType, boolean bUseStatistics) throws com.selberix.objects.CacheException, java.sql.SQLException {

        if (databases == null) {
            databases = java.util.Collections.synchronizedMap(new java.util.HashMap());
        }

        cachingOnCloseEnabled = ConnectionUtils.determineCacheOnClose();
        mMessageListeners = new java.util.HashSet();
        mMessageListeners.add(new MessagePrinter());

        if (bUseStatistics) {
            m_statistics = new Statistics();
            m_statistics.insertObject(OID_FOR_STATIC_CALLS, "Static");
        } else {
            m_statistics = null;
        }

        // A negative type picks the configured default; initDb is told whether any cache is used.
        if (cacheType < 0)
            cacheType = ConnectionUtils.determineCacheType();

        mConnectionInfo = ((com.selberix.jdbc.CacheConnection) jdbcConnection).getConnectionInfo();
        synchronized (databases) {
            if (databases.containsKey(jdbcConnection)) {
                throw new com.selberix.objects.DatabaseExistsException("0");
            }
            mAdapter = new CustomMsgDBAdapter(jdbcConnection);
            isConnectionOpen = true;
            byte[] ret = myAdapter().initDb((cacheType > 0), cacheType);
            Object it = com.selberix.jdbc.SysListProxy.createSysList(ret, mConnectionInfo);
            mInfo.clientVersionSupported = com.selberix.jdbc.SysListProxy.getBoolean(it);
            mServerVersion = com.selberix.jdbc.SysListProxy.getDouble(it);
            mAgreedVersion = myAdapter().getVersion();
            // Example: server 2.12 with adapter 2.20 agrees on 2.12; the client-version field
            // still shows the adapter's own version.
            if (mServerVersion < mAgreedVersion) {
                mAgreedVersion = mServerVersion;
            }
            mInfo.protocolServerVersion = String.valueOf(mServerVersion);
            mInfo.protocolClientVersion = String.valueOf(myAdapter().getVersion());
            // Servers below 2.08 are refused before the rest of the reply is read.
            if (mServerVersion < 2.08) {
                throw new com.selberix.objects.CacheUnsupportedProtocolException(mInfo);
            }

            mInfo.isUnicode = com.selberix.jdbc.SysListProxy.getBoolean(it);
            mInfo.namespace = com.selberix.jdbc.SysListProxy.getString(it);
            mInfo.connectionInfo = mConnectionString;
            mInfo.cacheSystemVersion = com.selberix.jdbc.SysListProxy.getString(it);
            mInfo.cacheObjectVersion = com.selberix.jdbc.SysListProxy.getString(it);
            // Non-Unicode servers take their locale from the connection.
            if (mInfo.isUnicode) {
                mInfo.locale = "UTF-8";
            } else {
                mInfo.locale = ((com.selberix.jdbc.CacheConnection) jdbcConnection).getServerLocale();
            }

            // Only types 0, 1 and 2 are accepted; with 0, property access is left entirely to the
            // server.
            switch (cacheType) {
                case 0:
                    m_cache = null;
                    break;
                case 1:
                    m_cache = new CacheProcessor(this);
                    break;
                case 2:
                    m_cache = new CacheLAZY(this);
                    break;
                default:
                    throw new com.selberix.objects.CacheException("Unknown cache type: " + cacheType);
            }

            // The process id comes from two sources: the JDBC job id and an optional trailing
            // reply item, with -1 meaning unknown. Only the part of the job id before a colon is
            // compared, and a mismatch when both are known is a SystemError. Example: job id
            // 4711:2 and reply 4711 agree; the process string becomes 4711:2 and the number 4711.
            String p1 = "-1";
            String p2 = "-1";

            try {
                p1 = ((com.selberix.jdbc.CacheConnection) jdbcConnection).getCacheJobID();
            } catch (SQLException x) {
                throw new com.selberix.objects.CacheException(x, "Attempt to use closed connection to construct Database");
            } catch (ClassCastException x) {
                p1 = "-1";
            }

            int column = p1.indexOf(':');
            String p11 = (column > 0) ? p1.substring(0, column) : p1;

            if (!com.selberix.jdbc.SysListProxy.atEnd(it)) {
                p2 = com.selberix.jdbc.SysListProxy.getString(it);
            }

            if (!p1.equals("-1") && !p2.equals("-1") && !p11.equals(p2)) {
                throw new com.selberix.objects.SystemError("Inconsistent process number: JDBC returned " + p1 + " cppAPi returned " + p2);
            }

            mProcess = (!p1.equals("-1")) ? p1 : p2;
            mInfo.processNumberString = mProcess;
            // A process string that is not a number leaves processNumber as it was.
            try {
                if (column > 0)
                    mInfo.processNumber = Long.parseLong(p2);
                else
                    mInfo.processNumber = Long.parseLong(mProcess);
            } catch (NumberFormatException x) {
            }

            mInfo.IEEEDoubleSupported = mConnectionInfo.isIEEEDoubleSupported();
            // By this point mInfo, which the exception receives, has all its fields filled in.
            if (!mInfo.clientVersionSupported) {
                throw new com.selberix.objects.CacheUnsupportedProtocolException(mInfo);
            }

            // Object versions below 2010 are marked unsupported and refused unless ConnectionUtils
            // allows such servers.
            if (mInfo.getMajorObjectVersion() < 2010) {
                mInfo.clientVersionSupported = false;
                boolean ok = ConnectionUtils.determineUnsupportedServerOK();
                if (!ok) {
                    throw new com.selberix.objects.CacheUnsupportedProtocolException(mInfo,
                            2010);
                }
            }

            if (Logger.debugOn())
                Logger.out.println("Opened Database " + mProcess + ": " + this.toString());
            // Registration is the last step inside the lock. A failure after it is undone by
            // discardFailedInit, which finds this instance in the map.
            mRefCount++;
            databases.put(jdbcConnection, this);

            // Without a cache, requests carry no release queue, so releases must be sent
            // immediately.
            if (m_cache == null)
                cachingOnCloseEnabled = false;
        }

        // A server newer than the adapter by more than 0.001 fails unless ConnectionUtils accepts
        // the older protocol; equal versions pass.
        if (mServerVersion > myAdapter().getVersion() + 0.001) {
            if (!ConnectionUtils.determineObsoleteProtocolOK()) {
                throw new com.selberix.objects.CacheProtocolUpdatedException(this);
            }
        }

        // Created only here, so no call through beforeServerCall may happen earlier in
        // initialisation.
        mSetList = com.selberix.jdbc.SysListProxy.createSysList(mConnectionInfo);
        mClosedOrefs = com.selberix.jdbc.SysListProxy.createSysList(mConnectionInfo);

        mServerOutputProcessor = new ServerOutputProcessor(this);

        mReflectionVersion = myAdapter().getReflectionVersion();

        mCheckDeps = ConnectionUtils.determineUpdateUserClasses() >= 0;

        ((com.selberix.jdbc.CacheConnection) jdbcConnection).registerDatabase().register(this);
        // Servers above version 3.0 are asked for their web URL; a failure just leaves it unset.
        if (mServerVersion > 3.0) {
            try {
                mInfo.webURL = utilities().getWebURL();
            } catch (com.selberix.objects.CacheException x) {
            }
        }

    }

    public void transactionStart() throws CacheException {
        transactionControl(1);
    }

    public void transactionCommit() throws CacheException {
        transactionControl(2);
    }

    public void transactionRollback() throws CacheException {
        transactionControl(3);
    }

    /**
     * Codes 1, 2 and 3 start, commit and roll back. transactionMsg returns a level only for code
     * 4, so here the level is set locally: start gives 1, and commit or rollback gives 0, whatever
     * the nesting. A nested start therefore still reads 1 until transactionLevel(true) asks the
     * server.
     */
    private void transactionControl(int control) throws CacheException {
        if (Logger.debugOn())
            Logger.out.println("Transaction control: " + control);

        int level = transactionMsg(control);
        if (level >= 0)
            mTransactionLevel = level;
        else
            switch (control) {
                case 1:
                    mTransactionLevel = 1;
                    break;
                case 2:
                case 3:
                    mTransactionLevel = 0;
                    break;
                default:
                    break;
            }
    }

    /**
     * Sends a transaction code along with the prepared request data. For code 4 the reply's first
     * sublist holds the level; for any other code that item is skipped and -1 is returned.
     * Messages and cache data follow in both cases.
     */
    private synchronized int transactionMsg(int control) throws CacheException {
        byte[] data = beforeServerCall(OID_FOR_STATIC_CALLS);
        data = myAdapter().transactionControl(data, control);
        Object list = com.selberix.jdbc.SysListProxy.createSysList(data, false, mConnectionInfo);
        int level = -1;
        try {
            // control code 4 queries the current transaction level
            if (control == 4)
                level = com.selberix.jdbc.SysListProxy.getInteger(com.selberix.jdbc.SysListProxy.getSysList(list));
            else
                com.selberix.jdbc.SysListProxy.skip(list, 1);

        } catch (SQLException x) {
            throw new com.selberix.objects.SystemError(x, "Failed to parse return data");
        }
        mServerOutputProcessor.evalResultList(list);
        evalCache(list, null, false);
        return level;
    }

    /**
     * Without queryServer, the locally tracked level is returned. With it, the server's answer
     * replaces the local value and a change is logged.
     */
    public int transactionLevel(boolean queryServer) throws CacheException {
        if (queryServer) {
            int level = transactionMsg(4);
            if (level != mTransactionLevel) {
                if (Logger.debugOn())
                    Logger.out.println("WARN: Transaction level changed from: " +
                            mTransactionLevel + " to " + level);
                mTransactionLevel = level;
            }
        }
        return mTransactionLevel;
    }

    /**
     * Any default concurrency above 0 counts as locking.
     */
    public boolean getDefaultLockMode() {
        int lockMode = myAdapter().getDefaultConcurrency();
        return lockMode > 0;
    }

    /**
     * Turning locking on raises concurrency to 1 only when it is 0 or below, so a higher level is
     * kept; turning it off always sets 0.
     */
    public void setDefaultLockMode(boolean lock) {
        if (lock) {
            int lockMode = myAdapter().getDefaultConcurrency();
            if (lockMode <= 0) {
                myAdapter().setDefaultConcurrency(1);
            }
        } else {

            myAdapter().setDefaultConcurrency(0);
        }
    }

    /**
     * Builds a new object manager on this instance for each call.
     */
    public Utilities xmlUtils() {
        CacheObjectManager om = new CacheObjectManager(this);
        return om.utilities();
    }

    /**
     * A non-error status returns its code; an error status is decomposed by the server and ends in
     * a CacheException.
     */
    public int parseStatus(StatusCode sc) throws CacheException {
        if (!sc.isError()) {
            return sc.getCode();
        }
        byte[] status = sc.getBytes();
        return decomposeStatusMsg(status);
    }

    /**
     * A non-zero integer value is returned as the code with no server call. Zero, a non-numeric
     * value or null is decomposed from its binary form instead.
     */
    public int parseStatus(Dataholder dh) throws CacheException {
        try {
            int ecode = dh.getIntValue();
            if (ecode != 0) {
                return ecode;
            }
        } catch (NumberFormatException x) {

        } catch (CacheNullValueException x) {
        }
        byte[] status = dh.getBinary();
        return decomposeStatusMsg(status);
    }

    /**
     * The server splits the status into an optional code and text. A present code throws a
     * CacheException with that code and text; otherwise 1 is returned.
     */
    private int decomposeStatusMsg(byte[] status) throws CacheException {
        byte[] res = myAdapter().decomposeStatus(status);
        Object list = com.selberix.jdbc.SysListProxy.createSysList(res, mConnectionInfo);
        mServerOutputProcessor.evalServerErrors(list);
        try {
            Integer ecode = com.selberix.jdbc.SysListProxy.getIntegerWrapper(list);
            if (ecode != null) {
                String etext = com.selberix.jdbc.SysListProxy.getString(list);
                throw new com.selberix.objects.CacheException(etext, ecode.intValue());
            }
            return 1;
        } catch (SQLException x) {
            throw new com.selberix.objects.SystemError(x, "Failed to decompose status " + list);
        }
    }

    public int getReflectionVersion() {
        return mReflectionVersion;
    }

    /**
     * Fetches an object's value and modbits lists. The first integer is the entry count c. Both
     * arrays get c + 1 slots and are filled from index 1, leaving slot 0 null. Example: a count of
     * 3 gives arrays of length 4 filled at 1 to 3. Values are read as display strings, with both
     * sublists read in step.
     */
    protected Object[][] getZobjVal(int oref) throws com.selberix.objects.CacheException, SQLException {
        byte[] data = myAdapter().getZobjVal(oref);
        Object list = com.selberix.jdbc.SysListProxy.createSysList(data, false, mConnectionInfo);
        int n = com.selberix.jdbc.SysListProxy.getInteger(list) + 1;

        Object values = com.selberix.jdbc.SysListProxy.getSysList(list);
        Object modbits = com.selberix.jdbc.SysListProxy.getSysList(list);

        Object[][] result = new Object[2][];

        String[] valarray = new String[n];
        Integer[] modsarray = new Integer[n];

        result[0] = valarray;
        result[1] = modsarray;
        for (int i = 1; i < n; i++) {
            int mod = com.selberix.jdbc.SysListProxy.getInteger(modbits);
            String value = com.selberix.jdbc.SysListProxy.getDisplayString(values);
            valarray[i] = value;
            modsarray[i] = new Integer(mod);
        }
        return result;
    }

    /**
     * Entries of the reference map must be JBindCacheObject instances, or the cast fails.
     */
    public JBindCacheObject find(int oref) throws SystemError {
        return (JBindCacheObject) findInMap(oref);
    }

    /**
     * ParseUtils builds the query from the class's full SQL table name and the condition; every
     * matching object is opened.
     */
    public Iterator openByQuery(String cacheClassName, String condition) throws CacheException {
        String table = getCacheClass(cacheClassName).getFullSQLTableName();
        String sql = ParseUtils.sqlForOpenyQuery(table, condition);
        return this.openObjectsByQuery(cacheClassName, sql, null);
    }

    public Iterator openByQuery(String cacheClassName, String condition, Object[] args) throws CacheException {
        String table = getCacheClass(cacheClassName).getFullSQLTableName();
        String sql = ParseUtils.sqlForOpenyQuery(table, condition);
        return this.openObjectsByQuery(cacheClassName, sql, args);
    }


    public Iterator openByQuery(String query) throws CacheException {
        return this.openByQuery(query, (Object[]) null);
    }

    /**
     * The class comes from the table name ParseUtils takes from the query, and that table must map
     * to a class.
     */
    public Iterator openByQuery(String query, Object[] args) throws CacheException {

        String tableName = ParseUtils.retrieveTableNameFromQuery(query);
        CacheClass cls = this.getCacheClassByTable(tableName);
        String cacheClassName = cls.getName();

        return this.openObjectsByQuery(cacheClassName, query, args);
    }


    /**
     * Runs a bulk load on the server, which returns one list object. It is wrapped as a
     * ListOfObjects with auto-load on, and its iterator is returned. Cache data is applied after
     * the list object is read, without the temporary map.
     */
    private synchronized Iterator openObjectsByQuery(String cacheClassName, String query, Object[] args)
            throws CacheException {
        byte[] data = beforeServerCall(OID_FOR_STATIC_CALLS);

        if (Logger.debugOn()) {
            Logger.out.print("Opening objects of class " + cacheClassName + " by query \"" + query + '"');
            if (args != null && args.length > 0) {
                Logger.out.print(" [");
                for (int i = 0; i < args.length; i++) {
                    if (i > 0) {
                        Logger.out.print(',');
                    }
                    Logger.out.print(args[i]);
                }
                Logger.out.println("]");
            } else {
                Logger.out.println(" []");
            }
        }

        data = myAdapter().bulkLoad(data, cacheClassName, query, args);

        Object list = com.selberix.jdbc.SysListProxy.createSysList(data, false, mConnectionInfo);
        Dataholder dh;
        try {
            Object ret = com.selberix.jdbc.SysListProxy.getSysList(list);
            mServerOutputProcessor.evalResultList(list);

            dh = getServerObject(ret, false);
        } catch (java.sql.SQLException ex) {
            throw new com.selberix.objects.CacheException(ex, "Error opening objects by query \"" + query + '"');
        }
        evalCache(list, null, false);

        if (Logger.debugOn()) {
            Logger.out.println("Returned list with oref " + dh.getString());
        }

        CacheObject cobj = dh.getCacheObject();

        ListOfObjects opened = (ListOfObjects) cobj.newJavaInstance();
        opened.setAutoLoad(true);

        return opened.iterator();

    }

    /**
     * Both batch methods always throw here.
     */
    public void createObjects(String className, java.util.Collection objects) throws CacheException {
        throw new CacheException("This feature is not implemented yet. It is only implemented in Light Database now.");
    }

    public void saveObjects(String className, java.util.Collection objects) throws CacheException {
        throw new CacheException("This feature is not implemented yet. It is only implemented in Light Database now.");
    }

    /**
     * Calls the server's %SYSTEM.OBJ SaveObjects with no arguments; an error status becomes a
     * CacheException.
     */
    public void saveAllObjects() throws CacheException {
        String clsName = "%SYSTEM.OBJ";
        String methodName = "SaveObjects";
        Dataholder[] argv = new Dataholder[0];
        Dataholder res = runClassMethod(clsName, methodName, argv, 0);
        parseStatus(res);
    }

    public java.sql.ResultSet getCacheResultSet(String oref) throws CacheException {
        return myAdapter().getCacheResultSet(oref);
    }


    /**
     * Only MessagePrinter listeners are redirected.
     */
    public void setConsoleOutput(java.io.PrintStream out) {
        Iterator it = mMessageListeners.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (next instanceof MessagePrinter) {
                ((MessagePrinter) next).setStream(out);
            }
        }
    }

    /**
     * Server-sensitive listeners are registered as sensitive objects rather than message
     * listeners, and always report true. removeListener only touches message listeners.
     */
    public boolean addListener(java.util.EventListener listener) {
        if (listener instanceof CacheServerSensitive) {
            registerSensitiveObject((CacheServerSensitive) listener);
            return true;
        }
        return mMessageListeners.add(listener);
    }

    public boolean removeListener(java.util.EventListener listener) {
        return mMessageListeners.remove(listener);
    }

    protected Iterator messageListneres() {
        return mMessageListeners.iterator();
    }


    /**
     * Returns the agreed version, not the server's.
     */
    protected double getProtocolVersion() {
        return mAgreedVersion;
    }

    public boolean isLightConnection() {
        return false;
    }


    public String getCacheClassForJavaClassSQL() {
        return CacheMetadataFactory.getCacheClassForJavaClassSQL();
    }

    /**
     * Every server-bound call goes through here, so after close or a failed init it throws a
     * RuntimeException instead of using the adapter.
     */
    private DBAdapter myAdapter() {
        if (isConnectionOpen)
            return mAdapter;
        throw new RuntimeException("Database connection is not open.");
    }

    public JDBCAdapter getAdapter() {
        return (JDBCAdapter) myAdapter();
    }


    /**
     * Parsed form of an oref@class string; parseOrefString builds it only for positive orefs.
     */
    protected static class OrefInfo {
        public int oref;
        public String className;

        public OrefInfo(int ref, String cls) {
            this.oref = ref;
            this.className = cls;
        }
    }
}
