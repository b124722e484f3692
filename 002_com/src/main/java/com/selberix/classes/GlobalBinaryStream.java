package com.selberix.classes;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.objects.CacheException;
import com.selberix.objects.Database;
import com.selberix.objects.IntegerHolder;
import com.selberix.objects.Oid;
import com.selberix.objects.reflect.CacheClass;

import java.io.Serializable;
import java.sql.Timestamp;

/// Proxy for the Cache class %Library.GlobalBinaryStream, a binary stream whose data is kept in a global.
public class GlobalBinaryStream extends BinaryStream implements Serializable {

static private String CACHE_CLASS_NAME = "%Library.GlobalBinaryStream";


//===  INIT =========================
 public GlobalBinaryStream(CacheObject ref) throws CacheException { 
     super( ref );  
 }

//===  NEW =========================
 public GlobalBinaryStream(Database db) throws CacheException {
     super( ((SysDatabase) db).newCacheObject( GlobalBinaryStream.getCacheClassName() ) );
 }

//===  OPEN =========================
 public static RegisteredObject _open(Database db, Oid oid) throws CacheException {
     // Only a non-locking open is offered for this class.
     CacheObject cobj = ((SysDatabase)db).openCacheObject(GlobalBinaryStream.getCacheClassName(), oid.getData());
     return (RegisteredObject) cobj.newJavaInstance(); //to create fully-functional Java object
 }


 static public String getCacheClassName() {
     return GlobalBinaryStream.CACHE_CLASS_NAME;
 } 

//===  getCacheClass ================
 @Override
 public CacheClass getCacheClass() throws CacheException {
     return mInternal.getCacheClass();
 }

//===  Check model =======================
 public static void checkAllFieldsValid(Database db) throws CacheException
 {
     checkAllFieldsValid(db, GlobalBinaryStream.CACHE_CLASS_NAME, GlobalBinaryStream.class );
 }

 public static void checkAllMethods(Database db) throws CacheException
 {
     checkAllMethods(db, GlobalBinaryStream.CACHE_CLASS_NAME, GlobalBinaryStream.class );
 }
//==============================


//=== METHOD Clear =========================
///  Clear the contents of the stream.
 @Override
 public void _clear() throws CacheException   {  
   	 // Clear runs with flag 0x03 and its result is discarded, unlike the getter calls, which use
   	 // 0x00 and read the result.
   	 Dataholder[] _args = new Dataholder[0];

	//Native method caller
	mInternal.runInstanceMethod("Clear", _args, 0x03);
 }


//=== METHOD CopyFrom =========================
    /// Copies contents of <var>source</var> (a stream) to this stream. 
 @Override
 public void _copyFrom(AbstractStream source) throws CacheException   {  
   	 // A null source is sent as an object-typed holder with no value rather than failing in Java.
   	 // Otherwise the source's oref is sent.
   	 Dataholder[] _args = new Dataholder[1];

  //Set up parameters code
  _args[0] = (source == null ? new Dataholder(2, null) /* object parameter */ : new Dataholder(source.getOref()) );

	//Native method caller
	mInternal.runInstanceMethod("CopyFrom", _args, 0x03);
 }


//=== METHOD CopyFromAndSave =========================
    /// Copies contents of <var>source</var> (a stream) to this stream and then saves. 
 @Override
 public void _copyFromAndSave(AbstractStream source) throws CacheException   {  
   	 // Same null handling as _copyFrom. The call's result is not read here.
   	 Dataholder[] _args = new Dataholder[1];

  //Set up parameters code
  _args[0] = (source == null ? new Dataholder(2, null) /* object parameter */ : new Dataholder(source.getOref()) );

	//Native method caller
	mInternal.runInstanceMethod("CopyFromAndSave", _args, 0x03);
 }


//=== METHOD LastModifiedGet =========================
 @Override
 public Timestamp _lastModifiedGet() throws CacheException   {  
   	 Dataholder[] _args = new Dataholder[0];

	//Native method caller
	Dataholder _res = mInternal.runInstanceMethod("LastModifiedGet", _args, 0x00);

	return _res.getTimestamp();	
 }


//=== METHOD OutputToDevice =========================
 @Override
 public void _outputToDevice() throws CacheException   {  
   	 Dataholder[] _args = new Dataholder[0];

 	 // Even with no arguments, this form uses the runInstanceMethod overload that takes a
 	 // reference mask, with a one-slot mask.
 	 int[] _argsRefMask = new int[1];

	//Native method caller
	mInternal.runInstanceMethod("OutputToDevice", _argsRefMask, _args, 0x03);
 }

 @Override
 public void _outputToDevice(IntegerHolder len) throws CacheException {
   	 Dataholder[] _args = new Dataholder[1];

	 // len must not be null, since len.value is read before the call. Mask slot 0 set to 1 marks
	 // it by-reference, and the updated value comes back in _res[1].
	 int[] _argsRefMask = new int[1];
   
  //Set up parameters code
  _args[0] = new Dataholder(len.value);

  // len is passed by reference
  _argsRefMask[0] = 1;
	
	//Native method caller
	Dataholder[] _res = mInternal.runInstanceMethod("OutputToDevice", _argsRefMask, _args, 0x03);

	//Ref buffer
	 len.set(_res[1].getInteger()); 
 }
}
