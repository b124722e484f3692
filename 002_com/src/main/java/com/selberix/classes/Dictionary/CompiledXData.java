/*
 * Java proxy for the server class "%Dictionary.CompiledXData". Constructors either wrap an
 * existing CacheObject or ask a SysDatabase to create a new one. Static helpers open, delete and
 * test objects by Id or Oid. Instance getters and setters read and write properties through the
 * inherited mInternal, each addressed by a fixed ii/jj/kk triplet of ints plus the property name.
 * The sys_ methods forward to server class methods through runClassMethod, and those that return a
 * status pass it to parseStatus. Every method that casts db assumes it is a SysDatabase; any other
 * Database fails with ClassCastException.
 */
package com.selberix.classes.Dictionary;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.classes.Persistent;
import com.selberix.classes.RegisteredObject;
import com.selberix.objects.CacheException;
import com.selberix.objects.CacheQuery;
import com.selberix.objects.CacheReader;
import com.selberix.objects.CacheWriter;
import com.selberix.objects.Database;
import com.selberix.objects.Id;
import com.selberix.objects.Oid;
import com.selberix.objects.SList;
import com.selberix.objects.StringHolder;
import com.selberix.objects.reflect.CacheClass;

public class CompiledXData extends Persistent
{

   /**
    * Server class name passed to every SysDatabase call and inherited check in this class; the two
    * query factories at the end spell the name out in their own strings, so a rename must change
    * both places.
    */
   private static String CACHE_CLASS_NAME = "%Dictionary.CompiledXData";

   
   /**
    * Wraps a server object that already exists, such as one returned by openCacheObject; no server
    * call is made here.
    */
   public CompiledXData(CacheObject ref) throws CacheException
   {
      super(ref);
   }

   
   /**
    * Asks the server to create a new, unsaved instance of CACHE_CLASS_NAME and binds this proxy to
    * it.
    */
   public CompiledXData(Database db) throws CacheException
   {
      super(((SysDatabase) db).newCacheObject(CACHE_CLASS_NAME));
   }

   
   /**
    * Opens by Id, passing id.toString() as the key, then lets the CacheObject build its Java
    * proxy, which is cast to RegisteredObject.
    */
   public static RegisteredObject _open(Database db, Id id)
      throws CacheException
   {
      CacheObject                 cobj;

      cobj = ((SysDatabase) db).openCacheObject(CACHE_CLASS_NAME, id.toString());
      return (RegisteredObject)(RegisteredObject) cobj.newJavaInstance();
   }

   
   /**
    * Same as the Id overload, but passes the concurrency value through to openCacheObject
    * unchanged.
    */
   public static RegisteredObject _open(Database db, Id id, int concurrency)
      throws CacheException
   {
      CacheObject                 cobj;

      cobj = ((SysDatabase) db).openCacheObject(CACHE_CLASS_NAME, id.toString(), concurrency);
      return (RegisteredObject)(RegisteredObject) cobj.newJavaInstance();
   }

   
   /**
    * Opens by Oid, passing the raw oid.getData() rather than a string form of the Id.
    */
   public static RegisteredObject _open(Database db, Oid oid)
      throws CacheException
   {
      CacheObject                 cobj;

      cobj = ((SysDatabase) db).openCacheObject(CACHE_CLASS_NAME, oid.getData());
      return (RegisteredObject)(RegisteredObject) cobj.newJavaInstance();
   }

   
   /**
    * Oid overload that also forwards the concurrency value to openCacheObject.
    */
   public static RegisteredObject _open(Database db, Oid oid, int concurrency)
      throws CacheException
   {
      CacheObject                 cobj;

      cobj = ((SysDatabase) db).openCacheObject(CACHE_CLASS_NAME, oid.getData(), concurrency);
      return (RegisteredObject)(RegisteredObject) cobj.newJavaInstance();
   }

   
   /**
    * Deletes the stored object with this Id directly through SysDatabase.deleteObject, without
    * opening it first.
    */
   public static void delete(Database db, Id id)
      throws CacheException
   {
      ((SysDatabase) db).deleteObject(CACHE_CLASS_NAME, id);
   }

   
   public static void delete(Database db, Id id, int concurrency)
      throws CacheException
   {
      ((SysDatabase) db).deleteObject(CACHE_CLASS_NAME, id, concurrency);
   }

   
   /**
    * Alias kept alongside delete; both overloads give the same result as calling delete with the
    * same arguments.
    */
   public static void _deleteId(Database db, Id id)
      throws CacheException
   {
      delete(db, id);
   }

   
   public static void _deleteId(Database db, Id id, int concurrency)
      throws CacheException
   {
      delete(db, id, concurrency);
   }

   
   /**
    * Existence test by Id through SysDatabase.existsObject; it does not run the server method that
    * sys_ExistsId calls.
    */
   public static boolean exists(Database db, Id id)
      throws CacheException
   {
      return ((SysDatabase) db).existsObject(CACHE_CLASS_NAME, id);
   }

   
   /**
    * Boxes the result of exists(db, id); the value is never null.
    */
   public static Boolean _existsId(Database db, Id id)
      throws CacheException
   {
      return new Boolean(exists(db, id));
   }

