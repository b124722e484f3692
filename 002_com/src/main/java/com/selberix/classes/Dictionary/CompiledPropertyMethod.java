/*
 * Java proxy for stored objects of the server class named in CACHE_CLASS_NAME. Static methods
 * open, delete, test and query instances by Id or Oid, and run the server's class methods;
 * instance getters and setters read and write one property each. Every static call casts the
 * Database argument to SysDatabase and passes CACHE_CLASS_NAME, so that one string routes all of
 * them. Instance accessors go through the inherited mInternal handle and address each property by
 * a private ii/jj/kk index triple plus the property's name. Class-method wrappers pack arguments
 * into Dataholder arrays, call runClassMethod, and either return the converted result or hand it
 * to parseStatus.
 */
package com.selberix.classes.Dictionary;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.classes.Persistent;
import com.selberix.classes.RegisteredObject;
import com.selberix.objects.CacheException;
import com.selberix.objects.CacheQuery;
import com.selberix.objects.CacheReader;
import com.selberix.objects.CacheWriter;
import com.selberix.objects.Database;
import com.selberix.objects.Id;
import com.selberix.objects.Oid;
import com.selberix.objects.SList;
import com.selberix.objects.StringHolder;
import com.selberix.objects.reflect.CacheClass;

/**
 * Each instance wraps one server-side object held in the inherited mInternal. The class declares
 * no per-instance fields, so all object state lives behind that handle, and every getter reads
 * through it rather than from a Java-side copy.
 */
public class CompiledPropertyMethod extends Persistent {

	// a reference to the Cache class name associated with this Object
	private static String CACHE_CLASS_NAME = "%Dictionary.CompiledPropertyMethod";
		
	// a normal constructor
	public CompiledPropertyMethod (CacheObject ref)
		throws CacheException
	{ super(ref); }

	// construct a newly instantiated database instance
	public CompiledPropertyMethod (Database db)
		throws CacheException
	{ super(((SysDatabase)db).newCacheObject(CACHE_CLASS_NAME)); }

	// open an Id
	public static RegisteredObject _open (Database db, Id id)
		throws CacheException
	{ CacheObject cobj = 
	  ((SysDatabase)db).openCacheObject (CACHE_CLASS_NAME, id.toString());
	  // newJavaInstance builds the Java wrapper for the opened object, typed only as
	  // RegisteredObject, so callers cast it to CompiledPropertyMethod themselves. The Id is sent
	  // in its toString form. The cast of db to SysDatabase throws ClassCastException for any
	  // other Database implementation, as in every static method here.
	  return (RegisteredObject)((RegisteredObject)cobj.newJavaInstance());
	}

	// open an Id
	public static RegisteredObject _open (Database db, Id id, int concurrency)
		throws CacheException
	{ CacheObject cobj = 
	  ((SysDatabase)db).openCacheObject (CACHE_CLASS_NAME, id.toString(), concurrency);
	  // Same as the two-argument Id form, except that the concurrency value is forwarded unchanged
	  // to openCacheObject; the Java side does no range check on it.
	  return (RegisteredObject)((RegisteredObject)cobj.newJavaInstance());
	}

	// open an Oid
	public static RegisteredObject _open (Database db, Oid oid)
		throws CacheException
	{ CacheObject cobj = 
	  ((SysDatabase)db).openCacheObject (CACHE_CLASS_NAME, oid.getData());
	  // The Oid form identifies the object by the Oid's getData value rather than by a string, so
	  // it goes to a different openCacheObject overload than the Id forms.
	  return (RegisteredObject)((RegisteredObject)cobj.newJavaInstance());
	}

	// open an Oid
	public static RegisteredObject _open (Database db, Oid oid, int concurrency)
		throws CacheException
	{ CacheObject cobj = 
	  ((SysDatabase)db).openCacheObject (CACHE_CLASS_NAME, oid.getData(), concurrency);
	  // Oid form with a concurrency value, passed through unchanged, as in the Id variant.
	  return (RegisteredObject)((RegisteredObject)cobj.newJavaInstance());
	}

	// delete a specific Id
	public static void delete (Database db, Id id) 
		throws CacheException
	{ ((SysDatabase)db).deleteObject(CACHE_CLASS_NAME, id); }

	// delete a specific Id
	public static void delete (Database db, Id id, int concurrency) 
		throws CacheException
	{ ((SysDatabase)db).deleteObject(CACHE_CLASS_NAME, id, concurrency); }

	// alternate names for delete
	public static void _deleteId (Database db, Id id)
		throws CacheException
	{ delete(db, id); }
	/**
	 * Both _deleteId overloads only forward to delete, so any change to deletion belongs in delete
	 * and then reaches both names.
	 */
	public static void _deleteId (Database db, Id id, int concurrency)
		throws CacheException
	{ delete(db, id, concurrency); }

	// does an id exist?
	public static boolean exists (Database db, Id id) 
		throws CacheException
	{ return ((SysDatabase)db).existsObject (CACHE_CLASS_NAME, id); }

	// boxed variant of exists
	public static Boolean _existsId (Database db, Id id) 
		throws CacheException
	{ return new Boolean(exists(db, id)); }

	/**
	 * Exposes the server class name that every static method in this class sends. query_Extent
	 * writes the same text as a literal and does not read this field, so the two must be changed
	 * together.
	 */
	public static String getCacheClassName() { return CACHE_CLASS_NAME; }
  
	/**
	 * Unlike getCacheClassName, this needs a live instance, because it asks the wrapped object's
	 * mInternal handle for the class description.
	 */
	public CacheClass getCacheClass()
		throws CacheException
	{ return mInternal.getCacheClass(); }

	/**
	 * Forwards to the inherited check with both the server class name and the Java class object.
	 * The per-property check...Valid methods below do the same for one property at a time, using
	 * that property's index triple.
	 */
	public static void checkAllFieldsValid(Database db) 
		throws CacheException
	{ checkAllFieldsValid (db, CACHE_CLASS_NAME, CompiledPropertyMethod.class); }
  
	// does an Oid exist?
	public static boolean exists (Database db, Oid oid) 
		throws CacheException
	{ return exists (db, oid, CACHE_CLASS_NAME); }

	// check all Methods are loaded
	public static void checkAllMethods (Database db) 
		throws CacheException
	{ checkAllMethods (db, CACHE_CLASS_NAME, CompiledPropertyMethod.class); }

	// Abstract
	private static int ii_Abstract =  3;
	/**
	 * Each property has three private static indices: getters pass ii and jj, while setters and
	 * the validity check also pass kk. For most properties ii equals kk, but they differ for
	 * Implementation, RuntimeImplementation and parent. Keep all three as separate values when
	 * properties are added or moved.
	 */
	private static int jj_Abstract =  0;
	private static int kk_Abstract =  3;
	/**
	 * The check and both accessors read the same static fields. Editing ii, jj or kk for a
	 * property therefore changes what all three use, with nothing else to update except the name
	 * string.
	 */
	public static void checkAbstractValid (Database db) 
		throws CacheException
	{ checkZobjValid (db, CACHE_CLASS_NAME, "Abstract",
			  ii_Abstract, jj_Abstract, kk_Abstract); }
			  
	/**
	 * Plain-valued properties are read with flag 0, and object-valued ones (Implementation,
	 * RuntimeImplementation, parent) with flag 1. Boolean properties convert with getBoolean,
	 * String ones with getString and Integer ones with getInteger, so changing an accessor's Java
	 * type means changing its converter too.
	 */
	public Boolean getAbstract ()
		throws CacheException
	{ Dataholder dh = mInternal.getProperty(ii_Abstract, jj_Abstract, 0, "Abstract");
	  return dh.getBoolean(); }

	/**
	 * Wraps the value in a new Dataholder and writes it through mInternal with the full triple, kk
	 * included. A null Boolean is wrapped as given; the Java side makes no check.
	 */
	public void setAbstract(Boolean value)
		throws CacheException
	{ Dataholder dh = new Dataholder(value);
	  mInternal.setProperty(ii_Abstract, jj_Abstract, kk_Abstract, 0, "Abstract", dh); }

	// ClassMethod
	private static int ii_ClassMethod =  4;
	private static int jj_ClassMethod =  0;
	private static int kk_ClassMethod =  4;
	public static void checkClassMethodValid (Database db) 
		throws CacheException
	{ checkZobjValid (db, CACHE_CLASS_NAME, "ClassMethod",
			  ii_ClassMethod, jj_ClassMethod, kk_ClassMethod); }
			  
