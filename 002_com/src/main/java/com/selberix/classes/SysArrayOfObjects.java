/*
 * Wraps a server-side array-of-objects instance so Java code can read and change it. Each method
 * packs its arguments into a Dataholder array, runs the server method of the same name through
 * mInternal (instance methods) or the SysDatabase (class methods), and unpacks the result as a
 * String, Oid, Boolean or new Java wrapper. An instance comes from an existing CacheObject, from a
 * new server object created by class name, or from _open with an Oid. The key-walking methods
 * share a StringHolder with the caller: each call reads the current key from it and writes the
 * next or previous key back, so repeated calls step through the array.
 */
package com.selberix.classes;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.objects.CacheException;
import com.selberix.objects.CacheNullValueException;
import com.selberix.objects.Database;
import com.selberix.objects.Oid;
import com.selberix.objects.StringHolder;
import com.selberix.objects.reflect.CacheClass;

public class SysArrayOfObjects extends SysAbstractArray 
{
  /**
   * Server class name used to create, open and validate objects and to run class methods. The
   * subclass declares its own field of the same name, which hides this one rather than replacing
   * it, so static members declared here keep this value.
   */
  private static String CACHE_CLASS_NAME = "%Library.ArrayOfObjects";
  
  public  SysArrayOfObjects(CacheObject ref) throws CacheException{
    super(ref);
  }

  /**
   * The cast means db must be a SysDatabase; any other Database implementation fails with a
   * ClassCastException before anything is created.
   */
  public  SysArrayOfObjects(Database db) throws CacheException{
    super(((SysDatabase)db).newCacheObject(CACHE_CLASS_NAME));
  }

