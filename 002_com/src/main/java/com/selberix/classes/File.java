/*
 * Exposes the server class %Library.File in two ways. Instance methods act on the file object
 * behind the inherited mInternal handle, while the many static helpers run class methods through a
 * SysDatabase cast of the given Database and need no File instance. IsOpen, Mode and Name are read
 * and written by position through getProperty and setProperty, using their ii__/jj__/kk__ triples,
 * and each triple is also handed to a matching check…Valid method. DateCreated and DateModified
 * are fetched by calling server methods instead. Open, Clear, Rewind and every write variant pass
 * their returned status to getDatabase().parseStatus.
 */
package com.selberix.classes;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.objects.CacheException;
import com.selberix.objects.CacheQuery;
import com.selberix.objects.Database;
import com.selberix.objects.IntegerHolder;
import com.selberix.objects.reflect.CacheClass;

import java.io.Serializable;

public class File extends AbstractStream implements Serializable{

   /**
    * Used by the constructor, by every static class-method call and by each check method, so all
    * of them target one server class.
    */
   private static String CACHE_CLASS_NAME = "%Library.File";

   public File(CacheObject ref) throws CacheException {
      super(ref);
   }

   /**
    * Like CharacterStream, this requires db to be a SysDatabase; any other implementation fails
    * the cast.
    */
   public File(Database db) throws CacheException {
      super(((SysDatabase) db).newCacheObject(CACHE_CLASS_NAME));     
   }

   public static String getCacheClassName(){
   	return CACHE_CLASS_NAME;
   }

   @Override
   public CacheClass getCacheClass() throws CacheException{
   	return mInternal.getCacheClass();
   }

   public static void checkAllFieldsValid(Database db) throws CacheException {
   	checkAllFieldsValid(db,CACHE_CLASS_NAME,File.class);
   }

   public static void checkAllMethods(Database db) throws CacheException {
   	checkAllMethods(db,CACHE_CLASS_NAME,File.class);
   }

/**
 * The DateCreated triple is used only by check_dateCreatedValid, because the getter goes through
 * the DateCreatedGet method rather than getProperty.
 */
private static int ii__dateCreated=-1;
private static int  jj__dateCreated=0;
private static int kk__dateCreated=0;

   public static void check_dateCreatedValid(Database db) throws CacheException {
   	checkZobjValid(db, CACHE_CLASS_NAME, "DateCreated",ii__dateCreated,jj__dateCreated,kk__dateCreated);
   }

   /**
    * Each call makes a fresh server round trip via _dateCreatedGet; nothing is cached.
    */
   public java.sql.Date get_dateCreated() throws CacheException {
        return _dateCreatedGet();
   }

/**
 * As with DateCreated, this triple only feeds the check method.
 */
private static int ii__dateModified=-1;
private static int  jj__dateModified=0;
private static int kk__dateModified=0;

   public static void check_dateModifiedValid(Database db) throws CacheException {
   	checkZobjValid(db, CACHE_CLASS_NAME, "DateModified",ii__dateModified,jj__dateModified,kk__dateModified);
   }

   public java.sql.Date get_dateModified() throws CacheException {
        return _dateModifiedGet();
   }

/**
 * IsOpen has no setter, so kk__isOpen is read only by check_isOpenValid; the getter passes
 * ii__isOpen, jj__isOpen and a literal 0.
 */
private static int ii__isOpen=3;
private static int  jj__isOpen=0;
private static int kk__isOpen=3;

   public static void check_isOpenValid(Database db) throws CacheException {
   	checkZobjValid(db, CACHE_CLASS_NAME, "IsOpen",ii__isOpen,jj__isOpen,kk__isOpen);
   }

   public Boolean get_isOpen() throws CacheException {
   	Dataholder dh = mInternal.getProperty(ii__isOpen,jj__isOpen,0,"IsOpen");
      return dh.getBoolean();
   }

/**
 * get_mode, set_mode and check_modeValid all read this one triple, so changing a value affects all
 * three.
 */
private static int ii__mode=4;
private static int  jj__mode=0;
private static int kk__mode=4;

