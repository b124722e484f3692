/*
 * Exposes one server-side persistent class, %Dictionary.ClassDefinition, to Java. Static helpers
 * create, open, query, save, delete and test its objects; instance getters and setters read and
 * write its properties; thin wrappers forward the server's class and instance methods. Most static
 * paths cast the Database to SysDatabase and address the server by CACHE_CLASS_NAME, while
 * instance paths go through the inherited mInternal handle. Each property is located by a trio of
 * static indices that its getter, setter and check method share, so the three must change
 * together. Rows for a bulk insert are built with addToBatchInsert and sent with
 * executeBatchInsert.
 */
package com.selberix.classes.Dictionary;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.cache.jdbcutil.JDBCAdapter;
import com.selberix.classes.ObjectHandle;
import com.selberix.classes.Persistent;
import com.selberix.classes.RegisteredObject;
import com.selberix.classes.RelationshipObject;
import com.selberix.jdbc.CacheConnection;
import com.selberix.jdbc.ConnectionInfo;
import com.selberix.jdbc.QuickStatement;
import com.selberix.jdbc.SysListProxy;
import com.selberix.objects.BooleanHolder;
import com.selberix.objects.ByteArrayHolder;
import com.selberix.objects.CacheException;
import com.selberix.objects.Database;
import com.selberix.objects.Id;
import com.selberix.objects.IntegerHolder;
import com.selberix.objects.ObjectHandleHolder;
import com.selberix.objects.Oid;
import com.selberix.objects.SList;
import com.selberix.objects.StringHolder;
import com.selberix.objects.SysListHolder;
import com.selberix.objects.reflect.CacheClass;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * An instance wraps one server object; property reads, writes, instance-method calls and
 * getCacheClass all go through mInternal, inherited from Persistent, while the static members need
 * only a Database.
 */
public class ClassDefinition extends Persistent {

   	
   /* This is the name of the corresponding Cache' class. */
	
	private static String CACHE_CLASS_NAME = "%Dictionary.ClassDefinition";
	
   	/**
   	 * Hands the CacheObject straight to Persistent; nothing here checks that ref belongs to the
   	 * class named in CACHE_CLASS_NAME.
   	 */
   	public ClassDefinition(CacheObject ref) 
   		throws com.selberix.objects.CacheException {
   			
     		super(ref);
	}	

	
	// ClassDefinition(db, initstr);
	
	public ClassDefinition(Database database, String initstr)
		throws com.selberix.objects.CacheException{
			
		// Creates a new server object of CACHE_CLASS_NAME with initstr passed through untouched; a
		// Database that is not a SysDatabase fails with ClassCastException before any server call
		// is made.
		super (
			( (com.selberix.cache.SysDatabase)database).newCacheObject(
				CACHE_CLASS_NAME, 
				initstr));
				
	}
	
	// ClassDefinition(db);
	
	public ClassDefinition(Database database)
		throws com.selberix.objects.CacheException{
			
		// Same as the constructor above but calls the one-argument newCacheObject, so no init
		// string reaches the server.
		super (
			( (com.selberix.cache.SysDatabase)database).newCacheObject(
				CACHE_CLASS_NAME));
				
	}
	
  /* ClassDefinition.createObjects */
  
  	public static void createObjects(Database database, java.util.Collection newobjs)
  		throws com.selberix.objects.CacheException { 

    	// Sends the whole collection in one call keyed by CACHE_CLASS_NAME; unlike open and delete
    	// it needs no SysDatabase cast, so any Database implementation is accepted.
    	database.createObjects(CACHE_CLASS_NAME, newobjs);
  	}    	
   
	/**
	 * The underscore aliases only forward to the matching open overload, so any change in
	 * behaviour belongs in open.
	 */
	public static RegisteredObject _open(Database database, Id oid)
		throws CacheException{
			
		return open(database,oid);
	}
	
	public static RegisteredObject open(Database database, Id oid)
		throws CacheException{
			
		// An Id is sent in its toString() form, whereas the Oid overloads send oid.getData(); a
		// null oid throws NullPointerException here before the server is reached.
		CacheObject cobj = ((com.selberix.cache.SysDatabase)database).openCacheObject(
			CACHE_CLASS_NAME, 
			oid.toString());
		
		// newJavaInstance decides the Java wrapper class; the cast only requires a
		// RegisteredObject, so a caller that needs a ClassDefinition must cast again.
		return (RegisteredObject)cobj.newJavaInstance();		
	}
	
	public static RegisteredObject _open(Database database, Id oid, int options)
		throws CacheException{
			
		return open(database,oid, options);
	}
	
	/**
	 * options is forwarded unchanged to openCacheObject; this class gives it no meaning of its
	 * own.
	 */
	public static RegisteredObject open(Database database, Id oid, int options)
		throws CacheException{
			
		CacheObject cobj = ((com.selberix.cache.SysDatabase)database).openCacheObject(
			CACHE_CLASS_NAME, 
			oid.toString(), 
			options);
		
		return (RegisteredObject)cobj.newJavaInstance() ;	
	}
	
	public static RegisteredObject _open(Database database, Oid oid)
		throws CacheException{
			
		return open(database,oid);
	}
	
	/**
	 * The Oid overloads pass the raw oid data instead of a string, which is the only difference
	 * from the Id overloads.
	 */
	public static RegisteredObject open(Database database, Oid oid)
		throws CacheException{
			
		CacheObject cobj = ((com.selberix.cache.SysDatabase)database).openCacheObject(
			CACHE_CLASS_NAME, 
			oid.getData());
		
		return (RegisteredObject)cobj.newJavaInstance();		
	}
	
	public static RegisteredObject _open(Database database, Oid oid, int options)
		throws CacheException{
			
		return open(database,oid, options);
	}
	
	/**
	 * Oid form with options; it combines the getData() argument of the overload above with the
	 * pass-through options of the Id version.
	 */
	public static RegisteredObject open(Database database, Oid oid, int options)
		throws CacheException{
			
		CacheObject cobj = ((com.selberix.cache.SysDatabase)database).openCacheObject(
			CACHE_CLASS_NAME, 
			oid.getData(), 
			options);
		
		return (RegisteredObject)cobj.newJavaInstance();	
	}

  /* ClassDefinition.openByQuery */
  
  public static java.util.Iterator openByQuery(Database database, String query, Object[] args)
    throws com.selberix.objects.CacheException {
    // Returns the database's iterator as is; neither the query text nor args is inspected in this
    // class.
    return database.openByQuery(CACHE_CLASS_NAME, query, args);
  }
  
  /**
   * For callers without an argument array; it calls the two-argument openByQuery rather than
   * passing a null or empty array.
   */
  public static java.util.Iterator openByQuery(Database database, String query)
    throws com.selberix.objects.CacheException {
    return database.openByQuery(CACHE_CLASS_NAME, query);
  }

  /* ClassDefinition.saveObjects */
  
  public static void saveObjects(Database database, java.util.Collection savedobjs)
    throws com.selberix.objects.CacheException {
    // Counterpart of createObjects: one database call for the whole collection, keyed by the same
    // class name.
    database.saveObjects(CACHE_CLASS_NAME, savedobjs);
  }

	// ClassDefinition.delete();

    public static void delete(Database database, Id id) throws CacheException{
        ((com.selberix.cache.SysDatabase)database).deleteObject(CACHE_CLASS_NAME,id);
    }

    
    /**
     * Both delete overloads remove by Id through SysDatabase.deleteObject without opening the
     * object first; options is forwarded as given.
     */
    public static void delete(Database database, Id id, int options) throws CacheException{
        ((com.selberix.cache.SysDatabase)database).deleteObject(CACHE_CLASS_NAME,id, options);
    }
    
    // _delete

    public static void _deleteId(Database database, Id id) throws CacheException{
        // The _deleteId aliases forward to delete, so both names end in the same
        // SysDatabase.deleteObject call.
        delete(database,id);
    }

    
    public static void _deleteId(Database database, Id id, int options) throws CacheException{
        delete(database,id, options);
    }
    
    
	// ClassDefinition.exists(database, id);

    public static boolean exists(Database database, Id id) throws CacheException{
        // Asks SysDatabase.existsObject about this Id in CACHE_CLASS_NAME and returns the
        // primitive result; sys_ExistsId further down instead runs the server's %ExistsId method
        // on a string id.
        return((com.selberix.cache.SysDatabase)database).existsObject(CACHE_CLASS_NAME, id);
    }

	public static java.lang.Boolean _existsId(Database database, Id id) throws CacheException{
		// Boxes the primitive result from exists into a java.lang.Boolean, so this method never
		// returns null.
		return new java.lang.Boolean(ClassDefinition.exists(database,id));
	}
	
	/**
	 * Lets callers obtain the server class name without an instance, for example to pass to
	 * generic Database calls.
	 */
	public static String getCacheClassName(){
		return CACHE_CLASS_NAME;
	}
	
	@Override
	public CacheClass getCacheClass() throws CacheException{
	
		// Delegates to mInternal instead of looking the class up by CACHE_CLASS_NAME.
		return mInternal.getCacheClass();
	}
	
   /* Consistency checkers */
	
	public static void checkAllFieldsValid(Database database) throws CacheException {
		// This and checkAllMethods hand the server name together with ClassDefinition.class to
		// inherited helpers; the per-property check*Valid methods below pass one property's name
		// and index trio instead.
		checkAllFieldsValid(database, CACHE_CLASS_NAME, ClassDefinition.class);
	}

	public static boolean exists(Database database,Oid oid) throws CacheException{
		// This Oid variant goes through the inherited three-argument exists, while the Id variant
		// above calls SysDatabase.existsObject directly.
		return exists(database,oid,CACHE_CLASS_NAME);
	}
	
	public static void checkAllMethods(Database database) throws CacheException {
		
		checkAllMethods(database,CACHE_CLASS_NAME,ClassDefinition.class);
	}
	
	/**
	 * Index trio for Abstract. ii and jj go to both getProperty and setProperty, kk only to
	 * setProperty and checkZobjValid; for scalar properties such as this one ii and kk hold the
	 * same value, here 2, and jj is 0 throughout the class.
	 */
	private static int ii_Abstract = 2;
	private static int jj_Abstract = 0;
	private static int kk_Abstract = 2; 
	
	
	public static void checkAbstractValid(Database database) throws CacheException{
		// Passes the same trio the accessors use, so the check always concerns the indices
		// actually in use for reads and writes.
		checkZobjValid(database, CACHE_CLASS_NAME, "Abstract",ii_Abstract, jj_Abstract, kk_Abstract);
	}
	
	public java.lang.Boolean getAbstract() throws CacheException{
		
		// The fourth argument 0 is what every scalar getter passes; the relationship getters
		// further down pass 1 and read a CacheObject instead of a plain value.
		Dataholder dh = mInternal.getProperty(
			ii_Abstract, 
			jj_Abstract,
			0,
			"Abstract");
		
		return dh.getBoolean();
		
	}
	
	public void setAbstract(java.lang.Boolean value) throws CacheException{
	
		// Nothing checks value before it is wrapped, so whatever Boolean is given, null included,
		// is handed to Dataholder as is.
		Dataholder dh = new Dataholder(value);
		
		// The write needs kk in addition to ii and jj; the property name travels alongside the
		// indices in both reads and writes.
		mInternal.setProperty(
			ii_Abstract, 
			jj_Abstract, 
			kk_Abstract,
			0,
			"Abstract", dh);
			
	}
	
	/**
	 * Checksum uses 3 for both ii and kk and is read with getString, so it reaches Java as text
	 * with no parsing on this side.
	 */
	private static int ii_Checksum = 3;
	private static int jj_Checksum = 0;
	private static int kk_Checksum = 3; 
	
	
	public static void checkChecksumValid(Database database) throws CacheException{
		checkZobjValid(database, CACHE_CLASS_NAME, "Checksum",ii_Checksum, jj_Checksum, kk_Checksum);
	}
	
	public java.lang.String getChecksum() throws CacheException{
		
		Dataholder dh = mInternal.getProperty(
			ii_Checksum, 
			jj_Checksum,
			0,
			"Checksum");
		
		return dh.getString();
		
	}
	
	public void setChecksum(java.lang.String value) throws CacheException{
	
		Dataholder dh = new Dataholder(value);
		
		// Stores the string exactly as given; nothing here recomputes or compares it with the
		// class it belongs to.
		mInternal.setProperty(
			ii_Checksum, 
			jj_Checksum, 
			kk_Checksum,
			0,
			"Checksum", dh);
			
	}
	
	/**
	 * Boolean property at index 4 for reads and writes, read with getBoolean exactly like
	 * Abstract.
	 */
	private static int ii_ClassDefinitionError = 4;
	private static int jj_ClassDefinitionError = 0;
	private static int kk_ClassDefinitionError = 4; 
	
	
	public static void checkClassDefinitionErrorValid(Database database) throws CacheException{
		checkZobjValid(database, CACHE_CLASS_NAME, "ClassDefinitionError",ii_ClassDefinitionError, jj_ClassDefinitionError, kk_ClassDefinitionError);
	}
	
	public java.lang.Boolean getClassDefinitionError() throws CacheException{
		
		Dataholder dh = mInternal.getProperty(
			ii_ClassDefinitionError, 
			jj_ClassDefinitionError,
			0,
			"ClassDefinitionError");
		
		return dh.getBoolean();
		
	}
	
	public void setClassDefinitionError(java.lang.Boolean value) throws CacheException{
	
		Dataholder dh = new Dataholder(value);
		
		// Same write pattern as setAbstract, with the trio 4, 0, 4 and scalar flag 0.
		mInternal.setProperty(
			ii_ClassDefinitionError, 
			jj_ClassDefinitionError, 
			kk_ClassDefinitionError,
			0,
			"ClassDefinitionError", dh);
			
	}
	
	/**
	 * String property at 5. The static ClassTypeIsValid further down runs a separate server check
	 * on a candidate value; setClassType does not call it.
	 */
	private static int ii_ClassType = 5;
	private static int jj_ClassType = 0;
	private static int kk_ClassType = 5; 
	
	
	public static void checkClassTypeValid(Database database) throws CacheException{
		checkZobjValid(database, CACHE_CLASS_NAME, "ClassType",ii_ClassType, jj_ClassType, kk_ClassType);
	}
	
	public java.lang.String getClassType() throws CacheException{
		
		Dataholder dh = mInternal.getProperty(
			ii_ClassType, 
			jj_ClassType,
			0,
			"ClassType");
		
		return dh.getString();
		
	}
	
	/**
	 * Writes the value unchecked; run ClassTypeIsValid first when a server-side check of the value
	 * is wanted before it is stored.
	 */
	public void setClassType(java.lang.String value) throws CacheException{
	
		Dataholder dh = new Dataholder(value);
		
		mInternal.setProperty(
			ii_ClassType, 
			jj_ClassType, 
			kk_ClassType,
			0,
			"ClassType", dh);
			
	}
	
	/**
	 * Index 6; ClientDataTypeIsValid in the server-method section checks a candidate value, and
	 * setClientDataType does not invoke it either.
	 */
	private static int ii_ClientDataType = 6;
	private static int jj_ClientDataType = 0;
	private static int kk_ClientDataType = 6; 
	
	
	public static void checkClientDataTypeValid(Database database) throws CacheException{
		checkZobjValid(database, CACHE_CLASS_NAME, "ClientDataType",ii_ClientDataType, jj_ClientDataType, kk_ClientDataType);
	}
	
	public java.lang.String getClientDataType() throws CacheException{
		
		Dataholder dh = mInternal.getProperty(
			ii_ClientDataType, 
			jj_ClientDataType,
			0,
			"ClientDataType");
		
		return dh.getString();
		
	}
	
	public void setClientDataType(java.lang.String value) throws CacheException{
	
		Dataholder dh = new Dataholder(value);
		
		mInternal.setProperty(
			ii_ClientDataType, 
			jj_ClientDataType, 
			kk_ClientDataType,
			0,
			"ClientDataType", dh);
			
	}
	
	/**
	 * Index 7; a plain string pair with no matching IsValid wrapper in this class.
	 */
	private static int ii_ClientName = 7;
	private static int jj_ClientName = 0;
	private static int kk_ClientName = 7; 
	
	
	public static void checkClientNameValid(Database database) throws CacheException{
		checkZobjValid(database, CACHE_CLASS_NAME, "ClientName",ii_ClientName, jj_ClientName, kk_ClientName);
	}
	
