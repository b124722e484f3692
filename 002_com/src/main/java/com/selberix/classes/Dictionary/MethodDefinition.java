/*
 * Exposes a server class, named by CACHE_CLASS_NAME, as a Java object. Each instance wraps a
 * CacheObject handed to the Persistent superclass, and each property read or write goes through
 * the inherited mInternal with that property's static ii_, jj_ and kk_ numbers. Static members
 * open, create, save, delete and query instances, and run server class methods: they cast the
 * Database to SysDatabase and pass the class name with arguments packed into a Dataholder array.
 * Arguments the server may change come from holder objects, and a refs array lists their
 * positions. The results array carries the return value first and the changed values after it, and
 * these are copied back into the holders.
 */
package com.selberix.classes.Dictionary;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.classes.GlobalCharacterStream;
import com.selberix.classes.ObjectHandle;
import com.selberix.classes.Persistent;
import com.selberix.classes.RegisteredObject;
import com.selberix.classes.SYNC.SyncSet;
import com.selberix.objects.BooleanHolder;
import com.selberix.objects.ByteArrayHolder;
import com.selberix.objects.CacheException;
import com.selberix.objects.CacheQuery;
import com.selberix.objects.CacheReader;
import com.selberix.objects.CacheWriter;
import com.selberix.objects.Database;
import com.selberix.objects.Id;
import com.selberix.objects.IntegerHolder;
import com.selberix.objects.ObjectHandleHolder;
import com.selberix.objects.Oid;
import com.selberix.objects.SList;
import com.selberix.objects.StringHolder;
import com.selberix.objects.SysListHolder;
import com.selberix.objects.reflect.CacheClass;

import java.util.Collection;
import java.util.Iterator;

/**
 * Declares no instance fields, so every getter and setter works through the inherited mInternal.
 * Property values therefore live in the wrapped server object, and a getter returns whatever that
 * object holds at call time, not a value cached on the Java side.
 */
public class MethodDefinition extends Persistent
{

  /**
   * Server class name passed to every static call, open, delete and existence check below. The two
   * query methods at the end write this name into string literals instead of reading this field,
   * so a change here must be repeated there.
   */
  private static String CACHE_CLASS_NAME = "%Dictionary.MethodDefinition";


  /**
   * Wraps a CacheObject obtained elsewhere. Unlike the two constructors below, it does not ask a
   * database to make a new server object.
   */
  public MethodDefinition (CacheObject ref) throws CacheException
  {
    super(ref);
  }



  /**
   * Has the database create a new server object of this class and passes initstr through to
   * newCacheObject unchanged. Because of the cast, db must be a SysDatabase, or a
   * ClassCastException is thrown before anything is created.
   */
  public MethodDefinition (Database db,String initstr) throws CacheException
  {
    super(((SysDatabase)db).newCacheObject(CACHE_CLASS_NAME,initstr));
  }

  /**
   * Same as the constructor above, but newCacheObject gets no initial string.
   */
  public MethodDefinition (Database db) throws CacheException
  {
    super(((SysDatabase)db).newCacheObject(CACHE_CLASS_NAME));
  }

  /**
   * Bulk create that hands the whole collection to Database.createObjects with this class name.
   * Unlike most static members here, it needs no cast to SysDatabase.
   */
  public static  void createObjects(Database db, Collection objects) throws CacheException
  {
    db.createObjects(CACHE_CLASS_NAME,objects);
  }



  /**
   * This and the other underscore-prefixed statics only forward to the public method with the same
   * parameters, so they follow any change made to that method.
   */
  public static RegisteredObject _open(Database db, Id id) throws CacheException
  {
    return MethodDefinition.open(db,id);
  }

