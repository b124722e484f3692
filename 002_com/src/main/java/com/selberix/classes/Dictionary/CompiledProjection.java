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

import java.util.Map;

/**
 * Java proxy for the server class named by CACHE_CLASS_NAME. Instance state lives in mInternal,
 * and every property read or write goes through it. All static methods cast the Database argument
 * to SysDatabase, so passing any other Database implementation throws ClassCastException.
 */
public class CompiledProjection
extends Persistent
{
  /**
   * Every open, delete, exists, check and class-method call below sends this name. The two query
   * names further down repeat it as a literal prefix and must be kept in step if it changes.
   */
  private static String CACHE_CLASS_NAME = "%Dictionary.CompiledProjection";

  public CompiledProjection(CacheObject ref)
  throws CacheException
  {
    super(ref);
  }

    
  public CompiledProjection(Database db)
  throws CacheException
  {
    // This creates a new server-side instance rather than opening a stored one; use _open to reach
    // an existing object.
    super(((SysDatabase) db).newCacheObject(CACHE_CLASS_NAME));
  }


/// Get a reference to an existing object as a RegisteredObject instance given an Ideterminant
  public static RegisteredObject _open(Database db, Id id)
  throws CacheException
  {
    // The Id is sent in its string form. A null id throws NullPointerException here, before any
    // server call is made.
    CacheObject cobj = ((SysDatabase) db).openCacheObject(CACHE_CLASS_NAME, id.toString());
    // newJavaInstance chooses the Java type produced, so the cast is to the common
    // RegisteredObject base rather than to CompiledProjection.
    return (RegisteredObject) cobj.newJavaInstance();
  }

/// Get a reference to an existing object as a RegisteredObject instance given an Ideterminant
  public static RegisteredObject _open(Database db, Id id, int concurrency)
  throws CacheException
  {
    // concurrency is passed unchanged to openCacheObject; this class applies no range check to it.
    CacheObject cobj = ((SysDatabase) db).openCacheObject(CACHE_CLASS_NAME, id.toString(), concurrency);
    return (RegisteredObject) cobj.newJavaInstance();
  }

/// Get a reference to an existing object as a RegisteredObject instance given an OID
  public static RegisteredObject _open(Database db, Oid oid)
  throws CacheException
  {
    // The Oid is sent as its raw data, not as a string, unlike the Id overloads above. A null oid
    // throws NullPointerException before any server call.
    CacheObject cobj = ((SysDatabase) db).openCacheObject(CACHE_CLASS_NAME, oid.getData());
    return (RegisteredObject) cobj.newJavaInstance();
  }

/// Get a reference to an existing object as a RegisteredObject instance given an OID
  public static RegisteredObject _open(Database db, Oid oid, int concurrency)
  throws CacheException
  {
    CacheObject cobj = ((SysDatabase) db).openCacheObject(CACHE_CLASS_NAME, oid.getData(), concurrency);
    return (RegisteredObject) cobj.newJavaInstance();
  }

/// Delete an object instance from the database given an Ideterminant
  public static void delete(Database db, Id id)
  throws CacheException
  {
    ((SysDatabase) db).deleteObject(CACHE_CLASS_NAME, id);
  }

/// Delete an object instance from the database given an Ideterminant
  public static void delete(Database db, Id id, int concurrency)
  throws CacheException
  {
    ((SysDatabase) db).deleteObject(CACHE_CLASS_NAME, id, concurrency);
  }

/// Delete method alias
  public static void _deleteId(Database db, Id id)
  throws CacheException
  {
    // This is a plain alias, so both names behave the same way; change delete, not this.
    delete(db, id);
  }

/// Delete method alias
  public static void _deleteId(Database db, Id id, int concurrency)
  throws CacheException
  {
    delete(db, id, concurrency);
  }

/// Return true if an object specified by an Ideterminant exists on the database
  public static boolean exists(Database db, Id id)
  throws CacheException
  {
    return ((SysDatabase) db).existsObject(CACHE_CLASS_NAME, id);
  }

/// Exists method alias
  public static Boolean _existsId(Database db, Id id)
  throws CacheException
  {
    // This wraps through the Boolean constructor, so each call returns a fresh object. Compare the
    // result with equals or booleanValue, not with == against Boolean.TRUE.
    return new Boolean(exists(db, id));
  }

/// Return a string name of the corresponding Caché class.
  public static String getCacheClassName()
  {
    return CACHE_CLASS_NAME;
  }

/// Return a CacheClass instance from the Caché server
  @Override
  public CacheClass getCacheClass()
  throws CacheException
  {
    // This asks mInternal on each call; nothing is cached in this class.
    return mInternal.getCacheClass();
  }

/// Check validity of all fields
  public static void checkAllFieldsValid(Database db)
  throws CacheException
  {
    checkAllFieldsValid(db, CACHE_CLASS_NAME, com.selberix.classes.Dictionary.CompiledProjection.class);
  }

/// Return true if an object specified by an Oid exists on the database
  public static boolean exists(Database db, Oid oid)
  throws CacheException
  {
    return exists(db, oid, CACHE_CLASS_NAME);
  }

/// Check all methods
  public static void checkAllMethods(Database db)
  throws CacheException
  {
    checkAllMethods(db, CACHE_CLASS_NAME, com.selberix.classes.Dictionary.CompiledProjection.class);
  }

// --------------------------------- Description ---------------------------------

/// indices (i, j, k) to from of the column pointing to the Description property
  private static int ii_Description = 3;
  /**
   * jj is 0 for every property in this class. ii and kk are kept as separate fields because they
   * do not always agree (see Parameters and parent).
   */
  private static int jj_Description = 0;
  private static int kk_Description = 3;

/// Check validity of Description
  public static void checkDescriptionValid(Database db)
  throws CacheException
  {
    checkZobjValid(db, CACHE_CLASS_NAME, "Description", ii_Description, jj_Description, kk_Description);
  }

/// Get value of Description from zobj model
  public String getDescription()
  throws CacheException
  {
    // Getters pass only ii and jj; kk is used only by the setter and the validity check.
    Dataholder dh = mInternal.getProperty(ii_Description, jj_Description, 0, "Description");
    return dh.getString();
  }

/// Set value of Description in zobj model
  public void setDescription(String value)
  throws CacheException
  {
    Dataholder dh = new Dataholder(value);
    mInternal.setProperty(ii_Description, jj_Description, kk_Description, 0, "Description", dh);
  }

// --------------------------------- KeywordError ---------------------------------

/// indices (i, j, k) to from of the column pointing to the KeywordError property
  private static int ii_KeywordError = 4;
  private static int jj_KeywordError = 0;
  private static int kk_KeywordError = 4;

/// Check validity of KeywordError
  public static void checkKeywordErrorValid(Database db)
  throws CacheException
  {
    checkZobjValid(db, CACHE_CLASS_NAME, "KeywordError", ii_KeywordError, jj_KeywordError, kk_KeywordError);
  }

/// Get value of KeywordError from zobj model
  public Boolean getKeywordError()
  throws CacheException
  {
    Dataholder dh = mInternal.getProperty(ii_KeywordError, jj_KeywordError, 0, "KeywordError");
    return dh.getBoolean();
  }

/// Set value of KeywordError in zobj model
  public void setKeywordError(Boolean value)
  throws CacheException
  {
    Dataholder dh = new Dataholder(value);
    mInternal.setProperty(ii_KeywordError, jj_KeywordError, kk_KeywordError, 0, "KeywordError", dh);
  }

// --------------------------------- KeywordModified ---------------------------------

/// indices (i, j, k) to from of the column pointing to the KeywordModified property
  private static int ii_KeywordModified = 5;
  private static int jj_KeywordModified = 0;
  private static int kk_KeywordModified = 5;

/// Check validity of KeywordModified
  public static void checkKeywordModifiedValid(Database db)
  throws CacheException
  {
    checkZobjValid(db, CACHE_CLASS_NAME, "KeywordModified", ii_KeywordModified, jj_KeywordModified, kk_KeywordModified);
  }

/// Get value of KeywordModified from zobj model
  public Boolean getKeywordModified()
  throws CacheException
  {
    Dataholder dh = mInternal.getProperty(ii_KeywordModified, jj_KeywordModified, 0, "KeywordModified");
    return dh.getBoolean();
  }

/// Set value of KeywordModified in zobj model
  public void setKeywordModified(Boolean value)
  throws CacheException
  {
    Dataholder dh = new Dataholder(value);
    mInternal.setProperty(ii_KeywordModified, jj_KeywordModified, kk_KeywordModified, 0, "KeywordModified", dh);
  }

// --------------------------------- Name ---------------------------------

/// indices (i, j, k) to from of the column pointing to the Name property
  private static int ii_Name = 6;
  private static int jj_Name = 0;
  private static int kk_Name = 6;

/// Check validity of Name
  public static void checkNameValid(Database db)
  throws CacheException
  {
    checkZobjValid(db, CACHE_CLASS_NAME, "Name", ii_Name, jj_Name, kk_Name);
  }

/// Get value of Name from zobj model
  public String getName()
  throws CacheException
  {
    Dataholder dh = mInternal.getProperty(ii_Name, jj_Name, 0, "Name");
    return dh.getString();
  }

/// Set value of Name in zobj model
  public void setName(String value)
  throws CacheException
  {
    Dataholder dh = new Dataholder(value);
    mInternal.setProperty(ii_Name, jj_Name, kk_Name, 0, "Name", dh);
  }

// --------------------------------- Origin ---------------------------------

/// indices (i, j, k) to from of the column pointing to the Origin property
  private static int ii_Origin = 7;
  private static int jj_Origin = 0;
  private static int kk_Origin = 7;

/// Check validity of Origin
  public static void checkOriginValid(Database db)
  throws CacheException
  {
    checkZobjValid(db, CACHE_CLASS_NAME, "Origin", ii_Origin, jj_Origin, kk_Origin);
  }

/// Get value of Origin from zobj model
  public String getOrigin()
  throws CacheException
  {
    Dataholder dh = mInternal.getProperty(ii_Origin, jj_Origin, 0, "Origin");
    return dh.getString();
  }

/// Set value of Origin in zobj model
  public void setOrigin(String value)
  throws CacheException
  {
    Dataholder dh = new Dataholder(value);
    mInternal.setProperty(ii_Origin, jj_Origin, kk_Origin, 0, "Origin", dh);
  }

// --------------------------------- Parameters ---------------------------------

/// indices (i, j, k) to from of the column pointing to the Parameters property
  private static int ii_Parameters = 9;
  private static int jj_Parameters = 0;
  /**
   * Here ii and kk part ways: ii is 9 while kk is 8. The same one-step gap holds for (parent), 13
   * against 12, while every other property in this class has ii equal to kk. Copy each pair as
   * given rather than deriving one index from the other.
   */
  private static int kk_Parameters = 8;

/// Check validity of Parameters
  public static void checkParametersValid(Database db)
  throws CacheException
  {
    checkZobjValid(db, CACHE_CLASS_NAME, "Parameters", ii_Parameters, jj_Parameters, kk_Parameters);
  }

/// Get value of Parameters from zobj model
  public Map getParameters()
  throws CacheException
  {
    // The fourth argument is 1 for the object-valued properties (Parameters and parent) and 0 for
    // the plain values elsewhere in this class. Parameters has only a getter, so it cannot be
    // replaced through this class.
    Dataholder dh = mInternal.getProperty(ii_Parameters, jj_Parameters, 1, "Parameters");
    CacheObject cobj = dh.getCacheObject();
    // When there is no object, the result is null, not an empty Map, so callers must check for it.
    if (cobj==null) return null;
    return (Map) cobj.newJavaInstance();
  }

// --------------------------------- SequenceNumber ---------------------------------

/// indices (i, j, k) to from of the column pointing to the SequenceNumber property
  private static int ii_SequenceNumber = 10;
  private static int jj_SequenceNumber = 0;
  private static int kk_SequenceNumber = 10;

/// Check validity of SequenceNumber
  public static void checkSequenceNumberValid(Database db)
  throws CacheException
  {
    checkZobjValid(db, CACHE_CLASS_NAME, "SequenceNumber", ii_SequenceNumber, jj_SequenceNumber, kk_SequenceNumber);
  }

/// Get value of SequenceNumber from zobj model
  public Integer getSequenceNumber()
  throws CacheException
  {
    Dataholder dh = mInternal.getProperty(ii_SequenceNumber, jj_SequenceNumber, 0, "SequenceNumber");
    return dh.getInteger();
  }

/// Set value of SequenceNumber in zobj model
  public void setSequenceNumber(Integer value)
  throws CacheException
  {
    Dataholder dh = new Dataholder(value);
    mInternal.setProperty(ii_SequenceNumber, jj_SequenceNumber, kk_SequenceNumber, 0, "SequenceNumber", dh);
  }

// --------------------------------- Type ---------------------------------

/// indices (i, j, k) to from of the column pointing to the Type property
  private static int ii_Type = 11;
  private static int jj_Type = 0;
  private static int kk_Type = 11;

/// Check validity of Type
  public static void checkTypeValid(Database db)
  throws CacheException
  {
    checkZobjValid(db, CACHE_CLASS_NAME, "Type", ii_Type, jj_Type, kk_Type);
  }

/// Get value of Type from zobj model
  public String getType()
  throws CacheException
  {
    Dataholder dh = mInternal.getProperty(ii_Type, jj_Type, 0, "Type");
    return dh.getString();
  }

/// Set value of Type in zobj model
  public void setType(String value)
  throws CacheException
  {
    Dataholder dh = new Dataholder(value);
    mInternal.setProperty(ii_Type, jj_Type, kk_Type, 0, "Type", dh);
  }

// --------------------------------- (parent) ---------------------------------

/// indices (i, j, k) to from of the column pointing to the (parent) property
  private static int ii_parent = 13;
  private static int jj_parent = 0;
  private static int kk_parent = 12;

/// Check validity of (parent)
  public static void checkparentValid(Database db)
  throws CacheException
  {
    checkZobjValid(db, CACHE_CLASS_NAME, "parent", ii_parent, jj_parent, kk_parent);
  }

/// Get value of (parent) from zobj model
  public CompiledClass getparent()
  throws CacheException
  {
    Dataholder dh = mInternal.getProperty(ii_parent, jj_parent, 1, "parent");
    CacheObject cobj = dh.getCacheObject();
    if (cobj==null) return null;
    // As with getParameters, null is returned when no parent object is set.
    return (CompiledClass) cobj.newJavaInstance();
  }

/// Set value of (parent) in zobj model
  public void setparent(CompiledClass value)
  throws CacheException
  {
    Dataholder dh = new Dataholder(value);
    // The parent is object-valued, hence the 1 in the fourth argument, matching getparent.
    mInternal.setProperty(ii_parent, jj_parent, kk_parent, 1, "parent", dh);
  }

// --------------------------------- sys_BMEBuilt ---------------------------------

/// Invoke Builtin Method: %BMEBuilt
  public static Boolean sys_BMEBuilt(Database db, StringHolder bmeName)
  throws CacheException
  {
    // %BMEBuilt takes its one argument by reference. _refs lists the by-reference arguments by
    // one-based position, so args[0] is marked as 1. The result array holds the method's return
    // value in slot 0, and the later slots hold the updated by-reference values in _refs order.
    Dataholder[] args = new Dataholder[1];
    int[] _refs = new int[1];
    args[0] = Dataholder.create(bmeName.value);
    _refs[0] = 1;
    Dataholder res[] = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%BMEBuilt", _refs, args, 0);
    // The server's value is written back into the caller's holder before the result is read.
    // bmeName must not be null, since its value is read on the way in and set on the way out.
    bmeName.set(res[1].getString());
    return res[0].getBoolean();
  }

// --------------------------------- sys_BuildIndices ---------------------------------

/// Invoke Builtin Method: %BuildIndices
  public static void sys_BuildIndices(Database db)
  throws CacheException
  {
    Dataholder[] args = new Dataholder[0];
    Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", args, 0);
    // The returned status is handed to parseStatus, which declares CacheException, and nothing is
    // returned to the caller. Every void class-method wrapper below follows this pattern.
    db.parseStatus(res);
  }

/// Invoke Builtin Method: %BuildIndices
  public static void sys_BuildIndices(Database db, SList idxlist)
  throws CacheException
  {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(idxlist);
    Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", args, 0);
    db.parseStatus(res);
  }

// --------------------------------- sys_CheckUnique ---------------------------------

/// Invoke Builtin Method: %CheckUnique
  public static void sys_CheckUnique(Database db)
  throws CacheException
  {
    Dataholder[] args = new Dataholder[0];
    Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", args, 0);
    db.parseStatus(res);
  }

/// Invoke Builtin Method: %CheckUnique
  public static void sys_CheckUnique(Database db, SList idxlist)
  throws CacheException
  {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(idxlist);
    Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", args, 0);
    db.parseStatus(res);
  }

// --------------------------------- sys_ClassName ---------------------------------

/// Invoke Builtin Method: %ClassName
  public static String sys_ClassName(Database db, Boolean fullname)
  throws CacheException
  {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(fullname);
    Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%ClassName", args, 0);
    return res.getString();
  }

// --------------------------------- sys_Delete ---------------------------------

/// Invoke Builtin Method: %Delete
  public static void sys_Delete(Database db)
  throws CacheException
  {
    Dataholder[] args = new Dataholder[0];
    Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, 0);
    db.parseStatus(res);
  }

