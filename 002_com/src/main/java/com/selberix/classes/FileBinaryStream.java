package com.selberix.classes;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.objects.CacheException;
import com.selberix.objects.Database;
import com.selberix.objects.Oid;
import com.selberix.objects.reflect.CacheClass;

import java.io.Serializable;

/// Proxy for the Cache class %Library.FileBinaryStream, a binary stream whose data is kept in a file.
/// This class uses the Filename property to give the file name for the stream.
public class FileBinaryStream extends BinaryStream implements Serializable {

/**
 * Server class name used by every constructor, open and class-method call below. It must match the
 * server class exactly, or those calls go to the wrong class.
 */
static private String CACHE_CLASS_NAME = "%Library.FileBinaryStream";


//===  INIT =========================
 public FileBinaryStream(CacheObject ref) throws CacheException { 
     super( ref );  
 }

//===  NEW =========================
 public FileBinaryStream(Database db) throws CacheException {
     // Creates a new server object of this class and wraps it. db must be a SysDatabase; any other
     // Database throws ClassCastException before anything is sent.
     super( ((SysDatabase) db).newCacheObject( FileBinaryStream.getCacheClassName() ) );
 }

//===  OPEN =========================
 public static RegisteredObject _open(Database db, Oid oid) throws CacheException {
     // Only the oid's data is sent, so oid must not be null. What comes back is a raw server
     // handle, not yet this proxy type.
     CacheObject cobj = ((SysDatabase)db).openCacheObject(FileBinaryStream.getCacheClassName(), oid.getData());
     return (RegisteredObject) cobj.newJavaInstance(); //to create fully-functional Java object
 }

//===  Open (locking) =========================
 public static RegisteredObject _open(Database db, Oid oid, int concurrency) throws CacheException {
     // Same as the two-argument open, but the concurrency value is passed unchanged to the server
     // open.
     CacheObject cobj = ((SysDatabase)db).openCacheObject(FileBinaryStream.getCacheClassName(), oid.getData(), concurrency);
     return (RegisteredObject) cobj.newJavaInstance(); //to create fully-functional Java object
 } 

 static public String getCacheClassName() {
     return FileBinaryStream.CACHE_CLASS_NAME;
 } 

//===  getCacheClass ================
 @Override
 public CacheClass getCacheClass() throws CacheException {
     return mInternal.getCacheClass();
 }

//===  Check model =======================
 public static void checkAllFieldsValid(Database db) throws CacheException
 {
     // Checks the Java fields of this class against the server class named above. Failures surface
     // as CacheException.
     checkAllFieldsValid(db, FileBinaryStream.CACHE_CLASS_NAME, FileBinaryStream.class );
 }

