/*
 * Java proxy for a server-side persistent class named by CACHE_CLASS_NAME, holding a result set's
 * rows, headers and a row limit. Instances wrap a CacheObject, either given directly, newly
 * created or opened by Id or Oid; the inherited mInternal reference carries all instance-level
 * property reads, writes and method calls. Static methods take a Database, cast it to SysDatabase
 * where they need object-level calls, and otherwise pack their arguments into a Dataholder array
 * and run a class method by name. Methods that return a status hand the result to parseStatus,
 * while value-returning ones convert it with getString, getInteger, getBoolean or getOid. Instance
 * methods need an object obtained first through a constructor or open.
 */
package br.com.prisara.database;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.classes.Persistent;
import com.selberix.classes.RegisteredObject;
import com.selberix.objects.CacheException;
import com.selberix.objects.Database;
import com.selberix.objects.Id;
import com.selberix.objects.Oid;
import com.selberix.objects.StringHolder;
import com.selberix.objects.reflect.CacheClass;

import java.io.Serializable;
import java.util.List;

/**
 * Persistent supplies mInternal and the inherited exists and checkAllMethods helpers used below,
 * so every instance call here goes through that shared reference.
 */
public class CacheResultSet extends Persistent implements Serializable {
    private static final long serialVersionUID = 3484L;

    /**
     * Every static call and every constructor passes this name to the server, so it is the single
     * key tying this Java class to its server class; changing it redirects all of them at once.
     */
    private static String CACHE_CLASS_NAME = "br.com.prisara.database.CacheResultSet";
    
    /**
     * Wraps an existing server reference without creating or opening anything; the caller owns the
     * choice of object.
     */
    public CacheResultSet(CacheObject ref) throws CacheException {
        super(ref);
    }

    /**
     * The cast means any Database that is not a SysDatabase fails with ClassCastException before
     * any server call; initstr is forwarded unchanged as the second argument to newCacheObject.
     */
    public CacheResultSet(Database db, String initstr) throws CacheException {
        super(((SysDatabase)db).newCacheObject(CACHE_CLASS_NAME, initstr));
    }

    /**
     * Same cast rule as the constructor above, with no initialisation string passed.
     */
    public CacheResultSet(Database db) throws CacheException {
        super(((SysDatabase)db).newCacheObject(CACHE_CLASS_NAME));
    }

    /**
     * Underscore variants only forward to the matching open or delete or exists method, so both
     * names give the same result.
     */
    public static RegisteredObject _open(Database db, Id id) throws CacheException {
    	return open(db, id);
    }
    
