/*
 * Wraps one persistent server object of class %Dictionary.CompiledStorageSQLMapSub for Java
 * callers. The constructors either adopt an existing CacheObject or have the SysDatabase create a
 * new one, and the static _open, delete and exists methods reach stored instances by Id or Oid.
 * Each property is read and written through the inherited mInternal handle, using a fixed triple
 * of static index fields plus a trailing flag: 0 for plain values and 1 for object references. The
 * static sys_ methods forward to server class methods through runClassMethod, and query_Extent
 * builds a query over the class extent.
 */
package com.selberix.classes.Dictionary;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.classes.Persistent;
import com.selberix.classes.RegisteredObject;
import com.selberix.classes.RelationshipObject;
import com.selberix.objects.CacheException;
import com.selberix.objects.CacheQuery;
import com.selberix.objects.Database;
import com.selberix.objects.Id;
import com.selberix.objects.Oid;
import com.selberix.objects.SList;
import com.selberix.objects.StringHolder;
import com.selberix.objects.reflect.CacheClass;

/**
 * Every static helper casts its Database argument to SysDatabase, so passing any other Database
 * implementation fails with a ClassCastException before any server call is made.
 */
public class CompiledStorageSQLMapSub extends Persistent {

	/**
	 * Server class name used as the key for every open, delete, exists, check and class-method
	 * call here; query_Extent spells out its own literal instead of deriving from this field.
	 */
	private static String CACHE_CLASS_NAME = "%Dictionary.CompiledStorageSQLMapSub";