	/**
	 * Returned as a Boolean object, not a primitive boolean, so a caller that unboxes it takes on
	 * whatever getBoolean produces for the stored value.
	 */
	public Boolean getClassMethod ()
		throws CacheException
	{ Dataholder dh = mInternal.getProperty(ii_ClassMethod, jj_ClassMethod, 0, "ClassMethod");
	  return dh.getBoolean(); }

	public void setClassMethod(Boolean value)
		throws CacheException
	{ Dataholder dh = new Dataholder(value);
	  mInternal.setProperty(ii_ClassMethod, jj_ClassMethod, kk_ClassMethod, 0, "ClassMethod", dh); }

	// ClientName
	private static int ii_ClientName =  5;
	private static int jj_ClientName =  0;
	private static int kk_ClientName =  5;
	public static void checkClientNameValid (Database db) 
		throws CacheException
	{ checkZobjValid (db, CACHE_CLASS_NAME, "ClientName",
			  ii_ClientName, jj_ClientName, kk_ClientName); }
			  
	/**
	 * String properties follow the same path as the Boolean ones and differ only in the getString
	 * conversion; flag 0 again marks a plain value.
	 */
	public String getClientName ()
		throws CacheException
	{ Dataholder dh = mInternal.getProperty(ii_ClientName, jj_ClientName, 0, "ClientName");
	  return dh.getString(); }

	public void setClientName(String value)
		throws CacheException
	{ Dataholder dh = new Dataholder(value);
	  mInternal.setProperty(ii_ClientName, jj_ClientName, kk_ClientName, 0, "ClientName", dh); }

	// CodeMode
	private static int ii_CodeMode =  6;
	private static int jj_CodeMode =  0;
	private static int kk_CodeMode =  6;
	public static void checkCodeModeValid (Database db) 
		throws CacheException
	{ checkZobjValid (db, CACHE_CLASS_NAME, "CodeMode",
			  ii_CodeMode, jj_CodeMode, kk_CodeMode); }
			  
	public String getCodeMode ()
		throws CacheException
	{ Dataholder dh = mInternal.getProperty(ii_CodeMode, jj_CodeMode, 0, "CodeMode");
	  return dh.getString(); }

	/**
	 * For every property except the one exposed as _Id, the name string passed with the indices
	 * matches the Java property name. For _Id, the server name sent is Id.
	 */
	public void setCodeMode(String value)
		throws CacheException
	{ Dataholder dh = new Dataholder(value);
	  mInternal.setProperty(ii_CodeMode, jj_CodeMode, kk_CodeMode, 0, "CodeMode", dh); }

	// CompilerGenerated
	private static int ii_CompilerGenerated =  7;
	private static int jj_CompilerGenerated =  0;
	private static int kk_CompilerGenerated =  7;
	public static void checkCompilerGeneratedValid (Database db) 
		throws CacheException
	{ checkZobjValid (db, CACHE_CLASS_NAME, "CompilerGenerated",
			  ii_CompilerGenerated, jj_CompilerGenerated, kk_CompilerGenerated); }
			  
	/**
	 * Each call makes its own getProperty request through mInternal. Nothing is cached in this
	 * class, so reading the same property twice asks mInternal twice.
	 */
	public Boolean getCompilerGenerated ()
		throws CacheException
	{ Dataholder dh = mInternal.getProperty(ii_CompilerGenerated, jj_CompilerGenerated, 0, "CompilerGenerated");
	  return dh.getBoolean(); }

	public void setCompilerGenerated(Boolean value)
		throws CacheException
	{ Dataholder dh = new Dataholder(value);
	  // Setting only writes through mInternal. Nothing in this class saves the object, so storing
	  // the change depends on what the caller does afterwards with the instance.
	  mInternal.setProperty(ii_CompilerGenerated, jj_CompilerGenerated, kk_CompilerGenerated, 0, "CompilerGenerated", dh); }

	// DefaultArgs
	private static int ii_DefaultArgs =  8;
	private static int jj_DefaultArgs =  0;
	private static int kk_DefaultArgs =  8;
	public static void checkDefaultArgsValid (Database db) 
		throws CacheException
	{ checkZobjValid (db, CACHE_CLASS_NAME, "DefaultArgs",
			  ii_DefaultArgs, jj_DefaultArgs, kk_DefaultArgs); }
			  
	public String getDefaultArgs ()
		throws CacheException
	{ Dataholder dh = mInternal.getProperty(ii_DefaultArgs, jj_DefaultArgs, 0, "DefaultArgs");
	  return dh.getString(); }

	/**
	 * The Dataholder constructor is chosen by the declared parameter type, String here. A value of
	 * another static type would select a different Dataholder overload.
	 */
	public void setDefaultArgs(String value)
		throws CacheException
	{ Dataholder dh = new Dataholder(value);
	  mInternal.setProperty(ii_DefaultArgs, jj_DefaultArgs, kk_DefaultArgs, 0, "DefaultArgs", dh); }

	// Description
	private static int ii_Description =  9;
	private static int jj_Description =  0;
	private static int kk_Description =  9;
	/**
	 * Like every check...Valid method, this is static and needs only a Database, not an instance,
	 * so it can run before any object has been opened.
	 */
	public static void checkDescriptionValid (Database db) 
		throws CacheException
	{ checkZobjValid (db, CACHE_CLASS_NAME, "Description",
			  ii_Description, jj_Description, kk_Description); }
			  
	public String getDescription ()
		throws CacheException
	{ Dataholder dh = mInternal.getProperty(ii_Description, jj_Description, 0, "Description");
	  return dh.getString(); }

	public void setDescription(String value)
		throws CacheException
	{ Dataholder dh = new Dataholder(value);
	  mInternal.setProperty(ii_Description, jj_Description, kk_Description, 0, "Description", dh); }

	// Final
	private static int ii_Final = 10;
	/**
	 * jj is 0 for every property in this class; only ii and kk vary from one property to the next.
	 */
	private static int jj_Final =  0;
	private static int kk_Final = 10;
	public static void checkFinalValid (Database db) 
		throws CacheException
	{ checkZobjValid (db, CACHE_CLASS_NAME, "Final",
			  ii_Final, jj_Final, kk_Final); }
			  
	public Boolean getFinal ()
		throws CacheException
	{ Dataholder dh = mInternal.getProperty(ii_Final, jj_Final, 0, "Final");
	  return dh.getBoolean(); }

	public void setFinal(Boolean value)
		throws CacheException
	{ Dataholder dh = new Dataholder(value);
	  mInternal.setProperty(ii_Final, jj_Final, kk_Final, 0, "Final", dh); }

	// FormalSpec
	private static int ii_FormalSpec = 11;
	private static int jj_FormalSpec =  0;
	private static int kk_FormalSpec = 11;
	public static void checkFormalSpecValid (Database db) 
		throws CacheException
	{ checkZobjValid (db, CACHE_CLASS_NAME, "FormalSpec",
			  ii_FormalSpec, jj_FormalSpec, kk_FormalSpec); }
			  
	public String getFormalSpec ()
		throws CacheException
	{ Dataholder dh = mInternal.getProperty(ii_FormalSpec, jj_FormalSpec, 0, "FormalSpec");
	  return dh.getString(); }

	public void setFormalSpec(String value)
		throws CacheException
	{ Dataholder dh = new Dataholder(value);
	  mInternal.setProperty(ii_FormalSpec, jj_FormalSpec, kk_FormalSpec, 0, "FormalSpec", dh); }

	// FormalSpecParsed
	private static int ii_FormalSpecParsed = 12;
	private static int jj_FormalSpecParsed =  0;
	private static int kk_FormalSpecParsed = 12;
	public static void checkFormalSpecParsedValid (Database db) 
		throws CacheException
	{ checkZobjValid (db, CACHE_CLASS_NAME, "FormalSpecParsed",
			  ii_FormalSpecParsed, jj_FormalSpecParsed, kk_FormalSpecParsed); }
			  
	/**
	 * This property has its own slot (12), read and written independently of FormalSpec at 11.
	 * Nothing here keeps the two in step, so a caller that changes one must update the other
	 * itself.
	 */
	public String getFormalSpecParsed ()
		throws CacheException
	{ Dataholder dh = mInternal.getProperty(ii_FormalSpecParsed, jj_FormalSpecParsed, 0, "FormalSpecParsed");
	  return dh.getString(); }

	public void setFormalSpecParsed(String value)
		throws CacheException
	{ Dataholder dh = new Dataholder(value);
	  mInternal.setProperty(ii_FormalSpecParsed, jj_FormalSpecParsed, kk_FormalSpecParsed, 0, "FormalSpecParsed", dh); }

