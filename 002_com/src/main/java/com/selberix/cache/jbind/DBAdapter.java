package com.selberix.cache.jbind;

import com.selberix.cache.Dataholder;
import com.selberix.objects.CacheException;

import java.io.InputStream;
import java.io.Reader;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Collection;
import java.util.Map;

/**
 * The messages JBindDatabase sends its server. Requests that change state carry the pending
 * payload: the client cache's data (with a cache), then a count and that many (oref, count)
 * reference releases. Replies are $Lists; after their leading items comes the output section
 * (ServerOutputProcessor) and, with a cache, the cache section (CacheIface.getData).
 */
public interface DBAdapter
{
    /** [clientVersionSupported, server protocol, isUnicode, namespace, system version, object version, job id] */
    byte[] initDb(boolean cacheOn, int cacheType) throws CacheException;

    /** The protocol version of the client. */
    double getVersion();

    int getReflectionVersion() throws CacheException;

    /** oref -1 runs a class method; the reply is [""], output, cache, the return value and by-reference values. */
    byte[] runMethod(int oref, String className, String methodName, int[] refs, Dataholder[] args, boolean isFunction, byte[] pending, boolean retIsObject) throws CacheException;

    /** [sublist{"oref@Class" or ""}], output, cache. */
    byte[] openObj(byte[] oid, int concurrency, int timeout, byte[] pending) throws CacheException;

    byte[] openIdObj(String className, String id, int concurrency, int timeout, byte[] pending) throws CacheException;

    /** [sublist{value}], output, cache. */
    byte[] getProperty(byte[] pending, int oref, String name, boolean isObject) throws CacheException;

    /** [1], output, cache. */
    byte[] setProperty(byte[] pending, int oref, String name, boolean isObject, Dataholder value) throws CacheException;

    /** Server errors, then the status. */
    byte[] deleteObj(byte[] oid, int concurrency) throws CacheException;

    /** Server errors, then the code (undefined when the status is OK) and the text. */
    byte[] decomposeStatus(byte[] status) throws CacheException;

    /** [sublist{}], output, cache. */
    byte[] sync(byte[] pending) throws CacheException;

    /** control 1 start, 2 commit, 3 rollback, 4 level: [sublist{level}] for 4, else [1]; output, cache. */
    byte[] transactionControl(byte[] pending, int control) throws CacheException;

    /** [sublist{"oref@%Library.ListOfObjects"}], output, cache. */
    byte[] bulkLoad(byte[] pending, String className, String sql, Object[] args) throws CacheException;

    /** list: pending, list oref, n, n orefs. Reply [1], output, cache. */
    byte[] putObjListElements(Object list) throws CacheException;

    /** list: pending, array oref, n, n (oref, key). Reply [1], output, cache. */
    byte[] putObjArrElements(Object list) throws CacheException;

    /** [count of the list, the elements first..first+count-1 that exist]. */
    byte[] getListElements(int oref, int first, int count) throws CacheException;

    /** [count, then (key, value) pairs from key on, direction 1 forwards or -1 backwards]. */
    byte[] getArrayElements(int oref, String key, int count, int direction) throws CacheException;

    /** [sublist{count, "oref@Class" of the elements}], output, cache. */
    byte[] getObjectListElements(byte[] pending, int oref, int first, int count) throws CacheException;

    /** [sublist{count, (key, "oref@Class") pairs}], output, cache. */
    byte[] getObjectArrayElements(byte[] pending, int oref, String key, int count, int direction) throws CacheException;

    void putListElements(int oref, Collection elements) throws CacheException;

    void putArrElements(int oref, Map elements) throws CacheException;

    /** [n, sublist of the n values as text, sublist of their modified flags]. */
    byte[] getZobjVal(int oref) throws CacheException;

    /** "OK", or the closing errors and (oref, class) pairs of the objects still open. */
    byte[] destroyDb(boolean cacheOn, int cacheType, byte[] pending) throws CacheException;

    void increaseServerReferenceCount(int oref) throws CacheException;

    void decreaseServerReferenceCount(int oref, int count) throws CacheException;

    void sendBinaryStream(String oref, InputStream in, int length) throws CacheException;

    void sendCharacterStream(String oref, Reader in, int length) throws CacheException;

    ResultSet getCacheResultSet(String oref) throws CacheException;

    Statement createStatement() throws CacheException;

    PreparedStatement prepareStatement(String sql) throws CacheException;

    CallableStatement prepareCall(String sql) throws CacheException;

    Connection getConnection();

    boolean isConnectionClosed() throws CacheException;

    void close(boolean owner) throws CacheException;

    int getDefaultConcurrency();

    void setDefaultConcurrency(int concurrency);

    void setProfileOn(int point);

    void setProfileOff(int point);

    void resetProfile(int point) throws CacheException;

    long getServerTime();

    long getServerTime(int point);

    int getNumberServerCalls();

    int getNumberServerCalls(int point);
}
