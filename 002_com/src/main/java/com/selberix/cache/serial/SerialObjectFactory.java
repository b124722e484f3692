/*
 * Builds CacheObject instances from serialized list data without talking to a server, and keeps
 * one instance per JDBC Connection in a static map. getSerialObjectFactory creates the instance on
 * first use: it records the connection URL, copies the connection's ConnectionInfo through
 * JDBCAdapter and attaches a CacheMetadataFactory, which supplies class definitions and the static
 * dictionary. deserializeObject reads the class name from the head of the list, rewinds the list,
 * resolves the class through the local class map and then the metadata factory, and wraps the list
 * in a SerialCacheObject. onConnectionClose removes the instance from the static map and closes
 * it. Most of the remaining interface methods throw UnsupportedOperationException; a few return
 * fixed values or do nothing.
 */
package com.selberix.cache.serial;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.ExternalObjectProvider;
import com.selberix.cache.SysDatabase;
import com.selberix.cache.jbind.ReadOnlyDatabase;
import com.selberix.cache.jdbcutil.JDBCAdapter;
import com.selberix.cache.metadata.MetadataFactory;
import com.selberix.classes.ObjectHandle;
import com.selberix.jdbc.ConnectionInfo;
import com.selberix.jdbc.ObjectFactory;
import com.selberix.jdbc.SysListProxy;
import com.selberix.objects.CacheException;
import com.selberix.objects.CacheInputStream;
import com.selberix.objects.CacheOutputStream;
import com.selberix.objects.CacheReader;
import com.selberix.objects.CacheServerSensitive;
import com.selberix.objects.CacheWriter;
import com.selberix.objects.CandidateKey;
import com.selberix.objects.DatabaseUtilities;
import com.selberix.objects.Id;
import com.selberix.objects.ObjectServerInfo;
import com.selberix.objects.Oid;
import com.selberix.objects.SList;
import com.selberix.objects.StatusCode;
import com.selberix.objects.reflect.CacheClass;
import com.selberix.objects.reflect.CacheField;
import com.privitec.Utilities;
import com.privitec.runtime.DetachedObjectsManager;

import java.io.PrintStream;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Collection;
import java.util.EventListener;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * An implementation of ObjectFactory that uses a plain JDBC connection
 * and operates in a client-only mode. Objects are only deserialized
 * from their serial state; operations against a database are not supported.
 * <p/>
 * Use static method getSerialObjectFactory(java.sql.Connection) to
 * obtain an instance of ObjectFactory for a connection.
 */
public class SerialObjectFactory extends ExternalObjectProvider implements SysDatabase, ObjectFactory
{
	/**
	 * Source of class definitions and the static dictionary. It is null until setMetadataFactory
	 * runs, so getStaticDictionary, close and any getCacheClass call that misses mClassMap need it
	 * to be set first; getSerialObjectFactory sets it before it publishes the instance.
	 */
	private com.selberix.cache.metadata.MetadataFactory mMetadataFactory;
	/**
	 * Class definitions keyed by CacheClass name, filled by addClass, checked by getCacheClass
	 * before the metadata factory is asked, and emptied by close.
	 */
	private Map mClassMap;
	/**
	 * Starts as an empty ConnectionInfo from the constructor and is replaced with the JDBC
	 * connection's info in getSerialObjectFactory. It is handed to SysListProxy whenever serial
	 * bytes are turned into a list, and getConnectionInfo gives out only clones of it.
	 */
	private ConnectionInfo mConnectionInfo;
	/**
	 * One factory per Connection, used as the HashMap key, so lookups rely on the Connection's
	 * equals and hashCode. The map is created lazily under the class lock, and every read or write
	 * of its contents is synchronized on the map itself.
	 */
	private static Map factories;
	/**
	 * Set only by the String constructor and returned as is by getConnectionString. It stays null
	 * for an instance built with the no-argument constructor.
	 */
	private String mURL;