/// Invoke Builtin Method: %Delete
  public static void sys_Delete(Database db, Oid oid)
  throws CacheException
  {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(oid);
    Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, 0);
    db.parseStatus(res);
  }

/// Invoke Builtin Method: %Delete
  public static void sys_Delete(Database db, Oid oid, Integer concurrency)
  throws CacheException
  {
    Dataholder[] args = new Dataholder[2];
    args[0] = new Dataholder(oid);
    args[1] = new Dataholder(concurrency);
    Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, 0);
    db.parseStatus(res);
  }

// --------------------------------- sys_DeleteExtent ---------------------------------

/// Invoke Builtin Method: %DeleteExtent
  public static void sys_DeleteExtent(Database db, Integer concurrency, StringHolder deletecount, StringHolder instancecount)
  throws CacheException
  {
    // Of the three arguments, the last two go by reference, so _refs becomes {2, 3} and points at
    // args[1] and args[2]. In the result, res[0] is the status, res[1] the new deletecount and
    // res[2] the new instancecount.
    Dataholder[] args = new Dataholder[3];
    int[] _refs = new int[2];
    args[0] = new Dataholder(concurrency);
    args[1] = Dataholder.create(deletecount.value);
    _refs[0] = 2;
    args[2] = Dataholder.create(instancecount.value);
    _refs[1] = 3;
    Dataholder res[] = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%DeleteExtent", _refs, args, 0);
    // The counts are copied into the holders before the status is parsed. If parseStatus throws,
    // deletecount and instancecount still carry what the server sent back.
    deletecount.set(res[1].getString());
    instancecount.set(res[2].getString());
    // The status is parsed last, after both holders have been filled.
    db.parseStatus(res[0]);
  }

