/*
 * Proxy for a server object reached through a JBind database connection, created only through
 * create, which registers it in the database map and statistics. Property reads try the locally
 * cached value representation mZobjVal first and fall back to a server call. Object-valued results
 * arrive as "oref@class" or bare oref strings, which getCacheObject turns into CacheObject
 * holders. Writes go to the server and invalidate the cached node, collection properties are
 * rewritten element by element through a Java wrapper, and close releases every server reference
 * in one call.
 */
package com.selberix.cache.jbind;

import com.selberix.cache.AbstractCacheObject;
import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.objects.CacheException;
import com.selberix.objects.Database;
import com.selberix.objects.Logger;
import com.selberix.objects.Oid;
import com.selberix.objects.ReferenceCountingException;
import com.selberix.objects.SystemError;
import com.selberix.objects.reflect.CacheClass;
import com.selberix.objects.reflect.CacheField;

import java.sql.SQLException;
import java.util.Collection;
import java.util.Map;

/**
 * This class represents a Cache object connected to the Database via
 * Connection implemented by JBind<p>
 */
public final class JBindCacheObject extends AbstractCacheObject
{
	

	/**
	 * This constructor is intended be used by JBindDatabase to instantiate CacheObject
	 */
	private JBindCacheObject(Database db, String typeName, int oref) throws CacheException	
	{
		// The superclass stores the oref before getOref runs, so every instance built through
		// create is registered in the map under its real oref.
		super(db, typeName, oref);
		((JBindDatabase)db).addObjectToMap(getOref(), this);
		((JBindDatabase)db).insertStatisticObject(getOref(), typeName);
	}

	static JBindCacheObject create(Database db, String typeName, int oref) throws CacheException
	{
		return new JBindCacheObject(db, typeName, oref);
	}

	/**
	 * For example, oref 5 of class X yields "5@X"; it throws if the object is closed.
	 */
	public final Object getZRef() throws CacheException
	{
		int oref = getOref();
		String clName = getCacheClass().getName();
		return String.valueOf(oref) + "@" + clName;
	}
	
	public void delete() throws CacheException
	{
		// Deletion is addressed by Oid, which may come from the local cache.
		mDB.deleteObject(getOid());
	}

	/**
	 * The index arguments are ignored; a propType of 1 selects object handling.
	 */
	public Dataholder getProperty(int ii, int jj, int propType, String name) throws CacheException
	{
		return getProperty(name, propType == 1);
	}
		
	/**
	 * An unknown property name returns null without any server call; a known one is read using the
	 * field's index.
	 */
	public Dataholder getProperty(String name, boolean isObj) throws CacheException
	{
		CacheClass myClass = getCacheClass();
		CacheField f = myClass.getField(name);
		if (f == null) return null;
		int ii = f.getII();
		return getProperty(name, ii, isObj, f);
	}
	
	/**
	 * Returns this property's cached value, or null if it is not cached
	 * @param isObj  - true of property is an object
	 */
	final protected Dataholder getPropertyFromZobjVal(int ii, boolean isObj) throws CacheException
	{
		Dataholder dhResult = null;
		// A value is cached only when a representation exists and its node is valid; an object
		// node must also be swizzled, otherwise null sends the caller to the server.
		if (isZobjvalCached() && isValidNode(ii))
		{
			if (isObj && ! isSwizzled(ii))
				dhResult = null; // not cached
			else 
				dhResult = mZobjVal.getProperty(ii);
		}
		// A cached object value not already of type 1026 is resolved with an alive check, so a
		// reference to a dead oref comes back null and forces a server read.
		if (dhResult != null && isObj && dhResult.getType() != 1026)
			dhResult = getCacheObject(dhResult, true);

		return dhResult;
	}
	
	private Dataholder getProperty(String name, int ii, boolean isObj, CacheField f) throws CacheException
	{
		JBindDatabase db = (JBindDatabase)getDatabase();
		Dataholder dhResult = getPropertyFromZobjVal(ii, isObj);
		if (dhResult == null)
		{
			// Get value from the server
			int propType = isObj ? 1 : 0;
			// Falls back to the server when nothing usable is cached.
			dhResult = db.getProperty(getOref(), ii, propType, name);
		}
		
		// %GetModified returns just Oref including for multidimentional properties
		if (isObj && dhResult.getType() != 1026 && dhResult.getObject() != null)
			dhResult = getCacheObject(dhResult, false);
		
		// Tags collection properties that have an element type with that type name as user data;
		// because setUserData is per-thread, only the calling thread sees the tag.
		if (dhResult != null && dhResult.getType() == 1026)
		{
			String t = f.getElementTypeName();
			String ct = f.getTypeName(); 
			if ((t != null && t.length() != 0) && (ct.equals("%Library.ListOfDataTypes") || ct.equals("%Library.ArrayOfDataTypes") || ct.startsWith("%Collection")))
			{
				CacheObject cobj = dhResult.getCacheObject();
				if (cobj != null && cobj.getUserData() == null)
					cobj.setUserData(t);
			}
		}
		return dhResult;
	}
	
