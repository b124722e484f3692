/*
 * Wraps one server-side persistent object whose properties are ClassName, Method, Params,
 * AllClasses and CacheResultSet, and forwards reads, writes and method calls to it by name.
 * Instance members go through the inherited mInternal handle, so an instance must first come from
 * a constructor or an open overload. Most static members address the server class through
 * CACHE_CLASS_NAME and take the Database explicitly, because they run before or without any
 * instance. Arguments travel as positional Dataholder arrays, and where a call yields a status it
 * is handed to parseStatus instead of being returned.
 */
package br.com.prisara.database;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.classes.ListOfDataTypes;
import com.selberix.classes.Persistent;
import com.selberix.classes.RegisteredObject;
import com.selberix.objects.CacheException;
import com.selberix.objects.Database;
import com.selberix.objects.Id;
import com.selberix.objects.Oid;
import com.selberix.objects.StringHolder;
import com.selberix.objects.reflect.CacheClass;

import java.io.Serializable;

/**
 * Java projection of the %Persistent Cache class br.com.prisara.database.CacheConnector.
 */
public class CacheConnector
    extends Persistent
    implements Serializable
{  
	/**
	 * Fixes the serialization version, so previously serialized instances still deserialize;
	 * changing it makes them unreadable.
	 */
	private final static long serialVersionUID = 2971L;

    /**
     * The name of the CacheClass that this Java class represents.
     */
    private static String CACHE_CLASS_NAME = "br.com.prisara.database.CacheConnector";

/**
 * Constructor used to create an instance of this Java class from a CacheObject.
 */
public CacheConnector(CacheObject ref) throws CacheException 
{
		// Wraps an object that already exists on the server; no new server object is created here.
		super(ref);
}

/**
 * Constructor used to create a new instance in the given database,
 * passing <var>initstr</var> as the initialization argument.
 */
public CacheConnector(Database db, String initstr) throws CacheException 
{
		// The cast means a Database that is not a SysDatabase fails with ClassCastException before
		// any server call; initstr is passed unchanged to the new object's creation.
		super (((SysDatabase)db).newCacheObject (CACHE_CLASS_NAME, initstr));
}

/**
 * Constructor used to create a new instance in the given database.
 */
public CacheConnector(Database db) throws CacheException 
{
		// Same as the two-argument constructor but without an initialization string.
		super (((SysDatabase)db).newCacheObject (CACHE_CLASS_NAME));
}

/**
 * Same as {@link #open(Database, Id)}.
 */
public static RegisteredObject _open(com.selberix.objects.Database db, com.selberix.objects.Id id) 
             throws com.selberix.objects.CacheException{
                 // Pure alias; any change in behaviour belongs in open(db, id).
                 return open(db, id);
}


/**
 * Method used to open an existing object instance in Cache by its id.
 */
public static RegisteredObject open(com.selberix.objects.Database db, com.selberix.objects.Id id)
             throws com.selberix.objects.CacheException {
                  // The id is sent as its toString form together with the class name, and
                  // newJavaInstance builds the Java wrapper; the result is typed as
                  // RegisteredObject, so callers cast before using the property accessors.
                  CacheObject cobj = (CacheObject)((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, id.toString());
                  return (RegisteredObject)(RegisteredObject)cobj.newJavaInstance();
}


/**
 * Same as {@link #open(Database, Id, int)}.
 */
public static RegisteredObject _open(com.selberix.objects.Database db, com.selberix.objects.Id id, int concurrency)
             throws com.selberix.objects.CacheException{
    // Pure alias of the concurrency-aware open by id.
    return open(db, id, concurrency);
}


/**
 * Method used to open an existing object instance in Cache by its id,
 * using the given concurrency mode.
 */
public static RegisteredObject open(com.selberix.objects.Database db, com.selberix.objects.Id id, int concurrency)
                    throws com.selberix.objects.CacheException {
    // The concurrency value is passed through untouched; its meaning is decided by
    // openCacheObject, not here.
    CacheObject cobj = (CacheObject)((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, id.toString(), concurrency);
    return (RegisteredObject)(RegisteredObject)cobj.newJavaInstance();
}

/**
 * Same as {@link #open(Database, Oid)}.
 */
public static RegisteredObject _open(com.selberix.objects.Database db, com.selberix.objects.Oid oid) 
             throws com.selberix.objects.CacheException{
                 // Pure alias of open by oid.
                 return open(db, oid);
}

/**
 * Method used to open an existing object instance in Cache by its oid.
 */
public static RegisteredObject open(com.selberix.objects.Database db, com.selberix.objects.Oid oid)
             throws com.selberix.objects.CacheException {
                  // Unlike the id overloads, the oid is sent as getData() rather than toString().
                  CacheObject cobj = (CacheObject)((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, oid.getData());
                  return (RegisteredObject)(RegisteredObject)cobj.newJavaInstance();
}


/**
 * Same as {@link #open(Database, Oid, int)}.
 */
public static RegisteredObject _open(com.selberix.objects.Database db, com.selberix.objects.Oid oid, int concurrency)
             throws com.selberix.objects.CacheException{
    // Pure alias of the concurrency-aware open by oid.
    return open(db, oid, concurrency);
}


/**
 * Method used to open an existing object instance in Cache by its oid,
 * using the given concurrency mode.
 */
public static RegisteredObject open(com.selberix.objects.Database db, com.selberix.objects.Oid oid, int concurrency)
                    throws com.selberix.objects.CacheException {
    // Combines the oid form of open with a concurrency mode passed through unchanged.
    CacheObject cobj = (CacheObject)((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, oid.getData(), concurrency);
    return (RegisteredObject)(RegisteredObject)cobj.newJavaInstance();
}


/** 
 * Delete an object with id <var>id</var> from Cache.
 */
public static void delete(com.selberix.objects.Database db, com.selberix.objects.Id id) throws com.selberix.objects.CacheException {
  ((SysDatabase)db).deleteObject(CACHE_CLASS_NAME, id);
}

/** 
 * Delete an object with id <var>id</var> from Cache, using the given concurrency mode.
 */
public static void delete(com.selberix.objects.Database db, com.selberix.objects.Id id, int concurrency) throws com.selberix.objects.CacheException {
  ((SysDatabase)db).deleteObject(CACHE_CLASS_NAME, id, concurrency);
}

/** 
 * Same as {@link #delete(Database, Id)}.
 */
public static void _deleteId(com.selberix.objects.Database db, com.selberix.objects.Id id) throws com.selberix.objects.CacheException {
  // Alias kept so both delete naming styles reach the same SysDatabase call.
  delete(db, id);
}

/** 
 * Same as {@link #delete(Database, Id, int)}.
 */
public static void _deleteId(com.selberix.objects.Database db, com.selberix.objects.Id id, int concurrency) throws com.selberix.objects.CacheException
{
    // Alias of the concurrency-aware delete.
    delete(db, id, concurrency);
}

    /**
     * get a boolean indicating whether an object with id <var>id</var> from Cache exists.
     */
    public static boolean exists(com.selberix.objects.Database db, com.selberix.objects.Id id) throws com.selberix.objects.CacheException {
      // Tests existence by class name and id without opening or wrapping the object.
      return ((SysDatabase)db).existsObject(CACHE_CLASS_NAME, id);
    }

    /** 
     * Same as {@link #exists(Database, Id)}, boxed.
     */
    public static Boolean _existsId(com.selberix.objects.Database db, com.selberix.objects.Id id) throws com.selberix.objects.CacheException {
      // Boxes the primitive result; a new Boolean is allocated on each call.
      return new Boolean(exists(db, id));
    }

    /**
     * Returns the name of the CacheClass represented by this class.
     */
    public static String getCacheClassName() 
    { 
      // The same constant drives every open, delete and exists call in this class, so it must
      // match the server class name exactly.
      return CACHE_CLASS_NAME; 
    }
    
    
    /**
     *  override method getCacheClass of Persistent base class
     */
    @Override
    public CacheClass getCacheClass()
    throws com.selberix.objects.CacheException
    {
        // Asks the wrapped handle for its class rather than looking it up by CACHE_CLASS_NAME, so
        // the answer reflects the actual server object.
        return mInternal.getCacheClass();
    }

    public static void checkAllFieldsValid(com.selberix.objects.Database db)
    throws com.selberix.objects.CacheException {
    }

    /**
     * get a boolean indicating whether an object with oid <var>oid</var> from Cache exists.
     */
    public static boolean exists(com.selberix.objects.Database db, com.selberix.objects.Oid oid)
                 throws com.selberix.objects.CacheException
                 {
                     // Delegates to the inherited three-argument exists, supplying this class's
                     // server name.
                     return exists(db, oid, CACHE_CLASS_NAME);
     }

    public static void checkAllMethods(com.selberix.objects.Database db)
      throws com.selberix.objects.CacheException {
      // Passes CacheConnector.class so the inherited check compares server methods against this
      // Java class's methods.
      checkAllMethods(db, CACHE_CLASS_NAME, CacheConnector.class);
    }

    public static void checkAllClassesValid(com.selberix.objects.Database db)
    throws com.selberix.objects.CacheException {
    }

	public ListOfDataTypes getAllClasses()
	throws CacheException
	{
		// Object-valued properties (AllClasses, CacheResultSet, Params) are read with the flag set
		// to true, while the string properties ClassName and Method pass false.
		Dataholder dh = mInternal.getProperty("AllClasses", true);
		CacheObject cobj = dh.getCacheObject();
		// An unset reference yields null here instead of an exception, so callers must check the
		// result before using it.
		if(cobj == null)
			return null;
		// Builds a fresh Java wrapper around the returned server object on each call.
		return (ListOfDataTypes)(ListOfDataTypes)cobj.newJavaInstance();
	}

	public void setAllClasses(ListOfDataTypes value)
	throws CacheException
	{
		// The property name string must match the server property exactly; a mismatch surfaces
		// only at runtime as a CacheException.
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty("AllClasses", dh);
	}

    public static void checkCacheResultSetValid(com.selberix.objects.Database db)
    throws com.selberix.objects.CacheException {
    }

	public CacheResultSet getCacheResultSet()
	throws CacheException
	{
		// Same read pattern as getAllClasses, returning null when no CacheResultSet object is
		// attached.
		Dataholder dh = mInternal.getProperty("CacheResultSet", true);
		CacheObject cobj = dh.getCacheObject();
		if(cobj == null)
			return null;
		return (CacheResultSet)(CacheResultSet)cobj.newJavaInstance();
	}

	public void setCacheResultSet(CacheResultSet value)
	throws CacheException
	{
		// Stores the wrapped value under the server property name CacheResultSet.
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty("CacheResultSet", dh);
	}

    public static void checkClassNameValid(com.selberix.objects.Database db)
    throws com.selberix.objects.CacheException {
    }

	public String getClassName()
	throws CacheException
	{
		// String properties are read directly from the holder; there is no null branch here,
		// unlike the object-valued getters.
		Dataholder dh = mInternal.getProperty("ClassName", false);
		return dh.getString();
	}

	public void setClassName(String value)
	throws CacheException
	{
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty("ClassName", dh);
	}

    public static void checkMethodValid(com.selberix.objects.Database db)
    throws com.selberix.objects.CacheException {
    }

	public String getMethod()
	throws CacheException
	{
		// Reads the Method property the same way as ClassName.
		Dataholder dh = mInternal.getProperty("Method", false);
		return dh.getString();
	}

	public void setMethod(String value)
	throws CacheException
	{
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty("Method", dh);
	}

    public static void checkParamsValid(com.selberix.objects.Database db)
    throws com.selberix.objects.CacheException {
    }

	public ListOfDataTypes getParams()
	throws CacheException
	{
		// Params follows the same null-or-wrap pattern as AllClasses.
		Dataholder dh = mInternal.getProperty("Params", true);
		CacheObject cobj = dh.getCacheObject();
		if(cobj == null)
			return null;
		return (ListOfDataTypes)(ListOfDataTypes)cobj.newJavaInstance();
	}

	public void setParams(ListOfDataTypes value)
	throws CacheException
	{
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty("Params", dh);
	}


	/**
	 * Sends zero arguments; each longer overload appends exactly one more positional argument in
	 * the fixed order pIndexList, pAutoPurge, pLockFlag, pJournalFlag, pStartID, pEndID.
	 */
	public static void sys_BuildIndices(Database db) throws CacheException {
		Dataholder[] args = new Dataholder[0];
		// Position in args is all the server sees, so reordering these assignments changes which
		// parameter each value fills.
		Dataholder res = db.runClassMethod (CACHE_CLASS_NAME, "%BuildIndices", args, 0);
		db.parseStatus(res);
	}



	public static void sys_BuildIndices(Database db, String pIndexList) throws CacheException {
		Dataholder[] args = new Dataholder[1];
		args[0] = new Dataholder(pIndexList);
		// With pIndexList alone, args holds just that one value.
		Dataholder res = db.runClassMethod (CACHE_CLASS_NAME, "%BuildIndices", args, 0);
		db.parseStatus(res);
	}



	public static void sys_BuildIndices(Database db, String pIndexList, Integer pAutoPurge) throws CacheException {
		Dataholder[] args = new Dataholder[2];
		args[0] = new Dataholder(pIndexList);
		// For example sys_BuildIndices(db, "IdxA", 1) sends two arguments: "IdxA" then 1.
		args[1] = new Dataholder(pAutoPurge);
		Dataholder res = db.runClassMethod (CACHE_CLASS_NAME, "%BuildIndices", args, 0);
		db.parseStatus(res);
	}



	public static void sys_BuildIndices(Database db, String pIndexList, Integer pAutoPurge, Integer pLockFlag) throws CacheException {
		Dataholder[] args = new Dataholder[3];
		args[0] = new Dataholder(pIndexList);
		args[1] = new Dataholder(pAutoPurge);
		args[2] = new Dataholder(pLockFlag);
		Dataholder res = db.runClassMethod (CACHE_CLASS_NAME, "%BuildIndices", args, 0);
		db.parseStatus(res);
	}



	public static void sys_BuildIndices(Database db, String pIndexList, Integer pAutoPurge, Integer pLockFlag, Integer pJournalFlag) throws CacheException {
		Dataholder[] args = new Dataholder[4];
		args[0] = new Dataholder(pIndexList);
		args[1] = new Dataholder(pAutoPurge);
		args[2] = new Dataholder(pLockFlag);
		args[3] = new Dataholder(pJournalFlag);
		Dataholder res = db.runClassMethod (CACHE_CLASS_NAME, "%BuildIndices", args, 0);
		db.parseStatus(res);
	}



	public static void sys_BuildIndices(Database db, String pIndexList, Integer pAutoPurge, Integer pLockFlag, Integer pJournalFlag, String pStartID) throws CacheException {
		Dataholder[] args = new Dataholder[5];
		args[0] = new Dataholder(pIndexList);
		args[1] = new Dataholder(pAutoPurge);
		args[2] = new Dataholder(pLockFlag);
		args[3] = new Dataholder(pJournalFlag);
		args[4] = new Dataholder(pStartID);
		// Five arguments; pEndID is the only one left at the server's own handling.
		Dataholder res = db.runClassMethod (CACHE_CLASS_NAME, "%BuildIndices", args, 0);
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
		// All six arguments are sent; no overload sends later ones without the earlier ones.
		Dataholder res = db.runClassMethod (CACHE_CLASS_NAME, "%BuildIndices", args, 0);
		db.parseStatus(res);
	}



	public static String sys_ClassName(Database db, Boolean fullname) throws CacheException {
		Dataholder[] args = new Dataholder[1];
		args[0] = new Dataholder(fullname);
		// Returns the string result directly; no status is parsed for %ClassName.
		Dataholder res = db.runClassMethod (CACHE_CLASS_NAME, "%ClassName", args, 0);
		return res.getString();
	}



	public static void sys_ComposeOid(Database db, String id) throws CacheException {
		Dataholder[] args = new Dataholder[1];
		args[0] = new Dataholder(id);
		// The result is neither read nor status-checked, and the last argument is 3 where most
		// calls pass 0.
		db.runClassMethod (CACHE_CLASS_NAME, "%ComposeOid", args, 3);
	}



	public static void sys_Delete(Database db) throws CacheException {
		Dataholder[] args = new Dataholder[0];
		// With no oid argument the server call receives an empty argument list.
		Dataholder res = db.runClassMethod (CACHE_CLASS_NAME, "%Delete", args, 0);
		db.parseStatus(res);
	}



	public static void sys_Delete(Database db, Oid oid) throws CacheException {
		Dataholder[] args = new Dataholder[1];
		args[0] = new Dataholder(oid);
		Dataholder res = db.runClassMethod (CACHE_CLASS_NAME, "%Delete", args, 0);
		db.parseStatus(res);
	}



	public static void sys_Delete(Database db, Oid oid, Integer concurrency) throws CacheException {
		Dataholder[] args = new Dataholder[2];
		args[0] = new Dataholder(oid);
		args[1] = new Dataholder(concurrency);
		// The oid and concurrency are both sent by value; the status result goes to parseStatus.
		Dataholder res = db.runClassMethod (CACHE_CLASS_NAME, "%Delete", args, 0);
		db.parseStatus(res);
	}



	public static void sys_DeleteExtent(Database db, Integer concurrency, StringHolder deletecount, StringHolder instancecount) throws CacheException {
		Dataholder[] args = new Dataholder[3];
		// Lists the 1-based positions of the by-reference arguments: 2 is deletecount and 3 is
		// instancecount.
		int[] _refs = new int[2];
		args[0] = new Dataholder(concurrency);
		// Reading deletecount.value means a null holder throws NullPointerException before any
		// server call.
		args[1] = Dataholder.create(deletecount.value);
		_refs[0] = 2;
		args[2] = Dataholder.create(instancecount.value);
		_refs[1] = 3;

		// The array result holds the status at index 0 and the by-reference values at 1 and 2, in
		// _refs order.
		Dataholder[] res = db.runClassMethod (CACHE_CLASS_NAME, "%DeleteExtent", _refs, args, 0);
		// The holders are updated before the status is parsed, so the counts are written back even
		// when parseStatus then throws.
		deletecount.set(res[1].getString());
		instancecount.set(res[2].getString());
		db.parseStatus(res[0]);
	}



	public static void sys_DeleteExtent(Database db, Integer concurrency, StringHolder deletecount, StringHolder instancecount, Integer pInitializeExtent) throws CacheException {
		Dataholder[] args = new Dataholder[4];
		int[] _refs = new int[2];
		args[0] = new Dataholder(concurrency);
		args[1] = Dataholder.create(deletecount.value);
		_refs[0] = 2;
		args[2] = Dataholder.create(instancecount.value);
		_refs[1] = 3;
		// pInitializeExtent is at position 4, which is not listed in _refs, so no value for it
		// comes back.
		args[3] = new Dataholder(pInitializeExtent);

		// Same result layout as the three-argument overload: status first, then the two counts.
		Dataholder[] res = db.runClassMethod (CACHE_CLASS_NAME, "%DeleteExtent", _refs, args, 0);
		deletecount.set(res[1].getString());
		instancecount.set(res[2].getString());
		// Status is checked only after both holders are set, matching the other overload.
		db.parseStatus(res[0]);
	}



	public static void sys_DeleteId(Database db, String id) throws CacheException {
		Dataholder[] args = new Dataholder[1];
		args[0] = new Dataholder(id);
		// Deletes by a string id, unlike sys_Delete, which takes an Oid.
		Dataholder res = db.runClassMethod (CACHE_CLASS_NAME, "%DeleteId", args, 0);
		db.parseStatus(res);
	}



	public static void sys_DeleteId(Database db, String id, Integer concurrency) throws CacheException {
		Dataholder[] args = new Dataholder[2];
		args[0] = new Dataholder(id);
		args[1] = new Dataholder(concurrency);
		Dataholder res = db.runClassMethod (CACHE_CLASS_NAME, "%DeleteId", args, 0);
		db.parseStatus(res);
	}



	public static Boolean sys_Exists(Database db, Oid oid) throws CacheException {
		Dataholder[] args = new Dataholder[1];
		args[0] = new Dataholder(oid);
		Dataholder res = db.runClassMethod (CACHE_CLASS_NAME, "%Exists", args, 0);
		// Returns the server's answer as a Boolean directly; no status is parsed.
		return res.getBoolean();
	}



	public static Boolean sys_ExistsId(Database db, String id) throws CacheException {
		Dataholder[] args = new Dataholder[1];
		args[0] = new Dataholder(id);
		Dataholder res = db.runClassMethod (CACHE_CLASS_NAME, "%ExistsId", args, 0);
		// Same as sys_Exists but keyed by string id.
		return res.getBoolean();
	}



	public static Integer sys_IsA(Database db, String isclass) throws CacheException {
		Dataholder[] args = new Dataholder[1];
		args[0] = new Dataholder(isclass);
		Dataholder res = db.runClassMethod (CACHE_CLASS_NAME, "%IsA", args, 0);
		// The answer is read as an Integer, not a Boolean.
		return res.getInteger();
	}



	public static void sys_KillExtent(Database db) throws CacheException {
		Dataholder[] args = new Dataholder[0];
		Dataholder res = db.runClassMethod (CACHE_CLASS_NAME, "%KillExtent", args, 0);
		// Sends no arguments; the overload with pDirect adds one.
		db.parseStatus(res);
	}



	public static void sys_KillExtent(Database db, Integer pDirect) throws CacheException {
		Dataholder[] args = new Dataholder[1];
		args[0] = new Dataholder(pDirect);
		Dataholder res = db.runClassMethod (CACHE_CLASS_NAME, "%KillExtent", args, 0);
		db.parseStatus(res);
	}



	public static Boolean sys_ObjectIsNull(Database db, Oid pOID) throws CacheException {
		Dataholder[] args = new Dataholder[1];
		args[0] = new Dataholder(pOID);
		Dataholder res = db.runClassMethod (CACHE_CLASS_NAME, "%ObjectIsNull", args, 0);
		// Answer read directly as a Boolean, without status parsing.
		return res.getBoolean();
	}



	public static void sys_SaveIndices(Database db) throws CacheException {
		Dataholder[] args = new Dataholder[0];
		// Arguments follow the order pStartId, pEndId, lockExtent across overloads.
		Dataholder res = db.runClassMethod (CACHE_CLASS_NAME, "%SaveIndices", args, 0);
		db.parseStatus(res);
	}



	public static void sys_SaveIndices(Database db, String pStartId) throws CacheException {
		Dataholder[] args = new Dataholder[1];
		args[0] = new Dataholder(pStartId);
		Dataholder res = db.runClassMethod (CACHE_CLASS_NAME, "%SaveIndices", args, 0);
		db.parseStatus(res);
	}



	public static void sys_SaveIndices(Database db, String pStartId, String pEndId) throws CacheException {
		Dataholder[] args = new Dataholder[2];
		args[0] = new Dataholder(pStartId);
		args[1] = new Dataholder(pEndId);
		Dataholder res = db.runClassMethod (CACHE_CLASS_NAME, "%SaveIndices", args, 0);
		db.parseStatus(res);
	}



	public static void sys_SaveIndices(Database db, String pStartId, String pEndId, Boolean lockExtent) throws CacheException {
		Dataholder[] args = new Dataholder[3];
		args[0] = new Dataholder(pStartId);
		args[1] = new Dataholder(pEndId);
		// lockExtent sits at position 3, so it can only be sent with both range bounds.
		args[2] = new Dataholder(lockExtent);
		Dataholder res = db.runClassMethod (CACHE_CLASS_NAME, "%SaveIndices", args, 0);
		db.parseStatus(res);
	}

	public Oid AllClassesGetObject()
	throws CacheException
	{
		Dataholder[] args = new Dataholder[0];
		// Runs on this instance through mInternal, so no Database argument is needed.
		Dataholder res = mInternal.runInstanceMethod("AllClassesGetObject", args, 0);
		// Returns the reference as an Oid rather than building a Java wrapper like getAllClasses
		// does.
		return res.getOid();
	}



	public Oid AllClassesGetObject(Integer force)
	throws CacheException
	{
		Dataholder[] args = new Dataholder[1];
		args[0] = new Dataholder(force);
		// Same call with a force argument appended at position 1.
		Dataholder res = mInternal.runInstanceMethod("AllClassesGetObject", args, 0);
		return res.getOid();
	}



	public String AllClassesGetObjectId()
	throws CacheException
	{
		Dataholder[] args = new Dataholder[0];
		Dataholder res = mInternal.runInstanceMethod("AllClassesGetObjectId", args, 0);
		// Returns the referenced object's id as a string, not an Oid.
		return res.getString();
	}



	public String AllClassesGetObjectId(Integer force)
	throws CacheException
	{
		Dataholder[] args = new Dataholder[1];
		args[0] = new Dataholder(force);
		Dataholder res = mInternal.runInstanceMethod("AllClassesGetObjectId", args, 0);
		return res.getString();
	}



	public static void AllClassesIsValid(Database db, String value) throws CacheException {
		Dataholder[] args = new Dataholder[1];
		args[0] = new Dataholder(value);
		// Runs as a class method, so it validates a value without any instance; the result is a
		// status.
		Dataholder res = db.runClassMethod (CACHE_CLASS_NAME, "AllClassesIsValid", args, 0);
		db.parseStatus(res);
	}



	public void AllClassesSetObject(Oid newvalue)
	throws CacheException
	{
		Dataholder[] args = new Dataholder[1];
		args[0] = new Dataholder(newvalue);
		Dataholder res = mInternal.runInstanceMethod("AllClassesSetObject", args, 0);
		// Instance methods have no db parameter, so status is parsed through this object's own
		// database.
		getDatabase().parseStatus(res);
	}



	public void AllClassesSetObjectId(String newid)
	throws CacheException
	{
		Dataholder[] args = new Dataholder[1];
		args[0] = new Dataholder(newid);
		Dataholder res = mInternal.runInstanceMethod("AllClassesSetObjectId", args, 0);
		// Sets the reference by id string instead of by Oid; status is parsed the same way.
		getDatabase().parseStatus(res);
	}



	public static void CacheResultSetIsValid(Database db, String value) throws CacheException {
		Dataholder[] args = new Dataholder[1];
		args[0] = new Dataholder(value);
		// Class-level validation of a CacheResultSet value passed as a string.
		Dataholder res = db.runClassMethod (CACHE_CLASS_NAME, "CacheResultSetIsValid", args, 0);
		db.parseStatus(res);
	}



	public static String ClassNameDisplayToLogical(Database db, String _val) throws CacheException {
		Dataholder[] args = new Dataholder[1];
		args[0] = new Dataholder(_val);
		// Returns the converted string; no status is involved.
		Dataholder res = db.runClassMethod (CACHE_CLASS_NAME, "ClassNameDisplayToLogical", args, 0);
		return res.getString();
	}



	public static void ClassNameIsValid(Database db, String _val) throws CacheException {
		Dataholder[] args = new Dataholder[1];
		args[0] = new Dataholder(_val);
		// Validation reports through status parsing, not through a return value.
		Dataholder res = db.runClassMethod (CACHE_CLASS_NAME, "ClassNameIsValid", args, 0);
		db.parseStatus(res);
	}



	public static String ClassNameLogicalToDisplay(Database db, String _val) throws CacheException {
		Dataholder[] args = new Dataholder[1];
		args[0] = new Dataholder(_val);
		Dataholder res = db.runClassMethod (CACHE_CLASS_NAME, "ClassNameLogicalToDisplay", args, 0);
		return res.getString();
	}



	public static String MethodDisplayToLogical(Database db, String _val) throws CacheException {
		Dataholder[] args = new Dataholder[1];
		args[0] = new Dataholder(_val);
		// Same conversion pattern as the ClassName pair, for the Method property.
		Dataholder res = db.runClassMethod (CACHE_CLASS_NAME, "MethodDisplayToLogical", args, 0);
		return res.getString();
	}



	public static void MethodIsValid(Database db, String _val) throws CacheException {
		Dataholder[] args = new Dataholder[1];
		args[0] = new Dataholder(_val);
		// Validates a Method value at class level; the outcome arrives as a status.
		Dataholder res = db.runClassMethod (CACHE_CLASS_NAME, "MethodIsValid", args, 0);
		db.parseStatus(res);
	}



	public static String MethodLogicalToDisplay(Database db, String _val) throws CacheException {
		Dataholder[] args = new Dataholder[1];
		args[0] = new Dataholder(_val);
		Dataholder res = db.runClassMethod (CACHE_CLASS_NAME, "MethodLogicalToDisplay", args, 0);
		return res.getString();
	}

	public Oid ParamsGetObject()
	throws CacheException
	{
		Dataholder[] args = new Dataholder[0];
		// Params mirrors the AllClasses reference accessors.
		Dataholder res = mInternal.runInstanceMethod("ParamsGetObject", args, 0);
		return res.getOid();
	}



	public Oid ParamsGetObject(Integer force)
	throws CacheException
	{
		Dataholder[] args = new Dataholder[1];
		args[0] = new Dataholder(force);
		Dataholder res = mInternal.runInstanceMethod("ParamsGetObject", args, 0);
		// Params reference accessor with a force argument at position 1.
		return res.getOid();
	}



	public String ParamsGetObjectId()
	throws CacheException
	{
		Dataholder[] args = new Dataholder[0];
		Dataholder res = mInternal.runInstanceMethod("ParamsGetObjectId", args, 0);
		// Returns the Params reference's id as a string.
		return res.getString();
	}



	public String ParamsGetObjectId(Integer force)
	throws CacheException
	{
		Dataholder[] args = new Dataholder[1];
		args[0] = new Dataholder(force);
		Dataholder res = mInternal.runInstanceMethod("ParamsGetObjectId", args, 0);
		return res.getString();
	}



	public static void ParamsIsValid(Database db, String value) throws CacheException {
		Dataholder[] args = new Dataholder[1];
		args[0] = new Dataholder(value);
		// Class-level validation of a Params value passed as a string.
		Dataholder res = db.runClassMethod (CACHE_CLASS_NAME, "ParamsIsValid", args, 0);
		db.parseStatus(res);
	}



	public void ParamsSetObject(Oid newvalue)
	throws CacheException
	{
		Dataholder[] args = new Dataholder[1];
		args[0] = new Dataholder(newvalue);
		Dataholder res = mInternal.runInstanceMethod("ParamsSetObject", args, 0);
		// Status of the assignment is parsed through this instance's database.
		getDatabase().parseStatus(res);
	}



	public void ParamsSetObjectId(String newid)
	throws CacheException
	{
		Dataholder[] args = new Dataholder[1];
		args[0] = new Dataholder(newid);
		// Sets the Params reference by id; status is parsed the same way.
		Dataholder res = mInternal.runInstanceMethod("ParamsSetObjectId", args, 0);
		getDatabase().parseStatus(res);
	}



	public void select(Integer MaxRows)
	throws CacheException
	{
		Dataholder[] args = new Dataholder[1];
		args[0] = new Dataholder(MaxRows);
		// MaxRows is the only argument; a failure status reaches the caller through parseStatus.
		Dataholder res = mInternal.runInstanceMethod("select", args, 0);
		getDatabase().parseStatus(res);
	}



	public void showclasses()
	throws CacheException
	{
		Dataholder[] args = new Dataholder[0];
		// The result is ignored and no status is parsed, matching sys_ComposeOid and its trailing
		// 3.
		mInternal.runInstanceMethod("showclasses", args, 3);
	}



	public void update()
	throws CacheException
	{
		Dataholder[] args = new Dataholder[0];
		// Takes no arguments and parses the returned status, like select.
		Dataholder res = mInternal.runInstanceMethod("update", args, 0);
		getDatabase().parseStatus(res);
	}
}
