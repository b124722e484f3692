package com.selberix.cache.quick;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.LazyList;
import com.selberix.cache.SysDatabase;
import com.selberix.classes.RegisteredObject;
import com.selberix.classes.RelationshipObject;
import com.selberix.jdbc.QuickStatement;
import com.selberix.objects.CacheException;
import com.selberix.objects.Database;
import com.selberix.objects.Id;
import com.selberix.objects.ObjectClosedException;
import com.selberix.objects.Oid;
import com.selberix.objects.ReferenceCountingException;
import com.selberix.objects.SList;
import com.selberix.objects.SystemError;
import com.selberix.objects.reflect.CacheClass;
import com.selberix.objects.reflect.CacheField;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * This class is a base class for all QuickCacheObjects implementations.
 * It implements object reference counting and some other basic methods
 * of the CacheObject interface.
 */
public abstract class QuickCacheObject implements CacheObject
{
	/**
	 * This is the marker for a cached value that was not modified, so it is skipped on save.
	 */
	protected static Object UNCHANGED = QuickStatement.UNCHANGED_OBJECT;

	protected TableBasedClass mClass;	

	private Object mUserData;
 
	private int mCount;
	
	private boolean mAssertNotClosed = false; 

	protected int mState;

	/**
	 * Create object of the given class
	 */
	protected QuickCacheObject(TableBasedClass cls)
	{
		mClass = cls;
		// A new object starts open with no references counted.
		mCount = 0;
	}

	/**
	 * Get CacheObject instance for this.
	 */
	public CacheObject getMe() {
		return this;
	}

	/**
	 * Name of the associated class
	 */
	public String getTypeName() {
		return mClass.getName();
	}

	/**
	 * Oref, based on the numeric Id if there is one. Return 0 if not. 
	 */
	public int getOref() throws ObjectClosedException {
		Id id;
		try
		{
			id = getId();
		}
		catch (CacheException x)
		{
			id = null;
		}
		if (id == null) return 0;
		try
		{
			// Only purely numeric Ids give an oref; a missing Id, an Id error or a non-numeric Id
			// gives 0.
			return Integer.parseInt(id.toString());
		}
		catch (NumberFormatException x)
		{
			return 0;
		}
	}

	/**
	 * Get new Java ZRef instance for this object.
	 */
	public final Object getZRef() {
		return new ZRef();
	}

	/**
	 * Inner ZRef class.
	 */
	public class ZRef
	{
		public String getClassName() throws CacheException {
			return getCacheClass().getName();
		}
		
		public String getIdString() throws CacheException {
			return getIdValue();
		}
		
		public String toString() {
			try
			{
				return getIdString() + "@" + getClassName();
			}
			catch (CacheException x)
			{
				return x.toString();
			}
		}
	}

	/**
	 * Database.
	 */
	public SysDatabase getDatabase() {
		if (mClass == null) return null;
		return mClass.getDatabase();
	}

	/**
	 * Set class for this object. Not allowed in this implementation.
	 */
	public void setCacheClass(CacheClass cl) throws CacheException {
		throw new CacheException("Call to setCacheClass not allowed in this implementation of CacheObject");
	}

	/**
	 * Get class for this object.
	 */
	public CacheClass getCacheClass() {
		return mClass;
	}

	/**
	 * Get object Id. Returns null in this base implementation.
	 */
	public Id getId() throws CacheException
	{
		return null;
	}

	/**
	 * Get object Oid. Returns null in this base implementation.
	 */
	public Oid getOid() throws CacheException
	{
		return null;
	}

	/**
	 * Not implemented. 
	 */
	public int saveRequiredFields() throws CacheException
	{
		throw new UnsupportedOperationException("Method saveRequiredFields() is not implemented in class com.selberix.cache.quick.QuickCacheObject");
	}
	
	/**
	 * Delete object from the database. 
	 */
	public void delete() throws CacheException
	{
		getDatabase().deleteObject(getOid());
	}

