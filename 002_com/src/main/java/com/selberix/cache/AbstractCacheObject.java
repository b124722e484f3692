/*
 * Client-side proxy base for a server object identified by an integer oref, tracking two separate
 * counts. mServerSideReferences counts server references that the subclass close() releases.
 * mCount counts this object's entries in the database reference map; when decreaseCount brings it
 * to zero the database is told the object is discarded, and increaseCount can reinstate it while
 * the current thread holds its lock. Closing saves the oref in mOrefBeforeClose and puts
 * CLOSED_OREF in mRef, after which getOref throws. Count changes lock the database first and then
 * this object, and every server call goes through the subclass's four-argument runInstanceMethod.
 */
package com.selberix.cache;

import com.selberix.objects.CacheException;
import com.selberix.objects.Database;
import com.selberix.objects.Id;
import com.selberix.objects.Logger;
import com.selberix.objects.ObjectClosedException;
import com.selberix.objects.Oid;
import com.selberix.objects.ReferenceCountingException;
import com.selberix.objects.SystemError;
import com.selberix.objects.reflect.CacheClass;

import java.util.HashSet;
import java.util.Set;

public abstract class AbstractCacheObject implements CacheObject
{
	/**
	 * Sentinel stored in mRef once the object is closed; isClosed and the count methods compare
	 * against it.
	 */
	final static int CLOSED_OREF = -123;
	protected SysDatabase mDB;
	protected String mTypeName;
	private int mRef = CLOSED_OREF;
	private boolean mAssertNotClosed = false;
	/**
	 * Server references held by this proxy; increaseReferenceCount and decreaseReferenceCount
	 * adjust it locally, and the subclass close releases them.
	 */
	protected int mServerSideReferences = 0;
	/**
	 * Resolved lazily by getCacheClass; once set, setCacheClass refuses a different class.
	 */
	protected CacheClass mCacheClass = null;
	/**
	 * Holds the ThreadLocal installed by setUserData, or null before the first call.
	 */
	private Object mUserData = null;

	/**
	 * Oref the object had before it was closed.
	 */	
	private int mOrefBeforeClose = 0;	
	/**
	 * <pre>
	 * mCount > 0    - this object has at least one instance in reference map 
	 * mCount == 0   - this object is no longer in reference map and is about to be closed though may still be locked by current thread (discarded java obj)
	 * mCount == -1  - this object has just been created </pre>
	 */	
	private int mCount = -1;
	/**
	 * When true, increaseCountSynchronized reopens a closed object by restoring mOrefBeforeClose
	 * instead of throwing.
	 */
	private boolean mClosedAtOnce = false;
	/**
	 * Threads currently holding the lock taken by lock(); reinstating a discarded object requires
	 * the calling thread to be in this set.
	 */
	private Set mLockedThreads;
	
	/**
	 * The database must be a SysDatabase or the cast throws; mCount stays -1 until the first
	 * increaseCount.
	 */
	protected AbstractCacheObject(Database db, String typeName, int oref)
	{	
		mDB = (SysDatabase)db;
		mTypeName = typeName;
		mRef = oref;

		mLockedThreads = new HashSet();
	}
	
	public CacheObject getMe()
	{
		return this;
	}
	
	public String getTypeName()
	{
		return mTypeName;
	}
	
	public com.selberix.cache.SysDatabase getDatabase()
	{
		return mDB;
	}
	
	public final int getOref() throws ObjectClosedException
	{
		if (mRef == CLOSED_OREF)
			throw new ObjectClosedException(this, mOrefBeforeClose);
		return mRef;
	}
	
	/**
	 * After close this returns the saved oref, so an object closed with oref 5 still yields 5; it
	 * throws only when mOrefBeforeClose is not positive, meaning no oref was ever saved.
	 */
	protected final int getOrefForced() throws ObjectClosedException
	{
		if (mRef == CLOSED_OREF)
		{
			if (mOrefBeforeClose <= 0)
				throw new ObjectClosedException(this, "Attempt to access object that was never opened");
			return mOrefBeforeClose;
		}
		return mRef;
	}
	
	/**
	 * Both helpers run a zero-argument server method and wrap its string or binary result.
	 */
	private Id getIdInternal() throws CacheException
	{
		Dataholder[] args = new Dataholder[0];
		Dataholder ret = runInstanceMethod("%Id", args, 0);
		return new Id(ret.getString());
	}
	
