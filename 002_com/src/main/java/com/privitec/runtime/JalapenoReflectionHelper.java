/*
 * Reads and writes the properties of a Java object by reflection, for a persistent class
 * description held in mCacheClass. For each property index ("ii") it resolves a getter or setter
 * once, trying in turn a stream accessor, an accessor method and a field, and caches the result.
 * Values pass through enum name or ordinal conversion and through the Adaptor set. The same cached
 * accessors serve id and version access, candidate-key building, the quick-save eligibility test
 * and stuff(), which writes one value per SQL column into a list. Lazily filled caches are shared
 * across calls, and several resolvers are synchronized.
 */
package com.privitec.runtime;

import com.selberix.cache.ClassAnalizer;
import com.selberix.cache.Dataholder;
import com.selberix.cache.LazyList;
import com.selberix.cache.StreamAccessHelper;
import com.selberix.cache.quick.ColumnOnlyField;
import com.selberix.cache.quick.TableBasedClass;
import com.selberix.jdbc.SysListProxy;
import com.selberix.objects.CacheException;
import com.selberix.objects.CandidateKey;
import com.selberix.objects.Id;
import com.selberix.objects.SystemError;
import com.selberix.objects.reflect.CacheClass;
import com.selberix.objects.reflect.CacheField;
import com.selberix.objects.reflect.CandidateKeyInfo;
import com.selberix.objects.reflect.SQLColumn;
import com.privitec.Adaptor;
import com.privitec.ObjectManager;
import com.privitec.runtime.dynamic.Shadow;

import java.io.Serializable;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * mCacheClass comes from JalapenoBasicHelper through the constructor's super call; every lookup
 * here reads the class description from it.
 */
public class JalapenoReflectionHelper extends JalapenoBasicHelper {
    /**
     * Shared empty array meaning "no usable primary key": it is non-null, so initPKFields is not
     * rerun, and its length of 0 makes getPrimaryKey return null.
     */
    private static final Member[] EMPTY_MEMBER_ARRAY = new Member[0];

    /**
     * Public so the static initializer can fetch it with getField; reading it through
     * UNDEFINED_VERSION_FIELD yields -1.
     */
    public static final long UNDEFINED_VERSION = -1;
    /**
     * Public so it can be fetched as NULL_FIELD; reading it always yields null.
     */
    public static final Object NULL = null;

    /**
     * Returned by getField(String, boolean) for a missing "_Version" member, so a version read
     * gives -1 instead of failing.
     */
    private static final Field UNDEFINED_VERSION_FIELD;
    /**
     * Sentinel for "property has no member": get and getJavaType return null for it, and getSetter
     * turns it into NULL_SETTER.
     */
    private static final Field NULL_FIELD;
    /**
     * Sentinel setter pointing at doNothingMethod; set() returns at once when it sees it, so
     * nothing is invoked.
     */
    private static final Method NULL_SETTER;
    /**
     * Points at getPrimaryKey(Object); used only as a marker that the id is built from the best
     * candidate key instead of read from a member.
     */
    private static final Method ID_PK_GETTER;
    /**
     * The three states of mEligibilityCheck, computed once by setUpEligibilityCheck.
     */
    private static final int ALWAYS_ELIGIBLE = 101;
    private static final int NEVER_ELIGIBLE = 102;
    private static final int CHECK_ELIGIBILITY = 103;

    /**
     * -1 means not yet computed; any positive value makes setUpEligibilityCheck return at once.
     */
    private int mEligibilityCheck = -1;
    /**
     * Filled only in the CHECK_ELIGIBILITY state with the fields whose per-object values decide
     * quick-save eligibility.
     */
    private CacheField[] mFieldsToCheckForEligibility;
    /**
     * One getter per key column, in column order; null until initPKFields runs.
     */
    private Member[] mPKFieldGetters;
    private CandidateKeyInfo mPKInfo = null;


    /**
     * When true, stream properties do not force NEVER_ELIGIBLE; their values are instead checked
     * on each object.
     */
    private boolean mOptimizeNullStreams;
    private Class mJavaClass;
    /**
     * Keyed by Integer ii; values are Member objects, including NULL_FIELD for ignored properties.
     */
    private Map mGetterMap;
    /**
     * Keyed by Integer ii; values are SetData records.
     */
    private Map mSetterMap;
    /**
     * The four id and version accessors start null, meaning unresolved; once resolved they may
     * hold a sentinel instead of a real member.
     */
    private Member mIdGetter;
    private Member mIdSetter;
    private Member mVersionGetter;
    private Member mVersionSetter;
    /**
     * May be null; then no custom conversion is applied on get or set.
     */
    private Set mAdaptors;
    public static final String DEFAULT_ROW_ID_FIELD = "rowId";
    /**
     * Maps Integer ii to 2 (convert an enum to its name) or 4 (convert it to its ordinal); only
     * enum-typed properties get an entry.
     */
    private Map mDTMap;
    /**
     * Cached by stuff(); index 0 is the ROWID column, which is never written.
     */
    private CacheField[] mFieldsAsColumns;
    /**
     * Keyed by SQL column name and shared by two methods: getFromEmbeddedObject stores
     * EmbeddedObjectAccessor objects, getPersistentId stores JalapenoHelperInterface objects.
     */
    private Map mEmbeddedAccessorMap;

