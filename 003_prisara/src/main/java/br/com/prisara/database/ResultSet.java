package br.com.prisara.database;

import java.sql.ResultSetMetaData;

/**
 * The rows a driver returns. Rows and columns count from 1; a missing column or value reads as
 * "".
 */
public interface ResultSet {

	/**
	 * Moves to the next row and returns its number, or 0 after the last row.
	 */
	int next();

	/**
	 * Moves forward to row n and returns the row reached, or 0 when there are fewer rows.
	 */
	int go(int n);

	String column(int index);

	String column(String name);

	/**
	 * The value of column index, without surrounding blanks when trim, and the text of a large
	 * object (CLOB, BLOB) column only when lob ("" otherwise).
	 */
	String column(int index, boolean trim, boolean lob);

	/**
	 * Position of the column called name (ignoring case), or 0.
	 */
	int columnIndex(String name);

	String[] columnNames();

	String columnName(int index);

	/**
	 * The JDBC description of the columns, or null when the rows do not come from JDBC.
	 */
	ResultSetMetaData getMetaData();
}
