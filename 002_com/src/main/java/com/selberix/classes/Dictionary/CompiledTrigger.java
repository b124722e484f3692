/*
 * Wraps one stored record of the server class "%Dictionary.CompiledTrigger" as a Java object, and
 * offers static helpers that act on that class as a whole. An instance reads and writes its
 * properties through the inherited mInternal handle. Each getter passes its ii/jj index pair to
 * mInternal.getProperty and converts the Dataholder it gets back; each setter boxes the value into
 * a Dataholder and passes the full ii/jj/kk triple to setProperty. Static methods open, delete or
 * test records by Id or Oid, and forward the server's %-methods through runClassMethod with
 * Dataholder argument arrays. Every static path casts its Database argument to SysDatabase, so it
 * must be given one.
 */
package com.selberix.classes.Dictionary;

/**
 * CompiledTrigger
 */
public class CompiledTrigger extends com.selberix.classes.Persistent
{
	/// Constructor
	public CompiledTrigger(com.selberix.cache.CacheObject ref)
			throws com.selberix.objects.CacheException
	{
		// Wraps an object that is already open; the superclass keeps it as the backing handle that
		// every property accessor below reaches through mInternal.
		super(ref);
	}
	/// Constructor
	public CompiledTrigger(com.selberix.objects.Database db)
			throws com.selberix.objects.CacheException
	{
		// Asks the server for a new, unsaved object of CACHE_CLASS_NAME and wraps it. The cast
		// runs first, so a Database that is not a SysDatabase throws ClassCastException before
		// anything is created.
		super(((com.selberix.cache.SysDatabase)db).newCacheObject(CACHE_CLASS_NAME));
	}
	/**
	 * Opens a stored record by Id and sends the Id in its toString form. The wrapper comes from
	 * newJavaInstance on the opened object, and the declared return type is RegisteredObject, so
	 * callers cast the result themselves.
	 */
	public static com.selberix.classes.RegisteredObject _open(com.selberix.objects.Database db, com.selberix.objects.Id id)
			throws com.selberix.objects.CacheException
	{
		// openCacheObject is keyed by the same CACHE_CLASS_NAME used by every other static call
		// here, so all of them address one server class.
		com.selberix.cache.CacheObject cobj =
			((com.selberix.cache.SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, id.toString());
		return (com.selberix.classes.RegisteredObject)((com.selberix.classes.RegisteredObject)
			cobj.newJavaInstance());
	}
	/**
	 * Same as the Id overload above, but it hands the concurrency value to openCacheObject
	 * unchanged; this method checks no range for it.
	 */
	public static com.selberix.classes.RegisteredObject _open(com.selberix.objects.Database db, com.selberix.objects.Id id, int concurrency)
			throws com.selberix.objects.CacheException
	{
		com.selberix.cache.CacheObject cobj =
			((com.selberix.cache.SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, id.toString(), concurrency);
		return (com.selberix.classes.RegisteredObject)((com.selberix.classes.RegisteredObject)
			cobj.newJavaInstance());
	}
	/**
	 * Opens by Oid and sends oid.getData() rather than a string, so the server receives the Oid's
	 * own data; the rest matches the Id overloads.
	 */
	public static com.selberix.classes.RegisteredObject _open(com.selberix.objects.Database db, com.selberix.objects.Oid oid)
			throws com.selberix.objects.CacheException
	{
		com.selberix.cache.CacheObject cobj =
			((com.selberix.cache.SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, oid.getData());
		return (com.selberix.classes.RegisteredObject)((com.selberix.classes.RegisteredObject)
			cobj.newJavaInstance());
	}
	/**
	 * Oid plus concurrency: combines the Oid form of the key with the concurrency value passed
	 * straight through to openCacheObject.
	 */
	public static com.selberix.classes.RegisteredObject _open(com.selberix.objects.Database db, com.selberix.objects.Oid oid, int concurrency)
			throws com.selberix.objects.CacheException
	{
		com.selberix.cache.CacheObject cobj =
			((com.selberix.cache.SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, oid.getData(), concurrency);
		return (com.selberix.classes.RegisteredObject)((com.selberix.classes.RegisteredObject)
			cobj.newJavaInstance());
	}
	/**
	 * Deletes by Id directly through SysDatabase.deleteObject. This path does not go through the
	 * %DeleteId class method that sys_DeleteId calls.
	 */
	public static void delete(com.selberix.objects.Database db, com.selberix.objects.Id id)
			throws com.selberix.objects.CacheException
	{
		((com.selberix.cache.SysDatabase)db).deleteObject(CACHE_CLASS_NAME, id);
	}
	/**
	 * Concurrency variant of delete; the value is forwarded to deleteObject without being checked
	 * here.
	 */
	public static void delete(com.selberix.objects.Database db, com.selberix.objects.Id id, int concurrency)
			throws com.selberix.objects.CacheException
	{
		((com.selberix.cache.SysDatabase)db).deleteObject(CACHE_CLASS_NAME, id, concurrency);
	}
	/**
	 * Delegates to delete(db, id), so any change to delete changes this entry point as well.
	 */
	public static void _deleteId(com.selberix.objects.Database db, com.selberix.objects.Id id)
			throws com.selberix.objects.CacheException
	{
		delete(db, id);
	}
	/**
	 * Delegates to the three-argument delete, keeping the concurrency value as given.
	 */
	public static void _deleteId(com.selberix.objects.Database db, com.selberix.objects.Id id, int concurrency)
			throws com.selberix.objects.CacheException
	{
		delete(db, id, concurrency);
	}
	/**
	 * Tests existence by Id through existsObject. The Oid overload further down goes through the
	 * inherited exists(db, oid, className) helper instead, so the two overloads take different
	 * routes.
	 */
	public static boolean exists(com.selberix.objects.Database db, com.selberix.objects.Id id)
			throws com.selberix.objects.CacheException
	{
		return ((com.selberix.cache.SysDatabase)db).existsObject(CACHE_CLASS_NAME, id);
	}
	/**
	 * Boxes the primitive result of exists into a new Boolean, so this method never returns null.
	 */
	public static Boolean _existsId(com.selberix.objects.Database db, com.selberix.objects.Id id)
			throws com.selberix.objects.CacheException
	{
		return new Boolean(exists(db, id));
	}
	/**
	 * Returns the server class name that every static call in this class targets.
	 */
	public static String getCacheClassName()
	{
		return CACHE_CLASS_NAME;
	}
	@Override
	public com.selberix.objects.reflect.CacheClass getCacheClass()
			throws com.selberix.objects.CacheException
	{
		// Delegates to the backing object, so the class description comes from the server-side
		// object, not from this Java class.
		return mInternal.getCacheClass();
	}
	/**
	 * Passes the inherited check both the server class name and CompiledTrigger.class; the
	 * inherited method decides what is checked for that pair.
	 */
	public static void checkAllFieldsValid(com.selberix.objects.Database _db)
			throws com.selberix.objects.CacheException
	{
		checkAllFieldsValid(_db, CACHE_CLASS_NAME, CompiledTrigger.class);
	}
	/**
	 * Oid form of exists: it uses the inherited three-argument helper with this class's server
	 * name, not existsObject.
	 */
	public static boolean exists(com.selberix.objects.Database _db, com.selberix.objects.Oid _oid)
			throws com.selberix.objects.CacheException
	{
		return exists(_db, _oid, CACHE_CLASS_NAME);
	}
	/**
	 * Like checkAllFieldsValid, it pairs the server class name with CompiledTrigger.class for the
	 * inherited method check.
	 */
	public static void checkAllMethods(com.selberix.objects.Database _db)
			throws com.selberix.objects.CacheException
	{
		checkAllMethods(_db, CACHE_CLASS_NAME, CompiledTrigger.class);
	}
	// property Code of type %String
	private static int ii_Code = 3;
	/**
	 * Each property has three static indexes named ii, jj and kk. Getters pass ii and jj, and
	 * setters pass all three. For most properties ii equals kk and jj is 0, as with 3, 0, 3 here.
	 * parent is the exception at 20, 0, 19, so one index cannot be worked out from another and
	 * each triple must be edited on its own.
	 */
	private static int jj_Code = 0;
	private static int  kk_Code = 3;
	/**
	 * Passes the name "Code" with the same ii/jj/kk values that getCode and setCode use, so the
	 * check sees exactly the indexes the accessors send.
	 */
	public static void checkCodeValid(com.selberix.objects.Database _db)
			throws com.selberix.objects.CacheException
	{
		checkZobjValid(_db, CACHE_CLASS_NAME, "Code", ii_Code, jj_Code, kk_Code);
	}
	public String getCode()
			throws com.selberix.objects.CacheException
	{
		// The third argument 0 is the same in every scalar getter in this class; only getparent
		// passes 1, where it reads an object reference.
		com.selberix.cache.Dataholder _dh = mInternal.getProperty(ii_Code, jj_Code, 0, "Code");
		// Dataholder.getString turns the stored value into a String; its conversion rules decide
		// what a missing value comes back as.
		return _dh.getString();
	}
	public void setCode(String _value)
			throws com.selberix.objects.CacheException
	{
		// The value is wrapped as given, null included, and what the server stores for it is left
		// to Dataholder and setProperty.
		com.selberix.cache.Dataholder _dh = new com.selberix.cache.Dataholder(_value);
		// Setters send kk and the property name together with ii and jj, while getters never use
		// kk; a wrong kk would therefore show up only on writes.
		mInternal.setProperty(ii_Code, jj_Code, kk_Code, 0, "Code", _dh);
	}
	// property CompilerGenerated of type %Boolean
	private static int ii_CompilerGenerated = 4;
	private static int jj_CompilerGenerated = 0;
	private static int  kk_CompilerGenerated = 4;
	public static void checkCompilerGeneratedValid(com.selberix.objects.Database _db)
			throws com.selberix.objects.CacheException
	{
		// The same triple as the CompilerGenerated accessors, 4, 0, 4, is passed under the server
		// name "CompilerGenerated".
		checkZobjValid(_db, CACHE_CLASS_NAME, "CompilerGenerated", ii_CompilerGenerated, jj_CompilerGenerated, kk_CompilerGenerated);
	}
	public Boolean getCompilerGenerated()
			throws com.selberix.objects.CacheException
	{
		// Read with flag 0 like the other scalars; the Dataholder is then read as a Boolean
		// object, not a primitive.
		com.selberix.cache.Dataholder _dh = mInternal.getProperty(ii_CompilerGenerated, jj_CompilerGenerated, 0, "CompilerGenerated");
		return _dh.getBoolean();
	}
	public void setCompilerGenerated(Boolean _value)
			throws com.selberix.objects.CacheException
	{
		// Takes a Boolean object, so callers may pass null; the Dataholder constructor receives it
		// unchanged.
		com.selberix.cache.Dataholder _dh = new com.selberix.cache.Dataholder(_value);
		mInternal.setProperty(ii_CompilerGenerated, jj_CompilerGenerated, kk_CompilerGenerated, 0, "CompilerGenerated", _dh);
	}
	// property Description of type %String
	private static int ii_Description = 5;
	private static int jj_Description = 0;
	private static int  kk_Description = 5;
	public static void checkDescriptionValid(com.selberix.objects.Database _db)
			throws com.selberix.objects.CacheException
	{
		checkZobjValid(_db, CACHE_CLASS_NAME, "Description", ii_Description, jj_Description, kk_Description);
	}
	public String getDescription()
			throws com.selberix.objects.CacheException
	{
		// Same String read path as getCode, but with the Description triple 5, 0, 5.
		com.selberix.cache.Dataholder _dh = mInternal.getProperty(ii_Description, jj_Description, 0, "Description");
		return _dh.getString();
	}
	public void setDescription(String _value)
			throws com.selberix.objects.CacheException
	{
		com.selberix.cache.Dataholder _dh = new com.selberix.cache.Dataholder(_value);
		mInternal.setProperty(ii_Description, jj_Description, kk_Description, 0, "Description", _dh);
	}
	// property Event of type %String
	private static int ii_Event = 6;
	private static int jj_Event = 0;
	private static int  kk_Event = 6;
	public static void checkEventValid(com.selberix.objects.Database _db)
			throws com.selberix.objects.CacheException
	{
		checkZobjValid(_db, CACHE_CLASS_NAME, "Event", ii_Event, jj_Event, kk_Event);
	}
	public String getEvent()
			throws com.selberix.objects.CacheException
	{
		// Same String read path with the Event triple 6, 0, 6.
		com.selberix.cache.Dataholder _dh = mInternal.getProperty(ii_Event, jj_Event, 0, "Event");
		return _dh.getString();
	}
	public void setEvent(String _value)
			throws com.selberix.objects.CacheException
	{
		com.selberix.cache.Dataholder _dh = new com.selberix.cache.Dataholder(_value);
		mInternal.setProperty(ii_Event, jj_Event, kk_Event, 0, "Event", _dh);
	}
	// property Final of type %Boolean
	private static int ii_Final = 7;
	private static int jj_Final = 0;
	private static int  kk_Final = 7;
	public static void checkFinalValid(com.selberix.objects.Database _db)
			throws com.selberix.objects.CacheException
	{
		checkZobjValid(_db, CACHE_CLASS_NAME, "Final", ii_Final, jj_Final, kk_Final);
	}
	public Boolean getFinal()
			throws com.selberix.objects.CacheException
	{
		// Boolean read with the Final triple 7, 0, 7; the Java getter name stays getFinal because
		// final is a Java keyword only in lower case.
		com.selberix.cache.Dataholder _dh = mInternal.getProperty(ii_Final, jj_Final, 0, "Final");
		return _dh.getBoolean();
	}
	public void setFinal(Boolean _value)
			throws com.selberix.objects.CacheException
	{
		com.selberix.cache.Dataholder _dh = new com.selberix.cache.Dataholder(_value);
		mInternal.setProperty(ii_Final, jj_Final, kk_Final, 0, "Final", _dh);
	}
	// property Id of type %Integer
	private static int ii__Id = 8;
	/**
	 * The Java members use _Id (ii__Id, get_Id, set_Id), but the string sent to the server stays
	 * "Id". A Java-side rename must leave that string alone, or checks and accessors would name a
	 * different property.
	 */
	private static int jj__Id = 0;
	private static int  kk__Id = 8;
	public static void check_IdValid(com.selberix.objects.Database _db)
			throws com.selberix.objects.CacheException
	{
		checkZobjValid(_db, CACHE_CLASS_NAME, "Id", ii__Id, jj__Id, kk__Id);
	}
	public Integer get_Id()
			throws com.selberix.objects.CacheException
	{
		// Reads with the Id triple 8, 0, 8 and the server name "Id", then converts with getInteger
		// into a boxed Integer.
		com.selberix.cache.Dataholder _dh = mInternal.getProperty(ii__Id, jj__Id, 0, "Id");
		return _dh.getInteger();
	}
	public void set_Id(Integer _value)
			throws com.selberix.objects.CacheException
	{
		com.selberix.cache.Dataholder _dh = new com.selberix.cache.Dataholder(_value);
		// Writes the boxed Integer as given; no range or sign check happens on this side.
		mInternal.setProperty(ii__Id, jj__Id, kk__Id, 0, "Id", _dh);
	}
	// property InheritedId of type %Boolean
	private static int ii_InheritedId = 9;
	private static int jj_InheritedId = 0;
	private static int  kk_InheritedId = 9;
	public static void checkInheritedIdValid(com.selberix.objects.Database _db)
			throws com.selberix.objects.CacheException
	{
		checkZobjValid(_db, CACHE_CLASS_NAME, "InheritedId", ii_InheritedId, jj_InheritedId, kk_InheritedId);
	}
	public Boolean getInheritedId()
			throws com.selberix.objects.CacheException
	{
		// Boolean read with the InheritedId triple 9, 0, 9.
		com.selberix.cache.Dataholder _dh = mInternal.getProperty(ii_InheritedId, jj_InheritedId, 0, "InheritedId");
		return _dh.getBoolean();
	}
	public void setInheritedId(Boolean _value)
			throws com.selberix.objects.CacheException
	{
		com.selberix.cache.Dataholder _dh = new com.selberix.cache.Dataholder(_value);
		mInternal.setProperty(ii_InheritedId, jj_InheritedId, kk_InheritedId, 0, "InheritedId", _dh);
	}
	// property KeywordError of type %Boolean
	private static int ii_KeywordError = 10;
	private static int jj_KeywordError = 0;
	private static int  kk_KeywordError = 10;
	public static void checkKeywordErrorValid(com.selberix.objects.Database _db)
			throws com.selberix.objects.CacheException
	{
		checkZobjValid(_db, CACHE_CLASS_NAME, "KeywordError", ii_KeywordError, jj_KeywordError, kk_KeywordError);
	}
	public Boolean getKeywordError()
			throws com.selberix.objects.CacheException
	{
		// Boolean read with the KeywordError triple 10, 0, 10.
		com.selberix.cache.Dataholder _dh = mInternal.getProperty(ii_KeywordError, jj_KeywordError, 0, "KeywordError");
		return _dh.getBoolean();
	}
	public void setKeywordError(Boolean _value)
			throws com.selberix.objects.CacheException
	{
		com.selberix.cache.Dataholder _dh = new com.selberix.cache.Dataholder(_value);
		mInternal.setProperty(ii_KeywordError, jj_KeywordError, kk_KeywordError, 0, "KeywordError", _dh);
	}
	// property KeywordModified of type %Boolean
	private static int ii_KeywordModified = 11;
	private static int jj_KeywordModified = 0;
	private static int  kk_KeywordModified = 11;
	public static void checkKeywordModifiedValid(com.selberix.objects.Database _db)
			throws com.selberix.objects.CacheException
	{
		checkZobjValid(_db, CACHE_CLASS_NAME, "KeywordModified", ii_KeywordModified, jj_KeywordModified, kk_KeywordModified);
	}
	public Boolean getKeywordModified()
			throws com.selberix.objects.CacheException
	{
		// Boolean read with the KeywordModified triple 11, 0, 11.
		com.selberix.cache.Dataholder _dh = mInternal.getProperty(ii_KeywordModified, jj_KeywordModified, 0, "KeywordModified");
		return _dh.getBoolean();
	}
	public void setKeywordModified(Boolean _value)
			throws com.selberix.objects.CacheException
	{
		com.selberix.cache.Dataholder _dh = new com.selberix.cache.Dataholder(_value);
		mInternal.setProperty(ii_KeywordModified, jj_KeywordModified, kk_KeywordModified, 0, "KeywordModified", _dh);
	}
	// property Name of type %String
	private static int ii_Name = 12;
	private static int jj_Name = 0;
	private static int  kk_Name = 12;
	public static void checkNameValid(com.selberix.objects.Database _db)
			throws com.selberix.objects.CacheException
	{
		checkZobjValid(_db, CACHE_CLASS_NAME, "Name", ii_Name, jj_Name, kk_Name);
	}
	public String getName()
			throws com.selberix.objects.CacheException
	{
		// String read with the Name triple 12, 0, 12.
		com.selberix.cache.Dataholder _dh = mInternal.getProperty(ii_Name, jj_Name, 0, "Name");
		return _dh.getString();
	}
	public void setName(String _value)
			throws com.selberix.objects.CacheException
	{
		com.selberix.cache.Dataholder _dh = new com.selberix.cache.Dataholder(_value);
		mInternal.setProperty(ii_Name, jj_Name, kk_Name, 0, "Name", _dh);
	}
	// property NotInheritable of type %Boolean
	private static int ii_NotInheritable = 13;
	private static int jj_NotInheritable = 0;
	private static int  kk_NotInheritable = 13;
	public static void checkNotInheritableValid(com.selberix.objects.Database _db)
			throws com.selberix.objects.CacheException
	{
		checkZobjValid(_db, CACHE_CLASS_NAME, "NotInheritable", ii_NotInheritable, jj_NotInheritable, kk_NotInheritable);
	}
	public Boolean getNotInheritable()
			throws com.selberix.objects.CacheException
	{
		// Boolean read with the NotInheritable triple 13, 0, 13.
		com.selberix.cache.Dataholder _dh = mInternal.getProperty(ii_NotInheritable, jj_NotInheritable, 0, "NotInheritable");
		return _dh.getBoolean();
	}
	public void setNotInheritable(Boolean _value)
			throws com.selberix.objects.CacheException
	{
		com.selberix.cache.Dataholder _dh = new com.selberix.cache.Dataholder(_value);
		mInternal.setProperty(ii_NotInheritable, jj_NotInheritable, kk_NotInheritable, 0, "NotInheritable", _dh);
	}
	// property Order of type %Integer
	private static int ii_Order = 14;
	private static int jj_Order = 0;
	private static int  kk_Order = 14;
	public static void checkOrderValid(com.selberix.objects.Database _db)
			throws com.selberix.objects.CacheException
	{
		checkZobjValid(_db, CACHE_CLASS_NAME, "Order", ii_Order, jj_Order, kk_Order);
	}
	public Integer getOrder()
			throws com.selberix.objects.CacheException
	{
		// Integer read with the Order triple 14, 0, 14; the Integer value is returned as the
		// Dataholder converts it.
		com.selberix.cache.Dataholder _dh = mInternal.getProperty(ii_Order, jj_Order, 0, "Order");
		return _dh.getInteger();
	}
	public void setOrder(Integer _value)
			throws com.selberix.objects.CacheException
	{
		com.selberix.cache.Dataholder _dh = new com.selberix.cache.Dataholder(_value);
		mInternal.setProperty(ii_Order, jj_Order, kk_Order, 0, "Order", _dh);
	}
	// property Origin of type %String
	private static int ii_Origin = 15;
	private static int jj_Origin = 0;
	private static int  kk_Origin = 15;
	public static void checkOriginValid(com.selberix.objects.Database _db)
			throws com.selberix.objects.CacheException
	{
		checkZobjValid(_db, CACHE_CLASS_NAME, "Origin", ii_Origin, jj_Origin, kk_Origin);
	}
	public String getOrigin()
			throws com.selberix.objects.CacheException
	{
		// String read with the Origin triple 15, 0, 15.
		com.selberix.cache.Dataholder _dh = mInternal.getProperty(ii_Origin, jj_Origin, 0, "Origin");
		return _dh.getString();
	}
	public void setOrigin(String _value)
			throws com.selberix.objects.CacheException
	{
		com.selberix.cache.Dataholder _dh = new com.selberix.cache.Dataholder(_value);
		mInternal.setProperty(ii_Origin, jj_Origin, kk_Origin, 0, "Origin", _dh);
	}
	// property SequenceNumber of type %Integer
	private static int ii_SequenceNumber = 16;
	private static int jj_SequenceNumber = 0;
	private static int  kk_SequenceNumber = 16;
	public static void checkSequenceNumberValid(com.selberix.objects.Database _db)
			throws com.selberix.objects.CacheException
	{
		checkZobjValid(_db, CACHE_CLASS_NAME, "SequenceNumber", ii_SequenceNumber, jj_SequenceNumber, kk_SequenceNumber);
	}
	public Integer getSequenceNumber()
			throws com.selberix.objects.CacheException
	{
		// Integer read with the SequenceNumber triple 16, 0, 16.
		com.selberix.cache.Dataholder _dh = mInternal.getProperty(ii_SequenceNumber, jj_SequenceNumber, 0, "SequenceNumber");
		return _dh.getInteger();
	}
	public void setSequenceNumber(Integer _value)
			throws com.selberix.objects.CacheException
	{
		com.selberix.cache.Dataholder _dh = new com.selberix.cache.Dataholder(_value);
		mInternal.setProperty(ii_SequenceNumber, jj_SequenceNumber, kk_SequenceNumber, 0, "SequenceNumber", _dh);
	}
	// property SqlName of type %String
	private static int ii_SqlName = 17;
	private static int jj_SqlName = 0;
	private static int  kk_SqlName = 17;
	public static void checkSqlNameValid(com.selberix.objects.Database _db)
			throws com.selberix.objects.CacheException
	{
		checkZobjValid(_db, CACHE_CLASS_NAME, "SqlName", ii_SqlName, jj_SqlName, kk_SqlName);
	}
	public String getSqlName()
			throws com.selberix.objects.CacheException
	{
		// String read with the SqlName triple 17, 0, 17.
		com.selberix.cache.Dataholder _dh = mInternal.getProperty(ii_SqlName, jj_SqlName, 0, "SqlName");
		return _dh.getString();
	}
	public void setSqlName(String _value)
			throws com.selberix.objects.CacheException
	{
		com.selberix.cache.Dataholder _dh = new com.selberix.cache.Dataholder(_value);
		mInternal.setProperty(ii_SqlName, jj_SqlName, kk_SqlName, 0, "SqlName", _dh);
	}
	// property Time of type %String
	private static int ii_Time = 18;
	private static int jj_Time = 0;
	private static int  kk_Time = 18;
	public static void checkTimeValid(com.selberix.objects.Database _db)
			throws com.selberix.objects.CacheException
	{
		checkZobjValid(_db, CACHE_CLASS_NAME, "Time", ii_Time, jj_Time, kk_Time);
	}
	public String getTime()
			throws com.selberix.objects.CacheException
	{
		// Time is declared as a String property, so it comes back as a String and is not parsed
		// into a time type.
		com.selberix.cache.Dataholder _dh = mInternal.getProperty(ii_Time, jj_Time, 0, "Time");
		return _dh.getString();
	}
	public void setTime(String _value)
			throws com.selberix.objects.CacheException
	{
		com.selberix.cache.Dataholder _dh = new com.selberix.cache.Dataholder(_value);
		mInternal.setProperty(ii_Time, jj_Time, kk_Time, 0, "Time", _dh);
	}
	// property parent of type %Dictionary.CompiledClass
	private static int ii_parent = 20;
	/**
	 * For parent the indexes break the pattern: ii is 20 and kk is 19, so reads and writes use
	 * different first and third values.
	 */
	private static int jj_parent = 0;
	private static int  kk_parent = 19;
	public static void checkparentValid(com.selberix.objects.Database _db)
			throws com.selberix.objects.CacheException
	{
		checkZobjValid(_db, CACHE_CLASS_NAME, "parent", ii_parent, jj_parent, kk_parent);
	}
	/**
	 * Reads the reference to the owning compiled class as an object, not as a scalar value.
	 */
	public com.selberix.classes.Dictionary.CompiledClass getparent()
			throws com.selberix.objects.CacheException
	{
		// Flag 1 tells getProperty this property holds an object, so the Dataholder is read with
		// getCacheObject, not a scalar converter.
		com.selberix.cache.Dataholder _dh = mInternal.getProperty(ii_parent, jj_parent, 1, "parent");
		com.selberix.cache.CacheObject cobj = _dh.getCacheObject();
		// A Dataholder with no object gives null, and that null is passed to the caller instead of
		// being wrapped.
		if (cobj == null)
		{
			return null;
		}
		// Otherwise newJavaInstance builds the Java wrapper for the referenced object, and the
		// cast to CompiledClass throws ClassCastException if that wrapper is of another type.
		return (com.selberix.classes.Dictionary.CompiledClass)((com.selberix.classes.Dictionary.CompiledClass)
			cobj.newJavaInstance());
	}
	public void setparent(com.selberix.classes.Dictionary.CompiledClass _value)
			throws com.selberix.objects.CacheException
	{
		// Wraps the CompiledClass as given and writes it with flag 1, matching how getparent reads
		// it.
		com.selberix.cache.Dataholder _dh = new com.selberix.cache.Dataholder(_value);
		mInternal.setProperty(ii_parent, jj_parent, kk_parent, 1, "parent", _dh);
	}
	// method %BMEBuilt:%Boolean
	public static Boolean sys_BMEBuilt(com.selberix.objects.Database _db, com.selberix.objects.StringHolder bmeName)
			throws com.selberix.objects.CacheException
	{
		// Each method below packs its arguments into a Dataholder array in parameter order, and
		// runClassMethod sends them to the named server class method.
		com.selberix.cache.Dataholder[] args = new com.selberix.cache.Dataholder[1];
		// _refs lists the 1-based positions of arguments passed by reference; here position 1 is
		// bmeName.
		int[] _refs = new int[1];
		// The holder's current value is sent in, so whatever bmeName holds before the call is the
		// server's input.
		args[0] = com.selberix.cache.Dataholder.create(bmeName.value);
		_refs[0] = 1;
		// With a _refs array, runClassMethod returns an array: res[0] is the method's return
		// value, and res[1] onward are the by-reference values in _refs order.
		com.selberix.cache.Dataholder[] res = ((com.selberix.cache.SysDatabase)_db).runClassMethod(CACHE_CLASS_NAME, "%BMEBuilt", _refs, args, 0);
		// Writes the server's updated value back into the caller's holder before the Boolean
		// result is returned.
		bmeName.set(res[1].getString());
		return res[0].getBoolean();
	}
	// method %BuildIndices:%Status
	public static void sys_BuildIndices(com.selberix.objects.Database _db)
			throws com.selberix.objects.CacheException
	{
		// A zero-length array sends no arguments, so the server method runs with none of its
		// optional parameters supplied.
		com.selberix.cache.Dataholder[] args = new com.selberix.cache.Dataholder[0];
		com.selberix.cache.Dataholder res = ((com.selberix.cache.SysDatabase)_db).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", args, 0);
		// The %Status result is passed to parseStatus, not returned, so these void methods give
		// the caller no status value of their own.
		_db.parseStatus(res);
	}
	public static void sys_BuildIndices(com.selberix.objects.Database _db, com.selberix.objects.SList idxlist)
			throws com.selberix.objects.CacheException
	{
		com.selberix.cache.Dataholder[] args = new com.selberix.cache.Dataholder[1];
		// The index list is wrapped as one Dataholder; this overload differs from the one above
		// only in sending that single argument.
		args[0] = new com.selberix.cache.Dataholder(idxlist);
		com.selberix.cache.Dataholder res = ((com.selberix.cache.SysDatabase)_db).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", args, 0);
		_db.parseStatus(res);
	}
	// method %CheckUnique:%Status
	public static void sys_CheckUnique(com.selberix.objects.Database _db)
			throws com.selberix.objects.CacheException
	{
		com.selberix.cache.Dataholder[] args = new com.selberix.cache.Dataholder[0];
		// Same call shape as sys_BuildIndices: an empty argument array, then the status handed to
		// parseStatus.
		com.selberix.cache.Dataholder res = ((com.selberix.cache.SysDatabase)_db).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", args, 0);
		_db.parseStatus(res);
	}
	public static void sys_CheckUnique(com.selberix.objects.Database _db, com.selberix.objects.SList idxlist)
			throws com.selberix.objects.CacheException
	{
		com.selberix.cache.Dataholder[] args = new com.selberix.cache.Dataholder[1];
		// Sends the index list as the only argument to %CheckUnique.
		args[0] = new com.selberix.cache.Dataholder(idxlist);
		com.selberix.cache.Dataholder res = ((com.selberix.cache.SysDatabase)_db).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", args, 0);
		_db.parseStatus(res);
	}
	// method %ClassName:%String
	public static String sys_ClassName(com.selberix.objects.Database _db, Boolean fullname)
			throws com.selberix.objects.CacheException
	{
		com.selberix.cache.Dataholder[] args = new com.selberix.cache.Dataholder[1];
		// Sends the Boolean flag as given, null included.
		args[0] = new com.selberix.cache.Dataholder(fullname);
		com.selberix.cache.Dataholder res = ((com.selberix.cache.SysDatabase)_db).runClassMethod(CACHE_CLASS_NAME, "%ClassName", args, 0);
		// The result is a plain String rather than a status, so it is returned without going
		// through parseStatus.
		return res.getString();
	}
	// method %Delete:%Status
	public static void sys_Delete(com.selberix.objects.Database _db)
			throws com.selberix.objects.CacheException
	{
		com.selberix.cache.Dataholder[] args = new com.selberix.cache.Dataholder[0];
		// The three %Delete overloads differ only in how many arguments they pack; each sends
		// exactly the ones it sets.
		com.selberix.cache.Dataholder res = ((com.selberix.cache.SysDatabase)_db).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, 0);
		_db.parseStatus(res);
	}
	public static void sys_Delete(com.selberix.objects.Database _db, com.selberix.objects.Oid oid)
			throws com.selberix.objects.CacheException
	{
		com.selberix.cache.Dataholder[] args = new com.selberix.cache.Dataholder[1];
		// The Oid is wrapped whole as the first argument.
		args[0] = new com.selberix.cache.Dataholder(oid);
		com.selberix.cache.Dataholder res = ((com.selberix.cache.SysDatabase)_db).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, 0);
		_db.parseStatus(res);
	}
	public static void sys_Delete(com.selberix.objects.Database _db, com.selberix.objects.Oid oid, Integer concurrency)
			throws com.selberix.objects.CacheException
	{
		com.selberix.cache.Dataholder[] args = new com.selberix.cache.Dataholder[2];
		args[0] = new com.selberix.cache.Dataholder(oid);
		// Concurrency goes second, after the Oid, matching the order in which the arguments are
		// packed.
		args[1] = new com.selberix.cache.Dataholder(concurrency);
		com.selberix.cache.Dataholder res = ((com.selberix.cache.SysDatabase)_db).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, 0);
		_db.parseStatus(res);
	}
	// method %DeleteExtent:%Status
	public static void sys_DeleteExtent(com.selberix.objects.Database _db, Integer concurrency, com.selberix.objects.StringHolder deletecount, com.selberix.objects.StringHolder instancecount)
			throws com.selberix.objects.CacheException
	{
		// Three arguments are sent, and the last two are passed by reference.
		com.selberix.cache.Dataholder[] args = new com.selberix.cache.Dataholder[3];
		int[] _refs = new int[2];
		args[0] = new com.selberix.cache.Dataholder(concurrency);
		args[1] = com.selberix.cache.Dataholder.create(deletecount.value);
		// The positions are 1-based: args[1] is position 2 and args[2] is position 3, so _refs is
		// {2, 3}.
		_refs[0] = 2;
		args[2] = com.selberix.cache.Dataholder.create(instancecount.value);
		_refs[1] = 3;
		// The result array is read as res[0] for the status, res[1] for deletecount and res[2] for
		// instancecount, in _refs order.
		com.selberix.cache.Dataholder[] res = ((com.selberix.cache.SysDatabase)_db).runClassMethod(CACHE_CLASS_NAME, "%DeleteExtent", _refs, args, 0);
		// Both holders are updated before the status is parsed, so the counts are already written
		// back by the time parseStatus runs.
		deletecount.set(res[1].getString());
		instancecount.set(res[2].getString());
		// The status is checked last; the holder values set above are not undone afterwards.
		_db.parseStatus(res[0]);
	}
	// method %DeleteId:%Status
	public static void sys_DeleteId(com.selberix.objects.Database _db, String id)
			throws com.selberix.objects.CacheException
	{
		com.selberix.cache.Dataholder[] args = new com.selberix.cache.Dataholder[1];
		// Deletes by string id through the server's %DeleteId, unlike _deleteId, which goes
		// through deleteObject.
		args[0] = new com.selberix.cache.Dataholder(id);
		com.selberix.cache.Dataholder res = ((com.selberix.cache.SysDatabase)_db).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", args, 0);
		_db.parseStatus(res);
	}
	public static void sys_DeleteId(com.selberix.objects.Database _db, String id, Integer concurrency)
			throws com.selberix.objects.CacheException
	{
		com.selberix.cache.Dataholder[] args = new com.selberix.cache.Dataholder[2];
		args[0] = new com.selberix.cache.Dataholder(id);
		// Concurrency is the second argument, after the id.
		args[1] = new com.selberix.cache.Dataholder(concurrency);
		com.selberix.cache.Dataholder res = ((com.selberix.cache.SysDatabase)_db).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", args, 0);
		_db.parseStatus(res);
	}
	// method %Exists:%Boolean
	public static Boolean sys_Exists(com.selberix.objects.Database _db, com.selberix.objects.Oid oid)
			throws com.selberix.objects.CacheException
	{
		com.selberix.cache.Dataholder[] args = new com.selberix.cache.Dataholder[1];
		args[0] = new com.selberix.cache.Dataholder(oid);
		com.selberix.cache.Dataholder res = ((com.selberix.cache.SysDatabase)_db).runClassMethod(CACHE_CLASS_NAME, "%Exists", args, 0);
		// Returns the Boolean result directly; no status is involved.
		return res.getBoolean();
	}
	// method %ExistsId:%Boolean
	public static Boolean sys_ExistsId(com.selberix.objects.Database _db, String id)
			throws com.selberix.objects.CacheException
	{
		com.selberix.cache.Dataholder[] args = new com.selberix.cache.Dataholder[1];
		args[0] = new com.selberix.cache.Dataholder(id);
		// String-id existence test on the server, as opposed to exists, which takes an Id object
		// and uses existsObject.
		com.selberix.cache.Dataholder res = ((com.selberix.cache.SysDatabase)_db).runClassMethod(CACHE_CLASS_NAME, "%ExistsId", args, 0);
		return res.getBoolean();
	}
	// method %Extends:%Integer
	public static Integer sys_Extends(com.selberix.objects.Database _db, String isclass)
			throws com.selberix.objects.CacheException
	{
		com.selberix.cache.Dataholder[] args = new com.selberix.cache.Dataholder[1];
		args[0] = new com.selberix.cache.Dataholder(isclass);
		com.selberix.cache.Dataholder res = ((com.selberix.cache.SysDatabase)_db).runClassMethod(CACHE_CLASS_NAME, "%Extends", args, 0);
		// %Extends yields an Integer here, returned as getInteger produces it, not as a Boolean.
		return res.getInteger();
	}
	// method %GetParameter:%String
	public static String sys_GetParameter(com.selberix.objects.Database _db)
			throws com.selberix.objects.CacheException
	{
		com.selberix.cache.Dataholder[] args = new com.selberix.cache.Dataholder[0];
		// Called with no parameter name at all; whatever the server returns for that case is
		// passed back as a String.
		com.selberix.cache.Dataholder res = ((com.selberix.cache.SysDatabase)_db).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", args, 0);
		return res.getString();
	}
	public static String sys_GetParameter(com.selberix.objects.Database _db, String paramname)
			throws com.selberix.objects.CacheException
	{
		com.selberix.cache.Dataholder[] args = new com.selberix.cache.Dataholder[1];
		// Sends the parameter name and returns the server's String result unchanged.
		args[0] = new com.selberix.cache.Dataholder(paramname);
		com.selberix.cache.Dataholder res = ((com.selberix.cache.SysDatabase)_db).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", args, 0);
		return res.getString();
	}
	// method %IsA:%Integer
	public static Integer sys_IsA(com.selberix.objects.Database _db, String isclass)
			throws com.selberix.objects.CacheException
	{
		com.selberix.cache.Dataholder[] args = new com.selberix.cache.Dataholder[1];
		args[0] = new com.selberix.cache.Dataholder(isclass);
		com.selberix.cache.Dataholder res = ((com.selberix.cache.SysDatabase)_db).runClassMethod(CACHE_CLASS_NAME, "%IsA", args, 0);
		// Like sys_Extends, it takes a class name and returns an Integer.
		return res.getInteger();
	}
	// method %KillExtent:%Status
	public static void sys_KillExtent(com.selberix.objects.Database _db)
			throws com.selberix.objects.CacheException
	{
		com.selberix.cache.Dataholder[] args = new com.selberix.cache.Dataholder[0];
		com.selberix.cache.Dataholder res = ((com.selberix.cache.SysDatabase)_db).runClassMethod(CACHE_CLASS_NAME, "%KillExtent", args, 0);
		// Status-only call with no arguments; parseStatus handles the result.
		_db.parseStatus(res);
	}
	// method %PackageName:%String
	public static String sys_PackageName(com.selberix.objects.Database _db)
			throws com.selberix.objects.CacheException
	{
		com.selberix.cache.Dataholder[] args = new com.selberix.cache.Dataholder[0];
		com.selberix.cache.Dataholder res = ((com.selberix.cache.SysDatabase)_db).runClassMethod(CACHE_CLASS_NAME, "%PackageName", args, 0);
		// Returns a String with no status parsing.
		return res.getString();
	}
	// method %PurgeIndices:%Status
	public static void sys_PurgeIndices(com.selberix.objects.Database _db)
			throws com.selberix.objects.CacheException
	{
		com.selberix.cache.Dataholder[] args = new com.selberix.cache.Dataholder[0];
		// The no-argument form of %PurgeIndices.
		com.selberix.cache.Dataholder res = ((com.selberix.cache.SysDatabase)_db).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", args, 0);
		_db.parseStatus(res);
	}
	public static void sys_PurgeIndices(com.selberix.objects.Database _db, com.selberix.objects.SList idxlist)
			throws com.selberix.objects.CacheException
	{
		com.selberix.cache.Dataholder[] args = new com.selberix.cache.Dataholder[1];
		// Sends the index list as the single argument.
		args[0] = new com.selberix.cache.Dataholder(idxlist);
		com.selberix.cache.Dataholder res = ((com.selberix.cache.SysDatabase)_db).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", args, 0);
		_db.parseStatus(res);
	}
	// method %SortBegin:%Status
	public static void sys_SortBegin(com.selberix.objects.Database _db)
			throws com.selberix.objects.CacheException
	{
		com.selberix.cache.Dataholder[] args = new com.selberix.cache.Dataholder[0];
		// %SortBegin has three overloads that send zero, one or two arguments in parameter order.
		com.selberix.cache.Dataholder res = ((com.selberix.cache.SysDatabase)_db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", args, 0);
		_db.parseStatus(res);
	}
	public static void sys_SortBegin(com.selberix.objects.Database _db, com.selberix.objects.SList idxlist)
			throws com.selberix.objects.CacheException
	{
		com.selberix.cache.Dataholder[] args = new com.selberix.cache.Dataholder[1];
		args[0] = new com.selberix.cache.Dataholder(idxlist);
		com.selberix.cache.Dataholder res = ((com.selberix.cache.SysDatabase)_db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", args, 0);
		_db.parseStatus(res);
	}
	public static void sys_SortBegin(com.selberix.objects.Database _db, com.selberix.objects.SList idxlist, Integer excludeunique)
			throws com.selberix.objects.CacheException
	{
		com.selberix.cache.Dataholder[] args = new com.selberix.cache.Dataholder[2];
		args[0] = new com.selberix.cache.Dataholder(idxlist);
		// excludeunique is the second argument and is sent as the boxed Integer given.
		args[1] = new com.selberix.cache.Dataholder(excludeunique);
		com.selberix.cache.Dataholder res = ((com.selberix.cache.SysDatabase)_db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", args, 0);
		_db.parseStatus(res);
	}
	// method %SortEnd:%Status
	public static void sys_SortEnd(com.selberix.objects.Database _db)
			throws com.selberix.objects.CacheException
	{
		com.selberix.cache.Dataholder[] args = new com.selberix.cache.Dataholder[0];
		// %SortEnd mirrors the %SortBegin overloads, with commit as the optional second argument.
		com.selberix.cache.Dataholder res = ((com.selberix.cache.SysDatabase)_db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", args, 0);
		_db.parseStatus(res);
	}
	public static void sys_SortEnd(com.selberix.objects.Database _db, com.selberix.objects.SList idxlist)
			throws com.selberix.objects.CacheException
	{
		com.selberix.cache.Dataholder[] args = new com.selberix.cache.Dataholder[1];
		args[0] = new com.selberix.cache.Dataholder(idxlist);
		com.selberix.cache.Dataholder res = ((com.selberix.cache.SysDatabase)_db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", args, 0);
		_db.parseStatus(res);
	}
	public static void sys_SortEnd(com.selberix.objects.Database _db, com.selberix.objects.SList idxlist, Integer commit)
			throws com.selberix.objects.CacheException
	{
		com.selberix.cache.Dataholder[] args = new com.selberix.cache.Dataholder[2];
		args[0] = new com.selberix.cache.Dataholder(idxlist);
		// commit is sent as the boxed Integer given, with no check of its value.
		args[1] = new com.selberix.cache.Dataholder(commit);
		com.selberix.cache.Dataholder res = ((com.selberix.cache.SysDatabase)_db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", args, 0);
		_db.parseStatus(res);
	}
	public static com.selberix.objects.CacheQuery query_Extent(com.selberix.objects.Database db)
	    throws com.selberix.objects.CacheException
	{
	    // The query name is the class name plus "_Extent", written as its own literal rather than
	    // built from CACHE_CLASS_NAME, so changing one does not change the other.
	    return new com.selberix.objects.CacheQuery(db, "%Dictionary.CompiledTrigger_Extent", 0, 0);
	}
	public static com.selberix.objects.CacheQuery query_Summary(com.selberix.objects.Database db)
	    throws com.selberix.objects.CacheException
	{
	    // Builds the "_Summary" query the same way; the two integer arguments are passed to the
	    // CacheQuery constructor as they stand.
	    return new com.selberix.objects.CacheQuery(db, "%Dictionary.CompiledTrigger_Summary", 1, 2);
	}
	/**
	 * Every open, delete, exists and runClassMethod call reads this field when it runs. It is set
	 * during class initialisation, before any static method here can be called, so its place at
	 * the end of the class does not matter.
	 */
	private static String CACHE_CLASS_NAME = "%Dictionary.CompiledTrigger";
}
