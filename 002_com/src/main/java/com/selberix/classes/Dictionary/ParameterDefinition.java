/*
 * Maps one server-side class, named by CACHE_CLASS_NAME, onto a Java object. Each instance wraps a
 * CacheObject held in the inherited mInternal field, and the static methods act on the class as a
 * whole through a Database, most of them after casting it to SysDatabase. Property accessors read
 * and write through index numbers kept in the static ii_, jj_ and kk_ fields, carrying values in
 * Dataholder objects. Server methods are called by name through runClassMethod or
 * runInstanceMethod. Arguments passed by reference are listed by 1-based position in an _refs
 * array, and the reply array holds the return value at index 0 followed by the new value of each
 * reference argument in _refs order.
 */
package com.selberix.classes.Dictionary;

import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.classes.ObjectHandle;
import com.selberix.classes.Persistent;
import com.selberix.classes.RegisteredObject;
import com.selberix.objects.CacheException;

/**
 * Extends Persistent. There are no static imports, so mInternal, getDatabase, checkAllFieldsValid,
 * checkAllMethods, checkZobjValid and the three-argument exists used below must all come from that
 * superclass chain.
 */
public class ParameterDefinition extends Persistent {

  /**
   * The server class name that every static call here passes to SysDatabase or Database.
   * getCacheClassName returns it, and both query names at the end begin with the same text.
   */
  private static String CACHE_CLASS_NAME = "%Dictionary.ParameterDefinition";

	/**
	 * Wraps a CacheObject the caller already holds; no new server object is requested.
	 */
	public	ParameterDefinition(com.selberix.cache.CacheObject ref) throws com.selberix.objects.CacheException {
		super(ref);

	}

	/**
	 * Asks the database for a new object of CACHE_CLASS_NAME and passes initstr through unchanged.
	 * db must be a SysDatabase, or the cast throws ClassCastException before any server call is
	 * made.
	 */
	public	ParameterDefinition(com.selberix.objects.Database db, String initstr) throws com.selberix.objects.CacheException {
		super((((SysDatabase)db).newCacheObject(CACHE_CLASS_NAME, initstr)));
	}

	/**
	 * Same as the constructor above, but without an init string.
	 */
	public	ParameterDefinition(com.selberix.objects.Database db) throws com.selberix.objects.CacheException {
		super((((SysDatabase)db).newCacheObject(CACHE_CLASS_NAME)));
	}

	/**
	 * Creates all the given objects under this class name in one Database call; unlike most
	 * methods here it needs no SysDatabase cast.
	 */
	public static void createObjects(com.selberix.objects.Database db, java.util.Collection objects) throws CacheException {
		db.createObjects(CACHE_CLASS_NAME, objects);
	}

	/**
	 * The underscore form only forwards to open(db, id), so both names give the same result and
	 * throw the same exceptions.
	 */
	public static RegisteredObject _open(com.selberix.objects.Database db, com.selberix.objects.Id id) throws com.selberix.objects.CacheException {
	  return com.selberix.classes.Dictionary.ParameterDefinition.open(db, id);
	}


