/*
 * Reads a JDBC result forward and counts the rows itself. The count is 0 before the first row and
 * -1 once the rows have ended or a read has failed; after that no further reads reach JDBC. An
 * SQLException sets the owning connection's message as "(code)message" and makes the call return 0
 * or "". Column names and types are read again from the JDBC metadata on each call.
 */
package br.com.prisara.database.impl;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;

import br.com.prisara.database.DatabaseConnection;
import br.com.prisara.database.ResultSet;

/**
 * The rows of a JDBC result, read forward. It stays usable until its connection runs the next
 * statement or is cleared.
 */
public class ResultSetSql implements ResultSet {

	/**
	 * Receives the error messages of this result.
	 */
	private DatabaseConnection owner;
	private java.sql.ResultSet rs;
	private int row;

	public ResultSetSql(DatabaseConnection owner) {
		this.owner = owner;
	}

	public void setResultSet(java.sql.ResultSet rs) {
		this.rs = rs;
		row = 0;
	}

	public int next() {
		try {
			if (rs != null && row >= 0 && rs.next()) {
				return ++row;
			}
		} catch (SQLException e) {
			owner.setErrorMessage("(" + -Math.abs(e.getErrorCode()) + ")" + e.getMessage());
		}
		// With 2 rows, next returns 1, 2, then 0, and every later call returns 0.
		row = -1;
		return 0;
	}

	public int go(int n) {
		// Moves only forward: an n at or below the current row returns the current row, so go(0)
		// before the first row returns 0. At row 1, go(3) over 2 rows returns 0.
		while (row >= 0 && row < n) {
			if (next() == 0) {
				return 0;
			}
		}
		return Math.max(row, 0);
	}

	public String column(int index) {
		// Large-object columns are read here.
		return column(index, false, true);
	}

	public String column(String name) {
		return column(columnIndex(name));
	}

	public String column(int index, boolean trim, boolean lob) {
		if (rs == null || row <= 0 || index < 1 || index > columnNames().length) {
			return "";
		}
		try {
			int type = rs.getMetaData().getColumnType(index);
			boolean isLob = type == Types.BLOB || type == Types.CLOB || type == Types.NCLOB
					|| type == Types.LONGVARBINARY;
			// BLOB, CLOB, NCLOB and LONGVARBINARY columns give "" unless lob is true; an SQL NULL
			// also gives "".
			String value = (isLob && !lob) ? null : rs.getString(index);
			if (value == null) {
				return "";
			}
			return trim ? value.trim() : value;
		} catch (SQLException e) {
			owner.setErrorMessage("(" + -Math.abs(e.getErrorCode()) + ")" + e.getMessage());
			return "";
		}
	}

	/**
	 * Copies the bytes of a binary column of the current row to out (nothing for a null value).
	 */
	public void columnBin(OutputStream out, int index) throws SQLException, IOException {
		// The current row is not checked here, and out is left open; the input stream is closed
		// even when a write fails.
		InputStream in = rs.getBinaryStream(index);
		if (in == null) {
			return;
		}
		try {
			byte[] buf = new byte[8192];
			int n;
			while ((n = in.read(buf)) != -1) {
				out.write(buf, 0, n);
			}
		} finally {
			in.close();
		}
	}

	public int columnIndex(String name) {
		String[] names = columnNames();
		for (int i = 0; i < names.length; i++) {
			// Matches column labels regardless of case and takes the first match.
			if (names[i].equalsIgnoreCase(name)) {
				return i + 1;
			}
		}
		return 0;
	}

	public String[] columnNames() {
		try {
			ResultSetMetaData meta = rs.getMetaData();
			String[] ret = new String[meta.getColumnCount()];
			for (int i = 0; i < ret.length; i++) {
				// Uses labels, so a column renamed with AS is found by its new name. Any failure,
				// including a null result, gives an empty array, and the column reads then return
				// "".
				ret[i] = meta.getColumnLabel(i + 1);
			}
			return ret;
		} catch (Exception e) {
			return new String[0];
		}
	}

	public String columnName(int index) {
		String[] names = columnNames();
		return (index < 1 || index > names.length) ? "" : names[index - 1];
	}

	public ResultSetMetaData getMetaData() {
		try {
			return rs.getMetaData();
		} catch (Exception e) {
			return null;
		}
	}
}
