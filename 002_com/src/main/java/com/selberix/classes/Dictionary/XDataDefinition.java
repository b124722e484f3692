/*
 * Java proxy for objects of the server class named in CACHE_CLASS_NAME, whose stored fields are
 * Data, Description, Name, SchemaSpec, SequenceNumber and parent. Most calls either go through the
 * wrapped object mInternal or cast the Database to SysDatabase and name the class, to open,
 * delete, check or run a server method. Property accessors send a fixed ii/jj/kk index triple plus
 * the property name, and the checkXxxValid methods pass the same triples to checkZobjValid. Method
 * wrappers pack arguments, in order, into a Dataholder array and list any by-reference ones by
 * 1-based position in a refs array. The reply array then holds the return value in slot 0 and the
 * updated by-reference values after it, which are copied back into the caller's holders before a
 * status is passed to parseStatus.
 */
package com.selberix.classes.Dictionary;

/**
 * Instances wrap the server object reference kept in mInternal, which the superclass supplies
 * since it isn't declared here; static members act on the class as a whole and need a Database for
 * each call.
 */
public class XDataDefinition extends com.selberix.classes.Persistent {

  /** Constructor that references the Cache object */
  public XDataDefinition(com.selberix.cache.CacheObject ref) throws com.selberix.objects.CacheException {
    // The reference goes straight to Persistent; this constructor makes no server call of its own.
    super(ref);
  }

  /** Constructor with an init string.  Used to create a new instance */
  public XDataDefinition(com.selberix.objects.Database db, java.lang.String initstr) throws com.selberix.objects.CacheException {
    // The cast requires db to be a SysDatabase, or a ClassCastException is thrown before any
    // object is made; initstr goes to newCacheObject unchanged, together with the class name.
    super(((com.selberix.cache.SysDatabase)db).newCacheObject(CACHE_CLASS_NAME, initstr));
  }

  /** Constructor without an init string.  Used to create a new instance */
  public XDataDefinition(com.selberix.objects.Database db) throws com.selberix.objects.CacheException {
    // Same path as the init-string constructor, but newCacheObject gets only the class name; the
    // SysDatabase cast applies here too.
    super(((com.selberix.cache.SysDatabase)db).newCacheObject(CACHE_CLASS_NAME));
  }

