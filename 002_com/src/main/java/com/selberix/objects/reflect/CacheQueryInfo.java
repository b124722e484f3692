package com.selberix.objects.reflect;

import com.selberix.objects.CacheException;

/**
 * A class query: the SQL call that runs it with a given number of parameters.
 */
public interface CacheQueryInfo
{
	int getNumberOfParameters() throws CacheException;

	String getStatement(int numberOfParameters) throws CacheException;
}
