/*
 * Wraps a relationship collection in one of two modes, chosen by the constructor and recorded in
 * mType: a full mode backed by an ArrayOfObjects built from a server object reference, and a light
 * mode backed by a plain Java List. Most methods switch on mType. Full-mode calls go to the
 * ArrayOfObjects or to the server proxy, and light-mode calls go straight to the list. The
 * underscore handle methods such as _close and _validateObject fail in light mode through
 * getHandle, and the low-level array methods fail through asArrayOfObjects. The java.util List
 * methods all go through getAsList, which turns the checked CacheException into the unchecked
 * CacheCollectionException.
 */
package com.selberix.classes;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.ListMap;
import com.selberix.cache.WrapperMap;
import com.selberix.cache.quick.QuickRelationshipObject;
import com.selberix.objects.CacheCollectionException;
import com.selberix.objects.CacheException;
import com.selberix.objects.Database;
import com.selberix.objects.ObjectClosedException;
import com.selberix.objects.StringHolder;
import com.selberix.objects.SystemError;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public class RelationshipObject extends WrapperMap implements ObjectHandle {
    private static String CACHE_CLASS_NAME = "%Library.RelationshipObject";
    /**
     * Mode tags stored in mType; every switch on mType ends in a default branch that throws for
     * any other value.
     */
    private static final int TYPE_ARRAY_OF_OBJECTS = 1003;
    private static final int TYPE_QUICK = 1005;
    private int mType;
    private Database mDB;
    /**
     * Set only by the light-mode constructor and read only in light-mode branches, so it stays
     * null in full mode.
     */
    private List mList;

    public RelationshipObject(CacheObject ref) throws CacheException {
        // The ArrayOfObjects becomes the base map, and getHandle, asArrayOfObjects, equals and
        // toString fetch it back through getInternal.
        super(new ArrayOfObjects(ref));
        mDB = ref.getDatabase();
        mType = TYPE_ARRAY_OF_OBJECTS;
    }

    public RelationshipObject(List list, Database db) {
        // The list is wrapped for the base class and also kept in mList, which the light-mode
        // branches read and change directly.
        super(new ListMap(list));
        mDB = db;
        mType = TYPE_QUICK;
        mList = list;
    }

    /**
     * In light mode this asks a freshly built QuickRelationshipObject rather than throwing, unlike
     * the underscore handle methods below.
     */
    public int getOref() throws ObjectClosedException {
        return getProxy().getOref();
    }

    public final Object getZRef() throws CacheException {
        return getProxy().getZRef();
    }

    public Database getDatabase() {
        return mDB;
    }

    public void _close() throws CacheException {
        getHandle()._close();
    }

    public String _className() throws CacheException {
        return getHandle()._className();
    }

    public String _className(Boolean full) throws CacheException {
        return getHandle()._className(full);
    }

    public Integer _isModified() throws CacheException {
        return getHandle()._isModified();
    }

    public void _normalizeObject() throws CacheException {
        getHandle()._normalizeObject();
    }

    public String _packageName() throws CacheException {
        return getHandle()._packageName();
    }

    public void _validateObject(Integer level) throws CacheException {
        getHandle()._validateObject(level);
    }

    public void _validateObject() throws CacheException {
        getHandle()._validateObject();
    }

    /**
     * In light mode each call builds a new QuickRelationshipObject over mList with a null first
     * argument, so insert, which calls getProxy twice, works with two separate proxy instances.
     */
    public CacheObject getProxy() {
        switch(mType) {
            case TYPE_ARRAY_OF_OBJECTS :
                return asArrayOfObjects().getProxy();

            case TYPE_QUICK :
                return new QuickRelationshipObject(null, mList);
                
            default :
                throw new CacheCollectionException("Unknown Java Binding type.");
        }
    }

    /**
     * Light mode gets a checked CacheException here, while an unknown mode raises SystemError
     * rather than the CacheCollectionException used elsewhere.
     */
    private ObjectHandle getHandle() throws CacheException{
        switch(mType) {
            case TYPE_ARRAY_OF_OBJECTS :
                return (ObjectHandle)getInternal();

            case TYPE_QUICK :
                throw new CacheException("Not supporteed in Light mode. Use full Database implementation.");
            default :
                throw new SystemError("Unknown Java Binding type.");
        }
    }
    
    /**
     * Guards the key-type accessors and every low-level array call; light mode gets an unchecked
     * CacheCollectionException here, unlike getHandle's checked CacheException.
     */
    private final ArrayOfObjects asArrayOfObjects() {
        if (mType == TYPE_ARRAY_OF_OBJECTS) {
            return (ArrayOfObjects) getInternal();
        } else {
            throw new CacheCollectionException("Not supported in Light mode. Use full Database implementation.");
        }
    }

    /**
     * Light mode hands back mList itself, so edits through the returned list change this
     * collection; full mode returns the base class's valuesAsList.
     */
    public List asList() throws CacheException {
        if(mType == TYPE_QUICK){
            return mList;
        }else{
            return valuesAsList();
        }
    }

    /**
     * Lets the java.util List methods below, which cannot declare CacheException, reuse asList.
     */
    private List getAsList(){
        try {
            return asList();
        } catch (CacheException e) {
            throw new CacheCollectionException(e);
        }
    }

    public void _relate(RegisteredObject oref) throws CacheException {
        Dataholder[] args = new Dataholder[1];
        // A null argument is sent as Dataholder(2, null) instead of dereferencing oref, so unlike
        // insert a null does not throw here.
        args[0] = oref == null ? new Dataholder(2,null) : new Dataholder(oref.getOref());
        getProxy().runInstanceMethod("Relate", args, 3);
    }

    public void _unRelate(RegisteredObject oref) throws CacheException {
        Dataholder[] args = new Dataholder[1];
        args[0] = oref == null ? new Dataholder(2,null) : new Dataholder(oref.getOref());
        getProxy().runInstanceMethod("UnRelate", args, 3);
    }

    /**
     * Null is rejected with NullPointerException before any proxy call is made.
     */
    public void insert(RegisteredObject oref) throws CacheException {
        if (oref == null) {
            throw new NullPointerException();
        }
        Dataholder[] args = { new Dataholder(oref) };
        Dataholder res = getProxy().runInstanceMethod("Insert", args, 0);
        // The Dataholder returned by Insert is passed to the database's parseStatus rather than
        // being returned to the caller.
        getProxy().getDatabase().parseStatus(res);
    }

    /**
     * Full mode boxes idx and calls the base class's get(Object), so idx is used as a map key;
     * light mode reads the list by position.
     */
    public Object get(int idx){
        switch(mType) {
        case TYPE_ARRAY_OF_OBJECTS :
            return get(new Integer(idx));
        case TYPE_QUICK :
            return mList.get(idx);
        default :
            throw new CacheCollectionException("Unknown Java Binding type.");
        }
    }

    /**
     * In full mode a CacheException from insert is rethrown unchecked as CacheCollectionException,
     * while a non-RegisteredObject throws ClassCastException. Light mode keeps set semantics: an
     * element already present is not added again and the call returns false.
     */
    public boolean add(Object o) {
        switch(mType) {
        case TYPE_ARRAY_OF_OBJECTS :
            try {
                insert((RegisteredObject) o);
                return true;
            } catch (CacheException x) {
                throw new CacheCollectionException(x);
            }
        case TYPE_QUICK :
          if(contains(o)) return false;
            return mList.add(o);
        default :
            throw new CacheCollectionException("Unknown Java Binding type.");
        }
    }
    
    /**
     * Positional insertion is refused in both modes.
     */
    public void add(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    /**
     * In full mode elements are inserted one at a time. A failure is rethrown as
     * CacheCollectionException, and the earlier inserts stay in place. An empty collection returns
     * false. Light mode delegates to mList.addAll with no duplicate check, unlike add.
     */
    public boolean addAll(Collection c) {
        switch(mType) {
        case TYPE_ARRAY_OF_OBJECTS :
            try {
                boolean ret = false;
                for (Iterator it = c.iterator(); it.hasNext();) {
                     insert((RegisteredObject) it.next());
                     ret = true;
                }
                return ret;
            } catch (CacheException x) {
                throw new CacheCollectionException(x);
            }
        case TYPE_QUICK :
            return mList.addAll(c);
        default :
            throw new CacheCollectionException("Unknown Java Binding type.");
        }
    }

    /**
     * Key type is available only in full mode; light mode throws CacheCollectionException through
     * asArrayOfObjects.
     */
    public String getKeyType() {
        return asArrayOfObjects().getKeyType();
    }

    public void setKeyType(String keyType){
        asArrayOfObjects().setKeyType(keyType);
    }

    /**
     * When the backing map is an ArrayOfObjects, equality is decided by that object's equals;
     * otherwise the WrapperMap equals is used.
     */
    public boolean equals(Object o) {
        Object array = getInternal();
        if (array != null && array instanceof ArrayOfObjects) {
            return array.equals(o);
        } else {
            return super.equals(o);
        }
    }

    /**
     * The result is the backing map's string, then ": ", then the WrapperMap string.
     */
    public String toString() {
        return getInternal().toString()+": "+super.toString();
    }

    /* ----- low-level ArrayMethods API ----- */
    
    public Integer _count() throws CacheException{
        // Each low-level method below forwards to the ArrayOfObjects and so works only in full
        // mode.
        return asArrayOfObjects()._count();
    }
    
    public Object _first() throws CacheException{
        return asArrayOfObjects()._first();
    }
    
    public Object _next(Object key) throws CacheException{
        return asArrayOfObjects()._next(key);
    }
    
    public Object _previous(Object key) throws CacheException{
        return asArrayOfObjects()._previous(key);
    }
    
    public Object _getFirst(StringHolder keyHolder) throws CacheException{
        return asArrayOfObjects()._getFirst(keyHolder);
    }
    
    public Object _getNext(StringHolder keyHolder) throws CacheException{
        return asArrayOfObjects()._getNext(keyHolder);
    }
    
    public Object _getPrevious(StringHolder keyHolder) throws CacheException{
        return asArrayOfObjects()._getPrevious(keyHolder);
    }
    
    public Object _removeAt(Object key) throws CacheException{
        return asArrayOfObjects()._removeAt(key);
    }
    
    public Object _find(Object element) throws CacheException{
        return asArrayOfObjects()._find(element);
    }
    
    public Boolean _isDefined(Object key) throws CacheException{
        return asArrayOfObjects()._isDefined(key);
    }
    
    public Object _getAt(String key) throws CacheException{
        return asArrayOfObjects()._getAt(key);
    }
    
    public void _setAt(Object key, Object element) throws CacheException{
        asArrayOfObjects()._setAt(key,element);
    }
    
    public void _clear() throws CacheException{
        asArrayOfObjects()._clear();
    }

    /* ----- Full (by base iterator) ----- */

    public Object[] toArray() {
        // The List methods below act on asList's result: in light mode they read and change mList
        // directly; in full mode they act on the list from valuesAsList.
        return getAsList().toArray();
    }

    public Object remove(int key) {
        return getAsList().remove(key);
    }

    public int indexOf(Object o) {
        return getAsList().indexOf(o);
    }

    public int lastIndexOf(Object o) {
        return getAsList().lastIndexOf(o);
    }

    public boolean contains(Object o) {
        return getAsList().contains(o);
    }

    public boolean addAll(int index, Collection c) {
        return getAsList().addAll(index, c);
    }

    public boolean containsAll(Collection c) {
        return getAsList().containsAll(c);
    }

    public boolean removeAll(Collection c) {
        return getAsList().removeAll(c);
    }

    public boolean retainAll(Collection c) {
        return getAsList().retainAll(c);
    }

    public Iterator iterator() {
        return getAsList().iterator();
    }

    public List subList(int fromIndex, int toIndex) {
        return getAsList().subList(fromIndex,toIndex);
    }

    public ListIterator listIterator() {
        return getAsList().listIterator();
    }

    public ListIterator listIterator(int index) {
        return getAsList().listIterator(index);
    }

    public Object set(int index, Object element) {
        return getAsList().set(index, element);
    }

    public Object[] toArray(Object[] a) {
        return getAsList().toArray(a);
    }

    /* ----- Other API ----- */

    public static String getCacheClassName() {
        return CACHE_CLASS_NAME;
    }
    
    /**
     * Overrides the base factory so that the value iterators it builds are RelationshipIterator
     * instances.
     */
    protected WrapperMap.ValueListIterator createValueListIterator(int index) {
        return new RelationshipIterator(index);
    }

    private class RelationshipIterator extends WrapperMap.ValueListIterator {
        public RelationshipIterator(int index) {
            super(index);
        }

        /**
         * add ignores the cursor position and calls insert, so null raises NullPointerException, a
         * non-RegisteredObject raises ClassCastException, and a CacheException is rethrown as
         * CacheCollectionException.
         */
        public void add(Object o) {
            try {
                RelationshipObject.this.insert((RegisteredObject) o);
            } catch (CacheException e) {
                throw new CacheCollectionException(e);
            }
        }
    };
}
