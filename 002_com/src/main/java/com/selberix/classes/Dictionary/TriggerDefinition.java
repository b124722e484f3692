package com.selberix.classes.Dictionary;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.classes.ObjectHandle;
import com.selberix.classes.Persistent;
import com.selberix.classes.RegisteredObject;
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

import java.util.Iterator;

/**
 * Java binding for the server class %Dictionary.TriggerDefinition. Property reads and writes and
 * instance methods go through mInternal. Static calls go through the Database cast to SysDatabase
 * with CACHE_CLASS_NAME.
 */
public class TriggerDefinition extends Persistent
{
   /**
    * Every static call addresses the server class by this name: create, open, delete, exists,
    * queries and class methods. The field is not final, so reassigning it redirects all of them at
    * once.
    */
   private static String CACHE_CLASS_NAME = "%Dictionary.TriggerDefinition";

   /**
      Constructor using the link to remote Cache object
   */
   public TriggerDefinition(CacheObject ref)	throws CacheException
   {
      super(ref);
   }


   /**
      Create a new instance of class methods and class queries
   */
   public TriggerDefinition(Database db, String initstr)
							throws CacheException
   {
      // The cast requires db to be a SysDatabase. Any other Database implementation throws
      // ClassCastException before the server is contacted. initstr is forwarded with the new
      // object request.
      super(((SysDatabase)db).newCacheObject(CACHE_CLASS_NAME, initstr));
   }

   public TriggerDefinition(Database db) throws CacheException 
   {
      // Creates a new server object of this class with no init string.
      super(((SysDatabase)db).newCacheObject(CACHE_CLASS_NAME));
   }

   public static void createObjects(Database db, 
                            java.util.Collection objects)
        throws com.selberix.objects.CacheException
   {
      // The whole collection goes to the database in one call, tagged with this class name.
      db.createObjects(CACHE_CLASS_NAME, objects);
   }


/**
   Implementation of factory methods (read and write)
*/

  public static RegisteredObject _open(Database db, Id id)
       throws CacheException
   {
      // The underscore variants only delegate to the matching open, so any change to open applies
      // to both.
      return open(db, id);
   }

   public static RegisteredObject open(Database db, Id id)
       throws CacheException
   {
      // The Id is sent in its string form, while the Oid overloads send oid.getData(). A null id
      // throws NullPointerException here.
      CacheObject cobj =
               ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME,
                                   id.toString());
      // Callers get the wrapper typed only as RegisteredObject and must cast it down themselves.
      return (RegisteredObject)
          ((RegisteredObject)cobj.newJavaInstance());
   }

   public static RegisteredObject _open(Database db, Id id,
                         int concurrency)
       throws CacheException
   {
      return open(db, id, concurrency);
   }

   public static RegisteredObject open(Database db, Id id,
                         int concurrency)
       throws CacheException
   {
      // concurrency is passed through unchanged. Its meaning is set by the server, not by this
      // class.
      CacheObject cobj =
               ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME,
                                   id.toString(),
                                   concurrency);
      return (RegisteredObject)
           ((RegisteredObject)cobj.newJavaInstance());
   }

   public static RegisteredObject _open(Database db, Oid oid)
       throws CacheException
   {
	return open(db, oid);
   }

   public static RegisteredObject open(Database db, Oid oid)
       throws CacheException
   {
      CacheObject cobj =
               ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME,
                                   oid.getData());
      return (RegisteredObject)
           ((RegisteredObject)cobj.newJavaInstance());
    }

   public static RegisteredObject
		_open(Database db, Oid oid, int concurrency)
       throws CacheException
   {
	return open(db, oid, concurrency);
   }

   public static RegisteredObject open(Database db, Oid oid, int concurrency)
          throws CacheException
   {
      CacheObject cobj =
               ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME,
                                   oid.getData(),
                                   concurrency);
      return (RegisteredObject)
           ((RegisteredObject)cobj.newJavaInstance());
    }

	public static Iterator openByQuery(Database db, 
							String condition,
							Object[] args)
						throws CacheException
	{
		// condition and args go straight to db.openByQuery together with this class name, and the
		// Iterator it returns is handed back unchanged.
		return db.openByQuery(CACHE_CLASS_NAME, condition, args);
	}


	public static Iterator openByQuery(Database db, 
							String condition)
						throws CacheException
	{
		return db.openByQuery(CACHE_CLASS_NAME, condition);
	}


   public static void saveObjects(Database db, 
                            java.util.Collection objects)
        throws com.selberix.objects.CacheException
   {
	// The batch save uses the same class name as createObjects, so both must agree with
	// CACHE_CLASS_NAME.
	db.saveObjects(CACHE_CLASS_NAME, objects);
   }


   /**
    * Deletes through SysDatabase.deleteObject with an Id object. sys_DeleteId instead runs the
    * server's %DeleteId with a string id and checks the returned status.
    */
   public static void delete(Database db, Id id)
       throws CacheException
   {
           ((SysDatabase)db).deleteObject(CACHE_CLASS_NAME, id);
   }

   public static void delete(Database db, Id id, int concurrency)
       throws CacheException
   {
           ((SysDatabase)db).deleteObject(CACHE_CLASS_NAME, id, concurrency);
   }

   /**
    * The _deleteId overloads only forward to delete.
    */
   public static void _deleteId(Database db, Id id)
       throws CacheException
   {
           delete(db, id);
   }

   public static void _deleteId(Database db, Id id, int concurrency)
       throws CacheException
   {
           delete(db, id, concurrency);
   }

		public static boolean exists(Database db, Id id)
					throws CacheException
	{
	   return ((SysDatabase)db).existsObject(CACHE_CLASS_NAME, id);
	}

	/**
	 * Wraps the primitive result in a new Boolean, so this never returns null.
	 */
	public static Boolean _existsId(Database db, Id id)
					throws CacheException
	{
	   return new Boolean(exists(db, id));
	}

	/**
					Return name of class in Cache	
					*/	  
	public static String getCacheClassName()
	{
	   return CACHE_CLASS_NAME;
	}

	/**
					Return class descriptor of this class
					clients that would like get information about the class
					*/
	@Override
	public CacheClass getCacheClass() throws CacheException
	{
	   // The descriptor comes from this instance's mInternal, so it needs a live object.
	   // getCacheClassName gives the name without one.
	   return mInternal.getCacheClass();
	}


	/**
							Check access to all properties
						*/
	public static void checkAllFieldsValid(Database db)
					throws CacheException
	{
		// Passes both the server name and this Java class so the inherited check can compare the
		// two sides.
		checkAllFieldsValid(db, CACHE_CLASS_NAME, TriggerDefinition.class);
	}


	/**
	 * The Oid overload defers to the inherited exists, which takes the class name explicitly.
	 */
	public static boolean exists(Database db, Oid obgid)
					throws CacheException
	{
	   return exists(db, obgid, CACHE_CLASS_NAME);
	}
	  
	/**
							Check access to all methods	
			  	*/
   
	public static void checkAllMethods(Database db)
					throws CacheException
	{
		// Same pairing as checkAllFieldsValid, applied to methods.
		checkAllMethods(db, CACHE_CLASS_NAME, TriggerDefinition.class);
	}