	public java.lang.String getClientName() throws CacheException{
		
		Dataholder dh = mInternal.getProperty(
			ii_ClientName, 
			jj_ClientName,
			0,
			"ClientName");
		
		return dh.getString();
		
	}
	
	public void setClientName(java.lang.String value) throws CacheException{
	
		Dataholder dh = new Dataholder(value);
		
		mInternal.setProperty(
			ii_ClientName, 
			jj_ClientName, 
			kk_ClientName,
			0,
			"ClientName", dh);
			
	}
	
	/**
	 * Index 8; the value comes back as one String from getString and is not split or parsed here.
	 */
	private static int ii_CompileAfter = 8;
	private static int jj_CompileAfter = 0;
	private static int kk_CompileAfter = 8; 
	
	
	public static void checkCompileAfterValid(Database database) throws CacheException{
		checkZobjValid(database, CACHE_CLASS_NAME, "CompileAfter",ii_CompileAfter, jj_CompileAfter, kk_CompileAfter);
	}
	
	public java.lang.String getCompileAfter() throws CacheException{
		
		Dataholder dh = mInternal.getProperty(
			ii_CompileAfter, 
			jj_CompileAfter,
			0,
			"CompileAfter");
		
		return dh.getString();
		
	}
	
	public void setCompileAfter(java.lang.String value) throws CacheException{
	
		Dataholder dh = new Dataholder(value);
		
		mInternal.setProperty(
			ii_CompileAfter, 
			jj_CompileAfter, 
			kk_CompileAfter,
			0,
			"CompileAfter", dh);
			
	}
	
	/**
	 * Index 9 for both read and write; a scalar string accessor pair.
	 */
	private static int ii_ConstraintClass = 9;
	private static int jj_ConstraintClass = 0;
	private static int kk_ConstraintClass = 9; 
	
	
	public static void checkConstraintClassValid(Database database) throws CacheException{
		checkZobjValid(database, CACHE_CLASS_NAME, "ConstraintClass",ii_ConstraintClass, jj_ConstraintClass, kk_ConstraintClass);
	}
	
	public java.lang.String getConstraintClass() throws CacheException{
		
		Dataholder dh = mInternal.getProperty(
			ii_ConstraintClass, 
			jj_ConstraintClass,
			0,
			"ConstraintClass");
		
		return dh.getString();
		
	}
	
	public void setConstraintClass(java.lang.String value) throws CacheException{
	
		Dataholder dh = new Dataholder(value);
		
		mInternal.setProperty(
			ii_ConstraintClass, 
			jj_ConstraintClass, 
			kk_ConstraintClass,
			0,
			"ConstraintClass", dh);
			
	}
	
	/**
	 * Boolean at index 10, read with getBoolean and written from the Boolean as passed.
	 */
	private static int ii_DdlAllowed = 10;
	private static int jj_DdlAllowed = 0;
	private static int kk_DdlAllowed = 10; 
	
	
	public static void checkDdlAllowedValid(Database database) throws CacheException{
		checkZobjValid(database, CACHE_CLASS_NAME, "DdlAllowed",ii_DdlAllowed, jj_DdlAllowed, kk_DdlAllowed);
	}
	
	public java.lang.Boolean getDdlAllowed() throws CacheException{
		
		Dataholder dh = mInternal.getProperty(
			ii_DdlAllowed, 
			jj_DdlAllowed,
			0,
			"DdlAllowed");
		
		return dh.getBoolean();
		
	}
	
	public void setDdlAllowed(java.lang.Boolean value) throws CacheException{
	
		Dataholder dh = new Dataholder(value);
		
		mInternal.setProperty(
			ii_DdlAllowed, 
			jj_DdlAllowed, 
			kk_DdlAllowed,
			0,
			"DdlAllowed", dh);
			
	}
	
	/**
	 * Boolean at index 11, same read and write path as the other Boolean properties.
	 */
	private static int ii_Deployed = 11;
	private static int jj_Deployed = 0;
	private static int kk_Deployed = 11; 
	
	
	public static void checkDeployedValid(Database database) throws CacheException{
		checkZobjValid(database, CACHE_CLASS_NAME, "Deployed",ii_Deployed, jj_Deployed, kk_Deployed);
	}
	
	public java.lang.Boolean getDeployed() throws CacheException{
		
		Dataholder dh = mInternal.getProperty(
			ii_Deployed, 
			jj_Deployed,
			0,
			"Deployed");
		
		return dh.getBoolean();
		
	}
	
	public void setDeployed(java.lang.Boolean value) throws CacheException{
	
		Dataholder dh = new Dataholder(value);
		
		mInternal.setProperty(
			ii_Deployed, 
			jj_Deployed, 
			kk_Deployed,
			0,
			"Deployed", dh);
			
	}
	
	/**
	 * String at index 12; setDescription stores the text as given, with no length or content
	 * checks here.
	 */
	private static int ii_Description = 12;
	private static int jj_Description = 0;
	private static int kk_Description = 12; 
	
	
	public static void checkDescriptionValid(Database database) throws CacheException{
		checkZobjValid(database, CACHE_CLASS_NAME, "Description",ii_Description, jj_Description, kk_Description);
	}
	
	public java.lang.String getDescription() throws CacheException{
		
		Dataholder dh = mInternal.getProperty(
			ii_Description, 
			jj_Description,
			0,
			"Description");
		
		return dh.getString();
		
	}
	
	public void setDescription(java.lang.String value) throws CacheException{
	
		Dataholder dh = new Dataholder(value);
		
		mInternal.setProperty(
			ii_Description, 
			jj_Description, 
			kk_Description,
			0,
			"Description", dh);
			
	}
	
	/**
	 * Boolean at index 13.
	 */
	private static int ii_Dynamic = 13;
	private static int jj_Dynamic = 0;
	private static int kk_Dynamic = 13; 
	
	
	public static void checkDynamicValid(Database database) throws CacheException{
		checkZobjValid(database, CACHE_CLASS_NAME, "Dynamic",ii_Dynamic, jj_Dynamic, kk_Dynamic);
	}
	
	public java.lang.Boolean getDynamic() throws CacheException{
		
		Dataholder dh = mInternal.getProperty(
			ii_Dynamic, 
			jj_Dynamic,
			0,
			"Dynamic");
		
		return dh.getBoolean();
		
	}
	
	public void setDynamic(java.lang.Boolean value) throws CacheException{
	
		Dataholder dh = new Dataholder(value);
		
		mInternal.setProperty(
			ii_Dynamic, 
			jj_Dynamic, 
			kk_Dynamic,
			0,
			"Dynamic", dh);
			
	}
	
	/**
	 * Boolean at index 14, the last scalar before the first relationship: ForeignKeys continues
	 * with ii 16 but kk 15.
	 */
	private static int ii_Final = 14;
	private static int jj_Final = 0;
	private static int kk_Final = 14; 
	
	
	public static void checkFinalValid(Database database) throws CacheException{
		checkZobjValid(database, CACHE_CLASS_NAME, "Final",ii_Final, jj_Final, kk_Final);
	}
	
	public java.lang.Boolean getFinal() throws CacheException{
		
		Dataholder dh = mInternal.getProperty(
			ii_Final, 
			jj_Final,
			0,
			"Final");
		
		return dh.getBoolean();
		
	}
	
	public void setFinal(java.lang.Boolean value) throws CacheException{
	
		Dataholder dh = new Dataholder(value);
		
		mInternal.setProperty(
			ii_Final, 
			jj_Final, 
			kk_Final,
			0,
			"Final", dh);
			
	}
	
	/**
	 * First relationship property: ii 16 is one above kk 15, a pattern every relationship trio
	 * below keeps, whereas scalar trios use equal values. Only relationship getters and setters
	 * pass 1 as the fourth argument.
	 */
	private static int ii_ForeignKeys = 16;
	private static int jj_ForeignKeys = 0;
	private static int kk_ForeignKeys = 15; 
	
	
	public static void checkForeignKeysValid(Database database) throws CacheException{
		checkZobjValid(database, CACHE_CLASS_NAME, "ForeignKeys",ii_ForeignKeys, jj_ForeignKeys, kk_ForeignKeys);
	}
	
	public RelationshipObject getForeignKeys() throws CacheException{
		
		// Flag 1 makes this read come back as a CacheObject holder rather than a scalar, hence
		// getCacheObject below instead of getString or getBoolean.
		Dataholder dh = mInternal.getProperty(
			ii_ForeignKeys, 
			jj_ForeignKeys,
			1,
			"ForeignKeys");
		
		CacheObject cobj = dh.getCacheObject();
		// When the property holds no object the getter returns null instead of building a wrapper,
		// so callers must check before using the result.
		if ( cobj == null ) {
			return null;
    	}
    	
  		// newJavaInstance picks the Java class; the cast throws ClassCastException if that class
  		// is not a RelationshipObject.
  		return (RelationshipObject) cobj.newJavaInstance();
	}
	
	public void setForeignKeys(RelationshipObject value) throws CacheException{
	
		Dataholder dh = new Dataholder(value);
		
		// Replaces the relationship object as a whole with flag 1; ForeignKeysGetObjectId, further
		// down, asks the server for this relationship's object id instead of the object.
		mInternal.setProperty(
			ii_ForeignKeys, 
			jj_ForeignKeys, 
			kk_ForeignKeys,
			1,
			"ForeignKeys", dh);
			
	}
	
	/**
	 * Back to a scalar: GeneratedBy uses 17 for both ii and kk after the ForeignKeys trio.
	 */
	private static int ii_GeneratedBy = 17;
	private static int jj_GeneratedBy = 0;
	private static int kk_GeneratedBy = 17; 
	
	
	public static void checkGeneratedByValid(Database database) throws CacheException{
		checkZobjValid(database, CACHE_CLASS_NAME, "GeneratedBy",ii_GeneratedBy, jj_GeneratedBy, kk_GeneratedBy);
	}
	
	public java.lang.String getGeneratedBy() throws CacheException{
		
		Dataholder dh = mInternal.getProperty(
			ii_GeneratedBy, 
			jj_GeneratedBy,
			0,
			"GeneratedBy");
		
		return dh.getString();
		
	}
	
	public void setGeneratedBy(java.lang.String value) throws CacheException{
	
		Dataholder dh = new Dataholder(value);
		
		mInternal.setProperty(
			ii_GeneratedBy, 
			jj_GeneratedBy, 
			kk_GeneratedBy,
			0,
			"GeneratedBy", dh);
			
	}
	
	/**
	 * Boolean at index 18.
	 */
	private static int ii_Hidden = 18;
	private static int jj_Hidden = 0;
	private static int kk_Hidden = 18; 
	
	
	public static void checkHiddenValid(Database database) throws CacheException{
		checkZobjValid(database, CACHE_CLASS_NAME, "Hidden",ii_Hidden, jj_Hidden, kk_Hidden);
	}
	
	public java.lang.Boolean getHidden() throws CacheException{
		
		Dataholder dh = mInternal.getProperty(
			ii_Hidden, 
			jj_Hidden,
			0,
			"Hidden");
		
		return dh.getBoolean();
		
	}
	
	public void setHidden(java.lang.Boolean value) throws CacheException{
	
		Dataholder dh = new Dataholder(value);
		
		mInternal.setProperty(
			ii_Hidden, 
			jj_Hidden, 
			kk_Hidden,
			0,
			"Hidden", dh);
			
	}
	
	/**
	 * String at index 19; getImport returns it as a single String with no splitting here.
	 */
	private static int ii_Import = 19;
	private static int jj_Import = 0;
	private static int kk_Import = 19; 
	
	
	public static void checkImportValid(Database database) throws CacheException{
		checkZobjValid(database, CACHE_CLASS_NAME, "Import",ii_Import, jj_Import, kk_Import);
	}
	
	public java.lang.String getImport() throws CacheException{
		
		Dataholder dh = mInternal.getProperty(
			ii_Import, 
			jj_Import,
			0,
			"Import");
		
		return dh.getString();
		
	}
	
	public void setImport(java.lang.String value) throws CacheException{
	
		Dataholder dh = new Dataholder(value);
		
		mInternal.setProperty(
			ii_Import, 
			jj_Import, 
			kk_Import,
			0,
			"Import", dh);
			
	}
	
	/**
	 * String at index 20, same accessor pattern as Import.
	 */
	private static int ii_IncludeCode = 20;
	private static int jj_IncludeCode = 0;
	private static int kk_IncludeCode = 20; 
	
	
	public static void checkIncludeCodeValid(Database database) throws CacheException{
		checkZobjValid(database, CACHE_CLASS_NAME, "IncludeCode",ii_IncludeCode, jj_IncludeCode, kk_IncludeCode);
	}
	
	public java.lang.String getIncludeCode() throws CacheException{
		
		Dataholder dh = mInternal.getProperty(
			ii_IncludeCode, 
			jj_IncludeCode,
			0,
			"IncludeCode");
		
		return dh.getString();
		
	}
	
	public void setIncludeCode(java.lang.String value) throws CacheException{
	
		Dataholder dh = new Dataholder(value);
		
		mInternal.setProperty(
			ii_IncludeCode, 
			jj_IncludeCode, 
			kk_IncludeCode,
			0,
			"IncludeCode", dh);
			
	}
	
	/**
	 * String at index 21.
	 */
	private static int ii_IncludeGenerator = 21;
	private static int jj_IncludeGenerator = 0;
	private static int kk_IncludeGenerator = 21; 
	
	
	public static void checkIncludeGeneratorValid(Database database) throws CacheException{
		checkZobjValid(database, CACHE_CLASS_NAME, "IncludeGenerator",ii_IncludeGenerator, jj_IncludeGenerator, kk_IncludeGenerator);
	}
	
	public java.lang.String getIncludeGenerator() throws CacheException{
		
		Dataholder dh = mInternal.getProperty(
			ii_IncludeGenerator, 
			jj_IncludeGenerator,
			0,
			"IncludeGenerator");
		
		return dh.getString();
		
	}
	
	public void setIncludeGenerator(java.lang.String value) throws CacheException{
	
		Dataholder dh = new Dataholder(value);
		
		mInternal.setProperty(
			ii_IncludeGenerator, 
			jj_IncludeGenerator, 
			kk_IncludeGenerator,
			0,
			"IncludeGenerator", dh);
			
	}
	
	/**
	 * String at index 22, the last scalar before Indices, which again uses ii one above kk.
	 */
	private static int ii_IndexClass = 22;
	private static int jj_IndexClass = 0;
	private static int kk_IndexClass = 22; 
	
	
	public static void checkIndexClassValid(Database database) throws CacheException{
		checkZobjValid(database, CACHE_CLASS_NAME, "IndexClass",ii_IndexClass, jj_IndexClass, kk_IndexClass);
	}
	
	public java.lang.String getIndexClass() throws CacheException{
		
		Dataholder dh = mInternal.getProperty(
			ii_IndexClass, 
			jj_IndexClass,
			0,
			"IndexClass");
		
		return dh.getString();
		
	}
	
	public void setIndexClass(java.lang.String value) throws CacheException{
	
		Dataholder dh = new Dataholder(value);
		
		mInternal.setProperty(
			ii_IndexClass, 
			jj_IndexClass, 
			kk_IndexClass,
			0,
			"IndexClass", dh);
			
	}
	
	/**
	 * Relationship trio: ii 24, kk 23. Reads and writes use 24; only setProperty and
	 * checkZobjValid see 23.
	 */
	private static int ii_Indices = 24;
	private static int jj_Indices = 0;
	private static int kk_Indices = 23; 
	
	
	public static void checkIndicesValid(Database database) throws CacheException{
		checkZobjValid(database, CACHE_CLASS_NAME, "Indices",ii_Indices, jj_Indices, kk_Indices);
	}
	
	/**
	 * Same null-or-wrapper logic as getForeignKeys: an empty property gives null, otherwise a
	 * RelationshipObject built by newJavaInstance.
	 */
	public RelationshipObject getIndices() throws CacheException{
		
		Dataholder dh = mInternal.getProperty(
			ii_Indices, 
			jj_Indices,
			1,
			"Indices");
		
		CacheObject cobj = dh.getCacheObject();
		if ( cobj == null ) {
			return null;
    	}
    	
  		return (RelationshipObject) cobj.newJavaInstance();
	}
	
