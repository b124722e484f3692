/*
 * Java proxy for one persistent server class: it opens, creates, saves, deletes and queries
 * objects of that class by Id, Oid or condition, and reads or writes their properties. Static
 * helpers cast the Database to SysDatabase, so any other Database implementation fails with
 * ClassCastException before reaching the server. Instance accessors go through the inherited
 * mInternal, addressing each property by a fixed trio of indexes plus its name. Server class and
 * instance methods are called by packing arguments into a Dataholder array and unpacking the
 * returned Dataholder or array. By-reference arguments are copied back into the caller's holder
 * objects.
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
import com.selberix.objects.CacheException;
import com.selberix.objects.CacheQuery;
import com.selberix.objects.CacheReader;
import com.selberix.objects.CacheWriter;
import com.selberix.objects.Database;
import com.selberix.objects.Id;
import com.selberix.objects.ObjectHandleHolder;
import com.selberix.objects.Oid;
import com.selberix.objects.SList;
import com.selberix.objects.StringHolder;
import com.selberix.objects.reflect.CacheClass;

import java.util.Collection;
import java.util.Iterator;

/**
 * Each instance wraps one server object held in the inherited mInternal; every property access and
 * instance method goes through that object. Static members need only a Database, so they work with
 * no instance at hand.
 */
public class PropertyUDLTextDefinition extends Persistent
{
  /**
   * Every static helper, except query_Extent, passes this name so the server call targets this
   * class. The field is static but not final, so assigning it would redirect all of them at once.
   */
  private static String CACHE_CLASS_NAME = "%Dictionary.PropertyUDLTextDefinition";