	protected com.selberix.objects.Oid getOidInternal() throws CacheException
	{
		Dataholder[] args = new Dataholder[0];
		Dataholder ret = runInstanceMethod("%Oid", args, 0);
		return new Oid(ret.getBinary());
	}
	
	/**
	 * Runs %Save on the server with the deep flag and converts the returned status through the
	 * database's parseStatus.
	 */
	public int save(boolean deep) throws CacheException
	{
		Dataholder[] args = {new Dataholder(deep)};
		Dataholder ret = runInstanceMethod("%Save", args, 0);
		return mDB.parseStatus(ret);
	}
	
	public int saveRequiredFields() throws CacheException
	{
		return save(false);
	}
	
	public Object getSerialState(Object list) throws CacheException
	{
		throw new CacheException("Object of class " + getCacheClass().getName() + " is not serializable.");		
	}
	
	/**
	 * Passes an empty array of extra orefs and returns only the first holder of the result array.
	 */
	public Dataholder runInstanceMethod(String methodName, Dataholder[] argv, int n) throws CacheException
	{
		int[] refs = new int[0];
		Dataholder[] res = runInstanceMethod(methodName, refs, argv, n);
		return res[0];
	}
	
	/**
	 * Increase server-side reference count.
	 */	
	public void increaseReferenceCount() throws CacheException
	{
		// Counted only locally; nothing is released on the server until close.
		mServerSideReferences++;
		if (Logger.getDebugReferenceCountLevel() > 0)
			Logger.out.println("ref count for oref " + getOref() + " now is " + mServerSideReferences);
	}

	/**
	 * Decrease server-side reference count.
	 */	
	public void decreaseReferenceCount() throws CacheException
	{
		mServerSideReferences--;
		if (Logger.getDebugReferenceCountLevel() > 0)
			Logger.out.println("ref count for oref " + getOref() + " now is " + mServerSideReferences);
	}
	
	public Object newJavaInstance() throws CacheException
	{
		return newJavaInstance(false);
	}
	
	public Object newJavaInstance(boolean dynamic) throws CacheException
	{
		return getCacheClass().newInstance(this, dynamic);
	}
							  		
	public CacheClass getCacheClass() throws CacheException
	{
		// The first call asks the server for %ClassName, caches the resolved class and overwrites
		// mTypeName with the name the server returned.
		if (mCacheClass == null)
		{
			Dataholder[] args = {new Dataholder(true)};
			Dataholder ret = runInstanceMethod("%ClassName", args, 0);
			String className = ret.getString();
			mCacheClass = mDB.getCacheClass(className);
			mTypeName = className;
		}		
		return mCacheClass;
	}

	public void setCacheClass(CacheClass cl) throws CacheException
	{
		// Setting the same class or null is allowed; null clears the cache, so the next
		// getCacheClass queries the server again.
		if (mCacheClass != null && cl != null && ! mCacheClass.equals(cl))
			throw new SystemError("Attempt to replace CacheClass mCacheClass=" + mCacheClass.getName() + " with cl=" + cl.getName());
		mCacheClass = cl;
		if (cl != null)
			mTypeName = mCacheClass.getName();
	}
	
	/**
	 * Equality compares orefs only; an argument that is not a CacheObject, or a CacheException
	 * while reading either oref, yields false.
	 */
	public boolean equals(Object obj)
	{
		try
		{
			CacheObject cobj = (CacheObject)obj;
			return getOref() == cobj.getOref();
		} catch (ClassCastException x)
		{
		} catch (CacheException x)
		{
		}
		return false;	
	}

	/**
	 * Adds the database hash shifted right by 16 to mRef shifted left by 16 when mRef is not
	 * positive; a positive oref such as 7 contributes 0.
	 */
	public int hashCode()
	{
		int dh = getDatabase().hashCode();
		dh >>= 16;
		int mh = mRef > 0 ? 0 : mRef;
		mh <<= 16;
		return dh + mh;
	}
	
	/**
	 * Closes the object on the server side.
	 */
	protected abstract void close() throws CacheException;

	/**
	 * The listener receives event 200 after server references are released but before
	 * removeFromMap marks the object closed, so getOref still works during the event.
	 */
	public void forceClose() throws CacheException
	{
		if (Logger.getDebugReferenceCountLevel() > 0)
			Logger.out.println("Forcibly closed Oref " + getOref() + ": " + mCount);
		close();
		sendEvent(200);
		removeFromMap();
	}
	
