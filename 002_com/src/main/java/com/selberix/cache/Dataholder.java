/*
 * Wraps one value with a type code so it can cross between Java and the server. Constructors pick
 * the code from the static Java type, or from the runtime class through typeOf, and the getters
 * convert whatever is held to the Java type the caller asks for. The conversion getters other than
 * getCacheObject and getCollection start from getObject, so a raw $List item is decoded before any
 * conversion. Number text is parsed through BigDecimal, and binary-like values convert to and from
 * strings one byte per ISO-8859-1 character.
 */
package com.selberix.cache;

import com.selberix.classes.ObjectHandle;
import com.selberix.jdbc.ConnectionInfo;
import com.selberix.jdbc.SysListProxy;
import com.selberix.objects.CacheException;
import com.selberix.objects.CacheNullValueException;
import com.selberix.objects.Oid;
import com.selberix.objects.SList;
import com.selberix.objects.StatusCode;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.sql.SQLException;
import java.util.Collection;
import java.util.Map;

/**
 * A typed value passed to or returned by the server: an argument or result of a method, or the
 * value of a property. The getters convert the value to the Java type asked for.
 */
public class Dataholder
{
    /** No value. */
    public static final int UNDEFINED = 0;
    public static final int STRING = 8;
    public static final int INTEGER = 9;
    public static final int BOOLEAN = 10;
    public static final int DOUBLE = 11;
    public static final int LONG = 12;
    public static final int DECIMAL = 13;
    public static final int DATE = 14;
    public static final int TIME = 15;
    public static final int TIMESTAMP = 16;
    public static final int BINARY = 17;
    public static final int OID = 18;
    public static final int STATUS = 19;
    /** A $List (a list handle or an SList). */
    public static final int SYSLIST = 384;
    /** An object given by its oref (an int). */
    public static final int OREF = 512;
    /** An object (a CacheObject). */
    public static final int OBJECT = 1026;
    /** A java.util.Collection or Map value of a collection property. */
    public static final int COLLECTION = 2048;
    /** One raw $List item (a list of one item), decoded when read. */
    public static final int LIST_ITEM = 4096;

    /**
     * The code is kept apart from the value because the runtime class alone is not enough: a list
     * handle is recognised only through SYSLIST or LIST_ITEM, and an Integer under OREF means an
     * object reference.
     */
    private int mType;
    private Object mValue;

    /**
     * The code is taken as given, with no check that the value matches it; the getters test the
     * value's runtime class first and consult mType only for list handles and list items.
     */
    public Dataholder(int type, Object value)
    {
        mType = type;
        mValue = value;
    }

    public Dataholder(int type, int value)
    {
        // Boxes the int, so new Dataholder(OREF, 42) holds Integer 42 typed as an object
        // reference.
        this(type, Integer.valueOf(value));
    }

    public Dataholder(Object value)
    {
        // An ObjectHandle is replaced by its proxy, so the getters see a CacheObject; null gives
        // UNDEFINED with no value.
        this(typeOf(value), value instanceof ObjectHandle ? ((ObjectHandle)value).getProxy() : value);
    }

    public Dataholder(String value)
    {
        this(STRING, value);
    }

    public Dataholder(Integer value)
    {
        this(INTEGER, value);
    }

    public Dataholder(int value)
    {
        this(INTEGER, Integer.valueOf(value));
    }

    public Dataholder(Long value)
    {
        this(LONG, value);
    }

    public Dataholder(Boolean value)
    {
        this(BOOLEAN, value);
    }

    public Dataholder(boolean value)
    {
        this(BOOLEAN, Boolean.valueOf(value));
    }

    public Dataholder(Double value)
    {
        this(DOUBLE, value);
    }

    public Dataholder(double value)
    {
        this(DOUBLE, new Double(value));
    }

    public Dataholder(BigDecimal value)
    {
        this(DECIMAL, value);
    }

    public Dataholder(java.sql.Date value)
    {
        this(DATE, value);
    }

    public Dataholder(java.sql.Time value)
    {
        this(TIME, value);
    }

    public Dataholder(java.sql.Timestamp value)
    {
        this(TIMESTAMP, value);
    }