	/**
	 * Returns true if this object is closed
	 */
	public boolean isClosed()
	{
		// Any negative count means closed. Different paths use different values: -20 from
		// forceClose, -100 from decreaseCount, -10 from cleanup.
		return mCount < 0;
	}
	
	/**
	 * Closes this object
	 */
	public void forceClose() throws CacheException
	{
		LightDatabase db = (LightDatabase)getDatabase();
		synchronized(db)
		{
			Oid oid = getOid();
			if (oid != null)
			{
				db.closeObject(oid,this);
			}
			// The object is marked closed even when it has no Oid and the database was not told.
			mCount = -20;
		}
	}
	
	/**
	 * Not supported in this implementation
	 */
	public void increaseReferenceCount() throws CacheException
	{
		throw new ReferenceCountingException("This is not a reference counting object");
	}
	
	/**
	 * Not supported in this implementation
	 */
	public void decreaseReferenceCount() throws CacheException
	{
		throw new ReferenceCountingException("This is not a reference counting object");
	}

	/**
	 * Not supported in this implementation
	 */
	public Dataholder[] runInstanceMethod(String methodName, int[] refs, Dataholder[] argv, int retType) throws CacheException
	{
		throw new CacheException("Not supported feature. Use full Database implementation.");
	}

	/**
	 * Executes instance method by name. Only getters of calculated properties are supported.
	 * @param methodName name of the method (character case is significant)
	 * @param argv array of arguments expressed as Dataholders 
	 * @param retType return type
	 * @return Dataholder result
	 */
	public Dataholder runInstanceMethod(String methodName, Dataholder[] argv, int retType) throws CacheException
	{
		// Only names ending in "Get" (case-sensitive) that match a calculated property getter are
		// answered; every other call throws.
		if (methodName.endsWith("Get"))
		{
			Dataholder dh = checkIfCalculatedProperty(methodName,retType);
			if (dh != null) return dh;
		}
		throw new CacheException("Not supported feature. Use full Database implementation.");
	}

	private Dataholder checkIfCalculatedProperty(String methodName, int retType) throws CacheException
	{
		CacheField fld = mClass.isGetterForCalculatedProperty(methodName);
		if (fld != null)
		{
			// A return type of 1 is passed on as the boolean flag of getProperty.
			return getProperty(fld.getName(),retType == 1);
		}
		return null;
	}


	/**
	 * Creates new instance of Java class for the given CacheObject. 
	 */
	public Object newJavaInstance() throws CacheException {
		return newJavaInstance(false);
	}

	/**
	 * Creates new instance of Java class for the given CacheObject. 
	 * @param dynamic - passed on to the class when creating the instance
	 */
	public Object newJavaInstance(boolean dynamic) throws CacheException {
		CacheClass cl = getCacheClass();
		return cl.newInstance(this, dynamic);
	}

	/**
	 * Set arbitrary user object for this Object.
	 */
	public void setUserData(Object data) {
		mUserData = data;
	}

	/**
	 * Get arbitrary user object or null for this Object.
	 */
	public Object getUserData() {
		return mUserData;
	}

	/**
	 * This methods increases reference counter of this object. 
	 * Throws IllegalStateException if the object is already closed.
	 */
	public void increaseCount() throws CacheException
	{
		LightDatabase db = (LightDatabase)getDatabase();		
		synchronized(db)
		{
			// Raising the count of a closed object throws an unchecked IllegalStateException, not
			// a CacheException.
			if (mCount < 0) throwClosedException("Increasing count on closed object. Count = "+mCount);
			mCount++;
		}
	}

	/**
	 * Reopen this object
	 */
	protected void reinstate()
	{
		// A count of zero makes isClosed false again.
		mCount = 0;
	}
	
