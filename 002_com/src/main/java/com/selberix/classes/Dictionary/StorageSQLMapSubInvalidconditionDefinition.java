/*
 * Wraps the server class named in CACHE_CLASS_NAME as a Java Persistent, so callers can create,
 * open, query, save, delete and test records of that class through a Database, which most methods
 * cast to SysDatabase. Instance accessors read and write the Expression, Name and parent
 * properties through the inherited mInternal handle, and address each property by a fixed triple
 * of static indexes. The sys_ methods forward to same-named class methods on the server. Each one
 * packs its arguments into a Dataholder array and calls runClassMethod. It then copies any
 * by-reference results back into the caller's holder objects, and finally returns a value or hands
 * the status to parseStatus. Overloads of one server method differ only in how many trailing
 * arguments they append.
 */
package com.selberix.classes.Dictionary;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.classes.ObjectHandle;
import com.selberix.classes.Persistent;
import com.selberix.classes.RegisteredObject;
import com.selberix.classes.SYNC.SyncSet;
import com.selberix.objects.BooleanHolder;
import com.selberix.objects.CacheException;
import com.selberix.objects.CacheQuery;
import com.selberix.objects.Database;
import com.selberix.objects.Id;
import com.selberix.objects.ObjectHandleHolder;
import com.selberix.objects.Oid;
import com.selberix.objects.SList;
import com.selberix.objects.StringHolder;
import com.selberix.objects.reflect.CacheClass;

import java.util.Collection;
import java.util.Iterator;

/// Java projection of the %Dictionary.StorageSQLMapSubInvalidconditionDefinition class.
public class StorageSQLMapSubInvalidconditionDefinition extends Persistent 
{
  /**
   * Every constructor, static helper and server call below passes this one name, so they all
   * address the same server class; query_Extent repeats the same text with a suffix, so a rename
   * has to touch both places.
   */
  private static String CACHE_CLASS_NAME = "%Dictionary.StorageSQLMapSubInvalidconditionDefinition";
  
/*  Constructor */ 
  public StorageSQLMapSubInvalidconditionDefinition(CacheObject ref) throws CacheException {
      // Wraps a handle that already exists instead of asking the server for a new object, unlike
      // the two constructors below.
      super(ref);
  }

/*  Constructor */ 
  public StorageSQLMapSubInvalidconditionDefinition(Database db, String initstr) throws CacheException {
      // Creates a new server object of this class from an initialisation string; db must be a
      // SysDatabase, or the cast throws ClassCastException before anything reaches the server.
      super(((SysDatabase)db).newCacheObject(CACHE_CLASS_NAME, initstr));
  }

/*  Constructor */ 
  public StorageSQLMapSubInvalidconditionDefinition(Database db) throws CacheException {
      // Same as the constructor above but creates the server object without an initialisation
      // string.
      super(((SysDatabase)db).newCacheObject(CACHE_CLASS_NAME));
  }

  public static void createObjects(Database db, Collection objects) throws CacheException {
  		// Passes the whole collection to the database in a single call under this class name,
  		// rather than creating the objects one at a time.
  		db.createObjects(CACHE_CLASS_NAME, objects);
  }

  /**
   * Underscore form that only delegates to open, so both names take the same path.
   */
  public static RegisteredObject _open(Database db, Id id) throws CacheException
  {  return open(db, id); }
  
  public static RegisteredObject open(Database db, Id id) throws CacheException
  {
	// The Id is sent as its toString text, while the Oid overloads send oid.getData() instead; the
	// returned handle becomes a Java object through newJavaInstance.
	CacheObject cobj = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME,id.toString());
	// The result is typed only as RegisteredObject, so a caller who needs this class must cast it.
	return (RegisteredObject)((RegisteredObject)cobj.newJavaInstance());
  }

  /**
   * Delegates to the concurrency-taking open below.
   */
  public static RegisteredObject _open(Database db, Id id, int concurrency) throws CacheException
  {  return open(db, id, concurrency); }
  
  public static RegisteredObject open(Database db, Id id, int concurrency) throws CacheException
  {
	// Same as open(db, id), except that the concurrency value is forwarded to openCacheObject
	// unchanged.
	CacheObject cobj = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME,id.toString(), concurrency);
    return (RegisteredObject)((RegisteredObject)cobj.newJavaInstance());
  }

  /**
   * Delegates to the Oid form of open.
   */
  public static RegisteredObject _open(Database db, Oid oid) throws CacheException
  {  return open(db, oid); }
  
  public static RegisteredObject open(Database db, Oid oid) throws CacheException
  {
	// Opens by the raw data of the Oid rather than by an id string.
	CacheObject cobj = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME,oid.getData());
	return (RegisteredObject)((RegisteredObject)cobj.newJavaInstance());
  }

  /**
   * Delegates to the Oid form of open that takes a concurrency value.
   */
  public static RegisteredObject _open(Database db, Oid oid, int concurrency) throws CacheException
  {  return open(db, oid, concurrency); }
  
  public static RegisteredObject open(Database db, Oid oid, int concurrency) throws CacheException
  {
	// Oid form with the concurrency value passed straight through to openCacheObject.
	CacheObject cobj = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME,oid.getData(), concurrency);
    return (RegisteredObject)((RegisteredObject)cobj.newJavaInstance());
  }

  public static Iterator openByQuery(Database db, String condition, Object[] args) throws CacheException
  {
		// Returns the database's iterator over objects of this class that match condition, with
		// args handed over alongside the condition.
		return db.openByQuery(CACHE_CLASS_NAME, condition, args);
  }

  public static Iterator openByQuery(Database db, String condition) throws CacheException
  {
		// Same query with no argument array passed.
		return db.openByQuery(CACHE_CLASS_NAME, condition);
  }
  public static void saveObjects(Database db, Collection objects) throws CacheException {
  		// Saves the whole collection in one database call under this class name.
  		db.saveObjects(CACHE_CLASS_NAME, objects);
  }

  /**
   * Deletes by Id through SysDatabase.deleteObject, passing the Id object itself; both _deleteId
   * methods end up here.
   */
  public static void delete(Database db, Id id) throws CacheException 
  {
  		((SysDatabase)db).deleteObject(CACHE_CLASS_NAME,id);
  }

  /**
   * Concurrency form of delete; the value is forwarded to deleteObject unchanged.
   */
  public static void delete(Database db, Id id, int concurrency) throws CacheException 
  {
  		((SysDatabase)db).deleteObject(CACHE_CLASS_NAME,id, concurrency);
  }

