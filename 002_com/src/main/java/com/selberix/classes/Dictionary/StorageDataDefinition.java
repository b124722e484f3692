/*
 * Exposes one server class, named by CACHE_CLASS_NAME, to Java through a Database connection and
 * the inherited mInternal handle. Static helpers open, query, save, check and delete instances,
 * and most of them cast the passed Database to SysDatabase. Property getters and setters pass a
 * fixed set of static ints and the property name to mInternal, wrapping or unwrapping values in a
 * Dataholder. The sys_ and instance methods pack arguments in server order, call runClassMethod or
 * runInstanceMethod, then return the result, pass a status to parseStatus, or copy by-reference
 * results back into holder objects.
 */
package com.selberix.classes.Dictionary;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.classes.ObjectHandle;
import com.selberix.classes.RegisteredObject;
import com.selberix.classes.RelationshipObject;
import com.selberix.objects.BooleanHolder;
import com.selberix.objects.CacheQuery;
import com.selberix.objects.ObjectHandleHolder;
import com.selberix.objects.Oid;
import com.selberix.objects.StringHolder;

/*
 *	Java projection of the Cache class %Dictionary.StorageDataDefinition.
 */
public class StorageDataDefinition extends com.selberix.classes.Persistent {
    /**
     * Every static helper and both creating constructors pass this server class name, so each call
     * here targets that one class. query_Extent spells the same name inside its own literal
     * instead of reading this field, so a rename must change both.
     */
    private static String CACHE_CLASS_NAME = "%Dictionary.StorageDataDefinition";

    /** construct the object instance from cache instance */
    public StorageDataDefinition(com.selberix.cache.CacheObject ref) throws com.selberix.objects.CacheException {
        // Wraps a CacheObject the caller already holds, so no server object is made here. The
        // other two constructors first create an object on the server and then come through the
        // same superclass constructor.
        super(ref);
    }

    /** construct a new object instance in the database with an initial state */
    public StorageDataDefinition(com.selberix.objects.Database db, String initstr) throws com.selberix.objects.CacheException {
        // Creates a new server object of CACHE_CLASS_NAME with initstr as its initial state, then
        // wraps it. db must be a SysDatabase, or the cast throws ClassCastException before
        // anything is created.
        super(((SysDatabase)db).newCacheObject(CACHE_CLASS_NAME, initstr));
    }

    /** construct a new object instance of current type in the database */
    public StorageDataDefinition(com.selberix.objects.Database db) throws com.selberix.objects.CacheException {
        // Same as the constructor above, but with no initial state string; the same SysDatabase
        // cast applies.
        super(((SysDatabase)db).newCacheObject(CACHE_CLASS_NAME));
    }


    /*
    *	Creates the given instances of StorageDataDefinition in the database.
    */

    public static void createObjects(com.selberix.objects.Database db, java.util.Collection objects) throws com.selberix.objects.CacheException {
        // Hands the whole collection to the database under CACHE_CLASS_NAME in one call. No
        // SysDatabase cast is needed because createObjects is reached through the Database type
        // itself.
        db.createObjects(CACHE_CLASS_NAME, objects);
    }


    /*
    *	Opens an instance of StorageDataDefinition based on the id provided.
    */

    public static com.selberix.classes.RegisteredObject _open(com.selberix.objects.Database db, com.selberix.objects.Id id) throws com.selberix.objects.CacheException {
        // Underscore form that only forwards to open with the same arguments. The other _open
        // overloads below follow the same pattern, so behaviour lives only in the open methods.
        return open(db, id);

    }

