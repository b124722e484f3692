/*
 * Gives Java code typed access to one server-side persistent class, whose name is held in
 * CACHE_CLASS_NAME, through a SysDatabase connection. Static methods open, create, save, query,
 * test and delete stored objects, and they forward class methods by packing arguments into
 * Dataholder arrays for runClassMethod. Instance getters and setters read and write properties
 * through the inherited mInternal, using fixed per-property index triples. Methods with
 * out-parameters mark those slots in a refs array and copy the extra results back into the
 * caller's holder objects. Methods whose result is a status pass it to parseStatus instead of
 * returning it.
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

import java.util.Collection;
import java.util.Iterator;

/* ------------------------------------------------------------------------ */

/**
 *
 *  Definition of an SQL map data item.
 *  Each instance of this class represents a data definition item within an SQL
 *  map.
 *
 */
public class StorageSQLMapDataDefinition extends Persistent
{
    // This class mapping to CacheObject
    private static String CACHE_CLASS_NAME = "%Dictionary.StorageSQLMapDataDefinition";

    /**
     *  Constructor takes CacheObject as an argument
     */
    public StorageSQLMapDataDefinition(CacheObject ref) throws CacheException
    {
        // Wraps a server object that is already open or newly made; every instance accessor and
        // instance-method call below works through the inherited mInternal that this object
        // carries.
        super(ref);
    }
    /**
     * Creates a fresh server object of CACHE_CLASS_NAME, passing initstr along to newCacheObject;
     * db must really be a SysDatabase, or the cast throws ClassCastException before anything is
     * created.
     */
    public StorageSQLMapDataDefinition(Database db,String initstr) throws CacheException
    {
        super(((SysDatabase)db).newCacheObject(CACHE_CLASS_NAME,initstr));
    }
    /**
     * Same as the initstr constructor but with no initial string, so only the class name reaches
     * newCacheObject.
     */
    public StorageSQLMapDataDefinition(Database db) throws CacheException
    {
        super(((SysDatabase)db).newCacheObject(CACHE_CLASS_NAME));
    }


    /**
     *  Create a bunch of objects.
     *  @param db     Database to use.
     *  @param objects    Objects to create.
     */
    public static void createObjects(Database db, Collection objects) throws CacheException
    {
        // Hands the whole collection to the database in one call tagged with this class name; the
        // loop over the elements happens inside Database.createObjects.
        db.createObjects(CACHE_CLASS_NAME, objects);
    }


    /*
     *  'Open' calls.
     */