/// Deletes the object with the given id.
  public static void _deleteId(Database db, Id id) throws CacheException 
  {
  		// Only delegates, so _deleteId and delete behave identically for the same Id.
  		delete(db, id);
  }

/// Deletes the object with the given id using the given concurrency.
  public static void _deleteId(Database db, Id id, int concurrency) throws CacheException 
  {
  		// Delegates to the concurrency form of delete.
  		delete(db, id, concurrency);
  }

  public static boolean exists(Database db, Id id) throws CacheException 
  {
  		// Passes the Id object itself to existsObject, whereas open converts an Id to its string
  		// form first.
  		return ((SysDatabase)db).existsObject(CACHE_CLASS_NAME,id);
  }

/// Indicates whether the object with the given id exists.
  public static Boolean _existsId(Database db, Id id) throws CacheException 
  {
  		// Boxes the primitive result of exists, so this never returns null; a failure surfaces as
  		// a CacheException instead.
  		return new Boolean(exists(db, id));
  }

  /**
   * Static, so the server class name is available without a Database or an instance.
   */
  public static String getCacheClassName()
  {  return CACHE_CLASS_NAME; }

  /**
   * Unlike getCacheClassName, this asks the wrapped handle mInternal, so it needs a live instance.
   */
  @Override
  public CacheClass getCacheClass() throws CacheException
  {  return mInternal.getCacheClass(); }

  public static void checkAllFieldsValid(Database db) throws CacheException 
  {
  		// Hands the inherited check both the server class name and this Java class.
  		checkAllFieldsValid(db, CACHE_CLASS_NAME, StorageSQLMapSubInvalidconditionDefinition.class);
  }

  public static boolean exists(Database db, Oid oid) throws CacheException 
  {
  		// The Oid form goes through the inherited three-argument exists, while the Id form calls
  		// SysDatabase.existsObject directly.
  		return exists(db, oid, CACHE_CLASS_NAME);
  }


  public static void checkAllMethods(Database db) throws CacheException 
  {
  	   // Same pairing of class name and class literal as checkAllFieldsValid, passed here to the
  	   // inherited method check.
  	   checkAllMethods(db, CACHE_CLASS_NAME, StorageSQLMapSubInvalidconditionDefinition.class);
  }

  /**
   * Index triple for Expression. The getter uses ii and jj, the setter uses all three, and
   * checkExpressionValid passes all three to checkZobjValid, so changing any value here affects
   * every one of these paths.
   */
  private static int ii_Expression = 2;
  private static int jj_Expression = 0;
  private static int kk_Expression = 2;

  public static void checkExpressionValid(Database db) throws CacheException 
  {
  	    // Checks Expression with the same triple that its getter and setter use.
  	    checkZobjValid(db, CACHE_CLASS_NAME, "Expression", ii_Expression, jj_Expression, kk_Expression);
  }

/// The Expression property.
  public String getExpression() throws CacheException
  {
	// The fourth argument is 0 here and in the Name getter but 1 in the parent getter, and the
	// holder is read back as a String.
	Dataholder dh = mInternal.getProperty(ii_Expression, jj_Expression, 0, "Expression");
    return dh.getString();
  }

/// The Expression property.
  public void setExpression(String value) throws CacheException
  {
    // Wraps the value exactly as given; unlike the getter, the setter also passes kk_Expression.
    Dataholder dh = new Dataholder(value);
    mInternal.setProperty(ii_Expression, jj_Expression, kk_Expression, 0, "Expression", dh);
  }

  /**
   * Index triple for Name, used in the same way as the Expression triple; here ii and kk are both
   * 3.
   */
  private static int ii_Name = 3;
  private static int jj_Name = 0;
  private static int kk_Name = 3;

  public static void checkNameValid(Database db) throws CacheException 
  {
  	    // Checks Name with the same triple its accessors use.
  	    checkZobjValid(db, CACHE_CLASS_NAME, "Name", ii_Name, jj_Name, kk_Name);
  }

/// The Name property.
  public Integer getName() throws CacheException
  {
	// Reads the holder through getInteger, so Name is returned as a number rather than text.
	Dataholder dh = mInternal.getProperty(ii_Name, jj_Name, 0, "Name");
    return dh.getInteger();
  }

/// The Name property.
  public void setName(Integer value) throws CacheException
  {
    // Builds an Integer Dataholder and sends it with the full triple and flag 0, matching the
    // getter's flag.
    Dataholder dh = new Dataholder(value);
    mInternal.setProperty(ii_Name, jj_Name, kk_Name, 0, "Name", dh);
  }

  /**
   * Index triple for parent; unlike the other two properties, its ii (5) and kk (4) differ.
   */
  private static int ii_parent = 5;
  private static int jj_parent = 0;
  private static int kk_parent = 4;

  public static void checkparentValid(Database db) throws CacheException 
  {
  	    // Checks parent with the same triple its accessors use.
  	    checkZobjValid(db, CACHE_CLASS_NAME, "parent", ii_parent, jj_parent, kk_parent);
  }

/// Contains the reference to the parent object.
  public StorageSQLMapSubDefinition getparent() throws CacheException
  {
	// Passes 1 as the fourth argument where the String and Integer accessors pass 0, and reads the
	// holder as a CacheObject.
	Dataholder dh = mInternal.getProperty(ii_parent, jj_parent, 1, "parent");
	CacheObject cobj = dh.getCacheObject();
	// A null handle means no parent is set, so null is returned without calling newJavaInstance on
	// it.
	if (cobj == null)
		 return null;
	else
		 return (StorageSQLMapSubDefinition)((StorageSQLMapSubDefinition)cobj.newJavaInstance());
  }