    public Dataholder(byte[] value)
    {
        this(BINARY, value);
    }

    public Dataholder(Oid value)
    {
        this(OID, value);
    }

    public Dataholder(SList value)
    {
        this(SYSLIST, value);
    }

    public Dataholder(CacheObject value)
    {
        this(OBJECT, value);
    }

    /** The server object of the handle, or no object. */
    public Dataholder(ObjectHandle value)
    {
        // A null handle gives an OBJECT holder with a null value, where the Object constructor
        // would give UNDEFINED.
        this(OBJECT, value == null ? null : value.getProxy());
    }

    /** A holder of the value's own type (used for the values of by-reference holders). */
    public static Dataholder create(Object value)
    {
        // Same as new Dataholder(Object), so a class typeOf does not know, such as a
        // StringBuilder, comes back typed UNDEFINED yet keeps its value.
        return new Dataholder(value);
    }

    private static int typeOf(Object v)
    {
        // The first match wins, and narrower Java types are widened: Character counts as STRING,
        // Short and Byte as INTEGER, Float as DOUBLE; any class not listed, including a plain
        // java.util.Date, yields UNDEFINED.
        if (v == null) return UNDEFINED;
        if (v instanceof String || v instanceof Character) return STRING;
        if (v instanceof Integer || v instanceof Short || v instanceof Byte) return INTEGER;
        if (v instanceof Long) return LONG;
        if (v instanceof Boolean) return BOOLEAN;
        if (v instanceof Double || v instanceof Float) return DOUBLE;
        if (v instanceof BigDecimal) return DECIMAL;
        if (v instanceof java.sql.Date) return DATE;
        if (v instanceof java.sql.Time) return TIME;
        if (v instanceof java.sql.Timestamp) return TIMESTAMP;
        if (v instanceof byte[]) return BINARY;
        if (v instanceof Oid) return OID;
        if (v instanceof StatusCode) return STATUS;
        if (v instanceof SList) return SYSLIST;
        if (v instanceof CacheObject || v instanceof ObjectHandle) return OBJECT;
        if (v instanceof Collection || v instanceof Map) return COLLECTION;
        return UNDEFINED;
    }

    /** The JDBC call of a stored procedure with n parameters. */
    public static String makeQueryStatement(String spName, int n)
    {
        StringBuffer sb = new StringBuffer("{call ").append(spName).append('(');
        // With name P and n = 3 this builds {call P(?,?,?)}; an n of zero or less gives {call
        // P()}.
        for (int i = 0; i < n; i++)
            sb.append(i == 0 ? "?" : ",?");
        return sb.append(")}").toString();
    }

    /** True for the types that travel as bytes. */
    public static boolean isBinaryType(int type)
    {
        return type == BINARY || type == OID || type == STATUS || type == SYSLIST;
    }

    public int getType()
    {
        return mType;
    }

    /** The value as held; a list item is decoded first. */
    public Object getObject() throws CacheException
    {
        // A LIST_ITEM holds a one-item $List; item 0 is decoded on every call, and a driver
        // SQLException is rethrown as a CacheException.
        if (mType == LIST_ITEM && mValue != null)
        {
            try
            {
                return SysListProxy.getObject(mValue, 0);
            }
            catch (SQLException x)
            {
                throw new CacheException(x, "Failed to read a $List item");
            }
        }
        return mValue;
    }

    /** The value converted to the Java type of that name (a class name or a primitive type name). */
    public Object getObject(String javaTypeName) throws CacheException
    {
        // Names must match exactly: a null name becomes empty and, like any other unlisted name,
        // returns the held value unconverted. Primitive names return the boxed wrapper, which can
        // still be null, and [B is the JVM's own name for byte[].
        String t = javaTypeName == null ? "" : javaTypeName;
        if (t.equals("java.lang.String")) return getString();
        if (t.equals("int") || t.equals("java.lang.Integer")) return getInteger();
        if (t.equals("boolean") || t.equals("java.lang.Boolean")) return getBoolean();
        if (t.equals("double") || t.equals("java.lang.Double")) return getDouble();
        if (t.equals("long") || t.equals("java.lang.Long")) return getLong();
        if (t.equals("java.math.BigDecimal")) return getBigDecimal();
        if (t.equals("java.sql.Date")) return getDate();
        if (t.equals("java.sql.Time")) return getTime();
        if (t.equals("java.sql.Timestamp")) return getTimestamp();
        if (t.equals("byte[]") || t.equals("[B")) return getBinary();
        if (t.equals("com.selberix.objects.Oid")) return getOid();
        if (t.equals("com.selberix.objects.SList")) return getSList();
        if (t.equals("com.selberix.objects.StatusCode")) return getStatusCode();
        return getObject();
    }

