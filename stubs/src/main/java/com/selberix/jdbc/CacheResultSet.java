/*
 * Stand-in of the object database server's JDBC driver (package com.selberix.jdbc), which can't
 * be had: the result sets of its statements.
 */
package com.selberix.jdbc;

import java.sql.ResultSet;
import java.sql.SQLException;

public interface CacheResultSet extends ResultSet
{
	/** The current row as a $List of its columns. */
	Object getWire() throws SQLException;
}
