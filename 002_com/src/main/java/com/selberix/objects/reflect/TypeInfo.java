package com.selberix.objects.reflect;

/**
 * A class or property whose kind (persistent, serial, collection, stream, ...) is coded in one int,
 * read through TypeModifierHelper.
 */
public interface TypeInfo
{
	int getTypeModifiers();
}