    public String getString() throws CacheException
    {
        Object v = getObject();
        // Booleans become 1 or 0 rather than true or false, and a CacheObject becomes its oref in
        // decimal. Bytes, oids, lists and statuses become one character per byte through
        // ISO-8859-1, so getBinary can turn the text back into the same bytes; other values use
        // toString, so Double 2.5 gives 2.5.
        if (v == null || v instanceof String)
            return (String)v;
        if (v instanceof Boolean)
            return ((Boolean)v).booleanValue() ? "1" : "0";
        if (v instanceof CacheObject || v instanceof byte[] || v instanceof Oid || v instanceof SList
            || v instanceof StatusCode || mType == SYSLIST)
        {
            if (v instanceof CacheObject)
                return String.valueOf(((CacheObject)v).getOref());
            return new String(getBinary(), StandardCharsets.ISO_8859_1);
        }
        return v.toString();
    }

    public Integer getInteger() throws CacheException
    {
        // Numbers are narrowed with intValue, so Double 3.9 gives 3. Strings go through number:
        // 42.7 gives 42, blank gives null, and text that is no number ends in an unchecked
        // NumberFormatException rather than a CacheException.
        Object v = getObject();
        if (v == null || v instanceof Integer)
            return (Integer)v;
        if (v instanceof Number)
            return Integer.valueOf(((Number)v).intValue());
        if (v instanceof Boolean)
            return Integer.valueOf(((Boolean)v).booleanValue() ? 1 : 0);
        if (v instanceof CacheObject)
            return Integer.valueOf(((CacheObject)v).getOref());
        BigDecimal d = number(v);
        return d == null ? null : Integer.valueOf(d.intValue());
    }

    /** @throws CacheNullValueException when there is no value */
    public int getIntValue() throws CacheException
    {
        // Where getInteger returns null for no value, the primitive getters throw instead, so a
        // missing value never silently becomes 0.
        Integer i = getInteger();
        if (i == null)
            throw new CacheNullValueException("Null value where an int is expected");
        return i.intValue();
    }

    /**
     * Private; reached through getObject with a long type name and through getLongValue, with the
     * Number and string rules of getInteger.
     */
    private Long getLong() throws CacheException
    {
        Object v = getObject();
        if (v == null || v instanceof Long)
            return (Long)v;
        if (v instanceof Number)
            return Long.valueOf(((Number)v).longValue());
        BigDecimal d = number(v);
        return d == null ? null : Long.valueOf(d.longValue());
    }

    /** @throws CacheNullValueException when there is no value */
    public long getLongValue() throws CacheException
    {
        Long l = getLong();
        if (l == null)
            throw new CacheNullValueException("Null value where a long is expected");
        return l.longValue();
    }

    public Double getDouble() throws CacheException
    {
        Object v = getObject();
        if (v == null || v instanceof Double)
            return (Double)v;
        // Any Number widens through doubleValue, so a BigDecimal with more digits than a double
        // holds is rounded.
        if (v instanceof Number)
            return new Double(((Number)v).doubleValue());
        BigDecimal d = number(v);
        return d == null ? null : new Double(d.doubleValue());
    }

    public BigDecimal getBigDecimal() throws CacheException
    {
        Object v = getObject();
        if (v == null || v instanceof BigDecimal)
            return (BigDecimal)v;
        // Double and Float go through toString, so 0.1 stays 0.1 instead of the long binary
        // expansion new BigDecimal(double) gives; other values are parsed from their text.
        if (v instanceof Double || v instanceof Float)
            return new BigDecimal(v.toString());
        return number(v);
    }

