/*
 * Checks at runtime that Java wrapper classes still match the server class descriptions they
 * mirror, comparing CacheClass properties and methods with the Java class through reflection.
 * Property positions live in static int fields named ii_<property>; checkFieldsLimited and
 * checkMetadataFields compare them with CacheField.getII() and, when updating is allowed,
 * overwrite the Java value in place, while checkAllFieldsValid calls per-property static check
 * methods. Mismatches are collected and thrown together as one InvalidClassException. Whether
 * system and user classes are updated or only checked is decided once from a system property and
 * ConnectionUtils and kept in static flags that reset() restores.
 */
package com.selberix.classes;

import com.selberix.cache.SysDatabase;
import com.selberix.cache.jdbcutil.ConnectionUtils;
import com.selberix.cache.metadata.MetaMetaClass;
import com.selberix.objects.CacheException;
import com.selberix.objects.Database;
import com.selberix.objects.InvalidClassException;
import com.selberix.objects.InvalidMethodException;
import com.selberix.objects.InvalidPropertyException;
import com.selberix.objects.Logger;
import com.selberix.objects.SystemError;
import com.selberix.objects.reflect.CacheArgument;
import com.selberix.objects.reflect.CacheClass;
import com.selberix.objects.reflect.CacheField;
import com.selberix.objects.reflect.CacheMethod;
import com.selberix.objects.reflect.CacheModifier;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Iterator;
import java.util.Vector;

/**
 * Base class for that contains common methods for generated and supplied classes
 * 
 */
public class CacheGeneric {

  /**
   * Bit flags returned by tryMethod and OR-ed together in checkAllMethods; NUM_OK is zero, meaning
   * no mismatch.
   */
  private static final int NUM_OK = 0;
  private static final int NUM_STATIC = 1;
  private static final int NUM_ARGS = 1 << 1;

  /**
   * Defaults come from reset(); determineUpdateClasses may change them on its first run, and
   * updateDetermined stops it from reading the settings again until reset() clears it.
   */
  private static boolean updateSystemClasses;
  private static boolean updateUserClasses;
  private static boolean checkUserClasses;
  private static boolean updateDetermined;

  static {
    reset();
  }


  /**
   * Throws InvalidPropertyException unless the expected index ii equals the server field's index;
   * jj and kk take no part in the comparison.
   */
  protected static void checkZobjValid(Database db, String className, String propName, int ii, int jj, int kk)
      throws CacheException
  {

    CacheClass cl = db.getCacheClass(className);
    CacheField fld = cl.getField(propName);

    int realII = fld.getII();

    if (realII == ii) return;
    throw new InvalidPropertyException(db, className, propName, ii, realII);

  }


  /**
   * For each server property, looks for a public method named "check" + name + "Valid", e.g.
   * property "%Size" gives "check_SizeValid", and calls it with db as its only argument. Missing
   * methods and InvalidPropertyExceptions from check methods are gathered; any other failure
   * aborts at once as a CacheException.
   */
  public static void checkAllFieldsValid(Database db, String cacheClass, Class javaClass)
      throws CacheException
  {
    CacheClass cl = db.getCacheClass(cacheClass);
    Method[] methods = javaClass.getMethods();
    Vector exceptions = new Vector();
    Object[] args = new Object[] { db };
    int i;

    for (
        Iterator it = cl.getFieldNames();
        it.hasNext();
        )
    {
      Method checkMethod;
      String cname = (String)it.next();
      String name = cname;

      // Every '%' becomes '_', since '%' cannot appear in a Java method name.
      while (name.indexOf('%') >= 0)
        name = name.replaceAll("\\%", "_");

      String checkMethodName = "check" + name + "Valid";

      checkMethod = null;

      // getMethods includes inherited public methods, so a check method in a superclass also
      // matches; the first with that name is used.
      for (i = 0; i < methods.length; i++)
        if (methods[i].getName().equals(checkMethodName))
        {
          checkMethod = methods[i];
          break;
        }

      if (checkMethod == null)
      {
        String msg;
        CacheField f = cl.getField(cname);
        name = f.getJavaName();
        msg = "Property " + cname + " in Cache class " + cacheClass +
            " not found in Java class " + javaClass.getName() +
            "[Expected Java name: " + name + "]";
        exceptions.add(new InvalidPropertyException(db, cacheClass, name, 0, 0, msg));
        continue;
      }

      checkMethod.setAccessible(true);

      try
      {

        // The null target means the check method is called statically; an instance method fails
        // here and ends up in the generic catch below.
        checkMethod.invoke(null, args);

      }
      catch (InvocationTargetException ex)
      {

        Throwable tex = ex.getTargetException();
        if (tex instanceof InvalidPropertyException)
          exceptions.add(tex);
        else
        {

          throw new CacheException(tex, "Exception while checking validity of property " +
              name + " in Cache class " + cacheClass);

        }

      }
      catch (Exception x)
      {

        throw new CacheException(x, "Exception while checking validity of property " +
            name + " in Cache class " + cacheClass);

      }
    }

    if (!exceptions.isEmpty())
      throw new InvalidClassException(db, cacheClass, exceptions);

  }

