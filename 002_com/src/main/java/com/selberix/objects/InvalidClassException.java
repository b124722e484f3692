/*
 * Exception naming a class found in an invalid state, keeping the database and class name so the
 * class metadata can be fetched later, on demand. Constructors without a database leave it null,
 * and those without a message build one from the default text plus the class name.
 */
package com.selberix.objects;

import com.selberix.objects.reflect.CacheClass;

import java.util.Vector;

/**
 * Thrown when a Cache class is found in an invalid state
 * 
 */
public class InvalidClassException extends CacheMultiException {
	
	private static final String defaultMessage = "Invalid state of class ";

	protected CacheClass mCacheClass = null;
	protected String mCacheClassName;
	Database mDB;        

	public InvalidClassException(Database db, String cacheClassName, String message)
	{
		super(message);
		mDB = db;
		mCacheClassName = cacheClassName;
	}

	public InvalidClassException(Database db, String cacheClassName, String message, 
			int errCode, Throwable source)
	{
		super(message, errCode, source);
		mDB = db;
		mCacheClassName = cacheClassName;
	}

	public InvalidClassException(Database db, String cacheClassName, Vector errInfo)
	{
		super(defaultMessage + cacheClassName, errInfo);
		mDB = db;
		mCacheClassName = cacheClassName;
	}

	public InvalidClassException(Database db, String cacheClassName)
	{
		this(db, cacheClassName, defaultMessage + cacheClassName);
	}
	
	public InvalidClassException(String cacheClassName, String message)
	{
		this(null, cacheClassName, message);
	}

	public InvalidClassException(String cacheClassName)
	{
		this(null, cacheClassName, defaultMessage + cacheClassName);
	}
   
	/**
	 * Looks the class up through the database once and caches it. Returns null when no database or
	 * no name was given, as with the name-only constructors.
	 */
	public CacheClass getCacheClass() throws CacheException {
		if (mCacheClass == null) {
			if ((mDB == null) || (mCacheClassName == null)) return null;
			mCacheClass = mDB.getCacheClass(mCacheClassName);
		}
		
		return mCacheClass;
	}
	
}
