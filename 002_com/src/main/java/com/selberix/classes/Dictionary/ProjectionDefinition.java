/*
 * Java proxy for the server class named by CACHE_CLASS_NAME. Each instance wraps a CacheObject and
 * reads or writes its properties through fixed index triples, while static methods open, query,
 * save, delete or test for server objects by Id or Oid. Most other static methods pack their
 * arguments into a Dataholder array and run the server method with the same name. By-reference
 * parameters are listed by 1-based position in a refs array, and the returned Dataholder array
 * carries the return value at index 0, then each by-reference value in refs order, which is copied
 * back into the caller's holder. Where the server result is a status, it goes to parseStatus only
 * after any out values are written back.
 */
package com.selberix.classes.Dictionary;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.classes.ObjectHandle;
import com.selberix.classes.RegisteredObject;
import com.selberix.objects.BooleanHolder;
import com.selberix.objects.ByteArrayHolder;
import com.selberix.objects.CacheException;
import com.selberix.objects.Database;
import com.selberix.objects.IntegerHolder;
import com.selberix.objects.ObjectHandleHolder;
import com.selberix.objects.Oid;
import com.selberix.objects.SList;
import com.selberix.objects.StringHolder;
import com.selberix.objects.SysListHolder;
import com.selberix.objects.reflect.CacheClass;

import java.util.Iterator;
import java.util.Map;

/**
 * Every instance method works through the inherited mInternal, which reads and writes properties
 * and runs instance methods on the wrapped server object.
 */
public class ProjectionDefinition extends com.selberix.classes.Persistent {
 /**
  * Target name for every open, delete, exists and class-method call below; getCacheClassName
  * exposes it. The two query methods at the end spell out the same prefix in their own literals,
  * so both must change together.
  */
 private static String CACHE_CLASS_NAME = "%Dictionary.ProjectionDefinition";

 /**
  * Wraps an existing CacheObject reference, where the other two constructors ask the database to
  * create a new server object.
  */
 public ProjectionDefinition(CacheObject ref) throws CacheException {
 super(ref);
 }

 /**
  * Creates a new server object through the SysDatabase cast and passes initstr to the creation
  * call; a db that is not a SysDatabase fails here with ClassCastException.
  */
 public ProjectionDefinition(Database db, String initstr) throws CacheException {
 super(((SysDatabase)db).newCacheObject(CACHE_CLASS_NAME,initstr));
 }

 /**
  * Same as the initstr form, but the creation call gets only the class name.
  */
 public ProjectionDefinition(Database db) throws CacheException {
 super(((SysDatabase)db).newCacheObject(CACHE_CLASS_NAME));
 }

  /**
   * Hands the whole collection to Database.createObjects under this class name in a single call.
   */
  public static void createObjects( Database db, java.util.Collection objects) throws CacheException {
    ((Database)db).createObjects(CACHE_CLASS_NAME, objects);
	}

  /**
   * Underscore-prefixed alias that forwards to open with the same arguments; each open and delete
   * overload below has the same kind of alias.
   */
  public static RegisteredObject _open(Database db, com.selberix.objects.Id id) throws CacheException {
return open(db, id);
}


