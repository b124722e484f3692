package com.selberix.objects.reflect;

import com.selberix.objects.CacheException;

/**
 * A unique index by which an object can be opened: its columns and the method that opens it.
 */
public interface CandidateKeyInfo extends CacheIndexInfo
{
	int getLength();

	String getTableName();

	String getOpenMethodName();

	String getColumnNames() throws CacheException;

	SQLColumn[] getColumns() throws CacheException;

	int getColumnNumber(String columnName) throws CacheException;
}
