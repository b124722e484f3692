/*
 * Tracks server objects by oref for a connection, keeping in-use objects in a strong map and
 * objects the Java side has let go in a map of weak references, so an oref can be found again
 * until its object is garbage-collected. A reference queue reports collected referents, and
 * checkQueue drains it before most discarded-map work so stale entries are purged. Lookups go
 * through findInMap, which tries the live map and then the discarded map; getCacheObjectUnsafe and
 * onGetFromServer create missing objects through the subclass hook createCacheObjectByOref and
 * lock them. objectDiscarded moves an object from the live map to the discarded map, and
 * objectReinstated moves it back. The class also caches class metadata by name, SQL table name and
 * Java class name, wraps stream objects, and runs server delete and exists methods through
 * runClassMethod.
 */
package com.selberix.cache;

import com.selberix.cache.jbind.JBindCacheObject;
import com.selberix.classes.AbstractCacheArray;
import com.selberix.classes.AbstractCacheList;
import com.selberix.classes.BinaryStream;
import com.selberix.classes.CacheRootObject;
import com.selberix.classes.CharacterStream;
import com.selberix.classes.ObjectHandle;
import com.selberix.classes.Persistent;
import com.selberix.objects.CacheException;
import com.selberix.objects.CacheInputStream;
import com.selberix.objects.CacheOutputStream;
import com.selberix.objects.CacheReader;
import com.selberix.objects.CacheServerException;
import com.selberix.objects.CacheServerSensitive;
import com.selberix.objects.CacheWriter;
import com.selberix.objects.DatabaseUtilities;
import com.selberix.objects.Id;
import com.selberix.objects.Logger;
import com.selberix.objects.ObjectClosedException;
import com.selberix.objects.ObjectServerInfo;
import com.selberix.objects.Oid;
import com.selberix.objects.ReferenceCountingException;
import com.selberix.objects.SystemError;
import com.selberix.objects.reflect.CacheClass;
import com.privitec.runtime.DetachedObjectsManager;
import com.privitec.runtime.ObjectFactory;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Superclass for implementations of SysDatabase that contain reference map
 * to keep track of Cache server objects
 *
 */
public abstract class DatabaseWithReferenceMap extends ExternalObjectProvider implements SysDatabase, CacheServerSensitive {

  /**
   * Server class used as the target of the OID-based delete, and as the class for the exists check
   * when an Oid carries no class name.
   */
  private static final String SYSTEM_CLASS = "%Library.Persistent";

    protected static final int TRANSACTION_START = 1;
    protected static final int TRANSACTION_COMMIT = 2;
    protected static final int TRANSACTION_ROLLBACK = 3;
    protected static final int TRANSACTION_QUERY = 4;

    /** Map of orefs to cache objects that are currently in use */
    private Map mObjectMap;
    // keep objects that are already gone but referenced by weak reference
    private Map mDiscardedMap;
    // maps names of Cache classes to their parsed representation
    private Map mClassMap;
    // maps full SQL table names to their Cache classes
    private Map mTableToClassMap;
    /** Maps java classes to names of Cache classes */
    private Map mReverseClassMap;
    // queue to store the garbage-collected discarded objects
    private ReferenceQueue mDiscardedQueue;
    // exception that occurred during close()
    Exception mDelayedException = null;
    // custom class loader (if one is set)
    private ClassLoader mClassLoader = null;
    // information about connection
    protected ObjectServerInfo mInfo;

    /**
     * Prefixes every debug log line, is returned by getProcessNumber and is compared with the
     * connection string in equals; it is not assigned in this class.
     */
    protected String mProcess;

    /** The manager of detached objects, created on first request */
    private DetachedObjectsManager mDetachedbjectsManager;
    /** If true, we are inside local method running on server (attach mode) */
    private boolean mInAttachMode = false;
    // true until close is called
    private boolean mIsOpen;

    /**
     * Every map is wrapped with Collections.synchronizedMap, so single get, put and remove calls
     * are atomic, but iterating any of them still needs the map's own lock. The TreeMaps keep
     * their keys sorted: Integer orefs for the discarded map and class or table names for the
     * others.
     */
    protected DatabaseWithReferenceMap() {
        mObjectMap = Collections.synchronizedMap(new HashMap());
        mDiscardedMap = Collections.synchronizedMap(new TreeMap());
        mClassMap = Collections.synchronizedMap(new TreeMap());
        mTableToClassMap = Collections.synchronizedMap(new TreeMap());
        mReverseClassMap = Collections.synchronizedMap(new TreeMap());
        mInfo = new ObjectServerInfo();
        mDiscardedQueue = new ReferenceQueue();
        mIsOpen = true;
    }

//////////////////////////// Public methods ////////////////////////////

    public CacheObject openCacheObject(String cacheClassName, byte[] boid) throws CacheException {
        // Passes -1 for both concurrency and timeout, the value the shorter overloads use for an
        // unspecified setting.
        return openCacheObject(cacheClassName, boid, -1, -1);
    }

    public CacheObject openCacheObject(String cacheClassName, byte[] boid, int concurrency) throws CacheException {
		return openCacheObject(cacheClassName, boid, concurrency, -1);
    }

