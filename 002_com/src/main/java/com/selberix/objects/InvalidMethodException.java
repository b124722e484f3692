/*
 * Invalid-class exception that also records the method name; the shorter constructor builds its
 * message from the method and class names.
 */
package com.selberix.objects;

import java.io.Serializable;

/**
 * Thrown when an invalid method of a Cache class is accessed
 * 
 */
public class InvalidMethodException extends InvalidClassException implements Serializable {
	
	private String mMethodName;

	public InvalidMethodException(Database db, String cacheClassName, String cacheMethodName, String message)
	{
		super(db, cacheClassName, message);
		mMethodName = cacheMethodName;
	}

	public InvalidMethodException(Database db, String cacheClassName, String cacheMethodName)
	{
		this(db, cacheClassName, cacheMethodName, "Invalid Method + " + cacheMethodName + 
			" in Cache class " + cacheClassName);
	}
   
	public String getMethodName() {
		return mMethodName;
	}
	
}
