/*
 * Binds Java code to the server class named in CACHE_CLASS_NAME. Static methods open, delete and
 * test stored objects by casting the given Database to SysDatabase. Instance getters and setters
 * read and write one property at a time through the inherited mInternal object. Each property owns
 * a private static triple of ii_, jj_ and kk_ numbers: its getter passes the first two, its setter
 * passes all three, and its checkXValid method hands all three to the inherited checkZobjValid.
 * The sys_ methods pack arguments into Dataholder arrays and run server class methods by name, and
 * the query_ methods build CacheQuery objects for named server queries.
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
 * Each wrapper holds one server object through the inherited mInternal field. Every ii_, jj_ and
 * kk_ field is static, so all instances and the static check methods share one set of numbers. The
 * property accessors need a wrapper, built by a constructor or returned from _open and cast. The
 * static methods need only a Database, which must really be a SysDatabase, since every static
 * method here except getCacheClassName and the query_ methods casts it without a check.
 */
public class CompiledClass extends Persistent {

	/**
	 * Read by the Database constructor, every _open, delete and exists overload, the check methods
	 * and each sys_ class method. The three query_ methods do not read it: they spell out query
	 * names that begin with the same text, so changing this field leaves those names as they are.
	 */
	private static String CACHE_CLASS_NAME = "%Dictionary.CompiledClass";

	// constructor. pass the expected CacheObject. CacheObject
	// must be of expected cache type

	public CompiledClass ( CacheObject ref ) throws CacheException {
		// The object goes to Persistent without being inspected here, so the rule in the comment
		// above, that it must be of the expected server type, is the caller's to keep.
		super ( ref );
	}

	// new constructor. pass the CacheDatabase, generates new CacheObject
	// instance

	public CompiledClass ( Database db ) throws CacheException {
		// Creates the server object first and wraps it second. If db is not a SysDatabase, the
		// cast throws ClassCastException before newCacheObject runs. If creation throws
		// CacheException, no wrapper is built.
		super ( ( (SysDatabase) db).newCacheObject ( CACHE_CLASS_NAME ) );
	}

	// open by id

	public static RegisteredObject _open ( Database db , Id id )
			throws CacheException {
		// Opens by the Id's string form and asks the opened object for its own Java wrapper
		// through newJavaInstance. The result is typed only as RegisteredObject, so callers cast
		// it to CompiledClass to reach the property accessors below.
		CacheObject cobj = ( (SysDatabase) db).openCacheObject (
				CACHE_CLASS_NAME , id.toString () );
		return (RegisteredObject) cobj.newJavaInstance ();
	}

	// open by id with concurrency
	public static RegisteredObject _open ( Database db , Id id , int concurrency )
			throws CacheException {
		// Same path as the open above, with concurrency forwarded to openCacheObject unchanged;
		// this class applies no range check, so any int reaches the server.
		CacheObject cobj = ( (SysDatabase) db).openCacheObject (
				CACHE_CLASS_NAME , id.toString () , concurrency );
		return (RegisteredObject) cobj.newJavaInstance ();
	}

	// open using Oid arg
	public static RegisteredObject _open ( Database db , Oid oid )
			throws CacheException {
		// The Oid variants key the open on oid.getData() rather than on a string. One overload
		// pair takes an Id's text and the other the Oid's raw data, both for the same
		// CACHE_CLASS_NAME.
		CacheObject cobj = ( (SysDatabase) db).openCacheObject (
				CACHE_CLASS_NAME , oid.getData () );
		return (RegisteredObject) cobj.newJavaInstance ();
	}

	// open with concurrency, using Oid arg
	public static RegisteredObject _open ( Database db , Oid oid ,
			int concurrency ) throws CacheException {
		// Combines the key form of the Oid overload above with the unchanged concurrency
		// forwarding of the second Id overload.
		CacheObject cobj = ( (SysDatabase) db).openCacheObject (
				CACHE_CLASS_NAME , oid.getData () , concurrency );
		return (RegisteredObject) cobj.newJavaInstance ();
	}

	// delete by id
	public static void delete ( Database db , Id id ) throws CacheException {
		( (SysDatabase) db ).deleteObject ( CACHE_CLASS_NAME , id );
	}

	// delete by id with concurrency
	public static void delete ( Database db , Id id , int concurrency )
			throws CacheException {
		( (SysDatabase) db ).deleteObject ( CACHE_CLASS_NAME , id , concurrency );
	}

	/**
	 * Alias that calls delete with the same arguments. Both names reach deleteObject with the Id
	 * object itself, not with its string form as _open uses.
	 */
	public static void _deleteId ( Database db , Id id ) throws CacheException {
		delete ( db , id );
	}

	/**
	 * Concurrency form of the alias; the int passes through delete to deleteObject unchanged.
	 */
	public static void _deleteId ( Database db , Id id , int concurrency )
			throws CacheException {
		delete ( db , id , concurrency );
	}

	// method to test existence
	public static boolean exists ( Database db , Id id ) throws CacheException {
		// Answers straight from SysDatabase.existsObject for CACHE_CLASS_NAME. The Oid overload of
		// exists further down goes through an inherited helper instead.
		return ( (SysDatabase) db ).existsObject ( CACHE_CLASS_NAME , id );
	}

	public static Boolean _existsId ( Database db , Id pId ) throws CacheException {
		// Calls exists once and boxes its boolean, so each call asks the server a single time and
		// gives the same answer as exists.
		return new Boolean ( exists ( db , pId ) );
	}

	public static String getCacheClassName () {
		// Gives code that holds only the Java class the server class name this wrapper binds to.
		return CACHE_CLASS_NAME;
	}

	@Override
	public CacheClass getCacheClass () throws CacheException {
		// Delegates to mInternal, so the returned CacheClass describes the wrapped server object
		// as mInternal reports it; no field of this class feeds into it.
		return mInternal.getCacheClass ();
	}

	// method to assert completeness

	public static void checkAllFieldsValid ( Database db ) throws CacheException {
		// Runs the inherited whole-class field check with this server name and
		// CompiledClass.class. Each checkXValid method below tests only one property name and its
		// number triple.
		checkAllFieldsValid ( db , CACHE_CLASS_NAME , CompiledClass.class );
	}

	// method to assert existence by oid

	public static boolean exists ( Database db , Oid oid ) throws CacheException {
		// Uses an inherited three-argument exists with CACHE_CLASS_NAME, so an Oid existence test
		// takes a different route from the Id overload above, which calls existsObject directly.
		return exists ( db , oid , CACHE_CLASS_NAME );
	}
	// method to check all methods

	public static void checkAllMethods ( Database db ) throws CacheException {
		// Inherited check of the methods, scoped to this server name and paired with
		// CompiledClass.class, as the field check above is.
		checkAllMethods ( db , CACHE_CLASS_NAME , CompiledClass.class );
	}

	/**
	 * Numbers for Abstract: ii 3, jj 0, kk 3. Every jj in this class is 0. For every property that
	 * is not a relationship, ii equals kk. The relationship properties break that pattern, as
	 * described at Constraints. Across the file the numbers only rise from one property to the
	 * next, from 3 here to 95 at XDatas.
	 */
	private static int ii_Abstract = 3;
	private static int jj_Abstract = 0;
	private static int kk_Abstract = 3;

	public static void checkAbstractValid ( Database db ) throws CacheException {
		// Passes the name and the same static triple the accessors use. The literal text Abstract
		// is written separately in the check, the getter and the setter, so renaming the property
		// means editing all three strings.
		checkZobjValid ( db , CACHE_CLASS_NAME , "Abstract" , ii_Abstract ,
				jj_Abstract , kk_Abstract );
	}

	public Boolean getAbstract () throws CacheException {
		// The getter's third argument is the flag the setter passes fourth. Every scalar accessor
		// here uses 0 and every relationship accessor uses 1. kk_Abstract is not passed when
		// reading.
		Dataholder dh = mInternal.getProperty ( ii_Abstract , jj_Abstract , 0 , "Abstract" );
		// Dataholder.getBoolean does the conversion, so what a never-set property yields depends
		// on that method, not on this class.
		return dh.getBoolean ();
	}

	public void setAbstract ( Boolean value ) throws CacheException {
		// The Boolean is wrapped first. setProperty then receives the holder together with the
		// triple, the scalar flag 0 and the property name, in that order.
		Dataholder dh = new Dataholder ( value );
		mInternal.setProperty ( ii_Abstract , jj_Abstract , kk_Abstract , 0 ,
				"Abstract" , dh );
	}

	/**
	 * Ancestry takes 4 for both ii and kk. It is read as a String through getString and written
	 * through the String form of the Dataholder constructor.
	 */
	private static int ii_Ancestry = 4;
	private static int jj_Ancestry = 0;
	private static int kk_Ancestry = 4;

	public static void checkAncestryValid ( Database db ) throws CacheException {
		checkZobjValid ( db , CACHE_CLASS_NAME , "Ancestry" , ii_Ancestry ,
				jj_Ancestry , kk_Ancestry );
	}

	public String getAncestry () throws CacheException {
		Dataholder dh = mInternal.getProperty ( ii_Ancestry , jj_Ancestry , 0 , "Ancestry" );
		return dh.getString ();
	}

	public void setAncestry ( String value ) throws CacheException {
		Dataholder dh = new Dataholder ( value );
		mInternal.setProperty ( ii_Ancestry , jj_Ancestry , kk_Ancestry , 0 ,
				"Ancestry" , dh );
	}

	/**
	 * Checksum sits at 5 in ii and kk. The getter returns whatever text the server holds, and the
	 * setter writes any String it is given: this class neither computes nor verifies a checksum.
	 */
	private static int ii_Checksum = 5;
	private static int jj_Checksum = 0;
	private static int kk_Checksum = 5;

	public static void checkChecksumValid ( Database db ) throws CacheException {
		checkZobjValid ( db , CACHE_CLASS_NAME , "Checksum" , ii_Checksum ,
				jj_Checksum , kk_Checksum );
	}

	public String getChecksum () throws CacheException {
		Dataholder dh = mInternal.getProperty ( ii_Checksum , jj_Checksum , 0 , "Checksum" );
		return dh.getString ();
	}

	public void setChecksum ( String value ) throws CacheException {
		Dataholder dh = new Dataholder ( value );
		mInternal.setProperty ( ii_Checksum , jj_Checksum , kk_Checksum , 0 ,
				"Checksum" , dh );
	}

	/**
	 * ClassDefinitionError, at 6 in ii and kk, is a Boolean property. Its check method wraps
	 * across three lines, but it passes the same name and triple pattern as Abstract.
	 */
	private static int ii_ClassDefinitionError = 6;
	private static int jj_ClassDefinitionError = 0;
	private static int kk_ClassDefinitionError = 6;

	public static void checkClassDefinitionErrorValid ( Database db )
			throws CacheException {
		checkZobjValid ( db , CACHE_CLASS_NAME , "ClassDefinitionError" ,
				ii_ClassDefinitionError , jj_ClassDefinitionError ,
				kk_ClassDefinitionError );
	}

	public Boolean getClassDefinitionError () throws CacheException {
		Dataholder dh = mInternal.getProperty ( ii_ClassDefinitionError ,
				jj_ClassDefinitionError , 0 , "ClassDefinitionError" );
		return dh.getBoolean ();
	}

	public void setClassDefinitionError ( Boolean value ) throws CacheException {
		Dataholder dh = new Dataholder ( value );
		mInternal.setProperty ( ii_ClassDefinitionError , jj_ClassDefinitionError ,
				kk_ClassDefinitionError , 0 , "ClassDefinitionError" , dh );
	}

	/**
	 * ClassType sits at 7. The scalar numbers rise by exactly one per property, Abstract 3 through
	 * ConstraintClass 14, until the first relationship, Constraints, breaks the step.
	 */
	private static int ii_ClassType = 7;
	private static int jj_ClassType = 0;
	private static int kk_ClassType = 7;

	public static void checkClassTypeValid ( Database db ) throws CacheException {
		checkZobjValid ( db , CACHE_CLASS_NAME , "ClassType" , ii_ClassType ,
				jj_ClassType , kk_ClassType );
	}

	public String getClassType () throws CacheException {
		Dataholder dh = mInternal.getProperty ( ii_ClassType , jj_ClassType , 0 , "ClassType" );
		return dh.getString ();
	}

	public void setClassType ( String value ) throws CacheException {
		Dataholder dh = new Dataholder ( value );
		mInternal.setProperty ( ii_ClassType , jj_ClassType , kk_ClassType , 0 ,
				"ClassType" , dh );
	}

	/**
	 * ClientDataType at 8 is a String. The neighbouring ClientDataTypeEnum at 9 is a separate
	 * Integer property with its own numbers, so writing one does not touch the other.
	 */
	private static int ii_ClientDataType = 8;
	private static int jj_ClientDataType = 0;
	private static int kk_ClientDataType = 8;

