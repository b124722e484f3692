/*
 * Stand-in of the object database server's JDBC driver (package com.selberix.jdbc), which can't
 * be had: the $List encoding that the client and the stand-in server exchange. Every byte[] of
 * that protocol (oids, status codes, serial states, replies) is one list in this format.
 *
 * A list is a sequence of items; an item is
 *   type (1 byte), length of the data (1 byte, or 0xFF and 4 bytes big-endian), data.
 * Types: 0 undefined (no data), 1 8-bit string, 2 Unicode string (UTF-16BE), 3 integer (two's
 * complement big-endian, as few bytes as it takes, none for 0), 4 IEEE double (8 bytes),
 * 5 nested list, 6 decimal number as ASCII text.
 * A list handle (an Object to the callers) holds the bytes, a read/write position and the
 * ConnectionInfo. getX(list) reads the item at the position and moves past it; getX(list, i) reads
 * item i (0-based) and leaves the position after it; setX writes an item at the position and
 * moves past it. Reading on past the last item gives undefined items; asking for an item index
 * past the last throws an SQLException with state S1002.
 */
package com.selberix.jdbc;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.Arrays;

public class SysListProxy
{
	static final int UNDEFINED = 0, STRING8 = 1, USTRING = 2, INTEGER = 3, DOUBLE = 4, LIST = 5, DECIMAL = 6;

	static final class Handle
	{
		byte[] mBuf;
		int mLen;
		int mPos;
		ConnectionInfo mInfo;

		Handle(byte[] buf, int len, ConnectionInfo info)
		{
			mBuf = buf;
			mLen = len;
			mInfo = info == null ? new ConnectionInfo() : info;
		}

		public boolean equals(Object o)
		{
			if (!(o instanceof Handle))
				return false;
			Handle h = (Handle)o;
			return mLen == h.mLen && Arrays.equals(bytes(this), bytes(h));
		}

		public int hashCode()
		{
			return Arrays.hashCode(bytes(this));
		}

		/** The items, comma separated in brackets: strings quoted, undefined items empty. */
		public String toString()
		{
			StringBuffer sb = new StringBuffer("[");
			int p = 0;
			try
			{
				while (p < mLen)
				{
					if (p > 0)
						sb.append(',');
					int[] hd = header(this, p);
					Object o = decode(this, hd);
					if (o instanceof String)
						sb.append('"').append(o).append('"');
					else if (o != null)
						sb.append(o);
					p = hd[1] + hd[2];
				}
			}
			catch (SQLException x)
			{
				sb.append("<corrupted>");
			}
			return sb.append(']').toString();
		}
	}

	private static Handle handle(Object list)
	{
		return (Handle)list;
	}

	private static byte[] bytes(Handle h)
	{
		byte[] b = new byte[h.mLen];
		System.arraycopy(h.mBuf, 0, b, 0, h.mLen);
		return b;
	}

	// ---- creating

	public static Object createSysList()
	{
		return createSysList((ConnectionInfo)null);
	}

	public static Object createSysList(ConnectionInfo info)
	{
		return new Handle(new byte[16], 0, info);
	}

	public static Object createSysList(byte[] data, ConnectionInfo info)
	{
		return createSysList(data, true, info);
	}

	/** With copy false the list works on the given array until it has to grow. */
	public static Object createSysList(byte[] data, boolean copy, ConnectionInfo info)
	{
		return new Handle(copy ? data.clone() : data, data.length, info);
	}

	public static Object createSysList(byte[] data, int len, int offset, ConnectionInfo info)
	{
		byte[] b = new byte[len];
		System.arraycopy(data, offset, b, 0, len);
		return new Handle(b, len, info);
	}

	public static Object cloneList(Object list)
	{
		Handle h = new Handle(bytes(handle(list)), handle(list).mLen, handle(list).mInfo);
		h.mPos = handle(list).mPos;
		return h;
	}

	public static void setConnectionInfo(Object list, ConnectionInfo info)
	{
		handle(list).mInfo = info;
	}

	public static ConnectionInfo getConnectionInfo(Object list)
	{
		return handle(list).mInfo;
	}