	public void setIndices(RelationshipObject value) throws CacheException{
	
		Dataholder dh = new Dataholder(value);
		
		mInternal.setProperty(
			ii_Indices, 
			jj_Indices, 
			kk_Indices,
			1,
			"Indices", dh);
			
	}
	
	/**
	 * String at index 25. LanguageIsValid further down checks a candidate value on the server; in
	 * addToBatchInsert the matching parameter is spelled _Language.
	 */
	private static int ii_Language = 25;
	private static int jj_Language = 0;
	private static int kk_Language = 25; 
	
	
	public static void checkLanguageValid(Database database) throws CacheException{
		checkZobjValid(database, CACHE_CLASS_NAME, "Language",ii_Language, jj_Language, kk_Language);
	}
	
	public java.lang.String getLanguage() throws CacheException{
		
		Dataholder dh = mInternal.getProperty(
			ii_Language, 
			jj_Language,
			0,
			"Language");
		
		return dh.getString();
		
	}
	
	public void setLanguage(java.lang.String value) throws CacheException{
	
		Dataholder dh = new Dataholder(value);
		
		mInternal.setProperty(
			ii_Language, 
			jj_Language, 
			kk_Language,
			0,
			"Language", dh);
			
	}
	
	/**
	 * String at index 26.
	 */
	private static int ii_MemberSuper = 26;
	private static int jj_MemberSuper = 0;
	private static int kk_MemberSuper = 26; 
	
	
	public static void checkMemberSuperValid(Database database) throws CacheException{
		checkZobjValid(database, CACHE_CLASS_NAME, "MemberSuper",ii_MemberSuper, jj_MemberSuper, kk_MemberSuper);
	}
	
	public java.lang.String getMemberSuper() throws CacheException{
		
		Dataholder dh = mInternal.getProperty(
			ii_MemberSuper, 
			jj_MemberSuper,
			0,
			"MemberSuper");
		
		return dh.getString();
		
	}
	
	public void setMemberSuper(java.lang.String value) throws CacheException{
	
		Dataholder dh = new Dataholder(value);
		
		mInternal.setProperty(
			ii_MemberSuper, 
			jj_MemberSuper, 
			kk_MemberSuper,
			0,
			"MemberSuper", dh);
			
	}
	
	/**
	 * Relationship trio: ii 28, kk 27, flag 1 in both getter and setter.
	 */
	private static int ii_Methods = 28;
	private static int jj_Methods = 0;
	private static int kk_Methods = 27; 
	
	
	public static void checkMethodsValid(Database database) throws CacheException{
		checkZobjValid(database, CACHE_CLASS_NAME, "Methods",ii_Methods, jj_Methods, kk_Methods);
	}
	
	/**
	 * Returns null when no object is held; MethodsGetObjectId is the instance call that returns
	 * the object id string instead.
	 */
	public RelationshipObject getMethods() throws CacheException{
		
		Dataholder dh = mInternal.getProperty(
			ii_Methods, 
			jj_Methods,
			1,
			"Methods");
		
		CacheObject cobj = dh.getCacheObject();
		if ( cobj == null ) {
			return null;
    	}
    	
  		return (RelationshipObject) cobj.newJavaInstance();
	}
	
	public void setMethods(RelationshipObject value) throws CacheException{
	
		Dataholder dh = new Dataholder(value);
		
		mInternal.setProperty(
			ii_Methods, 
			jj_Methods, 
			kk_Methods,
			1,
			"Methods", dh);
			
	}
	
	/**
	 * String at index 29.
	 */
	private static int ii_ModificationAuxiliary = 29;
	private static int jj_ModificationAuxiliary = 0;
	private static int kk_ModificationAuxiliary = 29; 
	
	
	public static void checkModificationAuxiliaryValid(Database database) throws CacheException{
		checkZobjValid(database, CACHE_CLASS_NAME, "ModificationAuxiliary",ii_ModificationAuxiliary, jj_ModificationAuxiliary, kk_ModificationAuxiliary);
	}
	
	public java.lang.String getModificationAuxiliary() throws CacheException{
		
		Dataholder dh = mInternal.getProperty(
			ii_ModificationAuxiliary, 
			jj_ModificationAuxiliary,
			0,
			"ModificationAuxiliary");
		
		return dh.getString();
		
	}
	
	public void setModificationAuxiliary(java.lang.String value) throws CacheException{
	
		Dataholder dh = new Dataholder(value);
		
		mInternal.setProperty(
			ii_ModificationAuxiliary, 
			jj_ModificationAuxiliary, 
			kk_ModificationAuxiliary,
			0,
			"ModificationAuxiliary", dh);
			
	}
	
	/**
	 * The only Integer property: read with getInteger and written from a java.lang.Integer;
	 * addToBatchInsert likewise uses setIntegerWrapper for it alone.
	 */
	private static int ii_ModificationLevel = 30;
	private static int jj_ModificationLevel = 0;
	private static int kk_ModificationLevel = 30; 
	
	
	public static void checkModificationLevelValid(Database database) throws CacheException{
		checkZobjValid(database, CACHE_CLASS_NAME, "ModificationLevel",ii_ModificationLevel, jj_ModificationLevel, kk_ModificationLevel);
	}
	
	public java.lang.Integer getModificationLevel() throws CacheException{
		
		Dataholder dh = mInternal.getProperty(
			ii_ModificationLevel, 
			jj_ModificationLevel,
			0,
			"ModificationLevel");
		
		return dh.getInteger();
		
	}
	
	public void setModificationLevel(java.lang.Integer value) throws CacheException{
	
		Dataholder dh = new Dataholder(value);
		
		mInternal.setProperty(
			ii_ModificationLevel, 
			jj_ModificationLevel, 
			kk_ModificationLevel,
			0,
			"ModificationLevel", dh);
			
	}
	
	/**
	 * String at index 31; ModifiedIsValid runs a separate server check on a candidate value.
	 */
	private static int ii_Modified = 31;
	private static int jj_Modified = 0;
	private static int kk_Modified = 31; 
	
	
	public static void checkModifiedValid(Database database) throws CacheException{
		checkZobjValid(database, CACHE_CLASS_NAME, "Modified",ii_Modified, jj_Modified, kk_Modified);
	}
	
	public java.lang.String getModified() throws CacheException{
		
		Dataholder dh = mInternal.getProperty(
			ii_Modified, 
			jj_Modified,
			0,
			"Modified");
		
		return dh.getString();
		
	}
	
	public void setModified(java.lang.String value) throws CacheException{
	
		Dataholder dh = new Dataholder(value);
		
		mInternal.setProperty(
			ii_Modified, 
			jj_Modified, 
			kk_Modified,
			0,
			"Modified", dh);
			
	}
	
	/**
	 * Name is the one trio where ii differs from kk without being kk plus one: getProperty and
	 * setProperty get -2 as their first index while setProperty and checkZobjValid also receive
	 * 32.
	 */
	private static int ii_Name = -2;
	private static int jj_Name = 0;
	private static int kk_Name = 32; 
	
	
	public static void checkNameValid(Database database) throws CacheException{
		checkZobjValid(database, CACHE_CLASS_NAME, "Name",ii_Name, jj_Name, kk_Name);
	}
	
	public java.lang.String getName() throws CacheException{
		
		Dataholder dh = mInternal.getProperty(
			ii_Name, 
			jj_Name,
			0,
			"Name");
		
		return dh.getString();
		
	}
	
	/**
	 * setName writes through setProperty with the trio above, whereas NameSet further down runs
	 * the server's NameSet instance method; the two are separate routes that touch the same
	 * property name.
	 */
	public void setName(java.lang.String value) throws CacheException{
	
		Dataholder dh = new Dataholder(value);
		
		mInternal.setProperty(
			ii_Name, 
			jj_Name, 
			kk_Name,
			0,
			"Name", dh);
			
	}
	
	/**
	 * Boolean at index 33.
	 */
	private static int ii_NoContext = 33;
	private static int jj_NoContext = 0;
	private static int kk_NoContext = 33; 
	
	
	public static void checkNoContextValid(Database database) throws CacheException{
		checkZobjValid(database, CACHE_CLASS_NAME, "NoContext",ii_NoContext, jj_NoContext, kk_NoContext);
	}
	
	public java.lang.Boolean getNoContext() throws CacheException{
		
		Dataholder dh = mInternal.getProperty(
			ii_NoContext, 
			jj_NoContext,
			0,
			"NoContext");
		
		return dh.getBoolean();
		
	}
	
	public void setNoContext(java.lang.Boolean value) throws CacheException{
	
		Dataholder dh = new Dataholder(value);
		
		mInternal.setProperty(
			ii_NoContext, 
			jj_NoContext, 
			kk_NoContext,
			0,
			"NoContext", dh);
			
	}
	
	/**
	 * Boolean at index 34.
	 */
	private static int ii_NoExtent = 34;
	private static int jj_NoExtent = 0;
	private static int kk_NoExtent = 34; 
	
	
	public static void checkNoExtentValid(Database database) throws CacheException{
		checkZobjValid(database, CACHE_CLASS_NAME, "NoExtent",ii_NoExtent, jj_NoExtent, kk_NoExtent);
	}
	
	public java.lang.Boolean getNoExtent() throws CacheException{
		
		Dataholder dh = mInternal.getProperty(
			ii_NoExtent, 
			jj_NoExtent,
			0,
			"NoExtent");
		
		return dh.getBoolean();
		
	}
	
	public void setNoExtent(java.lang.Boolean value) throws CacheException{
	
		Dataholder dh = new Dataholder(value);
		
		mInternal.setProperty(
			ii_NoExtent, 
			jj_NoExtent, 
			kk_NoExtent,
			0,
			"NoExtent", dh);
			
	}
	
	/**
	 * String at index 35; OdbcTypeIsValid is the matching server-side check, not called from
	 * setOdbcType.
	 */
	private static int ii_OdbcType = 35;
	private static int jj_OdbcType = 0;
	private static int kk_OdbcType = 35; 
	
	
	public static void checkOdbcTypeValid(Database database) throws CacheException{
		checkZobjValid(database, CACHE_CLASS_NAME, "OdbcType",ii_OdbcType, jj_OdbcType, kk_OdbcType);
	}
	
	public java.lang.String getOdbcType() throws CacheException{
		
		Dataholder dh = mInternal.getProperty(
			ii_OdbcType, 
			jj_OdbcType,
			0,
			"OdbcType");
		
		return dh.getString();
		
	}
	
	public void setOdbcType(java.lang.String value) throws CacheException{
	
		Dataholder dh = new Dataholder(value);
		
		mInternal.setProperty(
			ii_OdbcType, 
			jj_OdbcType, 
			kk_OdbcType,
			0,
			"OdbcType", dh);
			
	}
	
	/**
	 * String at index 36.
	 */
	private static int ii_Owner = 36;
	private static int jj_Owner = 0;
	private static int kk_Owner = 36; 
	
	
	public static void checkOwnerValid(Database database) throws CacheException{
		checkZobjValid(database, CACHE_CLASS_NAME, "Owner",ii_Owner, jj_Owner, kk_Owner);
	}
	
	public java.lang.String getOwner() throws CacheException{
		
		Dataholder dh = mInternal.getProperty(
			ii_Owner, 
			jj_Owner,
			0,
			"Owner");
		
		return dh.getString();
		
	}
	
	public void setOwner(java.lang.String value) throws CacheException{
	
		Dataholder dh = new Dataholder(value);
		
		mInternal.setProperty(
			ii_Owner, 
			jj_Owner, 
			kk_Owner,
			0,
			"Owner", dh);
			
	}
	
	/**
	 * Relationship trio: ii 38, kk 37.
	 */
	private static int ii_Parameters = 38;
	private static int jj_Parameters = 0;
	private static int kk_Parameters = 37; 
	
	
	public static void checkParametersValid(Database database) throws CacheException{
		checkZobjValid(database, CACHE_CLASS_NAME, "Parameters",ii_Parameters, jj_Parameters, kk_Parameters);
	}
	
	/**
	 * Null when empty, otherwise a RelationshipObject; ParametersGetObjectId gives the id string
	 * without building a wrapper.
	 */
	public RelationshipObject getParameters() throws CacheException{
		
		Dataholder dh = mInternal.getProperty(
			ii_Parameters, 
			jj_Parameters,
			1,
			"Parameters");
		
		CacheObject cobj = dh.getCacheObject();
		if ( cobj == null ) {
			return null;
    	}
    	
  		return (RelationshipObject) cobj.newJavaInstance();
	}
	
	public void setParameters(RelationshipObject value) throws CacheException{
	
		Dataholder dh = new Dataholder(value);
		
		mInternal.setProperty(
			ii_Parameters, 
			jj_Parameters, 
			kk_Parameters,
			1,
			"Parameters", dh);
			
	}
	
	/**
	 * Boolean at index 39.
	 */
	private static int ii_ProcedureBlock = 39;
	private static int jj_ProcedureBlock = 0;
	private static int kk_ProcedureBlock = 39; 
	
	
	public static void checkProcedureBlockValid(Database database) throws CacheException{
		checkZobjValid(database, CACHE_CLASS_NAME, "ProcedureBlock",ii_ProcedureBlock, jj_ProcedureBlock, kk_ProcedureBlock);
	}
	
	public java.lang.Boolean getProcedureBlock() throws CacheException{
		
		Dataholder dh = mInternal.getProperty(
			ii_ProcedureBlock, 
			jj_ProcedureBlock,
			0,
			"ProcedureBlock");
		
		return dh.getBoolean();
		
	}
	
	public void setProcedureBlock(java.lang.Boolean value) throws CacheException{
	
		Dataholder dh = new Dataholder(value);
		
		mInternal.setProperty(
			ii_ProcedureBlock, 
			jj_ProcedureBlock, 
			kk_ProcedureBlock,
			0,
			"ProcedureBlock", dh);
			
	}
	
	/**
	 * String at index 40.
	 */
	private static int ii_ProjectionClass = 40;
	private static int jj_ProjectionClass = 0;
	private static int kk_ProjectionClass = 40; 
	
	
	public static void checkProjectionClassValid(Database database) throws CacheException{
		checkZobjValid(database, CACHE_CLASS_NAME, "ProjectionClass",ii_ProjectionClass, jj_ProjectionClass, kk_ProjectionClass);
	}
	
	public java.lang.String getProjectionClass() throws CacheException{
		
		Dataholder dh = mInternal.getProperty(
			ii_ProjectionClass, 
			jj_ProjectionClass,
			0,
			"ProjectionClass");
		
		return dh.getString();
		
	}
	
	public void setProjectionClass(java.lang.String value) throws CacheException{
	
		Dataholder dh = new Dataholder(value);
		
		mInternal.setProperty(
			ii_ProjectionClass, 
			jj_ProjectionClass, 
			kk_ProjectionClass,
			0,
			"ProjectionClass", dh);
			
	}
	
	/**
	 * Relationship trio: ii 42, kk 41.
	 */
	private static int ii_Projections = 42;
	private static int jj_Projections = 0;
	private static int kk_Projections = 41; 
	
	
	public static void checkProjectionsValid(Database database) throws CacheException{
		checkZobjValid(database, CACHE_CLASS_NAME, "Projections",ii_Projections, jj_Projections, kk_Projections);
	}
	
	public RelationshipObject getProjections() throws CacheException{
		
		Dataholder dh = mInternal.getProperty(
			ii_Projections, 
			jj_Projections,
			1,
			"Projections");
		
		CacheObject cobj = dh.getCacheObject();
		if ( cobj == null ) {
			return null;
    	}
    	
  		return (RelationshipObject) cobj.newJavaInstance();
	}
	
	public void setProjections(RelationshipObject value) throws CacheException{
	
		Dataholder dh = new Dataholder(value);
		
		mInternal.setProperty(
			ii_Projections, 
			jj_Projections, 
			kk_Projections,
			1,
			"Projections", dh);
			
	}
	
	/**
	 * Relationship trio: ii 44, kk 43; read and written through the same flag-1 path as the other
	 * relationships.
	 */
	private static int ii_Properties = 44;
	private static int jj_Properties = 0;
	private static int kk_Properties = 43; 
	
	
	public static void checkPropertiesValid(Database database) throws CacheException{
		checkZobjValid(database, CACHE_CLASS_NAME, "Properties",ii_Properties, jj_Properties, kk_Properties);
	}
	
	public RelationshipObject getProperties() throws CacheException{
		
		Dataholder dh = mInternal.getProperty(
			ii_Properties, 
			jj_Properties,
			1,
			"Properties");
		
		CacheObject cobj = dh.getCacheObject();
		if ( cobj == null ) {
			return null;
    	}
    	
  		return (RelationshipObject) cobj.newJavaInstance();
	}
	
