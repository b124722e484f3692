/*
 * Wraps one stored %Dictionary.CompiledQueryMethod record on a database server as a Java object,
 * with static helpers that open, delete, test and query records of that server class by Id or Oid.
 * Every property accessor reads or writes one server property through the inherited mInternal
 * handle. Each property is addressed by a fixed index pair ii and jj, plus a third index kk on
 * writes, and by the property name. Scalar values come back through Dataholder as Boolean, String
 * or Integer; the two implementation properties come back as reader or writer streams, and parent
 * comes back as a CompiledQuery wrapper. The sys_ methods run named server class methods through
 * SysDatabase.runClassMethod with Dataholder argument arrays, and most pass the returned status to
 * Database.parseStatus.
 */
package com.selberix.classes.Dictionary;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.classes.Persistent;
import com.selberix.classes.RegisteredObject;
import com.selberix.objects.CacheException;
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
 * Instances reach their server object only through mInternal, inherited from Persistent, which
 * every getter, setter and getCacheClass call below uses. The static members work from a Database
 * and CACHE_CLASS_NAME alone.
 */
public class CompiledQueryMethod extends Persistent {

	/**
	 * This is the server class name used by every open, delete, exists, validity check and
	 * class-method call in this file. query_Extent writes the same name out as a literal, so a
	 * rename must change both places.
	 */
	private static String CACHE_CLASS_NAME = "%Dictionary.CompiledQueryMethod";

    /**
     * Wraps a CacheObject that already exists; nothing is created or fetched on the server here,
     * and the handle is simply given to Persistent.
     */
    public CompiledQueryMethod(CacheObject ref) throws CacheException {
        super(ref);
    }

    /**
     * Asks the server for a new object of CACHE_CLASS_NAME and wraps it. A Database that is not a
     * SysDatabase makes the cast throw ClassCastException before any server call is made.
     */
    public CompiledQueryMethod(Database db) throws CacheException {
        super(((SysDatabase)db).newCacheObject(CACHE_CLASS_NAME));
    }
    
    
    
    
    
    // class constructor methods
	
    public static RegisteredObject _open(Database db, Id id) throws CacheException {
		// Opens the record named by id.toString() and asks the CacheObject for its Java wrapper.
		// The declared type is RegisteredObject, so code that needs the typed getters below must
		// cast the result to CompiledQueryMethod.
		CacheObject cobj = ((SysDatabase) db).openCacheObject(CACHE_CLASS_NAME, id.toString());
		return (RegisteredObject) cobj.newJavaInstance();
	}
	
	public static RegisteredObject _open(Database db, Id id, int concurrency) throws CacheException {
		// Same lookup as the two-argument form, with concurrency passed unchanged to
		// openCacheObject as an extra argument; no range check is made on it here.
		CacheObject cobj = ((SysDatabase) db).openCacheObject(CACHE_CLASS_NAME, id.toString(), concurrency);
		return (RegisteredObject) cobj.newJavaInstance();
	}
	
	public static RegisteredObject _open(Database db, Oid oid) throws CacheException {
		// The Oid form locates the record by oid.getData() instead of by Id text; otherwise the
		// open-and-wrap sequence is the same.
		CacheObject cobj = ((SysDatabase) db).openCacheObject(CACHE_CLASS_NAME, oid.getData());
		return (RegisteredObject) cobj.newJavaInstance();
	}
	
	public static RegisteredObject _open(Database db, Oid oid, int concurrency) throws CacheException {
		// Combines the Oid lookup with the concurrency argument.
		CacheObject cobj = ((SysDatabase) db).openCacheObject(CACHE_CLASS_NAME, oid.getData(), concurrency);
		return (RegisteredObject) cobj.newJavaInstance();
	}
	
	
	
	
	
	
	
	
	
	
    // class deletion methods
    
	public static void delete(Database db, Id id) throws CacheException {
		((SysDatabase) db).deleteObject(CACHE_CLASS_NAME, id);
	}

	/**
	 * Deletes by Id through SysDatabase.deleteObject with the concurrency added. This path does
	 * not use the server's %DeleteId method that sys_DeleteId calls, and it opens no Java wrapper
	 * first.
	 */
	public static void delete(Database db, Id id, int concurrency) throws CacheException {
		((SysDatabase) db).deleteObject(CACHE_CLASS_NAME, id, concurrency);
	}
	
	/**
	 * _deleteId only forwards to delete with the same arguments, so both names stay
	 * interchangeable as long as this delegation is kept.
	 */
	public static void _deleteId(Database db, Id id) throws CacheException {
		delete(db, id);
	}
	
	/**
	 * Alias for the concurrency form of delete, forwarding all three arguments as they are.
	 */
	public static void _deleteId(Database db, Id id, int concurrency) throws CacheException {
		delete(db, id, concurrency);
	}
	
	
	
	
	
	
	
	
	
	
	
	
	
    // class existance methods 
	
	public static boolean exists(Database db, Id id) throws CacheException {
		// Tests existence by Id with SysDatabase.existsObject; this method opens and wraps
		// nothing.
		return ((SysDatabase) db).existsObject(CACHE_CLASS_NAME, id);
	}
	
	/**
	 * Boxes the primitive answer from exists, so the Boolean returned is never null.
	 */
	public static Boolean _existsId(Database db, Id id) throws CacheException {
		return new Boolean(CompiledQueryMethod.exists(db, id));
	}
	
	
	
	
	
	
	
	
	
	
	
	
	// get CacheClassName
	
	public static String getCacheClassName() {
		// Exposes the same name that every server call in this class passes.
		return CACHE_CLASS_NAME;
	}

	// get CacheClass
	
	@Override
	public CacheClass getCacheClass() throws CacheException {
		// Asks the wrapped server object for its class description through mInternal. The answer
		// therefore comes from the object actually held, not from the CACHE_CLASS_NAME string.
		return mInternal.getCacheClass();
	}
	
	
	
	
	
	
	
	// check all fields valid
	
	public static void checkAllFieldsValid(Database db) throws CacheException {
		// Passes the server class name and this Java class to Persistent.checkAllFieldsValid;
		// which fields are checked and how a mismatch is reported are decided in that method.
		Persistent.checkAllFieldsValid(db, CACHE_CLASS_NAME, CompiledQueryMethod.class);
	}
	
	/**
	 * This class declares no three-argument exists, so the call binds to one inherited from a
	 * superclass, with the server class name passed explicitly.
	 */
	public static boolean exists(Database db, Oid oid) throws CacheException {
		return CompiledQueryMethod.exists(db, oid, CACHE_CLASS_NAME);
	}
	
	
	
	// check all methods present
	
	public static void checkAllMethods(Database db) throws CacheException {
		// Counterpart of checkAllFieldsValid for methods: hands the same class name and Java class
		// to Persistent.checkAllMethods.
		Persistent.checkAllMethods(db, CACHE_CLASS_NAME, CompiledQueryMethod.class);
	}
	
	// all field getters and setters
	
	
	
	
	////////////////////////////////////////////////////////////////////////////
	//  propery Abstract
	
    static private int ii_Abstract = 3;   // performance index data
    /**
     * Each property below is addressed by three static indices. Getters send ii and jj to
     * getProperty, while setters and the check method send ii, jj and kk. jj is 0 for every
     * property, and ii equals kk except for Implementation, RuntimeImplementation and parent.
     */
    static private int jj_Abstract = 0;
    static private int kk_Abstract = 3;
    
    /**
     * Hands the property name and the same ii, jj and kk values that the accessors use to
     * Persistent.checkZobjValid. Changing an index here therefore changes what is checked as well.
     */
    static public void checkAbstractValid(Database db) throws CacheException {
    	Persistent.checkZobjValid(db, CACHE_CLASS_NAME, 
    			"Abstract", ii_Abstract, jj_Abstract, kk_Abstract);
    }
    
	/**
	 * Reads slot ii 3, jj 0, with 0 as the fourth argument, as every scalar getter here does, and
	 * converts the Dataholder with getBoolean.
	 */
	public Boolean getAbstract() throws CacheException {
        Dataholder dh;
        dh = mInternal.getProperty(ii_Abstract, jj_Abstract, 0, "Abstract");
        return dh.getBoolean();
        
	}
    
    
	/**
	 * Wraps value in a new Dataholder and writes it with all three indices, the flag 0 and the
	 * property name. No null check is made here, so null goes straight into the Dataholder
	 * constructor.
	 */
	public void setAbstract(Boolean value) throws CacheException {
        Dataholder dh;
        dh = new Dataholder(value);
        mInternal.setProperty(ii_Abstract, jj_Abstract, kk_Abstract, 0, "Abstract", dh);
        
	}
    

	
	////////////////////////////////////////////////////////////////////////////
	//  propery ClassMethod
	
    static private int ii_ClassMethod = 4;   // performance index data
    static private int jj_ClassMethod = 0;
    static private int kk_ClassMethod = 4;
    
    static public void checkClassMethodValid(Database db) throws CacheException {
    	Persistent.checkZobjValid(db, CACHE_CLASS_NAME, 
    			"ClassMethod", ii_ClassMethod, jj_ClassMethod, kk_ClassMethod);
    }
    
	/**
	 * Boolean read from ii 4. This class keeps no Java copy of any property, so each call goes
	 * through mInternal.getProperty.
	 */
	public Boolean getClassMethod() throws CacheException {
        Dataholder dh;
        dh = mInternal.getProperty(ii_ClassMethod, jj_ClassMethod, 0, "ClassMethod");
        return dh.getBoolean();
        
	}
    
    
	/**
	 * Writes with ii and kk both 4. There is no Java-side field to update afterwards, because the
	 * server object is the only copy.
	 */
	public void setClassMethod(Boolean value) throws CacheException {
        Dataholder dh;
        dh = new Dataholder(value);
        mInternal.setProperty(ii_ClassMethod, jj_ClassMethod, kk_ClassMethod, 0, "ClassMethod", dh);
        
	}
    

	
	////////////////////////////////////////////////////////////////////////////
	//  propery ClientName
	
