/*
 * Exposes one server-side persistent class, named by CACHE_CLASS_NAME, as a Java proxy. Every
 * static helper casts the Database to SysDatabase, or uses Database directly, and forwards the
 * call with that class name. Every instance accessor forwards through the inherited mInternal
 * handle. Properties are read and written through paired getters and setters that send a property
 * name plus three static ints (ii_, jj_, kk_). Server methods are run by name with a Dataholder
 * array. When some arguments are passed by reference, the reply is an array whose element 0 is the
 * return value and whose later elements hold the updated arguments; objects in replies become Java
 * wrappers through CacheObject.newJavaInstance.
 */
package com.selberix.classes.Dictionary;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.classes.ObjectHandle;
import com.selberix.classes.Persistent;
import com.selberix.classes.RegisteredObject;
import com.selberix.classes.RelationshipObject;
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
 * Declares no instance fields of its own, so every property read or write below is a call on the
 * inherited mInternal rather than on local Java state.
 */
public class StorageSQLMapDefinition extends Persistent {

	/**
	 * Key for every open, create, delete, exists, query and class-method call here. query_Extent
	 * writes the same class name again as a literal with "_Extent" appended, so renaming this
	 * string means editing that literal too.
	 */
	private static String CACHE_CLASS_NAME = "%Dictionary.StorageSQLMapDefinition";

	/**
	 * Wraps an existing CacheObject; the other two constructors first ask SysDatabase for a new
	 * server object and then hand it to the same superclass constructor.
	 */
	public StorageSQLMapDefinition(CacheObject ref) throws CacheException {
		super(ref);
	}

	/**
	 * Creates a new server object of CACHE_CLASS_NAME and passes initstr through unchanged. The
	 * cast means a Database that is not a SysDatabase fails with ClassCastException before any
	 * object is created.
	 */
	public StorageSQLMapDefinition(Database db, String initstr) throws CacheException {
		super(((SysDatabase)db).newCacheObject(CACHE_CLASS_NAME, initstr));
	}

	/**
	 * Same as the initstr constructor but calls newCacheObject with the class name alone.
	 */
	public StorageSQLMapDefinition(Database db) throws CacheException {
		super(((SysDatabase)db).newCacheObject(CACHE_CLASS_NAME));
	}

	/**
	 * Bulk creation handed to the Database. The collection is untyped, so nothing here checks that
	 * its elements are instances of this class.
	 */
	public static void createObjects(Database db, Collection /* <StorageSQLMapDefinition> */ objects) throws CacheException {
		db.createObjects(CACHE_CLASS_NAME, objects);
	}

	/**
	 * Underscore-prefixed alias that only forwards to open with the same arguments; the other
	 * _open, _deleteId and _existsId members follow the same pattern.
	 */
	public static RegisteredObject _open(Database db, Id id) throws CacheException {
		return open(db, id);
	}

