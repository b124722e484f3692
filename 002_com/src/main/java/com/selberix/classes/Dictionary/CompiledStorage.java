/*
 * Wraps the database class %Dictionary.CompiledStorage as a Java object whose instance state lives
 * in the inherited mInternal reference. Every property getter and setter forwards to that object
 * using a fixed triple of static position numbers plus the property name. Static methods open,
 * delete and test instances by Id or Oid, and each casts the Database to SysDatabase first. The
 * sys_ methods call database-side class methods by name, packing arguments into Dataholder arrays;
 * where the call yields a status, it goes to db.parseStatus instead of being returned.
 * StringHolder arguments are copied in before the call and written back after it.
 */
package com.selberix.classes.Dictionary;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.classes.Persistent;
import com.selberix.classes.RegisteredObject;
import com.selberix.classes.RelationshipObject;
import com.selberix.objects.CacheException;
import com.selberix.objects.CacheQuery;
import com.selberix.objects.Database;
import com.selberix.objects.Id;
import com.selberix.objects.Oid;
import com.selberix.objects.SList;
import com.selberix.objects.StringHolder;
import com.selberix.objects.reflect.CacheClass;

/**
 * This is a representation of the Cache class %Dictionary.CompiledStorage
 */

public class CompiledStorage extends Persistent {
   /**
    * Class name sent with every open, delete, exists, check and class-method call in this file.
    * The two query names at the end are separate literals that only start with the same text, so
    * changing this value does not change them.
    */
   private static String CACHE_CLASS_NAME = "%Dictionary.CompiledStorage";

   /**
    * Wraps a CacheObject the caller already holds; no lookup by name or key is made here.
    */
   public CompiledStorage(CacheObject ref) throws CacheException {
      super(ref);
   }

   /**
    * Asks the database for a new object of CACHE_CLASS_NAME and wraps it. Because of the cast, a
    * Database that is not a SysDatabase fails with ClassCastException before anything is created.
    */
   public CompiledStorage(Database db) throws CacheException {
      super(((SysDatabase)db).newCacheObject(CACHE_CLASS_NAME));
   }

   /**
    * Opens an existing instance by Id, sending id.toString() as the key, and returns the wrapper
    * the opened object builds for itself. The declared type is RegisteredObject, so reaching the
    * property accessors below needs a cast to CompiledStorage.
    */
   public static RegisteredObject _open(Database db, Id id) throws CacheException {
      CacheObject cobj = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, id.toString());
      return (RegisteredObject)cobj.newJavaInstance();
   }

   /**
    * Same as the Id form, with the concurrency value passed unchanged to openCacheObject; no range
    * check is made on it here.
    */
   public static RegisteredObject _open(Database db, Id id, int concurrency) throws CacheException {
      CacheObject cobj = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, id.toString(), concurrency);
      return (RegisteredObject)cobj.newJavaInstance();
   }

   /**
    * The Oid form sends oid.getData() rather than a string, so Id and Oid keys reach
    * openCacheObject in different forms.
    */
   public static RegisteredObject _open(Database db, Oid oid) throws CacheException {
      CacheObject cobj = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, oid.getData());
      return (RegisteredObject)cobj.newJavaInstance();
   }

   /**
    * Oid form with concurrency. Like every _open overload, it casts what newJavaInstance builds to
    * RegisteredObject, so a wrapper of another type shows up here as ClassCastException.
    */
   public static RegisteredObject _open(Database db, Oid oid, int concurrency) throws CacheException {
      CacheObject cobj = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, oid.getData(), concurrency);
      return (RegisteredObject)cobj.newJavaInstance();
   }

   /**
    * Deletes by Id directly through SysDatabase.deleteObject. No existence check is made first, so
    * the outcome for a missing Id is whatever deleteObject does.
    */
   public static void delete(Database db, Id id) throws CacheException {
      ((SysDatabase)db).deleteObject(CACHE_CLASS_NAME, id);
   }

   /**
    * Concurrency overload of delete; the int is handed on unchanged.
    */
   public static void delete(Database db, Id id, int concurrency) throws CacheException {
      ((SysDatabase)db).deleteObject(CACHE_CLASS_NAME, id, concurrency);
   }

   /**
    * Alias that just calls delete(db, id), so both names share one code path and one failure
    * behaviour.
    */
   public static void _deleteId(Database db, Id id) throws CacheException {
      delete(db, id);
   }

   /**
    * Alias for the concurrency overload of delete; the two aliases must stay in step with the
    * delete overloads they call.
    */
   public static void _deleteId(Database db, Id id, int concurrency) throws CacheException {
      delete(db, id, concurrency);
   }

   /**
    * Tests by Id through existsObject directly. The Oid overload further down goes through the
    * inherited exists(db, oid, name) helper instead, so the two forms take different paths.
    */
   public static boolean exists(Database db, Id id) throws CacheException {
      return ((SysDatabase)db).existsObject(CACHE_CLASS_NAME, id);
   }

   /**
    * Boxes the primitive from exists(db, id) into a Boolean. The result is never null, because it
    * is built from a primitive.
    */
   public static Boolean _existsId(Database db, Id id) throws CacheException {
      return new Boolean(exists(db, id));
   }

   /**
    * Static accessor for the class name, usable without an instance or a database.
    */
   public static String getCacheClassName() {
      return CACHE_CLASS_NAME;
   }

   @Override
   public CacheClass getCacheClass() throws CacheException {
      // The class description comes from the wrapped object, not from CACHE_CLASS_NAME, so the
      // answer follows whatever object mInternal holds.
      return mInternal.getCacheClass();
   }

/* Function checkAllFieldsValid
 * Check properties and parameters for inconsistencies
 */
   public static void checkAllFieldsValid(Database db) throws CacheException {
      // Passes the database class name and the Java class literal together to the inherited check.
      // A copy of this method for another class must change both.
      checkAllFieldsValid(db, CACHE_CLASS_NAME, CompiledStorage.class);
   }

