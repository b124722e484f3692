/*
 * Java-side proxy for the server class whose name is held in CACHE_CLASS_NAME. The static methods
 * open, delete and test for instances by Id or Oid, mostly by casting the Database to SysDatabase.
 * Each server property has three static index numbers plus a validator, a getter and usually a
 * setter, and these forward to the wrapped server object held by the superclass as mInternal. The
 * sys_ methods pack their arguments into Dataholder arrays, call a named server class method
 * through runClassMethod, and then return the converted result or pass the returned status to
 * parseStatus. The query_ methods build CacheQuery objects for two named server queries.
 */
package com.selberix.classes.Dictionary;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.classes.Persistent;
import com.selberix.classes.RegisteredObject;
import com.selberix.objects.CacheQuery;
import com.selberix.objects.CacheReader;
import com.selberix.objects.CacheWriter;
import com.selberix.objects.Database;
import com.selberix.objects.Id;
import com.selberix.objects.Oid;
import com.selberix.objects.SList;
import com.selberix.objects.StringHolder;
import com.selberix.objects.reflect.CacheClass;

/**
 * Holds no instance fields of its own, so every property read or write goes through the wrapped
 * server object the superclass keeps as mInternal, not through Java state. Code that needs the
 * typed accessors on something returned by _open has to cast the RegisteredObject to this class.
 */
public class CompiledMethod extends Persistent {

	/**
	 * Key for every open, delete, exists, validation and class-method call below. It is static but
	 * not final, so reassigning it would redirect all of those calls at once. The two query names
	 * at the end of the class spell the name out literally and would not follow such a change.
	 */
	private static String CACHE_CLASS_NAME = "%Dictionary.CompiledMethod";

	/**
	 * Wraps a server object that already exists, such as the one newJavaInstance produces in the
	 * _open methods and in getparent. The reference goes straight to Persistent.
	 */
	public CompiledMethod(CacheObject ref) throws com.selberix.objects.CacheException {
		super(ref);
	}

	/**
	 * Asks the database for a fresh server object of this class and wraps it. If db is not a
	 * SysDatabase, the cast throws ClassCastException before any object is requested.
	 */
	public CompiledMethod(Database db)
		throws com.selberix.objects.CacheException {
		super(((SysDatabase) db).newCacheObject(CACHE_CLASS_NAME));
	}

	/**
	 * Opens by Id using the Id's string form as the lookup key. The opened server object builds
	 * its own Java wrapper through newJavaInstance, and that wrapper is returned typed only as
	 * RegisteredObject.
	 */
	public static RegisteredObject _open(Database db, Id id)
		throws com.selberix.objects.CacheException {

		CacheObject cobj =
			((SysDatabase) db).openCacheObject(CACHE_CLASS_NAME, id.toString());
		return (RegisteredObject) (RegisteredObject) cobj.newJavaInstance();

	}

	/**
	 * Same lookup as the Id overload, but the concurrency value is passed through to
	 * openCacheObject unchanged. Its valid range is whatever that call accepts.
	 */
	public static RegisteredObject _open(
		Database db,
		Id id,
		int concurrency)
		throws com.selberix.objects.CacheException {
		CacheObject cobj =
			((SysDatabase) db).openCacheObject(
				CACHE_CLASS_NAME,
				id.toString(),
				concurrency);
		return (RegisteredObject) (RegisteredObject) cobj.newJavaInstance();

	}

	/**
	 * The Oid overloads use oid.getData() as the key instead of a string form. A null oid
	 * therefore fails with NullPointerException before the database is contacted.
	 */
	public static RegisteredObject _open(Database db, Oid oid)
		throws com.selberix.objects.CacheException {
		CacheObject cobj =
			((SysDatabase) db).openCacheObject(CACHE_CLASS_NAME, oid.getData());
		return (RegisteredObject) (RegisteredObject) cobj.newJavaInstance();

	}

	/**
	 * Combines the Oid key with a concurrency value, both forwarded unchanged to openCacheObject.
	 */
	public static RegisteredObject _open(
		Database db,
		Oid oid,
		int concurrency)
		throws com.selberix.objects.CacheException {
		CacheObject cobj =
			((SysDatabase) db).openCacheObject(
				CACHE_CLASS_NAME,
				oid.getData(),
				concurrency);
		return (RegisteredObject) (RegisteredObject) cobj.newJavaInstance();

	}

	/**
	 * Deletes by Id through deleteObject without opening the object or running a server class
	 * method. sys_DeleteId instead goes through the server method %DeleteId and parses a returned
	 * status.
	 */
	public static void delete(Database db, Id id)
		throws com.selberix.objects.CacheException {
		((SysDatabase) db).deleteObject(CACHE_CLASS_NAME, id);
	}

	/**
	 * Concurrency variant of delete: the extra int is forwarded unchanged to deleteObject.
	 */
	public static void delete(Database db, Id id, int concurrency)
		throws com.selberix.objects.CacheException {

		((SysDatabase) db).deleteObject(CACHE_CLASS_NAME, id, concurrency);
	}

	/**
	 * Second name for delete(db, id), so either name reaches the same deleteObject call and any
	 * change to delete applies here too.
	 */
	public static void _deleteId(Database db, Id id)
		throws com.selberix.objects.CacheException {
		delete(db, id);
	}

	/**
	 * Second name for the concurrency form of delete, delegating to it without adding behaviour.
	 */
	public static void _deleteId(Database db, Id id, int concurrency)
		throws com.selberix.objects.CacheException {
		delete(db, id, concurrency);
	}

	/**
	 * Id-based presence test through existsObject, returning a primitive boolean.
	 */
	public static boolean exists(Database db, Id id)
		throws com.selberix.objects.CacheException {

		return ((SysDatabase) db).existsObject(CACHE_CLASS_NAME, id);
	}

	/**
	 * Boxed form of exists(db, id). It wraps the primitive result, so it cannot return null;
	 * failures still arrive as CacheException.
	 */
	public static Boolean _existsId(Database db, Id id)
		throws com.selberix.objects.CacheException {
		return (new Boolean(exists(db, id)));
	}

	/**
	 * Returns whatever CACHE_CLASS_NAME holds at the moment of the call.
	 */
	public static String getCacheClassName() {
		return (CACHE_CLASS_NAME);
	}

	/**
	 * Metadata comes from the wrapped object through mInternal, not from CACHE_CLASS_NAME, so it
	 * describes the object this instance actually holds.
	 */
	@Override
	public CacheClass getCacheClass() throws com.selberix.objects.CacheException {
		return (mInternal.getCacheClass());
	}

	/**
	 * Validates every property in one call by handing the class name and this Java class to
	 * Persistent. The per-property check methods below do the same for one property, using that
	 * property's name string and its three indices.
	 */
	public static void checkAllFieldsValid(Database db)
		throws com.selberix.objects.CacheException {
		Persistent.checkAllFieldsValid(db, CACHE_CLASS_NAME, CompiledMethod.class);
	}

	/**
	 * The Oid presence test goes through Persistent.exists with arguments in the order db, oid,
	 * class name, whereas the Id overload calls existsObject on the database.
	 */
	public static boolean exists(Database db, Oid oid)
		throws com.selberix.objects.CacheException {

		return (Persistent.exists(db, oid, CACHE_CLASS_NAME));
	}

	/**
	 * Method-level counterpart of checkAllFieldsValid, handing the same class name and Java class
	 * to Persistent.checkAllMethods.
	 */
	public static void checkAllMethods(Database db)
		throws com.selberix.objects.CacheException {
		Persistent.checkAllMethods(db, CACHE_CLASS_NAME, CompiledMethod.class);
	}

	//---------------  field Abstract  -----------------
	private static int ii_Abstract = 3;
	/**
	 * Each property carries three indices. Getters use ii and jj; setters and the check method use
	 * ii, jj and kk. jj is 0 for every property in this class. The indices are static but not
	 * final, and the accessors and check method of a property share them, so changing one value
	 * moves all three uses.
	 */
	private static int jj_Abstract = 0;
	/**
	 * Here kk equals ii (3 and 3), but that does not hold throughout. Implementation has 17 and
	 * 16, RuntimeImplementation 42 and 41, and parent 56 and 55, so the two must be kept and
	 * edited as separate values.
	 */
	private static int kk_Abstract = 3;

	/**
	 * Has Persistent compare the server's description of Abstract with the name and indices held
	 * here. The name string must match the one the getter and setter pass, or the check would
	 * validate a different property.
	 */
	public static void checkAbstractValid(Database db)
		throws com.selberix.objects.CacheException {
		Persistent.checkZobjValid(
			db,
			CACHE_CLASS_NAME,
			"Abstract",
			ii_Abstract,
			jj_Abstract,
			kk_Abstract);
	}

	/**
	 * Fetches with ii, jj and a fourth argument of 0. Every plain literal property in this class
	 * passes 0 there, while the stream and parent properties pass 1. getBoolean then turns the
	 * Dataholder into a boxed Boolean.
	 */
	public Boolean getAbstract() throws com.selberix.objects.CacheException {
		Dataholder dh = mInternal.getProperty(ii_Abstract, jj_Abstract, 0, "Abstract");
		return (dh.getBoolean());
	}