	/**
	 * This methods decreases reference counter of this object. 
	 * When the counter reaches 0, object is automatically closed. Do not call it unnecessarily.
	 */
	public void decreaseCount() throws CacheException
	{
		LightDatabase db = (LightDatabase)getDatabase();		
		synchronized(db)
		{
			// Counts change under the database lock, so concurrent increases and decreases on
			// objects of one database are serialized.
			mCount--;
			// An object without an Oid is not closed at zero; its count keeps falling and it reads
			// as closed once below zero.
			if (mCount == 0 && getOid() != null)
			{
				// The count goes negative before the assertion check, so the object reads as
				// closed even when the assertion exception is thrown.
				mCount = -100;
				if (mAssertNotClosed)
				{
					String msg = "Object "+toString()+" registered for assertion and is being closed";
					CacheException x = new CacheException(msg);
					x.printStackTrace();
					throw x;					
				}
				db.closeObject(getOid(),this);
			}
		}
	}

	/**
	 * Return the current count
	 */
	protected int getCount()
	{
		return mCount;
	}

	/**
	 * For internal use. Marks this object as closed.
	 */
	protected void cleanup()
	{
		// On an already closed object the count keeps falling, so it never becomes non-negative
		// again.
		if (mCount < 0)
		{
			mCount--;
		}
		else mCount = -10;
	}
	
	protected static void throwClosedException(String message)
	{
		// The trace goes to both stdout and stderr before the exception propagates.
		IllegalStateException x = new IllegalStateException(message);
		x.printStackTrace(System.out);
		x.printStackTrace(System.err);
		throw x;		
	}

	/**
	 * Tells SDK to throw exception when this CacheObject becomes closed (ref-counter = 0)
	 * When it happens stack trace is printed to stderr and 'CacheException' thrown by the call 
	 * which closed object.
	 */
	public void assertNotClosed(boolean yesno) throws CacheException
	{
		// Enabling the assertion on an already closed object fails at once; disabling it is always
		// allowed.
		if (yesno && isClosed())
		{
			String msg = "Object "+toString()+" is already closed";
			CacheException x = new CacheException(msg);
			throw x;	
		}
		mAssertNotClosed = yesno;	
	}	
	
	/**
	 * Return persistent object oref 
	 */
	public String toOrefString() throws CacheException {
		return getZRef().toString();
	}

	/**
	 * Check object identity.
	 */
	public boolean equals(Object another) {
		if (this == another) return true;
		if (!(another instanceof QuickCacheObject)) return false;
		Id id;
		try
		{
			id = getId();
		}
		catch (CacheException x)
		{
			id = null;
		}
		// An object without an Id is equal only to itself. Otherwise both the class and the Id
		// must match.
		if (id == null)
		{
			return another == this;
		}
		QuickCacheObject co = (QuickCacheObject)another;		
		try
		{
			return mClass.equals(co.mClass) && id.equals(co.getId());			
		}
		catch (CacheException x) {}
		return false;
	}

	/**
	 * Hash code consistent with equals.
	 */
	public int hashCode() {
		Id id;
		try
		{
			id = getId();
		}
		catch (CacheException x)
		{
			id = null;
		}
		if (id == null) return System.identityHashCode(this);
		return id.hashCode();
	}