    /** "1"/"true" and "0"/"false" (any case), a number (non-zero is true); "" is no value. */
    public Boolean getBoolean() throws CacheException
    {
        Object v = getObject();
        if (v == null || v instanceof Boolean)
            return (Boolean)v;
        // Numbers are tested against zero, so 0.0 is false and -2 is true. Strings are trimmed, so
        // " TRUE " is true, and any other text is parsed as a number, so "0.00" is false.
        if (v instanceof Number)
            return Boolean.valueOf(((Number)v).doubleValue() != 0);
        String s = v.toString().trim();
        if (s.equalsIgnoreCase("true"))
            return Boolean.TRUE;
        if (s.equalsIgnoreCase("false"))
            return Boolean.FALSE;
        BigDecimal d = number(v);
        return d == null ? null : Boolean.valueOf(d.signum() != 0);
    }

    /** @throws CacheNullValueException when there is no value */
    public boolean getBooleanValue() throws CacheException
    {
        Boolean b = getBoolean();
        if (b == null)
            throw new CacheNullValueException("Null value where a boolean is expected");
        return b.booleanValue();
    }

    /** A date as yyyy-mm-dd. */
    public java.sql.Date getDate() throws CacheException
    {
        Object v = getObject();
        if (v == null || v instanceof java.sql.Date)
            return (java.sql.Date)v;
        // java.util.Date values, Timestamp among them, keep their milliseconds. Text longer than
        // ten characters is cut to its first ten, the date part of timestamp text, before
        // Date.valueOf; blank text is no value and malformed text becomes a CacheException.
        if (v instanceof java.util.Date)
            return new java.sql.Date(((java.util.Date)v).getTime());
        String s = v.toString().trim();
        try
        {
            return s.length() == 0 ? null : java.sql.Date.valueOf(s.length() > 10 ? s.substring(0, 10) : s);
        }
        catch (IllegalArgumentException x)
        {
            throw new CacheException(x, "Not a date: " + s);
        }
    }

    /** A time as hh:mm:ss. */
    public java.sql.Time getTime() throws CacheException
    {
        Object v = getObject();
        if (v == null || v instanceof java.sql.Time)
            return (java.sql.Time)v;
        // The text is not shortened as in getDate, so a full timestamp text is rejected by
        // Time.valueOf with a CacheException.
        if (v instanceof java.util.Date)
            return new java.sql.Time(((java.util.Date)v).getTime());
        String s = v.toString().trim();
        try
        {
            return s.length() == 0 ? null : java.sql.Time.valueOf(s);
        }
        catch (IllegalArgumentException x)
        {
            throw new CacheException(x, "Not a time: " + s);
        }
    }

    /** A timestamp as yyyy-mm-dd hh:mm:ss[.f...]. */
    public java.sql.Timestamp getTimestamp() throws CacheException
    {
        Object v = getObject();
        if (v == null || v instanceof java.sql.Timestamp)
            return (java.sql.Timestamp)v;
        // Same path as getDate, except that the whole trimmed text is parsed.
        if (v instanceof java.util.Date)
            return new java.sql.Timestamp(((java.util.Date)v).getTime());
        String s = v.toString().trim();
        try
        {
            return s.length() == 0 ? null : java.sql.Timestamp.valueOf(s);
        }
        catch (IllegalArgumentException x)
        {
            throw new CacheException(x, "Not a timestamp: " + s);
        }
    }

    /** The bytes of a binary value, an oid, a list or a status; a string as 8-bit characters. */
    public byte[] getBinary() throws CacheException
    {
        Object v = getObject();
        // The known binary classes give their own bytes. A SYSLIST holder, or a decoded list item
        // that is neither a String nor a Number, is serialised by SysListProxy. Anything else
        // becomes getString's text one byte per char, and a char above 255 becomes ?.
        if (v == null || v instanceof byte[])
            return (byte[])v;
        if (v instanceof Oid)
            return ((Oid)v).getData();
        if (v instanceof SList)
            return ((SList)v).getData();
        if (v instanceof StatusCode)
            return ((StatusCode)v).getBytes();
        if (mType == SYSLIST || mType == LIST_ITEM && !(v instanceof String) && !(v instanceof Number))
            return SysListProxy.getBinaryData(v);
        return getString().getBytes(StandardCharsets.ISO_8859_1);
    }