	/**
	 * Wraps the value, null included, in a Dataholder and writes it with all three indices and the
	 * same 0 the getter uses. How a null is stored is left to Dataholder and setProperty.
	 */
	public void setAbstract(Boolean value) throws com.selberix.objects.CacheException {
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_Abstract, jj_Abstract, kk_Abstract, 0, "Abstract", dh);
	}

	//---------------  field ClassMethod  -----------------
	private static int ii_ClassMethod = 4;
	/**
	 * ClassMethod follows the Abstract pattern with ii and kk both 4 and a Boolean value.
	 */
	private static int jj_ClassMethod = 0;
	private static int kk_ClassMethod = 4;

	public static void checkClassMethodValid(Database db)
		throws com.selberix.objects.CacheException {
		Persistent.checkZobjValid(
			db,
			CACHE_CLASS_NAME,
			"ClassMethod",
			ii_ClassMethod,
			jj_ClassMethod,
			kk_ClassMethod);
	}

	/**
	 * Same fetch as getAbstract with index 4; the two properties differ only in their indices and
	 * name string.
	 */
	public Boolean getClassMethod() throws com.selberix.objects.CacheException {
		Dataholder dh = mInternal.getProperty(ii_ClassMethod, jj_ClassMethod, 0, "ClassMethod");
		return (dh.getBoolean());
	}

	public void setClassMethod(Boolean value) throws com.selberix.objects.CacheException {
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_ClassMethod, jj_ClassMethod, kk_ClassMethod, 0, "ClassMethod", dh);
	}

	//---------------  field ClientName  -----------------
	private static int ii_ClientName = 5;
	/**
	 * ClientName uses index 5 for both ii and kk and is read back as a String rather than a
	 * Boolean.
	 */
	private static int jj_ClientName = 0;
	private static int kk_ClientName = 5;

	public static void checkClientNameValid(Database db)
		throws com.selberix.objects.CacheException {
		Persistent.checkZobjValid(
			db,
			CACHE_CLASS_NAME,
			"ClientName",
			ii_ClientName,
			jj_ClientName,
			kk_ClientName);
	}

	/**
	 * getString converts the stored value, so callers receive whatever string form the Dataholder
	 * yields for it.
	 */
	public String getClientName() throws com.selberix.objects.CacheException {
		Dataholder dh = mInternal.getProperty(ii_ClientName, jj_ClientName, 0, "ClientName");
		return (dh.getString());
	}

	public void setClientName(String value) throws com.selberix.objects.CacheException {
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_ClientName, jj_ClientName, kk_ClientName, 0, "ClientName", dh);
	}

	//---------------  field CodeMode  -----------------
	private static int ii_CodeMode = 6;
	/**
	 * CodeMode is a String property at index 6.
	 */
	private static int jj_CodeMode = 0;
	private static int kk_CodeMode = 6;

	public static void checkCodeModeValid(Database db)
		throws com.selberix.objects.CacheException {
		Persistent.checkZobjValid(
			db,
			CACHE_CLASS_NAME,
			"CodeMode",
			ii_CodeMode,
			jj_CodeMode,
			kk_CodeMode);
	}

	public String getCodeMode() throws com.selberix.objects.CacheException {
		Dataholder dh = mInternal.getProperty(ii_CodeMode, jj_CodeMode, 0, "CodeMode");
		return (dh.getString());
	}

	public void setCodeMode(String value) throws com.selberix.objects.CacheException {
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_CodeMode, jj_CodeMode, kk_CodeMode, 0, "CodeMode", dh);
	}

	//---------------  field CompilerGenerated  -----------------
	private static int ii_CompilerGenerated = 7;
	/**
	 * CompilerGenerated is a Boolean at index 7; its setter passes the same three indices the
	 * check method validates.
	 */
	private static int jj_CompilerGenerated = 0;
	private static int kk_CompilerGenerated = 7;

	public static void checkCompilerGeneratedValid(Database db)
		throws com.selberix.objects.CacheException {
		Persistent.checkZobjValid(
			db,
			CACHE_CLASS_NAME,
			"CompilerGenerated",
			ii_CompilerGenerated,
			jj_CompilerGenerated,
			kk_CompilerGenerated);
	}

	public Boolean getCompilerGenerated() throws com.selberix.objects.CacheException {
		Dataholder dh =
			mInternal.getProperty(ii_CompilerGenerated, jj_CompilerGenerated, 0, "CompilerGenerated");
		return (dh.getBoolean());
	}

	public void setCompilerGenerated(Boolean value) throws com.selberix.objects.CacheException {
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_CompilerGenerated, jj_CompilerGenerated, kk_CompilerGenerated, 0, "CompilerGenerated", dh);
	}

	//---------------  field DefaultArgs  -----------------
	private static int ii_DefaultArgs = 8;
	/**
	 * DefaultArgs is a String at index 8.
	 */
	private static int jj_DefaultArgs = 0;
	private static int kk_DefaultArgs = 8;

	public static void checkDefaultArgsValid(Database db)
		throws com.selberix.objects.CacheException {
		Persistent.checkZobjValid(
			db,
			CACHE_CLASS_NAME,
			"DefaultArgs",
			ii_DefaultArgs,
			jj_DefaultArgs,
			kk_DefaultArgs);
	}

	public String getDefaultArgs() throws com.selberix.objects.CacheException {
		Dataholder dh = mInternal.getProperty(ii_DefaultArgs, jj_DefaultArgs, 0, "DefaultArgs");
		return (dh.getString());
	}

	public void setDefaultArgs(String value) throws com.selberix.objects.CacheException {
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_DefaultArgs, jj_DefaultArgs, kk_DefaultArgs, 0, "DefaultArgs", dh);
	}

	//---------------  field Description  -----------------
	private static int ii_Description = 9;
	/**
	 * Description is a String at index 9.
	 */
	private static int jj_Description = 0;
	private static int kk_Description = 9;

	public static void checkDescriptionValid(Database db)
		throws com.selberix.objects.CacheException {
		Persistent.checkZobjValid(
			db,
			CACHE_CLASS_NAME,
			"Description",
			ii_Description,
			jj_Description,
			kk_Description);
	}

	public String getDescription() throws com.selberix.objects.CacheException {
		Dataholder dh =
			mInternal.getProperty(ii_Description, jj_Description, 0, "Description");
		return (dh.getString());
	}

	public void setDescription(String value) throws com.selberix.objects.CacheException {
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_Description, jj_Description, kk_Description, 0, "Description", dh);
	}

	//---------------  field Final  -----------------
	private static int ii_Final = 10;
	/**
	 * Final is a Boolean at index 10. Its check method fits on one line but makes the same
	 * Persistent call as the others.
	 */
	private static int jj_Final = 0;
	private static int kk_Final = 10;

	public static void checkFinalValid(Database db) throws com.selberix.objects.CacheException {
		Persistent.checkZobjValid(db, CACHE_CLASS_NAME, "Final", ii_Final, jj_Final, kk_Final);
	}

	public Boolean getFinal() throws com.selberix.objects.CacheException {
		Dataholder dh = mInternal.getProperty(ii_Final, jj_Final, 0, "Final");
		return (dh.getBoolean());
	}

	public void setFinal(Boolean value) throws com.selberix.objects.CacheException {
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_Final, jj_Final, kk_Final, 0, "Final", dh);
	}

	//---------------  field FormalSpec  -----------------
	private static int ii_FormalSpec = 11;
	/**
	 * FormalSpec (index 11) and FormalSpecParsed (index 12) are separate String properties, and
	 * this class keeps no link between them. Setting one leaves the other as it was.
	 */
	private static int jj_FormalSpec = 0;
	private static int kk_FormalSpec = 11;

	public static void checkFormalSpecValid(Database db)
		throws com.selberix.objects.CacheException {
		Persistent.checkZobjValid(
			db,
			CACHE_CLASS_NAME,
			"FormalSpec",
			ii_FormalSpec,
			jj_FormalSpec,
			kk_FormalSpec);
	}

	public String getFormalSpec() throws com.selberix.objects.CacheException {
		Dataholder dh = mInternal.getProperty(ii_FormalSpec, jj_FormalSpec, 0, "FormalSpec");
		return (dh.getString());
	}

	public void setFormalSpec(String value) throws com.selberix.objects.CacheException {
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_FormalSpec, jj_FormalSpec, kk_FormalSpec, 0, "FormalSpec", dh);
	}

	//---------------  field FormalSpecParsed  -----------------
	private static int ii_FormalSpecParsed = 12;
	/**
	 * FormalSpecParsed is a String at index 12.
	 */
	private static int jj_FormalSpecParsed = 0;
	private static int kk_FormalSpecParsed = 12;

	public static void checkFormalSpecParsedValid(Database db)
		throws com.selberix.objects.CacheException {
		Persistent.checkZobjValid(
			db,
			CACHE_CLASS_NAME,
			"FormalSpecParsed",
			ii_FormalSpecParsed,
			jj_FormalSpecParsed,
			kk_FormalSpecParsed);
	}

	public String getFormalSpecParsed() throws com.selberix.objects.CacheException {
		Dataholder dh =
			mInternal.getProperty(ii_FormalSpecParsed, jj_FormalSpecParsed, 0, "FormalSpecParsed");
		return (dh.getString());
	}

	public void setFormalSpecParsed(String value) throws com.selberix.objects.CacheException {
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_FormalSpecParsed, jj_FormalSpecParsed, kk_FormalSpecParsed, 0, "FormalSpecParsed", dh);
	}

	//---------------  field FormalType  -----------------
	private static int ii_FormalType = 13;
	/**
	 * FormalType is a String at index 13.
	 */
	private static int jj_FormalType = 0;
	private static int kk_FormalType = 13;

	public static void checkFormalTypeValid(Database db)
		throws com.selberix.objects.CacheException {
		Persistent.checkZobjValid(
			db,
			CACHE_CLASS_NAME,
			"FormalType",
			ii_FormalType,
			jj_FormalType,
			kk_FormalType);
	}

	public String getFormalType() throws com.selberix.objects.CacheException {
		Dataholder dh = mInternal.getProperty(ii_FormalType, jj_FormalType, 0, "FormalType");
		return (dh.getString());
	}

	public void setFormalType(String value) throws com.selberix.objects.CacheException {
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_FormalType, jj_FormalType, kk_FormalType, 0, "FormalType", dh);
	}

	//---------------  field GenerateAfter  -----------------
	private static int ii_GenerateAfter = 14;
	/**
	 * GenerateAfter is a String at index 14.
	 */
	private static int jj_GenerateAfter = 0;
	private static int kk_GenerateAfter = 14;

	public static void checkGenerateAfterValid(Database db)
		throws com.selberix.objects.CacheException {
		Persistent.checkZobjValid(
			db,
			CACHE_CLASS_NAME,
			"GenerateAfter",
			ii_GenerateAfter,
			jj_GenerateAfter,
			kk_GenerateAfter);
	}

	public String getGenerateAfter() throws com.selberix.objects.CacheException {
		Dataholder dh = mInternal.getProperty(ii_GenerateAfter, jj_GenerateAfter, 0, "GenerateAfter");
		return (dh.getString());
	}

	public void setGenerateAfter(String value) throws com.selberix.objects.CacheException {
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_GenerateAfter, jj_GenerateAfter, kk_GenerateAfter, 0, "GenerateAfter", dh);
	}

	//---------------  field _Id  -----------------
	private static int ii__Id = 15;
	/**
	 * The server property name is "Id", while the Java members carry a leading underscore to keep
	 * them apart from the class's Id-based static methods. Searches by server name must look for
	 * "Id".
	 */
	private static int jj__Id = 0;
	private static int kk__Id = 15;

	/**
	 * Passes "Id", not "_Id", as the property name, matching the getter and setter.
	 */
	public static void check_IdValid(Database db) throws com.selberix.objects.CacheException {
		Persistent.checkZobjValid(db, CACHE_CLASS_NAME, "Id", ii__Id, jj__Id, kk__Id);
	}

	/**
	 * The only Integer property besides SequenceNumber: getInteger converts the stored value.
	 */
	public Integer get_Id() throws com.selberix.objects.CacheException {
		Dataholder dh = mInternal.getProperty(ii__Id, jj__Id, 0, "Id");
		return (dh.getInteger());
	}

	public void set_Id(Integer value) throws com.selberix.objects.CacheException {
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii__Id, jj__Id, kk__Id, 0, "Id", dh);
	}

	//---------------  field Implementation  -----------------
	private static int ii_Implementation = 17;
	/**
	 * For Implementation, ii is 17 while kk is 16. Reads and checks use 17, and
	 * checkImplementationValid also passes 16 as kk; no setter exists to use kk.
	 */
	private static int jj_Implementation = 0;
	private static int kk_Implementation = 16;

	/**
	 * The check sends both 17 and 16, so this property validates only if the server agrees with
	 * both numbers as held here.
	 */
	public static void checkImplementationValid(Database db)
		throws com.selberix.objects.CacheException {
		Persistent.checkZobjValid(
			db,
			CACHE_CLASS_NAME,
			"Implementation",
			ii_Implementation,
			jj_Implementation,
			kk_Implementation);
	}

	/**
	 * Fetches with fourth argument 1, takes the CacheObject out of the Dataholder, and asks the
	 * owning database for a reader over it. The object goes straight to getReader, and each call
	 * repeats the fetch rather than keeping the reader.
	 */
	public CacheReader getImplementationIn() throws com.selberix.objects.CacheException {
		Dataholder dh =
			mInternal.getProperty(ii_Implementation, jj_Implementation, 1, "Implementation");
		CacheObject cobj = dh.getCacheObject();
		SysDatabase db = (SysDatabase) mInternal.getDatabase();
		return (db.getReader(cobj));
	}

	/**
	 * Same fetch as getImplementationIn but returns a writer, which is the only way this class
	 * offers to change Implementation, since there is no setter.
	 */
	public CacheWriter getImplementationOut() throws com.selberix.objects.CacheException {
		Dataholder dh =
			mInternal.getProperty(ii_Implementation, jj_Implementation, 1, "Implementation");
		CacheObject cobj = dh.getCacheObject();
		SysDatabase db = (SysDatabase) mInternal.getDatabase();
		return (db.getWriter(cobj));
	}

	//---------------  field InheritedId  -----------------
	private static int ii_InheritedId = 18;
	/**
	 * InheritedId is a Boolean at index 18, where ii and kk line up again after the Implementation
	 * gap.
	 */
	private static int jj_InheritedId = 0;
	private static int kk_InheritedId = 18;

	public static void checkInheritedIdValid(Database db)
		throws com.selberix.objects.CacheException {
		Persistent.checkZobjValid(
			db,
			CACHE_CLASS_NAME,
			"InheritedId",
			ii_InheritedId,
			jj_InheritedId,
			kk_InheritedId);
	}

	public Boolean getInheritedId() throws com.selberix.objects.CacheException {
		Dataholder dh = mInternal.getProperty(ii_InheritedId, jj_InheritedId, 0, "InheritedId");
		return (dh.getBoolean());
	}

	public void setInheritedId(Boolean value) throws com.selberix.objects.CacheException {
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_InheritedId, jj_InheritedId, kk_InheritedId, 0, "InheritedId", dh);
	}

	//---------------  field KeywordError  -----------------
	private static int ii_KeywordError = 19;
	/**
	 * KeywordError is a Boolean at index 19.
	 */
	private static int jj_KeywordError = 0;
	private static int kk_KeywordError = 19;

	public static void checkKeywordErrorValid(Database db)
		throws com.selberix.objects.CacheException {
		Persistent.checkZobjValid(
			db,
			CACHE_CLASS_NAME,
			"KeywordError",
			ii_KeywordError,
			jj_KeywordError,
			kk_KeywordError);
	}

	public Boolean getKeywordError() throws com.selberix.objects.CacheException {
		Dataholder dh = mInternal.getProperty(ii_KeywordError, jj_KeywordError, 0, "KeywordError");
		return (dh.getBoolean());
	}

	public void setKeywordError(Boolean value) throws com.selberix.objects.CacheException {
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_KeywordError, jj_KeywordError, kk_KeywordError, 0, "KeywordError", dh);
	}

	//---------------  field KeywordModified  -----------------
	private static int ii_KeywordModified = 20;
	/**
	 * KeywordModified is a Boolean at index 20.
	 */
	private static int jj_KeywordModified = 0;
	private static int kk_KeywordModified = 20;

	public static void checkKeywordModifiedValid(Database db)
		throws com.selberix.objects.CacheException {
		Persistent.checkZobjValid(
			db,
			CACHE_CLASS_NAME,
			"KeywordModified",
			ii_KeywordModified,
			jj_KeywordModified,
			kk_KeywordModified);
	}

	public Boolean getKeywordModified() throws com.selberix.objects.CacheException {
		Dataholder dh =
			mInternal.getProperty(ii_KeywordModified, jj_KeywordModified, 0, "KeywordModified");
		return (dh.getBoolean());
	}

	public void setKeywordModified(Boolean value) throws com.selberix.objects.CacheException {
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_KeywordModified, jj_KeywordModified, kk_KeywordModified, 0, "KeywordModified", dh);
	}

	//---------------  field Label  -----------------
	private static int ii_Label = 21;
	/**
	 * Label is a String at index 21.
	 */
	private static int jj_Label = 0;
	private static int kk_Label = 21;

	public static void checkLabelValid(Database db) throws com.selberix.objects.CacheException {
		Persistent.checkZobjValid(db, CACHE_CLASS_NAME, "Label", ii_Label, jj_Label, kk_Label);
	}

	public String getLabel() throws com.selberix.objects.CacheException {
		Dataholder dh = mInternal.getProperty(ii_Label, jj_Label, 0, "Label");
		return (dh.getString());
	}

	public void setLabel(String value) throws com.selberix.objects.CacheException {
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_Label, jj_Label, kk_Label, 0, "Label", dh);
	}

	//---------------  field Language  -----------------
	private static int ii_Language = 22;
	/**
	 * Language is a String at index 22.
	 */
	private static int jj_Language = 0;
	private static int kk_Language = 22;

	public static void checkLanguageValid(Database db)
		throws com.selberix.objects.CacheException {
		Persistent.checkZobjValid(
			db,
			CACHE_CLASS_NAME,
			"Language",
			ii_Language,
			jj_Language,
			kk_Language);
	}

	public String getLanguage() throws com.selberix.objects.CacheException {
		Dataholder dh = mInternal.getProperty(ii_Language, jj_Language, 0, "Language");
		return (dh.getString());
	}

	public void setLanguage(String value) throws com.selberix.objects.CacheException {
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_Language, jj_Language, kk_Language, 0, "Language", dh);
	}

	//---------------  field Name  -----------------
	private static int ii_Name = 23;
	/**
	 * Name is a String at index 23.
	 */
	private static int jj_Name = 0;
	private static int kk_Name = 23;

	public static void checkNameValid(Database db) throws com.selberix.objects.CacheException {
		Persistent.checkZobjValid(db, CACHE_CLASS_NAME, "Name", ii_Name, jj_Name, kk_Name);
	}

	public String getName() throws com.selberix.objects.CacheException {
		Dataholder dh = mInternal.getProperty(ii_Name, jj_Name, 0, "Name");
		return (dh.getString());
	}

	public void setName(String value) throws com.selberix.objects.CacheException {
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_Name, jj_Name, kk_Name, 0, "Name", dh);
	}

	//---------------  field NoContext  -----------------
	private static int ii_NoContext = 24;
	/**
	 * NoContext is a Boolean at index 24.
	 */
	private static int jj_NoContext = 0;
	private static int kk_NoContext = 24;

	public static void checkNoContextValid(Database db)
		throws com.selberix.objects.CacheException {
		Persistent.checkZobjValid(
			db,
			CACHE_CLASS_NAME,
			"NoContext",
			ii_NoContext,
			jj_NoContext,
			kk_NoContext);
	}

	public Boolean getNoContext() throws com.selberix.objects.CacheException {
		Dataholder dh = mInternal.getProperty(ii_NoContext, jj_NoContext, 0, "NoContext");
		return (dh.getBoolean());
	}

	public void setNoContext(Boolean value) throws com.selberix.objects.CacheException {
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_NoContext, jj_NoContext, kk_NoContext, 0, "NoContext", dh);
	}

	//---------------  field NotForProperty  -----------------
	private static int ii_NotForProperty = 25;
	/**
	 * NotForProperty is a Boolean at index 25.
	 */
	private static int jj_NotForProperty = 0;
	private static int kk_NotForProperty = 25;

	public static void checkNotForPropertyValid(Database db)
		throws com.selberix.objects.CacheException {
		Persistent.checkZobjValid(
			db,
			CACHE_CLASS_NAME,
			"NotForProperty",
			ii_NotForProperty,
			jj_NotForProperty,
			kk_NotForProperty);
	}

	public Boolean getNotForProperty() throws com.selberix.objects.CacheException {
		Dataholder dh =
			mInternal.getProperty(ii_NotForProperty, jj_NotForProperty, 0, "NotForProperty");
		return (dh.getBoolean());
	}

	public void setNotForProperty(Boolean value) throws com.selberix.objects.CacheException {
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_NotForProperty, jj_NotForProperty, kk_NotForProperty, 0, "NotForProperty", dh);
	}

	//---------------  field NotInheritable  -----------------
	private static int ii_NotInheritable = 26;
	/**
	 * NotInheritable is a Boolean at index 26.
	 */
	private static int jj_NotInheritable = 0;
	private static int kk_NotInheritable = 26;

	public static void checkNotInheritableValid(Database db)
		throws com.selberix.objects.CacheException {
		Persistent.checkZobjValid(
			db,
			CACHE_CLASS_NAME,
			"NotInheritable",
			ii_NotInheritable,
			jj_NotInheritable,
			kk_NotInheritable);
	}

	public Boolean getNotInheritable() throws com.selberix.objects.CacheException {
		Dataholder dh =
			mInternal.getProperty(ii_NotInheritable, jj_NotInheritable, 0, "NotInheritable");
		return (dh.getBoolean());
	}

	public void setNotInheritable(Boolean value) throws com.selberix.objects.CacheException {
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_NotInheritable, jj_NotInheritable, kk_NotInheritable, 0, "NotInheritable", dh);
	}

	//---------------  field OptimizedMAC  -----------------
	private static int ii_OptimizedMAC = 27;
	/**
	 * OptimizedMAC is a String at index 27.
	 */
	private static int jj_OptimizedMAC = 0;
	private static int kk_OptimizedMAC = 27;

	public static void checkOptimizedMACValid(Database db)
		throws com.selberix.objects.CacheException {
		Persistent.checkZobjValid(
			db,
			CACHE_CLASS_NAME,
			"OptimizedMAC",
			ii_OptimizedMAC,
			jj_OptimizedMAC,
			kk_OptimizedMAC);
	}

	public String getOptimizedMAC() throws com.selberix.objects.CacheException {
		Dataholder dh = mInternal.getProperty(ii_OptimizedMAC, jj_OptimizedMAC, 0, "OptimizedMAC");
		return (dh.getString());
	}

	public void setOptimizedMAC(String value) throws com.selberix.objects.CacheException {
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_OptimizedMAC, jj_OptimizedMAC, kk_OptimizedMAC, 0, "OptimizedMAC", dh);
	}

	//---------------  field OptimizedRun  -----------------
	private static int ii_OptimizedRun = 28;
	/**
	 * OptimizedRun is a String at index 28.
	 */
	private static int jj_OptimizedRun = 0;
	private static int kk_OptimizedRun = 28;

	public static void checkOptimizedRunValid(Database db)
		throws com.selberix.objects.CacheException {
		Persistent.checkZobjValid(
			db,
			CACHE_CLASS_NAME,
			"OptimizedRun",
			ii_OptimizedRun,
			jj_OptimizedRun,
			kk_OptimizedRun);
	}

	public String getOptimizedRun() throws com.selberix.objects.CacheException {
		Dataholder dh = mInternal.getProperty(ii_OptimizedRun, jj_OptimizedRun, 0, "OptimizedRun");
		return (dh.getString());
	}

	public void setOptimizedRun(String value) throws com.selberix.objects.CacheException {
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_OptimizedRun, jj_OptimizedRun, kk_OptimizedRun, 0, "OptimizedRun", dh);
	}

	//---------------  field Origin  -----------------
	private static int ii_Origin = 29;
	/**
	 * Origin is a String at index 29.
	 */
	private static int jj_Origin = 0;
	private static int kk_Origin = 29;

	public static void checkOriginValid(Database db) throws com.selberix.objects.CacheException {
		Persistent.checkZobjValid(db, CACHE_CLASS_NAME, "Origin", ii_Origin, jj_Origin, kk_Origin);
	}

	public String getOrigin() throws com.selberix.objects.CacheException {
		Dataholder dh = mInternal.getProperty(ii_Origin, jj_Origin, 0, "Origin");
		return (dh.getString());
	}

	public void setOrigin(String value) throws com.selberix.objects.CacheException {
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_Origin, jj_Origin, kk_Origin, 0, "Origin", dh);
	}

	//---------------  field OriginalName  -----------------
	private static int ii_OriginalName = 30;
	/**
	 * OriginalName is a String at index 30.
	 */
	private static int jj_OriginalName = 0;
	private static int kk_OriginalName = 30;

	public static void checkOriginalNameValid(Database db)
		throws com.selberix.objects.CacheException {
		Persistent.checkZobjValid(
			db,
			CACHE_CLASS_NAME,
			"OriginalName",
			ii_OriginalName,
			jj_OriginalName,
			kk_OriginalName);
	}

	public String getOriginalName() throws com.selberix.objects.CacheException {
		Dataholder dh =
			mInternal.getProperty(ii_OriginalName, jj_OriginalName, 0, "OriginalName");
		return (dh.getString());
	}

	public void setOriginalName(String value) throws com.selberix.objects.CacheException {
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_OriginalName, jj_OriginalName, kk_OriginalName, 0, "OriginalName", dh);
	}

	//---------------  field PlaceAfter  -----------------
	private static int ii_PlaceAfter = 31;
	/**
	 * PlaceAfter is a String at index 31.
	 */
	private static int jj_PlaceAfter = 0;
	private static int kk_PlaceAfter = 31;

	public static void checkPlaceAfterValid(Database db)
		throws com.selberix.objects.CacheException {
		Persistent.checkZobjValid(
			db,
			CACHE_CLASS_NAME,
			"PlaceAfter",
			ii_PlaceAfter,
			jj_PlaceAfter,
			kk_PlaceAfter);
	}

	public String getPlaceAfter() throws com.selberix.objects.CacheException {
		Dataholder dh = mInternal.getProperty(ii_PlaceAfter, jj_PlaceAfter, 0, "PlaceAfter");
		return (dh.getString());
	}

	public void setPlaceAfter(String value) throws com.selberix.objects.CacheException {
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_PlaceAfter, jj_PlaceAfter, kk_PlaceAfter, 0, "PlaceAfter", dh);
	}

	//---------------  field Private  -----------------
	private static int ii_Private = 32;
	/**
	 * Private is a Boolean at index 32.
	 */
	private static int jj_Private = 0;
	private static int kk_Private = 32;

	public static void checkPrivateValid(Database db)
		throws com.selberix.objects.CacheException {
		Persistent.checkZobjValid(
			db,
			CACHE_CLASS_NAME,
			"Private",
			ii_Private,
			jj_Private,
			kk_Private);
	}

	public Boolean getPrivate() throws com.selberix.objects.CacheException {
		Dataholder dh = mInternal.getProperty(ii_Private, jj_Private, 0, "Private");
		return (dh.getBoolean());
	}

	public void setPrivate(Boolean value) throws com.selberix.objects.CacheException {
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_Private, jj_Private, kk_Private, 0, "Private", dh);
	}

	//---------------  field ProcedureBlock  -----------------
	private static int ii_ProcedureBlock = 33;
	/**
	 * ProcedureBlock is read and written as a String here, not a Boolean, so callers get and pass
	 * text.
	 */
	private static int jj_ProcedureBlock = 0;
	private static int kk_ProcedureBlock = 33;

	public static void checkProcedureBlockValid(Database db)
		throws com.selberix.objects.CacheException {
		Persistent.checkZobjValid(
			db,
			CACHE_CLASS_NAME,
			"ProcedureBlock",
			ii_ProcedureBlock,
			jj_ProcedureBlock,
			kk_ProcedureBlock);
	}

	public String getProcedureBlock() throws com.selberix.objects.CacheException {
		Dataholder dh =
			mInternal.getProperty(ii_ProcedureBlock, jj_ProcedureBlock, 0, "ProcedureBlock");
		return (dh.getString());
	}

	public void setProcedureBlock(String value) throws com.selberix.objects.CacheException {
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_ProcedureBlock, jj_ProcedureBlock, kk_ProcedureBlock, 0, "ProcedureBlock", dh);
	}

	//---------------  field PublicList  -----------------
	private static int ii_PublicList = 34;
	/**
	 * PublicList is a String at index 34.
	 */
	private static int jj_PublicList = 0;
	private static int kk_PublicList = 34;

	public static void checkPublicListValid(Database db)
		throws com.selberix.objects.CacheException {
		Persistent.checkZobjValid(
			db,
			CACHE_CLASS_NAME,
			"PublicList",
			ii_PublicList,
			jj_PublicList,
			kk_PublicList);
	}

	public String getPublicList() throws com.selberix.objects.CacheException {
		Dataholder dh = mInternal.getProperty(ii_PublicList, jj_PublicList, 0, "PublicList");
		return (dh.getString());
	}

	public void setPublicList(String value) throws com.selberix.objects.CacheException {
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_PublicList, jj_PublicList, kk_PublicList, 0, "PublicList", dh);
	}

	//---------------  field ReturnType  -----------------
	private static int ii_ReturnType = 35;
	/**
	 * ReturnType is a String at index 35.
	 */
	private static int jj_ReturnType = 0;
	private static int kk_ReturnType = 35;

	public static void checkReturnTypeValid(Database db)
		throws com.selberix.objects.CacheException {
		Persistent.checkZobjValid(
			db,
			CACHE_CLASS_NAME,
			"ReturnType",
			ii_ReturnType,
			jj_ReturnType,
			kk_ReturnType);
	}

	public String getReturnType() throws com.selberix.objects.CacheException {
		Dataholder dh = mInternal.getProperty(ii_ReturnType, jj_ReturnType, 0, "ReturnType");
		return (dh.getString());
	}

	public void setReturnType(String value) throws com.selberix.objects.CacheException {
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_ReturnType, jj_ReturnType, kk_ReturnType, 0, "ReturnType", dh);
	}

	//---------------  field ReturnTypeParams  -----------------
	private static int ii_ReturnTypeParams = 36;
	/**
	 * ReturnTypeParams is a String at index 36.
	 */
	private static int jj_ReturnTypeParams = 0;
	private static int kk_ReturnTypeParams = 36;

	public static void checkReturnTypeParamsValid(Database db)
		throws com.selberix.objects.CacheException {
		Persistent.checkZobjValid(
			db,
			CACHE_CLASS_NAME,
			"ReturnTypeParams",
			ii_ReturnTypeParams,
			jj_ReturnTypeParams,
			kk_ReturnTypeParams);
	}

	public String getReturnTypeParams() throws com.selberix.objects.CacheException {
		Dataholder dh =
			mInternal.getProperty(ii_ReturnTypeParams, jj_ReturnTypeParams, 0, "ReturnTypeParams");
		return (dh.getString());
	}

	public void setReturnTypeParams(String value) throws com.selberix.objects.CacheException {
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_ReturnTypeParams, jj_ReturnTypeParams, kk_ReturnTypeParams, 0, "ReturnTypeParams", dh);
	}

	//---------------  field RtnLabel  -----------------
	private static int ii_RtnLabel = 37;
	/**
	 * RtnLabel is a String at index 37.
	 */
	private static int jj_RtnLabel = 0;
	private static int kk_RtnLabel = 37;

	public static void checkRtnLabelValid(Database db)
		throws com.selberix.objects.CacheException {
		Persistent.checkZobjValid(
			db,
			CACHE_CLASS_NAME,
			"RtnLabel",
			ii_RtnLabel,
			jj_RtnLabel,
			kk_RtnLabel);
	}

	public String getRtnLabel() throws com.selberix.objects.CacheException {
		Dataholder dh = mInternal.getProperty(ii_RtnLabel, jj_RtnLabel, 0, "RtnLabel");
		return (dh.getString());
	}

	public void setRtnLabel(String value) throws com.selberix.objects.CacheException {
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_RtnLabel, jj_RtnLabel, kk_RtnLabel, 0, "RtnLabel", dh);
	}

	//---------------  field Runnable  -----------------
	private static int ii_Runnable = 38;
	/**
	 * Runnable is a Boolean at index 38.
	 */
	private static int jj_Runnable = 0;
	private static int kk_Runnable = 38;

	public static void checkRunnableValid(Database db)
		throws com.selberix.objects.CacheException {
		Persistent.checkZobjValid(
			db,
			CACHE_CLASS_NAME,
			"Runnable",
			ii_Runnable,
			jj_Runnable,
			kk_Runnable);
	}

	public Boolean getRunnable() throws com.selberix.objects.CacheException {
		Dataholder dh = mInternal.getProperty(ii_Runnable, jj_Runnable, 0, "Runnable");
		return (dh.getBoolean());
	}

	public void setRunnable(Boolean value) throws com.selberix.objects.CacheException {
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_Runnable, jj_Runnable, kk_Runnable, 0, "Runnable", dh);
	}

	//---------------  field RuntimeClient  -----------------
	private static int ii_RuntimeClient = 39;
	/**
	 * RuntimeClient is a Boolean at index 39.
	 */
	private static int jj_RuntimeClient = 0;
	private static int kk_RuntimeClient = 39;

	public static void checkRuntimeClientValid(Database db)
		throws com.selberix.objects.CacheException {
		Persistent.checkZobjValid(
			db,
			CACHE_CLASS_NAME,
			"RuntimeClient",
			ii_RuntimeClient,
			jj_RuntimeClient,
			kk_RuntimeClient);
	}

	public Boolean getRuntimeClient() throws com.selberix.objects.CacheException {
		Dataholder dh = mInternal.getProperty(ii_RuntimeClient, jj_RuntimeClient, 0, "RuntimeClient");
		return (dh.getBoolean());
	}

	public void setRuntimeClient(Boolean value) throws com.selberix.objects.CacheException {
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_RuntimeClient, jj_RuntimeClient, kk_RuntimeClient, 0, "RuntimeClient", dh);
	}

	//---------------  field RuntimeCodeMode  -----------------
	private static int ii_RuntimeCodeMode = 40;
	/**
	 * RuntimeCodeMode is a String at index 40.
	 */
	private static int jj_RuntimeCodeMode = 0;
	private static int kk_RuntimeCodeMode = 40;

	public static void checkRuntimeCodeModeValid(Database db)
		throws com.selberix.objects.CacheException {
		Persistent.checkZobjValid(
			db,
			CACHE_CLASS_NAME,
			"RuntimeCodeMode",
			ii_RuntimeCodeMode,
			jj_RuntimeCodeMode,
			kk_RuntimeCodeMode);
	}

	public String getRuntimeCodeMode() throws com.selberix.objects.CacheException {
		Dataholder dh =
			mInternal.getProperty(ii_RuntimeCodeMode, jj_RuntimeCodeMode, 0, "RuntimeCodeMode");
		return (dh.getString());
	}

	public void setRuntimeCodeMode(String value) throws com.selberix.objects.CacheException {
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_RuntimeCodeMode, jj_RuntimeCodeMode, kk_RuntimeCodeMode, 0, "RuntimeCodeMode", dh);
	}

	//---------------  field RuntimeImplementation  -----------------
	private static int ii_RuntimeImplementation = 42;
	/**
	 * Like Implementation, this property has ii 42 but kk 41, and it likewise has only reader and
	 * writer accessors.
	 */
	private static int jj_RuntimeImplementation = 0;
	private static int kk_RuntimeImplementation = 41;

	public static void checkRuntimeImplementationValid(Database db)
		throws com.selberix.objects.CacheException {
		Persistent.checkZobjValid(
			db,
			CACHE_CLASS_NAME,
			"RuntimeImplementation",
			ii_RuntimeImplementation,
			jj_RuntimeImplementation,
			kk_RuntimeImplementation);
	}

	/**
	 * Fetches with flag 1 and opens a reader over the contained object through the owning
	 * SysDatabase. It mirrors getImplementationIn except for the indices and name.
	 */
	public CacheReader getRuntimeImplementationIn() throws com.selberix.objects.CacheException {
		Dataholder dh =
			mInternal.getProperty(ii_RuntimeImplementation, jj_RuntimeImplementation, 1, "RuntimeImplementation");
		CacheObject cobj = dh.getCacheObject();
		SysDatabase db = (SysDatabase) mInternal.getDatabase();
		return (db.getReader(cobj));
	}

	/**
	 * The writer counterpart. Without a setter, this is the only path in this class for changing
	 * the stored content.
	 */
	public CacheWriter getRuntimeImplementationOut() throws com.selberix.objects.CacheException {
		Dataholder dh =
			mInternal.getProperty(ii_RuntimeImplementation, jj_RuntimeImplementation, 1, "RuntimeImplementation");
		CacheObject cobj = dh.getCacheObject();
		SysDatabase db = (SysDatabase) mInternal.getDatabase();
		return (db.getWriter(cobj));
	}

	//---------------  field RuntimeLanguage  -----------------
	private static int ii_RuntimeLanguage = 43;
	/**
	 * RuntimeLanguage is a String at index 43, back in step after the 42/41 pair.
	 */
	private static int jj_RuntimeLanguage = 0;
	private static int kk_RuntimeLanguage = 43;

	public static void checkRuntimeLanguageValid(Database db)
		throws com.selberix.objects.CacheException {
		Persistent.checkZobjValid(
			db,
			CACHE_CLASS_NAME,
			"RuntimeLanguage",
			ii_RuntimeLanguage,
			jj_RuntimeLanguage,
			kk_RuntimeLanguage);
	}

	public String getRuntimeLanguage() throws com.selberix.objects.CacheException {
		Dataholder dh =
			mInternal.getProperty(ii_RuntimeLanguage, jj_RuntimeLanguage, 0, "RuntimeLanguage");
		return (dh.getString());
	}

	public void setRuntimeLanguage(String value) throws com.selberix.objects.CacheException {
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_RuntimeLanguage, jj_RuntimeLanguage, kk_RuntimeLanguage, 0, "RuntimeLanguage", dh);
	}

	//---------------  field SequenceNumber  -----------------
	private static int ii_SequenceNumber = 44;
	/**
	 * SequenceNumber is an Integer at index 44, converted with getInteger like the Id property.
	 */
	private static int jj_SequenceNumber = 0;
	private static int kk_SequenceNumber = 44;

	public static void checkSequenceNumberValid(Database db)
		throws com.selberix.objects.CacheException {
		Persistent.checkZobjValid(
			db,
			CACHE_CLASS_NAME,
			"SequenceNumber",
			ii_SequenceNumber,
			jj_SequenceNumber,
			kk_SequenceNumber);
	}

	public Integer getSequenceNumber() throws com.selberix.objects.CacheException {
		Dataholder dh =
			mInternal.getProperty(ii_SequenceNumber, jj_SequenceNumber, 0, "SequenceNumber");
		return (dh.getInteger());
	}

	public void setSequenceNumber(Integer value) throws com.selberix.objects.CacheException {
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_SequenceNumber, jj_SequenceNumber, kk_SequenceNumber, 0, "SequenceNumber", dh);
	}

	//---------------  field ServerOnly  -----------------
	private static int ii_ServerOnly = 45;
	/**
	 * ServerOnly is a Boolean at index 45.
	 */
	private static int jj_ServerOnly = 0;
	private static int kk_ServerOnly = 45;

	public static void checkServerOnlyValid(Database db)
		throws com.selberix.objects.CacheException {
		Persistent.checkZobjValid(
			db,
			CACHE_CLASS_NAME,
			"ServerOnly",
			ii_ServerOnly,
			jj_ServerOnly,
			kk_ServerOnly);
	}

	public Boolean getServerOnly() throws com.selberix.objects.CacheException {
		Dataholder dh = mInternal.getProperty(ii_ServerOnly, jj_ServerOnly, 0, "ServerOnly");
		return (dh.getBoolean());
	}

	public void setServerOnly(Boolean value) throws com.selberix.objects.CacheException {
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_ServerOnly, jj_ServerOnly, kk_ServerOnly, 0, "ServerOnly", dh);
	}

	//---------------  field SoapBindingStyle  -----------------
	private static int ii_SoapBindingStyle = 46;
	/**
	 * SoapBindingStyle (46), SoapBodyUse (47) and SoapNameSpace (48) are independent String
	 * properties with the same accessor pattern.
	 */
	private static int jj_SoapBindingStyle = 0;
	private static int kk_SoapBindingStyle = 46;

	public static void checkSoapBindingStyleValid(Database db)
		throws com.selberix.objects.CacheException {
		Persistent.checkZobjValid(
			db,
			CACHE_CLASS_NAME,
			"SoapBindingStyle",
			ii_SoapBindingStyle,
			jj_SoapBindingStyle,
			kk_SoapBindingStyle);
	}

	public String getSoapBindingStyle() throws com.selberix.objects.CacheException {
		Dataholder dh =
			mInternal.getProperty(ii_SoapBindingStyle, jj_SoapBindingStyle, 0, "SoapBindingStyle");
		return (dh.getString());
	}

	public void setSoapBindingStyle(String value) throws com.selberix.objects.CacheException {
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_SoapBindingStyle, jj_SoapBindingStyle, kk_SoapBindingStyle, 0, "SoapBindingStyle", dh);
	}

	//---------------  field SoapBodyUse  -----------------
	private static int ii_SoapBodyUse = 47;
	private static int jj_SoapBodyUse = 0;
	private static int kk_SoapBodyUse = 47;

	public static void checkSoapBodyUseValid(Database db)
		throws com.selberix.objects.CacheException {
		Persistent.checkZobjValid(
			db,
			CACHE_CLASS_NAME,
			"SoapBodyUse",
			ii_SoapBodyUse,
			jj_SoapBodyUse,
			kk_SoapBodyUse);
	}

	public String getSoapBodyUse() throws com.selberix.objects.CacheException {
		Dataholder dh =
			mInternal.getProperty(ii_SoapBodyUse, jj_SoapBodyUse, 0, "SoapBodyUse");
		return (dh.getString());
	}

	public void setSoapBodyUse(String value) throws com.selberix.objects.CacheException {
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_SoapBodyUse, jj_SoapBodyUse, kk_SoapBodyUse, 0, "SoapBodyUse", dh);
	}

	//---------------  field SoapNameSpace  -----------------
	private static int ii_SoapNameSpace = 48;
	private static int jj_SoapNameSpace = 0;
	private static int kk_SoapNameSpace = 48;

	public static void checkSoapNameSpaceValid(Database db)
		throws com.selberix.objects.CacheException {
		Persistent.checkZobjValid(
			db,
			CACHE_CLASS_NAME,
			"SoapNameSpace",
			ii_SoapNameSpace,
			jj_SoapNameSpace,
			kk_SoapNameSpace);
	}

	public String getSoapNameSpace() throws com.selberix.objects.CacheException {
		Dataholder dh =
			mInternal.getProperty(ii_SoapNameSpace, jj_SoapNameSpace, 0, "SoapNameSpace");
		return (dh.getString());
	}

	public void setSoapNameSpace(String value) throws com.selberix.objects.CacheException {
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_SoapNameSpace, jj_SoapNameSpace, kk_SoapNameSpace, 0, "SoapNameSpace", dh);
	}

	//---------------  field SqlName  -----------------
	private static int ii_SqlName = 49;
	/**
	 * SqlName is a String at index 49.
	 */
	private static int jj_SqlName = 0;
	private static int kk_SqlName = 49;

	public static void checkSqlNameValid(Database db)
		throws com.selberix.objects.CacheException {
		Persistent.checkZobjValid(db, CACHE_CLASS_NAME, "SqlName", ii_SqlName, jj_SqlName, kk_SqlName);
	}

	public String getSqlName() throws com.selberix.objects.CacheException {
		Dataholder dh = mInternal.getProperty(ii_SqlName, jj_SqlName, 0, "SqlName");
		return (dh.getString());
	}

	public void setSqlName(String value) throws com.selberix.objects.CacheException {
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_SqlName, jj_SqlName, kk_SqlName, 0, "SqlName", dh);
	}

	//---------------  field SqlProc  -----------------
	private static int ii_SqlProc = 50;
	/**
	 * SqlProc is a Boolean at index 50.
	 */
	private static int jj_SqlProc = 0;
	private static int kk_SqlProc = 50;

	public static void checkSqlProcValid(Database db) throws com.selberix.objects.CacheException {
		Persistent.checkZobjValid(db, CACHE_CLASS_NAME, "SqlProc", ii_SqlProc, jj_SqlProc, kk_SqlProc);
	}

	public Boolean getSqlProc() throws com.selberix.objects.CacheException {
		Dataholder dh = mInternal.getProperty(ii_SqlProc, jj_SqlProc, 0, "SqlProc");
		return (dh.getBoolean());
	}

	public void setSqlProc(Boolean value) throws com.selberix.objects.CacheException {
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_SqlProc, jj_SqlProc, kk_SqlProc, 0, "SqlProc", dh);
	}

	//---------------  field Stub  -----------------
	private static int ii_Stub = 51;
	/**
	 * Stub is a String at index 51.
	 */
	private static int jj_Stub = 0;
	private static int kk_Stub = 51;

	public static void checkStubValid(Database db) throws com.selberix.objects.CacheException {
		Persistent.checkZobjValid(db, CACHE_CLASS_NAME, "Stub", ii_Stub, jj_Stub, kk_Stub);
	}

	public String getStub() throws com.selberix.objects.CacheException {
		Dataholder dh = mInternal.getProperty(ii_Stub, jj_Stub, 0, "Stub");
		return (dh.getString());
	}

	public void setStub(String value) throws com.selberix.objects.CacheException {
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_Stub, jj_Stub, kk_Stub, 0, "Stub", dh);
	}

	//---------------  field TagGenerator  -----------------
	private static int ii_TagGenerator = 52;
	/**
	 * TagGenerator is a String at index 52.
	 */
	private static int jj_TagGenerator = 0;
	private static int kk_TagGenerator = 52;

	public static void checkTagGeneratorValid(Database db)
		throws com.selberix.objects.CacheException {
		Persistent.checkZobjValid(
			db,
			CACHE_CLASS_NAME,
			"TagGenerator",
			ii_TagGenerator,
			jj_TagGenerator,
			kk_TagGenerator);
	}

	public String getTagGenerator() throws com.selberix.objects.CacheException {
		Dataholder dh = mInternal.getProperty(ii_TagGenerator, jj_TagGenerator, 0, "TagGenerator");
		return (dh.getString());
	}

	public void setTagGenerator(String value) throws com.selberix.objects.CacheException {
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_TagGenerator, jj_TagGenerator, kk_TagGenerator, 0, "TagGenerator", dh);
	}

	//---------------  field UserActualType  -----------------
	private static int ii_UserActualType = 53;
	/**
	 * UserActualType is a String at index 53.
	 */
	private static int jj_UserActualType = 0;
	private static int kk_UserActualType = 53;

	public static void checkUserActualTypeValid(Database db)
		throws com.selberix.objects.CacheException {
		Persistent.checkZobjValid(
			db,
			CACHE_CLASS_NAME,
			"UserActualType",
			ii_UserActualType,
			jj_UserActualType,
			kk_UserActualType);
	}

	public String getUserActualType() throws com.selberix.objects.CacheException {
		Dataholder dh =
			mInternal.getProperty(ii_UserActualType, jj_UserActualType, 0, "UserActualType");
		return (dh.getString());
	}

	public void setUserActualType(String value) throws com.selberix.objects.CacheException {
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_UserActualType, jj_UserActualType, kk_UserActualType, 0, "UserActualType", dh);
	}

	//---------------  field WebMethod  -----------------
	private static int ii_WebMethod = 54;
	/**
	 * WebMethod is a Boolean at index 54, the last literal property before the parent reference.
	 */
	private static int jj_WebMethod = 0;
	private static int kk_WebMethod = 54;

	public static void checkWebMethodValid(Database db)
		throws com.selberix.objects.CacheException {
		Persistent.checkZobjValid(
			db,
			CACHE_CLASS_NAME,
			"WebMethod",
			ii_WebMethod,
			jj_WebMethod,
			kk_WebMethod);
	}

	public Boolean getWebMethod() throws com.selberix.objects.CacheException {
		Dataholder dh = mInternal.getProperty(ii_WebMethod, jj_WebMethod, 0, "WebMethod");
		return (dh.getBoolean());
	}

	public void setWebMethod(Boolean value) throws com.selberix.objects.CacheException {
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_WebMethod, jj_WebMethod, kk_WebMethod, 0, "WebMethod", dh);
	}

	//---------------  field parent  -----------------
	private static int ii_parent = 56;
	/**
	 * parent uses ii 56 and kk 55 and is the only property whose getter returns another generated
	 * type.
	 */
	private static int jj_parent = 0;
	/**
	 * kk is one lower than ii here, as with the two stream properties, and the setter uses this 55
	 * together with ii 56.
	 */
	private static int kk_parent = 55;

	public static void checkparentValid(Database db) throws com.selberix.objects.CacheException {
		Persistent.checkZobjValid(db, CACHE_CLASS_NAME, "parent", ii_parent, jj_parent, kk_parent);
	}

	/**
	 * Fetches with flag 1, as the stream getters do, then returns null when the Dataholder holds
	 * no object. Otherwise the object builds its own wrapper, which is cast to CompiledClass; a
	 * wrapper of another type would throw ClassCastException.
	 */
	public CompiledClass getparent() throws com.selberix.objects.CacheException {
		Dataholder dh = mInternal.getProperty(ii_parent, jj_parent, 1, "parent");
		CacheObject cobj = dh.getCacheObject();
		if (cobj == null) {
			return (null);
		}
		return ((CompiledClass) (CompiledClass) cobj.newJavaInstance());
	}

	/**
	 * The CompiledClass itself goes into the Dataholder and is written with flag 1, the same flag
	 * the getter reads with. A null value is handed to Dataholder unchanged.
	 */
	public void setparent(CompiledClass value) throws com.selberix.objects.CacheException {
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_parent, jj_parent, kk_parent, 1, "parent", dh);
	}

	/**
	 * Shows the by-reference calling pattern. args holds the input values. _refs lists, 1-based,
	 * which argument positions are by reference; here position 1 is args[0]. The returned array
	 * has the method's return value at res[0] and the updated by-reference values after it. For
	 * example, bmeName goes out as args[0] and comes back from res[1], while res[0] becomes the
	 * Boolean result. bmeName must be non-null, since its value field is read first.
	 */
	public static Boolean sys_BMEBuilt(Database db, StringHolder bmeName)
		throws com.selberix.objects.CacheException {
		// call the class method
		Dataholder args[] = new Dataholder[1];
		int _refs[] = new int[1];
		args[0] = Dataholder.create(bmeName.value);
		_refs[0] = 1;
		Dataholder res[] =
			((SysDatabase) db).runClassMethod(
				CACHE_CLASS_NAME,
				"%BMEBuilt",
				_refs,
				args,
				0);
		// Writes the returned value back into the caller's holder before the result is returned,
		// so the holder changes even though the return value is computed afterwards.
		bmeName.set(res[1].getString());
		return (res[0].getBoolean());

	}

	/**
	 * Calls %BuildIndices with an empty argument array. The single returned Dataholder is a status
	 * passed to db.parseStatus, and the method returns nothing.
	 */
	public static void sys_BuildIndices(Database db)
		throws com.selberix.objects.CacheException {
		// call the class method
		Dataholder args[] = new Dataholder[0];
		Dataholder res =
			((SysDatabase) db).runClassMethod(
				CACHE_CLASS_NAME,
				"%BuildIndices",
				args,
				0);
		db.parseStatus(res);

	}

	/**
	 * Sends the index list as the single argument. The no-argument overload sends an empty array
	 * rather than a placeholder, so the two differ only in the array length.
	 */
	public static void sys_BuildIndices(Database db, SList idxlist)
		throws com.selberix.objects.CacheException {
		// call the class method
		Dataholder args[] = new Dataholder[1];
		args[0] = new Dataholder(idxlist);
		Dataholder res =
			((SysDatabase) db).runClassMethod(
				CACHE_CLASS_NAME,
				"%BuildIndices",
				args,
				0);
		db.parseStatus(res);

	}

	/**
	 * Same status-only pattern as sys_BuildIndices, calling %CheckUnique.
	 */
	public static void sys_CheckUnique(Database db)
		throws com.selberix.objects.CacheException {
		// call the class method
		Dataholder args[] = new Dataholder[0];
		Dataholder res =
			((SysDatabase) db).runClassMethod(
				CACHE_CLASS_NAME,
				"%CheckUnique",
				args,
				0);
		db.parseStatus(res);

	}

	/**
	 * Index-list form of sys_CheckUnique, wrapping idxlist in a Dataholder.
	 */
	public static void sys_CheckUnique(Database db, SList idxlist)
		throws com.selberix.objects.CacheException {
		// call the class method
		Dataholder args[] = new Dataholder[1];
		args[0] = new Dataholder(idxlist);
		Dataholder res =
			((SysDatabase) db).runClassMethod(
				CACHE_CLASS_NAME,
				"%CheckUnique",
				args,
				0);
		db.parseStatus(res);

	}

	/**
	 * Returns the server method's result as a String. fullname is sent as a boxed Boolean, and no
	 * status is parsed here.
	 */
	public static String sys_ClassName(Database db, Boolean fullname)
		throws com.selberix.objects.CacheException {
		// call the class method
		Dataholder args[] = new Dataholder[1];
		args[0] = new Dataholder(fullname);
		Dataholder res =
			((SysDatabase) db).runClassMethod(
				CACHE_CLASS_NAME,
				"%ClassName",
				args,
				0);
		return (res.getString());

	}

	/**
	 * Runs %Delete with no arguments at all, unlike the static delete methods, which go through
	 * deleteObject with an Id.
	 */
	public static void sys_Delete(Database db)
		throws com.selberix.objects.CacheException {
		// call the class method
		Dataholder args[] = new Dataholder[0];
		Dataholder res =
			((SysDatabase) db).runClassMethod(
				CACHE_CLASS_NAME,
				"%Delete",
				args,
				0);
		db.parseStatus(res);

	}

	/**
	 * Sends the Oid as the only argument; the returned status goes to parseStatus.
	 */
	public static void sys_Delete(Database db, Oid oid)
		throws com.selberix.objects.CacheException {
		// call the class method
		Dataholder args[] = new Dataholder[1];
		args[0] = new Dataholder(oid);
		Dataholder res =
			((SysDatabase) db).runClassMethod(
				CACHE_CLASS_NAME,
				"%Delete",
				args,
				0);
		db.parseStatus(res);

	}

	/**
	 * Adds concurrency as the second argument. The Integer is wrapped as given, so a null reaches
	 * the server method as whatever Dataholder makes of it.
	 */
	public static void sys_Delete(Database db, Oid oid, Integer concurrency)
		throws com.selberix.objects.CacheException {
		// call the class method
		Dataholder args[] = new Dataholder[2];
		args[0] = new Dataholder(oid);
		args[1] = new Dataholder(concurrency);
		Dataholder res =
			((SysDatabase) db).runClassMethod(
				CACHE_CLASS_NAME,
				"%Delete",
				args,
				0);
		db.parseStatus(res);

	}

	/**
	 * Two by-reference arguments: args is [concurrency, deletecount, instancecount] and _refs is
	 * [2, 3], marking the second and third positions. The reply is read as res[0] for the status,
	 * res[1] for deletecount and res[2] for instancecount. Both holders must be non-null, since
	 * their value fields are read.
	 */
	public static void sys_DeleteExtent(
		Database db,
		Integer concurrency,
		StringHolder deletecount,
		StringHolder instancecount)
		throws com.selberix.objects.CacheException {
		// call the class method
		Dataholder args[] = new Dataholder[3];
		int _refs[] = new int[2];
		args[0] = new Dataholder(concurrency);
		args[1] = Dataholder.create(deletecount.value);
		_refs[0] = 2;
		args[2] = Dataholder.create(instancecount.value);
		_refs[1] = 3;
		Dataholder res[] =
			((SysDatabase) db).runClassMethod(
				CACHE_CLASS_NAME,
				"%DeleteExtent",
				_refs,
				args,
				0);
		// Both holders are updated before the status is parsed, so they carry the returned counts
		// even if parseStatus raises an exception.
		deletecount.set(res[1].getString());
		instancecount.set(res[2].getString());
		db.parseStatus(res[0]);

	}

	/**
	 * Takes the id as a plain String rather than an Id object and deletes through the server
	 * method %DeleteId, with the status checked by parseStatus.
	 */
	public static void sys_DeleteId(Database db, String id)
		throws com.selberix.objects.CacheException {
		// call the class method
		Dataholder args[] = new Dataholder[1];
		args[0] = new Dataholder(id);
		Dataholder res =
			((SysDatabase) db).runClassMethod(
				CACHE_CLASS_NAME,
				"%DeleteId",
				args,
				0);
		db.parseStatus(res);

	}

	/**
	 * Concurrency form of sys_DeleteId, adding the Integer as the second argument.
	 */
	public static void sys_DeleteId(Database db, String id, Integer concurrency)
		throws com.selberix.objects.CacheException {
		// call the class method
		Dataholder args[] = new Dataholder[2];
		args[0] = new Dataholder(id);
		args[1] = new Dataholder(concurrency);
		Dataholder res =
			((SysDatabase) db).runClassMethod(
				CACHE_CLASS_NAME,
				"%DeleteId",
				args,
				0);
		db.parseStatus(res);

	}

	/**
	 * Oid existence through the server method %Exists, returned as the Boolean that getBoolean
	 * yields. This differs from exists(db, oid), which goes through Persistent.exists.
	 */
	public static Boolean sys_Exists(Database db, Oid oid)
		throws com.selberix.objects.CacheException {
		// call the class method
		Dataholder args[] = new Dataholder[1];
		args[0] = new Dataholder(oid);
		Dataholder res =
			((SysDatabase) db).runClassMethod(
				CACHE_CLASS_NAME,
				"%Exists",
				args,
				0);
		return (res.getBoolean());

	}

	/**
	 * Takes a String id and asks %ExistsId, returning the converted Boolean without any status
	 * check.
	 */
	public static Boolean sys_ExistsId(Database db, String id)
		throws com.selberix.objects.CacheException {
		// call the class method
		Dataholder args[] = new Dataholder[1];
		args[0] = new Dataholder(id);
		Dataholder res =
			((SysDatabase) db).runClassMethod(
				CACHE_CLASS_NAME,
				"%ExistsId",
				args,
				0);
		return (res.getBoolean());

	}

	/**
	 * Returns the result as an Integer from getInteger rather than a Boolean, so callers compare
	 * numbers.
	 */
	public static Integer sys_Extends(Database db, String isclass)
		throws com.selberix.objects.CacheException {
		// call the class method
		Dataholder args[] = new Dataholder[1];
		args[0] = new Dataholder(isclass);
		Dataholder res =
			((SysDatabase) db).runClassMethod(
				CACHE_CLASS_NAME,
				"%Extends",
				args,
				0);
		return (res.getInteger());

	}

	/**
	 * Calls %GetParameter with no arguments and returns the String result.
	 */
	public static String sys_GetParameter(Database db)
		throws com.selberix.objects.CacheException {
		// call the class method
		Dataholder args[] = new Dataholder[0];
		Dataholder res =
			((SysDatabase) db).runClassMethod(
				CACHE_CLASS_NAME,
				"%GetParameter",
				args,
				0);
		return (res.getString());

	}

	/**
	 * Sends the parameter name as the only argument and returns the String result unchanged.
	 */
	public static String sys_GetParameter(Database db, String paramname)
		throws com.selberix.objects.CacheException {
		// call the class method
		Dataholder args[] = new Dataholder[1];
		args[0] = new Dataholder(paramname);
		Dataholder res =
			((SysDatabase) db).runClassMethod(
				CACHE_CLASS_NAME,
				"%GetParameter",
				args,
				0);
		return (res.getString());

	}

	/**
	 * Same shape as sys_Extends against %IsA, returning an Integer.
	 */
	public static Integer sys_IsA(Database db, String isclass)
		throws com.selberix.objects.CacheException {
		// call the class method
		Dataholder args[] = new Dataholder[1];
		args[0] = new Dataholder(isclass);
		Dataholder res =
			((SysDatabase) db).runClassMethod(
				CACHE_CLASS_NAME,
				"%IsA",
				args,
				0);
		return (res.getInteger());

	}

	/**
	 * Calls %KillExtent with no arguments, returning only through parseStatus.
	 */
	public static void sys_KillExtent(Database db)
		throws com.selberix.objects.CacheException {
		// call the class method
		Dataholder args[] = new Dataholder[0];
		Dataholder res =
			((SysDatabase) db).runClassMethod(
				CACHE_CLASS_NAME,
				"%KillExtent",
				args,
				0);
		db.parseStatus(res);

	}

	/**
	 * Returns the String that %PackageName produces.
	 */
	public static String sys_PackageName(Database db)
		throws com.selberix.objects.CacheException {
		// call the class method
		Dataholder args[] = new Dataholder[0];
		Dataholder res =
			((SysDatabase) db).runClassMethod(
				CACHE_CLASS_NAME,
				"%PackageName",
				args,
				0);
		return (res.getString());

	}

	/**
	 * Calls %PurgeIndices with no arguments; the status goes to parseStatus.
	 */
	public static void sys_PurgeIndices(Database db)
		throws com.selberix.objects.CacheException {
		// call the class method
		Dataholder args[] = new Dataholder[0];
		Dataholder res =
			((SysDatabase) db).runClassMethod(
				CACHE_CLASS_NAME,
				"%PurgeIndices",
				args,
				0);
		db.parseStatus(res);

	}

	/**
	 * Index-list form of sys_PurgeIndices.
	 */
	public static void sys_PurgeIndices(Database db, SList idxlist)
		throws com.selberix.objects.CacheException {
		// call the class method
		Dataholder args[] = new Dataholder[1];
		args[0] = new Dataholder(idxlist);
		Dataholder res =
			((SysDatabase) db).runClassMethod(
				CACHE_CLASS_NAME,
				"%PurgeIndices",
				args,
				0);
		db.parseStatus(res);

	}

	/**
	 * The three %SortBegin overloads send 0, 1 or 2 arguments. Shorter overloads send shorter
	 * arrays rather than placeholder values.
	 */
	public static void sys_SortBegin(Database db)
		throws com.selberix.objects.CacheException {
		// call the class method
		Dataholder args[] = new Dataholder[0];
		Dataholder res =
			((SysDatabase) db).runClassMethod(
				CACHE_CLASS_NAME,
				"%SortBegin",
				args,
				0);
		db.parseStatus(res);

	}

	/**
	 * Sends only the index list to %SortBegin.
	 */
	public static void sys_SortBegin(Database db, SList idxlist)
		throws com.selberix.objects.CacheException {
		// call the class method
		Dataholder args[] = new Dataholder[1];
		args[0] = new Dataholder(idxlist);
		Dataholder res =
			((SysDatabase) db).runClassMethod(
				CACHE_CLASS_NAME,
				"%SortBegin",
				args,
				0);
		db.parseStatus(res);

	}

	/**
	 * Sends the index list and then excludeunique, in that order, as args[0] and args[1].
	 */
	public static void sys_SortBegin(
		Database db,
		SList idxlist,
		Integer excludeunique)
		throws com.selberix.objects.CacheException {
		// call the class method
		Dataholder args[] = new Dataholder[2];
		args[0] = new Dataholder(idxlist);
		args[1] = new Dataholder(excludeunique);
		Dataholder res =
			((SysDatabase) db).runClassMethod(
				CACHE_CLASS_NAME,
				"%SortBegin",
				args,
				0);
		db.parseStatus(res);

	}

	/**
	 * The %SortEnd overloads mirror %SortBegin's, with commit as the optional second argument
	 * instead of excludeunique.
	 */
	public static void sys_SortEnd(Database db)
		throws com.selberix.objects.CacheException {
		// call the class method
		Dataholder args[] = new Dataholder[0];
		Dataholder res =
			((SysDatabase) db).runClassMethod(
				CACHE_CLASS_NAME,
				"%SortEnd",
				args,
				0);
		db.parseStatus(res);

	}

	/**
	 * Sends only the index list to %SortEnd.
	 */
	public static void sys_SortEnd(Database db, SList idxlist)
		throws com.selberix.objects.CacheException {
		// call the class method
		Dataholder args[] = new Dataholder[1];
		args[0] = new Dataholder(idxlist);
		Dataholder res =
			((SysDatabase) db).runClassMethod(
				CACHE_CLASS_NAME,
				"%SortEnd",
				args,
				0);
		db.parseStatus(res);

	}

	/**
	 * Sends the index list and commit as args[0] and args[1]; the status goes to parseStatus.
	 */
	public static void sys_SortEnd(Database db, SList idxlist, Integer commit)
		throws com.selberix.objects.CacheException {
		// call the class method
		Dataholder args[] = new Dataholder[2];
		args[0] = new Dataholder(idxlist);
		args[1] = new Dataholder(commit);
		Dataholder res =
			((SysDatabase) db).runClassMethod(
				CACHE_CLASS_NAME,
				"%SortEnd",
				args,
				0);
		db.parseStatus(res);

	}

	/**
	 * Builds a query from a literal name made of the class name plus a suffix, not from
	 * CACHE_CLASS_NAME, so the two must be kept in agreement by hand. The two int arguments are
	 * passed to CacheQuery as written.
	 */
	public static CacheQuery query_Extent(Database db)
		throws com.selberix.objects.CacheException {
		return (new CacheQuery(db, "%Dictionary.CompiledMethod_Extent", 0, 0));
	}

	/**
	 * Same construction for the Summary query. Only the name suffix and the two int arguments
	 * given to CacheQuery differ from query_Extent.
	 */
	public static CacheQuery query_Summary(Database db)
		throws com.selberix.objects.CacheException {
		return (new CacheQuery(db, "%Dictionary.CompiledMethod_Summary", 1, 2));
	}
}