    static {
        // Resolves the sentinel members from this class itself; a lookup failure is rethrown as a
        // linkage Error, since these members are declared just above.
        try {
            Class me = JalapenoReflectionHelper.class;
            UNDEFINED_VERSION_FIELD = me.getField("UNDEFINED_VERSION");
            NULL_FIELD = me.getField("NULL");
            // A single Object parameter matches both doNothingMethod(Object) and
            // getPrimaryKey(Object).
            Class[] setterArg = new Class[]{Object.class};
            NULL_SETTER = me.getMethod("doNothingMethod", setterArg);
            ID_PK_GETTER = me.getMethod("getPrimaryKey", setterArg);

        }
        catch (NoSuchFieldException e) {
            throw new NoSuchFieldError(e.getMessage());
        }
        catch (NoSuchMethodException e) {
            throw new NoSuchMethodError(e.getMessage());
        }
    }


    /**
     * Loads the POJO class named by the class description through the given loader; accessors are
     * resolved later, on first use.
     */
    public JalapenoReflectionHelper(CacheClass cacheClass, ClassLoader loader,
                                    Set adaptors, boolean optimizeNullStreams)
            throws Exception {
        super(cacheClass);
        String javaClassName = mCacheClass.getJavaPojoName();
        // Passing false loads the class without running its static initializers.
        mJavaClass = Class.forName(javaClassName, false, loader);
        int n = mCacheClass.getFields().length;
        // Both accessor caches are presized to the number of fields, as each field gets at most
        // one getter and one setter.
        mGetterMap = new HashMap(n);
        mSetterMap = new HashMap(n);
        mDTMap = new HashMap();
        mAdaptors = adaptors;
        mOptimizeNullStreams = optimizeNullStreams;
    }

    /**
     * One-time injection: it throws IllegalStateException if adaptors are already present,
     * including ones passed to the constructor.
     */
    protected void setAdaptors(Set adaptors) {
        if (mAdaptors != null) {
            throw new IllegalStateException();
        }
        mAdaptors = adaptors;
    }

    /**
     * Takes effect only before setUpEligibilityCheck has run, because the eligibility state is
     * computed once and then kept.
     */
    public void setOptimizeNullStreams(boolean optimizeNullStreams) {
        mOptimizeNullStreams = optimizeNullStreams;
    }

    /**
     * Resolves (or reuses) the cached getter for the index and reads through it, so enum and
     * adaptor conversions apply.
     */
    public Object get(Object o, int ii) throws Exception {
        Member accessor = getGetter(ii);
        return get(o, accessor, ii);
    }

    public void set(Object o, int ii, Object value) throws Exception {
        // The SetData carries the stream flag and target value type that set() needs for stream
        // copying and type conversion.
        SetData setter = getSetter(ii);
        set(o, setter.mutator, value, setter.isStream, setter.valueType);
    }

    /**
     * Returns the object's id as read through the resolved id getter, or from the candidate key
     * when the getter is ID_PK_GETTER.
     */
    public Serializable getPojoId(Object o) throws Exception {
        checkIdGetter();

        // A field read bypasses any method a proxy overrides, so for a field-based id the proxy's
        // shadowObject_fetchData runs first.
        if (mIdGetter instanceof Field) {
            if (ObjectFactory.isProxy(o)) {
                ((Shadow) o).shadowObject_fetchData();
            }
        }

        // Key-derived id: no key (no usable key columns) gives null, otherwise the key converts
        // itself with toIdValue.
        if (mIdGetter == ID_PK_GETTER) {
            CandidateKey key = (CandidateKey)getPrimaryKey(o);
            if (key == null) {
                return null;
            }
            else {
                return key.toIdValue();
            }

        }
        else {
            return (Serializable) get(o, mIdGetter, 0);
        }
    }

    /**
     * Returns false and writes nothing when the class has no id setter; otherwise assigns through
     * a field or a method and returns true.
     */
    public boolean setPojoId(Object o, Serializable id) throws Exception {
        checkIdSetter();
        if (mIdSetter == NULL_SETTER) {
            return false;
        }
        if (mIdSetter instanceof Field) {
            PojoOperations.setValueToField(o, id, (Field) mIdSetter);
        }
        else {
            PojoOperations.setPojoIdAsMethod(o, id, (Method) mIdSetter);
        }
        return true;
    }

