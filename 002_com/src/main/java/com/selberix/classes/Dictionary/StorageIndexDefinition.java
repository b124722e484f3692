package com.selberix.classes.Dictionary;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.classes.ObjectHandle;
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

/**
 * Java mapping of the server class named in CACHE_CLASS_NAME. Every static wrapper sends that name
 * to the database, and instance property access goes through mInternal.
 */
public class StorageIndexDefinition extends com.selberix.classes.Persistent {
	/// Automatically Generated class mapper
	private static String CACHE_CLASS_NAME = "%Dictionary.StorageIndexDefinition";
	// Reference constructor
	public StorageIndexDefinition(CacheObject ref) throws CacheException {
		// This wraps an existing server object and creates nothing new.
		super(ref);
	}
	// New object constructor with an init string
	public StorageIndexDefinition(Database db, String initstr) throws CacheException {
		// The database is cast to SysDatabase, so any other Database implementation fails with a
		// ClassCastException before a server object is created.
		super(((SysDatabase) db).newCacheObject(CACHE_CLASS_NAME,
				initstr));
	}
	// New object constructor
	public StorageIndexDefinition(Database db) throws CacheException {
		super(((SysDatabase) db).newCacheObject(CACHE_CLASS_NAME));
	}

	/**
	 * The whole collection is handed to the database in one call for this class.
	 */
	public static void createObjects(Database db, java.util.Collection objects) throws CacheException {
		db.createObjects(CACHE_CLASS_NAME, objects);
	}
	/**
	 * The _open overloads only delegate to open, so both names behave the same.
	 */
	public static RegisteredObject _open(Database db, Id id) throws CacheException {
		return open(db, id);
	}
	public static RegisteredObject open(Database db, Id id) throws CacheException {
		// The Id is sent in its string form, and the server opens the object by that text.
		CacheObject cobj = ((SysDatabase) db).openCacheObject(
				CACHE_CLASS_NAME, id.toString());
		// The Java type of the result is whatever newJavaInstance builds; callers get it typed
		// only as RegisteredObject.
		return (RegisteredObject) (RegisteredObject) cobj.newJavaInstance();
	}
	public static RegisteredObject _open(Database db, Id id, int concurrency) throws CacheException {
		return open(db, id, concurrency);
	}
	public static RegisteredObject open(Database db, Id id, int concurrency) throws CacheException {
		// The concurrency value is passed through unchanged to the server open.
		CacheObject cobj = ((SysDatabase) db).openCacheObject(
				CACHE_CLASS_NAME, id.toString(), concurrency);
		return (RegisteredObject) (RegisteredObject) cobj.newJavaInstance();
	}
	public static RegisteredObject _open(Database db, Oid oid) throws CacheException {
		return open(db, oid);
	}
	public static RegisteredObject open(Database db, Oid oid) throws CacheException {
		// The Oid is sent as its raw data rather than as a string.
		CacheObject cobj = ((SysDatabase) db).openCacheObject(
				CACHE_CLASS_NAME, oid.getData());
		return (RegisteredObject) (RegisteredObject) cobj.newJavaInstance();
	}
	public static RegisteredObject _open(Database db, Oid oid, int concurrency) throws CacheException {
		return open(db, oid, concurrency);
	}
	public static RegisteredObject open(Database db, Oid oid, int concurrency) throws CacheException {
		CacheObject cobj = ((SysDatabase) db).openCacheObject(
				CACHE_CLASS_NAME, oid.getData(), concurrency);
		return (RegisteredObject) (RegisteredObject) cobj.newJavaInstance();
	}
	/**
	 * The condition and its arguments reach db.openByQuery unchanged, with this class name added.
	 */
	public static java.util.Iterator openByQuery(Database db, String condition,
			Object[] args) throws CacheException {
		return db.openByQuery(CACHE_CLASS_NAME, condition, args);
	}
	public static java.util.Iterator openByQuery(Database db, String condition)
			throws CacheException {
		return db.openByQuery(CACHE_CLASS_NAME, condition);
	}
	public static void saveObjects(Database db, java.util.Collection objects)
			throws CacheException {
		db.saveObjects(CACHE_CLASS_NAME, objects);
	}
	/**
	 * Deletion by Id goes through SysDatabase, so the same cast applies.
	 */
	public static void delete(Database db, Id id) throws CacheException {
		((SysDatabase) db).deleteObject(CACHE_CLASS_NAME, id);
	}
	public static void delete(Database db, Id id, int concurrency) throws CacheException {
		((SysDatabase) db).deleteObject(CACHE_CLASS_NAME, id, concurrency);
	}
	/**
	 * The _deleteId overloads only delegate to delete.
	 */
	public static void _deleteId(Database db, Id id) throws CacheException {
		delete(db, id);
	}
	public static void _deleteId(Database db, Id id, int concurrency) throws CacheException {
		delete(db, id, concurrency);
	}
	/**
	 * Existence by Id is checked through SysDatabase; the Oid form is handled by the inherited
	 * exists.
	 */
	public static boolean exists(Database db, Id id) throws CacheException {
		return ((SysDatabase) db).existsObject(CACHE_CLASS_NAME, id);
	}
	public static java.lang.Boolean _existsId(Database db, Id id)
			throws CacheException {
		// This wraps the primitive result of exists, so it is never null.
		return new Boolean(exists(db, id));
	}
	public static String getCacheClassName() {
		return CACHE_CLASS_NAME;
	}
	@Override
	public CacheClass getCacheClass() throws CacheException {
		return mInternal.getCacheClass();
	}
	/**
	 * This validates every mapped field of this class against the server definition.
	 */
	public static void checkAllFieldsValid(Database db) throws CacheException {
		checkAllFieldsValid(db, CACHE_CLASS_NAME,
				StorageIndexDefinition.class);
	}
	public static boolean exists(Database db, Oid oid) throws CacheException {
		return exists(db, oid, CACHE_CLASS_NAME);
	}
	public static void checkAllMethods(Database db) throws CacheException {
		checkAllMethods(db, CACHE_CLASS_NAME,
				StorageIndexDefinition.class);
	}
	// PROPERTIES

