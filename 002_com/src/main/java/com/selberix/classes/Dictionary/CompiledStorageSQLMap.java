/*
 * Wraps one persistent database class, named by CACHE_CLASS_NAME, as a Java object that holds a
 * CacheObject reached through the inherited mInternal. Instances come from the constructors or
 * from the static _open overloads, which open the server object and return whatever Java instance
 * it produces. Each property has a fixed triple of index numbers plus a getter and setter that
 * read or write that slot through mInternal. The static sys_ methods pack their arguments into
 * Dataholder arrays and run the named class method on the server through runClassMethod. Most
 * static members cast the Database argument to SysDatabase, so any other Database implementation
 * fails with a ClassCastException.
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
 * Property access goes through mInternal, inherited from Persistent, and all of this class's
 * server calls are addressed by CACHE_CLASS_NAME.
 */
public class CompiledStorageSQLMap extends Persistent {

	 /**
	  * Server class name shared by the constructor, the open, delete and exists helpers, the
	  * validity checks and every sys_ call; query_Extent spells its query name out separately.
	  */
	 private static String CACHE_CLASS_NAME = "%Dictionary.CompiledStorageSQLMap";

	 /**
	  * Wraps an already open CacheObject without any server round trip; this is the form a
	  * CacheObject can build through newJavaInstance in the _open methods below.
	  */
	 public CompiledStorageSQLMap(CacheObject ref) throws CacheException {
	   super(ref);
	 }

	 /**
	  * Asks the server for a new, unsaved object of CACHE_CLASS_NAME; db must be a SysDatabase
	  * because of the cast.
	  */
	 public CompiledStorageSQLMap(Database db) throws CacheException {
	   super(((SysDatabase)db).newCacheObject(CACHE_CLASS_NAME));
	 }

