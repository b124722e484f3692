/*
 * Reads slices of a server list of objects as arrays of proxies and hands back the map entries
 * those proxies hold. fetch records the list's count with setCount and turns each reference after
 * it into a proxy. element is shared with ObjectArrayBuffer, and release undoes what element took.
 */
package com.selberix.classes;

import com.selberix.cache.CacheObject;
import com.selberix.cache.jbind.JBindDatabase;
import com.selberix.jdbc.SysListProxy;
import com.selberix.objects.CacheException;
import com.selberix.objects.SystemError;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * The buffer of a list of objects: its elements as their Java proxies. The objects stay counted
 * in the database's map while they are in the buffer.
 */
public class ObjectListBuffer extends ListBuffer
{
    public ObjectListBuffer(SysListOfObjects list)
    {
        super(list);
    }

    protected Object[] fetch(int first, int count) throws CacheException
    {
        JBindDatabase db = database();
        Object l = db.getObjectListBuffer(mList.getOref(), first, count);
        try
        {
            Object sub = SysListProxy.getSysList(l);
            db.processObjectBuffer(sub, l, null);
            // The first item is the count passed to setCount; the items after it are "oref@Class"
            // references, one per element.
            setCount(SysListProxy.getInteger(sub));
            List elements = new ArrayList();
            while (!SysListProxy.atEnd(sub))
                elements.add(element(db, SysListProxy.getString(sub)));
            return elements.toArray();
        }
        catch (SQLException x)
        {
            throw new SystemError(x, "Failed to read list elements");
        }
    }

    /** The proxy of "oref@Class", or null for "". */
    static Object element(JBindDatabase db, String ref) throws CacheException
    {
        int at = ref == null ? -1 : ref.indexOf('@');
        if (at < 0)
            return null;
        int oref = Integer.parseInt(ref.substring(0, at));
        db.ensureInMap(oref, ref.substring(at + 1));
        CacheObject cobj = db.getCacheObjectUnsafe(ref.substring(at + 1), oref);
        return cobj.newJavaInstance();
    }

    protected void release(Object[] elements) throws CacheException
    {
        JBindDatabase db = database();
        for (int i = 0; i < elements.length; i++)
            if (elements[i] instanceof ObjectHandle)
                db.releaseFromMap(((ObjectHandle)elements[i]).getOref());
    }
}