    public CacheObject openCacheObject(String cacheClassName, byte[] boid, int concurrency, int timeout) throws CacheException {
        // Serial classes have no separate server identity, so their bytes are deserialized into an
        // object instead of being opened by OID.
        CacheClass cl = getCacheClass(cacheClassName);
        if (cl.isSerial()) {
            return deserializeObject(cacheClassName, boid);
        }
        Oid oid = new Oid(boid);
		// An OID with an empty class name is rebuilt from its id and the caller's class name; for
		// example, bytes holding id 5 with no class become an Oid of id "5" in cacheClassName.
		if (oid.getClassName().length() == 0){
            String id = oid.getId().toString();
            oid = new Oid(id, cacheClassName);
        }
        return openCacheObject(oid, concurrency, timeout);
    }

    public CacheObject openCacheObject(Oid oid, int concurrency, int timeout) throws CacheException {
        return openObjectByOID(oid, concurrency, timeout);
    }

    protected abstract CacheObject openObjectByOID(Oid oid, int concurrency, int timeout) throws CacheException;

    /**
     * Open object by its name and id
     */
    public CacheObject openCacheObject(String cacheClassName, String id) throws CacheException {
		return openCacheObject(cacheClassName, id, -1, -1);

	}

    public CacheObject openCacheObject(String cacheClassName, String id, int concurrency) throws CacheException {
		return openCacheObject(cacheClassName, id, concurrency, -1);
    }

    public CacheObject openCacheObject(String cacheClassName, String id, int concurrency, int timeout) throws CacheException {
        // Opening by id is left entirely to the subclass hook; the overloads above only add the -1
        // defaults.
        return openObjectByID(cacheClassName, id, concurrency, timeout);
    }

    protected abstract CacheObject openObjectByID(String cacheClassName, String id, int concurrency, int timeout) throws CacheException;

    /**
     * Looks in the live map and then the discarded map. Only a newly created object starts its
     * reference count here; an object found in either map keeps the count it already has.
     * Synchronizing on the database keeps two threads from creating two objects for the same oref.
     */
    public synchronized CacheObject getCacheObjectUnsafe(String cacheClassName, int oref) throws CacheException  {
        CacheObject obj = findInMap(oref);
        if (obj == null) {
          obj = createCacheObjectByOref(cacheClassName, oref);
          obj.increaseReferenceCount();	// start counting
        } else if (Logger.getDebugReferenceCountLevel()>1) {
            Logger.out.println(mProcess+": Oref "+oref+" was found in map");
        }
        // lock oref until Java object is created or garbage-collected
        ((AbstractCacheObject)obj).lock();
        return obj;
    } // getCacheObjectUnsafe()

    /**
     * Reopen an object that was, probably, discarded without being actually released
     */
    public synchronized CacheObject regetCacheObjectUnsafe(String cacheClassName, int oref) throws CacheException {
        // Same as getCacheObjectUnsafe except that a newly created object does not get a reference
        // count, because the server-side reference for this oref is still being counted.
        CacheObject obj = findInMap(oref);
        if (obj == null) {
	    obj = createCacheObjectByOref(cacheClassName, oref);
            // do not increase reference count -- still counted
        } else if (Logger.getDebugReferenceCountLevel() > 1) {
            Logger.out.println(mProcess + ": Oref " + oref + " was found in map");
        }
        // lock oref until Java object is created or garbage-collected
        ((AbstractCacheObject)obj).lock();
        return obj;
    }

    /**
     * Run class method with single return <code>Dataholder</code>.
     */
    public Dataholder runClassMethod(String className,
            String methodName,
            Dataholder[] argv,
            int retType) throws CacheException {
        // The empty refs array means no by-reference arguments; the single return value is the
        // first element of the result array.
        int[] refs = new int[0];
        Dataholder[] res = runClassMethod(className, methodName, refs, argv, retType);
        return res[0];
    }

    public synchronized void setCacheObjectReadDirty(Oid oid) throws CacheException {
        // Opens the object through this database; if the open returns null, nothing is marked.
        Persistent p = (Persistent)Persistent._open(this, oid);
        if (p != null) {
            p.getProxy().setStateReadDirty();
        }
    }

    public CacheInputStream getInputStream(int oref) throws CacheException {
        // Oref 0 means there is no stream, and null is returned. Otherwise the oref is looked up
        // or created as a binary stream object, locked, and its Java instance is wrapped for
        // reading.
        if (oref == 0) {
            return null;
        }
        String newClassName = BinaryStream.getCacheClassName();
        CacheObject cobj = getCacheObjectUnsafe(newClassName, oref);
        BinaryStream gbs = (BinaryStream)cobj.newJavaInstance();
        return new CacheInputStream(gbs);
    }

    /**
     * The CacheObject overloads skip the oref lookup and wrap the given object's Java instance
     * directly; a null object gives null.
     */
    public CacheInputStream getInputStream(CacheObject cobj) throws CacheException {
        if (cobj == null) {
            return null;
        }
        BinaryStream gbs = (BinaryStream)cobj.newJavaInstance();
        return new CacheInputStream(gbs);
    }

    /**
     * Same pattern as getInputStream, but for character streams wrapped in a reader.
     */
    public CacheReader getReader(int oref) throws CacheException {
        if (oref == 0) {
            return null;
        }
        String newClassName = CharacterStream.getCacheClassName();
        CacheObject cobj = getCacheObjectUnsafe(newClassName, oref);
        CharacterStream gcs = (CharacterStream)cobj.newJavaInstance();
        return new CacheReader(gcs);
    }

