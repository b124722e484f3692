package com.privitec.runtime;

import com.selberix.cache.ClassAnalizer;
import com.selberix.objects.reflect.CacheField;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Reads the value of an SQL column that comes from an embedded (serial) object of a plain Java
 * object: the column "Home_City" is the property City of the object in the property Home. Each
 * step takes the getter of the property, or else its field.
 */
public class EmbeddedObjectAccessor {
    private String[] mPath;

    public EmbeddedObjectAccessor(CacheField field) {
        mPath = field.getSQLColumn().getName().split("_");
    }

    /** null when an object on the way is null. */
    public Object get(Object pojo) throws Exception {
        Object o = pojo;
        for (int i = 0; i < mPath.length && o != null; i++) {
            o = property(o, mPath[i]);
        }
        return o;
    }

    private static Object property(Object o, String name) throws Exception {
        String[] getters = {ClassAnalizer.propertyName2GetterName(name, false), ClassAnalizer.propertyName2GetterName(name, true)};
        for (int i = 0; i < getters.length; i++) {
            try {
                Method m = o.getClass().getMethod(getters[i], new Class[0]);
                return m.invoke(o, new Object[0]);
            }
            catch (NoSuchMethodException x) {
            }
        }
        Field f = PojoOperations.getPrivateField(o.getClass(), name);
        f.setAccessible(true);
        return f.get(o);
    }

    /** The helper of the plain Java objects of the class that a reference property points to. */
    public static JalapenoHelperInterface getHelper(CacheField field) throws Exception {
        return new JalapenoReflectionHelper(field.getType(), Thread.currentThread().getContextClassLoader(), null, false);
    }
}