	/**
	 * Opens by Id, sent as id.toString(), then turns the returned CacheObject into its Java
	 * wrapper. The cast to RegisteredObject throws ClassCastException if newJavaInstance yields
	 * some other type.
	 */
	public static RegisteredObject open(com.selberix.objects.Database db, com.selberix.objects.Id id) throws com.selberix.objects.CacheException {
		com.selberix.cache.CacheObject cobj = (((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, id.toString()));
		return (RegisteredObject)cobj.newJavaInstance();
	}

	/**
	 * Forwards to the concurrency overload of open without changing any argument.
	 */
	public static RegisteredObject _open(com.selberix.objects.Database db, com.selberix.objects.Id id, int concurrency) throws com.selberix.objects.CacheException {
	  return com.selberix.classes.Dictionary.ParameterDefinition.open(db, id, concurrency);
	}

	/**
	 * Same as open(db, id), but the concurrency value goes straight to openCacheObject; no range
	 * check is done on this side.
	 */
	public static RegisteredObject open(com.selberix.objects.Database db, com.selberix.objects.Id id, int concurrency) throws com.selberix.objects.CacheException {
		com.selberix.cache.CacheObject cobj = (((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, id.toString(), concurrency));
		return (RegisteredObject)cobj.newJavaInstance();
	}

	/**
	 * Forwards to open(db, oid).
	 */
	public static RegisteredObject _open(com.selberix.objects.Database db, com.selberix.objects.Oid oid) throws com.selberix.objects.CacheException {
	  return com.selberix.classes.Dictionary.ParameterDefinition.open(db, oid);
	}

	/**
	 * Opens by Oid, sending oid.getData() rather than a string, so the Id and Oid overloads reach
	 * different openCacheObject overloads.
	 */
	public static RegisteredObject open(com.selberix.objects.Database db, com.selberix.objects.Oid oid) throws com.selberix.objects.CacheException {
		com.selberix.cache.CacheObject cobj = (((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, oid.getData()));
		return (RegisteredObject)cobj.newJavaInstance();
	}

	/**
	 * Forwards to open(db, oid, concurrency).
	 */
	public static RegisteredObject _open(com.selberix.objects.Database db, com.selberix.objects.Oid oid, int concurrency) throws com.selberix.objects.CacheException {
	  return com.selberix.classes.Dictionary.ParameterDefinition.open(db, oid, concurrency);
	}

	/**
	 * Oid variant with a concurrency value, passed through as given.
	 */
	public static RegisteredObject open(com.selberix.objects.Database db, com.selberix.objects.Oid oid, int concurrency) throws com.selberix.objects.CacheException {
		com.selberix.cache.CacheObject cobj = (((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, oid.getData(), concurrency));
		return (RegisteredObject)cobj.newJavaInstance();
	}

	/**
	 * Returns the iterator that Database.openByQuery builds for this class; condition and args are
	 * handed over without checking.
	 */
	public static java.util.Iterator openByQuery(com.selberix.objects.Database db, String condition, java.lang.Object[] args) throws CacheException {
		return db.openByQuery(CACHE_CLASS_NAME, condition, args);
	}

	/**
	 * Same query without bound arguments.
	 */
	public static java.util.Iterator openByQuery(com.selberix.objects.Database db, String condition) throws CacheException {
		return db.openByQuery(CACHE_CLASS_NAME, condition);
	}

	/**
	 * Saves the whole collection in one Database call under this class name.
	 */
	public static void saveObjects(com.selberix.objects.Database db, java.util.Collection objects) throws CacheException {
		db.saveObjects(CACHE_CLASS_NAME, objects);
	}

	/**
	 * Deletes by Id through SysDatabase.deleteObject; nothing comes back, so failures can only
	 * surface as a CacheException.
	 */
	public static void delete(com.selberix.objects.Database db, com.selberix.objects.Id id) throws com.selberix.objects.CacheException {
		((SysDatabase)db).deleteObject(CACHE_CLASS_NAME, id);
	}

	/**
	 * Same as delete(db, id), with a concurrency value passed through.
	 */
	public static void delete(com.selberix.objects.Database db, com.selberix.objects.Id id, int concurrency) throws com.selberix.objects.CacheException {
		((SysDatabase)db).deleteObject(CACHE_CLASS_NAME, id, concurrency);
	}

	/**
	 * The underscore form only forwards to delete(db, id).
	 */
	public static void _deleteId(com.selberix.objects.Database db, com.selberix.objects.Id id) throws com.selberix.objects.CacheException {
		com.selberix.classes.Dictionary.ParameterDefinition.delete(db, id);
	}

	/**
	 * Forwards to the concurrency overload of delete.
	 */
	public static void _deleteId(com.selberix.objects.Database db, com.selberix.objects.Id id, int concurrency) throws com.selberix.objects.CacheException {
		com.selberix.classes.Dictionary.ParameterDefinition.delete(db, id, concurrency);
	}

	/**
	 * Checks for the Id through SysDatabase.existsObject.
	 */
	public static boolean exists(com.selberix.objects.Database db, com.selberix.objects.Id id) throws com.selberix.objects.CacheException {
		return ((SysDatabase)db).existsObject(CACHE_CLASS_NAME, id);
	}

	/**
	 * Boxes the result of exists(db, id) with new Boolean, which makes a distinct object on each
	 * call, so callers should compare results with equals or booleanValue rather than ==.
	 */
	public static java.lang.Boolean _existsId(com.selberix.objects.Database db, com.selberix.objects.Id id) throws com.selberix.objects.CacheException {
		return new Boolean(com.selberix.classes.Dictionary.ParameterDefinition.exists(db, id));
	}

	/**
	 * Lets code that holds only the Java class learn the server class name.
	 */
	public static String getCacheClassName() {
		return CACHE_CLASS_NAME;
	}

	/**
	 * Asks the wrapped object for its class description, so the answer comes from mInternal rather
	 * than from CACHE_CLASS_NAME.
	 */
	@Override
	public com.selberix.objects.reflect.CacheClass getCacheClass() throws com.selberix.objects.CacheException {
		return mInternal.getCacheClass();
	}

	/**
	 * Runs the inherited field check with this class's server name and its Java class.
	 */
	public static void checkAllFieldsValid(com.selberix.objects.Database db) throws com.selberix.objects.CacheException {
		checkAllFieldsValid(db, CACHE_CLASS_NAME, com.selberix.classes.Dictionary.ParameterDefinition.class  );
	}

	/**
	 * The Oid variant goes to the inherited three-argument exists, while the Id variant above
	 * calls existsObject directly, so the two can reach the server by different routes.
	 */
	public static boolean exists(final com.selberix.objects.Database db, final com.selberix.objects.Oid oid) throws com.selberix.objects.CacheException {
		return exists(db, oid, CACHE_CLASS_NAME);
	}

	/**
	 * Runs the inherited method check with this class's server name and its Java class.
	 */
	public static void checkAllMethods(final com.selberix.objects.Database db) throws com.selberix.objects.CacheException {
		checkAllMethods(db, CACHE_CLASS_NAME, com.selberix.classes.Dictionary.ParameterDefinition.class);
	}

	// Method for validating property: Abstract
	private static int ii_Abstract =  2;
	/**
	 * jj is 0 for every property in this class. ii and kk are both 2 here, and the two stay equal
	 * for each property from Abstract to Type; parent is the only property where they differ.
	 */
	private static int jj_Abstract =  0;
	/**
	 * Only the setter uses kk. The getter passes ii, jj and a type flag instead.
	 */
	private static int kk_Abstract =  2;

	/**
	 * Hands the property name and the same three indices the accessors use to checkZobjValid, so
	 * these fields and the accessors must change together.
	 */
	public static void checkAbstractValid(com.selberix.objects.Database db) throws com.selberix.objects.CacheException {
    checkZobjValid(db, CACHE_CLASS_NAME, "Abstract", ii_Abstract, jj_Abstract, kk_Abstract);
	}
	
	/**
	 * Reads by ii and jj with flag 0, the flag every non-object property here uses, and converts
	 * the holder with getBoolean.
	 */
	public java.lang.Boolean getAbstract() throws com.selberix.objects.CacheException {
    			Dataholder dh = mInternal.getProperty(ii_Abstract, jj_Abstract, 0,  "Abstract");
    			return dh.getBoolean();
    		
	}
    
	/**
	 * Wraps the value in a new Dataholder and writes it through mInternal with all three indices;
	 * no copy is kept on the Java side, so every read goes back to the wrapped object.
	 */
	public void setAbstract(java.lang.Boolean value) throws com.selberix.objects.CacheException {
		Dataholder dh = new Dataholder(value);
    
		mInternal.setProperty(ii_Abstract, jj_Abstract, kk_Abstract, 0,  "Abstract", dh);
		
	}
	

	// Method for validating property: Constraint
	private static int ii_Constraint =  3;
	/**
	 * Constraint uses index 3 in both ii and kk, with jj 0 as for every property.
	 */
	private static int jj_Constraint =  0;
	private static int kk_Constraint =  3;

	/**
	 * Passes the Constraint indices to checkZobjValid; these must match the numbers the accessors
	 * use.
	 */
	public static void checkConstraintValid(com.selberix.objects.Database db) throws com.selberix.objects.CacheException {
    checkZobjValid(db, CACHE_CLASS_NAME, "Constraint", ii_Constraint, jj_Constraint, kk_Constraint);
	}
	
	/**
	 * Reads index 3 with flag 0 and converts the holder with getString.
	 */
	public java.lang.String getConstraint() throws com.selberix.objects.CacheException {
    			Dataholder dh = mInternal.getProperty(ii_Constraint, jj_Constraint, 0,  "Constraint");
    			return dh.getString();
    		
	}
    
	/**
	 * Writes the string through mInternal using ii, jj and kk for Constraint.
	 */
	public void setConstraint(java.lang.String value) throws com.selberix.objects.CacheException {
		Dataholder dh = new Dataholder(value);
    
		mInternal.setProperty(ii_Constraint, jj_Constraint, kk_Constraint, 0,  "Constraint", dh);
		
	}
	

	// Method for validating property: Default
	private static int ii_Default =  4;
	/**
	 * Default sits at index 4 in both ii and kk.
	 */
	private static int jj_Default =  0;
	private static int kk_Default =  4;

	/**
	 * Checks the Default indices with the same helper as the other properties.
	 */
	public static void checkDefaultValid(com.selberix.objects.Database db) throws com.selberix.objects.CacheException {
    checkZobjValid(db, CACHE_CLASS_NAME, "Default", ii_Default, jj_Default, kk_Default);
	}
	
	/**
	 * String read with flag 0, in the same form as getConstraint.
	 */
	public java.lang.String getDefault() throws com.selberix.objects.CacheException {
    			Dataholder dh = mInternal.getProperty(ii_Default, jj_Default, 0,  "Default");
    			return dh.getString();
    		
	}
    
	/**
	 * String write with the three Default indices.
	 */
	public void setDefault(java.lang.String value) throws com.selberix.objects.CacheException {
		Dataholder dh = new Dataholder(value);
    
		mInternal.setProperty(ii_Default, jj_Default, kk_Default, 0,  "Default", dh);
		
	}
	

	// Method for validating property: Description
	private static int ii_Description =  5;
	/**
	 * Description sits at index 5 in both ii and kk.
	 */
	private static int jj_Description =  0;
	private static int kk_Description =  5;

	/**
	 * Checks the Description indices.
	 */
	public static void checkDescriptionValid(com.selberix.objects.Database db) throws com.selberix.objects.CacheException {
    checkZobjValid(db, CACHE_CLASS_NAME, "Description", ii_Description, jj_Description, kk_Description);
	}
	
	/**
	 * String read at index 5 with flag 0.
	 */
	public java.lang.String getDescription() throws com.selberix.objects.CacheException {
    			Dataholder dh = mInternal.getProperty(ii_Description, jj_Description, 0,  "Description");
    			return dh.getString();
    		
	}
    
	/**
	 * String write at index 5.
	 */
	public void setDescription(java.lang.String value) throws com.selberix.objects.CacheException {
		Dataholder dh = new Dataholder(value);
    
		mInternal.setProperty(ii_Description, jj_Description, kk_Description, 0,  "Description", dh);
		
	}
	

	// Method for validating property: Final
	private static int ii_Final =  6;
	/**
	 * Final sits at index 6 in both ii and kk.
	 */
	private static int jj_Final =  0;
	private static int kk_Final =  6;

	/**
	 * Checks the Final indices.
	 */
	public static void checkFinalValid(com.selberix.objects.Database db) throws com.selberix.objects.CacheException {
    checkZobjValid(db, CACHE_CLASS_NAME, "Final", ii_Final, jj_Final, kk_Final);
	}
	
	/**
	 * Boolean read in the same form as getAbstract, at index 6.
	 */
	public java.lang.Boolean getFinal() throws com.selberix.objects.CacheException {
    			Dataholder dh = mInternal.getProperty(ii_Final, jj_Final, 0,  "Final");
    			return dh.getBoolean();
    		
	}
    
	/**
	 * Boolean write at index 6.
	 */
	public void setFinal(java.lang.Boolean value) throws com.selberix.objects.CacheException {
		Dataholder dh = new Dataholder(value);
    
		mInternal.setProperty(ii_Final, jj_Final, kk_Final, 0,  "Final", dh);
		
	}
	

	// Method for validating property: Flags
	private static int ii_Flags =  7;
	/**
	 * Flags sits at index 7 in both ii and kk.
	 */
	private static int jj_Flags =  0;
	private static int kk_Flags =  7;

	/**
	 * Checks the Flags indices.
	 */
	public static void checkFlagsValid(com.selberix.objects.Database db) throws com.selberix.objects.CacheException {
    checkZobjValid(db, CACHE_CLASS_NAME, "Flags", ii_Flags, jj_Flags, kk_Flags);
	}
	
	/**
	 * Flags is read as a string, not as a number or a bit set; callers must parse it themselves.
	 */
	public java.lang.String getFlags() throws com.selberix.objects.CacheException {
    			Dataholder dh = mInternal.getProperty(ii_Flags, jj_Flags, 0,  "Flags");
    			return dh.getString();
    		
	}
    
	/**
	 * String write at index 7.
	 */
	public void setFlags(java.lang.String value) throws com.selberix.objects.CacheException {
		Dataholder dh = new Dataholder(value);
    
		mInternal.setProperty(ii_Flags, jj_Flags, kk_Flags, 0,  "Flags", dh);
		
	}
	

	// Method for validating property: Internal
	private static int ii_Internal =  8;
	/**
	 * Internal sits at index 8 in both ii and kk.
	 */
	private static int jj_Internal =  0;
	private static int kk_Internal =  8;

	/**
	 * Checks the Internal indices.
	 */
	public static void checkInternalValid(com.selberix.objects.Database db) throws com.selberix.objects.CacheException {
    checkZobjValid(db, CACHE_CLASS_NAME, "Internal", ii_Internal, jj_Internal, kk_Internal);
	}
	
	/**
	 * Boolean read at index 8.
	 */
	public java.lang.Boolean getInternal() throws com.selberix.objects.CacheException {
    			Dataholder dh = mInternal.getProperty(ii_Internal, jj_Internal, 0,  "Internal");
    			return dh.getBoolean();
    		
	}
    
	/**
	 * Boolean write at index 8.
	 */
	public void setInternal(java.lang.Boolean value) throws com.selberix.objects.CacheException {
		Dataholder dh = new Dataholder(value);
    
		mInternal.setProperty(ii_Internal, jj_Internal, kk_Internal, 0,  "Internal", dh);
		
	}
	

	// Method for validating property: Name
	private static int ii_Name =  9;
	/**
	 * Name sits at index 9 in both ii and kk.
	 */
	private static int jj_Name =  0;
	private static int kk_Name =  9;

	/**
	 * Checks the Name indices.
	 */
	public static void checkNameValid(com.selberix.objects.Database db) throws com.selberix.objects.CacheException {
    checkZobjValid(db, CACHE_CLASS_NAME, "Name", ii_Name, jj_Name, kk_Name);
	}
	
	/**
	 * String read at index 9.
	 */
	public java.lang.String getName() throws com.selberix.objects.CacheException {
    			Dataholder dh = mInternal.getProperty(ii_Name, jj_Name, 0,  "Name");
    			return dh.getString();
    		
	}
    
	/**
	 * String write at index 9.
	 */
	public void setName(java.lang.String value) throws com.selberix.objects.CacheException {
		Dataholder dh = new Dataholder(value);
    
		mInternal.setProperty(ii_Name, jj_Name, kk_Name, 0,  "Name", dh);
		
	}
	

	// Method for validating property: SequenceNumber
	private static int ii_SequenceNumber =  10;
	/**
	 * SequenceNumber sits at index 10 in both ii and kk.
	 */
	private static int jj_SequenceNumber =  0;
	private static int kk_SequenceNumber =  10;

	/**
	 * Checks the SequenceNumber indices.
	 */
	public static void checkSequenceNumberValid(com.selberix.objects.Database db) throws com.selberix.objects.CacheException {
    checkZobjValid(db, CACHE_CLASS_NAME, "SequenceNumber", ii_SequenceNumber, jj_SequenceNumber, kk_SequenceNumber);
	}
	
	/**
	 * The only property converted with getInteger, so it comes back as a boxed Integer.
	 */
	public java.lang.Integer getSequenceNumber() throws com.selberix.objects.CacheException {
    			Dataholder dh = mInternal.getProperty(ii_SequenceNumber, jj_SequenceNumber, 0,  "SequenceNumber");
    			return dh.getInteger();
    		
	}
    
	/**
	 * Writes the Integer through a Dataholder with the three SequenceNumber indices.
	 */
	public void setSequenceNumber(java.lang.Integer value) throws com.selberix.objects.CacheException {
		Dataholder dh = new Dataholder(value);
    
		mInternal.setProperty(ii_SequenceNumber, jj_SequenceNumber, kk_SequenceNumber, 0,  "SequenceNumber", dh);
		
	}
	

	// Method for validating property: Type
	private static int ii_Type =  11;
	/**
	 * Type sits at index 11 in both ii and kk.
	 */
	private static int jj_Type =  0;
	private static int kk_Type =  11;

	/**
	 * Checks the Type indices.
	 */
	public static void checkTypeValid(com.selberix.objects.Database db) throws com.selberix.objects.CacheException {
    checkZobjValid(db, CACHE_CLASS_NAME, "Type", ii_Type, jj_Type, kk_Type);
	}
	
	/**
	 * String read at index 11.
	 */
	public java.lang.String getType() throws com.selberix.objects.CacheException {
    			Dataholder dh = mInternal.getProperty(ii_Type, jj_Type, 0,  "Type");
    			return dh.getString();
    		
	}
    
	/**
	 * String write at index 11.
	 */
	public void setType(java.lang.String value) throws com.selberix.objects.CacheException {
		Dataholder dh = new Dataholder(value);
    
		mInternal.setProperty(ii_Type, jj_Type, kk_Type, 0,  "Type", dh);
		
	}
	

	// Method for validating property: parent
	private static int ii_parent =  13;
	/**
	 * parent breaks the pattern: ii is 13 while kk is 12, so getparent reads with 13 and setparent
	 * passes both 13 and 12.
	 */
	private static int jj_parent =  0;
	/**
	 * Keep this value apart from ii_parent; setting the two equal would change which indices
	 * setparent and checkparentValid send.
	 */
	private static int kk_parent =  12;

	/**
	 * Sends the uneven parent triple, 13, 0 and 12, to checkZobjValid.
	 */
	public static void checkparentValid(com.selberix.objects.Database db) throws com.selberix.objects.CacheException {
    checkZobjValid(db, CACHE_CLASS_NAME, "parent", ii_parent, jj_parent, kk_parent);
	}
	
	/**
	 * Uses flag 1, the only object-valued property here. A holder with no CacheObject gives null;
	 * otherwise the new wrapper is cast to ClassDefinition, and the cast throws ClassCastException
	 * if it is another type.
	 */
	public com.selberix.classes.Dictionary.ClassDefinition getparent() throws com.selberix.objects.CacheException {
    			Dataholder dh = mInternal.getProperty(ii_parent, jj_parent, 1,  "parent");
          com.selberix.cache.CacheObject cobj = dh.getCacheObject();
          if (cobj == null)
            return null;
    			return (com.selberix.classes.Dictionary.ClassDefinition)cobj.newJavaInstance();
    		
	}
    
	/**
	 * Passes the ClassDefinition itself into the Dataholder and writes it with flag 1 and indices
	 * 13, 0 and 12.
	 */
	public void setparent(com.selberix.classes.Dictionary.ClassDefinition value) throws com.selberix.objects.CacheException {
		Dataholder dh = new Dataholder(value);
    
		mInternal.setProperty(ii_parent, jj_parent, kk_parent, 1,  "parent", dh);
		
	}
	

	/**
	 * object is an in-out argument. Its current value goes in as args[3], which is position 4, so
	 * _refs = {4}. The reply then has two entries: res[1] holds the new object string, which is
	 * written back before res[0] is returned as an Integer.
	 */
	public static java.lang.Integer sys_AddJrnObjToSyncSet(com.selberix.objects.Database db, com.selberix.classes.SYNC.SyncSet objSS, java.lang.Integer fileop, com.selberix.objects.Oid oid, com.selberix.objects.StringHolder object) throws com.selberix.objects.CacheException {

		Dataholder args[] = new Dataholder[4];
		int[] _refs = new int[1];

		args[0] = new Dataholder(objSS);
		args[1] = new Dataholder(fileop);
		args[2] = new Dataholder(oid);
		// By-reference values go in through Dataholder.create, and plain inputs through new
		// Dataholder; every method below follows the same split.
		args[3] = Dataholder.create(object.value);
		_refs[0] = 4;

		Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", _refs, args, 0);
		object.set(res[1].getString());
		return res[0].getInteger();
	}

	/**
	 * Adds changed after the reference argument. Trailing arguments do not shift earlier
	 * positions, so _refs still says 4.
	 */
	public static java.lang.Integer sys_AddJrnObjToSyncSet(com.selberix.objects.Database db, com.selberix.classes.SYNC.SyncSet objSS, java.lang.Integer fileop, com.selberix.objects.Oid oid, com.selberix.objects.StringHolder object, com.selberix.objects.SList changed) throws com.selberix.objects.CacheException {

		Dataholder args[] = new Dataholder[5];
		int[] _refs = new int[1];

		args[0] = new Dataholder(objSS);
		args[1] = new Dataholder(fileop);
		args[2] = new Dataholder(oid);
		args[3] = Dataholder.create(object.value);
		_refs[0] = 4;
		args[4] = new Dataholder(changed);

		Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", _refs, args, 0);
		object.set(res[1].getString());
		return res[0].getInteger();
	}

	/**
	 * Adds guid as a sixth argument; the reference position and the reply layout stay the same.
	 */
	public static java.lang.Integer sys_AddJrnObjToSyncSet(com.selberix.objects.Database db, com.selberix.classes.SYNC.SyncSet objSS, java.lang.Integer fileop, com.selberix.objects.Oid oid, com.selberix.objects.StringHolder object, com.selberix.objects.SList changed, java.lang.String guid) throws com.selberix.objects.CacheException {

		Dataholder args[] = new Dataholder[6];
		int[] _refs = new int[1];

		args[0] = new Dataholder(objSS);
		args[1] = new Dataholder(fileop);
		args[2] = new Dataholder(oid);
		args[3] = Dataholder.create(object.value);
		_refs[0] = 4;
		args[4] = new Dataholder(changed);
		args[5] = new Dataholder(guid);

		Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", _refs, args, 0);
		object.set(res[1].getString());
		return res[0].getInteger();
	}

	/**
	 * Adds originSystem as a seventh argument; the reference handling is unchanged.
	 */
	public static java.lang.Integer sys_AddJrnObjToSyncSet(com.selberix.objects.Database db, com.selberix.classes.SYNC.SyncSet objSS, java.lang.Integer fileop, com.selberix.objects.Oid oid, com.selberix.objects.StringHolder object, com.selberix.objects.SList changed, java.lang.String guid, java.lang.String originSystem) throws com.selberix.objects.CacheException {

		Dataholder args[] = new Dataholder[7];
		int[] _refs = new int[1];

		args[0] = new Dataholder(objSS);
		args[1] = new Dataholder(fileop);
		args[2] = new Dataholder(oid);
		args[3] = Dataholder.create(object.value);
		_refs[0] = 4;
		args[4] = new Dataholder(changed);
		args[5] = new Dataholder(guid);
		args[6] = new Dataholder(originSystem);

		Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", _refs, args, 0);
		object.set(res[1].getString());
		return res[0].getInteger();
	}

	/**
	 * The longest overload, ending with originNS; object is still written back from res[1] before
	 * res[0] is returned.
	 */
	public static java.lang.Integer sys_AddJrnObjToSyncSet(com.selberix.objects.Database db, com.selberix.classes.SYNC.SyncSet objSS, java.lang.Integer fileop, com.selberix.objects.Oid oid, com.selberix.objects.StringHolder object, com.selberix.objects.SList changed, java.lang.String guid, java.lang.String originSystem, java.lang.String originNS) throws com.selberix.objects.CacheException {

		Dataholder args[] = new Dataholder[8];
		int[] _refs = new int[1];

		args[0] = new Dataholder(objSS);
		args[1] = new Dataholder(fileop);
		args[2] = new Dataholder(oid);
		args[3] = Dataholder.create(object.value);
		_refs[0] = 4;
		args[4] = new Dataholder(changed);
		args[5] = new Dataholder(guid);
		args[6] = new Dataholder(originSystem);
		args[7] = new Dataholder(originNS);

		Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", _refs, args, 0);
		object.set(res[1].getString());
		return res[0].getInteger();
	}

	/**
	 * Has no by-reference arguments, so the overload that returns a single Dataholder is used.
	 * That holder is read as an Integer and is never passed to parseStatus.
	 */
	public static java.lang.Integer sys_AddToSyncSet(com.selberix.objects.Database db, com.selberix.classes.SYNC.SyncSet objSS) throws com.selberix.objects.CacheException {

		Dataholder args[] = new Dataholder[1];

		args[0] = new Dataholder(objSS);

		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, 0);
		return res.getInteger();
	}

	/**
	 * Each overload of this name adds one trailing argument to the one before; here it is the
	 * ObjectHandle oref.
	 */
	public static java.lang.Integer sys_AddToSyncSet(com.selberix.objects.Database db, com.selberix.classes.SYNC.SyncSet objSS, ObjectHandle oref) throws com.selberix.objects.CacheException {

		Dataholder args[] = new Dataholder[2];

		args[0] = new Dataholder(objSS);
		args[1] = new Dataholder(oref);

		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, 0);
		return res.getInteger();
	}

	/**
	 * Adds fileop as the third argument.
	 */
	public static java.lang.Integer sys_AddToSyncSet(com.selberix.objects.Database db, com.selberix.classes.SYNC.SyncSet objSS, ObjectHandle oref, java.lang.Integer fileop) throws com.selberix.objects.CacheException {

		Dataholder args[] = new Dataholder[3];

		args[0] = new Dataholder(objSS);
		args[1] = new Dataholder(oref);
		args[2] = new Dataholder(fileop);

		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, 0);
		return res.getInteger();
	}

	/**
	 * Adds an Oid as the fourth argument.
	 */
	public static java.lang.Integer sys_AddToSyncSet(com.selberix.objects.Database db, com.selberix.classes.SYNC.SyncSet objSS, ObjectHandle oref, java.lang.Integer fileop, com.selberix.objects.Oid oid) throws com.selberix.objects.CacheException {

		Dataholder args[] = new Dataholder[4];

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
	public static java.lang.Integer sys_AddToSyncSet(com.selberix.objects.Database db, com.selberix.classes.SYNC.SyncSet objSS, ObjectHandle oref, java.lang.Integer fileop, com.selberix.objects.Oid oid, com.selberix.objects.SList changed) throws com.selberix.objects.CacheException {

		Dataholder args[] = new Dataholder[5];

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
	public static java.lang.Integer sys_AddToSyncSet(com.selberix.objects.Database db, com.selberix.classes.SYNC.SyncSet objSS, ObjectHandle oref, java.lang.Integer fileop, com.selberix.objects.Oid oid, com.selberix.objects.SList changed, java.lang.String guid) throws com.selberix.objects.CacheException {

		Dataholder args[] = new Dataholder[6];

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
	public static java.lang.Integer sys_AddToSyncSet(com.selberix.objects.Database db, com.selberix.classes.SYNC.SyncSet objSS, ObjectHandle oref, java.lang.Integer fileop, com.selberix.objects.Oid oid, com.selberix.objects.SList changed, java.lang.String guid, java.lang.String originSystem) throws com.selberix.objects.CacheException {

		Dataholder args[] = new Dataholder[7];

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
	 * Adds originNS as the eighth argument; the result is still a single Integer.
	 */
	public static java.lang.Integer sys_AddToSyncSet(com.selberix.objects.Database db, com.selberix.classes.SYNC.SyncSet objSS, ObjectHandle oref, java.lang.Integer fileop, com.selberix.objects.Oid oid, com.selberix.objects.SList changed, java.lang.String guid, java.lang.String originSystem, java.lang.String originNS) throws com.selberix.objects.CacheException {

		Dataholder args[] = new Dataholder[8];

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
	 * bmeName is in-out at position 1, so _refs = {1}; res[1] updates the holder and res[0] is
	 * returned as a Boolean.
	 */
	public static java.lang.Boolean sys_BMEBuilt(com.selberix.objects.Database db, com.selberix.objects.StringHolder bmeName) throws com.selberix.objects.CacheException {

		Dataholder args[] = new Dataholder[1];
		int[] _refs = new int[1];

		args[0] = Dataholder.create(bmeName.value);
		_refs[0] = 1;

		Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%BMEBuilt", _refs, args, 0);
		bmeName.set(res[1].getString());
		return res[0].getBoolean();
	}

	/**
	 * The reply is only a status, which goes to db.parseStatus instead of being returned.
	 */
	public static void sys_BuildIndices(com.selberix.objects.Database db) throws com.selberix.objects.CacheException {

		Dataholder args[] = new Dataholder[0];

		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", args, 0);
		db.parseStatus(res);
	}

	/**
	 * Same call, limited by the idxlist argument.
	 */
	public static void sys_BuildIndices(com.selberix.objects.Database db, com.selberix.objects.SList idxlist) throws com.selberix.objects.CacheException {

		Dataholder args[] = new Dataholder[1];

		args[0] = new Dataholder(idxlist);

		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", args, 0);
		db.parseStatus(res);
	}

	/**
	 * The reply is a status passed to parseStatus.
	 */
	public static void sys_CheckUnique(com.selberix.objects.Database db) throws com.selberix.objects.CacheException {

		Dataholder args[] = new Dataholder[0];

		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", args, 0);
		db.parseStatus(res);
	}

	/**
	 * Same call with an idxlist argument.
	 */
	public static void sys_CheckUnique(com.selberix.objects.Database db, com.selberix.objects.SList idxlist) throws com.selberix.objects.CacheException {

		Dataholder args[] = new Dataholder[1];

		args[0] = new Dataholder(idxlist);

		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", args, 0);
		db.parseStatus(res);
	}

	/**
	 * fullname goes in as a Boolean and the reply is read as a string.
	 */
	public static java.lang.String sys_ClassName(com.selberix.objects.Database db, java.lang.Boolean fullname) throws com.selberix.objects.CacheException {

		Dataholder args[] = new Dataholder[1];

		args[0] = new Dataholder(fullname);

		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%ClassName", args, 0);
		return res.getString();
	}

	/**
	 * With no arguments, the status goes straight to parseStatus.
	 */
	public static void sys_Delete(com.selberix.objects.Database db) throws com.selberix.objects.CacheException {

		Dataholder args[] = new Dataholder[0];

		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, 0);
		db.parseStatus(res);
	}

	/**
	 * Deletes by Oid through a server method, whereas delete(db, id) uses
	 * SysDatabase.deleteObject.
	 */
	public static void sys_Delete(com.selberix.objects.Database db, com.selberix.objects.Oid oid) throws com.selberix.objects.CacheException {

		Dataholder args[] = new Dataholder[1];

		args[0] = new Dataholder(oid);

		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, 0);
		db.parseStatus(res);
	}

	/**
	 * Oid delete with a concurrency value.
	 */
	public static void sys_Delete(com.selberix.objects.Database db, com.selberix.objects.Oid oid, java.lang.Integer concurrency) throws com.selberix.objects.CacheException {

		Dataholder args[] = new Dataholder[2];

		args[0] = new Dataholder(oid);
		args[1] = new Dataholder(concurrency);

		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, 0);
		db.parseStatus(res);
	}

	/**
	 * Two in-out counts: _refs = {2, 3} for args[1] and args[2]. So res[1] fills deletecount and
	 * res[2] fills instancecount, both as strings, before the status in res[0] is parsed; the
	 * holders are already updated if parseStatus throws.
	 */
	public static void sys_DeleteExtent(com.selberix.objects.Database db, java.lang.Integer concurrency, com.selberix.objects.StringHolder deletecount, com.selberix.objects.StringHolder instancecount) throws com.selberix.objects.CacheException {

		Dataholder args[] = new Dataholder[3];
		int[] _refs = new int[2];

		args[0] = new Dataholder(concurrency);
		args[1] = Dataholder.create(deletecount.value);
		_refs[0] = 2;
		args[2] = Dataholder.create(instancecount.value);
		_refs[1] = 3;

		Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%DeleteExtent", _refs, args, 0);
		deletecount.set(res[1].getString());
		instancecount.set(res[2].getString());
		db.parseStatus(res[0]);
	}

	/**
	 * Takes the id as a plain String, unlike delete, which takes an Id object.
	 */
	public static void sys_DeleteId(com.selberix.objects.Database db, java.lang.String id) throws com.selberix.objects.CacheException {

		Dataholder args[] = new Dataholder[1];

		args[0] = new Dataholder(id);

		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", args, 0);
		db.parseStatus(res);
	}

	/**
	 * String-id delete with a concurrency value.
	 */
	public static void sys_DeleteId(com.selberix.objects.Database db, java.lang.String id, java.lang.Integer concurrency) throws com.selberix.objects.CacheException {

		Dataholder args[] = new Dataholder[2];

		args[0] = new Dataholder(id);
		args[1] = new Dataholder(concurrency);

		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", args, 0);
		db.parseStatus(res);
	}

	/**
	 * Returns the server's Boolean directly without parseStatus.
	 */
	public static java.lang.Boolean sys_Exists(com.selberix.objects.Database db, com.selberix.objects.Oid oid) throws com.selberix.objects.CacheException {

		Dataholder args[] = new Dataholder[1];

		args[0] = new Dataholder(oid);

		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Exists", args, 0);
		return res.getBoolean();
	}

	/**
	 * String-id form of the check above.
	 */
	public static java.lang.Boolean sys_ExistsId(com.selberix.objects.Database db, java.lang.String id) throws com.selberix.objects.CacheException {

		Dataholder args[] = new Dataholder[1];

		args[0] = new Dataholder(id);

		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%ExistsId", args, 0);
		return res.getBoolean();
	}

	/**
	 * The reply is read as an Integer, not a Boolean, so callers get the raw number.
	 */
	public static java.lang.Integer sys_Extends(com.selberix.objects.Database db, java.lang.String isclass) throws com.selberix.objects.CacheException {

		Dataholder args[] = new Dataholder[1];

		args[0] = new Dataholder(isclass);

		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Extends", args, 0);
		return res.getInteger();
	}

	/**
	 * Sends an Oid and returns the reply as a string.
	 */
	public static java.lang.String sys_GUID(com.selberix.objects.Database db, com.selberix.objects.Oid oid) throws com.selberix.objects.CacheException {

		Dataholder args[] = new Dataholder[1];

		args[0] = new Dataholder(oid);

		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GUID", args, 0);
		return res.getString();
	}

	/**
	 * Same Oid argument under a different server method name.
	 */
	public static java.lang.String sys_GUIDSet(com.selberix.objects.Database db, com.selberix.objects.Oid oid) throws com.selberix.objects.CacheException {

		Dataholder args[] = new Dataholder[1];

		args[0] = new Dataholder(oid);

		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GUIDSet", args, 0);
		return res.getString();
	}

	/**
	 * Adds a guid argument after the Oid.
	 */
	public static java.lang.String sys_GUIDSet(com.selberix.objects.Database db, com.selberix.objects.Oid oid, java.lang.String guid) throws com.selberix.objects.CacheException {

		Dataholder args[] = new Dataholder[2];

		args[0] = new Dataholder(oid);
		args[1] = new Dataholder(guid);

		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GUIDSet", args, 0);
		return res.getString();
	}

	/**
	 * With no arguments the server call gets an empty array, not a null name.
	 */
	public static java.lang.String sys_GetParameter(com.selberix.objects.Database db) throws com.selberix.objects.CacheException {

		Dataholder args[] = new Dataholder[0];

		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", args, 0);
		return res.getString();
	}

	/**
	 * Passes paramname as given and returns the string reply.
	 */
	public static java.lang.String sys_GetParameter(com.selberix.objects.Database db, java.lang.String paramname) throws com.selberix.objects.CacheException {

		Dataholder args[] = new Dataholder[1];

		args[0] = new Dataholder(paramname);

		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", args, 0);
		return res.getString();
	}

	/**
	 * The reply is an Integer, read the same way as sys_Extends.
	 */
	public static java.lang.Integer sys_IsA(com.selberix.objects.Database db, java.lang.String isclass) throws com.selberix.objects.CacheException {

		Dataholder args[] = new Dataholder[1];

		args[0] = new Dataholder(isclass);

		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%IsA", args, 0);
		return res.getInteger();
	}

	/**
	 * Status only, passed to parseStatus.
	 */
	public static void sys_KillExtent(com.selberix.objects.Database db) throws com.selberix.objects.CacheException {

		Dataholder args[] = new Dataholder[0];

		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%KillExtent", args, 0);
		db.parseStatus(res);
	}

	/**
	 * Four plain inputs; the Boolean reply is returned without status handling.
	 */
	public static java.lang.Boolean sys_OnBeforeAddToSync(com.selberix.objects.Database db, java.lang.String guid, ObjectHandle filterObject, java.lang.Integer filingType, java.lang.String filter) throws com.selberix.objects.CacheException {

		Dataholder args[] = new Dataholder[4];

		args[0] = new Dataholder(guid);
		args[1] = new Dataholder(filterObject);
		args[2] = new Dataholder(filingType);
		args[3] = new Dataholder(filter);

		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%OnBeforeAddToSync", args, 0);
		return res.getBoolean();
	}

	/**
	 * No arguments; string reply.
	 */
	public static java.lang.String sys_PackageName(com.selberix.objects.Database db) throws com.selberix.objects.CacheException {

		Dataholder args[] = new Dataholder[0];

		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%PackageName", args, 0);
		return res.getString();
	}

	/**
	 * Status only, passed to parseStatus.
	 */
	public static void sys_PurgeIndices(com.selberix.objects.Database db) throws com.selberix.objects.CacheException {

		Dataholder args[] = new Dataholder[0];

		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", args, 0);
		db.parseStatus(res);
	}

	/**
	 * Same call with an idxlist argument.
	 */
	public static void sys_PurgeIndices(com.selberix.objects.Database db, com.selberix.objects.SList idxlist) throws com.selberix.objects.CacheException {

		Dataholder args[] = new Dataholder[1];

		args[0] = new Dataholder(idxlist);

		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", args, 0);
		db.parseStatus(res);
	}

	/**
	 * Three plain inputs with a status reply; use the next overload to get bAcceptYours back.
	 */
	public static void sys_ResolveConcurrencyConflict(com.selberix.objects.Database db, com.selberix.objects.Oid oid, com.selberix.classes.SYNC.SyncSet objSS, java.lang.Integer iPtr) throws com.selberix.objects.CacheException {

		Dataholder args[] = new Dataholder[3];

		args[0] = new Dataholder(oid);
		args[1] = new Dataholder(objSS);
		args[2] = new Dataholder(iPtr);

		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%ResolveConcurrencyConflict", args, 0);
		db.parseStatus(res);
	}

	/**
	 * bAcceptYours is in-out at position 4, so _refs = {4}. res[1] is read with getBoolean into
	 * the holder before res[0] is parsed as a status.
	 */
	public static void sys_ResolveConcurrencyConflict(com.selberix.objects.Database db, com.selberix.objects.Oid oid, com.selberix.classes.SYNC.SyncSet objSS, java.lang.Integer iPtr, com.selberix.objects.BooleanHolder bAcceptYours) throws com.selberix.objects.CacheException {

		Dataholder args[] = new Dataholder[4];
		int[] _refs = new int[1];

		args[0] = new Dataholder(oid);
		args[1] = new Dataholder(objSS);
		args[2] = new Dataholder(iPtr);
		args[3] = Dataholder.create(bAcceptYours.value);
		_refs[0] = 4;

		Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%ResolveConcurrencyConflict", _refs, args, 0);
		bAcceptYours.set(res[1].getBoolean());
		db.parseStatus(res[0]);
	}

	/**
	 * Status only, passed to parseStatus.
	 */
	public static void sys_SortBegin(com.selberix.objects.Database db) throws com.selberix.objects.CacheException {

		Dataholder args[] = new Dataholder[0];

		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", args, 0);
		db.parseStatus(res);
	}

	/**
	 * Adds an idxlist argument.
	 */
	public static void sys_SortBegin(com.selberix.objects.Database db, com.selberix.objects.SList idxlist) throws com.selberix.objects.CacheException {

		Dataholder args[] = new Dataholder[1];

		args[0] = new Dataholder(idxlist);

		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", args, 0);
		db.parseStatus(res);
	}

	/**
	 * Adds excludeunique after idxlist.
	 */
	public static void sys_SortBegin(com.selberix.objects.Database db, com.selberix.objects.SList idxlist, java.lang.Integer excludeunique) throws com.selberix.objects.CacheException {

		Dataholder args[] = new Dataholder[2];

		args[0] = new Dataholder(idxlist);
		args[1] = new Dataholder(excludeunique);

		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", args, 0);
		db.parseStatus(res);
	}

	/**
	 * Status only, passed to parseStatus.
	 */
	public static void sys_SortEnd(com.selberix.objects.Database db) throws com.selberix.objects.CacheException {

		Dataholder args[] = new Dataholder[0];

		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", args, 0);
		db.parseStatus(res);
	}

	/**
	 * Adds an idxlist argument.
	 */
	public static void sys_SortEnd(com.selberix.objects.Database db, com.selberix.objects.SList idxlist) throws com.selberix.objects.CacheException {

		Dataholder args[] = new Dataholder[1];

		args[0] = new Dataholder(idxlist);

		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", args, 0);
		db.parseStatus(res);
	}

	/**
	 * Adds commit after idxlist.
	 */
	public static void sys_SortEnd(com.selberix.objects.Database db, com.selberix.objects.SList idxlist, java.lang.Integer commit) throws com.selberix.objects.CacheException {

		Dataholder args[] = new Dataholder[2];

		args[0] = new Dataholder(idxlist);
		args[1] = new Dataholder(commit);

		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", args, 0);
		db.parseStatus(res);
	}

	/**
	 * oref is an in-out object reference. It is sent by its oref number, and the holder is updated
	 * from res[1] according to whether the server returns the same object, a different one or
	 * none.
	 */
	public static void sys_SyncObjectIn(com.selberix.objects.Database db, com.selberix.classes.SYNC.SyncSet objSS, java.lang.Integer iPtr, com.selberix.objects.ObjectHandleHolder oref) throws com.selberix.objects.CacheException {

		Dataholder args[] = new Dataholder[3];
		int[] _refs = new int[1];

		args[0] = new Dataholder(objSS);
		args[1] = new Dataholder(iPtr);
		ObjectHandle ro_3 = oref.value;
		// oldref_3 is 0 when the holder is empty; the comparison after the call uses it to tell
		// whether a different object came back.
		int oldref_3 = ro_3 == null ? 0 : ro_3.getOref();
		if (ro_3 != null) {


			// Both branches use the same 512 code; only the second value differs, an oref number
			// here and null below.
			args[2] = new Dataholder(512, oldref_3);
		}
		else {
			args[2] = new Dataholder(512, null);
		}
		// oref sits at position 3, so _refs = {3} and its new value comes back in res[1].
		_refs[0] = 3;

		Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SyncObjectIn", _refs, args, 0);
		com.selberix.cache.CacheObject cobj = res[1].getCacheObject();
		if (cobj != null) {
			// A new wrapper is made only when the oref number changed, so an unchanged object
			// keeps the caller's existing Java instance in the holder.
			if (cobj.getOref() != oldref_3) {
				ObjectHandle ro = (ObjectHandle)cobj.newJavaInstance();
				oref.set(ro);
			}
		}
		else {
			// A null object in res[1] clears the holder.
			oref.set((ObjectHandle) null);
		}
		// The status is parsed last, so oref is already updated when parseStatus runs.
		db.parseStatus(res[0]);
	}

	/**
	 * Same as the overload above, with fileop placed after the reference argument; _refs stays
	 * {3}.
	 */
	public static void sys_SyncObjectIn(com.selberix.objects.Database db, com.selberix.classes.SYNC.SyncSet objSS, java.lang.Integer iPtr, com.selberix.objects.ObjectHandleHolder oref, java.lang.Integer fileop) throws com.selberix.objects.CacheException {

		Dataholder args[] = new Dataholder[4];
		int[] _refs = new int[1];

		args[0] = new Dataholder(objSS);
		args[1] = new Dataholder(iPtr);
		ObjectHandle ro_3 = oref.value;
		int oldref_3 = ro_3 == null ? 0 : ro_3.getOref();
		if (ro_3 != null) {


			args[2] = new Dataholder(512, oldref_3);
		}
		else {
			args[2] = new Dataholder(512, null);
		}
		_refs[0] = 3;
		args[3] = new Dataholder(fileop);

		Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SyncObjectIn", _refs, args, 0);
		com.selberix.cache.CacheObject cobj = res[1].getCacheObject();
		if (cobj != null) {
			// Same oref comparison as above: the holder changes only when the returned object
			// differs.
			if (cobj.getOref() != oldref_3) {
				ObjectHandle ro = (ObjectHandle)cobj.newJavaInstance();
				oref.set(ro);
			}
		}
		else {
			oref.set((ObjectHandle) null);
		}
		db.parseStatus(res[0]);
	}

	/**
	 * Instance method sent through mInternal, so it needs no db. id is in-out at position 1;
	 * res[1] updates it and res[0] is returned as a Boolean.
	 */
	public java.lang.Boolean IDKEYExists(com.selberix.objects.StringHolder id) throws com.selberix.objects.CacheException {

		Dataholder args[] = new Dataholder[1];
		int[] _refs = new int[1];

		args[0] = Dataholder.create(id.value);
		_refs[0] = 1;

		Dataholder[] res = mInternal.runInstanceMethod("IDKEYExists", _refs, args, 0);
		id.set(res[1].getString());
		return res[0].getBoolean();
	}

	/**
	 * Takes the handle as a plain byte array, not a holder, since nothing comes back but a status.
	 */
	public static void SummaryClose(com.selberix.objects.Database db, byte[] QHandle) throws com.selberix.objects.CacheException {

		Dataholder args[] = new Dataholder[1];

		args[0] = new Dataholder(QHandle);

		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "SummaryClose", args, 0);
		db.parseStatus(res);
	}

	/**
	 * QHandle is in-out at position 1, and classname is a plain input. The handle returned in
	 * res[1] is what SummaryFetch and SummaryClose take.
	 */
	public static void SummaryExecute(com.selberix.objects.Database db, com.selberix.objects.ByteArrayHolder QHandle, java.lang.String classname) throws com.selberix.objects.CacheException {

		Dataholder args[] = new Dataholder[2];
		int[] _refs = new int[1];

		args[0] = Dataholder.create(QHandle.value);
		_refs[0] = 1;
		args[1] = new Dataholder(classname);

		Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "SummaryExecute", _refs, args, 0);
		QHandle.set(res[1].getBytes());
		db.parseStatus(res[0]);
	}

	/**
	 * Two in-out arguments: _refs = {1, 2}. res[1] replaces QHandle and res[2] replaces Row before
	 * the status in res[0] is parsed.
	 */
	public static void SummaryFetch(com.selberix.objects.Database db, com.selberix.objects.ByteArrayHolder QHandle, com.selberix.objects.SysListHolder Row) throws com.selberix.objects.CacheException {

		Dataholder args[] = new Dataholder[2];
		int[] _refs = new int[2];

		args[0] = Dataholder.create(QHandle.value);
		_refs[0] = 1;
		args[1] = Dataholder.create(Row.value);
		_refs[1] = 2;

		Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "SummaryFetch", _refs, args, 0);
		QHandle.set(res[1].getBytes());
		Row.set(res[2].getSList());
		db.parseStatus(res[0]);
	}