// --------------------------------- sys_DeleteId ---------------------------------

/// Invoke Builtin Method: %DeleteId
  public static void sys_DeleteId(Database db, String id)
  throws CacheException
  {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(id);
    Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", args, 0);
    db.parseStatus(res);
  }

/// Invoke Builtin Method: %DeleteId
  public static void sys_DeleteId(Database db, String id, Integer concurrency)
  throws CacheException
  {
    Dataholder[] args = new Dataholder[2];
    args[0] = new Dataholder(id);
    args[1] = new Dataholder(concurrency);
    Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", args, 0);
    db.parseStatus(res);
  }

// --------------------------------- sys_Exists ---------------------------------

/// Invoke Builtin Method: %Exists
  public static Boolean sys_Exists(Database db, Oid oid)
  throws CacheException
  {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(oid);
    Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%Exists", args, 0);
    return res.getBoolean();
  }

// --------------------------------- sys_ExistsId ---------------------------------

/// Invoke Builtin Method: %ExistsId
  public static Boolean sys_ExistsId(Database db, String id)
  throws CacheException
  {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(id);
    Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%ExistsId", args, 0);
    return res.getBoolean();
  }

// --------------------------------- sys_Extends ---------------------------------

/// Invoke Builtin Method: %Extends
  public static Integer sys_Extends(Database db, String isclass)
  throws CacheException
  {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(isclass);
    Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%Extends", args, 0);
    return res.getInteger();
  }