	/**
	 * The Id is turned into its string form as the open key; the Java object comes from
	 * newJavaInstance and is cast to RegisteredObject, so a result of another type throws
	 * ClassCastException.
	 */
	public static RegisteredObject open(Database db, Id id) throws CacheException {
		CacheObject cobj = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, id.toString());
		return (RegisteredObject)cobj.newJavaInstance();
	}
	
    public static RegisteredObject _open(Database db, Id id, int concurrency) throws CacheException {
    	return open(db, id, concurrency);
    }

	/**
	 * The concurrency value is passed through untouched; this class adds no check of its range.
	 */
	public static RegisteredObject open(Database db, Id id, int concurrency) throws CacheException {
		CacheObject cobj = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, id.toString(), concurrency);
		return (RegisteredObject)cobj.newJavaInstance();
	}
	
    public static RegisteredObject _open(Database db, Oid oid) throws CacheException {
    	return open(db, oid);
    }

	/**
	 * Unlike the Id overloads, the Oid path passes oid.getData() rather than a string, so a null
	 * oid fails here with a NullPointerException.
	 */
	public static RegisteredObject open(Database db, Oid oid) throws CacheException {
		CacheObject cobj = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, oid.getData());
		return (RegisteredObject)cobj.newJavaInstance();
	}

	
    public static RegisteredObject _open(Database db, Oid oid,int concurrency) throws CacheException {
    	return open(db, oid, concurrency);
    }
    
	public static RegisteredObject open(Database db, Oid oid, int concurrency) throws CacheException {
		CacheObject cobj = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, oid.getData(), concurrency);
		return (RegisteredObject)cobj.newJavaInstance();
	}
	    
    /**
     * Deletes by Id directly through SysDatabase, without opening the object first.
     */
    public static void delete(Database db, Id id) throws CacheException {
        ((SysDatabase)db).deleteObject(CACHE_CLASS_NAME, id);
    }

    /**
     * Concurrency is forwarded as given to deleteObject.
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
     * Returns the primitive answer from existsObject for this class name and Id.
     */
    public static boolean exists(Database db, Id id) throws CacheException {
        return ((SysDatabase)db).existsObject(CACHE_CLASS_NAME, id);
    }

    /**
     * Boxes the primitive result into a new Boolean object for callers that expect an object type.
     */
    public static Boolean _existsId(Database db, Id id) throws CacheException {
        return new Boolean(exists(db, id));
    }

    public static String getCacheClassName() {
        return CACHE_CLASS_NAME;
    }

    /**
     * Reads the class description from the wrapped reference rather than from the database, so it
     * reflects the object this proxy holds.
     */
    @Override
    public CacheClass getCacheClass() throws CacheException {
        return mInternal.getCacheClass();
    }
    
    public static void checkAllFieldsValid(Database db) throws CacheException {

    }

    /**
     * Delegates to the inherited three-argument exists, supplying this class's name as the third
     * argument.
     */
    public static boolean exists(Database db, Oid oid) throws CacheException {
        return exists(db, oid, CACHE_CLASS_NAME);
    }

    //-----------------------------------------------
    // method checkAllMethods()
    //-----------------------------------------------
    //  Check that each JDBC class method in this class has corresponding Cache class method.
    public static void checkAllMethods(Database db) throws CacheException {
        // The class literal lets the inherited check compare this Java class's methods against the
        // server class named by CACHE_CLASS_NAME.
        checkAllMethods(db,CACHE_CLASS_NAME, CacheResultSet.class);
    }

    public static void checkCacheRowsValid(Database db) throws CacheException {
    }
    
    /**
     * Reads the property with the flag set to true, as for Headers below; when the holder has no
     * CacheObject the method returns null instead of an empty list, so callers must check for
     * null.
     */
    public List getCacheRows() throws CacheException {
        Dataholder dh = mInternal.getProperty("CacheRows", true);
        CacheObject cobj = dh.getCacheObject();
        if (cobj == null) return null;
        return (List)cobj.newJavaInstance();
    }
    
    public static void checkHeadersValid(Database db) throws CacheException {
    }
    
    /**
     * Same path as getCacheRows: a missing object gives null, otherwise the server object's Java
     * instance is cast to a raw List.
     */
    public List getHeaders() throws CacheException {
        Dataholder dh = mInternal.getProperty("Headers", true);
        CacheObject cobj = dh.getCacheObject();
        if (cobj == null) return null;
        return (List)cobj.newJavaInstance();
    }
    
    public static void checkUseMaxRowsValid(Database db) throws CacheException {
    }
    
    /**
     * Reads with the flag false, unlike the two list properties, and returns the holder's Integer,
     * which may be null if the holder carries none.
     */
    public Integer getUseMaxRows() throws CacheException {
        Dataholder dh = mInternal.getProperty("UseMaxRows", false);
        return dh.getInteger();
    }
    /**
     * The value, null included, is wrapped as is and written back through mInternal; no range
     * check happens on the Java side.
     */
    public void setUseMaxRows(Integer value) throws CacheException {
        Dataholder dh = new Dataholder(value);
        mInternal.setProperty("UseMaxRows", dh);
    }
    
    //-----------------------------------------------
    // method %BuildIndices()
    //-----------------------------------------------
    //  Builds (or rebuilds) the indices defined for this class.
    public static void sys_BuildIndices(Database db) throws CacheException {
        // A zero-length array makes the server method run with none of its optional arguments.
        Dataholder[] args = new Dataholder[0];
        Dataholder res = db.runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", args, 0);
        // The result is a status, not a value, so it goes to parseStatus and nothing is returned
        // to the caller.
        db.parseStatus(res);
    }
    
    /**
     * Each longer overload appends exactly one argument, so positions are fixed: pIndexList is
     * always args[0], pAutoPurge args[1], and so on.
     */
    public static void sys_BuildIndices(Database db, String pIndexList) throws CacheException {
        Dataholder[] args = new Dataholder[1];
        args[0] = new Dataholder(pIndexList);
        Dataholder res = db.runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", args, 0);
        db.parseStatus(res);
    }
    
    public static void sys_BuildIndices(Database db, String pIndexList, Integer pAutoPurge) throws CacheException {
        Dataholder[] args = new Dataholder[2];
        args[0] = new Dataholder(pIndexList);
        args[1] = new Dataholder(pAutoPurge);
        Dataholder res = db.runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", args, 0);
        db.parseStatus(res);
    }
    
    /**
     * To pass pLockFlag a caller must also pass pIndexList and pAutoPurge, since arguments are
     * positional; this overload builds an array of length 3.
     */
    public static void sys_BuildIndices(Database db, String pIndexList, Integer pAutoPurge, Integer pLockFlag) throws CacheException {
        Dataholder[] args = new Dataholder[3];
        args[0] = new Dataholder(pIndexList);
        args[1] = new Dataholder(pAutoPurge);
        args[2] = new Dataholder(pLockFlag);
        Dataholder res = db.runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", args, 0);
        db.parseStatus(res);
    }
    
    public static void sys_BuildIndices(Database db, String pIndexList, Integer pAutoPurge, Integer pLockFlag, Integer pJournalFlag) throws CacheException {
        Dataholder[] args = new Dataholder[4];
        args[0] = new Dataholder(pIndexList);
        args[1] = new Dataholder(pAutoPurge);
        args[2] = new Dataholder(pLockFlag);
        args[3] = new Dataholder(pJournalFlag);
        Dataholder res = db.runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", args, 0);
        db.parseStatus(res);
    }
    
    /**
     * The id range arguments follow the four flags, so pStartID is args[4] here and pEndID becomes
     * args[5] in the next overload.
     */
    public static void sys_BuildIndices(Database db, String pIndexList, Integer pAutoPurge, Integer pLockFlag, Integer pJournalFlag, String pStartID) throws CacheException {
        Dataholder[] args = new Dataholder[5];
        args[0] = new Dataholder(pIndexList);
        args[1] = new Dataholder(pAutoPurge);
        args[2] = new Dataholder(pLockFlag);
        args[3] = new Dataholder(pJournalFlag);
        args[4] = new Dataholder(pStartID);
        Dataholder res = db.runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", args, 0);
        db.parseStatus(res);
    }
    
    public static void sys_BuildIndices(Database db, String pIndexList, Integer pAutoPurge, Integer pLockFlag, Integer pJournalFlag, String pStartID, String pEndID) throws CacheException {
        Dataholder[] args = new Dataholder[6];
        args[0] = new Dataholder(pIndexList);
        args[1] = new Dataholder(pAutoPurge);
        args[2] = new Dataholder(pLockFlag);
        args[3] = new Dataholder(pJournalFlag);
        args[4] = new Dataholder(pStartID);
        args[5] = new Dataholder(pEndID);
        Dataholder res = db.runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", args, 0);
        db.parseStatus(res);
    }
    
    
    //-----------------------------------------------
    // method %ClassName()
    //-----------------------------------------------
    //  Returns the name of this class.
    public static String sys_ClassName(Database db, Boolean fullname) throws CacheException {
        // Unlike most class methods here, the result is read as a string and returned instead of
        // being checked as a status.
        Dataholder[] args = new Dataholder[1];
        args[0] = new Dataholder(fullname);
        Dataholder res = db.runClassMethod(CACHE_CLASS_NAME, "%ClassName", args, 0);
        return res.getString();
    }
    
    //-----------------------------------------------
    // method %ComposeOid()
    //-----------------------------------------------
    public static void sys_ComposeOid(Database db, String id) throws CacheException {
        Dataholder[] args = new Dataholder[1];
        args[0] = new Dataholder(id);
        // Passes 3 instead of 0 as the last argument and never reads a result, the same pattern as
        // the void instance calls AddHeader, AddRow and the two List methods.
        db.runClassMethod(CACHE_CLASS_NAME, "%ComposeOid", args, 3);
    }
    
    //-----------------------------------------------
    // method %Delete()
    //-----------------------------------------------
    //  Deletes an instance of this class.
    public static void sys_Delete(Database db) throws CacheException {
        // Runs %Delete with no arguments; the overloads below add the oid and then concurrency in
        // that order.
        Dataholder[] args = new Dataholder[0];
        Dataholder res = db.runClassMethod(CACHE_CLASS_NAME, "%Delete", args, 0);
        db.parseStatus(res);
    }
    
    public static void sys_Delete(Database db, Oid oid) throws CacheException {
        Dataholder[] args = new Dataholder[1];
        args[0] = new Dataholder(oid);
        Dataholder res = db.runClassMethod(CACHE_CLASS_NAME, "%Delete", args, 0);
        db.parseStatus(res);
    }
    
    public static void sys_Delete(Database db, Oid oid, Integer concurrency) throws CacheException {
        Dataholder[] args = new Dataholder[2];
        args[0] = new Dataholder(oid);
        args[1] = new Dataholder(concurrency);
        Dataholder res = db.runClassMethod(CACHE_CLASS_NAME, "%Delete", args, 0);
        db.parseStatus(res);
    }
    
    //-----------------------------------------------
    // method %DeleteExtent()
    //-----------------------------------------------
    //  Deletes the extent of this class; deletecount and instancecount are
    //  passed by reference and updated from the call's results.
    public static void sys_DeleteExtent(Database db, Integer concurrency, StringHolder deletecount, StringHolder instancecount) throws CacheException {
        // Two of the three arguments are passed by reference: _refs holds their 1-based positions,
        // 2 and 3, matching args[1] and args[2]. The returned array has the status in res[0] and
        // the updated values in res[1] and res[2] in the same order as _refs. Both holders must be
        // non-null, since their value fields are read first.
        Dataholder[] args = new Dataholder[3];
        int[] _refs = new int[2];
        args[0] = new Dataholder(concurrency);
        args[1] = Dataholder.create(deletecount.value);
        _refs[0] = 2;
        args[2] = Dataholder.create(instancecount.value);
        _refs[1] = 3;
        Dataholder[] res = db.runClassMethod(CACHE_CLASS_NAME, "%DeleteExtent", _refs, args, 0);
        // The holders are updated before the status is parsed, so they carry the server's counts
        // even if parseStatus then throws.
        deletecount.set(res[1].getString());
        instancecount.set(res[2].getString());
        db.parseStatus(res[0]);
    }
    
    /**
     * pInitializeExtent is appended at args[3], after the reference arguments, so _refs stays 2
     * and 3 and the result indices are unchanged.
     */
    public static void sys_DeleteExtent(Database db, Integer concurrency, StringHolder deletecount, StringHolder instancecount, Integer pInitializeExtent) throws CacheException {
        Dataholder[] args = new Dataholder[4];
        int[] _refs = new int[2];
        args[0] = new Dataholder(concurrency);
        args[1] = Dataholder.create(deletecount.value);
        _refs[0] = 2;
        args[2] = Dataholder.create(instancecount.value);
        _refs[1] = 3;
        args[3] = new Dataholder(pInitializeExtent);
        Dataholder[] res = db.runClassMethod(CACHE_CLASS_NAME, "%DeleteExtent", _refs, args, 0);
        deletecount.set(res[1].getString());
        instancecount.set(res[2].getString());
        db.parseStatus(res[0]);
    }
    
    //-----------------------------------------------
    // method %DeleteId()
    //-----------------------------------------------
    public static void sys_DeleteId(Database db, String id) throws CacheException {
        // Takes the id as a plain string and checks the returned status.
        Dataholder[] args = new Dataholder[1];
        args[0] = new Dataholder(id);
        Dataholder res = db.runClassMethod(CACHE_CLASS_NAME, "%DeleteId", args, 0);
        db.parseStatus(res);
    }
    
    public static void sys_DeleteId(Database db, String id, Integer concurrency) throws CacheException {
        Dataholder[] args = new Dataholder[2];
        args[0] = new Dataholder(id);
        args[1] = new Dataholder(concurrency);
        Dataholder res = db.runClassMethod(CACHE_CLASS_NAME, "%DeleteId", args, 0);
        db.parseStatus(res);
    }
    
    //-----------------------------------------------
    // method %Exists()
    //-----------------------------------------------
    public static Boolean sys_Exists(Database db, Oid oid) throws CacheException {
        // Returns the server's answer as a Boolean, taken from the holder rather than through
        // parseStatus.
        Dataholder[] args = new Dataholder[1];
        args[0] = new Dataholder(oid);
        Dataholder res = db.runClassMethod(CACHE_CLASS_NAME, "%Exists", args, 0);
        return res.getBoolean();
    }
    
    //-----------------------------------------------
    // method %ExistsId()
    //-----------------------------------------------
    public static Boolean sys_ExistsId(Database db, String id) throws CacheException {
        // The string-id counterpart of sys_Exists above, returned the same way.
        Dataholder[] args = new Dataholder[1];
        args[0] = new Dataholder(id);
        Dataholder res = db.runClassMethod(CACHE_CLASS_NAME, "%ExistsId", args, 0);
        return res.getBoolean();
    }
    
    //-----------------------------------------------
    // method %IsA()
    //-----------------------------------------------
    //  Tells whether this class is of type isclass.
    public static Integer sys_IsA(Database db, String isclass) throws CacheException {
        // The result is returned as an Integer, not a Boolean, so callers compare it numerically.
        Dataholder[] args = new Dataholder[1];
        args[0] = new Dataholder(isclass);
        Dataholder res = db.runClassMethod(CACHE_CLASS_NAME, "%IsA", args, 0);
        return res.getInteger();
    }
    
    //-----------------------------------------------
    // method %KillExtent()
    //-----------------------------------------------
    //  Kills the extent and index globals associated with this class.
    public static void sys_KillExtent(Database db) throws CacheException {
        Dataholder[] args = new Dataholder[0];
        Dataholder res = db.runClassMethod(CACHE_CLASS_NAME, "%KillExtent", args, 0);
        db.parseStatus(res);
    }
    
    //-----------------------------------------------
    // method %KillExtent(pDirect)
    //-----------------------------------------------
    //  Kills the extent and index globals associated with this class.
    public static void sys_KillExtent(Database db, Integer pDirect) throws CacheException {
        // pDirect is passed as the only argument; the no-argument overload above leaves it out
        // entirely.
        Dataholder[] args = new Dataholder[1];
        args[0] = new Dataholder(pDirect);
        Dataholder res = db.runClassMethod(CACHE_CLASS_NAME, "%KillExtent", args, 0);
        db.parseStatus(res);
    }
    
    //-----------------------------------------------
    // method %ObjectIsNull()
    //-----------------------------------------------
    public static Boolean sys_ObjectIsNull(Database db, Oid pOID) throws CacheException {
        // Reads the answer as a Boolean from the holder, like sys_Exists.
        Dataholder[] args = new Dataholder[1];
        args[0] = new Dataholder(pOID);
        Dataholder res = db.runClassMethod(CACHE_CLASS_NAME, "%ObjectIsNull", args, 0);
        return res.getBoolean();
    }
    
    //-----------------------------------------------
    // method %SaveIndices()
    //-----------------------------------------------
    //  Saves the indices of this class, optionally within a range of ids.
    public static void sys_SaveIndices(Database db) throws CacheException {
        // As with %BuildIndices, each longer overload adds one positional argument: start id, end
        // id, then lockExtent.
        Dataholder[] args = new Dataholder[0];
        Dataholder res = db.runClassMethod(CACHE_CLASS_NAME, "%SaveIndices", args, 0);
        db.parseStatus(res);
    }
    
    public static void sys_SaveIndices(Database db, String pStartId) throws CacheException {
        Dataholder[] args = new Dataholder[1];
        args[0] = new Dataholder(pStartId);
        Dataholder res = db.runClassMethod(CACHE_CLASS_NAME, "%SaveIndices", args, 0);
        db.parseStatus(res);
    }
    
    public static void sys_SaveIndices(Database db, String pStartId, String pEndId) throws CacheException {
        Dataholder[] args = new Dataholder[2];
        args[0] = new Dataholder(pStartId);
        args[1] = new Dataholder(pEndId);
        Dataholder res = db.runClassMethod(CACHE_CLASS_NAME, "%SaveIndices", args, 0);
        db.parseStatus(res);
    }
    
    /**
     * lockExtent is a Boolean here, while the %BuildIndices flags are Integer values.
     */
    public static void sys_SaveIndices(Database db, String pStartId, String pEndId, Boolean lockExtent) throws CacheException {
        Dataholder[] args = new Dataholder[3];
        args[0] = new Dataholder(pStartId);
        args[1] = new Dataholder(pEndId);
        args[2] = new Dataholder(lockExtent);
        Dataholder res = db.runClassMethod(CACHE_CLASS_NAME, "%SaveIndices", args, 0);
        db.parseStatus(res);
    }
    
    
    /**
     * Runs on this instance through mInternal, not through a Database, so it works only on an
     * object obtained by constructor or open; no result is read.
     */
    public void AddHeader(String value) throws CacheException {
        Dataholder[] args = new Dataholder[1];
        args[0] = new Dataholder(value);
        mInternal.runInstanceMethod("AddHeader", args, 3);
    }
    
    /**
     * The CacheRow is wrapped directly in a Dataholder and handed to the instance method; no
     * result is read.
     */
    public void AddRow(CacheRow value) throws CacheException {
        Dataholder[] args = new Dataholder[1];
        args[0] = new Dataholder(value);
        mInternal.runInstanceMethod("AddRow", args, 3);
    }
    
    /**
     * Returns the referenced object's Oid for the CacheRows property without opening it as a Java
     * object, unlike getCacheRows.
     */
    public Oid CacheRowsGetObject() throws CacheException {
        Dataholder[] args = new Dataholder[0];
        Dataholder res = mInternal.runInstanceMethod("CacheRowsGetObject", args, 0);
        return res.getOid();
    }
    
    /**
     * force is sent as the only argument; the overload above sends none.
     */
    public Oid CacheRowsGetObject(Integer force) throws CacheException {
        Dataholder[] args = new Dataholder[1];
        args[0] = new Dataholder(force);
        Dataholder res = mInternal.runInstanceMethod("CacheRowsGetObject", args, 0);
        return res.getOid();
    }
    
    /**
     * Same as CacheRowsGetObject but returns the id as a string.
     */
    public String CacheRowsGetObjectId() throws CacheException {
        Dataholder[] args = new Dataholder[0];
        Dataholder res = mInternal.runInstanceMethod("CacheRowsGetObjectId", args, 0);
        return res.getString();
    }
    
    public String CacheRowsGetObjectId(Integer force) throws CacheException {
        Dataholder[] args = new Dataholder[1];
        args[0] = new Dataholder(force);
        Dataholder res = mInternal.runInstanceMethod("CacheRowsGetObjectId", args, 0);
        return res.getString();
    }
    
    /**
     * A class-level check; the status goes to parseStatus rather than being returned as a boolean.
     */
    public static void CacheRowsIsValid(Database db, String value) throws CacheException {
        Dataholder[] args = new Dataholder[1];
        args[0] = new Dataholder(value);
        Dataholder res = db.runClassMethod(CACHE_CLASS_NAME, "CacheRowsIsValid", args, 0);
        db.parseStatus(res);
    }
    
    /**
     * Instance methods have no Database parameter, so the status is checked through getDatabase()
     * instead.
     */
    public void CacheRowsSetObject(Oid newvalue) throws CacheException {
        Dataholder[] args = new Dataholder[1];
        args[0] = new Dataholder(newvalue);
        Dataholder res = mInternal.runInstanceMethod("CacheRowsSetObject", args, 0);
        getDatabase().parseStatus(res);
    }
    
    /**
     * Sets the CacheRows reference by id string and checks the status the same way.
     */
    public void CacheRowsSetObjectId(String newid) throws CacheException {
        Dataholder[] args = new Dataholder[1];
        args[0] = new Dataholder(newid);
        Dataholder res = mInternal.runInstanceMethod("CacheRowsSetObjectId", args, 0);
        getDatabase().parseStatus(res);
    }
    
    /**
     * Converts a display string to its logical string form on the server and returns it unchanged.
     */
    public static String HeadersDisplayToLogical(Database db, String _val) throws CacheException {
        Dataholder[] args = new Dataholder[1];
        args[0] = new Dataholder(_val);
        Dataholder res = db.runClassMethod(CACHE_CLASS_NAME, "HeadersDisplayToLogical", args, 0);
        return res.getString();
    }
    
    /**
     * The Headers counterparts below mirror the CacheRows ones: object, object id, and their
     * setters.
     */
    public Oid HeadersGetObject() throws CacheException {
        Dataholder[] args = new Dataholder[0];
        Dataholder res = mInternal.runInstanceMethod("HeadersGetObject", args, 0);
        return res.getOid();
    }
    
    public Oid HeadersGetObject(Integer force) throws CacheException {
        Dataholder[] args = new Dataholder[1];
        args[0] = new Dataholder(force);
        Dataholder res = mInternal.runInstanceMethod("HeadersGetObject", args, 0);
        return res.getOid();
    }
    
    public String HeadersGetObjectId() throws CacheException {
        Dataholder[] args = new Dataholder[0];
        Dataholder res = mInternal.runInstanceMethod("HeadersGetObjectId", args, 0);
        return res.getString();
    }
    
    public String HeadersGetObjectId(Integer force) throws CacheException {
        Dataholder[] args = new Dataholder[1];
        args[0] = new Dataholder(force);
        Dataholder res = mInternal.runInstanceMethod("HeadersGetObjectId", args, 0);
        return res.getString();
    }
    
    /**
     * Validation result is handled as a status, so nothing is returned.
     */
    public static void HeadersIsValid(Database db, String _val) throws CacheException {
        Dataholder[] args = new Dataholder[1];
        args[0] = new Dataholder(_val);
        Dataholder res = db.runClassMethod(CACHE_CLASS_NAME, "HeadersIsValid", args, 0);
        db.parseStatus(res);
    }
    
    /**
     * The reverse of HeadersDisplayToLogical, string in and string out.
     */
    public static String HeadersLogicalToDisplay(Database db, String _val) throws CacheException {
        Dataholder[] args = new Dataholder[1];
        args[0] = new Dataholder(_val);
        Dataholder res = db.runClassMethod(CACHE_CLASS_NAME, "HeadersLogicalToDisplay", args, 0);
        return res.getString();
    }
    
    /**
     * The new reference's status is checked through this object's own database.
     */
    public void HeadersSetObject(Oid newvalue) throws CacheException {
        Dataholder[] args = new Dataholder[1];
        args[0] = new Dataholder(newvalue);
        Dataholder res = mInternal.runInstanceMethod("HeadersSetObject", args, 0);
        getDatabase().parseStatus(res);
    }
    
    public void HeadersSetObjectId(String newid) throws CacheException {
        Dataholder[] args = new Dataholder[1];
        args[0] = new Dataholder(newid);
        Dataholder res = mInternal.runInstanceMethod("HeadersSetObjectId", args, 0);
        getDatabase().parseStatus(res);
    }
    
    /**
     * Runs the instance method and reads no result, so any output stays on the server side.
     */
    public void ListHeaders() throws CacheException {
        Dataholder[] args = new Dataholder[0];
        mInternal.runInstanceMethod("ListHeaders", args, 3);
    }
    
    /**
     * Same calling pattern as ListHeaders, for the rows.
     */
    public void ListRows() throws CacheException {
        Dataholder[] args = new Dataholder[0];
        mInternal.runInstanceMethod("ListRows", args, 3);
    }
    
    /**
     * Takes a display string and returns the Integer form, the type getUseMaxRows also returns.
     */
    public static Integer UseMaxRowsDisplayToLogical(Database db, String _val) throws CacheException {
        Dataholder[] args = new Dataholder[1];
        args[0] = new Dataholder(_val);
        Dataholder res = db.runClassMethod(CACHE_CLASS_NAME, "UseMaxRowsDisplayToLogical", args, 0);
        return res.getInteger();
    }
    
    /**
     * Checks a string value for UseMaxRows on the server; the outcome comes back only as a status.
     */
    public static void UseMaxRowsIsValid(Database db, String _val) throws CacheException {
        Dataholder[] args = new Dataholder[1];
        args[0] = new Dataholder(_val);
        Dataholder res = db.runClassMethod(CACHE_CLASS_NAME, "UseMaxRowsIsValid", args, 0);
        db.parseStatus(res);
    }
    
    /**
     * The reverse conversion: an Integer in and its display string back, returned without any
     * status check.
     */
    public static String UseMaxRowsLogicalToDisplay(Database db, Integer _val) throws CacheException {
        Dataholder[] args = new Dataholder[1];
        args[0] = new Dataholder(_val);
        Dataholder res = db.runClassMethod(CACHE_CLASS_NAME, "UseMaxRowsLogicalToDisplay", args, 0);
        return res.getString();
    }
}