    public CacheReader getReader(CacheObject cobj) throws CacheException {
        if (cobj == null) {
            return null;
        }
        CharacterStream gcs = (CharacterStream)cobj.newJavaInstance();
        return new CacheReader(gcs);
    }

    /**
     * Binary stream wrapped for writing; oref 0 gives null.
     */
    public CacheOutputStream getOutputStream(int oref) throws CacheException {
        if (oref == 0) {
            return null;
        }
        String newClassName = BinaryStream.getCacheClassName();
        CacheObject cobj = getCacheObjectUnsafe(newClassName, oref);
        BinaryStream gbs = (BinaryStream)cobj.newJavaInstance();
        return new CacheOutputStream(gbs);
    }

    public CacheOutputStream getOutputStream(CacheObject cobj) throws CacheException {
        if (cobj == null) {
            return null;
        }
        BinaryStream gbs = (BinaryStream)cobj.newJavaInstance();
        return new CacheOutputStream(gbs);
    }

    /**
     * Character stream wrapped for writing; oref 0 gives null.
     */
    public CacheWriter getWriter(int oref) throws CacheException {
        if (oref == 0) {
            return null;
        }
        String newClassName = CharacterStream.getCacheClassName();
        CacheObject cobj = getCacheObjectUnsafe(newClassName, oref);
        CharacterStream gcs = (CharacterStream)cobj.newJavaInstance();
        return new CacheWriter(gcs);
    }

    public CacheWriter getWriter(CacheObject cobj) throws CacheException {
        if (cobj == null) {
            return null;
        }
        CharacterStream gcs = (CharacterStream)cobj.newJavaInstance();
        return new CacheWriter(gcs);
    }

    /**
     * Creates the manager on first call only and registers this database through
     * registerSensitiveObject at that time. onServerCall does no work until this manager exists.
     */
    public synchronized DetachedObjectsManager getDetachedObjectsManager() {
        if (mDetachedbjectsManager == null) {
            mDetachedbjectsManager = DetachedObjectsManager.createDetachedObjectsManager(this);
            registerSensitiveObject(this);
        }
        return mDetachedbjectsManager;
    }


//////////////////////////// Protected Methods ////////////////////////////
    
    protected synchronized void closeDiscardedObjects(boolean all) throws CacheException {
        // With all false, entries whose weak reference or object is locked are left in place, and
        // only the others are closed and removed. With all true, every reachable referent is
        // closed regardless of locks, and the map is cleared once after the loop.
        if (Logger.getDebugReferenceCountLevel() > 0) {
            Logger.out.println(mProcess + ": Clearing weak references.");
        }

        // Drains the reference queue first so entries whose objects were already collected are
        // dropped before the walk.
        checkQueue();
        
        for (Iterator it = mDiscardedMap.values().iterator(); it.hasNext(); ) {
            WeakReferenceToOref ref = (WeakReferenceToOref)(WeakReferenceToOref)it.next();
            // skip locked references unless closing all of them
            if (!all && ref.isLocked()) {
                continue;
            }
            // The referent can be null when the object was collected but its reference has not yet
            // been drained from the queue.
            Object obj = ref.get();
            if (obj == null) {
                // it was already garbage-collected
                continue;
            }

            AbstractCacheObject co = (AbstractCacheObject)obj;
            if (!all && co.isLocked()) {
                continue;
            }
            // Closing and marking the oref closed run under the object's monitor, and the isClosed
            // check keeps an object closed by another path from being closed twice.
            synchronized (co) {
                if (! co.isClosed()) {
                    co.close();
                    co.setOrefClosed();
                }
            }

            // Clearing drops the referent so this entry can no longer hand the object back through
            // getFromDiscarded.
            ref.clear();
            if (!all) {
                it.remove();
            }
        }
        if (all) {
            mDiscardedMap.clear();
        }
    }


    /**
     * Clears detached objects first, then closes every live object and sends it event 300 before
     * marking its oref closed, and finally closes all discarded objects with locks ignored.
     */
    public synchronized void closeAllObjects() throws CacheException {
        if (mDetachedbjectsManager != null) {
            // clear detached objects
            mDetachedbjectsManager.clear();
        }
        if (Logger.getDebugReferenceCountLevel() > 0) {
            Logger.out.println(mProcess + ": Clearing strong references.");
        }
        for (Iterator it=mObjectMap.values().iterator(); it.hasNext(); ) {
            AbstractCacheObject o = (AbstractCacheObject)it.next();
            synchronized (o) {
                if (!o.isClosed()) {
                    o.close();
                    o.sendEvent(300);
                    o.setOrefClosed();
                }
            }
        }
        // The live map is cleared after the loop rather than by removing entries during iteration.
        mObjectMap.clear();

        closeDiscardedObjects(true);
        if (Logger.getDebugReferenceCountLevel() > 0) {
            Logger.out.println(mProcess + ": Done clearing references.");
        }
    }


    protected abstract CacheObject createCacheObjectByOref(String cacheClassName, int oref)
        throws CacheException;


