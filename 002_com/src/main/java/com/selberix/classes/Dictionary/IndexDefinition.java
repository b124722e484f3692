/*
 * Gives Java code typed access to server objects of the class named in CACHE_CLASS_NAME, built on
 * Persistent. Static methods take a Database and pass that class name with each create, open,
 * query, save, delete, existence-check or class-method call, mostly after casting the Database to
 * SysDatabase. Property getters and setters go through the inherited mInternal handle, using a
 * per-property index triple kept in static fields. Method wrappers pack arguments into Dataholder
 * arrays and copy by-reference results back into the caller's holder objects. Void wrappers around
 * server methods pass the returned status to parseStatus instead of returning it.
 */
package com.selberix.classes.Dictionary;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.classes.ObjectHandle;
import com.selberix.classes.Persistent;
import com.selberix.classes.RegisteredObject;
import com.selberix.classes.SYNC.SyncSet;
import com.selberix.objects.BooleanHolder;
import com.selberix.objects.ByteArrayHolder;
import com.selberix.objects.CacheException;
import com.selberix.objects.CacheQuery;
import com.selberix.objects.Database;
import com.selberix.objects.Id;
import com.selberix.objects.IntegerHolder;
import com.selberix.objects.ObjectHandleHolder;
import com.selberix.objects.Oid;
import com.selberix.objects.SList;
import com.selberix.objects.StringHolder;
import com.selberix.objects.SysListHolder;
import com.selberix.objects.reflect.CacheClass;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/**
 * Each instance wraps one server-side object, reached through the inherited mInternal. Instance
 * methods act on that object, while static methods only need a Database and the class name.
 */
public class IndexDefinition extends Persistent {


	// constructors

	public IndexDefinition(CacheObject ref) throws CacheException {
		// The given object is passed to Persistent unchanged; nothing here checks that it belongs
		// to the class named in CACHE_CLASS_NAME.
		super(ref);
	}

	/**
	 * Names the server class for the constructors, static calls and property checks below. The two
	 * query-handle methods at the end write the same name out literally, so changing this value
	 * does not change them.
	 */
	private static String CACHE_CLASS_NAME = "%Dictionary.IndexDefinition";

  /**
   * Creates a new instance initialized from the given value.
   *
   * @param	db		Database handle
   * @param	initstr	initialization value
   * @exception CacheException
   */

  public IndexDefinition(Database db, String initstr) throws CacheException {
    // db must be a SysDatabase at runtime, or the cast throws ClassCastException before any server
    // call is made. initstr is passed unchanged to newCacheObject.
    super(((SysDatabase) db).newCacheObject(CACHE_CLASS_NAME, initstr));
  }

	public IndexDefinition(Database db) throws CacheException {
		// Same as the constructor above but with no initialization string, so the server object
		// starts from whatever newCacheObject gives it.
		super(((SysDatabase)db).newCacheObject(CACHE_CLASS_NAME));
	}

	// new persistent object instances

  /**
   * Creates the given objects in the database.
   *
   * @param        db              Database handle
   * @param        objects         object(s) to be created
   *
   */

  public static void createObjects(Database db, Collection objects) throws CacheException {
    // Calls the Database interface directly, with no SysDatabase cast; the whole collection goes
    // to the server in one call under this class name.
    db.createObjects(CACHE_CLASS_NAME,objects);
  }



	// open instances

  /**
   * Opens an instance by Id or Oid, optionally with a concurrency level.
   *
   * @param	db		Database handle
   * @param id object id
   * @return object
   * @exception CacheException
   */

	public static RegisteredObject _open(Database db, Id id) throws CacheException {
		// The underscore forms only forward to the matching open overload, so any change in
		// behaviour belongs in open.
		return IndexDefinition.open(db, id);
	}

	public static RegisteredObject open(Database db, Id id) throws CacheException {
		// The Id is sent in its string form. The opened CacheObject then builds its own Java
		// wrapper, and the cast throws if that wrapper is not a RegisteredObject.
		CacheObject cobj = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, id.toString());
		return (RegisteredObject) ((RegisteredObject) cobj.newJavaInstance());
	}

	public static RegisteredObject _open(Database db, Id id, int concurrency) throws CacheException {
		return IndexDefinition.open(db, id, concurrency);
	}

	public static RegisteredObject open(Database db, Id id, int concurrency) throws CacheException {
		// concurrency is passed to openCacheObject as is; no range check is made on the Java side.
		CacheObject cobj = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, id.toString(), concurrency);
		return (RegisteredObject) ((RegisteredObject) cobj.newJavaInstance());
	}

	public static RegisteredObject _open(Database db, Oid oid) throws CacheException {
		return IndexDefinition.open(db, oid);
	}

	public static RegisteredObject open(Database db, Oid oid) throws CacheException {
		// The Oid overloads send the raw value from getData rather than a string, unlike the Id
		// overloads.
		CacheObject cobj = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, oid.getData());
		return (RegisteredObject) ((RegisteredObject) cobj.newJavaInstance());
	}

	public static RegisteredObject _open(Database db, Oid oid, int concurrency) throws CacheException {
		return IndexDefinition.open(db, oid, concurrency);
	}

	public static RegisteredObject open(Database db, Oid oid, int concurrency) throws CacheException {
		// Oid plus concurrency form; the result is built the same way as in the other open
		// overloads.
		CacheObject cobj = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, oid.getData(), concurrency);
		return (RegisteredObject) ((RegisteredObject) cobj.newJavaInstance());
	}

  /**
   * Opens the instances matching a WHERE condition.
   *
   * @param	condition		condition in WHERE clause
   * @param	args			parameters of the condition
   * @exception CacheException
   */

  public static Iterator openByQuery(Database db, String condition, Object args[]) throws CacheException {
    // condition is sent as text together with the args array, both unchanged; the returned
    // Iterator comes straight from the Database.
    return db.openByQuery(CACHE_CLASS_NAME, condition, args);
  }

  /**
   * Overload for conditions that take no parameters.
   */
  public static Iterator openByQuery(Database db, String condition) throws CacheException {
    return db.openByQuery(CACHE_CLASS_NAME,condition);
  }

	// save objects

  /**
   * Saves the given objects.
   *
   * @param        db              Database handle
   * @param        objects         object(s) to be saved
   *
   */

  public static void saveObjects(Database db, Collection objects) throws CacheException {
    // Like createObjects, this uses the plain Database interface and sends the whole collection in
    // one call.
    db.saveObjects(CACHE_CLASS_NAME,objects);
  }


	// delete objects

	public static void delete(Database db, Id id) throws CacheException {
		((SysDatabase)db).deleteObject(CACHE_CLASS_NAME,id);
	}
	
	/**
	 * Returns nothing, so a failed delete can only show up as a CacheException from deleteObject.
	 */
	public static void delete(Database db, Id id, int concurrency) throws CacheException {
		((SysDatabase)db).deleteObject(CACHE_CLASS_NAME,id,concurrency);
	}

	/**
	 * Alias kept alongside delete; both Id forms end in SysDatabase.deleteObject.
	 */
	public static void _deleteId(Database db, Id id) throws CacheException {
		delete(db, id);
	}
	
	public static void _deleteId(Database db, Id id, int concurrency) throws CacheException {
		delete(db, id, concurrency);
	}

	// exists objects

	public static boolean exists(Database db, Id id) throws CacheException {
		// Reads the stored state through existsObject and gives a primitive boolean; _existsId
		// below wraps the same answer.
		return ((SysDatabase)db).existsObject(CACHE_CLASS_NAME, id);
	}

	public static Boolean _existsId(Database db, Id id) throws CacheException {
		// Boxes the primitive result from exists into a Boolean for callers that need an object.
		return new Boolean(exists(db, id));
	}


	// metadata
	public static String getCacheClassName() {
		// Static and needs no Database, because it only returns the fixed name.
		return CACHE_CLASS_NAME;
	}

	@Override
	public CacheClass getCacheClass() throws CacheException {
		// Asks the wrapped object for its class description, so no class name is passed from here.
		return mInternal.getCacheClass();
	}

  public static void checkAllFieldsValid(Database db) throws CacheException {
    // Passes IndexDefinition.class, which lets the inherited check relate the server class to this
    // Java type.
    checkAllFieldsValid(db, CACHE_CLASS_NAME, IndexDefinition.class);
  }
  
  public static boolean exists(Database db, Oid oid) throws CacheException {
    // Oid lookup goes to the inherited three-argument exists, unlike the Id form, which calls
    // existsObject directly.
    return exists(db, oid, CACHE_CLASS_NAME);
  }
  
  public static void checkAllMethods(Database db) throws CacheException {
    // Same pattern as checkAllFieldsValid, but for methods: class name and Java type go to the
    // inherited checker.
    checkAllMethods(db, CACHE_CLASS_NAME, IndexDefinition.class);
  }