    /**
     * Opens by id, sending id.toString() as the key, then asks the returned CacheObject for its
     * Java wrapper. The wrapper must be a RegisteredObject or the cast throws, and a null id fails
     * at toString before any server call.
     */
    public static com.selberix.classes.RegisteredObject open(com.selberix.objects.Database db, com.selberix.objects.Id id) throws com.selberix.objects.CacheException {
        CacheObject cobj = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, id.toString());
        RegisteredObject tempRet = (RegisteredObject) cobj.newJavaInstance();
        return tempRet;
    }


    /*
    *	Opens an instance of StorageDataDefinition based on the id provided, with the given concurrency.
    */

    public static com.selberix.classes.RegisteredObject _open(com.selberix.objects.Database db, com.selberix.objects.Id id, int concurrency) throws com.selberix.objects.CacheException {
        return open(db, id, concurrency);

    }

    /**
     * Concurrency variant of the id open. The int goes to openCacheObject unchanged, and nothing
     * here checks its range.
     */
    public static com.selberix.classes.RegisteredObject open(com.selberix.objects.Database db, com.selberix.objects.Id id, int concurrency) throws com.selberix.objects.CacheException {
        CacheObject cobj = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, id.toString(), concurrency);
        RegisteredObject tempRet = (RegisteredObject) cobj.newJavaInstance();
        return tempRet;
    }


    /*
    *	Opens an instance of StorageDataDefinition based on the oid provided.
    */

    public static com.selberix.classes.RegisteredObject _open(com.selberix.objects.Database db, com.selberix.objects.Oid oid) throws com.selberix.objects.CacheException {
        return open(db, oid);

    }

    /**
     * Opens by oid, sending oid.getData() rather than a string form, so ids and oids reach
     * openCacheObject through different key types.
     */
    public static com.selberix.classes.RegisteredObject open(com.selberix.objects.Database db, com.selberix.objects.Oid oid) throws com.selberix.objects.CacheException {
        CacheObject cobj =((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, oid.getData());
        RegisteredObject tempRet = (RegisteredObject) cobj.newJavaInstance();
        return tempRet;
    }


    /*
    *	Opens an instance of StorageDataDefinition based on the oid provided, with the given concurrency.
    */

    public static com.selberix.classes.RegisteredObject _open(com.selberix.objects.Database db, Oid oid, int concurrency) throws com.selberix.objects.CacheException {
        return open(db, oid, concurrency);

    }

    /**
     * Oid open with concurrency, combining the oid key of the method above with the concurrency
     * pass-through of the id variant.
     */
    public static com.selberix.classes.RegisteredObject open(com.selberix.objects.Database db, Oid oid, int concurrency) throws com.selberix.objects.CacheException {
        CacheObject cobj = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, oid.getData(), concurrency);
        RegisteredObject tempRet = (RegisteredObject) cobj.newJavaInstance();
        return tempRet;
    }


    /*
    *	Opens the instances matching the given condition.
    */

    public static java.util.Iterator openByQuery(com.selberix.objects.Database db, String condition, Object []args) throws com.selberix.objects.CacheException {
        // Runs condition against this class through the database and returns its iterator as is.
        // args are passed on unchanged for the condition to use.
        return db.openByQuery(CACHE_CLASS_NAME, condition, args);
    }


    /*
    *	openByQuery without args
    */

    public static java.util.Iterator openByQuery(com.selberix.objects.Database db, String condition) throws com.selberix.objects.CacheException {
        // Same query with no argument array, using the two-argument openByQuery of the database.
        return db.openByQuery(CACHE_CLASS_NAME, condition);
    }


    /*
    *	Saves changes made to instances of StorageDataDefinition
    */

    public static void saveObjects(com.selberix.objects.Database db, java.util.Collection objects) throws com.selberix.objects.CacheException {
        // Saves the given collection as one batch under CACHE_CLASS_NAME, the same way
        // createObjects creates one.
        db.saveObjects(CACHE_CLASS_NAME, objects);
    }


    /*
    *	Delete an instance of StorageDataDefinition based on the id.
    */

    public static void delete(com.selberix.objects.Database db, com.selberix.objects.Id id) throws com.selberix.objects.CacheException {
        ((SysDatabase)db).deleteObject(CACHE_CLASS_NAME, id);
    }


    /*
    *	Delete an instance of StorageDataDefinition based on the id.
    */

    public static void delete(com.selberix.objects.Database db, com.selberix.objects.Id id, int concurrency) throws com.selberix.objects.CacheException {
        ((SysDatabase)db).deleteObject(CACHE_CLASS_NAME, id, concurrency);
    }



    /**
     * Underscore alias that forwards to delete. Nothing checks first that the id exists.
     */
    public static void _deleteId(com.selberix.objects.Database db, com.selberix.objects.Id id) throws com.selberix.objects.CacheException {
        delete(db, id);
    }


    /**
     * Alias for the delete that takes a concurrency value, forwarding it unchanged.
     */
    public static void _deleteId(com.selberix.objects.Database db, com.selberix.objects.Id id, int concurrency) throws com.selberix.objects.CacheException {
        delete(db, id, concurrency);
    }

    /*
    *	Checks whether an instance of StorageDataDefinition exists based on the id.
    */

    public static boolean exists(com.selberix.objects.Database db, com.selberix.objects.Id id) throws com.selberix.objects.CacheException {
        // Asks existsObject for this class name and id. The exists overload that takes an Oid,
        // further down, goes through an inherited helper instead.
        return ((SysDatabase)db).existsObject(CACHE_CLASS_NAME, id);
    }

    public static Boolean _existsId(com.selberix.objects.Database db, com.selberix.objects.Id id) throws com.selberix.objects.CacheException {

        // Boxes the primitive answer of exists for callers that need an object result, so the
        // returned Boolean is never null here.
        return new Boolean(exists(db, id));

    }



    /**
     * Static, so callers can get the server class name without an instance or a connection.
     */
    public static String getCacheClassName() {
	return CACHE_CLASS_NAME;
    }




    /**
     * Asks the wrapped server object, not the static class name, for its class description.
     */
    @Override
    public com.selberix.objects.reflect.CacheClass getCacheClass() throws com.selberix.objects.CacheException {
	return mInternal.getCacheClass();
    }



/*
*    checkAllFieldsValid
*/ 
  
    public static void checkAllFieldsValid(com.selberix.objects.Database db) throws com.selberix.objects.CacheException {
	// Delegates to the inherited three-argument check, passing both this server class name and
	// this Java class.
	checkAllFieldsValid(db, CACHE_CLASS_NAME, StorageDataDefinition.class);
    }
    

/*
*    checkExists
*/ 

    public static boolean exists(com.selberix.objects.Database db, Oid oid) throws com.selberix.objects.CacheException {
	// Unlike the Id form of exists, which calls existsObject, this Oid form uses the inherited
	// exists that takes the class name as a third argument.
	return exists(db, oid, CACHE_CLASS_NAME);
    }
    

/*
*    checkAllMethods
*/ 

    public static void checkAllMethods(com.selberix.objects.Database db) throws com.selberix.objects.CacheException {
  // Same delegation as checkAllFieldsValid, but to the inherited method check.
  checkAllMethods(db, CACHE_CLASS_NAME, StorageDataDefinition.class);
    }

/* 
****************************************************************************************
*    Section for validation of the property Attribute
****************************************************************************************
*/ 
	
	private static int ii_Attribute = 2;
	/**
	 * The three Attribute ints are read by the getter (ii and jj), the setter (all three) and
	 * checkAttributeValid. Each property has its own set. They are static and not final, so a
	 * change to one affects every instance of this class.
	 */
	private static int jj_Attribute = 0;
	private static int kk_Attribute = 2;

	
/*
*    checkAttributeValid
*/ 
    public static void checkAttributeValid(com.selberix.objects.Database db) throws com.selberix.objects.CacheException {
	// Checks the Attribute ints against the server class by property name, through the inherited
	// checkZobjValid.
	checkZobjValid(db, CACHE_CLASS_NAME, "Attribute", ii_Attribute, jj_Attribute, kk_Attribute);
    }
  
/*
*    getAttribute
*/ 
	
	public String getAttribute() throws com.selberix.objects.CacheException {
	    // Reads with ii and jj only, because kk is not used on reads. The 0 matches the other
	    // string properties, while the object-valued Values and parent pass 1 here.
	    Dataholder dh = mInternal.getProperty(ii_Attribute, jj_Attribute , 0, "Attribute");
	    // Returns whatever the holder yields as a string. Nothing here turns an absent value into
	    // a default.
	    return dh.getString();
	}
	
/*
*    setAttribute
*/ 
	
    public void setAttribute(String value) throws com.selberix.objects.CacheException {
	    // A null value is not rejected here; it is wrapped like any other string.
	    Dataholder dh = new Dataholder(value);
	    // Writes with all three ints plus the name, so the setter, unlike the getter, also depends
	    // on kk_Attribute.
	    mInternal.setProperty( ii_Attribute, jj_Attribute, kk_Attribute, 0, "Attribute" , dh);
	}

/* 
****************************************************************************************
*    Section for validation of the property Name
****************************************************************************************
*/ 
	
	private static int ii_Name = 3;
	/**
	 * Name has its own set of ints, matching Attribute in shape, with the first and third equal.
	 */
	private static int jj_Name = 0;
	private static int kk_Name = 3;

	