/**
							Implementation of property Code
*/

  private static int ii_Code = 2; // instance number
  /**
   * Every property in this class uses array index 0. For the literal properties the instance
   * number equals the property number, from 2 for Code to 11 for Time. The same triple is used by
   * checkZobjValid and the accessors, so keep them in step.
   */
  private static int jj_Code = 0; // array index
  private static int kk_Code = 2; // property number

  public static void checkCodeValid(Database db)
                             throws CacheException
  {
      checkZobjValid(db, CACHE_CLASS_NAME, "Code",
                  ii_Code, jj_Code, kk_Code);
  }

  
    public String getCode()
             throws CacheException
  {
       Dataholder dh;
        // Reads pass the instance and array numbers with 0 in the third slot. Writes also pass kk,
        // so the property number matters only for set and for the validity check.
        dh = mInternal.getProperty(ii_Code, jj_Code, 0, "Code");

      // The returned Dataholder is converted to the Java type here. A getter's return type has to
      // match the conversion used (getString, getBoolean, getInteger).
      return dh.getString();
  }

  public void setCode(String value) throws CacheException
  {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_Code, jj_Code, kk_Code, 0, "Code", dh);
  }
    


/**
							Implementation of property Description
*/

  private static int ii_Description = 3; // instance number
  private static int jj_Description = 0; // array index
  private static int kk_Description = 3; // property number

  public static void checkDescriptionValid(Database db)
                             throws CacheException
  {
      checkZobjValid(db, CACHE_CLASS_NAME, "Description",
                  ii_Description, jj_Description, kk_Description);
  }

  
    public String getDescription()
             throws CacheException
  {
       Dataholder dh;
        dh = mInternal.getProperty(ii_Description, jj_Description, 0, "Description");

      return dh.getString();
  }

  public void setDescription(String value) throws CacheException
  {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_Description, jj_Description, kk_Description, 0, "Description", dh);
  }
    


/**
							Implementation of property Event
*/

  private static int ii_Event = 4; // instance number
  private static int jj_Event = 0; // array index
  private static int kk_Event = 4; // property number

  public static void checkEventValid(Database db)
                             throws CacheException
  {
      checkZobjValid(db, CACHE_CLASS_NAME, "Event",
                  ii_Event, jj_Event, kk_Event);
  }

  
    public String getEvent()
             throws CacheException
  {
       Dataholder dh;
        dh = mInternal.getProperty(ii_Event, jj_Event, 0, "Event");

      return dh.getString();
  }

  public void setEvent(String value) throws CacheException
  {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_Event, jj_Event, kk_Event, 0, "Event", dh);
  }
    


/**
							Implementation of property Final
*/

  private static int ii_Final = 5; // instance number
  private static int jj_Final = 0; // array index
  private static int kk_Final = 5; // property number

  public static void checkFinalValid(Database db)
                             throws CacheException
  {
      checkZobjValid(db, CACHE_CLASS_NAME, "Final",
                  ii_Final, jj_Final, kk_Final);
  }

  
    public Boolean getFinal()
             throws CacheException
  {
       Dataholder dh;
        dh = mInternal.getProperty(ii_Final, jj_Final, 0, "Final");

      return dh.getBoolean();
  }

  public void setFinal(Boolean value) throws CacheException
  {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_Final, jj_Final, kk_Final, 0, "Final", dh);
  }
    


/**
							Implementation of property Internal
*/

  private static int ii_Internal = 6; // instance number
  private static int jj_Internal = 0; // array index
  private static int kk_Internal = 6; // property number

  public static void checkInternalValid(Database db)
                             throws CacheException
  {
      checkZobjValid(db, CACHE_CLASS_NAME, "Internal",
                  ii_Internal, jj_Internal, kk_Internal);
  }

  
    public Boolean getInternal()
             throws CacheException
  {
       Dataholder dh;
        dh = mInternal.getProperty(ii_Internal, jj_Internal, 0, "Internal");

      return dh.getBoolean();
  }

  public void setInternal(Boolean value) throws CacheException
  {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_Internal, jj_Internal, kk_Internal, 0, "Internal", dh);
  }
    


/**
							Implementation of property Name
*/

  private static int ii_Name = 7; // instance number
  private static int jj_Name = 0; // array index
  private static int kk_Name = 7; // property number

  public static void checkNameValid(Database db)
                             throws CacheException
  {
      checkZobjValid(db, CACHE_CLASS_NAME, "Name",
                  ii_Name, jj_Name, kk_Name);
  }

  
    public String getName()
             throws CacheException
  {
       Dataholder dh;
        dh = mInternal.getProperty(ii_Name, jj_Name, 0, "Name");

      return dh.getString();
  }

  public void setName(String value) throws CacheException
  {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_Name, jj_Name, kk_Name, 0, "Name", dh);
  }
    


/**
							Implementation of property Order
*/

  private static int ii_Order = 8; // instance number
  private static int jj_Order = 0; // array index
  private static int kk_Order = 8; // property number

  public static void checkOrderValid(Database db)
                             throws CacheException
  {
      checkZobjValid(db, CACHE_CLASS_NAME, "Order",
                  ii_Order, jj_Order, kk_Order);
  }

  
    public Integer getOrder()
             throws CacheException
  {
       Dataholder dh;
        dh = mInternal.getProperty(ii_Order, jj_Order, 0, "Order");

      return dh.getInteger();
  }

  public void setOrder(Integer value) throws CacheException
  {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_Order, jj_Order, kk_Order, 0, "Order", dh);
  }
    


/**
							Implementation of property SequenceNumber
*/

  private static int ii_SequenceNumber = 9; // instance number
  private static int jj_SequenceNumber = 0; // array index
  private static int kk_SequenceNumber = 9; // property number

  public static void checkSequenceNumberValid(Database db)
                             throws CacheException
  {
      checkZobjValid(db, CACHE_CLASS_NAME, "SequenceNumber",
                  ii_SequenceNumber, jj_SequenceNumber, kk_SequenceNumber);
  }

  
    public Integer getSequenceNumber()
             throws CacheException
  {
       Dataholder dh;
        dh = mInternal.getProperty(ii_SequenceNumber, jj_SequenceNumber, 0, "SequenceNumber");

      return dh.getInteger();
  }

  public void setSequenceNumber(Integer value) throws CacheException
  {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_SequenceNumber, jj_SequenceNumber, kk_SequenceNumber, 0, "SequenceNumber", dh);
  }
    