	public static void checkClientDataTypeValid ( Database db )
			throws CacheException {
		checkZobjValid ( db , CACHE_CLASS_NAME , "ClientDataType" ,
				ii_ClientDataType , jj_ClientDataType , kk_ClientDataType );
	}

	public String getClientDataType () throws CacheException {
		Dataholder dh = mInternal.getProperty ( ii_ClientDataType , jj_ClientDataType ,
				0 , "ClientDataType" );
		return dh.getString ();
	}

	public void setClientDataType ( String value ) throws CacheException {
		Dataholder dh = new Dataholder ( value );
		mInternal.setProperty ( ii_ClientDataType , jj_ClientDataType ,
				kk_ClientDataType , 0 , "ClientDataType" , dh );
	}

	/**
	 * ClientDataTypeEnum at 9 is one of the four Integer properties, with ModificationLevel,
	 * RoutineCount and SlotCount. Its getter converts with getInteger, and its setter takes a
	 * boxed Integer, so an int argument is autoboxed on the way in.
	 */
	private static int ii_ClientDataTypeEnum = 9;
	private static int jj_ClientDataTypeEnum = 0;
	private static int kk_ClientDataTypeEnum = 9;

	public static void checkClientDataTypeEnumValid ( Database db )
			throws CacheException {
		checkZobjValid ( db , CACHE_CLASS_NAME , "ClientDataTypeEnum" ,
				ii_ClientDataTypeEnum , jj_ClientDataTypeEnum , kk_ClientDataTypeEnum );
	}

	public Integer getClientDataTypeEnum () throws CacheException {
		Dataholder dh = mInternal.getProperty ( ii_ClientDataTypeEnum , jj_ClientDataTypeEnum ,
				0 , "ClientDataTypeEnum" );
		// Returns a boxed Integer. A caller that unboxes it to int would get NullPointerException
		// if getInteger ever returned null.
		return dh.getInteger ();
	}

	public void setClientDataTypeEnum ( Integer value ) throws CacheException {
		Dataholder dh = new Dataholder ( value );
		mInternal.setProperty ( ii_ClientDataTypeEnum , jj_ClientDataTypeEnum ,
				kk_ClientDataTypeEnum , 0 , "ClientDataTypeEnum" , dh );
	}

	/**
	 * ClientInfo at 10 and ClientName at 11 below are both plain String properties on consecutive
	 * numbers, read and written in the same way.
	 */
	private static int ii_ClientInfo = 10;
	private static int jj_ClientInfo = 0;
	private static int kk_ClientInfo = 10;

	public static void checkClientInfoValid ( Database db ) throws CacheException {
		checkZobjValid ( db , CACHE_CLASS_NAME , "ClientInfo" , ii_ClientInfo ,
				jj_ClientInfo , kk_ClientInfo );
	}

	public String getClientInfo () throws CacheException {
		Dataholder dh = mInternal.getProperty ( ii_ClientInfo , jj_ClientInfo , 0 , "ClientInfo" );
		return dh.getString ();
	}

	public void setClientInfo ( String value ) throws CacheException {
		Dataholder dh = new Dataholder ( value );
		mInternal.setProperty ( ii_ClientInfo , jj_ClientInfo , kk_ClientInfo , 0 ,
				"ClientInfo" , dh );
	}

	private static int ii_ClientName = 11;
	private static int jj_ClientName = 0;
	private static int kk_ClientName = 11;

	public static void checkClientNameValid ( Database db ) throws CacheException {
		checkZobjValid ( db , CACHE_CLASS_NAME , "ClientName" , ii_ClientName ,
				jj_ClientName , kk_ClientName );
	}

	public String getClientName () throws CacheException {
		Dataholder dh = mInternal.getProperty ( ii_ClientName , jj_ClientName , 0 , "ClientName" );
		return dh.getString ();
	}

	public void setClientName ( String value ) throws CacheException {
		Dataholder dh = new Dataholder ( value );
		mInternal.setProperty ( ii_ClientName , jj_ClientName , kk_ClientName , 0 ,
				"ClientName" , dh );
	}

	/**
	 * CompilationSignature at 12 in ii and kk. Its check, getter and setter each wrap across
	 * lines, but they follow the Abstract pattern exactly, with the scalar flag 0.
	 */
	private static int ii_CompilationSignature = 12;
	private static int jj_CompilationSignature = 0;
	private static int kk_CompilationSignature = 12;

	public static void checkCompilationSignatureValid ( Database db )
			throws CacheException {
		checkZobjValid ( db , CACHE_CLASS_NAME , "CompilationSignature" ,
				ii_CompilationSignature , jj_CompilationSignature , kk_CompilationSignature );
	}

	public String getCompilationSignature () throws CacheException {
		Dataholder dh = mInternal.getProperty ( ii_CompilationSignature , jj_CompilationSignature ,
				0 , "CompilationSignature" );
		return dh.getString ();
	}

	public void setCompilationSignature ( String value ) throws CacheException {
		Dataholder dh = new Dataholder ( value );
		mInternal.setProperty ( ii_CompilationSignature , jj_CompilationSignature ,
				kk_CompilationSignature , 0 , "CompilationSignature" , dh );
	}

	/**
	 * CompileAfter at 13 is held as a single String. The getter passes the text through as the
	 * server stores it and does not split it into parts.
	 */
	private static int ii_CompileAfter = 13;
	private static int jj_CompileAfter = 0;
	private static int kk_CompileAfter = 13;

	public static void checkCompileAfterValid ( Database db ) throws CacheException {
		checkZobjValid ( db , CACHE_CLASS_NAME , "CompileAfter" , ii_CompileAfter ,
				jj_CompileAfter , kk_CompileAfter );
	}

	public String getCompileAfter () throws CacheException {
		Dataholder dh = mInternal.getProperty ( ii_CompileAfter , jj_CompileAfter , 0 , "CompileAfter" );
		return dh.getString ();
	}

	public void setCompileAfter ( String value ) throws CacheException {
		Dataholder dh = new Dataholder ( value );
		mInternal.setProperty ( ii_CompileAfter , jj_CompileAfter , kk_CompileAfter ,
				0 , "CompileAfter" , dh );
	}

	/**
	 * ConstraintClass at 14 is the last number before the first relationship property. The next
	 * free number, 15, goes to Constraints as its kk.
	 */
	private static int ii_ConstraintClass = 14;
	private static int jj_ConstraintClass = 0;
	private static int kk_ConstraintClass = 14;

	public static void checkConstraintClassValid ( Database db )
			throws CacheException {
		checkZobjValid ( db , CACHE_CLASS_NAME , "ConstraintClass" , ii_ConstraintClass ,
				jj_ConstraintClass , kk_ConstraintClass );
	}

	public String getConstraintClass () throws CacheException {
		Dataholder dh = mInternal.getProperty ( ii_ConstraintClass , jj_ConstraintClass ,
				0 , "ConstraintClass" );
		return dh.getString ();
	}

	public void setConstraintClass ( String value ) throws CacheException {
		Dataholder dh = new Dataholder ( value );
		mInternal.setProperty ( ii_ConstraintClass , jj_ConstraintClass ,
				kk_ConstraintClass , 0 , "ConstraintClass" , dh );
	}

	/**
	 * Constraints is a relationship: kk is 15 and ii is 16, two consecutive numbers with kk taking
	 * the lower. The next property, DdlAllowed, resumes at 17 for both, so ii 15 and kk 16 belong
	 * to no property. The same two-number step recurs for all 13 relationship properties, e.g.
	 * ForeignKeys 23/24 and XDatas 94/95.
	 */
	private static int ii_Constraints = 16;
	private static int jj_Constraints = 0;
	private static int kk_Constraints = 15;

	public static void checkConstraintsValid ( Database db ) throws CacheException {
		// The check gets ii 16 and kk 15 exactly as declared, so it tests the relationship's own
		// unequal pair, not a single shared number.
		checkZobjValid ( db , CACHE_CLASS_NAME , "Constraints" , ii_Constraints ,
				jj_Constraints , kk_Constraints );
	}

	public RelationshipObject getConstraints () throws CacheException {
		// Reads with flag 1, the value every relationship accessor in this class uses, and gets
		// back a holder whose payload is a server object rather than a scalar.
		Dataholder dh = mInternal.getProperty ( ii_Constraints , jj_Constraints ,
				1 , "Constraints" );
		// The payload is cast to CacheObject, so a holder carrying some other type would throw
		// ClassCastException here rather than returning.
		CacheObject cobj = (CacheObject) dh.getCacheObject ();
		// An empty relationship slot comes back as null and is returned as null, with no wrapper
		// built. Otherwise newJavaInstance builds the Java side and the result is cast to
		// RelationshipObject. Callers must check for null before using the result.
		if ( cobj == null ) { return null; } else { return
				(RelationshipObject) cobj.newJavaInstance (); }
	}

	public void setConstraints ( RelationshipObject value ) throws CacheException {
		// The RelationshipObject itself is wrapped and sent with kk 15 and flag 1. Apart from its
		// check, this setter is the only code that reads kk_Constraints.
		Dataholder dh = new Dataholder ( value );
		mInternal.setProperty ( ii_Constraints , jj_Constraints , kk_Constraints ,
				1 , "Constraints" , dh );
	}

	/**
	 * DdlAllowed goes back to equal numbers at 17, after the two numbers used by Constraints. It
	 * is a Boolean read through getBoolean.
	 */
	private static int ii_DdlAllowed = 17;
	private static int jj_DdlAllowed = 0;
	private static int kk_DdlAllowed = 17;

	public static void checkDdlAllowedValid ( Database db ) throws CacheException {
		checkZobjValid ( db , CACHE_CLASS_NAME , "DdlAllowed" , ii_DdlAllowed ,
				jj_DdlAllowed , kk_DdlAllowed );
	}

	public Boolean getDdlAllowed () throws CacheException {
		Dataholder dh = mInternal.getProperty ( ii_DdlAllowed , jj_DdlAllowed ,
				0 , "DdlAllowed" );
		return dh.getBoolean ();
	}

	public void setDdlAllowed ( Boolean value ) throws CacheException {
		Dataholder dh = new Dataholder ( value );
		mInternal.setProperty ( ii_DdlAllowed , jj_DdlAllowed , kk_DdlAllowed , 0 ,
				"DdlAllowed" , dh );
	}

	/**
	 * Deployed at 18 is a Boolean. Its setter takes the boxed type, so null can be passed in, and
	 * it reaches the Dataholder constructor unchanged.
	 */
	private static int ii_Deployed = 18;
	private static int jj_Deployed = 0;
	private static int kk_Deployed = 18;

	public static void checkDeployedValid ( Database db ) throws CacheException {
		checkZobjValid ( db , CACHE_CLASS_NAME , "Deployed" , ii_Deployed , jj_Deployed ,
				kk_Deployed );
	}

	public Boolean getDeployed () throws CacheException {
		Dataholder dh = mInternal.getProperty ( ii_Deployed , jj_Deployed , 0 , "Deployed" );
		return dh.getBoolean ();
	}

	public void setDeployed ( Boolean value ) throws CacheException {
		Dataholder dh = new Dataholder ( value );
		mInternal.setProperty ( ii_Deployed , jj_Deployed , kk_Deployed , 0 , "Deployed" ,
				dh );
	}

	/**
	 * Description at 19 is a String. The setter passes the text on without checking its length or
	 * content.
	 */
	private static int ii_Description = 19;
	private static int jj_Description = 0;
	private static int kk_Description = 19;

	public static void checkDescriptionValid ( Database db ) throws CacheException {
		checkZobjValid ( db , CACHE_CLASS_NAME , "Description" , ii_Description ,
				jj_Description , kk_Description );
	}

	public String getDescription () throws CacheException {
		Dataholder dh = mInternal.getProperty ( ii_Description , jj_Description ,
				0 , "Description" );
		return dh.getString ();
	}

	public void setDescription ( String value ) throws CacheException {
		Dataholder dh = new Dataholder ( value );
		mInternal.setProperty ( ii_Description , jj_Description , kk_Description ,
				0 , "Description" , dh );
	}

	/**
	 * Dynamic at 20 and Extents at 21 below follow the scalar pattern, Boolean and String
	 * respectively.
	 */
	private static int ii_Dynamic = 20;
	private static int jj_Dynamic = 0;
	private static int kk_Dynamic = 20;

	public static void checkDynamicValid ( Database db ) throws CacheException {
		checkZobjValid ( db , CACHE_CLASS_NAME , "Dynamic" , ii_Dynamic , jj_Dynamic ,
				kk_Dynamic );
	}

	public Boolean getDynamic () throws CacheException {
		Dataholder dh = mInternal.getProperty ( ii_Dynamic , jj_Dynamic , 0 , "Dynamic" );
		return dh.getBoolean ();
	}

	public void setDynamic ( Boolean value ) throws CacheException {
		Dataholder dh = new Dataholder ( value );
		mInternal.setProperty ( ii_Dynamic , jj_Dynamic , kk_Dynamic , 0 , "Dynamic" ,
				dh );
	}

