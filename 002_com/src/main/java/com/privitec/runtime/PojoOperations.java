package com.privitec.runtime;

import com.selberix.cache.ClassAnalizer;
import com.selberix.objects.CacheException;
import com.selberix.objects.reflect.CacheClass;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Reflection on plain Java objects: their id accessors, enums, and the conversion of a value read
 * from the database to the type of the field or setter that takes it.
 */
public class PojoOperations
{
    private static final Map PRIMITIVES = new HashMap();
    static {
        Class[] p = { boolean.class, byte.class, char.class, short.class, int.class, long.class, float.class, double.class };
        Class[] w = { Boolean.class, Byte.class, Character.class, Short.class, Integer.class, Long.class, Float.class, Double.class };
        for (int i = 0; i < p.length; i++) {
            PRIMITIVES.put(p[i], w[i]);
            PRIMITIVES.put(p[i].getName(), p[i]);
        }
    }

    private PojoOperations() {
    }

    public static void setValueToField(Object o, Object value, Field field) throws Exception {
        field.setAccessible(true);
        field.set(o, tryConvertValue(field.getType(), value, null));
    }

    public static void setPojoIdAsMethod(Object o, Object id, Method setter) throws Exception {
        setter.setAccessible(true);
        setter.invoke(o, new Object[]{tryConvertValue(setter.getParameterTypes()[0], id, null)});
    }

    /** Also true for the class of an enum constant that has a body of its own. */
    public static boolean isEnum(Class c) throws CacheException {
        return c.isEnum() || (c.getSuperclass() != null && c.getSuperclass().isEnum());
    }

    public static String enumGetName(Object e) {
        return ((Enum) e).name();
    }

    public static Integer enumGetOrdinal(Object e) {
        return Integer.valueOf(((Enum) e).ordinal());
    }

    /**
     * value as an instance of target (a primitive type stands for its wrapper): numbers, text,
     * booleans, characters, dates and enums (by name or ordinal) are converted; a Collection or Map
     * is copied into a new valueType (or ArrayList, HashMap) when target is abstract.
     */
    public static Object tryConvertValue(Class target, Object value, Class valueType) throws Exception {
        if (value == null) {
            return null;
        }
        Class t = target.isPrimitive() ? (Class) PRIMITIVES.get(target) : target;
        if (t.isInstance(value)) {
            return value;
        }
        if (value instanceof Collection && Collection.class.isAssignableFrom(t)) {
            Collection c = (Collection) newInstance(t, valueType, ArrayList.class);
            c.addAll((Collection) value);
            return c;
        }
        if (value instanceof Map && Map.class.isAssignableFrom(t)) {
            Map m = (Map) newInstance(t, valueType, HashMap.class);
            m.putAll((Map) value);
            return m;
        }
        if (t.isEnum()) {
            if (value instanceof Number) {
                return t.getEnumConstants()[((Number) value).intValue()];
            }
            return Enum.valueOf(t, value.toString());
        }
        if (value instanceof Boolean && Number.class.isAssignableFrom(t)) {
            value = Integer.valueOf(((Boolean) value).booleanValue() ? 1 : 0);
        }
        if (value instanceof Character && t != String.class) {
            value = Integer.valueOf(((Character) value).charValue());
        }
        String s = value.toString();
        if (t == String.class) {
            return value instanceof byte[] ? new String((byte[]) value, "UTF-8") : s;
        }
        if (t == Boolean.class) {
            return Boolean.valueOf(value instanceof Number ? ((Number) value).intValue() != 0 : s.equals("1") || s.equalsIgnoreCase("true"));
        }
        if (t == Character.class) {
            return Character.valueOf(value instanceof Number ? (char) ((Number) value).intValue() : s.charAt(0));
        }
        if (Number.class.isAssignableFrom(t)) {
            BigDecimal n = value instanceof Number ? new BigDecimal(s) : new BigDecimal(s.trim());
            if (t == Integer.class) return Integer.valueOf(n.intValue());
            if (t == Long.class) return Long.valueOf(n.longValue());
            if (t == Short.class) return Short.valueOf(n.shortValue());
            if (t == Byte.class) return Byte.valueOf(n.byteValue());
            if (t == Double.class) return Double.valueOf(n.doubleValue());
            if (t == Float.class) return Float.valueOf(n.floatValue());
            if (t == BigInteger.class) return n.toBigInteger();
            if (t == BigDecimal.class) return n;
        }
        if (java.util.Date.class.isAssignableFrom(t) && value instanceof java.util.Date) {
            return t.getConstructor(new Class[]{long.class}).newInstance(new Object[]{Long.valueOf(((java.util.Date) value).getTime())});
        }
        throw new CacheException("Can not convert " + value.getClass().getName() + " " + s + " to " + target.getName());
    }