	/**
	 * Both branches take the database monitor and then this object's monitor, the same order that
	 * decreaseCount uses; the else branch rechecks mCount under the lock and retries through the
	 * zero path if it changed.
	 */
	public void increaseCount() throws CacheException
	{
		if (mCount == 0)
		{
			synchronized (mDB)
			{
				increaseCountSynchronized();
			}
		}
		else
		{
			synchronized (mDB)
			{
				if (mCount != 0) increaseCountSynchronized();
				else increaseCount();
			}
		}
	}
	
	/**
	 * Registers the object in reference map if needed and increases the local reference count.
	 */ 
	public synchronized void increaseCountSynchronized() throws CacheException
	{
		if (mRef == CLOSED_OREF)
		{
			// A closed object can come back only when mClosedAtOnce is set; the count restarts at
			// 0 and the old oref becomes live again.
			if (!mClosedAtOnce)
				throw new ObjectClosedException(this, mOrefBeforeClose);
			mCount = 0;
			mClosedAtOnce = false;
			mRef = mOrefBeforeClose;
			mOrefBeforeClose = 0;
		}
		else if (mCount == 0)
		{
			// A zero count means the object was discarded but not yet closed; only the thread that
			// locked it may reinstate it in the database.
			if (!isLockedByMe())
				throw new SystemError("Discarded obj is not locked: " + mRef);
			else
			{
				DatabaseWithReferenceMap db = (DatabaseWithReferenceMap)mDB;
				if (Logger.getDebugReferenceCountLevel() > 2)
					Logger.out.println(getOref() + ": " + toString());
				db.objectReinstated(mRef, this);
			}
		}
		else if (mCount == -1) mCount = 0;
		
		// Releases the calling thread's lock on every path; returns false without effect if that
		// thread held none.
		unlock();
		
		++mCount;
		if (Logger.getDebugReferenceCountLevel() > 2)
			Logger.out.println("Increase local count for " + getOref() + ": " + mCount);
	}

	public void decreaseCount() throws CacheException
	{
		synchronized(mDB)
		{
			decreaseCountSynchronized();
		}
	}
	
	/**
	 * Object reference count will be decreased and if it becomes zero, the object
	 * will be discarded.
	 */ 
	public synchronized void decreaseCountSynchronized() throws CacheException
	{
		if (mRef == CLOSED_OREF)
			throw new ObjectClosedException(this, mOrefBeforeClose);
		// Rejects a count of 0 and also -1, so an object that was never registered cannot be
		// decremented.
		if (mCount <= 0)
			throw new ReferenceCountingException("Attempt to decrease zero reference count for oref " + mRef);
		mCount--;
		if (Logger.getDebugReferenceCountLevel() > 2)
			Logger.out.println("Decrease local count for " + getOref() + ": " + mCount);
		if (mCount == 0)
		{
			// With assertion on, reaching zero throws instead of discarding, leaving mCount at 0
			// and the object still in the map.
			if (mAssertNotClosed)
			{
				String msg = "Object with oref " + mRef + " registered for assertion " +
						                 "and is being closed";
				CacheException x = new CacheException(msg);
				x.printStackTrace();
				if (Logger.getDebugReferenceCountLevel() > 2)
					x.printStackTrace(Logger.out);
				throw x;
			}

			DatabaseWithReferenceMap db = (DatabaseWithReferenceMap)mDB;
			if (Logger.getDebugReferenceCountLevel() > 2)
				Logger.out.println(getOref() + ": " + toString());
			// The database is notified of the discard, but server references are not released
			// here; listeners then receive event 100.
			db.objectDiscarded(getOref());
			sendEvent(100);
		}
		else
		if (mAssertNotClosed)
		{
			if (Logger.getDebugReferenceCountLevel() > 2)
			{
				String msg = "Object with oref " + mRef + " registered for assertion. " +
						     "Its reference count was decreased.";
				CacheException x = new CacheException(msg);
				x.printStackTrace(Logger.out);
			}
		}
	}
	
	/**
	 * The flag set here makes decreaseCountSynchronized throw when the count would drop to zero.
	 */
	public void assertNotClosed(boolean yesno) throws CacheException
	{
		if (isClosed())
			throw new ObjectClosedException(this, mOrefBeforeClose);
		mAssertNotClosed = yesno;
	}
	