/* Function exists
 * Determines if an instance of the class actually exists
 */
   public static boolean exists(Database db, Oid oid) throws CacheException {
      // Returns a primitive boolean through the inherited helper. The Boolean-returning check by
      // Oid is sys_Exists, which runs the database-side %Exists method instead.
      return exists(db, oid, CACHE_CLASS_NAME);
   }

/* Function checkAllMethods
 * Check for method clashes
 */
   public static void checkAllMethods(Database db) throws CacheException {
      // Same pattern as checkAllFieldsValid: the name and the class literal go together to the
      // inherited overload.
      checkAllMethods(db, CACHE_CLASS_NAME, CompiledStorage.class);
   }

/* Property CompilerGenerated
 * Provides access to the compilergenerated property in the storage definition
 */
   private static int ii_CompilerGenerated = 3;
   /**
    * The three numbers locate the property on the wrapped object. The getter passes only the first
    * two, while the setter and the check method also pass the third. The middle number is 0 for
    * every property in this class.
    */
   private static int jj_CompilerGenerated = 0;
   /**
    * For scalar properties such as this one, the third number equals the first (here all three
    * outer values are 3). For the object-valued properties Data, Indices, Properties, SQLMaps and
    * parent, it is one lower. Copy each triple as it stands rather than deriving one number from
    * another.
    */
   private static int kk_CompilerGenerated = 3;

   public static void checkCompilerGeneratedValid(Database db) throws CacheException {
      // Validates this one property by name and by its three numbers. The name string and the
      // numbers must match what the getter and setter below use, or the check and the accessors
      // would refer to different slots.
      checkZobjValid(db, CACHE_CLASS_NAME, "CompilerGenerated", ii_CompilerGenerated, jj_CompilerGenerated, kk_CompilerGenerated);
   }

   public Boolean getCompilerGenerated() throws CacheException {
      // The third argument is 0 for scalar properties such as this Boolean and 1 for the
      // object-valued ones. It must match the flag the setter passes in fourth position.
      Dataholder dh = mInternal.getProperty(ii_CompilerGenerated, jj_CompilerGenerated, 0, "CompilerGenerated");
      // The read type is fixed here by calling getBoolean. The setter wraps the same Java type, so
      // a value written can be read back through this getter.
      return dh.getBoolean();
      }

   public void setCompilerGenerated(Boolean value) throws CacheException {
      // No null check is made here; a null value is passed on, and its handling is left to
      // Dataholder and setProperty.
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_CompilerGenerated, jj_CompilerGenerated, kk_CompilerGenerated, 0, "CompilerGenerated", dh);
   }

/* Property Data
 * Data definitions of this storage
 */
   private static int ii_Data = 5;
   private static int jj_Data = 0;
   /**
    * Data is object-valued: the third number is 4 against a first number of 5, and both the getter
    * and the setter pass the flag 1.
    */
   private static int kk_Data = 4;

   public static void checkDataValid(Database db) throws CacheException {
      // Checks Data with the same three numbers the accessors use, including the lowered third
      // one.
      checkZobjValid(db, CACHE_CLASS_NAME, "Data", ii_Data, jj_Data, kk_Data);
   }

   public RelationshipObject getData() throws CacheException {
      // Reads with flag 1 and then unwraps the holder as a CacheObject rather than through a
      // scalar getter.
      Dataholder dh = mInternal.getProperty(ii_Data, jj_Data, 1, "Data");
      CacheObject cobj = dh.getCacheObject();
      // When the holder carries no object, null is returned instead of a wrapper, so callers must
      // check for null before using the collection.
      if (cobj == null) {
         return null;
      } else {
         // Otherwise the object builds its own Java wrapper, cast to RelationshipObject; a wrapper
         // of another type fails here with ClassCastException.
         return (RelationshipObject)cobj.newJavaInstance();
      }
   }

   public void setData(RelationshipObject value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      // Writes with flag 1, matching the getter, so this property is always read and written as an
      // object.
      mInternal.setProperty(ii_Data, jj_Data, kk_Data, 1, "Data", dh);
   }

/* Property DataLocation
 * Location where data is held
 */
   private static int ii_DataLocation = 6;
   private static int jj_DataLocation = 0;
   /**
    * DataLocation keeps all three numbers at 6 and is read and written as a String with flag 0.
    */
   private static int kk_DataLocation = 6;

   public static void checkDataLocationValid(Database db) throws CacheException {
      checkZobjValid(db, CACHE_CLASS_NAME, "DataLocation", ii_DataLocation, jj_DataLocation, kk_DataLocation);
   }

   public String getDataLocation() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii_DataLocation, jj_DataLocation, 0, "DataLocation");
      return dh.getString();
      }

   public void setDataLocation(String value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_DataLocation, jj_DataLocation, kk_DataLocation, 0, "DataLocation", dh);
   }

/* Property DefaultData
 * Default data name
 */
   private static int ii_DefaultData = 7;
   private static int jj_DefaultData = 0;
   /**
    * DefaultData keeps all three numbers at 7 and, like DataLocation, travels as a String.
    */
   private static int kk_DefaultData = 7;

   public static void checkDefaultDataValid(Database db) throws CacheException {
      checkZobjValid(db, CACHE_CLASS_NAME, "DefaultData", ii_DefaultData, jj_DefaultData, kk_DefaultData);
   }

   public String getDefaultData() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii_DefaultData, jj_DefaultData, 0, "DefaultData");
      return dh.getString();
      }

   public void setDefaultData(String value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_DefaultData, jj_DefaultData, kk_DefaultData, 0, "DefaultData", dh);
   }