// --------------------------------- sys_GetParameter ---------------------------------

/// Invoke Builtin Method: %GetParameter
  public static String sys_GetParameter(Database db)
  throws CacheException
  {
    Dataholder[] args = new Dataholder[0];
    Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", args, 0);
    return res.getString();
  }

/// Invoke Builtin Method: %GetParameter
  public static String sys_GetParameter(Database db, String paramname)
  throws CacheException
  {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(paramname);
    Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", args, 0);
    return res.getString();
  }

// --------------------------------- sys_IsA ---------------------------------

/// Invoke Builtin Method: %IsA
  public static Integer sys_IsA(Database db, String isclass)
  throws CacheException
  {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(isclass);
    Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%IsA", args, 0);
    return res.getInteger();
  }

// --------------------------------- sys_KillExtent ---------------------------------

/// Invoke Builtin Method: %KillExtent
  public static void sys_KillExtent(Database db)
  throws CacheException
  {
    Dataholder[] args = new Dataholder[0];
    Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%KillExtent", args, 0);
    db.parseStatus(res);
  }

// --------------------------------- sys_PackageName ---------------------------------

/// Invoke Builtin Method: %PackageName
  public static String sys_PackageName(Database db)
  throws CacheException
  {
    Dataholder[] args = new Dataholder[0];
    Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%PackageName", args, 0);
    return res.getString();
  }