	public void setProperties(RelationshipObject value) throws CacheException{
	
		Dataholder dh = new Dataholder(value);
		
		mInternal.setProperty(
			ii_Properties, 
			jj_Properties, 
			kk_Properties,
			1,
			"Properties", dh);
			
	}
	
	/**
	 * String at index 45.
	 */
	private static int ii_PropertyClass = 45;
	private static int jj_PropertyClass = 0;
	private static int kk_PropertyClass = 45; 
	
	
	public static void checkPropertyClassValid(Database database) throws CacheException{
		checkZobjValid(database, CACHE_CLASS_NAME, "PropertyClass",ii_PropertyClass, jj_PropertyClass, kk_PropertyClass);
	}
	
	public java.lang.String getPropertyClass() throws CacheException{
		
		Dataholder dh = mInternal.getProperty(
			ii_PropertyClass, 
			jj_PropertyClass,
			0,
			"PropertyClass");
		
		return dh.getString();
		
	}
	
	public void setPropertyClass(java.lang.String value) throws CacheException{
	
		Dataholder dh = new Dataholder(value);
		
		mInternal.setProperty(
			ii_PropertyClass, 
			jj_PropertyClass, 
			kk_PropertyClass,
			0,
			"PropertyClass", dh);
			
	}
	
	/**
	 * Relationship trio: ii 47, kk 46.
	 */
	private static int ii_Queries = 47;
	private static int jj_Queries = 0;
	private static int kk_Queries = 46; 
	
	
	public static void checkQueriesValid(Database database) throws CacheException{
		checkZobjValid(database, CACHE_CLASS_NAME, "Queries",ii_Queries, jj_Queries, kk_Queries);
	}
	
	public RelationshipObject getQueries() throws CacheException{
		
		Dataholder dh = mInternal.getProperty(
			ii_Queries, 
			jj_Queries,
			1,
			"Queries");
		
		CacheObject cobj = dh.getCacheObject();
		if ( cobj == null ) {
			return null;
    	}
    	
  		return (RelationshipObject) cobj.newJavaInstance();
	}
	
	public void setQueries(RelationshipObject value) throws CacheException{
	
		Dataholder dh = new Dataholder(value);
		
		mInternal.setProperty(
			ii_Queries, 
			jj_Queries, 
			kk_Queries,
			1,
			"Queries", dh);
			
	}
	
	/**
	 * String at index 48.
	 */
	private static int ii_QueryClass = 48;
	private static int jj_QueryClass = 0;
	private static int kk_QueryClass = 48; 
	
	
	public static void checkQueryClassValid(Database database) throws CacheException{
		checkZobjValid(database, CACHE_CLASS_NAME, "QueryClass",ii_QueryClass, jj_QueryClass, kk_QueryClass);
	}
	
	public java.lang.String getQueryClass() throws CacheException{
		
		Dataholder dh = mInternal.getProperty(
			ii_QueryClass, 
			jj_QueryClass,
			0,
			"QueryClass");
		
		return dh.getString();
		
	}
	
	public void setQueryClass(java.lang.String value) throws CacheException{
	
		Dataholder dh = new Dataholder(value);
		
		mInternal.setProperty(
			ii_QueryClass, 
			jj_QueryClass, 
			kk_QueryClass,
			0,
			"QueryClass", dh);
			
	}
	
	/**
	 * Stored as a String, not a Boolean, at index 49; ServerOnlyIsValid checks a candidate value
	 * on the server.
	 */
	private static int ii_ServerOnly = 49;
	private static int jj_ServerOnly = 0;
	private static int kk_ServerOnly = 49; 
	
	
	public static void checkServerOnlyValid(Database database) throws CacheException{
		checkZobjValid(database, CACHE_CLASS_NAME, "ServerOnly",ii_ServerOnly, jj_ServerOnly, kk_ServerOnly);
	}
	
	public java.lang.String getServerOnly() throws CacheException{
		
		Dataholder dh = mInternal.getProperty(
			ii_ServerOnly, 
			jj_ServerOnly,
			0,
			"ServerOnly");
		
		return dh.getString();
		
	}
	
	public void setServerOnly(java.lang.String value) throws CacheException{
	
		Dataholder dh = new Dataholder(value);
		
		mInternal.setProperty(
			ii_ServerOnly, 
			jj_ServerOnly, 
			kk_ServerOnly,
			0,
			"ServerOnly", dh);
			
	}
	
	/**
	 * String at index 50; SoapBindingStyleIsValid is the separate check.
	 */
	private static int ii_SoapBindingStyle = 50;
	private static int jj_SoapBindingStyle = 0;
	private static int kk_SoapBindingStyle = 50; 
	
	
	public static void checkSoapBindingStyleValid(Database database) throws CacheException{
		checkZobjValid(database, CACHE_CLASS_NAME, "SoapBindingStyle",ii_SoapBindingStyle, jj_SoapBindingStyle, kk_SoapBindingStyle);
	}
	
	public java.lang.String getSoapBindingStyle() throws CacheException{
		
		Dataholder dh = mInternal.getProperty(
			ii_SoapBindingStyle, 
			jj_SoapBindingStyle,
			0,
			"SoapBindingStyle");
		
		return dh.getString();
		
	}
	
	public void setSoapBindingStyle(java.lang.String value) throws CacheException{
	
		Dataholder dh = new Dataholder(value);
		
		mInternal.setProperty(
			ii_SoapBindingStyle, 
			jj_SoapBindingStyle, 
			kk_SoapBindingStyle,
			0,
			"SoapBindingStyle", dh);
			
	}
	
	/**
	 * String at index 51; SoapBodyUseIsValid is the separate check.
	 */
	private static int ii_SoapBodyUse = 51;
	private static int jj_SoapBodyUse = 0;
	private static int kk_SoapBodyUse = 51; 
	
	
	public static void checkSoapBodyUseValid(Database database) throws CacheException{
		checkZobjValid(database, CACHE_CLASS_NAME, "SoapBodyUse",ii_SoapBodyUse, jj_SoapBodyUse, kk_SoapBodyUse);
	}
	
	public java.lang.String getSoapBodyUse() throws CacheException{
		
		Dataholder dh = mInternal.getProperty(
			ii_SoapBodyUse, 
			jj_SoapBodyUse,
			0,
			"SoapBodyUse");
		
		return dh.getString();
		
	}
	
	public void setSoapBodyUse(java.lang.String value) throws CacheException{
	
		Dataholder dh = new Dataholder(value);
		
		mInternal.setProperty(
			ii_SoapBodyUse, 
			jj_SoapBodyUse, 
			kk_SoapBodyUse,
			0,
			"SoapBodyUse", dh);
			
	}
	
	/**
	 * String at index 52; SqlCategoryIsValid is the separate check.
	 */
	private static int ii_SqlCategory = 52;
	private static int jj_SqlCategory = 0;
	private static int kk_SqlCategory = 52; 
	
	
	public static void checkSqlCategoryValid(Database database) throws CacheException{
		checkZobjValid(database, CACHE_CLASS_NAME, "SqlCategory",ii_SqlCategory, jj_SqlCategory, kk_SqlCategory);
	}
	
	public java.lang.String getSqlCategory() throws CacheException{
		
		Dataholder dh = mInternal.getProperty(
			ii_SqlCategory, 
			jj_SqlCategory,
			0,
			"SqlCategory");
		
		return dh.getString();
		
	}
	
	public void setSqlCategory(java.lang.String value) throws CacheException{
	
		Dataholder dh = new Dataholder(value);
		
		mInternal.setProperty(
			ii_SqlCategory, 
			jj_SqlCategory, 
			kk_SqlCategory,
			0,
			"SqlCategory", dh);
			
	}
	
	/**
	 * String at index 53.
	 */
	private static int ii_SqlRoutinePrefix = 53;
	private static int jj_SqlRoutinePrefix = 0;
	private static int kk_SqlRoutinePrefix = 53; 
	
	
	public static void checkSqlRoutinePrefixValid(Database database) throws CacheException{
		checkZobjValid(database, CACHE_CLASS_NAME, "SqlRoutinePrefix",ii_SqlRoutinePrefix, jj_SqlRoutinePrefix, kk_SqlRoutinePrefix);
	}
	
	public java.lang.String getSqlRoutinePrefix() throws CacheException{
		
		Dataholder dh = mInternal.getProperty(
			ii_SqlRoutinePrefix, 
			jj_SqlRoutinePrefix,
			0,
			"SqlRoutinePrefix");
		
		return dh.getString();
		
	}
	
	public void setSqlRoutinePrefix(java.lang.String value) throws CacheException{
	
		Dataholder dh = new Dataholder(value);
		
		mInternal.setProperty(
			ii_SqlRoutinePrefix, 
			jj_SqlRoutinePrefix, 
			kk_SqlRoutinePrefix,
			0,
			"SqlRoutinePrefix", dh);
			
	}
	
	/**
	 * String at index 54.
	 */
	private static int ii_SqlRowIdName = 54;
	private static int jj_SqlRowIdName = 0;
	private static int kk_SqlRowIdName = 54; 
	
	
	public static void checkSqlRowIdNameValid(Database database) throws CacheException{
		checkZobjValid(database, CACHE_CLASS_NAME, "SqlRowIdName",ii_SqlRowIdName, jj_SqlRowIdName, kk_SqlRowIdName);
	}
	
	public java.lang.String getSqlRowIdName() throws CacheException{
		
		Dataholder dh = mInternal.getProperty(
			ii_SqlRowIdName, 
			jj_SqlRowIdName,
			0,
			"SqlRowIdName");
		
		return dh.getString();
		
	}
	
	public void setSqlRowIdName(java.lang.String value) throws CacheException{
	
		Dataholder dh = new Dataholder(value);
		
		mInternal.setProperty(
			ii_SqlRowIdName, 
			jj_SqlRowIdName, 
			kk_SqlRowIdName,
			0,
			"SqlRowIdName", dh);
			
	}
	
	/**
	 * Boolean at index 55, the last Boolean among the scalar properties.
	 */
	private static int ii_SqlRowIdPrivate = 55;
	private static int jj_SqlRowIdPrivate = 0;
	private static int kk_SqlRowIdPrivate = 55; 
	
	
	public static void checkSqlRowIdPrivateValid(Database database) throws CacheException{
		checkZobjValid(database, CACHE_CLASS_NAME, "SqlRowIdPrivate",ii_SqlRowIdPrivate, jj_SqlRowIdPrivate, kk_SqlRowIdPrivate);
	}
	
	public java.lang.Boolean getSqlRowIdPrivate() throws CacheException{
		
		Dataholder dh = mInternal.getProperty(
			ii_SqlRowIdPrivate, 
			jj_SqlRowIdPrivate,
			0,
			"SqlRowIdPrivate");
		
		return dh.getBoolean();
		
	}
	
	public void setSqlRowIdPrivate(java.lang.Boolean value) throws CacheException{
	
		Dataholder dh = new Dataholder(value);
		
		mInternal.setProperty(
			ii_SqlRowIdPrivate, 
			jj_SqlRowIdPrivate, 
			kk_SqlRowIdPrivate,
			0,
			"SqlRowIdPrivate", dh);
			
	}
	
	/**
	 * String at index 56.
	 */
	private static int ii_SqlTableName = 56;
	private static int jj_SqlTableName = 0;
	private static int kk_SqlTableName = 56; 
	
	
	public static void checkSqlTableNameValid(Database database) throws CacheException{
		checkZobjValid(database, CACHE_CLASS_NAME, "SqlTableName",ii_SqlTableName, jj_SqlTableName, kk_SqlTableName);
	}
	
	public java.lang.String getSqlTableName() throws CacheException{
		
		Dataholder dh = mInternal.getProperty(
			ii_SqlTableName, 
			jj_SqlTableName,
			0,
			"SqlTableName");
		
		return dh.getString();
		
	}
	
	public void setSqlTableName(java.lang.String value) throws CacheException{
	
		Dataholder dh = new Dataholder(value);
		
		mInternal.setProperty(
			ii_SqlTableName, 
			jj_SqlTableName, 
			kk_SqlTableName,
			0,
			"SqlTableName", dh);
			
	}
	
	/**
	 * String at index 57.
	 */
	private static int ii_StorageStrategy = 57;
	private static int jj_StorageStrategy = 0;
	private static int kk_StorageStrategy = 57; 
	
	
	public static void checkStorageStrategyValid(Database database) throws CacheException{
		checkZobjValid(database, CACHE_CLASS_NAME, "StorageStrategy",ii_StorageStrategy, jj_StorageStrategy, kk_StorageStrategy);
	}
	
	public java.lang.String getStorageStrategy() throws CacheException{
		
		Dataholder dh = mInternal.getProperty(
			ii_StorageStrategy, 
			jj_StorageStrategy,
			0,
			"StorageStrategy");
		
		return dh.getString();
		
	}
	
	public void setStorageStrategy(java.lang.String value) throws CacheException{
	
		Dataholder dh = new Dataholder(value);
		
		mInternal.setProperty(
			ii_StorageStrategy, 
			jj_StorageStrategy, 
			kk_StorageStrategy,
			0,
			"StorageStrategy", dh);
			
	}
	
	/**
	 * Relationship trio: ii 59, kk 58.
	 */
	private static int ii_Storages = 59;
	private static int jj_Storages = 0;
	private static int kk_Storages = 58; 
	
	
	public static void checkStoragesValid(Database database) throws CacheException{
		checkZobjValid(database, CACHE_CLASS_NAME, "Storages",ii_Storages, jj_Storages, kk_Storages);
	}
	
	/**
	 * Null when no object is held; otherwise a fresh RelationshipObject from newJavaInstance.
	 */
	public RelationshipObject getStorages() throws CacheException{
		
		Dataholder dh = mInternal.getProperty(
			ii_Storages, 
			jj_Storages,
			1,
			"Storages");
		
		CacheObject cobj = dh.getCacheObject();
		if ( cobj == null ) {
			return null;
    	}
    	
  		return (RelationshipObject) cobj.newJavaInstance();
	}
	
	public void setStorages(RelationshipObject value) throws CacheException{
	
		Dataholder dh = new Dataholder(value);
		
		mInternal.setProperty(
			ii_Storages, 
			jj_Storages, 
			kk_Storages,
			1,
			"Storages", dh);
			
	}
	
	/**
	 * String at index 60.
	 */
	private static int ii_Super = 60;
	private static int jj_Super = 0;
	private static int kk_Super = 60; 
	
	
	public static void checkSuperValid(Database database) throws CacheException{
		checkZobjValid(database, CACHE_CLASS_NAME, "Super",ii_Super, jj_Super, kk_Super);
	}
	
	public java.lang.String getSuper() throws CacheException{
		
		Dataholder dh = mInternal.getProperty(
			ii_Super, 
			jj_Super,
			0,
			"Super");
		
		return dh.getString();
		
	}
	
	public void setSuper(java.lang.String value) throws CacheException{
	
		Dataholder dh = new Dataholder(value);
		
		mInternal.setProperty(
			ii_Super, 
			jj_Super, 
			kk_Super,
			0,
			"Super", dh);
			
	}
	
	/**
	 * String at index 61. In addToBatchInsert a parameter is named System, which obscures
	 * java.lang.System inside that method, so code added there must write java.lang.System in
	 * full.
	 */
	private static int ii_System = 61;
	private static int jj_System = 0;
	private static int kk_System = 61; 
	
	
	public static void checkSystemValid(Database database) throws CacheException{
		checkZobjValid(database, CACHE_CLASS_NAME, "System",ii_System, jj_System, kk_System);
	}
	
	public java.lang.String getSystem() throws CacheException{
		
		Dataholder dh = mInternal.getProperty(
			ii_System, 
			jj_System,
			0,
			"System");
		
		return dh.getString();
		
	}
	
	public void setSystem(java.lang.String value) throws CacheException{
	
		Dataholder dh = new Dataholder(value);
		
		mInternal.setProperty(
			ii_System, 
			jj_System, 
			kk_System,
			0,
			"System", dh);
			
	}
	
