package com.selberix.classes;

import com.selberix.cache.Dataholder;
import com.selberix.objects.CacheException;
import com.selberix.objects.Database;

/**
 * Conversions between the string form in which collections of data types hold their values and
 * the Java types of their elements.
 */
public class DataConverter
{
    /**
     * The Java type name of a data type: a server type (%Library.Integer, %Integer, ...) or a
     * Java type name, which is kept.
     */
    public static String convertClassName(String type, Database db) throws CacheException
    {
        String t = type.startsWith("%Library.") ? type.substring(9) : type.startsWith("%") ? type.substring(1) : type;
        if (t.equals("String") || t.equals("Text") || t.equals("Name") || t.equals("Char"))
            return "java.lang.String";
        if (t.equals("Integer") || t.equals("SmallInt") || t.equals("TinyInt"))
            return "java.lang.Integer";
        if (t.equals("BigInt"))
            return "java.lang.Long";
        if (t.equals("Boolean"))
            return "java.lang.Boolean";
        if (t.equals("Float") || t.equals("Double"))
            return "java.lang.Double";
        if (t.equals("Numeric") || t.equals("Decimal") || t.equals("Currency"))
            return "java.math.BigDecimal";
        if (t.equals("Date"))
            return "java.sql.Date";
        if (t.equals("Time"))
            return "java.sql.Time";
        if (t.equals("TimeStamp"))
            return "java.sql.Timestamp";
        if (t.equals("Binary") || t.equals("Status"))
            return "byte[]";
        if (t.equals("List"))
            return "com.selberix.objects.SList";
        return type;
    }

    /** A value in string form (or a Dataholder) as the Java type named. */
    public static Object string2datatype(Object value, String javaType) throws CacheException
    {
        if (value == null)
            return null;
        Dataholder dh = value instanceof Dataholder ? (Dataholder)value : Dataholder.create(value instanceof String ? value : value.toString());
        return dh.getObject(javaType);
    }

    /** The string form of a value. */
    public static Object datatype2string(Object value) throws CacheException
    {
        if (value == null)
            return null;
        return Dataholder.create(value).getString();
    }

    /** "" (no value) is null; anything else is kept. */
    public static Object string2object(Object value) throws CacheException
    {
        if (value == null || (value instanceof String && ((String)value).length() == 0))
            return null;
        return value;
    }
}