	private static int ii_Extents = 21;
	private static int jj_Extents = 0;
	private static int kk_Extents = 21;

	public static void checkExtentsValid ( Database db ) throws CacheException {
		checkZobjValid ( db , CACHE_CLASS_NAME , "Extents" , ii_Extents , jj_Extents ,
				kk_Extents );
	}

	public String getExtents () throws CacheException {
		Dataholder dh = mInternal.getProperty ( ii_Extents , jj_Extents , 0 , "Extents" );
		return dh.getString ();
	}

	public void setExtents ( String value ) throws CacheException {
		Dataholder dh = new Dataholder ( value );
		mInternal.setProperty ( ii_Extents , jj_Extents , kk_Extents , 0 , "Extents" , dh );
	}

	/**
	 * Final at 22 is the last scalar before ForeignKeys, which takes 23 as kk and 24 as ii.
	 */
	private static int ii_Final = 22;
	private static int jj_Final = 0;
	private static int kk_Final = 22;

	public static void checkFinalValid ( Database db ) throws CacheException {
		checkZobjValid ( db , CACHE_CLASS_NAME , "Final" , ii_Final , jj_Final , kk_Final );
	}

	public Boolean getFinal () throws CacheException {
		Dataholder dh = mInternal.getProperty ( ii_Final , jj_Final , 0 , "Final" );
		return dh.getBoolean ();
	}

	public void setFinal ( Boolean value ) throws CacheException {
		Dataholder dh = new Dataholder ( value );
		mInternal.setProperty ( ii_Final , jj_Final , kk_Final , 0 , "Final" , dh );
	}

	/**
	 * ForeignKeys: kk 23, ii 24, the second relationship, laid out like Constraints.
	 * HasDerivedClass resumes at 25 for both numbers.
	 */
	private static int ii_ForeignKeys = 24;
	private static int jj_ForeignKeys = 0;
	private static int kk_ForeignKeys = 23;

	public static void checkForeignKeysValid ( Database db ) throws CacheException {
		checkZobjValid ( db , CACHE_CLASS_NAME , "ForeignKeys" , ii_ForeignKeys ,
				jj_ForeignKeys , kk_ForeignKeys );
	}

	/**
	 * Same null-or-wrap logic as getConstraints: it reads with flag 1, returns null when no object
	 * is present, and otherwise wraps the object through newJavaInstance.
	 */
	public RelationshipObject getForeignKeys () throws CacheException {
		Dataholder dh = mInternal.getProperty ( ii_ForeignKeys , jj_ForeignKeys ,
				1 , "ForeignKeys" );
		CacheObject cobj = (CacheObject) dh.getCacheObject ();
		if ( cobj == null ) { return null; } else { return
				(RelationshipObject) cobj.newJavaInstance (); }
	}

	public void setForeignKeys ( RelationshipObject value )
			throws CacheException {
		// Writes the relationship with kk 23 and flag 1. The getter above reads it with ii 24
		// instead, so the two accessors use different numbers for the same property.
		Dataholder dh = new Dataholder ( value );
		mInternal.setProperty ( ii_ForeignKeys , jj_ForeignKeys , kk_ForeignKeys ,
				1 , "ForeignKeys" , dh );
	}

	/**
	 * HasDerivedClass at 25 is a Boolean. It is read and written only as the stored flag: nothing
	 * here looks at other classes to work out its value.
	 */
	private static int ii_HasDerivedClass = 25;
	private static int jj_HasDerivedClass = 0;
	private static int kk_HasDerivedClass = 25;

	public static void checkHasDerivedClassValid ( Database db )
			throws CacheException {
		checkZobjValid ( db , CACHE_CLASS_NAME , "HasDerivedClass" , ii_HasDerivedClass ,
				jj_HasDerivedClass , kk_HasDerivedClass );
	}

	public Boolean getHasDerivedClass () throws CacheException {
		Dataholder dh = mInternal.getProperty ( ii_HasDerivedClass , jj_HasDerivedClass ,
				0 , "HasDerivedClass" );
		return dh.getBoolean ();
	}

	public void setHasDerivedClass ( Boolean value ) throws CacheException {
		Dataholder dh = new Dataholder ( value );
		mInternal.setProperty ( ii_HasDerivedClass , jj_HasDerivedClass , kk_HasDerivedClass ,
				0 , "HasDerivedClass" , dh );
	}

	/**
	 * Hidden at 26 is a Boolean on the standard scalar path.
	 */
	private static int ii_Hidden = 26;
	private static int jj_Hidden = 0;
	private static int kk_Hidden = 26;

	public static void checkHiddenValid ( Database db ) throws CacheException {
		checkZobjValid ( db , CACHE_CLASS_NAME , "Hidden" , ii_Hidden , jj_Hidden ,
				kk_Hidden );
	}

	public Boolean getHidden () throws CacheException {
		Dataholder dh = mInternal.getProperty ( ii_Hidden , jj_Hidden , 0 , "Hidden" );
		return dh.getBoolean ();
	}

	public void setHidden ( Boolean value ) throws CacheException {
		Dataholder dh = new Dataholder ( value );
		mInternal.setProperty ( ii_Hidden , jj_Hidden , kk_Hidden , 0 , "Hidden" , dh );
	}

	/**
	 * Import at 27 and Importall at 28 are separate String properties. Their names differ only by
	 * a suffix, so the literal strings passed to the check and the accessors must be kept
	 * distinct.
	 */
	private static int ii_Import = 27;
	private static int jj_Import = 0;
	private static int kk_Import = 27;

	public static void checkImportValid ( Database db ) throws CacheException {
		checkZobjValid ( db , CACHE_CLASS_NAME , "Import" , ii_Import , jj_Import ,
				kk_Import );
	}

	public String getImport () throws CacheException {
		Dataholder dh = mInternal.getProperty ( ii_Import , jj_Import , 0 , "Import" );
		return dh.getString ();
	}

	public void setImport ( String value ) throws CacheException {
		Dataholder dh = new Dataholder ( value );
		mInternal.setProperty ( ii_Import , jj_Import , kk_Import , 0 , "Import" , dh );
	}

	private static int ii_Importall = 28;
	private static int jj_Importall = 0;
	private static int kk_Importall = 28;

	public static void checkImportallValid ( Database db ) throws CacheException {
		checkZobjValid ( db , CACHE_CLASS_NAME , "Importall" , ii_Importall , jj_Importall ,
				kk_Importall );
	}

	public String getImportall () throws CacheException {
		Dataholder dh = mInternal.getProperty ( ii_Importall , jj_Importall , 0 , "Importall" );
		return dh.getString ();
	}

	public void setImportall ( String value ) throws CacheException {
		Dataholder dh = new Dataholder ( value );
		mInternal.setProperty ( ii_Importall , jj_Importall , kk_Importall , 0 ,
				"Importall" , dh );
	}

	/**
	 * IncludeCode at 29, IncludeCodeAll at 30, IncludeGenerator at 31 and IncludeMGenAll at 32 are
	 * four consecutive String properties, each with ii equal to kk.
	 */
	private static int ii_IncludeCode = 29;
	private static int jj_IncludeCode = 0;
	private static int kk_IncludeCode = 29;

	public static void checkIncludeCodeValid ( Database db ) throws CacheException {
		checkZobjValid ( db , CACHE_CLASS_NAME , "IncludeCode" , ii_IncludeCode ,
				jj_IncludeCode , kk_IncludeCode );
	}

	public String getIncludeCode () throws CacheException {
		Dataholder dh = mInternal.getProperty ( ii_IncludeCode , jj_IncludeCode ,
				0 , "IncludeCode" );
		return dh.getString ();
	}

	public void setIncludeCode ( String value ) throws CacheException {
		Dataholder dh = new Dataholder ( value );
		mInternal.setProperty ( ii_IncludeCode , jj_IncludeCode , kk_IncludeCode ,
				0 , "IncludeCode" , dh );
	}

	private static int ii_IncludeCodeAll = 30;
	private static int jj_IncludeCodeAll = 0;
	private static int kk_IncludeCodeAll = 30;

	public static void checkIncludeCodeAllValid ( Database db )
			throws CacheException {
		checkZobjValid ( db , CACHE_CLASS_NAME , "IncludeCodeAll" , ii_IncludeCodeAll ,
				jj_IncludeCodeAll , kk_IncludeCodeAll );
	}

	public String getIncludeCodeAll () throws CacheException {
		Dataholder dh = mInternal.getProperty ( ii_IncludeCodeAll , jj_IncludeCodeAll ,
				0 , "IncludeCodeAll" );
		return dh.getString ();
	}

	public void setIncludeCodeAll ( String value ) throws CacheException {
		Dataholder dh = new Dataholder ( value );
		mInternal.setProperty ( ii_IncludeCodeAll , jj_IncludeCodeAll , kk_IncludeCodeAll ,
				0 , "IncludeCodeAll" , dh );
	}

	private static int ii_IncludeGenerator = 31;
	private static int jj_IncludeGenerator = 0;
	private static int kk_IncludeGenerator = 31;

	public static void checkIncludeGeneratorValid ( Database db )
			throws CacheException {
		checkZobjValid ( db , CACHE_CLASS_NAME , "IncludeGenerator" , ii_IncludeGenerator ,
				jj_IncludeGenerator , kk_IncludeGenerator );
	}

	public String getIncludeGenerator () throws CacheException {
		Dataholder dh = mInternal.getProperty ( ii_IncludeGenerator , jj_IncludeGenerator ,
				0 , "IncludeGenerator" );
		return dh.getString ();
	}

	public void setIncludeGenerator ( String value ) throws CacheException {
		Dataholder dh = new Dataholder ( value );
		mInternal.setProperty ( ii_IncludeGenerator , jj_IncludeGenerator ,
				kk_IncludeGenerator , 0 , "IncludeGenerator" , dh );
	}

	private static int ii_IncludeMGenAll = 32;
	private static int jj_IncludeMGenAll = 0;
	private static int kk_IncludeMGenAll = 32;

	public static void checkIncludeMGenAllValid ( Database db )
			throws CacheException {
		checkZobjValid ( db , CACHE_CLASS_NAME , "IncludeMGenAll" , ii_IncludeMGenAll ,
				jj_IncludeMGenAll , kk_IncludeMGenAll );
	}

	public String getIncludeMGenAll () throws CacheException {
		Dataholder dh = mInternal.getProperty ( ii_IncludeMGenAll , jj_IncludeMGenAll ,
				0 , "IncludeMGenAll" );
		return dh.getString ();
	}

	public void setIncludeMGenAll ( String value ) throws CacheException {
		Dataholder dh = new Dataholder ( value );
		mInternal.setProperty ( ii_IncludeMGenAll , jj_IncludeMGenAll , kk_IncludeMGenAll ,
				0 , "IncludeMGenAll" , dh );
	}

	/**
	 * IndexClass at 33 is a String. It is a separate property from the Indices relationship that
	 * follows at 34 and 35.
	 */
	private static int ii_IndexClass = 33;
	private static int jj_IndexClass = 0;
	private static int kk_IndexClass = 33;

	public static void checkIndexClassValid ( Database db ) throws CacheException {
		checkZobjValid ( db , CACHE_CLASS_NAME , "IndexClass" , ii_IndexClass , jj_IndexClass ,
				kk_IndexClass );
	}

	public String getIndexClass () throws CacheException {
		Dataholder dh = mInternal.getProperty ( ii_IndexClass , jj_IndexClass , 0 , "IndexClass" );
		return dh.getString ();
	}

	public void setIndexClass ( String value ) throws CacheException {
		Dataholder dh = new Dataholder ( value );
		mInternal.setProperty ( ii_IndexClass , jj_IndexClass , kk_IndexClass , 0 ,
				"IndexClass" , dh );
	}

	/**
	 * Indices takes kk 34 and ii 35. InstanceVars follows at once with kk 36 and ii 37, so two
	 * relationships in a row use 34 through 37 between them, and KeywordError resumes at 38.
	 */
	private static int ii_Indices = 35;
	private static int jj_Indices = 0;
	private static int kk_Indices = 34;

	public static void checkIndicesValid ( Database db ) throws CacheException {
		checkZobjValid ( db , CACHE_CLASS_NAME , "Indices" , ii_Indices , jj_Indices ,
				kk_Indices );
	}

	public RelationshipObject getIndices () throws CacheException {
		Dataholder dh = mInternal.getProperty ( ii_Indices , jj_Indices ,
				1 , "Indices" );
		// Holds the same raw payload as the other relationship getters. Only a non-null payload is
		// turned into a RelationshipObject.
		CacheObject cobj = (CacheObject) dh.getCacheObject ();
		if ( cobj == null ) { return null; } else { return
				(RelationshipObject) cobj.newJavaInstance (); }
	}

	public void setIndices ( RelationshipObject value ) throws CacheException {
		Dataholder dh = new Dataholder ( value );
		mInternal.setProperty ( ii_Indices , jj_Indices , kk_Indices , 1 , "Indices" ,
				dh );
	}

