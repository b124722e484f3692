/*
 * Presents a server array as a java.util.Map, passing keys and values through four conversions the
 * subclass supplies. Reads of the count and of single elements go to the ArrayBuffer when one was
 * set at construction, and to mInternal otherwise. Removals and clears drop the buffer before
 * calling the server, so later buffered reads fetch again. entrySet walks the keys with _first and
 * _next into a snapshot. The handle methods delegate to mInternal.
 */
package com.selberix.classes;

import com.selberix.cache.CacheObject;
import com.selberix.objects.CacheCollectionException;
import com.selberix.objects.CacheException;
import com.selberix.objects.Database;
import com.selberix.objects.ObjectClosedException;
import com.selberix.objects.StringHolder;
import com.selberix.objects.SystemError;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The base class of the array types: a java.util.Map over a server array, the Map counterpart of
 * AbstractCacheList. Keys and values pass through the subclass's conversions; reads of the count
 * and of elements are served from the buffer when there is one.
 */
public abstract class AbstractCacheArray extends AbstractMap implements ObjectHandle
{
    protected SysAbstractArray mInternal;
    /**
     * Null unless setBuffer was called; when present, _count and _getAt are answered from it.
     */
    private ArrayBuffer mBuffer = null;

    protected abstract Object keyExternal2internal(Object o);

    protected abstract Object keyInternal2external(Object o);

    protected abstract Object valueExternal2internal(Object o);

    protected abstract Object valueInternal2external(Object o) throws CacheException;

    public abstract void _setAt(Object key, Object element) throws CacheException;

    // ---- Map

    public int size()
    {
        try
        {
            return _count().intValue();
        }
        catch (CacheException ex)
        {
            throw new CacheCollectionException(ex);
        }
    }

    public Object get(Object key)
    {
        try
        {
            // The key is converted to its internal form before _getAt, which converts the value
            // back to its external form.
            return _getAt((String)keyExternal2internal(key));
        }
        catch (CacheException ex)
        {
            throw new CacheCollectionException(ex);
        }
    }

    public boolean containsKey(Object key)
    {
        try
        {
            // Always asks the server, even when a buffer holds the elements.
            return _isDefined(key).booleanValue();
        }
        catch (CacheException ex)
        {
            throw new CacheCollectionException(ex);
        }
    }

    public Object put(Object key, Object value)
    {
        // Needs the previous value for the Map contract, so an existing key costs two extra reads
        // before the write. An absent key returns null.
        Object old = containsKey(key) ? get(key) : null;
        try
        {
            _setAt(keyExternal2internal(key), valueExternal2internal(value));
        }
        catch (CacheException ex)
        {
            throw new CacheCollectionException(ex);
        }
        return old;
    }

    public Object remove(Object key)
    {
        try
        {
            // _removeAt converts the key itself, so the external key is passed as is. An absent
            // key returns null without a server remove.
            return containsKey(key) ? _removeAt(key) : null;
        }
        catch (CacheException ex)
        {
            throw new CacheCollectionException(ex);
        }
    }

    public void clear()
    {
        try
        {
            _clear();
        }
        catch (CacheException ex)
        {
            throw new CacheCollectionException(ex);
        }
    }

    /** The entries as they are now, in key order. */
    public Set entrySet()
    {
        final List entries = new ArrayList();
        try
        {
            // Keys run from _first through _next until null. For keys "a" and "b" that is _first
            // gives "a", _next("a") gives "b", _next("b") gives null, so two entries. Values are
            // fetched now, so later changes to the array do not show in the set.
            for (Object k = _first(); k != null; k = _next(k))
                entries.add(new SimpleEntry(k, get(k))
                {
                    // Writes the new value through to the array, then updates the snapshot entry.
                    public Object setValue(Object value)
                    {
                        put(getKey(), value);
                        return super.setValue(value);
                    }
                });
        }
        catch (CacheException ex)
        {
            throw new CacheCollectionException(ex);
        }
        return new AbstractSet()
        {
            public Iterator iterator()
            {
                final Iterator it = entries.iterator();
                return new Iterator()
                {
                    private Map.Entry last;

                    public boolean hasNext()
                    {
                        return it.hasNext();
                    }

                    public Object next()
                    {
                        last = (Map.Entry)it.next();
                        return last;
                    }

                    public void remove()
                    {
                        // Runs first, so calling remove before next throws from the list iterator
                        // before last is used.
                        it.remove();
                        // Removes the entry's key from the server array as well as from the
                        // snapshot.
                        AbstractCacheArray.this.remove(last.getKey());
                    }
                };
            }

            public int size()
            {
                return entries.size();
            }
        };
    }

