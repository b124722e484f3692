package com.selberix.classes;

import com.selberix.cache.CacheObject;
import com.selberix.cache.jbind.JBindDatabase;
import com.selberix.objects.CacheCollectionException;
import com.selberix.objects.CacheException;
import com.selberix.objects.Database;
import com.selberix.objects.Oid;

import java.util.Map;

/**
 * <p>
 * This is a class to represent a Cache array of objects
 * </p>
 *
 */
public class ArrayOfObjects extends AbstractCacheArray {
    /**
     * Keys are converted by toString regardless of this setting.
     */
    private String mKeyType = "String";

    public ArrayOfObjects(CacheObject ref) throws CacheException {
        mInternal = new SysArrayOfObjects(ref);
        setupBuffer();
    }

    public ArrayOfObjects(Database db) throws CacheException {
        // Arrays built from a Database never get a buffer.
        mInternal = new SysArrayOfObjects(db);
    }

    /**
     * For subclasses that assign mInternal themselves and then call setupBuffer.
     */
    protected ArrayOfObjects() {
    }

    public String getKeyType() {
        return mKeyType;
    }

    public void setKeyType(String keyType) {
        mKeyType = keyType == null ? "" : keyType;
    }

    /**
     * @return The element type of this array
     * @throws CacheException
     */
    public String getValueType() throws CacheException {
        return getInternal().get_elementType();
    }

    /**
     * Set the element type this array is allowed to contain.
     * @param valueType - The element type as defined in Cache
     * @throws CacheException
     */
    void setValueType(String valueType)throws CacheException {
        getInternal().set_elementType(valueType == null ? "" : valueType);
    }

    /** Puts all the elements from the specified Map into this array. */
    public void putAll(Map m) {
        JBindDatabase db = (JBindDatabase) ((JBindDatabase) mInternal.getDatabase());

        try {
            db.putObjArrayElements(mInternal.getOref(), m);
            invalidateCache(); //Reset to normal state.
        } catch (CacheException ex) {
            throw new CacheCollectionException(ex);
        }
    }

    /**
     * Removes a value from this array. If removed value is an inlined object 
     * proxy_object its $ZREF is checked agains proxy_object.getOid() before
     * setting removed value to null -  
     * thus guaranteeing that returned value will be proxy_object.
     */
    public Object _removeAt(Object key) throws CacheException {
        // The value is read before removal so the live object can be returned instead of the bare
        // Oid. The key must be a String.
        Object obj = this._getAt((String) key); //Preserve obj.

        //May have changed.
        Object ret = super._removeAt(key);

        //check if it was Oid for inlined object and if it is, return the object instead
        if (obj != null && (ret instanceof Oid)) {
            Oid o2 = (Oid)ret, o1;
            if (obj instanceof Persistent) {
                o1 = ((Persistent)obj).getOid();
            } else if (obj instanceof SerialObject) {
                o1 = ((SerialObject)obj).getOid();
            } else {
                return ret;
            }

            // The same Oid returns the object that was read. If the object has no Oid, the Oid
            // from the removal is returned.
            if (o2.equals(o1)) {
                return obj; 
            } else if (o1 == null) {
                return ret;
            } else if ((o2.getClassName().length() == 0) && o2.getId().equals(o1.getId())) {
                //Nulling-out inlined object - ZREF in Oid has no class name?
                return obj;
            }
        }

        return ret;
    }

    protected Object keyExternal2internal(Object o) {
        if (o!= null && !(o instanceof String))
            return o.toString();
        else
            return o;
    }

    protected Object keyInternal2external(Object o) {
        return o;
    }

    protected Object valueExternal2internal(Object o) {
        return o;
    }

    protected Object valueInternal2external(Object o) {
        if (o instanceof Oid) {
            try {
                // Each Oid read is opened as a Persistent object, so every read can cost a server
                // call.
                return Persistent._open(this.getDatabase(), (Oid)o);
            } catch (CacheException e) {
                throw new CacheCollectionException(e);
            }
        } else
            return o;
    }



    /**
     * Get the key of element by value. The element is looked up by its Oid.

    * @param element The element to find.
    *
    * @return the key of the first element that matches element
    **/
    public Object _find(Object element) throws CacheException{
        // Elements are matched by their Oid, searching from the empty key.
        Oid oid = ItemOfObjects.getObjectOid(element);
        return getInternal()._find(oid, "");
    }

    /**
    * Sets the value at the specified key.
    * @param key The index at which to replace the new value
    * @param element The value to put in the collection
    */
    public void _setAt(Object key, Object element) throws CacheException{
        if (key instanceof Integer ||
            key instanceof Short   ||
            key instanceof Long   ||
            key instanceof Float   ||
            key instanceof Double  ||
            key instanceof Boolean)
        {
            // Numeric and Boolean keys become strings, so 7 becomes "7" and true becomes "true".
            key = key.toString();
        }

        // A null key fails here with a CacheException before the empty-key check.
        if (!(key instanceof String))
            throw new CacheException("Key: "+key+" must be String.");

        if (key == null || key.equals("")) {
            // The empty string is rejected as a key.
            throw new ArrayIndexOutOfBoundsException("Empty string is used an index to cache array");
        } else {
            // The buffer is invalidated before any write.
            invalidateCache();

            Object obj = ItemOfObjects.getSettableObject(element);

            if (obj instanceof ObjectHandle) {
                ((SysAbstractArray) getInternal())._setAt(key, (ObjectHandle) obj);
            } else {
                if (obj instanceof Oid) {
                    getInternal()._setObjectAt(key, (Oid) obj);
                } else {
                    getInternal()._setObjectIdAt(key, obj.toString());
                }
            }
        }
    }

    /**
    * @return The name of the Cache class that any objects in the array must belong to.
    */
    public String getElementType()throws CacheException {
        return getInternal().get_elementType();
    }

    /**
    * Gets the associated cache class name.
    */
    public static String getCacheClassName() {
        return SysArrayOfObjects.getCacheClassName();
    }

    protected void setupBuffer() throws CacheException {
        SysArrayOfObjects array = getInternal();

        int cacheType = array.getDatabase().getCacheType();
        // A buffer is used only when the default size exceeds 1 and getCacheType() is positive.
        if (ArrayBuffer.getDefaultBufferSize() > 1 && cacheType > 0) {
            // Reuse the buffer kept in user data, or create one and keep it there
            Object o = array.getUserData();
            // A buffer already kept in user data is reused so all wrappers of this ref share it.
            if (o != null && o instanceof ArrayBuffer)
                setBuffer((ArrayBuffer) o);
            else {
                ArrayBuffer buffer = new ObjectArrayBuffer(array);
                setBuffer(buffer);
                array.setUserData(buffer);
            }
        }
    }

    private final SysArrayOfObjects getInternal() {
        return (SysArrayOfObjects) mInternal;
    }
}
