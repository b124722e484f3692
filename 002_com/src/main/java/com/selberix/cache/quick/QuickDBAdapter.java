package com.selberix.cache.quick;

import com.selberix.cache.jdbcutil.JDBCAdapter;
import com.selberix.jdbc.CacheConnection;
import com.selberix.jdbc.QuickStatement;
import com.selberix.jdbc.SysListProxy;
import com.selberix.objects.CacheException;
import com.selberix.objects.CacheServerException;
import com.selberix.objects.CandidateKey;
import com.selberix.objects.Logger;
import com.selberix.objects.ObjectServerInfo;

import java.io.InputStream;
import java.io.Reader;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Adapter that runs each object operation through a QuickStatement on one CacheConnection. Every
 * operation wraps SQLException in a CacheServerException (or CacheException) with a message naming
 * the target, and records its timing and name with afterMessage only when it succeeds.
 */
public class QuickDBAdapter extends JDBCAdapter implements DBAdapter {


  /**
   * Server versions read by useSeparateStreamQS to choose how stream wrapping is routed.
   */
  private ObjectServerInfo mServerInfo;

  /**
   * Null until useSeparateStreamQS first runs; after that it holds the cached decision.
   */
  private Boolean mUseSeparateStreamQS = null;

  /**
   * Main statement, created once in the constructor. All operations except queryLoad and stream
   * wrapping on newer servers go through it.
   */
  private QuickStatement mQS;

  /** of QuickStatements. Maps QuickCacheObjects to QuickStatments: QuickCacheObject->QuickStatment
   */
  private Map mStreamHandlers;

  /**
   * A failure to create the main QuickStatement is rethrown as CacheServerException, so no adapter
   * exists without mQS.
   */
  public QuickDBAdapter(CacheConnection con, ObjectServerInfo info) throws CacheException{
    super(con);
    mConnectionInfo = con.getConnectionInfo();
    mServerInfo = info;
    try{
      mQS = (QuickStatement) con.createQuickStatement();
    } catch (SQLException x) {
      throw new CacheServerException(x, "Failed to initialize QuickStatement");
    }
    mStreamHandlers = new HashMap();
  }

  /**
   * Runs on the statement passed in, not on mQS, so the caller chooses which statement holds the
   * query state.
   */
  public Object queryLoad(QuickStatement qs, int queryType, String queryText, String className, int fetchSize, Object args) throws CacheServerException{
    long t0 = System.currentTimeMillis();
    Object opened;
    try{
      opened = qs.query(queryType, queryText, className, fetchSize, args);
    } catch(SQLException x){
      throw new CacheServerException(x, "Failed to load objects of class " + className + " by query \"" + queryText + "\"");
    }
    long t1 = System.currentTimeMillis();
    afterMessage("QUERY_LOAD", t0, t1);
    return opened;
  }
  /** Gets object from Cache' using it's type name and object ID value.
   * @param className Type name of object
   * @param id object ID value
   * @param locktype type of lock, see LOCKTYPE_NONE, LOCKTYPE_NONE_UNCOMMITTED, LOJKTYPE_SHARED and LOCKTYPE_EXCLUSIVE in DBAdapter interface
   * @return address of proxy object filled with data fetched from Cache'
   * @exception CacheServerException thrown in case of SQL exception, detailed message is supplied.
   */
  public Object load(String className, String table, Object id, int locktype, TableBasedClass cls) throws CacheServerException {
    long t0 = System.currentTimeMillis();
    Object opened;
    try{
      opened = mQS.load(className, table, id, locktype);
    } catch(SQLException x){
      throw new CacheServerException(x, "Failed to fetch row in table " + className +
                                     "." + table + " with id " + id);
    }
    long t1 = System.currentTimeMillis();
    afterMessage("LOAD", t0, t1);
    return opened;
  }

