package com.selberix.classes.Dictionary;

import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.classes.ListOfDataTypes;
import com.selberix.classes.RegisteredObject;
import com.selberix.objects.CacheException;
import com.selberix.objects.CacheQuery;
import com.selberix.objects.Database;
import com.selberix.objects.Id;
import com.selberix.objects.Oid;
import com.selberix.objects.reflect.CacheClass;

/**
 * <p>
 * Java proxy for instances of the %Dictionary.PackageDefinition InterSystems Cache class.
 * </p>
 */
public class PackageDefinition extends com.selberix.classes.Persistent
{
  /**
   * Changing this value makes previously serialized instances fail to deserialize.
   */
  private static final long serialVersionUID = 6754L;

  /**
   * Every static operation addresses the server class through this name. The class query names are
   * written out separately, so a rename must update both.
   */
  private static String CACHE_CLASS_NAME = "%Dictionary.PackageDefinition";


  /**
   * Construct a Java object that refers to an existing InterSystems Cache object.
   * @param   a_cache_obj an InterSystems Cache object.
   * @throws  CacheException if an error occurs on the InterSystems Cache server.
   */
  public PackageDefinition(com.selberix.cache.CacheObject a_cache_obj) throws CacheException
  {
     super(a_cache_obj);
  }

  /**
   * Construct a Java object that refers to a new InterSystems Cache object.
   * @param   db        the database in which to create the new InterSystems Cache object.
   * @param   initstr   the initialization string passed when creating the new object.
   * @throws  CacheException if an error occurs on the InterSystems Cache server.
   */
  public PackageDefinition(Database db, String initstr) throws CacheException
  {
    // The cast throws ClassCastException for any Database that is not a SysDatabase. Every static
    // method here that reaches the server directly makes the same cast.
    super(((SysDatabase)db).newCacheObject(CACHE_CLASS_NAME,initstr));
  }

  /**
   * Construct a Java object that refers to a new InterSystems Cache object.
   * @param   db        the database in which to create the new InterSystems Cache object.
   * @throws  CacheException if an error occurs on the InterSystems Cache server.
   */
  public PackageDefinition(Database db) throws CacheException
  {
    super(((SysDatabase)db).newCacheObject(CACHE_CLASS_NAME));
  }

  /**
   * Create the given objects as instances of the %Dictionary.PackageDefinition class.
   * @throws CacheException if an error occurs on the InterSystems Cache server.
   */
  public static void createObjects(Database db, java.util.Collection objects)
    throws CacheException
  {
    // This goes through the Database interface and needs no SysDatabase cast.
    db.createObjects(CACHE_CLASS_NAME, objects);
  }

  /**
   * Same as <code>open()</code>.
   * @throws CacheException if an error occurs on the InterSystems Cache server.
   * @see #open(Database,Id)
   */
  public static RegisteredObject _open(Database db, Id id) throws CacheException
  {
    // This is an alias with identical behaviour; both names are kept as entry points.
    return open(db,id);
  }

  /**
   * Open an existing instance of the InterSystems Cache %Dictionary.PackageDefinition class.
   * @param   id the id of the object to open.
   * @return  a reference to the InterSystems Cache object that was opened.
   * @throws  CacheException if an error occurs on the InterSystems Cache server.
   */
  public static RegisteredObject open(Database db, Id id) throws CacheException
  {
    // The id is sent as id.toString(). A null id throws NullPointerException before any server
    // call.
    com.selberix.cache.CacheObject cobj = ((com.selberix.cache.SysDatabase)db).openCacheObject(CACHE_CLASS_NAME,
                                                             id.toString());
    // The proxy comes from the server object's own newJavaInstance, so the return type is
    // RegisteredObject rather than PackageDefinition.
    return (RegisteredObject) cobj.newJavaInstance();
  }

  /**
   * Same as <code>open()</code>.
   * @throws CacheException if an error occurs on the InterSystems Cache server.
   * @see #open(Database,Id,int)
   */
  public static RegisteredObject _open(Database db, Id id, int concurrency)
    throws CacheException
  {
    return open(db,id,concurrency);
  }

  /**
   * Open an existing instance of the InterSystems Cache %Dictionary.PackageDefinition class.
   * @param   id the id of the object to open.
   * @param   concurrency the concurrency mode used when opening the object.
   * @return  a reference to the InterSystems Cache object that was opened.
   * @throws  CacheException if an error occurs on the InterSystems Cache server.
   */
  public static RegisteredObject open(Database db, Id id, int concurrency)
    throws CacheException
  {
    // Same as the two-argument open, with concurrency appended. A null id fails before the server
    // is reached.
    com.selberix.cache.CacheObject cobj = ((com.selberix.cache.SysDatabase)db).openCacheObject(CACHE_CLASS_NAME,
                                                             id.toString(),
                                                             concurrency);
    return (RegisteredObject) cobj.newJavaInstance();
  }

  /**
   * Same as <code>open()</code>.
   * @throws CacheException if an error occurs on the InterSystems Cache server.
   * @see #open(Database,Oid)
   */
  public static RegisteredObject _open(Database db, Oid oid) throws CacheException
  {
    return open(db,oid);
  }

  /**
   * Open an existing instance of the InterSystems Cache %Dictionary.PackageDefinition class.
   * @param   oid the oid of the object to open.
   * @return  a reference to the InterSystems Cache object that was opened.
   * @throws  CacheException if an error occurs on the InterSystems Cache server.
   */
  public static RegisteredObject open(Database db, Oid oid) throws CacheException
  {
    // The oid is sent as oid.getData(), not as a string. A null oid throws NullPointerException
    // before any server call.
    com.selberix.cache.CacheObject cobj = ((com.selberix.cache.SysDatabase)db).openCacheObject(CACHE_CLASS_NAME,
                                                             oid.getData());
    return (RegisteredObject) cobj.newJavaInstance();
  }

  /**
   * Same as <code>open()</code>.
   * @throws CacheException if an error occurs on the InterSystems Cache server.
   * @see #open(Database,Oid,int)
   */
  public static RegisteredObject _open(Database db, Oid oid, int concurrency)
    throws CacheException
  {
    return open(db,oid,concurrency);
  }

  /**
   * Open an existing instance of the InterSystems Cache %Dictionary.PackageDefinition class.
   * @param   oid the oid of the object to open.
   * @param   concurrency the concurrency mode used when opening the object.
   * @return  a reference to the InterSystems Cache object that was opened.
   * @throws  CacheException if an error occurs on the InterSystems Cache server.
   */
  public static RegisteredObject open(Database db, Oid oid, int concurrency)
    throws CacheException
  {
    com.selberix.cache.CacheObject cobj = ((com.selberix.cache.SysDatabase)db).openCacheObject(CACHE_CLASS_NAME,
                                                             oid.getData(),
                                                             concurrency);
    return (RegisteredObject) cobj.newJavaInstance();
  }

  /**
   * Run the query given by <code>condition</code> and return an iterator over the resulting set of objects.
   * @param   condition   query specifying objects to open.
   * @param   args        the runtime arguments to the query.
   * @return  an iterator over the opened objects.
   * @throws CacheException if an error occurs on the InterSystems Cache server.
   */
  public static java.util.Iterator openByQuery(Database db, String condition,
                                               Object[] args)
    throws CacheException
  {
    // The class name is fixed, so only instances of this class are queried. The condition and args
    // are passed through unchanged.
    return db.openByQuery(CACHE_CLASS_NAME, condition, args);
  }

