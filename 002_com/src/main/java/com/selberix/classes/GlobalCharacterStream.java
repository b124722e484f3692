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

/// Proxy for the Cache class %Library.GlobalCharacterStream, a character stream whose data is kept in a global.
public class GlobalCharacterStream extends CharacterStream implements Serializable {

static private String CACHE_CLASS_NAME = "%Library.GlobalCharacterStream";


//===  INIT =========================
 public GlobalCharacterStream(CacheObject ref) throws CacheException { 
     super( ref );  
 }

//===  NEW =========================
 public GlobalCharacterStream(Database db) throws CacheException {
     super( ((SysDatabase) db).newCacheObject( GlobalCharacterStream.getCacheClassName() ) );
 }

//===  OPEN =========================
 public static RegisteredObject _open(Database db, Oid oid) throws CacheException {
     CacheObject cobj = ((SysDatabase)db).openCacheObject(GlobalCharacterStream.getCacheClassName(), oid.getData());
     return (RegisteredObject) cobj.newJavaInstance(); //to create fully-functional Java object
 }


 static public String getCacheClassName() {
     return GlobalCharacterStream.CACHE_CLASS_NAME;
 } 

//===  getCacheClass ================
 @Override
 public CacheClass getCacheClass() throws CacheException {
     return mInternal.getCacheClass();
 }

//===  Check model =======================
 public static void checkAllFieldsValid(Database db) throws CacheException
 {
     checkAllFieldsValid(db, GlobalCharacterStream.CACHE_CLASS_NAME, GlobalCharacterStream.class );
 }

 public static void checkAllMethods(Database db) throws CacheException
 {
     checkAllMethods(db, GlobalCharacterStream.CACHE_CLASS_NAME, GlobalCharacterStream.class );
 }
//==============================


//=== METHOD ReadLine =========================
    /// Reads a line from the stream.
    /// <var>len</var> is passed by reference and is set from the result.
 @Override
 public String _readLine(IntegerHolder len) throws CacheException   {  
   	 // len is both input and output. Its current value is sent, then overwritten from _res[1]
   	 // after the call. A null len throws before anything is sent.
   	 Dataholder[] _args = new Dataholder[1];

 	 int[] _argsRefMask = new int[1];

  //Set up parameters code
  _args[0] = new Dataholder(len.value);

  // Marks argument 0 as by-reference so the server's updated length is returned in _res[1].
  _argsRefMask[0] = 1;
	
	//Native method caller
	Dataholder[] _res = mInternal.runInstanceMethod("ReadLine", _argsRefMask, _args, 0x00);

	//Ref buffer
	len.set(_res[1].getInteger());

	// _res[0] holds the line itself. The length has already been copied into len.
	return _res[0].getString();
 }


//=== METHOD Clear =========================
 @Override
 public void _clear() throws CacheException   {  
   	 // Clear runs with flag 0x03 and its result is discarded.
   	 Dataholder[] _args = new Dataholder[0];

	//Native method caller
	mInternal.runInstanceMethod("Clear", _args, 0x03);
 }


//=== METHOD CopyFrom =========================
    /// Copies contents of <var>source</var> (a stream) to this stream. 
 @Override
 public void _copyFrom(AbstractStream source) throws CacheException   {  
   	 // A null source is sent as an object-typed holder with no value. Otherwise the source's oref
   	 // is sent.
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
   	 // Same null handling as _copyFrom. The result is not read.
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

 	 // The no-argument form still goes through the reference-mask overload, with a one-slot mask.
 	 int[] _argsRefMask = new int[1];

	//Native method caller
	mInternal.runInstanceMethod("OutputToDevice", _argsRefMask, _args, 0x03);
 }

 @Override
 public void _outputToDevice(IntegerHolder len) throws CacheException {
   	 Dataholder[] _args = new Dataholder[1];

	 // len must not be null. It is marked by-reference and updated from _res[1] after the call.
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
