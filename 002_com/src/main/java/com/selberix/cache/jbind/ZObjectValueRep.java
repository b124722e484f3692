package com.selberix.cache.jbind;

import com.selberix.cache.Dataholder;
import com.selberix.objects.Oid;

import java.util.HashMap;
import java.util.Map;

/**
 * The property values of one object as the server last sent them, by position (ii): each a
 * $List item. An object value is "oref@Class" when the object is open, "" when there is none.
 */
public class ZObjectValueRep
{
    Map mValueMap = new HashMap();
    private Oid mOid;

    ZObjectValueRep(Oid oid, Map values)
    {
        mOid = oid;
        mValueMap.putAll(values);
    }

    public Oid getOid()
    {
        return mOid;
    }

    public void setOid(Oid oid)
    {
        mOid = oid;
    }

    public Dataholder getProperty(int ii)
    {
        Object item = mValueMap.get(Integer.valueOf(ii));
        return item == null ? null : new Dataholder(Dataholder.LIST_ITEM, item);
    }

    public boolean isValidNode(int ii)
    {
        return mValueMap.containsKey(Integer.valueOf(ii));
    }

    public void makeNodeInvalid(int ii)
    {
        mValueMap.remove(Integer.valueOf(ii));
    }

    /** True when the value is an object open on the server. */
    public boolean isSwizzled(int ii)
    {
        Dataholder dh = getProperty(ii);
        if (dh == null)
            return false;
        try
        {
            String s = dh.getString();
            return s != null && s.indexOf('@') > 0;
        }
        catch (Exception x)
        {
            return false;
        }
    }
}
