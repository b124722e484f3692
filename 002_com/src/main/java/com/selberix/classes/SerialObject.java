package com.selberix.classes;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.cache.jbind.JBindCacheObject;
import com.selberix.cache.jbind.JBindDatabase;
import com.selberix.jdbc.CacheStruct;
import com.selberix.jdbc.ConnectionInfo;
import com.selberix.jdbc.SysListProxy;
import com.selberix.objects.CacheException;
import com.selberix.objects.Database;
import com.selberix.objects.Oid;
import com.selberix.objects.OidHolder;
import com.selberix.objects.reflect.CacheClass;

import java.io.Serializable;

/**
 * Java proxy for %Library.SerialObject. As a CacheStruct it can produce its serialized state,
 * either from the server or from the local proxy, depending on the connection type.
 */
public class SerialObject extends com.selberix.classes.RegisteredObject	implements Serializable, CacheStruct {
	private static String CACHE_CLASS_NAME = "%Library.SerialObject";

    /** create java proxy for server object
     *  NOTE:  it should never be used directly in user code
     * @param ref CacheObject which is a proxy for cache object 
     * @throws CacheException
     */
    public SerialObject(CacheObject ref) throws CacheException {
        super(ref);
    }

	/** creates new server object instance and creates new java proxy 
	 * @param db Connection which server object will be valid with
	 * @throws CacheException
	 */
	public SerialObject(Database db) throws CacheException
	{
	  super(((SysDatabase) db).newCacheObject(CACHE_CLASS_NAME));
	}
	
    /**
     * JBind connections open the object on the server by oid. Every other connection treats
     * oid.getData() as serialized state and rebuilds the object locally through open().
     */
    public static RegisteredObject _open(Database db, Oid oid)
            throws CacheException {
        
        RegisteredObject obj;
        if (db instanceof JBindDatabase) {
            obj = openOnServer(db, oid);
        }
        else {
            obj = SerialObject.open(db, oid.getData());
        }
        return obj;
    }

    /**
     * Runs the server class method %Open with the oid data as its only argument. It then wraps the
     * returned server object in its Java proxy class.
     */
    public static RegisteredObject openOnServer(Database db, Oid oid)
            throws CacheException {
        
        Dataholder args[] = new Dataholder[1];
        args[0] = new Dataholder(oid.getData());
        
        Dataholder oref = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Open", args, 1);
        
        CacheObject cobj = oref.getCacheObject();
        // The cast requires the proxy class created for the returned object to extend
        // RegisteredObject.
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
		checkAllFieldsValid(db, CACHE_CLASS_NAME, SerialObject.class);
	}
	
	/** check this class method mapping
	 * @param db connection
	 * @throws CacheException
	 */
	public static void checkAllMethods(Database db) throws CacheException {
		checkAllMethods(db, CACHE_CLASS_NAME, SerialObject.class);
	}
	
	
	/////////////////////////////////////
	//    %GetSwizzleObject
	/////////////////////////////////////
	/** Makes sure the oid of this object gets defined in the server.
	 */
	public void _getSwizzleObject() throws CacheException {
	    Dataholder data[] = new Dataholder[0];
	    int io[] = new int[1];
	    // No argument is passed by reference here, so io is left as allocated.
	    mInternal.runInstanceMethod("%GetSwizzleObject", io, data, 3);
	}
	
	/** Makes sure the oid of this object gets defined in the server.
	 */
	public void _getSwizzleObject(Integer force) throws CacheException {
	    Dataholder data[] = new Dataholder[1];
	    int io[] = new int[1];
	    data[0] = Dataholder.create(force);
	    mInternal.runInstanceMethod("%GetSwizzleObject", io, data, 3);
	}
	
	/** Makes sure the oid of this object gets defined in the server;
	 *  the resulting oid is stored in the holder.
	 */
	public void _getSwizzleObject(Integer force, OidHolder oid) throws CacheException {
	    Dataholder data[] = new Dataholder[2];
	    int io[] = new int[1];
	    data[0] = Dataholder.create(force);
	    data[1] = Dataholder.create(oid.value);
	    // io[0] = 2 marks the second argument, oid, as passed by reference. Its new value comes
	    // back in dh[1], while dh[0] holds the method result.
	    io[0] = 2;
	    Dataholder[] dh = mInternal.runInstanceMethod("%GetSwizzleObject", io, data, 3);
	    // This overwrites the caller's holder, so the caller sees the oid the server defined.
	    oid.set(dh[1].getOid());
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


    /**
     * Each call serializes the object on the server again, so the oid always reflects the current
     * state, at the cost of one round trip.
     */
    public Oid getOid() throws CacheException {
        // the oid is taken from the object serialized on the server
        Dataholder res = serverSerialize();
        return res.getOid();
    }
    
    /**
     * Runs %SerializeObject with one by-reference argument, starting as null (io[0] = 1). js[0] is
     * the returned status, checked before js[1], the serialized value, is used.
     */
    private Dataholder serverSerialize() throws CacheException {
        Dataholder data[] = new Dataholder[1];
        int io[] = new int[1];
        data[0] = Dataholder.create(null);
        io[0] = 1;
        Dataholder[] js = mInternal.runInstanceMethod("%SerializeObject", io, data, 0);
        getDatabase().parseStatus(js[0]);
        return js[1];
    }
    
    
    @Override
    public Object serialize() throws CacheException {
        // JBind-backed objects are serialized on the server; all others take the serial state from
        // the local proxy.
        if (mInternal instanceof JBindCacheObject) {
            return (serverSerialize().getSysList());
        }
        else {
            return (getProxy().getSerialState(null));
        }
    }

        
    
    public byte[] serialize(byte b[], int[] len) throws CacheException {
        Object lst = null;
       
        if (mInternal instanceof JBindCacheObject) {
            lst = serverSerialize().getSysList();
        }
        else {
            ConnectionInfo cInfo =((SysDatabase)getDatabase()).getConnectionInfo();
            // When the caller supplies a buffer b, the list is built on top of it and cleared
            // first, so earlier content in b does not end up in the result.
            if (b != null) {               
                lst = SysListProxy.createSysList(b, false, cInfo);
                SysListProxy.clearList(lst);
            }
            else {
                lst = SysListProxy.createSysList(cInfo);
            }
            lst = getProxy().getSerialState(lst);
        }
        
        // len is optional: only len[0] is written, and only when the array has at least one
        // element. A missing list reports length 0.
        if (len != null) {
            if (len.length > 0) {
                if (lst != null) {
                    len[0] = SysListProxy.getBinaryLength(lst);
                }
                else {
                    len[0] = 0;
                }
            }
        }
        // This returns an empty array, never null, when no list was produced.
        if (lst != null) {
            return SysListProxy.toByteArray(lst);
        }
        else {
            return new byte[0];
        }
    }
    
   
    /**
     * Deserializes state on the given connection, passing null as the first argument. The cast
     * fails if the proxy created is not a SerialObject.
     */
    public static SerialObject open(Database db, byte[] state) throws CacheException {
        CacheObject cobj = ((SysDatabase)db).deserializeObject(null, state);
        return (SerialObject) cobj.newJavaInstance();        
    }
      
}
