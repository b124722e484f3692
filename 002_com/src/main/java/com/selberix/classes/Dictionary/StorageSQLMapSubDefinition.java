/*
 * Java-side proxy for the server class named in CACHE_CLASS_NAME, holding one remote object
 * through the inherited mInternal handle. Static methods take a Database, cast it to SysDatabase
 * and call it directly for construction, opening, bulk create and save, deletion, existence tests
 * and queries, always passing the class name. Instance getters and setters read and write named
 * properties through mInternal, each using its own index triple. The sys_ methods and the instance
 * methods near the end pack arguments into Dataholder arrays and run a named server method; for
 * by-reference parameters, the returned values are copied back into holder objects.
 */
package com.selberix.classes.Dictionary;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.classes.ObjectHandle;
import com.selberix.classes.Persistent;
import com.selberix.classes.RegisteredObject;
import com.selberix.classes.RelationshipObject;
import com.selberix.objects.BooleanHolder;
import com.selberix.objects.CacheException;
import com.selberix.objects.Database;
import com.selberix.objects.Id;
import com.selberix.objects.Oid;
import com.selberix.objects.StringHolder;
import com.selberix.objects.reflect.CacheClass;

import java.util.Collection;
import java.util.Iterator;

/**
 * Each instance wraps one server object, so per-object calls such as the property accessors need
 * an object made by one of the constructors or returned by open; the static methods need only a
 * Database.
 */
public class StorageSQLMapSubDefinition extends Persistent 
{ 
  /**
   * Server-side class name passed to every static server call in this class, so open, delete,
   * exists and the sys_ methods all act on the same class; query_Extent spells the name out again
   * in its own literal.
   */
  private static String CACHE_CLASS_NAME = "%Dictionary.StorageSQLMapSubDefinition";
  /**
   * Wraps a server object that already exists, for example one produced by newJavaInstance in the
   * open methods, without creating anything new on the server.
   */
  public StorageSQLMapSubDefinition( CacheObject ref ) throws CacheException 
  {
    super( ref );
  }

  /** generic constructor, which creates a new object from the init string init_str
    *@param db Database object
    *@param init_str String - passed to the server when creating the object
**/
  public StorageSQLMapSubDefinition( Database db, String init_str ) throws CacheException 
  {
    // The Database must actually be a SysDatabase or the cast throws ClassCastException; the init
    // string goes to the server unchanged as part of creating the new object.
    super( ((SysDatabase)db).newCacheObject( 
      CACHE_CLASS_NAME, init_str ));
  }

  /** generic constructor, which creates a new object
    *@param db Database object
**/
  public StorageSQLMapSubDefinition( Database db ) throws CacheException 
  {
    // Same as the two-argument constructor but with no init string, so the server creates the
    // object from the class name alone.
    super( ((SysDatabase)db).newCacheObject( CACHE_CLASS_NAME ));
  }

  /**
    * Performs a bulk create operation on this cache class.
    *
    * @param db The Database object.
    * @param objects This is a set of objects to create.
    * @throws CacheException if there was a problem saving the objects.
    */
  public static void createObjects( Database db,
                                    Collection objects ) throws CacheException
  {
    /* create bulk objects on the Cache server */
    db.createObjects( CACHE_CLASS_NAME, objects );
  }

  /**
   * Opens an object instance by ID using the default concurrency.
   *
   * @param db The database object.
   * @param id The object identifier for the instance to open.
   *
   * @return RegisteredObject The opened object instance.
   * @throws CacheException if there was a problem opening the object.
   */
  public static RegisteredObject _open( Database db, Id id ) throws CacheException
  {
    // Underscore alias that only forwards to open, so both names behave the same and a change to
    // open covers both.
    return open( db, id );
  }
  public static RegisteredObject open( Database db, Id id ) throws CacheException
  {

    // The Id is sent in its toString form, so the server sees the same text the Id prints; a null
    // id fails here with NullPointerException before any server call.
    CacheObject cobj = ((SysDatabase)db).openCacheObject( CACHE_CLASS_NAME, id.toString() );
    // The server object is turned into its Java wrapper and cast to RegisteredObject; the caller
    // gets that general type and must cast further to reach this class's accessors.
    RegisteredObject obj = (RegisteredObject)cobj.newJavaInstance();

    return obj;
  }

  /**
   * Opens an object instance by ID using the specified concurrency.
   *
   * @param db The database object.
   * @param id The object identifier for the instance to open.
   * @param concurrency The concurrency to used open the object
   *
   * @return RegisteredObject The opened object instance.
   * @throws CacheException if there was a problem opening the object.
   */
  public static RegisteredObject _open( Database db, Id id, int concurrency )
    throws CacheException
  {
    // Forwards to the concurrency overload of open, so the alias and the real method stay
    // identical.
    return open( db, id, concurrency );
  }
  public static RegisteredObject open( Database db, Id id, int concurrency )
    throws CacheException
  {

    // Same path as the default open, except the caller's concurrency value is passed through to
    // openCacheObject without being checked.
    CacheObject cobj = ((SysDatabase)db).openCacheObject( CACHE_CLASS_NAME, id.toString(), concurrency );
    RegisteredObject obj = (RegisteredObject)cobj.newJavaInstance();

    return obj;
  }

  /**
   * Opens an object instance by Oid using the default concurrency.
   *
   * @param db The database object.
   * @param oid The object identifier for the instance to open.
   *
   * @return RegisteredObject The opened object instance.
   * @throws CacheException if there was a problem opening the object.
   */
  public static RegisteredObject _open( Database db, Oid oid )
    throws CacheException
  {
    // Alias for the Oid overload of open, matching the Id aliases above.
    return open( db, oid );
  }
  public static RegisteredObject open( Database db, Oid oid ) throws CacheException
  {

    // Oid-based lookups send oid.getData() instead of a string form, which is the one difference
    // from the Id overloads.
    CacheObject cobj = ((SysDatabase)db).openCacheObject( CACHE_CLASS_NAME, oid.getData() );
    RegisteredObject obj = (RegisteredObject)cobj.newJavaInstance();

    return obj;
  }

  /**
   * Opens an object instance by Oid using the specified concurrency.
   *
   * @param db The database object.
   * @param oid The object identifier for the instance to open.
   * @param concurrency The concurrency to used open the object
   *
   * @return RegisteredObject The opened object instance.
   * @throws CacheException if there was a problem opening the object.
   */
  public static RegisteredObject _open( Database db, Oid oid, int concurrency )
      throws CacheException
  {
    // Forwards to the Oid plus concurrency overload of open.
    return open( db, oid, concurrency );
  }

  public static RegisteredObject open( Database db, Oid oid, int concurrency )
      throws CacheException
  {
    // Combines the Oid data form with an explicit concurrency value; the wrapping and cast steps
    // match the other open overloads.
    CacheObject cobj = ((SysDatabase)db).openCacheObject( CACHE_CLASS_NAME, oid.getData(), concurrency );
    RegisteredObject obj = (RegisteredObject)cobj.newJavaInstance();

    return obj;
  }

  /**
   * Open objects that query a base table
   *
   * @param db the database object
   * @param query a string that specifies the Cache query
   * @return Iterator - iterate over results of openByQuery
   * @throws CacheException indicates that there was a problem running
   * the query or processing the result
   */
  public static Iterator openByQuery(  Database db, String query,
                                       Object[] parameters )
                                       throws CacheException
  {
    // Runs the query against this class through the Database and returns its iterator directly;
    // parameters travel with the query, and this method does not check their count or types.
    return db.openByQuery(CACHE_CLASS_NAME, query, parameters );
  }

  /**
   * Open objects that query a base table
   *
   * @param db the database object
   * @param query a string that specifies the Cache query
   * @return Iterator - iterate over results of openByQuery
   * @throws CacheException indicates that there was a problem running
   * the query or processing the result
   */
  public static Iterator openByQuery(  Database db, String query )
                                       throws CacheException
  {
    // Parameterless variant of openByQuery for queries that take no arguments.
    return db.openByQuery(CACHE_CLASS_NAME, query );
  }
  /**
    * Performs a bulk save operation on this cache class.
    *
    * @param db Database.
    * @param objects This is a set of objects to save.
    * @throws CacheException if there was a problem saving the objects.
    */
  public static void saveObjects( Database db,
                                  Collection objects ) throws CacheException
  {
    /* save bulk objects on the Cache server */
    db.saveObjects( CACHE_CLASS_NAME, objects );
  }

