/*
 * Java proxy for the server class named in CACHE_CLASS_NAME: it opens, creates, deletes and
 * queries stored objects of that class, reads and writes their Name, Value and parent properties,
 * and forwards calls to the server class's methods by name. Static members take a Database, cast
 * it to SysDatabase, and pass the class name with every request. Instance members work through
 * mInternal, the wrapped server object inherited from Persistent. For by-reference arguments the
 * caller's holder is read before the call and written back from the result array afterwards.
 * Status results are handed to parseStatus rather than returned to the caller.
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

/**
 * Each instance wraps one server-side object; every property access and instance method below goes
 * through that wrapped object, so an instance is only usable once one of the constructors has
 * bound it.
 */
public class StorageDataValueDefinition extends Persistent {


	/**
	 * Binds this proxy to a server object that already exists, such as one returned by
	 * newJavaInstance in the open methods; nothing new is created on the server.
	 */
	public StorageDataValueDefinition(CacheObject newobj) throws CacheException {
		super(newobj);
	}

	public StorageDataValueDefinition(Database dbase, String initstr) throws CacheException {
		// Asks the database to create a new, unsaved server object of this class from initstr. The
		// cast means db must be a SysDatabase; any other Database implementation fails here with a
		// ClassCastException before the server is contacted.
		super(((SysDatabase) dbase).newCacheObject(CACHE_CLASS_NAME, initstr));
	}

	public StorageDataValueDefinition(Database dbase) throws CacheException {
		// Same as the constructor above but without an initial string, so the new object starts
		// with the server's default property values.
		super(((SysDatabase) dbase).newCacheObject(CACHE_CLASS_NAME));
	}

	public static void createObjects(Database db, Collection objects) throws CacheException {
		// Creates every element of objects in one request under this class name; nothing is added
		// locally.
		db.createObjects(CACHE_CLASS_NAME, objects);
	}

	public static RegisteredObject _open(Database db, Id id) throws CacheException {
		// Underscore-prefixed forms only delegate to the matching open overload, so both names
		// behave the same.
		return open(db, id);
	}
	public static RegisteredObject open(Database db, Id id) throws CacheException {
		// An Id is sent in its string form, while the Oid overloads below send oid.getData(); the
		// server object that comes back is then wrapped as a Java instance and cast to
		// RegisteredObject.
		CacheObject cobj = ((SysDatabase) db).openCacheObject(CACHE_CLASS_NAME, id.toString());
		return (RegisteredObject) (RegisteredObject) cobj.newJavaInstance();
	}
	public static RegisteredObject _open(Database db, Id id, int concurrency) throws CacheException {
		return open(db, id, concurrency);
	}
	public static RegisteredObject open(Database db, Id id, int concurrency) throws CacheException {
		// The concurrency value is passed to the server unchanged; no range is checked on the Java
		// side.
		CacheObject cobj = ((SysDatabase) db).openCacheObject(CACHE_CLASS_NAME, id.toString(), concurrency);
		return (RegisteredObject) (RegisteredObject) cobj.newJavaInstance();
	}
	public static RegisteredObject _open(Database db, Oid oid) throws CacheException {
		return open(db, oid);
	}
	public static RegisteredObject open(Database db, Oid oid) throws CacheException {
		// Opens by the raw Oid data instead of an id string; otherwise this works the same way as
		// the Id overload.
		CacheObject cobj = ((SysDatabase) db).openCacheObject(CACHE_CLASS_NAME, oid.getData());
		return (RegisteredObject) (RegisteredObject) cobj.newJavaInstance();
	}
	public static RegisteredObject _open(Database db, Oid oid, int concurrency) throws CacheException {
		return open(db, oid, concurrency);
	}
	public static RegisteredObject open(Database db, Oid oid, int concurrency) throws CacheException {
		CacheObject cobj = ((SysDatabase) db).openCacheObject(CACHE_CLASS_NAME, oid.getData(), concurrency);
		return (RegisteredObject) (RegisteredObject) cobj.newJavaInstance();
	}

	public static Iterator openByQuery(Database db, String condition, Object[] args) throws CacheException {
		// condition is handed to the database together with args, and the returned Iterator comes
		// straight from Database.openByQuery without any conversion here.
		return db.openByQuery(CACHE_CLASS_NAME, condition, args);
	}
	public static Iterator openByQuery(Database db, String condition) throws CacheException {
		// Same query without bound arguments, for conditions that carry all their values inline.
		return db.openByQuery(CACHE_CLASS_NAME, condition);
	}

	public static void saveObjects(Database db, Collection objects) throws CacheException {
		// Saves the whole collection in one request; the elements are expected to belong to this
		// class, because the class name is passed for all of them.
		db.saveObjects(CACHE_CLASS_NAME, objects);
	}

	public static void delete(Database db, Id id) throws CacheException {
		((SysDatabase) db).deleteObject(CACHE_CLASS_NAME, id);
	}

	public static void delete(Database db, Id id, int concurrency) throws CacheException {
		((SysDatabase) db).deleteObject(CACHE_CLASS_NAME, id, concurrency);
	}
	/** @see #delete */
	public static void _deleteId(Database db, Id id) throws CacheException {
		// Kept as an alias so callers using the _deleteId name reach the same server-side delete
		// as delete(db, id).
		delete(db, id);
	}
	/** @see #delete */
	public static void _deleteId(Database db, Id id, int concurrency) throws CacheException {
		delete(db, id, concurrency);
	}