	/**
	 * InstanceVars: kk 36, ii 37. Because it directly follows Indices, its kk is the number just
	 * after Indices' ii.
	 */
	private static int ii_InstanceVars = 37;
	private static int jj_InstanceVars = 0;
	private static int kk_InstanceVars = 36;

	public static void checkInstanceVarsValid ( Database db )
			throws CacheException {
		checkZobjValid ( db , CACHE_CLASS_NAME , "InstanceVars" , ii_InstanceVars ,
				jj_InstanceVars , kk_InstanceVars );
	}

	public RelationshipObject getInstanceVars () throws CacheException {
		Dataholder dh = mInternal.getProperty ( ii_InstanceVars , jj_InstanceVars ,
				1 , "InstanceVars" );
		CacheObject cobj = (CacheObject) dh.getCacheObject ();
		if ( cobj == null ) { return null; } else { return
				(RelationshipObject) cobj.newJavaInstance (); }
	}

	public void setInstanceVars ( RelationshipObject value )
			throws CacheException {
		Dataholder dh = new Dataholder ( value );
		mInternal.setProperty ( ii_InstanceVars , jj_InstanceVars , kk_InstanceVars ,
				1 , "InstanceVars" , dh );
	}

	/**
	 * KeywordError at 38 and KeywordModified at 39 are consecutive Boolean properties.
	 */
	private static int ii_KeywordError = 38;
	private static int jj_KeywordError = 0;
	private static int kk_KeywordError = 38;

	public static void checkKeywordErrorValid ( Database db )
			throws CacheException {
		checkZobjValid ( db , CACHE_CLASS_NAME , "KeywordError" , ii_KeywordError ,
				jj_KeywordError , kk_KeywordError );
	}

	public Boolean getKeywordError () throws CacheException {
		Dataholder dh = mInternal.getProperty ( ii_KeywordError , jj_KeywordError ,
				0 , "KeywordError" );
		return dh.getBoolean ();
	}

	public void setKeywordError ( Boolean value ) throws CacheException {
		Dataholder dh = new Dataholder ( value );
		mInternal.setProperty ( ii_KeywordError , jj_KeywordError , kk_KeywordError ,
				0 , "KeywordError" , dh );
	}

	private static int ii_KeywordModified = 39;
	private static int jj_KeywordModified = 0;
	private static int kk_KeywordModified = 39;

	public static void checkKeywordModifiedValid ( Database db )
			throws CacheException {
		checkZobjValid ( db , CACHE_CLASS_NAME , "KeywordModified" , ii_KeywordModified ,
				jj_KeywordModified , kk_KeywordModified );
	}

	public Boolean getKeywordModified () throws CacheException {
		Dataholder dh = mInternal.getProperty ( ii_KeywordModified , jj_KeywordModified ,
				0 , "KeywordModified" );
		return dh.getBoolean ();
	}

	public void setKeywordModified ( Boolean value ) throws CacheException {
		Dataholder dh = new Dataholder ( value );
		mInternal.setProperty ( ii_KeywordModified , jj_KeywordModified , kk_KeywordModified ,
				0 , "KeywordModified" , dh );
	}

	/**
	 * Language at 40 is stored as a String. The setter accepts any text, so valid values are a
	 * matter for the server.
	 */
	private static int ii_Language = 40;
	private static int jj_Language = 0;
	private static int kk_Language = 40;

	public static void checkLanguageValid ( Database db ) throws CacheException {
		checkZobjValid ( db , CACHE_CLASS_NAME , "Language" , ii_Language , jj_Language ,
				kk_Language );
	}

	public String getLanguage () throws CacheException {
		Dataholder dh = mInternal.getProperty ( ii_Language , jj_Language , 0 , "Language" );
		return dh.getString ();
	}

	public void setLanguage ( String value ) throws CacheException {
		Dataholder dh = new Dataholder ( value );
		mInternal.setProperty ( ii_Language , jj_Language , kk_Language , 0 , "Language" , dh );
	}

	/**
	 * MemberSuper at 41 is the last scalar before Methods, which takes 42 as kk and 43 as ii.
	 */
	private static int ii_MemberSuper = 41;
	private static int jj_MemberSuper = 0;
	private static int kk_MemberSuper = 41;

	public static void checkMemberSuperValid ( Database db ) throws CacheException {
		checkZobjValid ( db , CACHE_CLASS_NAME , "MemberSuper" , ii_MemberSuper ,
				jj_MemberSuper , kk_MemberSuper );
	}

	public String getMemberSuper () throws CacheException {
		Dataholder dh = mInternal.getProperty ( ii_MemberSuper , jj_MemberSuper ,
				0 , "MemberSuper" );
		return dh.getString ();
	}

	public void setMemberSuper ( String value ) throws CacheException {
		Dataholder dh = new Dataholder ( value );
		mInternal.setProperty ( ii_MemberSuper , jj_MemberSuper , kk_MemberSuper ,
				0 , "MemberSuper" , dh );
	}

	/**
	 * Methods: kk 42, ii 43, a relationship with the same unequal-pair layout as Constraints.
	 */
	private static int ii_Methods = 43;
	private static int jj_Methods = 0;
	private static int kk_Methods = 42;

	public static void checkMethodsValid ( Database db ) throws CacheException {
		checkZobjValid ( db , CACHE_CLASS_NAME , "Methods" , ii_Methods , jj_Methods ,
				kk_Methods );
	}

	public RelationshipObject getMethods () throws CacheException {
		// The getter call fits on one line here, but the arguments are the usual relationship
		// ones: ii, jj, flag 1 and the name.
		Dataholder dh = mInternal.getProperty ( ii_Methods , jj_Methods , 1 , "Methods" );
		CacheObject cobj = (CacheObject) dh.getCacheObject ();
		if ( cobj == null ) { return null; } else { return
				(RelationshipObject) cobj.newJavaInstance (); }
	}

	public void setMethods ( RelationshipObject value ) throws CacheException {
		Dataholder dh = new Dataholder ( value );
		mInternal.setProperty ( ii_Methods , jj_Methods , kk_Methods , 1 , "Methods" ,
				dh );
	}

	/**
	 * ModificationAuxiliary at 44 is a String, next to the Integer ModificationLevel at 45. Their
	 * types differ, so the getters return String and Integer respectively.
	 */
	private static int ii_ModificationAuxiliary = 44;
	private static int jj_ModificationAuxiliary = 0;
	private static int kk_ModificationAuxiliary = 44;

	public static void checkModificationAuxiliaryValid ( Database db )
			throws CacheException {
		checkZobjValid ( db , CACHE_CLASS_NAME , "ModificationAuxiliary" ,
				ii_ModificationAuxiliary , jj_ModificationAuxiliary ,
				kk_ModificationAuxiliary );
	}

	public String getModificationAuxiliary () throws CacheException {
		Dataholder dh = mInternal.getProperty ( ii_ModificationAuxiliary , jj_ModificationAuxiliary ,
				0 , "ModificationAuxiliary" );
		return dh.getString ();
	}

	public void setModificationAuxiliary ( String value )
			throws CacheException {
		Dataholder dh = new Dataholder ( value );
		mInternal.setProperty ( ii_ModificationAuxiliary , jj_ModificationAuxiliary ,
				kk_ModificationAuxiliary , 0 , "ModificationAuxiliary" , dh );
	}

	/**
	 * ModificationLevel at 45 is an Integer read through getInteger. The setter takes a boxed
	 * Integer and does no range check.
	 */
	private static int ii_ModificationLevel = 45;
	private static int jj_ModificationLevel = 0;
	private static int kk_ModificationLevel = 45;

	public static void checkModificationLevelValid ( Database db )
			throws CacheException {
		checkZobjValid ( db , CACHE_CLASS_NAME , "ModificationLevel" , ii_ModificationLevel ,
				jj_ModificationLevel , kk_ModificationLevel );
	}

	public Integer getModificationLevel () throws CacheException {
		Dataholder dh = mInternal.getProperty ( ii_ModificationLevel , jj_ModificationLevel ,
				0 , "ModificationLevel" );
		return dh.getInteger ();
	}

	public void setModificationLevel ( Integer value ) throws CacheException {
		Dataholder dh = new Dataholder ( value );
		mInternal.setProperty ( ii_ModificationLevel , jj_ModificationLevel ,
				kk_ModificationLevel , 0 , "ModificationLevel" , dh );
	}

	/**
	 * Modified at 46 is a String, unlike KeywordModified at 39, which is a Boolean. The two are
	 * unrelated properties with their own numbers.
	 */
	private static int ii_Modified = 46;
	private static int jj_Modified = 0;
	private static int kk_Modified = 46;

	public static void checkModifiedValid ( Database db ) throws CacheException {
		checkZobjValid ( db , CACHE_CLASS_NAME , "Modified" , ii_Modified , jj_Modified ,
				kk_Modified );
	}

	public String getModified () throws CacheException {
		Dataholder dh = mInternal.getProperty ( ii_Modified , jj_Modified , 0 , "Modified" );
		return dh.getString ();
	}

	public void setModified ( String value ) throws CacheException {
		Dataholder dh = new Dataholder ( value );
		mInternal.setProperty ( ii_Modified , jj_Modified , kk_Modified , 0 , "Modified" , dh );
	}

	/**
	 * Name at 47. Its check, getter and setter each fit on one line, and the literal Name is
	 * repeated in all three calls.
	 */
	private static int ii_Name = 47;
	private static int jj_Name = 0;
	private static int kk_Name = 47;

	public static void checkNameValid ( Database db ) throws CacheException {
		checkZobjValid ( db , CACHE_CLASS_NAME , "Name" , ii_Name , jj_Name , kk_Name );
	}

	public String getName () throws CacheException {
		Dataholder dh = mInternal.getProperty ( ii_Name , jj_Name , 0 , "Name" );
		return dh.getString ();
	}

	public void setName ( String value ) throws CacheException {
		Dataholder dh = new Dataholder ( value );
		mInternal.setProperty ( ii_Name , jj_Name , kk_Name , 0 , "Name" , dh );
	}

	/**
	 * NoContext at 48 and NoExtent at 49 are consecutive Boolean properties on the scalar path.
	 */
	private static int ii_NoContext = 48;
	private static int jj_NoContext = 0;
	private static int kk_NoContext = 48;

	public static void checkNoContextValid ( Database db ) throws CacheException {
		checkZobjValid ( db , CACHE_CLASS_NAME , "NoContext" , ii_NoContext , jj_NoContext ,
				kk_NoContext );
	}

	public Boolean getNoContext () throws CacheException {
		Dataholder dh = mInternal.getProperty ( ii_NoContext , jj_NoContext , 0 , "NoContext" );
		return dh.getBoolean ();
	}

	public void setNoContext ( Boolean value ) throws CacheException {
		Dataholder dh = new Dataholder ( value );
		mInternal.setProperty ( ii_NoContext , jj_NoContext , kk_NoContext , 0 , "NoContext" , dh );
	}

	private static int ii_NoExtent = 49;
	private static int jj_NoExtent = 0;
	private static int kk_NoExtent = 49;

	public static void checkNoExtentValid ( Database db ) throws CacheException {
		checkZobjValid ( db , CACHE_CLASS_NAME , "NoExtent" , ii_NoExtent , jj_NoExtent ,
				kk_NoExtent );
	}

	public Boolean getNoExtent () throws CacheException {
		Dataholder dh = mInternal.getProperty ( ii_NoExtent , jj_NoExtent , 0 , "NoExtent" );
		return dh.getBoolean ();
	}

	public void setNoExtent ( Boolean value ) throws CacheException {
		Dataholder dh = new Dataholder ( value );
		mInternal.setProperty ( ii_NoExtent , jj_NoExtent , kk_NoExtent , 0 , "NoExtent" , dh );
	}

	/**
	 * OdbcType at 50 and Owner at 51 are String properties. Owner is the last scalar before
	 * Parameters takes 52 and 53.
	 */
	private static int ii_OdbcType = 50;
	private static int jj_OdbcType = 0;
	private static int kk_OdbcType = 50;

	public static void checkOdbcTypeValid ( Database db ) throws CacheException {
		checkZobjValid ( db , CACHE_CLASS_NAME , "OdbcType" , ii_OdbcType , jj_OdbcType ,
				kk_OdbcType );
	}

	public String getOdbcType () throws CacheException {
		Dataholder dh = mInternal.getProperty ( ii_OdbcType , jj_OdbcType , 0 , "OdbcType" );
		return dh.getString ();
	}

	public void setOdbcType ( String value ) throws CacheException {
		Dataholder dh = new Dataholder ( value );
		mInternal.setProperty ( ii_OdbcType , jj_OdbcType , kk_OdbcType , 0 , "OdbcType" , dh );
	}

	private static int ii_Owner = 51;
	private static int jj_Owner = 0;
	private static int kk_Owner = 51;