   public static void check_modeValid(Database db) throws CacheException {
   	checkZobjValid(db, CACHE_CLASS_NAME, "Mode",ii__mode,jj__mode,kk__mode);
   }

   public String get_mode() throws CacheException {
   	Dataholder dh = mInternal.getProperty(ii__mode,jj__mode,0,"Mode");
      return dh.getString();
   }

      public void set_mode(String value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      // Unlike getProperty, setProperty also receives the kk__ value alongside the property name
      // and new holder.
      mInternal.setProperty(ii__mode,jj__mode,kk__mode,0,"Mode",dh); 
   }

/**
 * Name follows the same triple layout as Mode and is shared by its getter, setter and check
 * method.
 */
private static int ii__name=5;
private static int  jj__name=0;
private static int kk__name=5;

   public static void check_nameValid(Database db) throws CacheException {
   	checkZobjValid(db, CACHE_CLASS_NAME, "Name",ii__name,jj__name,kk__name);
   }

   public String get_name() throws CacheException {
   	Dataholder dh = mInternal.getProperty(ii__name,jj__name,0,"Name");
      return dh.getString();
   }

      public void set_name(String value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii__name,jj__name,kk__name,0,"Name",dh); 
   }

   /**
    * The static helpers from here on cast db to SysDatabase and call runClassMethod under
    * CACHE_CLASS_NAME, returning the converted result holder.
    */
   public static String _className(Database db, Boolean fullname) throws CacheException {
      Dataholder[] args = new Dataholder[1];
		args[0]=new Dataholder(fullname);
      Dataholder res=((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME,"%ClassName",args,0); 
      return res.getString();
   }

   /**
    * The no-argument overload sends an empty array to %GetParameter, while the overload below
    * sends the parameter name as one argument.
    */
   public static String _getParameter(Database db) throws CacheException {
      Dataholder[] args = new Dataholder[0];
      Dataholder res=((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME,"%GetParameter",args,0); 
      return res.getString();
   }

   public static String _getParameter(Database db, String paramname) throws CacheException {
      Dataholder[] args = new Dataholder[1];
		args[0]=new Dataholder(paramname);
      Dataholder res=((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME,"%GetParameter",args,0); 
      return res.getString();
   }

   /**
    * The %IsA reply is converted to an Integer, not a Boolean.
    */
   public static Integer _isA(Database db, String isclass) throws CacheException {
      Dataholder[] args = new Dataholder[1];
		args[0]=new Dataholder(isclass);
      Dataholder res=((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME,"%IsA",args,0); 
      return res.getInteger();
   }

   public static String _packageName(Database db) throws CacheException {
      Dataholder[] args = new Dataholder[0];
      Dataholder res=((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME,"%PackageName",args,0); 
      return res.getString();
   }

   @Override
   public void _clear() throws CacheException {
      Dataholder[] args = new Dataholder[0];
      // Clear's returned holder goes to parseStatus instead of being returned.
      Dataholder res=mInternal.runInstanceMethod("Clear",args,0); 
      getDatabase().parseStatus(res);
   }

   public void close() throws CacheException {
      Dataholder[] args = new Dataholder[0];
      // Close's returned value is not read, unlike Open, which parses its status.
      mInternal.runInstanceMethod("Close",args,3); 
   }

   /**
    * CopyFile, CreateDirectory, CreateDirectoryChain and CreateNewDir replies come back as Boolean
    * objects via getBoolean.
    */
   public static Boolean _copyFile(Database db, String from, String to) throws CacheException {
      Dataholder[] args = new Dataholder[2];
		args[0]=new Dataholder(from);
		args[1]=new Dataholder(to);
      Dataholder res=((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME,"CopyFile",args,0); 
      return res.getBoolean();
   }

   public static Boolean _createDirectory(Database db, String name) throws CacheException {
      Dataholder[] args = new Dataholder[1];
		args[0]=new Dataholder(name);
      Dataholder res=((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME,"CreateDirectory",args,0); 
      return res.getBoolean();
   }

   public static Boolean _createDirectoryChain(Database db, String name) throws CacheException {
      Dataholder[] args = new Dataholder[1];
		args[0]=new Dataholder(name);
      Dataholder res=((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME,"CreateDirectoryChain",args,0); 
      return res.getBoolean();
   }

   public static Boolean _createNewDir(Database db, String directory, String name) throws CacheException {
      Dataholder[] args = new Dataholder[2];
		args[0]=new Dataholder(directory);
		args[1]=new Dataholder(name);
      Dataholder res=((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME,"CreateNewDir",args,0); 
      return res.getBoolean();
   }

   /**
    * The instance date getters return java.sql.Date, while the static GetFileDate helpers below
    * return the server reply as a String.
    */
   public java.sql.Date _dateCreatedGet() throws CacheException {
      Dataholder[] args = new Dataholder[0];
      Dataholder res=mInternal.runInstanceMethod("DateCreatedGet",args,0); 
      return res.getDate();
   }

   public java.sql.Date _dateModifiedGet() throws CacheException {
      Dataholder[] args = new Dataholder[0];
      Dataholder res=mInternal.runInstanceMethod("DateModifiedGet",args,0); 
      return res.getDate();
   }

   /**
    * Delete, DirectoryExists and Exists return a primitive boolean via getBooleanValue, unlike the
    * Create… helpers above.
    */
   public static boolean delete(Database db, String filename) throws CacheException {
      Dataholder[] args = new Dataholder[1];
		args[0]=new Dataholder(filename);
      Dataholder res=((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME,"Delete",args,0); 
      return res.getBooleanValue();
   }

   public static boolean directoryExists(Database db, String filename) throws CacheException {
      Dataholder[] args = new Dataholder[1];
		args[0]=new Dataholder(filename);
      Dataholder res=((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME,"DirectoryExists",args,0); 
      return res.getBooleanValue();
   }

   public static boolean exists(Database db, String filename) throws CacheException {
      Dataholder[] args = new Dataholder[1];
		args[0]=new Dataholder(filename);
      Dataholder res=((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME,"Exists",args,0); 
      return res.getBooleanValue();
   }

   public static String _getDirectory(Database db, String name) throws CacheException {
      Dataholder[] args = new Dataholder[1];
		args[0]=new Dataholder(name);
      Dataholder res=((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME,"GetDirectory",args,0); 
      return res.getString();
   }

   public static String _getFileDateCreated(Database db, String filename) throws CacheException {
      Dataholder[] args = new Dataholder[1];
		args[0]=new Dataholder(filename);
      Dataholder res=((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME,"GetFileDateCreated",args,0); 
      return res.getString();
   }

   public static String _getFileDateModified(Database db, String filename) throws CacheException {
      Dataholder[] args = new Dataholder[1];
		args[0]=new Dataholder(filename);
      Dataholder res=((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME,"GetFileDateModified",args,0); 
      return res.getString();
   }

   /**
    * The size of a named file is returned as an Integer without opening a File instance, whereas
    * _sizeGet measures this instance.
    */
   public static Integer _getFileSize(Database db, String filename) throws CacheException {
      Dataholder[] args = new Dataholder[1];
		args[0]=new Dataholder(filename);
      Dataholder res=((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME,"GetFileSize",args,0); 
      return res.getInteger();
   }

   public static String _getFilename(Database db, String name) throws CacheException {
      Dataholder[] args = new Dataholder[1];
		args[0]=new Dataholder(name);
      Dataholder res=((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME,"GetFilename",args,0); 
      return res.getString();
   }

   @Override
   public java.sql.Timestamp _lastModifiedGet() throws CacheException {
      Dataholder[] args = new Dataholder[0];
      Dataholder res=mInternal.runInstanceMethod("LastModifiedGet",args,0); 
      return res.getTimestamp();
   }

   public static String _managerDirectory(Database db) throws CacheException {
      Dataholder[] args = new Dataholder[0];
      Dataholder res=((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME,"ManagerDirectory",args,0); 
      return res.getString();
   }

   public static String _normalizeDirectory(Database db, String filename) throws CacheException {
      Dataholder[] args = new Dataholder[1];
		args[0]=new Dataholder(filename);
      Dataholder res=((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME,"NormalizeDirectory",args,0); 
      return res.getString();
   }

   /**
    * mode is forwarded unchanged as Open's only argument, and the returned status is passed to
    * parseStatus.
    */
   public void open(String mode) throws CacheException {
      Dataholder[] args = new Dataholder[1];
		args[0]=new Dataholder(mode);
      Dataholder res=mInternal.runInstanceMethod("Open",args,0); 
      getDatabase().parseStatus(res);
   }

   @Override
   public String _read(IntegerHolder len) throws CacheException {
      Dataholder[] args = new Dataholder[1];
		int[] refs = new int[1];
		// Builds the length holder with Dataholder.create rather than the constructor; the result
		// layout matches CharacterStream's _read, with text in res[0] and the new length in res[1]
		// copied back into len.
		args[0]=Dataholder.create(len.value);
      refs[0]=1;
      Dataholder[] res = mInternal.runInstanceMethod("Read",refs,args,0); 
      len.set(res[1].getInteger());  return res[0].getString();
   }

   /**
    * RemoveDirectory and Rename replies are converted to Integer, unlike the Boolean-returning
    * directory helpers.
    */
   public static Integer _removeDirectory(Database db, String name) throws CacheException {
      Dataholder[] args = new Dataholder[1];
		args[0]=new Dataholder(name);
      Dataholder res=((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME,"RemoveDirectory",args,0); 
      return res.getInteger();
   }

   public static Integer _rename(Database db, String oldname, String newname) throws CacheException {
      Dataholder[] args = new Dataholder[2];
		args[0]=new Dataholder(oldname);
		args[1]=new Dataholder(newname);
      Dataholder res=((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME,"Rename",args,0); 
      return res.getInteger();
   }

   @Override
   public void _rewind() throws CacheException {
      Dataholder[] args = new Dataholder[0];
      // Rewind's status is passed to parseStatus, matching Clear and Open.
      Dataholder res=mInternal.runInstanceMethod("Rewind",args,0); 
      getDatabase().parseStatus(res);
   }

   @Override
   public Integer _sizeGet() throws CacheException {
      Dataholder[] args = new Dataholder[0];
      Dataholder res=mInternal.runInstanceMethod("SizeGet",args,0); 
      return res.getInteger();
   }

   /**
    * Every write variant here keeps the returned holder and passes it to parseStatus, which
    * CharacterStream's writes do not do.
    */
   public void _write() throws CacheException {
      Dataholder[] args = new Dataholder[0];
      Dataholder res=mInternal.runInstanceMethod("Write",args,0); 
      getDatabase().parseStatus(res);
   }

   @Override
   public void _write(String data) throws CacheException {
      Dataholder[] args = new Dataholder[1];
		args[0]=new Dataholder(data);
      Dataholder res=mInternal.runInstanceMethod("Write",args,0); 
      getDatabase().parseStatus(res);
   }

   public void _writeLine() throws CacheException {
      Dataholder[] args = new Dataholder[0];
      Dataholder res=mInternal.runInstanceMethod("WriteLine",args,0); 
      getDatabase().parseStatus(res);
   }

   public void _writeLine(String data) throws CacheException {
      Dataholder[] args = new Dataholder[1];
		args[0]=new Dataholder(data);
      Dataholder res=mInternal.runInstanceMethod("WriteLine",args,0); 
      getDatabase().parseStatus(res);
   }

   /**
    * Each query factory names the server query as the class name plus an underscore plus the query
    * name, and passes its two numbers to CacheQuery unchanged.
    */
   public static CacheQuery query_DriveList(Database db) throws CacheException 
   {
   	return new CacheQuery(db,"%Library.File_DriveList",0, 0);
   }

   public static CacheQuery query_FileSet(Database db) throws CacheException 
   {
   	return new CacheQuery(db,"%Library.File_FileSet",4, 3);
   }

   public static CacheQuery query_ParseDirectory(Database db) throws CacheException 
   {
   	return new CacheQuery(db,"%Library.File_ParseDirectory",1, 2);
   }

}