	public static boolean exists(Database db, Id id) throws CacheException {
		// Asks the server whether an object with this Id exists, without opening it.
		return ((SysDatabase) db).existsObject(CACHE_CLASS_NAME, id);
	}
	/** @see #exists */
	public static Boolean _existsId(Database db, Id id) throws CacheException {
		// Boxes the primitive result for callers that expect an object; the true/false value is
		// the same as from exists.
		return new Boolean(exists(db, id));
	}

	public static String getCacheClassName() {
		return CACHE_CLASS_NAME;
	}

	@Override
	public CacheClass getCacheClass() throws CacheException {
		// Class metadata comes from the wrapped server object rather than from the static name, so
		// this needs a bound instance.
		return mInternal.getCacheClass();
	}

	public static void checkAllFieldsValid(Database db) throws CacheException {
		// Compares the server class's fields with those declared on this Java class through the
		// inherited check, using the same class name as every other call.
		checkAllFieldsValid(db, CACHE_CLASS_NAME, StorageDataValueDefinition.class);
	}

	public static boolean exists(Database db, Oid oid) throws CacheException {
		return exists(db, oid, CACHE_CLASS_NAME);
	}

	public static void checkAllMethods(Database db) throws CacheException {
		// Same inherited validation as above, but for methods instead of fields.
		checkAllMethods(db, CACHE_CLASS_NAME, StorageDataValueDefinition.class);
	}

	/**
	 * Index triple for Name: the getter passes the first two values, the setter passes all three,
	 * and checkNameValid checks the same triple, so changing one value here affects every one of
	 * those paths at once.
	 */
	private static int ii_Name = 2, jj_Name = 0, kk_Name = 2;
	public static void checkNameValid(Database db) throws CacheException {
	   // Confirms that the server's layout still matches the triple above for Name; a mismatch
	   // would make the getter and setter address the wrong slot.
	   checkZobjValid(db, CACHE_CLASS_NAME, "Name", ii_Name, jj_Name, kk_Name);
	}
	public  Integer getName() throws CacheException {
		Dataholder dh;
		// The fourth argument is 0 for plain data properties and 1 for the object-reference
		// property parent; Name is read as an Integer, not as text.
		dh = mInternal.getProperty(ii_Name, jj_Name, 0, "Name");
		return dh.getInteger();
	}
	public  void setName(Integer value) throws CacheException {
		Dataholder dh;
		// Wraps the value, which may be null, for transfer; the setter writes straight into the
		// wrapped object, so nothing is stored on the server until the object is saved.
		dh = new Dataholder(value);
		mInternal.setProperty(ii_Name, jj_Name, kk_Name, 0, "Name", dh);
	}

	/**
	 * Index triple for Value, used in the same way as the Name triple; here the first and third
	 * values are equal, as they are for Name.
	 */
	private static int ii_Value = 3, jj_Value = 0, kk_Value = 3;
	public static void checkValueValid(Database db) throws CacheException {
	   checkZobjValid(db, CACHE_CLASS_NAME, "Value", ii_Value, jj_Value, kk_Value);
	}
	public  String getValue() throws CacheException {
		Dataholder dh;
		// Value is read back as a String from the data slot selected by the first two indexes.
		dh = mInternal.getProperty(ii_Value, jj_Value, 0, "Value");
		return dh.getString();
	}
	public  void setValue(String value) throws CacheException {
		Dataholder dh;
		dh = new Dataholder(value);
		mInternal.setProperty(ii_Value, jj_Value, kk_Value, 0, "Value", dh);
	}

	/**
	 * Index triple for parent; unlike the other two properties, its third value differs from its
	 * first.
	 */
	private static int ii_parent = 5, jj_parent = 0, kk_parent = 4;
	public static void checkparentValid(Database db) throws CacheException {
	   checkZobjValid(db, CACHE_CLASS_NAME, "parent", ii_parent, jj_parent, kk_parent);
	}
	public  StorageDataDefinition getparent() throws CacheException {
		Dataholder dh;
		// The flag 1 marks parent as an object reference, so the holder carries a server object
		// rather than a plain value.
		dh = mInternal.getProperty(ii_parent, jj_parent, 1, "parent");
		CacheObject cobj = dh.getCacheObject();
		// An unset parent reaches the caller as null instead of an empty wrapper.
		if (cobj == null) return null;
		// The referenced server object is wrapped as a StorageDataDefinition proxy, so a new Java
		// instance is built on every read.
		return (StorageDataDefinition) (StorageDataDefinition) cobj.newJavaInstance();
	}
	public  void setparent(StorageDataDefinition value) throws CacheException {
		Dataholder dh;
		// The whole Java proxy is wrapped, and the reference is written with the same flag 1 that
		// the getter uses.
		dh = new Dataholder(value);
		mInternal.setProperty(ii_parent, jj_parent, kk_parent, 1, "parent", dh);
	}

