/*
 * Gives Java code a typed handle on objects of the server class named in CACHE_CLASS_NAME. Every
 * static member reaches the server through a Database that it casts to SysDatabase. Static members
 * open, create, save, delete, query and test for objects by Id or Oid. Instance getters and
 * setters read and write one property at a time through the inherited mInternal, each keyed by a
 * fixed triple of static indices. The other wrappers pack arguments into a Dataholder array and
 * call a server class or instance method by name; they copy any by-reference results back into the
 * caller's holders, then return the method's value or pass its status to parseStatus.
 * SummaryExecute leaves a handle in its ByteArrayHolder, which SummaryFetch sends back and updates
 * and SummaryClose takes as plain bytes.
 */
package com.selberix.classes.Dictionary;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.classes.GlobalCharacterStream;
import com.selberix.classes.ObjectHandle;
import com.selberix.classes.Persistent;
import com.selberix.classes.RegisteredObject;
import com.selberix.classes.SYNC.SyncSet;
import com.selberix.objects.BooleanHolder;
import com.selberix.objects.ByteArrayHolder;
import com.selberix.objects.CacheException;
import com.selberix.objects.CacheQuery;
import com.selberix.objects.CacheReader;
import com.selberix.objects.CacheWriter;
import com.selberix.objects.Database;
import com.selberix.objects.Id;
import com.selberix.objects.IntegerHolder;
import com.selberix.objects.ObjectHandleHolder;
import com.selberix.objects.Oid;
import com.selberix.objects.SList;
import com.selberix.objects.StringHolder;
import com.selberix.objects.SysListHolder;
import com.selberix.objects.reflect.CacheClass;

/**
 * Each instance wraps one server object handed to the Persistent constructor. Every instance
 * method here works through the inherited mInternal, so an instance is only usable once one of the
 * constructors below has run.
 */
public class UDLTextDefinition extends Persistent  {
	
		 /**
		  * This name is sent with every static open, delete, exists, bulk and class-method call
		  * here, and getCacheClassName returns it. The two query factories at the end spell the
		  * same name literally rather than reading this field, so renaming the class means editing
		  * both places.
		  */
		 private static String CACHE_CLASS_NAME = "%Dictionary.UDLTextDefinition";

        /**
         * Wraps a CacheObject the caller already holds rather than asking the database for a new
         * one.
         */
        public UDLTextDefinition(CacheObject ref) throws com.selberix.objects.CacheException {
        super(ref);
    }

    /**
     * Asks the database for a new server object of this class and passes initstr along unchanged.
     * db must be a SysDatabase; any other Database fails the cast with ClassCastException before
     * anything reaches the server.
     */
    public UDLTextDefinition(Database db, String initstr) throws com.selberix.objects.CacheException {
        super(((SysDatabase) db).newCacheObject(CACHE_CLASS_NAME, initstr));
    }

    /**
     * Same as the two-argument constructor but sends no init string, so the new object is built
     * from the class name alone.
     */
    public UDLTextDefinition(Database db) throws com.selberix.objects.CacheException {
        super(((SysDatabase) db).newCacheObject(CACHE_CLASS_NAME));
    }

    
    /**
     * Forwards the whole collection in a single createObjects call tagged with this class name,
     * instead of creating each element separately.
     */
    public static void createObjects(Database db, java.util.Collection objects) throws com.selberix.objects.CacheException {
        db.createObjects(CACHE_CLASS_NAME, objects);
    }

    /**
     * Each underscore-prefixed _open only delegates to the open overload with the same parameters,
     * so the two spellings always behave the same.
     */
    public static RegisteredObject _open(Database db, Id id) throws com.selberix.objects.CacheException {
        return open(db, id);
    }

    /**
     * Sends the Id in its toString form together with the class name. The returned server object
     * is wrapped by newJavaInstance and typed only as RegisteredObject, so a caller who needs the
     * property accessors must cast to UDLTextDefinition.
     */
    public static RegisteredObject open(Database db, Id id) throws com.selberix.objects.CacheException {
        // The cast means db must be a SysDatabase; a different Database implementation throws
        // ClassCastException here.
        CacheObject cobj = ((SysDatabase) db).openCacheObject(CACHE_CLASS_NAME, id.toString());
        return (RegisteredObject) (RegisteredObject) cobj.newJavaInstance();
    }

    /**
     * Delegates to the concurrency-taking open overload with the same arguments.
     */
    public static RegisteredObject _open(Database db, Id id, int concurrency) throws com.selberix.objects.CacheException {
        return open(db, id, concurrency);
    }

    /**
     * Same steps as open(db, id), but concurrency is passed straight to openCacheObject; nothing
     * here checks its range, so any rule about allowed values is enforced by the server, not this
     * class.
     */
    public static RegisteredObject open(Database db, Id id, int concurrency) throws com.selberix.objects.CacheException {
        CacheObject cobj = ((SysDatabase) db).openCacheObject(CACHE_CLASS_NAME, id.toString(), concurrency);
        return (RegisteredObject) (RegisteredObject) cobj.newJavaInstance();
    }

    /**
     * Delegates to open(db, oid), keeping the underscore spelling in step with the plain one.
     */
    public static RegisteredObject _open(Database db, Oid oid) throws com.selberix.objects.CacheException {
        return open(db, oid);
    }

    /**
     * The Oid path sends oid.getData() rather than a string form; apart from that it follows the
     * same steps as the Id overload.
     */
    public static RegisteredObject open(Database db, Oid oid) throws com.selberix.objects.CacheException {
        CacheObject cobj = ((SysDatabase) db).openCacheObject(CACHE_CLASS_NAME, oid.getData());
        return (RegisteredObject) (RegisteredObject) cobj.newJavaInstance();
    }

    /**
     * Delegates to the Oid-plus-concurrency open overload unchanged.
     */
    public static RegisteredObject _open(Database db, Oid oid, int concurrency) throws com.selberix.objects.CacheException {
        return open(db, oid, concurrency);
    }

    /**
     * Combines the Oid key of the previous overload with the concurrency argument passed straight
     * to openCacheObject.
     */
    public static RegisteredObject open(Database db, Oid oid, int concurrency) throws com.selberix.objects.CacheException {
        CacheObject cobj = ((SysDatabase) db).openCacheObject(CACHE_CLASS_NAME, oid.getData(), concurrency);
        return (RegisteredObject) (RegisteredObject) cobj.newJavaInstance();
    }
    
