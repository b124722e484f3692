/*
 * Stand-in of the object database server's JDBC driver (package com.selberix.jdbc), which can't
 * be had: the prepared statements of its connections. setDefault leaves a parameter to the
 * default of the stored procedure; on H2 the parameter is null (see CacheConnection).
 */
package com.selberix.jdbc;

import java.sql.PreparedStatement;
import java.sql.SQLException;

public interface CachePreparedStatement extends PreparedStatement
{
	void setDefault(int parameterIndex) throws SQLException;
}
