package com.selberix.cache.jbind;

import com.selberix.cache.Dataholder;
import com.selberix.objects.CacheException;
import com.selberix.objects.CacheServerSensitive;

import java.util.Map;

/**
 * The client's cache of property values of the objects a JBindDatabase has open, and of the
 * values set on them that the server has not been sent yet.
 */
public interface CacheIface
{
    /** 1 for CacheProcessor, 2 for CacheLAZY. */
    int getType();

    /** True when the object is known to the cache, so its property writes are kept here. */
    boolean find(int oref);

    /** A value set here and not yet sent, or null. */
    Dataholder getProperty(int oref, int ii, int propType, String name) throws CacheException;

    void setProperty(int oref, int ii, int propType, String name, Dataholder value) throws CacheException;

    /** Appends the values not yet sent to a request and forgets them. */
    void putData(Object list) throws CacheException;

    /**
     * Reads the cache section of a reply: the objects the call changed. Sensitive objects (other
     * than noNotify) whose references include one of them are told; objects not open on the
     * client yet are kept in the temporary map when useTempMap is set.
     */
    void getData(Object list, Map sensitive, CacheServerSensitive noNotify, boolean useTempMap) throws CacheException;

    /** Gives an object opened during this reply the values kept for it in the temporary map. */
    void checkIfInTempMap(JBindCacheObject obj) throws CacheException;

    void clearTempMap();

    void remove(int oref);
}
