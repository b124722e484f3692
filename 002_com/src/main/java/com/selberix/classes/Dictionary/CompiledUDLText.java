/*
 * Wraps one stored object of the server class named by CACHE_CLASS_NAME so Java code can open,
 * create, delete and test it, read and write its properties, and call its class methods and
 * queries. Every static entry point casts the given Database to SysDatabase and sends
 * CACHE_CLASS_NAME with the call, so a Database of any other type fails with ClassCastException
 * before the server is reached. An instance keeps its server object in the inherited mInternal.
 * Each property accessor becomes a getProperty or setProperty call on that object, keyed by the
 * property's ii_, jj_ and kk_ values and its name. Class methods go through runClassMethod, with
 * arguments and results carried in Dataholder objects.
 */
package com.selberix.classes.Dictionary;

import com.selberix.cache.Dataholder;
import com.selberix.objects.CacheException;
import com.selberix.objects.CacheReader;
import com.selberix.objects.CacheWriter;
import com.selberix.objects.Database;
import com.selberix.objects.reflect.CacheClass;


public class CompiledUDLText extends com.selberix.classes.Persistent {


	/**
	 * Server class name sent with every open, delete, exists, check and class-method call in this
	 * file. The two query names at the end spell the same name literally, so they must be edited
	 * by hand if this value changes.
	 */
	private static String CACHE_CLASS_NAME = "%Dictionary.CompiledUDLText";

	/**
	 * Wraps a server object the caller already holds, passing it straight to the Persistent
	 * constructor.
	 */
	public CompiledUDLText(com.selberix.cache.CacheObject ref) throws com.selberix.objects.CacheException {
		super(ref);
	}

	public CompiledUDLText(com.selberix.objects.Database db) throws com.selberix.objects.CacheException {
		// Asks the database for a new server object of CACHE_CLASS_NAME and wraps it. db must be a
		// SysDatabase, or the cast throws ClassCastException before any server call.
		super(((com.selberix.cache.SysDatabase) db).newCacheObject(CACHE_CLASS_NAME));
	}

	/**
		Open Java persistent object of class CompiledUDLText from Cache database.
	*/
	public static com.selberix.classes.RegisteredObject _open(com.selberix.objects.Database db, com.selberix.objects.Id id) throws com.selberix.objects.CacheException {
		// Opens by Id, passing its toString form as the key. The overload below adds a concurrency
		// value that is passed through unchanged.
		com.selberix.cache.CacheObject cobj = ((com.selberix.cache.SysDatabase) db).openCacheObject(CACHE_CLASS_NAME, id.toString());
		// newJavaInstance builds the Java wrapper for the opened object. Callers receive it typed
		// as RegisteredObject and must cast it to CompiledUDLText themselves.
		return (com.selberix.classes.RegisteredObject) (com.selberix.classes.RegisteredObject) cobj.newJavaInstance();
	}

	/**
		Open Java persistent object of class CompiledUDLText from Cache database.
	*/
	public static com.selberix.classes.RegisteredObject _open(com.selberix.objects.Database db, com.selberix.objects.Id id, int concurrency) throws com.selberix.objects.CacheException {
		com.selberix.cache.CacheObject cobj = ((com.selberix.cache.SysDatabase) db).openCacheObject(CACHE_CLASS_NAME, id.toString(), concurrency);
		return (com.selberix.classes.RegisteredObject) (com.selberix.classes.RegisteredObject) cobj.newJavaInstance();
	}

	/**
		Open Java persistent object of class CompiledUDLText from Cache database.
	*/
	public static com.selberix.classes.RegisteredObject _open(com.selberix.objects.Database db, com.selberix.objects.Oid oid) throws com.selberix.objects.CacheException {
		// The Oid variants pass oid.getData() as the key instead of a string form of an id.
		com.selberix.cache.CacheObject cobj = ((com.selberix.cache.SysDatabase) db).openCacheObject(CACHE_CLASS_NAME, oid.getData());
		return (com.selberix.classes.RegisteredObject) (com.selberix.classes.RegisteredObject) cobj.newJavaInstance();
	}

