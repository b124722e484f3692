/*
 * Base for the settings that configure object managers, adding persistence to and from property
 * files, the class path and the database configuration file on top of Autoloadable's reflective
 * setter loading. Concrete subclasses supply the values through abstract accessors; the fetch
 * policy helpers test bits of getFetchPolicy and the static checks validate incoming values.
 * toProperties exports getters that have matching setters, and save writes them as XML or plain
 * properties. The load methods read a Properties set from a file, a class-path resource or the
 * database and push it through load(Properties).
 */
package com.privitec;

import com.selberix.cache.ClassAnalizer;
import com.selberix.cache.SysDatabase;
import com.selberix.objects.CacheException;
import com.selberix.objects.Logger;
import com.privitec.annotations.CustomMethodInterceptor;
import com.privitec.annotations.LazyLoadingInterceptor;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

public abstract class Settings extends Autoloadable implements Cloneable
{
    /**
     * Cache of database configuration properties keyed by server connection string, shared by all
     * Settings instances; the synchronized wrapper serialises each individual get and put.
     */
    private static final Map<String, Properties> settingsMap = Collections.synchronizedMap(new TreeMap());

    public Settings()
    {
    }

    /**
     * Shallow copy from Object.clone: reference fields of the subclass are shared with the
     * original, not duplicated.
     */
    public Object clone()
        throws CloneNotSupportedException
    {
        try
        {
            return super.clone();
        }
        catch(CloneNotSupportedException x)
        {
            return null;
        }
    }

    public abstract ClassLoader getClassLoader();

    public abstract void setClassLoader(ClassLoader classloader);

    public abstract int getClientCacheType();

    public abstract int setClientCacheType(int i);

    public abstract int getFetchPolicy();

    /**
     * Each helper masks one bit of the policy; for example a policy of 18 reports lazy and
     * refetch, while eager and discard are false.
     */
    public boolean isLazy()
    {
        int policy = getFetchPolicy();
        return (policy & 2) == 2;
    }
    
    public boolean isEager()
    {
        int policy = getFetchPolicy();
        return (policy & 1) == 1;
    }

  
    public boolean isRefetch()
    {
        int policy = getFetchPolicy();
        return (policy & 16) == 16;
    }
    
    public boolean isDiscard()
    {
        int policy = getFetchPolicy();
        return (policy & 32) == 32;
    }

    public abstract int setFetchPolicy(int i);

    public abstract int getAccessMethod();

    public abstract int setAccessMethod(int i);

    public int setAccessPolicy(int accessPolicy)
    {
        return setAccessMethod(accessPolicy);
    }

    public abstract void setAdaptor(Adaptor adaptor);

    public abstract boolean removeAdaptor(Adaptor adaptor);

    public abstract void removeAllAdaptors();

    public abstract int getMaxBatchSize();

    public abstract void setMaxBatchSize(int size);

    public abstract int getConcurrency();

    public abstract void setConcurrency(int i);

    public abstract void setDefaultLockMode(boolean flag);

    public abstract boolean getDefaultLockMode();

    public abstract boolean isOptimizeForLiteralStreams();

    public abstract void setOptimizeForLiteralStreams(boolean flag);
    
    public abstract void setDefaultCustomIntercept(Class<? extends LazyLoadingInterceptor> interceptInterface,
            Class<? extends CustomMethodInterceptor> interceptImplementor);
    
    public abstract Class<? extends LazyLoadingInterceptor> getDefaultCustomInterceptInterface();
    
    public abstract Class<? extends CustomMethodInterceptor> getDefaultCustomInterceptImplementor();

    protected static void checkClientCacheType(int clientCacheType)
    {
        // Zero is accepted as no cache type; otherwise only 16, 32 or 48 pass.
        if(clientCacheType == 0)
            return;
        switch(clientCacheType)
        {
        case 16:
        case 32:
        case 48:
            return;
        }
        throw new IllegalArgumentException("Invalid value for Client Cache Type. Supported values: ObjectManager.CLIENT_CACHE_STRONG (32), ObjectManager.CLIENT_CACHE_EHCACHE (48) and ObjectManager.CLIENT_CACHE_WEAK (16)");
    }