    static private int ii_ClientName = 5;   // performance index data
    static private int jj_ClientName = 0;
    static private int kk_ClientName = 5;
    
    static public void checkClientNameValid(Database db) throws CacheException {
    	Persistent.checkZobjValid(db, CACHE_CLASS_NAME, 
    			"ClientName", ii_ClientName, jj_ClientName, kk_ClientName);
    }
    
	/**
	 * String read from ii 5 through Dataholder.getString, so any handling of empty or absent
	 * values is up to Dataholder.
	 */
	public String getClientName() throws CacheException {
        Dataholder dh;
        dh = mInternal.getProperty(ii_ClientName, jj_ClientName, 0, "ClientName");
        return dh.getString();
        
	}
    
    
	/**
	 * Same write pattern as the Boolean setters, with the index triple 5, 0, 5 and flag 0.
	 */
	public void setClientName(String value) throws CacheException {
        Dataholder dh;
        dh = new Dataholder(value);
        mInternal.setProperty(ii_ClientName, jj_ClientName, kk_ClientName, 0, "ClientName", dh);
        
	}
    

	
	////////////////////////////////////////////////////////////////////////////
	//  propery CodeMode
	
    static private int ii_CodeMode = 6;   // performance index data
    static private int jj_CodeMode = 0;
    static private int kk_CodeMode = 6;
    
    static public void checkCodeModeValid(Database db) throws CacheException {
    	Persistent.checkZobjValid(db, CACHE_CLASS_NAME, 
    			"CodeMode", ii_CodeMode, jj_CodeMode, kk_CodeMode);
    }
    
	/**
	 * String read from ii 6, jj 0.
	 */
	public String getCodeMode() throws CacheException {
        Dataholder dh;
        dh = mInternal.getProperty(ii_CodeMode, jj_CodeMode, 0, "CodeMode");
        return dh.getString();
        
	}
    
    
	/**
	 * Writes the triple 6, 0, 6; the index values must match checkCodeModeValid, which sends the
	 * same three.
	 */
	public void setCodeMode(String value) throws CacheException {
        Dataholder dh;
        dh = new Dataholder(value);
        mInternal.setProperty(ii_CodeMode, jj_CodeMode, kk_CodeMode, 0, "CodeMode", dh);
        
	}
    

	
	////////////////////////////////////////////////////////////////////////////
	//  propery CompilerGenerated
	
    static private int ii_CompilerGenerated = 7;   // performance index data
    static private int jj_CompilerGenerated = 0;
    static private int kk_CompilerGenerated = 7;
    
    static public void checkCompilerGeneratedValid(Database db) throws CacheException {
    	Persistent.checkZobjValid(db, CACHE_CLASS_NAME, 
    			"CompilerGenerated", ii_CompilerGenerated, jj_CompilerGenerated, kk_CompilerGenerated);
    }
    
	/**
	 * Boolean read from ii 7 using getBoolean.
	 */
	public Boolean getCompilerGenerated() throws CacheException {
        Dataholder dh;
        dh = mInternal.getProperty(ii_CompilerGenerated, jj_CompilerGenerated, 0, "CompilerGenerated");
        return dh.getBoolean();
        
	}
    
    
	/**
	 * Writes the triple 7, 0, 7 with the name "CompilerGenerated" as the last key before the
	 * value.
	 */
	public void setCompilerGenerated(Boolean value) throws CacheException {
        Dataholder dh;
        dh = new Dataholder(value);
        mInternal.setProperty(ii_CompilerGenerated, jj_CompilerGenerated, kk_CompilerGenerated, 0, "CompilerGenerated", dh);
        
	}
    

	
	////////////////////////////////////////////////////////////////////////////
	//  propery DefaultArgs
	
    static private int ii_DefaultArgs = 8;   // performance index data
    static private int jj_DefaultArgs = 0;
    static private int kk_DefaultArgs = 8;
    
    static public void checkDefaultArgsValid(Database db) throws CacheException {
    	Persistent.checkZobjValid(db, CACHE_CLASS_NAME, 
    			"DefaultArgs", ii_DefaultArgs, jj_DefaultArgs, kk_DefaultArgs);
    }
    
	/**
	 * String read from ii 8.
	 */
	public String getDefaultArgs() throws CacheException {
        Dataholder dh;
        dh = mInternal.getProperty(ii_DefaultArgs, jj_DefaultArgs, 0, "DefaultArgs");
        return dh.getString();
        
	}
    
    
	/**
	 * Writes the triple 8, 0, 8 as a String Dataholder.
	 */
	public void setDefaultArgs(String value) throws CacheException {
        Dataholder dh;
        dh = new Dataholder(value);
        mInternal.setProperty(ii_DefaultArgs, jj_DefaultArgs, kk_DefaultArgs, 0, "DefaultArgs", dh);
        
	}
    

	
	////////////////////////////////////////////////////////////////////////////
	//  propery Description
	
    static private int ii_Description = 9;   // performance index data
    static private int jj_Description = 0;
    static private int kk_Description = 9;
    
    static public void checkDescriptionValid(Database db) throws CacheException {
    	Persistent.checkZobjValid(db, CACHE_CLASS_NAME, 
    			"Description", ii_Description, jj_Description, kk_Description);
    }
    
	/**
	 * String read from ii 9, jj 0.
	 */
	public String getDescription() throws CacheException {
        Dataholder dh;
        dh = mInternal.getProperty(ii_Description, jj_Description, 0, "Description");
        return dh.getString();
        
	}
    
    
	/**
	 * Writes the triple 9, 0, 9.
	 */
	public void setDescription(String value) throws CacheException {
        Dataholder dh;
        dh = new Dataholder(value);
        mInternal.setProperty(ii_Description, jj_Description, kk_Description, 0, "Description", dh);
        
	}
    

	
	////////////////////////////////////////////////////////////////////////////
	//  propery Final
	
    static private int ii_Final = 10;   // performance index data
    static private int jj_Final = 0;
    static private int kk_Final = 10;
    
    static public void checkFinalValid(Database db) throws CacheException {
    	Persistent.checkZobjValid(db, CACHE_CLASS_NAME, 
    			"Final", ii_Final, jj_Final, kk_Final);
    }
    
	/**
	 * Boolean read from ii 10; the fourth argument stays 0 because this is a scalar, not an
	 * object-valued property.
	 */
	public Boolean getFinal() throws CacheException {
        Dataholder dh;
        dh = mInternal.getProperty(ii_Final, jj_Final, 0, "Final");
        return dh.getBoolean();
        
	}
    
    
	/**
	 * Writes the triple 10, 0, 10.
	 */
	public void setFinal(Boolean value) throws CacheException {
        Dataholder dh;
        dh = new Dataholder(value);
        mInternal.setProperty(ii_Final, jj_Final, kk_Final, 0, "Final", dh);
        
	}
    

	
	////////////////////////////////////////////////////////////////////////////
	//  propery FormalSpec
	
    static private int ii_FormalSpec = 11;   // performance index data
    static private int jj_FormalSpec = 0;
    static private int kk_FormalSpec = 11;
    
    static public void checkFormalSpecValid(Database db) throws CacheException {
    	Persistent.checkZobjValid(db, CACHE_CLASS_NAME, 
    			"FormalSpec", ii_FormalSpec, jj_FormalSpec, kk_FormalSpec);
    }
    
	/**
	 * String read from ii 11.
	 */
	public String getFormalSpec() throws CacheException {
        Dataholder dh;
        dh = mInternal.getProperty(ii_FormalSpec, jj_FormalSpec, 0, "FormalSpec");
        return dh.getString();
        
	}
    
    
	/**
	 * Writes the triple 11, 0, 11. This setter and setFormalSpecParsed write separate slots, 11
	 * and 12, and nothing here links the two values.
	 */
	public void setFormalSpec(String value) throws CacheException {
        Dataholder dh;
        dh = new Dataholder(value);
        mInternal.setProperty(ii_FormalSpec, jj_FormalSpec, kk_FormalSpec, 0, "FormalSpec", dh);
        
	}
    

	
	////////////////////////////////////////////////////////////////////////////
	//  propery FormalSpecParsed
	
    static private int ii_FormalSpecParsed = 12;   // performance index data
    static private int jj_FormalSpecParsed = 0;
    static private int kk_FormalSpecParsed = 12;
    
    static public void checkFormalSpecParsedValid(Database db) throws CacheException {
    	Persistent.checkZobjValid(db, CACHE_CLASS_NAME, 
    			"FormalSpecParsed", ii_FormalSpecParsed, jj_FormalSpecParsed, kk_FormalSpecParsed);
    }
    
	/**
	 * String read from ii 12, one slot after FormalSpec.
	 */
	public String getFormalSpecParsed() throws CacheException {
        Dataholder dh;
        dh = mInternal.getProperty(ii_FormalSpecParsed, jj_FormalSpecParsed, 0, "FormalSpecParsed");
        return dh.getString();
        
	}
    
    
	/**
	 * Writes the triple 12, 0, 12.
	 */
	public void setFormalSpecParsed(String value) throws CacheException {
        Dataholder dh;
        dh = new Dataholder(value);
        mInternal.setProperty(ii_FormalSpecParsed, jj_FormalSpecParsed, kk_FormalSpecParsed, 0, "FormalSpecParsed", dh);
        
	}
    

	
	////////////////////////////////////////////////////////////////////////////
	//  propery FormalType
	
    static private int ii_FormalType = 13;   // performance index data
    static private int jj_FormalType = 0;
    static private int kk_FormalType = 13;
    
    static public void checkFormalTypeValid(Database db) throws CacheException {
    	Persistent.checkZobjValid(db, CACHE_CLASS_NAME, 
    			"FormalType", ii_FormalType, jj_FormalType, kk_FormalType);
    }
    