  /**
   * For every server field, looks up ii_<name> in the Java class or its superclasses and sets it
   * to the server index unconditionally; fields with no ii_ counterpart are skipped. Stale indices
   * are then cleared.
   */
  public static void checkMetadataFields(CacheClass cacheClass)
      throws CacheException, IllegalAccessException
  {

    Class javaClass = null;
    try {
      javaClass = cacheClass.getJavaClass();
    } catch (CacheException e) {
      e.printStackTrace();
      throw e;
    }
    CacheField[] fields = cacheClass.getFields();

    for (int i = 0; i < fields.length; i++)
    {
      CacheField fld = fields[i];
      String iiName = "ii_" + fld.getName();
      Field iiField = findField(javaClass, iiName);
      int realII = fld.getII();
      checkUpdateIdx(iiField, realII, true);
    }

    checkRemovedFields(javaClass, cacheClass);

  }

  /**
   * Sets to -1 each static ii_ field declared directly in javaClass whose property name (the text
   * after "ii_") does not start with '_' and no longer exists on the server, e.g. ii_Name with no
   * Name property becomes -1. Superclass fields are not visited.
   */
  private static void checkRemovedFields(Class javaClass, CacheClass cacheClass)
      throws CacheException, IllegalAccessException
  {


    Field[] jfields = javaClass.getDeclaredFields();
    for (int i = 0; i < jfields.length; i++)
    {
      Field fld = jfields[i];
      if (Modifier.isStatic(fld.getModifiers()))
      {
        String name = fld.getName();
        if (name.startsWith("ii_"))
        {
          String fname = name.substring(3);
          if (!fname.startsWith("_"))
          {
            CacheField cf = cacheClass.getField(fname);
            if (cf == null)
            {
              fld.setAccessible(true);
              fld.setInt(null, -1);
            }
          }
        }
      }
    }

  }


  /**
   * Metadata classes (server names starting with "%Compiler.LG.") are verified as a whole by
   * MetaMetaClass against a read-only database rather than index by index. For other classes each
   * property's ii_ field is compared and, if allowed, updated; user classes are skipped entirely
   * when checkUserClasses is false.
   */
  public static void checkFieldsLimited(Database db, String cacheClass, Class javaClass)
      throws CacheException, IllegalAccessException
  {
    boolean isMD = false;

    if(isMetadataClass(cacheClass, javaClass)) isMD = true;

    // Must run before the flags are read below, otherwise only the reset() defaults would apply.
    determineUpdateClasses();
    boolean isSystem = isSystemClass(cacheClass, javaClass);
    boolean update;

    if (!isSystem && !checkUserClasses) return;
    if (isSystem)
      update = updateSystemClasses;
    else
      update = updateUserClasses;
    
    if(isMD) {
      MetaMetaClass cl;
      SysDatabase rdb = ((SysDatabase) db).getReadOnlyDatabase();
      cl = new MetaMetaClass((SysDatabase) rdb, cacheClass);
      cl.verifyClass();
      return;
    }
    
    CacheClass cl = db.getCacheClass(cacheClass);

    Vector exceptions = new Vector();
    Iterator it = cl.getFieldNames();
    for (; it.hasNext();)
    {
      boolean valid = true;
      String  name  = (String)it.next();
      // A leading '%' turns into '_', e.g. "%Id" is looked for as ii__Id.
      String  fname = name.startsWith("%")? '_' + name.substring(1): name;
      CacheField fld = cl.getField(name);
      String iiName = "ii_" + fname;
      Field iiField = findField(javaClass, iiName);
      // Fallback names: for system classes the first letter is lowercased after a '_', e.g. "Size"
      // tries ii__size; for user classes ii__<name> is tried, but only if the server has no
      // property literally named "_" + name.
      if (iiField == null)
      {
        if (isSystem)
        {
          fname = "_" + Character.toLowerCase(name.charAt(0)) + name.substring(1);
          iiName = "ii_" + fname;
          iiField = findField(javaClass, iiName);
        }
        else if (cl.getField("_" + name) == null)
        {
          iiName = "ii__" + fname;
          iiField = findField(javaClass, iiName);
        }
      }
      int realII = fld.getII();

      // checkUpdateIdx returns true when no ii_ field was found, so properties without a Java
      // index field are not reported.
      valid &= checkUpdateIdx(iiField, realII, update);
      if (!valid)
        exceptions.add(new InvalidPropertyException(db, cacheClass, name,
                                                    iiField.getInt(null), realII));
    }

    if (!exceptions.isEmpty())
      throw new InvalidClassException(db, cacheClass, exceptions);

    // Stale indices are cleared only when updating is allowed and no mismatch was thrown above.
    if (update)
      checkRemovedFields(javaClass, cl);

  }