    /**
     * Resolved once: with no version property the getter becomes NULL_FIELD, so every later call
     * returns null without another lookup.
     */
    public Object getVersionProperty(Object o) throws Exception {
        if (mVersionGetter == null) {
            String vn = mCacheClass.getVersionPropertyName();
            if (vn == null) {
                mVersionGetter = NULL_FIELD;
            }
            else {
                CacheField vf = mCacheClass.getField(vn);
                mVersionGetter = getGetter(vf.getII());
            }
        }
        return get(o, mVersionGetter, 0);
    }

    /**
     * With no version property the setter becomes NULL_SETTER, so later calls are no-ops; the
     * value is never treated as a stream.
     */
    public void setVersionProperty(Object o, Object version)
            throws Exception {
        if (mVersionSetter == null) {
            String vn = mCacheClass.getVersionPropertyName();
            if (vn == null) {
                mVersionSetter = NULL_SETTER;
            }
            else {
                CacheField vf = mCacheClass.getField(vn);
                mVersionSetter = getSetter(vf.getII()).mutator;
            }
        }
        set(o, mVersionSetter, version, false, null);
    }

    /**
     * True only when the id is read from a real member, not when it is absent (NULL_FIELD) or
     * built from the candidate key (ID_PK_GETTER).
     */
    public boolean hasIdPlaceholder() throws CacheException {
        checkIdGetter();
        return mIdGetter != NULL_FIELD && mIdGetter != ID_PK_GETTER;
    }