	/**
	 * String at index 62; the getter returns the server text without conversion to a Java date or
	 * time type.
	 */
	private static int ii_TimeChanged = 62;
	private static int jj_TimeChanged = 0;
	private static int kk_TimeChanged = 62; 
	
	
	public static void checkTimeChangedValid(Database database) throws CacheException{
		checkZobjValid(database, CACHE_CLASS_NAME, "TimeChanged",ii_TimeChanged, jj_TimeChanged, kk_TimeChanged);
	}
	
	public java.lang.String getTimeChanged() throws CacheException{
		
		Dataholder dh = mInternal.getProperty(
			ii_TimeChanged, 
			jj_TimeChanged,
			0,
			"TimeChanged");
		
		return dh.getString();
		
	}
	
	public void setTimeChanged(java.lang.String value) throws CacheException{
	
		Dataholder dh = new Dataholder(value);
		
		mInternal.setProperty(
			ii_TimeChanged, 
			jj_TimeChanged, 
			kk_TimeChanged,
			0,
			"TimeChanged", dh);
			
	}
	
	/**
	 * String at index 63, handled like TimeChanged.
	 */
	private static int ii_TimeCreated = 63;
	private static int jj_TimeCreated = 0;
	private static int kk_TimeCreated = 63; 
	
	
	public static void checkTimeCreatedValid(Database database) throws CacheException{
		checkZobjValid(database, CACHE_CLASS_NAME, "TimeCreated",ii_TimeCreated, jj_TimeCreated, kk_TimeCreated);
	}
	
	public java.lang.String getTimeCreated() throws CacheException{
		
		Dataholder dh = mInternal.getProperty(
			ii_TimeCreated, 
			jj_TimeCreated,
			0,
			"TimeCreated");
		
		return dh.getString();
		
	}
	
	public void setTimeCreated(java.lang.String value) throws CacheException{
	
		Dataholder dh = new Dataholder(value);
		
		mInternal.setProperty(
			ii_TimeCreated, 
			jj_TimeCreated, 
			kk_TimeCreated,
			0,
			"TimeCreated", dh);
			
	}
	
	/**
	 * Relationship trio: ii 65, kk 64.
	 */
	private static int ii_Triggers = 65;
	private static int jj_Triggers = 0;
	private static int kk_Triggers = 64; 
	
	
	public static void checkTriggersValid(Database database) throws CacheException{
		checkZobjValid(database, CACHE_CLASS_NAME, "Triggers",ii_Triggers, jj_Triggers, kk_Triggers);
	}
	
	public RelationshipObject getTriggers() throws CacheException{
		
		Dataholder dh = mInternal.getProperty(
			ii_Triggers, 
			jj_Triggers,
			1,
			"Triggers");
		
		CacheObject cobj = dh.getCacheObject();
		if ( cobj == null ) {
			return null;
    	}
    	
  		return (RelationshipObject) cobj.newJavaInstance();
	}
	
	public void setTriggers(RelationshipObject value) throws CacheException{
	
		Dataholder dh = new Dataholder(value);
		
		mInternal.setProperty(
			ii_Triggers, 
			jj_Triggers, 
			kk_Triggers,
			1,
			"Triggers", dh);
			
	}
	
	/**
	 * Relationship trio: ii 67, kk 66.
	 */
	private static int ii_UDLTexts = 67;
	private static int jj_UDLTexts = 0;
	private static int kk_UDLTexts = 66; 
	
	
	public static void checkUDLTextsValid(Database database) throws CacheException{
		checkZobjValid(database, CACHE_CLASS_NAME, "UDLTexts",ii_UDLTexts, jj_UDLTexts, kk_UDLTexts);
	}
	
	public RelationshipObject getUDLTexts() throws CacheException{
		
		Dataholder dh = mInternal.getProperty(
			ii_UDLTexts, 
			jj_UDLTexts,
			1,
			"UDLTexts");
		
		CacheObject cobj = dh.getCacheObject();
		if ( cobj == null ) {
			return null;
    	}
    	
  		return (RelationshipObject) cobj.newJavaInstance();
	}
	
	public void setUDLTexts(RelationshipObject value) throws CacheException{
	
		Dataholder dh = new Dataholder(value);
		
		mInternal.setProperty(
			ii_UDLTexts, 
			jj_UDLTexts, 
			kk_UDLTexts,
			1,
			"UDLTexts", dh);
			
	}
	
	/**
	 * String at index 68, the last scalar property and also the last value written in each
	 * addToBatchInsert record.
	 */
	private static int ii_ViewQuery = 68;
	private static int jj_ViewQuery = 0;
	private static int kk_ViewQuery = 68; 
	
	
	public static void checkViewQueryValid(Database database) throws CacheException{
		checkZobjValid(database, CACHE_CLASS_NAME, "ViewQuery",ii_ViewQuery, jj_ViewQuery, kk_ViewQuery);
	}
	
	public java.lang.String getViewQuery() throws CacheException{
		
		Dataholder dh = mInternal.getProperty(
			ii_ViewQuery, 
			jj_ViewQuery,
			0,
			"ViewQuery");
		
		return dh.getString();
		
	}
	
	public void setViewQuery(java.lang.String value) throws CacheException{
	
		Dataholder dh = new Dataholder(value);
		
		mInternal.setProperty(
			ii_ViewQuery, 
			jj_ViewQuery, 
			kk_ViewQuery,
			0,
			"ViewQuery", dh);
			
	}
	
	/**
	 * Last relationship trio: ii 70, kk 69.
	 */
	private static int ii_XDatas = 70;
	private static int jj_XDatas = 0;
	private static int kk_XDatas = 69; 
	
	
	public static void checkXDatasValid(Database database) throws CacheException{
		checkZobjValid(database, CACHE_CLASS_NAME, "XDatas",ii_XDatas, jj_XDatas, kk_XDatas);
	}
	
	/**
	 * Same null check as the other relationship getters; XDatasGetObjectId returns the id string
	 * without building a wrapper.
	 */
	public RelationshipObject getXDatas() throws CacheException{
		
		Dataholder dh = mInternal.getProperty(
			ii_XDatas, 
			jj_XDatas,
			1,
			"XDatas");
		
		CacheObject cobj = dh.getCacheObject();
		if ( cobj == null ) {
			return null;
    	}
    	
  		return (RelationshipObject) cobj.newJavaInstance();
	}
	
	public void setXDatas(RelationshipObject value) throws CacheException{
	
		Dataholder dh = new Dataholder(value);
		
		mInternal.setProperty(
			ii_XDatas, 
			jj_XDatas, 
			kk_XDatas,
			1,
			"XDatas", dh);
			
	}
	
		
    /* Server methods; _refs holds the 1-based positions of by-reference arguments. */
	public static java.lang.Integer sys_AddJrnObjToSyncSet(Database database,com.selberix.classes.SYNC.SyncSet objSS,java.lang.Integer fileop, Oid oid,StringHolder object) throws CacheException { 	

	    // Only object travels by reference: _refs[0] = 4 marks args[3], so the reply holds res[0],
	    // the method's integer result, and res[1], object's new value. The longer overloads append
	    // changed, guid, originSystem and originNS without touching _refs.
	    Dataholder[] args = new Dataholder[4];
        int[] _refs = new int[1];

	    args[0] = new Dataholder(objSS);
	    args[1] = new Dataholder(fileop);
	    args[2] = new Dataholder(oid);
	    // Dataholder.create reads object.value, so object itself must not be null; its current
	    // value is what the server receives.
	    args[3] = Dataholder.create(object.value);
	    _refs[0] = 4;

	    Dataholder[] res =
	      ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet",_refs,args,0);

        // Writes the by-reference output back into the caller's holder before the integer result
        // is read from res[0].
        object.set(res[1].getString());
	    return res[0].getInteger();

	}

    /**
     * Adds changed as args[4]; being by value it adds no entry to _refs and no extra res slot.
     */
    public static java.lang.Integer sys_AddJrnObjToSyncSet(Database database,com.selberix.classes.SYNC.SyncSet objSS,java.lang.Integer fileop, Oid oid,StringHolder object,SList changed) throws CacheException { 	

	    Dataholder[] args = new Dataholder[5];
        int[] _refs = new int[1];

	    args[0] = new Dataholder(objSS);
	    args[1] = new Dataholder(fileop);
	    args[2] = new Dataholder(oid);
	    args[3] = Dataholder.create(object.value);
	    _refs[0] = 4;
        args[4] = new Dataholder(changed);

	    Dataholder[] res =
	      ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet",_refs,args,0);

        object.set(res[1].getString());
	    return res[0].getInteger();

	}

    public static java.lang.Integer sys_AddJrnObjToSyncSet(Database database,com.selberix.classes.SYNC.SyncSet objSS,java.lang.Integer fileop, Oid oid,StringHolder object,SList changed,java.lang.String guid) throws CacheException { 	

	    Dataholder[] args = new Dataholder[6];
        int[] _refs = new int[1];

	    args[0] = new Dataholder(objSS);
	    args[1] = new Dataholder(fileop);
	    args[2] = new Dataholder(oid);
	    args[3] = Dataholder.create(object.value);
	    _refs[0] = 4;
        args[4] = new Dataholder(changed);
        args[5] = new Dataholder(guid);

	    Dataholder[] res =
	      ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet",_refs,args,0);

        object.set(res[1].getString());
	    return res[0].getInteger();

	}

    public static java.lang.Integer sys_AddJrnObjToSyncSet(Database database,com.selberix.classes.SYNC.SyncSet objSS,java.lang.Integer fileop, Oid oid,StringHolder object,SList changed,java.lang.String guid,java.lang.String originSystem) throws CacheException { 	

	    Dataholder[] args = new Dataholder[7];
        int[] _refs = new int[1];

	    args[0] = new Dataholder(objSS);
	    args[1] = new Dataholder(fileop);
	    args[2] = new Dataholder(oid);
	    args[3] = Dataholder.create(object.value);
	    _refs[0] = 4;
        args[4] = new Dataholder(changed);
        args[5] = new Dataholder(guid);
        args[6] = new Dataholder(originSystem);

	    Dataholder[] res =
	      ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet",_refs,args,0);

        object.set(res[1].getString());
	    return res[0].getInteger();

	}

    /**
     * Longest overload: eight arguments but still one by-reference slot, so it reads the same two
     * res entries as the shorter versions.
     */
    public static java.lang.Integer sys_AddJrnObjToSyncSet(Database database,com.selberix.classes.SYNC.SyncSet objSS,java.lang.Integer fileop, Oid oid,StringHolder object,SList changed,java.lang.String guid,java.lang.String originSystem,java.lang.String originNS) throws CacheException { 	

	    Dataholder[] args = new Dataholder[8];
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

	    Dataholder[] res =
	      ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet",_refs,args,0);

        object.set(res[1].getString());
	    return res[0].getInteger();

	}

    /**
     * No by-reference arguments, so the runClassMethod overload without _refs is used and a single
     * Dataholder comes back instead of an array.
     */
    public static java.lang.Integer sys_AddToSyncSet(Database database,com.selberix.classes.SYNC.SyncSet objSS) throws CacheException {

	    Dataholder[] args = new Dataholder[1];
	    args[0] = new Dataholder(objSS);
	    Dataholder res =
	      ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet",args,0);

	    return res.getInteger();

	}

    /**
     * Adds oref as args[1]; still by value, so the result is read from the single returned holder.
     */
    public static java.lang.Integer sys_AddToSyncSet(Database database,com.selberix.classes.SYNC.SyncSet objSS,ObjectHandle oref) throws CacheException {

	    Dataholder[] args = new Dataholder[2];
	    args[0] = new Dataholder(objSS);
	    args[1] = new Dataholder(oref);
	    Dataholder res =
	      ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet",args,0);

	    return res.getInteger();

	}

    public static java.lang.Integer sys_AddToSyncSet(Database database,com.selberix.classes.SYNC.SyncSet objSS,ObjectHandle oref,java.lang.Integer fileop) throws CacheException {

	    Dataholder[] args = new Dataholder[3];
	    args[0] = new Dataholder(objSS);
	    args[1] = new Dataholder(oref);
	    args[2] = new Dataholder(fileop);
	    Dataholder res =
	      ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet",args,0);

	    return res.getInteger();

	}

    public static java.lang.Integer sys_AddToSyncSet(Database database,com.selberix.classes.SYNC.SyncSet objSS,ObjectHandle oref,java.lang.Integer fileop,Oid oid) throws CacheException {

	    Dataholder[] args = new Dataholder[4];
	    args[0] = new Dataholder(objSS);
	    args[1] = new Dataholder(oref);
	    args[2] = new Dataholder(fileop);
	    args[3] = new Dataholder(oid);
	    Dataholder res =
	      ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet",args,0);

	    return res.getInteger();

	}

    public static java.lang.Integer sys_AddToSyncSet(Database database,com.selberix.classes.SYNC.SyncSet objSS,ObjectHandle oref,java.lang.Integer fileop,Oid oid,SList changed) throws CacheException {

	    Dataholder[] args = new Dataholder[5];
	    args[0] = new Dataholder(objSS);
	    args[1] = new Dataholder(oref);
	    args[2] = new Dataholder(fileop);
	    args[3] = new Dataholder(oid);
        args[4] = new Dataholder(changed);
	    Dataholder res =
	      ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet",args,0);

	    return res.getInteger();

	}

    public static java.lang.Integer sys_AddToSyncSet(Database database,com.selberix.classes.SYNC.SyncSet objSS,ObjectHandle oref,java.lang.Integer fileop,Oid oid,SList changed,java.lang.String guid) throws CacheException {

	    Dataholder[] args = new Dataholder[6];
	    args[0] = new Dataholder(objSS);
	    args[1] = new Dataholder(oref);
	    args[2] = new Dataholder(fileop);
	    args[3] = new Dataholder(oid);
        args[4] = new Dataholder(changed);
	    args[5] = new Dataholder(guid);
	    Dataholder res =
	      ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet",args,0);

	    return res.getInteger();

	}

    public static java.lang.Integer sys_AddToSyncSet(Database database,com.selberix.classes.SYNC.SyncSet objSS,ObjectHandle oref,java.lang.Integer fileop,Oid oid,SList changed,java.lang.String guid,java.lang.String originSystem) throws CacheException {

	    Dataholder[] args = new Dataholder[7];
	    args[0] = new Dataholder(objSS);
	    args[1] = new Dataholder(oref);
	    args[2] = new Dataholder(fileop);
	    args[3] = new Dataholder(oid);
        args[4] = new Dataholder(changed);
	    args[5] = new Dataholder(guid);
	    args[6] = new Dataholder(originSystem);
	    Dataholder res =
	      ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet",args,0);

	    return res.getInteger();

	}

    /**
     * Each %AddToSyncSet overload is the previous one plus one trailing argument, so the order is
     * fixed: supplying originNS means supplying every argument before it.
     */
    public static java.lang.Integer sys_AddToSyncSet(Database database,com.selberix.classes.SYNC.SyncSet objSS,ObjectHandle oref,java.lang.Integer fileop,Oid oid,SList changed,java.lang.String guid,java.lang.String originSystem,java.lang.String originNS) throws CacheException {

	    Dataholder[] args = new Dataholder[8];
	    args[0] = new Dataholder(objSS);
	    args[1] = new Dataholder(oref);
	    args[2] = new Dataholder(fileop);
	    args[3] = new Dataholder(oid);
        args[4] = new Dataholder(changed);
	    args[5] = new Dataholder(guid);
	    args[6] = new Dataholder(originSystem);
	    args[7] = new Dataholder(originNS);
	    Dataholder res =
	      ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet",args,0);

	    return res.getInteger();

	}

    /**
     * bmeName is both input and output (_refs = {1}); after the call it holds res[1], and the
     * Boolean result comes from res[0].
     */
    public static java.lang.Boolean sys_BMEBuilt(Database database,StringHolder bmeName) throws CacheException { 	

	    Dataholder[] args = new Dataholder[1];
        int[] _refs = new int[1];

	    args[0] = Dataholder.create(bmeName.value);
	    _refs[0] = 1;

	    Dataholder[] res =
	      ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%BMEBuilt",_refs,args,0);

        bmeName.set(res[1].getString());
	    return res[0].getBoolean();

	}

    /**
     * Server methods with no Java result return a status holder; the caller gets no value, only
     * whatever parseStatus does with that status.
     */
    public static void sys_BuildIndices(Database database) throws CacheException { 	

	    Dataholder[] args = new Dataholder[0];

	    Dataholder res =
	      ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices",args,0);

	    database.parseStatus(res);
	}

