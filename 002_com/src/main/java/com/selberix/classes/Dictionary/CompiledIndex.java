/*
 * Java proxy for the server-side class "%Dictionary.CompiledIndex". Each instance wraps a
 * CacheObject handle held in the inherited mInternal field. Static helpers open, delete and test
 * objects by Id or Oid. Property accessors read and write slots on the wrapped object through a
 * (pos, sub, ref) number triple per property, and the class-method wrappers pack arguments into
 * Dataholder arrays for runClassMethod. Every call that reaches the database casts the Database
 * argument to SysDatabase, so callers must pass a SysDatabase or get a ClassCastException.
 */
package com.selberix.classes.Dictionary;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.classes.RegisteredObject;
import com.selberix.objects.CacheException;
import com.selberix.objects.CacheQuery;
import com.selberix.objects.Database;
import com.selberix.objects.Id;
import com.selberix.objects.Oid;
import com.selberix.objects.SList;
import com.selberix.objects.StringHolder;
import com.selberix.objects.reflect.CacheClass;

/**
 * Members used here but not declared here (mInternal, checkAllFieldsValid with three arguments,
 * checkZobjValid, the three-argument exists) can only come from the Persistent superclass chain,
 * since the file has no static imports.
 */
public class CompiledIndex extends com.selberix.classes.Persistent
{
	// Constructors
	public CompiledIndex(CacheObject ref) throws CacheException
	{
		// Wraps a handle the caller already holds; no server object is created or opened, so this
		// is how newJavaInstance results and open handles become typed wrappers.
		super(ref);
	}

	public CompiledIndex(Database db) throws CacheException
	{
		// Creates a brand new server object of the class named by CACHE_CLASS_NAME, so a fresh
		// unsaved instance exists on the server as soon as this constructor returns.
		super(((SysDatabase)db).newCacheObject(CACHE_CLASS_NAME));
	}