	/**
	 * String read from ii 13.
	 */
	public String getFormalType() throws CacheException {
        Dataholder dh;
        dh = mInternal.getProperty(ii_FormalType, jj_FormalType, 0, "FormalType");
        return dh.getString();
        
	}
    
    
	/**
	 * Writes the triple 13, 0, 13.
	 */
	public void setFormalType(String value) throws CacheException {
        Dataholder dh;
        dh = new Dataholder(value);
        mInternal.setProperty(ii_FormalType, jj_FormalType, kk_FormalType, 0, "FormalType", dh);
        
	}
    

	
	////////////////////////////////////////////////////////////////////////////
	//  propery GenerateAfter
	
    static private int ii_GenerateAfter = 14;   // performance index data
    static private int jj_GenerateAfter = 0;
    static private int kk_GenerateAfter = 14;
    
    static public void checkGenerateAfterValid(Database db) throws CacheException {
    	Persistent.checkZobjValid(db, CACHE_CLASS_NAME, 
    			"GenerateAfter", ii_GenerateAfter, jj_GenerateAfter, kk_GenerateAfter);
    }
    
	/**
	 * String read from ii 14.
	 */
	public String getGenerateAfter() throws CacheException {
        Dataholder dh;
        dh = mInternal.getProperty(ii_GenerateAfter, jj_GenerateAfter, 0, "GenerateAfter");
        return dh.getString();
        
	}
    
    
	/**
	 * Writes the triple 14, 0, 14.
	 */
	public void setGenerateAfter(String value) throws CacheException {
        Dataholder dh;
        dh = new Dataholder(value);
        mInternal.setProperty(ii_GenerateAfter, jj_GenerateAfter, kk_GenerateAfter, 0, "GenerateAfter", dh);
        
	}
    

	
	////////////////////////////////////////////////////////////////////////////
	//  propery _Id
	
    static private int ii__Id = 15;   // performance index data
    static private int jj__Id = 0;
    static private int kk__Id = 15;
    
    /**
     * The check and both accessors pass the server name "Id" without an underscore, while the Java
     * members carry the _Id prefix, so the string and the member names differ on purpose here.
     */
    static public void check_IdValid(Database db) throws CacheException {
    	Persistent.checkZobjValid(db, CACHE_CLASS_NAME, 
    			"Id", ii__Id, jj__Id, kk__Id);
    }
    
	/**
	 * Reads ii 15 and converts with getInteger, so the result is a boxed Integer rather than a
	 * String.
	 */
	public Integer get_Id() throws CacheException {
        Dataholder dh;
        dh = mInternal.getProperty(ii__Id, jj__Id, 0, "Id");
        return dh.getInteger();
        
	}
    
    
	/**
	 * Writes the triple 15, 0, 15 under the name "Id", wrapping an Integer.
	 */
	public void set_Id(Integer value) throws CacheException {
        Dataholder dh;
        dh = new Dataholder(value);
        mInternal.setProperty(ii__Id, jj__Id, kk__Id, 0, "Id", dh);
        
	}
    

	
	////////////////////////////////////////////////////////////////////////////
	//  propery Implementation
	
    static private int ii_Implementation = 17;   // performance index data
    static private int jj_Implementation = 0;
    /**
     * kk is 16 while ii is 17, the first property where the two differ. Reads use 17, and the
     * check sends both, so neither value can be derived from the other.
     */
    static private int kk_Implementation = 16;
    
    static public void checkImplementationValid(Database db) throws CacheException {
    	Persistent.checkZobjValid(db, CACHE_CLASS_NAME, 
    			"Implementation", ii_Implementation, jj_Implementation, kk_Implementation);
    }
    
	/**
	 * Fetches the property with 1 as the fourth argument, where scalar getters pass 0, takes the
	 * CacheObject out of the Dataholder, and has the owning SysDatabase wrap it as a reader. Each
	 * call repeats the fetch.
	 */
	public CacheReader getImplementationIn() throws CacheException {
        Dataholder dh;
        CacheObject cobj;
        
        dh = mInternal.getProperty(ii_Implementation, jj_Implementation, 1, "Implementation");
        cobj = dh.getCacheObject();
        SysDatabase db = mInternal.getDatabase();
        // The cast throws ClassCastException if getReader returns something other than a
        // CacheReader.
        return (CacheReader) db.getReader(cobj);
        
	}
    
	/**
	 * Same fetch as getImplementationIn, but wrapped by getWriter. This class declares no
	 * setImplementation, so this writer is the only write path it offers for the property.
	 */
	public CacheWriter getImplementationOut() throws CacheException {
        Dataholder dh;
        CacheObject cobj;
        
        dh = mInternal.getProperty(ii_Implementation, jj_Implementation, 1, "Implementation");
        cobj = dh.getCacheObject();
        SysDatabase db = mInternal.getDatabase();
        return (CacheWriter) db.getWriter(cobj);
        
	}


	
	////////////////////////////////////////////////////////////////////////////
	//  propery InheritedId
	
    static private int ii_InheritedId = 18;   // performance index data
    static private int jj_InheritedId = 0;
    /**
     * After the gap left by Implementation, ii and kk line up again at 18.
     */
    static private int kk_InheritedId = 18;
    
    static public void checkInheritedIdValid(Database db) throws CacheException {
    	Persistent.checkZobjValid(db, CACHE_CLASS_NAME, 
    			"InheritedId", ii_InheritedId, jj_InheritedId, kk_InheritedId);
    }
    
	/**
	 * Boolean read from ii 18.
	 */
	public Boolean getInheritedId() throws CacheException {
        Dataholder dh;
        dh = mInternal.getProperty(ii_InheritedId, jj_InheritedId, 0, "InheritedId");
        return dh.getBoolean();
        
	}
    
    
	/**
	 * Writes the triple 18, 0, 18.
	 */
	public void setInheritedId(Boolean value) throws CacheException {
        Dataholder dh;
        dh = new Dataholder(value);
        mInternal.setProperty(ii_InheritedId, jj_InheritedId, kk_InheritedId, 0, "InheritedId", dh);
        
	}
    

	
	////////////////////////////////////////////////////////////////////////////
	//  propery KeywordError
	
    static private int ii_KeywordError = 19;   // performance index data
    static private int jj_KeywordError = 0;
    static private int kk_KeywordError = 19;
    
    static public void checkKeywordErrorValid(Database db) throws CacheException {
    	Persistent.checkZobjValid(db, CACHE_CLASS_NAME, 
    			"KeywordError", ii_KeywordError, jj_KeywordError, kk_KeywordError);
    }
    
	/**
	 * Boolean read from ii 19.
	 */
	public Boolean getKeywordError() throws CacheException {
        Dataholder dh;
        dh = mInternal.getProperty(ii_KeywordError, jj_KeywordError, 0, "KeywordError");
        return dh.getBoolean();
        
	}
    
    
	/**
	 * Writes the triple 19, 0, 19.
	 */
	public void setKeywordError(Boolean value) throws CacheException {
        Dataholder dh;
        dh = new Dataholder(value);
        mInternal.setProperty(ii_KeywordError, jj_KeywordError, kk_KeywordError, 0, "KeywordError", dh);
        
	}
    

	
	////////////////////////////////////////////////////////////////////////////
	//  propery KeywordModified
	
    static private int ii_KeywordModified = 20;   // performance index data
    static private int jj_KeywordModified = 0;
    static private int kk_KeywordModified = 20;
    
    static public void checkKeywordModifiedValid(Database db) throws CacheException {
    	Persistent.checkZobjValid(db, CACHE_CLASS_NAME, 
    			"KeywordModified", ii_KeywordModified, jj_KeywordModified, kk_KeywordModified);
    }
    
	/**
	 * Boolean read from ii 20.
	 */
	public Boolean getKeywordModified() throws CacheException {
        Dataholder dh;
        dh = mInternal.getProperty(ii_KeywordModified, jj_KeywordModified, 0, "KeywordModified");
        return dh.getBoolean();
        
	}
    
    
	/**
	 * Writes the triple 20, 0, 20.
	 */
	public void setKeywordModified(Boolean value) throws CacheException {
        Dataholder dh;
        dh = new Dataholder(value);
        mInternal.setProperty(ii_KeywordModified, jj_KeywordModified, kk_KeywordModified, 0, "KeywordModified", dh);
        
	}
    

	
	////////////////////////////////////////////////////////////////////////////
	//  propery Label
	
    static private int ii_Label = 21;   // performance index data
    static private int jj_Label = 0;
    static private int kk_Label = 21;
    
    static public void checkLabelValid(Database db) throws CacheException {
    	Persistent.checkZobjValid(db, CACHE_CLASS_NAME, 
    			"Label", ii_Label, jj_Label, kk_Label);
    }
    
	/**
	 * String read from ii 21.
	 */
	public String getLabel() throws CacheException {
        Dataholder dh;
        dh = mInternal.getProperty(ii_Label, jj_Label, 0, "Label");
        return dh.getString();
        
	}
    
    
	/**
	 * Writes the triple 21, 0, 21.
	 */
	public void setLabel(String value) throws CacheException {
        Dataholder dh;
        dh = new Dataholder(value);
        mInternal.setProperty(ii_Label, jj_Label, kk_Label, 0, "Label", dh);
        
	}
    

	
	////////////////////////////////////////////////////////////////////////////
	//  propery Language
	
    static private int ii_Language = 22;   // performance index data
    static private int jj_Language = 0;
    static private int kk_Language = 22;
    
    static public void checkLanguageValid(Database db) throws CacheException {
    	Persistent.checkZobjValid(db, CACHE_CLASS_NAME, 
    			"Language", ii_Language, jj_Language, kk_Language);
    }
    