	// FormalType
	private static int ii_FormalType = 13;
	private static int jj_FormalType =  0;
	private static int kk_FormalType = 13;
	public static void checkFormalTypeValid (Database db) 
		throws CacheException
	{ checkZobjValid (db, CACHE_CLASS_NAME, "FormalType",
			  ii_FormalType, jj_FormalType, kk_FormalType); }
			  
	public String getFormalType ()
		throws CacheException
	{ Dataholder dh = mInternal.getProperty(ii_FormalType, jj_FormalType, 0, "FormalType");
	  return dh.getString(); }

	public void setFormalType(String value)
		throws CacheException
	{ Dataholder dh = new Dataholder(value);
	  mInternal.setProperty(ii_FormalType, jj_FormalType, kk_FormalType, 0, "FormalType", dh); }

	// GenerateAfter
	private static int ii_GenerateAfter = 14;
	private static int jj_GenerateAfter =  0;
	private static int kk_GenerateAfter = 14;
	public static void checkGenerateAfterValid (Database db) 
		throws CacheException
	{ checkZobjValid (db, CACHE_CLASS_NAME, "GenerateAfter",
			  ii_GenerateAfter, jj_GenerateAfter, kk_GenerateAfter); }
			  
	public String getGenerateAfter ()
		throws CacheException
	{ Dataholder dh = mInternal.getProperty(ii_GenerateAfter, jj_GenerateAfter, 0, "GenerateAfter");
	  return dh.getString(); }

	public void setGenerateAfter(String value)
		throws CacheException
	{ Dataholder dh = new Dataholder(value);
	  mInternal.setProperty(ii_GenerateAfter, jj_GenerateAfter, kk_GenerateAfter, 0, "GenerateAfter", dh); }

	// _Id
	private static int ii__Id = 15;
	/**
	 * The Java field and accessor names start with an underscore, but the name sent to the server
	 * with these indices is Id. That string must stay as it is even if the Java names change.
	 */
	private static int jj__Id =  0;
	private static int kk__Id = 15;
	public static void check_IdValid (Database db) 
		throws CacheException
	{ checkZobjValid (db, CACHE_CLASS_NAME, "Id",
			  ii__Id, jj__Id, kk__Id); }
			  
	/**
	 * Only this property and SequenceNumber convert with getInteger, so these two are the only
	 * accessors here that return an Integer object.
	 */
	public Integer get_Id ()
		throws CacheException
	{ Dataholder dh = mInternal.getProperty(ii__Id, jj__Id, 0, "Id");
	  return dh.getInteger(); }

	/**
	 * Writes the Integer by the same path as any other plain property. Nothing in this class ties
	 * this value to the Id objects that _open, delete and exists take.
	 */
	public void set_Id(Integer value)
		throws CacheException
	{ Dataholder dh = new Dataholder(value);
	  mInternal.setProperty(ii__Id, jj__Id, kk__Id, 0, "Id", dh); }

	// Implementation
	private static int ii_Implementation = 17;
	/**
	 * Here ii (17) and kk (16) differ for the first time, and no property uses 16 as its ii.
	 * kk_Implementation is read only by the validity check, because this property has no setter in
	 * this class.
	 */
	private static int jj_Implementation =  0;
	private static int kk_Implementation = 16;
	/**
	 * The check still passes the full triple, including kk, even though neither Implementation
	 * accessor uses kk.
	 */
	public static void checkImplementationValid (Database db) 
		throws CacheException
	{ checkZobjValid (db, CACHE_CLASS_NAME, "Implementation",
			  ii_Implementation, jj_Implementation, kk_Implementation); }
			  
	/**
	 * Object-valued property: getProperty is called with flag 1, the result is taken as a
	 * CacheObject, and the SysDatabase that owns mInternal wraps it in a reader. There is no
	 * setter; content is changed only through the writer from getImplementationOut.
	 */
	public CacheReader getImplementationIn ()
		throws CacheException
	{ Dataholder dh = mInternal.getProperty(ii_Implementation, jj_Implementation, 1, "Implementation");
	  CacheObject cobj = dh.getCacheObject();
	  SysDatabase db = mInternal.getDatabase();
	  return db.getReader(cobj); }

	/**
	 * Each call repeats the getProperty fetch before asking the database for a writer, so the
	 * reader and the writer are obtained by separate requests.
	 */
	public CacheWriter getImplementationOut ()
		throws CacheException
	{ Dataholder dh = mInternal.getProperty(ii_Implementation, jj_Implementation, 1, "Implementation");
	  CacheObject cobj = dh.getCacheObject();
	  SysDatabase db = mInternal.getDatabase();
	  return db.getWriter(cobj); }

	// InheritedId
	private static int ii_InheritedId = 18;
	private static int jj_InheritedId =  0;
	private static int kk_InheritedId = 18;
	public static void checkInheritedIdValid (Database db) 
		throws CacheException
	{ checkZobjValid (db, CACHE_CLASS_NAME, "InheritedId",
			  ii_InheritedId, jj_InheritedId, kk_InheritedId); }
			  
	public Boolean getInheritedId ()
		throws CacheException
	{ Dataholder dh = mInternal.getProperty(ii_InheritedId, jj_InheritedId, 0, "InheritedId");
	  return dh.getBoolean(); }

	public void setInheritedId(Boolean value)
		throws CacheException
	{ Dataholder dh = new Dataholder(value);
	  mInternal.setProperty(ii_InheritedId, jj_InheritedId, kk_InheritedId, 0, "InheritedId", dh); }

	// KeywordError
	private static int ii_KeywordError = 19;
	private static int jj_KeywordError =  0;
	private static int kk_KeywordError = 19;
	public static void checkKeywordErrorValid (Database db) 
		throws CacheException
	{ checkZobjValid (db, CACHE_CLASS_NAME, "KeywordError",
			  ii_KeywordError, jj_KeywordError, kk_KeywordError); }
			  
	/**
	 * KeywordError (19) and KeywordModified (20) are independent Boolean slots; setting one does
	 * not change the other on the Java side.
	 */
	public Boolean getKeywordError ()
		throws CacheException
	{ Dataholder dh = mInternal.getProperty(ii_KeywordError, jj_KeywordError, 0, "KeywordError");
	  return dh.getBoolean(); }

	public void setKeywordError(Boolean value)
		throws CacheException
	{ Dataholder dh = new Dataholder(value);
	  mInternal.setProperty(ii_KeywordError, jj_KeywordError, kk_KeywordError, 0, "KeywordError", dh); }

	// KeywordModified
	private static int ii_KeywordModified = 20;
	private static int jj_KeywordModified =  0;
	private static int kk_KeywordModified = 20;
	public static void checkKeywordModifiedValid (Database db) 
		throws CacheException
	{ checkZobjValid (db, CACHE_CLASS_NAME, "KeywordModified",
			  ii_KeywordModified, jj_KeywordModified, kk_KeywordModified); }
			  
	public Boolean getKeywordModified ()
		throws CacheException
	{ Dataholder dh = mInternal.getProperty(ii_KeywordModified, jj_KeywordModified, 0, "KeywordModified");
	  return dh.getBoolean(); }

	public void setKeywordModified(Boolean value)
		throws CacheException
	{ Dataholder dh = new Dataholder(value);
	  mInternal.setProperty(ii_KeywordModified, jj_KeywordModified, kk_KeywordModified, 0, "KeywordModified", dh); }

	// Label
	private static int ii_Label = 21;
	private static int jj_Label =  0;
	private static int kk_Label = 21;
	public static void checkLabelValid (Database db) 
		throws CacheException
	{ checkZobjValid (db, CACHE_CLASS_NAME, "Label",
			  ii_Label, jj_Label, kk_Label); }
			  
	public String getLabel ()
		throws CacheException
	{ Dataholder dh = mInternal.getProperty(ii_Label, jj_Label, 0, "Label");
	  return dh.getString(); }

	public void setLabel(String value)
		throws CacheException
	{ Dataholder dh = new Dataholder(value);
	  mInternal.setProperty(ii_Label, jj_Label, kk_Label, 0, "Label", dh); }

	// Language
	private static int ii_Language = 22;
	private static int jj_Language =  0;
	private static int kk_Language = 22;
	public static void checkLanguageValid (Database db) 
		throws CacheException
	{ checkZobjValid (db, CACHE_CLASS_NAME, "Language",
			  ii_Language, jj_Language, kk_Language); }
			  
