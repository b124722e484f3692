package com.selberix.classes;

import com.selberix.cache.CacheObject;
import com.selberix.cache.jbind.JBindDatabase;
import com.selberix.objects.CacheCollectionException;
import com.selberix.objects.CacheException;
import com.selberix.objects.Database;

import java.util.Map;

/**
 * <p>
 * Implementation of an array collection for primitive datatypes.
 *
 *
 */

public class ArrayOfDataTypes extends AbstractCacheArray {

    /**
     * An empty type means values and keys pass through without conversion.
     */
    private String mKeyType = "";
    private String mValueType = "";


    /**
     * If you are using bufferization than you should remeber that buffer has keys of 
     * external key (not internal) types because it is difficult to convert array of 
     * different types like Arrays of %List, Pricision etc. 
     */
    public ArrayOfDataTypes(CacheObject ref) throws CacheException {

        mInternal = new SysArrayOfDataTypes(ref);

        // Buffering is set up only when the default buffer size exceeds 1. Otherwise every access
        // goes to the server.
        if (ArrayBuffer.getDefaultBufferSize() > 1) {
            // User data on the shared CacheObject is how later wrappers of the same ref pick up a
            // value type or an existing buffer.
            Object o = ref.getUserData();

            // allow "backwards compatability" so the setValueType() user
            // does not have to call it again.
            if (o != null && o instanceof String) {
                setValueType((String) o);
                // Clearing o sends this path to the branch that creates a new buffer.
                o = null;
            }

            // OK to continue with user data if it is a buffer, inherent
            // passed in type.
            if (o != null && o instanceof ArrayBuffer) {
                setBuffer((ArrayBuffer) o);

                if (o instanceof StringArrayBuffer) {
                    // we still have to keep track of the "other" value type
                    // to convert to alread created proxy C++ objects.
                    String t = ((StringArrayBuffer) o).mValueType;

                    // The buffer's value type is kept only when it is non-null, so a null leaves
                    // mValueType as set above.
                    if (t != null)
                        mValueType = t;
                }
            } else {
                // user data was NULL or no supported instance.

                StringArrayBuffer buffer = new StringArrayBuffer(mInternal);
                // The buffer copies the value type now. A later setValueType changes only this
                // wrapper's field.
                buffer.mValueType = mValueType;

                setBuffer(buffer);
                // Storing the buffer as user data lets the next wrapper of this ref reuse it
                // instead of building another.
                ref.setUserData(buffer);
            }

        }
    }

    public ArrayOfDataTypes(Database db) throws CacheException {

        // Arrays built from a Database never get a buffer.
        mInternal = new SysArrayOfDataTypes(db);
    }

    public String getKeyType() {
        return mKeyType;
    }
    /**
     * If you are using buffer always call this method after creating object!
     */
    public void setKeyType(String keyType) {
        mKeyType = keyType == null ? ""  : keyType;
    }

    public String getValueType() {
        return mValueType;
    }

    /**
     * If you are using buffer always call this method after creating object!
     */
    public void setValueType(String elementType) throws CacheException {
        if (elementType == null)
            mValueType = "";
        else
            mValueType = DataConverter.convertClassName(elementType, getDatabase());
    }


    /**
     * Gets the associated Cache Class name.
     */
    public static String getCacheClassName() {
        return SysArrayOfDataTypes.getCacheClassName();
    }

    /** Puts all the elements from the specified Map into this array. */
    public void putAll(Map m) {
        // The database must be a JBindDatabase, or this cast throws ClassCastException.
        JBindDatabase db = (JBindDatabase) ((JBindDatabase) mInternal.getDatabase());

        try {
            db.putArrayElements(mInternal.getOref(), m);
            // The bulk write bypasses the buffer, so the buffer is invalidated afterwards.
            invalidateCache(); //Reset to normal state.
        } catch (CacheException ex) {
            throw new CacheCollectionException(ex);
        }
    }

    protected Object keyExternal2internal(Object o) {
        if (mKeyType == null || mKeyType.equals(""))
            return o;
        else
            try {
                return DataConverter.datatype2string(o);
            } catch (CacheException ex) {
                throw new CacheCollectionException(ex);
            }
    }

    protected Object keyInternal2external(Object o) {
        if (mKeyType == null || mKeyType.equals(""))
            return o;
        else
            try {
                return DataConverter.string2datatype(o, mKeyType);
            } catch (CacheException ex) {
                throw new CacheCollectionException(ex);
            }
    }


    /**
     * Nothing is converted, original value is stored
     */
    protected Object valueExternal2internal(Object o) {
        return o;
    }

    /**
     * Internal value is converted basing on mValueType
     */
    protected Object valueInternal2external(Object o) {
        if (mValueType == null || mValueType.equals(""))
            return o;
        else
            try {
                return DataConverter.string2datatype(o, mValueType);
            } catch (CacheException ex) {
                throw new CacheCollectionException(ex);
            }
    }


    /**
     * Element to find should be null or string and 
     * will be used to search for arrays of any type
     * (ie. it is key for arrays of strings converted to string).
     */
    public Object _find(Object element) throws CacheException{
        // The search starts from the empty key. The element must be a String or null, or the cast
        // throws.
        return DataConverter.string2object(getInternal()._find((String) element, ""));
    }

    /**
     * Element to add should be null or string.
     */
    public void _setAt(Object key, Object element) throws CacheException{
        invalidateCache();
        // Neither the key nor the value is converted before being stored.
        getInternal()._setAt(key, element);
    }

    private SysArrayOfDataTypes getInternal() {
        return (SysArrayOfDataTypes) mInternal;
    }
}