	/**
	 * String read from ii 22, kept separate from RuntimeLanguage at 43.
	 */
	public String getLanguage() throws CacheException {
        Dataholder dh;
        dh = mInternal.getProperty(ii_Language, jj_Language, 0, "Language");
        return dh.getString();
        
	}
    
    
	/**
	 * Writes the triple 22, 0, 22.
	 */
	public void setLanguage(String value) throws CacheException {
        Dataholder dh;
        dh = new Dataholder(value);
        mInternal.setProperty(ii_Language, jj_Language, kk_Language, 0, "Language", dh);
        
	}
    

	
	////////////////////////////////////////////////////////////////////////////
	//  propery Name
	
    static private int ii_Name = 23;   // performance index data
    static private int jj_Name = 0;
    static private int kk_Name = 23;
    
    static public void checkNameValid(Database db) throws CacheException {
    	Persistent.checkZobjValid(db, CACHE_CLASS_NAME, 
    			"Name", ii_Name, jj_Name, kk_Name);
    }
    
	/**
	 * String read from ii 23.
	 */
	public String getName() throws CacheException {
        Dataholder dh;
        dh = mInternal.getProperty(ii_Name, jj_Name, 0, "Name");
        return dh.getString();
        
	}
    
    
	/**
	 * Writes the triple 23, 0, 23. The name is sent to the server like any other property; no
	 * uniqueness or format check happens in Java.
	 */
	public void setName(String value) throws CacheException {
        Dataholder dh;
        dh = new Dataholder(value);
        mInternal.setProperty(ii_Name, jj_Name, kk_Name, 0, "Name", dh);
        
	}
    

	
	////////////////////////////////////////////////////////////////////////////
	//  propery NoContext
	
    static private int ii_NoContext = 24;   // performance index data
    static private int jj_NoContext = 0;
    static private int kk_NoContext = 24;
    
    static public void checkNoContextValid(Database db) throws CacheException {
    	Persistent.checkZobjValid(db, CACHE_CLASS_NAME, 
    			"NoContext", ii_NoContext, jj_NoContext, kk_NoContext);
    }
    
	/**
	 * Boolean read from ii 24.
	 */
	public Boolean getNoContext() throws CacheException {
        Dataholder dh;
        dh = mInternal.getProperty(ii_NoContext, jj_NoContext, 0, "NoContext");
        return dh.getBoolean();
        
	}
    
    
	/**
	 * Writes the triple 24, 0, 24.
	 */
	public void setNoContext(Boolean value) throws CacheException {
        Dataholder dh;
        dh = new Dataholder(value);
        mInternal.setProperty(ii_NoContext, jj_NoContext, kk_NoContext, 0, "NoContext", dh);
        
	}
    

	
	////////////////////////////////////////////////////////////////////////////
	//  propery NotForProperty
	
    static private int ii_NotForProperty = 25;   // performance index data
    static private int jj_NotForProperty = 0;
    static private int kk_NotForProperty = 25;
    
    static public void checkNotForPropertyValid(Database db) throws CacheException {
    	Persistent.checkZobjValid(db, CACHE_CLASS_NAME, 
    			"NotForProperty", ii_NotForProperty, jj_NotForProperty, kk_NotForProperty);
    }
    
	/**
	 * Boolean read from ii 25.
	 */
	public Boolean getNotForProperty() throws CacheException {
        Dataholder dh;
        dh = mInternal.getProperty(ii_NotForProperty, jj_NotForProperty, 0, "NotForProperty");
        return dh.getBoolean();
        
	}
    
    
	/**
	 * Writes the triple 25, 0, 25.
	 */
	public void setNotForProperty(Boolean value) throws CacheException {
        Dataholder dh;
        dh = new Dataholder(value);
        mInternal.setProperty(ii_NotForProperty, jj_NotForProperty, kk_NotForProperty, 0, "NotForProperty", dh);
        
	}
    

	
	////////////////////////////////////////////////////////////////////////////
	//  propery NotInheritable
	
    static private int ii_NotInheritable = 26;   // performance index data
    static private int jj_NotInheritable = 0;
    static private int kk_NotInheritable = 26;
    
    static public void checkNotInheritableValid(Database db) throws CacheException {
    	Persistent.checkZobjValid(db, CACHE_CLASS_NAME, 
    			"NotInheritable", ii_NotInheritable, jj_NotInheritable, kk_NotInheritable);
    }
    
	/**
	 * Boolean read from ii 26.
	 */
	public Boolean getNotInheritable() throws CacheException {
        Dataholder dh;
        dh = mInternal.getProperty(ii_NotInheritable, jj_NotInheritable, 0, "NotInheritable");
        return dh.getBoolean();
        
	}
    
    
	/**
	 * Writes the triple 26, 0, 26.
	 */
	public void setNotInheritable(Boolean value) throws CacheException {
        Dataholder dh;
        dh = new Dataholder(value);
        mInternal.setProperty(ii_NotInheritable, jj_NotInheritable, kk_NotInheritable, 0, "NotInheritable", dh);
        
	}
    

	
	////////////////////////////////////////////////////////////////////////////
	//  propery OptimizedMAC
	
    static private int ii_OptimizedMAC = 27;   // performance index data
    static private int jj_OptimizedMAC = 0;
    static private int kk_OptimizedMAC = 27;
    
    static public void checkOptimizedMACValid(Database db) throws CacheException {
    	Persistent.checkZobjValid(db, CACHE_CLASS_NAME, 
    			"OptimizedMAC", ii_OptimizedMAC, jj_OptimizedMAC, kk_OptimizedMAC);
    }
    
	/**
	 * String read from ii 27 using getString.
	 */
	public String getOptimizedMAC() throws CacheException {
        Dataholder dh;
        dh = mInternal.getProperty(ii_OptimizedMAC, jj_OptimizedMAC, 0, "OptimizedMAC");
        return dh.getString();
        
	}
    
    
	/**
	 * Writes the triple 27, 0, 27.
	 */
	public void setOptimizedMAC(String value) throws CacheException {
        Dataholder dh;
        dh = new Dataholder(value);
        mInternal.setProperty(ii_OptimizedMAC, jj_OptimizedMAC, kk_OptimizedMAC, 0, "OptimizedMAC", dh);
        
	}
    

	
	////////////////////////////////////////////////////////////////////////////
	//  propery OptimizedRun
	
    static private int ii_OptimizedRun = 28;   // performance index data
    static private int jj_OptimizedRun = 0;
    static private int kk_OptimizedRun = 28;
    
    static public void checkOptimizedRunValid(Database db) throws CacheException {
    	Persistent.checkZobjValid(db, CACHE_CLASS_NAME, 
    			"OptimizedRun", ii_OptimizedRun, jj_OptimizedRun, kk_OptimizedRun);
    }
    
	/**
	 * String read from ii 28.
	 */
	public String getOptimizedRun() throws CacheException {
        Dataholder dh;
        dh = mInternal.getProperty(ii_OptimizedRun, jj_OptimizedRun, 0, "OptimizedRun");
        return dh.getString();
        
	}
    
    
	/**
	 * Writes the triple 28, 0, 28.
	 */
	public void setOptimizedRun(String value) throws CacheException {
        Dataholder dh;
        dh = new Dataholder(value);
        mInternal.setProperty(ii_OptimizedRun, jj_OptimizedRun, kk_OptimizedRun, 0, "OptimizedRun", dh);
        
	}
    

	
	////////////////////////////////////////////////////////////////////////////
	//  propery Origin
	
    static private int ii_Origin = 29;   // performance index data
    static private int jj_Origin = 0;
    static private int kk_Origin = 29;
    
    static public void checkOriginValid(Database db) throws CacheException {
    	Persistent.checkZobjValid(db, CACHE_CLASS_NAME, 
    			"Origin", ii_Origin, jj_Origin, kk_Origin);
    }
    
	/**
	 * String read from ii 29.
	 */
	public String getOrigin() throws CacheException {
        Dataholder dh;
        dh = mInternal.getProperty(ii_Origin, jj_Origin, 0, "Origin");
        return dh.getString();
        
	}
    
    
	/**
	 * Writes the triple 29, 0, 29.
	 */
	public void setOrigin(String value) throws CacheException {
        Dataholder dh;
        dh = new Dataholder(value);
        mInternal.setProperty(ii_Origin, jj_Origin, kk_Origin, 0, "Origin", dh);
        
	}
    

	
	////////////////////////////////////////////////////////////////////////////
	//  propery OriginalName
	
    static private int ii_OriginalName = 30;   // performance index data
    static private int jj_OriginalName = 0;
    static private int kk_OriginalName = 30;
    
    static public void checkOriginalNameValid(Database db) throws CacheException {
    	Persistent.checkZobjValid(db, CACHE_CLASS_NAME, 
    			"OriginalName", ii_OriginalName, jj_OriginalName, kk_OriginalName);
    }
    
	/**
	 * String read from ii 30.
	 */
	public String getOriginalName() throws CacheException {
        Dataholder dh;
        dh = mInternal.getProperty(ii_OriginalName, jj_OriginalName, 0, "OriginalName");
        return dh.getString();
        
	}
    
    
	/**
	 * Writes the triple 30, 0, 30.
	 */
	public void setOriginalName(String value) throws CacheException {
        Dataholder dh;
        dh = new Dataholder(value);
        mInternal.setProperty(ii_OriginalName, jj_OriginalName, kk_OriginalName, 0, "OriginalName", dh);
        
	}
    

	
	////////////////////////////////////////////////////////////////////////////
	//  propery PlaceAfter
	
    static private int ii_PlaceAfter = 31;   // performance index data
    static private int jj_PlaceAfter = 0;
    static private int kk_PlaceAfter = 31;
    
    static public void checkPlaceAfterValid(Database db) throws CacheException {
    	Persistent.checkZobjValid(db, CACHE_CLASS_NAME, 
    			"PlaceAfter", ii_PlaceAfter, jj_PlaceAfter, kk_PlaceAfter);
    }
    
