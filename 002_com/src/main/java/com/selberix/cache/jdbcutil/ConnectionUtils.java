package com.selberix.cache.jdbcutil;

import com.selberix.cache.SysDatabase;
import com.selberix.jdbc.CacheConnection;
import com.selberix.jdbc.CacheDriver;
import com.selberix.objects.CacheException;
import com.selberix.objects.CacheServerException;
import com.selberix.objects.Logger;

import java.sql.SQLException;
import java.util.Properties;

/**
 * Opening connections to the server and the connection settings, read from system properties:
 * com.selberix.cacheType (0 no client cache, 1 eager, 2 lazy; default 1),
 * com.selberix.cacheOnClose (release server references with the next call; default true),
 * com.selberix.statistics (default false), com.selberix.unsupportedServerOK and
 * com.selberix.obsoleteProtocolOK (default false) and com.selberix.classes.update.user (-1 do not
 * check user classes, 1 check and update their indices, 2 check only; default 2).
 */
public class ConnectionUtils
{
    public static final String URL_PREFIX = "jdbc:Cache:";

    /** A URL without the driver's prefix is taken as host:port/NAMESPACE. */
    public static String createURLString(String url)
    {
        if (url == null)
            return null;
        url = url.trim();
        if (url.regionMatches(true, 0, URL_PREFIX, 0, URL_PREFIX.length()))
            return url;
        return URL_PREFIX + (url.startsWith("//") ? "" : "//") + url;
    }

    public static CacheConnection staticInitConnection(String url, String user, String password) throws CacheException
    {
        Properties p = new Properties();
        if (user != null)
            p.setProperty("user", user);
        if (password != null)
            p.setProperty("password", password);
        try
        {
            CacheConnection con = (CacheConnection)new CacheDriver().connect(url, p);
            if (con == null)
                throw new CacheServerException("Not a URL of the object database server: " + url);
            return con;
        }
        catch (SQLException x)
        {
            throw new CacheServerException(x, "Failed to connect to " + url);
        }
    }

    public static int determineCacheType()
    {
        return Integer.getInteger("com.selberix.cacheType", 1).intValue();
    }

    public static boolean determineCacheOnClose()
    {
        return flag("com.selberix.cacheOnClose", true);
    }

    public static boolean determineStatisticsUsage()
    {
        return flag("com.selberix.statistics", false);
    }

    public static boolean determineUnsupportedServerOK()
    {
        return flag("com.selberix.unsupportedServerOK", false);
    }

    public static boolean determineObsoleteProtocolOK()
    {
        return flag("com.selberix.obsoleteProtocolOK", false);
    }

    public static int determineUpdateUserClasses()
    {
        return Integer.getInteger("com.selberix.classes.update.user", 2).intValue();
    }

    private static boolean flag(String name, boolean dflt)
    {
        String v = System.getProperty(name);
        if (v == null)
            return dflt;
        return v.equalsIgnoreCase("true") || v.equals("1");
    }

    /**
     * A database is really closed when its last reference goes: true when refCount has reached 0.
     */
    public static boolean processCloseDatabase(SysDatabase db, int refCount, String process)
    {
        if (refCount > 0)
        {
            if (Logger.debugOn())
                Logger.out.println(process + ": Database " + db + " is still referenced " + refCount + " time(s); not closed.");
            return false;
        }
        return true;
    }

    /** Errors while a database closes with its connection can only be reported. */
    public static void processErrorOnConnectionClose(Exception x, SysDatabase db, String process)
    {
        System.err.println(process + ": Error closing database " + db + " with its connection: " + x);
        if (Logger.debugOn())
            x.printStackTrace(Logger.out);
    }
}