	// ---- whole list

	public static byte[] getBinaryData(Object list)
	{
		return bytes(handle(list));
	}

	public static byte[] toByteArray(Object list)
	{
		return bytes(handle(list));
	}

	public static int getBinaryLength(Object list)
	{
		return handle(list).mLen;
	}

	public static void clearList(Object list)
	{
		handle(list).mLen = 0;
		handle(list).mPos = 0;
	}

	public static void rewind(Object list) throws SQLException
	{
		handle(list).mPos = 0;
	}

	public static void skipAll(Object list) throws SQLException
	{
		handle(list).mPos = handle(list).mLen;
	}

	public static boolean atEnd(Object list)
	{
		return handle(list).mPos >= handle(list).mLen;
	}

	/** True for no list, a list read to its end, or an undefined item at the position. */
	public static boolean isUndefined(Object list)
	{
		if (list == null || atEnd(list))
			return true;
		return handle(list).mBuf[handle(list).mPos] == UNDEFINED;
	}

	/** Moves past n items. */
	public static void skip(Object list, int n) throws SQLException
	{
		for (int i = 0; i < n; i++)
			next(handle(list));
	}

	public static int countItems(Object list) throws SQLException
	{
		Handle h = handle(list);
		int n = 0;
		for (int p = 0; p < h.mLen; n++)
		{
			int[] hd = header(h, p);
			p = hd[1] + hd[2];
		}
		return n;
	}

	/** Appends the items of src after the last item of list. */
	public static void concatenate(Object list, Object src) throws SQLException
	{
		Handle h = handle(list);
		h.mPos = h.mLen;
		write(h, bytes(handle(src)));
	}

	// ---- reading

	public static Object getObject(Object list) throws SQLException
	{
		return decode(handle(list), next(handle(list)));
	}

	public static Object getObject(Object list, int index) throws SQLException
	{
		return decode(handle(list), seek(handle(list), index));
	}

	public static String getString(Object list) throws SQLException
	{
		return string(handle(list), next(handle(list)));
	}

	public static String getString(Object list, int index) throws SQLException
	{
		return string(handle(list), seek(handle(list), index));
	}

	/** An undefined item reads as 0. */
	public static int getInteger(Object list) throws SQLException
	{
		Object o = decode(handle(list), next(handle(list)));
		if (o == null)
			return 0;
		if (o instanceof Number)
			return ((Number)o).intValue();
		try
		{
			return Integer.parseInt(o.toString().trim());
		}
		catch (NumberFormatException x)
		{
			throw new SQLException("Not an integer: " + o);
		}
	}

	/** An undefined item reads as null. */
	public static Integer getIntegerWrapper(Object list) throws SQLException
	{
		return integer(handle(list), next(handle(list)));
	}

	public static Integer getIntegerWrapper(Object list, int index) throws SQLException
	{
		return integer(handle(list), seek(handle(list), index));
	}

	/** An integer item other than 0 is true; an undefined item is false. */
	public static boolean getBoolean(Object list) throws SQLException
	{
		Integer i = getIntegerWrapper(list);
		return i != null && i.intValue() != 0;
	}

	public static double getDouble(Object list) throws SQLException
	{
		Object o = decode(handle(list), next(handle(list)));
		if (o == null)
			return 0;
		if (o instanceof Number)
			return ((Number)o).doubleValue();
		try
		{
			return Double.parseDouble(o.toString().trim());
		}
		catch (NumberFormatException x)
		{
			throw new SQLException("Not a number: " + o);
		}
	}

	/** The item as text: a nested list as its items in brackets, an undefined item as "". */
	public static String getDisplayString(Object list) throws SQLException
	{
		Object o = decode(handle(list), next(handle(list)));
		return o == null ? "" : o.toString();
	}

	/** Reads a nested list item (or a string holding list bytes) as a list. */
	public static Object getSysList(Object list) throws SQLException
	{
		Handle h = handle(list);
		int[] hd = next(h);
		return new Handle(Arrays.copyOfRange(h.mBuf, hd[1], hd[1] + hd[2]), hd[2], h.mInfo);
	}