  /**
    * Deletes the object instance by identity.
    *
    * @param id The object identifier for the instance to delete.
    */
  public static void delete( Database db, Id id ) throws CacheException
  {
    ((SysDatabase)db).deleteObject( CACHE_CLASS_NAME, id );
  }

  /**
    * Deletes the object instance by identity using the specified concurrency.
    *
    * @param id The object identifier for the instance to delete.
    * @param concurrency The concurrency to used open the object
    */
  public static void delete( Database db, Id id, int concurrency )
    throws CacheException
  {
    ((SysDatabase)db).deleteObject( CACHE_CLASS_NAME, id, concurrency );
  }

  /**
    * Same as the delete method without leading underscore.
    *
    * Deletes the object instance by identity.
    *
    * @param id The object identifier for the instance to delete.
    */
  public static void _deleteId( Database db, Id id ) throws CacheException
  {
    // Forwards to delete, so both names end in SysDatabase.deleteObject with this class name.
    delete( db, id );
  }

  /**
    * Same as the delete method without leading underscore.
    *
    * Deletes the object instance by identity using the specified concurrency.
    *
    * @param id The object identifier for the instance to delete.
    * @param concurrency The concurrency to used open the object
    */
  public static void _deleteId( Database db, Id id, int concurrency )
    throws CacheException
  {
   // Concurrency version of the alias; the value goes through delete to deleteObject unchanged.
   delete( db, id, concurrency );
  }

  /**
    * Returns true if an object with the specified identity has been
    * physically saved to the database.
    *
    * @param id The identity for the object to test for.
    *
    * @return boolean Returns true if an object with the specified identity has
    * been physically saved to the database.
    */
  public static boolean exists( Database db, Id id ) throws CacheException
  {
    // Asks the SysDatabase about an Id under this class name and returns the primitive result,
    // with no object opened or created on the way.
    return ((SysDatabase)db).existsObject( CACHE_CLASS_NAME, id );
  }

  /**
    * Same as the exists method, boxed.
    *
    * Returns true if an object with the specified identity has been
    * physically saved to the database.
    *
    * @param id The identity for the object to test for.
    *
    * @return Boolean Returns true if an object with the specified identity has
    * been physically saved to the database.
    */
  public static Boolean _existsId( Database db, Id id ) throws CacheException
  {
    // Calls exists and boxes its primitive result into a new Boolean, for callers that need an
    // object rather than a primitive.
    return new Boolean( exists( db, id  ) );
  }

  /** return the name of the corresponding cache class
  */
  public static String getCacheClassName()
  {
    // Static accessor for the same name used by every server call here, so code outside can
    // address the server class without making an object.
    return CACHE_CLASS_NAME;
  }

    /** returns the Cache class object, used for different reflection operations 
      */
  @Override
  public CacheClass getCacheClass() throws CacheException 
  {
    // Instance-level, unlike the static helpers: it reads the class object from this wrapper's own
    // server handle.
    return mInternal.getCacheClass();
  }

  /**
   * Method to check that all property is valid in the CacheClass that this
   * object corresponds to
   *
   * @param db The database
   * @throws CacheException If a properties is not found.
   */
  public static void checkAllFieldsValid( Database db )
    throws CacheException
  {
    // Hands the inherited check both the server class name and this Java class, so the comparison
    // covers exactly these two.
    checkAllFieldsValid( db, CACHE_CLASS_NAME, StorageSQLMapSubDefinition.class );
  }

  /**
    * Returns true if an object with the specified oid has been
    * physically saved to the database.
    *
    * @param oid The oid for the object to test for.
    *
    * @return boolean Returns true if an object with the specified oid has
    * been physically saved to the database.
    */
  public static boolean exists( Database db, Oid oid ) throws CacheException
  {
    // Oid existence goes through the inherited three-argument exists with this class name, unlike
    // the Id overload, which calls SysDatabase.existsObject directly.
    return exists( db, oid, CACHE_CLASS_NAME );
  }

  /**
   * Method to check that all methods are valid in the CacheClass that this
   * object corresponds to
   *
   * @param db The database
   * @throws CacheException If a methods is not found.
   */
  public static void checkAllMethods( Database db )
    throws CacheException
  {
    // Same pattern as checkAllFieldsValid, but for methods: the server class name and this Java
    // class are passed to the inherited checker.
    checkAllMethods( db, CACHE_CLASS_NAME, StorageSQLMapSubDefinition.class );
  }

  /**
   * Each property has an index triple (ii, jj, kk); getters pass only ii and jj, setters pass all
   * three, and the matching check method sends all three plus the property name for validation.
   */
  private static int ii_AccessType = 2;
  private static int jj_AccessType = 0;
  private static int kk_AccessType = 2;
  public static void checkAccessTypeValid( Database db )
    throws CacheException 
  {
    // Sends the property name together with its triple so the server definition can be matched
    // against the indices the accessors below depend on.
    checkZobjValid( db, CACHE_CLASS_NAME, "AccessType",
      ii_AccessType, jj_AccessType, kk_AccessType );
  }

  public  java.lang.String getAccessType() throws CacheException 
  {
    // The fourth argument to getProperty is 0 for the plain string and integer properties in this
    // class and 1 for the object-valued ones; the property name travels with the indices.
    Dataholder dh = mInternal.getProperty( ii_AccessType, jj_AccessType, 0,
      "AccessType" );

    // The held value is read as a String, so a caller sees whatever getString produces from the
    // stored data.
    return dh.getString();
  }

  public  void setAccessType( java.lang.String value )
    throws CacheException 
  {
    // The new value, null included, is wrapped in a Dataholder before sending, so this method adds
    // no conversion or check of its own.
    Dataholder dh = new Dataholder( value );
    // Unlike the getter, the setter also passes the kk index; changing any index here without
    // changing the getter and the check method would split them apart.
    mInternal.setProperty( ii_AccessType, jj_AccessType, kk_AccessType, 0,
      "AccessType", dh );
  }

  /**
   * For this property ii and kk differ (4 and 3), so the two indices cannot be swapped when
   * editing calls that use them.
   */
  private static int ii_Accessvars = 4;
  private static int jj_Accessvars = 0;
  private static int kk_Accessvars = 3;
  public static void checkAccessvarsValid( Database db )
    throws CacheException 
  {
    checkZobjValid( db, CACHE_CLASS_NAME, "Accessvars",
      ii_Accessvars, jj_Accessvars, kk_Accessvars );
  }

  public RelationshipObject getAccessvars() throws CacheException 
  {
    // The object flag is 1 here, unlike the string properties, since the stored value is read as
    // an object and not as text.
    Dataholder dh = mInternal.getProperty( ii_Accessvars, jj_Accessvars, 1,
        "Accessvars" );
    CacheObject cobj = dh.getCacheObject();
    // An empty relationship comes back as a holder with no server object, so the getter returns
    // null instead of a wrapper.
    if( cobj == null ) {
      return null;
    }
    else {
      // The server object is wrapped and cast to RelationshipObject; a wrapper of another type
      // would fail here with ClassCastException.
      return (RelationshipObject)cobj.newJavaInstance();
    } }

  public  void setAccessvars( RelationshipObject value )
    throws CacheException 
  {
    // The relationship wrapper goes inside the Dataholder as it is; this code does not check that
    // it points at the expected server type.
    Dataholder dh = new Dataholder( value );
    // The setter passes the object flag 1, matching getAccessvars, so reads and writes treat the
    // property the same way.
    mInternal.setProperty( ii_Accessvars, jj_Accessvars, kk_Accessvars, 1,
      "Accessvars", dh );
  }

