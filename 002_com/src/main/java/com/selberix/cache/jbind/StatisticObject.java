package com.selberix.cache.jbind;

/**
 * Call counts for one oref: server calls, calls answered from the client cache (in total and
 * since the last server call) and calls made from Java.
 */
public class StatisticObject
{
    private String mType;
    private int mCacheCalls;
    private int mLocalCalls;
    private int mLocalSinceServer;
    private int mJavaCalls;

    StatisticObject(String type)
    {
        mType = type;
    }

    public void clearLocalCalls()
    {
        mLocalSinceServer = 0;
    }

    public void incrementCacheCalls()
    {
        mCacheCalls++;
    }

    public void incrementLocalCalls()
    {
        mLocalCalls++;
        mLocalSinceServer++;
    }

    public void incrementJavaCalls()
    {
        mJavaCalls++;
    }

    public String toString()
    {
        return mType + ": server calls " + mCacheCalls + ", cached calls " + mLocalCalls
            + " (" + mLocalSinceServer + " since the last server call), Java calls " + mJavaCalls;
    }
}