  /**
   * Returns true when the field is absent or already matches. On a difference it writes realValue
   * into the static field when update is set and returns true (e.g. stored 4, server 5 becomes 5),
   * otherwise it leaves the field and returns false.
   */
  private static boolean checkUpdateIdx(Field fld, int realValue, boolean update)
      throws IllegalAccessException
  {
    if (fld == null)
      return true;

    fld.setAccessible(true);
    int idx = fld.getInt(null);

    if (idx == realValue)
      return true;

    if (update)
    {
      fld.setInt(null, realValue);
      if(Logger.debugOn())
        Logger.out.println("WARNING: Field " + fld.getDeclaringClass().getName() + '.' + fld.getName() + " updated.");
      return true;
    }

    return false;
  }


  /**
   * Server-only methods and names starting with '%' are skipped. A get/set method whose remainder
   * names a server property is looked for with a '_' prefix, e.g. getName with property Name is
   * matched as _getName. Among same-named Java overloads the first that tryMethod accepts ends the
   * search; otherwise the failures of all candidates are OR-ed. A missing method is reported
   * first, then a static mismatch, then an argument-count mismatch.
   */
  protected static void checkAllMethods(Database db, String cacheClass, Class javaClass)
      throws CacheException
  {
    CacheClass cl = db.getCacheClass(cacheClass);
    Method[] methods = javaClass.getMethods();
    Vector exceptions = new Vector();
    int i;
    CacheMethod[] cmethods = cl.getMethods();
    for (int m = 0; m < cmethods.length; m++)
    {
      String name;
      CacheMethod cMethod = cmethods[m];
      name = cMethod.getName();
      if (CacheModifier.isServerOnly(cMethod.getModifiers()) || name.startsWith("%"))
        continue;
      if (name.startsWith("get") || name.startsWith("set"))
      {
        String fname = name.substring(3);
        CacheField f = cl.getField(fname);
        if (f != null)
          name = "_" + name;
      }

      Method method = null;
      int ret = NUM_OK;

      for (i = 0; i < methods.length; i++)
      {
        if (methods[i].getName().equals(name))
        {
          method = methods[i];
          int error = tryMethod(cMethod, method);
          if (error !=NUM_OK)
          {
            ret = ret | error;
            continue;
          }
          ret =NUM_OK;
          break;
        }
      }

      if (method == null)
      {
        String msg;
        msg = "Method " + name + " in Cache class " + cacheClass +
            " not found in Java class " + javaClass.getName();
        exceptions.add(new InvalidMethodException(db, cacheClass, name, msg));
        continue;
      }
      else if ((ret & NUM_STATIC) != 0)
      {
        String msg;
        msg = "Methods " + name + " in Cache class " + cacheClass +
            " and in Java class " + javaClass.getName() + " have different " +
            "static modifiers";
        exceptions.add(new InvalidMethodException(db, cacheClass, name, msg));
        continue;
      }
      else if ((ret & NUM_ARGS) != 0)
      {
        String msg;
        msg = "Methods " + name + " in Cache class " + cacheClass +
            " and in Java class " + javaClass.getName() + " have different " +
            "number of arguments";
        exceptions.add(new InvalidMethodException(db, cacheClass, name, msg));
        continue;
      }
    }

    if (!exceptions.isEmpty())
      throw new InvalidClassException(db, cacheClass, exceptions);

  }