	protected Object valueToSave(ColumnBasedField fld, Object cahedValue, boolean deepSave) throws CacheException
	{
		// A null result means there is nothing to write for this field.
		if (cahedValue == null || cahedValue.equals(UNCHANGED) || fld.isEmbedded()) return null;
		Dataholder dh = (Dataholder)cahedValue;
		LightDatabase db = (LightDatabase)getDatabase();
		Object obj = dh.getObject();
		int collection = fld.getCollectionType();
		if (collection == 32)		// binary stream
		{
			if (obj == null) obj = dh;
			else if (obj instanceof QuickStreamObject)		// input stream
			{
				QuickStreamObject qs = (QuickStreamObject)obj;
				obj = db.wrapBinaryStream(qs.getInForSetting(),this);
			}
		}
		else if (collection == 64)		// character stream
		{
			if (obj == null) obj = dh;
			else if (obj instanceof QuickReaderObject)		// input stream
			{
				QuickReaderObject qs = (QuickReaderObject)obj;
				obj = db.wrapCharacterStream(qs.getInForSetting(),this);
			}
		}
		else if (collection != 0)
		{
			Object c = dh.getCollection();
			if (c == null) return null;
			String childTable = fld.getChildTableName();
			if (childTable != null)			// Child table
			{
				// The class for a child table is created on demand, except for relationships.
				if (!db.isClassRegistered(childTable) && !fld.isRelationship())
				{
					db.createQuickCacheClass(fld);
				}
				Id id = getId();
				if (id == null)			// parent not yet saved
				{
					// While the parent has no Id, children cannot be keyed to it. An empty
					// collection writes nothing; otherwise UNCHANGED is returned.
					if (isEmpty(c)) return null;
					return UNCHANGED;
				}
				if (collection == 8)		// list
				{
					db.saveChildList(childTable, id.toString(), (List)c, deepSave);
				}
				else if (collection == 21)		// one-many relationship
				{
					if (!(c instanceof RelationshipObject))
					{
						if (isEmpty(c)) return null;
						throw new SystemError("Wrong type for relationship!");
					}
					List l = ((RelationshipObject)c).asList();
					// A one-many relationship is saved only if its list is non-empty and, when
					// lazy, already fetched.
					if (l != null && !l.isEmpty() && (!(l instanceof LazyList) || ((LazyList)l).isInitialized())) 
					{
						saveOMRelationship(fld, l, deepSave);
					}
				}
				else if (collection == 19)		// parent-child relationship
				{
					if (!(c instanceof RelationshipObject))
					{
						if (isEmpty(c)) return null;
						throw new SystemError("Wrong type for relationship!");
					}
					List l = ((RelationshipObject)c).asList();
					// Unlike one-many, a loaded parent-child list is passed on even when empty.
					if (!(l instanceof LazyList) || ((LazyList)l).isInitialized()) 
					{
						savePCRelationship(l, deepSave);
					}
				}
				else if (collection == 1)		// array
				{
					db.saveChildArray(childTable, id.toString(), (Map)c, deepSave);
				}
				else throw new CacheException("Unsupported collection type: "+collection);
				return null;
			}
			else if (fld.isElementPersistent())
			{
				if (fld.isList())
				{
					obj = db.wrapRefList((List)c,deepSave);
				}
				else if (collection == 1)
				{
					obj = db.wrapRefArray((Map)c,deepSave);
				}
				else throw new CacheException("Unsupported collection type: "+collection);
			}
			else if (fld.isElementSerial())
			{
				if (fld.isList())
				{
					obj = db.wrapSerialList((List)c);
				}
				else if (collection == 1)
				{
					obj = db.wrapSerialArray((Map)c);
				}
				else throw new CacheException("Unsupported collection type: "+collection);
			}
			else if (fld.isElementDatatype())
			{
				if (fld.isList())
				{
					if ("%Library.Currency".equals(fld.getElementTypeName()))
					{
						c = scaleCurrency((List)c);
					}
					obj = db.wrapPrimList(c);
				}
				else if (collection == 1)
				{
					if ("%Library.Currency".equals(fld.getElementTypeName()))
					{
						c = scaleCurrency((Map)c);
					}
					obj = db.wrapPrimArray((Map)c);
				}
				else throw new CacheException("Unsupported collection type: "+collection);
			}
			else throw new CacheException("Unsupported collection element type");
		}
		else if (fld.isObject())
		{
			// Type 1028 values are written as their string form, with no object lookup.
			if (dh.getType() == 1028)		// save as string
			{
				return dh.getString();
			}
			else
			{
				CacheObject co = dh.getCacheObject(); 
				if (co == null) obj = dh;
				else
				{
					// A referenced object must belong to this database. It is saved first when
					// deepSave is set or it has no Id yet, and its Id is then written as a string.
					if (!getDatabase().equals(co.getDatabase()))	
					{
						throw new CacheException("Attempt to save persistent "+co+
								" object from another database: "+co.getDatabase()+
								" in "+getDatabase());
					}
					obj = co.getId();
					if (deepSave || obj == null)
					{
						co.save(deepSave);
						obj = co.getId();
					}				
					obj = obj.toString();
				}
			}
		}
		else if (obj instanceof SList)
		{
			obj = ((SList)obj).getData();
		}
		else if (obj instanceof java.util.Collection && fld.getTypeName().equals("%Library.List"))			
		{
			SList sList = new SList();
			sList.addAll((Collection)obj);
			obj = sList.getData();
		}
		else if (obj == null) obj = dh;
		else if (obj instanceof Character)
		{
			String type = fld.getTypeName();
			if ("%String".equals(type) || "%Library.String".equals(type))
				obj = obj.toString();
			else
				obj = new Integer(((Character)obj).charValue());
		}
		return obj;
	}

