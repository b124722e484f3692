package com.selberix.objects.reflect;

/**
 * An argument of a method (CacheModifier bits: by reference, has a default value, ...).
 */
public interface CacheArgument
{
	int getModifiers();
}
