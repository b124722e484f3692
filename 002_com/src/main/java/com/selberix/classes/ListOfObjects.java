package com.selberix.classes;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.jbind.JBindDatabase;
import com.selberix.objects.CacheCollectionException;
import com.selberix.objects.CacheException;
import com.selberix.objects.Database;
import com.selberix.objects.Id;
import com.selberix.objects.Oid;

import java.util.Collection;

/**
This class represents an ordered collection of objects. Elements can be given as registered
objects, ids, oids or item wrappers; elements that are not loaded are stored by their id.
*/
public class ListOfObjects extends AbstractCacheList {
    
   
//////////////////////////////////////////////////////////////
//System Constructors

////
 ////  The following two constructors are intended to be used by the system
////
    /**
	* System constructor for ListOfObjects.<br>
	* Creates a new instance of ListOfObjects.
	*
	* @param ref Reference of the object which will be used for creating the ListOfObjects
    * @exception CacheException
	*/
	public ListOfObjects(CacheObject ref) 
        throws CacheException
	{
		mInternal = new SysListOfObjects(ref);
        setupBuffer();
	}
	/**
	* Constructor for ListOfObjects.<br>
	* Creates a new instance of ListOfObjects.<br>
	*
    * @param db Database in which it will be created
    * @exception CacheException
	*/
	public ListOfObjects(Database db) 
        throws CacheException
	{
		mInternal = new SysListOfObjects(db);
	}

    /**
     * Leaves mInternal unset, so a subclass must assign it before the list is used.
     */
    protected ListOfObjects() 	throws CacheException
    {
        super();
    }
    
    /**
     * A buffer is created only if the default size is above 1 and the database cache type is
     * positive. An existing buffer in the user data is reused, so all wrappers of one list share
     * it.
     */
    protected void setupBuffer() throws CacheException
    {
        SysListOfObjects list = getInternal();
        int cacheType = list.getDatabase().getCacheType();
        if ((ListBuffer.getDefaultBufferSize() > 1) && (cacheType > 0))
        {
            Object userData = list.getUserData();
            if ((userData != null) && (userData instanceof ListBuffer))
            	setBuffer((ListBuffer) userData);
            else
            {
                ListBuffer buffer = new ObjectListBuffer(list);
                setBuffer(buffer);
                list.setUserData(buffer);
            }
        }
    }

    
    /**
	* Returns the name of the Caché class behind this list.
	*
	* @return the Caché class name.
	*/
	public static String getCacheClassName()
	{
        return SysListOfObjects.getCacheClassName();
	}

    /**
	  * Returns the name of the element type of the list.
	  * 	
	  * @return  a <code>String</code> value with name of element's type
	  */
   public String getElementType( ) throws CacheException
    {
        return getInternal().get_elementType();
    }
    
    
    
    
  
   
   void setKeyType( String elementType ) throws CacheException
    {
        getInternal().set_elementType( elementType == null ? "" : elementType );
    }

    
    
    
    
    
    
    protected Object valueExternal2internal(Object value) 
    {
        return value;
    }

    
    /**
     * Raw Dataholder values become Oids. Loaded objects are returned as they are.
     */
    protected Object valueInternal2external(Object value) throws CacheException
    {
        if( value instanceof Dataholder )
        {
            Dataholder holder = (Dataholder)value;
            return holder.getOid();
        }
        else
            return value;
    }
    
    //Insert - add elements at a specified position

 
    /**
     * Appends an element to the list.
     * @param element the element to add
      */
    public void _insert( Object element ) throws CacheException
    {
        // The cache is invalidated before the internal list changes, so a failed insert still
        // forces a reload.
        invalidateCache();
        Object obj = ItemOfObjects.getSettableObject( element );
        if( obj instanceof RegisteredObject )
            getInternal()._insert( (RegisteredObject)obj );
        else
        {
            // Non-object elements are stored by id string. For an Oid, only its id part is kept
            // and the class name is dropped.
            String idStr = obj instanceof Oid ? ( (Oid) obj ).getId().toString() : ( (Id)obj ).toString();
            getInternal()._insertObjectId( idStr );
        }
    }
    
    
    
    /**
     * Inserts an element at the given position of the list.
     * @param key position of the new element
     * @param element the element to insert
     */
    public void _insertAt( Integer key, Object element ) throws CacheException
    {
    	invalidateCache();
        Object obj = ItemOfObjects.getSettableObject( element );
        if( obj instanceof RegisteredObject )
            getInternal()._insertAt( key, (RegisteredObject)obj );
        else
        {
            String idStr = obj instanceof Oid ? ( (Oid) obj ).getId().toString() : ( (Id)obj ).toString() ;
            getInternal()._insertObjectIdAt( key, idStr );
        }
   	}
    
    /**
     * Replaces the element at the given position of the list.
     * @param key position of the element
     * @param element the new element
     */
    public void _setAt( Integer key, Object element ) throws CacheException
    {
    	invalidateCache();
        Object obj = ItemOfObjects.getSettableObject( element );
        if( obj instanceof RegisteredObject )
            getInternal()._setAt( key, (RegisteredObject)obj );
        else
        {
            String idStr = obj instanceof Oid ? ( (Oid) obj ).getId().toString() : ( (Id)obj ).toString();
            getInternal()._setObjectIdAt( key, idStr );
        }
   	}
    
    /**
   * Removes the element at the given position. Returns the previously loaded object
   * if it matches the removed oid, otherwise the value returned by the removal.
      * @param key position of the element to remove
      * @return the removed element
      */
     public Object _removeAt( Integer key ) throws CacheException
     {
    	 // The element is read before removal, so the loaded object can be returned instead of the
    	 // bare oid.
    	 Object obj = _getAt( key );
         Object ret = super._removeAt( key );
         if( obj != null &&  ret instanceof Oid )
         {
             Oid retOid = (Oid)ret;
             Oid objOid;
             if( obj instanceof Persistent )
                 objOid = ( (Persistent) obj ).getOid();
             else
                 if( obj instanceof SerialObject )
                     objOid =  ( (SerialObject) obj ).getOid();
                 else
                     return ret;
             // Returns the loaded object when its oid matches the removed one. A removed oid with
             // an empty class name is matched on id alone.
             if( retOid.equals( objOid ))
                    return obj;
             else
             if( objOid == null )
                 return ret;
                         else
             if( retOid.getClassName().length() == 0 && retOid.getId().equals( objOid.getId() ) )
                return obj;
             else
                 return ret;
         }
         else
             return ret;
     }

    /**
    *  _find returns the key of the matching object if the specified object is part of the list.
    * @param element the object to look for
    * @param key start position in the search
    * @return the key of the matching element
    **/
    public Integer _find( Object element, Integer key ) throws CacheException
    {
        // Accepts any form getObjectId understands and searches by the id string, starting at key.
        Id id = ItemOfObjects.getObjectId( element );
        return getInternal()._findObjectId( id.toString(), key );
    }

    
    public boolean addAll(Collection elements)
    {
        JBindDatabase db = (JBindDatabase)mInternal.getDatabase();
        try {
			invalidateCache();
			db.putObjListElements(mInternal.getOref(), elements);
		} catch (CacheException ex) {
			throw new CacheCollectionException(ex);
		}
		// True whenever the argument was non-empty, regardless of what was actually stored.
		return elements.size() > 0;
  	}    
	
    private SysListOfObjects getInternal()
    {
        return ((SysListOfObjects)mInternal);
    }

}
