package com.selberix.cache.quick;

/**
 * Bulk inserter of a light database, with the lock mode in effect when it was made.
 */
public class QuickBulkInsertWorkerPT extends QuickBulkInsertWorker
{
	public QuickBulkInsertWorkerPT(LightDatabase db, int noLock)
	{
		super(db, noLock);
	}
}