	/**
		* Adds a journaled object to a sync set.
		*/
	public   static Integer sys_AddJrnObjToSyncSet(Database db, SyncSet objSS, Integer fileop, Oid oid, StringHolder object) throws CacheException {
		// This overload sends four arguments, and the fourth, object, is passed by reference: its
		// current value goes in, and the server's changed value is copied back into the holder.
		Dataholder[] args  = new Dataholder[4]; 
		int[] _refs  = new int[1]; 
		args[0] = new Dataholder(objSS); 
		args[1] = new Dataholder(fileop); 
		args[2] = new Dataholder(oid); 
		args[3] = Dataholder.create(object.value); 
		// _refs lists 1-based positions of by-reference arguments, so 4 marks args[3]. The result
		// array then holds the return value at index 0 and the updated by-reference values from
		// index 1 in _refs order.
		_refs[0] = 4; 
		Dataholder[] res  = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%AddJrnObjToSyncSet" , _refs,args,  0);
		// The holder is updated before the Integer return value is read, so the caller sees the
		// server's new string even though the return value is read separately.
		object.set(res[1].getString());
		return res[0].getInteger();
	}

	/**
		* Adds a journaled object to a sync set.
		*/
	public   static Integer sys_AddJrnObjToSyncSet(Database db, SyncSet objSS, Integer fileop, Oid oid, StringHolder object, SList changed) throws CacheException {
		// Each further overload only appends one trailing argument (changed, then guid,
		// originSystem and originNS), while the by-reference slot stays at position 4.
		Dataholder[] args  = new Dataholder[5]; 
		int[] _refs  = new int[1]; 
		args[0] = new Dataholder(objSS); 
		args[1] = new Dataholder(fileop); 
		args[2] = new Dataholder(oid); 
		args[3] = Dataholder.create(object.value); 
		_refs[0] = 4; 
		args[4] = new Dataholder(changed); 
		Dataholder[] res  = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%AddJrnObjToSyncSet" , _refs,args,  0);
		object.set(res[1].getString());
		return res[0].getInteger();
	}

	/**
		* Adds a journaled object to a sync set.
		*/
	public   static Integer sys_AddJrnObjToSyncSet(Database db, SyncSet objSS, Integer fileop, Oid oid, StringHolder object, SList changed, String guid) throws CacheException {
		// Adds guid as the sixth argument; the by-reference handling is the same as in the shorter
		// overloads.
		Dataholder[] args  = new Dataholder[6]; 
		int[] _refs  = new int[1]; 
		args[0] = new Dataholder(objSS); 
		args[1] = new Dataholder(fileop); 
		args[2] = new Dataholder(oid); 
		args[3] = Dataholder.create(object.value); 
		_refs[0] = 4; 
		args[4] = new Dataholder(changed); 
		args[5] = new Dataholder(guid); 
		Dataholder[] res  = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%AddJrnObjToSyncSet" , _refs,args,  0);
		object.set(res[1].getString());
		return res[0].getInteger();
	}

	/**
		* Adds a journaled object to a sync set.
		*/
	public   static Integer sys_AddJrnObjToSyncSet(Database db, SyncSet objSS, Integer fileop, Oid oid, StringHolder object, SList changed, String guid, String originSystem) throws CacheException {
		// Adds originSystem as the seventh argument.
		Dataholder[] args  = new Dataholder[7]; 
		int[] _refs  = new int[1]; 
		args[0] = new Dataholder(objSS); 
		args[1] = new Dataholder(fileop); 
		args[2] = new Dataholder(oid); 
		args[3] = Dataholder.create(object.value); 
		_refs[0] = 4; 
		args[4] = new Dataholder(changed); 
		args[5] = new Dataholder(guid); 
		args[6] = new Dataholder(originSystem); 
		Dataholder[] res  = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%AddJrnObjToSyncSet" , _refs,args,  0);
		object.set(res[1].getString());
		return res[0].getInteger();
	}

	/**
		* Adds a journaled object to a sync set.
		*/
	public   static Integer sys_AddJrnObjToSyncSet(Database db, SyncSet objSS, Integer fileop, Oid oid, StringHolder object, SList changed, String guid, String originSystem, String originNS) throws CacheException {
		// Longest form, with originNS last; it sends eight arguments, and only object is passed by
		// reference.
		Dataholder[] args  = new Dataholder[8]; 
		int[] _refs  = new int[1]; 
		args[0] = new Dataholder(objSS); 
		args[1] = new Dataholder(fileop); 
		args[2] = new Dataholder(oid); 
		args[3] = Dataholder.create(object.value); 
		_refs[0] = 4; 
		args[4] = new Dataholder(changed); 
		args[5] = new Dataholder(guid); 
		args[6] = new Dataholder(originSystem); 
		args[7] = new Dataholder(originNS); 
		Dataholder[] res  = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%AddJrnObjToSyncSet" , _refs,args,  0);
		object.set(res[1].getString());
		return res[0].getInteger();
	}

	/**
		* Adds an object to a sync set.
		*/
	public   static Integer sys_AddToSyncSet(Database db, SyncSet objSS) throws CacheException {
		Dataholder[] args  = new Dataholder[1]; 
		args[0] = new Dataholder(objSS); 
		// With no by-reference arguments, the overload of runClassMethod without _refs is used and
		// returns a single result instead of an array.
		Dataholder res  = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%AddToSyncSet" ,args,  0);
		return res.getInteger();
	}