  /**
   * String property whose ii and kk are equal (5 and 5); the accessors follow the same getProperty
   * and setProperty pattern as AccessType.
   */
  private static int ii_DataAccess = 5;
  private static int jj_DataAccess = 0;
  private static int kk_DataAccess = 5;
  public static void checkDataAccessValid( Database db )
    throws CacheException 
  {
    checkZobjValid( db, CACHE_CLASS_NAME, "DataAccess",
      ii_DataAccess, jj_DataAccess, kk_DataAccess );
  }

  public  java.lang.String getDataAccess() throws CacheException 
  {
    // Scalar read with flag 0, returned as a String through getString.
    Dataholder dh = mInternal.getProperty( ii_DataAccess, jj_DataAccess, 0,
      "DataAccess" );

    return dh.getString();
  }

  public  void setDataAccess( java.lang.String value )
    throws CacheException 
  {
    Dataholder dh = new Dataholder( value );
    mInternal.setProperty( ii_DataAccess, jj_DataAccess, kk_DataAccess, 0,
      "DataAccess", dh );
  }

  /**
   * String property with equal ii and kk (6), handled like DataAccess.
   */
  private static int ii_Delimiter = 6;
  private static int jj_Delimiter = 0;
  private static int kk_Delimiter = 6;
  public static void checkDelimiterValid( Database db )
    throws CacheException 
  {
    checkZobjValid( db, CACHE_CLASS_NAME, "Delimiter",
      ii_Delimiter, jj_Delimiter, kk_Delimiter );
  }

  public  java.lang.String getDelimiter() throws CacheException 
  {
    // Same scalar read path as the other string getters, just with this property's indices and
    // name.
    Dataholder dh = mInternal.getProperty( ii_Delimiter, jj_Delimiter, 0,
      "Delimiter" );

    return dh.getString();
  }

  public  void setDelimiter( java.lang.String value )
    throws CacheException 
  {
    Dataholder dh = new Dataholder( value );
    mInternal.setProperty( ii_Delimiter, jj_Delimiter, kk_Delimiter, 0,
      "Delimiter", dh );
  }

  /**
   * String property indexed 7, 0, 7; the accessors read and write it like the other strings.
   */
  private static int ii_Expression = 7;
  private static int jj_Expression = 0;
  private static int kk_Expression = 7;
  public static void checkExpressionValid( Database db )
    throws CacheException 
  {
    checkZobjValid( db, CACHE_CLASS_NAME, "Expression",
      ii_Expression, jj_Expression, kk_Expression );
  }

  public  java.lang.String getExpression() throws CacheException 
  {
    // Returns the stored text as given, with no parsing or checking in Java.
    Dataholder dh = mInternal.getProperty( ii_Expression, jj_Expression, 0,
      "Expression" );

    return dh.getString();
  }

  public  void setExpression( java.lang.String value )
    throws CacheException 
  {
    Dataholder dh = new Dataholder( value );
    mInternal.setProperty( ii_Expression, jj_Expression, kk_Expression, 0,
      "Expression", dh );
  }

  /**
   * Second relationship property; as with Accessvars, ii and kk differ (9 and 8).
   */
  private static int ii_Invalidconditions = 9;
  private static int jj_Invalidconditions = 0;
  private static int kk_Invalidconditions = 8;
  public static void checkInvalidconditionsValid( Database db )
    throws CacheException 
  {
    checkZobjValid( db, CACHE_CLASS_NAME, "Invalidconditions",
      ii_Invalidconditions, jj_Invalidconditions, kk_Invalidconditions );
  }

  public RelationshipObject getInvalidconditions() throws CacheException 
  {
    // Object read with flag 1, the same as Accessvars, so the null check below is needed for the
    // same reason.
    Dataholder dh = mInternal.getProperty( ii_Invalidconditions, jj_Invalidconditions, 1,
        "Invalidconditions" );
    CacheObject cobj = dh.getCacheObject();
    // A missing related object gives null, not an exception.
    if( cobj == null ) {
      return null;
    }
    else {
      // Wraps the server object as a RelationshipObject, as getAccessvars does.
      return (RelationshipObject)cobj.newJavaInstance();
    } }

  public  void setInvalidconditions( RelationshipObject value )
    throws CacheException 
  {
    Dataholder dh = new Dataholder( value );
    // Writes with flag 1 to match the getter, passing all three indices.
    mInternal.setProperty( ii_Invalidconditions, jj_Invalidconditions, kk_Invalidconditions, 1,
      "Invalidconditions", dh );
  }

  /**
   * String property indexed 10, 0, 10, using the standard scalar accessors.
   */
  private static int ii_LoopInitValue = 10;
  private static int jj_LoopInitValue = 0;
  private static int kk_LoopInitValue = 10;
  public static void checkLoopInitValueValid( Database db )
    throws CacheException 
  {
    checkZobjValid( db, CACHE_CLASS_NAME, "LoopInitValue",
      ii_LoopInitValue, jj_LoopInitValue, kk_LoopInitValue );
  }

  public  java.lang.String getLoopInitValue() throws CacheException 
  {
    // Plain scalar read with flag 0, like the other string properties.
    Dataholder dh = mInternal.getProperty( ii_LoopInitValue, jj_LoopInitValue, 0,
      "LoopInitValue" );

    return dh.getString();
  }

  public  void setLoopInitValue( java.lang.String value )
    throws CacheException 
  {
    Dataholder dh = new Dataholder( value );
    mInternal.setProperty( ii_LoopInitValue, jj_LoopInitValue, kk_LoopInitValue, 0,
      "LoopInitValue", dh );
  }

  /**
   * Scalar property whose accessors use Integer rather than String, although its name suggests
   * text.
   */
  private static int ii_Name = 11;
  private static int jj_Name = 0;
  private static int kk_Name = 11;
  public static void checkNameValid( Database db )
    throws CacheException 
  {
    checkZobjValid( db, CACHE_CLASS_NAME, "Name",
      ii_Name, jj_Name, kk_Name );
  }

  public  java.lang.Integer getName() throws CacheException 
  {
    // Read with flag 0 like the string properties; only the conversion at the end is different.
    Dataholder dh = mInternal.getProperty( ii_Name, jj_Name, 0,
      "Name" );

    // getInteger converts the held value, so the caller gets an Integer object, which may be null,
    // instead of a String.
    return dh.getInteger();
  }

  public  void setName( java.lang.Integer value )
    throws CacheException 
  {
    // The Integer is boxed into a Dataholder through its Integer-typed constructor, so a null
    // value is passed on unchanged.
    Dataholder dh = new Dataholder( value );
    mInternal.setProperty( ii_Name, jj_Name, kk_Name, 0,
      "Name", dh );
  }

  /**
   * String property indexed 12, 0, 12.
   */
  private static int ii_NextCode = 12;
  private static int jj_NextCode = 0;
  private static int kk_NextCode = 12;
  public static void checkNextCodeValid( Database db )
    throws CacheException 
  {
    checkZobjValid( db, CACHE_CLASS_NAME, "NextCode",
      ii_NextCode, jj_NextCode, kk_NextCode );
  }

  public  java.lang.String getNextCode() throws CacheException 
  {
    // Scalar read with flag 0 under the name NextCode.
    Dataholder dh = mInternal.getProperty( ii_NextCode, jj_NextCode, 0,
      "NextCode" );

    return dh.getString();
  }

  public  void setNextCode( java.lang.String value )
    throws CacheException 
  {
    Dataholder dh = new Dataholder( value );
    mInternal.setProperty( ii_NextCode, jj_NextCode, kk_NextCode, 0,
      "NextCode", dh );
  }

  /**
   * String property indexed 13, 0, 13.
   */
  private static int ii_NullMarker = 13;
  private static int jj_NullMarker = 0;
  private static int kk_NullMarker = 13;
  public static void checkNullMarkerValid( Database db )
    throws CacheException 
  {
    checkZobjValid( db, CACHE_CLASS_NAME, "NullMarker",
      ii_NullMarker, jj_NullMarker, kk_NullMarker );
  }

  public  java.lang.String getNullMarker() throws CacheException 
  {
    // Returns the stored marker text through getString, with no interpretation in Java.
    Dataholder dh = mInternal.getProperty( ii_NullMarker, jj_NullMarker, 0,
      "NullMarker" );

    return dh.getString();
  }

