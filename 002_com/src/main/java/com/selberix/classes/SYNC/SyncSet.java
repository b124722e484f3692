package com.selberix.classes.SYNC;

import com.selberix.cache.CacheObject;
import com.selberix.cache.SysDatabase;
import com.selberix.classes.RegisteredObject;
import com.selberix.objects.CacheException;
import com.selberix.objects.Database;
import com.selberix.objects.reflect.CacheClass;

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

    public SyncSet(Database db) throws CacheException
    {
        super(((SysDatabase)db).newCacheObject(CACHE_CLASS_NAME));
    }

    public static String getCacheClassName()
    {
        return CACHE_CLASS_NAME;
    }

    public CacheClass getCacheClass() throws CacheException
    {
        return mInternal.getCacheClass();
    }

    public static void checkAllFieldsValid(Database db) throws CacheException
    {
        checkAllFieldsValid(db, CACHE_CLASS_NAME, SyncSet.class);
    }

    public static void checkAllMethods(Database db) throws CacheException
    {
        checkAllMethods(db, CACHE_CLASS_NAME, SyncSet.class);
    }
}
