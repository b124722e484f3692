/*
 * Exposes a server-side dictionary class for foreign-key definitions to Java, so callers can open,
 * query, create, change and delete its instances. Each Java object wraps a server object held in
 * the inherited mInternal. Property getters and setters read and write that object through fixed
 * per-property index values. Static helpers pass the class name in CACHE_CLASS_NAME to the
 * Database or SysDatabase layer, packing arguments into Dataholder arrays and running the named
 * server class method. For by-reference parameters, the server's new values are copied back into
 * the caller's holder objects, and only after that is any returned status handed to parseStatus.
 */
package com.selberix.classes.Dictionary;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.classes.Persistent;
import com.selberix.classes.RegisteredObject;
import com.selberix.classes.SYNC.SyncSet;
import com.selberix.objects.BooleanHolder;
import com.selberix.objects.ByteArrayHolder;
import com.selberix.objects.CacheException;
import com.selberix.objects.CacheQuery;
import com.selberix.objects.Database;
import com.selberix.objects.IntegerHolder;
import com.selberix.objects.ObjectHandleHolder;
import com.selberix.objects.Oid;
import com.selberix.objects.SList;
import com.selberix.objects.StringHolder;
import com.selberix.objects.SysListHolder;
import com.selberix.objects.reflect.CacheClass;

import java.util.Collection;
import java.util.Iterator;

public class ForeignKeyDefinition extends Persistent {
  /**
   * Server class name used by almost every static call below, and returned by getCacheClassName.
   * The two query factories at the end build their query names from literal pieces instead of this
   * field.
   */
  private static String CACHE_CLASS_NAME = "%Dictionary.ForeignKeyDefinition";


  /**
   * Used by the Java binding to wrap an existing server object.
   * Application code should use the open methods instead.
   *
   * @throws com.selberix.objects.CacheException
   *
   * @param ref - the reference to the CacheObject instance
   */
  public ForeignKeyDefinition(CacheObject ref) throws CacheException {
    // Stores the given reference as this wrapper's mInternal, which every instance getter, setter
    // and instance method below uses.
    super(ref);
  }

  /**
   * Creates a new server object of this class, passing initstr through to newCacheObject
   * unchanged, and wraps it. The Database must really be a SysDatabase, or the cast throws
   * ClassCastException.
   */
  public ForeignKeyDefinition(Database db,java.lang.String initstr) throws CacheException {
    super(((SysDatabase)db).newCacheObject(CACHE_CLASS_NAME,initstr));
  }

  /**
   * Creates a new, not-yet-saved server object of this class and wraps it. This relies on the same
   * SysDatabase cast as the other constructor.
   */
  public ForeignKeyDefinition(Database db) throws CacheException {
    super(((SysDatabase)db).newCacheObject(CACHE_CLASS_NAME));
  }

  /**
   * Forwards the whole collection to Database.createObjects under this class name. The per-object
   * work happens in that call, not here.
   */
  public static void createObjects(Database db, Collection objects) throws CacheException {
    db.createObjects(CACHE_CLASS_NAME,objects);
  }

  /**
   * Underscore alias that only forwards to open with the same arguments. Both spellings return the
   * same kind of result.
   */
  public static RegisteredObject _open(Database db, com.selberix.objects.Id id) throws CacheException {
    return open(db,id);
  }

