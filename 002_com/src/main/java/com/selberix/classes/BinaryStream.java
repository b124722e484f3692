/*
 * Wraps a server-side %Library.BinaryStream object so Java code can read and write its binary
 * content. An instance is built either around an existing CacheObject or by asking the database to
 * create a new object of that server class. _open reopens a stored stream by id. Reads, writes and
 * repositioning call server methods by name through mInternal.runInstanceMethod, and
 * getInputStream/getOutputStream hand this wrapper to stream adapters. The static check methods
 * pass this class's server name and Java class to the generic validators in CacheGeneric.
 */
package com.selberix.classes;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.objects.CacheException;
import com.selberix.objects.CacheInputStream;
import com.selberix.objects.CacheOutputStream;
import com.selberix.objects.Database;
import com.selberix.objects.Oid;
import com.selberix.objects.reflect.CacheClass;

/**
 * Java stub class for the Cache's %BinaryStream
 * 
 */
public class BinaryStream extends com.selberix.classes.SerialStream
    implements java.io.Serializable
{

  private static String CACHE_CLASS_NAME = "%Library.BinaryStream";
  

  public BinaryStream(CacheObject ref) 
    throws CacheException
  { 
    super(ref);
  }

  public BinaryStream(Database db ) 
    throws CacheException
  {

   // The Database must be a SysDatabase, or the cast throws ClassCastException before any server
   // object is created.
   super( ((SysDatabase)db).newCacheObject( CACHE_CLASS_NAME ) );

  }
  
  public CacheInputStream getInputStream()
      throws CacheException
   {
     return new CacheInputStream( this );
   }  

 public CacheOutputStream getOutputStream()
     throws CacheException
  {
    return new CacheOutputStream( this );	
  }  

  
  public static RegisteredObject _open(Database db, Oid oid)
    throws CacheException
  {
    CacheObject cobj = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, oid.getData());
    // The Java type comes from newJavaInstance for the opened object, so the result is typed as
    // RegisteredObject rather than BinaryStream.
    RegisteredObject bs = (RegisteredObject)cobj.newJavaInstance();
    return bs;
  }



  public static String getCacheClassName()
  {
     return CACHE_CLASS_NAME;
  }



  public CacheClass getCacheClass()
    throws CacheException
  {
    return mInternal.getCacheClass();
  }


  public static void checkAllFieldsValid(Database db)
    throws CacheException
  {
    checkAllFieldsValid(db, CACHE_CLASS_NAME, BinaryStream.class);
  }


  public static void checkAllMethods(Database db)
    throws CacheException
  {
    checkAllMethods(db, CACHE_CLASS_NAME, BinaryStream.class);
  }



  public void _moveToEnd()
    throws CacheException
  {
    Dataholder[] args = new Dataholder[0];
    mInternal.runInstanceMethod("MoveToEnd", args,
                                3);
  }


  public byte[] _read(com.selberix.objects.IntegerHolder len)
    throws CacheException
  {
    Dataholder[] args = new Dataholder[1];
    // refs marks argument 1 as passed by reference, so the server's updated length comes back in
    // res[1] and the bytes read in res[0].
    int[] refs =new int[1];
    args[0] = new Dataholder(len.value);
    refs[0] = 1;
    Dataholder[] res =
      mInternal.runInstanceMethod("Read", refs, args, 0);

    // len is in/out: it carries the requested length in and the length the server reports on
    // return.
    len.set(res[1].getInteger());
    return res[0].getBinary();
  }



  public void _write()
    throws CacheException
  {
    Dataholder[] args = new Dataholder[0];
    mInternal.runInstanceMethod("Write", args,
                                3);
  }



  public void _write(byte[] data)
    throws CacheException
  {
    Dataholder[] args = new Dataholder[1];
    // The whole array is sent as one binary argument to the server's Write method.
    args[0] = new Dataholder(data);
    mInternal.runInstanceMethod("Write", args,
                                3);
  }

}
