/*
 * Wraps one server object of the class named by CACHE_CLASS_NAME and exposes its properties and
 * server-side class methods as typed Java calls. Static helpers open, delete and test objects by
 * Id or Oid. Each helper casts the Database to SysDatabase and passes the class-name string with
 * the key. Each property accessor goes through the inherited mInternal handle, using a fixed
 * triple of static indices plus the property name. The sys_ methods pack arguments into Dataholder
 * arrays and run the named class method on the server. They return the converted result or hand a
 * status result to db.parseStatus.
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
 * Instances hold no Java-side state of their own; every getter and setter reads or writes through
 * mInternal, which the Persistent constructor sets from the wrapped CacheObject.
 */
public class CompiledConstraint extends Persistent
{
   /**
    * Every static open, delete, exists and runClassMethod call in this class passes this string as
    * the server class name. The two query_ methods build their query names from literals instead,
    * so changing this field does not change them.
    */
   private static String CACHE_CLASS_NAME = "%Dictionary.CompiledConstraint";

   /**
    * Adopts an already opened or created server object; no server call is made here beyond what
    * Persistent's constructor does with the reference.
    */
   public CompiledConstraint (CacheObject ref) throws CacheException
   {
      super(ref);
   }


  /**
   * Asks the server to create a new, unsaved object of this class. Passing a Database that is not
   * a SysDatabase fails with a ClassCastException before any server call.
   */
  public CompiledConstraint (Database db) throws CacheException

