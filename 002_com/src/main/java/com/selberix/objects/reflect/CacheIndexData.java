/*
 * Holds a mutable description of one index: three key flags and four strings, set by the
 * seven-argument constructor, copied from another CacheIndexInfo, or changed later through
 * setters. Queries backed by a field answer from it, and getName reuses the object name. The
 * remaining CacheIndexInfo queries have no data behind them, and all of them except getColumnArray
 * throw UnsupportedOperationException. CandidateKeyInfoData builds on this class and overrides
 * isUnique and isRunnable.
 */
package com.selberix.objects.reflect;

import com.selberix.objects.CacheException;

/**
 * Class that holds data about an Index.
 * 
 */
public class CacheIndexData implements CacheIndexInfo
{
	private boolean mIsIdKey;
	private boolean mIsPrimaryKey;
	private boolean mIsUnique;
	private String mObjectName;
	private String mProperties;
	private String mSQLName;
	private String mType;

    /**
     * Stores each argument as given with no checks, so any of the strings may be null and the
     * matching getter then returns null.
     */
    public CacheIndexData(boolean isIdKey,
                          boolean isPrimaryKey,
                          boolean isUnique,
                          String objectName,
                          String properties,
                          String SQLName,
                          String type) 
    {
    	mIsIdKey = isIdKey;
    	mIsPrimaryKey = isPrimaryKey;
    	mIsUnique = isUnique;
    	mObjectName = objectName;
    	mProperties = properties;
    	mSQLName = SQLName;
    	mType = type;
    }

	/**
	 * Copies by calling each getter of the source once; if one throws CacheException it propagates
	 * and no object results. Later setter calls on the copy only replace its own fields and leave
	 * the source untouched.
	 */
	public CacheIndexData(CacheIndexInfo index) throws CacheException {
        mIsIdKey = index.isIdKey();
        mIsPrimaryKey = index.isPrimaryKey();
        mIsUnique = index.isUnique();
        mObjectName = index.getObjectName();
        mProperties = index.getProperties();
        mSQLName = index.getSQLName();
        mType = index.getType();
	}

	public boolean isIdKey() 
	{
    	return mIsIdKey;
	}

	public void setIdKey(boolean idKey) 
	{
		mIsIdKey = idKey;
	}

	public boolean isPrimaryKey() 
	{
    	return mIsPrimaryKey;
	}

	public void setPrimaryKey(boolean primaryKey) 
	{
		mIsPrimaryKey = primaryKey;
	}

	/**
	 * CandidateKeyInfoData overrides this to always return true, so setUnique has no visible
	 * effect on that subclass.
	 */
	public boolean isUnique() {
    	return mIsUnique;
	}

	public void setUnique(boolean unique) 
	{
		mIsUnique = unique;
	}

	public String getObjectName() 
	{
    	return mObjectName;
	}

	/**
	 * Also changes what getName returns, since getName reads through getObjectName.
	 */
	public void setObjectName(String objectName) 
	{
		mObjectName = objectName;
	}

	public String getSQLName()
	{
		return mSQLName;
	}

	public void setSqlName(String sqlName) 
	{
		mSQLName = sqlName;
	}

	public String getProperties() 
	{
		return mProperties;
	}

	public void setProperties(String properties) 
	{
		mProperties = properties;
	}

	public String getType() 
	{
		return mType;
	}

	public void setType(String type) 
	{
		mType = type;
	}

    /**
     * get the name (equivalent to getObjectName)
     * @return the object name of this index.
     */
    public String getName()
    {
        return getObjectName();
    }

	/**
	 * This and the other throwing queries below fail on every call, so code holding a
	 * CacheIndexInfo must not call them on a plain CacheIndexData.
	 */
	public String getCondition() 
	{
		throw new UnsupportedOperationException("Method getCondition() is not implemented in class com.selberix.objects.reflect.CacheIndexData");
	}

	public String getData() 
	{
		throw new UnsupportedOperationException("Method getData() is not implemented in class com.selberix.objects.reflect.CacheIndexData");
	}

	public String getDescription() 
	{
		throw new UnsupportedOperationException("Method getDescription() is not implemented in class com.selberix.objects.reflect.CacheIndexData");
	}

	public boolean isExtent() 
	{
		throw new UnsupportedOperationException("Method isExtent() is not implemented in class com.selberix.objects.reflect.CacheIndexData");
	}

    public Object[] getParameters()
    {
        throw new UnsupportedOperationException("Method getParameters() is not implemented in class com.selberix.objects.reflect.CacheIndexData");
    }

    /**
     * CandidateKeyInfoData overrides this with 1 when it has an open method name and 0 otherwise.
     */
    public int isRunnable()
    {
        throw new UnsupportedOperationException("Method isRunnable() is not implemented in class com.selberix.objects.reflect.CacheIndexData");
    }

    public int[] getColumnNumbers()
    {
        throw new UnsupportedOperationException("Method getColumnNumbers() is not implemented in class com.selberix.objects.reflect.CacheIndexData");
    }

    /**
     * Returns null instead of throwing, so a caller asking this class for column names gets null
     * rather than an array.
     */
    public String[] getColumnArray()
    {
        return null;
    }

    public int getSequenceNumber()
    {
        throw new UnsupportedOperationException("Method getSequenceNumber() is not implemented in class com.selberix.objects.reflect.CacheIndexData");
    }


}
