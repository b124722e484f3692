package com.selberix.cache.metadata;

import com.selberix.objects.CacheException;
import com.selberix.objects.reflect.CacheClass;

import java.sql.SQLException;

/**
 * Where a database without an object connection of its own gets the descriptions of the server's
 * classes.
 */
public interface MetadataFactory
{
    /** The server's static dictionary, as a $List. */
    byte[] getStaticDictionary() throws SQLException;

    CacheClass getCacheClass(String className) throws CacheException;

    void close() throws CacheException;
}