  /**
   * Run the query given by <code>condition</code> and return an iterator over the resulting set of objects.
   * @param   condition   query specifying objects to open.
   * @return  an iterator over the opened objects.
   * @throws CacheException if an error occurs on the InterSystems Cache server.
   */
  public static java.util.Iterator openByQuery(Database db, String condition)
    throws CacheException
  {
    return db.openByQuery(CACHE_CLASS_NAME, condition);
  }

  /**
   * Save the given objects as instances of the %Dictionary.PackageDefinition class.
   * @throws CacheException if an error occurs on the InterSystems Cache server.
   */
  public static void saveObjects(Database db, java.util.Collection objects)
    throws CacheException
  {
    db.saveObjects(CACHE_CLASS_NAME, objects);
  }

  /**
   * Delete the instance of the InterSystems Cache %Dictionary.PackageDefinition class with the specified id.
   * @param   id the id of the object to delete.
   * @throws  CacheException if an error occurs on the InterSystems Cache server.
   */
  public static void delete(Database db, Id id)
    throws CacheException
  {
    ((com.selberix.cache.SysDatabase)db).deleteObject(CACHE_CLASS_NAME,id);
  }

  /**
   * Delete the instance of the InterSystems Cache %Dictionary.PackageDefinition class with the specified id.
   * @param   id the id of the object to delete.
   * @param   concurrency just as in <code>open()</code>.
   * @throws  CacheException if an error occurs on the InterSystems Cache server.
   * @see #open(Database,Id,int)
   */
  public static void delete(Database db, Id id, int concurrency)
    throws CacheException
  {
    ((com.selberix.cache.SysDatabase)db).deleteObject(CACHE_CLASS_NAME,id,concurrency);
  }

  /**
   * Same as <code>delete()</code>.
   */
  public static void _deleteId(Database db, Id id) throws CacheException
  {
    // This is an alias for delete with identical behaviour.
    delete(db,id);
  }

  /**
   * Same as <code>delete()</code>.
   */
  public static void _deleteId(Database db, Id id, int concurrency)
    throws CacheException
  {
    delete(db,id,concurrency);
  }

  /**
   * Returns whether an instance of the InterSystems Cache %Dictionary.PackageDefinition class with the specified id exists.
   * @param   id the id of the object to reference.
   * @throws  CacheException if an error occurs on the InterSystems Cache server.
   */
  public static boolean exists(Database db, Id id)
    throws CacheException
  {
    // The id is passed as an Id object, not converted to a string as in open.
    return ((com.selberix.cache.SysDatabase)db).existsObject(CACHE_CLASS_NAME,id);
  }

  /**
   * Same as <code>exists()</code>.
   */
  public static Boolean _existsId(Database db, Id id)
    throws CacheException
  {
    // This wraps the primitive result in a Boolean for callers that need an object.
    return new Boolean(exists(db,id));
  }

  /**
   * Return the name of the corresponding InterSystems Cache class.
   */
  public static String getCacheClassName()
  {
    return CACHE_CLASS_NAME;
  }

  /**
   * @inheritDoc
   */
  @Override
  public CacheClass getCacheClass() throws CacheException
  {
    // The class metadata is taken from the wrapped server object, not looked up by
    // CACHE_CLASS_NAME.
    return mInternal.getCacheClass();
  }

  /**
   * Checks that the InterSystems Cache server has the same definition
   * of the InterSystems Cache %Dictionary.PackageDefinition class fields as this.
   * @throws  CacheException if an error occurs on the InterSystems Cache server.
   */
  public static void checkAllFieldsValid(Database db)
    throws CacheException
  {
    // The Java class is passed so its fields can be compared with the server's definition of
    // CACHE_CLASS_NAME.
    checkAllFieldsValid(db, CACHE_CLASS_NAME, PackageDefinition.class);
  }

  /**
   * Returns whether an instance of the InterSystems Cache %Dictionary.PackageDefinition class
   * with the specified oid exists.
   * @throws CacheException if an error occurs in the InterSystems Cache server.
   */
  public static boolean exists(Database db, Oid oid)
    throws CacheException
  {
    // This delegates to the inherited check with this class's server name.
    return exists(db, oid, CACHE_CLASS_NAME);
  }

  /**
   * Checks that the InterSystems Cache server has the same definition
   * of the methods as this.
   * @throws CacheException if an error occurs on the InterSystems Cache server.
   **/
  public static void checkAllMethods(Database db)
    throws CacheException
  {
    // The Java class is passed so its methods can be compared with the server's definition.
    checkAllMethods(db, CACHE_CLASS_NAME, PackageDefinition.class);
  }


  /**
   * These three numbers locate ClientName in getProperty, setProperty and checkZobjValid. They
   * must agree with the server's definition, which checkClientNameValid verifies. jj is 0 for
   * every field in this class.
   */
  private static int ii_ClientName = 2;
  private static int jj_ClientName = 0;
  private static int kk_ClientName = 2;

 /**
  * Checks that the InterSystems Cache server has the same definition
  * of the <b>ClientName</b> field as this.
  * @throws  CacheException if an error occurs on the InterSystems Cache server.
  */
  public static void checkClientNameValid(Database db)
     throws CacheException
  {
     checkZobjValid(db, CACHE_CLASS_NAME, "ClientName",
                    ii_ClientName, jj_ClientName, kk_ClientName);
  }

  public String getClientName()
     throws CacheException
  {
    // The fourth argument is 0 for every string getter and 1 for the list getter, matching whether
    // the value is read as a string or as an object.
    Dataholder dh = mInternal.getProperty(ii_ClientName, jj_ClientName, 0, "ClientName");
    return dh.getString();
  }

  public void setClientName (String value) throws CacheException
  {
    Dataholder dh = new Dataholder(value);
    // The setter also passes kk, which the getter does not use. The field name string is passed
    // alongside the indices.
    mInternal.setProperty(ii_ClientName, jj_ClientName, kk_ClientName, 0, "ClientName", dh);
  }

  private static int ii_Description = 3;
  private static int jj_Description = 0;
  private static int kk_Description = 3;

 /**
  * Checks that the InterSystems Cache server has the same definition
  * of the <b>Description</b> field as this.
  * @throws  CacheException if an error occurs on the InterSystems Cache server.
  */
  public static void checkDescriptionValid(Database db)
     throws CacheException
  {
     checkZobjValid(db, CACHE_CLASS_NAME, "Description",
                    ii_Description, jj_Description, kk_Description);
  }

  public String getDescription()
     throws CacheException
  {
    Dataholder dh = mInternal.getProperty(ii_Description, jj_Description, 0, "Description");
    return dh.getString();
  }

  public void setDescription (String value) throws CacheException
  {
    Dataholder dh = new Dataholder(value);
    mInternal.setProperty(ii_Description, jj_Description, kk_Description, 0, "Description", dh);
  }

  private static int ii_GlobalPrefix = 4;
  private static int jj_GlobalPrefix = 0;
  private static int kk_GlobalPrefix = 4;