  /**
   * Opens by Id, sending the Id's string form. The CacheObject then builds its own Java wrapper,
   * which is cast to RegisteredObject and fails with ClassCastException if it is not one.
   */
  public static RegisteredObject open(Database db, com.selberix.objects.Id id) throws CacheException {
    CacheObject cobj = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, id.toString());
    return (RegisteredObject)(cobj.newJavaInstance());
	}

  public static RegisteredObject _open(Database db, com.selberix.objects.Id id, int concurrency) throws CacheException {
return open(db, id, concurrency);
}


  /**
   * Same as the Id overload, but passes concurrency unchanged to openCacheObject.
   */
  public static RegisteredObject open(Database db, com.selberix.objects.Id id, int concurrency) throws CacheException {
    CacheObject cobj = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, id.toString(), concurrency);
    return (RegisteredObject)(cobj.newJavaInstance());
	}

  public static RegisteredObject _open(Database db, com.selberix.objects.Oid oid) throws CacheException {
    return open(db, oid);
}


  /**
   * Opens by Oid, sending its raw getData() value instead of a string; this is the only difference
   * from the Id overloads.
   */
  public static RegisteredObject open(Database db, com.selberix.objects.Oid oid) throws CacheException {
    CacheObject cobj = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, oid.getData());
    return (RegisteredObject)(cobj.newJavaInstance());
	}

  public static RegisteredObject _open(Database db, com.selberix.objects.Oid oid, int concurrency) throws CacheException {
    return open(db, oid, concurrency);
}


  /**
   * Oid open with a concurrency argument passed through unchanged.
   */
  public static RegisteredObject open(Database db, com.selberix.objects.Oid oid, int concurrency) throws CacheException {
    CacheObject cobj = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, oid.getData(), concurrency);
    return (RegisteredObject)(cobj.newJavaInstance());
	}

  /**
   * Returns the Iterator from Database.openByQuery for this class, passing condition and the args
   * array along with it.
   */
  public static Iterator openByQuery(Database db, String condition, Object[] args) throws CacheException {
    return  ((Database)db).openByQuery(CACHE_CLASS_NAME, condition, args);
}


  /**
   * Same query with no args array.
   */
  public static Iterator openByQuery(Database db, String condition) throws CacheException {
    return  ((Database)db).openByQuery(CACHE_CLASS_NAME, condition);
}


  /**
   * Saves the given collection in one Database.saveObjects call under this class name.
   */
  public static void saveObjects( Database db, java.util.Collection objects) throws CacheException {
    ((Database)db).saveObjects(CACHE_CLASS_NAME, objects);
	}

  /**
   * Deletes by Id through SysDatabase.deleteObject. Unlike the sys_Delete methods, no status value
   * passes through parseStatus here.
   */
  public static void delete(Database db, com.selberix.objects.Id id) throws CacheException {
    ((SysDatabase)db).deleteObject(CACHE_CLASS_NAME, id);
}


  /**
   * Id delete with concurrency forwarded to deleteObject.
   */
  public static void delete(Database db, com.selberix.objects.Id id, int concurrency) throws CacheException {
    ((SysDatabase)db).deleteObject(CACHE_CLASS_NAME, id, concurrency);
}


  /**
   * Alias for delete(db, id).
   */
  public static void _deleteId(Database db, com.selberix.objects.Id id) throws CacheException {
    delete(db, id);
	}


  /**
   * Alias for delete(db, id, concurrency).
   */
  public static void _deleteId(Database db, com.selberix.objects.Id id, int concurrency) throws CacheException {
    delete(db, id, concurrency);
	}


  /**
   * Existence test by Id through SysDatabase.existsObject, returned as a primitive boolean.
   */
  public static boolean exists(Database db, com.selberix.objects.Id id) throws CacheException {
    return ((SysDatabase)db).existsObject(CACHE_CLASS_NAME, id);
}


  /**
   * Boxes exists(db, id) with the Boolean constructor, so each call yields a new Boolean object
   * rather than Boolean.TRUE or FALSE; compare results with equals, not ==.
   */
  public static Boolean _existsId(Database db, com.selberix.objects.Id id) throws CacheException {
    return new Boolean(exists(db, id));
	}

  public static String getCacheClassName() {
    return CACHE_CLASS_NAME;
  }

  /**
   * Reflective description taken from the wrapped object through mInternal, not looked up by
   * CACHE_CLASS_NAME.
   */
  public CacheClass getCacheClass() throws CacheException {
    return  mInternal.getCacheClass();
  }

  /**
   * Runs the inherited all-fields check for this class name against ProjectionDefinition.class;
   * each per-property check method below covers one field.
   */
  public static void checkAllFieldsValid(Database db) throws CacheException {
    checkAllFieldsValid(db, CACHE_CLASS_NAME, ProjectionDefinition.class);
  }

  /**
   * Oid form of exists, delegating to the inherited three-argument exists, while the Id form calls
   * SysDatabase.existsObject directly.
   */
  public static boolean exists(Database db, com.selberix.objects.Oid oid) throws CacheException {
    return exists(db, oid, CACHE_CLASS_NAME);
  }

  /**
   * Runs the inherited method check for this class name against this Java class.
   */
  public static void checkAllMethods(Database db) throws CacheException {
    checkAllMethods(db, CACHE_CLASS_NAME, ProjectionDefinition.class);
  }

 /**
  * Index triple for Description. getDescription passes only ii and jj, while setDescription and
  * checkDescriptionValid pass all three, so any edit must keep the triple consistent across those
  * methods.
  */
 private static int ii_Description = 2;
 private static int jj_Description = 0;
 private static int kk_Description = 2;

 /**
  * Hands the Description triple and property name to the inherited checkZobjValid.
  */
 public static void checkDescriptionValid(Database db) throws CacheException {
  checkZobjValid(db, CACHE_CLASS_NAME, "Description", ii_Description, jj_Description, kk_Description);
 }

 public String getDescription() throws CacheException {
  // Passes 0 as the third argument, as every literal-valued getter here does; only the
  // object-valued getParameters and getparent pass 1.
  Dataholder dh = mInternal.getProperty(ii_Description, jj_Description, 0, "Description");
    return dh.getString();
 }

 public void setDescription( String value ) throws CacheException {
 // The setter passes the full ii, jj, kk triple plus flag 0, whereas the matching getter omits kk.
 Dataholder dh = new Dataholder(value);
  mInternal.setProperty(ii_Description, jj_Description, kk_Description, 0, "Description", dh);
 }

 /**
  * Index triple for Internal; here ii and kk are both 3.
  */
 private static int ii_Internal = 3;
 private static int jj_Internal = 0;
 private static int kk_Internal = 3;

 public static void checkInternalValid(Database db) throws CacheException {
  checkZobjValid(db, CACHE_CLASS_NAME, "Internal", ii_Internal, jj_Internal, kk_Internal);
 }

 /**
  * Returns the property as a Boolean through Dataholder.getBoolean, read with flag 0 like the
  * other literal properties.
  */
 public Boolean getInternal() throws CacheException {
  Dataholder dh = mInternal.getProperty(ii_Internal, jj_Internal, 0, "Internal");
    return dh.getBoolean();
 }

 /**
  * Wraps the Boolean in a Dataholder and writes it with the full Internal triple.
  */
 public void setInternal( Boolean value ) throws CacheException {
 Dataholder dh = new Dataholder(value);
  mInternal.setProperty(ii_Internal, jj_Internal, kk_Internal, 0, "Internal", dh);
 }

 /**
  * Index triple for Name, with ii and kk both 4.
  */
 private static int ii_Name = 4;
 private static int jj_Name = 0;
 private static int kk_Name = 4;

 public static void checkNameValid(Database db) throws CacheException {
  checkZobjValid(db, CACHE_CLASS_NAME, "Name", ii_Name, jj_Name, kk_Name);
 }

 /**
  * String read of Name with flag 0.
  */
 public String getName() throws CacheException {
  Dataholder dh = mInternal.getProperty(ii_Name, jj_Name, 0, "Name");
    return dh.getString();
 }

 public void setName( String value ) throws CacheException {
 Dataholder dh = new Dataholder(value);
  mInternal.setProperty(ii_Name, jj_Name, kk_Name, 0, "Name", dh);
 }

 /**
  * Index triple for Parameters. Unlike the earlier fields, ii is 6 and kk is 5, so the two values
  * are not interchangeable when the triple is edited.
  */
 private static int ii_Parameters = 6;
 private static int jj_Parameters = 0;
 private static int kk_Parameters = 5;

 public static void checkParametersValid(Database db) throws CacheException {
  checkZobjValid(db, CACHE_CLASS_NAME, "Parameters", ii_Parameters, jj_Parameters, kk_Parameters);
 }

 /**
  * Has no matching setter in this class. The property is read with flag 1, and the returned server
  * object, when present, is turned into its Java wrapper and cast to Map.
  */
 public Map getParameters() throws CacheException {
  Dataholder dh = mInternal.getProperty(ii_Parameters, jj_Parameters, 1, "Parameters");
  com.selberix.cache.CacheObject cobj = dh.getCacheObject();
 // Returns null when the property holds no object, so callers must check for null before using the
 // Map.
 if (cobj == null) return null;
    return (Map) (cobj.newJavaInstance());
 }

 /**
  * Index triple for SequenceNumber, with ii and kk both 7.
  */
 private static int ii_SequenceNumber = 7;
 private static int jj_SequenceNumber = 0;
 private static int kk_SequenceNumber = 7;

 public static void checkSequenceNumberValid(Database db) throws CacheException {
  checkZobjValid(db, CACHE_CLASS_NAME, "SequenceNumber", ii_SequenceNumber, jj_SequenceNumber, kk_SequenceNumber);
 }

 /**
  * Integer read through Dataholder.getInteger with flag 0.
  */
 public Integer getSequenceNumber() throws CacheException {
  Dataholder dh = mInternal.getProperty(ii_SequenceNumber, jj_SequenceNumber, 0, "SequenceNumber");
    return dh.getInteger();
 }

 /**
  * Wraps the Integer and writes it with the full SequenceNumber triple.
  */
 public void setSequenceNumber( Integer value ) throws CacheException {
 Dataholder dh = new Dataholder(value);
  mInternal.setProperty(ii_SequenceNumber, jj_SequenceNumber, kk_SequenceNumber, 0, "SequenceNumber", dh);
 }

 /**
  * Index triple for Type, with ii and kk both 8.
  */
 private static int ii_Type = 8;
 private static int jj_Type = 0;
 private static int kk_Type = 8;

 public static void checkTypeValid(Database db) throws CacheException {
  checkZobjValid(db, CACHE_CLASS_NAME, "Type", ii_Type, jj_Type, kk_Type);
 }

 /**
  * String read of Type with flag 0.
  */
 public String getType() throws CacheException {
  Dataholder dh = mInternal.getProperty(ii_Type, jj_Type, 0, "Type");
    return dh.getString();
 }

 public void setType( String value ) throws CacheException {
 Dataholder dh = new Dataholder(value);
  mInternal.setProperty(ii_Type, jj_Type, kk_Type, 0, "Type", dh);
 }

 /**
  * Index triple for parent; as with Parameters, ii (10) and kk (9) differ.
  */
 private static int ii_parent = 10;
 private static int jj_parent = 0;
 private static int kk_parent = 9;

 public static void checkparentValid(Database db) throws CacheException {
  checkZobjValid(db, CACHE_CLASS_NAME, "parent", ii_parent, jj_parent, kk_parent);
 }

 /**
  * Reads the object-valued parent with flag 1 and unwraps it into a ClassDefinition.
  */
 public com.selberix.classes.Dictionary.ClassDefinition getparent() throws CacheException {
  Dataholder dh = mInternal.getProperty(ii_parent, jj_parent, 1, "parent");
  com.selberix.cache.CacheObject cobj = dh.getCacheObject();
 // No referenced object gives null rather than an exception.
 if (cobj == null) return null;
    // The wrapper built by newJavaInstance must be a ClassDefinition, or the cast throws
    // ClassCastException.
    return (com.selberix.classes.Dictionary.ClassDefinition) ((com.selberix.classes.Dictionary.ClassDefinition) cobj.newJavaInstance());
 }

 /**
  * Writes with flag 1, matching getparent, and the full parent triple.
  */
 public void setparent( com.selberix.classes.Dictionary.ClassDefinition value ) throws CacheException {
 Dataholder dh = new Dataholder(value);
  mInternal.setProperty(ii_parent, jj_parent, kk_parent, 1, "parent", dh);
 }

