package com.selberix.classes;

import com.selberix.cache.CacheObject;
import com.selberix.objects.CacheException;
import com.selberix.objects.Database;

/**
 * Same API as ListOfObjects, backed by the class-name-aware system list.
 */
public class ListOfObjectsWithClassName extends ListOfObjects {
    
   
//////////////////////////////////////////////////////////////
//System Constructors

////
 ////  The following two constructors are intended to be used by the system
////
    /**
	* System constructor for ListOfObjectsWithClassName.<br>
	* Creates a new instance of ListOfObjectsWithClassName.
	*
	* @param ref Reference of the object which will be used for creating the list
	*
	*/
	public ListOfObjectsWithClassName(CacheObject ref) 
        throws CacheException
	{
		// The internal list must be assigned before setupBuffer runs, because the buffer is built
		// around mInternal and cached in its user data.
		mInternal = new SysListOfObjectsWithClassName(ref);
        setupBuffer();
	}
	/**
	* Constructor for ListOfObjectsWithClassName.<br>
	* Creates a new instance of ListOfObjectsWithClassName.<br>
	*
    * @param db Database in which it will be created  
	*/
	public ListOfObjectsWithClassName(Database db) 
        throws CacheException
	{
		// Lists created in a database get no buffer and are accessed through the internal list
		// directly.
		mInternal = new SysListOfObjectsWithClassName(db);			
	}
    
    
    
    /**
	* Returns the name of the Caché class behind this list.
	*
	* @return the Caché class name.
	*/
	public static String getCacheClassName()
	{
        return SysListOfObjectsWithClassName.getCacheClassName();
	}

    
    /**
     * Private, so it hides rather than overrides the parent's getInternal. Inherited methods still
     * use the parent's version.
     */
    private SysListOfObjectsWithClassName getInternal()
    {
        return ((SysListOfObjectsWithClassName)mInternal);
    }

}
