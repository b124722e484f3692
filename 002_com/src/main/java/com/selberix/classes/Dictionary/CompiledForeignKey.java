/*
 * Wraps the server class %Dictionary.CompiledForeignKey so Java code can open, create, delete and
 * check its stored instances and call its class methods. Instances hold a server object in the
 * inherited mInternal field, and each property getter and setter sends a fixed group of static
 * index numbers and the property's server name to mInternal. Static methods take a Database, name
 * the server class through CACHE_CLASS_NAME and either call object-level operations or run a class
 * method by name. Status-returning calls hand their result to db.parseStatus, and other calls read
 * a typed value from the returned Dataholder.
 */
package com.selberix.classes.Dictionary;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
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
 * Java proxy for the server class %Dictionary.CompiledForeignKey. Instance accessors go through
 * mInternal to the server object. The static methods cast the Database to
 * com.selberix.cache.SysDatabase, so any other Database implementation gets a ClassCastException.
 */
public class CompiledForeignKey extends Persistent {
   /**
    * Server class name used by every static method except the Database constructor and the two
    * query methods, which spell the name out as literals; it is static but not final, so changing
    * it at runtime retargets every static call in this class.
    */
   private static String CACHE_CLASS_NAME = "%Dictionary.CompiledForeignKey";

   /**
    * Wraps an existing server object reference; no server call is made here, and the reference
    * becomes the state that every instance accessor reads and writes.
    */
   public CompiledForeignKey(CacheObject ref) throws CacheException {
      super(ref);
   }

   /**
    * Creates a new, unsaved server instance through newCacheObject and wraps it; the class name is
    * a literal here rather than CACHE_CLASS_NAME, so renaming one does not change the other.
    */
   public CompiledForeignKey(Database db) throws CacheException {
      super(((com.selberix.cache.SysDatabase) db).newCacheObject("%Dictionary.CompiledForeignKey"));
   }

   /**
    * Opens a stored instance by its Id, sent as text via toString, and asks the returned
    * CacheObject to build its own Java wrapper; the result is typed as RegisteredObject, so
    * callers must cast to CompiledForeignKey themselves.
    */
   public static RegisteredObject _open(Database db, Id id) throws CacheException {
      CacheObject cobj = ((com.selberix.cache.SysDatabase) db).openCacheObject(CACHE_CLASS_NAME, id.toString());
      return (RegisteredObject) cobj.newJavaInstance();
   }

   /**
    * Same as the Id overload, but the concurrency value is passed through unchanged to
    * openCacheObject.
    */
   public static RegisteredObject _open(Database db, Id id, int concurrency) throws CacheException {
      CacheObject cobj = ((com.selberix.cache.SysDatabase) db).openCacheObject(CACHE_CLASS_NAME, id.toString(), concurrency);
      return (RegisteredObject) cobj.newJavaInstance();
   }

   /**
    * Opens by object id instead of Id, sending the Oid's raw data rather than a string form.
    */
   public static RegisteredObject _open(Database db, Oid oid) throws CacheException {
      CacheObject cobj = ((com.selberix.cache.SysDatabase) db).openCacheObject(CACHE_CLASS_NAME, oid.getData());
      return (RegisteredObject) cobj.newJavaInstance();
   }

   /**
    * Oid overload with a concurrency value passed through to openCacheObject.
    */
   public static RegisteredObject _open(Database db, Oid oid, int concurrency) throws CacheException {
      CacheObject cobj = ((com.selberix.cache.SysDatabase) db).openCacheObject(CACHE_CLASS_NAME, oid.getData(), concurrency);
      return (RegisteredObject) cobj.newJavaInstance();
   }

   /**
    * Deletes the stored instance with this Id through the database's deleteObject, without opening
    * it first.
    */
   public static void delete(Database db, Id id) throws CacheException {
      ((com.selberix.cache.SysDatabase) db).deleteObject(CACHE_CLASS_NAME, id);
   }

   /**
    * Concurrency overload of delete; the value is forwarded unchanged.
    */
   public static void delete(Database db, Id id, int concurrency) throws CacheException {
      ((com.selberix.cache.SysDatabase) db).deleteObject(CACHE_CLASS_NAME, id, concurrency);
   }