/* Property Description
 * Description of Storage
 */
   private static int ii_Description = 8;
   private static int jj_Description = 0;
   /**
    * Description uses 8 for all three numbers and is a String.
    */
   private static int kk_Description = 8;

   public static void checkDescriptionValid(Database db) throws CacheException {
      checkZobjValid(db, CACHE_CLASS_NAME, "Description", ii_Description, jj_Description, kk_Description);
   }

   public String getDescription() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii_Description, jj_Description, 0, "Description");
      return dh.getString();
      }

   public void setDescription(String value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_Description, jj_Description, kk_Description, 0, "Description", dh);
   }

/* Property Final
 * Whether the storage is final
 */
   private static int ii_Final = 9;
   private static int jj_Final = 0;
   /**
    * Final uses 9 for all three numbers and is read through getBoolean, so the setter must keep
    * taking a Boolean.
    */
   private static int kk_Final = 9;

   public static void checkFinalValid(Database db) throws CacheException {
      checkZobjValid(db, CACHE_CLASS_NAME, "Final", ii_Final, jj_Final, kk_Final);
   }

   public Boolean getFinal() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii_Final, jj_Final, 0, "Final");
      return dh.getBoolean();
      }

   public void setFinal(Boolean value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_Final, jj_Final, kk_Final, 0, "Final", dh);
   }

/* Property _Id
 * The Id property of the storage definition
 */
   private static int ii__Id = 10;
   private static int jj__Id = 0;
   private static int kk__Id = 10;

   /**
    * The Java members carry a leading underscore, but the name passed here, in the getter and in
    * the setter is plain Id. All three must keep using the same string.
    */
   public static void check_IdValid(Database db) throws CacheException {
      checkZobjValid(db, CACHE_CLASS_NAME, "Id", ii__Id, jj__Id, kk__Id);
   }

   /**
    * Read as Integer through getInteger; the setter wraps an Integer, so the two stay
    * type-matched.
    */
   public Integer get_Id() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii__Id, jj__Id, 0, "Id");
      return dh.getInteger();
      }

   public void set_Id(Integer value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii__Id, jj__Id, kk__Id, 0, "Id", dh);
   }

/* Property IdExpression
 * Expression defining the Id as a function of the data section
 */
   private static int ii_IdExpression = 11;
   private static int jj_IdExpression = 0;
   /**
    * IdExpression keeps all three numbers at 11 and is handled as a String.
    */
   private static int kk_IdExpression = 11;

   public static void checkIdExpressionValid(Database db) throws CacheException {
      checkZobjValid(db, CACHE_CLASS_NAME, "IdExpression", ii_IdExpression, jj_IdExpression, kk_IdExpression);
   }

   public String getIdExpression() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii_IdExpression, jj_IdExpression, 0, "IdExpression");
      return dh.getString();
      }

   public void setIdExpression(String value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_IdExpression, jj_IdExpression, kk_IdExpression, 0, "IdExpression", dh);
   }

/* Property IdLocation
 * How to get to Id section
 */
   private static int ii_IdLocation = 12;
   private static int jj_IdLocation = 0;
   /**
    * IdLocation uses 12 for all three numbers and is a String.
    */
   private static int kk_IdLocation = 12;

   public static void checkIdLocationValid(Database db) throws CacheException {
      checkZobjValid(db, CACHE_CLASS_NAME, "IdLocation", ii_IdLocation, jj_IdLocation, kk_IdLocation);
   }

   public String getIdLocation() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii_IdLocation, jj_IdLocation, 0, "IdLocation");
      return dh.getString();
      }

   public void setIdLocation(String value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_IdLocation, jj_IdLocation, kk_IdLocation, 0, "IdLocation", dh);
   }

/* Property IndexLocation
 * How to get to Index section
 */
   private static int ii_IndexLocation = 13;
   private static int jj_IndexLocation = 0;
   /**
    * IndexLocation uses 13 for all three numbers and is a String.
    */
   private static int kk_IndexLocation = 13;

   public static void checkIndexLocationValid(Database db) throws CacheException {
      checkZobjValid(db, CACHE_CLASS_NAME, "IndexLocation", ii_IndexLocation, jj_IndexLocation, kk_IndexLocation);
   }

   public String getIndexLocation() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii_IndexLocation, jj_IndexLocation, 0, "IndexLocation");
      return dh.getString();
      }

   public void setIndexLocation(String value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_IndexLocation, jj_IndexLocation, kk_IndexLocation, 0, "IndexLocation", dh);
   }

/* Property Indices
 * Collection of Index definitions
 */
   private static int ii_Indices = 15;
   private static int jj_Indices = 0;
   /**
    * Indices is object-valued: the first number is 15 and the third is 14, so the first number
    * skips 14, which appears here only as the third.
    */
   private static int kk_Indices = 14;

   public static void checkIndicesValid(Database db) throws CacheException {
      checkZobjValid(db, CACHE_CLASS_NAME, "Indices", ii_Indices, jj_Indices, kk_Indices);
   }

   public RelationshipObject getIndices() throws CacheException {
      // Same flag-1 read as getData, followed by the same null-or-wrapper choice for the index
      // collection.
      Dataholder dh = mInternal.getProperty(ii_Indices, jj_Indices, 1, "Indices");
      CacheObject cobj = dh.getCacheObject();
      if (cobj == null) {
         return null;
      } else {
         return (RelationshipObject)cobj.newJavaInstance();
      }
   }

   public void setIndices(RelationshipObject value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_Indices, jj_Indices, kk_Indices, 1, "Indices", dh);
   }

