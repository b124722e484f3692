/*
 * Wraps a server-side list of object references as a Java object. Each accessor packs its
 * arguments into Dataholder instances and forwards them by method name, through mInternal
 * (inherited from SysAbstractList) for instance calls or through SysDatabase for class calls, and
 * then unpacks the result. Elements can be reached three ways: as wrapped RegisteredObject
 * instances, as Oid values, or as object id strings. The Next and Previous variants take an
 * IntegerHolder cursor that is rewritten on every call, so a loop keeps passing the same holder
 * back in to walk the list.
 */
package com.selberix.classes;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.objects.CacheException;
import com.selberix.objects.Database;
import com.selberix.objects.IntegerHolder;
import com.selberix.objects.reflect.CacheClass;

import java.io.Serializable;

public class SysListOfObjects extends SysAbstractList implements Serializable {
	/**
	 * Server class name used to create, open and validate instances; because it is private and
	 * static, only code declared in this class reads this value.
	 */
	private static String CACHE_CLASS_NAME="%Library.ListOfObjects"; 

	/**
	 * Wraps a server object that already exists, such as the one newJavaInstance produces in
	 * _open.
	 */
	public SysListOfObjects(CacheObject ref) throws CacheException {
		super(ref);
	}

	/**
	 * Creates a fresh server-side instance; _db must really be a SysDatabase, otherwise the cast
	 * throws ClassCastException before anything is created.
	 */
	public SysListOfObjects(com.selberix.objects.Database _db ) throws CacheException {
		super((com.selberix.cache.CacheObject)((com.selberix.cache.SysDatabase)_db).newCacheObject(CACHE_CLASS_NAME)); // invoke CACHE constructor code
	}

	/**
	 * Opens a stored instance from the raw data of its Oid and returns the Java wrapper the server
	 * object builds for itself, typed only as RegisteredObject.
	 */
	public static RegisteredObject _open(com.selberix.objects.Database _db, com.selberix.objects.Oid _oid) throws com.selberix.objects.CacheException {
		com.selberix.cache.CacheObject cobj = ((com.selberix.cache.SysDatabase)_db).openCacheObject(CACHE_CLASS_NAME, _oid.getData());
		return (RegisteredObject)cobj.newJavaInstance();
	}

	public static String getCacheClassName() {
		return CACHE_CLASS_NAME;
	}

	public CacheClass getCacheClass() throws CacheException {
		return mInternal.getCacheClass();
	}

	/**
	 * Validates this Java class against the server class by passing both the name and
	 * SysListOfObjects.class to the inherited overload.
	 */
	public static void checkAllFieldsValid ( Database _db ) throws CacheException {
		checkAllFieldsValid ( _db, CACHE_CLASS_NAME , SysListOfObjects.class);
	}

	public static void checkAllMethods ( Database _db ) throws CacheException {
		checkAllMethods ( _db, CACHE_CLASS_NAME , SysListOfObjects.class);
	}

	// ----
	// Property ElementType, Type %String
	// ----

	private static int ii_ElementType = 3;
	/**
	 * The three ElementType values travel together: getProperty uses the first two, while
	 * setProperty and checkZobjValid use all three, so changing one without the others makes reads
	 * and writes disagree.
	 */
	private static int jj_ElementType = 0;
	private static int kk_ElementType = 3;

	public static void check_elementTypeValid ( Database _db ) throws CacheException {
		checkZobjValid( _db, CACHE_CLASS_NAME, "ElementType", ii_ElementType,jj_ElementType,kk_ElementType);
	}

	/**
	 * Reads ElementType through mInternal and converts the Dataholder to a String.
	 */
	public java.lang.String get_elementType() throws com.selberix.objects.CacheException {
		com.selberix.cache.Dataholder dh = mInternal.getProperty(ii_ElementType, jj_ElementType,0, "ElementType");
		return dh.getString();
	}

