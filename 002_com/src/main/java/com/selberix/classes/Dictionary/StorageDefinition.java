/*
 * Exposes one server-side dictionary class, named by CACHE_CLASS_NAME, as a Java object whose
 * state lives on the server and is reached through the inherited mInternal handle. Static methods
 * open, test, delete, bulk-save and query instances by passing the class name with an Id, Oid or
 * predicate to the Database. Most of them cast that Database to SysDatabase. Each property has a
 * triple of static ints that its getter, setter and check method pass unchanged to the property
 * calls. That call carries a flag of 1 for object-valued properties and 0 for literals. The other
 * methods forward to same-named server methods: they pack arguments into a Dataholder array in
 * declared order and list by-reference positions in _refs. Updated values are copied from the
 * result array back into the caller's holders, and status results go to parseStatus instead of
 * being returned.
 */
package com.selberix.classes.Dictionary;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.classes.ObjectHandle;
import com.selberix.classes.Persistent;
import com.selberix.classes.RegisteredObject;
import com.selberix.objects.ByteArrayHolder;
import com.selberix.objects.CacheException;
import com.selberix.objects.Database;
import com.selberix.objects.Id;
import com.selberix.objects.ObjectHandleHolder;
import com.selberix.objects.Oid;
import com.selberix.objects.StringHolder;
import com.selberix.objects.reflect.CacheClass;

/**
Java binding for the Cache class: %Dictionary.StorageDefinition. */
public  class StorageDefinition extends Persistent {


  /** @exclude */
  public StorageDefinition(CacheObject h) throws CacheException {
    // Takes a CacheObject that already exists, so unlike the two public constructors below it
    // creates nothing on the server.
    super(h);
  
  }

  /**Constructs a new instance of StorageDefinition and assign it a
     new Cache object */
  public StorageDefinition(Database _db, String _initstr) throws CacheException {
    // Asks the database to create a new server object of CACHE_CLASS_NAME, passing _initstr
    // through unchanged, and wraps it. A Database that is not a SysDatabase makes the cast throw
    // ClassCastException before anything is created.
    super(((SysDatabase)_db).newCacheObject(CACHE_CLASS_NAME,_initstr));
  }
  /**Constructs a new instance of StorageDefinition and assign it a
     new Cache object */
  public StorageDefinition(Database _db) throws CacheException{
    // Same as the two-argument constructor but sends no init string.
    super(((SysDatabase)_db).newCacheObject(CACHE_CLASS_NAME));
  }
  
  /**
   * Creates all the objects in db of the type represented by the cache
   * Class used to implement by the Java class.
   * @param db A reference to a Cache database
   * @param objects A collection of objects to be created
   * @throws CacheException
   */
  public static void createObjects(Database db, java.util.Collection objects)
    throws CacheException{
      // Bulk creation keyed by the class name; there is no SysDatabase cast here, so any Database
      // implementation is accepted.
      db.createObjects(CACHE_CLASS_NAME,objects);
    }
 
  /** @exclude */
  public static RegisteredObject _open(Database _db, Id _id) throws CacheException {
    // Delegates to open(Database, Id) with no change to the arguments or result.
    return open(_db,_id);
  }
 /**
    Opens the StorageDefinition with the specified id.
  */
  public static RegisteredObject open(Database _db, Id _id) throws CacheException {
    // The Id reaches the server only as _id.toString(); a null _id throws NullPointerException
    // here, before any server call.
    CacheObject cobj = ((SysDatabase)_db).openCacheObject(CACHE_CLASS_NAME,_id.toString());
    // The opened server object builds its own Java wrapper; the cast throws ClassCastException if
    // that wrapper is not a RegisteredObject.
    return (RegisteredObject)(RegisteredObject) cobj.newJavaInstance();
  }

  /** @exclude */
  public static RegisteredObject _open(Database _db, Id _id, int _concurrency) throws CacheException {
    // Delegates to the concurrency form of open without changing any argument.
    return open(_db,_id,_concurrency);
  }
 /**
   Returns a single StorageDefinition object. This call uses the
   optional integer concurrency argument.
  */
  public static RegisteredObject open(Database _db, Id _id, int _concurrency) throws CacheException {
    // Same lookup as open(Database, Id), with _concurrency passed on as given; its range is not
    // checked on the Java side.
    CacheObject cobj = ((SysDatabase)_db).openCacheObject(CACHE_CLASS_NAME,_id.toString(),_concurrency);
    return (RegisteredObject)(RegisteredObject) cobj.newJavaInstance();
}

  /** @exclude */
  public static RegisteredObject _open(Database _db, Oid _oid) throws CacheException {
    // Delegates to open(Database, Oid) unchanged.
    return open(_db,_oid);
  }
 /**Opens an instance of a StorageDefinition. */
  public static RegisteredObject open(Database _db, Oid _oid) throws CacheException {
    // An Oid is sent as its raw getData() value, whereas the Id overloads send a string.
    CacheObject cobj = ((SysDatabase)_db).openCacheObject(CACHE_CLASS_NAME,_oid.getData());
    return (RegisteredObject)(RegisteredObject) cobj.newJavaInstance();
  }

  /** @exclude */
  public static RegisteredObject _open(Database _db, Oid _oid, int _concurrency) throws CacheException {
    // Delegates to the Oid form with concurrency, unchanged.
    return open(_db,_oid,_concurrency);
  }
 /**
    Opens an instance of a StorageDefinition. This call uses the optional integer
  * concurrency argument.
  */
  public static RegisteredObject open(Database _db, Oid _oid, int _concurrency) throws CacheException {
    // Combines the Oid lookup of the previous overload with the concurrency argument; the wrapper
    // is built the same way.
    CacheObject cobj = ((SysDatabase)_db).openCacheObject(CACHE_CLASS_NAME,_oid.getData(),_concurrency);
    return (RegisteredObject)(RegisteredObject) cobj.newJavaInstance();
 }

 /**
   Opens the instances matching the given SQL condition and returns them
  * in an iterator.
  */
  public static java.util.Iterator openByQuery(Database _db, java.lang.String _predicate, java.lang.Object[] _sqlargs) throws CacheException{
    // The predicate and its argument array go to the database unchanged, together with the class
    // name; this layer builds no SQL itself.
    return _db.openByQuery(CACHE_CLASS_NAME,_predicate,_sqlargs);
  }
 /**
    Opens the instances matching the given SQL condition and returns them
  * in an iterator.
  */
  public static java.util.Iterator openByQuery(Database _db, java.lang.String _predicate) throws CacheException{
    // Same query path as above but sends no argument array.
    return _db.openByQuery(CACHE_CLASS_NAME, _predicate);
  }

 /**
   Saves all the objects in the Collection.
  */
  public static void saveObjects(Database _db, java.util.Collection _objects)
     throws CacheException{
      // Saves the whole collection under this class name through the plain Database interface,
      // without a SysDatabase cast.
      _db.saveObjects(CACHE_CLASS_NAME, _objects);
  }

 /**Delete a StorageDefinition with the specified id. */
  public static void delete(Database _db, Id _id) throws CacheException {
    ((SysDatabase)_db).deleteObject(CACHE_CLASS_NAME,_id);
  }

  /**
   Delete a StorageDefinition with the specified id, using the given concurrency.
  */
  public static void delete(Database _db, Id _id, int _concurrency) throws CacheException {
    ((SysDatabase)_db).deleteObject(CACHE_CLASS_NAME,_id,_concurrency);
  }

  /** @exclude */
  public static void _deleteId(Database _db, Id _id) throws CacheException {
    // Delegates to delete(Database, Id).
    delete(_db,_id);
  }

  /** @exclude */
  public static void _deleteId(Database _db, Id _id, int _concurrency) throws CacheException {
    // Delegates to delete(Database, Id, int), keeping the concurrency value.
    delete(_db,_id,_concurrency);
  }

  /**
  Returns true if a StorageDefinition exists with the specified id.
  */
  public static boolean exists(Database _db, Id _id) throws CacheException {
    // Existence by Id goes through SysDatabase; the Oid form further down goes through the
    // inherited exists helper instead.
    return ((SysDatabase)_db).existsObject(CACHE_CLASS_NAME,_id);
  }

  /** @exclude */
  public static Boolean _existsId(Database _db, Id _id) throws CacheException {
    // Boxes the primitive result for callers that expect a Boolean object, so the value returned
    // here is never null.
    return new Boolean(exists(_db,_id));
  }


  /**
   * Every class-level call in this file names the server class through this field. It is static
   * and not final, so assigning it would redirect all of those calls.
   */
  private static String CACHE_CLASS_NAME = "%Dictionary.StorageDefinition";
  /** @exclude */
  public static String getCacheClassName(){  return CACHE_CLASS_NAME;  }