	/**
	 * Unlike decreaseCount, reaching zero here closes the server side and removes the object from
	 * the map at once, with no discard notice and no event.
	 */
	public void decreaseCountImmediately() throws CacheException
	{
		synchronized(mDB)
		{
			if (mRef == CLOSED_OREF)
				throw new ObjectClosedException(this, mOrefBeforeClose);
			if (mCount <= 0)
				throw new ReferenceCountingException("Attempt to decrease zero reference count for oref " + mRef);
			synchronized(this)
			{
				mCount--;
			}
			if (Logger.getDebugReferenceCountLevel() > 2)
				Logger.out.println("Decrease local count for " + getOref() + ": " + mCount);
			if (mCount == 0)
			{
				if (Logger.getDebugReferenceCountLevel() > 2)
					Logger.out.println(getOref() + ": " + toString());
				close();
				removeFromMap();
			}
		}
	}
	
	/**
	 * This fires only when the user data seen by the current thread is a CacheEventListener.
	 */
	protected void sendEvent(int eventType) throws CacheException
	{
		Object userData = getUserData();
		if (userData instanceof CacheEventListener)
		{
			CacheEventListener cel = (CacheEventListener)userData;
			CacheEvent ev = new CacheEvent(eventType, this);
			cel.handleEvent(ev);
		}
	}
	
	/**
	 * Reads the oref before setOrefClosed marks the object closed, so calling this on an already
	 * closed object throws.
	 */
	protected void removeFromMap() throws CacheException
	{
		DatabaseWithReferenceMap db = (DatabaseWithReferenceMap)mDB;
		db.removeObjectFromMap(getOref());
		setOrefClosed();
	}

	public Id getId() throws CacheException
	{
		return getOid().getId();
	}
	
	public boolean isClosed()
	{
		return mRef == CLOSED_OREF;
	}
	
	/**
	 * Returns false when the current thread already holds the lock.
	 */
	protected boolean lock()
	{
		synchronized(mLockedThreads)
		{
			return mLockedThreads.add(Thread.currentThread());
		}
	}
	
	public boolean unlock()
	{
		synchronized(mLockedThreads)
		{
			return mLockedThreads.remove(Thread.currentThread());
		}
	}
	
	public boolean isLocked()
	{
		return ! mLockedThreads.isEmpty();
	}
	
	public boolean isLockedByMe()
	{
		return mLockedThreads.contains(Thread.currentThread());
	}
	
	/**
	 * The first call replaces mUserData with a ThreadLocal under this object's monitor, so
	 * concurrent first calls share one; the value is set only for the calling thread, and other
	 * threads read null.
	 */
	public void setUserData(Object data)
	{
		ThreadLocal userData = null;
		synchronized(this)
		{
			if (mUserData != null && (mUserData instanceof ThreadLocal))
			{
				userData = (ThreadLocal)mUserData;
			} else
			{
				userData = new ThreadLocal();
				mUserData = userData;
			}
		}
		userData.set(data);
	}
	
	public Object getUserData()
	{
		if (mUserData != null && (mUserData instanceof ThreadLocal))
			return ((ThreadLocal)mUserData).get();
		return mUserData;
	}

	protected void finalize() throws Throwable
	{
	}
	
	/**
	 * Saves the live oref so that getOrefForced and error messages can still report it after
	 * close.
	 */
	void setOrefClosed()
	{
		mOrefBeforeClose = mRef;
		mRef = CLOSED_OREF;
	}
	
	public String toString()
	{
		return super.toString() + '[' + String.valueOf(mRef) + ']';
	}

	public String toOrefString() throws CacheException
	{
		// Produces the same "oref@class" form as getZRef and may query the server for the class.
		return String.valueOf(mRef) + '@' + getCacheClass().getName();
	}
	
	/**
	 * setZobjval in the subclass ORs the same bits into mState, setProperty ORs 0xff10, and
	 * clearReadState clears only the low four bits.
	 */
	public void setStateReadDirty() {
		mState |= 0xff01;
	}

	public int getState() {
		return mState;
	}
	public void clearReadState() {
		mState &= ~0xf;
	}

	public Object getPojo() {
		return null;
	}

	public void setPojo(Object pojo) {	
	}
	
	protected int mState;
}
