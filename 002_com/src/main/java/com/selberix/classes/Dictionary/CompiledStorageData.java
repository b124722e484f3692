/*
 * Java proxy for objects of the server class named in CACHE_CLASS_NAME. An instance keeps its data
 * in a CacheObject held by the inherited mInternal, and it reads and writes that object's
 * properties through Dataholder values. Static methods work on the class as a whole through a
 * SysDatabase. Each property has a triple of static ints that its getter, setter and checkXValid
 * method pass on: getters send ii and jj, setters also send kk. The sys_ methods pack arguments
 * into a Dataholder array and call runClassMethod with a method name string; they then either
 * convert the result or hand it to db.parseStatus.
 */
package com.selberix.classes.Dictionary;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.classes.Persistent;
import com.selberix.classes.RegisteredObject;
import com.selberix.classes.RelationshipObject;
import com.selberix.objects.CacheException;
import com.selberix.objects.Database;
import com.selberix.objects.Id;
import com.selberix.objects.Oid;
import com.selberix.objects.reflect.CacheClass;

/**
 * The class has no per-instance fields; all object state sits in the CacheObject given to the
 * superclass. The static fields below are shared metadata used by every instance.
 */
public class CompiledStorageData    extends Persistent
{
	
		/**
		 * Wraps a CacheObject the caller already holds, such as one returned by newJavaInstance in
		 * _open or in the Values and parent getters, instead of creating a new one.
		 */
		public CompiledStorageData (CacheObject ref) throws com.selberix.objects.CacheException
	{
		super(ref);
	}
	
	/**
	*  This method creates a new object of this type.
	*/
	public CompiledStorageData  (com.selberix.objects.Database db) throws com.selberix.objects.CacheException
	{
		// The cast requires db to be a SysDatabase, so any other Database implementation fails
		// here with ClassCastException. newCacheObject is asked for a fresh object of
		// CACHE_CLASS_NAME, and the superclass then wraps it.
		super(((SysDatabase) db).newCacheObject(CACHE_CLASS_NAME));
	}
    
