/*
 * Serves rows held in memory through the ResultSet interface: a driver fills in the headers and
 * rows, next and go move a cursor over them, and values are looked up by a position key or a
 * lower-case name. The cursor is 0 before the first row and rows.length + 1 after the last, so
 * reads outside the rows give "". The metadata is a proxy that answers from the same headers.
 */
package br.com.prisara.database.impl;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.ResultSetMetaData;
import java.sql.Types;
import java.util.Iterator;
import java.util.Map;

import br.com.prisara.database.ResultSet;

/**
 * Rows held in memory by a driver without JDBC results. The headers map each column position
 * ("1") to its name and each upper-case name to its position; a row maps positions, and
 * lower-case names, to values.
 */
public class ResultSetNoSql implements ResultSet {

	private Map headers = new java.util.HashMap();
	private Map[] rows = new Map[0];
	/**
	 * 1-based index into rows; valid only from 1 to rows.length.
	 */
	private int row;

	public void setHeadersNoSQL(Map headers) {
		this.headers = headers;
	}

	public void setRowsNoSQL(Map[] rows) {
		// Resets the cursor to before the first row.
		this.rows = rows;
		row = 0;
	}

	public int next() {
		if (row < rows.length) {
			row++;
			return row;
		}
		// Parks the cursor after the end, so column reads give "". With 2 rows, next returns 1, 2,
		// then 0.
		row = rows.length + 1;
		return 0;
	}

	/**
	 * Unlike a JDBC result, this can jump backwards; any n outside 1..rows.length parks the cursor
	 * after the end.
	 */
	public int go(int n) {
		if (n < 1 || n > rows.length) {
			row = rows.length + 1;
			return 0;
		}
		row = n;
		return row;
	}

	private Object value(String key) {
		// A null entry in rows reads as an empty row.
		if (row < 1 || row > rows.length || rows[row - 1] == null) {
			return null;
		}
		return rows[row - 1].get(key);
	}

	public String column(int index) {
		Object value = value(String.valueOf(index));
		return (value == null) ? "" : value.toString();
	}

	public String column(String name) {
		Object value = value(name.toLowerCase());
		if (value == null) {
			// Falls back to the header position: "Name" first tries the key "name", then "NAME" in
			// the headers, for example "2". An unknown name ends at position 0, which reads ""
			// unless a row holds the key "0".
			return column(columnIndex(name));
		}
		return value.toString();
	}

	public String column(int index, boolean trim, boolean lob) {
		String value = column(index);
		// lob is ignored because every value is already text.
		return trim ? value.trim() : value;
	}

	public int columnIndex(String name) {
		Object index = headers.get(name.toUpperCase());
		try {
			// A missing header becomes "null" and, like any non-numeric value, yields 0.
			return Integer.parseInt(String.valueOf(index));
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	public String[] columnNames() {
		int count = 0;
		Iterator it = headers.entrySet().iterator();
		while (it.hasNext()) {
			Map.Entry entry = (Map.Entry) it.next();
			// The count is the largest position among the numeric keys and values;
			// {"1":"ID","ID":"1","2":"NAME"} gives 2. Positions without a name come out as "".
			count = Math.max(count, position(entry.getKey()));
			count = Math.max(count, position(entry.getValue()));
		}
		String[] ret = new String[count];
		for (int i = 0; i < count; i++) {
			ret[i] = columnName(i + 1);
		}
		return ret;
	}

	public String columnName(int index) {
		Object name = headers.get(String.valueOf(index));
		if (name != null) {
			return name.toString();
		}
		Iterator it = headers.entrySet().iterator();
		while (it.hasNext()) {
			Map.Entry entry = (Map.Entry) it.next();
			// Otherwise a non-numeric key whose value is the position is taken as the name.
			if (position(entry.getValue()) == index && position(entry.getKey()) == 0) {
				return entry.getKey().toString();
			}
		}
		return "";
	}

	private static int position(Object value) {
		try {
			return Integer.parseInt(String.valueOf(value));
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	/**
	 * The rows' metadata: the columns' count and names; every column holds text (VARCHAR).
	 */
	public ResultSetMetaData getMetaData() {
		return (ResultSetMetaData) Proxy.newProxyInstance(ResultSetMetaData.class.getClassLoader(),
				new Class[] { ResultSetMetaData.class }, new InvocationHandler() {
					public Object invoke(Object proxy, Method method, Object[] args) {
						if (method.getName().equals("getColumnType")) {
							return new Integer(Types.VARCHAR);
						}
						if (method.getName().equals("getColumnCount")) {
							return new Integer(columnNames().length);
						}
						if (method.getName().equals("getColumnName")) {
							return columnName(((Integer) args[0]).intValue());
						}
						// Every other method throws, including toString, equals and hashCode,
						// which Proxy also sends to this handler.
						throw new UnsupportedOperationException(method.getName());
					}
				});
	}
}