/**
							Implementation of property SqlName
*/

  private static int ii_SqlName = 10; // instance number
  private static int jj_SqlName = 0; // array index
  private static int kk_SqlName = 10; // property number

  public static void checkSqlNameValid(Database db)
                             throws CacheException
  {
      checkZobjValid(db, CACHE_CLASS_NAME, "SqlName",
                  ii_SqlName, jj_SqlName, kk_SqlName);
  }

  
    public String getSqlName()
             throws CacheException
  {
       Dataholder dh;
        dh = mInternal.getProperty(ii_SqlName, jj_SqlName, 0, "SqlName");

      return dh.getString();
  }

  public void setSqlName(String value) throws CacheException
  {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_SqlName, jj_SqlName, kk_SqlName, 0, "SqlName", dh);
  }
    


/**
							Implementation of property Time
*/

  private static int ii_Time = 11; // instance number
  private static int jj_Time = 0; // array index
  private static int kk_Time = 11; // property number

  public static void checkTimeValid(Database db)
                             throws CacheException
  {
      checkZobjValid(db, CACHE_CLASS_NAME, "Time",
                  ii_Time, jj_Time, kk_Time);
  }

  
    public String getTime()
             throws CacheException
  {
       Dataholder dh;
        dh = mInternal.getProperty(ii_Time, jj_Time, 0, "Time");

      return dh.getString();
  }

  public void setTime(String value) throws CacheException
  {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_Time, jj_Time, kk_Time, 0, "Time", dh);
  }
    