    /**
     * Sends idxlist as the single argument; the overload above sends an empty argument array
     * instead.
     */
    public static void sys_BuildIndices(Database database,SList idxlist) throws CacheException { 	

	    Dataholder[] args = new Dataholder[1];

	    args[0] = new Dataholder(idxlist);

	    Dataholder res =
	      ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices",args,0);

	    database.parseStatus(res);
	}

    /**
     * Status-only call with no arguments, handled like sys_BuildIndices.
     */
    public static void sys_CheckUnique(Database database) throws CacheException { 	

	    Dataholder[] args = new Dataholder[0];

	    Dataholder res =
	      ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique",args,0);

	    database.parseStatus(res);
	}

    /**
     * idxlist variant of sys_CheckUnique, built the same way as the sys_BuildIndices overload.
     */
    public static void sys_CheckUnique(Database database,SList idxlist) throws CacheException { 	

	    Dataholder[] args = new Dataholder[1];

	    args[0] = new Dataholder(idxlist);

	    Dataholder res =
	      ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique",args,0);

	    database.parseStatus(res);
	}

    /**
     * fullname is sent by value and the answer is read with getString; being static, it needs no
     * instance.
     */
    public static java.lang.String sys_ClassName(Database database,java.lang.Boolean fullname) throws CacheException {

	    Dataholder[] args = new Dataholder[1];
	    args[0] = new Dataholder(fullname);
	    Dataholder res =
	      ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%ClassName",args,0);

	    return res.getString();

	}

    /**
     * With an empty argument array this call carries no oid; the overloads below add oid and then
     * concurrency.
     */
    public static void sys_Delete(Database database) throws CacheException { 	

	    Dataholder[] args = new Dataholder[0];

	    Dataholder res =
	      ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%Delete",args,0);

	    database.parseStatus(res);
	}

    public static void sys_Delete(Database database,Oid oid) throws CacheException { 	

	    Dataholder[] args = new Dataholder[1];

	    args[0] = new Dataholder(oid);

	    Dataholder res =
	      ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%Delete",args,0);

	    database.parseStatus(res);
	}

    /**
     * Both oid and concurrency are by value, so only a status comes back and goes to parseStatus.
     */
    public static void sys_Delete(Database database,Oid oid,java.lang.Integer concurrency) throws CacheException { 	

	    Dataholder[] args = new Dataholder[2];

	    args[0] = new Dataholder(oid);
        args[1] = new Dataholder(concurrency);

	    Dataholder res =
	      ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%Delete",args,0);

	    database.parseStatus(res);
	}

    /**
     * Two outputs: _refs = {2, 3} mark args[1] (deletecount) and args[2] (instancecount), which
     * return in the same order as res[1] and res[2]; res[0] holds the status, and concurrency in
     * args[0] is by value.
     */
    public static void sys_DeleteExtent(Database database,java.lang.Integer concurrency,StringHolder deletecount,StringHolder instancecount) throws CacheException { 	

	    Dataholder[] args = new Dataholder[3];
        int[] _refs = new int[2];

	    args[0] = new Dataholder(concurrency);
	    args[1] = Dataholder.create(deletecount.value);
	    _refs[0] = 2;
	    args[2] = Dataholder.create(instancecount.value);
	    _refs[1] = 3;

	    Dataholder[] res =
	      ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%DeleteExtent",_refs,args,0);

        // Both counts are stored before parseStatus runs, so if parseStatus throws, the caller's
        // holders already hold the new counts.
        deletecount.set(res[1].getString());
        instancecount.set(res[2].getString());
	    database.parseStatus(res[0]);
	}

    /**
     * Takes the id as a plain String and runs the server's %DeleteId method, unlike
     * delete(Database, Id), which calls SysDatabase.deleteObject.
     */
    public static void sys_DeleteId(Database database,java.lang.String id) throws CacheException { 	

	    Dataholder[] args = new Dataholder[1];

	    args[0] = new Dataholder(id);

	    Dataholder res =
	      ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%DeleteId",args,0);

	    database.parseStatus(res);
	}

    public static void sys_DeleteId(Database database,java.lang.String id,java.lang.Integer concurrency) throws CacheException { 	

	    Dataholder[] args = new Dataholder[2];

	    args[0] = new Dataholder(id);
        args[1] = new Dataholder(concurrency);

	    Dataholder res =
	      ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%DeleteId",args,0);

	    database.parseStatus(res);
	}

    /**
     * Server-side counterpart of exists(database, oid): this one runs %Exists and returns whatever
     * getBoolean yields.
     */
    public static java.lang.Boolean sys_Exists(Database database,Oid oid) throws CacheException {

	    Dataholder[] args = new Dataholder[1];
	    args[0] = new Dataholder(oid);
	    Dataholder res =
	      ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%Exists",args,0);

	    return res.getBoolean();

	}

    /**
     * Takes a String id and runs %ExistsId; _existsId above instead works from an Id and always
     * returns a non-null Boolean.
     */
    public static java.lang.Boolean sys_ExistsId(Database database,java.lang.String id) throws CacheException {

	    Dataholder[] args = new Dataholder[1];
	    args[0] = new Dataholder(id);
	    Dataholder res =
	      ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%ExistsId",args,0);

	    return res.getBoolean();

	}

    /**
     * isclass is sent as a string and the answer is read as an Integer through getInteger, not as
     * a Boolean.
     */
    public static java.lang.Integer sys_Extends(Database database,java.lang.String isclass) throws CacheException {

	    Dataholder[] args = new Dataholder[1];
	    args[0] = new Dataholder(isclass);
	    Dataholder res =
	      ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%Extends",args,0);

	    return res.getInteger();

	}

    /**
     * Sends the oid by value and returns the server's string result.
     */
    public static java.lang.String sys_GUID(Database database,Oid oid) throws CacheException {

	    Dataholder[] args = new Dataholder[1];
	    args[0] = new Dataholder(oid);
	    Dataholder res =
	      ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%GUID",args,0);

	    return res.getString();

	}

    /**
     * The one-argument form sends only the oid; the overload below adds a guid string; both return
     * a string.
     */
    public static java.lang.String sys_GUIDSet(Database database,Oid oid) throws CacheException {

	    Dataholder[] args = new Dataholder[1];
	    args[0] = new Dataholder(oid);
	    Dataholder res =
	      ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%GUIDSet",args,0);

	    return res.getString();

	}

    public static java.lang.String sys_GUIDSet(Database database,Oid oid,java.lang.String guid) throws CacheException {

	    Dataholder[] args = new Dataholder[2];
	    args[0] = new Dataholder(oid);
	    args[1] = new Dataholder(guid);
	    Dataholder res =
	      ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%GUIDSet",args,0);

	    return res.getString();

	}

    /**
     * Without paramname the server receives an empty argument list; the overload below sends the
     * name.
     */
    public static java.lang.String sys_GetParameter(Database database) throws CacheException {

	    Dataholder[] args = new Dataholder[0];
	    Dataholder res =
	      ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%GetParameter",args,0);

	    return res.getString();

	}

    public static java.lang.String sys_GetParameter(Database database,java.lang.String paramname) throws CacheException {

	    Dataholder[] args = new Dataholder[1];
	    args[0] = new Dataholder(paramname);
	    Dataholder res =
	      ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%GetParameter",args,0);

	    return res.getString();

	}

    /**
     * Same call shape as sys_Extends: one class-name string in, an Integer out.
     */
    public static java.lang.Integer sys_IsA(Database database,java.lang.String isclass) throws CacheException {

	    Dataholder[] args = new Dataholder[1];
	    args[0] = new Dataholder(isclass);
	    Dataholder res =
	      ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%IsA",args,0);

	    return res.getInteger();

	}

    /**
     * Status-only call with no arguments, like sys_BuildIndices.
     */
    public static void sys_KillExtent(Database database) throws CacheException { 	

	    Dataholder[] args = new Dataholder[0];

	    Dataholder res =
	      ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%KillExtent",args,0);

	    database.parseStatus(res);
	}

    /**
     * Four by-value arguments in the fixed order guid, filterObject, filingType, filter; the
     * Boolean comes from the single result holder.
     */
    public static java.lang.Boolean sys_OnBeforeAddToSync(Database database,java.lang.String guid,ObjectHandle filterObject,java.lang.Integer filingType,java.lang.String filter) throws CacheException {

	    Dataholder[] args = new Dataholder[4];
	    args[0] = new Dataholder(guid);
	    args[1] = new Dataholder(filterObject);
	    args[2] = new Dataholder(filingType);
	    args[3] = new Dataholder(filter);
	    Dataholder res =
	      ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%OnBeforeAddToSync",args,0);

	    return res.getBoolean();

	}

    /**
     * No arguments; returns the server's string result.
     */
    public static java.lang.String sys_PackageName(Database database) throws CacheException {

	    Dataholder[] args = new Dataholder[0];
	    Dataholder res =
	      ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%PackageName",args,0);

	    return res.getString();

	}

    /**
     * Status-only; the overload below sends idxlist as its single argument.
     */
    public static void sys_PurgeIndices(Database database) throws CacheException { 	

	    Dataholder[] args = new Dataholder[0];

	    Dataholder res =
	      ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices",args,0);

	    database.parseStatus(res);
	}

    public static void sys_PurgeIndices(Database database,SList idxlist) throws CacheException { 	

	    Dataholder[] args = new Dataholder[1];

	    args[0] = new Dataholder(idxlist);

	    Dataholder res =
	      ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices",args,0);

	    database.parseStatus(res);
	}

    /**
     * Three by-value arguments with a status result; the next overload adds bAcceptYours as an
     * in-out flag.
     */
    public static void sys_ResolveConcurrencyConflict(Database database,Oid oid,com.selberix.classes.SYNC.SyncSet objSS,java.lang.Integer iPtr) throws CacheException { 	

	    Dataholder[] args = new Dataholder[3];

	    args[0] = new Dataholder(oid);
	    args[1] = new Dataholder(objSS);
        args[2] = new Dataholder(iPtr);

	    Dataholder res =
	      ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%ResolveConcurrencyConflict",args,0);

	    database.parseStatus(res);
	}

    /**
     * _refs = {4} makes bAcceptYours (args[3]) in-out; its new value arrives in res[1] and is
     * stored before res[0] is parsed.
     */
    public static void sys_ResolveConcurrencyConflict(Database database,Oid oid,com.selberix.classes.SYNC.SyncSet objSS,java.lang.Integer iPtr,BooleanHolder bAcceptYours) throws CacheException { 	

	    Dataholder[] args = new Dataholder[4];
        int[] _refs = new int[1];

	    args[0] = new Dataholder(oid);
	    args[1] = new Dataholder(objSS);
        args[2] = new Dataholder(iPtr);
	    args[3] = Dataholder.create(bAcceptYours.value);
	    _refs[0] = 4;

	    Dataholder[] res =
	      ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%ResolveConcurrencyConflict",_refs,args,0);

        bAcceptYours.set(res[1].getBoolean());
	    database.parseStatus(res[0]);
	}

    /**
     * SortBegin and SortEnd are separate server calls and nothing in this class records whether
     * SortBegin ran, so pairing them is left to the caller.
     */
    public static void sys_SortBegin(Database database) throws CacheException { 	

	    Dataholder[] args = new Dataholder[0];

	    Dataholder res =
	      ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%SortBegin",args,0);

	    database.parseStatus(res);
	}

    public static void sys_SortBegin(Database database,SList idxlist) throws CacheException { 	

	    Dataholder[] args = new Dataholder[1];

	    args[0] = new Dataholder(idxlist);

	    Dataholder res =
	      ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%SortBegin",args,0);

	    database.parseStatus(res);
	}

    /**
     * Adds excludeunique as a second by-value argument after idxlist.
     */
    public static void sys_SortBegin(Database database,SList idxlist,java.lang.Integer excludeunique) throws CacheException { 	

	    Dataholder[] args = new Dataholder[2];

	    args[0] = new Dataholder(idxlist);
        args[1] = new Dataholder(excludeunique);

	    Dataholder res =
	      ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%SortBegin",args,0);

	    database.parseStatus(res);
	}

    public static void sys_SortEnd(Database database) throws CacheException { 	

	    Dataholder[] args = new Dataholder[0];

	    Dataholder res =
	      ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%SortEnd",args,0);

	    database.parseStatus(res);
	}

    public static void sys_SortEnd(Database database,SList idxlist) throws CacheException { 	

	    Dataholder[] args = new Dataholder[1];

	    args[0] = new Dataholder(idxlist);

	    Dataholder res =
	      ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%SortEnd",args,0);

	    database.parseStatus(res);
	}

    /**
     * Adds commit as a second by-value argument after idxlist.
     */
    public static void sys_SortEnd(Database database,SList idxlist,java.lang.Integer commit) throws CacheException { 	

	    Dataholder[] args = new Dataholder[2];

	    args[0] = new Dataholder(idxlist);
        args[1] = new Dataholder(commit);

	    Dataholder res =
	      ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%SortEnd",args,0);

	    database.parseStatus(res);
	}

    /**
     * oref is the single in-out argument (_refs = {3}); the code compares orefs before and after
     * the call so it can keep the caller's existing Java object when the server returns the same
     * one.
     */
    public static void sys_SyncObjectIn(Database database,com.selberix.classes.SYNC.SyncSet objSS,java.lang.Integer iPtr,ObjectHandleHolder oref) throws CacheException { 	

	    Dataholder[] args = new Dataholder[3];
        int[] _refs = new int[1];

	    args[0] = new Dataholder(objSS);
        args[1] = new Dataholder(iPtr);
        ObjectHandle ro_3 = oref.value;
        // Records the current handle's oref, or 0 when the holder is empty, for the comparison
        // after the call.
        int oldref_3 = (null == ro_3) ? 0 : ro_3.getOref();
        // The third argument is built from the constant 512 with either that oref or null,
        // depending on whether the holder had a value.
        if (ro_3 != null )
        	args[2] = new Dataholder(512,oldref_3);
	    else 
	    	args[2] = new Dataholder(512,null);
	    _refs[0] = 3;

	    Dataholder[] res =
	      ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%SyncObjectIn",_refs,args,0);

        CacheObject cobj = res[1].getCacheObject();
        if (cobj != null) {
            // Same oref as before leaves the caller's ObjectHandle in the holder; a different one
            // gets a new Java instance. Example: old oref 5 and result 5 keeps the holder, result
            // 7 replaces it.
            if (cobj.getOref() != oldref_3) {   
            	ObjectHandle ro = (ObjectHandle) cobj.newJavaInstance();
                oref.set(ro);
            }
        } else {
            // No object in the reply clears the holder to null, even if it held a handle before
            // the call.
            oref.set( (ObjectHandle) null);
        }
	    // The status is parsed only after oref has been updated.
	    database.parseStatus(res[0]);
	}

    /**
     * Same as above with fileop appended as args[3]; oref stays the only by-reference slot, at
     * position 3.
     */
    public static void sys_SyncObjectIn(Database database,com.selberix.classes.SYNC.SyncSet objSS,java.lang.Integer iPtr,ObjectHandleHolder oref,java.lang.Integer fileop) throws CacheException { 	

	    Dataholder[] args = new Dataholder[4];
        int[] _refs = new int[1];

	    args[0] = new Dataholder(objSS);
        args[1] = new Dataholder(iPtr);
        ObjectHandle ro_3 = oref.value;
        int oldref_3 = (null == ro_3) ? 0 : ro_3.getOref();
        if (ro_3 != null )
        	args[2] = new Dataholder(512,oldref_3);
	    else 
	    	args[2] = new Dataholder(512,null);
	    _refs[0] = 3;
        args[3] = new Dataholder(fileop);

	    Dataholder[] res =
	      ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%SyncObjectIn",_refs,args,0);

        CacheObject cobj = res[1].getCacheObject();
        if (cobj != null) {
            if (cobj.getOref() != oldref_3) {   
            	ObjectHandle ro = (ObjectHandle) cobj.newJavaInstance();
                oref.set(ro);
            }
        } else {
            oref.set( (ObjectHandle) null);
        }
	    database.parseStatus(res[0]);
	}

    /**
     * Runs the server's check on val and reports only through parseStatus; setClassType does not
     * call this.
     */
    public static void ClassTypeIsValid(Database database,java.lang.String val) throws CacheException { 	

	    Dataholder[] args = new Dataholder[1];

	    args[0] = new Dataholder(val);

	    Dataholder res =
	      ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "ClassTypeIsValid",args,0);

