package com.selberix.cache.quick;

import com.selberix.objects.CacheException;

/**
 * The rows of a collection property kept in a child table ("Schema.Table", the field's child
 * table metadata): each row holds the parent's id, the element's key and the element.
 */
public class ChidTableClass extends TableBasedClass
{
	public ChidTableClass(QuickDatabase db, QuickCacheClassNew elementClass, Object childTableMetadata, int collectionType) throws CacheException
	{
		super(db, db.myConnection(), (String)childTableMetadata, true);
	}
}