  /**
   * The Id goes to openCacheObject in its toString form. The returned CacheObject then builds its
   * own Java wrapper through newJavaInstance, and that wrapper is cast to RegisteredObject; any
   * other wrapper type makes the cast throw ClassCastException.
   */
  public static RegisteredObject open(Database db, Id id) throws CacheException
  {
    CacheObject cobj = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME,id.toString());
    return (RegisteredObject)(cobj.newJavaInstance());
  }

  /**
   * Forwards to the concurrency form of open below.
   */
  public static RegisteredObject _open(Database db, Id id, int concurrency) throws CacheException
  {
    return MethodDefinition.open(db,id,concurrency);
  }

  /**
   * Same as open(db, id), but the concurrency value is passed untouched to openCacheObject; its
   * meaning is set by that method.
   */
  public static RegisteredObject open(Database db, Id id, int concurrency) throws CacheException
  {
    CacheObject cobj = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME,id.toString(),concurrency);
    return (RegisteredObject)(cobj.newJavaInstance());
  }

  /**
   * Forwards to open(db, oid).
   */
  public static RegisteredObject _open(Database db, Oid oid) throws CacheException
  {
    return MethodDefinition.open(db,oid);
  }

  /**
   * Opens by Oid and passes the Oid's getData() to openCacheObject, where the Id forms pass a
   * string.
   */
  public static RegisteredObject open(Database db, Oid oid) throws CacheException
  {
    CacheObject cobj = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME,oid.getData());
    return (RegisteredObject)(cobj.newJavaInstance());
  }

  /**
   * Forwards to the concurrency form of open by Oid.
   */
  public static RegisteredObject _open(Database db, Oid oid, int concurrency) throws CacheException
  {
    return MethodDefinition.open(db,oid,concurrency);
  }

  /**
   * Oid open with a concurrency value passed straight through to openCacheObject.
   */
  public static RegisteredObject open(Database db, Oid oid, int concurrency) throws CacheException
  {
    CacheObject cobj = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME,oid.getData(),concurrency);
    return (RegisteredObject)(cobj.newJavaInstance());
  }

  /**
   * Returns the iterator that Database.openByQuery builds for this class. Condition and args go
   * through unchanged, so their syntax and the iterator's element type are set by that method.
   */
  public static Iterator openByQuery (Database db,String condition, Object[] args) throws CacheException
  {
    return db.openByQuery(CACHE_CLASS_NAME,condition, args);
  }

  /**
   * Form of openByQuery without argument values, for conditions that need none.
   */
  public static Iterator openByQuery(Database db,String condition) throws CacheException
  {
    return db.openByQuery(CACHE_CLASS_NAME, condition);
  }

  /**
   * Bulk save of a collection through Database.saveObjects, with no cast to SysDatabase.
   */
  public static void saveObjects(Database db, Collection objects) throws CacheException
  {
    db.saveObjects(CACHE_CLASS_NAME,objects);
  }

  /**
   * Deletes by Id through SysDatabase.deleteObject and returns nothing.
   */
  public static void delete(Database db,  Id  id) throws CacheException
  {
    ((SysDatabase)db).deleteObject(CACHE_CLASS_NAME,id);
  }

  /**
   * Delete by Id that also passes a concurrency value to deleteObject.
   */
  public static void delete(Database db,  Id  id, int concurrency) throws CacheException
  {
    ((SysDatabase)db).deleteObject(CACHE_CLASS_NAME,id,concurrency);
  }

  /**
   * Forwards to delete(db, id).
   */
  public static void _deleteId(Database db,  Id  id) throws CacheException
  {
    MethodDefinition.delete(db, id);
  }

  /**
   * Forwards to delete(db, id, concurrency).
   */
  public static void _deleteId(Database db,  Id  id, int concurrency) throws CacheException
  {
    MethodDefinition.delete(db, id, concurrency);
  }

  /**
   * Checks by Id through existsObject and returns a primitive boolean. The server-side check
   * sys_ExistsId below runs a class method instead and takes a String id.
   */
  public static boolean exists(Database db,  Id  id) throws CacheException
  {
    return ((SysDatabase)db).existsObject(CACHE_CLASS_NAME,id);
  }

  /**
   * Boxes the result of exists(db, id) into a new Boolean for callers that need the wrapper type.
   */
  public static Boolean _existsId(Database db,  Id  id) throws CacheException
  {
    return new Boolean(MethodDefinition.exists(db, id));
  }

  /**
   * Static, so callers can get the server class name without having an instance.
   */
  public static String getCacheClassName() { return CACHE_CLASS_NAME; }

  /**
   * Answers from the wrapped object through mInternal rather than from CACHE_CLASS_NAME.
   */
  @Override
  public CacheClass getCacheClass() throws CacheException 
  {
    return mInternal.getCacheClass();
  }


  /**
   * Delegates to the inherited static helper with this class name and Java class. Each
   * check...Valid method below covers a single property instead.
   */
  public static void checkAllFieldsValid (Database db) throws CacheException
  {
      checkAllFieldsValid(db, CACHE_CLASS_NAME, MethodDefinition.class);
  }
  /**
   * Checks an Oid through an inherited helper, whereas exists(db, id) calls existsObject on
   * SysDatabase directly.
   */
  public static boolean exists (Database db, Oid oid) throws CacheException
  {
    return exists(db,oid,CACHE_CLASS_NAME);
  }

  /**
   * Delegates to the inherited checkAllMethods with this class name and MethodDefinition.class.
   */
  public static void checkAllMethods (Database db)
    throws CacheException
  {
      checkAllMethods(db, CACHE_CLASS_NAME, MethodDefinition.class);
  }
  /**
   * Every property has three static numbers: ii_, jj_ and kk_. Getters pass ii_ and jj_, setters
   * pass all three, and the check method passes all three to checkZobjValid. For Abstract, ii_ and
   * kk_ are both 2 and jj_ is 0, which is the pattern each plain-valued property here follows.
   */
  private static int ii_Abstract = 2;
  private static int jj_Abstract = 0;
  private static int kk_Abstract = 2;

  /**
   * Validates only the Abstract property, with the same three numbers the accessors use. If one of
   * them changes, the getter, setter and check must stay in step.
   */
  public static void checkAbstractValid(Database db)
    throws  CacheException
  {
    checkZobjValid(db, CACHE_CLASS_NAME, "Abstract",ii_Abstract,jj_Abstract,kk_Abstract);
  }

  /**
   * The 0 passed after jj_ is the value used for plain properties. Only the Implementation stream
   * and the parent reference pass 1, and they read a CacheObject back instead of a scalar.
   */
  public Boolean getAbstract() throws CacheException
  {

    Dataholder dh = mInternal.getProperty(ii_Abstract,jj_Abstract,0,"Abstract");

     return(dh.getBoolean());
  }


  /**
   * Wraps the Boolean in a new Dataholder and passes kk_Abstract before the same 0 flag the getter
   * uses.
   */
  public void setAbstract(Boolean value) throws CacheException
  {
    Dataholder dh;
    dh    = new Dataholder(value);
    mInternal.setProperty(ii_Abstract, jj_Abstract, kk_Abstract, 0, "Abstract", dh); 
  }

  /**
   * ClassMethod is a Boolean property whose ii_ and kk_ are both 3.
   */
  private static int ii_ClassMethod = 3;
  private static int jj_ClassMethod = 0;
  private static int kk_ClassMethod = 3;

  public static void checkClassMethodValid(Database db)
    throws  CacheException
  {
    checkZobjValid(db, CACHE_CLASS_NAME, "ClassMethod",ii_ClassMethod,jj_ClassMethod,kk_ClassMethod);
  }

  /**
   * Reads through getBoolean, the same shape used by every Boolean getter in this class.
   */
  public Boolean getClassMethod() throws CacheException
  {

    Dataholder dh = mInternal.getProperty(ii_ClassMethod,jj_ClassMethod,0,"ClassMethod");

     return(dh.getBoolean());
  }


  public void setClassMethod(Boolean value) throws CacheException
  {
    Dataholder dh;
    dh    = new Dataholder(value);
    mInternal.setProperty(ii_ClassMethod, jj_ClassMethod, kk_ClassMethod, 0, "ClassMethod", dh); 
  }

  /**
   * ClientName is a String property whose ii_ and kk_ are both 4.
   */
  private static int ii_ClientName = 4;
  private static int jj_ClientName = 0;
  private static int kk_ClientName = 4;

  public static void checkClientNameValid(Database db)
    throws  CacheException
  {
    checkZobjValid(db, CACHE_CLASS_NAME, "ClientName",ii_ClientName,jj_ClientName,kk_ClientName);
  }

  /**
   * Converts with getString; every String-typed property below is read this way.
   */
  public String getClientName() throws CacheException
  {

    Dataholder dh = mInternal.getProperty(ii_ClientName,jj_ClientName,0,"ClientName");

     return(dh.getString());
  }


  public void setClientName(String value) throws CacheException
  {
    Dataholder dh;
    dh    = new Dataholder(value);
    mInternal.setProperty(ii_ClientName, jj_ClientName, kk_ClientName, 0, "ClientName", dh); 
  }

  /**
   * CodeMode is a String property numbered 5. CodeModeIsValid near the end is a separate server
   * call that checks a candidate value, and setCodeMode does not call it.
   */
  private static int ii_CodeMode = 5;
  private static int jj_CodeMode = 0;
  private static int kk_CodeMode = 5;

  public static void checkCodeModeValid(Database db)
    throws  CacheException
  {
    checkZobjValid(db, CACHE_CLASS_NAME, "CodeMode",ii_CodeMode,jj_CodeMode,kk_CodeMode);
  }

  public String getCodeMode() throws CacheException
  {

    Dataholder dh = mInternal.getProperty(ii_CodeMode,jj_CodeMode,0,"CodeMode");

     return(dh.getString());
  }


  /**
   * Stores the value as given; no validity check runs on this side before setProperty.
   */
  public void setCodeMode(String value) throws CacheException
  {
    Dataholder dh;
    dh    = new Dataholder(value);
    mInternal.setProperty(ii_CodeMode, jj_CodeMode, kk_CodeMode, 0, "CodeMode", dh); 
  }

  /**
   * Description is a String property numbered 6 in both ii_ and kk_.
   */
  private static int ii_Description = 6;
  private static int jj_Description = 0;
  private static int kk_Description = 6;

  public static void checkDescriptionValid(Database db)
    throws  CacheException
  {
    checkZobjValid(db, CACHE_CLASS_NAME, "Description",ii_Description,jj_Description,kk_Description);
  }

  public String getDescription() throws CacheException
  {

    Dataholder dh = mInternal.getProperty(ii_Description,jj_Description,0,"Description");

     return(dh.getString());
  }


  public void setDescription(String value) throws CacheException
  {
    Dataholder dh;
    dh    = new Dataholder(value);
    mInternal.setProperty(ii_Description, jj_Description, kk_Description, 0, "Description", dh); 
  }

  /**
   * ExternalProcName is a String property numbered 7.
   */
  private static int ii_ExternalProcName = 7;
  private static int jj_ExternalProcName = 0;
  private static int kk_ExternalProcName = 7;

  public static void checkExternalProcNameValid(Database db)
    throws  CacheException
  {
    checkZobjValid(db, CACHE_CLASS_NAME, "ExternalProcName",ii_ExternalProcName,jj_ExternalProcName,kk_ExternalProcName);
  }

  public String getExternalProcName() throws CacheException
  {

    Dataholder dh = mInternal.getProperty(ii_ExternalProcName,jj_ExternalProcName,0,"ExternalProcName");

     return(dh.getString());
  }


  public void setExternalProcName(String value) throws CacheException
  {
    Dataholder dh;
    dh    = new Dataholder(value);
    mInternal.setProperty(ii_ExternalProcName, jj_ExternalProcName, kk_ExternalProcName, 0, "ExternalProcName", dh); 
  }

  /**
   * Final is a Boolean property numbered 8.
   */
  private static int ii_Final = 8;
  private static int jj_Final = 0;
  private static int kk_Final = 8;

  public static void checkFinalValid(Database db)
    throws  CacheException
  {
    checkZobjValid(db, CACHE_CLASS_NAME, "Final",ii_Final,jj_Final,kk_Final);
  }

  public Boolean getFinal() throws CacheException
  {

    Dataholder dh = mInternal.getProperty(ii_Final,jj_Final,0,"Final");

     return(dh.getBoolean());
  }


  public void setFinal(Boolean value) throws CacheException
  {
    Dataholder dh;
    dh    = new Dataholder(value);
    mInternal.setProperty(ii_Final, jj_Final, kk_Final, 0, "Final", dh); 
  }

  /**
   * FormalSpec is a String property numbered 9.
   */
  private static int ii_FormalSpec = 9;
  private static int jj_FormalSpec = 0;
  private static int kk_FormalSpec = 9;

  public static void checkFormalSpecValid(Database db)
    throws  CacheException
  {
    checkZobjValid(db, CACHE_CLASS_NAME, "FormalSpec",ii_FormalSpec,jj_FormalSpec,kk_FormalSpec);
  }

  public String getFormalSpec() throws CacheException
  {

    Dataholder dh = mInternal.getProperty(ii_FormalSpec,jj_FormalSpec,0,"FormalSpec");

     return(dh.getString());
  }


  public void setFormalSpec(String value) throws CacheException
  {
    Dataholder dh;
    dh    = new Dataholder(value);
    mInternal.setProperty(ii_FormalSpec, jj_FormalSpec, kk_FormalSpec, 0, "FormalSpec", dh); 
  }

  /**
   * GenerateAfter is a String property numbered 10.
   */
  private static int ii_GenerateAfter = 10;
  private static int jj_GenerateAfter = 0;
  private static int kk_GenerateAfter = 10;

  public static void checkGenerateAfterValid(Database db)
    throws  CacheException
  {
    checkZobjValid(db, CACHE_CLASS_NAME, "GenerateAfter",ii_GenerateAfter,jj_GenerateAfter,kk_GenerateAfter);
  }

  public String getGenerateAfter() throws CacheException
  {

    Dataholder dh = mInternal.getProperty(ii_GenerateAfter,jj_GenerateAfter,0,"GenerateAfter");

     return(dh.getString());
  }


  public void setGenerateAfter(String value) throws CacheException
  {
    Dataholder dh;
    dh    = new Dataholder(value);
    mInternal.setProperty(ii_GenerateAfter, jj_GenerateAfter, kk_GenerateAfter, 0, "GenerateAfter", dh); 
  }

  /**
   * Implementation does not follow the usual pattern: ii_ is 12 while kk_ is 11. The getters
   * therefore pass 12 and the setter passes both, so edits must keep the two values distinct as
   * they are.
   */
  private static int ii_Implementation = 12;
  private static int jj_Implementation = 0;
  private static int kk_Implementation = 11;

  /**
   * Passes both 12 and 11 to checkZobjValid, matching what setImplementation sends.
   */
  public static void checkImplementationValid(Database db)
    throws  CacheException
  {
    checkZobjValid(db, CACHE_CLASS_NAME, "Implementation",ii_Implementation,jj_Implementation,kk_Implementation);
  }

  /**
   * Fetches the property with the flag set to 1 and takes the CacheObject out of the holder. It
   * then asks the wrapped object's SysDatabase for a CacheReader over it, so each call fetches the
   * property again and returns a new reader.
   */
  public CacheReader getImplementationIn() throws CacheException
  {
    Dataholder dh = mInternal.getProperty(ii_Implementation,jj_Implementation,1,"Implementation");
    
    CacheObject cobj = dh.getCacheObject();
    SysDatabase db = mInternal.getDatabase();
    return db.getReader( cobj);
  }

  /**
   * Does the same lookup as getImplementationIn, but returns a CacheWriter from getWriter. Reading
   * and writing use separate objects over the same stream property.
   */
  public CacheWriter getImplementationOut() throws CacheException
  {
    Dataholder dh = mInternal.getProperty(ii_Implementation,jj_Implementation,1,"Implementation");
    
    CacheObject cobj = dh.getCacheObject();
    SysDatabase db = mInternal.getDatabase();
    return db.getWriter( cobj);
  }
  /**
   * Stores a whole GlobalCharacterStream with flag 1, replacing the stream rather than writing
   * into it, which is what getImplementationOut's writer is for.
   */
  public void setImplementation(GlobalCharacterStream value) throws CacheException
  {
    Dataholder dh = new Dataholder( value);
    mInternal.setProperty(ii_Implementation, jj_Implementation, kk_Implementation, 1, "Implementation", dh );
  }
  /**
   * Internal is a Boolean property numbered 13.
   */
  private static int ii_Internal = 13;
  private static int jj_Internal = 0;
  private static int kk_Internal = 13;

  public static void checkInternalValid(Database db)
    throws  CacheException
  {
    checkZobjValid(db, CACHE_CLASS_NAME, "Internal",ii_Internal,jj_Internal,kk_Internal);
  }

  public Boolean getInternal() throws CacheException
  {

    Dataholder dh = mInternal.getProperty(ii_Internal,jj_Internal,0,"Internal");

     return(dh.getBoolean());
  }


  public void setInternal(Boolean value) throws CacheException
  {
    Dataholder dh;
    dh    = new Dataholder(value);
    mInternal.setProperty(ii_Internal, jj_Internal, kk_Internal, 0, "Internal", dh); 
  }

  /**
   * Language is a String property numbered 14. LanguageIsValid below checks a value on the server
   * but is not called by the setter.
   */
  private static int ii_Language = 14;
  private static int jj_Language = 0;
  private static int kk_Language = 14;

  public static void checkLanguageValid(Database db)
    throws  CacheException
  {
    checkZobjValid(db, CACHE_CLASS_NAME, "Language",ii_Language,jj_Language,kk_Language);
  }

  public String getLanguage() throws CacheException
  {

    Dataholder dh = mInternal.getProperty(ii_Language,jj_Language,0,"Language");

     return(dh.getString());
  }


  public void setLanguage(String value) throws CacheException
  {
    Dataholder dh;
    dh    = new Dataholder(value);
    mInternal.setProperty(ii_Language, jj_Language, kk_Language, 0, "Language", dh); 
  }

  /**
   * Name is a String property numbered 15.
   */
  private static int ii_Name = 15;
  private static int jj_Name = 0;
  private static int kk_Name = 15;

  public static void checkNameValid(Database db)
    throws  CacheException
  {
    checkZobjValid(db, CACHE_CLASS_NAME, "Name",ii_Name,jj_Name,kk_Name);
  }

  public String getName() throws CacheException
  {

    Dataholder dh = mInternal.getProperty(ii_Name,jj_Name,0,"Name");

     return(dh.getString());
  }


  public void setName(String value) throws CacheException
  {
    Dataholder dh;
    dh    = new Dataholder(value);
    mInternal.setProperty(ii_Name, jj_Name, kk_Name, 0, "Name", dh); 
  }

  /**
   * NoContext is a Boolean property numbered 16.
   */
  private static int ii_NoContext = 16;
  private static int jj_NoContext = 0;
  private static int kk_NoContext = 16;

  public static void checkNoContextValid(Database db)
    throws  CacheException
  {
    checkZobjValid(db, CACHE_CLASS_NAME, "NoContext",ii_NoContext,jj_NoContext,kk_NoContext);
  }

  public Boolean getNoContext() throws CacheException
  {

    Dataholder dh = mInternal.getProperty(ii_NoContext,jj_NoContext,0,"NoContext");

     return(dh.getBoolean());
  }


  public void setNoContext(Boolean value) throws CacheException
  {
    Dataholder dh;
    dh    = new Dataholder(value);
    mInternal.setProperty(ii_NoContext, jj_NoContext, kk_NoContext, 0, "NoContext", dh); 
  }

  /**
   * NotForProperty is a Boolean property numbered 17.
   */
  private static int ii_NotForProperty = 17;
  private static int jj_NotForProperty = 0;
  private static int kk_NotForProperty = 17;

  public static void checkNotForPropertyValid(Database db)
    throws  CacheException
  {
    checkZobjValid(db, CACHE_CLASS_NAME, "NotForProperty",ii_NotForProperty,jj_NotForProperty,kk_NotForProperty);
  }

  public Boolean getNotForProperty() throws CacheException
  {

    Dataholder dh = mInternal.getProperty(ii_NotForProperty,jj_NotForProperty,0,"NotForProperty");

     return(dh.getBoolean());
  }


  public void setNotForProperty(Boolean value) throws CacheException
  {
    Dataholder dh;
    dh    = new Dataholder(value);
    mInternal.setProperty(ii_NotForProperty, jj_NotForProperty, kk_NotForProperty, 0, "NotForProperty", dh); 
  }

  /**
   * NotInheritable is a Boolean property numbered 18.
   */
  private static int ii_NotInheritable = 18;
  private static int jj_NotInheritable = 0;
  private static int kk_NotInheritable = 18;

  public static void checkNotInheritableValid(Database db)
    throws  CacheException
  {
    checkZobjValid(db, CACHE_CLASS_NAME, "NotInheritable",ii_NotInheritable,jj_NotInheritable,kk_NotInheritable);
  }

  public Boolean getNotInheritable() throws CacheException
  {

    Dataholder dh = mInternal.getProperty(ii_NotInheritable,jj_NotInheritable,0,"NotInheritable");

     return(dh.getBoolean());
  }


  public void setNotInheritable(Boolean value) throws CacheException
  {
    Dataholder dh;
    dh    = new Dataholder(value);
    mInternal.setProperty(ii_NotInheritable, jj_NotInheritable, kk_NotInheritable, 0, "NotInheritable", dh); 
  }

  /**
   * PlaceAfter is a String property numbered 19.
   */
  private static int ii_PlaceAfter = 19;
  private static int jj_PlaceAfter = 0;
  private static int kk_PlaceAfter = 19;

  public static void checkPlaceAfterValid(Database db)
    throws  CacheException
  {
    checkZobjValid(db, CACHE_CLASS_NAME, "PlaceAfter",ii_PlaceAfter,jj_PlaceAfter,kk_PlaceAfter);
  }

  public String getPlaceAfter() throws CacheException
  {

    Dataholder dh = mInternal.getProperty(ii_PlaceAfter,jj_PlaceAfter,0,"PlaceAfter");

     return(dh.getString());
  }


  public void setPlaceAfter(String value) throws CacheException
  {
    Dataholder dh;
    dh    = new Dataholder(value);
    mInternal.setProperty(ii_PlaceAfter, jj_PlaceAfter, kk_PlaceAfter, 0, "PlaceAfter", dh); 
  }

  /**
   * Private is a Boolean property numbered 20.
   */
  private static int ii_Private = 20;
  private static int jj_Private = 0;
  private static int kk_Private = 20;

  public static void checkPrivateValid(Database db)
    throws  CacheException
  {
    checkZobjValid(db, CACHE_CLASS_NAME, "Private",ii_Private,jj_Private,kk_Private);
  }

  public Boolean getPrivate() throws CacheException
  {

    Dataholder dh = mInternal.getProperty(ii_Private,jj_Private,0,"Private");

     return(dh.getBoolean());
  }


  public void setPrivate(Boolean value) throws CacheException
  {
    Dataholder dh;
    dh    = new Dataholder(value);
    mInternal.setProperty(ii_Private, jj_Private, kk_Private, 0, "Private", dh); 
  }

  /**
   * ProcedureBlock is typed as String by its accessors, not Boolean, and is numbered 21.
   * ProcedureBlockIsValid checks a candidate value on the server.
   */
  private static int ii_ProcedureBlock = 21;
  private static int jj_ProcedureBlock = 0;
  private static int kk_ProcedureBlock = 21;

  public static void checkProcedureBlockValid(Database db)
    throws  CacheException
  {
    checkZobjValid(db, CACHE_CLASS_NAME, "ProcedureBlock",ii_ProcedureBlock,jj_ProcedureBlock,kk_ProcedureBlock);
  }

  public String getProcedureBlock() throws CacheException
  {

    Dataholder dh = mInternal.getProperty(ii_ProcedureBlock,jj_ProcedureBlock,0,"ProcedureBlock");

     return(dh.getString());
  }


  public void setProcedureBlock(String value) throws CacheException
  {
    Dataholder dh;
    dh    = new Dataholder(value);
    mInternal.setProperty(ii_ProcedureBlock, jj_ProcedureBlock, kk_ProcedureBlock, 0, "ProcedureBlock", dh); 
  }

  /**
   * PublicList is a String property numbered 22.
   */
  private static int ii_PublicList = 22;
  private static int jj_PublicList = 0;
  private static int kk_PublicList = 22;

  public static void checkPublicListValid(Database db)
    throws  CacheException
  {
    checkZobjValid(db, CACHE_CLASS_NAME, "PublicList",ii_PublicList,jj_PublicList,kk_PublicList);
  }

  public String getPublicList() throws CacheException
  {

    Dataholder dh = mInternal.getProperty(ii_PublicList,jj_PublicList,0,"PublicList");

     return(dh.getString());
  }


  public void setPublicList(String value) throws CacheException
  {
    Dataholder dh;
    dh    = new Dataholder(value);
    mInternal.setProperty(ii_PublicList, jj_PublicList, kk_PublicList, 0, "PublicList", dh); 
  }

  /**
   * ReturnResultsets is a Boolean property numbered 23.
   */
  private static int ii_ReturnResultsets = 23;
  private static int jj_ReturnResultsets = 0;
  private static int kk_ReturnResultsets = 23;

  public static void checkReturnResultsetsValid(Database db)
    throws  CacheException
  {
    checkZobjValid(db, CACHE_CLASS_NAME, "ReturnResultsets",ii_ReturnResultsets,jj_ReturnResultsets,kk_ReturnResultsets);
  }

  public Boolean getReturnResultsets() throws CacheException
  {

    Dataholder dh = mInternal.getProperty(ii_ReturnResultsets,jj_ReturnResultsets,0,"ReturnResultsets");

     return(dh.getBoolean());
  }


  public void setReturnResultsets(Boolean value) throws CacheException
  {
    Dataholder dh;
    dh    = new Dataholder(value);
    mInternal.setProperty(ii_ReturnResultsets, jj_ReturnResultsets, kk_ReturnResultsets, 0, "ReturnResultsets", dh); 
  }

  /**
   * ReturnType is a String property numbered 24.
   */
  private static int ii_ReturnType = 24;
  private static int jj_ReturnType = 0;
  private static int kk_ReturnType = 24;

  public static void checkReturnTypeValid(Database db)
    throws  CacheException
  {
    checkZobjValid(db, CACHE_CLASS_NAME, "ReturnType",ii_ReturnType,jj_ReturnType,kk_ReturnType);
  }

  public String getReturnType() throws CacheException
  {

    Dataholder dh = mInternal.getProperty(ii_ReturnType,jj_ReturnType,0,"ReturnType");

     return(dh.getString());
  }


  public void setReturnType(String value) throws CacheException
  {
    Dataholder dh;
    dh    = new Dataholder(value);
    mInternal.setProperty(ii_ReturnType, jj_ReturnType, kk_ReturnType, 0, "ReturnType", dh); 
  }

  /**
   * ReturnTypeParams is a String property numbered 25.
   */
  private static int ii_ReturnTypeParams = 25;
  private static int jj_ReturnTypeParams = 0;
  private static int kk_ReturnTypeParams = 25;

  public static void checkReturnTypeParamsValid(Database db)
    throws  CacheException
  {
    checkZobjValid(db, CACHE_CLASS_NAME, "ReturnTypeParams",ii_ReturnTypeParams,jj_ReturnTypeParams,kk_ReturnTypeParams);
  }

  public String getReturnTypeParams() throws CacheException
  {

    Dataholder dh = mInternal.getProperty(ii_ReturnTypeParams,jj_ReturnTypeParams,0,"ReturnTypeParams");

     return(dh.getString());
  }


  public void setReturnTypeParams(String value) throws CacheException
  {
    Dataholder dh;
    dh    = new Dataholder(value);
    mInternal.setProperty(ii_ReturnTypeParams, jj_ReturnTypeParams, kk_ReturnTypeParams, 0, "ReturnTypeParams", dh); 
  }

  /**
   * SequenceNumber is numbered 26 and is the only Integer-typed property in this class.
   */
  private static int ii_SequenceNumber = 26;
  private static int jj_SequenceNumber = 0;
  private static int kk_SequenceNumber = 26;

  public static void checkSequenceNumberValid(Database db)
    throws  CacheException
  {
    checkZobjValid(db, CACHE_CLASS_NAME, "SequenceNumber",ii_SequenceNumber,jj_SequenceNumber,kk_SequenceNumber);
  }

  /**
   * Reads through getInteger, unlike every other plain getter here.
   */
  public Integer getSequenceNumber() throws CacheException
  {

    Dataholder dh = mInternal.getProperty(ii_SequenceNumber,jj_SequenceNumber,0,"SequenceNumber");

     return(dh.getInteger());
  }


  public void setSequenceNumber(Integer value) throws CacheException
  {
    Dataholder dh;
    dh    = new Dataholder(value);
    mInternal.setProperty(ii_SequenceNumber, jj_SequenceNumber, kk_SequenceNumber, 0, "SequenceNumber", dh); 
  }

  /**
   * ServerOnly is a String property numbered 27, and ServerOnlyIsValid can check a value for it.
   */
  private static int ii_ServerOnly = 27;
  private static int jj_ServerOnly = 0;
  private static int kk_ServerOnly = 27;

  public static void checkServerOnlyValid(Database db)
    throws  CacheException
  {
    checkZobjValid(db, CACHE_CLASS_NAME, "ServerOnly",ii_ServerOnly,jj_ServerOnly,kk_ServerOnly);
  }

  public String getServerOnly() throws CacheException
  {

    Dataholder dh = mInternal.getProperty(ii_ServerOnly,jj_ServerOnly,0,"ServerOnly");

     return(dh.getString());
  }


  public void setServerOnly(String value) throws CacheException
  {
    Dataholder dh;
    dh    = new Dataholder(value);
    mInternal.setProperty(ii_ServerOnly, jj_ServerOnly, kk_ServerOnly, 0, "ServerOnly", dh); 
  }

  /**
   * SoapBindingStyle is a String property numbered 28, with a matching SoapBindingStyleIsValid
   * server check.
   */
  private static int ii_SoapBindingStyle = 28;
  private static int jj_SoapBindingStyle = 0;
  private static int kk_SoapBindingStyle = 28;

  public static void checkSoapBindingStyleValid(Database db)
    throws  CacheException
  {
    checkZobjValid(db, CACHE_CLASS_NAME, "SoapBindingStyle",ii_SoapBindingStyle,jj_SoapBindingStyle,kk_SoapBindingStyle);
  }

  public String getSoapBindingStyle() throws CacheException
  {

    Dataholder dh = mInternal.getProperty(ii_SoapBindingStyle,jj_SoapBindingStyle,0,"SoapBindingStyle");

     return(dh.getString());
  }


  public void setSoapBindingStyle(String value) throws CacheException
  {
    Dataholder dh;
    dh    = new Dataholder(value);
    mInternal.setProperty(ii_SoapBindingStyle, jj_SoapBindingStyle, kk_SoapBindingStyle, 0, "SoapBindingStyle", dh); 
  }

  /**
   * SoapBodyUse is a String property numbered 29, with a matching SoapBodyUseIsValid server check.
   */
  private static int ii_SoapBodyUse = 29;
  private static int jj_SoapBodyUse = 0;
  private static int kk_SoapBodyUse = 29;

  public static void checkSoapBodyUseValid(Database db)
    throws  CacheException
  {
    checkZobjValid(db, CACHE_CLASS_NAME, "SoapBodyUse",ii_SoapBodyUse,jj_SoapBodyUse,kk_SoapBodyUse);
  }

  public String getSoapBodyUse() throws CacheException
  {

    Dataholder dh = mInternal.getProperty(ii_SoapBodyUse,jj_SoapBodyUse,0,"SoapBodyUse");

     return(dh.getString());
  }


  public void setSoapBodyUse(String value) throws CacheException
  {
    Dataholder dh;
    dh    = new Dataholder(value);
    mInternal.setProperty(ii_SoapBodyUse, jj_SoapBodyUse, kk_SoapBodyUse, 0, "SoapBodyUse", dh); 
  }

  /**
   * SoapNameSpace is a String property numbered 30.
   */
  private static int ii_SoapNameSpace = 30;
  private static int jj_SoapNameSpace = 0;
  private static int kk_SoapNameSpace = 30;

  public static void checkSoapNameSpaceValid(Database db)
    throws  CacheException
  {
    checkZobjValid(db, CACHE_CLASS_NAME, "SoapNameSpace",ii_SoapNameSpace,jj_SoapNameSpace,kk_SoapNameSpace);
  }

  public String getSoapNameSpace() throws CacheException
  {

    Dataholder dh = mInternal.getProperty(ii_SoapNameSpace,jj_SoapNameSpace,0,"SoapNameSpace");

     return(dh.getString());
  }


  public void setSoapNameSpace(String value) throws CacheException
  {
    Dataholder dh;
    dh    = new Dataholder(value);
    mInternal.setProperty(ii_SoapNameSpace, jj_SoapNameSpace, kk_SoapNameSpace, 0, "SoapNameSpace", dh); 
  }

  /**
   * SoapTypeNameSpace is a String property numbered 31.
   */
  private static int ii_SoapTypeNameSpace = 31;
  private static int jj_SoapTypeNameSpace = 0;
  private static int kk_SoapTypeNameSpace = 31;

  public static void checkSoapTypeNameSpaceValid(Database db)
    throws  CacheException
  {
    checkZobjValid(db, CACHE_CLASS_NAME, "SoapTypeNameSpace",ii_SoapTypeNameSpace,jj_SoapTypeNameSpace,kk_SoapTypeNameSpace);
  }

  public String getSoapTypeNameSpace() throws CacheException
  {

    Dataholder dh = mInternal.getProperty(ii_SoapTypeNameSpace,jj_SoapTypeNameSpace,0,"SoapTypeNameSpace");

     return(dh.getString());
  }


  public void setSoapTypeNameSpace(String value) throws CacheException
  {
    Dataholder dh;
    dh    = new Dataholder(value);
    mInternal.setProperty(ii_SoapTypeNameSpace, jj_SoapTypeNameSpace, kk_SoapTypeNameSpace, 0, "SoapTypeNameSpace", dh); 
  }

  /**
   * SqlName is a String property numbered 32.
   */
  private static int ii_SqlName = 32;
  private static int jj_SqlName = 0;
  private static int kk_SqlName = 32;

  public static void checkSqlNameValid(Database db)
    throws  CacheException
  {
    checkZobjValid(db, CACHE_CLASS_NAME, "SqlName",ii_SqlName,jj_SqlName,kk_SqlName);
  }

  public String getSqlName() throws CacheException
  {

    Dataholder dh = mInternal.getProperty(ii_SqlName,jj_SqlName,0,"SqlName");

     return(dh.getString());
  }


  public void setSqlName(String value) throws CacheException
  {
    Dataholder dh;
    dh    = new Dataholder(value);
    mInternal.setProperty(ii_SqlName, jj_SqlName, kk_SqlName, 0, "SqlName", dh); 
  }

  /**
   * SqlProc is a Boolean property numbered 33.
   */
  private static int ii_SqlProc = 33;
  private static int jj_SqlProc = 0;
  private static int kk_SqlProc = 33;

  public static void checkSqlProcValid(Database db)
    throws  CacheException
  {
    checkZobjValid(db, CACHE_CLASS_NAME, "SqlProc",ii_SqlProc,jj_SqlProc,kk_SqlProc);
  }

  public Boolean getSqlProc() throws CacheException
  {

    Dataholder dh = mInternal.getProperty(ii_SqlProc,jj_SqlProc,0,"SqlProc");

     return(dh.getBoolean());
  }


  public void setSqlProc(Boolean value) throws CacheException
  {
    Dataholder dh;
    dh    = new Dataholder(value);
    mInternal.setProperty(ii_SqlProc, jj_SqlProc, kk_SqlProc, 0, "SqlProc", dh); 
  }

  /**
   * WebMethod is a Boolean property numbered 34.
   */
  private static int ii_WebMethod = 34;
  private static int jj_WebMethod = 0;
  private static int kk_WebMethod = 34;

  public static void checkWebMethodValid(Database db)
    throws  CacheException
  {
    checkZobjValid(db, CACHE_CLASS_NAME, "WebMethod",ii_WebMethod,jj_WebMethod,kk_WebMethod);
  }

  public Boolean getWebMethod() throws CacheException
  {

    Dataholder dh = mInternal.getProperty(ii_WebMethod,jj_WebMethod,0,"WebMethod");

     return(dh.getBoolean());
  }


  public void setWebMethod(Boolean value) throws CacheException
  {
    Dataholder dh;
    dh    = new Dataholder(value);
    mInternal.setProperty(ii_WebMethod, jj_WebMethod, kk_WebMethod, 0, "WebMethod", dh); 
  }

  /**
   * parent, like Implementation, has ii_ and kk_ that differ, here 36 and 35. Its accessors pass
   * flag 1 and carry a ClassDefinition object rather than a plain value.
   */
  private static int ii_parent = 36;
  private static int jj_parent = 0;
  private static int kk_parent = 35;

  public static void checkparentValid(Database db)
    throws  CacheException
  {
    checkZobjValid(db, CACHE_CLASS_NAME, "parent",ii_parent,jj_parent,kk_parent);
  }


  /**
   * Returns null when the holder carries no object. Otherwise the CacheObject builds its own Java
   * wrapper, which is cast to ClassDefinition, so a wrapper of any other type throws
   * ClassCastException.
   */
  public ClassDefinition getparent() throws CacheException
  {

    Dataholder dh = mInternal.getProperty(ii_parent,jj_parent,1,"parent");

    CacheObject cobj = dh.getCacheObject();
    if ( cobj == null )  return null;
    return (ClassDefinition)((ClassDefinition)cobj.newJavaInstance());
  }
  /**
   * Puts the ClassDefinition itself into the Dataholder with flag 1 and kk_parent (35).
   * parentSetObject and parentSetObjectId below set the same reference by Oid or id string through
   * server calls.
   */
  public void setparent(ClassDefinition value) throws CacheException
  {
    Dataholder dh = new Dataholder( value);
    mInternal.setProperty(ii_parent, jj_parent, kk_parent, 1, "parent", dh );
  }

  /**
   * Runs the server method %AddJrnObjToSyncSet with four arguments, of which object is passed by
   * reference. Its current value goes out, and the value the server leaves in it is copied back
   * into the StringHolder. The Integer return value comes from res[0].
   */
  public static Integer sys_AddJrnObjToSyncSet(Database db, SyncSet objSS, Integer fileop, Oid oid, StringHolder object) throws CacheException 
  {
    Dataholder[] args = new Dataholder[4];
    int[] refs = new int[1];
    args[0] = new Dataholder(objSS);
    args[1] = new Dataholder(fileop);
    args[2] = new Dataholder(oid);
    // Dataholder.create builds this slot from the holder's current value, so whatever the caller
    // left in object is what the server receives.
    args[3] = Dataholder.create( object.value );
    // refs entries count from 1. The value 4 names args[3], the fourth argument, as the one whose
    // final value comes back.
    refs[0] = 4;
    Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%AddJrnObjToSyncSet",refs,args,0);
    // res[0] is the return value and res[1] is the new value of the first listed reference. The
    // holder is updated before the return, so the caller sees both.
    object.set( res[1].getString() );
    return res[0].getInteger();
  }

  /**
   * Same call with changed appended after the by-reference slot. Since object stays fourth,
   * refs[0] remains 4 in this and every longer overload.
   */
  public static Integer sys_AddJrnObjToSyncSet(Database db, SyncSet objSS, Integer fileop, Oid oid, StringHolder object, SList changed) throws CacheException 
  {
    Dataholder[] args = new Dataholder[5];
    int[] refs = new int[1];
    args[0] = new Dataholder(objSS);
    args[1] = new Dataholder(fileop);
    args[2] = new Dataholder(oid);
    args[3] = Dataholder.create( object.value );
    refs[0] = 4;
    args[4] = new Dataholder(changed);
    Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%AddJrnObjToSyncSet",refs,args,0);
    object.set( res[1].getString() );
    return res[0].getInteger();
  }

  /**
   * Adds guid as a sixth argument; the by-reference handling is unchanged.
   */
  public static Integer sys_AddJrnObjToSyncSet(Database db, SyncSet objSS, Integer fileop, Oid oid, StringHolder object, SList changed, String guid) throws CacheException 
  {
    Dataholder[] args = new Dataholder[6];
    int[] refs = new int[1];
    args[0] = new Dataholder(objSS);
    args[1] = new Dataholder(fileop);
    args[2] = new Dataholder(oid);
    args[3] = Dataholder.create( object.value );
    refs[0] = 4;
    args[4] = new Dataholder(changed);
    args[5] = new Dataholder(guid);
    Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%AddJrnObjToSyncSet",refs,args,0);
    object.set( res[1].getString() );
    return res[0].getInteger();
  }

  /**
   * Adds originSystem as a seventh argument.
   */
  public static Integer sys_AddJrnObjToSyncSet(Database db, SyncSet objSS, Integer fileop, Oid oid, StringHolder object, SList changed, String guid, String originSystem) throws CacheException 
  {
    Dataholder[] args = new Dataholder[7];
    int[] refs = new int[1];
    args[0] = new Dataholder(objSS);
    args[1] = new Dataholder(fileop);
    args[2] = new Dataholder(oid);
    args[3] = Dataholder.create( object.value );
    refs[0] = 4;
    args[4] = new Dataholder(changed);
    args[5] = new Dataholder(guid);
    args[6] = new Dataholder(originSystem);
    Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%AddJrnObjToSyncSet",refs,args,0);
    object.set( res[1].getString() );
    return res[0].getInteger();
  }

  /**
   * Longest form, with originNS as the eighth argument and the array sized to 8.
   */
  public static Integer sys_AddJrnObjToSyncSet(Database db, SyncSet objSS, Integer fileop, Oid oid, StringHolder object, SList changed, String guid, String originSystem, String originNS) throws CacheException 
  {
    Dataholder[] args = new Dataholder[8];
    int[] refs = new int[1];
    args[0] = new Dataholder(objSS);
    args[1] = new Dataholder(fileop);
    args[2] = new Dataholder(oid);
    args[3] = Dataholder.create( object.value );
    refs[0] = 4;
    args[4] = new Dataholder(changed);
    args[5] = new Dataholder(guid);
    args[6] = new Dataholder(originSystem);
    args[7] = new Dataholder(originNS);
    Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%AddJrnObjToSyncSet",refs,args,0);
    object.set( res[1].getString() );
    return res[0].getInteger();
  }

  /**
   * Simplest form of %AddToSyncSet. It has no by-reference arguments, so it uses the
   * runClassMethod overload without refs, which yields a single Dataholder read as an Integer.
   */
  public static Integer sys_AddToSyncSet(Database db, SyncSet objSS) throws CacheException 
  {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(objSS);
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%AddToSyncSet",args,0);
    return res.getInteger();
  }

  /**
   * Each longer overload appends exactly one argument. The arrays are sized to the argument count,
   * so shorter forms send fewer arguments rather than trailing nulls.
   */
  public static Integer sys_AddToSyncSet(Database db, SyncSet objSS, ObjectHandle oref) throws CacheException 
  {
    Dataholder[] args = new Dataholder[2];
    args[0] = new Dataholder(objSS);
    args[1] = new Dataholder(oref);
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%AddToSyncSet",args,0);
    return res.getInteger();
  }

  /**
   * Adds fileop as the third argument after the object handle.
   */
  public static Integer sys_AddToSyncSet(Database db, SyncSet objSS, ObjectHandle oref, Integer fileop) throws CacheException 
  {
    Dataholder[] args = new Dataholder[3];
    args[0] = new Dataholder(objSS);
    args[1] = new Dataholder(oref);
    args[2] = new Dataholder(fileop);
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%AddToSyncSet",args,0);
    return res.getInteger();
  }

  /**
   * Adds the Oid as the fourth argument.
   */
  public static Integer sys_AddToSyncSet(Database db, SyncSet objSS, ObjectHandle oref, Integer fileop, Oid oid) throws CacheException 
  {
    Dataholder[] args = new Dataholder[4];
    args[0] = new Dataholder(objSS);
    args[1] = new Dataholder(oref);
    args[2] = new Dataholder(fileop);
    args[3] = new Dataholder(oid);
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%AddToSyncSet",args,0);
    return res.getInteger();
  }

  /**
   * Adds the changed list as the fifth argument.
   */
  public static Integer sys_AddToSyncSet(Database db, SyncSet objSS, ObjectHandle oref, Integer fileop, Oid oid, SList changed) throws CacheException 
  {
    Dataholder[] args = new Dataholder[5];
    args[0] = new Dataholder(objSS);
    args[1] = new Dataholder(oref);
    args[2] = new Dataholder(fileop);
    args[3] = new Dataholder(oid);
    args[4] = new Dataholder(changed);
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%AddToSyncSet",args,0);
    return res.getInteger();
  }

  /**
   * Adds guid as the sixth argument.
   */
  public static Integer sys_AddToSyncSet(Database db, SyncSet objSS, ObjectHandle oref, Integer fileop, Oid oid, SList changed, String guid) throws CacheException 
  {
    Dataholder[] args = new Dataholder[6];
    args[0] = new Dataholder(objSS);
    args[1] = new Dataholder(oref);
    args[2] = new Dataholder(fileop);
    args[3] = new Dataholder(oid);
    args[4] = new Dataholder(changed);
    args[5] = new Dataholder(guid);
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%AddToSyncSet",args,0);
    return res.getInteger();
  }

  /**
   * Adds originSystem as the seventh argument.
   */
  public static Integer sys_AddToSyncSet(Database db, SyncSet objSS, ObjectHandle oref, Integer fileop, Oid oid, SList changed, String guid, String originSystem) throws CacheException 
  {
    Dataholder[] args = new Dataholder[7];
    args[0] = new Dataholder(objSS);
    args[1] = new Dataholder(oref);
    args[2] = new Dataholder(fileop);
    args[3] = new Dataholder(oid);
    args[4] = new Dataholder(changed);
    args[5] = new Dataholder(guid);
    args[6] = new Dataholder(originSystem);
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%AddToSyncSet",args,0);
    return res.getInteger();
  }

  /**
   * Longest %AddToSyncSet form, with originNS eighth.
   */
  public static Integer sys_AddToSyncSet(Database db, SyncSet objSS, ObjectHandle oref, Integer fileop, Oid oid, SList changed, String guid, String originSystem, String originNS) throws CacheException 
  {
    Dataholder[] args = new Dataholder[8];
    args[0] = new Dataholder(objSS);
    args[1] = new Dataholder(oref);
    args[2] = new Dataholder(fileop);
    args[3] = new Dataholder(oid);
    args[4] = new Dataholder(changed);
    args[5] = new Dataholder(guid);
    args[6] = new Dataholder(originSystem);
    args[7] = new Dataholder(originNS);
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%AddToSyncSet",args,0);
    return res.getInteger();
  }

  /**
   * bmeName is both input and output. refs[0] = 1 marks the only argument, res[1] carries its new
   * value back, and res[0] holds the Boolean result.
   */
  public static Boolean sys_BMEBuilt(Database db, StringHolder bmeName) throws CacheException 
  {
    Dataholder[] args = new Dataholder[1];
    int[] refs = new int[1];
    args[0] = Dataholder.create(bmeName.value);
    refs[0] = 1;
    Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%BMEBuilt",refs,args,0);
    bmeName.set( res[1].getString() );
    return res[0].getBoolean();
  }

  /**
   * No return value is passed back: the single result is handed to parseStatus as a status.
   */
  public static void sys_BuildIndices(Database db) throws CacheException 
  {
    Dataholder[] args = new Dataholder[0];
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%BuildIndices",args,0);
    db.parseStatus(res);
  }

  /**
   * Same as the form above, with an index list as the only argument.
   */
  public static void sys_BuildIndices(Database db, SList idxlist) throws CacheException 
  {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(idxlist);
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%BuildIndices",args,0);
    db.parseStatus(res);
  }

  /**
   * Status-only call with no arguments; the result goes to parseStatus.
   */
  public static void sys_CheckUnique(Database db) throws CacheException 
  {
    Dataholder[] args = new Dataholder[0];
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%CheckUnique",args,0);
    db.parseStatus(res);
  }

  /**
   * Same check with an index list as the only argument.
   */
  public static void sys_CheckUnique(Database db, SList idxlist) throws CacheException 
  {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(idxlist);
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%CheckUnique",args,0);
    db.parseStatus(res);
  }

  /**
   * Returns the server's string for this class; fullname is passed through as given.
   */
  public static String sys_ClassName(Database db, Boolean fullname) throws CacheException 
  {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(fullname);
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%ClassName",args,0);
    return res.getString();
  }

  /**
   * Runs %Delete with no arguments at all and hands the result to parseStatus. Compare delete(db,
   * id), which goes through deleteObject instead.
   */
  public static void sys_Delete(Database db) throws CacheException 
  {
    Dataholder[] args = new Dataholder[0];
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%Delete",args,0);
    db.parseStatus(res);
  }

  /**
   * %Delete for one Oid, with the status passed to parseStatus.
   */
  public static void sys_Delete(Database db, Oid oid) throws CacheException 
  {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(oid);
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%Delete",args,0);
    db.parseStatus(res);
  }

  /**
   * Adds a concurrency value as the second argument.
   */
  public static void sys_Delete(Database db, Oid oid, Integer concurrency) throws CacheException 
  {
    Dataholder[] args = new Dataholder[2];
    args[0] = new Dataholder(oid);
    args[1] = new Dataholder(concurrency);
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%Delete",args,0);
    db.parseStatus(res);
  }

  /**
   * Has two by-reference slots. refs is {2, 3}, naming args[1] and args[2], so res[1] returns the
   * delete count and res[2] the instance count, while res[0] is the status.
   */
  public static void sys_DeleteExtent(Database db, Integer concurrency, StringHolder deletecount, StringHolder instancecount) throws CacheException 
  {
    Dataholder[] args = new Dataholder[3];
    int[] refs = new int[2];
    args[0] = new Dataholder(concurrency);
    args[1] = Dataholder.create( deletecount.value );
    refs[0] = 2;
    args[2] = Dataholder.create( instancecount.value );
    refs[1] = 3;
    Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%DeleteExtent",refs,args,0);
    // Both holders are filled before parseStatus runs, so they carry the server's values even if
    // parseStatus then throws.
    deletecount.set( res[1].getString() );
    instancecount.set( res[2].getString() );
    db.parseStatus(res[0]);
  }

  /**
   * Deletes by a plain id string through the server method. delete(db, Id) above uses deleteObject
   * instead.
   */
  public static void sys_DeleteId(Database db, String id) throws CacheException 
  {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(id);
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%DeleteId",args,0);
    db.parseStatus(res);
  }

  /**
   * Same as the form above, with a concurrency value as the second argument.
   */
  public static void sys_DeleteId(Database db, String id, Integer concurrency) throws CacheException 
  {
    Dataholder[] args = new Dataholder[2];
    args[0] = new Dataholder(id);
    args[1] = new Dataholder(concurrency);
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%DeleteId",args,0);
    db.parseStatus(res);
  }

  /**
   * Server-side existence test by Oid that returns a Boolean object. exists(db, oid) above uses an
   * inherited helper.
   */
  public static Boolean sys_Exists(Database db, Oid oid) throws CacheException 
  {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(oid);
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%Exists",args,0);
    return res.getBoolean();
  }

  /**
   * Server-side existence test by id string.
   */
  public static Boolean sys_ExistsId(Database db, String id) throws CacheException 
  {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(id);
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%ExistsId",args,0);
    return res.getBoolean();
  }

  /**
   * Returns the server's answer as an Integer, not a Boolean, so callers compare against numbers.
   */
  public static Integer sys_Extends(Database db, String isclass) throws CacheException 
  {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(isclass);
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%Extends",args,0);
    return res.getInteger();
  }

  /**
   * Returns the string the server gives for this Oid.
   */
  public static String sys_GUID(Database db, Oid oid) throws CacheException 
  {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(oid);
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%GUID",args,0);
    return res.getString();
  }

  /**
   * Form with only the Oid; the overload below also supplies guid.
   */
  public static String sys_GUIDSet(Database db, Oid oid) throws CacheException 
  {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(oid);
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%GUIDSet",args,0);
    return res.getString();
  }

  /**
   * Sends guid as the second argument and returns the server's string.
   */
  public static String sys_GUIDSet(Database db, Oid oid, String guid) throws CacheException 
  {
    Dataholder[] args = new Dataholder[2];
    args[0] = new Dataholder(oid);
    args[1] = new Dataholder(guid);
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%GUIDSet",args,0);
    return res.getString();
  }

  /**
   * Sends no parameter name at all; the overload below passes one.
   */
  public static String sys_GetParameter(Database db) throws CacheException 
  {
    Dataholder[] args = new Dataholder[0];
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%GetParameter",args,0);
    return res.getString();
  }

  /**
   * Looks up the named parameter and returns it as a String.
   */
  public static String sys_GetParameter(Database db, String paramname) throws CacheException 
  {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(paramname);
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%GetParameter",args,0);
    return res.getString();
  }

  /**
   * Returns an Integer, like sys_Extends, rather than a Boolean.
   */
  public static Integer sys_IsA(Database db, String isclass) throws CacheException 
  {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(isclass);
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%IsA",args,0);
    return res.getInteger();
  }

  /**
   * Status-only call with no arguments; the result goes to parseStatus.
   */
  public static void sys_KillExtent(Database db) throws CacheException 
  {
    Dataholder[] args = new Dataholder[0];
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%KillExtent",args,0);
    db.parseStatus(res);
  }

  /**
   * Four plain arguments with no references; the answer is read as a Boolean.
   */
  public static Boolean sys_OnBeforeAddToSync(Database db, String guid, ObjectHandle filterObject, Integer filingType, String filter) throws CacheException 
  {
    Dataholder[] args = new Dataholder[4];
    args[0] = new Dataholder(guid);
    args[1] = new Dataholder(filterObject);
    args[2] = new Dataholder(filingType);
    args[3] = new Dataholder(filter);
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%OnBeforeAddToSync",args,0);
    return res.getBoolean();
  }

  /**
   * Returns the server's package name string for this class.
   */
  public static String sys_PackageName(Database db) throws CacheException 
  {
    Dataholder[] args = new Dataholder[0];
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%PackageName",args,0);
    return res.getString();
  }

  /**
   * Status-only call with no index list.
   */
  public static void sys_PurgeIndices(Database db) throws CacheException 
  {
    Dataholder[] args = new Dataholder[0];
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%PurgeIndices",args,0);
    db.parseStatus(res);
  }

  /**
   * Same call limited by an index list.
   */
  public static void sys_PurgeIndices(Database db, SList idxlist) throws CacheException 
  {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(idxlist);
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%PurgeIndices",args,0);
    db.parseStatus(res);
  }

  /**
   * Form without the bAcceptYours flag; the result is only a status.
   */
  public static void sys_ResolveConcurrencyConflict(Database db, Oid oid, SyncSet objSS, Integer iPtr) throws CacheException 
  {
    Dataholder[] args = new Dataholder[3];
    args[0] = new Dataholder(oid);
    args[1] = new Dataholder(objSS);
    args[2] = new Dataholder(iPtr);
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%ResolveConcurrencyConflict",args,0);
    db.parseStatus(res);
  }

  /**
   * bAcceptYours is fourth and by reference (refs[0] = 4). Its returned value is written into the
   * holder before parseStatus sees res[0].
   */
  public static void sys_ResolveConcurrencyConflict(Database db, Oid oid, SyncSet objSS, Integer iPtr, BooleanHolder bAcceptYours) throws CacheException 
  {
    Dataholder[] args = new Dataholder[4];
    int[] refs = new int[1];
    args[0] = new Dataholder(oid);
    args[1] = new Dataholder(objSS);
    args[2] = new Dataholder(iPtr);
    args[3] = Dataholder.create( bAcceptYours.value );
    refs[0] = 4;
    Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%ResolveConcurrencyConflict",refs,args,0);
    bAcceptYours.set( res[1].getBoolean() );
    db.parseStatus(res[0]);
  }

  /**
   * Status-only call with no arguments.
   */
  public static void sys_SortBegin(Database db) throws CacheException 
  {
    Dataholder[] args = new Dataholder[0];
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%SortBegin",args,0);
    db.parseStatus(res);
  }

  /**
   * Adds an index list as the first argument.
   */
  public static void sys_SortBegin(Database db, SList idxlist) throws CacheException 
  {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(idxlist);
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%SortBegin",args,0);
    db.parseStatus(res);
  }

  /**
   * Adds excludeunique after the index list.
   */
  public static void sys_SortBegin(Database db, SList idxlist, Integer excludeunique) throws CacheException 
  {
    Dataholder[] args = new Dataholder[2];
    args[0] = new Dataholder(idxlist);
    args[1] = new Dataholder(excludeunique);
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%SortBegin",args,0);
    db.parseStatus(res);
  }

  /**
   * Status-only call with no arguments.
   */
  public static void sys_SortEnd(Database db) throws CacheException 
  {
    Dataholder[] args = new Dataholder[0];
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%SortEnd",args,0);
    db.parseStatus(res);
  }

  /**
   * Adds an index list as the first argument.
   */
  public static void sys_SortEnd(Database db, SList idxlist) throws CacheException 
  {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(idxlist);
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%SortEnd",args,0);
    db.parseStatus(res);
  }

  /**
   * Adds commit after the index list.
   */
  public static void sys_SortEnd(Database db, SList idxlist, Integer commit) throws CacheException 
  {
    Dataholder[] args = new Dataholder[2];
    args[0] = new Dataholder(idxlist);
    args[1] = new Dataholder(commit);
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%SortEnd",args,0);
    db.parseStatus(res);
  }

  /**
   * oref is an in-out object reference. The current handle goes out as its oref number, and the
   * reference the server returns decides whether the caller's holder is replaced, kept or cleared.
   */
  public static void sys_SyncObjectIn(Database db, SyncSet objSS, Integer iPtr, ObjectHandleHolder oref) throws CacheException 
  {
    Dataholder[] args = new Dataholder[3];
    int[] refs = new int[1];
    args[0] = new Dataholder(objSS);
    args[1] = new Dataholder(iPtr);
    ObjectHandle currentRef = oref.value;
    // An empty holder is sent as 0, and that 0 is also the value compared against when the result
    // comes back.
    int oldOref =  currentRef == null ? 0 : currentRef.getOref();
    if (currentRef != null) {
      // The handle travels as a Dataholder built from the constant 512 and the oref number, or
      // from 512 and null when the holder is empty.
      args[2] = new Dataholder( 512, oldOref);
    } else {
      args[2] = new Dataholder( 512, (Object)null);
    }
    // Marks args[2], the third argument, as by reference, so res[1] returns its final object.
    refs[0] = 3;
    Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%SyncObjectIn",refs,args,0);
    CacheObject cobj = res[1].getCacheObject();
    if (cobj != null) {
      // Only a different oref replaces the holder's object, and a matching one keeps the caller's
      // existing Java wrapper. For example, if the holder wraps oref 7, a result with oref 7
      // leaves it alone, while oref 9 puts a new wrapper in.
      if (cobj.getOref() != oldOref) {
        ObjectHandle ro = (ObjectHandle)cobj.newJavaInstance();
        oref.set(ro);
      }
    } else {
      // A null result clears the holder, even if it held an object before the call.
      oref.set( (ObjectHandle)null );
    }
    // The status is checked only after the holder has been updated.
    db.parseStatus(res[0]);
  }

  /**
   * Same exchange as the form above, with fileop appended as the fourth argument. The object
   * handle stays third, so refs[0] is still 3.
   */
  public static void sys_SyncObjectIn(Database db, SyncSet objSS, Integer iPtr, ObjectHandleHolder oref, Integer fileop) throws CacheException 
  {
    Dataholder[] args = new Dataholder[4];
    int[] refs = new int[1];
    args[0] = new Dataholder(objSS);
    args[1] = new Dataholder(iPtr);
    ObjectHandle currentRef = oref.value;
    int oldOref =  currentRef == null ? 0 : currentRef.getOref();
    if (currentRef != null) {
      args[2] = new Dataholder( 512, oldOref);
    } else {
      args[2] = new Dataholder( 512, (Object)null);
    }
    refs[0] = 3;
    args[3] = new Dataholder(fileop);
    Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%SyncObjectIn",refs,args,0);
    CacheObject cobj = res[1].getCacheObject();
    if (cobj != null) {
      if (cobj.getOref() != oldOref) {
        ObjectHandle ro = (ObjectHandle)cobj.newJavaInstance();
        oref.set(ro);
      }
    } else {
      oref.set( (ObjectHandle)null );
    }
    db.parseStatus(res[0]);
  }

  /**
   * Sends a candidate CodeMode value to the server and passes the result to parseStatus.
   * setCodeMode does not call this, so callers wanting the check must call it themselves.
   */
  public static void CodeModeIsValid(Database db, String val) throws CacheException 
  {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(val);
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"CodeModeIsValid",args,0);
    db.parseStatus(res);
  }

  /**
   * Instance method run on the wrapped object through mInternal. The id holder is by reference
   * (refs[0] = 1), and res[0] is the Boolean answer.
   */
  public Boolean IDKEYExists(StringHolder id) throws CacheException 
  {
    Dataholder[] args = new Dataholder[1];
    int[] refs = new int[1];
    args[0] = Dataholder.create( id.value );
    refs[0] = 1;
    Dataholder[] res = mInternal.runInstanceMethod("IDKEYExists",refs,args,0);
    id.set( res[1].getString() );
    return res[0].getBoolean();
  }

  /**
   * Runs on the wrapped object; force is passed through unchanged and the result is read as a
   * String.
   */
  public  String ImplementationGetObjectId(Integer force) throws CacheException
  {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(force);
    Dataholder res = mInternal.runInstanceMethod("ImplementationGetObjectId",args,0);
    return (String)res.getString();
  }

  /**
   * Server check of a Language value, reported only as a status.
   */
  public static void LanguageIsValid(Database db, String val) throws CacheException 
  {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(val);
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"LanguageIsValid",args,0);
    db.parseStatus(res);
  }

  /**
   * Server check of a ProcedureBlock value.
   */
  public static void ProcedureBlockIsValid(Database db, String val) throws CacheException 
  {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(val);
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"ProcedureBlockIsValid",args,0);
    db.parseStatus(res);
  }

  /**
   * Server check of a ServerOnly value.
   */
  public static void ServerOnlyIsValid(Database db, String val) throws CacheException 
  {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(val);
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"ServerOnlyIsValid",args,0);
    db.parseStatus(res);
  }

  /**
   * Server check of a SoapBindingStyle value.
   */
  public static void SoapBindingStyleIsValid(Database db, String val) throws CacheException 
  {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(val);
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"SoapBindingStyleIsValid",args,0);
    db.parseStatus(res);
  }

  /**
   * Server check of a SoapBodyUse value.
   */
  public static void SoapBodyUseIsValid(Database db, String val) throws CacheException 
  {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(val);
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"SoapBodyUseIsValid",args,0);
    db.parseStatus(res);
  }

  /**
   * Takes the handle as a plain byte array, not a holder, because nothing comes back except the
   * status.
   */
  public static void SummaryClose(Database db, byte[] QHandle) throws CacheException 
  {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(QHandle);
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"SummaryClose",args,0);
    db.parseStatus(res);
  }

  /**
   * QHandle is in-out (refs[0] = 1): whatever bytes the server returns in res[1] replace the
   * caller's value, so the same holder can be passed on to SummaryFetch and its value to
   * SummaryClose.
   */
  public static void SummaryExecute(Database db, ByteArrayHolder QHandle, String classname) throws CacheException 
  {
    Dataholder[] args = new Dataholder[2];
    int[] refs = new int[1];
    args[0] = Dataholder.create( QHandle.value );
    refs[0] = 1;
    args[1] = new Dataholder(classname);
    Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"SummaryExecute",refs,args,0);
    QHandle.set( res[1].getBytes() );
    db.parseStatus(res[0]);
  }

  /**
   * Both the handle and Row are by reference, in slots 1 and 2. Their new values come back in
   * res[1] and res[2] and are stored before the status in res[0] is checked.
   */
  public static void SummaryFetch(Database db, ByteArrayHolder QHandle, SysListHolder Row) throws CacheException 
  {
    Dataholder[] args = new Dataholder[2];
    int[] refs = new int[2];
    args[0] = Dataholder.create( QHandle.value );
    refs[0] = 1;
    args[1] = Dataholder.create( Row.value );
    refs[1] = 2;
    Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"SummaryFetch",refs,args,0);
    QHandle.set( res[1].getBytes() );
    Row.set( res[2].getSList() );
    db.parseStatus(res[0]);
  }

  /**
   * Same as the form above, plus AtEnd in slot 3, read back from res[3] as an Integer.
   */
  public static void SummaryFetch(Database db, ByteArrayHolder QHandle, SysListHolder Row, IntegerHolder AtEnd) throws CacheException 
  {
    Dataholder[] args = new Dataholder[3];
    int[] refs = new int[3];
    args[0] = Dataholder.create( QHandle.value );
    refs[0] = 1;
    args[1] = Dataholder.create( Row.value );
    refs[1] = 2;
    args[2] = Dataholder.create( AtEnd.value );
    refs[2] = 3;
    Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"SummaryFetch",refs,args,0);
    QHandle.set( res[1].getBytes() );
    Row.set( res[2].getSList() );
    AtEnd.set( res[3].getInteger() );
    db.parseStatus(res[0]);
  }

  /**
   * Instance call on the wrapped object; force goes through unchanged and the result is read as a
   * String.
   */
  public  String parentGetObjectId(Integer force) throws CacheException
  {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(force);
    Dataholder res = mInternal.runInstanceMethod("parentGetObjectId",args,0);
    return (String)res.getString();
  }

  /**
   * Runs on the wrapped object and checks the status through getDatabase() from the superclass,
   * since this instance method takes no Database argument.
   */
  public  void parentSetObject(Oid newvalue) throws CacheException
  {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(newvalue);
    Dataholder res = mInternal.runInstanceMethod("parentSetObject",args,0);
    getDatabase().parseStatus(res);
  }

  /**
   * Sets the parent by id string rather than by Oid, with the status checked the same way.
   */
  public  void parentSetObjectId(String newid) throws CacheException
  {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(newid);
    Dataholder res = mInternal.runInstanceMethod("parentSetObjectId",args,0);
    getDatabase().parseStatus(res);
  }

  /**
   * Builds a CacheQuery named by this class name plus a suffix, written as a literal. The two
   * numbers are passed to the CacheQuery constructor as they stand.
   */
  public static
  CacheQuery query_Extent (Database db ) throws CacheException
  {
    return new CacheQuery(db, "%Dictionary.MethodDefinition_Extent", 0, 0);
  }

  /**
   * Same construction for the Summary query, with its own literal name and numbers 1 and 2 passed
   * through unchanged.
   */
  public static
  CacheQuery query_Summary (Database db ) throws CacheException
  {
    return new CacheQuery(db, "%Dictionary.MethodDefinition_Summary", 1, 2);
  }


}
