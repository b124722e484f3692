package com.selberix.classes;

import com.selberix.cache.Dataholder;
import com.selberix.jdbc.SysListProxy;
import com.selberix.objects.CacheException;
import com.selberix.objects.SystemError;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * The buffer of a list of data types: its elements as Dataholders.
 */
public class StringListBuffer extends ListBuffer
{
    /** The element type of the list it serves (ListOfDataTypes keeps it here). */
    public String mElementType;

    public StringListBuffer(SysAbstractList list)
    {
        super(list);
    }

    protected Object[] fetch(int first, int count) throws CacheException
    {
        Object l = database().getListBuffer(mList.getOref(), first, count);
        try
        {
            setCount(SysListProxy.getInteger(l));
            List elements = new ArrayList();
            while (!SysListProxy.atEnd(l))
                elements.add(new Dataholder(Dataholder.LIST_ITEM, SysListProxy.getWrappedItem(l)));
            return elements.toArray();
        }
        catch (SQLException x)
        {
            throw new SystemError(x, "Failed to read list elements");
        }
    }
}
