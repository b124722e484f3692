package com.selberix.classes;

import com.selberix.cache.jbind.JBindDatabase;
import com.selberix.objects.CacheException;

import java.util.Map;
import java.util.TreeMap;

/**
 * A client-side copy of the elements of a server array, fetched getDefaultBufferSize() at a time
 * from the first key on when it is first read.
 */
public abstract class ArrayBuffer
{
    private static int sDefaultBufferSize = 32;

    protected SysAbstractArray mArray;
    private TreeMap mElements;

    protected ArrayBuffer(SysAbstractArray array)
    {
        mArray = array;
    }

    public static int getDefaultBufferSize()
    {
        return sDefaultBufferSize;
    }

    protected JBindDatabase database()
    {
        return (JBindDatabase)mArray.getDatabase();
    }

    /**
     * Puts up to count elements from key on ("" from the first) into elements; returns the
     * array's size.
     */
    protected abstract int fetch(String key, int count, Map elements) throws CacheException;

    protected void release(Map elements) throws CacheException
    {
    }

    private TreeMap elements() throws CacheException
    {
        if (mElements == null)
        {
            TreeMap m = new TreeMap();
            String key = "";
            int size = fetch(key, sDefaultBufferSize, m);
            while (m.size() < size)
            {
                int before = m.size();
                fetch((String)m.lastKey(), sDefaultBufferSize, m);
                if (m.size() == before)
                    break;
            }
            mElements = m;
        }
        return mElements;
    }

    public int count() throws CacheException
    {
        return elements().size();
    }

    public Object _getAt(String key) throws CacheException
    {
        return elements().get(key);
    }

    public void invalidateCache(boolean all) throws CacheException
    {
        if (mElements != null)
            release(mElements);
        mElements = null;
    }

    public void close(boolean all) throws CacheException
    {
        invalidateCache(all);
    }
}
