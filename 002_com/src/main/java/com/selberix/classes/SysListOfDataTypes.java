/*
 * Wraps the server list-of-data-types class. It adds static helpers that run class methods through
 * a SysDatabase to build value arrays and to convert values between logical, display and ODBC
 * forms. Each conversion comes in overloads that send none, some or all of its parameters, in
 * order, and every overload returns the result as a String. Creation, opening and validation
 * follow the same pattern as the other wrapper classes and use this class's server name.
 */
package com.selberix.classes;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.objects.CacheException;
import com.selberix.objects.Database;
import com.selberix.objects.Oid;
import com.selberix.objects.reflect.CacheClass;

import java.io.Serializable;

public class SysListOfDataTypes extends SysAbstractList implements Serializable
{
  /**
   * Every static class method below sends this name to the server.
   */
  private static String CACHE_CLASS_NAME = "%Library.ListOfDataTypes";
  
  public  SysListOfDataTypes(CacheObject ref) throws CacheException{
    super(ref);
  }

  public  SysListOfDataTypes(Database db) throws CacheException{
    // Passes a newly created server object of this class to the inherited list constructor; db
    // must be a SysDatabase.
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
    checkAllFieldsValid( db, CACHE_CLASS_NAME, SysListOfDataTypes.class);
  }
  public static void checkAllMethods( final Database db ) throws CacheException {
    checkAllMethods( db, CACHE_CLASS_NAME, SysListOfDataTypes.class);
  }

  // ooMethodInformation
  //  BuildValueArray (serialized._array)

  public static void _buildValueArray( Database db,  byte[] serialized, byte[] array ) throws CacheException{
      // Same class method as in SysArrayOfObjects, but run against this list class's server name.
      Dataholder[] args = new Dataholder[2];
      args[0] = new Dataholder ( serialized );
      args[1] = new Dataholder ( array );
      ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "BuildValueArray", args, 3 );
  }
  //  DisplayToLogical (_val._delim)

  public static String _displayToLogical( Database db ) throws CacheException{
      // Sends an empty argument list, leaving both _val and _delim off the call.
      Dataholder[] args = new Dataholder[0];
      Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "DisplayToLogical", args, 0 );
      return (res.getString());
  }
  //  DisplayToLogical (_val._delim)

  public static String _displayToLogical( Database db,  String _val ) throws CacheException{
      Dataholder[] args = new Dataholder[1];
      args[0] = new Dataholder ( _val );
      Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "DisplayToLogical", args, 0 );
      return (res.getString());
  }
  //  DisplayToLogical (_val._delim)

  public static String _displayToLogical( Database db,  String _val, String _delim ) throws CacheException{
      // Full form: _val first, then _delim, matching the server's parameter order.
      Dataholder[] args = new Dataholder[2];
      args[0] = new Dataholder ( _val );
      args[1] = new Dataholder ( _delim );
      Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "DisplayToLogical", args, 0 );
      return (res.getString());
  }
  //  LogicalToDisplay (_val._delim)

  public static String _logicalToDisplay( Database db ) throws CacheException{
      // Sends no arguments, leaving _val and _delim off the call.
      Dataholder[] args = new Dataholder[0];
      Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "LogicalToDisplay", args, 0 );
      return (res.getString());
  }
  //  LogicalToDisplay (_val._delim)

  public static String _logicalToDisplay( Database db,  String _val ) throws CacheException{
      Dataholder[] args = new Dataholder[1];
      args[0] = new Dataholder ( _val );
      Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "LogicalToDisplay", args, 0 );
      return (res.getString());
  }
  //  LogicalToDisplay (_val._delim)

  public static String _logicalToDisplay( Database db,  String _val, String _delim ) throws CacheException{
      // With a delimiter given, it is sent as the second argument after the value.
      Dataholder[] args = new Dataholder[2];
      args[0] = new Dataholder ( _val );
      args[1] = new Dataholder ( _delim );
      Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "LogicalToDisplay", args, 0 );
      return (res.getString());
  }
  //  LogicalToOdbc (_val)

  public static String _logicalToOdbc( Database db ) throws CacheException{
      // Sends no arguments; the String result is whatever the server returns.
      Dataholder[] args = new Dataholder[0];
      Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "LogicalToOdbc", args, 0 );
      return (res.getString());
  }
  //  LogicalToOdbc (_val)

  public static String _logicalToOdbc( Database db,  String _val ) throws CacheException{
      Dataholder[] args = new Dataholder[1];
      args[0] = new Dataholder ( _val );
      // Only the value is sent; this conversion takes no delimiter.
      Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "LogicalToOdbc", args, 0 );
      return (res.getString());
  }
  //  OdbcToLogical (_val)

  public static String _odbcToLogical( Database db ) throws CacheException{
      // Sends no arguments, leaving _val off the call.
      Dataholder[] args = new Dataholder[0];
      Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "OdbcToLogical", args, 0 );
      return (res.getString());
  }
  //  OdbcToLogical (_val)

  public static String _odbcToLogical( Database db,  String _val ) throws CacheException{
      Dataholder[] args = new Dataholder[1];
      args[0] = new Dataholder ( _val );
      // Converts the single value the other way, with the same argument layout as _logicalToOdbc.
      Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "OdbcToLogical", args, 0 );
      return (res.getString());
  }

}