    /**
     * Returns whatever iterator the database builds for this class; condition and args are handed
     * over unchanged, and nothing is opened until the caller steps through the iterator the
     * database returns.
     */
    public static java.util.Iterator openByQuery(Database db, String condition, Object[] args) throws com.selberix.objects.CacheException {
        return db.openByQuery(CACHE_CLASS_NAME, condition, args);
    }

    /**
     * Same as the three-argument form but sends no argument array with the condition.
     */
    public static java.util.Iterator openByQuery(Database db, String condition) throws com.selberix.objects.CacheException {
        return db.openByQuery(CACHE_CLASS_NAME, condition);
    }

    /**
     * Saves the whole collection in one saveObjects call under this class name; createObjects
     * above is the counterpart for new objects.
     */
    public static void saveObjects(Database db, java.util.Collection objects) throws com.selberix.objects.CacheException {
        db.saveObjects(CACHE_CLASS_NAME, objects);
    }

    /**
     * Unlike open, the Id object itself goes to deleteObject rather than its string form.
     */
    public static void delete(Database db, Id id) throws com.selberix.objects.CacheException {
         ((SysDatabase) db).deleteObject(CACHE_CLASS_NAME, id);
    }

    /**
     * Adds a concurrency value, passed to deleteObject without any check here.
     */
    public static void delete(Database db, Id id, int concurrency) throws com.selberix.objects.CacheException {
         ((SysDatabase) db).deleteObject(CACHE_CLASS_NAME, id, concurrency);
    }

    /**
     * The _deleteId pair only forwards to delete, so both spellings reach deleteObject the same
     * way.
     */
    public static void _deleteId(Database db, Id id) throws com.selberix.objects.CacheException {
        delete(db, id);
    }

    /**
     * Forwards to delete with the concurrency argument unchanged.
     */
    public static void _deleteId(Database db, Id id, int concurrency) throws com.selberix.objects.CacheException {
        delete(db, id, concurrency);
    }

    /**
     * Asks existsObject directly and returns a primitive boolean; _existsId below boxes this same
     * answer for callers that want an object.
     */
    public static boolean exists(Database db, Id id) throws com.selberix.objects.CacheException {
        return ((SysDatabase) db).existsObject(CACHE_CLASS_NAME, id);
    }

    /**
     * Wraps the primitive result of exists(db, id) in a Boolean; no separate server call is made.
     */
    public static Boolean _existsId(Database db, Id id) throws com.selberix.objects.CacheException {
        return new Boolean(exists(db, id));
    }

    /**
     * Needs no database or instance, since it only returns the static class name.
     */
    public static String getCacheClassName() {
        return CACHE_CLASS_NAME;
    }

    /**
     * Delegates to the wrapped object, so unlike getCacheClassName it needs an instance and may
     * contact the server through mInternal.
     */
    @Override
    public CacheClass getCacheClass() throws com.selberix.objects.CacheException {
        return mInternal.getCacheClass();
    }
    
    /**
     * Hands both the server class name and this Java class to the inherited checkAllFieldsValid of
     * the same name.
     */
    public static void checkAllFieldsValid(Database db) throws com.selberix.objects.CacheException {
        checkAllFieldsValid(db, CACHE_CLASS_NAME, UDLTextDefinition.class);
    }

    /**
     * The Oid overload goes through the inherited three-argument exists instead of existsObject,
     * which the Id overload uses.
     */
    public static boolean exists(Database db, Oid oid)throws com.selberix.objects.CacheException{
        return exists(db, oid, CACHE_CLASS_NAME);
    }

    /**
     * Passes the class name and this Java class to the inherited checkAllMethods, as
     * checkAllFieldsValid does for fields.
     */
    public static void checkAllMethods(Database db) throws com.selberix.objects.CacheException {
        checkAllMethods(db, CACHE_CLASS_NAME, UDLTextDefinition.class);
    }

    //============== Category property ===================================================//

    private static int ii_Category = 2;
    /**
     * Together with ii_Category above, these three indices key every Category access. getCategory
     * sends only ii and jj, setCategory sends all three, and checkCategoryValid passes the
     * property name and all three to checkZobjValid. Each later property section repeats this
     * layout with its own values, which must stay paired with the matching name string.
     */
    private static int jj_Category = 0;
    private static int kk_Category = 2;

    public static void checkCategoryValid(Database db) throws com.selberix.objects.CacheException {
        checkZobjValid(db, CACHE_CLASS_NAME, "Category", ii_Category, jj_Category, kk_Category);
    }

    /**
     * Reads with the flag value 0 that every literal property here uses, then returns the holder's
     * string value.
     */
    public String getCategory() throws com.selberix.objects.CacheException {
        Dataholder dh;
        dh = mInternal.getProperty(ii_Category, jj_Category, 0, "Category");
        return dh.getString();
    }

    /**
     * The value, including null, goes straight into a new Dataholder; nothing is validated on the
     * Java side before setProperty.
     */
    public void setCategory(String value) throws com.selberix.objects.CacheException {
        Dataholder dh;
        dh = new Dataholder(value);
        mInternal.setProperty(ii_Category, jj_Category, kk_Category, 0, "Category", dh);
    }
                      
    //============== Content property ===================================================//

    private static int ii_Content = 4;
    /**
     * Content uses ii 4 but kk 3. The setter's index is not always equal to ii: parent also
     * differs (10 and 9), while Category, Name, Position, SequenceNumber and TextType use equal
     * values. So neither index can be derived from the other.
     */
    private static int jj_Content = 0;
    private static int kk_Content = 3;

    public static void checkContentValid(Database db) throws com.selberix.objects.CacheException {
        checkZobjValid(db, CACHE_CLASS_NAME, "Content", ii_Content, jj_Content, kk_Content);
    }

    /**
     * Reads Content with flag 1, the value used for the object-valued Content and parent
     * properties. It takes the CacheObject out of the holder and asks the wrapped object's own
     * database for a reader over it; each call fetches the property afresh.
     */
    public CacheReader getContentIn() throws CacheException {
        Dataholder dh;
        dh = mInternal.getProperty(ii_Content, jj_Content, 1, "Content");
        CacheObject cobj = dh.getCacheObject();
        SysDatabase db = mInternal.getDatabase();
        return (CacheReader) db.getReader(cobj);
    }