/* Property InheritedId
 * Is Id inherited from a superclass(storage method)
 */
   private static int ii_InheritedId = 16;
   private static int jj_InheritedId = 0;
   /**
    * InheritedId keeps all three numbers at 16 and is a Boolean.
    */
   private static int kk_InheritedId = 16;

   public static void checkInheritedIdValid(Database db) throws CacheException {
      checkZobjValid(db, CACHE_CLASS_NAME, "InheritedId", ii_InheritedId, jj_InheritedId, kk_InheritedId);
   }

   public Boolean getInheritedId() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii_InheritedId, jj_InheritedId, 0, "InheritedId");
      return dh.getBoolean();
      }

   public void setInheritedId(Boolean value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_InheritedId, jj_InheritedId, kk_InheritedId, 0, "InheritedId", dh);
   }

/* Property KeywordError
 * Some keywords in the parameter list was invalid
 */
   private static int ii_KeywordError = 17;
   private static int jj_KeywordError = 0;
   /**
    * KeywordError uses 17 for all three numbers and is a Boolean.
    */
   private static int kk_KeywordError = 17;

   public static void checkKeywordErrorValid(Database db) throws CacheException {
      checkZobjValid(db, CACHE_CLASS_NAME, "KeywordError", ii_KeywordError, jj_KeywordError, kk_KeywordError);
   }

   public Boolean getKeywordError() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii_KeywordError, jj_KeywordError, 0, "KeywordError");
      return dh.getBoolean();
      }

   public void setKeywordError(Boolean value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_KeywordError, jj_KeywordError, kk_KeywordError, 0, "KeywordError", dh);
   }

/* Property KeywordModified
 * Some keywords in the parameter list were modified
 */
   private static int ii_KeywordModified = 18;
   private static int jj_KeywordModified = 0;
   /**
    * KeywordModified uses 18 for all three numbers and is a Boolean.
    */
   private static int kk_KeywordModified = 18;

   public static void checkKeywordModifiedValid(Database db) throws CacheException {
      checkZobjValid(db, CACHE_CLASS_NAME, "KeywordModified", ii_KeywordModified, jj_KeywordModified, kk_KeywordModified);
   }

   public Boolean getKeywordModified() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii_KeywordModified, jj_KeywordModified, 0, "KeywordModified");
      return dh.getBoolean();
      }

   public void setKeywordModified(Boolean value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_KeywordModified, jj_KeywordModified, kk_KeywordModified, 0, "KeywordModified", dh);
   }

/* Property Name
 * Name of storage definition
 */
   private static int ii_Name = 19;
   private static int jj_Name = 0;
   /**
    * Name uses 19 for all three numbers and is handled as a String.
    */
   private static int kk_Name = 19;

   public static void checkNameValid(Database db) throws CacheException {
      checkZobjValid(db, CACHE_CLASS_NAME, "Name", ii_Name, jj_Name, kk_Name);
   }

   public String getName() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii_Name, jj_Name, 0, "Name");
      return dh.getString();
      }

   public void setName(String value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_Name, jj_Name, kk_Name, 0, "Name", dh);
   }

/* Property NotInheritable
 * IsNot inheritable from a superclass(storage method)
 */
   private static int ii_NotInheritable = 20;
   private static int jj_NotInheritable = 0;
   /**
    * NotInheritable uses 20 for all three numbers and is a Boolean.
    */
   private static int kk_NotInheritable = 20;

   public static void checkNotInheritableValid(Database db) throws CacheException {
      checkZobjValid(db, CACHE_CLASS_NAME, "NotInheritable", ii_NotInheritable, jj_NotInheritable, kk_NotInheritable);
   }

   public Boolean getNotInheritable() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii_NotInheritable, jj_NotInheritable, 0, "NotInheritable");
      return dh.getBoolean();
      }

   public void setNotInheritable(Boolean value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_NotInheritable, jj_NotInheritable, kk_NotInheritable, 0, "NotInheritable", dh);
   }

/* Property Origin
 * Class that this storage was defined in
 */
   private static int ii_Origin = 21;
   private static int jj_Origin = 0;
   /**
    * Origin uses 21 for all three numbers and is a String.
    */
   private static int kk_Origin = 21;

   public static void checkOriginValid(Database db) throws CacheException {
      checkZobjValid(db, CACHE_CLASS_NAME, "Origin", ii_Origin, jj_Origin, kk_Origin);
   }

   public String getOrigin() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii_Origin, jj_Origin, 0, "Origin");
      return dh.getString();
      }

   public void setOrigin(String value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_Origin, jj_Origin, kk_Origin, 0, "Origin", dh);
   }

/* Property Properties
 * Storage properties
 */
   private static int ii_Properties = 23;
   private static int jj_Properties = 0;
   /**
    * Properties is object-valued, with a first number of 23 and a third of 22, following the same
    * offset as Data and Indices.
    */
   private static int kk_Properties = 22;

   public static void checkPropertiesValid(Database db) throws CacheException {
      checkZobjValid(db, CACHE_CLASS_NAME, "Properties", ii_Properties, jj_Properties, kk_Properties);
   }

   public RelationshipObject getProperties() throws CacheException {
      // Flag 1 again; the result is null when no object is held, otherwise a RelationshipObject
      // wrapper.
      Dataholder dh = mInternal.getProperty(ii_Properties, jj_Properties, 1, "Properties");
      CacheObject cobj = dh.getCacheObject();
      if (cobj == null) {
         return null;
      } else {
         return (RelationshipObject)cobj.newJavaInstance();
      }
   }

   public void setProperties(RelationshipObject value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_Properties, jj_Properties, kk_Properties, 1, "Properties", dh);
   }

/* Property RootClass
 * Only true for the storage definition in RootClass
 */
   private static int ii_RootClass = 24;
   private static int jj_RootClass = 0;
   /**
    * RootClass keeps all three numbers at 24 and is a Boolean.
    */
   private static int kk_RootClass = 24;

   public static void checkRootClassValid(Database db) throws CacheException {
      checkZobjValid(db, CACHE_CLASS_NAME, "RootClass", ii_RootClass, jj_RootClass, kk_RootClass);
   }

   public Boolean getRootClass() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii_RootClass, jj_RootClass, 0, "RootClass");
      return dh.getBoolean();
      }

   public void setRootClass(Boolean value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_RootClass, jj_RootClass, kk_RootClass, 0, "RootClass", dh);
   }

