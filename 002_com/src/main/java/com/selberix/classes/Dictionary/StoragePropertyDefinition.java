/*
 * Java-side proxy for the server class named in CACHE_CLASS_NAME. Constructors either wrap an
 * existing CacheObject or ask a SysDatabase to create a new server object. Static helpers open,
 * delete, test and query stored instances by Id or Oid. Getters and setters read and write four
 * server properties through the inherited mInternal handle, each addressed by its own fixed triple
 * of index fields. The remaining wrappers pack arguments into Dataholder arrays, run a server
 * class or instance method, then copy any by-reference results back into the caller's holder
 * objects before returning or parsing a status.
 */
package com.selberix.classes.Dictionary;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.classes.ObjectHandle;
import com.selberix.objects.CacheException;
import com.selberix.objects.reflect.CacheClass;

/**
 * Instance members rely on the inherited mInternal handle and getDatabase(). Static members name
 * the server class through CACHE_CLASS_NAME, except query_Extent, which spells out its own literal
 * name.
 */
public class StoragePropertyDefinition extends com.selberix.classes.Persistent
{

   /**
    * Every static call that reaches the server by class name reads this field. It is static but
    * not final, so reassigning it would redirect all of those calls at once.
    */
   private static String CACHE_CLASS_NAME = "%Dictionary.StoragePropertyDefinition";



   // Constructor - attach to Cache object and create/open Java object

   public StoragePropertyDefinition(CacheObject ref) throws CacheException 
   {
      // Attaches this wrapper to an already existing server object; nothing new is created on the
      // server.
      super(ref);
   }



   // Constructor (DATABASE,STRING) - create new object in database,
   //   initialized with initstr

   public StoragePropertyDefinition(com.selberix.objects.Database db, String initstr) throws CacheException 
   {
      // Creates a new server object of this class, passing initstr through for the server to
      // initialise it. The cast means db must be a SysDatabase, otherwise Java throws
      // ClassCastException before any server call.
      super((((SysDatabase)db).newCacheObject(CACHE_CLASS_NAME, initstr)));

   }



   // Constructor (DATABASE) - create new object in database

   public StoragePropertyDefinition(com.selberix.objects.Database db) throws CacheException 
   {
      // Same as the initstr constructor but with no initialisation string; the same SysDatabase
      // cast applies.
      super(((SysDatabase)db).newCacheObject(CACHE_CLASS_NAME));

   }



   //  Create and save objects from collection bypassing
   //  Instance Methods

   public static void createObjects (com.selberix.objects.Database db, java.util.Collection objects) throws CacheException 
   {
      // Unlike most helpers here, this calls the Database interface directly with no SysDatabase
      // cast. The whole collection is handed over in one call together with the class name.
      db.createObjects(CACHE_CLASS_NAME, objects);
   }



   //  Create and open existing object

   public static com.selberix.classes.RegisteredObject _open (com.selberix.objects.Database db, com.selberix.objects.Id id) throws CacheException
   {
      // Underscore alias that forwards its arguments unchanged to open, so both names always
      // behave the same. Change open to change both.
      return StoragePropertyDefinition.open(db, id);
   }



   //  Create and open existing object

