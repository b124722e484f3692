package com.selberix.classes;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.objects.CacheException;
import com.selberix.objects.Database;
import com.selberix.objects.Oid;
import com.selberix.objects.reflect.CacheClass;

import java.io.Serializable;

/// Proxy for the Cache class %Library.FileCharacterStream, a character stream whose data is kept in a file.
public class FileCharacterStream extends CharacterStream implements Serializable {

/**
 * Server class name used by every constructor, open and class-method call below. It must match the
 * server class exactly, or those calls go to the wrong class.
 */
static private String CACHE_CLASS_NAME = "%Library.FileCharacterStream";


//===  INIT =========================
 public FileCharacterStream(CacheObject ref) throws CacheException { 
     super( ref );  
 }

//===  NEW =========================
 public FileCharacterStream(Database db) throws CacheException {
     // Creates a new server object of this class. db must be a SysDatabase, or the cast throws
     // ClassCastException first.
     super( ((SysDatabase) db).newCacheObject( FileCharacterStream.getCacheClassName() ) );
 }

//===  OPEN =========================
 public static RegisteredObject _open(Database db, Oid oid) throws CacheException {
     // Only the oid's data is sent, so oid must not be null.
     CacheObject cobj = ((SysDatabase)db).openCacheObject(FileCharacterStream.getCacheClassName(), oid.getData());
     return (RegisteredObject) cobj.newJavaInstance(); //to create fully-functional Java object
 }

//===  Open (locking) =========================
 public static RegisteredObject _open(Database db, Oid oid, int concurrency) throws CacheException {
     // Same as the two-argument open, with concurrency passed unchanged to the server.
     CacheObject cobj = ((SysDatabase)db).openCacheObject(FileCharacterStream.getCacheClassName(), oid.getData(), concurrency);
     return (RegisteredObject) cobj.newJavaInstance(); //to create fully-functional Java object
 } 

 static public String getCacheClassName() {
     return FileCharacterStream.CACHE_CLASS_NAME;
 } 

//===  getCacheClass ================
 @Override
 public CacheClass getCacheClass() throws CacheException {
     return mInternal.getCacheClass();
 }

//===  Check model =======================
 public static void checkAllFieldsValid(Database db) throws CacheException
 {
     // Checks the Java fields of this class against the server class. Failures surface as
     // CacheException.
     checkAllFieldsValid(db, FileCharacterStream.CACHE_CLASS_NAME, FileCharacterStream.class );
 }