/* Property SQLMaps
 * SQL Indices and Map Definitions
 */
   private static int ii_SQLMaps = 26;
   private static int jj_SQLMaps = 0;
   /**
    * SQLMaps is object-valued, with a first number of 26 and a third of 25.
    */
   private static int kk_SQLMaps = 25;

   public static void checkSQLMapsValid(Database db) throws CacheException {
      checkZobjValid(db, CACHE_CLASS_NAME, "SQLMaps", ii_SQLMaps, jj_SQLMaps, kk_SQLMaps);
   }

   public RelationshipObject getSQLMaps() throws CacheException {
      // Same object read as the other collection getters; the null branch below must stay in
      // place, or newJavaInstance would be called on null.
      Dataholder dh = mInternal.getProperty(ii_SQLMaps, jj_SQLMaps, 1, "SQLMaps");
      CacheObject cobj = dh.getCacheObject();
      if (cobj == null) {
         return null;
      } else {
         return (RelationshipObject)cobj.newJavaInstance();
      }
   }

   public void setSQLMaps(RelationshipObject value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_SQLMaps, jj_SQLMaps, kk_SQLMaps, 1, "SQLMaps", dh);
   }

/* Property SequenceNumber
 * Sequence Order
 */
   private static int ii_SequenceNumber = 27;
   private static int jj_SequenceNumber = 0;
   /**
    * SequenceNumber uses 27 for all three numbers and is read and written as Integer.
    */
   private static int kk_SequenceNumber = 27;

   public static void checkSequenceNumberValid(Database db) throws CacheException {
      checkZobjValid(db, CACHE_CLASS_NAME, "SequenceNumber", ii_SequenceNumber, jj_SequenceNumber, kk_SequenceNumber);
   }

   public Integer getSequenceNumber() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii_SequenceNumber, jj_SequenceNumber, 0, "SequenceNumber");
      return dh.getInteger();
      }

   public void setSequenceNumber(Integer value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_SequenceNumber, jj_SequenceNumber, kk_SequenceNumber, 0, "SequenceNumber", dh);
   }

/* Property SqlChildSub
 * Subscripts appended after children
 */
   private static int ii_SqlChildSub = 28;
   private static int jj_SqlChildSub = 0;
   /**
    * SqlChildSub uses 28 for all three numbers and is a String.
    */
   private static int kk_SqlChildSub = 28;

   public static void checkSqlChildSubValid(Database db) throws CacheException {
      checkZobjValid(db, CACHE_CLASS_NAME, "SqlChildSub", ii_SqlChildSub, jj_SqlChildSub, kk_SqlChildSub);
   }

   public String getSqlChildSub() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii_SqlChildSub, jj_SqlChildSub, 0, "SqlChildSub");
      return dh.getString();
      }

   public void setSqlChildSub(String value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_SqlChildSub, jj_SqlChildSub, kk_SqlChildSub, 0, "SqlChildSub", dh);
   }

/* Property SqlIdExpression
 * Expression to plug alternate key into if defined
 */
   private static int ii_SqlIdExpression = 29;
   private static int jj_SqlIdExpression = 0;
   /**
    * SqlIdExpression uses 29 for all three numbers and is a String.
    */
   private static int kk_SqlIdExpression = 29;

   public static void checkSqlIdExpressionValid(Database db) throws CacheException {
      checkZobjValid(db, CACHE_CLASS_NAME, "SqlIdExpression", ii_SqlIdExpression, jj_SqlIdExpression, kk_SqlIdExpression);
   }

   public String getSqlIdExpression() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii_SqlIdExpression, jj_SqlIdExpression, 0, "SqlIdExpression");
      return dh.getString();
      }

   public void setSqlIdExpression(String value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_SqlIdExpression, jj_SqlIdExpression, kk_SqlIdExpression, 0, "SqlIdExpression", dh);
   }

/* Property SqlRowIdName
 * SQL Name of RowId column
 */
   private static int ii_SqlRowIdName = 30;
   private static int jj_SqlRowIdName = 0;
   /**
    * SqlRowIdName uses 30 for all three numbers and is a String.
    */
   private static int kk_SqlRowIdName = 30;

   public static void checkSqlRowIdNameValid(Database db) throws CacheException {
      checkZobjValid(db, CACHE_CLASS_NAME, "SqlRowIdName", ii_SqlRowIdName, jj_SqlRowIdName, kk_SqlRowIdName);
   }

   public String getSqlRowIdName() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii_SqlRowIdName, jj_SqlRowIdName, 0, "SqlRowIdName");
      return dh.getString();
      }

   public void setSqlRowIdName(String value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_SqlRowIdName, jj_SqlRowIdName, kk_SqlRowIdName, 0, "SqlRowIdName", dh);
   }

/* Property SqlRowIdProperty
 * Property containing RowId(if distinct from Id)
 */
   private static int ii_SqlRowIdProperty = 31;
   private static int jj_SqlRowIdProperty = 0;
   /**
    * SqlRowIdProperty uses 31 for all three numbers and is a String.
    */
   private static int kk_SqlRowIdProperty = 31;

   public static void checkSqlRowIdPropertyValid(Database db) throws CacheException {
      checkZobjValid(db, CACHE_CLASS_NAME, "SqlRowIdProperty", ii_SqlRowIdProperty, jj_SqlRowIdProperty, kk_SqlRowIdProperty);
   }

   public String getSqlRowIdProperty() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii_SqlRowIdProperty, jj_SqlRowIdProperty, 0, "SqlRowIdProperty");
      return dh.getString();
      }

   public void setSqlRowIdProperty(String value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_SqlRowIdProperty, jj_SqlRowIdProperty, kk_SqlRowIdProperty, 0, "SqlRowIdProperty", dh);
   }

