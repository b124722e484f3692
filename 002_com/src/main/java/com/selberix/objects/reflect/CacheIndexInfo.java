package com.selberix.objects.reflect;

/**
 * An index of a class.
 */
public interface CacheIndexInfo
{
	boolean isIdKey();

	boolean isPrimaryKey();

	boolean isUnique();

	String getObjectName();

	String getProperties();

	String getSQLName();

	String getType();
}