   public static String getCacheClassName() { return CACHE_CLASS_NAME; }
   public CacheClass getCacheClass() throws CacheException { return mInternal.getCacheClass(); }

   /**
    * Passes the class literal so the inherited check can compare this proxy's accessors with the
    * server class definition.
    */
   public static void checkAllFieldsValid(Database db) throws CacheException
   {
      checkAllFieldsValid(db, CACHE_CLASS_NAME, CompiledXData.class);
   }


   /**
    * Oid form of exists; unlike the Id form it goes through the inherited three-argument helper,
    * not SysDatabase.existsObject.
    */
   public static boolean exists(Database db, Oid oid) throws CacheException
   {
      return exists(db, oid, CACHE_CLASS_NAME);
   }

   public static void checkAllMethods(Database db) throws CacheException
   {
      checkAllMethods(db, CACHE_CLASS_NAME, CompiledXData.class);
   }

   /**
    * Slot numbers for the "Data" property. ii and jj address the property in getProperty; kk is
    * the third number given to checkZobjValid. For Data kk is 3 while ii is 4, so the two may
    * differ and must not be merged.
    */
   private static int ii_Data    = 4;
   private static int jj_Data    = 0;
   private static int kk_Data    = 3;

   /**
    * Checks the Data slot numbers against the server class; each checkXValid method below does the
    * same for its own triplet.
    */
   public static void checkDataValid(Database db) throws CacheException
   {
      checkZobjValid(db, CACHE_CLASS_NAME, "Data", ii_Data, jj_Data, kk_Data);
   }

   /**
    * Data is fetched in object mode (flag 1) and read as a CacheObject, not a value. The database
    * then wraps that object in a reader. Each call fetches the property again and returns a new
    * reader.
    */
   public CacheReader getDataIn() throws CacheException
   {
      Dataholder                  dh;
      CacheObject                 cobj;
      SysDatabase                 db;

      dh       = mInternal.getProperty(ii_Data, jj_Data, 1, "Data");
      cobj     = dh.getCacheObject();
      db       = mInternal.getDatabase();
      return db.getReader(cobj);
   }

   /**
    * Same lookup as getDataIn, but returns a writer over the same property object, so content
    * written here is what a later getDataIn reads.
    */
   public CacheWriter getDataOut() throws CacheException
   {
      Dataholder                  dh;
      CacheObject                 cobj;
      SysDatabase                 db;

      dh       = mInternal.getProperty(ii_Data, jj_Data, 1, "Data");
      cobj     = dh.getCacheObject();
      db       = mInternal.getDatabase();
      return db.getWriter(cobj);
   }

