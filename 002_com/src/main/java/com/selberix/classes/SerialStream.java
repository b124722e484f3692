package com.selberix.classes;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.objects.CacheException;
import com.selberix.objects.Database;
import com.selberix.objects.IntegerHolder;
import com.selberix.objects.Oid;
import com.selberix.objects.reflect.CacheClass;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * Java proxy for %Library.SerialStream. Stream contents and the attribute collection live on the
 * server, and every method here is one server call.
 */
public class SerialStream extends com.selberix.classes.SerialObject	implements Serializable {
	private static String CACHE_CLASS_NAME = "%Library.SerialStream";

    /** create java proxy for server object
     *  NOTE:  it should never be used directly in user code
     * @param ref CacheObject which is a proxy for cache object 
     * @throws CacheException
     */
    public SerialStream(CacheObject ref) throws CacheException {
        super(ref);
    }

	/** creates new server object instance and creates new java proxy 
	 * @param db Connection which server object will be valid with
	 * @throws CacheException
	 */
	public SerialStream(Database db) throws CacheException
	{
	  super(((SysDatabase) db).newCacheObject(CACHE_CLASS_NAME));
	}
	
	/**
	 * This hides SerialObject._open. It always opens by oid through openCacheObject, whatever the
	 * connection type, and never deserializes locally.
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
		checkAllFieldsValid(db, CACHE_CLASS_NAME, SerialStream.class);
	}
	
	/** check this class method mapping
	 * @param db connection
	 * @throws CacheException
	 */
	public static void checkAllMethods(Database db) throws CacheException {
		checkAllMethods(db, CACHE_CLASS_NAME, SerialStream.class);
	}
	
	
	/////////////////////////////////////
	//    CopyFromAndSave
	/////////////////////////////////////
	/** 
	 * Copies the contents of the source stream into the current stream
	 * and saves it.
	 */
	public void _copyFromAndSave(AbstractStream source) throws CacheException {
	    Dataholder data[] = new Dataholder[1];
	    
	    // A null source is never dereferenced. It is sent as a Dataholder built from (2, null),
	    // and otherwise the source's oref is sent.
	    data[0] = (source == null) ? new Dataholder(2, null) : new Dataholder(source.getOref());
	    // The result of this call is discarded. Value-returning calls in this class pass 0 as the
	    // last argument instead of 3.
	    mInternal.runInstanceMethod("CopyFromAndSave", data, 3); 
	}
        
	/////////////////////////////////////
	//    DeleteStream
	/////////////////////////////////////
	/**
	 * Deletes a stream object given its ID.
	 */
	public static void _deleteStream(Database conn, Oid id) throws CacheException {
	    Dataholder[] data = new Dataholder[1];
	    // The id is sent as an Oid, unlike _openStream, which takes the string form returned by
	    // _getStreamId.
	    data[0] = new Dataholder(id);
	    ((SysDatabase)conn).runClassMethod(CACHE_CLASS_NAME, "DeleteStream", data, 3);
	}
	
	
    public void _flush() throws CacheException
    {
        Dataholder data[] = new Dataholder[0];
        mInternal.runInstanceMethod("Flush", data, 3);
    }    

	/////////////////////////////////////
	//    GetStreamId
	/////////////////////////////////////
	/**
	 * Retrieves the ID of the stream.
	 */
	public String _getStreamId() throws CacheException {
	    Dataholder data[] = new Dataholder[0];
	    Dataholder res = mInternal.runInstanceMethod("GetStreamId", data, 0);
	    // The returned string is the form that _openStream accepts.
	    return res.getString();
	}
	    
	/////////////////////////////////////
	//    IsNull
	/////////////////////////////////////
	/** 
	 * Runs the server method IsNull.
	 */
	public Boolean _isNull() throws CacheException {
	    Dataholder data[] = new Dataholder[0];
	    Dataholder res = mInternal.runInstanceMethod("IsNull", data, 0);
	    return res.getBoolean();
	}

        
	/////////////////////////////////////
	//    LogicalToOdbc
	/////////////////////////////////////
	/**
	 *    Runs the server class method <METHOD>LogicalToOdbc</METHOD>
	 *    and returns its ODBC value.
	 */
	public static String _logicalToOdbc(Database conn) throws CacheException {
		Dataholder[] data = new Dataholder[0];
		Dataholder res = ((SysDatabase) conn).runClassMethod(CACHE_CLASS_NAME, "LogicalToOdbc", data, 0);
		return res.getString();
	}
	/**
	 *    Runs the server class method <METHOD>LogicalToOdbc</METHOD>
	 *    and returns its ODBC value.
	 */
	public static String _logicalToOdbc(Database conn, String _val) throws CacheException {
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
		Dataholder[] data = new Dataholder[1];
		data[0] = new Dataholder(_val);
		Dataholder res = ((SysDatabase) conn).runClassMethod(CACHE_CLASS_NAME, "OdbcToLogical", data, 0);
		return res.getString();
	}