/*
*    checkNameValid
*/ 
    public static void checkNameValid(com.selberix.objects.Database db) throws com.selberix.objects.CacheException {
	// Validates the Name ints through the same inherited check used for Attribute.
	checkZobjValid(db, CACHE_CLASS_NAME, "Name", ii_Name, jj_Name, kk_Name);
    }
  
/*
*    getName
*/ 
	
	public String getName() throws com.selberix.objects.CacheException {
	    // String read for Name, the same as getAttribute apart from its ints and name.
	    Dataholder dh = mInternal.getProperty(ii_Name, jj_Name , 0, "Name");
	    return dh.getString();
	}
	
/*
*    setName
*/ 
	
    public void setName(String value) throws com.selberix.objects.CacheException {
	    Dataholder dh = new Dataholder(value);
	    // String write for Name, using all three ints.
	    mInternal.setProperty( ii_Name, jj_Name, kk_Name, 0, "Name" , dh);
	}

/* 
****************************************************************************************
*    Section for validation of the property Structure
****************************************************************************************
*/ 
	
	private static int ii_Structure = 4;
	/**
	 * Structure set of ints. StructureIsValid further down sends a value to the server and does
	 * not use these ints.
	 */
	private static int jj_Structure = 0;
	private static int kk_Structure = 4;

	
/*
*    checkStructureValid
*/ 
    public static void checkStructureValid(com.selberix.objects.Database db) throws com.selberix.objects.CacheException {
	// Inherited check of the Structure ints by property name.
	checkZobjValid(db, CACHE_CLASS_NAME, "Structure", ii_Structure, jj_Structure, kk_Structure);
    }
  
/*
*    getStructure
*/ 
	
	public String getStructure() throws com.selberix.objects.CacheException {
	    // String read for Structure, with the 0 shared by all string properties.
	    Dataholder dh = mInternal.getProperty(ii_Structure, jj_Structure , 0, "Structure");
	    return dh.getString();
	}
	
/*
*    setStructure
*/ 
	
    public void setStructure(String value) throws com.selberix.objects.CacheException {
	    Dataholder dh = new Dataholder(value);
	    // String write for Structure; null is wrapped, not refused.
	    mInternal.setProperty( ii_Structure, jj_Structure, kk_Structure, 0, "Structure" , dh);
	}

/* 
****************************************************************************************
*    Section for validation of the property Subscript
****************************************************************************************
*/ 
	
	private static int ii_Subscript = 5;
	/**
	 * Subscript set of ints, again with the first and third equal.
	 */
	private static int jj_Subscript = 0;
	private static int kk_Subscript = 5;

	
/*
*    checkSubscriptValid
*/ 
    public static void checkSubscriptValid(com.selberix.objects.Database db) throws com.selberix.objects.CacheException {
	// Inherited check of the Subscript ints.
	checkZobjValid(db, CACHE_CLASS_NAME, "Subscript", ii_Subscript, jj_Subscript, kk_Subscript);
    }
  
/*
*    getSubscript
*/ 
	
	public String getSubscript() throws com.selberix.objects.CacheException {
	    // String read for Subscript.
	    Dataholder dh = mInternal.getProperty(ii_Subscript, jj_Subscript , 0, "Subscript");
	    return dh.getString();
	}
	
/*
*    setSubscript
*/ 
	
    public void setSubscript(String value) throws com.selberix.objects.CacheException {
	    Dataholder dh = new Dataholder(value);
	    // String write for Subscript with all three ints.
	    mInternal.setProperty( ii_Subscript, jj_Subscript, kk_Subscript, 0, "Subscript" , dh);
	}

/* 
****************************************************************************************
*    Section for validation of the property Values
****************************************************************************************
*/ 
	
	private static int ii_Values = 7;
	/**
	 * For Values the first and third ints differ, 7 and 6, unlike the string properties where they
	 * match. Reads use ii and writes use kk, so the two must not be merged into one number.
	 */
	private static int jj_Values = 0;
	private static int kk_Values = 6;

	
/*
*    checkValuesValid
*/ 
    public static void checkValuesValid(com.selberix.objects.Database db) throws com.selberix.objects.CacheException {
	// Validates all three Values ints together through the inherited check.
	checkZobjValid(db, CACHE_CLASS_NAME, "Values", ii_Values, jj_Values, kk_Values);
    }
  
/*
*    getValues
*/ 
	
	public com.selberix.classes.RelationshipObject getValues() throws com.selberix.objects.CacheException {	
	    // Reads with 1 instead of 0, as parent does, and expects the holder to carry a
	    // CacheObject, not a string.
	    Dataholder dh = mInternal.getProperty(ii_Values, jj_Values , 1, "Values" );
        CacheObject cobj = dh.getCacheObject();
        // When no object is behind the relationship, the caller gets null rather than an empty
        // wrapper, so callers must check before use.
        if (cobj == null) {
            return null;
        }
        // The wrapper must be a RelationshipObject, or the cast throws ClassCastException.
        RelationshipObject tempRet = (RelationshipObject) cobj.newJavaInstance();
	    return tempRet;
	}
	
/*
*    setValues
*/ 
	
    public void setValues(com.selberix.classes.RelationshipObject value) throws com.selberix.objects.CacheException {
	    // The relationship object is wrapped directly; a null value is not rejected here.
	    Dataholder dh = new Dataholder(value);
	    // Writes through kk_Values, which is 6, while getValues reads through ii_Values, which is
	    // 7.
	    mInternal.setProperty( ii_Values, jj_Values, kk_Values, 1, "Values" , dh);
	}

/* 
****************************************************************************************
*    Section for validation of the property parent
****************************************************************************************
*/ 
	
	private static int ii_parent = 9;
	/**
	 * parent also has differing first and third ints, 9 and 8, so reads and writes use different
	 * numbers.
	 */
	private static int jj_parent = 0;
	private static int kk_parent = 8;

	
/*
*    checkparentValid
*/ 
    public static void checkparentValid(com.selberix.objects.Database db) throws com.selberix.objects.CacheException {
	// Inherited check of the parent ints by property name.
	checkZobjValid(db, CACHE_CLASS_NAME, "parent", ii_parent, jj_parent, kk_parent);
    }
  
