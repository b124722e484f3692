package com.selberix.classes.Dictionary;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.classes.ObjectHandle;
import com.selberix.classes.Persistent;
import com.selberix.classes.RegisteredObject;
import com.selberix.classes.SYNC.SyncSet;
import com.selberix.objects.BooleanHolder;
import com.selberix.objects.CacheException;
import com.selberix.objects.CacheQuery;
import com.selberix.objects.Database;
import com.selberix.objects.Id;
import com.selberix.objects.ObjectHandleHolder;
import com.selberix.objects.Oid;
import com.selberix.objects.SList;
import com.selberix.objects.StringHolder;
import com.selberix.objects.reflect.CacheClass;

import java.util.Collection;
import java.util.Iterator;

/*
   Cach&eacute; class "%Dictionary.StorageSQLMapSubAccessvarDefinition"
   <p>
   Java class for accessing an opened object of Cache
   class "%Dictionary.StorageSQLMapSubAccessvarDefinition".
   <p>
*/
public class StorageSQLMapSubAccessvarDefinition extends Persistent {
   
    // the name of the corresponding class in Cach&eacute;
    private static String CACHE_CLASS_NAME = "%Dictionary.StorageSQLMapSubAccessvarDefinition";

    /**  This constructor is used internally to generate the Java object from the base Cach&eacute; object.
     *
     */
    public StorageSQLMapSubAccessvarDefinition(CacheObject ref) throws CacheException{ super(ref); }
 
    /**
     * Creates a new server-side instance of this class, with initstr handed to the server
     * unchanged. db must be a SysDatabase; any other Database implementation fails here with a
     * ClassCastException, as it does in every cast below.
     */
    public StorageSQLMapSubAccessvarDefinition(Database db, String initstr) throws CacheException {
       super(((SysDatabase)db).newCacheObject(CACHE_CLASS_NAME, initstr));
    }
 
    /**
     * Same as the constructor above, but no init string is sent.
     */
    public StorageSQLMapSubAccessvarDefinition(Database db) throws CacheException {
       super(((SysDatabase)db).newCacheObject(CACHE_CLASS_NAME));
    }

     /**
      * Creates every object in the collection on the server in one call, keyed by
      * CACHE_CLASS_NAME.
      */
     public static void createObjects(Database db, Collection objects) throws CacheException {
       db.createObjects(CACHE_CLASS_NAME, objects);
     }

