package com.selberix.objects.reflect;

import com.selberix.cache.CacheObject;
import com.selberix.objects.CacheException;
import com.selberix.objects.CandidateKey;
import com.selberix.objects.Id;

import java.util.Iterator;

/**
 * A class of the server: its properties, methods and queries, its SQL table and the Java proxy
 * class that stands for its objects.
 */
public interface CacheClass extends TypeInfo, TypeInfoHelperMethods
{
	String getName();

	CacheClass getSuperclass() throws CacheException;

	CacheClass[] getCacheSuperclasses() throws CacheException;

	boolean isAssignableFrom(CacheClass cls) throws CacheException;

	/** null when the class has no property of that name. */
	CacheField getField(String name) throws CacheException;

	CacheField[] getFields() throws CacheException;

	/** The property names, as Strings. */
	Iterator getFieldNames() throws CacheException;

	CacheMethod getMethod(String name, CacheClass[] argTypes) throws CacheException;

	CacheMethod[] getMethods() throws CacheException;

	CacheQueryInfo getQuery(String name) throws CacheException;

	String getVersionPropertyName() throws CacheException;

	/** The field or accessor of a plain Java object that holds its id; null when none is named. */
	String getIdPlaceholder() throws CacheException;

	/** The key that best identifies an object (the primary key); null when the class has none. */
	CandidateKeyInfo getBestCandidateKey() throws CacheException;

	/** The plain Java class whose objects stand for the objects of this class: the class's name. */
	default String getJavaPojoName() throws CacheException
	{
		return getName();
	}

	/** The candidate key of that name, with no values set; null when the class has none. */
	CandidateKey createKey(String name) throws CacheException;

	/** The class's best candidate key, with no values set; null when it has none. */
	CandidateKey createBestCandidateKey() throws CacheException;

	String getSchemaName();

	String getSQLTableName();

	String getFullSQLTableName() throws CacheException;

	/** The Java proxy class of this class. */
	Class getJavaClass() throws CacheException;

	/** A new object of this class, created with the given init value, as its proxy. */
	Object newInstance(String initValue) throws CacheException;

	/** The proxy of an object already open. */
	Object newInstance(CacheObject obj) throws CacheException;

	Object newInstance(CacheObject obj, boolean dynamic) throws CacheException;

	Object openObject(Id id) throws CacheException;

	boolean isVerified();

	void verifyClass() throws CacheException;

	void close() throws CacheException;
}