  public  void setNullMarker( java.lang.String value )
    throws CacheException 
  {
    Dataholder dh = new Dataholder( value );
    mInternal.setProperty( ii_NullMarker, jj_NullMarker, kk_NullMarker, 0,
      "NullMarker", dh );
  }

  /**
   * String property indexed 14, 0, 14, paired below with StopValue and StopExpression.
   */
  private static int ii_StartValue = 14;
  private static int jj_StartValue = 0;
  private static int kk_StartValue = 14;
  public static void checkStartValueValid( Database db )
    throws CacheException 
  {
    checkZobjValid( db, CACHE_CLASS_NAME, "StartValue",
      ii_StartValue, jj_StartValue, kk_StartValue );
  }

  public  java.lang.String getStartValue() throws CacheException 
  {
    // Scalar read with flag 0.
    Dataholder dh = mInternal.getProperty( ii_StartValue, jj_StartValue, 0,
      "StartValue" );

    return dh.getString();
  }

  public  void setStartValue( java.lang.String value )
    throws CacheException 
  {
    Dataholder dh = new Dataholder( value );
    mInternal.setProperty( ii_StartValue, jj_StartValue, kk_StartValue, 0,
      "StartValue", dh );
  }

  /**
   * String property indexed 15, 0, 15.
   */
  private static int ii_StopExpression = 15;
  private static int jj_StopExpression = 0;
  private static int kk_StopExpression = 15;
  public static void checkStopExpressionValid( Database db )
    throws CacheException 
  {
    checkZobjValid( db, CACHE_CLASS_NAME, "StopExpression",
      ii_StopExpression, jj_StopExpression, kk_StopExpression );
  }

  public  java.lang.String getStopExpression() throws CacheException 
  {
    // Reads the expression text as stored.
    Dataholder dh = mInternal.getProperty( ii_StopExpression, jj_StopExpression, 0,
      "StopExpression" );

    return dh.getString();
  }

  public  void setStopExpression( java.lang.String value )
    throws CacheException 
  {
    Dataholder dh = new Dataholder( value );
    mInternal.setProperty( ii_StopExpression, jj_StopExpression, kk_StopExpression, 0,
      "StopExpression", dh );
  }

  /**
   * String property indexed 16, 0, 16.
   */
  private static int ii_StopValue = 16;
  private static int jj_StopValue = 0;
  private static int kk_StopValue = 16;
  public static void checkStopValueValid( Database db )
    throws CacheException 
  {
    checkZobjValid( db, CACHE_CLASS_NAME, "StopValue",
      ii_StopValue, jj_StopValue, kk_StopValue );
  }

  public  java.lang.String getStopValue() throws CacheException 
  {
    // Scalar read with flag 0, the last of the string properties.
    Dataholder dh = mInternal.getProperty( ii_StopValue, jj_StopValue, 0,
      "StopValue" );

    return dh.getString();
  }

  public  void setStopValue( java.lang.String value )
    throws CacheException 
  {
    Dataholder dh = new Dataholder( value );
    mInternal.setProperty( ii_StopValue, jj_StopValue, kk_StopValue, 0,
      "StopValue", dh );
  }

  /**
   * Object-valued reference to the owning map definition; ii is 18 while kk is 17, so the indices
   * differ as they do for the relationship properties.
   */
  private static int ii_parent = 18;
  private static int jj_parent = 0;
  private static int kk_parent = 17;
  public static void checkparentValid( Database db )
    throws CacheException 
  {
    checkZobjValid( db, CACHE_CLASS_NAME, "parent",
      ii_parent, jj_parent, kk_parent );
  }

  public StorageSQLMapDefinition getparent() throws CacheException 
  {
    // Object read with flag 1, like the relationships, since the value is a referenced object.
    Dataholder dh = mInternal.getProperty( ii_parent, jj_parent, 1,
        "parent" );
    CacheObject cobj = dh.getCacheObject();
    // An unset parent yields null rather than an empty wrapper.
    if( cobj == null ) {
      return null;
    }
    else {
      // The wrapper is cast to StorageSQLMapDefinition, a narrower type than the relationship
      // getters use; any other server type fails with ClassCastException here.
      return (StorageSQLMapDefinition)cobj.newJavaInstance();
    } }

  public  void setparent( StorageSQLMapDefinition value )
    throws CacheException 
  {
    Dataholder dh = new Dataholder( value );
    // Stores the parent object with flag 1; parentSetObject and parentSetObjectId further down set
    // the same link by Oid or id through server methods instead.
    mInternal.setProperty( ii_parent, jj_parent, kk_parent, 1,
      "parent", dh );
  }