	/**
	 * String read from ii 31.
	 */
	public String getPlaceAfter() throws CacheException {
        Dataholder dh;
        dh = mInternal.getProperty(ii_PlaceAfter, jj_PlaceAfter, 0, "PlaceAfter");
        return dh.getString();
        
	}
    
    
	/**
	 * Writes the triple 31, 0, 31.
	 */
	public void setPlaceAfter(String value) throws CacheException {
        Dataholder dh;
        dh = new Dataholder(value);
        mInternal.setProperty(ii_PlaceAfter, jj_PlaceAfter, kk_PlaceAfter, 0, "PlaceAfter", dh);
        
	}
    

	
	////////////////////////////////////////////////////////////////////////////
	//  propery Private
	
    static private int ii_Private = 32;   // performance index data
    static private int jj_Private = 0;
    static private int kk_Private = 32;
    
    static public void checkPrivateValid(Database db) throws CacheException {
    	Persistent.checkZobjValid(db, CACHE_CLASS_NAME, 
    			"Private", ii_Private, jj_Private, kk_Private);
    }
    
	/**
	 * Boolean read from ii 32.
	 */
	public Boolean getPrivate() throws CacheException {
        Dataholder dh;
        dh = mInternal.getProperty(ii_Private, jj_Private, 0, "Private");
        return dh.getBoolean();
        
	}
    
    
	/**
	 * Writes the triple 32, 0, 32.
	 */
	public void setPrivate(Boolean value) throws CacheException {
        Dataholder dh;
        dh = new Dataholder(value);
        mInternal.setProperty(ii_Private, jj_Private, kk_Private, 0, "Private", dh);
        
	}
    

	
	////////////////////////////////////////////////////////////////////////////
	//  propery ProcedureBlock
	
    static private int ii_ProcedureBlock = 33;   // performance index data
    static private int jj_ProcedureBlock = 0;
    static private int kk_ProcedureBlock = 33;
    
    static public void checkProcedureBlockValid(Database db) throws CacheException {
    	Persistent.checkZobjValid(db, CACHE_CLASS_NAME, 
    			"ProcedureBlock", ii_ProcedureBlock, jj_ProcedureBlock, kk_ProcedureBlock);
    }
    
	/**
	 * Read as a String through getString from ii 33, not as a Boolean, so callers get the stored
	 * text.
	 */
	public String getProcedureBlock() throws CacheException {
        Dataholder dh;
        dh = mInternal.getProperty(ii_ProcedureBlock, jj_ProcedureBlock, 0, "ProcedureBlock");
        return dh.getString();
        
	}
    
    
	/**
	 * Writes the triple 33, 0, 33, taking a String.
	 */
	public void setProcedureBlock(String value) throws CacheException {
        Dataholder dh;
        dh = new Dataholder(value);
        mInternal.setProperty(ii_ProcedureBlock, jj_ProcedureBlock, kk_ProcedureBlock, 0, "ProcedureBlock", dh);
        
	}
    

	
	////////////////////////////////////////////////////////////////////////////
	//  propery PublicList
	
    static private int ii_PublicList = 34;   // performance index data
    static private int jj_PublicList = 0;
    static private int kk_PublicList = 34;
    
    static public void checkPublicListValid(Database db) throws CacheException {
    	Persistent.checkZobjValid(db, CACHE_CLASS_NAME, 
    			"PublicList", ii_PublicList, jj_PublicList, kk_PublicList);
    }
    
	/**
	 * String read from ii 34.
	 */
	public String getPublicList() throws CacheException {
        Dataholder dh;
        dh = mInternal.getProperty(ii_PublicList, jj_PublicList, 0, "PublicList");
        return dh.getString();
        
	}
    
    
	/**
	 * Writes the triple 34, 0, 34.
	 */
	public void setPublicList(String value) throws CacheException {
        Dataholder dh;
        dh = new Dataholder(value);
        mInternal.setProperty(ii_PublicList, jj_PublicList, kk_PublicList, 0, "PublicList", dh);
        
	}
    

	
	////////////////////////////////////////////////////////////////////////////
	//  propery ReturnType
	
    static private int ii_ReturnType = 35;   // performance index data
    static private int jj_ReturnType = 0;
    static private int kk_ReturnType = 35;
    
    static public void checkReturnTypeValid(Database db) throws CacheException {
    	Persistent.checkZobjValid(db, CACHE_CLASS_NAME, 
    			"ReturnType", ii_ReturnType, jj_ReturnType, kk_ReturnType);
    }
    
	/**
	 * String read from ii 35.
	 */
	public String getReturnType() throws CacheException {
        Dataholder dh;
        dh = mInternal.getProperty(ii_ReturnType, jj_ReturnType, 0, "ReturnType");
        return dh.getString();
        
	}
    
    
	/**
	 * Writes the triple 35, 0, 35; the matching parameter text lives separately at 36.
	 */
	public void setReturnType(String value) throws CacheException {
        Dataholder dh;
        dh = new Dataholder(value);
        mInternal.setProperty(ii_ReturnType, jj_ReturnType, kk_ReturnType, 0, "ReturnType", dh);
        
	}
    

	
	////////////////////////////////////////////////////////////////////////////
	//  propery ReturnTypeParams
	
    static private int ii_ReturnTypeParams = 36;   // performance index data
    static private int jj_ReturnTypeParams = 0;
    static private int kk_ReturnTypeParams = 36;
    
    static public void checkReturnTypeParamsValid(Database db) throws CacheException {
    	Persistent.checkZobjValid(db, CACHE_CLASS_NAME, 
    			"ReturnTypeParams", ii_ReturnTypeParams, jj_ReturnTypeParams, kk_ReturnTypeParams);
    }
    
	/**
	 * String read from ii 36.
	 */
	public String getReturnTypeParams() throws CacheException {
        Dataholder dh;
        dh = mInternal.getProperty(ii_ReturnTypeParams, jj_ReturnTypeParams, 0, "ReturnTypeParams");
        return dh.getString();
        
	}
    
    
	/**
	 * Writes the triple 36, 0, 36.
	 */
	public void setReturnTypeParams(String value) throws CacheException {
        Dataholder dh;
        dh = new Dataholder(value);
        mInternal.setProperty(ii_ReturnTypeParams, jj_ReturnTypeParams, kk_ReturnTypeParams, 0, "ReturnTypeParams", dh);
        
	}
    

	
	////////////////////////////////////////////////////////////////////////////
	//  propery RtnLabel
	
    static private int ii_RtnLabel = 37;   // performance index data
    static private int jj_RtnLabel = 0;
    static private int kk_RtnLabel = 37;
    
    static public void checkRtnLabelValid(Database db) throws CacheException {
    	Persistent.checkZobjValid(db, CACHE_CLASS_NAME, 
    			"RtnLabel", ii_RtnLabel, jj_RtnLabel, kk_RtnLabel);
    }
    
	/**
	 * String read from ii 37.
	 */
	public String getRtnLabel() throws CacheException {
        Dataholder dh;
        dh = mInternal.getProperty(ii_RtnLabel, jj_RtnLabel, 0, "RtnLabel");
        return dh.getString();
        
	}
    
    
	/**
	 * Writes the triple 37, 0, 37.
	 */
	public void setRtnLabel(String value) throws CacheException {
        Dataholder dh;
        dh = new Dataholder(value);
        mInternal.setProperty(ii_RtnLabel, jj_RtnLabel, kk_RtnLabel, 0, "RtnLabel", dh);
        
	}
    

	
	////////////////////////////////////////////////////////////////////////////
	//  propery Runnable
	
    static private int ii_Runnable = 38;   // performance index data
    static private int jj_Runnable = 0;
    static private int kk_Runnable = 38;
    
    static public void checkRunnableValid(Database db) throws CacheException {
    	Persistent.checkZobjValid(db, CACHE_CLASS_NAME, 
    			"Runnable", ii_Runnable, jj_Runnable, kk_Runnable);
    }
    
	/**
	 * Boolean read from ii 38.
	 */
	public Boolean getRunnable() throws CacheException {
        Dataholder dh;
        dh = mInternal.getProperty(ii_Runnable, jj_Runnable, 0, "Runnable");
        return dh.getBoolean();
        
	}
    
    
	/**
	 * Writes the triple 38, 0, 38.
	 */
	public void setRunnable(Boolean value) throws CacheException {
        Dataholder dh;
        dh = new Dataholder(value);
        mInternal.setProperty(ii_Runnable, jj_Runnable, kk_Runnable, 0, "Runnable", dh);
        
	}
    

	
	////////////////////////////////////////////////////////////////////////////
	//  propery RuntimeClient
	
    static private int ii_RuntimeClient = 39;   // performance index data
    static private int jj_RuntimeClient = 0;
    static private int kk_RuntimeClient = 39;
    
    static public void checkRuntimeClientValid(Database db) throws CacheException {
    	Persistent.checkZobjValid(db, CACHE_CLASS_NAME, 
    			"RuntimeClient", ii_RuntimeClient, jj_RuntimeClient, kk_RuntimeClient);
    }
    
	/**
	 * Boolean read from ii 39.
	 */
	public Boolean getRuntimeClient() throws CacheException {
        Dataholder dh;
        dh = mInternal.getProperty(ii_RuntimeClient, jj_RuntimeClient, 0, "RuntimeClient");
        return dh.getBoolean();
        
	}
    
    
	/**
	 * Writes the triple 39, 0, 39.
	 */
	public void setRuntimeClient(Boolean value) throws CacheException {
        Dataholder dh;
        dh = new Dataholder(value);
        mInternal.setProperty(ii_RuntimeClient, jj_RuntimeClient, kk_RuntimeClient, 0, "RuntimeClient", dh);
        
	}
    

	
	////////////////////////////////////////////////////////////////////////////
	//  propery RuntimeCodeMode
	
    static private int ii_RuntimeCodeMode = 40;   // performance index data
    static private int jj_RuntimeCodeMode = 0;
    static private int kk_RuntimeCodeMode = 40;
    
