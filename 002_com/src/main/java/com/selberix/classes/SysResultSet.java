/*
 * Wraps a server result set. Build it with a query or from an existing object, run Execute, step
 * through the rows with _next and read columns with _getData or _getDataByName, then close.
 * mExecuted links _execute to close, so Close is sent to the server only for a result set that
 * ran.
 */
package com.selberix.classes;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.objects.CacheException;
import com.selberix.objects.Database;
import com.selberix.objects.StatusCode;
import com.selberix.objects.StatusCodeHolder;

/**
 * Proxy of the server's result set class %Library.ResultSet: a class query run on the server.
 */
public class SysResultSet extends RegisteredObject
{
    private static String CACHE_CLASS_NAME = "%Library.ResultSet";
    private boolean mExecuted;

    public SysResultSet(CacheObject ref) throws CacheException
    {
        super(ref);
    }

    /** query is "class:query". */
    public SysResultSet(Database db, String query) throws CacheException
    {
        super(((SysDatabase)db).newCacheObject(CACHE_CLASS_NAME, query));
    }

    public SysResultSet(Database db) throws CacheException
    {
        super(((SysDatabase)db).newCacheObject(CACHE_CLASS_NAME));
    }

    public static String getCacheClassName()
    {
        return CACHE_CLASS_NAME;
    }

    public int _getColumnCount() throws CacheException
    {
        // getIntValue treats a null count as an error and throws CacheNullValueException.
        return mInternal.runInstanceMethod("GetColumnCount", new Dataholder[0], 0).getIntValue();
    }

    public void _execute(Dataholder[] args) throws CacheException
    {
        getDatabase().parseStatus(mInternal.runInstanceMethod("Execute", args, 0));
        // Set only after parseStatus accepts the status; an error status throws first and leaves
        // the flag false.
        mExecuted = true;
    }

    /** 1 while there is a row; the status goes to sc. */
    public Integer _next(StatusCodeHolder sc) throws CacheException
    {
        // The status is passed by reference as argument 1. res[0] is the return value of Next and
        // res[1] the new status; no binary means OK.
        Dataholder[] args = { Dataholder.create(null) };
        Dataholder[] res = mInternal.runInstanceMethod("Next", new int[] { 1 }, args, 0);
        sc.set(res[1].getBinary() == null ? StatusCode.OK : new StatusCode(res[1].getBinary()));
        return res[0].getInteger();
    }

    public String _getData(Integer column) throws CacheException
    {
        return mInternal.runInstanceMethod("GetData", new Dataholder[] { new Dataholder(column) }, 0).getString();
    }

    public String _getDataByName(String name) throws CacheException
    {
        return mInternal.runInstanceMethod("GetDataByName", new Dataholder[] { new Dataholder(name) }, 0).getString();
    }

    /** Closes the query on the server once it has run. */
    public void close() throws CacheException
    {
        if (mExecuted)
            getDatabase().parseStatus(mInternal.runInstanceMethod("Close", new Dataholder[0], 0));
        // Cleared in both cases, so a second close sends nothing.
        mExecuted = false;
    }
}