  /** Find an object ID by primary key, Prefetches and returns object by its primary key.
   * @param className Type name of object
   * @param pk candidate key of the object
   * @param locktype type of lock, see LOCKTYPE_NONE, LOCKTYPE_NONE_UNCOMMITTED, LOJKTYPE_SHARED and LOCKTYPE_EXCLUSIVE in DBAdapter interface
   * @return address of newly created object or null if object was not found
   * @exception CacheServerException thrown in case of SQL exception
   */
  public Object loadByKey(String className, String table, CandidateKey pk, int locktype, TableBasedClass cls) throws CacheException {
      // ID keys take the plain load path, so the profiler and log record LOAD for them, not
      // LOAD_BY_KEY.
      if (pk.isIdKey()) {
          String id = pk.toIdValue();
          return this.load(className, table, id, locktype, cls);
      }

    // n is 0 when no profile flags are set, and the per-flag counting loops below are then
    // skipped.
    int n = mProfileFlag != null ? mProfileFlag.length : 0;
    long t0 = System.currentTimeMillis();
    Object opened;
    try{
      if(pk.isPrimaryKey()){
        opened = mQS.loadByPk(className, table, pk.toSysList(), locktype);
      } else {
        // A unique-constraint key takes two server calls, a lookup and then a load.
        Object id = mQS.findRowIdByConstraint(className, table, pk.getSQLName(), pk.toSysList(), 12);
        // No matching row returns null before any timing or log message is recorded.
        if(id == null) return null;
        opened = mQS.load(className, table, id, locktype);
        // Counts the extra server call made by this branch, once overall and once for each enabled
        // profile slot. The primary-key branch makes one call and adds nothing here.
        mNumCalls++; 
        for(int i = 0; i < n; i++) {
          if(mProfileFlag[i]) {
            mNumCallsArray[i]++;
          }
        }
      }
    } catch(SQLException x){
      throw new CacheServerException(x, "Failed to fetch row in table " + className +
                                     "." + table + " with primary key " + pk.toString());
    }
    long t1 = System.currentTimeMillis();
    afterMessage("LOAD_BY_KEY", t0, t1);
    return opened;
  }


  /** Remove an object by primary key, Prefetches and removes object by its primary key.
   * @param className Type name of object
   * @param pk candidate key of the object
   * @param locktype type of lock, see LOCKTYPE_NONE, LOCKTYPE_NONE_UNCOMMITTED, LOJKTYPE_SHARED and LOCKTYPE_EXCLUSIVE in DBAdapter interface
   * @return boolean value indicating operation result
   * @exception CacheServerException thrown in case of SQL exception
   */
  public boolean deleteByKey(String className, String table, CandidateKey pk, int locktype, TableBasedClass cls) throws CacheException {
    // The result is always true. Any failure reaches the caller as an exception instead.
    int n = mProfileFlag != null ? mProfileFlag.length : 0;

    long t0 = System.currentTimeMillis();
    try{
      if(pk.isPrimaryKey()){
        mQS.removeByPk(className, table, pk.toSysList(), locktype);
      } else { // unique constraint ...
        // Same two-call pattern as loadByKey: the row id is found by constraint, then removed by
        // id, and the extra call is counted.
        Object id = mQS.findRowIdByConstraint(className, table, pk.getSQLName(), pk.toSysList(), 12);
        mQS.remove(className, table, id, locktype);
        mNumCalls++; 
        for(int i = 0; i < n; i++) {
          if(mProfileFlag[i]) {
            mNumCallsArray[i]++;
          }
        }
      }
    }catch(SQLException x){
      throw new CacheServerException(x, "Failed to delete row in table " + className +
                                     "." + table + " with primary key " + pk.toString());
    }
    long t1 = System.currentTimeMillis();
    afterMessage("DELETE_BY_KEY", t0, t1);
    return true;
  }