    static public void checkRuntimeCodeModeValid(Database db) throws CacheException {
    	Persistent.checkZobjValid(db, CACHE_CLASS_NAME, 
    			"RuntimeCodeMode", ii_RuntimeCodeMode, jj_RuntimeCodeMode, kk_RuntimeCodeMode);
    }
    
	/**
	 * String read from ii 40.
	 */
	public String getRuntimeCodeMode() throws CacheException {
        Dataholder dh;
        dh = mInternal.getProperty(ii_RuntimeCodeMode, jj_RuntimeCodeMode, 0, "RuntimeCodeMode");
        return dh.getString();
        
	}
    
    
	/**
	 * Writes the triple 40, 0, 40.
	 */
	public void setRuntimeCodeMode(String value) throws CacheException {
        Dataholder dh;
        dh = new Dataholder(value);
        mInternal.setProperty(ii_RuntimeCodeMode, jj_RuntimeCodeMode, kk_RuntimeCodeMode, 0, "RuntimeCodeMode", dh);
        
	}
    

	
	////////////////////////////////////////////////////////////////////////////
	//  propery RuntimeImplementation
	
    static private int ii_RuntimeImplementation = 42;   // performance index data
    static private int jj_RuntimeImplementation = 0;
    /**
     * kk is 41 while ii is 42, the second property where they differ, one step apart just as with
     * Implementation.
     */
    static private int kk_RuntimeImplementation = 41;
    
    /**
     * Sends ii 42, jj 0 and kk 41 to the check, so both numbers must stay in step with the getters
     * below.
     */
    static public void checkRuntimeImplementationValid(Database db) throws CacheException {
    	Persistent.checkZobjValid(db, CACHE_CLASS_NAME, 
    			"RuntimeImplementation", ii_RuntimeImplementation, jj_RuntimeImplementation, kk_RuntimeImplementation);
    }
    
	/**
	 * Same fetch-and-wrap sequence as getImplementationIn, but from ii 42 with flag 1; the reader
	 * comes from the SysDatabase that owns mInternal, not from any Database passed in.
	 */
	public CacheReader getRuntimeImplementationIn() throws CacheException {
        Dataholder dh;
        CacheObject cobj;
        
        dh = mInternal.getProperty(ii_RuntimeImplementation, jj_RuntimeImplementation, 1, "RuntimeImplementation");
        cobj = dh.getCacheObject();
        SysDatabase db = mInternal.getDatabase();
        return (CacheReader) db.getReader(cobj);
        
	}
    
	/**
	 * Writer over the same property, again re-fetched on every call. The class has no
	 * setRuntimeImplementation.
	 */
	public CacheWriter getRuntimeImplementationOut() throws CacheException {
        Dataholder dh;
        CacheObject cobj;
        
        dh = mInternal.getProperty(ii_RuntimeImplementation, jj_RuntimeImplementation, 1, "RuntimeImplementation");
        cobj = dh.getCacheObject();
        SysDatabase db = mInternal.getDatabase();
        return (CacheWriter) db.getWriter(cobj);
        
	}


	
	////////////////////////////////////////////////////////////////////////////
	//  propery RuntimeLanguage
	
    static private int ii_RuntimeLanguage = 43;   // performance index data
    static private int jj_RuntimeLanguage = 0;
    /**
     * Indices line up again at 43 after the RuntimeImplementation gap.
     */
    static private int kk_RuntimeLanguage = 43;
    
    static public void checkRuntimeLanguageValid(Database db) throws CacheException {
    	Persistent.checkZobjValid(db, CACHE_CLASS_NAME, 
    			"RuntimeLanguage", ii_RuntimeLanguage, jj_RuntimeLanguage, kk_RuntimeLanguage);
    }
    
	/**
	 * String read from ii 43.
	 */
	public String getRuntimeLanguage() throws CacheException {
        Dataholder dh;
        dh = mInternal.getProperty(ii_RuntimeLanguage, jj_RuntimeLanguage, 0, "RuntimeLanguage");
        return dh.getString();
        
	}
    
    
	/**
	 * Writes the triple 43, 0, 43.
	 */
	public void setRuntimeLanguage(String value) throws CacheException {
        Dataholder dh;
        dh = new Dataholder(value);
        mInternal.setProperty(ii_RuntimeLanguage, jj_RuntimeLanguage, kk_RuntimeLanguage, 0, "RuntimeLanguage", dh);
        
	}
    

	
	////////////////////////////////////////////////////////////////////////////
	//  propery SequenceNumber
	
    static private int ii_SequenceNumber = 44;   // performance index data
    static private int jj_SequenceNumber = 0;
    static private int kk_SequenceNumber = 44;
    
    static public void checkSequenceNumberValid(Database db) throws CacheException {
    	Persistent.checkZobjValid(db, CACHE_CLASS_NAME, 
    			"SequenceNumber", ii_SequenceNumber, jj_SequenceNumber, kk_SequenceNumber);
    }
    
	/**
	 * Reads ii 44 with getInteger, one of only two Integer properties here, the other being _Id.
	 */
	public Integer getSequenceNumber() throws CacheException {
        Dataholder dh;
        dh = mInternal.getProperty(ii_SequenceNumber, jj_SequenceNumber, 0, "SequenceNumber");
        return dh.getInteger();
        
	}
    
    
	/**
	 * Writes the triple 44, 0, 44, wrapping an Integer.
	 */
	public void setSequenceNumber(Integer value) throws CacheException {
        Dataholder dh;
        dh = new Dataholder(value);
        mInternal.setProperty(ii_SequenceNumber, jj_SequenceNumber, kk_SequenceNumber, 0, "SequenceNumber", dh);
        
	}
    

	
	////////////////////////////////////////////////////////////////////////////
	//  propery ServerOnly
	
    static private int ii_ServerOnly = 45;   // performance index data
    static private int jj_ServerOnly = 0;
    static private int kk_ServerOnly = 45;
    
    static public void checkServerOnlyValid(Database db) throws CacheException {
    	Persistent.checkZobjValid(db, CACHE_CLASS_NAME, 
    			"ServerOnly", ii_ServerOnly, jj_ServerOnly, kk_ServerOnly);
    }
    
	/**
	 * Boolean read from ii 45.
	 */
	public Boolean getServerOnly() throws CacheException {
        Dataholder dh;
        dh = mInternal.getProperty(ii_ServerOnly, jj_ServerOnly, 0, "ServerOnly");
        return dh.getBoolean();
        
	}
    
    
	/**
	 * Writes the triple 45, 0, 45.
	 */
	public void setServerOnly(Boolean value) throws CacheException {
        Dataholder dh;
        dh = new Dataholder(value);
        mInternal.setProperty(ii_ServerOnly, jj_ServerOnly, kk_ServerOnly, 0, "ServerOnly", dh);
        
	}
    

	
	////////////////////////////////////////////////////////////////////////////
	//  propery SoapBindingStyle
	
    static private int ii_SoapBindingStyle = 46;   // performance index data
    static private int jj_SoapBindingStyle = 0;
    static private int kk_SoapBindingStyle = 46;
    
    static public void checkSoapBindingStyleValid(Database db) throws CacheException {
    	Persistent.checkZobjValid(db, CACHE_CLASS_NAME, 
    			"SoapBindingStyle", ii_SoapBindingStyle, jj_SoapBindingStyle, kk_SoapBindingStyle);
    }
    
	/**
	 * String read from ii 46.
	 */
	public String getSoapBindingStyle() throws CacheException {
        Dataholder dh;
        dh = mInternal.getProperty(ii_SoapBindingStyle, jj_SoapBindingStyle, 0, "SoapBindingStyle");
        return dh.getString();
        
	}
    
    
	/**
	 * Writes the triple 46, 0, 46.
	 */
	public void setSoapBindingStyle(String value) throws CacheException {
        Dataholder dh;
        dh = new Dataholder(value);
        mInternal.setProperty(ii_SoapBindingStyle, jj_SoapBindingStyle, kk_SoapBindingStyle, 0, "SoapBindingStyle", dh);
        
	}
    

	
	////////////////////////////////////////////////////////////////////////////
	//  propery SoapBodyUse
	
    static private int ii_SoapBodyUse = 47;   // performance index data
    static private int jj_SoapBodyUse = 0;
    static private int kk_SoapBodyUse = 47;
    
    static public void checkSoapBodyUseValid(Database db) throws CacheException {
    	Persistent.checkZobjValid(db, CACHE_CLASS_NAME, 
    			"SoapBodyUse", ii_SoapBodyUse, jj_SoapBodyUse, kk_SoapBodyUse);
    }
    
	/**
	 * String read from ii 47.
	 */
	public String getSoapBodyUse() throws CacheException {
        Dataholder dh;
        dh = mInternal.getProperty(ii_SoapBodyUse, jj_SoapBodyUse, 0, "SoapBodyUse");
        return dh.getString();
        
	}
    
    
	/**
	 * Writes the triple 47, 0, 47.
	 */
	public void setSoapBodyUse(String value) throws CacheException {
        Dataholder dh;
        dh = new Dataholder(value);
        mInternal.setProperty(ii_SoapBodyUse, jj_SoapBodyUse, kk_SoapBodyUse, 0, "SoapBodyUse", dh);
        
	}
    

	
	////////////////////////////////////////////////////////////////////////////
	//  propery SoapNameSpace
	
    static private int ii_SoapNameSpace = 48;   // performance index data
    static private int jj_SoapNameSpace = 0;
    static private int kk_SoapNameSpace = 48;
    
    static public void checkSoapNameSpaceValid(Database db) throws CacheException {
    	Persistent.checkZobjValid(db, CACHE_CLASS_NAME, 
    			"SoapNameSpace", ii_SoapNameSpace, jj_SoapNameSpace, kk_SoapNameSpace);
    }
    