/**
 * object is in-out: its current value fills the fourth argument slot, and after the call res[1]
 * holds the new value while res[0] is the Integer result. No status parsing is done for this
 * method.
 */
public static Integer sys_AddJrnObjToSyncSet(Database db, com.selberix.classes.SYNC.SyncSet objSS, Integer fileop, Oid oid, StringHolder object) throws CacheException {
Dataholder[] args = new Dataholder[4];
int[] refs = new int[1];
args[0] = new Dataholder(objSS);
args[1] = new Dataholder(fileop);
args[2] = new Dataholder(oid);
// By-reference slots are built with Dataholder.create and by-value slots with new Dataholder,
// throughout this class.
args[3] = Dataholder.create(object.value);
// refs entries are 1-based argument positions, so args[3] is position 4.
refs[0] = 4;
Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%AddJrnObjToSyncSet", refs, args, 0);

// The holder is updated before the result is returned; a call that throws leaves it untouched.
object.set(res[1].getString());
return res[0].getInteger();
}

/**
 * Appends changed as args[4]. refs still names only position 4, so changed goes by value and res
 * still has just two entries.
 */
public static Integer sys_AddJrnObjToSyncSet(Database db, com.selberix.classes.SYNC.SyncSet objSS, Integer fileop, Oid oid, StringHolder object, SList changed) throws CacheException {
Dataholder[] args = new Dataholder[5];
int[] refs = new int[1];
args[0] = new Dataholder(objSS);
args[1] = new Dataholder(fileop);
args[2] = new Dataholder(oid);
args[3] = Dataholder.create(object.value);
refs[0] = 4;
args[4] = new Dataholder(changed);
Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%AddJrnObjToSyncSet", refs, args, 0);

object.set(res[1].getString());
return res[0].getInteger();
}

