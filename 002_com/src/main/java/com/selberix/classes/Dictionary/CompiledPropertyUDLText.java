/*
 * Projects one persistent server class into Java by wrapping a server object handle, which the
 * superclass keeps in mInternal. Instance getters and setters pass each property's fixed index
 * triple and name to mInternal.getProperty or setProperty. Values move in and out through
 * Dataholder wrappers. Static methods cast the given Database to SysDatabase and call its open,
 * delete and exists operations or runClassMethod, naming the server class by CACHE_CLASS_NAME.
 * Methods whose server call yields a status pass it to parseStatus rather than returning it, and
 * by-reference arguments are copied back into the caller's StringHolder after the call.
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
  * This class projects the %Dictionary.CompiledPropertyUDLText
  * class of Caché.
**/

public class CompiledPropertyUDLText extends Persistent 
{

    /**
     * The default constructor. Obtains connection.
     * @throws CacheException The Cache exception. 
    **/
    public CompiledPropertyUDLText(final CacheObject ref) throws CacheException
    {
        // Wraps an existing server object handle as it is; no new server instance is created here.
        super(ref);
    }

    /**
     * The default constructor. Obtains connection.
     * @throws CacheException The Cache exception. 
    **/
    public CompiledPropertyUDLText(final Database db) throws CacheException
    {
        // Creates a fresh server instance of CACHE_CLASS_NAME and wraps it. The cast means any
        // Database that is not a SysDatabase fails with ClassCastException before anything reaches
        // the server.
        super(((SysDatabase)db).newCacheObject(CACHE_CLASS_NAME));
    }

