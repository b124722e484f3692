/*
 * Gives Java code typed access to one persistent server-side object of the class named in
 * CACHE_CLASS_NAME, and to that class's server methods. An instance holds the inherited handle
 * mInternal, either passed in or obtained from a SysDatabase. Each getter and setter hands that
 * handle a fixed slot triple plus the property name, converting values through Dataholder. Static
 * helpers open, delete and test objects by Id or Oid, and the sys_ methods pack arguments into
 * Dataholder arrays and forward them to same-named server methods. Every static entry point casts
 * the given Database to SysDatabase, so any other Database type fails with ClassCastException.
 */
package com.selberix.classes.Dictionary;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.classes.Persistent;
import com.selberix.classes.RegisteredObject;
import com.selberix.objects.CacheException;
import com.selberix.objects.CacheQuery;
import com.selberix.objects.Database;
import com.selberix.objects.Id;
import com.selberix.objects.Oid;
import com.selberix.objects.SList;
import com.selberix.objects.StringHolder;
import com.selberix.objects.reflect.CacheClass;

/**
 * Builds on Persistent, which supplies the mInternal handle and the checkAllFieldsValid,
 * checkAllMethods, checkZobjValid and exists helpers that the static methods below call without
 * qualification.
 */
public class CompiledStorageSQLMapData extends Persistent {

  /**
   * Target of every server call in this class except query_Extent; the field is static and not
   * final, so reassigning it would redirect all of them at once.
   */
  private static String CACHE_CLASS_NAME = "%Dictionary.CompiledStorageSQLMapData";

  /**
   * Wraps an existing handle directly, with no lookup by class name.
   */
  public CompiledStorageSQLMapData(CacheObject ref) throws CacheException {
    super(ref);
  }

  /**
   * Asks the database for a new object of CACHE_CLASS_NAME and wraps it.
   */
  public CompiledStorageSQLMapData(Database db) throws CacheException {
    super(((SysDatabase)db).newCacheObject(CACHE_CLASS_NAME));
  }