  /** @exclude */
  @Override
  public CacheClass getCacheClass() throws CacheException {
    // Class metadata comes from the wrapped handle, not from CACHE_CLASS_NAME.
    return mInternal.getCacheClass();  }

/** @exclude */
public static void checkAllFieldsValid(Database db) throws CacheException{
  // Hands the inherited check both the server class name and this Java class, so the check is
  // scoped to StorageDefinition.
  checkAllFieldsValid(db,CACHE_CLASS_NAME,StorageDefinition.class);
}
/** @exclude */
public static boolean exists(Database db, Oid oid) throws CacheException{
  // Oid-based existence uses the inherited three-argument exists with this class name, unlike the
  // Id form above.
  return exists(db,oid,CACHE_CLASS_NAME);
}
/** @exclude */
public static void checkAllMethods(Database db) throws CacheException{
  // Same pairing of server class name and Java class as checkAllFieldsValid, passed to the method
  // check instead.
  checkAllMethods(db,CACHE_CLASS_NAME,StorageDefinition.class);
}

/**
 * The three Data fields are passed unchanged to getData, setData and checkDataValid. For this
 * object-valued property ii (3) is one more than kk (2), while the string properties below use
 * equal values.
 */
private static int ii_Data = 3;
/**
 * jj is 0 for every property in this class.
 */
private static int jj_Data = 0;
private static int kk_Data = 2;
/** @exclude */
public static void checkDataValid(Database db) throws CacheException{
  // Checks the same triple that getData and setData use, so a change to any of the three fields
  // also changes what is checked here.
  checkZobjValid(db,CACHE_CLASS_NAME,"Data",ii_Data,jj_Data,kk_Data);
}

/**
 * Reads with flag 1, the object form. An unset relationship comes back as a null CacheObject, and
 * the getter then returns null instead of a wrapper.
 */
public com.selberix.classes.RelationshipObject getData()throws CacheException{
        Dataholder dh = mInternal.getProperty(ii_Data, jj_Data, 1, "Data");
        CacheObject cobj = dh.getCacheObject();
        if (cobj == null) return null;
        // The cast throws ClassCastException if the wrapper built from the server object is not a
        // RelationshipObject.
        return (com.selberix.classes.RelationshipObject)(com.selberix.classes.RelationshipObject) cobj.newJavaInstance();
}
/**
 * The setter passes all three indexes, while the getter passes only ii and jj, so kk is used only
 * on writes and in the check.
 */
public void setData(com.selberix.classes.RelationshipObject value)throws CacheException{
        Dataholder dh = new Dataholder(value);
        mInternal.setProperty(ii_Data, jj_Data, kk_Data, 1, "Data", dh);
 }

/**
 * Literal string property: ii and kk are both 4 and reads and writes use flag 0.
 */
private static int ii_DataLocation = 4;
private static int jj_DataLocation = 0;
private static int kk_DataLocation = 4;
/** @exclude */
public static void checkDataLocationValid(Database db) throws CacheException{
  checkZobjValid(db,CACHE_CLASS_NAME,"DataLocation",ii_DataLocation,jj_DataLocation,kk_DataLocation);
}

public java.lang.String getDataLocation()throws CacheException{
        // Flag 0 selects the literal form; the value is converted with getString, so callers
        // always receive a String or whatever getString yields for an empty value.
        Dataholder dh = mInternal.getProperty(ii_DataLocation, jj_DataLocation, 0, "DataLocation");
        return dh.getString();
}
public void setDataLocation(java.lang.String value)throws CacheException{
        Dataholder dh = new Dataholder(value);
        // Writes with the full triple (4, 0, 4) and flag 0; the value is wrapped in a new
        // Dataholder on every call.
        mInternal.setProperty(ii_DataLocation, jj_DataLocation, kk_DataLocation, 0, "DataLocation", dh);
 }

/**
 * Same literal layout as DataLocation, with ii and kk both 5.
 */
private static int ii_DefaultData = 5;
private static int jj_DefaultData = 0;
private static int kk_DefaultData = 5;
/** @exclude */
public static void checkDefaultDataValid(Database db) throws CacheException{
  checkZobjValid(db,CACHE_CLASS_NAME,"DefaultData",ii_DefaultData,jj_DefaultData,kk_DefaultData);
}

public java.lang.String getDefaultData()throws CacheException{
        // Follows the literal read pattern: flag 0 and conversion with getString.
        Dataholder dh = mInternal.getProperty(ii_DefaultData, jj_DefaultData, 0, "DefaultData");
        return dh.getString();
}
public void setDefaultData(java.lang.String value)throws CacheException{
        Dataholder dh = new Dataholder(value);
        mInternal.setProperty(ii_DefaultData, jj_DefaultData, kk_DefaultData, 0, "DefaultData", dh);
 }

/**
 * Literal string property at ii and kk 6.
 */
private static int ii_Description = 6;
private static int jj_Description = 0;
private static int kk_Description = 6;
/** @exclude */
public static void checkDescriptionValid(Database db) throws CacheException{
  checkZobjValid(db,CACHE_CLASS_NAME,"Description",ii_Description,jj_Description,kk_Description);
}

public java.lang.String getDescription()throws CacheException{
        // The property name string passed here must match the one in checkDescriptionValid, since
        // both name the same server property.
        Dataholder dh = mInternal.getProperty(ii_Description, jj_Description, 0, "Description");
        return dh.getString();
}
public void setDescription(java.lang.String value)throws CacheException{
        Dataholder dh = new Dataholder(value);
        mInternal.setProperty(ii_Description, jj_Description, kk_Description, 0, "Description", dh);
 }

/**
 * Literal property at 7 whose value is converted as a Boolean rather than a String.
 */
private static int ii_Final = 7;
private static int jj_Final = 0;
private static int kk_Final = 7;
/** @exclude */
public static void checkFinalValid(Database db) throws CacheException{
  checkZobjValid(db,CACHE_CLASS_NAME,"Final",ii_Final,jj_Final,kk_Final);
}

public java.lang.Boolean getFinal()throws CacheException{
        Dataholder dh = mInternal.getProperty(ii_Final, jj_Final, 0, "Final");
        // getBoolean gives a java.lang.Boolean object, so the getter's return type matches the
        // setter's parameter type.
        return dh.getBoolean();
}
public void setFinal(java.lang.Boolean value)throws CacheException{
        Dataholder dh = new Dataholder(value);
        // The Boolean is wrapped as given; no conversion to a primitive happens on the Java side.
        mInternal.setProperty(ii_Final, jj_Final, kk_Final, 0, "Final", dh);
 }

/**
 * Literal string property at ii and kk 8.
 */
private static int ii_IdExpression = 8;
private static int jj_IdExpression = 0;
private static int kk_IdExpression = 8;
/** @exclude */
public static void checkIdExpressionValid(Database db) throws CacheException{
  checkZobjValid(db,CACHE_CLASS_NAME,"IdExpression",ii_IdExpression,jj_IdExpression,kk_IdExpression);
}

public java.lang.String getIdExpression()throws CacheException{
        Dataholder dh = mInternal.getProperty(ii_IdExpression, jj_IdExpression, 0, "IdExpression");
        return dh.getString();
}
public void setIdExpression(java.lang.String value)throws CacheException{
        Dataholder dh = new Dataholder(value);
        mInternal.setProperty(ii_IdExpression, jj_IdExpression, kk_IdExpression, 0, "IdExpression", dh);
 }

/**
 * Literal string property at ii and kk 9.
 */
private static int ii_IdLocation = 9;
private static int jj_IdLocation = 0;
private static int kk_IdLocation = 9;
/** @exclude */
public static void checkIdLocationValid(Database db) throws CacheException{
  checkZobjValid(db,CACHE_CLASS_NAME,"IdLocation",ii_IdLocation,jj_IdLocation,kk_IdLocation);
}

public java.lang.String getIdLocation()throws CacheException{
        Dataholder dh = mInternal.getProperty(ii_IdLocation, jj_IdLocation, 0, "IdLocation");
        return dh.getString();
}
public void setIdLocation(java.lang.String value)throws CacheException{
        Dataholder dh = new Dataholder(value);
        mInternal.setProperty(ii_IdLocation, jj_IdLocation, kk_IdLocation, 0, "IdLocation", dh);
 }

/**
 * Literal string property at ii and kk 10.
 */
private static int ii_IndexLocation = 10;
private static int jj_IndexLocation = 0;
private static int kk_IndexLocation = 10;
/** @exclude */
public static void checkIndexLocationValid(Database db) throws CacheException{
  checkZobjValid(db,CACHE_CLASS_NAME,"IndexLocation",ii_IndexLocation,jj_IndexLocation,kk_IndexLocation);
}

public java.lang.String getIndexLocation()throws CacheException{
        Dataholder dh = mInternal.getProperty(ii_IndexLocation, jj_IndexLocation, 0, "IndexLocation");
        return dh.getString();
}
public void setIndexLocation(java.lang.String value)throws CacheException{
        Dataholder dh = new Dataholder(value);
        mInternal.setProperty(ii_IndexLocation, jj_IndexLocation, kk_IndexLocation, 0, "IndexLocation", dh);
 }

/**
 * Object-valued property where ii (12) and kk (11) differ by one, matching the Data pattern; the
 * indexes skip 11 for ii.
 */
private static int ii_Indices = 12;
private static int jj_Indices = 0;
private static int kk_Indices = 11;
/** @exclude */
public static void checkIndicesValid(Database db) throws CacheException{
  checkZobjValid(db,CACHE_CLASS_NAME,"Indices",ii_Indices,jj_Indices,kk_Indices);
}

public com.selberix.classes.RelationshipObject getIndices()throws CacheException{
        // Flag 1 marks this as an object property read, like getData.
        Dataholder dh = mInternal.getProperty(ii_Indices, jj_Indices, 1, "Indices");
        CacheObject cobj = dh.getCacheObject();
        // An empty relationship yields null rather than an empty wrapper, so callers must test for
        // null before use.
        if (cobj == null) return null;
        return (com.selberix.classes.RelationshipObject)(com.selberix.classes.RelationshipObject) cobj.newJavaInstance();
}
public void setIndices(com.selberix.classes.RelationshipObject value)throws CacheException{
        Dataholder dh = new Dataholder(value);
        // Writes with kk 11 while the read above used ii 12; both numbers must be kept when the
        // triple is changed.
        mInternal.setProperty(ii_Indices, jj_Indices, kk_Indices, 1, "Indices", dh);
 }

/**
 * Boolean literal property at ii and kk 13.
 */
private static int ii_Internal = 13;
private static int jj_Internal = 0;
private static int kk_Internal = 13;
/** @exclude */
public static void checkInternalValid(Database db) throws CacheException{
  checkZobjValid(db,CACHE_CLASS_NAME,"Internal",ii_Internal,jj_Internal,kk_Internal);
}

public java.lang.Boolean getInternal()throws CacheException{
        Dataholder dh = mInternal.getProperty(ii_Internal, jj_Internal, 0, "Internal");
        // Converted with getBoolean, as for getFinal.
        return dh.getBoolean();
}
public void setInternal(java.lang.Boolean value)throws CacheException{
        Dataholder dh = new Dataholder(value);
        mInternal.setProperty(ii_Internal, jj_Internal, kk_Internal, 0, "Internal", dh);
 }

/**
 * Literal string property at ii and kk 14.
 */
private static int ii_Name = 14;
private static int jj_Name = 0;
private static int kk_Name = 14;
/** @exclude */
public static void checkNameValid(Database db) throws CacheException{
  checkZobjValid(db,CACHE_CLASS_NAME,"Name",ii_Name,jj_Name,kk_Name);
}

public java.lang.String getName()throws CacheException{
        Dataholder dh = mInternal.getProperty(ii_Name, jj_Name, 0, "Name");
        return dh.getString();
}
public void setName(java.lang.String value)throws CacheException{
        Dataholder dh = new Dataholder(value);
        // Name is written through the same generic setProperty path as every other literal;
        // nothing here checks its content.
        mInternal.setProperty(ii_Name, jj_Name, kk_Name, 0, "Name", dh);
 }

/**
 * Object-valued property with ii 16 and kk 15, again one apart.
 */
private static int ii_Properties = 16;
private static int jj_Properties = 0;
private static int kk_Properties = 15;
/** @exclude */
public static void checkPropertiesValid(Database db) throws CacheException{
  checkZobjValid(db,CACHE_CLASS_NAME,"Properties",ii_Properties,jj_Properties,kk_Properties);
}

public com.selberix.classes.RelationshipObject getProperties()throws CacheException{
        // Flag 1 read, like the other relationship getters.
        Dataholder dh = mInternal.getProperty(ii_Properties, jj_Properties, 1, "Properties");
        CacheObject cobj = dh.getCacheObject();
        if (cobj == null) return null;
        return (com.selberix.classes.RelationshipObject)(com.selberix.classes.RelationshipObject) cobj.newJavaInstance();
}
public void setProperties(com.selberix.classes.RelationshipObject value)throws CacheException{
        Dataholder dh = new Dataholder(value);
        // The whole RelationshipObject is wrapped and written; a null value is wrapped the same
        // way.
        mInternal.setProperty(ii_Properties, jj_Properties, kk_Properties, 1, "Properties", dh);
 }

/**
 * Object-valued property with ii 18 and kk 17.
 */
private static int ii_SQLMaps = 18;
private static int jj_SQLMaps = 0;
private static int kk_SQLMaps = 17;
/** @exclude */
public static void checkSQLMapsValid(Database db) throws CacheException{
  checkZobjValid(db,CACHE_CLASS_NAME,"SQLMaps",ii_SQLMaps,jj_SQLMaps,kk_SQLMaps);
}

public com.selberix.classes.RelationshipObject getSQLMaps()throws CacheException{
        // Object read with flag 1; null handling follows getData.
        Dataholder dh = mInternal.getProperty(ii_SQLMaps, jj_SQLMaps, 1, "SQLMaps");
        CacheObject cobj = dh.getCacheObject();
        if (cobj == null) return null;
        return (com.selberix.classes.RelationshipObject)(com.selberix.classes.RelationshipObject) cobj.newJavaInstance();
}
public void setSQLMaps(com.selberix.classes.RelationshipObject value)throws CacheException{
        Dataholder dh = new Dataholder(value);
        mInternal.setProperty(ii_SQLMaps, jj_SQLMaps, kk_SQLMaps, 1, "SQLMaps", dh);
 }

/**
 * Literal property at ii and kk 19, converted as an Integer.
 */
private static int ii_SequenceNumber = 19;
private static int jj_SequenceNumber = 0;
private static int kk_SequenceNumber = 19;
/** @exclude */
public static void checkSequenceNumberValid(Database db) throws CacheException{
  checkZobjValid(db,CACHE_CLASS_NAME,"SequenceNumber",ii_SequenceNumber,jj_SequenceNumber,kk_SequenceNumber);
}

public java.lang.Integer getSequenceNumber()throws CacheException{
        Dataholder dh = mInternal.getProperty(ii_SequenceNumber, jj_SequenceNumber, 0, "SequenceNumber");
        // getInteger yields a java.lang.Integer, matching the setter's parameter type.
        return dh.getInteger();
}
public void setSequenceNumber(java.lang.Integer value)throws CacheException{
        Dataholder dh = new Dataholder(value);
        mInternal.setProperty(ii_SequenceNumber, jj_SequenceNumber, kk_SequenceNumber, 0, "SequenceNumber", dh);
 }

/**
 * Literal string property at ii and kk 20.
 */
private static int ii_SqlChildSub = 20;
private static int jj_SqlChildSub = 0;
private static int kk_SqlChildSub = 20;
/** @exclude */
public static void checkSqlChildSubValid(Database db) throws CacheException{
  checkZobjValid(db,CACHE_CLASS_NAME,"SqlChildSub",ii_SqlChildSub,jj_SqlChildSub,kk_SqlChildSub);
}

public java.lang.String getSqlChildSub()throws CacheException{
        Dataholder dh = mInternal.getProperty(ii_SqlChildSub, jj_SqlChildSub, 0, "SqlChildSub");
        return dh.getString();
}
public void setSqlChildSub(java.lang.String value)throws CacheException{
        Dataholder dh = new Dataholder(value);
        mInternal.setProperty(ii_SqlChildSub, jj_SqlChildSub, kk_SqlChildSub, 0, "SqlChildSub", dh);
 }

/**
 * Literal string property at ii and kk 21.
 */
private static int ii_SqlIdExpression = 21;
private static int jj_SqlIdExpression = 0;
private static int kk_SqlIdExpression = 21;
/** @exclude */
public static void checkSqlIdExpressionValid(Database db) throws CacheException{
  checkZobjValid(db,CACHE_CLASS_NAME,"SqlIdExpression",ii_SqlIdExpression,jj_SqlIdExpression,kk_SqlIdExpression);
}

public java.lang.String getSqlIdExpression()throws CacheException{
        Dataholder dh = mInternal.getProperty(ii_SqlIdExpression, jj_SqlIdExpression, 0, "SqlIdExpression");
        return dh.getString();
}
public void setSqlIdExpression(java.lang.String value)throws CacheException{
        Dataholder dh = new Dataholder(value);
        mInternal.setProperty(ii_SqlIdExpression, jj_SqlIdExpression, kk_SqlIdExpression, 0, "SqlIdExpression", dh);
 }

/**
 * Literal string property at ii and kk 22.
 */
private static int ii_SqlRowIdName = 22;
private static int jj_SqlRowIdName = 0;
private static int kk_SqlRowIdName = 22;
/** @exclude */
public static void checkSqlRowIdNameValid(Database db) throws CacheException{
  checkZobjValid(db,CACHE_CLASS_NAME,"SqlRowIdName",ii_SqlRowIdName,jj_SqlRowIdName,kk_SqlRowIdName);
}

public java.lang.String getSqlRowIdName()throws CacheException{
        Dataholder dh = mInternal.getProperty(ii_SqlRowIdName, jj_SqlRowIdName, 0, "SqlRowIdName");
        return dh.getString();
}
public void setSqlRowIdName(java.lang.String value)throws CacheException{
        Dataholder dh = new Dataholder(value);
        mInternal.setProperty(ii_SqlRowIdName, jj_SqlRowIdName, kk_SqlRowIdName, 0, "SqlRowIdName", dh);
 }

/**
 * Literal string property at ii and kk 23.
 */
private static int ii_SqlRowIdProperty = 23;
private static int jj_SqlRowIdProperty = 0;
private static int kk_SqlRowIdProperty = 23;
/** @exclude */
public static void checkSqlRowIdPropertyValid(Database db) throws CacheException{
  checkZobjValid(db,CACHE_CLASS_NAME,"SqlRowIdProperty",ii_SqlRowIdProperty,jj_SqlRowIdProperty,kk_SqlRowIdProperty);
}

public java.lang.String getSqlRowIdProperty()throws CacheException{
        Dataholder dh = mInternal.getProperty(ii_SqlRowIdProperty, jj_SqlRowIdProperty, 0, "SqlRowIdProperty");
        return dh.getString();
}
public void setSqlRowIdProperty(java.lang.String value)throws CacheException{
        Dataholder dh = new Dataholder(value);
        mInternal.setProperty(ii_SqlRowIdProperty, jj_SqlRowIdProperty, kk_SqlRowIdProperty, 0, "SqlRowIdProperty", dh);
 }

/**
 * Literal property at ii and kk 24, typed as String.
 */
private static int ii_SqlTableNumber = 24;
private static int jj_SqlTableNumber = 0;
private static int kk_SqlTableNumber = 24;
/** @exclude */
public static void checkSqlTableNumberValid(Database db) throws CacheException{
  checkZobjValid(db,CACHE_CLASS_NAME,"SqlTableNumber",ii_SqlTableNumber,jj_SqlTableNumber,kk_SqlTableNumber);
}

public java.lang.String getSqlTableNumber()throws CacheException{
        // Converted with getString, so the value arrives as text and any numeric use needs parsing
        // by the caller.
        Dataholder dh = mInternal.getProperty(ii_SqlTableNumber, jj_SqlTableNumber, 0, "SqlTableNumber");
        return dh.getString();
}
public void setSqlTableNumber(java.lang.String value)throws CacheException{
        Dataholder dh = new Dataholder(value);
        mInternal.setProperty(ii_SqlTableNumber, jj_SqlTableNumber, kk_SqlTableNumber, 0, "SqlTableNumber", dh);
 }

/**
 * Literal string property at ii and kk 25.
 */
private static int ii_State = 25;
private static int jj_State = 0;
private static int kk_State = 25;
/** @exclude */
public static void checkStateValid(Database db) throws CacheException{
  checkZobjValid(db,CACHE_CLASS_NAME,"State",ii_State,jj_State,kk_State);
}

public java.lang.String getState()throws CacheException{
        Dataholder dh = mInternal.getProperty(ii_State, jj_State, 0, "State");
        return dh.getString();
}
public void setState(java.lang.String value)throws CacheException{
        Dataholder dh = new Dataholder(value);
        mInternal.setProperty(ii_State, jj_State, kk_State, 0, "State", dh);
 }

/**
 * Literal string property at ii and kk 26.
 */
private static int ii_StreamLocation = 26;
private static int jj_StreamLocation = 0;
private static int kk_StreamLocation = 26;
/** @exclude */
public static void checkStreamLocationValid(Database db) throws CacheException{
  checkZobjValid(db,CACHE_CLASS_NAME,"StreamLocation",ii_StreamLocation,jj_StreamLocation,kk_StreamLocation);
}

public java.lang.String getStreamLocation()throws CacheException{
        Dataholder dh = mInternal.getProperty(ii_StreamLocation, jj_StreamLocation, 0, "StreamLocation");
        return dh.getString();
}
public void setStreamLocation(java.lang.String value)throws CacheException{
        Dataholder dh = new Dataholder(value);
        mInternal.setProperty(ii_StreamLocation, jj_StreamLocation, kk_StreamLocation, 0, "StreamLocation", dh);
 }

/**
   Storage type.
  */
private static int ii_Type = 27;
/**
 * jj_Type and kk_Type complete the triple begun by ii_Type above; ii and kk are both 27.
 */
private static int jj_Type = 0;
private static int kk_Type = 27;
/** @exclude */
public static void checkTypeValid(Database db) throws CacheException{
  checkZobjValid(db,CACHE_CLASS_NAME,"Type",ii_Type,jj_Type,kk_Type);
}

/**
   Storage type.
  */
public java.lang.String getType()throws CacheException{
        Dataholder dh = mInternal.getProperty(ii_Type, jj_Type, 0, "Type");
        return dh.getString();
}
/**
   Storage type.
  */
public void setType(java.lang.String value)throws CacheException{
        Dataholder dh = new Dataholder(value);
        // Same literal write as the other string setters, with kk 27.
        mInternal.setProperty(ii_Type, jj_Type, kk_Type, 0, "Type", dh);
 }

/**
 * Object-valued property with ii 29 and kk 28, the last triple in the class.
 */
private static int ii_parent = 29;
private static int jj_parent = 0;
private static int kk_parent = 28;
/** @exclude */
public static void checkparentValid(Database db) throws CacheException{
  checkZobjValid(db,CACHE_CLASS_NAME,"parent",ii_parent,jj_parent,kk_parent);
}

public com.selberix.classes.Dictionary.ClassDefinition getparent()throws CacheException{
        // Flag 1 read; unlike the relationship getters, the result is cast to ClassDefinition.
        Dataholder dh = mInternal.getProperty(ii_parent, jj_parent, 1, "parent");
        CacheObject cobj = dh.getCacheObject();
        if (cobj == null) return null;
        // The cast throws ClassCastException if the server object's wrapper is not a
        // ClassDefinition.
        return (com.selberix.classes.Dictionary.ClassDefinition)(com.selberix.classes.Dictionary.ClassDefinition) cobj.newJavaInstance();
}
public void setparent(com.selberix.classes.Dictionary.ClassDefinition value)throws CacheException{
        Dataholder dh = new Dataholder(value);
        // Writes the ClassDefinition with the full triple (29, 0, 28) and flag 1.
        mInternal.setProperty(ii_parent, jj_parent, kk_parent, 1, "parent", dh);
 }