/**
 * Each longer overload appends one more by-value argument at the end, here guid, then
 * originSystem, then originNS. The server receives exactly as many arguments as the array holds.
 */
public static Integer sys_AddJrnObjToSyncSet(Database db, com.selberix.classes.SYNC.SyncSet objSS, Integer fileop, Oid oid, StringHolder object, SList changed, String guid) throws CacheException {
Dataholder[] args = new Dataholder[6];
int[] refs = new int[1];
args[0] = new Dataholder(objSS);
args[1] = new Dataholder(fileop);
args[2] = new Dataholder(oid);
args[3] = Dataholder.create(object.value);
refs[0] = 4;
args[4] = new Dataholder(changed);
args[5] = new Dataholder(guid);
Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%AddJrnObjToSyncSet", refs, args, 0);

object.set(res[1].getString());
return res[0].getInteger();
}

public static Integer sys_AddJrnObjToSyncSet(Database db, com.selberix.classes.SYNC.SyncSet objSS, Integer fileop, Oid oid, StringHolder object, SList changed, String guid, String originSystem) throws CacheException {
Dataholder[] args = new Dataholder[7];
int[] refs = new int[1];
args[0] = new Dataholder(objSS);
args[1] = new Dataholder(fileop);
args[2] = new Dataholder(oid);
args[3] = Dataholder.create(object.value);
refs[0] = 4;
args[4] = new Dataholder(changed);
args[5] = new Dataholder(guid);
args[6] = new Dataholder(originSystem);
Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%AddJrnObjToSyncSet", refs, args, 0);

object.set(res[1].getString());
return res[0].getInteger();
}

public static Integer sys_AddJrnObjToSyncSet(Database db, com.selberix.classes.SYNC.SyncSet objSS, Integer fileop, Oid oid, StringHolder object, SList changed, String guid, String originSystem, String originNS) throws CacheException {
Dataholder[] args = new Dataholder[8];
int[] refs = new int[1];
args[0] = new Dataholder(objSS);
args[1] = new Dataholder(fileop);
args[2] = new Dataholder(oid);
args[3] = Dataholder.create(object.value);
refs[0] = 4;
args[4] = new Dataholder(changed);
args[5] = new Dataholder(guid);
args[6] = new Dataholder(originSystem);
args[7] = new Dataholder(originNS);
Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%AddJrnObjToSyncSet", refs, args, 0);

object.set(res[1].getString());
return res[0].getInteger();
}

/**
 * All arguments go by value, so the runClassMethod form without refs is used and its single
 * Dataholder is read directly as the Integer result. The longer overloads add oref, fileop, oid,
 * changed, guid, originSystem and originNS one at a time, in that order.
 */
public static Integer sys_AddToSyncSet(Database db, com.selberix.classes.SYNC.SyncSet objSS) throws CacheException {
Dataholder[] args = new Dataholder[1];
args[0] = new Dataholder(objSS);
Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%AddToSyncSet", args, 0);

return res.getInteger();
}

public static Integer sys_AddToSyncSet(Database db, com.selberix.classes.SYNC.SyncSet objSS, ObjectHandle oref) throws CacheException {
Dataholder[] args = new Dataholder[2];
args[0] = new Dataholder(objSS);
args[1] = new Dataholder(oref);
Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%AddToSyncSet", args, 0);

return res.getInteger();
}

public static Integer sys_AddToSyncSet(Database db, com.selberix.classes.SYNC.SyncSet objSS, ObjectHandle oref, Integer fileop) throws CacheException {
Dataholder[] args = new Dataholder[3];
args[0] = new Dataholder(objSS);
args[1] = new Dataholder(oref);
args[2] = new Dataholder(fileop);
Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%AddToSyncSet", args, 0);

return res.getInteger();
}

public static Integer sys_AddToSyncSet(Database db, com.selberix.classes.SYNC.SyncSet objSS, ObjectHandle oref, Integer fileop, Oid oid) throws CacheException {
Dataholder[] args = new Dataholder[4];
args[0] = new Dataholder(objSS);
args[1] = new Dataholder(oref);
args[2] = new Dataholder(fileop);
args[3] = new Dataholder(oid);
Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%AddToSyncSet", args, 0);

return res.getInteger();
}