/// Contains the reference to the parent object.
  public void setparent(StorageSQLMapSubDefinition value) throws CacheException
  {
    // Wraps the Java parent object itself and sends it with the same flag 1 that the getter uses.
    Dataholder dh = new Dataholder(value);
    mInternal.setProperty(ii_parent, jj_parent, kk_parent, 1, "parent", dh);
  }

/// Runs %AddJrnObjToSyncSet; object is passed by reference.
public static java.lang.Integer sys_AddJrnObjToSyncSet(Database db, SyncSet objSS, Integer fileop, com.selberix.objects.Oid oid, StringHolder object) throws CacheException 
{
         // Only object is passed by reference. _refs holds its position counted from 1 (4 for
         // args[3]). After the call, res[0] holds the return value and res[1] the new value of
         // object. object.value is read before the call, so a null holder throws
         // NullPointerException before anything is sent.
         Dataholder[] args = new Dataholder[4];
         int[] _refs = new int[1];
         args[0] = new Dataholder (objSS);
 	 	 args[1] = new Dataholder ( fileop);
 	 	 args[2] = new Dataholder ( oid);
 	 	 args[3] = Dataholder.create (object.value);
 	 	 _refs[0] = 4;

         Dataholder[] res = ((SysDatabase) db) .runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", _refs, args, 0);
 	 	 // The caller's holder is updated before the Integer is returned, so it carries the
 	 	 // server's value whenever the method completes normally.
 	 	 object.set(res[1].getString());
 	 	 return res[0].getInteger();
}

/// Runs %AddJrnObjToSyncSet; object is passed by reference.
public static java.lang.Integer sys_AddJrnObjToSyncSet(Database db, SyncSet objSS, Integer fileop, com.selberix.objects.Oid oid, StringHolder object, SList changed) throws CacheException 
{
         // Same call as the four-argument form with changed appended as args[4]; _refs still marks
         // only position 4, so the result layout of return value in res[0] and object in res[1] is
         // unchanged.
         Dataholder[] args = new Dataholder[5];
         int[] _refs = new int[1];
         args[0] = new Dataholder (objSS);
 	 	 args[1] = new Dataholder ( fileop);
 	 	 args[2] = new Dataholder ( oid);
 	 	 args[3] = Dataholder.create (object.value);
 	 	 _refs[0] = 4;

 	 	 // Trailing arguments are placed after the by-reference slot is recorded, and their order
 	 	 // in args is the order in which the server method receives them.
 	 	 args[4] = new Dataholder ( changed);
         Dataholder[] res = ((SysDatabase) db) .runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", _refs, args, 0);
 	 	 object.set(res[1].getString());
 	 	 return res[0].getInteger();
}

/// Runs %AddJrnObjToSyncSet; object is passed by reference.
public static java.lang.Integer sys_AddJrnObjToSyncSet(Database db, SyncSet objSS, Integer fileop, com.selberix.objects.Oid oid, StringHolder object, SList changed, String guid) throws CacheException 
{
         // Adds guid as args[5]; each longer overload repeats the shorter one and appends one more
         // argument.
         Dataholder[] args = new Dataholder[6];
         int[] _refs = new int[1];
         args[0] = new Dataholder (objSS);
 	 	 args[1] = new Dataholder ( fileop);
 	 	 args[2] = new Dataholder ( oid);
 	 	 args[3] = Dataholder.create (object.value);
 	 	 _refs[0] = 4;

 	 	 // The by-reference position stays 4 however many trailing arguments follow.
 	 	 args[4] = new Dataholder ( changed);
 	 	 args[5] = new Dataholder ( guid);
         Dataholder[] res = ((SysDatabase) db) .runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", _refs, args, 0);
 	 	 object.set(res[1].getString());
 	 	 return res[0].getInteger();
}

/// Runs %AddJrnObjToSyncSet; object is passed by reference.
public static java.lang.Integer sys_AddJrnObjToSyncSet(Database db, SyncSet objSS, Integer fileop, com.selberix.objects.Oid oid, StringHolder object, SList changed, String guid, String originSystem) throws CacheException 
{
         // Adds originSystem as args[6] after changed and guid.
         Dataholder[] args = new Dataholder[7];
         int[] _refs = new int[1];
         args[0] = new Dataholder (objSS);
 	 	 args[1] = new Dataholder ( fileop);
 	 	 args[2] = new Dataholder ( oid);
 	 	 args[3] = Dataholder.create (object.value);
 	 	 _refs[0] = 4;

 	 	 args[4] = new Dataholder ( changed);
 	 	 args[5] = new Dataholder ( guid);
 	 	 args[6] = new Dataholder ( originSystem);
         Dataholder[] res = ((SysDatabase) db) .runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", _refs, args, 0);
 	 	 object.set(res[1].getString());
 	 	 return res[0].getInteger();
}

/// Runs %AddJrnObjToSyncSet; object is passed by reference.
public static java.lang.Integer sys_AddJrnObjToSyncSet(Database db, SyncSet objSS, Integer fileop, com.selberix.objects.Oid oid, StringHolder object, SList changed, String guid, String originSystem, String originNS) throws CacheException 
{
         // The longest form, with eight arguments and originNS last; object is handled by
         // reference exactly as in the shorter overloads.
         Dataholder[] args = new Dataholder[8];
         int[] _refs = new int[1];
         args[0] = new Dataholder (objSS);
 	 	 args[1] = new Dataholder ( fileop);
 	 	 args[2] = new Dataholder ( oid);
 	 	 args[3] = Dataholder.create (object.value);
 	 	 _refs[0] = 4;

 	 	 args[4] = new Dataholder ( changed);
 	 	 args[5] = new Dataholder ( guid);
 	 	 args[6] = new Dataholder ( originSystem);
 	 	 args[7] = new Dataholder ( originNS);
         Dataholder[] res = ((SysDatabase) db) .runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", _refs, args, 0);
 	 	 object.set(res[1].getString());
 	 	 return res[0].getInteger();
}