	/**
	 * Assumes the field exists; callers check it first.
	 */
	private boolean isCollection(String name) throws CacheException
	{
		CacheClass cl = getCacheClass();
		CacheField f = cl.getField(name);
		return f.isCollection();
	}
	
	private Dataholder getCacheObject(Dataholder dhResult, boolean checkAlive) throws CacheException
	{
		JBindDatabase db = (JBindDatabase)getDatabase();

		String refStr = dhResult.getString();
		if (refStr == null || refStr.length() == 0)
		{
			dhResult = new Dataholder(1026, null);
		}
		else
		{
			int at = refStr.indexOf('@');
			if (at >= 0)
			{
				int ref = Integer.parseInt(refStr.substring(0, at));
				String className = refStr.substring(at+1);
				CacheObject cobj;
				if (checkAlive) {
					synchronized (db) {
						if (db.isObjectAlive(ref))
							cobj = getDatabase().getCacheObjectUnsafe(className, ref);
						else
							return null;
					}
				} else
					cobj = getDatabase().getCacheObjectUnsafe(className, ref);
				// Throws SystemError if the proxy is already bound to a different class.
				cobj.setCacheClass(getDatabase().getCacheClass(className));
				dhResult = new Dataholder(cobj);
			}
			else
			{
				int ref = Integer.parseInt(refStr);
			
				// This scenario happens when property is a multi-dimensional
				// array. Then %GetModifited returns just Oref without class name
				CacheObject cobj;
				if (checkAlive) {
					synchronized (db) {
						if (db.isObjectAlive(ref))
							cobj = getDatabase().getCacheObjectUnsafe("", ref);
						else
							return null;
					}
				} else
					cobj = getDatabase().getCacheObjectUnsafe("", ref);
				dhResult = new Dataholder(cobj);
			}
		}
		return dhResult;
	}
	
	public void setProperty(int ii, int jj, int mod, int propType, String name, Dataholder value) throws CacheException
	{
		setProperty(name, value);
	}

	public void setProperty(String name, Dataholder value) throws CacheException
	{
		CacheClass myClass = getCacheClass();
		CacheField f = myClass.getField(name);
		// Unknown property names are ignored silently; non-literal fields are treated as objects.
		if (f == null) return;
		int ii = f.getII();
		boolean isObj = ! f.isLiteral();
				
		// Assigning null to an object-valued collection clears the existing collection instead of
		// replacing it.
		if (isObj && value.getObject() == null && isCollection(name))
		{
			setCollection(ii, name, null, f);
			return;
		}
			
		// A holder of type 2048 has its collection copied into the existing server collection.
		if (value.getType() == 2048)
		{
			setCollection(ii, name, value.getCollection(), f);
			return;
		}
		else
		if (value.getType() == 1026)
		{
			// Objects open in another database are rejected before anything is sent to the server.
			if (value.getObject() != null)
				if (! getDatabase().equals(value.getCacheObject().getDatabase()))
					throw new CacheException("Object is not open on the server.");
		}
		
		int propType = isObj ? 1 : 0;  
		((JBindDatabase)getDatabase()).setProperty(getOref(), ii, propType, name, value);
		
		// The cached node is invalidated so that the next read of this property goes to the
		// server.
		if (mZobjVal != null)
		{
			// ToDo: update local cache instead of invalidating it
			invalidateNode(ii);
		}
		mState |= 0xff10;
	}
	
	/**
	 * Reads the current collection property, wraps it in a Java instance, then clears it and adds
	 * or puts every element, so the server collection object is kept and only its contents are
	 * replaced.
	 */
	public void setCollection(int ii, String name, Object value, CacheField f) throws CacheException
	{
		Dataholder dh = getProperty(name, ii, true, f);
		CacheObject cobj = dh.getCacheObject();
		Object col = cobj.newJavaInstance();
		
		if (value == null)
		{
			if (col == null)
				return;
			if (col instanceof Collection)
				((Collection)col).clear();
			else
			if (col instanceof Map)
				((Map)col).clear();
			else
				throw new SystemError("Property " + name + " of object " + getCacheClass().getName() + "[" + getId() + "]" + " is not a collection but " + col.getClass().getName());
		}
		else
		if (value instanceof Collection)
		{
			Collection list = (Collection)col;
			list.clear();
			list.addAll((Collection)value);
		}
		else
		if (value instanceof Map)
		{
			Map map = (Map)col;
			map.clear();
			map.putAll((Map)value);
		}
		else
			throw new SystemError("Can not set value of class " + value.getClass().getName() + " to a collection property " + name); 
	}
	
