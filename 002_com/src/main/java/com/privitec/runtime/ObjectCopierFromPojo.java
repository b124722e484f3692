/*
 * Copies plain Java objects (POJOs) into database objects, matching each server property to a POJO
 * field by name without regard to case. copyFrom and copyRequiredFrom both go through copy, which
 * records the POJO in the caller's traversed map and then walks the properties of the object's
 * class. For each property, value turns collections, maps and referenced POJOs into what the
 * property takes, calling copy again for a new object when deep. The caller can read the filled
 * map back through getTraversedEntries.
 */
package com.privitec.runtime;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.classes.CacheRootObject;
import com.selberix.objects.CacheException;
import com.selberix.objects.reflect.CacheField;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Copies plain Java objects (POJOs) into objects of the database, field by property name (see
 * ObjectCopierToPojo). A referenced POJO is copied into a new object of its class when deep, and
 * otherwise only when it was met before; the traversed map holds POJO to object.
 */
public class ObjectCopierFromPojo
{
    /**
     * Supplied and kept by the caller, and filled here with POJO to the database object it was
     * copied into.
     */
    private Map mTraversed;
    private boolean mDeep;

    public ObjectCopierFromPojo(DetachedObjectsManager manager, ClassLoader loader, Map traversed, boolean deep)
    {
        mTraversed = traversed;
        mDeep = deep;
    }

    public void copyFrom(CacheRootObject obj, Object pojo, Object unused) throws Exception
    {
        copy(obj, pojo, false);
    }

    /** Copies the required properties only. */
    public void copyRequiredFrom(CacheRootObject obj, Object pojo, Object unused) throws Exception
    {
        copy(obj, pojo, true);
    }

    /** Map.Entry POJO to object, for each POJO copied. */
    public Iterator getTraversedEntries()
    {
        return mTraversed.entrySet().iterator();
    }

    private void copy(CacheRootObject obj, Object pojo, boolean requiredOnly) throws Exception
    {
        // Recorded before the properties are walked, so a POJO that refers back to itself,
        // directly or through others, finds obj in value and the walk ends instead of looping.
        mTraversed.put(pojo, obj);
        CacheObject co = obj.getProxy();
        CacheField[] fields = co.getCacheClass().getFields();
        for (int i = 0; i < fields.length; i++)
        {
            // With requiredOnly, a property whose definition isn't required keeps whatever obj
            // already holds.
            if (requiredOnly && !fields[i].isRequired())
                continue;
            Field f = ObjectCopierToPojo.field(pojo.getClass(), fields[i].getName());
            // A property with no matching POJO field, or a stream property, is left unchanged.
            if (f == null || fields[i].isStream())
                continue;
            Object v = f.get(pojo);
            if (fields[i].isLiteral())
                co.setProperty(fields[i].getName(), Dataholder.create(v));
            else if (v instanceof Collection || v instanceof Map)
                co.setProperty(fields[i].getName(), new Dataholder(Dataholder.COLLECTION, value(obj, v)));
            else
            {
                // A reference is written only when the POJO field is null, which clears it, or
                // when it resolves to an object; when not deep and the POJO was never copied,
                // value gives null and the property keeps its old value.
                Object ref = value(obj, v);
                if (v == null || ref instanceof CacheRootObject)
                    co.setProperty(fields[i].getName(), new Dataholder((CacheRootObject)ref));
            }
        }
    }

    private Object value(CacheRootObject owner, Object v) throws Exception
    {
        if (v instanceof Collection)
        {
            ArrayList l = new ArrayList();
            for (Iterator it = ((Collection)v).iterator(); it.hasNext(); )
                l.add(value(owner, it.next()));
            return l;
        }
        if (v instanceof Map)
        {
            HashMap m = new HashMap();
            for (Iterator it = ((Map)v).entrySet().iterator(); it.hasNext(); )
            {
                Map.Entry e = (Map.Entry)it.next();
                m.put(e.getKey(), value(owner, e.getValue()));
            }
            return m;
        }
        // Data type values pass through as they are, so a collection of them is copied element for
        // element.
        if (v == null || v instanceof String || v instanceof Number || v instanceof Boolean || v instanceof java.util.Date)
            return v;
        Object known = mTraversed.get(v);
        // Not deep: only a POJO already copied maps to an object, and any other gives null, which
        // leaves a null element inside a collection.
        if (known != null || !mDeep)
            return known;
        SysDatabase db = (SysDatabase)owner.getDatabase();
        // Deep: a new object of the server class named as the POJO's Java class, filled by copy,
        // which records it before going further.
        CacheRootObject ref = (CacheRootObject)db.newCacheObject(v.getClass().getName()).newJavaInstance();
        copy(ref, v, false);
        return ref;
    }
}
