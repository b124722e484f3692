package com.selberix.cache.serial;

import com.selberix.cache.quick.TableBasedClass;
import com.selberix.objects.CacheException;

import java.sql.Connection;

/**
 * A serial class as the client-only factory knows it: its properties are the columns of the
 * class's table (package = schema, class = table), in table order.
 */
public class SerialCacheClass extends TableBasedClass
{
	public SerialCacheClass(SerialObjectFactory factory, Connection con, String name) throws CacheException
	{
		super(factory, con, name, false);
	}
}
