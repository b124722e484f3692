/*
 * Acts as a Java proxy for the server class named in CACHE_CLASS_NAME: each instance wraps one
 * server object and reads or writes its properties, while static methods open, delete, test and
 * query objects of that class through a SysDatabase. Every instance accessor goes through the
 * inherited mInternal, passing fixed numeric position fields plus the property's server name, and
 * converts between Java values and Dataholder. Plain values travel with a 0 flag, while the two
 * stream properties and the parent reference use a 1 flag and come back as CacheObject handles.
 * The sys_ methods forward to the matching % class methods via runClassMethod, copying
 * by-reference results back into StringHolder objects and handing status results to parseStatus.
 * An instance needs a database-backed CacheObject, from a constructor or _open, before any getter
 * or setter is used.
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
 * Subclass of Persistent whose state lives on the server; the Java object holds only the handle in
 * the inherited mInternal, so every getter and setter below is a round trip through that handle
 * rather than a read of a Java field.
 */
@SuppressWarnings("warnings")
public class CompiledConstraintMethod extends Persistent
{
   /**
    * Server class name passed by every static helper in this class, so changing it redirects
    * opens, deletes, existence checks and class-method calls alike. query_Extent spells the same
    * name as a literal with an _Extent suffix, so the two must be kept in step by hand.
    */
   private static String CACHE_CLASS_NAME = "%Dictionary.CompiledConstraintMethod";

   /**
    * Wraps an already obtained server object handle; nothing is fetched or created here, so the
    * handle must belong to a database for the accessors to work.
    */
   public CompiledConstraintMethod(CacheObject ref) throws CacheException
   {
      super(ref);
   }

   // constructor that creates a new object in the given database
   public CompiledConstraintMethod(Database db) throws CacheException
   {
      // The Database is cast to SysDatabase, so passing any other Database implementation fails
      // with ClassCastException before a server object is created. The new object exists only on
      // the server side until it is saved through the inherited persistence methods.
      super (((SysDatabase)db).newCacheObject(CACHE_CLASS_NAME));
   }