    /**
     * Accepted values are eager or lazy alone, refetch or discard alone, or either of those plus
     * eager or lazy, such as 33 for eager with discard.
     */
    protected static void checkFetchPolicy(int fetchPolicy)
    {
        switch(fetchPolicy)
        {
        case 1:
        case 2:
        case 16:
        case 17:
        case 18:
        case 32:
        case 33:
        case 34:
            return;
        }
        throw new IllegalArgumentException("Invalid value for Fetch Policy. Supported values: \nObjectManager.FETCH_POLICY_EAGER (1),\n ObjectManager.FETCH_POLICY_LAZY (2),\nObjectManager.FETCH_POLICY_REFETCH_AFTER_SAVE (16),\n ObjectManager.FETCH_POLICY_DISCARD_AFTER_SAVE (32)");
    }

    protected static void checkAccessPolicy(int accessPolicy)
    {
        switch(accessPolicy)
        {
        case 256:
        case 512:
        case 1024:
            return;
        }
        throw new IllegalArgumentException("Invalid value for Access Policy. Supported values: ObjectManager.ACCESS_METHOD_GENERATE_HELPERS (256), ObjectManager.ACCESS_METHOD_USE_REFLECTION (1024) and ObjectManager.ACCESS_METHOD_FLEXIBLE (512)");
    }

    public Properties toProperties()
    throws Exception 
    {
        Properties properties = new Properties();
        Class myClass = getClass();
        Method methods[] = myClass.getMethods();
        for(Method m : methods)
        {
            // Only methods declared by the concrete class itself are exported, so getters
            // inherited from Settings or higher, such as isLazy, are skipped unless overridden.
            if(!m.getDeclaringClass().equals(myClass))
                continue;
            String mname = m.getName();
            if((!mname.startsWith("get") && !mname.startsWith("is")) || m.getParameterTypes().length > 0)
                continue;
            // The intercept getters skip the setter lookup, because their values go back through
            // the two-argument setDefaultCustomIntercept in load(Properties).
            String name = ClassAnalizer.methodName2PropertyName(mname);
            // only properties with a matching setter are exported
            if(!mname.startsWith("getDefaultCustomIntercept"))
            {
                String setterName = ClassAnalizer.propertyName2SetterName(name);
                try
                {
                    // The setter must take exactly the getter's return type; a getter returning
                    // int with only an Integer setter is not exported.
                    myClass.getMethod(setterName, new Class[] {
                        m.getReturnType()
                    });
                }
                catch(NoSuchMethodException x)
                {
                    continue;
                }
            }
            Object value = m.invoke(this, new Object[0]);
            if(value == null)
                continue;
            // A URLClassLoader becomes its URL list and a Class becomes its name, since Properties
            // holds only strings; other values go through String.valueOf.
            if(value instanceof URLClassLoader)
            {
                URL urls[] = ((URLClassLoader)value).getURLs();
                value = (new StringBuilder()).append("ClassLoader Path: ").append(Arrays.toString(urls)).toString();
            } else
            if(value instanceof Class)
                value = ((Class)value).getName();
            properties.setProperty(name, String.valueOf(value));
        }

        return properties;
    }

    public void save(String filePath, String comment)
    throws Exception 
    {
        // The extension alone chooses the format; any other suffix throws before a file is opened.
        if(filePath.endsWith(".xml"))
            storeToXML(filePath, comment);
        else
        if(filePath.endsWith(".properties"))
            store(filePath, comment);
        else
            throw new IllegalArgumentException("File Path must have extension either \".xml\" or \".properties\"");
    }

    public void storeToXML(String filePath, String comment)
    throws Exception 
    {
        // finally closes the stream even if toProperties or the write fails; a null comment is
        // replaced by a default header.
        OutputStream out = new FileOutputStream(filePath);
        try
        {
            Properties p = toProperties();
            if(comment == null)
                comment = "Jalapeno Settings";
            p.storeToXML(out, comment);
            out.flush();
        }
        finally
        {
            out.close();
        }
    }

    public void store(String filePath, String comment)
    throws Exception 
    {
        OutputStream out = new FileOutputStream(filePath);
        try
        {
            Properties p = toProperties();
            if(comment == null)
                comment = "Jalapeno Settings";
            p.store(out, comment);
            out.flush();
        }
        finally
        {
            out.close();
        }
    }

    public void load(String path)
    throws Exception 
    {
        File file = new File(path);
        // Absolute paths go straight to the file system; relative ones are tried as a class-path
        // resource first and then as a file relative to the working directory.
        if(file.isAbsolute())
        {
            loadFromFile(path);
            return;
        }
        if(!loadFromClassPath(path))
            loadFromFile(path);
    }