	/**
	 * String read from ii 48.
	 */
	public String getSoapNameSpace() throws CacheException {
        Dataholder dh;
        dh = mInternal.getProperty(ii_SoapNameSpace, jj_SoapNameSpace, 0, "SoapNameSpace");
        return dh.getString();
        
	}
    
    
	/**
	 * Writes the triple 48, 0, 48.
	 */
	public void setSoapNameSpace(String value) throws CacheException {
        Dataholder dh;
        dh = new Dataholder(value);
        mInternal.setProperty(ii_SoapNameSpace, jj_SoapNameSpace, kk_SoapNameSpace, 0, "SoapNameSpace", dh);
        
	}
    

	
	////////////////////////////////////////////////////////////////////////////
	//  propery SqlName
	
    static private int ii_SqlName = 49;   // performance index data
    static private int jj_SqlName = 0;
    static private int kk_SqlName = 49;
    
    static public void checkSqlNameValid(Database db) throws CacheException {
    	Persistent.checkZobjValid(db, CACHE_CLASS_NAME, 
    			"SqlName", ii_SqlName, jj_SqlName, kk_SqlName);
    }
    
	/**
	 * String read from ii 49.
	 */
	public String getSqlName() throws CacheException {
        Dataholder dh;
        dh = mInternal.getProperty(ii_SqlName, jj_SqlName, 0, "SqlName");
        return dh.getString();
        
	}
    
    
	/**
	 * Writes the triple 49, 0, 49.
	 */
	public void setSqlName(String value) throws CacheException {
        Dataholder dh;
        dh = new Dataholder(value);
        mInternal.setProperty(ii_SqlName, jj_SqlName, kk_SqlName, 0, "SqlName", dh);
        
	}
    

	
	////////////////////////////////////////////////////////////////////////////
	//  propery SqlProc
	
    static private int ii_SqlProc = 50;   // performance index data
    static private int jj_SqlProc = 0;
    static private int kk_SqlProc = 50;
    
    static public void checkSqlProcValid(Database db) throws CacheException {
    	Persistent.checkZobjValid(db, CACHE_CLASS_NAME, 
    			"SqlProc", ii_SqlProc, jj_SqlProc, kk_SqlProc);
    }
    
	/**
	 * Boolean read from ii 50.
	 */
	public Boolean getSqlProc() throws CacheException {
        Dataholder dh;
        dh = mInternal.getProperty(ii_SqlProc, jj_SqlProc, 0, "SqlProc");
        return dh.getBoolean();
        
	}
    
    
	/**
	 * Writes the triple 50, 0, 50.
	 */
	public void setSqlProc(Boolean value) throws CacheException {
        Dataholder dh;
        dh = new Dataholder(value);
        mInternal.setProperty(ii_SqlProc, jj_SqlProc, kk_SqlProc, 0, "SqlProc", dh);
        
	}
    

	
	////////////////////////////////////////////////////////////////////////////
	//  propery Stub
	
    static private int ii_Stub = 51;   // performance index data
    static private int jj_Stub = 0;
    static private int kk_Stub = 51;
    
    static public void checkStubValid(Database db) throws CacheException {
    	Persistent.checkZobjValid(db, CACHE_CLASS_NAME, 
    			"Stub", ii_Stub, jj_Stub, kk_Stub);
    }
    
	/**
	 * String read from ii 51.
	 */
	public String getStub() throws CacheException {
        Dataholder dh;
        dh = mInternal.getProperty(ii_Stub, jj_Stub, 0, "Stub");
        return dh.getString();
        
	}
    
    
	/**
	 * Writes the triple 51, 0, 51.
	 */
	public void setStub(String value) throws CacheException {
        Dataholder dh;
        dh = new Dataholder(value);
        mInternal.setProperty(ii_Stub, jj_Stub, kk_Stub, 0, "Stub", dh);
        
	}
    

	
	////////////////////////////////////////////////////////////////////////////
	//  propery TagGenerator
	
    static private int ii_TagGenerator = 52;   // performance index data
    static private int jj_TagGenerator = 0;
    static private int kk_TagGenerator = 52;
    
    static public void checkTagGeneratorValid(Database db) throws CacheException {
    	Persistent.checkZobjValid(db, CACHE_CLASS_NAME, 
    			"TagGenerator", ii_TagGenerator, jj_TagGenerator, kk_TagGenerator);
    }
    
	/**
	 * String read from ii 52.
	 */
	public String getTagGenerator() throws CacheException {
        Dataholder dh;
        dh = mInternal.getProperty(ii_TagGenerator, jj_TagGenerator, 0, "TagGenerator");
        return dh.getString();
        
	}
    
    
	/**
	 * Writes the triple 52, 0, 52.
	 */
	public void setTagGenerator(String value) throws CacheException {
        Dataholder dh;
        dh = new Dataholder(value);
        mInternal.setProperty(ii_TagGenerator, jj_TagGenerator, kk_TagGenerator, 0, "TagGenerator", dh);
        
	}
    

	
	////////////////////////////////////////////////////////////////////////////
	//  propery UserActualType
	
    static private int ii_UserActualType = 53;   // performance index data
    static private int jj_UserActualType = 0;
    static private int kk_UserActualType = 53;
    
    static public void checkUserActualTypeValid(Database db) throws CacheException {
    	Persistent.checkZobjValid(db, CACHE_CLASS_NAME, 
    			"UserActualType", ii_UserActualType, jj_UserActualType, kk_UserActualType);
    }
    
	/**
	 * String read from ii 53.
	 */
	public String getUserActualType() throws CacheException {
        Dataholder dh;
        dh = mInternal.getProperty(ii_UserActualType, jj_UserActualType, 0, "UserActualType");
        return dh.getString();
        
	}
    
    
	/**
	 * Writes the triple 53, 0, 53.
	 */
	public void setUserActualType(String value) throws CacheException {
        Dataholder dh;
        dh = new Dataholder(value);
        mInternal.setProperty(ii_UserActualType, jj_UserActualType, kk_UserActualType, 0, "UserActualType", dh);
        
	}
    

	
	////////////////////////////////////////////////////////////////////////////
	//  propery WebMethod
	
    static private int ii_WebMethod = 54;   // performance index data
    static private int jj_WebMethod = 0;
    static private int kk_WebMethod = 54;
    
    static public void checkWebMethodValid(Database db) throws CacheException {
    	Persistent.checkZobjValid(db, CACHE_CLASS_NAME, 
    			"WebMethod", ii_WebMethod, jj_WebMethod, kk_WebMethod);
    }
    
	/**
	 * Boolean read from ii 54, the last scalar property.
	 */
	public Boolean getWebMethod() throws CacheException {
        Dataholder dh;
        dh = mInternal.getProperty(ii_WebMethod, jj_WebMethod, 0, "WebMethod");
        return dh.getBoolean();
        
	}
    
    
	/**
	 * Writes the triple 54, 0, 54.
	 */
	public void setWebMethod(Boolean value) throws CacheException {
        Dataholder dh;
        dh = new Dataholder(value);
        mInternal.setProperty(ii_WebMethod, jj_WebMethod, kk_WebMethod, 0, "WebMethod", dh);
        
	}
    

	
	////////////////////////////////////////////////////////////////////////////
	//  propery parent
	
    static private int ii_parent = 56;   // performance index data
    static private int jj_parent = 0;
    /**
     * kk is 55 while ii is 56, the third and last property where they differ.
     */
    static private int kk_parent = 55;
    
    static public void checkparentValid(Database db) throws CacheException {
    	Persistent.checkZobjValid(db, CACHE_CLASS_NAME, 
    			"parent", ii_parent, jj_parent, kk_parent);
    }
    
	/**
	 * Reads ii 56 with flag 1, as the object-valued getters do. An unset reference yields a null
	 * CacheObject, which is returned as null here instead of being wrapped.
	 */
	public CompiledQuery getparent() throws CacheException {
        Dataholder dh;
        CacheObject cobj;
        
        dh = mInternal.getProperty(ii_parent, jj_parent, 1, "parent");
        cobj = dh.getCacheObject();
        if (cobj == null)
        	return null;
        // newJavaInstance builds the Java wrapper for the referenced object, and the cast throws
        // ClassCastException if that wrapper is not a CompiledQuery.
        return (CompiledQuery) cobj.newJavaInstance();
        
	}
    
    
	/**
	 * Writes the reference with flag 1 in the fifth position, where scalar setters pass 0, using
	 * the triple 56, 0, 55.
	 */
	public void setparent(CompiledQuery value) throws CacheException {
        Dataholder dh;
        dh = new Dataholder(value);
        mInternal.setProperty(ii_parent, jj_parent, kk_parent, 1, "parent", dh);

        
	}
	
   
	
