/*
 * Reads slices of a server array of objects into a key-to-proxy map and hands back the map entries
 * those proxies hold. fetch asks the database for count elements from key and turns each reference
 * into a proxy through ObjectListBuffer.element, which takes a map entry for it. release returns
 * the entry of every proxy the map holds.
 */
package com.selberix.classes;

import com.selberix.cache.jbind.JBindDatabase;
import com.selberix.jdbc.SysListProxy;
import com.selberix.objects.CacheException;
import com.selberix.objects.SystemError;

import java.sql.SQLException;
import java.util.Iterator;
import java.util.Map;

/**
 * The buffer of an array of objects: its elements as their Java proxies, counted in the
 * database's map while they are in the buffer.
 */
public class ObjectArrayBuffer extends ArrayBuffer
{
    public ObjectArrayBuffer(SysArrayOfObjects array)
    {
        super(array);
    }

    protected int fetch(String key, int count, Map elements) throws CacheException
    {
        JBindDatabase db = database();
        Object l = db.getObjectArrayBuffer(mArray.getOref(), key, count, 1);
        try
        {
            Object sub = SysListProxy.getSysList(l);
            db.processObjectBuffer(sub, l, null);
            // The reply opens with the array's size, then pairs of key and "oref@Class" reference;
            // a reference without '@' yields null.
            int size = SysListProxy.getInteger(sub);
            while (!SysListProxy.atEnd(sub))
            {
                String k = SysListProxy.getString(sub);
                Object e = ObjectListBuffer.element(db, SysListProxy.getString(sub));
                // A key already buffered keeps its earlier proxy, and the entry that element just
                // took is released, so each buffered proxy holds one entry.
                if (elements.containsKey(k) && e instanceof ObjectHandle)
                    db.releaseFromMap(((ObjectHandle)e).getOref());
                else
                    elements.put(k, e);
            }
            return size;
        }
        catch (SQLException x)
        {
            throw new SystemError(x, "Failed to read array elements");
        }
    }

    protected void release(Map elements) throws CacheException
    {
        JBindDatabase db = database();
        for (Iterator it = elements.values().iterator(); it.hasNext(); )
        {
            Object e = it.next();
            if (e instanceof ObjectHandle)
                db.releaseFromMap(((ObjectHandle)e).getOref());
        }
    }
}