public static Integer sys_AddToSyncSet(Database db, com.selberix.classes.SYNC.SyncSet objSS, ObjectHandle oref, Integer fileop, Oid oid, SList changed) throws CacheException {
Dataholder[] args = new Dataholder[5];
args[0] = new Dataholder(objSS);
args[1] = new Dataholder(oref);
args[2] = new Dataholder(fileop);
args[3] = new Dataholder(oid);
args[4] = new Dataholder(changed);
Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%AddToSyncSet", args, 0);

return res.getInteger();
}

public static Integer sys_AddToSyncSet(Database db, com.selberix.classes.SYNC.SyncSet objSS, ObjectHandle oref, Integer fileop, Oid oid, SList changed, String guid) throws CacheException {
Dataholder[] args = new Dataholder[6];
args[0] = new Dataholder(objSS);
args[1] = new Dataholder(oref);
args[2] = new Dataholder(fileop);
args[3] = new Dataholder(oid);
args[4] = new Dataholder(changed);
args[5] = new Dataholder(guid);
Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%AddToSyncSet", args, 0);

return res.getInteger();
}

public static Integer sys_AddToSyncSet(Database db, com.selberix.classes.SYNC.SyncSet objSS, ObjectHandle oref, Integer fileop, Oid oid, SList changed, String guid, String originSystem) throws CacheException {
Dataholder[] args = new Dataholder[7];
args[0] = new Dataholder(objSS);
args[1] = new Dataholder(oref);
args[2] = new Dataholder(fileop);
args[3] = new Dataholder(oid);
args[4] = new Dataholder(changed);
args[5] = new Dataholder(guid);
args[6] = new Dataholder(originSystem);
Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%AddToSyncSet", args, 0);

return res.getInteger();
}

public static Integer sys_AddToSyncSet(Database db, com.selberix.classes.SYNC.SyncSet objSS, ObjectHandle oref, Integer fileop, Oid oid, SList changed, String guid, String originSystem, String originNS) throws CacheException {
Dataholder[] args = new Dataholder[8];
args[0] = new Dataholder(objSS);
args[1] = new Dataholder(oref);
args[2] = new Dataholder(fileop);
args[3] = new Dataholder(oid);
args[4] = new Dataholder(changed);
args[5] = new Dataholder(guid);
args[6] = new Dataholder(originSystem);
args[7] = new Dataholder(originNS);
Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%AddToSyncSet", args, 0);

return res.getInteger();
}

/**
 * bmeName is in-out at position 1. Its new value comes back in res[1], and res[0] carries the
 * Boolean result.
 */
public static Boolean sys_BMEBuilt(Database db, StringHolder bmeName) throws CacheException {
Dataholder[] args = new Dataholder[1];
int[] refs = new int[1];
args[0] = Dataholder.create(bmeName.value);
refs[0] = 1;
Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%BMEBuilt", refs, args, 0);

bmeName.set(res[1].getString());
return res[0].getBoolean();
}

/**
 * Runs with an empty argument array; the result is treated as a status and passed to parseStatus
 * instead of being returned.
 */
public static void sys_BuildIndices(Database db) throws CacheException {
Dataholder[] args = new Dataholder[0];
Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%BuildIndices", args, 0);
db.parseStatus(res);
}

/**
 * Same status handling, with idxlist passed by value as the only argument.
 */
public static void sys_BuildIndices(Database db, SList idxlist) throws CacheException {
Dataholder[] args = new Dataholder[1];
args[0] = new Dataholder(idxlist);
Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%BuildIndices", args, 0);
db.parseStatus(res);
}

/**
 * No-argument form; the returned status goes to parseStatus.
 */
public static void sys_CheckUnique(Database db) throws CacheException {
Dataholder[] args = new Dataholder[0];
Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%CheckUnique", args, 0);
db.parseStatus(res);
}

/**
 * idxlist form of CheckUnique, with the same status handling.
 */
public static void sys_CheckUnique(Database db, SList idxlist) throws CacheException {
Dataholder[] args = new Dataholder[1];
args[0] = new Dataholder(idxlist);
Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%CheckUnique", args, 0);
db.parseStatus(res);
}

/**
 * Returns the server's string result directly, with fullname passed by value.
 */
public static String sys_ClassName(Database db, Boolean fullname) throws CacheException {
Dataholder[] args = new Dataholder[1];
args[0] = new Dataholder(fullname);
Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%ClassName", args, 0);

return res.getString();
}

/**
 * Class-level delete with no arguments; the result is a status passed to parseStatus.
 */
public static void sys_Delete(Database db) throws CacheException {
Dataholder[] args = new Dataholder[0];
Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%Delete", args, 0);
db.parseStatus(res);
}

/**
 * Delete by Oid, with the status parsed.
 */
public static void sys_Delete(Database db, Oid oid) throws CacheException {
Dataholder[] args = new Dataholder[1];
args[0] = new Dataholder(oid);
Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%Delete", args, 0);
db.parseStatus(res);
}

/**
 * Oid delete with concurrency as a second by-value argument.
 */
public static void sys_Delete(Database db, Oid oid, Integer concurrency) throws CacheException {
Dataholder[] args = new Dataholder[2];
args[0] = new Dataholder(oid);
args[1] = new Dataholder(concurrency);
Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%Delete", args, 0);
db.parseStatus(res);
}

