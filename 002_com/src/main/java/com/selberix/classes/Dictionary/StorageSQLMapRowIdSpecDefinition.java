/*
 * Gives Java code typed access to server-side objects of the class named in CACHE_CLASS_NAME, with
 * each Java instance wrapping a CacheObject held in the inherited mInternal. Static methods open,
 * create, query, delete and test objects by passing that class name plus an Id, Oid or condition
 * to the Database. Where the Database interface lacks the call, they cast to SysDatabase. Property
 * getters and setters read and write through mInternal using a per-property triple of static
 * indices, which the matching check methods also send for validation. The sys_ methods and the
 * instance methods pack their arguments into Dataholder arrays and run a server method by name.
 * They copy any by-reference results back into the caller's holder objects, then read the return
 * value or status.
 */
package com.selberix.classes.Dictionary;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.classes.ObjectHandle;
import com.selberix.classes.Persistent;
import com.selberix.classes.RegisteredObject;
import com.selberix.objects.CacheException;
import com.selberix.objects.CacheQuery;
import com.selberix.objects.Database;
import com.selberix.objects.Id;
import com.selberix.objects.Oid;
import com.selberix.objects.reflect.CacheClass;

import java.util.Collection;
import java.util.Iterator;

/**
 * Extends Persistent, which supplies through inheritance mInternal, getDatabase and the static
 * check and exists helpers used below.
 */
public class StorageSQLMapRowIdSpecDefinition extends Persistent {

    /**
     * Server class name shared by every constructor, static call and check method here; every
     * class-level request below is routed by this string, so changing it redirects all of them to
     * a different server class.
     */
    private static String CACHE_CLASS_NAME = "%Dictionary.StorageSQLMapRowIdSpecDefinition";
    
    /**
     * Wraps an already obtained CacheObject; no server call is made here.
     */
    public StorageSQLMapRowIdSpecDefinition(CacheObject ref) throws CacheException {
        super(ref);
    }

    /**
     * Creates a new server object of this class with the given id string; the SysDatabase cast
     * sits in the argument to super, so a db that is not a SysDatabase throws ClassCastException
     * before the superclass constructor runs.
     */
    public StorageSQLMapRowIdSpecDefinition(Database db, String id) throws CacheException {
        super(((SysDatabase)db).newCacheObject(CACHE_CLASS_NAME, id));
    }

    /**
     * Same as the constructor above but with no id sent from the Java side.
     */
    public StorageSQLMapRowIdSpecDefinition(Database db) throws CacheException {
        super(((SysDatabase)db).newCacheObject(CACHE_CLASS_NAME));
    }

    /**
     * Sends the whole collection in one call tagged with this class name; the collection is raw,
     * so element types are not checked at compile time.
     */
    public static void createObjects(Database db, Collection objects) throws CacheException {
        db.createObjects(CACHE_CLASS_NAME, objects);
    }