/**
 * Condition
 */

				
		private static int ii_Condition = 2; 			
		/**
		 * Each property below has an ii, jj, kk triple: getters pass ii and jj, setters pass all
		 * three, and the check method passes all three to checkZobjValid. jj is 0 for every
		 * property in this class.
		 */
		private static int jj_Condition = 0; 							
		private static int kk_Condition = 2; 

		public static void checkConditionValid(Database db) throws CacheException {
			// Checks this one property against the server using the property name and its index
			// triple; the other check methods follow the same pattern.
			checkZobjValid(db, CACHE_CLASS_NAME, "Condition", ii_Condition, jj_Condition, kk_Condition);
		}
		
		public String getCondition() throws CacheException {
			// The fourth argument is 0 for plain values; only Parameters and parent pass 1 and
			// then read the result as a CacheObject.
			Dataholder dh = mInternal.getProperty(ii_Condition, jj_Condition, 0, "Condition");
			return dh.getString();
		}

		public void setCondition(String value) throws CacheException {
			// The value is boxed into a Dataholder and written through mInternal. Whether and when
			// it is saved depends on the persistence calls, not on this setter.
			Dataholder dh = new Dataholder(value);
			mInternal.setProperty(ii_Condition, jj_Condition, kk_Condition, 0, "Condition", dh);
		}

/**
 * Data
 */

				
		private static int ii_Data = 3; 			
		private static int jj_Data = 0; 							
		private static int kk_Data = 3; 

		public static void checkDataValid(Database db) throws CacheException {
			checkZobjValid(db, CACHE_CLASS_NAME, "Data", ii_Data, jj_Data, kk_Data);
		}
		
		public String getData() throws CacheException {
			// Read by ii and jj only; kk is used by the setter and the check method.
			Dataholder dh = mInternal.getProperty(ii_Data, jj_Data, 0, "Data");
			return dh.getString();
		}

		public void setData(String value) throws CacheException {
			Dataholder dh = new Dataholder(value);
			// Written with all three indexes, 3, 0 and 3, plus the property name.
			mInternal.setProperty(ii_Data, jj_Data, kk_Data, 0, "Data", dh);
		}

/**
 * Description
 */

				
		private static int ii_Description = 4; 			
		private static int jj_Description = 0; 							
		private static int kk_Description = 4; 

		public static void checkDescriptionValid(Database db) throws CacheException {
			checkZobjValid(db, CACHE_CLASS_NAME, "Description", ii_Description, jj_Description, kk_Description);
		}
		
		public String getDescription() throws CacheException {
			// Read as a string, like Condition, Data, Name, Properties, SqlName and Type.
			Dataholder dh = mInternal.getProperty(ii_Description, jj_Description, 0, "Description");
			return dh.getString();
		}

		public void setDescription(String value) throws CacheException {
			Dataholder dh = new Dataholder(value);
			mInternal.setProperty(ii_Description, jj_Description, kk_Description, 0, "Description", dh);
		}

/**
 * Extent
 */

				
		private static int ii_Extent = 5; 			
		private static int jj_Extent = 0; 							
		/**
		 * From here on the flag properties Extent, IdKey, Internal, PrimaryKey and Unique use
		 * matching ii and kk values, as the string properties do.
		 */
		private static int kk_Extent = 5; 

		public static void checkExtentValid(Database db) throws CacheException {
			checkZobjValid(db, CACHE_CLASS_NAME, "Extent", ii_Extent, jj_Extent, kk_Extent);
		}
		
		public Boolean getExtent() throws CacheException {
			Dataholder dh = mInternal.getProperty(ii_Extent, jj_Extent, 0, "Extent");
			// The flag properties are read through getBoolean and return a boxed Boolean.
			return dh.getBoolean();
		}

		public void setExtent(Boolean value) throws CacheException {
			// Takes a boxed Boolean, which the Dataholder constructor receives unchanged.
			Dataholder dh = new Dataholder(value);
			mInternal.setProperty(ii_Extent, jj_Extent, kk_Extent, 0, "Extent", dh);
		}

