package com.selberix.objects.reflect;

import com.selberix.classes.ObjectHandle;
import com.selberix.objects.CacheException;

/**
 * A property of a class; ii is its position in the object's values.
 */
public interface CacheField extends TypeInfo, TypeInfoHelperMethods
{
	String getName();

	String getJavaName();

	int getII();

	int getModifiers();

	CacheClass getType() throws CacheException;

	String getTypeName();

	String getJavaTypeName();

	String getElementTypeName();

	SQLColumn getSQLColumn();

	boolean isLiteral();

	boolean isRequired();

	boolean isRequiredInProjection();

	boolean isChildTable();

	/** The value of this property of the object open with the given oref. */
	Object get(int oref) throws CacheException;

	Object get(ObjectHandle obj) throws CacheException;

	void set(int oref, Object value) throws CacheException;
}