  /**<b>Class Method</b>

  */
public static java.lang.Integer sys_AddJrnObjToSyncSet(Database _db, com.selberix.classes.SYNC.SyncSet objSS,java.lang.Integer fileop,Oid oid,StringHolder object) throws CacheException {

  // One slot per server argument in declared order; the array length fixes how many arguments the
  // server receives.
  Dataholder[] args= new Dataholder[ 4];
  // One by-reference argument, so _refs has one entry.
  int _refs[] = new int[1];
  // arg 1  objSS
  args[0]=new Dataholder(objSS);
  // arg 2  fileop
  args[1]=new Dataholder(fileop);
  // arg 3  oid
  args[2]=new Dataholder(oid);
  // arg 4  object
  args[3]=Dataholder.create(object.value);
  // Positions in _refs count from 1, so 4 marks args[3], the value taken from the object holder.
  // The holder must be non-null, since its value field is read above.
  _refs[0] = 4;// index
  // call method
  Dataholder[] _result = ((SysDatabase)_db).runClassMethod(CACHE_CLASS_NAME,"%AddJrnObjToSyncSet",_refs,args,0);

  // The result array holds the return value at index 0 and updated by-reference values from index
  // 1 on, in _refs order, so _result[1] is the new value of object.
  object.set(_result[1].getString());
  // The integer return value is read from slot 0 after the holder has been updated.
  return _result[0].getInteger();
}
  /**<b>Class Method</b>

  */
public static java.lang.Integer sys_AddJrnObjToSyncSet(Database _db, com.selberix.classes.SYNC.SyncSet objSS,java.lang.Integer fileop,Oid oid,StringHolder object,com.selberix.objects.SList changed) throws CacheException {

  // Five slots: changed is added after the by-reference object argument.
  Dataholder[] args= new Dataholder[ 5];
  int _refs[] = new int[1];
  // arg 1  objSS
  args[0]=new Dataholder(objSS);
  // arg 2  fileop
  args[1]=new Dataholder(fileop);
  // arg 3  oid
  args[2]=new Dataholder(oid);
  // arg 4  object
  args[3]=Dataholder.create(object.value);
  // Appending changed does not move object, which stays at position 4.
  _refs[0] = 4;// index
  // arg 5  changed
  args[4]=new Dataholder(changed);
  // call method
  Dataholder[] _result = ((SysDatabase)_db).runClassMethod(CACHE_CLASS_NAME,"%AddJrnObjToSyncSet",_refs,args,0);

  // With one by-reference position, the write-back still comes from _result[1].
  object.set(_result[1].getString());
  return _result[0].getInteger();
}
  /**<b>Class Method</b>

  */
public static java.lang.Integer sys_AddJrnObjToSyncSet(Database _db, com.selberix.classes.SYNC.SyncSet objSS,java.lang.Integer fileop,Oid oid,StringHolder object,com.selberix.objects.SList changed,String guid) throws CacheException {

  // Six slots; guid joins as a plain by-value argument.
  Dataholder[] args= new Dataholder[ 6];
  int _refs[] = new int[1];
  // arg 1  objSS
  args[0]=new Dataholder(objSS);
  // arg 2  fileop
  args[1]=new Dataholder(fileop);
  // arg 3  oid
  args[2]=new Dataholder(oid);
  // arg 4  object
  args[3]=Dataholder.create(object.value);
  // The by-reference position stays 4 in every overload of this method.
  _refs[0] = 4;// index
  // arg 5  changed
  args[4]=new Dataholder(changed);
  // arg 6  guid
  args[5]=new Dataholder(guid);
  // call method
  Dataholder[] _result = ((SysDatabase)_db).runClassMethod(CACHE_CLASS_NAME,"%AddJrnObjToSyncSet",_refs,args,0);

  // Only object is written back; guid and changed are sent by value and never updated in Java.
  object.set(_result[1].getString());
  return _result[0].getInteger();
}
  /**<b>Class Method</b>

  */
public static java.lang.Integer sys_AddJrnObjToSyncSet(Database _db, com.selberix.classes.SYNC.SyncSet objSS,java.lang.Integer fileop,Oid oid,StringHolder object,com.selberix.objects.SList changed,String guid,String originSystem) throws CacheException {

  // Seven slots; originSystem follows guid by value.
  Dataholder[] args= new Dataholder[ 7];
  int _refs[] = new int[1];
  // arg 1  objSS
  args[0]=new Dataholder(objSS);
  // arg 2  fileop
  args[1]=new Dataholder(fileop);
  // arg 3  oid
  args[2]=new Dataholder(oid);
  // arg 4  object
  args[3]=Dataholder.create(object.value);
  // Position 4 again marks the only by-reference argument.
  _refs[0] = 4;// index
  // arg 5  changed
  args[4]=new Dataholder(changed);
  // arg 6  guid
  args[5]=new Dataholder(guid);
  // arg 7  originSystem
  args[6]=new Dataholder(originSystem);
  // call method
  Dataholder[] _result = ((SysDatabase)_db).runClassMethod(CACHE_CLASS_NAME,"%AddJrnObjToSyncSet",_refs,args,0);

  // Same write-back from _result[1] as in the shorter overloads.
  object.set(_result[1].getString());
  return _result[0].getInteger();
}
  /**<b>Class Method</b>

  */
public static java.lang.Integer sys_AddJrnObjToSyncSet(Database _db, com.selberix.classes.SYNC.SyncSet objSS,java.lang.Integer fileop,Oid oid,StringHolder object,com.selberix.objects.SList changed,String guid,String originSystem,String originNS) throws CacheException {

  // Eight slots, the longest form of this call; each shorter overload sends a prefix of these
  // arguments.
  Dataholder[] args= new Dataholder[ 8];
  int _refs[] = new int[1];
  // arg 1  objSS
  args[0]=new Dataholder(objSS);
  // arg 2  fileop
  args[1]=new Dataholder(fileop);
  // arg 3  oid
  args[2]=new Dataholder(oid);
  // arg 4  object
  args[3]=Dataholder.create(object.value);
  // The by-reference marker is unchanged by the trailing by-value arguments.
  _refs[0] = 4;// index
  // arg 5  changed
  args[4]=new Dataholder(changed);
  // arg 6  guid
  args[5]=new Dataholder(guid);
  // arg 7  originSystem
  args[6]=new Dataholder(originSystem);
  // arg 8  originNS
  args[7]=new Dataholder(originNS);
  // call method
  Dataholder[] _result = ((SysDatabase)_db).runClassMethod(CACHE_CLASS_NAME,"%AddJrnObjToSyncSet",_refs,args,0);

  // object receives the server's updated string before the Integer result is returned.
  object.set(_result[1].getString());
  return _result[0].getInteger();
}
  /**<b>Class Method</b>

  */
public static java.lang.Integer sys_AddToSyncSet(Database _db, com.selberix.classes.SYNC.SyncSet objSS) throws CacheException {

  // No by-reference arguments, so the plain runClassMethod form is used and a single Dataholder
  // comes back.
  Dataholder[] args= new Dataholder[ 1];
  // arg 1  objSS
  args[0]=new Dataholder(objSS);
  // call method
  Dataholder _result = ((SysDatabase)_db).runClassMethod(CACHE_CLASS_NAME,"%AddToSyncSet", args,0);

  // The single result is the return value itself, converted with getInteger.
  return _result.getInteger();
}
  /**<b>Class Method</b>

  */
public static java.lang.Integer sys_AddToSyncSet(Database _db, com.selberix.classes.SYNC.SyncSet objSS,ObjectHandle oref) throws CacheException {

  // Each overload of this method adds one trailing argument. Omitted ones are not sent at all
  // rather than sent as null, since the array is sized to what was given.
  Dataholder[] args= new Dataholder[ 2];
  // arg 1  objSS
  args[0]=new Dataholder(objSS);
  // arg 2  oref
  args[1]=new Dataholder(oref);
  // call method
  Dataholder _result = ((SysDatabase)_db).runClassMethod(CACHE_CLASS_NAME,"%AddToSyncSet", args,0);

  // Return value read directly, as in the one-argument form.
  return _result.getInteger();
}
  /**<b>Class Method</b>

  */
public static java.lang.Integer sys_AddToSyncSet(Database _db, com.selberix.classes.SYNC.SyncSet objSS,ObjectHandle oref,java.lang.Integer fileop) throws CacheException {

  // Three slots: oref and fileop follow objSS.
  Dataholder[] args= new Dataholder[ 3];
  // arg 1  objSS
  args[0]=new Dataholder(objSS);
  // arg 2  oref
  args[1]=new Dataholder(oref);
  // arg 3  fileop
  args[2]=new Dataholder(fileop);
  // call method
  Dataholder _result = ((SysDatabase)_db).runClassMethod(CACHE_CLASS_NAME,"%AddToSyncSet", args,0);

  return _result.getInteger();
}
  /**<b>Class Method</b>

  */
public static java.lang.Integer sys_AddToSyncSet(Database _db, com.selberix.classes.SYNC.SyncSet objSS,ObjectHandle oref,java.lang.Integer fileop,Oid oid) throws CacheException {

  // Four slots; oid follows fileop.
  Dataholder[] args= new Dataholder[ 4];
  // arg 1  objSS
  args[0]=new Dataholder(objSS);
  // arg 2  oref
  args[1]=new Dataholder(oref);
  // arg 3  fileop
  args[2]=new Dataholder(fileop);
  // arg 4  oid
  args[3]=new Dataholder(oid);
  // call method
  Dataholder _result = ((SysDatabase)_db).runClassMethod(CACHE_CLASS_NAME,"%AddToSyncSet", args,0);

  return _result.getInteger();
}
  /**<b>Class Method</b>

  */
public static java.lang.Integer sys_AddToSyncSet(Database _db, com.selberix.classes.SYNC.SyncSet objSS,ObjectHandle oref,java.lang.Integer fileop,Oid oid,com.selberix.objects.SList changed) throws CacheException {

  // Five slots; changed follows oid.
  Dataholder[] args= new Dataholder[ 5];
  // arg 1  objSS
  args[0]=new Dataholder(objSS);
  // arg 2  oref
  args[1]=new Dataholder(oref);
  // arg 3  fileop
  args[2]=new Dataholder(fileop);
  // arg 4  oid
  args[3]=new Dataholder(oid);
  // arg 5  changed
  args[4]=new Dataholder(changed);
  // call method
  Dataholder _result = ((SysDatabase)_db).runClassMethod(CACHE_CLASS_NAME,"%AddToSyncSet", args,0);

  return _result.getInteger();
}
  /**<b>Class Method</b>

  */
public static java.lang.Integer sys_AddToSyncSet(Database _db, com.selberix.classes.SYNC.SyncSet objSS,ObjectHandle oref,java.lang.Integer fileop,Oid oid,com.selberix.objects.SList changed,String guid) throws CacheException {

  // Six slots; guid follows changed.
  Dataholder[] args= new Dataholder[ 6];
  // arg 1  objSS
  args[0]=new Dataholder(objSS);
  // arg 2  oref
  args[1]=new Dataholder(oref);
  // arg 3  fileop
  args[2]=new Dataholder(fileop);
  // arg 4  oid
  args[3]=new Dataholder(oid);
  // arg 5  changed
  args[4]=new Dataholder(changed);
  // arg 6  guid
  args[5]=new Dataholder(guid);
  // call method
  Dataholder _result = ((SysDatabase)_db).runClassMethod(CACHE_CLASS_NAME,"%AddToSyncSet", args,0);

  return _result.getInteger();
}
  /**<b>Class Method</b>

  */
public static java.lang.Integer sys_AddToSyncSet(Database _db, com.selberix.classes.SYNC.SyncSet objSS,ObjectHandle oref,java.lang.Integer fileop,Oid oid,com.selberix.objects.SList changed,String guid,String originSystem) throws CacheException {

  // Seven slots; originSystem follows guid.
  Dataholder[] args= new Dataholder[ 7];
  // arg 1  objSS
  args[0]=new Dataholder(objSS);
  // arg 2  oref
  args[1]=new Dataholder(oref);
  // arg 3  fileop
  args[2]=new Dataholder(fileop);
  // arg 4  oid
  args[3]=new Dataholder(oid);
  // arg 5  changed
  args[4]=new Dataholder(changed);
  // arg 6  guid
  args[5]=new Dataholder(guid);
  // arg 7  originSystem
  args[6]=new Dataholder(originSystem);
  // call method
  Dataholder _result = ((SysDatabase)_db).runClassMethod(CACHE_CLASS_NAME,"%AddToSyncSet", args,0);

  return _result.getInteger();
}
  /**<b>Class Method</b>

  */
public static java.lang.Integer sys_AddToSyncSet(Database _db, com.selberix.classes.SYNC.SyncSet objSS,ObjectHandle oref,java.lang.Integer fileop,Oid oid,com.selberix.objects.SList changed,String guid,String originSystem,String originNS) throws CacheException {

  // Eight slots, all passed by value, so no holder is updated by any form of this method.
  Dataholder[] args= new Dataholder[ 8];
  // arg 1  objSS
  args[0]=new Dataholder(objSS);
  // arg 2  oref
  args[1]=new Dataholder(oref);
  // arg 3  fileop
  args[2]=new Dataholder(fileop);
  // arg 4  oid
  args[3]=new Dataholder(oid);
  // arg 5  changed
  args[4]=new Dataholder(changed);
  // arg 6  guid
  args[5]=new Dataholder(guid);
  // arg 7  originSystem
  args[6]=new Dataholder(originSystem);
  // arg 8  originNS
  args[7]=new Dataholder(originNS);
  // call method
  Dataholder _result = ((SysDatabase)_db).runClassMethod(CACHE_CLASS_NAME,"%AddToSyncSet", args,0);

  // The Integer result is the only output of this overload.
  return _result.getInteger();
}
  /**<b>Class Method</b>

  */
public static java.lang.Boolean sys_BMEBuilt(Database _db, StringHolder bmeName) throws CacheException {

  // One argument, passed by reference.
  Dataholder[] args= new Dataholder[ 1];
  int _refs[] = new int[1];
  // arg 1  bmeName
  args[0]=Dataholder.create(bmeName.value);
  // Position 1 marks bmeName as by-reference.
  _refs[0] = 1;// index
  // call method
  Dataholder[] _result = ((SysDatabase)_db).runClassMethod(CACHE_CLASS_NAME,"%BMEBuilt",_refs,args,0);

  // bmeName is overwritten with the server's value from _result[1] even when the caller only meant
  // to pass it in.
  bmeName.set(_result[1].getString());
  // The Boolean answer is at slot 0.
  return _result[0].getBoolean();
}
  /**<b>Class Method</b>

  */
public static void sys_BuildIndices(Database _db) throws CacheException {

  // Empty array: the server method is called with no arguments.
  Dataholder[] args= new Dataholder[ 0];
  // call method
  Dataholder _result = ((SysDatabase)_db).runClassMethod(CACHE_CLASS_NAME,"%BuildIndices", args,0);

// The result is a status, so it is handed to parseStatus and nothing is returned to the caller.
_db.parseStatus(_result);
}
  /**<b>Class Method</b>

  */
public static void sys_BuildIndices(Database _db, com.selberix.objects.SList idxlist) throws CacheException {

  // Sends the index list by value; the status is handled as in the no-argument form.
  Dataholder[] args= new Dataholder[ 1];
  // arg 1  idxlist
  args[0]=new Dataholder(idxlist);
  // call method
  Dataholder _result = ((SysDatabase)_db).runClassMethod(CACHE_CLASS_NAME,"%BuildIndices", args,0);

_db.parseStatus(_result);
}
  /**<b>Class Method</b>

  */
public static void sys_CheckUnique(Database _db) throws CacheException {

  // No-argument call whose status goes to parseStatus.
  Dataholder[] args= new Dataholder[ 0];
  // call method
  Dataholder _result = ((SysDatabase)_db).runClassMethod(CACHE_CLASS_NAME,"%CheckUnique", args,0);

_db.parseStatus(_result);
}
  /**<b>Class Method</b>

  */
public static void sys_CheckUnique(Database _db, com.selberix.objects.SList idxlist) throws CacheException {

  // Same as the no-argument form but limited by idxlist, which is sent by value.
  Dataholder[] args= new Dataholder[ 1];
  // arg 1  idxlist
  args[0]=new Dataholder(idxlist);
  // call method
  Dataholder _result = ((SysDatabase)_db).runClassMethod(CACHE_CLASS_NAME,"%CheckUnique", args,0);

_db.parseStatus(_result);
}
  /**<b>Class Method</b>

  */
public static java.lang.String sys_ClassName(Database _db, java.lang.Boolean fullname) throws CacheException {

  // The Boolean is sent as given; the String result is returned unchanged.
  Dataholder[] args= new Dataholder[ 1];
  // arg 1  fullname
  args[0]=new Dataholder(fullname);
  // call method
  Dataholder _result = ((SysDatabase)_db).runClassMethod(CACHE_CLASS_NAME,"%ClassName", args,0);

  return _result.getString();
}
  /**<b>Class Method</b>

  */
public static void sys_Delete(Database _db) throws CacheException {

  // Class-level call with no arguments; only its status is used.
  Dataholder[] args= new Dataholder[ 0];
  // call method
  Dataholder _result = ((SysDatabase)_db).runClassMethod(CACHE_CLASS_NAME,"%Delete", args,0);

_db.parseStatus(_result);
}
  /**<b>Class Method</b>

  */
public static void sys_Delete(Database _db, Oid oid) throws CacheException {

  // Deletes by Oid through a server method call, unlike delete(Database, Id), which goes through
  // SysDatabase.deleteObject.
  Dataholder[] args= new Dataholder[ 1];
  // arg 1  oid
  args[0]=new Dataholder(oid);
  // call method
  Dataholder _result = ((SysDatabase)_db).runClassMethod(CACHE_CLASS_NAME,"%Delete", args,0);

_db.parseStatus(_result);
}
  /**<b>Class Method</b>

  */
public static void sys_Delete(Database _db, Oid oid,java.lang.Integer concurrency) throws CacheException {

  // Oid and concurrency are both sent by value.
  Dataholder[] args= new Dataholder[ 2];
  // arg 1  oid
  args[0]=new Dataholder(oid);
  // arg 2  concurrency
  args[1]=new Dataholder(concurrency);
  // call method
  Dataholder _result = ((SysDatabase)_db).runClassMethod(CACHE_CLASS_NAME,"%Delete", args,0);

_db.parseStatus(_result);
}
  /**<b>Class Method</b>

  */
public static void sys_DeleteExtent(Database _db,java.lang.Integer concurrency,StringHolder deletecount,StringHolder instancecount) throws CacheException {

  // Three slots: concurrency by value, then two by-reference counters.
  Dataholder[] args= new Dataholder[ 3];
  // Two by-reference positions, so _refs has two entries.
  int _refs[] = new int[2];
  // arg 1  concurrency
  args[0]=new Dataholder(concurrency);
  // arg 2  deletecount
  args[1]=Dataholder.create(deletecount.value);
  // deletecount is argument 2, the first by-reference position.
  _refs[0] = 2;// index
  // arg 3  instancecount
  args[2]=Dataholder.create(instancecount.value);
  // instancecount is argument 3, the second by-reference position.
  _refs[1] = 3;// index
  // call method
  Dataholder[] _result = ((SysDatabase)_db).runClassMethod(CACHE_CLASS_NAME,"%DeleteExtent",_refs,args,0);

  // With _refs {2, 3}, deletecount reads _result[1] and instancecount reads _result[2].
  deletecount.set(_result[1].getString());
  instancecount.set(_result[2].getString());
// The holders are set before the status is parsed, so they already carry the server's values if
// parseStatus raises a CacheException.
_db.parseStatus(_result[0]);
}
  /**<b>Class Method</b>

  */
public static void sys_DeleteId(Database _db,String id) throws CacheException {

  // The id is sent as a plain String, not wrapped in an Id.
  Dataholder[] args= new Dataholder[ 1];
  // arg 1  id
  args[0]=new Dataholder(id);
  // call method
  Dataholder _result = ((SysDatabase)_db).runClassMethod(CACHE_CLASS_NAME,"%DeleteId", args,0);

_db.parseStatus(_result);
}
  /**<b>Class Method</b>

  */
public static void sys_DeleteId(Database _db,String id,java.lang.Integer concurrency) throws CacheException {

  // String id plus concurrency, both by value.
  Dataholder[] args= new Dataholder[ 2];
  // arg 1  id
  args[0]=new Dataholder(id);
  // arg 2  concurrency
  args[1]=new Dataholder(concurrency);
  // call method
  Dataholder _result = ((SysDatabase)_db).runClassMethod(CACHE_CLASS_NAME,"%DeleteId", args,0);

_db.parseStatus(_result);
}
  /**<b>Class Method</b>

  */
public static java.lang.Boolean sys_Exists(Database _db, Oid oid) throws CacheException {

  // Oid existence as a direct server call; the result is converted with getBoolean.
  Dataholder[] args= new Dataholder[ 1];
  // arg 1  oid
  args[0]=new Dataholder(oid);
  // call method
  Dataholder _result = ((SysDatabase)_db).runClassMethod(CACHE_CLASS_NAME,"%Exists", args,0);

  return _result.getBoolean();
}
  /**<b>Class Method</b>

  */
public static java.lang.Boolean sys_ExistsId(Database _db,String id) throws CacheException {

  // The String id form of the existence call.
  Dataholder[] args= new Dataholder[ 1];
  // arg 1  id
  args[0]=new Dataholder(id);
  // call method
  Dataholder _result = ((SysDatabase)_db).runClassMethod(CACHE_CLASS_NAME,"%ExistsId", args,0);

  return _result.getBoolean();
}
  /**<b>Class Method</b>

  */
public static java.lang.Integer sys_Extends(Database _db,String isclass) throws CacheException {

  // The class name to test is sent as a String; the answer comes back as an Integer, not a
  // Boolean.
  Dataholder[] args= new Dataholder[ 1];
  // arg 1  isclass
  args[0]=new Dataholder(isclass);
  // call method
  Dataholder _result = ((SysDatabase)_db).runClassMethod(CACHE_CLASS_NAME,"%Extends", args,0);

  return _result.getInteger();
}
  /**<b>Class Method</b>

  */
public static java.lang.String sys_GUID(Database _db, Oid oid) throws CacheException {

  // Looks up by Oid and returns the server's String result unchanged.
  Dataholder[] args= new Dataholder[ 1];
  // arg 1  oid
  args[0]=new Dataholder(oid);
  // call method
  Dataholder _result = ((SysDatabase)_db).runClassMethod(CACHE_CLASS_NAME,"%GUID", args,0);

  return _result.getString();
}
  /**<b>Class Method</b>

  */
public static java.lang.String sys_GUIDSet(Database _db, Oid oid) throws CacheException {

  // One-argument form of %GUIDSet; the two-argument form below also sends a guid.
  Dataholder[] args= new Dataholder[ 1];
  // arg 1  oid
  args[0]=new Dataholder(oid);
  // call method
  Dataholder _result = ((SysDatabase)_db).runClassMethod(CACHE_CLASS_NAME,"%GUIDSet", args,0);

  return _result.getString();
}
  /**<b>Class Method</b>

  */
public static java.lang.String sys_GUIDSet(Database _db, Oid oid,String guid) throws CacheException {

  // Sends both the Oid and the guid string by value.
  Dataholder[] args= new Dataholder[ 2];
  // arg 1  oid
  args[0]=new Dataholder(oid);
  // arg 2  guid
  args[1]=new Dataholder(guid);
  // call method
  Dataholder _result = ((SysDatabase)_db).runClassMethod(CACHE_CLASS_NAME,"%GUIDSet", args,0);

  return _result.getString();
}
  /**<b>Class Method</b>

  */
public static java.lang.String sys_GetParameter(Database _db) throws CacheException {

  // Calls %GetParameter with no arguments; the overload below sends a parameter name.
  Dataholder[] args= new Dataholder[ 0];
  // call method
  Dataholder _result = ((SysDatabase)_db).runClassMethod(CACHE_CLASS_NAME,"%GetParameter", args,0);

  return _result.getString();
}
  /**<b>Class Method</b>

 * Method that returns parameter value
  */
public static java.lang.String sys_GetParameter(Database _db,String paramname) throws CacheException {

  // The parameter name is sent by value; its result is returned as a String.
  Dataholder[] args= new Dataholder[ 1];
  // arg 1  paramname
  args[0]=new Dataholder(paramname);
  // call method
  Dataholder _result = ((SysDatabase)_db).runClassMethod(CACHE_CLASS_NAME,"%GetParameter", args,0);

  return _result.getString();
}
  /**<b>Class Method</b>

  */
public static java.lang.Integer sys_IsA(Database _db,String isclass) throws CacheException {

  // Same shape as sys_Extends, sent to %IsA instead.
  Dataholder[] args= new Dataholder[ 1];
  // arg 1  isclass
  args[0]=new Dataholder(isclass);
  // call method
  Dataholder _result = ((SysDatabase)_db).runClassMethod(CACHE_CLASS_NAME,"%IsA", args,0);

  return _result.getInteger();
}
  /**<b>Class Method</b>

  */
public static void sys_KillExtent(Database _db) throws CacheException {

  // No arguments; only the status is used.
  Dataholder[] args= new Dataholder[ 0];
  // call method
  Dataholder _result = ((SysDatabase)_db).runClassMethod(CACHE_CLASS_NAME,"%KillExtent", args,0);

_db.parseStatus(_result);
}
  /**<b>Class Method</b>

  */
public static java.lang.Boolean sys_OnBeforeAddToSync(Database _db,String guid,ObjectHandle filterObject,java.lang.Integer filingType,String filter) throws CacheException {

  // All four arguments are sent by value; the Boolean answer is the only output.
  Dataholder[] args= new Dataholder[ 4];
  // arg 1  guid
  args[0]=new Dataholder(guid);
  // arg 2  filterObject
  args[1]=new Dataholder(filterObject);
  // arg 3  filingType
  args[2]=new Dataholder(filingType);
  // arg 4  filter
  args[3]=new Dataholder(filter);
  // call method
  Dataholder _result = ((SysDatabase)_db).runClassMethod(CACHE_CLASS_NAME,"%OnBeforeAddToSync", args,0);

  return _result.getBoolean();
}
  /**<b>Class Method</b>

  */
public static java.lang.String sys_PackageName(Database _db) throws CacheException {

  // No arguments; the String result is returned as is.
  Dataholder[] args= new Dataholder[ 0];
  // call method
  Dataholder _result = ((SysDatabase)_db).runClassMethod(CACHE_CLASS_NAME,"%PackageName", args,0);

  return _result.getString();
}
  /**<b>Class Method</b>

  */
public static void sys_PurgeIndices(Database _db) throws CacheException {

  // Status-only call, like sys_BuildIndices.
  Dataholder[] args= new Dataholder[ 0];
  // call method
  Dataholder _result = ((SysDatabase)_db).runClassMethod(CACHE_CLASS_NAME,"%PurgeIndices", args,0);

_db.parseStatus(_result);
}
  /**<b>Class Method</b>

  */
public static void sys_PurgeIndices(Database _db, com.selberix.objects.SList idxlist) throws CacheException {

  // Limits the call to idxlist, sent by value.
  Dataholder[] args= new Dataholder[ 1];
  // arg 1  idxlist
  args[0]=new Dataholder(idxlist);
  // call method
  Dataholder _result = ((SysDatabase)_db).runClassMethod(CACHE_CLASS_NAME,"%PurgeIndices", args,0);

_db.parseStatus(_result);
}
  /**<b>Class Method</b>

  */
public static void sys_ResolveConcurrencyConflict(Database _db, Oid oid, com.selberix.classes.SYNC.SyncSet objSS,java.lang.Integer iPtr) throws CacheException {

  // Three by-value arguments; the server's status goes to parseStatus.
  Dataholder[] args= new Dataholder[ 3];
  // arg 1  oid
  args[0]=new Dataholder(oid);
  // arg 2  objSS
  args[1]=new Dataholder(objSS);
  // arg 3  iPtr
  args[2]=new Dataholder(iPtr);
  // call method
  Dataholder _result = ((SysDatabase)_db).runClassMethod(CACHE_CLASS_NAME,"%ResolveConcurrencyConflict", args,0);

_db.parseStatus(_result);
}
  /**<b>Class Method</b>

  */
public static void sys_ResolveConcurrencyConflict(Database _db, Oid oid, com.selberix.classes.SYNC.SyncSet objSS,java.lang.Integer iPtr,com.selberix.objects.BooleanHolder bAcceptYours) throws CacheException {

  // Four slots; the last one is a Boolean passed by reference.
  Dataholder[] args= new Dataholder[ 4];
  // One by-reference position.
  int _refs[] = new int[1];
  // arg 1  oid
  args[0]=new Dataholder(oid);
  // arg 2  objSS
  args[1]=new Dataholder(objSS);
  // arg 3  iPtr
  args[2]=new Dataholder(iPtr);
  // arg 4  bAcceptYours
  args[3]=Dataholder.create(bAcceptYours.value);
  // Position 4 marks bAcceptYours.
  _refs[0] = 4;// index
  // call method
  Dataholder[] _result = ((SysDatabase)_db).runClassMethod(CACHE_CLASS_NAME,"%ResolveConcurrencyConflict",_refs,args,0);

  // The Boolean written back comes from _result[1], and the status sits at slot 0.
  bAcceptYours.set(_result[1].getBoolean());
// Holder first, status second, as in sys_DeleteExtent.
_db.parseStatus(_result[0]);
}
  /**<b>Class Method</b>

  */
public static void sys_SortBegin(Database _db) throws CacheException {

  // Status-only call with no arguments.
  Dataholder[] args= new Dataholder[ 0];
  // call method
  Dataholder _result = ((SysDatabase)_db).runClassMethod(CACHE_CLASS_NAME,"%SortBegin", args,0);

_db.parseStatus(_result);
}
  /**<b>Class Method</b>

  */
public static void sys_SortBegin(Database _db, com.selberix.objects.SList idxlist) throws CacheException {

  // One by-value index list.
  Dataholder[] args= new Dataholder[ 1];
  // arg 1  idxlist
  args[0]=new Dataholder(idxlist);
  // call method
  Dataholder _result = ((SysDatabase)_db).runClassMethod(CACHE_CLASS_NAME,"%SortBegin", args,0);

_db.parseStatus(_result);
}
  /**<b>Class Method</b>

  */
public static void sys_SortBegin(Database _db, com.selberix.objects.SList idxlist,java.lang.Integer excludeunique) throws CacheException {

  // Adds excludeunique as a by-value Integer.
  Dataholder[] args= new Dataholder[ 2];
  // arg 1  idxlist
  args[0]=new Dataholder(idxlist);
  // arg 2  excludeunique
  args[1]=new Dataholder(excludeunique);
  // call method
  Dataholder _result = ((SysDatabase)_db).runClassMethod(CACHE_CLASS_NAME,"%SortBegin", args,0);

_db.parseStatus(_result);
}
  /**<b>Class Method</b>

  */
public static void sys_SortEnd(Database _db) throws CacheException {

  // Status-only call with no arguments.
  Dataholder[] args= new Dataholder[ 0];
  // call method
  Dataholder _result = ((SysDatabase)_db).runClassMethod(CACHE_CLASS_NAME,"%SortEnd", args,0);

_db.parseStatus(_result);
}
  /**<b>Class Method</b>

  */
public static void sys_SortEnd(Database _db, com.selberix.objects.SList idxlist) throws CacheException {

  // One by-value index list.
  Dataholder[] args= new Dataholder[ 1];
  // arg 1  idxlist
  args[0]=new Dataholder(idxlist);
  // call method
  Dataholder _result = ((SysDatabase)_db).runClassMethod(CACHE_CLASS_NAME,"%SortEnd", args,0);

_db.parseStatus(_result);
}
  /**<b>Class Method</b>

  */
public static void sys_SortEnd(Database _db, com.selberix.objects.SList idxlist,java.lang.Integer commit) throws CacheException {

  // Adds commit as a by-value Integer.
  Dataholder[] args= new Dataholder[ 2];
  // arg 1  idxlist
  args[0]=new Dataholder(idxlist);
  // arg 2  commit
  args[1]=new Dataholder(commit);
  // call method
  Dataholder _result = ((SysDatabase)_db).runClassMethod(CACHE_CLASS_NAME,"%SortEnd", args,0);

_db.parseStatus(_result);
}
  /**<b>Class Method</b>

  */
public static void sys_SyncObjectIn(Database _db, com.selberix.classes.SYNC.SyncSet objSS,java.lang.Integer iPtr,ObjectHandleHolder oref) throws CacheException {

  // Three slots; only the third, oref, is by reference.
  Dataholder[] args= new Dataholder[ 3];
  // A single by-reference position.
  int _refs[] = new int[1];
  // arg 1  objSS
  args[0]=new Dataholder(objSS);
  // arg 2  iPtr
  args[1]=new Dataholder(iPtr);
  // arg 3  oref
  ObjectHandle handle=oref.value;
  // oldRef is 0 when the holder is empty; it is kept to compare with the reference the server
  // returns.
  int oldRef = (handle==null)?0:handle.getOref();
  // Both branches send type code 512; only the payload differs, the old reference number or null.
  if(handle!=null)
	args[2]=new Dataholder(512, oldRef);
  else args[2]=new Dataholder(512, null);
  // Position 3 marks the oref argument.
  _refs[0] = 3;// index
  // call method
  Dataholder[] _result = ((SysDatabase)_db).runClassMethod(CACHE_CLASS_NAME,"%SyncObjectIn",_refs,args,0);

  // replace the handle only when the server returned a different object
  com.selberix.cache.CacheObject cobj = _result[1].getCacheObject();
  // A null object from the server empties the caller's holder, shown in the else branch.
  if(cobj!=null){
        // When the server returns the same reference, the existing Java handle stays in the
        // holder, so its identity survives the call.
        if(cobj.getOref()!=oldRef){
          // A new wrapper is built only for a different object; the cast throws ClassCastException
          // if it is not an ObjectHandle.
          ObjectHandle newHandle = (ObjectHandle) (ObjectHandle) cobj.newJavaInstance();
          oref.set(newHandle);
        }
  }else oref.set((ObjectHandle) null);
// The holder is updated before the status is checked.
_db.parseStatus(_result[0]);
}
  /**<b>Class Method</b>

  */
public static void sys_SyncObjectIn(Database _db, com.selberix.classes.SYNC.SyncSet objSS,java.lang.Integer iPtr,ObjectHandleHolder oref,java.lang.Integer fileop) throws CacheException {

  // Four slots: the by-reference oref is third and fileop is fourth.
  Dataholder[] args= new Dataholder[ 4];
  int _refs[] = new int[1];
  // arg 1  objSS
  args[0]=new Dataholder(objSS);
  // arg 2  iPtr
  args[1]=new Dataholder(iPtr);
  // arg 3  oref
  ObjectHandle handle=oref.value;
  // Same empty-holder rule: a null handle becomes reference 0.
  int oldRef = (handle==null)?0:handle.getOref();
  if(handle!=null)
	args[2]=new Dataholder(512, oldRef);
  else args[2]=new Dataholder(512, null);
  // Adding fileop after oref leaves its by-reference position at 3.
  _refs[0] = 3;// index
  // arg 4  fileop
  args[3]=new Dataholder(fileop);
  // call method
  Dataholder[] _result = ((SysDatabase)_db).runClassMethod(CACHE_CLASS_NAME,"%SyncObjectIn",_refs,args,0);

  // replace the handle only when the server returned a different object
  com.selberix.cache.CacheObject cobj = _result[1].getCacheObject();
  // The write-back rules match the three-argument form.
  if(cobj!=null){
        if(cobj.getOref()!=oldRef){
          ObjectHandle newHandle = (ObjectHandle) (ObjectHandle) cobj.newJavaInstance();
          oref.set(newHandle);
        }
  }else oref.set((ObjectHandle) null);
// The status is parsed last, after the holder is settled.
_db.parseStatus(_result[0]);
}
  /**<b>Instance Method</b>

  */
public java.lang.String DataGetObjectId(java.lang.Integer force) throws CacheException {

  // Instance methods send no class name: mInternal already points at this object.
  Dataholder[] args= new Dataholder[ 1];
  // arg 1  force
  args[0]=new Dataholder(force);
  // call method
  Dataholder _result = mInternal.runInstanceMethod("DataGetObjectId", args,0);

  // Returns the server's String for the Data relationship as is.
  return _result.getString();
}
  /**<b>Instance Method</b>

  */
public java.lang.Boolean IDKEYExists(StringHolder id) throws CacheException {

  // One by-reference argument on an instance call.
  Dataholder[] args= new Dataholder[ 1];
  int _refs[] = new int[1];
  // arg 1  id
  args[0]=Dataholder.create(id.value);
  // Position 1 marks id.
  _refs[0] = 1;// index
  // call method
  Dataholder[] _result = mInternal.runInstanceMethod("IDKEYExists", _refs,args,0);

  // id is replaced by the server's value before the Boolean from slot 0 is returned.
  id.set(_result[1].getString());
  return _result[0].getBoolean();
}
  /**<b>Instance Method</b>

  */
public java.lang.String IndicesGetObjectId(java.lang.Integer force) throws CacheException {

  // Same form as DataGetObjectId, for Indices.
  Dataholder[] args= new Dataholder[ 1];
  // arg 1  force
  args[0]=new Dataholder(force);
  // call method
  Dataholder _result = mInternal.runInstanceMethod("IndicesGetObjectId", args,0);

  return _result.getString();
}
  /**<b>Instance Method</b>

  */
public java.lang.String PropertiesGetObjectId(java.lang.Integer force) throws CacheException {

  // Same form as DataGetObjectId, for Properties.
  Dataholder[] args= new Dataholder[ 1];
  // arg 1  force
  args[0]=new Dataholder(force);
  // call method
  Dataholder _result = mInternal.runInstanceMethod("PropertiesGetObjectId", args,0);

  return _result.getString();
}
  /**<b>Instance Method</b>

  */
public java.lang.String SQLMapsGetObjectId(java.lang.Integer force) throws CacheException {

  // Same form as DataGetObjectId, for SQLMaps.
  Dataholder[] args= new Dataholder[ 1];
  // arg 1  force
  args[0]=new Dataholder(force);
  // call method
  Dataholder _result = mInternal.runInstanceMethod("SQLMapsGetObjectId", args,0);

  return _result.getString();
}
  /**<b>Class Method</b>

  */
public static void SummaryClose(Database _db,byte[] QHandle) throws CacheException {

  // QHandle goes in by value as a byte array, and nothing is written back.
  Dataholder[] args= new Dataholder[ 1];
  // arg 1  QHandle
  args[0]=new Dataholder(QHandle);
  // call method
  Dataholder _result = ((SysDatabase)_db).runClassMethod(CACHE_CLASS_NAME,"SummaryClose", args,0);

_db.parseStatus(_result);
}
  /**<b>Class Method</b>

  */
public static void SummaryExecute(Database _db,ByteArrayHolder QHandle,String classname) throws CacheException {

  // Two slots: the handle by reference, then classname by value.
  Dataholder[] args= new Dataholder[ 2];
  int _refs[] = new int[1];
  // arg 1  QHandle
  args[0]=Dataholder.create(QHandle.value);
  // Position 1 marks QHandle.
  _refs[0] = 1;// index
  // arg 2  classname
  args[1]=new Dataholder(classname);
  // call method
  Dataholder[] _result = ((SysDatabase)_db).runClassMethod(CACHE_CLASS_NAME,"SummaryExecute",_refs,args,0);

  // The holder receives the bytes the server returns, ready to pass to SummaryFetch or, as value,
  // to SummaryClose.
  QHandle.set(_result[1].getBytes());
// The status is checked after the handle bytes are stored.
_db.parseStatus(_result[0]);
}
  /**<b>Class Method</b>

  */
public static void SummaryFetch(Database _db,ByteArrayHolder QHandle,com.selberix.objects.SysListHolder Row) throws CacheException {

  // Two by-reference arguments: the handle and the row.
  Dataholder[] args= new Dataholder[ 2];
  // Two positions, one per holder.
  int _refs[] = new int[2];
  // arg 1  QHandle
  args[0]=Dataholder.create(QHandle.value);
  // QHandle is position 1.
  _refs[0] = 1;// index
  // arg 2  Row
  args[1]=Dataholder.create(Row.value);
  // Row is position 2.
  _refs[1] = 2;// index
  // call method
  Dataholder[] _result = ((SysDatabase)_db).runClassMethod(CACHE_CLASS_NAME,"SummaryFetch",_refs,args,0);

  // With _refs {1, 2}, QHandle reads _result[1] and Row reads _result[2].
  QHandle.set(_result[1].getBytes());
  // The row is converted with getSList.
  Row.set(_result[2].getSList());
// Status comes from slot 0, after both holders are updated.
_db.parseStatus(_result[0]);
}
  /**<b>Class Method</b>

  */
public static void SummaryFetch(Database _db,ByteArrayHolder QHandle,com.selberix.objects.SysListHolder Row,com.selberix.objects.IntegerHolder AtEnd) throws CacheException {

  // Three by-reference arguments: handle, row and AtEnd.
  Dataholder[] args= new Dataholder[ 3];
  // Three positions, one per holder.
  int _refs[] = new int[3];
  // arg 1  QHandle
  args[0]=Dataholder.create(QHandle.value);
  _refs[0] = 1;// index
  // arg 2  Row
  args[1]=Dataholder.create(Row.value);
  _refs[1] = 2;// index
  // arg 3  AtEnd
  args[2]=Dataholder.create(AtEnd.value);
  // AtEnd is position 3.
  _refs[2] = 3;// index
  // call method
  Dataholder[] _result = ((SysDatabase)_db).runClassMethod(CACHE_CLASS_NAME,"SummaryFetch",_refs,args,0);

  QHandle.set(_result[1].getBytes());
  Row.set(_result[2].getSList());
  // As the third by-reference value, AtEnd reads _result[3], converted with getInteger.
  AtEnd.set(_result[3].getInteger());
// Status from slot 0 is parsed last.
_db.parseStatus(_result[0]);
}
  /**<b>Instance Method</b>

  */
public java.lang.String parentGetObjectId(java.lang.Integer force) throws CacheException {

  // Instance call for the parent relationship; the String result is returned as is.
  Dataholder[] args= new Dataholder[ 1];
  // arg 1  force
  args[0]=new Dataholder(force);
  // call method
  Dataholder _result = mInternal.runInstanceMethod("parentGetObjectId", args,0);

  return _result.getString();
}
  /**<b>Instance Method</b>

  */
public void parentSetObject(Oid newvalue) throws CacheException {

  // The Oid is sent by value; the server's status is the only result.
  Dataholder[] args= new Dataholder[ 1];
  // arg 1  newvalue
  args[0]=new Dataholder(newvalue);
  // call method
  Dataholder _result = mInternal.runInstanceMethod("parentSetObject", args,0);
// Instance methods parse status through the object's own database from getDatabase(), since they
// take no Database argument.
getDatabase().parseStatus(_result);
}
  /**<b>Instance Method</b>

  */
public void parentSetObjectId(String newid) throws CacheException {

  // The String id is sent by value.
  Dataholder[] args= new Dataholder[ 1];
  // arg 1  newid
  args[0]=new Dataholder(newid);
  // call method
  Dataholder _result = mInternal.runInstanceMethod("parentSetObjectId", args,0);
// Status handling is the same as in parentSetObject.
getDatabase().parseStatus(_result);
}

//Queries


  /** Call the extent query with no conditions. */
    public static com.selberix.objects.CacheQuery query_Extent(com.selberix.objects.Database d) throws com.selberix.objects.CacheException{
    // The query name is written out as a literal rather than built from CACHE_CLASS_NAME, so it
    // would not follow a change to that field. The two numbers are passed as 0 and 0.
    return new com.selberix.objects.CacheQuery(d,"%Dictionary.StorageDefinition_Extent",0,0);
}
  

  /** Call the summary query with no conditions. */
    public static com.selberix.objects.CacheQuery query_Summary(com.selberix.objects.Database d) throws com.selberix.objects.CacheException{
    // Uses the _Summary query name with 1 and 2 where the extent query passes zeros; the same
    // literal-name rule applies.
    return new com.selberix.objects.CacheQuery(d,"%Dictionary.StorageDefinition_Summary",1,2);
}

}