// --------------------------------- sys_PurgeIndices ---------------------------------

/// Invoke Builtin Method: %PurgeIndices
  public static void sys_PurgeIndices(Database db)
  throws CacheException
  {
    Dataholder[] args = new Dataholder[0];
    Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", args, 0);
    db.parseStatus(res);
  }

/// Invoke Builtin Method: %PurgeIndices
  public static void sys_PurgeIndices(Database db, SList idxlist)
  throws CacheException
  {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(idxlist);
    Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", args, 0);
    db.parseStatus(res);
  }

// --------------------------------- sys_SortBegin ---------------------------------

/// Invoke Builtin Method: %SortBegin
  public static void sys_SortBegin(Database db)
  throws CacheException
  {
    Dataholder[] args = new Dataholder[0];
    Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", args, 0);
    db.parseStatus(res);
  }

/// Invoke Builtin Method: %SortBegin
  public static void sys_SortBegin(Database db, SList idxlist)
  throws CacheException
  {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(idxlist);
    Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", args, 0);
    db.parseStatus(res);
  }

/// Invoke Builtin Method: %SortBegin
  public static void sys_SortBegin(Database db, SList idxlist, Integer excludeunique)
  throws CacheException
  {
    Dataholder[] args = new Dataholder[2];
    args[0] = new Dataholder(idxlist);
    args[1] = new Dataholder(excludeunique);
    Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", args, 0);
    db.parseStatus(res);
  }

