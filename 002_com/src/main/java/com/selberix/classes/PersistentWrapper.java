package com.selberix.classes;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.objects.CacheException;
import com.selberix.objects.CandidateKey;
import com.selberix.objects.Database;
import com.selberix.objects.Id;
import com.selberix.objects.Oid;
import com.selberix.objects.SList;
import com.selberix.objects.reflect.CacheClass;

/**
 *	Wrapper for the server class %Library.Persistent.
 */
public class PersistentWrapper extends RegisteredObject {
	/**
	 * Server class name used by the static open, delete and index calls; they always target
	 * %Library.Persistent.
	 */
	private static String CACHE_CLASS_NAME = "%Library.Persistent";

public PersistentWrapper(CacheObject ref) throws CacheException {
		super(ref);
	}


	/**
	 *	Opens the persistent object identified by <var>oid</var>.
	 *
	 *	@param db
	 *	@param oid	The oid returned from a call to
	 *	myInstance.getInternalCacheOid().
	 */
	static public RegisteredObject _open (com.selberix.objects.Database db,com.selberix.objects.Oid oid) throws com.selberix.objects.CacheException {
		// db must be a SysDatabase or the cast throws ClassCastException; a null oid fails on
		// getData().
		CacheObject cobj = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME,oid.getData());	
		return (RegisteredObject) cobj.newJavaInstance();
	}

	/**
	 *	Opens the persistent object identified by <var>oid</var> with the
	 *	given concurrency.
	 *
	 *	@param db
	 *	@param oid	The oid returned from a call to
	 *	myInstance.getInternalCacheOid().
	 *	@param concurrency	concurrency level to open the object with
	 */
	static public RegisteredObject _open (com.selberix.objects.Database db,com.selberix.objects.Oid oid, int concurrency) throws com.selberix.objects.CacheException {
		// Concurrency only affects the server open; the Java instance is built with the default
		// newJavaInstance().
		CacheObject cobj = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME,oid.getData(), concurrency);	
		return (RegisteredObject) cobj.newJavaInstance();
	}

	/**
	 *	Returns the unique object identifier for this registered object.
	 */
	public Oid getInternalCacheOid() throws CacheException{
		return mInternal.getOid();
	}

	/**
	 *	Returns the unique object identifier for this registered object.
	 */
	public Oid _oid() throws CacheException{
		return mInternal.getOid();
	}

	/**
	 *	Returns the logical id of this registered object.
	 */
	public Id getInternalCacheId() throws CacheException{
		return mInternal.getId();	
	}

	 /**
	  *	Returns the logical id of this registered object.
	  */
	 public Id _id() throws CacheException{
	  return mInternal.getId();	
	}

	 /**
	  *  Returns the CandidateKey with the given name, set from the values of this object.
	  *	@param name key name
	  *	@throws CacheException if the class defines no key with this name
	  */

	public CandidateKey getKey(String name) throws CacheException{
		CacheClass cls = getCacheClass();
		// A null key means the class defines no key with this name, which is reported as a
		// CacheException.
		CandidateKey key = cls.createKey(name);
		if(key == null)
			throw new CacheException("No key with name "+name+" is defined in class "+cls.getName());
		// The key takes this object's current values, including unsaved changes.
		key.setFromObject(this);
		return key;
	 }

	  /**
	   *  Returns the best CandidateKey for this object, set from its values,
	   *  or null if the class has none.
	   *	@see com.selberix.objects.reflect.CacheClass#createBestCandidateKey()
	   */

	  public CandidateKey getBestCandidateKey() throws CacheException{
		CacheClass cls = getCacheClass();
		// A class with no candidate key yields null instead of an exception.
		CandidateKey pk = cls.createBestCandidateKey();
		if (pk == null){
			return null;
		}
		pk.setFromObject(this);
		return pk;
	}

	/**
	*	Saves this object; the save is deep unless the connection is a light connection.
	*/
	public int save() throws CacheException{
		// A light connection saves only this object by default; any other connection saves deeply.
		boolean defaultDeep = ! getDatabase().isLightConnection();
		return save(defaultDeep);
	}
	
	/**
	 *	Saves this object.
	 *	@param deep whether referenced objects are saved as well
	 *	@return the result of the internal save
	 */
	public int save(boolean deep) throws CacheException{
		// Passes straight to the internal save; no check is made that the oref is unchanged
		// afterwards.
		return mInternal.save(deep);
	}

	/**
	 *	Same as save().
	 */
	public int _save() throws CacheException{
		return save();
	}


	/**
	 * Returns whether the object identified by oid exists, as a Boolean.
	 */
	static public Boolean _exists(Database db,Oid oid) throws CacheException {
	  // Boxes the result of exists(db, oid) for callers that need a Boolean object.
	  return new Boolean( exists(db, oid));
	}

	
	/**
	 * @param oid  Oid to check if object exists
	 * @return  true if connected database contains an object with Oid oid
	 */
	public static boolean exists(Database db, Oid oid) throws CacheException {
		  return ((SysDatabase)db).existsObject(oid);
	}

	/**
	 * Checks if the object exists; if the oid carries no class name,
	 * objectName is used as the class name.
	 * 
	 * @param oid Oid to check if object exists
	 * @param objectName class name to use when the oid has none
	 * @return true if connected database contains an object with Oid oid
	 */
	protected static boolean exists(Database db, Oid oid , String objectName) throws CacheException {
		String cacheClassFromOid = oid.getClassName();
		// A null or empty class name in the oid is replaced by objectName, keeping its id;
		// otherwise the oid is used unchanged.
		if(cacheClassFromOid==null ||  cacheClassFromOid.equals("") )
			oid= new Oid(oid.getId(), objectName);
		return ((SysDatabase)db).existsObject(oid);
	}


	/**
	 *	Deletes the persistent object identified by <var>oid</var>.
	 */
	static public void _delete(com.selberix.objects.Database db,com.selberix.objects.Oid oid) throws com.selberix.objects.CacheException {
		delete(db, oid);
	}


	/**
	 *	Deletes the persistent object identified by <var>oid</var>.
	 */
	static public void delete(Database db,Oid oid) throws CacheException {
		((SysDatabase)db).deleteObject(oid);
	}


	/**
	 *	Deletes this object.
	 */
	public void delete() throws CacheException {
		mInternal.delete();
	}
	


	/**
	 *	Deletes the persistent object identified by <var>oid</var> by calling
	 *	the server method %Delete with the given concurrency.
	 *
	 *	@param db
	 *	@param oid oid of object to delete
	 *	@param concurrency concurrency level of object to delete
	 */
	static public void _delete(com.selberix.objects.Database db,com.selberix.objects.Oid oid,Integer concurrency) throws com.selberix.objects.CacheException {
		Dataholder args[] = new Dataholder[2];
		// %Delete receives the oid first and the concurrency second.
		args[0] = new Dataholder(oid);
		args[1] = new Dataholder(concurrency);
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%Delete",args,0);
		// An error status from the server is turned into an exception by parseStatus.
		db.parseStatus(res);
	}

	/**
	 *	Lowers this object's concurrency by calling %DowngradeConcurrency.
	 */
	public void _downgradeConcurrency(Integer concurrency) throws com.selberix.objects.CacheException {
		Dataholder args[] = new Dataholder[1];
		args[0] = new Dataholder(concurrency);
		Dataholder res = mInternal.runInstanceMethod("%DowngradeConcurrency",args,0);
		getDatabase().parseStatus(res);
	}

	/**
	 *	Lowers this object's concurrency by calling %DowngradeConcurrency.
	 */
	public void _downgradeConcurrency(int concurrency) throws com.selberix.objects.CacheException {
		Dataholder args[] = new Dataholder[1];
		args[0] = new Dataholder(concurrency);
		Dataholder res = mInternal.runInstanceMethod("%DowngradeConcurrency",args,0);
		getDatabase().parseStatus(res);
	}

	/**
	 *	Raises this object's concurrency by calling %UpgradeConcurrency.
	 */
  	public void _upgradeConcurrency(Integer concurrency) throws com.selberix.objects.CacheException {
  		Dataholder args[] = new Dataholder[1];
  		args[0] = new Dataholder(concurrency);
  		Dataholder res = mInternal.runInstanceMethod("%UpgradeConcurrency",args,0);
  		getDatabase().parseStatus(res);
  	}

	/**
	 *	Raises this object's concurrency by calling %UpgradeConcurrency.
	 */
	public void _upgradeConcurrency(int concurrency) throws com.selberix.objects.CacheException {
		Dataholder args[] = new Dataholder[1];
		args[0] = new Dataholder(concurrency);
		Dataholder res = mInternal.runInstanceMethod("%UpgradeConcurrency",args,0);
		getDatabase().parseStatus(res);
	}

	/**
	 *	Resets this object to its most recently saved state by calling %Reload.
	 */
	public void _reload() throws CacheException {
		// %Reload is called on every connection, light ones included.
		Dataholder args[] = new Dataholder[0];
		Dataholder res = mInternal.runInstanceMethod("%Reload",args,0);
		getDatabase().parseStatus(res);
	}


	/**
	 *	Builds the indices of this class by calling %BuildIndices.
	 */
	static public void _buildIndices(com.selberix.objects.Database db) throws com.selberix.objects.CacheException {
		// An empty argument list builds every index of the class.
		Dataholder args[] = new Dataholder[0];
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%BuildIndices",args,0);
		db.parseStatus(res);
	}

	/**
	 *	Builds the specified indices by calling %BuildIndices.
	 *	@param idxlist An SList containing the names of the indices to build.
	 */
	static public void _buildIndices(com.selberix.objects.Database db,SList idxlist) throws com.selberix.objects.CacheException {
		Dataholder args[] = new Dataholder[1];
		// Only the indices named in idxlist are built.
		args[0] = new Dataholder(idxlist);
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%BuildIndices",args,0);
		db.parseStatus(res);
	}
	
	//////////////////////////////////////////////////////////////////////////
	//INSTANCE METHODS
	////////////////////////////////////////////////////////////////////////


	/**
		Runs the server method JournalObject on this object.<br>
	*/
	public Integer JournalObject(Integer tranid) throws com.selberix.objects.CacheException {
		Dataholder args[] = new Dataholder[1];
		args[0] = new Dataholder(tranid);
		Dataholder res = mInternal.runInstanceMethod("JournalObject",args,0);
		// The server result is returned as an Integer without a status check.
		return res.getInteger();
	}

	/**
		Runs the server method JournalObject on this object.<br>
	*/
	public Integer JournalObject(Integer tranid,Integer fileop) throws com.selberix.objects.CacheException {
		Dataholder args[] = new Dataholder[2];
		args[0] = new Dataholder(tranid);
		args[1] = new Dataholder(fileop);
		Dataholder res = mInternal.runInstanceMethod("JournalObject",args,0);
		return res.getInteger();
	}

	/**
	 * 
	 * @return name of server-side class which maps to this class
	 */
	public static String getCacheClassName() {
		return CACHE_CLASS_NAME;
	}

}