	/////////////////////////////////////
	//    OpenStream
	/////////////////////////////////////
	/**
	 * Opens the stream with the given ID.
	 */
	public  void _openStream( String sid) throws CacheException {
	    Dataholder data[] = new Dataholder[1];
	    // sid is passed as given, so a null id reaches the server unchanged.
	    data[0] = new Dataholder(sid);
	    mInternal.runInstanceMethod("OpenStream", data, 3);
	}

	/////////////////////////////////////
	//    Rewind
	/////////////////////////////////////
	/**
	 * This method resets the pointer to the beginning of the stream.
	 */
	public  void  _rewind() throws CacheException{
	    Dataholder data[] = new Dataholder[0];
	    mInternal.runInstanceMethod("Rewind", data, 3);  
	}

	/////////////////////////////////////
	//    SaveStream
	/////////////////////////////////////
	/**
	 * This method is used to save the stream contents.
	 */
	public void _saveStream() throws CacheException  {
	    Dataholder data[] = new Dataholder[0];
	    mInternal.runInstanceMethod("SaveStream", data, 3);
	}

	

        
	/////////////////////////////////////
	//    Clear
	/////////////////////////////////////
	/** 
	 * Empties the contents of the stream.
	 */
	public void _clear() throws CacheException {
	    Dataholder data[] = new Dataholder[0];
	    mInternal.runInstanceMethod("Clear", data, 3);
	}


        
	/////////////////////////////////////
	//    CopyFrom
	/////////////////////////////////////
	/** 
	 * Copies the contents of the source stream into the current stream.
	 */
	public void _copyFrom(AbstractStream source) throws CacheException  {
	    Dataholder data[] = new Dataholder[1];
	    // This uses the same null handling as _copyFromAndSave, but without saving afterwards.
	    data[0] =  (source == null) ? new Dataholder(2, null) : new Dataholder(source.getOref());
	    mInternal.runInstanceMethod("CopyFrom", data, 3);
	}
        
	/////////////////////////////////////
	//    DeleteAttribute
	/////////////////////////////////////
	/** 
	 * Deletes the attribute <METHOD>name</METHOD> from the attribute collection.
	 */
	public Boolean _deleteAttribute(String name) throws CacheException 
	{
	    Dataholder data[] = new Dataholder[1];
	    data[0] = new Dataholder(name);
	    Dataholder res = mInternal.runInstanceMethod("DeleteAttribute", data, 0);
	    return res.getBoolean();
	}

	/////////////////////////////////////
	//    GetAttribute
	/////////////////////////////////////
	/** 
	 * Returns the value of the <METHOD>name</METHOD> attribute.
	 */
	public String _getAttribute(String name) throws CacheException {
	    Dataholder data[] = new Dataholder[1];
	    data[0] = new Dataholder(name);
	    Dataholder res = mInternal.runInstanceMethod("GetAttribute", data, 0);
	    return res.getString();
	}

	/** 
	 * Returns the value of the <METHOD>name</METHOD> attribute, passing
	 * a default value to the server.
	 */
	public String _getAttribute(String name, String _default) throws CacheException{
	    // The default is sent as a second argument, and the server decides when it applies. The
	    // one-argument overload sends no default at all.
	    Dataholder data[] = new Dataholder[2];
	    data[0] = new Dataholder(name);
	    data[1] = new Dataholder(_default);
	    Dataholder res = mInternal.runInstanceMethod("GetAttribute", data, 0);
	    return res.getString();
	}

        
	/////////////////////////////////////
	//    InputFromDevice
	/////////////////////////////////////
	/** 
	 * Fills the current stream with data read from the device.
	 */
	public void _inputFromDevice() throws CacheException {
	    Dataholder data[] = new Dataholder[0];
	    int io[] = new int[1];
	    // The io array is allocated but marks no by-reference argument.
	    mInternal.runInstanceMethod("InputFromDevice", io, data, 3);
	}