  /**
     * Opens an already existing instance of the object with the 
     * object id <code>id</code>.
     * This always returns an object of class StorageSQLMapSubAccessvarDefinition
     * or extending StorageSQLMapSubAccessvarDefinition if appropriate.
    * @param id ID of object to open
    * @throws com.selberix.objects.CacheException 
    * @see StorageSQLMapSubAccessvarDefinition#open(Database, Oid)
   */
  public static RegisteredObject _open(Database db, Id id) throws CacheException {
    // The underscore forms only forward to the public methods with the same arguments, so both
    // names behave the same.
    return open(db, id);
  }
    public static RegisteredObject open(Database db, Id id) throws CacheException {
      // The Id is sent in its string form; the Oid overloads send oid.getData() instead.
      CacheObject cobj = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, id.toString());
    // newJavaInstance builds the wrapper for the object actually opened, so a subclass instance
    // comes back as its own Java type; that is why the return type is RegisteredObject.
    return (RegisteredObject)(RegisteredObject)cobj.newJavaInstance();
  }
   /**
     * Opens an already existing instance of the object with the 
     * object id <code>id</code>.
     * This always returns an object of class StorageSQLMapSubAccessvarDefinition
     * or extending StorageSQLMapSubAccessvarDefinition if appropriate.
    * @param id ID of object to open
    * @param concurrency access mode (cc)
    * @throws com.selberix.objects.CacheException 
    * @see StorageSQLMapSubAccessvarDefinition#open(Database, Oid)
   */
  public static RegisteredObject _open(Database db, Id id, int concurrency) throws CacheException {
    return open(db, id, concurrency);
  }
    public static RegisteredObject open(Database db, Id id, int concurrency) throws CacheException {
      // concurrency is forwarded to the server unchanged and is not checked on the Java side.
      CacheObject cobj = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, id.toString(), concurrency);
    return (RegisteredObject)(RegisteredObject)cobj.newJavaInstance();
  }
 /**
     * Opens an already existing instance of the object with the 
     * object id <code>oid</code>.
     * This always returns an object of class StorageSQLMapSubAccessvarDefinition
     * or extending StorageSQLMapSubAccessvarDefinition if appropriate.
    * @param oid ID of object to open
    * @throws com.selberix.objects.CacheException 
    * @see StorageSQLMapSubAccessvarDefinition#open(Database, Id)
   */
  public static RegisteredObject _open(Database db, Oid oid) throws CacheException {
    return open(db, oid);
  }
    public static RegisteredObject open(Database db, Oid oid) throws CacheException {
      // The Oid is sent as its raw data, not as a string.
      CacheObject cobj = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, oid.getData());
    return (RegisteredObject)(RegisteredObject)cobj.newJavaInstance();
  }
  
   /**
     * Opens an already existing instance of the object with the 
     * object id <code>oid</code>.
     * This always returns an object of class StorageSQLMapSubAccessvarDefinition
     * or extending StorageSQLMapSubAccessvarDefinition if appropriate.
    * @param oid ID of object to open
    * @param concurrency access mode (cc)
    * @throws com.selberix.objects.CacheException 
    * @see StorageSQLMapSubAccessvarDefinition#open(Database, Oid)
   */
  public static RegisteredObject _open(Database db, Oid oid, int concurrency) throws CacheException {
    return open(db, oid, concurrency);
  }
    public static RegisteredObject open(Database db, Oid oid, int concurrency) throws CacheException {
      CacheObject cobj = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, oid.getData(), concurrency);
    return (RegisteredObject)(RegisteredObject)cobj.newJavaInstance();
  }
 /**
     * Runs a SQL query against the table of this class
     * and iterates through the resulting set of
     * instances of class StorageSQLMapSubAccessvarDefinition which satisfy the query
    * @param db current <code>Database</code> instance
    * @param condition the SQL representation of a condition on the fields which 
    *   is to be fulfilled
    * @param initargs an array of the arguments to be passed to the query
    * @throws com.selberix.objects.CacheException 
   */ 
    public static Iterator openByQuery(Database db, String condition, Object[] initargs) throws CacheException {
    // condition is SQL text on this class's table, and initargs supplies its arguments in order.
    // The iterator yields opened instances, not rows.
    return db.openByQuery(CACHE_CLASS_NAME, condition, initargs);
  }
    public static Iterator openByQuery(Database db, String condition) throws CacheException {
    // Same query with no arguments, so condition must not depend on any.
    return db.openByQuery(CACHE_CLASS_NAME, condition);}
  public static void saveObjects(Database db, Collection objects) throws CacheException {
   // Saves every object in the collection in one call, keyed by this class name.
   db.saveObjects(CACHE_CLASS_NAME, objects);
     }
   /**
   * Deletes the object with the object id <code>id</code>.
   * @param id ID of the object to delete
   * @throws com.selberix.objects.CacheException 
    * @see StorageSQLMapSubAccessvarDefinition#delete(Database, Id, int)
   */
  public static void delete(Database db, Id id) throws CacheException {
    ((SysDatabase)db).deleteObject(CACHE_CLASS_NAME, id);
  }
    /**
     * Same as delete above, with a concurrency mode passed through to the server.
     */
    public static void delete(Database db, Id id, int concurrency) throws CacheException {
    ((SysDatabase)db).deleteObject(CACHE_CLASS_NAME, id, concurrency);
  }
  /**
   * Alias that only forwards to delete with the same arguments.
   */
  public static void _deleteId(Database db, Id id) throws CacheException {
    delete(db, id);
}
  public static void _deleteId(Database db, Id id, int concurrency) throws CacheException {
    delete(db, id, concurrency);
}
  
  /**
   * Tests if the object with the object id <code>id</code>
   * exists in the database or not.
   * @param id ID of the object to test
   * @throws com.selberix.objects.CacheException 
   * @return true or false
    * @see StorageSQLMapSubAccessvarDefinition#exists(Database, Oid)
   */
  public static boolean exists(Database db, Id id) throws CacheException {
    return ((SysDatabase)db).existsObject(CACHE_CLASS_NAME, id);

   }
  public static Boolean _existsId(Database db, Id id) throws CacheException {
    // Boxes the primitive result for callers that need an object value.
    return new Boolean(exists(db, id));}

    /**
   * Returns the Cach&eacute; class name for this class -
   *   <code>%Dictionary.StorageSQLMapSubAccessvarDefinition</code>
   * @return <code>%Dictionary.StorageSQLMapSubAccessvarDefinition</code>
     */
  public static String getCacheClassName(){
    // Every static call in this class keys on this name, so changing CACHE_CLASS_NAME redirects
    // all of them at once.
    return CACHE_CLASS_NAME;
}
  @Override
  public CacheClass getCacheClass() throws CacheException{
    // Asks the bound server object for its class, rather than looking up the static name.
    return mInternal.getCacheClass();}

  /**
     * Tests if all fields and field types for the current java object are still
     * valid in the corresponding Cach&eacute; class.
     * @param db current <code>Database</code> instance
     * @throws com.selberix.objects.CacheException 
   */ 
  public static void checkAllFieldsValid(Database db) throws CacheException {
      // The Java class is passed so the inherited check can compare its declared fields with the
      // server class.
      checkAllFieldsValid(db, CACHE_CLASS_NAME, StorageSQLMapSubAccessvarDefinition.class);}
 
    public static boolean exists(Database db, Oid oid) throws CacheException {
    // The Oid form hands off to the inherited three-argument exists. The Id form above goes
    // through SysDatabase.existsObject instead.
    return exists(db, oid, CACHE_CLASS_NAME);
  }
    /**
     * Tests if all method signatures for the current java object are still
     * valid in the corresponding Cach&eacute; class.
     * @param db current <code>Database</code> instance
     * @throws com.selberix.objects.CacheException 
   */ 
  public static void checkAllMethods(Database db) throws CacheException {
      // As above, but for method signatures rather than fields.
      checkAllMethods(db, CACHE_CLASS_NAME, StorageSQLMapSubAccessvarDefinition.class);}
 
   
  // Each of the following blocks of code deals with a single
  // property of the corresponding Cach&eacute; class.
  // The methods and data required to manipulate this property
  // are grouped together.

    // begin property Code ////////////////////////////////////////////////////////////////////////////////////////////////////////////


   // The next three variables locate the property
   // for the Cach&eacute; java interface methods that get and set
   // the Cach&eacute; data associated with this property.
  private static int ii_Code = 2;
  /**
   * ii, jj and kk together locate Code in the server object. Getters pass ii and jj, setters also
   * pass kk, and checkCodeValid compares all three against the server class. A wrong value reads
   * or writes the wrong property.
   */
  private static int jj_Code = 0;
  private static int kk_Code = 2;
    /**
     * Tests if all the field attributes for property Code are still
     * valid in the corresponding Cach&eacute; class.
     * @param db current <code>Database</code> instance
     * @throws com.selberix.objects.CacheException 
   */ 
  public static void checkCodeValid(Database db) throws CacheException {
    // Raises a CacheException when the stored ii/jj/kk no longer match the server's definition of
    // Code.
    checkZobjValid (db, CACHE_CLASS_NAME, "Code", ii_Code, jj_Code, kk_Code);
  }
  /** 
    * Returns a <code>String</code> object that is the property <code>Code</code> of 
    * this object. 
    * <p>
    * This method returns data of type <code>%String</code>,
    * corresponding to the native Cach&eacute; data type of <code>%String</code>.<br>
    * <br>
  **/
   
  public String getCode() throws CacheException {

    // access the property by means of the interface
    Dataholder dh = mInternal.getProperty(ii_Code,jj_Code, 0, "Code");
    return dh.getString();
  }
  /** 
   * Sets the property <code>Code</code>. 
   * <p>
   * This field is stored as a <code>String</code>.<br>
   * <br>
  **/
  public void setCode(String value) throws CacheException
  {
    // delegate setting the property to the interface
    Dataholder dh = new Dataholder(value);
    // The 0 in this position matches the getter and is used for every literal-valued property
    // here.
    mInternal.setProperty(ii_Code, jj_Code, kk_Code, 0, "Code", dh);
  }

  // end property Code //////////////////////////////////////////////////////////////////////////////////////////////////////////////
  // begin property Name //////////////////////////////////////////////////////////////////////////////////////////////////////////////

  private static int ii_Name = 3;
  private static int jj_Name = 0;
  private static int kk_Name = 3;
    /**
     * Tests if all the field attributes for property Name are still
     * valid in the corresponding Cach&eacute; class.
     * @param db current <code>Database</code> instance
     * @throws com.selberix.objects.CacheException 
   */ 
  public static void checkNameValid(Database db) throws CacheException {
    checkZobjValid (db, CACHE_CLASS_NAME, "Name", ii_Name, jj_Name, kk_Name);
  }
  /** 
    * Returns an <code>Integer</code> object that is the property <code>Name</code> of 
    * this object. 
    * <p>
    * This method returns data of type <code>%Integer</code>,
    * corresponding to the native Cach&eacute; data type of <code>%Integer</code>.<br>
    * <br>
  **/
   
  public Integer getName() throws CacheException {

    // access the property by means of the interface
    Dataholder dh = mInternal.getProperty(ii_Name,jj_Name, 0, "Name");
    return dh.getInteger();
  }
  /** 
   * Sets the property <code>Name</code>. 
   * <p>
   * This field is stored as an <code>Integer</code>.<br>
   * <br>
  **/
  public void setName(Integer value) throws CacheException
  {
    // delegate setting the property to the interface
    Dataholder dh = new Dataholder(value);
    mInternal.setProperty(ii_Name, jj_Name, kk_Name, 0, "Name", dh);
  }

  // end property Name //////////////////////////////////////////////////////////////////////////////////////////////////////////////
  // begin property Variable //////////////////////////////////////////////////////////////////////////////////////////////////////////////

  private static int ii_Variable = 4;
  private static int jj_Variable = 0;
  private static int kk_Variable = 4;
    /**
     * Tests if all the field attributes for property Variable are still
     * valid in the corresponding Cach&eacute; class.
     * @param db current <code>Database</code> instance
     * @throws com.selberix.objects.CacheException 
   */ 
  public static void checkVariableValid(Database db) throws CacheException {
    checkZobjValid (db, CACHE_CLASS_NAME, "Variable", ii_Variable, jj_Variable, kk_Variable);
  }
  /** 
    * Returns a <code>String</code> object that is the property <code>Variable</code> of 
    * this object. 
    * <p>
    * This method returns data of type <code>%String</code>,
    * corresponding to the native Cach&eacute; data type of <code>%String</code>.<br>
    * <br>
  **/
   
  public String getVariable() throws CacheException {

    // access the property by means of the interface
    Dataholder dh = mInternal.getProperty(ii_Variable,jj_Variable, 0, "Variable");
    return dh.getString();
  }
  /** 
   * Sets the property <code>Variable</code>. 
   * <p>
   * This field is stored as a <code>String</code>.<br>
   * <br>
  **/
  public void setVariable(String value) throws CacheException
  {
    // delegate setting the property to the interface
    Dataholder dh = new Dataholder(value);
    mInternal.setProperty(ii_Variable, jj_Variable, kk_Variable, 0, "Variable", dh);
  }

  // end property Variable //////////////////////////////////////////////////////////////////////////////////////////////////////////////
  // begin property parent //////////////////////////////////////////////////////////////////////////////////////////////////////////////

  private static int ii_parent = 6;
  /**
   * Unlike the other properties, ii and kk differ here (6 and 5). Neither can be derived from the
   * other, so each must be kept as written.
   */
  private static int jj_parent = 0;
  private static int kk_parent = 5;
    /**
     * Tests if all the field attributes for property parent are still
     * valid in the corresponding Cach&eacute; class.
     * @param db current <code>Database</code> instance
     * @throws com.selberix.objects.CacheException 
   */ 
  public static void checkparentValid(Database db) throws CacheException {
    checkZobjValid (db, CACHE_CLASS_NAME, "parent", ii_parent, jj_parent, kk_parent);
  }
  /** 
    * Returns the object that is the property <code>parent</code> of 
    * this object, or <code>null</code> if it is not set. 
    * <p>
    * This method returns data of type StorageSQLMapSubDefinition,
    * corresponding to the native Cach&eacute; data type of <code>%Dictionary.StorageSQLMapSubDefinition</code>.<br>
    * <br> 
  **/
  public StorageSQLMapSubDefinition getparent() throws CacheException {

    // access the property by means of the interface
    Dataholder dh = mInternal.getProperty(ii_parent, jj_parent, 1, "parent");
    // getProperty is called with 1 here, where the literal properties pass 0, and the value is
    // read back as an object. An unset parent gives null rather than an empty wrapper.
    CacheObject cobj = dh.getCacheObject();
    if (cobj==null) return null;
    // Builds the Java wrapper for the referenced server object, which may be a subclass instance.
    return (StorageSQLMapSubDefinition)(StorageSQLMapSubDefinition)cobj.newJavaInstance();
  }
  /** 
   * Sets the property <code>parent</code>. 
   * <p>
   * This field is stored as an instance of the StorageSQLMapSubDefinition class.<br>
   * <br>
  **/
  public void setparent(StorageSQLMapSubDefinition value) throws CacheException
  {
    // delegate setting the property to the interface
    Dataholder dh = new Dataholder(value);
    // The only setter that passes 1, matching how getparent reads the property.
    mInternal.setProperty(ii_parent, jj_parent, kk_parent, 1, "parent", dh);
  }

  // end property parent //////////////////////////////////////////////////////////////////////////////////////////////////////////////



