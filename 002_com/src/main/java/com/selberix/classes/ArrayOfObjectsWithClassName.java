package com.selberix.classes;

import com.selberix.cache.CacheObject;
import com.selberix.objects.CacheException;
import com.selberix.objects.Database;

/**
 *
 * <p>
 * This is a class to represent a Cache array of objects
 * </p>
 *
 */
public class ArrayOfObjectsWithClassName extends ArrayOfObjects {

    /**
     * This repeats the ArrayOfObjects(CacheObject) order: mInternal must be assigned before
     * setupBuffer reads it.
     */
    public ArrayOfObjectsWithClassName(CacheObject ref) throws CacheException {
        mInternal = new SysArrayOfObjectsWithClassName(ref);
        setupBuffer();
    }

    public ArrayOfObjectsWithClassName(Database db) throws CacheException {
        // As in ArrayOfObjects, a Database-built array has no buffer.
        mInternal = new SysArrayOfObjectsWithClassName(db);
    }

    /**
    * Gets the associated cache class name.
    */
    public static String getCacheClassName() {
        return SysArrayOfObjectsWithClassName.getCacheClassName();
    }

    private SysArrayOfObjectsWithClassName getInternal() {
        return (SysArrayOfObjectsWithClassName) mInternal;
    }
}