/*
*    getparent
*/ 
	
	public com.selberix.classes.Dictionary.StorageDefinition getparent() throws com.selberix.objects.CacheException {	
	    // Object read with 1, like getValues, returning the parent as a StorageDefinition.
	    Dataholder dh = mInternal.getProperty(ii_parent, jj_parent , 1, "parent" );
        CacheObject cobj = dh.getCacheObject();
        // An absent parent gives null, not an exception.
        if (cobj == null) {
            return null;
        }
        // The wrapper must be a StorageDefinition, or the cast throws ClassCastException.
        StorageDefinition tempRet = (StorageDefinition) cobj.newJavaInstance();
	    return tempRet;
	}
	
/*
*    setparent
*/ 
	
    public void setparent(com.selberix.classes.Dictionary.StorageDefinition value) throws com.selberix.objects.CacheException {
	    Dataholder dh = new Dataholder(value);
	    // Writes through kk_parent, which is 8, not the 9 used on reads.
	    mInternal.setProperty( ii_parent, jj_parent, kk_parent, 1, "parent" , dh);
	}


/*
*    IDKEYExists
*/
	public Boolean IDKEYExists(StringHolder id) throws com.selberix.objects.CacheException {
	    // Runs on this instance with one by-reference argument, so id is both sent and updated.
	    Dataholder[] args = new Dataholder[1];
  	    int []refs = new int[1];
  	    args[0] = Dataholder.create(id.value);
  	    // Positions in refs are one-based: 1 names args[0], the only argument.
  	    refs[0] = 1;
  	    // With refs given, the result is an array: res[0] holds the return value and res[1] the
  	    // new value of the first by-reference argument.
  	    Dataholder[] res = mInternal.runInstanceMethod("IDKEYExists", refs, args, 0);
  	    // Copies the server's value for id back into the holder before returning, so the caller
  	    // gets it whether the answer is true or false.
  	    id.set(res[1].getString());
  	    return res[0].getBoolean();
	}
	

/*
*    StructureIsValid
*/
    public static void StructureIsValid(com.selberix.objects.Database db,String val) throws com.selberix.objects.CacheException {
        // Class method that takes only the value, so no instance is needed.
        Dataholder[] args = new Dataholder[1];
        args[0] = new Dataholder(val);
        // The server returns a status here rather than a value.
        Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "StructureIsValid", args, 0);
        // The method returns nothing, so the outcome reaches the caller only through what
        // parseStatus does with res.
        db.parseStatus(res);
    }


/*
*    ValuesGetObjectId
*/
    public String ValuesGetObjectId(Integer force) throws com.selberix.objects.CacheException {
  	    // force is a boxed Integer and is wrapped as given, so null is not refused here.
  	    Dataholder[] args = new Dataholder[1];
  	    args[0] = new Dataholder(force);
  	    // With no by-reference arguments, the single-result form of runInstanceMethod is used and
  	    // its string returned.
  	    Dataholder res = mInternal.runInstanceMethod("ValuesGetObjectId", args, 0);
  	    return res.getString();
	}


/*
*    parentGetObjectId
*/
    public String parentGetObjectId(Integer force) throws com.selberix.objects.CacheException {
  	    // Same call shape as ValuesGetObjectId, for the parent property.
  	    Dataholder[] args = new Dataholder[1];
  	    args[0] = new Dataholder(force);
  	    Dataholder res = mInternal.runInstanceMethod("parentGetObjectId", args, 0);
  	    return res.getString();
	}


/*
*    parentSetObject
*/
    public void parentSetObject(com.selberix.objects.Oid newvalue) throws com.selberix.objects.CacheException {
  	    Dataholder[] args = new Dataholder[1];
  	    args[0] = new Dataholder(newvalue);
  	    // The status is handled through this instance's own database from getDatabase, since no db
  	    // is passed in.
  	    Dataholder res = mInternal.runInstanceMethod("parentSetObject", args, 0);
  	    getDatabase().parseStatus(res);
	}


/*
*    parentSetObjectId
*/
    public void parentSetObjectId(String newid) throws com.selberix.objects.CacheException {
  	    Dataholder[] args = new Dataholder[1];
  	    args[0] = new Dataholder(newid);
  	    // Same status handling as parentSetObject, but the new parent is given by id string
  	    // instead of by Oid.
  	    Dataholder res = mInternal.runInstanceMethod("parentSetObjectId", args, 0);
  	    getDatabase().parseStatus(res);
	}


/*
*    AddJrnObjToSyncSet
*/
    public static Integer sys_AddJrnObjToSyncSet(com.selberix.objects.Database db,com.selberix.classes.SYNC.SyncSet objSS,Integer fileop,com.selberix.objects.Oid oid,StringHolder object) throws com.selberix.objects.CacheException {
        // Four arguments, of which only object is passed by reference.
        Dataholder[] args = new Dataholder[4];
        int []refs = new int[1];
        args[0] = new Dataholder(objSS);
        args[1] = new Dataholder(fileop);
        args[2] = new Dataholder(oid);
        args[3] = Dataholder.create(object.value);
        // object sits at args[3], so its one-based position is 4. The longer overloads add
        // arguments after it, so this 4 stays the same in each.
        refs[0] = 4;
        Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", refs, args, 0);
        // res[1] holds the new text for object, copied into the holder before the integer result
        // in res[0] is returned.
        object.set(res[1].getString());

        return res[0].getInteger();
    }


/*
*    AddJrnObjToSyncSet
*/
    public static Integer sys_AddJrnObjToSyncSet(com.selberix.objects.Database db,com.selberix.classes.SYNC.SyncSet objSS,Integer fileop,com.selberix.objects.Oid oid,StringHolder object,com.selberix.objects.SList changed) throws com.selberix.objects.CacheException {
        // Adds changed as a fifth argument; object is still the only by-reference one.
        Dataholder[] args = new Dataholder[5];
        int []refs = new int[1];
        args[0] = new Dataholder(objSS);
        args[1] = new Dataholder(fileop);
        args[2] = new Dataholder(oid);
        args[3] = Dataholder.create(object.value);
        refs[0] = 4;
        // Set after refs because its position, 5, is not by reference and does not change refs.
        args[4] = new Dataholder(changed);
        Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", refs, args, 0);
        object.set(res[1].getString());

        return res[0].getInteger();
    }


