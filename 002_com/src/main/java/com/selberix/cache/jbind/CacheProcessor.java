/*
 * Keeps per-connection cache state in three maps guarded by this object's lock: the orefs the
 * server has reported, the property writes waiting to be sent, and value sets for objects not yet
 * open on the client. setProperty queues writes and putData drains them into the next request.
 * getData parses a reply's records, hands each to store, then tells the registered sensitive
 * objects which orefs changed. remove drops an oref from all three maps, and CacheLAZY reuses all
 * of this but keeps no values.
 */
package com.selberix.cache.jbind;

import com.selberix.cache.Dataholder;
import com.selberix.classes.ObjectHandle;
import com.selberix.jdbc.SysListProxy;
import com.selberix.objects.CacheException;
import com.selberix.objects.CacheServerSensitive;
import com.selberix.objects.Oid;
import com.selberix.objects.SystemError;
import com.selberix.objects.reflect.CacheClass;
import com.selberix.objects.reflect.CacheField;

import java.io.PrintWriter;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * The client cache of type 1: it keeps the property values the server sends for every object a
 * call created, opened or changed, and keeps property writes until the next message carries them.
 * <p>
 * Cache section of a reply: a count, then that many records. A record (also the format of the
 * read-only database's replies): "oref@Class", the oid as a sublist (empty when there is none
 * yet), a count of nodes and the nodes; a node is a property name and its value item.
 * Writes in a request: a count, then that many (oref, name, 1 for an object, value; an object as
 * its oref, 0 for none).
 */
public class CacheProcessor implements CacheIface
{
    protected JBindDatabase mDB;
    /**
     * Orefs seen in a reply. Only store adds to it, so a write made through setProperty does not
     * make find return true.
     */
    private Set mKnown = new HashSet();
    /**
     * Maps an oref to a per-object LinkedHashMap of name to {isObject Boolean, Dataholder}. Both
     * levels keep insertion order, so writes go out in the order first set, and a later write to
     * the same name replaces the value but keeps its place.
     */
    private Map mPending = new LinkedHashMap();
    /**
     * ZObjectValueRep kept by oref for objects that appear in a reply before the client has them
     * open.
     */
    private Map mTemp = new HashMap();

    public CacheProcessor(JBindDatabase db)
    {
        mDB = db;
    }

    public int getType()
    {
        return 1;
    }

    /** CacheLAZY keeps no values (only the oid), and the writes. */
    protected boolean keepValues()
    {
        return true;
    }

    public synchronized boolean find(int oref)
    {
        return mKnown.contains(Integer.valueOf(oref));
    }

    public synchronized Dataholder getProperty(int oref, int ii, int propType, String name)
    {
        // Reads only writes not yet sent; values the server sent are handed to the object itself
        // by store.
        Map m = (Map)mPending.get(Integer.valueOf(oref));
        if (m == null)
            return null;
        Object[] e = (Object[])m.get(name);
        return e == null ? null : (Dataholder)e[1];
    }

    public synchronized void setProperty(int oref, int ii, int propType, String name, Dataholder value)
    {
        Integer key = Integer.valueOf(oref);
        Map m = (Map)mPending.get(key);
        if (m == null)
        {
            m = new LinkedHashMap();
            mPending.put(key, m);
        }
        // propType 1 marks an object-valued property, which putData sends as an oref.
        m.put(name, new Object[] { Boolean.valueOf(propType == 1), value });
    }

    public synchronized void putData(Object list) throws CacheException
    {
        try
        {
            // The count is of writes, not objects: two objects with two and one pending writes
            // give 3, followed by three records.
            int n = 0;
            for (Iterator it = mPending.values().iterator(); it.hasNext(); )
                n += ((Map)it.next()).size();
            SysListProxy.setInteger(list, n);
            for (Iterator it = mPending.entrySet().iterator(); it.hasNext(); )
            {
                Map.Entry e = (Map.Entry)it.next();
                for (Iterator it2 = ((Map)e.getValue()).entrySet().iterator(); it2.hasNext(); )
                {
                    Map.Entry p = (Map.Entry)it2.next();
                    Object[] v = (Object[])p.getValue();
                    boolean isObj = ((Boolean)v[0]).booleanValue();
                    Dataholder dh = (Dataholder)v[1];
                    SysListProxy.setInteger(list, ((Integer)e.getKey()).intValue());
                    SysListProxy.setString(list, (String)p.getKey());
                    SysListProxy.setInteger(list, isObj ? 1 : 0);
                    if (isObj)
                    {
                        // An object property set to null, or to a holder with no Integer, is sent
                        // as oref 0.
                        Integer oref = dh == null ? null : dh.getInteger();
                        SysListProxy.setInteger(list, oref == null ? 0 : oref.intValue());
                    }
                    else if (dh == null)
                        SysListProxy.setUndefined(list);
                    else
                        dh.stuff(list);
                }
            }
            // Cleared only after every record is written, so if a write fails the pending values
            // are kept and a SystemError is thrown.
            mPending.clear();
        }
        catch (SQLException x)
        {
            throw new SystemError(x, "Failed to send cached values");
        }
    }

