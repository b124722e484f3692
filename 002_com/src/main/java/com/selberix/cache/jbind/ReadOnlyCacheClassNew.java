package com.selberix.cache.jbind;

import com.selberix.objects.CacheException;

/**
 * A class of the read-only database: known from its Java proxy (see JBindCacheClassNew); its
 * objects carry their own values.
 */
public class ReadOnlyCacheClassNew extends JBindCacheClassNew
{
    public ReadOnlyCacheClassNew(ReadOnlyDatabase db, String name, boolean checkDeps) throws CacheException
    {
        super(db, name);
    }
}