/*
*    AddJrnObjToSyncSet
*/
    public static Integer sys_AddJrnObjToSyncSet(com.selberix.objects.Database db,com.selberix.classes.SYNC.SyncSet objSS,Integer fileop,com.selberix.objects.Oid oid,StringHolder object,com.selberix.objects.SList changed,String guid) throws com.selberix.objects.CacheException {
        // Adds guid as the sixth argument; the by-reference position stays 4.
        Dataholder[] args = new Dataholder[6];
        int []refs = new int[1];
        args[0] = new Dataholder(objSS);
        args[1] = new Dataholder(fileop);
        args[2] = new Dataholder(oid);
        args[3] = Dataholder.create(object.value);
        refs[0] = 4;
        args[4] = new Dataholder(changed);
        args[5] = new Dataholder(guid);
        Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", refs, args, 0);
        object.set(res[1].getString());

        return res[0].getInteger();
    }


/*
*    AddJrnObjToSyncSet
*/
    public static Integer sys_AddJrnObjToSyncSet(com.selberix.objects.Database db,com.selberix.classes.SYNC.SyncSet objSS,Integer fileop,com.selberix.objects.Oid oid,StringHolder object,com.selberix.objects.SList changed,String guid,String originSystem) throws com.selberix.objects.CacheException {
        // Adds originSystem as the seventh argument.
        Dataholder[] args = new Dataholder[7];
        int []refs = new int[1];
        args[0] = new Dataholder(objSS);
        args[1] = new Dataholder(fileop);
        args[2] = new Dataholder(oid);
        args[3] = Dataholder.create(object.value);
        refs[0] = 4;
        args[4] = new Dataholder(changed);
        args[5] = new Dataholder(guid);
        args[6] = new Dataholder(originSystem);
        Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", refs, args, 0);
        object.set(res[1].getString());

        return res[0].getInteger();
    }


/*
*    AddJrnObjToSyncSet
*/
    public static Integer sys_AddJrnObjToSyncSet(com.selberix.objects.Database db,com.selberix.classes.SYNC.SyncSet objSS,Integer fileop,com.selberix.objects.Oid oid,StringHolder object,com.selberix.objects.SList changed,String guid,String originSystem,String originNS) throws com.selberix.objects.CacheException {
        // Adds originNS as the eighth argument; even with all eight, refs still holds only 4.
        Dataholder[] args = new Dataholder[8];
        int []refs = new int[1];
        args[0] = new Dataholder(objSS);
        args[1] = new Dataholder(fileop);
        args[2] = new Dataholder(oid);
        args[3] = Dataholder.create(object.value);
        refs[0] = 4;
        args[4] = new Dataholder(changed);
        args[5] = new Dataholder(guid);
        args[6] = new Dataholder(originSystem);
        args[7] = new Dataholder(originNS);
        Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", refs, args, 0);
        object.set(res[1].getString());

        return res[0].getInteger();
    }


/*
*    AddToSyncSet
*/
    public static Integer sys_AddToSyncSet(com.selberix.objects.Database db,com.selberix.classes.SYNC.SyncSet objSS) throws com.selberix.objects.CacheException {
        // No by-reference arguments, so the single result is returned as an Integer.
        Dataholder[] args = new Dataholder[1];
        args[0] = new Dataholder(objSS);
        Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, 0);
        return res.getInteger();
    }


/*
*    AddToSyncSet
*/
    public static Integer sys_AddToSyncSet(com.selberix.objects.Database db,com.selberix.classes.SYNC.SyncSet objSS,ObjectHandle oref) throws com.selberix.objects.CacheException {
        // Each further overload appends one argument, in the order oref, fileop, oid, changed,
        // guid, originSystem, originNS. oref is passed by value here, unlike in sys_SyncObjectIn.
        Dataholder[] args = new Dataholder[2];
        args[0] = new Dataholder(objSS);
        args[1] = new Dataholder(oref);
        Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, 0);
        return res.getInteger();
    }


/*
*    AddToSyncSet
*/
    public static Integer sys_AddToSyncSet(com.selberix.objects.Database db,com.selberix.classes.SYNC.SyncSet objSS,ObjectHandle oref,Integer fileop) throws com.selberix.objects.CacheException {
        // Adds fileop as the third argument.
        Dataholder[] args = new Dataholder[3];
        args[0] = new Dataholder(objSS);
        args[1] = new Dataholder(oref);
        args[2] = new Dataholder(fileop);
        Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, 0);
        return res.getInteger();
    }


/*
*    AddToSyncSet
*/
    public static Integer sys_AddToSyncSet(com.selberix.objects.Database db,com.selberix.classes.SYNC.SyncSet objSS,ObjectHandle oref,Integer fileop,com.selberix.objects.Oid oid) throws com.selberix.objects.CacheException {
        // Adds oid as the fourth argument.
        Dataholder[] args = new Dataholder[4];
        args[0] = new Dataholder(objSS);
        args[1] = new Dataholder(oref);
        args[2] = new Dataholder(fileop);
        args[3] = new Dataholder(oid);
        Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, 0);
        return res.getInteger();
    }


/*
*    AddToSyncSet
*/
    public static Integer sys_AddToSyncSet(com.selberix.objects.Database db,com.selberix.classes.SYNC.SyncSet objSS,ObjectHandle oref,Integer fileop,com.selberix.objects.Oid oid,com.selberix.objects.SList changed) throws com.selberix.objects.CacheException {
        // Adds changed as the fifth argument.
        Dataholder[] args = new Dataholder[5];
        args[0] = new Dataholder(objSS);
        args[1] = new Dataholder(oref);
        args[2] = new Dataholder(fileop);
        args[3] = new Dataholder(oid);
        args[4] = new Dataholder(changed);
        Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, 0);
        return res.getInteger();
    }


/*
*    AddToSyncSet
*/
    public static Integer sys_AddToSyncSet(com.selberix.objects.Database db,com.selberix.classes.SYNC.SyncSet objSS,ObjectHandle oref,Integer fileop,com.selberix.objects.Oid oid,com.selberix.objects.SList changed,String guid) throws com.selberix.objects.CacheException {
        // Adds guid as the sixth argument.
        Dataholder[] args = new Dataholder[6];
        args[0] = new Dataholder(objSS);
        args[1] = new Dataholder(oref);
        args[2] = new Dataholder(fileop);
        args[3] = new Dataholder(oid);
        args[4] = new Dataholder(changed);
        args[5] = new Dataholder(guid);
        Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, 0);
        return res.getInteger();
    }