	/**
	 * Opens by Id, sending the Id's string form to openCacheObject. The returned CacheObject
	 * builds its own Java wrapper, which is typed only as RegisteredObject, so callers cast again
	 * to reach the accessors below.
	 */
	public static RegisteredObject open(Database db, Id id) throws CacheException {
		CacheObject cobj = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, id.toString());
		return (RegisteredObject) cobj.newJavaInstance();
	}

	public static RegisteredObject _open(Database db, Id id, int concurrency) throws CacheException {
		return open(db, id, concurrency);
	}

	/**
	 * Concurrency is passed to openCacheObject as given; no range check happens on this side.
	 */
	public static RegisteredObject open(Database db, Id id, int concurrency) throws CacheException {
		CacheObject cobj = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, id.toString(), concurrency);
		return (RegisteredObject) cobj.newJavaInstance();
	}

	public static RegisteredObject _open(Database db, Oid oid) throws CacheException {
		return open(db, oid);
	}

	/**
	 * Oid form sends oid.getData() instead of a string, so the same server object can be reached
	 * through either key type.
	 */
	public static RegisteredObject open(Database db, Oid oid) throws CacheException {
		CacheObject cobj = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, oid.getData());
		return (RegisteredObject) cobj.newJavaInstance();
	}

	public static RegisteredObject _open(Database db, Oid oid, int concurrency) throws CacheException {
		return open(db, oid, concurrency);
	}

	/**
	 * Combines the Oid key with a concurrency value, both passed through unchanged.
	 */
	public static RegisteredObject open(Database db, Oid oid, int concurrency) throws CacheException {
		CacheObject cobj = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, oid.getData(), concurrency);
		return (RegisteredObject) cobj.newJavaInstance();
	}

	/**
	 * Returns an untyped iterator from Database.openByQuery. The condition text and its args go to
	 * the server as they are; neither is validated here.
	 */
	public static Iterator /* <StorageSQLMapDefinition> */ openByQuery(Database db, String condition, Object[] args) throws CacheException {
		return db.openByQuery(CACHE_CLASS_NAME, condition, args);
	}

	/**
	 * Overload without parameter values for conditions that need none.
	 */
	public static Iterator /* <StorageSQLMapDefinition> */ openByQuery(Database db, String condition) throws CacheException {
		return db.openByQuery(CACHE_CLASS_NAME, condition);
	}

	/**
	 * Bulk save handed to the Database with the same untyped collection as createObjects.
	 */
	public static void saveObjects(Database db, Collection /* <StorageSQLMapDefinition> */ objects) throws CacheException {
		db.saveObjects(CACHE_CLASS_NAME, objects);
	}

	/**
	 * Sends the Id object itself to deleteObject, unlike open, which sends its string form.
	 */
	public static void delete(Database db, Id id) throws CacheException {
		((SysDatabase)db).deleteObject(CACHE_CLASS_NAME, id);
	}

	/**
	 * Concurrency variant of delete; the value is forwarded without checks.
	 */
	public static void delete(Database db, Id id, int concurrency) throws CacheException {
		((SysDatabase)db).deleteObject(CACHE_CLASS_NAME, id, concurrency);
	}

	public static void _deleteId(Database db, Id id) throws CacheException {
		delete(db, id);
	}

	public static void _deleteId(Database db, Id id, int concurrency) throws CacheException {
		delete(db, id, concurrency);
	}

	/**
	 * Returns a primitive boolean straight from SysDatabase.existsObject; _existsId below wraps
	 * the same answer.
	 */
	public static boolean exists(Database db, Id id) throws CacheException {
		return ((SysDatabase)db).existsObject(CACHE_CLASS_NAME, id);
	}

	public static Boolean _existsId(Database db, Id id) throws CacheException {
		// new Boolean allocates a fresh object on every call, so results should be compared with
		// equals or booleanValue, not with ==.
		return new Boolean(exists(db, id));
	}

	/**
	 * Static accessor for the class name; the instance method below asks the live handle instead.
	 */
	public static String getCacheClassName() { return CACHE_CLASS_NAME; }
	/**
	 * Needs a live server object because it asks mInternal for the class metadata, whereas
	 * getCacheClassName needs no instance at all.
	 */
	@Override
	public CacheClass getCacheClass() throws CacheException { return mInternal.getCacheClass(); }
	/**
	 * Passes this class's server name and its Java class to the inherited check. Both are
	 * hard-coded, so the check always targets this class whichever type calls it.
	 */
	public static void checkAllFieldsValid(Database db) throws CacheException {
		checkAllFieldsValid(db, CACHE_CLASS_NAME, StorageSQLMapDefinition.class);
	}
	/**
	 * Oid form goes through the inherited three-argument exists, while the Id form above calls
	 * SysDatabase.existsObject directly.
	 */
	public static boolean exists(Database db, Oid oid) throws CacheException {
		return exists(db, oid, CACHE_CLASS_NAME);
	}
	/**
	 * Same delegation as checkAllFieldsValid, but for methods instead of fields.
	 */
	public static void checkAllMethods(Database db) throws CacheException {
		checkAllMethods(db, CACHE_CLASS_NAME, StorageSQLMapDefinition.class);
	}

	/**
	 * Each property below has a triple of static ints named ii_, jj_ and kk_ alongside its name.
	 * Getters send ii and jj, setters also send kk, and the check method sends all three. For this
	 * property ii and kk are both 4.
	 */
	private static int ii_ConditionalWithHostVars = 4;
	private static int jj_ConditionalWithHostVars = 0;
	private static int kk_ConditionalWithHostVars = 4;

	/**
	 * Passes the property name and its triple to the inherited checkZobjValid for
	 * CACHE_CLASS_NAME; every later check...Valid method works the same way with its own triple.
	 */
	public static void checkConditionalWithHostVarsValid(Database db) throws CacheException {
		checkZobjValid(db, CACHE_CLASS_NAME, "ConditionalWithHostVars",
			ii_ConditionalWithHostVars, jj_ConditionalWithHostVars, kk_ConditionalWithHostVars);
	}
	/**
	 * Scalar getters pass 0 as the third argument of getProperty. This one converts the reply with
	 * getBoolean.
	 */
	public Boolean getConditionalWithHostVars() throws CacheException {
		Dataholder result;
		result = mInternal.getProperty(ii_ConditionalWithHostVars, jj_ConditionalWithHostVars, 0, "ConditionalWithHostVars");
		return result.getBoolean();
	}
	/**
	 * Wraps the Boolean in a Dataholder and writes through setProperty with kk added. A null value
	 * is wrapped as is, with no check on this side.
	 */
	public void setConditionalWithHostVars(Boolean value) throws CacheException {
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_ConditionalWithHostVars, jj_ConditionalWithHostVars, kk_ConditionalWithHostVars, 0, "ConditionalWithHostVars", dh);
	}

	/**
	 * Triple 2, 0, 2; ii and kk match as they do for every string property here.
	 */
	private static int ii_Condition = 2;
	private static int jj_Condition = 0;
	private static int kk_Condition = 2;

	public static void checkConditionValid(Database db) throws CacheException {
		checkZobjValid(db, CACHE_CLASS_NAME, "Condition",
			ii_Condition, jj_Condition, kk_Condition);
	}
	/**
	 * Reads with the scalar flag 0 and converts with getString.
	 */
	public String getCondition() throws CacheException {
		Dataholder result;
		result = mInternal.getProperty(ii_Condition, jj_Condition, 0, "Condition");
		return result.getString();
	}
	/**
	 * Sends the string through setProperty with the full triple.
	 */
	public void setCondition(String value) throws CacheException {
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_Condition, jj_Condition, kk_Condition, 0, "Condition", dh);
	}

	/**
	 * Triple 3, 0, 3.
	 */
	private static int ii_ConditionFields = 3;
	private static int jj_ConditionFields = 0;
	private static int kk_ConditionFields = 3;

	public static void checkConditionFieldsValid(Database db) throws CacheException {
		checkZobjValid(db, CACHE_CLASS_NAME, "ConditionFields",
			ii_ConditionFields, jj_ConditionFields, kk_ConditionFields);
	}
	/**
	 * Same read path as getCondition with this property's own triple and name.
	 */
	public String getConditionFields() throws CacheException {
		Dataholder result;
		result = mInternal.getProperty(ii_ConditionFields, jj_ConditionFields, 0, "ConditionFields");
		return result.getString();
	}
	/**
	 * Writes with ii, jj and kk for ConditionFields.
	 */
	public void setConditionFields(String value) throws CacheException {
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_ConditionFields, jj_ConditionFields, kk_ConditionFields, 0, "ConditionFields", dh);
	}

	/**
	 * Data is the first property whose ii and kk differ (6 and 5). Both must stay in step with the
	 * server, because the getter uses ii while the setter uses ii and kk together.
	 */
	private static int ii_Data = 6;
	private static int jj_Data = 0;
	private static int kk_Data = 5;

	/**
	 * Checks the 6, 0, 5 triple for Data.
	 */
	public static void checkDataValid(Database db) throws CacheException {
		checkZobjValid(db, CACHE_CLASS_NAME, "Data",
			ii_Data, jj_Data, kk_Data);
	}
	/**
	 * Relationship getter: passes 1 instead of 0 as the third argument and turns the returned
	 * CacheObject into a RelationshipObject through newJavaInstance. A null CacheObject yields
	 * null rather than an empty wrapper.
	 */
	public RelationshipObject getData() throws CacheException {
		Dataholder dh = mInternal.getProperty(ii_Data, jj_Data, 1, "Data");
		CacheObject cobj = dh.getCacheObject();
		return cobj == null ? null : (RelationshipObject) cobj.newJavaInstance();
	}
	/**
	 * Relationship setter also passes 1. A null value is wrapped and sent without any check on
	 * this side.
	 */
	public void setData(RelationshipObject value) throws CacheException {
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_Data, jj_Data, kk_Data, 1, "Data", dh);
	}

	/**
	 * Triple 7, 0, 7.
	 */
	private static int ii_Global = 7;
	private static int jj_Global = 0;
	private static int kk_Global = 7;

	public static void checkGlobalValid(Database db) throws CacheException {
		checkZobjValid(db, CACHE_CLASS_NAME, "Global",
			ii_Global, jj_Global, kk_Global);
	}
	/**
	 * String read for Global using the scalar flag 0.
	 */
	public String getGlobal() throws CacheException {
		Dataholder result;
		result = mInternal.getProperty(ii_Global, jj_Global, 0, "Global");
		return result.getString();
	}
	/**
	 * String write for Global with the full triple.
	 */
	public void setGlobal(String value) throws CacheException {
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_Global, jj_Global, kk_Global, 0, "Global", dh);
	}

	/**
	 * Triple 8, 0, 8.
	 */
	private static int ii_Name = 8;
	private static int jj_Name = 0;
	private static int kk_Name = 8;

	public static void checkNameValid(Database db) throws CacheException {
		checkZobjValid(db, CACHE_CLASS_NAME, "Name",
			ii_Name, jj_Name, kk_Name);
	}
	/**
	 * String read for Name.
	 */
	public String getName() throws CacheException {
		Dataholder result;
		result = mInternal.getProperty(ii_Name, jj_Name, 0, "Name");
		return result.getString();
	}
	/**
	 * String write for Name.
	 */
	public void setName(String value) throws CacheException {
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_Name, jj_Name, kk_Name, 0, "Name", dh);
	}

	/**
	 * Triple 9, 0, 9. The value travels as a String in both directions, so any numeric meaning is
	 * left to the caller.
	 */
	private static int ii_PopulationPct = 9;
	private static int jj_PopulationPct = 0;
	private static int kk_PopulationPct = 9;

	public static void checkPopulationPctValid(Database db) throws CacheException {
		checkZobjValid(db, CACHE_CLASS_NAME, "PopulationPct",
			ii_PopulationPct, jj_PopulationPct, kk_PopulationPct);
	}
	/**
	 * Returned with getString, not converted to a number.
	 */
	public String getPopulationPct() throws CacheException {
		Dataholder result;
		result = mInternal.getProperty(ii_PopulationPct, jj_PopulationPct, 0, "PopulationPct");
		return result.getString();
	}
	/**
	 * Any string is accepted and sent; no parsing happens here.
	 */
	public void setPopulationPct(String value) throws CacheException {
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_PopulationPct, jj_PopulationPct, kk_PopulationPct, 0, "PopulationPct", dh);
	}

	/**
	 * Triple 10, 0, 10.
	 */
	private static int ii_PopulationType = 10;
	private static int jj_PopulationType = 0;
	private static int kk_PopulationType = 10;

	public static void checkPopulationTypeValid(Database db) throws CacheException {
		checkZobjValid(db, CACHE_CLASS_NAME, "PopulationType",
			ii_PopulationType, jj_PopulationType, kk_PopulationType);
	}
	/**
	 * String read for PopulationType.
	 */
	public String getPopulationType() throws CacheException {
		Dataholder result;
		result = mInternal.getProperty(ii_PopulationType, jj_PopulationType, 0, "PopulationType");
		return result.getString();
	}
	/**
	 * String write for PopulationType.
	 */
	public void setPopulationType(String value) throws CacheException {
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_PopulationType, jj_PopulationType, kk_PopulationType, 0, "PopulationType", dh);
	}

	/**
	 * ii 12 and kk 11 differ, like Data's pair, and the accessors use the relationship flag 1.
	 */
	private static int ii_RowIdSpecs = 12;
	private static int jj_RowIdSpecs = 0;
	private static int kk_RowIdSpecs = 11;

	public static void checkRowIdSpecsValid(Database db) throws CacheException {
		checkZobjValid(db, CACHE_CLASS_NAME, "RowIdSpecs",
			ii_RowIdSpecs, jj_RowIdSpecs, kk_RowIdSpecs);
	}
	/**
	 * Same null-to-null conversion as getData.
	 */
	public RelationshipObject getRowIdSpecs() throws CacheException {
		Dataholder dh = mInternal.getProperty(ii_RowIdSpecs, jj_RowIdSpecs, 1, "RowIdSpecs");
		CacheObject cobj = dh.getCacheObject();
		return cobj == null ? null : (RelationshipObject) cobj.newJavaInstance();
	}
	/**
	 * Sends the relationship value with flag 1 and kk 11.
	 */
	public void setRowIdSpecs(RelationshipObject value) throws CacheException {
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_RowIdSpecs, jj_RowIdSpecs, kk_RowIdSpecs, 1, "RowIdSpecs", dh);
	}

	/**
	 * Triple 13, 0, 13.
	 */
	private static int ii_RowReference = 13;
	private static int jj_RowReference = 0;
	private static int kk_RowReference = 13;

	public static void checkRowReferenceValid(Database db) throws CacheException {
		checkZobjValid(db, CACHE_CLASS_NAME, "RowReference",
			ii_RowReference, jj_RowReference, kk_RowReference);
	}
	/**
	 * String read for RowReference.
	 */
	public String getRowReference() throws CacheException {
		Dataholder result;
		result = mInternal.getProperty(ii_RowReference, jj_RowReference, 0, "RowReference");
		return result.getString();
	}
	/**
	 * String write for RowReference.
	 */
	public void setRowReference(String value) throws CacheException {
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_RowReference, jj_RowReference, kk_RowReference, 0, "RowReference", dh);
	}

	/**
	 * Triple 14, 0, 14.
	 */
	private static int ii_Structure = 14;
	private static int jj_Structure = 0;
	private static int kk_Structure = 14;

	public static void checkStructureValid(Database db) throws CacheException {
		checkZobjValid(db, CACHE_CLASS_NAME, "Structure",
			ii_Structure, jj_Structure, kk_Structure);
	}
	/**
	 * String read for Structure.
	 */
	public String getStructure() throws CacheException {
		Dataholder result;
		result = mInternal.getProperty(ii_Structure, jj_Structure, 0, "Structure");
		return result.getString();
	}
	/**
	 * String write for Structure.
	 */
	public void setStructure(String value) throws CacheException {
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_Structure, jj_Structure, kk_Structure, 0, "Structure", dh);
	}

	/**
	 * ii 16 and kk 15 differ, and the accessors use the relationship flag 1.
	 */
	private static int ii_Subscripts = 16;
	private static int jj_Subscripts = 0;
	private static int kk_Subscripts = 15;

	public static void checkSubscriptsValid(Database db) throws CacheException {
		checkZobjValid(db, CACHE_CLASS_NAME, "Subscripts",
			ii_Subscripts, jj_Subscripts, kk_Subscripts);
	}
	/**
	 * Same conversion as the other relationship getters.
	 */
	public RelationshipObject getSubscripts() throws CacheException {
		Dataholder dh = mInternal.getProperty(ii_Subscripts, jj_Subscripts, 1, "Subscripts");
		CacheObject cobj = dh.getCacheObject();
		return cobj == null ? null : (RelationshipObject) cobj.newJavaInstance();
	}
	/**
	 * Relationship write with kk 15.
	 */
	public void setSubscripts(RelationshipObject value) throws CacheException {
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_Subscripts, jj_Subscripts, kk_Subscripts, 1, "Subscripts", dh);
	}

	/**
	 * Triple 17, 0, 17. setType sends its string without calling TypeIsValid, so a caller that
	 * wants that check runs it first.
	 */
	private static int ii_Type = 17;
	private static int jj_Type = 0;
	private static int kk_Type = 17;

	public static void checkTypeValid(Database db) throws CacheException {
		checkZobjValid(db, CACHE_CLASS_NAME, "Type",
			ii_Type, jj_Type, kk_Type);
	}
	/**
	 * String read for Type.
	 */
	public String getType() throws CacheException {
		Dataholder result;
		result = mInternal.getProperty(ii_Type, jj_Type, 0, "Type");
		return result.getString();
	}
	/**
	 * String write for Type; no validation on this side.
	 */
	public void setType(String value) throws CacheException {
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_Type, jj_Type, kk_Type, 0, "Type", dh);
	}

	/**
	 * ii 19 and kk 18 differ, and parent uses the relationship flag 1.
	 */
	private static int ii_parent = 19;
	private static int jj_parent = 0;
	private static int kk_parent = 18;

	public static void checkparentValid(Database db) throws CacheException {
		checkZobjValid(db, CACHE_CLASS_NAME, "parent",
			ii_parent, jj_parent, kk_parent);
	}
	/**
	 * Unlike the other relationship getters, casts the wrapper to StorageDefinition, so a server
	 * object wrapped as another Java type throws ClassCastException here.
	 */
	public StorageDefinition getparent() throws CacheException {
		Dataholder dh = mInternal.getProperty(ii_parent, jj_parent, 1, "parent");
		CacheObject cobj = dh.getCacheObject();
		return cobj == null ? null : (StorageDefinition) cobj.newJavaInstance();
	}
	/**
	 * Writes the parent reference with flag 1 and kk 18.
	 */
	public void setparent(StorageDefinition value) throws CacheException {
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_parent, jj_parent, kk_parent, 1, "parent", dh);
	}

	/**
	 * _refs holds 1-based positions of by-reference arguments, so the value 4 marks args[3], the
	 * object holder. The reply array carries the method's return at res[0] and the updated object
	 * string at res[1]. That string is written back into the holder before the Integer result is
	 * returned.
	 */
	public static Integer sys_AddJrnObjToSyncSet(Database db, SyncSet objSS, Integer fileop, Oid oid, StringHolder object) throws CacheException {
		Dataholder[] args = new Dataholder[4];
		int[] _refs = new int[1];
		args[0] = new Dataholder(objSS);
		args[1] = new Dataholder(fileop);
		args[2] = new Dataholder(oid);
		args[3] = Dataholder.create(object.value);_refs[0] = 4;
		Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", _refs, args, 0);
		object.set(res[1].getString());
		return res[0].getInteger();
	}
	/**
	 * Each longer overload appends one more by-value argument after the holder, so _refs stays {4}
	 * and the reply layout is unchanged.
	 */
	public static Integer sys_AddJrnObjToSyncSet(Database db, SyncSet objSS, Integer fileop, Oid oid, StringHolder object, SList changed) throws CacheException {
		Dataholder[] args = new Dataholder[5];
		int[] _refs = new int[1];
		args[0] = new Dataholder(objSS);
		args[1] = new Dataholder(fileop);
		args[2] = new Dataholder(oid);
		args[3] = Dataholder.create(object.value);_refs[0] = 4;
		args[4] = new Dataholder(changed);
		Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", _refs, args, 0);
		object.set(res[1].getString());
		return res[0].getInteger();
	}
	/**
	 * Adds guid as args[5]; the holder write-back and return path match the shorter overloads.
	 */
	public static Integer sys_AddJrnObjToSyncSet(Database db, SyncSet objSS, Integer fileop, Oid oid, StringHolder object, SList changed, String guid) throws CacheException {
		Dataholder[] args = new Dataholder[6];
		int[] _refs = new int[1];
		args[0] = new Dataholder(objSS);
		args[1] = new Dataholder(fileop);
		args[2] = new Dataholder(oid);
		args[3] = Dataholder.create(object.value);_refs[0] = 4;
		args[4] = new Dataholder(changed);
		args[5] = new Dataholder(guid);
		Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", _refs, args, 0);
		object.set(res[1].getString());
		return res[0].getInteger();
	}
	/**
	 * Adds originSystem as args[6].
	 */
	public static Integer sys_AddJrnObjToSyncSet(Database db, SyncSet objSS, Integer fileop, Oid oid, StringHolder object, SList changed, String guid, String originSystem) throws CacheException {
		Dataholder[] args = new Dataholder[7];
		int[] _refs = new int[1];
		args[0] = new Dataholder(objSS);
		args[1] = new Dataholder(fileop);
		args[2] = new Dataholder(oid);
		args[3] = Dataholder.create(object.value);_refs[0] = 4;
		args[4] = new Dataholder(changed);
		args[5] = new Dataholder(guid);
		args[6] = new Dataholder(originSystem);
		Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", _refs, args, 0);
		object.set(res[1].getString());
		return res[0].getInteger();
	}
	/**
	 * Adds originNS as args[7]; all eight arguments are sent even when some are null.
	 */
	public static Integer sys_AddJrnObjToSyncSet(Database db, SyncSet objSS, Integer fileop, Oid oid, StringHolder object, SList changed, String guid, String originSystem, String originNS) throws CacheException {
		Dataholder[] args = new Dataholder[8];
		int[] _refs = new int[1];
		args[0] = new Dataholder(objSS);
		args[1] = new Dataholder(fileop);
		args[2] = new Dataholder(oid);
		args[3] = Dataholder.create(object.value);_refs[0] = 4;
		args[4] = new Dataholder(changed);
		args[5] = new Dataholder(guid);
		args[6] = new Dataholder(originSystem);
		args[7] = new Dataholder(originNS);
		Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", _refs, args, 0);
		object.set(res[1].getString());
		return res[0].getInteger();
	}
	/**
	 * With no by-reference arguments, the single-Dataholder form of runClassMethod is used and the
	 * reply is read directly with getInteger.
	 */
	public static Integer sys_AddToSyncSet(Database db, SyncSet objSS) throws CacheException {
		Dataholder[] args = new Dataholder[1];
		args[0] = new Dataholder(objSS);
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, 0);
		return res.getInteger();
	}
	/**
	 * Each longer overload of this method appends one by-value argument in the order oref, fileop,
	 * oid, changed, guid, originSystem, originNS.
	 */
	public static Integer sys_AddToSyncSet(Database db, SyncSet objSS, ObjectHandle oref) throws CacheException {
		Dataholder[] args = new Dataholder[2];
		args[0] = new Dataholder(objSS);
		args[1] = new Dataholder(oref);
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, 0);
		return res.getInteger();
	}
	public static Integer sys_AddToSyncSet(Database db, SyncSet objSS, ObjectHandle oref, Integer fileop) throws CacheException {
		Dataholder[] args = new Dataholder[3];
		args[0] = new Dataholder(objSS);
		args[1] = new Dataholder(oref);
		args[2] = new Dataholder(fileop);
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, 0);
		return res.getInteger();
	}
	/**
	 * The Oid goes in args[3] here, whereas in sys_AddJrnObjToSyncSet it sits in args[2].
	 */
	public static Integer sys_AddToSyncSet(Database db, SyncSet objSS, ObjectHandle oref, Integer fileop, Oid oid) throws CacheException {
		Dataholder[] args = new Dataholder[4];
		args[0] = new Dataholder(objSS);
		args[1] = new Dataholder(oref);
		args[2] = new Dataholder(fileop);
		args[3] = new Dataholder(oid);
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, 0);
		return res.getInteger();
	}
	public static Integer sys_AddToSyncSet(Database db, SyncSet objSS, ObjectHandle oref, Integer fileop, Oid oid, SList changed) throws CacheException {
		Dataholder[] args = new Dataholder[5];
		args[0] = new Dataholder(objSS);
		args[1] = new Dataholder(oref);
		args[2] = new Dataholder(fileop);
		args[3] = new Dataholder(oid);
		args[4] = new Dataholder(changed);
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, 0);
		return res.getInteger();
	}
	public static Integer sys_AddToSyncSet(Database db, SyncSet objSS, ObjectHandle oref, Integer fileop, Oid oid, SList changed, String guid) throws CacheException {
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
	public static Integer sys_AddToSyncSet(Database db, SyncSet objSS, ObjectHandle oref, Integer fileop, Oid oid, SList changed, String guid, String originSystem) throws CacheException {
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
	/**
	 * Longest form, with eight by-value arguments; the reply is still a single Integer.
	 */
	public static Integer sys_AddToSyncSet(Database db, SyncSet objSS, ObjectHandle oref, Integer fileop, Oid oid, SList changed, String guid, String originSystem, String originNS) throws CacheException {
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
	 * _refs {1} marks args[0], so res[1] holds the new bmeName text and res[0] the Boolean answer;
	 * the holder is set before the answer is returned.
	 */
	public static Boolean sys_BMEBuilt(Database db, StringHolder bmeName) throws CacheException {
		Dataholder[] args = new Dataholder[1];
		int[] _refs = new int[1];
		args[0] = Dataholder.create(bmeName.value);_refs[0] = 1;
		Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%BMEBuilt", _refs, args, 0);
		bmeName.set(res[1].getString());
		return res[0].getBoolean();
	}
	/**
	 * Returns nothing and passes the reply to parseStatus. Every other void static method from
	 * here on ends the same way.
	 */
	public static void sys_BuildIndices(Database db) throws CacheException {
		Dataholder[] args = new Dataholder[0];
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", args, 0);
		db.parseStatus(res);
	}
	/**
	 * Sends idxlist as a single SList argument; the no-argument overload sends an empty args array
	 * instead.
	 */
	public static void sys_BuildIndices(Database db, SList idxlist) throws CacheException {
		Dataholder[] args = new Dataholder[1];
		args[0] = new Dataholder(idxlist);
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", args, 0);
		db.parseStatus(res);
	}
	/**
	 * Same empty-args call and status handling as sys_BuildIndices.
	 */
	public static void sys_CheckUnique(Database db) throws CacheException {
		Dataholder[] args = new Dataholder[0];
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", args, 0);
		db.parseStatus(res);
	}
	/**
	 * idxlist variant of sys_CheckUnique.
	 */
	public static void sys_CheckUnique(Database db, SList idxlist) throws CacheException {
		Dataholder[] args = new Dataholder[1];
		args[0] = new Dataholder(idxlist);
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", args, 0);
		db.parseStatus(res);
	}
	/**
	 * Returns the server's string for the class name; fullname is passed through as a Boolean.
	 */
	public static String sys_ClassName(Database db, Boolean fullname) throws CacheException {
		Dataholder[] args = new Dataholder[1];
		args[0] = new Dataholder(fullname);
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%ClassName", args, 0);
		return res.getString();
	}
	/**
	 * Calls the server delete with no arguments.
	 */
	public static void sys_Delete(Database db) throws CacheException {
		Dataholder[] args = new Dataholder[0];
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, 0);
		db.parseStatus(res);
	}
	/**
	 * Oid variant that names the object to delete.
	 */
	public static void sys_Delete(Database db, Oid oid) throws CacheException {
		Dataholder[] args = new Dataholder[1];
		args[0] = new Dataholder(oid);
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, 0);
		db.parseStatus(res);
	}
	/**
	 * Adds concurrency as args[1].
	 */
	public static void sys_Delete(Database db, Oid oid, Integer concurrency) throws CacheException {
		Dataholder[] args = new Dataholder[2];
		args[0] = new Dataholder(oid);
		args[1] = new Dataholder(concurrency);
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, 0);
		db.parseStatus(res);
	}
	/**
	 * _refs {2, 3} marks args[1] and args[2], so res[1] and res[2] come back in that order and
	 * fill deletecount and then instancecount. Both holders are set before res[0] reaches
	 * parseStatus, so their new values are already in place whatever parseStatus does with the
	 * status.
	 */
	public static void sys_DeleteExtent(Database db, Integer concurrency, StringHolder deletecount, StringHolder instancecount) throws CacheException {
		Dataholder[] args = new Dataholder[3];
		int[] _refs = new int[2];
		args[0] = new Dataholder(concurrency);
		args[1] = Dataholder.create(deletecount.value);_refs[0] = 2;
		args[2] = Dataholder.create(instancecount.value);_refs[1] = 3;
		Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%DeleteExtent", _refs, args, 0);
		deletecount.set(res[1].getString());
		instancecount.set(res[2].getString());
		db.parseStatus(res[0]);
	}
	/**
	 * Takes the id as a String and runs the server method, unlike delete, which goes through
	 * SysDatabase.deleteObject with an Id.
	 */
	public static void sys_DeleteId(Database db, String id) throws CacheException {
		Dataholder[] args = new Dataholder[1];
		args[0] = new Dataholder(id);
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", args, 0);
		db.parseStatus(res);
	}
	public static void sys_DeleteId(Database db, String id, Integer concurrency) throws CacheException {
		Dataholder[] args = new Dataholder[2];
		args[0] = new Dataholder(id);
		args[1] = new Dataholder(concurrency);
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", args, 0);
		db.parseStatus(res);
	}
	/**
	 * Asks the server method by name, whereas exists uses SysDatabase.existsObject or the
	 * inherited helper.
	 */
	public static Boolean sys_Exists(Database db, Oid oid) throws CacheException {
		Dataholder[] args = new Dataholder[1];
		args[0] = new Dataholder(oid);
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Exists", args, 0);
		return res.getBoolean();
	}
	/**
	 * String-id counterpart of sys_Exists.
	 */
	public static Boolean sys_ExistsId(Database db, String id) throws CacheException {
		Dataholder[] args = new Dataholder[1];
		args[0] = new Dataholder(id);
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%ExistsId", args, 0);
		return res.getBoolean();
	}
	/**
	 * Result is read as an Integer with getInteger, not as a Boolean.
	 */
	public static Integer sys_Extends(Database db, String isclass) throws CacheException {
		Dataholder[] args = new Dataholder[1];
		args[0] = new Dataholder(isclass);
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Extends", args, 0);
		return res.getInteger();
	}
	/**
	 * Returns the server's string for the given Oid.
	 */
	public static String sys_GUID(Database db, Oid oid) throws CacheException {
		Dataholder[] args = new Dataholder[1];
		args[0] = new Dataholder(oid);
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GUID", args, 0);
		return res.getString();
	}
	/**
	 * Without a guid argument only the Oid is sent; the overload below adds one.
	 */
	public static String sys_GUIDSet(Database db, Oid oid) throws CacheException {
		Dataholder[] args = new Dataholder[1];
		args[0] = new Dataholder(oid);
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GUIDSet", args, 0);
		return res.getString();
	}
	/**
	 * Sends the Oid and the guid; the server's string reply is returned as is.
	 */
	public static String sys_GUIDSet(Database db, Oid oid, String guid) throws CacheException {
		Dataholder[] args = new Dataholder[2];
		args[0] = new Dataholder(oid);
		args[1] = new Dataholder(guid);
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GUIDSet", args, 0);
		return res.getString();
	}
	/**
	 * No-argument form sends an empty args array.
	 */
	public static String sys_GetParameter(Database db) throws CacheException {
		Dataholder[] args = new Dataholder[0];
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", args, 0);
		return res.getString();
	}
	/**
	 * Sends paramname and returns the server's string.
	 */
	public static String sys_GetParameter(Database db, String paramname) throws CacheException {
		Dataholder[] args = new Dataholder[1];
		args[0] = new Dataholder(paramname);
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", args, 0);
		return res.getString();
	}
	/**
	 * Integer result like sys_Extends.
	 */
	public static Integer sys_IsA(Database db, String isclass) throws CacheException {
		Dataholder[] args = new Dataholder[1];
		args[0] = new Dataholder(isclass);
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%IsA", args, 0);
		return res.getInteger();
	}
	/**
	 * Status-only call with no arguments.
	 */
	public static void sys_KillExtent(Database db) throws CacheException {
		Dataholder[] args = new Dataholder[0];
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%KillExtent", args, 0);
		db.parseStatus(res);
	}
	/**
	 * Four by-value arguments; the reply is read with getBoolean.
	 */
	public static Boolean sys_OnBeforeAddToSync(Database db, String guid, ObjectHandle filterObject, Integer filingType, String filter) throws CacheException {
		Dataholder[] args = new Dataholder[4];
		args[0] = new Dataholder(guid);
		args[1] = new Dataholder(filterObject);
		args[2] = new Dataholder(filingType);
		args[3] = new Dataholder(filter);
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%OnBeforeAddToSync", args, 0);
		return res.getBoolean();
	}
	/**
	 * Returns the server's string with no arguments sent.
	 */
	public static String sys_PackageName(Database db) throws CacheException {
		Dataholder[] args = new Dataholder[0];
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%PackageName", args, 0);
		return res.getString();
	}
	/**
	 * Status-only call; the overload below restricts it to idxlist.
	 */
	public static void sys_PurgeIndices(Database db) throws CacheException {
		Dataholder[] args = new Dataholder[0];
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", args, 0);
		db.parseStatus(res);
	}
	public static void sys_PurgeIndices(Database db, SList idxlist) throws CacheException {
		Dataholder[] args = new Dataholder[1];
		args[0] = new Dataholder(idxlist);
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", args, 0);
		db.parseStatus(res);
	}
	/**
	 * Status-only form; the overload below also reports back through a holder.
	 */
	public static void sys_ResolveConcurrencyConflict(Database db, Oid oid, SyncSet objSS, Integer iPtr) throws CacheException {
		Dataholder[] args = new Dataholder[3];
		args[0] = new Dataholder(oid);
		args[1] = new Dataholder(objSS);
		args[2] = new Dataholder(iPtr);
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%ResolveConcurrencyConflict", args, 0);
		db.parseStatus(res);
	}
	/**
	 * _refs {4} marks args[3], so the Boolean in res[1] goes into bAcceptYours before res[0] is
	 * passed to parseStatus.
	 */
	public static void sys_ResolveConcurrencyConflict(Database db, Oid oid, SyncSet objSS, Integer iPtr, BooleanHolder bAcceptYours) throws CacheException {
		Dataholder[] args = new Dataholder[4];
		int[] _refs = new int[1];
		args[0] = new Dataholder(oid);
		args[1] = new Dataholder(objSS);
		args[2] = new Dataholder(iPtr);
		args[3] = Dataholder.create(bAcceptYours.value);_refs[0] = 4;
		Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%ResolveConcurrencyConflict", _refs, args, 0);
		bAcceptYours.set(res[1].getBoolean());
		db.parseStatus(res[0]);
	}
	/**
	 * Status-only call with no arguments.
	 */
	public static void sys_SortBegin(Database db) throws CacheException {
		Dataholder[] args = new Dataholder[0];
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", args, 0);
		db.parseStatus(res);
	}
	/**
	 * Adds idxlist as args[0].
	 */
	public static void sys_SortBegin(Database db, SList idxlist) throws CacheException {
		Dataholder[] args = new Dataholder[1];
		args[0] = new Dataholder(idxlist);
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", args, 0);
		db.parseStatus(res);
	}
	/**
	 * Adds excludeunique as args[1] after idxlist.
	 */
	public static void sys_SortBegin(Database db, SList idxlist, Integer excludeunique) throws CacheException {
		Dataholder[] args = new Dataholder[2];
		args[0] = new Dataholder(idxlist);
		args[1] = new Dataholder(excludeunique);
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", args, 0);
		db.parseStatus(res);
	}
	/**
	 * Status-only call with no arguments.
	 */
	public static void sys_SortEnd(Database db) throws CacheException {
		Dataholder[] args = new Dataholder[0];
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", args, 0);
		db.parseStatus(res);
	}
	/**
	 * Adds idxlist as args[0].
	 */
	public static void sys_SortEnd(Database db, SList idxlist) throws CacheException {
		Dataholder[] args = new Dataholder[1];
		args[0] = new Dataholder(idxlist);
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", args, 0);
		db.parseStatus(res);
	}
	/**
	 * Adds commit as args[1] after idxlist.
	 */
	public static void sys_SortEnd(Database db, SList idxlist, Integer commit) throws CacheException {
		Dataholder[] args = new Dataholder[2];
		args[0] = new Dataholder(idxlist);
		args[1] = new Dataholder(commit);
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", args, 0);
		db.parseStatus(res);
	}
	/**
	 * Passes an object holder by reference and reconciles the Java wrapper with whatever object
	 * the server hands back.
	 */
	public static void sys_SyncObjectIn(Database db, SyncSet objSS, Integer iPtr, ObjectHandleHolder oref) throws CacheException {
		Dataholder[] args = new Dataholder[3];
		int[] _refs = new int[1];
		args[0] = new Dataholder(objSS);
		args[1] = new Dataholder(iPtr);
// Records the holder's current object number, 0 when it is empty, so the reply can be compared
// against it.
ObjectHandle ro_3 = oref.value;
int oldref_3 = ro_3 == null ? 0 : ro_3.getOref();
// Builds the by-reference argument from 0x200 and the old number, or from 0x200 and null when the
// holder is empty; _refs {3} marks it as args[2].
if (ro_3 != null)
	args[2] = new Dataholder((int)0x200, oldref_3);
else
	args[2] = new Dataholder((int)0x200, null);		_refs[0] = 3;
		// The reply array carries the status at res[0] and the object after the call at res[1].
		Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SyncObjectIn", _refs, args, 0);
		{
// res[1] is read inside its own block so that cobj stays local to the reconciliation.
CacheObject cobj = res[1].getCacheObject();
if (cobj != null) {
	// A new wrapper is made only when the server hands back a different object. If the number
	// matches, the holder keeps its existing Java object, so callers holding that reference still
	// see the same instance.
	if (cobj.getOref() != oldref_3) {
		ObjectHandle ro = (ObjectHandle) cobj.newJavaInstance();
		oref.set(ro);
	}
} else {
// A null reply clears the holder.
oref.set((ObjectHandle) null);
}
		
		}
		// The status is checked only after the holder has been updated.
		db.parseStatus(res[0]);
	}
	/**
	 * Same reconciliation as the three-argument form; fileop goes in args[3] after the holder, so
	 * _refs stays {3}.
	 */
	public static void sys_SyncObjectIn(Database db, SyncSet objSS, Integer iPtr, ObjectHandleHolder oref, Integer fileop) throws CacheException {
		Dataholder[] args = new Dataholder[4];
		int[] _refs = new int[1];
		args[0] = new Dataholder(objSS);
		args[1] = new Dataholder(iPtr);
ObjectHandle ro_3 = oref.value;
int oldref_3 = ro_3 == null ? 0 : ro_3.getOref();
if (ro_3 != null)
	args[2] = new Dataholder((int)0x200, oldref_3);
else
	args[2] = new Dataholder((int)0x200, null);		_refs[0] = 3;
		args[3] = new Dataholder(fileop);
		// Sends all four arguments; the reply layout matches the shorter overload.
		Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SyncObjectIn", _refs, args, 0);
		{
CacheObject cobj = res[1].getCacheObject();
if (cobj != null) {
	if (cobj.getOref() != oldref_3) {
		ObjectHandle ro = (ObjectHandle) cobj.newJavaInstance();
		oref.set(ro);
	}
} else {
oref.set((ObjectHandle) null);
}
		
		}
		// Status is checked after the holder update, as above.
		db.parseStatus(res[0]);
	}
	/**
	 * Instance methods run on this object's mInternal by method name rather than on the class.
	 * force is passed through, and the object id comes back as a String.
	 */
	public String DataGetObjectId(Integer force) throws CacheException {
		Dataholder[] args = new Dataholder[1];
		args[0] = new Dataholder(force);
		Dataholder res = mInternal.runInstanceMethod("DataGetObjectId", args, 0);
		return res.getString();
	}
	/**
	 * _refs {1} marks args[0]; the updated id in res[1] goes into the holder before the Boolean in
	 * res[0] is returned.
	 */
	public Boolean IDKEYExists(StringHolder id) throws CacheException {
		Dataholder[] args = new Dataholder[1];
		int[] _refs = new int[1];
		args[0] = Dataholder.create(id.value);_refs[0] = 1;
		Dataholder[] res = mInternal.runInstanceMethod("IDKEYExists", _refs, args, 0);
		id.set(res[1].getString());
		return res[0].getBoolean();
	}
	/**
	 * Same shape as DataGetObjectId for RowIdSpecs.
	 */
	public String RowIdSpecsGetObjectId(Integer force) throws CacheException {
		Dataholder[] args = new Dataholder[1];
		args[0] = new Dataholder(force);
		Dataholder res = mInternal.runInstanceMethod("RowIdSpecsGetObjectId", args, 0);
		return res.getString();
	}
	/**
	 * Same shape as DataGetObjectId for Subscripts.
	 */
	public String SubscriptsGetObjectId(Integer force) throws CacheException {
		Dataholder[] args = new Dataholder[1];
		args[0] = new Dataholder(force);
		Dataholder res = mInternal.runInstanceMethod("SubscriptsGetObjectId", args, 0);
		return res.getString();
	}
	/**
	 * Static check of a candidate value; the server's status is handed to parseStatus and nothing
	 * is returned.
	 */
	public static void TypeIsValid(Database db, String val) throws CacheException {
		Dataholder[] args = new Dataholder[1];
		args[0] = new Dataholder(val);
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "TypeIsValid", args, 0);
		db.parseStatus(res);
	}
	/**
	 * Same shape as DataGetObjectId for parent.
	 */
	public String parentGetObjectId(Integer force) throws CacheException {
		Dataholder[] args = new Dataholder[1];
		args[0] = new Dataholder(force);
		Dataholder res = mInternal.runInstanceMethod("parentGetObjectId", args, 0);
		return res.getString();
	}
	/**
	 * Instance methods take no db parameter, so the status goes to the Database returned by
	 * getDatabase.
	 */
	public void parentSetObject(Oid newvalue) throws CacheException {
		Dataholder[] args = new Dataholder[1];
		args[0] = new Dataholder(newvalue);
		Dataholder res = mInternal.runInstanceMethod("parentSetObject", args, 0);
		getDatabase().parseStatus(res);
}
	/**
	 * String-id counterpart of parentSetObject with the same status handling.
	 */
	public void parentSetObjectId(String newid) throws CacheException {
		Dataholder[] args = new Dataholder[1];
		args[0] = new Dataholder(newid);
		Dataholder res = mInternal.runInstanceMethod("parentSetObjectId", args, 0);
		getDatabase().parseStatus(res);
	}
	/**
	 * Builds a CacheQuery named from the class name plus "_Extent"; the two zeros are passed to
	 * the CacheQuery constructor unchanged.
	 */
	public static CacheQuery query_Extent(Database db) throws CacheException {
		return new CacheQuery(db, "%Dictionary.StorageSQLMapDefinition_Extent", 0, 0);
	}
}