	// ---- Property Location ----

	private static int ii_Location = 2;
	/**
	 * The Location getter passes ii and jj with 0, and the setter also passes kk. These values
	 * must match what checkLocationValid verifies on the server.
	 */
	private static int jj_Location = 0;
	private static int kk_Location = 2;
	/**
	 * This verifies the Location index triple against the server, throwing a CacheException when
	 * it does not match.
	 */
	public static void checkLocationValid(Database db) throws CacheException {
		checkZobjValid(db, CACHE_CLASS_NAME, 
		"Location", ii_Location, jj_Location, kk_Location);
	}
	/**
	 * Returns property "Location".
	 */
	public String getLocation() throws CacheException {
		Dataholder dh = mInternal.
			getProperty(ii_Location, jj_Location, 0, "Location");
		String retVal = dh.getString();
		return retVal;
	}
	/**
	 * Set property "Location".
	 */
	public void setLocation(String value) throws CacheException {
		Dataholder dh = new Dataholder (value);
		mInternal.setProperty(ii_Location, jj_Location, kk_Location, 0, 
							"Location", dh);
	}

	// ---- Property Name ----

	private static int ii_Name = 3;
	/**
	 * Name follows the same pattern as Location, with ii and kk both 3.
	 */
	private static int jj_Name = 0;
	private static int kk_Name = 3;
	public static void checkNameValid(Database db) throws CacheException {
		checkZobjValid(db, CACHE_CLASS_NAME, 
		"Name", ii_Name, jj_Name, kk_Name);
	}
	/**
	 * Returns property "Name".
	 */
	public String getName() throws CacheException {
		Dataholder dh = mInternal.
			getProperty(ii_Name, jj_Name, 0, "Name");
		String retVal = dh.getString();
		return retVal;
	}
	/**
	 * Set property "Name".
	 */
	public void setName(String value) throws CacheException {
		Dataholder dh = new Dataholder (value);
		mInternal.setProperty(ii_Name, jj_Name, kk_Name, 0, 
							"Name", dh);
	}

	// ---- Property parent ----

	private static int ii_parent = 5;
	private static int jj_parent = 0;
	/**
	 * For parent, ii is 5 and kk is 4, so the two indexes differ and cannot be swapped between
	 * getter and setter.
	 */
	private static int kk_parent = 4;
	/**
	 * This verifies the parent index triple (5, 0, 4) against the server.
	 */
	public static void checkparentValid(Database db) throws CacheException {
		checkZobjValid(db, CACHE_CLASS_NAME, 
		"parent", ii_parent, jj_parent, kk_parent);
	}
	/**
	 * Drill (link) T O reference. Returns property "parent".
	 */
	public StorageDefinition getparent() throws CacheException {
		Dataholder dh = mInternal.
			getProperty(ii_parent, jj_parent, 1, "parent");
		CacheObject cobj = dh.getCacheObject();
		// When no object is referenced the getter returns null rather than an empty wrapper.
		if (cobj == null) {
			return null;
		}
		StorageDefinition retVal = (StorageDefinition)
			(StorageDefinition) cobj.newJavaInstance();
		return retVal;
	}
	/**
	 * Set property "parent".
	 */
	public void setparent(StorageDefinition value) throws CacheException {
		Dataholder dh = new Dataholder (value);
		mInternal.setProperty(ii_parent, jj_parent, kk_parent, 1, 
							"parent", dh);
	}

	//METHODS

	//Class Methods

