/*
 * Wraps one server-side persistent class, named by CACHE_CLASS_NAME, as a Java object.
 * Constructors and the static open, delete, exists, query and bulk create or save helpers all go
 * through a Database cast to SysDatabase, and each addresses the server class by that one name.
 * Each property is read and written through the inherited mInternal handle, using three static
 * index fields plus the property name, with values carried in Dataholder objects. Server class
 * methods are called by name through runClassMethod and instance methods through
 * runInstanceMethod. By-reference arguments are listed in an _refs position array, and their new
 * values are copied from the result array back into the caller's holder objects.
 */
package com.selberix.classes.Dictionary;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.classes.Persistent;
import com.selberix.classes.RegisteredObject;
import com.selberix.objects.BooleanHolder;
import com.selberix.objects.ByteArrayHolder;
import com.selberix.objects.CacheException;
import com.selberix.objects.CacheQuery;
import com.selberix.objects.Database;
import com.selberix.objects.Id;
import com.selberix.objects.IntegerHolder;
import com.selberix.objects.ObjectHandleHolder;
import com.selberix.objects.Oid;
import com.selberix.objects.SList;
import com.selberix.objects.StringHolder;
import com.selberix.objects.SysListHolder;
import com.selberix.objects.reflect.CacheClass;

import java.util.Collection;

/**
 * Declares no instance fields of its own, so an object's whole state sits behind the inherited
 * mInternal handle. The static fields only fix the server class name and the per-property indices
 * that every instance shares.
 */
public class PropertyDefinition extends Persistent
{
    /**
     * Every constructor, static helper and class-method call below reads this name, so changing it
     * retargets all of them together. The two CacheQuery names at the end of the class write the
     * same text out literally and would not follow a change here.
     */
    private static String CACHE_CLASS_NAME = "%Dictionary.PropertyDefinition";

    /// Constructor for known reference object
    /**
    * Creates a PropertyDefinition object from a known reference.
    * @param ref a known <class>com.selberix.cache.CacheObject</class>.
    * @exception CacheException If the reference is not for an
    *                           istance of this class a CacheException will
    *                           be thrown
    * @see com.selberix.cache.CacheObject
    * @see com.selberix.objects.CacheException
    **/
    public PropertyDefinition(CacheObject ref) throws CacheException
    {
        // Wraps an existing server object reference without creating anything new; any check that
        // the reference belongs to this class happens inside the superclass constructor.
        super(ref);
    }

    /// Constructor for the PropertyDefinition class
    /**
    * Creates a new PropertyDefinition object
    * @param initstr an initial string to use when creating the object
    * @exception com.selberix.objects.CacheException
    * @see com.selberix.objects.CacheException
    **/
    public PropertyDefinition(Database db, String initstr) throws CacheException
    {
        // Asks the server for a fresh instance of CACHE_CLASS_NAME seeded with initstr, then wraps
        // it. db must really be a SysDatabase, otherwise the cast throws ClassCastException before
        // any server call is made.
        super( ((SysDatabase)db).newCacheObject(CACHE_CLASS_NAME, initstr) );
    }

    /// Constructor for the PropertyDefinition class
    /**
    * Creates a new PropertyDefinition object
    * @exception com.selberix.objects.CacheException
    * @see com.selberix.objects.CacheException
    **/
    public PropertyDefinition(Database db) throws CacheException
    {
        // Same path as the two-argument constructor, but calls newCacheObject with no initial
        // string at all.
        super( ((SysDatabase)db).newCacheObject(CACHE_CLASS_NAME) );
    }

    /// Creates PropertyDefinition objects
    /**
    * Creates a a set of class beans of type <B>PropertyDefinition</B>
    * and saves it to the database.
    * @param db <class>Database</class> the database to create the objects in
    * @param objects <class>Collection</class> collection that contains class beans
    * @throws com.selberix.objects.CacheException
    * @see com.selberix.objects.CacheException
    **/
    public static void createObjects(Database db, Collection objects) throws CacheException
    {
        // Hands the whole collection to the database in one call together with the server class
        // name; this class checks neither the items nor their count.
        db.createObjects(CACHE_CLASS_NAME, objects);
    }

    /// Opens a instance of PropertyDefinition
    /**
    * Opens a instance of the generated Bean class PropertyDefinition.
    * Generated classes shold have a call to this static method
    * @param db <class>Database</class> the database to get the objects from.
    * @param id Object ID to open
    * @throws com.selberix.objects.CacheException
    * @see com.selberix.objects.CacheException
    **/
    public static RegisteredObject _open(Database db, Id id) throws CacheException
    {
        // Underscore alias that only forwards to open, so any change in behaviour belongs in open,
        // not here.
        return (open(db, id));
    }