    /**
     * Follows the same steps as getContentIn but asks the database for a writer, so reading and
     * writing the stream go through separate calls.
     */
    public CacheWriter getContentOut()  throws CacheException {
        Dataholder dh;
        dh = mInternal.getProperty(ii_Content, jj_Content, 1, "Content");
        CacheObject cobj = dh.getCacheObject();
        SysDatabase db = mInternal.getDatabase();
        return (CacheWriter) db.getWriter(cobj);
    }

    /**
     * Takes a GlobalCharacterStream rather than a reader or writer and stores it with flag 1 and
     * kk_Content.
     */
    public void setContent(GlobalCharacterStream value) throws CacheException {
        Dataholder dh;
        dh = new Dataholder(value);
        mInternal.setProperty(ii_Content, jj_Content, kk_Content, 1, "Content", dh);
    }
                      
    //============== Name property ===================================================//

    private static int ii_Name = 5;
    /**
     * Name uses equal ii and kk (5); only getName and setName read them.
     */
    private static int jj_Name = 0;
    private static int kk_Name = 5;

    public static void checkNameValid(Database db) throws com.selberix.objects.CacheException {
        checkZobjValid(db, CACHE_CLASS_NAME, "Name", ii_Name, jj_Name, kk_Name);
    }

    /**
     * Same read pattern as getCategory: flag 0 and getString on the returned holder.
     */
    public String getName() throws com.selberix.objects.CacheException {
        Dataholder dh;
        dh = mInternal.getProperty(ii_Name, jj_Name, 0, "Name");
        return dh.getString();
    }

    /**
     * Wraps the value in a new Dataholder and writes it with kk_Name; no checks are made here.
     */
    public void setName(String value) throws com.selberix.objects.CacheException {
        Dataholder dh;
        dh = new Dataholder(value);
        mInternal.setProperty(ii_Name, jj_Name, kk_Name, 0, "Name", dh);
    }
                      
    //============== Position property ===================================================//

    private static int ii_Position = 6;
    /**
     * Position indices, both 6; PositionIsValid further down is a separate server call and is not
     * run by the setter here.
     */
    private static int jj_Position = 0;
    private static int kk_Position = 6;

    public static void checkPositionValid(Database db) throws com.selberix.objects.CacheException {
        checkZobjValid(db, CACHE_CLASS_NAME, "Position", ii_Position, jj_Position, kk_Position);
    }

    /**
     * Reads Position as a string with flag 0, like the other literal properties.
     */
    public String getPosition() throws com.selberix.objects.CacheException {
        Dataholder dh;
        dh = mInternal.getProperty(ii_Position, jj_Position, 0, "Position");
        return dh.getString();
    }

    /**
     * Writes Position without calling PositionIsValid, so any check of the value happens on the
     * server side, if at all.
     */
    public void setPosition(String value) throws com.selberix.objects.CacheException {
        Dataholder dh;
        dh = new Dataholder(value);
        mInternal.setProperty(ii_Position, jj_Position, kk_Position, 0, "Position", dh);
    }
                      
    //============== SequenceNumber property ===================================================//

    private static int ii_SequenceNumber = 7;
    /**
     * SequenceNumber indices, both 7, used by the Integer getter and setter below.
     */
    private static int jj_SequenceNumber = 0;
    private static int kk_SequenceNumber = 7;

    public static void checkSequenceNumberValid(Database db) throws com.selberix.objects.CacheException {
        checkZobjValid(db, CACHE_CLASS_NAME, "SequenceNumber", ii_SequenceNumber, jj_SequenceNumber, kk_SequenceNumber);
    }

    /**
     * Returns the holder's getInteger result, so callers get a boxed Integer rather than a
     * primitive.
     */
    public Integer getSequenceNumber() throws com.selberix.objects.CacheException {
        Dataholder dh;
        dh = mInternal.getProperty(ii_SequenceNumber, jj_SequenceNumber, 0, "SequenceNumber");
        return dh.getInteger();
    }

    /**
     * Boxed Integer goes into the Dataholder unchanged, null included.
     */
    public void setSequenceNumber(Integer value) throws com.selberix.objects.CacheException {
        Dataholder dh;
        dh = new Dataholder(value);
        mInternal.setProperty(ii_SequenceNumber, jj_SequenceNumber, kk_SequenceNumber, 0, "SequenceNumber", dh);
    }
                      
    //============== TextType property ===================================================//

    private static int ii_TextType = 8;
    /**
     * TextType indices, both 8; handled like SequenceNumber as an Integer property.
     */
    private static int jj_TextType = 0;
    private static int kk_TextType = 8;

    public static void checkTextTypeValid(Database db) throws com.selberix.objects.CacheException {
        checkZobjValid(db, CACHE_CLASS_NAME, "TextType", ii_TextType, jj_TextType, kk_TextType);
    }

    /**
     * Reads TextType with flag 0 and returns it through getInteger.
     */
    public Integer getTextType() throws com.selberix.objects.CacheException {
        Dataholder dh;
        dh = mInternal.getProperty(ii_TextType, jj_TextType, 0, "TextType");
        return dh.getInteger();
    }

    /**
     * Writes TextType with kk_TextType; the Integer is boxed in a new Dataholder exactly as given.
     */
    public void setTextType(Integer value) throws com.selberix.objects.CacheException {
        Dataholder dh;
        dh = new Dataholder(value);
        mInternal.setProperty(ii_TextType, jj_TextType, kk_TextType, 0, "TextType", dh);
    }
                      
    //============== parent property ===================================================//

    private static int ii_parent = 10;
    /**
     * parent uses ii 10 but kk 9, one of the two properties whose setter index differs from ii.
     */
    private static int jj_parent = 0;
    private static int kk_parent = 9;

    public static void checkparentValid(Database db) throws com.selberix.objects.CacheException {
        checkZobjValid(db, CACHE_CLASS_NAME, "parent", ii_parent, jj_parent, kk_parent);
    }

    /**
     * Reads parent with flag 1. Unlike the Content getters, it checks for a missing CacheObject
     * and then returns null. Otherwise it wraps the object with newJavaInstance and casts it to
     * ClassDefinition; a wrapper of any other type would throw ClassCastException.
     */
    public ClassDefinition getparent() throws com.selberix.objects.CacheException {
        Dataholder dh;
        dh = mInternal.getProperty(ii_parent, jj_parent, 1, "parent");
        CacheObject cobj = dh.getCacheObject();
        if (cobj == null) return null;
        return (ClassDefinition) (ClassDefinition) cobj.newJavaInstance();
    }