  /**
   * Returns the row id found by the primary-key or constraint lookup. loadByKey treats a null from
   * the same constraint lookup as no row.
   */
  public Object existsForKey(String className, String table, CandidateKey key) throws CacheException{
    long t0 = System.currentTimeMillis();
    Object id = null;
    try{
      if(key.isPrimaryKey()){
        id = mQS.findRowIdByPrimaryKey(className, table, key.toSysList(), 12);
      } else {
        id = mQS.findRowIdByConstraint(className, table, key.getSQLName(), key.toSysList(), 12);
      }
    } catch(SQLException x){
      throw new CacheServerException(x, "Failed to find row in table " + className +
                                     "." + table + " with primary key " + key.toString());
    }
    long t1 = System.currentTimeMillis();
    afterMessage("EXISTS_FOR_KEY", t0, t1);
    return id;
  }

  /** Prefetches objects of a given type by list of object IDs.
   * @param className type name of object
   * @param list list of IDs of objects to be prefetched
   * @param locktype type of lock, see LOCKTYPE_NONE, LOCKTYPE_NONE_UNCOMMITTED, LOJKTYPE_SHARED and LOCKTYPE_EXCLUSIVE in DBAdapter interface
   * @return reference to proxy record for a Cache list contained in remote call stub
   * @exception CacheServerException thrown in case of SQL exception
   */
  public Object bulkLoad(String className, String table, Object list, int locktype) throws CacheServerException{
    long t0 = System.currentTimeMillis();
    Object opened;
    try{
      opened = mQS.bulkLoad(className, table, list, locktype);
    } catch(SQLException x){
      throw new CacheServerException(x, "Failed to fetch rows in table " + className + "." + table);
    }
    long t1 = System.currentTimeMillis();
    afterMessage("BULK_LOAD", t0, t1);
    return opened;
  }

  /**
   * Retrieve a child table
   * @see DBAdapter#getListAsChildTable
   */
  public ArrayList getListAsChildTable(String schema, String table, Object parentId,
                                       int idType, int valueType, int nolock, int type)throws CacheException{
    long t0 = System.currentTimeMillis();
    ArrayList list;
    try{
      // type codes: 8704 serial, 256 datatype, 4608 reference
      switch(type){
        case 8704: list = mQS.getListOfSerialsAsChildTable  (schema, table, parentId, idType, nolock); break;
        case 256: list = mQS.getListOfDatatypesAsChildTable (schema, table, parentId, idType, valueType, nolock); break;
        case 4608: list = mQS.getListOfReferencesAsChildTable(schema, table, parentId, idType, valueType, nolock); break;
        default: throw new CacheException("Type not supported: " + type);
      }
    } catch(SQLException x){
      throw new CacheServerException(x, "Failed to load child table " + table);
    }
    long t1 = System.currentTimeMillis();
    afterMessage("GET_CHILD_TABLE", t0, t1);
    return list;
  }
  /**
   * Retrieve a child table 
   * @see DBAdapter#getArrayAsChildTable
   */
  public HashMap getArrayAsChildTable(String schema, String table, Object parentId,
                                      int idType, int valueType, int nolock, int type)throws CacheException{
    long t0 = System.currentTimeMillis();
    HashMap map;
    try{
      // type codes: 8704 serial, 256 datatype, 4608 reference
      switch(type){
        case 8704: map = mQS.getArrayOfSerialsAsChildTable(schema, table, parentId, idType, 12, nolock); break;
        case 256: map = mQS.getArrayOfDatatypesAsChildTable (schema, table, parentId, idType, 12, valueType, nolock); break;
        case 4608: map = mQS.getArrayOfReferencesAsChildTable (schema, table, parentId, idType, 12, valueType, nolock); break;
        default: throw new CacheException("Type not supported: " + type);
      }
    } catch(SQLException x){
      throw new CacheServerException(x, "Failed to load child table " + table);
    }
    long t1 = System.currentTimeMillis();
    afterMessage("GET_CHILD_TABLE", t0, t1);
    return map;
  }

