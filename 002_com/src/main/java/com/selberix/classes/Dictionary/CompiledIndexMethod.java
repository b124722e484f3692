/*
 * Gives Java code typed access to stored objects of the server class named in CACHE_CLASS_NAME.
 * Static helpers open, delete and test for instances by Id or Oid, and the sys_ methods forward
 * calls to server class methods by name. Instance getters and setters read and write one property
 * each through the inherited mInternal handle, so an instance must first be built with a
 * constructor or returned from _open. Each property is addressed by a triple of private static
 * ints plus its server-side name string: getters pass the first two numbers and a flag, setters
 * pass all three numbers and the flag. Every server reply arrives as a Dataholder that the wrapper
 * converts to its declared Java type.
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
 * Subclass of Persistent. The mInternal handle and the checkAllFieldsValid, checkAllMethods,
 * checkZobjValid and three-argument exists helpers used below are inherited, not declared here.
 */
public class CompiledIndexMethod extends Persistent {

   /**
    * Every static open, delete, exists, check and sys_ call in this class passes this one string,
    * which ties the wrapper to a single server class. query_Extent spells the same name out
    * literally with an _Extent suffix, so a change here has to be repeated there.
    */
   private static String CACHE_CLASS_NAME = "%Dictionary.CompiledIndexMethod";


   /**
    * Wraps a server object handle that already exists by handing it to the superclass constructor.
    * This is also the form that newJavaInstance results arrive in from the _open methods and
    * getparent.
    */
   public CompiledIndexMethod(CacheObject ref) throws CacheException {
      super(ref);
   }


   /**
    * Creates a fresh server object of CACHE_CLASS_NAME and wraps it. The cast means db must be a
    * SysDatabase at runtime; any other Database implementation fails with ClassCastException
    * before anything is created.
    */
   public CompiledIndexMethod(Database db) throws CacheException {
      super(((SysDatabase)db).newCacheObject(CACHE_CLASS_NAME));
   }