   /**
    * Slot numbers for Description; here ii and kk are both 5.
    */
   private static int ii_Description    = 5;
   private static int jj_Description    = 0;
   private static int kk_Description    = 5;

   public static void checkDescriptionValid(Database db) throws CacheException
   {
      checkZobjValid(db, CACHE_CLASS_NAME, "Description", ii_Description, jj_Description, kk_Description);
   }


   /**
    * Fetched in value mode (flag 0) and read as a String.
    */
   public String getDescription() throws CacheException
   {
      Dataholder                  dh;

      dh = mInternal.getProperty(ii_Description, jj_Description, 0, "Description");
      return dh.getString();
   }


   /**
    * The setter passes kk as well as ii and jj, so getter and setter share the first two numbers
    * but only setProperty and checkZobjValid use kk.
    */
   public void setDescription(String value) throws CacheException
   {
      Dataholder                  dh = new Dataholder(value);

      mInternal.setProperty(ii_Description, jj_Description, kk_Description, 0, "Description", dh);
   }

   /**
    * KeywordError slots; ii and kk are both 6.
    */
   private static int ii_KeywordError    = 6;
   private static int jj_KeywordError    = 0;
   private static int kk_KeywordError    = 6;

   public static void checkKeywordErrorValid(Database db) throws CacheException
   {
      checkZobjValid(db, CACHE_CLASS_NAME, "KeywordError", ii_KeywordError, jj_KeywordError, kk_KeywordError);
   }


   /**
    * Value-mode read converted to Boolean.
    */
   public Boolean getKeywordError() throws CacheException
   {
      Dataholder                  dh;

      dh = mInternal.getProperty(ii_KeywordError, jj_KeywordError, 0, "KeywordError");
      return dh.getBoolean();
   }


   /**
    * Wraps the Boolean in a Dataholder before storing it in the property slot.
    */
   public void setKeywordError(Boolean value) throws CacheException
   {
      Dataholder                  dh = new Dataholder(value);

      mInternal.setProperty(ii_KeywordError, jj_KeywordError, kk_KeywordError, 0, "KeywordError", dh);
   }

   /**
    * KeywordModified slots; ii and kk are both 7.
    */
   private static int ii_KeywordModified    = 7;
   private static int jj_KeywordModified    = 0;
   private static int kk_KeywordModified    = 7;

   public static void checkKeywordModifiedValid(Database db) throws CacheException
   {
      checkZobjValid(db, CACHE_CLASS_NAME, "KeywordModified", ii_KeywordModified, jj_KeywordModified, kk_KeywordModified);
   }


   /**
    * Value-mode read converted to Boolean.
    */
   public Boolean getKeywordModified() throws CacheException
   {
      Dataholder                  dh;

      dh = mInternal.getProperty(ii_KeywordModified, jj_KeywordModified, 0, "KeywordModified");
      return dh.getBoolean();
   }


   /**
    * Stores the Boolean through the same ii/jj/kk path as the other scalar setters.
    */
   public void setKeywordModified(Boolean value) throws CacheException
   {
      Dataholder                  dh = new Dataholder(value);

      mInternal.setProperty(ii_KeywordModified, jj_KeywordModified, kk_KeywordModified, 0, "KeywordModified", dh);
   }

   /**
    * Name slots; ii and kk are both 8.
    */
   private static int ii_Name    = 8;
   private static int jj_Name    = 0;
   private static int kk_Name    = 8;

   public static void checkNameValid(Database db) throws CacheException
   {
      checkZobjValid(db, CACHE_CLASS_NAME, "Name", ii_Name, jj_Name, kk_Name);
   }


   /**
    * Value-mode read of Name as a String.
    */
   public String getName() throws CacheException
   {
      Dataholder                  dh;

      dh = mInternal.getProperty(ii_Name, jj_Name, 0, "Name");
      return dh.getString();
   }


