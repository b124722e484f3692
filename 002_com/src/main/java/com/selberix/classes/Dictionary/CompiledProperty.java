/*
 * Wraps one persisted object of the server class named in CACHE_CLASS_NAME as a Java object, with
 * typed property accessors and static pass-throughs for opening, deleting, testing, indexing and
 * querying instances of that class. Each property getter and setter goes through the inherited
 * mInternal handle. A getter asks it for a Dataholder by the property's ii and jj slot numbers, a
 * kind flag and the server property name, then converts the holder to Boolean, String, Integer or
 * a wrapped object; a setter boxes the value in a Dataholder and sends the full ii, jj, kk triple
 * with it. Static methods cast the Database to SysDatabase and forward the class name, so a
 * Database of any other kind fails with ClassCastException before reaching the server. Server
 * class methods run through runClassMethod; status replies go to db.parseStatus, and by-reference
 * arguments are copied back into StringHolder objects after the call.
 */
package com.selberix.classes.Dictionary;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.classes.Persistent;
import com.selberix.classes.RegisteredObject;
import com.selberix.classes.RelationshipObject;
import com.selberix.objects.CacheException;
import com.selberix.objects.CacheQuery;
import com.selberix.objects.Database;
import com.selberix.objects.Id;
import com.selberix.objects.Oid;
import com.selberix.objects.SList;
import com.selberix.objects.StringHolder;
import com.selberix.objects.reflect.CacheClass;

import java.util.Map;

/**
 * Extends Persistent, from which this class inherits the mInternal handle and the static helpers
 * checkAllFieldsValid, checkAllMethods, checkZobjValid and exists(db, oid, name) that the members
 * below delegate to.
 */
public class CompiledProperty extends Persistent {

  /**
   * Server class name sent with every static call and used as the prefix of both query names; it
   * is a non-final static, so reassigning it would redirect all of those calls at once.
   */
  private static String CACHE_CLASS_NAME = "%Dictionary.CompiledProperty";

  /**
   * Wraps a CacheObject the caller already holds, such as one produced when an opened server
   * object builds its Java wrapper.
   */
  public CompiledProperty(CacheObject ref) throws CacheException {
    super(ref);
  }

  /**
   * Asks the database to create a new instance of the server class and wraps it; db must be a
   * SysDatabase or the cast throws ClassCastException before any server work.
   */
  public CompiledProperty(Database db) throws CacheException {
    super(((SysDatabase)db).newCacheObject(CACHE_CLASS_NAME));
  }