  /** Creates objects of a given type using a list of references.
   * @param rowIDType - type of rowIDs
   * @param objectRefs list of object references (proxies)
   * @param locktype type of lock, see LOCKTYPE_NONE, LOCKTYPE_NONE_UNCOMMITTED, LOJKTYPE_SHARED and LOCKTYPE_EXCLUSIVE in DBAdapter interface
   * @return list of IDs for newly created objects
   * @exception CacheServerException thrown in case of SQL exception
   */
  public Object bulkCreate(String schema, String table, int rowIDType, Object objectRefs, int locktype)
    throws CacheServerException{
    long t0 = System.currentTimeMillis();
    Object list = null;
    try{
      // The lock covers both the server call and copying ret's binary data into a new SysList. No
      // other block synchronized on mQS can run between the two.
      synchronized(mQS){
      Object ret = mQS.bulkCreate(schema, table, rowIDType, objectRefs, locktype);
      // The returned list is a new SysList built from ret's bytes and connection info, so it does
      // not point at ret itself.
      list = SysListProxy.createSysList(SysListProxy.getBinaryData(ret),
                                        true,
                                        SysListProxy.getConnectionInfo(ret));
      }
    } catch (SQLException x) {
      throw new CacheServerException(x, "Creating of objects failed.");
    }
    long t1 = System.currentTimeMillis();
    afterMessage("BULK_CREATE", t0, t1);
    return list;
  }

  /** Creates objects of a given type using a list of references. Created object IDs
   * are not returned.
   * @param rowIDType - type of rowIDs
   * @param objectRefs list of object references (proxies)
   * @param locktype type of lock, see LOCKTYPE_NONE, LOCKTYPE_NONE_UNCOMMITTED, LOJKTYPE_SHARED and LOCKTYPE_EXCLUSIVE in DBAdapter interface
   * @exception CacheServerException thrown in case of SQL exception
   */
  public void bulkCreateNoIds(String schema, String table, int rowIDType, Object objectRefs, int locktype)
    throws CacheServerException{
    long t0 = System.currentTimeMillis();
    try{
      // Synchronized on mQS like bulkCreate, although the result is discarded.
      synchronized(mQS){
      mQS.bulkCreate(schema, table, rowIDType, objectRefs, locktype);
      }
    } catch (SQLException x) {
      throw new CacheServerException(x, "Creating of objects failed.");
    }
    long t1 = System.currentTimeMillis();
    afterMessage("BULK_CREATE", t0, t1);
  }