	/**
	 * Wraps the value in a Dataholder and writes it under the same three ElementType values that
	 * check_elementTypeValid checks.
	 */
	public void set_elementType(java.lang.String value) throws com.selberix.objects.CacheException {
		com.selberix.cache.Dataholder dh = new com.selberix.cache.Dataholder(value);
		mInternal.setProperty(ii_ElementType, jj_ElementType,kk_ElementType,0, "ElementType", dh);
	}

	// ----
	// Methods 
	// ----

	public void _unSwizzleAt(java.lang.Integer _key) throws com.selberix.objects.CacheException {
		Dataholder args[] = new Dataholder[1];
		args[0] = new Dataholder(_key);
		mInternal.runInstanceMethod("%UnSwizzleAt", args, 3);
	}

	public void _unSwizzleAt(java.lang.Integer _key, java.lang.Integer _force) throws com.selberix.objects.CacheException {
		Dataholder args[] = new Dataholder[2];
		args[0] = new Dataholder(_key);
		args[1] = new Dataholder(_force);
		mInternal.runInstanceMethod("%UnSwizzleAt", args, 3);
	}

	/**
	 * Class method that needs no list instance: runs BuildValueArray on the server class named by
	 * this class's constant, passing the two byte arrays in that order, and reads back no result.
	 */
	public static void _buildValueArray(com.selberix.objects.Database _db, byte _serialized[], byte _array[]) throws com.selberix.objects.CacheException {
		Dataholder args[] = new Dataholder[2];
		args[0] = new Dataholder(_serialized);
		args[1] = new Dataholder(_array);
		((com.selberix.cache.SysDatabase)_db).runClassMethod(CACHE_CLASS_NAME, "BuildValueArray", args, 3);
	}

	/**
	 * Searches for _item from position _start and returns the server's answer unchanged as an
	 * Integer.
	 */
	public java.lang.Integer _find(com.selberix.objects.Oid _item, java.lang.Integer _start) throws com.selberix.objects.CacheException {
		Dataholder args[] = new Dataholder[2];
		args[0] = new Dataholder(_item);
		args[1] = new Dataholder(_start);
		Dataholder res = mInternal.runInstanceMethod("Find", args, 0);
		return res.getInteger();
	}

	public java.lang.Integer _findObjectId(java.lang.String _item, java.lang.Integer _start) throws com.selberix.objects.CacheException {
		Dataholder args[] = new Dataholder[2];
		args[0] = new Dataholder(_item);
		args[1] = new Dataholder(_start);
		Dataholder res = mInternal.runInstanceMethod("FindObjectId", args, 0);
		return res.getInteger();
	}

	/**
	 * The server returns a reference number rather than an object. That number is resolved with
	 * RegisteredObject's class name through getCacheObjectUnsafe and then turned into a Java
	 * wrapper, so the caller gets an object, or null for an empty slot.
	 */
	public java.lang.Object _getAt(java.lang.Integer _key) throws com.selberix.objects.CacheException {
		Dataholder args[] = new Dataholder[1];
		args[0] = new Dataholder(_key);
		Dataholder res = mInternal.runInstanceMethod("GetAt", args, 1);
		try { // must be non-null
		int retref = res.getIntValue();
		String newClassName = RegisteredObject.getCacheClassName();
		com.selberix.cache.CacheObject cobj = ((com.selberix.cache.SysDatabase)getDatabase()).getCacheObjectUnsafe(newClassName, retref);
		return (RegisteredObject)cobj.newJavaInstance();
		} catch (com.selberix.objects.CacheNullValueException x ) { // ok for null
		return null;
		}
	}

	/**
	 * Reuses the inherited _getNext, which advances _key, and re-wraps its result so the same
	 * reference-to-object conversion as _getAt applies; the database is taken from mInternal here
	 * instead of from getDatabase().
	 */
	public RegisteredObject _getRegisteredObjectNext(IntegerHolder _key) throws com.selberix.objects.CacheException {
		Dataholder res = new Dataholder (_getNext(_key) );
		try { // must be non-null
		int retref = res.getIntValue();
		String newClassName = RegisteredObject.getCacheClassName();
		com.selberix.cache.CacheObject cobj = mInternal.getDatabase().getCacheObjectUnsafe(newClassName, retref);
		return (RegisteredObject)cobj.newJavaInstance();
		} catch (com.selberix.objects.CacheNullValueException x ) { // ok for null
		return null;
		}
	}