/// Adds objects to the given SyncSet via %AddToSyncSet.
public static java.lang.Integer sys_AddToSyncSet(Database db, SyncSet objSS) throws CacheException 
{
         // Nothing here is passed by reference, so runClassMethod is called without _refs and
         // returns a single Dataholder whose Integer is the result.
         Dataholder[] args = new Dataholder[1];
         args[0] = new Dataholder (objSS);
         Dataholder res = ((SysDatabase) db) .runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, 0);
 	 	 return res.getInteger();
}

/// Adds objects to the given SyncSet via %AddToSyncSet.
public static java.lang.Integer sys_AddToSyncSet(Database db, SyncSet objSS, com.selberix.classes.ObjectHandle oref) throws CacheException 
{
         // Adds the handle oref as a plain by-value argument, unlike the holder that
         // sys_SyncObjectIn passes by reference.
         Dataholder[] args = new Dataholder[2];
         args[0] = new Dataholder (objSS);
         args[1] = new Dataholder (oref);
         Dataholder res = ((SysDatabase) db) .runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, 0);
 	 	 return res.getInteger();
}

/// Adds objects to the given SyncSet via %AddToSyncSet.
public static java.lang.Integer sys_AddToSyncSet(Database db, SyncSet objSS, com.selberix.classes.ObjectHandle oref, Integer fileop) throws CacheException 
{
         // Adds fileop as args[2].
         Dataholder[] args = new Dataholder[3];
         args[0] = new Dataholder (objSS);
         args[1] = new Dataholder (oref);
 	 	 args[2] = new Dataholder ( fileop);
         Dataholder res = ((SysDatabase) db) .runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, 0);
 	 	 return res.getInteger();
}

/// Adds objects to the given SyncSet via %AddToSyncSet.
public static java.lang.Integer sys_AddToSyncSet(Database db, SyncSet objSS, com.selberix.classes.ObjectHandle oref, Integer fileop, com.selberix.objects.Oid oid) throws CacheException 
{
         // Adds oid as args[3].
         Dataholder[] args = new Dataholder[4];
         args[0] = new Dataholder (objSS);
         args[1] = new Dataholder (oref);
 	 	 args[2] = new Dataholder ( fileop);
 	 	 args[3] = new Dataholder ( oid);
         Dataholder res = ((SysDatabase) db) .runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, 0);
 	 	 return res.getInteger();
}

/// Adds objects to the given SyncSet via %AddToSyncSet.
public static java.lang.Integer sys_AddToSyncSet(Database db, SyncSet objSS, com.selberix.classes.ObjectHandle oref, Integer fileop, com.selberix.objects.Oid oid, SList changed) throws CacheException 
{
         // Adds changed as args[4].
         Dataholder[] args = new Dataholder[5];
         args[0] = new Dataholder (objSS);
         args[1] = new Dataholder (oref);
 	 	 args[2] = new Dataholder ( fileop);
 	 	 args[3] = new Dataholder ( oid);
 	 	 args[4] = new Dataholder ( changed);
         Dataholder res = ((SysDatabase) db) .runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, 0);
 	 	 return res.getInteger();
}

/// Adds objects to the given SyncSet via %AddToSyncSet.
public static java.lang.Integer sys_AddToSyncSet(Database db, SyncSet objSS, com.selberix.classes.ObjectHandle oref, Integer fileop, com.selberix.objects.Oid oid, SList changed, String guid) throws CacheException 
{
         // Adds guid as args[5].
         Dataholder[] args = new Dataholder[6];
         args[0] = new Dataholder (objSS);
         args[1] = new Dataholder (oref);
 	 	 args[2] = new Dataholder ( fileop);
 	 	 args[3] = new Dataholder ( oid);
 	 	 args[4] = new Dataholder ( changed);
 	 	 args[5] = new Dataholder ( guid);
         Dataholder res = ((SysDatabase) db) .runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, 0);
 	 	 return res.getInteger();
}

/// Adds objects to the given SyncSet via %AddToSyncSet.
public static java.lang.Integer sys_AddToSyncSet(Database db, SyncSet objSS, com.selberix.classes.ObjectHandle oref, Integer fileop, com.selberix.objects.Oid oid, SList changed, String guid, String originSystem) throws CacheException 
{
         // Adds originSystem as args[6].
         Dataholder[] args = new Dataholder[7];
         args[0] = new Dataholder (objSS);
         args[1] = new Dataholder (oref);
 	 	 args[2] = new Dataholder ( fileop);
 	 	 args[3] = new Dataholder ( oid);
 	 	 args[4] = new Dataholder ( changed);
 	 	 args[5] = new Dataholder ( guid);
 	 	 args[6] = new Dataholder ( originSystem);
         Dataholder res = ((SysDatabase) db) .runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, 0);
 	 	 return res.getInteger();
}

/// Adds objects to the given SyncSet via %AddToSyncSet.
public static java.lang.Integer sys_AddToSyncSet(Database db, SyncSet objSS, com.selberix.classes.ObjectHandle oref, Integer fileop, com.selberix.objects.Oid oid, SList changed, String guid, String originSystem, String originNS) throws CacheException 
{
         // Longest form, with originNS as args[7]; the result is still read from the single
         // returned Dataholder.
         Dataholder[] args = new Dataholder[8];
         args[0] = new Dataholder (objSS);
         args[1] = new Dataholder (oref);
 	 	 args[2] = new Dataholder ( fileop);
 	 	 args[3] = new Dataholder ( oid);
 	 	 args[4] = new Dataholder ( changed);
 	 	 args[5] = new Dataholder ( guid);
 	 	 args[6] = new Dataholder ( originSystem);
 	 	 args[7] = new Dataholder ( originNS);
         Dataholder res = ((SysDatabase) db) .runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, 0);
 	 	 return res.getInteger();
}