   /**
    * Stores Name in value mode (flag 0).
    */
   public void setName(String value) throws CacheException
   {
      Dataholder                  dh = new Dataholder(value);

      mInternal.setProperty(ii_Name, jj_Name, kk_Name, 0, "Name", dh);
   }

   /**
    * SchemaSpec slots; ii and kk are both 9.
    */
   private static int ii_SchemaSpec    = 9;
   private static int jj_SchemaSpec    = 0;
   private static int kk_SchemaSpec    = 9;

   public static void checkSchemaSpecValid(Database db) throws CacheException
   {
      checkZobjValid(db, CACHE_CLASS_NAME, "SchemaSpec", ii_SchemaSpec, jj_SchemaSpec, kk_SchemaSpec);
   }


   /**
    * Value-mode read of SchemaSpec as a String.
    */
   public String getSchemaSpec() throws CacheException
   {
      Dataholder                  dh;

      dh = mInternal.getProperty(ii_SchemaSpec, jj_SchemaSpec, 0, "SchemaSpec");
      return dh.getString();
   }


   /**
    * Stores SchemaSpec in value mode (flag 0).
    */
   public void setSchemaSpec(String value) throws CacheException
   {
      Dataholder                  dh = new Dataholder(value);

      mInternal.setProperty(ii_SchemaSpec, jj_SchemaSpec, kk_SchemaSpec, 0, "SchemaSpec", dh);
   }

   /**
    * SequenceNumber slots; ii and kk are both 10.
    */
   private static int ii_SequenceNumber    = 10;
   private static int jj_SequenceNumber    = 0;
   private static int kk_SequenceNumber    = 10;

   public static void checkSequenceNumberValid(Database db) throws CacheException
   {
      checkZobjValid(db, CACHE_CLASS_NAME, "SequenceNumber", ii_SequenceNumber, jj_SequenceNumber, kk_SequenceNumber);
   }


   /**
    * Value-mode read converted to Integer.
    */
   public Integer getSequenceNumber() throws CacheException
   {
      Dataholder                  dh;

      dh = mInternal.getProperty(ii_SequenceNumber, jj_SequenceNumber, 0, "SequenceNumber");
      return dh.getInteger();
   }


   /**
    * Stores the Integer in value mode (flag 0).
    */
   public void setSequenceNumber(Integer value) throws CacheException
   {
      Dataholder                  dh = new Dataholder(value);

      mInternal.setProperty(ii_SequenceNumber, jj_SequenceNumber, kk_SequenceNumber, 0, "SequenceNumber", dh);
   }

   /**
    * Slots for the parent reference. As with Data, ii (12) and kk (11) differ, so these values
    * must stay exactly as they are.
    */
   private static int ii_parent    = 12;
   private static int jj_parent    = 0;
   private static int kk_parent    = 11;

   public static void checkparentValid(Database db) throws CacheException
   {
      checkZobjValid(db, CACHE_CLASS_NAME, "parent", ii_parent, jj_parent, kk_parent);
   }


   /**
    * Reads parent in object mode (flag 1). If no object is referenced it returns null; otherwise
    * the CacheObject builds its Java proxy, which is cast to CompiledClass.
    */
   public CompiledClass getparent() throws CacheException
   {
      Dataholder                  dh;
      CacheObject                 cobj;

      dh     = mInternal.getProperty(ii_parent, jj_parent, 1, "parent");
      cobj   = dh.getCacheObject();
      if (cobj == null)
         return null;
      return (CompiledClass)(CompiledClass) cobj.newJavaInstance();
   }


   /**
    * Stores the CompiledClass proxy in object mode (flag 1), matching the flag used by getparent.
    */
   public void setparent(CompiledClass value) throws CacheException
   {
      Dataholder                  dh = new Dataholder(value);

      mInternal.setProperty(ii_parent, jj_parent, kk_parent, 1, "parent", dh);
   }

