/*
 * Wraps an object identifier as a $List whose element 0 is the id and element 1 is the class name,
 * built from id and class values or from an existing list or its bytes. The class name and id
 * string are read lazily from the list and then cached, as are a parsed integer id and the hash
 * code. Equality, ordering and hashing all work on these cached values, not on the raw list.
 */
package com.selberix.objects;

import com.selberix.jdbc.ConnectionInfo;
import com.selberix.jdbc.SysListProxy;

import java.io.Serializable;
import java.sql.SQLException;

/** 
 <b>Object Identifier</b> (value object that represents
 the Object ID - OID)

 <p>The OID identifies a persistent object. It is kept as a $List
 holding the id and the class name of the object.</p>
 */


public class Oid implements Serializable,Comparable
{
  protected Object mData;
  private Integer mHashCode=null;
  private String mClassNamedCached=null;
  private String mIdCached=null;
  /**
   * -1 means the integer id has not been computed yet; intId stores -100 when the id string is not
   * a number.
   */
  private int mIntId=-1;

  public Oid(String id, String classname)
  {
    try
    {
      // The id is written before the class name so that getId reads position 0 and getClassName
      // reads position 1.
      mData =  SysListProxy.createSysList(new ConnectionInfo());
      SysListProxy.setAsciiString(mData, id);
      SysListProxy.setAsciiString(mData, classname);
      mClassNamedCached=classname;
      mIdCached=id;
    }
    catch( SQLException x)
    {
      throw new CacheRunTimeException(new CacheException(x));
    }
  }

  public Oid(String id)
  {
    this(id,"");
  };

  public Oid(Id id, String classname)
  {
    this(id.toString(), classname);
  }

  public Oid(int id, String classname)
  {
    try
    {
      mData =  SysListProxy.createSysList(new ConnectionInfo());
      SysListProxy.setInteger(mData, id);
      SysListProxy.setString(mData, classname);
      mClassNamedCached=classname;
    }
    catch( SQLException x)
    {
      throw new CacheRunTimeException(new CacheException(x));
    }
  }

  public Oid(int id)
  {
    this(id,"");
    // Set after the delegated constructor so that intId can skip parsing the id string.
    mIntId = id;
  }

  public Oid(Object list)
  {
    mData = list;
  }
  

  public Oid(byte[] binarydata)
  {
    if(binarydata!=null)
    {
      mData = SysListProxy.createSysList(binarydata, true, new ConnectionInfo());
    }
    else
      mData= SysListProxy.createSysList(new ConnectionInfo());
  }

  public byte[] getData()
  {
    return  SysListProxy.getBinaryData(mData);
  }

  public String getClassName()
  {
    if (mClassNamedCached == null)
    {
      try
      {
        // A missing or unreadable class name is cached as an empty string, so later calls do not
        // read the list again.
        String clsn = SysListProxy.getString(mData, 1);
        if (clsn == null)
          clsn = "";
        mClassNamedCached=clsn;
      }
      catch (SQLException x)
      {
        mClassNamedCached="";
      }
    }
    return mClassNamedCached;
  }

  public Id getId() throws CacheException
  {
    try
    {
      return new Id(SysListProxy.getString(mData,0));
    }
    catch (SQLException x)
    {
      return new Id("");
    }
  }

  public String toIdString()
  {
    if (mIdCached==null)
    {
      try
      {
        mIdCached=getId().toString();
      }
      catch (CacheException x)
      {
        throw new CacheRunTimeException(x);
      }
    }
    return mIdCached;
  }

  public boolean undefined() throws SystemError
  {
    try
    {
      // Rewinding first makes atEnd report whether the list holds any element at all.
      SysListProxy.rewind(mData);
      return SysListProxy.atEnd(mData);
    }
    catch (SQLException x)
    {
      throw new SystemError(x, "Failed to get data from oid");
    }
  }

  public String toString()
  {
    if (mData == null)
      return null;
    return mData.toString();
  }

  private int intId()
  {
    if (mIntId==-1)
    {
      try
      {
        mIntId=Integer.parseInt(toIdString());
      }
      catch (NumberFormatException x)
      {
        mIntId=-100;
      }
    }
    return mIntId;
  }

  public boolean equals(Object obj)
  {
    if (this==obj)
      return true;
    if (!(obj instanceof Oid))
      return false;
    Oid oid=(Oid)obj;
    // Integer ids are compared first. Non-numeric ids all share -100 and fall through to the
    // string comparison, so ids "a" and "b" pass this check but differ below.
    if (intId()!=oid.intId())
      return false;
    if (!getClassName().equals(oid.getClassName()))
      return false;
    if (intId()>=0) // If this is a numeric id with a classname both ids match
      return true;
    return toIdString().equals(oid.toIdString());
  }

  public int compareTo(Object obj)
  {
    Oid oid=(Oid)obj;

    int n=getClassName().compareTo(oid.getClassName());
    if (n!=0)
     return n;

    return toIdString().compareTo(oid.toIdString());

  }

  public int hashCode()
  {
    if (mData==null)
      return 0;
    if (mHashCode==null)
    {
      int classHash=getClassName().hashCode();
      // For id "42" with class "Foo" the hash is 42 plus the hash of "Foo". A negative intId
      // switches to the hash of the id string instead.
      int idHash=intId();
      if (idHash<0)
        idHash=toIdString().hashCode();
      mHashCode=new Integer(idHash+classHash);
    }
    return mHashCode.intValue();
  }
}
