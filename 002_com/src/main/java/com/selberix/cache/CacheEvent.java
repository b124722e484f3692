package com.selberix.cache;

import java.util.EventObject;

/**
 * Sent to the CacheEventListener an object holds as its user data when that object goes away:
 * type 100 discarded, 200 closed by force, 300 closed with its database.
 */
public class CacheEvent extends EventObject
{
    private int mType;

    public CacheEvent(int type, CacheObject source)
    {
        super(source);
        mType = type;
    }

    public int getType()
    {
        return mType;
    }
}