   /**
    * Calls %BMEBuilt with bmeName passed by reference. The result array holds the return value at
    * index 0 and the updated by-reference argument at index 1.
    */
   public static Boolean sys_BMEBuilt(Database db, StringHolder bmeName)
      throws CacheException
   {
      Dataholder[]                args;
      int[]                       _refs;
      Dataholder[]                res;

      args = new Dataholder[1];
      _refs = new int[1];
      args[0] = Dataholder.create(bmeName.value);
      // 1-based position of the argument passed by reference
      _refs[0] = 1;

      res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%BMEBuilt", _refs, args, 0);
      // Copies the server's updated value back into the caller's holder. For example, if the
      // holder held "a" and the server set it to "b", the holder now holds "b".
      bmeName.set(res[1].getString());
      return res[0].getBoolean();
   }

   /**
    * Runs %BuildIndices with no arguments and hands the single returned status to db.parseStatus
    * instead of returning it.
    */
   public static void sys_BuildIndices(Database db)
      throws CacheException
   {
      Dataholder[]                args;
      Dataholder                  res;

      args = new Dataholder[0];

      res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", args, 0);
      db.parseStatus(res);
   }

   /**
    * Same call with an index list as the only argument.
    */
   public static void sys_BuildIndices(Database db, SList idxlist)
      throws CacheException
   {
      Dataholder[]                args;
      Dataholder                  res;

      args = new Dataholder[1];
      args[0] = new Dataholder(idxlist);

      res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", args, 0);
      db.parseStatus(res);
   }

   /**
    * Runs %CheckUnique and passes the returned status to parseStatus.
    */
   public static void sys_CheckUnique(Database db)
      throws CacheException
   {
      Dataholder[]                args;
      Dataholder                  res;

      args = new Dataholder[0];

      res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", args, 0);
      db.parseStatus(res);
   }

   /**
    * Same call, limited to the given index list.
    */
   public static void sys_CheckUnique(Database db, SList idxlist)
      throws CacheException
   {
      Dataholder[]                args;
      Dataholder                  res;

      args = new Dataholder[1];
      args[0] = new Dataholder(idxlist);

      res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", args, 0);
      db.parseStatus(res);
   }

   /**
    * Returns %ClassName's value as a String; no status is parsed here.
    */
   public static String sys_ClassName(Database db, Boolean fullname)
      throws CacheException
   {
      Dataholder[]                args;
      Dataholder                  res;

      args = new Dataholder[1];
      args[0] = new Dataholder(fullname);

      res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%ClassName", args, 0);
      return res.getString();
   }