	public static void checkOwnerValid ( Database db ) throws CacheException {
		checkZobjValid ( db , CACHE_CLASS_NAME , "Owner" , ii_Owner , jj_Owner , kk_Owner );
	}

	public String getOwner () throws CacheException {
		Dataholder dh = mInternal.getProperty ( ii_Owner , jj_Owner , 0 , "Owner" );
		return dh.getString ();
	}

	public void setOwner ( String value ) throws CacheException {
		Dataholder dh = new Dataholder ( value );
		mInternal.setProperty ( ii_Owner , jj_Owner , kk_Owner , 0 , "Owner" , dh );
	}

	/**
	 * Parameters: kk 52, ii 53. It is a relationship, so its getter can return null, and
	 * PrimarySuper resumes at 54.
	 */
	private static int ii_Parameters = 53;
	private static int jj_Parameters = 0;
	private static int kk_Parameters = 52;

	public static void checkParametersValid ( Database db ) throws CacheException {
		checkZobjValid ( db , CACHE_CLASS_NAME , "Parameters" , ii_Parameters , jj_Parameters ,
				kk_Parameters );
	}

	public RelationshipObject getParameters () throws CacheException {
		Dataholder dh = mInternal.getProperty ( ii_Parameters , jj_Parameters ,
				1 , "Parameters" );
		CacheObject cobj = (CacheObject) dh.getCacheObject ();
		if ( cobj == null ) { return null; } else { return
				(RelationshipObject) cobj.newJavaInstance (); }
	}

	public void setParameters ( RelationshipObject value ) throws CacheException {
		Dataholder dh = new Dataholder ( value );
		mInternal.setProperty ( ii_Parameters , jj_Parameters , kk_Parameters , 1 ,
				"Parameters" , dh );
	}

	/**
	 * PrimarySuper at 54 is a String, held separately from MemberSuper at 41 and Super at 83.
	 */
	private static int ii_PrimarySuper = 54;
	private static int jj_PrimarySuper = 0;
	private static int kk_PrimarySuper = 54;

	public static void checkPrimarySuperValid ( Database db )
			throws CacheException {
		checkZobjValid ( db , CACHE_CLASS_NAME , "PrimarySuper" , ii_PrimarySuper ,
				jj_PrimarySuper , kk_PrimarySuper );
	}

	public String getPrimarySuper () throws CacheException {
		Dataholder dh = mInternal.getProperty ( ii_PrimarySuper , jj_PrimarySuper ,
				0 , "PrimarySuper" );
		return dh.getString ();
	}

	public void setPrimarySuper ( String value ) throws CacheException {
		Dataholder dh = new Dataholder ( value );
		mInternal.setProperty ( ii_PrimarySuper , jj_PrimarySuper , kk_PrimarySuper ,
				0 , "PrimarySuper" , dh );
	}

	/**
	 * ProcedureBlock at 55 is a Boolean, while Procedures at 56 is a String. The similar names map
	 * to different types and numbers.
	 */
	private static int ii_ProcedureBlock = 55;
	private static int jj_ProcedureBlock = 0;
	private static int kk_ProcedureBlock = 55;

	public static void checkProcedureBlockValid ( Database db )
			throws CacheException {
		checkZobjValid ( db , CACHE_CLASS_NAME , "ProcedureBlock" , ii_ProcedureBlock ,
				jj_ProcedureBlock , kk_ProcedureBlock );
	}

	public Boolean getProcedureBlock () throws CacheException {
		Dataholder dh = mInternal.getProperty ( ii_ProcedureBlock , jj_ProcedureBlock ,
				0 , "ProcedureBlock" );
		return dh.getBoolean ();
	}

	public void setProcedureBlock ( Boolean value ) throws CacheException {
		Dataholder dh = new Dataholder ( value );
		mInternal.setProperty ( ii_ProcedureBlock , jj_ProcedureBlock , kk_ProcedureBlock ,
				0 , "ProcedureBlock" , dh );
	}

	private static int ii_Procedures = 56;
	private static int jj_Procedures = 0;
	private static int kk_Procedures = 56;

	public static void checkProceduresValid ( Database db ) throws CacheException {
		checkZobjValid ( db , CACHE_CLASS_NAME , "Procedures" , ii_Procedures , jj_Procedures ,
				kk_Procedures );
	}

	public String getProcedures () throws CacheException {
		Dataholder dh = mInternal.getProperty ( ii_Procedures , jj_Procedures ,
				0 , "Procedures" );
		return dh.getString ();
	}

	public void setProcedures ( String value ) throws CacheException {
		Dataholder dh = new Dataholder ( value );
		mInternal.setProperty ( ii_Procedures , jj_Procedures , kk_Procedures ,
				0 , "Procedures" , dh );
	}

	/**
	 * ProjectionClass at 57 is a String and is followed by two relationships: Projections at kk 58
	 * and ii 59, then Properties at kk 60 and ii 61.
	 */
	private static int ii_ProjectionClass = 57;
	private static int jj_ProjectionClass = 0;
	private static int kk_ProjectionClass = 57;

	public static void checkProjectionClassValid ( Database db )
			throws CacheException {
		checkZobjValid ( db , CACHE_CLASS_NAME , "ProjectionClass" , ii_ProjectionClass ,
				jj_ProjectionClass , kk_ProjectionClass );
	}

	public String getProjectionClass () throws CacheException {
		Dataholder dh = mInternal.getProperty ( ii_ProjectionClass , jj_ProjectionClass ,
				0 , "ProjectionClass" );
		return dh.getString ();
	}

	public void setProjectionClass ( String value ) throws CacheException {
		Dataholder dh = new Dataholder ( value );
		mInternal.setProperty ( ii_ProjectionClass , jj_ProjectionClass , kk_ProjectionClass ,
				0 , "ProjectionClass" , dh );
	}

	/**
	 * Projections: kk 58, ii 59. Properties follows directly, so its kk of 60 comes straight after
	 * this ii.
	 */
	private static int ii_Projections = 59;
	private static int jj_Projections = 0;
	private static int kk_Projections = 58;

	public static void checkProjectionsValid ( Database db ) throws CacheException {
		checkZobjValid ( db , CACHE_CLASS_NAME , "Projections" , ii_Projections ,
				jj_Projections , kk_Projections );
	}

	public RelationshipObject getProjections () throws CacheException {
		Dataholder dh = mInternal.getProperty ( ii_Projections , jj_Projections ,
				1 , "Projections" );
		CacheObject cobj = (CacheObject) dh.getCacheObject ();
		if ( cobj == null ) { return null; } else { return
				(RelationshipObject) cobj.newJavaInstance (); }
	}

	public void setProjections ( RelationshipObject value )
			throws CacheException {
		Dataholder dh = new Dataholder ( value );
		mInternal.setProperty ( ii_Projections , jj_Projections , kk_Projections ,
				1 , "Projections" , dh );
	}

	/**
	 * Properties: kk 60, ii 61. PropertyClass resumes at 62 for both numbers.
	 */
	private static int ii_Properties = 61;
	private static int jj_Properties = 0;
	private static int kk_Properties = 60;

	public static void checkPropertiesValid ( Database db ) throws CacheException {
		checkZobjValid ( db , CACHE_CLASS_NAME , "Properties" , ii_Properties ,
				jj_Properties , kk_Properties );
	}

	public RelationshipObject getProperties () throws CacheException {
		Dataholder dh = mInternal.getProperty ( ii_Properties , jj_Properties ,
				1 , "Properties" );
		CacheObject cobj = (CacheObject) dh.getCacheObject ();
		if ( cobj == null ) { return null; } else { return
				(RelationshipObject) cobj.newJavaInstance (); }
	}

	public void setProperties ( RelationshipObject value )
			throws CacheException {
		Dataholder dh = new Dataholder ( value );
		mInternal.setProperty ( ii_Properties , jj_Properties , kk_Properties ,
				1 , "Properties" , dh );
	}

	/**
	 * PropertyClass at 62 is a String scalar placed between two relationships, Properties and
	 * Queries.
	 */
	private static int ii_PropertyClass = 62;
	private static int jj_PropertyClass = 0;
	private static int kk_PropertyClass = 62;

	public static void checkPropertyClassValid ( Database db )
			throws CacheException {
		checkZobjValid ( db , CACHE_CLASS_NAME , "PropertyClass" , ii_PropertyClass ,
				jj_PropertyClass , kk_PropertyClass );
	}

	public String getPropertyClass () throws CacheException {
		Dataholder dh = mInternal.getProperty ( ii_PropertyClass , jj_PropertyClass ,
				0 , "PropertyClass" );
		return dh.getString ();
	}

	public void setPropertyClass ( String value ) throws CacheException {
		Dataholder dh = new Dataholder ( value );
		mInternal.setProperty ( ii_PropertyClass , jj_PropertyClass , kk_PropertyClass ,
				0 , "PropertyClass" , dh );
	}

	/**
	 * Queries: kk 63, ii 64. It is a relationship with its own null-or-wrap getter, and QueryClass
	 * resumes at 65.
	 */
	private static int ii_Queries = 64;
	private static int jj_Queries = 0;
	private static int kk_Queries = 63;

	public static void checkQueriesValid ( Database db ) throws CacheException {
		checkZobjValid ( db , CACHE_CLASS_NAME , "Queries" , ii_Queries , jj_Queries ,
				kk_Queries );
	}

	public RelationshipObject getQueries () throws CacheException {
		Dataholder dh = mInternal.getProperty ( ii_Queries , jj_Queries ,
				1 , "Queries" );
		CacheObject cobj = (CacheObject) dh.getCacheObject ();
		if ( cobj == null ) { return null; } else { return
				(RelationshipObject) cobj.newJavaInstance (); }
	}

	public void setQueries ( RelationshipObject value ) throws CacheException {
		Dataholder dh = new Dataholder ( value );
		mInternal.setProperty ( ii_Queries , jj_Queries , kk_Queries , 1 , "Queries" , dh );
	}

	private static int ii_QueryClass = 65;
	private static int jj_QueryClass = 0;
	private static int kk_QueryClass = 65;

	public static void checkQueryClassValid ( Database db ) throws CacheException {
		checkZobjValid ( db , CACHE_CLASS_NAME , "QueryClass" , ii_QueryClass ,
				jj_QueryClass , kk_QueryClass );
	}

	public String getQueryClass () throws CacheException {
		Dataholder dh = mInternal.getProperty ( ii_QueryClass , jj_QueryClass ,
				0 , "QueryClass" );
		return dh.getString ();
	}

	public void setQueryClass ( String value ) throws CacheException {
		Dataholder dh = new Dataholder ( value );
		mInternal.setProperty ( ii_QueryClass , jj_QueryClass , kk_QueryClass ,
				0 , "QueryClass" , dh );
	}

	/**
	 * ReferenceTo at 66 and ReferencedBy at 67 are String properties on consecutive numbers.
	 */
	private static int ii_ReferenceTo = 66;
	private static int jj_ReferenceTo = 0;
	private static int kk_ReferenceTo = 66;

	public static void checkReferenceToValid ( Database db ) throws CacheException {
		checkZobjValid ( db , CACHE_CLASS_NAME , "ReferenceTo" , ii_ReferenceTo ,
				jj_ReferenceTo , kk_ReferenceTo );
	}

	public String getReferenceTo () throws CacheException {
		Dataholder dh = mInternal.getProperty ( ii_ReferenceTo , jj_ReferenceTo ,
				0 , "ReferenceTo" );
		return dh.getString ();
	}

	public void setReferenceTo ( String value ) throws CacheException {
		Dataholder dh = new Dataholder ( value );
		mInternal.setProperty ( ii_ReferenceTo , jj_ReferenceTo , kk_ReferenceTo ,
				0 , "ReferenceTo" , dh );
	}

	private static int ii_ReferencedBy = 67;
	private static int jj_ReferencedBy = 0;
	private static int kk_ReferencedBy = 67;

	public static void checkReferencedByValid ( Database db )
			throws CacheException {
		checkZobjValid ( db , CACHE_CLASS_NAME , "ReferencedBy" , ii_ReferencedBy ,
				jj_ReferencedBy , kk_ReferencedBy );
	}

	public String getReferencedBy () throws CacheException {
		Dataholder dh = mInternal.getProperty ( ii_ReferencedBy , jj_ReferencedBy ,
				0 , "ReferencedBy" );
		return dh.getString ();
	}

	public void setReferencedBy ( String value ) throws CacheException {
		Dataholder dh = new Dataholder ( value );
		mInternal.setProperty ( ii_ReferencedBy , jj_ReferencedBy , kk_ReferencedBy ,
				0 , "ReferencedBy" , dh );
	}

	/**
	 * RoutineCount at 68 is an Integer and Routines at 69 is a String. Nothing here keeps the
	 * count in step with the text, since each has its own independent setter.
	 */
	private static int ii_RoutineCount = 68;
	private static int jj_RoutineCount = 0;
	private static int kk_RoutineCount = 68;