    /**
     * Opens by Id: the Id is turned into text with toString, opened under CACHE_CLASS_NAME on the
     * SysDatabase, and the server object then supplies its own Java wrapper.
     */
    public static RegisteredObject open(Database db, Id id) throws CacheException
    {
        CacheObject cobj = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, id.toString() );
        // The wrapper comes from newJavaInstance and is typed only as RegisteredObject, so callers
        // must cast it down before they can use the property accessors of this class.
        return (RegisteredObject)((RegisteredObject)cobj.newJavaInstance()) ;
    }

    /// Opens an instance of PropertyDefinition
    /**
    * Opens an instance of the generated Bean class PropertyDefinition.
    * Generated classes shold have a call to this static method
    *
    * @param db <class>Database</class> the database to construct new PropertyDefinition object
    * @param id <class>com.selberix.objects.Id</class> object id
    * @param concurrency concurrency setting used when opening
    * @exception CacheException
    * @see com.selberix.objects.CacheException
    * @see com.selberix.objects.Database
    **/
    public static RegisteredObject _open(Database db, Id id, int concurrency) throws CacheException
    {
        // Forwards to the concurrency overload of open, with the concurrency value passed through
        // unchanged.
        return (open(db, id, concurrency));
    }

    public static RegisteredObject open(Database db, Id id, int concurrency) throws CacheException
    {
        // Same as the plain Id form, except the caller's concurrency value goes to openCacheObject
        // as a third argument with no range check on the Java side.
        CacheObject cobj = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, id.toString(), concurrency );
        return (RegisteredObject)((RegisteredObject)cobj.newJavaInstance()) ;
    }

    /// Opens a instance of PropertyDefinition
    /**
    * Opens a instance of the generated Bean class PropertyDefinition.
    * Generated classes shold have a call to this static method
    * @param db <class>Database</class> the database to get the objects from.
    * @param oid Object ID to open
    * @throws com.selberix.objects.CacheException
    * @see com.selberix.objects.CacheException
    **/
    public static RegisteredObject _open(Database db, Oid oid) throws CacheException
    {
        // Forwards the Oid overload; the underscore and plain names behave the same.
        return (open(db, oid));
    }

    public static RegisteredObject open(Database db, Oid oid) throws CacheException
    {
        // Oid forms hand oid.getData() to openCacheObject, whereas the Id forms hand it the
        // toString() text of the Id; both then build the wrapper the same way.
        CacheObject cobj = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, oid.getData() );
        return (RegisteredObject)((RegisteredObject)cobj.newJavaInstance()) ;
    }

    /// Opens an instance of PropertyDefinition
    /**
    * Opens an instance of the generated Bean class PropertyDefinition.
    * Generated classes shold have a call to this static method
    *
    * @param db <class>Database</class> the database to construct new PropertyDefinition object
    * @param oid <class>com.selberix.objects.Oid</class> object reference
    * @param concurrency concurrency setting used when opening
    * @exception CacheException
    * @see com.selberix.objects.CacheException
    * @see com.selberix.objects.Database
    **/
    public static RegisteredObject _open(Database db, Oid oid, int concurrency) throws CacheException
    {
        // Forwards to the Oid and concurrency overload of open.
        return (open(db, oid, concurrency));
    }

    public static RegisteredObject open(Database db, Oid oid, int concurrency) throws CacheException
    {
        // Combines the Oid key from getData() with the caller's concurrency value; everything
        // after the open matches the other three open methods.
        CacheObject cobj = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, oid.getData(), concurrency );
        return (RegisteredObject)((RegisteredObject)cobj.newJavaInstance()) ;
    }

    /// Returns an iterator of instances
    /**
    * Returns an iterator of instances for the generated Bean class
    * PropertyDefinition that meet the query.  The query condition works
    * in the same way as a SQL query.  For example, to return all
    * instances where the field called Name in the class is equal to
    * Test:
    * <P>
    *   "Name = ?" with args[0] = "Test"
    * <P>
    * @param db <class>Database</class> the database to get the objects from.
    * @param condition search condition (WHERE ... etc)
    * @param args the arguments to pass to the query
    * @throws com.selberix.objects.CacheException
    * @see com.selberix.objects.CacheException
    **/
    public static java.util.Iterator openByQuery(Database db, String condition, Object[] args) throws CacheException
    {
        // condition and args go to Database.openByQuery unchanged, together with the class name.
        // Nothing here counts the placeholders in condition against args.length, so a mismatch
        // only shows up when the database runs the query.
        return (db.openByQuery(CACHE_CLASS_NAME, condition, args));
    }

    /// Returns an iterator of instances
    /**
    * Returns an iterator of instances for the generated Bean class
    * PropertyDefinition that meet the query.  The query condition works
    * in the same way as a SQL query.  For example, to return all
    * instances where the field called Name is equal to
    * Test:
    * <P>
    *   "Name = 'Test'"
    * <P>
    * @param db <class>Database</class> the database to get the objects from.
    * @param condition search condition (WHERE ... etc)
    * @throws com.selberix.objects.CacheException
    * @see com.selberix.objects.CacheException
    **/
    public static java.util.Iterator openByQuery(Database db, String condition) throws CacheException
    {
        // Variant without bound arguments: any literal values have to be written into the
        // condition text itself, with their quoting handled by the caller.
        return (db.openByQuery(CACHE_CLASS_NAME, condition));
    }

    /// Saves PropertyDefinition objects
    /**
    * Saves a set of class beans of type <B>PropertyDefinition</B>
    * to the database.
    * Generated classes shold have a call to this static method
    * @param db <class>Database</class> the database to get the objects from.
    * @param objects a collection of objects to update
    * @exception CacheException
    * @see com.selberix.objects.Database
    * @see com.selberix.objects.CacheException
    **/
    public static void saveObjects(Database db, Collection objects) throws CacheException
    {
        // Bulk counterpart of createObjects for existing objects; it sends the class name with the
        // collection and returns nothing, so per-item results are not reported here.
        db.saveObjects(CACHE_CLASS_NAME, objects);
    }

    /// Deletes an instance of PropertyDefinition
    /**
    * Deletes an instance of the generated Bean class PropertyDefinition.
    *
    * Generated classes should have a call to this static method
    *
    * @param db <class>Database</class> the database to construct new PropertyDefinition object
    * @param id <class>com.selberix.objects.Id</class> object id to delete
    * @exception CacheException
    * @see com.selberix.objects.CacheException
    * @see com.selberix.objects.Database
    **/
    public static void delete(Database db, Id id) throws CacheException
    {
        ((SysDatabase)db).deleteObject(CACHE_CLASS_NAME, id);
    }

    /// Deletes an instance of PropertyDefinition
    /**
    * Deletes an instance of the generated Bean class PropertyDefinition.
    *
    * Generated classes should have a call to this static method
    *
    * @param db <class>Database</class> the database to construct new PropertyDefinition object
    * @param id <class>com.selberix.objects.Id</class> object id to delete
    * @param concurrency concurrency setting used when deleting
    * @exception CacheException
    * @see com.selberix.objects.CacheException
    * @see com.selberix.objects.Database
    **/
    public static void delete(Database db, Id id, int concurrency) throws CacheException
    {
        ((SysDatabase)db).deleteObject(CACHE_CLASS_NAME, id, concurrency);
    }

    /**
     * Forwards to delete(db, id), which uses deleteObject on the SysDatabase; sys_DeleteId, by
     * contrast, takes a String id and runs the server %DeleteId method.
     */
    public static void _deleteId(Database db,  Id id) throws CacheException
    {
        delete(db, id);
    }

    /**
     * Forwards to delete with the concurrency value, keeping the underscore alias in step with the
     * plain method.
     */
    public static void _deleteId(Database db, Id id, int concurrency) throws CacheException
    {
        delete(db, id, concurrency);
    }

    /**
     * Answers from existsObject on the SysDatabase, not from the server %Exists class method,
     * which sys_Exists calls instead.
     */
    public static boolean exists(Database db, Id id) throws CacheException
{
    return ((SysDatabase)db).existsObject(CACHE_CLASS_NAME, id);
    }

    /**
     * Boxes the primitive answer from exists for callers that need an object; new Boolean
     * allocates a fresh box on every call instead of reusing Boolean.TRUE or Boolean.FALSE.
     */
    public static Boolean _existsId(Database db, Id id) throws CacheException
{
    return new Boolean( exists(db, id) );
    }

    /**
     * Gives outside code the same name the helpers use, so it always matches CACHE_CLASS_NAME.
     */
    public static String getCacheClassName()
{
    return CACHE_CLASS_NAME;
    }

	@Override
	public CacheClass getCacheClass() throws CacheException
	{
		// Reads the class metadata through the instance handle, so this works only on an object
		// built by a constructor or returned by open.
		return mInternal.getCacheClass();
	}

    public static void checkAllFieldsValid(Database db) throws CacheException
    {
        // Passes PropertyDefinition.class along with the server name, so the inherited
        // checkAllFieldsValid receives both the server class and this Java class.
        checkAllFieldsValid(db, CACHE_CLASS_NAME, PropertyDefinition.class);
    }

    public static boolean exists(Database db, Oid oid) throws CacheException
    {
        // The Oid form goes to the inherited three-argument exists, while the Id form above calls
        // existsObject directly; the two may therefore take different paths to the server.
        return (exists(db, oid, CACHE_CLASS_NAME));
    }

    public static void checkAllMethods(Database db) throws CacheException
    {
        // Same pairing of server name and Java class as checkAllFieldsValid, handed to the
        // inherited checkAllMethods.
        checkAllMethods(db, CACHE_CLASS_NAME, PropertyDefinition.class);
    }

    //property Calculated

    private static int                   ii_Calculated = 2;
    /**
     * Each property block keeps three indices. Getters pass ii and jj, setters pass ii, jj and kk,
     * and the check method passes all three with the name. For Calculated the trio is ii 2, jj 0,
     * kk 2, so ii and kk match here.
     */
    private static int                   jj_Calculated = 0;
    private static int                   kk_Calculated = 2;

    /**
     * Uses exactly the name and indices that the accessors below use, so an edit to any of the
     * three fields changes what is checked and what is read and written together.
     */
    public static void checkCalculatedValid(Database db) throws CacheException
    {
        checkZobjValid(db, CACHE_CLASS_NAME, "Calculated", ii_Calculated, jj_Calculated, kk_Calculated );
    }

    public java.lang.Boolean getCalculated( ) throws CacheException
{
    // The literal 0 after the indices is what every scalar getter passes; the object-valued
    // getters for Parameters, UDLTexts and parent pass 1 in that position.
    Dataholder dh =  mInternal.getProperty(ii_Calculated, jj_Calculated, 0, "Calculated");
        // getBoolean turns the held value into a Boolean; every Boolean-typed property in this
        // class reads this way.
        return ( dh.getBoolean() );
    }

    public void setCalculated(java.lang.Boolean  value) throws CacheException
{
    // The value is placed in a Dataholder as given; no conversion or validation happens on the
    // Java side before the write.
    Dataholder dh = new Dataholder( value );
        // Setters also pass kk, which getters leave out, then 0 for a scalar value and the
        // property name last.
        mInternal.setProperty(ii_Calculated, jj_Calculated, kk_Calculated, 0,   "Calculated",  dh);
    }

    //property Cardinality

    private static int                   ii_Cardinality = 3;
    private static int                   jj_Cardinality = 0;
    /**
     * Cardinality uses ii 3, kk 3. ii and kk rise together by one per property from Calculated at
     * 2 up to NotInheritable at 14.
     */
    private static int                   kk_Cardinality = 3;

    public static void checkCardinalityValid(Database db) throws CacheException
    {
        checkZobjValid(db, CACHE_CLASS_NAME, "Cardinality", ii_Cardinality, jj_Cardinality, kk_Cardinality );
    }

    public java.lang.String getCardinality( ) throws CacheException
{
    Dataholder dh =  mInternal.getProperty(ii_Cardinality, jj_Cardinality, 0, "Cardinality");
        // Read as a String with getString. The Java side does not check the text;
        // CardinalityIsValid further down is the separate server-side check for a Cardinality
        // value.
        return ( dh.getString() );
    }

    public void setCardinality(java.lang.String  value) throws CacheException
{
    Dataholder dh = new Dataholder( value );
        // Writes the value without calling CardinalityIsValid first, so any validation before
        // storing has to be requested separately through that static method.
        mInternal.setProperty(ii_Cardinality, jj_Cardinality, kk_Cardinality, 0,   "Cardinality",  dh);
    }

    //property ClientName

    private static int                   ii_ClientName = 4;
    private static int                   jj_ClientName = 0;
    /**
     * ClientName uses ii 4, kk 4, again in step.
     */
    private static int                   kk_ClientName = 4;

    public static void checkClientNameValid(Database db) throws CacheException
    {
        checkZobjValid(db, CACHE_CLASS_NAME, "ClientName", ii_ClientName, jj_ClientName, kk_ClientName );
    }

    public java.lang.String getClientName( ) throws CacheException
{
    Dataholder dh =  mInternal.getProperty(ii_ClientName, jj_ClientName, 0, "ClientName");
        // A plain String read; no trimming or defaulting is done here.
        return ( dh.getString() );
    }

    public void setClientName(java.lang.String  value) throws CacheException
{
    Dataholder dh = new Dataholder( value );
        mInternal.setProperty(ii_ClientName, jj_ClientName, kk_ClientName, 0,   "ClientName",  dh);
    }

    //property Collection

    private static int                   ii_Collection = 5;
    private static int                   jj_Collection = 0;
    /**
     * Collection uses ii 5, kk 5; this is a String property, not an object reference like UDLTexts
     * or parent.
     */
    private static int                   kk_Collection = 5;

    public static void checkCollectionValid(Database db) throws CacheException
    {
        checkZobjValid(db, CACHE_CLASS_NAME, "Collection", ii_Collection, jj_Collection, kk_Collection );
    }

    public java.lang.String getCollection( ) throws CacheException
{
    Dataholder dh =  mInternal.getProperty(ii_Collection, jj_Collection, 0, "Collection");
        // Returns the stored text; CollectionIsValid is the matching server-side check for values
        // of this property.
        return ( dh.getString() );
    }

    public void setCollection(java.lang.String  value) throws CacheException
{
    Dataholder dh = new Dataholder( value );
        // Stores the text as given; calling CollectionIsValid beforehand is up to the caller.
        mInternal.setProperty(ii_Collection, jj_Collection, kk_Collection, 0,   "Collection",  dh);
    }

    //property Description

    private static int                   ii_Description = 6;
    private static int                   jj_Description = 0;
    /**
     * Description uses ii 6, kk 6.
     */
    private static int                   kk_Description = 6;

    public static void checkDescriptionValid(Database db) throws CacheException
    {
        checkZobjValid(db, CACHE_CLASS_NAME, "Description", ii_Description, jj_Description, kk_Description );
    }

    public java.lang.String getDescription( ) throws CacheException
{
    Dataholder dh =  mInternal.getProperty(ii_Description, jj_Description, 0, "Description");
        // A plain String read through getString.
        return ( dh.getString() );
    }

    public void setDescription(java.lang.String  value) throws CacheException
{
    Dataholder dh = new Dataholder( value );
        mInternal.setProperty(ii_Description, jj_Description, kk_Description, 0,   "Description",  dh);
    }

    //property Final

    private static int                   ii_Final = 7;
    private static int                   jj_Final = 0;
    /**
     * Final uses ii 7, kk 7.
     */
    private static int                   kk_Final = 7;

    public static void checkFinalValid(Database db) throws CacheException
    {
        checkZobjValid(db, CACHE_CLASS_NAME, "Final", ii_Final, jj_Final, kk_Final );
    }

    public java.lang.Boolean getFinal( ) throws CacheException
{
    Dataholder dh =  mInternal.getProperty(ii_Final, jj_Final, 0, "Final");
        // A Boolean read, like Calculated.
        return ( dh.getBoolean() );
    }

    public void setFinal(java.lang.Boolean  value) throws CacheException
{
    Dataholder dh = new Dataholder( value );
        mInternal.setProperty(ii_Final, jj_Final, kk_Final, 0,   "Final",  dh);
    }

    //property InitialExpression

    private static int                   ii_InitialExpression = 8;
    private static int                   jj_InitialExpression = 0;
    /**
     * InitialExpression uses ii 8, kk 8.
     */
    private static int                   kk_InitialExpression = 8;

    public static void checkInitialExpressionValid(Database db) throws CacheException
    {
        checkZobjValid(db, CACHE_CLASS_NAME, "InitialExpression", ii_InitialExpression, jj_InitialExpression, kk_InitialExpression );
    }

    public java.lang.String getInitialExpression( ) throws CacheException
{
    Dataholder dh =  mInternal.getProperty(ii_InitialExpression, jj_InitialExpression, 0, "InitialExpression");
        // Returns the stored expression as plain text; nothing here parses or evaluates it.
        return ( dh.getString() );
    }

    public void setInitialExpression(java.lang.String  value) throws CacheException
{
    Dataholder dh = new Dataholder( value );
        mInternal.setProperty(ii_InitialExpression, jj_InitialExpression, kk_InitialExpression, 0,   "InitialExpression",  dh);
    }

    //property Internal

    private static int                   ii_Internal = 9;
    private static int                   jj_Internal = 0;
    /**
     * Internal uses ii 9, kk 9.
     */
    private static int                   kk_Internal = 9;

    public static void checkInternalValid(Database db) throws CacheException
    {
        checkZobjValid(db, CACHE_CLASS_NAME, "Internal", ii_Internal, jj_Internal, kk_Internal );
    }

    public java.lang.Boolean getInternal( ) throws CacheException
{
    Dataholder dh =  mInternal.getProperty(ii_Internal, jj_Internal, 0, "Internal");
        return ( dh.getBoolean() );
    }

    public void setInternal(java.lang.Boolean  value) throws CacheException
{
    Dataholder dh = new Dataholder( value );
        mInternal.setProperty(ii_Internal, jj_Internal, kk_Internal, 0,   "Internal",  dh);
    }

    //property Inverse

    private static int                   ii_Inverse = 10;
    private static int                   jj_Inverse = 0;
    /**
     * Inverse uses ii 10, kk 10; it is a String here, while Relationship further down is a
     * Boolean.
     */
    private static int                   kk_Inverse = 10;

    public static void checkInverseValid(Database db) throws CacheException
    {
        checkZobjValid(db, CACHE_CLASS_NAME, "Inverse", ii_Inverse, jj_Inverse, kk_Inverse );
    }

    public java.lang.String getInverse( ) throws CacheException
{
    Dataholder dh =  mInternal.getProperty(ii_Inverse, jj_Inverse, 0, "Inverse");
        // A plain String read.
        return ( dh.getString() );
    }

    public void setInverse(java.lang.String  value) throws CacheException
{
    Dataholder dh = new Dataholder( value );
        mInternal.setProperty(ii_Inverse, jj_Inverse, kk_Inverse, 0,   "Inverse",  dh);
    }

    //property MultiDimensional

    private static int                   ii_MultiDimensional = 11;
    private static int                   jj_MultiDimensional = 0;
    /**
     * MultiDimensional uses ii 11, kk 11.
     */
    private static int                   kk_MultiDimensional = 11;

    public static void checkMultiDimensionalValid(Database db) throws CacheException
    {
        checkZobjValid(db, CACHE_CLASS_NAME, "MultiDimensional", ii_MultiDimensional, jj_MultiDimensional, kk_MultiDimensional );
    }

    public java.lang.Boolean getMultiDimensional( ) throws CacheException
{
    Dataholder dh =  mInternal.getProperty(ii_MultiDimensional, jj_MultiDimensional, 0, "MultiDimensional");
        return ( dh.getBoolean() );
    }

    public void setMultiDimensional(java.lang.Boolean  value) throws CacheException
{
    Dataholder dh = new Dataholder( value );
        mInternal.setProperty(ii_MultiDimensional, jj_MultiDimensional, kk_MultiDimensional, 0,   "MultiDimensional",  dh);
    }

    //property Name

    private static int                   ii_Name = 12;
    private static int                   jj_Name = 0;
    /**
     * Name uses ii 12, kk 12.
     */
    private static int                   kk_Name = 12;

    public static void checkNameValid(Database db) throws CacheException
    {
        checkZobjValid(db, CACHE_CLASS_NAME, "Name", ii_Name, jj_Name, kk_Name );
    }

    public java.lang.String getName( ) throws CacheException
{
    Dataholder dh =  mInternal.getProperty(ii_Name, jj_Name, 0, "Name");
        // Name is a plain String read; it is also a field openByQuery conditions can filter on, as
        // the javadoc there shows.
        return ( dh.getString() );
    }

    public void setName(java.lang.String  value) throws CacheException
{
    Dataholder dh = new Dataholder( value );
        mInternal.setProperty(ii_Name, jj_Name, kk_Name, 0,   "Name",  dh);
    }

    //property NoModBit

    private static int                   ii_NoModBit = 13;
    private static int                   jj_NoModBit = 0;
    /**
     * NoModBit uses ii 13, kk 13.
     */
    private static int                   kk_NoModBit = 13;

    public static void checkNoModBitValid(Database db) throws CacheException
    {
        checkZobjValid(db, CACHE_CLASS_NAME, "NoModBit", ii_NoModBit, jj_NoModBit, kk_NoModBit );
    }

    public java.lang.Boolean getNoModBit( ) throws CacheException
{
    Dataholder dh =  mInternal.getProperty(ii_NoModBit, jj_NoModBit, 0, "NoModBit");
        return ( dh.getBoolean() );
    }

    public void setNoModBit(java.lang.Boolean  value) throws CacheException
{
    Dataholder dh = new Dataholder( value );
        mInternal.setProperty(ii_NoModBit, jj_NoModBit, kk_NoModBit, 0,   "NoModBit",  dh);
    }

    //property NotInheritable

    private static int                   ii_NotInheritable = 14;
    private static int                   jj_NotInheritable = 0;
    /**
     * NotInheritable uses ii 14, kk 14, the last block where ii and kk are equal before
     * Parameters.
     */
    private static int                   kk_NotInheritable = 14;

    public static void checkNotInheritableValid(Database db) throws CacheException
    {
        checkZobjValid(db, CACHE_CLASS_NAME, "NotInheritable", ii_NotInheritable, jj_NotInheritable, kk_NotInheritable );
    }

    public java.lang.Boolean getNotInheritable( ) throws CacheException
{
    Dataholder dh =  mInternal.getProperty(ii_NotInheritable, jj_NotInheritable, 0, "NotInheritable");
        return ( dh.getBoolean() );
    }

    public void setNotInheritable(java.lang.Boolean  value) throws CacheException
{
    Dataholder dh = new Dataholder( value );
        mInternal.setProperty(ii_NotInheritable, jj_NotInheritable, kk_NotInheritable, 0,   "NotInheritable",  dh);
    }

    //property Parameters

    private static int                   ii_Parameters = 16;
    private static int                   jj_Parameters = 0;
    /**
     * Here ii is 16 while kk is 15, so the two indices part for this property. Getters use ii and
     * setters use kk, so code that edits these blocks must not assume the two are equal.
     */
    private static int                   kk_Parameters = 15;

    public static void checkParametersValid(Database db) throws CacheException
    {
        checkZobjValid(db, CACHE_CLASS_NAME, "Parameters", ii_Parameters, jj_Parameters, kk_Parameters );
    }

    /**
     * Object-valued getter: it passes 1 instead of 0, takes the CacheObject out of the holder, and
     * turns it into a Java Map.
     */
    public java.util.Map getParameters( ) throws CacheException
{
    Dataholder dh =  mInternal.getProperty(ii_Parameters, jj_Parameters, 1, "Parameters");
    CacheObject cobj = dh.getCacheObject();
    // A null CacheObject means the server holds no object for Parameters, and returning null
    // avoids calling newJavaInstance on nothing.
    if (cobj == null)
        return null;
    // The cast assumes the wrapper from newJavaInstance implements java.util.Map; any other
    // wrapper type would throw ClassCastException here.
    return (java.util.Map)((java.util.Map)cobj.newJavaInstance()) ;
    }

    //property Private

    private static int                   ii_Private = 17;
    private static int                   jj_Private = 0;
    /**
     * ii and kk agree again at 17 after the one-step split at Parameters, and they stay equal up
     * to Type at 31.
     */
    private static int                   kk_Private = 17;

    public static void checkPrivateValid(Database db) throws CacheException
    {
        checkZobjValid(db, CACHE_CLASS_NAME, "Private", ii_Private, jj_Private, kk_Private );
    }

    public java.lang.Boolean getPrivate( ) throws CacheException
{
    Dataholder dh =  mInternal.getProperty(ii_Private, jj_Private, 0, "Private");
        // A Boolean read, like the other flags.
        return ( dh.getBoolean() );
    }

    public void setPrivate(java.lang.Boolean  value) throws CacheException
{
    Dataholder dh = new Dataholder( value );
        mInternal.setProperty(ii_Private, jj_Private, kk_Private, 0,   "Private",  dh);
    }

    //property ReadOnly

    private static int                   ii_ReadOnly = 18;
    private static int                   jj_ReadOnly = 0;
    /**
     * ReadOnly uses ii 18, kk 18.
     */
    private static int                   kk_ReadOnly = 18;

    public static void checkReadOnlyValid(Database db) throws CacheException
    {
        checkZobjValid(db, CACHE_CLASS_NAME, "ReadOnly", ii_ReadOnly, jj_ReadOnly, kk_ReadOnly );
    }

    public java.lang.Boolean getReadOnly( ) throws CacheException
{
    Dataholder dh =  mInternal.getProperty(ii_ReadOnly, jj_ReadOnly, 0, "ReadOnly");
        return ( dh.getBoolean() );
    }

    public void setReadOnly(java.lang.Boolean  value) throws CacheException
{
    Dataholder dh = new Dataholder( value );
        mInternal.setProperty(ii_ReadOnly, jj_ReadOnly, kk_ReadOnly, 0,   "ReadOnly",  dh);
    }

    //property Relationship

    private static int                   ii_Relationship = 19;
    private static int                   jj_Relationship = 0;
    /**
     * Relationship uses ii 19, kk 19.
     */
    private static int                   kk_Relationship = 19;

    public static void checkRelationshipValid(Database db) throws CacheException
    {
        checkZobjValid(db, CACHE_CLASS_NAME, "Relationship", ii_Relationship, jj_Relationship, kk_Relationship );
    }

    public java.lang.Boolean getRelationship( ) throws CacheException
{
    Dataholder dh =  mInternal.getProperty(ii_Relationship, jj_Relationship, 0, "Relationship");
        return ( dh.getBoolean() );
    }

    public void setRelationship(java.lang.Boolean  value) throws CacheException
{
    Dataholder dh = new Dataholder( value );
        mInternal.setProperty(ii_Relationship, jj_Relationship, kk_Relationship, 0,   "Relationship",  dh);
    }

    //property Required

    private static int                   ii_Required = 20;
    private static int                   jj_Required = 0;
    /**
     * Required uses ii 20, kk 20.
     */
    private static int                   kk_Required = 20;

    public static void checkRequiredValid(Database db) throws CacheException
    {
        checkZobjValid(db, CACHE_CLASS_NAME, "Required", ii_Required, jj_Required, kk_Required );
    }

    public java.lang.Boolean getRequired( ) throws CacheException
{
    Dataholder dh =  mInternal.getProperty(ii_Required, jj_Required, 0, "Required");
        return ( dh.getBoolean() );
    }

    public void setRequired(java.lang.Boolean  value) throws CacheException
{
    Dataholder dh = new Dataholder( value );
        mInternal.setProperty(ii_Required, jj_Required, kk_Required, 0,   "Required",  dh);
    }

    //property SequenceNumber

    private static int                   ii_SequenceNumber = 21;
    private static int                   jj_SequenceNumber = 0;
    /**
     * SequenceNumber uses ii 21, kk 21.
     */
    private static int                   kk_SequenceNumber = 21;

    public static void checkSequenceNumberValid(Database db) throws CacheException
    {
        checkZobjValid(db, CACHE_CLASS_NAME, "SequenceNumber", ii_SequenceNumber, jj_SequenceNumber, kk_SequenceNumber );
    }

    public java.lang.Integer getSequenceNumber( ) throws CacheException
{
    Dataholder dh =  mInternal.getProperty(ii_SequenceNumber, jj_SequenceNumber, 0, "SequenceNumber");
        // Read with getInteger; this is the only Integer-typed property here. SqlColumnNumber
        // below, despite its name, is read and written as a String.
        return ( dh.getInteger() );
    }

    public void setSequenceNumber(java.lang.Integer  value) throws CacheException
{
    Dataholder dh = new Dataholder( value );
        // The Integer is placed in the Dataholder as is; no range check is done on the Java side.
        mInternal.setProperty(ii_SequenceNumber, jj_SequenceNumber, kk_SequenceNumber, 0,   "SequenceNumber",  dh);
    }

    //property SqlCollation

    private static int                   ii_SqlCollation = 22;
    private static int                   jj_SqlCollation = 0;
    /**
     * SqlCollation uses ii 22, kk 22.
     */
    private static int                   kk_SqlCollation = 22;

    public static void checkSqlCollationValid(Database db) throws CacheException
    {
        checkZobjValid(db, CACHE_CLASS_NAME, "SqlCollation", ii_SqlCollation, jj_SqlCollation, kk_SqlCollation );
    }

    public java.lang.String getSqlCollation( ) throws CacheException
{
    Dataholder dh =  mInternal.getProperty(ii_SqlCollation, jj_SqlCollation, 0, "SqlCollation");
        // Returns the collation text; SqlCollationIsValid is the matching server-side check.
        return ( dh.getString() );
    }

    public void setSqlCollation(java.lang.String  value) throws CacheException
{
    Dataholder dh = new Dataholder( value );
        mInternal.setProperty(ii_SqlCollation, jj_SqlCollation, kk_SqlCollation, 0,   "SqlCollation",  dh);
    }

    //property SqlColumnNumber

    private static int                   ii_SqlColumnNumber = 23;
    private static int                   jj_SqlColumnNumber = 0;
    /**
     * SqlColumnNumber uses ii 23, kk 23.
     */
    private static int                   kk_SqlColumnNumber = 23;

    public static void checkSqlColumnNumberValid(Database db) throws CacheException
    {
        checkZobjValid(db, CACHE_CLASS_NAME, "SqlColumnNumber", ii_SqlColumnNumber, jj_SqlColumnNumber, kk_SqlColumnNumber );
    }

    public java.lang.String getSqlColumnNumber( ) throws CacheException
{
    Dataholder dh =  mInternal.getProperty(ii_SqlColumnNumber, jj_SqlColumnNumber, 0, "SqlColumnNumber");
        // getString, not getInteger, so callers get the column number as text and have to parse it
        // themselves if they need a number.
        return ( dh.getString() );
    }

    public void setSqlColumnNumber(java.lang.String  value) throws CacheException
{
    Dataholder dh = new Dataholder( value );
        // Takes a String as well, so a numeric column number has to be turned into text before the
        // call.
        mInternal.setProperty(ii_SqlColumnNumber, jj_SqlColumnNumber, kk_SqlColumnNumber, 0,   "SqlColumnNumber",  dh);
    }

    //property SqlComputeCode

    private static int                   ii_SqlComputeCode = 24;
    private static int                   jj_SqlComputeCode = 0;
    /**
     * SqlComputeCode uses ii 24, kk 24.
     */
    private static int                   kk_SqlComputeCode = 24;

    public static void checkSqlComputeCodeValid(Database db) throws CacheException
    {
        checkZobjValid(db, CACHE_CLASS_NAME, "SqlComputeCode", ii_SqlComputeCode, jj_SqlComputeCode, kk_SqlComputeCode );
    }

    public java.lang.String getSqlComputeCode( ) throws CacheException
{
    Dataholder dh =  mInternal.getProperty(ii_SqlComputeCode, jj_SqlComputeCode, 0, "SqlComputeCode");
        // Returns the stored code as plain text; nothing here runs or parses it.
        return ( dh.getString() );
    }

    public void setSqlComputeCode(java.lang.String  value) throws CacheException
{
    Dataholder dh = new Dataholder( value );
        mInternal.setProperty(ii_SqlComputeCode, jj_SqlComputeCode, kk_SqlComputeCode, 0,   "SqlComputeCode",  dh);
    }

    //property SqlComputeOnChange

    private static int                   ii_SqlComputeOnChange = 25;
    private static int                   jj_SqlComputeOnChange = 0;
    /**
     * SqlComputeOnChange uses ii 25, kk 25.
     */
    private static int                   kk_SqlComputeOnChange = 25;

    public static void checkSqlComputeOnChangeValid(Database db) throws CacheException
    {
        checkZobjValid(db, CACHE_CLASS_NAME, "SqlComputeOnChange", ii_SqlComputeOnChange, jj_SqlComputeOnChange, kk_SqlComputeOnChange );
    }

    public java.lang.String getSqlComputeOnChange( ) throws CacheException
{
    Dataholder dh =  mInternal.getProperty(ii_SqlComputeOnChange, jj_SqlComputeOnChange, 0, "SqlComputeOnChange");
        return ( dh.getString() );
    }

    public void setSqlComputeOnChange(java.lang.String  value) throws CacheException
{
    Dataholder dh = new Dataholder( value );
        mInternal.setProperty(ii_SqlComputeOnChange, jj_SqlComputeOnChange, kk_SqlComputeOnChange, 0,   "SqlComputeOnChange",  dh);
    }

    //property SqlComputed

    private static int                   ii_SqlComputed = 26;
    private static int                   jj_SqlComputed = 0;
    /**
     * SqlComputed uses ii 26, kk 26.
     */
    private static int                   kk_SqlComputed = 26;

    public static void checkSqlComputedValid(Database db) throws CacheException
    {
        checkZobjValid(db, CACHE_CLASS_NAME, "SqlComputed", ii_SqlComputed, jj_SqlComputed, kk_SqlComputed );
    }

    public java.lang.Boolean getSqlComputed( ) throws CacheException
{
    Dataholder dh =  mInternal.getProperty(ii_SqlComputed, jj_SqlComputed, 0, "SqlComputed");
        return ( dh.getBoolean() );
    }

    public void setSqlComputed(java.lang.Boolean  value) throws CacheException
{
    Dataholder dh = new Dataholder( value );
        mInternal.setProperty(ii_SqlComputed, jj_SqlComputed, kk_SqlComputed, 0,   "SqlComputed",  dh);
    }

    //property SqlFieldName

    private static int                   ii_SqlFieldName = 27;
    private static int                   jj_SqlFieldName = 0;
    /**
     * SqlFieldName uses ii 27, kk 27.
     */
    private static int                   kk_SqlFieldName = 27;

    public static void checkSqlFieldNameValid(Database db) throws CacheException
    {
        checkZobjValid(db, CACHE_CLASS_NAME, "SqlFieldName", ii_SqlFieldName, jj_SqlFieldName, kk_SqlFieldName );
    }

    public java.lang.String getSqlFieldName( ) throws CacheException
{
    Dataholder dh =  mInternal.getProperty(ii_SqlFieldName, jj_SqlFieldName, 0, "SqlFieldName");
        return ( dh.getString() );
    }

    public void setSqlFieldName(java.lang.String  value) throws CacheException
{
    Dataholder dh = new Dataholder( value );
        mInternal.setProperty(ii_SqlFieldName, jj_SqlFieldName, kk_SqlFieldName, 0,   "SqlFieldName",  dh);
    }

    //property SqlListDelimiter

    private static int                   ii_SqlListDelimiter = 28;
    private static int                   jj_SqlListDelimiter = 0;
    /**
     * SqlListDelimiter uses ii 28, kk 28.
     */
    private static int                   kk_SqlListDelimiter = 28;

    public static void checkSqlListDelimiterValid(Database db) throws CacheException
    {
        checkZobjValid(db, CACHE_CLASS_NAME, "SqlListDelimiter", ii_SqlListDelimiter, jj_SqlListDelimiter, kk_SqlListDelimiter );
    }

    public java.lang.String getSqlListDelimiter( ) throws CacheException
{
    Dataholder dh =  mInternal.getProperty(ii_SqlListDelimiter, jj_SqlListDelimiter, 0, "SqlListDelimiter");
        return ( dh.getString() );
    }

    public void setSqlListDelimiter(java.lang.String  value) throws CacheException
{
    Dataholder dh = new Dataholder( value );
        mInternal.setProperty(ii_SqlListDelimiter, jj_SqlListDelimiter, kk_SqlListDelimiter, 0,   "SqlListDelimiter",  dh);
    }

    //property SqlListType

    private static int                   ii_SqlListType = 29;
    private static int                   jj_SqlListType = 0;
    /**
     * SqlListType uses ii 29, kk 29.
     */
    private static int                   kk_SqlListType = 29;

    public static void checkSqlListTypeValid(Database db) throws CacheException
    {
        checkZobjValid(db, CACHE_CLASS_NAME, "SqlListType", ii_SqlListType, jj_SqlListType, kk_SqlListType );
    }

    public java.lang.String getSqlListType( ) throws CacheException
{
    Dataholder dh =  mInternal.getProperty(ii_SqlListType, jj_SqlListType, 0, "SqlListType");
        // Returns the stored text; SqlListTypeIsValid is the matching server-side check.
        return ( dh.getString() );
    }

    public void setSqlListType(java.lang.String  value) throws CacheException
{
    Dataholder dh = new Dataholder( value );
        mInternal.setProperty(ii_SqlListType, jj_SqlListType, kk_SqlListType, 0,   "SqlListType",  dh);
    }

    //property Transient

    private static int                   ii_Transient = 30;
    private static int                   jj_Transient = 0;
    /**
     * Transient uses ii 30, kk 30.
     */
    private static int                   kk_Transient = 30;

    public static void checkTransientValid(Database db) throws CacheException
    {
        checkZobjValid(db, CACHE_CLASS_NAME, "Transient", ii_Transient, jj_Transient, kk_Transient );
    }

    public java.lang.Boolean getTransient( ) throws CacheException
{
    Dataholder dh =  mInternal.getProperty(ii_Transient, jj_Transient, 0, "Transient");
        return ( dh.getBoolean() );
    }

    public void setTransient(java.lang.Boolean  value) throws CacheException
{
    Dataholder dh = new Dataholder( value );
        mInternal.setProperty(ii_Transient, jj_Transient, kk_Transient, 0,   "Transient",  dh);
    }

    //property Type

    private static int                   ii_Type = 31;
    private static int                   jj_Type = 0;
    /**
     * Type uses ii 31, kk 31, the last pair in which the two indices match.
     */
    private static int                   kk_Type = 31;

    public static void checkTypeValid(Database db) throws CacheException
    {
        checkZobjValid(db, CACHE_CLASS_NAME, "Type", ii_Type, jj_Type, kk_Type );
    }

    public java.lang.String getType( ) throws CacheException
{
    Dataholder dh =  mInternal.getProperty(ii_Type, jj_Type, 0, "Type");
        // A plain String read.
        return ( dh.getString() );
    }

    public void setType(java.lang.String  value) throws CacheException
{
    Dataholder dh = new Dataholder( value );
        mInternal.setProperty(ii_Type, jj_Type, kk_Type, 0,   "Type",  dh);
    }

    //property UDLTexts

    private static int                   ii_UDLTexts = 33;
    private static int                   jj_UDLTexts = 0;
    /**
     * UDLTexts uses ii 33 and kk 32, one apart like Parameters, so its getter and setter address
     * the server with different first and third indices.
     */
    private static int                   kk_UDLTexts = 32;

    public static void checkUDLTextsValid(Database db) throws CacheException
    {
        checkZobjValid(db, CACHE_CLASS_NAME, "UDLTexts", ii_UDLTexts, jj_UDLTexts, kk_UDLTexts );
    }

    public com.selberix.classes.RelationshipObject getUDLTexts( ) throws CacheException
{
    // Passes 1 like the other object-valued getters. It returns null when the holder has no
    // CacheObject, otherwise a RelationshipObject built by newJavaInstance.
    Dataholder dh =  mInternal.getProperty(ii_UDLTexts, jj_UDLTexts, 1, "UDLTexts");
    CacheObject cobj = dh.getCacheObject();
    if (cobj == null)
        return null;
    return (com.selberix.classes.RelationshipObject)((com.selberix.classes.RelationshipObject)cobj.newJavaInstance()) ;
    }

    public void setUDLTexts(com.selberix.classes.RelationshipObject  value) throws CacheException
{
    Dataholder dh = new Dataholder( value );
        // The setter passes 1 where scalar setters pass 0, and puts the RelationshipObject into
        // the Dataholder directly.
        mInternal.setProperty(ii_UDLTexts, jj_UDLTexts, kk_UDLTexts, 1,   "UDLTexts",  dh);
    }

    //property parent

    private static int                   ii_parent = 35;
    private static int                   jj_parent = 0;
    /**
     * parent uses ii 35 and kk 34, again one apart.
     */
    private static int                   kk_parent = 34;

    public static void checkparentValid(Database db) throws CacheException
    {
        checkZobjValid(db, CACHE_CLASS_NAME, "parent", ii_parent, jj_parent, kk_parent );
    }

    public com.selberix.classes.Dictionary.ClassDefinition getparent( ) throws CacheException
{
    // Object-valued read: the fourth argument is 1, and a holder without a CacheObject yields null
    // instead of a ClassDefinition.
    Dataholder dh =  mInternal.getProperty(ii_parent, jj_parent, 1, "parent");
    CacheObject cobj = dh.getCacheObject();
    if (cobj == null)
        return null;
    // The cast needs newJavaInstance to produce a ClassDefinition; any other wrapper throws
    // ClassCastException.
    return (com.selberix.classes.Dictionary.ClassDefinition)((com.selberix.classes.Dictionary.ClassDefinition)cobj.newJavaInstance()) ;
    }

    public void setparent(com.selberix.classes.Dictionary.ClassDefinition  value) throws CacheException
{
    Dataholder dh = new Dataholder( value );
        // Sets parent by passing the wrapper object itself; parentSetObject and parentSetObjectId
        // further down set it by Oid or by id string through server instance methods.
        mInternal.setProperty(ii_parent, jj_parent, kk_parent, 1,   "parent",  dh);
    }


	/**
	 * Calls %AddJrnObjToSyncSet with objSS, fileop and oid by value and the current text of object
	 * by reference. _refs holds 1-based argument positions, so _refs[0] = 4 points at args[3].
	 */
	public static java.lang.Integer sys_AddJrnObjToSyncSet(Database db, com.selberix.classes.SYNC.SyncSet objSS, java.lang.Integer fileop, Oid oid, StringHolder object) throws CacheException
	{
		Dataholder[] args;
		int[] _refs;
		args = new Dataholder[4];
		_refs = new int[1];
		args[0] = new Dataholder(objSS);
		args[1] = new Dataholder(fileop);
		args[2] = new Dataholder(oid);
		// By-reference slots are built with Dataholder.create from the holder's current value;
		// by-value slots use the plain constructor.
		args[3] = Dataholder.create(object.value);
		_refs[0] = 4;
		// The result array holds the return value at res[0] and the by-reference outputs after it
		// in _refs order, so the single output for position 4 comes back in res[1].
		Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", _refs, args, 0);
                // The server's new text is written into the caller's StringHolder before the
                // return value is read, so the holder changes even if the caller ignores the
                // result.
                object.set(res[1].getString());
		// The Integer return value comes from res[0].
		return (java.lang.Integer) (res[0].getInteger());
	}

	/**
	 * Same call as the five-argument form with changed added as args[4]. The by-reference slot
	 * stays at position 4, so res[1] is still the holder's new value.
	 */
	public static java.lang.Integer sys_AddJrnObjToSyncSet(Database db, com.selberix.classes.SYNC.SyncSet objSS, java.lang.Integer fileop, Oid oid, StringHolder object, SList changed) throws CacheException
	{
		Dataholder[] args;
		int[] _refs;
		args = new Dataholder[5];
		_refs = new int[1];
		args[0] = new Dataholder(objSS);
		args[1] = new Dataholder(fileop);
		args[2] = new Dataholder(oid);
		args[3] = Dataholder.create(object.value);
		_refs[0] = 4;
		// changed comes after the by-reference slot, so adding it does not move _refs[0] or the
		// res index used for object.
		args[4] = new Dataholder(changed);
		Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", _refs, args, 0);
                object.set(res[1].getString());
		return (java.lang.Integer) (res[0].getInteger());
	}

	/**
	 * Adds guid as args[5]; the by-reference handling of object is unchanged.
	 */
	public static java.lang.Integer sys_AddJrnObjToSyncSet(Database db, com.selberix.classes.SYNC.SyncSet objSS, java.lang.Integer fileop, Oid oid, StringHolder object, SList changed, java.lang.String guid) throws CacheException
	{
		Dataholder[] args;
		int[] _refs;
		args = new Dataholder[6];
		_refs = new int[1];
		args[0] = new Dataholder(objSS);
		args[1] = new Dataholder(fileop);
		args[2] = new Dataholder(oid);
		args[3] = Dataholder.create(object.value);
		_refs[0] = 4;
		args[4] = new Dataholder(changed);
		args[5] = new Dataholder(guid);
		Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", _refs, args, 0);
                object.set(res[1].getString());
		return (java.lang.Integer) (res[0].getInteger());
	}

	/**
	 * Adds originSystem as args[6]; only the array length and this new trailing slot differ from
	 * the previous overload.
	 */
	public static java.lang.Integer sys_AddJrnObjToSyncSet(Database db, com.selberix.classes.SYNC.SyncSet objSS, java.lang.Integer fileop, Oid oid, StringHolder object, SList changed, java.lang.String guid, java.lang.String originSystem) throws CacheException
	{
		Dataholder[] args;
		int[] _refs;
		args = new Dataholder[7];
		_refs = new int[1];
		args[0] = new Dataholder(objSS);
		args[1] = new Dataholder(fileop);
		args[2] = new Dataholder(oid);
		args[3] = Dataholder.create(object.value);
		_refs[0] = 4;
		args[4] = new Dataholder(changed);
		args[5] = new Dataholder(guid);
		args[6] = new Dataholder(originSystem);
		Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", _refs, args, 0);
                object.set(res[1].getString());
		return (java.lang.Integer) (res[0].getInteger());
	}

	/**
	 * The longest form, with originNS as args[7]. Every overload sends its arguments in the same
	 * order, so a shorter form sends a prefix of this list.
	 */
	public static java.lang.Integer sys_AddJrnObjToSyncSet(Database db, com.selberix.classes.SYNC.SyncSet objSS, java.lang.Integer fileop, Oid oid, StringHolder object, SList changed, java.lang.String guid, java.lang.String originSystem, java.lang.String originNS) throws CacheException
	{
		Dataholder[] args;
		int[] _refs;
		args = new Dataholder[8];
		_refs = new int[1];
		args[0] = new Dataholder(objSS);
		args[1] = new Dataholder(fileop);
		args[2] = new Dataholder(oid);
		args[3] = Dataholder.create(object.value);
		_refs[0] = 4;
		args[4] = new Dataholder(changed);
		args[5] = new Dataholder(guid);
		args[6] = new Dataholder(originSystem);
		args[7] = new Dataholder(originNS);
		Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", _refs, args, 0);
                object.set(res[1].getString());
		return (java.lang.Integer) (res[0].getInteger());
	}

	/**
	 * %AddToSyncSet has no by-reference arguments, so the single-result runClassMethod is used and
	 * its value is returned as an Integer.
	 */
	public static java.lang.Integer sys_AddToSyncSet(Database db, com.selberix.classes.SYNC.SyncSet objSS) throws CacheException
	{
		Dataholder[] args;
		args = new Dataholder[1];
		args[0] = new Dataholder(objSS);
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, 0);
		return (java.lang.Integer) (res.getInteger());
	}

	/**
	 * Adds oref as args[1], passed by value; the holder-style by-reference treatment is used only
	 * in sys_SyncObjectIn.
	 */
	public static java.lang.Integer sys_AddToSyncSet(Database db, com.selberix.classes.SYNC.SyncSet objSS, com.selberix.classes.ObjectHandle oref) throws CacheException
	{
		Dataholder[] args;
		args = new Dataholder[2];
		args[0] = new Dataholder(objSS);
		args[1] = new Dataholder(oref);
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, 0);
		return (java.lang.Integer) (res.getInteger());
	}

	/**
	 * Adds fileop after oref; the order differs from sys_AddJrnObjToSyncSet, where fileop comes
	 * second.
	 */
	public static java.lang.Integer sys_AddToSyncSet(Database db, com.selberix.classes.SYNC.SyncSet objSS, com.selberix.classes.ObjectHandle oref, java.lang.Integer fileop) throws CacheException
	{
		Dataholder[] args;
		args = new Dataholder[3];
		args[0] = new Dataholder(objSS);
		args[1] = new Dataholder(oref);
		args[2] = new Dataholder(fileop);
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, 0);
		return (java.lang.Integer) (res.getInteger());
	}

	/**
	 * Adds oid as args[3].
	 */
	public static java.lang.Integer sys_AddToSyncSet(Database db, com.selberix.classes.SYNC.SyncSet objSS, com.selberix.classes.ObjectHandle oref, java.lang.Integer fileop, Oid oid) throws CacheException
	{
		Dataholder[] args;
		args = new Dataholder[4];
		args[0] = new Dataholder(objSS);
		args[1] = new Dataholder(oref);
		args[2] = new Dataholder(fileop);
		args[3] = new Dataholder(oid);
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, 0);
		return (java.lang.Integer) (res.getInteger());
	}

	/**
	 * Adds changed as args[4].
	 */
	public static java.lang.Integer sys_AddToSyncSet(Database db, com.selberix.classes.SYNC.SyncSet objSS, com.selberix.classes.ObjectHandle oref, java.lang.Integer fileop, Oid oid, SList changed) throws CacheException
	{
		Dataholder[] args;
		args = new Dataholder[5];
		args[0] = new Dataholder(objSS);
		args[1] = new Dataholder(oref);
		args[2] = new Dataholder(fileop);
		args[3] = new Dataholder(oid);
		args[4] = new Dataholder(changed);
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, 0);
		return (java.lang.Integer) (res.getInteger());
	}

	/**
	 * Adds guid as args[5].
	 */
	public static java.lang.Integer sys_AddToSyncSet(Database db, com.selberix.classes.SYNC.SyncSet objSS, com.selberix.classes.ObjectHandle oref, java.lang.Integer fileop, Oid oid, SList changed, java.lang.String guid) throws CacheException
	{
		Dataholder[] args;
		args = new Dataholder[6];
		args[0] = new Dataholder(objSS);
		args[1] = new Dataholder(oref);
		args[2] = new Dataholder(fileop);
		args[3] = new Dataholder(oid);
		args[4] = new Dataholder(changed);
		args[5] = new Dataholder(guid);
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, 0);
		return (java.lang.Integer) (res.getInteger());
	}

	/**
	 * Adds originSystem as args[6].
	 */
	public static java.lang.Integer sys_AddToSyncSet(Database db, com.selberix.classes.SYNC.SyncSet objSS, com.selberix.classes.ObjectHandle oref, java.lang.Integer fileop, Oid oid, SList changed, java.lang.String guid, java.lang.String originSystem) throws CacheException
	{
		Dataholder[] args;
		args = new Dataholder[7];
		args[0] = new Dataholder(objSS);
		args[1] = new Dataholder(oref);
		args[2] = new Dataholder(fileop);
		args[3] = new Dataholder(oid);
		args[4] = new Dataholder(changed);
		args[5] = new Dataholder(guid);
		args[6] = new Dataholder(originSystem);
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, 0);
		return (java.lang.Integer) (res.getInteger());
	}

	/**
	 * Longest %AddToSyncSet form, with originNS as args[7] and the same prefix order as the
	 * shorter overloads.
	 */
	public static java.lang.Integer sys_AddToSyncSet(Database db, com.selberix.classes.SYNC.SyncSet objSS, com.selberix.classes.ObjectHandle oref, java.lang.Integer fileop, Oid oid, SList changed, java.lang.String guid, java.lang.String originSystem, java.lang.String originNS) throws CacheException
	{
		Dataholder[] args;
		args = new Dataholder[8];
		args[0] = new Dataholder(objSS);
		args[1] = new Dataholder(oref);
		args[2] = new Dataholder(fileop);
		args[3] = new Dataholder(oid);
		args[4] = new Dataholder(changed);
		args[5] = new Dataholder(guid);
		args[6] = new Dataholder(originSystem);
		args[7] = new Dataholder(originNS);
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, 0);
		return (java.lang.Integer) (res.getInteger());
	}

	/**
	 * bmeName is both input and output: _refs[0] = 1 marks args[0], its new value comes back in
	 * res[1], and res[0] carries the Boolean result.
	 */
	public static java.lang.Boolean sys_BMEBuilt(Database db, StringHolder bmeName) throws CacheException
	{
		Dataholder[] args;
		int[] _refs;
		args = new Dataholder[1];
		_refs = new int[1];
		args[0] = Dataholder.create(bmeName.value);
		_refs[0] = 1;
		Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%BMEBuilt", _refs, args, 0);
                bmeName.set(res[1].getString());
		return (java.lang.Boolean) (res[0].getBoolean());
	}

	/**
	 * No arguments are sent. The server returns a status, which goes to parseStatus; nothing is
	 * returned to the caller.
	 */
	public static void sys_BuildIndices(Database db) throws CacheException
	{
		Dataholder[] args;
		args = new Dataholder[0];
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", args, 0);
		db.parseStatus(res);
	}

	/**
	 * Sends idxlist as an SList in the only slot; the result handling is the same as in the
	 * no-argument form.
	 */
	public static void sys_BuildIndices(Database db, SList idxlist) throws CacheException
	{
		Dataholder[] args;
		args = new Dataholder[1];
		args[0] = new Dataholder(idxlist);
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", args, 0);
		db.parseStatus(res);
	}

	/**
	 * Status-only call with no arguments, checked through parseStatus.
	 */
	public static void sys_CheckUnique(Database db) throws CacheException
	{
		Dataholder[] args;
		args = new Dataholder[0];
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", args, 0);
		db.parseStatus(res);
	}

	/**
	 * Same as the no-argument form, with idxlist passed by value.
	 */
	public static void sys_CheckUnique(Database db, SList idxlist) throws CacheException
	{
		Dataholder[] args;
		args = new Dataholder[1];
		args[0] = new Dataholder(idxlist);
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", args, 0);
		db.parseStatus(res);
	}

	/**
	 * fullname is passed as a Boolean and the server's answer is returned as a String.
	 */
	public static java.lang.String sys_ClassName(Database db, java.lang.Boolean fullname) throws CacheException
	{
		Dataholder[] args;
		args = new Dataholder[1];
		args[0] = new Dataholder(fullname);
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%ClassName", args, 0);
		return (java.lang.String) (res.getString());
	}

	/**
	 * Calls %Delete with no Oid at all; the overloads below add the target Oid and a concurrency
	 * value.
	 */
	public static void sys_Delete(Database db) throws CacheException
	{
		Dataholder[] args;
		args = new Dataholder[0];
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, 0);
		db.parseStatus(res);
	}

	/**
	 * Deletes by Oid through the server method, whereas delete(db, id) uses deleteObject with an
	 * Id.
	 */
	public static void sys_Delete(Database db, Oid oid) throws CacheException
	{
		Dataholder[] args;
		args = new Dataholder[1];
		args[0] = new Dataholder(oid);
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, 0);
		db.parseStatus(res);
	}

	/**
	 * Adds concurrency as a second argument, passed through as given.
	 */
	public static void sys_Delete(Database db, Oid oid, java.lang.Integer concurrency) throws CacheException
	{
		Dataholder[] args;
		args = new Dataholder[2];
		args[0] = new Dataholder(oid);
		args[1] = new Dataholder(concurrency);
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, 0);
		db.parseStatus(res);
	}

	/**
	 * Two by-reference slots: _refs {2, 3} mark args[1] and args[2], so deletecount comes back in
	 * res[1], instancecount in res[2], and res[0] is the status.
	 */
	public static void sys_DeleteExtent(Database db, java.lang.Integer concurrency, StringHolder deletecount, StringHolder instancecount) throws CacheException
	{
		Dataholder[] args;
		int[] _refs;
		args = new Dataholder[3];
		_refs = new int[2];
		args[0] = new Dataholder(concurrency);
		args[1] = Dataholder.create(deletecount.value);
		_refs[0] = 2;
		args[2] = Dataholder.create(instancecount.value);
		_refs[1] = 3;
		Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%DeleteExtent", _refs, args, 0);
                // Both holders are refreshed before parseStatus runs, so if parseStatus throws,
                // the counts are already in place for the caller to read.
                deletecount.set(res[1].getString());
                instancecount.set(res[2].getString());
		db.parseStatus(res[0]);
	}

	/**
	 * Takes the id as a String, unlike delete and _deleteId, which take an Id and use
	 * deleteObject.
	 */
	public static void sys_DeleteId(Database db, java.lang.String id) throws CacheException
	{
		Dataholder[] args;
		args = new Dataholder[1];
		args[0] = new Dataholder(id);
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", args, 0);
		db.parseStatus(res);
	}

	/**
	 * Adds concurrency to the String id delete; the status is checked the same way.
	 */
	public static void sys_DeleteId(Database db, java.lang.String id, java.lang.Integer concurrency) throws CacheException
	{
		Dataholder[] args;
		args = new Dataholder[2];
		args[0] = new Dataholder(id);
		args[1] = new Dataholder(concurrency);
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", args, 0);
		db.parseStatus(res);
	}

	/**
	 * Server-side existence check by Oid returning Boolean; exists(db, oid) above takes the
	 * inherited route instead.
	 */
	public static java.lang.Boolean sys_Exists(Database db, Oid oid) throws CacheException
	{
		Dataholder[] args;
		args = new Dataholder[1];
		args[0] = new Dataholder(oid);
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Exists", args, 0);
		return (java.lang.Boolean) (res.getBoolean());
	}

	/**
	 * Existence check by String id through %ExistsId, separate from exists(db, id), which uses
	 * existsObject.
	 */
	public static java.lang.Boolean sys_ExistsId(Database db, java.lang.String id) throws CacheException
	{
		Dataholder[] args;
		args = new Dataholder[1];
		args[0] = new Dataholder(id);
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%ExistsId", args, 0);
		return (java.lang.Boolean) (res.getBoolean());
	}

	/**
	 * isclass is sent as text and the answer comes back as an Integer, not a Boolean.
	 */
	public static java.lang.Integer sys_Extends(Database db, java.lang.String isclass) throws CacheException
	{
		Dataholder[] args;
		args = new Dataholder[1];
		args[0] = new Dataholder(isclass);
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Extends", args, 0);
		return (java.lang.Integer) (res.getInteger());
	}

	/**
	 * Returns the server's GUID text for the given Oid.
	 */
	public static java.lang.String sys_GUID(Database db, Oid oid) throws CacheException
	{
		Dataholder[] args;
		args = new Dataholder[1];
		args[0] = new Dataholder(oid);
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GUID", args, 0);
		return (java.lang.String) (res.getString());
	}

	/**
	 * Single-argument %GUIDSet, sending only the Oid.
	 */
	public static java.lang.String sys_GUIDSet(Database db, Oid oid) throws CacheException
	{
		Dataholder[] args;
		args = new Dataholder[1];
		args[0] = new Dataholder(oid);
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GUIDSet", args, 0);
		return (java.lang.String) (res.getString());
	}

	/**
	 * Adds the guid text as a second argument; the String result is returned as is.
	 */
	public static java.lang.String sys_GUIDSet(Database db, Oid oid, java.lang.String guid) throws CacheException
	{
		Dataholder[] args;
		args = new Dataholder[2];
		args[0] = new Dataholder(oid);
		args[1] = new Dataholder(guid);
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GUIDSet", args, 0);
		return (java.lang.String) (res.getString());
	}

	/**
	 * Calls %GetParameter with no name argument at all.
	 */
	public static java.lang.String sys_GetParameter(Database db) throws CacheException
	{
		Dataholder[] args;
		args = new Dataholder[0];
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", args, 0);
		return (java.lang.String) (res.getString());
	}

	/**
	 * Sends paramname and returns the server's String answer.
	 */
	public static java.lang.String sys_GetParameter(Database db, java.lang.String paramname) throws CacheException
	{
		Dataholder[] args;
		args = new Dataholder[1];
		args[0] = new Dataholder(paramname);
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", args, 0);
		return (java.lang.String) (res.getString());
	}

	/**
	 * Same argument and Integer result shape as sys_Extends, but it calls %IsA.
	 */
	public static java.lang.Integer sys_IsA(Database db, java.lang.String isclass) throws CacheException
	{
		Dataholder[] args;
		args = new Dataholder[1];
		args[0] = new Dataholder(isclass);
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%IsA", args, 0);
		return (java.lang.Integer) (res.getInteger());
	}

	/**
	 * No arguments and no count holders, unlike sys_DeleteExtent; only the status is checked.
	 */
	public static void sys_KillExtent(Database db) throws CacheException
	{
		Dataholder[] args;
		args = new Dataholder[0];
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%KillExtent", args, 0);
		db.parseStatus(res);
	}

	/**
	 * Four by-value arguments; the server's Boolean answer is returned directly and no status is
	 * parsed.
	 */
	public static java.lang.Boolean sys_OnBeforeAddToSync(Database db, java.lang.String guid, com.selberix.classes.ObjectHandle filterObject, java.lang.Integer filingType, java.lang.String filter) throws CacheException
	{
		Dataholder[] args;
		args = new Dataholder[4];
		args[0] = new Dataholder(guid);
		args[1] = new Dataholder(filterObject);
		args[2] = new Dataholder(filingType);
		args[3] = new Dataholder(filter);
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%OnBeforeAddToSync", args, 0);
		return (java.lang.Boolean) (res.getBoolean());
	}

	/**
	 * Returns the server's package name text; no arguments are sent.
	 */
	public static java.lang.String sys_PackageName(Database db) throws CacheException
	{
		Dataholder[] args;
		args = new Dataholder[0];
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%PackageName", args, 0);
		return (java.lang.String) (res.getString());
	}

	/**
	 * Status-only call, checked through parseStatus.
	 */
	public static void sys_PurgeIndices(Database db) throws CacheException
	{
		Dataholder[] args;
		args = new Dataholder[0];
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", args, 0);
		db.parseStatus(res);
	}

	/**
	 * Same as the no-argument form, with idxlist passed by value.
	 */
	public static void sys_PurgeIndices(Database db, SList idxlist) throws CacheException
	{
		Dataholder[] args;
		args = new Dataholder[1];
		args[0] = new Dataholder(idxlist);
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", args, 0);
		db.parseStatus(res);
	}

	/**
	 * Three by-value arguments; nothing flows back except the status.
	 */
	public static void sys_ResolveConcurrencyConflict(Database db, Oid oid, com.selberix.classes.SYNC.SyncSet objSS, java.lang.Integer iPtr) throws CacheException
	{
		Dataholder[] args;
		args = new Dataholder[3];
		args[0] = new Dataholder(oid);
		args[1] = new Dataholder(objSS);
		args[2] = new Dataholder(iPtr);
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%ResolveConcurrencyConflict", args, 0);
		db.parseStatus(res);
	}

	/**
	 * bAcceptYours is by reference at position 4. Its new value is read from res[1] with
	 * getBoolean, and res[0] is the status checked afterwards.
	 */
	public static void sys_ResolveConcurrencyConflict(Database db, Oid oid, com.selberix.classes.SYNC.SyncSet objSS, java.lang.Integer iPtr, BooleanHolder bAcceptYours) throws CacheException
	{
		Dataholder[] args;
		int[] _refs;
		args = new Dataholder[4];
		_refs = new int[1];
		args[0] = new Dataholder(oid);
		args[1] = new Dataholder(objSS);
		args[2] = new Dataholder(iPtr);
		args[3] = Dataholder.create(bAcceptYours.value);
		_refs[0] = 4;
		Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%ResolveConcurrencyConflict", _refs, args, 0);
                bAcceptYours.set(res[1].getBoolean());
		db.parseStatus(res[0]);
	}

	/**
	 * Status-only call with no arguments.
	 */
	public static void sys_SortBegin(Database db) throws CacheException
	{
		Dataholder[] args;
		args = new Dataholder[0];
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", args, 0);
		db.parseStatus(res);
	}

	/**
	 * Adds idxlist by value.
	 */
	public static void sys_SortBegin(Database db, SList idxlist) throws CacheException
	{
		Dataholder[] args;
		args = new Dataholder[1];
		args[0] = new Dataholder(idxlist);
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", args, 0);
		db.parseStatus(res);
	}

	/**
	 * Adds excludeunique as an Integer after idxlist.
	 */
	public static void sys_SortBegin(Database db, SList idxlist, java.lang.Integer excludeunique) throws CacheException
	{
		Dataholder[] args;
		args = new Dataholder[2];
		args[0] = new Dataholder(idxlist);
		args[1] = new Dataholder(excludeunique);
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", args, 0);
		db.parseStatus(res);
	}

	/**
	 * Status-only call with no arguments, counterpart of sys_SortBegin.
	 */
	public static void sys_SortEnd(Database db) throws CacheException
	{
		Dataholder[] args;
		args = new Dataholder[0];
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", args, 0);
		db.parseStatus(res);
	}

	/**
	 * Adds idxlist by value.
	 */
	public static void sys_SortEnd(Database db, SList idxlist) throws CacheException
	{
		Dataholder[] args;
		args = new Dataholder[1];
		args[0] = new Dataholder(idxlist);
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", args, 0);
		db.parseStatus(res);
	}

	/**
	 * Adds commit as an Integer after idxlist.
	 */
	public static void sys_SortEnd(Database db, SList idxlist, java.lang.Integer commit) throws CacheException
	{
		Dataholder[] args;
		args = new Dataholder[2];
		args[0] = new Dataholder(idxlist);
		args[1] = new Dataholder(commit);
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", args, 0);
		db.parseStatus(res);
	}

	/**
	 * oref is sent by reference as an object: the holder's current ObjectHandle goes out by its
	 * oref number, or as null when the holder is empty, and _refs[0] = 3 marks args[2].
	 */
	public static void sys_SyncObjectIn(Database db, com.selberix.classes.SYNC.SyncSet objSS, java.lang.Integer iPtr, ObjectHandleHolder oref) throws CacheException
	{
		Dataholder[] args;
		int[] _refs;
		com.selberix.classes.ObjectHandle ro;
		com.selberix.classes.ObjectHandle ro_3;
		int oldref_3;
		args = new Dataholder[3];
		_refs = new int[1];
		args[0] = new Dataholder(objSS);
		args[1] = new Dataholder(iPtr);
		ro_3 = (com.selberix.classes.ObjectHandle)oref.value;
		// An empty holder sets oldref_3 to 0, which is the value the returned object's oref is
		// compared against below.
		oldref_3 = (ro_3 == null) ? 0 : ro_3.getOref();
		// Both branches build the slot with the same leading code and differ only in sending the
		// current oref or null.
		if (ro_3 != null)
			args[2] = new Dataholder(512, oldref_3);
		else args[2] = new Dataholder(512, null);
		_refs[0] = 3;
		Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SyncObjectIn", _refs, args, 0);
		// res[1] holds the object that came back for position 3; if it is null, the holder is
		// emptied.
		CacheObject cobj = res[1].getCacheObject();
		if (cobj != null)
		{
			// only replace the holder's value when the server returned a different object
			if (cobj.getOref() != oldref_3)
			{
				// Example: the holder wraps oref 7 and the server returns 7, so the holder keeps
				// its existing wrapper; a return of 9 builds a new ObjectHandle through
				// newJavaInstance and stores it.
				ro=(com.selberix.classes.ObjectHandle)((com.selberix.classes.ObjectHandle)cobj.newJavaInstance());
				oref.set(ro);
			}
		} else
			oref.set((com.selberix.classes.ObjectHandle)null);
		// The status is parsed last, after the holder has already been updated.
		db.parseStatus(res[0]);
	}

	/**
	 * Same flow with fileop added as args[3]. It comes after the by-reference slot at position 3,
	 * so _refs and the use of res[1] are unchanged.
	 */
	public static void sys_SyncObjectIn(Database db, com.selberix.classes.SYNC.SyncSet objSS, java.lang.Integer iPtr, ObjectHandleHolder oref, java.lang.Integer fileop) throws CacheException
	{
		Dataholder[] args;
		int[] _refs;
		com.selberix.classes.ObjectHandle ro;
		com.selberix.classes.ObjectHandle ro_3;
		int oldref_3;
		args = new Dataholder[4];
		_refs = new int[1];
		args[0] = new Dataholder(objSS);
		args[1] = new Dataholder(iPtr);
		ro_3 = (com.selberix.classes.ObjectHandle)oref.value;
		oldref_3 = (ro_3 == null) ? 0 : ro_3.getOref();
		if (ro_3 != null)
			args[2] = new Dataholder(512, oldref_3);
		else args[2] = new Dataholder(512, null);
		_refs[0] = 3;
		args[3] = new Dataholder(fileop);
		Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SyncObjectIn", _refs, args, 0);
		CacheObject cobj = res[1].getCacheObject();
		if (cobj != null)
		{
			// With an empty incoming holder oldref_3 is 0, so any returned object whose oref is
			// not 0 replaces the holder's value.
			if (cobj.getOref() != oldref_3)
			{
				ro=(com.selberix.classes.ObjectHandle)((com.selberix.classes.ObjectHandle)cobj.newJavaInstance());
				oref.set(ro);
			}
		} else
			oref.set((com.selberix.classes.ObjectHandle)null);
		db.parseStatus(res[0]);
	}

	/**
	 * Server-side check of a Cardinality value. The outcome is reported only as a status passed to
	 * parseStatus; nothing is returned.
	 */
	public static void CardinalityIsValid(Database db, java.lang.String val) throws CacheException
	{
		Dataholder[] args;
		args = new Dataholder[1];
		args[0] = new Dataholder(val);
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "CardinalityIsValid", args, 0);
		db.parseStatus(res);
	}

	/**
	 * Same status-only shape as CardinalityIsValid, for Collection values.
	 */
	public static void CollectionIsValid(Database db, java.lang.String val) throws CacheException
	{
		Dataholder[] args;
		args = new Dataholder[1];
		args[0] = new Dataholder(val);
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "CollectionIsValid", args, 0);
		db.parseStatus(res);
	}

	/**
	 * Instance method: it runs on this object's mInternal handle rather than by class name. id is
	 * both sent and replaced with the server's value from res[1], and res[0] is the Boolean
	 * answer.
	 */
	public java.lang.Boolean IDKEYExists(StringHolder id) throws CacheException
	{
		Dataholder[] args;
		int[] _refs;
		args = new Dataholder[1];
		_refs = new int[1];
		args[0] = Dataholder.create(id.value);
		_refs[0] = 1;
		Dataholder[] res = mInternal.runInstanceMethod("IDKEYExists", _refs, args, 0);
                id.set(res[1].getString());
		return (java.lang.Boolean) (res[0].getBoolean());
	}

	/**
	 * Status-only server check for a SqlCollation value.
	 */
	public static void SqlCollationIsValid(Database db, java.lang.String val) throws CacheException
	{
		Dataholder[] args;
		args = new Dataholder[1];
		args[0] = new Dataholder(val);
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "SqlCollationIsValid", args, 0);
		db.parseStatus(res);
	}

	/**
	 * Status-only server check for a SqlListType value.
	 */
	public static void SqlListTypeIsValid(Database db, java.lang.String val) throws CacheException
	{
		Dataholder[] args;
		args = new Dataholder[1];
		args[0] = new Dataholder(val);
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "SqlListTypeIsValid", args, 0);
		db.parseStatus(res);
	}

	/**
	 * Takes the handle as plain bytes and by value, since closing needs no handle back.
	 */
	public static void SummaryClose(Database db, byte[] QHandle) throws CacheException
	{
		Dataholder[] args;
		args = new Dataholder[1];
		args[0] = new Dataholder(QHandle);
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "SummaryClose", args, 0);
		db.parseStatus(res);
	}

	/**
	 * QHandle is by reference at position 1 and classname is by value. The new handle bytes come
	 * back in res[1], and SummaryFetch and SummaryClose take that same handle.
	 */
	public static void SummaryExecute(Database db, ByteArrayHolder QHandle, java.lang.String classname) throws CacheException
	{
		Dataholder[] args;
		int[] _refs;
		args = new Dataholder[2];
		_refs = new int[1];
		args[0] = Dataholder.create(QHandle.value);
		_refs[0] = 1;
		args[1] = new Dataholder(classname);
		Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "SummaryExecute", _refs, args, 0);
                QHandle.set(res[1].getBytes());
		db.parseStatus(res[0]);
	}

	/**
	 * Both arguments are by reference (_refs {1, 2}): the handle may be rewritten in res[1], and
	 * the row arrives in res[2] as an SList.
	 */
	public static void SummaryFetch(Database db, ByteArrayHolder QHandle, SysListHolder Row) throws CacheException
	{
		Dataholder[] args;
		int[] _refs;
		args = new Dataholder[2];
		_refs = new int[2];
		args[0] = Dataholder.create(QHandle.value);
		_refs[0] = 1;
		args[1] = Dataholder.create(Row.value);
		_refs[1] = 2;
		Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "SummaryFetch", _refs, args, 0);
                QHandle.set(res[1].getBytes());
                Row.set(res[2].getSList());
		db.parseStatus(res[0]);
	}

	/**
	 * Adds AtEnd at position 3, so the three outputs come back in res[1], res[2] and res[3],
	 * matching _refs {1, 2, 3}, with res[0] still the status.
	 */
	public static void SummaryFetch(Database db, ByteArrayHolder QHandle, SysListHolder Row, IntegerHolder AtEnd) throws CacheException
	{
		Dataholder[] args;
		int[] _refs;
		args = new Dataholder[3];
		_refs = new int[3];
		args[0] = Dataholder.create(QHandle.value);
		_refs[0] = 1;
		args[1] = Dataholder.create(Row.value);
		_refs[1] = 2;
		args[2] = Dataholder.create(AtEnd.value);
		_refs[2] = 3;
		Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "SummaryFetch", _refs, args, 0);
                QHandle.set(res[1].getBytes());
                Row.set(res[2].getSList());
                AtEnd.set(res[3].getInteger());
		db.parseStatus(res[0]);
	}

	/**
	 * Instance method returning, as a String, an id for the UDLTexts property; force is passed
	 * through as given.
	 */
	public java.lang.String UDLTextsGetObjectId(java.lang.Integer force) throws CacheException
	{
		Dataholder[] args;
		args = new Dataholder[1];
		args[0] = new Dataholder(force);
		Dataholder res = mInternal.runInstanceMethod("UDLTextsGetObjectId", args, 0);
		return (java.lang.String) (res.getString());
	}

	/**
	 * Same shape as UDLTextsGetObjectId, for the parent property.
	 */
	public java.lang.String parentGetObjectId(java.lang.Integer force) throws CacheException
	{
		Dataholder[] args;
		args = new Dataholder[1];
		args[0] = new Dataholder(force);
		Dataholder res = mInternal.runInstanceMethod("parentGetObjectId", args, 0);
		return (java.lang.String) (res.getString());
	}

	/**
	 * Sets parent by Oid on the server instance. With no db argument, the status is checked
	 * through the Database that getDatabase returns.
	 */
	public void parentSetObject(Oid newvalue) throws CacheException
	{
		Dataholder[] args;
		args = new Dataholder[1];
		args[0] = new Dataholder(newvalue);
		Dataholder res = mInternal.runInstanceMethod("parentSetObject", args, 0);
		getDatabase().parseStatus(res);
	}

	/**
	 * Sets parent by id string; the status is checked the same way as in parentSetObject.
	 */
	public void parentSetObjectId(java.lang.String newid) throws CacheException
	{
		Dataholder[] args;
		args = new Dataholder[1];
		args[0] = new Dataholder(newid);
		Dataholder res = mInternal.runInstanceMethod("parentSetObjectId", args, 0);
		getDatabase().parseStatus(res);
	}

/**
 * Query name is the class name plus an _Extent suffix, written out literally rather than built
 * from CACHE_CLASS_NAME.
 */
public static CacheQuery query_Extent(Database db) throws CacheException { return new CacheQuery(db, "%Dictionary.PropertyDefinition_Extent", 0, 0); }
/**
 * Summary query named the same way; its two numeric arguments differ from the zeros used by
 * query_Extent and are passed to CacheQuery as given.
 */
public static CacheQuery query_Summary(Database db) throws CacheException { return new CacheQuery(db, "%Dictionary.PropertyDefinition_Summary", 1, 2); }

}
