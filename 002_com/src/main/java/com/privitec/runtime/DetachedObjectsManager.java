package com.privitec.runtime;

import com.selberix.cache.SysDatabase;
import com.selberix.classes.Persistent;
import com.selberix.objects.CacheException;
import com.selberix.objects.Oid;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Which plain Java object (POJO) stands for which persistent object of a database, by oid, and
 * which of them are known to match the server (clean). POJOs are held weakly.
 */
public class DetachedObjectsManager
{
    private Map mPojos = new HashMap();
    private Set mClean = new HashSet();

    protected DetachedObjectsManager()
    {
    }

    /** One per database. */
    public static DetachedObjectsManager createDetachedObjectsManager(SysDatabase db)
    {
        return new DetachedObjectsManager();
    }

    /** pojo now stands for p (which must have an oid). */
    public synchronized void register(Persistent p, Object pojo) throws CacheException
    {
        Oid oid = p.getOid();
        if (oid == null || oid.undefined())
            return;
        mPojos.put(oid, new WeakReference(pojo));
        mClean.add(oid);
    }

    /** The POJO of oid, or null; markChanged forgets that it matches the server. */
    public synchronized Object findPOJO(Oid oid, boolean markChanged)
    {
        WeakReference r = (WeakReference)mPojos.get(oid);
        Object pojo = r == null ? null : r.get();
        if (r != null && pojo == null)
            mPojos.remove(oid);
        if (markChanged)
            mClean.remove(oid);
        return pojo;
    }

    public synchronized boolean isCleanState(Oid oid)
    {
        return mClean.contains(oid);
    }

    public synchronized void saveCleanState(Oid oid)
    {
        mClean.add(oid);
    }

    public synchronized void clear()
    {
        mPojos.clear();
        mClean.clear();
    }

    public void close() throws CacheException
    {
        clear();
    }
}