	public static void checkRoutineCountValid ( Database db )
			throws CacheException {
		checkZobjValid ( db , CACHE_CLASS_NAME , "RoutineCount" , ii_RoutineCount ,
				jj_RoutineCount , kk_RoutineCount );
	}

	public Integer getRoutineCount () throws CacheException {
		Dataholder dh = mInternal.getProperty ( ii_RoutineCount , jj_RoutineCount ,
				0 , "RoutineCount" );
		return dh.getInteger ();
	}

	public void setRoutineCount ( Integer value ) throws CacheException {
		Dataholder dh = new Dataholder ( value );
		mInternal.setProperty ( ii_RoutineCount , jj_RoutineCount , kk_RoutineCount ,
				0 , "RoutineCount" , dh );
	}

	private static int ii_Routines = 69;
	private static int jj_Routines = 0;
	private static int kk_Routines = 69;

	public static void checkRoutinesValid ( Database db ) throws CacheException {
		checkZobjValid ( db , CACHE_CLASS_NAME , "Routines" , ii_Routines , jj_Routines ,
				kk_Routines );
	}

	public String getRoutines () throws CacheException {
		Dataholder dh = mInternal.getProperty ( ii_Routines , jj_Routines ,
				0 , "Routines" );
		return dh.getString ();
	}

	public void setRoutines ( String value ) throws CacheException {
		Dataholder dh = new Dataholder ( value );
		mInternal.setProperty ( ii_Routines , jj_Routines , kk_Routines , 0 , "Routines" , dh );
	}

	/**
	 * SlotCount at 70 is an Integer on the scalar path, read with getInteger.
	 */
	private static int ii_SlotCount = 70;
	private static int jj_SlotCount = 0;
	private static int kk_SlotCount = 70;

	public static void checkSlotCountValid ( Database db ) throws CacheException {
		checkZobjValid ( db , CACHE_CLASS_NAME , "SlotCount" , ii_SlotCount , jj_SlotCount ,
				kk_SlotCount );
	}

	public Integer getSlotCount () throws CacheException {
		Dataholder dh = mInternal.getProperty ( ii_SlotCount , jj_SlotCount , 0 , "SlotCount" );
		return dh.getInteger ();
	}

	public void setSlotCount ( Integer value ) throws CacheException {
		Dataholder dh = new Dataholder ( value );
		mInternal.setProperty ( ii_SlotCount , jj_SlotCount , kk_SlotCount , 0 , "SlotCount" , dh );
	}

	/**
	 * SoapBindingStyle at 71 and SoapBodyUse at 72 are String properties. Their setters pass any
	 * text through unchecked.
	 */
	private static int ii_SoapBindingStyle = 71;
	private static int jj_SoapBindingStyle = 0;
	private static int kk_SoapBindingStyle = 71;

	public static void checkSoapBindingStyleValid ( Database db )
			throws CacheException {
		checkZobjValid ( db , CACHE_CLASS_NAME , "SoapBindingStyle" , ii_SoapBindingStyle ,
				jj_SoapBindingStyle , kk_SoapBindingStyle );
	}

	public String getSoapBindingStyle () throws CacheException {
		Dataholder dh = mInternal.getProperty ( ii_SoapBindingStyle , jj_SoapBindingStyle ,
				0 , "SoapBindingStyle" );
		return dh.getString ();
	}

	public void setSoapBindingStyle ( String value ) throws CacheException {
		Dataholder dh = new Dataholder ( value );
		mInternal.setProperty ( ii_SoapBindingStyle , jj_SoapBindingStyle , kk_SoapBindingStyle ,
				0 , "SoapBindingStyle" , dh );
	}

	private static int ii_SoapBodyUse = 72;
	private static int jj_SoapBodyUse = 0;
	private static int kk_SoapBodyUse = 72;

	public static void checkSoapBodyUseValid ( Database db )
			throws CacheException {
		checkZobjValid ( db , CACHE_CLASS_NAME , "SoapBodyUse" , ii_SoapBodyUse ,
				jj_SoapBodyUse , kk_SoapBodyUse );
	}

	public String getSoapBodyUse () throws CacheException {
		Dataholder dh = mInternal.getProperty ( ii_SoapBodyUse , jj_SoapBodyUse ,
				0 , "SoapBodyUse" );
		return dh.getString ();
	}

	public void setSoapBodyUse ( String value ) throws CacheException {
		Dataholder dh = new Dataholder ( value );
		mInternal.setProperty ( ii_SoapBodyUse , jj_SoapBodyUse , kk_SoapBodyUse ,
				0 , "SoapBodyUse" , dh );
	}

	/**
	 * SqlCategory at 73 starts a run of Sql-prefixed properties from 73 to 79. All are Strings
	 * except SqlRowIdPrivate at 77, which is a Boolean.
	 */
	private static int ii_SqlCategory = 73;
	private static int jj_SqlCategory = 0;
	private static int kk_SqlCategory = 73;

	public static void checkSqlCategoryValid ( Database db ) throws CacheException {
		checkZobjValid ( db , CACHE_CLASS_NAME , "SqlCategory" , ii_SqlCategory ,
				jj_SqlCategory , kk_SqlCategory );
	}

	public String getSqlCategory () throws CacheException {
		Dataholder dh = mInternal.getProperty ( ii_SqlCategory , jj_SqlCategory ,
				0 , "SqlCategory" );
		return dh.getString ();
	}

	public void setSqlCategory ( String value ) throws CacheException {
		Dataholder dh = new Dataholder ( value );
		mInternal.setProperty ( ii_SqlCategory , jj_SqlCategory , kk_SqlCategory ,
				0 , "SqlCategory" , dh );
	}

	private static int ii_SqlQualifiedNameQ = 74;
	private static int jj_SqlQualifiedNameQ = 0;
	private static int kk_SqlQualifiedNameQ = 74;

	public static void checkSqlQualifiedNameQValid ( Database db )
			throws CacheException {
		checkZobjValid ( db , CACHE_CLASS_NAME , "SqlQualifiedNameQ" , ii_SqlQualifiedNameQ ,
				jj_SqlQualifiedNameQ , kk_SqlQualifiedNameQ );
	}

	public String getSqlQualifiedNameQ () throws CacheException {
		Dataholder dh = mInternal.getProperty ( ii_SqlQualifiedNameQ , jj_SqlQualifiedNameQ ,
				0 , "SqlQualifiedNameQ" );
		return dh.getString ();
	}

	public void setSqlQualifiedNameQ ( String value ) throws CacheException {
		Dataholder dh = new Dataholder ( value );
		mInternal.setProperty ( ii_SqlQualifiedNameQ , jj_SqlQualifiedNameQ , kk_SqlQualifiedNameQ ,
				0 , "SqlQualifiedNameQ" , dh );
	}

	private static int ii_SqlRoutinePrefix = 75;
	private static int jj_SqlRoutinePrefix = 0;
	private static int kk_SqlRoutinePrefix = 75;

	public static void checkSqlRoutinePrefixValid ( Database db )
			throws CacheException {
		checkZobjValid ( db , CACHE_CLASS_NAME , "SqlRoutinePrefix" , ii_SqlRoutinePrefix ,
				jj_SqlRoutinePrefix , kk_SqlRoutinePrefix );
	}

	public String getSqlRoutinePrefix () throws CacheException {
		Dataholder dh = mInternal.getProperty ( ii_SqlRoutinePrefix , jj_SqlRoutinePrefix ,
				0 , "SqlRoutinePrefix" );
		return dh.getString ();
	}

	public void setSqlRoutinePrefix ( String value ) throws CacheException {
		Dataholder dh = new Dataholder ( value );
		mInternal.setProperty ( ii_SqlRoutinePrefix , jj_SqlRoutinePrefix , kk_SqlRoutinePrefix ,
				0 , "SqlRoutinePrefix" , dh );
	}

	private static int ii_SqlRowIdName = 76;
	private static int jj_SqlRowIdName = 0;
	private static int kk_SqlRowIdName = 76;

	public static void checkSqlRowIdNameValid ( Database db )
			throws CacheException {
		checkZobjValid ( db , CACHE_CLASS_NAME , "SqlRowIdName" , ii_SqlRowIdName ,
				jj_SqlRowIdName , kk_SqlRowIdName );
	}

	public String getSqlRowIdName () throws CacheException {
		Dataholder dh = mInternal.getProperty ( ii_SqlRowIdName , jj_SqlRowIdName ,
				0 , "SqlRowIdName" );
		return dh.getString ();
	}

	public void setSqlRowIdName ( String value ) throws CacheException {
		Dataholder dh = new Dataholder ( value );
		mInternal.setProperty ( ii_SqlRowIdName , jj_SqlRowIdName , kk_SqlRowIdName ,
				0 , "SqlRowIdName" , dh );
	}

	/**
	 * SqlRowIdPrivate at 77 is the one Boolean in the Sql run, so its getter uses getBoolean where
	 * its neighbours use getString.
	 */
	private static int ii_SqlRowIdPrivate = 77;
	private static int jj_SqlRowIdPrivate = 0;
	private static int kk_SqlRowIdPrivate = 77;

	public static void checkSqlRowIdPrivateValid ( Database db )
			throws CacheException {
		checkZobjValid ( db , CACHE_CLASS_NAME , "SqlRowIdPrivate" , ii_SqlRowIdPrivate ,
				jj_SqlRowIdPrivate , kk_SqlRowIdPrivate );
	}

	public Boolean getSqlRowIdPrivate () throws CacheException {
		Dataholder dh = mInternal.getProperty ( ii_SqlRowIdPrivate , jj_SqlRowIdPrivate ,
				0 , "SqlRowIdPrivate" );
		return dh.getBoolean ();
	}

	public void setSqlRowIdPrivate ( Boolean value ) throws CacheException {
		Dataholder dh = new Dataholder ( value );
		mInternal.setProperty ( ii_SqlRowIdPrivate , jj_SqlRowIdPrivate , kk_SqlRowIdPrivate ,
				0 , "SqlRowIdPrivate" , dh );
	}

	private static int ii_SqlSchemaName = 78;
	private static int jj_SqlSchemaName = 0;
	private static int kk_SqlSchemaName = 78;

	public static void checkSqlSchemaNameValid ( Database db )
			throws CacheException {
		checkZobjValid ( db , CACHE_CLASS_NAME , "SqlSchemaName" , ii_SqlSchemaName ,
				jj_SqlSchemaName , kk_SqlSchemaName );
	}

	public String getSqlSchemaName () throws CacheException {
		Dataholder dh = mInternal.getProperty ( ii_SqlSchemaName , jj_SqlSchemaName ,
				0 , "SqlSchemaName" );
		return dh.getString ();
	}

	public void setSqlSchemaName ( String value ) throws CacheException {
		Dataholder dh = new Dataholder ( value );
		mInternal.setProperty ( ii_SqlSchemaName , jj_SqlSchemaName , kk_SqlSchemaName ,
				0 , "SqlSchemaName" , dh );
	}

	private static int ii_SqlTableName = 79;
	private static int jj_SqlTableName = 0;
	private static int kk_SqlTableName = 79;

	public static void checkSqlTableNameValid ( Database db )
			throws CacheException {
		checkZobjValid ( db , CACHE_CLASS_NAME , "SqlTableName" , ii_SqlTableName ,
				jj_SqlTableName , kk_SqlTableName );
	}

	public String getSqlTableName () throws CacheException {
		Dataholder dh = mInternal.getProperty ( ii_SqlTableName , jj_SqlTableName ,
				0 , "SqlTableName" );
		return dh.getString ();
	}

	public void setSqlTableName ( String value ) throws CacheException {
		Dataholder dh = new Dataholder ( value );
		mInternal.setProperty ( ii_SqlTableName , jj_SqlTableName , kk_SqlTableName ,
				0 , "SqlTableName" , dh );
	}

	/**
	 * StorageStrategy at 80 is a String and is followed by the Storages relationship at kk 81 and
	 * ii 82.
	 */
	private static int ii_StorageStrategy = 80;
	private static int jj_StorageStrategy = 0;
	private static int kk_StorageStrategy = 80;

	public static void checkStorageStrategyValid ( Database db )
			throws CacheException {
		checkZobjValid ( db , CACHE_CLASS_NAME , "StorageStrategy" , ii_StorageStrategy ,
				jj_StorageStrategy , kk_StorageStrategy );
	}

	public String getStorageStrategy () throws CacheException {
		Dataholder dh = mInternal.getProperty ( ii_StorageStrategy , jj_StorageStrategy ,
				0 , "StorageStrategy" );
		return dh.getString ();
	}

	public void setStorageStrategy ( String value ) throws CacheException {
		Dataholder dh = new Dataholder ( value );
		mInternal.setProperty ( ii_StorageStrategy , jj_StorageStrategy , kk_StorageStrategy ,
				0 , "StorageStrategy" , dh );
	}