	/**
		* Adds an object to a sync set.
		*/
	public   static Integer sys_AddToSyncSet(Database db, SyncSet objSS, ObjectHandle oref) throws CacheException {
		// The overloads of this method grow one argument at a time in the order oref, fileop, oid,
		// changed, guid, originSystem and originNS, and all of them are passed by value.
		Dataholder[] args  = new Dataholder[2]; 
		args[0] = new Dataholder(objSS); 
		args[1] = new Dataholder(oref); 
		Dataholder res  = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%AddToSyncSet" ,args,  0);
		return res.getInteger();
	}

	/**
		* Adds an object to a sync set.
		*/
	public   static Integer sys_AddToSyncSet(Database db, SyncSet objSS, ObjectHandle oref, Integer fileop) throws CacheException {
		Dataholder[] args  = new Dataholder[3]; 
		args[0] = new Dataholder(objSS); 
		args[1] = new Dataholder(oref); 
		args[2] = new Dataholder(fileop); 
		Dataholder res  = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%AddToSyncSet" ,args,  0);
		return res.getInteger();
	}

	/**
		* Adds an object to a sync set.
		*/
	public   static Integer sys_AddToSyncSet(Database db, SyncSet objSS, ObjectHandle oref, Integer fileop, Oid oid) throws CacheException {
		// Adds the Oid as the fourth argument, after oref and fileop.
		Dataholder[] args  = new Dataholder[4]; 
		args[0] = new Dataholder(objSS); 
		args[1] = new Dataholder(oref); 
		args[2] = new Dataholder(fileop); 
		args[3] = new Dataholder(oid); 
		Dataholder res  = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%AddToSyncSet" ,args,  0);
		return res.getInteger();
	}

	/**
		* Adds an object to a sync set.
		*/
	public   static Integer sys_AddToSyncSet(Database db, SyncSet objSS, ObjectHandle oref, Integer fileop, Oid oid, SList changed) throws CacheException {
		// Adds the changed list as the fifth argument.
		Dataholder[] args  = new Dataholder[5]; 
		args[0] = new Dataholder(objSS); 
		args[1] = new Dataholder(oref); 
		args[2] = new Dataholder(fileop); 
		args[3] = new Dataholder(oid); 
		args[4] = new Dataholder(changed); 
		Dataholder res  = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%AddToSyncSet" ,args,  0);
		return res.getInteger();
	}

	/**
		* Adds an object to a sync set.
		*/
	public   static Integer sys_AddToSyncSet(Database db, SyncSet objSS, ObjectHandle oref, Integer fileop, Oid oid, SList changed, String guid) throws CacheException {
		// Adds guid as the sixth argument.
		Dataholder[] args  = new Dataholder[6]; 
		args[0] = new Dataholder(objSS); 
		args[1] = new Dataholder(oref); 
		args[2] = new Dataholder(fileop); 
		args[3] = new Dataholder(oid); 
		args[4] = new Dataholder(changed); 
		args[5] = new Dataholder(guid); 
		Dataholder res  = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%AddToSyncSet" ,args,  0);
		return res.getInteger();
	}

	/**
		* Adds an object to a sync set.
		*/
	public   static Integer sys_AddToSyncSet(Database db, SyncSet objSS, ObjectHandle oref, Integer fileop, Oid oid, SList changed, String guid, String originSystem) throws CacheException {
		// Adds originSystem as the seventh argument.
		Dataholder[] args  = new Dataholder[7]; 
		args[0] = new Dataholder(objSS); 
		args[1] = new Dataholder(oref); 
		args[2] = new Dataholder(fileop); 
		args[3] = new Dataholder(oid); 
		args[4] = new Dataholder(changed); 
		args[5] = new Dataholder(guid); 
		args[6] = new Dataholder(originSystem); 
		Dataholder res  = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%AddToSyncSet" ,args,  0);
		return res.getInteger();
	}

	/**
		* Adds an object to a sync set.
		*/
	public   static Integer sys_AddToSyncSet(Database db, SyncSet objSS, ObjectHandle oref, Integer fileop, Oid oid, SList changed, String guid, String originSystem, String originNS) throws CacheException {
		// Longest form, with eight arguments; the Integer result is returned as is.
		Dataholder[] args  = new Dataholder[8]; 
		args[0] = new Dataholder(objSS); 
		args[1] = new Dataholder(oref); 
		args[2] = new Dataholder(fileop); 
		args[3] = new Dataholder(oid); 
		args[4] = new Dataholder(changed); 
		args[5] = new Dataholder(guid); 
		args[6] = new Dataholder(originSystem); 
		args[7] = new Dataholder(originNS); 
		Dataholder res  = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%AddToSyncSet" ,args,  0);
		return res.getInteger();
	}

