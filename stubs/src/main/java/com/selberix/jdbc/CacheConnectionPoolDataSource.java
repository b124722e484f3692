/*
 * Stand-in of the object database server's JDBC driver (package com.selberix.jdbc), which can't
 * be had: the data source its callers choose for pooled use. The stand-in's connections are
 * in-process, so it hands out connections as CacheDataSource does.
 */
package com.selberix.jdbc;

public class CacheConnectionPoolDataSource extends CacheDataSource
{
}
