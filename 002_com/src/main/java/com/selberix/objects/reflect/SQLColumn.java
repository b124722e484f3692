package com.selberix.objects.reflect;

/**
 * A column of the SQL projection of a class.
 */
public interface SQLColumn
{
	String getName();

	CacheField getField();

	int getJDBCType();

	boolean isReference();

	boolean isXClassName();

	boolean isForEmbeddedObject();

	boolean isFromEmbeddedObject();
}