	/**
	 * Runs an instance method of this object on the server.
	 *
	 * @param methodName           the name of method within the objects Cache class hierarchy
	 * @param additionalOorefs     a list of Orefs passed to the method directly
	 * @param argv                 method's arguments
	 * @param n                    return type of the method
	 * @return                     parsed return value
	 * @exception CacheException   Failed to run a method within the Cache image
	 */
	public Dataholder[] runInstanceMethod(String methodName, int[] additionalOorefs,
										   Dataholder[] argv, int n) throws CacheException
	{
		// Every server call goes through the database's runMethod with this oref and an empty
		// class name; it throws if the object is closed.
		return ((JBindDatabase)getDatabase()).runMethod(getOref(), "", methodName, additionalOorefs, argv, n);
	}

	protected boolean isZobjvalCached()
	{
		return mZobjVal != null;
	}

	protected void invalidateZobjval()
	{
		mZobjVal = null;
	}
	
	/**
	 * These node helpers assume mZobjVal is not null; getPropertyFromZobjVal and setProperty check
	 * that first.
	 */
	private void invalidateNode(int ii)
	{
		mZobjVal.makeNodeInvalid(ii);
	}
	
	private boolean isValidNode(int ii)
	{
		return mZobjVal.isValidNode(ii);
	}

	private boolean isSwizzled(int ii) throws CacheException
	{
		return mZobjVal.isSwizzled(ii);
	}
	
	/**
	 * Uses the cached Oid unless it is missing or undefined, in which case it falls back to a %Oid
	 * server call.
	 */
	public Oid getOid() throws CacheException
	{
		Oid oid = null;
		if (mZobjVal != null)
			oid = mZobjVal.getOid();
		if (oid == null || oid.undefined())
			oid = getOidInternal();
		return oid;
	}

	/**
	 * Returns Oid from the cached zobjval only, without calling runInstanceMethod.
	 */ 
	public Oid getOidWithoutCall() {
		Oid oid = null;
		if (mZobjVal != null)
			oid = mZobjVal.getOid();
		return oid;
	}

	public String[] dumpZobjVal() throws CacheException, SQLException
	{
		return dumpZobjVal(false);
	}
	
	/**
	 * data[0] holds the values and data[1] the modification flags; index 0 is skipped, so
	 * result[0] stays null. With a local cache, lines are padded to the longest line: "[1] a" (5
	 * characters) beside "[0] bcd" (7) gets 2 spaces, and then " | " and the locally cached value
	 * are appended.
	 */
	public String[] dumpZobjVal(boolean serverOnly) throws CacheException, SQLException
	{
		Object[][] data = ((JBindDatabase)getDatabase()).getZobjVal(getOref());
		int n = data[0].length;
		String[] result = new String[n];
		 
		int maxlen = 0;
		for (int i = 1; i < n; i++)
		{
			int mod = ((Integer)data[1][i]).intValue();
			String value = (String)data[0][i];
			result[i] = "[" + mod + "] " + value;
			if (!serverOnly && result[i].length() > maxlen)
				maxlen = result[i].length();
		}
		if (!serverOnly && mZobjVal != null)
		{
			for (int i = 1; i < n; i++)
			{
				String pad = "";
				for (int j = result[i].length(); j < maxlen; j++)
					pad = pad + " ";
				Object value = mZobjVal.mValueMap.get(new Integer(i));
				result[i] = result[i] + pad + " | " + value;
			}
		}
		return result;
	}
	
	protected boolean isOidSet()
	{
		if (mZobjVal == null)
			return false;
		return mZobjVal.getOid() != null;
	}

	protected void setOid(Oid oid)
	{
		// Requires a cached representation; isOidSet returns false when there is none.
		mZobjVal.setOid(oid);
	}
	
	protected void setZobjval(ZObjectValueRep zobjval)
	{
		mZobjVal = zobjval;
		// Sets the same state bits as setStateReadDirty.
		mState |= 0xff01;
	}

	protected ZObjectValueRep getZobjval()
	{
		return mZobjVal;
	}	

	/**
	 * Releases all server references in one database call and resets the count to 0, so a second
	 * close throws; it neither marks the object closed nor removes it from the map, which
	 * forceClose and decreaseCountImmediately do afterwards.
	 */
	protected synchronized void close() throws CacheException
	{
		if (mServerSideReferences <= 0)
			throw new ReferenceCountingException("Attempt to close closed object");
		JBindDatabase db = (JBindDatabase)getDatabase();
		db.decreaseServerReferenceCount(getOref(), mServerSideReferences);
		mServerSideReferences = 0;
		if (Logger.getDebugReferenceCountLevel() > 0)
			Logger.out.println("Closed oref = " + getOref());
	}

	protected void finalize() throws Throwable
	{
		// Calls close only while server references remain, since close throws at zero; it holds
		// the database monitor during the call.
		if (mServerSideReferences > 0 && mDB != null)
		{
			synchronized (mDB)
			{
				close();
			}
		}
		super.finalize();
	}
	
	/**
	 * Local copy of the server object's value representation; null means nothing is cached.
	 */
	private ZObjectValueRep		mZobjVal = null;

}