   public static com.selberix.classes.RegisteredObject open (com.selberix.objects.Database db, com.selberix.objects.Id id) throws CacheException
   {
      // The Id is sent as id.toString(), so the server sees the textual form of the identifier.
      CacheObject cobj = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, id.toString());
      // The Java wrapper comes from the CacheObject and is returned as RegisteredObject. Callers
      // wanting StoragePropertyDefinition must cast it themselves.
      return (com.selberix.classes.RegisteredObject)cobj.newJavaInstance();
   }



   //  Create and open existing object with concurrency

   public static com.selberix.classes.RegisteredObject _open (com.selberix.objects.Database db, com.selberix.objects.Id id, int concurrency) throws CacheException
   {
      // Alias forwarding to the concurrency overload of open.
      return StoragePropertyDefinition.open(db, id, concurrency);
   }



   //  Create and open existing object with concurrency

   public static com.selberix.classes.RegisteredObject open (com.selberix.objects.Database db, com.selberix.objects.Id id, int concurrency) throws CacheException
   {
      // The concurrency int is forwarded untouched alongside the textual Id. No range check is
      // done on the Java side.
      CacheObject cobj = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, id.toString(), concurrency);
      // As in the plain overload, the result is typed as RegisteredObject.
      return (com.selberix.classes.RegisteredObject)cobj.newJavaInstance();
   }



   //  Create and open existing object

   public static com.selberix.classes.RegisteredObject _open (com.selberix.objects.Database db, com.selberix.objects.Oid oid) throws CacheException
   {
      // Alias forwarding to the Oid overload of open.
      return StoragePropertyDefinition.open(db, oid);
   }



   //  Create and open existing object

   public static com.selberix.classes.RegisteredObject open (com.selberix.objects.Database db, com.selberix.objects.Oid oid) throws CacheException
   {
      // For an Oid, the value sent is oid.getData() rather than toString(). This is the one
      // difference from the Id overloads.
      CacheObject cobj = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, oid.getData());
      // Wraps the opened object exactly as the Id overloads do.
      return (com.selberix.classes.RegisteredObject)cobj.newJavaInstance();
   }



   //  Create and open existing object with concurrency

   public static com.selberix.classes.RegisteredObject _open (com.selberix.objects.Database db, com.selberix.objects.Oid oid, int concurrency) throws CacheException
   {
      // Alias forwarding to the Oid-with-concurrency overload.
      return StoragePropertyDefinition.open(db, oid, concurrency);
   }



   //  Create and open existing object with concurrency

   public static com.selberix.classes.RegisteredObject open (com.selberix.objects.Database db, com.selberix.objects.Oid oid, int concurrency) throws CacheException
   {
      // Combines the Oid data form with the caller's concurrency value in one open request.
      CacheObject cobj = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, oid.getData(), concurrency);
      // Wrapper creation is identical across all four open overloads.
      return (com.selberix.classes.RegisteredObject)cobj.newJavaInstance();
   }



   //  Open collection of objects in the database by query
   //  Note this bypasses Open instance methods

   public static java.util.Iterator openByQuery (com.selberix.objects.Database db, java.lang.String condition, java.lang.Object[] argvals) throws CacheException
   {
      // The condition string and argvals are passed as given. Each iterator element comes from
      // Database.openByQuery for this class name.
      return db.openByQuery(CACHE_CLASS_NAME, condition, argvals);
   }



   //  Open collection of objects in the database by query
   //  Note this bypasses Open instance methods

   public static java.util.Iterator openByQuery (com.selberix.objects.Database db, java.lang.String condition) throws CacheException
   {
      // Overload without argument values, for conditions that need no parameters.
      return db.openByQuery(CACHE_CLASS_NAME, condition);
   }



   //  Save collection of objects in the database
   //  Note this bypasses Save instance methods

   public static void saveObjects (com.selberix.objects.Database db, java.util.Collection objects) throws CacheException 
   {
      // Like createObjects, this goes through the Database interface with the class name and the
      // whole collection in one call.
      db.saveObjects(CACHE_CLASS_NAME, objects);
   }



   //  Delete persistent instance of object from database

   public static void delete(com.selberix.objects.Database db, com.selberix.objects.Id id) throws CacheException
   {
      ((SysDatabase)db).deleteObject(CACHE_CLASS_NAME, id);
   }



   //  Delete persistent instance of object from database with concurrency

   public static void delete(com.selberix.objects.Database db, com.selberix.objects.Id id, int concurrency) throws CacheException
   {
      ((SysDatabase)db).deleteObject(CACHE_CLASS_NAME, id, concurrency);
   }



   //  Delete persistent instance of object from database

   public static void _deleteId(com.selberix.objects.Database db, com.selberix.objects.Id id) throws CacheException
   {
      // Alias forwarding to delete(db, id), which casts to SysDatabase and deletes by class name
      // and Id.
      StoragePropertyDefinition.delete(db, id);
   }



   //  Delete persistent instance of object from database with concurrency

   public static void _deleteId(com.selberix.objects.Database db, com.selberix.objects.Id id, int concurrency) throws CacheException
   {

      // Alias forwarding to the concurrency overload of delete.
      StoragePropertyDefinition.delete(db, id, concurrency);
   }



   //  Test if object instance exists in database

   public static boolean exists(com.selberix.objects.Database db, com.selberix.objects.Id id) throws CacheException
   {
      // Id-based existence check done by SysDatabase.existsObject; the result is a primitive
      // boolean.
      return ((SysDatabase)db).existsObject(CACHE_CLASS_NAME, id);
   }



   //  Test if object instance exists in database

   public static Boolean _existsId(com.selberix.objects.Database db, com.selberix.objects.Id id) throws CacheException
   {
      // Boxes the primitive result from exists by constructing a new Boolean object on each call.
      return new Boolean(StoragePropertyDefinition.exists(db, id));
   }



   //  Return full Cache Class name of this class

   public static String getCacheClassName()
   {
      // Gives callers the server class name without needing an instance.
      return CACHE_CLASS_NAME;
   }



   //  Return direct handle to internal CacheClass object

   @Override
   public CacheClass getCacheClass() throws CacheException
   {
      // Returns the class metadata held by mInternal, so it describes the server object this
      // wrapper is attached to.
      return mInternal.getCacheClass();
   }



   //   Check that all property fields of this class are valid

   public static void checkAllFieldsValid(com.selberix.objects.Database db) throws CacheException
   {
      // Delegates to the inherited static check, passing both the server class name and this Java
      // class so the two can be compared.
      checkAllFieldsValid(db, CACHE_CLASS_NAME, StoragePropertyDefinition.class);
   }



   //   Test if object instance exists in database

   public static boolean exists(com.selberix.objects.Database db, com.selberix.objects.Oid oid) throws CacheException
   {
      // The Oid overload uses the inherited three-argument exists, whereas the Id overload goes
      // through SysDatabase.existsObject.
      return exists(db, oid, CACHE_CLASS_NAME);
   }



   //   Check that all methods of this class are valid

   public static void checkAllMethods(com.selberix.objects.Database db) throws CacheException
   {
      // Same delegation pattern as checkAllFieldsValid, but for methods.
      checkAllMethods(db, CACHE_CLASS_NAME, StoragePropertyDefinition.class);
   }



   //   ACCESS METHODS FOR CACHE PROPERTY Name



   private static int ii_Name      =  2;
   /**
    * Name is addressed by the triple 2, 0, 2. Getters use only the first two values; setters and
    * checkNameValid also pass the third.
    */
   private static int jj_Name      =  0;
   /**
    * Keep this value separate from ii_Name even though they are equal: for parent the first and
    * third values differ (6 and 5).
    */
   private static int kk_Name      =  2;



   //   Check that property Name is valid

   public static void checkNameValid(com.selberix.objects.Database db) throws CacheException
   {
      // Checks Name against the server using its full index triple and its property name.
      checkZobjValid(db, CACHE_CLASS_NAME, "Name", ii_Name, jj_Name, kk_Name);
   }



   //   GET PROPERTY Name
   //   The Cache Property Name

   public java.lang.String getName() throws CacheException
   {
      // The fourth argument is 0 for every string property in this class. parent passes 1 when it
      // reads back an object reference.
      Dataholder dh = mInternal.getProperty(ii_Name, jj_Name, 0, "Name");
      // The getString result is cast and returned unchanged; no trimming or default is applied.
      return (java.lang.String)(dh.getString());
   }


   //  SET PROPERTY Name
   //  The Cache Property Name

   public void setName(java.lang.String value) throws CacheException
   {
      // The String is wrapped in a Dataholder before being sent; no validation happens on the Java
      // side.
      Dataholder dh = new Dataholder((java.lang.String)value);

      // Uses all three Name indices plus flag 0, the same flag the getter passes.
      mInternal.setProperty(ii_Name, jj_Name, kk_Name, 0, "Name", dh);
   }



   //   ACCESS METHODS FOR CACHE PROPERTY Selectivity



   private static int ii_Selectivity      =  3;
   /**
    * Selectivity uses the triple 3, 0, 3, and it is stored as a String, not a number.
    */
   private static int jj_Selectivity      =  0;
   /**
    * The third value matches the first here, as it does for Name and StreamLocation.
    */
   private static int kk_Selectivity      =  3;



   //   Check that property Selectivity is valid

   public static void checkSelectivityValid(com.selberix.objects.Database db) throws CacheException
   {
      // Validation check for Selectivity using its own triple.
      checkZobjValid(db, CACHE_CLASS_NAME, "Selectivity", ii_Selectivity, jj_Selectivity, kk_Selectivity);
   }



   //   GET PROPERTY Selectivity

   public java.lang.String getSelectivity() throws CacheException
   {
      // String read with flag 0, the same as Name.
      Dataholder dh = mInternal.getProperty(ii_Selectivity, jj_Selectivity, 0, "Selectivity");
      // Returns the server's string form of Selectivity with no numeric parsing.
      return (java.lang.String)(dh.getString());
   }


   //  SET PROPERTY Selectivity

   public void setSelectivity(java.lang.String value) throws CacheException
   {
      // Any String is accepted; checking its format is left to the server.
      Dataholder dh = new Dataholder((java.lang.String)value);

      // Writes Selectivity with its three indices and flag 0.
      mInternal.setProperty(ii_Selectivity, jj_Selectivity, kk_Selectivity, 0, "Selectivity", dh);
   }



   //   ACCESS METHODS FOR CACHE PROPERTY StreamLocation



   private static int ii_StreamLocation      =  4;
   /**
    * StreamLocation uses the triple 4, 0, 4.
    */
   private static int jj_StreamLocation      =  0;
   /**
    * Third index for StreamLocation, used only by the setter and the validity check.
    */
   private static int kk_StreamLocation      =  4;



   //   Check that property StreamLocation is valid

   public static void checkStreamLocationValid(com.selberix.objects.Database db) throws CacheException
   {
      // Validation check for StreamLocation.
      checkZobjValid(db, CACHE_CLASS_NAME, "StreamLocation", ii_StreamLocation, jj_StreamLocation, kk_StreamLocation);
   }



   //   GET PROPERTY StreamLocation

   public java.lang.String getStreamLocation() throws CacheException
   {
      // Plain string read, following the same pattern as the other string properties.
      Dataholder dh = mInternal.getProperty(ii_StreamLocation, jj_StreamLocation, 0, "StreamLocation");
      // Returned as a String.
      return (java.lang.String)(dh.getString());
   }


   //  SET PROPERTY StreamLocation

   public void setStreamLocation(java.lang.String value) throws CacheException
   {
      // Wraps the new location string for sending.
      Dataholder dh = new Dataholder((java.lang.String)value);

      // Writes StreamLocation with flag 0.
      mInternal.setProperty(ii_StreamLocation, jj_StreamLocation, kk_StreamLocation, 0, "StreamLocation", dh);
   }



   //   ACCESS METHODS FOR CACHE PROPERTY parent



   private static int ii_parent      =  6;
   /**
    * parent is addressed by 6, 0, 5. It is the only property whose first and third indices differ,
    * so getter and setter reach it with different values.
    */
   private static int jj_parent      =  0;
   /**
    * Only setparent and checkparentValid use this value; getparent uses ii_parent and jj_parent.
    */
   private static int kk_parent      =  5;



   //   Check that property parent is valid

   public static void checkparentValid(com.selberix.objects.Database db) throws CacheException
   {
      // Validation check for parent, using all three of its indices.
      checkZobjValid(db, CACHE_CLASS_NAME, "parent", ii_parent, jj_parent, kk_parent);
   }



   //   GET PROPERTY parent
   //   Parent storage object.

   public com.selberix.classes.Dictionary.StorageDefinition getparent() throws CacheException
   {
      // Flag 1 here, unlike the string getters, matches the fact that the result is read as a
      // CacheObject.
      Dataholder dh = mInternal.getProperty(ii_parent, jj_parent, 1, "parent");
      CacheObject cobj = dh.getCacheObject();
      // An unset parent returns null instead of calling newJavaInstance on a null reference.
      if (cobj == null) return null;
      // Builds the Java wrapper for the referenced server object and casts it to
      // StorageDefinition.
      return (com.selberix.classes.Dictionary.StorageDefinition)cobj.newJavaInstance();
   }



   //  SET PROPERTY parent
   //  Parent storage object.

   public void setparent(com.selberix.classes.Dictionary.StorageDefinition value) throws CacheException
   {
      // The StorageDefinition wrapper itself goes into the Dataholder, not its id.
      Dataholder dh = new Dataholder(value);

      // Writes parent with flag 1, consistent with getparent.
      mInternal.setProperty(ii_parent, jj_parent, kk_parent, 1, "parent", dh);
   }



   //   ACCESS CLASS METHOD sys_AddJrnObjToSyncSet



   public static java.lang.Integer sys_AddJrnObjToSyncSet(com.selberix.objects.Database db, com.selberix.classes.SYNC.SyncSet objSS, java.lang.Integer fileop, com.selberix.objects.Oid oid, 
	com.selberix.objects.StringHolder object) throws CacheException 
   {

      // Array size equals the number of arguments sent, four for this overload. Each longer
      // overload grows it by one.
      Dataholder[] args = new Dataholder[4];
      // _refs lists the 1-based positions of arguments passed by reference. Here there is one such
      // argument.
      int _refs[] = new int[1];
      args[0] = new Dataholder(objSS);
      args[1] = new Dataholder(fileop);
      args[2] = new Dataholder(oid);
      // The by-reference argument is built with Dataholder.create from the holder's current value,
      // not with the plain constructor.
      args[3] = Dataholder.create((java.lang.String)(object.value));
      // 4 is the 1-based position of args[3], marking the object holder as by reference.
      _refs[0] = 4;
      // With _refs supplied, the call returns an array: res[0] is the method result and res[1]
      // onward carry the by-reference values in _refs order.
      Dataholder res[] = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", _refs, args,0);
      // Copies the server's updated string back into the caller's StringHolder before returning.
      object.set((java.lang.String)(res[1].getString()));
      // The method result comes from res[0], not from the by-reference slot.
      return (java.lang.Integer)(res[0].getInteger());
   }



   //   ACCESS CLASS METHOD sys_AddJrnObjToSyncSet



   public static java.lang.Integer sys_AddJrnObjToSyncSet(com.selberix.objects.Database db, com.selberix.classes.SYNC.SyncSet objSS, java.lang.Integer fileop, com.selberix.objects.Oid oid, 
	com.selberix.objects.StringHolder object, com.selberix.objects.SList changed) throws CacheException 
   {

      // Five arguments; changed is appended after the by-reference slot, so that slot's position
      // stays 4.
      Dataholder[] args = new Dataholder[5];
      int _refs[] = new int[1];
      args[0] = new Dataholder(objSS);
      args[1] = new Dataholder(fileop);
      args[2] = new Dataholder(oid);
      args[3] = Dataholder.create((java.lang.String)(object.value));
      _refs[0] = 4;
      // changed is passed by value; only object is written back.
      args[4] = new Dataholder(changed);
      // Result layout is the same as the four-argument overload: res[0] result, res[1] object.
      Dataholder res[] = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", _refs, args,0);
      object.set((java.lang.String)(res[1].getString()));
      return (java.lang.Integer)(res[0].getInteger());
   }



   //   ACCESS CLASS METHOD sys_AddJrnObjToSyncSet



   public static java.lang.Integer sys_AddJrnObjToSyncSet(com.selberix.objects.Database db, com.selberix.classes.SYNC.SyncSet objSS, java.lang.Integer fileop, com.selberix.objects.Oid oid, 
	com.selberix.objects.StringHolder object, com.selberix.objects.SList changed, java.lang.String guid) throws CacheException 
   {

      // Six arguments; guid follows changed. The by-reference position is still 4.
      Dataholder[] args = new Dataholder[6];
      int _refs[] = new int[1];
      args[0] = new Dataholder(objSS);
      args[1] = new Dataholder(fileop);
      args[2] = new Dataholder(oid);
      args[3] = Dataholder.create((java.lang.String)(object.value));
      _refs[0] = 4;
      args[4] = new Dataholder(changed);
      args[5] = new Dataholder(guid);
      // Same server method name for every overload; only the argument count differs.
      Dataholder res[] = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", _refs, args,0);
      object.set((java.lang.String)(res[1].getString()));
      return (java.lang.Integer)(res[0].getInteger());
   }



   //   ACCESS CLASS METHOD sys_AddJrnObjToSyncSet



   public static java.lang.Integer sys_AddJrnObjToSyncSet(com.selberix.objects.Database db, com.selberix.classes.SYNC.SyncSet objSS, java.lang.Integer fileop, com.selberix.objects.Oid oid, 
	com.selberix.objects.StringHolder object, com.selberix.objects.SList changed, java.lang.String guid, java.lang.String originSystem) throws CacheException 
   {

      // Seven arguments, adding originSystem after guid.
      Dataholder[] args = new Dataholder[7];
      int _refs[] = new int[1];
      args[0] = new Dataholder(objSS);
      args[1] = new Dataholder(fileop);
      args[2] = new Dataholder(oid);
      args[3] = Dataholder.create((java.lang.String)(object.value));
      _refs[0] = 4;
      args[4] = new Dataholder(changed);
      args[5] = new Dataholder(guid);
      args[6] = new Dataholder(originSystem);
      // res[1] is still the single by-reference result.
      Dataholder res[] = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", _refs, args,0);
      object.set((java.lang.String)(res[1].getString()));
      return (java.lang.Integer)(res[0].getInteger());
   }



   //   ACCESS CLASS METHOD sys_AddJrnObjToSyncSet



   public static java.lang.Integer sys_AddJrnObjToSyncSet(com.selberix.objects.Database db, com.selberix.classes.SYNC.SyncSet objSS, java.lang.Integer fileop, com.selberix.objects.Oid oid, 
	com.selberix.objects.StringHolder object, com.selberix.objects.SList changed, java.lang.String guid, java.lang.String originSystem, java.lang.String originNS) throws CacheException 
   {

      // Eight arguments, the longest form, adding originNS last.
      Dataholder[] args = new Dataholder[8];
      int _refs[] = new int[1];
      args[0] = new Dataholder(objSS);
      args[1] = new Dataholder(fileop);
      args[2] = new Dataholder(oid);
      args[3] = Dataholder.create((java.lang.String)(object.value));
      _refs[0] = 4;
      args[4] = new Dataholder(changed);
      args[5] = new Dataholder(guid);
      args[6] = new Dataholder(originSystem);
      args[7] = new Dataholder(originNS);
      // Read-back and return follow the same order as the shorter overloads.
      Dataholder res[] = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", _refs, args,0);
      object.set((java.lang.String)(res[1].getString()));
      return (java.lang.Integer)(res[0].getInteger());
   }



   //   ACCESS CLASS METHOD sys_AddToSyncSet



   public static java.lang.Integer sys_AddToSyncSet(com.selberix.objects.Database db, com.selberix.classes.SYNC.SyncSet objSS) throws CacheException 
   {

      // No by-reference arguments, so no _refs array is built and the call returns a single
      // Dataholder.
      Dataholder[] args = new Dataholder[1];
      args[0] = new Dataholder(objSS);
      // The single result is read as an Integer.
      Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args,0);
      return (java.lang.Integer)(res.getInteger());
   }



   //   ACCESS CLASS METHOD sys_AddToSyncSet



   public static java.lang.Integer sys_AddToSyncSet(com.selberix.objects.Database db, com.selberix.classes.SYNC.SyncSet objSS, com.selberix.classes.ObjectHandle oref) throws CacheException 
   {

      // Adds oref as a second by-value argument. Each later overload appends one more argument in
      // the order fileop, oid, changed, guid, originSystem, originNS.
      Dataholder[] args = new Dataholder[2];
      args[0] = new Dataholder(objSS);
      args[1] = new Dataholder(oref);
      Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args,0);
      return (java.lang.Integer)(res.getInteger());
   }



   //   ACCESS CLASS METHOD sys_AddToSyncSet



   public static java.lang.Integer sys_AddToSyncSet(com.selberix.objects.Database db, com.selberix.classes.SYNC.SyncSet objSS, com.selberix.classes.ObjectHandle oref, 
	java.lang.Integer fileop) throws CacheException 
   {

      // Three arguments: objSS, oref, fileop.
      Dataholder[] args = new Dataholder[3];
      args[0] = new Dataholder(objSS);
      args[1] = new Dataholder(oref);
      args[2] = new Dataholder(fileop);
      Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args,0);
      return (java.lang.Integer)(res.getInteger());
   }



   //   ACCESS CLASS METHOD sys_AddToSyncSet



   public static java.lang.Integer sys_AddToSyncSet(com.selberix.objects.Database db, com.selberix.classes.SYNC.SyncSet objSS, com.selberix.classes.ObjectHandle oref, 
	java.lang.Integer fileop, com.selberix.objects.Oid oid) throws CacheException 
   {

      // Four arguments, adding oid.
      Dataholder[] args = new Dataholder[4];
      args[0] = new Dataholder(objSS);
      args[1] = new Dataholder(oref);
      args[2] = new Dataholder(fileop);
      args[3] = new Dataholder(oid);
      Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args,0);
      return (java.lang.Integer)(res.getInteger());
   }



   //   ACCESS CLASS METHOD sys_AddToSyncSet



   public static java.lang.Integer sys_AddToSyncSet(com.selberix.objects.Database db, com.selberix.classes.SYNC.SyncSet objSS, com.selberix.classes.ObjectHandle oref, 
	java.lang.Integer fileop, com.selberix.objects.Oid oid, com.selberix.objects.SList changed) throws CacheException 
   {

      // Five arguments, adding changed.
      Dataholder[] args = new Dataholder[5];
      args[0] = new Dataholder(objSS);
      args[1] = new Dataholder(oref);
      args[2] = new Dataholder(fileop);
      args[3] = new Dataholder(oid);
      args[4] = new Dataholder(changed);
      Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args,0);
      return (java.lang.Integer)(res.getInteger());
   }



   //   ACCESS CLASS METHOD sys_AddToSyncSet



   public static java.lang.Integer sys_AddToSyncSet(com.selberix.objects.Database db, com.selberix.classes.SYNC.SyncSet objSS, com.selberix.classes.ObjectHandle oref, 
	java.lang.Integer fileop, com.selberix.objects.Oid oid, com.selberix.objects.SList changed, java.lang.String guid) throws CacheException 
   {

      // Six arguments, adding guid.
      Dataholder[] args = new Dataholder[6];
      args[0] = new Dataholder(objSS);
      args[1] = new Dataholder(oref);
      args[2] = new Dataholder(fileop);
      args[3] = new Dataholder(oid);
      args[4] = new Dataholder(changed);
      args[5] = new Dataholder(guid);
      Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args,0);
      return (java.lang.Integer)(res.getInteger());
   }



   //   ACCESS CLASS METHOD sys_AddToSyncSet



   public static java.lang.Integer sys_AddToSyncSet(com.selberix.objects.Database db, com.selberix.classes.SYNC.SyncSet objSS, com.selberix.classes.ObjectHandle oref, 
	java.lang.Integer fileop, com.selberix.objects.Oid oid, com.selberix.objects.SList changed, java.lang.String guid, java.lang.String originSystem) throws CacheException 
   {

      // Seven arguments, adding originSystem.
      Dataholder[] args = new Dataholder[7];
      args[0] = new Dataholder(objSS);
      args[1] = new Dataholder(oref);
      args[2] = new Dataholder(fileop);
      args[3] = new Dataholder(oid);
      args[4] = new Dataholder(changed);
      args[5] = new Dataholder(guid);
      args[6] = new Dataholder(originSystem);
      Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args,0);
      return (java.lang.Integer)(res.getInteger());
   }



   //   ACCESS CLASS METHOD sys_AddToSyncSet



   public static java.lang.Integer sys_AddToSyncSet(com.selberix.objects.Database db, com.selberix.classes.SYNC.SyncSet objSS, com.selberix.classes.ObjectHandle oref, 
	java.lang.Integer fileop, com.selberix.objects.Oid oid, com.selberix.objects.SList changed, java.lang.String guid, java.lang.String originSystem, 
	java.lang.String originNS) throws CacheException 
   {

      // Eight arguments, adding originNS. Argument positions are shared with every shorter
      // overload.
      Dataholder[] args = new Dataholder[8];
      args[0] = new Dataholder(objSS);
      args[1] = new Dataholder(oref);
      args[2] = new Dataholder(fileop);
      args[3] = new Dataholder(oid);
      args[4] = new Dataholder(changed);
      args[5] = new Dataholder(guid);
      args[6] = new Dataholder(originSystem);
      args[7] = new Dataholder(originNS);
      Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args,0);
      return (java.lang.Integer)(res.getInteger());
   }



   //   ACCESS CLASS METHOD sys_BMEBuilt



   public static java.lang.Boolean sys_BMEBuilt(com.selberix.objects.Database db, com.selberix.objects.StringHolder bmeName) throws CacheException 
   {

      // The only argument is by reference, so its 1-based position is 1.
      Dataholder[] args = new Dataholder[1];
      int _refs[] = new int[1];
      args[0] = Dataholder.create((java.lang.String)(bmeName.value));
      // Marks args[0] as position 1 in _refs.
      _refs[0] = 1;
      Dataholder res[] = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%BMEBuilt", _refs, args,0);
      // Writes the server's value back into bmeName from res[1].
      bmeName.set((java.lang.String)(res[1].getString()));
      // The Boolean result comes from res[0].
      return (java.lang.Boolean)(res[0].getBoolean());
   }



   //   ACCESS CLASS METHOD sys_BuildIndices



   public static void sys_BuildIndices(com.selberix.objects.Database db) throws CacheException 
   {

      // A zero-length array means the server method runs with no arguments.
      Dataholder[] args = new Dataholder[0];
      Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", args,0);
      // The result is a status handed to db.parseStatus instead of being returned, since the
      // method is void.
      db.parseStatus(res);
   }



   //   ACCESS CLASS METHOD sys_BuildIndices



   public static void sys_BuildIndices(com.selberix.objects.Database db, com.selberix.objects.SList idxlist) throws CacheException 
   {

      // Passes idxlist so the server call can be limited to the listed indices.
      Dataholder[] args = new Dataholder[1];
      args[0] = new Dataholder(idxlist);
      Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", args,0);
      // Same status handling as the no-argument overload.
      db.parseStatus(res);
   }



   //   ACCESS CLASS METHOD sys_CheckUnique



   public static void sys_CheckUnique(com.selberix.objects.Database db) throws CacheException 
   {

      // No-argument form, with its status parsed.
      Dataholder[] args = new Dataholder[0];
      Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", args,0);
      db.parseStatus(res);
   }



   //   ACCESS CLASS METHOD sys_CheckUnique



   public static void sys_CheckUnique(com.selberix.objects.Database db, com.selberix.objects.SList idxlist) throws CacheException 
   {

      Dataholder[] args = new Dataholder[1];
      // idxlist is passed by value.
      args[0] = new Dataholder(idxlist);
      Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", args,0);
      db.parseStatus(res);
   }



   //   ACCESS CLASS METHOD sys_ClassName



   public static java.lang.String sys_ClassName(com.selberix.objects.Database db, java.lang.Boolean fullname) throws CacheException 
   {

      Dataholder[] args = new Dataholder[1];
      // fullname is passed to the server as a boxed Boolean.
      args[0] = new Dataholder(fullname);
      Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%ClassName", args,0);
      // Returns the server's string unchanged.
      return (java.lang.String)(res.getString());
   }



   //   ACCESS CLASS METHOD sys_Delete



   public static void sys_Delete(com.selberix.objects.Database db) throws CacheException 
   {

      // No-argument delete; the outcome is given to parseStatus.
      Dataholder[] args = new Dataholder[0];
      Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Delete", args,0);
      db.parseStatus(res);
   }



   //   ACCESS CLASS METHOD sys_Delete



   public static void sys_Delete(com.selberix.objects.Database db, com.selberix.objects.Oid oid) throws CacheException 
   {

      Dataholder[] args = new Dataholder[1];
      // Deletes by Oid on the server side, which is separate from the Java delete(db, id) helper.
      args[0] = new Dataholder(oid);
      Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Delete", args,0);
      db.parseStatus(res);
   }



   //   ACCESS CLASS METHOD sys_Delete



   public static void sys_Delete(com.selberix.objects.Database db, com.selberix.objects.Oid oid, java.lang.Integer concurrency) throws CacheException 
   {

      Dataholder[] args = new Dataholder[2];
      args[0] = new Dataholder(oid);
      // concurrency is sent as a boxed Integer.
      args[1] = new Dataholder(concurrency);
      Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Delete", args,0);
      db.parseStatus(res);
   }



   //   ACCESS CLASS METHOD sys_DeleteExtent



   public static void sys_DeleteExtent(com.selberix.objects.Database db, java.lang.Integer concurrency, com.selberix.objects.StringHolder deletecount, 
	com.selberix.objects.StringHolder instancecount) throws CacheException 
   {

      // Three arguments, two of them by reference.
      Dataholder[] args = new Dataholder[3];
      // Two entries, one for each by-reference holder.
      int _refs[] = new int[2];
      args[0] = new Dataholder(concurrency);
      args[1] = Dataholder.create((java.lang.String)(deletecount.value));
      // deletecount sits at position 2.
      _refs[0] = 2;
      args[2] = Dataholder.create((java.lang.String)(instancecount.value));
      // instancecount sits at position 3. Results come back in _refs order as res[1] and res[2].
      _refs[1] = 3;
      Dataholder res[] = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%DeleteExtent", _refs, args,0);
      // Both holders are updated before the status is parsed, in res order.
      deletecount.set((java.lang.String)(res[1].getString()));
      instancecount.set((java.lang.String)(res[2].getString()));
      // The status is res[0] and is parsed only after both holders have been written.
      db.parseStatus(res[0]);
   }



   //   ACCESS CLASS METHOD sys_DeleteId



   public static void sys_DeleteId(com.selberix.objects.Database db, java.lang.String id) throws CacheException 
   {

      Dataholder[] args = new Dataholder[1];
      // The id String is passed as given.
      args[0] = new Dataholder(id);
      Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", args,0);
      db.parseStatus(res);
   }



   //   ACCESS CLASS METHOD sys_DeleteId



   public static void sys_DeleteId(com.selberix.objects.Database db, java.lang.String id, java.lang.Integer concurrency) throws CacheException 
   {

      Dataholder[] args = new Dataholder[2];
      args[0] = new Dataholder(id);
      // Adds concurrency to the id-based delete.
      args[1] = new Dataholder(concurrency);
      Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", args,0);
      db.parseStatus(res);
   }



   //   ACCESS CLASS METHOD sys_Exists



   public static java.lang.Boolean sys_Exists(com.selberix.objects.Database db, com.selberix.objects.Oid oid) throws CacheException 
   {

      Dataholder[] args = new Dataholder[1];
      args[0] = new Dataholder(oid);
      // Unlike the status methods, this returns the Boolean directly with no parseStatus call.
      Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Exists", args,0);
      return (java.lang.Boolean)(res.getBoolean());
   }



   //   ACCESS CLASS METHOD sys_ExistsId



   public static java.lang.Boolean sys_ExistsId(com.selberix.objects.Database db, java.lang.String id) throws CacheException 
   {

      Dataholder[] args = new Dataholder[1];
      args[0] = new Dataholder(id);
      // Id-string form of the existence check, sent to the server.
      Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%ExistsId", args,0);
      return (java.lang.Boolean)(res.getBoolean());
   }



   //   ACCESS CLASS METHOD sys_Extends



   public static java.lang.Integer sys_Extends(com.selberix.objects.Database db, java.lang.String isclass) throws CacheException 
   {

      Dataholder[] args = new Dataholder[1];
      args[0] = new Dataholder(isclass);
      // The Integer result is returned as is.
      Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Extends", args,0);
      return (java.lang.Integer)(res.getInteger());
   }



   //   ACCESS CLASS METHOD sys_GUID



   public static java.lang.String sys_GUID(com.selberix.objects.Database db, com.selberix.objects.Oid oid) throws CacheException 
   {

      Dataholder[] args = new Dataholder[1];
      args[0] = new Dataholder(oid);
      // Returns the server's string for the given Oid.
      Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GUID", args,0);
      return (java.lang.String)(res.getString());
   }



   //   ACCESS CLASS METHOD sys_GUIDSet



   public static java.lang.String sys_GUIDSet(com.selberix.objects.Database db, com.selberix.objects.Oid oid) throws CacheException 
   {

      Dataholder[] args = new Dataholder[1];
      args[0] = new Dataholder(oid);
      // Single-argument form; the returned string comes straight from res.
      Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GUIDSet", args,0);
      return (java.lang.String)(res.getString());
   }



   //   ACCESS CLASS METHOD sys_GUIDSet



   public static java.lang.String sys_GUIDSet(com.selberix.objects.Database db, com.selberix.objects.Oid oid, java.lang.String guid) throws CacheException 
   {

      Dataholder[] args = new Dataholder[2];
      args[0] = new Dataholder(oid);
      // Supplies a guid together with the Oid.
      args[1] = new Dataholder(guid);
      Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GUIDSet", args,0);
      return (java.lang.String)(res.getString());
   }



   //   ACCESS CLASS METHOD sys_GetParameter



   public static java.lang.String sys_GetParameter(com.selberix.objects.Database db) throws CacheException 
   {

      Dataholder[] args = new Dataholder[0];
      // No-argument form.
      Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", args,0);
      return (java.lang.String)(res.getString());
   }



   //   ACCESS CLASS METHOD sys_GetParameter



   public static java.lang.String sys_GetParameter(com.selberix.objects.Database db, java.lang.String paramname) throws CacheException 
   {

      Dataholder[] args = new Dataholder[1];
      args[0] = new Dataholder(paramname);
      // The parameter name is passed as given.
      Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", args,0);
      return (java.lang.String)(res.getString());
   }



   //   ACCESS CLASS METHOD sys_IsA



   public static java.lang.Integer sys_IsA(com.selberix.objects.Database db, java.lang.String isclass) throws CacheException 
   {

      Dataholder[] args = new Dataholder[1];
      args[0] = new Dataholder(isclass);
      // Same call shape as sys_Extends, but a different server method.
      Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%IsA", args,0);
      return (java.lang.Integer)(res.getInteger());
   }



   //   ACCESS CLASS METHOD sys_KillExtent



   public static void sys_KillExtent(com.selberix.objects.Database db) throws CacheException 
   {

      Dataholder[] args = new Dataholder[0];
      Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%KillExtent", args,0);
      // Extent-wide operation with no arguments; its status is parsed.
      db.parseStatus(res);
   }



   //   ACCESS CLASS METHOD sys_OnBeforeAddToSync



   public static java.lang.Boolean sys_OnBeforeAddToSync(com.selberix.objects.Database db, java.lang.String guid, com.selberix.classes.ObjectHandle filterObject, 
	java.lang.Integer filingType, java.lang.String filter) throws CacheException 
   {

      // Four by-value arguments in the order guid, filterObject, filingType, filter.
      Dataholder[] args = new Dataholder[4];
      args[0] = new Dataholder(guid);
      args[1] = new Dataholder(filterObject);
      args[2] = new Dataholder(filingType);
      args[3] = new Dataholder(filter);
      Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%OnBeforeAddToSync", args,0);
      // Boolean result returned directly.
      return (java.lang.Boolean)(res.getBoolean());
   }



   //   ACCESS CLASS METHOD sys_PackageName



   public static java.lang.String sys_PackageName(com.selberix.objects.Database db) throws CacheException 
   {

      Dataholder[] args = new Dataholder[0];
      Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%PackageName", args,0);
      // Returns the string from the server.
      return (java.lang.String)(res.getString());
   }



   //   ACCESS CLASS METHOD sys_PurgeIndices



   public static void sys_PurgeIndices(com.selberix.objects.Database db) throws CacheException 
   {

      Dataholder[] args = new Dataholder[0];
      Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", args,0);
      // No-argument form.
      db.parseStatus(res);
   }



   //   ACCESS CLASS METHOD sys_PurgeIndices



   public static void sys_PurgeIndices(com.selberix.objects.Database db, com.selberix.objects.SList idxlist) throws CacheException 
   {

      Dataholder[] args = new Dataholder[1];
      args[0] = new Dataholder(idxlist);
      Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", args,0);
      // Limits the call to idxlist.
      db.parseStatus(res);
   }



   //   ACCESS CLASS METHOD sys_ResolveConcurrencyConflict



   public static void sys_ResolveConcurrencyConflict(com.selberix.objects.Database db, com.selberix.objects.Oid oid, com.selberix.classes.SYNC.SyncSet objSS, 
	java.lang.Integer iPtr) throws CacheException 
   {

      // Three by-value arguments; the status is parsed, nothing is returned.
      Dataholder[] args = new Dataholder[3];
      args[0] = new Dataholder(oid);
      args[1] = new Dataholder(objSS);
      args[2] = new Dataholder(iPtr);
      Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%ResolveConcurrencyConflict", args,0);
      db.parseStatus(res);
   }



   //   ACCESS CLASS METHOD sys_ResolveConcurrencyConflict



   public static void sys_ResolveConcurrencyConflict(com.selberix.objects.Database db, com.selberix.objects.Oid oid, com.selberix.classes.SYNC.SyncSet objSS, 
	java.lang.Integer iPtr, com.selberix.objects.BooleanHolder bAcceptYours) throws CacheException 
   {

      // Adds bAcceptYours as a by-reference fourth argument.
      Dataholder[] args = new Dataholder[4];
      int _refs[] = new int[1];
      args[0] = new Dataholder(oid);
      args[1] = new Dataholder(objSS);
      args[2] = new Dataholder(iPtr);
      // A Boolean by-reference argument is built with Dataholder.create, like the string ones.
      args[3] = Dataholder.create((java.lang.Boolean)(bAcceptYours.value));
      // Position 4 marks args[3] as by reference.
      _refs[0] = 4;
      Dataholder res[] = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%ResolveConcurrencyConflict", _refs, args,0);
      // The updated Boolean is copied back before the status is parsed.
      bAcceptYours.set((java.lang.Boolean)(res[1].getBoolean()));
      // Status from res[0].
      db.parseStatus(res[0]);
   }



   //   ACCESS CLASS METHOD sys_SortBegin



   public static void sys_SortBegin(com.selberix.objects.Database db) throws CacheException 
   {

      // No-argument form.
      Dataholder[] args = new Dataholder[0];
      Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", args,0);
      db.parseStatus(res);
   }



   //   ACCESS CLASS METHOD sys_SortBegin



   public static void sys_SortBegin(com.selberix.objects.Database db, com.selberix.objects.SList idxlist) throws CacheException 
   {

      // idxlist form.
      Dataholder[] args = new Dataholder[1];
      args[0] = new Dataholder(idxlist);
      Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", args,0);
      db.parseStatus(res);
   }



   //   ACCESS CLASS METHOD sys_SortBegin



   public static void sys_SortBegin(com.selberix.objects.Database db, com.selberix.objects.SList idxlist, java.lang.Integer excludeunique) throws CacheException 
   {

      Dataholder[] args = new Dataholder[2];
      args[0] = new Dataholder(idxlist);
      // excludeunique is passed as an Integer, not a Boolean.
      args[1] = new Dataholder(excludeunique);
      Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", args,0);
      db.parseStatus(res);
   }



   //   ACCESS CLASS METHOD sys_SortEnd



   public static void sys_SortEnd(com.selberix.objects.Database db) throws CacheException 
   {

      // No-argument form.
      Dataholder[] args = new Dataholder[0];
      Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", args,0);
      db.parseStatus(res);
   }



   //   ACCESS CLASS METHOD sys_SortEnd



   public static void sys_SortEnd(com.selberix.objects.Database db, com.selberix.objects.SList idxlist) throws CacheException 
   {

      // idxlist form.
      Dataholder[] args = new Dataholder[1];
      args[0] = new Dataholder(idxlist);
      Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", args,0);
      db.parseStatus(res);
   }



   //   ACCESS CLASS METHOD sys_SortEnd



   public static void sys_SortEnd(com.selberix.objects.Database db, com.selberix.objects.SList idxlist, java.lang.Integer commit) throws CacheException 
   {

      Dataholder[] args = new Dataholder[2];
      args[0] = new Dataholder(idxlist);
      // commit is passed as an Integer alongside idxlist.
      args[1] = new Dataholder(commit);
      Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", args,0);
      db.parseStatus(res);
   }



   //   ACCESS CLASS METHOD sys_SyncObjectIn



   public static void sys_SyncObjectIn(com.selberix.objects.Database db, com.selberix.classes.SYNC.SyncSet objSS, java.lang.Integer iPtr, 
	com.selberix.objects.ObjectHandleHolder oref) throws CacheException 
   {

      // Three arguments; the third is an object handle passed by reference.
      Dataholder[] args = new Dataholder[3];
      int _refs[] = new int[1];
      args[0] = new Dataholder(objSS);
      args[1] = new Dataholder(iPtr);
      // Reads the caller's current handle, which may be null.
      ObjectHandle ro_3 = (ObjectHandle)oref.value;
      int oldref_3 = 0;
      if (ro_3 == null) {
         oldref_3 = 0;
      } else {
         // Remembers the current handle's oref so it can be compared with what the server returns.
         oldref_3 = ro_3.getOref();
      }

      if (ro_3 != null) {
         // Sends the existing handle's oref with type code 512.
         args[2] = new Dataholder(512, oldref_3);
      } else {
         // With no handle, the same type code 512 is sent with a null value.
         args[2] = new Dataholder(512, null);
      }
      // The handle is position 3 in the 1-based _refs numbering.
      _refs[0] = 3;
      Dataholder res[] = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SyncObjectIn", _refs, args,0);

         // res[1] carries the object the server left in the by-reference slot.
         CacheObject cobj = res[1].getCacheObject();
         if (cobj != null) {
            // only replace the holder's value when the server returned a different object
            if (cobj.getOref() == oldref_3) {
            } else {
               // A new Java wrapper is built only when the returned oref differs from the one
               // sent. Otherwise the caller keeps the wrapper it already had.
               ro_3 = (ObjectHandle)cobj.newJavaInstance();
               oref.set((ObjectHandle)ro_3);
            }
         } else {
            // A null object from the server clears the caller's holder.
            oref.set((ObjectHandle)null);
         }

      // The status is parsed only after the holder has been updated.
      db.parseStatus(res[0]);
   }



   //   ACCESS CLASS METHOD sys_SyncObjectIn



   public static void sys_SyncObjectIn(com.selberix.objects.Database db, com.selberix.classes.SYNC.SyncSet objSS, java.lang.Integer iPtr, 
	com.selberix.objects.ObjectHandleHolder oref, java.lang.Integer fileop) throws CacheException 
   {

      // Same as the three-argument form, but with fileop as a by-value fourth argument after the
      // handle.
      Dataholder[] args = new Dataholder[4];
      int _refs[] = new int[1];
      args[0] = new Dataholder(objSS);
      args[1] = new Dataholder(iPtr);
      // Captures the caller's handle before the call, exactly as the shorter overload does.
      ObjectHandle ro_3 = (ObjectHandle)oref.value;
      int oldref_3 = 0;
      if (ro_3 == null) {
         oldref_3 = 0;
      } else {
         // A null handle leaves oldref_3 at 0.
         oldref_3 = ro_3.getOref();
      }

      if (ro_3 != null) {
         // Type code 512 with the existing oref.
         args[2] = new Dataholder(512, oldref_3);
      } else {
         // Type code 512 with null when there is no handle.
         args[2] = new Dataholder(512, null);
      }
      // The handle stays at position 3; adding fileop does not change it.
      _refs[0] = 3;
      // fileop is placed after the by-reference slot.
      args[3] = new Dataholder(fileop);
      // The result array holds the status in res[0] and the handle in res[1].
      Dataholder res[] = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SyncObjectIn", _refs, args,0);

         // Read-back logic is identical to the three-argument form.
         CacheObject cobj = res[1].getCacheObject();
         if (cobj != null) {
            // only replace the holder's value when the server returned a different object
            if (cobj.getOref() == oldref_3) {
            } else {
               // A different oref produces a fresh wrapper, which is stored in the holder.
               ro_3 = (ObjectHandle)cobj.newJavaInstance();
               oref.set((ObjectHandle)ro_3);
            }
         } else {
            // Clears the holder when no object came back.
            oref.set((ObjectHandle)null);
         }

      // Status parsed last.
      db.parseStatus(res[0]);
   }




   //   ACCESS INSTANCE METHOD IDKEYExists



   public java.lang.Boolean IDKEYExists(com.selberix.objects.StringHolder id) throws CacheException 
   {

      // Instance method: the call goes through mInternal, not through a Database.
      Dataholder[] args = new Dataholder[1];
      int _refs[] = new int[1];
      args[0] = Dataholder.create((java.lang.String)(id.value));
      // id is by reference at position 1.
      _refs[0] = 1;
      // runInstanceMethod returns the same result layout as runClassMethod: res[0] result, then
      // by-reference values.
      Dataholder res[] = mInternal.runInstanceMethod("IDKEYExists", _refs, args,0);
      // Writes the server's id string back into the holder.
      id.set((java.lang.String)(res[1].getString()));
      // The Boolean result comes from res[0].
      return (java.lang.Boolean)(res[0].getBoolean());
   }



   //   ACCESS INSTANCE METHOD parentGetObjectId



   public java.lang.String parentGetObjectId(java.lang.Integer force) throws CacheException 
   {

      Dataholder[] args = new Dataholder[1];
      // force is sent as an Integer.
      args[0] = new Dataholder(force);
      // No by-reference arguments, so a single Dataholder comes back.
      Dataholder res = mInternal.runInstanceMethod("parentGetObjectId", args,0);
      return (java.lang.String)(res.getString());
   }



   //   ACCESS INSTANCE METHOD parentSetObject



   public void parentSetObject(com.selberix.objects.Oid newvalue) throws CacheException 
   {

      Dataholder[] args = new Dataholder[1];
      args[0] = new Dataholder(newvalue);
      // Instance call made on this object's server handle.
      Dataholder res = mInternal.runInstanceMethod("parentSetObject", args,0);
      // The status is parsed through this object's own getDatabase(), since no db is passed in.
      getDatabase().parseStatus(res);
   }



   //   ACCESS INSTANCE METHOD parentSetObjectId



   public void parentSetObjectId(java.lang.String newid) throws CacheException 
   {

      Dataholder[] args = new Dataholder[1];
      args[0] = new Dataholder(newid);
      // Same call shape as parentSetObject, but taking an id string instead of an Oid.
      Dataholder res = mInternal.runInstanceMethod("parentSetObjectId", args,0);
      // Status parsed on this object's database.
      getDatabase().parseStatus(res);
   }




   //   Open all persistent instance of object through a query
   //   Extent

   public static com.selberix.objects.CacheQuery query_Extent(com.selberix.objects.Database db) throws CacheException
   {
      // Builds the query from a literal class name with the _Extent suffix rather than from
      // CACHE_CLASS_NAME. The two trailing zeros are passed to CacheQuery unchanged.
      return new com.selberix.objects.CacheQuery(db, "%Dictionary.StoragePropertyDefinition_Extent", 0, 0);
   }

}