  /**
   * Opens by Id, sending id.toString() as the key. A null id fails with NullPointerException
   * before any server call.
   */
  public static RegisteredObject open(Database db, com.selberix.objects.Id id) throws CacheException {
    CacheObject cobj = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME,id.toString());
    // newJavaInstance builds the Java wrapper for the opened object. The result is typed only as
    // RegisteredObject, so callers cast it to ForeignKeyDefinition themselves.
    return (RegisteredObject)(RegisteredObject)cobj.newJavaInstance();

  }

  /**
   * Alias for the concurrency overload of open.
   */
  public static RegisteredObject _open(Database db, com.selberix.objects.Id id,int concurrency) throws CacheException {
    return open(db,id,concurrency);
  }

  /**
   * Same as open(db, id) but also passes the concurrency value through to openCacheObject
   * unchanged.
   */
  public static RegisteredObject open(Database db, com.selberix.objects.Id id,int concurrency) throws CacheException {
    CacheObject cobj = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME,id.toString(),concurrency);
    return (RegisteredObject)(RegisteredObject)cobj.newJavaInstance();

  }

  public static RegisteredObject _open(Database db, Oid oid) throws CacheException {
    return open(db,oid);
  }

  /**
   * Opens by Oid, sending the raw oid.getData() instead of a string form of an Id.
   */
  public static RegisteredObject open(Database db, Oid oid) throws CacheException {
    CacheObject cobj = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME,oid.getData());
    return (RegisteredObject)(RegisteredObject)cobj.newJavaInstance();
  }

  public static RegisteredObject _open(Database db, Oid oid,int concurrency) throws CacheException {
    return open(db,oid,concurrency);
  }

  /**
   * Oid-based open with an explicit concurrency value passed through unchanged.
   */
  public static RegisteredObject open(Database db, Oid oid,int concurrency) throws CacheException {
    CacheObject cobj = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME,oid.getData(),concurrency);
    return (RegisteredObject)(RegisteredObject)cobj.newJavaInstance();
  }

  /**
   * Returns the Database's iterator over instances of this class that match condition. The args
   * array is passed through as query parameters.
   */
  public static Iterator openByQuery(Database db, java.lang.String condition,Object[] args) throws CacheException {
    return db.openByQuery(CACHE_CLASS_NAME,condition,args);
  }

  /**
   * Same as the three-argument form, with no parameter array.
   */
  public static Iterator openByQuery(Database db, java.lang.String condition) throws CacheException {
    return db.openByQuery(CACHE_CLASS_NAME,condition);
  }

  /**
   * Saves every object in the collection through one Database.saveObjects call under this class
   * name.
   */
  public static void saveObjects(Database db, Collection objects) throws CacheException {
    db.saveObjects(CACHE_CLASS_NAME,objects);
  }

  /**
   * Deletes by Id through SysDatabase.deleteObject, without opening the object first.
   */
  public static void delete(Database db, com.selberix.objects.Id id) throws CacheException {
    ((SysDatabase)db).deleteObject(CACHE_CLASS_NAME,id);
  }

  public static void delete(Database db, com.selberix.objects.Id id,int concurrency) throws CacheException {
    ((SysDatabase)db).deleteObject(CACHE_CLASS_NAME,id,concurrency);
  }

  /**
   * Underscore aliases that only forward to delete.
   */
  public static void _deleteId(Database db, com.selberix.objects.Id id) throws CacheException {
    delete(db,id);
  }

  public static void _deleteId(Database db, com.selberix.objects.Id id,int concurrency) throws CacheException {
    delete(db,id,concurrency);
  }


  /**
   * Asks SysDatabase.existsObject whether an instance with this Id exists, and returns a primitive
   * boolean.
   */
  public static boolean exists(Database db, com.selberix.objects.Id id) throws CacheException {
    return ((SysDatabase)db).existsObject(CACHE_CLASS_NAME,id);
  }

  /**
   * Boxes the result of exists, so it never returns null.
   */
  public static java.lang.Boolean _existsId(Database db, com.selberix.objects.Id id) throws CacheException {
    return Boolean.valueOf(exists(db,id));
  }



  /**
   * Static accessor for the server class name. It needs no Database or instance.
   */
  public static String getCacheClassName() {
    return CACHE_CLASS_NAME;
  }

  /**
   * Reads the class description from the wrapped server object, not from the static name.
   */
  @Override
  public CacheClass getCacheClass() throws CacheException {
    return mInternal.getCacheClass();
  }

  /**
   * Runs the inherited field check for this server class against this Java class.
   */
  public static void checkAllFieldsValid(Database db) throws CacheException {
    checkAllFieldsValid(db,CACHE_CLASS_NAME,ForeignKeyDefinition.class);
  }

  /**
   * Oid-based existence test, delegated to the inherited three-argument exists with this class
   * name.
   */
  public static boolean exists(Database db, com.selberix.objects.Oid oid) throws CacheException {
    return exists(db,oid,CACHE_CLASS_NAME);
  }

  /**
   * Runs the inherited method check for this server class against this Java class.
   */
  public static void checkAllMethods(Database db) throws CacheException {
    checkAllMethods(db,CACHE_CLASS_NAME,ForeignKeyDefinition.class);
  }

  /**
   * Index triple for Description. Getters pass ii and jj, setters also pass kk, and the check
   * method passes all three. If these numbers are wrong, get and set reach a different slot than
   * the name suggests.
   */
  private static int ii_Description = 2;
  private static int jj_Description = 0;
  private static int kk_Description = 2;

  /**
   * Each checkXxxValid passes the property name and its ii, jj and kk to the inherited
   * checkZobjValid. Run them to compare the stored indices with the server.
   */
  public static void checkDescriptionValid(Database db) throws CacheException {
    checkZobjValid(db,CACHE_CLASS_NAME,"Description",ii_Description,jj_Description,kk_Description);
  }

  /**
   * Reads with ii and jj plus a literal 0 and the property name, then converts the Dataholder to a
   * String.
   */
  public java.lang.String getDescription() throws CacheException {
    Dataholder dh = mInternal.getProperty(ii_Description,jj_Description,0,"Description");
    return dh.getString();
  }

  /**
   * Wraps the value in a new Dataholder and writes it with all three indices. The change stays on
   * the in-memory object until it is saved.
   */
  public void setDescription(java.lang.String value) throws CacheException {
    Dataholder dh = new Dataholder(value);
    mInternal.setProperty(ii_Description,jj_Description,kk_Description,0,"Description",dh);
  }

  /**
   * Index triple for Internal, used the same way as the Description triple.
   */
  private static int ii_Internal = 3;
  private static int jj_Internal = 0;
  private static int kk_Internal = 3;

  public static void checkInternalValid(Database db) throws CacheException {
    checkZobjValid(db,CACHE_CLASS_NAME,"Internal",ii_Internal,jj_Internal,kk_Internal);
  }

  /**
   * Same read path as getDescription, but the Dataholder is converted with getBoolean.
   */
  public java.lang.Boolean getInternal() throws CacheException {
    Dataholder dh = mInternal.getProperty(ii_Internal,jj_Internal,0,"Internal");
    return dh.getBoolean();
  }

  public void setInternal(java.lang.Boolean value) throws CacheException {
    Dataholder dh = new Dataholder(value);
    mInternal.setProperty(ii_Internal,jj_Internal,kk_Internal,0,"Internal",dh);
  }

  /**
   * Index triple for Name.
   */
  private static int ii_Name = 4;
  private static int jj_Name = 0;
  private static int kk_Name = 4;

  public static void checkNameValid(Database db) throws CacheException {
    checkZobjValid(db,CACHE_CLASS_NAME,"Name",ii_Name,jj_Name,kk_Name);
  }

  public java.lang.String getName() throws CacheException {
    Dataholder dh = mInternal.getProperty(ii_Name,jj_Name,0,"Name");
    return dh.getString();
  }

  public void setName(java.lang.String value) throws CacheException {
    Dataholder dh = new Dataholder(value);
    mInternal.setProperty(ii_Name,jj_Name,kk_Name,0,"Name",dh);
  }

  /**
   * Index triple for OnDelete. setOnDelete does not call OnDeleteIsValid, so run that check
   * separately if it is needed.
   */
  private static int ii_OnDelete = 5;
  private static int jj_OnDelete = 0;
  private static int kk_OnDelete = 5;

  public static void checkOnDeleteValid(Database db) throws CacheException {
    checkZobjValid(db,CACHE_CLASS_NAME,"OnDelete",ii_OnDelete,jj_OnDelete,kk_OnDelete);
  }

  public java.lang.String getOnDelete() throws CacheException {
    Dataholder dh = mInternal.getProperty(ii_OnDelete,jj_OnDelete,0,"OnDelete");
    return dh.getString();
  }

  public void setOnDelete(java.lang.String value) throws CacheException {
    Dataholder dh = new Dataholder(value);
    mInternal.setProperty(ii_OnDelete,jj_OnDelete,kk_OnDelete,0,"OnDelete",dh);
  }

  /**
   * Index triple for OnUpdate. It can be checked with OnUpdateIsValid, which the setter does not
   * call.
   */
  private static int ii_OnUpdate = 6;
  private static int jj_OnUpdate = 0;
  private static int kk_OnUpdate = 6;

  public static void checkOnUpdateValid(Database db) throws CacheException {
    checkZobjValid(db,CACHE_CLASS_NAME,"OnUpdate",ii_OnUpdate,jj_OnUpdate,kk_OnUpdate);
  }

  public java.lang.String getOnUpdate() throws CacheException {
    Dataholder dh = mInternal.getProperty(ii_OnUpdate,jj_OnUpdate,0,"OnUpdate");
    return dh.getString();
  }

  public void setOnUpdate(java.lang.String value) throws CacheException {
    Dataholder dh = new Dataholder(value);
    mInternal.setProperty(ii_OnUpdate,jj_OnUpdate,kk_OnUpdate,0,"OnUpdate",dh);
  }

  /**
   * Index triple for Properties. Both the getter and the setter move it as one String, not as a
   * collection.
   */
  private static int ii_Properties = 7;
  private static int jj_Properties = 0;
  private static int kk_Properties = 7;

  public static void checkPropertiesValid(Database db) throws CacheException {
    checkZobjValid(db,CACHE_CLASS_NAME,"Properties",ii_Properties,jj_Properties,kk_Properties);
  }

  public java.lang.String getProperties() throws CacheException {
    Dataholder dh = mInternal.getProperty(ii_Properties,jj_Properties,0,"Properties");
    return dh.getString();
  }

  public void setProperties(java.lang.String value) throws CacheException {
    Dataholder dh = new Dataholder(value);
    mInternal.setProperty(ii_Properties,jj_Properties,kk_Properties,0,"Properties",dh);
  }

  /**
   * Index triple for ReferencedClass.
   */
  private static int ii_ReferencedClass = 8;
  private static int jj_ReferencedClass = 0;
  private static int kk_ReferencedClass = 8;

  public static void checkReferencedClassValid(Database db) throws CacheException {
    checkZobjValid(db,CACHE_CLASS_NAME,"ReferencedClass",ii_ReferencedClass,jj_ReferencedClass,kk_ReferencedClass);
  }

  public java.lang.String getReferencedClass() throws CacheException {
    Dataholder dh = mInternal.getProperty(ii_ReferencedClass,jj_ReferencedClass,0,"ReferencedClass");
    return dh.getString();
  }

  public void setReferencedClass(java.lang.String value) throws CacheException {
    Dataholder dh = new Dataholder(value);
    mInternal.setProperty(ii_ReferencedClass,jj_ReferencedClass,kk_ReferencedClass,0,"ReferencedClass",dh);
  }

  /**
   * Index triple for ReferencedKey.
   */
  private static int ii_ReferencedKey = 9;
  private static int jj_ReferencedKey = 0;
  private static int kk_ReferencedKey = 9;

  public static void checkReferencedKeyValid(Database db) throws CacheException {
    checkZobjValid(db,CACHE_CLASS_NAME,"ReferencedKey",ii_ReferencedKey,jj_ReferencedKey,kk_ReferencedKey);
  }

  public java.lang.String getReferencedKey() throws CacheException {
    Dataholder dh = mInternal.getProperty(ii_ReferencedKey,jj_ReferencedKey,0,"ReferencedKey");
    return dh.getString();
  }

  public void setReferencedKey(java.lang.String value) throws CacheException {
    Dataholder dh = new Dataholder(value);
    mInternal.setProperty(ii_ReferencedKey,jj_ReferencedKey,kk_ReferencedKey,0,"ReferencedKey",dh);
  }

  /**
   * Index triple for SequenceNumber. Its accessors use Integer.
   */
  private static int ii_SequenceNumber = 10;
  private static int jj_SequenceNumber = 0;
  private static int kk_SequenceNumber = 10;

  public static void checkSequenceNumberValid(Database db) throws CacheException {
    checkZobjValid(db,CACHE_CLASS_NAME,"SequenceNumber",ii_SequenceNumber,jj_SequenceNumber,kk_SequenceNumber);
  }

  public java.lang.Integer getSequenceNumber() throws CacheException {
    Dataholder dh = mInternal.getProperty(ii_SequenceNumber,jj_SequenceNumber,0,"SequenceNumber");
    return dh.getInteger();
  }

  public void setSequenceNumber(java.lang.Integer value) throws CacheException {
    Dataholder dh = new Dataholder(value);
    mInternal.setProperty(ii_SequenceNumber,jj_SequenceNumber,kk_SequenceNumber,0,"SequenceNumber",dh);
  }

  /**
   * Index triple for SqlName.
   */
  private static int ii_SqlName = 11;
  private static int jj_SqlName = 0;
  private static int kk_SqlName = 11;

  public static void checkSqlNameValid(Database db) throws CacheException {
    checkZobjValid(db,CACHE_CLASS_NAME,"SqlName",ii_SqlName,jj_SqlName,kk_SqlName);
  }

  public java.lang.String getSqlName() throws CacheException {
    Dataholder dh = mInternal.getProperty(ii_SqlName,jj_SqlName,0,"SqlName");
    return dh.getString();
  }

  public void setSqlName(java.lang.String value) throws CacheException {
    Dataholder dh = new Dataholder(value);
    mInternal.setProperty(ii_SqlName,jj_SqlName,kk_SqlName,0,"SqlName",dh);
  }

  /**
   * Index triple for parent. Unlike every other property here, ii (13) and kk (12) differ, so
   * getparent and setparent do not use the same numbers for those two positions.
   */
  private static int ii_parent = 13;
  private static int jj_parent = 0;
  private static int kk_parent = 12;

  public static void checkparentValid(Database db) throws CacheException {
    checkZobjValid(db,CACHE_CLASS_NAME,"parent",ii_parent,jj_parent,kk_parent);
  }

  /**
   * Reads with a literal 1, where the plain properties use 0. If the Dataholder holds no object,
   * it returns null instead of wrapping anything.
   */
  public com.selberix.classes.Dictionary.ClassDefinition getparent() throws CacheException {
    Dataholder dh = mInternal.getProperty(ii_parent,jj_parent,1,"parent");
    CacheObject cobj  = dh.getCacheObject();
    if (cobj==null)
      return null;
    // Wraps the referenced server object as a ClassDefinition. The cast fails if the server
    // returns an object whose wrapper has another class.
    return (com.selberix.classes.Dictionary.ClassDefinition)(com.selberix.classes.Dictionary.ClassDefinition)cobj.newJavaInstance();
  }

  /**
   * Writes the ClassDefinition reference with the literal 1, which matches getparent.
   */
  public void setparent(com.selberix.classes.Dictionary.ClassDefinition value) throws CacheException {
    Dataholder dh = new Dataholder(value);
    mInternal.setProperty(ii_parent,jj_parent,kk_parent,1,"parent",dh);
  }

  /**
   * The server call takes one by-reference argument. _refs[0]=4 marks the fourth argument
   * (args[3], counted from one) as by-reference. The result array then holds the return value in
   * res[0] and that argument's new value in res[1]. The updated text is written back into object,
   * and the integer result is returned.
   */
  public static java.lang.Integer sys_AddJrnObjToSyncSet(Database db,SyncSet objSS,java.lang.Integer fileop,Oid oid,StringHolder object) throws CacheException {
    Dataholder[] args = new Dataholder[4];
    int _refs[] = new int[1];
    args[0] = new Dataholder(objSS);
    args[1] = new Dataholder(fileop);
    args[2] = new Dataholder(oid);
    // Dataholder.create is used for the by-reference value taken from the holder, while by-value
    // arguments use the Dataholder constructor.
    args[3] = Dataholder.create(object.value);
    _refs[0]=4;
    Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%AddJrnObjToSyncSet",_refs,args,0);
    // The holder is updated before the return value is read. The caller's StringHolder therefore
    // reflects the server's value even though this method returns only the integer.
    object.set(res[1].getString());
    return res[0].getInteger();
  }

  /**
   * Adds changed as args[4] after the by-reference slot is set. The reference position stays at 4,
   * so res[1] still maps to object.
   */
  public static java.lang.Integer sys_AddJrnObjToSyncSet(Database db,SyncSet objSS,java.lang.Integer fileop,Oid oid,StringHolder object,SList changed) throws CacheException {
    Dataholder[] args = new Dataholder[5];
    int _refs[] = new int[1];
    args[0] = new Dataholder(objSS);
    args[1] = new Dataholder(fileop);
    args[2] = new Dataholder(oid);
    args[3] = Dataholder.create(object.value);
    _refs[0]=4;
    args[4] = new Dataholder(changed);
    Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%AddJrnObjToSyncSet",_refs,args,0);
    object.set(res[1].getString());
    return res[0].getInteger();
  }

  /**
   * Adds a guid argument. The by-reference handling is unchanged.
   */
  public static java.lang.Integer sys_AddJrnObjToSyncSet(Database db,SyncSet objSS,java.lang.Integer fileop,Oid oid,StringHolder object,SList changed,java.lang.String guid) throws CacheException {
    Dataholder[] args = new Dataholder[6];
    int _refs[] = new int[1];
    args[0] = new Dataholder(objSS);
    args[1] = new Dataholder(fileop);
    args[2] = new Dataholder(oid);
    args[3] = Dataholder.create(object.value);
    _refs[0]=4;
    args[4] = new Dataholder(changed);
    args[5] = new Dataholder(guid);
    Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%AddJrnObjToSyncSet",_refs,args,0);
    object.set(res[1].getString());
    return res[0].getInteger();
  }

  /**
   * Adds originSystem as args[6]. The mapping is still res[1] to object.
   */
  public static java.lang.Integer sys_AddJrnObjToSyncSet(Database db,SyncSet objSS,java.lang.Integer fileop,Oid oid,StringHolder object,SList changed,java.lang.String guid,java.lang.String originSystem) throws CacheException {
    Dataholder[] args = new Dataholder[7];
    int _refs[] = new int[1];
    args[0] = new Dataholder(objSS);
    args[1] = new Dataholder(fileop);
    args[2] = new Dataholder(oid);
    args[3] = Dataholder.create(object.value);
    _refs[0]=4;
    args[4] = new Dataholder(changed);
    args[5] = new Dataholder(guid);
    args[6] = new Dataholder(originSystem);
    Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%AddJrnObjToSyncSet",_refs,args,0);
    object.set(res[1].getString());
    return res[0].getInteger();
  }

  /**
   * Longest overload. Arguments 5 to 8 are all by value, so only object is written back.
   */
  public static java.lang.Integer sys_AddJrnObjToSyncSet(Database db,SyncSet objSS,java.lang.Integer fileop,Oid oid,StringHolder object,SList changed,java.lang.String guid,java.lang.String originSystem,java.lang.String originNS) throws CacheException {
    Dataholder[] args = new Dataholder[8];
    int _refs[] = new int[1];
    args[0] = new Dataholder(objSS);
    args[1] = new Dataholder(fileop);
    args[2] = new Dataholder(oid);
    args[3] = Dataholder.create(object.value);
    _refs[0]=4;
    args[4] = new Dataholder(changed);
    args[5] = new Dataholder(guid);
    args[6] = new Dataholder(originSystem);
    args[7] = new Dataholder(originNS);
    Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%AddJrnObjToSyncSet",_refs,args,0);
    object.set(res[1].getString());
    return res[0].getInteger();
  }

  /**
   * No by-reference arguments, so the single-result form of runClassMethod is used and its value
   * is returned as an Integer.
   */
  public static java.lang.Integer sys_AddToSyncSet(Database db,SyncSet objSS) throws CacheException {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(objSS);
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%AddToSyncSet",args,0);
    return res.getInteger();
  }

  /**
   * Each longer overload appends one more by-value argument in a fixed order: oref, fileop, oid,
   * changed, guid, originSystem, originNS.
   */
  public static java.lang.Integer sys_AddToSyncSet(Database db,SyncSet objSS,com.selberix.classes.ObjectHandle oref) throws CacheException {
    Dataholder[] args = new Dataholder[2];
    args[0] = new Dataholder(objSS);
    args[1] = new Dataholder(oref);
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%AddToSyncSet",args,0);
    return res.getInteger();
  }

  /**
   * Appends fileop after oref.
   */
  public static java.lang.Integer sys_AddToSyncSet(Database db,SyncSet objSS,com.selberix.classes.ObjectHandle oref,java.lang.Integer fileop) throws CacheException {
    Dataholder[] args = new Dataholder[3];
    args[0] = new Dataholder(objSS);
    args[1] = new Dataholder(oref);
    args[2] = new Dataholder(fileop);
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%AddToSyncSet",args,0);
    return res.getInteger();
  }

  /**
   * Appends oid.
   */
  public static java.lang.Integer sys_AddToSyncSet(Database db,SyncSet objSS,com.selberix.classes.ObjectHandle oref,java.lang.Integer fileop,Oid oid) throws CacheException {
    Dataholder[] args = new Dataholder[4];
    args[0] = new Dataholder(objSS);
    args[1] = new Dataholder(oref);
    args[2] = new Dataholder(fileop);
    args[3] = new Dataholder(oid);
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%AddToSyncSet",args,0);
    return res.getInteger();
  }

  /**
   * Appends changed.
   */
  public static java.lang.Integer sys_AddToSyncSet(Database db,SyncSet objSS,com.selberix.classes.ObjectHandle oref,java.lang.Integer fileop,Oid oid,SList changed) throws CacheException {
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
   * Appends guid.
   */
  public static java.lang.Integer sys_AddToSyncSet(Database db,SyncSet objSS,com.selberix.classes.ObjectHandle oref,java.lang.Integer fileop,Oid oid,SList changed,java.lang.String guid) throws CacheException {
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
   * Appends originSystem.
   */
  public static java.lang.Integer sys_AddToSyncSet(Database db,SyncSet objSS,com.selberix.classes.ObjectHandle oref,java.lang.Integer fileop,Oid oid,SList changed,java.lang.String guid,java.lang.String originSystem) throws CacheException {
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
   * Full argument list. Because no _refs array is passed, nothing is written back into the
   * caller's objects.
   */
  public static java.lang.Integer sys_AddToSyncSet(Database db,SyncSet objSS,com.selberix.classes.ObjectHandle oref,java.lang.Integer fileop,Oid oid,SList changed,java.lang.String guid,java.lang.String originSystem,java.lang.String originNS) throws CacheException {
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
   * bmeName is sent by reference at position 1. res[1] overwrites the holder's text and res[0] is
   * returned as the Boolean.
   */
  public static java.lang.Boolean sys_BMEBuilt(Database db,StringHolder bmeName) throws CacheException {
    Dataholder[] args = new Dataholder[1];
    int _refs[] = new int[1];
    args[0] = Dataholder.create(bmeName.value);
    _refs[0]=1;
    Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%BMEBuilt",_refs,args,0);
    bmeName.set(res[1].getString());
    return res[0].getBoolean();
  }

  /**
   * Runs the server's index build for this class. The result is treated as a status and passed to
   * parseStatus, so the method returns nothing.
   */
  public static void sys_BuildIndices(Database db) throws CacheException {
    Dataholder[] args = new Dataholder[0];
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%BuildIndices",args,0);
    db.parseStatus(res);
  }

  /**
   * Same as sys_BuildIndices(db) but sends idxlist as the only argument.
   */
  public static void sys_BuildIndices(Database db,SList idxlist) throws CacheException {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(idxlist);
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%BuildIndices",args,0);
    db.parseStatus(res);
  }

  /**
   * Runs the server's uniqueness check. Its status goes to parseStatus.
   */
  public static void sys_CheckUnique(Database db) throws CacheException {
    Dataholder[] args = new Dataholder[0];
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%CheckUnique",args,0);
    db.parseStatus(res);
  }

  /**
   * Same uniqueness check with an explicit idxlist.
   */
  public static void sys_CheckUnique(Database db,SList idxlist) throws CacheException {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(idxlist);
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%CheckUnique",args,0);
    db.parseStatus(res);
  }

  /**
   * Returns the server's class-name string. fullname is passed through unchanged.
   */
  public static java.lang.String sys_ClassName(Database db,java.lang.Boolean fullname) throws CacheException {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(fullname);
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%ClassName",args,0);
    return res.getString();
  }

  /**
   * Calls the server's %Delete with no arguments. Its status goes to parseStatus.
   */
  public static void sys_Delete(Database db) throws CacheException {
    Dataholder[] args = new Dataholder[0];
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%Delete",args,0);
    db.parseStatus(res);
  }

  /**
   * Sends the Oid as the only %Delete argument.
   */
  public static void sys_Delete(Database db,Oid oid) throws CacheException {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(oid);
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%Delete",args,0);
    db.parseStatus(res);
  }

  /**
   * Adds a concurrency value after the Oid.
   */
  public static void sys_Delete(Database db,Oid oid,java.lang.Integer concurrency) throws CacheException {
    Dataholder[] args = new Dataholder[2];
    args[0] = new Dataholder(oid);
    args[1] = new Dataholder(concurrency);
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%Delete",args,0);
    db.parseStatus(res);
  }

  /**
   * Two by-reference arguments. _refs = {2, 3} marks args[1] and args[2], so res[1] returns
   * deletecount and res[2] returns instancecount, while res[0] is the status.
   */
  public static void sys_DeleteExtent(Database db,java.lang.Integer concurrency,StringHolder deletecount,StringHolder instancecount) throws CacheException {
    Dataholder[] args = new Dataholder[3];
    int _refs[] = new int[2];
    args[0] = new Dataholder(concurrency);
    args[1] = Dataholder.create(deletecount.value);
    _refs[0]=2;
    args[2] = Dataholder.create(instancecount.value);
    _refs[1]=3;
    Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%DeleteExtent",_refs,args,0);
    // Both counts are copied into their holders before parseStatus runs, so the holders are
    // updated even if status handling throws afterward.
    deletecount.set(res[1].getString());
    instancecount.set(res[2].getString());
    db.parseStatus(res[0]);
  }

  /**
   * Takes the id as a plain String and runs the server method, unlike delete(db, Id), which goes
   * through SysDatabase.deleteObject.
   */
  public static void sys_DeleteId(Database db,java.lang.String id) throws CacheException {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(id);
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%DeleteId",args,0);
    db.parseStatus(res);
  }

  /**
   * Adds a concurrency value after the string id.
   */
  public static void sys_DeleteId(Database db,java.lang.String id,java.lang.Integer concurrency) throws CacheException {
    Dataholder[] args = new Dataholder[2];
    args[0] = new Dataholder(id);
    args[1] = new Dataholder(concurrency);
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%DeleteId",args,0);
    db.parseStatus(res);
  }

  /**
   * Server-side existence test by Oid. It returns the boxed Boolean from the Dataholder without
   * the exists(db, oid) path.
   */
  public static java.lang.Boolean sys_Exists(Database db,Oid oid) throws CacheException {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(oid);
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%Exists",args,0);
    return res.getBoolean();
  }

  /**
   * Existence test that takes a plain String id.
   */
  public static java.lang.Boolean sys_ExistsId(Database db,java.lang.String id) throws CacheException {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(id);
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%ExistsId",args,0);
    return res.getBoolean();
  }

  /**
   * Returns the server's answer as an Integer. isclass is passed through unchanged.
   */
  public static java.lang.Integer sys_Extends(Database db,java.lang.String isclass) throws CacheException {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(isclass);
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%Extends",args,0);
    return res.getInteger();
  }

  /**
   * Returns the string the server produces for this Oid.
   */
  public static java.lang.String sys_GUID(Database db,Oid oid) throws CacheException {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(oid);
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%GUID",args,0);
    return res.getString();
  }

  /**
   * Calls %GUIDSet with only the Oid.
   */
  public static java.lang.String sys_GUIDSet(Database db,Oid oid) throws CacheException {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(oid);
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%GUIDSet",args,0);
    return res.getString();
  }

  /**
   * Sends an explicit guid after the Oid.
   */
  public static java.lang.String sys_GUIDSet(Database db,Oid oid,java.lang.String guid) throws CacheException {
    Dataholder[] args = new Dataholder[2];
    args[0] = new Dataholder(oid);
    args[1] = new Dataholder(guid);
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%GUIDSet",args,0);
    return res.getString();
  }

  /**
   * With no parameter name, the server method runs without arguments and its string result is
   * returned.
   */
  public static java.lang.String sys_GetParameter(Database db) throws CacheException {
    Dataholder[] args = new Dataholder[0];
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%GetParameter",args,0);
    return res.getString();
  }

  /**
   * Returns the server's string for the named parameter.
   */
  public static java.lang.String sys_GetParameter(Database db,java.lang.String paramname) throws CacheException {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(paramname);
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%GetParameter",args,0);
    return res.getString();
  }

  /**
   * Same call shape as sys_Extends, but aimed at the server's %IsA.
   */
  public static java.lang.Integer sys_IsA(Database db,java.lang.String isclass) throws CacheException {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(isclass);
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%IsA",args,0);
    return res.getInteger();
  }

  /**
   * Runs the server's %KillExtent. Its status goes to parseStatus.
   */
  public static void sys_KillExtent(Database db) throws CacheException {
    Dataholder[] args = new Dataholder[0];
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%KillExtent",args,0);
    db.parseStatus(res);
  }

  /**
   * Four by-value arguments. The server's answer is returned as a Boolean.
   */
  public static java.lang.Boolean sys_OnBeforeAddToSync(Database db,java.lang.String guid,com.selberix.classes.ObjectHandle filterObject,java.lang.Integer filingType,java.lang.String filter) throws CacheException {
    Dataholder[] args = new Dataholder[4];
    args[0] = new Dataholder(guid);
    args[1] = new Dataholder(filterObject);
    args[2] = new Dataholder(filingType);
    args[3] = new Dataholder(filter);
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%OnBeforeAddToSync",args,0);
    return res.getBoolean();
  }

  /**
   * Returns the server's package-name string.
   */
  public static java.lang.String sys_PackageName(Database db) throws CacheException {
    Dataholder[] args = new Dataholder[0];
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%PackageName",args,0);
    return res.getString();
  }

  /**
   * Runs %PurgeIndices without an index list. Its status goes to parseStatus.
   */
  public static void sys_PurgeIndices(Database db) throws CacheException {
    Dataholder[] args = new Dataholder[0];
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%PurgeIndices",args,0);
    db.parseStatus(res);
  }

  /**
   * Same purge with an explicit idxlist.
   */
  public static void sys_PurgeIndices(Database db,SList idxlist) throws CacheException {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(idxlist);
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%PurgeIndices",args,0);
    db.parseStatus(res);
  }

  /**
   * All three arguments are by value, so this overload gives no accept flag back to the caller.
   */
  public static void sys_ResolveConcurrencyConflict(Database db,Oid oid,SyncSet objSS,java.lang.Integer iPtr) throws CacheException {
    Dataholder[] args = new Dataholder[3];
    args[0] = new Dataholder(oid);
    args[1] = new Dataholder(objSS);
    args[2] = new Dataholder(iPtr);
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%ResolveConcurrencyConflict",args,0);
    db.parseStatus(res);
  }

  /**
   * bAcceptYours is by reference at position 4. res[1] is written back into it before res[0] is
   * parsed as status.
   */
  public static void sys_ResolveConcurrencyConflict(Database db,Oid oid,SyncSet objSS,java.lang.Integer iPtr,BooleanHolder bAcceptYours) throws CacheException {
    Dataholder[] args = new Dataholder[4];
    int _refs[] = new int[1];
    args[0] = new Dataholder(oid);
    args[1] = new Dataholder(objSS);
    args[2] = new Dataholder(iPtr);
    args[3] = Dataholder.create(bAcceptYours.value);
    _refs[0]=4;
    Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%ResolveConcurrencyConflict",_refs,args,0);
    bAcceptYours.set(res[1].getBoolean());
    db.parseStatus(res[0]);
  }

  /**
   * Begin calls of %SortBegin. Their statuses go to parseStatus.
   */
  public static void sys_SortBegin(Database db) throws CacheException {
    Dataholder[] args = new Dataholder[0];
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%SortBegin",args,0);
    db.parseStatus(res);
  }

  public static void sys_SortBegin(Database db,SList idxlist) throws CacheException {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(idxlist);
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%SortBegin",args,0);
    db.parseStatus(res);
  }

  /**
   * Adds excludeunique after idxlist.
   */
  public static void sys_SortBegin(Database db,SList idxlist,java.lang.Integer excludeunique) throws CacheException {
    Dataholder[] args = new Dataholder[2];
    args[0] = new Dataholder(idxlist);
    args[1] = new Dataholder(excludeunique);
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%SortBegin",args,0);
    db.parseStatus(res);
  }

  /**
   * End calls of %SortEnd, with the same argument pattern as sys_SortBegin.
   */
  public static void sys_SortEnd(Database db) throws CacheException {
    Dataholder[] args = new Dataholder[0];
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%SortEnd",args,0);
    db.parseStatus(res);
  }

  public static void sys_SortEnd(Database db,SList idxlist) throws CacheException {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(idxlist);
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%SortEnd",args,0);
    db.parseStatus(res);
  }

  /**
   * Adds commit after idxlist.
   */
  public static void sys_SortEnd(Database db,SList idxlist,java.lang.Integer commit) throws CacheException {
    Dataholder[] args = new Dataholder[2];
    args[0] = new Dataholder(idxlist);
    args[1] = new Dataholder(commit);
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%SortEnd",args,0);
    db.parseStatus(res);
  }

  /**
   * oref is by reference at position 3. The server can give back a different object, the same one,
   * or none, and the holder is adjusted to match.
   */
  public static void sys_SyncObjectIn(Database db,SyncSet objSS,java.lang.Integer iPtr,ObjectHandleHolder oref) throws CacheException {
    Dataholder[] args = new Dataholder[3];
    int _refs[] = new int[1];
    args[0] = new Dataholder(objSS);
    args[1] = new Dataholder(iPtr);
    // Remembers the holder's current handle and its oref number. oldref_3 is 0 when the holder is
    // empty, and it is later compared with the object the server returns.
    com.selberix.classes.ObjectHandle ro_3 = (com.selberix.classes.ObjectHandle)(oref.value);
    int oldref_3 = (ro_3==null) ? 0 : ro_3.getOref();
    // The literal 512 is passed as the first Dataholder constructor argument in both branches.
    // Only the second argument changes, carrying the existing oref number or null.
    if (ro_3!=null)
      args[2] = new Dataholder(512,oldref_3);
    else
      args[2] = new Dataholder(512,null);
    // Marks the third argument as by-reference, so res[1] is the server's new value for it.
    _refs[0]=3;
    Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%SyncObjectIn",_refs,args,0);
    CacheObject cobj  = res[1].getCacheObject();
    // When the server returns an object, a new Java wrapper is made only if its oref differs from
    // the one sent. Otherwise the caller keeps its existing wrapper unchanged.
    if (cobj!=null) {
      if (cobj.getOref()!=oldref_3)  {
        com.selberix.classes.ObjectHandle ro  = (com.selberix.classes.ObjectHandle)(com.selberix.classes.ObjectHandle)cobj.newJavaInstance();
        oref.set(ro);
      }
    } else {
      // A null result clears the holder, even if it held a handle before the call.
      oref.set((com.selberix.classes.ObjectHandle)null);
    }
    // Status is parsed last, so the holder already reflects the server's result when parseStatus
    // runs.
    db.parseStatus(res[0]);
  }

  /**
   * Same as the four-argument form, with fileop appended as the fourth argument.
   */
  public static void sys_SyncObjectIn(Database db,SyncSet objSS,java.lang.Integer iPtr,ObjectHandleHolder oref,java.lang.Integer fileop) throws CacheException {
    Dataholder[] args = new Dataholder[4];
    int _refs[] = new int[1];
    args[0] = new Dataholder(objSS);
    args[1] = new Dataholder(iPtr);
    com.selberix.classes.ObjectHandle ro_3 = (com.selberix.classes.ObjectHandle)(oref.value);
    int oldref_3 = (ro_3==null) ? 0 : ro_3.getOref();
    if (ro_3!=null)
      args[2] = new Dataholder(512,oldref_3);
    else
      args[2] = new Dataholder(512,null);
    _refs[0]=3;
    // fileop is added after the by-reference slot is set, so the reference position stays 3.
    args[3] = new Dataholder(fileop);
    Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%SyncObjectIn",_refs,args,0);
    CacheObject cobj  = res[1].getCacheObject();
    if (cobj!=null) {
      if (cobj.getOref()!=oldref_3)  {
        com.selberix.classes.ObjectHandle ro  = (com.selberix.classes.ObjectHandle)(com.selberix.classes.ObjectHandle)cobj.newJavaInstance();
        oref.set(ro);
      }
    } else {
      oref.set((com.selberix.classes.ObjectHandle)null);
    }
    db.parseStatus(res[0]);
  }

  /**
   * Instance method run on mInternal, not as a class method. id is by reference at position 1, so
   * res[1] updates the holder and res[0] is returned as the Boolean.
   */
  public java.lang.Boolean IDKEYExists(StringHolder id) throws CacheException {
    Dataholder[] args = new Dataholder[1];
    int _refs[] = new int[1];
    args[0] = Dataholder.create(id.value);
    _refs[0]=1;
    Dataholder[] res = mInternal.runInstanceMethod("IDKEYExists",_refs,args,0);
    id.set(res[1].getString());
    return res[0].getBoolean();
  }

  /**
   * Checks a candidate OnDelete value on the server. Its status goes to parseStatus, so the method
   * returns nothing.
   */
  public static void OnDeleteIsValid(Database db,java.lang.String val) throws CacheException {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(val);
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"OnDeleteIsValid",args,0);
    db.parseStatus(res);
  }

  /**
   * Same check for OnUpdate values.
   */
  public static void OnUpdateIsValid(Database db,java.lang.String val) throws CacheException {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(val);
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"OnUpdateIsValid",args,0);
    db.parseStatus(res);
  }

  /**
   * Takes the handle as a plain byte array, by value. Unlike SummaryExecute and SummaryFetch, it
   * sends nothing back to the caller.
   */
  public static void SummaryClose(Database db,byte QHandle[]) throws CacheException {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(QHandle);
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"SummaryClose",args,0);
    db.parseStatus(res);
  }

  /**
   * QHandle is by reference at position 1. Its bytes are replaced from res[1] before the status in
   * res[0] is parsed. Pass the updated holder to SummaryFetch.
   */
  public static void SummaryExecute(Database db,ByteArrayHolder QHandle,java.lang.String classname) throws CacheException {
    Dataholder[] args = new Dataholder[2];
    int _refs[] = new int[1];
    args[0] = Dataholder.create(QHandle.value);
    _refs[0]=1;
    args[1] = new Dataholder(classname);
    Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"SummaryExecute",_refs,args,0);
    QHandle.set(res[1].getBytes());
    db.parseStatus(res[0]);
  }

  /**
   * Both QHandle and Row are by reference (positions 1 and 2). The new handle bytes come from
   * res[1] and the fetched row list from res[2].
   */
  public static void SummaryFetch(Database db,ByteArrayHolder QHandle,SysListHolder Row) throws CacheException {
    Dataholder[] args = new Dataholder[2];
    int _refs[] = new int[2];
    args[0] = Dataholder.create(QHandle.value);
    _refs[0]=1;
    args[1] = Dataholder.create(Row.value);
    _refs[1]=2;
    Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"SummaryFetch",_refs,args,0);
    QHandle.set(res[1].getBytes());
    Row.set(res[2].getSList());
    db.parseStatus(res[0]);
  }

  /**
   * Adds AtEnd by reference at position 3. The results map res[1] to QHandle, res[2] to Row and
   * res[3] to AtEnd, and res[0] is the status.
   */
  public static void SummaryFetch(Database db,ByteArrayHolder QHandle,SysListHolder Row,IntegerHolder AtEnd) throws CacheException {
    Dataholder[] args = new Dataholder[3];
    int _refs[] = new int[3];
    args[0] = Dataholder.create(QHandle.value);
    _refs[0]=1;
    args[1] = Dataholder.create(Row.value);
    _refs[1]=2;
    args[2] = Dataholder.create(AtEnd.value);
    _refs[2]=3;
    Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"SummaryFetch",_refs,args,0);
    QHandle.set(res[1].getBytes());
    Row.set(res[2].getSList());
    AtEnd.set(res[3].getInteger());
    db.parseStatus(res[0]);
  }

  /**
   * Runs the instance method on mInternal and returns its string result. force is passed through
   * unchanged.
   */
  public java.lang.String parentGetObjectId(java.lang.Integer force) throws CacheException {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(force);
    Dataholder res = mInternal.runInstanceMethod("parentGetObjectId",args,0);
    return res.getString();
  }

  /**
   * Instance call whose status is parsed through getDatabase(), since this method takes no
   * Database argument.
   */
  public void parentSetObject(Oid newvalue) throws CacheException {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(newvalue);
    Dataholder res = mInternal.runInstanceMethod("parentSetObject",args,0);
    getDatabase().parseStatus(res);
  }

  /**
   * String-id form of parentSetObject, with the same status handling.
   */
  public void parentSetObjectId(java.lang.String newid) throws CacheException {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(newid);
    Dataholder res = mInternal.runInstanceMethod("parentSetObjectId",args,0);
    getDatabase().parseStatus(res);
  }

  /**
   * Builds the query name by concatenation, giving "%Dictionary.ForeignKeyDefinition_Extent", and
   * passes the two numeric arguments through to CacheQuery as-is.
   */
  public static CacheQuery query_Extent(Database db) throws CacheException {
    return new CacheQuery(db, "%Dictionary" + "." + "ForeignKeyDefinition" + "_" + "Extent", 0, 0);
  }

  /**
   * Same pattern for the Summary query, giving "%Dictionary.ForeignKeyDefinition_Summary" with the
   * numbers 1 and 2.
   */
  public static CacheQuery query_Summary(Database db) throws CacheException {
    return new CacheQuery(db, "%Dictionary" + "." + "ForeignKeyDefinition" + "_" + "Summary", 1, 2);
  }

}
