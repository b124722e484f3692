/*
 * Hands out ObjectManager instances over one of three mutually exclusive connection sources: a
 * Properties set carrying the URL, a URL with username and password, or a DataSource. One setter
 * must run first to open the context. createObjectManager then opens a JDBC connection from that
 * source, records an unpooled manager for the underlying connection in mPool, and returns a pooled
 * manager that shares mSettings and points back to this factory. close() forgets the source and
 * closes the pool's open managers, so a different setter can be used afterwards.
 */
package com.privitec;

import com.selberix.cache.jdbcutil.JDBCAdapter;
import com.selberix.jdbc.CacheConnection;
import com.selberix.jdbc.CacheDriver;
import com.privitec.runtime.ApplicationSettings;
import com.privitec.runtime.CacheObjectManager;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

import javax.sql.DataSource;

public class ApplicationContext 
implements ObjectManagerFactory 
{
	private boolean mIsOpen=false;
	
	private Properties mProperties;
	private DataSource mDataSource;
    private String mURL;
    private String mUsername;
    private String mPassword;
    
    /**
     * One Settings instance for the whole context: defaultSettings() returns it, and each manager
     * made by createObjectManager receives it.
     */
    private Settings mSettings=new ApplicationSettings();

    /**
     * Maps each underlying connection, as returned by JDBCAdapter.getCacheConnection, to the
     * unpooled manager checkPool made for it; created lazily, and clearPool closes its open
     * managers but keeps the entries.
     */
    Map mPool;
    
	/**
	 * Static shortcuts that build a manager directly, without any setter call, pool or shared
	 * settings.
	 */
	public static ObjectManager createObjectManager(Connection connection)
    throws Exception
    {
			return new CacheObjectManager(connection, null);
	}
	
	public static ObjectManager createObjectManager(Connection connection, String localClassPath)
    throws Exception
    {
			return new CacheObjectManager(connection, localClassPath, false,null);
    }
	
	public static ObjectManager createObjectManager(String url, String username, String password)
    throws Exception
    {
        return new CacheObjectManager(url, username, password, (Settings)null);
    }

	public static ObjectManager createObjectManager(String url, String username, String password, String localClassPath)
	    throws Exception
	    {
			return new CacheObjectManager(url, username, password, localClassPath);
		}

	public boolean isOpen() {
		return mIsOpen;
	}
	
	public void close()
	throws Exception
	{
		mIsOpen=false;
        mURL=null;
        mUsername=null;
        mPassword=null;
        mProperties=null;
        mDataSource=null;   
        clearPool();
	}

	public void setProperties(Properties properties)
	{
		// Each setter refuses to run once another source is set; close() clears these fields so a
		// new source can be chosen.
		if(mDataSource!=null) throw new IllegalStateException("This Application context has already been initialized using DataSource");
        if(mUsername!=null) throw new IllegalStateException("This Application context has already been initialized using username and password");
        // The key is tried as "url" first, then "URL"; the full set is later passed unchanged to
        // DriverManager.getConnection.
        mURL=properties.getProperty("url");
        if(mURL==null) mURL=properties.getProperty("URL");
        if(mURL==null) throw new IllegalArgumentException("Properties do not comtain URL.");
		mProperties=properties;
        mIsOpen=true;
        
    } 
    
    public Settings defaultSettings()
    {
        return mSettings;
    }

    public void setConnectionOptions(String url, String username, String password)
    {
        if(mProperties != null) throw new IllegalStateException("This Application context has already been initialized using Properties");
            if(mDataSource!=null) throw new IllegalStateException("This Application context has already been initialized using DataSource");
        mURL=url;
        mUsername=username;
        mPassword=password;
        mIsOpen=true;
    }
	public void setDataSource(javax.sql.DataSource dataSource)
	{
		if(mProperties!=null) throw new IllegalStateException("This Application context has already been initialized using Properties");
		if(mURL!=null) throw new IllegalStateException("This Application context has already been initialized using username and password");
		mDataSource=dataSource;
		mIsOpen=true;
	}

	public ObjectManager createObjectManager()
	throws Exception
	{
		return createObjectManager((String)null);
	}
    
	public ObjectManager createObjectManager(String localClassPath)
	throws Exception
	{
		if(!mIsOpen) throw new IllegalStateException("ObjectManagerFactory is not open.");
        // Instantiating the driver forces its class to load and initialize before DriverManager is
        // asked for a connection.
        new CacheDriver();
	    Connection connection;
		// Precedence is Properties, then username, then DataSource; a URL set by
		// setConnectionOptions with a null username matches no branch and ends in the
		// IllegalStateException.
		if(mProperties != null){
            connection = DriverManager.getConnection(mURL, mProperties);
		} else if(mUsername != null){
            connection = DriverManager.getConnection(mURL, mUsername, mPassword);
		} else if(mDataSource != null){
			connection = mDataSource.getConnection();
	    } else {
			throw new IllegalStateException("Application Persistent context is not initialized") ;
		}
        // If building the manager fails, the fresh connection is closed, any close error is
        // swallowed, and the original exception is rethrown.
        try {
            return createPooledObjectManager(connection,localClassPath) ;
        } catch (Exception e) {
            try { connection.close(); } catch (Exception ignored) { }
            throw e;
        }
	}


	private ObjectManager createPooledObjectManager(Connection connection, String localClassPath)
	throws Exception
	{
        // Registers an open unpooled manager for this connection before the pooled manager (true
        // flag) is built.
        checkPool(connection, localClassPath);
        CacheObjectManager mgr=new CacheObjectManager(connection, localClassPath, true, mSettings);
        mgr.setObjectManagerFactory(this);
        return mgr;
    }        
    
    private void checkPool(Connection connection, String localClassPath)
    throws Exception
    {
        if(mPool==null) mPool=new HashMap();
        
        CacheConnection cnn = JDBCAdapter.getCacheConnection(connection);
        
        CacheObjectManager mgr=(CacheObjectManager)mPool.get(cnn);
        // A closed entry, for example one closed by clearPool, is replaced with a new manager on
        // this connection.
        if(mgr!=null && mgr.isOpen()){
            return;
        }
        mgr=new CacheObjectManager(connection, localClassPath, false, mSettings);
        mPool.put(cnn, mgr);
    }    
        
           
    
    private void clearPool() throws Exception 
    {
        if(mPool==null) return;
        for(Iterator iter=mPool.values().iterator();iter.hasNext();){
            CacheObjectManager mgr=(CacheObjectManager)iter.next();
            if(mgr.isOpen()) mgr.close();
        }        
    }
    
    public DataSource getDataSource(){
    	return mDataSource;
    }
}
