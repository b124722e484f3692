/*
 * Exposes the server class named by CACHE_CLASS_NAME to Java. Instances wrap one server object
 * handle, and the static methods call the server's class methods by name through
 * SysDatabase.runClassMethod, packing arguments into Dataholder arrays and unpacking the reply.
 * Each gen method has the same shape: the caller's stream travels in slot 1 inside an
 * ObjectHandleHolder, and the holder is updated afterwards only when the server hands back a
 * different object or none. The only state shared across methods is the static class-name string.
 * Every path casts the Database argument to SysDatabase, so callers must pass that implementation.
 */
package com.selberix.classes;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.objects.CacheException;
import com.selberix.objects.Database;
import com.selberix.objects.ObjectHandleHolder;
import com.selberix.objects.reflect.CacheClass;

import java.io.Serializable;

/**
 * Instances hold a single CacheObject handed up to RegisteredObject. The static methods need no
 * instance and reach the server only through their Database argument.
 */
public class JavaDoc extends com.selberix.classes.RegisteredObject implements Serializable {

  /**
   * Read by every constructor and static call, so this one string decides which server class all
   * of them target.
   */
  private static String CACHE_CLASS_NAME = "%Library.JavaDoc";

  /**
   * Wraps a handle that already exists; no server call is made here.
   */
  public JavaDoc(CacheObject ref) throws CacheException{
    super(ref);
  }

  /**
   * Asks the server to create a new object of this class from initstr, then wraps the returned
   * handle. The cast throws ClassCastException if db is not a SysDatabase.
   */
  public JavaDoc(Database db, String initstr) throws CacheException{
      super(((SysDatabase)db).newCacheObject(CACHE_CLASS_NAME, initstr));
  }

  /**
   * Same as the initstr constructor but uses the server's creation call without an init string.
   */
  public JavaDoc (Database db) throws CacheException {
    super(((SysDatabase)db).newCacheObject(CACHE_CLASS_NAME));
  }


  /**
   * Lets callers learn the server class name without creating an instance.
   */
  public static String getCacheClassName(){
    return CACHE_CLASS_NAME;
  }

  @Override
  public CacheClass getCacheClass() throws CacheException {
    // Delegates to the inherited mInternal handle rather than building a description locally.
    return mInternal.getCacheClass();
  }
  /**
   * Passes this class's server name and its Java class to the inherited three-argument form, so
   * that check runs against JavaDoc specifically.
   */
  public static void checkAllFieldsValid(Database db) throws CacheException {
    checkAllFieldsValid(db, CACHE_CLASS_NAME, JavaDoc.class);
  }

  /**
   * Same delegation pattern as checkAllFieldsValid, using the inherited checkAllMethods overload.
   */
  public static void checkAllMethods(Database db) throws CacheException {
    checkAllMethods(db, CACHE_CLASS_NAME, JavaDoc.class);
  }

  /**
   * Wraps fullname in a one-element argument array and reads the single reply as a String.
   */
  public static String sys_ClassName(Database db, boolean fullname)throws CacheException{
    Dataholder [] args = new Dataholder[1];
    args[0] = new Dataholder(fullname);
    // Uses the runClassMethod overload without a refs array, which returns one Dataholder rather
    // than an array.
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%ClassName", args, 0);
    return res.getString();
  }

  /**
   * The reply is read with getIntValue, so callers receive the server's integer as is rather than
   * a Java boolean.
   */
  public static int sys_Extends(Database db, String isclass)throws CacheException{
    Dataholder [] args = new Dataholder[1];
    args[0] = new Dataholder(isclass);
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Extends", args, 0);
    return res.getIntValue();
  }

  /**
   * A zero-length argument array sends the call with no arguments at all, which is what separates
   * this overload from the one taking paramname.
   */
  public static String sys_GetParameter(Database db)throws CacheException{
    Dataholder [] args = new Dataholder[0];
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", args, 0);
    return res.getString();
  }

  /**
   * Sends paramname as the only argument; the reply is read as a String.
   */
  public static String sys_GetParameter(Database db, String paramname)throws CacheException{
    Dataholder [] args = new Dataholder[1];
    args[0] = new Dataholder(paramname);
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", args, 0);
    return res.getString();
  }

  /**
   * Built like sys_Extends: one String argument out, one int back.
   */
  public static int sys_IsA(Database db, String isclass)throws CacheException{
    Dataholder [] args = new Dataholder[1];
    args[0] = new Dataholder(isclass);
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%IsA", args, 0);
    return res.getIntValue();
  }

  /**
   * No arguments are sent; the reply is read as a String.
   */
  public static String sys_PackageName(Database db)throws CacheException{
    Dataholder [] args = new Dataholder[0];
    Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%PackageName", args, 0);
    return res.getString();
  }