    /**
     * Stores the ClassDefinition through a Dataholder with flag 1. parentSetObject and
     * parentSetObjectId further down set the same property by Oid or id string instead.
     */
    public void setparent(ClassDefinition value) throws com.selberix.objects.CacheException {
        Dataholder dh;
        dh = new Dataholder(value);
        mInternal.setProperty(ii_parent, jj_parent, kk_parent, 1, "parent", dh);
    }
                      

    //============== Methods ===================================================//


     public static Integer sys_AddJrnObjToSyncSet(Database db, SyncSet objSS, Integer fileop, Oid oid, StringHolder object) throws com.selberix.objects.CacheException {
        // object is passed by reference. Its current value goes in as the fourth argument, and
        // refs[0] = 4 names that one-based position. The result array carries the return value at
        // index 0 and the updated object at index 1. For example, args [objSS, fileop, oid, "a"]
        // with refs [4] come back as [code, "b"]; object then holds "b" and code is returned.
        Dataholder []args = new Dataholder[4];
        int [] refs = new int [1];
        args[0] = new Dataholder(objSS);
        args[1] = new Dataholder(fileop);
        args[2] = new Dataholder(oid);
        args[3] = Dataholder.create(object.value);
        refs[0] = 4;
        Dataholder[] res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", refs, args, 0);
        object.set(res[1].getString());
        return res[0].getInteger();
    }

     /**
      * Adds changed after the by-reference argument, so refs still names position 4 and the
      * results are read back exactly as in the shorter form.
      */
     public static Integer sys_AddJrnObjToSyncSet(Database db, SyncSet objSS, Integer fileop, Oid oid, StringHolder object,
                                                   SList changed) throws com.selberix.objects.CacheException {
        Dataholder []args = new Dataholder[5];
        int [] refs = new int [1];
        args[0] = new Dataholder(objSS);
        args[1] = new Dataholder(fileop);
        args[2] = new Dataholder(oid);
        args[3] = Dataholder.create(object.value);
        refs[0] = 4;
        args[4] = new Dataholder(changed);
        Dataholder[] res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", refs, args, 0);
        object.set(res[1].getString());
        return res[0].getInteger();
    }

     /**
      * Appends guid as the sixth argument; refs and the result indices stay the same because
      * object does not move.
      */
     public static Integer sys_AddJrnObjToSyncSet(Database db, SyncSet objSS, Integer fileop, Oid oid, StringHolder object, 
                                                   SList changed, String guid) throws com.selberix.objects.CacheException {
        Dataholder []args = new Dataholder[6];
        int [] refs = new int [1];
        args[0] = new Dataholder(objSS);
        args[1] = new Dataholder(fileop);
        args[2] = new Dataholder(oid);
        args[3] = Dataholder.create(object.value);
        refs[0] = 4;
        args[4] = new Dataholder(changed);
        args[5] = new Dataholder(guid);
        Dataholder[] res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", refs, args, 0);
        object.set(res[1].getString());
        return res[0].getInteger();
    }

     /**
      * Appends originSystem as the seventh argument; object is still copied back from res[1]
      * before the integer at res[0] is returned.
      */
     public static Integer sys_AddJrnObjToSyncSet(Database db, SyncSet objSS, Integer fileop, Oid oid, StringHolder object, 
                                                  SList changed, String guid, String originSystem) throws com.selberix.objects.CacheException {
        Dataholder []args = new Dataholder[7];
        int [] refs = new int [1];
        args[0] = new Dataholder(objSS);
        args[1] = new Dataholder(fileop);
        args[2] = new Dataholder(oid);
        args[3] = Dataholder.create(object.value);
        refs[0] = 4;
        args[4] = new Dataholder(changed);
        args[5] = new Dataholder(guid);
        args[6] = new Dataholder(originSystem);
        Dataholder[] res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", refs, args, 0);
        object.set(res[1].getString());
        return res[0].getInteger();
    }

     /**
      * The longest form appends originNS as the eighth argument; all five overloads differ only in
      * how many trailing values follow object.
      */
     public static Integer sys_AddJrnObjToSyncSet(Database db, SyncSet objSS, Integer fileop, Oid oid, StringHolder object, 
                                                  SList changed, String guid, String originSystem, String originNS) throws com.selberix.objects.CacheException {
        Dataholder []args = new Dataholder[8];
        int [] refs = new int [1];
        args[0] = new Dataholder(objSS);
        args[1] = new Dataholder(fileop);
        args[2] = new Dataholder(oid);
        args[3] = Dataholder.create(object.value);
        refs[0] = 4;
        args[4] = new Dataholder(changed);
        args[5] = new Dataholder(guid);
        args[6] = new Dataholder(originSystem);
        args[7] = new Dataholder(originNS);
        Dataholder[] res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", refs, args, 0);
        object.set(res[1].getString());
        return res[0].getInteger();
    }