  /**
   * Bulk create uses the plain Database interface keyed by class name, with no SysDatabase cast,
   * unlike the open and delete paths.
   */
  public static void createObjects(com.selberix.objects.Database db, java.util.Collection objects) throws com.selberix.objects.CacheException {
    db.createObjects(CACHE_CLASS_NAME, objects);
  }
  /**
   * Underscore-prefixed members only forward to the public method with the same arguments and add
   * no behaviour; changing open changes them too.
   */
  public static com.selberix.classes.RegisteredObject _open(com.selberix.objects.Database db, com.selberix.objects.Id id) throws com.selberix.objects.CacheException {
    return open(db, id);
  }
  /**
   * The Id is sent in its string form, and newJavaInstance builds the Java proxy for the object
   * the server returned; the declared type is RegisteredObject, so callers cast to XDataDefinition
   * themselves.
   */
  public static com.selberix.classes.RegisteredObject open(com.selberix.objects.Database db, com.selberix.objects.Id id) throws com.selberix.objects.CacheException {
    com.selberix.cache.CacheObject cobj = ((com.selberix.cache.SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, id.toString());
    return (com.selberix.classes.RegisteredObject)cobj.newJavaInstance();
  }
  public static com.selberix.classes.RegisteredObject _open(com.selberix.objects.Database db, com.selberix.objects.Id id, int concurrency) throws com.selberix.objects.CacheException {
    return open(db, id, concurrency);
  }
  /**
   * concurrency is passed through as an int with no range check here; what it means is left to
   * openCacheObject.
   */
  public static com.selberix.classes.RegisteredObject open(com.selberix.objects.Database db, com.selberix.objects.Id id, int concurrency) throws com.selberix.objects.CacheException {
    com.selberix.cache.CacheObject cobj = ((com.selberix.cache.SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, id.toString(), concurrency);
    return (com.selberix.classes.RegisteredObject)cobj.newJavaInstance();
  }
  public static com.selberix.classes.RegisteredObject _open(com.selberix.objects.Database db, com.selberix.objects.Oid oid) throws com.selberix.objects.CacheException {
    return open(db, oid);
  }
  /**
   * Oid forms send oid.getData() rather than a string, so an Oid and an Id reach different
   * openCacheObject overloads.
   */
  public static com.selberix.classes.RegisteredObject open(com.selberix.objects.Database db, com.selberix.objects.Oid oid) throws com.selberix.objects.CacheException {
    com.selberix.cache.CacheObject cobj = ((com.selberix.cache.SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, oid.getData());
    return (com.selberix.classes.RegisteredObject)cobj.newJavaInstance();
  }
  public static com.selberix.classes.RegisteredObject _open(com.selberix.objects.Database db, com.selberix.objects.Oid oid, int concurrency) throws com.selberix.objects.CacheException {
    return open(db, oid, concurrency);
  }
  /**
   * Oid plus concurrency: the same lookup as above with the lock setting passed along unchanged.
   */
  public static com.selberix.classes.RegisteredObject open(com.selberix.objects.Database db, com.selberix.objects.Oid oid, int concurrency) throws com.selberix.objects.CacheException {
    com.selberix.cache.CacheObject cobj = ((com.selberix.cache.SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, oid.getData(), concurrency);
    return (com.selberix.classes.RegisteredObject)cobj.newJavaInstance();
  }
  /**
   * condition and its args go to the database as they are; the Iterator is whatever openByQuery
   * yields for this class name, with no cast to SysDatabase.
   */
  public static java.util.Iterator openByQuery(com.selberix.objects.Database db, java.lang.String condition, java.lang.Object[] args) throws com.selberix.objects.CacheException {
    return db.openByQuery(CACHE_CLASS_NAME, condition, args);
  }
  /**
   * Overload without query arguments, for a condition that needs none.
   */
  public static java.util.Iterator openByQuery(com.selberix.objects.Database db, java.lang.String condition) throws com.selberix.objects.CacheException {
    return db.openByQuery(CACHE_CLASS_NAME, condition);
  }
  /**
   * Like createObjects, this adds only the class name before delegating to the plain Database
   * interface.
   */
  public static void saveObjects(com.selberix.objects.Database db, java.util.Collection objects) throws com.selberix.objects.CacheException {
    db.saveObjects(CACHE_CLASS_NAME, objects);
  }
  /**
   * Delete an object from the database.
   *
   * @param db database in which the object exists.
   * @param id Id of object to delete.
   */
  public static void delete(com.selberix.objects.Database db, com.selberix.objects.Id id) throws com.selberix.objects.CacheException {
    ((com.selberix.cache.SysDatabase)db).deleteObject(CACHE_CLASS_NAME, id);
  }
  /**
   * Concurrency-aware delete; it differs from the two-argument form only by forwarding concurrency
   * to deleteObject.
   */
  public static void delete(com.selberix.objects.Database db, com.selberix.objects.Id id, int concurrency) throws com.selberix.objects.CacheException {
    ((com.selberix.cache.SysDatabase)db).deleteObject(CACHE_CLASS_NAME, id, concurrency);
  }
  /**
   * _deleteId forms just call delete, so the SysDatabase cast and its failure apply to them as
   * well.
   */
  public static void _deleteId(com.selberix.objects.Database db, com.selberix.objects.Id id) throws com.selberix.objects.CacheException {
    delete(db, id);
  }
  public static void _deleteId(com.selberix.objects.Database db, com.selberix.objects.Id id, int concurrency) throws com.selberix.objects.CacheException {
    delete(db, id, concurrency);
  }
  /**
   * The answer comes from existsObject on the SysDatabase, without opening the object.
   */
  public static boolean exists(com.selberix.objects.Database db, com.selberix.objects.Id id) throws com.selberix.objects.CacheException {
    return ((com.selberix.cache.SysDatabase)db).existsObject(CACHE_CLASS_NAME, id);
  }
  /**
   * The primitive answer from exists is boxed into a Boolean for callers that need an object
   * result.
   */
  public static java.lang.Boolean _existsId(com.selberix.objects.Database db, com.selberix.objects.Id id) throws com.selberix.objects.CacheException {
    return new java.lang.Boolean(exists(db, id));
  }
  /**
   * Returns the server class name that the static calls in this class send.
   */
  public static java.lang.String getCacheClassName() {
    return CACHE_CLASS_NAME;
  }


  /**
   * Unlike the static helpers, which use CACHE_CLASS_NAME, this asks the wrapped object mInternal
   * for its class description.
   */
  @Override
  public com.selberix.objects.reflect.CacheClass getCacheClass() throws com.selberix.objects.CacheException {
    return mInternal.getCacheClass();
  }
  /**
   * Hands the class name and this Java class to the inherited checkAllFieldsValid, so the check is
   * made against this proxy's own declaration.
   */
  public static void checkAllFieldsValid(com.selberix.objects.Database db) throws com.selberix.objects.CacheException {
    checkAllFieldsValid(db, CACHE_CLASS_NAME, XDataDefinition.class);
  }
  /**
   * Check whether an object exists in the database.
   *
   * @param db database in which the object exists.
   * @param oid Object reference of object to check.
   */
  public static boolean exists(com.selberix.objects.Database db, com.selberix.objects.Oid oid) throws com.selberix.objects.CacheException {
    // The Oid form goes to the inherited three-argument exists with the class name, while the Id
    // form above goes to existsObject instead.
    return exists(db, oid, CACHE_CLASS_NAME);
  }
  public static void checkAllMethods(com.selberix.objects.Database db) throws com.selberix.objects.CacheException {
    // Like checkAllFieldsValid, but hands the same pair of inputs to the inherited method check.
    checkAllMethods(db, CACHE_CLASS_NAME, XDataDefinition.class);
  }

  /** Data */
  public static void checkDataValid(com.selberix.objects.Database db) throws com.selberix.objects.CacheException {
    // Data is checked with its triple 3, 0 and 2; any change to those fields shows up in this
    // check as well as in the accessors.
    checkZobjValid(db, CACHE_CLASS_NAME, "Data", ii_Data, jj_Data, kk_Data);
  }
  public com.selberix.objects.CacheReader getDataIn() throws com.selberix.objects.CacheException {
    // Data and parent are read with flag 1, and their Dataholder is unpacked as a CacheObject,
    // while the plain string and integer properties use 0.
    com.selberix.cache.Dataholder dh = mInternal.getProperty(ii_Data, jj_Data, 1, "Data");
    com.selberix.cache.CacheObject cobj = dh.getCacheObject();
    com.selberix.cache.SysDatabase db = mInternal.getDatabase();
    // The stream object held in Data is handed to the database, which returns a reader over it;
    // getDataOut does the same for a writer.
    return db.getReader(cobj);
  }
  public com.selberix.objects.CacheWriter getDataOut() throws com.selberix.objects.CacheException {
    // Same property lookup as getDataIn, so the writer is obtained for the same stream object the
    // reader would see.
    com.selberix.cache.Dataholder dh = mInternal.getProperty(ii_Data, jj_Data, 1, "Data");
    com.selberix.cache.CacheObject cobj = dh.getCacheObject();
    com.selberix.cache.SysDatabase db = mInternal.getDatabase();
    return db.getWriter(cobj);
  }
  public void setData(com.selberix.classes.GlobalCharacterStream value) throws com.selberix.objects.CacheException {
    // The whole stream object is wrapped and stored; setProperty gets the kk index as well, which
    // the getters never pass.
    com.selberix.cache.Dataholder dh = new com.selberix.cache.Dataholder(value);
    mInternal.setProperty(ii_Data, jj_Data, kk_Data, 1, "Data", dh);
  }

  /** Description */
  public static void checkDescriptionValid(com.selberix.objects.Database db) throws com.selberix.objects.CacheException {
    // Description uses the triple 4, 0 and 4.
    checkZobjValid(db, CACHE_CLASS_NAME, "Description", ii_Description, jj_Description, kk_Description);
  }
  public java.lang.String getDescription() throws com.selberix.objects.CacheException {
    // Only ii and jj plus flag 0 are needed to read; the value is unpacked with getString and cast
    // to String.
    com.selberix.cache.Dataholder dh = mInternal.getProperty(ii_Description, jj_Description, 0, "Description");
    return (java.lang.String)dh.getString();
  }
  public void setDescription(java.lang.String value) throws com.selberix.objects.CacheException {
    com.selberix.cache.Dataholder dh = new com.selberix.cache.Dataholder(value);
    // Setters build a fresh Dataholder from the value and send the full triple, the same flag and
    // the name.
    mInternal.setProperty(ii_Description, jj_Description, kk_Description, 0, "Description", dh);
  }

  /** Name */
  public static void checkNameValid(com.selberix.objects.Database db) throws com.selberix.objects.CacheException {
    // Name uses the triple 5, 0 and 5.
    checkZobjValid(db, CACHE_CLASS_NAME, "Name", ii_Name, jj_Name, kk_Name);
  }
  public java.lang.String getName() throws com.selberix.objects.CacheException {
    // Same read path as Description, with Name's indexes.
    com.selberix.cache.Dataholder dh = mInternal.getProperty(ii_Name, jj_Name, 0, "Name");
    return (java.lang.String)dh.getString();
  }
  public void setName(java.lang.String value) throws com.selberix.objects.CacheException {
    com.selberix.cache.Dataholder dh = new com.selberix.cache.Dataholder(value);
    // Stores the new Name through the wrapped object; nothing is saved to the database by this
    // call itself.
    mInternal.setProperty(ii_Name, jj_Name, kk_Name, 0, "Name", dh);
  }

  /** SchemaSpec */
  public static void checkSchemaSpecValid(com.selberix.objects.Database db) throws com.selberix.objects.CacheException {
    // SchemaSpec uses the triple 6, 0 and 6.
    checkZobjValid(db, CACHE_CLASS_NAME, "SchemaSpec", ii_SchemaSpec, jj_SchemaSpec, kk_SchemaSpec);
  }
  public java.lang.String getSchemaSpec() throws com.selberix.objects.CacheException {
    // Read as a plain string with flag 0.
    com.selberix.cache.Dataholder dh = mInternal.getProperty(ii_SchemaSpec, jj_SchemaSpec, 0, "SchemaSpec");
    return (java.lang.String)dh.getString();
  }
  public void setSchemaSpec(java.lang.String value) throws com.selberix.objects.CacheException {
    com.selberix.cache.Dataholder dh = new com.selberix.cache.Dataholder(value);
    // Same write path as the other string properties, with SchemaSpec's indexes.
    mInternal.setProperty(ii_SchemaSpec, jj_SchemaSpec, kk_SchemaSpec, 0, "SchemaSpec", dh);
  }

  /** SequenceNumber */
  public static void checkSequenceNumberValid(com.selberix.objects.Database db) throws com.selberix.objects.CacheException {
    // SequenceNumber uses the triple 7, 0 and 7.
    checkZobjValid(db, CACHE_CLASS_NAME, "SequenceNumber", ii_SequenceNumber, jj_SequenceNumber, kk_SequenceNumber);
  }
  public java.lang.Integer getSequenceNumber() throws com.selberix.objects.CacheException {
    com.selberix.cache.Dataholder dh = mInternal.getProperty(ii_SequenceNumber, jj_SequenceNumber, 0, "SequenceNumber");
    // Unpacked with getInteger rather than getString; otherwise the same pattern as the string
    // properties.
    return (java.lang.Integer)dh.getInteger();
  }
  public void setSequenceNumber(java.lang.Integer value) throws com.selberix.objects.CacheException {
    com.selberix.cache.Dataholder dh = new com.selberix.cache.Dataholder(value);
    // An Integer is wrapped here, so the Dataholder constructor chosen depends on the value's
    // static type.
    mInternal.setProperty(ii_SequenceNumber, jj_SequenceNumber, kk_SequenceNumber, 0, "SequenceNumber", dh);
  }

  /** parent */
  public static void checkparentValid(com.selberix.objects.Database db) throws com.selberix.objects.CacheException {
    // parent is the one property whose ii and kk differ (9 and 8), so a new property's indexes
    // can't be assumed to match each other.
    checkZobjValid(db, CACHE_CLASS_NAME, "parent", ii_parent, jj_parent, kk_parent);
  }
  public com.selberix.classes.Dictionary.ClassDefinition getparent() throws com.selberix.objects.CacheException {
    com.selberix.cache.Dataholder dh = mInternal.getProperty(ii_parent, jj_parent, 1, "parent");
    com.selberix.cache.CacheObject cobj = dh.getCacheObject();
    // An unset parent comes back as a null CacheObject, and null is returned then instead of
    // calling newJavaInstance on it.
    if (cobj == null) return null;
    // newJavaInstance builds the proxy, and the cast assumes the referenced object is a
    // ClassDefinition.
    return (com.selberix.classes.Dictionary.ClassDefinition)cobj.newJavaInstance();
  }
  public void setparent(com.selberix.classes.Dictionary.ClassDefinition value) throws com.selberix.objects.CacheException {
    com.selberix.cache.Dataholder dh = new com.selberix.cache.Dataholder(value);
    // The proxy is wrapped as it is and stored with flag 1, matching the read side.
    mInternal.setProperty(ii_parent, jj_parent, kk_parent, 1, "parent", dh);
  }

  /** %AddJrnObjToSyncSet */
  public static java.lang.Integer sys_AddJrnObjToSyncSet(com.selberix.objects.Database db, com.selberix.classes.SYNC.SyncSet objSS, java.lang.Integer fileop, com.selberix.objects.Oid oid, com.selberix.objects.StringHolder object) throws com.selberix.objects.CacheException {
    // Four arguments are sent; only object is by reference, so refs has one slot.
    com.selberix.cache.Dataholder args[] = new com.selberix.cache.Dataholder[4];
    int refs[] = new int[1];
    args[0] = new com.selberix.cache.Dataholder(objSS);
    args[1] = new com.selberix.cache.Dataholder(fileop);
    args[2] = new com.selberix.cache.Dataholder(oid);
    // By-reference values are wrapped with Dataholder.create and the holder's current value, not
    // with the constructor used for plain arguments.
    args[3] = com.selberix.cache.Dataholder.create(object.value);
    // refs[0] = 4 marks the fourth argument, args[3] or object, as by reference, counting from 1.
    refs[0] = 4;
    // With refs given, runClassMethod returns an array: res[0] is the return value and res[1] the
    // new value of object.
    com.selberix.cache.Dataholder res[] = ((com.selberix.cache.SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", refs, args, 0);
    // The holder is updated before returning; the Integer in res[0] goes back to the caller as it
    // is and is not passed to parseStatus.
    object.set(res[1].getString());
    return res[0].getInteger();
  }
  /** %AddJrnObjToSyncSet */
  public static java.lang.Integer sys_AddJrnObjToSyncSet(com.selberix.objects.Database db, com.selberix.classes.SYNC.SyncSet objSS, java.lang.Integer fileop, com.selberix.objects.Oid oid, com.selberix.objects.StringHolder object, com.selberix.objects.SList changed) throws com.selberix.objects.CacheException {
    // Each longer overload appends one more trailing argument; object stays fourth in all of them,
    // so refs[0] stays 4.
    com.selberix.cache.Dataholder args[] = new com.selberix.cache.Dataholder[5];
    int refs[] = new int[1];
    args[0] = new com.selberix.cache.Dataholder(objSS);
    args[1] = new com.selberix.cache.Dataholder(fileop);
    args[2] = new com.selberix.cache.Dataholder(oid);
    args[3] = com.selberix.cache.Dataholder.create(object.value);
    refs[0] = 4;
    // changed is added after the refs entry is set; only its index in args decides its position,
    // not the order of these statements.
    args[4] = new com.selberix.cache.Dataholder(changed);
    com.selberix.cache.Dataholder res[] = ((com.selberix.cache.SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", refs, args, 0);
    object.set(res[1].getString());
    return res[0].getInteger();
  }
  /** %AddJrnObjToSyncSet */
  public static java.lang.Integer sys_AddJrnObjToSyncSet(com.selberix.objects.Database db, com.selberix.classes.SYNC.SyncSet objSS, java.lang.Integer fileop, com.selberix.objects.Oid oid, com.selberix.objects.StringHolder object, com.selberix.objects.SList changed, java.lang.String guid) throws com.selberix.objects.CacheException {
    // Adds guid as the sixth argument.
    com.selberix.cache.Dataholder args[] = new com.selberix.cache.Dataholder[6];
    int refs[] = new int[1];
    args[0] = new com.selberix.cache.Dataholder(objSS);
    args[1] = new com.selberix.cache.Dataholder(fileop);
    args[2] = new com.selberix.cache.Dataholder(oid);
    args[3] = com.selberix.cache.Dataholder.create(object.value);
    refs[0] = 4;
    args[4] = new com.selberix.cache.Dataholder(changed);
    args[5] = new com.selberix.cache.Dataholder(guid);
    com.selberix.cache.Dataholder res[] = ((com.selberix.cache.SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", refs, args, 0);
    // Reply handling is the same as in the four-argument form: res[1] to the holder, res[0]
    // returned.
    object.set(res[1].getString());
    return res[0].getInteger();
  }
  /** %AddJrnObjToSyncSet */
  public static java.lang.Integer sys_AddJrnObjToSyncSet(com.selberix.objects.Database db, com.selberix.classes.SYNC.SyncSet objSS, java.lang.Integer fileop, com.selberix.objects.Oid oid, com.selberix.objects.StringHolder object, com.selberix.objects.SList changed, java.lang.String guid, java.lang.String originSystem) throws com.selberix.objects.CacheException {
    // Adds originSystem as the seventh argument.
    com.selberix.cache.Dataholder args[] = new com.selberix.cache.Dataholder[7];
    int refs[] = new int[1];
    args[0] = new com.selberix.cache.Dataholder(objSS);
    args[1] = new com.selberix.cache.Dataholder(fileop);
    args[2] = new com.selberix.cache.Dataholder(oid);
    args[3] = com.selberix.cache.Dataholder.create(object.value);
    refs[0] = 4;
    args[4] = new com.selberix.cache.Dataholder(changed);
    args[5] = new com.selberix.cache.Dataholder(guid);
    args[6] = new com.selberix.cache.Dataholder(originSystem);
    com.selberix.cache.Dataholder res[] = ((com.selberix.cache.SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", refs, args, 0);
    object.set(res[1].getString());
    return res[0].getInteger();
  }
  /** %AddJrnObjToSyncSet */
  public static java.lang.Integer sys_AddJrnObjToSyncSet(com.selberix.objects.Database db, com.selberix.classes.SYNC.SyncSet objSS, java.lang.Integer fileop, com.selberix.objects.Oid oid, com.selberix.objects.StringHolder object, com.selberix.objects.SList changed, java.lang.String guid, java.lang.String originSystem, java.lang.String originNS) throws com.selberix.objects.CacheException {
    // The full eight-argument list; shorter overloads send fewer arguments in the same order.
    com.selberix.cache.Dataholder args[] = new com.selberix.cache.Dataholder[8];
    int refs[] = new int[1];
    args[0] = new com.selberix.cache.Dataholder(objSS);
    args[1] = new com.selberix.cache.Dataholder(fileop);
    args[2] = new com.selberix.cache.Dataholder(oid);
    args[3] = com.selberix.cache.Dataholder.create(object.value);
    refs[0] = 4;
    args[4] = new com.selberix.cache.Dataholder(changed);
    args[5] = new com.selberix.cache.Dataholder(guid);
    args[6] = new com.selberix.cache.Dataholder(originSystem);
    args[7] = new com.selberix.cache.Dataholder(originNS);
    // The same refs array drives the call here, since only object is by reference.
    com.selberix.cache.Dataholder res[] = ((com.selberix.cache.SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", refs, args, 0);
    object.set(res[1].getString());
    return res[0].getInteger();
  }
  /** %AddToSyncSet */
  public static java.lang.Integer sys_AddToSyncSet(com.selberix.objects.Database db, com.selberix.classes.SYNC.SyncSet objSS) throws com.selberix.objects.CacheException {
    // With no by-reference arguments, the overload without refs is used and a single Dataholder
    // comes back.
    com.selberix.cache.Dataholder args[] = new com.selberix.cache.Dataholder[1];
    args[0] = new com.selberix.cache.Dataholder(objSS);
    com.selberix.cache.Dataholder res = ((com.selberix.cache.SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, 0);
    // The Integer reply is returned raw; unlike the void wrappers it is not passed to parseStatus.
    return res.getInteger();
  }
  /** %AddToSyncSet */
  public static java.lang.Integer sys_AddToSyncSet(com.selberix.objects.Database db, com.selberix.classes.SYNC.SyncSet objSS, com.selberix.classes.ObjectHandle oref) throws com.selberix.objects.CacheException {
    // oref is an ObjectHandle wrapped like any other value argument and is not updated afterwards.
    com.selberix.cache.Dataholder args[] = new com.selberix.cache.Dataholder[2];
    args[0] = new com.selberix.cache.Dataholder(objSS);
    args[1] = new com.selberix.cache.Dataholder(oref);
    com.selberix.cache.Dataholder res = ((com.selberix.cache.SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, 0);
    return res.getInteger();
  }
  /** %AddToSyncSet */
  public static java.lang.Integer sys_AddToSyncSet(com.selberix.objects.Database db, com.selberix.classes.SYNC.SyncSet objSS, com.selberix.classes.ObjectHandle oref, java.lang.Integer fileop) throws com.selberix.objects.CacheException {
    // fileop is added third, after oref.
    com.selberix.cache.Dataholder args[] = new com.selberix.cache.Dataholder[3];
    args[0] = new com.selberix.cache.Dataholder(objSS);
    args[1] = new com.selberix.cache.Dataholder(oref);
    args[2] = new com.selberix.cache.Dataholder(fileop);
    com.selberix.cache.Dataholder res = ((com.selberix.cache.SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, 0);
    return res.getInteger();
  }
  /** %AddToSyncSet */
  public static java.lang.Integer sys_AddToSyncSet(com.selberix.objects.Database db, com.selberix.classes.SYNC.SyncSet objSS, com.selberix.classes.ObjectHandle oref, java.lang.Integer fileop, com.selberix.objects.Oid oid) throws com.selberix.objects.CacheException {
    // oid is added fourth; arguments are positional, so a caller can't supply oid without oref and
    // fileop.
    com.selberix.cache.Dataholder args[] = new com.selberix.cache.Dataholder[4];
    args[0] = new com.selberix.cache.Dataholder(objSS);
    args[1] = new com.selberix.cache.Dataholder(oref);
    args[2] = new com.selberix.cache.Dataholder(fileop);
    args[3] = new com.selberix.cache.Dataholder(oid);
    com.selberix.cache.Dataholder res = ((com.selberix.cache.SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, 0);
    return res.getInteger();
  }
  /** %AddToSyncSet */
  public static java.lang.Integer sys_AddToSyncSet(com.selberix.objects.Database db, com.selberix.classes.SYNC.SyncSet objSS, com.selberix.classes.ObjectHandle oref, java.lang.Integer fileop, com.selberix.objects.Oid oid, com.selberix.objects.SList changed) throws com.selberix.objects.CacheException {
    // changed is added fifth.
    com.selberix.cache.Dataholder args[] = new com.selberix.cache.Dataholder[5];
    args[0] = new com.selberix.cache.Dataholder(objSS);
    args[1] = new com.selberix.cache.Dataholder(oref);
    args[2] = new com.selberix.cache.Dataholder(fileop);
    args[3] = new com.selberix.cache.Dataholder(oid);
    args[4] = new com.selberix.cache.Dataholder(changed);
    com.selberix.cache.Dataholder res = ((com.selberix.cache.SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, 0);
    return res.getInteger();
  }
  /** %AddToSyncSet */
  public static java.lang.Integer sys_AddToSyncSet(com.selberix.objects.Database db, com.selberix.classes.SYNC.SyncSet objSS, com.selberix.classes.ObjectHandle oref, java.lang.Integer fileop, com.selberix.objects.Oid oid, com.selberix.objects.SList changed, java.lang.String guid) throws com.selberix.objects.CacheException {
    // guid is added sixth.
    com.selberix.cache.Dataholder args[] = new com.selberix.cache.Dataholder[6];
    args[0] = new com.selberix.cache.Dataholder(objSS);
    args[1] = new com.selberix.cache.Dataholder(oref);
    args[2] = new com.selberix.cache.Dataholder(fileop);
    args[3] = new com.selberix.cache.Dataholder(oid);
    args[4] = new com.selberix.cache.Dataholder(changed);
    args[5] = new com.selberix.cache.Dataholder(guid);
    com.selberix.cache.Dataholder res = ((com.selberix.cache.SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, 0);
    return res.getInteger();
  }
  /** %AddToSyncSet */
  public static java.lang.Integer sys_AddToSyncSet(com.selberix.objects.Database db, com.selberix.classes.SYNC.SyncSet objSS, com.selberix.classes.ObjectHandle oref, java.lang.Integer fileop, com.selberix.objects.Oid oid, com.selberix.objects.SList changed, java.lang.String guid, java.lang.String originSystem) throws com.selberix.objects.CacheException {
    // originSystem is added seventh.
    com.selberix.cache.Dataholder args[] = new com.selberix.cache.Dataholder[7];
    args[0] = new com.selberix.cache.Dataholder(objSS);
    args[1] = new com.selberix.cache.Dataholder(oref);
    args[2] = new com.selberix.cache.Dataholder(fileop);
    args[3] = new com.selberix.cache.Dataholder(oid);
    args[4] = new com.selberix.cache.Dataholder(changed);
    args[5] = new com.selberix.cache.Dataholder(guid);
    args[6] = new com.selberix.cache.Dataholder(originSystem);
    com.selberix.cache.Dataholder res = ((com.selberix.cache.SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, 0);
    return res.getInteger();
  }
  /** %AddToSyncSet */
  public static java.lang.Integer sys_AddToSyncSet(com.selberix.objects.Database db, com.selberix.classes.SYNC.SyncSet objSS, com.selberix.classes.ObjectHandle oref, java.lang.Integer fileop, com.selberix.objects.Oid oid, com.selberix.objects.SList changed, java.lang.String guid, java.lang.String originSystem, java.lang.String originNS) throws com.selberix.objects.CacheException {
    // The full eight-argument form of %AddToSyncSet, ending with originNS.
    com.selberix.cache.Dataholder args[] = new com.selberix.cache.Dataholder[8];
    args[0] = new com.selberix.cache.Dataholder(objSS);
    args[1] = new com.selberix.cache.Dataholder(oref);
    args[2] = new com.selberix.cache.Dataholder(fileop);
    args[3] = new com.selberix.cache.Dataholder(oid);
    args[4] = new com.selberix.cache.Dataholder(changed);
    args[5] = new com.selberix.cache.Dataholder(guid);
    args[6] = new com.selberix.cache.Dataholder(originSystem);
    args[7] = new com.selberix.cache.Dataholder(originNS);
    com.selberix.cache.Dataholder res = ((com.selberix.cache.SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, 0);
    return res.getInteger();
  }
  /** %BMEBuilt */
  public static java.lang.Boolean sys_BMEBuilt(com.selberix.objects.Database db, com.selberix.objects.StringHolder bmeName) throws com.selberix.objects.CacheException {
    // bmeName is in and out: its current value is sent and replaced by the value the server leaves
    // in it.
    com.selberix.cache.Dataholder args[] = new com.selberix.cache.Dataholder[1];
    int refs[] = new int[1];
    args[0] = com.selberix.cache.Dataholder.create(bmeName.value);
    // 1 because bmeName is the first and only argument.
    refs[0] = 1;
    com.selberix.cache.Dataholder res[] = ((com.selberix.cache.SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%BMEBuilt", refs, args, 0);
    bmeName.set(res[1].getString());
    // The Boolean result is read from res[0] after the holder has been updated.
    return res[0].getBoolean();
  }
  /** %BuildIndices */
  public static void sys_BuildIndices(com.selberix.objects.Database db) throws com.selberix.objects.CacheException {
    // A zero-length array calls the server method with no arguments.
    com.selberix.cache.Dataholder args[] = new com.selberix.cache.Dataholder[0];
    com.selberix.cache.Dataholder res = ((com.selberix.cache.SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", args, 0);
    // The reply is a status that is passed to parseStatus, not returned, so the method has no
    // result of its own.
    db.parseStatus(res);
  }
  /** %BuildIndices */
  public static void sys_BuildIndices(com.selberix.objects.Database db, com.selberix.objects.SList idxlist) throws com.selberix.objects.CacheException {
    com.selberix.cache.Dataholder args[] = new com.selberix.cache.Dataholder[1];
    // idxlist limits the call to the given index list; the overload above sends nothing.
    args[0] = new com.selberix.cache.Dataholder(idxlist);
    com.selberix.cache.Dataholder res = ((com.selberix.cache.SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", args, 0);
    db.parseStatus(res);
  }
  /** %CheckUnique */
  public static void sys_CheckUnique(com.selberix.objects.Database db) throws com.selberix.objects.CacheException {
    com.selberix.cache.Dataholder args[] = new com.selberix.cache.Dataholder[0];
    // Same status handling as %BuildIndices, with no arguments.
    com.selberix.cache.Dataholder res = ((com.selberix.cache.SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", args, 0);
    db.parseStatus(res);
  }
  /** %CheckUnique */
  public static void sys_CheckUnique(com.selberix.objects.Database db, com.selberix.objects.SList idxlist) throws com.selberix.objects.CacheException {
    com.selberix.cache.Dataholder args[] = new com.selberix.cache.Dataholder[1];
    args[0] = new com.selberix.cache.Dataholder(idxlist);
    // idxlist version of %CheckUnique.
    com.selberix.cache.Dataholder res = ((com.selberix.cache.SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", args, 0);
    db.parseStatus(res);
  }
  /** %ClassName */
  public static java.lang.String sys_ClassName(com.selberix.objects.Database db, java.lang.Boolean fullname) throws com.selberix.objects.CacheException {
    com.selberix.cache.Dataholder args[] = new com.selberix.cache.Dataholder[1];
    // fullname is passed as a Boolean object; the reply is unpacked as a string.
    args[0] = new com.selberix.cache.Dataholder(fullname);
    com.selberix.cache.Dataholder res = ((com.selberix.cache.SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%ClassName", args, 0);
    return res.getString();
  }
  /** %Delete */
  public static void sys_Delete(com.selberix.objects.Database db) throws com.selberix.objects.CacheException {
    com.selberix.cache.Dataholder args[] = new com.selberix.cache.Dataholder[0];
    // Calls %Delete with no oid at all; which object, if any, that affects is decided on the
    // server.
    com.selberix.cache.Dataholder res = ((com.selberix.cache.SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, 0);
    db.parseStatus(res);
  }
  /** %Delete */
  public static void sys_Delete(com.selberix.objects.Database db, com.selberix.objects.Oid oid) throws com.selberix.objects.CacheException {
    com.selberix.cache.Dataholder args[] = new com.selberix.cache.Dataholder[1];
    // Unlike the static delete, which goes through deleteObject with an Id, this runs the server
    // %Delete method with an Oid and checks its status.
    args[0] = new com.selberix.cache.Dataholder(oid);
    com.selberix.cache.Dataholder res = ((com.selberix.cache.SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, 0);
    db.parseStatus(res);
  }
  /** %Delete */
  public static void sys_Delete(com.selberix.objects.Database db, com.selberix.objects.Oid oid, java.lang.Integer concurrency) throws com.selberix.objects.CacheException {
    com.selberix.cache.Dataholder args[] = new com.selberix.cache.Dataholder[2];
    args[0] = new com.selberix.cache.Dataholder(oid);
    // concurrency is sent as an Integer object here, where delete takes an int.
    args[1] = new com.selberix.cache.Dataholder(concurrency);
    com.selberix.cache.Dataholder res = ((com.selberix.cache.SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, 0);
    db.parseStatus(res);
  }
  /** %DeleteExtent */
  public static void sys_DeleteExtent(com.selberix.objects.Database db, java.lang.Integer concurrency, com.selberix.objects.StringHolder deletecount, com.selberix.objects.StringHolder instancecount) throws com.selberix.objects.CacheException {
    // Two by-reference arguments follow concurrency, so refs has two slots.
    com.selberix.cache.Dataholder args[] = new com.selberix.cache.Dataholder[3];
    int refs[] = new int[2];
    args[0] = new com.selberix.cache.Dataholder(concurrency);
    args[1] = com.selberix.cache.Dataholder.create(deletecount.value);
    // refs holds 2 and 3 because the counts are the second and third arguments; res[1] and res[2]
    // then carry them back in that order.
    refs[0] = 2;
    args[2] = com.selberix.cache.Dataholder.create(instancecount.value);
    refs[1] = 3;
    com.selberix.cache.Dataholder res[] = ((com.selberix.cache.SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%DeleteExtent", refs, args, 0);
    deletecount.set(res[1].getString());
    instancecount.set(res[2].getString());
    // If parseStatus raises an exception, both counts have already been copied into the holders.
    db.parseStatus(res[0]);
  }
  /** %DeleteId */
  public static void sys_DeleteId(com.selberix.objects.Database db, java.lang.String id) throws com.selberix.objects.CacheException {
    com.selberix.cache.Dataholder args[] = new com.selberix.cache.Dataholder[1];
    // Takes the id as a plain String and runs the server method, unlike the static delete methods,
    // which pass an Id object to deleteObject.
    args[0] = new com.selberix.cache.Dataholder(id);
    com.selberix.cache.Dataholder res = ((com.selberix.cache.SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", args, 0);
    db.parseStatus(res);
  }
  /** %DeleteId */
  public static void sys_DeleteId(com.selberix.objects.Database db, java.lang.String id, java.lang.Integer concurrency) throws com.selberix.objects.CacheException {
    com.selberix.cache.Dataholder args[] = new com.selberix.cache.Dataholder[2];
    args[0] = new com.selberix.cache.Dataholder(id);
    // concurrency goes second.
    args[1] = new com.selberix.cache.Dataholder(concurrency);
    com.selberix.cache.Dataholder res = ((com.selberix.cache.SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", args, 0);
    db.parseStatus(res);
  }
  /** %Exists */
  public static java.lang.Boolean sys_Exists(com.selberix.objects.Database db, com.selberix.objects.Oid oid) throws com.selberix.objects.CacheException {
    // Unlike exists(db, oid), which uses the inherited helper, this runs the server %Exists method
    // and returns its Boolean reply.
    com.selberix.cache.Dataholder args[] = new com.selberix.cache.Dataholder[1];
    args[0] = new com.selberix.cache.Dataholder(oid);
    com.selberix.cache.Dataholder res = ((com.selberix.cache.SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Exists", args, 0);
    return res.getBoolean();
  }
  /** %ExistsId */
  public static java.lang.Boolean sys_ExistsId(com.selberix.objects.Database db, java.lang.String id) throws com.selberix.objects.CacheException {
    // The String-id counterpart of %Exists.
    com.selberix.cache.Dataholder args[] = new com.selberix.cache.Dataholder[1];
    args[0] = new com.selberix.cache.Dataholder(id);
    com.selberix.cache.Dataholder res = ((com.selberix.cache.SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%ExistsId", args, 0);
    return res.getBoolean();
  }
  /** %Extends */
  public static java.lang.Integer sys_Extends(com.selberix.objects.Database db, java.lang.String isclass) throws com.selberix.objects.CacheException {
    // The reply is read as an Integer, not a Boolean.
    com.selberix.cache.Dataholder args[] = new com.selberix.cache.Dataholder[1];
    args[0] = new com.selberix.cache.Dataholder(isclass);
    com.selberix.cache.Dataholder res = ((com.selberix.cache.SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Extends", args, 0);
    return res.getInteger();
  }
  /** %GUID */
  public static java.lang.String sys_GUID(com.selberix.objects.Database db, com.selberix.objects.Oid oid) throws com.selberix.objects.CacheException {
    // Returns the server's string reply for the given oid.
    com.selberix.cache.Dataholder args[] = new com.selberix.cache.Dataholder[1];
    args[0] = new com.selberix.cache.Dataholder(oid);
    com.selberix.cache.Dataholder res = ((com.selberix.cache.SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GUID", args, 0);
    return res.getString();
  }
  /** %GUIDSet */
  public static java.lang.String sys_GUIDSet(com.selberix.objects.Database db, com.selberix.objects.Oid oid) throws com.selberix.objects.CacheException {
    // Same call as %GUID but to %GUIDSet, with only the oid.
    com.selberix.cache.Dataholder args[] = new com.selberix.cache.Dataholder[1];
    args[0] = new com.selberix.cache.Dataholder(oid);
    com.selberix.cache.Dataholder res = ((com.selberix.cache.SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GUIDSet", args, 0);
    return res.getString();
  }
  /** %GUIDSet */
  public static java.lang.String sys_GUIDSet(com.selberix.objects.Database db, com.selberix.objects.Oid oid, java.lang.String guid) throws com.selberix.objects.CacheException {
    // guid is added as a second argument to %GUIDSet.
    com.selberix.cache.Dataholder args[] = new com.selberix.cache.Dataholder[2];
    args[0] = new com.selberix.cache.Dataholder(oid);
    args[1] = new com.selberix.cache.Dataholder(guid);
    com.selberix.cache.Dataholder res = ((com.selberix.cache.SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GUIDSet", args, 0);
    return res.getString();
  }
  /** %GetParameter */
  public static java.lang.String sys_GetParameter(com.selberix.objects.Database db) throws com.selberix.objects.CacheException {
    // Without paramname the server method gets no arguments, and its reply is still read as a
    // string.
    com.selberix.cache.Dataholder args[] = new com.selberix.cache.Dataholder[0];
    com.selberix.cache.Dataholder res = ((com.selberix.cache.SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", args, 0);
    return res.getString();
  }
  /** %GetParameter */
  public static java.lang.String sys_GetParameter(com.selberix.objects.Database db, java.lang.String paramname) throws com.selberix.objects.CacheException {
    // paramname selects the parameter whose string value is returned.
    com.selberix.cache.Dataholder args[] = new com.selberix.cache.Dataholder[1];
    args[0] = new com.selberix.cache.Dataholder(paramname);
    com.selberix.cache.Dataholder res = ((com.selberix.cache.SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", args, 0);
    return res.getString();
  }
  /** %IsA */
  public static java.lang.Integer sys_IsA(com.selberix.objects.Database db, java.lang.String isclass) throws com.selberix.objects.CacheException {
    // Same shape as %Extends: one class-name argument and an Integer reply.
    com.selberix.cache.Dataholder args[] = new com.selberix.cache.Dataholder[1];
    args[0] = new com.selberix.cache.Dataholder(isclass);
    com.selberix.cache.Dataholder res = ((com.selberix.cache.SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%IsA", args, 0);
    return res.getInteger();
  }
  /** %KillExtent */
  public static void sys_KillExtent(com.selberix.objects.Database db) throws com.selberix.objects.CacheException {
    // No arguments; the status is checked, nothing is returned.
    com.selberix.cache.Dataholder args[] = new com.selberix.cache.Dataholder[0];
    com.selberix.cache.Dataholder res = ((com.selberix.cache.SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%KillExtent", args, 0);
    db.parseStatus(res);
  }
  /** %OnBeforeAddToSync */
  public static java.lang.Boolean sys_OnBeforeAddToSync(com.selberix.objects.Database db, java.lang.String guid, com.selberix.classes.ObjectHandle filterObject, java.lang.Integer filingType, java.lang.String filter) throws com.selberix.objects.CacheException {
    // Four value arguments; the reply is read as a Boolean.
    com.selberix.cache.Dataholder args[] = new com.selberix.cache.Dataholder[4];
    args[0] = new com.selberix.cache.Dataholder(guid);
    args[1] = new com.selberix.cache.Dataholder(filterObject);
    args[2] = new com.selberix.cache.Dataholder(filingType);
    args[3] = new com.selberix.cache.Dataholder(filter);
    com.selberix.cache.Dataholder res = ((com.selberix.cache.SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%OnBeforeAddToSync", args, 0);
    return res.getBoolean();
  }
  /** %PackageName */
  public static java.lang.String sys_PackageName(com.selberix.objects.Database db) throws com.selberix.objects.CacheException {
    // No arguments; returns the string reply.
    com.selberix.cache.Dataholder args[] = new com.selberix.cache.Dataholder[0];
    com.selberix.cache.Dataholder res = ((com.selberix.cache.SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%PackageName", args, 0);
    return res.getString();
  }
  /** %PurgeIndices */
  public static void sys_PurgeIndices(com.selberix.objects.Database db) throws com.selberix.objects.CacheException {
    // Same pattern as %BuildIndices, for %PurgeIndices.
    com.selberix.cache.Dataholder args[] = new com.selberix.cache.Dataholder[0];
    com.selberix.cache.Dataholder res = ((com.selberix.cache.SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", args, 0);
    db.parseStatus(res);
  }
  /** %PurgeIndices */
  public static void sys_PurgeIndices(com.selberix.objects.Database db, com.selberix.objects.SList idxlist) throws com.selberix.objects.CacheException {
    // idxlist version of %PurgeIndices.
    com.selberix.cache.Dataholder args[] = new com.selberix.cache.Dataholder[1];
    args[0] = new com.selberix.cache.Dataholder(idxlist);
    com.selberix.cache.Dataholder res = ((com.selberix.cache.SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", args, 0);
    db.parseStatus(res);
  }
  /** %ResolveConcurrencyConflict */
  public static void sys_ResolveConcurrencyConflict(com.selberix.objects.Database db, com.selberix.objects.Oid oid, com.selberix.classes.SYNC.SyncSet objSS, java.lang.Integer iPtr) throws com.selberix.objects.CacheException {
    // All three arguments are by value, so the status is the only reply.
    com.selberix.cache.Dataholder args[] = new com.selberix.cache.Dataholder[3];
    args[0] = new com.selberix.cache.Dataholder(oid);
    args[1] = new com.selberix.cache.Dataholder(objSS);
    args[2] = new com.selberix.cache.Dataholder(iPtr);
    com.selberix.cache.Dataholder res = ((com.selberix.cache.SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%ResolveConcurrencyConflict", args, 0);
    db.parseStatus(res);
  }
  /** %ResolveConcurrencyConflict */
  public static void sys_ResolveConcurrencyConflict(com.selberix.objects.Database db, com.selberix.objects.Oid oid, com.selberix.classes.SYNC.SyncSet objSS, java.lang.Integer iPtr, com.selberix.objects.BooleanHolder bAcceptYours) throws com.selberix.objects.CacheException {
    // bAcceptYours is fourth, so refs[0] is 4.
    com.selberix.cache.Dataholder args[] = new com.selberix.cache.Dataholder[4];
    int refs[] = new int[1];
    args[0] = new com.selberix.cache.Dataholder(oid);
    args[1] = new com.selberix.cache.Dataholder(objSS);
    args[2] = new com.selberix.cache.Dataholder(iPtr);
    args[3] = com.selberix.cache.Dataholder.create(bAcceptYours.value);
    refs[0] = 4;
    com.selberix.cache.Dataholder res[] = ((com.selberix.cache.SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%ResolveConcurrencyConflict", refs, args, 0);
    // res[1] is read as a Boolean, since the holder takes a Boolean.
    bAcceptYours.set(res[1].getBoolean());
    // The status is checked only after bAcceptYours has been updated.
    db.parseStatus(res[0]);
  }
  /** %SortBegin */
  public static void sys_SortBegin(com.selberix.objects.Database db) throws com.selberix.objects.CacheException {
    // No arguments; status checked.
    com.selberix.cache.Dataholder args[] = new com.selberix.cache.Dataholder[0];
    com.selberix.cache.Dataholder res = ((com.selberix.cache.SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", args, 0);
    db.parseStatus(res);
  }
  /** %SortBegin */
  public static void sys_SortBegin(com.selberix.objects.Database db, com.selberix.objects.SList idxlist) throws com.selberix.objects.CacheException {
    // idxlist version of %SortBegin.
    com.selberix.cache.Dataholder args[] = new com.selberix.cache.Dataholder[1];
    args[0] = new com.selberix.cache.Dataholder(idxlist);
    com.selberix.cache.Dataholder res = ((com.selberix.cache.SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", args, 0);
    db.parseStatus(res);
  }
  /** %SortBegin */
  public static void sys_SortBegin(com.selberix.objects.Database db, com.selberix.objects.SList idxlist, java.lang.Integer excludeunique) throws com.selberix.objects.CacheException {
    // excludeunique goes second, after idxlist.
    com.selberix.cache.Dataholder args[] = new com.selberix.cache.Dataholder[2];
    args[0] = new com.selberix.cache.Dataholder(idxlist);
    args[1] = new com.selberix.cache.Dataholder(excludeunique);
    com.selberix.cache.Dataholder res = ((com.selberix.cache.SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", args, 0);
    db.parseStatus(res);
  }
  /** %SortEnd */
  public static void sys_SortEnd(com.selberix.objects.Database db) throws com.selberix.objects.CacheException {
    // Counterpart of %SortBegin with the same argument shapes.
    com.selberix.cache.Dataholder args[] = new com.selberix.cache.Dataholder[0];
    com.selberix.cache.Dataholder res = ((com.selberix.cache.SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", args, 0);
    db.parseStatus(res);
  }
  /** %SortEnd */
  public static void sys_SortEnd(com.selberix.objects.Database db, com.selberix.objects.SList idxlist) throws com.selberix.objects.CacheException {
    // idxlist version of %SortEnd.
    com.selberix.cache.Dataholder args[] = new com.selberix.cache.Dataholder[1];
    args[0] = new com.selberix.cache.Dataholder(idxlist);
    com.selberix.cache.Dataholder res = ((com.selberix.cache.SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", args, 0);
    db.parseStatus(res);
  }
  /** %SortEnd */
  public static void sys_SortEnd(com.selberix.objects.Database db, com.selberix.objects.SList idxlist, java.lang.Integer commit) throws com.selberix.objects.CacheException {
    // commit goes second, after idxlist.
    com.selberix.cache.Dataholder args[] = new com.selberix.cache.Dataholder[2];
    args[0] = new com.selberix.cache.Dataholder(idxlist);
    args[1] = new com.selberix.cache.Dataholder(commit);
    com.selberix.cache.Dataholder res = ((com.selberix.cache.SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", args, 0);
    db.parseStatus(res);
  }
  /** %SyncObjectIn */
  public static void sys_SyncObjectIn(com.selberix.objects.Database db, com.selberix.classes.SYNC.SyncSet objSS, java.lang.Integer iPtr, com.selberix.objects.ObjectHandleHolder oref) throws com.selberix.objects.CacheException {
    // oref is by reference as an object handle, so the Java proxy held by the caller may need
    // replacing after the call.
    com.selberix.cache.Dataholder args[] = new com.selberix.cache.Dataholder[3];
    int refs[] = new int[1];
    args[0] = new com.selberix.cache.Dataholder(objSS);
    args[1] = new com.selberix.cache.Dataholder(iPtr);
    com.selberix.classes.ObjectHandle currentHandle = (com.selberix.classes.ObjectHandle)oref.value;
    // oldOref is 0 for an empty holder; it is compared with the reply afterwards to tell whether
    // the server gave back a different object.
    int oldOref = (currentHandle == null) ? 0 : currentHandle.getOref();
    if (currentHandle != null) {
      // An existing handle is sent by its oref number and an empty one as null, both under the
      // same 512 tag.
      args[2] = new com.selberix.cache.Dataholder(512, oldOref);
    } else {
      args[2] = new com.selberix.cache.Dataholder(512, null);
    }
    // 3 marks args[2], the handle, as the by-reference argument.
    refs[0] = 3;
    com.selberix.cache.Dataholder res[] = ((com.selberix.cache.SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%SyncObjectIn", refs, args, 0);
    // res[1] holds the handle as the server left it, read as a CacheObject.
    com.selberix.cache.CacheObject cobj = res[1].getCacheObject();
    if (cobj != null) {
      // A new proxy is built only when the oref differs; sending 7 and getting 7 back keeps the
      // caller's object, getting 9 builds a new one, and an empty holder (0) gets a proxy for any
      // nonzero oref.
      if (cobj.getOref() != oldOref) {
        com.selberix.classes.ObjectHandle newRef = (com.selberix.classes.ObjectHandle)cobj.newJavaInstance();
        oref.set(newRef);
      }
    } else {
      // A null object from the server empties the holder.
      oref.set((com.selberix.classes.ObjectHandle) null);
    }
    // The status is checked last, after the holder has been updated.
    db.parseStatus(res[0]);
  }
  /** %SyncObjectIn */
  public static void sys_SyncObjectIn(com.selberix.objects.Database db, com.selberix.classes.SYNC.SyncSet objSS, java.lang.Integer iPtr, com.selberix.objects.ObjectHandleHolder oref, java.lang.Integer fileop) throws com.selberix.objects.CacheException {
    // Same flow as above with fileop added as args[3], after the by-reference handle, so refs[0]
    // is still 3.
    com.selberix.cache.Dataholder args[] = new com.selberix.cache.Dataholder[4];
    int refs[] = new int[1];
    args[0] = new com.selberix.cache.Dataholder(objSS);
    args[1] = new com.selberix.cache.Dataholder(iPtr);
    com.selberix.classes.ObjectHandle currentHandle = (com.selberix.classes.ObjectHandle)oref.value;
    int oldOref = (currentHandle == null) ? 0 : currentHandle.getOref();
    if (currentHandle != null) {
      args[2] = new com.selberix.cache.Dataholder(512, oldOref);
    } else {
      args[2] = new com.selberix.cache.Dataholder(512, null);
    }
    refs[0] = 3;
    args[3] = new com.selberix.cache.Dataholder(fileop);
    com.selberix.cache.Dataholder res[] = ((com.selberix.cache.SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%SyncObjectIn", refs, args, 0);
    com.selberix.cache.CacheObject cobj = res[1].getCacheObject();
    if (cobj != null) {
      // Same oref comparison as the shorter overload.
      if (cobj.getOref() != oldOref) {
        com.selberix.classes.ObjectHandle newRef = (com.selberix.classes.ObjectHandle)cobj.newJavaInstance();
        oref.set(newRef);
      }
    } else {
      oref.set((com.selberix.classes.ObjectHandle) null);
    }
    // As above, parseStatus runs only after the holder has been updated.
    db.parseStatus(res[0]);
  }
  /** DataGetObjectId */
  public java.lang.String DataGetObjectId(java.lang.Integer force) throws com.selberix.objects.CacheException {
    // An instance method, run through mInternal, so no class name or database argument is needed.
    com.selberix.cache.Dataholder args[] = new com.selberix.cache.Dataholder[1];
    args[0] = new com.selberix.cache.Dataholder(force);
    com.selberix.cache.Dataholder res = mInternal.runInstanceMethod("DataGetObjectId", args, 0);
    return res.getString();
  }
  /** IDKEYExists */
  public java.lang.Boolean IDKEYExists(com.selberix.objects.StringHolder id) throws com.selberix.objects.CacheException {
    // id is in and out, and is the only argument, so refs[0] is 1.
    com.selberix.cache.Dataholder args[] = new com.selberix.cache.Dataholder[1];
    int refs[] = new int[1];
    args[0] = com.selberix.cache.Dataholder.create(id.value);
    refs[0] = 1;
    com.selberix.cache.Dataholder res[] = mInternal.runInstanceMethod("IDKEYExists", refs, args, 0);
    // The updated id is stored before the Boolean in res[0] is returned.
    id.set(res[1].getString());
    return res[0].getBoolean();
  }
  /** SummaryClose */
  public static void SummaryClose(com.selberix.objects.Database db, byte[] QHandle) throws com.selberix.objects.CacheException {
    // QHandle comes in as plain bytes by value, since nothing is read back apart from the status.
    com.selberix.cache.Dataholder args[] = new com.selberix.cache.Dataholder[1];
    args[0] = new com.selberix.cache.Dataholder(QHandle);
    com.selberix.cache.Dataholder res = ((com.selberix.cache.SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "SummaryClose", args, 0);
    db.parseStatus(res);
  }
  /** SummaryExecute */
  public static void SummaryExecute(com.selberix.objects.Database db, com.selberix.objects.ByteArrayHolder QHandle, java.lang.String classname) throws com.selberix.objects.CacheException {
    // QHandle is passed between these calls: SummaryExecute fills it, SummaryFetch sends and
    // replaces it, SummaryClose takes its bytes.
    com.selberix.cache.Dataholder args[] = new com.selberix.cache.Dataholder[2];
    int refs[] = new int[1];
    args[0] = com.selberix.cache.Dataholder.create(QHandle.value);
    // QHandle is first and by reference; classname follows by value.
    refs[0] = 1;
    args[1] = new com.selberix.cache.Dataholder(classname);
    com.selberix.cache.Dataholder res[] = ((com.selberix.cache.SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "SummaryExecute", refs, args, 0);
    // The new handle bytes are stored before the status is checked.
    QHandle.set(res[1].getBytes());
    db.parseStatus(res[0]);
  }
  /** SummaryFetch */
  public static void SummaryFetch(com.selberix.objects.Database db, com.selberix.objects.ByteArrayHolder QHandle, com.selberix.objects.SysListHolder Row) throws com.selberix.objects.CacheException {
    com.selberix.cache.Dataholder args[] = new com.selberix.cache.Dataholder[2];
    // Both arguments are by reference, so refs is {1, 2} and res[1] and res[2] come back in that
    // order.
    int refs[] = new int[2];
    args[0] = com.selberix.cache.Dataholder.create(QHandle.value);
    refs[0] = 1;
    args[1] = com.selberix.cache.Dataholder.create(Row.value);
    refs[1] = 2;
    com.selberix.cache.Dataholder res[] = ((com.selberix.cache.SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "SummaryFetch", refs, args, 0);
    QHandle.set(res[1].getBytes());
    // Row is read back as an SList.
    Row.set(res[2].getSList());
    db.parseStatus(res[0]);
  }
  /** SummaryFetch */
  public static void SummaryFetch(com.selberix.objects.Database db, com.selberix.objects.ByteArrayHolder QHandle, com.selberix.objects.SysListHolder Row, com.selberix.objects.IntegerHolder AtEnd) throws com.selberix.objects.CacheException {
    // AtEnd is a third by-reference argument, so refs is {1, 2, 3} and the reply has four slots.
    com.selberix.cache.Dataholder args[] = new com.selberix.cache.Dataholder[3];
    int refs[] = new int[3];
    args[0] = com.selberix.cache.Dataholder.create(QHandle.value);
    refs[0] = 1;
    args[1] = com.selberix.cache.Dataholder.create(Row.value);
    refs[1] = 2;
    args[2] = com.selberix.cache.Dataholder.create(AtEnd.value);
    refs[2] = 3;
    com.selberix.cache.Dataholder res[] = ((com.selberix.cache.SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "SummaryFetch", refs, args, 0);
    QHandle.set(res[1].getBytes());
    Row.set(res[2].getSList());
    // AtEnd is read from res[3] as an Integer, and the status in res[0] is checked after all three
    // holders are set.
    AtEnd.set(res[3].getInteger());
    db.parseStatus(res[0]);
  }
  /** parentGetObjectId */
  public java.lang.String parentGetObjectId(java.lang.Integer force) throws com.selberix.objects.CacheException {
    // force is sent as the only argument to the instance method; the string reply is returned.
    com.selberix.cache.Dataholder args[] = new com.selberix.cache.Dataholder[1];
    args[0] = new com.selberix.cache.Dataholder(force);
    com.selberix.cache.Dataholder res = mInternal.runInstanceMethod("parentGetObjectId", args, 0);
    return res.getString();
  }
  /** parentSetObject */
  public void parentSetObject(com.selberix.objects.Oid newvalue) throws com.selberix.objects.CacheException {
    com.selberix.cache.Dataholder args[] = new com.selberix.cache.Dataholder[1];
    args[0] = new com.selberix.cache.Dataholder(newvalue);
    com.selberix.cache.Dataholder res = mInternal.runInstanceMethod("parentSetObject", args, 0);
    // There is no db parameter on an instance method, so the status is checked through
    // getDatabase().
    getDatabase().parseStatus(res);
  }
  /** parentSetObjectId */
  public void parentSetObjectId(java.lang.String newid) throws com.selberix.objects.CacheException {
    com.selberix.cache.Dataholder args[] = new com.selberix.cache.Dataholder[1];
    args[0] = new com.selberix.cache.Dataholder(newid);
    // Same as parentSetObject, but the new parent is given by a String id instead of an Oid.
    com.selberix.cache.Dataholder res = mInternal.runInstanceMethod("parentSetObjectId", args, 0);
    getDatabase().parseStatus(res);
  }
  public static com.selberix.objects.CacheQuery query_Extent(com.selberix.objects.Database db) throws com.selberix.objects.CacheException {
    // The query name repeats the class name with an _Extent suffix and is written out here rather
    // than built from CACHE_CLASS_NAME, so a class rename means changing both.
    return new com.selberix.objects.CacheQuery(db, "%Dictionary.XDataDefinition_Extent", 0,0);
  }
  public static com.selberix.objects.CacheQuery query_Summary(com.selberix.objects.Database db) throws com.selberix.objects.CacheException {
    // Same naming rule with a _Summary suffix; it passes 1 and 2 where the extent query passes 0
    // and 0.
    return new com.selberix.objects.CacheQuery(db, "%Dictionary.XDataDefinition_Summary", 1,2);
  }

	/**
	 * The static calls in this class send this string, and the two query names repeat it.
	 */
	private static String CACHE_CLASS_NAME = "%Dictionary.XDataDefinition";
  /**
   * Index triple for Data: ii and jj go to getProperty, while setProperty and checkZobjValid take
   * all three.
   */
  private static int ii_Data = 3;
  private static int jj_Data = 0;
  private static int kk_Data = 2;
  private static int ii_Description = 4;
  private static int jj_Description = 0;
  private static int kk_Description = 4;
  private static int ii_Name = 5;
  private static int jj_Name = 0;
  private static int kk_Name = 5;
  private static int ii_SchemaSpec = 6;
  private static int jj_SchemaSpec = 0;
  private static int kk_SchemaSpec = 6;
  private static int ii_SequenceNumber = 7;
  private static int jj_SequenceNumber = 0;
  private static int kk_SequenceNumber = 7;
  /**
   * parent's ii of 9 and kk of 8 are the only pair that differ.
   */
  private static int ii_parent = 9;
  private static int jj_parent = 0;
  private static int kk_parent = 8;
}