	public com.selberix.objects.Oid _getObjectAt(java.lang.Integer _key) throws com.selberix.objects.CacheException {
		Dataholder args[] = new Dataholder[1];
		args[0] = new Dataholder(_key);
		Dataholder res = mInternal.runInstanceMethod("GetObjectAt", args, 0);
		return res.getOid();
	}

	public com.selberix.objects.Oid _getObjectAt(java.lang.Integer _key, java.lang.Integer _force) throws com.selberix.objects.CacheException {
		Dataholder args[] = new Dataholder[2];
		args[0] = new Dataholder(_key);
		args[1] = new Dataholder(_force);
		Dataholder res = mInternal.runInstanceMethod("GetObjectAt", args, 0);
		return res.getOid();
	}

	public java.lang.String _getObjectIdAt(java.lang.Integer _key) throws com.selberix.objects.CacheException {
		Dataholder args[] = new Dataholder[1];
		args[0] = new Dataholder(_key);
		Dataholder res = mInternal.runInstanceMethod("GetObjectIdAt", args, 0);
		return res.getString();
	}

	public java.lang.String _getObjectIdAt(java.lang.Integer _key, java.lang.Integer _force) throws com.selberix.objects.CacheException {
		Dataholder args[] = new Dataholder[2];
		args[0] = new Dataholder(_key);
		args[1] = new Dataholder(_force);
		Dataholder res = mInternal.runInstanceMethod("GetObjectIdAt", args, 0);
		return res.getString();
	}

	/**
	 * The call returns an array: element 0 is the object id and element 1 is the new position,
	 * which is written back into _key. For example, _key holding 2 comes back holding the
	 * following position, ready for the next call.
	 */
	public java.lang.String _getObjectIdNext(IntegerHolder _key) throws com.selberix.objects.CacheException {
		Dataholder args[] = new Dataholder[1];
		int reflist[] = new int[1];
		args[0] = new Dataholder(_key.value);
		reflist[0] = 1;
		Dataholder[] res = mInternal.runInstanceMethod("GetObjectIdNext", reflist, args, 0);
		_key.set(res[1].getInteger());
		return res[0].getString();
	}

	public java.lang.String _getObjectIdPrevious(IntegerHolder _key) throws com.selberix.objects.CacheException {
		Dataholder args[] = new Dataholder[1];
		int reflist[] = new int[1];
		args[0] = new Dataholder(_key.value);
		reflist[0] = 1;
		Dataholder[] res = mInternal.runInstanceMethod("GetObjectIdPrevious", reflist, args, 0);
		_key.set(res[1].getInteger());
		return res[0].getString();
	}

	public com.selberix.objects.Oid _getObjectNext(IntegerHolder _key) throws com.selberix.objects.CacheException {
		Dataholder args[] = new Dataholder[1];
		int reflist[] = new int[1];
		args[0] = new Dataholder(_key.value);
		reflist[0] = 1;
		Dataholder[] res = mInternal.runInstanceMethod("GetObjectNext", reflist, args, 0);
		_key.set(res[1].getInteger());
		return res[0].getOid();
	}

	public com.selberix.objects.Oid _getObjectPrevious(IntegerHolder _key) throws com.selberix.objects.CacheException {
		Dataholder args[] = new Dataholder[1];
		int reflist[] = new int[1];
		args[0] = new Dataholder(_key.value);
		reflist[0] = 1;
		Dataholder[] res = mInternal.runInstanceMethod("GetObjectPrevious", reflist, args, 0);
		_key.set(res[1].getInteger());
		return res[0].getOid();
	}

