package com.privitec.runtime;

import com.selberix.objects.CacheException;

import java.io.Serializable;

/**
 * Reads the id of a plain Java object of one class.
 */
public interface JalapenoHelperInterface
{
    /** True when the objects hold their id in a field or accessor of their own. */
    public boolean hasIdPlaceholder() throws CacheException;

    public Serializable getPojoId(Object o) throws Exception;
}
