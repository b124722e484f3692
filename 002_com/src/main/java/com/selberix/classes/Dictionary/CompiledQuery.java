/*
 * Wraps one server object of class %Dictionary.CompiledQuery for Java callers and exposes that
 * class's server-side operations as static calls. Instances are built either around a CacheObject
 * handed in or around a newly created one, and every getter and setter forwards to the inherited
 * mInternal handle. Each property is addressed by a fixed triple of ii, jj and kk numbers plus its
 * server name. Static methods cast the given Database to SysDatabase and pass CACHE_CLASS_NAME
 * with every open, delete, exists and class-method call, so they need no instance. Object-valued
 * properties come back as new Java wrappers built with newJavaInstance, or as null when the server
 * holds no object.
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

import java.util.Map;

/**
 * Compiled Query definition: the meta data for a query.
 */
public class CompiledQuery
   extends Persistent
{
   /**
    * The single server class name behind every open, delete, exists, create, check and
    * class-method call in this file. A copy of this file for another dictionary class must change
    * this value together with the class literals passed to checkAllFieldsValid and
    * checkAllMethods.
    */
   private static String CACHE_CLASS_NAME = "%Dictionary.CompiledQuery";

   /*******************************************************************************
    * instantiation methods
    ******************************************************************************/

   /** constructor from CacheObject
    */
   public CompiledQuery(CacheObject ref)
      throws CacheException
   {
      // Hands ref straight to the superclass. Nothing here checks that ref is a
      // %Dictionary.CompiledQuery object, so the property triples below only match the server
      // layout if it is one.
      super( ref );
   }

   /** create new instance
    */
   public CompiledQuery(Database db)
      throws CacheException
   {
      // Asks the server for a fresh object of CACHE_CLASS_NAME and wraps it. The cast means db
      // must be a SysDatabase at run time; any other Database implementation fails here with
      // ClassCastException before a server call is made.
      super(((SysDatabase)db).newCacheObject(CACHE_CLASS_NAME));
   }

   /** Open an existing instance from an ID.
    */
   public static RegisteredObject _open(Database db, Id id)
      throws CacheException 
   {
      // The Id reaches the server as id.toString(). As in every static method here, the cast to
      // SysDatabase throws ClassCastException for other Database implementations.
      CacheObject cobj = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, id.toString());
      // newJavaInstance picks the Java wrapper for the opened object. The cast only demands
      // RegisteredObject, so callers that need CompiledQuery methods must cast the result again.
      return (RegisteredObject) cobj.newJavaInstance();
   }

   /** Open an existing instance from an ID with given concurrency.
    */
   public static RegisteredObject _open(Database db, Id id, int concurrency)
      throws CacheException 
   {
      // Same as the Id overload except that concurrency is forwarded unchanged; this class applies
      // no range check to it.
      CacheObject cobj = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, id.toString(), concurrency);
      // A wrapper that is not a RegisteredObject would throw ClassCastException here, exactly as
      // in the two-argument form.
      return (RegisteredObject) cobj.newJavaInstance();
   }

   /** open Cache' object by OID
    */
   public static RegisteredObject _open(Database db, Oid oid)
      throws CacheException
   {
      // Opens by the raw data carried in the Oid rather than by a string Id, so the Oid and Id
      // overloads reach the server through different openCacheObject forms.
      CacheObject cobj = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, oid.getData());
      // The result is built and cast the same way as for the Id overloads, so callers get the same
      // wrapper whichever key they opened by.
      return (RegisteredObject) cobj.newJavaInstance();
   }

   /** open Cache' object by OID with given concurrency
    */
   public static RegisteredObject _open(Database db, Oid oid, int concurrency)
      throws CacheException
   {
      // Concurrency variant of the Oid open. In all four _open forms the class-name argument is
      // CACHE_CLASS_NAME.
      CacheObject cobj = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, oid.getData(), concurrency);
      return (RegisteredObject) cobj.newJavaInstance();
   }

   /** permanently remove instance from database by ID
    */
   public static void delete(Database db, Id id)
      throws CacheException 
   {
      ((SysDatabase)db).deleteObject(CACHE_CLASS_NAME, id);
   }

   /** permanently remove instance from database by ID with given concurrency
    */
   public static void delete(Database db, Id id, int concurrency)
      throws CacheException 
   {
      ((SysDatabase)db).deleteObject(CACHE_CLASS_NAME, id, concurrency);
   }

   /** permanently remove instance from database by ID
    *
    * <p> Presently calls delete(...).
    */
   public static void _deleteId(Database db, Id id)
      throws CacheException 
   {
      // Pure delegation, so _deleteId and delete behave identically. A change to deletion belongs
      // in delete, which both paths reach.
      delete(db, id);
   }

   /** permanently remove instance from database by ID with given concurrency
    *
    * <p> Presently calls delete(...).
    */
   public static void _deleteId(Database db, Id id, int concurrency)
      throws CacheException 
   {
      // Concurrency is passed through to the three-argument delete without conversion.
      delete(db, id, concurrency);
   }

   /** check if instance with given ID exists on server
    */
   public static boolean exists(Database db, Id id)
      throws CacheException 
   {
      // Asks the server through existsObject with the Id object itself, whereas _open sends
      // id.toString().
      return ((SysDatabase)db).existsObject(CACHE_CLASS_NAME, id);
   }

   /** check if instance with given ID exists on server
    *
    * <p> Presently calls exists(...).
    */
   public static Boolean _existsId(Database db, Id id)
      throws CacheException 
   {
      // Boxes the primitive result in a newly allocated Boolean on every call, so callers must
      // compare results with equals or booleanValue, not with ==.
      return new Boolean(exists(db, id));
   }

   /** Get class name.
    */
   public static String getCacheClassName()
   {
      // Returns the same name every static call in this class uses, so other code can address the
      // server class without repeating the literal.
      return CACHE_CLASS_NAME;
   }

   /** Get CacheClass.
    */
   public CacheClass getCacheClass()
      throws CacheException
   {
      // Needs an instance because it asks mInternal, unlike getCacheClassName, which is static and
      // needs no object.
      return mInternal.getCacheClass();
   }

   /** Validate all fields within a class at the data dictionary level.
    */
   public static void checkAllFieldsValid(Database db)
      throws CacheException 
   {
      // Passes this Java class together with the server class name to the inherited
      // checkAllFieldsValid. If the file is copied for another dictionary class, both arguments
      // must change together.
      checkAllFieldsValid( db,
                           CACHE_CLASS_NAME,
                           com.selberix.classes.Dictionary.CompiledQuery.class);  
   }


   /*******************************************************************************
    * Standard Methods.
    ******************************************************************************/

   /** Check if instance with given OID exists in database.
    */
   public static boolean exists(Database db, Oid oid)
      throws CacheException 
   {
      // Delegates to the three-argument exists from the class hierarchy, adding CACHE_CLASS_NAME.
      // The Id overload above uses existsObject instead, so the two exists forms take different
      // server paths.
      return exists(db, oid, CACHE_CLASS_NAME);
   }


   /*******************************************************************************
    * Methods and properties.
    ******************************************************************************/

   /** Validate all methods of a class at the data dictionary level.
    */
   public static void checkAllMethods(Database db)
      throws CacheException 
   {
      // Same pairing as checkAllFieldsValid: the server class name and the Java class literal
      // travel together to the inherited checkAllMethods.
      checkAllMethods( db,
                       CACHE_CLASS_NAME,
                       com.selberix.classes.Dictionary.CompiledQuery.class); 
   }

   /*******************************************************************************
    * Property ClientInfo field methods 
    ******************************************************************************/

   private static int ii_ClientInfo     = 3;
   /**
    * These three numbers locate ClientInfo. ii and jj go to both getProperty and setProperty,
    * while kk goes only to setProperty and checkZobjValid. Here ii and kk are both 3, but they are
    * not always equal: Methods uses 17 and 16, Parameters 22 and 21, and parent 38 and 37. Each
    * value must therefore be kept as given.
    */
   private static int jj_ClientInfo     = 0;
   /**
    * jj is 0 for every property here. ii skips 16, 21 and 37, and kk skips 17 and 22, so neither
    * sequence can be rebuilt by counting.
    */
   private static int kk_ClientInfo     = 3;

   /** Validate that ClientInfo field is valid in data dictionary.
    */            
   public static void checkClientInfoValid(Database db)
      throws CacheException 
   {
      // Sends the same name and triple that the accessors use. Because all three methods read the
      // same static fields, editing a triple changes the check and both accessors together.
      checkZobjValid( db,
                      CACHE_CLASS_NAME,
                      "ClientInfo",
                      ii_ClientInfo,
                      jj_ClientInfo,
                      kk_ClientInfo);                    
   }

   /** get ClientInfo property value
    */
   public String getClientInfo()
      throws CacheException
   {
      // The fourth argument is 0 for plain values such as this string and 1 for the object-valued
      // properties Methods, Parameters and parent. kk is never passed when reading.
      Dataholder dh = mInternal.getProperty(ii_ClientInfo,
                                            jj_ClientInfo,
                                            0,
                                            "ClientInfo");
      // Converts the returned holder with getString. What comes back for an unset property is
      // decided inside Dataholder, not here.
      return dh.getString();
   }

   /** set ClientInfo property value
    */
   public void setClientInfo(String value)
      throws CacheException
   {
      // The value is wrapped as given, null included; no conversion or validation happens on the
      // Java side.
      Dataholder dh = new Dataholder(value);
      // Writing takes all three numbers, whereas reading leaves out kk. The 0 marks a plain value,
      // as in getClientInfo.
      mInternal.setProperty(ii_ClientInfo,
                            jj_ClientInfo,
                            kk_ClientInfo,
                            0, "ClientInfo", dh);
   }


   /*******************************************************************************
    * Property ColCaptions field methods 
    ******************************************************************************/

   private static int ii_ColCaptions     = 4;
   /**
    * ColCaptions uses 4 for both ii and kk with jj 0, one step after ClientInfo.
    */
   private static int jj_ColCaptions     = 0;
   private static int kk_ColCaptions     = 4;

   /** Validate that ColCaptions field is valid in data dictionary.
    */            
   public static void checkColCaptionsValid(Database db)
      throws CacheException 
   {
      // Validates the ColCaptions entry with the triple 4, 0, 4 under the server name ColCaptions.
      checkZobjValid( db,
                      CACHE_CLASS_NAME,
                      "ColCaptions",
                      ii_ColCaptions,
                      jj_ColCaptions,
                      kk_ColCaptions);                    
   }

   /** get ColCaptions property value
    */
   public String getColCaptions()
      throws CacheException
   {
      // Reads slot 4 as a plain value (flag 0) and converts it with getString.
      Dataholder dh = mInternal.getProperty(ii_ColCaptions,
                                            jj_ColCaptions,
                                            0,
                                            "ColCaptions");
      return dh.getString();
   }

   /** set ColCaptions property value
    */
   public void setColCaptions(String value)
      throws CacheException
   {
      Dataholder dh = new Dataholder(value);
      // Stores under 4, 0, 4, using the same ii and jj that getColCaptions reads.
      mInternal.setProperty(ii_ColCaptions,
                            jj_ColCaptions,
                            kk_ColCaptions,
                            0, "ColCaptions", dh);
   }


   /*******************************************************************************
    * Property ColNames field methods 
    ******************************************************************************/

   private static int ii_ColNames     = 5;
   /**
    * ColNames sits at 5 for both ii and kk. It is a separate slot from ColCaptions, so setting one
    * never changes the other from this side.
    */
   private static int jj_ColNames     = 0;
   private static int kk_ColNames     = 5;

   /** Validate that ColNames field is valid in data dictionary.
    */            
   public static void checkColNamesValid(Database db)
      throws CacheException 
   {
      checkZobjValid( db,
                      CACHE_CLASS_NAME,
                      "ColNames",
                      ii_ColNames,
                      jj_ColNames,
                      kk_ColNames);                    
   }

   /** get ColNames property value
    */
   public String getColNames()
      throws CacheException
   {
      // Plain read of slot 5. kk_ColNames is not involved in reads.
      Dataholder dh = mInternal.getProperty(ii_ColNames,
                                            jj_ColNames,
                                            0,
                                            "ColNames");
      return dh.getString();
   }

   /** set ColNames property value
    */
   public void setColNames(String value)
      throws CacheException
   {
      Dataholder dh = new Dataholder(value);
      // Writes the string with flag 0 and the full triple 5, 0, 5.
      mInternal.setProperty(ii_ColNames,
                            jj_ColNames,
                            kk_ColNames,
                            0, "ColNames", dh);
   }


   /*******************************************************************************
    * Property CompilerGenerated field methods 
    ******************************************************************************/

   private static int ii_CompilerGenerated     = 6;
   /**
    * CompilerGenerated uses 6, 0, 6 and is the first Boolean-typed property in the class.
    */
   private static int jj_CompilerGenerated     = 0;
   private static int kk_CompilerGenerated     = 6;

   /** Validate that CompilerGenerated field is valid in data dictionary.
    */            
   public static void checkCompilerGeneratedValid(Database db)
      throws CacheException 
   {
      checkZobjValid( db,
                      CACHE_CLASS_NAME,
                      "CompilerGenerated",
                      ii_CompilerGenerated,
                      jj_CompilerGenerated,
                      kk_CompilerGenerated);                    
   }

   /** get CompilerGenerated property value
    */
   public Boolean getCompilerGenerated()
      throws CacheException
   {
      // Same plain read as the string properties; only the conversion call below differs.
      Dataholder dh = mInternal.getProperty(ii_CompilerGenerated,
                                            jj_CompilerGenerated,
                                            0,
                                            "CompilerGenerated");
      // getBoolean turns the holder into a Boolean object, so callers that unbox it to boolean
      // must handle a null result themselves.
      return dh.getBoolean();
   }

   /** set CompilerGenerated property value
    */
   public void setCompilerGenerated(Boolean value)
      throws CacheException
   {
      // A Boolean object is wrapped, so null can be passed as well as true or false.
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_CompilerGenerated,
                            jj_CompilerGenerated,
                            kk_CompilerGenerated,
                            0, "CompilerGenerated", dh);
   }


   /*******************************************************************************
    * Property Description field methods 
    ******************************************************************************/

   private static int ii_Description     = 7;
   /**
    * Description uses 7, 0, 7.
    */
   private static int jj_Description     = 0;
   private static int kk_Description     = 7;

   /** Validate that Description field is valid in data dictionary.
    */            
   public static void checkDescriptionValid(Database db)
      throws CacheException 
   {
      checkZobjValid( db,
                      CACHE_CLASS_NAME,
                      "Description",
                      ii_Description,
                      jj_Description,
                      kk_Description);                    
   }

   /** get Description property value
    */
   public String getDescription()
      throws CacheException
   {
      // Plain read of slot 7 under the server name Description.
      Dataholder dh = mInternal.getProperty(ii_Description,
                                            jj_Description,
                                            0,
                                            "Description");
      return dh.getString();
   }

   /** set Description property value
    */
   public void setDescription(String value)
      throws CacheException
   {
      Dataholder dh = new Dataholder(value);
      // Writes the text unchanged; any length or content rules are left to the server.
      mInternal.setProperty(ii_Description,
                            jj_Description,
                            kk_Description,
                            0, "Description", dh);
   }


   /*******************************************************************************
    * Property ExtendedInfo field methods 
    ******************************************************************************/

   private static int ii_ExtendedInfo     = 8;
   /**
    * ExtendedInfo uses 8, 0, 8.
    */
   private static int jj_ExtendedInfo     = 0;
   private static int kk_ExtendedInfo     = 8;

   /** Validate that ExtendedInfo field is valid in data dictionary.
    */            
   public static void checkExtendedInfoValid(Database db)
      throws CacheException 
   {
      checkZobjValid( db,
                      CACHE_CLASS_NAME,
                      "ExtendedInfo",
                      ii_ExtendedInfo,
                      jj_ExtendedInfo,
                      kk_ExtendedInfo);                    
   }

   /** get ExtendedInfo property value
    */
   public String getExtendedInfo()
      throws CacheException
   {
      // Read with flag 0 like every other non-object property.
      Dataholder dh = mInternal.getProperty(ii_ExtendedInfo,
                                            jj_ExtendedInfo,
                                            0,
                                            "ExtendedInfo");
      return dh.getString();
   }

   /** set ExtendedInfo property value
    */
   public void setExtendedInfo(String value)
      throws CacheException
   {
      Dataholder dh = new Dataholder(value);
      // Writes slot 8 with the full triple.
      mInternal.setProperty(ii_ExtendedInfo,
                            jj_ExtendedInfo,
                            kk_ExtendedInfo,
                            0, "ExtendedInfo", dh);
   }


   /*******************************************************************************
    * Property Final field methods 
    ******************************************************************************/

   private static int ii_Final     = 9;
   /**
    * Final uses 9, 0, 9 and holds a Boolean.
    */
   private static int jj_Final     = 0;
   private static int kk_Final     = 9;

   /** Validate that Final field is valid in data dictionary.
    */            
   public static void checkFinalValid(Database db)
      throws CacheException 
   {
      checkZobjValid( db,
                      CACHE_CLASS_NAME,
                      "Final",
                      ii_Final,
                      jj_Final,
                      kk_Final);                    
   }

   /** get Final property value
    */
   public Boolean getFinal()
      throws CacheException
   {
      Dataholder dh = mInternal.getProperty(ii_Final,
                                            jj_Final,
                                            0,
                                            "Final");
      // Converted with getBoolean, as with CompilerGenerated.
      return dh.getBoolean();
   }

   /** set Final property value
    */
   public void setFinal(Boolean value)
      throws CacheException
   {
      Dataholder dh = new Dataholder(value);
      // Boolean write to slot 9; null is wrapped without complaint.
      mInternal.setProperty(ii_Final,
                            jj_Final,
                            kk_Final,
                            0, "Final", dh);
   }


   /*******************************************************************************
    * Property FormalSpec field methods 
    ******************************************************************************/

   private static int ii_FormalSpec     = 10;
   /**
    * FormalSpec uses 10, 0, 10.
    */
   private static int jj_FormalSpec     = 0;
   private static int kk_FormalSpec     = 10;

   /** Validate that FormalSpec field is valid in data dictionary.
    */            
   public static void checkFormalSpecValid(Database db)
      throws CacheException 
   {
      checkZobjValid( db,
                      CACHE_CLASS_NAME,
                      "FormalSpec",
                      ii_FormalSpec,
                      jj_FormalSpec,
                      kk_FormalSpec);                    
   }

   /** get FormalSpec property value
    */
   public String getFormalSpec()
      throws CacheException
   {
      // Plain read of slot 10. FormalSpecParsed lives in slot 11, and nothing in this class
      // derives one from the other.
      Dataholder dh = mInternal.getProperty(ii_FormalSpec,
                                            jj_FormalSpec,
                                            0,
                                            "FormalSpec");
      return dh.getString();
   }

   /** set FormalSpec property value
    */
   public void setFormalSpec(String value)
      throws CacheException
   {
      Dataholder dh = new Dataholder(value);
      // Writing FormalSpec leaves FormalSpecParsed untouched on the Java side; the two setters are
      // independent.
      mInternal.setProperty(ii_FormalSpec,
                            jj_FormalSpec,
                            kk_FormalSpec,
                            0, "FormalSpec", dh);
   }


   /*******************************************************************************
    * Property FormalSpecParsed field methods 
    ******************************************************************************/

   private static int ii_FormalSpecParsed     = 11;
   /**
    * FormalSpecParsed uses 11, 0, 11, the slot right after FormalSpec.
    */
   private static int jj_FormalSpecParsed     = 0;
   private static int kk_FormalSpecParsed     = 11;

   /** Validate that FormalSpecParsed field is valid in data dictionary.
    */            
   public static void checkFormalSpecParsedValid(Database db)
      throws CacheException 
   {
      checkZobjValid( db,
                      CACHE_CLASS_NAME,
                      "FormalSpecParsed",
                      ii_FormalSpecParsed,
                      jj_FormalSpecParsed,
                      kk_FormalSpecParsed);                    
   }

   /** get FormalSpecParsed property value
    */
   public String getFormalSpecParsed()
      throws CacheException
   {
      // Plain read of slot 11 under its own server name.
      Dataholder dh = mInternal.getProperty(ii_FormalSpecParsed,
                                            jj_FormalSpecParsed,
                                            0,
                                            "FormalSpecParsed");
      return dh.getString();
   }

   /** set FormalSpecParsed property value
    */
   public void setFormalSpecParsed(String value)
      throws CacheException
   {
      Dataholder dh = new Dataholder(value);
      // Stores under 11, 0, 11 with flag 0.
      mInternal.setProperty(ii_FormalSpecParsed,
                            jj_FormalSpecParsed,
                            kk_FormalSpecParsed,
                            0, "FormalSpecParsed", dh);
   }


   /*******************************************************************************
    * Property _Id field methods 
    ******************************************************************************/

   private static int ii__Id     = 12;
   /**
    * The Java name _Id maps to the server property Id: the check, the getter and the setter all
    * pass the string "Id", not "_Id". The triple is 12, 0, 12.
    */
   private static int jj__Id     = 0;
   private static int kk__Id     = 12;

   /** Validate that _Id field is valid in data dictionary.
    */            
   public static void check_IdValid(Database db)
      throws CacheException 
   {
      // Note the server name "Id" here, which differs from the Java method name.
      checkZobjValid( db,
                      CACHE_CLASS_NAME,
                      "Id",
                      ii__Id,
                      jj__Id,
                      kk__Id);                    
   }

   /** get _Id property value
    */
   public Integer get_Id()
      throws CacheException
   {
      // Reads slot 12 by the server name Id.
      Dataholder dh = mInternal.getProperty(ii__Id,
                                            jj__Id,
                                            0,
                                            "Id");
      // getInteger yields an Integer object, the same conversion SequenceNumber uses.
      return dh.getInteger();
   }

   /** set _Id property value
    */
   public void set_Id(Integer value)
      throws CacheException
   {
      Dataholder dh = new Dataholder(value);
      // Writes slot 12 under the server name Id; the Java prefix underscore never reaches the
      // server.
      mInternal.setProperty(ii__Id,
                            jj__Id,
                            kk__Id,
                            0, "Id", dh);
   }


   /*******************************************************************************
    * Property InheritedId field methods 
    ******************************************************************************/

   private static int ii_InheritedId     = 13;
   /**
    * InheritedId uses 13, 0, 13 and holds a Boolean, despite the Id in its name.
    */
   private static int jj_InheritedId     = 0;
   private static int kk_InheritedId     = 13;

   /** Validate that InheritedId field is valid in data dictionary.
    */            
   public static void checkInheritedIdValid(Database db)
      throws CacheException 
   {
      checkZobjValid( db,
                      CACHE_CLASS_NAME,
                      "InheritedId",
                      ii_InheritedId,
                      jj_InheritedId,
                      kk_InheritedId);                    
   }

   /** get InheritedId property value
    */
   public Boolean getInheritedId()
      throws CacheException
   {
      Dataholder dh = mInternal.getProperty(ii_InheritedId,
                                            jj_InheritedId,
                                            0,
                                            "InheritedId");
      // Converted with getBoolean, not getInteger, unlike get_Id.
      return dh.getBoolean();
   }

   /** set InheritedId property value
    */
   public void setInheritedId(Boolean value)
      throws CacheException
   {
      Dataholder dh = new Dataholder(value);
      // Boolean write to slot 13.
      mInternal.setProperty(ii_InheritedId,
                            jj_InheritedId,
                            kk_InheritedId,
                            0, "InheritedId", dh);
   }


   /*******************************************************************************
    * Property KeywordError field methods 
    ******************************************************************************/

   private static int ii_KeywordError     = 14;
   /**
    * KeywordError uses 14, 0, 14.
    */
   private static int jj_KeywordError     = 0;
   private static int kk_KeywordError     = 14;

   /** Validate that KeywordError field is valid in data dictionary.
    */            
   public static void checkKeywordErrorValid(Database db)
      throws CacheException 
   {
      checkZobjValid( db,
                      CACHE_CLASS_NAME,
                      "KeywordError",
                      ii_KeywordError,
                      jj_KeywordError,
                      kk_KeywordError);                    
   }

   /** get KeywordError property value
    */
   public Boolean getKeywordError()
      throws CacheException
   {
      Dataholder dh = mInternal.getProperty(ii_KeywordError,
                                            jj_KeywordError,
                                            0,
                                            "KeywordError");
      // Read back as a Boolean.
      return dh.getBoolean();
   }

   /** set KeywordError property value
    */
   public void setKeywordError(Boolean value)
      throws CacheException
   {
      Dataholder dh = new Dataholder(value);
      // Writes slot 14 with flag 0.
      mInternal.setProperty(ii_KeywordError,
                            jj_KeywordError,
                            kk_KeywordError,
                            0, "KeywordError", dh);
   }


   /*******************************************************************************
    * Property KeywordModified field methods 
    ******************************************************************************/

   private static int ii_KeywordModified     = 15;
   /**
    * KeywordModified uses 15, 0, 15. This is the last property before ii and kk part ways at
    * Methods.
    */
   private static int jj_KeywordModified     = 0;
   private static int kk_KeywordModified     = 15;

   /** Validate that KeywordModified field is valid in data dictionary.
    */            
   public static void checkKeywordModifiedValid(Database db)
      throws CacheException 
   {
      checkZobjValid( db,
                      CACHE_CLASS_NAME,
                      "KeywordModified",
                      ii_KeywordModified,
                      jj_KeywordModified,
                      kk_KeywordModified);                    
   }

   /** get KeywordModified property value
    */
   public Boolean getKeywordModified()
      throws CacheException
   {
      Dataholder dh = mInternal.getProperty(ii_KeywordModified,
                                            jj_KeywordModified,
                                            0,
                                            "KeywordModified");
      // Boolean conversion, as for KeywordError.
      return dh.getBoolean();
   }

   /** set KeywordModified property value
    */
   public void setKeywordModified(Boolean value)
      throws CacheException
   {
      Dataholder dh = new Dataholder(value);
      // Writes slot 15 with the full triple.
      mInternal.setProperty(ii_KeywordModified,
                            jj_KeywordModified,
                            kk_KeywordModified,
                            0, "KeywordModified", dh);
   }


   /*******************************************************************************
    * Property Methods field methods 
    ******************************************************************************/

   private static int ii_Methods     = 17;
   /**
    * Methods is one of the three properties whose ii and kk differ: ii is 17 for reads and writes,
    * kk is 16 for writes and the check. Copying ii into kk would change what setMethods and
    * checkMethodsValid send.
    */
   private static int jj_Methods     = 0;
   private static int kk_Methods     = 16;

   /** Validate that Methods field is valid in data dictionary.
    */            
   public static void checkMethodsValid(Database db)
      throws CacheException 
   {
      // Sends 17, 0, 16 under the name Methods.
      checkZobjValid( db,
                      CACHE_CLASS_NAME,
                      "Methods",
                      ii_Methods,
                      jj_Methods,
                      kk_Methods);                    
   }

   /** get Methods property value
    */
   public RelationshipObject getMethods()
      throws CacheException
   {
      // Flag 1 asks for the property as an object reference rather than as a plain value, as with
      // Parameters and parent.
      Dataholder dh = mInternal.getProperty(ii_Methods,
                                            jj_Methods,
                                            1,
                                            "Methods");

      // The holder is read as a server object instead of a scalar.
      CacheObject cobj = dh.getCacheObject();
      if (cobj == null)
      {
         // No object means null is returned instead of a wrapper, so callers of getMethods must
         // handle null.
         return null;
      }
      // Builds a new Java wrapper on each call. The cast throws ClassCastException if that wrapper
      // is not a RelationshipObject.
      return (RelationshipObject) cobj.newJavaInstance();
   }

   /** set Methods property value
    */
   public void setMethods(RelationshipObject value)
      throws CacheException
   {
      // The RelationshipObject is wrapped directly; null is wrapped the same way, and nothing here
      // rejects it.
      Dataholder dh = new Dataholder(value);
      // Writes with flag 1 and kk 16, the reference form that getMethods reads.
      mInternal.setProperty(ii_Methods,
                            jj_Methods,
                            kk_Methods,
                            1, "Methods", dh);
   }


   /*******************************************************************************
    * Property Name field methods 
    ******************************************************************************/

   private static int ii_Name     = 18;
   /**
    * Name uses 18, 0, 18. After the Methods offset, ii and kk meet again here.
    */
   private static int jj_Name     = 0;
   private static int kk_Name     = 18;

   /** Validate that Name field is valid in data dictionary.
    */            
   public static void checkNameValid(Database db)
      throws CacheException 
   {
      checkZobjValid( db,
                      CACHE_CLASS_NAME,
                      "Name",
                      ii_Name,
                      jj_Name,
                      kk_Name);                    
   }

   /** get Name property value
    */
   public String getName()
      throws CacheException
   {
      // Plain read of slot 18.
      Dataholder dh = mInternal.getProperty(ii_Name,
                                            jj_Name,
                                            0,
                                            "Name");
      return dh.getString();
   }

   /** set Name property value
    */
   public void setName(String value)
      throws CacheException
   {
      Dataholder dh = new Dataholder(value);
      // Writes the name with flag 0; nothing here checks it against SqlName or any other property.
      mInternal.setProperty(ii_Name,
                            jj_Name,
                            kk_Name,
                            0, "Name", dh);
   }


   /*******************************************************************************
    * Property NotInheritable field methods 
    ******************************************************************************/

   private static int ii_NotInheritable     = 19;
   /**
    * NotInheritable uses 19, 0, 19.
    */
   private static int jj_NotInheritable     = 0;
   private static int kk_NotInheritable     = 19;

   /** Validate that NotInheritable field is valid in data dictionary.
    */            
   public static void checkNotInheritableValid(Database db)
      throws CacheException 
   {
      checkZobjValid( db,
                      CACHE_CLASS_NAME,
                      "NotInheritable",
                      ii_NotInheritable,
                      jj_NotInheritable,
                      kk_NotInheritable);                    
   }

   /** get NotInheritable property value
    */
   public Boolean getNotInheritable()
      throws CacheException
   {
      Dataholder dh = mInternal.getProperty(ii_NotInheritable,
                                            jj_NotInheritable,
                                            0,
                                            "NotInheritable");
      // Converted with getBoolean.
      return dh.getBoolean();
   }

   /** set NotInheritable property value
    */
   public void setNotInheritable(Boolean value)
      throws CacheException
   {
      Dataholder dh = new Dataholder(value);
      // Boolean write to slot 19.
      mInternal.setProperty(ii_NotInheritable,
                            jj_NotInheritable,
                            kk_NotInheritable,
                            0, "NotInheritable", dh);
   }


   /*******************************************************************************
    * Property Origin field methods 
    ******************************************************************************/

   private static int ii_Origin     = 20;
   /**
    * Origin uses 20, 0, 20. The next ii value, 22, skips 21.
    */
   private static int jj_Origin     = 0;
   private static int kk_Origin     = 20;

   /** Validate that Origin field is valid in data dictionary.
    */            
   public static void checkOriginValid(Database db)
      throws CacheException 
   {
      checkZobjValid( db,
                      CACHE_CLASS_NAME,
                      "Origin",
                      ii_Origin,
                      jj_Origin,
                      kk_Origin);                    
   }

   /** get Origin property value
    */
   public String getOrigin()
      throws CacheException
   {
      Dataholder dh = mInternal.getProperty(ii_Origin,
                                            jj_Origin,
                                            0,
                                            "Origin");
      // String result via getString.
      return dh.getString();
   }

   /** set Origin property value
    */
   public void setOrigin(String value)
      throws CacheException
   {
      Dataholder dh = new Dataholder(value);
      // Writes slot 20 with flag 0.
      mInternal.setProperty(ii_Origin,
                            jj_Origin,
                            kk_Origin,
                            0, "Origin", dh);
   }


   /*******************************************************************************
    * Property Parameters field methods 
    ******************************************************************************/

   private static int ii_Parameters     = 22;
   /**
    * Parameters reads with ii 22 but is checked with kk 21. This class has no setter for it, so
    * kk_Parameters is used only by checkParametersValid.
    */
   private static int jj_Parameters     = 0;
   private static int kk_Parameters     = 21;

   /** Validate that Parameters field is valid in data dictionary.
    */            
   public static void checkParametersValid(Database db)
      throws CacheException 
   {
      // Sends 22, 0, 21 under the name Parameters.
      checkZobjValid( db,
                      CACHE_CLASS_NAME,
                      "Parameters",
                      ii_Parameters,
                      jj_Parameters,
                      kk_Parameters);                    
   }

   /** get Parameters property value
    */
   public Map getParameters()
      throws CacheException
   {
      // Read as an object reference (flag 1), like Methods and parent.
      Dataholder dh = mInternal.getProperty(ii_Parameters,
                                            jj_Parameters,
                                            1,
                                            "Parameters");

      // A null object from the holder is the only case handled specially.
      CacheObject cobj = dh.getCacheObject();
      if (cobj == null)
      {
         // With no server object there is no map to wrap, so null is returned.
         return null;
      }
      // The wrapper is cast to a raw java.util.Map, so the key and value types are not checked at
      // compile time and a wrong element cast only fails where the map is used.
      return (Map) cobj.newJavaInstance();
   }


   /*******************************************************************************
    * Property ParmNames field methods 
    ******************************************************************************/

   private static int ii_ParmNames     = 23;
   /**
    * ParmNames uses 23, 0, 23; ii and kk line up again after Parameters.
    */
   private static int jj_ParmNames     = 0;
   private static int kk_ParmNames     = 23;

   /** Validate that ParmNames field is valid in data dictionary.
    */            
   public static void checkParmNamesValid(Database db)
      throws CacheException 
   {
      checkZobjValid( db,
                      CACHE_CLASS_NAME,
                      "ParmNames",
                      ii_ParmNames,
                      jj_ParmNames,
                      kk_ParmNames);                    
   }

   /** get ParmNames property value
    */
   public String getParmNames()
      throws CacheException
   {
      // Plain read of slot 23, kept apart from the Parameters object in slot 22.
      Dataholder dh = mInternal.getProperty(ii_ParmNames,
                                            jj_ParmNames,
                                            0,
                                            "ParmNames");
      return dh.getString();
   }

   /** set ParmNames property value
    */
   public void setParmNames(String value)
      throws CacheException
   {
      Dataholder dh = new Dataholder(value);
      // Writes the string form only; the Parameters map is not touched.
      mInternal.setProperty(ii_ParmNames,
                            jj_ParmNames,
                            kk_ParmNames,
                            0, "ParmNames", dh);
   }


   /*******************************************************************************
    * Property Private field methods 
    ******************************************************************************/

   private static int ii_Private     = 24;
   /**
    * Private uses 24, 0, 24.
    */
   private static int jj_Private     = 0;
   private static int kk_Private     = 24;

   /** Validate that Private field is valid in data dictionary.
    */            
   public static void checkPrivateValid(Database db)
      throws CacheException 
   {
      checkZobjValid( db,
                      CACHE_CLASS_NAME,
                      "Private",
                      ii_Private,
                      jj_Private,
                      kk_Private);                    
   }

   /** get Private property value
    */
   public Boolean getPrivate()
      throws CacheException
   {
      Dataholder dh = mInternal.getProperty(ii_Private,
                                            jj_Private,
                                            0,
                                            "Private");
      // Boolean conversion.
      return dh.getBoolean();
   }

   /** set Private property value
    */
   public void setPrivate(Boolean value)
      throws CacheException
   {
      Dataholder dh = new Dataholder(value);
      // Boolean write to slot 24.
      mInternal.setProperty(ii_Private,
                            jj_Private,
                            kk_Private,
                            0, "Private", dh);
   }


   /*******************************************************************************
    * Property SequenceNumber field methods 
    ******************************************************************************/

   private static int ii_SequenceNumber     = 25;
   /**
    * SequenceNumber uses 25, 0, 25 and holds an Integer.
    */
   private static int jj_SequenceNumber     = 0;
   private static int kk_SequenceNumber     = 25;

   /** Validate that SequenceNumber field is valid in data dictionary.
    */            
   public static void checkSequenceNumberValid(Database db)
      throws CacheException 
   {
      checkZobjValid( db,
                      CACHE_CLASS_NAME,
                      "SequenceNumber",
                      ii_SequenceNumber,
                      jj_SequenceNumber,
                      kk_SequenceNumber);                    
   }

   /** get SequenceNumber property value
    */
   public Integer getSequenceNumber()
      throws CacheException
   {
      Dataholder dh = mInternal.getProperty(ii_SequenceNumber,
                                            jj_SequenceNumber,
                                            0,
                                            "SequenceNumber");
      // getInteger, as for _Id.
      return dh.getInteger();
   }

   /** set SequenceNumber property value
    */
   public void setSequenceNumber(Integer value)
      throws CacheException
   {
      Dataholder dh = new Dataholder(value);
      // An Integer object is wrapped, so null is accepted as well as numbers.
      mInternal.setProperty(ii_SequenceNumber,
                            jj_SequenceNumber,
                            kk_SequenceNumber,
                            0, "SequenceNumber", dh);
   }


   /*******************************************************************************
    * Property SoapBindingStyle field methods 
    ******************************************************************************/

   private static int ii_SoapBindingStyle     = 26;
   /**
    * SoapBindingStyle uses 26, 0, 26.
    */
   private static int jj_SoapBindingStyle     = 0;
   private static int kk_SoapBindingStyle     = 26;

   /** Validate that SoapBindingStyle field is valid in data dictionary.
    */            
   public static void checkSoapBindingStyleValid(Database db)
      throws CacheException 
   {
      checkZobjValid( db,
                      CACHE_CLASS_NAME,
                      "SoapBindingStyle",
                      ii_SoapBindingStyle,
                      jj_SoapBindingStyle,
                      kk_SoapBindingStyle);                    
   }

   /** get SoapBindingStyle property value
    */
   public String getSoapBindingStyle()
      throws CacheException
   {
      Dataholder dh = mInternal.getProperty(ii_SoapBindingStyle,
                                            jj_SoapBindingStyle,
                                            0,
                                            "SoapBindingStyle");
      // String result; no set of allowed values is enforced here.
      return dh.getString();
   }

   /** set SoapBindingStyle property value
    */
   public void setSoapBindingStyle(String value)
      throws CacheException
   {
      Dataholder dh = new Dataholder(value);
      // Stores any string unchecked in slot 26.
      mInternal.setProperty(ii_SoapBindingStyle,
                            jj_SoapBindingStyle,
                            kk_SoapBindingStyle,
                            0, "SoapBindingStyle", dh);
   }


   /*******************************************************************************
    * Property SoapBodyUse field methods 
    ******************************************************************************/

   private static int ii_SoapBodyUse     = 27;
   /**
    * SoapBodyUse uses 27, 0, 27.
    */
   private static int jj_SoapBodyUse     = 0;
   private static int kk_SoapBodyUse     = 27;

   /** Validate that SoapBodyUse field is valid in data dictionary.
    */            
   public static void checkSoapBodyUseValid(Database db)
      throws CacheException 
   {
      checkZobjValid( db,
                      CACHE_CLASS_NAME,
                      "SoapBodyUse",
                      ii_SoapBodyUse,
                      jj_SoapBodyUse,
                      kk_SoapBodyUse);                    
   }

   /** get SoapBodyUse property value
    */
   public String getSoapBodyUse()
      throws CacheException
   {
      Dataholder dh = mInternal.getProperty(ii_SoapBodyUse,
                                            jj_SoapBodyUse,
                                            0,
                                            "SoapBodyUse");
      // Plain string read of slot 27.
      return dh.getString();
   }

   /** set SoapBodyUse property value
    */
   public void setSoapBodyUse(String value)
      throws CacheException
   {
      Dataholder dh = new Dataholder(value);
      // Writes slot 27 with flag 0.
      mInternal.setProperty(ii_SoapBodyUse,
                            jj_SoapBodyUse,
                            kk_SoapBodyUse,
                            0, "SoapBodyUse", dh);
   }


   /*******************************************************************************
    * Property SoapNameSpace field methods 
    ******************************************************************************/

   private static int ii_SoapNameSpace     = 28;
   /**
    * SoapNameSpace uses 28, 0, 28.
    */
   private static int jj_SoapNameSpace     = 0;
   private static int kk_SoapNameSpace     = 28;

   /** Validate that SoapNameSpace field is valid in data dictionary.
    */            
   public static void checkSoapNameSpaceValid(Database db)
      throws CacheException 
   {
      checkZobjValid( db,
                      CACHE_CLASS_NAME,
                      "SoapNameSpace",
                      ii_SoapNameSpace,
                      jj_SoapNameSpace,
                      kk_SoapNameSpace);                    
   }

   /** get SoapNameSpace property value
    */
   public String getSoapNameSpace()
      throws CacheException
   {
      Dataholder dh = mInternal.getProperty(ii_SoapNameSpace,
                                            jj_SoapNameSpace,
                                            0,
                                            "SoapNameSpace");
      // String conversion of slot 28.
      return dh.getString();
   }

   /** set SoapNameSpace property value
    */
   public void setSoapNameSpace(String value)
      throws CacheException
   {
      Dataholder dh = new Dataholder(value);
      // Writes slot 28 with the full triple.
      mInternal.setProperty(ii_SoapNameSpace,
                            jj_SoapNameSpace,
                            kk_SoapNameSpace,
                            0, "SoapNameSpace", dh);
   }


   /*******************************************************************************
    * Property SqlName field methods 
    ******************************************************************************/

   private static int ii_SqlName     = 29;
   /**
    * SqlName uses 29, 0, 29, separate from Name in slot 18.
    */
   private static int jj_SqlName     = 0;
   private static int kk_SqlName     = 29;

   /** Validate that SqlName field is valid in data dictionary.
    */            
   public static void checkSqlNameValid(Database db)
      throws CacheException 
   {
      checkZobjValid( db,
                      CACHE_CLASS_NAME,
                      "SqlName",
                      ii_SqlName,
                      jj_SqlName,
                      kk_SqlName);                    
   }

   /** get SqlName property value
    */
   public String getSqlName()
      throws CacheException
   {
      Dataholder dh = mInternal.getProperty(ii_SqlName,
                                            jj_SqlName,
                                            0,
                                            "SqlName");
      // Plain string read.
      return dh.getString();
   }

   /** set SqlName property value
    */
   public void setSqlName(String value)
      throws CacheException
   {
      Dataholder dh = new Dataholder(value);
      // Writing SqlName leaves Name and SqlViewName unchanged on the Java side.
      mInternal.setProperty(ii_SqlName,
                            jj_SqlName,
                            kk_SqlName,
                            0, "SqlName", dh);
   }


   /*******************************************************************************
    * Property SqlProc field methods 
    ******************************************************************************/

   private static int ii_SqlProc     = 30;
   /**
    * SqlProc uses 30, 0, 30 and holds a Boolean.
    */
   private static int jj_SqlProc     = 0;
   private static int kk_SqlProc     = 30;

   /** Validate that SqlProc field is valid in data dictionary.
    */            
   public static void checkSqlProcValid(Database db)
      throws CacheException 
   {
      checkZobjValid( db,
                      CACHE_CLASS_NAME,
                      "SqlProc",
                      ii_SqlProc,
                      jj_SqlProc,
                      kk_SqlProc);                    
   }

   /** get SqlProc property value
    */
   public Boolean getSqlProc()
      throws CacheException
   {
      Dataholder dh = mInternal.getProperty(ii_SqlProc,
                                            jj_SqlProc,
                                            0,
                                            "SqlProc");
      // Boolean conversion.
      return dh.getBoolean();
   }

   /** set SqlProc property value
    */
   public void setSqlProc(Boolean value)
      throws CacheException
   {
      Dataholder dh = new Dataholder(value);
      // Boolean write to slot 30.
      mInternal.setProperty(ii_SqlProc,
                            jj_SqlProc,
                            kk_SqlProc,
                            0, "SqlProc", dh);
   }


   /*******************************************************************************
    * Property SqlQuery field methods 
    ******************************************************************************/

   private static int ii_SqlQuery     = 31;
   /**
    * SqlQuery uses 31, 0, 31 and holds a string.
    */
   private static int jj_SqlQuery     = 0;
   private static int kk_SqlQuery     = 31;

   /** Validate that SqlQuery field is valid in data dictionary.
    */            
   public static void checkSqlQueryValid(Database db)
      throws CacheException 
   {
      checkZobjValid( db,
                      CACHE_CLASS_NAME,
                      "SqlQuery",
                      ii_SqlQuery,
                      jj_SqlQuery,
                      kk_SqlQuery);                    
   }

   /** get SqlQuery property value
    */
   public String getSqlQuery()
      throws CacheException
   {
      Dataholder dh = mInternal.getProperty(ii_SqlQuery,
                                            jj_SqlQuery,
                                            0,
                                            "SqlQuery");
      // The text is returned as stored; nothing here parses it.
      return dh.getString();
   }

   /** set SqlQuery property value
    */
   public void setSqlQuery(String value)
      throws CacheException
   {
      Dataholder dh = new Dataholder(value);
      // Stores the text unparsed in slot 31.
      mInternal.setProperty(ii_SqlQuery,
                            jj_SqlQuery,
                            kk_SqlQuery,
                            0, "SqlQuery", dh);
   }


   /*******************************************************************************
    * Property SqlView field methods 
    ******************************************************************************/

   private static int ii_SqlView     = 32;
   /**
    * SqlView uses 32, 0, 32 and holds a Boolean flag, while SqlViewName in slot 33 holds text.
    */
   private static int jj_SqlView     = 0;
   private static int kk_SqlView     = 32;

   /** Validate that SqlView field is valid in data dictionary.
    */            
   public static void checkSqlViewValid(Database db)
      throws CacheException 
   {
      checkZobjValid( db,
                      CACHE_CLASS_NAME,
                      "SqlView",
                      ii_SqlView,
                      jj_SqlView,
                      kk_SqlView);                    
   }

   /** get SqlView property value
    */
   public Boolean getSqlView()
      throws CacheException
   {
      Dataholder dh = mInternal.getProperty(ii_SqlView,
                                            jj_SqlView,
                                            0,
                                            "SqlView");
      // Boolean conversion.
      return dh.getBoolean();
   }

   /** set SqlView property value
    */
   public void setSqlView(Boolean value)
      throws CacheException
   {
      Dataholder dh = new Dataholder(value);
      // Boolean write to slot 32; SqlViewName is not touched.
      mInternal.setProperty(ii_SqlView,
                            jj_SqlView,
                            kk_SqlView,
                            0, "SqlView", dh);
   }


   /*******************************************************************************
    * Property SqlViewName field methods 
    ******************************************************************************/

   private static int ii_SqlViewName     = 33;
   /**
    * SqlViewName uses 33, 0, 33.
    */
   private static int jj_SqlViewName     = 0;
   private static int kk_SqlViewName     = 33;

   /** Validate that SqlViewName field is valid in data dictionary.
    */            
   public static void checkSqlViewNameValid(Database db)
      throws CacheException 
   {
      checkZobjValid( db,
                      CACHE_CLASS_NAME,
                      "SqlViewName",
                      ii_SqlViewName,
                      jj_SqlViewName,
                      kk_SqlViewName);                    
   }

   /** get SqlViewName property value
    */
   public String getSqlViewName()
      throws CacheException
   {
      Dataholder dh = mInternal.getProperty(ii_SqlViewName,
                                            jj_SqlViewName,
                                            0,
                                            "SqlViewName");
      // String read of slot 33.
      return dh.getString();
   }

   /** set SqlViewName property value
    */
   public void setSqlViewName(String value)
      throws CacheException
   {
      Dataholder dh = new Dataholder(value);
      // Writes slot 33 with flag 0.
      mInternal.setProperty(ii_SqlViewName,
                            jj_SqlViewName,
                            kk_SqlViewName,
                            0, "SqlViewName", dh);
   }


   /*******************************************************************************
    * Property Type field methods 
    ******************************************************************************/

   private static int ii_Type     = 34;
   /**
    * Type uses 34, 0, 34.
    */
   private static int jj_Type     = 0;
   private static int kk_Type     = 34;

   /** Validate that Type field is valid in data dictionary.
    */            
   public static void checkTypeValid(Database db)
      throws CacheException 
   {
      checkZobjValid( db,
                      CACHE_CLASS_NAME,
                      "Type",
                      ii_Type,
                      jj_Type,
                      kk_Type);                    
   }

   /** get Type property value
    */
   public String getType()
      throws CacheException
   {
      Dataholder dh = mInternal.getProperty(ii_Type,
                                            jj_Type,
                                            0,
                                            "Type");
      // Returned as a plain string, not as a class object.
      return dh.getString();
   }

   /** set Type property value
    */
   public void setType(String value)
      throws CacheException
   {
      Dataholder dh = new Dataholder(value);
      // Writes slot 34 unchecked.
      mInternal.setProperty(ii_Type,
                            jj_Type,
                            kk_Type,
                            0, "Type", dh);
   }


   /*******************************************************************************
    * Property UserActualType field methods 
    ******************************************************************************/

   private static int ii_UserActualType     = 35;
   /**
    * UserActualType uses 35, 0, 35, a slot distinct from Type.
    */
   private static int jj_UserActualType     = 0;
   private static int kk_UserActualType     = 35;

   /** Validate that UserActualType field is valid in data dictionary.
    */            
   public static void checkUserActualTypeValid(Database db)
      throws CacheException 
   {
      checkZobjValid( db,
                      CACHE_CLASS_NAME,
                      "UserActualType",
                      ii_UserActualType,
                      jj_UserActualType,
                      kk_UserActualType);                    
   }

   /** get UserActualType property value
    */
   public String getUserActualType()
      throws CacheException
   {
      Dataholder dh = mInternal.getProperty(ii_UserActualType,
                                            jj_UserActualType,
                                            0,
                                            "UserActualType");
      // String read of slot 35.
      return dh.getString();
   }

   /** set UserActualType property value
    */
   public void setUserActualType(String value)
      throws CacheException
   {
      Dataholder dh = new Dataholder(value);
      // Writes slot 35 with the full triple.
      mInternal.setProperty(ii_UserActualType,
                            jj_UserActualType,
                            kk_UserActualType,
                            0, "UserActualType", dh);
   }


   /*******************************************************************************
    * Property WebMethod field methods 
    ******************************************************************************/

   private static int ii_WebMethod     = 36;
   /**
    * WebMethod uses 36, 0, 36, the last pair where ii equals kk.
    */
   private static int jj_WebMethod     = 0;
   private static int kk_WebMethod     = 36;

   /** Validate that WebMethod field is valid in data dictionary.
    */            
   public static void checkWebMethodValid(Database db)
      throws CacheException 
   {
      checkZobjValid( db,
                      CACHE_CLASS_NAME,
                      "WebMethod",
                      ii_WebMethod,
                      jj_WebMethod,
                      kk_WebMethod);                    
   }

   /** get WebMethod property value
    */
   public Boolean getWebMethod()
      throws CacheException
   {
      Dataholder dh = mInternal.getProperty(ii_WebMethod,
                                            jj_WebMethod,
                                            0,
                                            "WebMethod");
      // Boolean conversion.
      return dh.getBoolean();
   }

   /** set WebMethod property value
    */
   public void setWebMethod(Boolean value)
      throws CacheException
   {
      Dataholder dh = new Dataholder(value);
      // Boolean write to slot 36.
      mInternal.setProperty(ii_WebMethod,
                            jj_WebMethod,
                            kk_WebMethod,
                            0, "WebMethod", dh);
   }


   /*******************************************************************************
    * Property parent field methods 
    ******************************************************************************/

   private static int ii_parent     = 38;
   /**
    * parent uses ii 38 and kk 37, the last and highest pair in the class. The name parent is
    * lower-case in both the Java methods and the server strings.
    */
   private static int jj_parent     = 0;
   private static int kk_parent     = 37;

   /** Validate that parent field is valid in data dictionary.
    */            
   public static void checkparentValid(Database db)
      throws CacheException 
   {
      // Sends 38, 0, 37 under the name parent.
      checkZobjValid( db,
                      CACHE_CLASS_NAME,
                      "parent",
                      ii_parent,
                      jj_parent,
                      kk_parent);                    
   }

   /** get parent property value
    */
   public CompiledClass getparent()
      throws CacheException
   {
      // Flag 1 fetches the property as an object reference.
      Dataholder dh = mInternal.getProperty(ii_parent,
                                            jj_parent,
                                            1,
                                            "parent");

      // The result is read as a server object.
      CacheObject cobj = dh.getCacheObject();
      if (cobj == null)
      {
         // With no linked object the getter returns null instead of a wrapper.
         return null;
      }
      // The cast throws ClassCastException if newJavaInstance produces anything other than a
      // CompiledClass.
      return (CompiledClass) cobj.newJavaInstance();
   }

   /** set parent property value
    */
   public void setparent(CompiledClass value)
      throws CacheException
   {
      // The CompiledClass is wrapped directly; null is wrapped without complaint.
      Dataholder dh = new Dataholder(value);
      // Writes with flag 1 and kk 37, matching the reference read in getparent.
      mInternal.setProperty(ii_parent,
                            jj_parent,
                            kk_parent,
                            1, "parent", dh);
   }






   /** Class method: runs %BMEBuilt on the server; bmeName is passed by reference.
    */
   public static Boolean sys_BMEBuilt(Database db, StringHolder bmeName)
      throws CacheException 
   {
      // One argument slot, holding bmeName's current text, which is sent by reference so the
      // server can replace it.
      Dataholder[] args = new Dataholder[1];
      // _refs lists which argument positions are passed by reference. Positions count from 1, as
      // sys_DeleteExtent shows with 2 and 3 for args[1] and args[2].
      int[] _refs = new int[1];
      // By-reference arguments use Dataholder.create while plain ones use new Dataholder. Reading
      // bmeName.value throws NullPointerException if bmeName is null.
      args[0] = Dataholder.create(bmeName.value);
	  // Marks argument 1, bmeName, as by reference.
	  _refs[0] = 1;
      // The _refs overload of runClassMethod returns an array: res[0] holds the method's return
      // value and res[1] the new value of the single by-reference argument.
      Dataholder[]res =((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%BMEBuilt", _refs, args, 0);
      // Copies the server's value back into the holder before returning, so the caller sees it
      // whether the result is true or false.
      bmeName.set(res[1].getString());
      // The return value comes from res[0], never from the reference slot.
      return res[0].getBoolean();
   }

   /** Class method: runs %BuildIndices on the server.
    */
   public static void sys_BuildIndices(Database db)
      throws CacheException 
   {
      // An empty array sends no arguments.
      Dataholder[] args = new Dataholder[0];
      // Without _refs, runClassMethod returns a single holder rather than an array.
      Dataholder res =((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", args, 0);
       // The method returns nothing, so a failure reported by the server can only surface through
       // parseStatus.
       db.parseStatus(res);
   }

   /** Class method: runs %BuildIndices on the server for the given index list.
    */
   public static void sys_BuildIndices(Database db, SList idxlist)
      throws CacheException 
   {
      // Same server method as the no-argument overload; the index list is the only difference.
      Dataholder[] args = new Dataholder[1];
      // The list is wrapped as a plain, not by-reference, argument.
      args[0] = new Dataholder(idxlist);
      Dataholder res =((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", args, 0);
       // Status check as in the no-argument form.
       db.parseStatus(res);
   }

   /** Class method: runs %CheckUnique on the server.
    */
   public static void sys_CheckUnique(Database db)
      throws CacheException 
   {
      // No arguments, so the server checks with whatever index selection it applies when none is
      // given.
      Dataholder[] args = new Dataholder[0];
      Dataholder res =((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", args, 0);
       // The result is treated as a status and never returned to the caller.
       db.parseStatus(res);
   }

   /** Class method: runs %CheckUnique on the server for the given index list.
    */
   public static void sys_CheckUnique(Database db, SList idxlist)
      throws CacheException 
   {
      Dataholder[] args = new Dataholder[1];
      // The index list is sent as a single plain argument.
      args[0] = new Dataholder(idxlist);
      Dataholder res =((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", args, 0);
       // The status is parsed the same way as in the other void class methods.
       db.parseStatus(res);
   }

   /** Class method: runs %ClassName on the server and returns the class name.
    */
   public static String sys_ClassName(Database db, Boolean fullname)
      throws CacheException 
   {
      Dataholder[] args = new Dataholder[1];
      // fullname is wrapped as given, null included.
      args[0] = new Dataholder(fullname);
      Dataholder res =((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%ClassName", args, 0);
      // The string is returned directly; unlike the void methods there is no parseStatus step.
      return res.getString();
   }

   /** Class method: runs %Delete on the server.
    */
   public static void sys_Delete(Database db)
      throws CacheException 
   {
      Dataholder[] args = new Dataholder[0];
      // %Delete is called with no OID at all in this overload.
      Dataholder res =((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, 0);
       db.parseStatus(res);
   }

   /** Class method: runs %Delete on the server for the given OID.
    */
   public static void sys_Delete(Database db, Oid oid)
      throws CacheException 
   {
      Dataholder[] args = new Dataholder[1];
      args[0] = new Dataholder(oid);
      Dataholder res =((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, 0);
       // Only the status comes back, and it goes to parseStatus.
       db.parseStatus(res);
   }

   /** Class method: runs %Delete on the server for the given OID and concurrency.
    */
   public static void sys_Delete(Database db, Oid oid, Integer concurrency)
      throws CacheException 
   {
      // Two plain arguments, in order: args[0] is the OID and args[1] the concurrency.
      Dataholder[] args = new Dataholder[2];
      args[0] = new Dataholder(oid);
      args[1] = new Dataholder(concurrency);
      Dataholder res =((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, 0);
       // Status handling is the same as in the shorter %Delete forms.
       db.parseStatus(res);
   }

   /** Class method: runs %DeleteExtent on the server; deletecount and instancecount are passed by reference.
    */
   public static void sys_DeleteExtent(Database db, Integer concurrency, StringHolder deletecount, StringHolder instancecount)
      throws CacheException 
   {
      // Three arguments and two references: args[0] is the concurrency by value, while args[1] and
      // args[2] are the counts by reference.
      Dataholder[] args = new Dataholder[3];
      // _refs needs one entry per by-reference argument, here 2.
      int[] _refs = new int[2];
      args[0] = new Dataholder(concurrency);
      // Sends deletecount's current text; a null holder throws NullPointerException here.
      args[1] = Dataholder.create(deletecount.value);
	  // Position 2 names args[1], since positions count from 1.
	  _refs[0] = 2;
      args[2] = Dataholder.create(instancecount.value);
	  // Position 3 names args[2].
	  _refs[1] = 3;
      // res[0] carries the status, and res[1] and res[2] carry the updated counts in the same
      // order as _refs.
      Dataholder[]res =((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%DeleteExtent", _refs, args, 0);
      // The counts are read back as strings because the holders are StringHolders; res[1] pairs
      // with _refs[0] = 2.
      deletecount.set(res[1].getString());
      instancecount.set(res[2].getString());
       // The status is parsed last, so if parseStatus raises an exception for a failed status,
       // both holders have already been updated.
       db.parseStatus(res[0]);
   }

   /** Class method: runs %DeleteId on the server for the given id.
    */
   public static void sys_DeleteId(Database db, String id)
      throws CacheException 
   {
      Dataholder[] args = new Dataholder[1];
      // The id is sent as a String, not as an Id object as in delete(Database, Id).
      args[0] = new Dataholder(id);
      Dataholder res =((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", args, 0);
       // Only the status is checked; nothing is returned.
       db.parseStatus(res);
   }

   /** Class method: runs %DeleteId on the server for the given id and concurrency.
    */
   public static void sys_DeleteId(Database db, String id, Integer concurrency)
      throws CacheException 
   {
      // Two plain arguments in the order id, then concurrency.
      Dataholder[] args = new Dataholder[2];
      args[0] = new Dataholder(id);
      args[1] = new Dataholder(concurrency);
      Dataholder res =((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", args, 0);
       // Status parsed as in the one-argument form.
       db.parseStatus(res);
   }

   /** Class method: runs %Exists on the server for the given OID.
    */
   public static Boolean sys_Exists(Database db, Oid oid)
      throws CacheException 
   {
      Dataholder[] args = new Dataholder[1];
      // The OID goes to the server as a plain argument.
      args[0] = new Dataholder(oid);
      Dataholder res =((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Exists", args, 0);
      // Read with getBoolean and returned as an object, so unlike exists(db, oid) above the result
      // is a Boolean and not a primitive boolean.
      return res.getBoolean();
   }

   /** Class method: runs %ExistsId on the server for the given id.
    */
   public static Boolean sys_ExistsId(Database db, String id)
      throws CacheException 
   {
      Dataholder[] args = new Dataholder[1];
      // The id is passed as a String.
      args[0] = new Dataholder(id);
      Dataholder res =((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%ExistsId", args, 0);
      // The Boolean result is returned without a status check.
      return res.getBoolean();
   }

   /** Class method: runs %Extends on the server for the given class name.
    */
   public static Integer sys_Extends(Database db, String isclass)
      throws CacheException 
   {
      Dataholder[] args = new Dataholder[1];
      // The class name to test against is sent as a plain string.
      args[0] = new Dataholder(isclass);
      Dataholder res =((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Extends", args, 0);
      // The result is converted with getInteger, not getBoolean, so callers receive a number and
      // must compare it as one; sys_IsA does the same.
      return res.getInteger();
   }

   /** Class method: runs %GetParameter on the server.
    */
   public static String sys_GetParameter(Database db)
      throws CacheException 
   {
      Dataholder[] args = new Dataholder[0];
      // With no arguments, the server decides which parameter, if any, is meant.
      Dataholder res =((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", args, 0);
      // The string is returned directly with no status check.
      return res.getString();
   }

   /** Class method: runs %GetParameter on the server for the given parameter name.
    */
   public static String sys_GetParameter(Database db, String paramname)
      throws CacheException 
   {
      Dataholder[] args = new Dataholder[1];
      // The parameter name is sent as a plain string.
      args[0] = new Dataholder(paramname);
      Dataholder res =((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", args, 0);
      // Returned as text even if the parameter holds a number.
      return res.getString();
   }

   /** Class method: runs %IsA on the server for the given class name.
    */
   public static Integer sys_IsA(Database db, String isclass)
      throws CacheException 
   {
      Dataholder[] args = new Dataholder[1];
      // Same argument shape as sys_Extends.
      args[0] = new Dataholder(isclass);
      Dataholder res =((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%IsA", args, 0);
      // Integer result, as for sys_Extends.
      return res.getInteger();
   }

   /** Class method: runs %KillExtent on the server.
    */
   public static void sys_KillExtent(Database db)
      throws CacheException 
   {
      Dataholder[] args = new Dataholder[0];
      // No arguments are sent; the server acts on the whole class extent.
      Dataholder res =((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%KillExtent", args, 0);
       // Status parsed as for the other void class methods.
       db.parseStatus(res);
   }

   /** Class method: runs %PackageName on the server and returns the package name.
    */
   public static String sys_PackageName(Database db)
      throws CacheException 
   {
      Dataholder[] args = new Dataholder[0];
      // No arguments; the server's answer is returned as a string.
      Dataholder res =((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%PackageName", args, 0);
      return res.getString();
   }

   /** Class method: runs %PurgeIndices on the server.
    */
   public static void sys_PurgeIndices(Database db)
      throws CacheException 
   {
      Dataholder[] args = new Dataholder[0];
      // No arguments, in contrast to the list overload below.
      Dataholder res =((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", args, 0);
       // Status handling as for the other void class methods.
       db.parseStatus(res);
   }

   /** Class method: runs %PurgeIndices on the server for the given index list.
    */
   public static void sys_PurgeIndices(Database db, SList idxlist)
      throws CacheException 
   {
      Dataholder[] args = new Dataholder[1];
      args[0] = new Dataholder(idxlist);
      // The index list is sent as one plain argument.
      Dataholder res =((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", args, 0);
       db.parseStatus(res);
   }

   /** Class method: runs %SortBegin on the server.
    */
   public static void sys_SortBegin(Database db)
      throws CacheException 
   {
      Dataholder[] args = new Dataholder[0];
      // Nothing here requires sys_SortEnd to be called afterwards; any pairing with the end call
      // is left to callers.
      Dataholder res =((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", args, 0);
       db.parseStatus(res);
   }

   /** Class method: runs %SortBegin on the server for the given index list.
    */
   public static void sys_SortBegin(Database db, SList idxlist)
      throws CacheException 
   {
      Dataholder[] args = new Dataholder[1];
      args[0] = new Dataholder(idxlist);
      // Same server method, with the index list as its only argument.
      Dataholder res =((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", args, 0);
       db.parseStatus(res);
   }

   /** Class method: runs %SortBegin on the server for the given index list and excludeunique flag.
    */
   public static void sys_SortBegin(Database db, SList idxlist, Integer excludeunique)
      throws CacheException 
   {
      Dataholder[] args = new Dataholder[2];
      // args[0] is the index list and args[1] excludeunique, in that order.
      args[0] = new Dataholder(idxlist);
      args[1] = new Dataholder(excludeunique);
      // Both values go out as plain arguments.
      Dataholder res =((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", args, 0);
       db.parseStatus(res);
   }

   /** Class method: runs %SortEnd on the server.
    */
   public static void sys_SortEnd(Database db)
      throws CacheException 
   {
      Dataholder[] args = new Dataholder[0];
      // No arguments are sent.
      Dataholder res =((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", args, 0);
       db.parseStatus(res);
   }

   /** Class method: runs %SortEnd on the server for the given index list.
    */
   public static void sys_SortEnd(Database db, SList idxlist)
      throws CacheException 
   {
      Dataholder[] args = new Dataholder[1];
      args[0] = new Dataholder(idxlist);
      // The index list is sent as a single plain argument.
      Dataholder res =((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", args, 0);
       db.parseStatus(res);
   }

   /** Class method: runs %SortEnd on the server for the given index list and commit flag.
    */
   public static void sys_SortEnd(Database db, SList idxlist, Integer commit)
      throws CacheException 
   {
      Dataholder[] args = new Dataholder[2];
      // args[0] is the index list and args[1] the commit value.
      args[0] = new Dataholder(idxlist);
      args[1] = new Dataholder(commit);
      Dataholder res =((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", args, 0);
       // Status handled as in the other void class methods.
       db.parseStatus(res);
   }

   /** get query Extent
    */
   public static CacheQuery query_Extent(Database db)
      throws CacheException
   {
      // The query name is the server class name, an underscore and the query name. The two
      // trailing numbers are passed to CacheQuery unchanged and differ from Summary's 1 and 2.
      return new CacheQuery(db, "%Dictionary.CompiledQuery_Extent", 0, 0);
   }

   /** get query Summary
    */
   public static CacheQuery query_Summary(Database db)
      throws CacheException
   {
      // Same naming scheme as query_Extent; the values 1 and 2 go to CacheQuery as given.
      return new CacheQuery(db, "%Dictionary.CompiledQuery_Summary", 1, 2);
   }


}