   /**
    * Opens by the id's string form and casts the produced Java instance only to RegisteredObject,
    * so callers cast down to CompiledStorageSQLMap themselves.
    */
   public static RegisteredObject _open (Database db, Id id) throws CacheException {
    CacheObject cobj = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, id.toString());
	  return (RegisteredObject) cobj.newJavaInstance();
   }

   /**
    * Same as the id form but passes the caller's concurrency value straight through to
    * openCacheObject.
    */
   public static RegisteredObject _open (Database db, Id id, int concurrency) throws CacheException {
    CacheObject cobj = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, id.toString(), concurrency);
	  return (RegisteredObject) cobj.newJavaInstance();
   }

   /**
    * The Oid forms open with oid.getData() rather than a string id; the result is cast the same
    * way as in the id forms.
    */
   public static RegisteredObject _open (Database db, Oid oid) throws CacheException {
    CacheObject cobj = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, oid.getData());
	  return (RegisteredObject) cobj.newJavaInstance();
   }

   /**
    * Oid form with an explicit concurrency value, passed through unchanged.
    */
   public static RegisteredObject _open (Database db, Oid oid, int concurrency) throws CacheException {
    CacheObject cobj = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, oid.getData(),concurrency);
	  return (RegisteredObject) cobj.newJavaInstance();
   }

   /**
    * Removes the stored object through SysDatabase.deleteObject; unlike sys_DeleteId, no status is
    * handed to parseStatus here.
    */
   public static void delete(Database db, Id id) throws CacheException {
     ((SysDatabase)db).deleteObject(CACHE_CLASS_NAME, id);
   }

   /**
    * Concurrency overload of delete, passing the value through unchanged.
    */
   public static void delete(Database db, Id id, int concurrency) throws CacheException {
     ((SysDatabase)db).deleteObject(CACHE_CLASS_NAME, id, concurrency);
   }

   /**
    * Alias kept alongside delete; it only forwards, so both names behave identically.
    */
   public static void _deleteId (Database db, Id id) throws CacheException {
    delete(db, id);
   }

   /**
    * Concurrency alias, forwarding to delete with the same three arguments.
    */
   public static void _deleteId (Database db, Id id, int concurrency) throws CacheException {
    delete(db, id, concurrency);
   }

   /**
    * Checks by Id through existsObject, without opening the object.
    */
   public static boolean exists(Database db, Id id) throws CacheException {
     return ((SysDatabase)db).existsObject(CACHE_CLASS_NAME, id);
   }

   /**
    * Boxed form of exists(db, id); it never returns null, since the primitive result is always
    * wrapped.
    */
   public static Boolean _existsId (Database db, Id id) throws CacheException {
    return new Boolean( exists(db, id));
   }

   public static String getCacheClassName() {
    return CACHE_CLASS_NAME;
   }

   /**
    * Delegates to the wrapped object, so it needs an instance, unlike the static
    * getCacheClassName.
    */
   public CacheClass getCacheClass() throws CacheException {
    return mInternal.getCacheClass();
   }

   /**
    * Passes the Java class together with the server class name so Persistent can compare the two
    * definitions.
    */
   public static void checkAllFieldsValid(Database db) throws CacheException {
		  Persistent.checkAllFieldsValid(db, CACHE_CLASS_NAME, com.selberix.classes.Dictionary.CompiledStorageSQLMap.class);
   }

   /**
    * Oid variant; it goes through the inherited three-argument exists rather than existsObject.
    */
   public static boolean exists(Database db, Oid oid) throws CacheException {
		return exists(db, oid, CACHE_CLASS_NAME);
   }

   /**
    * Like checkAllFieldsValid, but for methods; it hands over the same class name and Java class
    * pair.
    */
   public static void checkAllMethods(Database db) throws CacheException {
		  Persistent.checkAllMethods(db, CACHE_CLASS_NAME, com.selberix.classes.Dictionary.CompiledStorageSQLMap.class);
   }

   
   /**
    * Each property has an index triple: getters pass the first two numbers and a literal 0,
    * setters pass all three, and the check method passes all three with the property name. For
    * Condition that is 3, 0 and 3.
    */
   private static int ii_Condition = 3;
	 private static int jj_Condition = 0;
	 private static int kk_Condition = 3;

	 /**
	  * Hands the property name and its triple to the inherited checkZobjValid, so a mismatch
	  * between these numbers and the server class can be detected.
	  */
	 public static void checkConditionValid(Database db)  throws CacheException {
		 checkZobjValid (db, CACHE_CLASS_NAME,"Condition", ii_Condition,jj_Condition,kk_Condition);
	 }

	 /**
	  * Reads slot 3,0 in the plain-value mode (fourth argument 0) and returns it as a String.
	  */
	 public String getCondition() throws CacheException {
		 Dataholder dh =  mInternal.getProperty(ii_Condition, jj_Condition, 0, "Condition");
		 return dh.getString();
	 }

	 /**
	  * Wraps the value in a Dataholder and writes it with the full triple; a getter call on this
	  * object afterwards reads the same property.
	  */
	 public void setCondition( String value) throws CacheException {
		Dataholder dh = new Dataholder(value);
	  mInternal.setProperty(ii_Condition,jj_Condition,kk_Condition, 0, "Condition", dh);
	 }

   
   private static int ii_ConditionFields = 4;
	 private static int jj_ConditionFields = 0;
	 private static int kk_ConditionFields = 4;

	 public static void checkConditionFieldsValid(Database db)  throws CacheException {
		 checkZobjValid (db, CACHE_CLASS_NAME,"ConditionFields", ii_ConditionFields,jj_ConditionFields,kk_ConditionFields);
	 }

	 public String getConditionFields() throws CacheException {
		 Dataholder dh =  mInternal.getProperty(ii_ConditionFields, jj_ConditionFields, 0, "ConditionFields");
		 return dh.getString();
	 }

	 public void setConditionFields( String value) throws CacheException {
		Dataholder dh = new Dataholder(value);
	  mInternal.setProperty(ii_ConditionFields,jj_ConditionFields,kk_ConditionFields, 0, "ConditionFields", dh);
	 }

   
   private static int ii_ConditionalWithHostVars = 5;
	 private static int jj_ConditionalWithHostVars = 0;
	 private static int kk_ConditionalWithHostVars = 5;

	 public static void checkConditionalWithHostVarsValid(Database db)  throws CacheException {
		 checkZobjValid (db, CACHE_CLASS_NAME,"ConditionalWithHostVars", ii_ConditionalWithHostVars,jj_ConditionalWithHostVars,kk_ConditionalWithHostVars);
	 }

	 /**
	  * Boolean properties use getBoolean on the returned Dataholder instead of getString.
	  */
	 public Boolean getConditionalWithHostVars() throws CacheException {
		 Dataholder dh =  mInternal.getProperty(ii_ConditionalWithHostVars, jj_ConditionalWithHostVars, 0, "ConditionalWithHostVars");
		 return dh.getBoolean();
	 }

	 public void setConditionalWithHostVars( Boolean value) throws CacheException {
		Dataholder dh = new Dataholder(value);
	  mInternal.setProperty(ii_ConditionalWithHostVars,jj_ConditionalWithHostVars,kk_ConditionalWithHostVars, 0, "ConditionalWithHostVars", dh);
	 }

   
   /**
    * Unlike most properties, Data's first and third numbers differ (7 and 6): the getter reads
    * with 7 while the setter writes with both 7 and 6, so edits must keep both values.
    */
   private static int ii_Data = 7;
	 private static int jj_Data = 0;
	 private static int kk_Data = 6;

	 public static void checkDataValid(Database db)  throws CacheException {
		 checkZobjValid (db, CACHE_CLASS_NAME,"Data", ii_Data,jj_Data,kk_Data);
	 }

	 /**
	  * Object-valued properties pass 1 instead of 0 in the fourth position. A null CacheObject
	  * returns null rather than calling newJavaInstance on it.
	  */
	 public RelationshipObject getData() throws CacheException {
		 Dataholder dh =  mInternal.getProperty(ii_Data, jj_Data, 1, "Data");
		 CacheObject cobj = dh.getCacheObject();
		 if(cobj == null) {
		  return null;
		 }
		 return (RelationshipObject) cobj.newJavaInstance();
	 }

	 /**
	  * Writes with mode 1 like the getter; the RelationshipObject is wrapped directly in the
	  * Dataholder.
	  */
	 public void setData( RelationshipObject value) throws CacheException {
		Dataholder dh = new Dataholder(value);
	  mInternal.setProperty(ii_Data,jj_Data,kk_Data, 1, "Data", dh);
	 }

   
   private static int ii_Global = 8;
	 private static int jj_Global = 0;
	 private static int kk_Global = 8;

	 public static void checkGlobalValid(Database db)  throws CacheException {
		 checkZobjValid (db, CACHE_CLASS_NAME,"Global", ii_Global,jj_Global,kk_Global);
	 }

	 public String getGlobal() throws CacheException {
		 Dataholder dh =  mInternal.getProperty(ii_Global, jj_Global, 0, "Global");
		 return dh.getString();
	 }

	 public void setGlobal( String value) throws CacheException {
		Dataholder dh = new Dataholder(value);
	  mInternal.setProperty(ii_Global,jj_Global,kk_Global, 0, "Global", dh);
	 }

   
   private static int ii_KeywordError = 9;
	 private static int jj_KeywordError = 0;
	 private static int kk_KeywordError = 9;

	 public static void checkKeywordErrorValid(Database db)  throws CacheException {
		 checkZobjValid (db, CACHE_CLASS_NAME,"KeywordError", ii_KeywordError,jj_KeywordError,kk_KeywordError);
	 }

	 public Boolean getKeywordError() throws CacheException {
		 Dataholder dh =  mInternal.getProperty(ii_KeywordError, jj_KeywordError, 0, "KeywordError");
		 return dh.getBoolean();
	 }

	 public void setKeywordError( Boolean value) throws CacheException {
		Dataholder dh = new Dataholder(value);
	  mInternal.setProperty(ii_KeywordError,jj_KeywordError,kk_KeywordError, 0, "KeywordError", dh);
	 }

   
   private static int ii_KeywordModified = 10;
	 private static int jj_KeywordModified = 0;
	 private static int kk_KeywordModified = 10;

	 public static void checkKeywordModifiedValid(Database db)  throws CacheException {
		 checkZobjValid (db, CACHE_CLASS_NAME,"KeywordModified", ii_KeywordModified,jj_KeywordModified,kk_KeywordModified);
	 }

	 public Boolean getKeywordModified() throws CacheException {
		 Dataholder dh =  mInternal.getProperty(ii_KeywordModified, jj_KeywordModified, 0, "KeywordModified");
		 return dh.getBoolean();
	 }

	 public void setKeywordModified( Boolean value) throws CacheException {
		Dataholder dh = new Dataholder(value);
	  mInternal.setProperty(ii_KeywordModified,jj_KeywordModified,kk_KeywordModified, 0, "KeywordModified", dh);
	 }

   
   private static int ii_Name = 11;
	 private static int jj_Name = 0;
	 private static int kk_Name = 11;

	 public static void checkNameValid(Database db)  throws CacheException {
		 checkZobjValid (db, CACHE_CLASS_NAME,"Name", ii_Name,jj_Name,kk_Name);
	 }

	 public String getName() throws CacheException {
		 Dataholder dh =  mInternal.getProperty(ii_Name, jj_Name, 0, "Name");
		 return dh.getString();
	 }

	 public void setName( String value) throws CacheException {
		Dataholder dh = new Dataholder(value);
	  mInternal.setProperty(ii_Name,jj_Name,kk_Name, 0, "Name", dh);
	 }

   
   private static int ii_PopulationPct = 12;
	 private static int jj_PopulationPct = 0;
	 private static int kk_PopulationPct = 12;

	 public static void checkPopulationPctValid(Database db)  throws CacheException {
		 checkZobjValid (db, CACHE_CLASS_NAME,"PopulationPct", ii_PopulationPct,jj_PopulationPct,kk_PopulationPct);
	 }

	 /**
	  * Although the name suggests a number, PopulationPct is read and written as a String, so
	  * callers must convert it themselves.
	  */
	 public String getPopulationPct() throws CacheException {
		 Dataholder dh =  mInternal.getProperty(ii_PopulationPct, jj_PopulationPct, 0, "PopulationPct");
		 return dh.getString();
	 }

	 public void setPopulationPct( String value) throws CacheException {
		Dataholder dh = new Dataholder(value);
	  mInternal.setProperty(ii_PopulationPct,jj_PopulationPct,kk_PopulationPct, 0, "PopulationPct", dh);
	 }

   
   private static int ii_PopulationType = 13;
	 private static int jj_PopulationType = 0;
	 private static int kk_PopulationType = 13;

	 public static void checkPopulationTypeValid(Database db)  throws CacheException {
		 checkZobjValid (db, CACHE_CLASS_NAME,"PopulationType", ii_PopulationType,jj_PopulationType,kk_PopulationType);
	 }

	 public String getPopulationType() throws CacheException {
		 Dataholder dh =  mInternal.getProperty(ii_PopulationType, jj_PopulationType, 0, "PopulationType");
		 return dh.getString();
	 }

	 public void setPopulationType( String value) throws CacheException {
		Dataholder dh = new Dataholder(value);
	  mInternal.setProperty(ii_PopulationType,jj_PopulationType,kk_PopulationType, 0, "PopulationType", dh);
	 }

   
   /**
    * Another split triple (15 and 14); the getter uses 15 only, the setter uses both.
    */
   private static int ii_RowIdSpecs = 15;
	 private static int jj_RowIdSpecs = 0;
	 private static int kk_RowIdSpecs = 14;

	 public static void checkRowIdSpecsValid(Database db)  throws CacheException {
		 checkZobjValid (db, CACHE_CLASS_NAME,"RowIdSpecs", ii_RowIdSpecs,jj_RowIdSpecs,kk_RowIdSpecs);
	 }

	 /**
	  * Same null-guarded object read as getData, using RowIdSpecs' own indices.
	  */
	 public RelationshipObject getRowIdSpecs() throws CacheException {
		 Dataholder dh =  mInternal.getProperty(ii_RowIdSpecs, jj_RowIdSpecs, 1, "RowIdSpecs");
		 CacheObject cobj = dh.getCacheObject();
		 if(cobj == null) {
		  return null;
		 }
		 return (RelationshipObject) cobj.newJavaInstance();
	 }

	 public void setRowIdSpecs( RelationshipObject value) throws CacheException {
		Dataholder dh = new Dataholder(value);
	  mInternal.setProperty(ii_RowIdSpecs,jj_RowIdSpecs,kk_RowIdSpecs, 1, "RowIdSpecs", dh);
	 }

   
   private static int ii_RowReference = 16;
	 private static int jj_RowReference = 0;
	 private static int kk_RowReference = 16;

	 public static void checkRowReferenceValid(Database db)  throws CacheException {
		 checkZobjValid (db, CACHE_CLASS_NAME,"RowReference", ii_RowReference,jj_RowReference,kk_RowReference);
	 }

	 public String getRowReference() throws CacheException {
		 Dataholder dh =  mInternal.getProperty(ii_RowReference, jj_RowReference, 0, "RowReference");
		 return dh.getString();
	 }

	 public void setRowReference( String value) throws CacheException {
		Dataholder dh = new Dataholder(value);
	  mInternal.setProperty(ii_RowReference,jj_RowReference,kk_RowReference, 0, "RowReference", dh);
	 }

   
   private static int ii_Structure = 17;
	 private static int jj_Structure = 0;
	 private static int kk_Structure = 17;

	 public static void checkStructureValid(Database db)  throws CacheException {
		 checkZobjValid (db, CACHE_CLASS_NAME,"Structure", ii_Structure,jj_Structure,kk_Structure);
	 }

	 public String getStructure() throws CacheException {
		 Dataholder dh =  mInternal.getProperty(ii_Structure, jj_Structure, 0, "Structure");
		 return dh.getString();
	 }

	 public void setStructure( String value) throws CacheException {
		Dataholder dh = new Dataholder(value);
	  mInternal.setProperty(ii_Structure,jj_Structure,kk_Structure, 0, "Structure", dh);
	 }

   
   /**
    * Split triple again (19 and 18), with the same split between getter and setter as Data.
    */
   private static int ii_Subscripts = 19;
	 private static int jj_Subscripts = 0;
	 private static int kk_Subscripts = 18;

	 public static void checkSubscriptsValid(Database db)  throws CacheException {
		 checkZobjValid (db, CACHE_CLASS_NAME,"Subscripts", ii_Subscripts,jj_Subscripts,kk_Subscripts);
	 }

	 public RelationshipObject getSubscripts() throws CacheException {
		 Dataholder dh =  mInternal.getProperty(ii_Subscripts, jj_Subscripts, 1, "Subscripts");
		 CacheObject cobj = dh.getCacheObject();
		 if(cobj == null) {
		  return null;
		 }
		 return (RelationshipObject) cobj.newJavaInstance();
	 }

	 public void setSubscripts( RelationshipObject value) throws CacheException {
		Dataholder dh = new Dataholder(value);
	  mInternal.setProperty(ii_Subscripts,jj_Subscripts,kk_Subscripts, 1, "Subscripts", dh);
	 }

   
   private static int ii_Type = 20;
	 private static int jj_Type = 0;
	 private static int kk_Type = 20;

	 public static void checkTypeValid(Database db)  throws CacheException {
		 checkZobjValid (db, CACHE_CLASS_NAME,"Type", ii_Type,jj_Type,kk_Type);
	 }

	 public String getType() throws CacheException {
		 Dataholder dh =  mInternal.getProperty(ii_Type, jj_Type, 0, "Type");
		 return dh.getString();
	 }

	 public void setType( String value) throws CacheException {
		Dataholder dh = new Dataholder(value);
	  mInternal.setProperty(ii_Type,jj_Type,kk_Type, 0, "Type", dh);
	 }

   
   /**
    * The parent triple is 22, 0, 21; it is read and written in object mode like the relationship
    * properties.
    */
   private static int ii_parent = 22;
	 private static int jj_parent = 0;
	 private static int kk_parent = 21;

	 public static void checkparentValid(Database db)  throws CacheException {
		 checkZobjValid (db, CACHE_CLASS_NAME,"parent", ii_parent,jj_parent,kk_parent);
	 }

	 /**
	  * Returns the owning object typed as CompiledStorage, or null when no CacheObject is set.
	  */
	 public CompiledStorage getparent() throws CacheException {
		 Dataholder dh =  mInternal.getProperty(ii_parent, jj_parent, 1, "parent");
		 CacheObject cobj = dh.getCacheObject();
		 if(cobj == null) {
		  return null;
		 }
		 return (CompiledStorage) cobj.newJavaInstance();
	 }

	 /**
	  * Takes a CompiledStorage, so only that type can be stored as the parent through this setter.
	  */
	 public void setparent( CompiledStorage value) throws CacheException {
		Dataholder dh = new Dataholder(value);
	  mInternal.setProperty(ii_parent,jj_parent,kk_parent, 1, "parent", dh);
	 }

   

	 /**
	  * Passes bmeName by reference: _refs holds 1-based argument positions, so 1 marks args[0].
	  * The server returns an array where res[0] is the method result and res[1] is the updated
	  * value of the first reference, which is copied back into the holder.
	  */
	 public static Boolean sys_BMEBuilt(Database db, StringHolder bmeName) throws CacheException {
			Dataholder[] args = new Dataholder[1];
			int[] _refs =new int[1];

			args[0] = Dataholder.create(bmeName.value);
			_refs[0] = 1;
			Dataholder[] res;
			res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%BMEBuilt", _refs, args, 0);
			bmeName.set(res[1].getString());
			return res[0].getBoolean();
	 }

	 /**
	  * Overloads without arguments send an empty array. The status result is handed to
	  * db.parseStatus instead of being returned, so the method itself returns nothing.
	  */
	 public static void sys_BuildIndices(Database db) throws CacheException {
		 Dataholder[] args = new Dataholder[0];
		 Dataholder res;
		 res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", args, 0);
			db.parseStatus(res);
		 return;
	 }

	 /**
	  * Sends the SList of index names as the single argument; status handling matches the
	  * no-argument overload.
	  */
	 public static void sys_BuildIndices(Database db,SList idxlist) throws CacheException {
			Dataholder[] args = new Dataholder[1];

			args[0] = new Dataholder(idxlist);

			Dataholder res;
			res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", args, 0);
			db.parseStatus(res);
		 return;
	 }

	 /**
	  * Same status pattern as sys_BuildIndices, for the %CheckUnique class method.
	  */
	 public static void sys_CheckUnique(Database db) throws CacheException {
		 Dataholder[] args = new Dataholder[0];
		 Dataholder res;
		 res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", args, 0);
			db.parseStatus(res);
		 return;
	 }

	 /**
	  * Index-list form of sys_CheckUnique, sending idxlist as the only argument.
	  */
	 public static void sys_CheckUnique(Database db,SList idxlist) throws CacheException {
			Dataholder[] args = new Dataholder[1];

			args[0] = new Dataholder(idxlist);

			Dataholder res;
			res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", args, 0);
			db.parseStatus(res);
		 return;
	 }

	 /**
	  * Returns the server's answer directly as a String; the fullname flag is passed without
	  * change.
	  */
	 public static String sys_ClassName(Database db,Boolean fullname) throws CacheException {
			Dataholder[] args = new Dataholder[1];

			args[0] = new Dataholder(fullname);

			Dataholder res;
			res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%ClassName", args, 0);
			return res.getString();
	 }

	 /**
	  * Runs %Delete with no arguments; the status goes to parseStatus.
	  */
	 public static void sys_Delete(Database db) throws CacheException {
		 Dataholder[] args = new Dataholder[0];
		 Dataholder res;
		 res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, 0);
			db.parseStatus(res);
		 return;
	 }

	 /**
	  * Deletes through the server method by Oid, unlike delete(db, id), which goes through
	  * deleteObject.
	  */
	 public static void sys_Delete(Database db,Oid oid) throws CacheException {
			Dataholder[] args = new Dataholder[1];

			args[0] = new Dataholder(oid);

			Dataholder res;
			res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, 0);
			db.parseStatus(res);
		 return;
	 }

	 /**
	  * Adds concurrency as the second argument, in the order the server method receives them.
	  */
	 public static void sys_Delete(Database db,Oid oid,Integer concurrency) throws CacheException {
			Dataholder[] args = new Dataholder[2];

			args[0] = new Dataholder(oid);
			args[1] = new Dataholder(concurrency);

			Dataholder res;
			res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, 0);
			db.parseStatus(res);
		 return;
	 }

	 /**
	  * Two by-reference outputs: args[1] and args[2] get _refs 2 and 3, their 1-based positions.
	  * The result array holds the status in res[0], the delete count in res[1] and the instance
	  * count in res[2]. Both holders are updated before parseStatus runs, so they hold the
	  * returned values even when the status is then processed.
	  */
	 public static void sys_DeleteExtent(Database db,Integer concurrency,StringHolder deletecount,StringHolder instancecount) throws CacheException {
			Dataholder[] args = new Dataholder[3];
			int[] _refs =new int[2];

			args[0] = new Dataholder(concurrency);
			args[1] = Dataholder.create(deletecount.value);
			_refs[0] = 2;
			args[2] = Dataholder.create(instancecount.value);
			_refs[1] = 3;
			Dataholder[] res;
			res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%DeleteExtent", _refs, args, 0);
			deletecount.set(res[1].getString());
			instancecount.set(res[2].getString());
			db.parseStatus(res[0]);
		 return;
	 }

	 /**
	  * Takes the id as a plain String, unlike the Id-based delete helpers.
	  */
	 public static void sys_DeleteId(Database db,String id) throws CacheException {
			Dataholder[] args = new Dataholder[1];

			args[0] = new Dataholder(id);

			Dataholder res;
			res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", args, 0);
			db.parseStatus(res);
		 return;
	 }

	 /**
	  * String id plus concurrency, sent in that order.
	  */
	 public static void sys_DeleteId(Database db,String id,Integer concurrency) throws CacheException {
			Dataholder[] args = new Dataholder[2];

			args[0] = new Dataholder(id);
			args[1] = new Dataholder(concurrency);

			Dataholder res;
			res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", args, 0);
			db.parseStatus(res);
		 return;
	 }

	 /**
	  * Unlike the status methods, this returns the server result converted with getBoolean, with
	  * no parseStatus call.
	  */
	 public static Boolean sys_Exists(Database db,Oid oid) throws CacheException {
			Dataholder[] args = new Dataholder[1];

			args[0] = new Dataholder(oid);

			Dataholder res;
			res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Exists", args, 0);
			return res.getBoolean();
	 }

	 /**
	  * String-id form of the existence check; the result is converted with getBoolean.
	  */
	 public static Boolean sys_ExistsId(Database db,String id) throws CacheException {
			Dataholder[] args = new Dataholder[1];

			args[0] = new Dataholder(id);

			Dataholder res;
			res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%ExistsId", args, 0);
			return res.getBoolean();
	 }

	 /**
	  * Returns an Integer rather than a Boolean, exactly as getInteger converts the server result.
	  */
	 public static Integer sys_Extends(Database db,String isclass) throws CacheException {
			Dataholder[] args = new Dataholder[1];

			args[0] = new Dataholder(isclass);

			Dataholder res;
			res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Extends", args, 0);
			return res.getInteger();
	 }

	 /**
	  * Calls %GetParameter with no parameter name and returns the server's string as is.
	  */
	 public static String sys_GetParameter(Database db) throws CacheException {
		 Dataholder[] args = new Dataholder[0];
		 Dataholder res;
		 res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", args, 0);
			return res.getString();
	 }

	 /**
	  * Sends paramname as the only argument and returns the string result.
	  */
	 public static String sys_GetParameter(Database db,String paramname) throws CacheException {
			Dataholder[] args = new Dataholder[1];

			args[0] = new Dataholder(paramname);

			Dataholder res;
			res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", args, 0);
			return res.getString();
	 }

	 /**
	  * Integer result like sys_Extends, taken from the same getInteger conversion.
	  */
	 public static Integer sys_IsA(Database db,String isclass) throws CacheException {
			Dataholder[] args = new Dataholder[1];

			args[0] = new Dataholder(isclass);

			Dataholder res;
			res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%IsA", args, 0);
			return res.getInteger();
	 }

	 /**
	  * Runs %KillExtent with no arguments; the status goes to parseStatus.
	  */
	 public static void sys_KillExtent(Database db) throws CacheException {
		 Dataholder[] args = new Dataholder[0];
		 Dataholder res;
		 res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%KillExtent", args, 0);
			db.parseStatus(res);
		 return;
	 }

	 /**
	  * Returns the server result as a String with no status check.
	  */
	 public static String sys_PackageName(Database db) throws CacheException {
		 Dataholder[] args = new Dataholder[0];
		 Dataholder res;
		 res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%PackageName", args, 0);
			return res.getString();
	 }

	 /**
	  * Runs %PurgeIndices with no arguments; the status goes to parseStatus.
	  */
	 public static void sys_PurgeIndices(Database db) throws CacheException {
		 Dataholder[] args = new Dataholder[0];
		 Dataholder res;
		 res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", args, 0);
			db.parseStatus(res);
		 return;
	 }

	 /**
	  * Restricts the purge to the indices named in idxlist.
	  */
	 public static void sys_PurgeIndices(Database db,SList idxlist) throws CacheException {
			Dataholder[] args = new Dataholder[1];

			args[0] = new Dataholder(idxlist);

			Dataholder res;
			res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", args, 0);
			db.parseStatus(res);
		 return;
	 }

	 /**
	  * The SortBegin overloads differ only in how many leading arguments are sent: none, idxlist,
	  * or idxlist plus excludeunique.
	  */
	 public static void sys_SortBegin(Database db) throws CacheException {
		 Dataholder[] args = new Dataholder[0];
		 Dataholder res;
		 res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", args, 0);
			db.parseStatus(res);
		 return;
	 }

	 public static void sys_SortBegin(Database db,SList idxlist) throws CacheException {
			Dataholder[] args = new Dataholder[1];

			args[0] = new Dataholder(idxlist);

			Dataholder res;
			res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", args, 0);
			db.parseStatus(res);
		 return;
	 }

	 public static void sys_SortBegin(Database db,SList idxlist,Integer excludeunique) throws CacheException {
			Dataholder[] args = new Dataholder[2];

			args[0] = new Dataholder(idxlist);
			args[1] = new Dataholder(excludeunique);

			Dataholder res;
			res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", args, 0);
			db.parseStatus(res);
		 return;
	 }

	 /**
	  * The SortEnd overloads mirror SortBegin's argument shapes, with commit as the optional
	  * second argument.
	  */
	 public static void sys_SortEnd(Database db) throws CacheException {
		 Dataholder[] args = new Dataholder[0];
		 Dataholder res;
		 res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", args, 0);
			db.parseStatus(res);
		 return;
	 }

	 public static void sys_SortEnd(Database db,SList idxlist) throws CacheException {
			Dataholder[] args = new Dataholder[1];

			args[0] = new Dataholder(idxlist);

			Dataholder res;
			res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", args, 0);
			db.parseStatus(res);
		 return;
	 }

	 /**
	  * Sends idxlist and then commit, both wrapped in Dataholders.
	  */
	 public static void sys_SortEnd(Database db,SList idxlist,Integer commit) throws CacheException {
			Dataholder[] args = new Dataholder[2];

			args[0] = new Dataholder(idxlist);
			args[1] = new Dataholder(commit);

			Dataholder res;
			res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", args, 0);
			db.parseStatus(res);
		 return;
	 }


	 /**
	  * The query name is a separate literal, so changing CACHE_CLASS_NAME does not change which
	  * extent query runs. Unlike most static methods here, it passes db without casting it.
	  */
	 public static CacheQuery query_Extent(Database db) throws CacheException {
	  return new CacheQuery(db, "%Dictionary.CompiledStorageSQLMap_Extent", 0, 0);
	 }

}
