/*
 * Stand-in of the object database server's JDBC driver (package com.selberix.jdbc), which can't
 * be had: the prepared statements of its connections, which can leave a parameter to the default
 * value the stored procedure declares.
 */
package com.selberix.jdbc;

import java.sql.PreparedStatement;
import java.sql.SQLException;

public interface CachePreparedStatement extends PreparedStatement
{
	void setDefault(int parameterIndex) throws SQLException;
}
