package com.selberix.objects;

import com.selberix.cache.jbind.JBindDatabase;
import com.selberix.classes.RegisteredObject;
import com.selberix.objects.reflect.CacheClass;

import java.io.Serializable;

/**
 * ObjectFactory class is a lightweight factory used to create instances of Cache classes
 */
public class ObjectFactory extends JBindDatabase implements Serializable {
	/**
	 * Construct ObjectFactory from connection string
	 * 
	 * @param url
	 *            connection string
	 * @throws CacheException
	 *             Signals that a Cache exception of some sort has occurred
	 */
	public ObjectFactory(String url) throws CacheException {
		this(url, null, null, 0, null, false);
	}

	/**
	 * Construct ObjectFactory from connection string
	 * 
	 * @param url
	 *            connection string
	 * @param loglevel
	 *            ignored
	 * @throws CacheException
	 *             Signals that a Cache exception of some sort has occurred
	 */
	public ObjectFactory(String url, int loglevel) throws CacheException {
		this(url, null, null, loglevel, null, false);
	}

	/**
	 * Construct ObjectFactory from connection string
	 * 
	 * @param url
	 *            connection string
	 * @param user
	 *            username
	 * @param pass
	 *            password
	 * @param loglevel
	 *            ignored
	 * @param logFile
	 *            ignored
	 * @param isMultithreaded
	 *            ignored
	 * @throws CacheException
	 *             Signals that a Cache exception of some sort has occurred
	 */
	public ObjectFactory(String url, String user, String pass, int loglevel, String logFile,
			boolean isMultithreaded) throws CacheException {
		// Every constructor ends here. user and pass reach JBindDatabase, while loglevel, logFile
		// and isMultithreaded are dropped in favour of the fixed values -1 and false.
		super(url, user, pass, -1, false);
	}

	/**
	 * Create new instance of a given class, initialized with a given value
	 * 
	 * @param classname
	 *            Name of class in Cache name space
	 * @param initvalue
	 *            Initial value
	 * @return New instance
	 * @throws CacheException
	 *             Signals that a Cache exception of some sort has occurred
	 */
	public RegisteredObject _new(String classname, String initvalue) throws CacheException {
		// Looks the class up by name on this connection and instantiates it through reflection.
		// The result is cast to RegisteredObject, so an instance of any other type throws
		// ClassCastException.
		CacheClass ccls = getCacheClass(classname);
		return (RegisteredObject) ccls.newInstance(initvalue);
	}

	/**
	 * Create new instance of a given class.
	 * 
	 * @param classname
	 *            Name of class in Cache name space
	 * @return New instance
	 * @throws CacheException
	 *             Signals that a Cache exception of some sort has occurred
	 */
	public RegisteredObject _new(String classname) throws CacheException {
		// Delegates with an empty string as the initial value.
		return _new(classname, "");
	}
}
