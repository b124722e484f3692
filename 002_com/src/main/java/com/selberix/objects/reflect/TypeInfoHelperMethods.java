/*
 * Yes-or-no and code queries about a class or property type: what kind it is and, for collections,
 * what kind of element they hold.
 */
package com.selberix.objects.reflect;

import com.selberix.objects.CacheException;

/**
 * The questions about a type that AbstractTypeInfoImpl answers from its type modifiers.
 */
public interface TypeInfoHelperMethods
{
	boolean isPersistent();

	boolean isSerial() throws CacheException;

	boolean isCollection();

	boolean isArray();

	boolean isTrulyArray();

	boolean isList();

	/**
	 * The relationship questions, unlike the others, take a modifier value as an argument.
	 */
	boolean isOneToManyRelationship(int mod);

	boolean isParentChildRelationship(int mod);

	boolean isRelationship(int mod);

	int getElementType() throws CacheException;

	int getCollectionType() throws CacheException;

	boolean isElementPersistent();

	boolean isElementSerial();

	boolean isElementDatatype();

	boolean isElementObject();

	boolean isArrayOfObjects();

	boolean isArrayOfDatatypes();

	boolean isListOfObjects();

	boolean isListOfDatatypes();

	boolean isStream();

	boolean isCharacterStream();

	boolean isBinaryStream();
}
