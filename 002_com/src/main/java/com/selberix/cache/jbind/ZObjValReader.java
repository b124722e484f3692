package com.selberix.cache.jbind;

import com.selberix.objects.Oid;

import java.util.Map;

/**
 * The values of one object of the read-only database: property name to $List item, as the
 * server sent them (CacheProcessor.processNode).
 */
public class ZObjValReader
{
    private Map mNodes;
    private Oid mOid;

    /** Property names are matched in any case. */
    public ZObjValReader(Map nodes, Oid oid)
    {
        mNodes = new java.util.TreeMap(String.CASE_INSENSITIVE_ORDER);
        mNodes.putAll(nodes);
        mOid = oid;
    }

    /** The item of the property, or null when the server sent none. */
    Object get(String name)
    {
        return mNodes.get(name);
    }

    Map getNodes()
    {
        return mNodes;
    }

    Oid getOid()
    {
        return mOid;
    }
}