    /**
     * Underscore-prefixed alias that only forwards to open with the same arguments; the other
     * underscore methods below follow the same pattern.
     */
    public static RegisteredObject _open(Database db, Id id) throws CacheException {
        return open(db, id);
    }
    /**
     * Opens by Id using its toString form as the server id, then asks the returned CacheObject for
     * its Java wrapper; the cast throws ClassCastException if that wrapper is not a
     * RegisteredObject.
     */
    public static RegisteredObject open(Database db, Id id) throws CacheException {
        CacheObject cobj = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, id.toString());
        return (RegisteredObject)cobj.newJavaInstance();
    }

    public static RegisteredObject _open(Database db, Id id, int concurrency) throws CacheException {
        return open(db, id, concurrency);
    }
    /**
     * The concurrency value is forwarded unchanged to openCacheObject.
     */
    public static RegisteredObject open(Database db, Id id, int concurrency) throws CacheException {
        CacheObject cobj = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, id.toString(), concurrency);
        return (RegisteredObject)cobj.newJavaInstance();
    }

    public static RegisteredObject _open(Database db, Oid oid) throws CacheException {
      return open(db, oid);
    }

    /**
     * Opens by Oid, sending the Oid's raw getData value instead of a string id.
     */
    public static RegisteredObject open(Database db, Oid oid) throws CacheException {
        CacheObject cobj = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, oid.getData());
        return (RegisteredObject) cobj.newJavaInstance();
    }

    public static RegisteredObject _open(Database db, Oid oid, int concurrency) throws CacheException {
      return open(db, oid, concurrency);
    }

    /**
     * Oid form with the concurrency value forwarded unchanged.
     */
    public static RegisteredObject open(Database db, Oid oid, int concurrency) throws CacheException {
        CacheObject cobj = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, oid.getData(), concurrency);
        return (RegisteredObject) cobj.newJavaInstance();
    }

    /**
     * Returns an iterator over objects of this class matching cond; objs is passed alongside cond
     * unchanged, and the raw Iterator yields untyped elements the caller must cast.
     */
    public static Iterator openByQuery(Database db, String cond, Object[] objs) throws CacheException {
        return db.openByQuery(CACHE_CLASS_NAME, cond, objs);
    }

    public static Iterator openByQuery(Database db, String cond) throws CacheException {
        return db.openByQuery(CACHE_CLASS_NAME, cond);
    }

    /**
     * Saves the collection in one database call, mirroring createObjects.
     */
    public static void saveObjects(Database db, Collection objects) throws CacheException {
        db.saveObjects(CACHE_CLASS_NAME, objects);
    }

    /**
     * Deletes through SysDatabase by class name and Id without opening the object first.
     */
    public static void delete(Database db, Id id) throws CacheException {
        ((SysDatabase)db).deleteObject(CACHE_CLASS_NAME, id);
    }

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
     * Answers through SysDatabase.existsObject without opening the object.
     */
    public static boolean exists(Database db, Id id) throws CacheException {
        return ((SysDatabase)db).existsObject(CACHE_CLASS_NAME, id);
    }

    /**
     * Boxes the primitive result of exists into a new Boolean for callers that need an object
     * return.
     */
    public static Boolean _existsId(Database db, Id id) throws CacheException {
        return new Boolean(exists(db, id));
    }

    public static String getCacheClassName() {
        return CACHE_CLASS_NAME;
    }
    
   /**
    * Delegates to the wrapped CacheObject, so the class returned describes the server object this
    * instance actually wraps.
    */
   @Override
   public CacheClass getCacheClass() throws CacheException {
      return mInternal.getCacheClass();
   }

    /**
     * Delegates to the inherited check, passing both the server class name and this Java class.
     */
    public static void checkAllFieldsValid(Database db) throws CacheException {
        checkAllFieldsValid(db, CACHE_CLASS_NAME, StorageSQLMapRowIdSpecDefinition.class);
    }

    /**
     * Unlike exists(Database, Id), which calls SysDatabase.existsObject, this overload goes
     * through the inherited three-argument exists.
     */
    public static boolean exists(Database db, Oid oid) throws CacheException {
      return exists(db, oid, CACHE_CLASS_NAME);
    }

    public static void checkAllMethods(Database db) throws CacheException {
        checkAllMethods(db, CACHE_CLASS_NAME, StorageSQLMapRowIdSpecDefinition.class);
    }

    /**
     * Index triple for Expression: getExpression sends only the first two values, while
     * setExpression and checkExpressionValid send all three, so all three uses must stay
     * consistent when these values are edited.
     */
    private static int ii_Expression = 2;
    private static int jj_Expression = 0;
    private static int kk_Expression = 2;

    /**
     * Validates the Expression property against the server class using its name and index triple.
     */
    public static void checkExpressionValid(Database db) throws CacheException {
        checkZobjValid(db, CACHE_CLASS_NAME, "Expression", ii_Expression, jj_Expression, kk_Expression);
    }

    /**
     * Passes 0 as the flag where the object-valued parent property passes 1, and converts the
     * returned Dataholder to a String.
     */
    public java.lang.String getExpression() throws CacheException {

        Dataholder dh = mInternal.getProperty(ii_Expression, jj_Expression, 0, "Expression");
        return dh.getString();
    }

    /**
     * Wraps value in a new Dataholder and writes it with the full triple; no copy is kept in the
     * Java object, so later reads always go back through mInternal.
     */
    public void setExpression(java.lang.String value) throws CacheException {

        Dataholder dh = new Dataholder(value);
        mInternal.setProperty(ii_Expression, jj_Expression, kk_Expression, 0, "Expression", dh);
    }

    /**
     * Index triple for Field; the Java accessor names carry a leading underscore, while the
     * property name sent to the server is plain Field.
     */
    private static int ii__Field = 3;
    private static int jj__Field = 0;
    private static int kk__Field = 3;

    /**
     * Validates Field by its server name and triple.
     */
    public static void check_FieldValid(Database db) throws CacheException {
        checkZobjValid(db, CACHE_CLASS_NAME, "Field", ii__Field, jj__Field, kk__Field);
    }

    /**
     * Reads Field with flag 0 and returns it as a String.
     */
    public java.lang.String get_Field() throws CacheException {

        Dataholder dh = mInternal.getProperty(ii__Field, jj__Field, 0, "Field");
        return dh.getString();
    }

    /**
     * Writes Field with the full triple and flag 0.
     */
    public void set_Field(java.lang.String value) throws CacheException {

        Dataholder dh = new Dataholder(value);
        mInternal.setProperty(ii__Field, jj__Field, kk__Field, 0, "Field", dh);
    }

    /**
     * Index triple for Name; Name is read and written as an Integer, not a String, despite its
     * name.
     */
    private static int ii_Name = 4;
    private static int jj_Name = 0;
    private static int kk_Name = 4;

    public static void checkNameValid(Database db) throws CacheException {
        checkZobjValid(db, CACHE_CLASS_NAME, "Name", ii_Name, jj_Name, kk_Name);
    }

    /**
     * Returns the Dataholder's Integer conversion of the stored value.
     */
    public java.lang.Integer getName() throws CacheException {

        Dataholder dh = mInternal.getProperty(ii_Name, jj_Name, 0, "Name");
        return dh.getInteger();
    }

    /**
     * Wraps the Integer in a Dataholder and writes it with the full triple.
     */
    public void setName(java.lang.Integer value) throws CacheException {

        Dataholder dh = new Dataholder(value);
        mInternal.setProperty(ii_Name, jj_Name, kk_Name, 0, "Name", dh);
    }

    /**
     * Index triple for parent; unlike the other properties, its first and third values differ (6
     * and 5), so the getter's pair, the setter's third value and checkparentValid must be kept in
     * step when editing.
     */
    private static int ii_parent = 6;
    private static int jj_parent = 0;
    private static int kk_parent = 5;

    /**
     * Validates parent by name and triple, as for the other properties.
     */
    public static void checkparentValid(Database db) throws CacheException {
        checkZobjValid(db, CACHE_CLASS_NAME, "parent", ii_parent, jj_parent, kk_parent);
    }

    /**
     * Reads parent with flag 1. A null CacheObject gives null; otherwise the wrapper from
     * newJavaInstance is cast to StorageSQLMapDefinition, and the cast throws ClassCastException
     * if the server object yields a different wrapper type.
     */
    public com.selberix.classes.Dictionary.StorageSQLMapDefinition getparent() throws CacheException {

        Dataholder dh = mInternal.getProperty(ii_parent, jj_parent, 1, "parent");
        CacheObject cobj = dh.getCacheObject();
        if (cobj == null) {
            return null;
        }
        return (com.selberix.classes.Dictionary.StorageSQLMapDefinition) cobj.newJavaInstance();
    }

    /**
     * Wraps the Java object itself and writes it with flag 1, matching getparent.
     */
    public void setparent(com.selberix.classes.Dictionary.StorageSQLMapDefinition value) throws CacheException {

        Dataholder dh = new Dataholder(value);
        mInternal.setProperty(ii_parent, jj_parent, kk_parent, 1, "parent", dh);
    }

    /**
     * Runs the server class method with four arguments, the fourth by reference. __refs holds
     * one-based argument positions, so 4 marks params[3]. The result array carries the return
     * value at index 0 and the by-reference values from index 1 on, in __refs order.
     */
    public static java.lang.Integer sys_AddJrnObjToSyncSet(Database ___db, com.selberix.classes.SYNC.SyncSet objSS, java.lang.Integer fileop, Oid oid, com.selberix.objects.StringHolder object) throws CacheException {

        Dataholder[] ___params = new Dataholder[4];
        int[] __refs = new int[1];

        ___params[0] = new Dataholder(objSS);
        ___params[1] = new Dataholder(fileop);
        ___params[2] = new Dataholder(oid);
        // By-reference slots are built with Dataholder.create from the holder's current value, so
        // the server receives that value on input.
        ___params[3] = Dataholder.create(object.value);
        __refs[0] = 4;

        Dataholder[] ___dlist = ((SysDatabase)___db).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", __refs, ___params, 0);

        // Copies the returned by-reference value back into the caller's holder before the return
        // value is read; with __refs {4}, ___dlist[1] carries the new value for params[3].
        object.set(___dlist[1].getString());

        return ___dlist[0].getInteger();
    }

    /**
     * Same as the four-argument form, with changed appended as a fifth by-value argument; __refs
     * still lists only position 4, so changed is not copied back.
     */
    public static java.lang.Integer sys_AddJrnObjToSyncSet(Database ___db, com.selberix.classes.SYNC.SyncSet objSS, java.lang.Integer fileop, Oid oid, com.selberix.objects.StringHolder object, com.selberix.objects.SList changed) throws CacheException {

        Dataholder[] ___params = new Dataholder[5];
        int[] __refs = new int[1];

        ___params[0] = new Dataholder(objSS);
        ___params[1] = new Dataholder(fileop);
        ___params[2] = new Dataholder(oid);
        ___params[3] = Dataholder.create(object.value);
        __refs[0] = 4;

        ___params[4] = new Dataholder(changed);

        Dataholder[] ___dlist = ((SysDatabase)___db).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", __refs, ___params, 0);

        object.set(___dlist[1].getString());

        return ___dlist[0].getInteger();
    }

    /**
     * Adds guid as a sixth by-value argument; each longer overload lengthens the array by one
     * trailing value instead of passing nulls for omitted ones.
     */
    public static java.lang.Integer sys_AddJrnObjToSyncSet(Database ___db, com.selberix.classes.SYNC.SyncSet objSS, java.lang.Integer fileop, Oid oid, com.selberix.objects.StringHolder object, com.selberix.objects.SList changed, String guid) throws CacheException {

        Dataholder[] ___params = new Dataholder[6];
        int[] __refs = new int[1];

        ___params[0] = new Dataholder(objSS);
        ___params[1] = new Dataholder(fileop);
        ___params[2] = new Dataholder(oid);
        ___params[3] = Dataholder.create(object.value);
        __refs[0] = 4;

        ___params[4] = new Dataholder(changed);
        ___params[5] = new Dataholder(guid);

        Dataholder[] ___dlist = ((SysDatabase)___db).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", __refs, ___params, 0);

        object.set(___dlist[1].getString());

        return ___dlist[0].getInteger();
    }

    /**
     * Adds originSystem as a seventh by-value argument; the by-reference handling of object is
     * unchanged.
     */
    public static java.lang.Integer sys_AddJrnObjToSyncSet(Database ___db, com.selberix.classes.SYNC.SyncSet objSS, java.lang.Integer fileop, Oid oid, com.selberix.objects.StringHolder object, com.selberix.objects.SList changed, String guid, String originSystem) throws CacheException {

        Dataholder[] ___params = new Dataholder[7];
        int[] __refs = new int[1];

        ___params[0] = new Dataholder(objSS);
        ___params[1] = new Dataholder(fileop);
        ___params[2] = new Dataholder(oid);
        ___params[3] = Dataholder.create(object.value);
        __refs[0] = 4;

        ___params[4] = new Dataholder(changed);
        ___params[5] = new Dataholder(guid);
        ___params[6] = new Dataholder(originSystem);

        Dataholder[] ___dlist = ((SysDatabase)___db).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", __refs, ___params, 0);

        object.set(___dlist[1].getString());

        return ___dlist[0].getInteger();
    }

    /**
     * Adds originNS as an eighth argument; this is the longest form of this call.
     */
    public static java.lang.Integer sys_AddJrnObjToSyncSet(Database ___db, com.selberix.classes.SYNC.SyncSet objSS, java.lang.Integer fileop, Oid oid, com.selberix.objects.StringHolder object, com.selberix.objects.SList changed, String guid, String originSystem, String originNS) throws CacheException {

        Dataholder[] ___params = new Dataholder[8];
        int[] __refs = new int[1];

        ___params[0] = new Dataholder(objSS);
        ___params[1] = new Dataholder(fileop);
        ___params[2] = new Dataholder(oid);
        ___params[3] = Dataholder.create(object.value);
        __refs[0] = 4;

        ___params[4] = new Dataholder(changed);
        ___params[5] = new Dataholder(guid);
        ___params[6] = new Dataholder(originSystem);
        ___params[7] = new Dataholder(originNS);

        Dataholder[] ___dlist = ((SysDatabase)___db).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", __refs, ___params, 0);

        object.set(___dlist[1].getString());

        return ___dlist[0].getInteger();
    }

    /**
     * Having no by-reference arguments, this uses the runClassMethod overload without __refs,
     * which returns a single Dataholder holding just the return value.
     */
    public static java.lang.Integer sys_AddToSyncSet(Database ___db, com.selberix.classes.SYNC.SyncSet objSS) throws CacheException {

        Dataholder[] ___params = new Dataholder[1];

        ___params[0] = new Dataholder(objSS);

        Dataholder ___dlist = ((SysDatabase)___db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", ___params, 0);

        return ___dlist.getInteger();
    }

    /**
     * Adds oref as a second by-value argument; oref is not written back, unlike in
     * sys_SyncObjectIn.
     */
    public static java.lang.Integer sys_AddToSyncSet(Database ___db, com.selberix.classes.SYNC.SyncSet objSS, ObjectHandle oref) throws CacheException {

        Dataholder[] ___params = new Dataholder[2];

        ___params[0] = new Dataholder(objSS);
        ___params[1] = new Dataholder(oref);

        Dataholder ___dlist = ((SysDatabase)___db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", ___params, 0);

        return ___dlist.getInteger();
    }

    public static java.lang.Integer sys_AddToSyncSet(Database ___db, com.selberix.classes.SYNC.SyncSet objSS, ObjectHandle oref, java.lang.Integer fileop) throws CacheException {

        Dataholder[] ___params = new Dataholder[3];

        ___params[0] = new Dataholder(objSS);
        ___params[1] = new Dataholder(oref);
        ___params[2] = new Dataholder(fileop);

        Dataholder ___dlist = ((SysDatabase)___db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", ___params, 0);

        return ___dlist.getInteger();
    }

    /**
     * Each further overload of this method appends one trailing by-value argument and reads the
     * Integer result the same way.
     */
    public static java.lang.Integer sys_AddToSyncSet(Database ___db, com.selberix.classes.SYNC.SyncSet objSS, ObjectHandle oref, java.lang.Integer fileop, Oid oid) throws CacheException {

        Dataholder[] ___params = new Dataholder[4];

        ___params[0] = new Dataholder(objSS);
        ___params[1] = new Dataholder(oref);
        ___params[2] = new Dataholder(fileop);
        ___params[3] = new Dataholder(oid);

        Dataholder ___dlist = ((SysDatabase)___db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", ___params, 0);

        return ___dlist.getInteger();
    }

    public static java.lang.Integer sys_AddToSyncSet(Database ___db, com.selberix.classes.SYNC.SyncSet objSS, ObjectHandle oref, java.lang.Integer fileop, Oid oid, com.selberix.objects.SList changed) throws CacheException {

        Dataholder[] ___params = new Dataholder[5];

        ___params[0] = new Dataholder(objSS);
        ___params[1] = new Dataholder(oref);
        ___params[2] = new Dataholder(fileop);
        ___params[3] = new Dataholder(oid);
        ___params[4] = new Dataholder(changed);

        Dataholder ___dlist = ((SysDatabase)___db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", ___params, 0);

        return ___dlist.getInteger();
    }

    public static java.lang.Integer sys_AddToSyncSet(Database ___db, com.selberix.classes.SYNC.SyncSet objSS, ObjectHandle oref, java.lang.Integer fileop, Oid oid, com.selberix.objects.SList changed, String guid) throws CacheException {

        Dataholder[] ___params = new Dataholder[6];

        ___params[0] = new Dataholder(objSS);
        ___params[1] = new Dataholder(oref);
        ___params[2] = new Dataholder(fileop);
        ___params[3] = new Dataholder(oid);
        ___params[4] = new Dataholder(changed);
        ___params[5] = new Dataholder(guid);

        Dataholder ___dlist = ((SysDatabase)___db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", ___params, 0);

        return ___dlist.getInteger();
    }

    public static java.lang.Integer sys_AddToSyncSet(Database ___db, com.selberix.classes.SYNC.SyncSet objSS, ObjectHandle oref, java.lang.Integer fileop, Oid oid, com.selberix.objects.SList changed, String guid, String originSystem) throws CacheException {

        Dataholder[] ___params = new Dataholder[7];

        ___params[0] = new Dataholder(objSS);
        ___params[1] = new Dataholder(oref);
        ___params[2] = new Dataholder(fileop);
        ___params[3] = new Dataholder(oid);
        ___params[4] = new Dataholder(changed);
        ___params[5] = new Dataholder(guid);
        ___params[6] = new Dataholder(originSystem);

        Dataholder ___dlist = ((SysDatabase)___db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", ___params, 0);

        return ___dlist.getInteger();
    }

    /**
     * Longest form of %AddToSyncSet, carrying all eight arguments by value.
     */
    public static java.lang.Integer sys_AddToSyncSet(Database ___db, com.selberix.classes.SYNC.SyncSet objSS, ObjectHandle oref, java.lang.Integer fileop, Oid oid, com.selberix.objects.SList changed, String guid, String originSystem, String originNS) throws CacheException {

        Dataholder[] ___params = new Dataholder[8];

        ___params[0] = new Dataholder(objSS);
        ___params[1] = new Dataholder(oref);
        ___params[2] = new Dataholder(fileop);
        ___params[3] = new Dataholder(oid);
        ___params[4] = new Dataholder(changed);
        ___params[5] = new Dataholder(guid);
        ___params[6] = new Dataholder(originSystem);
        ___params[7] = new Dataholder(originNS);

        Dataholder ___dlist = ((SysDatabase)___db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", ___params, 0);

        return ___dlist.getInteger();
    }

    /**
     * Sends bmeName by reference as argument 1 and copies the server's value back into it before
     * returning the Boolean found at index 0.
     */
    public static java.lang.Boolean sys_BMEBuilt(Database ___db, com.selberix.objects.StringHolder bmeName) throws CacheException {

        Dataholder[] ___params = new Dataholder[1];
        int[] __refs = new int[1];

        ___params[0] = Dataholder.create(bmeName.value);
        __refs[0] = 1;

        Dataholder[] ___dlist = ((SysDatabase)___db).runClassMethod(CACHE_CLASS_NAME, "%BMEBuilt", __refs, ___params, 0);

        bmeName.set(___dlist[1].getString());

        return ___dlist[0].getBoolean();
    }

    /**
     * Void wrappers hand the returned Dataholder to parseStatus instead of returning it, so
     * callers get no value back; any reaction to a failing status comes from parseStatus.
     */
    public static void sys_BuildIndices(Database ___db) throws CacheException {

        Dataholder[] ___params = new Dataholder[0];

        Dataholder ___dlist = ((SysDatabase)___db).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", ___params, 0);
        ___db.parseStatus(___dlist);
    }

    /**
     * Passes idxlist as the only argument; the no-argument overload above sends an empty array
     * instead.
     */
    public static void sys_BuildIndices(Database ___db, com.selberix.objects.SList idxlist) throws CacheException {

        Dataholder[] ___params = new Dataholder[1];

        ___params[0] = new Dataholder(idxlist);

        Dataholder ___dlist = ((SysDatabase)___db).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", ___params, 0);
        ___db.parseStatus(___dlist);
    }

    /**
     * Status-only call with no arguments, handled like sys_BuildIndices.
     */
    public static void sys_CheckUnique(Database ___db) throws CacheException {

        Dataholder[] ___params = new Dataholder[0];

        Dataholder ___dlist = ((SysDatabase)___db).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", ___params, 0);
        ___db.parseStatus(___dlist);
    }

    /**
     * Same call limited by idxlist.
     */
    public static void sys_CheckUnique(Database ___db, com.selberix.objects.SList idxlist) throws CacheException {

        Dataholder[] ___params = new Dataholder[1];

        ___params[0] = new Dataholder(idxlist);

        Dataholder ___dlist = ((SysDatabase)___db).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", ___params, 0);
        ___db.parseStatus(___dlist);
    }

    /**
     * Returns the server's string result; fullname is sent by value.
     */
    public static String sys_ClassName(Database ___db, java.lang.Boolean fullname) throws CacheException {

        Dataholder[] ___params = new Dataholder[1];

        ___params[0] = new Dataholder(fullname);

        Dataholder ___dlist = ((SysDatabase)___db).runClassMethod(CACHE_CLASS_NAME, "%ClassName", ___params, 0);

        return ___dlist.getString();
    }

    /**
     * Calls %Delete with no arguments, unlike the static delete methods above, which go through
     * SysDatabase.deleteObject.
     */
    public static void sys_Delete(Database ___db) throws CacheException {

        Dataholder[] ___params = new Dataholder[0];

        Dataholder ___dlist = ((SysDatabase)___db).runClassMethod(CACHE_CLASS_NAME, "%Delete", ___params, 0);
        ___db.parseStatus(___dlist);
    }

    public static void sys_Delete(Database ___db, Oid oid) throws CacheException {

        Dataholder[] ___params = new Dataholder[1];

        ___params[0] = new Dataholder(oid);

        Dataholder ___dlist = ((SysDatabase)___db).runClassMethod(CACHE_CLASS_NAME, "%Delete", ___params, 0);
        ___db.parseStatus(___dlist);
    }

    /**
     * Adds the concurrency value as a second argument; the status is parsed as for the other
     * %Delete forms.
     */
    public static void sys_Delete(Database ___db, Oid oid, java.lang.Integer concurrency) throws CacheException {

        Dataholder[] ___params = new Dataholder[2];

        ___params[0] = new Dataholder(oid);
        ___params[1] = new Dataholder(concurrency);

        Dataholder ___dlist = ((SysDatabase)___db).runClassMethod(CACHE_CLASS_NAME, "%Delete", ___params, 0);
        ___db.parseStatus(___dlist);
    }

    /**
     * Two by-reference arguments: __refs {2, 3} map to params[1] and params[2], and their values
     * come back at ___dlist[1] and ___dlist[2], with the status at index 0.
     */
    public static void sys_DeleteExtent(Database ___db, java.lang.Integer concurrency, com.selberix.objects.StringHolder deletecount, com.selberix.objects.StringHolder instancecount) throws CacheException {

        Dataholder[] ___params = new Dataholder[3];
        int[] __refs = new int[2];

        ___params[0] = new Dataholder(concurrency);
        ___params[1] = Dataholder.create(deletecount.value);
        __refs[0] = 2;

        ___params[2] = Dataholder.create(instancecount.value);
        __refs[1] = 3;

        Dataholder[] ___dlist = ((SysDatabase)___db).runClassMethod(CACHE_CLASS_NAME, "%DeleteExtent", __refs, ___params, 0);

        // Both counts are written back before parseStatus runs, so if parseStatus throws, the
        // holders already hold the server's values.
        deletecount.set(___dlist[1].getString());
        instancecount.set(___dlist[2].getString());
        ___db.parseStatus(___dlist[0]);
    }

    /**
     * Takes the id as a plain string, unlike delete(Database, Id), which passes an Id to
     * SysDatabase.deleteObject.
     */
    public static void sys_DeleteId(Database ___db, String id) throws CacheException {

        Dataholder[] ___params = new Dataholder[1];

        ___params[0] = new Dataholder(id);

        Dataholder ___dlist = ((SysDatabase)___db).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", ___params, 0);
        ___db.parseStatus(___dlist);
    }

    public static void sys_DeleteId(Database ___db, String id, java.lang.Integer concurrency) throws CacheException {

        Dataholder[] ___params = new Dataholder[2];

        ___params[0] = new Dataholder(id);
        ___params[1] = new Dataholder(concurrency);

        Dataholder ___dlist = ((SysDatabase)___db).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", ___params, 0);
        ___db.parseStatus(___dlist);
    }

    /**
     * Server-side existence check by Oid; compare exists(Database, Oid), which uses the inherited
     * helper instead.
     */
    public static java.lang.Boolean sys_Exists(Database ___db, Oid oid) throws CacheException {

        Dataholder[] ___params = new Dataholder[1];

        ___params[0] = new Dataholder(oid);

        Dataholder ___dlist = ((SysDatabase)___db).runClassMethod(CACHE_CLASS_NAME, "%Exists", ___params, 0);

        return ___dlist.getBoolean();
    }

    /**
     * Same check keyed by a string id rather than an Oid.
     */
    public static java.lang.Boolean sys_ExistsId(Database ___db, String id) throws CacheException {

        Dataholder[] ___params = new Dataholder[1];

        ___params[0] = new Dataholder(id);

        Dataholder ___dlist = ((SysDatabase)___db).runClassMethod(CACHE_CLASS_NAME, "%ExistsId", ___params, 0);

        return ___dlist.getBoolean();
    }

    /**
     * Returns the server's Integer answer as is, without converting it to a boolean.
     */
    public static java.lang.Integer sys_Extends(Database ___db, String isclass) throws CacheException {

        Dataholder[] ___params = new Dataholder[1];

        ___params[0] = new Dataholder(isclass);

        Dataholder ___dlist = ((SysDatabase)___db).runClassMethod(CACHE_CLASS_NAME, "%Extends", ___params, 0);

        return ___dlist.getInteger();
    }

    public static String sys_GUID(Database ___db, Oid oid) throws CacheException {

        Dataholder[] ___params = new Dataholder[1];

        ___params[0] = new Dataholder(oid);

        Dataholder ___dlist = ((SysDatabase)___db).runClassMethod(CACHE_CLASS_NAME, "%GUID", ___params, 0);

        return ___dlist.getString();
    }

    /**
     * The one-argument form sends only the oid; the next overload adds guid as a second argument.
     */
    public static String sys_GUIDSet(Database ___db, Oid oid) throws CacheException {

        Dataholder[] ___params = new Dataholder[1];

        ___params[0] = new Dataholder(oid);

        Dataholder ___dlist = ((SysDatabase)___db).runClassMethod(CACHE_CLASS_NAME, "%GUIDSet", ___params, 0);

        return ___dlist.getString();
    }

    public static String sys_GUIDSet(Database ___db, Oid oid, String guid) throws CacheException {

        Dataholder[] ___params = new Dataholder[2];

        ___params[0] = new Dataholder(oid);
        ___params[1] = new Dataholder(guid);

        Dataholder ___dlist = ((SysDatabase)___db).runClassMethod(CACHE_CLASS_NAME, "%GUIDSet", ___params, 0);

        return ___dlist.getString();
    }

    /**
     * Sends an empty argument array rather than a null parameter name.
     */
    public static String sys_GetParameter(Database ___db) throws CacheException {

        Dataholder[] ___params = new Dataholder[0];

        Dataholder ___dlist = ((SysDatabase)___db).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", ___params, 0);

        return ___dlist.getString();
    }

    public static String sys_GetParameter(Database ___db, String paramname) throws CacheException {

        Dataholder[] ___params = new Dataholder[1];

        ___params[0] = new Dataholder(paramname);

        Dataholder ___dlist = ((SysDatabase)___db).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", ___params, 0);

        return ___dlist.getString();
    }

    /**
     * Like sys_Extends, returns the raw Integer result.
     */
    public static java.lang.Integer sys_IsA(Database ___db, String isclass) throws CacheException {

        Dataholder[] ___params = new Dataholder[1];

        ___params[0] = new Dataholder(isclass);

        Dataholder ___dlist = ((SysDatabase)___db).runClassMethod(CACHE_CLASS_NAME, "%IsA", ___params, 0);

        return ___dlist.getInteger();
    }

    /**
     * Calls %KillExtent for the whole class; only the status comes back.
     */
    public static void sys_KillExtent(Database ___db) throws CacheException {

        Dataholder[] ___params = new Dataholder[0];

        Dataholder ___dlist = ((SysDatabase)___db).runClassMethod(CACHE_CLASS_NAME, "%KillExtent", ___params, 0);
        ___db.parseStatus(___dlist);
    }

    /**
     * Four by-value arguments and a Boolean result; nothing is written back to the caller.
     */
    public static java.lang.Boolean sys_OnBeforeAddToSync(Database ___db, String guid, ObjectHandle filterObject, java.lang.Integer filingType, String filter) throws CacheException {

        Dataholder[] ___params = new Dataholder[4];

        ___params[0] = new Dataholder(guid);
        ___params[1] = new Dataholder(filterObject);
        ___params[2] = new Dataholder(filingType);
        ___params[3] = new Dataholder(filter);

        Dataholder ___dlist = ((SysDatabase)___db).runClassMethod(CACHE_CLASS_NAME, "%OnBeforeAddToSync", ___params, 0);

        return ___dlist.getBoolean();
    }

    public static String sys_PackageName(Database ___db) throws CacheException {

        Dataholder[] ___params = new Dataholder[0];

        Dataholder ___dlist = ((SysDatabase)___db).runClassMethod(CACHE_CLASS_NAME, "%PackageName", ___params, 0);

        return ___dlist.getString();
    }

    public static void sys_PurgeIndices(Database ___db) throws CacheException {

        Dataholder[] ___params = new Dataholder[0];

        Dataholder ___dlist = ((SysDatabase)___db).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", ___params, 0);
        ___db.parseStatus(___dlist);
    }

    /**
     * Same as the no-argument form, limited by idxlist.
     */
    public static void sys_PurgeIndices(Database ___db, com.selberix.objects.SList idxlist) throws CacheException {

        Dataholder[] ___params = new Dataholder[1];

        ___params[0] = new Dataholder(idxlist);

        Dataholder ___dlist = ((SysDatabase)___db).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", ___params, 0);
        ___db.parseStatus(___dlist);
    }

    /**
     * Three by-value arguments with a status result; the overload below adds bAcceptYours by
     * reference.
     */
    public static void sys_ResolveConcurrencyConflict(Database ___db, Oid oid, com.selberix.classes.SYNC.SyncSet objSS, java.lang.Integer iPtr) throws CacheException {

        Dataholder[] ___params = new Dataholder[3];

        ___params[0] = new Dataholder(oid);
        ___params[1] = new Dataholder(objSS);
        ___params[2] = new Dataholder(iPtr);

        Dataholder ___dlist = ((SysDatabase)___db).runClassMethod(CACHE_CLASS_NAME, "%ResolveConcurrencyConflict", ___params, 0);
        ___db.parseStatus(___dlist);
    }

    public static void sys_ResolveConcurrencyConflict(Database ___db, Oid oid, com.selberix.classes.SYNC.SyncSet objSS, java.lang.Integer iPtr, com.selberix.objects.BooleanHolder bAcceptYours) throws CacheException {

        Dataholder[] ___params = new Dataholder[4];
        int[] __refs = new int[1];

        ___params[0] = new Dataholder(oid);
        ___params[1] = new Dataholder(objSS);
        ___params[2] = new Dataholder(iPtr);
        // bAcceptYours is seeded from its current value as argument 4 and is marked by __refs {4}.
        ___params[3] = Dataholder.create(bAcceptYours.value);
        __refs[0] = 4;

        Dataholder[] ___dlist = ((SysDatabase)___db).runClassMethod(CACHE_CLASS_NAME, "%ResolveConcurrencyConflict", __refs, ___params, 0);

        // The flag is set from ___dlist[1] before parseStatus handles ___dlist[0], so it is
        // updated even if parseStatus throws.
        bAcceptYours.set(___dlist[1].getBoolean());
        ___db.parseStatus(___dlist[0]);
    }

    public static void sys_SortBegin(Database ___db) throws CacheException {

        Dataholder[] ___params = new Dataholder[0];

        Dataholder ___dlist = ((SysDatabase)___db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", ___params, 0);
        ___db.parseStatus(___dlist);
    }

    public static void sys_SortBegin(Database ___db, com.selberix.objects.SList idxlist) throws CacheException {

        Dataholder[] ___params = new Dataholder[1];

        ___params[0] = new Dataholder(idxlist);

        Dataholder ___dlist = ((SysDatabase)___db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", ___params, 0);
        ___db.parseStatus(___dlist);
    }

    /**
     * Each overload of %SortBegin and %SortEnd only lengthens the argument array; the status is
     * handled the same way in all of them.
     */
    public static void sys_SortBegin(Database ___db, com.selberix.objects.SList idxlist, java.lang.Integer excludeunique) throws CacheException {

        Dataholder[] ___params = new Dataholder[2];

        ___params[0] = new Dataholder(idxlist);
        ___params[1] = new Dataholder(excludeunique);

        Dataholder ___dlist = ((SysDatabase)___db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", ___params, 0);
        ___db.parseStatus(___dlist);
    }

    public static void sys_SortEnd(Database ___db) throws CacheException {

        Dataholder[] ___params = new Dataholder[0];

        Dataholder ___dlist = ((SysDatabase)___db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", ___params, 0);
        ___db.parseStatus(___dlist);
    }

    public static void sys_SortEnd(Database ___db, com.selberix.objects.SList idxlist) throws CacheException {

        Dataholder[] ___params = new Dataholder[1];

        ___params[0] = new Dataholder(idxlist);

        Dataholder ___dlist = ((SysDatabase)___db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", ___params, 0);
        ___db.parseStatus(___dlist);
    }

    /**
     * Adds commit as a second argument after idxlist.
     */
    public static void sys_SortEnd(Database ___db, com.selberix.objects.SList idxlist, java.lang.Integer commit) throws CacheException {

        Dataholder[] ___params = new Dataholder[2];

        ___params[0] = new Dataholder(idxlist);
        ___params[1] = new Dataholder(commit);

        Dataholder ___dlist = ((SysDatabase)___db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", ___params, 0);
        ___db.parseStatus(___dlist);
    }

    /**
     * oref is passed by reference as argument 3 using its integer oref handle, and afterwards the
     * holder is updated only when the server returns a different object or none.
     */
    public static void sys_SyncObjectIn(Database ___db, com.selberix.classes.SYNC.SyncSet objSS, java.lang.Integer iPtr, com.selberix.objects.ObjectHandleHolder oref) throws CacheException {

        Dataholder[] ___params = new Dataholder[3];
        int[] __refs = new int[1];

        ___params[0] = new Dataholder(objSS);
        ___params[1] = new Dataholder(iPtr);

        // A null holder value is sent as a null under the same 512 tag, and the old handle is
        // recorded as 0 in that case.
        ObjectHandle ro_3 = oref.value;
        int oldref_3 = ((ro_3 == null) ? 0 : ro_3.getOref());
        if(ro_3 != null) {
            Dataholder ref_3 = new Dataholder(512, oldref_3);
            ___params[2] = ref_3;
        } else {
            ___params[2] = new Dataholder(512, null);
        }
         __refs[0] = 3;

        Dataholder[] ___dlist = ((SysDatabase)___db).runClassMethod(CACHE_CLASS_NAME, "%SyncObjectIn", __refs, ___params, 0);

        // There are three outcomes. A null result clears the holder. A result with the same oref
        // as before leaves the caller's existing wrapper, and its identity, in place. A different
        // oref gets a fresh wrapper from newJavaInstance. For example, old oref 7 and returned
        // oref 7 leaves oref untouched.
        CacheObject cobj = ___dlist[1].getCacheObject();
        if (cobj != null) {
        if(cobj.getOref() != oldref_3)
        {
        ObjectHandle ro = (ObjectHandle)cobj.newJavaInstance();
            oref.set(ro);
        }
        } else {
        oref.set((ObjectHandle) null);
        }
        // The status is parsed last, after the holder has been updated.
        ___db.parseStatus(___dlist[0]);
    }

    /**
     * Same as the form above, with fileop appended as argument 4 after the by-reference slot.
     */
    public static void sys_SyncObjectIn(Database ___db, com.selberix.classes.SYNC.SyncSet objSS, java.lang.Integer iPtr, com.selberix.objects.ObjectHandleHolder oref, java.lang.Integer fileop) throws CacheException {

        Dataholder[] ___params = new Dataholder[4];
        int[] __refs = new int[1];

        ___params[0] = new Dataholder(objSS);
        ___params[1] = new Dataholder(iPtr);

        ObjectHandle ro_3 = oref.value;
        int oldref_3 = ((ro_3 == null) ? 0 : ro_3.getOref());
        if(ro_3 != null) {
            Dataholder ref_3 = new Dataholder(512, oldref_3);
            ___params[2] = ref_3;
        } else {
            ___params[2] = new Dataholder(512, null);
        }
         __refs[0] = 3;

        ___params[3] = new Dataholder(fileop);

        Dataholder[] ___dlist = ((SysDatabase)___db).runClassMethod(CACHE_CLASS_NAME, "%SyncObjectIn", __refs, ___params, 0);

        CacheObject cobj = ___dlist[1].getCacheObject();
        if (cobj != null) {
        if(cobj.getOref() != oldref_3)
        {
        ObjectHandle ro = (ObjectHandle)cobj.newJavaInstance();
            oref.set(ro);
        }
        } else {
        oref.set((ObjectHandle) null);
        }
        ___db.parseStatus(___dlist[0]);
    }

    /**
     * Instance method run through mInternal rather than by class name; id is sent by reference and
     * overwritten with the server's value before the Boolean result is returned.
     */
    public java.lang.Boolean IDKEYExists(com.selberix.objects.StringHolder id) throws CacheException {

        Dataholder[] ___params = new Dataholder[1];
        int[] __refs = new int[1];

        ___params[0] = Dataholder.create(id.value);
        __refs[0] = 1;

        Dataholder[] ___dlist = mInternal.runInstanceMethod("IDKEYExists", __refs, ___params, 0);

        id.set(___dlist[1].getString());

        return ___dlist[0].getBoolean();
    }

    /**
     * Returns a string from the server instance method; force is forwarded unchanged.
     */
    public String parentGetObjectId(java.lang.Integer force) throws CacheException {

        Dataholder[] ___params = new Dataholder[1];

        ___params[0] = new Dataholder(force);

        Dataholder ___dlist = mInternal.runInstanceMethod("parentGetObjectId", ___params, 0);

        return ___dlist.getString();
    }

    /**
     * Instance calls with a status result reach parseStatus through getDatabase(), since no
     * Database parameter is passed in.
     */
    public void parentSetObject(Oid newvalue) throws CacheException {

        Dataholder[] ___params = new Dataholder[1];

        ___params[0] = new Dataholder(newvalue);

        Dataholder ___dlist = mInternal.runInstanceMethod("parentSetObject", ___params, 0);
        getDatabase().parseStatus(___dlist);
    }

    /**
     * Same as parentSetObject, but takes a plain string id instead of an Oid.
     */
    public void parentSetObjectId(String newid) throws CacheException {

        Dataholder[] ___params = new Dataholder[1];

        ___params[0] = new Dataholder(newid);

        Dataholder ___dlist = mInternal.runInstanceMethod("parentSetObjectId", ___params, 0);
        getDatabase().parseStatus(___dlist);
    }

    /**
     *    Extent Query 
     */
    public static CacheQuery query_Extent(Database db) throws CacheException {
        // The query name is the server class name with _Extent appended, written out here rather
        // than built from CACHE_CLASS_NAME, so both must be renamed together; the two zero
        // arguments are passed as given.
        return new CacheQuery(db, "%Dictionary.StorageSQLMapRowIdSpecDefinition_Extent", 0, 0);
    }
}