 public static void checkAllMethods(Database db) throws CacheException
 {
     checkAllMethods(db, FileCharacterStream.CACHE_CLASS_NAME, FileCharacterStream.class );
 }
//==============================


//===  Property Filename ====================================================
private static int ii__filename = -1;

/**
 * These values go only to checkZobjValid. Filename has no direct accessor and is reached only
 * through FilenameGet and FilenameSet.
 */
private static int jj__filename = 0;

private static int kk__filename = 0;

public static void check_filenameValid(Database db) throws CacheException {
  checkZobjValid(db, CACHE_CLASS_NAME, "Filename", ii__filename, jj__filename, kk__filename );
 }
 

//===  Property TranslateTable ====================================================
private static int ii__translateTable = 11;

/**
 * TranslateTable uses 11 and 0 here. The same ii and jj values are also used by
 * get_translateTable, so changing them affects the read as well as the check.
 */
private static int jj__translateTable = 0;

private static int kk__translateTable = 11;

public static void check_translateTableValid(Database db) throws CacheException {
  checkZobjValid(db, CACHE_CLASS_NAME, "TranslateTable", ii__translateTable, jj__translateTable, kk__translateTable );
 }
 
// getter methods 
 public String get_translateTable() throws CacheException { 
 	 // Reads the property directly by the index pair plus its name, without calling a server
 	 // method.
 	 Dataholder dh = mInternal.getProperty(ii__translateTable, jj__translateTable, 0x0, "TranslateTable");
	 return dh.getString (); 
  }
// setter methods 
 public void set_translateTable(String value) throws CacheException { 
 	// The setter does not mirror the getter. It calls the server's TranslateTableSet method so
 	// that the returned status is checked.
 	_translateTableSet(value);  
    }


//=== METHOD Filename =========================
    /// The file used to store the contents of the stream.
 public String _filenameGet() throws CacheException   {  
   	 Dataholder[] _args = new Dataholder[0];

	//Native method caller
	Dataholder _res = mInternal.runInstanceMethod("FilenameGet", _args, 0x00);

	return _res.getString();	
 }

           
 /**
  * The server returns a status here. It goes to parseStatus instead of being returned.
  */
 public void _filenameSet(String file) throws CacheException {
   	 Dataholder[] _args = new Dataholder[1];

  //Set up parameters code
  _args[0] = new Dataholder(file);
  
	//Native method caller
	Dataholder _res = mInternal.runInstanceMethod("FilenameSet", _args, 0x00);
	
  //Status check
  getDatabase().parseStatus(_res);
 }


//=== METHOD GetStreamIdForFile =========================
public static String _getStreamIdForFile(Database db,  String file, String contenttype) throws CacheException   {  
   	 // Arguments are positional: file, then contenttype. Both are strings, so a swap is not caught
   	 // in Java.
   	 Dataholder[] _args = new Dataholder[2];

  //Set up parameters code
  _args[0] = new Dataholder(file);
  
  _args[1] = new Dataholder(contenttype);
  
	//Native method caller
	Dataholder _res = ((SysDatabase)db).runClassMethod(FileCharacterStream.CACHE_CLASS_NAME, "GetStreamIdForFile", _args, 0x00);

	return _res.getString();	
 }


//=== METHOD IsFileUnicode =========================
    /// Returns whether the underlying file is UNICODE encoded.
 public Boolean _isFileUnicode() throws CacheException   {  
   	 // No arguments are sent, and the result is read as a Boolean.
   	 Dataholder[] _args = new Dataholder[0];

	//Native method caller
	Dataholder _res = mInternal.runInstanceMethod("IsFileUnicode", _args, 0x00);

	return _res.getBoolean();	
 }


//=== METHOD LinkToFile =========================
    /// Links the stream to the file <var>filename</var>.
 public void _linkToFile(String filename) throws CacheException   {  
   	 Dataholder[] _args = new Dataholder[1];

  //Set up parameters code
  _args[0] = new Dataholder(filename);
  
	//Native method caller
	Dataholder _res = mInternal.runInstanceMethod("LinkToFile", _args, 0x00);

    //Status check
	getDatabase().parseStatus(_res);
 }


//=== METHOD LogicalToOdbc =========================
    /// Converts a value from internal, logical format to the external ODBC format.
public static String _logicalToOdbc(Database db) throws CacheException   {  
   	 // This overload sends no argument, which differs from sending null through the one-argument
   	 // form.
   	 Dataholder[] _args = new Dataholder[0];

	//Native method caller
	Dataholder _res = ((SysDatabase)db).runClassMethod(FileCharacterStream.CACHE_CLASS_NAME, "LogicalToOdbc", _args, 0x00);

	return _res.getString();	
 }


//=== METHOD LogicalToOdbc =========================
    /// Converts a value from internal, logical format to the external ODBC format.
public static String _logicalToOdbc(Database db,  String _val) throws CacheException   {  
   	 Dataholder[] _args = new Dataholder[1];

  //Set up parameters code
  _args[0] = new Dataholder(_val);
  
	//Native method caller
	Dataholder _res = ((SysDatabase)db).runClassMethod(FileCharacterStream.CACHE_CLASS_NAME, "LogicalToOdbc", _args, 0x00);

	return _res.getString();	
 }


//=== METHOD NewFileName =========================
public static String _newFileName(Database db) throws CacheException   {  
   	 // Called without an extension. The overload below passes ext.
   	 Dataholder[] _args = new Dataholder[0];

	//Native method caller
	Dataholder _res = ((SysDatabase)db).runClassMethod(FileCharacterStream.CACHE_CLASS_NAME, "NewFileName", _args, 0x00);

	return _res.getString();	
 }


//=== METHOD NewFileName =========================
public static String _newFileName(Database db,  String ext) throws CacheException   {  
   	 Dataholder[] _args = new Dataholder[1];

  //Set up parameters code
  _args[0] = new Dataholder(ext);
  
	//Native method caller
	Dataholder _res = ((SysDatabase)db).runClassMethod(FileCharacterStream.CACHE_CLASS_NAME, "NewFileName", _args, 0x00);

	return _res.getString();	
 }


//=== METHOD OdbcToLogical =========================
    /// Converts a value from the external ODBC format to the internal, logical format.
public static String _odbcToLogical(Database db) throws CacheException   {  
   	 Dataholder[] _args = new Dataholder[0];

	//Native method caller
	Dataholder _res = ((SysDatabase)db).runClassMethod(FileCharacterStream.CACHE_CLASS_NAME, "OdbcToLogical", _args, 0x00);

	return _res.getString();	
 }


//=== METHOD OdbcToLogical =========================
    /// Converts a value from the external ODBC format to the internal, logical format.
public static String _odbcToLogical(Database db,  String _val) throws CacheException   {  
   	 Dataholder[] _args = new Dataholder[1];

  //Set up parameters code
  _args[0] = new Dataholder(_val);
  
	//Native method caller
	Dataholder _res = ((SysDatabase)db).runClassMethod(FileCharacterStream.CACHE_CLASS_NAME, "OdbcToLogical", _args, 0x00);

	return _res.getString();	
 }


//=== METHOD GetParameter =========================
public static String _getParameter(Database db) throws CacheException   {  
   	 // Sends %GetParameter with no parameter name.
   	 Dataholder[] _args = new Dataholder[0];

	//Native method caller
	Dataholder _res = ((SysDatabase)db).runClassMethod(FileCharacterStream.CACHE_CLASS_NAME, "%GetParameter", _args, 0x00);

	return _res.getString();	
 }


//=== METHOD GetParameter =========================
    /// Returns the current value of Parameter name .
public static String _getParameter(Database db,  String paramname) throws CacheException   {  
   	 Dataholder[] _args = new Dataholder[1];

  //Set up parameters code
  _args[0] = new Dataholder(paramname);
  
	//Native method caller
	Dataholder _res = ((SysDatabase)db).runClassMethod(FileCharacterStream.CACHE_CLASS_NAME, "%GetParameter", _args, 0x00);

	return _res.getString();	
 }


//=== METHOD IsA =========================
public static Integer _isA(Database db,  String isclass) throws CacheException   {  
   	 // The %IsA result is read as an Integer, not a Boolean.
   	 Dataholder[] _args = new Dataholder[1];

  //Set up parameters code
  _args[0] = new Dataholder(isclass);
  
	//Native method caller
	Dataholder _res = ((SysDatabase)db).runClassMethod(FileCharacterStream.CACHE_CLASS_NAME, "%IsA", _args, 0x00);

	return _res.getInteger();	
 }