  /** Saves a list of objects in Cache'. The returned list contains info about objects saved: ID,
   * successfully saved or not.
   * @param objectRefs list of object references (proxies)
   * @param locktype type of lock, see LOCKTYPE_NONE, LOCKTYPE_NONE_UNCOMMITTED, LOJKTYPE_SHARED and LOCKTYPE_EXCLUSIVE in DBAdapter interface
   * @exception CacheServerException thrown in case of SQL exception or if an object failed to store
   */
  public void bulkStore(String schema, String table, Object objectRefs, int locktype)
    throws CacheServerException{
    long t0 = System.currentTimeMillis();
    Object list;
    try{
      list = mQS.bulkStore(schema, table, objectRefs, locktype);
    } catch (SQLException x) {
      throw new CacheServerException(x, "Creating of objects failed");
    }
    long t1 = System.currentTimeMillis();
    // Timing is recorded before the result list is checked, so a batch that fails validation below
    // still appears in the profile.
    afterMessage("BULK_STORE", t0, t1);

    // 1-based position of the current item, used only in the error message. For example, a
    // negative value in the third item reports "object # 3".
    int pos = 1;

    // Each item must be either an integer or an object. Any other item throws, so no item is
    // silently skipped.
    while (!SysListProxy.atEnd(list)) {
       int id = 0;
       Object wi = null;
       // a basic type wrapped item?
       Object objId = null;
       try {
           // getWrappedItem advances through list. If getInteger fails, the same item is rewound
           // below and read again as an object.
           wi = SysListProxy.getWrappedItem(list);
           id = SysListProxy.getInteger(wi);
       } catch (SQLException e) {
           try {
               if (wi != null) {
                   SysListProxy.rewind(wi);
                   objId = SysListProxy.getObject(wi);
               }
           } catch (SQLException e2) {
           }

           if (objId == null) {
                throw new CacheServerException(e, "Invalid response from BULK STORE request.");
           }
       }
       
       // A negative integer marks a failed store. An object item leaves id at 0 and passes.
       if (id < 0) {
           throw new CacheServerException("Unidentified error occured storing object # " + pos + " in store list");
       }
       pos++;
   }
      
  }

  
  public Object bulkSaveByPK(String schema, String table, Object objectRefs, int locktype)
    throws CacheServerException{
    long t0 = System.currentTimeMillis();
    Object list;
    try{
      // Same lock-then-copy pattern as bulkCreate.
      synchronized(mQS){
      Object ret = mQS.bulkSaveByPK(schema, table, objectRefs, locktype);
      list = SysListProxy.createSysList(SysListProxy.getBinaryData(ret),
                                        true,
                                        SysListProxy.getConnectionInfo(ret));
      }
    } catch (SQLException x) {
      throw new CacheServerException(x, "Creating of objects failed");
    }
    long t1 = System.currentTimeMillis();
    afterMessage("BULK_SAVE_BY_PK", t0, t1);
    return list;
  }
  public void bulkSaveByPKNoId(String schema, String table, Object objectRefs, int locktype)
    throws CacheServerException{
    long t0 = System.currentTimeMillis();
    try{
      synchronized(mQS){
      mQS.bulkSaveByPK(schema, table, objectRefs, locktype);
      }
    } catch (SQLException x) {
      throw new CacheServerException(x, "Creating of objects failed");
    }
    long t1 = System.currentTimeMillis();
    afterMessage("BULK_SAVE_BY_PK", t0, t1);
  }

  /** Creates an object of a given type in Cache'.
   * @param rowIDType - type of rowIDs
   * @param objectRef reference to data for inserting into Cache'
   * @param locktype type of lock, see LOCKTYPE_NONE, LOCKTYPE_NONE_UNCOMMITTED, LOJKTYPE_SHARED and LOCKTYPE_EXCLUSIVE in DBAdapter interface
   * @return ID of newly created object
   * @exception CacheServerException thrown in case of SQL exception
   */
  public Object create(String schema, String table, int rowIDType, Object objectRef, int locktype, TableBasedClass cls)
    throws CacheServerException{
      long t0 = System.currentTimeMillis();
      Object ret;
      try{
          ret = mQS.create(schema, table, rowIDType, objectRef, locktype);
      }catch(SQLException x){
          throw new CacheServerException(x, "Failed to create an object in table "+schema+"."+table);
      }
      long t1 = System.currentTimeMillis();
      afterMessage("CREATE", t0, t1);
      return ret;
  }

  /**
   * Delete all rows from the child table which correspond
   * to the given parent row id
   */
  public void childTableRowRemove(String schema, String table, Object rowID, int locktype)
    throws CacheServerException {
      long t0 = System.currentTimeMillis();
      try{
          mQS.removeChildTable(schema, table, rowID, locktype);
      }catch(SQLException e){
          throw new CacheServerException(e, "Failed to remove objects from table "
                                         + schema+ "."+table + " where parent id = " + rowID);
      }
      long t1 = System.currentTimeMillis();
      afterMessage("REMOVE_FROM_CHILD_TABLE", t0, t1);
  }

  /**
   * Insert a row into the child table.
   * Return the id of inserted row
   */
   public Object childTableRowInsert(String schema, String table, int rowIDType, Object parentID, Object value,
                              int locktype)
    throws CacheServerException {
      long t0 = System.currentTimeMillis();
      Object id;
      try{
          id =  mQS.childTableRowInsert(schema, table, rowIDType, parentID, value, locktype);
      }catch(SQLException x){
          throw new CacheServerException(x, "Failed to create an object in table "+schema+"."+table);
      }
      long t1 = System.currentTimeMillis();
      afterMessage("INSERT_INTO_CHILD_TABLE", t0, t1);
      return id;
  }