	/**
	 * Independent of RuntimeLanguage (43): each has its own slot, and writing one leaves the other
	 * untouched on the Java side.
	 */
	public String getLanguage ()
		throws CacheException
	{ Dataholder dh = mInternal.getProperty(ii_Language, jj_Language, 0, "Language");
	  return dh.getString(); }

	public void setLanguage(String value)
		throws CacheException
	{ Dataholder dh = new Dataholder(value);
	  mInternal.setProperty(ii_Language, jj_Language, kk_Language, 0, "Language", dh); }

	// Name
	private static int ii_Name = 23;
	private static int jj_Name =  0;
	private static int kk_Name = 23;
	public static void checkNameValid (Database db) 
		throws CacheException
	{ checkZobjValid (db, CACHE_CLASS_NAME, "Name",
			  ii_Name, jj_Name, kk_Name); }
			  
	/**
	 * Reads the stored Name property of this instance. getCacheClassName and sys_ClassName instead
	 * report class names and read no instance property.
	 */
	public String getName ()
		throws CacheException
	{ Dataholder dh = mInternal.getProperty(ii_Name, jj_Name, 0, "Name");
	  return dh.getString(); }

	public void setName(String value)
		throws CacheException
	{ Dataholder dh = new Dataholder(value);
	  mInternal.setProperty(ii_Name, jj_Name, kk_Name, 0, "Name", dh); }

	// NoContext
	private static int ii_NoContext = 24;
	private static int jj_NoContext =  0;
	private static int kk_NoContext = 24;
	public static void checkNoContextValid (Database db) 
		throws CacheException
	{ checkZobjValid (db, CACHE_CLASS_NAME, "NoContext",
			  ii_NoContext, jj_NoContext, kk_NoContext); }
			  
	public Boolean getNoContext ()
		throws CacheException
	{ Dataholder dh = mInternal.getProperty(ii_NoContext, jj_NoContext, 0, "NoContext");
	  return dh.getBoolean(); }

	public void setNoContext(Boolean value)
		throws CacheException
	{ Dataholder dh = new Dataholder(value);
	  mInternal.setProperty(ii_NoContext, jj_NoContext, kk_NoContext, 0, "NoContext", dh); }

	// NotForProperty
	private static int ii_NotForProperty = 25;
	private static int jj_NotForProperty =  0;
	private static int kk_NotForProperty = 25;
	public static void checkNotForPropertyValid (Database db) 
		throws CacheException
	{ checkZobjValid (db, CACHE_CLASS_NAME, "NotForProperty",
			  ii_NotForProperty, jj_NotForProperty, kk_NotForProperty); }
			  
	public Boolean getNotForProperty ()
		throws CacheException
	{ Dataholder dh = mInternal.getProperty(ii_NotForProperty, jj_NotForProperty, 0, "NotForProperty");
	  return dh.getBoolean(); }

	public void setNotForProperty(Boolean value)
		throws CacheException
	{ Dataholder dh = new Dataholder(value);
	  mInternal.setProperty(ii_NotForProperty, jj_NotForProperty, kk_NotForProperty, 0, "NotForProperty", dh); }

	// NotInheritable
	private static int ii_NotInheritable = 26;
	private static int jj_NotInheritable =  0;
	private static int kk_NotInheritable = 26;
	public static void checkNotInheritableValid (Database db) 
		throws CacheException
	{ checkZobjValid (db, CACHE_CLASS_NAME, "NotInheritable",
			  ii_NotInheritable, jj_NotInheritable, kk_NotInheritable); }
			  
	public Boolean getNotInheritable ()
		throws CacheException
	{ Dataholder dh = mInternal.getProperty(ii_NotInheritable, jj_NotInheritable, 0, "NotInheritable");
	  return dh.getBoolean(); }

	public void setNotInheritable(Boolean value)
		throws CacheException
	{ Dataholder dh = new Dataholder(value);
	  mInternal.setProperty(ii_NotInheritable, jj_NotInheritable, kk_NotInheritable, 0, "NotInheritable", dh); }

	// OptimizedMAC
	private static int ii_OptimizedMAC = 27;
	private static int jj_OptimizedMAC =  0;
	private static int kk_OptimizedMAC = 27;
	public static void checkOptimizedMACValid (Database db) 
		throws CacheException
	{ checkZobjValid (db, CACHE_CLASS_NAME, "OptimizedMAC",
			  ii_OptimizedMAC, jj_OptimizedMAC, kk_OptimizedMAC); }
			  
	/**
	 * OptimizedMAC (27) and OptimizedRun (28) are separate String slots; nothing here derives one
	 * from the other.
	 */
	public String getOptimizedMAC ()
		throws CacheException
	{ Dataholder dh = mInternal.getProperty(ii_OptimizedMAC, jj_OptimizedMAC, 0, "OptimizedMAC");
	  return dh.getString(); }

	public void setOptimizedMAC(String value)
		throws CacheException
	{ Dataholder dh = new Dataholder(value);
	  mInternal.setProperty(ii_OptimizedMAC, jj_OptimizedMAC, kk_OptimizedMAC, 0, "OptimizedMAC", dh); }

	// OptimizedRun
	private static int ii_OptimizedRun = 28;
	private static int jj_OptimizedRun =  0;
	private static int kk_OptimizedRun = 28;
	public static void checkOptimizedRunValid (Database db) 
		throws CacheException
	{ checkZobjValid (db, CACHE_CLASS_NAME, "OptimizedRun",
			  ii_OptimizedRun, jj_OptimizedRun, kk_OptimizedRun); }
			  
	public String getOptimizedRun ()
		throws CacheException
	{ Dataholder dh = mInternal.getProperty(ii_OptimizedRun, jj_OptimizedRun, 0, "OptimizedRun");
	  return dh.getString(); }

	public void setOptimizedRun(String value)
		throws CacheException
	{ Dataholder dh = new Dataholder(value);
	  mInternal.setProperty(ii_OptimizedRun, jj_OptimizedRun, kk_OptimizedRun, 0, "OptimizedRun", dh); }

	// Origin
	private static int ii_Origin = 29;
	private static int jj_Origin =  0;
	private static int kk_Origin = 29;
	public static void checkOriginValid (Database db) 
		throws CacheException
	{ checkZobjValid (db, CACHE_CLASS_NAME, "Origin",
			  ii_Origin, jj_Origin, kk_Origin); }
			  
	public String getOrigin ()
		throws CacheException
	{ Dataholder dh = mInternal.getProperty(ii_Origin, jj_Origin, 0, "Origin");
	  return dh.getString(); }

	public void setOrigin(String value)
		throws CacheException
	{ Dataholder dh = new Dataholder(value);
	  mInternal.setProperty(ii_Origin, jj_Origin, kk_Origin, 0, "Origin", dh); }

	// OriginalName
	private static int ii_OriginalName = 30;
	private static int jj_OriginalName =  0;
	private static int kk_OriginalName = 30;
	public static void checkOriginalNameValid (Database db) 
		throws CacheException
	{ checkZobjValid (db, CACHE_CLASS_NAME, "OriginalName",
			  ii_OriginalName, jj_OriginalName, kk_OriginalName); }
			  
	public String getOriginalName ()
		throws CacheException
	{ Dataholder dh = mInternal.getProperty(ii_OriginalName, jj_OriginalName, 0, "OriginalName");
	  return dh.getString(); }

	public void setOriginalName(String value)
		throws CacheException
	{ Dataholder dh = new Dataholder(value);
	  mInternal.setProperty(ii_OriginalName, jj_OriginalName, kk_OriginalName, 0, "OriginalName", dh); }

	// PlaceAfter
	private static int ii_PlaceAfter = 31;
	private static int jj_PlaceAfter =  0;
	private static int kk_PlaceAfter = 31;
	public static void checkPlaceAfterValid (Database db) 
		throws CacheException
	{ checkZobjValid (db, CACHE_CLASS_NAME, "PlaceAfter",
			  ii_PlaceAfter, jj_PlaceAfter, kk_PlaceAfter); }
			  
	public String getPlaceAfter ()
		throws CacheException
	{ Dataholder dh = mInternal.getProperty(ii_PlaceAfter, jj_PlaceAfter, 0, "PlaceAfter");
	  return dh.getString(); }

	public void setPlaceAfter(String value)
		throws CacheException
	{ Dataholder dh = new Dataholder(value);
	  mInternal.setProperty(ii_PlaceAfter, jj_PlaceAfter, kk_PlaceAfter, 0, "PlaceAfter", dh); }

