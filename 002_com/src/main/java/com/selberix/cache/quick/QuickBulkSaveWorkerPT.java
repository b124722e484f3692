package com.selberix.cache.quick;

/**
 * Bulk saver by primary key of a light database, with the lock mode in effect when it was made.
 */
public class QuickBulkSaveWorkerPT extends QuickBulkInsertWorker
{
	public QuickBulkSaveWorkerPT(LightDatabase db, int noLock)
	{
		super(db, noLock);
	}
}