	/** Item index alone, as a list of one item. */
	public static Object getWrappedItem(Object list, int index) throws SQLException
	{
		Handle h = handle(list);
		int start = index == 0 ? 0 : seek(h, index - 1)[1] + seek(h, index - 1)[2];
		int[] hd = seek(h, index);
		int end = hd[1] + hd[2];
		return new Handle(Arrays.copyOfRange(h.mBuf, start, end), end - start, h.mInfo);
	}

	/** The item at the position alone, as a list of one item; moves past it. */
	public static Object getWrappedItem(Object list) throws SQLException
	{
		Handle h = handle(list);
		int start = h.mPos;
		next(h);
		return new Handle(Arrays.copyOfRange(h.mBuf, start, h.mPos), h.mPos - start, h.mInfo);
	}

	/** count items from the position on, as a new list; moves past them. */
	public static Object getSubList(Object list, int count) throws SQLException
	{
		Handle h = handle(list);
		int start = h.mPos;
		for (int i = 0; i < count; i++)
		{
			if (h.mPos >= h.mLen)
				throw new SQLException("No more items in the $List", "S1002");
			next(h);
		}
		return new Handle(Arrays.copyOfRange(h.mBuf, start, h.mPos), h.mPos - start, h.mInfo);
	}

	/** count items from item start on, as a new list. */
	public static Object getSubList(Object list, int count, int start) throws SQLException
	{
		Handle h = handle(list);
		if (count == 0)
			return createSysList(h.mInfo);
		int from = start == 0 ? 0 : seek(h, start - 1)[1] + seek(h, start - 1)[2];
		int[] last = seek(h, start + count - 1);
		int end = last[1] + last[2];
		return new Handle(Arrays.copyOfRange(h.mBuf, from, end), end - from, h.mInfo);
	}

	// ---- writing

	public static void setString(Object list, String s) throws SQLException
	{
		Handle h = handle(list);
		if (s == null)
		{
			item(h, UNDEFINED, new byte[0]);
			return;
		}
		boolean wide = false;
		for (int i = 0; i < s.length() && !wide; i++)
			wide = s.charAt(i) > 255;
		if (wide && h.mInfo.mIsUnicode)
			item(h, USTRING, s.getBytes(java.nio.charset.StandardCharsets.UTF_16BE));
		else
			item(h, STRING8, encode(h, s));
	}

