package com.selberix.classes;

import com.selberix.jdbc.SysListProxy;
import com.selberix.objects.CacheException;
import com.selberix.objects.SystemError;

import java.sql.SQLException;
import java.util.Map;

/**
 * The buffer of an array of data types: its values as the server sent them.
 */
public class StringArrayBuffer extends ArrayBuffer
{
    /** The value type of the array it serves (ArrayOfDataTypes keeps it here). */
    public String mValueType;

    public StringArrayBuffer(SysAbstractArray array)
    {
        super(array);
    }

    protected int fetch(String key, int count, Map elements) throws CacheException
    {
        Object l = database().getArrayBuffer(mArray.getOref(), key, count, 1);
        try
        {
            int size = SysListProxy.getInteger(l);
            while (!SysListProxy.atEnd(l))
            {
                String k = SysListProxy.getString(l);
                elements.put(k, SysListProxy.getObject(l));
            }
            return size;
        }
        catch (SQLException x)
        {
            throw new SystemError(x, "Failed to read array elements");
        }
    }
}