   // Open an existing object.  Mask to RegisteredObject
   public static RegisteredObject _open(Database db, Id id) throws CacheException
   {
      // The Id is turned into its string form to key the open. The wrapper comes from
      // cobj.newJavaInstance, and the return type is RegisteredObject, so callers cast the result
      // to CompiledConstraintMethod themselves.
      CacheObject cobj = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, id.toString());
      return (RegisteredObject) (RegisteredObject) cobj.newJavaInstance();
   }

   /**
    * Same as the two-argument Id open, but the concurrency value is passed through unchanged to
    * openCacheObject, which decides how the object is locked.
    */
   public static RegisteredObject _open(Database db, Id id, int concurrency) throws CacheException
   {
      CacheObject cobj = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, id.toString(), concurrency);
      return  (RegisteredObject) (RegisteredObject) cobj.newJavaInstance();
   }

   /**
    * Oid variant: the raw bytes from oid.getData identify the object instead of an id string, so
    * this works from a full object reference rather than a bare id.
    */
   public static RegisteredObject _open(Database db, Oid oid) throws CacheException
   {
      CacheObject cobj = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, oid.getData());
      return  (RegisteredObject) (RegisteredObject) cobj.newJavaInstance();
   }

   /**
    * Oid open with an explicit concurrency value, passed straight through to openCacheObject like
    * the Id overload.
    */
   public static RegisteredObject _open(Database db, Oid oid,  int concurrency) throws CacheException
   {
      CacheObject cobj = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, oid.getData(), concurrency);
      return  (RegisteredObject) (RegisteredObject) cobj.newJavaInstance();
   }

   // delete an object of this class by its ID
   public static void delete(Database db, Id id)
       throws CacheException
   {
      ((SysDatabase)db).deleteObject(CACHE_CLASS_NAME, id);
   }
   // delete an object of this class by its ID
   public static void delete(Database db, Id id, int concurrency)
       throws CacheException
   {
      ((SysDatabase)db).deleteObject(CACHE_CLASS_NAME, id, concurrency);
   }

   /**
    * Alias of delete(db, id); it adds no behaviour, so both names delete the same object the same
    * way.
    */
   public static void _deleteId(Database db, Id id)
       throws CacheException
   {
      delete(db, id);
   }
   /**
    * Alias of the three-argument delete, forwarding the concurrency value untouched.
    */
   public static void _deleteId(Database db, Id id, int concurrency)
       throws CacheException
   {
      delete(db, id, concurrency);
   }

   /**
    * Asks SysDatabase.existsObject directly, without opening the object, so no wrapper instance is
    * created by the check.
    */
   public static boolean exists(Database db, Id id) throws CacheException
   {
      return ((SysDatabase)db).existsObject(CACHE_CLASS_NAME, id);
   }

   // Check for existence by id
   public static Boolean _existsId(Database db, Id id) throws CacheException
   {
      // Boxes the primitive result of exists into a Boolean, so the answer is never null on a
      // normal return; database errors surface as CacheException instead.
      return new Boolean(exists(db, id));
   }

   // Get cache class name
   public static String getCacheClassName()
   {
      // Returns the same string every static helper uses, so code that builds its own server calls
      // can target this class without repeating the literal.
      return CACHE_CLASS_NAME;
   }

   // Get CacheClass structure that describes this object
   public CacheClass getCacheClass() throws CacheException
   {
      // Instance method: the class description comes from the wrapped object's handle, so it needs
      // an opened or created instance, unlike getCacheClassName.
      return mInternal.getCacheClass();
   }

   /**
    * Passes both the server class name and the Java class literal to the inherited checker, which
    * can then compare the two sides field by field.
    */
   public static void checkAllFieldsValid(Database db) throws CacheException
   {
      checkAllFieldsValid(db, CACHE_CLASS_NAME, CompiledConstraintMethod.class);
   }

   /**
    * Oid counterpart of exists(db, id); it delegates to the inherited three-argument exists with
    * this class's server name.
    */
   public static boolean exists(Database db, Oid oid) throws CacheException {
        return exists(db, oid, CACHE_CLASS_NAME);
   }

   /**
    * Like checkAllFieldsValid, but hands the pair to the inherited method checker.
    */
   public static void checkAllMethods(Database db) throws CacheException
   {
      checkAllMethods(db, CACHE_CLASS_NAME, CompiledConstraintMethod.class);
   }

   /**
    * Each property has an ii/jj/kk triple: getters pass ii and jj to getProperty, setters and the
    * check method pass all three. In this class jj is 0 everywhere and ii equals kk for plain
    * values; for Implementation, RuntimeImplementation and parent ii is one more than kk (17/16,
    * 42/41, 56/55). Here Abstract uses 3, 0, 3.
    */
   private static int ii_Abstract = 3;
   private static int jj_Abstract = 0;
   private static int kk_Abstract = 3;

   // Property:  Abstract

   public static void checkAbstractValid(Database db) throws CacheException { 
      // The literal "Abstract" must match the server property name; the check pairs that name with
      // the same numbers the accessors use, so a wrong number or name is caught here rather than
      // at first access.
      checkZobjValid(db, CACHE_CLASS_NAME,  "Abstract", ii_Abstract, jj_Abstract, kk_Abstract); 
   }

   // get datavalue for Abstract 
   public Boolean getAbstract() throws CacheException {
      // The 0 argument marks a plain data value, in contrast to the 1 used for streams and the
      // parent reference; the holder is then read with getBoolean.
      Dataholder dh = mInternal.getProperty(ii_Abstract, jj_Abstract, 0, "Abstract");
      return dh.getBoolean();
   }

   // Put datavalue for Abstract 
   public void setAbstract(Boolean value) throws CacheException {
      // The Boolean is wrapped as given; whatever Dataholder does with a null is what reaches the
      // server.
      Dataholder dh = new Dataholder(value);
      // setProperty takes the extra kk number that the getter does not, plus the same 0
      // plain-value flag and server name.
      mInternal.setProperty(ii_Abstract, jj_Abstract, kk_Abstract, 0, "Abstract", dh);
   }


   /**
    * ClassMethod uses 4, 0, 4 and is exchanged as a Boolean, following the same pattern as
    * Abstract.
    */
   private static int ii_ClassMethod = 4;
   private static int jj_ClassMethod = 0;
   private static int kk_ClassMethod = 4;

   // Property:  ClassMethod

   public static void checkClassMethodValid(Database db) throws CacheException { 
      // Checks the ClassMethod name against the numbers 4, 0, 4; a wrong number would mean the
      // accessors read another property's value.
      checkZobjValid(db, CACHE_CLASS_NAME,  "ClassMethod", ii_ClassMethod, jj_ClassMethod, kk_ClassMethod); 
   }

   // get datavalue for ClassMethod 
   public Boolean getClassMethod() throws CacheException {
      // Reads the value with the plain-data flag 0 and converts it with getBoolean, so a
      // non-Boolean server value depends on Dataholder's conversion.
      Dataholder dh = mInternal.getProperty(ii_ClassMethod, jj_ClassMethod, 0, "ClassMethod");
      return dh.getBoolean();
   }

   // Put datavalue for ClassMethod 
   public void setClassMethod(Boolean value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_ClassMethod, jj_ClassMethod, kk_ClassMethod, 0, "ClassMethod", dh);
   }


   /**
    * ClientName uses 5, 0, 5 and is exchanged as a String through getString and the String
    * Dataholder constructor.
    */
   private static int ii_ClientName = 5;
   private static int jj_ClientName = 0;
   private static int kk_ClientName = 5;

   // Property:  ClientName

   public static void checkClientNameValid(Database db) throws CacheException { 
      checkZobjValid(db, CACHE_CLASS_NAME,  "ClientName", ii_ClientName, jj_ClientName, kk_ClientName); 
   }

   // get datavalue for ClientName 
   public String getClientName() throws CacheException {
      // Plain string value read with flag 0; no trimming or null handling is done on the Java
      // side.
      Dataholder dh = mInternal.getProperty(ii_ClientName, jj_ClientName, 0, "ClientName");
      return dh.getString();
   }

   // Put datavalue for ClientName 
   public void setClientName(String value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_ClientName, jj_ClientName, kk_ClientName, 0, "ClientName", dh);
   }


   /**
    * CodeMode uses 6, 0, 6 and is a String; any allowed set of values is enforced, if at all, on
    * the server, since the setter sends the string as is.
    */
   private static int ii_CodeMode = 6;
   private static int jj_CodeMode = 0;
   private static int kk_CodeMode = 6;

   // Property:  CodeMode

   public static void checkCodeModeValid(Database db) throws CacheException { 
      checkZobjValid(db, CACHE_CLASS_NAME,  "CodeMode", ii_CodeMode, jj_CodeMode, kk_CodeMode); 
   }

   // get datavalue for CodeMode 
   public String getCodeMode() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii_CodeMode, jj_CodeMode, 0, "CodeMode");
      return dh.getString();
   }

   // Put datavalue for CodeMode 
   public void setCodeMode(String value) throws CacheException {
      // Any string is sent unchecked; invalid values can surface only when the server validates or
      // saves the object.
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_CodeMode, jj_CodeMode, kk_CodeMode, 0, "CodeMode", dh);
   }


   /**
    * CompilerGenerated uses 7, 0, 7 and is a Boolean flag.
    */
   private static int ii_CompilerGenerated = 7;
   private static int jj_CompilerGenerated = 0;
   private static int kk_CompilerGenerated = 7;

   // Property:  CompilerGenerated

   public static void checkCompilerGeneratedValid(Database db) throws CacheException { 
      checkZobjValid(db, CACHE_CLASS_NAME,  "CompilerGenerated", ii_CompilerGenerated, jj_CompilerGenerated, kk_CompilerGenerated); 
   }

   // get datavalue for CompilerGenerated 
   public Boolean getCompilerGenerated() throws CacheException {
      // Same plain Boolean read as Abstract, with the CompilerGenerated numbers.
      Dataholder dh = mInternal.getProperty(ii_CompilerGenerated, jj_CompilerGenerated, 0, "CompilerGenerated");
      return dh.getBoolean();
   }

   // Put datavalue for CompilerGenerated 
   public void setCompilerGenerated(Boolean value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_CompilerGenerated, jj_CompilerGenerated, kk_CompilerGenerated, 0, "CompilerGenerated", dh);
   }


   /**
    * DefaultArgs uses 8, 0, 8 and is a String.
    */
   private static int ii_DefaultArgs = 8;
   private static int jj_DefaultArgs = 0;
   private static int kk_DefaultArgs = 8;

   // Property:  DefaultArgs

   public static void checkDefaultArgsValid(Database db) throws CacheException { 
      checkZobjValid(db, CACHE_CLASS_NAME,  "DefaultArgs", ii_DefaultArgs, jj_DefaultArgs, kk_DefaultArgs); 
   }

   // get datavalue for DefaultArgs 
   public String getDefaultArgs() throws CacheException {
      // The server value comes back as one string; any structure inside it is left to the caller
      // to interpret.
      Dataholder dh = mInternal.getProperty(ii_DefaultArgs, jj_DefaultArgs, 0, "DefaultArgs");
      return dh.getString();
   }

   // Put datavalue for DefaultArgs 
   public void setDefaultArgs(String value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_DefaultArgs, jj_DefaultArgs, kk_DefaultArgs, 0, "DefaultArgs", dh);
   }


   /**
    * Description uses 9, 0, 9 and is a String, stored as a plain data value rather than a stream,
    * unlike Implementation.
    */
   private static int ii_Description = 9;
   private static int jj_Description = 0;
   private static int kk_Description = 9;

   // Property:  Description

   public static void checkDescriptionValid(Database db) throws CacheException { 
      checkZobjValid(db, CACHE_CLASS_NAME,  "Description", ii_Description, jj_Description, kk_Description); 
   }

   // get datavalue for Description 
   public String getDescription() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii_Description, jj_Description, 0, "Description");
      return dh.getString();
   }

   // Put datavalue for Description 
   public void setDescription(String value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_Description, jj_Description, kk_Description, 0, "Description", dh);
   }


   /**
    * Final uses 10, 0, 10 and is a Boolean.
    */
   private static int ii_Final = 10;
   private static int jj_Final = 0;
   private static int kk_Final = 10;

   // Property:  Final

   public static void checkFinalValid(Database db) throws CacheException { 
      checkZobjValid(db, CACHE_CLASS_NAME,  "Final", ii_Final, jj_Final, kk_Final); 
   }

   // get datavalue for Final 
   public Boolean getFinal() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii_Final, jj_Final, 0, "Final");
      return dh.getBoolean();
   }

   // Put datavalue for Final 
   public void setFinal(Boolean value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_Final, jj_Final, kk_Final, 0, "Final", dh);
   }


   /**
    * FormalSpec uses 11, 0, 11 and is a String.
    */
   private static int ii_FormalSpec = 11;
   private static int jj_FormalSpec = 0;
   private static int kk_FormalSpec = 11;

   // Property:  FormalSpec

   public static void checkFormalSpecValid(Database db) throws CacheException { 
      checkZobjValid(db, CACHE_CLASS_NAME,  "FormalSpec", ii_FormalSpec, jj_FormalSpec, kk_FormalSpec); 
   }

   // get datavalue for FormalSpec 
   public String getFormalSpec() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii_FormalSpec, jj_FormalSpec, 0, "FormalSpec");
      return dh.getString();
   }

   // Put datavalue for FormalSpec 
   public void setFormalSpec(String value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_FormalSpec, jj_FormalSpec, kk_FormalSpec, 0, "FormalSpec", dh);
   }


   /**
    * FormalSpecParsed uses 12, 0, 12 and is a String kept separately from FormalSpec; writing one
    * does not update the other on the Java side.
    */
   private static int ii_FormalSpecParsed = 12;
   private static int jj_FormalSpecParsed = 0;
   private static int kk_FormalSpecParsed = 12;

   // Property:  FormalSpecParsed

   public static void checkFormalSpecParsedValid(Database db) throws CacheException { 
      checkZobjValid(db, CACHE_CLASS_NAME,  "FormalSpecParsed", ii_FormalSpecParsed, jj_FormalSpecParsed, kk_FormalSpecParsed); 
   }

   // get datavalue for FormalSpecParsed 
   public String getFormalSpecParsed() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii_FormalSpecParsed, jj_FormalSpecParsed, 0, "FormalSpecParsed");
      return dh.getString();
   }

   // Put datavalue for FormalSpecParsed 
   public void setFormalSpecParsed(String value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_FormalSpecParsed, jj_FormalSpecParsed, kk_FormalSpecParsed, 0, "FormalSpecParsed", dh);
   }


   /**
    * FormalType uses 13, 0, 13 and is a String.
    */
   private static int ii_FormalType = 13;
   private static int jj_FormalType = 0;
   private static int kk_FormalType = 13;

   // Property:  FormalType

   public static void checkFormalTypeValid(Database db) throws CacheException { 
      checkZobjValid(db, CACHE_CLASS_NAME,  "FormalType", ii_FormalType, jj_FormalType, kk_FormalType); 
   }

   // get datavalue for FormalType 
   public String getFormalType() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii_FormalType, jj_FormalType, 0, "FormalType");
      return dh.getString();
   }

   // Put datavalue for FormalType 
   public void setFormalType(String value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_FormalType, jj_FormalType, kk_FormalType, 0, "FormalType", dh);
   }


   /**
    * GenerateAfter uses 14, 0, 14 and is a String.
    */
   private static int ii_GenerateAfter = 14;
   private static int jj_GenerateAfter = 0;
   private static int kk_GenerateAfter = 14;

   // Property:  GenerateAfter

   public static void checkGenerateAfterValid(Database db) throws CacheException { 
      checkZobjValid(db, CACHE_CLASS_NAME,  "GenerateAfter", ii_GenerateAfter, jj_GenerateAfter, kk_GenerateAfter); 
   }

   // get datavalue for GenerateAfter 
   public String getGenerateAfter() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii_GenerateAfter, jj_GenerateAfter, 0, "GenerateAfter");
      return dh.getString();
   }

   // Put datavalue for GenerateAfter 
   public void setGenerateAfter(String value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_GenerateAfter, jj_GenerateAfter, kk_GenerateAfter, 0, "GenerateAfter", dh);
   }


   /**
    * The Java name is _Id but every server call below uses the name "Id"; the numbers are 15, 0,
    * 15 and the value is an Integer. Renaming the Java accessors is harmless, but the literal "Id"
    * must stay as it is.
    */
   private static int ii__Id = 15;
   private static int jj__Id = 0;
   private static int kk__Id = 15;

   // Property:  _Id

   public static void check_IdValid(Database db) throws CacheException { 
      // Note the check passes "Id", not "_Id", matching the getter and setter.
      checkZobjValid(db, CACHE_CLASS_NAME,  "Id", ii__Id, jj__Id, kk__Id); 
   }

   // get datavalue for _Id 
   public Integer get_Id() throws CacheException {
      // Converts with getInteger, so the value arrives as a boxed Integer rather than a String.
      Dataholder dh = mInternal.getProperty(ii__Id, jj__Id, 0, "Id");
      return dh.getInteger();
   }

   // Put datavalue for _Id 
   public void set_Id(Integer value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii__Id, jj__Id, kk__Id, 0, "Id", dh);
   }


   /**
    * Implementation is a stream property: ii is 17 while kk is 16, the first case where the two
    * differ. No getter of a plain value or setter exists; access goes only through the reader and
    * writer methods below.
    */
   private static int ii_Implementation = 17;
   private static int jj_Implementation = 0;
   private static int kk_Implementation = 16;

   // Property:  Implementation

   public static void checkImplementationValid(Database db) throws CacheException { 
      // The check receives kk 16 alongside ii 17, so it validates the pair exactly as the
      // accessors use them.
      checkZobjValid(db, CACHE_CLASS_NAME,  "Implementation", ii_Implementation, jj_Implementation, kk_Implementation); 
   }

   // get Stream property Implementation
   public CacheReader getImplementationIn() throws CacheException {
      // Flag 1 makes getProperty return an object reference, which getCacheObject unwraps into the
      // stream's handle.
      Dataholder dh = mInternal.getProperty(ii_Implementation, jj_Implementation, 1, "Implementation");
      CacheObject cobj = dh.getCacheObject();
      // The reader is created by the same SysDatabase that owns this object, so it uses that
      // connection.
      SysDatabase db = mInternal.getDatabase();
      // Unlike getparent there is no null check here; whatever getCacheObject returns is handed to
      // getReader.
      return db.getReader(cobj);
   }

   /**
    * Fetches the same stream handle afresh and returns a writer on it; calling In and Out
    * separately gives two independent accessors over one stream property.
    */
   public CacheWriter getImplementationOut() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii_Implementation, jj_Implementation, 1, "Implementation");
      CacheObject cobj = dh.getCacheObject();
      SysDatabase db = mInternal.getDatabase();
      return db.getWriter(cobj);
   }

   /**
    * InheritedId uses 18, 0, 18 and is a Boolean; ii and kk agree again after the Implementation
    * offset.
    */
   private static int ii_InheritedId = 18;
   private static int jj_InheritedId = 0;
   private static int kk_InheritedId = 18;

   // Property:  InheritedId

   public static void checkInheritedIdValid(Database db) throws CacheException { 
      checkZobjValid(db, CACHE_CLASS_NAME,  "InheritedId", ii_InheritedId, jj_InheritedId, kk_InheritedId); 
   }

   // get datavalue for InheritedId 
   public Boolean getInheritedId() throws CacheException {
      // Plain Boolean read with flag 0; this property name is unrelated to the _Id value despite
      // the similar name.
      Dataholder dh = mInternal.getProperty(ii_InheritedId, jj_InheritedId, 0, "InheritedId");
      return dh.getBoolean();
   }

   // Put datavalue for InheritedId 
   public void setInheritedId(Boolean value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_InheritedId, jj_InheritedId, kk_InheritedId, 0, "InheritedId", dh);
   }


   /**
    * KeywordError uses 19, 0, 19 and is a Boolean.
    */
   private static int ii_KeywordError = 19;
   private static int jj_KeywordError = 0;
   private static int kk_KeywordError = 19;

   // Property:  KeywordError

   public static void checkKeywordErrorValid(Database db) throws CacheException { 
      checkZobjValid(db, CACHE_CLASS_NAME,  "KeywordError", ii_KeywordError, jj_KeywordError, kk_KeywordError); 
   }

   // get datavalue for KeywordError 
   public Boolean getKeywordError() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii_KeywordError, jj_KeywordError, 0, "KeywordError");
      return dh.getBoolean();
   }

   // Put datavalue for KeywordError 
   public void setKeywordError(Boolean value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_KeywordError, jj_KeywordError, kk_KeywordError, 0, "KeywordError", dh);
   }


   /**
    * KeywordModified uses 20, 0, 20 and is a Boolean.
    */
   private static int ii_KeywordModified = 20;
   private static int jj_KeywordModified = 0;
   private static int kk_KeywordModified = 20;

   // Property:  KeywordModified

   public static void checkKeywordModifiedValid(Database db) throws CacheException { 
      checkZobjValid(db, CACHE_CLASS_NAME,  "KeywordModified", ii_KeywordModified, jj_KeywordModified, kk_KeywordModified); 
   }

   // get datavalue for KeywordModified 
   public Boolean getKeywordModified() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii_KeywordModified, jj_KeywordModified, 0, "KeywordModified");
      return dh.getBoolean();
   }

   // Put datavalue for KeywordModified 
   public void setKeywordModified(Boolean value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_KeywordModified, jj_KeywordModified, kk_KeywordModified, 0, "KeywordModified", dh);
   }


   /**
    * Label uses 21, 0, 21 and is a String.
    */
   private static int ii_Label = 21;
   private static int jj_Label = 0;
   private static int kk_Label = 21;

   // Property:  Label

   public static void checkLabelValid(Database db) throws CacheException { 
      checkZobjValid(db, CACHE_CLASS_NAME,  "Label", ii_Label, jj_Label, kk_Label); 
   }

   // get datavalue for Label 
   public String getLabel() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii_Label, jj_Label, 0, "Label");
      return dh.getString();
   }

   // Put datavalue for Label 
   public void setLabel(String value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_Label, jj_Label, kk_Label, 0, "Label", dh);
   }


   /**
    * Language uses 22, 0, 22 and is a String, separate from RuntimeLanguage at 43.
    */
   private static int ii_Language = 22;
   private static int jj_Language = 0;
   private static int kk_Language = 22;

   // Property:  Language

   public static void checkLanguageValid(Database db) throws CacheException { 
      checkZobjValid(db, CACHE_CLASS_NAME,  "Language", ii_Language, jj_Language, kk_Language); 
   }

   // get datavalue for Language 
   public String getLanguage() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii_Language, jj_Language, 0, "Language");
      return dh.getString();
   }

   // Put datavalue for Language 
   public void setLanguage(String value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_Language, jj_Language, kk_Language, 0, "Language", dh);
   }


   /**
    * Name uses 23, 0, 23 and is a String.
    */
   private static int ii_Name = 23;
   private static int jj_Name = 0;
   private static int kk_Name = 23;

   // Property:  Name

   public static void checkNameValid(Database db) throws CacheException { 
      checkZobjValid(db, CACHE_CLASS_NAME,  "Name", ii_Name, jj_Name, kk_Name); 
   }

   // get datavalue for Name 
   public String getName() throws CacheException {
      // getName reads the server property Name of the wrapped object; it is not the Java class
      // name, which sys_ClassName returns instead.
      Dataholder dh = mInternal.getProperty(ii_Name, jj_Name, 0, "Name");
      return dh.getString();
   }

   // Put datavalue for Name 
   public void setName(String value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_Name, jj_Name, kk_Name, 0, "Name", dh);
   }


   /**
    * NoContext uses 24, 0, 24 and is a Boolean.
    */
   private static int ii_NoContext = 24;
   private static int jj_NoContext = 0;
   private static int kk_NoContext = 24;

   // Property:  NoContext

   public static void checkNoContextValid(Database db) throws CacheException { 
      checkZobjValid(db, CACHE_CLASS_NAME,  "NoContext", ii_NoContext, jj_NoContext, kk_NoContext); 
   }

   // get datavalue for NoContext 
   public Boolean getNoContext() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii_NoContext, jj_NoContext, 0, "NoContext");
      return dh.getBoolean();
   }

   // Put datavalue for NoContext 
   public void setNoContext(Boolean value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_NoContext, jj_NoContext, kk_NoContext, 0, "NoContext", dh);
   }


   /**
    * NotForProperty uses 25, 0, 25 and is a Boolean.
    */
   private static int ii_NotForProperty = 25;
   private static int jj_NotForProperty = 0;
   private static int kk_NotForProperty = 25;

   // Property:  NotForProperty

   public static void checkNotForPropertyValid(Database db) throws CacheException { 
      checkZobjValid(db, CACHE_CLASS_NAME,  "NotForProperty", ii_NotForProperty, jj_NotForProperty, kk_NotForProperty); 
   }

   // get datavalue for NotForProperty 
   public Boolean getNotForProperty() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii_NotForProperty, jj_NotForProperty, 0, "NotForProperty");
      return dh.getBoolean();
   }

   // Put datavalue for NotForProperty 
   public void setNotForProperty(Boolean value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_NotForProperty, jj_NotForProperty, kk_NotForProperty, 0, "NotForProperty", dh);
   }


   /**
    * NotInheritable uses 26, 0, 26 and is a Boolean.
    */
   private static int ii_NotInheritable = 26;
   private static int jj_NotInheritable = 0;
   private static int kk_NotInheritable = 26;

   // Property:  NotInheritable

   public static void checkNotInheritableValid(Database db) throws CacheException { 
      checkZobjValid(db, CACHE_CLASS_NAME,  "NotInheritable", ii_NotInheritable, jj_NotInheritable, kk_NotInheritable); 
   }

   // get datavalue for NotInheritable 
   public Boolean getNotInheritable() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii_NotInheritable, jj_NotInheritable, 0, "NotInheritable");
      return dh.getBoolean();
   }

   // Put datavalue for NotInheritable 
   public void setNotInheritable(Boolean value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_NotInheritable, jj_NotInheritable, kk_NotInheritable, 0, "NotInheritable", dh);
   }


   /**
    * OptimizedMAC uses 27, 0, 27 and is a String.
    */
   private static int ii_OptimizedMAC = 27;
   private static int jj_OptimizedMAC = 0;
   private static int kk_OptimizedMAC = 27;

   // Property:  OptimizedMAC

   public static void checkOptimizedMACValid(Database db) throws CacheException { 
      checkZobjValid(db, CACHE_CLASS_NAME,  "OptimizedMAC", ii_OptimizedMAC, jj_OptimizedMAC, kk_OptimizedMAC); 
   }

   // get datavalue for OptimizedMAC 
   public String getOptimizedMAC() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii_OptimizedMAC, jj_OptimizedMAC, 0, "OptimizedMAC");
      return dh.getString();
   }

   // Put datavalue for OptimizedMAC 
   public void setOptimizedMAC(String value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_OptimizedMAC, jj_OptimizedMAC, kk_OptimizedMAC, 0, "OptimizedMAC", dh);
   }


   /**
    * OptimizedRun uses 28, 0, 28 and is a String.
    */
   private static int ii_OptimizedRun = 28;
   private static int jj_OptimizedRun = 0;
   private static int kk_OptimizedRun = 28;

   // Property:  OptimizedRun

   public static void checkOptimizedRunValid(Database db) throws CacheException { 
      checkZobjValid(db, CACHE_CLASS_NAME,  "OptimizedRun", ii_OptimizedRun, jj_OptimizedRun, kk_OptimizedRun); 
   }

   // get datavalue for OptimizedRun 
   public String getOptimizedRun() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii_OptimizedRun, jj_OptimizedRun, 0, "OptimizedRun");
      return dh.getString();
   }

   // Put datavalue for OptimizedRun 
   public void setOptimizedRun(String value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_OptimizedRun, jj_OptimizedRun, kk_OptimizedRun, 0, "OptimizedRun", dh);
   }


   /**
    * Origin uses 29, 0, 29 and is a String.
    */
   private static int ii_Origin = 29;
   private static int jj_Origin = 0;
   private static int kk_Origin = 29;

   // Property:  Origin

   public static void checkOriginValid(Database db) throws CacheException { 
      checkZobjValid(db, CACHE_CLASS_NAME,  "Origin", ii_Origin, jj_Origin, kk_Origin); 
   }

   // get datavalue for Origin 
   public String getOrigin() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii_Origin, jj_Origin, 0, "Origin");
      return dh.getString();
   }

   // Put datavalue for Origin 
   public void setOrigin(String value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_Origin, jj_Origin, kk_Origin, 0, "Origin", dh);
   }


   /**
    * OriginalName uses 30, 0, 30 and is a String.
    */
   private static int ii_OriginalName = 30;
   private static int jj_OriginalName = 0;
   private static int kk_OriginalName = 30;

   // Property:  OriginalName

   public static void checkOriginalNameValid(Database db) throws CacheException { 
      checkZobjValid(db, CACHE_CLASS_NAME,  "OriginalName", ii_OriginalName, jj_OriginalName, kk_OriginalName); 
   }

   // get datavalue for OriginalName 
   public String getOriginalName() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii_OriginalName, jj_OriginalName, 0, "OriginalName");
      return dh.getString();
   }

   // Put datavalue for OriginalName 
   public void setOriginalName(String value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_OriginalName, jj_OriginalName, kk_OriginalName, 0, "OriginalName", dh);
   }


   /**
    * PlaceAfter uses 31, 0, 31 and is a String.
    */
   private static int ii_PlaceAfter = 31;
   private static int jj_PlaceAfter = 0;
   private static int kk_PlaceAfter = 31;

   // Property:  PlaceAfter

   public static void checkPlaceAfterValid(Database db) throws CacheException { 
      checkZobjValid(db, CACHE_CLASS_NAME,  "PlaceAfter", ii_PlaceAfter, jj_PlaceAfter, kk_PlaceAfter); 
   }

   // get datavalue for PlaceAfter 
   public String getPlaceAfter() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii_PlaceAfter, jj_PlaceAfter, 0, "PlaceAfter");
      return dh.getString();
   }

   // Put datavalue for PlaceAfter 
   public void setPlaceAfter(String value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_PlaceAfter, jj_PlaceAfter, kk_PlaceAfter, 0, "PlaceAfter", dh);
   }


   /**
    * Private uses 32, 0, 32 and is a Boolean.
    */
   private static int ii_Private = 32;
   private static int jj_Private = 0;
   private static int kk_Private = 32;

   // Property:  Private

   public static void checkPrivateValid(Database db) throws CacheException { 
      checkZobjValid(db, CACHE_CLASS_NAME,  "Private", ii_Private, jj_Private, kk_Private); 
   }

   // get datavalue for Private 
   public Boolean getPrivate() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii_Private, jj_Private, 0, "Private");
      return dh.getBoolean();
   }

   // Put datavalue for Private 
   public void setPrivate(Boolean value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_Private, jj_Private, kk_Private, 0, "Private", dh);
   }


   /**
    * ProcedureBlock uses 33, 0, 33 and is a String, not a Boolean, even though it sits among
    * flag-like properties.
    */
   private static int ii_ProcedureBlock = 33;
   private static int jj_ProcedureBlock = 0;
   private static int kk_ProcedureBlock = 33;

   // Property:  ProcedureBlock

   public static void checkProcedureBlockValid(Database db) throws CacheException { 
      checkZobjValid(db, CACHE_CLASS_NAME,  "ProcedureBlock", ii_ProcedureBlock, jj_ProcedureBlock, kk_ProcedureBlock); 
   }

   // get datavalue for ProcedureBlock 
   public String getProcedureBlock() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii_ProcedureBlock, jj_ProcedureBlock, 0, "ProcedureBlock");
      return dh.getString();
   }

   // Put datavalue for ProcedureBlock 
   public void setProcedureBlock(String value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_ProcedureBlock, jj_ProcedureBlock, kk_ProcedureBlock, 0, "ProcedureBlock", dh);
   }


   /**
    * PublicList uses 34, 0, 34 and is exchanged as a single String, not as an SList.
    */
   private static int ii_PublicList = 34;
   private static int jj_PublicList = 0;
   private static int kk_PublicList = 34;

   // Property:  PublicList

   public static void checkPublicListValid(Database db) throws CacheException { 
      checkZobjValid(db, CACHE_CLASS_NAME,  "PublicList", ii_PublicList, jj_PublicList, kk_PublicList); 
   }

   // get datavalue for PublicList 
   public String getPublicList() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii_PublicList, jj_PublicList, 0, "PublicList");
      return dh.getString();
   }

   // Put datavalue for PublicList 
   public void setPublicList(String value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_PublicList, jj_PublicList, kk_PublicList, 0, "PublicList", dh);
   }


   /**
    * ReturnType uses 35, 0, 35 and is a String.
    */
   private static int ii_ReturnType = 35;
   private static int jj_ReturnType = 0;
   private static int kk_ReturnType = 35;

   // Property:  ReturnType

   public static void checkReturnTypeValid(Database db) throws CacheException { 
      checkZobjValid(db, CACHE_CLASS_NAME,  "ReturnType", ii_ReturnType, jj_ReturnType, kk_ReturnType); 
   }

   // get datavalue for ReturnType 
   public String getReturnType() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii_ReturnType, jj_ReturnType, 0, "ReturnType");
      return dh.getString();
   }

   // Put datavalue for ReturnType 
   public void setReturnType(String value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_ReturnType, jj_ReturnType, kk_ReturnType, 0, "ReturnType", dh);
   }


   /**
    * ReturnTypeParams uses 36, 0, 36 and is a String kept apart from ReturnType.
    */
   private static int ii_ReturnTypeParams = 36;
   private static int jj_ReturnTypeParams = 0;
   private static int kk_ReturnTypeParams = 36;

   // Property:  ReturnTypeParams

   public static void checkReturnTypeParamsValid(Database db) throws CacheException { 
      checkZobjValid(db, CACHE_CLASS_NAME,  "ReturnTypeParams", ii_ReturnTypeParams, jj_ReturnTypeParams, kk_ReturnTypeParams); 
   }

   // get datavalue for ReturnTypeParams 
   public String getReturnTypeParams() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii_ReturnTypeParams, jj_ReturnTypeParams, 0, "ReturnTypeParams");
      return dh.getString();
   }

   // Put datavalue for ReturnTypeParams 
   public void setReturnTypeParams(String value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_ReturnTypeParams, jj_ReturnTypeParams, kk_ReturnTypeParams, 0, "ReturnTypeParams", dh);
   }


   /**
    * RtnLabel uses 37, 0, 37 and is a String.
    */
   private static int ii_RtnLabel = 37;
   private static int jj_RtnLabel = 0;
   private static int kk_RtnLabel = 37;

   // Property:  RtnLabel

   public static void checkRtnLabelValid(Database db) throws CacheException { 
      checkZobjValid(db, CACHE_CLASS_NAME,  "RtnLabel", ii_RtnLabel, jj_RtnLabel, kk_RtnLabel); 
   }

   // get datavalue for RtnLabel 
   public String getRtnLabel() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii_RtnLabel, jj_RtnLabel, 0, "RtnLabel");
      return dh.getString();
   }

   // Put datavalue for RtnLabel 
   public void setRtnLabel(String value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_RtnLabel, jj_RtnLabel, kk_RtnLabel, 0, "RtnLabel", dh);
   }


   /**
    * Runnable uses 38, 0, 38 and is a Boolean; it is unrelated to java.lang.Runnable.
    */
   private static int ii_Runnable = 38;
   private static int jj_Runnable = 0;
   private static int kk_Runnable = 38;

   // Property:  Runnable

   public static void checkRunnableValid(Database db) throws CacheException { 
      checkZobjValid(db, CACHE_CLASS_NAME,  "Runnable", ii_Runnable, jj_Runnable, kk_Runnable); 
   }

   // get datavalue for Runnable 
   public Boolean getRunnable() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii_Runnable, jj_Runnable, 0, "Runnable");
      return dh.getBoolean();
   }

   // Put datavalue for Runnable 
   public void setRunnable(Boolean value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_Runnable, jj_Runnable, kk_Runnable, 0, "Runnable", dh);
   }


   /**
    * RuntimeClient uses 39, 0, 39 and is a Boolean.
    */
   private static int ii_RuntimeClient = 39;
   private static int jj_RuntimeClient = 0;
   private static int kk_RuntimeClient = 39;

   // Property:  RuntimeClient

   public static void checkRuntimeClientValid(Database db) throws CacheException { 
      checkZobjValid(db, CACHE_CLASS_NAME,  "RuntimeClient", ii_RuntimeClient, jj_RuntimeClient, kk_RuntimeClient); 
   }

   // get datavalue for RuntimeClient 
   public Boolean getRuntimeClient() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii_RuntimeClient, jj_RuntimeClient, 0, "RuntimeClient");
      return dh.getBoolean();
   }

   // Put datavalue for RuntimeClient 
   public void setRuntimeClient(Boolean value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_RuntimeClient, jj_RuntimeClient, kk_RuntimeClient, 0, "RuntimeClient", dh);
   }


   /**
    * RuntimeCodeMode uses 40, 0, 40 and is a String, separate from CodeMode at 6.
    */
   private static int ii_RuntimeCodeMode = 40;
   private static int jj_RuntimeCodeMode = 0;
   private static int kk_RuntimeCodeMode = 40;

   // Property:  RuntimeCodeMode

   public static void checkRuntimeCodeModeValid(Database db) throws CacheException { 
      checkZobjValid(db, CACHE_CLASS_NAME,  "RuntimeCodeMode", ii_RuntimeCodeMode, jj_RuntimeCodeMode, kk_RuntimeCodeMode); 
   }

   // get datavalue for RuntimeCodeMode 
   public String getRuntimeCodeMode() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii_RuntimeCodeMode, jj_RuntimeCodeMode, 0, "RuntimeCodeMode");
      return dh.getString();
   }

   // Put datavalue for RuntimeCodeMode 
   public void setRuntimeCodeMode(String value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_RuntimeCodeMode, jj_RuntimeCodeMode, kk_RuntimeCodeMode, 0, "RuntimeCodeMode", dh);
   }


   /**
    * Second stream property: ii 42 and kk 41 differ by one, like Implementation. It is reached
    * only through the reader and writer methods below.
    */
   private static int ii_RuntimeImplementation = 42;
   private static int jj_RuntimeImplementation = 0;
   private static int kk_RuntimeImplementation = 41;

   // Property:  RuntimeImplementation

   public static void checkRuntimeImplementationValid(Database db) throws CacheException { 
      checkZobjValid(db, CACHE_CLASS_NAME,  "RuntimeImplementation", ii_RuntimeImplementation, jj_RuntimeImplementation, kk_RuntimeImplementation); 
   }

   // get Stream property RuntimeImplementation
   public CacheReader getRuntimeImplementationIn() throws CacheException {
      // Flag 1 returns the stream's object handle, which is then opened for reading through the
      // owning database.
      Dataholder dh = mInternal.getProperty(ii_RuntimeImplementation, jj_RuntimeImplementation, 1, "RuntimeImplementation");
      CacheObject cobj = dh.getCacheObject();
      SysDatabase db = mInternal.getDatabase();
      return db.getReader(cobj);
   }

   /**
    * Same handle as getRuntimeImplementationIn, wrapped in a writer instead of a reader; neither
    * method checks for a missing handle.
    */
   public CacheWriter getRuntimeImplementationOut() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii_RuntimeImplementation, jj_RuntimeImplementation, 1, "RuntimeImplementation");
      CacheObject cobj = dh.getCacheObject();
      SysDatabase db = mInternal.getDatabase();
      return db.getWriter(cobj);
   }

   /**
    * RuntimeLanguage uses 43, 0, 43 and is a String; ii and kk agree again after the stream.
    */
   private static int ii_RuntimeLanguage = 43;
   private static int jj_RuntimeLanguage = 0;
   private static int kk_RuntimeLanguage = 43;

   // Property:  RuntimeLanguage

   public static void checkRuntimeLanguageValid(Database db) throws CacheException { 
      checkZobjValid(db, CACHE_CLASS_NAME,  "RuntimeLanguage", ii_RuntimeLanguage, jj_RuntimeLanguage, kk_RuntimeLanguage); 
   }

   // get datavalue for RuntimeLanguage 
   public String getRuntimeLanguage() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii_RuntimeLanguage, jj_RuntimeLanguage, 0, "RuntimeLanguage");
      return dh.getString();
   }

   // Put datavalue for RuntimeLanguage 
   public void setRuntimeLanguage(String value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_RuntimeLanguage, jj_RuntimeLanguage, kk_RuntimeLanguage, 0, "RuntimeLanguage", dh);
   }


   /**
    * SequenceNumber uses 44, 0, 44 and is an Integer, converted with getInteger like _Id.
    */
   private static int ii_SequenceNumber = 44;
   private static int jj_SequenceNumber = 0;
   private static int kk_SequenceNumber = 44;

   // Property:  SequenceNumber

   public static void checkSequenceNumberValid(Database db) throws CacheException { 
      checkZobjValid(db, CACHE_CLASS_NAME,  "SequenceNumber", ii_SequenceNumber, jj_SequenceNumber, kk_SequenceNumber); 
   }

   // get datavalue for SequenceNumber 
   public Integer getSequenceNumber() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii_SequenceNumber, jj_SequenceNumber, 0, "SequenceNumber");
      return dh.getInteger();
   }

   // Put datavalue for SequenceNumber 
   public void setSequenceNumber(Integer value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_SequenceNumber, jj_SequenceNumber, kk_SequenceNumber, 0, "SequenceNumber", dh);
   }


   /**
    * ServerOnly uses 45, 0, 45 and is a Boolean.
    */
   private static int ii_ServerOnly = 45;
   private static int jj_ServerOnly = 0;
   private static int kk_ServerOnly = 45;

   // Property:  ServerOnly

   public static void checkServerOnlyValid(Database db) throws CacheException { 
      checkZobjValid(db, CACHE_CLASS_NAME,  "ServerOnly", ii_ServerOnly, jj_ServerOnly, kk_ServerOnly); 
   }

   // get datavalue for ServerOnly 
   public Boolean getServerOnly() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii_ServerOnly, jj_ServerOnly, 0, "ServerOnly");
      return dh.getBoolean();
   }

   // Put datavalue for ServerOnly 
   public void setServerOnly(Boolean value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_ServerOnly, jj_ServerOnly, kk_ServerOnly, 0, "ServerOnly", dh);
   }


   /**
    * SoapBindingStyle uses 46, 0, 46 and is a String.
    */
   private static int ii_SoapBindingStyle = 46;
   private static int jj_SoapBindingStyle = 0;
   private static int kk_SoapBindingStyle = 46;

   // Property:  SoapBindingStyle

   public static void checkSoapBindingStyleValid(Database db) throws CacheException { 
      checkZobjValid(db, CACHE_CLASS_NAME,  "SoapBindingStyle", ii_SoapBindingStyle, jj_SoapBindingStyle, kk_SoapBindingStyle); 
   }

   // get datavalue for SoapBindingStyle 
   public String getSoapBindingStyle() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii_SoapBindingStyle, jj_SoapBindingStyle, 0, "SoapBindingStyle");
      return dh.getString();
   }

   // Put datavalue for SoapBindingStyle 
   public void setSoapBindingStyle(String value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_SoapBindingStyle, jj_SoapBindingStyle, kk_SoapBindingStyle, 0, "SoapBindingStyle", dh);
   }


   /**
    * SoapBodyUse uses 47, 0, 47 and is a String.
    */
   private static int ii_SoapBodyUse = 47;
   private static int jj_SoapBodyUse = 0;
   private static int kk_SoapBodyUse = 47;

   // Property:  SoapBodyUse

   public static void checkSoapBodyUseValid(Database db) throws CacheException { 
      checkZobjValid(db, CACHE_CLASS_NAME,  "SoapBodyUse", ii_SoapBodyUse, jj_SoapBodyUse, kk_SoapBodyUse); 
   }

   // get datavalue for SoapBodyUse 
   public String getSoapBodyUse() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii_SoapBodyUse, jj_SoapBodyUse, 0, "SoapBodyUse");
      return dh.getString();
   }

   // Put datavalue for SoapBodyUse 
   public void setSoapBodyUse(String value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_SoapBodyUse, jj_SoapBodyUse, kk_SoapBodyUse, 0, "SoapBodyUse", dh);
   }


   /**
    * SoapNameSpace uses 48, 0, 48 and is a String.
    */
   private static int ii_SoapNameSpace = 48;
   private static int jj_SoapNameSpace = 0;
   private static int kk_SoapNameSpace = 48;

   // Property:  SoapNameSpace

   public static void checkSoapNameSpaceValid(Database db) throws CacheException { 
      checkZobjValid(db, CACHE_CLASS_NAME,  "SoapNameSpace", ii_SoapNameSpace, jj_SoapNameSpace, kk_SoapNameSpace); 
   }

   // get datavalue for SoapNameSpace 
   public String getSoapNameSpace() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii_SoapNameSpace, jj_SoapNameSpace, 0, "SoapNameSpace");
      return dh.getString();
   }

   // Put datavalue for SoapNameSpace 
   public void setSoapNameSpace(String value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_SoapNameSpace, jj_SoapNameSpace, kk_SoapNameSpace, 0, "SoapNameSpace", dh);
   }


   /**
    * SqlName uses 49, 0, 49 and is a String.
    */
   private static int ii_SqlName = 49;
   private static int jj_SqlName = 0;
   private static int kk_SqlName = 49;

   // Property:  SqlName

   public static void checkSqlNameValid(Database db) throws CacheException { 
      checkZobjValid(db, CACHE_CLASS_NAME,  "SqlName", ii_SqlName, jj_SqlName, kk_SqlName); 
   }

   // get datavalue for SqlName 
   public String getSqlName() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii_SqlName, jj_SqlName, 0, "SqlName");
      return dh.getString();
   }

   // Put datavalue for SqlName 
   public void setSqlName(String value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_SqlName, jj_SqlName, kk_SqlName, 0, "SqlName", dh);
   }


   /**
    * SqlProc uses 50, 0, 50 and is a Boolean.
    */
   private static int ii_SqlProc = 50;
   private static int jj_SqlProc = 0;
   private static int kk_SqlProc = 50;

   // Property:  SqlProc

   public static void checkSqlProcValid(Database db) throws CacheException { 
      checkZobjValid(db, CACHE_CLASS_NAME,  "SqlProc", ii_SqlProc, jj_SqlProc, kk_SqlProc); 
   }

   // get datavalue for SqlProc 
   public Boolean getSqlProc() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii_SqlProc, jj_SqlProc, 0, "SqlProc");
      return dh.getBoolean();
   }

   // Put datavalue for SqlProc 
   public void setSqlProc(Boolean value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_SqlProc, jj_SqlProc, kk_SqlProc, 0, "SqlProc", dh);
   }


   /**
    * Stub uses 51, 0, 51 and is a String.
    */
   private static int ii_Stub = 51;
   private static int jj_Stub = 0;
   private static int kk_Stub = 51;

   // Property:  Stub

   public static void checkStubValid(Database db) throws CacheException { 
      checkZobjValid(db, CACHE_CLASS_NAME,  "Stub", ii_Stub, jj_Stub, kk_Stub); 
   }

   // get datavalue for Stub 
   public String getStub() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii_Stub, jj_Stub, 0, "Stub");
      return dh.getString();
   }

   // Put datavalue for Stub 
   public void setStub(String value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_Stub, jj_Stub, kk_Stub, 0, "Stub", dh);
   }


   /**
    * TagGenerator uses 52, 0, 52 and is a String.
    */
   private static int ii_TagGenerator = 52;
   private static int jj_TagGenerator = 0;
   private static int kk_TagGenerator = 52;

   // Property:  TagGenerator

   public static void checkTagGeneratorValid(Database db) throws CacheException { 
      checkZobjValid(db, CACHE_CLASS_NAME,  "TagGenerator", ii_TagGenerator, jj_TagGenerator, kk_TagGenerator); 
   }

   // get datavalue for TagGenerator 
   public String getTagGenerator() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii_TagGenerator, jj_TagGenerator, 0, "TagGenerator");
      return dh.getString();
   }

   // Put datavalue for TagGenerator 
   public void setTagGenerator(String value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_TagGenerator, jj_TagGenerator, kk_TagGenerator, 0, "TagGenerator", dh);
   }


   /**
    * UserActualType uses 53, 0, 53 and is a String.
    */
   private static int ii_UserActualType = 53;
   private static int jj_UserActualType = 0;
   private static int kk_UserActualType = 53;

   // Property:  UserActualType

   public static void checkUserActualTypeValid(Database db) throws CacheException { 
      checkZobjValid(db, CACHE_CLASS_NAME,  "UserActualType", ii_UserActualType, jj_UserActualType, kk_UserActualType); 
   }

   // get datavalue for UserActualType 
   public String getUserActualType() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii_UserActualType, jj_UserActualType, 0, "UserActualType");
      return dh.getString();
   }

   // Put datavalue for UserActualType 
   public void setUserActualType(String value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_UserActualType, jj_UserActualType, kk_UserActualType, 0, "UserActualType", dh);
   }


   /**
    * WebMethod uses 54, 0, 54 and is a Boolean; it is the last plain-value property.
    */
   private static int ii_WebMethod = 54;
   private static int jj_WebMethod = 0;
   private static int kk_WebMethod = 54;

   // Property:  WebMethod

   public static void checkWebMethodValid(Database db) throws CacheException { 
      checkZobjValid(db, CACHE_CLASS_NAME,  "WebMethod", ii_WebMethod, jj_WebMethod, kk_WebMethod); 
   }

   // get datavalue for WebMethod 
   public Boolean getWebMethod() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii_WebMethod, jj_WebMethod, 0, "WebMethod");
      return dh.getBoolean();
   }

   // Put datavalue for WebMethod 
   public void setWebMethod(Boolean value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_WebMethod, jj_WebMethod, kk_WebMethod, 0, "WebMethod", dh);
   }


   /**
    * parent is an object reference to a CompiledConstraint, so like the streams its ii (56) is one
    * more than its kk (55) and it travels with flag 1.
    */
   private static int ii_parent = 56;
   private static int jj_parent = 0;
   private static int kk_parent = 55;

   // Property:  parent

   public static void checkparentValid(Database db) throws CacheException { 
      checkZobjValid(db, CACHE_CLASS_NAME,  "parent", ii_parent, jj_parent, kk_parent); 
   }

   // get datavalue for parent 
   public CompiledConstraint getparent() throws CacheException {
      // Flag 1 asks for the referenced object rather than a plain value.
      Dataholder dh = mInternal.getProperty(ii_parent, jj_parent, 1, "parent");
      CacheObject cobj = dh.getCacheObject();
      // An unset parent yields a null handle; returning null here avoids calling newJavaInstance
      // on nothing, so callers must handle a null parent.
      if (cobj == null) {
        return null;
      }
      else {
        // The handle builds its own Java wrapper, cast to CompiledConstraint from this package.
        return  (CompiledConstraint) (CompiledConstraint) cobj.newJavaInstance();
      }
   }

   // Put datavalue for parent 
   public void setparent(CompiledConstraint value) throws CacheException {
      // The CompiledConstraint wrapper itself goes into the Dataholder, and setProperty gets flag
      // 1 so the server stores it as a reference rather than a value.
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_parent, jj_parent, kk_parent, 1, "parent", dh);
   }

   /**
    * Calls %BMEBuilt with bmeName passed by reference: _refs[0] = 1 marks args position 1 as an
    * output. In the result array res[0] is the method's return value and res[1] the updated
    * bmeName, so a call whose server value changes the name writes the new string back into the
    * caller's holder. bmeName itself must not be null, since its value field is read first.
    */
   public static Boolean sys_BMEBuilt(Database db, StringHolder bmeName) throws CacheException {
      Dataholder[] args = new Dataholder[1];
      int[] _refs = new int[1];
      args[0] = Dataholder.create(bmeName.value);
      _refs[0] = 1;
      Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%BMEBuilt",  _refs,  args, 0);
      bmeName.set(res[1].getString());
      return res[0].getBoolean();
   }

   /**
    * With an empty args array the class method runs with no arguments; its status result goes to
    * db.parseStatus instead of being returned.
    */
   public static void sys_BuildIndices(Database db) throws CacheException { 
      Dataholder[] args = new Dataholder[0];
      Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", args, 0);
      db.parseStatus(res);
   }

   /**
    * Same call with the index list as its single argument, so the work can be limited to the
    * listed indices.
    */
   public static void sys_BuildIndices(Database db, SList idxlist) throws CacheException { 
      Dataholder[] args = new Dataholder[1];
      args[0] = new Dataholder(idxlist);
      Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", args, 0);
      db.parseStatus(res);
   }

   /**
    * No-argument %CheckUnique; the caller sees only what parseStatus makes of the returned status.
    */
   public static void sys_CheckUnique(Database db) throws CacheException { 
      Dataholder[] args = new Dataholder[0];
      Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", args, 0);
      db.parseStatus(res);
   }

   /**
    * Passes the index list as the only argument, mirroring the sys_BuildIndices overload.
    */
   public static void sys_CheckUnique(Database db, SList idxlist) throws CacheException { 
      Dataholder[] args = new Dataholder[1];
      args[0] = new Dataholder(idxlist);
      Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", args, 0);
      db.parseStatus(res);
   }

   /**
    * Returns the server string directly; no status is parsed because this method yields a value,
    * not a status.
    */
   public static String sys_ClassName(Database db, Boolean fullname) throws CacheException { 
      Dataholder[] args = new Dataholder[1];
      args[0] = new Dataholder(fullname);
      Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%ClassName", args, 0);
      return res.getString();
   }

   /**
    * No-argument %Delete; the status is handed to parseStatus.
    */
   public static void sys_Delete(Database db) throws CacheException { 
      Dataholder[] args = new Dataholder[0];
      Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, 0);
      db.parseStatus(res);
   }

   /**
    * Deletes by full object reference through the server class method, unlike delete, which uses
    * deleteObject with an Id.
    */
   public static void sys_Delete(Database db, Oid oid) throws CacheException { 
      Dataholder[] args = new Dataholder[1];
      args[0] = new Dataholder(oid);
      Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, 0);
      db.parseStatus(res);
   }

   /**
    * Adds the concurrency as a second argument; a null Integer is wrapped as given.
    */
   public static void sys_Delete(Database db, Oid oid, Integer concurrency) throws CacheException { 
      Dataholder[] args = new Dataholder[2];
      args[0] = new Dataholder(oid);
      args[1] = new Dataholder(concurrency);
      Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, 0);
      db.parseStatus(res);
   }

   /**
    * Two by-reference outputs: _refs lists args positions 2 and 3. The result array holds the
    * return value first and then the outputs in _refs order, so res[0] is the status, res[1] the
    * new deletecount and res[2] the new instancecount. Both holders are updated before the status
    * is parsed, so their values come back even if parseStatus then throws.
    */
   public static void sys_DeleteExtent(Database db, Integer concurrency, StringHolder deletecount, StringHolder instancecount) throws CacheException {
      Dataholder[] args = new Dataholder[3];
      int[] _refs = new int[2];
      args[0] = new Dataholder(concurrency);
      args[1] = Dataholder.create(deletecount.value);
      _refs[0] = 2;
      args[2] = Dataholder.create(instancecount.value);
      _refs[1] = 3;
      Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%DeleteExtent",  _refs,  args, 0);
      deletecount.set(res[1].getString());
      instancecount.set(res[2].getString());
      db.parseStatus(res[0]);
   }

   /**
    * Deletes by a plain String id via the class method, as opposed to the Id-based delete helpers.
    */
   public static void sys_DeleteId(Database db, String id) throws CacheException { 
      Dataholder[] args = new Dataholder[1];
      args[0] = new Dataholder(id);
      Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", args, 0);
      db.parseStatus(res);
   }

   /**
    * Same as the one-argument form with concurrency as the second argument.
    */
   public static void sys_DeleteId(Database db, String id, Integer concurrency) throws CacheException { 
      Dataholder[] args = new Dataholder[2];
      args[0] = new Dataholder(id);
      args[1] = new Dataholder(concurrency);
      Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", args, 0);
      db.parseStatus(res);
   }

   /**
    * Runs the server-side %Exists and reads a Boolean result, while exists goes through
    * existsObject; both answer the same question by different routes.
    */
   public static Boolean sys_Exists(Database db, Oid oid) throws CacheException { 
      Dataholder[] args = new Dataholder[1];
      args[0] = new Dataholder(oid);
      Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Exists", args, 0);
      return res.getBoolean();
   }

   /**
    * String-id counterpart of sys_Exists.
    */
   public static Boolean sys_ExistsId(Database db, String id) throws CacheException { 
      Dataholder[] args = new Dataholder[1];
      args[0] = new Dataholder(id);
      Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%ExistsId", args, 0);
      return res.getBoolean();
   }

   /**
    * Returns the server's answer as an Integer rather than a Boolean, so callers compare against a
    * number.
    */
   public static Integer sys_Extends(Database db, String isclass) throws CacheException { 
      Dataholder[] args = new Dataholder[1];
      args[0] = new Dataholder(isclass);
      Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Extends", args, 0);
      return res.getInteger();
   }

   /**
    * Calls %GetParameter with no argument; what comes back is whatever the server returns for that
    * case.
    */
   public static String sys_GetParameter(Database db) throws CacheException { 
      Dataholder[] args = new Dataholder[0];
      Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", args, 0);
      return res.getString();
   }

   /**
    * Passes the parameter name and returns the server's string value without status handling.
    */
   public static String sys_GetParameter(Database db, String paramname) throws CacheException { 
      Dataholder[] args = new Dataholder[1];
      args[0] = new Dataholder(paramname);
      Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", args, 0);
      return res.getString();
   }

   /**
    * Same shape as sys_Extends, returning an Integer from %IsA.
    */
   public static Integer sys_IsA(Database db, String isclass) throws CacheException { 
      Dataholder[] args = new Dataholder[1];
      args[0] = new Dataholder(isclass);
      Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%IsA", args, 0);
      return res.getInteger();
   }

   /**
    * %KillExtent with no arguments; the status goes to parseStatus.
    */
   public static void sys_KillExtent(Database db) throws CacheException { 
      Dataholder[] args = new Dataholder[0];
      Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%KillExtent", args, 0);
      db.parseStatus(res);
   }

   /**
    * Returns the server string directly with no status check.
    */
   public static String sys_PackageName(Database db) throws CacheException { 
      Dataholder[] args = new Dataholder[0];
      Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%PackageName", args, 0);
      return res.getString();
   }

   /**
    * No-argument %PurgeIndices; parseStatus handles the returned status.
    */
   public static void sys_PurgeIndices(Database db) throws CacheException { 
      Dataholder[] args = new Dataholder[0];
      Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", args, 0);
      db.parseStatus(res);
   }

   /**
    * Limits %PurgeIndices to the given index list.
    */
   public static void sys_PurgeIndices(Database db, SList idxlist) throws CacheException { 
      Dataholder[] args = new Dataholder[1];
      args[0] = new Dataholder(idxlist);
      Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", args, 0);
      db.parseStatus(res);
   }

   /**
    * The three %SortBegin overloads send zero, one or two arguments; how an omitted trailing
    * argument is treated is up to the class method being invoked.
    */
   public static void sys_SortBegin(Database db) throws CacheException { 
      Dataholder[] args = new Dataholder[0];
      Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", args, 0);
      db.parseStatus(res);
   }

   public static void sys_SortBegin(Database db, SList idxlist) throws CacheException { 
      Dataholder[] args = new Dataholder[1];
      args[0] = new Dataholder(idxlist);
      Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", args, 0);
      db.parseStatus(res);
   }

   /**
    * excludeunique is sent as the second argument after the index list.
    */
   public static void sys_SortBegin(Database db, SList idxlist, Integer excludeunique) throws CacheException { 
      Dataholder[] args = new Dataholder[2];
      args[0] = new Dataholder(idxlist);
      args[1] = new Dataholder(excludeunique);
      Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", args, 0);
      db.parseStatus(res);
   }

   /**
    * The %SortEnd overloads follow the same zero, one or two argument pattern as %SortBegin.
    */
   public static void sys_SortEnd(Database db) throws CacheException { 
      Dataholder[] args = new Dataholder[0];
      Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", args, 0);
      db.parseStatus(res);
   }

   public static void sys_SortEnd(Database db, SList idxlist) throws CacheException { 
      Dataholder[] args = new Dataholder[1];
      args[0] = new Dataholder(idxlist);
      Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", args, 0);
      db.parseStatus(res);
   }

   /**
    * commit is sent as the second argument after the index list.
    */
   public static void sys_SortEnd(Database db, SList idxlist, Integer commit) throws CacheException { 
      Dataholder[] args = new Dataholder[2];
      args[0] = new Dataholder(idxlist);
      args[1] = new Dataholder(commit);
      Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", args, 0);
      db.parseStatus(res);
   }

   /**
    * Builds a query over the extent by its literal name, not from CACHE_CLASS_NAME, so renaming
    * the class constant does not change which query runs.
    */
   public static CacheQuery query_Extent(Database db) throws CacheException { 
      return new CacheQuery(db, "%Dictionary.CompiledConstraintMethod_Extent", 0, 0);
   }

}