// --------------------------------- sys_SortEnd ---------------------------------

/// Invoke Builtin Method: %SortEnd
  public static void sys_SortEnd(Database db)
  throws CacheException
  {
    Dataholder[] args = new Dataholder[0];
    Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", args, 0);
    db.parseStatus(res);
  }

/// Invoke Builtin Method: %SortEnd
  public static void sys_SortEnd(Database db, SList idxlist)
  throws CacheException
  {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(idxlist);
    Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", args, 0);
    db.parseStatus(res);
  }

/// Invoke Builtin Method: %SortEnd
  public static void sys_SortEnd(Database db, SList idxlist, Integer commit)
  throws CacheException
  {
    Dataholder[] args = new Dataholder[2];
    args[0] = new Dataholder(idxlist);
    args[1] = new Dataholder(commit);
    Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", args, 0);
    db.parseStatus(res);
  }

// --------------------------------- query_Extent ---------------------------------

/// Invoke class query Extent
  public static CacheQuery query_Extent(Database db)
  throws CacheException
  {
    // The query name is the class name with "_Extent" appended. It is a separate literal, so
    // renaming CACHE_CLASS_NAME does not update it.
    return new CacheQuery(db, "%Dictionary.CompiledProjection_Extent", 0, 0);
  }

// --------------------------------- query_Summary ---------------------------------

/// Invoke class query Summary
  public static CacheQuery query_Summary(Database db)
  throws CacheException
  {
    // This is built the same way as query_Extent, with "_Summary" appended to the class name.
    return new CacheQuery(db, "%Dictionary.CompiledProjection_Summary", 1, 2);
  }

}
