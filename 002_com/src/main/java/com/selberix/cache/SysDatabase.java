/*
 * Declares what the library's own code needs from a database connection beyond the public Database
 * type: creating, opening, deserializing, testing and deleting objects, registering and looking up
 * classes, connection and server details, listeners, transactions, and moving between the
 * read-only, light and full views. It is an interface only, so the behaviour of each call rests on
 * its implementation.
 */
package com.selberix.cache;

import com.privitec.runtime.DetachedObjectsManager;
import com.selberix.jdbc.ConnectionInfo;
import com.selberix.objects.CacheException;
import com.selberix.objects.CacheReader;
import com.selberix.objects.CacheWriter;
import com.selberix.objects.CacheServerSensitive;
import com.selberix.objects.Database;
import com.selberix.objects.DatabaseUtilities;
import com.selberix.objects.Id;
import com.selberix.objects.ObjectServerInfo;
import com.selberix.objects.Oid;
import com.selberix.objects.StatusCode;
import com.selberix.objects.reflect.CacheClass;

import java.sql.ResultSet;
import java.util.EventListener;

/**
 * The database as the client library itself uses it: objects by class and id or oid, classes,
 * listeners, transactions.
 */
public interface SysDatabase extends Database
{
    CacheObject newCacheObject(String className) throws CacheException;

    CacheObject newCacheObject(String className, String initValue) throws CacheException;

    CacheObject newClientObject(String className) throws CacheException;

    /**
     * Objects can be opened by class name and either a String id or a byte[] oid, and each of the
     * two forms has an overload that also takes an int concurrency.
     */
    CacheObject openCacheObject(String className, String id) throws CacheException;

    CacheObject openCacheObject(String className, String id, int concurrency) throws CacheException;

    CacheObject openCacheObject(String className, byte[] oid) throws CacheException;

    CacheObject openCacheObject(String className, byte[] oid, int concurrency) throws CacheException;

    /**
     * Takes an int oref, the same kind of number the jbind cache keys its maps by, rather than an
     * id or an oid.
     */
    CacheObject getCacheObjectUnsafe(String className, int oref) throws CacheException;

    /**
     * Two overloads take the serialized state, either as a byte array or as any Object.
     */
    CacheObject deserializeObject(String className, byte[] serialState) throws CacheException;

    CacheObject deserializeObject(String className, Object serialState) throws CacheException;

    boolean existsObject(String className, Id id) throws CacheException;

    boolean existsObject(Oid oid) throws CacheException;

    /**
     * Deletion has the same shapes as opening: by class and Id, by class and Id with a
     * concurrency, or by Oid alone.
     */
    void deleteObject(String className, Id id) throws CacheException;

    void deleteObject(String className, Id id, int concurrency) throws CacheException;

    void deleteObject(Oid oid) throws CacheException;

    CacheClass getCacheClassIfLoaded(String className) throws CacheException;

    void registerClass(String key, CacheClass cls);

    void removeClass(String className);

    ClassLoader getClassLoader();

    ConnectionInfo getConnectionInfo();

    ObjectServerInfo getServerInfo();

    String getConnectionString();

    String getProcessNumber();

    boolean isLowLevelConnectionClosed() throws CacheException;

    void closeAllObjects(boolean immediately) throws CacheException;

    void registerSensitiveObject(CacheServerSensitive obj);

    boolean addListener(EventListener listener);

    boolean removeListener(EventListener listener);

    void transactionStart() throws CacheException;

    /**
     * The boolean chooses whether the level is asked of the server.
     */
    int transactionLevel(boolean queryServer) throws CacheException;

    /**
     * Each of these three returns another SysDatabase, so a caller can move between the views
     * without leaving this interface.
     */
    SysDatabase getReadOnlyDatabase() throws CacheException;

    SysDatabase getLightDatabase() throws CacheException;

    SysDatabase getFullDatabase() throws CacheException;

    /** The server's administration calls (install directory, files, classes). */
    DatabaseUtilities utilities();

    ResultSet getCacheResultSet(String oref) throws CacheException;

    DetachedObjectsManager getDetachedObjectsManager();

    /**
     * Readers and writers are made for a stream that is given as a CacheObject.
     */
    CacheReader getReader(CacheObject stream) throws CacheException;

    CacheWriter getWriter(CacheObject stream) throws CacheException;
}