	/**
	 * Returns the cached factory for con, or builds and registers one. Because the lookup and the
	 * build both happen under the map lock, two threads asking for the same connection get the
	 * same instance; calls for different connections also wait on each other during a build.
	 */
	public static SerialObjectFactory getSerialObjectFactory(Connection con) throws CacheException {
		SerialObjectFactory factory;
		String url = null;
		// The class lock only guards creating the map. Once the map exists, both this method and
		// onConnectionClose synchronize on the map itself.
		synchronized (SerialObjectFactory.class) {
			if (factories == null) {
				factories = new HashMap();
			}
		}
		synchronized (factories) {
			factory = (SerialObjectFactory) factories.get(con);
			if (factory != null) {
				return factory;
			}
			try {
				// The URL from the driver metadata is the preferred value for getConnectionString.
				// If the metadata call fails, the connection's toString is used instead, so
				// building the factory does not stop here.
				url = con.getMetaData().getURL();
			} catch (SQLException e) {
				// Fall back to the connection's string form
				url = con.toString();
			}


			// The factory is finished before it is put into the map. If CacheMetadataFactory
			// fails, its SQLException is wrapped in a CacheException and nothing is cached, so the
			// next call for the same connection tries again from the start.
			factory = new SerialObjectFactory(url);

			// Replaces the default ConnectionInfo from the constructor with the one belonging to
			// this JDBC connection, so lists decoded later by this factory use that connection's
			// settings.
			factory.mConnectionInfo = JDBCAdapter.getCacheConnection(con).getConnectionInfo();
			com.selberix.cache.metadata.MetadataFactory mf;
			try {
				mf = new CacheMetadataFactory(factory, con);
			} catch (SQLException e) {
				throw new CacheException(e);
			}
			factory.setMetadataFactory(mf);
			factories.put(con, factory);
			return factory;
		}
	}

	/**
	 * Removes the connection's factory under the map lock and then closes it after the lock is
	 * released, so a slow close does not hold up other lookups. If the map was never created, no
	 * factory exists and the method returns at once. A CacheException from close is dropped; the
	 * entry is already gone, so a later getSerialObjectFactory for the same connection builds a
	 * new factory.
	 */
	public static void onConnectionClose(Connection connection) {
		Map map;
		synchronized (SerialObjectFactory.class) {
			map = factories;
		}
		if (map == null) {
			return;
		}
		SerialObjectFactory smf;
		synchronized (map) {
			smf = (SerialObjectFactory) map.remove(connection);
		}
		if (smf != null) {
			try {
				smf.close();
			} catch (CacheException e) {
				// Ignore
			}
		}
	}

	/**
	 * Chains to the no-argument constructor first, so mClassMap and the default ConnectionInfo
	 * exist before the URL is stored.
	 */
	public SerialObjectFactory(String url) {
		this();
		this.mURL = url;
	}

	/**
	 * Leaves mURL and mMetadataFactory null. Callers using this constructor must call
	 * setMetadataFactory before using anything that reads metadata.
	 */
	public SerialObjectFactory() {
		mClassMap = new HashMap();
		mConnectionInfo = new ConnectionInfo();
	}

	public void setMetadataFactory(MetadataFactory f) {
		mMetadataFactory = f;
	}

	public String getConnectionString() {
		return mURL;
	}

	/**
	 * Fetches the raw dictionary bytes from the metadata factory and wraps them first in a sys
	 * list built with this factory's ConnectionInfo, then in an SList. An SQLException becomes a
	 * CacheException with a fixed message, and a null byte array is reported as a missing
	 * dictionary rather than returning an empty list.
	 */
	public List getStaticDictionary() throws CacheException {
		byte[] data = new byte[0];
		try {
			data = mMetadataFactory.getStaticDictionary();
		} catch (SQLException e) {
			throw new CacheException(e, "Failed to get static dictionary");
		}
		if (data != null) {
			Object list = SysListProxy.createSysList(data, false, mConnectionInfo);
			SList slist = new com.selberix.objects.SList(list);
			return slist;
		} else {
			throw new CacheException("Static Metadata Dictionary is not found.");
		}
	}

	/**
	 * Classes added through addClass win over the metadata factory. A class loaded from the
	 * metadata factory is not stored in mClassMap here, so a later call for the same name goes
	 * back to the metadata factory.
	 */
	public CacheClass getCacheClass(String clsname) throws CacheException {
		CacheClass cls = (CacheClass) mClassMap.get(clsname);
		if (cls != null)
			return cls;
		return mMetadataFactory.getCacheClass(clsname);
	}