/**
 * deletecount and instancecount are in-out at positions 2 and 3. With refs {2, 3}, res[1] maps to
 * deletecount, res[2] to instancecount, and res[0] is the status.
 */
public static void sys_DeleteExtent(Database db, Integer concurrency, StringHolder deletecount, StringHolder instancecount) throws CacheException {
Dataholder[] args = new Dataholder[3];
int[] refs = new int[2];
args[0] = new Dataholder(concurrency);
args[1] = Dataholder.create(deletecount.value);
refs[0] = 2;
args[2] = Dataholder.create(instancecount.value);
refs[1] = 3;
Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%DeleteExtent", refs, args, 0);

deletecount.set(res[1].getString());
instancecount.set(res[2].getString());
// The status is checked last, so both count holders are already updated whatever the status
// reports.
db.parseStatus(res[0]);
}

/**
 * Deletes by string id, in contrast to the static delete, which takes an Id object; the status is
 * parsed.
 */
public static void sys_DeleteId(Database db, String id) throws CacheException {
Dataholder[] args = new Dataholder[1];
args[0] = new Dataholder(id);
Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%DeleteId", args, 0);
db.parseStatus(res);
}

/**
 * String-id delete with concurrency.
 */
public static void sys_DeleteId(Database db, String id, Integer concurrency) throws CacheException {
Dataholder[] args = new Dataholder[2];
args[0] = new Dataholder(id);
args[1] = new Dataholder(concurrency);
Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%DeleteId", args, 0);
db.parseStatus(res);
}

/**
 * Existence test by Oid on the server, returned as a Boolean with no status parsing.
 */
public static Boolean sys_Exists(Database db, Oid oid) throws CacheException {
Dataholder[] args = new Dataholder[1];
args[0] = new Dataholder(oid);
Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%Exists", args, 0);

return res.getBoolean();
}

/**
 * Existence test by string id on the server.
 */
public static Boolean sys_ExistsId(Database db, String id) throws CacheException {
Dataholder[] args = new Dataholder[1];
args[0] = new Dataholder(id);
Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%ExistsId", args, 0);

return res.getBoolean();
}

/**
 * Returns the server's Integer answer for isclass unchanged.
 */
public static Integer sys_Extends(Database db, String isclass) throws CacheException {
Dataholder[] args = new Dataholder[1];
args[0] = new Dataholder(isclass);
Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%Extends", args, 0);

return res.getInteger();
}

/**
 * Returns the server's string result for the given Oid.
 */
public static String sys_GUID(Database db, Oid oid) throws CacheException {
Dataholder[] args = new Dataholder[1];
args[0] = new Dataholder(oid);
Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%GUID", args, 0);

return res.getString();
}

/**
 * Oid-only form of GUIDSet; the server's string result is returned as is.
 */
public static String sys_GUIDSet(Database db, Oid oid) throws CacheException {
Dataholder[] args = new Dataholder[1];
args[0] = new Dataholder(oid);
Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%GUIDSet", args, 0);

return res.getString();
}

/**
 * Passes guid as a second by-value argument.
 */
public static String sys_GUIDSet(Database db, Oid oid, String guid) throws CacheException {
Dataholder[] args = new Dataholder[2];
args[0] = new Dataholder(oid);
args[1] = new Dataholder(guid);
Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%GUIDSet", args, 0);

return res.getString();
}

/**
 * No-argument form, returning the server string.
 */
public static String sys_GetParameter(Database db) throws CacheException {
Dataholder[] args = new Dataholder[0];
Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%GetParameter", args, 0);

return res.getString();
}

/**
 * Passes paramname by value and returns the server's string.
 */
public static String sys_GetParameter(Database db, String paramname) throws CacheException {
Dataholder[] args = new Dataholder[1];
args[0] = new Dataholder(paramname);
Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%GetParameter", args, 0);

return res.getString();
}

/**
 * Same argument shape as sys_Extends, but runs %IsA.
 */
public static Integer sys_IsA(Database db, String isclass) throws CacheException {
Dataholder[] args = new Dataholder[1];
args[0] = new Dataholder(isclass);
Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%IsA", args, 0);

return res.getInteger();
}

/**
 * No-argument call whose status goes to parseStatus.
 */
public static void sys_KillExtent(Database db) throws CacheException {
Dataholder[] args = new Dataholder[0];
Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%KillExtent", args, 0);
db.parseStatus(res);
}

/**
 * Four by-value arguments, with the server's answer returned as a Boolean and not parsed as a
 * status.
 */
public static Boolean sys_OnBeforeAddToSync(Database db, String guid, ObjectHandle filterObject, Integer filingType, String filter) throws CacheException {
Dataholder[] args = new Dataholder[4];
args[0] = new Dataholder(guid);
args[1] = new Dataholder(filterObject);
args[2] = new Dataholder(filingType);
args[3] = new Dataholder(filter);
Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%OnBeforeAddToSync", args, 0);

return res.getBoolean();
}

public static String sys_PackageName(Database db) throws CacheException {
Dataholder[] args = new Dataholder[0];
Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%PackageName", args, 0);

return res.getString();
}

/**
 * No-argument form; status parsed.
 */
public static void sys_PurgeIndices(Database db) throws CacheException {
Dataholder[] args = new Dataholder[0];
Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%PurgeIndices", args, 0);
db.parseStatus(res);
}

/**
 * idxlist form of PurgeIndices.
 */
