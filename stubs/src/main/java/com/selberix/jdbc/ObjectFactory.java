/*
 * Stand-in of the object database server's JDBC driver (package com.selberix.jdbc), which can't
 * be had: what the driver asks of a database of the client library bound to one of its
 * connections (CacheConnection.registerDatabase).
 */
package com.selberix.jdbc;

import java.sql.SQLException;

public interface ObjectFactory
{
	/** The object a serialized state (a $List) stands for. */
	Object deserialize(Object serialState) throws SQLException;

	/** Told when the connection closes. */
	void onConnectionClosed();
}