	/**
		* Checks whether the BuildMethodExtent named <var>bmeName</var> has been built.
		*/
	public   static Boolean sys_BMEBuilt(Database db, StringHolder bmeName) throws CacheException {
		Dataholder[] args  = new Dataholder[1]; 
		int[] _refs  = new int[1]; 
		// bmeName is the only argument and is passed by reference, so _refs holds 1, and res[1]
		// returns the server's value for it.
		args[0] = Dataholder.create(bmeName.value); 
		_refs[0] = 1; 
		Dataholder[] res  = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%BMEBuilt" , _refs,args,  0);
		bmeName.set(res[1].getString());
		// The answer is read as a Boolean from res[0] after the name holder has been updated.
		return res[0].getBoolean();
	}

	/**
		* Builds all indices on the object.
		*/
	public   static void sys_BuildIndices(Database db) throws CacheException {
		Dataholder[] args  = new Dataholder[0]; 
		// An empty argument array lets the server apply its default, which builds every index.
		Dataholder res  = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%BuildIndices" ,args,  0);
		// The server returns a status instead of a value, so parseStatus interprets it and this
		// method returns nothing.
		db.parseStatus(res);
	}

	/**
		* Builds the listed indices on the object.
		*/
	public   static void sys_BuildIndices(Database db, SList idxlist) throws CacheException {
		Dataholder[] args  = new Dataholder[1]; 
		// idxlist limits the build to the named indices; the result is handled in the same way as
		// in the no-argument form.
		args[0] = new Dataholder(idxlist); 
		Dataholder res  = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%BuildIndices" ,args,  0);
		db.parseStatus(res);
	}

	/**
		* Checks uniqueness constraints.
		*/
	public   static void sys_CheckUnique(Database db) throws CacheException {
		Dataholder[] args  = new Dataholder[0]; 
		// Like the index builders, this returns only a status, which parseStatus interprets.
		Dataholder res  = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%CheckUnique" ,args,  0);
		db.parseStatus(res);
	}

	/**
		* Checks uniqueness constraints for the specified indexes.
		*/
	public   static void sys_CheckUnique(Database db, SList idxlist) throws CacheException {
		Dataholder[] args  = new Dataholder[1]; 
		args[0] = new Dataholder(idxlist); 
		Dataholder res  = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%CheckUnique" ,args,  0);
		db.parseStatus(res);
	}

	/**
		* Returns the class name, fully qualified if <var>fullname</var> is set.
		*/
	public   static String sys_ClassName(Database db, Boolean fullname) throws CacheException {
		Dataholder[] args  = new Dataholder[1]; 
		// fullname selects the form of the name the server returns; null is still wrapped and
		// sent.
		args[0] = new Dataholder(fullname); 
		Dataholder res  = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%ClassName" ,args,  0);
		return res.getString();
	}

	/**
		* Delete the object with the current object ID.
		*/
	public   static void sys_Delete(Database db) throws CacheException {
		Dataholder[] args  = new Dataholder[0]; 
		// Without an Oid there is no Java-side object to name, so what gets deleted is decided
		// entirely on the server.
		Dataholder res  = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%Delete" ,args,  0);
		db.parseStatus(res);
	}

	/**
		* Delete the object with ID <var>oid</var>.
		*/
	public   static void sys_Delete(Database db, Oid oid) throws CacheException {
		Dataholder[] args  = new Dataholder[1]; 
		args[0] = new Dataholder(oid); 
		Dataholder res  = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%Delete" ,args,  0);
		db.parseStatus(res);
	}

	/**
		* Delete the object with ID <var>oid</var>.
		*/
	public   static void sys_Delete(Database db, Oid oid, Integer concurrency) throws CacheException {
		Dataholder[] args  = new Dataholder[2]; 
		args[0] = new Dataholder(oid); 
		args[1] = new Dataholder(concurrency); 
		// concurrency is sent as the second argument, after the Oid, and the resulting status goes
		// to parseStatus.
		Dataholder res  = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%Delete" ,args,  0);
		db.parseStatus(res);
	}

	/**
		* Delete the extent.
		*/
	public   static void sys_DeleteExtent(Database db, Integer concurrency, StringHolder deletecount, StringHolder instancecount) throws CacheException {
		Dataholder[] args  = new Dataholder[3]; 
		// Two by-reference arguments: _refs holds 2 and 3, which are the 1-based positions of
		// args[1] and args[2], so their updated values come back in res[1] and res[2].
		int[] _refs  = new int[2]; 
		args[0] = new Dataholder(concurrency); 
		args[1] = Dataholder.create(deletecount.value); 
		_refs[0] = 2; 
		args[2] = Dataholder.create(instancecount.value); 
		_refs[1] = 3; 
		Dataholder[] res  = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%DeleteExtent" , _refs,args,  0);
		// The counts are written back before the status is parsed, so the caller's holders are
		// already filled even when parseStatus reports the failure.
		deletecount.set(res[1].getString());
		instancecount.set(res[2].getString());
		db.parseStatus(res[0]);
	}

	/**
		* Delete the object with the given object ID.
		*/
	public   static void sys_DeleteId(Database db, String id) throws CacheException {
		Dataholder[] args  = new Dataholder[1]; 
		args[0] = new Dataholder(id); 
		// Here the id is a plain String, unlike the static delete methods near the top, which take
		// an Id object.
		Dataholder res  = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%DeleteId" ,args,  0);
		db.parseStatus(res);
	}

