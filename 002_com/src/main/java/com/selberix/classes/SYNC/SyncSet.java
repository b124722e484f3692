/*
 * Proxy of one server %SYNC.SyncSet object; it adds only the class name, which getCacheClassName
 * returns, to what RegisteredObject provides.
 */
package com.selberix.classes.SYNC;

import com.selberix.cache.CacheObject;
import com.selberix.classes.RegisteredObject;
import com.selberix.objects.CacheException;

/**
 * Java projection of the server class %SYNC.SyncSet.
 */
public class SyncSet extends RegisteredObject
{
    private static String CACHE_CLASS_NAME = "%SYNC.SyncSet";

    public SyncSet(CacheObject ref) throws CacheException
    {
        super(ref);
    }

    public static String getCacheClassName()
    {
        return CACHE_CLASS_NAME;
    }
}
