/*
 * Holds the configuration one object manager reads: the class loader, cache type, fetch policy,
 * access method, an ordered set of adaptors, batch size, concurrency, lock mode, a literal-stream
 * flag and a default pair of interceptor classes. Each field is read and written through its own
 * accessor pair, with no shared state between them. Only the three int policy setters validate;
 * the other setters store any value, including null or negative ones.
 */
package com.privitec.runtime;

import com.privitec.Adaptor;
import com.privitec.ObjectManager;
import com.privitec.Settings;
import com.privitec.annotations.CustomMethodInterceptor;
import com.privitec.annotations.LazyLoadingInterceptor;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The settings of an object manager. Defaults: weak client cache, lazy fetch, reflection, batches
 * of 1024, the database's default concurrency (-1), no lock. The int setters check their value
 * and return the one they replace.
 */
public class ApplicationSettings extends Settings
{
    /**
     * Null until set; this class applies no fallback, so readers must handle null themselves.
     */
    private ClassLoader mClassLoader;
    private int mClientCacheType = ObjectManager.CLIENT_CACHE_WEAK;
    private int mFetchPolicy = ObjectManager.FETCH_POLICY_LAZY;
    private int mAccessMethod = ObjectManager.ACCESS_METHOD_USE_REFLECTION;
    /**
     * A LinkedHashSet keeps adaptors in insertion order and drops any adaptor equal to one already
     * present, which keeps its original position.
     */
    private Set mAdaptors = new LinkedHashSet();
    private int mMaxBatchSize = 1024;
    private int mConcurrency = -1;
    private boolean mDefaultLockMode;
    private boolean mOptimizeForLiteralStreams;
    private Class<? extends LazyLoadingInterceptor> mInterceptInterface;
    private Class<? extends CustomMethodInterceptor> mInterceptImplementor;

    public ApplicationSettings()
    {
    }

    /** The copy has its own set of adaptors. */
    public Object clone() throws CloneNotSupportedException
    {
        ApplicationSettings s = (ApplicationSettings)super.clone();
        // Without a new set, the clone and the original would share one set, so adding an adaptor
        // to either would change both; the adaptor objects themselves stay shared.
        s.mAdaptors = new LinkedHashSet(mAdaptors);
        return s;
    }

    public ClassLoader getClassLoader()
    {
        return mClassLoader;
    }

    public void setClassLoader(ClassLoader classLoader)
    {
        mClassLoader = classLoader;
    }

    public int getClientCacheType()
    {
        return mClientCacheType;
    }

    public int setClientCacheType(int type)
    {
        checkClientCacheType(type);
        // The check runs before the field changes, so a rejected type leaves the old one; the
        // first call on fresh settings returns CLIENT_CACHE_WEAK.
        int old = mClientCacheType;
        mClientCacheType = type;
        return old;
    }

    public int getFetchPolicy()
    {
        return mFetchPolicy;
    }

    public int setFetchPolicy(int policy)
    {
        checkFetchPolicy(policy);
        int old = mFetchPolicy;
        mFetchPolicy = policy;
        return old;
    }

    public int getAccessMethod()
    {
        return mAccessMethod;
    }

    public int setAccessMethod(int method)
    {
        checkAccessPolicy(method);
        int old = mAccessMethod;
        mAccessMethod = method;
        return old;
    }

    public void setAdaptor(Adaptor adaptor)
    {
        // Adds to the set rather than replacing an earlier adaptor.
        mAdaptors.add(adaptor);
    }

    public boolean removeAdaptor(Adaptor adaptor)
    {
        // False when the adaptor was not in the set.
        return mAdaptors.remove(adaptor);
    }

    public void removeAllAdaptors()
    {
        mAdaptors.clear();
    }

    /** The adaptors in the order they were set. */
    public Set getAdaptors()
    {
        // Returns the live set, so changes made through it alter these settings directly.
        return mAdaptors;
    }

    public int getMaxBatchSize()
    {
        return mMaxBatchSize;
    }

    public void setMaxBatchSize(int size)
    {
        // Unchecked; zero or a negative size is stored as given.
        mMaxBatchSize = size;
    }

    public int getConcurrency()
    {
        return mConcurrency;
    }

    public void setConcurrency(int concurrency)
    {
        mConcurrency = concurrency;
    }

    public void setDefaultLockMode(boolean lock)
    {
        mDefaultLockMode = lock;
    }

    public boolean getDefaultLockMode()
    {
        return mDefaultLockMode;
    }

    public boolean isOptimizeForLiteralStreams()
    {
        return mOptimizeForLiteralStreams;
    }

    public void setOptimizeForLiteralStreams(boolean optimize)
    {
        mOptimizeForLiteralStreams = optimize;
    }

    public void setDefaultCustomIntercept(Class<? extends LazyLoadingInterceptor> interceptInterface,
            Class<? extends CustomMethodInterceptor> interceptImplementor)
    {
        // Both classes are replaced together, and either may be null.
        mInterceptInterface = interceptInterface;
        mInterceptImplementor = interceptImplementor;
    }

    public Class<? extends LazyLoadingInterceptor> getDefaultCustomInterceptInterface()
    {
        return mInterceptInterface;
    }

    public Class<? extends CustomMethodInterceptor> getDefaultCustomInterceptImplementor()
    {
        return mInterceptImplementor;
    }
}