	// Private
	private static int ii_Private = 32;
	private static int jj_Private =  0;
	private static int kk_Private = 32;
	public static void checkPrivateValid (Database db) 
		throws CacheException
	{ checkZobjValid (db, CACHE_CLASS_NAME, "Private",
			  ii_Private, jj_Private, kk_Private); }
			  
	public Boolean getPrivate ()
		throws CacheException
	{ Dataholder dh = mInternal.getProperty(ii_Private, jj_Private, 0, "Private");
	  return dh.getBoolean(); }

	public void setPrivate(Boolean value)
		throws CacheException
	{ Dataholder dh = new Dataholder(value);
	  mInternal.setProperty(ii_Private, jj_Private, kk_Private, 0, "Private", dh); }

	// ProcedureBlock
	private static int ii_ProcedureBlock = 33;
	private static int jj_ProcedureBlock =  0;
	private static int kk_ProcedureBlock = 33;
	public static void checkProcedureBlockValid (Database db) 
		throws CacheException
	{ checkZobjValid (db, CACHE_CLASS_NAME, "ProcedureBlock",
			  ii_ProcedureBlock, jj_ProcedureBlock, kk_ProcedureBlock); }
			  
	/**
	 * Typed as String, unlike many Boolean flags around it, because this accessor converts with
	 * getString. Changing its Java type means changing the converter and the setter's parameter
	 * together.
	 */
	public String getProcedureBlock ()
		throws CacheException
	{ Dataholder dh = mInternal.getProperty(ii_ProcedureBlock, jj_ProcedureBlock, 0, "ProcedureBlock");
	  return dh.getString(); }

	public void setProcedureBlock(String value)
		throws CacheException
	{ Dataholder dh = new Dataholder(value);
	  mInternal.setProperty(ii_ProcedureBlock, jj_ProcedureBlock, kk_ProcedureBlock, 0, "ProcedureBlock", dh); }

	// PublicList
	private static int ii_PublicList = 34;
	private static int jj_PublicList =  0;
	private static int kk_PublicList = 34;
	public static void checkPublicListValid (Database db) 
		throws CacheException
	{ checkZobjValid (db, CACHE_CLASS_NAME, "PublicList",
			  ii_PublicList, jj_PublicList, kk_PublicList); }
			  
	/**
	 * Returned as one String; this class does not split or parse any structure inside it.
	 */
	public String getPublicList ()
		throws CacheException
	{ Dataholder dh = mInternal.getProperty(ii_PublicList, jj_PublicList, 0, "PublicList");
	  return dh.getString(); }

	public void setPublicList(String value)
		throws CacheException
	{ Dataholder dh = new Dataholder(value);
	  mInternal.setProperty(ii_PublicList, jj_PublicList, kk_PublicList, 0, "PublicList", dh); }

	// ReturnType
	private static int ii_ReturnType = 35;
	private static int jj_ReturnType =  0;
	private static int kk_ReturnType = 35;
	public static void checkReturnTypeValid (Database db) 
		throws CacheException
	{ checkZobjValid (db, CACHE_CLASS_NAME, "ReturnType",
			  ii_ReturnType, jj_ReturnType, kk_ReturnType); }
			  
	public String getReturnType ()
		throws CacheException
	{ Dataholder dh = mInternal.getProperty(ii_ReturnType, jj_ReturnType, 0, "ReturnType");
	  return dh.getString(); }

	public void setReturnType(String value)
		throws CacheException
	{ Dataholder dh = new Dataholder(value);
	  mInternal.setProperty(ii_ReturnType, jj_ReturnType, kk_ReturnType, 0, "ReturnType", dh); }

	// ReturnTypeParams
	private static int ii_ReturnTypeParams = 36;
	private static int jj_ReturnTypeParams =  0;
	private static int kk_ReturnTypeParams = 36;
	public static void checkReturnTypeParamsValid (Database db) 
		throws CacheException
	{ checkZobjValid (db, CACHE_CLASS_NAME, "ReturnTypeParams",
			  ii_ReturnTypeParams, jj_ReturnTypeParams, kk_ReturnTypeParams); }
			  
	/**
	 * Like ReturnType at 35, this is a single String slot (36); the two are read and written
	 * separately, and neither is parsed here.
	 */
	public String getReturnTypeParams ()
		throws CacheException
	{ Dataholder dh = mInternal.getProperty(ii_ReturnTypeParams, jj_ReturnTypeParams, 0, "ReturnTypeParams");
	  return dh.getString(); }

	public void setReturnTypeParams(String value)
		throws CacheException
	{ Dataholder dh = new Dataholder(value);
	  mInternal.setProperty(ii_ReturnTypeParams, jj_ReturnTypeParams, kk_ReturnTypeParams, 0, "ReturnTypeParams", dh); }

	// RtnLabel
	private static int ii_RtnLabel = 37;
	private static int jj_RtnLabel =  0;
	private static int kk_RtnLabel = 37;
	public static void checkRtnLabelValid (Database db) 
		throws CacheException
	{ checkZobjValid (db, CACHE_CLASS_NAME, "RtnLabel",
			  ii_RtnLabel, jj_RtnLabel, kk_RtnLabel); }
			  
	public String getRtnLabel ()
		throws CacheException
	{ Dataholder dh = mInternal.getProperty(ii_RtnLabel, jj_RtnLabel, 0, "RtnLabel");
	  return dh.getString(); }

	public void setRtnLabel(String value)
		throws CacheException
	{ Dataholder dh = new Dataholder(value);
	  mInternal.setProperty(ii_RtnLabel, jj_RtnLabel, kk_RtnLabel, 0, "RtnLabel", dh); }

	// Runnable
	private static int ii_Runnable = 38;
	private static int jj_Runnable =  0;
	private static int kk_Runnable = 38;
	public static void checkRunnableValid (Database db) 
		throws CacheException
	{ checkZobjValid (db, CACHE_CLASS_NAME, "Runnable",
			  ii_Runnable, jj_Runnable, kk_Runnable); }
			  
	public Boolean getRunnable ()
		throws CacheException
	{ Dataholder dh = mInternal.getProperty(ii_Runnable, jj_Runnable, 0, "Runnable");
	  return dh.getBoolean(); }

	public void setRunnable(Boolean value)
		throws CacheException
	{ Dataholder dh = new Dataholder(value);
	  mInternal.setProperty(ii_Runnable, jj_Runnable, kk_Runnable, 0, "Runnable", dh); }

	// RuntimeClient
	private static int ii_RuntimeClient = 39;
	private static int jj_RuntimeClient =  0;
	private static int kk_RuntimeClient = 39;
	public static void checkRuntimeClientValid (Database db) 
		throws CacheException
	{ checkZobjValid (db, CACHE_CLASS_NAME, "RuntimeClient",
			  ii_RuntimeClient, jj_RuntimeClient, kk_RuntimeClient); }
			  
	public Boolean getRuntimeClient ()
		throws CacheException
	{ Dataholder dh = mInternal.getProperty(ii_RuntimeClient, jj_RuntimeClient, 0, "RuntimeClient");
	  return dh.getBoolean(); }

	public void setRuntimeClient(Boolean value)
		throws CacheException
	{ Dataholder dh = new Dataholder(value);
	  mInternal.setProperty(ii_RuntimeClient, jj_RuntimeClient, kk_RuntimeClient, 0, "RuntimeClient", dh); }

	// RuntimeCodeMode
	private static int ii_RuntimeCodeMode = 40;
	private static int jj_RuntimeCodeMode =  0;
	private static int kk_RuntimeCodeMode = 40;
	public static void checkRuntimeCodeModeValid (Database db) 
		throws CacheException
	{ checkZobjValid (db, CACHE_CLASS_NAME, "RuntimeCodeMode",
			  ii_RuntimeCodeMode, jj_RuntimeCodeMode, kk_RuntimeCodeMode); }
			  
	/**
	 * Separate from CodeMode (6): reading or writing one never consults the other.
	 */
	public String getRuntimeCodeMode ()
		throws CacheException
	{ Dataholder dh = mInternal.getProperty(ii_RuntimeCodeMode, jj_RuntimeCodeMode, 0, "RuntimeCodeMode");
	  return dh.getString(); }

	public void setRuntimeCodeMode(String value)
		throws CacheException
	{ Dataholder dh = new Dataholder(value);
	  mInternal.setProperty(ii_RuntimeCodeMode, jj_RuntimeCodeMode, kk_RuntimeCodeMode, 0, "RuntimeCodeMode", dh); }