/// Runs %BMEBuilt; bmeName is passed by reference.
public static java.lang.Boolean sys_BMEBuilt(Database db, StringHolder bmeName) throws CacheException 
{
         // bmeName is both input and output: its current value goes in at position 1, res[1]
         // replaces it after the call, and res[0] supplies the Boolean result.
         Dataholder[] args = new Dataholder[1];
         int[] _refs = new int[1];
         args[0] = Dataholder.create (bmeName.value);
         _refs[0] = 1;

         Dataholder[] res = ((SysDatabase) db) .runClassMethod(CACHE_CLASS_NAME, "%BMEBuilt", _refs, args, 0);
 	 	 bmeName.set(res[1].getString());
 	 	 return res[0].getBoolean();
}

/// Builds all or the selected indices.
public static void sys_BuildIndices(Database db) throws CacheException 
{
         // An empty array calls the server method with no arguments; the returned status is not
         // given to the caller but handed to db.parseStatus.
         Dataholder[] args = new Dataholder[0];
         Dataholder res = ((SysDatabase) db) .runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", args, 0);
         db.parseStatus(res);
}

/// Builds all or the selected indices.
public static void sys_BuildIndices(Database db, SList idxlist) throws CacheException 
{
         // idxlist is passed as a single argument to choose the indices; the overload above sends
         // none.
         Dataholder[] args = new Dataholder[1];
         args[0] = new Dataholder (idxlist);
         Dataholder res = ((SysDatabase) db) .runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", args, 0);
         db.parseStatus(res);
}

/// Tests unique indices for duplicate keys.
public static void sys_CheckUnique(Database db) throws CacheException 
{
         // Runs with no index list; as with the other void calls, the status goes to parseStatus.
         Dataholder[] args = new Dataholder[0];
         Dataholder res = ((SysDatabase) db) .runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", args, 0);
         db.parseStatus(res);
}

/// Tests unique indices for duplicate keys.
public static void sys_CheckUnique(Database db, SList idxlist) throws CacheException 
{
         // Limits the check to the indices in idxlist.
         Dataholder[] args = new Dataholder[1];
         args[0] = new Dataholder (idxlist);
         Dataholder res = ((SysDatabase) db) .runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", args, 0);
         db.parseStatus(res);
}

/// Returns the class name.
public static java.lang.String sys_ClassName(Database db, Boolean fullname) throws CacheException 
{
         // The server's string comes back as the result, and fullname is forwarded unchanged.
         Dataholder[] args = new Dataholder[1];
         args[0] = new Dataholder (fullname);
         Dataholder res = ((SysDatabase) db) .runClassMethod(CACHE_CLASS_NAME, "%ClassName", args, 0);
 	 	 return res.getString();
}

/// Deletes an object via %Delete.
public static void sys_Delete(Database db) throws CacheException 
{
         // Calls the static %Delete with no Oid at all and checks only its status.
         Dataholder[] args = new Dataholder[0];
         Dataholder res = ((SysDatabase) db) .runClassMethod(CACHE_CLASS_NAME, "%Delete", args, 0);
         db.parseStatus(res);
}

/// Deletes the object referenced by oid.
public static void sys_Delete(Database db, com.selberix.objects.Oid oid) throws CacheException 
{
         // Deletes by Oid through the server's %Delete, unlike delete(db, id), which uses
         // SysDatabase.deleteObject.
         Dataholder[] args = new Dataholder[1];
         args[0] = new Dataholder (oid);
         Dataholder res = ((SysDatabase) db) .runClassMethod(CACHE_CLASS_NAME, "%Delete", args, 0);
         db.parseStatus(res);
}

/// Deletes the object referenced by oid using the given concurrency.
public static void sys_Delete(Database db, com.selberix.objects.Oid oid, java.lang.Integer concurrency) throws CacheException 
{
         // Adds concurrency as a second by-value argument.
         Dataholder[] args = new Dataholder[2];
         args[0] = new Dataholder (oid);
 	 	 args[1] = new Dataholder ( concurrency);
         Dataholder res = ((SysDatabase) db) .runClassMethod(CACHE_CLASS_NAME, "%Delete", args, 0);
         db.parseStatus(res);
}

/// Deletes the extent; deletecount and instancecount are passed by reference.
public static void sys_DeleteExtent(Database db, java.lang.Integer concurrency, StringHolder deletecount, StringHolder instancecount) throws CacheException 
{
         // Two by-reference arguments. _refs lists positions 2 and 3 for args[1] and args[2], and
         // their results come back in that order in res[1] and res[2], with the status in res[0].
         // For example, deletecount at position 2 is read from res[1], and instancecount at
         // position 3 from res[2].
         Dataholder[] args = new Dataholder[3];
         int[] _refs = new int[2];
         args[0] = new Dataholder ( concurrency);
 	 	 args[1] = Dataholder.create (deletecount.value);
 	 	 _refs[0] = 2;
 	 	 args[2] = Dataholder.create (instancecount.value);
 	 	 _refs[1] = 3;

         Dataholder[] res = ((SysDatabase) db) .runClassMethod(CACHE_CLASS_NAME, "%DeleteExtent", _refs, args, 0);
 	 	 // Both holders are set before parseStatus runs, so they already hold the server's values
 	 	 // by the time the status is checked.
 	 	 deletecount.set(res[1].getString());
 	 	 instancecount.set(res[2].getString());
         db.parseStatus(res[0]);
}

/// Deletes the object with the given id.
public static void sys_DeleteId(Database db, java.lang.String id) throws CacheException 
{
         // Takes id as a String and calls the server's %DeleteId, whereas _deleteId takes an Id
         // and uses SysDatabase.deleteObject.
         Dataholder[] args = new Dataholder[1];
         args[0] = new Dataholder (id);
         Dataholder res = ((SysDatabase) db) .runClassMethod(CACHE_CLASS_NAME, "%DeleteId", args, 0);
         db.parseStatus(res);
}

