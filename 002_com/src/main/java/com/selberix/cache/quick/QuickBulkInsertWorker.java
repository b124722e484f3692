package com.selberix.cache.quick;

/**
 * Base of the workers that write objects of a light database in bulk. A failure of the work is
 * kept and thrown to the owner at its next check.
 */
public abstract class QuickBulkInsertWorker
{
	protected LightDatabase mDatabase;
	protected int mNoLock;
	private Exception mException;

	protected QuickBulkInsertWorker(LightDatabase db, int noLock)
	{
		mDatabase = db;
		mNoLock = noLock;
	}

	protected synchronized void setException(Exception x)
	{
		mException = x;
	}

	/** Throws the failure kept since the last check, if any. */
	public synchronized void checkForException() throws Exception
	{
		Exception x = mException;
		mException = null;
		if (x != null)
			throw x;
	}
}