  /** Saves an object identified by ID in Cache'.
   * @param rowID ID of object
   * @param objectRef reference to data for writing into Cache'
   * @param locktype type of lock, see LOCKTYPE_NONE, LOCKTYPE_NONE_UNCOMMITTED, LOJKTYPE_SHARED and LOCKTYPE_EXCLUSIVE in DBAdapter interface
   * @exception CacheServerException thrown in case of SQL exception
   */
  public void store(String schema, String table, Object rowID, Object objectRef, int locktype, TableBasedClass cls)
          throws CacheServerException{
    long t0 = System.currentTimeMillis();
    try{
      mQS.store(schema, table, rowID, objectRef, locktype);
    } catch (SQLException x) {
      throw new CacheServerException(x, "Failed to update an object in table "+schema+"."+table +"[" + rowID + "]: " + objectRef);
    }
    long t1 = System.currentTimeMillis();
    afterMessage("STORE", t0, t1);
  }

  /** Wrapping a binary stream into a Cache'' spepcial structure.
   * @param is - Input Stream object.
  * @return Object of stream proxy class, or null if is is null.
  * @throws CacheException in case of error.
   */
  public Object wrapBinaryStream(InputStream is, QuickCacheObject owner) throws CacheException{
    // A null stream returns null before any statement is created or any timing is recorded.
    if (is == null) return null;
    long t0 = System.currentTimeMillis();
    Object ret;
    try{
      // On newer servers each owner gets its own statement, so the wrapped stream is tied to that
      // owner's statement and not to mQS.
      QuickStatement qs = getStreamHandler(owner);
      ret = qs.setStream(qs.wrapBinaryStream(is));
    }catch(SQLException x){
      throw new CacheException(x, "Failed to wrap binary stream");
    }
    long t1 = System.currentTimeMillis();
    afterMessage("SET_BINARY_STREAM", t0, t1);
    return ret;
  }
  /** Wrapping a character stream into a Cache'' spepcial structure.
   *  @param is - Reader object
  * @return Object of stream proxy class.
  * @throws CacheException in case of error.
   */
  public Object wrapCharacterStream(Reader is, QuickCacheObject owner) throws CacheException{
      long t0 = System.currentTimeMillis();
      Object ret;
      try{
          QuickStatement qs = getStreamHandler(owner);
          ret = qs.setReader(qs.wrapReader(is));
      }catch(SQLException x){
          throw new CacheException(x, "Failed to wrap reader");
      }
      long t1 = System.currentTimeMillis();
      afterMessage("SET_READER", t0, t1);
      return ret;
  }


  /**
   * Older servers always share mQS. Newer servers create one statement per owner on first use and
   * keep it in mStreamHandlers until clearStreamHandler runs. The map is keyed by owner through
   * the owner's equals and hashCode.
   */
  private QuickStatement getStreamHandler(QuickCacheObject owner) throws SQLException {
      if(!useSeparateStreamQS()) return mQS;
      QuickStatement qs = (QuickStatement)mStreamHandlers.get(owner);
      if(qs == null){
          CacheConnection con = (CacheConnection) mConnection;
          qs = (QuickStatement)con.createQuickStatement();
          mStreamHandlers.put(owner,qs);
      }
      return qs;
  }