 /**
  * Checks that the InterSystems Cache server has the same definition
  * of the <b>GlobalPrefix</b> field as this.
  * @throws  CacheException if an error occurs on the InterSystems Cache server.
  */
  public static void checkGlobalPrefixValid(Database db)
     throws CacheException
  {
     checkZobjValid(db, CACHE_CLASS_NAME, "GlobalPrefix",
                    ii_GlobalPrefix, jj_GlobalPrefix, kk_GlobalPrefix);
  }

  public String getGlobalPrefix()
     throws CacheException
  {
    Dataholder dh = mInternal.getProperty(ii_GlobalPrefix, jj_GlobalPrefix, 0, "GlobalPrefix");
    return dh.getString();
  }

  public void setGlobalPrefix (String value) throws CacheException
  {
    Dataholder dh = new Dataholder(value);
    mInternal.setProperty(ii_GlobalPrefix, jj_GlobalPrefix, kk_GlobalPrefix, 0, "GlobalPrefix", dh);
  }

  private static int ii_Name = 5;
  private static int jj_Name = 0;
  private static int kk_Name = 5;

 /**
  * Checks that the InterSystems Cache server has the same definition
  * of the <b>Name</b> field as this.
  * @throws  CacheException if an error occurs on the InterSystems Cache server.
  */
  public static void checkNameValid(Database db)
     throws CacheException
  {
     checkZobjValid(db, CACHE_CLASS_NAME, "Name",
                    ii_Name, jj_Name, kk_Name);
  }

  public String getName()
     throws CacheException
  {
    Dataholder dh = mInternal.getProperty(ii_Name, jj_Name, 0, "Name");
    return dh.getString();
  }

  public void setName (String value) throws CacheException
  {
    Dataholder dh = new Dataholder(value);
    mInternal.setProperty(ii_Name, jj_Name, kk_Name, 0, "Name", dh);
  }

  private static int ii_OwnerName = 6;
  private static int jj_OwnerName = 0;
  private static int kk_OwnerName = 6;

 /**
  * Checks that the InterSystems Cache server has the same definition
  * of the <b>OwnerName</b> field as this.
  * @throws  CacheException if an error occurs on the InterSystems Cache server.
  */
  public static void checkOwnerNameValid(Database db)
     throws CacheException
  {
     checkZobjValid(db, CACHE_CLASS_NAME, "OwnerName",
                    ii_OwnerName, jj_OwnerName, kk_OwnerName);
  }

  public String getOwnerName()
     throws CacheException
  {
    Dataholder dh = mInternal.getProperty(ii_OwnerName, jj_OwnerName, 0, "OwnerName");
    return dh.getString();
  }

  public void setOwnerName (String value) throws CacheException
  {
    Dataholder dh = new Dataholder(value);
    mInternal.setProperty(ii_OwnerName, jj_OwnerName, kk_OwnerName, 0, "OwnerName", dh);
  }

  private static int ii_RtnPrefix = 7;
  private static int jj_RtnPrefix = 0;
  private static int kk_RtnPrefix = 7;

 /**
  * Checks that the InterSystems Cache server has the same definition
  * of the <b>RtnPrefix</b> field as this.
  * @throws  CacheException if an error occurs on the InterSystems Cache server.
  */
  public static void checkRtnPrefixValid(Database db)
     throws CacheException
  {
     checkZobjValid(db, CACHE_CLASS_NAME, "RtnPrefix",
                    ii_RtnPrefix, jj_RtnPrefix, kk_RtnPrefix);
  }

  public String getRtnPrefix()
     throws CacheException
  {
    Dataholder dh = mInternal.getProperty(ii_RtnPrefix, jj_RtnPrefix, 0, "RtnPrefix");
    return dh.getString();
  }

  public void setRtnPrefix (String value) throws CacheException
  {
    Dataholder dh = new Dataholder(value);
    mInternal.setProperty(ii_RtnPrefix, jj_RtnPrefix, kk_RtnPrefix, 0, "RtnPrefix", dh);
  }

  private static int ii_SQLName = 8;
  private static int jj_SQLName = 0;
  private static int kk_SQLName = 8;

 /**
  * Checks that the InterSystems Cache server has the same definition
  * of the <b>SQLName</b> field as this.
  * @throws  CacheException if an error occurs on the InterSystems Cache server.
  */
  public static void checkSQLNameValid(Database db)
     throws CacheException
  {
     checkZobjValid(db, CACHE_CLASS_NAME, "SQLName",
                    ii_SQLName, jj_SQLName, kk_SQLName);
  }

  public String getSQLName()
     throws CacheException
  {
    Dataholder dh = mInternal.getProperty(ii_SQLName, jj_SQLName, 0, "SQLName");
    return dh.getString();
  }

  public void setSQLName (String value) throws CacheException
  {
    Dataholder dh = new Dataholder(value);
    mInternal.setProperty(ii_SQLName, jj_SQLName, kk_SQLName, 0, "SQLName", dh);
  }

  /**
   * The string fields have equal ii and kk values, but list has ii 10 and kk 9, so neither number
   * can be derived from the other. getProperty uses only ii and jj, while setProperty and
   * checkZobjValid also take kk.
   */
  private static int ii_list = 10;
  private static int jj_list = 0;
  private static int kk_list = 9;

 /**
  * Checks that the InterSystems Cache server has the same definition
  * of the <b>list</b> field as this.
  * @throws  CacheException if an error occurs on the InterSystems Cache server.
  */
  public static void checklistValid(Database db)
     throws CacheException
  {
     checkZobjValid(db, CACHE_CLASS_NAME, "list",
                    ii_list, jj_list, kk_list);
  }

  public ListOfDataTypes getlist()
     throws CacheException
  {
    // The flag is 1 here because the value is read back as an object, not as a string.
    Dataholder dh = mInternal.getProperty(ii_list, jj_list, 1, "list");
    com.selberix.cache.CacheObject cobj = dh.getCacheObject();
    // A property holding no object yields null rather than an empty list.
    if (cobj == null)
        return null;
    return (ListOfDataTypes) cobj.newJavaInstance();
  }

  public void setlist (ListOfDataTypes value) throws CacheException
  {
    Dataholder dh = new Dataholder(value);
    // The flag is 1, as in the getter, because the value is an object.
    mInternal.setProperty(ii_list, jj_list, kk_list, 1, "list", dh);
  }