	/**
	 * The javacls argument is not used. The class is keyed by its own name, so adding a second
	 * class with the same name replaces the first.
	 */
	public void addClass(CacheClass ccls, String javacls) {
		mClassMap.put(ccls.getName(), ccls);
	}

	/**
	 * Decodes the bytes into a sys list using this factory's ConnectionInfo, then resolves the
	 * class and wraps the list through the Object overload.
	 */
	public CacheObject deserializeObject(String cacheClass, byte[] serialState) throws CacheException {
		Object list = SysListProxy.createSysList(serialState, mConnectionInfo);
		return deserializeObject(cacheClass, list);
	}

	/**
	 * Passes no class hint, so the class name must be the first element of the list. A
	 * CacheException is turned into an SQLException that carries only its message and not the
	 * original exception as cause.
	 */
	public Object deserialize(Object sysList) throws SQLException {
		try {
			return deserializeObject(null, sysList);
		} catch (CacheException e) {
			throw new SQLException(e.getMessage());
		}
	}

	/**
	 * The first list element, when present and non-empty, overrides the cacheClass argument. For
	 * example, with a hint of "A.B" and a list whose first string is "C.D", the object is built as
	 * "C.D"; with an empty first string, or an empty list, "A.B" is used. If neither source gives
	 * a name, the object cannot be built.
	 */
	public CacheObject deserializeObject(String cacheClass, Object serialState) throws CacheException {
		String cName;
		SerialCacheClass cls;
		try {
			// The return value of getSysList is discarded; only the calls that follow, which read
			// from serialState, are used.
			SysListProxy.getSysList(serialState);
			if (!SysListProxy.atEnd(serialState)) {
				cName = SysListProxy.getString(serialState);
				if (cName != null && cName.length() > 0)
					cacheClass = cName;
			}
			// Rewinds after reading the name so SerialCacheObject sees the list from its first
			// element, class name included.
			SysListProxy.rewind(serialState);
			// This CacheException is thrown inside the try, so the catch below wraps it again, and
			// the caller receives a CacheException whose cause is this one.
			if (cacheClass == null)
				throw new CacheException("Can not determine class name: "+serialState);
		}
		catch (Exception e) {
			// Any failure while reading the name, such as serialState not being a usable list, is
			// reported with the list's string form in the message.
			throw new CacheException(e, "Can not determine class name: "+serialState);
		}
		// The cast requires that both addClass and the metadata factory supply SerialCacheClass
		// instances; any other CacheClass type ends in a ClassCastException here.
		cls = (SerialCacheClass) getCacheClass(cacheClass);
		return new SerialCacheObject(this, cls, serialState);
	}

	/**
	 * The byte array is taken as the object's serial state and decoded directly; no lookup by id
	 * happens.
	 */
	public CacheObject openCacheObject(String cacheClass, byte[] oid) throws CacheException {
		return deserializeObject(cacheClass, oid);
	}

	/**
	 * The concurrency value is ignored, and so are concurrency and waitLock in the next overload;
	 * both give the same result as the two-argument form.
	 */
	public CacheObject openCacheObject(String cacheClass, byte[] oid, int concurrency) throws CacheException {
		return openCacheObject(cacheClass, oid);
	}

	public CacheObject openCacheObject(String cacheClass, byte[] oid, int concurrency, int waitLock)
			throws CacheException {
		return openCacheObject(cacheClass, oid);
	}

	/**
	 * Clears the local class map and closes the metadata factory, then returns null. It does not
	 * remove this instance from the static factories map; onConnectionClose does that before
	 * calling close.
	 */
	public Map close() throws CacheException {
		mClassMap.clear();
		mMetadataFactory.close();
		return null;
	}