 public static void checkAllMethods(Database db) throws CacheException
 {
     checkAllMethods(db, FileBinaryStream.CACHE_CLASS_NAME, FileBinaryStream.class );
 }
//==============================


//===  Property Filename ====================================================
private static int ii__filename = -1;

/**
 * ii is -1 here while jj and kk are 0, and these three values go only to checkZobjValid. Filename
 * has no get_ or set_ accessor and is reached only through FilenameGet and FilenameSet.
 */
private static int jj__filename = 0;

private static int kk__filename = 0;

public static void check_filenameValid(Database db) throws CacheException {
  checkZobjValid(db, CACHE_CLASS_NAME, "Filename", ii__filename, jj__filename, kk__filename );
 }


//=== METHOD Filename =========================
    /// The file used to store the contents of the stream.
 public String _filenameGet() throws CacheException   {  
   	 // FilenameGet takes no arguments, so an empty array is sent, and the result is read as a
   	 // string.
   	 Dataholder[] _args = new Dataholder[0];

	//Native method caller
	Dataholder _res = mInternal.runInstanceMethod("FilenameGet", _args, 0x00);

	return _res.getString();	
 }

           
 /**
  * Unlike the getter, the server's result here is a status. It goes to parseStatus rather than
  * being returned, so a failed set surfaces there.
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
   	 // Arguments are positional: file first, then contenttype. Both are strings, so swapping them
   	 // changes the server call without any Java error.
   	 Dataholder[] _args = new Dataholder[2];

  //Set up parameters code
  _args[0] = new Dataholder(file);
  
  _args[1] = new Dataholder(contenttype);
  
	//Native method caller
	Dataholder _res = ((SysDatabase)db).runClassMethod(FileBinaryStream.CACHE_CLASS_NAME, "GetStreamIdForFile", _args, 0x00);

	return _res.getString();	
 }


//=== METHOD LinkToFile =========================
    /// Links the stream to the file <var>filename</var>.
 public void _linkToFile(String filename) throws CacheException   {  
   	 // As with _filenameSet, the outcome is a status, checked through this instance's database.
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
   	 // This overload sends no argument at all, which is not the same as sending a null value
   	 // through the one-argument form.
   	 Dataholder[] _args = new Dataholder[0];

	//Native method caller
	Dataholder _res = ((SysDatabase)db).runClassMethod(FileBinaryStream.CACHE_CLASS_NAME, "LogicalToOdbc", _args, 0x00);

	return _res.getString();	
 }


//=== METHOD LogicalToOdbc =========================
    /// Converts a value from internal, logical format to the external ODBC format.
public static String _logicalToOdbc(Database db,  String _val) throws CacheException   {  
   	 Dataholder[] _args = new Dataholder[1];

  //Set up parameters code
  _args[0] = new Dataholder(_val);
  
	//Native method caller
	Dataholder _res = ((SysDatabase)db).runClassMethod(FileBinaryStream.CACHE_CLASS_NAME, "LogicalToOdbc", _args, 0x00);

	return _res.getString();	
 }


//=== METHOD NewFileName =========================
public static String _newFileName(Database db) throws CacheException   {  
   	 // Called without an extension. The one-argument form below passes ext.
   	 Dataholder[] _args = new Dataholder[0];

	//Native method caller
	Dataholder _res = ((SysDatabase)db).runClassMethod(FileBinaryStream.CACHE_CLASS_NAME, "NewFileName", _args, 0x00);

	return _res.getString();	
 }


//=== METHOD NewFileName =========================
public static String _newFileName(Database db,  String ext) throws CacheException   {  
   	 Dataholder[] _args = new Dataholder[1];

  //Set up parameters code
  _args[0] = new Dataholder(ext);
  
	//Native method caller
	Dataholder _res = ((SysDatabase)db).runClassMethod(FileBinaryStream.CACHE_CLASS_NAME, "NewFileName", _args, 0x00);

	return _res.getString();	
 }


//=== METHOD OdbcToLogical =========================
    /// Converts a value from the external ODBC format to the internal, logical format.
public static String _odbcToLogical(Database db) throws CacheException   {  
   	 Dataholder[] _args = new Dataholder[0];

	//Native method caller
	Dataholder _res = ((SysDatabase)db).runClassMethod(FileBinaryStream.CACHE_CLASS_NAME, "OdbcToLogical", _args, 0x00);

	return _res.getString();	
 }


//=== METHOD OdbcToLogical =========================
    /// Converts a value from the external ODBC format to the internal, logical format.
public static String _odbcToLogical(Database db,  String _val) throws CacheException   {  
   	 Dataholder[] _args = new Dataholder[1];

  //Set up parameters code
  _args[0] = new Dataholder(_val);
  
	//Native method caller
	Dataholder _res = ((SysDatabase)db).runClassMethod(FileBinaryStream.CACHE_CLASS_NAME, "OdbcToLogical", _args, 0x00);

	return _res.getString();	
 }


//=== METHOD GetParameter =========================
public static String _getParameter(Database db) throws CacheException   {  
   	 // Sends %GetParameter with no parameter name.
   	 Dataholder[] _args = new Dataholder[0];

	//Native method caller
	Dataholder _res = ((SysDatabase)db).runClassMethod(FileBinaryStream.CACHE_CLASS_NAME, "%GetParameter", _args, 0x00);

	return _res.getString();	
 }


//=== METHOD GetParameter =========================
    /// Returns the current value of Parameter name .
public static String _getParameter(Database db,  String paramname) throws CacheException   {  
   	 Dataholder[] _args = new Dataholder[1];

  //Set up parameters code
  _args[0] = new Dataholder(paramname);
  
	//Native method caller
	Dataholder _res = ((SysDatabase)db).runClassMethod(FileBinaryStream.CACHE_CLASS_NAME, "%GetParameter", _args, 0x00);

	return _res.getString();	
 }


//=== METHOD IsA =========================
public static Integer _isA(Database db,  String isclass) throws CacheException   {  
   	 // The %IsA result is read as an Integer, not a Boolean.
   	 Dataholder[] _args = new Dataholder[1];

  //Set up parameters code
  _args[0] = new Dataholder(isclass);
  
	//Native method caller
	Dataholder _res = ((SysDatabase)db).runClassMethod(FileBinaryStream.CACHE_CLASS_NAME, "%IsA", _args, 0x00);

	return _res.getInteger();	
 }


 		//===  EXTERNAL CLASS NAME =========================
 public static String _className(Database db, Boolean fullname) throws CacheException {
  	 Dataholder[] _args = new Dataholder[1];

     //Set up parameters code
     _args[0] = new Dataholder(fullname);

	//Native method caller
	Dataholder _res = ((SysDatabase)db).runClassMethod(FileBinaryStream.CACHE_CLASS_NAME, "%ClassName", _args, 0x00);

	return _res.getString();	
 }


 		//===  METHOD PackageName =========================
 public static String _packageName(Database db) throws CacheException {
  	 Dataholder[] _args = new Dataholder[0];

	//Native method caller
	Dataholder _res = ((SysDatabase)db).runClassMethod(FileBinaryStream.CACHE_CLASS_NAME, "%PackageName", _args, 0x00);

	return _res.getString();	
 }


 		//===  METHOD DeleteStream =========================
    /// Deletes the stream belonging to the stream oid .
 public static void _deleteStream(Database db, Oid oid) throws CacheException {
  	 // The whole Oid goes into the holder here, whereas _open sends only oid.getData(). Because
  	 // this method is static, the status is checked through db rather than getDatabase().
  	 Dataholder[] _args = new Dataholder[1];

     //Set up parameters code
     _args[0] = new Dataholder(oid);

	//Native method caller
	Dataholder _res = ((SysDatabase)db).runClassMethod(FileBinaryStream.CACHE_CLASS_NAME, "DeleteStream", _args, 0x00);

	//Status check
	db.parseStatus(_res);
 }
}