  /**
   * Calls the server method with four arguments, the fourth of them by reference; the returned
   * string goes back into the StringHolder, and the method's own result comes back as an Integer.
   */
  public static java.lang.Integer sys_AddJrnObjToSyncSet( Database db, com.selberix.classes.SYNC.SyncSet objSS, java.lang.Integer fileop, com.selberix.objects.Oid oid, StringHolder object )
    throws CacheException
  {
    // One Dataholder per server parameter in this overload; longer overloads only enlarge this
    // array.
    Dataholder[] args = new Dataholder[4];
    // Lists the argument positions passed by reference; position values count from 1, so 4 means
    // args[3].
    int[] _refs = new int[1];

    args[0] = new Dataholder( objSS );
    args[1] = new Dataholder( fileop );
    args[2] = new Dataholder( oid );
     // The holder's current value is sent as the input side of the by-reference argument, created
     // through Dataholder.create instead of the constructor used for the plain arguments.
     args[3] = Dataholder.create( object.value );
    // Marks args[3] as by-reference; the call returns one extra result for each entry in this
    // array.
    _refs[0]= 4;

    // With a refs array the call returns an array: res[0] is the method result, then one entry for
    // each reference position in refs order.
    Dataholder[] res = ((SysDatabase)db).runClassMethod( CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", _refs, args, 0 );

    // res[1] is the updated value of argument 4 (the only reference here), written back so the
    // caller sees the value the server set.
    object.set( res[1].getString() );
    // The method result is read only after the holder is updated, and it is returned without
    // passing through parseStatus.
    return res[0].getInteger();
  }

  public static java.lang.Integer sys_AddJrnObjToSyncSet( Database db, com.selberix.classes.SYNC.SyncSet objSS, java.lang.Integer fileop, com.selberix.objects.Oid oid, StringHolder object, com.selberix.objects.SList changed )
    throws CacheException
  {
    // Five-argument form; the by-reference handling of args[3] and the result layout match the
    // four-argument overload.
    Dataholder[] args = new Dataholder[5];
    int[] _refs = new int[1];

    args[0] = new Dataholder( objSS );
    args[1] = new Dataholder( fileop );
    args[2] = new Dataholder( oid );
     args[3] = Dataholder.create( object.value );
    _refs[0]= 4;

    // Extra plain arguments are filled after the refs setup; the order of these statements does
    // not matter because each one writes an explicit index.
    args[4] = new Dataholder( changed );
    Dataholder[] res = ((SysDatabase)db).runClassMethod( CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", _refs, args, 0 );

    // Same write-back as above: res[1] still maps to position 4, since only one reference exists.
    object.set( res[1].getString() );
    return res[0].getInteger();
  }

  public static java.lang.Integer sys_AddJrnObjToSyncSet( Database db, com.selberix.classes.SYNC.SyncSet objSS, java.lang.Integer fileop, com.selberix.objects.Oid oid, StringHolder object, com.selberix.objects.SList changed, java.lang.String guid )
    throws CacheException
  {
    // Adds the guid string as argument 6 and otherwise matches the shorter overloads.
    Dataholder[] args = new Dataholder[6];
    int[] _refs = new int[1];

    args[0] = new Dataholder( objSS );
    args[1] = new Dataholder( fileop );
    args[2] = new Dataholder( oid );
     args[3] = Dataholder.create( object.value );
    _refs[0]= 4;

    args[4] = new Dataholder( changed );
    args[5] = new Dataholder( guid );
    Dataholder[] res = ((SysDatabase)db).runClassMethod( CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", _refs, args, 0 );

    // The guid argument is not by reference, so only the object string returns to the caller.
    object.set( res[1].getString() );
    return res[0].getInteger();
  }

  public static java.lang.Integer sys_AddJrnObjToSyncSet( Database db, com.selberix.classes.SYNC.SyncSet objSS, java.lang.Integer fileop, com.selberix.objects.Oid oid, StringHolder object, com.selberix.objects.SList changed, java.lang.String guid, java.lang.String originSystem )
    throws CacheException
  {
    // Adds originSystem as argument 7; the reference mapping stays at position 4 and res[1].
    Dataholder[] args = new Dataholder[7];
    int[] _refs = new int[1];

    args[0] = new Dataholder( objSS );
    args[1] = new Dataholder( fileop );
    args[2] = new Dataholder( oid );
     args[3] = Dataholder.create( object.value );
    _refs[0]= 4;

    args[4] = new Dataholder( changed );
    args[5] = new Dataholder( guid );
    args[6] = new Dataholder( originSystem );
    Dataholder[] res = ((SysDatabase)db).runClassMethod( CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", _refs, args, 0 );

    object.set( res[1].getString() );
    return res[0].getInteger();
  }

  public static java.lang.Integer sys_AddJrnObjToSyncSet( Database db, com.selberix.classes.SYNC.SyncSet objSS, java.lang.Integer fileop, com.selberix.objects.Oid oid, StringHolder object, com.selberix.objects.SList changed, java.lang.String guid, java.lang.String originSystem, java.lang.String originNS )
    throws CacheException
  {
    // Longest form with all eight parameters; still only args[3] is by reference, so the result
    // holds exactly two entries.
    Dataholder[] args = new Dataholder[8];
    int[] _refs = new int[1];

    args[0] = new Dataholder( objSS );
    args[1] = new Dataholder( fileop );
    args[2] = new Dataholder( oid );
     args[3] = Dataholder.create( object.value );
    _refs[0]= 4;

    args[4] = new Dataholder( changed );
    args[5] = new Dataholder( guid );
    args[6] = new Dataholder( originSystem );
    args[7] = new Dataholder( originNS );
    Dataholder[] res = ((SysDatabase)db).runClassMethod( CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", _refs, args, 0 );

    object.set( res[1].getString() );
    return res[0].getInteger();
  }

  /**
   * No by-reference parameters, so the single-result runClassMethod is used and its value is
   * converted straight to an Integer.
   */
  public static java.lang.Integer sys_AddToSyncSet( Database db, com.selberix.classes.SYNC.SyncSet objSS )
    throws CacheException
  {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder( objSS );
    // Without a refs array the call returns one Dataholder instead of an array.
    Dataholder res = ((SysDatabase)db).runClassMethod( CACHE_CLASS_NAME, "%AddToSyncSet", args, 0 );
    return res.getInteger();
  }

  public static java.lang.Integer sys_AddToSyncSet( Database db, com.selberix.classes.SYNC.SyncSet objSS, com.selberix.classes.ObjectHandle oref )
    throws CacheException
  {
    Dataholder[] args = new Dataholder[2];
    args[0] = new Dataholder( objSS );
    // The object handle goes as a plain argument; unlike SyncObjectIn, no replacement handle is
    // read back afterwards.
    args[1] = new Dataholder( oref );
    Dataholder res = ((SysDatabase)db).runClassMethod( CACHE_CLASS_NAME, "%AddToSyncSet", args, 0 );
    return res.getInteger();
  }

  public static java.lang.Integer sys_AddToSyncSet( Database db, com.selberix.classes.SYNC.SyncSet objSS, com.selberix.classes.ObjectHandle oref, java.lang.Integer fileop )
    throws CacheException
  {
    Dataholder[] args = new Dataholder[3];
    args[0] = new Dataholder( objSS );
    args[1] = new Dataholder( oref );
    args[2] = new Dataholder( fileop );
    Dataholder res = ((SysDatabase)db).runClassMethod( CACHE_CLASS_NAME, "%AddToSyncSet", args, 0 );
    return res.getInteger();
  }

  /**
   * Each longer overload appends one argument in the same order as the server signature, so the
   * argument indices must not be reordered.
   */
  public static java.lang.Integer sys_AddToSyncSet( Database db, com.selberix.classes.SYNC.SyncSet objSS, com.selberix.classes.ObjectHandle oref, java.lang.Integer fileop, com.selberix.objects.Oid oid )
    throws CacheException
  {
    Dataholder[] args = new Dataholder[4];
    args[0] = new Dataholder( objSS );
    args[1] = new Dataholder( oref );
    args[2] = new Dataholder( fileop );
    args[3] = new Dataholder( oid );
    Dataholder res = ((SysDatabase)db).runClassMethod( CACHE_CLASS_NAME, "%AddToSyncSet", args, 0 );
    return res.getInteger();
  }

  public static java.lang.Integer sys_AddToSyncSet( Database db, com.selberix.classes.SYNC.SyncSet objSS, com.selberix.classes.ObjectHandle oref, java.lang.Integer fileop, com.selberix.objects.Oid oid, com.selberix.objects.SList changed )
    throws CacheException
  {
    Dataholder[] args = new Dataholder[5];
    args[0] = new Dataholder( objSS );
    args[1] = new Dataholder( oref );
    args[2] = new Dataholder( fileop );
    args[3] = new Dataholder( oid );
    args[4] = new Dataholder( changed );
    Dataholder res = ((SysDatabase)db).runClassMethod( CACHE_CLASS_NAME, "%AddToSyncSet", args, 0 );
    // Returns the Integer result directly; there is no status check through parseStatus here.
    return res.getInteger();
  }

  public static java.lang.Integer sys_AddToSyncSet( Database db, com.selberix.classes.SYNC.SyncSet objSS, com.selberix.classes.ObjectHandle oref, java.lang.Integer fileop, com.selberix.objects.Oid oid, com.selberix.objects.SList changed, java.lang.String guid )
    throws CacheException
  {
    Dataholder[] args = new Dataholder[6];
    args[0] = new Dataholder( objSS );
    args[1] = new Dataholder( oref );
    args[2] = new Dataholder( fileop );
    args[3] = new Dataholder( oid );
    args[4] = new Dataholder( changed );
    args[5] = new Dataholder( guid );
    Dataholder res = ((SysDatabase)db).runClassMethod( CACHE_CLASS_NAME, "%AddToSyncSet", args, 0 );
    return res.getInteger();
  }

  public static java.lang.Integer sys_AddToSyncSet( Database db, com.selberix.classes.SYNC.SyncSet objSS, com.selberix.classes.ObjectHandle oref, java.lang.Integer fileop, com.selberix.objects.Oid oid, com.selberix.objects.SList changed, java.lang.String guid, java.lang.String originSystem )
    throws CacheException
  {
    Dataholder[] args = new Dataholder[7];
    args[0] = new Dataholder( objSS );
    args[1] = new Dataholder( oref );
    args[2] = new Dataholder( fileop );
    args[3] = new Dataholder( oid );
    args[4] = new Dataholder( changed );
    args[5] = new Dataholder( guid );
    args[6] = new Dataholder( originSystem );
    Dataholder res = ((SysDatabase)db).runClassMethod( CACHE_CLASS_NAME, "%AddToSyncSet", args, 0 );
    return res.getInteger();
  }

  public static java.lang.Integer sys_AddToSyncSet( Database db, com.selberix.classes.SYNC.SyncSet objSS, com.selberix.classes.ObjectHandle oref, java.lang.Integer fileop, com.selberix.objects.Oid oid, com.selberix.objects.SList changed, java.lang.String guid, java.lang.String originSystem, java.lang.String originNS )
    throws CacheException
  {
    // Eight arguments by value, the most complete AddToSyncSet form; the result handling matches
    // the shorter overloads.
    Dataholder[] args = new Dataholder[8];
    args[0] = new Dataholder( objSS );
    args[1] = new Dataholder( oref );
    args[2] = new Dataholder( fileop );
    args[3] = new Dataholder( oid );
    args[4] = new Dataholder( changed );
    args[5] = new Dataholder( guid );
    args[6] = new Dataholder( originSystem );
    args[7] = new Dataholder( originNS );
    Dataholder res = ((SysDatabase)db).runClassMethod( CACHE_CLASS_NAME, "%AddToSyncSet", args, 0 );
    return res.getInteger();
  }

  /**
   * The only parameter is by reference (position 1); the method gives back a Boolean and also
   * updates bmeName.
   */
  public static java.lang.Boolean sys_BMEBuilt( Database db, StringHolder bmeName )
    throws CacheException
  {
    Dataholder[] args = new Dataholder[1];
    int[] _refs = new int[1];

     // Sends the holder's current string as the input value of the reference argument.
     args[0] = Dataholder.create( bmeName.value );
    _refs[0]= 1;

    Dataholder[] res = ((SysDatabase)db).runClassMethod( CACHE_CLASS_NAME, "%BMEBuilt", _refs, args, 0 );

    // res[1] is the new value of the reference argument, copied back before the Boolean result is
    // returned.
    bmeName.set( res[1].getString() );
    return res[0].getBoolean();
  }

  /**
   * Calls the server method and hands its single result to parseStatus instead of returning it, so
   * the caller gets no value back and failures are left to parseStatus.
   */
  public static void sys_BuildIndices( Database db )
      throws CacheException
  {
    // An empty array sends no arguments; a zero-length array is passed rather than null.
    Dataholder[] args = new Dataholder[0];
    Dataholder res = ((SysDatabase)db).runClassMethod( CACHE_CLASS_NAME, "%BuildIndices", args, 0 );

    db.parseStatus( res );
  }

  /**
   * Same as above but limited by the given index list, which is sent as one argument.
   */
  public static void sys_BuildIndices( Database db, com.selberix.objects.SList idxlist )
      throws CacheException
  {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder( idxlist );
    Dataholder res = ((SysDatabase)db).runClassMethod( CACHE_CLASS_NAME, "%BuildIndices", args, 0 );

    db.parseStatus( res );
  }

  /**
   * Status-only call with no arguments; the outcome reaches the caller only through parseStatus.
   */
  public static void sys_CheckUnique( Database db )
      throws CacheException
  {
    Dataholder[] args = new Dataholder[0];
    Dataholder res = ((SysDatabase)db).runClassMethod( CACHE_CLASS_NAME, "%CheckUnique", args, 0 );

    db.parseStatus( res );
  }

  /**
   * Restricted to the listed indices; the status is handled the same way.
   */
  public static void sys_CheckUnique( Database db, com.selberix.objects.SList idxlist )
      throws CacheException
  {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder( idxlist );
    Dataholder res = ((SysDatabase)db).runClassMethod( CACHE_CLASS_NAME, "%CheckUnique", args, 0 );

    db.parseStatus( res );
  }

  /**
   * The Boolean flag is sent as it is and the server's string comes back unchanged.
   */
  public static java.lang.String sys_ClassName( Database db, java.lang.Boolean fullname )
    throws CacheException
  {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder( fullname );
    Dataholder res = ((SysDatabase)db).runClassMethod( CACHE_CLASS_NAME, "%ClassName", args, 0 );
    return res.getString();
  }

  /**
   * Goes through the server's delete method with no arguments, unlike delete(db, id), which uses
   * SysDatabase.deleteObject directly.
   */
  public static void sys_Delete( Database db )
      throws CacheException
  {
    Dataholder[] args = new Dataholder[0];
    Dataholder res = ((SysDatabase)db).runClassMethod( CACHE_CLASS_NAME, "%Delete", args, 0 );

    db.parseStatus( res );
  }

  /**
   * Deletes by Oid through the server method and checks the returned status.
   */
  public static void sys_Delete( Database db, com.selberix.objects.Oid oid )
      throws CacheException
  {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder( oid );
    Dataholder res = ((SysDatabase)db).runClassMethod( CACHE_CLASS_NAME, "%Delete", args, 0 );

    db.parseStatus( res );
  }

  /**
   * Same as the Oid form but adds a concurrency Integer as the second argument.
   */
  public static void sys_Delete( Database db, com.selberix.objects.Oid oid, java.lang.Integer concurrency )
      throws CacheException
  {
    Dataholder[] args = new Dataholder[2];
    args[0] = new Dataholder( oid );
    args[1] = new Dataholder( concurrency );
    Dataholder res = ((SysDatabase)db).runClassMethod( CACHE_CLASS_NAME, "%Delete", args, 0 );

    db.parseStatus( res );
  }

  /**
   * Two by-reference outputs, at positions 2 and 3, report counts as strings; the method's own
   * result is a status, not a value.
   */
  public static void sys_DeleteExtent( Database db, java.lang.Integer concurrency, StringHolder deletecount, StringHolder instancecount )
      throws CacheException
  {
    Dataholder[] args = new Dataholder[3];
    // Two reference entries, so the result array has three elements: status, then deletecount,
    // then instancecount.
    int[] _refs = new int[2];

    args[0] = new Dataholder( concurrency );
     args[1] = Dataholder.create( deletecount.value );
    // Position 2 maps to args[1]; for example refs {2, 3} mean res[1] belongs to args[1] and
    // res[2] to args[2].
    _refs[0]= 2;

     args[2] = Dataholder.create( instancecount.value );
    _refs[1]= 3;

    // Both reference values come back in refs order after the status in res[0].
    Dataholder[] res = ((SysDatabase)db).runClassMethod( CACHE_CLASS_NAME, "%DeleteExtent", _refs, args, 0 );

    // The holders are updated before the status check, so the caller still sees the returned
    // counts even if parseStatus then raises an error.
    deletecount.set( res[1].getString() );
    instancecount.set( res[2].getString() );
    // The status is checked last, after both outputs have been copied out.
    db.parseStatus( res[0] );
  }

  /**
   * Takes a raw String id rather than an Id object and runs the server method instead of
   * SysDatabase.deleteObject.
   */
  public static void sys_DeleteId( Database db, java.lang.String id )
      throws CacheException
  {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder( id );
    Dataholder res = ((SysDatabase)db).runClassMethod( CACHE_CLASS_NAME, "%DeleteId", args, 0 );

    db.parseStatus( res );
  }

  /**
   * Concurrency variant; the id and the concurrency are passed by value and the status goes to
   * parseStatus.
   */
  public static void sys_DeleteId( Database db, java.lang.String id, java.lang.Integer concurrency )
      throws CacheException
  {
    Dataholder[] args = new Dataholder[2];
    args[0] = new Dataholder( id );
    args[1] = new Dataholder( concurrency );
    Dataholder res = ((SysDatabase)db).runClassMethod( CACHE_CLASS_NAME, "%DeleteId", args, 0 );

    db.parseStatus( res );
  }

  /**
   * Server-side existence check by Oid that returns a Boolean object, unlike the Java-side exists
   * overloads, which return a primitive.
   */
  public static java.lang.Boolean sys_Exists( Database db, com.selberix.objects.Oid oid )
    throws CacheException
  {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder( oid );
    Dataholder res = ((SysDatabase)db).runClassMethod( CACHE_CLASS_NAME, "%Exists", args, 0 );
    return res.getBoolean();
  }

  /**
   * String-id form of the server existence check; the result is the server's Boolean, with no null
   * handling.
   */
  public static java.lang.Boolean sys_ExistsId( Database db, java.lang.String id )
    throws CacheException
  {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder( id );
    Dataholder res = ((SysDatabase)db).runClassMethod( CACHE_CLASS_NAME, "%ExistsId", args, 0 );
    return res.getBoolean();
  }

  /**
   * Returns the server's answer as an Integer rather than a Boolean, so callers test the numeric
   * value.
   */
  public static java.lang.Integer sys_Extends( Database db, java.lang.String isclass )
    throws CacheException
  {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder( isclass );
    Dataholder res = ((SysDatabase)db).runClassMethod( CACHE_CLASS_NAME, "%Extends", args, 0 );
    return res.getInteger();
  }

  /**
   * Reads a string for the given Oid; this method neither creates nor assigns any value.
   */
  public static java.lang.String sys_GUID( Database db, com.selberix.objects.Oid oid )
    throws CacheException
  {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder( oid );
    Dataholder res = ((SysDatabase)db).runClassMethod( CACHE_CLASS_NAME, "%GUID", args, 0 );
    return res.getString();
  }

  /**
   * One-argument GUIDSet; the string result is returned without interpretation.
   */
  public static java.lang.String sys_GUIDSet( Database db, com.selberix.objects.Oid oid )
    throws CacheException
  {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder( oid );
    Dataholder res = ((SysDatabase)db).runClassMethod( CACHE_CLASS_NAME, "%GUIDSet", args, 0 );
    return res.getString();
  }

  /**
   * Same as above with an explicit guid string sent as the second argument.
   */
  public static java.lang.String sys_GUIDSet( Database db, com.selberix.objects.Oid oid, java.lang.String guid )
    throws CacheException
  {
    Dataholder[] args = new Dataholder[2];
    args[0] = new Dataholder( oid );
    args[1] = new Dataholder( guid );
    Dataholder res = ((SysDatabase)db).runClassMethod( CACHE_CLASS_NAME, "%GUIDSet", args, 0 );
    return res.getString();
  }

  /**
   * Calls the server method with no parameter name; whatever string comes back is returned.
   */
  public static java.lang.String sys_GetParameter( Database db )
    throws CacheException
  {
    Dataholder[] args = new Dataholder[0];
    Dataholder res = ((SysDatabase)db).runClassMethod( CACHE_CLASS_NAME, "%GetParameter", args, 0 );
    return res.getString();
  }

  /**
   * Looks up the named parameter and returns its string value.
   */
  public static java.lang.String sys_GetParameter( Database db, java.lang.String paramname )
    throws CacheException
  {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder( paramname );
    Dataholder res = ((SysDatabase)db).runClassMethod( CACHE_CLASS_NAME, "%GetParameter", args, 0 );
    return res.getString();
  }

  /**
   * Integer-result class test, the same shape as sys_Extends.
   */
  public static java.lang.Integer sys_IsA( Database db, java.lang.String isclass )
    throws CacheException
  {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder( isclass );
    Dataholder res = ((SysDatabase)db).runClassMethod( CACHE_CLASS_NAME, "%IsA", args, 0 );
    return res.getInteger();
  }

  /**
   * Status-only, no arguments, handled through parseStatus like BuildIndices.
   */
  public static void sys_KillExtent( Database db )
      throws CacheException
  {
    Dataholder[] args = new Dataholder[0];
    Dataholder res = ((SysDatabase)db).runClassMethod( CACHE_CLASS_NAME, "%KillExtent", args, 0 );

    db.parseStatus( res );
  }

  /**
   * Sends four plain arguments and returns the server's Boolean; no holder is updated.
   */
  public static java.lang.Boolean sys_OnBeforeAddToSync( Database db, java.lang.String guid, com.selberix.classes.ObjectHandle filterObject, java.lang.Integer filingType, java.lang.String filter )
    throws CacheException
  {
    Dataholder[] args = new Dataholder[4];
    args[0] = new Dataholder( guid );
    args[1] = new Dataholder( filterObject );
    args[2] = new Dataholder( filingType );
    args[3] = new Dataholder( filter );
    Dataholder res = ((SysDatabase)db).runClassMethod( CACHE_CLASS_NAME, "%OnBeforeAddToSync", args, 0 );
    return res.getBoolean();
  }

  /**
   * No-argument call returning a string.
   */
  public static java.lang.String sys_PackageName( Database db )
    throws CacheException
  {
    Dataholder[] args = new Dataholder[0];
    Dataholder res = ((SysDatabase)db).runClassMethod( CACHE_CLASS_NAME, "%PackageName", args, 0 );
    return res.getString();
  }

  /**
   * Status call with no arguments; the overload below limits it to listed indices.
   */
  public static void sys_PurgeIndices( Database db )
      throws CacheException
  {
    Dataholder[] args = new Dataholder[0];
    Dataholder res = ((SysDatabase)db).runClassMethod( CACHE_CLASS_NAME, "%PurgeIndices", args, 0 );

    db.parseStatus( res );
  }

  /**
   * The index list is sent as one argument, and the status goes through parseStatus.
   */
  public static void sys_PurgeIndices( Database db, com.selberix.objects.SList idxlist )
      throws CacheException
  {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder( idxlist );
    Dataholder res = ((SysDatabase)db).runClassMethod( CACHE_CLASS_NAME, "%PurgeIndices", args, 0 );

    db.parseStatus( res );
  }

  /**
   * All three arguments are by value, so only the status is handled; the longer overload adds a
   * Boolean output.
   */
  public static void sys_ResolveConcurrencyConflict( Database db, com.selberix.objects.Oid oid, com.selberix.classes.SYNC.SyncSet objSS, java.lang.Integer iPtr )
      throws CacheException
  {
    Dataholder[] args = new Dataholder[3];
    args[0] = new Dataholder( oid );
    args[1] = new Dataholder( objSS );
    args[2] = new Dataholder( iPtr );
    Dataholder res = ((SysDatabase)db).runClassMethod( CACHE_CLASS_NAME, "%ResolveConcurrencyConflict", args, 0 );

    db.parseStatus( res );
  }

  /**
   * Adds a by-reference Boolean at position 4, so the caller learns the server's choice through
   * bAcceptYours.
   */
  public static void sys_ResolveConcurrencyConflict( Database db, com.selberix.objects.Oid oid, com.selberix.classes.SYNC.SyncSet objSS, java.lang.Integer iPtr, BooleanHolder bAcceptYours )
      throws CacheException
  {
    Dataholder[] args = new Dataholder[4];
    int[] _refs = new int[1];

    args[0] = new Dataholder( oid );
    args[1] = new Dataholder( objSS );
    args[2] = new Dataholder( iPtr );
     // Sends the holder's current Boolean as input for the reference argument.
     args[3] = Dataholder.create( bAcceptYours.value );
    _refs[0]= 4;

    Dataholder[] res = ((SysDatabase)db).runClassMethod( CACHE_CLASS_NAME, "%ResolveConcurrencyConflict", _refs, args, 0 );

    // The returned Boolean is copied into the holder before the status is checked, so it is
    // updated even when parseStatus reports a failure.
    bAcceptYours.set( res[1].getBoolean() );
    db.parseStatus( res[0] );
  }

  /**
   * Status-only call; no Java state is kept between this and sys_SortEnd, so any pairing of the
   * two is up to the caller.
   */
  public static void sys_SortBegin( Database db )
      throws CacheException
  {
    Dataholder[] args = new Dataholder[0];
    Dataholder res = ((SysDatabase)db).runClassMethod( CACHE_CLASS_NAME, "%SortBegin", args, 0 );

    db.parseStatus( res );
  }

  /**
   * Same call limited to the listed indices.
   */
  public static void sys_SortBegin( Database db, com.selberix.objects.SList idxlist )
      throws CacheException
  {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder( idxlist );
    Dataholder res = ((SysDatabase)db).runClassMethod( CACHE_CLASS_NAME, "%SortBegin", args, 0 );

    db.parseStatus( res );
  }

  /**
   * Adds the excludeunique Integer as the second argument, sent by value.
   */
  public static void sys_SortBegin( Database db, com.selberix.objects.SList idxlist, java.lang.Integer excludeunique )
      throws CacheException
  {
    Dataholder[] args = new Dataholder[2];
    args[0] = new Dataholder( idxlist );
    args[1] = new Dataholder( excludeunique );
    Dataholder res = ((SysDatabase)db).runClassMethod( CACHE_CLASS_NAME, "%SortBegin", args, 0 );

    db.parseStatus( res );
  }

  /**
   * Counterpart call with no arguments; its status is checked the same way.
   */
  public static void sys_SortEnd( Database db )
      throws CacheException
  {
    Dataholder[] args = new Dataholder[0];
    Dataholder res = ((SysDatabase)db).runClassMethod( CACHE_CLASS_NAME, "%SortEnd", args, 0 );

    db.parseStatus( res );
  }

  /**
   * Index-limited variant of sys_SortEnd.
   */
  public static void sys_SortEnd( Database db, com.selberix.objects.SList idxlist )
      throws CacheException
  {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder( idxlist );
    Dataholder res = ((SysDatabase)db).runClassMethod( CACHE_CLASS_NAME, "%SortEnd", args, 0 );

    db.parseStatus( res );
  }

  /**
   * Adds a commit Integer after the index list.
   */
  public static void sys_SortEnd( Database db, com.selberix.objects.SList idxlist, java.lang.Integer commit )
      throws CacheException
  {
    Dataholder[] args = new Dataholder[2];
    args[0] = new Dataholder( idxlist );
    args[1] = new Dataholder( commit );
    Dataholder res = ((SysDatabase)db).runClassMethod( CACHE_CLASS_NAME, "%SortEnd", args, 0 );

    db.parseStatus( res );
  }

  /**
   * The object handle in oref is passed by reference at position 3; afterwards oref holds the
   * server's object, gets a new wrapper only when the server returns a different object, or is
   * cleared when the server returns none.
   */
  public static void sys_SyncObjectIn( Database db, com.selberix.classes.SYNC.SyncSet objSS, java.lang.Integer iPtr, com.selberix.objects.ObjectHandleHolder oref )
      throws CacheException
  {
    Dataholder[] args = new Dataholder[3];
    int[] _refs = new int[1];
    com.selberix.classes.ObjectHandle ro_3;
    int oldref_3;

    args[0] = new Dataholder( objSS );
    args[1] = new Dataholder( iPtr );
    // The holder's value is cast to ObjectHandle; a value of another type fails here with
    // ClassCastException.
    ro_3 = (com.selberix.classes.ObjectHandle)oref.value;
    // Remembers the handle's current oref, or 0 when there is none, so the result can be compared
    // after the call.
    oldref_3 = ro_3 == null ? 0 : ro_3.getOref();
    // 512 is the by-reference object type code
    if( ro_3 != null ) {
       // The existing object is sent by its oref number, not by its Java wrapper.
       args[2] = new Dataholder( 512, oldref_3 );
    }
    else {
       // With no current object, a null value is sent under the same type code.
       args[2] = new Dataholder( 512, null );
    }
    // Position 3 marks args[2] as the reference argument, so res[1] will hold its returned value.
    _refs[0]= 3;

    Dataholder[] res = ((SysDatabase)db).runClassMethod( CACHE_CLASS_NAME, "%SyncObjectIn", _refs, args, 0 );

    // res[1] is the server's value for oref after the call; it may be a different object or none.
    CacheObject cobj = res[1].getCacheObject();
    if( cobj != null ) {
      // If the server returns the same oref (say 7 sent, 7 back), the holder keeps its existing
      // wrapper; only a different oref (say 9) gets a new wrapper from newJavaInstance.
      if( cobj.getOref() != oldref_3 ) {
        com.selberix.classes.ObjectHandle ro = (com.selberix.classes.ObjectHandle)cobj.newJavaInstance();

        oref.set( ro );
      }
    }
    else {
       // A null result from the server clears the holder, even if it held an object before.
       oref.set( (ObjectHandle)null );
    }
    // The status is checked after the holder is updated, so the holder reflects the server's value
    // even if parseStatus fails.
    db.parseStatus( res[0] );
  }

  /**
   * Same reference handling as the three-argument form, plus a fileop Integer sent by value as the
   * fourth argument.
   */
  public static void sys_SyncObjectIn( Database db, com.selberix.classes.SYNC.SyncSet objSS, java.lang.Integer iPtr, com.selberix.objects.ObjectHandleHolder oref, java.lang.Integer fileop )
      throws CacheException
  {
    Dataholder[] args = new Dataholder[4];
    int[] _refs = new int[1];
    com.selberix.classes.ObjectHandle ro_3;
    int oldref_3;

    args[0] = new Dataholder( objSS );
    args[1] = new Dataholder( iPtr );
    ro_3 = (com.selberix.classes.ObjectHandle)oref.value;
    oldref_3 = ro_3 == null ? 0 : ro_3.getOref();
    if( ro_3 != null ) {
       args[2] = new Dataholder( 512, oldref_3 );
    }
    else {
       args[2] = new Dataholder( 512, null );
    }
    _refs[0]= 3;

    // fileop is placed after the reference setup; this is safe because args[3] is not in refs.
    args[3] = new Dataholder( fileop );
    Dataholder[] res = ((SysDatabase)db).runClassMethod( CACHE_CLASS_NAME, "%SyncObjectIn", _refs, args, 0 );

    CacheObject cobj = res[1].getCacheObject();
    if( cobj != null ) {
      // Same oref comparison as above: a new wrapper only when the object changed.
      if( cobj.getOref() != oldref_3 ) {
        com.selberix.classes.ObjectHandle ro = (com.selberix.classes.ObjectHandle)cobj.newJavaInstance();

        oref.set( ro );
      }
    }
    else {
       oref.set( (ObjectHandle)null );
    }
    // Status checked last, as in the shorter overload.
    db.parseStatus( res[0] );
  }



  /**
   * Instance method run on this wrapper's server object through mInternal rather than by class
   * name; the force Integer goes by value and the id string comes back.
   */
  public java.lang.String AccessvarsGetObjectId( java.lang.Integer force )
    throws CacheException
  {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder( force );
    Dataholder res = mInternal.runInstanceMethod( "AccessvarsGetObjectId", args, 0 );
    return res.getString();
  }

  /**
   * By-reference instance call: the id at position 1 is sent and may be rewritten, and the Boolean
   * result is returned after the holder is updated.
   */
  public java.lang.Boolean IDKEYExists( StringHolder id )
    throws CacheException
  {
    Dataholder[] args = new Dataholder[1];
    int[] _refs = new int[1];

     args[0] = Dataholder.create( id.value );
    _refs[0]= 1;

    // The instance-method form with a refs array returns status-free results: res[0] is the
    // Boolean and res[1] is the updated id.
    Dataholder[] res = mInternal.runInstanceMethod( "IDKEYExists", _refs, args, 0 );

    // Copies the server's id value back into the caller's StringHolder.
    id.set( res[1].getString() );
    return res[0].getBoolean();
  }

  /**
   * Same shape as AccessvarsGetObjectId, for the Invalidconditions relationship.
   */
  public java.lang.String InvalidconditionsGetObjectId( java.lang.Integer force )
    throws CacheException
  {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder( force );
    Dataholder res = mInternal.runInstanceMethod( "InvalidconditionsGetObjectId", args, 0 );
    return res.getString();
  }

  /**
   * Returns the parent's id string; force is passed by value and not checked here.
   */
  public java.lang.String parentGetObjectId( java.lang.Integer force )
    throws CacheException
  {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder( force );
    Dataholder res = mInternal.runInstanceMethod( "parentGetObjectId", args, 0 );
    return res.getString();
  }

  /**
   * Sets the parent by Oid through a server call instead of setparent, and hands the status to
   * parseStatus.
   */
  public void parentSetObject( com.selberix.objects.Oid newvalue )
      throws CacheException
  {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder( newvalue );
    Dataholder res = mInternal.runInstanceMethod( "parentSetObject", args, 0 );

    // Instance methods have no Database parameter, so the status goes through this object's own
    // getDatabase().
    getDatabase().parseStatus( res );
  }

  /**
   * String-id form of parentSetObject, with the same status handling.
   */
  public void parentSetObjectId( java.lang.String newid )
      throws CacheException
  {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder( newid );
    Dataholder res = mInternal.runInstanceMethod( "parentSetObjectId", args, 0 );

    getDatabase().parseStatus( res );
  }




  /**
   * Builds a query object for the server's Extent query; the name is written out in full rather
   * than built from CACHE_CLASS_NAME, so a rename has to update both places.
   */
  public static com.selberix.objects.CacheQuery query_Extent( Database db )
    throws CacheException 
  {
    return new com.selberix.objects.CacheQuery( db, "%Dictionary.StorageSQLMapSubDefinition_Extent",0, 0 );
  }

}