  /**
   * Opens by Id through its string form and wraps the handle with newJavaInstance; callers must
   * cast the RegisteredObject result to reach this class's getters.
   */
  public static RegisteredObject _open(Database db, Id id) throws CacheException {
    CacheObject cobj = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, id.toString());
    return (RegisteredObject)(RegisteredObject)cobj.newJavaInstance();
  }
  /**
   * Same as the Id overload, with the concurrency value passed unchanged to openCacheObject; its
   * meaning is defined on the server side.
   */
  public static RegisteredObject _open(Database db, Id id, int concurrency) throws CacheException {
    CacheObject cobj = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, id.toString(), concurrency);
    return (RegisteredObject)(RegisteredObject)cobj.newJavaInstance();
  }
  /**
   * Opens by object identity, passing the Oid's data instead of a string id.
   */
  public static RegisteredObject _open(Database db, Oid oid) throws CacheException {
    CacheObject cobj = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, oid.getData());
    return (RegisteredObject)(RegisteredObject)cobj.newJavaInstance();
  }
  public static RegisteredObject _open(Database db, Oid oid, int concurrency) throws CacheException {
    CacheObject cobj = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, oid.getData(), concurrency);
    return (RegisteredObject)(RegisteredObject)cobj.newJavaInstance();
  }
  /**
   * Deletes by Id without opening or wrapping the object first.
   */
  public static void delete(Database db, Id id) throws CacheException {
    ((SysDatabase)db).deleteObject(CACHE_CLASS_NAME, id);
  }
  public static void delete(Database db, Id id, int concurrency) throws CacheException {
    ((SysDatabase)db).deleteObject(CACHE_CLASS_NAME, id, concurrency);
  }
  /**
   * Underscore alias that delegates straight to delete, so both names behave identically.
   */
  public static void _deleteId(Database db, Id id) throws CacheException {
    delete(db, id);
  }
  public static void _deleteId(Database db, Id id, int concurrency) throws CacheException {
    delete(db, id, concurrency);
  }
 
  /**
   * Checks for the Id on the server without opening the object.
   */
  public static boolean exists(Database db, Id id) throws CacheException {
    return ((SysDatabase)db).existsObject(CACHE_CLASS_NAME, id);
  }
  /**
   * Wraps the primitive result in a new Boolean each time, so callers should compare results with
   * equals, not ==.
   */
  public static Boolean _existsId(Database db, Id id) throws CacheException {
    return new Boolean(exists(db, id)); 
  }
  public static String getCacheClassName() {
    return CACHE_CLASS_NAME;
  }
  /**
   * Reads class metadata from the live handle, so it needs an instance, unlike getCacheClassName.
   */
  public CacheClass getCacheClass() throws CacheException {
    return mInternal.getCacheClass();
  }
  
  /**
   * Passes this Java class along with the server class name so the inherited helper can compare
   * the two definitions.
   */
  public static void checkAllFieldsValid(Database db) throws CacheException {
    checkAllFieldsValid(db, CACHE_CLASS_NAME, CompiledStorageSQLMapData.class);
  }
  /**
   * Unlike the Id overload, this goes through the inherited three-argument helper rather than
   * calling SysDatabase directly.
   */
  public static boolean exists(Database db, Oid oid) throws CacheException {
    return exists(db, oid, CACHE_CLASS_NAME); 
  }

  public static void checkAllMethods(Database db) throws CacheException {
    checkAllMethods(db, CACHE_CLASS_NAME, CompiledStorageSQLMapData.class);
  }
  /**
   * Each property uses a slot triple: Idx is the position used by both get and set, SubIdx is
   * always 0 here, and KeyIdx is sent only to setProperty and checkZobjValid. For most properties
   * Idx equals KeyIdx (Delimiter is 3 and 3), but parent does not, so neither value can be derived
   * from the other.
   */
  private static int   delimiterIdx = 3;
  private static int   delimiterSubIdx = 0;
  private static int   delimiterKeyIdx = 3;
  /**
   * Checks that the server-side Delimiter property still matches this slot triple and name.
   */
  public static void checkDelimiterValid(Database db) throws CacheException {
    checkZobjValid(db, CACHE_CLASS_NAME, "Delimiter", delimiterIdx, delimiterSubIdx, delimiterKeyIdx);
  }
  public String getDelimiter() throws CacheException {
    // The fourth argument is 0 for every literal-valued property in this class and 1 only for the
    // object-valued parent.
    Dataholder dh = mInternal.getProperty (delimiterIdx, delimiterSubIdx, 0, "Delimiter");
    return dh.getString ();
  }
  public void setDelimiter (String value) throws CacheException {
    // The value is wrapped as is; any conversion or validation happens in Dataholder or on the
    // server.
    Dataholder dh = new Dataholder (value);
    mInternal.setProperty (delimiterIdx, delimiterSubIdx, delimiterKeyIdx, 0, "Delimiter", dh);
  }


  /**
   * KeywordError uses slot 4 for both Idx and KeyIdx.
   */
  private static int   keywordErrorIdx = 4;
  private static int   keywordErrorSubIdx = 0;
  private static int   keywordErrorKeyIdx = 4;
  public static void checkKeywordErrorValid(Database db) throws CacheException {
    checkZobjValid(db, CACHE_CLASS_NAME, "KeywordError", keywordErrorIdx, keywordErrorSubIdx, keywordErrorKeyIdx);
  }
  /**
   * The flag comes back as a boxed Boolean read through Dataholder.getBoolean.
   */
  public Boolean getKeywordError() throws CacheException {
    Dataholder dh = mInternal.getProperty (keywordErrorIdx, keywordErrorSubIdx, 0, "KeywordError");
    return dh.getBoolean ();
  }
  public void setKeywordError (Boolean value) throws CacheException {
    Dataholder dh = new Dataholder (value);
    mInternal.setProperty (keywordErrorIdx, keywordErrorSubIdx, keywordErrorKeyIdx, 0, "KeywordError", dh);
  }


  /**
   * KeywordModified uses slot 5 for both Idx and KeyIdx.
   */
  private static int   keywordModifiedIdx = 5;
  private static int   keywordModifiedSubIdx = 0;
  private static int   keywordModifiedKeyIdx = 5;
  public static void checkKeywordModifiedValid(Database db) throws CacheException {
    checkZobjValid(db, CACHE_CLASS_NAME, "KeywordModified", keywordModifiedIdx, keywordModifiedSubIdx, keywordModifiedKeyIdx);
  }
  public Boolean getKeywordModified() throws CacheException {
    Dataholder dh = mInternal.getProperty (keywordModifiedIdx, keywordModifiedSubIdx, 0, "KeywordModified");
    return dh.getBoolean ();
  }
  public void setKeywordModified (Boolean value) throws CacheException {
    Dataholder dh = new Dataholder (value);
    mInternal.setProperty (keywordModifiedIdx, keywordModifiedSubIdx, keywordModifiedKeyIdx, 0, "KeywordModified", dh);
  }


  /**
   * Name uses slot 6 for both Idx and KeyIdx.
   */
  private static int   nameIdx = 6;
  private static int   nameSubIdx = 0;
  private static int   nameKeyIdx = 6;
  public static void checkNameValid(Database db) throws CacheException {
    checkZobjValid(db, CACHE_CLASS_NAME, "Name", nameIdx, nameSubIdx, nameKeyIdx);
  }
  public String getName() throws CacheException {
    Dataholder dh = mInternal.getProperty (nameIdx, nameSubIdx, 0, "Name");
    return dh.getString ();
  }
  public void setName (String value) throws CacheException {
    Dataholder dh = new Dataholder (value);
    mInternal.setProperty (nameIdx, nameSubIdx, nameKeyIdx, 0, "Name", dh);
  }


  /**
   * Node uses slot 7 for both Idx and KeyIdx.
   */
  private static int   nodeIdx = 7;
  private static int   nodeSubIdx = 0;
  private static int   nodeKeyIdx = 7;
  public static void checkNodeValid(Database db) throws CacheException {
    checkZobjValid(db, CACHE_CLASS_NAME, "Node", nodeIdx, nodeSubIdx, nodeKeyIdx);
  }
  public String getNode() throws CacheException {
    Dataholder dh = mInternal.getProperty (nodeIdx, nodeSubIdx, 0, "Node");
    return dh.getString ();
  }
  public void setNode (String value) throws CacheException {
    Dataholder dh = new Dataholder (value);
    mInternal.setProperty (nodeIdx, nodeSubIdx, nodeKeyIdx, 0, "Node", dh);
  }


  /**
   * Piece uses slot 8 for both Idx and KeyIdx, and is handled as a String rather than a number.
   */
  private static int   pieceIdx = 8;
  private static int   pieceSubIdx = 0;
  private static int   pieceKeyIdx = 8;
  public static void checkPieceValid(Database db) throws CacheException {
    checkZobjValid(db, CACHE_CLASS_NAME, "Piece", pieceIdx, pieceSubIdx, pieceKeyIdx);
  }
  public String getPiece() throws CacheException {
    Dataholder dh = mInternal.getProperty (pieceIdx, pieceSubIdx, 0, "Piece");
    return dh.getString ();
  }
  public void setPiece (String value) throws CacheException {
    Dataholder dh = new Dataholder (value);
    mInternal.setProperty (pieceIdx, pieceSubIdx, pieceKeyIdx, 0, "Piece", dh);
  }


  /**
   * RetrievalCode uses slot 9 for both Idx and KeyIdx.
   */
  private static int   retrievalCodeIdx = 9;
  private static int   retrievalCodeSubIdx = 0;
  private static int   retrievalCodeKeyIdx = 9;
  public static void checkRetrievalCodeValid(Database db) throws CacheException {
    checkZobjValid(db, CACHE_CLASS_NAME, "RetrievalCode", retrievalCodeIdx, retrievalCodeSubIdx, retrievalCodeKeyIdx);
  }
  public String getRetrievalCode() throws CacheException {
    Dataholder dh = mInternal.getProperty (retrievalCodeIdx, retrievalCodeSubIdx, 0, "RetrievalCode");
    return dh.getString ();
  }
  public void setRetrievalCode (String value) throws CacheException {
    Dataholder dh = new Dataholder (value);
    mInternal.setProperty (retrievalCodeIdx, retrievalCodeSubIdx, retrievalCodeKeyIdx, 0, "RetrievalCode", dh);
  }


  /**
   * parent breaks the pattern: reads and writes use position 11, while the key passed to
   * setProperty and checkZobjValid is 10.
   */
  private static int   parentIdx = 11;
  private static int   parentSubIdx = 0;
  private static int   parentKeyIdx = 10;
  /**
   * The lowercase method name mirrors the property name string "parent", which must match the
   * server-side name exactly.
   */
  public static void checkparentValid(Database db) throws CacheException {
    checkZobjValid(db, CACHE_CLASS_NAME, "parent", parentIdx, parentSubIdx, parentKeyIdx);
  }
  /**
   * Returns null when the property holds no object; otherwise it wraps the referenced handle and
   * casts it to CompiledStorageSQLMap.
   */
  public com.selberix.classes.Dictionary.CompiledStorageSQLMap getparent() throws CacheException {
    Dataholder dh = mInternal.getProperty (parentIdx, parentSubIdx, 1, "parent");
    CacheObject cobj = dh.getCacheObject();
    if (cobj == null)
      return null;
    return (com.selberix.classes.Dictionary.CompiledStorageSQLMap)(com.selberix.classes.Dictionary.CompiledStorageSQLMap)cobj.newJavaInstance();
  }
  /**
   * Uses the object flag 1, matching getparent, so the value is stored as an object reference.
   */
  public void setparent (com.selberix.classes.Dictionary.CompiledStorageSQLMap value) throws CacheException {
    Dataholder dh = new Dataholder (value);
    mInternal.setProperty (parentIdx, parentSubIdx, parentKeyIdx, 1, "parent", dh);
  }


  /**
   * Calls the server method with one by-reference argument. _refs holds 1-based argument
   * positions, so _refs[0]=1 marks args[0]. The result array puts the return value in res[0] and
   * the updated reference value in res[1], which is copied back into bmeName. For example, a
   * holder sent with "a" ends up holding whatever the server wrote to that argument.
   */
  public static Boolean sys_BMEBuilt(Database db, StringHolder bmeName) throws CacheException {
    Dataholder[] args = new Dataholder[1];
    int[] _refs =  new int[1];
    args[0] = Dataholder.create(bmeName.value);
    _refs[0] = 1;
    Dataholder res[] = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%BMEBuilt", _refs, args, 0);
    bmeName.set(res[1].getString ());
         return res[0].getBoolean ();
  }
  /**
   * Sends no arguments and hands the returned status to db.parseStatus instead of returning it to
   * the caller.
   */
  public static void sys_BuildIndices(Database db) throws CacheException {

    Dataholder[] args = new Dataholder[0];
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", args, 0);
    db.parseStatus(res);
  }
  /**
   * Same call, restricted to the indices named in idxlist.
   */
  public static void sys_BuildIndices(Database db, SList idxlist) throws CacheException {

    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(idxlist);
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", args, 0);
    db.parseStatus(res);
  }
  /**
   * Status-returning call: the result goes to db.parseStatus and nothing is returned.
   */
  public static void sys_CheckUnique(Database db) throws CacheException {

    Dataholder[] args = new Dataholder[0];
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", args, 0);
    db.parseStatus(res);
  }
  public static void sys_CheckUnique(Database db, SList idxlist) throws CacheException {

    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(idxlist);
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", args, 0);
    db.parseStatus(res);
  }
  /**
   * Returns the server's string directly; no status is parsed.
   */
  public static String sys_ClassName(Database db, Boolean fullname) throws CacheException {

    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(fullname);
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%ClassName", args, 0);
         return (String)res.getString ();
  }
  /**
   * Sends no oid, which leaves the server to apply its own default for that argument.
   */
  public static void sys_Delete(Database db) throws CacheException {

    Dataholder[] args = new Dataholder[0];
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, 0);
    db.parseStatus(res);
  }
  public static void sys_Delete(Database db, Oid oid) throws CacheException {

    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(oid);
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, 0);
    db.parseStatus(res);
  }
  /**
   * Sends oid and concurrency positionally, so their order in args must match the server method's
   * parameter order.
   */
  public static void sys_Delete(Database db, Oid oid, Integer concurrency) throws CacheException {

    Dataholder[] args = new Dataholder[2];
    args[0] = new Dataholder(oid);
    args[1] = new Dataholder(concurrency);
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, 0);
    db.parseStatus(res);
  }
  /**
   * _refs {2,3} mark args[1] and args[2], the two counters, as by-reference. The server's results
   * come back in res[1] and res[2] and are copied into the holders before the status in res[0] is
   * parsed. So the counts are already updated even if parseStatus throws.
   */
  public static void sys_DeleteExtent(Database db, Integer concurrency, StringHolder deletecount, StringHolder instancecount) throws CacheException {

    Dataholder[] args = new Dataholder[3];
    int[] _refs =  new int[2];
    args[0] = new Dataholder(concurrency);
    args[1] = Dataholder.create(deletecount.value);
    _refs[0] = 2;
    args[2] = Dataholder.create(instancecount.value);
    _refs[1] = 3;
    Dataholder res[] = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%DeleteExtent", _refs, args, 0);
    deletecount.set(res[1].getString ());
    instancecount.set(res[2].getString ());
    db.parseStatus(res[0]);
  }
  /**
   * Takes the id as a plain String, unlike delete, which takes an Id object.
   */
  public static void sys_DeleteId(Database db, String id) throws CacheException {

    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(id);
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", args, 0);
    db.parseStatus(res);
  }
  public static void sys_DeleteId(Database db, String id, Integer concurrency) throws CacheException {

    Dataholder[] args = new Dataholder[2];
    args[0] = new Dataholder(id);
    args[1] = new Dataholder(concurrency);
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", args, 0);
    db.parseStatus(res);
  }
  /**
   * Returns the server's Boolean directly; there is no status to parse.
   */
  public static Boolean sys_Exists(Database db, Oid oid) throws CacheException {

    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(oid);
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Exists", args, 0);
         return res.getBoolean ();
  }
  /**
   * String-id counterpart of sys_Exists, also returning the Boolean directly.
   */
  public static Boolean sys_ExistsId(Database db, String id) throws CacheException {

    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(id);
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%ExistsId", args, 0);
         return res.getBoolean ();
  }
  /**
   * Returns the server's answer as an Integer rather than a Boolean.
   */
  public static Integer sys_Extends(Database db, String isclass) throws CacheException {

    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(isclass);
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Extends", args, 0);
         return res.getInteger ();
  }
  /**
   * Calls the server method with no parameter name, so the server decides what a missing name
   * means.
   */
  public static String sys_GetParameter(Database db) throws CacheException {

    Dataholder[] args = new Dataholder[0];
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", args, 0);
         return (String)res.getString ();
  }
  public static String sys_GetParameter(Database db, String paramname) throws CacheException {

    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(paramname);
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", args, 0);
         return (String)res.getString ();
  }
  /**
   * Same argument and return shape as sys_Extends, but calls a different server method.
   */
  public static Integer sys_IsA(Database db, String isclass) throws CacheException {

    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(isclass);
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%IsA", args, 0);
         return res.getInteger ();
  }
  /**
   * Takes no arguments and reports the outcome only through parseStatus.
   */
  public static void sys_KillExtent(Database db) throws CacheException {

    Dataholder[] args = new Dataholder[0];
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%KillExtent", args, 0);
    db.parseStatus(res);
  }
  public static String sys_PackageName(Database db) throws CacheException {

    Dataholder[] args = new Dataholder[0];
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%PackageName", args, 0);
         return (String)res.getString ();
  }
  /**
   * The no-argument overload lets the server choose which indices to purge; the idxlist overload
   * below names them.
   */
  public static void sys_PurgeIndices(Database db) throws CacheException {

    Dataholder[] args = new Dataholder[0];
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", args, 0);
    db.parseStatus(res);
  }
  public static void sys_PurgeIndices(Database db, SList idxlist) throws CacheException {

    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(idxlist);
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", args, 0);
    db.parseStatus(res);
  }
  /**
   * Each sys_SortBegin overload sends only the arguments it is given, so omitted trailing
   * parameters take server-side defaults.
   */
  public static void sys_SortBegin(Database db) throws CacheException {

    Dataholder[] args = new Dataholder[0];
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", args, 0);
    db.parseStatus(res);
  }
  public static void sys_SortBegin(Database db, SList idxlist) throws CacheException {

    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(idxlist);
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", args, 0);
    db.parseStatus(res);
  }
  /**
   * Sends idxlist and excludeunique in that fixed positional order.
   */
  public static void sys_SortBegin(Database db, SList idxlist, Integer excludeunique) throws CacheException {

    Dataholder[] args = new Dataholder[2];
    args[0] = new Dataholder(idxlist);
    args[1] = new Dataholder(excludeunique);
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", args, 0);
    db.parseStatus(res);
  }
  /**
   * Like sys_SortBegin, each sys_SortEnd overload forwards only the arguments supplied.
   */
  public static void sys_SortEnd(Database db) throws CacheException {

    Dataholder[] args = new Dataholder[0];
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", args, 0);
    db.parseStatus(res);
  }
  public static void sys_SortEnd(Database db, SList idxlist) throws CacheException {

    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(idxlist);
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", args, 0);
    db.parseStatus(res);
  }
  /**
   * Sends idxlist and commit positionally; the status result goes to parseStatus.
   */
  public static void sys_SortEnd(Database db, SList idxlist, Integer commit) throws CacheException {

    Dataholder[] args = new Dataholder[2];
    args[0] = new Dataholder(idxlist);
    args[1] = new Dataholder(commit);
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", args, 0);
    db.parseStatus(res);
  }

  /**
   * Builds a query object for the class's Extent query. The query name is a separate literal from
   * CACHE_CLASS_NAME, so changing one does not update the other.
   */
  public static CacheQuery query_Extent(Database db) throws CacheException {
      return new CacheQuery(db, "%Dictionary.CompiledStorageSQLMapData_Extent", 0, 0);
  }
}