	// RuntimeImplementation
	private static int ii_RuntimeImplementation = 42;
	/**
	 * The second place where ii (42) and kk (41) differ; no property uses 41 as its ii. As with
	 * Implementation, kk here is read only by the validity check.
	 */
	private static int jj_RuntimeImplementation =  0;
	private static int kk_RuntimeImplementation = 41;
	public static void checkRuntimeImplementationValid (Database db) 
		throws CacheException
	{ checkZobjValid (db, CACHE_CLASS_NAME, "RuntimeImplementation",
			  ii_RuntimeImplementation, jj_RuntimeImplementation, kk_RuntimeImplementation); }
			  
	/**
	 * Mirrors getImplementationIn on its own slot: flag 1, conversion to CacheObject, then a
	 * reader from the database that owns mInternal.
	 */
	public CacheReader getRuntimeImplementationIn ()
		throws CacheException
	{ Dataholder dh = mInternal.getProperty(ii_RuntimeImplementation, jj_RuntimeImplementation, 1, "RuntimeImplementation");
	  CacheObject cobj = dh.getCacheObject();
	  SysDatabase db = mInternal.getDatabase();
	  return db.getReader(cobj); }

	/**
	 * Writer counterpart on the same slot; like getImplementationOut, it fetches the property
	 * again instead of reusing anything from the reader call.
	 */
	public CacheWriter getRuntimeImplementationOut ()
		throws CacheException
	{ Dataholder dh = mInternal.getProperty(ii_RuntimeImplementation, jj_RuntimeImplementation, 1, "RuntimeImplementation");
	  CacheObject cobj = dh.getCacheObject();
	  SysDatabase db = mInternal.getDatabase();
	  return db.getWriter(cobj); }

	// RuntimeLanguage
	private static int ii_RuntimeLanguage = 43;
	private static int jj_RuntimeLanguage =  0;
	private static int kk_RuntimeLanguage = 43;
	public static void checkRuntimeLanguageValid (Database db) 
		throws CacheException
	{ checkZobjValid (db, CACHE_CLASS_NAME, "RuntimeLanguage",
			  ii_RuntimeLanguage, jj_RuntimeLanguage, kk_RuntimeLanguage); }
			  
	public String getRuntimeLanguage ()
		throws CacheException
	{ Dataholder dh = mInternal.getProperty(ii_RuntimeLanguage, jj_RuntimeLanguage, 0, "RuntimeLanguage");
	  return dh.getString(); }

	public void setRuntimeLanguage(String value)
		throws CacheException
	{ Dataholder dh = new Dataholder(value);
	  mInternal.setProperty(ii_RuntimeLanguage, jj_RuntimeLanguage, kk_RuntimeLanguage, 0, "RuntimeLanguage", dh); }

	// SequenceNumber
	private static int ii_SequenceNumber = 44;
	private static int jj_SequenceNumber =  0;
	private static int kk_SequenceNumber = 44;
	public static void checkSequenceNumberValid (Database db) 
		throws CacheException
	{ checkZobjValid (db, CACHE_CLASS_NAME, "SequenceNumber",
			  ii_SequenceNumber, jj_SequenceNumber, kk_SequenceNumber); }
			  
	/**
	 * Integer, like get_Id. The value is only stored and returned; nothing in this class orders or
	 * numbers objects by it.
	 */
	public Integer getSequenceNumber ()
		throws CacheException
	{ Dataholder dh = mInternal.getProperty(ii_SequenceNumber, jj_SequenceNumber, 0, "SequenceNumber");
	  return dh.getInteger(); }

	public void setSequenceNumber(Integer value)
		throws CacheException
	{ Dataholder dh = new Dataholder(value);
	  mInternal.setProperty(ii_SequenceNumber, jj_SequenceNumber, kk_SequenceNumber, 0, "SequenceNumber", dh); }

	// ServerOnly
	private static int ii_ServerOnly = 45;
	private static int jj_ServerOnly =  0;
	private static int kk_ServerOnly = 45;
	public static void checkServerOnlyValid (Database db) 
		throws CacheException
	{ checkZobjValid (db, CACHE_CLASS_NAME, "ServerOnly",
			  ii_ServerOnly, jj_ServerOnly, kk_ServerOnly); }
			  
	public Boolean getServerOnly ()
		throws CacheException
	{ Dataholder dh = mInternal.getProperty(ii_ServerOnly, jj_ServerOnly, 0, "ServerOnly");
	  return dh.getBoolean(); }

	public void setServerOnly(Boolean value)
		throws CacheException
	{ Dataholder dh = new Dataholder(value);
	  mInternal.setProperty(ii_ServerOnly, jj_ServerOnly, kk_ServerOnly, 0, "ServerOnly", dh); }

	// SoapBindingStyle
	private static int ii_SoapBindingStyle = 46;
	private static int jj_SoapBindingStyle =  0;
	private static int kk_SoapBindingStyle = 46;
	public static void checkSoapBindingStyleValid (Database db) 
		throws CacheException
	{ checkZobjValid (db, CACHE_CLASS_NAME, "SoapBindingStyle",
			  ii_SoapBindingStyle, jj_SoapBindingStyle, kk_SoapBindingStyle); }
			  
	public String getSoapBindingStyle ()
		throws CacheException
	{ Dataholder dh = mInternal.getProperty(ii_SoapBindingStyle, jj_SoapBindingStyle, 0, "SoapBindingStyle");
	  return dh.getString(); }

	public void setSoapBindingStyle(String value)
		throws CacheException
	{ Dataholder dh = new Dataholder(value);
	  mInternal.setProperty(ii_SoapBindingStyle, jj_SoapBindingStyle, kk_SoapBindingStyle, 0, "SoapBindingStyle", dh); }

	// SoapBodyUse
	private static int ii_SoapBodyUse = 47;
	private static int jj_SoapBodyUse =  0;
	private static int kk_SoapBodyUse = 47;
	public static void checkSoapBodyUseValid (Database db) 
		throws CacheException
	{ checkZobjValid (db, CACHE_CLASS_NAME, "SoapBodyUse",
			  ii_SoapBodyUse, jj_SoapBodyUse, kk_SoapBodyUse); }
			  
	public String getSoapBodyUse ()
		throws CacheException
	{ Dataholder dh = mInternal.getProperty(ii_SoapBodyUse, jj_SoapBodyUse, 0, "SoapBodyUse");
	  return dh.getString(); }

	public void setSoapBodyUse(String value)
		throws CacheException
	{ Dataholder dh = new Dataholder(value);
	  mInternal.setProperty(ii_SoapBodyUse, jj_SoapBodyUse, kk_SoapBodyUse, 0, "SoapBodyUse", dh); }

	// SoapNameSpace
	private static int ii_SoapNameSpace = 48;
	private static int jj_SoapNameSpace =  0;
	private static int kk_SoapNameSpace = 48;
	public static void checkSoapNameSpaceValid (Database db) 
		throws CacheException
	{ checkZobjValid (db, CACHE_CLASS_NAME, "SoapNameSpace",
			  ii_SoapNameSpace, jj_SoapNameSpace, kk_SoapNameSpace); }
			  
	public String getSoapNameSpace ()
		throws CacheException
	{ Dataholder dh = mInternal.getProperty(ii_SoapNameSpace, jj_SoapNameSpace, 0, "SoapNameSpace");
	  return dh.getString(); }

	public void setSoapNameSpace(String value)
		throws CacheException
	{ Dataholder dh = new Dataholder(value);
	  mInternal.setProperty(ii_SoapNameSpace, jj_SoapNameSpace, kk_SoapNameSpace, 0, "SoapNameSpace", dh); }

	// SqlName
	private static int ii_SqlName = 49;
	private static int jj_SqlName =  0;
	private static int kk_SqlName = 49;
	public static void checkSqlNameValid (Database db) 
		throws CacheException
	{ checkZobjValid (db, CACHE_CLASS_NAME, "SqlName",
			  ii_SqlName, jj_SqlName, kk_SqlName); }
			  
	public String getSqlName ()
		throws CacheException
	{ Dataholder dh = mInternal.getProperty(ii_SqlName, jj_SqlName, 0, "SqlName");
	  return dh.getString(); }

	public void setSqlName(String value)
		throws CacheException
	{ Dataholder dh = new Dataholder(value);
	  mInternal.setProperty(ii_SqlName, jj_SqlName, kk_SqlName, 0, "SqlName", dh); }