    // ---- the server methods

    public Integer _count() throws CacheException
    {
        // With a buffer, the count is the number of buffered elements, not a server call.
        if (mBuffer != null)
            return new Integer(mBuffer.count());
        return mInternal._count();
    }

    public Object _getAt(String key) throws CacheException
    {
        // The buffer is looked up by the internal key, the same key the server would get.
        Object o = mBuffer != null ? mBuffer._getAt(key) : mInternal._getAt(key);
        return valueInternal2external(o);
    }

    public Object _removeAt(Object key) throws CacheException
    {
        // Dropped before the server call, so the buffer cannot return the removed element
        // afterwards.
        invalidateCache();
        return valueInternal2external(mInternal._removeAt((String)keyExternal2internal(key)));
    }

    public Boolean _isDefined(Object key) throws CacheException
    {
        return mInternal._isDefined((String)keyExternal2internal(key));
    }

    public void _clear() throws CacheException
    {
        invalidateCache();
        mInternal._clear();
    }

    /** The first key, or null for an empty array. */
    public Object _first() throws CacheException
    {
        // Starting _next from the empty key yields the first key.
        return key(mInternal._next(""));
    }

    public Object _next(Object key) throws CacheException
    {
        return key(mInternal._next((String)keyExternal2internal(key)));
    }

    public Object _previous(Object key) throws CacheException
    {
        return key(mInternal._previous((String)keyExternal2internal(key)));
    }

    private Object key(String k)
    {
        // Null or empty from the server means there is no further key. Mapping it to null lets
        // _first/_next loops stop on null.
        return k == null || k.length() == 0 ? null : keyInternal2external(k);
    }

    public Object _getFirst(StringHolder key) throws CacheException
    {
        // Resets the holder so that _getNext starts from the first element.
        key.set("");
        return _getNext(key);
    }

    public Object _getNext(StringHolder key) throws CacheException
    {
        return valueInternal2external(mInternal._getNext(key));
    }

    public Object _getPrevious(StringHolder key) throws CacheException
    {
        return valueInternal2external(mInternal._getPrevious(key));
    }

    // ---- handle and buffer

    public CacheObject getProxy()
    {
        return mInternal.getProxy();
    }

    public RegisteredObject getRegisteredObject()
    {
        return mInternal;
    }

    public Database getDatabase()
    {
        return mInternal.getDatabase();
    }

    public int getOref() throws ObjectClosedException
    {
        return mInternal.getOref();
    }

    public Object getZRef() throws CacheException
    {
        return mInternal.getZRef();
    }

    public void _close() throws CacheException
    {
        // Only the buffer is closed; this does not close mInternal.
        if (mBuffer != null)
            mBuffer.close(true);
    }

    public String _className() throws CacheException
    {
        return mInternal._className();
    }

    public String _className(Boolean fullName) throws CacheException
    {
        return mInternal._className(fullName);
    }

    public Integer _isModified() throws CacheException
    {
        return mInternal._isModified();
    }

    public void _normalizeObject() throws CacheException
    {
        mInternal._normalizeObject();
    }

    public String _packageName() throws CacheException
    {
        return mInternal._packageName();
    }

    public void _validateObject() throws CacheException
    {
        mInternal._validateObject();
    }

    public void _validateObject(Integer force) throws CacheException
    {
        mInternal._validateObject(force);
    }

    /** Should only be called once during construction. */
    protected void setBuffer(ArrayBuffer buffer) throws CacheException
    {
        // A second call throws SystemError, so a buffer, once set, cannot be replaced.
        if (mBuffer != null)
            throw new SystemError("Buffer already set.");
        mBuffer = buffer;
    }

    protected void invalidateCache() throws CacheException
    {
        // Without a buffer nothing is cached, so nothing needs to be dropped.
        if (mBuffer != null)
            mBuffer.invalidateCache(true);
    }

    public String toString()
    {
        return mInternal.toString() + ": " + super.toString();
    }
}
