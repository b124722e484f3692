/*
 * Stand-in of the object database server's JDBC driver (package com.selberix.jdbc), which can't
 * be had: a value the driver sends as its serialized state.
 */
package com.selberix.jdbc;

import com.selberix.objects.CacheException;

public interface CacheStruct
{
	Object serialize() throws CacheException;
}