  /**
   * Static Java methods carry db as an extra first parameter, so it is not counted. The Java count
   * must lie between the number of leading arguments without defaults and the total: server args
   * (a, b=default, c=default) give minlen 1 and maxlen 3, so a static Java method (db, a, b)
   * counts 2 and is accepted.
   */
  private static int tryMethod(CacheMethod cMethod, Method method)
      throws CacheException
  {
    boolean isStatic = CacheModifier.isStatic(cMethod.getModifiers());
    boolean jIsStatic = Modifier.isStatic(method.getModifiers());

    if (isStatic ^ jIsStatic)
      return NUM_STATIC;

    int numJavaArgs = method.getParameterTypes().length;
    if (isStatic)
      numJavaArgs--;         // ignore implicit first argument db

    CacheArgument[] cargs = cMethod.getArgumentTypes();
    int maxlen = cargs.length;

    int minlen = 0;
    int i;
    // Counting stops at the first argument with a default, so any later required arguments do not
    // raise minlen.
    for (i = 0; i < cargs.length; i++)
    {
      if (CacheModifier.hasDefaultValue(cargs[i].getModifiers()))
        break;
      minlen++;
    }

    if (minlen <= numJavaArgs && numJavaArgs <= maxlen)
      return NUM_OK;
    else
      return NUM_ARGS;
  }

  /**
   * True only when the Java class lives in this package or one whose name starts with it, and the
   * server class name starts with '%'.
   */
  private static final boolean isSystemClass(String cacheClass, Class javaClass)
  {
    boolean isSystem = javaClass.getPackage() != null &&
                       (javaClass.getPackage().equals(CacheGeneric.class.getPackage()) ||
                        javaClass.getPackage().getName().startsWith(CacheGeneric.class.getPackage().getName())) &&
                       cacheClass.startsWith("%");
    return isSystem;
  }

  private static final boolean isMetadataClass(String cacheClass, Class javaClass)
  {
    // Only the server class name is examined; javaClass is not consulted.
    boolean isMD = cacheClass.startsWith("%Compiler.LG.");
    return isMD;
  }

  /**
   * Restores the defaults and makes the next determineUpdateClasses read the settings again.
   */
  public static void reset()
  {
    updateSystemClasses = true;
    updateUserClasses = true;
    checkUserClasses = true;
    updateDetermined = false;
  }

/**
 Determines once whether system classes are updated (system property
 com.selberix.classes.update.system) and whether user classes are checked
 and updated (as reported by ConnectionUtils).
  */
  private static final void determineUpdateClasses()
    throws CacheException
  {
    if (updateDetermined)
      return;

    // Accepts "true"/"false" in any letter case, or "1"/"0"; any other non-null value throws, and
    // an unset property keeps the current value.
    String sys = System.getProperty("com.selberix.classes.update.system");
    if (sys != null)
    {
      if (sys.equalsIgnoreCase("true") || sys.equals("1"))
        updateSystemClasses = true;
      else if (sys.equalsIgnoreCase("false") || sys.equals("0"))
        updateSystemClasses = false;
      else
        throw new CacheException("Invalid value for property com.selberix.classes.update.system: " + sys);
    }

    // -1 turns off checking of user classes, 1 allows updating them, 2 only checks them; any other
    // code is a SystemError.
    int user = ConnectionUtils.determineUpdateUserClasses();
    switch (user)
    {
      case -1:
        checkUserClasses = false;
        break;
      case 1:
        updateUserClasses = true;
        break;
      case 2:
        updateUserClasses = false;
        break;
      default:
        throw new SystemError("Invalid value for property update.user: " + user);
    }

    // Set only after both settings are read successfully, so a failure leaves it false and the
    // next call reads them again.
    updateDetermined = true;

  }

  /**
   * Searches the declared fields of cls and then of each superclass recursively, so private ii_
   * fields in a base class are found; returns null when cls is null or no class declares the name.
   */
  private static final Field findField(Class cls, String fld)
  {
    if (cls == null)
      return null;
    try
    {
      Field field = cls.getDeclaredField(fld);
      return field;
    }
    catch (NoSuchFieldException x)
    {
      Class scls = cls.getSuperclass();
      if (scls == null)
        return null;
      return findField(scls, fld);
    }
  }

}