    public byte[] getBytes() throws CacheException
    {
        return getBinary();
    }

    public Oid getOid() throws CacheException
    {
        Object v = getObject();
        if (v == null || v instanceof Oid)
            return (Oid)v;
        // An empty byte array, as from the string "", gives null rather than an empty Oid.
        byte[] b = getBinary();
        return b.length == 0 ? null : new Oid(b);
    }

    /** The value as a list handle of SysListProxy. */
    public Object getSysList() throws CacheException
    {
        // An SList yields its internal handle, and a SYSLIST value or decoded non-string list item
        // is already a handle. Anything else is parsed from its bytes into a new handle with a
        // fresh ConnectionInfo.
        Object v = getObject();
        if (v == null)
            return null;
        if (v instanceof SList)
            return ((SList)v).getInternalRepresentation();
        if (mType == SYSLIST || mType == LIST_ITEM && !(v instanceof String))
            return v;
        return SysListProxy.createSysList(getBinary(), new ConnectionInfo());
    }

    public SList getSList() throws CacheException
    {
        Object v = getObject();
        if (v == null || v instanceof SList)
            return (SList)v;
        // Wraps the handle from getSysList, so a byte array holder becomes an SList parsed from
        // those bytes.
        return new SList(getSysList());
    }

    public StatusCode getStatusCode() throws CacheException
    {
        Object v = getObject();
        if (v == null || v instanceof StatusCode)
            return (StatusCode)v;
        // Any value that is not already a StatusCode is rebuilt from its bytes.
        return new StatusCode(getBinary());
    }

    public CacheObject getCacheObject() throws CacheException
    {
        // Reads mValue directly rather than through getObject. A LIST_ITEM holder is therefore not
        // decoded and, like any non-object value such as an Integer oref, ends in a
        // CacheException.
        Object v = mValue;
        if (v == null || v instanceof CacheObject)
            return (CacheObject)v;
        if (v instanceof ObjectHandle)
            return ((ObjectHandle)v).getProxy();
        throw new CacheException("Not an object value: " + v);
    }

    /** The Collection or Map of a collection value. */
    public Object getCollection()
    {
        // Returned as held with no type check, so a holder of any other kind returns its plain
        // value.
        return mValue;
    }

    /** Appends the value to the list as the item of its type. */
    public void stuff(Object sysList) throws CacheException
    {
        try
        {
            // A list item is concatenated as it is, since it is already a one-item list. An object
            // goes in as its oref integer, an SList or SYSLIST handle is nested as a sublist, and
            // an Oid or StatusCode goes in as its bytes. Everything else, null included, goes
            // through setObject.
            Object v = mValue;
            if (mType == LIST_ITEM && v != null)
                SysListProxy.concatenate(sysList, v);
            else if (v instanceof CacheObject)
                SysListProxy.setInteger(sysList, ((CacheObject)v).getOref());
            else if (v instanceof SList)
                SysListProxy.setSysList(sysList, ((SList)v).getInternalRepresentation());
            else if (mType == SYSLIST && v != null)
                SysListProxy.setSysList(sysList, v);
            else if (v instanceof Oid || v instanceof StatusCode)
                SysListProxy.setObject(sysList, getBinary());
            else
                SysListProxy.setObject(sysList, v);
        }
        catch (SQLException x)
        {
            throw new CacheException(x, "Failed to add " + mValue + " to a $List");
        }
    }

    /** @throws NumberFormatException when v is no number */
    private static BigDecimal number(Object v)
    {
        // Shared by the numeric getters: trimmed blank text means no value, so " " gives null,
        // while "1e3" parses as 1000.
        String s = v.toString().trim();
        if (s.length() == 0)
            return null;
        return new BigDecimal(s);
    }

    public String toString()
    {
        // A missing value prints as null, and a byte array prints as its array identity rather
        // than its content.
        return String.valueOf(mValue);
    }
}