	    database.parseStatus(res);
	}

    /**
     * Same shape as ClassTypeIsValid, for candidate ClientDataType values.
     */
    public static void ClientDataTypeIsValid(Database database,java.lang.String val) throws CacheException { 	

	    Dataholder[] args = new Dataholder[1];

	    args[0] = new Dataholder(val);

	    Dataholder res =
	      ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "ClientDataTypeIsValid",args,0);

	    database.parseStatus(res);
	}

    /**
     * Instance method: runs on mInternal, so it needs an instance rather than a Database; force is
     * sent by value and the object id comes back as a string.
     */
    public java.lang.String ForeignKeysGetObjectId(java.lang.Integer force) throws CacheException {
	    Dataholder[] args = new Dataholder[1];
	    args[0] = new Dataholder(force);
	    Dataholder res =
	      mInternal.runInstanceMethod("ForeignKeysGetObjectId",args,0);

	    return res.getString();

	}

    /**
     * QHandle threads through Execute, Fetch or FetchRows, and Close: each by-reference call
     * rewrites the holder from res[1], and this Close overload takes the bytes by value since
     * nothing is returned.
     */
    public static void FormWizardClose(Database database,byte[] QHandle) throws CacheException { 	

	    Dataholder[] args = new Dataholder[1];

	    args[0] = new Dataholder(QHandle);

	    Dataholder res =
	      ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "FormWizardClose",args,0);

	    database.parseStatus(res);
	}

    /**
     * _refs = {1}: QHandle goes in as args[0] and its new bytes come back in res[1] before the
     * status in res[0] is parsed.
     */
    public static void FormWizardExecute(Database database,ByteArrayHolder QHandle) throws CacheException { 	

	    Dataholder[] args = new Dataholder[1];
        int[] _refs = new int[1];

	    args[0] = Dataholder.create(QHandle.value);
	    _refs[0] = 1;

	    Dataholder[] res =
	      ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "FormWizardExecute",_refs,args,0);

        QHandle.set(res[1].getBytes());
	    database.parseStatus(res[0]);
	}

    /**
     * classtype follows the handle as a by-value argument, so _refs still lists only position 1.
     */
    public static void FormWizardExecute(Database database,ByteArrayHolder QHandle,java.lang.String classtype) throws CacheException { 	

	    Dataholder[] args = new Dataholder[2];
        int[] _refs = new int[1];

	    args[0] = Dataholder.create(QHandle.value);
	    _refs[0] = 1;
        args[1] = new Dataholder(classtype);

	    Dataholder[] res =
	      ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "FormWizardExecute",_refs,args,0);

        QHandle.set(res[1].getBytes());
	    database.parseStatus(res[0]);
	}

    /**
     * _refs = {1, 2}: the handle and Row are both in-out; res[1] refreshes the handle and res[2]
     * supplies the row as an SList.
     */
    public static void FormWizardFetch(Database database,ByteArrayHolder QHandle,SysListHolder Row) throws CacheException { 	

	    Dataholder[] args = new Dataholder[2];
        int[] _refs = new int[2];

	    args[0] = Dataholder.create(QHandle.value);
	    _refs[0] = 1;
	    args[1] = Dataholder.create(Row.value);
	    _refs[1] = 2;

	    Dataholder[] res =
	      ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "FormWizardFetch",_refs,args,0);

        QHandle.set(res[1].getBytes());
        Row.set(res[2].getSList());
	    database.parseStatus(res[0]);
	}

    /**
     * Adds AtEnd as a third in-out slot, _refs = {1, 2, 3}; its value returns in res[3] and is
     * read with getInteger.
     */
    public static void FormWizardFetch(Database database,ByteArrayHolder QHandle,SysListHolder Row,IntegerHolder AtEnd) throws CacheException { 	

	    Dataholder[] args = new Dataholder[3];
        int[] _refs = new int[3];

	    args[0] = Dataholder.create(QHandle.value);
	    _refs[0] = 1;
	    args[1] = Dataholder.create(Row.value);
	    _refs[1] = 2;
	    args[2] = Dataholder.create(AtEnd.value);
	    _refs[2] = 3;

	    Dataholder[] res =
	      ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "FormWizardFetch",_refs,args,0);

        QHandle.set(res[1].getBytes());
        Row.set(res[2].getSList());
        AtEnd.set(res[3].getInteger());
	    database.parseStatus(res[0]);
	}

    /**
     * FetchCount at position 2 is by value, so _refs = {1, 3, 4, 5} and the outputs shift: res[1]
     * handle, res[2] RowSet, res[3] ReturnCount, res[4] AtEnd, with the status in res[0].
     */
    public static void FormWizardFetchRows(Database database,ByteArrayHolder QHandle,java.lang.Integer FetchCount,SysListHolder RowSet,IntegerHolder ReturnCount,IntegerHolder AtEnd) throws CacheException { 	

	    Dataholder[] args = new Dataholder[5];
        int[] _refs = new int[4];

	    args[0] = Dataholder.create(QHandle.value);
	    _refs[0] = 1;
        args[1] = new Dataholder(FetchCount);
	    args[2] = Dataholder.create(RowSet.value);
	    _refs[1] = 3;
	    args[3] = Dataholder.create(ReturnCount.value);
	    _refs[2] = 4;
	    args[4] = Dataholder.create(AtEnd.value);
	    _refs[3] = 5;

	    Dataholder[] res =
	      ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "FormWizardFetchRows",_refs,args,0);

        QHandle.set(res[1].getBytes());
        RowSet.set(res[2].getSList());
        ReturnCount.set(res[3].getInteger());
        AtEnd.set(res[4].getInteger());
	    database.parseStatus(res[0]);
	}

    /**
     * Instance call with id in-out (_refs = {1}); id is updated from res[1] and the Boolean result
     * comes from res[0].
     */
    public java.lang.Boolean IDKEYExists(StringHolder id) throws CacheException {
	    Dataholder args[] = new Dataholder[1];
        int[] _refs = new int[1];

	    args[0] = Dataholder.create(id.value);
	    _refs[0] = 1;
	    Dataholder[] res =
	      mInternal.runInstanceMethod("IDKEYExists",_refs,args,0);

        id.set(res[1].getString());
	    return res[0].getBoolean();

	}

    /**
     * Instance call like ForeignKeysGetObjectId, for the Indices relationship.
     */
    public java.lang.String IndicesGetObjectId(java.lang.Integer force) throws CacheException {
	    Dataholder[] args = new Dataholder[1];
	    args[0] = new Dataholder(force);
	    Dataholder res =
	      mInternal.runInstanceMethod("IndicesGetObjectId",args,0);

	    return res.getString();

	}

    /**
     * Server check on a candidate Language value; setLanguage does not call it.
     */
    public static void LanguageIsValid(Database database,java.lang.String val) throws CacheException { 	

	    Dataholder[] args = new Dataholder[1];

	    args[0] = new Dataholder(val);

	    Dataholder res =
	      ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "LanguageIsValid",args,0);

	    database.parseStatus(res);
	}

    /**
     * Closes the MemberSummary handle; the bytes are sent by value.
     */
    public static void MemberSummaryClose(Database database,byte[] QHandle) throws CacheException { 	

	    Dataholder[] args = new Dataholder[1];

	    args[0] = new Dataholder(QHandle);

	    Dataholder res =
	      ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "MemberSummaryClose",args,0);

	    database.parseStatus(res);
	}

    /**
     * classname and kind follow the handle by value, so only the handle is in _refs and only
     * res[1] is copied back.
     */
    public static void MemberSummaryExecute(Database database,ByteArrayHolder QHandle,java.lang.String classname,java.lang.String kind) throws CacheException { 	

	    Dataholder[] args = new Dataholder[3];
        int[] _refs = new int[1];

	    args[0] = Dataholder.create(QHandle.value);
	    _refs[0] = 1;
	    args[1] = new Dataholder(classname);
	    args[2] = new Dataholder(kind);

	    Dataholder[] res =
	      ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "MemberSummaryExecute",_refs,args,0);

        QHandle.set(res[1].getBytes());
	    database.parseStatus(res[0]);
	}

    /**
     * Same two-slot layout as FormWizardFetch: handle in res[1], Row in res[2].
     */
    public static void MemberSummaryFetch(Database database,ByteArrayHolder QHandle,SysListHolder Row) throws CacheException { 	

	    Dataholder[] args = new Dataholder[2];
        int[] _refs = new int[2];

	    args[0] = Dataholder.create(QHandle.value);
	    _refs[0] = 1;
	    args[1] = Dataholder.create(Row.value);
	    _refs[1] = 2;

	    Dataholder[] res =
	      ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "MemberSummaryFetch",_refs,args,0);

        QHandle.set(res[1].getBytes());
        Row.set(res[2].getSList());
	    database.parseStatus(res[0]);
	}

    /**
     * Three in-out slots, as in FormWizardFetch with AtEnd.
     */
    public static void MemberSummaryFetch(Database database,ByteArrayHolder QHandle,SysListHolder Row,IntegerHolder AtEnd) throws CacheException { 	

	    Dataholder[] args = new Dataholder[3];
        int[] _refs = new int[3];

	    args[0] = Dataholder.create(QHandle.value);
	    _refs[0] = 1;
	    args[1] = Dataholder.create(Row.value);
	    _refs[1] = 2;
	    args[2] = Dataholder.create(AtEnd.value);
	    _refs[2] = 3;

	    Dataholder[] res =
	      ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "MemberSummaryFetch",_refs,args,0);

        QHandle.set(res[1].getBytes());
        Row.set(res[2].getSList());
        AtEnd.set(res[3].getInteger());
	    database.parseStatus(res[0]);
	}

    /**
     * Instance call for the Methods relationship's object id.
     */
    public java.lang.String MethodsGetObjectId(java.lang.Integer force) throws CacheException {
	    Dataholder[] args = new Dataholder[1];
	    args[0] = new Dataholder(force);
	    Dataholder res =
	      mInternal.runInstanceMethod("MethodsGetObjectId",args,0);

	    return res.getString();

	}

    /**
     * Server check on a candidate Modified value.
     */
    public static void ModifiedIsValid(Database database,java.lang.String val) throws CacheException { 	

	    Dataholder[] args = new Dataholder[1];

	    args[0] = new Dataholder(val);

	    Dataholder res =
	      ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "ModifiedIsValid",args,0);

	    database.parseStatus(res);
	}

    /**
     * An instance method with no Database parameter, so the status is parsed through getDatabase()
     * instead.
     */
    public void NameSet(java.lang.String classname) throws CacheException { 	

	    Dataholder[] args = new Dataholder[1];

	    args[0] = new Dataholder(classname);

	    Dataholder res =
	      mInternal.runInstanceMethod("NameSet",args,0);

	    getDatabase().parseStatus(res);
	}

    /**
     * One string in, one string out; nothing here alters classname before or after the call.
     */
    public static java.lang.String NormalizeClassname(Database database,java.lang.String classname) throws CacheException {

	    Dataholder[] args = new Dataholder[1];
	    args[0] = new Dataholder(classname);
	    Dataholder res =
	      ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "NormalizeClassname",args,0);

	    return res.getString();

	}

    /**
     * Server check on a candidate OdbcType value.
     */
    public static void OdbcTypeIsValid(Database database,java.lang.String val) throws CacheException { 	

	    Dataholder[] args = new Dataholder[1];

	    args[0] = new Dataholder(val);

	    Dataholder res =
	      ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "OdbcTypeIsValid",args,0);

	    database.parseStatus(res);
	}

    /**
     * Instance call for the Parameters relationship's object id.
     */
    public java.lang.String ParametersGetObjectId(java.lang.Integer force) throws CacheException {
	    Dataholder[] args = new Dataholder[1];
	    args[0] = new Dataholder(force);
	    Dataholder res =
	      mInternal.runInstanceMethod("ParametersGetObjectId",args,0);

	    return res.getString();

	}

    /**
     * Instance call for the Projections relationship's object id.
     */
    public java.lang.String ProjectionsGetObjectId(java.lang.Integer force) throws CacheException {
	    Dataholder[] args = new Dataholder[1];
	    args[0] = new Dataholder(force);
	    Dataholder res =
	      mInternal.runInstanceMethod("ProjectionsGetObjectId",args,0);

	    return res.getString();

	}

    /**
     * Instance call for the Properties relationship's object id.
     */
    public java.lang.String PropertiesGetObjectId(java.lang.Integer force) throws CacheException {
	    Dataholder[] args = new Dataholder[1];
	    args[0] = new Dataholder(force);
	    Dataholder res =
	      mInternal.runInstanceMethod("PropertiesGetObjectId",args,0);

	    return res.getString();

	}

    /**
     * Instance call for the Queries relationship's object id.
     */
    public java.lang.String QueriesGetObjectId(java.lang.Integer force) throws CacheException {
	    Dataholder[] args = new Dataholder[1];
	    args[0] = new Dataholder(force);
	    Dataholder res =
	      mInternal.runInstanceMethod("QueriesGetObjectId",args,0);

	    return res.getString();

	}

    /**
     * Server check on a candidate ServerOnly value.
     */
    public static void ServerOnlyIsValid(Database database,java.lang.String val) throws CacheException { 	

	    Dataholder[] args = new Dataholder[1];

	    args[0] = new Dataholder(val);

	    Dataholder res =
	      ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "ServerOnlyIsValid",args,0);

	    database.parseStatus(res);
	}

    /**
     * Server check on a candidate SoapBindingStyle value.
     */
    public static void SoapBindingStyleIsValid(Database database,java.lang.String val) throws CacheException { 	

	    Dataholder[] args = new Dataholder[1];

	    args[0] = new Dataholder(val);

	    Dataholder res =
	      ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "SoapBindingStyleIsValid",args,0);

	    database.parseStatus(res);
	}

    /**
     * Server check on a candidate SoapBodyUse value.
     */
    public static void SoapBodyUseIsValid(Database database,java.lang.String val) throws CacheException { 	

	    Dataholder[] args = new Dataholder[1];

	    args[0] = new Dataholder(val);

	    Dataholder res =
	      ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "SoapBodyUseIsValid",args,0);

	    database.parseStatus(res);
	}

    /**
     * Server check on a candidate SqlCategory value.
     */
    public static void SqlCategoryIsValid(Database database,java.lang.String val) throws CacheException { 	

	    Dataholder[] args = new Dataholder[1];

	    args[0] = new Dataholder(val);

	    Dataholder res =
	      ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "SqlCategoryIsValid",args,0);

	    database.parseStatus(res);
	}

    /**
     * Instance call for the Storages relationship's object id.
     */
    public java.lang.String StoragesGetObjectId(java.lang.Integer force) throws CacheException {
	    Dataholder[] args = new Dataholder[1];
	    args[0] = new Dataholder(force);
	    Dataholder res =
	      mInternal.runInstanceMethod("StoragesGetObjectId",args,0);

	    return res.getString();

	}

    /**
     * Closes the SubclassOf handle; bytes sent by value.
     */
    public static void SubclassOfClose(Database database,byte[] QHandle) throws CacheException { 	

	    Dataholder[] args = new Dataholder[1];

	    args[0] = new Dataholder(QHandle);

	    Dataholder res =
	      ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "SubclassOfClose",args,0);

	    database.parseStatus(res);
	}

    /**
     * The parameter is named _super because super is a reserved word in Java; it travels by value
     * after the in-out handle.
     */
    public static void SubclassOfExecute(Database database,ByteArrayHolder QHandle,java.lang.String _super) throws CacheException { 	

	    Dataholder[] args = new Dataholder[2];
        int[] _refs = new int[1];

	    args[0] = Dataholder.create(QHandle.value);
	    _refs[0] = 1;
	    args[1] = new Dataholder(_super);

	    Dataholder[] res =
	      ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "SubclassOfExecute",_refs,args,0);

        QHandle.set(res[1].getBytes());
	    database.parseStatus(res[0]);
	}

    /**
     * Adds initval as a third by-value argument; the handle is still the only by-reference slot.
     */
    public static void SubclassOfExecute(Database database,ByteArrayHolder QHandle,java.lang.String _super,java.lang.String initval) throws CacheException { 	

	    Dataholder[] args = new Dataholder[3];
        int[] _refs = new int[1];

	    args[0] = Dataholder.create(QHandle.value);
	    _refs[0] = 1;
	    args[1] = new Dataholder(_super);
	    args[2] = new Dataholder(initval);

	    Dataholder[] res =
	      ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "SubclassOfExecute",_refs,args,0);

        QHandle.set(res[1].getBytes());
	    database.parseStatus(res[0]);
	}

    /**
     * Same layout as the other two-slot Fetch wrappers.
     */
    public static void SubclassOfFetch(Database database,ByteArrayHolder QHandle,SysListHolder Row) throws CacheException { 	

	    Dataholder[] args = new Dataholder[2];
        int[] _refs = new int[2];

	    args[0] = Dataholder.create(QHandle.value);
	    _refs[0] = 1;
	    args[1] = Dataholder.create(Row.value);
	    _refs[1] = 2;

	    Dataholder[] res =
	      ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "SubclassOfFetch",_refs,args,0);

        QHandle.set(res[1].getBytes());
        Row.set(res[2].getSList());
	    database.parseStatus(res[0]);
	}

    /**
     * Three in-out slots: handle, Row, AtEnd.
     */
    public static void SubclassOfFetch(Database database,ByteArrayHolder QHandle,SysListHolder Row,IntegerHolder AtEnd) throws CacheException { 	

	    Dataholder[] args = new Dataholder[3];
        int[] _refs = new int[3];

	    args[0] = Dataholder.create(QHandle.value);
	    _refs[0] = 1;
	    args[1] = Dataholder.create(Row.value);
	    _refs[1] = 2;
	    args[2] = Dataholder.create(AtEnd.value);
	    _refs[2] = 3;

	    Dataholder[] res =
	      ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "SubclassOfFetch",_refs,args,0);

        QHandle.set(res[1].getBytes());
        Row.set(res[2].getSList());
        AtEnd.set(res[3].getInteger());
	    database.parseStatus(res[0]);
	}

    /**
     * Same layout as FormWizardFetchRows: _refs = {1, 3, 4, 5}, with FetchCount by value.
     */
    public static void SubclassOfFetchRows(Database database,ByteArrayHolder QHandle,java.lang.Integer FetchCount,SysListHolder RowSet,IntegerHolder ReturnCount,IntegerHolder AtEnd) throws CacheException { 	

	    Dataholder[] args = new Dataholder[5];
        int[] _refs = new int[4];

	    args[0] = Dataholder.create(QHandle.value);
	    _refs[0] = 1;
        args[1] = new Dataholder(FetchCount);
	    args[2] = Dataholder.create(RowSet.value);
	    _refs[1] = 3;
	    args[3] = Dataholder.create(ReturnCount.value);
	    _refs[2] = 4;
	    args[4] = Dataholder.create(AtEnd.value);
	    _refs[3] = 5;

	    Dataholder[] res =
	      ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "SubclassOfFetchRows",_refs,args,0);

        QHandle.set(res[1].getBytes());
        RowSet.set(res[2].getSList());
        ReturnCount.set(res[3].getInteger());
        AtEnd.set(res[4].getInteger());
	    database.parseStatus(res[0]);
	}

    /**
     * Closes the Summary handle; bytes sent by value.
     */
    public static void SummaryClose(Database database,byte[] QHandle) throws CacheException { 	

	    Dataholder[] args = new Dataholder[1];

	    args[0] = new Dataholder(QHandle);

	    Dataholder res =
	      ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "SummaryClose",args,0);

	    database.parseStatus(res);
	}

    /**
     * Unlike the other Execute wrappers, this one sends no argument besides the handle.
     */
    public static void SummaryExecute(Database database,ByteArrayHolder QHandle) throws CacheException { 	

	    Dataholder[] args = new Dataholder[1];
        int[] _refs = new int[1];

	    args[0] = Dataholder.create(QHandle.value);
	    _refs[0] = 1;

	    Dataholder[] res =
	      ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "SummaryExecute",_refs,args,0);

        QHandle.set(res[1].getBytes());
	    database.parseStatus(res[0]);
	}

    /**
     * Two in-out slots: handle and Row.
     */
    public static void SummaryFetch(Database database,ByteArrayHolder QHandle,SysListHolder Row) throws CacheException { 	

	    Dataholder[] args = new Dataholder[2];
        int[] _refs = new int[2];

	    args[0] = Dataholder.create(QHandle.value);
	    _refs[0] = 1;
	    args[1] = Dataholder.create(Row.value);
	    _refs[1] = 2;

	    Dataholder[] res =
	      ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "SummaryFetch",_refs,args,0);

        QHandle.set(res[1].getBytes());
        Row.set(res[2].getSList());
	    database.parseStatus(res[0]);
	}

    /**
     * Three in-out slots: handle, Row, AtEnd.
     */
    public static void SummaryFetch(Database database,ByteArrayHolder QHandle,SysListHolder Row,IntegerHolder AtEnd) throws CacheException { 	

	    Dataholder[] args = new Dataholder[3];
        int[] _refs = new int[3];

	    args[0] = Dataholder.create(QHandle.value);
	    _refs[0] = 1;
	    args[1] = Dataholder.create(Row.value);
	    _refs[1] = 2;
	    args[2] = Dataholder.create(AtEnd.value);
	    _refs[2] = 3;

	    Dataholder[] res =
	      ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "SummaryFetch",_refs,args,0);

        QHandle.set(res[1].getBytes());
        Row.set(res[2].getSList());
        AtEnd.set(res[3].getInteger());
	    database.parseStatus(res[0]);
	}

    /**
     * Same shifted output layout as the other FetchRows wrappers.
     */
    public static void SummaryFetchRows(Database database,ByteArrayHolder QHandle,java.lang.Integer FetchCount,SysListHolder RowSet,IntegerHolder ReturnCount,IntegerHolder AtEnd) throws CacheException { 	

	    Dataholder[] args = new Dataholder[5];
        int[] _refs = new int[4];

	    args[0] = Dataholder.create(QHandle.value);
	    _refs[0] = 1;
        args[1] = new Dataholder(FetchCount);
	    args[2] = Dataholder.create(RowSet.value);
	    _refs[1] = 3;
	    args[3] = Dataholder.create(ReturnCount.value);
	    _refs[2] = 4;
	    args[4] = Dataholder.create(AtEnd.value);
	    _refs[3] = 5;

	    Dataholder[] res =
	      ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "SummaryFetchRows",_refs,args,0);

        QHandle.set(res[1].getBytes());
        RowSet.set(res[2].getSList());
        ReturnCount.set(res[3].getInteger());
        AtEnd.set(res[4].getInteger());
	    database.parseStatus(res[0]);
	}

    /**
     * Server check on a candidate System value.
     */
    public static void SystemIsValid(Database database,java.lang.String val) throws CacheException { 	

	    Dataholder[] args = new Dataholder[1];

	    args[0] = new Dataholder(val);

	    Dataholder res =
	      ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "SystemIsValid",args,0);

	    database.parseStatus(res);
	}

    /**
     * Instance call for the Triggers relationship's object id.
     */
    public java.lang.String TriggersGetObjectId(java.lang.Integer force) throws CacheException {
	    Dataholder[] args = new Dataholder[1];
	    args[0] = new Dataholder(force);
	    Dataholder res =
	      mInternal.runInstanceMethod("TriggersGetObjectId",args,0);

	    return res.getString();

	}

    /**
     * Instance call for the UDLTexts relationship's object id.
     */
    public java.lang.String UDLTextsGetObjectId(java.lang.Integer force) throws CacheException {
	    Dataholder[] args = new Dataholder[1];
	    args[0] = new Dataholder(force);
	    Dataholder res =
	      mInternal.runInstanceMethod("UDLTextsGetObjectId",args,0);

	    return res.getString();

	}

    /**
     * Instance call for the XDatas relationship's object id.
     */
    public java.lang.String XDatasGetObjectId(java.lang.Integer force) throws CacheException {
	    Dataholder[] args = new Dataholder[1];
	    args[0] = new Dataholder(force);
	    Dataholder res =
	      mInternal.runInstanceMethod("XDatasGetObjectId",args,0);

	    return res.getString();

	}


  /**
   * Each query_ method returns a new CacheQuery bound to the database, naming the server query as
   * class name, underscore, query name; the two numbers differ per query and are passed through as
   * given.
   */
  public static com.selberix.objects.CacheQuery query_Extent(Database database)
   throws com.selberix.objects.CacheException {
    return new com.selberix.objects.CacheQuery(database,"%Dictionary.ClassDefinition_Extent",0,0);
  }

  public static com.selberix.objects.CacheQuery query_FormWizard(Database database)
   throws com.selberix.objects.CacheException {
    // Query object for the FormWizard query, whose cursor calls are wrapped by the FormWizard
    // methods above.
    return new com.selberix.objects.CacheQuery(database,"%Dictionary.ClassDefinition_FormWizard",1,1);
  }

  public static com.selberix.objects.CacheQuery query_MemberSummary(Database database)
   throws com.selberix.objects.CacheException {
    // Query object for MemberSummary; its constructor numbers differ from the others and are not
    // used elsewhere in this class.
    return new com.selberix.objects.CacheQuery(database,"%Dictionary.ClassDefinition_MemberSummary",2,3);
  }

  public static com.selberix.objects.CacheQuery query_SubclassOf(Database database)
   throws com.selberix.objects.CacheException {
    // Query object for SubclassOf, matching the SubclassOf wrappers above.
    return new com.selberix.objects.CacheQuery(database,"%Dictionary.ClassDefinition_SubclassOf",2,2);
  }

  public static com.selberix.objects.CacheQuery query_Summary(Database database)
   throws com.selberix.objects.CacheException {
    // Query object for Summary, built like query_Extent.
    return new com.selberix.objects.CacheQuery(database,"%Dictionary.ClassDefinition_Summary",0,0);
  }

  	/**
  	 * Appends one record per call and returns the batch, so callers pass the returned object back
  	 * in on the next call and finally hand it to executeBatchInsert. It takes all 47 scalar
  	 * properties, in accessor order, and no relationship properties.
  	 */
  	public static Object addToBatchInsert(Object batch, Connection con, java.lang.Boolean Abstract, java.lang.String Checksum, java.lang.Boolean ClassDefinitionError, java.lang.String ClassType, java.lang.String ClientDataType, java.lang.String ClientName, java.lang.String CompileAfter, java.lang.String ConstraintClass, java.lang.Boolean DdlAllowed, java.lang.Boolean Deployed, java.lang.String Description, java.lang.Boolean Dynamic, java.lang.Boolean Final, java.lang.String GeneratedBy, java.lang.Boolean Hidden, java.lang.String Import, java.lang.String IncludeCode, java.lang.String IncludeGenerator, java.lang.String IndexClass, java.lang.String _Language, java.lang.String MemberSuper, java.lang.String ModificationAuxiliary, java.lang.Integer ModificationLevel, java.lang.String Modified, java.lang.String Name, java.lang.Boolean NoContext, java.lang.Boolean NoExtent, java.lang.String OdbcType, java.lang.String Owner, java.lang.Boolean ProcedureBlock, java.lang.String ProjectionClass, java.lang.String PropertyClass, java.lang.String QueryClass, java.lang.String ServerOnly, java.lang.String SoapBindingStyle, java.lang.String SoapBodyUse, java.lang.String SqlCategory, java.lang.String SqlRoutinePrefix, java.lang.String SqlRowIdName, java.lang.Boolean SqlRowIdPrivate, java.lang.String SqlTableName, java.lang.String StorageStrategy, java.lang.String Super, java.lang.String System, java.lang.String TimeChanged, java.lang.String TimeCreated, java.lang.String ViewQuery)
  		throws java.sql.SQLException {
  		
  		// A null batch starts a new one; otherwise the given object is reused and its connection
  		// setup is skipped.
  		if (batch == null) {
  			// Default connection info, replaced below when a Connection is supplied.
  			ConnectionInfo cInfo = new ConnectionInfo(-1,null, true);
  			if (con != null) {			
  				try {
  					// JDBCAdapter must unwrap con to a CacheConnection; a CacheException here is
  					// turned into an SQLException.
  					CacheConnection c = (CacheConnection)JDBCAdapter.getCacheConnection(con);
  					cInfo = c.getConnectionInfo();
  				} catch ( CacheException x ) {
  					throw new SQLException ("Connection is not a CacheConnection.");
  				}
  			}
  			batch = new QuickStatement.Batch (cInfo);
  		}
  		// A non-null batch that is not a QuickStatement.Batch fails here with ClassCastException.
  		QuickStatement.Batch qbatch = (QuickStatement.Batch) batch;  		
  		// The leading integer 47 equals the number of values appended after it, from Abstract to
  		// ViewQuery.
  		SysListProxy.setInteger(qbatch.list, 47);  		
  		// Boolean values use setBooleanWrapper, ModificationLevel uses setIntegerWrapper and all
  		// others setString; the order must match the parameter list exactly.
  		SysListProxy.setBooleanWrapper(qbatch.list, Abstract);
  		SysListProxy.setString(qbatch.list, Checksum);
  		SysListProxy.setBooleanWrapper(qbatch.list, ClassDefinitionError);
  		SysListProxy.setString(qbatch.list, ClassType);
  		SysListProxy.setString(qbatch.list, ClientDataType);
  		SysListProxy.setString(qbatch.list, ClientName);
  		SysListProxy.setString(qbatch.list, CompileAfter);
  		SysListProxy.setString(qbatch.list, ConstraintClass);
  		SysListProxy.setBooleanWrapper(qbatch.list, DdlAllowed);
  		SysListProxy.setBooleanWrapper(qbatch.list, Deployed);
  		SysListProxy.setString(qbatch.list, Description);
  		SysListProxy.setBooleanWrapper(qbatch.list, Dynamic);
  		SysListProxy.setBooleanWrapper(qbatch.list, Final);
  		SysListProxy.setString(qbatch.list, GeneratedBy);
  		SysListProxy.setBooleanWrapper(qbatch.list, Hidden);
  		SysListProxy.setString(qbatch.list, Import);
  		SysListProxy.setString(qbatch.list, IncludeCode);
  		SysListProxy.setString(qbatch.list, IncludeGenerator);
  		SysListProxy.setString(qbatch.list, IndexClass);
  		SysListProxy.setString(qbatch.list, _Language);
  		SysListProxy.setString(qbatch.list, MemberSuper);
  		SysListProxy.setString(qbatch.list, ModificationAuxiliary);
  		SysListProxy.setIntegerWrapper(qbatch.list, ModificationLevel);
  		SysListProxy.setString(qbatch.list, Modified);
  		SysListProxy.setString(qbatch.list, Name);
  		SysListProxy.setBooleanWrapper(qbatch.list, NoContext);
  		SysListProxy.setBooleanWrapper(qbatch.list, NoExtent);
  		SysListProxy.setString(qbatch.list, OdbcType);
  		SysListProxy.setString(qbatch.list, Owner);
  		SysListProxy.setBooleanWrapper(qbatch.list, ProcedureBlock);
  		SysListProxy.setString(qbatch.list, ProjectionClass);
  		SysListProxy.setString(qbatch.list, PropertyClass);
  		SysListProxy.setString(qbatch.list, QueryClass);
  		SysListProxy.setString(qbatch.list, ServerOnly);
  		SysListProxy.setString(qbatch.list, SoapBindingStyle);
  		SysListProxy.setString(qbatch.list, SoapBodyUse);
  		SysListProxy.setString(qbatch.list, SqlCategory);
  		SysListProxy.setString(qbatch.list, SqlRoutinePrefix);
  		SysListProxy.setString(qbatch.list, SqlRowIdName);
  		SysListProxy.setBooleanWrapper(qbatch.list, SqlRowIdPrivate);
  		SysListProxy.setString(qbatch.list, SqlTableName);
  		SysListProxy.setString(qbatch.list, StorageStrategy);
  		SysListProxy.setString(qbatch.list, Super);
  		SysListProxy.setString(qbatch.list, System);
  		SysListProxy.setString(qbatch.list, TimeChanged);
  		SysListProxy.setString(qbatch.list, TimeCreated);
  		SysListProxy.setString(qbatch.list, ViewQuery);
  		// flushRecord closes the current record after the last value, ViewQuery, so the next call
  		// starts a new one.
  		qbatch.flushRecord();     
  		return qbatch;  		
    }
        
      
    /**
     * Sends the accumulated batch through QuickStatement.Batch.execute with the package and class
     * names and nolock, and wraps the returned ids in an SList.
     */
    public static java.util.List executeBatchInsert(Connection con, Object batch, int nolock) 
    	throws SQLException {
        
        Object ids = QuickStatement.Batch.execute("%Dictionary", "ClassDefinition", 12, batch, con, nolock);
       
        return new SList(ids);
    }
        

}