     /**
      * With no by-reference arguments, the runClassMethod form without refs is used and a single
      * Dataholder comes back, holding the integer result.
      */
     public static Integer sys_AddToSyncSet(Database db, SyncSet objSS) throws com.selberix.objects.CacheException {
        Dataholder []args = new Dataholder[1];
        args[0] = new Dataholder(objSS);
        Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, 0);
        return res.getInteger();
    }

     /**
      * Each longer overload of sys_AddToSyncSet appends one argument in the fixed order oref,
      * fileop, oid, changed, guid, originSystem, originNS. The array length always equals the
      * number of parameters after db.
      */
     public static Integer sys_AddToSyncSet(Database db, SyncSet objSS, ObjectHandle oref) throws com.selberix.objects.CacheException {
        Dataholder []args = new Dataholder[2];
        args[0] = new Dataholder(objSS);
        args[1] = new Dataholder(oref);
        Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, 0);
        return res.getInteger();
    }

     /**
      * Adds fileop after oref; still a single returned Dataholder read with getInteger.
      */
     public static Integer sys_AddToSyncSet(Database db, SyncSet objSS, ObjectHandle oref, Integer fileop) throws com.selberix.objects.CacheException {
        Dataholder []args = new Dataholder[3];
        args[0] = new Dataholder(objSS);
        args[1] = new Dataholder(oref);
        args[2] = new Dataholder(fileop);
        Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, 0);
        return res.getInteger();
    }

     /**
      * Adds oid as the fourth argument, matching the position it takes in every longer overload.
      */
     public static Integer sys_AddToSyncSet(Database db, SyncSet objSS, ObjectHandle oref, Integer fileop, Oid oid) throws com.selberix.objects.CacheException {
        Dataholder []args = new Dataholder[4];
        args[0] = new Dataholder(objSS);
        args[1] = new Dataholder(oref);
        args[2] = new Dataholder(fileop);
        args[3] = new Dataholder(oid);
        Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, 0);
        return res.getInteger();
    }

     /**
      * Adds changed as the fifth argument; the SList goes into its Dataholder unchanged.
      */
     public static Integer sys_AddToSyncSet(Database db, SyncSet objSS, ObjectHandle oref, Integer fileop, Oid oid, SList changed) throws com.selberix.objects.CacheException {
        Dataholder []args = new Dataholder[5];
        args[0] = new Dataholder(objSS);
        args[1] = new Dataholder(oref);
        args[2] = new Dataholder(fileop);
        args[3] = new Dataholder(oid);
        args[4] = new Dataholder(changed);
        Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, 0);
        return res.getInteger();
    }

     /**
      * Adds guid as the sixth argument.
      */
     public static Integer sys_AddToSyncSet(Database db, SyncSet objSS, ObjectHandle oref, Integer fileop, Oid oid, SList changed, String guid) throws com.selberix.objects.CacheException {
        Dataholder []args = new Dataholder[6];
        args[0] = new Dataholder(objSS);
        args[1] = new Dataholder(oref);
        args[2] = new Dataholder(fileop);
        args[3] = new Dataholder(oid);
        args[4] = new Dataholder(changed);
        args[5] = new Dataholder(guid);
        Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, 0);
        return res.getInteger();
    }

     /**
      * Adds originSystem as the seventh argument.
      */
     public static Integer sys_AddToSyncSet(Database db, SyncSet objSS, ObjectHandle oref, Integer fileop, Oid oid, SList changed, String guid, String originSystem) throws com.selberix.objects.CacheException {
        Dataholder []args = new Dataholder[7];
        args[0] = new Dataholder(objSS);
        args[1] = new Dataholder(oref);
        args[2] = new Dataholder(fileop);
        args[3] = new Dataholder(oid);
        args[4] = new Dataholder(changed);
        args[5] = new Dataholder(guid);
        args[6] = new Dataholder(originSystem);
        Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, 0);
        return res.getInteger();
    }

     /**
      * The longest form adds originNS last, giving eight arguments in total.
      */
     public static Integer sys_AddToSyncSet(Database db, SyncSet objSS, ObjectHandle oref, Integer fileop, Oid oid, SList changed, String guid, String originSystem, String originNS) throws com.selberix.objects.CacheException {
        Dataholder []args = new Dataholder[8];
        args[0] = new Dataholder(objSS);
        args[1] = new Dataholder(oref);
        args[2] = new Dataholder(fileop);
        args[3] = new Dataholder(oid);
        args[4] = new Dataholder(changed);
        args[5] = new Dataholder(guid);
        args[6] = new Dataholder(originSystem);
        args[7] = new Dataholder(originNS);
        Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, 0);
        return res.getInteger();
    }

     /**
      * bmeName is both input and output: refs[0] = 1 marks the first argument. The Boolean answer
      * comes from res[0], and the updated name from res[1] is copied back into the holder first.
      */
     public static Boolean sys_BMEBuilt(Database db, StringHolder bmeName) throws com.selberix.objects.CacheException {
        Dataholder []args = new Dataholder[1];
        int [] refs = new int [1];
        args[0] = Dataholder.create(bmeName.value);
        refs[0] = 1;
        Dataholder[] res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%BMEBuilt", refs, args, 0);
        bmeName.set(res[1].getString());
        return res[0].getBoolean();
    }

     /**
      * Sends an empty argument array. The returned value is a status handed to parseStatus rather
      * than returned, so the method gives no result of its own.
      */
     public static void sys_BuildIndices(Database db) throws com.selberix.objects.CacheException {
        Dataholder []args = new Dataholder[0];
        Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", args, 0);
        db.parseStatus(res);
    }

     /**
      * Same call with an index list as the only argument, status handled the same way.
      */
     public static void sys_BuildIndices(Database db, SList idxlist) throws com.selberix.objects.CacheException {
        Dataholder []args = new Dataholder[1];
        args[0] = new Dataholder(idxlist);
        Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", args, 0);
        db.parseStatus(res);
    }

     /**
      * No arguments; the status from %CheckUnique goes to parseStatus.
      */
     public static void sys_CheckUnique(Database db) throws com.selberix.objects.CacheException {
        Dataholder []args = new Dataholder[0];
        Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", args, 0);
        db.parseStatus(res);
    }

     /**
      * Restricts the call to the given index list; status handled as in the no-argument form.
      */
     public static void sys_CheckUnique(Database db, SList idxlist) throws com.selberix.objects.CacheException {
        Dataholder []args = new Dataholder[1];
        args[0] = new Dataholder(idxlist);
        Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", args, 0);
        db.parseStatus(res);
    }

     /**
      * fullname travels as a boxed Boolean, so null is passed through as given; the string result
      * is returned directly.
      */
     public static String sys_ClassName(Database db, Boolean fullname) throws com.selberix.objects.CacheException {
        Dataholder []args = new Dataholder[1];
        args[0] = new Dataholder(fullname);
        Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%ClassName", args, 0);
        return res.getString();
    }

     /**
      * Sends %Delete with no arguments, and the result is treated as a status, not returned.
      */
     public static void sys_Delete(Database db) throws com.selberix.objects.CacheException {
        Dataholder []args = new Dataholder[0];
        Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, 0);
        db.parseStatus(res);
    }

     /**
      * Same server method with an Oid; unlike the static delete above, this goes through
      * runClassMethod, not deleteObject.
      */
     public static void sys_Delete(Database db, Oid oid) throws com.selberix.objects.CacheException {
        Dataholder []args = new Dataholder[1];
        args[0] = new Dataholder(oid);
        Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, 0);
        db.parseStatus(res);
    }

     /**
      * Adds concurrency as the second argument to %Delete.
      */
     public static void sys_Delete(Database db, Oid oid, Integer concurrency) throws com.selberix.objects.CacheException {
        Dataholder []args = new Dataholder[2];
        args[0] = new Dataholder(oid);
        args[1] = new Dataholder(concurrency);
        Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, 0);
        db.parseStatus(res);
    }

     /**
      * Two by-reference outputs: refs [2, 3] mark deletecount and instancecount. The results
      * arrive as [status, deletecount, instancecount]. Both holders are updated before parseStatus
      * sees res[0], so they hold the server's values even when that status is then processed.
      */
     public static void sys_DeleteExtent(Database db, Integer concurrency, StringHolder deletecount, StringHolder instancecount) throws com.selberix.objects.CacheException {
        Dataholder []args = new Dataholder[3];
        int [] refs = new int [2];
        args[0] = new Dataholder(concurrency);
        args[1] = Dataholder.create(deletecount.value);
        refs[0] = 2;
        args[2] = Dataholder.create(instancecount.value);
        refs[1] = 3;
        Dataholder[] res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%DeleteExtent", refs, args, 0);
        deletecount.set(res[1].getString());
        instancecount.set(res[2].getString());
        db.parseStatus(res[0]);
    }

     /**
      * Takes the id as a plain String, while the static delete overloads take an Id object.
      */
     public static void sys_DeleteId(Database db, String id) throws com.selberix.objects.CacheException {
        Dataholder []args = new Dataholder[1];
        args[0] = new Dataholder(id);
        Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", args, 0);
        db.parseStatus(res);
    }

     /**
      * Adds concurrency after the id string; status handled as in the one-argument form.
      */
     public static void sys_DeleteId(Database db, String id, Integer concurrency) throws com.selberix.objects.CacheException {
        Dataholder []args = new Dataholder[2];
        args[0] = new Dataholder(id);
        args[1] = new Dataholder(concurrency);
        Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", args, 0);
        db.parseStatus(res);
    }

     /**
      * Asks the server class method by Oid and returns a boxed Boolean, unlike exists, which uses
      * existsObject.
      */
     public static Boolean sys_Exists(Database db, Oid oid) throws com.selberix.objects.CacheException {
        Dataholder []args = new Dataholder[1];
        args[0] = new Dataholder(oid);
        Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%Exists", args, 0);
        return res.getBoolean();
    }

     /**
      * String-id counterpart of sys_Exists; it returns the server's Boolean without boxing a
      * primitive.
      */
     public static Boolean sys_ExistsId(Database db, String id) throws com.selberix.objects.CacheException {
        Dataholder []args = new Dataholder[1];
        args[0] = new Dataholder(id);
        Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%ExistsId", args, 0);
        return res.getBoolean();
    }

     /**
      * Returns the server's answer as an Integer rather than a Boolean.
      */
     public static Integer sys_Extends(Database db, String isclass) throws com.selberix.objects.CacheException {
        Dataholder []args = new Dataholder[1];
        args[0] = new Dataholder(isclass);
        Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%Extends", args, 0);
        return res.getInteger();
    }

     /**
      * Sends the Oid and returns the server's string result unchanged.
      */
     public static String sys_GUID(Database db, Oid oid) throws com.selberix.objects.CacheException {
        Dataholder []args = new Dataholder[1];
        args[0] = new Dataholder(oid);
        Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%GUID", args, 0);
        return res.getString();
    }

     /**
      * Sends only the Oid; the overload below adds a guid string as a second argument.
      */
     public static String sys_GUIDSet(Database db, Oid oid) throws com.selberix.objects.CacheException {
        Dataholder []args = new Dataholder[1];
        args[0] = new Dataholder(oid);
        Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%GUIDSet", args, 0);
        return res.getString();
    }

     /**
      * Passes guid after the Oid and returns the string the server sends back.
      */
     public static String sys_GUIDSet(Database db, Oid oid, String guid) throws com.selberix.objects.CacheException {
        Dataholder []args = new Dataholder[2];
        args[0] = new Dataholder(oid);
        args[1] = new Dataholder(guid);
        Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%GUIDSet", args, 0);
        return res.getString();
    }

     /**
      * Calls %GetParameter with no parameter name at all; the overload below supplies one.
      */
     public static String sys_GetParameter(Database db) throws com.selberix.objects.CacheException {
        Dataholder []args = new Dataholder[0];
        Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", args, 0);
        return res.getString();
    }

     /**
      * Sends paramname as the only argument and returns the string result.
      */
     public static String sys_GetParameter(Database db, String paramname) throws com.selberix.objects.CacheException {
        Dataholder []args = new Dataholder[1];
        args[0] = new Dataholder(paramname);
        Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", args, 0);
        return res.getString();
    }

     /**
      * Same shape as sys_Extends: one class-name string in, an Integer out.
      */
     public static Integer sys_IsA(Database db, String isclass) throws com.selberix.objects.CacheException {
        Dataholder []args = new Dataholder[1];
        args[0] = new Dataholder(isclass);
        Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%IsA", args, 0);
        return res.getInteger();
    }

     /**
      * No arguments; the status goes to parseStatus.
      */
     public static void sys_KillExtent(Database db) throws com.selberix.objects.CacheException {
        Dataholder []args = new Dataholder[0];
        Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%KillExtent", args, 0);
        db.parseStatus(res);
    }

     /**
      * All four arguments are passed by value in the order given; the Boolean answer is returned
      * without further checks.
      */
     public static Boolean sys_OnBeforeAddToSync(Database db, String guid, ObjectHandle filterObject, Integer filingType, String filter) throws com.selberix.objects.CacheException {
        Dataholder []args = new Dataholder[4];
        args[0] = new Dataholder(guid);
        args[1] = new Dataholder(filterObject);
        args[2] = new Dataholder(filingType);
        args[3] = new Dataholder(filter);
        Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%OnBeforeAddToSync", args, 0);
        return res.getBoolean();
    }

     /**
      * No arguments; returns the server's string.
      */
     public static String sys_PackageName(Database db) throws com.selberix.objects.CacheException {
        Dataholder []args = new Dataholder[0];
        Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%PackageName", args, 0);
        return res.getString();
    }

     /**
      * Mirrors sys_BuildIndices: no arguments, and the status goes to parseStatus.
      */
     public static void sys_PurgeIndices(Database db) throws com.selberix.objects.CacheException {
        Dataholder []args = new Dataholder[0];
        Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", args, 0);
        db.parseStatus(res);
    }

     /**
      * Same as the no-argument form but limited to idxlist.
      */
     public static void sys_PurgeIndices(Database db, SList idxlist) throws com.selberix.objects.CacheException {
        Dataholder []args = new Dataholder[1];
        args[0] = new Dataholder(idxlist);
        Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", args, 0);
        db.parseStatus(res);
    }

     /**
      * All three arguments go by value; the status goes to parseStatus.
      */
     public static void sys_ResolveConcurrencyConflict(Database db, Oid oid, SyncSet objSS, Integer iPtr) throws com.selberix.objects.CacheException {
        Dataholder []args = new Dataholder[3];
        args[0] = new Dataholder(oid);
        args[1] = new Dataholder(objSS);
        args[2] = new Dataholder(iPtr);
        Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%ResolveConcurrencyConflict", args, 0);
        db.parseStatus(res);
    }

     /**
      * bAcceptYours is the fourth argument and the only by-reference one (refs [4]). Its new value
      * comes from res[1] and is stored in the holder before the status at res[0] is parsed.
      */
     public static void sys_ResolveConcurrencyConflict(Database db, Oid oid, SyncSet objSS, Integer iPtr, BooleanHolder bAcceptYours) throws com.selberix.objects.CacheException {
        Dataholder []args = new Dataholder[4];
        int [] refs = new int [1];
        args[0] = new Dataholder(oid);
        args[1] = new Dataholder(objSS);
        args[2] = new Dataholder(iPtr);
        args[3] = Dataholder.create(bAcceptYours.value);
        refs[0] = 4;
        Dataholder[] res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%ResolveConcurrencyConflict", refs, args, 0);
        bAcceptYours.set(res[1].getBoolean());
        db.parseStatus(res[0]);
    }

     /**
      * Three overloads add idxlist and then excludeunique; each reports only a status.
      */
     public static void sys_SortBegin(Database db) throws com.selberix.objects.CacheException {
        Dataholder []args = new Dataholder[0];
        Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", args, 0);
        db.parseStatus(res);
    }

     public static void sys_SortBegin(Database db, SList idxlist) throws com.selberix.objects.CacheException {
        Dataholder []args = new Dataholder[1];
        args[0] = new Dataholder(idxlist);
        Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", args, 0);
        db.parseStatus(res);
    }

     /**
      * Adds excludeunique as a second argument after the index list.
      */
     public static void sys_SortBegin(Database db, SList idxlist, Integer excludeunique) throws com.selberix.objects.CacheException {
        Dataholder []args = new Dataholder[2];
        args[0] = new Dataholder(idxlist);
        args[1] = new Dataholder(excludeunique);
        Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", args, 0);
        db.parseStatus(res);
    }

     /**
      * Counterpart of sys_SortBegin with the same overload layout, ending in a commit argument
      * instead of excludeunique.
      */
     public static void sys_SortEnd(Database db) throws com.selberix.objects.CacheException {
        Dataholder []args = new Dataholder[0];
        Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", args, 0);
        db.parseStatus(res);
    }

     public static void sys_SortEnd(Database db, SList idxlist) throws com.selberix.objects.CacheException {
        Dataholder []args = new Dataholder[1];
        args[0] = new Dataholder(idxlist);
        Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", args, 0);
        db.parseStatus(res);
    }

     /**
      * Adds commit after idxlist; status handled as in the shorter forms.
      */
     public static void sys_SortEnd(Database db, SList idxlist, Integer commit) throws com.selberix.objects.CacheException {
        Dataholder []args = new Dataholder[2];
        args[0] = new Dataholder(idxlist);
        args[1] = new Dataholder(commit);
        Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", args, 0);
        db.parseStatus(res);
    }

     /**
      * Exchanges an object handle with the server through the holder oref, passed by reference at
      * position 3 (refs [3]).
      */
     public static void sys_SyncObjectIn(Database db, SyncSet objSS, Integer iPtr, ObjectHandleHolder oref) throws com.selberix.objects.CacheException {
        Dataholder []args = new Dataholder[3];
        int [] refs = new int [1];
        args[0] = new Dataholder(objSS);
        args[1] = new Dataholder(iPtr);
        ObjectHandle objectRef = oref.value;
        // An empty holder gives 0 here, and the argument below is built with a null value instead
        // of a handle number.
        int oldOref = (objectRef == null) ? 0 : objectRef.getOref(); 
        if (objectRef != null) {
            // Both branches build the argument with the same type code 512; only the value
            // differs.
            args[2] = new Dataholder(512, oldOref);
        } else {
            args[2] = new Dataholder(512, null);
        }
        refs[0] = 3;
        Dataholder[] res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%SyncObjectIn", refs, args, 0);
        CacheObject cobj = res[1].getCacheObject();
        // If the server returns an object with the same handle number as before, the holder keeps
        // its existing Java wrapper. A different number gets a fresh wrapper from newJavaInstance.
        // No object at all clears the holder. The holder is updated before parseStatus runs.
        if (cobj != null) {
            if (cobj.getOref() != oldOref) {
                ObjectHandle ro = (ObjectHandle) (ObjectHandle) cobj.newJavaInstance();
                oref.set(ro);
            }
        } else {
            oref.set((ObjectHandle) null);
        }
        db.parseStatus(res[0]);
    }

     /**
      * Same exchange as the four-argument form. fileop is appended after the handle, so refs stays
      * [3] and the handle is still read back from res[1].
      */
     public static void sys_SyncObjectIn(Database db, SyncSet objSS, Integer iPtr, ObjectHandleHolder oref, Integer fileop) throws com.selberix.objects.CacheException {
        Dataholder []args = new Dataholder[4];
        int [] refs = new int [1];
        args[0] = new Dataholder(objSS);
        args[1] = new Dataholder(iPtr);
        ObjectHandle objectRef = oref.value;
        int oldOref = (objectRef == null) ? 0 : objectRef.getOref(); 
        if (objectRef != null) {
            args[2] = new Dataholder(512, oldOref);
        } else {
            args[2] = new Dataholder(512, null);
        }
        refs[0] = 3;
        args[3] = new Dataholder(fileop);
        Dataholder[] res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%SyncObjectIn", refs, args, 0);
        CacheObject cobj = res[1].getCacheObject();
        if (cobj != null) {
            if (cobj.getOref() != oldOref) {
                ObjectHandle ro = (ObjectHandle) (ObjectHandle) cobj.newJavaInstance();
                oref.set(ro);
            }
        } else {
            oref.set((ObjectHandle) null);
        }
        db.parseStatus(res[0]);
    }

     /**
      * Sends val to the server's CategoryIsValid and parses the returned status; setCategory does
      * not call this itself.
      */
     public static void CategoryIsValid(Database db, String val) throws com.selberix.objects.CacheException {
        Dataholder []args = new Dataholder[1];
        args[0] = new Dataholder(val);
        Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "CategoryIsValid", args, 0);
        db.parseStatus(res);
    }

     /**
      * Runs on this instance through mInternal rather than as a class method; force is passed as
      * given, and the id string is returned.
      */
     public String ContentGetObjectId(Integer force) throws com.selberix.objects.CacheException {
        Dataholder []args = new Dataholder[1];
        args[0] = new Dataholder(force);
        Dataholder res = mInternal.runInstanceMethod("ContentGetObjectId", args, 0);
        return res.getString();
    }

     /**
      * Instance method with id passed by reference at position 1. The updated id is copied back
      * from res[1] before the Boolean at res[0] is returned.
      */
     public Boolean IDKEYExists(StringHolder id) throws com.selberix.objects.CacheException {
        Dataholder []args = new Dataholder[1];
        int [] refs = new int [1];
        args[0] = Dataholder.create(id.value);
        refs[0] = 1;
        Dataholder[] res = mInternal.runInstanceMethod("IDKEYExists", refs, args, 0);
        id.set(res[1].getString());
        return res[0].getBoolean();
    }

     /**
      * Like CategoryIsValid: one string argument and a parsed status.
      */
     public static void PositionIsValid(Database db, String val) throws com.selberix.objects.CacheException {
        Dataholder []args = new Dataholder[1];
        args[0] = new Dataholder(val);
        Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "PositionIsValid", args, 0);
        db.parseStatus(res);
    }

     /**
      * Takes the handle as plain bytes, not a holder, because nothing comes back except a status.
      */
     public static void SummaryClose(Database db, byte[] QHandle) throws com.selberix.objects.CacheException {
        Dataholder []args = new Dataholder[1];
        args[0] = new Dataholder(QHandle);
        Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "SummaryClose", args, 0);
        db.parseStatus(res);
    }

     /**
      * QHandle is by reference at position 1 and classname goes by value at position 2. The handle
      * bytes from res[1] are stored in the holder so SummaryFetch can send them back.
      */
     public static void SummaryExecute(Database db, ByteArrayHolder QHandle, String classname) throws com.selberix.objects.CacheException {
        Dataholder []args = new Dataholder[2];
        int [] refs = new int [1];
        args[0] = Dataholder.create(QHandle.value);
        refs[0] = 1;
        args[1] = new Dataholder(classname);
        Dataholder[] res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "SummaryExecute", refs, args, 0);
        QHandle.set(res[1].getBytes());
        db.parseStatus(res[0]);
    }

     /**
      * Both QHandle and Row are by reference (refs [1, 2]). Each call stores the next handle bytes
      * and the row list from res[1] and res[2] before the status is parsed.
      */
     public static void SummaryFetch(Database db, ByteArrayHolder QHandle, SysListHolder Row) throws com.selberix.objects.CacheException {
        Dataholder []args = new Dataholder[2];
        int [] refs = new int [2];
        args[0] = Dataholder.create(QHandle.value);
        refs[0] = 1;
        args[1] = Dataholder.create(Row.value);
        refs[1] = 2;
        Dataholder[] res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "SummaryFetch", refs, args, 0);
        QHandle.set(res[1].getBytes());
        Row.set(res[2].getSList());
        db.parseStatus(res[0]);
    }

     /**
      * Adds AtEnd as a third by-reference argument (refs [1, 2, 3]); its Integer comes from
      * res[3], after the handle and row.
      */
     public static void SummaryFetch(Database db, ByteArrayHolder QHandle, SysListHolder Row, IntegerHolder AtEnd) throws com.selberix.objects.CacheException {
        Dataholder []args = new Dataholder[3];
        int [] refs = new int [3];
        args[0] = Dataholder.create(QHandle.value);
        refs[0] = 1;
        args[1] = Dataholder.create(Row.value);
        refs[1] = 2;
        args[2] = Dataholder.create(AtEnd.value);
        refs[2] = 3;
        Dataholder[] res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "SummaryFetch", refs, args, 0);
        QHandle.set(res[1].getBytes());
        Row.set(res[2].getSList());
        AtEnd.set(res[3].getInteger());
        db.parseStatus(res[0]);
    }

     /**
      * Instance-method counterpart of ContentGetObjectId for the parent property.
      */
     public String parentGetObjectId(Integer force) throws com.selberix.objects.CacheException {
        Dataholder []args = new Dataholder[1];
        args[0] = new Dataholder(force);
        Dataholder res = mInternal.runInstanceMethod("parentGetObjectId", args, 0);
        return res.getString();
    }

     /**
      * Parses the status through this instance's getDatabase() rather than a database argument,
      * since the method runs on the wrapped object.
      */
     public void parentSetObject(Oid newvalue) throws com.selberix.objects.CacheException {
        Dataholder []args = new Dataholder[1];
        args[0] = new Dataholder(newvalue);
        Dataholder res = mInternal.runInstanceMethod("parentSetObject", args, 0);
        getDatabase().parseStatus(res);
    }

     /**
      * Sets parent from an id string; the status is parsed the same way as parentSetObject.
      */
     public void parentSetObjectId(String newid) throws com.selberix.objects.CacheException {
        Dataholder []args = new Dataholder[1];
        args[0] = new Dataholder(newid);
        Dataholder res = mInternal.runInstanceMethod("parentSetObjectId", args, 0);
        getDatabase().parseStatus(res);
    }


    /**
     * Builds a query whose name is the class name joined to Extent by an underscore; it runs
     * nothing until the CacheQuery is used.
     */
    public static CacheQuery query_Extent(Database db) throws com.selberix.objects.CacheException {
        return new CacheQuery(db, "%Dictionary.UDLTextDefinition_Extent", 0, 0);
    }

    /**
     * Summary query, named the same way as Extent; it is built with different numeric arguments
     * than the Extent query.
     */
    public static CacheQuery query_Summary(Database db) throws com.selberix.objects.CacheException {
        return new CacheQuery(db, "%Dictionary.UDLTextDefinition_Summary", 1, 2);
    }

}