    /**
     * Not synchronized as a whole: the parsing works on the reply list, and only store takes this
     * object's lock, one record at a time.
     */
    public void getData(Object list, Map sensitive, CacheServerSensitive noNotify, boolean useTempMap) throws CacheException
    {
        Set changed = new HashSet();
        try
        {
            int n = SysListProxy.getInteger(list);
            for (int i = 0; i < n; i++)
            {
                String ref = SysListProxy.getString(list);
                int at = ref.indexOf('@');
                int oref = Integer.parseInt(ref.substring(0, at));
                Object oid = SysListProxy.getSysList(list);
                int nnodes = SysListProxy.getInteger(list);
                Map nodes = new HashMap();
                // The nodes are read even when no values will be kept, which leaves the list
                // positioned at the next record.
                for (int j = 0; j < nnodes; j++)
                    processNode(nodes, list, null, null, oref);
                store(oref, ref.substring(at + 1), oid, nodes, useTempMap);
                changed.add(Integer.valueOf(oref));
            }
        }
        catch (SQLException x)
        {
            throw new SystemError(x, "Failed to read cached values");
        }
        if (sensitive == null || changed.isEmpty())
            return;
        Map copy;
        // Copies the map while holding the database's monitor, so the loop below works on a
        // snapshot.
        synchronized (mDB)
        {
            copy = new HashMap(sensitive);
        }
        for (Iterator it = copy.entrySet().iterator(); it.hasNext(); )
        {
            Map.Entry e = (Map.Entry)it.next();
            CacheServerSensitive s = (CacheServerSensitive)e.getKey();
            if (s == noNotify)
                continue;
            Set refs = (Set)e.getValue();
            // A null reference set means the object is told about any change at all.
            if (refs == null || refersTo(refs, changed))
                s.onServerCall(changed);
        }
    }

    private static boolean refersTo(Set refs, Set changed) throws CacheException
    {
        for (Iterator it = refs.iterator(); it.hasNext(); )
        {
            Object r = it.next();
            // ObjectHandle entries are compared by their oref and other entries as they are, so a
            // set holding a handle with oref 7 matches changed {7}.
            if (r instanceof ObjectHandle)
                r = Integer.valueOf(((ObjectHandle)r).getOref());
            if (changed.contains(r))
                return true;
        }
        return false;
    }

    private synchronized void store(int oref, String className, Object oidList, Map nodes, boolean useTempMap) throws CacheException
    {
        mKnown.add(Integer.valueOf(oref));
        Map values = new HashMap();
        // When values are not kept, no class is looked up and the loop below stops at once, so
        // only the oid is recorded.
        CacheClass cl = keepValues() ? mDB.getCacheClassIfLoaded(className) : null;
        if (cl == null && keepValues())
            cl = mDB.getCacheClass(className);
        for (Iterator it = nodes.entrySet().iterator(); keepValues() && it.hasNext(); )
        {
            Map.Entry e = (Map.Entry)it.next();
            // Nodes whose names are not fields of the class are dropped; the rest are keyed by the
            // field's II.
            CacheField f = cl.getField((String)e.getKey());
            if (f != null)
                values.put(Integer.valueOf(f.getII()), e.getValue());
        }
        // An empty oid sublist means the object has no oid yet.
        Oid oid = SysListProxy.atEnd(oidList) ? null : new Oid(oidList);
        ZObjectValueRep rep = new ZObjectValueRep(oid, values);
        JBindCacheObject jco = mDB.find(oref);
        // With neither an open object nor useTempMap the values are not kept, though the oref is
        // still marked as known.
        if (jco != null)
            jco.setZobjval(rep);
        else if (useTempMap)
            mTemp.put(Integer.valueOf(oref), rep);
    }

    public synchronized void checkIfInTempMap(JBindCacheObject obj) throws CacheException
    {
        // Uses remove rather than get, so a kept set of values is handed to an object at most
        // once.
        ZObjectValueRep rep = (ZObjectValueRep)mTemp.remove(Integer.valueOf(obj.getOref()));
        if (rep != null)
            obj.setZobjval(rep);
    }

    public synchronized void clearTempMap()
    {
        mTemp.clear();
    }

    public synchronized void remove(int oref)
    {
        Integer key = Integer.valueOf(oref);
        mKnown.remove(key);
        mPending.remove(key);
        mTemp.remove(key);
    }

    /** Reads one node (a property name and its value item) into nodes. */
    public static void processNode(Map nodes, Object input, PrintWriter log, Object unused, int oref) throws SQLException
    {
        // Reads the name and then its value item, matching the node layout; with a log, each node
        // is printed as a tab, the oref, a dot, the name, an equals sign and the value.
        String name = SysListProxy.getString(input);
        Object item = SysListProxy.getWrappedItem(input);
        nodes.put(name, item);
        if (log != null)
            log.println("\t" + oref + "." + name + " = " + item);
    }
}
