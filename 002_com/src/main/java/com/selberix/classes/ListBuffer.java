package com.selberix.classes;

import com.selberix.cache.jbind.JBindDatabase;
import com.selberix.objects.CacheException;

/**
 * A client-side window over the elements of a server list, fetched getBufferSize() at a time.
 * With auto-load on, reading outside the window fetches the window there; with it off, such a
 * read goes to the server for that element alone.
 */
public abstract class ListBuffer
{
    private static int sDefaultBufferSize = 32;

    protected SysAbstractList mList;
    private int mBufferSize;
    private boolean mAutoLoad = true;
    private Object[] mElements;
    private int mFirst;
    private int mCount = -1;

    protected ListBuffer(SysAbstractList list)
    {
        mList = list;
        mBufferSize = sDefaultBufferSize;
    }

    public static int getDefaultBufferSize()
    {
        return sDefaultBufferSize;
    }

    public static void setDefaultBufferSize(int size)
    {
        sDefaultBufferSize = size;
    }

    public int getBufferSize()
    {
        return mBufferSize;
    }

    public boolean getAutoLoad()
    {
        return mAutoLoad;
    }

    public void setAutoLoad(boolean autoLoad)
    {
        mAutoLoad = autoLoad;
    }

    protected JBindDatabase database()
    {
        return (JBindDatabase)mList.getDatabase();
    }

    /** Fetches up to count elements from key first on; calls setCount with the list's size. */
    protected abstract Object[] fetch(int first, int count) throws CacheException;

    /** Gives up what the fetched elements hold. */
    protected void release(Object[] elements) throws CacheException
    {
    }

    protected void setCount(int count)
    {
        mCount = count;
    }

    public int count() throws CacheException
    {
        if (mCount < 0)
            load(1);
        return mCount;
    }

    /** The element at key (from 1), or null past the end. */
    public Object _getAt(Integer key) throws CacheException
    {
        int k = key.intValue();
        if (mElements == null || k < mFirst || k >= mFirst + mElements.length)
        {
            if (!mAutoLoad && mElements != null)
                return mList._getAt(key);
            load(k);
        }
        if (k < mFirst || k >= mFirst + mElements.length)
            return null;
        return mElements[k - mFirst];
    }

    private void load(int first) throws CacheException
    {
        invalidateCache(false);
        mElements = fetch(first, mBufferSize);
        mFirst = first;
    }

    public void invalidateCache(boolean all) throws CacheException
    {
        if (mElements != null)
            release(mElements);
        mElements = null;
        mCount = -1;
    }

    public void close(boolean all) throws CacheException
    {
        invalidateCache(all);
    }
}