    /**
    *  Open an existing instance of this object by id.
    */
    public static RegisteredObject _open(Database db, Id id) throws com.selberix.objects.CacheException
    {
         // The Id is sent as its string form, while the Oid overloads send oid.getData(). The
         // opened object is turned into a Java instance by newJavaInstance and returned typed only
         // as RegisteredObject.
         CacheObject cobj = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, id.toString());
		return (RegisteredObject)cobj.newJavaInstance();
    }
    /**
     * Same as the overload above, but the concurrency value is forwarded to openCacheObject
     * unchanged; it is not range-checked here.
     */
    public static RegisteredObject _open(Database db, Id id, int concurrency) throws com.selberix.objects.CacheException
    {
        CacheObject cobj = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, id.toString(), concurrency);
		return (RegisteredObject)cobj.newJavaInstance();
    }
        /**
         * Opens by Oid, passing its raw data rather than a string.
         */
        public static RegisteredObject _open(Database db, Oid oid) throws com.selberix.objects.CacheException
    {
        CacheObject cobj = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, oid.getData());
		return (RegisteredObject)cobj.newJavaInstance();
    }
    public static RegisteredObject _open(Database db, Oid oid, int concurrency) throws com.selberix.objects.CacheException
    {
        CacheObject cobj = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, oid.getData(), concurrency);
		return (RegisteredObject)cobj.newJavaInstance();
    }
    /**
     * Deletes by Id through deleteObject without first opening an instance. The class name tells
     * the database which class the Id belongs to.
     */
    public static void delete(Database db, Id id) throws com.selberix.objects.CacheException 
    {
        ((SysDatabase)db).deleteObject(CACHE_CLASS_NAME, id);
    }

    public static void delete(Database db, Id id, int concurrency) throws CacheException 
    {
        ((SysDatabase)db).deleteObject(CACHE_CLASS_NAME, id, concurrency);
    }

    /**
     * Only forwards to delete, so the two names behave the same; a change to delete changes both.
     */
    public static void _deleteId(Database db, Id id) throws com.selberix.objects.CacheException 
    {
        CompiledStorageData.delete(db, id);
    }
    
    public static void _deleteId(Database db, Id id, int concurrency) throws com.selberix.objects.CacheException 
    {
        CompiledStorageData.delete(db, id, concurrency);
    }

    /**
     * Answers through existsObject on the SysDatabase. Compare sys_ExistsId, which runs a server
     * class method with a String id.
     */
    public static boolean exists(Database db, Id id) throws CacheException {
        return ((SysDatabase)db).existsObject(CACHE_CLASS_NAME, id);
    }
    
    /**
     * Boxes the primitive result of exists in a new Boolean object, so this never returns null.
     */
    public static Boolean _existsId(Database db, Id id) throws CacheException {
        
        return new Boolean(CompiledStorageData.exists(db, id));
    }
    
    
    /**
     * The same name string that every lookup, delete and class-method call in this class uses.
     */
    public static String getCacheClassName() {
        return CACHE_CLASS_NAME;
    }




    /**
     * Takes the class description from the wrapped object rather than from CACHE_CLASS_NAME, so it
     * needs a live instance.
     */
    public CacheClass getCacheClass() throws CacheException
    {
        return mInternal.getCacheClass();
    }
 
	/**
	 * Static check that passes the server class name together with this Java class to the
	 * inherited helper.
	 */
	public static void checkAllFieldsValid(Database db) throws CacheException {
		checkAllFieldsValid(db, CACHE_CLASS_NAME, CompiledStorageData.class);
	}



    /**
     * Delegates to the inherited three-argument exists with this class's name. The Id overload
     * uses existsObject instead.
     */
    public static boolean exists(Database db, Oid oid) throws CacheException {
        return exists(db, oid, CACHE_CLASS_NAME);
    }


	
		/**
		 * Same pattern as checkAllFieldsValid, applied to methods.
		 */
		public static void checkAllMethods(Database db) throws CacheException {
		checkAllMethods(db, CACHE_CLASS_NAME, CompiledStorageData.class);
	}


  /**
   * Not final, yet every open, delete, exists, property check and class-method call reads it.
   * query_Extent spells out its own query name literal, so renaming the server class means editing
   * that string too.
   */
  private static String CACHE_CLASS_NAME = "%Dictionary.CompiledStorageData";
  

  /**
   * For Attribute, ii and kk are both 3 and jj is 0. The getter passes ii and jj, the setter
   * passes all three, and checkAttributeValid hands all three to checkZobjValid.
   */
  private static int ii_Attribute = 3;
  private static int jj_Attribute = 0;
  private static int kk_Attribute = 3;
  
    
    /**
     * Static, so the Attribute triple can be checked against the server class without an instance.
     */
    public static void checkAttributeValid(Database db) throws CacheException {
      checkZobjValid(db,CACHE_CLASS_NAME,"Attribute", ii_Attribute, jj_Attribute, kk_Attribute);
    }
    
	  public String getAttribute() throws CacheException {
      // The flag argument 0 marks a plain-value property. Only Values and parent pass 1 and unwrap
      // an object.
      Dataholder dh = mInternal.getProperty(ii_Attribute, jj_Attribute, 0, "Attribute");
      return dh.getString();
    }
    
    public void setAttribute(String value) throws CacheException {
      // The setter passes kk as well as ii and jj, unlike the getter.
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_Attribute, jj_Attribute, kk_Attribute, 0, "Attribute", dh);
    }

	
  private static int ii_KeywordError = 4;
  private static int jj_KeywordError = 0;
  private static int kk_KeywordError = 4;
  
    
    public static void checkKeywordErrorValid(Database db) throws CacheException {
      checkZobjValid(db,CACHE_CLASS_NAME,"KeywordError", ii_KeywordError, jj_KeywordError, kk_KeywordError);
    }
    
	  /**
	   * Returns a Boolean object read from the Dataholder, not a primitive.
	   */
	  public Boolean getKeywordError() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii_KeywordError, jj_KeywordError, 0, "KeywordError");
      return dh.getBoolean();
    }
    
    public void setKeywordError(Boolean value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_KeywordError, jj_KeywordError, kk_KeywordError, 0, "KeywordError", dh);
    }


  /**
   * Same layout as KeywordError one step higher: ii and kk are 5, jj is 0.
   */
  private static int ii_KeywordModified = 5;
  private static int jj_KeywordModified = 0;
  private static int kk_KeywordModified = 5;
  
    
    public static void checkKeywordModifiedValid(Database db) throws CacheException {
      checkZobjValid(db,CACHE_CLASS_NAME,"KeywordModified", ii_KeywordModified, jj_KeywordModified, kk_KeywordModified);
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
   * ii and kk are 6 here; each plain property moves up by one, ending with Subscript at 8.
   */
  private static int ii_Name = 6;
  private static int jj_Name = 0;
  private static int kk_Name = 6;
  
    
    public static void checkNameValid(Database db) throws CacheException {
      checkZobjValid(db,CACHE_CLASS_NAME,"Name", ii_Name, jj_Name, kk_Name);
    }
    
	  public String getName() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii_Name, jj_Name, 0, "Name");
      return dh.getString();
    }
    
    public void setName(String value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_Name, jj_Name, kk_Name, 0, "Name", dh);
    }


  private static int ii_Structure = 7;
  private static int jj_Structure = 0;
  private static int kk_Structure = 7;
  
    
    public static void checkStructureValid(Database db) throws CacheException {
      checkZobjValid(db,CACHE_CLASS_NAME,"Structure", ii_Structure, jj_Structure, kk_Structure);
    }
    
	  public String getStructure() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii_Structure, jj_Structure, 0, "Structure");
      return dh.getString();
    }
    
    public void setStructure(String value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_Structure, jj_Structure, kk_Structure, 0, "Structure", dh);
    }


  private static int ii_Subscript = 8;
  private static int jj_Subscript = 0;
  private static int kk_Subscript = 8;
  
    
    public static void checkSubscriptValid(Database db) throws CacheException {
      checkZobjValid(db,CACHE_CLASS_NAME,"Subscript", ii_Subscript, jj_Subscript, kk_Subscript);
    }
    
	  public String getSubscript() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii_Subscript, jj_Subscript, 0, "Subscript");
      return dh.getString();
    }
    
    public void setSubscript(String value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_Subscript, jj_Subscript, kk_Subscript, 0, "Subscript", dh);
    }


  /**
   * Unlike the plain properties, ii and kk differ here: getValues reads with ii 10 only, while
   * setValues also passes kk 9. Change them as a pair.
   */
  private static int ii_Values = 10;
  private static int jj_Values = 0;
  private static int kk_Values = 9;
  
    
    public static void checkValuesValid(Database db) throws CacheException {
      checkZobjValid(db,CACHE_CLASS_NAME,"Values", ii_Values, jj_Values, kk_Values);
    }
    
	  public RelationshipObject getValues() throws CacheException {
      // Flag 1 marks an object-valued property, so the Dataholder is unwrapped with getCacheObject
      // instead of being read as a literal.
      Dataholder dh = mInternal.getProperty(ii_Values, jj_Values, 1, "Values");
      CacheObject cobj = dh.getCacheObject();
      // When the property holds no object, the CacheObject is null and the getter returns null
      // instead of calling newJavaInstance.
      if (cobj == null)
        return null;
      else
        return (RelationshipObject)cobj.newJavaInstance();
    }
    
    public void setValues(RelationshipObject value) throws CacheException {
      // The RelationshipObject wrapper goes into the Dataholder as given, with the same flag 1 the
      // getter uses.
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_Values, jj_Values, kk_Values, 1, "Values", dh);
    }


  /**
   * Like Values, parent has different ii and kk values (12 and 11), so its getter and setter pass
   * different position numbers.
   */
  private static int ii_parent = 12;
  private static int jj_parent = 0;
  private static int kk_parent = 11;
  
    
    public static void checkparentValid(Database db) throws CacheException {
      checkZobjValid(db,CACHE_CLASS_NAME,"parent", ii_parent, jj_parent, kk_parent);
    }
    
	  /**
	   * Returns null when the property holds no object. Otherwise the new Java instance is cast to
	   * CompiledStorage.
	   */
	  public CompiledStorage getparent() throws CacheException {
      Dataholder dh = mInternal.getProperty(ii_parent, jj_parent, 1, "parent");
      CacheObject cobj = dh.getCacheObject();
      if (cobj == null)
        return null;
      else
        return (CompiledStorage)cobj.newJavaInstance();
    }
    
    public void setparent(CompiledStorage value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_parent, jj_parent, kk_parent, 1, "parent", dh);
    }


              		/**
              		 * bmeName is passed by reference. _args has one slot at index 1 - 0 - 1 = 0,
              		 * and _refs[0] = 1 marks that argument, counted from 1, as by-reference. The
              		 * returned array holds the Boolean result in _res[0] and the updated name in
              		 * _res[1]; the updated name is written back into the holder.
              		 */
              		public static java.lang.Boolean sys_BMEBuilt ( com.selberix.objects.Database db, com.selberix.objects.StringHolder bmeName) throws com.selberix.objects.CacheException
	{
		Dataholder[] _args = new Dataholder[1];
		int _refs[] = new int[1];
		_args[_args.length - 0 - 1] = Dataholder.create(bmeName.value);
		_refs[_args.length - 0 - 1] = 0 + 1;
		Dataholder[] _res = ((com.selberix.cache.SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%BMEBuilt", _refs, _args, 0);
		bmeName.set(_res[0 + 1].getString());
		return _res[0].getBoolean();
	}


                            		/**
                            		 * With no arguments the array is empty. The single returned
                            		 * Dataholder is a status, which goes to db.parseStatus instead
                            		 * of being returned.
                            		 */
                            		public static void sys_BuildIndices ( com.selberix.objects.Database db) throws com.selberix.objects.CacheException
		{
		Dataholder[] _args = new Dataholder[0];
		Dataholder _res = ((com.selberix.cache.SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", _args, 0);
		db.parseStatus(_res);
	}
	
		/**
		 * idxlist fills the only slot, because _args.length - 0 - 1 evaluates to 0.
		 */
		public static void sys_BuildIndices ( com.selberix.objects.Database db,  com.selberix.objects.SList idxlist) throws com.selberix.objects.CacheException
		{
		Dataholder[] _args = new Dataholder[1];
		_args[_args.length - 0 - 1] = new Dataholder(idxlist);
		Dataholder _res = ((com.selberix.cache.SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", _args, 0);
		db.parseStatus(_res);
	}
	


                    		/**
                    		 * Same call shape as sys_BuildIndices; only the method name string
                    		 * differs.
                    		 */
                    		public static void sys_CheckUnique ( com.selberix.objects.Database db) throws com.selberix.objects.CacheException
		{
		Dataholder[] _args = new Dataholder[0];
		Dataholder _res = ((com.selberix.cache.SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", _args, 0);
		db.parseStatus(_res);
	}
	
		public static void sys_CheckUnique ( com.selberix.objects.Database db,  com.selberix.objects.SList idxlist) throws com.selberix.objects.CacheException
		{
		Dataholder[] _args = new Dataholder[1];
		_args[_args.length - 0 - 1] = new Dataholder(idxlist);
		Dataholder _res = ((com.selberix.cache.SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", _args, 0);
		db.parseStatus(_res);
	}
	


                                                    		/**
                                                    		 * Returns the String result directly; no status is
                                                    		 * parsed.
                                                    		 */
                                                    		public static java.lang.String sys_ClassName ( com.selberix.objects.Database db,  java.lang.Boolean fullname) throws com.selberix.objects.CacheException
	{
		Dataholder[] _args = new Dataholder[1];
		_args[_args.length - 0 - 1] = new Dataholder(fullname);
		Dataholder _res = ((com.selberix.cache.SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%ClassName", _args, 0);
		return _res.getString();
	}


                                            		/**
                                            		 * Calls %Delete with no Oid. The overloads below add
                                            		 * the Oid, and then the Oid and a concurrency value.
                                            		 */
                                            		public static void sys_Delete ( com.selberix.objects.Database db) throws com.selberix.objects.CacheException
		{
		Dataholder[] _args = new Dataholder[0];
		Dataholder _res = ((com.selberix.cache.SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%Delete", _args, 0);
		db.parseStatus(_res);
	}
	
		public static void sys_Delete ( com.selberix.objects.Database db,  com.selberix.objects.Oid oid) throws com.selberix.objects.CacheException
		{
		Dataholder[] _args = new Dataholder[1];
		_args[_args.length - 0 - 1] = new Dataholder(oid);
		Dataholder _res = ((com.selberix.cache.SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%Delete", _args, 0);
		db.parseStatus(_res);
	}
	
		/**
		 * With two arguments the slots are filled by explicit index, Oid first and concurrency
		 * second. That array order is the argument order sent to the server.
		 */
		public static void sys_Delete ( com.selberix.objects.Database db,  com.selberix.objects.Oid oid,  java.lang.Integer concurrency) throws com.selberix.objects.CacheException
		{
		Dataholder[] _args = new Dataholder[2];
		_args[0] = new Dataholder(oid);
		_args[1] = new Dataholder(concurrency);
		Dataholder _res = ((com.selberix.cache.SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%Delete", _args, 0);
		db.parseStatus(_res);
	}
	


                                                        		/**
                                                        		 * Three arguments, two of them by reference. _refs
                                                        		 * holds 2 and 3, the one-based positions of
                                                        		 * deletecount and instancecount, while concurrency
                                                        		 * at position 1 is by value. The result array is
                                                        		 * read by ref order rather than by argument
                                                        		 * position: _res[1] goes to deletecount, _res[2] to
                                                        		 * instancecount, and _res[0] is the status.
                                                        		 */
                                                        		public static void sys_DeleteExtent ( com.selberix.objects.Database db,  java.lang.Integer concurrency, com.selberix.objects.StringHolder deletecount, com.selberix.objects.StringHolder instancecount) throws com.selberix.objects.CacheException
	{
		Dataholder[] _args = new Dataholder[3];
		int _refs[] = new int[2];
		_args[0] = new Dataholder(concurrency);
		_args[1] = Dataholder.create(deletecount.value);
		_refs[0] = 1 + 1;
		_args[2] = Dataholder.create(instancecount.value);
		_refs[1] = 2 + 1;
		Dataholder[] _res = ((com.selberix.cache.SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%DeleteExtent", _refs, _args, 0);
		// Both holders are updated before the status is handed to parseStatus.
		deletecount.set(_res[1].getString());
		instancecount.set(_res[2].getString());
		db.parseStatus(_res[0]);
	}


                    		/**
                    		 * Takes the id as a String, unlike delete above, which takes an Id and
                    		 * calls deleteObject rather than a server class method.
                    		 */
                    		public static void sys_DeleteId ( com.selberix.objects.Database db,  java.lang.String id) throws com.selberix.objects.CacheException
		{
		Dataholder[] _args = new Dataholder[1];
		_args[_args.length - 0 - 1] = new Dataholder(id);
		Dataholder _res = ((com.selberix.cache.SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", _args, 0);
		db.parseStatus(_res);
	}
	
		public static void sys_DeleteId ( com.selberix.objects.Database db,  java.lang.String id,  java.lang.Integer concurrency) throws com.selberix.objects.CacheException
		{
		Dataholder[] _args = new Dataholder[2];
		_args[0] = new Dataholder(id);
		_args[1] = new Dataholder(concurrency);
		Dataholder _res = ((com.selberix.cache.SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", _args, 0);
		db.parseStatus(_res);
	}
	


                    		/**
                    		 * Returns the server's Boolean answer; there is no status to parse.
                    		 */
                    		public static java.lang.Boolean sys_Exists ( com.selberix.objects.Database db,  com.selberix.objects.Oid oid) throws com.selberix.objects.CacheException
		{
		Dataholder[] _args = new Dataholder[1];
		_args[_args.length - 0 - 1] = new Dataholder(oid);
		Dataholder _res = ((com.selberix.cache.SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%Exists", _args, 0);
		return _res.getBoolean();
	}
	


                    		/**
                    		 * Same shape as sys_Exists, but keyed by a String id.
                    		 */
                    		public static java.lang.Boolean sys_ExistsId ( com.selberix.objects.Database db,  java.lang.String id) throws com.selberix.objects.CacheException
		{
		Dataholder[] _args = new Dataholder[1];
		_args[_args.length - 0 - 1] = new Dataholder(id);
		Dataholder _res = ((com.selberix.cache.SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%ExistsId", _args, 0);
		return _res.getBoolean();
	}
	


                                    		/**
                                    		 * Returns an Integer read from the result. sys_IsA
                                    		 * below has the same shape with a different method
                                    		 * name.
                                    		 */
                                    		public static java.lang.Integer sys_Extends ( com.selberix.objects.Database db,  java.lang.String isclass) throws com.selberix.objects.CacheException
		{
		Dataholder[] _args = new Dataholder[1];
		_args[_args.length - 0 - 1] = new Dataholder(isclass);
		Dataholder _res = ((com.selberix.cache.SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%Extends", _args, 0);
		return _res.getInteger();
	}
	


                            		/**
                            		 * Without paramname the method is called with an empty
                            		 * argument array.
                            		 */
                            		public static java.lang.String sys_GetParameter ( com.selberix.objects.Database db) throws com.selberix.objects.CacheException
		{
		Dataholder[] _args = new Dataholder[0];
		Dataholder _res = ((com.selberix.cache.SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", _args, 0);
		return _res.getString();
	}
	
		public static java.lang.String sys_GetParameter ( com.selberix.objects.Database db,  java.lang.String paramname) throws com.selberix.objects.CacheException
		{
		Dataholder[] _args = new Dataholder[1];
		_args[_args.length - 0 - 1] = new Dataholder(paramname);
		Dataholder _res = ((com.selberix.cache.SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", _args, 0);
		return _res.getString();
	}
	


                    		/**
                    		 * Same call shape as sys_Extends, with an Integer result and no
                    		 * status.
                    		 */
                    		public static java.lang.Integer sys_IsA ( com.selberix.objects.Database db,  java.lang.String isclass) throws com.selberix.objects.CacheException
		{
		Dataholder[] _args = new Dataholder[1];
		_args[_args.length - 0 - 1] = new Dataholder(isclass);
		Dataholder _res = ((com.selberix.cache.SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%IsA", _args, 0);
		return _res.getInteger();
	}
	


                                            		/**
                                            		 * No-argument status call; unlike sys_DeleteExtent,
                                            		 * it reports no counts back.
                                            		 */
                                            		public static void sys_KillExtent ( com.selberix.objects.Database db) throws com.selberix.objects.CacheException
		{
		Dataholder[] _args = new Dataholder[0];
		Dataholder _res = ((com.selberix.cache.SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%KillExtent", _args, 0);
		db.parseStatus(_res);
	}
	


                                                    		/**
                                                    		 * Same call shape as sys_ClassName but with no
                                                    		 * arguments.
                                                    		 */
                                                    		public static java.lang.String sys_PackageName ( com.selberix.objects.Database db) throws com.selberix.objects.CacheException
		{
		Dataholder[] _args = new Dataholder[0];
		Dataholder _res = ((com.selberix.cache.SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%PackageName", _args, 0);
		return _res.getString();
	}
	


                            		/**
                            		 * The overloads with and without idxlist mirror those of
                            		 * sys_BuildIndices.
                            		 */
                            		public static void sys_PurgeIndices ( com.selberix.objects.Database db) throws com.selberix.objects.CacheException
		{
		Dataholder[] _args = new Dataholder[0];
		Dataholder _res = ((com.selberix.cache.SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", _args, 0);
		db.parseStatus(_res);
	}
	
		public static void sys_PurgeIndices ( com.selberix.objects.Database db,  com.selberix.objects.SList idxlist) throws com.selberix.objects.CacheException
		{
		Dataholder[] _args = new Dataholder[1];
		_args[_args.length - 0 - 1] = new Dataholder(idxlist);
		Dataholder _res = ((com.selberix.cache.SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", _args, 0);
		db.parseStatus(_res);
	}
	


                            		/**
                            		 * Each overload forwards one more argument than the last, and
                            		 * every one of them hands the returned status to parseStatus.
                            		 */
                            		public static void sys_SortBegin ( com.selberix.objects.Database db) throws com.selberix.objects.CacheException
		{
		Dataholder[] _args = new Dataholder[0];
		Dataholder _res = ((com.selberix.cache.SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", _args, 0);
		db.parseStatus(_res);
	}
	
		public static void sys_SortBegin ( com.selberix.objects.Database db,  com.selberix.objects.SList idxlist) throws com.selberix.objects.CacheException
		{
		Dataholder[] _args = new Dataholder[1];
		_args[_args.length - 0 - 1] = new Dataholder(idxlist);
		Dataholder _res = ((com.selberix.cache.SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", _args, 0);
		db.parseStatus(_res);
	}
	
		/**
		 * idxlist fills slot 0 and excludeunique fills slot 1, in that order.
		 */
		public static void sys_SortBegin ( com.selberix.objects.Database db,  com.selberix.objects.SList idxlist,  java.lang.Integer excludeunique) throws com.selberix.objects.CacheException
		{
		Dataholder[] _args = new Dataholder[2];
		_args[0] = new Dataholder(idxlist);
		_args[1] = new Dataholder(excludeunique);
		Dataholder _res = ((com.selberix.cache.SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", _args, 0);
		db.parseStatus(_res);
	}
	


                                                                        		/**
                                                                        		 * Overloads match sys_SortBegin in argument count;
                                                                        		 * the last one takes commit in place of
                                                                        		 * excludeunique.
                                                                        		 */
                                                                        		public static void sys_SortEnd ( com.selberix.objects.Database db) throws com.selberix.objects.CacheException
		{
		Dataholder[] _args = new Dataholder[0];
		Dataholder _res = ((com.selberix.cache.SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", _args, 0);
		db.parseStatus(_res);
	}
	
		public static void sys_SortEnd ( com.selberix.objects.Database db,  com.selberix.objects.SList idxlist) throws com.selberix.objects.CacheException
		{
		Dataholder[] _args = new Dataholder[1];
		_args[_args.length - 0 - 1] = new Dataholder(idxlist);
		Dataholder _res = ((com.selberix.cache.SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", _args, 0);
		db.parseStatus(_res);
	}
	
		/**
		 * idxlist fills slot 0 and commit fills slot 1.
		 */
		public static void sys_SortEnd ( com.selberix.objects.Database db,  com.selberix.objects.SList idxlist,  java.lang.Integer commit) throws com.selberix.objects.CacheException
		{
		Dataholder[] _args = new Dataholder[2];
		_args[0] = new Dataholder(idxlist);
		_args[1] = new Dataholder(commit);
		Dataholder _res = ((com.selberix.cache.SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", _args, 0);
		db.parseStatus(_res);
	}
	



 

                                    	/**
                                    	 * Builds a CacheQuery from a literal query name made of
                                    	 * the class name followed by _Extent. It does not derive
                                    	 * that name from CACHE_CLASS_NAME, and the two zero
                                    	 * arguments are passed as they stand.
                                    	 */
                                    	public static com.selberix.objects.CacheQuery query_Extent(com.selberix.objects.Database db)  throws com.selberix.objects.CacheException
	{
		return new com.selberix.objects.CacheQuery(db, "%Dictionary.CompiledStorageData_Extent", 0, 0);
	}
}