	/**
	 * Adds AtEnd at position 3, so _refs = {1, 2, 3} and the reply has four entries; res[3] is
	 * read as an Integer into AtEnd.
	 */
	public static void SummaryFetch(com.selberix.objects.Database db, com.selberix.objects.ByteArrayHolder QHandle, com.selberix.objects.SysListHolder Row, com.selberix.objects.IntegerHolder AtEnd) throws com.selberix.objects.CacheException {

		Dataholder args[] = new Dataholder[3];
		int[] _refs = new int[3];

		args[0] = Dataholder.create(QHandle.value);
		_refs[0] = 1;
		args[1] = Dataholder.create(Row.value);
		_refs[1] = 2;
		args[2] = Dataholder.create(AtEnd.value);
		_refs[2] = 3;

		Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "SummaryFetch", _refs, args, 0);
		QHandle.set(res[1].getBytes());
		Row.set(res[2].getSList());
		AtEnd.set(res[3].getInteger());
		db.parseStatus(res[0]);
	}

	/**
	 * Instance call with force passed as given; the string reply is returned, not parsed as a
	 * status.
	 */
	public java.lang.String parentGetObjectId(java.lang.Integer force) throws com.selberix.objects.CacheException {

		Dataholder args[] = new Dataholder[1];

		args[0] = new Dataholder(force);

		Dataholder res = mInternal.runInstanceMethod("parentGetObjectId", args, 0);
		return res.getString();
	}

	/**
	 * There is no db parameter, so the status goes to the database from getDatabase().
	 */
	public void parentSetObject(com.selberix.objects.Oid newvalue) throws com.selberix.objects.CacheException {

		Dataholder args[] = new Dataholder[1];

		args[0] = new Dataholder(newvalue);

		Dataholder res = mInternal.runInstanceMethod("parentSetObject", args, 0);
		getDatabase().parseStatus(res);
	}

	/**
	 * String-id form of parentSetObject, with the same status handling.
	 */
	public void parentSetObjectId(java.lang.String newid) throws com.selberix.objects.CacheException {

		Dataholder args[] = new Dataholder[1];

		args[0] = new Dataholder(newid);

		Dataholder res = mInternal.runInstanceMethod("parentSetObjectId", args, 0);
		getDatabase().parseStatus(res);
	}


	/**
	 * Builds a CacheQuery named after the class with an _Extent suffix, passing 0 and 0.
	 */
	public static com.selberix.objects.CacheQuery query_Extent(com.selberix.objects.Database db) throws com.selberix.objects.CacheException {
		return new com.selberix.objects.CacheQuery(db, "%Dictionary.ParameterDefinition_Extent", 0, 0);
	}

	/**
	 * Same as query_Extent, but with the _Summary suffix and the numbers 1 and 2.
	 */
	public static com.selberix.objects.CacheQuery query_Summary(com.selberix.objects.Database db) throws com.selberix.objects.CacheException {
		return new com.selberix.objects.CacheQuery(db, "%Dictionary.ParameterDefinition_Summary", 1, 2);
	}
}