  /**
   * Runs the InterSystems Cache class method <b>%BuildIndices</b>.
   * @param   db        the <code>{@link Database}</code> object on which to invoke this class method.
   * @throws  CacheException if an error occurs on the InterSystems Cache server.
   */
  public static void sys_BuildIndices(Database db)
    throws CacheException
  {
     // The %BuildIndices overloads differ only in how many leading arguments they send. Each extra
     // argument is appended in order.
     Dataholder[] args = new Dataholder[0];
     Dataholder res = ((com.selberix.cache.SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,
                                               "%BuildIndices", args, 0);
     // The reply is a status rather than a value, so it goes through parseStatus and nothing is
     // returned.
     db.parseStatus(res);
  }

  /**
   * Runs the InterSystems Cache class method <b>%BuildIndices</b>.
   * @param   db        the <code>{@link Database}</code> object on which to invoke this class method.
   * @param   idxlist   the indices to build.
   * @throws  CacheException if an error occurs on the InterSystems Cache server.
   */
  public static void sys_BuildIndices(Database db, com.selberix.objects.SList idxlist)
    throws CacheException
  {
     // idxlist is sent as an SList in position 1.
     Dataholder[] args = new Dataholder[1];
     args[0] = new Dataholder(idxlist);
     Dataholder res = ((com.selberix.cache.SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,
                                               "%BuildIndices", args, 0);
     db.parseStatus(res);
  }

  /**
   * Runs the InterSystems Cache class method <b>%BuildIndices</b>.
   * @param   db        the <code>{@link Database}</code> object on which to invoke this class method.
   * @param   idxlist   the indices to build.
   * @param   autoPurge the <code>autoPurge</code> argument of the method.
   * @throws  CacheException if an error occurs on the InterSystems Cache server.
   */
  public static void sys_BuildIndices(Database db, com.selberix.objects.SList idxlist, boolean autoPurge)
    throws CacheException
  {
     // The argument order, idxlist then autoPurge, must match the server method's parameter order.
     Dataholder[] args = new Dataholder[2];
     args[0] = new Dataholder(idxlist);
     args[1] = new Dataholder(autoPurge);
     Dataholder res = ((com.selberix.cache.SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,
                                               "%BuildIndices", args, 0);
     db.parseStatus(res);
  }

  /**
   * Runs the InterSystems Cache class method <b>%BuildIndices</b>.
   * @param   db        the <code>{@link Database}</code> object on which to invoke this class method.
   * @param   idxlist   the indices to build.
   * @param   autoPurge the <code>autoPurge</code> argument of the method.
   * @param   lockExtent whether to lock the extent while building.
   * @throws  CacheException if an error occurs on the InterSystems Cache server.
   */
  public static void sys_BuildIndices(Database db, com.selberix.objects.SList idxlist, boolean autoPurge, boolean lockExtent)
    throws CacheException
  {
     // lockExtent is only sent when autoPurge is also supplied, since arguments are positional.
     Dataholder[] args = new Dataholder[3];
     args[0] = new Dataholder(idxlist);
     args[1] = new Dataholder(autoPurge);
     args[2] = new Dataholder(lockExtent);
     Dataholder res = ((com.selberix.cache.SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,
                                               "%BuildIndices", args, 0);
     db.parseStatus(res);
  }

  /**
   * Runs the InterSystems Cache class method <b>%ClassName</b> and returns the class name.
   * @param   db        the <code>{@link Database}</code> object on which to invoke this class method.
   * @param   fullname  whether to return the fully qualified class name.
   * @throws  CacheException if an error occurs on the InterSystems Cache server.
   */
  public static String sys_ClassName(Database db, boolean fullname)
    throws CacheException
  {
     Dataholder[] args = new Dataholder[1];
     args[0] = new Dataholder(fullname);
     Dataholder res = ((com.selberix.cache.SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,
                                               "%ClassName", args, 0);
     // %ClassName returns a string, so there is no status to parse.
     return res.getString();
  }

  /**
   * Runs the InterSystems Cache class method <b>%Delete</b>.
   * @param   db        the <code>{@link Database}</code> object on which to invoke this class method.
   * @throws  CacheException if an error occurs on the InterSystems Cache server.
   */
  public static void sys_Delete(Database db)
    throws CacheException
  {
     // This is sent with no arguments.
     Dataholder[] args = new Dataholder[0];
     Dataholder res = ((com.selberix.cache.SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,
                                               "%Delete", args, 0);
     db.parseStatus(res);
  }

  /**
   * Runs the InterSystems Cache class method <b>%Delete</b>.
   * @param   db        the <code>{@link Database}</code> object on which to invoke this class method.
   * @param   id        the oid of the object to delete.
   * @throws  CacheException if an error occurs on the InterSystems Cache server.
   */
  public static void sys_Delete(Database db, com.selberix.objects.Oid id)
    throws CacheException
  {
     Dataholder[] args = new Dataholder[1];
     // The Oid is wrapped directly, unlike the static delete, which sends an Id.
     args[0] = new Dataholder(id);
     Dataholder res = ((com.selberix.cache.SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,
                                               "%Delete", args, 0);
     db.parseStatus(res);
  }

  /**
   * Runs the InterSystems Cache class method <b>%Delete</b>.
   * @param   db        the <code>{@link Database}</code> object on which to invoke this class method.
   * @param   id        the oid of the object to delete.
   * @param   concurrency the concurrency mode.
   * @throws  CacheException if an error occurs on the InterSystems Cache server.
   */
  public static void sys_Delete(Database db, com.selberix.objects.Oid id, int concurrency)
    throws CacheException
  {
     Dataholder[] args = new Dataholder[2];
     args[0] = new Dataholder(id);
     // concurrency follows the Oid positionally.
     args[1] = new Dataholder(concurrency);
     Dataholder res = ((com.selberix.cache.SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,
                                               "%Delete", args, 0);
     db.parseStatus(res);
  }

  /**
   * Runs the InterSystems Cache class method <b>%DeleteExtent</b>.
   * @param   db        the <code>{@link Database}</code> object on which to invoke this class method.
   * @param   concurrency the concurrency mode.
   * @param   deletecount receives the returned delete count.
   * @param   instancecount receives the returned instance count.
   * @throws  CacheException if an error occurs on the InterSystems Cache server.
   */
  public static void sys_DeleteExtent(Database db, int concurrency, com.selberix.objects.StringHolder deletecount, com.selberix.objects.StringHolder instancecount)
    throws CacheException
  {
     // concurrency, at position 1, is sent by value. deletecount and instancecount sit at
     // positions 2 and 3, so _refs is {2, 3}.
     Dataholder[] args = new Dataholder[3];
     int[] _refs = new int[2];
     args[0] = new Dataholder(concurrency);
     // The holder's current value is sent as the starting value of the by-reference argument. A
     // null holder throws NullPointerException here, before any server call.
     args[1] = Dataholder.create(deletecount.value);
     _refs[0] = 2;
     args[2] = Dataholder.create(instancecount.value);
     _refs[1] = 3;
     Dataholder[] res = ((com.selberix.cache.SysDatabase)db).runClassMethod(
                                               CACHE_CLASS_NAME,
                                               "%DeleteExtent",
                                               _refs,
                                               args,
                                               0);
     // res[1] and res[2] follow the order of _refs, with the status in res[0]. Both counts are
     // stored before the status is checked.
     deletecount.set(res[1].getString());
     instancecount.set(res[2].getString());
     db.parseStatus(res[0]);
  }

  /**
   * Runs the InterSystems Cache class method <b>%DeleteId</b>.
   * @param   db        the <code>{@link Database}</code> object on which to invoke this class method.
   * @param   id        the id of the object to delete.
   * @throws  CacheException if an error occurs on the InterSystems Cache server.
   */
  public static void sys_DeleteId(Database db, String id)
    throws CacheException
  {
     Dataholder[] args = new Dataholder[1];
     // The id is sent as a plain string, not as an Id object.
     args[0] = new Dataholder(id);
     Dataholder res = ((com.selberix.cache.SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,
                                               "%DeleteId", args, 0);
     db.parseStatus(res);
  }

  /**
   * Runs the InterSystems Cache class method <b>%DeleteId</b>.
   * @param   db        the <code>{@link Database}</code> object on which to invoke this class method.
   * @param   id        the id of the object to delete.
   * @param   concurrency the concurrency mode.
   * @throws  CacheException if an error occurs on the InterSystems Cache server.
   */
  public static void sys_DeleteId(Database db, String id, int concurrency)
    throws CacheException
  {
     Dataholder[] args = new Dataholder[2];
     args[0] = new Dataholder(id);
     args[1] = new Dataholder(concurrency);
     Dataholder res = ((com.selberix.cache.SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,
                                               "%DeleteId", args, 0);
     db.parseStatus(res);
  }

  /**
   * Runs the InterSystems Cache class method <b>%Exists</b>.
   * @param   db        the <code>{@link Database}</code> object on which to invoke this class method.
   * @param   oid       the oid of the object to look for.
   * @throws  CacheException if an error occurs on the InterSystems Cache server.
   */
  public static boolean sys_Exists(Database db, com.selberix.objects.Oid oid)
    throws CacheException
  {
     Dataholder[] args = new Dataholder[1];
     args[0] = new Dataholder(oid);
     Dataholder res = ((com.selberix.cache.SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,
                                               "%Exists", args, 0);
     // The boolean is returned as-is, with no status check.
     return res.getBooleanValue();
  }

  /**
   * Runs the InterSystems Cache class method <b>%ExistsId</b>.
   * @param   db        the <code>{@link Database}</code> object on which to invoke this class method.
   * @param   id        the id of the object to look for.
   * @throws  CacheException if an error occurs on the InterSystems Cache server.
   */
  public static boolean sys_ExistsId(Database db, String id)
    throws CacheException
  {
     Dataholder[] args = new Dataholder[1];
     args[0] = new Dataholder(id);
     Dataholder res = ((com.selberix.cache.SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,
                                               "%ExistsId", args, 0);
     // The id is sent as a plain string, unlike sys_Exists, which sends an Oid.
     return res.getBooleanValue();
  }

  /**
   * Runs the InterSystems Cache class method <b>%KillExtent</b>.
   * @param   db        the <code>{@link Database}</code> object on which to invoke this class method.
   * @throws  CacheException if an error occurs on the InterSystems Cache server.
   */
  public static void sys_KillExtent(Database db)
    throws CacheException
  {
     Dataholder[] args = new Dataholder[0];
     // This is sent with no arguments; the reply is a status.
     Dataholder res = ((com.selberix.cache.SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,
                                               "%KillExtent", args, 0);
     db.parseStatus(res);
  }



  /**
   * Runs the InterSystems Cache class method <b>FlatPackageClose</b>.
   * @param   db        the <code>{@link Database}</code> object on which to invoke this class method.
   * @param   QHandle   the query handle.
   * @throws  CacheException if an error occurs on the InterSystems Cache server.
   */
  public static void FlatPackageClose(Database db, byte[] QHandle)
    throws CacheException
  {
     Dataholder[] args = new Dataholder[1];
     // Close takes the handle by value, so nothing is written back. Pass the value last stored by
     // Execute or Fetch.
     args[0] = new Dataholder(QHandle);
     Dataholder res = ((com.selberix.cache.SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,
                                               "FlatPackageClose", args, 0);
     db.parseStatus(res);
  }



  /**
   * Runs the InterSystems Cache class method <b>FlatPackageExecute</b>.
   * @param   db        the <code>{@link Database}</code> object on which to invoke this class method.
   * @param   QHandle   the query handle, passed by reference.
   * @param   Prefix    the <code>Prefix</code> argument of the method.
   * @throws  CacheException if an error occurs on the InterSystems Cache server.
   */
  public static void FlatPackageExecute(Database db, com.selberix.objects.ByteArrayHolder QHandle, String Prefix)
    throws CacheException
  {
     Dataholder[] args = new Dataholder[2];
     int[] _refs = new int[1];
     // QHandle goes by reference: its current value is sent, and the server's replacement is
     // written back into the same holder. Callers reuse that holder for Fetch and pass its value
     // to Close.
     args[0] = Dataholder.create(QHandle.value);
     _refs[0] = 1;
     args[1] = new Dataholder(Prefix);
     Dataholder[] res = ((com.selberix.cache.SysDatabase)db).runClassMethod(
                                               CACHE_CLASS_NAME,
                                               "FlatPackageExecute",
                                               _refs,
                                               args,
                                               0);
     // The new handle is stored before the status is checked, so it is kept even when the status
     // reports an error.
     QHandle.set(res[1].getBytes());
     db.parseStatus(res[0]);
  }


  /**
   * Runs the InterSystems Cache class method <b>FlatPackageFetch</b>.
   * @param   db        the <code>{@link Database}</code> object on which to invoke this class method.
   * @param   QHandle   the query handle, passed by reference.
   * @param   Row       receives the fetched row.
   * @throws  CacheException if an error occurs on the InterSystems Cache server.
   */
  public static void FlatPackageFetch(Database db, com.selberix.objects.ByteArrayHolder QHandle, com.selberix.objects.SysListHolder Row)
    throws CacheException
  {
     Dataholder[] args = new Dataholder[2];
     int[] _refs = new int[2];
     // Both the handle and the row go by reference. _refs is {1, 2}, and res[1] and res[2] return
     // them in that order.
     args[0] = Dataholder.create(QHandle.value);
     _refs[0] = 1;
     args[1] = Dataholder.create(Row.value);
     _refs[1] = 2;
     Dataholder[] res = ((com.selberix.cache.SysDatabase)db).runClassMethod(
                                               CACHE_CLASS_NAME,
                                               "FlatPackageFetch",
                                               _refs,
                                               args,
                                               0);
     QHandle.set(res[1].getBytes());
     Row.set(res[2].getSList());
     db.parseStatus(res[0]);
  }

  /**
   * Runs the InterSystems Cache class method <b>FlatPackageFetch</b>.
   * @param   db        the <code>{@link Database}</code> object on which to invoke this class method.
   * @param   QHandle   the query handle, passed by reference.
   * @param   Row       receives the fetched row.
   * @param   AtEnd     receives the end-of-data flag.
   * @throws  CacheException if an error occurs on the InterSystems Cache server.
   */
  public static void FlatPackageFetch(Database db, com.selberix.objects.ByteArrayHolder QHandle, com.selberix.objects.SysListHolder Row, com.selberix.objects.IntegerHolder AtEnd)
    throws CacheException
  {
     Dataholder[] args = new Dataholder[3];
     int[] _refs = new int[3];
     // All three arguments are by reference, so _refs is {1, 2, 3}. The replies map to res[1] to
     // res[3] in the same order.
     args[0] = Dataholder.create(QHandle.value);
     _refs[0] = 1;
     args[1] = Dataholder.create(Row.value);
     _refs[1] = 2;
     args[2] = Dataholder.create(AtEnd.value);
     _refs[2] = 3;
     Dataholder[] res = ((com.selberix.cache.SysDatabase)db).runClassMethod(
                                               CACHE_CLASS_NAME,
                                               "FlatPackageFetch",
                                               _refs,
                                               args,
                                               0);
     QHandle.set(res[1].getBytes());
     Row.set(res[2].getSList());
     // AtEnd is read back as an int, not a boolean.
     AtEnd.set(res[3].getIntValue());
     db.parseStatus(res[0]);
  }



  /**
   * Runs the InterSystems Cache class method <b>FlatPackageFetchRows</b>.
   * @param   db        the <code>{@link Database}</code> object on which to invoke this class method.
   * @param   QHandle   the query handle, passed by reference.
   * @param   FetchCount the number of rows to fetch.
   * @param   RowSet    receives the fetched rows.
   * @param   ReturnCount receives the number of rows returned.
   * @param   AtEnd     receives the end-of-data flag.
   * @throws  CacheException if an error occurs on the InterSystems Cache server.
   */
  public static void FlatPackageFetchRows(Database db, com.selberix.objects.ByteArrayHolder QHandle, int FetchCount, com.selberix.objects.SysListHolder RowSet, com.selberix.objects.IntegerHolder ReturnCount, com.selberix.objects.IntegerHolder AtEnd)
    throws CacheException
  {
     // FetchCount, at position 2, goes by value and has no entry in _refs. _refs lists the 1-based
     // argument positions of the four by-reference holders, so it comes out as {1, 3, 4, 5}.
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
     // The result array holds the status in res[0] and then one entry per _refs element, in _refs
     // order rather than argument order: res[1] is QHandle, res[2] RowSet, res[3] ReturnCount and
     // res[4] AtEnd. Adding or removing a by-value argument shifts the _refs numbers but not these
     // indexes.
     Dataholder[] res = ((com.selberix.cache.SysDatabase)db).runClassMethod(
                                               CACHE_CLASS_NAME,
                                               "FlatPackageFetchRows",
                                               _refs,
                                               args,
                                               0);
     // All four holders are written before the status is checked, so they carry the server's
     // values even when parseStatus ends in an exception.
     QHandle.set(res[1].getBytes());
     RowSet.set(res[2].getSList());
     ReturnCount.set(res[3].getIntValue());
     AtEnd.set(res[4].getIntValue());
     db.parseStatus(res[0]);
  }



  /**
   * Runs the InterSystems Cache instance method <b>GetPackageList</b>.
   * @return the returned list, or null if none.
   */
   public java.util.List GetPackageList()
      throws CacheException
   {
      Dataholder[] args = new Dataholder[0];
      // Instance methods run on this object through mInternal and take no Database argument.
      Dataholder res = mInternal.runInstanceMethod("GetPackageList", args, 1);
      com.selberix.cache.CacheObject cobj = res.getCacheObject();
      if (cobj == null)
        return null;
      // When the server returns no object the result is null. Otherwise the proxy is cast to
      // java.util.List.
      return (java.util.List) cobj.newJavaInstance();
   }


  /**
   * Runs the InterSystems Cache class method <b>IDKEYCheck</b>.
   * @param   db        the <code>{@link Database}</code> object on which to invoke this class method.
   * @param   K1        the key value to check.
   * @throws  CacheException if an error occurs on the InterSystems Cache server.
   */
  public static boolean IDKEYCheck(Database db, String K1)
    throws CacheException
  {
     Dataholder[] args = new Dataholder[1];
     args[0] = new Dataholder(K1);
     Dataholder res = ((com.selberix.cache.SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,
                                               "IDKEYCheck", args, 0);
     // The boolean is returned directly, with no status check.
     return res.getBooleanValue();
  }

  /**
   * Runs the InterSystems Cache class method <b>IDKEYCheck</b>.
   * @param   db        the <code>{@link Database}</code> object on which to invoke this class method.
   * @param   K1        the key value to check.
   * @param   lockonly  the locking mode of the check.
   * @throws  CacheException if an error occurs on the InterSystems Cache server.
   */
  public static boolean IDKEYCheck(Database db, String K1, int lockonly)
    throws CacheException
  {
     // lockonly is sent as an int, not a boolean.
     Dataholder[] args = new Dataholder[2];
     args[0] = new Dataholder(K1);
     args[1] = new Dataholder(lockonly);
     Dataholder res = ((com.selberix.cache.SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,
                                               "IDKEYCheck", args, 0);
     return res.getBooleanValue();
  }




  /**
   * Runs the InterSystems Cache class method <b>IDKEYDelete</b>.
   * @param   db        the <code>{@link Database}</code> object on which to invoke this class method.
   * @param   K1        the key value of the object to delete.
   * @throws  CacheException if an error occurs on the InterSystems Cache server.
   */
  public static void IDKEYDelete(Database db, String K1)
    throws CacheException
  {
     Dataholder[] args = new Dataholder[1];
     args[0] = new Dataholder(K1);
     Dataholder res = ((com.selberix.cache.SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,
                                               "IDKEYDelete", args, 0);
     // The reply is a status, so failure surfaces only through parseStatus.
     db.parseStatus(res);
  }



  /**
   * Runs the InterSystems Cache class method <b>IDKEYDelete</b>.
   * @param   db        the <code>{@link Database}</code> object on which to invoke this class method.
   * @param   K1        the key value of the object to delete.
   * @param   ConcurrencyLevel the concurrency mode.
   * @throws  CacheException if an error occurs on the InterSystems Cache server.
   */
  public static void IDKEYDelete(Database db, String K1, int ConcurrencyLevel)
    throws CacheException
  {
     Dataholder[] args = new Dataholder[2];
     args[0] = new Dataholder(K1);
     // ConcurrencyLevel follows K1 positionally.
     args[1] = new Dataholder(ConcurrencyLevel);
     Dataholder res = ((com.selberix.cache.SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,
                                               "IDKEYDelete", args, 0);
     db.parseStatus(res);
  }




  /**
   * Runs the InterSystems Cache class method <b>IDKEYExists</b>.
   * @param   db        the <code>{@link Database}</code> object on which to invoke this class method.
   * @param   K1        the key value to look for.
   * @throws  CacheException if an error occurs on the InterSystems Cache server.
   */
  public static boolean IDKEYExists(Database db, String K1)
    throws CacheException
  {
     Dataholder[] args = new Dataholder[1];
     args[0] = new Dataholder(K1);
     Dataholder res = ((com.selberix.cache.SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,
                                               "IDKEYExists", args, 0);
     return res.getBooleanValue();
  }



  /**
   * Runs the InterSystems Cache class method <b>IDKEYExists</b>.
   * @param   db        the <code>{@link Database}</code> object on which to invoke this class method.
   * @param   K1        the key value to look for.
   * @param   id        receives the corresponding id.
   * @throws  CacheException if an error occurs on the InterSystems Cache server.
   */
  public static boolean IDKEYExists(Database db, String K1, com.selberix.objects.StringHolder id)
    throws CacheException
  {
     // Only id is by reference, at position 2, so _refs is {2} and its returned value arrives in
     // res[1].
     Dataholder[] args = new Dataholder[2];
     int[] _refs = new int[1];
     args[0] = new Dataholder(K1);
     args[1] = Dataholder.create(id.value);
     _refs[0] = 2;
     Dataholder[] res = ((com.selberix.cache.SysDatabase)db).runClassMethod(
                                               CACHE_CLASS_NAME,
                                               "IDKEYExists",
                                               _refs,
                                               args,
                                               0);
     id.set(res[1].getString());
     // Here res[0] is the method's boolean result, not a status, so no parseStatus call follows.
     return res[0].getBooleanValue();
  }


  /**
   * Runs the InterSystems Cache class method <b>IDKEYOpen</b>.
   * @param   db        the <code>{@link Database}</code> object on which to invoke this class method.
   * @param   K1        the key value of the object to open.
   * @return  the opened object, or null if none.
   * @throws  CacheException if an error occurs on the InterSystems Cache server.
   */
  public static PackageDefinition IDKEYOpen(Database db, String K1)
    throws CacheException
  {
     Dataholder[] args = new Dataholder[1];
     args[0] = new Dataholder(K1);
     Dataholder res = ((com.selberix.cache.SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,
                                               "IDKEYOpen", args, 1);
     com.selberix.cache.CacheObject cobj = res.getCacheObject();
     // When the server returns no object for K1 the method returns null rather than a proxy.
     if (cobj == null)
         return null;
     return (PackageDefinition) cobj.newJavaInstance();
  }

  /**
   * Runs the InterSystems Cache class method <b>IDKEYOpen</b>.
   * @param   db        the <code>{@link Database}</code> object on which to invoke this class method.
   * @param   K1        the key value of the object to open.
   * @param   ConcurrencyLevel the concurrency mode.
   * @return  the opened object, or null if none.
   * @throws  CacheException if an error occurs on the InterSystems Cache server.
   */
  public static PackageDefinition IDKEYOpen(Database db, String K1, int ConcurrencyLevel)
    throws CacheException
  {
     Dataholder[] args = new Dataholder[2];
     args[0] = new Dataholder(K1);
     args[1] = new Dataholder(ConcurrencyLevel);
     Dataholder res = ((com.selberix.cache.SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,
                                               "IDKEYOpen", args, 1);
     com.selberix.cache.CacheObject cobj = res.getCacheObject();
     if (cobj == null)
         return null;
     return (PackageDefinition) cobj.newJavaInstance();
  }


  /**
   * Runs the InterSystems Cache class method <b>IDKEYOpen</b>.
   * @param   db        the <code>{@link Database}</code> object on which to invoke this class method.
   * @param   K1        the key value of the object to open.
   * @param   ConcurrencyLevel the concurrency mode.
   * @param   sc        receives the returned status.
   * @return  the opened object, or null if none.
   * @throws  CacheException if an error occurs on the InterSystems Cache server.
   */
  public static PackageDefinition IDKEYOpen(Database db, String K1, int ConcurrencyLevel, com.selberix.objects.StatusCodeHolder sc)
    throws CacheException
  {
     // Only sc is by reference, at position 3, so _refs is {3}. res[0] carries the object and
     // res[1] the status code.
     Dataholder[] args = new Dataholder[3];
     int[] _refs = new int[1];
     args[0] = new Dataholder(K1);
     args[1] = new Dataholder(ConcurrencyLevel);
     args[2] = Dataholder.create(sc.value);
     _refs[0] = 3;
     // The final argument is 1, as in every call in this class whose result is read with
     // getCacheObject. Calls returning a status, string or boolean pass 0.
     Dataholder[] res = ((com.selberix.cache.SysDatabase)db).runClassMethod(
                                               CACHE_CLASS_NAME,
                                               "IDKEYOpen",
                                               _refs,
                                               args,
                                               1);
     // sc is filled before the null check, so the caller receives the status even when no object
     // comes back.
     sc.set(res[1].getStatusCode());
     com.selberix.cache.CacheObject cobj = res[0].getCacheObject();
     if (cobj == null)
         return null;
     return (PackageDefinition) cobj.newJavaInstance();
  }





  /**
   * Runs the InterSystems Cache class method <b>SubPackageClose</b>.
   * @param   db        the <code>{@link Database}</code> object on which to invoke this class method.
   * @param   QHandle   the query handle.
   * @throws  CacheException if an error occurs on the InterSystems Cache server.
   */
  public static void SubPackageClose(Database db, byte[] QHandle)
    throws CacheException
  {
     Dataholder[] args = new Dataholder[1];
     // The handle is sent by value and not returned, as in FlatPackageClose.
     args[0] = new Dataholder(QHandle);
     Dataholder res = ((com.selberix.cache.SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,
                                               "SubPackageClose", args, 0);
     db.parseStatus(res);
  }


  /**
   * Runs the InterSystems Cache class method <b>SubPackageExecute</b>.
   * @param   db        the <code>{@link Database}</code> object on which to invoke this class method.
   * @param   QHandle   the query handle, passed by reference.
   * @param   SuperPackage the <code>SuperPackage</code> argument of the method.
   * @throws  CacheException if an error occurs on the InterSystems Cache server.
   */
  public static void SubPackageExecute(Database db, com.selberix.objects.ByteArrayHolder QHandle, String SuperPackage)
    throws CacheException
  {
     Dataholder[] args = new Dataholder[2];
     int[] _refs = new int[1];
     // QHandle is by reference at position 1 and SuperPackage by value at position 2, so _refs is
     // {1}.
     args[0] = Dataholder.create(QHandle.value);
     _refs[0] = 1;
     args[1] = new Dataholder(SuperPackage);
     Dataholder[] res = ((com.selberix.cache.SysDatabase)db).runClassMethod(
                                               CACHE_CLASS_NAME,
                                               "SubPackageExecute",
                                               _refs,
                                               args,
                                               0);
     // The handle is stored before the status check, as in FlatPackageExecute.
     QHandle.set(res[1].getBytes());
     db.parseStatus(res[0]);
  }




  /**
   * Runs the InterSystems Cache class method <b>SubPackageFetch</b>.
   * @param   db        the <code>{@link Database}</code> object on which to invoke this class method.
   * @param   QHandle   the query handle, passed by reference.
   * @param   Row       receives the fetched row.
   * @throws  CacheException if an error occurs on the InterSystems Cache server.
   */
  public static void SubPackageFetch(Database db, com.selberix.objects.ByteArrayHolder QHandle, com.selberix.objects.SysListHolder Row)
    throws CacheException
  {
     Dataholder[] args = new Dataholder[2];
     int[] _refs = new int[2];
     // Both the handle and the row go by reference. _refs is {1, 2}, and the replies arrive in
     // res[1] and res[2].
     args[0] = Dataholder.create(QHandle.value);
     _refs[0] = 1;
     args[1] = Dataholder.create(Row.value);
     _refs[1] = 2;
     Dataholder[] res = ((com.selberix.cache.SysDatabase)db).runClassMethod(
                                               CACHE_CLASS_NAME,
                                               "SubPackageFetch",
                                               _refs,
                                               args,
                                               0);
     QHandle.set(res[1].getBytes());
     Row.set(res[2].getSList());
     db.parseStatus(res[0]);
  }




  /**
   * Runs the InterSystems Cache class method <b>SubPackageFetch</b>.
   * @param   db        the <code>{@link Database}</code> object on which to invoke this class method.
   * @param   QHandle   the query handle, passed by reference.
   * @param   Row       receives the fetched row.
   * @param   AtEnd     receives the end-of-data flag.
   * @throws  CacheException if an error occurs on the InterSystems Cache server.
   */
  public static void SubPackageFetch(Database db, com.selberix.objects.ByteArrayHolder QHandle, com.selberix.objects.SysListHolder Row, com.selberix.objects.IntegerHolder AtEnd)
    throws CacheException
  {
     Dataholder[] args = new Dataholder[3];
     int[] _refs = new int[3];
     // All three are by reference, so _refs is {1, 2, 3}. AtEnd comes back as an int in res[3].
     args[0] = Dataholder.create(QHandle.value);
     _refs[0] = 1;
     args[1] = Dataholder.create(Row.value);
     _refs[1] = 2;
     args[2] = Dataholder.create(AtEnd.value);
     _refs[2] = 3;
     Dataholder[] res = ((com.selberix.cache.SysDatabase)db).runClassMethod(
                                               CACHE_CLASS_NAME,
                                               "SubPackageFetch",
                                               _refs,
                                               args,
                                               0);
     QHandle.set(res[1].getBytes());
     Row.set(res[2].getSList());
     AtEnd.set(res[3].getIntValue());
     db.parseStatus(res[0]);
  }



  /**
   * Runs the InterSystems Cache class method <b>SubPackageFetchRows</b>.
   * @param   db        the <code>{@link Database}</code> object on which to invoke this class method.
   * @param   QHandle   the query handle, passed by reference.
   * @param   FetchCount the number of rows to fetch.
   * @param   RowSet    receives the fetched rows.
   * @param   ReturnCount receives the number of rows returned.
   * @param   AtEnd     receives the end-of-data flag.
   * @throws  CacheException if an error occurs on the InterSystems Cache server.
   */
  public static void SubPackageFetchRows(Database db, com.selberix.objects.ByteArrayHolder QHandle, int FetchCount, com.selberix.objects.SysListHolder RowSet, com.selberix.objects.IntegerHolder ReturnCount, com.selberix.objects.IntegerHolder AtEnd)
    throws CacheException
  {
     // FetchCount, at position 2, is sent by value, so _refs is {1, 3, 4, 5}. The replies come
     // back as res[1] to res[4] in that same order, with the status in res[0].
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
     Dataholder[] res = ((com.selberix.cache.SysDatabase)db).runClassMethod(
                                               CACHE_CLASS_NAME,
                                               "SubPackageFetchRows",
                                               _refs,
                                               args,
                                               0);
     // The holders are written before the status check, as in FlatPackageFetchRows.
     QHandle.set(res[1].getBytes());
     RowSet.set(res[2].getSList());
     ReturnCount.set(res[3].getIntValue());
     AtEnd.set(res[4].getIntValue());
     db.parseStatus(res[0]);
  }





    /**
     * Runs the instance method <b>listGetObject</b> and returns the resulting Oid.
     * @return the returned Oid.
     * @throws CacheException if an error occurs while calling a Cache method.
     * @see #listGetObject(int)
     */
    public Oid listGetObject()
        throws CacheException
    {
        Dataholder[] args = new Dataholder[0];
        // The result is read as an Oid with no status check.
        Dataholder res = mInternal.runInstanceMethod("listGetObject", args, 0);
        return res.getOid();
    }

    /**
     * Runs the instance method <b>listGetObject</b> and returns the resulting Oid.
     * @param force the <code>force</code> argument of the method.
     * @return the returned Oid.
     * @throws CacheException if an error occurs while calling a Cache method.
     * @see #listGetObject()
     * @see #listGetObjectId()
     */
    public Oid listGetObject(int force)
        throws CacheException
    {
        Dataholder[] args = new Dataholder[1];
        args[0] = new Dataholder(force);
        Dataholder res = mInternal.runInstanceMethod("listGetObject", args, 0);
        return res.getOid();
    }

    /**
     * Runs the instance method <b>listGetObjectId</b> and returns the resulting identifier.
     * @return String identifier
     * @throws CacheException if an error occurs while calling a Cache method.
     * @see #listGetObjectId(int)
     */
    public String listGetObjectId()
        throws CacheException
    {
        Dataholder[] args = new Dataholder[0];
        Dataholder res = mInternal.runInstanceMethod("listGetObjectId", args, 0);
        // The identifier comes back as a string with no status check.
        return res.getString();
    }

    /**
     * Runs the instance method <b>listGetObjectId</b> and returns the resulting identifier.
     * @param force the <code>force</code> argument of the method.
     * @return String identifier
     * @throws CacheException if an error occurs while calling a Cache method.
     * @see #listGetObjectId()
     * @see #listGetObject()
     * @see #listGetObject(int)
     */
    public String listGetObjectId(int force)
        throws CacheException
    {
        Dataholder[] args = new Dataholder[1];
        args[0] = new Dataholder(force);
        Dataholder res = mInternal.runInstanceMethod("listGetObjectId", args, 0);
        return res.getString();
    }

    /**
     * Runs the instance method <b>listSetObject</b> with the given Oid.
     * @param newvalue new object
     * @throws CacheException if an error occurs while calling a Cache method.
     */
    public void listSetObject(Oid newvalue)
        throws CacheException
    {
        Dataholder[] args = new Dataholder[1];
        args[0] = new Dataholder(newvalue);
        Dataholder res = mInternal.runInstanceMethod("listSetObject", args, 0);
        // Instance methods have no db parameter, so the status is parsed through this object's
        // getDatabase().
        getDatabase().parseStatus(res);
    }

    /**
     * Runs the instance method <b>listSetObjectId</b> with the given identifier.
     * @param newid new object
     * @throws CacheException if an error occurs while calling a Cache method.
     */
    public void listSetObjectId(String newid)
        throws CacheException
    {
        Dataholder[] args = new Dataholder[1];
        args[0] = new Dataholder(newid);
        Dataholder res = mInternal.runInstanceMethod("listSetObjectId", args, 0);
        // The reply is a status, handled the same way as in listSetObject.
        getDatabase().parseStatus(res);
    }
  /**
   * Returns a CacheQuery object for the <b>FlatPackage</b> class query.
   * @param   db      the <code>{@link Database}</code> object on which to
   * prepare the cache query.
   * @throws  CacheException if an error occurs on the
   * InterSystems Cache server.
   */
  public static CacheQuery query_FlatPackage(Database db) throws CacheException
  {
     // The query name is the class name and the query name joined by an underscore. It is written
     // out rather than built from CACHE_CLASS_NAME.
     return new CacheQuery(db,
                           "%Dictionary.PackageDefinition_FlatPackage",
                           1, 2);
  } 

  /**
   * Returns a CacheQuery object for the <b>SubPackage</b> class query.
   * @param   db      the <code>{@link Database}</code> object on which to
   * prepare the cache query.
   * @throws  CacheException if an error occurs on the
   * InterSystems Cache server.
   */
  public static CacheQuery query_SubPackage(Database db) throws CacheException
  {
     // This follows the same naming rule as query_FlatPackage.
     return new CacheQuery(db,
                           "%Dictionary.PackageDefinition_SubPackage",
                           1, 2);
  } 

}
