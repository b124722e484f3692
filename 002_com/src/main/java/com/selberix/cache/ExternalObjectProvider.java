package com.selberix.cache;

/**
 * Base class of the database implementations (full, light, read-only, serial-only), which
 * provide the client with objects that live outside it.
 */
public abstract class ExternalObjectProvider
{
    /** When set (system property com.selberix.debug.locks), lock-guarded methods check the lock. */
    protected static final boolean ASSERT_LOCKS = Boolean.getBoolean("com.selberix.debug.locks");

    protected ExternalObjectProvider()
    {
    }

    /** Whether isLockedByCurrentThread can tell: it can, the lock is the object itself. */
    protected boolean lockControlSupported()
    {
        return true;
    }

    protected boolean isLockedByCurrentThread()
    {
        return Thread.holdsLock(this);
    }
}
