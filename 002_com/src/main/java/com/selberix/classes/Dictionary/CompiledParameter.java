/*
 * Provides a Java proxy for the server-side persistent class %Dictionary.CompiledParameter. Each
 * instance wraps a CacheObject held in the inherited mInternal field, and every property getter
 * and setter reads or writes that object through mInternal.getProperty and mInternal.setProperty.
 * The static methods cast the given Database to SysDatabase and then open, delete or test objects,
 * or run server class methods by name through runClassMethod. The query methods build CacheQuery
 * objects from the server query names. Instance accessors need an object from a constructor or
 * from _open first, while the static methods need only a Database that really is a SysDatabase,
 * since any other type fails at the cast.
 */
package com.selberix.classes.Dictionary;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.classes.Persistent;
import com.selberix.classes.RegisteredObject;
import com.selberix.objects.CacheException;
import com.selberix.objects.CacheQuery;
import com.selberix.objects.Database;
import com.selberix.objects.Id;
import com.selberix.objects.Oid;
import com.selberix.objects.SList;
import com.selberix.objects.StringHolder;
import com.selberix.objects.reflect.CacheClass;

/**
 * Every accessor here works on the server object behind mInternal rather than on Java fields, so
 * each get or set is a server round trip and may throw CacheException.
 */
public class CompiledParameter extends Persistent {

  /**
   * Server class name passed to every SysDatabase call, check method and class method below. The
   * two query methods at the end spell it out again as a literal prefix instead of reading this
   * field, so renaming the class means editing both places.
   */
  private static String CACHE_CLASS_NAME = "%Dictionary.CompiledParameter";

  /**
   * Wraps a server object that already exists and makes no server call of its own; the accessors
   * below reach that object through the inherited mInternal field.
   */
  public CompiledParameter(CacheObject ref) throws CacheException {
    super(ref);
  }

  /**
   * Asks the database for a new object of CACHE_CLASS_NAME. If db is not a SysDatabase, the cast
   * throws ClassCastException before any server call is made.
   */
  public CompiledParameter(Database db) throws CacheException {
    super(((SysDatabase)db).newCacheObject(CACHE_CLASS_NAME));
  }

