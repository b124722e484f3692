package com.selberix.cache.jbind;

import com.selberix.objects.CacheException;

/**
 * A collection of the read-only database: its Java form (a List, a Map or a RelationshipObject)
 * is built on the client from the server's reply.
 */
public class ReadOnlyCollectionObject extends ReadOnlyCacheObject
{
    private Object mCollection;

    public ReadOnlyCollectionObject(Object collection, String className, int oref)
    {
        super(null, className, oref, null);
        mCollection = collection;
    }

    public Object newJavaInstance(boolean dynamic) throws CacheException
    {
        return mCollection;
    }

    public String toString()
    {
        return getTypeName() + " " + mCollection;
    }
}