	/**
		Open Java persistent object of class CompiledUDLText from Cache database.
	*/
	public static com.selberix.classes.RegisteredObject _open(com.selberix.objects.Database db, com.selberix.objects.Oid oid, int concurrency) throws com.selberix.objects.CacheException {
		com.selberix.cache.CacheObject cobj = ((com.selberix.cache.SysDatabase) db).openCacheObject(CACHE_CLASS_NAME, oid.getData(), concurrency);
		return (com.selberix.classes.RegisteredObject) (com.selberix.classes.RegisteredObject) cobj.newJavaInstance();
	}


	/**
		Delete the Java persistent object of class CompiledUDLText from Cache database.
	*/
	public static void delete(com.selberix.objects.Database db, com.selberix.objects.Id id) throws com.selberix.objects.CacheException {
		((com.selberix.cache.SysDatabase) db).deleteObject(CACHE_CLASS_NAME, id);
	}

	/**
		Delete the Java persistent object of class CompiledUDLText from Cache database.
	*/
	public static void delete(com.selberix.objects.Database db, com.selberix.objects.Id id, int concurrency) throws com.selberix.objects.CacheException {
		((com.selberix.cache.SysDatabase) db).deleteObject(CACHE_CLASS_NAME, id, concurrency);
	}

	/**
		Delete the Java persistent object of class CompiledUDLText from Cache database.
	*/
	public static void _deleteId(com.selberix.objects.Database db, com.selberix.objects.Id id) throws com.selberix.objects.CacheException {
			// Delegates to delete(db, id) and adds no behaviour of its own.
			delete(db, id);
	}

	/**
		Delete the Java persistent object of class CompiledUDLText from Cache database.
	*/
	public static void _deleteId(com.selberix.objects.Database db, com.selberix.objects.Id id, int concurrency) throws com.selberix.objects.CacheException {
		// Delegates to the three-argument delete, carrying the concurrency value through.
		delete(db, id, concurrency);
	}

	/**
		Check if element with given Id value exist in the storage
	*/
	public static boolean exists(com.selberix.objects.Database db, com.selberix.objects.Id id) throws com.selberix.objects.CacheException {
		// Asks the database directly by Id through existsObject. The Oid overload further down
		// instead goes through the inherited exists, passing the class name.
		return ((com.selberix.cache.SysDatabase) db).existsObject(CACHE_CLASS_NAME, id);
	}

	/**
		Check if element with given Id value exist in the storage
	*/
	public static java.lang.Boolean _existsId(com.selberix.objects.Database db, com.selberix.objects.Id id) throws com.selberix.objects.CacheException {
		// Boxes the primitive result of exists(db, id) so it can be returned as java.lang.Boolean.
		return new java.lang.Boolean(exists(db, id));	}


	public static String getCacheClassName() {
		return CACHE_CLASS_NAME;	
	}

	@Override
	public CacheClass getCacheClass() throws CacheException {
		// Delegates to the wrapped server object rather than building the description from
		// CACHE_CLASS_NAME.
		return mInternal.getCacheClass();
	}

	public static void checkAllFieldsValid(com.selberix.objects.Database db) throws com.selberix.objects.CacheException {

		// Passes both the server class name and this Java class to the inherited check. The two
		// must stay in step if either is renamed.
		checkAllFieldsValid(db, CACHE_CLASS_NAME, CompiledUDLText.class);
	}

	/**	Check if element with given Oid value exist in the storage	 */
	public static boolean exists(com.selberix.objects.Database db, com.selberix.objects.Oid oid) throws com.selberix.objects.CacheException {
		return exists(db, oid, CACHE_CLASS_NAME);
	}



	public static void checkAllMethods(com.selberix.objects.Database db) throws com.selberix.objects.CacheException {
		// Same pairing of server class name and Java class as checkAllFieldsValid, handed to the
		// inherited method check.
		checkAllMethods(db, CACHE_CLASS_NAME, CompiledUDLText.class);
	}


