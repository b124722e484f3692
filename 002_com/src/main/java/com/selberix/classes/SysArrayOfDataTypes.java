package com.selberix.classes;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.objects.CacheException;
import com.selberix.objects.Database;
import com.selberix.objects.Oid;
import com.selberix.objects.reflect.CacheClass;

/**
 * Java proxy for %Library.ArrayOfDataTypes. Server calls go through the class name below, and
 * element handling is inherited from SysAbstractArray.
 */
public class SysArrayOfDataTypes extends com.selberix.classes.SysAbstractArray	 {
	private static String CACHE_CLASS_NAME = "%Library.ArrayOfDataTypes";

    /** create java proxy for server object
     *  NOTE:  it should never be used directly in user code
     * @param ref CacheObject which is a proxy for cache object 
     * @throws CacheException
     */
    public SysArrayOfDataTypes(CacheObject ref) throws CacheException {
        super(ref);
    }

	/** creates new server object instance and creates new java proxy 
	 * @param db Connection which server object will be valid with
	 * @throws CacheException
	 */
	public SysArrayOfDataTypes(Database db) throws CacheException
	{
	  super(((SysDatabase) db).newCacheObject(CACHE_CLASS_NAME));
	}
	
	/**
	 * This always opens by oid on the server through openCacheObject. The cast requires the
	 * created proxy to extend RegisteredObject.
	 */
	public static RegisteredObject _open(Database db, Oid oid) throws CacheException {
	    CacheObject cobj = ((SysDatabase) db).openCacheObject(CACHE_CLASS_NAME, oid.getData());
	    return (RegisteredObject) cobj.newJavaInstance();
	}
	
	/** 
	 * get the cache class name for this cache reference
	 * for internal use
	 * @return server class name
	 */
	public static String getCacheClassName() {
	    return CACHE_CLASS_NAME;
	}
	
    /** 
     * getCacheClass return object describing cache class in cache java reflection API
     * @return CacheClass object
     * @throws CacheException 
     */
    @Override
    public CacheClass getCacheClass() throws CacheException {
    	return mInternal.getCacheClass();
    }
        
	/** check class fields mapping
	 * @param db connection
	 * @throws CacheException
	 */
	public static void checkAllFieldsValid(Database db) throws CacheException {
		checkAllFieldsValid(db, CACHE_CLASS_NAME, SysArrayOfDataTypes.class);
	}
	
	/** check this class method mapping
	 * @param db connection
	 * @throws CacheException
	 */
	public static void checkAllMethods(Database db) throws CacheException {
		checkAllMethods(db, CACHE_CLASS_NAME, SysArrayOfDataTypes.class);
	}
	
	
	/////////////////////////////////////
	//    BuildValueArray
	/////////////////////////////////////
	/** 
	 * Runs the server class method BuildValueArray on the serialized state.
	 */
	public static void _buildValueArray(Database conn, byte[] sst, byte[] values) throws CacheException { 
		// Both byte arrays are sent as given, serialized state first and then values. No result is
		// read back.
		Dataholder[] data = new Dataholder[2];
		data[0] = new Dataholder(sst);
		data[1] = new Dataholder(values);
		((SysDatabase) conn).runClassMethod(CACHE_CLASS_NAME, "BuildValueArray", data, 3);
	}
	
	/////////////////////////////////////
	//    LogicalToOdbc
	/////////////////////////////////////
	/**
	 *    Runs the server class method <METHOD>LogicalToOdbc</METHOD>
	 *    and returns its ODBC value.
	 */
	public static String _logicalToOdbc(Database conn) throws CacheException {
		// This sends an empty argument list, unlike the overload below, which passes one value.
		Dataholder[] data = new Dataholder[0];
		Dataholder res = ((SysDatabase) conn).runClassMethod(CACHE_CLASS_NAME, "LogicalToOdbc", data, 0);
		return res.getString();
	}
	/**
	 *    Runs the server class method <METHOD>LogicalToOdbc</METHOD>
	 *    and returns its ODBC value.
	 */
	public static String _logicalToOdbc(Database conn, String _val) throws CacheException {
		// The value is wrapped as given, so a null String is sent to the server unchanged.
		Dataholder[] data = new Dataholder[1];
		data[0] = new Dataholder(_val);
		Dataholder res = ((SysDatabase) conn).runClassMethod(CACHE_CLASS_NAME, "LogicalToOdbc", data, 0);
		return res.getString();
	}

	/////////////////////////////////////
	//    OdbcToLogical
	/////////////////////////////////////
	/**
	 *    Runs the server class method <METHOD>OdbcToLogical</METHOD>
	 *    and returns its logical value.
	 */
	public static String _odbcToLogical(Database conn) throws CacheException {
		Dataholder[] data = new Dataholder[0];
		Dataholder res = ((SysDatabase) conn).runClassMethod(CACHE_CLASS_NAME, "OdbcToLogical", data, 0);
		return res.getString();
	}
	/**
	 *    Runs the server class method <METHOD>OdbcToLogical</METHOD>
	 *    and returns its logical value.
	 */
	public static String _odbcToLogical(Database conn, String _val) throws CacheException {
		// These conversions run as class methods on the connection, so no array instance is
		// needed.
		Dataholder[] data = new Dataholder[1];
		data[0] = new Dataholder(_val);
		Dataholder res = ((SysDatabase) conn).runClassMethod(CACHE_CLASS_NAME, "OdbcToLogical", data, 0);
		return res.getString();
	}

}