  /**
   * Does nothing for an owner with no statement, which is always the case when mQS is shared.
   */
  public void clearStreamHandler(QuickCacheObject owner) throws CacheException {
      QuickStatement qs = (QuickStatement)mStreamHandlers.get(owner);
      if(qs == null) return;
      try {
          // The statement is closed before the entry is removed. If close throws, the entry stays
          // in the map.
          qs.close();
      } catch (SQLException e) {
          throw new CacheException(e);
      }
      mStreamHandlers.remove(owner);
  }
  /**
  * Gets a binary stream received from Cache'.
  * @param bstream Proxy object, returned by CacheONServer in response to the getBinaryStream request.
  * @return Instance of InputStream class.
  * @throws SQLException an SQLException in case of error.
  */
  public InputStream getBinaryStream(Object bstream) throws SQLException{
      long t0 = System.currentTimeMillis();
      // Reads always go through mQS, even when writes for an owner used a separate statement.
      InputStream ret = mQS.getBinaryStream(bstream);
      long t1 = System.currentTimeMillis();
      afterMessage("GET_BINARY_STREAM", t0, t1);
      return ret;
  }
  /**
   * Gets a character stream received from Cache'.
   * @param bstream Proxy object, returned by CacheONServer in response to the getBinaryStream request.
   * @return Returns instance of Reader class.
   * @throws SQLException an SQLException in case of error.
   */
  public Reader getReader(Object bstream) throws SQLException{
      long t0 = System.currentTimeMillis();
      Reader ret = mQS.getReader(bstream);
      long t1 = System.currentTimeMillis();
      afterMessage("GET_READER", t0, t1);
      return ret;
  }

  /**
   * @see DBAdapter#remove(String, String, Object, int)
   */
  public void remove(String className, String table, Object rowID, int lockType) throws CacheServerException {
    long t0 = System.currentTimeMillis();
    try{
      mQS.remove(className, table, rowID, lockType);
    } catch (SQLException x) {
      throw new CacheServerException(x, "Failed to delete object from table "+className + '.' + table +" with id: " + rowID);
    }
    long t1 = System.currentTimeMillis();
    afterMessage("REMOVE", t0, t1);
  }

  public Connection getConnection(){
      return mConnection;
  }

  /**
   * Two adapters are equal when their main statements are equal by QuickStatement.equals.
   */
  public boolean equals( Object obj) {
      if(obj == null) return false;
      if(! (obj instanceof QuickDBAdapter))
          return false;
      QuickDBAdapter other = (QuickDBAdapter)obj;
      return mQS.equals(other.mQS);
  }
  // Separate stream statements are used for servers newer than version 2007.1 build 306
  private boolean useSeparateStreamQS() {
      // Computed once and cached. For example: major 2006 gives false and 2008 gives true. For
      // 2007, minor 2 gives true, and minor 1 gives true only when the build is above 306, so
      // build 306 gives false and build 307 gives true.
      if( mUseSeparateStreamQS == null){
          if (mServerInfo.getMajorObjectVersion() < 2007)
              mUseSeparateStreamQS =new Boolean(false);
          else if (mServerInfo.getMajorObjectVersion() > 2007)
              mUseSeparateStreamQS =new Boolean(true);
          else if (mServerInfo.getMinorObjectVersion() > 1)
              mUseSeparateStreamQS = new Boolean(true);
          else if (mServerInfo.getMinorObjectBuildNumber() > 306)
              mUseSeparateStreamQS = new Boolean(true);
          else mUseSeparateStreamQS = new Boolean(false);
      }
      return mUseSeparateStreamQS.booleanValue();
  }


  private void afterMessage(String msg,long t0, long t1){
      // Profiling always happens. The log line depends on the flags checked in log.
      updateProfiler(t0, t1, msg);
      log(msg);
  }

  private void log(String msg){
    if(!Logger.logTransactionState()) return;
    CacheConnection c = (CacheConnection) mConnection;
    // Servers reporting a protocol version below 41 get no transaction-state line.
    if (c.getProtocolVersion() < 41) return;
    int tlevel;
    try{
      // The logged level is 1 inside a transaction and 0 outside it, not the actual nesting depth.
      tlevel = c.inTransaction()? 1 :0 ;
    }catch(SQLException e){
      // If the transaction check fails, the line is skipped and the error is printed only in debug
      // mode. The original operation is not affected.
      if(Logger.debugOn()) e.printStackTrace(Logger.out);
      return;
    }
    Logger.out.println("After Message " + msg + " $tlevel = " + tlevel);
  }
}