  /**
   * Opens the stored object named by the Oid's data and returns the wrapper that the CacheObject
   * builds for itself, typed only as RegisteredObject.
   */
  public  static RegisteredObject _open( Database db, Oid oid) throws CacheException{
    final CacheObject cobj = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, oid.getData());
    return (RegisteredObject)(RegisteredObject)cobj.newJavaInstance();
  }

  public static String getCacheClassName(){
    return CACHE_CLASS_NAME;
  }

  /**
   * Asks the live server object rather than returning the constant, so an instance of a subclass
   * reports the subclass's server class.
   */
  public CacheClass getCacheClass() throws CacheException {
    return mInternal.getCacheClass();
  }


  public static void checkAllFieldsValid( final Database db ) throws CacheException {
    // Passes this class's server name and Java class to the inherited check, so each wrapper class
    // checks against its own definition.
    checkAllFieldsValid( db, CACHE_CLASS_NAME, SysArrayOfObjects.class);
  }
  public static void checkAllMethods( final Database db ) throws CacheException {
    checkAllMethods( db, CACHE_CLASS_NAME, SysArrayOfObjects.class);
  }

  // ooPropertyInformation
  private static int ii_ElementType = (3);
  /**
   * Together with ii_ElementType above, these fixed indices locate the ElementType property. The
   * getter passes only ii and jj, while the setter also passes kk.
   */
  private static int jj_ElementType = (0);
  private static int kk_ElementType = (3);
  public static void check_elementTypeValid( final Database db ) throws CacheException {
    checkZobjValid( db, CACHE_CLASS_NAME,"ElementType",ii_ElementType,jj_ElementType,kk_ElementType);
  }
  public String get_elementType() throws CacheException {
    Dataholder dh = mInternal.getProperty(ii_ElementType,jj_ElementType, 0 ,"ElementType");
    // The property value is always read back as a String.
    return (String)dh.getString();
  }
  public void set_elementType(String value ) throws CacheException {
    Dataholder dh = new Dataholder (value);
    mInternal.setProperty(ii_ElementType,jj_ElementType, kk_ElementType , 0 ,"ElementType",dh);
  }
  // ooMethodInformation

  //  %UnSwizzleAt (index)

  public  void _unSwizzleAt ( String index ) throws CacheException{
      // Single-argument form; the server method is called without a force value.
      Dataholder[] args = new Dataholder[1];
      args[0] = new Dataholder ( index );
      mInternal.runInstanceMethod("%UnSwizzleAt", args, 3 );
  }
  //  %UnSwizzleAt (index._force)

  public  void _unSwizzleAt ( String index, Integer force ) throws CacheException{
      Dataholder[] args = new Dataholder[2];
      args[0] = new Dataholder ( index );
      args[1] = new Dataholder ( force );
      mInternal.runInstanceMethod("%UnSwizzleAt", args, 3 );
  }
  //  BuildValueArray (serialized._array)

  public static void _buildValueArray( Database db,  byte[] serialized, byte[] array ) throws CacheException{
      // Static class method, so no instance is needed, only the database. Both byte arrays are
      // wrapped as given.
      Dataholder[] args = new Dataholder[2];
      args[0] = new Dataholder ( serialized );
      args[1] = new Dataholder ( array );
      ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "BuildValueArray", args, 3 );
  }
  //  Find (element._key)

  public  String _find ( Oid element, String key ) throws CacheException{
      Dataholder[] args = new Dataholder[2];
      args[0] = new Dataholder ( element );
      args[1] = new Dataholder ( key );

      String method = "Find";
      // Checks the class of the live object, not the constant, so a relationship object gets
      // FindObject while every other class gets Find with the same two arguments.
      if ( "%Library.RelationshipObject".equals(getCacheClass().getName()) ) {
        method = "FindObject";
      }

      Dataholder res = mInternal.runInstanceMethod(method, args, 0 );
      return (res.getString());
  }
  //  GetAt (key)

  public  Object _getAt ( String key ) throws CacheException{
      Dataholder[] args = new Dataholder[1];
      args[0] = new Dataholder ( key );
      // The result is read as an integer reference and turned into a Java wrapper under
      // RegisteredObject's class name. If reading it throws CacheNullValueException, there is no
      // value at that key and null is returned instead.
      Dataholder res = mInternal.runInstanceMethod("GetAt", args, 1 );
      try {
          int retref = res.getIntValue();
          String newClassName = RegisteredObject.getCacheClassName();
          CacheObject cobj = mInternal.getDatabase().getCacheObjectUnsafe(newClassName, retref );
          return (RegisteredObject)(RegisteredObject)cobj.newJavaInstance();
      } catch (CacheNullValueException x) {
         return null;
      }
  }
  //  GetNext (key)

  public  Object _getNext ( StringHolder key ) throws CacheException{
      Dataholder[] args = new Dataholder[1];
      int[] refs = new int[1];
      args[0] = new Dataholder (key.value);
      refs[0] = 1;

      // The call returns two holders: res[0] carries the element and res[1] carries the updated
      // key. The key is written back before the element is read, so the holder advances even when
      // the element turns out to be null and null is returned.
      Dataholder res[] = mInternal.runInstanceMethod("GetNext", refs, args, 1 );
      key.set(res[1].getString());
      try {
          int retref = res[0].getIntValue();
          String newClassName = RegisteredObject.getCacheClassName();
          CacheObject cobj = mInternal.getDatabase().getCacheObjectUnsafe(newClassName, retref );
          return (ObjectHandle)(ObjectHandle)cobj.newJavaInstance();
      } catch (CacheNullValueException x) {
         return null;
      }
  }
  //  GetObjectAt (key)

  public  Oid _getObjectAt ( String key ) throws CacheException{
      // Returns the element's Oid straight from the result without building a Java wrapper.
      Dataholder[] args = new Dataholder[1];
      args[0] = new Dataholder ( key );
      Dataholder res = mInternal.runInstanceMethod("GetObjectAt", args, 0 );
      return (res.getOid());
  }
  //  GetObjectAt (key._force)

  public  Oid _getObjectAt ( String key, Integer force ) throws CacheException{
      // Same as the one-argument form, but the Integer is sent as a second argument.
      Dataholder[] args = new Dataholder[2];
      args[0] = new Dataholder ( key );
      args[1] = new Dataholder ( force );
      Dataholder res = mInternal.runInstanceMethod("GetObjectAt", args, 0 );
      return (res.getOid());
  }
  //  GetObjectIdAt (key)

  public  String _getObjectIdAt ( String key ) throws CacheException{
      Dataholder[] args = new Dataholder[1];
      args[0] = new Dataholder ( key );
      // Returns only the element's id as a String, not an object.
      Dataholder res = mInternal.runInstanceMethod("GetObjectIdAt", args, 0 );
      return (res.getString());
  }
  //  GetObjectIdAt (key._force)

  public  String _getObjectIdAt ( String key, Integer force ) throws CacheException{
      Dataholder[] args = new Dataholder[2];
      args[0] = new Dataholder ( key );
      args[1] = new Dataholder ( force );
      Dataholder res = mInternal.runInstanceMethod("GetObjectIdAt", args, 0 );
      return (res.getString());
  }
  //  GetObjectIdNext (key)

  public  String _getObjectIdNext ( StringHolder key ) throws CacheException{
      Dataholder[] args = new Dataholder[1];
      int[] refs = new int[1];
      args[0] = new Dataholder (key.value);
      refs[0] = 1;

      // Steps forward the same way _getNext does, but returns just the id of the element at the
      // new key.
      Dataholder res[] = mInternal.runInstanceMethod("GetObjectIdNext", refs, args, 0 );
      key.set(res[1].getString());
      return (res[0].getString());
  }
  //  GetObjectIdPrevious (key)

  public  String _getObjectIdPrevious ( StringHolder key ) throws CacheException{
      Dataholder[] args = new Dataholder[1];
      int[] refs = new int[1];
      args[0] = new Dataholder (key.value);
      refs[0] = 1;

      // Mirror of _getObjectIdNext that steps backward; the holder receives the previous key.
      Dataholder res[] = mInternal.runInstanceMethod("GetObjectIdPrevious", refs, args, 0 );
      key.set(res[1].getString());
      return (res[0].getString());
  }
  //  GetObjectNext (key)

  public  Oid _getObjectNext ( StringHolder key ) throws CacheException{
      Dataholder[] args = new Dataholder[1];
      int[] refs = new int[1];
      args[0] = new Dataholder (key.value);
      refs[0] = 1;

      // Forward step that returns the element as an Oid instead of a wrapper.
      Dataholder res[] = mInternal.runInstanceMethod("GetObjectNext", refs, args, 0 );
      key.set(res[1].getString());
      return (res[0].getOid());
  }
  //  GetObjectPrevious (key)

  public  Oid _getObjectPrevious ( StringHolder key ) throws CacheException{
      Dataholder[] args = new Dataholder[1];
      int[] refs = new int[1];
      args[0] = new Dataholder (key.value);
      refs[0] = 1;

      // Backward step that returns an Oid; the holder receives the previous key.
      Dataholder res[] = mInternal.runInstanceMethod("GetObjectPrevious", refs, args, 0 );
      key.set(res[1].getString());
      return (res[0].getOid());
  }
  //  GetPrevious (key)

  public  Object _getPrevious ( StringHolder key ) throws CacheException{
      Dataholder[] args = new Dataholder[1];
      int[] refs = new int[1];
      args[0] = new Dataholder (key.value);
      refs[0] = 1;

      // Backward counterpart of _getNext. The key is written back first, and a null result still
      // yields null.
      Dataholder res[] = mInternal.runInstanceMethod("GetPrevious", refs, args, 1 );
      key.set(res[1].getString());
      try {
          int retref = res[0].getIntValue();
          String newClassName = RegisteredObject.getCacheClassName();
          CacheObject cobj = mInternal.getDatabase().getCacheObjectUnsafe(newClassName, retref );
          return (RegisteredObject)(RegisteredObject)cobj.newJavaInstance();
      } catch (CacheNullValueException x) {
         return null;
      }
  }
  //  RemoveAt (key)

  public  Object _removeAt ( String key ) throws CacheException{
      Dataholder[] args = new Dataholder[1];
      args[0] = new Dataholder ( key );
      // The removed element comes back as an Oid, though the method is declared to return Object.
      Dataholder res = mInternal.runInstanceMethod("RemoveAt", args, 0 );
      return (res.getOid());
  }
  //  SetAt (oref._key)

  public  void _setAt ( String key , RegisteredObject oref ) throws CacheException{
      Dataholder[] args = new Dataholder[2];
      // The server method takes oref before key, so the arguments are packed in the reverse order
      // of the Java parameters.
      args[0] = new Dataholder ( oref );
      args[1] = new Dataholder ( key );
      mInternal.runInstanceMethod("SetAt", args, 3 );
  }
  //  SetObjectAt (key._val)

  public  void _setObjectAt ( Object key , Oid oid ) throws CacheException{
      Dataholder[] args = new Dataholder[2];
      args[0] = new Dataholder ( oid );
      // Because key is typed Object, it goes through Dataholder.create instead of a typed
      // constructor. The Oid is placed first, matching the server's parameter order.
      args[1] = Dataholder.create( key );
      mInternal.runInstanceMethod("SetObjectAt", args, 3 );
  }
  //  SetObjectIdAt (key._val)

  public  void _setObjectIdAt ( Object key , String id ) throws CacheException{
      Dataholder[] args = new Dataholder[2];
      args[0] = new Dataholder ( id );
      // Same layout as _setObjectAt, with the element given by its String id instead of an Oid.
      args[1] = Dataholder.create( key );
      mInternal.runInstanceMethod("SetObjectIdAt", args, 3 );
  }

  public Boolean _define( String key) throws CacheException{
     Dataholder[] args = new Dataholder[1];
     args[0] = new Dataholder(key);
     // The server's answer is read as a Boolean.
     Dataholder res = mInternal.runInstanceMethod("Define", args, 0);
     return (res.getBoolean());
  }

  public Boolean _isDefined ( String key) throws CacheException{
     Dataholder[] args = new Dataholder[1];
     args[0] = new Dataholder(key);
     Dataholder res = mInternal.runInstanceMethod("IsDefined", args, 0);
     return (res.getBoolean());
  }

}