	/**
	 * Storages: kk 81, ii 82. Super resumes at 83 for both numbers.
	 */
	private static int ii_Storages = 82;
	private static int jj_Storages = 0;
	private static int kk_Storages = 81;

	public static void checkStoragesValid ( Database db ) throws CacheException {
		checkZobjValid ( db , CACHE_CLASS_NAME , "Storages" , ii_Storages , jj_Storages ,
				kk_Storages );
	}

	public RelationshipObject getStorages () throws CacheException {
		Dataholder dh = mInternal.getProperty ( ii_Storages , jj_Storages ,
				1 , "Storages" );
		CacheObject cobj = (CacheObject) dh.getCacheObject ();
		if ( cobj == null ) { return null; } else { return
				(RelationshipObject) cobj.newJavaInstance (); }
	}

	public void setStorages ( RelationshipObject value ) throws CacheException {
		Dataholder dh = new Dataholder ( value );
		mInternal.setProperty ( ii_Storages , jj_Storages , kk_Storages , 1 , "Storages" , dh );
	}

	/**
	 * Super at 83 is a String, held separately from PrimarySuper and MemberSuper.
	 */
	private static int ii_Super = 83;
	private static int jj_Super = 0;
	private static int kk_Super = 83;

	public static void checkSuperValid ( Database db ) throws CacheException {
		checkZobjValid ( db , CACHE_CLASS_NAME , "Super" , ii_Super , jj_Super , kk_Super );
	}

	public String getSuper () throws CacheException {
		Dataholder dh = mInternal.getProperty ( ii_Super , jj_Super , 0 , "Super" );
		return dh.getString ();
	}

	public void setSuper ( String value ) throws CacheException {
		Dataholder dh = new Dataholder ( value );
		mInternal.setProperty ( ii_Super , jj_Super , kk_Super , 0 , "Super" , dh );
	}

	/**
	 * System at 84 is read as a String, not a Boolean, and Tables at 85 is also a String.
	 */
	private static int ii_System = 84;
	private static int jj_System = 0;
	private static int kk_System = 84;

	public static void checkSystemValid ( Database db ) throws CacheException {
		checkZobjValid ( db , CACHE_CLASS_NAME , "System" , ii_System , jj_System ,
				kk_System );
	}

	public String getSystem () throws CacheException {
		Dataholder dh = mInternal.getProperty ( ii_System , jj_System , 0 , "System" );
		return dh.getString ();
	}

	public void setSystem ( String value ) throws CacheException {
		Dataholder dh = new Dataholder ( value );
		mInternal.setProperty ( ii_System , jj_System , kk_System , 0 , "System" , dh );
	}

	private static int ii_Tables = 85;
	private static int jj_Tables = 0;
	private static int kk_Tables = 85;

	public static void checkTablesValid ( Database db ) throws CacheException {
		checkZobjValid ( db , CACHE_CLASS_NAME , "Tables" , ii_Tables , jj_Tables , kk_Tables );
	}

	public String getTables () throws CacheException {
		Dataholder dh = mInternal.getProperty ( ii_Tables , jj_Tables , 0 , "Tables" );
		return dh.getString ();
	}

	public void setTables ( String value ) throws CacheException {
		Dataholder dh = new Dataholder ( value );
		mInternal.setProperty ( ii_Tables , jj_Tables , kk_Tables , 0 , "Tables" , dh );
	}

	/**
	 * TimeChanged at 86 and TimeCreated at 87 are held as Strings. No date or time parsing happens
	 * in these accessors.
	 */
	private static int ii_TimeChanged = 86;
	private static int jj_TimeChanged = 0;
	private static int kk_TimeChanged = 86;

	public static void checkTimeChangedValid ( Database db )
			throws CacheException {
		checkZobjValid ( db , CACHE_CLASS_NAME , "TimeChanged" , ii_TimeChanged ,
				jj_TimeChanged , kk_TimeChanged );
	}

	public String getTimeChanged () throws CacheException {
		Dataholder dh = mInternal.getProperty ( ii_TimeChanged , jj_TimeChanged ,
				0 , "TimeChanged" );
		return dh.getString ();
	}

	public void setTimeChanged ( String value ) throws CacheException {
		Dataholder dh = new Dataholder ( value );
		mInternal.setProperty ( ii_TimeChanged , jj_TimeChanged , kk_TimeChanged ,
				0 , "TimeChanged" , dh );
	}

	private static int ii_TimeCreated = 87;
	private static int jj_TimeCreated = 0;
	private static int kk_TimeCreated = 87;

	public static void checkTimeCreatedValid ( Database db )
			throws CacheException {
		checkZobjValid ( db , CACHE_CLASS_NAME , "TimeCreated" , ii_TimeCreated ,
				jj_TimeCreated , kk_TimeCreated );
	}

	public String getTimeCreated () throws CacheException {
		Dataholder dh = mInternal.getProperty ( ii_TimeCreated , jj_TimeCreated ,
				0 , "TimeCreated" );
		return dh.getString ();
	}

	public void setTimeCreated ( String value ) throws CacheException {
		Dataholder dh = new Dataholder ( value );
		mInternal.setProperty ( ii_TimeCreated , jj_TimeCreated , kk_TimeCreated ,
				0 , "TimeCreated" , dh );
	}

	/**
	 * Triggers: kk 88, ii 89. UDLTexts follows directly at kk 90 and ii 91, another back-to-back
	 * pair of relationships.
	 */
	private static int ii_Triggers = 89;
	private static int jj_Triggers = 0;
	private static int kk_Triggers = 88;

	public static void checkTriggersValid ( Database db ) throws CacheException {
		checkZobjValid ( db , CACHE_CLASS_NAME , "Triggers" , ii_Triggers , jj_Triggers ,
				kk_Triggers );
	}

	public RelationshipObject getTriggers () throws CacheException {
		Dataholder dh = mInternal.getProperty ( ii_Triggers , jj_Triggers ,
				1 , "Triggers" );
		CacheObject cobj = (CacheObject) dh.getCacheObject ();
		if ( cobj == null ) { return null; } else { return
				(RelationshipObject) cobj.newJavaInstance (); }
	}

	public void setTriggers ( RelationshipObject value ) throws CacheException {
		Dataholder dh = new Dataholder ( value );
		mInternal.setProperty ( ii_Triggers , jj_Triggers , kk_Triggers , 1 , "Triggers" , dh );
	}

	/**
	 * UDLTexts: kk 90, ii 91. ViewQuery resumes at 92.
	 */
	private static int ii_UDLTexts = 91;
	private static int jj_UDLTexts = 0;
	private static int kk_UDLTexts = 90;

	public static void checkUDLTextsValid ( Database db ) throws CacheException {
		checkZobjValid ( db , CACHE_CLASS_NAME , "UDLTexts" , ii_UDLTexts , jj_UDLTexts ,
				kk_UDLTexts );
	}

	public RelationshipObject getUDLTexts () throws CacheException {
		Dataholder dh = mInternal.getProperty ( ii_UDLTexts , jj_UDLTexts ,
				1 , "UDLTexts" );
		CacheObject cobj = (CacheObject) dh.getCacheObject ();
		if ( cobj == null ) { return null; } else { return
				(RelationshipObject) cobj.newJavaInstance (); }
	}

	public void setUDLTexts ( RelationshipObject value ) throws CacheException {
		Dataholder dh = new Dataholder ( value );
		mInternal.setProperty ( ii_UDLTexts , jj_UDLTexts , kk_UDLTexts , 1 , "UDLTexts" , dh );
	}

	/**
	 * ViewQuery at 92 and Views at 93 are the last two scalar properties, both Strings.
	 */
	private static int ii_ViewQuery = 92;
	private static int jj_ViewQuery = 0;
	private static int kk_ViewQuery = 92;

	public static void checkViewQueryValid ( Database db ) throws CacheException {
		checkZobjValid ( db , CACHE_CLASS_NAME , "ViewQuery" , ii_ViewQuery , jj_ViewQuery ,
				kk_ViewQuery );
	}

	public String getViewQuery () throws CacheException {
		Dataholder dh = mInternal.getProperty ( ii_ViewQuery , jj_ViewQuery ,
				0 , "ViewQuery" );
		return dh.getString ();
	}

	public void setViewQuery ( String value ) throws CacheException {
		Dataholder dh = new Dataholder ( value );
		mInternal.setProperty ( ii_ViewQuery , jj_ViewQuery , kk_ViewQuery , 0 , "ViewQuery" , dh );
	}

	private static int ii_Views = 93;
	private static int jj_Views = 0;
	private static int kk_Views = 93;

	public static void checkViewsValid ( Database db ) throws CacheException {
		checkZobjValid ( db , CACHE_CLASS_NAME , "Views" , ii_Views , jj_Views , kk_Views );
	}

	public String getViews () throws CacheException {
		Dataholder dh = mInternal.getProperty ( ii_Views , jj_Views , 0 , "Views" );
		return dh.getString ();
	}

	public void setViews ( String value ) throws CacheException {
		Dataholder dh = new Dataholder ( value );
		mInternal.setProperty ( ii_Views , jj_Views , kk_Views , 0 , "Views" , dh );
	}

	/**
	 * XDatas: kk 94 and ii 95, the highest numbers in the class and the last of the 13
	 * relationship properties.
	 */
	private static int ii_XDatas = 95;
	private static int jj_XDatas = 0;
	private static int kk_XDatas = 94;

	public static void checkXDatasValid ( Database db ) throws CacheException {
		checkZobjValid ( db , CACHE_CLASS_NAME , "XDatas" , ii_XDatas , jj_XDatas , kk_XDatas );
	}

	public RelationshipObject getXDatas () throws CacheException {
		Dataholder dh = mInternal.getProperty ( ii_XDatas , jj_XDatas , 1 , "XDatas" );
		CacheObject cobj = (CacheObject) dh.getCacheObject ();
		if ( cobj == null ) { return null; } else { return
				(RelationshipObject) cobj.newJavaInstance (); }
	}

	public void setXDatas ( RelationshipObject value ) throws CacheException {
		Dataholder dh = new Dataholder ( value );
		mInternal.setProperty ( ii_XDatas , jj_XDatas , kk_XDatas , 1 , "XDatas" , dh );
	}

	// class method for %BMEBuilt

	public static Boolean sys_BMEBuilt ( Database db , StringHolder bmeName )
			throws CacheException {
		// A one-slot argument array and a one-entry reference list, because bmeName is passed by
		// reference: its current value goes out and the server's updated value comes back.
		Dataholder[] args = new Dataholder [1];
		int[] _refs = new int[1];
		// By-reference values are built with Dataholder.create, while by-value arguments elsewhere
		// use the constructor.
		args[0] = Dataholder.create ( bmeName.value );
		// _refs gives each by-reference argument's position counted from 1, as the values 2 and 3
		// in sys_DeleteExtent also show, so 1 marks args[0]. With one reference, res[0] is the
		// return value and res[1] is the argument's new value.
		_refs[0] = 1;
		Dataholder res[] = ( (SysDatabase) db ).runClassMethod ( CACHE_CLASS_NAME ,
				"%BMEBuilt" , _refs , args , 0 );
		// Writes the returned text back into the caller's holder before returning the Boolean, so
		// the caller sees both results of one call.
		bmeName.set ( res[1].getString () );
		return res[0].getBoolean ();
	}

	// class method for %BuildIndices

	public static void sys_BuildIndices ( Database db ) throws CacheException {
		// A zero-length array runs the class method with no arguments. This differs from passing a
		// null idxlist through the overload below, which sends one argument.
		Dataholder[] args = new Dataholder [0];
		Dataholder res = ( (SysDatabase) db ).runClassMethod ( CACHE_CLASS_NAME ,
				"%BuildIndices" , args , 0 );
		// The result is treated as a status and handed to parseStatus rather than returned. How a
		// failed status shows up is decided by parseStatus.
		db.parseStatus ( res );
	}

	// class method for %BuildIndices

	public static void sys_BuildIndices ( Database db , SList idxlist )
			throws CacheException {
		Dataholder[] args = new Dataholder [1];
		// The SList goes as one by-value argument. With no reference list, the four-argument
		// runClassMethod returns a single Dataholder, which here is the status.
		args[0] = new Dataholder ( idxlist );
		Dataholder res = ( (SysDatabase) db ).runClassMethod ( CACHE_CLASS_NAME ,
				"%BuildIndices" , args , 0 );
		db.parseStatus ( res );
	}

	// class method for %CheckUnique

	public static void sys_CheckUnique ( Database db ) throws CacheException {
		// Same shape as the no-argument sys_BuildIndices: no arguments, and the status is parsed
		// rather than returned.
		Dataholder[] args = new Dataholder [0];
		Dataholder res = ( (SysDatabase) db ).runClassMethod ( CACHE_CLASS_NAME ,
				"%CheckUnique" , args , 0 );
		db.parseStatus ( res );
	}

	// class method for %CheckUnique

