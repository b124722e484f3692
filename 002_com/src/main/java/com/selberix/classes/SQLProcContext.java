package com.selberix.classes;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.objects.CacheException;
import com.selberix.objects.Database;
import com.selberix.objects.reflect.CacheClass;

import java.io.Serializable;

/**
 * Java proxy for the server class %Library.SQLProcContext. It exposes the Message, RowCount and
 * SQLCode properties through getters and setters that pass fixed index numbers to mInternal.
 */
public class SQLProcContext extends com.selberix.classes.RegisteredObject	implements Serializable {
	/**
	 * Every server lookup in this class uses this name: the constructor, the checkAll calls and
	 * each check_*Valid. It must stay equal to the server class name.
	 */
	private static String CACHE_CLASS_NAME = "%Library.SQLProcContext";

    /** create java proxy for server object
     *  NOTE:  it should never be used directly in user code
     * @param ref CacheObject which is a proxy for cache object 
     * @throws CacheException
     */
    public SQLProcContext(CacheObject ref) throws CacheException {
        super(ref);
    }

	/** creates new server object instance and creates new java proxy 
	 * @param db Connection which server object will be valid with
	 * @throws CacheException
	 */
	public SQLProcContext(Database db) throws CacheException
	{
	  // The cast requires db to be a SysDatabase; any other Database implementation fails here
	  // with a ClassCastException.
	  super(((SysDatabase) db).newCacheObject(CACHE_CLASS_NAME));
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
		checkAllFieldsValid(db, CACHE_CLASS_NAME, SQLProcContext.class);
	}
	
	/** check this class method mapping
	 * @param db connection
	 * @throws CacheException
	 */
	public static void checkAllMethods(Database db) throws CacheException {
		checkAllMethods(db, CACHE_CLASS_NAME, SQLProcContext.class);
	}
	
	
	//////////////////////////////////////////////////
	//    Field "Message" 
	/////////////////////////////////////////////////
	private static int ii__message=1;
	/**
	 * Each property has a triple of index numbers, here 1/0/1 for Message. RowCount uses 2/0/2 and
	 * SQLCode 3/0/3. The getter passes only the first two, the setter passes all three, and the
	 * check method sends all three to checkZobjValid to compare against the server.
	 */
	private static int jj__message=0;
	private static int kk__message=1;

	/** check property Message
	 * @param db connection
	 * @throws CacheException
	 */
	public static void check_messageValid(Database db) throws CacheException {
	    checkZobjValid(db, CACHE_CLASS_NAME, "Message", ii__message, jj__message, kk__message );
	}
	/** get property Message
	 * @return value of property
	 * @throws CacheException
	 */
	public String get_message() throws CacheException {
		// Reads pass the first two indices, 0 and the property name; the third index is used only
		// when writing.
		Dataholder dh = mInternal.getProperty(ii__message, jj__message, 0, "Message");
		return dh.getString();
	}
	/** set property Message
	 * @param value value for set
	 * @throws CacheException
	 */
	public void set_message(String value) throws CacheException {
		// The value is wrapped as given, so a null String is handed to Dataholder unchanged.
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii__message, jj__message, kk__message, 0, "Message", dh);
	}
	//////////////////////////////////////////////////
	//    Field "RowCount" 
	/////////////////////////////////////////////////
	private static int ii__rowCount=2;
	private static int jj__rowCount=0;
	private static int kk__rowCount=2;

	/** check property RowCount
	 * @param db connection
	 * @throws CacheException
	 */
	public static void check_rowCountValid(Database db) throws CacheException {
	    // Keep this triple in step with get_rowCount and set_rowCount, because all three share the
	    // same static fields.
	    checkZobjValid(db, CACHE_CLASS_NAME, "RowCount", ii__rowCount, jj__rowCount, kk__rowCount );
	}
	/** get property RowCount
	 * @return value of property
	 * @throws CacheException
	 */
	public Integer get_rowCount() throws CacheException {
		// The result is returned boxed, as an Integer rather than an int, so this getter keeps the
		// Integer type of the setter.
		Dataholder dh = mInternal.getProperty(ii__rowCount, jj__rowCount, 0, "RowCount");
		return dh.getInteger();
	}
	/** set property RowCount
	 * @param value value for set
	 * @throws CacheException
	 */
	public void set_rowCount(Integer value) throws CacheException {
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii__rowCount, jj__rowCount, kk__rowCount, 0, "RowCount", dh);
	}
	//////////////////////////////////////////////////
	//    Field "SQLCode" 
	/////////////////////////////////////////////////
	private static int ii__sQLCode=3;
	private static int jj__sQLCode=0;
	private static int kk__sQLCode=3;

	/** check property SQLCode
	 * @param db connection
	 * @throws CacheException
	 */
	public static void check_sQLCodeValid(Database db) throws CacheException {
	    checkZobjValid(db, CACHE_CLASS_NAME, "SQLCode", ii__sQLCode, jj__sQLCode, kk__sQLCode );
	}
	/** get property SQLCode
	 * @return value of property
	 * @throws CacheException
	 */
	public Integer get_sQLCode() throws CacheException {
		Dataholder dh = mInternal.getProperty(ii__sQLCode, jj__sQLCode, 0, "SQLCode");
		return dh.getInteger();
	}
	/** set property SQLCode
	 * @param value value for set
	 * @throws CacheException
	 */
	public void set_sQLCode(Integer value) throws CacheException {
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii__sQLCode, jj__sQLCode, kk__sQLCode, 0, "SQLCode", dh);
	}
	
}