    {
      super(((SysDatabase)db).newCacheObject(CACHE_CLASS_NAME));

    }
  /**
   * Opens an existing object by its Id, sent as id.toString(). The Java object returned is
   * whatever cobj.newJavaInstance() builds, viewed as a RegisteredObject, so callers cast it to
   * CompiledConstraint themselves.
   */
  public static RegisteredObject _open(Database db, Id id) throws CacheException
  {
  CacheObject cobj = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, id.toString());
  return((RegisteredObject)((RegisteredObject)cobj.newJavaInstance()));
  }
  /**
   * Same as the Id overload, but forwards the caller's concurrency value unchanged to
   * openCacheObject.
   */
  public static RegisteredObject _open(Database db, Id id, int concurrency) throws CacheException
  {
  CacheObject cobj = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, id.toString(), concurrency);
  return((RegisteredObject)((RegisteredObject)cobj.newJavaInstance()));
  }
  /**
   * Opens by Oid; unlike the Id overloads, the key sent is oid.getData() rather than a string
   * form.
   */
  public static RegisteredObject _open(Database db, Oid oid) throws CacheException
  {
  CacheObject cobj = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, oid.getData());
  return((RegisteredObject)((RegisteredObject)cobj.newJavaInstance()));
  }
  /**
   * Oid open with an explicit concurrency value passed straight through.
   */
  public static RegisteredObject _open(Database db, Oid oid, int concurrency) throws CacheException
  {
  CacheObject cobj = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, oid.getData(), concurrency);
  return((RegisteredObject)((RegisteredObject)cobj.newJavaInstance()));
  }
  /**
   * Deletes by Id without opening the object first; the Id object itself, not its string, goes to
   * deleteObject.
   */
  public static void delete(Database db, Id id) throws CacheException
  {
  ((SysDatabase)db).deleteObject(CACHE_CLASS_NAME, id);
  }
  public static void delete(Database db, Id id, int concurrency) throws CacheException
  {
  ((SysDatabase)db).deleteObject(CACHE_CLASS_NAME, id, concurrency);
  }
  /**
   * Alias of delete(db, id); both names reach the same deleteObject call.
   */
  public static void _deleteId(Database db, Id id) throws CacheException
  {
  delete(db, id);
  }
  /**
   * Alias of the concurrency overload of delete.
   */
  public static void _deleteId(Database db, Id id, int concurrency) throws CacheException
  {
  delete(db, id, concurrency);
  }
  /**
   * Existence test by Id through existsObject, with no object opened.
   */
  public static boolean exists(Database db, Id id) throws CacheException
  {
  return(((SysDatabase)db).existsObject(CACHE_CLASS_NAME, id));
  }
  /**
   * Boxes the primitive result of exists(db, id) for callers that need a Boolean object.
   */
  public static Boolean _existsId(Database db, Id id) throws CacheException
  {
  return(new Boolean(exists(db, id)));
  }
  public static String getCacheClassName() { return(CACHE_CLASS_NAME); }
  /**
   * Delegates to the wrapped object, so the answer describes the server-side class of this
   * particular instance.
   */
  public CacheClass getCacheClass() throws CacheException
  {
  return(mInternal.getCacheClass());
  }
  /**
   * Runs the inherited field check for this class, pairing the server class name with the Java
   * class literal.
   */
  public static void checkAllFieldsValid(Database db) throws CacheException
  {
  checkAllFieldsValid(db, CACHE_CLASS_NAME, CompiledConstraint.class);
  }
  /**
   * Oid existence test that uses the inherited three-argument helper instead of existsObject
   * directly.
   */
  public static boolean exists(Database db, Oid oid) throws CacheException
  {
  return(exists(db, oid, CACHE_CLASS_NAME));
  }
  /**
   * Runs the inherited method check against this class name and Java class.
   */
  public static void checkAllMethods(Database db) throws CacheException
  {
  checkAllMethods(db, CACHE_CLASS_NAME, CompiledConstraint.class);
  }
  /**
   * Index triple for Category. ii and jj are passed to both getProperty and setProperty; kk is
   * passed only to setProperty and to checkZobjValid. For plain value properties like this one, ii
   * and kk are equal.
   */
  private static int ii_Category=3;
  private static int jj_Category=0;
  private static int kk_Category=3;

  /**
   * Each checkXValid method passes its property name and its three indices to the inherited
   * checkZobjValid. A wrong index constant therefore shows up through that check rather than
   * silently.
   */
  public static void checkCategoryValid(Database db) throws CacheException
  {
    checkZobjValid(db, CACHE_CLASS_NAME, "Category", ii_Category, jj_Category, kk_Category);
  }

  /**
   * Reads with a fourth argument of 0, the value used by every literal-valued property here, and
   * converts the Dataholder to a String.
   */
  public String getCategory() throws CacheException
  {
    Dataholder dh = mInternal.getProperty(ii_Category,jj_Category, 0, "Category");
    return(dh.getString());
  }

  /**
   * Wraps the value in a Dataholder and writes it with all three indices. The change goes to the
   * wrapped server object; nothing here saves it.
   */
  public void setCategory(String value) throws CacheException
  {
    Dataholder dh = new Dataholder(value);
    mInternal.setProperty(ii_Category,jj_Category, kk_Category, 0, "Category", dh);
  }

  private static int ii_CompilerGenerated=4;
  private static int jj_CompilerGenerated=0;
  private static int kk_CompilerGenerated=4;

  public static void checkCompilerGeneratedValid(Database db) throws CacheException
  {
    checkZobjValid(db, CACHE_CLASS_NAME, "CompilerGenerated", ii_CompilerGenerated, jj_CompilerGenerated, kk_CompilerGenerated);
  }

  /**
   * Same read path as Category, but the holder is converted with getBoolean.
   */
  public Boolean getCompilerGenerated() throws CacheException
  {
    Dataholder dh = mInternal.getProperty(ii_CompilerGenerated,jj_CompilerGenerated, 0, "CompilerGenerated");
    return(dh.getBoolean());
  }

  /**
   * Boolean setter; the value is wrapped as-is in a Dataholder before setProperty.
   */
  public void setCompilerGenerated(Boolean value) throws CacheException
  {
    Dataholder dh = new Dataholder(value);
    mInternal.setProperty(ii_CompilerGenerated,jj_CompilerGenerated, kk_CompilerGenerated, 0, "CompilerGenerated", dh);
  }

  private static int ii_Deferrable=5;
  private static int jj_Deferrable=0;
  private static int kk_Deferrable=5;

  public static void checkDeferrableValid(Database db) throws CacheException
  {
    checkZobjValid(db, CACHE_CLASS_NAME, "Deferrable", ii_Deferrable, jj_Deferrable, kk_Deferrable);
  }

  public Boolean getDeferrable() throws CacheException
  {
    Dataholder dh = mInternal.getProperty(ii_Deferrable,jj_Deferrable, 0, "Deferrable");
    return(dh.getBoolean());
  }

  public void setDeferrable(Boolean value) throws CacheException
  {
    Dataholder dh = new Dataholder(value);
    mInternal.setProperty(ii_Deferrable,jj_Deferrable, kk_Deferrable, 0, "Deferrable", dh);
  }

  private static int ii_Final=6;
  private static int jj_Final=0;
  private static int kk_Final=6;

  public static void checkFinalValid(Database db) throws CacheException
  {
    checkZobjValid(db, CACHE_CLASS_NAME, "Final", ii_Final, jj_Final, kk_Final);
  }

  public Boolean getFinal() throws CacheException
  {
    Dataholder dh = mInternal.getProperty(ii_Final,jj_Final, 0, "Final");
    return(dh.getBoolean());
  }

  public void setFinal(Boolean value) throws CacheException
  {
    Dataholder dh = new Dataholder(value);
    mInternal.setProperty(ii_Final,jj_Final, kk_Final, 0, "Final", dh);
  }

  private static int ii_FormalSpec=7;
  private static int jj_FormalSpec=0;
  private static int kk_FormalSpec=7;

  public static void checkFormalSpecValid(Database db) throws CacheException
  {
    checkZobjValid(db, CACHE_CLASS_NAME, "FormalSpec", ii_FormalSpec, jj_FormalSpec, kk_FormalSpec);
  }

  /**
   * FormalSpec and FormalSpecParsed are independent string properties. Setting one here does not
   * touch the other.
   */
  public String getFormalSpec() throws CacheException
  {
    Dataholder dh = mInternal.getProperty(ii_FormalSpec,jj_FormalSpec, 0, "FormalSpec");
    return(dh.getString());
  }

  public void setFormalSpec(String value) throws CacheException
  {
    Dataholder dh = new Dataholder(value);
    mInternal.setProperty(ii_FormalSpec,jj_FormalSpec, kk_FormalSpec, 0, "FormalSpec", dh);
  }

  private static int ii_FormalSpecParsed=8;
  private static int jj_FormalSpecParsed=0;
  private static int kk_FormalSpecParsed=8;

  public static void checkFormalSpecParsedValid(Database db) throws CacheException
  {
    checkZobjValid(db, CACHE_CLASS_NAME, "FormalSpecParsed", ii_FormalSpecParsed, jj_FormalSpecParsed, kk_FormalSpecParsed);
  }

  public String getFormalSpecParsed() throws CacheException
  {
    Dataholder dh = mInternal.getProperty(ii_FormalSpecParsed,jj_FormalSpecParsed, 0, "FormalSpecParsed");
    return(dh.getString());
  }

  public void setFormalSpecParsed(String value) throws CacheException
  {
    Dataholder dh = new Dataholder(value);
    mInternal.setProperty(ii_FormalSpecParsed,jj_FormalSpecParsed, kk_FormalSpecParsed, 0, "FormalSpecParsed", dh);
  }

  /**
   * The Java members carry an extra underscore, but the property name sent to the server and to
   * checkZobjValid is "Id".
   */
  private static int ii__Id=9;
  private static int jj__Id=0;
  private static int kk__Id=9;

  public static void check_IdValid(Database db) throws CacheException
  {
    checkZobjValid(db, CACHE_CLASS_NAME, "Id", ii__Id, jj__Id, kk__Id);
  }

  /**
   * Read through getInteger, so the result is an Integer object rather than a primitive int.
   */
  public Integer get_Id() throws CacheException
  {
    Dataholder dh = mInternal.getProperty(ii__Id,jj__Id, 0, "Id");
    return(dh.getInteger());
  }

  public void set_Id(Integer value) throws CacheException
  {
    Dataholder dh = new Dataholder(value);
    mInternal.setProperty(ii__Id,jj__Id, kk__Id, 0, "Id", dh);
  }

  private static int ii_InheritedId=10;
  private static int jj_InheritedId=0;
  private static int kk_InheritedId=10;

  public static void checkInheritedIdValid(Database db) throws CacheException
  {
    checkZobjValid(db, CACHE_CLASS_NAME, "InheritedId", ii_InheritedId, jj_InheritedId, kk_InheritedId);
  }

  public Boolean getInheritedId() throws CacheException
  {
    Dataholder dh = mInternal.getProperty(ii_InheritedId,jj_InheritedId, 0, "InheritedId");
    return(dh.getBoolean());
  }

  public void setInheritedId(Boolean value) throws CacheException
  {
    Dataholder dh = new Dataholder(value);
    mInternal.setProperty(ii_InheritedId,jj_InheritedId, kk_InheritedId, 0, "InheritedId", dh);
  }

  /**
   * Property named Initialmode, with the index pair 11/11 following the same equal-ii-and-kk
   * pattern as the other literal properties.
   */
  private static int ii_Initialmode=11;
  private static int jj_Initialmode=0;
  private static int kk_Initialmode=11;

  public static void checkInitialmodeValid(Database db) throws CacheException
  {
    checkZobjValid(db, CACHE_CLASS_NAME, "Initialmode", ii_Initialmode, jj_Initialmode, kk_Initialmode);
  }

  public String getInitialmode() throws CacheException
  {
    Dataholder dh = mInternal.getProperty(ii_Initialmode,jj_Initialmode, 0, "Initialmode");
    return(dh.getString());
  }

  public void setInitialmode(String value) throws CacheException
  {
    Dataholder dh = new Dataholder(value);
    mInternal.setProperty(ii_Initialmode,jj_Initialmode, kk_Initialmode, 0, "Initialmode", dh);
  }

  private static int ii_KeywordError=12;
  private static int jj_KeywordError=0;
  private static int kk_KeywordError=12;

  public static void checkKeywordErrorValid(Database db) throws CacheException
  {
    checkZobjValid(db, CACHE_CLASS_NAME, "KeywordError", ii_KeywordError, jj_KeywordError, kk_KeywordError);
  }

  public Boolean getKeywordError() throws CacheException
  {
    Dataholder dh = mInternal.getProperty(ii_KeywordError,jj_KeywordError, 0, "KeywordError");
    return(dh.getBoolean());
  }

  public void setKeywordError(Boolean value) throws CacheException
  {
    Dataholder dh = new Dataholder(value);
    mInternal.setProperty(ii_KeywordError,jj_KeywordError, kk_KeywordError, 0, "KeywordError", dh);
  }

  private static int ii_KeywordModified=13;
  private static int jj_KeywordModified=0;
  private static int kk_KeywordModified=13;

  public static void checkKeywordModifiedValid(Database db) throws CacheException
  {
    checkZobjValid(db, CACHE_CLASS_NAME, "KeywordModified", ii_KeywordModified, jj_KeywordModified, kk_KeywordModified);
  }

  public Boolean getKeywordModified() throws CacheException
  {
    Dataholder dh = mInternal.getProperty(ii_KeywordModified,jj_KeywordModified, 0, "KeywordModified");
    return(dh.getBoolean());
  }

  public void setKeywordModified(Boolean value) throws CacheException
  {
    Dataholder dh = new Dataholder(value);
    mInternal.setProperty(ii_KeywordModified,jj_KeywordModified, kk_KeywordModified, 0, "KeywordModified", dh);
  }

  /**
   * Unlike the literal properties, Methods has ii and kk that differ (15 and 14). Each constant
   * must stay matched to its own argument position in getProperty, setProperty and checkZobjValid.
   */
  private static int ii_Methods=15;
  private static int jj_Methods=0;
  private static int kk_Methods=14;

  public static void checkMethodsValid(Database db) throws CacheException
  {
    checkZobjValid(db, CACHE_CLASS_NAME, "Methods", ii_Methods, jj_Methods, kk_Methods);
  }

  /**
   * Reads with fourth argument 1, the value used for every object-valued property here. When the
   * holder carries no CacheObject, null is returned instead of a wrapper. Otherwise
   * newJavaInstance builds the Java object, cast to RelationshipObject.
   */
  public RelationshipObject getMethods() throws CacheException
  {
    Dataholder dh = mInternal.getProperty(ii_Methods,jj_Methods, 1, "Methods");
    CacheObject cobj = dh.getCacheObject();
    if (cobj == null) return(null);
    return((RelationshipObject)((RelationshipObject)cobj.newJavaInstance()));
  }

  /**
   * Writes the relationship with the object-valued flag 1, wrapping the Java object directly in a
   * Dataholder.
   */
  public void setMethods(RelationshipObject value) throws CacheException
  {
    Dataholder dh = new Dataholder(value);
    mInternal.setProperty(ii_Methods,jj_Methods, kk_Methods, 1, "Methods", dh);
  }

  private static int ii_Name=16;
  private static int jj_Name=0;
  private static int kk_Name=16;

  public static void checkNameValid(Database db) throws CacheException
  {
    checkZobjValid(db, CACHE_CLASS_NAME, "Name", ii_Name, jj_Name, kk_Name);
  }

  /**
   * Plain string read of Name; it takes the same path as every other literal getter in this class.
   */
  public String getName() throws CacheException
  {
    Dataholder dh = mInternal.getProperty(ii_Name,jj_Name, 0, "Name");
    return(dh.getString());
  }

  public void setName(String value) throws CacheException
  {
    Dataholder dh = new Dataholder(value);
    mInternal.setProperty(ii_Name,jj_Name, kk_Name, 0, "Name", dh);
  }

  private static int ii_NotInheritable=17;
  private static int jj_NotInheritable=0;
  private static int kk_NotInheritable=17;

  public static void checkNotInheritableValid(Database db) throws CacheException
  {
    checkZobjValid(db, CACHE_CLASS_NAME, "NotInheritable", ii_NotInheritable, jj_NotInheritable, kk_NotInheritable);
  }

  public Boolean getNotInheritable() throws CacheException
  {
    Dataholder dh = mInternal.getProperty(ii_NotInheritable,jj_NotInheritable, 0, "NotInheritable");
    return(dh.getBoolean());
  }

  public void setNotInheritable(Boolean value) throws CacheException
  {
    Dataholder dh = new Dataholder(value);
    mInternal.setProperty(ii_NotInheritable,jj_NotInheritable, kk_NotInheritable, 0, "NotInheritable", dh);
  }

  private static int ii_Origin=18;
  private static int jj_Origin=0;
  private static int kk_Origin=18;

  public static void checkOriginValid(Database db) throws CacheException
  {
    checkZobjValid(db, CACHE_CLASS_NAME, "Origin", ii_Origin, jj_Origin, kk_Origin);
  }

  /**
   * Origin is read and written like the other string properties, with matching ii and kk of 18.
   */
  public String getOrigin() throws CacheException
  {
    Dataholder dh = mInternal.getProperty(ii_Origin,jj_Origin, 0, "Origin");
    return(dh.getString());
  }

  public void setOrigin(String value) throws CacheException
  {
    Dataholder dh = new Dataholder(value);
    mInternal.setProperty(ii_Origin,jj_Origin, kk_Origin, 0, "Origin", dh);
  }

  /**
   * Another object-valued property whose ii (20) and kk (19) differ, like Methods and parent.
   */
  private static int ii_Parameters=20;
  private static int jj_Parameters=0;
  private static int kk_Parameters=19;

  public static void checkParametersValid(Database db) throws CacheException
  {
    checkZobjValid(db, CACHE_CLASS_NAME, "Parameters", ii_Parameters, jj_Parameters, kk_Parameters);
  }

  /**
   * Returns null when the server holds no object for Parameters. Otherwise it returns the Map that
   * newJavaInstance builds. The Map is raw-typed, so key and value types are unchecked at compile
   * time.
   */
  public Map getParameters() throws CacheException
  {
    Dataholder dh = mInternal.getProperty(ii_Parameters,jj_Parameters, 1, "Parameters");
    CacheObject cobj = dh.getCacheObject();
    if (cobj == null) return(null);
    return((Map)((Map)cobj.newJavaInstance()));
  }

  private static int ii_SqlName=21;
  private static int jj_SqlName=0;
  private static int kk_SqlName=21;

  public static void checkSqlNameValid(Database db) throws CacheException
  {
    checkZobjValid(db, CACHE_CLASS_NAME, "SqlName", ii_SqlName, jj_SqlName, kk_SqlName);
  }

  public String getSqlName() throws CacheException
  {
    Dataholder dh = mInternal.getProperty(ii_SqlName,jj_SqlName, 0, "SqlName");
    return(dh.getString());
  }

  public void setSqlName(String value) throws CacheException
  {
    Dataholder dh = new Dataholder(value);
    mInternal.setProperty(ii_SqlName,jj_SqlName, kk_SqlName, 0, "SqlName", dh);
  }

  private static int ii_Type=22;
  private static int jj_Type=0;
  private static int kk_Type=22;

  public static void checkTypeValid(Database db) throws CacheException
  {
    checkZobjValid(db, CACHE_CLASS_NAME, "Type", ii_Type, jj_Type, kk_Type);
  }

  public String getType() throws CacheException
  {
    Dataholder dh = mInternal.getProperty(ii_Type,jj_Type, 0, "Type");
    return(dh.getString());
  }

  public void setType(String value) throws CacheException
  {
    Dataholder dh = new Dataholder(value);
    mInternal.setProperty(ii_Type,jj_Type, kk_Type, 0, "Type", dh);
  }

  /**
   * Index triple for parent, the last object-valued property; ii is 24 and kk is 23.
   */
  private static int ii_parent=24;
  private static int jj_parent=0;
  private static int kk_parent=23;

  public static void checkparentValid(Database db) throws CacheException
  {
    checkZobjValid(db, CACHE_CLASS_NAME, "parent", ii_parent, jj_parent, kk_parent);
  }

  /**
   * Same null-or-wrap logic as getMethods, but the wrapper is cast to CompiledClass.
   */
  public CompiledClass getparent() throws CacheException
  {
    Dataholder dh = mInternal.getProperty(ii_parent,jj_parent, 1, "parent");
    CacheObject cobj = dh.getCacheObject();
    if (cobj == null) return(null);
    return((CompiledClass)((CompiledClass)cobj.newJavaInstance()));
  }

  /**
   * Passes the CompiledClass wrapper itself to Dataholder and writes it with the object-valued
   * flag 1.
   */
  public void setparent(CompiledClass value) throws CacheException
  {
    Dataholder dh = new Dataholder(value);
    mInternal.setProperty(ii_parent,jj_parent, kk_parent, 1, "parent", dh);
  }

  /**
   * bmeName is an in-out argument. _refs lists the one-based argument positions passed by
   * reference, here position 1 for args[0]. The result array holds the return value at res[0] and
   * the updated reference argument at res[1]. For example, if bmeName.value goes in as "x" and the
   * server changes it, bmeName holds the new string after the call. The method returns res[0] as a
   * Boolean.
   */
  public static Boolean sys_BMEBuilt(Database db, StringHolder bmeName) throws CacheException
  {
    Dataholder [] args = new Dataholder [1];
    int [] _refs = new int [1];
    args[0] = Dataholder.create(bmeName.value); _refs[0] = 1;
    // The overload that takes _refs returns an array of holders, one for the result plus one per
    // reference argument, in the order listed in _refs.
    Dataholder[] res = ((SysDatabase)db).runClassMethod( CACHE_CLASS_NAME, "%BMEBuilt", _refs, args, 0);
    bmeName.set(res[1].getString());
    return(res[0].getBoolean());
  }
  /**
   * Calls the server method with an empty argument array. The single result is a status, given to
   * db.parseStatus rather than returned, so the Java method is void.
   */
  public static void sys_BuildIndices(Database db) throws CacheException
  {
    Dataholder [] args = new Dataholder [0];
    Dataholder res = ((SysDatabase)db).runClassMethod( CACHE_CLASS_NAME, "%BuildIndices", args, 0);
    db.parseStatus(res);
  }
  /**
   * Passes the SList as the only argument, wrapped in a Dataholder, with the status handled as in
   * the no-argument overload.
   */
  public static void sys_BuildIndices(Database db, SList idxlist) throws CacheException
  {
    Dataholder [] args = new Dataholder [1];
    args[0] = new Dataholder(idxlist); 
    Dataholder res = ((SysDatabase)db).runClassMethod( CACHE_CLASS_NAME, "%BuildIndices", args, 0);
    db.parseStatus(res);
  }
  /**
   * Zero-argument form; the resulting status goes to db.parseStatus.
   */
  public static void sys_CheckUnique(Database db) throws CacheException
  {
    Dataholder [] args = new Dataholder [0];
    Dataholder res = ((SysDatabase)db).runClassMethod( CACHE_CLASS_NAME, "%CheckUnique", args, 0);
    db.parseStatus(res);
  }
  public static void sys_CheckUnique(Database db, SList idxlist) throws CacheException
  {
    Dataholder [] args = new Dataholder [1];
    args[0] = new Dataholder(idxlist); 
    Dataholder res = ((SysDatabase)db).runClassMethod( CACHE_CLASS_NAME, "%CheckUnique", args, 0);
    db.parseStatus(res);
  }
  /**
   * Returns the server result directly as a String; no status check is involved because the result
   * is a value, not a status.
   */
  public static String sys_ClassName(Database db, Boolean fullname) throws CacheException
  {
    Dataholder [] args = new Dataholder [1];
    args[0] = new Dataholder(fullname); 
    Dataholder res = ((SysDatabase)db).runClassMethod( CACHE_CLASS_NAME, "%ClassName", args, 0);
    return(res.getString());
  }
  /**
   * Sends no Oid at all; the server method runs with its own defaults for missing arguments.
   */
  public static void sys_Delete(Database db) throws CacheException
  {
    Dataholder [] args = new Dataholder [0];
    Dataholder res = ((SysDatabase)db).runClassMethod( CACHE_CLASS_NAME, "%Delete", args, 0);
    db.parseStatus(res);
  }
  public static void sys_Delete(Database db, Oid oid) throws CacheException
  {
    Dataholder [] args = new Dataholder [1];
    args[0] = new Dataholder(oid); 
    Dataholder res = ((SysDatabase)db).runClassMethod( CACHE_CLASS_NAME, "%Delete", args, 0);
    db.parseStatus(res);
  }
  /**
   * Arguments are positional, so oid must stay in args[0] and concurrency in args[1].
   */
  public static void sys_Delete(Database db, Oid oid, Integer concurrency) throws CacheException
  {
    Dataholder [] args = new Dataholder [2];
    args[0] = new Dataholder(oid); 
    args[1] = new Dataholder(concurrency); 
    Dataholder res = ((SysDatabase)db).runClassMethod( CACHE_CLASS_NAME, "%Delete", args, 0);
    db.parseStatus(res);
  }
  /**
   * Three arguments, of which positions 2 and 3 (deletecount and instancecount) are by reference,
   * as _refs records. res[0] is the status, and res[1] and res[2] carry the new counts in _refs
   * order. Both holders are set before parseStatus runs on res[0], so they already hold the
   * returned strings whatever parseStatus does.
   */
  public static void sys_DeleteExtent(Database db, Integer concurrency, StringHolder deletecount, StringHolder instancecount) throws CacheException
  {
    Dataholder [] args = new Dataholder [3];
    int [] _refs = new int [2];
    args[0] = new Dataholder(concurrency); 
    args[1] = Dataholder.create(deletecount.value); _refs[0] = 2;
    args[2] = Dataholder.create(instancecount.value); _refs[1] = 3;
    Dataholder[] res = ((SysDatabase)db).runClassMethod( CACHE_CLASS_NAME, "%DeleteExtent", _refs, args, 0);
    deletecount.set(res[1].getString());
    instancecount.set(res[2].getString());
    db.parseStatus(res[0]);
  }
  /**
   * Takes the id as a plain String, unlike delete(Database, Id), and runs the server's own
   * %DeleteId method rather than deleteObject.
   */
  public static void sys_DeleteId(Database db, String id) throws CacheException
  {
    Dataholder [] args = new Dataholder [1];
    args[0] = new Dataholder(id); 
    Dataholder res = ((SysDatabase)db).runClassMethod( CACHE_CLASS_NAME, "%DeleteId", args, 0);
    db.parseStatus(res);
  }
  public static void sys_DeleteId(Database db, String id, Integer concurrency) throws CacheException
  {
    Dataholder [] args = new Dataholder [2];
    args[0] = new Dataholder(id); 
    args[1] = new Dataholder(concurrency); 
    Dataholder res = ((SysDatabase)db).runClassMethod( CACHE_CLASS_NAME, "%DeleteId", args, 0);
    db.parseStatus(res);
  }
  /**
   * Runs the server class method %Exists instead of the existsObject path used by exists(db, oid),
   * and returns the boxed Boolean from the result holder.
   */
  public static Boolean sys_Exists(Database db, Oid oid) throws CacheException
  {
    Dataholder [] args = new Dataholder [1];
    args[0] = new Dataholder(oid); 
    Dataholder res = ((SysDatabase)db).runClassMethod( CACHE_CLASS_NAME, "%Exists", args, 0);
    return(res.getBoolean());
  }
  public static Boolean sys_ExistsId(Database db, String id) throws CacheException
  {
    Dataholder [] args = new Dataholder [1];
    args[0] = new Dataholder(id); 
    Dataholder res = ((SysDatabase)db).runClassMethod( CACHE_CLASS_NAME, "%ExistsId", args, 0);
    return(res.getBoolean());
  }
  /**
   * Returns the server's answer through getInteger, so the result is an Integer, not a Boolean.
   */
  public static Integer sys_Extends(Database db, String isclass) throws CacheException
  {
    Dataholder [] args = new Dataholder [1];
    args[0] = new Dataholder(isclass); 
    Dataholder res = ((SysDatabase)db).runClassMethod( CACHE_CLASS_NAME, "%Extends", args, 0);
    return(res.getInteger());
  }
  /**
   * Zero-argument call; the server method runs without a parameter name.
   */
  public static String sys_GetParameter(Database db) throws CacheException
  {
    Dataholder [] args = new Dataholder [0];
    Dataholder res = ((SysDatabase)db).runClassMethod( CACHE_CLASS_NAME, "%GetParameter", args, 0);
    return(res.getString());
  }
  /**
   * Sends paramname as the sole argument and returns the string result unchanged.
   */
  public static String sys_GetParameter(Database db, String paramname) throws CacheException
  {
    Dataholder [] args = new Dataholder [1];
    args[0] = new Dataholder(paramname); 
    Dataholder res = ((SysDatabase)db).runClassMethod( CACHE_CLASS_NAME, "%GetParameter", args, 0);
    return(res.getString());
  }
  public static Integer sys_IsA(Database db, String isclass) throws CacheException
  {
    Dataholder [] args = new Dataholder [1];
    args[0] = new Dataholder(isclass); 
    Dataholder res = ((SysDatabase)db).runClassMethod( CACHE_CLASS_NAME, "%IsA", args, 0);
    return(res.getInteger());
  }
  /**
   * Zero-argument call whose only result is a status checked by db.parseStatus.
   */
  public static void sys_KillExtent(Database db) throws CacheException
  {
    Dataholder [] args = new Dataholder [0];
    Dataholder res = ((SysDatabase)db).runClassMethod( CACHE_CLASS_NAME, "%KillExtent", args, 0);
    db.parseStatus(res);
  }
  public static String sys_PackageName(Database db) throws CacheException
  {
    Dataholder [] args = new Dataholder [0];
    Dataholder res = ((SysDatabase)db).runClassMethod( CACHE_CLASS_NAME, "%PackageName", args, 0);
    return(res.getString());
  }
  /**
   * Zero-argument form; the status result goes to db.parseStatus.
   */
  public static void sys_PurgeIndices(Database db) throws CacheException
  {
    Dataholder [] args = new Dataholder [0];
    Dataholder res = ((SysDatabase)db).runClassMethod( CACHE_CLASS_NAME, "%PurgeIndices", args, 0);
    db.parseStatus(res);
  }
  public static void sys_PurgeIndices(Database db, SList idxlist) throws CacheException
  {
    Dataholder [] args = new Dataholder [1];
    args[0] = new Dataholder(idxlist); 
    Dataholder res = ((SysDatabase)db).runClassMethod( CACHE_CLASS_NAME, "%PurgeIndices", args, 0);
    db.parseStatus(res);
  }
  /**
   * The three SortBegin overloads differ only in how many leading arguments they send (0, 1 or 2),
   * leaving the rest to the server defaults.
   */
  public static void sys_SortBegin(Database db) throws CacheException
  {
    Dataholder [] args = new Dataholder [0];
    Dataholder res = ((SysDatabase)db).runClassMethod( CACHE_CLASS_NAME, "%SortBegin", args, 0);
    db.parseStatus(res);
  }
  public static void sys_SortBegin(Database db, SList idxlist) throws CacheException
  {
    Dataholder [] args = new Dataholder [1];
    args[0] = new Dataholder(idxlist); 
    Dataholder res = ((SysDatabase)db).runClassMethod( CACHE_CLASS_NAME, "%SortBegin", args, 0);
    db.parseStatus(res);
  }
  /**
   * excludeunique travels second, after idxlist.
   */
  public static void sys_SortBegin(Database db, SList idxlist, Integer excludeunique) throws CacheException
  {
    Dataholder [] args = new Dataholder [2];
    args[0] = new Dataholder(idxlist); 
    args[1] = new Dataholder(excludeunique); 
    Dataholder res = ((SysDatabase)db).runClassMethod( CACHE_CLASS_NAME, "%SortBegin", args, 0);
    db.parseStatus(res);
  }
  public static void sys_SortEnd(Database db) throws CacheException
  {
    Dataholder [] args = new Dataholder [0];
    Dataholder res = ((SysDatabase)db).runClassMethod( CACHE_CLASS_NAME, "%SortEnd", args, 0);
    db.parseStatus(res);
  }
  public static void sys_SortEnd(Database db, SList idxlist) throws CacheException
  {
    Dataholder [] args = new Dataholder [1];
    args[0] = new Dataholder(idxlist); 
    Dataholder res = ((SysDatabase)db).runClassMethod( CACHE_CLASS_NAME, "%SortEnd", args, 0);
    db.parseStatus(res);
  }
  /**
   * Sends idxlist and commit in that order; as with SortBegin, shorter overloads omit trailing
   * arguments.
   */
  public static void sys_SortEnd(Database db, SList idxlist, Integer commit) throws CacheException
  {
    Dataholder [] args = new Dataholder [2];
    args[0] = new Dataholder(idxlist); 
    args[1] = new Dataholder(commit); 
    Dataholder res = ((SysDatabase)db).runClassMethod( CACHE_CLASS_NAME, "%SortEnd", args, 0);
    db.parseStatus(res);
  }
  /**
   * Builds the query object from a literal name rather than CACHE_CLASS_NAME, passing 0 and 0 as
   * the two numeric arguments; the query is only constructed here, not executed.
   */
  public static CacheQuery query_Extent(Database db) throws CacheException {
      return new CacheQuery(db, "%Dictionary.CompiledConstraint_Extent", 0, 0);
  }
  /**
   * Same construction as query_Extent, but with the Summary query name and the numeric arguments 1
   * and 2.
   */
  public static CacheQuery query_Summary(Database db) throws CacheException {
      return new CacheQuery(db, "%Dictionary.CompiledConstraint_Summary", 1, 2);
  }
}
