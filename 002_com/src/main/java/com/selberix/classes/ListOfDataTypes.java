package com.selberix.classes;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.jbind.JBindDatabase;
import com.selberix.objects.CacheCollectionException;
import com.selberix.objects.CacheException;
import com.selberix.objects.Database;

import java.util.Collection;

/**
This class represents an ordered collection of elements of a specified data type.
*/

public class ListOfDataTypes extends AbstractCacheList 
{
    /**
     * An empty element type means values are returned as plain strings.
     */
    private String mElementType = ""; 

//////////////////////////////////////////////////////////////
//System Constructors

////
 ////  The following constructors are intended to be used by the system
////
    /**
	* System constructor.
	*
	*/
    public ListOfDataTypes(CacheObject ref) 
        throws CacheException
    {
        mInternal = new SysListOfDataTypes(ref);
        // Buffering applies only when the default buffer size is above 1. Otherwise elements are
        // read through the internal list directly.
        if( ListBuffer.getDefaultBufferSize() > 1 )
        {
            // The user data on ref is shared by every wrapper of the same object. It may be an
            // element type name or a buffer left by an earlier wrapper.
            Object userData = ref.getUserData();
            if( userData != null && userData instanceof String )
            {
                setElementType( (String)userData);
                // A type name is used once and then cleared, so the code goes on to create a new
                // buffer that records that type.
                userData = null;
            }
            if( userData != null && userData instanceof ListBuffer )
            	{
                setBuffer((ListBuffer) userData);
                if( userData instanceof StringListBuffer )
                {
                    // Recovers the element type stored with a reused buffer, so a second wrapper
                    // converts values the same way as the first.
                    String elementType = ((StringListBuffer)userData).mElementType;
                    if (elementType!=null)
                        mElementType = elementType;
                }
            }
            else
            {
                StringListBuffer buffer = new StringListBuffer(mInternal);
                buffer.mElementType = mElementType;
                setBuffer( buffer );
                // Storing the buffer on ref lets later wrappers of the same object reuse it
                // instead of building another.
                ref.setUserData( buffer );
            }
        }
    }
    
/**
* Constructor for ListOfDataTypes.<br>
* Creates a new instance of ListOfDataTypes.
*
* @param db The database in which we want to create ListOfDataTypes
*/
    public ListOfDataTypes(Database db) 
        throws CacheException
    {
        mInternal = new SysListOfDataTypes(db);
    }

/**
 * Returns the name of the type of data in the list.
 * 
 * @return the name of the basic datatype for the list.
 */
    public String getElementType( )
    {
        return mElementType;
    }

    /**
     * Sets the name of the basic datatype for the list.
     * 
     * @param elementType a <code>String</code> value with name of new element type
     */

    public void setElementType( String elementType ) throws CacheException
    {
        // Null resets to the empty type, which returns strings. Other names are normalised through
        // DataConverter against this list's database.
        if( elementType == null )
            mElementType = "";
        else
            mElementType = DataConverter.convertClassName( elementType, getDatabase() );
    }

  public boolean addAll(Collection elements)
  {
        JBindDatabase db = (JBindDatabase)mInternal.getDatabase();
        try {
			db.putListElements(mInternal.getOref(), elements);
			invalidateCache();
		} catch (CacheException ex) {
			throw new CacheCollectionException(ex);
		}		
		// Returns true whenever the argument was non-empty, without checking whether the list
		// actually changed.
		return !elements.isEmpty();
  	}  

    protected Object valueExternal2internal(Object value) {
        return value;
    }

    /**
     * Returns the name of the Caché class behind this list.
     * 
     * @return the Caché class name.
     */
    public static String getCacheClassName() {
        return SysListOfDataTypes.getCacheClassName();
    }

    protected Object valueInternal2external(Object value) throws CacheException
    {
        // Values are converted to the element type when one is set. Otherwise a Dataholder yields
        // its string and any other value passes through unchanged.
        if( value instanceof Dataholder )
        {
            Dataholder holder = (Dataholder)value;
            if( mElementType == null || mElementType.length() == 0 )
                return holder.getString();
            else
                return holder.getObject(mElementType);
        }
        else
            if( mElementType == null || mElementType.length() == 0 )
                return value;
            else
                return DataConverter.string2datatype( value, mElementType );
    }





}