/*
*    AddToSyncSet
*/
    public static Integer sys_AddToSyncSet(com.selberix.objects.Database db,com.selberix.classes.SYNC.SyncSet objSS,ObjectHandle oref,Integer fileop,com.selberix.objects.Oid oid,com.selberix.objects.SList changed,String guid,String originSystem) throws com.selberix.objects.CacheException {
        // Adds originSystem as the seventh argument.
        Dataholder[] args = new Dataholder[7];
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


/*
*    AddToSyncSet
*/
    public static Integer sys_AddToSyncSet(com.selberix.objects.Database db,com.selberix.classes.SYNC.SyncSet objSS,ObjectHandle oref,Integer fileop,com.selberix.objects.Oid oid,com.selberix.objects.SList changed,String guid,String originSystem,String originNS) throws com.selberix.objects.CacheException {
        // Full eight-argument form; the result is still a single Integer with no values copied
        // back.
        Dataholder[] args = new Dataholder[8];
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


/*
*    BMEBuilt
*/
    public static Boolean sys_BMEBuilt(com.selberix.objects.Database db,StringHolder bmeName) throws com.selberix.objects.CacheException {
        // bmeName is both sent and replaced, position 1 in refs naming args[0].
        Dataholder[] args = new Dataholder[1];
        int []refs = new int[1];
        args[0] = Dataholder.create(bmeName.value);
        refs[0] = 1;
        Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%BMEBuilt", refs, args, 0);
        bmeName.set(res[1].getString());

        // res[0] is the boolean answer, read after res[1] has been copied into bmeName.
        return res[0].getBoolean();
    }


/*
*    BuildIndices
*/
    public static void sys_BuildIndices(com.selberix.objects.Database db) throws com.selberix.objects.CacheException {
        // An empty array sends the server method no arguments; the returned status goes to
        // parseStatus.
        Dataholder[] args = new Dataholder[0];
        Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", args, 0);
        db.parseStatus(res);
    }


/*
*    BuildIndices
*/
    public static void sys_BuildIndices(com.selberix.objects.Database db,com.selberix.objects.SList idxlist) throws com.selberix.objects.CacheException {
        Dataholder[] args = new Dataholder[1];
        // idxlist is passed as a single list argument, wrapped as given.
        args[0] = new Dataholder(idxlist);
        Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", args, 0);
        db.parseStatus(res);
    }


/*
*    CheckUnique
*/
    public static void sys_CheckUnique(com.selberix.objects.Database db) throws com.selberix.objects.CacheException {
        // No-argument form; the result is a status, not a boolean answer.
        Dataholder[] args = new Dataholder[0];
        Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", args, 0);
        db.parseStatus(res);
    }


/*
*    CheckUnique
*/
    public static void sys_CheckUnique(com.selberix.objects.Database db,com.selberix.objects.SList idxlist) throws com.selberix.objects.CacheException {
        // Same as above with idxlist as the only argument.
        Dataholder[] args = new Dataholder[1];
        args[0] = new Dataholder(idxlist);
        Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", args, 0);
        db.parseStatus(res);
    }


/*
*    ClassName
*/
    public static String sys_ClassName(com.selberix.objects.Database db,Boolean fullname) throws com.selberix.objects.CacheException {
        // fullname is passed on unchanged, and the answer comes back as a string.
        Dataholder[] args = new Dataholder[1];
        args[0] = new Dataholder(fullname);
        Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%ClassName", args, 0);
        return res.getString();
    }


/*
*    Delete
*/
    public static void sys_Delete(com.selberix.objects.Database db) throws com.selberix.objects.CacheException {
        // The no-argument form still sends an empty array, so the server gets zero arguments.
        Dataholder[] args = new Dataholder[0];
        Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, 0);
        db.parseStatus(res);
    }


/*
*    Delete
*/
    public static void sys_Delete(com.selberix.objects.Database db,com.selberix.objects.Oid oid) throws com.selberix.objects.CacheException {
        // Deletes by oid as a class method and checks the returned status.
        Dataholder[] args = new Dataholder[1];
        args[0] = new Dataholder(oid);
        Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, 0);
        db.parseStatus(res);
    }


/*
*    Delete
*/
    public static void sys_Delete(com.selberix.objects.Database db,com.selberix.objects.Oid oid,Integer concurrency) throws com.selberix.objects.CacheException {
        // Adds concurrency as the second argument; its value is not checked here.
        Dataholder[] args = new Dataholder[2];
        args[0] = new Dataholder(oid);
        args[1] = new Dataholder(concurrency);
        Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, 0);
        db.parseStatus(res);
    }


/*
*    DeleteExtent
*/
    public static void sys_DeleteExtent(com.selberix.objects.Database db,Integer concurrency,StringHolder deletecount,StringHolder instancecount) throws com.selberix.objects.CacheException {
        // Three arguments, two of them by reference.
        Dataholder[] args = new Dataholder[3];
        int []refs = new int[2];
        args[0] = new Dataholder(concurrency);
        args[1] = Dataholder.create(deletecount.value);
        // deletecount is args[1], so its position is 2; instancecount at args[2] gets position 3.
        refs[0] = 2;
        args[2] = Dataholder.create(instancecount.value);
        refs[1] = 3;
        // The result has three slots in refs order: res[0] is the status, res[1] deletecount and
        // res[2] instancecount.
        Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%DeleteExtent", refs, args, 0);
        // Both holders are updated before the status is checked, so the counts are set even if
        // parseStatus then throws.
        deletecount.set(res[1].getString());
        instancecount.set(res[2].getString());

        db.parseStatus(res[0]);
    }


/*
*    DeleteId
*/
    public static void sys_DeleteId(com.selberix.objects.Database db,String id) throws com.selberix.objects.CacheException {
        // Deletes by id string, unlike the Id object used by delete above.
        Dataholder[] args = new Dataholder[1];
        args[0] = new Dataholder(id);
        Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", args, 0);
        db.parseStatus(res);
    }


/*
*    DeleteId
*/
    public static void sys_DeleteId(com.selberix.objects.Database db,String id,Integer concurrency) throws com.selberix.objects.CacheException {
        // Adds concurrency as the second argument.
        Dataholder[] args = new Dataholder[2];
        args[0] = new Dataholder(id);
        args[1] = new Dataholder(concurrency);
        Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", args, 0);
        db.parseStatus(res);
    }


/*
*    Exists
*/
    public static Boolean sys_Exists(com.selberix.objects.Database db,com.selberix.objects.Oid oid) throws com.selberix.objects.CacheException {
        // Asks the server's Exists method directly, separate from the exists helpers above.
        Dataholder[] args = new Dataholder[1];
        args[0] = new Dataholder(oid);
        Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Exists", args, 0);
        return res.getBoolean();
    }