/**
 * IdKey
 */

				
		private static int ii_IdKey = 6; 			
		private static int jj_IdKey = 0; 							
		private static int kk_IdKey = 6; 

		public static void checkIdKeyValid(Database db) throws CacheException {
			checkZobjValid(db, CACHE_CLASS_NAME, "IdKey", ii_IdKey, jj_IdKey, kk_IdKey);
		}
		
		public Boolean getIdKey() throws CacheException {
			// Same read path as Extent, with indexes 6 and 0.
			Dataholder dh = mInternal.getProperty(ii_IdKey, jj_IdKey, 0, "IdKey");
			return dh.getBoolean();
		}

		public void setIdKey(Boolean value) throws CacheException {
			Dataholder dh = new Dataholder(value);
			mInternal.setProperty(ii_IdKey, jj_IdKey, kk_IdKey, 0, "IdKey", dh);
		}

/**
 * Internal
 */

				
		private static int ii_Internal = 7; 			
		private static int jj_Internal = 0; 							
		private static int kk_Internal = 7; 

		public static void checkInternalValid(Database db) throws CacheException {
			checkZobjValid(db, CACHE_CLASS_NAME, "Internal", ii_Internal, jj_Internal, kk_Internal);
		}
		
		public Boolean getInternal() throws CacheException {
			// Read path for the Internal flag: indexes 7 and 0, converted with getBoolean.
			Dataholder dh = mInternal.getProperty(ii_Internal, jj_Internal, 0, "Internal");
			return dh.getBoolean();
		}

		public void setInternal(Boolean value) throws CacheException {
			Dataholder dh = new Dataholder(value);
			mInternal.setProperty(ii_Internal, jj_Internal, kk_Internal, 0, "Internal", dh);
		}

/**
 * Name
 */

				
		private static int ii_Name = 8; 			
		private static int jj_Name = 0; 							
		private static int kk_Name = 8; 

		public static void checkNameValid(Database db) throws CacheException {
			checkZobjValid(db, CACHE_CLASS_NAME, "Name", ii_Name, jj_Name, kk_Name);
		}
		
		public String getName() throws CacheException {
			// Name is read as a string with indexes 8 and 0.
			Dataholder dh = mInternal.getProperty(ii_Name, jj_Name, 0, "Name");
			return dh.getString();
		}

		public void setName(String value) throws CacheException {
			Dataholder dh = new Dataholder(value);
			mInternal.setProperty(ii_Name, jj_Name, kk_Name, 0, "Name", dh);
		}

/**
 * Parameters
 */

				
		private static int ii_Parameters = 10; 			
		/**
		 * Unlike the properties above, ii and kk differ here (10 and 9). getProperty receives ii
		 * and checkZobjValid receives both, so neither value can stand in for the other.
		 */
		private static int jj_Parameters = 0; 							
		private static int kk_Parameters = 9; 

		public static void checkParametersValid(Database db) throws CacheException {
			checkZobjValid(db, CACHE_CLASS_NAME, "Parameters", ii_Parameters, jj_Parameters, kk_Parameters);
		}
		
		/**
		 * Parameters has a getter but no setter, so Java code can only read it through this class.
		 */
		public Map getParameters() throws CacheException {
			// Flag 1 marks an object-valued read; the result is taken with getCacheObject instead
			// of a plain value conversion.
			Dataholder dh = mInternal.getProperty(ii_Parameters, jj_Parameters, 1, "Parameters");
			CacheObject cobj = dh.getCacheObject();
			// Gives null when the server holds no object; otherwise the object builds its own Java
			// wrapper, which is cast to Map.
			if (cobj == null) return null;
				else return (Map) ((Map) cobj.newJavaInstance());
		}

/**
 * PrimaryKey
 */

				
		private static int ii_PrimaryKey = 11; 			
		private static int jj_PrimaryKey = 0; 							
		/**
		 * Back to matching values (11 and 11) after the gap at Parameters.
		 */
		private static int kk_PrimaryKey = 11; 

		public static void checkPrimaryKeyValid(Database db) throws CacheException {
			checkZobjValid(db, CACHE_CLASS_NAME, "PrimaryKey", ii_PrimaryKey, jj_PrimaryKey, kk_PrimaryKey);
		}
		
		public Boolean getPrimaryKey() throws CacheException {
			// PrimaryKey flag read through getBoolean, like the other flags.
			Dataholder dh = mInternal.getProperty(ii_PrimaryKey, jj_PrimaryKey, 0, "PrimaryKey");
			return dh.getBoolean();
		}

		public void setPrimaryKey(Boolean value) throws CacheException {
			Dataholder dh = new Dataholder(value);
			mInternal.setProperty(ii_PrimaryKey, jj_PrimaryKey, kk_PrimaryKey, 0, "PrimaryKey", dh);
		}

/**
 * Properties
 */

				
		private static int ii_Properties = 12; 			
		private static int jj_Properties = 0; 							
		private static int kk_Properties = 12; 

		public static void checkPropertiesValid(Database db) throws CacheException {
			checkZobjValid(db, CACHE_CLASS_NAME, "Properties", ii_Properties, jj_Properties, kk_Properties);
		}
		
		public String getProperties() throws CacheException {
			Dataholder dh = mInternal.getProperty(ii_Properties, jj_Properties, 0, "Properties");
			return dh.getString();
		}

		public void setProperties(String value) throws CacheException {
			Dataholder dh = new Dataholder(value);
			mInternal.setProperty(ii_Properties, jj_Properties, kk_Properties, 0, "Properties", dh);
		}

/**
 * SequenceNumber
 */

				
		private static int ii_SequenceNumber = 13; 			
		private static int jj_SequenceNumber = 0; 							
		/**
		 * SequenceNumber is the only Integer property in this class.
		 */
		private static int kk_SequenceNumber = 13; 

		public static void checkSequenceNumberValid(Database db) throws CacheException {
			checkZobjValid(db, CACHE_CLASS_NAME, "SequenceNumber", ii_SequenceNumber, jj_SequenceNumber, kk_SequenceNumber);
		}
		
		public Integer getSequenceNumber() throws CacheException {
			Dataholder dh = mInternal.getProperty(ii_SequenceNumber, jj_SequenceNumber, 0, "SequenceNumber");
			// Converted with getInteger, so the caller gets a boxed Integer.
			return dh.getInteger();
		}

		public void setSequenceNumber(Integer value) throws CacheException {
			// The boxed Integer goes into the Dataholder unchanged.
			Dataholder dh = new Dataholder(value);
			mInternal.setProperty(ii_SequenceNumber, jj_SequenceNumber, kk_SequenceNumber, 0, "SequenceNumber", dh);
		}