  /**
   * Wraps an already existing server object; open and getparent reach this kind of wrapper through
   * newJavaInstance rather than calling it directly.
   */
  public PropertyUDLTextDefinition(CacheObject ref) throws CacheException {
    super(ref);
  }
  /**
   * Asks the database for a new, unsaved server object of this class, passing initstr through
   * unchanged.
   */
  public PropertyUDLTextDefinition(Database db, String initstr) throws CacheException {
    super(((SysDatabase)db).newCacheObject(CACHE_CLASS_NAME, initstr));
  }
  /**
   * Same as the constructor above, but with no init string.
   */
  public PropertyUDLTextDefinition(Database db) throws CacheException {
    super(((SysDatabase)db).newCacheObject(CACHE_CLASS_NAME));
  }
  /**
   * Bulk creation is delegated to Database together with the class name, so no per-object wrapper
   * is built here.
   */
  static public void createObjects(Database db, Collection objects) throws CacheException {
    db.createObjects(CACHE_CLASS_NAME, objects);
  }
  /**
   * The underscore variants only forward to the matching open or delete overload and give the same
   * result.
   */
  static public RegisteredObject _open(Database db, Id id) throws CacheException {
    return open(db,id);
  }
  /**
   * Turns the Id into a string with toString, opens the server object, then has it build its own
   * Java wrapper. The result is typed only as RegisteredObject, so callers must cast it.
   */
  static public RegisteredObject open(Database db, Id id) throws CacheException {
    CacheObject cobj = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, id.toString());
    return(RegisteredObject)((RegisteredObject)cobj.newJavaInstance());
  }
  static public RegisteredObject _open(Database db, Id id, int concurrency) throws CacheException {
    return open(db,id,concurrency);
  }
  /**
   * The concurrency value is passed straight through as an int; this class does no range checking
   * on it.
   */
  static public RegisteredObject open(Database db, Id id, int concurrency) throws CacheException {
    CacheObject cobj = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, id.toString(), concurrency);
    return(RegisteredObject)((RegisteredObject)cobj.newJavaInstance());
  }
  static public RegisteredObject _open(Database db, Oid oid) throws CacheException {
    return open(db,oid);
  }
  /**
   * Oid overloads hand the server oid.getData() rather than a string form of the Id, but otherwise
   * follow the same open-then-wrap path.
   */
  static public RegisteredObject open(Database db, Oid oid) throws CacheException {
    CacheObject cobj = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, oid.getData());
    return(RegisteredObject)((RegisteredObject)cobj.newJavaInstance());
  }
  static public RegisteredObject _open(Database db, Oid oid, int concurrency) throws CacheException {
    return open(db,oid,concurrency);
  }
  static public RegisteredObject open(Database db, Oid oid, int concurrency) throws CacheException {
    CacheObject cobj = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, oid.getData(), concurrency);
    return(RegisteredObject)((RegisteredObject)cobj.newJavaInstance());
  }
  /**
   * The condition and its args are passed unchanged to Database.openByQuery, which supplies the
   * returned Iterator.
   */
  static public Iterator openByQuery(Database db, String condition, Object[] args) throws CacheException {
    return db.openByQuery(CACHE_CLASS_NAME, condition, args);
  }
  static public Iterator openByQuery(Database db, String condition) throws CacheException {
    return db.openByQuery(CACHE_CLASS_NAME, condition);
  }
  /**
   * Saves a whole collection in one Database call instead of saving each wrapper on its own.
   */
  static public void saveObjects(Database db, Collection objects) throws CacheException {
    db.saveObjects(CACHE_CLASS_NAME, objects);
  }
  /**
   * Deletes by Id without opening the object first, so no wrapper is built and no property is
   * read.
   */
  static public void delete(Database db, Id id) throws CacheException {
    ((SysDatabase)db).deleteObject(CACHE_CLASS_NAME, id);
  }
  static public void delete(Database db, Id id, int concurrency) throws CacheException {
    ((SysDatabase)db).deleteObject(CACHE_CLASS_NAME, id, concurrency);
  }
  static public void _deleteId(Database db, Id id) throws CacheException {
    delete(db,id);
  }
  static public void _deleteId(Database db, Id id, int concurrency) throws CacheException {
    delete(db,id,concurrency);
  }
  /**
   * Existence check by Id; _existsId below wraps the same primitive result in a Boolean object.
   */
  static public boolean exists(Database db, Id id) throws CacheException {
    return ((SysDatabase)db).existsObject(CACHE_CLASS_NAME, id);
  }
  static public Boolean _existsId(Database db, Id id) throws CacheException {
    return new Boolean(exists(db,id));
  }
  static public String getCacheClassName() { return CACHE_CLASS_NAME; }
  /**
   * Reflection data comes from the wrapped server object, so this needs an instance, unlike the
   * static getCacheClassName.
   */
  public CacheClass getCacheClass() throws CacheException {
     return mInternal.getCacheClass();
  }
  /**
   * Passes this Java class along with the server class name, so the inherited check can compare
   * the two sides.
   */
  static public void checkAllFieldsValid(Database db) throws CacheException {
    checkAllFieldsValid(db, CACHE_CLASS_NAME, PropertyUDLTextDefinition.class);
  }
  /**
   * The Oid form goes to the inherited three-argument exists rather than to
   * SysDatabase.existsObject, as the Id form does.
   */
  static public boolean exists(Database db, Oid oid) throws CacheException {
    return exists(db, oid, CACHE_CLASS_NAME);
  }
  static public void checkAllMethods(Database db) throws CacheException {
    checkAllMethods(db, CACHE_CLASS_NAME, PropertyUDLTextDefinition.class);
  }
  /**
   * Index trio for Category. Getters pass ii and jj, setters pass ii, jj and kk, so kk is used
   * only when writing. Here that gives a read at (2,0) and a write at (2,0,2).
   */
  static private int ii_Category = 2;
  static private int jj_Category = 0;
  static private int kk_Category = 2;
  /**
   * Uses the same trio as the accessors, so any check against the server covers the indexes get
   * and set really use; changing one field without the others would make them disagree.
   */
  static public void checkCategoryValid(Database db) throws CacheException {
    checkZobjValid(db,CACHE_CLASS_NAME, "Category", ii_Category, jj_Category, kk_Category);
  }
  /**
   * String and Integer properties pass 0 as the fourth argument, while the stream and object
   * properties (Content, parent) pass 1.
   */
  public String getCategory() throws CacheException
  {
    Dataholder dh = mInternal.getProperty(ii_Category, jj_Category, 0, "Category");
    return dh.getString();
  }
  /**
   * The value, including a null, is wrapped in a Dataholder as given; no validation happens on the
   * Java side.
   */
  public void setCategory(String value) throws CacheException
  {
    Dataholder dh;
    dh = new Dataholder(value);
    mInternal.setProperty(ii_Category, jj_Category, kk_Category, 0, "Category",dh);
  }
  /**
   * Content is the first trio where ii and kk differ: reads use (4,0) and writes use (4,0,3).
   */
  static private int ii_Content = 4;
  static private int jj_Content = 0;
  static private int kk_Content = 3;
  static public void checkContentValid(Database db) throws CacheException {
    checkZobjValid(db,CACHE_CLASS_NAME, "Content", ii_Content, jj_Content, kk_Content);
  }
  /**
   * Reads the stream property as a server object, then asks the database for a reader on it. Each
   * call fetches the property again instead of caching the stream.
   */
  public CacheReader getContentIn() throws CacheException
  {
    Dataholder dh = mInternal.getProperty(ii_Content, jj_Content, 1, "Content");
    CacheObject cobj = dh.getCacheObject();
    SysDatabase db = mInternal.getDatabase();
    return db.getReader(cobj);
  }
  /**
   * Same lookup as getContentIn, but asks the database for a writer on the stream object.
   */
  public CacheWriter getContentOut() throws CacheException
  {
    Dataholder dh = mInternal.getProperty(ii_Content, jj_Content, 1, "Content");
    CacheObject cobj = dh.getCacheObject();
    SysDatabase db = mInternal.getDatabase();
    return db.getWriter(cobj);
  }
  /**
   * Replaces the whole stream property with the given GlobalCharacterStream, using the object flag
   * 1 like the stream getters.
   */
  public void setContent(GlobalCharacterStream value) throws CacheException
  {
    Dataholder dh;
    dh = new Dataholder(value);
    mInternal.setProperty(ii_Content, jj_Content, kk_Content, 1, "Content",dh);
  }
  /**
   * Name trio: read at (5,0), written at (5,0,5).
   */
  static private int ii_Name = 5;
  static private int jj_Name = 0;
  static private int kk_Name = 5;
  static public void checkNameValid(Database db) throws CacheException {
    checkZobjValid(db,CACHE_CLASS_NAME, "Name", ii_Name, jj_Name, kk_Name);
  }
  public String getName() throws CacheException
  {
    Dataholder dh = mInternal.getProperty(ii_Name, jj_Name, 0, "Name");
    return dh.getString();
  }
  public void setName(String value) throws CacheException
  {
    Dataholder dh;
    dh = new Dataholder(value);
    mInternal.setProperty(ii_Name, jj_Name, kk_Name, 0, "Name",dh);
  }
  /**
   * Position trio: read at (6,0), written at (6,0,6); the value is handled as a String.
   */
  static private int ii_Position = 6;
  static private int jj_Position = 0;
  static private int kk_Position = 6;
  static public void checkPositionValid(Database db) throws CacheException {
    checkZobjValid(db,CACHE_CLASS_NAME, "Position", ii_Position, jj_Position, kk_Position);
  }
  public String getPosition() throws CacheException
  {
    Dataholder dh = mInternal.getProperty(ii_Position, jj_Position, 0, "Position");
    return dh.getString();
  }
  public void setPosition(String value) throws CacheException
  {
    Dataholder dh;
    dh = new Dataholder(value);
    mInternal.setProperty(ii_Position, jj_Position, kk_Position, 0, "Position",dh);
  }
  /**
   * SequenceNumber trio (7,0,7); unlike the string properties it is read back through getInteger.
   */
  static private int ii_SequenceNumber = 7;
  static private int jj_SequenceNumber = 0;
  static private int kk_SequenceNumber = 7;
  static public void checkSequenceNumberValid(Database db) throws CacheException {
    checkZobjValid(db,CACHE_CLASS_NAME, "SequenceNumber", ii_SequenceNumber, jj_SequenceNumber, kk_SequenceNumber);
  }
  public Integer getSequenceNumber() throws CacheException
  {
    Dataholder dh = mInternal.getProperty(ii_SequenceNumber, jj_SequenceNumber, 0, "SequenceNumber");
    return dh.getInteger();
  }
  public void setSequenceNumber(Integer value) throws CacheException
  {
    Dataholder dh;
    dh = new Dataholder(value);
    mInternal.setProperty(ii_SequenceNumber, jj_SequenceNumber, kk_SequenceNumber, 0, "SequenceNumber",dh);
  }
  /**
   * TextType trio (8,0,8), also an Integer property.
   */
  static private int ii_TextType = 8;
  static private int jj_TextType = 0;
  static private int kk_TextType = 8;
  static public void checkTextTypeValid(Database db) throws CacheException {
    checkZobjValid(db,CACHE_CLASS_NAME, "TextType", ii_TextType, jj_TextType, kk_TextType);
  }
  public Integer getTextType() throws CacheException
  {
    Dataholder dh = mInternal.getProperty(ii_TextType, jj_TextType, 0, "TextType");
    return dh.getInteger();
  }
  public void setTextType(Integer value) throws CacheException
  {
    Dataholder dh;
    dh = new Dataholder(value);
    mInternal.setProperty(ii_TextType, jj_TextType, kk_TextType, 0, "TextType",dh);
  }
  /**
   * parent trio: read at (10,0), written at (10,0,9), so again ii and kk differ.
   */
  static private int ii_parent = 10;
  static private int jj_parent = 0;
  static private int kk_parent = 9;
  static public void checkparentValid(Database db) throws CacheException {
    checkZobjValid(db,CACHE_CLASS_NAME, "parent", ii_parent, jj_parent, kk_parent);
  }
  /**
   * A null server object yields null instead of a wrapper. Otherwise the object builds its own
   * wrapper, and the cast throws ClassCastException if that wrapper is not a PropertyDefinition.
   */
  public PropertyDefinition getparent() throws CacheException
  {
    Dataholder dh = mInternal.getProperty(ii_parent, jj_parent, 1, "parent");
    CacheObject cobj = dh.getCacheObject();
    if (cobj == null)
    {
      return null;
    }
    return(PropertyDefinition)((PropertyDefinition)cobj.newJavaInstance());
  }
  /**
   * Stores a PropertyDefinition wrapper as the parent reference, using the object flag 1.
   */
  public void setparent(PropertyDefinition value) throws CacheException
  {
    Dataholder dh;
    dh = new Dataholder(value);
    mInternal.setProperty(ii_parent, jj_parent, kk_parent, 1, "parent",dh);
  }
  /**
   * The string in object is passed by reference. _refs holds the 1-based position of each such
   * argument, so 4 marks args[3]. The reply array holds the return value in res[0], then the
   * updated by-reference values in _refs order, so res[1] is written back into the holder.
   */
  static public Integer sys_AddJrnObjToSyncSet(Database db, SyncSet objSS, Integer fileop, Oid oid, StringHolder object) throws CacheException {
    Dataholder[] args = new Dataholder[4];
    int[] _refs = new int[1];
    args[0] = new Dataholder(objSS);
    args[1] = new Dataholder(fileop);
    args[2] = new Dataholder(oid);
    args[3] = Dataholder.create(object.value);
    _refs[0] = 4;
    Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", _refs, args, 0);
    object.set(res[1].getString());
    return res[0].getInteger();
  }
  /**
   * Adds changed after the first four arguments; the by-reference slot stays fourth, so _refs is
   * still 4.
   */
  static public Integer sys_AddJrnObjToSyncSet(Database db, SyncSet objSS, Integer fileop, Oid oid, StringHolder object, SList changed) throws CacheException {
    Dataholder[] args = new Dataholder[5];
    int[] _refs = new int[1];
    args[0] = new Dataholder(objSS);
    args[1] = new Dataholder(fileop);
    args[2] = new Dataholder(oid);
    args[3] = Dataholder.create(object.value);
    _refs[0] = 4;
    args[4] = new Dataholder(changed);
    Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", _refs, args, 0);
    object.set(res[1].getString());
    return res[0].getInteger();
  }
  /**
   * Adds guid after changed; argument order must match the server method, so new values only ever
   * go at the end.
   */
  static public Integer sys_AddJrnObjToSyncSet(Database db, SyncSet objSS, Integer fileop, Oid oid, StringHolder object, SList changed, String guid) throws CacheException {
    Dataholder[] args = new Dataholder[6];
    int[] _refs = new int[1];
    args[0] = new Dataholder(objSS);
    args[1] = new Dataholder(fileop);
    args[2] = new Dataholder(oid);
    args[3] = Dataholder.create(object.value);
    _refs[0] = 4;
    args[4] = new Dataholder(changed);
    args[5] = new Dataholder(guid);
    Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", _refs, args, 0);
    object.set(res[1].getString());
    return res[0].getInteger();
  }
  /**
   * Adds originSystem as the seventh argument.
   */
  static public Integer sys_AddJrnObjToSyncSet(Database db, SyncSet objSS, Integer fileop, Oid oid, StringHolder object, SList changed, String guid, String originSystem) throws CacheException {
    Dataholder[] args = new Dataholder[7];
    int[] _refs = new int[1];
    args[0] = new Dataholder(objSS);
    args[1] = new Dataholder(fileop);
    args[2] = new Dataholder(oid);
    args[3] = Dataholder.create(object.value);
    _refs[0] = 4;
    args[4] = new Dataholder(changed);
    args[5] = new Dataholder(guid);
    args[6] = new Dataholder(originSystem);
    Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", _refs, args, 0);
    object.set(res[1].getString());
    return res[0].getInteger();
  }
  /**
   * Longest form, adding originNS as the eighth argument; the copy-back of object and the Integer
   * return work as in the shorter forms.
   */
  static public Integer sys_AddJrnObjToSyncSet(Database db, SyncSet objSS, Integer fileop, Oid oid, StringHolder object, SList changed, String guid, String originSystem, String originNS) throws CacheException {
    Dataholder[] args = new Dataholder[8];
    int[] _refs = new int[1];
    args[0] = new Dataholder(objSS);
    args[1] = new Dataholder(fileop);
    args[2] = new Dataholder(oid);
    args[3] = Dataholder.create(object.value);
    _refs[0] = 4;
    args[4] = new Dataholder(changed);
    args[5] = new Dataholder(guid);
    args[6] = new Dataholder(originSystem);
    args[7] = new Dataholder(originNS);
    Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", _refs, args, 0);
    object.set(res[1].getString());
    return res[0].getInteger();
  }
  /**
   * With no by-reference argument, the overload of runClassMethod without _refs is used, and it
   * returns one Dataholder instead of an array. The longer overloads below only append arguments
   * in order; the server sees fewer arguments when a shorter form is chosen.
   */
  static public Integer sys_AddToSyncSet(Database db, SyncSet objSS) throws CacheException {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(objSS);
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, 0);
    return res.getInteger();
  }
  static public Integer sys_AddToSyncSet(Database db, SyncSet objSS, ObjectHandle oref) throws CacheException {
    Dataholder[] args = new Dataholder[2];
    args[0] = new Dataholder(objSS);
    args[1] = new Dataholder(oref);
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, 0);
    return res.getInteger();
  }
  static public Integer sys_AddToSyncSet(Database db, SyncSet objSS, ObjectHandle oref, Integer fileop) throws CacheException {
    Dataholder[] args = new Dataholder[3];
    args[0] = new Dataholder(objSS);
    args[1] = new Dataholder(oref);
    args[2] = new Dataholder(fileop);
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, 0);
    return res.getInteger();
  }
  static public Integer sys_AddToSyncSet(Database db, SyncSet objSS, ObjectHandle oref, Integer fileop, Oid oid) throws CacheException {
    Dataholder[] args = new Dataholder[4];
    args[0] = new Dataholder(objSS);
    args[1] = new Dataholder(oref);
    args[2] = new Dataholder(fileop);
    args[3] = new Dataholder(oid);
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, 0);
    return res.getInteger();
  }
  static public Integer sys_AddToSyncSet(Database db, SyncSet objSS, ObjectHandle oref, Integer fileop, Oid oid, SList changed) throws CacheException {
    Dataholder[] args = new Dataholder[5];
    args[0] = new Dataholder(objSS);
    args[1] = new Dataholder(oref);
    args[2] = new Dataholder(fileop);
    args[3] = new Dataholder(oid);
    args[4] = new Dataholder(changed);
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, 0);
    return res.getInteger();
  }
  static public Integer sys_AddToSyncSet(Database db, SyncSet objSS, ObjectHandle oref, Integer fileop, Oid oid, SList changed, String guid) throws CacheException {
    Dataholder[] args = new Dataholder[6];
    args[0] = new Dataholder(objSS);
    args[1] = new Dataholder(oref);
    args[2] = new Dataholder(fileop);
    args[3] = new Dataholder(oid);
    args[4] = new Dataholder(changed);
    args[5] = new Dataholder(guid);
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, 0);
    return res.getInteger();
  }
  static public Integer sys_AddToSyncSet(Database db, SyncSet objSS, ObjectHandle oref, Integer fileop, Oid oid, SList changed, String guid, String originSystem) throws CacheException {
    Dataholder[] args = new Dataholder[7];
    args[0] = new Dataholder(objSS);
    args[1] = new Dataholder(oref);
    args[2] = new Dataholder(fileop);
    args[3] = new Dataholder(oid);
    args[4] = new Dataholder(changed);
    args[5] = new Dataholder(guid);
    args[6] = new Dataholder(originSystem);
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, 0);
    return res.getInteger();
  }
  static public Integer sys_AddToSyncSet(Database db, SyncSet objSS, ObjectHandle oref, Integer fileop, Oid oid, SList changed, String guid, String originSystem, String originNS) throws CacheException {
    Dataholder[] args = new Dataholder[8];
    args[0] = new Dataholder(objSS);
    args[1] = new Dataholder(oref);
    args[2] = new Dataholder(fileop);
    args[3] = new Dataholder(oid);
    args[4] = new Dataholder(changed);
    args[5] = new Dataholder(guid);
    args[6] = new Dataholder(originSystem);
    args[7] = new Dataholder(originNS);
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, 0);
    return res.getInteger();
  }
  /**
   * bmeName is both input and output: _refs[0] = 1 marks args[0], res[1] carries the new string
   * back, and res[0] holds the Boolean result.
   */
  static public Boolean sys_BMEBuilt(Database db, StringHolder bmeName) throws CacheException {
    Dataholder[] args = new Dataholder[1];
    int[] _refs = new int[1];
    args[0] = Dataholder.create(bmeName.value);
    _refs[0] = 1;
    Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%BMEBuilt", _refs, args, 0);
    bmeName.set(res[1].getString());
    return res[0].getBoolean();
  }
  /**
   * Methods that return a status do not hand it to the caller: they pass it to db.parseStatus,
   * which is why they are void.
   */
  static public void sys_BuildIndices(Database db) throws CacheException {
    Dataholder[] args = new Dataholder[0];
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", args, 0);
    db.parseStatus(res);
  }
  /**
   * Same server method as above, with idxlist passed as its one argument.
   */
  static public void sys_BuildIndices(Database db, SList idxlist) throws CacheException {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(idxlist);
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", args, 0);
    db.parseStatus(res);
  }
  /**
   * Status-returning like sys_BuildIndices; the idxlist overload below passes one list argument.
   */
  static public void sys_CheckUnique(Database db) throws CacheException {
    Dataholder[] args = new Dataholder[0];
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", args, 0);
    db.parseStatus(res);
  }
  static public void sys_CheckUnique(Database db, SList idxlist) throws CacheException {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(idxlist);
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", args, 0);
    db.parseStatus(res);
  }
  /**
   * fullname is passed as a Boolean argument; the class name comes back as a plain string.
   */
  static public String sys_ClassName(Database db, Boolean fullname) throws CacheException {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(fullname);
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%ClassName", args, 0);
    return res.getString();
  }
  /**
   * The no-argument form sends an empty array; the overloads below add the Oid and then a
   * concurrency value.
   */
  static public void sys_Delete(Database db) throws CacheException {
    Dataholder[] args = new Dataholder[0];
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, 0);
    db.parseStatus(res);
  }
  static public void sys_Delete(Database db, Oid oid) throws CacheException {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(oid);
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, 0);
    db.parseStatus(res);
  }
  static public void sys_Delete(Database db, Oid oid, Integer concurrency) throws CacheException {
    Dataholder[] args = new Dataholder[2];
    args[0] = new Dataholder(oid);
    args[1] = new Dataholder(concurrency);
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, 0);
    db.parseStatus(res);
  }
  /**
   * Two by-reference arguments, at 1-based positions 2 and 3, come back as res[1] and res[2] in
   * _refs order. Both counts are returned as strings, and the holders are filled before the status
   * in res[0] goes to parseStatus.
   */
  static public void sys_DeleteExtent(Database db, Integer concurrency, StringHolder deletecount, StringHolder instancecount) throws CacheException {
    Dataholder[] args = new Dataholder[3];
    int[] _refs = new int[2];
    args[0] = new Dataholder(concurrency);
    args[1] = Dataholder.create(deletecount.value);
    _refs[0] = 2;
    args[2] = Dataholder.create(instancecount.value);
    _refs[1] = 3;
    Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%DeleteExtent", _refs, args, 0);
    deletecount.set(res[1].getString());
    instancecount.set(res[2].getString());
    db.parseStatus(res[0]);
  }
  /**
   * Takes the id as a String, unlike the static delete, which takes an Id and calls deleteObject
   * directly.
   */
  static public void sys_DeleteId(Database db, String id) throws CacheException {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(id);
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", args, 0);
    db.parseStatus(res);
  }
  static public void sys_DeleteId(Database db, String id, Integer concurrency) throws CacheException {
    Dataholder[] args = new Dataholder[2];
    args[0] = new Dataholder(id);
    args[1] = new Dataholder(concurrency);
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", args, 0);
    db.parseStatus(res);
  }
  /**
   * Server-side existence test by Oid, returned as a Boolean; sys_ExistsId below does the same
   * from a string id.
   */
  static public Boolean sys_Exists(Database db, Oid oid) throws CacheException {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(oid);
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Exists", args, 0);
    return res.getBoolean();
  }
  static public Boolean sys_ExistsId(Database db, String id) throws CacheException {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(id);
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%ExistsId", args, 0);
    return res.getBoolean();
  }
  /**
   * Returns the server result as an Integer rather than a Boolean; sys_IsA below does the same.
   */
  static public Integer sys_Extends(Database db, String isclass) throws CacheException {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(isclass);
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Extends", args, 0);
    return res.getInteger();
  }
  /**
   * Looks up a string for the given Oid through a server class method.
   */
  static public String sys_GUID(Database db, Oid oid) throws CacheException {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(oid);
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GUID", args, 0);
    return res.getString();
  }
  /**
   * One-argument form; the overload below also sends guid as a second argument.
   */
  static public String sys_GUIDSet(Database db, Oid oid) throws CacheException {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(oid);
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GUIDSet", args, 0);
    return res.getString();
  }
  static public String sys_GUIDSet(Database db, Oid oid, String guid) throws CacheException {
    Dataholder[] args = new Dataholder[2];
    args[0] = new Dataholder(oid);
    args[1] = new Dataholder(guid);
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GUIDSet", args, 0);
    return res.getString();
  }
  /**
   * The no-argument form sends an empty array; the overload below names the parameter to read.
   */
  static public String sys_GetParameter(Database db) throws CacheException {
    Dataholder[] args = new Dataholder[0];
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", args, 0);
    return res.getString();
  }
  static public String sys_GetParameter(Database db, String paramname) throws CacheException {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(paramname);
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", args, 0);
    return res.getString();
  }
  static public Integer sys_IsA(Database db, String isclass) throws CacheException {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(isclass);
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%IsA", args, 0);
    return res.getInteger();
  }
  /**
   * Status-returning call with no arguments, handled through parseStatus like the other void
   * methods.
   */
  static public void sys_KillExtent(Database db) throws CacheException {
    Dataholder[] args = new Dataholder[0];
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%KillExtent", args, 0);
    db.parseStatus(res);
  }
  /**
   * The four arguments go by value in the order given; the server answer is read as a Boolean.
   */
  static public Boolean sys_OnBeforeAddToSync(Database db, String guid, ObjectHandle filterObject, Integer filingType, String filter) throws CacheException {
    Dataholder[] args = new Dataholder[4];
    args[0] = new Dataholder(guid);
    args[1] = new Dataholder(filterObject);
    args[2] = new Dataholder(filingType);
    args[3] = new Dataholder(filter);
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%OnBeforeAddToSync", args, 0);
    return res.getBoolean();
  }
  static public String sys_PackageName(Database db) throws CacheException {
    Dataholder[] args = new Dataholder[0];
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%PackageName", args, 0);
    return res.getString();
  }
  /**
   * Status-returning; the idxlist overload below limits the call to the listed entries passed as
   * its argument.
   */
  static public void sys_PurgeIndices(Database db) throws CacheException {
    Dataholder[] args = new Dataholder[0];
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", args, 0);
    db.parseStatus(res);
  }
  static public void sys_PurgeIndices(Database db, SList idxlist) throws CacheException {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(idxlist);
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", args, 0);
    db.parseStatus(res);
  }
  /**
   * Status-only form; the overload below adds bAcceptYours by reference.
   */
  static public void sys_ResolveConcurrencyConflict(Database db, Oid oid, SyncSet objSS, Integer iPtr) throws CacheException {
    Dataholder[] args = new Dataholder[3];
    args[0] = new Dataholder(oid);
    args[1] = new Dataholder(objSS);
    args[2] = new Dataholder(iPtr);
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%ResolveConcurrencyConflict", args, 0);
    db.parseStatus(res);
  }
  /**
   * bAcceptYours sits at 1-based position 4 (args[3]); its new value is read from res[1] as a
   * Boolean before the status in res[0] is handed to parseStatus.
   */
  static public void sys_ResolveConcurrencyConflict(Database db, Oid oid, SyncSet objSS, Integer iPtr, BooleanHolder bAcceptYours) throws CacheException {
    Dataholder[] args = new Dataholder[4];
    int[] _refs = new int[1];
    args[0] = new Dataholder(oid);
    args[1] = new Dataholder(objSS);
    args[2] = new Dataholder(iPtr);
    args[3] = Dataholder.create(bAcceptYours.value);
    _refs[0] = 4;
    Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%ResolveConcurrencyConflict", _refs, args, 0);
    bAcceptYours.set(res[1].getBoolean());
    db.parseStatus(res[0]);
  }
  /**
   * SortBegin and SortEnd each come in three overloads that append idxlist and then one Integer
   * flag; each hands its status to parseStatus.
   */
  static public void sys_SortBegin(Database db) throws CacheException {
    Dataholder[] args = new Dataholder[0];
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", args, 0);
    db.parseStatus(res);
  }
  static public void sys_SortBegin(Database db, SList idxlist) throws CacheException {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(idxlist);
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", args, 0);
    db.parseStatus(res);
  }
  static public void sys_SortBegin(Database db, SList idxlist, Integer excludeunique) throws CacheException {
    Dataholder[] args = new Dataholder[2];
    args[0] = new Dataholder(idxlist);
    args[1] = new Dataholder(excludeunique);
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", args, 0);
    db.parseStatus(res);
  }
  static public void sys_SortEnd(Database db) throws CacheException {
    Dataholder[] args = new Dataholder[0];
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", args, 0);
    db.parseStatus(res);
  }
  static public void sys_SortEnd(Database db, SList idxlist) throws CacheException {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(idxlist);
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", args, 0);
    db.parseStatus(res);
  }
  static public void sys_SortEnd(Database db, SList idxlist, Integer commit) throws CacheException {
    Dataholder[] args = new Dataholder[2];
    args[0] = new Dataholder(idxlist);
    args[1] = new Dataholder(commit);
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", args, 0);
    db.parseStatus(res);
  }
  /**
   * The handle in oref goes by reference at position 3, sent as its oref number with the fixed
   * first argument 512, or with null when the holder is empty. A fresh wrapper is built only when
   * the returned object's oref differs: if the holder wraps oref 7 and 7 comes back, the same Java
   * object stays. If 9 comes back, a new wrapper replaces it. A null reply empties the holder.
   */
  static public void sys_SyncObjectIn(Database db, SyncSet objSS, Integer iPtr, ObjectHandleHolder oref) throws CacheException {
    Dataholder[] args = new Dataholder[3];
    int[] _refs = new int[1];
    args[0] = new Dataholder(objSS);
    args[1] = new Dataholder(iPtr);
    ObjectHandle currentRef = oref.value;
    // oldOref is 0 for an empty holder, so the comparison below still has a value to test against.
    int oldOref = currentRef == null ? 0 : currentRef.getOref();
    if (currentRef != null) {
      args[2] = new Dataholder(512, oldOref);
    } else {
      args[2] = new Dataholder(512, null);
    }
    _refs[0] = 3;
    Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SyncObjectIn", _refs, args, 0);
    CacheObject cobj = res[1].getCacheObject();
    if (cobj != null) {
      if (cobj.getOref() != oldOref) {
        ObjectHandle newRef = (ObjectHandle)((ObjectHandle)cobj.newJavaInstance());
        oref.set(newRef);
      }
    } else {
      oref.set((ObjectHandle) null);
    }
    db.parseStatus(res[0]);
  }
  /**
   * Same handle exchange as the overload above, with fileop appended as a fourth, by-value
   * argument after the by-reference slot.
   */
  static public void sys_SyncObjectIn(Database db, SyncSet objSS, Integer iPtr, ObjectHandleHolder oref, Integer fileop) throws CacheException {
    Dataholder[] args = new Dataholder[4];
    int[] _refs = new int[1];
    args[0] = new Dataholder(objSS);
    args[1] = new Dataholder(iPtr);
    ObjectHandle currentRef = oref.value;
    int oldOref = currentRef == null ? 0 : currentRef.getOref();
    if (currentRef != null) {
      args[2] = new Dataholder(512, oldOref);
    } else {
      args[2] = new Dataholder(512, null);
    }
    _refs[0] = 3;
    args[3] = new Dataholder(fileop);
    Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SyncObjectIn", _refs, args, 0);
    CacheObject cobj = res[1].getCacheObject();
    if (cobj != null) {
      if (cobj.getOref() != oldOref) {
        ObjectHandle newRef = (ObjectHandle)((ObjectHandle)cobj.newJavaInstance());
        oref.set(newRef);
      }
    } else {
      oref.set((ObjectHandle) null);
    }
    db.parseStatus(res[0]);
  }
  /**
   * Validation runs on the server and reports only a status, so nothing is returned;
   * PositionIsValid below works the same way.
   */
  static public void CategoryIsValid(Database db, String val) throws CacheException {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(val);
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "CategoryIsValid", args, 0);
    db.parseStatus(res);
  }
  /**
   * Instance methods run against the wrapped server object through mInternal rather than through a
   * Database and class name.
   */
  public String ContentGetObjectId(Integer force) throws CacheException {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(force);
    Dataholder res = mInternal.runInstanceMethod("ContentGetObjectId", args, 0);
    return res.getString();
  }
  /**
   * id is passed by reference at position 1; its updated value is written back from res[1] before
   * res[0] is returned as a Boolean.
   */
  public Boolean IDKEYExists(StringHolder id) throws CacheException {
    Dataholder[] args = new Dataholder[1];
    int[] _refs = new int[1];
    args[0] = Dataholder.create(id.value);
    _refs[0] = 1;
    Dataholder[] res = mInternal.runInstanceMethod("IDKEYExists", _refs, args, 0);
    id.set(res[1].getString());
    return res[0].getBoolean();
  }
  static public void PositionIsValid(Database db, String val) throws CacheException {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(val);
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "PositionIsValid", args, 0);
    db.parseStatus(res);
  }
  /**
   * force is passed by value; the id comes back as a plain string.
   */
  public String parentGetObjectId(Integer force) throws CacheException {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(force);
    Dataholder res = mInternal.runInstanceMethod("parentGetObjectId", args, 0);
    return res.getString();
  }
  /**
   * Instance methods have no Database parameter, so the status goes to the database of this object
   * through getDatabase.
   */
  public void parentSetObject(Oid newvalue) throws CacheException {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(newvalue);
    Dataholder res = mInternal.runInstanceMethod("parentSetObject", args, 0);
    getDatabase().parseStatus(res);
  }
  /**
   * Sets the parent by id string rather than by Oid; the status is handled the same way as in
   * parentSetObject.
   */
  public void parentSetObjectId(String newid) throws CacheException {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(newid);
    Dataholder res = mInternal.runInstanceMethod("parentSetObjectId", args, 0);
    getDatabase().parseStatus(res);
  }
  /**
   * Builds the query from its own literal name rather than from CACHE_CLASS_NAME, so changing that
   * field does not change this query.
   */
  static public CacheQuery query_Extent(Database db) throws CacheException {
    return new CacheQuery(db, "%Dictionary.PropertyUDLTextDefinition_Extent",0,0);
  }
}
