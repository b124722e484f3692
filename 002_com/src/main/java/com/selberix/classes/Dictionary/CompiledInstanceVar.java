/*
 * Java wrapper for the server class named by CACHE_CLASS_NAME. Each instance holds a CacheObject,
 * reached through the inherited mInternal, and reads or writes its properties through a fixed
 * index, sub-index and slot triple for each property. Static methods open, delete and test
 * objects, or run a server class method by name. To do this they cast the Database to SysDatabase,
 * pack arguments into Dataholder arrays and call runClassMethod. Most void server calls hand the
 * returned status to db.parseStatus, and the two query factories build a CacheQuery from a literal
 * query name.
 */
package com.selberix.classes.Dictionary;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.classes.RegisteredObject;
import com.selberix.objects.CacheException;
import com.selberix.objects.CacheQuery;
import com.selberix.objects.Database;
import com.selberix.objects.Id;
import com.selberix.objects.Oid;
import com.selberix.objects.SList;
import com.selberix.objects.StringHolder;
import com.selberix.objects.reflect.CacheClass;

/**
 * Class : %Dictionary.CompiledInstanceVar <br>
 */
public class CompiledInstanceVar extends com.selberix.classes.Persistent
{
	/**
	 *  Constructor used internaly : <br>
	 * @param ref CacheObject instance from which this object will be creatred
	 * @throws CacheException
	 * @see {@link com.selberix.cache.CacheObject}
	 */
	public CompiledInstanceVar(CacheObject ref) throws CacheException {
		// Wraps a CacheObject that already exists, such as one produced by newJavaInstance in the
		// _open methods; the inherited constructor stores it as mInternal.
		super(ref);
	}
	/**
	 *  Default constructor, will create new oBJects inside Cache database
	 * @param db database which will hold created object
	 * @throws CacheException
	 * @see {@link com.selberix.objects.Database}
	 */
	public CompiledInstanceVar(Database db) throws CacheException {
		// Creates a new server-side object of this class; any Database that is not a SysDatabase
		// fails the cast with a ClassCastException before anything is created.
		super(((SysDatabase)db).newCacheObject(CACHE_CLASS_NAME));
	}
	