  /**
   * Opens an existing instance by Id, sent in its string form, and returns the wrapper that the
   * opened CacheObject builds through newJavaInstance; it is typed only as RegisteredObject, so a
   * caller wanting CompiledProperty must cast it.
   */
  public static RegisteredObject _open(Database db, Id id) throws CacheException {
   CacheObject cobj = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, id.toString());
    return (RegisteredObject)(RegisteredObject)cobj.newJavaInstance();
  }

  /**
   * Same path as the two-argument form, with the concurrency value forwarded unchanged to
   * openCacheObject.
   */
  public static RegisteredObject _open(Database db, Id id, int concurrency) throws CacheException {
    CacheObject cobj = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, id.toString(), concurrency);
    return (RegisteredObject)(RegisteredObject)cobj.newJavaInstance();
  }

  /**
   * Opens by Oid rather than Id, handing openCacheObject the Oid's raw data from getData() instead
   * of a string.
   */
  public static RegisteredObject _open(Database db, Oid oid) throws CacheException {
    CacheObject cobj = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, oid.getData());
    return (RegisteredObject)(RegisteredObject)cobj.newJavaInstance();
  }

  /**
   * Oid variant that also forwards a concurrency value unchanged.
   */
  public static RegisteredObject _open(Database db, Oid oid, int concurrency) throws CacheException {
    CacheObject cobj = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, oid.getData(), concurrency);
    return (RegisteredObject)(RegisteredObject)cobj.newJavaInstance();
  }

  /**
   * Removes the instance with this Id through SysDatabase.deleteObject directly, without opening
   * or wrapping it first.
   */
  public static void delete(Database db, Id id) throws CacheException {
    ((SysDatabase)db).deleteObject(CACHE_CLASS_NAME, id);
  }

  /**
   * Concurrency variant of delete; the value goes straight to deleteObject.
   */
  public static void delete(Database db, Id id, int concurrency) throws CacheException {
    ((SysDatabase)db).deleteObject(CACHE_CLASS_NAME, id, concurrency);
  }

  /**
   * Alias of delete(db, id); both names end in the same deleteObject call, so a change to one path
   * affects both.
   */
  public static void _deleteId(Database db, Id id) throws CacheException {
    delete(db, id);
  }

  /**
   * Alias of the concurrency form of delete.
   */
  public static void _deleteId(Database db, Id id, int concurrency) throws CacheException {
    delete(db, id, concurrency);
  }

  /**
   * Returns the primitive answer from existsObject for this class name and Id.
   */
  public static boolean exists(Database db, Id id) throws CacheException {
    return ((SysDatabase)db).existsObject(CACHE_CLASS_NAME, id);
  }

  /**
   * Boxes exists(db, id) with new Boolean, so the result is never null but is a fresh object each
   * time; compare it with equals or unbox it, not with ==.
   */
  public static Boolean _existsId(Database db, Id id) throws CacheException {
    return new Boolean(exists(db, id));
  }

  /**
   * Static accessor for the server class name, usable without an instance or a database
   * connection.
   */
  public static String getCacheClassName() {
    return CACHE_CLASS_NAME;
  }

  /**
   * Takes the class description from the wrapped server object rather than building one from
   * CACHE_CLASS_NAME.
   */
  @Override
  public CacheClass getCacheClass() throws CacheException {
    return mInternal.getCacheClass();
  }

  /**
   * Delegates to the inherited three-argument checkAllFieldsValid, pairing the server class name
   * with CompiledProperty.class; what is checked lives in that helper.
   */
  public static void checkAllFieldsValid(Database db) throws CacheException {
    checkAllFieldsValid(db, CACHE_CLASS_NAME, CompiledProperty.class);
  }

  /**
   * Oid variant of exists; unlike the Id variant it goes through the inherited three-argument
   * helper instead of calling existsObject itself.
   */
  public static boolean exists(Database db, Oid oid) throws CacheException {
    return exists(db, oid, CACHE_CLASS_NAME);
  }

  /**
   * Delegates to the inherited checkAllMethods with the server class name and this Java class.
   */
  public static void checkAllMethods(Database db) throws CacheException {
    checkAllMethods(db, CACHE_CLASS_NAME, CompiledProperty.class);
  }


 /**
  * Each property has three static slot numbers: ii and jj are sent by both getter and setter, kk
  * only by the setter. For every datatype property in this class jj is 0 and ii equals kk;
  * Asynchronous uses 3, 0, 3.
  */
 private static int  ii_Asynchronous   =  3;
 private static int  jj_Asynchronous   =  0;
 private static int  kk_Asynchronous   =  3;

 /**
  * Hands the server property name and the same triple to the inherited checkZobjValid, so the
  * check and the accessors always use identical numbers as long as they read these fields.
  */
 public  static void checkAsynchronousValid(Database db) throws CacheException  {
 checkZobjValid(db, CACHE_CLASS_NAME, "Asynchronous", ii_Asynchronous,
 jj_Asynchronous, kk_Asynchronous);
 }

 /**
  * Reads through mInternal with kind flag 0, the value every datatype getter here passes; the
  * object-valued getters pass 1.
  */
 public Boolean getAsynchronous() throws CacheException  {
 //this is a datatype property
 Dataholder dh = mInternal.getProperty(ii_Asynchronous,
 jj_Asynchronous, 0, "Asynchronous");
 // Conversion is left to Dataholder.getBoolean; no default is applied here, so whatever it yields
 // for an unset value reaches the caller.
 return (Boolean) dh.getBoolean();
 }

 /**
  * No check is done on the Java side; a null Boolean is handed to the Dataholder constructor as
  * is.
  */
 public void setAsynchronous(Boolean value) throws CacheException {
 Dataholder dh = new Dataholder((Boolean) value);
 // Unlike the getter, the setter sends kk between jj and the kind flag.
 mInternal.setProperty(ii_Asynchronous,
 jj_Asynchronous, kk_Asynchronous, 0, "Asynchronous", dh); 
 }
 /**
  * Cachable: Boolean, slots 4, 0, 4, with accessors shaped exactly like Asynchronous.
  */
 private static int  ii_Cachable   =  4;
 private static int  jj_Cachable   =  0;
 private static int  kk_Cachable   =  4;

 public  static void checkCachableValid(Database db) throws CacheException  {
 checkZobjValid(db, CACHE_CLASS_NAME, "Cachable", ii_Cachable,
 jj_Cachable, kk_Cachable);
 }

 public Boolean getCachable() throws CacheException  {
 //this is a datatype property
 Dataholder dh = mInternal.getProperty(ii_Cachable,
 jj_Cachable, 0, "Cachable");
 return (Boolean) dh.getBoolean();
 }

 public void setCachable(Boolean value) throws CacheException {
 Dataholder dh = new Dataholder((Boolean) value);
 mInternal.setProperty(ii_Cachable,
 jj_Cachable, kk_Cachable, 0, "Cachable", dh); 
 }
 /**
  * Calculated: Boolean, slots 5, 0, 5.
  */
 private static int  ii_Calculated   =  5;
 private static int  jj_Calculated   =  0;
 private static int  kk_Calculated   =  5;

 public  static void checkCalculatedValid(Database db) throws CacheException  {
 checkZobjValid(db, CACHE_CLASS_NAME, "Calculated", ii_Calculated,
 jj_Calculated, kk_Calculated);
 }

 public Boolean getCalculated() throws CacheException  {
 //this is a datatype property
 Dataholder dh = mInternal.getProperty(ii_Calculated,
 jj_Calculated, 0, "Calculated");
 return (Boolean) dh.getBoolean();
 }

 public void setCalculated(Boolean value) throws CacheException {
 Dataholder dh = new Dataholder((Boolean) value);
 mInternal.setProperty(ii_Calculated,
 jj_Calculated, kk_Calculated, 0, "Calculated", dh); 
 }
 /**
  * Cardinality: String, slots 6, 0, 6.
  */
 private static int  ii_Cardinality   =  6;
 private static int  jj_Cardinality   =  0;
 private static int  kk_Cardinality   =  6;

 public  static void checkCardinalityValid(Database db) throws CacheException  {
 checkZobjValid(db, CACHE_CLASS_NAME, "Cardinality", ii_Cardinality,
 jj_Cardinality, kk_Cardinality);
 }

 /**
  * Text comes from Dataholder.getString and is returned without trimming or null handling.
  */
 public String getCardinality() throws CacheException  {
 //this is a datatype property
 Dataholder dh = mInternal.getProperty(ii_Cardinality,
 jj_Cardinality, 0, "Cardinality");
 return (String) dh.getString();
 }

 public void setCardinality(String value) throws CacheException {
 Dataholder dh = new Dataholder((String) value);
 mInternal.setProperty(ii_Cardinality,
 jj_Cardinality, kk_Cardinality, 0, "Cardinality", dh); 
 }
 /**
  * ClientName: String, slots 7, 0, 7.
  */
 private static int  ii_ClientName   =  7;
 private static int  jj_ClientName   =  0;
 private static int  kk_ClientName   =  7;

 public  static void checkClientNameValid(Database db) throws CacheException  {
 checkZobjValid(db, CACHE_CLASS_NAME, "ClientName", ii_ClientName,
 jj_ClientName, kk_ClientName);
 }

 public String getClientName() throws CacheException  {
 //this is a datatype property
 Dataholder dh = mInternal.getProperty(ii_ClientName,
 jj_ClientName, 0, "ClientName");
 return (String) dh.getString();
 }

 public void setClientName(String value) throws CacheException {
 Dataholder dh = new Dataholder((String) value);
 mInternal.setProperty(ii_ClientName,
 jj_ClientName, kk_ClientName, 0, "ClientName", dh); 
 }
 /**
  * Collection: a plain String datatype property with slots 8, 0, 8, read with kind flag 0 like the
  * others, not an object-valued collection.
  */
 private static int  ii_Collection   =  8;
 private static int  jj_Collection   =  0;
 private static int  kk_Collection   =  8;

 public  static void checkCollectionValid(Database db) throws CacheException  {
 checkZobjValid(db, CACHE_CLASS_NAME, "Collection", ii_Collection,
 jj_Collection, kk_Collection);
 }

 public String getCollection() throws CacheException  {
 //this is a datatype property
 Dataholder dh = mInternal.getProperty(ii_Collection,
 jj_Collection, 0, "Collection");
 return (String) dh.getString();
 }

 public void setCollection(String value) throws CacheException {
 Dataholder dh = new Dataholder((String) value);
 mInternal.setProperty(ii_Collection,
 jj_Collection, kk_Collection, 0, "Collection", dh); 
 }
 /**
  * CompilerGenerated: Boolean, slots 9, 0, 9.
  */
 private static int  ii_CompilerGenerated   =  9;
 private static int  jj_CompilerGenerated   =  0;
 private static int  kk_CompilerGenerated   =  9;

 public  static void checkCompilerGeneratedValid(Database db) throws CacheException  {
 checkZobjValid(db, CACHE_CLASS_NAME, "CompilerGenerated", ii_CompilerGenerated,
 jj_CompilerGenerated, kk_CompilerGenerated);
 }

 public Boolean getCompilerGenerated() throws CacheException  {
 //this is a datatype property
 Dataholder dh = mInternal.getProperty(ii_CompilerGenerated,
 jj_CompilerGenerated, 0, "CompilerGenerated");
 return (Boolean) dh.getBoolean();
 }

 public void setCompilerGenerated(Boolean value) throws CacheException {
 Dataholder dh = new Dataholder((Boolean) value);
 mInternal.setProperty(ii_CompilerGenerated,
 jj_CompilerGenerated, kk_CompilerGenerated, 0, "CompilerGenerated", dh); 
 }
 /**
  * Description: String, slots 10, 0, 10.
  */
 private static int  ii_Description   =  10;
 private static int  jj_Description   =  0;
 private static int  kk_Description   =  10;

 public  static void checkDescriptionValid(Database db) throws CacheException  {
 checkZobjValid(db, CACHE_CLASS_NAME, "Description", ii_Description,
 jj_Description, kk_Description);
 }

 public String getDescription() throws CacheException  {
 //this is a datatype property
 Dataholder dh = mInternal.getProperty(ii_Description,
 jj_Description, 0, "Description");
 return (String) dh.getString();
 }

 public void setDescription(String value) throws CacheException {
 Dataholder dh = new Dataholder((String) value);
 mInternal.setProperty(ii_Description,
 jj_Description, kk_Description, 0, "Description", dh); 
 }
 /**
  * DirectRefOnGet: Boolean, slots 11, 0, 11.
  */
 private static int  ii_DirectRefOnGet   =  11;
 private static int  jj_DirectRefOnGet   =  0;
 private static int  kk_DirectRefOnGet   =  11;

 public  static void checkDirectRefOnGetValid(Database db) throws CacheException  {
 checkZobjValid(db, CACHE_CLASS_NAME, "DirectRefOnGet", ii_DirectRefOnGet,
 jj_DirectRefOnGet, kk_DirectRefOnGet);
 }

 public Boolean getDirectRefOnGet() throws CacheException  {
 //this is a datatype property
 Dataholder dh = mInternal.getProperty(ii_DirectRefOnGet,
 jj_DirectRefOnGet, 0, "DirectRefOnGet");
 return (Boolean) dh.getBoolean();
 }

 public void setDirectRefOnGet(Boolean value) throws CacheException {
 Dataholder dh = new Dataholder((Boolean) value);
 mInternal.setProperty(ii_DirectRefOnGet,
 jj_DirectRefOnGet, kk_DirectRefOnGet, 0, "DirectRefOnGet", dh); 
 }
 /**
  * DirectRefOnSet: Boolean, slots 12, 0, 12.
  */
 private static int  ii_DirectRefOnSet   =  12;
 private static int  jj_DirectRefOnSet   =  0;
 private static int  kk_DirectRefOnSet   =  12;

 public  static void checkDirectRefOnSetValid(Database db) throws CacheException  {
 checkZobjValid(db, CACHE_CLASS_NAME, "DirectRefOnSet", ii_DirectRefOnSet,
 jj_DirectRefOnSet, kk_DirectRefOnSet);
 }

 public Boolean getDirectRefOnSet() throws CacheException  {
 //this is a datatype property
 Dataholder dh = mInternal.getProperty(ii_DirectRefOnSet,
 jj_DirectRefOnSet, 0, "DirectRefOnSet");
 return (Boolean) dh.getBoolean();
 }

 public void setDirectRefOnSet(Boolean value) throws CacheException {
 Dataholder dh = new Dataholder((Boolean) value);
 mInternal.setProperty(ii_DirectRefOnSet,
 jj_DirectRefOnSet, kk_DirectRefOnSet, 0, "DirectRefOnSet", dh); 
 }
 /**
  * Final: Boolean, slots 13, 0, 13.
  */
 private static int  ii_Final   =  13;
 private static int  jj_Final   =  0;
 private static int  kk_Final   =  13;

 public  static void checkFinalValid(Database db) throws CacheException  {
 checkZobjValid(db, CACHE_CLASS_NAME, "Final", ii_Final,
 jj_Final, kk_Final);
 }

 public Boolean getFinal() throws CacheException  {
 //this is a datatype property
 Dataholder dh = mInternal.getProperty(ii_Final,
 jj_Final, 0, "Final");
 return (Boolean) dh.getBoolean();
 }

 public void setFinal(Boolean value) throws CacheException {
 Dataholder dh = new Dataholder((Boolean) value);
 mInternal.setProperty(ii_Final,
 jj_Final, kk_Final, 0, "Final", dh); 
 }
 /**
  * Java names carry an extra underscore (ii__Id, get_Id, check_IdValid) while the server property
  * name passed in every call stays "Id"; Integer, slots 14, 0, 14.
  */
 private static int  ii__Id   =  14;
 private static int  jj__Id   =  0;
 private static int  kk__Id   =  14;

 public  static void check_IdValid(Database db) throws CacheException  {
 checkZobjValid(db, CACHE_CLASS_NAME, "Id", ii__Id,
 jj__Id, kk__Id);
 }

 /**
  * Converted with getInteger, so the value comes back boxed and may be null if the holder yields
  * null.
  */
 public Integer get_Id() throws CacheException  {
 //this is a datatype property
 Dataholder dh = mInternal.getProperty(ii__Id,
 jj__Id, 0, "Id");
 return (Integer) dh.getInteger();
 }

 public void set_Id(Integer value) throws CacheException {
 Dataholder dh = new Dataholder((Integer) value);
 mInternal.setProperty(ii__Id,
 jj__Id, kk__Id, 0, "Id", dh); 
 }
 /**
  * InheritedId: Boolean, slots 15, 0, 15.
  */
 private static int  ii_InheritedId   =  15;
 private static int  jj_InheritedId   =  0;
 private static int  kk_InheritedId   =  15;

 public  static void checkInheritedIdValid(Database db) throws CacheException  {
 checkZobjValid(db, CACHE_CLASS_NAME, "InheritedId", ii_InheritedId,
 jj_InheritedId, kk_InheritedId);
 }

 public Boolean getInheritedId() throws CacheException  {
 //this is a datatype property
 Dataholder dh = mInternal.getProperty(ii_InheritedId,
 jj_InheritedId, 0, "InheritedId");
 return (Boolean) dh.getBoolean();
 }

 public void setInheritedId(Boolean value) throws CacheException {
 Dataholder dh = new Dataholder((Boolean) value);
 mInternal.setProperty(ii_InheritedId,
 jj_InheritedId, kk_InheritedId, 0, "InheritedId", dh); 
 }
 /**
  * InitialExpression: String, slots 16, 0, 16; the text is stored and returned as a plain string,
  * not evaluated here.
  */
 private static int  ii_InitialExpression   =  16;
 private static int  jj_InitialExpression   =  0;
 private static int  kk_InitialExpression   =  16;

 public  static void checkInitialExpressionValid(Database db) throws CacheException  {
 checkZobjValid(db, CACHE_CLASS_NAME, "InitialExpression", ii_InitialExpression,
 jj_InitialExpression, kk_InitialExpression);
 }

 public String getInitialExpression() throws CacheException  {
 //this is a datatype property
 Dataholder dh = mInternal.getProperty(ii_InitialExpression,
 jj_InitialExpression, 0, "InitialExpression");
 return (String) dh.getString();
 }

 public void setInitialExpression(String value) throws CacheException {
 Dataholder dh = new Dataholder((String) value);
 mInternal.setProperty(ii_InitialExpression,
 jj_InitialExpression, kk_InitialExpression, 0, "InitialExpression", dh); 
 }
 /**
  * Inverse: String, slots 17, 0, 17.
  */
 private static int  ii_Inverse   =  17;
 private static int  jj_Inverse   =  0;
 private static int  kk_Inverse   =  17;

 public  static void checkInverseValid(Database db) throws CacheException  {
 checkZobjValid(db, CACHE_CLASS_NAME, "Inverse", ii_Inverse,
 jj_Inverse, kk_Inverse);
 }

 public String getInverse() throws CacheException  {
 //this is a datatype property
 Dataholder dh = mInternal.getProperty(ii_Inverse,
 jj_Inverse, 0, "Inverse");
 return (String) dh.getString();
 }

 public void setInverse(String value) throws CacheException {
 Dataholder dh = new Dataholder((String) value);
 mInternal.setProperty(ii_Inverse,
 jj_Inverse, kk_Inverse, 0, "Inverse", dh); 
 }
 /**
  * KeywordError: Boolean, slots 18, 0, 18.
  */
 private static int  ii_KeywordError   =  18;
 private static int  jj_KeywordError   =  0;
 private static int  kk_KeywordError   =  18;

 public  static void checkKeywordErrorValid(Database db) throws CacheException  {
 checkZobjValid(db, CACHE_CLASS_NAME, "KeywordError", ii_KeywordError,
 jj_KeywordError, kk_KeywordError);
 }

 public Boolean getKeywordError() throws CacheException  {
 //this is a datatype property
 Dataholder dh = mInternal.getProperty(ii_KeywordError,
 jj_KeywordError, 0, "KeywordError");
 return (Boolean) dh.getBoolean();
 }

 public void setKeywordError(Boolean value) throws CacheException {
 Dataholder dh = new Dataholder((Boolean) value);
 mInternal.setProperty(ii_KeywordError,
 jj_KeywordError, kk_KeywordError, 0, "KeywordError", dh); 
 }
 /**
  * KeywordModified: Boolean, slots 19, 0, 19; it is the last property before the numbering gap at
  * 20.
  */
 private static int  ii_KeywordModified   =  19;
 private static int  jj_KeywordModified   =  0;
 private static int  kk_KeywordModified   =  19;

 public  static void checkKeywordModifiedValid(Database db) throws CacheException  {
 checkZobjValid(db, CACHE_CLASS_NAME, "KeywordModified", ii_KeywordModified,
 jj_KeywordModified, kk_KeywordModified);
 }

 public Boolean getKeywordModified() throws CacheException  {
 //this is a datatype property
 Dataholder dh = mInternal.getProperty(ii_KeywordModified,
 jj_KeywordModified, 0, "KeywordModified");
 return (Boolean) dh.getBoolean();
 }

 public void setKeywordModified(Boolean value) throws CacheException {
 Dataholder dh = new Dataholder((Boolean) value);
 mInternal.setProperty(ii_KeywordModified,
 jj_KeywordModified, kk_KeywordModified, 0, "KeywordModified", dh); 
 }
 /**
  * Methods is object-valued: ii is 21 and kk is 20, one lower, and ii skips 20, so datatype slots
  * resume at 22 with MultiDimensional. The getter never sends kk, so only the setter uses the 20.
  */
 private static int  ii_Methods   =  21;
 private static int  jj_Methods   =  0;
 private static int  kk_Methods   =  20;

 public  static void checkMethodsValid(Database db) throws CacheException  {
 checkZobjValid(db, CACHE_CLASS_NAME, "Methods", ii_Methods,
 jj_Methods, kk_Methods);
 }

 /**
  * Reads with kind flag 1; a holder without a CacheObject yields null rather than an empty
  * relationship, so callers must test for null.
  */
 public RelationshipObject getMethods() throws CacheException  {
 //this is a relationship property
 Dataholder dh = mInternal.getProperty(ii_Methods, jj_Methods,
 1, "Methods");
CacheObject cobj=dh.getCacheObject();
if (cobj==null) return null;

// The wrapper built by newJavaInstance is cast to RelationshipObject; a wrapper of any other type
// throws ClassCastException here.
return (RelationshipObject)(RelationshipObject)cobj.newJavaInstance();
}

 /**
  * Sends the whole relationship object with kind flag 1 and kk 20.
  */
 public void setMethods(RelationshipObject value) throws CacheException {
 Dataholder dh = new Dataholder((RelationshipObject) value);
 mInternal.setProperty(ii_Methods,
 jj_Methods, kk_Methods, 1, "Methods", dh); 
 }
 /**
  * MultiDimensional: Boolean, slots 22, 0, 22; ii and kk agree again after the Methods gap.
  */
 private static int  ii_MultiDimensional   =  22;
 private static int  jj_MultiDimensional   =  0;
 private static int  kk_MultiDimensional   =  22;

 public  static void checkMultiDimensionalValid(Database db) throws CacheException  {
 checkZobjValid(db, CACHE_CLASS_NAME, "MultiDimensional", ii_MultiDimensional,
 jj_MultiDimensional, kk_MultiDimensional);
 }

 public Boolean getMultiDimensional() throws CacheException  {
 //this is a datatype property
 Dataholder dh = mInternal.getProperty(ii_MultiDimensional,
 jj_MultiDimensional, 0, "MultiDimensional");
 return (Boolean) dh.getBoolean();
 }

 public void setMultiDimensional(Boolean value) throws CacheException {
 Dataholder dh = new Dataholder((Boolean) value);
 mInternal.setProperty(ii_MultiDimensional,
 jj_MultiDimensional, kk_MultiDimensional, 0, "MultiDimensional", dh); 
 }
 /**
  * Name: String, slots 23, 0, 23.
  */
 private static int  ii_Name   =  23;
 private static int  jj_Name   =  0;
 private static int  kk_Name   =  23;

 public  static void checkNameValid(Database db) throws CacheException  {
 checkZobjValid(db, CACHE_CLASS_NAME, "Name", ii_Name,
 jj_Name, kk_Name);
 }

 public String getName() throws CacheException  {
 //this is a datatype property
 Dataholder dh = mInternal.getProperty(ii_Name,
 jj_Name, 0, "Name");
 return (String) dh.getString();
 }

 public void setName(String value) throws CacheException {
 Dataholder dh = new Dataholder((String) value);
 mInternal.setProperty(ii_Name,
 jj_Name, kk_Name, 0, "Name", dh); 
 }
 /**
  * NoModBit: Boolean, slots 24, 0, 24.
  */
 private static int  ii_NoModBit   =  24;
 private static int  jj_NoModBit   =  0;
 private static int  kk_NoModBit   =  24;

 public  static void checkNoModBitValid(Database db) throws CacheException  {
 checkZobjValid(db, CACHE_CLASS_NAME, "NoModBit", ii_NoModBit,
 jj_NoModBit, kk_NoModBit);
 }

 public Boolean getNoModBit() throws CacheException  {
 //this is a datatype property
 Dataholder dh = mInternal.getProperty(ii_NoModBit,
 jj_NoModBit, 0, "NoModBit");
 return (Boolean) dh.getBoolean();
 }

 public void setNoModBit(Boolean value) throws CacheException {
 Dataholder dh = new Dataholder((Boolean) value);
 mInternal.setProperty(ii_NoModBit,
 jj_NoModBit, kk_NoModBit, 0, "NoModBit", dh); 
 }
 /**
  * NotInheritable: Boolean, slots 25, 0, 25.
  */
 private static int  ii_NotInheritable   =  25;
 private static int  jj_NotInheritable   =  0;
 private static int  kk_NotInheritable   =  25;

 public  static void checkNotInheritableValid(Database db) throws CacheException  {
 checkZobjValid(db, CACHE_CLASS_NAME, "NotInheritable", ii_NotInheritable,
 jj_NotInheritable, kk_NotInheritable);
 }

 public Boolean getNotInheritable() throws CacheException  {
 //this is a datatype property
 Dataholder dh = mInternal.getProperty(ii_NotInheritable,
 jj_NotInheritable, 0, "NotInheritable");
 return (Boolean) dh.getBoolean();
 }

 public void setNotInheritable(Boolean value) throws CacheException {
 Dataholder dh = new Dataholder((Boolean) value);
 mInternal.setProperty(ii_NotInheritable,
 jj_NotInheritable, kk_NotInheritable, 0, "NotInheritable", dh); 
 }
 /**
  * Origin: String, slots 26, 0, 26.
  */
 private static int  ii_Origin   =  26;
 private static int  jj_Origin   =  0;
 private static int  kk_Origin   =  26;

 public  static void checkOriginValid(Database db) throws CacheException  {
 checkZobjValid(db, CACHE_CLASS_NAME, "Origin", ii_Origin,
 jj_Origin, kk_Origin);
 }

 public String getOrigin() throws CacheException  {
 //this is a datatype property
 Dataholder dh = mInternal.getProperty(ii_Origin,
 jj_Origin, 0, "Origin");
 return (String) dh.getString();
 }

 public void setOrigin(String value) throws CacheException {
 Dataholder dh = new Dataholder((String) value);
 mInternal.setProperty(ii_Origin,
 jj_Origin, kk_Origin, 0, "Origin", dh); 
 }
 /**
  * Parameters uses the same offset as Methods: ii 28, kk 27, with ii skipping 27 so Private
  * resumes at 29.
  */
 private static int  ii_Parameters   =  28;
 private static int  jj_Parameters   =  0;
 private static int  kk_Parameters   =  27;

 public  static void checkParametersValid(Database db) throws CacheException  {
 checkZobjValid(db, CACHE_CLASS_NAME, "Parameters", ii_Parameters,
 jj_Parameters, kk_Parameters);
 }

 /**
  * Reads with kind flag 1; returns null when the holder carries no CacheObject, otherwise the
  * wrapper cast to a raw java.util.Map, so key and value types are unchecked at compile time.
  */
 public Map getParameters() throws CacheException  {
 Dataholder dh = mInternal.getProperty(ii_Parameters, jj_Parameters,
 1, "Parameters");
CacheObject cobj=dh.getCacheObject();
if (cobj==null) return null;

return (Map)(Map)cobj.newJavaInstance();
}

 /**
  * Private: Boolean, slots 29, 0, 29.
  */
 private static int  ii_Private   =  29;
 private static int  jj_Private   =  0;
 private static int  kk_Private   =  29;

 public  static void checkPrivateValid(Database db) throws CacheException  {
 checkZobjValid(db, CACHE_CLASS_NAME, "Private", ii_Private,
 jj_Private, kk_Private);
 }

 public Boolean getPrivate() throws CacheException  {
 //this is a datatype property
 Dataholder dh = mInternal.getProperty(ii_Private,
 jj_Private, 0, "Private");
 return (Boolean) dh.getBoolean();
 }

 public void setPrivate(Boolean value) throws CacheException {
 Dataholder dh = new Dataholder((Boolean) value);
 mInternal.setProperty(ii_Private,
 jj_Private, kk_Private, 0, "Private", dh); 
 }
 /**
  * ReadOnly: Boolean, slots 30, 0, 30.
  */
 private static int  ii_ReadOnly   =  30;
 private static int  jj_ReadOnly   =  0;
 private static int  kk_ReadOnly   =  30;

 public  static void checkReadOnlyValid(Database db) throws CacheException  {
 checkZobjValid(db, CACHE_CLASS_NAME, "ReadOnly", ii_ReadOnly,
 jj_ReadOnly, kk_ReadOnly);
 }

 public Boolean getReadOnly() throws CacheException  {
 //this is a datatype property
 Dataholder dh = mInternal.getProperty(ii_ReadOnly,
 jj_ReadOnly, 0, "ReadOnly");
 return (Boolean) dh.getBoolean();
 }

 public void setReadOnly(Boolean value) throws CacheException {
 Dataholder dh = new Dataholder((Boolean) value);
 mInternal.setProperty(ii_ReadOnly,
 jj_ReadOnly, kk_ReadOnly, 0, "ReadOnly", dh); 
 }
 /**
  * Relationship: a Boolean datatype flag with slots 31, 0, 31, read with kind flag 0, unlike the
  * object-valued relationship properties.
  */
 private static int  ii_Relationship   =  31;
 private static int  jj_Relationship   =  0;
 private static int  kk_Relationship   =  31;

 public  static void checkRelationshipValid(Database db) throws CacheException  {
 checkZobjValid(db, CACHE_CLASS_NAME, "Relationship", ii_Relationship,
 jj_Relationship, kk_Relationship);
 }

 public Boolean getRelationship() throws CacheException  {
 //this is a datatype property
 Dataholder dh = mInternal.getProperty(ii_Relationship,
 jj_Relationship, 0, "Relationship");
 return (Boolean) dh.getBoolean();
 }

 public void setRelationship(Boolean value) throws CacheException {
 Dataholder dh = new Dataholder((Boolean) value);
 mInternal.setProperty(ii_Relationship,
 jj_Relationship, kk_Relationship, 0, "Relationship", dh); 
 }
 /**
  * Required: Boolean, slots 32, 0, 32.
  */
 private static int  ii_Required   =  32;
 private static int  jj_Required   =  0;
 private static int  kk_Required   =  32;

 public  static void checkRequiredValid(Database db) throws CacheException  {
 checkZobjValid(db, CACHE_CLASS_NAME, "Required", ii_Required,
 jj_Required, kk_Required);
 }

 public Boolean getRequired() throws CacheException  {
 //this is a datatype property
 Dataholder dh = mInternal.getProperty(ii_Required,
 jj_Required, 0, "Required");
 return (Boolean) dh.getBoolean();
 }

 public void setRequired(Boolean value) throws CacheException {
 Dataholder dh = new Dataholder((Boolean) value);
 mInternal.setProperty(ii_Required,
 jj_Required, kk_Required, 0, "Required", dh); 
 }
 /**
  * RuntimeType: String, slots 33, 0, 33.
  */
 private static int  ii_RuntimeType   =  33;
 private static int  jj_RuntimeType   =  0;
 private static int  kk_RuntimeType   =  33;

 public  static void checkRuntimeTypeValid(Database db) throws CacheException  {
 checkZobjValid(db, CACHE_CLASS_NAME, "RuntimeType", ii_RuntimeType,
 jj_RuntimeType, kk_RuntimeType);
 }

 public String getRuntimeType() throws CacheException  {
 //this is a datatype property
 Dataholder dh = mInternal.getProperty(ii_RuntimeType,
 jj_RuntimeType, 0, "RuntimeType");
 return (String) dh.getString();
 }

 public void setRuntimeType(String value) throws CacheException {
 Dataholder dh = new Dataholder((String) value);
 mInternal.setProperty(ii_RuntimeType,
 jj_RuntimeType, kk_RuntimeType, 0, "RuntimeType", dh); 
 }
 /**
  * SequenceNumber: Integer, slots 34, 0, 34.
  */
 private static int  ii_SequenceNumber   =  34;
 private static int  jj_SequenceNumber   =  0;
 private static int  kk_SequenceNumber   =  34;

 public  static void checkSequenceNumberValid(Database db) throws CacheException  {
 checkZobjValid(db, CACHE_CLASS_NAME, "SequenceNumber", ii_SequenceNumber,
 jj_SequenceNumber, kk_SequenceNumber);
 }

 public Integer getSequenceNumber() throws CacheException  {
 //this is a datatype property
 Dataholder dh = mInternal.getProperty(ii_SequenceNumber,
 jj_SequenceNumber, 0, "SequenceNumber");
 return (Integer) dh.getInteger();
 }

 public void setSequenceNumber(Integer value) throws CacheException {
 Dataholder dh = new Dataholder((Integer) value);
 mInternal.setProperty(ii_SequenceNumber,
 jj_SequenceNumber, kk_SequenceNumber, 0, "SequenceNumber", dh); 
 }
 /**
  * SqlCollation: String, slots 35, 0, 35.
  */
 private static int  ii_SqlCollation   =  35;
 private static int  jj_SqlCollation   =  0;
 private static int  kk_SqlCollation   =  35;

 public  static void checkSqlCollationValid(Database db) throws CacheException  {
 checkZobjValid(db, CACHE_CLASS_NAME, "SqlCollation", ii_SqlCollation,
 jj_SqlCollation, kk_SqlCollation);
 }

 public String getSqlCollation() throws CacheException  {
 //this is a datatype property
 Dataholder dh = mInternal.getProperty(ii_SqlCollation,
 jj_SqlCollation, 0, "SqlCollation");
 return (String) dh.getString();
 }

 public void setSqlCollation(String value) throws CacheException {
 Dataholder dh = new Dataholder((String) value);
 mInternal.setProperty(ii_SqlCollation,
 jj_SqlCollation, kk_SqlCollation, 0, "SqlCollation", dh); 
 }
 /**
  * SqlColumnNumber: Integer, slots 36, 0, 36.
  */
 private static int  ii_SqlColumnNumber   =  36;
 private static int  jj_SqlColumnNumber   =  0;
 private static int  kk_SqlColumnNumber   =  36;

 public  static void checkSqlColumnNumberValid(Database db) throws CacheException  {
 checkZobjValid(db, CACHE_CLASS_NAME, "SqlColumnNumber", ii_SqlColumnNumber,
 jj_SqlColumnNumber, kk_SqlColumnNumber);
 }

 public Integer getSqlColumnNumber() throws CacheException  {
 //this is a datatype property
 Dataholder dh = mInternal.getProperty(ii_SqlColumnNumber,
 jj_SqlColumnNumber, 0, "SqlColumnNumber");
 return (Integer) dh.getInteger();
 }

 public void setSqlColumnNumber(Integer value) throws CacheException {
 Dataholder dh = new Dataholder((Integer) value);
 mInternal.setProperty(ii_SqlColumnNumber,
 jj_SqlColumnNumber, kk_SqlColumnNumber, 0, "SqlColumnNumber", dh); 
 }
 /**
  * SqlComputeCode: String, slots 37, 0, 37; the code text is only stored and returned here.
  */
 private static int  ii_SqlComputeCode   =  37;
 private static int  jj_SqlComputeCode   =  0;
 private static int  kk_SqlComputeCode   =  37;

 public  static void checkSqlComputeCodeValid(Database db) throws CacheException  {
 checkZobjValid(db, CACHE_CLASS_NAME, "SqlComputeCode", ii_SqlComputeCode,
 jj_SqlComputeCode, kk_SqlComputeCode);
 }

 public String getSqlComputeCode() throws CacheException  {
 //this is a datatype property
 Dataholder dh = mInternal.getProperty(ii_SqlComputeCode,
 jj_SqlComputeCode, 0, "SqlComputeCode");
 return (String) dh.getString();
 }

 public void setSqlComputeCode(String value) throws CacheException {
 Dataholder dh = new Dataholder((String) value);
 mInternal.setProperty(ii_SqlComputeCode,
 jj_SqlComputeCode, kk_SqlComputeCode, 0, "SqlComputeCode", dh); 
 }
 /**
  * SqlComputeOnChange: String, slots 38, 0, 38.
  */
 private static int  ii_SqlComputeOnChange   =  38;
 private static int  jj_SqlComputeOnChange   =  0;
 private static int  kk_SqlComputeOnChange   =  38;

 public  static void checkSqlComputeOnChangeValid(Database db) throws CacheException  {
 checkZobjValid(db, CACHE_CLASS_NAME, "SqlComputeOnChange", ii_SqlComputeOnChange,
 jj_SqlComputeOnChange, kk_SqlComputeOnChange);
 }

 public String getSqlComputeOnChange() throws CacheException  {
 //this is a datatype property
 Dataholder dh = mInternal.getProperty(ii_SqlComputeOnChange,
 jj_SqlComputeOnChange, 0, "SqlComputeOnChange");
 return (String) dh.getString();
 }

 public void setSqlComputeOnChange(String value) throws CacheException {
 Dataholder dh = new Dataholder((String) value);
 mInternal.setProperty(ii_SqlComputeOnChange,
 jj_SqlComputeOnChange, kk_SqlComputeOnChange, 0, "SqlComputeOnChange", dh); 
 }
 /**
  * SqlComputed: Boolean, slots 39, 0, 39.
  */
 private static int  ii_SqlComputed   =  39;
 private static int  jj_SqlComputed   =  0;
 private static int  kk_SqlComputed   =  39;

 public  static void checkSqlComputedValid(Database db) throws CacheException  {
 checkZobjValid(db, CACHE_CLASS_NAME, "SqlComputed", ii_SqlComputed,
 jj_SqlComputed, kk_SqlComputed);
 }

 public Boolean getSqlComputed() throws CacheException  {
 //this is a datatype property
 Dataholder dh = mInternal.getProperty(ii_SqlComputed,
 jj_SqlComputed, 0, "SqlComputed");
 return (Boolean) dh.getBoolean();
 }

 public void setSqlComputed(Boolean value) throws CacheException {
 Dataholder dh = new Dataholder((Boolean) value);
 mInternal.setProperty(ii_SqlComputed,
 jj_SqlComputed, kk_SqlComputed, 0, "SqlComputed", dh); 
 }
 /**
  * SqlFieldName: String, slots 40, 0, 40.
  */
 private static int  ii_SqlFieldName   =  40;
 private static int  jj_SqlFieldName   =  0;
 private static int  kk_SqlFieldName   =  40;

 public  static void checkSqlFieldNameValid(Database db) throws CacheException  {
 checkZobjValid(db, CACHE_CLASS_NAME, "SqlFieldName", ii_SqlFieldName,
 jj_SqlFieldName, kk_SqlFieldName);
 }

 public String getSqlFieldName() throws CacheException  {
 //this is a datatype property
 Dataholder dh = mInternal.getProperty(ii_SqlFieldName,
 jj_SqlFieldName, 0, "SqlFieldName");
 return (String) dh.getString();
 }

 public void setSqlFieldName(String value) throws CacheException {
 Dataholder dh = new Dataholder((String) value);
 mInternal.setProperty(ii_SqlFieldName,
 jj_SqlFieldName, kk_SqlFieldName, 0, "SqlFieldName", dh); 
 }
 /**
  * SqlListDelimiter: String, slots 41, 0, 41.
  */
 private static int  ii_SqlListDelimiter   =  41;
 private static int  jj_SqlListDelimiter   =  0;
 private static int  kk_SqlListDelimiter   =  41;

 public  static void checkSqlListDelimiterValid(Database db) throws CacheException  {
 checkZobjValid(db, CACHE_CLASS_NAME, "SqlListDelimiter", ii_SqlListDelimiter,
 jj_SqlListDelimiter, kk_SqlListDelimiter);
 }

 public String getSqlListDelimiter() throws CacheException  {
 //this is a datatype property
 Dataholder dh = mInternal.getProperty(ii_SqlListDelimiter,
 jj_SqlListDelimiter, 0, "SqlListDelimiter");
 return (String) dh.getString();
 }

 public void setSqlListDelimiter(String value) throws CacheException {
 Dataholder dh = new Dataholder((String) value);
 mInternal.setProperty(ii_SqlListDelimiter,
 jj_SqlListDelimiter, kk_SqlListDelimiter, 0, "SqlListDelimiter", dh); 
 }
 /**
  * SqlListType: String, slots 42, 0, 42.
  */
 private static int  ii_SqlListType   =  42;
 private static int  jj_SqlListType   =  0;
 private static int  kk_SqlListType   =  42;

 public  static void checkSqlListTypeValid(Database db) throws CacheException  {
 checkZobjValid(db, CACHE_CLASS_NAME, "SqlListType", ii_SqlListType,
 jj_SqlListType, kk_SqlListType);
 }

 public String getSqlListType() throws CacheException  {
 //this is a datatype property
 Dataholder dh = mInternal.getProperty(ii_SqlListType,
 jj_SqlListType, 0, "SqlListType");
 return (String) dh.getString();
 }

 public void setSqlListType(String value) throws CacheException {
 Dataholder dh = new Dataholder((String) value);
 mInternal.setProperty(ii_SqlListType,
 jj_SqlListType, kk_SqlListType, 0, "SqlListType", dh); 
 }
 /**
  * Storable: Boolean, slots 43, 0, 43.
  */
 private static int  ii_Storable   =  43;
 private static int  jj_Storable   =  0;
 private static int  kk_Storable   =  43;

 public  static void checkStorableValid(Database db) throws CacheException  {
 checkZobjValid(db, CACHE_CLASS_NAME, "Storable", ii_Storable,
 jj_Storable, kk_Storable);
 }

 public Boolean getStorable() throws CacheException  {
 //this is a datatype property
 Dataholder dh = mInternal.getProperty(ii_Storable,
 jj_Storable, 0, "Storable");
 return (Boolean) dh.getBoolean();
 }

 public void setStorable(Boolean value) throws CacheException {
 Dataholder dh = new Dataholder((Boolean) value);
 mInternal.setProperty(ii_Storable,
 jj_Storable, kk_Storable, 0, "Storable", dh); 
 }
 /**
  * Transient: Boolean, slots 44, 0, 44.
  */
 private static int  ii_Transient   =  44;
 private static int  jj_Transient   =  0;
 private static int  kk_Transient   =  44;

 public  static void checkTransientValid(Database db) throws CacheException  {
 checkZobjValid(db, CACHE_CLASS_NAME, "Transient", ii_Transient,
 jj_Transient, kk_Transient);
 }

 public Boolean getTransient() throws CacheException  {
 //this is a datatype property
 Dataholder dh = mInternal.getProperty(ii_Transient,
 jj_Transient, 0, "Transient");
 return (Boolean) dh.getBoolean();
 }

 public void setTransient(Boolean value) throws CacheException {
 Dataholder dh = new Dataholder((Boolean) value);
 mInternal.setProperty(ii_Transient,
 jj_Transient, kk_Transient, 0, "Transient", dh); 
 }
 /**
  * Type: String, slots 45, 0, 45; it is the last datatype property before the gap at 46.
  */
 private static int  ii_Type   =  45;
 private static int  jj_Type   =  0;
 private static int  kk_Type   =  45;

 public  static void checkTypeValid(Database db) throws CacheException  {
 checkZobjValid(db, CACHE_CLASS_NAME, "Type", ii_Type,
 jj_Type, kk_Type);
 }

 public String getType() throws CacheException  {
 //this is a datatype property
 Dataholder dh = mInternal.getProperty(ii_Type,
 jj_Type, 0, "Type");
 return (String) dh.getString();
 }

 public void setType(String value) throws CacheException {
 Dataholder dh = new Dataholder((String) value);
 mInternal.setProperty(ii_Type,
 jj_Type, kk_Type, 0, "Type", dh); 
 }
 /**
  * UDLTexts is object-valued with ii 47 and kk 46, one lower, matching the Methods and Parameters
  * pattern.
  */
 private static int  ii_UDLTexts   =  47;
 private static int  jj_UDLTexts   =  0;
 private static int  kk_UDLTexts   =  46;

 public  static void checkUDLTextsValid(Database db) throws CacheException  {
 checkZobjValid(db, CACHE_CLASS_NAME, "UDLTexts", ii_UDLTexts,
 jj_UDLTexts, kk_UDLTexts);
 }

 /**
  * Same null-or-wrapper path as getMethods: kind flag 1, null when no CacheObject is held.
  */
 public RelationshipObject getUDLTexts() throws CacheException  {
 //this is a relationship property
 Dataholder dh = mInternal.getProperty(ii_UDLTexts, jj_UDLTexts,
 1, "UDLTexts");
CacheObject cobj=dh.getCacheObject();
if (cobj==null) return null;

return (RelationshipObject)(RelationshipObject)cobj.newJavaInstance();
}

 /**
  * Sends kk 46 and kind flag 1 with the relationship object.
  */
 public void setUDLTexts(RelationshipObject value) throws CacheException {
 Dataholder dh = new Dataholder((RelationshipObject) value);
 mInternal.setProperty(ii_UDLTexts,
 jj_UDLTexts, kk_UDLTexts, 1, "UDLTexts", dh); 
 }
 /**
  * parent is object-valued with ii 49 and kk 48; ii skips 48 just as it skipped 46 before
  * UDLTexts.
  */
 private static int  ii_parent   =  49;
 private static int  jj_parent   =  0;
 private static int  kk_parent   =  48;

 public  static void checkparentValid(Database db) throws CacheException  {
 checkZobjValid(db, CACHE_CLASS_NAME, "parent", ii_parent,
 jj_parent, kk_parent);
 }

 /**
  * Returns the owning object wrapped as CompiledClass, or null when the holder has no CacheObject;
  * a wrapper of another type fails the cast.
  */
 public CompiledClass getparent() throws CacheException  {
 //this is a relationship property
 Dataholder dh = mInternal.getProperty(ii_parent, jj_parent,
 1, "parent");
CacheObject cobj=dh.getCacheObject();
if (cobj==null) return null;

return (CompiledClass)(CompiledClass)cobj.newJavaInstance();
}

 /**
  * Stores the given CompiledClass as the parent reference using kind flag 1 and kk 48.
  */
 public void setparent(CompiledClass value) throws CacheException {
 Dataholder dh = new Dataholder((CompiledClass) value);
 mInternal.setProperty(ii_parent,
 jj_parent, kk_parent, 1, "parent", dh); 
 }


  /**
   * Calls %BMEBuilt with bmeName passed by reference. _refs lists the 1-based positions of
   * by-reference arguments, here 1 for args[0]; the reply array then holds the return value in
   * res[0] and the updated argument in res[1].
   */
  public static Boolean sys_BMEBuilt(Database db, StringHolder bmeName) throws CacheException {
 Dataholder[] args = new Dataholder[1];
 int [] _refs = new int[1];
 // By-reference inputs go through Dataholder.create rather than the constructor; a null bmeName
 // throws NullPointerException on .value before any server call.
 args[0] = Dataholder.create((bmeName.value));
 _refs[0] = 1;
 Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%BMEBuilt", _refs, args, 0);
 // Writes the server's updated string back into the caller's holder before the Boolean result is
 // read and returned.
 bmeName.set((String)res[1].getString()); 
 return (Boolean) res[0].getBoolean();
 }
  /**
   * Sends an empty argument list; the single reply is handed to db.parseStatus and nothing is
   * returned, so failures come out as a CacheException there.
   */
  public static void sys_BuildIndices(Database db) throws CacheException {
 Dataholder[] args = new Dataholder[0];
 Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", args, 0);
 db.parseStatus(res);
 }
  /**
   * Same call with idxlist as the only argument; overloads differ only in how many arguments are
   * sent.
   */
  public static void sys_BuildIndices(Database db, SList idxlist) throws CacheException {
 Dataholder[] args = new Dataholder[1];
 args[0] = new Dataholder(idxlist);
 Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", args, 0);
 db.parseStatus(res);
 }
  /**
   * %CheckUnique with no arguments, its reply checked through parseStatus.
   */
  public static void sys_CheckUnique(Database db) throws CacheException {
 Dataholder[] args = new Dataholder[0];
 Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", args, 0);
 db.parseStatus(res);
 }
  /**
   * %CheckUnique limited by idxlist, sent as the single argument.
   */
  public static void sys_CheckUnique(Database db, SList idxlist) throws CacheException {
 Dataholder[] args = new Dataholder[1];
 args[0] = new Dataholder(idxlist);
 Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", args, 0);
 db.parseStatus(res);
 }
  /**
   * Returns the server's string directly with no status check; fullname is boxed as given, null
   * included.
   */
  public static String sys_ClassName(Database db, Boolean fullname) throws CacheException {
 Dataholder[] args = new Dataholder[1];
 args[0] = new Dataholder((Boolean) fullname);
 Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%ClassName", args, 0);
 return (String) res.getString();
 }
  /**
   * %Delete with no arguments; only the status is examined.
   */
  public static void sys_Delete(Database db) throws CacheException {
 Dataholder[] args = new Dataholder[0];
 Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, 0);
 db.parseStatus(res);
 }
  /**
   * %Delete with one Oid argument; contrast the static delete above, which goes through
   * deleteObject rather than a class method.
   */
  public static void sys_Delete(Database db, Oid oid) throws CacheException {
 Dataholder[] args = new Dataholder[1];
 args[0] = new Dataholder((Oid) oid);
 Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, 0);
 db.parseStatus(res);
 }
  /**
   * Sends the Oid and a boxed concurrency value as two plain, not by-reference, arguments.
   */
  public static void sys_Delete(Database db, Oid oid, Integer concurrency) throws CacheException {
 Dataholder[] args = new Dataholder[2];
 args[0] = new Dataholder((Oid) oid);
 args[1] = new Dataholder((Integer) concurrency);
 Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, 0);
 db.parseStatus(res);
 }
  /**
   * Worked case: _refs holds 2 and 3, marking args[1] (deletecount) and args[2] (instancecount) as
   * by-reference, while concurrency at position 1 is sent by value. The reply array carries the
   * status in res[0] and the two counts in res[1] and res[2], in _refs order.
   */
  public static void sys_DeleteExtent(Database db, Integer concurrency, StringHolder deletecount, StringHolder instancecount) throws CacheException {
 Dataholder[] args = new Dataholder[3];
 int [] _refs = new int[2];
 args[0] = new Dataholder((Integer) concurrency);
 args[1] = Dataholder.create((deletecount.value));
 _refs[0] = 2;
 args[2] = Dataholder.create((instancecount.value));
 _refs[1] = 3;
 Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%DeleteExtent", _refs, args, 0);
 // Both counts are written back before the status is parsed, so if parseStatus throws the holders
 // already carry the values from the reply.
 deletecount.set((String)res[1].getString()); 
 instancecount.set((String)res[2].getString()); 
 db.parseStatus(res[0]);
 }
  /**
   * Server-side delete by a string id, unlike the static delete that takes an Id object.
   */
  public static void sys_DeleteId(Database db, String id) throws CacheException {
 Dataholder[] args = new Dataholder[1];
 args[0] = new Dataholder((String) id);
 Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", args, 0);
 db.parseStatus(res);
 }
  /**
   * Adds a boxed concurrency value as the second plain argument.
   */
  public static void sys_DeleteId(Database db, String id, Integer concurrency) throws CacheException {
 Dataholder[] args = new Dataholder[2];
 args[0] = new Dataholder((String) id);
 args[1] = new Dataholder((Integer) concurrency);
 Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", args, 0);
 db.parseStatus(res);
 }
  /**
   * Returns the server's Boolean answer for the Oid with no status parsing.
   */
  public static Boolean sys_Exists(Database db, Oid oid) throws CacheException {
 Dataholder[] args = new Dataholder[1];
 args[0] = new Dataholder((Oid) oid);
 Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Exists", args, 0);
 return (Boolean) res.getBoolean();
 }
  /**
   * String-id form of the existence test, answered by the server method rather than existsObject.
   */
  public static Boolean sys_ExistsId(Database db, String id) throws CacheException {
 Dataholder[] args = new Dataholder[1];
 args[0] = new Dataholder((String) id);
 Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%ExistsId", args, 0);
 return (Boolean) res.getBoolean();
 }
  /**
   * Returns the server's Integer answer for whether the class extends isclass; no status is
   * parsed.
   */
  public static Integer sys_Extends(Database db, String isclass) throws CacheException {
 Dataholder[] args = new Dataholder[1];
 args[0] = new Dataholder((String) isclass);
 Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Extends", args, 0);
 return (Integer) res.getInteger();
 }
  /**
   * Calls %GetParameter with no name and returns its string reply as is.
   */
  public static String sys_GetParameter(Database db) throws CacheException {
 Dataholder[] args = new Dataholder[0];
 Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", args, 0);
 return (String) res.getString();
 }
  /**
   * Passes paramname as the single argument and returns the string reply.
   */
  public static String sys_GetParameter(Database db, String paramname) throws CacheException {
 Dataholder[] args = new Dataholder[1];
 args[0] = new Dataholder((String) paramname);
 Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", args, 0);
 return (String) res.getString();
 }
  /**
   * Same shape as sys_Extends, calling %IsA and returning its Integer reply.
   */
  public static Integer sys_IsA(Database db, String isclass) throws CacheException {
 Dataholder[] args = new Dataholder[1];
 args[0] = new Dataholder((String) isclass);
 Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%IsA", args, 0);
 return (Integer) res.getInteger();
 }
  /**
   * %KillExtent with no arguments; only the status reply is checked.
   */
  public static void sys_KillExtent(Database db) throws CacheException {
 Dataholder[] args = new Dataholder[0];
 Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%KillExtent", args, 0);
 db.parseStatus(res);
 }
  /**
   * Returns the server's package name string with no status check.
   */
  public static String sys_PackageName(Database db) throws CacheException {
 Dataholder[] args = new Dataholder[0];
 Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%PackageName", args, 0);
 return (String) res.getString();
 }
  /**
   * %PurgeIndices over the defaults the server picks when no list is sent.
   */
  public static void sys_PurgeIndices(Database db) throws CacheException {
 Dataholder[] args = new Dataholder[0];
 Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", args, 0);
 db.parseStatus(res);
 }
  /**
   * %PurgeIndices restricted to the entries of idxlist.
   */
  public static void sys_PurgeIndices(Database db, SList idxlist) throws CacheException {
 Dataholder[] args = new Dataholder[1];
 args[0] = new Dataholder(idxlist);
 Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", args, 0);
 db.parseStatus(res);
 }
  /**
   * %SortBegin with no arguments; each SortBegin overload has a SortEnd overload of matching shape
   * below.
   */
  public static void sys_SortBegin(Database db) throws CacheException {
 Dataholder[] args = new Dataholder[0];
 Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", args, 0);
 db.parseStatus(res);
 }
  /**
   * Sends idxlist as the single argument.
   */
  public static void sys_SortBegin(Database db, SList idxlist) throws CacheException {
 Dataholder[] args = new Dataholder[1];
 args[0] = new Dataholder(idxlist);
 Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", args, 0);
 db.parseStatus(res);
 }
  /**
   * Sends idxlist and a boxed excludeunique value as two plain arguments.
   */
  public static void sys_SortBegin(Database db, SList idxlist, Integer excludeunique) throws CacheException {
 Dataholder[] args = new Dataholder[2];
 args[0] = new Dataholder(idxlist);
 args[1] = new Dataholder((Integer) excludeunique);
 Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", args, 0);
 db.parseStatus(res);
 }
  /**
   * %SortEnd with no arguments, its status checked through parseStatus.
   */
  public static void sys_SortEnd(Database db) throws CacheException {
 Dataholder[] args = new Dataholder[0];
 Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", args, 0);
 db.parseStatus(res);
 }
  /**
   * Sends idxlist as the single argument.
   */
  public static void sys_SortEnd(Database db, SList idxlist) throws CacheException {
 Dataholder[] args = new Dataholder[1];
 args[0] = new Dataholder(idxlist);
 Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", args, 0);
 db.parseStatus(res);
 }
  /**
   * Sends idxlist and a boxed commit value as two plain arguments.
   */
  public static void sys_SortEnd(Database db, SList idxlist, Integer commit) throws CacheException {
 Dataholder[] args = new Dataholder[2];
 args[0] = new Dataholder(idxlist);
 args[1] = new Dataholder((Integer) commit);
 Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", args, 0);
 db.parseStatus(res);
 }

  /**
   * Builds the query name by appending _Extent to the class name, giving
   * %Dictionary.CompiledProperty_Extent, and passes 0 and 0 through to CacheQuery unchanged.
   */
  public static CacheQuery query_Extent(Database db) throws CacheException {
 return new CacheQuery(db, CACHE_CLASS_NAME+"_Extent", 0, 0);
 }
  /**
   * Same construction with the _Summary suffix, giving %Dictionary.CompiledProperty_Summary, and
   * the integers 1 and 2 passed to CacheQuery.
   */
  public static CacheQuery query_Summary(Database db) throws CacheException {
 return new CacheQuery(db, CACHE_CLASS_NAME+"_Summary", 1, 2);
 }


}