	// SqlProc
	private static int ii_SqlProc = 50;
	private static int jj_SqlProc =  0;
	private static int kk_SqlProc = 50;
	public static void checkSqlProcValid (Database db) 
		throws CacheException
	{ checkZobjValid (db, CACHE_CLASS_NAME, "SqlProc",
			  ii_SqlProc, jj_SqlProc, kk_SqlProc); }
			  
	/**
	 * Boolean, while the neighbouring SqlName is a String; each accessor's converter follows its
	 * own declared type.
	 */
	public Boolean getSqlProc ()
		throws CacheException
	{ Dataholder dh = mInternal.getProperty(ii_SqlProc, jj_SqlProc, 0, "SqlProc");
	  return dh.getBoolean(); }

	public void setSqlProc(Boolean value)
		throws CacheException
	{ Dataholder dh = new Dataholder(value);
	  mInternal.setProperty(ii_SqlProc, jj_SqlProc, kk_SqlProc, 0, "SqlProc", dh); }

	// Stub
	private static int ii_Stub = 51;
	private static int jj_Stub =  0;
	private static int kk_Stub = 51;
	public static void checkStubValid (Database db) 
		throws CacheException
	{ checkZobjValid (db, CACHE_CLASS_NAME, "Stub",
			  ii_Stub, jj_Stub, kk_Stub); }
			  
	public String getStub ()
		throws CacheException
	{ Dataholder dh = mInternal.getProperty(ii_Stub, jj_Stub, 0, "Stub");
	  return dh.getString(); }

	public void setStub(String value)
		throws CacheException
	{ Dataholder dh = new Dataholder(value);
	  mInternal.setProperty(ii_Stub, jj_Stub, kk_Stub, 0, "Stub", dh); }

	// TagGenerator
	private static int ii_TagGenerator = 52;
	private static int jj_TagGenerator =  0;
	private static int kk_TagGenerator = 52;
	public static void checkTagGeneratorValid (Database db) 
		throws CacheException
	{ checkZobjValid (db, CACHE_CLASS_NAME, "TagGenerator",
			  ii_TagGenerator, jj_TagGenerator, kk_TagGenerator); }
			  
	public String getTagGenerator ()
		throws CacheException
	{ Dataholder dh = mInternal.getProperty(ii_TagGenerator, jj_TagGenerator, 0, "TagGenerator");
	  return dh.getString(); }

	public void setTagGenerator(String value)
		throws CacheException
	{ Dataholder dh = new Dataholder(value);
	  mInternal.setProperty(ii_TagGenerator, jj_TagGenerator, kk_TagGenerator, 0, "TagGenerator", dh); }

	// UserActualType
	private static int ii_UserActualType = 53;
	private static int jj_UserActualType =  0;
	private static int kk_UserActualType = 53;
	public static void checkUserActualTypeValid (Database db) 
		throws CacheException
	{ checkZobjValid (db, CACHE_CLASS_NAME, "UserActualType",
			  ii_UserActualType, jj_UserActualType, kk_UserActualType); }
			  
	public String getUserActualType ()
		throws CacheException
	{ Dataholder dh = mInternal.getProperty(ii_UserActualType, jj_UserActualType, 0, "UserActualType");
	  return dh.getString(); }

	public void setUserActualType(String value)
		throws CacheException
	{ Dataholder dh = new Dataholder(value);
	  mInternal.setProperty(ii_UserActualType, jj_UserActualType, kk_UserActualType, 0, "UserActualType", dh); }

	// WebMethod
	private static int ii_WebMethod = 54;
	private static int jj_WebMethod =  0;
	private static int kk_WebMethod = 54;
	public static void checkWebMethodValid (Database db) 
		throws CacheException
	{ checkZobjValid (db, CACHE_CLASS_NAME, "WebMethod",
			  ii_WebMethod, jj_WebMethod, kk_WebMethod); }
			  
	public Boolean getWebMethod ()
		throws CacheException
	{ Dataholder dh = mInternal.getProperty(ii_WebMethod, jj_WebMethod, 0, "WebMethod");
	  return dh.getBoolean(); }

	public void setWebMethod(Boolean value)
		throws CacheException
	{ Dataholder dh = new Dataholder(value);
	  mInternal.setProperty(ii_WebMethod, jj_WebMethod, kk_WebMethod, 0, "WebMethod", dh); }

	// parent
	private static int ii_parent = 56;
	/**
	 * The third place where ii (56) and kk (55) differ. Unlike Implementation, this property has a
	 * setter, so kk_parent is sent on every setparent call as well as by the check.
	 */
	private static int jj_parent =  0;
	private static int kk_parent = 55;
	public static void checkparentValid (Database db) 
		throws CacheException
	{ checkZobjValid (db, CACHE_CLASS_NAME, "parent",
			  ii_parent, jj_parent, kk_parent); }
			  
	/**
	 * Returns null when the stored reference yields no CacheObject. Otherwise newJavaInstance
	 * builds the Java wrapper and casts it to CompiledProperty; a wrapper of another type would
	 * throw ClassCastException here.
	 */
	public CompiledProperty getparent ()
		throws CacheException
	{ Dataholder dh = mInternal.getProperty(ii_parent, jj_parent, 1, "parent");
	  CacheObject cobj = dh.getCacheObject();
	  if (cobj == null) return null;
	  return (CompiledProperty)((CompiledProperty)cobj.newJavaInstance()); }

	/**
	 * Sends flag 1 with the full triple (ii 56, kk 55), so the reference is stored as an
	 * object-valued property. The CompiledProperty is wrapped directly in a Dataholder, with no
	 * Java-side null check.
	 */
	public void setparent(CompiledProperty value)
		throws CacheException
	{ Dataholder dh = new Dataholder(value);
	  mInternal.setProperty(ii_parent, jj_parent, kk_parent, 1, "parent", dh); }

	/**
	 * Runs the server class method with one by-reference argument. _refs lists, counting from 1,
	 * which entries of args are passed by reference: here 1, for args[0]. The reply array holds
	 * the return value at res[0], followed by the updated by-reference values in _refs order.
	 */
	public static Boolean sys_BMEBuilt (Database db, StringHolder bmeName)
		throws CacheException
	{ Dataholder args[] = new Dataholder[1];
	  int _refs[] = new int[1];
	  // bmeName must not be null: its current value is read here to be sent, and the same holder
	  // later receives the server's value.
	  args[0] = Dataholder.create(bmeName.value); _refs[0] = 1;
	  Dataholder res[] = 
	  ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%BMEBuilt", _refs, args, 0);
	  // The holder is overwritten with res[1] whether or not the server changed it, so afterwards
	  // the caller's StringHolder always holds the server's copy.
	  bmeName.set(res[1].getString());
	  return res[0].getBoolean(); }

	/**
	 * Sends an empty argument array, so the server method runs with no arguments supplied. The
	 * reply is not returned; it is passed to db.parseStatus, which handles every status result in
	 * this class.
	 */
	public static void sys_BuildIndices (Database db)
		throws CacheException
	{ Dataholder args[] = new Dataholder[0];
	  Dataholder res = 
	  ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", args, 0);
	  db.parseStatus(res); }

	/**
	 * The SList is wrapped and sent as the only argument; otherwise this matches the no-argument
	 * form.
	 */
	public static void sys_BuildIndices (Database db, SList idxlist)
		throws CacheException
	{ Dataholder args[] = new Dataholder[1];
	  args[0] = new Dataholder(idxlist);
	  Dataholder res = 
	  ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", args, 0);
	  db.parseStatus(res); }

	/**
	 * Same two-overload shape as sys_BuildIndices: with no arguments, or with one idxlist. The
	 * result goes to parseStatus and is not returned.
	 */
	public static void sys_CheckUnique (Database db)
		throws CacheException
	{ Dataholder args[] = new Dataholder[0];
	  Dataholder res = 
	  ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", args, 0);
	  db.parseStatus(res); }

	public static void sys_CheckUnique (Database db, SList idxlist)
		throws CacheException
	{ Dataholder args[] = new Dataholder[1];
	  args[0] = new Dataholder(idxlist);
	  Dataholder res = 
	  ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", args, 0);
	  db.parseStatus(res); }

	/**
	 * Returns the server's string result directly instead of treating it as a status. fullname is
	 * sent as given; the Java side applies no default.
	 */
	public static String sys_ClassName (Database db, Boolean fullname)
		throws CacheException
	{ Dataholder args[] = new Dataholder[1];
	  args[0] = new Dataholder(fullname);
	  Dataholder res = 
	  ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%ClassName", args, 0);
	  return res.getString(); }

