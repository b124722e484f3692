/*
 * Builds a client-side object from a class name, an oref and a ZObjValReader of values, with a
 * back reference to the ReadOnlyDatabase. Reads go to those values: a property item is wrapped in
 * a Dataholder and, for object-valued properties, handed to the database's getCacheObject. The
 * class description comes from the database. Every write, save, delete and server method call
 * throws a CacheException, and the count and close hooks of CacheObject do nothing.
 */
package com.selberix.cache.jbind;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.objects.CacheException;
import com.selberix.objects.Id;
import com.selberix.objects.Oid;
import com.selberix.objects.reflect.CacheClass;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/**
 * An object of the read-only database: a copy of the values the server sent, held on the client.
 * It can be read, not changed; references to other objects are resolved among the objects of the
 * same reply.
 */
public class ReadOnlyCacheObject implements CacheObject
{
    private ReadOnlyDatabase mDB;
    private String mClassName;
    private int mOref;
    /**
     * Null for objects built with no values, as ReadOnlyCollectionObject does; getOid, getProperty
     * and toString then answer null or leave the values out.
     */
    private ZObjValReader mValues;
    /**
     * Filled on first use by getCacheClass or set ahead by setCacheClass; null until one of them
     * runs.
     */
    private CacheClass mCacheClass;
    private Object mUserData;

    public ReadOnlyCacheObject(ReadOnlyDatabase db, String className, int oref, ZObjValReader values)
    {
        mDB = db;
        mClassName = className;
        mOref = oref;
        mValues = values;
    }

    public int getOref()
    {
        return mOref;
    }

    public Object getZRef()
    {
        return mOref + "@" + mClassName;
    }

    public String getTypeName()
    {
        return mClassName;
    }

    public CacheClass getCacheClass() throws CacheException
    {
        // The lookup runs only while the field is null, so a class given through setCacheClass is
        // never replaced.
        if (mCacheClass == null)
            mCacheClass = mDB.getCacheClass(mClassName);
        return mCacheClass;
    }

    public void setCacheClass(CacheClass cls)
    {
        mCacheClass = cls;
    }

    public SysDatabase getDatabase()
    {
        return mDB;
    }

    public CacheObject getMe()
    {
        return this;
    }

    public Oid getOid()
    {
        return mValues == null ? null : mValues.getOid();
    }

    public Id getId() throws CacheException
    {
        Oid oid = getOid();
        return oid == null ? null : oid.getId();
    }

    public Dataholder getProperty(int ii, int jj, int propType, String name) throws CacheException
    {
        // The positions ii and jj are ignored and the lookup is by name; propType 1 marks an
        // object property, so propType 1 resolves the item through the database and any other type
        // returns the raw item.
        return getProperty(name, propType == 1);
    }

    /** null for a property the server sent no value of. */
    public Dataholder getProperty(String name, boolean isObj) throws CacheException
    {
        // Names match in any case, since ZObjValReader keys its map case-insensitively.
        Object item = mValues == null ? null : mValues.get(name);
        if (item == null)
            return null;
        Dataholder dh = new Dataholder(Dataholder.LIST_ITEM, item);
        // For an object property the wrapped item goes to the database to be resolved; otherwise
        // the Dataholder itself is the result.
        return isObj ? mDB.getCacheObject(dh) : dh;
    }

    public void setProperty(int ii, int jj, int kk, int propType, String name, Dataholder value) throws CacheException
    {
        setProperty(name, value);
    }

    public void setProperty(String name, Dataholder value) throws CacheException
    {
        // Both setProperty forms end here, so every write fails with the same read-only error.
        throw readOnly();
    }

    public Dataholder runInstanceMethod(String methodName, Dataholder[] args, int retType) throws CacheException
    {
        throw readOnly();
    }

    public Dataholder[] runInstanceMethod(String methodName, int[] refs, Dataholder[] args, int retType) throws CacheException
    {
        throw readOnly();
    }

    public Object newJavaInstance() throws CacheException
    {
        return newJavaInstance(false);
    }

    public Object newJavaInstance(boolean dynamic) throws CacheException
    {
        // Delegates to the class description's newInstance with this object, so a missing class
        // description fails here.
        return getCacheClass().newInstance(this, dynamic);
    }

    public int save(boolean deep) throws CacheException
    {
        throw readOnly();
    }

    public void delete() throws CacheException
    {
        throw readOnly();
    }

    public Object getSerialState(Object list) throws CacheException
    {
        throw new CacheException("Object of class " + mClassName + " is not serializable.");
    }

    /**
     * Returns rather than throws, so callers write throw readOnly() and the compiler sees each
     * method end there.
     */
    private CacheException readOnly()
    {
        return new CacheException("Operation not supported in read-only mode.");
    }

    public Object getUserData()
    {
        return mUserData;
    }

    public void setUserData(Object data)
    {
        mUserData = data;
    }

    /** The copy stays readable after the connection is gone. */
    public boolean isClosed()
    {
        return false;
    }

    /**
     * These hooks are empty: a copy has no server state or open count to track.
     */
    public void assertNotClosed(boolean yes)
    {
    }

    public void increaseCount()
    {
    }

    public void decreaseCount()
    {
    }

    public void increaseReferenceCount()
    {
    }

    public void forceClose()
    {
    }

    public void clearReadState()
    {
    }

    public void setStateReadDirty()
    {
    }

    /** Class, id and the values as text, e.g. Sample.Person[1] {Name=Ann, Age=30}. */
    public String toString()
    {
        StringBuffer sb = new StringBuffer(mClassName);
        try
        {
            Id id = getId();
            // A null id prints as empty brackets, e.g. Sample.Person[]; a failing id lookup prints
            // [?].
            sb.append('[').append(id == null ? "" : id.toString()).append(']');
        }
        catch (CacheException x)
        {
            sb.append("[?]");
        }
        if (mValues != null)
        {
            sb.append(" {");
            // TreeMap built from a plain Map uses natural String order, so keys sort
            // case-sensitively; the reader's case-insensitive comparator is not carried over.
            Map sorted = new TreeMap(mValues.getNodes());
            for (Iterator it = sorted.entrySet().iterator(); it.hasNext(); )
            {
                Map.Entry e = (Map.Entry)it.next();
                String v;
                try
                {
                    // Each item is turned to text through a Dataholder; an item that cannot be
                    // read prints as ?, so toString never throws a CacheException.
                    v = new Dataholder(Dataholder.LIST_ITEM, e.getValue()).getString();
                }
                catch (CacheException x)
                {
                    v = "?";
                }
                sb.append(e.getKey()).append('=').append(v);
                if (it.hasNext())
                    sb.append(", ");
            }
            sb.append('}');
        }
        return sb.toString();
    }
}