	/** 
	 * Fills the current stream with data read from the device;
	 * the length is passed by reference.
	 */
	public void _inputFromDevice(IntegerHolder len) throws CacheException{
	    Dataholder data[] = new Dataholder[1];
	    int io[] = new int[1];
	    // len must be non-null. Its value is sent and then replaced by the server's value. io[0] =
	    // 1 marks the first argument as by reference, and the new value arrives in dh[1].
	    data[0] = new Dataholder(len.value);
	    io[0] = 1;
	    Dataholder[] dh = mInternal.runInstanceMethod("InputFromDevice", io, data, 3);
	    len.set(dh[1].getInteger());
	}

	/** 
	 * Fills the current stream with data read from the device;
	 * the length is passed by reference.
	 */
	public void _inputFromDevice(IntegerHolder len, Integer timeout) throws CacheException{
	    Dataholder data[] = new Dataholder[2];
	    int io[] = new int[1];
	    data[0] = new Dataholder(len.value);
	    io[0] = 1;
	    // timeout is the second argument and is not marked by reference, so only len is written
	    // back.
	    data[1] = new Dataholder(timeout);
	    Dataholder[] dh = mInternal.runInstanceMethod("InputFromDevice", io, data, 3);
	    len.set(dh[1].getInteger());
	}

        
	/////////////////////////////////////
	//    IsDefinedAttribute
	/////////////////////////////////////
	/** 
	 * Tells whether the attribute <METHOD>name</METHOD>
	 * is defined in the attribute collection.
	 */
	public  Boolean _isDefinedAttribute(String name) throws CacheException{
	    Dataholder data[] = new Dataholder[1];
	    data[0] = new Dataholder(name);
	    Dataholder res = mInternal.runInstanceMethod("IsDefinedAttribute", data, 0);
	    return res.getBoolean();
	}


        
	/////////////////////////////////////
	//    LastModifiedGet
	/////////////////////////////////////
	/** 
	 * Returns the last modification time of the stream.
	 */
	public  Timestamp _lastModifiedGet() throws CacheException{
	    Dataholder data[] = new Dataholder[0];
	    Dataholder res = mInternal.runInstanceMethod("LastModifiedGet", data, 0);
	    // The server's value is returned as a java.sql.Timestamp.
	    return res.getTimestamp();
	}

	/////////////////////////////////////
	//    MoveToEnd
	/////////////////////////////////////
	/**
	 * This method sets the stream pointer to the end of the stream.
	 */
	public void _moveToEnd() throws CacheException {
                
	    Dataholder data[] = new Dataholder[0];
	    mInternal.runInstanceMethod("MoveToEnd", data, 3);
	}

	public Integer _sizeGet() throws CacheException {
	    Dataholder data[] = new Dataholder[0];
	    return mInternal.runInstanceMethod("SizeGet", data, 0).getInteger();
	}

        
	/////////////////////////////////////
	//    NextAttribute
	/////////////////////////////////////
	/** 
	 * Returns the attribute following <METHOD>name</METHOD> in the
	 * attribute collection.
	 */
	public String _nextAttribute(String name) throws CacheException {
	    // Passing each returned name back in walks the attribute collection in server order.
	    Dataholder data[] = new Dataholder[1];
	    data[0] = new Dataholder(name);
	    Dataholder res = mInternal.runInstanceMethod("NextAttribute", data, 0);
	    return res.getString();        
	}

        
	/////////////////////////////////////
	//    OutputToDevice
	/////////////////////////////////////
	/** 
	 * Writes the current stream to the device.
	 */
	public void _outputToDevice() throws CacheException{
	    Dataholder data[] = new Dataholder[0];
	    int io[] = new int[1];
	    mInternal.runInstanceMethod("OutputToDevice", io, data, 3);
	}

	/**
	 * Writes the current stream to the device;
	 * the length is passed by reference.
	 */
	public void _outputToDevice(IntegerHolder len) throws CacheException {
	    Dataholder data[] = new Dataholder[1];
	    int io[] = new int[1];
	    data[0] = new Dataholder(len.value);
	    io[0] = 1;
	    // As with _inputFromDevice, dh[1] carries the updated length and len is overwritten with
	    // it.
	    Dataholder[] dh = mInternal.runInstanceMethod("OutputToDevice", io, data, 3);
	    len.set(dh[1].getInteger());
	}
        
	/////////////////////////////////////
	//    SetAttribute
	/////////////////////////////////////
	/** 
	 * This method sets the named attribute <METHOD>value</METHOD> to the 
	 * attribute <METHOD>name</METHOD> in the attribute collection. 
	 */
	public void _setAttribute(String name, String value) throws CacheException  {
	    Dataholder data[] = new Dataholder[2];
	    data[0] = new Dataholder(name);
	    data[1] = new Dataholder(value);
	    mInternal.runInstanceMethod("SetAttribute", data, 3);
	}
        
	

}