// Each of the following blocks of code deals with a single
  // ClassMethod or ClassProcedure of the corresponding Cach&eacute; class.
  // The methods and data required to manipulate this method are grouped together.

  // 4 parameters
    public static Integer sys_AddJrnObjToSyncSet(Database db, SyncSet objSS, Integer fileop, Oid oid, StringHolder object)  throws CacheException {
    // Overloads of this method differ only by trailing arguments. An omitted argument is simply
    // not sent, and its value is left to the server method.
    Dataholder[] args = new Dataholder[4];
    int[] _refs = new int[1];
    Dataholder[] res;
    args[0] = new Dataholder(objSS);
    args[1] = new Dataholder(fileop);
    args[2] = new Dataholder(oid);
    // object must not be null. Its current value is sent and then overwritten from the reply.
    args[3] = Dataholder.create(object.value);
    // _refs lists the 1-based positions of by-reference arguments. Here 4 is args[3], the object
    // holder.
    _refs[0] = 4;
    // The server method name carries the % prefix and must match the server class exactly.
    res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", _refs, args, 0);
    // With _refs given, res[0] is the method's return value and res[1] the new value of the first
    // by-reference argument.
    object.set(res[1].getString());
    return res[0].getInteger();
  }
  public static Integer sys_AddJrnObjToSyncSet(Database db, SyncSet objSS, Integer fileop, Oid oid, StringHolder object, SList changed)  throws CacheException {
    // Same call with changed appended. The by-reference position stays 4, because new arguments
    // only go after it.
    Dataholder[] args = new Dataholder[5];
    int[] _refs = new int[1];
    Dataholder[] res;
    args[0] = new Dataholder(objSS);
    args[1] = new Dataholder(fileop);
    args[2] = new Dataholder(oid);
    args[3] = Dataholder.create(object.value);
    _refs[0] = 4;
    args[4] = new Dataholder(changed);
    res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", _refs, args, 0);
    object.set(res[1].getString());
    return res[0].getInteger();
  }
  public static Integer sys_AddJrnObjToSyncSet(Database db, SyncSet objSS, Integer fileop, Oid oid, StringHolder object, SList changed, String guid)  throws CacheException {
    // Adds guid after changed. Argument order must match the server signature, because positions
    // are not named.
    Dataholder[] args = new Dataholder[6];
    int[] _refs = new int[1];
    Dataholder[] res;
    args[0] = new Dataholder(objSS);
    args[1] = new Dataholder(fileop);
    args[2] = new Dataholder(oid);
    args[3] = Dataholder.create(object.value);
    _refs[0] = 4;
    args[4] = new Dataholder(changed);
    args[5] = new Dataholder(guid);
    res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", _refs, args, 0);
    object.set(res[1].getString());
    return res[0].getInteger();
  }
  public static Integer sys_AddJrnObjToSyncSet(Database db, SyncSet objSS, Integer fileop, Oid oid, StringHolder object, SList changed, String guid, String originSystem)  throws CacheException {
    // Adds originSystem as the seventh argument.
    Dataholder[] args = new Dataholder[7];
    int[] _refs = new int[1];
    Dataholder[] res;
    args[0] = new Dataholder(objSS);
    args[1] = new Dataholder(fileop);
    args[2] = new Dataholder(oid);
    args[3] = Dataholder.create(object.value);
    _refs[0] = 4;
    args[4] = new Dataholder(changed);
    args[5] = new Dataholder(guid);
    args[6] = new Dataholder(originSystem);
    res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", _refs, args, 0);
    object.set(res[1].getString());
    return res[0].getInteger();
  }
  public static Integer sys_AddJrnObjToSyncSet(Database db, SyncSet objSS, Integer fileop, Oid oid, StringHolder object, SList changed, String guid, String originSystem, String originNS)  throws CacheException {
    // Adds originNS as the eighth and last argument. The by-reference slot and result layout are
    // unchanged.
    Dataholder[] args = new Dataholder[8];
    int[] _refs = new int[1];
    Dataholder[] res;
    args[0] = new Dataholder(objSS);
    args[1] = new Dataholder(fileop);
    args[2] = new Dataholder(oid);
    args[3] = Dataholder.create(object.value);
    _refs[0] = 4;
    args[4] = new Dataholder(changed);
    args[5] = new Dataholder(guid);
    args[6] = new Dataholder(originSystem);
    args[7] = new Dataholder(originNS);
    res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", _refs, args, 0);
    object.set(res[1].getString());
    return res[0].getInteger();
  }
  // 1 parameters
    public static Integer sys_AddToSyncSet(Database db, SyncSet objSS)  throws CacheException {
    // With no _refs, the call returns a single Dataholder that holds only the return value.
    Dataholder[] args = new Dataholder[1];
    Dataholder res;
    args[0] = new Dataholder(objSS);
    res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, 0);
    return res.getInteger();
  }
  public static Integer sys_AddToSyncSet(Database db, SyncSet objSS, ObjectHandle oref)  throws CacheException {
    // Each longer overload appends one argument in the order oref, fileop, oid, changed, guid,
    // originSystem, originNS.
    Dataholder[] args = new Dataholder[2];
    Dataholder res;
    args[0] = new Dataholder(objSS);
    args[1] = new Dataholder(oref);
    res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, 0);
    return res.getInteger();
  }
  public static Integer sys_AddToSyncSet(Database db, SyncSet objSS, ObjectHandle oref, Integer fileop)  throws CacheException {
    Dataholder[] args = new Dataholder[3];
    Dataholder res;
    args[0] = new Dataholder(objSS);
    args[1] = new Dataholder(oref);
    args[2] = new Dataholder(fileop);
    res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, 0);
    return res.getInteger();
  }
  public static Integer sys_AddToSyncSet(Database db, SyncSet objSS, ObjectHandle oref, Integer fileop, Oid oid)  throws CacheException {
    Dataholder[] args = new Dataholder[4];
    Dataholder res;
    args[0] = new Dataholder(objSS);
    args[1] = new Dataholder(oref);
    args[2] = new Dataholder(fileop);
    args[3] = new Dataholder(oid);
    res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, 0);
    return res.getInteger();
  }
  public static Integer sys_AddToSyncSet(Database db, SyncSet objSS, ObjectHandle oref, Integer fileop, Oid oid, SList changed)  throws CacheException {
    Dataholder[] args = new Dataholder[5];
    Dataholder res;
    args[0] = new Dataholder(objSS);
    args[1] = new Dataholder(oref);
    args[2] = new Dataholder(fileop);
    args[3] = new Dataholder(oid);
    args[4] = new Dataholder(changed);
    res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, 0);
    return res.getInteger();
  }
  public static Integer sys_AddToSyncSet(Database db, SyncSet objSS, ObjectHandle oref, Integer fileop, Oid oid, SList changed, String guid)  throws CacheException {
    Dataholder[] args = new Dataholder[6];
    Dataholder res;
    args[0] = new Dataholder(objSS);
    args[1] = new Dataholder(oref);
    args[2] = new Dataholder(fileop);
    args[3] = new Dataholder(oid);
    args[4] = new Dataholder(changed);
    args[5] = new Dataholder(guid);
    res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, 0);
    return res.getInteger();
  }
  public static Integer sys_AddToSyncSet(Database db, SyncSet objSS, ObjectHandle oref, Integer fileop, Oid oid, SList changed, String guid, String originSystem)  throws CacheException {
    Dataholder[] args = new Dataholder[7];
    Dataholder res;
    args[0] = new Dataholder(objSS);
    args[1] = new Dataholder(oref);
    args[2] = new Dataholder(fileop);
    args[3] = new Dataholder(oid);
    args[4] = new Dataholder(changed);
    args[5] = new Dataholder(guid);
    args[6] = new Dataholder(originSystem);
    res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, 0);
    return res.getInteger();
  }
  public static Integer sys_AddToSyncSet(Database db, SyncSet objSS, ObjectHandle oref, Integer fileop, Oid oid, SList changed, String guid, String originSystem, String originNS)  throws CacheException {
    Dataholder[] args = new Dataholder[8];
    Dataholder res;
    args[0] = new Dataholder(objSS);
    args[1] = new Dataholder(oref);
    args[2] = new Dataholder(fileop);
    args[3] = new Dataholder(oid);
    args[4] = new Dataholder(changed);
    args[5] = new Dataholder(guid);
    args[6] = new Dataholder(originSystem);
    args[7] = new Dataholder(originNS);
    res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, 0);
    return res.getInteger();
  }
  // 1 parameters
    public static Boolean sys_BMEBuilt(Database db, StringHolder bmeName)  throws CacheException {
    Dataholder[] args = new Dataholder[1];
    int[] _refs = new int[1];
    Dataholder[] res;
    // bmeName must not be null. Its value is sent at position 1 and replaced from res[1] after the
    // call.
    args[0] = Dataholder.create(bmeName.value);
    _refs[0] = 1;
    res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%BMEBuilt", _refs, args, 0);
    bmeName.set(res[1].getString());
    return res[0].getBoolean();
  }
  // 0 parameters
    public static void sys_BuildIndices(Database db)  throws CacheException {
    // A zero-length array sends no arguments, so the server applies its own handling for all of
    // them.
    Dataholder[] args = new Dataholder[0];
    Dataholder res;
    res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", args, 0);
    // The server returns a status, not a value. parseStatus checks it, so this method returns
    // nothing.
    db.parseStatus(res);
  }
  // 1 parameters
    public static void sys_BuildIndices(Database db, SList idxlist)  throws CacheException {
    Dataholder[] args = new Dataholder[1];
    Dataholder res;
    // idxlist limits the operation to the listed indices. The no-argument overload sends none.
    args[0] = new Dataholder(idxlist);
    res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", args, 0);
    db.parseStatus(res);
  }
  // 0 parameters
    public static void sys_CheckUnique(Database db)  throws CacheException {
    Dataholder[] args = new Dataholder[0];
    Dataholder res;
    res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", args, 0);
    db.parseStatus(res);
  }
  // 1 parameters
    public static void sys_CheckUnique(Database db, SList idxlist)  throws CacheException {
    Dataholder[] args = new Dataholder[1];
    Dataholder res;
    args[0] = new Dataholder(idxlist);
    res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", args, 0);
    db.parseStatus(res);
  }
  // 1 parameters
    public static String sys_ClassName(Database db, Boolean fullname)  throws CacheException {
    Dataholder[] args = new Dataholder[1];
    Dataholder res;
    // fullname is forwarded as given, including null.
    args[0] = new Dataholder(fullname);
    res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%ClassName", args, 0);
    return res.getString();
  }
  // 0 parameters
    public static void sys_Delete(Database db)  throws CacheException {
    Dataholder[] args = new Dataholder[0];
    Dataholder res;
    // Sends no oid at all, so the outcome depends entirely on the server method.
    res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, 0);
    db.parseStatus(res);
  }
  // 1 parameters
    public static void sys_Delete(Database db, Oid oid)  throws CacheException {
    Dataholder[] args = new Dataholder[1];
    Dataholder res;
    args[0] = new Dataholder(oid);
    res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, 0);
    db.parseStatus(res);
  }
  public static void sys_Delete(Database db, Oid oid, Integer concurrency)  throws CacheException {
    Dataholder[] args = new Dataholder[2];
    Dataholder res;
    // oid goes first and concurrency second, matching the server argument order.
    args[0] = new Dataholder(oid);
    args[1] = new Dataholder(concurrency);
    res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, 0);
    db.parseStatus(res);
  }
  // 3 parameters
    public static void sys_DeleteExtent(Database db, Integer concurrency, StringHolder deletecount, StringHolder instancecount)  throws CacheException {
    Dataholder[] args = new Dataholder[3];
    int[] _refs = new int[2];
    Dataholder[] res;
    args[0] = new Dataholder(concurrency);
    // deletecount and instancecount must not be null. Both are sent by reference, at positions 2
    // and 3.
    args[1] = Dataholder.create(deletecount.value);
    _refs[0] = 2;
    args[2] = Dataholder.create(instancecount.value);
    _refs[1] = 3;
    res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%DeleteExtent", _refs, args, 0);
    // res[1] and res[2] follow the order of _refs. The counts are copied back before the status is
    // checked, so they are set even if parseStatus raises.
    deletecount.set(res[1].getString());
    instancecount.set(res[2].getString());
    db.parseStatus(res[0]);
  }
  // 1 parameters
    public static void sys_DeleteId(Database db, String id)  throws CacheException {
    Dataholder[] args = new Dataholder[1];
    Dataholder res;
    // The id is passed as a plain string, unlike the static delete above, which takes an Id.
    args[0] = new Dataholder(id);
    res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", args, 0);
    db.parseStatus(res);
  }
  public static void sys_DeleteId(Database db, String id, Integer concurrency)  throws CacheException {
    Dataholder[] args = new Dataholder[2];
    Dataholder res;
    args[0] = new Dataholder(id);
    args[1] = new Dataholder(concurrency);
    res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", args, 0);
    db.parseStatus(res);
  }
  // 1 parameters
    public static Boolean sys_Exists(Database db, Oid oid)  throws CacheException {
    Dataholder[] args = new Dataholder[1];
    Dataholder res;
    args[0] = new Dataholder(oid);
    // Checks existence by Oid. sys_ExistsId below does the same by string id.
    res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Exists", args, 0);
    return res.getBoolean();
  }
  public static Boolean sys_ExistsId(Database db, String id)  throws CacheException {
    Dataholder[] args = new Dataholder[1];
    Dataholder res;
    args[0] = new Dataholder(id);
    res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%ExistsId", args, 0);
    return res.getBoolean();
  }
  // 1 parameters
    public static Integer sys_Extends(Database db, String isclass)  throws CacheException {
    Dataholder[] args = new Dataholder[1];
    Dataholder res;
    args[0] = new Dataholder(isclass);
    res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Extends", args, 0);
    return res.getInteger();
  }
  // 1 parameters
    public static String sys_GUID(Database db, Oid id)  throws CacheException {
    Dataholder[] args = new Dataholder[1];
    Dataholder res;
    // Takes an Oid even though the parameter is named id.
    args[0] = new Dataholder(id);
    res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GUID", args, 0);
    return res.getString();
  }
  public static String sys_GUIDSet(Database db, Oid id)  throws CacheException {
    Dataholder[] args = new Dataholder[1];
    Dataholder res;
    args[0] = new Dataholder(id);
    res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GUIDSet", args, 0);
    return res.getString();
  }
  public static String sys_GUIDSet(Database db, Oid id, String guid)  throws CacheException {
    Dataholder[] args = new Dataholder[2];
    Dataholder res;
    args[0] = new Dataholder(id);
    // The guid given is sent as the second argument. The one-argument form leaves it to the
    // server.
    args[1] = new Dataholder(guid);
    res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GUIDSet", args, 0);
    return res.getString();
  }
  // 0 parameters
    public static String sys_GetParameter(Database db)  throws CacheException {
    Dataholder[] args = new Dataholder[0];
    Dataholder res;
    res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", args, 0);
    return res.getString();
  }
  // 1 parameters
    public static String sys_GetParameter(Database db, String paramname)  throws CacheException {
    Dataholder[] args = new Dataholder[1];
    Dataholder res;
    args[0] = new Dataholder(paramname);
    res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", args, 0);
    return res.getString();
  }
  // 1 parameters
    public static Integer sys_IsA(Database db, String isclass)  throws CacheException {
    Dataholder[] args = new Dataholder[1];
    Dataholder res;
    args[0] = new Dataholder(isclass);
    res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%IsA", args, 0);
    return res.getInteger();
  }
  // 0 parameters
    public static void sys_KillExtent(Database db)  throws CacheException {
    Dataholder[] args = new Dataholder[0];
    Dataholder res;
    res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%KillExtent", args, 0);
    db.parseStatus(res);
  }
  // 4 parameters
    public static Boolean sys_OnBeforeAddToSync(Database db, String guid, ObjectHandle filterObject, Integer filingType, String filter)  throws CacheException {
    Dataholder[] args = new Dataholder[4];
    Dataholder res;
    // Arguments go in the order guid, filterObject, filingType, filter, matching the server
    // method.
    args[0] = new Dataholder(guid);
    args[1] = new Dataholder(filterObject);
    args[2] = new Dataholder(filingType);
    args[3] = new Dataholder(filter);
    res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%OnBeforeAddToSync", args, 0);
    return res.getBoolean();
  }
  // 0 parameters
    public static String sys_PackageName(Database db)  throws CacheException {
    Dataholder[] args = new Dataholder[0];
    Dataholder res;
    res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%PackageName", args, 0);
    return res.getString();
  }
  // Purge all indices
  // 0 parameters
    public static void sys_PurgeIndices(Database db)  throws CacheException {
    Dataholder[] args = new Dataholder[0];
    Dataholder res;
    res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", args, 0);
    db.parseStatus(res);
  }
  // Purge the indices named in the list
  // 1 parameters
    public static void sys_PurgeIndices(Database db, SList idxlist)  throws CacheException {
    Dataholder[] args = new Dataholder[1];
    Dataholder res;
    args[0] = new Dataholder(idxlist);
    res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", args, 0);
    db.parseStatus(res);
  }
  // 3 parameters
    public static void sys_ResolveConcurrencyConflict(Database db, Oid oref, SyncSet objSS, Integer iPtr)  throws CacheException {
    Dataholder[] args = new Dataholder[3];
    Dataholder res;
    args[0] = new Dataholder(oref);
    // The first argument is an Oid despite the name oref, and it is sent as an Oid.
    args[1] = new Dataholder(objSS);
    args[2] = new Dataholder(iPtr);
    res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%ResolveConcurrencyConflict", args, 0);
    db.parseStatus(res);
  }
  public static void sys_ResolveConcurrencyConflict(Database db, Oid oref, SyncSet objSS, Integer iPtr, BooleanHolder bAcceptYours)  throws CacheException {
    Dataholder[] args = new Dataholder[4];
    int[] _refs = new int[1];
    Dataholder[] res;
    args[0] = new Dataholder(oref);
    args[1] = new Dataholder(objSS);
    args[2] = new Dataholder(iPtr);
    // bAcceptYours must not be null. It is sent by reference at position 4 and updated from
    // res[1].
    args[3] = Dataholder.create(bAcceptYours.value);
    _refs[0] = 4;
    res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%ResolveConcurrencyConflict", _refs, args, 0);
    bAcceptYours.set(res[1].getBoolean());
    // The holder is updated before the status is checked, so it reflects the reply even if
    // parseStatus raises.
    db.parseStatus(res[0]);
  }
  // 0 parameters
    public static void sys_SortBegin(Database db)  throws CacheException {
    Dataholder[] args = new Dataholder[0];
    Dataholder res;
    res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", args, 0);
    db.parseStatus(res);
  }
  // 1 parameters
    public static void sys_SortBegin(Database db, SList idxlist)  throws CacheException {
    Dataholder[] args = new Dataholder[1];
    Dataholder res;
    args[0] = new Dataholder(idxlist);
    res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", args, 0);
    db.parseStatus(res);
  }
  public static void sys_SortBegin(Database db, SList idxlist, Integer excludeunique)  throws CacheException {
    Dataholder[] args = new Dataholder[2];
    Dataholder res;
    args[0] = new Dataholder(idxlist);
    // excludeunique is sent only by this overload. The shorter forms leave it to the server.
    args[1] = new Dataholder(excludeunique);
    res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", args, 0);
    db.parseStatus(res);
  }
  // 0 parameters
    public static void sys_SortEnd(Database db)  throws CacheException {
    Dataholder[] args = new Dataholder[0];
    Dataholder res;
    res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", args, 0);
    db.parseStatus(res);
  }
  // 1 parameters
    public static void sys_SortEnd(Database db, SList idxlist)  throws CacheException {
    Dataholder[] args = new Dataholder[1];
    Dataholder res;
    args[0] = new Dataholder(idxlist);
    res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", args, 0);
    db.parseStatus(res);
  }
  public static void sys_SortEnd(Database db, SList idxlist, Integer commit)  throws CacheException {
    Dataholder[] args = new Dataholder[2];
    Dataholder res;
    args[0] = new Dataholder(idxlist);
    // commit is sent only by this overload. The shorter forms leave it to the server.
    args[1] = new Dataholder(commit);
    res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", args, 0);
    db.parseStatus(res);
  }
  // 4 parameters; oref is passed by reference and replaced when the returned object differs
    public static void sys_SyncObjectIn(Database db, SyncSet objSS, Integer iPtr, ObjectHandleHolder oref, Integer fileop)  throws CacheException {
    Dataholder[] args = new Dataholder[4];
    int[] _refs = new int[1];
    Dataholder[] res;
    args[0] = new Dataholder(objSS);
    args[1] = new Dataholder(iPtr);
    // oref must not be null. An empty holder is sent as a null object, and oldref_3 stays 0, so
    // any object the server returns counts as new.
    ObjectHandle ro_3 = oref.value;
    int oldref_3 = ro_3==null?0:ro_3.getOref();
    if (ro_3!=null) args[2] = new Dataholder(512, oldref_3);
    else args[2] = new Dataholder(512, null);
    // Position 3 is args[2], the object slot passed by reference. Its new value arrives in res[1].
    _refs[0] = 3;
    args[3] = new Dataholder(fileop);
    res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SyncObjectIn", _refs, args, 0);
    CacheObject cobj = res[1].getCacheObject();
    // The holder is replaced only when the returned oref differs from the one sent, so the caller
    // keeps its existing wrapper when the same object comes back. A null result clears the holder.
    if (cobj!=null) {
    if (cobj.getOref()!=oldref_3) {
    ObjectHandle ro = (ObjectHandle)(ObjectHandle)cobj.newJavaInstance();
    oref.set(ro);
    }
    } else { oref.set((ObjectHandle)null); }
    // Status is checked last, after the holder is updated, so the holder reflects the reply even
    // if parseStatus raises.
    db.parseStatus(res[0]);
  }
  // 3 parameters
  public static void sys_SyncObjectIn(Database db, SyncSet objSS, Integer iPtr, ObjectHandleHolder oref)  throws CacheException {
    // Same by-reference handling as the overload above, but fileop is not sent.
    Dataholder[] args = new Dataholder[3];
    int[] _refs = new int[1];
    Dataholder[] res;
    args[0] = new Dataholder(objSS);
    args[1] = new Dataholder(iPtr);
    ObjectHandle ro_3 = oref.value;
    int oldref_3 = ro_3==null?0:ro_3.getOref();
    if (ro_3!=null) args[2] = new Dataholder(512, oldref_3);
    else args[2] = new Dataholder(512, null);
    _refs[0] = 3;
    res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SyncObjectIn", _refs, args, 0);
    CacheObject cobj = res[1].getCacheObject();
    if (cobj!=null) {
    if (cobj.getOref()!=oldref_3) {
    ObjectHandle ro = (ObjectHandle)(ObjectHandle)cobj.newJavaInstance();
    oref.set(ro);
    }
    } else { oref.set((ObjectHandle)null); }
    db.parseStatus(res[0]);
  }