    public void loadFromConfig(SysDatabase db)
    {
        // Skipped once any load has marked the settings loaded; a value rejected by a setter with
        // IllegalArgumentException propagates, while other failures are only printed when
        // debugging is on.
        if(!isLoaded()) {
		    try{
            	Properties p=propsFromConfig(db);            	
            	if(p==null) return;
            	load(p);                
            } catch(InvocationTargetException x) {
            	Throwable target=x.getTargetException();
            	if(target instanceof IllegalArgumentException){
            		throw (IllegalArgumentException)target;
            	}
            	if(Logger.debugOn())x.printStackTrace(Logger.out);
            } catch(Exception x) {
                if(Logger.debugOn())x.printStackTrace(Logger.out);
            }
        }
	}

    /**
     * Reads from a stream the caller supplies and does not close it, so closing stays with the
     * caller.
     */
    protected Properties loadFromConfig(InputStream conf)
    throws Exception
    {
        Properties p = new Properties();
        p.load(conf);
        load(p);
        return p;
    }

    private static Properties propsFromConfig(SysDatabase db)
    throws CacheException
    {
        String url = db.getServerInfo().connectionInfo;
        // Each connection string reads the config file once; later calls from any instance reuse
        // the cached Properties, even one left empty or partial by a read error.
        Properties p = (Properties)settingsMap.get(url);
        if(p != null)
            return p;
        InputStream conf = db.getFullDatabase().utilities().readConfigFile();
        p = new Properties();
        try{				
            p.load(conf);
        } catch(IOException x) {
            if(Logger.debugOn()) x.printStackTrace(Logger.out);
        } finally {
            try{
                conf.close();
            } catch(IOException x1) {
                if(Logger.debugOn()) x1.printStackTrace(Logger.out);
            }
        }
        settingsMap.put(url, p);
        return p;
    }

    /**
     * Returns -1 when the config has no fetchPolicy or cannot be read; a non-numeric value throws
     * NumberFormatException.
     */
    public static int getDefaultFetchPolicy(SysDatabase db)
    {
        try
        {
            Properties p = propsFromConfig(db);
            String str = p.getProperty("fetchPolicy");
            if(str == null)
                return -1;
            else
                return Integer.parseInt(str);
        }
        catch(CacheException x)
        {
            return -1;
        }
    }

    public void loadFromFile(String path)
    throws Exception 
    {
        Properties p = new Properties();
        InputStream in = new FileInputStream(path);
        try
        {
            // Files ending in .xml use the XML properties format, and any other name uses the
            // plain key=value format.
            if(path.endsWith(".xml"))
                p.loadFromXML(in);
            else
                p.load(in);
        }
        finally
        {
            in.close();
        }
        load(p);
    }

    public boolean loadFromClassPath(String path)
    throws Exception 
    {
        ClassLoader loader = getClassLoader();
        // With no loader configured, the thread's context loader is used to find the resource.
        if(loader == null)
            loader = Thread.currentThread().getContextClassLoader();
        InputStream in = loader.getResourceAsStream(path);
        // A missing resource returns false so load(String) can fall back to the file system.
        if(in == null)
            return false;
        Properties p = new Properties();
        try
        {
            if(path.endsWith(".xml"))
                p.loadFromXML(in);
            else
                p.load(in);
        }
        finally
        {
            in.close();
        }
        load(p);
        return true;
    }
    
    public Properties load(Properties properties)
    throws Exception 
    {
        Properties loaded ;
        // The reflective pass cannot set the intercept pair, whose setter takes two parameters, so
        // both names are read here and applied together.
        loaded=super.load(properties);
                
        String interceptInterfaceName=properties.getProperty("defaultCustomInterceptInterface");
        String interceptImplName=properties.getProperty("defaultCustomInterceptImplementor");
        // Applied only when both keys are present and neither holds the literal text null; both
        // classes must load, or Class.forName throws.
        if(interceptInterfaceName!=null && interceptImplName!=null && 
        !interceptInterfaceName.equals("null") && !interceptImplName.equals("null")){
            Class iface=Class.forName(interceptInterfaceName);
            Class impl=Class.forName(interceptImplName);
            setDefaultCustomIntercept(iface,impl);
        }
        return loaded;
    }
    
}