	/**
	 * Mirror of _getRegisteredObjectNext that moves _key backwards through the inherited
	 * _getPrevious.
	 */
	public RegisteredObject _getRegisteredObjectPrevious(IntegerHolder _key) throws com.selberix.objects.CacheException {
		Dataholder res = new Dataholder (_getPrevious(_key) );
		try { // must be non-null
		int retref = res.getIntValue();
		String newClassName = RegisteredObject.getCacheClassName();
		com.selberix.cache.CacheObject cobj = mInternal.getDatabase().getCacheObjectUnsafe(newClassName, retref);
		return (RegisteredObject)cobj.newJavaInstance();
		} catch (com.selberix.objects.CacheNullValueException x ) { // ok for null
		return null;
		}
	}

	public void _insert(RegisteredObject _item) throws com.selberix.objects.CacheException {
		Dataholder args[] = new Dataholder[1];
		args[0] = new Dataholder(_item);
		mInternal.runInstanceMethod("Insert", args, 0);
	}

	/**
	 * The server method takes the item before the key, the reverse of this Java signature, so args
	 * are filled in that order; swapping them would send the key as the item.
	 */
	public void _insertAt(java.lang.Integer _key, RegisteredObject _item) throws com.selberix.objects.CacheException {
		Dataholder args[] = new Dataholder[2];
		args[0] = new Dataholder(_item);
		args[1] = new Dataholder(_key);
		mInternal.runInstanceMethod("InsertAt", args, 0);
	}

	public void _insertObject(com.selberix.objects.Oid _item) throws com.selberix.objects.CacheException {
		Dataholder args[] = new Dataholder[1];
		args[0] = new Dataholder(_item);
		mInternal.runInstanceMethod("InsertObject", args, 0);
	}

	public void _insertObjectAt(java.lang.Integer _key, com.selberix.objects.Oid _item) throws com.selberix.objects.CacheException {
		Dataholder args[] = new Dataholder[2];
		args[0] = new Dataholder(_item);
		args[1] = new Dataholder(_key);
		mInternal.runInstanceMethod("InsertObjectAt", args, 3);
	}

	public void _insertObjectId(java.lang.String _item) throws com.selberix.objects.CacheException {
		Dataholder args[] = new Dataholder[1];
		args[0] = new Dataholder(_item);
		mInternal.runInstanceMethod("InsertObjectId", args, 3);
	}

	public void _insertObjectIdAt(java.lang.Integer _key, java.lang.String _item) throws com.selberix.objects.CacheException {
		Dataholder args[] = new Dataholder[2];
		args[0] = new Dataholder(_item);
		args[1] = new Dataholder(_key);
		mInternal.runInstanceMethod("InsertObjectIdAt", args, 3);
	}

	/**
	 * Despite the name, this runs RemoveAt and returns the removed entry read as an Oid, not as a
	 * wrapped object.
	 */
	public com.selberix.objects.Oid _removeRegisteredObjectAt(java.lang.Integer _key) throws com.selberix.objects.CacheException {
		Dataholder args[] = new Dataholder[1];
		args[0] = new Dataholder(_key);
		Dataholder res = mInternal.runInstanceMethod("RemoveAt", args, 0);
		return res.getOid();
	}

	/**
	 * Same item-then-key argument order as _insertAt.
	 */
	public void _setAt(java.lang.Integer _key, RegisteredObject _item) throws com.selberix.objects.CacheException {
		Dataholder args[] = new Dataholder[2];
		args[0] = new Dataholder(_item);
		args[1] = new Dataholder(_key);
		mInternal.runInstanceMethod("SetAt", args, 3);
	}

	public void _setObjectAt(java.lang.Integer _key, com.selberix.objects.Oid _item) throws com.selberix.objects.CacheException {
		Dataholder args[] = new Dataholder[2];
		args[0] = new Dataholder(_item);
		args[1] = new Dataholder(_key);
		mInternal.runInstanceMethod("SetObjectAt", args, 3);
	}

	public void _setObjectIdAt(java.lang.Integer _key, java.lang.String _item) throws com.selberix.objects.CacheException {
		Dataholder args[] = new Dataholder[2];
		args[0] = new Dataholder(_item);
		args[1] = new Dataholder(_key);
		mInternal.runInstanceMethod("SetObjectIdAt", args, 3);
	}
}