//------ public methods ----
  
  // Method IDKEYExists
   /////////////////////////////////////////////////////////////////////  
  public Boolean IDKEYExists(StringHolder id)  throws CacheException {
    Dataholder[] args = new Dataholder[1];
    int[] _refs = new int[1];
    Dataholder[] res;
    // id must not be null. It is sent by reference at position 1 and replaced from res[1]. The
    // Boolean result is in res[0].
    args[0] = Dataholder.create(id.value);
    _refs[0] = 1;
    res= mInternal.runInstanceMethod("IDKEYExists", _refs, args, 0);
    id.set(res[1].getString());
    return res[0].getBoolean();
  }
  

   /////////////////////////////////////////////////////////////////////
  public String parentGetObjectId(Integer force)  throws CacheException {
    Dataholder[] args = new Dataholder[1];
    Dataholder res;

    args[0] = new Dataholder(force);
    // force is forwarded unchanged, and the server's string result is returned as is.
    res = mInternal.runInstanceMethod("parentGetObjectId", args, 0);
    return res.getString();
  }


   /////////////////////////////////////////////////////////////////////
  public void parentSetObject(Oid newvalue)  throws CacheException {
    Dataholder[] args = new Dataholder[1];
    Dataholder res;

    args[0] = new Dataholder(newvalue);
    res = mInternal.runInstanceMethod("parentSetObject", args, 0);
    // The status is checked against this object's own database, not a database passed in.
    getDatabase().parseStatus(res);
  }


   /////////////////////////////////////////////////////////////////////
  public void parentSetObjectId(String newid)  throws CacheException {
    Dataholder[] args = new Dataholder[1];
    Dataholder res;

    args[0] = new Dataholder(newid);
    res = mInternal.runInstanceMethod("parentSetObjectId", args, 0);
    getDatabase().parseStatus(res);
  }
  
  public static CacheQuery query_Extent(Database db) throws CacheException{
    // The query name is the server class name followed by _Extent. It must match the server query
    // exactly.
    return new CacheQuery(db, "%Dictionary.StorageSQLMapSubAccessvarDefinition_Extent", 0, 0);
  }
    
}
