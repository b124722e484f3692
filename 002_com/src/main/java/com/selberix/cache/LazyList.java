package com.selberix.cache;

import com.selberix.objects.CacheCollectionException;
import com.selberix.objects.CacheException;

import java.util.AbstractList;
import java.util.List;

/**
 * A list whose elements are loaded the first time they are asked for. A list not loaded yet
 * (isInitialized false) has not been read from the database.
 */
public abstract class LazyList extends AbstractList
{
    private List mElements;

    /** Reads the elements. */
    protected abstract List load() throws CacheException;

    public boolean isInitialized()
    {
        return mElements != null;
    }

    private List elements()
    {
        if (mElements == null)
        {
            try
            {
                mElements = load();
            }
            catch (CacheException x)
            {
                throw new CacheCollectionException(x);
            }
        }
        return mElements;
    }

    public Object get(int index)
    {
        return elements().get(index);
    }

    public int size()
    {
        return elements().size();
    }

    public Object set(int index, Object element)
    {
        return elements().set(index, element);
    }

    public void add(int index, Object element)
    {
        elements().add(index, element);
    }

    public Object remove(int index)
    {
        return elements().remove(index);
    }
}