	// Open, Delete, Exists; overloads
	public static RegisteredObject _open(Database db, Id id) throws CacheException
	{
		// The Id is sent as its string form; the Oid overloads below send oid.getData() instead.
		// The wrapper comes from newJavaInstance and is typed only as RegisteredObject, so callers
		// cast it themselves.
		CacheObject ref = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, id.toString());
		return ((RegisteredObject)(RegisteredObject)ref.newJavaInstance());
	}

	/**
	 * Same as the two-argument form, but the concurrency value is passed unchanged to
	 * openCacheObject; this file applies no range check or default to it.
	 */
	public static RegisteredObject _open(Database db, Id id, int concurrency) throws CacheException
	{
		CacheObject ref = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, id.toString(), concurrency);
		return ((RegisteredObject)(RegisteredObject)ref.newJavaInstance());
	}

	/**
	 * Opens by object identifier rather than by Id, using the raw data of the Oid as the key.
	 */
	public static RegisteredObject _open(Database db, Oid oid) throws CacheException
	{
		CacheObject ref = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, oid.getData());
		return ((RegisteredObject)(RegisteredObject)ref.newJavaInstance());
	}

	/**
	 * Oid form with an explicit concurrency, passed straight through to the database layer.
	 */
	public static RegisteredObject _open(Database db, Oid oid, int concurrency) throws CacheException
	{
		CacheObject ref = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, oid.getData(), concurrency);
		return ((RegisteredObject)(RegisteredObject)ref.newJavaInstance());
	}

	/**
	 * Deletes on the server without opening a Java wrapper first. Nothing is returned, so a
	 * failure can only reach the caller as a CacheException.
	 */
	public static void delete(Database db, Id id) throws CacheException
	{
		((SysDatabase)db).deleteObject(CACHE_CLASS_NAME, id);
	}

	/**
	 * Concurrency-aware delete; the int is forwarded unchanged to deleteObject.
	 */
	public static void delete(Database db, Id id, int concurrency) throws CacheException
	{
		((SysDatabase)db).deleteObject(CACHE_CLASS_NAME, id, concurrency);
	}

	/**
	 * Underscore-named alias that does nothing but delegate to delete(db, id), so both names
	 * behave identically.
	 */
	public static void _deleteId(Database db, Id id) throws CacheException
	{
		delete(db,id);
	}
	
	/**
	 * Alias for the concurrency overload of delete.
	 */
	public static void _deleteId(Database db, Id id, int concurrency) throws CacheException
	{
		delete(db,id,concurrency);
	}

	/**
	 * Asks the server whether an object with this Id exists, without opening it.
	 */
	public static boolean exists(Database db, Id id) throws CacheException
	{
		return ((SysDatabase)db).existsObject(CACHE_CLASS_NAME, id);
	}

	/**
	 * Boxes the primitive result of exists(db, id) so callers that need an object type get one; a
	 * false result becomes Boolean false, never null.
	 */
	public static java.lang.Boolean _existsId(Database db, Id id) throws CacheException
	{
		return new java.lang.Boolean (exists(db,id));
	}

	// Database interface methods

	private static String CACHE_CLASS_NAME = "%Dictionary.CompiledIndex";
	/**
	 * The name returned here is the key every static helper and class-method wrapper passes to
	 * SysDatabase. The query names further down are separate string literals, so they would not
	 * follow a change to this field.
	 */
	public static String getCacheClassName()
	{
		return CACHE_CLASS_NAME;
	}

	@Override
	public CacheClass getCacheClass() throws CacheException
	{
		// Asks the wrapped object for its class rather than looking the class up by
		// CACHE_CLASS_NAME, so the result follows whatever object mInternal actually holds.
		return mInternal.getCacheClass();
	}

	public static void checkAllFieldsValid(Database db) throws CacheException
	{
		// Hands the inherited check both the server class name and this Java class, so the check
		// can compare the two descriptions.
		checkAllFieldsValid(db, CACHE_CLASS_NAME, CompiledIndex.class);
	}

	/**
	 * Oid-based existence test that delegates to the inherited three-argument exists with this
	 * class's name.
	 */
	public static boolean exists(Database db, Oid oid) throws CacheException
	{
		return exists(db, oid, CACHE_CLASS_NAME);
	}

	public static void checkAllMethods(Database db) throws CacheException
	{
		// Same pattern as checkAllFieldsValid, but for methods: the server class name and this
		// Java class go to the inherited checker.
		checkAllMethods(db, CACHE_CLASS_NAME, CompiledIndex.class);
	}

	// Property methods 

	private static int pos_BuildPurge = 3;
	/**
	 * Each property has a triple. pos is the slot passed to getProperty, ref is the slot passed to
	 * setProperty, and sub is 0 for every property here. For scalar properties pos equals ref
	 * (BuildPurge is 3/3), but they differ for object-valued ones.
	 */
	private static int sub_BuildPurge = 0;
	private static int ref_BuildPurge = 3;

	public static void checkBuildPurgeValid(Database db) throws CacheException
	{
		// Each checkXValid method passes the property name together with its triple to the
		// inherited checkZobjValid, so a slot number edited here can be checked against the
		// server.
		checkZobjValid(db,CACHE_CLASS_NAME,"BuildPurge",pos_BuildPurge,sub_BuildPurge,ref_BuildPurge);
	}

	public java.lang.Boolean getBuildPurge() throws CacheException
	{
		// The fourth argument is 0 for scalar properties and 1 for object-valued ones (Methods,
		// Parameters, PropertyCollection, parent). Getters pass pos, never ref.
		Dataholder dh = mInternal.getProperty(pos_BuildPurge,sub_BuildPurge,0,"BuildPurge");
		// Converts the raw Dataholder to a Boolean. Which value comes back for an unset property
		// depends on Dataholder.getBoolean.
		return ( dh.getBoolean() );
	}

	public void setBuildPurge(java.lang.Boolean value) throws CacheException
	{
		// The value is wrapped in a Dataholder and written with the ref slot. A getter reading the
		// same property uses pos, which matters only where the two numbers differ.
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(pos_BuildPurge,sub_BuildPurge,ref_BuildPurge,0,"BuildPurge",dh);
	}


	private static int pos_CompilationSignature = 4;
	private static int sub_CompilationSignature = 0;
	private static int ref_CompilationSignature = 4;

	public static void checkCompilationSignatureValid(Database db) throws CacheException
	{
		checkZobjValid(db,CACHE_CLASS_NAME,"CompilationSignature",pos_CompilationSignature,sub_CompilationSignature,ref_CompilationSignature);
	}

	public java.lang.String getCompilationSignature() throws CacheException
	{
		Dataholder dh = mInternal.getProperty(pos_CompilationSignature,sub_CompilationSignature,0,"CompilationSignature");
		// String properties use getString; for this one and the string properties below, the
		// conversion rules are those of Dataholder.
		return ( dh.getString() );
	}

	public void setCompilationSignature(java.lang.String value) throws CacheException
	{
		Dataholder dh = new Dataholder(value);
		// Writes at ref 4, which equals pos 4, so a set followed by a get addresses the same slot
		// number.
		mInternal.setProperty(pos_CompilationSignature,sub_CompilationSignature,ref_CompilationSignature,0,"CompilationSignature",dh);
	}


	private static int pos_CompilerGenerated = 5;
	private static int sub_CompilerGenerated = 0;
	private static int ref_CompilerGenerated = 5;

	public static void checkCompilerGeneratedValid(Database db) throws CacheException
	{
		checkZobjValid(db,CACHE_CLASS_NAME,"CompilerGenerated",pos_CompilerGenerated,sub_CompilerGenerated,ref_CompilerGenerated);
	}

	public java.lang.Boolean getCompilerGenerated() throws CacheException
	{
		Dataholder dh = mInternal.getProperty(pos_CompilerGenerated,sub_CompilerGenerated,0,"CompilerGenerated");
		return ( dh.getBoolean() );
	}

	public void setCompilerGenerated(java.lang.Boolean value) throws CacheException
	{
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(pos_CompilerGenerated,sub_CompilerGenerated,ref_CompilerGenerated,0,"CompilerGenerated",dh);
	}


	private static int pos_Condition = 6;
	private static int sub_Condition = 0;
	private static int ref_Condition = 6;

	public static void checkConditionValid(Database db) throws CacheException
	{
		checkZobjValid(db,CACHE_CLASS_NAME,"Condition",pos_Condition,sub_Condition,ref_Condition);
	}

	public java.lang.String getCondition() throws CacheException
	{
		Dataholder dh = mInternal.getProperty(pos_Condition,sub_Condition,0,"Condition");
		// Same scalar string read as Description and Name, only the slot number differs (6).
		return ( dh.getString() );
	}

	public void setCondition(java.lang.String value) throws CacheException
	{
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(pos_Condition,sub_Condition,ref_Condition,0,"Condition",dh);
	}


	private static int pos_Data = 7;
	private static int sub_Data = 0;
	private static int ref_Data = 7;

	public static void checkDataValid(Database db) throws CacheException
	{
		checkZobjValid(db,CACHE_CLASS_NAME,"Data",pos_Data,sub_Data,ref_Data);
	}

	public java.lang.String getData() throws CacheException
	{
		Dataholder dh = mInternal.getProperty(pos_Data,sub_Data,0,"Data");
		// This getData reads the property named "Data" at slot 7; it has nothing to do with
		// Oid.getData used by the open helpers.
		return ( dh.getString() );
	}

	public void setData(java.lang.String value) throws CacheException
	{
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(pos_Data,sub_Data,ref_Data,0,"Data",dh);
	}


	private static int pos_Description = 8;
	private static int sub_Description = 0;
	private static int ref_Description = 8;

	public static void checkDescriptionValid(Database db) throws CacheException
	{
		checkZobjValid(db,CACHE_CLASS_NAME,"Description",pos_Description,sub_Description,ref_Description);
	}

	public java.lang.String getDescription() throws CacheException
	{
		Dataholder dh = mInternal.getProperty(pos_Description,sub_Description,0,"Description");
		return ( dh.getString() );
	}

	public void setDescription(java.lang.String value) throws CacheException
	{
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(pos_Description,sub_Description,ref_Description,0,"Description",dh);
	}


	private static int pos_Extent = 9;
	private static int sub_Extent = 0;
	private static int ref_Extent = 9;

	public static void checkExtentValid(Database db) throws CacheException
	{
		checkZobjValid(db,CACHE_CLASS_NAME,"Extent",pos_Extent,sub_Extent,ref_Extent);
	}

	public java.lang.Boolean getExtent() throws CacheException
	{
		Dataholder dh = mInternal.getProperty(pos_Extent,sub_Extent,0,"Extent");
		return ( dh.getBoolean() );
	}

	public void setExtent(java.lang.Boolean value) throws CacheException
	{
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(pos_Extent,sub_Extent,ref_Extent,0,"Extent",dh);
	}


	private static int pos_Final = 10;
	private static int sub_Final = 0;
	private static int ref_Final = 10;

	public static void checkFinalValid(Database db) throws CacheException
	{
		checkZobjValid(db,CACHE_CLASS_NAME,"Final",pos_Final,sub_Final,ref_Final);
	}

	public java.lang.Boolean getFinal() throws CacheException
	{
		Dataholder dh = mInternal.getProperty(pos_Final,sub_Final,0,"Final");
		// Slot 10 for both reading and writing; the property name only labels the slot.
		return ( dh.getBoolean() );
	}

	public void setFinal(java.lang.Boolean value) throws CacheException
	{
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(pos_Final,sub_Final,ref_Final,0,"Final",dh);
	}


	private static int pos_Id = 11;
	private static int sub_Id = 0;
	private static int ref_Id = 11;

	public static void check_IdValid(Database db) throws CacheException
	{
		checkZobjValid(db,CACHE_CLASS_NAME,"Id",pos_Id,sub_Id,ref_Id);
	}

	/**
	 * The property is exposed under the name get_Id; it reads slot 11 as an Integer through
	 * Dataholder.getInteger.
	 */
	public java.lang.Integer get_Id() throws CacheException
	{
		Dataholder dh = mInternal.getProperty(pos_Id,sub_Id,0,"Id");
		return ( dh.getInteger() );
	}

	public void set_Id(java.lang.Integer value) throws CacheException
	{
		// An Integer value is wrapped as-is; any check for null happens inside Dataholder or the
		// server, not here.
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(pos_Id,sub_Id,ref_Id,0,"Id",dh);
	}


	private static int pos_IdKey = 12;
	private static int sub_IdKey = 0;
	private static int ref_IdKey = 12;

	public static void checkIdKeyValid(Database db) throws CacheException
	{
		checkZobjValid(db,CACHE_CLASS_NAME,"IdKey",pos_IdKey,sub_IdKey,ref_IdKey);
	}

	public java.lang.Boolean getIdKey() throws CacheException
	{
		Dataholder dh = mInternal.getProperty(pos_IdKey,sub_IdKey,0,"IdKey");
		// Boolean property at slot 12; same read pattern as the other flags.
		return ( dh.getBoolean() );
	}

	public void setIdKey(java.lang.Boolean value) throws CacheException
	{
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(pos_IdKey,sub_IdKey,ref_IdKey,0,"IdKey",dh);
	}


	private static int pos_InheritedId = 13;
	private static int sub_InheritedId = 0;
	private static int ref_InheritedId = 13;

	public static void checkInheritedIdValid(Database db) throws CacheException
	{
		checkZobjValid(db,CACHE_CLASS_NAME,"InheritedId",pos_InheritedId,sub_InheritedId,ref_InheritedId);
	}

	public java.lang.Boolean getInheritedId() throws CacheException
	{
		Dataholder dh = mInternal.getProperty(pos_InheritedId,sub_InheritedId,0,"InheritedId");
		// Boolean read at slot 13.
		return ( dh.getBoolean() );
	}

	public void setInheritedId(java.lang.Boolean value) throws CacheException
	{
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(pos_InheritedId,sub_InheritedId,ref_InheritedId,0,"InheritedId",dh);
	}


	private static int pos_KeywordError = 14;
	private static int sub_KeywordError = 0;
	private static int ref_KeywordError = 14;

	public static void checkKeywordErrorValid(Database db) throws CacheException
	{
		checkZobjValid(db,CACHE_CLASS_NAME,"KeywordError",pos_KeywordError,sub_KeywordError,ref_KeywordError);
	}

	public java.lang.Boolean getKeywordError() throws CacheException
	{
		Dataholder dh = mInternal.getProperty(pos_KeywordError,sub_KeywordError,0,"KeywordError");
		return ( dh.getBoolean() );
	}

	public void setKeywordError(java.lang.Boolean value) throws CacheException
	{
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(pos_KeywordError,sub_KeywordError,ref_KeywordError,0,"KeywordError",dh);
	}


	private static int pos_KeywordModified = 15;
	private static int sub_KeywordModified = 0;
	private static int ref_KeywordModified = 15;

	public static void checkKeywordModifiedValid(Database db) throws CacheException
	{
		checkZobjValid(db,CACHE_CLASS_NAME,"KeywordModified",pos_KeywordModified,sub_KeywordModified,ref_KeywordModified);
	}

	public java.lang.Boolean getKeywordModified() throws CacheException
	{
		Dataholder dh = mInternal.getProperty(pos_KeywordModified,sub_KeywordModified,0,"KeywordModified");
		// Slot 15 is the last slot before the first object-valued property, where pos and ref stop
		// matching.
		return ( dh.getBoolean() );
	}

	public void setKeywordModified(java.lang.Boolean value) throws CacheException
	{
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(pos_KeywordModified,sub_KeywordModified,ref_KeywordModified,0,"KeywordModified",dh);
	}


	/**
	 * pos 17 with ref 16. From here on the numbering has one more read slot than write slot per
	 * object-valued property seen so far (Methods 17/16, Parameters 22/21, PropertyCollection
	 * 27/26, parent 34/33).
	 */
	private static int pos_Methods = 17;
	private static int sub_Methods = 0;
	private static int ref_Methods = 16;

	public static void checkMethodsValid(Database db) throws CacheException
	{
		checkZobjValid(db,CACHE_CLASS_NAME,"Methods",pos_Methods,sub_Methods,ref_Methods);
	}

	public com.selberix.classes.RelationshipObject getMethods() throws CacheException
	{
		// Flag 1 marks an object-valued read, so the result is taken from the holder as a
		// CacheObject rather than as a scalar.
		Dataholder dh = mInternal.getProperty(pos_Methods,sub_Methods,1,"Methods");
		CacheObject ref = dh.getCacheObject();
		// An empty relationship slot gives a null Java result, not an empty wrapper, so callers
		// must test for null.
		if (ref==null) return(null);
		// The handle is turned into its Java wrapper and cast to RelationshipObject; a handle of
		// another type would fail here with ClassCastException.
		return ( (com.selberix.classes.RelationshipObject)(com.selberix.classes.RelationshipObject)ref.newJavaInstance() );
	}

	public void setMethods(com.selberix.classes.RelationshipObject value) throws CacheException
	{
		Dataholder dh = new Dataholder(value);
		// Writes with ref 16 and flag 1, so the slot number differs from the getter's pos 17.
		mInternal.setProperty(pos_Methods,sub_Methods,ref_Methods,1,"Methods",dh);
	}


	private static int pos_Name = 18;
	private static int sub_Name = 0;
	/**
	 * Scalar numbering lines up again: Name reads and writes slot 18.
	 */
	private static int ref_Name = 18;

	public static void checkNameValid(Database db) throws CacheException
	{
		checkZobjValid(db,CACHE_CLASS_NAME,"Name",pos_Name,sub_Name,ref_Name);
	}

	public java.lang.String getName() throws CacheException
	{
		Dataholder dh = mInternal.getProperty(pos_Name,sub_Name,0,"Name");
		// String read at slot 18.
		return ( dh.getString() );
	}

	public void setName(java.lang.String value) throws CacheException
	{
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(pos_Name,sub_Name,ref_Name,0,"Name",dh);
	}


	private static int pos_NotInheritable = 19;
	private static int sub_NotInheritable = 0;
	private static int ref_NotInheritable = 19;

	public static void checkNotInheritableValid(Database db) throws CacheException
	{
		checkZobjValid(db,CACHE_CLASS_NAME,"NotInheritable",pos_NotInheritable,sub_NotInheritable,ref_NotInheritable);
	}

	public java.lang.Boolean getNotInheritable() throws CacheException
	{
		Dataholder dh = mInternal.getProperty(pos_NotInheritable,sub_NotInheritable,0,"NotInheritable");
		return ( dh.getBoolean() );
	}

	public void setNotInheritable(java.lang.Boolean value) throws CacheException
	{
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(pos_NotInheritable,sub_NotInheritable,ref_NotInheritable,0,"NotInheritable",dh);
	}


	/**
	 * pos and ref are both 20 for this scalar string.
	 */
	private static int pos_Origin = 20;
	private static int sub_Origin = 0;
	private static int ref_Origin = 20;

	public static void checkOriginValid(Database db) throws CacheException
	{
		checkZobjValid(db,CACHE_CLASS_NAME,"Origin",pos_Origin,sub_Origin,ref_Origin);
	}

	public java.lang.String getOrigin() throws CacheException
	{
		Dataholder dh = mInternal.getProperty(pos_Origin,sub_Origin,0,"Origin");
		return ( dh.getString() );
	}

	public void setOrigin(java.lang.String value) throws CacheException
	{
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(pos_Origin,sub_Origin,ref_Origin,0,"Origin",dh);
	}


	/**
	 * pos 22 with ref 21. Parameters is readable only: the file defines a getter for it but no
	 * setter, so ref_Parameters is used only by checkParametersValid.
	 */
	private static int pos_Parameters = 22;
	private static int sub_Parameters = 0;
	private static int ref_Parameters = 21;

	public static void checkParametersValid(Database db) throws CacheException
	{
		checkZobjValid(db,CACHE_CLASS_NAME,"Parameters",pos_Parameters,sub_Parameters,ref_Parameters);
	}

	public java.util.Map getParameters() throws CacheException
	{
		// Object-valued read (flag 1). A null handle yields null; otherwise the wrapper from
		// newJavaInstance is cast to java.util.Map.
		Dataholder dh = mInternal.getProperty(pos_Parameters,sub_Parameters,1,"Parameters");
		CacheObject ref = dh.getCacheObject();
		if (ref==null) return(null);
		return ( (java.util.Map)(java.util.Map)ref.newJavaInstance() );
	}


	private static int pos_PosInt = 23;
	private static int sub_PosInt = 0;
	/**
	 * Scalar again after Parameters: PosInt uses slot 23 for both read and write.
	 */
	private static int ref_PosInt = 23;

	public static void checkPosIntValid(Database db) throws CacheException
	{
		checkZobjValid(db,CACHE_CLASS_NAME,"PosInt",pos_PosInt,sub_PosInt,ref_PosInt);
	}

	public java.lang.Boolean getPosInt() throws CacheException
	{
		Dataholder dh = mInternal.getProperty(pos_PosInt,sub_PosInt,0,"PosInt");
		return ( dh.getBoolean() );
	}

	public void setPosInt(java.lang.Boolean value) throws CacheException
	{
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(pos_PosInt,sub_PosInt,ref_PosInt,0,"PosInt",dh);
	}


	private static int pos_PrimaryKey = 24;
	private static int sub_PrimaryKey = 0;
	private static int ref_PrimaryKey = 24;

	public static void checkPrimaryKeyValid(Database db) throws CacheException
	{
		checkZobjValid(db,CACHE_CLASS_NAME,"PrimaryKey",pos_PrimaryKey,sub_PrimaryKey,ref_PrimaryKey);
	}

	/**
	 * The getter for PrimaryKey is named isPrimaryKey rather than getPrimaryKey, but it reads slot
	 * 24 like the other Boolean getters.
	 */
	public java.lang.Boolean isPrimaryKey() throws CacheException
	{
		Dataholder dh = mInternal.getProperty(pos_PrimaryKey,sub_PrimaryKey,0,"PrimaryKey");
		return ( dh.getBoolean() );
	}

	public void setPrimaryKey(java.lang.Boolean value) throws CacheException
	{
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(pos_PrimaryKey,sub_PrimaryKey,ref_PrimaryKey,0,"PrimaryKey",dh);
	}


	private static int pos_Properties = 25;
	private static int sub_Properties = 0;
	/**
	 * Properties (25/25) is a plain string slot, distinct from the object-valued
	 * PropertyCollection that follows.
	 */
	private static int ref_Properties = 25;

	public static void checkPropertiesValid(Database db) throws CacheException
	{
		checkZobjValid(db,CACHE_CLASS_NAME,"Properties",pos_Properties,sub_Properties,ref_Properties);
	}

	public java.lang.String getProperties() throws CacheException
	{
		Dataholder dh = mInternal.getProperty(pos_Properties,sub_Properties,0,"Properties");
		return ( dh.getString() );
	}

	public void setProperties(java.lang.String value) throws CacheException
	{
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(pos_Properties,sub_Properties,ref_Properties,0,"Properties",dh);
	}


	private static int pos_PropertyCollection = 27;
	private static int sub_PropertyCollection = 0;
	/**
	 * pos 27 with ref 26, following the same gap pattern as Methods.
	 */
	private static int ref_PropertyCollection = 26;

	public static void checkPropertyCollectionValid(Database db) throws CacheException
	{
		checkZobjValid(db,CACHE_CLASS_NAME,"PropertyCollection",pos_PropertyCollection,sub_PropertyCollection,ref_PropertyCollection);
	}

	public com.selberix.classes.RelationshipObject getPropertyCollection() throws CacheException
	{
		// Flag 1 read; the result is handled the same way as getMethods, including a null result
		// for an empty slot.
		Dataholder dh = mInternal.getProperty(pos_PropertyCollection,sub_PropertyCollection,1,"PropertyCollection");
		CacheObject ref = dh.getCacheObject();
		if (ref==null) return(null);
		return ( (com.selberix.classes.RelationshipObject)(com.selberix.classes.RelationshipObject)ref.newJavaInstance() );
	}

	public void setPropertyCollection(com.selberix.classes.RelationshipObject value) throws CacheException
	{
		Dataholder dh = new Dataholder(value);
		// Written through ref 26 with flag 1.
		mInternal.setProperty(pos_PropertyCollection,sub_PropertyCollection,ref_PropertyCollection,1,"PropertyCollection",dh);
	}


	private static int pos_SequenceNumber = 28;
	private static int sub_SequenceNumber = 0;
	private static int ref_SequenceNumber = 28;

	public static void checkSequenceNumberValid(Database db) throws CacheException
	{
		checkZobjValid(db,CACHE_CLASS_NAME,"SequenceNumber",pos_SequenceNumber,sub_SequenceNumber,ref_SequenceNumber);
	}

	public java.lang.Integer getSequenceNumber() throws CacheException
	{
		Dataholder dh = mInternal.getProperty(pos_SequenceNumber,sub_SequenceNumber,0,"SequenceNumber");
		// Integer read at slot 28.
		return ( dh.getInteger() );
	}

	public void setSequenceNumber(java.lang.Integer value) throws CacheException
	{
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(pos_SequenceNumber,sub_SequenceNumber,ref_SequenceNumber,0,"SequenceNumber",dh);
	}


	private static int pos_SqlName = 29;
	private static int sub_SqlName = 0;
	/**
	 * Slot 29 for both read and write.
	 */
	private static int ref_SqlName = 29;

	public static void checkSqlNameValid(Database db) throws CacheException
	{
		checkZobjValid(db,CACHE_CLASS_NAME,"SqlName",pos_SqlName,sub_SqlName,ref_SqlName);
	}

	public java.lang.String getSqlName() throws CacheException
	{
		Dataholder dh = mInternal.getProperty(pos_SqlName,sub_SqlName,0,"SqlName");
		return ( dh.getString() );
	}

	public void setSqlName(java.lang.String value) throws CacheException
	{
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(pos_SqlName,sub_SqlName,ref_SqlName,0,"SqlName",dh);
	}


	private static int pos_SystemAssigned = 30;
	private static int sub_SystemAssigned = 0;
	/**
	 * Slot 30 for both read and write.
	 */
	private static int ref_SystemAssigned = 30;

	public static void checkSystemAssignedValid(Database db) throws CacheException
	{
		checkZobjValid(db,CACHE_CLASS_NAME,"SystemAssigned",pos_SystemAssigned,sub_SystemAssigned,ref_SystemAssigned);
	}

	public java.lang.Boolean getSystemAssigned() throws CacheException
	{
		Dataholder dh = mInternal.getProperty(pos_SystemAssigned,sub_SystemAssigned,0,"SystemAssigned");
		return ( dh.getBoolean() );
	}

	public void setSystemAssigned(java.lang.Boolean value) throws CacheException
	{
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(pos_SystemAssigned,sub_SystemAssigned,ref_SystemAssigned,0,"SystemAssigned",dh);
	}


	private static int pos_Type = 31;
	private static int sub_Type = 0;
	/**
	 * Slot 31 for both read and write.
	 */
	private static int ref_Type = 31;

	public static void checkTypeValid(Database db) throws CacheException
	{
		checkZobjValid(db,CACHE_CLASS_NAME,"Type",pos_Type,sub_Type,ref_Type);
	}

	public java.lang.String getType() throws CacheException
	{
		Dataholder dh = mInternal.getProperty(pos_Type,sub_Type,0,"Type");
		return ( dh.getString() );
	}

	public void setType(java.lang.String value) throws CacheException
	{
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(pos_Type,sub_Type,ref_Type,0,"Type",dh);
	}


	private static int pos_Unique = 32;
	private static int sub_Unique = 0;
	/**
	 * Slot 32 for both read and write; it is the last scalar property before parent.
	 */
	private static int ref_Unique = 32;

	public static void checkUniqueValid(Database db) throws CacheException
	{
		checkZobjValid(db,CACHE_CLASS_NAME,"Unique",pos_Unique,sub_Unique,ref_Unique);
	}

	public java.lang.Boolean getUnique() throws CacheException
	{
		Dataholder dh = mInternal.getProperty(pos_Unique,sub_Unique,0,"Unique");
		return ( dh.getBoolean() );
	}

	public void setUnique(java.lang.Boolean value) throws CacheException
	{
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(pos_Unique,sub_Unique,ref_Unique,0,"Unique",dh);
	}


	private static int pos_parent = 34;
	private static int sub_parent = 0;
	/**
	 * pos 34 with ref 33. The getter returns a CompiledClass wrapper rather than a generic object.
	 */
	private static int ref_parent = 33;

	public static void checkparentValid(Database db) throws CacheException
	{
		checkZobjValid(db,CACHE_CLASS_NAME,"parent",pos_parent,sub_parent,ref_parent);
	}

	public com.selberix.classes.Dictionary.CompiledClass getparent() throws CacheException
	{
		// Object-valued read; a null handle returns null, otherwise the wrapper is cast to
		// CompiledClass.
		Dataholder dh = mInternal.getProperty(pos_parent,sub_parent,1,"parent");
		CacheObject ref = dh.getCacheObject();
		if (ref==null) return(null);
		return ( (com.selberix.classes.Dictionary.CompiledClass)(com.selberix.classes.Dictionary.CompiledClass)ref.newJavaInstance() );
	}

	public void setparent(com.selberix.classes.Dictionary.CompiledClass value) throws CacheException
	{
		Dataholder dh = new Dataholder(value);
		// The parent is written through ref 33 with flag 1, the same route the relationship
		// setters use.
		mInternal.setProperty(pos_parent,sub_parent,ref_parent,1,"parent",dh);
	}


	// ClassMethods 

	public static java.lang.Boolean sys_BMEBuilt(Database db, StringHolder bmeName) throws CacheException
	{
		// By-reference call: args holds the input values and args_byref lists which argument
		// positions are by reference.
		Dataholder[] args = new Dataholder[1];
		int [] args_byref = new int[1];
		args[0] = Dataholder.create(bmeName.value);
		// Positions in args_byref are 1-based. Here 1 names args[0], the only argument.
		args_byref[0] = 1;
		// This runClassMethod overload returns an array: res[0] is the method's return value and
		// res[1] the updated value of the one by-reference argument.
		Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%BMEBuilt", args_byref, args, 0);
		// The updated value is copied back into the caller's holder. For example, sending
		// bmeName.value "a" and getting back res[1] "b" leaves bmeName holding "b".
		bmeName.set(res[1].getString());
		return (res[0].getBoolean());
	}


	public static void sys_BuildIndices(Database db) throws CacheException
	{
		Dataholder[] args = new Dataholder[0];
		// The server returns a status value rather than data. It is passed to db.parseStatus
		// instead of being returned, so the Java method is void.
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", args, 0);
		db.parseStatus(res);
		return;
	}


	public static void sys_BuildIndices(Database db, SList idxlist) throws CacheException
	{
		Dataholder[] args = new Dataholder[1];
		// The SList is sent as a single positional argument; all other behaviour matches the
		// no-argument overload.
		args[0] = new Dataholder(idxlist);
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", args, 0);
		db.parseStatus(res);
		return;
	}


	public static void sys_CheckUnique(Database db) throws CacheException
	{
		Dataholder[] args = new Dataholder[0];
		// Same status-only pattern as %BuildIndices: run, hand the result to parseStatus, return
		// nothing.
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", args, 0);
		db.parseStatus(res);
		return;
	}


	public static void sys_CheckUnique(Database db, SList idxlist) throws CacheException
	{
		Dataholder[] args = new Dataholder[1];
		args[0] = new Dataholder(idxlist);
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", args, 0);
		db.parseStatus(res);
		return;
	}


	public static java.lang.String sys_ClassName(Database db, java.lang.Boolean fullname) throws CacheException
	{
		Dataholder[] args = new Dataholder[1];
		args[0] = new Dataholder(fullname);
		// Returns the server's string directly; no status check is done, because this method
		// yields a value, not a status.
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%ClassName", args, 0);
		return (res.getString());
	}


	public static void sys_Delete(Database db) throws CacheException
	{
		Dataholder[] args = new Dataholder[0];
		// The no-argument form sends no Oid, so the server method runs with its own default
		// arguments.
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, 0);
		db.parseStatus(res);
		return;
	}


	public static void sys_Delete(Database db, Oid oid) throws CacheException
	{
		Dataholder[] args = new Dataholder[1];
		args[0] = new Dataholder(oid);
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, 0);
		db.parseStatus(res);
		return;
	}


	public static void sys_Delete(Database db, Oid oid, java.lang.Integer concurrency) throws CacheException
	{
		// Arguments are positional: the Oid goes in slot 0 and the concurrency in slot 1, and the
		// order must match the server method's parameter list.
		Dataholder[] args = new Dataholder[2];
		args[0] = new Dataholder(oid);
		args[1] = new Dataholder(concurrency);
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, 0);
		db.parseStatus(res);
		return;
	}


	public static void sys_DeleteExtent(Database db, java.lang.Integer concurrency, StringHolder deletecount, StringHolder instancecount) throws CacheException
	{
		Dataholder[] args = new Dataholder[3];
		// Two of the three arguments are by reference, so args_byref has length 2 and names
		// positions 2 and 3 (1-based), meaning args[1] and args[2].
		int [] args_byref = new int[2];
		args[0] = new Dataholder(concurrency);
		args[1] = Dataholder.create(deletecount.value);
		args_byref[0] = 2;
		args[2] = Dataholder.create(instancecount.value);
		args_byref[1] = 3;
		// res[0] is the status, and res[1] and res[2] carry the updated deletecount and
		// instancecount, in the same order as args_byref.
		Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%DeleteExtent", args_byref, args, 0);
		// Both count holders are updated before parseStatus runs, so they hold the server's values
		// even if the status check then raises an exception.
		deletecount.set(res[1].getString());
		instancecount.set(res[2].getString());
		db.parseStatus(res[0]);
		return;
	}


	public static void sys_DeleteId(Database db, java.lang.String id) throws CacheException
	{
		Dataholder[] args = new Dataholder[1];
		args[0] = new Dataholder(id);
		// The id is sent as a String here, unlike the static delete helpers, which take an Id
		// object.
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", args, 0);
		db.parseStatus(res);
		return;
	}


	public static void sys_DeleteId(Database db, java.lang.String id, java.lang.Integer concurrency) throws CacheException
	{
		Dataholder[] args = new Dataholder[2];
		args[0] = new Dataholder(id);
		args[1] = new Dataholder(concurrency);
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", args, 0);
		db.parseStatus(res);
		return;
	}


	public static java.lang.Boolean sys_Exists(Database db, Oid oid) throws CacheException
	{
		Dataholder[] args = new Dataholder[1];
		args[0] = new Dataholder(oid);
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Exists", args, 0);
		// Returns the server's Boolean directly; unlike exists(db, oid), the call goes through the
		// class method %Exists.
		return (res.getBoolean());
	}


	public static java.lang.Boolean sys_ExistsId(Database db, java.lang.String id) throws CacheException
	{
		Dataholder[] args = new Dataholder[1];
		args[0] = new Dataholder(id);
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%ExistsId", args, 0);
		// String-id counterpart of sys_Exists, calling %ExistsId.
		return (res.getBoolean());
	}


	public static java.lang.Integer sys_Extends(Database db, java.lang.String isclass) throws CacheException
	{
		Dataholder[] args = new Dataholder[1];
		args[0] = new Dataholder(isclass);
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Extends", args, 0);
		// The server result is read as an Integer rather than a Boolean.
		return (res.getInteger());
	}


	public static java.lang.String sys_GetParameter(Database db) throws CacheException
	{
		Dataholder[] args = new Dataholder[0];
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", args, 0);
		// Called with no arguments, so the server receives no parameter name and applies its own
		// default.
		return (res.getString());
	}


	public static java.lang.String sys_GetParameter(Database db, java.lang.String paramname) throws CacheException
	{
		Dataholder[] args = new Dataholder[1];
		args[0] = new Dataholder(paramname);
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", args, 0);
		return (res.getString());
	}


	public static java.lang.Integer sys_IsA(Database db, java.lang.String isclass) throws CacheException
	{
		Dataholder[] args = new Dataholder[1];
		args[0] = new Dataholder(isclass);
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%IsA", args, 0);
		// Same argument and return shape as sys_Extends, but it calls %IsA.
		return (res.getInteger());
	}


	public static void sys_KillExtent(Database db) throws CacheException
	{
		Dataholder[] args = new Dataholder[0];
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%KillExtent", args, 0);
		// Status-only call; parseStatus handles the result and nothing is returned.
		db.parseStatus(res);
		return;
	}


	public static java.lang.String sys_PackageName(Database db) throws CacheException
	{
		Dataholder[] args = new Dataholder[0];
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%PackageName", args, 0);
		// Plain value call returning a string; no status is parsed.
		return (res.getString());
	}


	public static void sys_PurgeIndices(Database db) throws CacheException
	{
		Dataholder[] args = new Dataholder[0];
		// Same status-only shape as %BuildIndices, with no index list.
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", args, 0);
		db.parseStatus(res);
		return;
	}


	public static void sys_PurgeIndices(Database db, SList idxlist) throws CacheException
	{
		Dataholder[] args = new Dataholder[1];
		args[0] = new Dataholder(idxlist);
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", args, 0);
		db.parseStatus(res);
		return;
	}


	public static void sys_SortBegin(Database db) throws CacheException
	{
		Dataholder[] args = new Dataholder[0];
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", args, 0);
		// Status-only call with no arguments. The overloads below add the index list and then an
		// excludeunique value as positional arguments.
		db.parseStatus(res);
		return;
	}


	public static void sys_SortBegin(Database db, SList idxlist) throws CacheException
	{
		Dataholder[] args = new Dataholder[1];
		args[0] = new Dataholder(idxlist);
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", args, 0);
		db.parseStatus(res);
		return;
	}


	public static void sys_SortBegin(Database db, SList idxlist, java.lang.Integer excludeunique) throws CacheException
	{
		Dataholder[] args = new Dataholder[2];
		args[0] = new Dataholder(idxlist);
		// excludeunique goes in position 2 after idxlist, so the list must be supplied whenever
		// this flag is.
		args[1] = new Dataholder(excludeunique);
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", args, 0);
		db.parseStatus(res);
		return;
	}


	public static void sys_SortEnd(Database db) throws CacheException
	{
		Dataholder[] args = new Dataholder[0];
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", args, 0);
		// Same pattern as sys_SortBegin. Whether the two must be called in pairs is decided on the
		// server, not in this file.
		db.parseStatus(res);
		return;
	}


	public static void sys_SortEnd(Database db, SList idxlist) throws CacheException
	{
		Dataholder[] args = new Dataholder[1];
		args[0] = new Dataholder(idxlist);
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", args, 0);
		db.parseStatus(res);
		return;
	}


	public static void sys_SortEnd(Database db, SList idxlist, java.lang.Integer commit) throws CacheException
	{
		Dataholder[] args = new Dataholder[2];
		args[0] = new Dataholder(idxlist);
		// commit goes in position 2 after idxlist, mirroring the excludeunique argument of
		// sys_SortBegin.
		args[1] = new Dataholder(commit);
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", args, 0);
		db.parseStatus(res);
		return;
	}


	// Queries 

	
	public static CacheQuery query_Extent(Database db) throws CacheException
	{
		// The query name is a separate literal, the class name followed by "_Extent", so it does
		// not track CACHE_CLASS_NAME. The two numeric arguments are passed straight to the
		// CacheQuery constructor.
		return new CacheQuery ( db, "%Dictionary.CompiledIndex_Extent", 0, 0 );
	}
	
	
	public static CacheQuery query_Summary(Database db) throws CacheException
	{
		// Same construction as query_Extent, for the "_Summary" query with different numeric
		// arguments. The query is only built here; running it is left to the caller.
		return new CacheQuery ( db, "%Dictionary.CompiledIndex_Summary", 1, 2 );
	}
	

}