   /**
    * Opens the stored instance whose identifier is id.toString(), then asks the returned handle
    * for its Java wrapper through newJavaInstance. The declared type is RegisteredObject, so
    * callers cast the result to CompiledIndexMethod themselves.
    */
   public static RegisteredObject _open(Database db, Id id) throws CacheException {
      CacheObject cobj = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, id.toString());
      return (RegisteredObject) ((RegisteredObject) cobj.newJavaInstance());
   }


   /**
    * Same path as the two-argument Id form, but concurrency is forwarded unchanged to
    * openCacheObject. No range check happens on this side.
    */
   public static RegisteredObject _open(Database db, Id id, int concurrency)  throws CacheException {
      CacheObject cobj = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, id.toString(), concurrency);
      return (RegisteredObject) ((RegisteredObject) cobj.newJavaInstance());
   }


   /**
    * Oid form: the object is identified by oid.getData() rather than by a string built from an Id.
    * The wrapper is produced the same way, through newJavaInstance.
    */
   public static RegisteredObject _open(Database db, Oid oid) throws CacheException {
      CacheObject cobj = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, oid.getData());
      return (RegisteredObject) ((RegisteredObject) cobj.newJavaInstance());
   }


   /**
    * Combines the Oid lookup with a concurrency value. Both are passed through untouched.
    */
   public static RegisteredObject _open(Database db, Oid oid, int concurrency) throws CacheException {
      CacheObject cobj = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, oid.getData(), concurrency);
      return (RegisteredObject) ((RegisteredObject) cobj.newJavaInstance());
   }


   /**
    * Removes the stored instance for id through SysDatabase.deleteObject. No Java wrapper is
    * opened first, so no instance of this class is needed.
    */
   public static void delete(Database db, Id id) throws CacheException {
      ((SysDatabase)db).deleteObject(CACHE_CLASS_NAME, id);
   }


   /**
    * Concurrency overload of delete. The extra value goes straight to deleteObject.
    */
   public static void delete(Database db, Id id, int concurrency)  throws CacheException {
      ((SysDatabase)db).deleteObject(CACHE_CLASS_NAME, id, concurrency);
   }


   /**
    * Underscore-named alias that only calls delete(db, id), so both names behave identically.
    */
   public static void _deleteId(Database db, Id id) throws CacheException {
      delete(db, id);
   }


   /**
    * Underscore-named alias of the concurrency form of delete, with the same forwarding.
    */
   public static void _deleteId(Database db, Id id, int concurrency)
               throws CacheException {
      delete(db, id, concurrency);
   }


   /**
    * Asks SysDatabase.existsObject whether an instance with this id exists under CACHE_CLASS_NAME,
    * without opening it.
    */
   public static boolean exists(Database db, Id id) throws CacheException {
      return ((SysDatabase)db).existsObject(CACHE_CLASS_NAME, id);
   }


   /**
    * Boxed form of exists(db, id). The primitive result is wrapped in a new Boolean, so the reply
    * is never null.
    */
   public static Boolean _existsId(Database db, Id id) throws CacheException {
      return new Boolean(exists(db,id));
   }


   /**
    * Static accessor, so the server class name is available without an instance or a database.
    */
   public static String getCacheClassName() {
      return CACHE_CLASS_NAME;
   }


   /**
    * Instance-level lookup, delegated to the wrapped handle rather than resolved from
    * CACHE_CLASS_NAME.
    */
   public CacheClass getCacheClass() throws CacheException {
      return mInternal.getCacheClass();
   }


   /**
    * Hands the server class name together with CompiledIndexMethod.class to the inherited checker.
    * The check...Valid methods below do the same for one property at a time through
    * checkZobjValid.
    */
   public static void checkAllFieldsValid(Database db) throws CacheException {
      checkAllFieldsValid(db, CACHE_CLASS_NAME, CompiledIndexMethod.class);
   }


   /**
    * Oid existence test through the inherited three-argument exists. Unlike exists(db, id), it
    * does not call SysDatabase.existsObject directly here.
    */
   public static boolean exists(Database db, Oid oid) throws CacheException {
      return exists(db, oid, CACHE_CLASS_NAME);
   }


   /**
    * Method-side counterpart of checkAllFieldsValid. It passes the same name and class pair to the
    * inherited checkAllMethods.
    */
   public static void checkAllMethods(Database db) throws CacheException {
      checkAllMethods(db, CACHE_CLASS_NAME, CompiledIndexMethod.class);
   }


   /**
    * Slot triple for Abstract: 3, 0, 3. Getters send only the first two numbers, and setters add
    * the third. Most properties in this class repeat the first number as the third; the exceptions
    * are Implementation, RuntimeImplementation and parent.
    */
   private static int ii_Abstract = 3;
   private static int jj_Abstract = 0;
   private static int kk_Abstract = 3;


   /**
    * Sends the property name together with its triple (here 3, 0, 3) to checkZobjValid. Every
    * check...Valid method below follows this pattern, so name and numbers must stay paired.
    */
   public static void checkAbstractValid(Database db) throws CacheException {
      checkZobjValid(db, CACHE_CLASS_NAME, "Abstract", ii_Abstract, jj_Abstract, kk_Abstract);
   }


   /**
    * Reads slot 3, 0 with flag 0, the flag every literal-valued getter here uses, and converts the
    * reply through Dataholder.getBoolean.
    */
   public Boolean getAbstract() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii_Abstract, jj_Abstract, 0, "Abstract");
      return dh.getBoolean();
   }


   /**
    * Wraps the Boolean in a Dataholder and writes it with all three numbers 3, 0, 3 and flag 0.
    * The name string Abstract travels with the numbers.
    */
   public void setAbstract(Boolean value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_Abstract, jj_Abstract, kk_Abstract, 0, "Abstract", dh);
   }


   /**
    * ClassMethod continues the numbering at 4, 0, 4, one past Abstract. The gaps in the series
    * further down all sit next to the object-valued properties.
    */
   private static int ii_ClassMethod = 4;
   private static int jj_ClassMethod = 0;
   private static int kk_ClassMethod = 4;


   public static void checkClassMethodValid(Database db) throws CacheException {
      checkZobjValid(db, CACHE_CLASS_NAME, "ClassMethod", ii_ClassMethod, jj_ClassMethod, kk_ClassMethod);
   }


   /**
    * Read with flag 0 like Abstract and converted with getBoolean.
    */
   public Boolean getClassMethod() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii_ClassMethod, jj_ClassMethod, 0, "ClassMethod");
      return dh.getBoolean();
   }


   public void setClassMethod(Boolean value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_ClassMethod, jj_ClassMethod, kk_ClassMethod, 0, "ClassMethod", dh);
   }


   /**
    * ClientName uses 5, 0, 5. It is String-valued, so the getter converts with getString instead
    * of getBoolean.
    */
   private static int ii_ClientName = 5;
   private static int jj_ClientName = 0;
   private static int kk_ClientName = 5;


   public static void checkClientNameValid(Database db) throws CacheException {
      checkZobjValid(db, CACHE_CLASS_NAME, "ClientName", ii_ClientName, jj_ClientName, kk_ClientName);
   }


   public String getClientName() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii_ClientName, jj_ClientName, 0, "ClientName");
      return dh.getString();
   }


   /**
    * The String setter writes through the same setProperty path as the Boolean ones; only the
    * Dataholder constructor overload picked for the value differs.
    */
   public void setClientName(String value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_ClientName, jj_ClientName, kk_ClientName, 0, "ClientName", dh);
   }


   /**
    * CodeMode uses 6, 0, 6 and is read as a String.
    */
   private static int ii_CodeMode = 6;
   private static int jj_CodeMode = 0;
   private static int kk_CodeMode = 6;


   public static void checkCodeModeValid(Database db) throws CacheException {
      checkZobjValid(db, CACHE_CLASS_NAME, "CodeMode", ii_CodeMode, jj_CodeMode, kk_CodeMode);
   }


   public String getCodeMode() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii_CodeMode, jj_CodeMode, 0, "CodeMode");
      return dh.getString();
   }


   public void setCodeMode(String value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_CodeMode, jj_CodeMode, kk_CodeMode, 0, "CodeMode", dh);
   }


   /**
    * CompilerGenerated uses 7, 0, 7 and is read as a Boolean.
    */
   private static int ii_CompilerGenerated = 7;
   private static int jj_CompilerGenerated = 0;
   private static int kk_CompilerGenerated = 7;


   public static void checkCompilerGeneratedValid(Database db) throws CacheException {
      checkZobjValid(db, CACHE_CLASS_NAME, "CompilerGenerated", ii_CompilerGenerated, jj_CompilerGenerated, kk_CompilerGenerated);
   }


   public Boolean getCompilerGenerated() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii_CompilerGenerated, jj_CompilerGenerated, 0, "CompilerGenerated");
      return dh.getBoolean();
   }


   public void setCompilerGenerated(Boolean value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_CompilerGenerated, jj_CompilerGenerated, kk_CompilerGenerated, 0, "CompilerGenerated", dh);
   }


   /**
    * DefaultArgs uses 8, 0, 8 and is String-valued.
    */
   private static int ii_DefaultArgs = 8;
   private static int jj_DefaultArgs = 0;
   private static int kk_DefaultArgs = 8;


   public static void checkDefaultArgsValid(Database db) throws CacheException {
      checkZobjValid(db, CACHE_CLASS_NAME, "DefaultArgs", ii_DefaultArgs, jj_DefaultArgs, kk_DefaultArgs);
   }


   public String getDefaultArgs() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii_DefaultArgs, jj_DefaultArgs, 0, "DefaultArgs");
      return dh.getString();
   }


   public void setDefaultArgs(String value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_DefaultArgs, jj_DefaultArgs, kk_DefaultArgs, 0, "DefaultArgs", dh);
   }


   /**
    * Description uses 9, 0, 9 and is String-valued.
    */
   private static int ii_Description = 9;
   private static int jj_Description = 0;
   private static int kk_Description = 9;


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


   /**
    * Final uses 10, 0, 10 and is read as a Boolean.
    */
   private static int ii_Final = 10;
   private static int jj_Final = 0;
   private static int kk_Final = 10;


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


   /**
    * FormalSpec uses 11, 0, 11. It is a String, separate from FormalSpecParsed, which is stored in
    * its own slot.
    */
   private static int ii_FormalSpec = 11;
   private static int jj_FormalSpec = 0;
   private static int kk_FormalSpec = 11;


   public static void checkFormalSpecValid(Database db) throws CacheException {
      checkZobjValid(db, CACHE_CLASS_NAME, "FormalSpec", ii_FormalSpec, jj_FormalSpec, kk_FormalSpec);
   }


   public String getFormalSpec() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii_FormalSpec, jj_FormalSpec, 0, "FormalSpec");
      return dh.getString();
   }


   public void setFormalSpec(String value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_FormalSpec, jj_FormalSpec, kk_FormalSpec, 0, "FormalSpec", dh);
   }


   /**
    * FormalSpecParsed uses 12, 0, 12. It is also a String, and nothing here derives it from
    * FormalSpec; each is read and written on its own.
    */
   private static int ii_FormalSpecParsed = 12;
   private static int jj_FormalSpecParsed = 0;
   private static int kk_FormalSpecParsed = 12;


   public static void checkFormalSpecParsedValid(Database db) throws CacheException {
      checkZobjValid(db, CACHE_CLASS_NAME, "FormalSpecParsed", ii_FormalSpecParsed, jj_FormalSpecParsed, kk_FormalSpecParsed);
   }


   public String getFormalSpecParsed() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii_FormalSpecParsed, jj_FormalSpecParsed, 0, "FormalSpecParsed");
      return dh.getString();
   }


   public void setFormalSpecParsed(String value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_FormalSpecParsed, jj_FormalSpecParsed, kk_FormalSpecParsed, 0, "FormalSpecParsed", dh);
   }


   /**
    * FormalType uses 13, 0, 13 and is String-valued.
    */
   private static int ii_FormalType = 13;
   private static int jj_FormalType = 0;
   private static int kk_FormalType = 13;


   public static void checkFormalTypeValid(Database db) throws CacheException {
      checkZobjValid(db, CACHE_CLASS_NAME, "FormalType", ii_FormalType, jj_FormalType, kk_FormalType);
   }


   public String getFormalType() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii_FormalType, jj_FormalType, 0, "FormalType");
      return dh.getString();
   }


   public void setFormalType(String value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_FormalType, jj_FormalType, kk_FormalType, 0, "FormalType", dh);
   }


   /**
    * GenerateAfter uses 14, 0, 14 and is String-valued.
    */
   private static int ii_GenerateAfter = 14;
   private static int jj_GenerateAfter = 0;
   private static int kk_GenerateAfter = 14;


   public static void checkGenerateAfterValid(Database db) throws CacheException {
      checkZobjValid(db, CACHE_CLASS_NAME, "GenerateAfter", ii_GenerateAfter, jj_GenerateAfter, kk_GenerateAfter);
   }


   public String getGenerateAfter() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii_GenerateAfter, jj_GenerateAfter, 0, "GenerateAfter");
      return dh.getString();
   }


   public void setGenerateAfter(String value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_GenerateAfter, jj_GenerateAfter, kk_GenerateAfter, 0, "GenerateAfter", dh);
   }


   /**
    * The Java members carry a leading underscore (_Id), but the server name passed in every call
    * is the plain string Id. Keep that string if these members are renamed. Triple: 15, 0, 15.
    */
   private static int ii__Id = 15;
   private static int jj__Id = 0;
   private static int kk__Id = 15;


   public static void check_IdValid(Database db) throws CacheException {
      checkZobjValid(db, CACHE_CLASS_NAME, "Id", ii__Id, jj__Id, kk__Id);
   }


   /**
    * Returns the Id property as an Integer through getInteger. It is a stored property read like
    * any other slot, separate from the Id argument taken by _open and delete.
    */
   public Integer get_Id() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii__Id, jj__Id, 0, "Id");
      return dh.getInteger();
   }


   public void set_Id(Integer value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii__Id, jj__Id, kk__Id, 0, "Id", dh);
   }


   /**
    * First triple whose numbers differ: 17 for reads and 16 as the third value. No property here
    * uses 16 as its first number, so the read numbers jump from 15 straight to 17.
    */
   private static int ii_Implementation = 17;
   private static int jj_Implementation = 0;
   private static int kk_Implementation = 16;


   /**
    * The check passes 17, 0, 16, the same mismatched pair the accessors use. Changing one number
    * means changing it in all three places that use this triple.
    */
   public static void checkImplementationValid(Database db) throws CacheException {
      checkZobjValid(db, CACHE_CLASS_NAME, "Implementation", ii_Implementation, jj_Implementation, kk_Implementation);
   }


   /**
    * Reads the Implementation slot with flag 1 instead of 0 and takes the reply as a CacheObject
    * rather than a literal. It then asks the wrapper's own SysDatabase for a reader over that
    * object. There is no setter for this property; its content goes through the writer from
    * getImplementationOut.
    */
   public CacheReader getImplementationIn() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii_Implementation, jj_Implementation, 1, "Implementation");
       CacheObject cobj = dh.getCacheObject();
       SysDatabase db = mInternal.getDatabase();
      return db.getReader(cobj);
   }


   /**
    * Same lookup as getImplementationIn, but it returns a writer on the same stored object. Each
    * call fetches the property again rather than holding on to it.
    */
   public CacheWriter getImplementationOut() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii_Implementation, jj_Implementation, 1, "Implementation");
       CacheObject cobj = dh.getCacheObject();
       SysDatabase db = mInternal.getDatabase();
      return db.getWriter(cobj);
   }


   /**
    * InheritedId uses 18, 0, 18, resuming one-to-one numbering right after Implementation. It is
    * read as a Boolean.
    */
   private static int ii_InheritedId = 18;
   private static int jj_InheritedId = 0;
   private static int kk_InheritedId = 18;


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


   /**
    * KeywordError uses 19, 0, 19 and is Boolean-valued.
    */
   private static int ii_KeywordError = 19;
   private static int jj_KeywordError = 0;
   private static int kk_KeywordError = 19;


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


   /**
    * KeywordModified uses 20, 0, 20 and is Boolean-valued.
    */
   private static int ii_KeywordModified = 20;
   private static int jj_KeywordModified = 0;
   private static int kk_KeywordModified = 20;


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


   /**
    * Label uses 21, 0, 21 and is String-valued.
    */
   private static int ii_Label = 21;
   private static int jj_Label = 0;
   private static int kk_Label = 21;


   public static void checkLabelValid(Database db) throws CacheException {
      checkZobjValid(db, CACHE_CLASS_NAME, "Label", ii_Label, jj_Label, kk_Label);
   }


   public String getLabel() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii_Label, jj_Label, 0, "Label");
      return dh.getString();
   }


   public void setLabel(String value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_Label, jj_Label, kk_Label, 0, "Label", dh);
   }


   /**
    * Language uses 22, 0, 22 and is String-valued. RuntimeLanguage further down is a separate
    * slot.
    */
   private static int ii_Language = 22;
   private static int jj_Language = 0;
   private static int kk_Language = 22;


   public static void checkLanguageValid(Database db) throws CacheException {
      checkZobjValid(db, CACHE_CLASS_NAME, "Language", ii_Language, jj_Language, kk_Language);
   }


   public String getLanguage() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii_Language, jj_Language, 0, "Language");
      return dh.getString();
   }


   public void setLanguage(String value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_Language, jj_Language, kk_Language, 0, "Language", dh);
   }


   /**
    * Name uses 23, 0, 23 and is String-valued. The getter shadows no inherited name here because
    * its signature is declared in this class.
    */
   private static int ii_Name = 23;
   private static int jj_Name = 0;
   private static int kk_Name = 23;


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


   /**
    * NoContext uses 24, 0, 24 and is Boolean-valued.
    */
   private static int ii_NoContext = 24;
   private static int jj_NoContext = 0;
   private static int kk_NoContext = 24;


   public static void checkNoContextValid(Database db) throws CacheException {
      checkZobjValid(db, CACHE_CLASS_NAME, "NoContext", ii_NoContext, jj_NoContext, kk_NoContext);
   }


   public Boolean getNoContext() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii_NoContext, jj_NoContext, 0, "NoContext");
      return dh.getBoolean();
   }


   public void setNoContext(Boolean value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_NoContext, jj_NoContext, kk_NoContext, 0, "NoContext", dh);
   }


   /**
    * NotForProperty uses 25, 0, 25 and is Boolean-valued.
    */
   private static int ii_NotForProperty = 25;
   private static int jj_NotForProperty = 0;
   private static int kk_NotForProperty = 25;


   public static void checkNotForPropertyValid(Database db) throws CacheException {
      checkZobjValid(db, CACHE_CLASS_NAME, "NotForProperty", ii_NotForProperty, jj_NotForProperty, kk_NotForProperty);
   }


   public Boolean getNotForProperty() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii_NotForProperty, jj_NotForProperty, 0, "NotForProperty");
      return dh.getBoolean();
   }


   public void setNotForProperty(Boolean value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_NotForProperty, jj_NotForProperty, kk_NotForProperty, 0, "NotForProperty", dh);
   }


   /**
    * NotInheritable uses 26, 0, 26 and is Boolean-valued.
    */
   private static int ii_NotInheritable = 26;
   private static int jj_NotInheritable = 0;
   private static int kk_NotInheritable = 26;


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


   /**
    * OptimizedMAC uses 27, 0, 27 and is handled as a String, not a Boolean.
    */
   private static int ii_OptimizedMAC = 27;
   private static int jj_OptimizedMAC = 0;
   private static int kk_OptimizedMAC = 27;


   public static void checkOptimizedMACValid(Database db) throws CacheException {
      checkZobjValid(db, CACHE_CLASS_NAME, "OptimizedMAC", ii_OptimizedMAC, jj_OptimizedMAC, kk_OptimizedMAC);
   }


   public String getOptimizedMAC() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii_OptimizedMAC, jj_OptimizedMAC, 0, "OptimizedMAC");
      return dh.getString();
   }


   public void setOptimizedMAC(String value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_OptimizedMAC, jj_OptimizedMAC, kk_OptimizedMAC, 0, "OptimizedMAC", dh);
   }


   /**
    * OptimizedRun uses 28, 0, 28 and is also String-valued.
    */
   private static int ii_OptimizedRun = 28;
   private static int jj_OptimizedRun = 0;
   private static int kk_OptimizedRun = 28;


   public static void checkOptimizedRunValid(Database db) throws CacheException {
      checkZobjValid(db, CACHE_CLASS_NAME, "OptimizedRun", ii_OptimizedRun, jj_OptimizedRun, kk_OptimizedRun);
   }


   public String getOptimizedRun() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii_OptimizedRun, jj_OptimizedRun, 0, "OptimizedRun");
      return dh.getString();
   }


   public void setOptimizedRun(String value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_OptimizedRun, jj_OptimizedRun, kk_OptimizedRun, 0, "OptimizedRun", dh);
   }


   /**
    * Origin uses 29, 0, 29 and is String-valued.
    */
   private static int ii_Origin = 29;
   private static int jj_Origin = 0;
   private static int kk_Origin = 29;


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


   /**
    * OriginalName uses 30, 0, 30 and is String-valued.
    */
   private static int ii_OriginalName = 30;
   private static int jj_OriginalName = 0;
   private static int kk_OriginalName = 30;


   public static void checkOriginalNameValid(Database db) throws CacheException {
      checkZobjValid(db, CACHE_CLASS_NAME, "OriginalName", ii_OriginalName, jj_OriginalName, kk_OriginalName);
   }


   public String getOriginalName() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii_OriginalName, jj_OriginalName, 0, "OriginalName");
      return dh.getString();
   }


   public void setOriginalName(String value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_OriginalName, jj_OriginalName, kk_OriginalName, 0, "OriginalName", dh);
   }


   /**
    * PlaceAfter uses 31, 0, 31 and is String-valued.
    */
   private static int ii_PlaceAfter = 31;
   private static int jj_PlaceAfter = 0;
   private static int kk_PlaceAfter = 31;


   public static void checkPlaceAfterValid(Database db) throws CacheException {
      checkZobjValid(db, CACHE_CLASS_NAME, "PlaceAfter", ii_PlaceAfter, jj_PlaceAfter, kk_PlaceAfter);
   }


   public String getPlaceAfter() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii_PlaceAfter, jj_PlaceAfter, 0, "PlaceAfter");
      return dh.getString();
   }


   public void setPlaceAfter(String value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_PlaceAfter, jj_PlaceAfter, kk_PlaceAfter, 0, "PlaceAfter", dh);
   }


   /**
    * Private uses 32, 0, 32 and is Boolean-valued.
    */
   private static int ii_Private = 32;
   private static int jj_Private = 0;
   private static int kk_Private = 32;


   public static void checkPrivateValid(Database db) throws CacheException {
      checkZobjValid(db, CACHE_CLASS_NAME, "Private", ii_Private, jj_Private, kk_Private);
   }


   public Boolean getPrivate() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii_Private, jj_Private, 0, "Private");
      return dh.getBoolean();
   }


   public void setPrivate(Boolean value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_Private, jj_Private, kk_Private, 0, "Private", dh);
   }


   /**
    * ProcedureBlock uses 33, 0, 33. It is handled as a String even though the name reads like a
    * flag, so callers pass and receive text.
    */
   private static int ii_ProcedureBlock = 33;
   private static int jj_ProcedureBlock = 0;
   private static int kk_ProcedureBlock = 33;


   public static void checkProcedureBlockValid(Database db) throws CacheException {
      checkZobjValid(db, CACHE_CLASS_NAME, "ProcedureBlock", ii_ProcedureBlock, jj_ProcedureBlock, kk_ProcedureBlock);
   }


   public String getProcedureBlock() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii_ProcedureBlock, jj_ProcedureBlock, 0, "ProcedureBlock");
      return dh.getString();
   }


   public void setProcedureBlock(String value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_ProcedureBlock, jj_ProcedureBlock, kk_ProcedureBlock, 0, "ProcedureBlock", dh);
   }


   /**
    * PublicList uses 34, 0, 34 and is String-valued.
    */
   private static int ii_PublicList = 34;
   private static int jj_PublicList = 0;
   private static int kk_PublicList = 34;


   public static void checkPublicListValid(Database db) throws CacheException {
      checkZobjValid(db, CACHE_CLASS_NAME, "PublicList", ii_PublicList, jj_PublicList, kk_PublicList);
   }


   public String getPublicList() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii_PublicList, jj_PublicList, 0, "PublicList");
      return dh.getString();
   }


   public void setPublicList(String value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_PublicList, jj_PublicList, kk_PublicList, 0, "PublicList", dh);
   }


   /**
    * ReturnType uses 35, 0, 35 and is String-valued. Its parameters sit in the separate
    * ReturnTypeParams slot.
    */
   private static int ii_ReturnType = 35;
   private static int jj_ReturnType = 0;
   private static int kk_ReturnType = 35;


   public static void checkReturnTypeValid(Database db) throws CacheException {
      checkZobjValid(db, CACHE_CLASS_NAME, "ReturnType", ii_ReturnType, jj_ReturnType, kk_ReturnType);
   }


   public String getReturnType() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii_ReturnType, jj_ReturnType, 0, "ReturnType");
      return dh.getString();
   }


   public void setReturnType(String value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_ReturnType, jj_ReturnType, kk_ReturnType, 0, "ReturnType", dh);
   }


   /**
    * ReturnTypeParams uses 36, 0, 36 and is String-valued.
    */
   private static int ii_ReturnTypeParams = 36;
   private static int jj_ReturnTypeParams = 0;
   private static int kk_ReturnTypeParams = 36;


   public static void checkReturnTypeParamsValid(Database db) throws CacheException {
      checkZobjValid(db, CACHE_CLASS_NAME, "ReturnTypeParams", ii_ReturnTypeParams, jj_ReturnTypeParams, kk_ReturnTypeParams);
   }


   public String getReturnTypeParams() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii_ReturnTypeParams, jj_ReturnTypeParams, 0, "ReturnTypeParams");
      return dh.getString();
   }


   public void setReturnTypeParams(String value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_ReturnTypeParams, jj_ReturnTypeParams, kk_ReturnTypeParams, 0, "ReturnTypeParams", dh);
   }


   /**
    * RtnLabel uses 37, 0, 37 and is String-valued.
    */
   private static int ii_RtnLabel = 37;
   private static int jj_RtnLabel = 0;
   private static int kk_RtnLabel = 37;


   public static void checkRtnLabelValid(Database db) throws CacheException {
      checkZobjValid(db, CACHE_CLASS_NAME, "RtnLabel", ii_RtnLabel, jj_RtnLabel, kk_RtnLabel);
   }


   public String getRtnLabel() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii_RtnLabel, jj_RtnLabel, 0, "RtnLabel");
      return dh.getString();
   }


   public void setRtnLabel(String value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_RtnLabel, jj_RtnLabel, kk_RtnLabel, 0, "RtnLabel", dh);
   }


   /**
    * Runnable uses 38, 0, 38 and is Boolean-valued.
    */
   private static int ii_Runnable = 38;
   private static int jj_Runnable = 0;
   private static int kk_Runnable = 38;


   public static void checkRunnableValid(Database db) throws CacheException {
      checkZobjValid(db, CACHE_CLASS_NAME, "Runnable", ii_Runnable, jj_Runnable, kk_Runnable);
   }


   public Boolean getRunnable() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii_Runnable, jj_Runnable, 0, "Runnable");
      return dh.getBoolean();
   }


   public void setRunnable(Boolean value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_Runnable, jj_Runnable, kk_Runnable, 0, "Runnable", dh);
   }


   /**
    * RuntimeClient uses 39, 0, 39 and is Boolean-valued.
    */
   private static int ii_RuntimeClient = 39;
   private static int jj_RuntimeClient = 0;
   private static int kk_RuntimeClient = 39;


   public static void checkRuntimeClientValid(Database db) throws CacheException {
      checkZobjValid(db, CACHE_CLASS_NAME, "RuntimeClient", ii_RuntimeClient, jj_RuntimeClient, kk_RuntimeClient);
   }


   public Boolean getRuntimeClient() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii_RuntimeClient, jj_RuntimeClient, 0, "RuntimeClient");
      return dh.getBoolean();
   }


   public void setRuntimeClient(Boolean value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_RuntimeClient, jj_RuntimeClient, kk_RuntimeClient, 0, "RuntimeClient", dh);
   }


   /**
    * RuntimeCodeMode uses 40, 0, 40 and is String-valued.
    */
   private static int ii_RuntimeCodeMode = 40;
   private static int jj_RuntimeCodeMode = 0;
   private static int kk_RuntimeCodeMode = 40;


   public static void checkRuntimeCodeModeValid(Database db) throws CacheException {
      checkZobjValid(db, CACHE_CLASS_NAME, "RuntimeCodeMode", ii_RuntimeCodeMode, jj_RuntimeCodeMode, kk_RuntimeCodeMode);
   }


   public String getRuntimeCodeMode() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii_RuntimeCodeMode, jj_RuntimeCodeMode, 0, "RuntimeCodeMode");
      return dh.getString();
   }


   public void setRuntimeCodeMode(String value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_RuntimeCodeMode, jj_RuntimeCodeMode, kk_RuntimeCodeMode, 0, "RuntimeCodeMode", dh);
   }


   /**
    * Second mismatched pair: 42 for reads and 41 as the third value. 41 never appears as a first
    * number, the same pattern seen at Implementation.
    */
   private static int ii_RuntimeImplementation = 42;
   private static int jj_RuntimeImplementation = 0;
   private static int kk_RuntimeImplementation = 41;


   public static void checkRuntimeImplementationValid(Database db) throws CacheException {
      checkZobjValid(db, CACHE_CLASS_NAME, "RuntimeImplementation", ii_RuntimeImplementation, jj_RuntimeImplementation, kk_RuntimeImplementation);
   }


   /**
    * Same path as getImplementationIn: a flag 1 read of slot 42, 0, then a reader from the
    * wrapper's SysDatabase. No setter is provided.
    */
   public CacheReader getRuntimeImplementationIn() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii_RuntimeImplementation, jj_RuntimeImplementation, 1, "RuntimeImplementation");
       CacheObject cobj = dh.getCacheObject();
       SysDatabase db = mInternal.getDatabase();
      return db.getReader(cobj);
   }


   /**
    * Writer over the same RuntimeImplementation object that getRuntimeImplementationIn reads. The
    * property is fetched fresh on each call.
    */
   public CacheWriter getRuntimeImplementationOut() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii_RuntimeImplementation, jj_RuntimeImplementation, 1, "RuntimeImplementation");
       CacheObject cobj = dh.getCacheObject();
       SysDatabase db = mInternal.getDatabase();
      return db.getWriter(cobj);
   }


   /**
    * RuntimeLanguage uses 43, 0, 43, continuing one-to-one after the 42/41 pair. It is
    * String-valued.
    */
   private static int ii_RuntimeLanguage = 43;
   private static int jj_RuntimeLanguage = 0;
   private static int kk_RuntimeLanguage = 43;


   public static void checkRuntimeLanguageValid(Database db) throws CacheException {
      checkZobjValid(db, CACHE_CLASS_NAME, "RuntimeLanguage", ii_RuntimeLanguage, jj_RuntimeLanguage, kk_RuntimeLanguage);
   }


   public String getRuntimeLanguage() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii_RuntimeLanguage, jj_RuntimeLanguage, 0, "RuntimeLanguage");
      return dh.getString();
   }


   public void setRuntimeLanguage(String value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_RuntimeLanguage, jj_RuntimeLanguage, kk_RuntimeLanguage, 0, "RuntimeLanguage", dh);
   }


   /**
    * SequenceNumber uses 44, 0, 44. Along with Id, it is one of only two properties here converted
    * through getInteger.
    */
   private static int ii_SequenceNumber = 44;
   private static int jj_SequenceNumber = 0;
   private static int kk_SequenceNumber = 44;


   public static void checkSequenceNumberValid(Database db) throws CacheException {
      checkZobjValid(db, CACHE_CLASS_NAME, "SequenceNumber", ii_SequenceNumber, jj_SequenceNumber, kk_SequenceNumber);
   }


   public Integer getSequenceNumber() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii_SequenceNumber, jj_SequenceNumber, 0, "SequenceNumber");
      return dh.getInteger();
   }


   /**
    * Writes an Integer through the matching Dataholder constructor, otherwise the same as the
    * other setters.
    */
   public void setSequenceNumber(Integer value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_SequenceNumber, jj_SequenceNumber, kk_SequenceNumber, 0, "SequenceNumber", dh);
   }


   /**
    * ServerOnly uses 45, 0, 45 and is Boolean-valued.
    */
   private static int ii_ServerOnly = 45;
   private static int jj_ServerOnly = 0;
   private static int kk_ServerOnly = 45;


   public static void checkServerOnlyValid(Database db) throws CacheException {
      checkZobjValid(db, CACHE_CLASS_NAME, "ServerOnly", ii_ServerOnly, jj_ServerOnly, kk_ServerOnly);
   }


   public Boolean getServerOnly() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii_ServerOnly, jj_ServerOnly, 0, "ServerOnly");
      return dh.getBoolean();
   }


   public void setServerOnly(Boolean value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_ServerOnly, jj_ServerOnly, kk_ServerOnly, 0, "ServerOnly", dh);
   }


   /**
    * SoapBindingStyle uses 46, 0, 46 and is String-valued.
    */
   private static int ii_SoapBindingStyle = 46;
   private static int jj_SoapBindingStyle = 0;
   private static int kk_SoapBindingStyle = 46;


   public static void checkSoapBindingStyleValid(Database db) throws CacheException {
      checkZobjValid(db, CACHE_CLASS_NAME, "SoapBindingStyle", ii_SoapBindingStyle, jj_SoapBindingStyle, kk_SoapBindingStyle);
   }


   public String getSoapBindingStyle() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii_SoapBindingStyle, jj_SoapBindingStyle, 0, "SoapBindingStyle");
      return dh.getString();
   }


   public void setSoapBindingStyle(String value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_SoapBindingStyle, jj_SoapBindingStyle, kk_SoapBindingStyle, 0, "SoapBindingStyle", dh);
   }


   /**
    * SoapBodyUse uses 47, 0, 47 and is String-valued.
    */
   private static int ii_SoapBodyUse = 47;
   private static int jj_SoapBodyUse = 0;
   private static int kk_SoapBodyUse = 47;


   public static void checkSoapBodyUseValid(Database db) throws CacheException {
      checkZobjValid(db, CACHE_CLASS_NAME, "SoapBodyUse", ii_SoapBodyUse, jj_SoapBodyUse, kk_SoapBodyUse);
   }


   public String getSoapBodyUse() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii_SoapBodyUse, jj_SoapBodyUse, 0, "SoapBodyUse");
      return dh.getString();
   }


   public void setSoapBodyUse(String value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_SoapBodyUse, jj_SoapBodyUse, kk_SoapBodyUse, 0, "SoapBodyUse", dh);
   }


   /**
    * SoapNameSpace uses 48, 0, 48 and is String-valued.
    */
   private static int ii_SoapNameSpace = 48;
   private static int jj_SoapNameSpace = 0;
   private static int kk_SoapNameSpace = 48;


   public static void checkSoapNameSpaceValid(Database db) throws CacheException {
      checkZobjValid(db, CACHE_CLASS_NAME, "SoapNameSpace", ii_SoapNameSpace, jj_SoapNameSpace, kk_SoapNameSpace);
   }


   public String getSoapNameSpace() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii_SoapNameSpace, jj_SoapNameSpace, 0, "SoapNameSpace");
      return dh.getString();
   }


   public void setSoapNameSpace(String value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_SoapNameSpace, jj_SoapNameSpace, kk_SoapNameSpace, 0, "SoapNameSpace", dh);
   }


   /**
    * SqlName uses 49, 0, 49 and is String-valued.
    */
   private static int ii_SqlName = 49;
   private static int jj_SqlName = 0;
   private static int kk_SqlName = 49;


   public static void checkSqlNameValid(Database db) throws CacheException {
      checkZobjValid(db, CACHE_CLASS_NAME, "SqlName", ii_SqlName, jj_SqlName, kk_SqlName);
   }


   public String getSqlName() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii_SqlName, jj_SqlName, 0, "SqlName");
      return dh.getString();
   }


   public void setSqlName(String value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_SqlName, jj_SqlName, kk_SqlName, 0, "SqlName", dh);
   }


   /**
    * SqlProc uses 50, 0, 50 and is Boolean-valued.
    */
   private static int ii_SqlProc = 50;
   private static int jj_SqlProc = 0;
   private static int kk_SqlProc = 50;


   public static void checkSqlProcValid(Database db) throws CacheException {
      checkZobjValid(db, CACHE_CLASS_NAME, "SqlProc", ii_SqlProc, jj_SqlProc, kk_SqlProc);
   }


   public Boolean getSqlProc() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii_SqlProc, jj_SqlProc, 0, "SqlProc");
      return dh.getBoolean();
   }


   public void setSqlProc(Boolean value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_SqlProc, jj_SqlProc, kk_SqlProc, 0, "SqlProc", dh);
   }


   /**
    * Stub uses 51, 0, 51 and is String-valued.
    */
   private static int ii_Stub = 51;
   private static int jj_Stub = 0;
   private static int kk_Stub = 51;


   public static void checkStubValid(Database db) throws CacheException {
      checkZobjValid(db, CACHE_CLASS_NAME, "Stub", ii_Stub, jj_Stub, kk_Stub);
   }


   public String getStub() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii_Stub, jj_Stub, 0, "Stub");
      return dh.getString();
   }


   public void setStub(String value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_Stub, jj_Stub, kk_Stub, 0, "Stub", dh);
   }


   /**
    * TagGenerator uses 52, 0, 52 and is String-valued.
    */
   private static int ii_TagGenerator = 52;
   private static int jj_TagGenerator = 0;
   private static int kk_TagGenerator = 52;


   public static void checkTagGeneratorValid(Database db) throws CacheException {
      checkZobjValid(db, CACHE_CLASS_NAME, "TagGenerator", ii_TagGenerator, jj_TagGenerator, kk_TagGenerator);
   }


   public String getTagGenerator() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii_TagGenerator, jj_TagGenerator, 0, "TagGenerator");
      return dh.getString();
   }


   public void setTagGenerator(String value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_TagGenerator, jj_TagGenerator, kk_TagGenerator, 0, "TagGenerator", dh);
   }


   /**
    * UserActualType uses 53, 0, 53 and is String-valued.
    */
   private static int ii_UserActualType = 53;
   private static int jj_UserActualType = 0;
   private static int kk_UserActualType = 53;


   public static void checkUserActualTypeValid(Database db) throws CacheException {
      checkZobjValid(db, CACHE_CLASS_NAME, "UserActualType", ii_UserActualType, jj_UserActualType, kk_UserActualType);
   }


   public String getUserActualType() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii_UserActualType, jj_UserActualType, 0, "UserActualType");
      return dh.getString();
   }


   public void setUserActualType(String value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_UserActualType, jj_UserActualType, kk_UserActualType, 0, "UserActualType", dh);
   }


   /**
    * WebMethod uses 54, 0, 54 and is the last literal property. It is Boolean-valued.
    */
   private static int ii_WebMethod = 54;
   private static int jj_WebMethod = 0;
   private static int kk_WebMethod = 54;


   public static void checkWebMethodValid(Database db) throws CacheException {
      checkZobjValid(db, CACHE_CLASS_NAME, "WebMethod", ii_WebMethod, jj_WebMethod, kk_WebMethod);
   }


   public Boolean getWebMethod() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii_WebMethod, jj_WebMethod, 0, "WebMethod");
      return dh.getBoolean();
   }


   public void setWebMethod(Boolean value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_WebMethod, jj_WebMethod, kk_WebMethod, 0, "WebMethod", dh);
   }


   /**
    * parent uses 56 for reads and 55 as the third value, the third mismatched pair. Like the
    * stream properties it is object-valued, so both accessors pass flag 1.
    */
   private static int ii_parent = 56;
   private static int jj_parent = 0;
   private static int kk_parent = 55;


   public static void checkparentValid(Database db) throws CacheException {
      checkZobjValid(db, CACHE_CLASS_NAME, "parent", ii_parent, jj_parent, kk_parent);
   }


   /**
    * Returns null when the stored reference is empty. Otherwise it builds the Java wrapper through
    * newJavaInstance and casts it to CompiledIndex; a handle of another class would fail that cast
    * with ClassCastException.
    */
   public CompiledIndex getparent() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii_parent, jj_parent, 1, "parent");
      CacheObject cobj = dh.getCacheObject();
      if (cobj == null) return null;
      return ((CompiledIndex) ((CompiledIndex) cobj.newJavaInstance()));
   }


   /**
    * Writes the CompiledIndex reference with flag 1 and all three numbers 56, 0, 55. There is no
    * null branch here; the value goes straight into a Dataholder.
    */
   public void setparent(CompiledIndex value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_parent, jj_parent, kk_parent, 1, "parent", dh);
   }


   /**
    * Calls the server class method %BMEBuilt with bmeName passed by reference. _refs lists the
    * 1-based argument positions to send back, here 1, the only argument. The reply holds the
    * return value in res[0] and the updated reference in res[1]. bmeName is set from res[1] before
    * the Boolean from res[0] is returned.
    */
   public static Boolean sys_BMEBuilt(Database db, StringHolder bmeName) throws CacheException {
      Dataholder[] args = new Dataholder[1];
      int[] _refs = new int[1];
      args[0] = (Dataholder.create(bmeName.value)); _refs[0] = 1;
      Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%BMEBuilt", _refs, args, 0);
      bmeName.set(res[1].getString());
      return (Boolean) res[0].getBoolean();
   }


   /**
    * Sends an empty argument array, so %BuildIndices receives no index list. The single reply is a
    * status handed to db.parseStatus rather than returned, so the caller gets no value back.
    */
   public static void sys_BuildIndices(Database db) throws CacheException {
      Dataholder[] args = new Dataholder[0];
      Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", args, 0);
      db.parseStatus(res);
   }


   /**
    * Passes idxlist as the only argument and otherwise matches the no-argument overload, including
    * the status handling.
    */
   public static void sys_BuildIndices(Database db, SList idxlist) throws CacheException {
      Dataholder[] args = new Dataholder[1];
      args[0] = (new Dataholder(idxlist));
      Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", args, 0);
      db.parseStatus(res);
   }


   /**
    * Calls %CheckUnique with no arguments and routes its status through parseStatus.
    */
   public static void sys_CheckUnique(Database db) throws CacheException {
      Dataholder[] args = new Dataholder[0];
      Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", args, 0);
      db.parseStatus(res);
   }


   /**
    * Passes idxlist to %CheckUnique. The list travels as one Dataholder argument.
    */
   public static void sys_CheckUnique(Database db, SList idxlist) throws CacheException {
      Dataholder[] args = new Dataholder[1];
      args[0] = (new Dataholder(idxlist));
      Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", args, 0);
      db.parseStatus(res);
   }


   /**
    * Calls %ClassName with the fullname flag and returns the reply as a String. It is a server
    * call, unlike the local getCacheClassName.
    */
   public static String sys_ClassName(Database db, Boolean fullname) throws CacheException {
      Dataholder[] args = new Dataholder[1];
      args[0] = (new Dataholder(fullname));
      Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%ClassName", args, 0);
      return (String) res.getString();
   }


   /**
    * Calls %Delete with no arguments, so no object identity is sent from here.
    */
   public static void sys_Delete(Database db) throws CacheException {
      Dataholder[] args = new Dataholder[0];
      Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, 0);
      db.parseStatus(res);
   }


   /**
    * Calls %Delete with the Oid wrapped as one argument. It goes through runClassMethod, unlike
    * delete(db, Id), which uses deleteObject.
    */
   public static void sys_Delete(Database db, Oid oid) throws CacheException {
      Dataholder[] args = new Dataholder[1];
      args[0] = (new Dataholder(oid));
      Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, 0);
      db.parseStatus(res);
   }


   /**
    * Adds concurrency as the second positional argument after oid. Order in args is the order the
    * server method receives.
    */
   public static void sys_Delete(Database db, Oid oid, Integer concurrency) throws CacheException {
      Dataholder[] args = new Dataholder[2];
      args[0] = (new Dataholder(oid));
      args[1] = (new Dataholder(concurrency));
      Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, 0);
      db.parseStatus(res);
   }


   /**
    * Sends three arguments, two of them by reference: _refs holds 2 and 3, the 1-based positions
    * of deletecount and instancecount (indexes 1 and 2). The reply carries the status in res[0]
    * and the two counts in res[1] and res[2]. Both holders are updated before parseStatus runs, so
    * the counts are written back even when the status handling that follows ends the call with an
    * exception.
    */
   public static void sys_DeleteExtent(Database db, Integer concurrency, StringHolder deletecount, StringHolder instancecount) throws CacheException {
      Dataholder[] args = new Dataholder[3];
      int[] _refs = new int[2];
      args[0] = (new Dataholder(concurrency));
      args[1] = (Dataholder.create(deletecount.value)); _refs[0] = 2;
      args[2] = (Dataholder.create(instancecount.value)); _refs[1] = 3;
      Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%DeleteExtent", _refs, args, 0);
      deletecount.set(res[1].getString());
      instancecount.set(res[2].getString());
      db.parseStatus(res[0]);
   }


   /**
    * Takes the id as a plain String and calls the server method %DeleteId. The Id-typed delete
    * above goes through SysDatabase.deleteObject instead.
    */
   public static void sys_DeleteId(Database db, String id) throws CacheException {
      Dataholder[] args = new Dataholder[1];
      args[0] = (new Dataholder(id));
      Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", args, 0);
      db.parseStatus(res);
   }


   /**
    * Concurrency follows id as the second positional argument to %DeleteId.
    */
   public static void sys_DeleteId(Database db, String id, Integer concurrency) throws CacheException {
      Dataholder[] args = new Dataholder[2];
      args[0] = (new Dataholder(id));
      args[1] = (new Dataholder(concurrency));
      Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", args, 0);
      db.parseStatus(res);
   }


   /**
    * Oid existence through the server method %Exists. The reply is returned as the Boolean that
    * getBoolean yields.
    */
   public static Boolean sys_Exists(Database db, Oid oid) throws CacheException {
      Dataholder[] args = new Dataholder[1];
      args[0] = (new Dataholder(oid));
      Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Exists", args, 0);
      return (Boolean) res.getBoolean();
   }


   /**
    * String-id counterpart of sys_Exists, calling %ExistsId.
    */
   public static Boolean sys_ExistsId(Database db, String id) throws CacheException {
      Dataholder[] args = new Dataholder[1];
      args[0] = (new Dataholder(id));
      Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%ExistsId", args, 0);
      return (Boolean) res.getBoolean();
   }


   /**
    * Returns the %Extends reply as an Integer, not a Boolean, exactly as getInteger yields it.
    */
   public static Integer sys_Extends(Database db, String isclass) throws CacheException {
      Dataholder[] args = new Dataholder[1];
      args[0] = (new Dataholder(isclass));
      Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Extends", args, 0);
      return (Integer) res.getInteger();
   }


   /**
    * Calls %GetParameter with an empty argument array, so no parameter name is sent.
    */
   public static String sys_GetParameter(Database db) throws CacheException {
      Dataholder[] args = new Dataholder[0];
      Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", args, 0);
      return (String) res.getString();
   }


   /**
    * Sends paramname as the only argument and returns the reply as a String.
    */
   public static String sys_GetParameter(Database db, String paramname) throws CacheException {
      Dataholder[] args = new Dataholder[1];
      args[0] = (new Dataholder(paramname));
      Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", args, 0);
      return (String) res.getString();
   }


   /**
    * Same shape as sys_Extends but calls %IsA, also returning an Integer.
    */
   public static Integer sys_IsA(Database db, String isclass) throws CacheException {
      Dataholder[] args = new Dataholder[1];
      args[0] = (new Dataholder(isclass));
      Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%IsA", args, 0);
      return (Integer) res.getInteger();
   }


   /**
    * Calls %KillExtent with no arguments and routes the status through parseStatus. It is a
    * separate server method from %DeleteExtent, which also reports counts.
    */
   public static void sys_KillExtent(Database db) throws CacheException {
      Dataholder[] args = new Dataholder[0];
      Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%KillExtent", args, 0);
      db.parseStatus(res);
   }


   /**
    * Returns the %PackageName reply as a String.
    */
   public static String sys_PackageName(Database db) throws CacheException {
      Dataholder[] args = new Dataholder[0];
      Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%PackageName", args, 0);
      return (String) res.getString();
   }


   /**
    * Calls %PurgeIndices without an index list. The status goes through parseStatus.
    */
   public static void sys_PurgeIndices(Database db) throws CacheException {
      Dataholder[] args = new Dataholder[0];
      Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", args, 0);
      db.parseStatus(res);
   }


   /**
    * Passes idxlist to %PurgeIndices.
    */
   public static void sys_PurgeIndices(Database db, SList idxlist) throws CacheException {
      Dataholder[] args = new Dataholder[1];
      args[0] = (new Dataholder(idxlist));
      Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", args, 0);
      db.parseStatus(res);
   }


   /**
    * Calls %SortBegin with no arguments. Its counterpart sys_SortEnd has the same overload
    * pattern.
    */
   public static void sys_SortBegin(Database db) throws CacheException {
      Dataholder[] args = new Dataholder[0];
      Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", args, 0);
      db.parseStatus(res);
   }


   /**
    * Passes idxlist as the first positional argument to %SortBegin.
    */
   public static void sys_SortBegin(Database db, SList idxlist) throws CacheException {
      Dataholder[] args = new Dataholder[1];
      args[0] = (new Dataholder(idxlist));
      Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", args, 0);
      db.parseStatus(res);
   }


   /**
    * Sends excludeunique second, after idxlist; the positional order must match the server method.
    */
   public static void sys_SortBegin(Database db, SList idxlist, Integer excludeunique) throws CacheException {
      Dataholder[] args = new Dataholder[2];
      args[0] = (new Dataholder(idxlist));
      args[1] = (new Dataholder(excludeunique));
      Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", args, 0);
      db.parseStatus(res);
   }


   /**
    * Calls %SortEnd with no arguments and handles the status through parseStatus.
    */
   public static void sys_SortEnd(Database db) throws CacheException {
      Dataholder[] args = new Dataholder[0];
      Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", args, 0);
      db.parseStatus(res);
   }


   /**
    * Passes idxlist as the first positional argument to %SortEnd.
    */
   public static void sys_SortEnd(Database db, SList idxlist) throws CacheException {
      Dataholder[] args = new Dataholder[1];
      args[0] = (new Dataholder(idxlist));
      Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", args, 0);
      db.parseStatus(res);
   }


   /**
    * Sends commit second, after idxlist. As with sys_SortBegin, only positions link Java arguments
    * to server parameters.
    */
   public static void sys_SortEnd(Database db, SList idxlist, Integer commit) throws CacheException {
      Dataholder[] args = new Dataholder[2];
      args[0] = (new Dataholder(idxlist));
      args[1] = (new Dataholder(commit));
      Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", args, 0);
      db.parseStatus(res);
   }


   /**
    * Builds a query over the class extent from a literal name rather than from CACHE_CLASS_NAME.
    * The two zeros are passed to the CacheQuery constructor as given.
    */
   public static CacheQuery query_Extent(Database db) throws CacheException {
      return new CacheQuery(db, "%Dictionary.CompiledIndexMethod_Extent", 0, 0);
   }
}
