package com.selberix.objects.reflect;

import com.selberix.objects.CacheException;

/**
 * Class that holds data about a Candidate Key
 * this class extends CacheIndexInfo through CacheIndexData because
 * a Candidate Key is really just a special case of an index, where
 * 1.) the index ISUNIQUE
 * 2.) a candidate key always has columns (a standard index does not)
 * 3.) there is a defined way to open a candidate key (use the isRunnable
 *     function to determine if the CandidateKey is open-able)
 * 
 */
public class CandidateKeyInfoData extends CacheIndexData implements CandidateKeyInfo
{
	private String mTableName;
	private String mOpenMethodName;
	private String mColumnNames;
	private int mLength;
	
	/**
	 * Always true, whatever isUnique value was passed to the constructor or copied from the source
	 * key; the stored field is never read through this class.
	 */
	public boolean isUnique()
	{
		return true;
	}	

	public int isRunnable()
	{
		// Any non-null name counts as openable, even an empty one. The result is an int (1 or 0),
		// not a boolean.
		if (mOpenMethodName != null)
			return 1;
		
		return 0;
	}    
	
    public CandidateKeyInfoData(CandidateKeyInfo key) throws CacheException 
    {
        // The superclass copies the index fields first, then the key-specific values are taken
        // from the same source.
        super(key);
        mTableName = key.getTableName();
        mOpenMethodName = key.getOpenMethodName();
        mColumnNames = key.getColumnNames();
        mLength = key.getLength();
    }

    public CandidateKeyInfoData(boolean isIdKey,
                          boolean isPrimaryKey,
                          boolean isUnique,
                          String objectName,
                          String properties,
                          String SQLName,
                          String type,
                          String openMethodName,
                          String tableName,
                          String columnNames,
                          int length
                          ) 
    {
    	super(isIdKey,isPrimaryKey,isUnique,objectName,properties,SQLName,type);
    	mTableName = tableName;
    	mOpenMethodName = openMethodName;    	
    	mColumnNames = columnNames;
    	mLength = length;
    }

    /**
     * accessor method tableName
     * @return String containing the name of the owning table
     */
    public String getTableName()
    {
    	return mTableName;
    }
    
    /**
     * accessor method openMethodName - this is the name of the method that must
     * be called to open this candidateKey
     * @return String
     */
    public String getOpenMethodName()
    {
    	return mOpenMethodName;
    }
    
    public SQLColumn[] getColumns() throws CacheException
    {
        throw new UnsupportedOperationException("Method getColumns() is not implemented in class com.selberix.objects.reflect.CandidateKeyInfoData");
    }
    
    /**
     * accessor method for columnNames.
     * @return a String that contains a comma-delimited list of SQL columns in this key
     */
    public String getColumnNames() throws CacheException
    {
        return mColumnNames;
    }

    /**
     * accessor method for length
     * @return int
     */
    public int getLength()
    {
    	return mLength;
    }
    
    public int getColumnNumber(String columnName) throws CacheException 
    {
        throw new UnsupportedOperationException("Method getColumnNumber() is not implemented in class com.selberix.objects.reflect.CandidateKeyInfoData");
    }

    public String toString() 
    {
        // Produces "table:sqlName {columns}"; a null table name shows as "null".
        String ret = getTableName() + ":" + getSQLName() + " {";
            try 
            {
                // A failure here is written into the text instead of being thrown, so toString
                // never fails on it.
                ret += getColumnNames();
            }
            catch (CacheException e)
            {
                ret += "<ERROR: " + e.getMessage() + ">";
            }
        ret += "}";
        return ret;
    }

    public boolean equals(Object o) 
    {
        if (this == o)	return true;

        // Accepts any CandidateKeyInfo implementation, not only this class, so equality depends on
        // the three names below and not on the class.
        if (!(o instanceof CandidateKeyInfo)) return false;
                
        CandidateKeyInfo candidateKeyInfoData = (CandidateKeyInfo)o;
        
        // Each name must match, with two nulls counting as equal. Key flags, columns and length
        // are ignored.
        if (getObjectName() != null ? !getObjectName().equals(candidateKeyInfoData.getObjectName()) : candidateKeyInfoData.getObjectName() != null) return false;
        if (getSQLName() != null ? !getSQLName().equals(candidateKeyInfoData.getSQLName()) : candidateKeyInfoData.getSQLName() != null) return false;
        if (mTableName != null ? !mTableName.equals(candidateKeyInfoData.getTableName()) : candidateKeyInfoData.getTableName() != null) return false;
        
        return true;
    }

    public int hashCode() 
    {
        int result;

        // Uses only table name and SQL name, a subset of the fields equals compares, so equal keys
        // always hash alike. E.g. a null table name gives 29*0 + the SQL name's hash.
        result = (mTableName != null ? mTableName.hashCode() : 0);
        result = 29 * result + (getSQLName() != null ? getSQLName().hashCode() : 0);
        
        return result;
    }

}