   /**
    * Underscore-named alias that only forwards to delete(db, id), so both names behave the same.
    */
   public static void _deleteId(Database db, Id id) throws CacheException {
      delete(db, id);
   }

   /**
    * Alias of delete(db, id, concurrency) with the same arguments.
    */
   public static void _deleteId(Database db, Id id, int concurrency) throws CacheException {
      delete(db, id, concurrency);
   }

   /**
    * Asks the database whether a stored instance with this Id exists under CACHE_CLASS_NAME.
    */
   public static boolean exists(Database db, Id id) throws CacheException {
      return ((com.selberix.cache.SysDatabase) db).existsObject(CACHE_CLASS_NAME, id);
   }

   /**
    * Boxes the result of exists(db, id) into a new Boolean object for callers that need a wrapper
    * type.
    */
   public static Boolean _existsId(Database db, Id id) throws CacheException {
      return new Boolean(exists(db, id));
   }

   /**
    * Static accessor for the server class name; it returns whatever CACHE_CLASS_NAME holds at call
    * time.
    */
   public static String getCacheClassName() {
      return CACHE_CLASS_NAME;
   }

   /**
    * Reads the class description from the wrapped server object rather than building it from
    * CACHE_CLASS_NAME.
    */
   @Override
   public CacheClass getCacheClass() throws CacheException {
      return mInternal.getCacheClass();
   }

   /**
    * Hands the server class name and this Java class to the inherited field check, so the check
    * can compare the two sides.
    */
   public static void checkAllFieldsValid(Database db) throws CacheException {
      checkAllFieldsValid(db, CACHE_CLASS_NAME, CompiledForeignKey.class);
   }

   /**
    * Oid overload of exists; it delegates to the inherited three-argument exists with this class's
    * server name.
    */
   public static boolean exists(Database db, Oid oid) throws CacheException {
      return exists(db, oid, CACHE_CLASS_NAME);
   }

   /**
    * Counterpart of checkAllFieldsValid for methods, using the same server name and Java class
    * pair.
    */
   public static void checkAllMethods(Database db) throws CacheException {
      checkAllMethods(db, CACHE_CLASS_NAME, CompiledForeignKey.class);
   }

   /**
    * Index group for CompilerGenerated; each property below has its own ii, jj and kk fields,
    * which are sent unchanged to getProperty, setProperty and checkZobjValid.
    */
   private static int ii_CompilerGenerated = 3;
   private static int jj_CompilerGenerated = 0;
   private static int kk_CompilerGenerated = 3;

   /**
    * Asks the inherited checkZobjValid to compare this property's name and index group with the
    * server class, so a mismatch after a server-side change can be found before the accessors are
    * used.
    */
   public static void checkCompilerGeneratedValid(Database db) throws CacheException {
      checkZobjValid(db, CACHE_CLASS_NAME, "CompilerGenerated", ii_CompilerGenerated, jj_CompilerGenerated, kk_CompilerGenerated);
   }

