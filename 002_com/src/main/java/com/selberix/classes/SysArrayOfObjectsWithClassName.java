/*
 * Wraps the server class for arrays of objects that also carry class names, reusing every instance
 * method of SysArrayOfObjects. Only creation, opening, the class-name lookup and validation are
 * restated here, so that they use this class's own server name.
 */
package com.selberix.classes;

import com.selberix.cache.CacheObject;
import com.selberix.cache.SysDatabase;
import com.selberix.objects.CacheException;
import com.selberix.objects.Database;
import com.selberix.objects.Oid;
import com.selberix.objects.reflect.CacheClass;

import java.io.Serializable;

public class SysArrayOfObjectsWithClassName extends SysArrayOfObjects implements Serializable
{
  /**
   * Hides the parent's field of the same name. The inherited static _buildValueArray still uses
   * the parent's name.
   */
  private static String CACHE_CLASS_NAME = "%Library.ArrayOfObjectsWithClassName";
  
  public  SysArrayOfObjectsWithClassName(CacheObject ref) throws CacheException{
    super(ref);
  }

  public  SysArrayOfObjectsWithClassName(Database db) throws CacheException{
    // Creates the server object under this class's name and passes it to the inherited CacheObject
    // constructor, so the parent's class name is never used for the new object.
    super(((SysDatabase)db).newCacheObject(CACHE_CLASS_NAME));
  }

  public  static RegisteredObject _open( Database db, Oid oid) throws CacheException{
    final CacheObject cobj = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, oid.getData());
    return (RegisteredObject)(RegisteredObject)cobj.newJavaInstance();
  }

  public static String getCacheClassName(){
    return CACHE_CLASS_NAME;
  }

  public CacheClass getCacheClass() throws CacheException {
    return mInternal.getCacheClass();
  }


  public static void checkAllFieldsValid( final Database db ) throws CacheException {
    checkAllFieldsValid( db, CACHE_CLASS_NAME, SysArrayOfObjectsWithClassName.class);
  }
  public static void checkAllMethods( final Database db ) throws CacheException {
    checkAllMethods( db, CACHE_CLASS_NAME, SysArrayOfObjectsWithClassName.class);
  }

}