public static void sys_PurgeIndices(Database db, SList idxlist) throws CacheException {
Dataholder[] args = new Dataholder[1];
args[0] = new Dataholder(idxlist);
Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%PurgeIndices", args, 0);
db.parseStatus(res);
}

/**
 * All by value; the result is parsed as a status.
 */
public static void sys_ResolveConcurrencyConflict(Database db, Oid oid, com.selberix.classes.SYNC.SyncSet objSS, Integer iPtr) throws CacheException {
Dataholder[] args = new Dataholder[3];
args[0] = new Dataholder(oid);
args[1] = new Dataholder(objSS);
args[2] = new Dataholder(iPtr);
Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%ResolveConcurrencyConflict", args, 0);
db.parseStatus(res);
}

/**
 * bAcceptYours is in-out at position 4. It is written back from res[1] before res[0] is parsed as
 * a status, so it reflects the server value even when the status is an error.
 */
public static void sys_ResolveConcurrencyConflict(Database db, Oid oid, com.selberix.classes.SYNC.SyncSet objSS, Integer iPtr, BooleanHolder bAcceptYours) throws CacheException {
Dataholder[] args = new Dataholder[4];
int[] refs = new int[1];
args[0] = new Dataholder(oid);
args[1] = new Dataholder(objSS);
args[2] = new Dataholder(iPtr);
args[3] = Dataholder.create(bAcceptYours.value);
refs[0] = 4;
Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%ResolveConcurrencyConflict", refs, args, 0);

bAcceptYours.set(res[1].getBoolean());
db.parseStatus(res[0]);
}

/**
 * No-argument form; status parsed.
 */
public static void sys_SortBegin(Database db) throws CacheException {
Dataholder[] args = new Dataholder[0];
Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%SortBegin", args, 0);
db.parseStatus(res);
}

public static void sys_SortBegin(Database db, SList idxlist) throws CacheException {
Dataholder[] args = new Dataholder[1];
args[0] = new Dataholder(idxlist);
Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%SortBegin", args, 0);
db.parseStatus(res);
}

/**
 * Adds excludeunique as a second by-value argument after idxlist.
 */
public static void sys_SortBegin(Database db, SList idxlist, Integer excludeunique) throws CacheException {
Dataholder[] args = new Dataholder[2];
args[0] = new Dataholder(idxlist);
args[1] = new Dataholder(excludeunique);
Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%SortBegin", args, 0);
db.parseStatus(res);
}

/**
 * No-argument form of SortEnd; status parsed.
 */
public static void sys_SortEnd(Database db) throws CacheException {
Dataholder[] args = new Dataholder[0];
Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%SortEnd", args, 0);
db.parseStatus(res);
}

public static void sys_SortEnd(Database db, SList idxlist) throws CacheException {
Dataholder[] args = new Dataholder[1];
args[0] = new Dataholder(idxlist);
Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%SortEnd", args, 0);
db.parseStatus(res);
}

/**
 * Adds commit as a second by-value argument after idxlist.
 */
public static void sys_SortEnd(Database db, SList idxlist, Integer commit) throws CacheException {
Dataholder[] args = new Dataholder[2];
args[0] = new Dataholder(idxlist);
args[1] = new Dataholder(commit);
Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%SortEnd", args, 0);
db.parseStatus(res);
}

/**
 * oref is an in-out object handle at position 3. It is sent by its oref number, and afterwards the
 * holder is updated only when the server hands back a different object or none.
 */
public static void sys_SyncObjectIn(Database db, com.selberix.classes.SYNC.SyncSet objSS, Integer iPtr, ObjectHandleHolder oref) throws CacheException {
Dataholder[] args = new Dataholder[3];
int[] refs = new int[1];
args[0] = new Dataholder(objSS);
args[1] = new Dataholder(iPtr);
com.selberix.classes.ObjectHandle oldHandle = (com.selberix.classes.ObjectHandle)oref.value;
// An empty holder gives oldOref 0, which is also the value compared against after the call.
int oldOref = (oldHandle == null)?0:oldHandle.getOref();
// Both branches tag the slot with 512. A present handle sends its oref, and an empty holder sends
// null.
if (oldHandle != null) {
args[2] = new Dataholder(512, oldOref);
} else {
args[2] = new Dataholder(512, null);
}
refs[0] = 3;
Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%SyncObjectIn", refs, args, 0);

com.selberix.cache.CacheObject cobj = res[1].getCacheObject();
if (cobj != null) {
	// The caller's existing wrapper is reused when the oref is unchanged. For example, old oref 5
	// with returned oref 5 leaves the holder untouched, while a returned oref of 7 replaces it
	// with a newly built wrapper.
	if (cobj.getOref() != oldOref) {
		ObjectHandle newHandle = ((ObjectHandle) cobj.newJavaInstance());
		oref.set(newHandle);
    }
} else {
	// No returned object clears the holder to null.
	oref.set((ObjectHandle) null);
}
// The status is parsed only after the holder has been settled.
db.parseStatus(res[0]);
}

/**
 * Same as the three-argument form, with fileop added as a by-value fourth argument after the
 * by-reference slot.
 */
