/*
 * Declares the persistence operations a manager offers: transactions, opening objects by id,
 * primary key or query, inserting, updating, saving, attaching and detaching, removing, and access
 * to settings and helpers. The integer constants are values for the fetch policy, client cache
 * type and access method settings, which Settings validates and, for fetch policy, tests bit by
 * bit.
 */
package com.privitec;

import java.io.Serializable;
import java.util.Iterator;

public interface ObjectManager 
{
    /**
     * Fetch policy bits: eager or lazy may be combined with refetch or discard after save, e.g. 2
     * | 16 = 18 means lazy with refetch; checkFetchPolicy accepts 1, 2, 16, 17, 18, 32, 33 and 34.
     */
    public static final int FETCH_POLICY_EAGER=1;
    public static final int FETCH_POLICY_LAZY=2;
    public static final int FETCH_POLICY_REFETCH_AFTER_SAVE=16;
    public static final int FETCH_POLICY_DISCARD_AFTER_SAVE=32;

    /**
     * Client cache types are whole values, not bits; checkClientCacheType accepts 0, 16, 32 and
     * 48.
     */
    public static final int CLIENT_CACHE_WEAK=16; //Map - Weak References
    public static final int CLIENT_CACHE_STRONG=32; // Map - Strong Referenecs
    public static final int CLIENT_CACHE_EHCACHE=48; //EHCache
    public static final int CLIENT_CACHE_EHCACHE_SHARED=64; //EHCache
        
    /**
     * Access methods are also single values; checkAccessPolicy accepts only these three.
     */
    public static final int ACCESS_METHOD_GENERATE_HELPERS=256;
    public static final int ACCESS_METHOD_FLEXIBLE=512;
    public static final int ACCESS_METHOD_USE_REFLECTION=1024;

    public void startTransaction() throws Exception;
    public void commit() throws Exception;
    public void commit(boolean reopen) throws Exception;
    public void rollback() throws Exception;
    public boolean isInTransaction() throws Exception;
    
    public <T> T openById(Class<T> cls,Object id) throws Exception;
    public <T> T openByPrimaryKey(Class<T> cls,Object primarykey) throws Exception;
    
    public  <T> Iterator<T> openByQuery(Class<T> cls,String querry, Object[] parameters) throws Exception;
	/**
	 * Returns an Iterable and takes parameters as varargs, unlike openByQuery, which returns an
	 * Iterator and takes an array.
	 */
	public  <T> Iterable<T> getByQuery(Class<T> cls,String querry, Object... parameters) throws Exception;    
    public Iterator  openByQuery(String cls,Object[] parameters) throws Exception;
    public Serializable getId(Object object) throws Exception;
    public Object getPrimaryKey(Object object) throws Exception;
    public Serializable insert(Object object, boolean attach) throws Exception;
    public void update(Object object, boolean attach) throws Exception; 
    public Serializable save(Object object, boolean attach) throws Exception; 
    public void purgeFromMemory(Object object) throws Exception;
    public void attach(Object object) throws Exception;
    public void refresh(Object object) throws Exception;
    public void swizzle(Object object) throws Exception;
    public Object detach(Object object) throws Exception; 
    public void flush() throws Exception;
    public void removeFromDatabase(Object object) throws Exception; 
    public void removeFromDatabase(Class cls, Object id) throws Exception; 
    public void removeFromDatabaseByPrimaryKey(Class cls, Object primaryKey) throws Exception;
    public void close() throws Exception;
    public boolean isOpen() throws Exception;
    public ExtentManager extentManager();
    public Utilities utilities();
    public void purgeEverything() throws Exception; 
    public Settings settings();
    public void  refresh(Object object, boolean recursive) throws Exception; 
    public MapFactory getMapFactory();
  
}