/*
*    ExistsId
*/
    public static Boolean sys_ExistsId(com.selberix.objects.Database db,String id) throws com.selberix.objects.CacheException {
        // Same check by id string, returning the server's boolean as given.
        Dataholder[] args = new Dataholder[1];
        args[0] = new Dataholder(id);
        Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%ExistsId", args, 0);
        return res.getBoolean();
    }


/*
*    Extends
*/
    public static Integer sys_Extends(com.selberix.objects.Database db,String isclass) throws com.selberix.objects.CacheException {
        // isclass is sent as a string and the answer comes back as an Integer.
        Dataholder[] args = new Dataholder[1];
        args[0] = new Dataholder(isclass);
        Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Extends", args, 0);
        return res.getInteger();
    }


/*
*    GUID
*/
    public static String sys_GUID(com.selberix.objects.Database db,com.selberix.objects.Oid oid) throws com.selberix.objects.CacheException {
        // Returns the string the server gives for oid.
        Dataholder[] args = new Dataholder[1];
        args[0] = new Dataholder(oid);
        Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GUID", args, 0);
        return res.getString();
    }


/*
*    GUIDSet
*/
    public static String sys_GUIDSet(com.selberix.objects.Database db,com.selberix.objects.Oid oid) throws com.selberix.objects.CacheException {
        // Single-argument form, sending only oid.
        Dataholder[] args = new Dataholder[1];
        args[0] = new Dataholder(oid);
        Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GUIDSet", args, 0);
        return res.getString();
    }


/*
*    GUIDSet
*/
    public static String sys_GUIDSet(com.selberix.objects.Database db,com.selberix.objects.Oid oid,String guid) throws com.selberix.objects.CacheException {
        // Adds guid as the second argument.
        Dataholder[] args = new Dataholder[2];
        args[0] = new Dataholder(oid);
        args[1] = new Dataholder(guid);
        Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GUIDSet", args, 0);
        return res.getString();
    }


/*
*    GetParameter
*/
    public static String sys_GetParameter(com.selberix.objects.Database db) throws com.selberix.objects.CacheException {
        // No-argument form, sending an empty array.
        Dataholder[] args = new Dataholder[0];
        Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", args, 0);
        return res.getString();
    }


/*
*    GetParameter
*/
    public static String sys_GetParameter(com.selberix.objects.Database db,String paramname) throws com.selberix.objects.CacheException {
        // Sends paramname and returns the server's string unchanged.
        Dataholder[] args = new Dataholder[1];
        args[0] = new Dataholder(paramname);
        Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", args, 0);
        return res.getString();
    }


/*
*    IsA
*/
    public static Integer sys_IsA(com.selberix.objects.Database db,String isclass) throws com.selberix.objects.CacheException {
        // Same call shape as sys_Extends, with the answer as an Integer.
        Dataholder[] args = new Dataholder[1];
        args[0] = new Dataholder(isclass);
        Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%IsA", args, 0);
        return res.getInteger();
    }


/*
*    KillExtent
*/
    public static void sys_KillExtent(com.selberix.objects.Database db) throws com.selberix.objects.CacheException {
        // No arguments; the status goes to parseStatus.
        Dataholder[] args = new Dataholder[0];
        Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%KillExtent", args, 0);
        db.parseStatus(res);
    }


/*
*    OnBeforeAddToSync
*/
    public static Boolean sys_OnBeforeAddToSync(com.selberix.objects.Database db,String guid,ObjectHandle filterObject,Integer filingType,String filter) throws com.selberix.objects.CacheException {
        // Four plain arguments, none by reference; the answer is a Boolean.
        Dataholder[] args = new Dataholder[4];
        args[0] = new Dataholder(guid);
        args[1] = new Dataholder(filterObject);
        args[2] = new Dataholder(filingType);
        args[3] = new Dataholder(filter);
        Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%OnBeforeAddToSync", args, 0);
        return res.getBoolean();
    }


/*
*    PackageName
*/
    public static String sys_PackageName(com.selberix.objects.Database db) throws com.selberix.objects.CacheException {
        // No arguments; returns the server's string.
        Dataholder[] args = new Dataholder[0];
        Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%PackageName", args, 0);
        return res.getString();
    }


/*
*    PurgeIndices
*/
    public static void sys_PurgeIndices(com.selberix.objects.Database db) throws com.selberix.objects.CacheException {
        // No-argument form with status handling.
        Dataholder[] args = new Dataholder[0];
        Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", args, 0);
        db.parseStatus(res);
    }


/*
*    PurgeIndices
*/
    public static void sys_PurgeIndices(com.selberix.objects.Database db,com.selberix.objects.SList idxlist) throws com.selberix.objects.CacheException {
        // Same with idxlist as the only argument.
        Dataholder[] args = new Dataholder[1];
        args[0] = new Dataholder(idxlist);
        Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", args, 0);
        db.parseStatus(res);
    }


/*
*    ResolveConcurrencyConflict
*/
    public static void sys_ResolveConcurrencyConflict(com.selberix.objects.Database db,com.selberix.objects.Oid oid,com.selberix.classes.SYNC.SyncSet objSS,Integer iPtr) throws com.selberix.objects.CacheException {
        // Three plain arguments; the outcome is a status only.
        Dataholder[] args = new Dataholder[3];
        args[0] = new Dataholder(oid);
        args[1] = new Dataholder(objSS);
        args[2] = new Dataholder(iPtr);
        Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%ResolveConcurrencyConflict", args, 0);
        db.parseStatus(res);
    }


/*
*    ResolveConcurrencyConflict
*/
    public static void sys_ResolveConcurrencyConflict(com.selberix.objects.Database db,com.selberix.objects.Oid oid,com.selberix.classes.SYNC.SyncSet objSS,Integer iPtr,BooleanHolder bAcceptYours) throws com.selberix.objects.CacheException {
        // Adds bAcceptYours as a fourth argument that is passed by reference.
        Dataholder[] args = new Dataholder[4];
        int []refs = new int[1];
        args[0] = new Dataholder(oid);
        args[1] = new Dataholder(objSS);
        args[2] = new Dataholder(iPtr);
        args[3] = Dataholder.create(bAcceptYours.value);
        // bAcceptYours is args[3], so its position is 4.
        refs[0] = 4;
        Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%ResolveConcurrencyConflict", refs, args, 0);
        // Written back as a boolean from res[1] before the status check.
        bAcceptYours.set(res[1].getBoolean());

        // The status comes from res[0] because the by-reference form returns an array.
        db.parseStatus(res[0]);
    }