/// Deletes the object with the given id using the given concurrency.
public static void sys_DeleteId(Database db, java.lang.String id, java.lang.Integer concurrency) throws CacheException 
{
         // Adds concurrency as a second by-value argument.
         Dataholder[] args = new Dataholder[2];
         args[0] = new Dataholder (id);
 	 	 args[1] = new Dataholder ( concurrency);
         Dataholder res = ((SysDatabase) db) .runClassMethod(CACHE_CLASS_NAME, "%DeleteId", args, 0);
         db.parseStatus(res);
}

/// Tests if the object referenced by oid exists.
public static java.lang.Boolean sys_Exists(Database db, com.selberix.objects.Oid oid) throws CacheException 
{
         // Asks the server's %Exists by Oid and reads the answer as a Boolean.
         Dataholder[] args = new Dataholder[1];
         args[0] = new Dataholder (oid);
         Dataholder res = ((SysDatabase) db) .runClassMethod(CACHE_CLASS_NAME, "%Exists", args, 0);
 	 	 return res.getBoolean();
}

/// Tests if the object with the given id exists.
public static java.lang.Boolean sys_ExistsId(Database db, java.lang.String id) throws CacheException 
{
         // String form of the check; exists(db, id) instead passes an Id to
         // SysDatabase.existsObject.
         Dataholder[] args = new Dataholder[1];
         args[0] = new Dataholder (id);
         Dataholder res = ((SysDatabase) db) .runClassMethod(CACHE_CLASS_NAME, "%ExistsId", args, 0);
 	 	 return res.getBoolean();
}

/// Returns whether this class extends isclass.
public static java.lang.Integer sys_Extends(Database db, java.lang.String isclass) throws CacheException 
{
         // Reads the answer as an Integer, unlike sys_Exists, which reads a Boolean.
         Dataholder[] args = new Dataholder[1];
         args[0] = new Dataholder (isclass);
         Dataholder res = ((SysDatabase) db) .runClassMethod(CACHE_CLASS_NAME, "%Extends", args, 0);
 	 	 return res.getInteger();
}

/// Returns the GUID for an Oid.
public static java.lang.String sys_GUID(Database db, com.selberix.objects.Oid oid) throws CacheException 
{
         // The Oid goes in as the only argument and the GUID comes back as a string.
         Dataholder[] args = new Dataholder[1];
         args[0] = new Dataholder (oid);
         Dataholder res = ((SysDatabase) db) .runClassMethod(CACHE_CLASS_NAME, "%GUID", args, 0);
 	 	 return res.getString();
}

/// Sets the GUID for an Oid.
public static java.lang.String sys_GUIDSet(Database db, com.selberix.objects.Oid oid) throws CacheException 
{
         // Without a guid argument, the server call receives only the Oid, and its string result
         // is returned.
         Dataholder[] args = new Dataholder[1];
         args[0] = new Dataholder (oid);
         Dataholder res = ((SysDatabase) db) .runClassMethod(CACHE_CLASS_NAME, "%GUIDSet", args, 0);
 	 	 return res.getString();
}

/// Sets the given GUID for an Oid.
public static java.lang.String sys_GUIDSet(Database db, com.selberix.objects.Oid oid, String guid) throws CacheException 
{
         // Sends the chosen guid as a second argument and returns the server's string.
         Dataholder[] args = new Dataholder[2];
         args[0] = new Dataholder (oid);
 	 	 args[1] = new Dataholder ( guid);
         Dataholder res = ((SysDatabase) db) .runClassMethod(CACHE_CLASS_NAME, "%GUIDSet", args, 0);
 	 	 return res.getString();
}

/// Returns the value of a class parameter.
public static java.lang.String sys_GetParameter(Database db) throws CacheException 
{
         // Calls %GetParameter with no parameter name at all.
         Dataholder[] args = new Dataholder[0];
         Dataholder res = ((SysDatabase) db) .runClassMethod(CACHE_CLASS_NAME, "%GetParameter", args, 0);
 	 	 return res.getString();
}

/// Returns the value of a class parameter.
public static java.lang.String sys_GetParameter(Database db, java.lang.String paramname) throws CacheException 
{
         // Sends paramname and returns the value as a string.
         Dataholder[] args = new Dataholder[1];
         args[0] = new Dataholder (paramname);
         Dataholder res = ((SysDatabase) db) .runClassMethod(CACHE_CLASS_NAME, "%GetParameter", args, 0);
 	 	 return res.getString();
}

/// Returns whether this class is a isclass.
public static java.lang.Integer sys_IsA(Database db, java.lang.String isclass) throws CacheException 
{
         // Like sys_Extends, returns an Integer rather than a Boolean.
         Dataholder[] args = new Dataholder[1];
         args[0] = new Dataholder (isclass);
         Dataholder res = ((SysDatabase) db) .runClassMethod(CACHE_CLASS_NAME, "%IsA", args, 0);
 	 	 return res.getInteger();
}

/// Kills the extent for this class.
public static void sys_KillExtent(Database db) throws CacheException 
{
         // Takes no arguments; unlike sys_DeleteExtent, it has no counts to read back, only a
         // status.
         Dataholder[] args = new Dataholder[0];
         Dataholder res = ((SysDatabase) db) .runClassMethod(CACHE_CLASS_NAME, "%KillExtent", args, 0);
         db.parseStatus(res);
}

/// Hook run before an object is added to a SyncSet.
public static java.lang.Boolean sys_OnBeforeAddToSync(Database db, java.lang.String guid, com.selberix.classes.ObjectHandle filterObject, Integer filingType, java.lang.String filter) throws CacheException 
{
         // All four arguments are passed by value, and the Boolean comes straight from the single
         // returned Dataholder.
         Dataholder[] args = new Dataholder[4];
         args[0] = new Dataholder (guid);
         args[1] = new Dataholder (filterObject);
 	 	 args[2] = new Dataholder ( filingType);
 	 	 args[3] = new Dataholder ( filter);
         Dataholder res = ((SysDatabase) db) .runClassMethod(CACHE_CLASS_NAME, "%OnBeforeAddToSync", args, 0);
 	 	 return res.getBoolean();
}

