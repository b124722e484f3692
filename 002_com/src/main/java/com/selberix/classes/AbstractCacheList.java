package com.selberix.classes;

import com.selberix.cache.CacheObject;
import com.selberix.objects.CacheCollectionException;
import com.selberix.objects.CacheException;
import com.selberix.objects.Database;
import com.selberix.objects.ObjectClosedException;
import com.selberix.objects.SystemError;

import java.util.AbstractList;

/**
 * <p>
 * This is the base class for all other list types.
 * </p>
 *
 */
public abstract class AbstractCacheList extends AbstractList implements ObjectHandle {

    protected SysAbstractList mInternal;
    private ListBuffer mBuffer = null;


    ///
    // AbstractList implementation
    ///

    public int size() {
        // List methods cannot throw checked exceptions, so each CacheException is wrapped in the
        // unchecked CacheCollectionException.
        try {
            return _count().intValue();
        } catch (CacheException ex) {
            throw new CacheCollectionException(ex);
        }
    }

    public Object get(int index) {
        try {
            // Java indexes from 0 and the server list from 1, so get(0) reads server key 1.
            return _getAt(new Integer(index + 1));
        } catch (CacheException ex) {
            throw new CacheCollectionException(ex);
        }
    }

    public boolean add(Object o) {
        try {
            _insert(o);
            return true;
        } catch (CacheException ex) {
            throw new CacheCollectionException(ex);
        }
    }

    public Object set(int index, Object element) {

        // The old value is read before _setAt invalidates the buffer, so it can still come from
        // the buffer when there is one.
        Object old = get(index);

        try {
            _setAt(new Integer(index + 1), element);
            return old;
        } catch (CacheException ex) {
            throw new CacheCollectionException(ex);
        }
    }

    public void add(int index, Object element) {

        try {
            _insertAt(new Integer(index + 1), element);
        } catch (CacheException ex) {
            throw new CacheCollectionException(ex);
        }
    }

    public Object remove(int index) {
        try {
            return _removeAt(new Integer(index + 1));
        } catch (CacheException ex) {
            throw new CacheCollectionException(ex);
        }
    }


    public int indexOf(Object o) {
        try {
            // A null result means no match and becomes -1. Otherwise the 1-based key is shifted
            // back, so server key 3 gives index 2.
            Integer index = _find(valueExternal2internal(o), null);
            if (index == null)
                return -1;
            else
                return index.intValue() - 1;
        } catch (CacheException ex) {
            throw new CacheCollectionException(ex);
        }
    }

    public void clear() {
        try {

            _clear();

        } catch (CacheException ex) {
            throw new CacheCollectionException(ex);
        }
    }


    ///
    // Abstract
    ///

    /**
     * Being called before storing into container,
     * subclass should implement it properly for
     * corresponding datatype.
     */
    protected abstract Object valueExternal2internal(Object o);

    /**
     * Being called after getting from container,
     * subclass should implement it properly for
     * corresponding datatype.
     */
    protected abstract Object valueInternal2external(Object o) throws CacheException;


    ///
    // Delegating methods
    ///

    /**
    * @return This collection's count
    */
    public Integer _count() throws CacheException {
        // When a buffer is present, the count and reads are served from it without a server call.
        if (mBuffer != null)
            return new Integer(mBuffer.count());
        else
            return getInternal()._count();
    }

    /**
    * Returns the value at the specified key in this collection
    * @param key The index
    * @return The value
    */
    public Object _getAt(Integer key) throws CacheException {
        Object o;
        if (mBuffer != null)
            o = mBuffer._getAt(key);
        else
            o = getInternal()._getAt(key);
        // Values from both the buffer and the server pass through the same conversion to the
        // external form.
        return valueInternal2external(o);
    }

    /**
    * Inserts an element into this list at the end
    * @param element The element to insert
    */
    public void _insert(Object element)throws CacheException {
        // Every mutation invalidates the buffer before calling the server, so later reads cannot
        // return stale entries.
        invalidateCache();
        getInternal()._insert(valueExternal2internal(element));
    }

    /**
    * Inserts an element into this list at the specified index
    * @param key The element's index
    * @param element The element to insert
    */
    public void _insertAt(Integer key, Object element)throws CacheException {
        invalidateCache();
        getInternal()._insertAt(key, valueExternal2internal(element));
    }

    /**
    * Sets the value at the specified key.
    * @param key The index at which to replace the new value
    * @param element The value to put in the collection
    */
    public void _setAt(Integer key, Object element) throws CacheException{
        invalidateCache();
        // The internal form must be a String or null, or this cast throws ClassCastException.
        getInternal()._setAt(key, (String) valueExternal2internal(element));
    }