	public static void sys_CheckUnique ( Database db , SList idxlist )
			throws CacheException {
		Dataholder[] args = new Dataholder [1];
		// Sends the list by value, as the matching sys_BuildIndices overload does, and parses the
		// status result.
		args[0] = new Dataholder ( idxlist );
		Dataholder res = ( (SysDatabase) db ).runClassMethod ( CACHE_CLASS_NAME ,
				"%CheckUnique" , args , 0 );
		db.parseStatus ( res );
	}

	// class method for %ClassName

	public static String sys_ClassName ( Database db , Boolean fullname )
			throws CacheException {
		Dataholder[] args = new Dataholder [1];
		// fullname is the only argument. The result is read as a String, not a status, so nothing
		// goes to parseStatus.
		args[0] = new Dataholder ( fullname );
		Dataholder res = ( (SysDatabase) db ).runClassMethod ( CACHE_CLASS_NAME ,
				"%ClassName" , args , 0 );
		return res.getString ();
	}

	// class method for %Delete

	public static void sys_Delete ( Database db ) throws CacheException {
		// Runs %Delete with no arguments and checks only the status. The overloads below add the
		// oid and then concurrency in positions 1 and 2.
		Dataholder[] args = new Dataholder [0];
		Dataholder res = ( (SysDatabase) db ).runClassMethod ( CACHE_CLASS_NAME ,
				"%Delete" , args , 0 );
		db.parseStatus ( res );
	}

	// class method for %Delete

	public static void sys_Delete ( Database db , Oid oid ) throws CacheException {
		Dataholder[] args = new Dataholder [1];
		// The Oid itself is wrapped as the single argument, unlike _open, which unpacks it with
		// getData.
		args[0] = new Dataholder ( oid );
		Dataholder res = ( (SysDatabase) db ).runClassMethod ( CACHE_CLASS_NAME ,
				"%Delete" , args , 0 );
		db.parseStatus ( res );
	}

	// class method for %Delete

	public static void sys_Delete ( Database db , Oid oid , Integer concurrency )
			throws CacheException {
		// Argument order is set by array index: oid first, concurrency second. Swapping the two
		// assignments would send each value to the other parameter.
		Dataholder[] args = new Dataholder [2];
		args[0] = new Dataholder ( oid );
		args[1] = new Dataholder ( concurrency );
		Dataholder res = ( (SysDatabase) db ).runClassMethod ( CACHE_CLASS_NAME ,
				"%Delete" , args , 0 );
		db.parseStatus ( res );
	}

	// class method for %DeleteExtent

	public static void sys_DeleteExtent ( Database db , Integer concurrency ,
			StringHolder deletecount , StringHolder instancecount )
			throws CacheException {
		// Three arguments and two references: concurrency goes by value, while deletecount and
		// instancecount go out and come back.
		Dataholder[] args = new Dataholder [3];
		int[] _refs = new int[2];
		args[0] = new Dataholder ( concurrency );
		args[1] = Dataholder.create ( deletecount.value );
		// Position 2 is args[1], so res[1] will carry the returned deletecount.
		_refs[0] = 2;
		args[2] = Dataholder.create ( instancecount.value );
		// Position 3 is args[2]. Traced through: _refs {2, 3} pair with res[1] and res[2], and
		// res[0] is the status.
		_refs[1] = 3;
		Dataholder res[] = ( (SysDatabase) db ).runClassMethod ( CACHE_CLASS_NAME ,
				"%DeleteExtent" , _refs , args , 0 );
		// Both counts are written back before parseStatus runs, so if parseStatus throws on a
		// failed status, the holders already hold the server's values.
		deletecount.set ( res[1].getString () );
		instancecount.set ( res[2].getString () );
		db.parseStatus ( res[0] );
	}

	// class method for %DeleteId

	public static void sys_DeleteId ( Database db , String id )
			throws CacheException {
		// Takes the id as a plain String and runs the %DeleteId class method. The static delete
		// overloads instead take an Id object and go through deleteObject.
		Dataholder[] args = new Dataholder [1];
		args[0] = new Dataholder ( id );
		Dataholder res = ( (SysDatabase) db ).runClassMethod ( CACHE_CLASS_NAME ,
				"%DeleteId" , args , 0 );
		db.parseStatus ( res );
	}

	// class method for %DeleteId

	public static void sys_DeleteId ( Database db , String id , Integer concurrency )
			throws CacheException {
		// id first, concurrency second, mirroring sys_Delete. The status result is parsed, not
		// returned.
		Dataholder[] args = new Dataholder [2];
		args[0] = new Dataholder ( id );
		args[1] = new Dataholder ( concurrency );
		Dataholder res = ( (SysDatabase) db ).runClassMethod ( CACHE_CLASS_NAME ,
				"%DeleteId" , args , 0 );
		db.parseStatus ( res );
	}

	// class method for %Exists

	public static Boolean sys_Exists ( Database db , Oid oid ) throws CacheException {
		// Returns the server's answer as a Boolean. No status is parsed because the result is not
		// a status.
		Dataholder[] args = new Dataholder [1];
		args[0] = new Dataholder ( oid );
		Dataholder res = ( (SysDatabase) db ).runClassMethod ( CACHE_CLASS_NAME ,
				"%Exists" , args , 0 );
		return res.getBoolean ();
	}

	// class method for %ExistsId

	public static Boolean sys_ExistsId ( Database db , String id )
			throws CacheException {
		// The String form of the existence test; compare exists, which takes an Id object and
		// calls existsObject.
		Dataholder[] args = new Dataholder [1];
		args[0] = new Dataholder ( id );
		Dataholder res = ( (SysDatabase) db ).runClassMethod ( CACHE_CLASS_NAME ,
				"%ExistsId" , args , 0 );
		return res.getBoolean ();
	}

	// class method for %Extends

	public static Integer sys_Extends ( Database db , String isclass )
			throws CacheException {
		// isclass goes by value and the answer is read as an Integer, not a Boolean. Callers must
		// test the boxed number and allow for null before unboxing.
		Dataholder[] args = new Dataholder [1];
		args[0] = new Dataholder ( isclass );
		Dataholder res = ( (SysDatabase) db ).runClassMethod ( CACHE_CLASS_NAME ,
				"%Extends" , args , 0 );
		return res.getInteger ();
	}

	// class method for %GetParameter

	public static String sys_GetParameter ( Database db ) throws CacheException {
		// No parameter name is sent; the overload below sends paramname as the only argument.
		Dataholder[] args = new Dataholder [0];
		Dataholder res = ( (SysDatabase) db ).runClassMethod ( CACHE_CLASS_NAME ,
				"%GetParameter" , args , 0 );
		return res.getString ();
	}

	// class method for %GetParameter

	public static String sys_GetParameter ( Database db , String paramname )
			throws CacheException {
		// paramname is sent by value and the result is returned as a String. Nothing is parsed as
		// a status.
		Dataholder[] args = new Dataholder [1];
		args[0] = new Dataholder ( paramname );
		Dataholder res = ( (SysDatabase) db ).runClassMethod ( CACHE_CLASS_NAME ,
				"%GetParameter" , args , 0 );
		return res.getString ();
	}

	// class method for %IsA

	public static Integer sys_IsA ( Database db , String isclass )
			throws CacheException {
		// Same shape as sys_Extends: one String argument by value and an Integer result.
		Dataholder[] args = new Dataholder [1];
		args[0] = new Dataholder ( isclass );
		Dataholder res = ( (SysDatabase) db ).runClassMethod ( CACHE_CLASS_NAME ,
				"%IsA" , args , 0 );
		return res.getInteger ();
	}

	// class method for %KillExtent

	public static void sys_KillExtent ( Database db ) throws CacheException {
		// No arguments and a status result, handled like the other extent operations above.
		Dataholder[] args = new Dataholder [0];
		Dataholder res = ( (SysDatabase) db ).runClassMethod ( CACHE_CLASS_NAME ,
				"%KillExtent" , args , 0 );
		db.parseStatus ( res );
	}

	// class method for %PackageName

	public static String sys_PackageName ( Database db ) throws CacheException {
		// Returns the server's String answer directly, with no arguments and no status check.
		Dataholder[] args = new Dataholder [0];
		Dataholder res = ( (SysDatabase) db ).runClassMethod ( CACHE_CLASS_NAME ,
				"%PackageName" , args , 0 );
		return res.getString ();
	}

	// class method for %PurgeIndices

	public static void sys_PurgeIndices ( Database db ) throws CacheException {
		// The overload pattern of sys_BuildIndices: no arguments here, one SList argument in the
		// version below, and the status is parsed in both.
		Dataholder[] args = new Dataholder [0];
		Dataholder res = ( (SysDatabase) db ).runClassMethod ( CACHE_CLASS_NAME ,
				"%PurgeIndices" , args , 0 );
		db.parseStatus ( res );
	}

	// class method for %PurgeIndices

	public static void sys_PurgeIndices ( Database db , SList idxlist )
			throws CacheException {
		Dataholder[] args = new Dataholder [1];
		args[0] = new Dataholder ( idxlist );
		Dataholder res = ( (SysDatabase) db ).runClassMethod ( CACHE_CLASS_NAME ,
				"%PurgeIndices" , args , 0 );
		db.parseStatus ( res );
	}

	// class method for %SortBegin

	public static void sys_SortBegin ( Database db ) throws CacheException {
		// The three sys_SortBegin overloads send zero, one or two arguments. The shorter ones
		// leave trailing arguments out rather than sending nulls.
		Dataholder[] args = new Dataholder [0];
		Dataholder res = ( (SysDatabase) db ).runClassMethod ( CACHE_CLASS_NAME ,
				"%SortBegin" , args , 0 );
		db.parseStatus ( res );
	}

	// class method for %SortBegin

	public static void sys_SortBegin ( Database db , SList idxlist )
			throws CacheException {
		Dataholder[] args = new Dataholder [1];
		args[0] = new Dataholder ( idxlist );
		Dataholder res = ( (SysDatabase) db ).runClassMethod ( CACHE_CLASS_NAME ,
				"%SortBegin" , args , 0 );
		db.parseStatus ( res );
	}

	// class method for %SortBegin

	public static void sys_SortBegin ( Database db , SList idxlist , Integer excludeunique )
			throws CacheException {
		// idxlist first, excludeunique second, set by array position.
		Dataholder[] args = new Dataholder [2];
		args[0] = new Dataholder ( idxlist );
		args[1] = new Dataholder ( excludeunique );
		Dataholder res = ( (SysDatabase) db ).runClassMethod ( CACHE_CLASS_NAME ,
				"%SortBegin" , args , 0 );
		db.parseStatus ( res );
	}

	// class method for %SortEnd

	public static void sys_SortEnd ( Database db ) throws CacheException {
		// Pairs with sys_SortBegin by name only: nothing in this class tracks whether a sort was
		// begun, so the order of calls is left to the caller.
		Dataholder[] args = new Dataholder [0];
		Dataholder res = ( (SysDatabase) db ).runClassMethod ( CACHE_CLASS_NAME ,
				"%SortEnd" , args , 0 );
		db.parseStatus ( res );
	}

	// class method for %SortEnd

	public static void sys_SortEnd ( Database db , SList idxlist )
			throws CacheException {
		Dataholder[] args = new Dataholder [1];
		args[0] = new Dataholder ( idxlist );
		Dataholder res = ( (SysDatabase) db ).runClassMethod ( CACHE_CLASS_NAME ,
				"%SortEnd" , args , 0 );
		db.parseStatus ( res );
	}

	// class method for %SortEnd

	public static void sys_SortEnd ( Database db , SList idxlist , Integer commit )
			throws CacheException {
		// idxlist first, commit second. The status is parsed like the shorter overloads.
		Dataholder[] args = new Dataholder [2];
		args[0] = new Dataholder ( idxlist );
		args[1] = new Dataholder ( commit );
		Dataholder res = ( (SysDatabase) db ).runClassMethod ( CACHE_CLASS_NAME ,
				"%SortEnd" , args , 0 );
		db.parseStatus ( res );
	}

	// Query-based Methods

	public static CacheQuery query_Extent ( Database db )
			throws CacheException {
		// Builds a CacheQuery for the Extent query from its full name. The two trailing numbers
		// are 0 and 0, as for Summary, while MemberSummary passes 2 and 3.
		return new CacheQuery ( db , "%Dictionary.CompiledClass_Extent" ,
				 0 , 0 );
	}

	public static CacheQuery query_MemberSummary ( Database db )
			throws CacheException {
		// The only query built with nonzero trailing numbers, 2 and 3. Its name is written out in
		// full rather than built from CACHE_CLASS_NAME.
		return new CacheQuery ( db , "%Dictionary.CompiledClass_MemberSummary" ,
				 2 , 3 );
	}

	public static CacheQuery query_Summary ( Database db )
			throws CacheException {
		// Summary query, built the same way as Extent with 0 and 0.
		return new CacheQuery ( db , "%Dictionary.CompiledClass_Summary" ,
				 0 , 0 );
	}

}