    /**
     * A connection counts as open only until close sets mIsOpen false and while the low-level
     * connection is up; a CacheException from that check is reported as closed.
     */
    public boolean isOpen() {
        try {
            return mIsOpen && !isLowLevelConnectionClosed();
        } catch (CacheException e) {
            return false;
        }
    }

    /**
     * Two databases are equal when they have the same runtime class, the same process number and
     * the same connection string.
     */
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!getClass().equals(obj.getClass())) {
            return false;
        }
        try {
            SysDatabase dobj = (SysDatabase)obj;
            return mProcess.equals(dobj.getProcessNumber()) && getConnectionString().equals(dobj.getConnectionString());
        } catch (ClassCastException x) {
            return false;
        }
    }

    /**
     * findInMap also searches the discarded map, so a discarded but not yet collected object can
     * be force-closed here.
     */
    public synchronized void closeObject(int oref) throws CacheException {
        CacheObject obj = findInMap(oref);
        obj.forceClose();
    }


    /**
     * Dispatches on the handle's type in order. Root objects release themselves, and lists and
     * arrays release their registered object. A plain ObjectHandle decreases its proxy's count,
     * returns quietly if the proxy is already closed and throws if it has no proxy. An Oid needs
     * no release, and any other type throws.
     */
    public synchronized void releaseObject(Object objectHandle) throws CacheException {
        if (objectHandle instanceof CacheRootObject) {
            ((CacheRootObject)objectHandle).release();
        } else if (objectHandle instanceof AbstractCacheList) {
            ((AbstractCacheList)objectHandle).getRegisteredObject().release();
        } else if (objectHandle instanceof AbstractCacheArray) {
            ((AbstractCacheArray)objectHandle).getRegisteredObject().release();
        } else if (objectHandle instanceof ObjectHandle) {
            CacheObject cobj = ((ObjectHandle)objectHandle).getProxy();
            if (cobj == null) {
                throw new ObjectClosedException(null, "Object has been already released");
            }
            if (cobj.isClosed()) {
                    return;
            }
            ((AbstractCacheObject)cobj).decreaseCount();
        } else if (objectHandle instanceof Oid) {
            // do nothing
        } else {
            throw new CacheException("Release is not defined for "+objectHandle.getClass().getName());
        }
    }

        /**
         * Closes this database connection.
         * @param   force If true, invoke this method even if there are active objects bound to this connection
         * @return  A Java <code>Map</code> with objects that were forcibly closed.
         */
    public Map close(boolean force) throws CacheException {
        // Without force, a non-empty live map stops the close; with 3 live objects the message
        // reads "Objects still active: 3".
        if (!isEmpty() && !force) {
            throw new CacheServerException("Objects still active: "+mapSize());
        }

        if (mDetachedbjectsManager != null) {
            mDetachedbjectsManager.close();
        }

        // A ReferenceCountingException is kept in mDelayedException instead of being thrown, so
        // the close can finish; checkDelayedException rethrows it later. Other CacheExceptions
        // propagate and leave mIsOpen true.
        try {
            // close all weak references -- in case some objects are forgotten
            // by application without release
            closeAllObjects(false);
        } catch (ReferenceCountingException x) {
            // keep it here -- may not be the error
            mDelayedException = x;
        }

        // The subclass reports what it closed forcibly; the database is marked closed only after
        // that call returns.
        Map ret = forceClose();
        mIsOpen = false;
        return ret;
    }

    /**
     * The no-argument close always forces.
     */
    public Map close() throws CacheException {
        return close(true);
    }

    /**
     * Throws an exception that may have occurred during close()
     */
    public void checkDelayedException() throws Exception {
        if (mDelayedException != null) {
            throw mDelayedException;
        }
    }

    /**
     * The objects in use, oref to class name, ordered by oref.
     */
    protected Map getCopyOfMap() {
        // Holds the live map's lock while iterating, as a synchronized map requires. The copy maps
        // each Integer oref to its type name in oref order.
        Map m = new TreeMap();
        synchronized (mObjectMap) {
            for (Iterator it = mObjectMap.entrySet().iterator(); it.hasNext(); ) {
                Map.Entry e = (Map.Entry)it.next();
                m.put(e.getKey(), ((CacheObject)e.getValue()).getTypeName());
            }
        }
        return m;
    }

    public int getNumberOfOpenObjects() {
        return mObjectMap.size();
    }

    public ObjectServerInfo getServerInfo() {
        try {
            // Returns a clone so callers cannot change the stored connection information;
            // ObjectServerInfo is expected to support cloning.
            return (ObjectServerInfo)mInfo.clone();
        } catch (CloneNotSupportedException x) {
            throw new IllegalStateException("Unexpected error");
        }
    }

    /**
     * True for live orefs and for discarded ones that are still listed, even if their referent has
     * been collected but not yet purged.
     */
    public boolean isInMap(int oref) {
        Integer keyOref = new Integer(oref);
        return mObjectMap.containsKey(keyOref) || mDiscardedMap.containsKey(keyOref);
    }

    public boolean isObjectAlive(int oref) {
        Integer keyOref = new Integer(oref);
        // Only the live map counts here, so a discarded oref reports false.
        return mObjectMap.containsKey(keyOref);
    }


    /**
     * onGetFromServer finds or creates the object, locks it and increases its reference count;
     * increaseCount then adds the hold that releaseEnsuredFromMap or releaseFromMap removes later.
     * Returns false when getMe yields no object.
     */
    public boolean ensureInMap(int oref, String className) throws CacheException {
        AbstractCacheObject obj = (AbstractCacheObject)onGetFromServer(oref, className).getMe();
        if (obj == null) {
            return false;
        }
        
        obj.increaseCount();
        if (Logger.getDebugReferenceCountLevel() > 1) {
            Logger.out.println(mProcess + ": Oref " + oref + " was locked in map");
            // Passing true asks for an exception only under strict reference counting.
            obj.assertNotClosed(true); // only throw exception if strict reference counting
        }
        return true;
    }

    /**
     * At debug level 2 or above it checks that the object is still open, or logs that it is gone,
     * before the usual release.
     */
    public void releaseEnsuredFromMap(int oref) throws CacheException {
        if (Logger.getDebugReferenceCountLevel() > 1) {
            Logger.out.println(mProcess + ": Oref " + oref + " was unlocked in map");
            AbstractCacheObject obj = findInMap(oref);
            if (obj != null) {
                obj.assertNotClosed(false);
            } else {
                Logger.out.println(mProcess + ": Attempt to release non-existing "+
                            " object (probably forcibly closed) "+oref);
            }
        }
        releaseFromMap(oref);
    }

    /**
     * Release object previously locked in the map
     * @throws CacheException
    */
    public void releaseFromMap(int oref) throws CacheException {
        // A missing oref is treated as already force-closed: it is logged at debug level 1 or
        // above and ignored instead of failing.
        AbstractCacheObject obj = findInMap(oref);
        if (obj == null) {
            if (Logger.getDebugReferenceCountLevel() > 0) {
                Logger.out.println(mProcess + ": Attempt to release non-existing "+
                            " object (probably forcibly closed) "+oref);
            }
            return;
        }
            // Undoes the increaseCount done by ensureInMap.
            obj.decreaseCount();
            if (Logger.getDebugReferenceCountLevel() > 1) {
                Logger.out.println(mProcess + ": Oref " + oref + " was released from map");
            }
    }

    /**
     * Adds mapping from Cache class to JCache class
     */
    public void addClass(CacheClass ccls, String javaClassName) throws CacheException {
        // Registers the class by its name, also by its full SQL table name when it has one, and
        // maps the Java class name back to the server class name when one is given.
        mClassMap.put(ccls.getName(), ccls);
        String tableName = ccls.getFullSQLTableName();
        if (tableName != null) {
            mTableToClassMap.put(tableName, ccls);
        }
        if (javaClassName != null) {
            mReverseClassMap.put(javaClassName, ccls.getName());
        }
    }


    /**
     * Register <code>ccls</code> under name<code>key</code>
     */
    public void registerClass(String key, CacheClass cls) {
        // Only the name map is updated, so the key may differ from the class's own name.
        mClassMap.put(key, cls);
    }


    /**
     * Removal touches only the name map; table and reverse Java-class entries stay registered.
     */
    public void removeClass(CacheClass ccls) {
        mClassMap.remove(ccls.getName());
    }

    public void removeClass(String ccls) {
        mClassMap.remove(ccls);
    }


    /**
     * Like removeClass, this empties only the name map.
     */
    public void closeAllClasses() {
        mClassMap.clear();
    }

    /**
     * Returns class using its name w/o loading it from server. Returns null if not found in the map
     */
    public CacheClass getCacheClassIfLoaded(String name) throws CacheException {
        // Null returns null before the lookup, since a TreeMap-backed map cannot take a null key.
        if (name == null) {
            return null;
        }
        return (com.selberix.objects.reflect.CacheClass)mClassMap.get(name);
    }

    public CacheClass getCacheClassIfLoadedByTable(String name) throws CacheException {
        // Same null guard for table-name lookups.
        if (name == null) {
            return null;
        }
        return (com.selberix.objects.reflect.CacheClass)mTableToClassMap.get(name);
    }

    /**
     * Returns null when the Java class was never registered through addClass.
     */
    public String getCacheClassName(String javaClassName) throws CacheException {
        return (String)mReverseClassMap.get(javaClassName);
    }

    public ClassLoader getClassLoader() {
        // Falls back to the loader that loaded the concrete database class when no custom loader
        // is set.
        if (mClassLoader != null) {
            return mClassLoader;
        }
        return getClass().getClassLoader();
    }

    public void setClassLoader(ClassLoader newLoader) {
        // empty cached loaded objects to force regeneration
        // with the new class loader next time
        if (( Thread.currentThread().getContextClassLoader() != mClassLoader )
            &&
            ( mClassLoader != newLoader ))
        {
            mClassMap.clear();
        }
        mClassLoader = newLoader;
    }

    public DatabaseUtilities utilities() {
        // Builds a new utilities object on each call.
        return new DatabaseUtilities(this);
    }
   
    public void deleteObject(Oid oid) throws CacheException {
        // -1 leaves the concurrency unspecified; parseStatus turns a failing server status into an
        // exception.
        Dataholder dh = deleteObjectByOID(oid.getData(), -1);
        parseStatus(dh);
    }
   
    public void deleteObject(Oid oid, int concurrency) throws CacheException {
        Dataholder dh = deleteObjectByOID(oid.getData(), concurrency);
        parseStatus(dh);
    }
   
    public void deleteObject(String className, Id id) throws CacheException {
        // Deletes by class and id through the server's %DeleteId; the overload below passes the
        // concurrency as a second argument.
        Dataholder args[] = { new Dataholder(id.toString()) };
        Dataholder dh = runClassMethod(className, "%DeleteId", args, 0);
        parseStatus(dh);
    }
   
    public void deleteObject(String className, Id id, int concurrency) throws CacheException {
        Dataholder args[] = { new Dataholder(id.toString()),
            new Dataholder(concurrency) };
        Dataholder dh = runClassMethod(className, "%DeleteId", args, 0);
        parseStatus(dh);
    }
   
    public boolean existsObject(Oid oid) throws CacheException {
        // A null or empty class name on the Oid falls back to SYSTEM_CLASS, so an Oid without a
        // class is checked against %Library.Persistent.
        Dataholder args[] = new Dataholder[] {new Dataholder(oid)};
        String cls = oid.getClassName();
        if ((cls == null) || (cls.length() == 0)) {
            cls = SYSTEM_CLASS;
        }
        Dataholder dh = runClassMethod(cls, "%Exists", args, 0);
        return dh.getBooleanValue();
    }
   
    public boolean existsObject(String className, Id id) throws CacheException {
        // Exists by id goes to the named class's %ExistsId and returns its boolean result.
        Dataholder args[] = { new Dataholder(id.toString()) };
        Dataholder dh = runClassMethod(className, "%ExistsId", args, 0);
        return dh.getBooleanValue();
    }
   
    public String getProcessNumber() {
        return mProcess;
    }

    /**
     * Low-level mechanism to add opened object to the map
     */
    protected synchronized void addObjectToMap(int oref, CacheObject obj) throws ReferenceCountingException {
      Integer keyOref = new Integer(oref);
      if (mObjectMap.containsKey(keyOref)) {
            String msg = "Attempt to add to object map already counted object <"+oref+"><"+obj+">";
            if (Logger.getDebugReferenceCountLevel() > 0) {
                Logger.out.println(mProcess + ": ERROR: " + msg);
            }
            throw new ReferenceCountingException(msg);
      }
      
      mObjectMap.put(keyOref, obj);
      if (Logger.getDebugReferenceCountLevel() > 0) {
        Logger.out.println(mProcess + ": Added to map: oref = " + oref);
      }
    }

  /**
   * Add an object to the map after executing Cache method
   */
  protected synchronized CacheObject onGetFromServer(int oref, String className) throws CacheException {
    // if the object is already known, return it
    CacheObject obj = findInMap(oref);
    if (obj == null) {
      // create cache object and register in our map
      obj = createCacheObjectByOref(className, oref);
      if ((className != null) && (className.length() != 0)) {
	  CacheClass cl = getCacheClass(className);
	  obj.setCacheClass(cl);
      }
    } else if (Logger.getDebugReferenceCountLevel() > 1) {
      Logger.out.println(mProcess + ": Oref " + oref + " was found in map");
    }
    // lock oref until Java object is created or garbage-collected
    ((AbstractCacheObject)obj).lock();

    obj.increaseReferenceCount();
    return obj;
  }

    /**
     * Tries the live map and then the discarded map. The result is null when the oref is unknown
     * or its weak referent has been collected; an object of the wrong type raises SystemError.
     */
    protected AbstractCacheObject findInMap(int oref) throws SystemError {
      Integer keyOref = new Integer(oref);
      Object obj = mObjectMap.get(keyOref);
      if (obj == null) {
        obj = getFromDiscarded(keyOref);
      }
      try {
            return (AbstractCacheObject)obj;
        } catch (ClassCastException x) {
            throw new SystemError(x, "Wrong type of object in map");
        }
    }


  /**
   * Returns the weak referent for the oref, or null. Any entry found, even one whose referent is
   * gone, is locked, which keeps closeDiscardedObjects(false) from closing it.
   */
  private synchronized Object getFromDiscarded(Integer keyOref) throws SystemError {
    // try to recover object from the discarded map
    Object obj = null;
    WeakReferenceToOref wr = (WeakReferenceToOref)mDiscardedMap.get(keyOref);
    if (wr != null) {
      // The oref stored in the weak reference must match the key it is filed under.
      if (wr.key != keyOref.intValue()) {
            String msg = "Inconsistent key in discarded map";
            if (Logger.getDebugReferenceCountLevel() > 0) {
                Logger.out.println(mProcess + ": ERROR: " + msg);
            }
            throw new SystemError(msg);
      }

      obj = wr.get();
      if (obj == null) {
            if (Logger.getDebugReferenceCountLevel() > 0) {
                String msg = mProcess + ": WARN: " + "Discarded object for " +
                            keyOref + " is set to null";
                Exception x = new ReferenceCountingException(msg);
                x.printStackTrace(Logger.out);
            }
        }
        // Locking marks that a Java-side lookup reached this discarded oref; objectReinstated
        // requires this lock.
        wr.lock();
    }
    return obj;
  }

    protected synchronized Object removeObjectFromMap(int oref) throws SystemError {
        // The subclass hook runs before the existence check, so it is called even for an oref that
        // then fails with SystemError.
        removeFromCache(oref);
      Integer keyOref = new Integer(oref);
      Object obj = mObjectMap.remove(keyOref);
      if (obj == null) {
            throw new SystemError("Attempt to remove non-existing object with oref " + oref);
      }

      if (Logger.getDebugReferenceCountLevel() > 0) {
        // Locks the log stream so the print and the following println stay together on one line
        // when threads interleave.
        synchronized (Logger.out) {
          Logger.out.print(mProcess + ": Removed from map: oref = " + oref);
          if (Logger.getDebugReferenceCountLevel() > 2) {
            Logger.out.println(": " + obj.toString());
          } else {
            Logger.out.println();
          }
        }
      }
      return obj;
    }