	/**
	 * The String-oid overloads throw instead of decoding, unlike the byte-array forms above, which
	 * treat the bytes as serial state.
	 */
	public CacheObject openCacheObject(String cacheClass, String oid) throws CacheException {
		throw new UnsupportedOperationException("Method openCacheObject() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
	}

	public CacheObject openCacheObject(String cacheClass, String oid, int concurrency) throws CacheException {
		throw new UnsupportedOperationException("Method openCacheObject() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
	}

	public CacheObject openCacheObject(String cacheClass, String oid, int concurrency, int waitLock)
			throws CacheException {
		throw new UnsupportedOperationException("Method openCacheObject() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
	}

	/**
	 * Creating new objects, by class alone or with an id, throws UnsupportedOperationException,
	 * and newClientObject does the same; the only way to get objects from this factory is
	 * deserialization.
	 */
	public CacheObject newCacheObject(String cacheClass) throws CacheException {
		throw new UnsupportedOperationException("Method newCacheObject() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
	}

	public CacheObject newClientObject(String cacheClass) throws CacheException {
		throw new UnsupportedOperationException("Method newClientObject() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
	}

	public CacheObject newCacheObject(String cacheClass, String id) throws CacheException {
		throw new UnsupportedOperationException("Method newCacheObject() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
	}

	/**
	 * Server-reference operations, meaning zref-based lookup, the list and array buffers,
	 * processObjectBuffer and reference-count changes, all throw UnsupportedOperationException.
	 */
	public CacheObject getCacheObjectUnsafe(String cacheClass, int zref) throws CacheException {
		throw new UnsupportedOperationException("Method getCacheObjectUnsafe() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
	}

	public Object getListBuffer(int zref, int start, int count) throws CacheException {
		throw new UnsupportedOperationException("Method getListBuffer() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
	}

	public Object getArrayBuffer(int zref, String start, int count, int mapped) throws CacheException {
		throw new UnsupportedOperationException("Method getArrayBuffer() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
	}

	public Object getObjectListBuffer(int zref, int start, int count) throws CacheException {
		throw new UnsupportedOperationException("Method getObjectListBuffer() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
	}

	public Object getObjectArrayBuffer(int zref, String start, int count, int mapped) throws CacheException {
		throw new UnsupportedOperationException("Method getObjectArrayBuffer() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
	}

	public void processObjectBuffer(Object orefList, Object dataList, CacheServerSensitive parent)
			throws CacheException {
		throw new UnsupportedOperationException("Method processObjectBuffer() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
	}

	public void decreaseServerReferenceCount(int zref, int count) throws CacheException {
		throw new UnsupportedOperationException("Method decreaseServerReferenceCount() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
	}

	/**
	 * Existence checks and every deleteObject overload throw UnsupportedOperationException.
	 */
	public boolean existsObject(Oid oid) throws CacheException {
		throw new UnsupportedOperationException("Method existsObject() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
	}

	public boolean existsObject(String cacheClass, Id oid) throws CacheException {
		throw new UnsupportedOperationException("Method existsObject() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
	}

	public void deleteObject(Oid oid) throws CacheException {
		throw new UnsupportedOperationException("Method deleteObject() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
	}

	public void deleteObject(Oid oid, int concurrency) throws CacheException {
		throw new UnsupportedOperationException("Method deleteObject() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
	}

	public void deleteObject(String cacheClass, Id id, int concurrency) throws CacheException {
		throw new UnsupportedOperationException("Method deleteObject() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
	}

	public void deleteObject(String cacheClass, Id id) throws CacheException {
		throw new UnsupportedOperationException("Method deleteObject() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
	}

	public boolean deleteObject(String cacheClass, CandidateKey key) throws CacheException {
		throw new UnsupportedOperationException("Method deleteObject() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
	}

	/**
	 * Removing a class throws, here and in the String overload further down, so entries in
	 * mClassMap are only cleared in bulk by close.
	 */
	public void removeClass(CacheClass ccls) throws CacheException {
		throw new UnsupportedOperationException("Method removeClass() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
	}

	public Dataholder[] runClassMethod(String clsName, String methName, int[] oref, Dataholder[] argv, int nRets)
			throws CacheException {
		throw new UnsupportedOperationException("Method runClassMethod() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
	}

	public Dataholder runClassMethod(String clsName, String methName, Dataholder[] argv, int nRets)
			throws CacheException {
		throw new UnsupportedOperationException("Method runClassMethod() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
	}

	public void setCacheObjectReadDirty(Oid oid) throws CacheException {
		throw new UnsupportedOperationException("Method setCacheObjectReadDirty() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
	}

	/**
	 * Registering through this method throws; addClass is the method that puts classes into
	 * mClassMap.
	 */
	public void registerClass(String clsname, CacheClass ccls) {
		throw new UnsupportedOperationException("Method registerClass() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
	}

	public void printStatistics() {
		throw new UnsupportedOperationException("Method printStatistics() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
	}

	public void printStatistics(PrintStream os) {
		throw new UnsupportedOperationException("Method printStatistics() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
	}

	/**
	 * Statement creation throws UnsupportedOperationException; SQL must run on the underlying JDBC
	 * connection directly.
	 */
	public Statement createStatement() throws CacheException {
		throw new UnsupportedOperationException("Method createStatement() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
	}

	public PreparedStatement prepareStatement(String query) throws CacheException {
		throw new UnsupportedOperationException("Method prepareStatement() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
	}

	public CallableStatement prepareCall(String query) throws CacheException {
		throw new UnsupportedOperationException("Method prepareCall() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
	}

	public void closeObject(int oref) throws CacheException {
		throw new UnsupportedOperationException("Method closeObject() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
	}

	public void closeObject(Object oref) throws CacheException {
		throw new UnsupportedOperationException("Method closeObject() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
	}

	public void releaseObject(Object oref) throws CacheException {
		throw new UnsupportedOperationException("Method releaseObject() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
	}

	public void closeAllObjects(boolean b) throws CacheException {
		throw new UnsupportedOperationException("Method closeAllObjects() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
	}

	/**
	 * Delegates to closeAllObjects(false), which throws, so this no-argument form throws
	 * UnsupportedOperationException too.
	 */
	public void closeAllObjects() throws CacheException {
		closeAllObjects(false);
	}

	/**
	 * Does nothing and does not throw, so callers that flush as routine cleanup keep working.
	 */
	public void flush() {
	}

	public boolean isLowLevelConnectionClosed() throws CacheException {
		throw new UnsupportedOperationException("Method isLowLevelConnectionClosed() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
	}

	/**
	 * isOpen throws rather than reporting a state, so it cannot be used to check whether close has
	 * run.
	 */
	public boolean isOpen() {
		throw new UnsupportedOperationException("Method isOpen() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
	}

	public ObjectServerInfo getServerInfo() {
		throw new UnsupportedOperationException("Method getServerInfo() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
	}

	public boolean isLightConnection() {
		throw new UnsupportedOperationException("Method isLightConnection() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
	}

	public int parseStatus(Dataholder err) throws CacheException {
		throw new UnsupportedOperationException("Method parseStatus() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
	}

	public int parseStatus(StatusCode err) throws CacheException {
		throw new UnsupportedOperationException("Method parseStatus() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
	}

	/**
	 * All four openByQuery overloads throw UnsupportedOperationException, and so do the bulk
	 * create and save methods that follow.
	 */
	public Iterator openByQuery(String cacheClass, String condition, Object[] args) throws CacheException {
		throw new UnsupportedOperationException("Method openByQuery() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
	}

	public Iterator openByQuery(String cacheClass, String condition) throws CacheException {
		throw new UnsupportedOperationException("Method openByQuery() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
	}

	public Iterator openByQuery(String sql, Object[] args) throws CacheException {
		throw new UnsupportedOperationException("Method openByQuery() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
	}

	public Iterator openByQuery(String query) throws CacheException {
		throw new UnsupportedOperationException("Method openByQuery() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
	}

	public void createObjects(String query, Collection objs) throws CacheException {
		throw new UnsupportedOperationException("Method createObjects() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
	}

	public void saveObjects(String query, Collection objs) throws CacheException {
		throw new UnsupportedOperationException("Method saveObjects() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
	}

	public void saveAllObjects() throws CacheException {
		throw new UnsupportedOperationException("Method saveAllObjects() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
	}

	public DatabaseUtilities utilities() {
		throw new UnsupportedOperationException("Method utilities() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
	}

	public void registerSensitiveObject(CacheServerSensitive obj) {
		throw new UnsupportedOperationException("Method registerSensitiveObject() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
	}

	public void registerSensitiveObject(CacheServerSensitive obj, ObjectHandle zref) throws CacheException {
		throw new UnsupportedOperationException("Method registerSensitiveObject() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
	}

	public void registerSensitiveObject(CacheServerSensitive obj, int zref) throws CacheException {
		throw new UnsupportedOperationException("Method registerSensitiveObject() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
	}

	public void registerSensitiveObject(CacheServerSensitive obj, Set zrefs) throws CacheException {
		throw new UnsupportedOperationException("Method registerSensitiveObject() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
	}

	public boolean unRegisterSensitiveObject(CacheServerSensitive obj) throws CacheException {
		throw new UnsupportedOperationException("Method unRegisterSensitiveObject() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
	}

	/**
	 * Transaction start, commit and rollback throw UnsupportedOperationException, while
	 * transactionLevel further down returns 0.
	 */
	public void transactionStart() throws CacheException {
		throw new UnsupportedOperationException("Method transactionStart() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
	}

	public void transactionCommit() throws CacheException {
		throw new UnsupportedOperationException("Method transactionCommit() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
	}

	public void transactionRollback() throws CacheException {
		throw new UnsupportedOperationException("Method transactionRollback() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
	}

	/**
	 * The type, statistics and profiling queries all throw UnsupportedOperationException.
	 */
	public int getCacheType() throws CacheException {
		throw new UnsupportedOperationException("Method getCacheType() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
	}

	public int getNumberOfOpenObjects() {
		throw new UnsupportedOperationException("Method getNumberOfOpenObjects() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
	}

	public long getServerTime() throws CacheException {
		throw new UnsupportedOperationException("Method getServerTime() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
	}

	public int getNumberOfServerCalls() throws CacheException {
		throw new UnsupportedOperationException("Method getNumberOfServerCalls() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
	}

	public long getServerTime(int freq) throws CacheException {
		throw new UnsupportedOperationException("Method getServerTime() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
	}

	public int getNumberOfServerCalls(int freq) throws CacheException {
		throw new UnsupportedOperationException("Method getNumberOfServerCalls() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
	}

	public Map getSentMessages(int freq) {
		throw new UnsupportedOperationException("Method getSentMessages() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
	}

	public void setProfileOn(int freq) throws CacheException {
		throw new UnsupportedOperationException("Method setProfileOn() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
	}

	public void resetProfile(int freq) throws CacheException {
		throw new UnsupportedOperationException("Method resetProfile() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
	}

	public void setProfileOff(int freq) throws CacheException {
		throw new UnsupportedOperationException("Method setProfileOff() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
	}

	/**
	 * setClassLoader throws, while getClassLoader returns null without throwing.
	 */
	public void setClassLoader(ClassLoader loader) {
		throw new UnsupportedOperationException("Method setClassLoader() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
	}

	public void setConsoleOutput(PrintStream ps) {
		throw new UnsupportedOperationException("Method setConsoleOutput() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
	}

	public boolean addListener(EventListener listener) {
		throw new UnsupportedOperationException("Method addListener() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
	}

	public boolean removeListener(EventListener listener) {
		throw new UnsupportedOperationException("Method removeListener() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
	}

	/**
	 * Returns 0 for either flag value without throwing, unlike the transaction methods above.
	 */
	public int transactionLevel(boolean b) throws CacheException {
		return 0;
	}

	public boolean getDefaultLockMode() {
		throw new UnsupportedOperationException("Method getDefaultLockMode() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
	}

	public void setDefaultLockMode(boolean b) {
		throw new UnsupportedOperationException("Method setDefaultLockMode() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
	}

	public Utilities xmlUtils() {
		throw new UnsupportedOperationException("Method xmlUtils() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
	}

	public CacheClass getCacheClassIfLoaded(String clsName) throws CacheException {
		throw new UnsupportedOperationException("Method getCacheClassIfLoaded() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
	}

	public String getCacheClassName(String string) throws CacheException {
		throw new UnsupportedOperationException("Method getCacheClassName() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
	}

	/**
	 * Returns null without throwing, so callers must handle a missing loader themselves.
	 */
	public ClassLoader getClassLoader() {
		return null;
	}

	public String getProcessNumber() {
		throw new UnsupportedOperationException("Method getProcessNumber() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
	}

	public boolean ensureInMap(int oref, String className) throws CacheException {
		throw new UnsupportedOperationException("Method ensureInMap() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
	}

	public void releaseFromMap(int oref) throws CacheException {
		throw new UnsupportedOperationException("Method releaseFromMap() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
	}

	/**
	 * Stream, reader and writer access, by oref or by object, throws
	 * UnsupportedOperationException.
	 */
	public CacheInputStream getInputStream(int oref) throws CacheException {
		throw new UnsupportedOperationException("Method getInputStream() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
	}

	public CacheOutputStream getOutputStream(int oref) throws CacheException {
		throw new UnsupportedOperationException("Method getOutputStream() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
	}

	public CacheInputStream getInputStream(CacheObject obj) throws CacheException {
		throw new UnsupportedOperationException("Method getInputStream() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
	}

	public CacheOutputStream getOutputStream(CacheObject obj) throws CacheException {
		throw new UnsupportedOperationException("Method getOutputStream() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
	}

	public ResultSet getCacheResultSet(String uid) throws CacheException {
		throw new UnsupportedOperationException("Method getCacheResultSet() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
	}

	public CacheReader getReader(int zref) throws CacheException {
		throw new UnsupportedOperationException("Method getReader() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
	}

	public CacheWriter getWriter(int zref) throws CacheException {
		throw new UnsupportedOperationException("Method getWriter() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
	}

	public CacheReader getReader(CacheObject buf) throws CacheException {
		throw new UnsupportedOperationException("Method getReader() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
	}

	public CacheWriter getWriter(CacheObject buf) throws CacheException {
		throw new UnsupportedOperationException("Method getWriter() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
	}

	/**
	 * Field creation and the reflection version query throw UnsupportedOperationException.
	 */
	public CacheField createCacheField(String fName, String fType, String fTypeParameters, String init, int dl, int fFlags, int cflg) {
		throw new UnsupportedOperationException("Method createCacheField() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
	}

	public int getReflectionVersion() throws CacheException {
		throw new UnsupportedOperationException("Method getReflectionVersion() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
	}

	/**
	 * Getting a read-only, light or full database view throws, so callers cannot move from this
	 * factory to a server-backed one.
	 */
	public ReadOnlyDatabase getReadOnlyDatabase() throws CacheException {
		throw new UnsupportedOperationException("Method getReadOnlyDatabase() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
	}

	public SysDatabase getLightDatabase() throws CacheException {
		throw new UnsupportedOperationException("Method getLightDatabase() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
	}

	public SysDatabase getFullDatabase() throws CacheException {
		throw new UnsupportedOperationException("Method getFullDatabase() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
	}

	/**
	 * Opening by candidate key throws UnsupportedOperationException, like deleteObject with a
	 * CandidateKey.
	 */
	public CacheObject openByKey(String cacheClass, CandidateKey key, int concurrency) throws CacheException {
		throw new UnsupportedOperationException("Method openByKey() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
	}

	/**
	 * Detached-object management throws UnsupportedOperationException, and so does
	 * setConnectionOwner.
	 */
	public DetachedObjectsManager getDetachedObjectsManager() {
		throw new UnsupportedOperationException("Method getDetachedObjectsManager() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
	}

	public void setConnectionOwner(boolean own) {
		throw new UnsupportedOperationException("Method setConnectionOwner() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
	}

	/**
	 * Hands out a clone so a caller changing the returned info does not change the info this
	 * factory passes to SysListProxy.
	 */
	public ConnectionInfo getConnectionInfo() {
		return (ConnectionInfo)mConnectionInfo.clone();
	}

	public void removeClass(String name) {
		throw new UnsupportedOperationException("Method removeClass() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
	}

	/**
	 * getCacheClassForJavaClassSQL throws UnsupportedOperationException.
	 */
	public String getCacheClassForJavaClassSQL() {
		throw new UnsupportedOperationException("Method getCacheClassForJavaClassSQL() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
	}

	/**
	 * This instance method throws; clean-up on connection close goes through the static
	 * onConnectionClose(Connection), which removes the factory from the map and closes it.
	 */
	public void onConnectionClosed() {
		throw new UnsupportedOperationException("Method onConnectionClosed() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
	}
}