    /**
     * Opens the instance of %Dictionary.CompiledPropertyUDLText, identified by an id
     * @throws CacheException The Cache exception. 
    **/
    public static RegisteredObject _open(
        final Database   db, 
        final Id argId
    ) throws CacheException
    {
        // The Id is sent as its string form. newJavaInstance builds the Java projection for the
        // opened object, and the result is typed only as RegisteredObject, so callers must cast it
        // to CompiledPropertyUDLText themselves.
        final CacheObject  cobj = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, argId.toString());
        return  (RegisteredObject)cobj.newJavaInstance();
    }

    /**
     * Opens the instance  of %Dictionary.CompiledPropertyUDLText, identified by an id with desired concurrency
     * @throws CacheException The Cache exception. 
    **/
    public static RegisteredObject _open (
        final Database    db, 
        final Id          argId,
        final int         concurrency
    ) throws CacheException
    {
        // Same path as the Id-only open, with the concurrency value passed through unchanged; its
        // meaning is left to the server.
        final CacheObject  cobj = ((SysDatabase)db).openCacheObject(
            CACHE_CLASS_NAME, argId.toString(), concurrency);
        return  (RegisteredObject)cobj.newJavaInstance();
    }

    /**
     * Opens the persistent instance of %Dictionary.CompiledPropertyUDLText, identified by an Oid
     * @throws CacheException The Cache exception. 
    **/
    public static RegisteredObject _open(
        final Database    db, 
        final Oid         argOid
    ) throws CacheException
    {
        // An Oid is sent as its raw data from getData rather than as a string id, so this overload
        // can reach an object without knowing its Id.
        final CacheObject  cobj = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, argOid.getData());
        return  (RegisteredObject)cobj.newJavaInstance();
    }

    /**
     * Opens the instance  of %Dictionary.CompiledPropertyUDLText, identified by an Oid with a desired concurrency
     * @throws CacheException The Cache exception. 
    **/
    public static RegisteredObject _open (
        final Database    db, 
        final Oid         argOid,
        final int         concurrency
     ) throws CacheException
    {
        // Oid open with concurrency, passed straight to openCacheObject like the Id variant.
        final CacheObject  cobj = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, argOid.getData(), concurrency);
        return  (RegisteredObject)cobj.newJavaInstance();
    }

    /**
     * Deletes the instance  of %Dictionary.CompiledPropertyUDLText, identified by an id
     * @throws CacheException The Cache exception. 
    **/
    public static void delete(final Database db, final Id argId) throws CacheException
    {
        ((SysDatabase)db).deleteObject(CACHE_CLASS_NAME, argId);
    }

    /**
     * Deletes the instance  of %Dictionary.CompiledPropertyUDLText, identified by an id with desired concurrency
     * @throws CacheException The Cache exception. 
    **/
    public static void delete(
        final Database   db, 
        final Id         argId, 
        final int        concurrency
    ) throws CacheException
    {
        ((SysDatabase)db).deleteObject(CACHE_CLASS_NAME, argId, concurrency);
    }

    /**
    * Static methods delegated from instances
    */

    public static void _deleteId(final Database db, final Id aId) throws CacheException
    {
        // Forwards to the static delete with the same Id, so both names remove the same server
        // object.
        CompiledPropertyUDLText.delete(db, aId);
    }

    /**
     * Concurrency variant of the forwarder; the value reaches deleteObject untouched.
     */
    public static void _deleteId(final Database db, final Id aId, final int concurrency) throws CacheException
    {
        CompiledPropertyUDLText.delete(db, aId, concurrency);
    }

    /**
     * Existence by Id is answered by SysDatabase.existsObject directly, without running a server
     * class method; sys_ExistsId is the variant that runs the server's own check and takes a
     * String id instead.
     */
    public static boolean exists(final Database db, final Id id) throws CacheException
    {
        return ((SysDatabase)db).existsObject(CACHE_CLASS_NAME, id);
    }

    public static Boolean _existsId(final Database db, final Id id) throws CacheException
    {
        // Boxes the primitive result, so this method never returns null.
        return new Boolean(exists(db, id));
    }

    /**
     * Returns the name of the class in Cache to which this java
     * class corresponds.
    **/
    public static String getCacheClassName()
    {
         // CACHE_CLASS_NAME is a static field declared at the bottom of the class. Field
         // initializers run before any static method can be called, so it is already set here.
         return  CACHE_CLASS_NAME;
    }

    /**
     * Returns reflection for class %Dictionary.CompiledPropertyUDLText
     * @throws CacheException The Cache exception. 
    **/
    @Override
    public CacheClass getCacheClass() throws CacheException
    {
        // Reflection comes from the wrapped server object rather than from a lookup by class name.
        return  mInternal.getCacheClass();
    }

    public static void checkAllFieldsValid(final Database db) throws CacheException
    {
        // Hands the server class name and this Java class to the inherited overload, which
        // receives both sides of the projection together.
        checkAllFieldsValid(db, CACHE_CLASS_NAME, CompiledPropertyUDLText.class);
    }

    public static boolean exists(final Database db, final Oid oid) throws CacheException
    {
        // Unlike the Id overload above, the Oid check goes through the inherited three-argument
        // exists helper.
        return exists(db, oid, CACHE_CLASS_NAME);
    }

    public static void checkAllMethods(final Database db) throws CacheException
    {
        // Same pairing of server name and Java class as the field check, passed to the inherited
        // method check.
        checkAllMethods(db, CACHE_CLASS_NAME, CompiledPropertyUDLText.class);
    }

    // Field metadata.

    private static int ii_Category = 3;
    /**
     * Each property has an ii, jj, kk triple. ii and jj are the first two indices given to both
     * getProperty and setProperty, while kk is used only by setProperty and checkZobjValid. The
     * fields are static and not final, so changing one redirects that property's accessor in every
     * instance.
     */
    private static int jj_Category = 0;
    private static int kk_Category = 3;

    public static void checkCategoryValid(final Database db) throws CacheException
    {
        // Checks one property by name together with its three indices; each projected property has
        // a check method of this shape.
        checkZobjValid(db, CACHE_CLASS_NAME, "Category", 
            ii_Category, jj_Category, kk_Category);
    }

    public String getCategory() throws CacheException
    {
        // The fourth argument is 0 for plain values such as this string, and 1 for the
        // object-valued Content and parent. The getter reads with ii and jj only.
        final Dataholder  dh = mInternal.getProperty(ii_Category, jj_Category, 0, "Category");
        return  (String) dh.getString();
    }

    public void setCategory(final String value) throws CacheException
    {
        // The setter wraps the value and sends ii, jj and kk with flag 0, so a stale kk affects
        // only writes and checks, never reads.
        final Dataholder  dh = new Dataholder(value);
        mInternal.setProperty(ii_Category, jj_Category, kk_Category, 0, "Category", dh);
    }

    /**
     * For Content, ii and kk differ (5 and 4), unlike most properties here where the two match.
     * Content has no setter, so kk matters only to checkContentValid.
     */
    private static int ii_Content = 5;
    private static int jj_Content = 0;
    private static int kk_Content = 4;

    public static void checkContentValid(final Database db) throws CacheException
    {
        checkZobjValid(db, CACHE_CLASS_NAME, "Content", 
            ii_Content, jj_Content, kk_Content);
    }

    public CacheReader getContentIn() throws CacheException
    {
        // Flag 1 makes the property come back as an object handle, which the reader is then built
        // over.
        final Dataholder  dh = mInternal.getProperty(ii_Content, jj_Content, 1, "Content");
        final CacheObject  cobj = dh.getCacheObject();
        final SysDatabase  db   = mInternal.getDatabase();

        // The reader comes from the database that owns this object. cobj is not checked for null
        // here, unlike in getparent.
        return  db.getReader(cobj);
    }

    public CacheWriter getContentOut() throws CacheException
    {
        // Reads the same Content handle as getContentIn; there is no setContent, so new content is
        // written through the returned writer.
        final Dataholder  dh = mInternal.getProperty(ii_Content, jj_Content, 1, "Content");
        final CacheObject  cobj = dh.getCacheObject();
        final SysDatabase  db   = mInternal.getDatabase();

        // Writer over the same handle that getContentIn reads, taken from the owning database.
        return  db.getWriter(cobj);
    }

    private static int ii_KeywordError = 6;
    private static int jj_KeywordError = 0;
    /**
     * KeywordError uses the triple 6, 0, 6 for reads, writes and checks.
     */
    private static int kk_KeywordError = 6;

    public static void checkKeywordErrorValid(final Database db) throws CacheException
    {
        checkZobjValid(db, CACHE_CLASS_NAME, "KeywordError", 
            ii_KeywordError, jj_KeywordError, kk_KeywordError);
    }

    public Boolean getKeywordError() throws CacheException
    {
        final Dataholder  dh = mInternal.getProperty(ii_KeywordError, jj_KeywordError, 0, "KeywordError");
        // The value is converted by getBoolean and cast to the boxed type.
        return  (Boolean) dh.getBoolean();
    }

    public void setKeywordError(final Boolean value) throws CacheException
    {
        final Dataholder  dh = new Dataholder(value);
        // A Boolean is wrapped as is, with flag 0 marking it as a plain value.
        mInternal.setProperty(ii_KeywordError, jj_KeywordError, kk_KeywordError, 0, "KeywordError", dh);
    }

    private static int ii_KeywordModified = 7;
    private static int jj_KeywordModified = 0;
    /**
     * KeywordModified uses the triple 7, 0, 7, in the same layout as KeywordError.
     */
    private static int kk_KeywordModified = 7;

    public static void checkKeywordModifiedValid(final Database db) throws CacheException
    {
        checkZobjValid(db, CACHE_CLASS_NAME, "KeywordModified", 
            ii_KeywordModified, jj_KeywordModified, kk_KeywordModified);
    }

    public Boolean getKeywordModified() throws CacheException
    {
        final Dataholder  dh = mInternal.getProperty(ii_KeywordModified, jj_KeywordModified, 0, "KeywordModified");
        // Read through getBoolean like KeywordError, with its own indices.
        return  (Boolean) dh.getBoolean();
    }

    public void setKeywordModified(final Boolean value) throws CacheException
    {
        final Dataholder  dh = new Dataholder(value);
        mInternal.setProperty(ii_KeywordModified, jj_KeywordModified, kk_KeywordModified, 0, "KeywordModified", dh);
    }

    private static int ii_Name = 8;
    private static int jj_Name = 0;
    /**
     * Name uses the triple 8, 0, 8.
     */
    private static int kk_Name = 8;

    public static void checkNameValid(final Database db) throws CacheException
    {
        checkZobjValid(db, CACHE_CLASS_NAME, "Name", 
            ii_Name, jj_Name, kk_Name);
    }

    public String getName() throws CacheException
    {
        final Dataholder  dh = mInternal.getProperty(ii_Name, jj_Name, 0, "Name");
        // Returned through getString with no further conversion.
        return  (String) dh.getString();
    }

    public void setName(final String value) throws CacheException
    {
        final Dataholder  dh = new Dataholder(value);
        mInternal.setProperty(ii_Name, jj_Name, kk_Name, 0, "Name", dh);
    }

    private static int ii_Position = 9;
    private static int jj_Position = 0;
    /**
     * Position uses the triple 9, 0, 9.
     */
    private static int kk_Position = 9;

    public static void checkPositionValid(final Database db) throws CacheException
    {
        checkZobjValid(db, CACHE_CLASS_NAME, "Position", 
            ii_Position, jj_Position, kk_Position);
    }

    public String getPosition() throws CacheException
    {
        final Dataholder  dh = mInternal.getProperty(ii_Position, jj_Position, 0, "Position");
        // Position is projected as a String; this getter does no numeric parsing.
        return  (String) dh.getString();
    }

    public void setPosition(final String value) throws CacheException
    {
        final Dataholder  dh = new Dataholder(value);
        mInternal.setProperty(ii_Position, jj_Position, kk_Position, 0, "Position", dh);
    }

    private static int ii_SequenceNumber = 10;
    private static int jj_SequenceNumber = 0;
    /**
     * SequenceNumber uses the triple 10, 0, 10.
     */
    private static int kk_SequenceNumber = 10;

    public static void checkSequenceNumberValid(final Database db) throws CacheException
    {
        checkZobjValid(db, CACHE_CLASS_NAME, "SequenceNumber", 
            ii_SequenceNumber, jj_SequenceNumber, kk_SequenceNumber);
    }

    public Integer getSequenceNumber() throws CacheException
    {
        final Dataholder  dh = mInternal.getProperty(ii_SequenceNumber, jj_SequenceNumber, 0, "SequenceNumber");
        // Converted by getInteger, so callers receive a boxed Integer.
        return  (Integer) dh.getInteger();
    }

    public void setSequenceNumber(final Integer value) throws CacheException
    {
        final Dataholder  dh = new Dataholder(value);
        // The boxed Integer is wrapped directly for the server.
        mInternal.setProperty(ii_SequenceNumber, jj_SequenceNumber, kk_SequenceNumber, 0, "SequenceNumber", dh);
    }

    private static int ii_TextType = 11;
    private static int jj_TextType = 0;
    /**
     * TextType uses the triple 11, 0, 11.
     */
    private static int kk_TextType = 11;

    public static void checkTextTypeValid(final Database db) throws CacheException
    {
        checkZobjValid(db, CACHE_CLASS_NAME, "TextType", 
            ii_TextType, jj_TextType, kk_TextType);
    }

    public Integer getTextType() throws CacheException
    {
        final Dataholder  dh = mInternal.getProperty(ii_TextType, jj_TextType, 0, "TextType");
        // Integer conversion, the same as SequenceNumber.
        return  (Integer) dh.getInteger();
    }

    public void setTextType(final Integer value) throws CacheException
    {
        final Dataholder  dh = new Dataholder(value);
        mInternal.setProperty(ii_TextType, jj_TextType, kk_TextType, 0, "TextType", dh);
    }

    private static int ii_parent = 13;
    private static int jj_parent = 0;
    /**
     * parent reads at index 13 but writes and checks at 12, so the two indices cannot be swapped
     * for each other.
     */
    private static int kk_parent = 12;

    public static void checkparentValid(final Database db) throws CacheException
    {
        checkZobjValid(db, CACHE_CLASS_NAME, "parent", 
            ii_parent, jj_parent, kk_parent);
    }

    public CompiledProperty getparent() throws CacheException
    {
        final Dataholder  dh = mInternal.getProperty(ii_parent, jj_parent, 1, "parent");
        final CacheObject  cobj = dh.getCacheObject();
        // An empty parent reference yields null rather than a wrapper around nothing.
        if (cobj == null)
            return  null;
        // The Java instance is cast to CompiledProperty; a server object that projects to another
        // type would fail here with ClassCastException.
        return (CompiledProperty) cobj.newJavaInstance();
    }

    public void setparent(final CompiledProperty value) throws CacheException
    {
        final Dataholder  dh = new Dataholder(value);
        // Flag 1 sends the CompiledProperty as an object reference, matching the flag the getter
        // reads with.
        mInternal.setProperty(ii_parent, jj_parent, kk_parent, 1, "parent", dh);
    }

    // Methods
    public static Boolean sys_BMEBuilt(
        final Database db,
        final StringHolder bmeName
    ) throws CacheException
    {
        final Dataholder[] args = new Dataholder[1];
        // _refs lists 1-based argument positions that are passed by reference. res[0] holds the
        // return value and res[i] holds the updated value for _refs[i-1]; here position 1 comes
        // back in res[1].
        final int[] _refs = new int[1];
        args[0] = Dataholder.create(bmeName.value);	_refs[0] = 1;
        final Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%BMEBuilt",
            _refs, args, 0);
        // The holder is updated before the return value is read, so bmeName.value already holds
        // the server's value when the method returns.
        bmeName.set(res[1].getString());
        return res[0].getBoolean();
    }

    public static void sys_BuildIndices(final Database db) throws CacheException
    {
        // A zero-length array calls the server method with no arguments. The trailing 0 is passed
        // the same way in every runClassMethod call in this class.
        final Dataholder[] args = new Dataholder[0];
        final Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices",
            args, 0);
        // The status result is handed to parseStatus on the Database itself, with no cast, and
        // nothing is returned to the caller.
        db.parseStatus(res);
    }

    public static void sys_BuildIndices(
        final Database db,
        final SList idxlist
    ) throws CacheException
    {
        final Dataholder[] args = new Dataholder[1];
        // The SList is wrapped whole as a single argument; arguments are matched to the server
        // method by position.
        args[0] = new Dataholder(idxlist);
        final Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices",
            args, 0);
        db.parseStatus(res);
    }

    public static void sys_CheckUnique(final Database db) throws CacheException
    {
        final Dataholder[] args = new Dataholder[0];
        final Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique",
            args, 0);
        // Same status handling as sys_BuildIndices, with an empty argument list.
        db.parseStatus(res);
    }

    public static void sys_CheckUnique(
        final Database db,
        final SList idxlist
    ) throws CacheException
    {
        final Dataholder[] args = new Dataholder[1];
        // An index list restricts the check, passed in the same position as in sys_BuildIndices.
        args[0] = new Dataholder(idxlist);
        final Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique",
            args, 0);
        db.parseStatus(res);
    }

    public static String sys_ClassName(
        final Database db,
        final Boolean fullname
    ) throws CacheException
    {
        final Dataholder[] args = new Dataholder[1];
        // The Boolean flag is the only argument, and the string result is returned directly with
        // no status parsing.
        args[0] = new Dataholder(fullname);
        final Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%ClassName",
            args, 0);
        return res.getString();
    }

    public static void sys_Delete(final Database db) throws CacheException
    {
        final Dataholder[] args = new Dataholder[0];
        // Runs %Delete with no arguments; the status goes to parseStatus.
        final Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Delete",
            args, 0);
        db.parseStatus(res);
    }

    public static void sys_Delete(
        final Database db,
        final Oid oid
    ) throws CacheException
    {
        final Dataholder[] args = new Dataholder[1];
        // The Oid is wrapped as a value argument in the first position.
        args[0] = new Dataholder(oid);
        final Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Delete",
            args, 0);
        db.parseStatus(res);
    }

    public static void sys_Delete(
        final Database db,
        final Oid oid,
        final Integer concurrency
    ) throws CacheException
    {
        final Dataholder[] args = new Dataholder[2];
        args[0] = new Dataholder(oid);
        // Concurrency is second, after the Oid; swapping them would send each value to the wrong
        // server parameter.
        args[1] = new Dataholder(concurrency);
        final Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Delete",
            args, 0);
        db.parseStatus(res);
    }

    public static void sys_DeleteExtent(
        final Database db,
        final Integer concurrency,
        final StringHolder deletecount,
        final StringHolder instancecount
    ) throws CacheException
    {
        final Dataholder[] args = new Dataholder[3];
        // Trace: concurrency goes at position 1, not by reference. _refs holds 2 and 3, so
        // deletecount returns in res[1] and instancecount in res[2], while res[0] carries the
        // status.
        final int[] _refs = new int[2];
        args[0] = new Dataholder(concurrency);
        args[1]   = Dataholder.create(deletecount.value);	_refs[0] = 2;
        args[2]   = Dataholder.create(instancecount.value);	_refs[1] = 3;
        final Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%DeleteExtent",
            _refs, args, 0);
        // Both holders are filled before parseStatus runs, so the counts are already written back
        // even if the status check throws.
        deletecount.set(res[1].getString());
        instancecount.set(res[2].getString());
        db.parseStatus(res[0]);
    }

    public static void sys_DeleteId(
        final Database db,
        final String id
    ) throws CacheException
    {
        final Dataholder[] args = new Dataholder[1];
        // Takes the id as a plain String, not an Id object as the static delete does.
        args[0] = new Dataholder(id);
        final Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%DeleteId",
            args, 0);
        db.parseStatus(res);
    }

    public static void sys_DeleteId(
        final Database db,
        final String id,
        final Integer concurrency
    ) throws CacheException
    {
        final Dataholder[] args = new Dataholder[2];
        args[0] = new Dataholder(id);
        // Concurrency follows the id in the second position.
        args[1] = new Dataholder(concurrency);
        final Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%DeleteId",
            args, 0);
        db.parseStatus(res);
    }

    public static Boolean sys_Exists(
        final Database db,
        final Oid oid
    ) throws CacheException
    {
        final Dataholder[] args = new Dataholder[1];
        args[0] = new Dataholder(oid);
        final Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%Exists",
            args, 0);
        // The server's answer is returned as a Boolean without status parsing.
        return res.getBoolean();
    }

    public static Boolean sys_ExistsId(
        final Database db,
        final String id
    ) throws CacheException
    {
        final Dataholder[] args = new Dataholder[1];
        // A String id is checked by the server itself, unlike exists, which asks SysDatabase.
        args[0] = new Dataholder(id);
        final Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%ExistsId",
            args, 0);
        return res.getBoolean();
    }

    public static Integer sys_Extends(
        final Database db,
        final String isclass
    ) throws CacheException
    {
        final Dataholder[] args = new Dataholder[1];
        args[0] = new Dataholder(isclass);
        final Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%Extends",
            args, 0);
        // Returns an Integer from getInteger rather than a Boolean.
        return res.getInteger();
    }

    public static String sys_GetParameter(
        final Database db
    ) throws CacheException
    {
        final Dataholder[] args = new Dataholder[0];
        // With no parameter name, the server call receives no arguments at all.
        final Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%GetParameter",
            args, 0);
        return res.getString();
    }

    public static String sys_GetParameter(
        final Database db,
        final String paramname
    ) throws CacheException
    {
        final Dataholder[] args = new Dataholder[1];
        // The parameter name is the only argument, and the string result is returned as is.
        args[0] = new Dataholder(paramname);
        final Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%GetParameter",
            args, 0);
        return res.getString();
    }

    public static Integer sys_IsA(
        final Database db,
        final String isclass
    ) throws CacheException
    {
        final Dataholder[] args = new Dataholder[1];
        args[0] = new Dataholder(isclass);
        // Like sys_Extends, the result comes back as an Integer.
        final Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%IsA",
            args, 0);
        return res.getInteger();
    }

    public static void sys_KillExtent(final Database db) throws CacheException
    {
        final Dataholder[] args = new Dataholder[0];
        final Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%KillExtent",
            args, 0);
        // Runs %KillExtent with no arguments and passes the status to parseStatus.
        db.parseStatus(res);
    }

    public static String sys_PackageName(final Database db) throws CacheException
    {
        final Dataholder[] args = new Dataholder[0];
        final Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%PackageName",
            args, 0);
        // The string result is returned without status parsing.
        return res.getString();
    }

    public static void sys_PurgeIndices(final Database db) throws CacheException
    {
        final Dataholder[] args = new Dataholder[0];
        final Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices",
            args, 0);
        // The no-argument form passes no index list at all.
        db.parseStatus(res);
    }

    public static void sys_PurgeIndices(
        final Database db,
        final SList idxlist
    ) throws CacheException
    {
        final Dataholder[] args = new Dataholder[1];
        // The index list is the only argument.
        args[0] = new Dataholder(idxlist);
        final Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices",
            args, 0);
        db.parseStatus(res);
    }

    public static void sys_SortBegin(final Database db) throws CacheException
    {
        final Dataholder[] args = new Dataholder[0];
        final Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin",
            args, 0);
        // The no-argument form; the status goes to parseStatus.
        db.parseStatus(res);
    }

    public static void sys_SortBegin(
        final Database db,
        final SList idxlist
    ) throws CacheException
    {
        final Dataholder[] args = new Dataholder[1];
        args[0] = new Dataholder(idxlist);
        final Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin",
            args, 0);
        // The index list is the only argument, as in the other index methods.
        db.parseStatus(res);
    }

    public static void sys_SortBegin(
        final Database db,
        final SList idxlist,
        final Integer excludeunique
    ) throws CacheException
    {
        final Dataholder[] args = new Dataholder[2];
        args[0] = new Dataholder(idxlist);
        // excludeunique goes second, after the index list.
        args[1] = new Dataholder(excludeunique);
        final Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin",
            args, 0);
        db.parseStatus(res);
    }

    public static void sys_SortEnd(final Database db) throws CacheException
    {
        final Dataholder[] args = new Dataholder[0];
        final Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd",
            args, 0);
        // The no-argument form of %SortEnd.
        db.parseStatus(res);
    }

    public static void sys_SortEnd(
        final Database db,
        final SList idxlist
    ) throws CacheException
    {
        final Dataholder[] args = new Dataholder[1];
        // The index list is the only argument.
        args[0] = new Dataholder(idxlist);
        final Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd",
            args, 0);
        db.parseStatus(res);
    }

    public static void sys_SortEnd(
        final Database db,
        final SList idxlist,
        final Integer commit
    ) throws CacheException
    {
        final Dataholder[] args = new Dataholder[2];
        args[0] = new Dataholder(idxlist);
        // commit goes second, after the index list.
        args[1] = new Dataholder(commit);
        final Dataholder res = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd",
            args, 0);
        db.parseStatus(res);
    }

    // Queries

    /**
     * Returns queryExtent instance
     * @throws CacheException The Cache exception. 
     **/
    public static CacheQuery query_Extent(final Database db)
    throws CacheException
    {
        // The query name is a literal that repeats the class name with "_Extent" added, so
        // changing CACHE_CLASS_NAME alone does not change this query. A new CacheQuery is built on
        // every call.
        return (new CacheQuery(
            db, "%Dictionary.CompiledPropertyUDLText_Extent", 0, 0));
    }

    // Constants
    private static String CACHE_CLASS_NAME = "%Dictionary.CompiledPropertyUDLText";
}