  /**
   * Opens by Id, sending id.toString() as the key. The wrapper is returned typed as
   * RegisteredObject, so callers who need the property accessors must cast it to CompiledParameter
   * themselves.
   */
  public static RegisteredObject _open(Database db, Id id) throws CacheException {
    CacheObject cobj = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, id.toString());
    return (RegisteredObject) (RegisteredObject) cobj.newJavaInstance();
  }

  /**
   * Same as the plain Id overload, but concurrency is passed unchanged to openCacheObject; no
   * range check is made here.
   */
  public static RegisteredObject _open(Database db, Id id, int concurrency) throws CacheException {
    CacheObject cobj = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, id.toString(), concurrency);
    return (RegisteredObject) (RegisteredObject) cobj.newJavaInstance();
  }

  /**
   * The Oid overloads send oid.getData() instead of a string id and otherwise match the Id
   * overloads.
   */
  public static RegisteredObject _open(Database db, Oid oid) throws CacheException {
    CacheObject cobj = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, oid.getData());
    return (RegisteredObject) (RegisteredObject) cobj.newJavaInstance();
  }

  public static RegisteredObject _open(Database db, Oid oid, int concurrency) throws CacheException {
    CacheObject cobj = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, oid.getData(), concurrency);
    return (RegisteredObject) (RegisteredObject) cobj.newJavaInstance();
  }

  /**
   * Deletes through SysDatabase.deleteObject directly, unlike sys_Delete and sys_DeleteId further
   * down, which run server class methods and hand the returned status to db.parseStatus.
   */
  public static void delete(Database db, Id id) throws CacheException {
    ((SysDatabase)db).deleteObject(CACHE_CLASS_NAME, id);
  }

  public static void delete(Database db, Id id, int concurrency) throws CacheException {
    ((SysDatabase)db).deleteObject(CACHE_CLASS_NAME, id, concurrency);
  }

  /**
   * Both _deleteId overloads only forward to delete with the same arguments, so the two names
   * behave the same.
   */
  public static void _deleteId(Database db, Id id) throws CacheException {
    delete(db, id);
  }

  public static void _deleteId(Database db, Id id, int concurrency) throws CacheException {
    delete(db, id, concurrency);
  }

  /**
   * Tests existence by Id through existsObject. The Oid overload further down goes through the
   * inherited exists(db, oid, className) helper instead.
   */
  public static boolean exists(Database db, Id id) throws CacheException {
    return ((SysDatabase)db).existsObject(CACHE_CLASS_NAME, id);
  }

  /**
   * Boxes the primitive result of exists into a new Boolean object on every call.
   */
  public static Boolean _existsId(Database db, Id id) throws CacheException {
    return new Boolean(exists(db, id));
  }

  public static String getCacheClassName() {
    return CACHE_CLASS_NAME;
  }

  /**
   * Asks the wrapped object for its class description rather than looking one up by
   * CACHE_CLASS_NAME, so this needs an instance that is bound to a server object.
   */
  @Override
  public CacheClass getCacheClass() throws CacheException {
    return mInternal.getCacheClass();
  }

  /**
   * Hands the server class name and this Java class to the inherited checker, which then applies
   * to all fields at once. The per-property check methods below each cover a single field.
   */
  public static void checkAllFieldsValid(Database db) throws CacheException {
    checkAllFieldsValid(db, CACHE_CLASS_NAME, CompiledParameter.class);
  }

  public static boolean exists(Database db, Oid oid) throws CacheException {
    return exists(db, oid, CACHE_CLASS_NAME);
  }

  /**
   * Same delegation as checkAllFieldsValid, applied to the methods of the class.
   */
  public static void checkAllMethods(Database db) throws CacheException {
    checkAllMethods(db, CACHE_CLASS_NAME, CompiledParameter.class);
  }

  // Class: CompiledParameter, Property: Abstract
  private static int ii_Abstract = 3;
  /**
   * Each property owns three static ints: ii, jj and kk. For every property except parent, jj is 0
   * and ii equals kk (3 and 3 here, 18 and 18 for Type). Getters pass ii and jj, setters pass all
   * three, and check methods pass all three plus the property name. The fields are not final, so
   * reassigning one changes every later access to that property.
   */
  private static int jj_Abstract = 0;
  private static int kk_Abstract = 3;

  /**
   * Passes the property name and its three ints to the inherited checkZobjValid, which lets the
   * mapping be checked against the server one property at a time.
   */
  public static void checkAbstractValid(Database db) throws CacheException {
    checkZobjValid(db, CACHE_CLASS_NAME, "Abstract", ii_Abstract, jj_Abstract, kk_Abstract);
  }

  /**
   * Fetches by indices and name with a fourth argument of 0. The parent getter passes 1 in that
   * position, where it expects an object reference. The value is converted with getBoolean.
   */
  public Boolean getAbstract() throws CacheException {
    Dataholder dh = mInternal.getProperty(ii_Abstract, jj_Abstract, 0, "Abstract");
    return dh.getBoolean();
  }

  /**
   * Uses the same name and ii and jj as getAbstract, plus kk. A change to any of the three numbers
   * must stay matched across getAbstract, setAbstract and checkAbstractValid.
   */
  public void setAbstract(Boolean value) throws CacheException {
    Dataholder dh = new Dataholder(value);
    mInternal.setProperty(ii_Abstract, jj_Abstract, kk_Abstract, 0, "Abstract", dh);
  }

  // Class: CompiledParameter, Property: CompilerGenerated
  private static int ii_CompilerGenerated = 4;
  private static int jj_CompilerGenerated = 0;
  private static int kk_CompilerGenerated = 4;

  public static void checkCompilerGeneratedValid(Database db) throws CacheException {
    checkZobjValid(db, CACHE_CLASS_NAME, "CompilerGenerated", ii_CompilerGenerated, jj_CompilerGenerated, kk_CompilerGenerated);
  }

  /**
   * Follows the same Boolean pattern as Abstract, with slot 4 for both ii and kk.
   */
  public Boolean getCompilerGenerated() throws CacheException {
    Dataholder dh = mInternal.getProperty(ii_CompilerGenerated, jj_CompilerGenerated, 0, "CompilerGenerated");
    return dh.getBoolean();
  }

  public void setCompilerGenerated(Boolean value) throws CacheException {
    Dataholder dh = new Dataholder(value);
    mInternal.setProperty(ii_CompilerGenerated, jj_CompilerGenerated, kk_CompilerGenerated, 0, "CompilerGenerated", dh);
  }

  // Class: CompiledParameter, Property: Constraint
  private static int ii_Constraint = 5;
  private static int jj_Constraint = 0;
  private static int kk_Constraint = 5;

  public static void checkConstraintValid(Database db) throws CacheException {
    checkZobjValid(db, CACHE_CLASS_NAME, "Constraint", ii_Constraint, jj_Constraint, kk_Constraint);
  }

  /**
   * String properties differ from the Boolean ones only in the conversion call, getString instead
   * of getBoolean. The indices and the 0 flag follow the same rule.
   */
  public String getConstraint() throws CacheException {
    Dataholder dh = mInternal.getProperty(ii_Constraint, jj_Constraint, 0, "Constraint");
    return dh.getString();
  }

  public void setConstraint(String value) throws CacheException {
    Dataholder dh = new Dataholder(value);
    mInternal.setProperty(ii_Constraint, jj_Constraint, kk_Constraint, 0, "Constraint", dh);
  }

  // Class: CompiledParameter, Property: Default
  private static int ii_Default = 6;
  private static int jj_Default = 0;
  private static int kk_Default = 6;

  public static void checkDefaultValid(Database db) throws CacheException {
    checkZobjValid(db, CACHE_CLASS_NAME, "Default", ii_Default, jj_Default, kk_Default);
  }

  /**
   * Default is read back as a String, whatever type the value has on the server.
   */
  public String getDefault() throws CacheException {
    Dataholder dh = mInternal.getProperty(ii_Default, jj_Default, 0, "Default");
    return dh.getString();
  }

  public void setDefault(String value) throws CacheException {
    Dataholder dh = new Dataholder(value);
    mInternal.setProperty(ii_Default, jj_Default, kk_Default, 0, "Default", dh);
  }

  // Class: CompiledParameter, Property: Description
  private static int ii_Description = 7;
  private static int jj_Description = 0;
  private static int kk_Description = 7;

  public static void checkDescriptionValid(Database db) throws CacheException {
    checkZobjValid(db, CACHE_CLASS_NAME, "Description", ii_Description, jj_Description, kk_Description);
  }

  public String getDescription() throws CacheException {
    Dataholder dh = mInternal.getProperty(ii_Description, jj_Description, 0, "Description");
    return dh.getString();
  }

  public void setDescription(String value) throws CacheException {
    Dataholder dh = new Dataholder(value);
    mInternal.setProperty(ii_Description, jj_Description, kk_Description, 0, "Description", dh);
  }

  // Class: CompiledParameter, Property: Final
  private static int ii_Final = 8;
  private static int jj_Final = 0;
  private static int kk_Final = 8;

  public static void checkFinalValid(Database db) throws CacheException {
    checkZobjValid(db, CACHE_CLASS_NAME, "Final", ii_Final, jj_Final, kk_Final);
  }

  /**
   * Boolean property at slot 8; the pattern is the same as Abstract.
   */
  public Boolean getFinal() throws CacheException {
    Dataholder dh = mInternal.getProperty(ii_Final, jj_Final, 0, "Final");
    return dh.getBoolean();
  }

  public void setFinal(Boolean value) throws CacheException {
    Dataholder dh = new Dataholder(value);
    mInternal.setProperty(ii_Final, jj_Final, kk_Final, 0, "Final", dh);
  }

  // Class: CompiledParameter, Property: Flags
  private static int ii_Flags = 9;
  private static int jj_Flags = 0;
  private static int kk_Flags = 9;

  public static void checkFlagsValid(Database db) throws CacheException {
    checkZobjValid(db, CACHE_CLASS_NAME, "Flags", ii_Flags, jj_Flags, kk_Flags);
  }

  /**
   * Flags travels as a String, not as a number, in both directions.
   */
  public String getFlags() throws CacheException {
    Dataholder dh = mInternal.getProperty(ii_Flags, jj_Flags, 0, "Flags");
    return dh.getString();
  }

  public void setFlags(String value) throws CacheException {
    Dataholder dh = new Dataholder(value);
    mInternal.setProperty(ii_Flags, jj_Flags, kk_Flags, 0, "Flags", dh);
  }

  // Class: CompiledParameter, Property: Id
  private static int ii__Id = 10;
  private static int jj__Id = 0;
  private static int kk__Id = 10;

  public static void check_IdValid(Database db) throws CacheException {
    checkZobjValid(db, CACHE_CLASS_NAME, "Id", ii__Id, jj__Id, kk__Id);
  }

  /**
   * The server property is named "Id" while the Java methods carry a leading underscore; the value
   * is converted with getInteger.
   */
  public Integer get_Id() throws CacheException {
    Dataholder dh = mInternal.getProperty(ii__Id, jj__Id, 0, "Id");
    return dh.getInteger();
  }

  public void set_Id(Integer value) throws CacheException {
    Dataholder dh = new Dataholder(value);
    mInternal.setProperty(ii__Id, jj__Id, kk__Id, 0, "Id", dh);
  }

  // Class: CompiledParameter, Property: InheritedId
  private static int ii_InheritedId = 11;
  private static int jj_InheritedId = 0;
  private static int kk_InheritedId = 11;

  public static void checkInheritedIdValid(Database db) throws CacheException {
    checkZobjValid(db, CACHE_CLASS_NAME, "InheritedId", ii_InheritedId, jj_InheritedId, kk_InheritedId);
  }

  /**
   * InheritedId is read as a Boolean even though its name ends in Id, unlike get_Id, which returns
   * an Integer.
   */
  public Boolean getInheritedId() throws CacheException {
    Dataholder dh = mInternal.getProperty(ii_InheritedId, jj_InheritedId, 0, "InheritedId");
    return dh.getBoolean();
  }

  public void setInheritedId(Boolean value) throws CacheException {
    Dataholder dh = new Dataholder(value);
    mInternal.setProperty(ii_InheritedId, jj_InheritedId, kk_InheritedId, 0, "InheritedId", dh);
  }

  // Class: CompiledParameter, Property: KeywordError
  private static int ii_KeywordError = 12;
  private static int jj_KeywordError = 0;
  private static int kk_KeywordError = 12;

  public static void checkKeywordErrorValid(Database db) throws CacheException {
    checkZobjValid(db, CACHE_CLASS_NAME, "KeywordError", ii_KeywordError, jj_KeywordError, kk_KeywordError);
  }

  public Boolean getKeywordError() throws CacheException {
    Dataholder dh = mInternal.getProperty(ii_KeywordError, jj_KeywordError, 0, "KeywordError");
    return dh.getBoolean();
  }

  public void setKeywordError(Boolean value) throws CacheException {
    Dataholder dh = new Dataholder(value);
    mInternal.setProperty(ii_KeywordError, jj_KeywordError, kk_KeywordError, 0, "KeywordError", dh);
  }

  // Class: CompiledParameter, Property: KeywordModified
  private static int ii_KeywordModified = 13;
  private static int jj_KeywordModified = 0;
  private static int kk_KeywordModified = 13;

  public static void checkKeywordModifiedValid(Database db) throws CacheException {
    checkZobjValid(db, CACHE_CLASS_NAME, "KeywordModified", ii_KeywordModified, jj_KeywordModified, kk_KeywordModified);
  }

  public Boolean getKeywordModified() throws CacheException {
    Dataholder dh = mInternal.getProperty(ii_KeywordModified, jj_KeywordModified, 0, "KeywordModified");
    return dh.getBoolean();
  }

  public void setKeywordModified(Boolean value) throws CacheException {
    Dataholder dh = new Dataholder(value);
    mInternal.setProperty(ii_KeywordModified, jj_KeywordModified, kk_KeywordModified, 0, "KeywordModified", dh);
  }

  // Class: CompiledParameter, Property: Name
  private static int ii_Name = 14;
  private static int jj_Name = 0;
  private static int kk_Name = 14;

  public static void checkNameValid(Database db) throws CacheException {
    checkZobjValid(db, CACHE_CLASS_NAME, "Name", ii_Name, jj_Name, kk_Name);
  }

  /**
   * Name is a String property at slot 14 and follows the same pattern as Constraint.
   */
  public String getName() throws CacheException {
    Dataholder dh = mInternal.getProperty(ii_Name, jj_Name, 0, "Name");
    return dh.getString();
  }

  public void setName(String value) throws CacheException {
    Dataholder dh = new Dataholder(value);
    mInternal.setProperty(ii_Name, jj_Name, kk_Name, 0, "Name", dh);
  }

  // Class: CompiledParameter, Property: NotInheritable
  private static int ii_NotInheritable = 15;
  private static int jj_NotInheritable = 0;
  private static int kk_NotInheritable = 15;

  public static void checkNotInheritableValid(Database db) throws CacheException {
    checkZobjValid(db, CACHE_CLASS_NAME, "NotInheritable", ii_NotInheritable, jj_NotInheritable, kk_NotInheritable);
  }

  public Boolean getNotInheritable() throws CacheException {
    Dataholder dh = mInternal.getProperty(ii_NotInheritable, jj_NotInheritable, 0, "NotInheritable");
    return dh.getBoolean();
  }

  public void setNotInheritable(Boolean value) throws CacheException {
    Dataholder dh = new Dataholder(value);
    mInternal.setProperty(ii_NotInheritable, jj_NotInheritable, kk_NotInheritable, 0, "NotInheritable", dh);
  }

  // Class: CompiledParameter, Property: Origin
  private static int ii_Origin = 16;
  private static int jj_Origin = 0;
  private static int kk_Origin = 16;

  public static void checkOriginValid(Database db) throws CacheException {
    checkZobjValid(db, CACHE_CLASS_NAME, "Origin", ii_Origin, jj_Origin, kk_Origin);
  }

  public String getOrigin() throws CacheException {
    Dataholder dh = mInternal.getProperty(ii_Origin, jj_Origin, 0, "Origin");
    return dh.getString();
  }

  public void setOrigin(String value) throws CacheException {
    Dataholder dh = new Dataholder(value);
    mInternal.setProperty(ii_Origin, jj_Origin, kk_Origin, 0, "Origin", dh);
  }

  // Class: CompiledParameter, Property: SequenceNumber
  private static int ii_SequenceNumber = 17;
  private static int jj_SequenceNumber = 0;
  private static int kk_SequenceNumber = 17;

  public static void checkSequenceNumberValid(Database db) throws CacheException {
    checkZobjValid(db, CACHE_CLASS_NAME, "SequenceNumber", ii_SequenceNumber, jj_SequenceNumber, kk_SequenceNumber);
  }

  /**
   * SequenceNumber is converted with getInteger, so the value arrives as a boxed Integer rather
   * than a String.
   */
  public Integer getSequenceNumber() throws CacheException {
    Dataholder dh = mInternal.getProperty(ii_SequenceNumber, jj_SequenceNumber, 0, "SequenceNumber");
    return dh.getInteger();
  }

  public void setSequenceNumber(Integer value) throws CacheException {
    Dataholder dh = new Dataholder(value);
    mInternal.setProperty(ii_SequenceNumber, jj_SequenceNumber, kk_SequenceNumber, 0, "SequenceNumber", dh);
  }

  // Class: CompiledParameter, Property: Type
  private static int ii_Type = 18;
  private static int jj_Type = 0;
  private static int kk_Type = 18;

  public static void checkTypeValid(Database db) throws CacheException {
    checkZobjValid(db, CACHE_CLASS_NAME, "Type", ii_Type, jj_Type, kk_Type);
  }

  /**
   * Type is a String property at slot 18, the last slot where ii equals kk.
   */
  public String getType() throws CacheException {
    Dataholder dh = mInternal.getProperty(ii_Type, jj_Type, 0, "Type");
    return dh.getString();
  }

  public void setType(String value) throws CacheException {
    Dataholder dh = new Dataholder(value);
    mInternal.setProperty(ii_Type, jj_Type, kk_Type, 0, "Type", dh);
  }

  // Class: CompiledParameter, Property: parent
  private static int ii_parent = 20;
  /**
   * parent breaks the pattern: ii is 20 but kk is 19. The getter addresses index 20, while the
   * setter passes both numbers, so the two values cannot be merged into one.
   */
  private static int jj_parent = 0;
  private static int kk_parent = 19;

  /**
   * Checks parent with its unequal ii and kk, so the mapping is checked as it is used.
   */
  public static void checkparentValid(Database db) throws CacheException {
    checkZobjValid(db, CACHE_CLASS_NAME, "parent", ii_parent, jj_parent, kk_parent);
  }

  /**
   * The flag 1 makes the value come back as a CacheObject. A null object returns null rather than
   * a wrapper. Otherwise the result of newJavaInstance is cast to CompiledClass, which throws
   * ClassCastException if the wrapper has another type.
   */
  public CompiledClass getparent() throws CacheException {
    Dataholder dh = mInternal.getProperty(ii_parent, jj_parent, 1, "parent");
    CacheObject cobj = dh.getCacheObject();
    if (cobj == null) return null;
    return (CompiledClass) (CompiledClass) cobj.newJavaInstance();
  }

  /**
   * Passes the CompiledClass wrapper itself to Dataholder with flag 1, matching the getter's
   * object-reference mode, and uses ii 20 and kk 19.
   */
  public void setparent(CompiledClass value) throws CacheException {
    Dataholder dh = new Dataholder(value);
    mInternal.setProperty(ii_parent, jj_parent, kk_parent, 1, "parent", dh);
  }


  // method %BMEBuilt
  public static Boolean sys_BMEBuilt(Database db, StringHolder bmeName) throws CacheException {
    Dataholder[] args = new Dataholder[1];
    int[] _refs = new int[1];
    args[0] = Dataholder.create(bmeName.value);
    _refs[0] = 1;
    Dataholder[] res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%BMEBuilt", _refs, args, 0);
    bmeName.set(res[1].getString());
    return res[0].getBoolean();
  }

  // method %BuildIndices()
  public static void sys_BuildIndices(Database db) throws CacheException {
    Dataholder[] args = new Dataholder[0];
    Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", args, 0);
    db.parseStatus(res);
  }

  // method %BuildIndices
  public static void sys_BuildIndices(Database db, SList idxlist) throws CacheException {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(idxlist);
    Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", args, 0);
    db.parseStatus(res);
  }

  // method %CheckUnique()
  public static void sys_CheckUnique(Database db) throws CacheException {
    Dataholder[] args = new Dataholder[0];
    Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", args, 0);
    db.parseStatus(res);
  }

  // method %CheckUnique
  public static void sys_CheckUnique(Database db, SList idxlist) throws CacheException {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(idxlist);
    Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", args, 0);
    db.parseStatus(res);
  }

  // method %ClassName
  public static String sys_ClassName(Database db, Boolean fullname) throws CacheException {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(fullname);
    Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%ClassName", args, 0);
    return res.getString();
  }

  // method %Delete()
  public static void sys_Delete(Database db) throws CacheException {
    Dataholder[] args = new Dataholder[0];
    Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, 0);
    db.parseStatus(res);
  }

  // method %Delete
  public static void sys_Delete(Database db, Oid oid) throws CacheException {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(oid);
    Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, 0);
    db.parseStatus(res);
  }

  // method %Delete
  public static void sys_Delete(Database db, Oid oid, Integer concurrency) throws CacheException {
    Dataholder[] args = new Dataholder[2];
    args[0] = new Dataholder(oid);
    args[1] = new Dataholder(concurrency);
    Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, 0);
    db.parseStatus(res);
  }

  // method %DeleteExtent
  public static void sys_DeleteExtent(Database db, Integer concurrency, StringHolder deletecount, StringHolder instancecount) throws CacheException {
    Dataholder[] args = new Dataholder[3];
    int[] _refs = new int[2];
    args[0] = new Dataholder(concurrency);
    args[1] = Dataholder.create(deletecount.value);
    _refs[0] = 2;
    args[2] = Dataholder.create(instancecount.value);
    _refs[1] = 3;
    Dataholder[] res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%DeleteExtent", _refs, args, 0);
    deletecount.set(res[1].getString());
    instancecount.set(res[2].getString());
    db.parseStatus(res[0]);
  }

  // method %DeleteId
  public static void sys_DeleteId(Database db, String id) throws CacheException {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(id);
    Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", args, 0);
    db.parseStatus(res);
  }

  // method %DeleteId
  public static void sys_DeleteId(Database db, String id, Integer concurrency) throws CacheException {
    Dataholder[] args = new Dataholder[2];
    args[0] = new Dataholder(id);
    args[1] = new Dataholder(concurrency);
    Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", args, 0);
    db.parseStatus(res);
  }

  // method %Exists
  public static Boolean sys_Exists(Database db, Oid oid) throws CacheException {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(oid);
    Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%Exists", args, 0);
    return res.getBoolean();
  }

  // method %ExistsId
  public static Boolean sys_ExistsId(Database db, String id) throws CacheException {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(id);
    Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%ExistsId", args, 0);
    return res.getBoolean();
  }

  // method %Extends
  public static Integer sys_Extends(Database db, String isclass) throws CacheException {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(isclass);
    Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%Extends", args, 0);
    return res.getInteger();
  }

  // method %GetParameter()
  public static String sys_GetParameter(Database db) throws CacheException {
    Dataholder[] args = new Dataholder[0];
    Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", args, 0);
    return res.getString();
  }

  // method %GetParameter
  public static String sys_GetParameter(Database db, String paramname) throws CacheException {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(paramname);
    Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", args, 0);
    return res.getString();
  }

  // method %IsA
  public static Integer sys_IsA(Database db, String isclass) throws CacheException {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(isclass);
    Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%IsA", args, 0);
    return res.getInteger();
  }

  // method %KillExtent()
  public static void sys_KillExtent(Database db) throws CacheException {
    Dataholder[] args = new Dataholder[0];
    Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%KillExtent", args, 0);
    db.parseStatus(res);
  }

  // method %PackageName()
  public static String sys_PackageName(Database db) throws CacheException {
    Dataholder[] args = new Dataholder[0];
    Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%PackageName", args, 0);
    return res.getString();
  }

  // method %PurgeIndices()
  public static void sys_PurgeIndices(Database db) throws CacheException {
    Dataholder[] args = new Dataholder[0];
    Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", args, 0);
    db.parseStatus(res);
  }

  // method %PurgeIndices
  public static void sys_PurgeIndices(Database db, SList idxlist) throws CacheException {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(idxlist);
    Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", args, 0);
    db.parseStatus(res);
  }

  // method %SortBegin()
  public static void sys_SortBegin(Database db) throws CacheException {
    Dataholder[] args = new Dataholder[0];
    Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", args, 0);
    db.parseStatus(res);
  }

  // method %SortBegin
  public static void sys_SortBegin(Database db, SList idxlist) throws CacheException {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(idxlist);
    Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", args, 0);
    db.parseStatus(res);
  }

  // method %SortBegin
  public static void sys_SortBegin(Database db, SList idxlist, Integer excludeunique) throws CacheException {
    Dataholder[] args = new Dataholder[2];
    args[0] = new Dataholder(idxlist);
    args[1] = new Dataholder(excludeunique);
    Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", args, 0);
    db.parseStatus(res);
  }

  // method %SortEnd()
  public static void sys_SortEnd(Database db) throws CacheException {
    Dataholder[] args = new Dataholder[0];
    Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", args, 0);
    db.parseStatus(res);
  }

  // method %SortEnd
  public static void sys_SortEnd(Database db, SList idxlist) throws CacheException {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(idxlist);
    Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", args, 0);
    db.parseStatus(res);
  }

  // method %SortEnd
  public static void sys_SortEnd(Database db, SList idxlist, Integer commit) throws CacheException {
    Dataholder[] args = new Dataholder[2];
    args[0] = new Dataholder(idxlist);
    args[1] = new Dataholder(commit);
    Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", args, 0);
    db.parseStatus(res);
  }

  // query Extent()
  public static CacheQuery query_Extent(Database db) throws CacheException {
    return new CacheQuery(db, "%Dictionary.CompiledParameter_Extent", 0, 0);
  }

  // query Summary()
  public static CacheQuery query_Summary(Database db) throws CacheException {
    return new CacheQuery(db, "%Dictionary.CompiledParameter_Summary", 1, 2);
  }

}