    public static RegisteredObject _open(Database db, Id id) throws CacheException
    {
        // Underscore variant that only forwards to open with the same arguments, so both names
        // always give the same result.
        return open(db, id);
    }
    public static RegisteredObject open(Database db, Id id) throws CacheException
    {
        // The Id is turned into its string form because openCacheObject is keyed by class name
        // plus id string here.
        CacheObject cobj = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, id.toString());
        // newJavaInstance builds the Java wrapper for the opened server object; the static return
        // type is RegisteredObject, so callers cast to the concrete type they expect.
        return  (RegisteredObject)(RegisteredObject)cobj.newJavaInstance();
    }
    public static RegisteredObject _open(Database db, Id id, int concurrency) throws CacheException
    {
        // Forwards to the concurrency overload of open unchanged.
        return open(db, id, concurrency);
    }
    public static RegisteredObject open(Database db, Id id, int concurrency) throws CacheException
    {
        // The concurrency value is passed straight through to openCacheObject with no range check
        // on the Java side.
        CacheObject cobj = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, id.toString(), concurrency);
        return  (RegisteredObject)(RegisteredObject)cobj.newJavaInstance();
    }
    public static RegisteredObject _open(Database db, Oid oid) throws CacheException
    {
        // Forwards to the Oid overload of open.
        return open(db, oid);
    }
    public static RegisteredObject open(Database db, Oid oid) throws CacheException
    {
        // Oid overloads send oid.getData() instead of a string id, so the lookup uses the full
        // object identifier rather than the bare id.
        CacheObject cobj = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, oid.getData());
        return  (RegisteredObject)(RegisteredObject)cobj.newJavaInstance();
    }
    public static RegisteredObject _open(Database db, Oid oid, int concurrency) throws CacheException
    {
        // Forwards to the Oid and concurrency overload of open.
        return open(db, oid, concurrency);
    }
    public static RegisteredObject open(Database db, Oid oid, int concurrency) throws CacheException
    {
        // Combines the Oid data form with an explicit concurrency value; otherwise the same as the
        // other open overloads.
        CacheObject cobj = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, oid.getData(), concurrency);
        return  (RegisteredObject)(RegisteredObject)cobj.newJavaInstance();
    }

    /*
     *  'Open by Query' calls. These return iterators over the objects.
     */
    public static Iterator openByQuery(Database db, String condition, Object[] args) throws CacheException
    {
        // The condition text and its positional args are passed together to Database.openByQuery,
        // scoped to this class name; the returned Iterator yields the matching objects.
        return db.openByQuery(CACHE_CLASS_NAME, condition, args);
    }
    public static Iterator openByQuery(Database db, String condition) throws CacheException
    {
        // Overload for a condition with no bound arguments.
        return db.openByQuery(CACHE_CLASS_NAME, condition);
    }
    //  Convenience method to save a bunch of objects. All must be of the same Cache class.
    public static void saveObjects(Database db, Collection objects) throws CacheException
    {
        // Every element is saved under the single class name given here, which is why the
        // collection may hold only objects of this one class.
        db.saveObjects(CACHE_CLASS_NAME, objects);
    }

    //
    //  Delete(db, id)
    //
    public static void delete(Database db, Id id) throws CacheException
    {
        ((SysDatabase)db).deleteObject(CACHE_CLASS_NAME, id);
    }

    //
    //  Delete(db, id, concurrency)
    //
    public static void delete(Database db, Id id, int concurrency) throws CacheException
    {
        ((SysDatabase)db).deleteObject(CACHE_CLASS_NAME, id, concurrency);
    }

    //
    //  _deleteId(db, id)
    //
    public static void _deleteId(Database db, Id id) throws CacheException
    {
        // Alias that forwards to delete(db, id), which calls SysDatabase.deleteObject.
        delete(db, id);
    }

    //
    //  _deleteId(db, id, concurrency)
    //
    public static void _deleteId(Database db, Id id, int concurrency) throws CacheException
    {
        // Alias that forwards to delete(db, id, concurrency).
        delete(db, id, concurrency);
    }

    public static boolean exists(Database db, Id id) throws CacheException
    {
        // Existence by Id goes through SysDatabase.existsObject, whereas the Oid overload further
        // down uses the inherited exists helper.
        return ((SysDatabase)db).existsObject(CACHE_CLASS_NAME, id);
    }
    public static Boolean _existsId(Database db, Id id) throws CacheException
    {
        // Boxes the primitive result of exists into a Boolean for callers that need an object.
        return new Boolean(exists(db, id));
    }

    /**
       Get Cache class name for this Java class.  This function provides a way to whatever Cache class name this Java
       class addresses.
    */
    public static String getCacheClassName()
    {
        // Static, so callers can learn the server class name without opening or creating an
        // instance.
        return CACHE_CLASS_NAME;
    }
    /**
       Get CacheClass instance for this Java class.  This provides a way to get the meta data for this class.
    */
    @Override
    public  com.selberix.objects.reflect.CacheClass getCacheClass() throws CacheException
    {
        // Unlike getCacheClassName, this asks the wrapped server object for its class metadata, so
        // it needs a live instance and may throw CacheException.
        return mInternal.getCacheClass();
    }

    //
    // validate field names in this object
    //
    public static void checkAllFieldsValid(Database db) throws CacheException
    {
        // Passes this class name and the Java class object to the inherited checker, which can
        // then compare the two sides.
        checkAllFieldsValid(db, CACHE_CLASS_NAME, StorageSQLMapDataDefinition.class);
    }

    //
    // testing if object exists. overloaded version for Oid
    //
    public static boolean exists(Database db, Oid oid) throws CacheException
    {
        // Oid overload; it delegates to the inherited three-argument exists with this class name
        // rather than to SysDatabase.existsObject.
        return exists(db, oid, CACHE_CLASS_NAME);
    }
    //
    // check out all methods in class
    //
    public static void checkAllMethods(Database db) throws CacheException
    {
        // Same pattern as checkAllFieldsValid, but for methods, using the inherited
        // checkAllMethods.
        checkAllMethods(db, CACHE_CLASS_NAME, StorageSQLMapDataDefinition.class);
    }

    // ---- property Delimiter

    private static int ii_Delimiter = 2;
    /**
     * Each property has an ii, jj and kk index triple. ii and jj go to getProperty, all three go
     * to setProperty and checkZobjValid. For every string property here ii equals kk and jj is 0;
     * only parent differs, with ii 8 and kk 7.
     */
    private static int jj_Delimiter = 0;
    private static int kk_Delimiter = 2;

    public static void checkDelimiterValid(Database db) throws CacheException
    {
        // Hands the property name with its index triple to the inherited checkZobjValid; keep the
        // name string and the three fields in step, because the getter and setter use the same
        // values.
        checkZobjValid(db, CACHE_CLASS_NAME, "Delimiter", ii_Delimiter, jj_Delimiter, kk_Delimiter);
    }

    public String getDelimiter() throws CacheException
    {
        // The fourth argument 0 is used for every plain string property here, while parent passes
        // 1, the case in which the holder carries an object reference.
        Dataholder dh = mInternal.getProperty(ii_Delimiter,jj_Delimiter,0,"Delimiter");
        // The stored value is read back as a String through the Dataholder.
        return dh.getString();
    }

    public void setDelimiter(String value) throws CacheException
    {
        // The Java String is wrapped in a Dataholder before being sent, because setProperty takes
        // only Dataholder values.
        Dataholder dh = new Dataholder(value);
        // The write also passes kk_Delimiter, which the read path does not use.
        mInternal.setProperty(ii_Delimiter,jj_Delimiter,kk_Delimiter,0,"Delimiter",dh);
    }

    // ---- property Name

    private static int ii_Name = 3;
    private static int jj_Name = 0;
    private static int kk_Name = 3;

    public static void checkNameValid(Database db) throws CacheException
    {
        // Validates Name with the triple 3, 0, 3.
        checkZobjValid(db, CACHE_CLASS_NAME, "Name", ii_Name, jj_Name, kk_Name);
    }

    public String getName() throws CacheException
    {
        // Reads the Name slot (ii 3, jj 0) as a plain value, with flag 0.
        Dataholder dh = mInternal.getProperty(ii_Name,jj_Name,0,"Name");
        return dh.getString();
    }

    public void setName(String value) throws CacheException
    {
        Dataholder dh = new Dataholder(value);
        // Writes Name with ii 3, jj 0 and kk 3; getName reads the same slot back.
        mInternal.setProperty(ii_Name,jj_Name,kk_Name,0,"Name",dh);
    }

    // ---- property Node

    private static int ii_Node = 4;
    private static int jj_Node = 0;
    private static int kk_Node = 4;

    public static void checkNodeValid(Database db) throws CacheException
    {
        // Validates Node with the triple 4, 0, 4.
        checkZobjValid(db, CACHE_CLASS_NAME, "Node", ii_Node, jj_Node, kk_Node);
    }

    public String getNode() throws CacheException
    {
        // Reads the Node slot (ii 4, jj 0) as a plain string value.
        Dataholder dh = mInternal.getProperty(ii_Node,jj_Node,0,"Node");
        return dh.getString();
    }

    public void setNode(String value) throws CacheException
    {
        Dataholder dh = new Dataholder(value);
        // Writes Node through the same slot that getNode reads, with kk 4 added.
        mInternal.setProperty(ii_Node,jj_Node,kk_Node,0,"Node",dh);
    }

    // ---- property Piece

    private static int ii_Piece = 5;
    private static int jj_Piece = 0;
    private static int kk_Piece = 5;

    public static void checkPieceValid(Database db) throws CacheException
    {
        // Validates Piece with the triple 5, 0, 5.
        checkZobjValid(db, CACHE_CLASS_NAME, "Piece", ii_Piece, jj_Piece, kk_Piece);
    }

    public String getPiece() throws CacheException
    {
        // Piece is returned as a String even if the server holds a number, since only getString is
        // called on the holder.
        Dataholder dh = mInternal.getProperty(ii_Piece,jj_Piece,0,"Piece");
        return dh.getString();
    }

    public void setPiece(String value) throws CacheException
    {
        Dataholder dh = new Dataholder(value);
        // Any String, including null, is wrapped and sent; no check is done on the Java side.
        mInternal.setProperty(ii_Piece,jj_Piece,kk_Piece,0,"Piece",dh);
    }

    // ---- property RetrievalCode

    private static int ii_RetrievalCode = 6;
    private static int jj_RetrievalCode = 0;
    private static int kk_RetrievalCode = 6;

    public static void checkRetrievalCodeValid(Database db) throws CacheException
    {
        // Validates RetrievalCode with the triple 6, 0, 6.
        checkZobjValid(db, CACHE_CLASS_NAME, "RetrievalCode", ii_RetrievalCode, jj_RetrievalCode, kk_RetrievalCode);
    }

    public String getRetrievalCode() throws CacheException
    {
        // Reads the RetrievalCode slot (ii 6, jj 0) as a plain string.
        Dataholder dh = mInternal.getProperty(ii_RetrievalCode,jj_RetrievalCode,0,"RetrievalCode");
        return dh.getString();
    }

    public void setRetrievalCode(String value) throws CacheException
    {
        Dataholder dh = new Dataholder(value);
        // Writes RetrievalCode with kk 6, matching its ii.
        mInternal.setProperty(ii_RetrievalCode,jj_RetrievalCode,kk_RetrievalCode,0,"RetrievalCode",dh);
    }

    // ---- property parent

    private static int ii_parent = 8;
    private static int jj_parent = 0;
    private static int kk_parent = 7;

    public static void checkparentValid(Database db) throws CacheException
    {
        // Validates parent with 8, 0, 7; note that kk is not equal to ii for this property.
        checkZobjValid(db, CACHE_CLASS_NAME, "parent", ii_parent, jj_parent, kk_parent);
    }

    public StorageSQLMapDefinition getparent() throws CacheException
    {
        // Flag 1 asks for the property as an object reference, so the holder is read with
        // getCacheObject instead of getString.
        Dataholder dh = mInternal.getProperty(ii_parent,jj_parent,1,"parent");
        CacheObject cobj = dh.getCacheObject();
        // An unset parent yields no server object, and the method returns null instead of trying
        // to wrap it.
        if (cobj == null)
        {
            return null;
        }
        // Wraps the referenced server object; the cast throws ClassCastException if the wrapper is
        // not a StorageSQLMapDefinition.
        return  (StorageSQLMapDefinition)(StorageSQLMapDefinition)cobj.newJavaInstance();
    }

    public void setparent(StorageSQLMapDefinition value) throws CacheException
    {
        Dataholder dh = new Dataholder(value);
        // Sends the parent object wrapped in a Dataholder with flag 1 and kk 7, matching the index
        // the check method uses.
        mInternal.setProperty(ii_parent,jj_parent,kk_parent,1,"parent",dh);
    }

    /**
     * Runs the class method with four arguments, the fourth being an in/out string. refs holds its
     * 1-based position, 4, and the result array gives the return value at res[0] and the updated
     * string at res[1].
     */
    public static Integer sys_AddJrnObjToSyncSet(Database db, com.selberix.classes.SYNC.SyncSet objSS, Integer fileop, com.selberix.objects.Oid oid, com.selberix.objects.StringHolder object) throws CacheException
    {
        Dataholder[] args = new Dataholder[4];
        int[] refs = new int[1];
    
        args[0] = new Dataholder(objSS);
        args[1] = new Dataholder(fileop);
        args[2] = new Dataholder(oid);
        // Dataholder.create is used for the in/out slot, seeded from the holder's current value.
        args[3] = Dataholder.create(object.value);
        refs[0] = 4;
        // The refs-taking runClassMethod returns an array: the method result first, then one entry
        // per refs position in order.
        Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", refs, args, 0);
        // The holder is updated only after a successful call, so if runClassMethod throws, object
        // keeps its old value.
        object.set(res[1].getString());
    
        return res[0].getInteger();
    }

    /**
     * Adds changed after the in/out slot; refs stays 4 because the by-reference argument keeps its
     * position.
     */
    public static Integer sys_AddJrnObjToSyncSet(Database db, com.selberix.classes.SYNC.SyncSet objSS, Integer fileop, com.selberix.objects.Oid oid, com.selberix.objects.StringHolder object, com.selberix.objects.SList changed) throws CacheException
    {
        Dataholder[] args = new Dataholder[5];
        int[] refs = new int[1];
    
        args[0] = new Dataholder(objSS);
        args[1] = new Dataholder(fileop);
        args[2] = new Dataholder(oid);
        args[3] = Dataholder.create(object.value);
        refs[0] = 4;
        args[4] = new Dataholder(changed);
        Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", refs, args, 0);
        object.set(res[1].getString());
    
        return res[0].getInteger();
    }

    /**
     * Adds guid as argument 6; the in/out handling of argument 4 is unchanged.
     */
    public static Integer sys_AddJrnObjToSyncSet(Database db, com.selberix.classes.SYNC.SyncSet objSS, Integer fileop, com.selberix.objects.Oid oid, com.selberix.objects.StringHolder object, com.selberix.objects.SList changed, String guid) throws CacheException
    {
        Dataholder[] args = new Dataholder[6];
        int[] refs = new int[1];
    
        args[0] = new Dataholder(objSS);
        args[1] = new Dataholder(fileop);
        args[2] = new Dataholder(oid);
        args[3] = Dataholder.create(object.value);
        refs[0] = 4;
        args[4] = new Dataholder(changed);
        args[5] = new Dataholder(guid);
        Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", refs, args, 0);
        object.set(res[1].getString());
    
        return res[0].getInteger();
    }

    /**
     * Adds originSystem as argument 7; the array length grows by one with each optional argument.
     */
    public static Integer sys_AddJrnObjToSyncSet(Database db, com.selberix.classes.SYNC.SyncSet objSS, Integer fileop, com.selberix.objects.Oid oid, com.selberix.objects.StringHolder object, com.selberix.objects.SList changed, String guid, String originSystem) throws CacheException
    {
        Dataholder[] args = new Dataholder[7];
        int[] refs = new int[1];
    
        args[0] = new Dataholder(objSS);
        args[1] = new Dataholder(fileop);
        args[2] = new Dataholder(oid);
        args[3] = Dataholder.create(object.value);
        refs[0] = 4;
        args[4] = new Dataholder(changed);
        args[5] = new Dataholder(guid);
        args[6] = new Dataholder(originSystem);
        Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", refs, args, 0);
        object.set(res[1].getString());
    
        return res[0].getInteger();
    }

    /**
     * Longest overload, with all eight arguments; only position 4 is by reference, so res still
     * has exactly two entries to read.
     */
    public static Integer sys_AddJrnObjToSyncSet(Database db, com.selberix.classes.SYNC.SyncSet objSS, Integer fileop, com.selberix.objects.Oid oid, com.selberix.objects.StringHolder object, com.selberix.objects.SList changed, String guid, String originSystem, String originNS) throws CacheException
    {
        Dataholder[] args = new Dataholder[8];
        int[] refs = new int[1];
    
        args[0] = new Dataholder(objSS);
        args[1] = new Dataholder(fileop);
        args[2] = new Dataholder(oid);
        args[3] = Dataholder.create(object.value);
        refs[0] = 4;
        args[4] = new Dataholder(changed);
        args[5] = new Dataholder(guid);
        args[6] = new Dataholder(originSystem);
        args[7] = new Dataholder(originNS);
        Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", refs, args, 0);
        object.set(res[1].getString());
    
        return res[0].getInteger();
    }

    /**
     * With no by-reference arguments, runClassMethod returns a single Dataholder, read as an
     * Integer.
     */
    public static Integer sys_AddToSyncSet(Database db, com.selberix.classes.SYNC.SyncSet objSS) throws CacheException
    {
        Dataholder[] args = new Dataholder[1];
    
        args[0] = new Dataholder(objSS);
        Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, 0);
    
        return res.getInteger();
    }

    /**
     * The arrays are sized to the number of supplied arguments, so the shorter overloads simply
     * send fewer trailing arguments.
     */
    public static Integer sys_AddToSyncSet(Database db, com.selberix.classes.SYNC.SyncSet objSS, ObjectHandle oref) throws CacheException
    {
        Dataholder[] args = new Dataholder[2];
    
        args[0] = new Dataholder(objSS);
        args[1] = new Dataholder(oref);
        Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, 0);
    
        return res.getInteger();
    }

    /**
     * Adds fileop as the third argument after oref.
     */
    public static Integer sys_AddToSyncSet(Database db, com.selberix.classes.SYNC.SyncSet objSS, ObjectHandle oref, Integer fileop) throws CacheException
    {
        Dataholder[] args = new Dataholder[3];
    
        args[0] = new Dataholder(objSS);
        args[1] = new Dataholder(oref);
        args[2] = new Dataholder(fileop);
        Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, 0);
    
        return res.getInteger();
    }

    /**
     * Adds oid as the fourth argument.
     */
    public static Integer sys_AddToSyncSet(Database db, com.selberix.classes.SYNC.SyncSet objSS, ObjectHandle oref, Integer fileop, com.selberix.objects.Oid oid) throws CacheException
    {
        Dataholder[] args = new Dataholder[4];
    
        args[0] = new Dataholder(objSS);
        args[1] = new Dataholder(oref);
        args[2] = new Dataholder(fileop);
        args[3] = new Dataholder(oid);
        Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, 0);
    
        return res.getInteger();
    }

    /**
     * Adds the changed list as the fifth argument.
     */
    public static Integer sys_AddToSyncSet(Database db, com.selberix.classes.SYNC.SyncSet objSS, ObjectHandle oref, Integer fileop, com.selberix.objects.Oid oid, com.selberix.objects.SList changed) throws CacheException
    {
        Dataholder[] args = new Dataholder[5];
    
        args[0] = new Dataholder(objSS);
        args[1] = new Dataholder(oref);
        args[2] = new Dataholder(fileop);
        args[3] = new Dataholder(oid);
        args[4] = new Dataholder(changed);
        Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, 0);
    
        return res.getInteger();
    }

    /**
     * Adds guid as the sixth argument.
     */
    public static Integer sys_AddToSyncSet(Database db, com.selberix.classes.SYNC.SyncSet objSS, ObjectHandle oref, Integer fileop, com.selberix.objects.Oid oid, com.selberix.objects.SList changed, String guid) throws CacheException
    {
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

    /**
     * Adds originSystem as the seventh argument.
     */
    public static Integer sys_AddToSyncSet(Database db, com.selberix.classes.SYNC.SyncSet objSS, ObjectHandle oref, Integer fileop, com.selberix.objects.Oid oid, com.selberix.objects.SList changed, String guid, String originSystem) throws CacheException
    {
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
     * Full eight-argument form; its argument order is objSS, oref, fileop, oid, changed, guid,
     * originSystem, originNS, which differs from the journal variant, where oid comes before the
     * in/out string.
     */
    public static Integer sys_AddToSyncSet(Database db, com.selberix.classes.SYNC.SyncSet objSS, ObjectHandle oref, Integer fileop, com.selberix.objects.Oid oid, com.selberix.objects.SList changed, String guid, String originSystem, String originNS) throws CacheException
    {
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

    public static Boolean sys_BMEBuilt(Database db, com.selberix.objects.StringHolder bmeName) throws CacheException
    {
        Dataholder[] args = new Dataholder[1];
        int[] refs = new int[1];
    
        // bmeName is in/out at position 1, so it is seeded from the holder and its new value is
        // copied back from res[1].
        args[0] = Dataholder.create(bmeName.value);
        refs[0] = 1;
        Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%BMEBuilt", refs, args, 0);
        bmeName.set(res[1].getString());
    
        // The result is read as a Boolean, while the updated name travels back separately through
        // the holder.
        return res[0].getBoolean();
    }

    public static void sys_BuildIndices(Database db) throws CacheException
    {
        Dataholder[] args = new Dataholder[0];
        // The result is a status, so it is handed to db.parseStatus rather than returned; the void
        // methods report their outcome only through that call.
        Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", args, 0);
        db.parseStatus(res);
    }

    public static void sys_BuildIndices(Database db, com.selberix.objects.SList idxlist) throws CacheException
    {
        Dataholder[] args = new Dataholder[1];
    
        // Restricts the call to the supplied index list; otherwise the same as the no-argument
        // form.
        args[0] = new Dataholder(idxlist);
        Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", args, 0);
        db.parseStatus(res);
    }

    public static void sys_CheckUnique(Database db) throws CacheException
    {
        Dataholder[] args = new Dataholder[0];
        // Status-only class method, checked through parseStatus like sys_BuildIndices.
        Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", args, 0);
        db.parseStatus(res);
    }

    public static void sys_CheckUnique(Database db, com.selberix.objects.SList idxlist) throws CacheException
    {
        Dataholder[] args = new Dataholder[1];
    
        args[0] = new Dataholder(idxlist);
        // Same check, limited to the given index list.
        Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", args, 0);
        db.parseStatus(res);
    }

    public static String sys_ClassName(Database db, Boolean fullname) throws CacheException
    {
        Dataholder[] args = new Dataholder[1];
    
        // The Boolean fullname flag is the only argument, and the answer comes back as a String.
        args[0] = new Dataholder(fullname);
        Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%ClassName", args, 0);
    
        return res.getString();
    }

    public static void sys_Delete(Database db) throws CacheException
    {
        Dataholder[] args = new Dataholder[0];
        // Calls the class method with no arguments and checks the returned status.
        Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, 0);
        db.parseStatus(res);
    }

    public static void sys_Delete(Database db, com.selberix.objects.Oid oid) throws CacheException
    {
        Dataholder[] args = new Dataholder[1];
    
        // Passes the Oid as a Dataholder, unlike delete(db, id), which goes through
        // SysDatabase.deleteObject.
        args[0] = new Dataholder(oid);
        Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, 0);
        db.parseStatus(res);
    }

    public static void sys_Delete(Database db, com.selberix.objects.Oid oid, Integer concurrency) throws CacheException
    {
        Dataholder[] args = new Dataholder[2];
    
        args[0] = new Dataholder(oid);
        // Concurrency is sent as the second argument after the Oid.
        args[1] = new Dataholder(concurrency);
        Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, 0);
        db.parseStatus(res);
    }

    public static void sys_DeleteExtent(Database db, Integer concurrency, com.selberix.objects.StringHolder deletecount, com.selberix.objects.StringHolder instancecount) throws CacheException
    {
        // Three arguments, two of them by reference: refs holds positions 2 and 3, so res[1] maps
        // to deletecount and res[2] to instancecount.
        Dataholder[] args = new Dataholder[3];
        int[] refs = new int[2];
    
        args[0] = new Dataholder(concurrency);
        args[1] = Dataholder.create(deletecount.value);
        refs[0] = 2;
        args[2] = Dataholder.create(instancecount.value);
        refs[1] = 3;
        Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%DeleteExtent", refs, args, 0);
        // Both counts are written back before the status is checked, so the holders are updated
        // even when parseStatus then reports a failure.
        deletecount.set(res[1].getString());
        instancecount.set(res[2].getString());
        db.parseStatus(res[0]);
    }

    public static void sys_DeleteId(Database db, String id) throws CacheException
    {
        Dataholder[] args = new Dataholder[1];
    
        // Takes the id as a plain String, unlike delete, which takes an Id object.
        args[0] = new Dataholder(id);
        Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", args, 0);
        db.parseStatus(res);
    }

    public static void sys_DeleteId(Database db, String id, Integer concurrency) throws CacheException
    {
        Dataholder[] args = new Dataholder[2];
    
        args[0] = new Dataholder(id);
        args[1] = new Dataholder(concurrency);
        // Id string first, concurrency second, and the status is checked as for the other deletes.
        Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", args, 0);
        db.parseStatus(res);
    }

    public static Boolean sys_Exists(Database db, com.selberix.objects.Oid oid) throws CacheException
    {
        Dataholder[] args = new Dataholder[1];
    
        args[0] = new Dataholder(oid);
        // Runs on the server by Oid and returns a boxed Boolean; the static exists overloads use
        // other paths.
        Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Exists", args, 0);
    
        return res.getBoolean();
    }

    public static Boolean sys_ExistsId(Database db, String id) throws CacheException
    {
        Dataholder[] args = new Dataholder[1];
    
        args[0] = new Dataholder(id);
        // String-id counterpart of sys_Exists.
        Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%ExistsId", args, 0);
    
        return res.getBoolean();
    }

    public static Integer sys_Extends(Database db, String isclass) throws CacheException
    {
        Dataholder[] args = new Dataholder[1];
    
        args[0] = new Dataholder(isclass);
        // Returns an Integer rather than a Boolean; the caller must interpret the number.
        Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Extends", args, 0);
    
        return res.getInteger();
    }

    public static String sys_GUID(Database db, com.selberix.objects.Oid oid) throws CacheException
    {
        Dataholder[] args = new Dataholder[1];
    
        args[0] = new Dataholder(oid);
        // Reads the GUID for the given Oid as a String.
        Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GUID", args, 0);
    
        return res.getString();
    }

    public static String sys_GUIDSet(Database db, com.selberix.objects.Oid oid) throws CacheException
    {
        Dataholder[] args = new Dataholder[1];
    
        args[0] = new Dataholder(oid);
        // One-argument form; sys_GUIDSet with a guid also sends that value.
        Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GUIDSet", args, 0);
    
        return res.getString();
    }

    public static String sys_GUIDSet(Database db, com.selberix.objects.Oid oid, String guid) throws CacheException
    {
        Dataholder[] args = new Dataholder[2];
    
        args[0] = new Dataholder(oid);
        // guid is the second argument, and the server's answer comes back as a String.
        args[1] = new Dataholder(guid);
        Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GUIDSet", args, 0);
    
        return res.getString();
    }

    public static String sys_GetParameter(Database db) throws CacheException
    {
        Dataholder[] args = new Dataholder[0];
        // Sends no parameter name at all.
        Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", args, 0);
    
        return res.getString();
    }

    public static String sys_GetParameter(Database db, String paramname) throws CacheException
    {
        Dataholder[] args = new Dataholder[1];
    
        args[0] = new Dataholder(paramname);
        // Sends the parameter name and returns the value as a String.
        Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", args, 0);
    
        return res.getString();
    }

    public static Integer sys_IsA(Database db, String isclass) throws CacheException
    {
        Dataholder[] args = new Dataholder[1];
    
        args[0] = new Dataholder(isclass);
        // Same call shape as sys_Extends, against the IsA method.
        Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%IsA", args, 0);
    
        return res.getInteger();
    }

    public static void sys_KillExtent(Database db) throws CacheException
    {
        Dataholder[] args = new Dataholder[0];
        // Status-only call with no arguments, checked through parseStatus.
        Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%KillExtent", args, 0);
        db.parseStatus(res);
    }

    public static Boolean sys_OnBeforeAddToSync(Database db, String guid, ObjectHandle filterObject, Integer filingType, String filter) throws CacheException
    {
        Dataholder[] args = new Dataholder[4];
    
        args[0] = new Dataholder(guid);
        args[1] = new Dataholder(filterObject);
        args[2] = new Dataholder(filingType);
        args[3] = new Dataholder(filter);
        // All four inputs are passed by value, and the Boolean result is returned as is.
        Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%OnBeforeAddToSync", args, 0);
    
        return res.getBoolean();
    }

    public static String sys_PackageName(Database db) throws CacheException
    {
        Dataholder[] args = new Dataholder[0];
        // No arguments; the package name comes back as a String.
        Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%PackageName", args, 0);
    
        return res.getString();
    }

    public static void sys_PurgeIndices(Database db) throws CacheException
    {
        Dataholder[] args = new Dataholder[0];
        // Status-only, with no index list.
        Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", args, 0);
        db.parseStatus(res);
    }

    public static void sys_PurgeIndices(Database db, com.selberix.objects.SList idxlist) throws CacheException
    {
        Dataholder[] args = new Dataholder[1];
    
        args[0] = new Dataholder(idxlist);
        // Limits the purge to the given index list.
        Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", args, 0);
        db.parseStatus(res);
    }

    public static void sys_ResolveConcurrencyConflict(Database db, com.selberix.objects.Oid oid, com.selberix.classes.SYNC.SyncSet objSS, Integer iPtr) throws CacheException
    {
        Dataholder[] args = new Dataholder[3];
    
        args[0] = new Dataholder(oid);
        args[1] = new Dataholder(objSS);
        args[2] = new Dataholder(iPtr);
        // Three by-value arguments; only the status comes back, and it is checked.
        Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%ResolveConcurrencyConflict", args, 0);
        db.parseStatus(res);
    }

    public static void sys_ResolveConcurrencyConflict(Database db, com.selberix.objects.Oid oid, com.selberix.classes.SYNC.SyncSet objSS, Integer iPtr, com.selberix.objects.BooleanHolder bAcceptYours) throws CacheException
    {
        Dataholder[] args = new Dataholder[4];
        int[] refs = new int[1];
    
        args[0] = new Dataholder(oid);
        args[1] = new Dataholder(objSS);
        args[2] = new Dataholder(iPtr);
        // bAcceptYours is in/out at position 4, seeded from the holder's current value.
        args[3] = Dataholder.create(bAcceptYours.value);
        refs[0] = 4;
        Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%ResolveConcurrencyConflict", refs, args, 0);
        // The updated flag is copied into the holder before the status check, the same ordering as
        // sys_DeleteExtent.
        bAcceptYours.set(res[1].getBoolean());
        db.parseStatus(res[0]);
    }

    public static void sys_SortBegin(Database db) throws CacheException
    {
        Dataholder[] args = new Dataholder[0];
        // Status-only, with no index list.
        Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", args, 0);
        db.parseStatus(res);
    }

    public static void sys_SortBegin(Database db, com.selberix.objects.SList idxlist) throws CacheException
    {
        Dataholder[] args = new Dataholder[1];
    
        args[0] = new Dataholder(idxlist);
        Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", args, 0);
        db.parseStatus(res);
    }

    public static void sys_SortBegin(Database db, com.selberix.objects.SList idxlist, Integer excludeunique) throws CacheException
    {
        Dataholder[] args = new Dataholder[2];
    
        args[0] = new Dataholder(idxlist);
        // excludeunique is sent as the second argument after the index list.
        args[1] = new Dataholder(excludeunique);
        Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", args, 0);
        db.parseStatus(res);
    }

    public static void sys_SortEnd(Database db) throws CacheException
    {
        Dataholder[] args = new Dataholder[0];
        // Status-only, with no index list.
        Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", args, 0);
        db.parseStatus(res);
    }

    public static void sys_SortEnd(Database db, com.selberix.objects.SList idxlist) throws CacheException
    {
        Dataholder[] args = new Dataholder[1];
    
        args[0] = new Dataholder(idxlist);
        Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", args, 0);
        db.parseStatus(res);
    }

    public static void sys_SortEnd(Database db, com.selberix.objects.SList idxlist, Integer commit) throws CacheException
    {
        Dataholder[] args = new Dataholder[2];
    
        args[0] = new Dataholder(idxlist);
        // commit is sent as the second argument after the index list.
        args[1] = new Dataholder(commit);
        Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", args, 0);
        db.parseStatus(res);
    }

    /**
     * oref is an in/out object reference at position 3; the holder is refreshed from res[1] and
     * the status from res[0] is checked last.
     */
    public static void sys_SyncObjectIn(Database db, com.selberix.classes.SYNC.SyncSet objSS, Integer iPtr, com.selberix.objects.ObjectHandleHolder oref) throws CacheException
    {
        Dataholder[] args = new Dataholder[3];
        int[] refs = new int[1];
    
        args[0] = new Dataholder(objSS);
        args[1] = new Dataholder(iPtr);
        ObjectHandle currentRef = oref.value;
        // oldRef records the current handle's oref number, or 0 when the holder is empty, so the
        // returned object can be compared with it after the call.
        int oldRef = currentRef == null ? 0 : currentRef.getOref();
        if (currentRef != null)
        {
            // Sends the existing handle's oref with type code 512.
            args[2] = new Dataholder(512,oldRef);
        }
        else
        {
            // An empty holder still fills slot 3, with the same type code but a null value.
            args[2] = new Dataholder(512,null);
        }
        refs[0] = 3;
        Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SyncObjectIn", refs, args, 0);
        // res[1] is the by-reference slot, read back as a server object.
        CacheObject cobj = res[1].getCacheObject();
        if (cobj != null)
        {
            // only replace the holder's object when the server returned a different one
            if (cobj.getOref() != oldRef)
            {
                // For example, if the holder held oref 5 and the server returns oref 9, a new
                // wrapper replaces it; if 5 comes back, the existing Java object stays in the
                // holder.
                ObjectHandle ro = (ObjectHandle)(ObjectHandle)cobj.newJavaInstance();
                oref.set(ro);
            }
        }
        else
        {
            // A null server object clears the holder instead of leaving a stale handle in it.
            oref.set((ObjectHandle) null);
        }
        // The status is checked only after the holder is updated, so the holder reflects the call
        // even if parseStatus then fails.
        db.parseStatus(res[0]);
    }

    /**
     * Same as the four-argument form, with fileop appended as argument 4; refs stays 3 because the
     * by-reference slot does not move.
     */
    public static void sys_SyncObjectIn(Database db, com.selberix.classes.SYNC.SyncSet objSS, Integer iPtr, com.selberix.objects.ObjectHandleHolder oref, Integer fileop) throws CacheException
    {
        Dataholder[] args = new Dataholder[4];
        int[] refs = new int[1];
    
        args[0] = new Dataholder(objSS);
        args[1] = new Dataholder(iPtr);
        ObjectHandle currentRef = oref.value;
        int oldRef = currentRef == null ? 0 : currentRef.getOref();
        if (currentRef != null)
        {
            args[2] = new Dataholder(512,oldRef);
        }
        else
        {
            args[2] = new Dataholder(512,null);
        }
        refs[0] = 3;
        // fileop is filled only after the refs entry is set; order within the args array is what
        // matters, not the order of the statements.
        args[3] = new Dataholder(fileop);
        Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SyncObjectIn", refs, args, 0);
        CacheObject cobj = res[1].getCacheObject();
        if (cobj != null)
        {
            // only replace the holder's object when the server returned a different one
            if (cobj.getOref() != oldRef)
            {
                ObjectHandle ro = (ObjectHandle)(ObjectHandle)cobj.newJavaInstance();
                oref.set(ro);
            }
        }
        else
        {
            oref.set((ObjectHandle) null);
        }
        db.parseStatus(res[0]);
    }

    /**
     * Instance method on this object: id is in/out at position 1, the Boolean result is in res[0]
     * and the updated id in res[1].
     */
    public Boolean IDKEYExists(com.selberix.objects.StringHolder id) throws CacheException
    {
        Dataholder[] args = new Dataholder[1];
        int[] refs = new int[1];
    
        args[0] = Dataholder.create(id.value);
        refs[0] = 1;
        Dataholder[] res = mInternal.runInstanceMethod("IDKEYExists", refs, args, 0);
        id.set(res[1].getString());
    
        return res[0].getBoolean();
    }

    public String parentGetObjectId(Integer force) throws CacheException
    {
        Dataholder[] args = new Dataholder[1];
    
        args[0] = new Dataholder(force);
        // Runs on this instance via mInternal, with force as the only argument, and returns the
        // parent's id as a String.
        Dataholder res = mInternal.runInstanceMethod("parentGetObjectId", args, 0);
    
        return res.getString();
    }

    public void parentSetObject(Oid newvalue) throws CacheException
    {
        Dataholder[] args = new Dataholder[1];
    
        args[0] = new Dataholder(newvalue);
        Dataholder res = mInternal.runInstanceMethod("parentSetObject", args, 0);
        // Instance methods have no db parameter, so the status is checked through getDatabase()
        // instead.
        getDatabase().parseStatus(res);
    }

    public void parentSetObjectId(String newid) throws CacheException
    {
        Dataholder[] args = new Dataholder[1];
    
        args[0] = new Dataholder(newid);
        Dataholder res = mInternal.runInstanceMethod("parentSetObjectId", args, 0);
        // Same as parentSetObject but takes a String id instead of an Oid.
        getDatabase().parseStatus(res);
    }

    public static CacheQuery query_Extent(Database db) throws CacheException
    {
        // Builds a query object named after this class with the _Extent suffix; the two zero
        // arguments go to the CacheQuery constructor unchanged.
        return new CacheQuery(db, "%Dictionary.StorageSQLMapDataDefinition_Extent", 0, 0);
    }
}