/* Property SqlTableNumber
 * Table Number for tables that reference this class
 */
   private static int ii_SqlTableNumber = 32;
   private static int jj_SqlTableNumber = 0;
   private static int kk_SqlTableNumber = 32;

   public static void checkSqlTableNumberValid(Database db) throws CacheException {
      checkZobjValid(db, CACHE_CLASS_NAME, "SqlTableNumber", ii_SqlTableNumber, jj_SqlTableNumber, kk_SqlTableNumber);
   }

   /**
    * Read and written as String, not Integer, unlike SequenceNumber and _Id; callers needing a
    * number must parse it themselves.
    */
   public String getSqlTableNumber() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii_SqlTableNumber, jj_SqlTableNumber, 0, "SqlTableNumber");
      return dh.getString();
      }

   public void setSqlTableNumber(String value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_SqlTableNumber, jj_SqlTableNumber, kk_SqlTableNumber, 0, "SqlTableNumber", dh);
   }

/* Property State
 * Storage state
 */
   private static int ii_State = 33;
   private static int jj_State = 0;
   /**
    * State uses 33 for all three numbers and is a String.
    */
   private static int kk_State = 33;

   public static void checkStateValid(Database db) throws CacheException {
      checkZobjValid(db, CACHE_CLASS_NAME, "State", ii_State, jj_State, kk_State);
   }

   public String getState() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii_State, jj_State, 0, "State");
      return dh.getString();
      }

   public void setState(String value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_State, jj_State, kk_State, 0, "State", dh);
   }

/* Property StreamLocation
 * Location where binary streams will be held
 */
   private static int ii_StreamLocation = 34;
   private static int jj_StreamLocation = 0;
   /**
    * StreamLocation uses 34 for all three numbers and is a String.
    */
   private static int kk_StreamLocation = 34;

   public static void checkStreamLocationValid(Database db) throws CacheException {
      checkZobjValid(db, CACHE_CLASS_NAME, "StreamLocation", ii_StreamLocation, jj_StreamLocation, kk_StreamLocation);
   }

   public String getStreamLocation() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii_StreamLocation, jj_StreamLocation, 0, "StreamLocation");
      return dh.getString();
      }

   public void setStreamLocation(String value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_StreamLocation, jj_StreamLocation, kk_StreamLocation, 0, "StreamLocation", dh);
   }

/* Property Type
 * Storage type
 */
   private static int ii_Type = 35;
   private static int jj_Type = 0;
   /**
    * Type uses 35 for all three numbers and is a String.
    */
   private static int kk_Type = 35;

   public static void checkTypeValid(Database db) throws CacheException {
      checkZobjValid(db, CACHE_CLASS_NAME, "Type", ii_Type, jj_Type, kk_Type);
   }

   public String getType() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii_Type, jj_Type, 0, "Type");
      return dh.getString();
      }

   public void setType(String value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_Type, jj_Type, kk_Type, 0, "Type", dh);
   }

/* Property parent
 * Class this storage definition applies to
 */
   private static int ii_parent = 37;
   private static int jj_parent = 0;
   /**
    * The parent property is object-valued, with a first number of 37 and a third of 36.
    */
   private static int kk_parent = 36;

   public static void checkparentValid(Database db) throws CacheException {
      checkZobjValid(db, CACHE_CLASS_NAME, "parent", ii_parent, jj_parent, kk_parent);
   }

   public CompiledClass getparent() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii_parent, jj_parent, 1, "parent");
      CacheObject cobj = dh.getCacheObject();
      if (cobj == null) {
         return null;
      } else {
         // The wrapper is cast to CompiledClass rather than RelationshipObject, so this getter
         // returns a single owning object, or null when none is held.
         return (CompiledClass)cobj.newJavaInstance();
      }
   }

   public void setparent(CompiledClass value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      // Writes with flag 1 like the other object-valued setters; a null argument is passed on
      // unchanged.
      mInternal.setProperty(ii_parent, jj_parent, kk_parent, 1, "parent", dh);
   }

/* Function %BMEBuilt
 * INTERNAL
 * bmeName is passed by reference and updated from the result
 */
   public static Boolean sys_BMEBuilt(Database db,StringHolder bmeName) throws CacheException {
      // One argument, passed by reference: args carries the value in, and _refs lists the
      // positions whose updated values come back.
      Dataholder[] args = new Dataholder[1];
      int[] _refs = new int[1];
      // Dataholder.create is used for by-reference values, while plain inputs elsewhere use the
      // constructor. bmeName must be non-null, because its value field is read here before the
      // call.
      args[0] = Dataholder.create(bmeName.value);
      // Reference positions count from 1, so 1 names args[0]; sys_DeleteExtent uses 2 and 3 for
      // args[1] and args[2].
      _refs[0] = 1;
      
      // This runClassMethod form takes _refs and returns an array. res[0] holds the method's own
      // result, and res[1] onward hold the updated reference values in _refs order.
      Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%BMEBuilt", _refs, args, 0);
      // Written back through set, so the caller's holder shows the value produced by the call.
      bmeName.set(res[1].getString());
      // The Boolean result is read from res[0] only after the holder has been updated.
      return(res[0].getBoolean());
   }

/* Function %BuildIndices
 * PUBLIC %BuildIndices builds all the indices of a given class
 */
   public static void sys_BuildIndices(Database db) throws CacheException {
      // No arguments are sent: an empty array, not null.
      Dataholder[] args = new Dataholder[0];
      
      // This runClassMethod form has no _refs and returns a single Dataholder. The last argument
      // is 0 in every call in this class.
      Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", args, 0);
      // The result is a status, handed to db.parseStatus rather than returned, which is why the
      // Java method is void.
      db.parseStatus(res);
   }