  /**
   * Runs the server's genCheckAllFieldsValid and syncs the caller's stream holder with the stream
   * the server returns. The later gen methods repeat these steps and differ only in the server
   * method name and any trailing String arguments.
   */
  public static void genCheckAllFieldsValid(Database db, String Class, ObjectHandleHolder stream, String port, String flags)throws CacheException{
    // The slots are positional: 0 is the class name, 1 is the stream, 2 is port, 3 is flags.
    // Reordering them changes what the server receives.
    Dataholder [] args = new Dataholder[4];
    int [] refs = new int[1];
    args[0] = new Dataholder(Class);
    // The holder's current value is read once. It supplies both the outgoing slot 1 and the oref
    // used later to tell whether the server swapped the stream.
    ObjectHandle currentHandle = stream.value;
    // An empty holder yields oldRef 0. That value is used only for the comparison after the call,
    // because the null branch below sends no oref.
    int oldRef = currentHandle==null?0:currentHandle.getOref();
    // Both branches tag slot 1 with 512. A present handle sends its oref, and an absent one sends
    // a null typed as Object so that the Dataholder(int, Object) constructor is chosen.
    if (currentHandle!=null) {
      args[1] = new Dataholder(512, oldRef);
    } else {
      args[1] = new Dataholder(512, (Object)null);
    }
    // The one-element refs array and the trailing 3 go straight to runClassMethod; nothing else
    // here reads them.
    refs[0] = 2;
    args[2] = new Dataholder(port);
    args[3] = new Dataholder(flags);
    // This overload returns an array, and only element 1 is read back, as the stream.
    Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "genCheckAllFieldsValid", refs, args, 3);
    // getCacheObject yields the server-side object now in the stream position, or null.
    CacheObject resultObject = res[1].getCacheObject();
    // Three outcomes: a null reply clears the holder, a different oref installs a new wrapper, and
    // the same oref leaves the holder's existing Java object in place. For example, sending oref 7
    // and getting 7 back changes nothing, getting 9 wraps object 9, and getting null sets the
    // holder to null.
    if (resultObject!=null) {
      if (resultObject.getOref()!=oldRef) {
        // newJavaInstance builds the Java-side wrapper for the returned handle, which is cast to
        // GlobalCharacterStream before being stored in the holder.
        ObjectHandle newHandle = (GlobalCharacterStream)((GlobalCharacterStream)resultObject.newJavaInstance());
        stream.set(newHandle);
      }
    } else stream.set((ObjectHandle)null);
  }

  /**
   * Same flow as genCheckAllFieldsValid with four arguments; only the server method name differs.
   */
  public static void genCheckAllMethods(Database db, String Class, ObjectHandleHolder stream, String port, String flags)throws CacheException{
    Dataholder [] args = new Dataholder[4];
    int [] refs = new int[1];
    args[0] = new Dataholder(Class);
    ObjectHandle currentHandle = stream.value;
    int oldRef = currentHandle==null?0:currentHandle.getOref();
    if (currentHandle!=null) {
      args[1] = new Dataholder(512, oldRef);
    } else {
      args[1] = new Dataholder(512, (Object)null);
    }
    // As in genCheckAllFieldsValid, refs holds the single value 2 and is passed unchanged to the
    // call.
    refs[0] = 2;
    args[2] = new Dataholder(port);
    args[3] = new Dataholder(flags);
    Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "genCheckAllMethods", refs, args, 3);
    CacheObject resultObject = res[1].getCacheObject();
    if (resultObject!=null) {
      if (resultObject.getOref()!=oldRef) {
        ObjectHandle newHandle = (GlobalCharacterStream)((GlobalCharacterStream)resultObject.newJavaInstance());
        stream.set(newHandle);
      }
    } else stream.set((ObjectHandle)null);
  }

  /**
   * Takes a fifth argument, PropName, so the argument array grows to five slots.
   */
  public static void genCheckPropNameValid(Database db, String Class, ObjectHandleHolder stream, String port, String flags, String PropName)throws CacheException{
    Dataholder [] args = new Dataholder[5];
    int [] refs = new int[1];
    args[0] = new Dataholder(Class);
    ObjectHandle currentHandle = stream.value;
    int oldRef = currentHandle==null?0:currentHandle.getOref();
    if (currentHandle!=null) {
      args[1] = new Dataholder(512, oldRef);
    } else {
      args[1] = new Dataholder(512, (Object)null);
    }
    refs[0] = 2;
    args[2] = new Dataholder(port);
    args[3] = new Dataholder(flags);
    // PropName goes after port and flags in slot 4, keeping slots 0 to 3 in the same layout as the
    // four-argument methods.
    args[4] = new Dataholder(PropName);
    Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "genCheckPropNameValid", refs, args, 3);
    CacheObject resultObject = res[1].getCacheObject();
    if (resultObject!=null) {
      // Comparing orefs rather than the Java objects keeps the caller's wrapper when the server
      // returns the stream it was given.
      if (resultObject.getOref()!=oldRef) {
        ObjectHandle newHandle = (GlobalCharacterStream)((GlobalCharacterStream)resultObject.newJavaInstance());
        stream.set(newHandle);
      }
    } else stream.set((ObjectHandle)null);
  }

  /**
   * Four-argument form identical to genCheckAllFieldsValid apart from the server method name.
   */
  public static void genConstructorCacheObject(Database db, String Class, ObjectHandleHolder stream, String port, String flags)throws CacheException{
    Dataholder [] args = new Dataholder[4];
    int [] refs = new int[1];
    args[0] = new Dataholder(Class);
    ObjectHandle currentHandle = stream.value;
    int oldRef = currentHandle==null?0:currentHandle.getOref();
    if (currentHandle!=null) {
      args[1] = new Dataholder(512, oldRef);
    } else {
      args[1] = new Dataholder(512, (Object)null);
    }
    refs[0] = 2;
    args[2] = new Dataholder(port);
    args[3] = new Dataholder(flags);
    Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "genConstructorCacheObject", refs, args, 3);
    CacheObject resultObject = res[1].getCacheObject();
    if (resultObject!=null) {
      // A new wrapper is created only when the oref changes, so the holder's existing Java object
      // is reused when the server keeps the same stream.
      if (resultObject.getOref()!=oldRef) {
        ObjectHandle newHandle = (GlobalCharacterStream)((GlobalCharacterStream)resultObject.newJavaInstance());
        stream.set(newHandle);
      }
    } else stream.set((ObjectHandle)null);
  }

  /**
   * Same four-argument flow; only the method name passed to runClassMethod changes.
   */
  public static void genConstructorDatabaseArg(Database db, String Class, ObjectHandleHolder stream, String port, String flags)throws CacheException{
    Dataholder [] args = new Dataholder[4];
    int [] refs = new int[1];
    args[0] = new Dataholder(Class);
    ObjectHandle currentHandle = stream.value;
    int oldRef = currentHandle==null?0:currentHandle.getOref();
    if (currentHandle!=null) {
      args[1] = new Dataholder(512, oldRef);
    } else {
      args[1] = new Dataholder(512, (Object)null);
    }
    refs[0] = 2;
    args[2] = new Dataholder(port);
    args[3] = new Dataholder(flags);
    // The method name is passed as a string, so a misspelling shows up only when the server call
    // is made.
    Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "genConstructorDatabaseArg", refs, args, 3);
    CacheObject resultObject = res[1].getCacheObject();
    if (resultObject!=null) {
      if (resultObject.getOref()!=oldRef) {
        ObjectHandle newHandle = (GlobalCharacterStream)((GlobalCharacterStream)resultObject.newJavaInstance());
        stream.set(newHandle);
      }
    } else stream.set((ObjectHandle)null);
  }

  /**
   * Five-slot variant whose extra argument, KeyName, goes in slot 4 after port and flags.
   */
  public static void genCreateKey(Database db, String Class, ObjectHandleHolder stream, String port, String flags, String KeyName)throws CacheException{
    Dataholder [] args = new Dataholder[5];
    int [] refs = new int[1];
    args[0] = new Dataholder(Class);
    ObjectHandle currentHandle = stream.value;
    int oldRef = currentHandle==null?0:currentHandle.getOref();
    if (currentHandle!=null) {
      args[1] = new Dataholder(512, oldRef);
    } else {
      args[1] = new Dataholder(512, (Object)null);
    }
    refs[0] = 2;
    args[2] = new Dataholder(port);
    args[3] = new Dataholder(flags);
    // KeyName is appended last, so the first four slots keep the shared layout.
    args[4] = new Dataholder(KeyName);
    Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "genCreateKey", refs, args, 3);
    CacheObject resultObject = res[1].getCacheObject();
    if (resultObject!=null) {
      if (resultObject.getOref()!=oldRef) {
        ObjectHandle newHandle = (GlobalCharacterStream)((GlobalCharacterStream)resultObject.newJavaInstance());
        stream.set(newHandle);
      }
    } else stream.set((ObjectHandle)null);
  }

  /**
   * Argument list identical to genCreateKey, including KeyName in slot 4; only the server method
   * name differs.
   */
  public static void genCreateKeyWithValue(Database db, String Class, ObjectHandleHolder stream, String port, String flags, String KeyName)throws CacheException{
    Dataholder [] args = new Dataholder[5];
    int [] refs = new int[1];
    args[0] = new Dataholder(Class);
    ObjectHandle currentHandle = stream.value;
    int oldRef = currentHandle==null?0:currentHandle.getOref();
    if (currentHandle!=null) {
      args[1] = new Dataholder(512, oldRef);
    } else {
      args[1] = new Dataholder(512, (Object)null);
    }
    refs[0] = 2;
    args[2] = new Dataholder(port);
    args[3] = new Dataholder(flags);
    args[4] = new Dataholder(KeyName);
    // The reply array is read at index 1, matching the slot where the stream was sent.
    Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "genCreateKeyWithValue", refs, args, 3);
    CacheObject resultObject = res[1].getCacheObject();
    if (resultObject!=null) {
      if (resultObject.getOref()!=oldRef) {
        ObjectHandle newHandle = (GlobalCharacterStream)((GlobalCharacterStream)resultObject.newJavaInstance());
        stream.set(newHandle);
      }
    } else stream.set((ObjectHandle)null);
  }

  /**
   * Four-argument form; the holder-update rules are the same as in genCheckAllFieldsValid.
   */
  public static void genCreateObjects(Database db, String Class, ObjectHandleHolder stream, String port, String flags)throws CacheException{
    Dataholder [] args = new Dataholder[4];
    int [] refs = new int[1];
    args[0] = new Dataholder(Class);
    ObjectHandle currentHandle = stream.value;
    int oldRef = currentHandle==null?0:currentHandle.getOref();
    if (currentHandle!=null) {
      args[1] = new Dataholder(512, oldRef);
    } else {
      args[1] = new Dataholder(512, (Object)null);
    }
    refs[0] = 2;
    args[2] = new Dataholder(port);
    args[3] = new Dataholder(flags);
    // Only res[1] is read; any other entries in the reply array are ignored here.
    Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "genCreateObjects", refs, args, 3);
    CacheObject resultObject = res[1].getCacheObject();
    if (resultObject!=null) {
      if (resultObject.getOref()!=oldRef) {
        ObjectHandle newHandle = (GlobalCharacterStream)((GlobalCharacterStream)resultObject.newJavaInstance());
        stream.set(newHandle);
      }
    } else stream.set((ObjectHandle)null);
  }

  /**
   * Four-argument form, the same flow as genCheckAllFieldsValid.
   */
  public static void genDeleteWithId(Database db, String Class, ObjectHandleHolder stream, String port, String flags)throws CacheException{
    Dataholder [] args = new Dataholder[4];
    int [] refs = new int[1];
    args[0] = new Dataholder(Class);
    ObjectHandle currentHandle = stream.value;
    int oldRef = currentHandle==null?0:currentHandle.getOref();
    if (currentHandle!=null) {
      args[1] = new Dataholder(512, oldRef);
    } else {
      args[1] = new Dataholder(512, (Object)null);
    }
    // refs and the trailing 3 are passed exactly as in the other gen methods.
    refs[0] = 2;
    args[2] = new Dataholder(port);
    args[3] = new Dataholder(flags);
    Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "genDeleteWithId", refs, args, 3);
    CacheObject resultObject = res[1].getCacheObject();
    if (resultObject!=null) {
      if (resultObject.getOref()!=oldRef) {
        ObjectHandle newHandle = (GlobalCharacterStream)((GlobalCharacterStream)resultObject.newJavaInstance());
        stream.set(newHandle);
      }
    } else stream.set((ObjectHandle)null);
  }

  /**
   * Same four-argument flow under the server name genDeleteWithIdAndConcurrency.
   */
  public static void genDeleteWithIdAndConcurrency(Database db, String Class, ObjectHandleHolder stream, String port, String flags)throws CacheException{
    Dataholder [] args = new Dataholder[4];
    int [] refs = new int[1];
    args[0] = new Dataholder(Class);
    ObjectHandle currentHandle = stream.value;
    int oldRef = currentHandle==null?0:currentHandle.getOref();
    if (currentHandle!=null) {
      args[1] = new Dataholder(512, oldRef);
    } else {
      args[1] = new Dataholder(512, (Object)null);
    }
    refs[0] = 2;
    args[2] = new Dataholder(port);
    args[3] = new Dataholder(flags);
    // The shared slot layout means port and flags arrive in slots 2 and 3 here too.
    Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "genDeleteWithIdAndConcurrency", refs, args, 3);
    CacheObject resultObject = res[1].getCacheObject();
    if (resultObject!=null) {
      if (resultObject.getOref()!=oldRef) {
        ObjectHandle newHandle = (GlobalCharacterStream)((GlobalCharacterStream)resultObject.newJavaInstance());
        stream.set(newHandle);
      }
    } else stream.set((ObjectHandle)null);
  }

  /**
   * Four-argument form; the holder is written only when the returned stream is missing or has a
   * new oref.
   */
  public static void genExistsWithId(Database db, String Class, ObjectHandleHolder stream, String port, String flags)throws CacheException{
    Dataholder [] args = new Dataholder[4];
    int [] refs = new int[1];
    args[0] = new Dataholder(Class);
    ObjectHandle currentHandle = stream.value;
    int oldRef = currentHandle==null?0:currentHandle.getOref();
    if (currentHandle!=null) {
      args[1] = new Dataholder(512, oldRef);
    } else {
      args[1] = new Dataholder(512, (Object)null);
    }
    refs[0] = 2;
    args[2] = new Dataholder(port);
    args[3] = new Dataholder(flags);
    // The server's reply is handled as in genCheckAllFieldsValid.
    Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "genExistsWithId", refs, args, 3);
    CacheObject resultObject = res[1].getCacheObject();
    if (resultObject!=null) {
      if (resultObject.getOref()!=oldRef) {
        ObjectHandle newHandle = (GlobalCharacterStream)((GlobalCharacterStream)resultObject.newJavaInstance());
        stream.set(newHandle);
      }
    } else stream.set((ObjectHandle)null);
  }

  /**
   * Same four-argument flow as genExistsWithId under a different server method name.
   */
  public static void genExistsWithOid(Database db, String Class, ObjectHandleHolder stream, String port, String flags)throws CacheException{
    Dataholder [] args = new Dataholder[4];
    int [] refs = new int[1];
    args[0] = new Dataholder(Class);
    ObjectHandle currentHandle = stream.value;
    int oldRef = currentHandle==null?0:currentHandle.getOref();
    if (currentHandle!=null) {
      args[1] = new Dataholder(512, oldRef);
    } else {
      args[1] = new Dataholder(512, (Object)null);
    }
    refs[0] = 2;
    args[2] = new Dataholder(port);
    args[3] = new Dataholder(flags);
    Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "genExistsWithOid", refs, args, 3);
    CacheObject resultObject = res[1].getCacheObject();
    // A null reply clears the caller's holder even if it held a stream before the call.
    if (resultObject!=null) {
      if (resultObject.getOref()!=oldRef) {
        ObjectHandle newHandle = (GlobalCharacterStream)((GlobalCharacterStream)resultObject.newJavaInstance());
        stream.set(newHandle);
      }
    } else stream.set((ObjectHandle)null);
  }

  /**
   * Four-argument form, the same flow as genCheckAllFieldsValid.
   */
  public static void genGetCacheClass(Database db, String Class, ObjectHandleHolder stream, String port, String flags)throws CacheException{
    Dataholder [] args = new Dataholder[4];
    int [] refs = new int[1];
    args[0] = new Dataholder(Class);
    ObjectHandle currentHandle = stream.value;
    int oldRef = currentHandle==null?0:currentHandle.getOref();
    if (currentHandle!=null) {
      args[1] = new Dataholder(512, oldRef);
    } else {
      args[1] = new Dataholder(512, (Object)null);
    }
    refs[0] = 2;
    args[2] = new Dataholder(port);
    args[3] = new Dataholder(flags);
    // runClassMethod is reached through the SysDatabase cast, so a db of another type fails with
    // ClassCastException before the call.
    Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "genGetCacheClass", refs, args, 3);
    CacheObject resultObject = res[1].getCacheObject();
    if (resultObject!=null) {
      if (resultObject.getOref()!=oldRef) {
        ObjectHandle newHandle = (GlobalCharacterStream)((GlobalCharacterStream)resultObject.newJavaInstance());
        stream.set(newHandle);
      }
    } else stream.set((ObjectHandle)null);
  }

  /**
   * Four-argument form; only the method name differs from genGetCacheClass.
   */
  public static void genGetCacheClassName(Database db, String Class, ObjectHandleHolder stream, String port, String flags)throws CacheException{
    Dataholder [] args = new Dataholder[4];
    int [] refs = new int[1];
    args[0] = new Dataholder(Class);
    ObjectHandle currentHandle = stream.value;
    int oldRef = currentHandle==null?0:currentHandle.getOref();
    if (currentHandle!=null) {
      args[1] = new Dataholder(512, oldRef);
    } else {
      args[1] = new Dataholder(512, (Object)null);
    }
    refs[0] = 2;
    args[2] = new Dataholder(port);
    args[3] = new Dataholder(flags);
    Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "genGetCacheClassName", refs, args, 3);
    CacheObject resultObject = res[1].getCacheObject();
    if (resultObject!=null) {
      // If the oref matches what was sent, nothing is written back to the holder.
      if (resultObject.getOref()!=oldRef) {
        ObjectHandle newHandle = (GlobalCharacterStream)((GlobalCharacterStream)resultObject.newJavaInstance());
        stream.set(newHandle);
      }
    } else stream.set((ObjectHandle)null);
  }

  /**
   * Seven-slot variant: after class, stream, port and flags come PropName, PropType and
   * Description in slots 4 to 6.
   */
  public static void genGetMethod(Database db, String Class, ObjectHandleHolder stream, String port, String flags, String PropName, String PropType, String Description)throws CacheException{
    Dataholder [] args = new Dataholder[7];
    int [] refs = new int[1];
    args[0] = new Dataholder(Class);
    ObjectHandle currentHandle = stream.value;
    int oldRef = currentHandle==null?0:currentHandle.getOref();
    if (currentHandle!=null) {
      args[1] = new Dataholder(512, oldRef);
    } else {
      args[1] = new Dataholder(512, (Object)null);
    }
    refs[0] = 2;
    args[2] = new Dataholder(port);
    args[3] = new Dataholder(flags);
    // The three extra strings keep this order; genSetMethod uses the same order.
    args[4] = new Dataholder(PropName);
    args[5] = new Dataholder(PropType);
    args[6] = new Dataholder(Description);
    Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "genGetMethod", refs, args, 3);
    CacheObject resultObject = res[1].getCacheObject();
    if (resultObject!=null) {
      if (resultObject.getOref()!=oldRef) {
        // The returned handle is wrapped and stored just as in the four-argument methods.
        ObjectHandle newHandle = (GlobalCharacterStream)((GlobalCharacterStream)resultObject.newJavaInstance());
        stream.set(newHandle);
      }
    } else stream.set((ObjectHandle)null);
  }

  /**
   * Four-argument form, the same flow as genCheckAllFieldsValid.
   */
  public static void genOpenByKey(Database db, String Class, ObjectHandleHolder stream, String port, String flags)throws CacheException{
    Dataholder [] args = new Dataholder[4];
    int [] refs = new int[1];
    args[0] = new Dataholder(Class);
    ObjectHandle currentHandle = stream.value;
    int oldRef = currentHandle==null?0:currentHandle.getOref();
    if (currentHandle!=null) {
      args[1] = new Dataholder(512, oldRef);
    } else {
      args[1] = new Dataholder(512, (Object)null);
    }
    refs[0] = 2;
    args[2] = new Dataholder(port);
    args[3] = new Dataholder(flags);
    // The reply array is read at index 1 for the stream, as in the other gen methods.
    Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "genOpenByKey", refs, args, 3);
    CacheObject resultObject = res[1].getCacheObject();
    if (resultObject!=null) {
      if (resultObject.getOref()!=oldRef) {
        ObjectHandle newHandle = (GlobalCharacterStream)((GlobalCharacterStream)resultObject.newJavaInstance());
        stream.set(newHandle);
      }
    } else stream.set((ObjectHandle)null);
  }

  /**
   * Same four-argument flow under the server name genOpenByKeyAndConcurrency.
   */
  public static void genOpenByKeyAndConcurrency(Database db, String Class, ObjectHandleHolder stream, String port, String flags)throws CacheException{
    Dataholder [] args = new Dataholder[4];
    int [] refs = new int[1];
    args[0] = new Dataholder(Class);
    ObjectHandle currentHandle = stream.value;
    int oldRef = currentHandle==null?0:currentHandle.getOref();
    if (currentHandle!=null) {
      args[1] = new Dataholder(512, oldRef);
    } else {
      args[1] = new Dataholder(512, (Object)null);
    }
    refs[0] = 2;
    args[2] = new Dataholder(port);
    args[3] = new Dataholder(flags);
    Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "genOpenByKeyAndConcurrency", refs, args, 3);
    CacheObject resultObject = res[1].getCacheObject();
    if (resultObject!=null) {
      // A changed oref leads to a new Java wrapper replacing the holder's value.
      if (resultObject.getOref()!=oldRef) {
        ObjectHandle newHandle = (GlobalCharacterStream)((GlobalCharacterStream)resultObject.newJavaInstance());
        stream.set(newHandle);
      }
    } else stream.set((ObjectHandle)null);
  }

  /**
   * Four-argument form; the holder rules match genCheckAllFieldsValid.
   */
  public static void genOpenByQuery(Database db, String Class, ObjectHandleHolder stream, String port, String flags)throws CacheException{
    Dataholder [] args = new Dataholder[4];
    int [] refs = new int[1];
    args[0] = new Dataholder(Class);
    ObjectHandle currentHandle = stream.value;
    int oldRef = currentHandle==null?0:currentHandle.getOref();
    if (currentHandle!=null) {
      args[1] = new Dataholder(512, oldRef);
    } else {
      args[1] = new Dataholder(512, (Object)null);
    }
    refs[0] = 2;
    args[2] = new Dataholder(port);
    args[3] = new Dataholder(flags);
    // The server method name is the only thing that sets this call apart from
    // genOpenByQueryWithArgs.
    Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "genOpenByQuery", refs, args, 3);
    CacheObject resultObject = res[1].getCacheObject();
    if (resultObject!=null) {
      if (resultObject.getOref()!=oldRef) {
        ObjectHandle newHandle = (GlobalCharacterStream)((GlobalCharacterStream)resultObject.newJavaInstance());
        stream.set(newHandle);
      }
    } else stream.set((ObjectHandle)null);
  }

  /**
   * Despite its name, this method sends the same four arguments as genOpenByQuery.
   */
  public static void genOpenByQueryWithArgs(Database db, String Class, ObjectHandleHolder stream, String port, String flags)throws CacheException{
    Dataholder [] args = new Dataholder[4];
    int [] refs = new int[1];
    args[0] = new Dataholder(Class);
    ObjectHandle currentHandle = stream.value;
    int oldRef = currentHandle==null?0:currentHandle.getOref();
    if (currentHandle!=null) {
      args[1] = new Dataholder(512, oldRef);
    } else {
      args[1] = new Dataholder(512, (Object)null);
    }
    refs[0] = 2;
    args[2] = new Dataholder(port);
    args[3] = new Dataholder(flags);
    Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "genOpenByQueryWithArgs", refs, args, 3);
    CacheObject resultObject = res[1].getCacheObject();
    if (resultObject!=null) {
      if (resultObject.getOref()!=oldRef) {
        // Wraps and stores the new stream only on an oref change, as elsewhere.
        ObjectHandle newHandle = (GlobalCharacterStream)((GlobalCharacterStream)resultObject.newJavaInstance());
        stream.set(newHandle);
      }
    } else stream.set((ObjectHandle)null);
  }

  /**
   * Four-argument form, the same flow as genCheckAllFieldsValid.
   */
  public static void genOpenWithId(Database db, String Class, ObjectHandleHolder stream, String port, String flags)throws CacheException{
    Dataholder [] args = new Dataholder[4];
    int [] refs = new int[1];
    args[0] = new Dataholder(Class);
    ObjectHandle currentHandle = stream.value;
    int oldRef = currentHandle==null?0:currentHandle.getOref();
    if (currentHandle!=null) {
      args[1] = new Dataholder(512, oldRef);
    } else {
      args[1] = new Dataholder(512, (Object)null);
    }
    refs[0] = 2;
    args[2] = new Dataholder(port);
    args[3] = new Dataholder(flags);
    // The reply is read and synced back exactly as in the other four-argument methods.
    Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "genOpenWithId", refs, args, 3);
    CacheObject resultObject = res[1].getCacheObject();
    if (resultObject!=null) {
      if (resultObject.getOref()!=oldRef) {
        ObjectHandle newHandle = (GlobalCharacterStream)((GlobalCharacterStream)resultObject.newJavaInstance());
        stream.set(newHandle);
      }
    } else stream.set((ObjectHandle)null);
  }

  /**
   * Same four-argument flow under the server name genOpenWithIdAndConcurrency.
   */
  public static void genOpenWithIdAndConcurrency(Database db, String Class, ObjectHandleHolder stream, String port, String flags)throws CacheException{
    Dataholder [] args = new Dataholder[4];
    int [] refs = new int[1];
    args[0] = new Dataholder(Class);
    ObjectHandle currentHandle = stream.value;
    int oldRef = currentHandle==null?0:currentHandle.getOref();
    if (currentHandle!=null) {
      args[1] = new Dataholder(512, oldRef);
    } else {
      args[1] = new Dataholder(512, (Object)null);
    }
    refs[0] = 2;
    args[2] = new Dataholder(port);
    args[3] = new Dataholder(flags);
    Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "genOpenWithIdAndConcurrency", refs, args, 3);
    CacheObject resultObject = res[1].getCacheObject();
    if (resultObject!=null) {
      // Equal orefs leave the holder's existing wrapper untouched.
      if (resultObject.getOref()!=oldRef) {
        ObjectHandle newHandle = (GlobalCharacterStream)((GlobalCharacterStream)resultObject.newJavaInstance());
        stream.set(newHandle);
      }
    } else stream.set((ObjectHandle)null);
  }

  /**
   * Four-argument form; only the server method name differs from genOpenWithId.
   */
  public static void genOpenWithOid(Database db, String Class, ObjectHandleHolder stream, String port, String flags)throws CacheException{
    Dataholder [] args = new Dataholder[4];
    int [] refs = new int[1];
    args[0] = new Dataholder(Class);
    ObjectHandle currentHandle = stream.value;
    int oldRef = currentHandle==null?0:currentHandle.getOref();
    if (currentHandle!=null) {
      args[1] = new Dataholder(512, oldRef);
    } else {
      args[1] = new Dataholder(512, (Object)null);
    }
    refs[0] = 2;
    args[2] = new Dataholder(port);
    args[3] = new Dataholder(flags);
    Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "genOpenWithOid", refs, args, 3);
    CacheObject resultObject = res[1].getCacheObject();
    // A null reply clears the holder; otherwise it is updated only on a new oref.
    if (resultObject!=null) {
      if (resultObject.getOref()!=oldRef) {
        ObjectHandle newHandle = (GlobalCharacterStream)((GlobalCharacterStream)resultObject.newJavaInstance());
        stream.set(newHandle);
      }
    } else stream.set((ObjectHandle)null);
  }

  /**
   * Same four-argument flow under the server name genOpenWithOidAndConcurrency.
   */
  public static void genOpenWithOidAndConcurrency(Database db, String Class, ObjectHandleHolder stream, String port, String flags)throws CacheException{
    Dataholder [] args = new Dataholder[4];
    int [] refs = new int[1];
    args[0] = new Dataholder(Class);
    ObjectHandle currentHandle = stream.value;
    int oldRef = currentHandle==null?0:currentHandle.getOref();
    if (currentHandle!=null) {
      args[1] = new Dataholder(512, oldRef);
    } else {
      args[1] = new Dataholder(512, (Object)null);
    }
    refs[0] = 2;
    args[2] = new Dataholder(port);
    args[3] = new Dataholder(flags);
    // refs and the trailing 3 are passed unchanged, as in each gen method.
    Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "genOpenWithOidAndConcurrency", refs, args, 3);
    CacheObject resultObject = res[1].getCacheObject();
    if (resultObject!=null) {
      if (resultObject.getOref()!=oldRef) {
        ObjectHandle newHandle = (GlobalCharacterStream)((GlobalCharacterStream)resultObject.newJavaInstance());
        stream.set(newHandle);
      }
    } else stream.set((ObjectHandle)null);
  }

  /**
   * Four-argument form, the same flow as genCheckAllFieldsValid.
   */
  public static void genSaveObjects(Database db, String Class, ObjectHandleHolder stream, String port, String flags)throws CacheException{
    Dataholder [] args = new Dataholder[4];
    int [] refs = new int[1];
    args[0] = new Dataholder(Class);
    ObjectHandle currentHandle = stream.value;
    int oldRef = currentHandle==null?0:currentHandle.getOref();
    if (currentHandle!=null) {
      args[1] = new Dataholder(512, oldRef);
    } else {
      args[1] = new Dataholder(512, (Object)null);
    }
    refs[0] = 2;
    args[2] = new Dataholder(port);
    args[3] = new Dataholder(flags);
    // The reply is read at res[1], matching the outgoing stream slot.
    Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "genSaveObjects", refs, args, 3);
    CacheObject resultObject = res[1].getCacheObject();
    if (resultObject!=null) {
      if (resultObject.getOref()!=oldRef) {
        ObjectHandle newHandle = (GlobalCharacterStream)((GlobalCharacterStream)resultObject.newJavaInstance());
        stream.set(newHandle);
      }
    } else stream.set((ObjectHandle)null);
  }

  /**
   * Mirrors genGetMethod: seven slots, with PropName, PropType and Description in slots 4 to 6.
   */
  public static void genSetMethod(Database db, String Class, ObjectHandleHolder stream, String port, String flags, String PropName, String PropType, String Description)throws CacheException{
    Dataholder [] args = new Dataholder[7];
    int [] refs = new int[1];
    args[0] = new Dataholder(Class);
    ObjectHandle currentHandle = stream.value;
    int oldRef = currentHandle==null?0:currentHandle.getOref();
    if (currentHandle!=null) {
      args[1] = new Dataholder(512, oldRef);
    } else {
      args[1] = new Dataholder(512, (Object)null);
    }
    refs[0] = 2;
    args[2] = new Dataholder(port);
    args[3] = new Dataholder(flags);
    // Keep these three in the same order as genGetMethod, since the server reads them by position.
    args[4] = new Dataholder(PropName);
    args[5] = new Dataholder(PropType);
    args[6] = new Dataholder(Description);
    Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "genSetMethod", refs, args, 3);
    CacheObject resultObject = res[1].getCacheObject();
    if (resultObject!=null) {
      if (resultObject.getOref()!=oldRef) {
        // The stream handling that ends this method is the same as in every other gen method.
        ObjectHandle newHandle = (GlobalCharacterStream)((GlobalCharacterStream)resultObject.newJavaInstance());
        stream.set(newHandle);
      }
    } else stream.set((ObjectHandle)null);
  }
}