	/**
		* Delete the object with the ID <var>id</var>.
		*/
	public   static void sys_DeleteId(Database db, String id, Integer concurrency) throws CacheException {
		Dataholder[] args  = new Dataholder[2]; 
		args[0] = new Dataholder(id); 
		args[1] = new Dataholder(concurrency); 
		Dataholder res  = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%DeleteId" ,args,  0);
		db.parseStatus(res);
	}

	/**
		* Return TRUE if the object with ID <var>oid</var> exists in the database and FALSE otherwise.
		*/
	public   static Boolean sys_Exists(Database db, Oid oid) throws CacheException {
		Dataholder[] args  = new Dataholder[1]; 
		args[0] = new Dataholder(oid); 
		Dataholder res  = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%Exists" ,args,  0);
		// Unlike exists(db, id) above, this runs the server class method and returns a boxed
		// Boolean.
		return res.getBoolean();
	}

	/**
		* Return TRUE if the object with the given object ID exists in the database, and FALSE otherwise.
		*/
	public   static Boolean sys_ExistsId(Database db, String id) throws CacheException {
		Dataholder[] args  = new Dataholder[1]; 
		args[0] = new Dataholder(id); 
		Dataholder res  = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%ExistsId" ,args,  0);
		return res.getBoolean();
	}

	/**
		* Checks whether this class extends the class <var>isclass</var>.
		*/
	public   static Integer sys_Extends(Database db, String isclass) throws CacheException {
		// The answer comes back as an Integer rather than a Boolean; the value is returned without
		// mapping it to true or false.
		Dataholder[] args  = new Dataholder[1]; 
		args[0] = new Dataholder(isclass); 
		Dataholder res  = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%Extends" ,args,  0);
		return res.getInteger();
	}

	/**
		* Return the GUID attached to the object <var>oid</var>.
		*/
	public   static String sys_GUID(Database db, Oid oid) throws CacheException {
		Dataholder[] args  = new Dataholder[1]; 
		args[0] = new Dataholder(oid); 
		Dataholder res  = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%GUID" ,args,  0);
		return res.getString();
	}

	/**
		* Return the GUID for object <var>oid</var>.
		*/
	public   static String sys_GUIDSet(Database db, Oid oid) throws CacheException {
		Dataholder[] args  = new Dataholder[1]; 
		args[0] = new Dataholder(oid); 
		Dataholder res  = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%GUIDSet" ,args,  0);
		// Both overloads of this method send oid first; the second also sends guid, and both
		// return the server's string result.
		return res.getString();
	}

	/**
		* Attach or change GUID for object <var>oid</var>.
		*/
	public   static String sys_GUIDSet(Database db, Oid oid, String guid) throws CacheException {
		Dataholder[] args  = new Dataholder[2]; 
		args[0] = new Dataholder(oid); 
		args[1] = new Dataholder(guid); 
		Dataholder res  = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%GUIDSet" ,args,  0);
		return res.getString();
	}

	/**
		* Returns a class parameter value.
		*/
	public   static String sys_GetParameter(Database db) throws CacheException {
		Dataholder[] args  = new Dataholder[0]; 
		// Sends no parameter name; the string the server returns for this call is passed back
		// unchanged.
		Dataholder res  = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%GetParameter" ,args,  0);
		return res.getString();
	}

	/**
		* Returns the value of the class parameter <var>paramname</var>.
		*/
	public   static String sys_GetParameter(Database db, String paramname) throws CacheException {
		Dataholder[] args  = new Dataholder[1]; 
		args[0] = new Dataholder(paramname); 
		Dataholder res  = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%GetParameter" ,args,  0);
		return res.getString();
	}

	/**
		* Checks whether this class is a <var>isclass</var>.
		*/
	public   static Integer sys_IsA(Database db, String isclass) throws CacheException {
		Dataholder[] args  = new Dataholder[1]; 
		args[0] = new Dataholder(isclass); 
		Dataholder res  = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%IsA" ,args,  0);
		// Like sys_Extends, the result is an Integer from the server and is passed back unchanged.
		return res.getInteger();
	}

	/**
		* Kills the extent.
		*/
	public   static void sys_KillExtent(Database db) throws CacheException {
		Dataholder[] args  = new Dataholder[0]; 
		Dataholder res  = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%KillExtent" ,args,  0);
		// Returns only a status, which parseStatus interprets; no counts are reported, unlike
		// sys_DeleteExtent.
		db.parseStatus(res);
	}

	/**
		* Invoked before an object is added to a sync set.
		*/
	public   static Boolean sys_OnBeforeAddToSync(Database db, String guid, ObjectHandle filterObject, Integer filingType, String filter) throws CacheException {
		Dataholder[] args  = new Dataholder[4]; 
		args[0] = new Dataholder(guid); 
		args[1] = new Dataholder(filterObject); 
		args[2] = new Dataholder(filingType); 
		args[3] = new Dataholder(filter); 
		// All four arguments are passed by value, and the server's Boolean decides the result.
		Dataholder res  = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%OnBeforeAddToSync" ,args,  0);
		return res.getBoolean();
	}

	/**
		* Returns the package name of the class.
		*/
	public   static String sys_PackageName(Database db) throws CacheException {
		Dataholder[] args  = new Dataholder[0]; 
		Dataholder res  = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%PackageName" ,args,  0);
		return res.getString();
	}