/* Function %BuildIndices
 * PUBLIC %BuildIndices builds all the indices of a given class
 */
   public static void sys_BuildIndices(Database db,SList idxlist) throws CacheException {
      Dataholder[] args = new Dataholder[1];
      // Differs from the no-argument overload only by this one SList, wrapped with the Dataholder
      // constructor and sent first.
      args[0] = new Dataholder(idxlist);
      
      Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", args, 0);
      db.parseStatus(res);
   }

/* Function %CheckUnique
 * PUBLIC Checks a unique index for uniqueness violations
 */
   public static void sys_CheckUnique(Database db) throws CacheException {
      Dataholder[] args = new Dataholder[0];
      
      // Runs %CheckUnique with no arguments; the status goes to parseStatus as in
      // sys_BuildIndices.
      Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", args, 0);
      db.parseStatus(res);
   }

/* Function %CheckUnique
 * PUBLIC Checks a unique index for uniqueness violations
 */
   public static void sys_CheckUnique(Database db,SList idxlist) throws CacheException {
      Dataholder[] args = new Dataholder[1];
      // The idxlist form of %CheckUnique, built the same way as the idxlist form of %BuildIndices.
      args[0] = new Dataholder(idxlist);
      
      Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", args, 0);
      db.parseStatus(res);
   }

/* Function %ClassName
 * Returns the name of the current class
 */
   public static String sys_ClassName(Database db,Boolean fullname) throws CacheException {
      Dataholder[] args = new Dataholder[1];
      // fullname is sent as a Boolean object; a null Boolean is passed on as given.
      args[0] = new Dataholder(fullname);
      
      Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%ClassName", args, 0);
      // The String is returned directly; no status is parsed, because this method yields a value
      // rather than a status.
      return(res.getString());
   }

/* Function %Delete
 * public method This is the general form of delete
 */
   public static void sys_Delete(Database db) throws CacheException {
      Dataholder[] args = new Dataholder[0];
      
      // The three %Delete overloads differ only in how many of oid and concurrency they send,
      // always in that order; this one sends neither.
      Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, 0);
      db.parseStatus(res);
   }

/* Function %Delete
 * public method This is the general form of delete
 */
   public static void sys_Delete(Database db,Oid oid) throws CacheException {
      Dataholder[] args = new Dataholder[1];
      args[0] = new Dataholder(oid);
      
      Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, 0);
      db.parseStatus(res);
   }

/* Function %Delete
 * public method This is the general form of delete
 */
   public static void sys_Delete(Database db,Oid oid,Integer concurrency) throws CacheException {
      Dataholder[] args = new Dataholder[2];
      args[0] = new Dataholder(oid);
      // concurrency goes in second place, after the oid, matching the order the database method
      // receives.
      args[1] = new Dataholder(concurrency);
      
      Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, 0);
      db.parseStatus(res);
   }

/* Function %DeleteExtent
 * public method Deletes the entire extent that a class controls
 */
   public static void sys_DeleteExtent(Database db,Integer concurrency,StringHolder deletecount,StringHolder instancecount) throws CacheException {
      Dataholder[] args = new Dataholder[3];
      // Two of the three arguments are by reference, so _refs has two entries.
      int[] _refs = new int[2];
      // concurrency is a plain input: it is built with the constructor and is not listed in _refs.
      args[0] = new Dataholder(concurrency);
      args[1] = Dataholder.create(deletecount.value);
      // 2 marks args[1], since positions count from 1.
      _refs[0] = 2;
      args[2] = Dataholder.create(instancecount.value);
      // 3 marks args[2].
      _refs[1] = 3;
      
      // res[0] is the status, and res[1] and res[2] are the two counts, in _refs order.
      Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%DeleteExtent", _refs, args, 0);
      // Both counts are copied back before the status is parsed, so the holders are updated even
      // if parseStatus throws.
      deletecount.set(res[1].getString());
      instancecount.set(res[2].getString());
      // The status is parsed last; the Java method itself returns nothing.
      db.parseStatus(res[0]);
   }

/* Function %DeleteId
 * public Method Delete by id
 */
   public static void sys_DeleteId(Database db,String id) throws CacheException {
      Dataholder[] args = new Dataholder[1];
      // Takes the id as a String and runs the database-side %DeleteId, unlike the static
      // delete(db, Id), which calls deleteObject directly.
      args[0] = new Dataholder(id);
      
      Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", args, 0);
      db.parseStatus(res);
   }

/* Function %DeleteId
 * public Method Delete by id
 */
   public static void sys_DeleteId(Database db,String id,Integer concurrency) throws CacheException {
      Dataholder[] args = new Dataholder[2];
      args[0] = new Dataholder(id);
      // concurrency is sent second, after the id.
      args[1] = new Dataholder(concurrency);
      
      Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", args, 0);
      db.parseStatus(res);
   }

/* Function %Exists
 * public Method Check for object existence
 */
   public static Boolean sys_Exists(Database db,Oid oid) throws CacheException {
      Dataholder[] args = new Dataholder[1];
      args[0] = new Dataholder(oid);
      
      Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Exists", args, 0);
      // The Boolean from %Exists is returned directly. No status is parsed, so the caller sees
      // only the result value.
      return(res.getBoolean());
   }

/* Function %ExistsId
 * public Method Check for object existence
 */
   public static Boolean sys_ExistsId(Database db,String id) throws CacheException {
      Dataholder[] args = new Dataholder[1];
      args[0] = new Dataholder(id);
      
      Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%ExistsId", args, 0);
      // String-id form of the check; exists(db, Id) instead takes an Id object and calls
      // existsObject.
      return(res.getBoolean());
   }