/// Return the package name
public static java.lang.String sys_PackageName(Database db) throws CacheException 
{
         // Takes no arguments and returns the server's string unchanged.
         Dataholder[] args = new Dataholder[0];
         Dataholder res = ((SysDatabase) db) .runClassMethod(CACHE_CLASS_NAME, "%PackageName", args, 0);
 	 	 return res.getString();
}

/// Purges all or the selected indices.
public static void sys_PurgeIndices(Database db) throws CacheException 
{
         // Purges with no index list sent.
         Dataholder[] args = new Dataholder[0];
         Dataholder res = ((SysDatabase) db) .runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", args, 0);
         db.parseStatus(res);
}

/// Purges all or the selected indices.
public static void sys_PurgeIndices(Database db, SList idxlist) throws CacheException 
{
         // Limits the purge to the indices in idxlist.
         Dataholder[] args = new Dataholder[1];
         args[0] = new Dataholder (idxlist);
         Dataholder res = ((SysDatabase) db) .runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", args, 0);
         db.parseStatus(res);
}

/// Resolves a concurrency conflict for an object in the SyncSet.
public static void sys_ResolveConcurrencyConflict(Database db, com.selberix.objects.Oid oid, SyncSet objSS, java.lang.Integer iPtr) throws CacheException 
{
         // Form without bAcceptYours, so there is no by-reference slot and the status is the only
         // output.
         Dataholder[] args = new Dataholder[3];
         args[0] = new Dataholder (oid);
         args[1] = new Dataholder (objSS);
 	 	 args[2] = new Dataholder ( iPtr);
         Dataholder res = ((SysDatabase) db) .runClassMethod(CACHE_CLASS_NAME, "%ResolveConcurrencyConflict", args, 0);
         db.parseStatus(res);
}

/// Resolves a concurrency conflict for an object in the SyncSet; bAcceptYours is passed by reference.
public static void sys_ResolveConcurrencyConflict(Database db, com.selberix.objects.Oid oid, SyncSet objSS, java.lang.Integer iPtr, BooleanHolder bAcceptYours) throws CacheException 
{
         // bAcceptYours sits at position 4 (args[3]). Its new value is taken from res[1] and
         // written back before the status in res[0] goes to parseStatus.
         Dataholder[] args = new Dataholder[4];
         int[] _refs = new int[1];
         args[0] = new Dataholder (oid);
         args[1] = new Dataholder (objSS);
 	 	 args[2] = new Dataholder ( iPtr);
 	 	 args[3] = Dataholder.create (bAcceptYours.value);
 	 	 _refs[0] = 4;

         Dataholder[] res = ((SysDatabase) db) .runClassMethod(CACHE_CLASS_NAME, "%ResolveConcurrencyConflict", _refs, args, 0);
 	 	 bAcceptYours.set(res[1].getBoolean());
         db.parseStatus(res[0]);
}

/// Begins sorting for all or the selected indices.
public static void sys_SortBegin(Database db) throws CacheException 
{
         // Begins with no index list sent.
         Dataholder[] args = new Dataholder[0];
         Dataholder res = ((SysDatabase) db) .runClassMethod(CACHE_CLASS_NAME, "%SortBegin", args, 0);
         db.parseStatus(res);
}

/// Begins sorting for all or the selected indices.
public static void sys_SortBegin(Database db, SList idxlist) throws CacheException 
{
         // Limits the start to the indices in idxlist.
         Dataholder[] args = new Dataholder[1];
         args[0] = new Dataholder (idxlist);
         Dataholder res = ((SysDatabase) db) .runClassMethod(CACHE_CLASS_NAME, "%SortBegin", args, 0);
         db.parseStatus(res);
}

/// Begins sorting for all or the selected indices.
public static void sys_SortBegin(Database db, SList idxlist, java.lang.Integer excludeunique) throws CacheException 
{
         // Adds excludeunique after idxlist, in that order.
         Dataholder[] args = new Dataholder[2];
         args[0] = new Dataholder (idxlist);
 	 	 args[1] = new Dataholder ( excludeunique);
         Dataholder res = ((SysDatabase) db) .runClassMethod(CACHE_CLASS_NAME, "%SortBegin", args, 0);
         db.parseStatus(res);
}

/// Ends sorting for all or the selected indices.
public static void sys_SortEnd(Database db) throws CacheException 
{
         // Ends with no index list sent; it is the counterpart of sys_SortBegin.
         Dataholder[] args = new Dataholder[0];
         Dataholder res = ((SysDatabase) db) .runClassMethod(CACHE_CLASS_NAME, "%SortEnd", args, 0);
         db.parseStatus(res);
}

/// Ends sorting for all or the selected indices.
public static void sys_SortEnd(Database db, SList idxlist) throws CacheException 
{
         // Limits the end to the indices in idxlist.
         Dataholder[] args = new Dataholder[1];
         args[0] = new Dataholder (idxlist);
         Dataholder res = ((SysDatabase) db) .runClassMethod(CACHE_CLASS_NAME, "%SortEnd", args, 0);
         db.parseStatus(res);
}

/// Ends sorting for all or the selected indices.
public static void sys_SortEnd(Database db, SList idxlist, java.lang.Integer commit) throws CacheException 
{
         // Adds commit after idxlist, in that order.
         Dataholder[] args = new Dataholder[2];
         args[0] = new Dataholder (idxlist);
 	 	 args[1] = new Dataholder ( commit);
         Dataholder res = ((SysDatabase) db) .runClassMethod(CACHE_CLASS_NAME, "%SortEnd", args, 0);
         db.parseStatus(res);
}