   /**
    * Sends bmeName's current value as the only argument, marked as by-reference. The new value
    * from the server is copied back into the holder before the Boolean result is returned.
    */
   public static Boolean sys_BMEBuilt ( Database db,  StringHolder bmeName) throws CacheException {
         
   		Dataholder[] args = new Dataholder[1];
        int[] _refs = new int[1];
        args[0] = Dataholder.create(bmeName.value);
        // _refs holds 1-based argument positions, so 1 marks args[0] as by-reference.
        _refs[0] = 1;
        
         // This runClassMethod overload takes _refs and returns an array: res[0] is the method's
         // return value and res[1] is the new value of the by-reference argument.
         Dataholder[] res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%BMEBuilt", _refs, args, 0);
         // The holder is updated before the return value is converted, so it already carries the
         // server's value if getBoolean then throws.
         bmeName.set(res[1].getString());
         return res[0].getBoolean();
   }
   
   
   /**
    * Sends no arguments; the single Dataholder returned is handed to db.parseStatus, and nothing
    * is returned to the caller.
    */
   public static void sys_BuildIndices ( Database db) throws CacheException {
         
   		Dataholder[] args = new Dataholder[0];
        
         Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", args, 0);   
         db.parseStatus(res);
   }
   
   
   /**
    * Same server method with idxlist as its one argument. The no-list overload leaves the argument
    * out entirely rather than sending null.
    */
   public static void sys_BuildIndices ( Database db,  SList idxlist) throws CacheException {
         
   		Dataholder[] args = new Dataholder[1];
        args[0] = new Dataholder(idxlist);
        
         Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", args, 0);   
         db.parseStatus(res);
   }
   
   
   /**
    * Runs %CheckUnique with no arguments; because the method returns void, its outcome reaches the
    * caller only through parseStatus.
    */
   public static void sys_CheckUnique ( Database db) throws CacheException {
         
   		Dataholder[] args = new Dataholder[0];
        
         Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", args, 0);   
         db.parseStatus(res);
   }
   
   
   /**
    * idxlist form of %CheckUnique, wrapped in a Dataholder like the other SList arguments.
    */
   public static void sys_CheckUnique ( Database db,  SList idxlist) throws CacheException {
         
   		Dataholder[] args = new Dataholder[1];
        args[0] = new Dataholder(idxlist);
        
         Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", args, 0);   
         db.parseStatus(res);
   }
   
   
   /**
    * Unlike the void wrappers, the result is converted with getString and returned directly,
    * without going through parseStatus.
    */
   public static String sys_ClassName ( Database db,  Boolean fullname) throws CacheException {
         
   		Dataholder[] args = new Dataholder[1];
        args[0] = new Dataholder(fullname);
        
         Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%ClassName", args, 0);
         return res.getString();
   }
   
   
   /**
    * Runs the server's %Delete with no arguments. The static delete above instead goes through
    * SysDatabase.deleteObject.
    */
   public static void sys_Delete ( Database db) throws CacheException {
         
   		Dataholder[] args = new Dataholder[0];
        
         Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, 0);   
         db.parseStatus(res);
   }
   
   
   /**
    * Oid form of %Delete; the oid travels inside a Dataholder.
    */
   public static void sys_Delete ( Database db,  Oid oid) throws CacheException {
         
   		Dataholder[] args = new Dataholder[1];
        args[0] = new Dataholder(oid);
        
         Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, 0);   
         db.parseStatus(res);
   }
   
   
   /**
    * Adds concurrency as the second argument, so the order oid then concurrency must match the
    * server method's parameters.
    */
   public static void sys_Delete ( Database db,  Oid oid,  Integer concurrency) throws CacheException {
         
   		Dataholder[] args = new Dataholder[2];
        args[0] = new Dataholder(oid);
        args[1] = new Dataholder(concurrency);
        
         Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, 0);   
         db.parseStatus(res);
   }
   
   
   /**
    * Sends three arguments: concurrency by value and the two count holders by reference.
    */
   public static void sys_DeleteExtent ( Database db,  Integer concurrency,  StringHolder deletecount,  StringHolder instancecount) throws CacheException {
         
   		Dataholder[] args = new Dataholder[3];
        int[] _refs = new int[2];
        args[0] = new Dataholder(concurrency);
        args[1] = Dataholder.create(deletecount.value);
        // The _refs values are 1-based positions, so args[1] is position 2 and args[2] is position
        // 3.
        _refs[0] = 2;
        args[2] = Dataholder.create(instancecount.value);
        _refs[1] = 3;
        
         // res lists the return value first and then the by-reference values in _refs order:
         // res[0] is the status, res[1] the delete count and res[2] the instance count.
         Dataholder[] res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%DeleteExtent", _refs, args, 0);
         // Both holders are updated before parseStatus runs, so they carry the server's counts
         // even if parseStatus then throws.
         deletecount.set(res[1].getString());
         instancecount.set(res[2].getString());
         db.parseStatus(res[0]);
   }
   
   
   /**
    * Takes the id as a plain String, whereas the static delete takes an Id object and uses a
    * different server path.
    */
   public static void sys_DeleteId ( Database db,  String id) throws CacheException {
         
   		Dataholder[] args = new Dataholder[1];
        args[0] = new Dataholder(id);
        
         Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", args, 0);   
         db.parseStatus(res);
   }
   
   
   /**
    * Sends the arguments in the order id then concurrency and routes the returned status to
    * parseStatus.
    */
   public static void sys_DeleteId ( Database db,  String id,  Integer concurrency) throws CacheException {
         
   		Dataholder[] args = new Dataholder[2];
        args[0] = new Dataholder(id);
        args[1] = new Dataholder(concurrency);
        
         Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", args, 0);   
         db.parseStatus(res);
   }
   
   
   /**
    * Returns the server's answer through getBoolean with no parseStatus step. The static exists
    * methods instead use SysDatabase.existsObject or an inherited helper.
    */
   public static Boolean sys_Exists ( Database db,  Oid oid) throws CacheException {
         
   		Dataholder[] args = new Dataholder[1];
        args[0] = new Dataholder(oid);
        
         Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%Exists", args, 0);
         return res.getBoolean();
   }
   
   
   /**
    * String-id counterpart of sys_Exists, also returned straight from getBoolean.
    */
   public static Boolean sys_ExistsId ( Database db,  String id) throws CacheException {
         
   		Dataholder[] args = new Dataholder[1];
        args[0] = new Dataholder(id);
        
         Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%ExistsId", args, 0);
         return res.getBoolean();
   }
   
   
   /**
    * The result is converted with getInteger, not getBoolean, so callers receive a number.
    */
   public static Integer sys_Extends ( Database db,  String isclass) throws CacheException {
         
   		Dataholder[] args = new Dataholder[1];
        args[0] = new Dataholder(isclass);
        
         Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%Extends", args, 0);
         return res.getInteger();
   }
   
   
   /**
    * The no-argument form sends an empty args array, and the reply is returned as a String.
    */
   public static String sys_GetParameter ( Database db) throws CacheException {
         
   		Dataholder[] args = new Dataholder[0];
        
         Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", args, 0);
         return res.getString();
   }
   
   
   /**
    * Sends paramname as the single argument and returns the reply as a String.
    */
   public static String sys_GetParameter ( Database db,  String paramname) throws CacheException {
         
   		Dataholder[] args = new Dataholder[1];
        args[0] = new Dataholder(paramname);
        
         Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", args, 0);
         return res.getString();
   }
   
   
   /**
    * Same argument shape as sys_Extends, again returning an Integer.
    */
   public static Integer sys_IsA ( Database db,  String isclass) throws CacheException {
         
   		Dataholder[] args = new Dataholder[1];
        args[0] = new Dataholder(isclass);
        
         Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%IsA", args, 0);
         return res.getInteger();
   }
   
   
   /**
    * Takes no arguments and only routes the status to parseStatus; unlike sys_DeleteExtent, no
    * counts come back.
    */
   public static void sys_KillExtent ( Database db) throws CacheException {
         
   		Dataholder[] args = new Dataholder[0];
        
         Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%KillExtent", args, 0);   
         db.parseStatus(res);
   }
   
   
   /**
    * Returns the server's String reply directly.
    */
   public static String sys_PackageName ( Database db) throws CacheException {
         
   		Dataholder[] args = new Dataholder[0];
        
         Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%PackageName", args, 0);
         return res.getString();
   }
   
   
   /**
    * Takes no arguments and passes the status to parseStatus.
    */
   public static void sys_PurgeIndices ( Database db) throws CacheException {
         
   		Dataholder[] args = new Dataholder[0];
        
         Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", args, 0);   
         db.parseStatus(res);
   }
   
   
   /**
    * idxlist form of %PurgeIndices.
    */
   public static void sys_PurgeIndices ( Database db,  SList idxlist) throws CacheException {
         
   		Dataholder[] args = new Dataholder[1];
        args[0] = new Dataholder(idxlist);
        
         Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", args, 0);   
         db.parseStatus(res);
   }
   
   
   /**
    * Takes no arguments and passes the status to parseStatus.
    */
   public static void sys_SortBegin ( Database db) throws CacheException {
         
   		Dataholder[] args = new Dataholder[0];
        
         Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", args, 0);   
         db.parseStatus(res);
   }
   
   
   /**
    * Sends idxlist as the first argument.
    */
   public static void sys_SortBegin ( Database db,  SList idxlist) throws CacheException {
         
   		Dataholder[] args = new Dataholder[1];
        args[0] = new Dataholder(idxlist);
        
         Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", args, 0);   
         db.parseStatus(res);
   }
   
   
   /**
    * The overloads add arguments left to right, so excludeunique cannot be sent without idxlist in
    * front of it.
    */
   public static void sys_SortBegin ( Database db,  SList idxlist,  Integer excludeunique) throws CacheException {
         
   		Dataholder[] args = new Dataholder[2];
        args[0] = new Dataholder(idxlist);
        args[1] = new Dataholder(excludeunique);
        
         Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", args, 0);   
         db.parseStatus(res);
   }
   
   
   /**
    * Takes no arguments and passes the status to parseStatus.
    */
   public static void sys_SortEnd ( Database db) throws CacheException {
         
   		Dataholder[] args = new Dataholder[0];
        
         Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", args, 0);   
         db.parseStatus(res);
   }
   
   
   /**
    * Sends idxlist as the first argument.
    */
   public static void sys_SortEnd ( Database db,  SList idxlist) throws CacheException {
         
   		Dataholder[] args = new Dataholder[1];
        args[0] = new Dataholder(idxlist);
        
         Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", args, 0);   
         db.parseStatus(res);
   }
   
   
   /**
    * commit goes second, after idxlist, in the same left-to-right overload scheme as
    * sys_SortBegin.
    */
   public static void sys_SortEnd ( Database db,  SList idxlist,  Integer commit) throws CacheException {
         
   		Dataholder[] args = new Dataholder[2];
        args[0] = new Dataholder(idxlist);
        args[1] = new Dataholder(commit);
        
         Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", args, 0);   
         db.parseStatus(res);
   }
   
   /**
    * Builds a CacheQuery over the server query named by the class name plus "_Extent", written as
    * a literal rather than taken from CACHE_CLASS_NAME. This method only creates the query object
    * and does not run it.
    */
   public static CacheQuery query_Extent(Database db) throws CacheException {
   		return new CacheQuery(db, "%Dictionary.CompiledQueryMethod_Extent", 0, 0);
   }
   
}
