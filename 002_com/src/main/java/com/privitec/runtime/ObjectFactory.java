package com.privitec.runtime;

import com.privitec.runtime.dynamic.Shadow;
import com.selberix.objects.CacheException;

/**
 * The POJOs standing for persistent objects.
 */
public class ObjectFactory
{
    /** True for a lazily loaded proxy (a Shadow) rather than a plain object. */
    public static boolean isProxy(Object pojo)
    {
        return pojo instanceof Shadow;
    }

    /**
     * Told that the object a POJO stands for changed on the server. A plain POJO keeps no loaded
     * state of its own, so there is nothing to drop.
     */
    public static void unswizzle(Object pojo) throws CacheException
    {
    }
}