/// Takes an object from a SyncSet; oref is passed by reference.
public static void sys_SyncObjectIn(Database db, SyncSet objSS, java.lang.Integer iPtr, ObjectHandleHolder oref) throws CacheException 
{
         // oref is passed by reference at position 3. The handle's current oref is kept as oldRef,
         // or 0 when the holder is empty, and is sent with the code 512; an empty holder sends
         // null in its place.
         Dataholder[] args = new Dataholder[3];
         int[] _refs = new int[1];
         args[0] = new Dataholder (objSS);
 	 	 args[1] = new Dataholder ( iPtr);
 	 	 com.selberix.classes.ObjectHandle objectHandle = oref.value;
 	 	 int oldRef = (objectHandle == null) ? 0 : objectHandle.getOref();
 	 	 if (objectHandle != null) {
  	 	 	 args[2] = new Dataholder(512, oldRef);
 	 	 }
 	 	 else {
  	 	 	 args[2] = new Dataholder(512, null);
 	 	 }
 	 	 _refs[0] = 3;

         Dataholder[] res = ((SysDatabase) db) .runClassMethod(CACHE_CLASS_NAME, "%SyncObjectIn", _refs, args, 0);
 	 	 // A null object clears the holder. An object whose oref equals oldRef leaves the caller's
 	 	 // existing Java wrapper in place, and any other oref gets a new wrapper from
 	 	 // newJavaInstance. For example, if the holder wraps oref 7 and the server returns 7, the
 	 	 // holder is unchanged; if it returns 9, the holder gets a new object.
 	 	 CacheObject cobj = res[1].getCacheObject();
 	 	 if (cobj != null) {
   	 	 	 if (cobj.getOref() != oldRef) {
    	 	 	 com.selberix.classes.ObjectHandle ro = (com.selberix.classes.ObjectHandle)(com.selberix.classes.ObjectHandle)cobj.newJavaInstance();
    	 	 	 (oref).set (ro);
   	 	 	 }
 	 	 }
 	 	 else {
  	 	 	 oref.set ((com.selberix.classes.ObjectHandle)null);
 	 	 }
         // The status is checked only after the holder has been updated.
         db.parseStatus(res[0]);
}

/// Takes an object from a SyncSet; oref is passed by reference.
public static void sys_SyncObjectIn(Database db, SyncSet objSS, java.lang.Integer iPtr, ObjectHandleHolder oref, Integer fileop) throws CacheException 
{
         // Same as the form above, with fileop appended after the by-reference slot; the holder is
         // still at position 3.
         Dataholder[] args = new Dataholder[4];
         int[] _refs = new int[1];
         args[0] = new Dataholder (objSS);
 	 	 args[1] = new Dataholder ( iPtr);
 	 	 com.selberix.classes.ObjectHandle objectHandle = oref.value;
 	 	 int oldRef = (objectHandle == null) ? 0 : objectHandle.getOref();
 	 	 if (objectHandle != null) {
  	 	 	 args[2] = new Dataholder(512, oldRef);
 	 	 }
 	 	 else {
  	 	 	 args[2] = new Dataholder(512, null);
 	 	 }
 	 	 _refs[0] = 3;

 	 	 args[3] = new Dataholder ( fileop);
         Dataholder[] res = ((SysDatabase) db) .runClassMethod(CACHE_CLASS_NAME, "%SyncObjectIn", _refs, args, 0);
 	 	 CacheObject cobj = res[1].getCacheObject();
 	 	 if (cobj != null) {
   	 	 	 if (cobj.getOref() != oldRef) {
    	 	 	 com.selberix.classes.ObjectHandle ro = (com.selberix.classes.ObjectHandle)(com.selberix.classes.ObjectHandle)cobj.newJavaInstance();
    	 	 	 (oref).set (ro);
   	 	 	 }
 	 	 }
 	 	 else {
  	 	 	 oref.set ((com.selberix.classes.ObjectHandle)null);
 	 	 }
         db.parseStatus(res[0]);
}

/// Returns true if the id exists
public Boolean IDKEYExists(StringHolder id) throws CacheException
{
         // Runs on this object's own handle instead of as a class method. id goes in at position 1
         // and is replaced from res[1], and res[0] is the Boolean answer.
         Dataholder[] args = new Dataholder[1];
         int[] _refs = new int[1];
         args[0] = Dataholder.create (id.value);
         _refs[0] = 1;
         Dataholder[] res = mInternal.runInstanceMethod("IDKEYExists", _refs, args, 0);
 	 	 id.set(res[1].getString());
 	 	 return res[0].getBoolean();
}

/// Returns the id of the parent object.
public String parentGetObjectId(Integer force) throws CacheException
{
         // Runs on this instance's handle and returns the server's string, passing force through
         // unchanged.
         Dataholder[] args = new Dataholder[1];
         args[0] = new Dataholder (force);
         Dataholder res = mInternal.runInstanceMethod("parentGetObjectId", args, 0);
 	 	 return res.getString();
}

/// Sets the parent object by Oid.
public void parentSetObject(Oid newvalue) throws CacheException
{
         Dataholder[] args = new Dataholder[1];
         args[0] = new Dataholder (newvalue);
         Dataholder res = mInternal.runInstanceMethod("parentSetObject", args, 0);
         // Instance methods take no db parameter, so the status is checked through this object's
         // getDatabase().
         getDatabase().parseStatus(res);
}

/// Sets the parent object by id.
public void parentSetObjectId(java.lang.String newid) throws CacheException
{
         Dataholder[] args = new Dataholder[1];
         args[0] = new Dataholder (newid);
         // Sets parent by an id string instead of by Oid, and checks the status in the same way.
         Dataholder res = mInternal.runInstanceMethod("parentSetObjectId", args, 0);
         getDatabase().parseStatus(res);
}

//CacheQueries

	public static CacheQuery query_Extent(Database db) throws CacheException
{
		// The query name is the class name with an _Extent suffix, and the two zero arguments are
		// passed as given.
		return new CacheQuery(db,"%Dictionary.StorageSQLMapSubInvalidconditionDefinition_Extent",0,0);
}} //end class