	private static boolean isEmpty(Object collection)
	{
		if (collection == null) return true;
		// A LazyList that was never fetched counts as empty. Anything that is not a Collection or
		// an array is treated as a Map.
		if (collection instanceof LazyList && !((LazyList)collection).isInitialized()) return true;
		if (collection instanceof java.util.Collection)
		{
			return ((Collection)collection).isEmpty();
		}
		if (collection.getClass().isArray())
		{
			return ((Object[])collection).length == 0;
		}			
		return ((java.util.Map)collection).isEmpty();
	}

	private static List scaleCurrency(List orig)
	{
		// A new collection is built, so the caller's collection is not altered.
		List converted = new ArrayList(orig.size());
		Iterator it = orig.iterator();
		while(it.hasNext())
		{
			Object next = it.next();
			if (next instanceof BigDecimal)
			{
				// Currency values are set to scale 4 with half-up rounding; for example, 1.23455
				// becomes 1.2346 and 2.5 becomes 2.5000. Elements that are not BigDecimal pass
				// through unchanged.
				next = ((BigDecimal)next).setScale(4, BigDecimal.ROUND_HALF_UP);
			}
			converted.add(next);
		}
		return converted;
	}

	private static Map scaleCurrency(Map orig)
	{
		// The result is a HashMap, so any ordering of the original map is lost.
		Map converted = new HashMap(orig.size());
		Iterator it = orig.entrySet().iterator();
		Map.Entry entry;
		while(it.hasNext())
		{
			entry = (Map.Entry)it.next();
			Object next = entry.getValue();
			if (next instanceof BigDecimal)
			{
				next = ((BigDecimal)next).setScale(4, BigDecimal.ROUND_HALF_UP);
			}
			converted.put(entry.getKey(), next);
		}
		return converted;
	}
	
	/**
	 * Not implemented.
	 */
	public Object getSerialState(Object list) throws CacheException
	{
		throw new CacheException("Object of class "+mClass.getName()+" is not serializable");		
	}

	//================= private helpers ==============
	/**
	 * Save primary child.
	 */
	private void savePCRelationship(List children, boolean deep) throws CacheException
	{
		Iterator it = children.iterator();
		while (it.hasNext()) 
		{
			RegisteredObject o = (RegisteredObject)it.next();
			if (!getDatabase().equals(o.getDatabase()))	
			{
				throw new CacheException("Attempt to save persistent "+o+
						" object from another database: "+o.getDatabase()+
						" in "+getDatabase());
			}
			TableBasedClass qcl = (TableBasedClass)o.getCacheClass();
			ColumnBasedField fld = (ColumnBasedField)qcl.getParentField();
			QuickPersistentObject co = (QuickPersistentObject)o.getProxy();
			// Closed children are skipped. Each remaining child gets its parent field pointed at
			// this object before it is saved.
			if (co.isClosed()) continue;
			co.setProperty(fld, new Dataholder(this), true, false);
			co.save(deep);
		}
	}