    private static Object newInstance(Class target, Class valueType, Class fallback) throws Exception {
        Class c = valueType != null && target.isAssignableFrom(valueType) ? valueType : target;
        if (c.isInterface() || Modifier.isAbstract(c.getModifiers())) {
            c = fallback;
        }
        return c.newInstance();
    }

    /** Also primitive type names and arrays ("int", "byte[]"). */
    public static Class classForName(String name, ClassLoader loader) throws ClassNotFoundException {
        if (name.endsWith("[]")) {
            return Array.newInstance(classForName(name.substring(0, name.length() - 2), loader), 0).getClass();
        }
        Object p = PRIMITIVES.get(name);
        if (p != null) {
            return (Class) p;
        }
        return Class.forName(name, true, loader);
    }

    /**
     * The field of that name declared by c or a superclass, whatever its access; else one whose
     * name differs only in case (the properties of a class read from an SQL table are named as
     * its columns: NAME for the field name).
     */
    public static Field getPrivateField(Class c, String name) throws NoSuchFieldException {
        for (Class k = c; k != null; k = k.getSuperclass()) {
            try {
                return k.getDeclaredField(name);
            }
            catch (NoSuchFieldException x) {
            }
        }
        for (Class k = c; k != null; k = k.getSuperclass()) {
            Field[] fs = k.getDeclaredFields();
            for (int i = 0; i < fs.length; i++) {
                if (fs[i].getName().equalsIgnoreCase(name) && !Modifier.isStatic(fs[i].getModifiers())) {
                    return fs[i];
                }
            }
        }
        throw new NoSuchFieldException(name);
    }

    /**
     * Where an object of c takes its id, as JalapenoReflectionHelper reads it: the id placeholder
     * (setter, then field), else setId when the class has no property "id", else the field rowId
     * (none when the class has a property rowId). null when there is no such member.
     */
    public static Member lookupPojoIdSetter(Class c, CacheClass cacheClass) throws CacheException {
        String placeholder = cacheClass.getIdPlaceholder();
        if (placeholder != null) {
            String property = placeholder.startsWith("get") ? ClassAnalizer.methodName2PropertyName(placeholder) : placeholder;
            Member m = findSetter(c, ClassAnalizer.propertyName2SetterName(property));
            if (m == null) {
                m = findField(c, property);
            }
            return m;
        }
        if (cacheClass.getField("id") == null) {
            Member m = findSetter(c, "setId");
            if (m != null) {
                return m;
            }
        }
        else if (cacheClass.getField(JalapenoReflectionHelper.DEFAULT_ROW_ID_FIELD) != null) {
            return null;
        }
        return findField(c, JalapenoReflectionHelper.DEFAULT_ROW_ID_FIELD);
    }

    private static Method findSetter(Class c, String name) {
        Method[] ms = c.getMethods();
        for (int i = 0; i < ms.length; i++) {
            if (ms[i].getName().equals(name) && ms[i].getParameterTypes().length == 1) {
                return ms[i];
            }
        }
        return null;
    }

    private static Field findField(Class c, String name) {
        try {
            return getPrivateField(c, name);
        }
        catch (NoSuchFieldException x) {
            return null;
        }
    }
}
