/*
 * Wraps a server %Compiler.LG.MetaClassDef object, handing its CacheObject reference to
 * RegisteredObject; getCacheClassName returns that server class name.
 */
package com.selberix.classes.Compiler.LG;

import com.selberix.cache.CacheObject;
import com.selberix.classes.RegisteredObject;
import com.selberix.objects.CacheException;

/**
 * Java projection of the server class %Compiler.LG.MetaClassDef.
 */
public class MetaClassDef extends RegisteredObject
{
    private static String CACHE_CLASS_NAME = "%Compiler.LG.MetaClassDef";

    public MetaClassDef(CacheObject ref) throws CacheException
    {
        super(ref);
    }

    public static String getCacheClassName()
    {
        return CACHE_CLASS_NAME;
    }
}