	/**
	 * Calls %Delete with no Oid at all. The server method decides what that does; this method only
	 * sends the call and passes the status on.
	 */
	public static void sys_Delete (Database db)
		throws CacheException
	{ Dataholder args[] = new Dataholder[0];
	  Dataholder res = 
	  ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, 0);
	  db.parseStatus(res); }

	public static void sys_Delete (Database db, Oid oid)
		throws CacheException
	{ Dataholder args[] = new Dataholder[1];
	  args[0] = new Dataholder(oid);
	  Dataholder res = 
	  ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, 0);
	  db.parseStatus(res); }

	/**
	 * The Oid and the concurrency value are sent in that order as args[0] and args[1]. The server
	 * reads them by position, so the order must not change.
	 */
	public static void sys_Delete (Database db, Oid oid, Integer concurrency)
		throws CacheException
	{ Dataholder args[] = new Dataholder[2];
	  args[0] = new Dataholder(oid);
	  args[1] = new Dataholder(concurrency);
	  Dataholder res = 
	  ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, 0);
	  db.parseStatus(res); }

	/**
	 * Three arguments, two of them by reference: _refs holds 2 and 3, the positions of deletecount
	 * and instancecount counted from 1. The reply has the status at res[0] and the two updated
	 * counts at res[1] and res[2], in _refs order.
	 */
	public static void sys_DeleteExtent (Database db, Integer concurrency, StringHolder deletecount, StringHolder instancecount)
		throws CacheException
	{ Dataholder args[] = new Dataholder[3];
	  int _refs[] = new int[2];
	  args[0] = new Dataholder(concurrency);
	  args[1] = Dataholder.create(deletecount.value); _refs[0] = 2;
	  args[2] = Dataholder.create(instancecount.value); _refs[1] = 3;
	  Dataholder res[] = 
	  ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%DeleteExtent", _refs, args, 0);
	  // Both holders are written before parseStatus runs. If that call throws for a failing
	  // status, the caller still has the counts the server sent back.
	  deletecount.set(res[1].getString());
	  instancecount.set(res[2].getString());
	  db.parseStatus(res[0]); }

	/**
	 * Takes the id as a String and goes through a class method call, unlike delete, which takes an
	 * Id object and uses deleteObject.
	 */
	public static void sys_DeleteId (Database db, String id)
		throws CacheException
	{ Dataholder args[] = new Dataholder[1];
	  args[0] = new Dataholder(id);
	  Dataholder res = 
	  ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", args, 0);
	  db.parseStatus(res); }

	public static void sys_DeleteId (Database db, String id, Integer concurrency)
		throws CacheException
	{ Dataholder args[] = new Dataholder[2];
	  args[0] = new Dataholder(id);
	  args[1] = new Dataholder(concurrency);
	  Dataholder res = 
	  ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", args, 0);
	  db.parseStatus(res); }

	/**
	 * Asks the server class method and returns its answer as a Boolean object. exists(db, Oid)
	 * instead returns a primitive through the inherited helper, so the two are separate paths.
	 */
	public static Boolean sys_Exists (Database db, Oid oid)
		throws CacheException
	{ Dataholder args[] = new Dataholder[1];
	  args[0] = new Dataholder(oid);
	  Dataholder res = 
	  ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Exists", args, 0);
	  return res.getBoolean(); }

	public static Boolean sys_ExistsId (Database db, String id)
		throws CacheException
	{ Dataholder args[] = new Dataholder[1];
	  args[0] = new Dataholder(id);
	  Dataholder res = 
	  ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%ExistsId", args, 0);
	  return res.getBoolean(); }

	/**
	 * Returns the server's answer as an Integer, not a Boolean, so callers must compare it as a
	 * number. isclass is sent exactly as given.
	 */
	public static Integer sys_Extends (Database db, String isclass)
		throws CacheException
	{ Dataholder args[] = new Dataholder[1];
	  args[0] = new Dataholder(isclass);
	  Dataholder res = 
	  ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Extends", args, 0);
	  return res.getInteger(); }

	/**
	 * Sends no parameter name; the string result comes back from the server unchanged.
	 */
	public static String sys_GetParameter (Database db)
		throws CacheException
	{ Dataholder args[] = new Dataholder[0];
	  Dataholder res = 
	  ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", args, 0);
	  return res.getString(); }

	public static String sys_GetParameter (Database db, String paramname)
		throws CacheException
	{ Dataholder args[] = new Dataholder[1];
	  args[0] = new Dataholder(paramname);
	  Dataholder res = 
	  ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", args, 0);
	  return res.getString(); }

	/**
	 * Same shape as sys_Extends: one String argument in, an Integer result out.
	 */
	public static Integer sys_IsA (Database db, String isclass)
		throws CacheException
	{ Dataholder args[] = new Dataholder[1];
	  args[0] = new Dataholder(isclass);
	  Dataholder res = 
	  ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%IsA", args, 0);
	  return res.getInteger(); }

	/**
	 * Takes no arguments and returns nothing. Unlike sys_DeleteExtent, it gives the caller no
	 * counts, only the status handled by parseStatus.
	 */
	public static void sys_KillExtent (Database db)
		throws CacheException
	{ Dataholder args[] = new Dataholder[0];
	  Dataholder res = 
	  ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%KillExtent", args, 0);
	  db.parseStatus(res); }

	public static String sys_PackageName (Database db)
		throws CacheException
	{ Dataholder args[] = new Dataholder[0];
	  Dataholder res = 
	  ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%PackageName", args, 0);
	  return res.getString(); }

	public static void sys_PurgeIndices (Database db)
		throws CacheException
	{ Dataholder args[] = new Dataholder[0];
	  Dataholder res = 
	  ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", args, 0);
	  db.parseStatus(res); }

	public static void sys_PurgeIndices (Database db, SList idxlist)
		throws CacheException
	{ Dataholder args[] = new Dataholder[1];
	  args[0] = new Dataholder(idxlist);
	  Dataholder res = 
	  ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", args, 0);
	  db.parseStatus(res); }

	/**
	 * The three sys_SortBegin overloads send zero, one or two arguments. Each longer form fills
	 * the leading positions the same way, so idxlist is always args[0] when present.
	 */
	public static void sys_SortBegin (Database db)
		throws CacheException
	{ Dataholder args[] = new Dataholder[0];
	  Dataholder res = 
	  ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", args, 0);
	  db.parseStatus(res); }

	public static void sys_SortBegin (Database db, SList idxlist)
		throws CacheException
	{ Dataholder args[] = new Dataholder[1];
	  args[0] = new Dataholder(idxlist);
	  Dataholder res = 
	  ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", args, 0);
	  db.parseStatus(res); }

	/**
	 * excludeunique is sent second, after idxlist. No overload takes it alone, so a list must be
	 * supplied in order to pass it.
	 */
	public static void sys_SortBegin (Database db, SList idxlist, Integer excludeunique)
		throws CacheException
	{ Dataholder args[] = new Dataholder[2];
	  args[0] = new Dataholder(idxlist);
	  args[1] = new Dataholder(excludeunique);
	  Dataholder res = 
	  ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", args, 0);
	  db.parseStatus(res); }

	/**
	 * Pairs with sys_SortBegin by name. Nothing in this class enforces calling them in that order,
	 * so the caller must keep the pairing.
	 */
	public static void sys_SortEnd (Database db)
		throws CacheException
	{ Dataholder args[] = new Dataholder[0];
	  Dataholder res = 
	  ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", args, 0);
	  db.parseStatus(res); }

	public static void sys_SortEnd (Database db, SList idxlist)
		throws CacheException
	{ Dataholder args[] = new Dataholder[1];
	  args[0] = new Dataholder(idxlist);
	  Dataholder res = 
	  ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", args, 0);
	  db.parseStatus(res); }

	/**
	 * commit, like excludeunique in sys_SortBegin, can only be sent together with an idxlist, in
	 * the second position.
	 */
	public static void sys_SortEnd (Database db, SList idxlist, Integer commit)
		throws CacheException
	{ Dataholder args[] = new Dataholder[2];
	  args[0] = new Dataholder(idxlist);
	  args[1] = new Dataholder(commit);
	  Dataholder res = 
	  ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", args, 0);
	  db.parseStatus(res); }

	/**
	 * Builds the query from a literal name, the server class name followed by _Extent. It does not
	 * read CACHE_CLASS_NAME, so renaming the class means updating both places.
	 */
	public static CacheQuery query_Extent (Database db)
		throws CacheException
	{ return (new CacheQuery(db,"%Dictionary.CompiledPropertyMethod_Extent",0,0)); }

}