    /**
     * Decides per object from the class-wide state: with CHECK_ELIGIBILITY each listed field is
     * read and any value that would need extra saving work returns false. Example: a non-empty
     * List property returns false; an empty one lets the loop go on.
     */
    public boolean eligibleForQuickSave(Object o, ObjectManager om,
                                        boolean deepSave,
                                        boolean requiredPropertiesOnly)
            throws Exception {
        setUpEligibilityCheck();
        switch (mEligibilityCheck) {
            case ALWAYS_ELIGIBLE:
                return true;
            case NEVER_ELIGIBLE:
                return false;
        }
        // Every listed field must pass; the first failing one ends the check with false.
        for (int i = 0; i < mFieldsToCheckForEligibility.length; i++) {
            CacheField f = mFieldsToCheckForEligibility[i];
            // With requiredPropertiesOnly, optional fields are not read at all.
            if (requiredPropertiesOnly && !f.isRequired()) {
                continue;
            }
            Object value = get(o, f.getII());
            // Null values never make an object ineligible, whatever the field kind.
            if (value == null) {
                continue;
            }
            // A non-null stream that is not literal makes the object ineligible. A literal stream
            // lets later fields be examined.
            if (f.isStream()) {
                if (isLiteralStream(value.getClass())) {
                    continue;
                }
                return false;
            }
            // Collections are accepted only when empty; lazy lists are tested through the object
            // manager so they can answer without the list being loaded through this helper.
            if (f.isCollection()) {
                if (value instanceof LazyList) {
                    if (!isLazyListEmpty(om, value)) {
                        return false;
                    }
                }
                else if (value instanceof Collection) {
                    if (!((Collection) value).isEmpty()) {
                        return false;
                    }
                }
                else if (value instanceof Map) {
                    if (!((Map) value).isEmpty()) {
                        return false;
                    }
                }
                else if (value.getClass().isArray()) {
                    if (((Object[]) value).length != 0) {
                        return false;
                    }
                }
            }
            else {
                // What reaches here is a reference to another object: a deep save always rejects a
                // non-null reference, otherwise the referenced object must already have an id.
                if (deepSave) {
                    return false;
                }
                Serializable id = om.getId(value);
                if (id == null) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Returns the declared field type or getter return type, or null when the property has no
     * member.
     */
    public Class getJavaType(int ii) throws CacheException {
        Member accessor = getGetter(ii);
        if (accessor == null || accessor == NULL_FIELD) {
            return null;
        }
        if (accessor instanceof Field) {
            return ((Field) accessor).getType();
        }
        else {
            return ((Method) accessor).getReturnType();
        }
    }

    /**
     * Returns null both when there is no id member and when the id comes from the candidate key,
     * since neither has a single Java type.
     */
    public Class getIdJavaType() throws CacheException {
        checkIdGetter();
        if (mIdGetter == null || mIdGetter == NULL_FIELD) {
            return null;
        }
        if (mIdGetter == ID_PK_GETTER) {
            return null;
        }
        if (mIdGetter instanceof Field) {
            return ((Field) mIdGetter).getType();
        }
        else {
            return ((Method) mIdGetter).getReturnType();
        }
    }

    /**
     * Creates the object through the POJO class's no-argument constructor.
     */
    public Object newInstance()
            throws IllegalAccessException, InstantiationException {
        return mJavaClass.newInstance();
    }

    /**
     * Builds a CandidateKey from the key columns' values converted to strings. Example: key
     * columns (a, b) holding 5 and null give slots "5" and null.
     */
    public Object getPrimaryKey(Object o) throws Exception {
        if (mPKFieldGetters == null) {
            initPKFields();
        }
        if (mPKFieldGetters.length == 0) {
            return null;
        }
        CandidateKey key = new CandidateKey(mPKInfo);
        for (int i = 0; i < mPKFieldGetters.length; i++) {
            Object v = get(o, mPKFieldGetters[i], 0);
            String sv = v == null ? null : v.toString();
            key.set(i,  sv);
        }
        return key;
    }

    /**
     * Writes one value per settable SQL column into the list, in column order, after a leading
     * count. It writes nothing for classes that are not table-based or not persistent, or whose
     * eligibility state is NEVER_ELIGIBLE.
     */
    public void stuff(Object list, Object obj, ObjectManager om)
            throws Exception {
        if (!(mCacheClass instanceof TableBasedClass) ||
                !mCacheClass.isPersistent()) {
            return;
        }
        setUpEligibilityCheck();
        if (mEligibilityCheck == NEVER_ELIGIBLE) {
            return;
        }
        if (mFieldsAsColumns == null) {
            mFieldsAsColumns =
                    ((TableBasedClass) mCacheClass).getAllSettableFieldsArray();
        }
        // Example: 5 columns for set, ROWID included, writes the count 4, and the loop covers
        // array indices 1 to 4.
        int ncols = ((TableBasedClass) mCacheClass).getNumberOfColumnsForSet();
        ncols--;       // the column for ROWID is not processed with other columns
        SysListProxy.setInteger(list, ncols);

        // All columns are kept in the CacheField array. For columns after
        // index 0 (ROWID, which goes unprocessed), sysListIndex == array index.

        for (int i = 1; i < mFieldsAsColumns.length; i++) {
            CacheField f = mFieldsAsColumns[i];
            SQLColumn column = f.getSQLColumn();
            if (column == null) {
                // Does not have a column and should not be copied to SQL array
                continue;
            }
            // The class-name column gets an undefined marker rather than a value read from the
            // object.
            if (column.isXClassName()) {
                SysListProxy.setUndefined(list);
                continue;
            }
            Object v;
            // The column for a whole embedded object gets null; its parts are filled through
            // columns marked isFromEmbeddedObject.
            if (column.isForEmbeddedObject()) {
                v = null;
            }
            else if (f.isStream()) {
                v = get(obj, f.getII());
                // only literal streams are passed on
                if (v != null && !isLiteralStream(v.getClass())) {
                    v = null;
                }
            }
            else if (column.isFromEmbeddedObject()) {
                v = getFromEmbeddedObject(f, obj);
            }
            else if (f instanceof ColumnOnlyField) {
                v = null;
            }
            else {
                v = get(obj, f.getII());
            }
            // Collections write themselves through a Dataholder, which may add more than one entry
            // to the list.
            if (f.isCollection()) {
                Dataholder d = Dataholder.create(v);
                d.stuff(list);
            }
            else if (f.isPersistent()) {
                if (v != null) {
                    v = getPersistentId(f, v, om);
                }
                SysListProxy.setObject(list, v);
            }
            // A (char)0 value is stored as the integer 0.
            else if (v instanceof Character && ((Character) v).charValue() == 0) {
                SysListProxy.setInteger(list, 0);
            }
            // For everything else - passthrough
            else {
                SysListProxy.setObject(list, v);
            }
        }
    }

    /**
     * Caches one EmbeddedObjectAccessor per column name; synchronized because the map is shared
     * with getPersistentId.
     */
    private synchronized Object getFromEmbeddedObject(CacheField fld, Object o)
            throws Exception {
        String cName = fld.getSQLColumn().getName();
        EmbeddedObjectAccessor a = null;
        if (mEmbeddedAccessorMap == null) {
            mEmbeddedAccessorMap = new HashMap();
        }
        else {
            a = (EmbeddedObjectAccessor) mEmbeddedAccessorMap.get(cName);
        }
        if (a == null) {
            a = new EmbeddedObjectAccessor(fld);
            mEmbeddedAccessorMap.put(cName, a);
        }
        return a.get(o);
    }

    /**
     * Finds the id to store for a referenced object: the referenced class's own id member when it
     * has one, otherwise the object manager's id, with Id instances turned to strings.
     */
    private synchronized Object getPersistentId(CacheField fld, Object o,
                                                ObjectManager om)
            throws Exception {
        String cName = fld.getSQLColumn().getName();
        JalapenoHelperInterface h = null;
        if (mEmbeddedAccessorMap == null) {
            mEmbeddedAccessorMap = new HashMap();
        }
        else {
            Object a = mEmbeddedAccessorMap.get(cName);
            if (a instanceof JalapenoHelperInterface) {
                h = (JalapenoHelperInterface) a;
            }
            else if (a != null) {
                Object id = om.getId(o);
                if (id != null && id instanceof Id) {
                    id = id.toString();
                }
                return id;
            }
        }
        if (h == null) {
            h = EmbeddedObjectAccessor.getHelper(fld);
            mEmbeddedAccessorMap.put(cName, h);
        }
        // Referenced classes with a real id member supply it themselves; others fall back to the
        // object manager below.
        if (h.hasIdPlaceholder()) {
            return h.getPojoId(o);
        }
        Object id = om.getId(o);
        if (id != null && id instanceof Id) {
            id = id.toString();
        }
        return id;
    }

    /**
     * Resolves one getter per column of the best candidate key. A column without a field, or one
     * from an embedded object or a reference, leaves the whole key unusable (empty array).
     */
    private void initPKFields() throws Exception {
        mPKInfo = mCacheClass.getBestCandidateKey();
        if (mPKInfo == null) {
            mPKFieldGetters = EMPTY_MEMBER_ARRAY;
            return;
        }

        SQLColumn[] columns = mPKInfo.getColumns();
        if (columns == null) {
            mPKFieldGetters = EMPTY_MEMBER_ARRAY;
            return;
        }
        mPKFieldGetters = new Member[columns.length];
        for (int i = 0; i < columns.length; i++) {
            CacheField f = columns[i].getField();
            if (f == null) {
                mPKFieldGetters = EMPTY_MEMBER_ARRAY;
                return;
            }
            if (columns[i].isFromEmbeddedObject() || columns[i].isReference()) {
                mPKFieldGetters = EMPTY_MEMBER_ARRAY;
                return;
            }
            mPKFieldGetters[i] = getGetter(f.getII());
        }
    }

    /**
     * Reads through a method or a field, with exceptions from a getter rethrown as CacheException.
     * An enum value then becomes its name or its ordinal according to mDTMap, and adaptors see the
     * result last.
     */
    private Object get(Object o, Member accessor, int ii) throws Exception {
        if (accessor == null || accessor == NULL_FIELD) {
            return null;
        }
        Class type;
        Object value;
        if (accessor instanceof Method) {
            type = ((Method) accessor).getReturnType();
            try {
                value = ((Method) accessor).invoke(o);
            }
            catch (InvocationTargetException e) {
                throw new CacheException(e.getTargetException());
            }
        }
        else {
            type = ((Field) accessor).getType();
            value = ((Field) accessor).get(o);
        }

        // Enums on properties with no mDTMap entry, such as reads with ii 0, are passed on
        // unconverted.
        if (value != null && PojoOperations.isEnum(value.getClass())) {
            Integer idt = (Integer) mDTMap.get(new Integer(ii));
            if (idt != null) {
                switch (idt.intValue()) {
                    case 2:
                        value = PojoOperations.enumGetName(value);
                        break;
                    case 4:
                        value = PojoOperations.enumGetOrdinal(value);
                        break;
                }
            }
        }

        return customConvertOnGet(accessor, type, value);
    }

    /**
     * Steps run in a fixed order: stream handling, adaptor conversion, the null-primitive check,
     * type conversion, then the assignment itself.
     */
    private void set(Object o, Member mutator, Object value,
                     boolean isStream, Class valueType) throws Exception {
        if (mutator == null || mutator == NULL_SETTER) {
            return;
        }
        if (isStream) {
            // A stream mutator named get... is the "Out" getter picked by getSetter: data is
            // copied into the stream it returns, and nothing is assigned.
            if (mutator instanceof Method
                    && mutator.getName().startsWith("get")) {
                Object out = get(o, mutator, 0);
                StreamAccessHelper.copyStream(value, out);
                return;
            }

            // Otherwise the incoming stream is copied into a fresh object of valueType, which is
            // then assigned like any other value.
            value = StreamAccessHelper.copyStream(value, valueType);
        }
        Class ftype;
        if (mutator instanceof Method) {
            ftype = ((Method) mutator).getParameterTypes()[0];
        }
        else {
            ftype = ((Field) mutator).getType();
        }
        value = customConvertOnSet(mutator, ftype, value);
        // Assigning null to a primitive would fail inside reflection; this names the class and
        // member instead.
        if (value == null && ftype.isPrimitive()) {
            throw new NullPointerException("Attempt to set null value for "
                    + "property " + mJavaClass.getName()
                    + "#" + mutator.getName());
        }
        // Conversion runs only when the value is not already of the target type; null is never an
        // instance, so null also goes through tryConvertValue.
        if (!ftype.isInstance(value)) {
            value = PojoOperations.tryConvertValue(ftype, value, valueType);
        }
        if (mutator instanceof Method) {
            try {
                ((Method) mutator).invoke(o, new Object[]{value});
            }
            catch (InvocationTargetException e) {
                throw new CacheException(e.getTargetException());
            }
        }
        else {
            ((Field) mutator).set(o, value);
        }
    }

    /**
     * Resolution order: for streams a getter for name + "In", then a getter checked against a
     * setter, then a field, which may be NULL_FIELD when canBeIgnored allows. For enum types, a
     * superclass name like "%Integer" (starts with "%", ends with "Integer") selects ordinal
     * conversion (4); all others use names (2).
     */
    private synchronized Member getGetter(int ii) throws CacheException {
        Member m = (Member) mGetterMap.get(new Integer(ii));
        if (m == null) {
            CacheField f = getField(ii);
            String pName = f.getJavaName();
            if (f.isStream()) {
                m = getGetterMethod(pName + "In", false);
            }
            if (m == null) {
                m = getGetterMethod(pName, true);
            }
            if (m == null) {
                m = getField(pName, canBeIgnored(f));
            }
            ((AccessibleObject) m).setAccessible(true);
            Integer mapKey = new Integer(ii);
            mGetterMap.put(mapKey, m);
            Class type = m instanceof Field ? ((Field) m).getType()
                    : ((Method) m).getReturnType();
            if (PojoOperations.isEnum(type)) {
                CacheClass superType = f.getType().getSuperclass();
                String dt = superType == null ? null : superType.getName();
                int idt = 2;
                if (dt != null && dt.startsWith("%") && dt.endsWith("Integer")) {
                    idt = 4;
                }
                mDTMap.put(mapKey, new Integer(idt));
            }
        }
        return m;
    }

    /**
     * A missing member is tolerated when the property is not required in projection or is a
     * stream.
     */
    private static boolean canBeIgnored(CacheField f) {
        return !f.isRequiredInProjection() || f.isStream();
    }

    /**
     * Resolution order: for streams a getter for name + "Out", then a setter typed by the getter's
     * type, then a field. getJavaType runs getGetter, so the getter is always resolved before the
     * setter.
     */
    private synchronized SetData getSetter(int ii) throws Exception {
        SetData data = (SetData) mSetterMap.get(new Integer(ii));
        if (data == null) {
            Member m = null;
            CacheField f = getField(ii);
            String pName = f.getJavaName();

            if (f.isStream()) {
                m = getGetterMethod(pName + "Out", false);
            }
            if (m == null) {
                m = getSetterMethod(pName, getJavaType(ii));
            }
            if (m == null) {
                m = getField(pName, canBeIgnored(f));
            }

            // A missing field becomes a setter that does nothing
            if (m == NULL_FIELD) {
                m = NULL_SETTER;
            }
            ((AccessibleObject) m).setAccessible(true);

            // valueType stays null except in two cases. For streams not of a com.selberix.classes
            // type, and for abstract Collection or Map properties, it names the class to convert
            // or copy into.
            Class valueType = null;
            if (f.isStream()) {
                String type = f.getJavaTypeName();
                if (type == null || !type.startsWith("com.selberix.classes")) {
                    valueType = getJavaType(ii);
                }
            }
            else {
                // Abstract Collection or Map types cannot be instantiated, so the declared type
                // name gives the concrete class to convert into.
                if (isAbstractCollection(ii)) {
                    String type = f.getJavaTypeName();

                    ClassLoader loader;
                    // com.selberix.classes types load through this helper's class loader; all
                    // others load through the POJO class's loader.
                    if (type.startsWith("com.selberix.classes")) {
                        loader = getClass().getClassLoader();
                    }
                    else {
                        loader = mJavaClass.getClassLoader();
                    }
                    valueType = PojoOperations.classForName(type, loader);
                }
            }
            data = new SetData(m, f.isStream(), valueType);
            mSetterMap.put(new Integer(ii), data);
        }
        return data;
    }

    /**
     * Interfaces carry the abstract modifier, so for example a List property qualifies and an
     * ArrayList property does not.
     */
    private boolean isAbstractCollection(int ii) throws CacheException {
        Class type = getJavaType(ii);
        // null: the object has no member for the property (an ignored one)
        if (type == null || !Modifier.isAbstract(type.getModifiers())) {
            return false;
        }
        if (Collection.class.isAssignableFrom(type)) {
            return true;
        }
        if (Map.class.isAssignableFrom(type)) {
            return true;
        }
        return false;
    }

    /**
     * Linear search over the class's fields for the matching ii; an unknown ii raises SystemError.
     */
    private CacheField getField(int ii) throws CacheException {
        CacheField f = null;
        CacheField[] fs = mCacheClass.getFields();
        for (int i = 0; i < fs.length; i++) {
            if (fs[i].getII() == ii) {
                f = fs[i];
                break;
            }
        }
        if (f == null) {
            throw new SystemError(
                    "Wrong ii for class " + mCacheClass.getName());
        }
        return f;
    }

    /**
     * Resolved once; later calls reuse the stored member or sentinel.
     */
    private synchronized void checkIdGetter() throws CacheException {
        if (mIdGetter == null) {
            mIdGetter = calculateIdGetter();
            ((AccessibleObject) mIdGetter).setAccessible(true);
        }
    }

    /**
     * Falls back to NULL_SETTER, so setPojoId can answer false without repeating the lookup.
     */
    private synchronized void checkIdSetter() throws CacheException {
        if (mIdSetter == null) {
            mIdSetter = PojoOperations.lookupPojoIdSetter(mJavaClass, mCacheClass);
            if (mIdSetter == null) {
                mIdSetter = NULL_SETTER;
            }
        }
    }

    /**
     * With an id placeholder: a "get" name is tried as a method, then as a field, then as a
     * getter. Without one: no "id" property means getId() or else a rowId field; an "id" property
     * plus a "rowId" property means no id member. A missing member turns into ID_PK_GETTER when
     * the best key is an id key.
     */
    private synchronized Member calculateIdGetter() throws CacheException {
        String idPlaceholder = mCacheClass.getIdPlaceholder();
        if (idPlaceholder != null) {
            if (idPlaceholder.startsWith("get")) {
                try {
                    return mJavaClass.getMethod(idPlaceholder);
                }
                catch (NoSuchMethodException e) {
                }
            }
            Member idField = getField(idPlaceholder, true);
            if (idField != null && idField != NULL_FIELD) {
                return idField;
            }
            idField = getGetterMethod(idPlaceholder, false);
            return idField;
        }
        CacheField imposterField = mCacheClass.getField("id");
        Member ret;
        if (imposterField == null) {
            try {
                return mJavaClass.getMethod("getId", new Class[0]);
            }
            catch (NoSuchMethodException e) {
                ret = getField(DEFAULT_ROW_ID_FIELD, true);
            }
        }
        else {
            imposterField = mCacheClass.getField(DEFAULT_ROW_ID_FIELD);
            if (imposterField != null) {
                return NULL_FIELD;
            }

            ret = getField(DEFAULT_ROW_ID_FIELD, true);
        }

        if (ret == NULL_FIELD) {
            CandidateKeyInfo keyInfo = mCacheClass.getBestCandidateKey();
            if (keyInfo != null && keyInfo.isIdKey()) {
                return ID_PK_GETTER;
            }
        }
        return ret;
    }


    /**
     * Tries four names in turn: the two ClassAnalizer getter forms, "get" + name as given, and the
     * bare name. Only the first and third are checked against a setter, and null means nothing
     * matched.
     */
    private Method getGetterMethod(String propertyName,
                                   boolean matchWithSetter) {
        Class[] args = new Class[0];
        String getterName =
        ClassAnalizer.propertyName2GetterName(propertyName, false);

        Method method;
        try {
            method = mJavaClass.getMethod(getterName, args);
            if (matchWithSetter) {
                Class type = method.getReturnType();
                method = matchWithSetter(propertyName, getterName, type, method);
            }
            return method;
        }
        catch (NoSuchMethodException e) {
        }
        getterName =
        ClassAnalizer.propertyName2GetterName(propertyName, true);
        try {
            method = mJavaClass.getMethod(getterName, args);
            return method;
        }
        catch (NoSuchMethodException e) {
        }
        getterName = "get" + propertyName;
        try {
            method = mJavaClass.getMethod(getterName, args);
            if (matchWithSetter) {
                Class type = method.getReturnType();
                getterName = "get" + propertyName;
                method = matchWithSetter(propertyName, getterName, type, method);
            }
            return method;
        }
        catch (NoSuchMethodException e) {
        }
        try {
            method = mJavaClass.getMethod(propertyName, args);
            return method;
        }
        catch (NoSuchMethodException e) { // No getter at all

        }
        return null;
    }

    /**
     * Prefers a getter whose return type has a setter, walking superclasses up to but excluding
     * Object. This covers a subclass that narrows a getter's return type while the setter keeps
     * the wider type; with no match the first getter is kept.
     */
    private Method matchWithSetter(String propertyName, String getterName, Class type, Method firstGetter) {
        Method setter = getSetterMethod(propertyName, type);
        if (setter != null) {
            return firstGetter;
        }
        Class[] args = new Class[0];
        for (Class c = mJavaClass.getSuperclass(); c != null && !Object.class.equals(c); c = c.getSuperclass()) {
            Method getter;
            try {
                getter = c.getMethod(getterName, args);
            }
            catch (NoSuchMethodException e) {
                continue;
            }
            type = getter.getReturnType();
            setter = getSetterMethod(propertyName, type);
            if (setter != null) {
                return getter;
            }
        }
        return firstGetter;
    }

    /**
     * Looks for a one-argument method of exactly the given type, first under the setter name and
     * then under the bare property name.
     */
    private Method getSetterMethod(String propertyName, Class type) {
        Class[] args = new Class[]{type};
        String setterName =
        ClassAnalizer.propertyName2SetterName(propertyName);
        Method method;
        try {
            method = mJavaClass.getMethod(setterName, args);
        }
        catch (NoSuchMethodException e) {
            try {
                method = mJavaClass.getMethod(propertyName, args);
            }
            catch (NoSuchMethodException e2) {
                return null;
            }
        }
        return method;
    }

    /**
     * Tries a public field, then a private one. When neither exists: "Id" always gives NULL_FIELD,
     * ignorable names give NULL_FIELD, "_Version" gives UNDEFINED_VERSION_FIELD only when not
     * ignorable, and anything else throws.
     */
    private Field getField(String name, boolean ignoreNoField)
            throws CacheException {
        Field field;
        try {
            field = mJavaClass.getField(name);
        }
        catch (NoSuchFieldException x) {
            try {
                field =
                PojoOperations.getPrivateField(mJavaClass, name);
            }
            catch (NoSuchFieldException e) {
                if (name.equals("Id")) {
                    return NULL_FIELD;
                }
                if (ignoreNoField) {
                    return NULL_FIELD;
                }
                if (name.equals("_Version")) {
                    return UNDEFINED_VERSION_FIELD;
                }
                String msg =
                        "Neither accessor method nor field is found for property "
                                + name
                                + " in class " + mJavaClass.getName();
                throw new CacheException(msg);
            }
        }
        return field;
    }

    /**
     * Classifies the class once. Literal fields and collections of datatypes need no check; child
     * tables, collections and references are checked per object. A stream without null-stream
     * optimization, or a serial field whose embedded class is not literal, makes the class never
     * eligible.
     */
    private void setUpEligibilityCheck() throws CacheException {
        if (mEligibilityCheck > 0) {
            return;
        }
        ArrayList<CacheField> fields = new ArrayList<CacheField>();
        CacheField[] fs = mCacheClass.getFields();
        for (int i = 0; i < fs.length; i++) {
            CacheField f = fs[i];
            if (f.isLiteral()) {
                continue;
            }
            if (f.isChildTable()) {
                fields.add(f);
                continue;
            }
            if (f.isStream()) {
                if (mOptimizeNullStreams) {
                    fields.add(f);
                    continue;
                }
                else {
                    mEligibilityCheck = NEVER_ELIGIBLE;
                    return;
                }
            }
            if (f.isCollection() && f.isElementDatatype()) {
                continue;
            }
            if (f.isCollection()) {
                fields.add(f);
                continue;
            }
            if (f.isPersistent()) {
                fields.add(f);
                continue;
            }
            if (f.isSerial()) {
                CacheClass emb = f.getType();
                if (checkIfSerialObjectLiteral(emb)) {
                    continue;
                }
                else {
                    mEligibilityCheck = NEVER_ELIGIBLE;
                    return;
                }
            }
        }
        // No field left to examine means every object qualifies without being read.
        if (fields.isEmpty()) {
            mEligibilityCheck = ALWAYS_ELIGIBLE;
        }
        else {
            mFieldsToCheckForEligibility = new CacheField[fields.size()];
            mFieldsToCheckForEligibility =
                    (CacheField[]) fields.toArray(mFieldsToCheckForEligibility);
            mEligibilityCheck = CHECK_ELIGIBILITY;
        }
    }

    /**
     * Target of NULL_SETTER; public so getMethod can find it.
     */
    public static void doNothingMethod(Object v) {
    }


    /**
     * The first adaptor, in the set's iteration order, whose acceptToRetrieve accepts the value
     * converts it from its stored form; if none accepts, the value passes unchanged.
     */
    private Object customConvertOnSet(Member mutator, Class type, Object value) {
        if (mAdaptors == null || mAdaptors.isEmpty()) {
            return value;
        }
        Iterator it = mAdaptors.iterator();
        while (it.hasNext()) {
            Adaptor adaptor = (Adaptor) it.next();
            if (adaptor.acceptToRetrieve(mutator, type, value)) {
                return adaptor.fromStoredValue(mutator, value);
            }
        }
        return value;
    }

    /**
     * Mirror of customConvertOnSet for reads: acceptToStore and toStoredValue turn the object's
     * value into its stored form.
     */
    private Object customConvertOnGet(Member mutator, Class type, Object value) {
        if (mAdaptors == null || mAdaptors.isEmpty()) {
            return value;
        }
        Iterator it = mAdaptors.iterator();
        while (it.hasNext()) {
            Adaptor adaptor = (Adaptor) it.next();
            if (adaptor.acceptToStore(mutator, type, value)) {
                return adaptor.toStoredValue(mutator, value);
            }
        }
        return value;
    }

    /**
     * Cached per ii by getSetter: the mutator plus what set() needs to handle streams and
     * conversions.
     */
    private static class SetData {
        public Member mutator;
        public boolean isStream;
        public Class valueType;

        public SetData(Member mutator, boolean stream, Class valueType) {
            isStream = stream;
            this.mutator = mutator;
            this.valueType = valueType;
        }
    }
}