	/**
	 * Each property's ii_, jj_ and kk_ triple is passed as-is to checkZobjValid. Getters send only
	 * ii_ and jj_, while setters also send kk_. For Category the values are 3, 0 and 3.
	 */
	private static int ii_Category = 3;
	private static int jj_Category = 0;
	private static int kk_Category = 3;


	public static void checkCategoryValid(Database db) throws com.selberix.objects.CacheException {

		// Checks this property's recorded values against the server class by property name. Each
		// check*Valid method below does the same for one property.
		checkZobjValid(db, CACHE_CLASS_NAME, "Category", ii_Category, jj_Category, kk_Category);
	}

	public java.lang.String getCategory() throws com.selberix.objects.CacheException {
		// The fourth argument is 0 for the plain-valued properties. It is 1 only for Content and
		// parent, the two whose value is read back as a CacheObject.
		Dataholder dh = mInternal.getProperty( ii_Category, jj_Category, 0, "Category");
		return dh.getString();
	}

	public void setCategory(java.lang.String value) throws com.selberix.objects.CacheException {
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_Category, jj_Category, kk_Category, 0, "Category", dh);
	}

	/**
	 * Content has no setter. Its data is reached only through the reader and writer returned by
	 * getContentIn and getContentOut.
	 */
	private static int ii_Content = 5;
	private static int jj_Content = 0;
	private static int kk_Content = 4;


	public static void checkContentValid(Database db) throws com.selberix.objects.CacheException {

		checkZobjValid(db, CACHE_CLASS_NAME, "Content", ii_Content, jj_Content, kk_Content);
	}

	public CacheReader getContentIn() throws com.selberix.objects.CacheException {
		// Reads the property with flag 1 as an object reference. It then asks the wrapped object's
		// own database, not one supplied by the caller, for a reader over it.
		Dataholder dh = mInternal.getProperty( ii_Content, jj_Content, 1, "Content");
		com.selberix.cache.CacheObject cobj = dh.getCacheObject();
		com.selberix.cache.SysDatabase db = mInternal.getDatabase();
		return db.getReader(cobj);
	}


	public CacheWriter getContentOut() throws com.selberix.objects.CacheException {
		// Same lookup as getContentIn, but the stored object is handed to getWriter instead of
		// getReader.
		Dataholder dh = mInternal.getProperty( ii_Content, jj_Content, 1, "Content");
		com.selberix.cache.CacheObject cobj = dh.getCacheObject();
		com.selberix.cache.SysDatabase db = mInternal.getDatabase();
		return db.getWriter(cobj);
	}

	/**
	 * KeywordError, KeywordModified, Name, Position, SequenceNumber and TextType each have ii_
	 * equal to kk_ (6 and 6 here). Content (5, 4) and parent (13, 12) differ, so the getter index
	 * and setter index of a property cannot be assumed to match.
	 */
	private static int ii_KeywordError = 6;
	private static int jj_KeywordError = 0;
	private static int kk_KeywordError = 6;


	public static void checkKeywordErrorValid(Database db) throws com.selberix.objects.CacheException {

		checkZobjValid(db, CACHE_CLASS_NAME, "KeywordError", ii_KeywordError, jj_KeywordError, kk_KeywordError);
	}

	public java.lang.Boolean getKeywordError() throws com.selberix.objects.CacheException {
		Dataholder dh = mInternal.getProperty( ii_KeywordError, jj_KeywordError, 0, "KeywordError");
		return dh.getBoolean();
	}

	public void setKeywordError(java.lang.Boolean value) throws com.selberix.objects.CacheException {
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_KeywordError, jj_KeywordError, kk_KeywordError, 0, "KeywordError", dh);
	}

	private static int ii_KeywordModified = 7;
	private static int jj_KeywordModified = 0;
	private static int kk_KeywordModified = 7;


	public static void checkKeywordModifiedValid(Database db) throws com.selberix.objects.CacheException {

		checkZobjValid(db, CACHE_CLASS_NAME, "KeywordModified", ii_KeywordModified, jj_KeywordModified, kk_KeywordModified);
	}

	public java.lang.Boolean getKeywordModified() throws com.selberix.objects.CacheException {
		Dataholder dh = mInternal.getProperty( ii_KeywordModified, jj_KeywordModified, 0, "KeywordModified");
		return dh.getBoolean();
	}

	public void setKeywordModified(java.lang.Boolean value) throws com.selberix.objects.CacheException {
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_KeywordModified, jj_KeywordModified, kk_KeywordModified, 0, "KeywordModified", dh);
	}

	private static int ii_Name = 8;
	private static int jj_Name = 0;
	private static int kk_Name = 8;


	public static void checkNameValid(Database db) throws com.selberix.objects.CacheException {

		checkZobjValid(db, CACHE_CLASS_NAME, "Name", ii_Name, jj_Name, kk_Name);
	}

	public java.lang.String getName() throws com.selberix.objects.CacheException {
		Dataholder dh = mInternal.getProperty( ii_Name, jj_Name, 0, "Name");
		return dh.getString();
	}

	public void setName(java.lang.String value) throws com.selberix.objects.CacheException {
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_Name, jj_Name, kk_Name, 0, "Name", dh);
	}

	private static int ii_Position = 9;
	private static int jj_Position = 0;
	private static int kk_Position = 9;


	public static void checkPositionValid(Database db) throws com.selberix.objects.CacheException {

		checkZobjValid(db, CACHE_CLASS_NAME, "Position", ii_Position, jj_Position, kk_Position);
	}

	public java.lang.String getPosition() throws com.selberix.objects.CacheException {
		Dataholder dh = mInternal.getProperty( ii_Position, jj_Position, 0, "Position");
		return dh.getString();
	}

	public void setPosition(java.lang.String value) throws com.selberix.objects.CacheException {
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_Position, jj_Position, kk_Position, 0, "Position", dh);
	}

	private static int ii_SequenceNumber = 10;
	private static int jj_SequenceNumber = 0;
	private static int kk_SequenceNumber = 10;


	public static void checkSequenceNumberValid(Database db) throws com.selberix.objects.CacheException {

		checkZobjValid(db, CACHE_CLASS_NAME, "SequenceNumber", ii_SequenceNumber, jj_SequenceNumber, kk_SequenceNumber);
	}

	/**
	 * Read back through getInteger as java.lang.Integer. The setter below sends the boxed value
	 * exactly as given.
	 */
	public java.lang.Integer getSequenceNumber() throws com.selberix.objects.CacheException {
		Dataholder dh = mInternal.getProperty( ii_SequenceNumber, jj_SequenceNumber, 0, "SequenceNumber");
		return dh.getInteger();
	}

	public void setSequenceNumber(java.lang.Integer value) throws com.selberix.objects.CacheException {
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_SequenceNumber, jj_SequenceNumber, kk_SequenceNumber, 0, "SequenceNumber", dh);
	}

	private static int ii_TextType = 11;
	private static int jj_TextType = 0;
	private static int kk_TextType = 11;


	public static void checkTextTypeValid(Database db) throws com.selberix.objects.CacheException {

		checkZobjValid(db, CACHE_CLASS_NAME, "TextType", ii_TextType, jj_TextType, kk_TextType);
	}

	public java.lang.Integer getTextType() throws com.selberix.objects.CacheException {
		Dataholder dh = mInternal.getProperty( ii_TextType, jj_TextType, 0, "TextType");
		return dh.getInteger();
	}

	public void setTextType(java.lang.Integer value) throws com.selberix.objects.CacheException {
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_TextType, jj_TextType, kk_TextType, 0, "TextType", dh);
	}

	/**
	 * parent refers to a CompiledClass object, as its getter and setter show. Like Content, it is
	 * read with flag 1.
	 */
	private static int ii_parent = 13;
	private static int jj_parent = 0;
	private static int kk_parent = 12;


	public static void checkparentValid(Database db) throws com.selberix.objects.CacheException {

		checkZobjValid(db, CACHE_CLASS_NAME, "parent", ii_parent, jj_parent, kk_parent);
	}


	public CompiledClass getparent() throws com.selberix.objects.CacheException {
		Dataholder dh = mInternal.getProperty( ii_parent, jj_parent, 1, "parent");
		com.selberix.cache.CacheObject cobj = dh.getCacheObject();
		// An empty reference yields null instead of a wrapper, so callers must check the result
		// before using it.
		if (cobj == null)  return null;
		// The wrapper built by newJavaInstance is cast to CompiledClass. A wrapper of any other
		// class would throw ClassCastException here.
		return (CompiledClass) (CompiledClass) cobj.newJavaInstance();
	}

	public void setparent(CompiledClass value) throws com.selberix.objects.CacheException {
		// The CompiledClass wrapper itself goes into the Dataholder and is sent with flag 1,
		// matching the getter.
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_parent, jj_parent, kk_parent, 1, "parent", dh);
	}


	//************************************
	//**   class methods                **
	//************************************

	public static java.lang.Boolean sys_BMEBuilt(com.selberix.objects.Database db, com.selberix.objects.StringHolder bmeName) throws com.selberix.objects.CacheException {
		// bmeName is passed by reference. Its current value goes in as args[0], and _refs[0] = 1
		// marks that argument, since each _refs entry is the argument index plus one. The server's
		// updated value comes back in res[1], while res[0] holds the method's return value.
		Dataholder[] args = new Dataholder[1];
		int[] _refs = new int[1];
		args[0] = Dataholder.create(bmeName.value);
		_refs[0] = 1;
		Dataholder[] res = ((com.selberix.cache.SysDatabase) db). runClassMethod( CACHE_CLASS_NAME,  "%BMEBuilt", _refs,  args, 0); 

		// Writes the returned value back into the caller's holder before returning. The caller
		// therefore sees bmeName changed even though the Java parameter itself is never
		// reassigned.
		bmeName.set(res[1].getString());

		return res[0].getBoolean();

	}

	public static void sys_BuildIndices(com.selberix.objects.Database db) throws com.selberix.objects.CacheException {
		Dataholder[] args = new Dataholder[0];
		// Each sys_ method calls the server class method of the same name with % in place of sys_,
		// here %BuildIndices. The overloads differ only in how many trailing arguments are sent.
		Dataholder res = ((com.selberix.cache.SysDatabase) db). runClassMethod( CACHE_CLASS_NAME,  "%BuildIndices", args, 0); 

		// The server result is a status handed to parseStatus. Void methods like this one return
		// nothing else to the caller.
		db.parseStatus(res);
	}

	public static void sys_BuildIndices(com.selberix.objects.Database db, com.selberix.objects.SList idxlist) throws com.selberix.objects.CacheException {
		Dataholder[] args = new Dataholder[1];
		// idxlist is wrapped whole as a single Dataholder argument.
		args[0] = new Dataholder(idxlist);
		Dataholder res = ((com.selberix.cache.SysDatabase) db). runClassMethod( CACHE_CLASS_NAME,  "%BuildIndices", args, 0); 

		db.parseStatus(res);
	}

	public static void sys_CheckUnique(com.selberix.objects.Database db) throws com.selberix.objects.CacheException {
		Dataholder[] args = new Dataholder[0];
		Dataholder res = ((com.selberix.cache.SysDatabase) db). runClassMethod( CACHE_CLASS_NAME,  "%CheckUnique", args, 0); 

		db.parseStatus(res);
	}

	public static void sys_CheckUnique(com.selberix.objects.Database db, com.selberix.objects.SList idxlist) throws com.selberix.objects.CacheException {
		Dataholder[] args = new Dataholder[1];
		args[0] = new Dataholder(idxlist);
		Dataholder res = ((com.selberix.cache.SysDatabase) db). runClassMethod( CACHE_CLASS_NAME,  "%CheckUnique", args, 0); 

		db.parseStatus(res);
	}

	public static java.lang.String sys_ClassName(com.selberix.objects.Database db, java.lang.Boolean fullname) throws com.selberix.objects.CacheException {
		Dataholder[] args = new Dataholder[1];
		args[0] = new Dataholder(fullname);
		// Returns the server's string result directly, with no status check.
		Dataholder res = ((com.selberix.cache.SysDatabase) db). runClassMethod( CACHE_CLASS_NAME,  "%ClassName", args, 0); 

		return res.getString();

	}

	public static void sys_Delete(com.selberix.objects.Database db) throws com.selberix.objects.CacheException {
		Dataholder[] args = new Dataholder[0];
		// %Delete is sent with no arguments here. The overloads add the Oid and then a concurrency
		// value, in that argument order.
		Dataholder res = ((com.selberix.cache.SysDatabase) db). runClassMethod( CACHE_CLASS_NAME,  "%Delete", args, 0); 

		db.parseStatus(res);
	}

	public static void sys_Delete(com.selberix.objects.Database db, com.selberix.objects.Oid oid) throws com.selberix.objects.CacheException {
		Dataholder[] args = new Dataholder[1];
		args[0] = new Dataholder(oid);
		Dataholder res = ((com.selberix.cache.SysDatabase) db). runClassMethod( CACHE_CLASS_NAME,  "%Delete", args, 0); 

		db.parseStatus(res);
	}

	public static void sys_Delete(com.selberix.objects.Database db, com.selberix.objects.Oid oid, java.lang.Integer concurrency) throws com.selberix.objects.CacheException {
		Dataholder[] args = new Dataholder[2];
		args[0] = new Dataholder(oid);
		args[1] = new Dataholder(concurrency);
		Dataholder res = ((com.selberix.cache.SysDatabase) db). runClassMethod( CACHE_CLASS_NAME,  "%Delete", args, 0); 

		db.parseStatus(res);
	}

	public static void sys_DeleteExtent(com.selberix.objects.Database db, java.lang.Integer concurrency, com.selberix.objects.StringHolder deletecount, com.selberix.objects.StringHolder instancecount) throws com.selberix.objects.CacheException {
		// Three arguments, two of them by reference. deletecount is args[1], marked by _refs[0] =
		// 2, and instancecount is args[2], marked by _refs[1] = 3.
		Dataholder[] args = new Dataholder[3];
		int[] _refs = new int[2];
		args[0] = new Dataholder(concurrency);
		args[1] = Dataholder.create(deletecount.value);
		_refs[0] = 2;
		args[2] = Dataholder.create(instancecount.value);
		_refs[1] = 3;
		// The result array follows the same order. res[0] is the status, then there is one entry
		// per _refs entry, so res[1] pairs with deletecount and res[2] with instancecount.
		Dataholder[] res = ((com.selberix.cache.SysDatabase) db). runClassMethod( CACHE_CLASS_NAME,  "%DeleteExtent", _refs,  args, 0); 

		// The holders are filled before the status is checked, so they already carry the server's
		// values even when parseStatus then throws.
		deletecount.set(res[1].getString());
		instancecount.set(res[2].getString());

		db.parseStatus(res[0]);

	}

	/**
	 * Takes the id as a plain string. By contrast, delete and _deleteId above take an Id object
	 * and go through deleteObject.
	 */
	public static void sys_DeleteId(com.selberix.objects.Database db, java.lang.String id) throws com.selberix.objects.CacheException {
		Dataholder[] args = new Dataholder[1];
		args[0] = new Dataholder(id);
		Dataholder res = ((com.selberix.cache.SysDatabase) db). runClassMethod( CACHE_CLASS_NAME,  "%DeleteId", args, 0); 

		db.parseStatus(res);
	}

	public static void sys_DeleteId(com.selberix.objects.Database db, java.lang.String id, java.lang.Integer concurrency) throws com.selberix.objects.CacheException {
		Dataholder[] args = new Dataholder[2];
		args[0] = new Dataholder(id);
		args[1] = new Dataholder(concurrency);
		Dataholder res = ((com.selberix.cache.SysDatabase) db). runClassMethod( CACHE_CLASS_NAME,  "%DeleteId", args, 0); 

		db.parseStatus(res);
	}

	/**
	 * Unlike exists, which asks the database through existsObject, this runs the server's %Exists
	 * method and returns its boolean result.
	 */
	public static java.lang.Boolean sys_Exists(com.selberix.objects.Database db, com.selberix.objects.Oid oid) throws com.selberix.objects.CacheException {
		Dataholder[] args = new Dataholder[1];
		args[0] = new Dataholder(oid);
		Dataholder res = ((com.selberix.cache.SysDatabase) db). runClassMethod( CACHE_CLASS_NAME,  "%Exists", args, 0); 

		return res.getBoolean();

	}

	public static java.lang.Boolean sys_ExistsId(com.selberix.objects.Database db, java.lang.String id) throws com.selberix.objects.CacheException {
		Dataholder[] args = new Dataholder[1];
		args[0] = new Dataholder(id);
		Dataholder res = ((com.selberix.cache.SysDatabase) db). runClassMethod( CACHE_CLASS_NAME,  "%ExistsId", args, 0); 

		return res.getBoolean();

	}

	/**
	 * Returns the server result as an Integer rather than a Boolean. %IsA below is called the same
	 * way.
	 */
	public static java.lang.Integer sys_Extends(com.selberix.objects.Database db, java.lang.String isclass) throws com.selberix.objects.CacheException {
		Dataholder[] args = new Dataholder[1];
		args[0] = new Dataholder(isclass);
		Dataholder res = ((com.selberix.cache.SysDatabase) db). runClassMethod( CACHE_CLASS_NAME,  "%Extends", args, 0); 

		return res.getInteger();

	}

	public static java.lang.String sys_GetParameter(com.selberix.objects.Database db) throws com.selberix.objects.CacheException {
		Dataholder[] args = new Dataholder[0];
		Dataholder res = ((com.selberix.cache.SysDatabase) db). runClassMethod( CACHE_CLASS_NAME,  "%GetParameter", args, 0); 

		return res.getString();

	}

	/**
	 * The argument-free overload above sends an empty argument array. This one sends paramname as
	 * the single argument.
	 */
	public static java.lang.String sys_GetParameter(com.selberix.objects.Database db, java.lang.String paramname) throws com.selberix.objects.CacheException {
		Dataholder[] args = new Dataholder[1];
		args[0] = new Dataholder(paramname);
		Dataholder res = ((com.selberix.cache.SysDatabase) db). runClassMethod( CACHE_CLASS_NAME,  "%GetParameter", args, 0); 

		return res.getString();

	}

	public static java.lang.Integer sys_IsA(com.selberix.objects.Database db, java.lang.String isclass) throws com.selberix.objects.CacheException {
		Dataholder[] args = new Dataholder[1];
		args[0] = new Dataholder(isclass);
		Dataholder res = ((com.selberix.cache.SysDatabase) db). runClassMethod( CACHE_CLASS_NAME,  "%IsA", args, 0); 

		return res.getInteger();

	}

	/**
	 * Runs %KillExtent with no arguments. Its status goes to parseStatus like the other void
	 * methods.
	 */
	public static void sys_KillExtent(com.selberix.objects.Database db) throws com.selberix.objects.CacheException {
		Dataholder[] args = new Dataholder[0];
		Dataholder res = ((com.selberix.cache.SysDatabase) db). runClassMethod( CACHE_CLASS_NAME,  "%KillExtent", args, 0); 

		db.parseStatus(res);
	}

	public static java.lang.String sys_PackageName(com.selberix.objects.Database db) throws com.selberix.objects.CacheException {
		Dataholder[] args = new Dataholder[0];
		Dataholder res = ((com.selberix.cache.SysDatabase) db). runClassMethod( CACHE_CLASS_NAME,  "%PackageName", args, 0); 

		return res.getString();

	}

	public static void sys_PurgeIndices(com.selberix.objects.Database db) throws com.selberix.objects.CacheException {
		Dataholder[] args = new Dataholder[0];
		Dataholder res = ((com.selberix.cache.SysDatabase) db). runClassMethod( CACHE_CLASS_NAME,  "%PurgeIndices", args, 0); 

		db.parseStatus(res);
	}

	public static void sys_PurgeIndices(com.selberix.objects.Database db, com.selberix.objects.SList idxlist) throws com.selberix.objects.CacheException {
		Dataholder[] args = new Dataholder[1];
		args[0] = new Dataholder(idxlist);
		Dataholder res = ((com.selberix.cache.SysDatabase) db). runClassMethod( CACHE_CLASS_NAME,  "%PurgeIndices", args, 0); 

		db.parseStatus(res);
	}

	/**
	 * %SortBegin and %SortEnd each come in three overloads that add idxlist and then a second
	 * Integer. They are separate server calls, so this Java code enforces no pairing or order
	 * between them.
	 */
	public static void sys_SortBegin(com.selberix.objects.Database db) throws com.selberix.objects.CacheException {
		Dataholder[] args = new Dataholder[0];
		Dataholder res = ((com.selberix.cache.SysDatabase) db). runClassMethod( CACHE_CLASS_NAME,  "%SortBegin", args, 0); 

		db.parseStatus(res);
	}

	public static void sys_SortBegin(com.selberix.objects.Database db, com.selberix.objects.SList idxlist) throws com.selberix.objects.CacheException {
		Dataholder[] args = new Dataholder[1];
		args[0] = new Dataholder(idxlist);
		Dataholder res = ((com.selberix.cache.SysDatabase) db). runClassMethod( CACHE_CLASS_NAME,  "%SortBegin", args, 0); 

		db.parseStatus(res);
	}

	public static void sys_SortBegin(com.selberix.objects.Database db, com.selberix.objects.SList idxlist, java.lang.Integer excludeunique) throws com.selberix.objects.CacheException {
		Dataholder[] args = new Dataholder[2];
		args[0] = new Dataholder(idxlist);
		args[1] = new Dataholder(excludeunique);
		Dataholder res = ((com.selberix.cache.SysDatabase) db). runClassMethod( CACHE_CLASS_NAME,  "%SortBegin", args, 0); 

		db.parseStatus(res);
	}

	public static void sys_SortEnd(com.selberix.objects.Database db) throws com.selberix.objects.CacheException {
		Dataholder[] args = new Dataholder[0];
		Dataholder res = ((com.selberix.cache.SysDatabase) db). runClassMethod( CACHE_CLASS_NAME,  "%SortEnd", args, 0); 

		db.parseStatus(res);
	}

	public static void sys_SortEnd(com.selberix.objects.Database db, com.selberix.objects.SList idxlist) throws com.selberix.objects.CacheException {
		Dataholder[] args = new Dataholder[1];
		args[0] = new Dataholder(idxlist);
		Dataholder res = ((com.selberix.cache.SysDatabase) db). runClassMethod( CACHE_CLASS_NAME,  "%SortEnd", args, 0); 

		db.parseStatus(res);
	}

	public static void sys_SortEnd(com.selberix.objects.Database db, com.selberix.objects.SList idxlist, java.lang.Integer commit) throws com.selberix.objects.CacheException {
		Dataholder[] args = new Dataholder[2];
		args[0] = new Dataholder(idxlist);
		args[1] = new Dataholder(commit);
		Dataholder res = ((com.selberix.cache.SysDatabase) db). runClassMethod( CACHE_CLASS_NAME,  "%SortEnd", args, 0); 

		db.parseStatus(res);
	}

	//************************************
	//**   SQL Queries                  **
	//**    Extent and Summary          **
	//************************************

	public static com.selberix.objects.CacheQuery query_Extent(com.selberix.objects.Database db) throws com.selberix.objects.CacheException {
		// The query name is spelled out rather than built from CACHE_CLASS_NAME. The two trailing
		// numbers are passed to CacheQuery as given.
		return new com.selberix.objects.CacheQuery (db,"%Dictionary.CompiledUDLText_Extent",0,0);
	}

	public static com.selberix.objects.CacheQuery query_Summary(com.selberix.objects.Database db) throws com.selberix.objects.CacheException {
		// Same pattern for the Summary query, with 1 and 2 as the trailing values passed to
		// CacheQuery.
		return new com.selberix.objects.CacheQuery (db,"%Dictionary.CompiledUDLText_Summary",1,2);
	}

}
