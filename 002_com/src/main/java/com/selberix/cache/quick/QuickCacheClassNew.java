package com.selberix.cache.quick;

import com.selberix.objects.CacheException;

/**
 * A class of the quick database, read from its table over the database's connection.
 */
public class QuickCacheClassNew extends TableBasedClass
{
	/**
	 * checkIsUpToDate: the class is read from the table itself, so it always is; byTable: the name
	 * is the table's ("Schema.Table"), not the class's.
	 */
	public QuickCacheClassNew(QuickDatabase db, String nameOrTable, boolean checkIsUpToDate, boolean byTable) throws CacheException
	{
		super(db, db.myConnection(), nameOrTable, byTable);
	}
}
