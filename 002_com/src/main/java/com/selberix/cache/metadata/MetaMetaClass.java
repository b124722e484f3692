package com.selberix.cache.metadata;

import com.selberix.cache.SysDatabase;
import com.selberix.cache.jbind.JBindCacheClassNew;
import com.selberix.objects.CacheException;

/**
 * A class of the server's own metadata (%Compiler.LG.*), described by its Java proxy alone.
 */
public class MetaMetaClass extends JBindCacheClassNew
{
    public MetaMetaClass(SysDatabase db, String name) throws CacheException
    {
        super(db, name);
    }
}