    /**
    * Removes a value from this list. Only the value at the specified index is removed.
    * @param key The key of the value to remove
    */
    public Object _removeAt(Integer key) throws CacheException {
        invalidateCache();
        return valueInternal2external(getInternal()._removeAt(key));
    }

    /**
    * Get the position of element by value.
    * @param element The element to find.
    * @param key The key to start searching at or null denotes "from beginning."
    *
    * @return a Integer key representing the first element that matches element
    **/
    public Integer _find(Object element, Integer key) throws CacheException{
        // Searches always go to the server, never the buffer. The element must already be a String
        // or null.
        return getInternal()._find((String) element, key);
    }

    /**
    * Clear this collection.
    */
    public void _clear() throws CacheException {
        invalidateCache();
        getInternal()._clear();
    }


    ///
    // Internal methods
    ///

    private SysAbstractList getInternal() {
        return mInternal;
    }

    public CacheObject getProxy() {
        return mInternal.getProxy();
    }

    /**
     * Getter for the internal container.
     *
     * @return the wrapped container
     */
    public RegisteredObject getRegisteredObject() throws CacheException {
        return mInternal;
    }

    /**
    * Get the buffer size, zero if no buffer is used.
    */
    public int getBufferSize() {
        if (mBuffer != null)
            return mBuffer.getBufferSize();
        // Zero means unbuffered: every read goes to the server.
        return 0;
    }


    /**
     * @see ListBuffer
     */
    public static int getDefaultBufferSize() {
        return ListBuffer.getDefaultBufferSize();
    }

    /**
     * @see ListBuffer
     */
    public static void setDefaultBufferSize(int bufferSize) {
        ListBuffer.setDefaultBufferSize(bufferSize);
    }

    /**
     * @see ListBuffer
     */
    public boolean getAutoLoad() throws CacheException {
        if (mBuffer != null)
            return mBuffer.getAutoLoad();
        // Only a buffered list has an auto-load setting, so an unbuffered list reports an error
        // instead of returning a default.
        throw new CacheException("This List does not support bufferization.");
    }

    /**
     * @see ListBuffer
     */
    public void setAutoLoad(boolean newVal) throws CacheException {
        if (mBuffer != null)
            mBuffer.setAutoLoad(newVal);
        else
            throw new CacheException("This List does not support bufferization.");
    }

    /**
     * Should only be called once during construction
     */
    protected void setBuffer(ListBuffer buf) throws CacheException {
        // A buffer can be attached only once. A second call throws SystemError rather than
        // replacing it.
        if (mBuffer != null)
            throw new SystemError("Buffer already set.");
        mBuffer = buf;
    }

    /**
     * Closes the buffer of this List, if any.
     */
    public void close() throws CacheException {
        // Only the buffer is closed. For an unbuffered list this does nothing.
        if (mBuffer != null)
            mBuffer.close(true);
    }

    //Delegate for a ListBuffer
    public int getOref() throws ObjectClosedException {
        return mInternal.getOref();
    }

    public final Object getZRef() throws com.selberix.objects.CacheException {
        return mInternal.getZRef();
    }

    public Database getDatabase() {
        return mInternal.getDatabase();
    }

    public void _close() throws com.selberix.objects.CacheException {
        // _close and close behave the same.
        close();
    }

    public String _className() throws com.selberix.objects.CacheException {
        return mInternal._className();
    }

    public String _className(Boolean FullName) throws com.selberix.objects.CacheException {
        return mInternal._className(FullName);
    }

    public Integer _isModified() throws com.selberix.objects.CacheException {
        return mInternal._isModified();
    }

    public void _normalizeObject() throws com.selberix.objects.CacheException {
        mInternal._normalizeObject();
    }

    public String _packageName() throws com.selberix.objects.CacheException {
        return mInternal._packageName();
    }

    public void _validateObject() throws com.selberix.objects.CacheException {
        mInternal._validateObject();
    }

    public void _validateObject(Integer force) throws com.selberix.objects.CacheException {
        mInternal._validateObject(force);
    }

    //Methods for buffering
    protected void invalidateCache() throws CacheException {
        if (mBuffer != null)
            mBuffer.invalidateCache(true);
    }

    public String toString() {
        // super.toString() walks the elements through size() and get(), so printing reads the
        // whole list.
        return mInternal.toString() + ": " + super.toString();
    }

}
