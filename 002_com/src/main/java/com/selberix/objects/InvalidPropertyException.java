/*
 * Invalid-class exception for a property, recording the property name and two indexes, one from
 * the Java side and one from the server side, which the default message prints together.
 */
package com.selberix.objects;

import java.io.Serializable;

/**
 * Thrown when an invalid property of a Cache class is accessed
 * 
 */
public class InvalidPropertyException extends InvalidClassException implements Serializable {
	
	/**
	 * mII is the Java-side index and mRealII the server-side one, returned by getJavaSideII and
	 * getCacheSideII.
	 */
	private int mII, mRealII;
	private String mPropertyName;

	public InvalidPropertyException(Database db, String cacheClassName, String propertyName, int javaII, int cacheII, String message)
	{
		super(db, cacheClassName, message);
		mPropertyName = propertyName;
		mII = javaII;
		mRealII = cacheII;
	}

	public InvalidPropertyException(Database db, String cacheClassName, String propertyName, int javaII, int cacheII)
	{
		this(db, cacheClassName, propertyName, javaII, cacheII, "Invalid property " + propertyName + " in class " + cacheClassName +
			". ZObj indexes in Java: ii = " + javaII + "; in Cache: ii = " + cacheII);
	}
   
	public int getJavaSideII() {
		return mII;
	}
	
	public int getCacheSideII() {
		return mRealII;
	}
	
	public String getPropertyName() {
		return mPropertyName;
	}
	
}
