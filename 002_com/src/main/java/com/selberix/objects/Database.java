package com.selberix.objects;

import com.privitec.Utilities;
import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.objects.reflect.CacheClass;

import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.Statement;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/**
 * A connection to the object database: SQL, class methods, objects by query. Obtained from
 * <code>CacheDatabase</code>.
 */
public interface Database {

	CacheClass getCacheClass(String className) throws CacheException;

	Statement createStatement() throws CacheException;

	PreparedStatement prepareStatement(String sql) throws CacheException;

	CallableStatement prepareCall(String sql) throws CacheException;

	/**
	 * Runs a class method; args are its arguments and retType says what it returns (1 an object,
	 * 3 nothing).
	 */
	Dataholder runClassMethod(String className, String methodName, Dataholder[] args, int retType) throws CacheException;

	/**
	 * Same, with the 1-based positions of the arguments passed by reference: the result holds the
	 * return value, then the new value of each of those arguments in refs order.
	 */
	Dataholder[] runClassMethod(String className, String methodName, int[] refs, Dataholder[] args, int retType) throws CacheException;

	/** The code of an OK status; an error status throws a CacheException with its text and code. */
	int parseStatus(Dataholder status) throws CacheException;

	/** The same for a status value. */
	int parseStatus(StatusCode status) throws CacheException;

	Iterator openByQuery(String className, String condition) throws CacheException;

	Iterator openByQuery(String className, String condition, Object[] args) throws CacheException;

	void createObjects(String className, Collection objects) throws CacheException;

	void saveObjects(String className, Collection objects) throws CacheException;

	void closeObject(int oref) throws CacheException;

	/** The object of a class whose candidate key holds the key's values; error 5809 when none does. */
	CacheObject openByKey(String className, CandidateKey key, int concurrency) throws CacheException;

	/** The object manager's XML utilities (the full binding's; the others refuse). */
	Utilities xmlUtils();

	boolean isLightConnection();

	int getCacheType() throws CacheException;

	void setClassLoader(ClassLoader loader);

	/** Closes the connection; the map holds the objects (oref to class name) still open. */
	Map close() throws CacheException;
}