	/**
	 * Adopts an already existing server object handle rather than creating one, which is how the
	 * wrappers returned by newJavaInstance are meant to be built.
	 */
	public CompiledStorageSQLMapSub(CacheObject ref) throws CacheException {
		super(ref);
	}
	/**
	 * Asks the server to create a fresh, unsaved instance of CACHE_CLASS_NAME and wraps it.
	 */
	public CompiledStorageSQLMapSub(Database db) throws CacheException {
		super(((SysDatabase) db).newCacheObject(CACHE_CLASS_NAME));
	}
	/**
	 * Opens by Id, passing the server its string form; newJavaInstance builds the Java wrapper,
	 * which callers cast back to this class.
	 */
	public static RegisteredObject _open(Database db, Id id) throws CacheException {
 		CacheObject cobj = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, id.toString());
 		return (RegisteredObject) (RegisteredObject) cobj.newJavaInstance();
	}
	/**
	 * Same as the Id overload above, but forwards a concurrency level to openCacheObject.
	 */
	public static RegisteredObject _open(Database db, Id id, int concurrency) throws CacheException {
		CacheObject cobj = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, id.toString(), concurrency);
		return (RegisteredObject) (RegisteredObject) cobj.newJavaInstance();
	}
	/**
	 * Opens by Oid, handing the server the Oid's raw data rather than a string Id.
	 */
	public static RegisteredObject _open(Database db, Oid oid) throws CacheException {
 		CacheObject cobj = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, oid.getData());
		return (RegisteredObject) (RegisteredObject) cobj.newJavaInstance();
	}
	public static RegisteredObject _open(Database db, Oid oid, int concurrency) throws CacheException {
		CacheObject cobj = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, oid.getData(), concurrency);
		return (RegisteredObject) (RegisteredObject) cobj.newJavaInstance();
	}
	/**
	 * Deletes through SysDatabase.deleteObject directly instead of calling the server %DeleteId
	 * method, so no status value is returned here.
	 */
	public static void delete(Database db, Id id) throws CacheException {
		((SysDatabase)db).deleteObject(CACHE_CLASS_NAME, id);
	} 
	public static void delete(Database db, Id id, int concurrency) throws CacheException { 
		((SysDatabase)db).deleteObject(CACHE_CLASS_NAME, id, concurrency);
	}
	/**
	 * Alias kept alongside delete so that both naming styles reach the same deleteObject call.
	 */
	public static void _deleteId(Database db, Id id) throws CacheException { 
		delete(db, id);
	}
	public static void _deleteId(Database db, Id id, int concurrency) throws CacheException { 
		delete(db, id, concurrency);
	}
	/**
	 * Checks existence by Id through SysDatabase.existsObject, with no object being opened.
	 */
	public static boolean exists(Database db, Id id) throws CacheException {
		return ((SysDatabase)db).existsObject(CACHE_CLASS_NAME, id);
	} 
	/**
	 * Boxes the primitive result of exists so callers that expect an object type get a Boolean.
	 */
	public static Boolean _existsId(Database db, Id id) throws CacheException { 
		return new Boolean(exists(db, id));
	} 

	public static String getCacheClassName() {
		return CACHE_CLASS_NAME;
	}
	/**
	 * Reports the class description held by the wrapped server object instead of looking it up by
	 * name.
	 */
	@Override
	public CacheClass getCacheClass() throws CacheException {
		return mInternal.getCacheClass();
	}
	/**
	 * Delegates to the inherited check, passing this class literal so its Java accessors can be
	 * compared with the server class CACHE_CLASS_NAME.
	 */
	public static void checkAllFieldsValid(Database db) throws CacheException {
		checkAllFieldsValid(db, CACHE_CLASS_NAME, CompiledStorageSQLMapSub.class);
	}
	/**
	 * Unlike the Id overload, existence by Oid goes through the inherited three-argument helper
	 * rather than SysDatabase.existsObject.
	 */
	public static boolean exists(Database db, Oid oid) throws CacheException {
		return exists(db, oid, CACHE_CLASS_NAME);
	}
	/**
	 * Delegates to the inherited method check with the server class name and this Java class.
	 */
	public static void checkAllMethods(Database db) throws CacheException {
		checkAllMethods(db, CACHE_CLASS_NAME, CompiledStorageSQLMapSub.class);
	}

	/**
	 * Index triple for AccessType; getters pass only the first two, while the setter and
	 * checkAccessTypeValid also pass the third.
	 */
	private static int ii_AccessType = 3;
	private static int jj_AccessType = 0;
	private static int kk_AccessType = 3;
	/**
	 * Compares the stored index triple against the server's view of the property named AccessType.
	 */
	public static void checkAccessTypeValid(Database db) throws CacheException {

		checkZobjValid(db, CACHE_CLASS_NAME, "AccessType", ii_AccessType, jj_AccessType, kk_AccessType);
	}
	public String getAccessType() throws CacheException {
		// Trailing 0 marks a plain value read; the returned Dataholder is unwrapped as a string.
		Dataholder dh = mInternal.getProperty(ii_AccessType, jj_AccessType, 0, "AccessType");
		return (String) dh.getString();
	}
	public void setAccessType(String value) throws CacheException {
		// The value is wrapped as is; a null String is handed to the Dataholder constructor
		// unchanged.
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_AccessType, jj_AccessType, kk_AccessType, 0, "AccessType", dh);
	}

	/**
	 * Unlike AccessType, the first and third indices here differ (5 and 4), so the triple cannot
	 * be copied from a neighbouring scalar property.
	 */
	private static int ii_Accessvars = 5;
	private static int jj_Accessvars = 0;
	private static int kk_Accessvars = 4;
	public static void checkAccessvarsValid(Database db) throws CacheException {

		checkZobjValid(db, CACHE_CLASS_NAME, "Accessvars", ii_Accessvars, jj_Accessvars, kk_Accessvars);
	}
	public RelationshipObject getAccessvars() throws CacheException {
		// Trailing 1 marks an object-valued property, so the Dataholder is read back as a
		// CacheObject rather than a string.
		Dataholder dh = mInternal.getProperty(ii_Accessvars, jj_Accessvars, 1, "Accessvars");
		CacheObject cobj = (CacheObject) dh.getCacheObject();
		// A missing related object yields null rather than an empty wrapper; otherwise the server
		// object is wrapped and cast.
		if (cobj==null)
			return null;
		else
			return (RelationshipObject) (RelationshipObject) cobj.newJavaInstance();
	}
	public void setAccessvars(RelationshipObject value) throws CacheException {
		// Passes the flag 1 to match the object read in getAccessvars; the third index 4 is used
		// here and in the check, never in the getter.
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_Accessvars, jj_Accessvars, kk_Accessvars, 1, "Accessvars", dh);
	}

	/**
	 * Index triple for DataAccess, read and written as a string with flag 0.
	 */
	private static int ii_DataAccess = 6;
	private static int jj_DataAccess = 0;
	private static int kk_DataAccess = 6;
	public static void checkDataAccessValid(Database db) throws CacheException {

		checkZobjValid(db, CACHE_CLASS_NAME, "DataAccess", ii_DataAccess, jj_DataAccess, kk_DataAccess);
	}
	public String getDataAccess() throws CacheException {
		Dataholder dh = mInternal.getProperty(ii_DataAccess, jj_DataAccess, 0, "DataAccess");
		return (String) dh.getString();
	}
	public void setDataAccess(String value) throws CacheException {
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_DataAccess, jj_DataAccess, kk_DataAccess, 0, "DataAccess", dh);
	}

	/**
	 * Index triple for Delimiter; the setter wraps the string and passes all three indices with
	 * flag 0.
	 */
	private static int ii_Delimiter = 7;
	private static int jj_Delimiter = 0;
	private static int kk_Delimiter = 7;
	public static void checkDelimiterValid(Database db) throws CacheException {

		checkZobjValid(db, CACHE_CLASS_NAME, "Delimiter", ii_Delimiter, jj_Delimiter, kk_Delimiter);
	}
	public String getDelimiter() throws CacheException {
		Dataholder dh = mInternal.getProperty(ii_Delimiter, jj_Delimiter, 0, "Delimiter");
		return (String) dh.getString();
	}
	public void setDelimiter(String value) throws CacheException {
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_Delimiter, jj_Delimiter, kk_Delimiter, 0, "Delimiter", dh);
	}

	/**
	 * Index triple for Expression, handled like the other string properties.
	 */
	private static int ii_Expression = 8;
	private static int jj_Expression = 0;
	private static int kk_Expression = 8;
	public static void checkExpressionValid(Database db) throws CacheException {

		checkZobjValid(db, CACHE_CLASS_NAME, "Expression", ii_Expression, jj_Expression, kk_Expression);
	}
	public String getExpression() throws CacheException {
		Dataholder dh = mInternal.getProperty(ii_Expression, jj_Expression, 0, "Expression");
		return (String) dh.getString();
	}
	public void setExpression(String value) throws CacheException {
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_Expression, jj_Expression, kk_Expression, 0, "Expression", dh);
	}

	/**
	 * Another object-valued property whose first and third indices differ (10 and 9), so both must
	 * be kept as they are.
	 */
	private static int ii_Invalidconditions = 10;
	private static int jj_Invalidconditions = 0;
	private static int kk_Invalidconditions = 9;
	public static void checkInvalidconditionsValid(Database db) throws CacheException {

		checkZobjValid(db, CACHE_CLASS_NAME, "Invalidconditions", ii_Invalidconditions, jj_Invalidconditions, kk_Invalidconditions);
	}
	public RelationshipObject getInvalidconditions() throws CacheException {
		// Reads with flag 1 and returns null when no related object is stored.
		Dataholder dh = mInternal.getProperty(ii_Invalidconditions, jj_Invalidconditions, 1, "Invalidconditions");
		CacheObject cobj = (CacheObject) dh.getCacheObject();
		if (cobj==null)
			return null;
		else
			return (RelationshipObject) (RelationshipObject) cobj.newJavaInstance();
	}
	public void setInvalidconditions(RelationshipObject value) throws CacheException {
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_Invalidconditions, jj_Invalidconditions, kk_Invalidconditions, 1, "Invalidconditions", dh);
	}

	/**
	 * Index triple for KeywordError, a Boolean property.
	 */
	private static int ii_KeywordError = 11;
	private static int jj_KeywordError = 0;
	private static int kk_KeywordError = 11;
	public static void checkKeywordErrorValid(Database db) throws CacheException {

		checkZobjValid(db, CACHE_CLASS_NAME, "KeywordError", ii_KeywordError, jj_KeywordError, kk_KeywordError);
	}
	public Boolean getKeywordError() throws CacheException {
		Dataholder dh = mInternal.getProperty(ii_KeywordError, jj_KeywordError, 0, "KeywordError");
		// Unwrapped through getBoolean, so the Java side sees a boxed Boolean.
		return (Boolean) dh.getBoolean();
	}
	public void setKeywordError(Boolean value) throws CacheException {
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_KeywordError, jj_KeywordError, kk_KeywordError, 0, "KeywordError", dh);
	}

	/**
	 * Index triple for KeywordModified, another Boolean property handled like KeywordError.
	 */
	private static int ii_KeywordModified = 12;
	private static int jj_KeywordModified = 0;
	private static int kk_KeywordModified = 12;
	public static void checkKeywordModifiedValid(Database db) throws CacheException {

		checkZobjValid(db, CACHE_CLASS_NAME, "KeywordModified", ii_KeywordModified, jj_KeywordModified, kk_KeywordModified);
	}
	public Boolean getKeywordModified() throws CacheException {
		Dataholder dh = mInternal.getProperty(ii_KeywordModified, jj_KeywordModified, 0, "KeywordModified");
		return (Boolean) dh.getBoolean();
	}
	public void setKeywordModified(Boolean value) throws CacheException {
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_KeywordModified, jj_KeywordModified, kk_KeywordModified, 0, "KeywordModified", dh);
	}

	/**
	 * Index triple for LoopInitValue, read and written as a string.
	 */
	private static int ii_LoopInitValue = 13;
	private static int jj_LoopInitValue = 0;
	private static int kk_LoopInitValue = 13;
	public static void checkLoopInitValueValid(Database db) throws CacheException {

		checkZobjValid(db, CACHE_CLASS_NAME, "LoopInitValue", ii_LoopInitValue, jj_LoopInitValue, kk_LoopInitValue);
	}
	public String getLoopInitValue() throws CacheException {
		Dataholder dh = mInternal.getProperty(ii_LoopInitValue, jj_LoopInitValue, 0, "LoopInitValue");
		return (String) dh.getString();
	}
	public void setLoopInitValue(String value) throws CacheException {
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_LoopInitValue, jj_LoopInitValue, kk_LoopInitValue, 0, "LoopInitValue", dh);
	}

	/**
	 * Index triple for Name; despite the name, this property is typed as Integer on the Java side.
	 */
	private static int ii_Name = 14;
	private static int jj_Name = 0;
	private static int kk_Name = 14;
	public static void checkNameValid(Database db) throws CacheException {

		checkZobjValid(db, CACHE_CLASS_NAME, "Name", ii_Name, jj_Name, kk_Name);
	}
	public Integer getName() throws CacheException {
		Dataholder dh = mInternal.getProperty(ii_Name, jj_Name, 0, "Name");
		// Unwrapped through getInteger, so a caller that expects a String here must convert it.
		return (Integer) dh.getInteger();
	}
	public void setName(Integer value) throws CacheException {
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_Name, jj_Name, kk_Name, 0, "Name", dh);
	}

	/**
	 * Index triple for NextCode, a string property.
	 */
	private static int ii_NextCode = 15;
	private static int jj_NextCode = 0;
	private static int kk_NextCode = 15;
	public static void checkNextCodeValid(Database db) throws CacheException {

		checkZobjValid(db, CACHE_CLASS_NAME, "NextCode", ii_NextCode, jj_NextCode, kk_NextCode);
	}
	public String getNextCode() throws CacheException {
		Dataholder dh = mInternal.getProperty(ii_NextCode, jj_NextCode, 0, "NextCode");
		return (String) dh.getString();
	}
	public void setNextCode(String value) throws CacheException {
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_NextCode, jj_NextCode, kk_NextCode, 0, "NextCode", dh);
	}

	/**
	 * Index triple for NullMarker, a string property.
	 */
	private static int ii_NullMarker = 16;
	private static int jj_NullMarker = 0;
	private static int kk_NullMarker = 16;
	public static void checkNullMarkerValid(Database db) throws CacheException {

		checkZobjValid(db, CACHE_CLASS_NAME, "NullMarker", ii_NullMarker, jj_NullMarker, kk_NullMarker);
	}
	public String getNullMarker() throws CacheException {
		Dataholder dh = mInternal.getProperty(ii_NullMarker, jj_NullMarker, 0, "NullMarker");
		return (String) dh.getString();
	}
	public void setNullMarker(String value) throws CacheException {
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_NullMarker, jj_NullMarker, kk_NullMarker, 0, "NullMarker", dh);
	}

	/**
	 * Index triple for StartValue; StopExpression and StopValue below follow the same string
	 * pattern.
	 */
	private static int ii_StartValue = 17;
	private static int jj_StartValue = 0;
	private static int kk_StartValue = 17;
	public static void checkStartValueValid(Database db) throws CacheException {

		checkZobjValid(db, CACHE_CLASS_NAME, "StartValue", ii_StartValue, jj_StartValue, kk_StartValue);
	}
	public String getStartValue() throws CacheException {
		Dataholder dh = mInternal.getProperty(ii_StartValue, jj_StartValue, 0, "StartValue");
		return (String) dh.getString();
	}
	public void setStartValue(String value) throws CacheException {
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_StartValue, jj_StartValue, kk_StartValue, 0, "StartValue", dh);
	}

	/**
	 * Index triple for StopExpression, a string property.
	 */
	private static int ii_StopExpression = 18;
	private static int jj_StopExpression = 0;
	private static int kk_StopExpression = 18;
	public static void checkStopExpressionValid(Database db) throws CacheException {

		checkZobjValid(db, CACHE_CLASS_NAME, "StopExpression", ii_StopExpression, jj_StopExpression, kk_StopExpression);
	}
	public String getStopExpression() throws CacheException {
		Dataholder dh = mInternal.getProperty(ii_StopExpression, jj_StopExpression, 0, "StopExpression");
		return (String) dh.getString();
	}
	public void setStopExpression(String value) throws CacheException {
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_StopExpression, jj_StopExpression, kk_StopExpression, 0, "StopExpression", dh);
	}

	/**
	 * Index triple for StopValue, a string property.
	 */
	private static int ii_StopValue = 19;
	private static int jj_StopValue = 0;
	private static int kk_StopValue = 19;
	public static void checkStopValueValid(Database db) throws CacheException {

		checkZobjValid(db, CACHE_CLASS_NAME, "StopValue", ii_StopValue, jj_StopValue, kk_StopValue);
	}
	public String getStopValue() throws CacheException {
		Dataholder dh = mInternal.getProperty(ii_StopValue, jj_StopValue, 0, "StopValue");
		return (String) dh.getString();
	}
	public void setStopValue(String value) throws CacheException {
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_StopValue, jj_StopValue, kk_StopValue, 0, "StopValue", dh);
	}

	/**
	 * Index triple for the parent reference; as with the other object properties, the first and
	 * third indices differ (21 and 20).
	 */
	private static int ii_parent = 21;
	private static int jj_parent = 0;
	private static int kk_parent = 20;
	public static void checkparentValid(Database db) throws CacheException {

		checkZobjValid(db, CACHE_CLASS_NAME, "parent", ii_parent, jj_parent, kk_parent);
	}
	public CompiledStorageSQLMap getparent() throws CacheException {
		// Reads with flag 1 and wraps a non-null result as a CompiledStorageSQLMap instead of a
		// RelationshipObject.
		Dataholder dh = mInternal.getProperty(ii_parent, jj_parent, 1, "parent");
		CacheObject cobj = (CacheObject) dh.getCacheObject();
		if (cobj==null)
			return null;
		else
			return (CompiledStorageSQLMap) (CompiledStorageSQLMap) cobj.newJavaInstance();
	}
	/**
	 * Stores the parent reference with flag 1; passing null hands a null-wrapping Dataholder to
	 * setProperty.
	 */
	public void setparent(CompiledStorageSQLMap value) throws CacheException {
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_parent, jj_parent, kk_parent, 1, "parent", dh);
	}
	/**
	 * Calls %BMEBuilt with bmeName by reference: _refs lists the 1-based position of each
	 * by-reference argument, so 1 marks args[0]. In the result array, res[0] is the method's
	 * return value and res[1] holds the updated bmeName.
	 */
	public static Boolean sys_BMEBuilt(Database db, StringHolder bmeName) throws CacheException {
		Dataholder [] args = new Dataholder[1];
		int [] _refs = new int[1];
		args[0] = Dataholder.create(bmeName.value);
		_refs[0] = 1;
		Dataholder [] res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%BMEBuilt", _refs, args, 0);
		// The holder is updated before the Boolean is returned, so callers read bmeName only after
		// this method has returned.
		bmeName.set(res[1].getString());// write back "out" parameter
		return res[0].getBoolean();
	}
	/**
	 * Runs %BuildIndices with no arguments and hands the single returned status to db.parseStatus
	 * rather than returning it.
	 */
	public static void sys_BuildIndices(Database db) throws CacheException {
		Dataholder [] args = new Dataholder[0]; 
		Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", args, 0);
		db.parseStatus(res);
	}
	/**
	 * Same as above, but passes idxlist as the one argument.
	 */
	public static void sys_BuildIndices(Database db, SList idxlist) throws CacheException {
		Dataholder [] args = new Dataholder[1]; 
		args[0] = new Dataholder(idxlist);
		Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", args, 0);
		db.parseStatus(res);
	}
	/**
	 * Runs %CheckUnique and routes its status through db.parseStatus instead of returning it.
	 */
	public static void sys_CheckUnique(Database db) throws CacheException {
		Dataholder [] args = new Dataholder[0]; 
		Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", args, 0);
		db.parseStatus(res);
	}
	public static void sys_CheckUnique(Database db, SList idxlist) throws CacheException {
		Dataholder [] args = new Dataholder[1]; 
		args[0] = new Dataholder(idxlist);
		Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", args, 0);
		db.parseStatus(res);
	}
	/**
	 * Returns the server's answer directly; no status is parsed because the result is a string.
	 */
	public static String sys_ClassName(Database db, Boolean fullname) throws CacheException {
		Dataholder [] args = new Dataholder[1]; 
		args[0] = new Dataholder(fullname);
		Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%ClassName", args, 0);
		return (String) res.getString();
	}
	/**
	 * Calls %Delete with no arguments; the two overloads below add an Oid and then a concurrency
	 * level, in that positional order.
	 */
	public static void sys_Delete(Database db) throws CacheException {
		Dataholder [] args = new Dataholder[0]; 
		Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, 0);
		db.parseStatus(res);
	}
	/**
	 * Passes only the Oid to %Delete.
	 */
	public static void sys_Delete(Database db, Oid oid) throws CacheException {
		Dataholder [] args = new Dataholder[1]; 
		args[0] = new Dataholder(oid);
		Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, 0);
		db.parseStatus(res);
	}
	/**
	 * Passes the Oid and the concurrency level to %Delete, in that order.
	 */
	public static void sys_Delete(Database db, Oid oid, Integer concurrency) throws CacheException {
		Dataholder [] args = new Dataholder[2]; 
		args[0] = new Dataholder(oid);
		args[1] = new Dataholder(concurrency);
		Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, 0);
		db.parseStatus(res);
	}
	/**
	 * Example: args = {concurrency, deletecount, instancecount} with _refs = {2, 3}, so the 2nd
	 * and 3rd arguments are by reference. The result holds res[0] = status, res[1] = new
	 * deletecount and res[2] = new instancecount.
	 */
	public static void sys_DeleteExtent(Database db, Integer concurrency, StringHolder deletecount, StringHolder instancecount) throws CacheException {
		Dataholder [] args = new Dataholder[3]; 
		int [] _refs = new int[2];
		args[0] = new Dataholder(concurrency);
		args[1] = Dataholder.create(deletecount.value);
		_refs[0] = 2;
		args[2] = Dataholder.create(instancecount.value);
		_refs[1] = 3;
		Dataholder [] res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%DeleteExtent", _refs, args, 0);
		// Both holders are written back before the status is parsed, so they already hold the
		// server's values even if parseStatus then reports a failure.
		deletecount.set(res[1].getString());// write back "out" parameter
		instancecount.set(res[2].getString());// write back "out" parameter
		db.parseStatus(res[0]);// check status
	}
	/**
	 * Deletes by a plain String id through the server method, unlike the static delete, which
	 * takes an Id and calls deleteObject.
	 */
	public static void sys_DeleteId(Database db, String id) throws CacheException {
		Dataholder [] args = new Dataholder[1]; 
		args[0] = new Dataholder(id);
		Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", args, 0);
		db.parseStatus(res);
	}
	/**
	 * Adds a concurrency level as the second argument to %DeleteId.
	 */
	public static void sys_DeleteId(Database db, String id, Integer concurrency) throws CacheException {
		Dataholder [] args = new Dataholder[2]; 
		args[0] = new Dataholder(id);
		args[1] = new Dataholder(concurrency);
		Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", args, 0);
		db.parseStatus(res);
	}
	/**
	 * Returns the Boolean from %Exists directly; there is no status to parse.
	 */
	public static Boolean sys_Exists(Database db, Oid oid) throws CacheException {
		Dataholder [] args = new Dataholder[1]; 
		args[0] = new Dataholder(oid);
		Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%Exists", args, 0);
		return (Boolean) res.getBoolean();
	}
	/**
	 * String-id counterpart of sys_Exists, calling %ExistsId.
	 */
	public static Boolean sys_ExistsId(Database db, String id) throws CacheException {
		Dataholder [] args = new Dataholder[1]; 
		args[0] = new Dataholder(id);
		Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%ExistsId", args, 0);
		return (Boolean) res.getBoolean();
	}
	/**
	 * Returns the server's Integer answer as is rather than converting it to a Boolean.
	 */
	public static Integer sys_Extends(Database db, String isclass) throws CacheException {
		Dataholder [] args = new Dataholder[1]; 
		args[0] = new Dataholder(isclass);
		Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%Extends", args, 0);
		return (Integer) res.getInteger();
	}
	/**
	 * With no parameter name, %GetParameter is called with an empty argument array and its string
	 * result is returned.
	 */
	public static String sys_GetParameter(Database db) throws CacheException {
		Dataholder [] args = new Dataholder[0]; 
		Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", args, 0);
		return (String) res.getString();
	}
	/**
	 * Passes paramname as the single argument and returns the string result unchanged.
	 */
	public static String sys_GetParameter(Database db, String paramname) throws CacheException {
		Dataholder [] args = new Dataholder[1]; 
		args[0] = new Dataholder(paramname);
		Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", args, 0);
		return (String) res.getString();
	}
	/**
	 * Returns the Integer result of %IsA unchanged.
	 */
	public static Integer sys_IsA(Database db, String isclass) throws CacheException {
		Dataholder [] args = new Dataholder[1]; 
		args[0] = new Dataholder(isclass);
		Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%IsA", args, 0);
		return (Integer) res.getInteger();
	}
	/**
	 * Runs %KillExtent with no arguments and routes its status through db.parseStatus.
	 */
	public static void sys_KillExtent(Database db) throws CacheException {
		Dataholder [] args = new Dataholder[0]; 
		Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%KillExtent", args, 0);
		db.parseStatus(res);
	}
	/**
	 * Returns the string result of %PackageName unchanged.
	 */
	public static String sys_PackageName(Database db) throws CacheException {
		Dataholder [] args = new Dataholder[0]; 
		Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%PackageName", args, 0);
		return (String) res.getString();
	}
	/**
	 * Runs %PurgeIndices with no arguments and parses the returned status.
	 */
	public static void sys_PurgeIndices(Database db) throws CacheException {
		Dataholder [] args = new Dataholder[0]; 
		Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", args, 0);
		db.parseStatus(res);
	}
	/**
	 * Passes idxlist to %PurgeIndices and parses the returned status.
	 */
	public static void sys_PurgeIndices(Database db, SList idxlist) throws CacheException {
		Dataholder [] args = new Dataholder[1]; 
		args[0] = new Dataholder(idxlist);
		Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", args, 0);
		db.parseStatus(res);
	}
	/**
	 * The three SortBegin overloads pass zero, one or two arguments; excludeunique is only ever
	 * sent after idxlist.
	 */
	public static void sys_SortBegin(Database db) throws CacheException {
		Dataholder [] args = new Dataholder[0]; 
		Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", args, 0);
		db.parseStatus(res);
	}
	/**
	 * Passes idxlist as the one argument to %SortBegin.
	 */
	public static void sys_SortBegin(Database db, SList idxlist) throws CacheException {
		Dataholder [] args = new Dataholder[1]; 
		args[0] = new Dataholder(idxlist);
		Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", args, 0);
		db.parseStatus(res);
	}
	/**
	 * Sends idxlist first and excludeunique second, matching their positions in the server call.
	 */
	public static void sys_SortBegin(Database db, SList idxlist, Integer excludeunique) throws CacheException {
		Dataholder [] args = new Dataholder[2]; 
		args[0] = new Dataholder(idxlist);
		args[1] = new Dataholder(excludeunique);
		Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", args, 0);
		db.parseStatus(res);
	}
	/**
	 * The three SortEnd overloads mirror SortBegin, with commit taking the second position.
	 */
	public static void sys_SortEnd(Database db) throws CacheException {
		Dataholder [] args = new Dataholder[0]; 
		Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", args, 0);
		db.parseStatus(res);
	}
	/**
	 * Passes idxlist as the one argument to %SortEnd.
	 */
	public static void sys_SortEnd(Database db, SList idxlist) throws CacheException {
		Dataholder [] args = new Dataholder[1]; 
		args[0] = new Dataholder(idxlist);
		Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", args, 0);
		db.parseStatus(res);
	}
	/**
	 * Sends idxlist first and commit second; both results are checked through db.parseStatus.
	 */
	public static void sys_SortEnd(Database db, SList idxlist, Integer commit) throws CacheException {
		Dataholder [] args = new Dataholder[2]; 
		args[0] = new Dataholder(idxlist);
		args[1] = new Dataholder(commit);
		Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", args, 0);
		db.parseStatus(res);
	}
	/**
	 * Builds the extent query from a literal name rather than from CACHE_CLASS_NAME, so renaming
	 * the server class means changing both.
	 */
	public static CacheQuery query_Extent(Database db) throws CacheException {
		return new CacheQuery(db, "%Dictionary.CompiledStorageSQLMapSub_Extent", 0, 0);
	}
}
