/*
 * Stand-in of the object database server's JDBC driver (package com.selberix.jdbc), which can't
 * be had: the result sets of its statements.
 */
package com.selberix.jdbc;

import java.sql.ResultSet;

public interface CacheResultSet extends ResultSet
{
}