	/**
		* Purge indices on the object.
		*/
	public   static void sys_PurgeIndices(Database db) throws CacheException {
		Dataholder[] args  = new Dataholder[0]; 
		// These overloads mirror sys_BuildIndices: with no list the server uses its default, and
		// with idxlist only the listed indices are affected.
		Dataholder res  = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%PurgeIndices" ,args,  0);
		db.parseStatus(res);
	}

	/**
		* Purge the listed indices on the object.
		*/
	public   static void sys_PurgeIndices(Database db, SList idxlist) throws CacheException {
		Dataholder[] args  = new Dataholder[1]; 
		args[0] = new Dataholder(idxlist); 
		Dataholder res  = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%PurgeIndices" ,args,  0);
		db.parseStatus(res);
	}

	/**
		* Resolves concurrency conflicts detected while
		* %SyncObjectIn'ing objects.
		*/
	public   static void sys_ResolveConcurrencyConflict(Database db, Oid oid, SyncSet objSS, Integer iPtr) throws CacheException {
		Dataholder[] args  = new Dataholder[3]; 
		args[0] = new Dataholder(oid); 
		args[1] = new Dataholder(objSS); 
		args[2] = new Dataholder(iPtr); 
		// Every argument is passed by value here, so only the status comes back.
		Dataholder res  = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%ResolveConcurrencyConflict" ,args,  0);
		db.parseStatus(res);
	}

	/**
		* Resolves concurrency conflicts detected while
		* %SyncObjectIn'ing objects.
		*/
	public   static void sys_ResolveConcurrencyConflict(Database db, Oid oid, SyncSet objSS, Integer iPtr, BooleanHolder bAcceptYours) throws CacheException {
		Dataholder[] args  = new Dataholder[4]; 
		int[] _refs  = new int[1]; 
		args[0] = new Dataholder(oid); 
		args[1] = new Dataholder(objSS); 
		args[2] = new Dataholder(iPtr); 
		// bAcceptYours is the fourth argument and is passed by reference, so _refs holds 4 and the
		// server's value returns in res[1].
		args[3] = Dataholder.create(bAcceptYours.value); 
		_refs[0] = 4; 
		Dataholder[] res  = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%ResolveConcurrencyConflict" , _refs,args,  0);
		// The holder is updated before the status is parsed, so the caller keeps the server's flag
		// even if the status reports an error.
		bAcceptYours.set(res[1].getBoolean());
		db.parseStatus(res[0]);
	}

	/**
		* Begin sorted building of indices on the object.
		*/
	public   static void sys_SortBegin(Database db) throws CacheException {
		Dataholder[] args  = new Dataholder[0]; 
		// The SortBegin and SortEnd overloads use the same pattern as the index builders: an
		// optional index list, one more optional Integer, and a status to parse.
		Dataholder res  = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%SortBegin" ,args,  0);
		db.parseStatus(res);
	}

	/**
		* Begin sorted building of indices on the object.
		*/
	public   static void sys_SortBegin(Database db, SList idxlist) throws CacheException {
		Dataholder[] args  = new Dataholder[1]; 
		args[0] = new Dataholder(idxlist); 
		Dataholder res  = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%SortBegin" ,args,  0);
		db.parseStatus(res);
	}

	/**
		* Begin sorted building of indices on the object.
		*/
	public   static void sys_SortBegin(Database db, SList idxlist, Integer excludeunique) throws CacheException {
		Dataholder[] args  = new Dataholder[2]; 
		args[0] = new Dataholder(idxlist); 
		args[1] = new Dataholder(excludeunique); 
		Dataholder res  = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%SortBegin" ,args,  0);
		db.parseStatus(res);
	}

	/**
		* End sorted building of indices on the object.
		*/
	public   static void sys_SortEnd(Database db) throws CacheException {
		Dataholder[] args  = new Dataholder[0]; 
		Dataholder res  = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%SortEnd" ,args,  0);
		db.parseStatus(res);
	}

	/**
		* End sorted building of indices on the object.
		*/
	public   static void sys_SortEnd(Database db, SList idxlist) throws CacheException {
		Dataholder[] args  = new Dataholder[1]; 
		args[0] = new Dataholder(idxlist); 
		Dataholder res  = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%SortEnd" ,args,  0);
		db.parseStatus(res);
	}

	/**
		* End sorted building of indices on the object.
		*/
	public   static void sys_SortEnd(Database db, SList idxlist, Integer commit) throws CacheException {
		Dataholder[] args  = new Dataholder[2]; 
		args[0] = new Dataholder(idxlist); 
		// commit is sent after idxlist, so it can only be given together with a list.
		args[1] = new Dataholder(commit); 
		Dataholder res  = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%SortEnd" ,args,  0);
		db.parseStatus(res);
	}

