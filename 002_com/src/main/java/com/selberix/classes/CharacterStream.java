/*
 * Mirrors a server-side %Library.CharacterStream object. Each operation builds a Dataholder
 * argument array and forwards it by method name through the inherited mInternal handle, and this
 * class keeps no per-instance fields of its own. An instance can come from three places: wrapping
 * an existing CacheObject, creating a new server object through a SysDatabase, or opening one by
 * Oid with _open. getReader and getWriter wrap the stream in CacheReader and CacheWriter adapters.
 * The read methods treat their IntegerHolder as an in-out length.
 */
package com.selberix.classes;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.objects.CacheException;
import com.selberix.objects.CacheReader;
import com.selberix.objects.CacheWriter;
import com.selberix.objects.Database;
import com.selberix.objects.IntegerHolder;
import com.selberix.objects.Oid;
import com.selberix.objects.reflect.CacheClass;

import java.io.Serializable;

public class CharacterStream extends SerialStream implements Serializable{

   /**
    * Server class name shared by the constructor, _open and both check methods, so all of them
    * address the same server class.
    */
   private static String CACHE_CLASS_NAME = "%Library.CharacterStream";

   public CharacterStream(CacheObject ref) throws CacheException {
      super(ref);
   }

   public CharacterStream(Database db) throws CacheException {
      // db must really be a SysDatabase, or the cast throws ClassCastException before any server
      // object is created.
      super(((SysDatabase) db).newCacheObject(CACHE_CLASS_NAME));     
   }

   public CacheReader getReader() throws CacheException {
   	return new CacheReader(this); 
   }

   public CacheWriter getWriter() throws CacheException {
   	return new CacheWriter(this); 
   }

   /**
    * Opens the existing server object identified by the Oid's raw data and lets it build its own
    * Java wrapper; the cast assumes that wrapper is a RegisteredObject.
    */
   public static RegisteredObject _open(Database db, Oid oid) throws CacheException {
   	CacheObject cobj = ((SysDatabase) db).openCacheObject(CACHE_CLASS_NAME,oid.getData());
      return (RegisteredObject) cobj.newJavaInstance();
   }

   public static String getCacheClassName(){
   	return CACHE_CLASS_NAME;
   }

   @Override
   public CacheClass getCacheClass() throws CacheException{
   	return mInternal.getCacheClass();
   }

   public static void checkAllFieldsValid(Database db) throws CacheException {
   	checkAllFieldsValid(db,CACHE_CLASS_NAME,CharacterStream.class);
   }

   public static void checkAllMethods(Database db) throws CacheException {
   	checkAllMethods(db,CACHE_CLASS_NAME,CharacterStream.class);
   }

   public String get_lineTerminator() throws CacheException {
        return _lineTerminatorGet();
   }

   public void set_lineTerminator(String value) throws CacheException {
  	 	  _lineTerminatorSet(value);
   }

   /**
    * Calls LineTerminatorGet with an empty argument array and converts the single returned holder
    * to a String.
    */
   public String _lineTerminatorGet() throws CacheException {
      Dataholder[] args = new Dataholder[0];
      Dataholder res=mInternal.runInstanceMethod("LineTerminatorGet",args,0); 
      return res.getString();
   }

   public void _lineTerminatorSet(String terminator) throws CacheException {
      Dataholder[] args = new Dataholder[1];
		args[0]=new Dataholder(terminator);
      // The value returned by LineTerminatorSet is not read.
      mInternal.runInstanceMethod("LineTerminatorSet",args,3); 
   }

   @Override
   public void _moveToEnd() throws CacheException {
      Dataholder[] args = new Dataholder[0];
      mInternal.runInstanceMethod("MoveToEnd",args,3); 
   }

   /**
    * len is in-out: its value is sent as the only argument, refs[0]=1 goes with reading a second
    * result slot, and len is then overwritten from res[1] while the text comes from res[0].
    */
   public String _read(IntegerHolder len) throws CacheException {
      Dataholder[] args = new Dataholder[1];
		int[] refs = new int[1];
		args[0]=new Dataholder(len.value);
      refs[0]=1;
      Dataholder[] res = mInternal.runInstanceMethod("Read",refs,args,0); 
      len.set(res[1].getInteger());  return res[0].getString();
   }

   /**
    * Same in-out length handling as _read, but it calls ReadLine.
    */
   public String _readLine(IntegerHolder len) throws CacheException {
      Dataholder[] args = new Dataholder[1];
		int[] refs = new int[1];
		args[0]=new Dataholder(len.value);
      refs[0]=1;
      Dataholder[] res = mInternal.runInstanceMethod("ReadLine",refs,args,0); 
      len.set(res[1].getInteger());  return res[0].getString();
   }

   /**
    * Both Write overloads forward to the same server method, with or without data, and neither
    * reads the returned value.
    */
   public void _write() throws CacheException {
      Dataholder[] args = new Dataholder[0];
      mInternal.runInstanceMethod("Write",args,3); 
   }

   public void _write(String data) throws CacheException {
      Dataholder[] args = new Dataholder[1];
		args[0]=new Dataholder(data);
      mInternal.runInstanceMethod("Write",args,3); 
   }

   /**
    * WriteLine overloads follow the same pattern as Write, also without reading a result.
    */
   public void _writeLine() throws CacheException {
      Dataholder[] args = new Dataholder[0];
      mInternal.runInstanceMethod("WriteLine",args,3); 
   }

   public void _writeLine(String data) throws CacheException {
      Dataholder[] args = new Dataholder[1];
		args[0]=new Dataholder(data);
      mInternal.runInstanceMethod("WriteLine",args,3); 
   }

}
