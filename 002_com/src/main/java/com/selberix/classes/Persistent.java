package com.selberix.classes;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.cache.quick.QuickPersistentObject;
import com.selberix.objects.CacheException;
import com.selberix.objects.CandidateKey;
import com.selberix.objects.Database;
import com.selberix.objects.Id;
import com.selberix.objects.Oid;
import com.selberix.objects.SList;
import com.selberix.objects.SystemError;
import com.selberix.objects.reflect.CacheClass;
import com.privitec.runtime.ObjectCopierFromPojo;

import java.util.Iterator;
import java.util.Map;

/**
 *	Java peer of the server class %Library.Persistent and superclass
 *	of the Java classes for persistent server classes.
 */
public class Persistent extends RegisteredObject {
	/**
	 * Server class name used by every static open, delete and index call below, so those calls
	 * always target %Library.Persistent rather than a subclass.
	 */
	private static String CACHE_CLASS_NAME = "%Library.Persistent";

  public Persistent(CacheObject ref) throws CacheException {
		super(ref);
	}

	/**
	 *	Opens the persistent object identified by <var>oid</var>.
	 *
	 *	@param db
	 *	@param oid	The oid returned from a call to
	 *	myInstance.getOid().
	 */
	static public RegisteredObject _open (com.selberix.objects.Database db,com.selberix.objects.Oid oid) throws com.selberix.objects.CacheException {
		// db must be a SysDatabase or the cast throws ClassCastException; a null oid fails on
		// getData() before any server call.
		CacheObject cobj = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME,oid.getData());	
		return (RegisteredObject) cobj.newJavaInstance();
	}


	/**
	 *	Opens the persistent object identified by <var>oid</var>.
	 *
	 *	@param db
	 *	@param oid	The oid returned from a call to
	 *	myInstance.getOid().
	 *	@param dynamic	passed on when creating the Java instance
	 */
	static public RegisteredObject _open (com.selberix.objects.Database db,com.selberix.objects.Oid oid,boolean dynamic) throws com.selberix.objects.CacheException {
		CacheObject cobj = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME,oid.getData());	
		// Same as the two-argument open, except that dynamic is passed on to newJavaInstance.
		return (RegisteredObject) cobj.newJavaInstance(dynamic);
	}


	/**
	 *	Opens the persistent object identified by <var>oid</var> with the
	 *	given concurrency.
	 *
	 *	@param db
	 *	@param oid	The oid returned from a call to
	 *	myInstance.getOid().
	 *	@param concurrency	concurrency level to open the object with
	 */
	static public RegisteredObject _open (com.selberix.objects.Database db,com.selberix.objects.Oid oid, int concurrency) throws com.selberix.objects.CacheException {
		// Concurrency only affects how the server opens the object; the Java instance is built
		// with the default newJavaInstance().
		CacheObject cobj = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME,oid.getData(), concurrency);	
		return (RegisteredObject) cobj.newJavaInstance();
	}


	/**
	 *	Returns the unique object identifier for this registered object.
	 */
	public Oid getOid() throws CacheException{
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
	public Id getId() throws CacheException{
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

	public CandidateKey getKey(String name) throws CacheException {
		CacheClass cls = getCacheClass();
		// createKey returns null when the class has no key of this name, which is turned into a
		// CacheException below.
		CandidateKey key = cls.createKey(name);
		if(key == null)
			throw new CacheException("No key with name "+name+" is defined in class "+cls.getName());
		// Fills the key's fields from this object's current values, so the result reflects unsaved
		// changes too.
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
		// Null here means the class has no candidate key at all; the caller gets null rather than
		// an exception.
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
		// A light connection saves only this object by default; any other connection saves
		// referenced objects too.
		boolean defaultDeep = ! getDatabase().isLightConnection();
		return save(defaultDeep);
	}

	/**
	 *	Saves this object.
	 *	
	 *	@param deep whether referenced objects are saved as well
	 *	@return the result of the internal save
	 *	@throws SystemError if the object's oref changed during the save
	 */
	public int save(boolean deep) throws CacheException{
	// Oref is captured before the save so it can be compared with the oref held after the save.
	int oref = getOref();
	int ret = mInternal.save(deep);
	// the object must still have the oref it had before the save
	if (oref > 0 && oref != getOref()) {
		throw new SystemError("Object closed before save completed: "+oref+"/"+getOref());
	}
	return ret;
	}
		

	/**
	 *	Same as save().
	 */
	public int _save() throws CacheException{
		return save();
	}

	/**
	 *	Returns the value of the version property of this object's class,
	 *	or null if the class has no version property.
	 */

	public Long get__Version() throws CacheException {
		CacheClass cls = getCacheClass();
		// A null name means the class defines no version property, and the method returns null
		// without reading any field.
		String pName = cls.getVersionPropertyName();
		if(pName == null)
			return null;
		Object ret = cls.getField(pName).get(this);
		// Long and null values are returned as they are.
		if(ret instanceof Long || ret == null)
			return (Long)ret;
		// Any other value must be a Number, otherwise the cast throws ClassCastException; it is
		// converted via intValue(), e.g. an Integer 7 becomes Long 7.
		return new Long(((Number)ret).intValue());
	}


	/**
	 * Storage coordinates of %Concurrency, shared by check_ConcurrencyValid and get_Concurrency; a
	 * change here affects both.
	 */
	static private int storageNode = -2;
	static private int storageSubscript = 0;
	static private int storageKind = 2;

	/**
	 * Checks the %Concurrency property of this class on the given database.
	 * 
	 * @param db the database to check against
	 * @throws CacheException
	 */
	static public void check_ConcurrencyValid(Database db) throws CacheException {

		// Validates %Concurrency against the storage coordinates above for the given database.
		checkZobjValid(db, CACHE_CLASS_NAME, "%Concurrency",
			storageNode, storageSubscript, storageKind);
	}


	/**
	 * Returns the value of the %Concurrency property of this object.
	 * 
	 * @return String
	 */
	public String get_Concurrency() throws CacheException {

		// Reads %Concurrency from the same storage node and subscript that check_ConcurrencyValid
		// validates.
		Dataholder dh = mInternal.getProperty(storageNode, storageSubscript, 0,
				"%Concurrency");
		return dh.getString();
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
		// A null or empty class name is replaced by objectName, keeping the oid's id; an oid that
		// already has a class name is used unchanged.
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
		// %Delete receives the oid first and the concurrency second; a null Integer is passed on
		// as it is.
		args[0] = new Dataholder(oid);
		args[1] = new Dataholder(concurrency);
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%Delete",args,0);
		// parseStatus turns an error status returned by the server into an exception.
		db.parseStatus(res);
	}

	/**
	 *	Lowers this object's concurrency by calling %DowngradeConcurrency.
	 */
	public void _downgradeConcurrency(Integer concurrency) throws com.selberix.objects.CacheException {
		Dataholder args[] = new Dataholder[1];
		args[0] = new Dataholder(concurrency);
		// The returned status is checked the same way as for %Delete, so a failed downgrade
		// throws.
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
	 *	Resets this object to its most recently saved state.
	 */
	public void _reload() throws CacheException {
		Database db=getDatabase();
		// on a light connection the local object is invalidated instead of calling %Reload
		if (db.isLightConnection()) ((QuickPersistentObject)mInternal).invalidate(false);
		else {
			Dataholder args[] = new Dataholder[0];
			Dataholder res = mInternal.runInstanceMethod("%Reload",args,0);
			getDatabase().parseStatus(res);
		}
	}


	/**
	 *	Builds the indices of this class by calling %BuildIndices.
	 */
	static public void _buildIndices(com.selberix.objects.Database db) throws com.selberix.objects.CacheException {
		// An empty argument list builds all indices of the class.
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
		// The result is returned as an Integer without any status check.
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

    /** 
     * This method copies values from the specified Java pojo to this persistent object
     * Deep flag controls copying of linked pojos.
     */
    @Override
    public Map attach(Object pojo, boolean deep) throws Exception {
    	// Copies all properties, not only the required ones.
    	return attach(pojo, deep, false); 
    }
	/**
     * This method copies values from the specified Java POJO to this persistent object
     * The deep flag controls copying of linked POJOs.
     * The requiredFieldsOnly flag restricts the copy to required properties.
     */
    public Map attach(Object pojo, boolean deep, boolean requiredFieldsOnly) throws Exception {
    	// The POJO is registered exactly once: before the copy when this object already has a
    	// defined oid, otherwise after the copy.
    	boolean registered = false;
    	Oid oid = this.getOid();
    	if ((oid != null) && (!oid.undefined())) {
    		registerPojo(pojo);
    		registered=true;
    	}
    	Map traversedObjects;
    	if (requiredFieldsOnly){
    		// With requiredFieldsOnly the deep flag is not used.
    		traversedObjects = super.attachRequiredProperties(pojo);
    	}
    	else {
    		traversedObjects = super.attach(pojo, deep);
    	}
   		if (!registered) registerPojo(pojo);
    	// register all traversed Persistent instances on detached objects manager
   		SysDatabase db = (SysDatabase)getDatabase();
    	// Map keys are the POJOs visited and values the objects they were copied into; only
    	// Persistent values are registered, and everything else is skipped.
    	Iterator it = traversedObjects.entrySet().iterator();
    	while (it.hasNext()) {
    		Map.Entry e = (Map.Entry)it.next(); 
    		if (!(e.getValue() instanceof Persistent)) continue;
    		Object pojo1 = e.getKey();
    		Persistent p1 = (Persistent)e.getValue();
    		db.getDetachedObjectsManager().register(p1, pojo1);
    	}
    	return traversedObjects;
    }
    
    /**
     * This method copies values from the specified POJO to this persistent object
     * using the given copier.
     */
    @Override
    public void attach(Object pojo, ObjectCopierFromPojo copier) throws Exception {
    	boolean registered = false;
    	Oid oid = this.getOid();
    	if ((oid != null) && (!oid.undefined())) {
    		registerPojo(pojo);
    		registered=true;
    	}
    	// Same registration order as the other attach: before the copy when the oid is defined,
    	// otherwise after.
    	super.attach(pojo, copier);
   		if (!registered) registerPojo(pojo);
    	// register all traversed Persistent instances on detached objects manager
   		SysDatabase db = (SysDatabase)getDatabase();
    	// The copier supplies the traversed POJO to object pairs, which are filtered to Persistent
    	// values as in attach(pojo, deep, requiredFieldsOnly).
    	Iterator it = copier.getTraversedEntries();
    	while (it.hasNext()) {
    		Map.Entry e = (Map.Entry)it.next(); 
    		if (!(e.getValue() instanceof Persistent)) continue;
    		Object pojo1 = e.getKey();
    		Persistent p1 = (Persistent)e.getValue();
    		db.getDetachedObjectsManager().register(p1, pojo1);
    	}    	
    }   
    
	@Override
	public Object detach(boolean allowProxy) throws Exception {
		Object pojo = super.detach(allowProxy);
		// The detached POJO is registered with this object so it can be matched back to it later.
		registerPojo(pojo);
    	return pojo;
	}

	/**
	 * Registers pojo on detached objects manager
	 * @throws CacheException 
	 */
	private final void registerPojo(Object pojo) throws CacheException {
		SysDatabase db = (SysDatabase)getDatabase();
		// Binds this persistent object to pojo in the database's detached objects manager.
		db.getDetachedObjectsManager().register(this, pojo);
	}
    
}