/**
 * SqlName
 */

				
		private static int ii_SqlName = 14; 			
		private static int jj_SqlName = 0; 							
		/**
		 * SqlName uses indexes 14 and 14, the same pattern as the other string properties.
		 */
		private static int kk_SqlName = 14; 

		public static void checkSqlNameValid(Database db) throws CacheException {
			checkZobjValid(db, CACHE_CLASS_NAME, "SqlName", ii_SqlName, jj_SqlName, kk_SqlName);
		}
		
		public String getSqlName() throws CacheException {
			Dataholder dh = mInternal.getProperty(ii_SqlName, jj_SqlName, 0, "SqlName");
			return dh.getString();
		}

		public void setSqlName(String value) throws CacheException {
			Dataholder dh = new Dataholder(value);
			mInternal.setProperty(ii_SqlName, jj_SqlName, kk_SqlName, 0, "SqlName", dh);
		}

/**
 * Type
 */

				
		private static int ii_Type = 15; 			
		private static int jj_Type = 0; 							
		/**
		 * Type uses indexes 15 and 15; the TypeIsValid method further down takes a value of the
		 * same kind.
		 */
		private static int kk_Type = 15; 

		public static void checkTypeValid(Database db) throws CacheException {
			checkZobjValid(db, CACHE_CLASS_NAME, "Type", ii_Type, jj_Type, kk_Type);
		}
		
		public String getType() throws CacheException {
			Dataholder dh = mInternal.getProperty(ii_Type, jj_Type, 0, "Type");
			return dh.getString();
		}

		public void setType(String value) throws CacheException {
			Dataholder dh = new Dataholder(value);
			mInternal.setProperty(ii_Type, jj_Type, kk_Type, 0, "Type", dh);
		}

/**
 * Unique
 */

				
		private static int ii_Unique = 16; 			
		private static int jj_Unique = 0; 							
		/**
		 * Unique uses indexes 16 and 16 and is read and written as a Boolean.
		 */
		private static int kk_Unique = 16; 

		public static void checkUniqueValid(Database db) throws CacheException {
			checkZobjValid(db, CACHE_CLASS_NAME, "Unique", ii_Unique, jj_Unique, kk_Unique);
		}
		
		public Boolean getUnique() throws CacheException {
			Dataholder dh = mInternal.getProperty(ii_Unique, jj_Unique, 0, "Unique");
			return dh.getBoolean();
		}

		public void setUnique(Boolean value) throws CacheException {
			Dataholder dh = new Dataholder(value);
			mInternal.setProperty(ii_Unique, jj_Unique, kk_Unique, 0, "Unique", dh);
		}

