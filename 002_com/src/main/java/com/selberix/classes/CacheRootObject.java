/*
 * Base for Java objects that wrap a server object reference held in mInternal, providing identity,
 * property access by name, casting, lifetime handling and copying to and from plain Java objects.
 * The constructor takes a count on the CacheObject; release, or finalization of a still-open
 * object, gives it back and nulls mInternal, after which methods that dereference it fail. Reads
 * by property name consult a static map of CacheField descriptors keyed "class:field", shared by
 * all instances and filled per class on a miss. Detach, copy, swizzle and attach delegate to
 * ObjectCopierToPojo and ObjectCopierFromPojo built with the database's class loader and
 * detached-objects manager.
 */
package com.selberix.classes;

import com.selberix.cache.AbstractCacheObject;
import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.objects.CacheClassCastException;
import com.selberix.objects.CacheException;
import com.selberix.objects.Database;
import com.selberix.objects.ObjectClosedException;
import com.selberix.objects.reflect.CacheClass;
import com.selberix.objects.reflect.CacheField;
import com.selberix.objects.reflect.CacheModifier;
import com.privitec.runtime.DetachedObjectsManager;
import com.privitec.runtime.ObjectCopierFromPojo;
import com.privitec.runtime.ObjectCopierToPojo;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class CacheRootObject extends CacheGeneric
    implements ObjectHandle
{
  /**
   * When false, getField and getString throw instead of looking anything up.
   */
  private static boolean USE_FIELD_MAP = true;

  /**
   * Synchronized because it is static and shared by every instance and thread; keys look like
   * "ClassName:field".
   */
  private static Map fieldMap = Collections.synchronizedMap(new HashMap());

  private static String CACHE_CLASS_NAME = "%Library.RegisteredObject";

  /**
   * Internal representation of Cache Object. Protected - will be used
   * from subclasses.
   */
  protected CacheObject mInternal;

  protected CacheRootObject(CacheObject ref)
      throws CacheException
  {
    mInternal = ref;
    // The count taken here is returned by releaseInternal; each wrapper built on a CacheObject
    // takes its own.
    ref.increaseCount();
  }


  public final int getOref()
    throws ObjectClosedException
  {
    return mInternal.getOref();
  }


  public String toString()
  {
    try
    {
      // Any CacheException from getZRef turns into the text "<Closed Object>".
      return String.valueOf(getZRef());
    }
    catch (CacheException x)
    {
      return "<Closed Object>";
    }
  }


  public boolean equals(Object obj)
  {
    if (this == obj)
      return true;

    if (!(obj instanceof CacheRootObject))
      return false;

    CacheRootObject cro = (CacheRootObject)obj;
    // A released wrapper (mInternal null) equals only itself; otherwise both the wrapped objects
    // and their databases must be equal.
    if (mInternal == null || cro.mInternal == null)
      return false;
    return mInternal.equals(cro.mInternal) &&
        getDatabase().equals(cro.getDatabase());
  }


  public final Database getDatabase()
  {
    return mInternal.getDatabase();
  }


  public static String getCacheClassName()
  {
     return CACHE_CLASS_NAME;
  }


  /**
   * The key is class name + ':' + field, e.g. "Sample.Person:Name". On a miss, setUpField loads
   * every field of the object's class and the lookup is retried once; still missing throws.
   * Literal properties return a Java value of the field's Java type name; other properties return
   * a new Java wrapper for the referenced object, or null when there is none.
   */
  public Object getField(String field)
  throws CacheException {
    if (!USE_FIELD_MAP){
      throw new CacheException("Not supported method");
    }
    String key = mInternal.getCacheClass().getName() + ':' + field;
    CacheField fld = (CacheField)fieldMap.get(key);
    if (fld == null){
      setUpField();
      fld = (CacheField)fieldMap.get(key);
      if (fld == null){
        throw new CacheException("No field with name " + field +
                                " in class " + mInternal.getCacheClass().getName());
      }
    }
    boolean isLiteral = CacheModifier.isLiteral(fld.getModifiers());
    Dataholder dh = mInternal.getProperty(field, !isLiteral);

    if(isLiteral){
      return dh.getObject(fld.getJavaTypeName());
    }
    else {
      CacheObject cobj = dh.getCacheObject();
      if(cobj == null) return null;
      return cobj.newJavaInstance();
    }
  }

  /**
   * The map lookup only confirms the field exists; the value is always read as a string, whatever
   * the property's type.
   */
  public String getString(String field)
  throws CacheException
  {
    if (!USE_FIELD_MAP) {
      throw new CacheException("Not supported method");
    }
    String key = mInternal.getCacheClass().getName() + ':' + field;
    CacheField fld = (CacheField)fieldMap.get(key);
    if (fld == null) {
      setUpField();
      fld = (CacheField)fieldMap.get(key);
      if (fld == null) {
        throw new CacheException("No field with name " + field +
                                " in class " + mInternal.getCacheClass().getName());
      }
    }
    Dataholder dh = mInternal.getProperty(field, false);
    return dh.getString();
  }

  /**
   * Registers all fields of the object's class, overwriting entries with the same key, and prints
   * each key to standard output.
   */
  private void setUpField()
  throws CacheException{

    CacheClass cl = mInternal.getCacheClass();
    String name = cl.getName();

    CacheField[] fields = cl.getFields();

    for (int i = 0; i < fields.length; i++)
    {
      String key = name + ':' + fields[i].getName();
      System.out.println("Adding: " + key);
      fieldMap.put(key, fields[i]);
    }
  }

  public ObjectHandle castTo(CacheClass cl2)
      throws CacheException
  {
    CacheClass cl1 = mInternal.getCacheClass();

    // Throws unless cl2 is assignable from this object's server class.
    if (!cl2.isAssignableFrom(cl1))
      throw new CacheClassCastException(cl1, cl2);

    Class cl2JavaClass = cl2.getJavaClass();
    Class hereClass  = this.getClass();
    // When this Java object already fits cl2's Java class it is returned as is; otherwise a new
    // wrapper of that class is built over the same CacheObject.
    if (cl2JavaClass.isAssignableFrom(hereClass))
      return this;

    return (ObjectHandle)cl2.newInstance(mInternal);
  }

  public final void _close()
      throws CacheException
  {
    // Closes the object on the database by its oref; mInternal stays set.
    getDatabase().closeObject(getOref());
  }


  public int hashCode()
  {
    // A released wrapper hashes to 1, matching equals, where it equals only itself.
    if (mInternal == null)
      return 1;

    return mInternal.hashCode();
  }


  protected Object getUserData()
  {
     return mInternal.getUserData();
  }


  protected void setUserData(Object data)
  {
    mInternal.setUserData(data);
  }


  /**
   * Replaces the wrapped object without changing either object's count.
   */
  protected void changeInternal(CacheObject internal)
  {
    mInternal = internal;
  }


  public CacheObject getProxy()
  {
    return mInternal;
  }


  private ObjectCopierToPojo createCopier(Map traversedObjects, boolean allowProxy)
  {
    // The Database must be a SysDatabase for the cast to succeed.
    ClassLoader loader = ((SysDatabase)getDatabase()).getClassLoader();
    return new ObjectCopierToPojo(manager(), allowProxy, loader, traversedObjects);
  }

  /**
   * Detaches this object
   */
  public Object detach(boolean allowProxy)
    throws Exception
  {
    Map        traversedObjects = new HashMap();

    ObjectCopierToPojo copier = createCopier(traversedObjects, allowProxy);

    // The map starts empty for each call to this overload.
    Object     pojo = copier.findPojo(this, true, true);

    return pojo;
  }


  protected Object detach(Map traversedObjects, boolean allowProxy)
    throws Exception
  {
    ObjectCopierToPojo copier = createCopier(traversedObjects, allowProxy);
    return copier.detach(this);
  }


  /**
   * Copy this object to pojo
   */
  public void copyTo(Object pojo, Map traversedObjects, boolean allowProxy)
    throws Exception
  {
    ObjectCopierToPojo copier = createCopier(traversedObjects, allowProxy);

    copier.copyTo(this, pojo);
  }


  public void swizzleDefault(Object pojo) throws Exception
  {
    // Depth 0 here versus 1 in swizzleOneLevel is the only difference; both allow proxies and
    // start with an empty map.
    int preLoadDepth = 0;
    ObjectCopierToPojo copier = createCopier( new HashMap(), true);

    copier.copyTo(this, pojo, preLoadDepth);
  }


  public void swizzleOneLevel(Object pojo) throws Exception
  {
    int preLoadDepth = 1;
    ObjectCopierToPojo copier = createCopier( new HashMap(), true);

    copier.copyTo(this, pojo, preLoadDepth);
  }

  /**
   * Copy pojo to this or deeper object
   */
  public Map attach(Object pojo, boolean deep) throws Exception
  {
    Map traversedObjects = new HashMap();

    ClassLoader loader = ((SysDatabase)getDatabase()).getClassLoader();

    ObjectCopierFromPojo copier =
         new ObjectCopierFromPojo(manager(), loader, traversedObjects, deep);

    attach( pojo, copier);

    return traversedObjects;
  }


  protected void attach(Object pojo, ObjectCopierFromPojo copier) throws Exception
  {
    copier.copyFrom(this, pojo, null);
  }


  /**
   * Copy required properties of pojo to this object
   */
  public Map attachRequiredProperties(Object pojo)
    throws Exception
  {
    Map        traversedObjects = new HashMap();
    ClassLoader loader = ((SysDatabase)getDatabase()).getClassLoader();

    ObjectCopierFromPojo copier =
          new ObjectCopierFromPojo(manager(), loader, traversedObjects, false);


    // Uses copyRequiredFrom with a non-deep copier and returns the map it fills.
    copier.copyRequiredFrom(this, pojo, null);

    return traversedObjects;
  }


  private DetachedObjectsManager manager()
  {
    SysDatabase db = (SysDatabase)getDatabase();
    DetachedObjectsManager manager = db.getDetachedObjectsManager();
    return manager;
  }


  /**
   * Throws if this wrapper was already released. Under a lock on the database, a CacheObject that
   * is already closed is left as is and mInternal stays set, so isClosed still reports true
   * through it.
   */
  private void releaseInternal(boolean immediately)
    throws CacheException
  {
    if (mInternal == null)
      throw new ObjectClosedException(null, "Object has been already released");

    Database db = getDatabase();
    synchronized(db)
    {
      if (mInternal.isClosed())
        return;

      // The immediate path requires mInternal to be an AbstractCacheObject.
      if (immediately)
        ((AbstractCacheObject)mInternal).decreaseCountImmediately();
      else
        mInternal.decreaseCount();

      mInternal = null;
    }
  }


  public boolean isClosed()
  {
    return (mInternal == null || mInternal.isClosed());
  }


  /**
   * Passes true to assertNotClosed; cancelNeverClosedAssertion passes false.
   */
  public void assertNeverClosed()
    throws CacheException
  {
    mInternal.assertNotClosed(true);
  }


  public void cancelNeverClosedAssertion()
    throws CacheException
  {
    mInternal.assertNotClosed(false);
  }


  public void release()
    throws CacheException
  {
    releaseInternal(false);
  }

  
  protected void finalize()
    throws Throwable
  {
    // Releases only when still open, so finalizing an already released wrapper does not throw.
    if (mInternal != null && !mInternal.isClosed())
      releaseInternal(false);
    
    super.finalize();
  }
}
