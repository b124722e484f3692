package com.selberix.objects.reflect;

import com.selberix.objects.CacheException;

/**
 * A method of a class.
 */
public interface CacheMethod
{
	String getName();

	int getModifiers();

	CacheArgument[] getArgumentTypes() throws CacheException;

	/** Runs the method on target (a proxy; ignored for class methods). */
	Object invoke(Object target, Object[] args) throws CacheException;
}