/* Function %Extends
 * public Function Checks class inheritance
 */
   public static Integer sys_Extends(Database db,String isclass) throws CacheException {
      Dataholder[] args = new Dataholder[1];
      args[0] = new Dataholder(isclass);
      
      Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Extends", args, 0);
      // The result is read as Integer rather than Boolean, so callers compare it as a number.
      return(res.getInteger());
   }

/* Function %GetParameter
 * PUBLIC Get the value of a user parameter retrieve the value of a given
 * UserParameter for this class
 */
   public static String sys_GetParameter(Database db) throws CacheException {
      Dataholder[] args = new Dataholder[0];
      
      Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", args, 0);
      // Sends no parameter name; the String result is returned unchanged.
      return(res.getString());
   }

/* Function %GetParameter
 * PUBLIC Get the value of a user parameter retrieve the value of a given
 * UserParameter for this class
 */
   public static String sys_GetParameter(Database db,String paramname) throws CacheException {
      Dataholder[] args = new Dataholder[1];
      args[0] = new Dataholder(paramname);
      
      // Sends paramname as the single argument; a null name is passed on as given.
      Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", args, 0);
      return(res.getString());
   }

/* Function %IsA
 * public Function Checks class hierarchy
 */
   public static Integer sys_IsA(Database db,String isclass) throws CacheException {
      Dataholder[] args = new Dataholder[1];
      args[0] = new Dataholder(isclass);
      
      Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%IsA", args, 0);
      // Like sys_Extends, the result is read as Integer.
      return(res.getInteger());
   }

/* Function %KillExtent
 * INTERNAL
 */
   public static void sys_KillExtent(Database db) throws CacheException {
      Dataholder[] args = new Dataholder[0];
      
      // %KillExtent takes no arguments here; only its status is parsed.
      Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%KillExtent", args, 0);
      db.parseStatus(res);
   }

/* Function %PackageName
 * Returns the package name of the current class
 */
   public static String sys_PackageName(Database db) throws CacheException {
      Dataholder[] args = new Dataholder[0];
      
      Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%PackageName", args, 0);
      // The package name comes back as a String with no status parsing.
      return(res.getString());
   }

/* Function %PurgeIndices
 * PUBLIC Purges Indices  data
 */
   public static void sys_PurgeIndices(Database db) throws CacheException {
      Dataholder[] args = new Dataholder[0];
      
      // The no-argument form of %PurgeIndices.
      Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", args, 0);
      db.parseStatus(res);
   }

/* Function %PurgeIndices
 * PUBLIC Purges Indices  data
 */
   public static void sys_PurgeIndices(Database db,SList idxlist) throws CacheException {
      Dataholder[] args = new Dataholder[1];
      // The SList form of %PurgeIndices, mirroring the idxlist forms of %BuildIndices and
      // %CheckUnique.
      args[0] = new Dataholder(idxlist);
      
      Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", args, 0);
      db.parseStatus(res);
   }

/* Function %SortBegin
 * PUBLIC Begins the sorting of ALL indices for a class
 */
   public static void sys_SortBegin(Database db) throws CacheException {
      Dataholder[] args = new Dataholder[0];
      
      // Nothing in this class records whether %SortBegin was run before %SortEnd; pairing the two
      // calls is up to the caller.
      Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", args, 0);
      db.parseStatus(res);
   }

/* Function %SortBegin
 * PUBLIC Begins the sorting of ALL indices for a class
 */
   public static void sys_SortBegin(Database db,SList idxlist) throws CacheException {
      Dataholder[] args = new Dataholder[1];
      args[0] = new Dataholder(idxlist);
      
      Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", args, 0);
      db.parseStatus(res);
   }

/* Function %SortBegin
 * PUBLIC Begins the sorting of ALL indices for a class
 */
   public static void sys_SortBegin(Database db,SList idxlist,Integer excludeunique) throws CacheException {
      Dataholder[] args = new Dataholder[2];
      args[0] = new Dataholder(idxlist);
      // excludeunique goes second, after idxlist; sending it without idxlist is not possible
      // through these overloads.
      args[1] = new Dataholder(excludeunique);
      
      Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", args, 0);
      db.parseStatus(res);
   }

/* Function %SortEnd
 * PUBLIC End the sorting of indices for a class
 */
   public static void sys_SortEnd(Database db) throws CacheException {
      Dataholder[] args = new Dataholder[0];
      
      // The no-argument form of %SortEnd.
      Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", args, 0);
      db.parseStatus(res);
   }

/* Function %SortEnd
 * PUBLIC End the sorting of indices for a class
 */
   public static void sys_SortEnd(Database db,SList idxlist) throws CacheException {
      Dataholder[] args = new Dataholder[1];
      args[0] = new Dataholder(idxlist);
      
      Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", args, 0);
      db.parseStatus(res);
   }

/* Function %SortEnd
 * PUBLIC End the sorting of indices for a class
 */
   public static void sys_SortEnd(Database db,SList idxlist,Integer commit) throws CacheException {
      Dataholder[] args = new Dataholder[2];
      args[0] = new Dataholder(idxlist);
      // commit goes second, after idxlist, in the same way as excludeunique for %SortBegin.
      args[1] = new Dataholder(commit);
      
      Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", args, 0);
      db.parseStatus(res);
   }

// ----- Query Methods ------
   
/* Query Extent
 * extent query
 */
   public static CacheQuery query_Extent(Database db) throws CacheException {
      // The query name is a literal of the class name plus _Extent. Extent passes 0 and 0 as its
      // two numbers.
      return new CacheQuery(db, "%Dictionary.CompiledStorage_Extent", 0, 0);
   }

/* Query Summary
 * summary query
 */
   public static CacheQuery query_Summary(Database db) throws CacheException {
      // Summary passes 1 and 2 where Extent passes 0 and 0; each pair must stay with its own query
      // name.
      return new CacheQuery(db, "%Dictionary.CompiledStorage_Summary", 1, 2);
   }
}