/**
 * parent
 */

				
		private static int ii_parent = 18; 			
		/**
		 * As with Parameters, ii and kk differ (18 and 17), so both values must be kept as
		 * written.
		 */
		private static int jj_parent = 0; 							
		private static int kk_parent = 17; 

		public static void checkparentValid(Database db) throws CacheException {
			checkZobjValid(db, CACHE_CLASS_NAME, "parent", ii_parent, jj_parent, kk_parent);
		}
		
		public ClassDefinition getparent() throws CacheException {
			// Object-valued read with flag 1. An empty result gives null; otherwise the wrapper is
			// cast to ClassDefinition.
			Dataholder dh = mInternal.getProperty(ii_parent, jj_parent, 1, "parent");
			CacheObject cobj = dh.getCacheObject();
			if (cobj == null) return null;
				else return (ClassDefinition) ((ClassDefinition) cobj.newJavaInstance());
		}

		public void setparent(ClassDefinition value) throws CacheException {
			Dataholder dh = new Dataholder(value);
			// Also passes flag 1, matching the object-valued read in getparent.
			mInternal.setProperty(ii_parent, jj_parent, kk_parent, 1, "parent", dh);
		}



	// static methods

  public static Integer sys_AddJrnObjToSyncSet(Database db, SyncSet objSS, Integer fileop, Oid oid, StringHolder object) throws CacheException {
    // The refs array lists the 1-based positions of by-reference arguments. Here object sits in
    // args[3], so refs[0] is 4. The result array holds the method value at res[0] and the
    // by-reference values from res[1] on, in refs order.
    Dataholder args[] = new Dataholder[4];
    int refs[] = new int[1];
    args[0] = new Dataholder(objSS);
    args[1] = new Dataholder(fileop);
    args[2] = new Dataholder(oid);
    // By-reference slots are built with Dataholder.create from the holder's current value;
    // by-value slots use the Dataholder constructor.
    args[3] = Dataholder.create(object.value);
    refs[0] = 4;
    Dataholder res[] = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", refs, args, 0);
    // The updated string is copied back into the caller's holder before the Integer result is
    // returned.
    object.set(res[1].getString());
    return (res[0].getInteger());
  }

  /**
   * Each longer overload appends one more trailing by-value argument. object stays in args[3], so
   * refs and the res indexes stay the same.
   */
  public static Integer sys_AddJrnObjToSyncSet(Database db, SyncSet objSS, Integer fileop, Oid oid, StringHolder object, SList changed) throws CacheException {
    Dataholder args[] = new Dataholder[5];
    int refs[] = new int[1];
    args[0] = new Dataholder(objSS);
    args[1] = new Dataholder(fileop);
    args[2] = new Dataholder(oid);
    args[3] = Dataholder.create(object.value);
    refs[0] = 4;
    args[4] = new Dataholder(changed);
    Dataholder res[] = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", refs, args, 0);
    object.set(res[1].getString());
    return (res[0].getInteger());
  }

  /**
   * Adds guid after changed; the refs handling is unchanged.
   */
  public static Integer sys_AddJrnObjToSyncSet(Database db, SyncSet objSS, Integer fileop, Oid oid, StringHolder object, SList changed, String guid) throws CacheException {
    Dataholder args[] = new Dataholder[6];
    int refs[] = new int[1];
    args[0] = new Dataholder(objSS);
    args[1] = new Dataholder(fileop);
    args[2] = new Dataholder(oid);
    args[3] = Dataholder.create(object.value);
    refs[0] = 4;
    args[4] = new Dataholder(changed);
    args[5] = new Dataholder(guid);
    Dataholder res[] = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", refs, args, 0);
    object.set(res[1].getString());
    return (res[0].getInteger());
  }

  /**
   * Adds originSystem as the seventh argument.
   */
  public static Integer sys_AddJrnObjToSyncSet(Database db, SyncSet objSS, Integer fileop, Oid oid, StringHolder object, SList changed, String guid, String originSystem) throws CacheException {
    Dataholder args[] = new Dataholder[7];
    int refs[] = new int[1];
    args[0] = new Dataholder(objSS);
    args[1] = new Dataholder(fileop);
    args[2] = new Dataholder(oid);
    args[3] = Dataholder.create(object.value);
    refs[0] = 4;
    args[4] = new Dataholder(changed);
    args[5] = new Dataholder(guid);
    args[6] = new Dataholder(originSystem);
    Dataholder res[] = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", refs, args, 0);
    object.set(res[1].getString());
    return (res[0].getInteger());
  }

  /**
   * Longest form: eight arguments, still with a single by-reference slot at position 4.
   */
  public static Integer sys_AddJrnObjToSyncSet(Database db, SyncSet objSS, Integer fileop, Oid oid, StringHolder object, SList changed, String guid, String originSystem, String originNS) throws CacheException {
    Dataholder args[] = new Dataholder[8];
    int refs[] = new int[1];
    args[0] = new Dataholder(objSS);
    args[1] = new Dataholder(fileop);
    args[2] = new Dataholder(oid);
    args[3] = Dataholder.create(object.value);
    refs[0] = 4;
    args[4] = new Dataholder(changed);
    args[5] = new Dataholder(guid);
    args[6] = new Dataholder(originSystem);
    args[7] = new Dataholder(originNS);
    Dataholder res[] = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", refs, args, 0);
    object.set(res[1].getString());
    return (res[0].getInteger());
  }

  /**
   * With no by-reference arguments, runClassMethod is called without refs and gives a single
   * Dataholder, returned as an Integer without any status check.
   */
  public static Integer sys_AddToSyncSet(Database db, SyncSet objSS) throws CacheException {
    Dataholder args[] = new Dataholder[1];
    args[0] = new Dataholder(objSS);
    Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, 0);
    return (res.getInteger());
  }

  /**
   * Adds the object handle as the second argument; every later overload adds one more trailing
   * argument.
   */
  public static Integer sys_AddToSyncSet(Database db, SyncSet objSS, ObjectHandle oref) throws CacheException {
    Dataholder args[] = new Dataholder[2];
    args[0] = new Dataholder(objSS);
    args[1] = new Dataholder(oref);
    Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, 0);
    return (res.getInteger());
  }

  public static Integer sys_AddToSyncSet(Database db, SyncSet objSS, ObjectHandle oref, Integer fileop) throws CacheException {
    Dataholder args[] = new Dataholder[3];
    args[0] = new Dataholder(objSS);
    args[1] = new Dataholder(oref);
    args[2] = new Dataholder(fileop);
    Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, 0);
    return (res.getInteger());
  }

  public static Integer sys_AddToSyncSet(Database db, SyncSet objSS, ObjectHandle oref, Integer fileop, Oid oid) throws CacheException {
    Dataholder args[] = new Dataholder[4];
    args[0] = new Dataholder(objSS);
    args[1] = new Dataholder(oref);
    args[2] = new Dataholder(fileop);
    args[3] = new Dataholder(oid);
    Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, 0);
    return (res.getInteger());
  }

  /**
   * Five-argument form adding changed; none of the sys_AddToSyncSet forms use refs.
   */
  public static Integer sys_AddToSyncSet(Database db, SyncSet objSS, ObjectHandle oref, Integer fileop, Oid oid, SList changed) throws CacheException {
    Dataholder args[] = new Dataholder[5];
    args[0] = new Dataholder(objSS);
    args[1] = new Dataholder(oref);
    args[2] = new Dataholder(fileop);
    args[3] = new Dataholder(oid);
    args[4] = new Dataholder(changed);
    Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, 0);
    return (res.getInteger());
  }

  public static Integer sys_AddToSyncSet(Database db, SyncSet objSS, ObjectHandle oref, Integer fileop, Oid oid, SList changed, String guid) throws CacheException {
    Dataholder args[] = new Dataholder[6];
    args[0] = new Dataholder(objSS);
    args[1] = new Dataholder(oref);
    args[2] = new Dataholder(fileop);
    args[3] = new Dataholder(oid);
    args[4] = new Dataholder(changed);
    args[5] = new Dataholder(guid);
    Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, 0);
    return (res.getInteger());
  }

  public static Integer sys_AddToSyncSet(Database db, SyncSet objSS, ObjectHandle oref, Integer fileop, Oid oid, SList changed, String guid, String originSystem) throws CacheException {
    Dataholder args[] = new Dataholder[7];
    args[0] = new Dataholder(objSS);
    args[1] = new Dataholder(oref);
    args[2] = new Dataholder(fileop);
    args[3] = new Dataholder(oid);
    args[4] = new Dataholder(changed);
    args[5] = new Dataholder(guid);
    args[6] = new Dataholder(originSystem);
    Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, 0);
    return (res.getInteger());
  }

  /**
   * Longest sys_AddToSyncSet form; its result is still read with getInteger only.
   */
  public static Integer sys_AddToSyncSet(Database db, SyncSet objSS, ObjectHandle oref, Integer fileop, Oid oid, SList changed, String guid, String originSystem, String originNS) throws CacheException {
    Dataholder args[] = new Dataholder[8];
    args[0] = new Dataholder(objSS);
    args[1] = new Dataholder(oref);
    args[2] = new Dataholder(fileop);
    args[3] = new Dataholder(oid);
    args[4] = new Dataholder(changed);
    args[5] = new Dataholder(guid);
    args[6] = new Dataholder(originSystem);
    args[7] = new Dataholder(originNS);
    Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, 0);
    return (res.getInteger());
  }

  /**
   * bmeName is the only argument and is passed by reference, so refs[0] is 1. res[1] is copied
   * back into the holder and res[0] gives the Boolean result.
   */
  public static Boolean sys_BMEBuilt(Database db, StringHolder bmeName) throws CacheException {
    Dataholder args[] = new Dataholder[1];
    int refs[] = new int[1];
    args[0] = Dataholder.create(bmeName.value);
    refs[0] = 1;
    Dataholder res[] = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%BMEBuilt", refs, args, 0);
    bmeName.set(res[1].getString());
    return (res[0].getBoolean());
  }

  public static void sys_BuildIndices(Database db) throws CacheException {
    // An empty argument array, not null, is sent for methods called with no arguments.
    Dataholder args[] = new Dataholder[0];
    Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", args, 0);
    // The result is a status, not a value, so it goes to parseStatus and nothing is returned.
    db.parseStatus(res);
  }

  public static void sys_BuildIndices(Database db, SList idxlist) throws CacheException {
    Dataholder args[] = new Dataholder[1];
    // idxlist is passed as one SList argument; its contents are not checked here.
    args[0] = new Dataholder(idxlist);
    Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", args, 0);
    db.parseStatus(res);
  }

  public static void sys_CheckUnique(Database db) throws CacheException {
    Dataholder args[] = new Dataholder[0];
    // Same status-only pattern as sys_BuildIndices.
    Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", args, 0);
    db.parseStatus(res);
  }

  public static void sys_CheckUnique(Database db, SList idxlist) throws CacheException {
    Dataholder args[] = new Dataholder[1];
    args[0] = new Dataholder(idxlist);
    Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", args, 0);
    db.parseStatus(res);
  }

  public static String sys_ClassName(Database db, Boolean fullname) throws CacheException {
    Dataholder args[] = new Dataholder[1];
    args[0] = new Dataholder(fullname);
    // fullname is passed as a Boolean and the name comes back as a string.
    Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%ClassName", args, 0);
    return (res.getString());
  }

  public static void sys_Delete(Database db) throws CacheException {
    Dataholder args[] = new Dataholder[0];
    // No-argument form of the server's %Delete method; only the returned status is processed.
    Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, 0);
    db.parseStatus(res);
  }

  public static void sys_Delete(Database db, Oid oid) throws CacheException {
    Dataholder args[] = new Dataholder[1];
    // The Oid goes in by value; only a status comes back.
    args[0] = new Dataholder(oid);
    Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, 0);
    db.parseStatus(res);
  }

  public static void sys_Delete(Database db, Oid oid, Integer concurrency) throws CacheException {
    Dataholder args[] = new Dataholder[2];
    args[0] = new Dataholder(oid);
    // concurrency is passed as a boxed Integer, unlike the int used by the static delete methods
    // above.
    args[1] = new Dataholder(concurrency);
    Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, 0);
    db.parseStatus(res);
  }

  public static void sys_DeleteExtent(Database db, Integer concurrency, StringHolder deletecount, StringHolder instancecount) throws CacheException {
    Dataholder args[] = new Dataholder[3];
    // Two by-reference slots: args[1] is position 2 and args[2] is position 3. The results map as
    // res[1] to deletecount, res[2] to instancecount, and res[0] to the status.
    int refs[] = new int[2];
    args[0] = new Dataholder(concurrency);
    args[1] = Dataholder.create(deletecount.value);
    refs[0] = 2;
    args[2] = Dataholder.create(instancecount.value);
    refs[1] = 3;
    Dataholder res[] = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%DeleteExtent", refs, args, 0);
    deletecount.set(res[1].getString());
    instancecount.set(res[2].getString());
    // Both holders are written before the status is parsed, so they already hold the returned
    // counts if parseStatus throws.
    db.parseStatus(res[0]);
  }

  public static void sys_DeleteId(Database db, String id) throws CacheException {
    Dataholder args[] = new Dataholder[1];
    // Takes the id as a plain String, unlike the static delete methods, which take an Id.
    args[0] = new Dataholder(id);
    Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", args, 0);
    db.parseStatus(res);
  }

  public static void sys_DeleteId(Database db, String id, Integer concurrency) throws CacheException {
    Dataholder args[] = new Dataholder[2];
    args[0] = new Dataholder(id);
    args[1] = new Dataholder(concurrency);
    Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", args, 0);
    db.parseStatus(res);
  }

  public static Boolean sys_Exists(Database db, Oid oid) throws CacheException {
    Dataholder args[] = new Dataholder[1];
    args[0] = new Dataholder(oid);
    // Result converted with getBoolean; no status parsing for queries that return values.
    Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%Exists", args, 0);
    return (res.getBoolean());
  }

  public static Boolean sys_ExistsId(Database db, String id) throws CacheException {
    Dataholder args[] = new Dataholder[1];
    args[0] = new Dataholder(id);
    // String-id counterpart of sys_Exists.
    Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%ExistsId", args, 0);
    return (res.getBoolean());
  }

  public static Integer sys_Extends(Database db, String isclass) throws CacheException {
    Dataholder args[] = new Dataholder[1];
    args[0] = new Dataholder(isclass);
    // Returns an Integer rather than a Boolean, as sys_IsA does.
    Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%Extends", args, 0);
    return (res.getInteger());
  }

  public static String sys_GUID(Database db, Oid oid) throws CacheException {
    Dataholder args[] = new Dataholder[1];
    args[0] = new Dataholder(oid);
    // Only the Oid is sent; the answer comes back as a string.
    Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%GUID", args, 0);
    return (res.getString());
  }

  public static String sys_GUIDSet(Database db, Oid oid) throws CacheException {
    Dataholder args[] = new Dataholder[1];
    args[0] = new Dataholder(oid);
    Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%GUIDSet", args, 0);
    return (res.getString());
  }

  /**
   * Second argument guid is sent by value; the result is read as a string.
   */
  public static String sys_GUIDSet(Database db, Oid oid, String guid) throws CacheException {
    Dataholder args[] = new Dataholder[2];
    args[0] = new Dataholder(oid);
    args[1] = new Dataholder(guid);
    Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%GUIDSet", args, 0);
    return (res.getString());
  }

  public static String sys_GetParameter(Database db) throws CacheException {
    Dataholder args[] = new Dataholder[0];
    // No-argument form; the one-argument overload below names the parameter.
    Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", args, 0);
    return (res.getString());
  }

  public static String sys_GetParameter(Database db, String paramname) throws CacheException {
    Dataholder args[] = new Dataholder[1];
    args[0] = new Dataholder(paramname);
    Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", args, 0);
    // The named parameter's value comes back as a string.
    return (res.getString());
  }

  public static Integer sys_IsA(Database db, String isclass) throws CacheException {
    Dataholder args[] = new Dataholder[1];
    args[0] = new Dataholder(isclass);
    Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%IsA", args, 0);
    // Same shape as sys_Extends: one string in, an Integer out.
    return (res.getInteger());
  }

  public static void sys_KillExtent(Database db) throws CacheException {
    Dataholder args[] = new Dataholder[0];
    // No arguments and status only, like sys_Delete with no Oid.
    Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%KillExtent", args, 0);
    db.parseStatus(res);
  }

  public static Boolean sys_OnBeforeAddToSync(Database db, String guid, ObjectHandle filterObject, Integer filingType, String filter) throws CacheException {
    Dataholder args[] = new Dataholder[4];
    args[0] = new Dataholder(guid);
    args[1] = new Dataholder(filterObject);
    args[2] = new Dataholder(filingType);
    args[3] = new Dataholder(filter);
    // Four by-value arguments in fixed order: guid, object handle, filing type, filter.
    Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%OnBeforeAddToSync", args, 0);
    return (res.getBoolean());
  }

  public static String sys_PackageName(Database db) throws CacheException {
    Dataholder args[] = new Dataholder[0];
    Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%PackageName", args, 0);
    // Returns the package name as a string, with no arguments.
    return (res.getString());
  }

  public static void sys_PurgeIndices(Database db) throws CacheException {
    Dataholder args[] = new Dataholder[0];
    Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", args, 0);
    // Status-only call, with an optional idxlist in the overload below.
    db.parseStatus(res);
  }

  public static void sys_PurgeIndices(Database db, SList idxlist) throws CacheException {
    Dataholder args[] = new Dataholder[1];
    args[0] = new Dataholder(idxlist);
    Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", args, 0);
    db.parseStatus(res);
  }

  public static void sys_ResolveConcurrencyConflict(Database db, Oid oid, SyncSet objSS, Integer iPtr) throws CacheException {
    Dataholder args[] = new Dataholder[3];
    args[0] = new Dataholder(oid);
    args[1] = new Dataholder(objSS);
    args[2] = new Dataholder(iPtr);
    Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%ResolveConcurrencyConflict", args, 0);
    // Three by-value arguments; the outcome is reported only through the parsed status.
    db.parseStatus(res);
  }

  public static void sys_ResolveConcurrencyConflict(Database db, Oid oid, SyncSet objSS, Integer iPtr, BooleanHolder bAcceptYours) throws CacheException {
    Dataholder args[] = new Dataholder[4];
    int refs[] = new int[1];
    args[0] = new Dataholder(oid);
    args[1] = new Dataholder(objSS);
    args[2] = new Dataholder(iPtr);
    // bAcceptYours is the fourth argument and passed by reference, so refs[0] is 4 and the updated
    // flag comes back in res[1].
    args[3] = Dataholder.create(bAcceptYours.value);
    refs[0] = 4;
    Dataholder res[] = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%ResolveConcurrencyConflict", refs, args, 0);
    bAcceptYours.set(res[1].getBoolean());
    // The holder is updated before the status check, as in sys_DeleteExtent.
    db.parseStatus(res[0]);
  }

  public static void sys_SortBegin(Database db) throws CacheException {
    Dataholder args[] = new Dataholder[0];
    // sys_SortBegin and sys_SortEnd each come in zero-, one- and two-argument forms that return
    // only a parsed status.
    Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", args, 0);
    db.parseStatus(res);
  }

  public static void sys_SortBegin(Database db, SList idxlist) throws CacheException {
    Dataholder args[] = new Dataholder[1];
    args[0] = new Dataholder(idxlist);
    Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", args, 0);
    db.parseStatus(res);
  }

  public static void sys_SortBegin(Database db, SList idxlist, Integer excludeunique) throws CacheException {
    Dataholder args[] = new Dataholder[2];
    args[0] = new Dataholder(idxlist);
    args[1] = new Dataholder(excludeunique);
    // excludeunique is sent after idxlist, as a boxed Integer.
    Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", args, 0);
    db.parseStatus(res);
  }

  public static void sys_SortEnd(Database db) throws CacheException {
    Dataholder args[] = new Dataholder[0];
    Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", args, 0);
    // No-argument form of sys_SortEnd.
    db.parseStatus(res);
  }

  public static void sys_SortEnd(Database db, SList idxlist) throws CacheException {
    Dataholder args[] = new Dataholder[1];
    args[0] = new Dataholder(idxlist);
    Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", args, 0);
    db.parseStatus(res);
  }

  public static void sys_SortEnd(Database db, SList idxlist, Integer commit) throws CacheException {
    Dataholder args[] = new Dataholder[2];
    args[0] = new Dataholder(idxlist);
    args[1] = new Dataholder(commit);
    // commit follows idxlist, mirroring excludeunique in sys_SortBegin.
    Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", args, 0);
    db.parseStatus(res);
  }

  // the oref is passed by reference; the holder is updated only when a different object comes back
  public static void sys_SyncObjectIn(Database db, SyncSet objSS, Integer iPtr, ObjectHandleHolder oref) throws CacheException {
    Dataholder args[] = new Dataholder[3];
    int refs[] = new int[1];
    args[0] = new Dataholder(objSS);
    args[1] = new Dataholder(iPtr);
    ObjectHandle ro_3 = oref.value;
    // An empty holder is recorded as oref 0. That 0 is compared later, so a null result clears the
    // holder and a non-null result always gets a wrapper.
    int oldref_3 = (ro_3 == null ? 0 : ro_3.getOref());
    if (ro_3 != null) args[2] = new Dataholder(512, oldref_3); 
    else args[2] = new Dataholder(512, null);
    // The handle sits in args[2], so its 1-based position in refs is 3.
    refs[0] = 3;
    Dataholder res[] = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%SyncObjectIn", refs, args, 0);
    CacheObject cobj = res[1].getCacheObject();
    if (cobj != null) {
      // Example: if the holder held oref 7 and the server returns oref 7, the caller's existing
      // Java object is kept; if it returns oref 9, a new wrapper replaces it.
      if (cobj.getOref() != oldref_3) {
        ObjectHandle ro = (ObjectHandle) ((ObjectHandle) cobj.newJavaInstance());
        oref.set(ro);
      }
      } else oref.set((ObjectHandle) null);
      // The status is parsed only after the holder has been updated or cleared.
      db.parseStatus(res[0]);
    }

  /**
   * Same as the form above, with fileop appended after the by-reference slot, so refs stays at 3.
   */
  public static void sys_SyncObjectIn(Database db, SyncSet objSS, Integer iPtr, ObjectHandleHolder oref, Integer fileop) throws CacheException {
    Dataholder args[] = new Dataholder[4];
    int refs[] = new int[1];
    args[0] = new Dataholder(objSS);
    args[1] = new Dataholder(iPtr);
    ObjectHandle ro_3 = oref.value;
    int oldref_3 = (ro_3 == null ? 0 : ro_3.getOref());
    if (ro_3 != null) args[2] = new Dataholder(512, oldref_3); 
    else args[2] = new Dataholder(512, null);
    refs[0] = 3;
    args[3] = new Dataholder(fileop);
    Dataholder res[] = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%SyncObjectIn", refs, args, 0);
    CacheObject cobj = res[1].getCacheObject();
    if (cobj != null) {
      if (cobj.getOref() != oldref_3) {
        ObjectHandle ro = (ObjectHandle) ((ObjectHandle) cobj.newJavaInstance());
        oref.set(ro);
      }
      } else oref.set((ObjectHandle) null);
      db.parseStatus(res[0]);
    }

    // instance methods

    public Boolean IDKEYExists(StringHolder id) throws CacheException {
      // An instance method: it goes through mInternal.runInstanceMethod on this object, and id is
      // passed by reference at position 1.
      Dataholder args[] = new Dataholder[1];
      int refs[] = new int[1];
      args[0] = Dataholder.create(id.value);
      refs[0] = 1;
      Dataholder res[] = mInternal.runInstanceMethod("IDKEYExists", refs, args, 0);
      id.set(res[1].getString());
      // The id holder is refreshed from res[1] and the Boolean answer is read from res[0].
      return (res[0].getBoolean());
    }

  // query methods

  public static void SummaryClose(Database db, byte[] QHandle) throws CacheException {
    // Takes raw bytes rather than a holder, so no handle value is returned from this call.
    Dataholder args[] = new Dataholder[1];
    args[0] = new Dataholder(QHandle);
    Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "SummaryClose", args, 0);
    db.parseStatus(res);
  }

  /**
   * QHandle is by reference at position 1 and classname is by value. The handle returned in res[1]
   * is stored in the holder, so the same holder can be passed on to SummaryFetch.
   */
  public static void SummaryExecute(Database db, ByteArrayHolder QHandle, String classname) throws CacheException {
    Dataholder args[] = new Dataholder[2];
    int refs[] = new int[1];
    args[0] = Dataholder.create(QHandle.value);
    refs[0] = 1;
    args[1] = new Dataholder(classname);
    Dataholder res[] = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "SummaryExecute", refs, args, 0);
    QHandle.set(res[1].getBytes());
    db.parseStatus(res[0]);
  }

  /**
   * Both the handle and Row are by reference, at positions 1 and 2. Each call replaces the holder
   * values with res[1] and res[2] before the status is parsed.
   */
  public static void SummaryFetch(Database db, ByteArrayHolder QHandle, SysListHolder Row) throws CacheException {
    Dataholder args[] = new Dataholder[2];
    int refs[] = new int[2];
    args[0] = Dataholder.create(QHandle.value);
    refs[0] = 1;
    args[1] = Dataholder.create(Row.value);
    refs[1] = 2;
    Dataholder res[] = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "SummaryFetch", refs, args, 0);
    QHandle.set(res[1].getBytes());
    Row.set(res[2].getSList());
    db.parseStatus(res[0]);
  }

  /**
   * Adds AtEnd as a third by-reference slot, at position 3, read back from res[3] as an Integer.
   */
  public static void SummaryFetch(Database db, ByteArrayHolder QHandle, SysListHolder Row, IntegerHolder AtEnd) throws CacheException {
    Dataholder args[] = new Dataholder[3];
    int refs[] = new int[3];
    args[0] = Dataholder.create(QHandle.value);
    refs[0] = 1;
    args[1] = Dataholder.create(Row.value);
    refs[1] = 2;
    args[2] = Dataholder.create(AtEnd.value);
    refs[2] = 3;
    Dataholder res[] = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "SummaryFetch", refs, args, 0);
    QHandle.set(res[1].getBytes());
    Row.set(res[2].getSList());
    AtEnd.set(res[3].getInteger());
    db.parseStatus(res[0]);
  }

  /**
   * The value is checked on the server, and the outcome comes back only as a status passed to
   * parseStatus.
   */
  public static void TypeIsValid(Database db, String val) throws CacheException {
    Dataholder args[] = new Dataholder[1];
    args[0] = new Dataholder(val);
    Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "TypeIsValid", args, 0);
    db.parseStatus(res);
  }

  public String parentGetObjectId(Integer force) throws CacheException {
    Dataholder args[] = new Dataholder[1];
    args[0] = new Dataholder(force);
    // Runs on this object through mInternal; force is sent as a boxed Integer and the id comes
    // back as a string.
    Dataholder res = mInternal.runInstanceMethod("parentGetObjectId", args, 0);
    return (res.getString());
  }

  public void parentSetObject(Oid newvalue) throws CacheException {
    Dataholder args[] = new Dataholder[1];
    args[0] = new Dataholder(newvalue);
    Dataholder res = mInternal.runInstanceMethod("parentSetObject", args, 0);
    // Uses this object's own Database from getDatabase, since instance methods receive no db
    // parameter.
    getDatabase().parseStatus(res);
  }

  public void parentSetObjectId(String newid) throws CacheException {
    Dataholder args[] = new Dataholder[1];
    args[0] = new Dataholder(newid);
    // String-id counterpart of parentSetObject, with the same status handling.
    Dataholder res = mInternal.runInstanceMethod("parentSetObjectId", args, 0);
    getDatabase().parseStatus(res);
  }

  // query handles

  public static CacheQuery query_Extent(Database db) throws CacheException {
    // Builds a CacheQuery from a literal name made of the class name plus the query name; the two
    // numbers are passed to CacheQuery as written.
    return new CacheQuery(db, "%Dictionary.IndexDefinition_Extent", 0, 0);
  }
  public static CacheQuery query_Summary(Database db) throws CacheException {
    // Same construction for the Summary query, passing 1 and 2 where the Extent handle passes 0
    // and 0.
    return new CacheQuery(db, "%Dictionary.IndexDefinition_Summary", 1, 2);
  }
}
