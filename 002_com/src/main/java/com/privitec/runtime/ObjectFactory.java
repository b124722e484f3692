package com.privitec.runtime;

import com.selberix.objects.CacheException;

/**
 * The POJOs standing for persistent objects.
 */
public class ObjectFactory
{
    /**
     * Told that the object a POJO stands for changed on the server. A plain POJO keeps no loaded
     * state of its own, so there is nothing to drop.
     */
    public static void unswizzle(Object pojo) throws CacheException
    {
    }
}