	/**
		* Brings an object from a sync set into the current namespace.
		*/
	public   static void sys_SyncObjectIn(Database db, SyncSet objSS, Integer iPtr, ObjectHandleHolder oref) throws CacheException {
		Dataholder[] args  = new Dataholder[3]; 
		int[] _refs  = new int[1]; 
		args[0] = new Dataholder(objSS); 
		args[1] = new Dataholder(iPtr); 
		ObjectHandle currentRef = oref.value;
		// A null holder becomes oref 0, which later stands for having had no previous object;
		// otherwise the current object's oref is remembered for comparison.
		int oldOref = currentRef == null ? 0 : currentRef.getOref();
		// The third argument is passed by reference as an object slot; the literal 512 is a type
		// marker for Dataholder and is the same whether or not an object is present.
		if (currentRef != null) args[2] = new Dataholder(512,oldOref); else args[2] = new Dataholder(512,null);
		_refs[0] = 3; 
		Dataholder[] res  = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%SyncObjectIn" , _refs,args,  0);
		// res[1] holds the server's value for the by-reference object argument after the call, and
		// res[0] holds the status.
		CacheObject cobj = res[1].getCacheObject();
		if (cobj != null) {
			// If the server hands back the same oref, for example 7 in and 7 out, the caller's
			// existing Java object is kept; only a different oref, such as 9, makes a fresh
			// wrapper.
			if (cobj.getOref() != oldOref) {
				ObjectHandle newRef = (ObjectHandle) cobj.newJavaInstance();
				oref.set(newRef);
			}
		} else oref.set((ObjectHandle)null);
		// The status is parsed last, after the holder has been updated.
		db.parseStatus(res[0]);
	}

	/**
		* Brings an object from a sync set into the current namespace.
		*/
	public   static void sys_SyncObjectIn(Database db, SyncSet objSS, Integer iPtr, ObjectHandleHolder oref, Integer fileop) throws CacheException {
		Dataholder[] args  = new Dataholder[4]; 
		int[] _refs  = new int[1]; 
		args[0] = new Dataholder(objSS); 
		args[1] = new Dataholder(iPtr); 
		ObjectHandle currentRef = oref.value;
		int oldOref = currentRef == null ? 0 : currentRef.getOref();
		// Same reference handling as the shorter overload; fileop is appended as the fourth
		// argument, after the by-reference slot at position 3.
		if (currentRef != null) args[2] = new Dataholder(512,oldOref); else args[2] = new Dataholder(512,null);
		_refs[0] = 3; 
		args[3] = new Dataholder(fileop); 
		Dataholder[] res  = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%SyncObjectIn" , _refs,args,  0);
		CacheObject cobj = res[1].getCacheObject();
		if (cobj != null) {
			if (cobj.getOref() != oldOref) {
				ObjectHandle newRef = (ObjectHandle) cobj.newJavaInstance();
				oref.set(newRef);
			}
		} else oref.set((ObjectHandle)null);
		db.parseStatus(res[0]);
	}

	/**
		* Test whether a given ID value already exists in the Database.
		*/
	public  Boolean IDKEYExists(StringHolder id) throws CacheException {
		Dataholder[] args  = new Dataholder[1]; 
		int[] _refs  = new int[1]; 
		args[0] = Dataholder.create(id.value); 
		_refs[0] = 1; 
		// Runs as an instance method on the wrapped object, so no class name is needed; the
		// updated id comes back in res[1] and the Boolean in res[0].
		Dataholder[] res  = mInternal.runInstanceMethod("IDKEYExists",_refs,args,  0);
		id.set(res[1].getString());
		return res[0].getBoolean();
	}

	/**
		* The object id of reference property <var>parent</var>.
		*/
	public  String parentGetObjectId(Integer force) throws CacheException {
		Dataholder[] args  = new Dataholder[1]; 
		args[0] = new Dataholder(force); 
		// force is passed through unchanged, and the object id comes back as a String.
		Dataholder res  = mInternal.runInstanceMethod("parentGetObjectId",args,  0);
		return res.getString();
	}

	/**
		* Sets reference property <var>parent</var> to the object <var>newvalue</var>.
		*/
	public  void parentSetObject(Oid newvalue) throws CacheException {
		Dataholder[] args  = new Dataholder[1]; 
		args[0] = new Dataholder(newvalue); 
		Dataholder res  = mInternal.runInstanceMethod("parentSetObject",args,  0);
		// Instance methods take the database from the proxy itself through getDatabase, unlike the
		// static methods, which receive it as a parameter.
		getDatabase().parseStatus(res);
	}

	/**
		* Set reference property to the object with the id <var>newid</var>.
		*/
	public  void parentSetObjectId(String newid) throws CacheException {
		Dataholder[] args  = new Dataholder[1]; 
		args[0] = new Dataholder(newid); 
		Dataholder res  = mInternal.runInstanceMethod("parentSetObjectId",args,  0);
		// Takes a plain id string instead of an Oid; the status is handled in the same way as in
		// parentSetObject.
		getDatabase().parseStatus(res);
	}



	/** Constructs a CacheQuery object for the "Extent" query */
	public static CacheQuery query_Extent( com.selberix.objects.Database db) throws CacheException {
		// The query name is written out in full rather than built from CACHE_CLASS_NAME, so
		// renaming the class needs an edit in both places.
		return new CacheQuery(db, "%Dictionary.StorageDataValueDefinition_Extent", 0, 0);
	}

	/**
	 * Every static and constructor path sends this name, so it must match the server class
	 * exactly; it is static but not final.
	 */
	private static String CACHE_CLASS_NAME = "%Dictionary.StorageDataValueDefinition";

}