/**
							Implementation of property parent
*/

  private static int ii_parent = 13; // instance number
  private static int jj_parent = 0; // array index
  /**
   * parent is the only property whose instance number (13) differs from its property number (12).
   * Reads use ii_parent and writes pass both, so a change to either number affects only one
   * direction.
   */
  private static int kk_parent = 12; // property number

  public static void checkparentValid(Database db)
                             throws CacheException
  {
      checkZobjValid(db, CACHE_CLASS_NAME, "parent",
                  ii_parent, jj_parent, kk_parent);
  }

  
    public ClassDefinition getparent()
             throws CacheException
  {
       Dataholder dh;
        CacheObject cobj;
        // This slot carries 1 here, where the literal properties pass 0. The value is read back as
        // a CacheObject, not as a literal.
        dh = mInternal.getProperty(ii_parent, jj_parent, 1, "parent");

      cobj = dh.getCacheObject();
      // An unset parent gives null rather than an empty wrapper. Otherwise the server object is
      // wrapped as a ClassDefinition.
      return (cobj == null)? 
               null : 
               ((ClassDefinition)cobj.newJavaInstance());
  }

  public void setparent(ClassDefinition value) throws CacheException
  {
      Dataholder dh = new Dataholder(value);
      // The ClassDefinition wrapper is handed over as is. Passing null goes to the Dataholder
      // constructor unchanged.
      mInternal.setProperty(ii_parent, jj_parent, kk_parent, 1, "parent", dh);
  }
    



  /* Methods */

  /*	static method %AddJrnObjToSyncSet*/

  public  static Integer sys_AddJrnObjToSyncSet( Database db,
       com.selberix.classes.SYNC.SyncSet objSS,
       Integer fileop,
       Oid oid,
       StringHolder object)
      throws CacheException
  {
    /* Handle the "in" variables. Create the appropriate holders */
   
      Dataholder[] args = new Dataholder[4];
	 
    /* Crate pointer list */
    int[] _refs = new int[1];  

    args[0] = new Dataholder(objSS);
    args[1] = new Dataholder(fileop);
    args[2] = new Dataholder(oid);
    // object must be a non-null holder. Reading object.value on null throws NullPointerException
    // before anything is sent.
    args[3] = Dataholder.create(object.value);
    // _refs holds 1-based argument positions, so args[3] is position 4. Updated by-reference
    // values come back in res starting at res[1], in _refs order, after the return value in
    // res[0].
    _refs[0] = 4; // this corresponds to the attributes in object


    /* Invoke method */
    Dataholder[] res =  ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, 
                                   "%AddJrnObjToSyncSet", _refs, args, 0);
    
	// The caller's holder is overwritten with the server's string even if it is unchanged.
	object.set( res[1].getString());
    
    return  res[0].getInteger();
  }

  public  static Integer sys_AddJrnObjToSyncSet( Database db,
       com.selberix.classes.SYNC.SyncSet objSS,
       Integer fileop,
       Oid oid,
       StringHolder object,
       SList changed)
      throws CacheException
  {
    /* Handle the "in" variables. Create the appropriate holders */
   
      Dataholder[] args = new Dataholder[5];
	 
    /* Crate pointer list */
    int[] _refs = new int[1];  

    args[0] = new Dataholder(objSS);
    args[1] = new Dataholder(fileop);
    args[2] = new Dataholder(oid);
    args[3] = Dataholder.create(object.value);
    // Later arguments such as changed are plain inputs, so _refs keeps a single entry and res
    // still has just two elements.
    _refs[0] = 4; // this corresponds to the attributes in object
    args[4] = new Dataholder(changed);



    /* Invoke method */
    Dataholder[] res =  ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, 
                                   "%AddJrnObjToSyncSet", _refs, args, 0);
    
	object.set( res[1].getString());
    
    return  res[0].getInteger();
  }

  public  static Integer sys_AddJrnObjToSyncSet( Database db,
       com.selberix.classes.SYNC.SyncSet objSS,
       Integer fileop,
       Oid oid,
       StringHolder object,
       SList changed,
       String guid)
      throws CacheException
  {
    /* Handle the "in" variables. Create the appropriate holders */
   
      Dataholder[] args = new Dataholder[6];
	 
    /* Crate pointer list */
    int[] _refs = new int[1];  

    args[0] = new Dataholder(objSS);
    args[1] = new Dataholder(fileop);
    args[2] = new Dataholder(oid);
    args[3] = Dataholder.create(object.value);
    _refs[0] = 4; // this corresponds to the attributes in object
    args[4] = new Dataholder(changed);
    args[5] = new Dataholder(guid);



    /* Invoke method */
    Dataholder[] res =  ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, 
                                   "%AddJrnObjToSyncSet", _refs, args, 0);
    
	object.set( res[1].getString());
    
    return  res[0].getInteger();
  }

  public  static Integer sys_AddJrnObjToSyncSet( Database db,
       com.selberix.classes.SYNC.SyncSet objSS,
       Integer fileop,
       Oid oid,
       StringHolder object,
       SList changed,
       String guid,
       String originSystem)
      throws CacheException
  {
    /* Handle the "in" variables. Create the appropriate holders */
   
      Dataholder[] args = new Dataholder[7];
	 
    /* Crate pointer list */
    int[] _refs = new int[1];  

    args[0] = new Dataholder(objSS);
    args[1] = new Dataholder(fileop);
    args[2] = new Dataholder(oid);
    args[3] = Dataholder.create(object.value);
    _refs[0] = 4; // this corresponds to the attributes in object
    args[4] = new Dataholder(changed);
    args[5] = new Dataholder(guid);
    args[6] = new Dataholder(originSystem);



    /* Invoke method */
    Dataholder[] res =  ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, 
                                   "%AddJrnObjToSyncSet", _refs, args, 0);
    
	object.set( res[1].getString());
    
    return  res[0].getInteger();
  }

  public  static Integer sys_AddJrnObjToSyncSet( Database db,
       com.selberix.classes.SYNC.SyncSet objSS,
       Integer fileop,
       Oid oid,
       StringHolder object,
       SList changed,
       String guid,
       String originSystem,
       String originNS)
      throws CacheException
  {
    /* Handle the "in" variables. Create the appropriate holders */
   
      Dataholder[] args = new Dataholder[8];
	 
    /* Crate pointer list */
    int[] _refs = new int[1];  

    args[0] = new Dataholder(objSS);
    args[1] = new Dataholder(fileop);
    args[2] = new Dataholder(oid);
    args[3] = Dataholder.create(object.value);
    _refs[0] = 4; // this corresponds to the attributes in object
    args[4] = new Dataholder(changed);
    args[5] = new Dataholder(guid);
    args[6] = new Dataholder(originSystem);
    args[7] = new Dataholder(originNS);



    /* Invoke method */
    Dataholder[] res =  ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, 
                                   "%AddJrnObjToSyncSet", _refs, args, 0);
    
	object.set( res[1].getString());
    
    return  res[0].getInteger();
  }

  /*	static method %AddToSyncSet*/

  public  static Integer sys_AddToSyncSet( Database db,
       com.selberix.classes.SYNC.SyncSet objSS)
      throws CacheException
  {
    /* Handle the "in" variables.*/
      Dataholder[] args = new Dataholder[1];

    args[0] = new Dataholder(objSS);


    /* Invoke method */
    Dataholder res =  ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, 
                                   "%AddToSyncSet", args, 0);

    // Methods that return a value hand back the converted result without calling parseStatus. Void
    // methods instead pass the result to db.parseStatus.
    return  res.getInteger();
  }

  /**
   * The overloads differ only in how many trailing arguments are sent. An omitted argument is left
   * out of args, not sent as null.
   */
  public  static Integer sys_AddToSyncSet( Database db,
       com.selberix.classes.SYNC.SyncSet objSS,
       ObjectHandle oref)
      throws CacheException
  {
    /* Handle the "in" variables.*/
      Dataholder[] args = new Dataholder[2];

    args[0] = new Dataholder(objSS);
    args[1] = new Dataholder(oref);


    /* Invoke method */
    Dataholder res =  ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, 
                                   "%AddToSyncSet", args, 0);

    return  res.getInteger();
  }

  public  static Integer sys_AddToSyncSet( Database db,
       com.selberix.classes.SYNC.SyncSet objSS,
       ObjectHandle oref,
       Integer fileop)
      throws CacheException
  {
    /* Handle the "in" variables.*/
      Dataholder[] args = new Dataholder[3];

    args[0] = new Dataholder(objSS);
    args[1] = new Dataholder(oref);
    args[2] = new Dataholder(fileop);


    /* Invoke method */
    Dataholder res =  ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, 
                                   "%AddToSyncSet", args, 0);

    return  res.getInteger();
  }

  public  static Integer sys_AddToSyncSet( Database db,
       com.selberix.classes.SYNC.SyncSet objSS,
       ObjectHandle oref,
       Integer fileop,
       Oid oid)
      throws CacheException
  {
    /* Handle the "in" variables.*/
      Dataholder[] args = new Dataholder[4];

    args[0] = new Dataholder(objSS);
    args[1] = new Dataholder(oref);
    args[2] = new Dataholder(fileop);
    args[3] = new Dataholder(oid);


    /* Invoke method */
    Dataholder res =  ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, 
                                   "%AddToSyncSet", args, 0);

    return  res.getInteger();
  }

  public  static Integer sys_AddToSyncSet( Database db,
       com.selberix.classes.SYNC.SyncSet objSS,
       ObjectHandle oref,
       Integer fileop,
       Oid oid,
       SList changed)
      throws CacheException
  {
    /* Handle the "in" variables.*/
      Dataholder[] args = new Dataholder[5];

    args[0] = new Dataholder(objSS);
    args[1] = new Dataholder(oref);
    args[2] = new Dataholder(fileop);
    args[3] = new Dataholder(oid);
    args[4] = new Dataholder(changed);


    /* Invoke method */
    Dataholder res =  ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, 
                                   "%AddToSyncSet", args, 0);

    return  res.getInteger();
  }

  public  static Integer sys_AddToSyncSet( Database db,
       com.selberix.classes.SYNC.SyncSet objSS,
       ObjectHandle oref,
       Integer fileop,
       Oid oid,
       SList changed,
       String guid)
      throws CacheException
  {
    /* Handle the "in" variables.*/
      Dataholder[] args = new Dataholder[6];

    args[0] = new Dataholder(objSS);
    args[1] = new Dataholder(oref);
    args[2] = new Dataholder(fileop);
    args[3] = new Dataholder(oid);
    args[4] = new Dataholder(changed);
    args[5] = new Dataholder(guid);


    /* Invoke method */
    Dataholder res =  ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, 
                                   "%AddToSyncSet", args, 0);

    return  res.getInteger();
  }

  public  static Integer sys_AddToSyncSet( Database db,
       com.selberix.classes.SYNC.SyncSet objSS,
       ObjectHandle oref,
       Integer fileop,
       Oid oid,
       SList changed,
       String guid,
       String originSystem)
      throws CacheException
  {
    /* Handle the "in" variables.*/
      Dataholder[] args = new Dataholder[7];

    args[0] = new Dataholder(objSS);
    args[1] = new Dataholder(oref);
    args[2] = new Dataholder(fileop);
    args[3] = new Dataholder(oid);
    args[4] = new Dataholder(changed);
    args[5] = new Dataholder(guid);
    args[6] = new Dataholder(originSystem);


    /* Invoke method */
    Dataholder res =  ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, 
                                   "%AddToSyncSet", args, 0);

    return  res.getInteger();
  }

  public  static Integer sys_AddToSyncSet( Database db,
       com.selberix.classes.SYNC.SyncSet objSS,
       ObjectHandle oref,
       Integer fileop,
       Oid oid,
       SList changed,
       String guid,
       String originSystem,
       String originNS)
      throws CacheException
  {
    /* Handle the "in" variables.*/
      Dataholder[] args = new Dataholder[8];

    args[0] = new Dataholder(objSS);
    args[1] = new Dataholder(oref);
    args[2] = new Dataholder(fileop);
    args[3] = new Dataholder(oid);
    args[4] = new Dataholder(changed);
    args[5] = new Dataholder(guid);
    args[6] = new Dataholder(originSystem);
    args[7] = new Dataholder(originNS);


    /* Invoke method */
    Dataholder res =  ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, 
                                   "%AddToSyncSet", args, 0);

    return  res.getInteger();
  }

  /*	static method %BMEBuilt*/

  public  static Boolean sys_BMEBuilt( Database db,
       StringHolder bmeName)
      throws CacheException
  {
    /* Handle the "in" variables. Create the appropriate holders */
   
      Dataholder[] args = new Dataholder[1];
	 
    /* Crate pointer list */
    int[] _refs = new int[1];  

    args[0] = Dataholder.create(bmeName.value);
    // Position 1 is the only argument, so res has exactly two elements.
    _refs[0] = 1; // this corresponds to the attributes in object


    /* Invoke method */
    Dataholder[] res =  ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, 
                                   "%BMEBuilt", _refs, args, 0);
    
	// bmeName is in and out. Its holder is replaced with the string returned in res[1], while
	// res[0] carries the Boolean result.
	bmeName.set( res[1].getString());
    
    return  res[0].getBoolean();
  }

  /*	static method %BuildIndices*/

  public  static void sys_BuildIndices( Database db)
      throws CacheException
  {
    /* Handle the "in" variables.*/
      Dataholder[] args = new Dataholder[0];



    /* Invoke method */
    Dataholder res =  ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, 
                                   "%BuildIndices", args, 0);

    /* check if any taken from the db */

    db.parseStatus(res);
  }

  /**
   * With idxlist the server receives one argument. The no-argument overload sends an empty args
   * array.
   */
  public  static void sys_BuildIndices( Database db,
       SList idxlist)
      throws CacheException
  {
    /* Handle the "in" variables.*/
      Dataholder[] args = new Dataholder[1];

    args[0] = new Dataholder(idxlist);


    /* Invoke method */
    Dataholder res =  ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, 
                                   "%BuildIndices", args, 0);

    /* check if any taken from the db */

    db.parseStatus(res);
  }

  /*	static method %CheckUnique*/

  public  static void sys_CheckUnique( Database db)
      throws CacheException
  {
    /* Handle the "in" variables.*/
      Dataholder[] args = new Dataholder[0];



    /* Invoke method */
    Dataholder res =  ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, 
                                   "%CheckUnique", args, 0);

    /* check if any taken from the db */

    db.parseStatus(res);
  }

  public  static void sys_CheckUnique( Database db,
       SList idxlist)
      throws CacheException
  {
    /* Handle the "in" variables.*/
      Dataholder[] args = new Dataholder[1];

    args[0] = new Dataholder(idxlist);


    /* Invoke method */
    Dataholder res =  ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, 
                                   "%CheckUnique", args, 0);

    /* check if any taken from the db */

    db.parseStatus(res);
  }

  /*	static method %ClassName*/

  public  static String sys_ClassName( Database db,
       Boolean fullname)
      throws CacheException
  {
    /* Handle the "in" variables.*/
      Dataholder[] args = new Dataholder[1];

    // fullname is forwarded as a Boolean, and the server's string is returned directly.
    args[0] = new Dataholder(fullname);


    /* Invoke method */
    Dataholder res =  ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, 
                                   "%ClassName", args, 0);

    return  res.getString();
  }

  /*	static method %Delete*/

  public  static void sys_Delete( Database db)
      throws CacheException
  {
    /* Handle the "in" variables.*/
      Dataholder[] args = new Dataholder[0];



    /* Invoke method */
    Dataholder res =  ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, 
                                   "%Delete", args, 0);

    /* check if any taken from the db */

    db.parseStatus(res);
  }

  public  static void sys_Delete( Database db,
       Oid oid)
      throws CacheException
  {
    /* Handle the "in" variables.*/
      Dataholder[] args = new Dataholder[1];

    args[0] = new Dataholder(oid);


    /* Invoke method */
    Dataholder res =  ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, 
                                   "%Delete", args, 0);

    /* check if any taken from the db */

    db.parseStatus(res);
  }

  public  static void sys_Delete( Database db,
       Oid oid,
       Integer concurrency)
      throws CacheException
  {
    /* Handle the "in" variables.*/
      Dataholder[] args = new Dataholder[2];

    args[0] = new Dataholder(oid);
    args[1] = new Dataholder(concurrency);


    /* Invoke method */
    Dataholder res =  ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, 
                                   "%Delete", args, 0);

    /* check if any taken from the db */

    db.parseStatus(res);
  }

  /*	static method %DeleteExtent*/

  public  static void sys_DeleteExtent( Database db,
       Integer concurrency,
       StringHolder deletecount,
       StringHolder instancecount)
      throws CacheException
  {
    /* Handle the "in" variables. Create the appropriate holders */
   
      Dataholder[] args = new Dataholder[3];
	 
    /* Crate pointer list */
    int[] _refs = new int[2];  

    // concurrency is a plain input in position 1, so _refs starts at position 2.
    args[0] = new Dataholder(concurrency);
    args[1] = Dataholder.create(deletecount.value);
    // Worked example: _refs becomes {2, 3}, matching args[1] and args[2]. The server returns
    // res[0] as the status, res[1] as deletecount and res[2] as instancecount.
    _refs[0] = 2; // this corresponds to the attributes in object
    args[2] = Dataholder.create(instancecount.value);
    _refs[1] = 3; // this corresponds to the attributes in object


    /* Invoke method */
    Dataholder[] res =  ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, 
                                   "%DeleteExtent", _refs, args, 0);
    
	// Both counts are written into the caller's holders before the status is checked, so they are
	// set even when parseStatus then reports a problem.
	deletecount.set( res[1].getString());
	instancecount.set( res[2].getString());
    
	/* check if any taken from the db */
    
    db.parseStatus(res[0]);
    
  }

  /*	static method %DeleteId*/

  public  static void sys_DeleteId( Database db,
       String id)
      throws CacheException
  {
    /* Handle the "in" variables.*/
      Dataholder[] args = new Dataholder[1];

    args[0] = new Dataholder(id);


    /* Invoke method */
    Dataholder res =  ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, 
                                   "%DeleteId", args, 0);

    /* check if any taken from the db */

    db.parseStatus(res);
  }

  public  static void sys_DeleteId( Database db,
       String id,
       Integer concurrency)
      throws CacheException
  {
    /* Handle the "in" variables.*/
      Dataholder[] args = new Dataholder[2];

    args[0] = new Dataholder(id);
    args[1] = new Dataholder(concurrency);


    /* Invoke method */
    Dataholder res =  ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, 
                                   "%DeleteId", args, 0);

    /* check if any taken from the db */

    db.parseStatus(res);
  }

  /*	static method %Exists*/

  public  static Boolean sys_Exists( Database db,
       Oid oid)
      throws CacheException
  {
    /* Handle the "in" variables.*/
      Dataholder[] args = new Dataholder[1];

    args[0] = new Dataholder(oid);


    /* Invoke method */
    Dataholder res =  ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, 
                                   "%Exists", args, 0);

    // A Boolean comes straight back without a status check, unlike the void calls.
    return  res.getBoolean();
  }

  /*	static method %ExistsId*/

  public  static Boolean sys_ExistsId( Database db,
       String id)
      throws CacheException
  {
    /* Handle the "in" variables.*/
      Dataholder[] args = new Dataholder[1];

    args[0] = new Dataholder(id);


    /* Invoke method */
    Dataholder res =  ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, 
                                   "%ExistsId", args, 0);

    return  res.getBoolean();
  }

  /*	static method %Extends*/

  public  static Integer sys_Extends( Database db,
       String isclass)
      throws CacheException
  {
    /* Handle the "in" variables.*/
      Dataholder[] args = new Dataholder[1];

    args[0] = new Dataholder(isclass);


    /* Invoke method */
    Dataholder res =  ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, 
                                   "%Extends", args, 0);

    return  res.getInteger();
  }

  /*	static method %GUID*/

  public  static String sys_GUID( Database db,
       Oid oid)
      throws CacheException
  {
    /* Handle the "in" variables.*/
      Dataholder[] args = new Dataholder[1];

    args[0] = new Dataholder(oid);


    /* Invoke method */
    Dataholder res =  ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, 
                                   "%GUID", args, 0);

    return  res.getString();
  }

  /*	static method %GUIDSet*/

  public  static String sys_GUIDSet( Database db,
       Oid oid)
      throws CacheException
  {
    /* Handle the "in" variables.*/
      Dataholder[] args = new Dataholder[1];

    args[0] = new Dataholder(oid);


    /* Invoke method */
    Dataholder res =  ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, 
                                   "%GUIDSet", args, 0);

    return  res.getString();
  }

  public  static String sys_GUIDSet( Database db,
       Oid oid,
       String guid)
      throws CacheException
  {
    /* Handle the "in" variables.*/
      Dataholder[] args = new Dataholder[2];

    args[0] = new Dataholder(oid);
    args[1] = new Dataholder(guid);


    /* Invoke method */
    Dataholder res =  ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, 
                                   "%GUIDSet", args, 0);

    return  res.getString();
  }

  /*	static method %GetParameter*/

  public  static String sys_GetParameter( Database db)
      throws CacheException
  {
    /* Handle the "in" variables.*/
      Dataholder[] args = new Dataholder[0];



    /* Invoke method */
    Dataholder res =  ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, 
                                   "%GetParameter", args, 0);

    return  res.getString();
  }

  public  static String sys_GetParameter( Database db,
       String paramname)
      throws CacheException
  {
    /* Handle the "in" variables.*/
      Dataholder[] args = new Dataholder[1];

    args[0] = new Dataholder(paramname);


    /* Invoke method */
    Dataholder res =  ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, 
                                   "%GetParameter", args, 0);

    return  res.getString();
  }

  /*	static method %IsA*/

  public  static Integer sys_IsA( Database db,
       String isclass)
      throws CacheException
  {
    /* Handle the "in" variables.*/
      Dataholder[] args = new Dataholder[1];

    args[0] = new Dataholder(isclass);


    /* Invoke method */
    Dataholder res =  ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, 
                                   "%IsA", args, 0);

    return  res.getInteger();
  }

  /*	static method %KillExtent*/

  public  static void sys_KillExtent( Database db)
      throws CacheException
  {
    /* Handle the "in" variables.*/
      Dataholder[] args = new Dataholder[0];



    /* Invoke method */
    Dataholder res =  ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, 
                                   "%KillExtent", args, 0);

    /* check if any taken from the db */

    db.parseStatus(res);
  }

  /*	static method %OnBeforeAddToSync*/

  public  static Boolean sys_OnBeforeAddToSync( Database db,
       String guid,
       ObjectHandle filterObject,
       Integer filingType,
       String filter)
      throws CacheException
  {
    /* Handle the "in" variables.*/
      Dataholder[] args = new Dataholder[4];

    // All four arguments are inputs, and the Boolean result is returned without a status check.
    args[0] = new Dataholder(guid);
    args[1] = new Dataholder(filterObject);
    args[2] = new Dataholder(filingType);
    args[3] = new Dataholder(filter);


    /* Invoke method */
    Dataholder res =  ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, 
                                   "%OnBeforeAddToSync", args, 0);

    return  res.getBoolean();
  }

  /*	static method %PackageName*/

  public  static String sys_PackageName( Database db)
      throws CacheException
  {
    /* Handle the "in" variables.*/
      Dataholder[] args = new Dataholder[0];



    /* Invoke method */
    Dataholder res =  ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, 
                                   "%PackageName", args, 0);

    return  res.getString();
  }

  /*	static method %PurgeIndices*/

  public  static void sys_PurgeIndices( Database db)
      throws CacheException
  {
    /* Handle the "in" variables.*/
      Dataholder[] args = new Dataholder[0];



    /* Invoke method */
    Dataholder res =  ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, 
                                   "%PurgeIndices", args, 0);

    /* check if any taken from the db */

    db.parseStatus(res);
  }

  public  static void sys_PurgeIndices( Database db,
       SList idxlist)
      throws CacheException
  {
    /* Handle the "in" variables.*/
      Dataholder[] args = new Dataholder[1];

    args[0] = new Dataholder(idxlist);


    /* Invoke method */
    Dataholder res =  ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, 
                                   "%PurgeIndices", args, 0);

    /* check if any taken from the db */

    db.parseStatus(res);
  }

  /*	static method %ResolveConcurrencyConflict*/

  public  static void sys_ResolveConcurrencyConflict( Database db,
       Oid oid,
       com.selberix.classes.SYNC.SyncSet objSS,
       Integer iPtr)
      throws CacheException
  {
    /* Handle the "in" variables.*/
      Dataholder[] args = new Dataholder[3];

    args[0] = new Dataholder(oid);
    args[1] = new Dataholder(objSS);
    args[2] = new Dataholder(iPtr);


    /* Invoke method */
    Dataholder res =  ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, 
                                   "%ResolveConcurrencyConflict", args, 0);

    /* check if any taken from the db */

    db.parseStatus(res);
  }

  public  static void sys_ResolveConcurrencyConflict( Database db,
       Oid oid,
       com.selberix.classes.SYNC.SyncSet objSS,
       Integer iPtr,
       BooleanHolder bAcceptYours)
      throws CacheException
  {
    /* Handle the "in" variables. Create the appropriate holders */
   
      Dataholder[] args = new Dataholder[4];
	 
    /* Crate pointer list */
    int[] _refs = new int[1];  

    args[0] = new Dataholder(oid);
    args[1] = new Dataholder(objSS);
    args[2] = new Dataholder(iPtr);
    args[3] = Dataholder.create(bAcceptYours.value);
    // Only the fourth argument is by reference. oid, objSS and iPtr are plain inputs.
    _refs[0] = 4; // this corresponds to the attributes in object


    /* Invoke method */
    Dataholder[] res =  ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, 
                                   "%ResolveConcurrencyConflict", _refs, args, 0);
    
	// bAcceptYours is written back from res[1] before the status in res[0] is checked.
	bAcceptYours.set( res[1].getBoolean());
    
	/* check if any taken from the db */
    
    db.parseStatus(res[0]);
    
  }

  /*	static method %SortBegin*/

  public  static void sys_SortBegin( Database db)
      throws CacheException
  {
    /* Handle the "in" variables.*/
      Dataholder[] args = new Dataholder[0];



    /* Invoke method */
    Dataholder res =  ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, 
                                   "%SortBegin", args, 0);

    /* check if any taken from the db */

    db.parseStatus(res);
  }

  public  static void sys_SortBegin( Database db,
       SList idxlist)
      throws CacheException
  {
    /* Handle the "in" variables.*/
      Dataholder[] args = new Dataholder[1];

    args[0] = new Dataholder(idxlist);


    /* Invoke method */
    Dataholder res =  ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, 
                                   "%SortBegin", args, 0);

    /* check if any taken from the db */

    db.parseStatus(res);
  }

  public  static void sys_SortBegin( Database db,
       SList idxlist,
       Integer excludeunique)
      throws CacheException
  {
    /* Handle the "in" variables.*/
      Dataholder[] args = new Dataholder[2];

    args[0] = new Dataholder(idxlist);
    args[1] = new Dataholder(excludeunique);


    /* Invoke method */
    Dataholder res =  ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, 
                                   "%SortBegin", args, 0);

    /* check if any taken from the db */

    db.parseStatus(res);
  }

  /*	static method %SortEnd*/

  public  static void sys_SortEnd( Database db)
      throws CacheException
  {
    /* Handle the "in" variables.*/
      Dataholder[] args = new Dataholder[0];



    /* Invoke method */
    Dataholder res =  ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, 
                                   "%SortEnd", args, 0);

    /* check if any taken from the db */

    db.parseStatus(res);
  }

  public  static void sys_SortEnd( Database db,
       SList idxlist)
      throws CacheException
  {
    /* Handle the "in" variables.*/
      Dataholder[] args = new Dataholder[1];

    args[0] = new Dataholder(idxlist);


    /* Invoke method */
    Dataholder res =  ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, 
                                   "%SortEnd", args, 0);

    /* check if any taken from the db */

    db.parseStatus(res);
  }

  public  static void sys_SortEnd( Database db,
       SList idxlist,
       Integer commit)
      throws CacheException
  {
    /* Handle the "in" variables.*/
      Dataholder[] args = new Dataholder[2];

    args[0] = new Dataholder(idxlist);
    args[1] = new Dataholder(commit);


    /* Invoke method */
    Dataholder res =  ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, 
                                   "%SortEnd", args, 0);

    /* check if any taken from the db */

    db.parseStatus(res);
  }

  /*	static method %SyncObjectIn*/

  public  static void sys_SyncObjectIn( Database db,
       com.selberix.classes.SYNC.SyncSet objSS,
       Integer iPtr,
       ObjectHandleHolder oref)
      throws CacheException
  {
    /* Handle the "in" variables. Create the appropriate holders */
      Dataholder[] args = new Dataholder[3];
    /* Crate pointer list */
    int[] _refs = new int[1];

    args[0] = new Dataholder(objSS);
    args[1] = new Dataholder(iPtr);
    /* oref is a value holder, setting value that it points to */
    ObjectHandle currentRef = oref.value;
    // oldOref is 0 when the holder is empty. It is kept so the oref that comes back can be
    // compared with the one sent, and the caller's wrapper is replaced only when the server
    // returns a different object.
    int oldOref = currentRef == null ? 0 : currentRef.getOref();
    if (currentRef != null) {
      // The holder's current oref goes into argument position 3, which _refs marks as
      // by-reference. An empty holder sends null in the same slot, so the server still sees three
      // arguments.
      args[2] = new Dataholder(512,oldOref);
    	} else
     args[2] = new Dataholder(512,null);

    _refs[0] = 3; // this corresponds to the attributes in object

   /* Invoke method */

    Dataholder[] res =  ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,
                                 "%SyncObjectIn", _refs, args, 0);
    /* Now check if any some of the by-reference parameterd have been changed,
       perhaps returning them back to the caller
    */

      CacheObject cobj = res[1].getCacheObject();
      // res[1] carries the by-reference value because res[0] holds the method's own result. A null
      // object clears the caller's holder instead of leaving the old handle in it. The holder is
      // updated before parseStatus runs, so it reflects the server's answer whichever way the
      // status turns out.
      if (cobj != null) {
    	 // An equal oref means the same server object, so the existing Java wrapper stays in the
    	 // holder and no second wrapper is built for it.
    	 if (cobj.getOref() != oldOref) {
    		ObjectHandle newRef = (ObjectHandle)cobj.newJavaInstance();
          	oref.set(newRef);
    	 }
       } else
     oref.set((ObjectHandle)null);
    	 /* check if any taken from the db */
    db.parseStatus(res[0]);
  }


  public  static void sys_SyncObjectIn( Database db,
       com.selberix.classes.SYNC.SyncSet objSS,
       Integer iPtr,
       ObjectHandleHolder oref,
       Integer fileop)
      throws CacheException
  {
    /* Handle the "in" variables. Create the appropriate holders */
      Dataholder[] args = new Dataholder[4];
    /* Crate pointer list */
    int[] _refs = new int[1];

    args[0] = new Dataholder(objSS);
    args[1] = new Dataholder(iPtr);
    /* oref is a value holder, setting value that it points to */
    ObjectHandle currentRef = oref.value;
    int oldOref = currentRef == null ? 0 : currentRef.getOref();

    if (currentRef != null) {
      args[2] = new Dataholder(512,oldOref);
    	} else
     args[2] = new Dataholder(512,null);
    _refs[0] = 3; // this corresponds to the attributes in object

    // fileop comes after the by-reference slot, so it is args[3] and plain input. _refs still
    // lists only position 3, and the result handling matches the three-argument overload.
    args[3] = new Dataholder(fileop);


   /* Invoke method */

    Dataholder[] res =  ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,
                                 "%SyncObjectIn", _refs, args, 0);
    /* Now check if any some of the by-reference parameterd have been changed,
       perhaps returning them back to the caller
    */

      CacheObject cobj = res[1].getCacheObject();
      if (cobj != null) {
    	 if (cobj.getOref() != oldOref) {
    		ObjectHandle newRef = (ObjectHandle)cobj.newJavaInstance();
          	oref.set(newRef);
    	 }
       } else
     oref.set((ObjectHandle)null);
    	 /* check if any taken from the db */
    db.parseStatus(res[0]);
  }

  /*	static method EventIsValid*/

  public  static void EventIsValid( Database db,
       String val)
      throws CacheException
  {
    /* Handle the "in" variables.*/
      Dataholder[] args = new Dataholder[1];

    // The outcome is reported only through the status given to parseStatus. There is no return
    // value.
    args[0] = new Dataholder(val);


    /* Invoke method */
    Dataholder res =  ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, 
                                   "EventIsValid", args, 0);

    /* check if any taken from the db */

    db.parseStatus(res);
  }

  /*	instance method IDKEYExists*/

  public  Boolean IDKEYExists( StringHolder id)
      throws CacheException
  {
    /* Handle the "in" variables. Create the appropriate holders */
   
      Dataholder[] args = new Dataholder[1];
	 
    /* Crate pointer list */
    int[] _refs = new int[1];  

    args[0] = Dataholder.create(id.value);
    _refs[0] = 1; // this corresponds to the attributes in object


    /* Invoke method */
    Dataholder[] res =  mInternal.runInstanceMethod("IDKEYExists", _refs, args, 0);
    
	// Instance method: the call runs on this object through mInternal, not on the class. id is in
	// and out, like the static by-reference calls.
	id.set( res[1].getString());
    
    return  res[0].getBoolean();
  }

  /*	static method SummaryClose*/

  public  static void SummaryClose( Database db,
       byte[] QHandle)
      throws CacheException
  {
    /* Handle the "in" variables.*/
      Dataholder[] args = new Dataholder[1];

    // SummaryClose takes the plain bytes, not a holder, so only a status comes back.
    args[0] = new Dataholder(QHandle);


    /* Invoke method */
    Dataholder res =  ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, 
                                   "SummaryClose", args, 0);

    /* check if any taken from the db */

    db.parseStatus(res);
  }

  /*	static method SummaryExecute*/

  public  static void SummaryExecute( Database db,
       ByteArrayHolder QHandle,
       String classname)
      throws CacheException
  {
    /* Handle the "in" variables. Create the appropriate holders */
   
      Dataholder[] args = new Dataholder[2];
	 
    /* Crate pointer list */
    int[] _refs = new int[1];  

    // QHandle is by reference at position 1. The bytes returned in res[1] replace the holder's
    // contents, so the same holder can be passed on to SummaryFetch.
    args[0] = Dataholder.create(QHandle.value);
    _refs[0] = 1; // this corresponds to the attributes in object
    // classname is a plain input and is not listed in _refs, so res has only two elements.
    args[1] = new Dataholder(classname);


    /* Invoke method */
    Dataholder[] res =  ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, 
                                   "SummaryExecute", _refs, args, 0);
    
	QHandle.set( res[1].getBytes());
    
	/* check if any taken from the db */
    
    db.parseStatus(res[0]);
    
  }

  /*	static method SummaryFetch*/

  public  static void SummaryFetch( Database db,
       ByteArrayHolder QHandle,
       SysListHolder Row)
      throws CacheException
  {
    /* Handle the "in" variables. Create the appropriate holders */
   
      Dataholder[] args = new Dataholder[2];
	 
    /* Crate pointer list */
    int[] _refs = new int[2];  

    // Both QHandle and Row are by reference. QHandle comes back in res[1] and Row in res[2].
    args[0] = Dataholder.create(QHandle.value);
    _refs[0] = 1; // this corresponds to the attributes in object
    args[1] = Dataholder.create(Row.value);
    _refs[1] = 2; // this corresponds to the attributes in object


    /* Invoke method */
    Dataholder[] res =  ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, 
                                   "SummaryFetch", _refs, args, 0);
    
	QHandle.set( res[1].getBytes());
	Row.set( res[2].getSList());
    
	/* check if any taken from the db */
    
    db.parseStatus(res[0]);
    
  }

  public  static void SummaryFetch( Database db,
       ByteArrayHolder QHandle,
       SysListHolder Row,
       IntegerHolder AtEnd)
      throws CacheException
  {
    /* Handle the "in" variables. Create the appropriate holders */
   
      Dataholder[] args = new Dataholder[3];
	 
    /* Crate pointer list */
    int[] _refs = new int[3];  

    args[0] = Dataholder.create(QHandle.value);
    _refs[0] = 1; // this corresponds to the attributes in object
    args[1] = Dataholder.create(Row.value);
    _refs[1] = 2; // this corresponds to the attributes in object
    // AtEnd is the third by-reference slot, so its value comes back in res[3] and is read as an
    // Integer.
    args[2] = Dataholder.create(AtEnd.value);
    _refs[2] = 3; // this corresponds to the attributes in object


    /* Invoke method */
    Dataholder[] res =  ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, 
                                   "SummaryFetch", _refs, args, 0);
    
	// All three holders are overwritten before the status is checked.
	QHandle.set( res[1].getBytes());
	Row.set( res[2].getSList());
	AtEnd.set( res[3].getInteger());
    
	/* check if any taken from the db */
    
    db.parseStatus(res[0]);
    
  }

  /*	static method TimeIsValid*/

  public  static void TimeIsValid( Database db,
       String val)
      throws CacheException
  {
    /* Handle the "in" variables.*/
      Dataholder[] args = new Dataholder[1];

    // Same pattern as EventIsValid: a single input and a status result.
    args[0] = new Dataholder(val);


    /* Invoke method */
    Dataholder res =  ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, 
                                   "TimeIsValid", args, 0);

    /* check if any taken from the db */

    db.parseStatus(res);
  }

  /*	instance method parentGetObjectId*/

  public  String parentGetObjectId( Integer force)
      throws CacheException
  {
    /* Handle the "in" variables.*/
      Dataholder[] args = new Dataholder[1];

    // The id string is returned as is, with no status check.
    args[0] = new Dataholder(force);


    /* Invoke method */
    Dataholder res =  mInternal.runInstanceMethod("parentGetObjectId", args, 0);

    return  res.getString();
  }

  /*	instance method parentSetObject*/

  public  void parentSetObject( Oid newvalue)
      throws CacheException
  {
    /* Handle the "in" variables.*/
      Dataholder[] args = new Dataholder[1];

    // This instance method has no db parameter, so the status is checked through this object's own
    // getDatabase().
    args[0] = new Dataholder(newvalue);


    /* Invoke method */
    Dataholder res =
         mInternal.runInstanceMethod("parentSetObject", args, 0);

    /* check if any taken from the db */

    getDatabase().parseStatus(res);
  }

  /*	instance method parentSetObjectId*/

  public  void parentSetObjectId( String newid)
      throws CacheException
  {
    /* Handle the "in" variables.*/
      Dataholder[] args = new Dataholder[1];

    // Takes a string id where parentSetObject takes an Oid. Both check the returned status the
    // same way.
    args[0] = new Dataholder(newid);


    /* Invoke method */
    Dataholder res =
         mInternal.runInstanceMethod("parentSetObjectId", args, 0);

    /* check if any taken from the db */

    getDatabase().parseStatus(res);
  }


/**  
		Open projection from a query class %Dictionary.TriggerDefinition_Extent	
*/
public static CacheQuery query_Extent(Database db) throws CacheException 
{  
			// Construct a query for the query class %Dictionary.TriggerDefinition_Extent  
		return new CacheQuery(db, "%Dictionary.TriggerDefinition_Extent",  
							0, 0);  
	} 


/**  
		Open projection from a query class %Dictionary.TriggerDefinition_Summary	
*/
public static CacheQuery query_Summary(Database db) throws CacheException 
{  
			// Construct a query for the query class %Dictionary.TriggerDefinition_Summary  
		return new CacheQuery(db, "%Dictionary.TriggerDefinition_Summary",  
							1, 2);  
	} 
 
} // End of class TriggerDefinition