   /**
    * Reads the property by its ii and jj indexes and the literal 0 used by every scalar property
    * here; the value comes back as a Boolean from the Dataholder.
    */
   public Boolean getCompilerGenerated() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii_CompilerGenerated, jj_CompilerGenerated,  0, "CompilerGenerated");
      return dh.getBoolean();
   }

   /**
    * Wraps the value in a Dataholder and writes it to the wrapped object; unlike the getter, the
    * setter also sends kk, so all three indexes must stay in step with the server class.
    */
   public void setCompilerGenerated(Boolean value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_CompilerGenerated, jj_CompilerGenerated, kk_CompilerGenerated,  0, "CompilerGenerated", dh);
   }

   /**
    * Index group for the string property Description.
    */
   private static int ii_Description = 4;
   private static int jj_Description = 0;
   private static int kk_Description = 4;

   public static void checkDescriptionValid(Database db) throws CacheException {
      checkZobjValid(db, CACHE_CLASS_NAME, "Description", ii_Description, jj_Description, kk_Description);
   }

   /**
    * Returns the property as a String read from the Dataholder.
    */
   public String getDescription() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii_Description, jj_Description,  0, "Description");
      return dh.getString();
   }

   /**
    * Stores the given String through setProperty with this property's full index group.
    */
   public void setDescription(String value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_Description, jj_Description, kk_Description,  0, "Description", dh);
   }

   /**
    * Index group for the Boolean property Final.
    */
   private static int ii_Final = 5;
   private static int jj_Final = 0;
   private static int kk_Final = 5;

   public static void checkFinalValid(Database db) throws CacheException {
      checkZobjValid(db, CACHE_CLASS_NAME, "Final", ii_Final, jj_Final, kk_Final);
   }

   /**
    * Returns Final as a Boolean read from the Dataholder.
    */
   public Boolean getFinal() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii_Final, jj_Final,  0, "Final");
      return dh.getBoolean();
   }

   /**
    * Writes Final through setProperty with its three indexes.
    */
   public void setFinal(Boolean value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_Final, jj_Final, kk_Final,  0, "Final", dh);
   }

   /**
    * Index group for the server property Id; the Java field and method names carry an extra
    * underscore, but the name sent to the server is "Id".
    */
   private static int ii__Id = 6;
   private static int jj__Id = 0;
   private static int kk__Id = 6;

   /**
    * Checks the server property Id; the name sent is "Id", matching get_Id and set_Id.
    */
   public static void check_IdValid(Database db) throws CacheException {
      checkZobjValid(db, CACHE_CLASS_NAME, "Id", ii__Id, jj__Id, kk__Id);
   }

   /**
    * Returns the property as an Integer read from the Dataholder.
    */
   public Integer get_Id() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii__Id, jj__Id,  0, "Id");
      return dh.getInteger();
   }

   /**
    * Writes an Integer to the server property Id.
    */
   public void set_Id(Integer value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii__Id, jj__Id, kk__Id,  0, "Id", dh);
   }

   /**
    * Index group for InheritedId, a Boolean property.
    */
   private static int ii_InheritedId = 7;
   private static int jj_InheritedId = 0;
   private static int kk_InheritedId = 7;

   public static void checkInheritedIdValid(Database db) throws CacheException {
      checkZobjValid(db, CACHE_CLASS_NAME, "InheritedId", ii_InheritedId, jj_InheritedId, kk_InheritedId);
   }

   /**
    * Returns InheritedId as a Boolean.
    */
   public Boolean getInheritedId() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii_InheritedId, jj_InheritedId,  0, "InheritedId");
      return dh.getBoolean();
   }

   public void setInheritedId(Boolean value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_InheritedId, jj_InheritedId, kk_InheritedId,  0, "InheritedId", dh);
   }

   /**
    * Index group for KeywordError.
    */
   private static int ii_KeywordError = 8;
   private static int jj_KeywordError = 0;
   private static int kk_KeywordError = 8;

   public static void checkKeywordErrorValid(Database db) throws CacheException {
      checkZobjValid(db, CACHE_CLASS_NAME, "KeywordError", ii_KeywordError, jj_KeywordError, kk_KeywordError);
   }

   /**
    * Returns KeywordError as a Boolean.
    */
   public Boolean getKeywordError() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii_KeywordError, jj_KeywordError,  0, "KeywordError");
      return dh.getBoolean();
   }

   public void setKeywordError(Boolean value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_KeywordError, jj_KeywordError, kk_KeywordError,  0, "KeywordError", dh);
   }

   /**
    * Index group for KeywordModified.
    */
   private static int ii_KeywordModified = 9;
   private static int jj_KeywordModified = 0;
   private static int kk_KeywordModified = 9;

   public static void checkKeywordModifiedValid(Database db) throws CacheException {
      checkZobjValid(db, CACHE_CLASS_NAME, "KeywordModified", ii_KeywordModified, jj_KeywordModified, kk_KeywordModified);
   }

   /**
    * Returns KeywordModified as a Boolean.
    */
   public Boolean getKeywordModified() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii_KeywordModified, jj_KeywordModified,  0, "KeywordModified");
      return dh.getBoolean();
   }

   public void setKeywordModified(Boolean value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_KeywordModified, jj_KeywordModified, kk_KeywordModified,  0, "KeywordModified", dh);
   }

   /**
    * Index group for Name; getName here reads the server property, not the server class name.
    */
   private static int ii_Name = 10;
   private static int jj_Name = 0;
   private static int kk_Name = 10;

   public static void checkNameValid(Database db) throws CacheException {
      checkZobjValid(db, CACHE_CLASS_NAME, "Name", ii_Name, jj_Name, kk_Name);
   }

   /**
    * Returns Name as a String read from the Dataholder.
    */
   public String getName() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii_Name, jj_Name,  0, "Name");
      return dh.getString();
   }

   public void setName(String value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_Name, jj_Name, kk_Name,  0, "Name", dh);
   }

   /**
    * Index group for NotInheritable.
    */
   private static int ii_NotInheritable = 11;
   private static int jj_NotInheritable = 0;
   private static int kk_NotInheritable = 11;

   public static void checkNotInheritableValid(Database db) throws CacheException {
      checkZobjValid(db, CACHE_CLASS_NAME, "NotInheritable", ii_NotInheritable, jj_NotInheritable, kk_NotInheritable);
   }

   /**
    * Returns NotInheritable as a Boolean.
    */
   public Boolean getNotInheritable() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii_NotInheritable, jj_NotInheritable,  0, "NotInheritable");
      return dh.getBoolean();
   }

   public void setNotInheritable(Boolean value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_NotInheritable, jj_NotInheritable, kk_NotInheritable,  0, "NotInheritable", dh);
   }

   /**
    * Index group for OnDelete, which is held as a String.
    */
   private static int ii_OnDelete = 12;
   private static int jj_OnDelete = 0;
   private static int kk_OnDelete = 12;

   public static void checkOnDeleteValid(Database db) throws CacheException {
      checkZobjValid(db, CACHE_CLASS_NAME, "OnDelete", ii_OnDelete, jj_OnDelete, kk_OnDelete);
   }

   /**
    * Returns OnDelete as a String; no check of its content is made on the Java side.
    */
   public String getOnDelete() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii_OnDelete, jj_OnDelete,  0, "OnDelete");
      return dh.getString();
   }

   public void setOnDelete(String value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_OnDelete, jj_OnDelete, kk_OnDelete,  0, "OnDelete", dh);
   }

   /**
    * Index group for OnUpdate, also held as a String.
    */
   private static int ii_OnUpdate = 13;
   private static int jj_OnUpdate = 0;
   private static int kk_OnUpdate = 13;

   public static void checkOnUpdateValid(Database db) throws CacheException {
      checkZobjValid(db, CACHE_CLASS_NAME, "OnUpdate", ii_OnUpdate, jj_OnUpdate, kk_OnUpdate);
   }

   /**
    * Returns OnUpdate as a String.
    */
   public String getOnUpdate() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii_OnUpdate, jj_OnUpdate,  0, "OnUpdate");
      return dh.getString();
   }

   public void setOnUpdate(String value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_OnUpdate, jj_OnUpdate, kk_OnUpdate,  0, "OnUpdate", dh);
   }

   /**
    * Index group for Origin.
    */
   private static int ii_Origin = 14;
   private static int jj_Origin = 0;
   private static int kk_Origin = 14;

   public static void checkOriginValid(Database db) throws CacheException {
      checkZobjValid(db, CACHE_CLASS_NAME, "Origin", ii_Origin, jj_Origin, kk_Origin);
   }

   /**
    * Returns Origin as a String.
    */
   public String getOrigin() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii_Origin, jj_Origin,  0, "Origin");
      return dh.getString();
   }

   public void setOrigin(String value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_Origin, jj_Origin, kk_Origin,  0, "Origin", dh);
   }

   /**
    * Index group for Properties, which is carried as one String rather than a collection.
    */
   private static int ii_Properties = 15;
   private static int jj_Properties = 0;
   private static int kk_Properties = 15;

   public static void checkPropertiesValid(Database db) throws CacheException {
      checkZobjValid(db, CACHE_CLASS_NAME, "Properties", ii_Properties, jj_Properties, kk_Properties);
   }

   /**
    * Returns the whole Properties value as one String.
    */
   public String getProperties() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii_Properties, jj_Properties,  0, "Properties");
      return dh.getString();
   }

   public void setProperties(String value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_Properties, jj_Properties, kk_Properties,  0, "Properties", dh);
   }

   /**
    * Index group for ReferencedClass, which is carried as a String name, not as an object
    * reference.
    */
   private static int ii_ReferencedClass = 16;
   private static int jj_ReferencedClass = 0;
   private static int kk_ReferencedClass = 16;

   public static void checkReferencedClassValid(Database db) throws CacheException {
      checkZobjValid(db, CACHE_CLASS_NAME, "ReferencedClass", ii_ReferencedClass, jj_ReferencedClass, kk_ReferencedClass);
   }

   /**
    * Returns ReferencedClass as a String.
    */
   public String getReferencedClass() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii_ReferencedClass, jj_ReferencedClass,  0, "ReferencedClass");
      return dh.getString();
   }

   public void setReferencedClass(String value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_ReferencedClass, jj_ReferencedClass, kk_ReferencedClass,  0, "ReferencedClass", dh);
   }

   /**
    * Index group for ReferencedKey.
    */
   private static int ii_ReferencedKey = 17;
   private static int jj_ReferencedKey = 0;
   private static int kk_ReferencedKey = 17;

   public static void checkReferencedKeyValid(Database db) throws CacheException {
      checkZobjValid(db, CACHE_CLASS_NAME, "ReferencedKey", ii_ReferencedKey, jj_ReferencedKey, kk_ReferencedKey);
   }

   /**
    * Returns ReferencedKey as a String.
    */
   public String getReferencedKey() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii_ReferencedKey, jj_ReferencedKey,  0, "ReferencedKey");
      return dh.getString();
   }

   public void setReferencedKey(String value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_ReferencedKey, jj_ReferencedKey, kk_ReferencedKey,  0, "ReferencedKey", dh);
   }

   /**
    * Index group for SequenceNumber, an Integer property.
    */
   private static int ii_SequenceNumber = 18;
   private static int jj_SequenceNumber = 0;
   private static int kk_SequenceNumber = 18;

   public static void checkSequenceNumberValid(Database db) throws CacheException {
      checkZobjValid(db, CACHE_CLASS_NAME, "SequenceNumber", ii_SequenceNumber, jj_SequenceNumber, kk_SequenceNumber);
   }

   /**
    * Returns SequenceNumber as an Integer read from the Dataholder.
    */
   public Integer getSequenceNumber() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii_SequenceNumber, jj_SequenceNumber,  0, "SequenceNumber");
      return dh.getInteger();
   }

   public void setSequenceNumber(Integer value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_SequenceNumber, jj_SequenceNumber, kk_SequenceNumber,  0, "SequenceNumber", dh);
   }

   /**
    * Index group for SqlName.
    */
   private static int ii_SqlName = 19;
   private static int jj_SqlName = 0;
   private static int kk_SqlName = 19;

   public static void checkSqlNameValid(Database db) throws CacheException {
      checkZobjValid(db, CACHE_CLASS_NAME, "SqlName", ii_SqlName, jj_SqlName, kk_SqlName);
   }

   /**
    * Returns SqlName as a String.
    */
   public String getSqlName() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii_SqlName, jj_SqlName,  0, "SqlName");
      return dh.getString();
   }

   public void setSqlName(String value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_SqlName, jj_SqlName, kk_SqlName,  0, "SqlName", dh);
   }

   /**
    * Index group for the object-valued parent property; here ii and kk hold different values, so
    * the getter and setter do not send the same pair to the server.
    */
   private static int ii_parent = 21;
   private static int jj_parent = 0;
   private static int kk_parent = 20;

   public static void checkparentValid(Database db) throws CacheException {
      checkZobjValid(db, CACHE_CLASS_NAME, "parent", ii_parent, jj_parent, kk_parent);
   }

   /**
    * Reads parent with the literal 1 instead of the 0 used for scalar properties, then takes the
    * result as a CacheObject.
    */
   public CompiledClass getparent() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii_parent, jj_parent,  1, "parent");
      CacheObject cobj = dh.getCacheObject();
      // An unset parent yields no CacheObject, so the method returns null instead of calling
      // newJavaInstance on nothing.
      if (cobj == null) return null;
      // The server object builds its own Java wrapper, which is cast to CompiledClass; a wrapper
      // of another type raises ClassCastException here.
      return (CompiledClass) cobj.newJavaInstance();
   }

   /**
    * Wraps the CompiledClass proxy in a Dataholder and writes it with the object flag 1.
    */
   public void setparent(CompiledClass value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_parent, jj_parent, kk_parent,  1, "parent", dh);
   }

   /**
    * Calls a class method with one by-reference argument and returns its Boolean result, writing
    * the updated argument back into bmeName.
    */
   public static Boolean sys_BMEBuilt(Database db, StringHolder bmeName) throws CacheException {
      Dataholder[] args = new Dataholder[1];
      // _refs lists which arguments are passed by reference, counted from 1; here it holds 1 for
      // args[0].
      int[] _refs = new int[1];
      args[0] = Dataholder.create(bmeName.value);
      _refs[0] = 1;
      // With refs, the call returns an array: res[0] is the method's result and res[1] the new
      // value of the first reference argument.
      Dataholder[] res = ((com.selberix.cache.SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%BMEBuilt", _refs, args, 0);
      // The holder is updated before the result is read, so the caller sees the server's value of
      // bmeName once this method returns.
      bmeName.set(res[1].getString());
      return res[0].getBoolean();
   }

   /**
    * Rebuilds indices with no argument sent; the returned status goes to parseStatus rather than
    * back to the caller.
    */
   public static void sys_BuildIndices(Database db) throws CacheException {
      Dataholder[] args = new Dataholder[0];
      Dataholder res = ((com.selberix.cache.SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", args, 0);
      db.parseStatus(res);
   }

   /**
    * Same class method with an index list sent as its only argument.
    */
   public static void sys_BuildIndices(Database db, SList idxlist) throws CacheException {
      Dataholder[] args = new Dataholder[1];
      args[0] = new Dataholder(idxlist);
      Dataholder res = ((com.selberix.cache.SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", args, 0);
      db.parseStatus(res);
   }

   /**
    * Runs %CheckUnique with no argument and passes the returned status to parseStatus.
    */
   public static void sys_CheckUnique(Database db) throws CacheException {
      Dataholder[] args = new Dataholder[0];
      Dataholder res = ((com.selberix.cache.SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", args, 0);
      db.parseStatus(res);
   }

   /**
    * Index-list overload of %CheckUnique.
    */
   public static void sys_CheckUnique(Database db, SList idxlist) throws CacheException {
      Dataholder[] args = new Dataholder[1];
      args[0] = new Dataholder(idxlist);
      Dataholder res = ((com.selberix.cache.SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", args, 0);
      db.parseStatus(res);
   }

   /**
    * Returns the server class name from the server, with fullname passed as its one argument;
    * unlike getCacheClassName it makes a server round trip.
    */
   public static String sys_ClassName(Database db, Boolean fullname) throws CacheException {
      Dataholder[] args = new Dataholder[1];
      args[0] = new Dataholder(fullname);
      Dataholder res = ((com.selberix.cache.SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%ClassName", args, 0);
      return res.getString();
   }

   /**
    * Runs %Delete with no argument, so no Oid is sent; the outcome is only reported through
    * parseStatus.
    */
   public static void sys_Delete(Database db) throws CacheException {
      Dataholder[] args = new Dataholder[0];
      Dataholder res = ((com.selberix.cache.SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, 0);
      db.parseStatus(res);
   }

   /**
    * Sends the Oid as the only argument and passes the status to parseStatus.
    */
   public static void sys_Delete(Database db, Oid oid) throws CacheException {
      Dataholder[] args = new Dataholder[1];
      args[0] = new Dataholder(oid);
      Dataholder res = ((com.selberix.cache.SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, 0);
      db.parseStatus(res);
   }

   /**
    * Sends both Oid and concurrency; leaving out the second argument uses the shorter overload
    * instead of sending null.
    */
   public static void sys_Delete(Database db, Oid oid, Integer concurrency) throws CacheException {
      Dataholder[] args = new Dataholder[2];
      args[0] = new Dataholder(oid);
      args[1] = new Dataholder(concurrency);
      Dataholder res = ((com.selberix.cache.SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, 0);
      db.parseStatus(res);
   }

   /**
    * Runs %DeleteExtent with concurrency as a plain argument and two counts passed by reference.
    */
   public static void sys_DeleteExtent(Database db, Integer concurrency, StringHolder deletecount, StringHolder instancecount) throws CacheException {
      Dataholder[] args = new Dataholder[3];
      // Two reference positions, 2 and 3, match args[1] and args[2]; args[0] stays a plain value.
      int[] _refs = new int[2];
      args[0] = new Dataholder(concurrency);
      args[1] = Dataholder.create(deletecount.value);
      _refs[0] = 2;
      args[2] = Dataholder.create(instancecount.value);
      _refs[1] = 3;
      // Example: refs {2,3} give res[1] as deletecount and res[2] as instancecount, and res[0] is
      // the status.
      Dataholder[] res = ((com.selberix.cache.SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%DeleteExtent", _refs, args, 0);
      // Both holders are written before the status is parsed, so if parseStatus throws, they
      // already hold the server's counts.
      deletecount.set(res[1].getString());
      instancecount.set(res[2].getString());
      db.parseStatus(res[0]);
   }

   /**
    * Deletes by id given as a String, not as an Id object, through a server class method rather
    * than deleteObject.
    */
   public static void sys_DeleteId(Database db, String id) throws CacheException {
      Dataholder[] args = new Dataholder[1];
      args[0] = new Dataholder(id);
      Dataholder res = ((com.selberix.cache.SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", args, 0);
      db.parseStatus(res);
   }

   /**
    * String id plus concurrency, both sent as plain arguments.
    */
   public static void sys_DeleteId(Database db, String id, Integer concurrency) throws CacheException {
      Dataholder[] args = new Dataholder[2];
      args[0] = new Dataholder(id);
      args[1] = new Dataholder(concurrency);
      Dataholder res = ((com.selberix.cache.SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", args, 0);
      db.parseStatus(res);
   }

   /**
    * Asks the server's %Exists method about an Oid; unlike exists, this runs a class method and
    * returns a Boolean object.
    */
   public static Boolean sys_Exists(Database db, Oid oid) throws CacheException {
      Dataholder[] args = new Dataholder[1];
      args[0] = new Dataholder(oid);
      Dataholder res = ((com.selberix.cache.SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%Exists", args, 0);
      return res.getBoolean();
   }

   /**
    * String-id form of the same existence check, returning the server's Boolean.
    */
   public static Boolean sys_ExistsId(Database db, String id) throws CacheException {
      Dataholder[] args = new Dataholder[1];
      args[0] = new Dataholder(id);
      Dataholder res = ((com.selberix.cache.SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%ExistsId", args, 0);
      return res.getBoolean();
   }

   /**
    * Asks whether this class extends the named class and returns the server's answer as an
    * Integer, not a Boolean.
    */
   public static Integer sys_Extends(Database db, String isclass) throws CacheException {
      Dataholder[] args = new Dataholder[1];
      args[0] = new Dataholder(isclass);
      Dataholder res = ((com.selberix.cache.SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%Extends", args, 0);
      return res.getInteger();
   }

   /**
    * Runs %GetParameter with no parameter name sent and returns the result as a String.
    */
   public static String sys_GetParameter(Database db) throws CacheException {
      Dataholder[] args = new Dataholder[0];
      Dataholder res = ((com.selberix.cache.SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", args, 0);
      return res.getString();
   }

   /**
    * Returns the value of the named class parameter as a String.
    */
   public static String sys_GetParameter(Database db, String paramname) throws CacheException {
      Dataholder[] args = new Dataholder[1];
      args[0] = new Dataholder(paramname);
      Dataholder res = ((com.selberix.cache.SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", args, 0);
      return res.getString();
   }

   /**
    * Returns the server's %IsA answer for the named class as an Integer.
    */
   public static Integer sys_IsA(Database db, String isclass) throws CacheException {
      Dataholder[] args = new Dataholder[1];
      args[0] = new Dataholder(isclass);
      Dataholder res = ((com.selberix.cache.SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%IsA", args, 0);
      return res.getInteger();
   }

   /**
    * Runs %KillExtent with no arguments and only reports its status through parseStatus.
    */
   public static void sys_KillExtent(Database db) throws CacheException {
      Dataholder[] args = new Dataholder[0];
      Dataholder res = ((com.selberix.cache.SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%KillExtent", args, 0);
      db.parseStatus(res);
   }

   /**
    * Returns the package part of the server class name as reported by the server.
    */
   public static String sys_PackageName(Database db) throws CacheException {
      Dataholder[] args = new Dataholder[0];
      Dataholder res = ((com.selberix.cache.SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%PackageName", args, 0);
      return res.getString();
   }

   /**
    * Runs %PurgeIndices with no index list sent.
    */
   public static void sys_PurgeIndices(Database db) throws CacheException {
      Dataholder[] args = new Dataholder[0];
      Dataholder res = ((com.selberix.cache.SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", args, 0);
      db.parseStatus(res);
   }

   /**
    * Index-list overload of %PurgeIndices.
    */
   public static void sys_PurgeIndices(Database db, SList idxlist) throws CacheException {
      Dataholder[] args = new Dataholder[1];
      args[0] = new Dataholder(idxlist);
      Dataholder res = ((com.selberix.cache.SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", args, 0);
      db.parseStatus(res);
   }

   /**
    * %SortBegin and %SortEnd are separate server calls, so a caller that starts with one must make
    * the other call itself.
    */
   public static void sys_SortBegin(Database db) throws CacheException {
      Dataholder[] args = new Dataholder[0];
      Dataholder res = ((com.selberix.cache.SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", args, 0);
      db.parseStatus(res);
   }

   /**
    * Sends only the index list to %SortBegin.
    */
   public static void sys_SortBegin(Database db, SList idxlist) throws CacheException {
      Dataholder[] args = new Dataholder[1];
      args[0] = new Dataholder(idxlist);
      Dataholder res = ((com.selberix.cache.SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", args, 0);
      db.parseStatus(res);
   }

   /**
    * Sends the index list and excludeunique as plain arguments, in that order.
    */
   public static void sys_SortBegin(Database db, SList idxlist, Integer excludeunique) throws CacheException {
      Dataholder[] args = new Dataholder[2];
      args[0] = new Dataholder(idxlist);
      args[1] = new Dataholder(excludeunique);
      Dataholder res = ((com.selberix.cache.SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", args, 0);
      db.parseStatus(res);
   }

   /**
    * Runs %SortEnd with no arguments.
    */
   public static void sys_SortEnd(Database db) throws CacheException {
      Dataholder[] args = new Dataholder[0];
      Dataholder res = ((com.selberix.cache.SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", args, 0);
      db.parseStatus(res);
   }

   /**
    * Sends only the index list to %SortEnd.
    */
   public static void sys_SortEnd(Database db, SList idxlist) throws CacheException {
      Dataholder[] args = new Dataholder[1];
      args[0] = new Dataholder(idxlist);
      Dataholder res = ((com.selberix.cache.SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", args, 0);
      db.parseStatus(res);
   }

   /**
    * Sends the index list and commit as plain arguments.
    */
   public static void sys_SortEnd(Database db, SList idxlist, Integer commit) throws CacheException {
      Dataholder[] args = new Dataholder[2];
      args[0] = new Dataholder(idxlist);
      args[1] = new Dataholder(commit);
      Dataholder res = ((com.selberix.cache.SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", args, 0);
      db.parseStatus(res);
   }

   /**
    * Builds a query object for the class's Extent query; the name is the server class name joined
    * to the query name with an underscore, and the two numbers are passed through unchanged.
    */
   public static CacheQuery query_Extent(Database db) throws CacheException {
      return new CacheQuery(db, "%Dictionary.CompiledForeignKey_Extent", 0, 0);
   }

   /**
    * Same pattern for the Summary query, with a different pair of numbers passed to CacheQuery.
    */
   public static CacheQuery query_Summary(Database db) throws CacheException {
      return new CacheQuery(db, "%Dictionary.CompiledForeignKey_Summary", 1, 2);
   }

}
