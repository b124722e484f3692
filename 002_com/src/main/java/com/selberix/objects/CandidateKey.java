/*
 * Holds the values of one candidate key as strings, one per column described by CandidateKeyInfo.
 * Values come from a comma-separated string, from an index or column name, or from an object's
 * fields. They go out as a SysList, as statement parameters, as Dataholder arguments or as joined
 * strings. mMetadata is transient, so only mKeys is serialized. Equality needs equal metadata and
 * position-wise equal values.
 */
package com.selberix.objects;

import com.selberix.cache.Dataholder;
import com.selberix.classes.ObjectHandle;
import com.selberix.classes.Persistent;
import com.selberix.jdbc.ConnectionInfo;
import com.selberix.jdbc.SysListProxy;
import com.selberix.objects.reflect.CacheField;
import com.selberix.objects.reflect.CandidateKeyInfo;
import com.selberix.objects.reflect.SQLColumn;

import java.io.Serializable;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.StringTokenizer;

public class CandidateKey implements Serializable
{
	  private String[] mKeys;
	  private transient CandidateKeyInfo mMetadata;

	  public CandidateKey(CandidateKeyInfo pkInfo)
	  {
	    this.init(pkInfo);
	  }

	  public CandidateKey(CandidateKeyInfo pkInfo, String keys) throws CacheException {
	    this.init(pkInfo);
	    set(keys);
	  }

	  private void init(CandidateKeyInfo pkInfo)
	  {
	    this.mMetadata = pkInfo;
	    // One slot per key column; each slot stays null until set.
	    this.mKeys = new String[this.mMetadata.getLength()];
	  }

	  public CandidateKeyInfo getMetadata()
	  {
	    return this.mMetadata;
	  }

	  public void set(String keys)
	    throws CacheException
	  {
	    int n = this.mMetadata.getLength();
	    String validSeparators = ",";
	    // StringTokenizer skips empty tokens, so "10,,20" gives two values. For a two-column key,
	    // "10,20" stores {"10","20"}, while "10" throws and reports 1 value supplied.
	    StringTokenizer st = new StringTokenizer(keys, validSeparators);
	    if (st.countTokens() != n) {
	      throw new CacheException("Inconsistent data for primary key " + this.mMetadata.getSQLName() + ". Required: " + n + " values, supplied: " + st.countTokens() + " values");
	    }

	    int i = 0;
	    while (st.hasMoreTokens()) {
	      this.mKeys[(i++)] = st.nextToken();
	    }
	  }

	  public void set(int i, String key)
	  {
	    this.mKeys[i] = key;
	  }

	  public void set(String columnName, String key)
	    throws CacheException
	  {
	    // The column number from the metadata is used directly as the array index.
	    int i = this.mMetadata.getColumnNumber(columnName);
	    this.mKeys[i] = key;
	  }

	  public Object toSysList()
	    throws SQLException
	  {
	    // Keys are appended in column order to a new list.
	    Object list = SysListProxy.createSysList(new ConnectionInfo());
	    for (int i = 0; i < this.mKeys.length; i++) {
	      SysListProxy.setString(list, this.mKeys[i]);
	    }

	    return list;
	  }

	  public void stuffToSysList(Object list)
	    throws SQLException
	  {
	    for (int i = 0; i < this.mKeys.length; i++)
	      SysListProxy.setString(list, this.mKeys[i]);
	  }

	  public void toStatement(PreparedStatement st, int startIdx)
	    throws SQLException
	  {
	    // Parameters start at startIdx, so startIdx 3 with two keys fills parameters 3 and 4.
	    for (int i = 0; i < this.mKeys.length; i++)
	      st.setString(startIdx + i, this.mKeys[i]);
	  }

	  public void setFromObject(ObjectHandle obj)
	    throws CacheException
	  {
	    SQLColumn[] columns = this.mMetadata.getColumns();
	    if ((columns == null) || (columns.length == 0))
	      return;

	    for (int i = 0; i < columns.length; i++) {
	      SQLColumn column = columns[i];
	      CacheField fld = column.getField();
	      Object value = fld.get(obj);
	      // A referenced persistent object contributes its ID instead of itself, and each value is
	      // stored through toString in column order.
	      if ((value instanceof Persistent))
	        value = ((Persistent)value).getId();
	      this.mKeys[i] = value.toString();
	    }
	  }

	  public String getOpenMethodName()
	  {
	    return this.mMetadata.getOpenMethodName();
	  }

	  public int getLength()
	  {
	    return this.mMetadata.getLength();
	  }

	  public String getSQLName()
	  {
	    return this.mMetadata.getSQLName();
	  }

	  public String getObjectName()
	  {
	    return this.mMetadata.getObjectName();
	  }

	  public boolean isPrimaryKey()
	  {
	    return this.mMetadata.isPrimaryKey();
	  }

	  public boolean isIdKey()
	  {
	    return this.mMetadata.isIdKey();
	  }

	  public String[] toArray()
	  {
	    return (String[])this.mKeys.clone();
	  }

	  public void fillArguments(Dataholder[] args)
	    throws CacheException
	  {
	    // Fills args from index 0, so args needs at least one slot per key.
	    for (int i = 0; i < this.mKeys.length; i++)
	      args[i] = new Dataholder(this.mKeys[i]);
	  }

	  public String toString()
	  {
	    StringBuffer sb = new StringBuffer();
	    sb.append(this.mMetadata.toString()).append(" [");
	    toStringBuffer(sb, ",");

	    sb.append("]");
	    return sb.toString();
	  }

	  public String toStringValue()
	  {
	    StringBuffer sb = new StringBuffer();
	    toStringBuffer(sb, ",");
	    return sb.toString();
	  }

	  public String toIdValue()
	  {
	    StringBuffer sb = new StringBuffer();
	    // The ID form joins keys with "||", so {"10","20"} gives "10||20", while toStringValue
	    // gives "10,20".
	    toStringBuffer(sb, "||");
	    return sb.toString();
	  }

	  private void toStringBuffer(StringBuffer sb, String separator)
	  {
	    for (int i = 0; i < this.mKeys.length; i++) {
	      sb.append(this.mKeys[i]);
	      if (i < this.mKeys.length - 1)
	        sb.append(separator);
	    }
	  }

	  public int hashCode()
	  {
	    // Adds up the hashes of the non-null keys, so equal key arrays give equal hashes; key
	    // order does not change the sum.
	    int hash = 0;
	    for (int i = 0; i < this.mKeys.length; i++) {
	      if (this.mKeys[i] == null)
	        continue;
	      hash += this.mKeys[i].hashCode();
	    }
	    return hash;
	  }

	  public boolean equals(Object obj)
	  {
	    if (this == obj) {
	      return true;
	    }
	    if (!(obj instanceof CandidateKey)) {
	      return false;
	    }
	    CandidateKey other = (CandidateKey)obj;
	    if (!this.mMetadata.equals(other.mMetadata)) {
	      return false;
	    }
	    // Values are compared position by position, and null equals only null.
	    for (int i = 0; i < this.mKeys.length; i++) {
	      if (this.mKeys[i] == null) {
	        if (other.mKeys[i] != null)
	          return false;
	      }
	      else if (!this.mKeys[i].equals(other.mKeys[i])) {
	        return false;
	      }
	    }
	    return true;
	  }
	}