 		//===  EXTERNAL CLASS NAME =========================
 public static String _className(Database db, Boolean fullname) throws CacheException {
  	 Dataholder[] _args = new Dataholder[1];

     //Set up parameters code
     _args[0] = new Dataholder(fullname);

	//Native method caller
	Dataholder _res = ((SysDatabase)db).runClassMethod(FileCharacterStream.CACHE_CLASS_NAME, "%ClassName", _args, 0x00);

	return _res.getString();	
 }


 		//===  METHOD PackageName =========================
 public static String _packageName(Database db) throws CacheException {
  	 Dataholder[] _args = new Dataholder[0];

	//Native method caller
	Dataholder _res = ((SysDatabase)db).runClassMethod(FileCharacterStream.CACHE_CLASS_NAME, "%PackageName", _args, 0x00);

	return _res.getString();	
 }


 		//===  METHOD DeleteStream =========================
    /// Deletes the stream belonging to the stream oid .
 public static void _deleteStream(Database db, Oid oid) throws CacheException {
  	 // The whole Oid is sent, unlike _open, which sends oid.getData(). Being static, this method
  	 // checks the status through db.
  	 Dataholder[] _args = new Dataholder[1];

     //Set up parameters code
     _args[0] = new Dataholder(oid);

	//Native method caller
	Dataholder _res = ((SysDatabase)db).runClassMethod(FileCharacterStream.CACHE_CLASS_NAME, "DeleteStream", _args, 0x00);

	//Status check
	db.parseStatus(_res);
 }


//===  METHOD TranslateTableSet =========================
public void _translateTableSet(String table) throws CacheException   {	
	 // Called by set_translateTable. The status from TranslateTableSet goes through parseStatus,
	 // so a failed set surfaces as CacheException.
	 Dataholder[] _args = new Dataholder[1];

 //Set up parameters code
 _args[0] = new Dataholder(table);
 
 //Native method caller
	Dataholder _res = mInternal.runInstanceMethod("TranslateTableSet", _args, 0x00);

 //Status check
 getDatabase().parseStatus(_res);
}
}