	public static void setAsciiString(Object list, String s) throws SQLException
	{
		if (s == null)
			item(handle(list), UNDEFINED, new byte[0]);
		else
			item(handle(list), STRING8, s.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1));
	}

	public static void setInteger(Object list, int i) throws SQLException
	{
		setLong(list, i);
	}

	public static void setIntegerWrapper(Object list, Integer i) throws SQLException
	{
		if (i == null)
			setUndefined(list);
		else
			setLong(list, i.intValue());
	}

	public static void setBooleanWrapper(Object list, Boolean b) throws SQLException
	{
		if (b == null)
			setUndefined(list);
		else
			setBoolean(list, b.booleanValue());
	}

	public static void setUndefined(Object list) throws SQLException
	{
		item(handle(list), UNDEFINED, new byte[0]);
	}

	public static void setLong(Object list, long v) throws SQLException
	{
		int n = v == 0 ? 0 : 1;
		while (n > 0 && n < 8 && (v << (64 - 8 * n) >> (64 - 8 * n)) != v)
			n++;
		byte[] b = new byte[n];
		for (int i = n - 1; i >= 0; i--, v >>= 8)
			b[i] = (byte)v;
		item(handle(list), INTEGER, b);
	}

	public static void setBoolean(Object list, boolean b) throws SQLException
	{
		setLong(list, b ? 1 : 0);
	}

	public static void setDouble(Object list, double d) throws SQLException
	{
		Handle h = handle(list);
		if (h.mInfo.mUseIEEEDouble)
		{
			long bits = Double.doubleToLongBits(d);
			byte[] b = new byte[8];
			for (int i = 7; i >= 0; i--, bits >>= 8)
				b[i] = (byte)bits;
			item(h, DOUBLE, b);
		}
		else
			item(h, DECIMAL, Double.toString(d).getBytes(java.nio.charset.StandardCharsets.ISO_8859_1));
	}

	public static void setSysList(Object list, Object sub) throws SQLException
	{
		item(handle(list), LIST, bytes(handle(sub)));
	}

	/** Writes o as the item type its Java type maps to; byte[] travels as an 8-bit string. */
	public static void setObject(Object list, Object o) throws SQLException
	{
		Handle h = handle(list);
		if (o == null)
			item(h, UNDEFINED, new byte[0]);
		else if (o instanceof String || o instanceof Character || o instanceof BigDecimal
			|| o instanceof java.util.Date)
			setString(list, o.toString());
		else if (o instanceof Boolean)
			setBoolean(list, ((Boolean)o).booleanValue());
		else if (o instanceof Float || o instanceof Double)
			setDouble(list, ((Number)o).doubleValue());
		else if (o instanceof Number)
			setLong(list, ((Number)o).longValue());
		else if (o instanceof byte[])
			item(h, STRING8, (byte[])o);
		else if (o instanceof Handle)
			setSysList(list, o);
		else
			throw new SQLException("No $List item type for " + o.getClass().getName());
	}

	// ---- collections: each element as one item; a map as key and value items

	public static Object wrapCollectionOfDatatypes(java.util.Collection c, ConnectionInfo info) throws SQLException
	{
		Object list = createSysList(info);
		for (java.util.Iterator it = c.iterator(); it.hasNext(); )
			setObject(list, it.next());
		return list;
	}

	public static Object wrapListOfDatatypes(java.util.List l, ConnectionInfo info) throws SQLException
	{
		return wrapCollectionOfDatatypes(l, info);
	}

	/** The elements are ids. */
	public static Object wrapListOfReferences(java.util.List l, ConnectionInfo info) throws SQLException
	{
		return wrapCollectionOfDatatypes(l, info);
	}

	/** array is a Java array of any element type. */
	public static Object wrapArrayOfDatatypes(Object array, ConnectionInfo info) throws SQLException
	{
		Object list = createSysList(info);
		for (int i = 0; i < java.lang.reflect.Array.getLength(array); i++)
			setObject(list, java.lang.reflect.Array.get(array, i));
		return list;
	}

	public static Object wrapMapOfDatatypes(java.util.Map m, ConnectionInfo info) throws SQLException
	{
		Object list = createSysList(info);
		for (java.util.Iterator it = m.entrySet().iterator(); it.hasNext(); )
		{
			java.util.Map.Entry e = (java.util.Map.Entry)it.next();
			setObject(list, e.getKey());
			setObject(list, e.getValue());
		}
		return list;
	}

	/** The values are ids. */
	public static Object wrapMapOfReferences(java.util.Map m, ConnectionInfo info) throws SQLException
	{
		return wrapMapOfDatatypes(m, info);
	}

	// ---- the format

	private static Integer integer(Handle h, int[] hd) throws SQLException
	{
		Object o = decode(h, hd);
		if (o == null)
			return null;
		if (o instanceof Number)
			return Integer.valueOf(((Number)o).intValue());
		try
		{
			String t = o.toString().trim();
			return t.length() == 0 ? null : Integer.valueOf(t);
		}
		catch (NumberFormatException x)
		{
			throw new SQLException("Not an integer: " + o);
		}
	}

	private static void item(Handle h, int type, byte[] data)
	{
		int hl = data.length < 0xFF ? 2 : 6;
		byte[] it = new byte[hl + data.length];
		it[0] = (byte)type;
		if (hl == 2)
			it[1] = (byte)data.length;
		else
		{
			it[1] = (byte)0xFF;
			for (int i = 0; i < 4; i++)
				it[2 + i] = (byte)(data.length >>> (24 - 8 * i));
		}
		System.arraycopy(data, 0, it, hl, data.length);
		write(h, it);
	}

	/** Inserts b at the position and moves past it. */
	private static void write(Handle h, byte[] b)
	{
		if (h.mLen + b.length > h.mBuf.length)
			h.mBuf = Arrays.copyOf(h.mBuf, Math.max(2 * h.mBuf.length, h.mLen + b.length) + 16);
		System.arraycopy(h.mBuf, h.mPos, h.mBuf, h.mPos + b.length, h.mLen - h.mPos);
		System.arraycopy(b, 0, h.mBuf, h.mPos, b.length);
		h.mLen += b.length;
		h.mPos += b.length;
	}

	/** {type, start of data, length of data} of the item at byte offset p. */
	static int[] header(Handle h, int p) throws SQLException
	{
		if (p >= h.mLen)
			throw new SQLException("No more items in the $List", "S1002");
		if (p + 2 > h.mLen)
			throw new SQLException("$List is corrupted at " + p);
		int type = h.mBuf[p] & 0xFF;
		int len = h.mBuf[p + 1] & 0xFF;
		int start = p + 2;
		if (len == 0xFF)
		{
			if (p + 6 > h.mLen)
				throw new SQLException("$List is corrupted at " + p);
			len = 0;
			for (int i = 0; i < 4; i++)
				len = (len << 8) | (h.mBuf[p + 2 + i] & 0xFF);
			start = p + 6;
		}
		if (type > DECIMAL || len < 0 || start + len > h.mLen)
			throw new SQLException("$List is corrupted at " + p);
		return new int[] { type, start, len };
	}

	private static int[] next(Handle h) throws SQLException
	{
		if (h.mPos >= h.mLen)
			return new int[] { UNDEFINED, h.mLen, 0 };
		int[] hd = header(h, h.mPos);
		h.mPos = hd[1] + hd[2];
		return hd;
	}

	private static int[] seek(Handle h, int index) throws SQLException
	{
		if (index < 0)
			throw new SQLException("No item at index " + index, "S1002");
		int[] hd = header(h, 0);
		for (int i = 0; i < index; i++)
			hd = header(h, hd[1] + hd[2]);
		h.mPos = hd[1] + hd[2];
		return hd;
	}

	private static byte[] encode(Handle h, String s) throws SQLException
	{
		try
		{
			return h.mInfo.mEncoding == null ? s.getBytes("ISO-8859-1") : s.getBytes(h.mInfo.mEncoding);
		}
		catch (UnsupportedEncodingException x)
		{
			throw new SQLException(x.getMessage());
		}
	}

	private static String string(Handle h, int[] hd) throws SQLException
	{
		if (hd[0] == LIST)
			return new String(h.mBuf, hd[1], hd[2], java.nio.charset.StandardCharsets.ISO_8859_1);
		Object o = decode(h, hd);
		return o == null ? null : o.toString();
	}

	static Object decode(Handle h, int[] hd) throws SQLException
	{
		byte[] b = h.mBuf;
		int s = hd[1], n = hd[2];
		switch (hd[0])
		{
			case UNDEFINED:
				return null;
			case STRING8:
				try
				{
					return h.mInfo.mEncoding == null ? new String(b, s, n, "ISO-8859-1") : new String(b, s, n, h.mInfo.mEncoding);
				}
				catch (UnsupportedEncodingException x)
				{
					throw new SQLException(x.getMessage());
				}
			case USTRING:
				return new String(b, s, n, java.nio.charset.StandardCharsets.UTF_16BE);
			case INTEGER:
				long v = n == 0 ? 0 : b[s];
				for (int i = 1; i < n; i++)
					v = (v << 8) | (b[s + i] & 0xFF);
				if (v == (int)v)
					return Integer.valueOf((int)v);
				return Long.valueOf(v);
			case DOUBLE:
				long bits = 0;
				for (int i = 0; i < 8; i++)
					bits = (bits << 8) | (b[s + i] & 0xFF);
				return Double.valueOf(Double.longBitsToDouble(bits));
			case DECIMAL:
				return Double.valueOf(new String(b, s, n, java.nio.charset.StandardCharsets.ISO_8859_1));
			default:
				return new Handle(Arrays.copyOfRange(b, s, s + n), n, h.mInfo);
		}
	}
}
