/*
 * Copies database objects into plain Java objects (POJOs) through each object's proxy, walking the
 * properties of its class and writing the POJO field of the same name. copyTo records the pair in
 * the traversed map first, then converts each property: a data type to the field's type, and
 * anything else through value. value turns collections and maps into ArrayList and HashMap and
 * copies referenced objects into new POJOs by calling copyTo again, with one level less depth.
 * findPojo first asks the manager for a registered POJO. detach first asks the traversed map.
 */
package com.privitec.runtime;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.classes.CacheRootObject;
import com.selberix.classes.ObjectHandle;
import com.selberix.classes.Persistent;
import com.selberix.objects.CacheException;
import com.selberix.objects.Oid;
import com.selberix.objects.reflect.CacheField;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Copies objects of the database into plain Java objects (POJOs): the POJO class has the name of
 * the server class and a field of each property's name. Data type values are converted to the
 * field's type, lists and arrays become ArrayLists and HashMaps, referenced objects are copied
 * down to the depth asked for (-1: all; otherwise, with allowProxy, left null).
 */
public class ObjectCopierToPojo
{
    private DetachedObjectsManager mManager;
    private boolean mAllowProxy;
    private ClassLoader mLoader;
    /**
     * Supplied by the caller: database object to the POJO made for it. detach and value give back
     * an entry already there, so an object reached twice yields one POJO and cycles end.
     */
    private Map mTraversed;

    public ObjectCopierToPojo(DetachedObjectsManager manager, boolean allowProxy, ClassLoader loader, Map traversed)
    {
        mManager = manager;
        mAllowProxy = allowProxy;
        // With no loader given, POJO classes are loaded through the current thread's context class
        // loader.
        mLoader = loader != null ? loader : Thread.currentThread().getContextClassLoader();
        mTraversed = traversed;
    }

    /** The POJO registered for obj, or with create a new copy of it. */
    public Object findPojo(CacheRootObject obj, boolean create, boolean deep) throws Exception
    {
        if (obj instanceof Persistent)
        {
            Oid oid = ((Persistent)obj).getOid();
            // markChanged is false, so the lookup leaves the object's clean state alone; an object
            // with no defined oid can't have a registered POJO.
            Object pojo = oid == null || oid.undefined() ? null : mManager.findPOJO(oid, false);
            if (pojo != null)
                return pojo;
        }
        if (!create)
            return null;
        // The new copy is not registered with the manager here.
        Object pojo = newPojo(obj);
        // Deep copies every reachable reference (-1); otherwise depth 0, where with allowProxy the
        // POJO's reference fields stay null.
        copyTo(obj, pojo, deep ? -1 : 0);
        return pojo;
    }

    public Object detach(CacheRootObject obj) throws Exception
    {
        Object pojo = mTraversed.get(obj);
        if (pojo != null)
            return pojo;
        pojo = newPojo(obj);
        copyTo(obj, pojo);
        return pojo;
    }

    public void copyTo(CacheRootObject obj, Object pojo) throws Exception
    {
        copyTo(obj, pojo, -1);
    }

    public void copyTo(CacheRootObject obj, Object pojo, int preLoadDepth) throws Exception
    {
        // Recorded before the fields are filled, so a reference back to obj in its own graph
        // resolves to this pojo.
        mTraversed.put(obj, pojo);
        CacheObject co = obj.getProxy();
        CacheField[] fields = co.getCacheClass().getFields();
        for (int i = 0; i < fields.length; i++)
        {
            // The POJO class may lack a field for a property; such properties, and every stream
            // property, are skipped.
            Field f = field(pojo.getClass(), fields[i].getName());
            if (f == null || fields[i].isStream())
                continue;
            Object v;
            if (fields[i].isLiteral())
            {
                Dataholder dh = co.getProperty(fields[i].getName(), false);
                v = dh == null ? null : dh.getObject(f.getType().isPrimitive() ? f.getType().getName() : f.getType().getName());
            }
            else
            {
                // A reference or collection property: its Java instance goes through value, so
                // lists and arrays arrive as ArrayList, maps as HashMap, and referenced objects as
                // POJOs copied to the depth left.
                Dataholder dh = co.getProperty(fields[i].getName(), true);
                CacheObject ref = dh == null ? null : dh.getCacheObject();
                v = ref == null ? null : value(ref.newJavaInstance(), preLoadDepth);
            }
            // A null isn't written into a primitive field, which Field.set rejects, so that field
            // keeps its default.
            if (v != null || !f.getType().isPrimitive())
                f.set(pojo, v);
        }
    }

    private Object value(Object o, int depth) throws Exception
    {
        if (o instanceof Collection)
        {
            ArrayList l = new ArrayList();
            for (Iterator it = ((Collection)o).iterator(); it.hasNext(); )
                l.add(value(it.next(), depth));
            return l;
        }
        if (o instanceof Map)
        {
            HashMap m = new HashMap();
            for (Iterator it = ((Map)o).entrySet().iterator(); it.hasNext(); )
            {
                Map.Entry e = (Map.Entry)it.next();
                m.put(e.getKey(), value(e.getValue(), depth));
            }
            return m;
        }
        if (o instanceof CacheRootObject)
        {
            // Trace: copyTo with depth 1 copies the direct references at depth 0, and their own
            // references come back null under allowProxy. Without allowProxy, depth 0 passes -1
            // on, so copying continues to the end of the graph.
            if (depth == 0 && mAllowProxy)
                return null;
            Object pojo = mTraversed.get(o);
            if (pojo != null)
                return pojo;
            pojo = newPojo((CacheRootObject)o);
            // A negative depth stays -1 at every level; a positive one drops by one per reference.
            copyTo((CacheRootObject)o, pojo, depth < 0 ? -1 : depth - 1);
            return pojo;
        }
        return o;
    }

    private Object newPojo(CacheRootObject obj) throws Exception
    {
        String name = obj.getProxy().getCacheClass().getName();
        // Loads and initializes the Java class named as the server class; a proxy class (an
        // ObjectHandle) can't stand as a POJO, so it is refused.
        Class c = Class.forName(name, true, mLoader);
        if (ObjectHandle.class.isAssignableFrom(c))
            throw new CacheException("No plain Java class for " + name + ": " + c.getName() + " is its proxy");
        // Needs a constructor without parameters, of any access; Class.getDeclaredConstructor
        // throws NoSuchMethodException when there is none.
        Constructor k = c.getDeclaredConstructor(new Class[0]);
        k.setAccessible(true);
        return k.newInstance(new Object[0]);
    }

    /** The field of that name in c or its superclasses, made accessible. */
    static Field field(Class c, String name)
    {
        // Subclass first, so a field in c hides one in a superclass; the first non-static field
        // whose name matches without regard to case wins, and it is made accessible, which both
        // copiers need for reading and writing private fields.
        for (; c != null; c = c.getSuperclass())
        {
            Field[] fs = c.getDeclaredFields();
            for (int i = 0; i < fs.length; i++)
            {
                if (fs[i].getName().equalsIgnoreCase(name) && !java.lang.reflect.Modifier.isStatic(fs[i].getModifiers()))
                {
                    fs[i].setAccessible(true);
                    return fs[i];
                }
            }
        }
        return null;
    }
}