//////////////////////////// Package (intra-jbind) ////////////////////////////

  protected boolean isEmpty() {
    // Used by close to refuse closing while objects are still live.
    return mObjectMap.isEmpty();
  }


    public int mapSize() {
      return mObjectMap.size();
    }


  // must be synchronized to avoid releasing after
  // it was retrieved from queue
    synchronized void objectDiscarded(int oref) throws CacheException {
        checkQueue();
        Object obj = removeObjectFromMap(oref);
        if (Logger.getDebugReferenceCountLevel() > 1) {
            String objstr = (Logger.getDebugReferenceCountLevel() > 2) ?
            ": " + obj.toString() : "";
            Logger.out.println(mProcess + ": Object " + oref + objstr + " is being discarded");
        }
        WeakReferenceToOref ref;
        // Registering with the queue makes the reference appear in mDiscardedQueue once the object
        // is collected, and checkQueue then drops the entry.
        ref = new WeakReferenceToOref(obj, mDiscardedQueue);
        // keep object locked as long as it is being garbage-collected
        synchronized (obj) {
            // this avoids race condition -- object could already be locked
            // in Java but not output to mDiscardedQueue
            if (((AbstractCacheObject)obj).isLocked()) {
                ref.lock();
            }
        }

        // add it to discarded map to be able to reinstate
        Integer keyOref = new Integer(oref);

        // Drains the queue again so an entry whose object was already collected is gone before the
        // duplicate check. The lookup below also locks any existing entry as a side effect.
        checkQueue();

        // An existing discarded entry for this oref that still has a live referent means the oref
        // was discarded twice.
        Object old = getFromDiscarded(keyOref);
        if (old != null) {
            String msg = "Object " +
            oref + " was already discarded";
            if (Logger.getDebugReferenceCountLevel() > 0) {
                Logger.out.println(mProcess + ": ERROR: "+msg);
            }
            throw new SystemError(msg);
        }
        mDiscardedMap.put(keyOref, ref);
        if (Logger.getDebugReferenceCountLevel() > 2) {
            Logger.out.println(mProcess + ": Reference to " +
            oref +
            ": " +
            ref.get().toString());
        }
    }

    /**
     * Takes the weak reference out of the discarded map; it must have been locked by a lookup or
     * at discard time. The referent must be co itself or already collected, otherwise SystemError.
     * A missing or collected entry is only logged, and co is added to the live map in every case
     * that does not throw.
     */
    synchronized void objectReinstated(int oref, CacheObject co) throws CacheException {
        checkQueue();
      Integer keyOref = new Integer(oref);
      WeakReference ref = (WeakReference)mDiscardedMap.remove(keyOref);
      Object obj = null;
      if (ref == null) {
            if (Logger.getDebugReferenceCountLevel() > 0) {
                Logger.out.println(mProcess + ": WARN: " + "Discarded object " +
                            oref + " was not found");
            }
      } else {
            // it must be locked by Java instance, otherwise it will no longer exist
            if (!((WeakReferenceToOref)ref).isLocked()) {
                throw new SystemError("Reinstated weak ref is not locked: "+ref);
            }
            obj = ref.get();
            // Clearing the reinstated reference keeps it from reaching the discarded map again
            // through the queue.
            ref.clear();
        }

        if (obj == null) {
            // do not fail here, but don't do anything either
            if (Logger.getDebugReferenceCountLevel() > 0) {
                Logger.out.println(mProcess + ": WARN: " + "Discarded object " +
                            oref + " was deleted");
            }
        } else if (obj != co) {
            throw new SystemError("Discarded object " +
                        oref + obj.toString() +
                        " is not the same" +
                        " as the one being resinstated " +
                        co.toString());
        }
        if (Logger.getDebugReferenceCountLevel() > 0) {
            Logger.out.println(mProcess + ": Object " +
                        oref + " reinstated");
        }
      addObjectToMap(oref, co);
    }

    /**
     * Drains the reference queue, and for each collected reference removes its map entry only if
     * the map still holds that same reference object. For example, if oref 12 is discarded,
     * collected and then discarded again under a new reference, the old reference is reported as
     * different and the newer entry stays. Both branches purge the same way; the debug branch also
     * collects the removed orefs into one log line.
     */
    private void checkQueue() throws SystemError {
        if (Logger.getDebugReferenceCountLevel() > 1) {
            StringBuffer buf = new StringBuffer();
            // first, clear all garbage-collected objects
            while(true) {
                Reference ref = mDiscardedQueue.poll();
                if (ref == null) {
                    break;
                }
                WeakReferenceToOref wref = (WeakReferenceToOref)ref;
                buf.append((wref.key + ","));
                Integer keyOref = new Integer(wref.key);
                WeakReference wref2 = (WeakReference)mDiscardedMap.get(keyOref);
                if (!wref.equals(wref2)) {
                    String msg = "Enqueued object " +
                    keyOref +
                    " differs from one in discarded map: " +
                    wref +
                    " -> " +
                    wref2;
                    Logger.out.println(mProcess + ": " + msg);
                } else {
                    mDiscardedMap.remove(keyOref);
                }
            }
            if (buf.length() > 0) {
                Logger.out.println(mProcess + ": Deleted discarded objects: " + buf.toString());
            }

        } else {
            // just clear all garbage-collected objects
            while(true) {
                Reference ref = mDiscardedQueue.poll();
                if (ref == null) {
                    break;
                }
                WeakReferenceToOref wref = (WeakReferenceToOref)ref;
                Integer keyOref = new Integer(wref.key);
                WeakReference wref2 = (WeakReference)mDiscardedMap.get(keyOref);
                if (!wref.equals(wref2)) {
                    String msg = "Enqueued object " +
                    keyOref +
                    " differs from one in discarded map: " +
                    wref +
                    " -> " +
                    wref2;
                    if (Logger.getDebugReferenceCountLevel() > 0) {
                        Logger.out.println(mProcess + ": " + msg);
                    }
                } else {
                    mDiscardedMap.remove(keyOref);
                }
            }
        }
    }
    
    
    protected Dataholder deleteObjectByOID(byte[] oid, int concurrency) throws CacheException {
        // Deletes by raw OID bytes through SYSTEM_CLASS's %Delete and returns the status for the
        // caller to parse.
        Dataholder args[] = new Dataholder[] {new Dataholder(oid),
            new Dataholder(concurrency) };
        Dataholder dh = runClassMethod(SYSTEM_CLASS, "%Delete", args, 0);
        return dh;
    }
    
    /**
     * Called first by removeObjectFromMap for each oref leaving the live map.
     */
    protected abstract void removeFromCache(int oref) throws SystemError;

    /**
     * Called by close after discarded objects are closed; its map is close's return value.
     */
    protected abstract Map forceClose() throws CacheException;


    /**
     * A weak reference that records the object's oref when it is made, so the key is still known
     * after the referent is collected and the reference comes out of the queue. The lock flag only
     * goes from false to true.
     */
    private static class WeakReferenceToOref  extends WeakReference {
        int key;
        private boolean locked;
        
        WeakReferenceToOref(Object obj) throws CacheException {
            super(obj);
            key = ((CacheObject)obj).getOref();
            locked = false;
        }
        WeakReferenceToOref(Object obj, ReferenceQueue q) throws CacheException {
            super(obj, q);
            key = ((CacheObject)obj).getOref();
            locked = false;
        }
        protected void lock() {
            locked = true;
        }
        protected boolean isLocked() {
            return locked;
        }
        /**
         * Shows the key and the current referent, which is null once the object is collected.
         */
        public String toString() {
            return super.toString()+'['+key+','+get()+']';
        }
    }

    
    /**
     * Nothing to release; isOpen reports the state.
     */
    public void onDatabaseDestroy() throws CacheException {
      // nothing to do -- isOpen() will return false
    }
    
    /**
     * Marks objects changed on server as read-dirty and unswizzles
     * the POJOs attached to them.
     */
  public synchronized boolean onServerCall(Set changedObjects) throws CacheException {
      if (mInAttachMode) {
          return true;
      }
      if (mDetachedbjectsManager != null) {
        for (Iterator it = changedObjects.iterator(); it.hasNext(); ) {
          // Elements are unboxed directly, so any element that is not an Integer raises
          // ClassCastException.
          int oref = ((Integer)it.next()).intValue();
          CacheObject obj = findInMap(oref);
          if (obj == null) {
              // null objects are no longer in memory
              continue;
          }
          
          obj.setStateReadDirty(); // unconditionally set readdirty 
          
          // mark POJOs of the changed oref for reverification
          CacheClass cls = obj.getCacheClass();
          if (!cls.isPersistent()) {
              // non-persistent classes cannot have POJOs attached
              continue;
          }
          Oid oid;
          // JBind objects expose a cached Oid without a server call; a null or undefined cached
          // Oid means no Oid was fetched, and the code skips the object.
          if (obj instanceof JBindCacheObject) {
              // avoid unnecessary calls to CacheObject.getOid()
              oid = ((JBindCacheObject)obj).getOidWithoutCall();
              if ((oid == null) || oid.undefined()) {
                  // if oid wasn't retrieved, there are no POJOs attached to it
                  continue;
              }
          } else {
              oid = obj.getOid();
              // this implementation will call getOid() on server
              // each time
          }
          // The Oid found above looks up the attached POJO, and ObjectFactory unswizzles the
          // result.
          Object pojo = mDetachedbjectsManager.findPOJO(oid, true);
          ObjectFactory.unswizzle(pojo);
        }
      }
    return true;
  }


      /**
       * Indicates to database engine implementations that we are running inside attach mode (within
       * a method called from server).
       */
    public synchronized void setInAttachMode(boolean inAttachMode) {
        // While true, onServerCall skips marking and unswizzling for every change.
        mInAttachMode = inAttachMode;
    }
  
}