   /**
    * %Delete with no arguments; the returned status goes to parseStatus.
    */
   public static void sys_Delete(Database db)
      throws CacheException
   {
      Dataholder[]                args;
      Dataholder                  res;

      args = new Dataholder[0];

      res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, 0);
      db.parseStatus(res);
   }

   /**
    * %Delete with the Oid as its single argument.
    */
   public static void sys_Delete(Database db, Oid oid)
      throws CacheException
   {
      Dataholder[]                args;
      Dataholder                  res;

      args = new Dataholder[1];
      args[0] = new Dataholder(oid);

      res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, 0);
      db.parseStatus(res);
   }

   /**
    * Oid plus concurrency, placed in that order as arguments 1 and 2.
    */
   public static void sys_Delete(Database db, Oid oid, Integer concurrency)
      throws CacheException
   {
      Dataholder[]                args;
      Dataholder                  res;

      args = new Dataholder[2];
      args[0] = new Dataholder(oid);
      args[1] = new Dataholder(concurrency);

      res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, 0);
      db.parseStatus(res);
   }

   /**
    * Runs %DeleteExtent with two by-reference counters. The result array holds the status at index
    * 0 and the two counts at indexes 1 and 2.
    */
   public static void sys_DeleteExtent(Database db, Integer concurrency, StringHolder deletecount, StringHolder instancecount)
      throws CacheException
   {
      Dataholder[]                args;
      int[]                       _refs;
      Dataholder[]                res;

      args = new Dataholder[3];
      _refs = new int[2];
      args[0] = new Dataholder(concurrency);
      // deletecount and instancecount are passed by reference (positions 2 and 3)
      args[1] = Dataholder.create(deletecount.value);
      _refs[0] = 2;
      args[2] = Dataholder.create(instancecount.value);
      _refs[1] = 3;

      res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%DeleteExtent", _refs, args, 0);
      // Both holders are updated before the status is parsed, so the caller sees the counts even
      // if parseStatus then rejects the status.
      deletecount.set(res[1].getString());
      instancecount.set(res[2].getString());
      db.parseStatus(res[0]);
   }

   /**
    * %DeleteId takes the Id as a String rather than an Id object.
    */
   public static void sys_DeleteId(Database db, String id)
      throws CacheException
   {
      Dataholder[]                args;
      Dataholder                  res;

      args = new Dataholder[1];
      args[0] = new Dataholder(id);

      res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", args, 0);
      db.parseStatus(res);
   }

   /**
    * String Id plus concurrency, passed as arguments 1 and 2.
    */
   public static void sys_DeleteId(Database db, String id, Integer concurrency)
      throws CacheException
   {
      Dataholder[]                args;
      Dataholder                  res;

      args = new Dataholder[2];
      args[0] = new Dataholder(id);
      args[1] = new Dataholder(concurrency);

      res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", args, 0);
      db.parseStatus(res);
   }

   /**
    * Server-side %Exists; the Boolean comes straight from the returned Dataholder, with no status
    * parsing.
    */
   public static Boolean sys_Exists(Database db, Oid oid)
      throws CacheException
   {
      Dataholder[]                args;
      Dataholder                  res;

      args = new Dataholder[1];
      args[0] = new Dataholder(oid);

      res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%Exists", args, 0);
      return res.getBoolean();
   }

   /**
    * Server-side %ExistsId with a String Id; like sys_Exists it returns the server's Boolean
    * directly.
    */
   public static Boolean sys_ExistsId(Database db, String id)
      throws CacheException
   {
      Dataholder[]                args;
      Dataholder                  res;

      args = new Dataholder[1];
      args[0] = new Dataholder(id);

      res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%ExistsId", args, 0);
      return res.getBoolean();
   }

   /**
    * Returns %Extends' result as an Integer rather than a Boolean.
    */
   public static Integer sys_Extends(Database db, String isclass)
      throws CacheException
   {
      Dataholder[]                args;
      Dataholder                  res;

      args = new Dataholder[1];
      args[0] = new Dataholder(isclass);

      res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%Extends", args, 0);
      return res.getInteger();
   }

   /**
    * %GetParameter with no arguments, returning its String result.
    */
   public static String sys_GetParameter(Database db)
      throws CacheException
   {
      Dataholder[]                args;
      Dataholder                  res;

      args = new Dataholder[0];

      res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", args, 0);
      return res.getString();
   }

   /**
    * Same call with the parameter name as the only argument.
    */
   public static String sys_GetParameter(Database db, String paramname)
      throws CacheException
   {
      Dataholder[]                args;
      Dataholder                  res;

      args = new Dataholder[1];
      args[0] = new Dataholder(paramname);

      res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", args, 0);
      return res.getString();
   }

   /**
    * Returns %IsA's result as an Integer, the same way sys_Extends does.
    */
   public static Integer sys_IsA(Database db, String isclass)
      throws CacheException
   {
      Dataholder[]                args;
      Dataholder                  res;

      args = new Dataholder[1];
      args[0] = new Dataholder(isclass);

      res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%IsA", args, 0);
      return res.getInteger();
   }

   /**
    * Runs %KillExtent with no arguments and passes its status to parseStatus.
    */
   public static void sys_KillExtent(Database db)
      throws CacheException
   {
      Dataholder[]                args;
      Dataholder                  res;

      args = new Dataholder[0];

      res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%KillExtent", args, 0);
      db.parseStatus(res);
   }

   /**
    * Returns %PackageName's String result without status handling.
    */
   public static String sys_PackageName(Database db)
      throws CacheException
   {
      Dataholder[]                args;
      Dataholder                  res;

      args = new Dataholder[0];

      res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%PackageName", args, 0);
      return res.getString();
   }

   /**
    * %PurgeIndices over all indices; the status goes to parseStatus.
    */
   public static void sys_PurgeIndices(Database db)
      throws CacheException
   {
      Dataholder[]                args;
      Dataholder                  res;

      args = new Dataholder[0];

      res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", args, 0);
      db.parseStatus(res);
   }

   /**
    * Same call, limited to the given index list.
    */
   public static void sys_PurgeIndices(Database db, SList idxlist)
      throws CacheException
   {
      Dataholder[]                args;
      Dataholder                  res;

      args = new Dataholder[1];
      args[0] = new Dataholder(idxlist);

      res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", args, 0);
      db.parseStatus(res);
   }

   /**
    * Runs %SortBegin with no arguments; the status goes to parseStatus.
    */
   public static void sys_SortBegin(Database db)
      throws CacheException
   {
      Dataholder[]                args;
      Dataholder                  res;

      args = new Dataholder[0];

      res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", args, 0);
      db.parseStatus(res);
   }

   /**
    * %SortBegin limited to the given index list.
    */
   public static void sys_SortBegin(Database db, SList idxlist)
      throws CacheException
   {
      Dataholder[]                args;
      Dataholder                  res;

      args = new Dataholder[1];
      args[0] = new Dataholder(idxlist);

      res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", args, 0);
      db.parseStatus(res);
   }

   /**
    * The index list and the excludeunique flag are placed as arguments 1 and 2.
    */
   public static void sys_SortBegin(Database db, SList idxlist, Integer excludeunique)
      throws CacheException
   {
      Dataholder[]                args;
      Dataholder                  res;

      args = new Dataholder[2];
      args[0] = new Dataholder(idxlist);
      args[1] = new Dataholder(excludeunique);

      res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", args, 0);
      db.parseStatus(res);
   }

   /**
    * Runs %SortEnd with no arguments; the status goes to parseStatus.
    */
   public static void sys_SortEnd(Database db)
      throws CacheException
   {
      Dataholder[]                args;
      Dataholder                  res;

      args = new Dataholder[0];

      res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", args, 0);
      db.parseStatus(res);
   }

   /**
    * %SortEnd limited to the given index list.
    */
   public static void sys_SortEnd(Database db, SList idxlist)
      throws CacheException
   {
      Dataholder[]                args;
      Dataholder                  res;

      args = new Dataholder[1];
      args[0] = new Dataholder(idxlist);

      res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", args, 0);
      db.parseStatus(res);
   }

   /**
    * The index list and commit are placed as arguments 1 and 2.
    */
   public static void sys_SortEnd(Database db, SList idxlist, Integer commit)
      throws CacheException
   {
      Dataholder[]                args;
      Dataholder                  res;

      args = new Dataholder[2];
      args[0] = new Dataholder(idxlist);
      args[1] = new Dataholder(commit);

      res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", args, 0);
      db.parseStatus(res);
   }

   /**
    * Builds a query from the literal name "%Dictionary.CompiledXData_Extent" with the integers 0
    * and 0; no server call is made here.
    */
   public static CacheQuery query_Extent(Database db) throws CacheException {
      return new CacheQuery(db, "%Dictionary.CompiledXData_Extent", 0, 0);
   }
   /**
    * Builds the Summary query the same way, but with the integers 1 and 2.
    */
   public static CacheQuery query_Summary(Database db) throws CacheException {
      return new CacheQuery(db, "%Dictionary.CompiledXData_Summary", 1, 2);
   }
}
