package com.privitec.runtime;

import com.privitec.Utilities;
import com.selberix.cache.SysDatabase;

/**
 * The object manager of plain Java objects on a database. Only what JBindDatabase reaches is here
 * so far; the object manager itself is written in its own issue.
 */
public class CacheObjectManager
{
    private SysDatabase mDB;

    public CacheObjectManager(SysDatabase db)
    {
        mDB = db;
    }

    public Utilities utilities()
    {
        throw new UnsupportedOperationException("The object manager's utilities are not written yet");
    }
}