	/**
	 * Save one-many child.
	 */
	private void saveOMRelationship(ColumnBasedField fld, List children, boolean deep) throws CacheException
	{
		boolean hasClosedObjects = false;
		List childrenToSave = children;
		String inverse = fld.getInverseFieldName();
		Database db = getDatabase();
		String typeName  = null;
		boolean bulk = true;
		boolean update = true;
		boolean create = true;
		Iterator it = children.iterator();
		while (it.hasNext()) 
		{
			RegisteredObject o = (RegisteredObject)it.next();
			if (!db.equals(o.getDatabase()))	
			{
				throw new CacheException("Attempt to save persistent "+o+
						" object from another database: "+o.getDatabase()+
						" in "+getDatabase());
			}
			QuickPersistentObject co = (QuickPersistentObject)o.getProxy();
			if (co.isClosed()) {
				// The list is copied on the first removal only, so the caller's list is never
				// modified.
				if (!hasClosedObjects) childrenToSave = new ArrayList(children);
				hasClosedObjects = true;
				childrenToSave.remove(o);
				continue;
			}
			TableBasedClass qcl = (TableBasedClass)o.getCacheClass();
			ColumnBasedField inv = (ColumnBasedField)qcl.getField(inverse);
			co.setProperty(inv, new Dataholder(this), true, false);
			// skip children whose state lacks any of the 0xff10 bits
			if ((co.getState() & 0xff10) != 0xff10)
			{
				if (!hasClosedObjects) childrenToSave = new ArrayList(children);
				hasClosedObjects = true;
				childrenToSave.remove(o);
				continue;
			}
			// Bulk mode needs every qualifying child to be of one class, none in save, and all
			// either new or all already saved. A new child clears update and a saved child clears
			// create.
			if (bulk)
			{
				if (co.getId() == null)
					update = false;
				else 
					create = false;
				if (co.inSave) bulk = false;
				if (!update && !create) bulk = false;
				if (typeName == null)
				{
					typeName = qcl.getName();
						
				}
				else if (!typeName.equals(qcl.getName()))
				{
					bulk = false;
				}
			}
		}
		// Both flags survive only when no child reached the bulk check, so there is no bulk call
		// to make.
		if (update && create) bulk = false;
		if (bulk)
		{
			if (update)
			{
				db.saveObjects(typeName,childrenToSave);
			}
			else if (create)
			{
				db.createObjects(typeName,childrenToSave);
			}
		}
		else			
		{
			it = childrenToSave.iterator();
			while(it.hasNext())
			{
				QuickPersistentObject co = (QuickPersistentObject)((RegisteredObject)it.next()).getProxy();
				// Children already in a save are skipped so that save is not entered a second
				// time.
				if (!co.isInSave()) co.save(deep);
			}
		}
	}

	//===================== contexts ==============

	/**
	 * Get the current state of this object.
	 */
	public int getState() {
		return mState;
	}

	/**
	 * Clear the lowest four state bits.
	 */
	public void clearReadState() { 
		// For example, a state of 0xff1f becomes 0xff10.
		mState &= ~0xf;
	}

	/**
	 * Set the 0xff01 state bits.
	 */
	public void setStateReadDirty() {
		mState |= 0xff01;
	}

	/**
	 * Get associated POJO instance. Always null here.
   */
	public Object getPojo() {
		return null;
	}

	/**
	 * Set associated POJO instance. Ignored here.
	 * @param pojo or null
   */
	public void setPojo(Object pojo) throws CacheException {
	}

	//============ internal methods =================	
	protected String getIdValue() throws CacheException {
		Id id = getId();
		if (id == null) return null;
		return id.toString();
	}

	/**
	 * Get property value by name; the position arguments are ignored.
	 */
	public Dataholder getProperty(int ii, int jj, int propType, String name) throws CacheException {
		return getProperty(name, propType == 1);
	}

	/**
	 * Set property value by name; the position and modifier arguments are ignored.
	 */
	public void setProperty(int ii, int jj, int mod, int propType, String name, Dataholder value) throws CacheException {
		setProperty(name, value);
	}
}