public static void sys_SyncObjectIn(Database db, com.selberix.classes.SYNC.SyncSet objSS, Integer iPtr, ObjectHandleHolder oref, Integer fileop) throws CacheException {
Dataholder[] args = new Dataholder[4];
int[] refs = new int[1];
args[0] = new Dataholder(objSS);
args[1] = new Dataholder(iPtr);
com.selberix.classes.ObjectHandle oldHandle = (com.selberix.classes.ObjectHandle)oref.value;
int oldOref = (oldHandle == null)?0:oldHandle.getOref();
if (oldHandle != null) {
args[2] = new Dataholder(512, oldOref);
} else {
args[2] = new Dataholder(512, null);
}
refs[0] = 3;
args[3] = new Dataholder(fileop);
Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%SyncObjectIn", refs, args, 0);

com.selberix.cache.CacheObject cobj = res[1].getCacheObject();
if (cobj != null) {
	if (cobj.getOref() != oldOref) {
		ObjectHandle newHandle = ((ObjectHandle) cobj.newJavaInstance());
		oref.set(newHandle);
    }
} else {
	oref.set((ObjectHandle) null);
}
db.parseStatus(res[0]);
}

/**
 * Runs on the wrapped instance through mInternal instead of by class name. id is in-out at
 * position 1, and res[0] carries the Boolean result.
 */
public Boolean IDKEYExists(StringHolder id) throws CacheException {
Dataholder[] args = new Dataholder[1];
int[] refs = new int[1];
args[0] = Dataholder.create(id.value);
refs[0] = 1;
Dataholder[] res = mInternal.runInstanceMethod("IDKEYExists", refs, args, 0);

id.set(res[1].getString());
return res[0].getBoolean();
}

/**
 * Takes the query handle as a plain byte array by value, so nothing is written back; only the
 * status is parsed.
 */
public static void SummaryClose(Database db, byte[] QHandle) throws CacheException {
Dataholder[] args = new Dataholder[1];
args[0] = new Dataholder(QHandle);
Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"SummaryClose", args, 0);
db.parseStatus(res);
}

/**
 * QHandle is in-out at position 1 and classname goes by value. The server's handle bytes are
 * stored into QHandle before the status is parsed.
 */
public static void SummaryExecute(Database db, ByteArrayHolder QHandle, String classname) throws CacheException {
Dataholder[] args = new Dataholder[2];
int[] refs = new int[1];
args[0] = Dataholder.create(QHandle.value);
refs[0] = 1;
args[1] = new Dataholder(classname);
Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"SummaryExecute", refs, args, 0);

QHandle.set(res[1].getBytes());
db.parseStatus(res[0]);
}

/**
 * QHandle and Row are both in-out, at positions 1 and 2. res[1] refreshes the handle and res[2]
 * supplies the row as an SList.
 */
public static void SummaryFetch(Database db, ByteArrayHolder QHandle, SysListHolder Row) throws CacheException {
Dataholder[] args = new Dataholder[2];
int[] refs = new int[2];
args[0] = Dataholder.create(QHandle.value);
refs[0] = 1;
args[1] = Dataholder.create(Row.value);
refs[1] = 2;
Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"SummaryFetch", refs, args, 0);

QHandle.set(res[1].getBytes());
Row.set(res[2].getSList());
db.parseStatus(res[0]);
}

/**
 * Adds AtEnd as a third in-out slot, so with refs {1, 2, 3} res[3] is written into AtEnd as an
 * Integer.
 */
public static void SummaryFetch(Database db, ByteArrayHolder QHandle, SysListHolder Row, IntegerHolder AtEnd) throws CacheException {
Dataholder[] args = new Dataholder[3];
int[] refs = new int[3];
args[0] = Dataholder.create(QHandle.value);
refs[0] = 1;
args[1] = Dataholder.create(Row.value);
refs[1] = 2;
args[2] = Dataholder.create(AtEnd.value);
refs[2] = 3;
Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"SummaryFetch", refs, args, 0);

QHandle.set(res[1].getBytes());
Row.set(res[2].getSList());
AtEnd.set(res[3].getInteger());
db.parseStatus(res[0]);
}

/**
 * Instance call whose string result is returned without a status check; force goes by value.
 */
public String parentGetObjectId(Integer force) throws CacheException {
Dataholder[] args = new Dataholder[1];
args[0] = new Dataholder(force);
Dataholder res = mInternal.runInstanceMethod("parentGetObjectId", args, 0);

return res.getString();
}

/**
 * Its result is a status, parsed through getDatabase() because no db argument is supplied to this
 * instance method.
 */
public void parentSetObject(Oid newvalue) throws CacheException {
Dataholder[] args = new Dataholder[1];
args[0] = new Dataholder(newvalue);
Dataholder res = mInternal.runInstanceMethod("parentSetObject", args, 0);
getDatabase().parseStatus(res);
}

/**
 * Same as parentSetObject, but takes the new id as a string.
 */
public void parentSetObjectId(String newid) throws CacheException {
Dataholder[] args = new Dataholder[1];
args[0] = new Dataholder(newid);
Dataholder res = mInternal.runInstanceMethod("parentSetObjectId", args, 0);
getDatabase().parseStatus(res);
}

/**
 * Builds a CacheQuery named from the class name plus _Extent, passing 0 for both numeric
 * arguments.
 */
public static com.selberix.objects.CacheQuery query_Extent(Database db) throws CacheException {
return new com.selberix.objects.CacheQuery(db, "%Dictionary.ProjectionDefinition_Extent", 0, 0);
}

/**
 * Builds a CacheQuery named from the class name plus _Summary, with numeric arguments 1 and 2.
 */
public static com.selberix.objects.CacheQuery query_Summary(Database db) throws CacheException {
return new com.selberix.objects.CacheQuery(db, "%Dictionary.ProjectionDefinition_Summary", 1, 2);
}

}