/*
*    SortBegin
*/
    public static void sys_SortBegin(com.selberix.objects.Database db) throws com.selberix.objects.CacheException {
        // No-argument form, checked through parseStatus.
        Dataholder[] args = new Dataholder[0];
        Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", args, 0);
        db.parseStatus(res);
    }


/*
*    SortBegin
*/
    public static void sys_SortBegin(com.selberix.objects.Database db,com.selberix.objects.SList idxlist) throws com.selberix.objects.CacheException {
        // Adds idxlist as the only argument.
        Dataholder[] args = new Dataholder[1];
        args[0] = new Dataholder(idxlist);
        Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", args, 0);
        db.parseStatus(res);
    }


/*
*    SortBegin
*/
    public static void sys_SortBegin(com.selberix.objects.Database db,com.selberix.objects.SList idxlist,Integer excludeunique) throws com.selberix.objects.CacheException {
        // Adds excludeunique after idxlist, both passed by value.
        Dataholder[] args = new Dataholder[2];
        args[0] = new Dataholder(idxlist);
        args[1] = new Dataholder(excludeunique);
        Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", args, 0);
        db.parseStatus(res);
    }


/*
*    SortEnd
*/
    public static void sys_SortEnd(com.selberix.objects.Database db) throws com.selberix.objects.CacheException {
        // No-argument form of SortEnd, with status handling.
        Dataholder[] args = new Dataholder[0];
        Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", args, 0);
        db.parseStatus(res);
    }


/*
*    SortEnd
*/
    public static void sys_SortEnd(com.selberix.objects.Database db,com.selberix.objects.SList idxlist) throws com.selberix.objects.CacheException {
        // Adds idxlist as the only argument.
        Dataholder[] args = new Dataholder[1];
        args[0] = new Dataholder(idxlist);
        Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", args, 0);
        db.parseStatus(res);
    }


/*
*    SortEnd
*/
    public static void sys_SortEnd(com.selberix.objects.Database db,com.selberix.objects.SList idxlist,Integer commit) throws com.selberix.objects.CacheException {
        // Adds commit after idxlist.
        Dataholder[] args = new Dataholder[2];
        args[0] = new Dataholder(idxlist);
        args[1] = new Dataholder(commit);
        Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", args, 0);
        db.parseStatus(res);
    }


/*
*    SyncObjectIn
*/
    public static void sys_SyncObjectIn(com.selberix.objects.Database db,com.selberix.classes.SYNC.SyncSet objSS,Integer iPtr,ObjectHandleHolder oref) throws com.selberix.objects.CacheException {
        // Three arguments; oref is a by-reference object argument held in an ObjectHandleHolder.
        Dataholder[] args = new Dataholder[3];
        int []refs = new int[1];
        args[0] = new Dataholder(objSS);
        args[1] = new Dataholder(iPtr);
        ObjectHandle currentRef = oref.value;
        // oldRef keeps the oref that was sent, or 0 for an empty holder, so the reply can be
        // compared with it.
        int oldRef = currentRef == null ? 0 : currentRef.getOref();
        
        // by-reference object argument, passed as an oref
        if (currentRef != null) {
            // The constant 512 is passed with the oref; the null branch passes the same constant
            // without one.
            args[2] = new Dataholder(512, oldRef);
        } else {
            args[2] = new Dataholder(512, null);
        }
        // The object argument is args[2], so its position is 3.
        refs[0] = 3;
        Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SyncObjectIn", refs, args, 0);
        // res[1] is the object the server left in the by-reference slot, or null.
        CacheObject cobj2 = res[1].getCacheObject();
        if (cobj2 != null) {
            // Only a different oref replaces the holder's value, so the caller keeps the handle it
            // passed. For example, if 17 is sent and 17 comes back the holder is unchanged, while
            // 23 sets a new wrapper.
            if (cobj2.getOref() != oldRef) {
                ObjectHandle ro = (ObjectHandle) cobj2.newJavaInstance();
                oref.set(ro);
            }
        } else oref.set((ObjectHandle)null);

        // When no object comes back the holder is cleared to null. The status is checked last,
        // after the holder has been updated.
        db.parseStatus(res[0]);
    }


/*
*    SyncObjectIn
*/
    public static void sys_SyncObjectIn(com.selberix.objects.Database db,com.selberix.classes.SYNC.SyncSet objSS,Integer iPtr,ObjectHandleHolder oref,Integer fileop) throws com.selberix.objects.CacheException {
        // Same as the overload above, with fileop appended as args[3] after the by-reference slot.
        Dataholder[] args = new Dataholder[4];
        int []refs = new int[1];
        args[0] = new Dataholder(objSS);
        args[1] = new Dataholder(iPtr);
        ObjectHandle currentRef = oref.value;
        // oldRef is 0 when the holder is empty, as in the shorter overload.
        int oldRef = currentRef == null ? 0 : currentRef.getOref();
        
        // by-reference object argument, passed as an oref
        if (currentRef != null) {
            // Same constant 512 with the current oref.
            args[2] = new Dataholder(512, oldRef);
        } else {
            args[2] = new Dataholder(512, null);
        }
        refs[0] = 3;
        // fileop comes after the by-reference slot, so refs still holds only 3.
        args[3] = new Dataholder(fileop);
        Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SyncObjectIn", refs, args, 0);
        CacheObject cobj2 = res[1].getCacheObject();
        if (cobj2 != null) {
            // Same rule as above: a new wrapper is set only when the returned oref differs from
            // the one sent.
            if (cobj2.getOref() != oldRef) {
                ObjectHandle ro = (ObjectHandle) cobj2.newJavaInstance();
                oref.set(ro);
            }
        } else oref.set((ObjectHandle)null);

        // Status from res[0], checked after the holder is updated.
        db.parseStatus(res[0]);
    }


/*
*    query_Extent
*/
    public static com.selberix.objects.CacheQuery query_Extent(com.selberix.objects.Database db) throws com.selberix.objects.CacheException {
        // Builds a query on the server query named by the class name plus _Extent, spelled out
        // here rather than built from CACHE_CLASS_NAME. The two zeros are passed on unchanged.
        return new CacheQuery(db, "%Dictionary.StorageDataDefinition_Extent", 0, 0);

    }

}
