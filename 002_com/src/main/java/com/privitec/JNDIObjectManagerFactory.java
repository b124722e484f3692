/*
 * Acts as a JNDI ObjectFactory that turns a Reference into an ApplicationContext backed by a data
 * source. Every address of the Reference becomes a string property. The private DSBean takes the
 * ones matching its setters, and the rest are handed on as settings. create() validates the
 * connection data, builds or keeps the URL and configures a pooling or plain data source. The
 * context is opened with setDataSource and, when leftover properties exist, loads them into its
 * default Settings.
 */
package com.privitec;

import com.selberix.jdbc.CacheConnectionPoolDataSource;
import com.selberix.jdbc.CacheDataSource;

import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;

import javax.naming.Context;
import javax.naming.Name;
import javax.naming.RefAddr;
import javax.naming.Reference;
import javax.naming.spi.ObjectFactory;

public class JNDIObjectManagerFactory
    implements ObjectFactory
{
    public JNDIObjectManagerFactory()
    {
    }

    public Object getObjectInstance(Object object, Name name, Context context, Hashtable<?, ?> hashtable)
        throws Exception
    {
        // These casts require a Reference whose address contents are Strings; other input throws
        // ClassCastException.
        Reference reference = (Reference)object;
        Enumeration enR = reference.getAll();
        Properties properties = new Properties();
        while(enR.hasMoreElements())
        {
            RefAddr refAddr = (RefAddr)enR.nextElement();
            String type = refAddr.getType();
            String val = (String)refAddr.getContent();
            properties.setProperty(type, val);
        }

        DSBean bean = new DSBean();
        Properties props = bean.load(properties);
        // Removes every key the bean consumed, so only unrecognised entries reach Settings; for
        // example a Reference holding the bean's fields plus one extra setting leaves only that
        // setting.
        for(Iterator iter = props.keySet().iterator(); iter.hasNext(); properties.remove(iter.next()));
        bean.setProperties(properties);
        return bean.create();
    }

    private static class DSBean extends Autoloadable
    {

		public void setProperties(Properties properties) {
			mProperties=properties;
		}

		public ObjectManagerFactory create() 
		throws Exception
		{
            // Username and password are always required; host, port and namespace are checked only
            // when no url property was given.
            if(mUsername == null)
                throw new IllegalStateException("Database username is undefined");
            if(mPassword == null)
                throw new IllegalStateException("Database password is undefined");
            if(mUrl == null)
            {
                if(mHost == null)
                    throw new IllegalStateException("Database host is undefined");
                // mPort starts at 1972, so this check fails only if a negative port was set
                // explicitly.
                if(mPort < 0)
                    throw new IllegalStateException("Database port is undefined");
                if(mNamespace == null)
                    throw new IllegalStateException("Database namespace is undefined");
                mUrl = "jdbc:Cache://" + mHost + ":" + mPort + "/" + mNamespace;
                if(mLogFile != null)
                    mUrl += "/" + mLogFile;
            }
            
            
            // The pool flag picks CacheConnectionPoolDataSource over a plain CacheDataSource; both
            // are configured through the same setters.
            CacheDataSource ds = mPool ? new CacheConnectionPoolDataSource() : new CacheDataSource();
            
            try{
            	ds.setURL(mUrl);
            	ds.setUser(mUsername);            	
            	ds.setPassword(mPassword);
            } catch(SQLException x) {
            	throw new IllegalArgumentException("Error connecting to the database: " + x.getMessage() , x);
            }
            ApplicationContext ctx=new ApplicationContext();
            ctx.setDataSource(ds);
            
            // Leftovers are loaded only when non-empty, so an empty set does not mark the settings
            // as loaded.
            if(mProperties!=null && !mProperties.isEmpty()){
                ctx.defaultSettings().load(mProperties);
            }
            
            return ctx;
        }

        public boolean isPool()
        {
            return mPool;
        }

        public void setPool(boolean pool)
        {
            mPool = pool;
        }

        public String getUsername()
        {
            return mUsername;
        }

        public void setUsername(String username)
        {
            mUsername = username;
        }

        public String getPassword()
        {
            return mPassword;
        }

        public void setPassword(String password)
        {
            mPassword = password;
        }

        public String getUrl()
        {
            return mUrl;
        }

        public void setUrl(String url)
        {
            mUrl = url;
        }

        public String getHost()
        {
            return mHost;
        }

        public void setHost(String host)
        {
            mHost = host;
        }

        public int getPort()
        {
            return mPort;
        }

        public void setPort(int port)
        {
            mPort = port;
        }

        public String getNamespace()
        {
            return mNamespace;
        }

        public void setNamespace(String namespace)
        {
            mNamespace = namespace;
        }

        public String getLogFile()
        {
            return mLogFile;
        }

        public void setLogFile(String logFile)
        {
            mLogFile = logFile;
        }

        /**
         * Defaults to false, so a plain data source is used unless pool is set to true.
         */
        private boolean mPool;
        private String mUsername;
        private String mPassword;
        private String mUrl;
        private String mHost;
        private int mPort = 1972;
        private String mNamespace;
        private String mLogFile;
        private Properties mProperties=null;

        DSBean()
        {
        }
    }
}
