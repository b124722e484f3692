/*
 * Binds the list wrapper of SysListOfObjects to the server class
 * %Library.ListOfObjectsWithClassName. All element accessors are inherited unchanged; only
 * construction, opening and validation are redeclared, so they use this class's name.
 */
package com.selberix.classes;

import com.selberix.cache.CacheObject;
import com.selberix.objects.CacheException;
import com.selberix.objects.Database;
import com.selberix.objects.reflect.CacheClass;

import java.io.Serializable;

public class SysListOfObjectsWithClassName extends SysListOfObjects implements Serializable {
	/**
	 * This hides the parent's constant rather than overriding it, so methods declared in
	 * SysListOfObjects, such as _buildValueArray and check_elementTypeValid, keep using the
	 * parent's name even when called through this class.
	 */
	private static String CACHE_CLASS_NAME="%Library.ListOfObjectsWithClassName"; 

	public SysListOfObjectsWithClassName(CacheObject ref) throws CacheException {
		super(ref);
	}

	public SysListOfObjectsWithClassName(com.selberix.objects.Database _db ) throws CacheException {
		super((com.selberix.cache.CacheObject)((com.selberix.cache.SysDatabase)_db).newCacheObject(CACHE_CLASS_NAME)); // invoke CACHE constructor code
	}

	/**
	 * Static methods bind at compile time, so without this copy
	 * SysListOfObjectsWithClassName._open would open objects under the parent's class name.
	 */
	public static RegisteredObject _open(com.selberix.objects.Database _db, com.selberix.objects.Oid _oid) throws com.selberix.objects.CacheException {
		com.selberix.cache.CacheObject cobj = ((com.selberix.cache.SysDatabase)_db).openCacheObject(CACHE_CLASS_NAME, _oid.getData());
		return (RegisteredObject)cobj.newJavaInstance();
	}

	public static String getCacheClassName() {
		return CACHE_CLASS_NAME;
	}

	public CacheClass getCacheClass() throws CacheException {
		return mInternal.getCacheClass();
	}

	public static void checkAllFieldsValid ( Database _db ) throws CacheException {
		checkAllFieldsValid ( _db, CACHE_CLASS_NAME , SysListOfObjectsWithClassName.class);
	}

	public static void checkAllMethods ( Database _db ) throws CacheException {
		checkAllMethods ( _db, CACHE_CLASS_NAME , SysListOfObjectsWithClassName.class);
	}
}