	public static java.lang.Integer sys_AddJrnObjToSyncSet(Database db, SyncSet objSS, java.lang.Integer fileop, 
		Oid oid, StringHolder object) throws CacheException {
		// Each _refs entry is the 1-based position of a by-reference argument, so args[3] is
		// position 4. The server returns the method result in res[0] and the updated by-reference
		// values from res[1] on, in _refs order.
		Dataholder[] args = new Dataholder[4];
		int[] _refs = new int[1];

		args[0] = new Dataholder (objSS);
		args[1] = new Dataholder (fileop);
		args[2] = new Dataholder (oid);
		args[3] = Dataholder.create (object.value); _refs[0] = 4;

		Dataholder[] res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", _refs, args, 0);
		// object is written back from res[1] before the result is returned, so after the call the
		// caller's holder has the server's value.
		object.set(res[1].getString());
		// The integer result is returned as-is and not passed through parseStatus, so a failure
		// reported this way raises no exception here.
		return res[0].getInteger();
	}
	/**
	 * Applies changed object to SyncSet. Client application call this method. For internal purpose only!
	 </br>CACHE Method: %AddJrnObjToSyncSet
	 */
	public static java.lang.Integer sys_AddJrnObjToSyncSet(Database db, SyncSet objSS, java.lang.Integer fileop, 
		Oid oid, StringHolder object, SList changed) throws CacheException {
		Dataholder[] args = new Dataholder[5];
		int[] _refs = new int[1];

		args[0] = new Dataholder (objSS);
		args[1] = new Dataholder (fileop);
		args[2] = new Dataholder (oid);
		// Same layout as the four-argument overload: object stays at position 4 whatever optional
		// arguments follow it.
		args[3] = Dataholder.create (object.value); _refs[0] = 4;
		args[4] = new Dataholder (changed);

		Dataholder[] res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", _refs, args, 0);
		object.set(res[1].getString());
		return res[0].getInteger();
	}
	/**
	 * Applies changed object to SyncSet. Client application call this method. For internal purpose only!
	 </br>CACHE Method: %AddJrnObjToSyncSet
	 */
	public static java.lang.Integer sys_AddJrnObjToSyncSet(Database db, SyncSet objSS, java.lang.Integer fileop, 
		Oid oid, StringHolder object, SList changed, String guid) throws CacheException {
		Dataholder[] args = new Dataholder[6];
		int[] _refs = new int[1];

		args[0] = new Dataholder (objSS);
		args[1] = new Dataholder (fileop);
		args[2] = new Dataholder (oid);
		// object is still at position 4; guid only extends the argument list.
		args[3] = Dataholder.create (object.value); _refs[0] = 4;
		args[4] = new Dataholder (changed);
		args[5] = new Dataholder (guid);

		Dataholder[] res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", _refs, args, 0);
		object.set(res[1].getString());
		return res[0].getInteger();
	}
	/**
	 * Applies changed object to SyncSet. Client application call this method. For internal purpose only!
	 </br>CACHE Method: %AddJrnObjToSyncSet
	 */
	public static java.lang.Integer sys_AddJrnObjToSyncSet(Database db, SyncSet objSS, java.lang.Integer fileop, 
		Oid oid, StringHolder object, SList changed, String guid, String originSystem) throws CacheException {
		Dataholder[] args = new Dataholder[7];
		int[] _refs = new int[1];

		args[0] = new Dataholder (objSS);
		args[1] = new Dataholder (fileop);
		args[2] = new Dataholder (oid);
		// object is still at position 4; the origin arguments follow it.
		args[3] = Dataholder.create (object.value); _refs[0] = 4;
		args[4] = new Dataholder (changed);
		args[5] = new Dataholder (guid);
		args[6] = new Dataholder (originSystem);

		Dataholder[] res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", _refs, args, 0);
		object.set(res[1].getString());
		return res[0].getInteger();
	}
	/**
	 * Applies changed object to SyncSet. Client application call this method. For internal purpose only!
	 </br>CACHE Method: %AddJrnObjToSyncSet
	 */
	public static java.lang.Integer sys_AddJrnObjToSyncSet(Database db, SyncSet objSS, java.lang.Integer fileop, 
		Oid oid, StringHolder object, SList changed, String guid, String originSystem, String originNS) throws CacheException {
		Dataholder[] args = new Dataholder[8];
		int[] _refs = new int[1];

		args[0] = new Dataholder (objSS);
		args[1] = new Dataholder (fileop);
		args[2] = new Dataholder (oid);
		// object is still at position 4, with the result in res[0] and the returned object in
		// res[1].
		args[3] = Dataholder.create (object.value); _refs[0] = 4;
		args[4] = new Dataholder (changed);
		args[5] = new Dataholder (guid);
		args[6] = new Dataholder (originSystem);
		args[7] = new Dataholder (originNS);

		Dataholder[] res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", _refs, args, 0);
		object.set(res[1].getString());
		return res[0].getInteger();
	}
	/**
	 * Applies changed object to SyncSet.
	 </br>CACHE Method: %AddToSyncSet
	 */
	public static java.lang.Integer sys_AddToSyncSet(Database db, SyncSet objSS) throws CacheException {
		Dataholder[] args = new Dataholder[1];

		args[0] = new Dataholder (objSS);

		// The integer result is returned unchecked; none of the %AddToSyncSet overloads call
		// parseStatus.
		Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, 0);
		return res.getInteger();
	}
	/**
	 * Applies changed object to SyncSet.
	 * </br>CACHE Method: %AddToSyncSet
	 */
	public static java.lang.Integer sys_AddToSyncSet(Database db, SyncSet objSS, ObjectHandle oref) throws CacheException {
		Dataholder[] args = new Dataholder[2];

		args[0] = new Dataholder (objSS);
		args[1] = new Dataholder (oref);

		Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, 0);
		return res.getInteger();
	}
	/**
	 * Applies changed object to SyncSet.
	 </br>CACHE Method: %AddToSyncSet
	 */
	public static java.lang.Integer sys_AddToSyncSet(Database db, SyncSet objSS, ObjectHandle oref, 
		java.lang.Integer fileop) throws CacheException {
		Dataholder[] args = new Dataholder[3];

		args[0] = new Dataholder (objSS);
		args[1] = new Dataholder (oref);
		args[2] = new Dataholder (fileop);

		Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, 0);
		return res.getInteger();
	}
	/**
	 * Applies changed object to SyncSet.
	 * </br>CACHE Method: %AddToSyncSet
	 */
	public static java.lang.Integer sys_AddToSyncSet(Database db, SyncSet objSS, ObjectHandle oref, 
		java.lang.Integer fileop, Oid oid) throws CacheException {
		Dataholder[] args = new Dataholder[4];

		args[0] = new Dataholder (objSS);
		args[1] = new Dataholder (oref);
		args[2] = new Dataholder (fileop);
		args[3] = new Dataholder (oid);

		Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, 0);
		return res.getInteger();
	}
	/**
	 * Applies changed object to SyncSet.
	 * </br>CACHE Method: %AddToSyncSet
	 */
	public static java.lang.Integer sys_AddToSyncSet(Database db, SyncSet objSS, ObjectHandle oref, 
		java.lang.Integer fileop, Oid oid, SList changed) throws CacheException {
		Dataholder[] args = new Dataholder[5];

		args[0] = new Dataholder (objSS);
		args[1] = new Dataholder (oref);
		args[2] = new Dataholder (fileop);
		args[3] = new Dataholder (oid);
		args[4] = new Dataholder (changed);

		Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, 0);
		return res.getInteger();
	}
	/**
	 * Applies changed object to SyncSet.
	 * </br>CACHE Method: %AddToSyncSet
	 */
	public static java.lang.Integer sys_AddToSyncSet(Database db, SyncSet objSS, ObjectHandle oref, 
		java.lang.Integer fileop, Oid oid, SList changed, String guid) throws CacheException {
		Dataholder[] args = new Dataholder[6];

		args[0] = new Dataholder (objSS);
		args[1] = new Dataholder (oref);
		args[2] = new Dataholder (fileop);
		args[3] = new Dataholder (oid);
		args[4] = new Dataholder (changed);
		args[5] = new Dataholder (guid);

		Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, 0);
		return res.getInteger();
	}
	/**
	 * Applies changed object to SyncSet.
	 * </br>CACHE Method: %AddToSyncSet
	 */
	public static java.lang.Integer sys_AddToSyncSet(Database db, SyncSet objSS, ObjectHandle oref, 
		java.lang.Integer fileop, Oid oid, SList changed, String guid, String originSystem) throws CacheException {
		Dataholder[] args = new Dataholder[7];

		args[0] = new Dataholder (objSS);
		args[1] = new Dataholder (oref);
		args[2] = new Dataholder (fileop);
		args[3] = new Dataholder (oid);
		args[4] = new Dataholder (changed);
		args[5] = new Dataholder (guid);
		args[6] = new Dataholder (originSystem);

		Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, 0);
		return res.getInteger();
	}
	/**
	 * Applies changed object to SyncSet.
	 </br>CACHE Method: %AddToSyncSet
	 */
	public static java.lang.Integer sys_AddToSyncSet(Database db, SyncSet objSS, ObjectHandle oref, 
		java.lang.Integer fileop, Oid oid, SList changed, String guid, String originSystem, String originNS) throws CacheException {
		Dataholder[] args = new Dataholder[8];

		args[0] = new Dataholder (objSS);
		args[1] = new Dataholder (oref);
		args[2] = new Dataholder (fileop);
		args[3] = new Dataholder (oid);
		args[4] = new Dataholder (changed);
		args[5] = new Dataholder (guid);
		args[6] = new Dataholder (originSystem);
		args[7] = new Dataholder (originNS);

		Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, 0);
		return res.getInteger();
	}
	/**
	 * Returns true if the BME name is found in the table.
	 </br>CACHE Method: %BMEBuilt
	 */
	public static java.lang.Boolean sys_BMEBuilt(Database db, StringHolder bmeName) throws CacheException {
		Dataholder[] args = new Dataholder[1];
		int[] _refs = new int[1];

		// bmeName is passed by reference at position 1, so res[1] brings back its value and res[0]
		// the boolean result.
		args[0] = Dataholder.create (bmeName.value); _refs[0] = 1;

		Dataholder[] res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%BMEBuilt", _refs, args, 0);
		bmeName.set(res[1].getString());
		return res[0].getBoolean();
	}
	/**
	 * Create/repair the specified indices for this class.
	 </br>CACHE Method: %BuildIndices
	 */
	public static void sys_BuildIndices(Database db) throws CacheException {
		Dataholder[] args = new Dataholder[0];

		Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", args, 0);
		// parseStatus turns a failing status into a CacheException. The void wrappers report
		// failure only in that way.
		db.parseStatus(res);
	}
	/**
	 * Create/repair the specified indices for this class.
	 </br>CACHE Method: %BuildIndices
	 */
	public static void sys_BuildIndices(Database db, SList idxlist) throws CacheException {
		Dataholder[] args = new Dataholder[1];

		args[0] = new Dataholder (idxlist);

		Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", args, 0);
		db.parseStatus(res);
	}
	/**
	 * CACHE Method: %CheckUnique
	 */
	public static void sys_CheckUnique(Database db) throws CacheException {
		Dataholder[] args = new Dataholder[0];

		Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", args, 0);
		db.parseStatus(res);
	}
	/**
	 * CACHE Method: %CheckUnique
	 */
	public static void sys_CheckUnique(Database db, SList idxlist) throws CacheException {
		Dataholder[] args = new Dataholder[1];

		args[0] = new Dataholder (idxlist);

		Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", args, 0);
		db.parseStatus(res);
	}
	/**
	 * Return the class name of the current class. If fullname is set to 1 (or is omitted),
	 * then the fully-qualified name of the class is returned.
	 * If fullname is set to 0, only the class part of the name is returned.
	 * For example:<br>
	 * <br>&nbsp;&nbsp;&nbsp;&nbsp;name = ##class(Mine.Class1).%ClassName()
	 * <br>&nbsp;&nbsp;&nbsp;&nbsp;(name will be "Mine.Class1")<br>
	 * <br>&nbsp;&nbsp;&nbsp;&nbsp;name = ##class(Mine.Class1).%ClassName(0)
	 * <br>&nbsp;&nbsp;&nbsp;&nbsp;(name will be Class1)
	 </br>CACHE Method: %ClassName
	 */
	public static String sys_ClassName(Database db, Boolean fullname) throws CacheException {
		// fullname is sent as given; a null Boolean is passed to the server as null.
		Dataholder[] args = new Dataholder[1];

		args[0] = new Dataholder (fullname);

		Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%ClassName", args, 0);
		return res.getString();
	}
	/**
	 * Deletes the current object.
	 </br>CACHE Method: %Delete
	 */
	public static void sys_Delete(Database db) throws CacheException {
		Dataholder[] args = new Dataholder[0];

		Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, 0);
		db.parseStatus(res);
	}
	/**
	 * Deletes the object identified by oid.
	 </br>CACHE Method: %Delete
	 */
	public static void sys_Delete(Database db, Oid oid) throws CacheException {
		Dataholder[] args = new Dataholder[1];

		args[0] = new Dataholder (oid);

		Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, 0);
		db.parseStatus(res);
	}
	/**
	 * Deletes the object identified by oid.
	 </br>CACHE Method: %Delete
	 */
	public static void sys_Delete(Database db, Oid oid, java.lang.Integer concurrency) throws CacheException {
		Dataholder[] args = new Dataholder[2];

		args[0] = new Dataholder (oid);
		args[1] = new Dataholder (concurrency);

		Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, 0);
		db.parseStatus(res);
	}
	/**
	 * Deletes the extent (all objects) of this class. The deletecount and instancecount
	 * holders receive the counts returned by the server.
	 </br>CACHE Method: %DeleteExtent
	 */
	public static void sys_DeleteExtent(Database db, java.lang.Integer concurrency, StringHolder deletecount, 
		StringHolder instancecount) throws CacheException {
		Dataholder[] args = new Dataholder[3];
		// Two by-reference arguments take two _refs slots.
		int[] _refs = new int[2];

		args[0] = new Dataholder (concurrency);
		// deletecount is position 2 and instancecount is position 3. They come back as res[1] and
		// res[2] in that order, with the status in res[0].
		args[1] = Dataholder.create (deletecount.value); _refs[0] = 2;
		args[2] = Dataholder.create (instancecount.value); _refs[1] = 3;

		Dataholder[] res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%DeleteExtent", _refs, args, 0);
		deletecount.set(res[1].getString());
		instancecount.set(res[2].getString());
		// Both counts are written back before the status is checked, so the holders are set even
		// when the deletion reports failure.
		db.parseStatus(res[0]);
	}
	/**
	 * Delete an object by ID.
	 </br>CACHE Method: %DeleteId
	 */
	public static void sys_DeleteId(Database db, String id) throws CacheException {
		Dataholder[] args = new Dataholder[1];

		args[0] = new Dataholder (id);

		Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", args, 0);
		db.parseStatus(res);
	}
	/**
	 * Delete an object by ID.
	 </br>CACHE Method: %DeleteId
	 */
	public static void sys_DeleteId(Database db, String id, java.lang.Integer concurrency) throws CacheException {
		Dataholder[] args = new Dataholder[2];

		args[0] = new Dataholder (id);
		args[1] = new Dataholder (concurrency);

		Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", args, 0);
		db.parseStatus(res);
	}
	/**
	 * Returns true if the object with the specified OID exists, false if it doesn't.
	 </br>CACHE Method: %Exists
	 */
	public static java.lang.Boolean sys_Exists(Database db, Oid oid) throws CacheException {
		Dataholder[] args = new Dataholder[1];

		args[0] = new Dataholder (oid);

		Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%Exists", args, 0);
		return res.getBoolean();
	}
	/**
	 * Return true if the object with the ID id exists in the class extent.
	 </br>CACHE Method: %ExistsId
	 */
	public static java.lang.Boolean sys_ExistsId(Database db, String id) throws CacheException {
		Dataholder[] args = new Dataholder[1];

		args[0] = new Dataholder (id);

		Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%ExistsId", args, 0);
		return res.getBoolean();
	}
	/**
	 * Returns 0 if this class does not inherit from the class isclass.
	 </br>CACHE Method: %Extends
	 */
	public static java.lang.Integer sys_Extends(Database db, String isclass) throws CacheException {
		Dataholder[] args = new Dataholder[1];

		args[0] = new Dataholder (isclass);

		Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%Extends", args, 0);
		return res.getInteger();
	}
	/**
	 * Return the GUID for the object whose Oid is oid. If the Oid is null, return "".
	 </br>CACHE Method: %GUID
	 */
	public static String sys_GUID(Database db, Oid oid) throws CacheException {
		Dataholder[] args = new Dataholder[1];

		args[0] = new Dataholder (oid);

		Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%GUID", args, 0);
		return res.getString();
	}
	/**
	 * Return the GUID for the object whose Oid is oid. If the Oid is null, return "".
	 </br>CACHE Method: %GUIDSet
	 */
	public static String sys_GUIDSet(Database db, Oid oid) throws CacheException {
		Dataholder[] args = new Dataholder[1];

		args[0] = new Dataholder (oid);

		Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%GUIDSet", args, 0);
		return res.getString();
	}
	/**
	 * Return the GUID for the object whose Oid is oid. If guid is specified, then the
	 * current GUID for this object is replaced. If the Oid is null, return "".
	 </br>CACHE Method: %GUIDSet
	 */
	public static String sys_GUIDSet(Database db, Oid oid, String guid) throws CacheException {
		Dataholder[] args = new Dataholder[2];

		args[0] = new Dataholder (oid);
		args[1] = new Dataholder (guid);

		Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%GUIDSet", args, 0);
		return res.getString();
	}
	/**
	 * Return the value of the class parameter paramname.
	 </br>CACHE Method: %GetParameter
	 */
	public static String sys_GetParameter(Database db) throws CacheException {
		Dataholder[] args = new Dataholder[0];

		Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", args, 0);
		return res.getString();
	}
	/**
	 * Return the value of the class parameter paramname.
	 </br>CACHE Method: %GetParameter
	 */
	public static String sys_GetParameter(Database db, String paramname) throws CacheException {
		Dataholder[] args = new Dataholder[1];

		args[0] = new Dataholder (paramname);

		Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", args, 0);
		return res.getString();
	}
	/**
	 * Returns 0 if this class does not inherit from the class <i>isclass</i>.
	 </br>CACHE Method: %IsA
	 */
	public static java.lang.Integer sys_IsA(Database db, String isclass) throws CacheException {
		Dataholder[] args = new Dataholder[1];

		args[0] = new Dataholder (isclass);

		Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%IsA", args, 0);
		return res.getInteger();
	}
	/**
	 * Kill the extent (all the data) for the current class.
	 </br>CACHE Method: %KillExtent
	 */
	public static void sys_KillExtent(Database db) throws CacheException {
		Dataholder[] args = new Dataholder[0];

		Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%KillExtent", args, 0);
		db.parseStatus(res);
	}
	/**
	 * Called inside %AddToSyncSet. Applications can override to exclude the object.
	 </br>CACHE Method: %OnBeforeAddToSync
	 */
	public static java.lang.Boolean sys_OnBeforeAddToSync(Database db, String guid, ObjectHandle filterObject, 
		java.lang.Integer filingType, String filter) throws CacheException {
		Dataholder[] args = new Dataholder[4];

		args[0] = new Dataholder (guid);
		args[1] = new Dataholder (filterObject);
		args[2] = new Dataholder (filingType);
		args[3] = new Dataholder (filter);

		Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%OnBeforeAddToSync", args, 0);
		return res.getBoolean();
	}
	/**
	 * Returns the name of the current package.
	 </br>CACHE Method: %PackageName
	 */
	public static String sys_PackageName(Database db) throws CacheException {
		Dataholder[] args = new Dataholder[0];

		Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%PackageName", args, 0);
		return res.getString();
	}
	/**
	 * Purge the specified indices for this class.
	 * </br>CACHE Method: %PurgeIndices
	 */
	public static void sys_PurgeIndices(Database db) throws CacheException {
		Dataholder[] args = new Dataholder[0];

		Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", args, 0);
		db.parseStatus(res);
	}
	/**
	 * Purge the specified indices for this class.
	 * </br>CACHE Method: %PurgeIndices
	 */
	public static void sys_PurgeIndices(Database db, SList idxlist) throws CacheException {
		Dataholder[] args = new Dataholder[1];

		args[0] = new Dataholder (idxlist);

		Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", args, 0);
		db.parseStatus(res);
	}
	/**
	 * Called when the logged object in the SyncSet has a changed value
	 * to give the application a chance to resolve the conflict.
	 </br>CACHE Method: %ResolveConcurrencyConflict
	 */
	public static void sys_ResolveConcurrencyConflict(Database db, Oid oid, SyncSet objSS, java.lang.Integer iPtr) throws CacheException {
		Dataholder[] args = new Dataholder[3];

		args[0] = new Dataholder (oid);
		args[1] = new Dataholder (objSS);
		args[2] = new Dataholder (iPtr);

		Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%ResolveConcurrencyConflict", args, 0);
		db.parseStatus(res);
	}
	/**
	 * Called when the logged object in the SyncSet has a conflicting change.
	 * The bAcceptYours holder receives the value set by the server.
	 </br>CACHE Method: %ResolveConcurrencyConflict
	 */
	public static void sys_ResolveConcurrencyConflict(Database db, Oid oid, SyncSet objSS, java.lang.Integer iPtr, 
		BooleanHolder bAcceptYours) throws CacheException {
		Dataholder[] args = new Dataholder[4];
		// One by-reference slot for bAcceptYours, which is argument position 4.
		int[] _refs = new int[1];

		args[0] = new Dataholder (oid);
		args[1] = new Dataholder (objSS);
		args[2] = new Dataholder (iPtr);
		args[3] = Dataholder.create (bAcceptYours.value); _refs[0] = 4;

		Dataholder[] res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%ResolveConcurrencyConflict", _refs, args, 0);
		// bAcceptYours is set from res[1] before the status in res[0] is checked, so it is updated
		// even if the call then throws.
		bAcceptYours.set(res[1].getBoolean());
		db.parseStatus(res[0]);
	}
	/**
	 * Start a sort group for the indices specified in idxlist.
	 </br>CACHE Method: %SortBegin
	 */
	public static void sys_SortBegin(Database db) throws CacheException {
		Dataholder[] args = new Dataholder[0];

		Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", args, 0);
		db.parseStatus(res);
	}
	/**
	 * Start a sort group for the indices specified in idxlist.
	 </br>CACHE Method: %SortBegin
	 */
	public static void sys_SortBegin(Database db, SList idxlist) throws CacheException {
		Dataholder[] args = new Dataholder[1];

		args[0] = new Dataholder (idxlist);

		Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", args, 0);
		db.parseStatus(res);
	}
	/**
	 * Start a sort group for the indices specified in idxlist.
	</br>CACHE Method: %SortBegin
	 */
	public static void sys_SortBegin(Database db, SList idxlist, java.lang.Integer excludeunique) throws CacheException {
		// excludeunique follows idxlist at position 2 and is sent as given.
		Dataholder[] args = new Dataholder[2];

		args[0] = new Dataholder (idxlist);
		args[1] = new Dataholder (excludeunique);

		Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", args, 0);
		db.parseStatus(res);
	}
	/**
	 * End a sort group for the indices specified in idxlist.
	</br>CACHE Method: %SortEnd
	 */
	public static void sys_SortEnd(Database db) throws CacheException {
		Dataholder[] args = new Dataholder[0];

		Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", args, 0);
		db.parseStatus(res);
	}
	/**
	 * End a sort group for the indices specified in idxlist.
	</br>CACHE Method: %SortEnd
	 */
	public static void sys_SortEnd(Database db, SList idxlist) throws CacheException {
		Dataholder[] args = new Dataholder[1];

		args[0] = new Dataholder (idxlist);

		Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", args, 0);
		db.parseStatus(res);
	}
	/**
	 * End a sort group for the indices specified in idxlist.
	</br>CACHE Method: %SortEnd
	 */
	public static void sys_SortEnd(Database db, SList idxlist, java.lang.Integer commit) throws CacheException {
		// commit follows idxlist at position 2 and is sent as given.
		Dataholder[] args = new Dataholder[2];

		args[0] = new Dataholder (idxlist);
		args[1] = new Dataholder (commit);

		Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", args, 0);
		db.parseStatus(res);
	}
	/**
	 * Class Method for inserting an incoming object <i>oref</i> during Synchronization.
	 * For internal purpose only!
	 </br>CACHE Method: %SyncObjectIn
	 */
	public static void sys_SyncObjectIn(Database db, SyncSet objSS, java.lang.Integer iPtr, ObjectHandleHolder oref) throws CacheException {
		Dataholder[] args = new Dataholder[3];
		int[] _refs = new int[1];

		args[0] = new Dataholder (objSS);
		args[1] = new Dataholder (iPtr);
		ObjectHandle ro_3 = oref.value;
		// The handle's current oref is recorded before the call so the returned object can be
		// compared with it. A null holder value is sent as a null of the same type code and leaves
		// the recorded oref at 0.
		int oldref_3 = ro_3 == null ? 0 : ro_3.getOref();
		if (ro_3 != null) {
			args[2] = new Dataholder (512, oldref_3);
		} else {
			args[2] = new Dataholder (512, null);
		}; _refs[0] = 3;

		// res[0] carries the status and res[1] carries the by-reference object, matching the
		// single entry in _refs that names argument position 3.
		Dataholder[] res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%SyncObjectIn", _refs, args, 0);
		CacheObject cobj = res[1].getCacheObject();
		if (cobj != null) {
			// A new Java wrapper is built only when the server hands back a different oref. When
			// the oref is unchanged, the holder keeps the instance the caller already had.
			if (cobj.getOref() != oldref_3) {
				ObjectHandle ro = (ObjectHandle) (ObjectHandle)  cobj.newJavaInstance();
				oref.set(ro);
			}
		} else {
			// A null object from the server always clears the holder, even if a handle was passed
			// in.
			oref.set((ObjectHandle) null);
		}
		// The status is checked only after the holder has been updated, so the holder holds the
		// server's value even when this call throws.
		db.parseStatus(res[0]);
	}
	/**
	 * Class Method for inserting an incoming object <i>oref</i> during Synchronization.
	 * For internal purpose only!
	 </br>CACHE Method: %SyncObjectIn
	 */
	public static void sys_SyncObjectIn(Database db, SyncSet objSS, java.lang.Integer iPtr, ObjectHandleHolder oref, 
		java.lang.Integer fileop) throws CacheException {
		Dataholder[] args = new Dataholder[4];
		int[] _refs = new int[1];

		args[0] = new Dataholder (objSS);
		args[1] = new Dataholder (iPtr);
		ObjectHandle ro_3 = oref.value;
		// Same handling as the four-argument overload: the old oref is kept for comparison, and 0
		// stands in when the holder is empty.
		int oldref_3 = ro_3 == null ? 0 : ro_3.getOref();
		if (ro_3 != null) {
			args[2] = new Dataholder (512, oldref_3);
		} else {
			args[2] = new Dataholder (512, null);
		}; _refs[0] = 3;
		// fileop comes after the by-reference handle, so _refs stays at position 3 and res[1] is
		// still the handle.
		args[3] = new Dataholder (fileop);

		Dataholder[] res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%SyncObjectIn", _refs, args, 0);
		CacheObject cobj = res[1].getCacheObject();
		if (cobj != null) {
			// The wrapper is replaced only when the server's oref differs from the one sent.
			if (cobj.getOref() != oldref_3) {
				ObjectHandle ro = (ObjectHandle) (ObjectHandle)  cobj.newJavaInstance();
				oref.set(ro);
			}
		} else {
			oref.set((ObjectHandle) null);
		}
		// The holder is already updated when this status check throws.
		db.parseStatus(res[0]);
	}

	//INSTANCE METHODS

	/**
	 * Checks whether an object with the given IDKEY value exists.
	 </br>CACHE Method: IDKEYExists
	 */
	public Boolean IDKEYExists(StringHolder id) throws CacheException {
		Dataholder[] args = new Dataholder[1];
		int[] _refs = new int[1];

		// id is passed by reference at position 1. The server may change it, and the new value is
		// copied back from res[1].
		args[0] = Dataholder.create (id.value); _refs[0] = 1;

		// This runs on this object's server instance, not as a class method like the sys_
		// wrappers.
		Dataholder[] res = mInternal.runInstanceMethod("IDKEYExists", _refs, args, 0);
		id.set(res[1].getString());
		return res[0].getBoolean();
	}

	/**
	 * 
	 </br>CACHE Method: parentGetObjectId
	 */
	public String parentGetObjectId(Integer force) throws CacheException {
		Dataholder[] args = new Dataholder[1];

		args[0] = new Dataholder (force);

		Dataholder res = mInternal.runInstanceMethod("parentGetObjectId", args, 0);
		return (String) res.getString();
	}

	/**
	 * 
	 </br>CACHE Method: parentSetObject
	 */
	public void parentSetObject(Oid newvalue) throws CacheException {
		Dataholder[] args = new Dataholder[1];

		args[0] = new Dataholder (newvalue);

		Dataholder res = mInternal.runInstanceMethod("parentSetObject", args, 0);
		// Instance methods check the status against this object's own database, since no Database
		// is passed in.
		getDatabase().parseStatus(res);
	}

	/**
	 * 
	 </br>CACHE Method: parentSetObjectId
	 */
	public void parentSetObjectId(String newid) throws CacheException {
		Dataholder[] args = new Dataholder[1];

		args[0] = new Dataholder (newid);

		Dataholder res = mInternal.runInstanceMethod("parentSetObjectId", args, 0);
		getDatabase().parseStatus(res);
	}

	//QUERIES

	public static CacheQuery query_Extent(Database db) throws CacheException {
		// The query name is fixed to this class's Extent query.
		return new CacheQuery(db, "%Dictionary.StorageIndexDefinition_Extent", 0, 0);
	}

}