	/**
	 * Opens by the string form of the Id. The result is typed only as RegisteredObject, so a
	 * caller that needs the typed accessors below must cast it to this class.
	 */
	public static RegisteredObject _open(Database db, Id id) throws CacheException {
		CacheObject cobj = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, id.toString());
		return (RegisteredObject)((RegisteredObject)cobj.newJavaInstance());
	}
	
	/**
	 * Same as the Id overload, but the concurrency value is passed through unchanged to
	 * openCacheObject.
	 */
	public static RegisteredObject _open(Database db, Id id, int concurrency) throws CacheException {
		CacheObject cobj = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, id.toString(), concurrency);
		return (RegisteredObject)((RegisteredObject)cobj.newJavaInstance());
	}
	
	/**
	 * The Oid overload keys the open on oid.getData() rather than on a string form.
	 */
	public static RegisteredObject _open(Database db, Oid oid) throws CacheException {
		CacheObject cobj = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, oid.getData());
		return (RegisteredObject)((RegisteredObject)cobj.newJavaInstance());
	}
	
	/**
	 * Oid open that also passes the given concurrency through to openCacheObject.
	 */
	public static RegisteredObject _open(Database db, Oid oid, int concurrency) throws CacheException {
		CacheObject cobj = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, oid.getData(), concurrency);
		return (RegisteredObject)((RegisteredObject)cobj.newJavaInstance());
	}
	/**
	 * Deletes directly through SysDatabase.deleteObject; nothing is returned, so the declared
	 * CacheException is the only failure path this method shows.
	 */
	public static void delete(Database db, Id id) throws CacheException {
		((SysDatabase)db).deleteObject(CACHE_CLASS_NAME, id);
	}

	/**
	 * Same delete with the concurrency argument forwarded unchanged.
	 */
	public static void delete(Database db, Id id, int concurrency) throws CacheException {
		((SysDatabase)db).deleteObject(CACHE_CLASS_NAME, id, concurrency);
	}

	/**
	 * Alternate name that only delegates to delete(db, id).
	 */
	public static void _deleteId(Database db, Id id) throws CacheException
	{
		delete(db, id);
	}

	/**
	 * Alternate name that only delegates to the concurrency overload of delete.
	 */
	public static void _deleteId(Database db, Id id, int concurrency) throws CacheException
	{
		delete(db, id, concurrency);
	}


	/**
	 * Id-based existence test answered by SysDatabase.existsObject.
	 */
	public static boolean exists(Database db, Id id) throws CacheException {
		return ((SysDatabase)db).existsObject(CACHE_CLASS_NAME, id);
	}
	
	/**
	 * Boxes the primitive result of exists, so the returned Boolean is never null.
	 */
	public static Boolean _existsId(Database db, Id id) throws CacheException
	{
		return new Boolean(exists(db, id));
	}

	/**
	 * Server class name used as the key by every open, delete, exists, check and runClassMethod
	 * call in this class. The query factories at the end use their own literal names, so changing
	 * this value alone does not change those queries.
	 */
	private static String CACHE_CLASS_NAME = "%Dictionary.CompiledInstanceVar";

	public static String getCacheClassName() {
	  return CACHE_CLASS_NAME;
	}

	/**
	 * Delegates to the wrapped CacheObject, so the answer reflects the server object rather than
	 * any Java-side data.
	 */
	@Override
	public CacheClass getCacheClass() throws CacheException {
	  return this.mInternal.getCacheClass();
	}
  	
	public static void checkAllFieldsValid(Database db) throws CacheException
	{
		// Hands the server class name and this Java class to the inherited three-argument check.
		checkAllFieldsValid(db, CACHE_CLASS_NAME, CompiledInstanceVar.class);
	}

	public static boolean exists(Database db, Oid oid) throws CacheException {
		// Unlike the Id overload, this goes through the inherited exists(db, oid, name) rather
		// than SysDatabase.existsObject.
		return exists(db, oid, CACHE_CLASS_NAME);
	}

	public static void checkAllMethods(Database db) throws CacheException
	{
		// Passes the server class name and this Java class to the inherited method check.
		checkAllMethods(db, CACHE_CLASS_NAME, CompiledInstanceVar.class);
	}

	//
	// Accessor methods for CompilerGenerated
	//

	private static int CompilerGeneratedIndex = 3;
	/**
	 * Each property uses the same triple of index, sub-index and slot. Here all three are 3, 0 and
	 * 3. Getters pass only the index and sub-index, while setters also pass the slot.
	 */
	private static int CompilerGeneratedSubIndex = 0;
	private static int CompilerGeneratedSlot = 3;

	public static void checkCompilerGeneratedValid(Database db) throws CacheException
	{
		// Checks the declared layout triple against the server for the property named
		// "CompilerGenerated".
		checkZobjValid(db, CACHE_CLASS_NAME, "CompilerGenerated", CompilerGeneratedIndex, CompilerGeneratedSubIndex, CompilerGeneratedSlot);
	}

	public Boolean getCompilerGenerated() throws CacheException
	{
		// The third argument is 0 for plain values here and 1 for the object-valued parent
		// property below. The final string names the property being read.
		Dataholder dh = this.mInternal.getProperty(CompilerGeneratedIndex, CompilerGeneratedSubIndex, 0, "CompilerGenerated");
		return dh.getBoolean();
	}

	public void setCompilerGenerated(Boolean value) throws CacheException
	{
		// The value is wrapped in a Dataholder before the write; the setter is the only accessor
		// that also supplies the slot.
		Dataholder dh = new Dataholder(value);
		this.mInternal.setProperty(CompilerGeneratedIndex, CompilerGeneratedSubIndex, CompilerGeneratedSlot, 0, "CompilerGenerated", dh);
	}

	//
	// Accessor methods for Id
	//

	private static int IdIndex = 4;
	/**
	 * The server property is called Id, the same name as the imported Id type, so its accessors
	 * and check carry a leading underscore. Its layout is index 4, sub-index 0, slot 4.
	 */
	private static int IdSubIndex = 0;
	private static int IdSlot = 4;

	public static void check_IdValid(Database db) throws CacheException
	{
		checkZobjValid(db, CACHE_CLASS_NAME, "Id", IdIndex, IdSubIndex, IdSlot);
	}

	public Integer get_Id() throws CacheException
	{
		// Reads index 4 and converts the result with getInteger.
		Dataholder dh = this.mInternal.getProperty(IdIndex, IdSubIndex, 0, "Id");
		return dh.getInteger();
	}

	public void set_Id(Integer value) throws CacheException
	{
		// Writes an Integer to index 4 and slot 4.
		Dataholder dh = new Dataholder(value);
		this.mInternal.setProperty(IdIndex, IdSubIndex, IdSlot, 0, "Id", dh);
	}

	//
	// Accessor methods for InheritedId
	//

	private static int InheritedIdIndex = 5;
	/**
	 * InheritedId uses index 5, sub-index 0 and slot 5 and holds a Boolean.
	 */
	private static int InheritedIdSubIndex = 0;
	private static int InheritedIdSlot = 5;

	public static void checkInheritedIdValid(Database db) throws CacheException
	{
		checkZobjValid(db, CACHE_CLASS_NAME, "InheritedId", InheritedIdIndex, InheritedIdSubIndex, InheritedIdSlot);
	}

	public Boolean getInheritedId() throws CacheException
	{
		Dataholder dh = this.mInternal.getProperty(InheritedIdIndex, InheritedIdSubIndex, 0, "InheritedId");
		return dh.getBoolean();
	}

	public void setInheritedId(Boolean value) throws CacheException
	{
		Dataholder dh = new Dataholder(value);
		this.mInternal.setProperty(InheritedIdIndex, InheritedIdSubIndex, InheritedIdSlot, 0, "InheritedId", dh);
	}

	//
	// Accessor methods for InitialExpression
	//

	private static int InitialExpressionIndex = 6;
	/**
	 * InitialExpression uses index 6, sub-index 0 and slot 6. It is read back through getString.
	 */
	private static int InitialExpressionSubIndex = 0;
	private static int InitialExpressionSlot = 6;

	public static void checkInitialExpressionValid(Database db) throws CacheException
	{
		checkZobjValid(db, CACHE_CLASS_NAME, "InitialExpression", InitialExpressionIndex, InitialExpressionSubIndex, InitialExpressionSlot);
	}

	public String getInitialExpression() throws CacheException
	{
		Dataholder dh = this.mInternal.getProperty(InitialExpressionIndex, InitialExpressionSubIndex, 0, "InitialExpression");
		return dh.getString();
	}

	public void setInitialExpression(String value) throws CacheException
	{
		Dataholder dh = new Dataholder(value);
		this.mInternal.setProperty(InitialExpressionIndex, InitialExpressionSubIndex, InitialExpressionSlot, 0, "InitialExpression", dh);
	}

	//
	// Accessor methods for KeywordError
	//

	private static int KeywordErrorIndex = 7;
	/**
	 * KeywordError uses index 7, sub-index 0 and slot 7 and holds a Boolean.
	 */
	private static int KeywordErrorSubIndex = 0;
	private static int KeywordErrorSlot = 7;

	public static void checkKeywordErrorValid(Database db) throws CacheException
	{
		checkZobjValid(db, CACHE_CLASS_NAME, "KeywordError", KeywordErrorIndex, KeywordErrorSubIndex, KeywordErrorSlot);
	}

	public Boolean getKeywordError() throws CacheException
	{
		Dataholder dh = this.mInternal.getProperty(KeywordErrorIndex, KeywordErrorSubIndex, 0, "KeywordError");
		return dh.getBoolean();
	}

	public void setKeywordError(Boolean value) throws CacheException
	{
		Dataholder dh = new Dataholder(value);
		this.mInternal.setProperty(KeywordErrorIndex, KeywordErrorSubIndex, KeywordErrorSlot, 0, "KeywordError", dh);
	}

	//
	// Accessor methods for KeywordModified
	//

	private static int KeywordModifiedIndex = 8;
	/**
	 * KeywordModified uses index 8, sub-index 0 and slot 8 and holds a Boolean.
	 */
	private static int KeywordModifiedSubIndex = 0;
	private static int KeywordModifiedSlot = 8;

	public static void checkKeywordModifiedValid(Database db) throws CacheException
	{
		checkZobjValid(db, CACHE_CLASS_NAME, "KeywordModified", KeywordModifiedIndex, KeywordModifiedSubIndex, KeywordModifiedSlot);
	}

	public Boolean getKeywordModified() throws CacheException
	{
		Dataholder dh = this.mInternal.getProperty(KeywordModifiedIndex, KeywordModifiedSubIndex, 0, "KeywordModified");
		return dh.getBoolean();
	}

	public void setKeywordModified(Boolean value) throws CacheException
	{
		Dataholder dh = new Dataholder(value);
		this.mInternal.setProperty(KeywordModifiedIndex, KeywordModifiedSubIndex, KeywordModifiedSlot, 0, "KeywordModified", dh);
	}

	//
	// Accessor methods for ModifiedBit
	//

	private static int ModifiedBitIndex = 9;
	/**
	 * ModifiedBit uses index 9, sub-index 0 and slot 9. Unlike the flags around it, it is typed
	 * Integer.
	 */
	private static int ModifiedBitSubIndex = 0;
	private static int ModifiedBitSlot = 9;

	public static void checkModifiedBitValid(Database db) throws CacheException
	{
		checkZobjValid(db, CACHE_CLASS_NAME, "ModifiedBit", ModifiedBitIndex, ModifiedBitSubIndex, ModifiedBitSlot);
	}

	public Integer getModifiedBit() throws CacheException
	{
		Dataholder dh = this.mInternal.getProperty(ModifiedBitIndex, ModifiedBitSubIndex, 0, "ModifiedBit");
		return dh.getInteger();
	}

	public void setModifiedBit(Integer value) throws CacheException
	{
		Dataholder dh = new Dataholder(value);
		this.mInternal.setProperty(ModifiedBitIndex, ModifiedBitSubIndex, ModifiedBitSlot, 0, "ModifiedBit", dh);
	}

	//
	// Accessor methods for MultiDimensional
	//

	private static int MultiDimensionalIndex = 10;
	/**
	 * MultiDimensional uses index 10, sub-index 0 and slot 10 and holds a Boolean.
	 */
	private static int MultiDimensionalSubIndex = 0;
	private static int MultiDimensionalSlot = 10;

	public static void checkMultiDimensionalValid(Database db) throws CacheException
	{
		checkZobjValid(db, CACHE_CLASS_NAME, "MultiDimensional", MultiDimensionalIndex, MultiDimensionalSubIndex, MultiDimensionalSlot);
	}

	public Boolean getMultiDimensional() throws CacheException
	{
		Dataholder dh = this.mInternal.getProperty(MultiDimensionalIndex, MultiDimensionalSubIndex, 0, "MultiDimensional");
		return dh.getBoolean();
	}

	public void setMultiDimensional(Boolean value) throws CacheException
	{
		Dataholder dh = new Dataholder(value);
		this.mInternal.setProperty(MultiDimensionalIndex, MultiDimensionalSubIndex, MultiDimensionalSlot, 0, "MultiDimensional", dh);
	}

	//
	// Accessor methods for Name
	//

	private static int NameIndex = 11;
	/**
	 * Name uses index 11, sub-index 0 and slot 11 and holds a String.
	 */
	private static int NameSubIndex = 0;
	private static int NameSlot = 11;

	public static void checkNameValid(Database db) throws CacheException
	{
		checkZobjValid(db, CACHE_CLASS_NAME, "Name", NameIndex, NameSubIndex, NameSlot);
	}

	public String getName() throws CacheException
	{
		Dataholder dh = this.mInternal.getProperty(NameIndex, NameSubIndex, 0, "Name");
		return dh.getString();
	}

	public void setName(String value) throws CacheException
	{
		Dataholder dh = new Dataholder(value);
		this.mInternal.setProperty(NameIndex, NameSubIndex, NameSlot, 0, "Name", dh);
	}

	//
	// Accessor methods for NotInheritable
	//

	private static int NotInheritableIndex = 12;
	/**
	 * NotInheritable uses index 12, sub-index 0 and slot 12 and holds a Boolean.
	 */
	private static int NotInheritableSubIndex = 0;
	private static int NotInheritableSlot = 12;

	public static void checkNotInheritableValid(Database db) throws CacheException
	{
		checkZobjValid(db, CACHE_CLASS_NAME, "NotInheritable", NotInheritableIndex, NotInheritableSubIndex, NotInheritableSlot);
	}

	public Boolean getNotInheritable() throws CacheException
	{
		Dataholder dh = this.mInternal.getProperty(NotInheritableIndex, NotInheritableSubIndex, 0, "NotInheritable");
		return dh.getBoolean();
	}

	public void setNotInheritable(Boolean value) throws CacheException
	{
		Dataholder dh = new Dataholder(value);
		this.mInternal.setProperty(NotInheritableIndex, NotInheritableSubIndex, NotInheritableSlot, 0, "NotInheritable", dh);
	}

	//
	// Accessor methods for Origin
	//

	private static int OriginIndex = 13;
	/**
	 * Origin uses index 13, sub-index 0 and slot 13 and holds a String.
	 */
	private static int OriginSubIndex = 0;
	private static int OriginSlot = 13;

	public static void checkOriginValid(Database db) throws CacheException
	{
		checkZobjValid(db, CACHE_CLASS_NAME, "Origin", OriginIndex, OriginSubIndex, OriginSlot);
	}

	public String getOrigin() throws CacheException
	{
		Dataholder dh = this.mInternal.getProperty(OriginIndex, OriginSubIndex, 0, "Origin");
		return dh.getString();
	}

	public void setOrigin(String value) throws CacheException
	{
		Dataholder dh = new Dataholder(value);
		this.mInternal.setProperty(OriginIndex, OriginSubIndex, OriginSlot, 0, "Origin", dh);
	}

	//
	// Accessor methods for RefSlot
	//

	private static int RefSlotIndex = 14;
	/**
	 * RefSlot uses index 14, sub-index 0 and slot 14 and is read and written as a String.
	 */
	private static int RefSlotSubIndex = 0;
	private static int RefSlotSlot = 14;

	public static void checkRefSlotValid(Database db) throws CacheException
	{
		checkZobjValid(db, CACHE_CLASS_NAME, "RefSlot", RefSlotIndex, RefSlotSubIndex, RefSlotSlot);
	}

	public String getRefSlot() throws CacheException
	{
		Dataholder dh = this.mInternal.getProperty(RefSlotIndex, RefSlotSubIndex, 0, "RefSlot");
		return dh.getString();
	}

	public void setRefSlot(String value) throws CacheException
	{
		Dataholder dh = new Dataholder(value);
		this.mInternal.setProperty(RefSlotIndex, RefSlotSubIndex, RefSlotSlot, 0, "RefSlot", dh);
	}

	//
	// Accessor methods for Slot
	//

	private static int SlotIndex = 15;
	/**
	 * The property is itself named Slot, which gives the field name SlotSlot. Its triple is 15, 0
	 * and 15, and its value is a String.
	 */
	private static int SlotSubIndex = 0;
	private static int SlotSlot = 15;

	public static void checkSlotValid(Database db) throws CacheException
	{
		checkZobjValid(db, CACHE_CLASS_NAME, "Slot", SlotIndex, SlotSubIndex, SlotSlot);
	}

	public String getSlot() throws CacheException
	{
		Dataholder dh = this.mInternal.getProperty(SlotIndex, SlotSubIndex, 0, "Slot");
		return dh.getString();
	}

	public void setSlot(String value) throws CacheException
	{
		Dataholder dh = new Dataholder(value);
		this.mInternal.setProperty(SlotIndex, SlotSubIndex, SlotSlot, 0, "Slot", dh);
	}

	//
	// Accessor methods for parent
	//

	private static int parentIndex = 17;
	/**
	 * This is the only property whose index and slot differ: index 17, slot 16. A new property
	 * therefore cannot assume index equals slot, and both numbers must match what checkparentValid
	 * verifies.
	 */
	private static int parentSubIndex = 0;
	private static int parentSlot = 16;

	public static void checkparentValid(Database db) throws CacheException
	{
		checkZobjValid(db, CACHE_CLASS_NAME, "parent", parentIndex, parentSubIndex, parentSlot);
	}

	public CompiledClass getparent() throws CacheException
	{
		// Passes 1 rather than 0 as the third argument because this property holds an object
		// reference, which is read back with getCacheObject.
		Dataholder dh = this.mInternal.getProperty(parentIndex, parentSubIndex, 1, "parent");
		CacheObject cobj = dh.getCacheObject();
		// An unset reference returns null here instead of a wrapper.
		if (cobj == null) { return null; }
		// Builds the Java wrapper for the referenced object, then casts it to CompiledClass.
		return (CompiledClass)((CompiledClass)cobj.newJavaInstance());
	}

	public void setparent(CompiledClass value) throws CacheException
	{
		// The CompiledClass wrapper itself is placed in the Dataholder, and the type flag is 1 to
		// match the getter.
		Dataholder dh = new Dataholder(value);
		this.mInternal.setProperty(parentIndex, parentSubIndex, parentSlot, 1, "parent", dh);
	}

	//
	// BMEBuilt
	//
	public static Boolean sys_BMEBuilt(Database db, StringHolder bmeName) throws CacheException
	{
		// bmeName is passed by reference. _refs records its 1-based argument position, so args[0]
		// gives _refs[0] = 1. The array form of runClassMethod then returns res[0] as the method's
		// result and res[1] as the updated argument.
		Dataholder[] args = new Dataholder[1];
		int[] _refs = new int[1];
		args[0] = Dataholder.create(bmeName.value);
		_refs[0] = 1;
		Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%BMEBuilt", _refs, args, 0);
		// Writes the server's updated value back into the caller's holder before returning the
		// Boolean result.
		bmeName.set(res[1].getString());
		return res[0].getBoolean();
	}

	//
	// BuildIndices
	//
	public static void sys_BuildIndices(Database db) throws CacheException
	{
		// An empty argument array calls %BuildIndices with no arguments. The single returned value
		// is a status, which goes to parseStatus rather than back to the caller.
		Dataholder[] args = new Dataholder[0];
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", args, 0);
		db.parseStatus(res);
	}

	//
	// BuildIndices
	//
	public static void sys_BuildIndices(Database db, SList idxlist) throws CacheException
	{
		Dataholder[] args = new Dataholder[1];
		// Passes the index list as the only argument. The other idxlist overloads below use the
		// same pattern for their own server methods.
		args[0] = new Dataholder(idxlist);
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", args, 0);
		db.parseStatus(res);
	}

	//
	// CheckUnique
	//
	public static void sys_CheckUnique(Database db) throws CacheException
	{
		// No-argument %CheckUnique call. Its status is handled by db.parseStatus, and nothing is
		// returned.
		Dataholder[] args = new Dataholder[0];
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", args, 0);
		db.parseStatus(res);
	}

	//
	// CheckUnique
	//
	public static void sys_CheckUnique(Database db, SList idxlist) throws CacheException
	{
		Dataholder[] args = new Dataholder[1];
		args[0] = new Dataholder(idxlist);
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", args, 0);
		db.parseStatus(res);
	}

	//
	// ClassName
	//
	public static String sys_ClassName(Database db, Boolean fullname) throws CacheException
	{
		// Unlike the void wrappers, this returns the server result directly as a String, with no
		// status parsing.
		Dataholder[] args = new Dataholder[1];
		args[0] = new Dataholder(fullname);
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%ClassName", args, 0);
		return res.getString();
	}

	//
	// Delete
	//
	public static void sys_Delete(Database db) throws CacheException
	{
		// Calls %Delete with no arguments and hands the result to parseStatus.
		Dataholder[] args = new Dataholder[0];
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, 0);
		db.parseStatus(res);
	}

	//
	// Delete
	//
	public static void sys_Delete(Database db, Oid oid) throws CacheException
	{
		Dataholder[] args = new Dataholder[1];
		// Passes the Oid as the only argument to %Delete.
		args[0] = new Dataholder(oid);
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, 0);
		db.parseStatus(res);
	}

	//
	// Delete
	//
	public static void sys_Delete(Database db, Oid oid, Integer concurrency) throws CacheException
	{
		// Arguments are positional: the Oid first, then concurrency.
		Dataholder[] args = new Dataholder[2];
		args[0] = new Dataholder(oid);
		args[1] = new Dataholder(concurrency);
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, 0);
		db.parseStatus(res);
	}

	//
	// DeleteExtent
	//
	public static void sys_DeleteExtent(Database db, Integer concurrency, StringHolder deletecount, StringHolder instancecount) throws CacheException
	{
		// Two arguments are by reference, and _refs holds their 1-based positions: args[1] gives 2
		// and args[2] gives 3. res[0] is the status, while res[1] and res[2] carry the updated
		// counts.
		Dataholder[] args = new Dataholder[3];
		int[] _refs = new int[2];
		args[0] = new Dataholder(concurrency);
		args[1] = Dataholder.create(deletecount.value);
		_refs[0] = 2;
		args[2] = Dataholder.create(instancecount.value);
		_refs[1] = 3;
		Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%DeleteExtent", _refs, args, 0);
		// Both holders are updated before the status is parsed, in the same order as their
		// positions in args.
		deletecount.set(res[1].getString());
		instancecount.set(res[2].getString());
		db.parseStatus(res[0]);
	}

	//
	// DeleteId
	//
	public static void sys_DeleteId(Database db, String id) throws CacheException
	{
		Dataholder[] args = new Dataholder[1];
		// Takes the id as a plain String, unlike the Id-typed delete above, which goes through
		// SysDatabase.deleteObject.
		args[0] = new Dataholder(id);
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", args, 0);
		db.parseStatus(res);
	}

	//
	// DeleteId
	//
	public static void sys_DeleteId(Database db, String id, Integer concurrency) throws CacheException
	{
		Dataholder[] args = new Dataholder[2];
		// The id comes first, followed by concurrency, matching the server argument order.
		args[0] = new Dataholder(id);
		args[1] = new Dataholder(concurrency);
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", args, 0);
		db.parseStatus(res);
	}

	//
	// Exists
	//
	public static Boolean sys_Exists(Database db, Oid oid) throws CacheException
	{
		Dataholder[] args = new Dataholder[1];
		// Returns the server's Boolean result directly, without status parsing.
		args[0] = new Dataholder(oid);
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Exists", args, 0);
		return res.getBoolean();
	}

	//
	// ExistsId
	//
	public static Boolean sys_ExistsId(Database db, String id) throws CacheException
	{
		Dataholder[] args = new Dataholder[1];
		// Same as sys_Exists, but keyed on a String id.
		args[0] = new Dataholder(id);
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%ExistsId", args, 0);
		return res.getBoolean();
	}

	//
	// Extends
	//
	public static Integer sys_Extends(Database db, String isclass) throws CacheException
	{
		Dataholder[] args = new Dataholder[1];
		// Returns the server answer as an Integer from getInteger rather than as a Boolean.
		args[0] = new Dataholder(isclass);
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Extends", args, 0);
		return res.getInteger();
	}

	//
	// GetParameter
	//
	public static String sys_GetParameter(Database db) throws CacheException
	{
		// No-argument form of %GetParameter; the result is returned as a String.
		Dataholder[] args = new Dataholder[0];
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", args, 0);
		return res.getString();
	}

	//
	// GetParameter
	//
	public static String sys_GetParameter(Database db, String paramname) throws CacheException
	{
		Dataholder[] args = new Dataholder[1];
		// Passes the parameter name as the only argument.
		args[0] = new Dataholder(paramname);
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", args, 0);
		return res.getString();
	}

	//
	// IsA
	//
	public static Integer sys_IsA(Database db, String isclass) throws CacheException
	{
		Dataholder[] args = new Dataholder[1];
		// Same call shape as sys_Extends but invokes %IsA.
		args[0] = new Dataholder(isclass);
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%IsA", args, 0);
		return res.getInteger();
	}

	//
	// KillExtent
	//
	public static void sys_KillExtent(Database db) throws CacheException
	{
		Dataholder[] args = new Dataholder[0];
		// Calls %KillExtent with no arguments and passes its status to parseStatus.
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%KillExtent", args, 0);
		db.parseStatus(res);
	}

	//
	// PackageName
	//
	public static String sys_PackageName(Database db) throws CacheException
	{
		Dataholder[] args = new Dataholder[0];
		// Returns the server's String result with no argument.
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%PackageName", args, 0);
		return res.getString();
	}

	//
	// PurgeIndices
	//
	public static void sys_PurgeIndices(Database db) throws CacheException
	{
		Dataholder[] args = new Dataholder[0];
		// No-argument %PurgeIndices; the idxlist overload below passes a list instead.
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", args, 0);
		db.parseStatus(res);
	}

	//
	// PurgeIndices
	//
	public static void sys_PurgeIndices(Database db, SList idxlist) throws CacheException
	{
		Dataholder[] args = new Dataholder[1];
		args[0] = new Dataholder(idxlist);
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", args, 0);
		db.parseStatus(res);
	}

	//
	// SortBegin
	//
	public static void sys_SortBegin(Database db) throws CacheException
	{
		Dataholder[] args = new Dataholder[0];
		// The three SortBegin overloads differ only in how many leading arguments they send: none,
		// idxlist, or idxlist with excludeunique.
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", args, 0);
		db.parseStatus(res);
	}

	//
	// SortBegin
	//
	public static void sys_SortBegin(Database db, SList idxlist) throws CacheException
	{
		Dataholder[] args = new Dataholder[1];
		args[0] = new Dataholder(idxlist);
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", args, 0);
		db.parseStatus(res);
	}

	//
	// SortBegin
	//
	public static void sys_SortBegin(Database db, SList idxlist, Integer excludeunique) throws CacheException
	{
		Dataholder[] args = new Dataholder[2];
		// idxlist goes first and excludeunique second, in server argument order.
		args[0] = new Dataholder(idxlist);
		args[1] = new Dataholder(excludeunique);
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", args, 0);
		db.parseStatus(res);
	}

	//
	// SortEnd
	//
	public static void sys_SortEnd(Database db) throws CacheException
	{
		Dataholder[] args = new Dataholder[0];
		// The three SortEnd overloads have the same shape as the SortBegin ones, with commit in
		// place of excludeunique.
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", args, 0);
		db.parseStatus(res);
	}

	//
	// SortEnd
	//
	public static void sys_SortEnd(Database db, SList idxlist) throws CacheException
	{
		Dataholder[] args = new Dataholder[1];
		args[0] = new Dataholder(idxlist);
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", args, 0);
		db.parseStatus(res);
	}

	//
	// SortEnd
	//
	public static void sys_SortEnd(Database db, SList idxlist, Integer commit) throws CacheException
	{
		Dataholder[] args = new Dataholder[2];
		// idxlist goes first and commit second.
		args[0] = new Dataholder(idxlist);
		args[1] = new Dataholder(commit);
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", args, 0);
		db.parseStatus(res);
	}

	public static CacheQuery query_Extent(Database db) throws CacheException {
		// The query name is a literal, not built from CACHE_CLASS_NAME. Its two integers are 0 and
		// 0, while Summary passes 1 and 2, and CacheQuery decides what they mean.
		return new CacheQuery(db, "%Dictionary.CompiledInstanceVar_Extent", 0, 0);
	}

	public static CacheQuery query_Summary(Database db) throws CacheException {
		// Builds the Summary query by its literal name with the integers 1 and 2.
		return new CacheQuery(db, "%Dictionary.CompiledInstanceVar_Summary", 1, 2);
	}

}
