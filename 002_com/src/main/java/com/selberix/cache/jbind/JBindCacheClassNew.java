/*
 * Describes a server class to the client by combining two sources: a Java proxy class found
 * through up to three class loaders, and the SQL table found through the JDBC connection's
 * metadata. The constructors call init, which resolves the proxy, derives schema and table from
 * the name, looks up the table, chooses the type modifiers and builds the properties. Properties
 * come from the proxy's static check methods, run against a recording Database, or else from the
 * table's columns. mReferences counts uses: the public constructor registers the class with the
 * database, and close removes it once the count reaches zero. Candidate keys are built lazily from
 * the table, and each Field reads and writes property values through the database's CacheObject.
 */
package com.selberix.cache.jbind;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.cache.quick.TableBasedClass;
import com.selberix.classes.ObjectHandle;
import com.selberix.objects.CacheException;
import com.selberix.objects.CandidateKey;
import com.selberix.objects.Database;
import com.selberix.objects.Id;
import com.selberix.objects.InvalidClassException;
import com.selberix.objects.InvalidPropertyException;
import com.selberix.objects.StatusCode;
import com.selberix.objects.SystemError;
import com.selberix.objects.reflect.AbstractTypeInfoImpl;
import com.selberix.objects.reflect.CacheArgument;
import com.selberix.objects.reflect.CacheClass;
import com.selberix.objects.reflect.CacheField;
import com.selberix.objects.reflect.CacheMethod;
import com.selberix.objects.reflect.CacheQueryInfo;
import com.selberix.objects.reflect.CandidateKeyInfo;
import com.selberix.objects.reflect.SQLColumn;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A server class as the client knows it: from its generated Java proxy on the class path (the
 * properties its check&lt;Name&gt;Valid methods name, with the positions of their ii_ fields, and
 * the types of their getters) and from its SQL table (package = schema, with '.' as '_', class =
 * table; column ID holds the object id). A class with neither is unknown to the server.
 * %Library.X maps to the proxy com.selberix.classes.X, %Pkg.X to com.selberix.classes.Pkg.X and a
 * user class to the Java class of the same name; without a proxy, a class with a table stands as
 * com.selberix.classes.Persistent, any other as RegisteredObject.
 */
public class JBindCacheClassNew extends AbstractTypeInfoImpl implements CacheClass
{
    /** getCacheClass calls not yet matched by close(). */
    int mReferences;

    /**
     * Supplies the class loader, other class descriptions and the server objects that the fields
     * read and write.
     */
    protected SysDatabase mDB;
    private String mName;
    /**
     * Null when no loader finds a concrete ObjectHandle class under the mapped name.
     */
    private Class mProxy;
    /**
     * The proxy when there is one, otherwise Persistent or RegisteredObject; newInstance builds
     * objects of this class.
     */
    private Class mJavaClass;
    /**
     * Set only by findTable, so it stays false for classes built without a connection.
     */
    private boolean mHasTable;
    /**
     * First derived from the class name, then replaced by the case the metadata reports once the
     * table is found.
     */
    private String mSchema;
    private String mTable;
    private int mTypeModifiers;
    /**
     * Insertion order is kept, so getFields and getFieldNames list properties in discovery order
     * (the proxy's) or in column order (the table's).
     */
    private Map mFields = new LinkedHashMap();
    private boolean mVerified;
    /**
     * Built on first use by keys(); stays null for a class without a table.
     */
    private TableBasedClass mKeys;

    /**
     * PERSISTENT and SERIAL both contain the OBJECT bit 0x200, and so do both stream kinds;
     * proxyField compares combined kinds with ==, so each combination such as LIST | PERSISTENT
     * must stay a distinct value.
     */
    static final int LITERAL = 256, OBJECT = 0x200, PERSISTENT = 4608, SERIAL = 8704,
        LIST = 8, ARRAY = 1, RELATIONSHIP = 21, BINARY_STREAM = 0x20 | OBJECT, CHARACTER_STREAM = 0x40 | OBJECT;

    public JBindCacheClassNew(JBindDatabase db, String nameOrTable, boolean checkDeps, boolean byTable) throws CacheException
    {
        mDB = db;
        Connection con = db.getAdapter().getConnection();
        // With byTable the table name is first turned into a class name by classOfTable, which
        // throws when no table matches.
        init(byTable ? classOfTable(con, nameOrTable) : nameOrTable, con);
        // Counts this first use; each later close() decrements it.
        mReferences = 1;
        // Registers the class under its proxy's Java name, or null when there is no proxy.
        db.addClass(this, mProxy == null ? null : mProxy.getName());
    }

    /** A class known from its proxy alone (the read-only and metadata databases). */
    protected JBindCacheClassNew(SysDatabase db, String name) throws CacheException
    {
        mDB = db;
        // A null connection skips findTable, so mHasTable stays false and only a proxy can make
        // the class persistent.
        init(name, null);
        mReferences = 1;
    }

    private void init(String name, Connection con) throws CacheException
    {
        mName = name;
        mProxy = proxyClass(name, mDB.getClassLoader());
        // For "Sample.Data.Person" the schema is "Sample_Data" and the table "Person"; a name
        // without a dot, such as "Person", gets schema "SQLUser".
        int dot = name.lastIndexOf('.');
        mSchema = dot < 0 ? "SQLUser" : name.substring(0, dot).replace('.', '_');
        mTable = name.substring(dot + 1);
        List columns = new ArrayList();
        if (con != null)
            findTable(con, columns);
        // A proxy decides by its Java inheritance; without one, having a table is what makes the
        // class persistent.
        boolean persistent = mProxy != null ? isA(mProxy, "com.selberix.classes.Persistent") : mHasTable;
        boolean serial = mProxy != null && isA(mProxy, "com.selberix.classes.SerialObject");
        mTypeModifiers = persistent ? PERSISTENT : serial ? SERIAL : OBJECT;
        if (mProxy != null)
        {
            mJavaClass = mProxy;
            proxyFields();
        }
        else
        {
            mJavaClass = persistent ? com.selberix.classes.Persistent.class : com.selberix.classes.RegisteredObject.class;
            // findTable leaves out the ID column, so positions count 1, 2, 3 over the remaining
            // columns in metadata order; each column becomes a literal field whose type name comes
            // from literalType.
            for (int i = 0; i < columns.size(); i++)
            {
                Object[] c = (Object[])columns.get(i);
                Field f = new Field((String)c[0], i + 1, LITERAL, literalType(((Integer)c[1]).intValue()), null);
                mFields.put(f.mName, f);
            }
        }
    }

    /** The Java proxy class of a server class, or null. */
    static Class proxyClass(String name, ClassLoader loader)
    {
        String java;
        // "%Library.String" maps to com.selberix.classes.String and "%Pkg.X" to
        // com.selberix.classes.Pkg.X; any other name is used as the Java name unchanged.
        if (name.startsWith("%Library."))
            java = "com.selberix.classes." + name.substring(9);
        else if (name.startsWith("%"))
            java = "com.selberix.classes." + name.substring(1);
        else
            java = name;
        // Tried in order: the database's loader, the thread's context loader, then this class's
        // own loader; null loaders are skipped.
        ClassLoader[] loaders = { loader, Thread.currentThread().getContextClassLoader(), JBindCacheClassNew.class.getClassLoader() };
        for (int i = 0; i < loaders.length; i++)
        {
            if (loaders[i] == null)
                continue;
            try
            {
                // Passing true runs the class's static initializers when it loads.
                Class c = Class.forName(java, true, loaders[i]);
                // The first loader that finds the class decides: if the class is abstract or not
                // an ObjectHandle, null is returned without trying the later loaders.
                if (ObjectHandle.class.isAssignableFrom(c) && !Modifier.isAbstract(c.getModifiers()))
                    return c;
                return null;
            }
            catch (ClassNotFoundException x)
            {
            }
            catch (LinkageError x)
            {
            }
        }
        return null;
    }

    /**
     * Compares by name, so a class loaded by a different loader still matches; only the superclass
     * chain is walked, never interfaces.
     */
    static boolean isA(Class c, String className)
    {
        for (; c != null; c = c.getSuperclass())
            if (c.getName().equals(className))
                return true;
        return false;
    }

    /** The server name of a proxy class (its static getCacheClassName()), or null. */
    static String serverName(Class c)
    {
        // Any failure to find or call the method yields null, as does a getCacheClassName that is
        // not static.
        try
        {
            Method m = c.getMethod("getCacheClassName", new Class[0]);
            if (Modifier.isStatic(m.getModifiers()))
                return (String)m.invoke(null, new Object[0]);
        }
        catch (Exception x)
        {
        }
        return null;
    }

    /** Looks for the table case-insensitively; fills its columns (other than ID) as {name, SQL type}. */
    private void findTable(Connection con, List columns) throws CacheException
    {
        try
        {
            DatabaseMetaData md = con.getMetaData();
            // All tables are scanned because the match is case-insensitive; the first match wins.
            ResultSet rs = md.getTables(null, null, null, null);
            try
            {
                while (rs.next())
                {
                    if (mSchema.equalsIgnoreCase(rs.getString("TABLE_SCHEM")) && mTable.equalsIgnoreCase(rs.getString("TABLE_NAME")))
                    {
                        // Adopting the metadata's spelling lets the exact-name getColumns call
                        // below find the columns.
                        mSchema = rs.getString("TABLE_SCHEM");
                        mTable = rs.getString("TABLE_NAME");
                        mHasTable = true;
                        break;
                    }
                }
            }
            finally
            {
                rs.close();
            }
            // Without a table the column list stays empty.
            if (!mHasTable)
                return;
            rs = md.getColumns(null, mSchema, mTable, null);
            try
            {
                while (rs.next())
                    if (!rs.getString("COLUMN_NAME").equalsIgnoreCase("ID"))
                        columns.add(new Object[] { rs.getString("COLUMN_NAME"), Integer.valueOf(rs.getInt("DATA_TYPE")) });
            }
            finally
            {
                rs.close();
            }
        }
        catch (SQLException x)
        {
            // Metadata failures surface as SystemError naming the class.
            throw new SystemError(x, "Failed to read the table of class " + mName);
        }
    }

    /**
     * The class a table stands for: the class name the server noted on it, or schema.table (the
     * table alone in SQLUser).
     */
    private static String classOfTable(Connection con, String table) throws CacheException
    {
        // Quotes are stripped, so "\"Sample\".\"Person\"" gives schema "Sample" and table
        // "Person"; without a dot the schema is SQLUser.
        String t = table.replace("\"", "");
        int dot = t.lastIndexOf('.');
        String schema = dot < 0 ? "SQLUser" : t.substring(0, dot);
        String name = t.substring(dot + 1);
        try
        {
            ResultSet rs = con.getMetaData().getTables(null, null, null, null);
            try
            {
                while (rs.next())
                {
                    if (schema.equalsIgnoreCase(rs.getString("TABLE_SCHEM")) && name.equalsIgnoreCase(rs.getString("TABLE_NAME")))
                    {
                        // A non-empty REMARKS value is taken as the class name as it stands.
                        String remarks = rs.getString("REMARKS");
                        if (remarks != null && remarks.length() > 0)
                            return remarks;
                        if (rs.getString("TABLE_SCHEM").equalsIgnoreCase("SQLUser"))
                            return rs.getString("TABLE_NAME");
                        // Underscores in the schema become dots: schema "My_Pkg", table "Order"
                        // gives "My.Pkg.Order".
                        return rs.getString("TABLE_SCHEM").replace('_', '.') + "." + rs.getString("TABLE_NAME");
                    }
                }
            }
            finally
            {
                rs.close();
            }
        }
        catch (SQLException x)
        {
            throw new SystemError(x, "Failed to look up table " + table);
        }
        // Reached only when no table matched.
        throw new InvalidClassException(table, "No class is projected to table " + table);
    }

    // ---- properties of a proxy

    /**
     * A property is what a static check&lt;Name&gt;Valid(Database) method checks: run against a
     * recording database, the method names the property and its ii.
     */
    private void proxyFields()
    {
        // Maps each property name to its ii, or to null when the check method did not report one.
        Map positions = new LinkedHashMap();
        Method[] methods = mProxy.getMethods();
        Database recorder = recorder();
        for (int i = 0; i < methods.length; i++)
        {
            Method m = methods[i];
            String n = m.getName();
            Class[] p = m.getParameterTypes();
            // Only static methods taking exactly one Database qualify, and checkAllFieldsValid is
            // excluded.
            if (!n.startsWith("check") || !n.endsWith("Valid") || n.equals("checkAllFieldsValid") || p.length != 1
                || p[0] != Database.class || !Modifier.isStatic(m.getModifiers()))
                continue;
            // Strips the five letters of "check" and of "Valid": checkNameValid gives "Name";
            // checkValid gives "", which the test below skips.
            String name = n.substring(5, n.length() - 5);
            Integer ii = null;
            try
            {
                // The check method is expected to fail with an InvalidPropertyException naming the
                // property and its ii; returning normally or failing otherwise keeps the name from
                // the method name and leaves ii null.
                m.invoke(null, new Object[] { recorder });
            }
            catch (InvocationTargetException x)
            {
                if (x.getCause() instanceof InvalidPropertyException)
                {
                    InvalidPropertyException ip = (InvalidPropertyException)x.getCause();
                    name = ip.getPropertyName();
                    ii = Integer.valueOf(ip.getJavaSideII());
                }
            }
            catch (IllegalAccessException x)
            {
            }
            // The first method for a name wins, and getMethods returns methods in no particular
            // order.
            if (name.length() > 0 && !positions.containsKey(name))
                positions.put(name, ii);
        }
        // next becomes one past the largest reported ii, or 1 if none is reported; an ii below
        // next does not move it.
        int next = 1;
        for (Iterator it = positions.values().iterator(); it.hasNext(); )
        {
            Integer ii = (Integer)it.next();
            if (ii != null && ii.intValue() >= next)
                next = ii.intValue() + 1;
        }
        for (Iterator it = positions.entrySet().iterator(); it.hasNext(); )
        {
            Map.Entry e = (Map.Entry)it.next();
            String name = (String)e.getKey();
            // Properties without a reported ii take next, next + 1, ... in map order; for {A:3,
            // B:null, C:1, D:null}, B gets 4 and D gets 5.
            int ii = e.getValue() == null ? next++ : ((Integer)e.getValue()).intValue();
            mFields.put(name, proxyField(name, ii));
        }
    }

    /** A database whose classes answer every field with ii Integer.MIN_VALUE. */
    private static Database recorder()
    {
        // All three proxies are defined in this class's loader.
        final ClassLoader l = JBindCacheClassNew.class.getClassLoader();
        final InvocationHandler field = new InvocationHandler()
        {
            public Object invoke(Object proxy, Method m, Object[] args)
            {
                return m.getReturnType() == int.class ? Integer.valueOf(Integer.MIN_VALUE) : dflt(m);
            }
        };
        final InvocationHandler cls = new InvocationHandler()
        {
            public Object invoke(Object proxy, Method m, Object[] args)
            {
                if (m.getName().equals("getField"))
                    return Proxy.newProxyInstance(l, new Class[] { CacheField.class }, field);
                return dflt(m);
            }
        };
        return (Database)Proxy.newProxyInstance(l, new Class[] { Database.class }, new InvocationHandler()
        {
            public Object invoke(Object proxy, Method m, Object[] args)
            {
                if (m.getName().equals("getCacheClass"))
                    return Proxy.newProxyInstance(l, new Class[] { CacheClass.class }, cls);
                return dflt(m);
            }
        });
    }

    /**
     * Zero values for boolean, int and long return types, so those proxied calls return a value
     * instead of failing; any other type gets null.
     */
    private static Object dflt(Method m)
    {
        Class r = m.getReturnType();
        if (r == boolean.class)
            return Boolean.FALSE;
        if (r == int.class)
            return Integer.valueOf(0);
        if (r == long.class)
            return Long.valueOf(0);
        return null;
    }

    /** The Java type of a property of a proxy: from its getter (or get...In), else its setter; null when it has neither. */
    static Class propertyType(Class proxy, String name)
    {
        // '%' becomes '_', so "%Concurrency" looks for get_Concurrency or get_ConcurrencyIn, in
        // any case.
        String javaName = name.replace('%', '_');
        Class type = null;
        Method[] methods = proxy.getMethods();
        // Instance getters without arguments are preferred; the first match in getMethods order
        // gives the type.
        for (int i = 0; i < methods.length && type == null; i++)
        {
            String n = methods[i].getName();
            if (methods[i].getParameterTypes().length == 0 && !Modifier.isStatic(methods[i].getModifiers())
                && (n.equalsIgnoreCase("get" + javaName) || n.equalsIgnoreCase("get" + javaName + "In")))
                type = methods[i].getReturnType();
        }
        // A one-argument setter is consulted only when no getter matched.
        for (int i = 0; i < methods.length && type == null; i++)
            if (methods[i].getParameterTypes().length == 1 && methods[i].getName().equalsIgnoreCase("set" + javaName))
                type = methods[i].getParameterTypes()[0];
        return type;
    }

    /** The kind and type of a property, from the getter (or setter) of the proxy. */
    private Field proxyField(String name, int ii)
    {
        // A null type (no getter or setter) gives kind LITERAL, type "%Library.String" and Java
        // type java.lang.String.
        Class type = propertyType(mProxy, name);
        int kind = kind(type);
        String typeName;
        if (kind == LITERAL)
            typeName = datatype(type);
        else if (kind == CHARACTER_STREAM)
            typeName = "%Library.GlobalCharacterStream";
        else if (kind == BINARY_STREAM)
            typeName = "%Library.GlobalBinaryStream";
        else if (kind == (LIST | LITERAL))
            typeName = "%Library.ListOfDataTypes";
        else if (kind == (ARRAY | LITERAL))
            typeName = "%Library.ArrayOfDataTypes";
        else if (kind == (LIST | PERSISTENT))
            typeName = "%Library.ListOfObjects";
        else if (kind == (ARRAY | PERSISTENT))
            typeName = "%Library.ArrayOfObjects";
        else if (kind == (RELATIONSHIP | PERSISTENT))
            typeName = "%Library.RelationshipObject";
        else
        {
            // Reached only for kind PERSISTENT, which kind returns for a non-null ObjectHandle
            // type, so type is non-null here.
            typeName = serverName(type);
            if (typeName == null)
                typeName = type.getName();
            // The kind is narrowed to SERIAL or OBJECT unless the Java type extends Persistent.
            if (!isA(type, "com.selberix.classes.Persistent"))
                kind = isA(type, "com.selberix.classes.SerialObject") ? SERIAL : OBJECT;
        }
        return new Field(name, ii, kind, typeName, type == null ? "java.lang.String" : type.getName());
    }

    /** Type modifiers of a property of the given Java type. */
    static int kind(Class t)
    {
        // The first matching test wins, so the stream checks outrank everything below them and
        // RelationshipObject is tested before ListOfObjects and ArrayOfObjects.
        if (t == null)
            return LITERAL;
        if (isA(t, "com.selberix.objects.CacheReader") || isA(t, "com.selberix.objects.CacheWriter")
            || isA(t, "com.selberix.classes.CharacterStream"))
            return CHARACTER_STREAM;
        if (isA(t, "com.selberix.objects.CacheInputStream") || isA(t, "com.selberix.objects.CacheOutputStream")
            || isA(t, "com.selberix.classes.BinaryStream"))
            return BINARY_STREAM;
        if (isA(t, "com.selberix.classes.RelationshipObject"))
            return RELATIONSHIP | PERSISTENT;
        if (isA(t, "com.selberix.classes.ListOfObjects"))
            return LIST | PERSISTENT;
        if (isA(t, "com.selberix.classes.ArrayOfObjects"))
            return ARRAY | PERSISTENT;
        // Unlike isA, isAssignableFrom also matches implemented interfaces, so any List or Map
        // implementation counts.
        if (java.util.List.class.isAssignableFrom(t))
            return LIST | LITERAL;
        if (java.util.Map.class.isAssignableFrom(t))
            return ARRAY | LITERAL;
        if (ObjectHandle.class.isAssignableFrom(t))
            return PERSISTENT;
        return LITERAL;
    }

    /**
     * Maps a Java type to a server datatype name; null, String and any unlisted type give
     * "%Library.String".
     */
    static String datatype(Class t)
    {
        if (t == null || t == String.class)
            return "%Library.String";
        if (t == Integer.class || t == int.class)
            return "%Library.Integer";
        if (t == Boolean.class || t == boolean.class)
            return "%Library.Boolean";
        if (t == Double.class || t == double.class || t == Float.class)
            return "%Library.Double";
        if (t == Long.class || t == long.class)
            return "%Library.BigInt";
        if (t == java.math.BigDecimal.class)
            return "%Library.Numeric";
        if (t == java.sql.Date.class)
            return "%Library.Date";
        if (t == java.sql.Time.class)
            return "%Library.Time";
        if (t == java.sql.Timestamp.class)
            return "%Library.TimeStamp";
        if (t == byte[].class)
            return "%Library.Binary";
        // SList is matched by name.
        if (t.getName().equals("com.selberix.objects.SList"))
            return "%Library.List";
        return "%Library.String";
    }

    /** Java type name of a column of the given JDBC type. */
    static String literalType(int sqlType)
    {
        // CHAR, VARCHAR and every other unlisted JDBC type fall to java.lang.String.
        switch (sqlType)
        {
            case Types.INTEGER: case Types.SMALLINT: case Types.TINYINT: return "java.lang.Integer";
            case Types.BIGINT: return "java.lang.Long";
            case Types.BOOLEAN: case Types.BIT: return "java.lang.Boolean";
            case Types.DOUBLE: case Types.FLOAT: case Types.REAL: return "java.lang.Double";
            case Types.DECIMAL: case Types.NUMERIC: return "java.math.BigDecimal";
            case Types.DATE: return "java.sql.Date";
            case Types.TIME: return "java.sql.Time";
            case Types.TIMESTAMP: return "java.sql.Timestamp";
            case Types.BINARY: case Types.VARBINARY: case Types.LONGVARBINARY: case Types.BLOB: return "byte[]";
            default: return "java.lang.String";
        }
    }

    // ---- CacheClass

    public String getName()
    {
        return mName;
    }

    public int getTypeModifiers()
    {
        return mTypeModifiers;
    }

    public CacheClass getSuperclass() throws CacheException
    {
        String sup = null;
        if (mProxy != null)
        {
            // Walks the proxy's Java ancestors for the first whose static getCacheClassName gives
            // a name other than this class's; an ancestor reporting the same name is skipped.
            for (Class c = mProxy.getSuperclass(); c != null && sup == null; c = c.getSuperclass())
            {
                String s = serverName(c);
                if (s != null && !s.equals(mName))
                    sup = s;
            }
        }
        else if (isPersistent())
            sup = "%Library.Persistent";
        else if (!mName.equals("%Library.RegisteredObject"))
            sup = "%Library.RegisteredObject";
        // The parent is fetched through the database, which may create and register its
        // description.
        return sup == null ? null : mDB.getCacheClass(sup);
    }

    public CacheClass[] getCacheSuperclasses() throws CacheException
    {
        List l = new ArrayList();
        // Nearest parent first, ending when getSuperclass returns null.
        for (CacheClass c = getSuperclass(); c != null; c = c.getSuperclass())
            l.add(c);
        return (CacheClass[])l.toArray(new CacheClass[l.size()]);
    }

    public boolean isAssignableFrom(CacheClass cls) throws CacheException
    {
        // Matches by name, and a class is assignable from itself.
        for (CacheClass c = cls; c != null; c = c.getSuperclass())
            if (c.getName().equals(mName))
                return true;
        return false;
    }

    /** The property of that name, in any case, of this class or else of a superclass; null when there is none. */
    public CacheField getField(String name) throws CacheException
    {
        // An exact-key lookup first, then a case-insensitive scan in insertion order, then the
        // superclass chain.
        CacheField f = (CacheField)mFields.get(name);
        for (Iterator it = mFields.values().iterator(); f == null && it.hasNext(); )
        {
            CacheField g = (CacheField)it.next();
            if (g.getName().equalsIgnoreCase(name))
                f = g;
        }
        // The superclass is consulted only when this class has no match.
        CacheClass sup = f == null ? getSuperclass() : null;
        return sup == null ? f : sup.getField(name);
    }

    public CacheField[] getFields()
    {
        return (CacheField[])mFields.values().toArray(new CacheField[mFields.size()]);
    }

    public Iterator getFieldNames()
    {
        // Iterates a copy, so later changes to mFields do not affect it.
        return new ArrayList(mFields.keySet()).iterator();
    }

    /** The server's class method of that name; invoke returns a status as a StatusCode. */
    public CacheMethod getMethod(final String name, CacheClass[] argTypes)
    {
        return new CacheMethod()
        {
            public String getName()
            {
                return name;
            }

            public int getModifiers()
            {
                return 1;
            }

            public CacheArgument[] getArgumentTypes()
            {
                return new CacheArgument[0];
            }

            public Object invoke(Object target, Object[] args) throws CacheException
            {
                // A null argument array is treated as no arguments.
                Dataholder[] dh = new Dataholder[args == null ? 0 : args.length];
                for (int i = 0; i < dh.length; i++)
                    dh[i] = Dataholder.create(args[i]);
                // An ObjectHandle target runs an instance method on its server object; anything
                // else runs a class method of this class.
                Dataholder ret = target instanceof ObjectHandle
                    ? ((ObjectHandle)target).getProxy().runInstanceMethod(name, dh, 0)
                    : mDB.runClassMethod(mName, name, dh, 0);
                String s = ret.getString();
                // A reply of "1" or one starting "0 " is read as a status and rebuilt from its
                // binary form; other replies return as plain objects.
                if (s != null && (s.equals("1") || s.startsWith("0 ")))
                    return new StatusCode(ret.getBinary());
                return ret.getObject();
            }
        };
    }

    /** The server's list of methods is not described to the client. */
    public CacheMethod[] getMethods()
    {
        return new CacheMethod[0];
    }

    public CacheQueryInfo getQuery(String name) throws CacheException
    {
        // Only a JBindDatabase supplies a connection; otherwise the query reports zero parameters.
        return getQuery(mDB instanceof JBindDatabase ? ((JBindDatabase)mDB).getAdapter().getConnection() : null, mSchema, mTable, mName, name);
    }

    /**
     * A class query is the SQL procedure Schema.Table_Query, with that procedure's input
     * parameters as con's metadata gives them (none without a connection).
     */
    public static CacheQueryInfo getQuery(Connection con, final String schema, final String table, String className, final String name) throws CacheException
    {
        int count = 0;
        if (con != null)
        {
            try
            {
                // Counts only IN parameters of the procedure named table_query in the schema,
                // case-insensitively: schema "Sample", table "Person", query "ByName" looks for
                // "Person_ByName".
                ResultSet rs = con.getMetaData().getProcedureColumns(null, null, null, null);
                while (rs.next())
                    if (schema.equalsIgnoreCase(rs.getString("PROCEDURE_SCHEM")) && (table + "_" + name).equalsIgnoreCase(rs.getString("PROCEDURE_NAME"))
                        && rs.getInt("COLUMN_TYPE") == DatabaseMetaData.procedureColumnIn)
                        count++;
                rs.close();
            }
            catch (SQLException x)
            {
                throw new SystemError(x, "Failed to read the query " + name + " of class " + className);
            }
        }
        final int n = count;
        return new CacheQueryInfo()
        {
            public int getNumberOfParameters()
            {
                return n;
            }

            // This n is the method's argument and shadows the counted n.
            public String getStatement(int n)
            {
                return Dataholder.makeQueryStatement(schema + "." + table + "_" + name, n);
            }
        };
    }

    public String getVersionPropertyName()
    {
        return null;
    }

    /**
     * The candidate keys are the unique indices of the class's table, read as the light binding
     * reads them; a class without a table has none.
     */
    private TableBasedClass keys() throws CacheException
    {
        if (mKeys == null && mHasTable)
            mKeys = new TableBasedClass(mDB, ((JBindDatabase)mDB).getAdapter().getConnection(), mName, false);
        return mKeys;
    }

    public CandidateKey createKey(String name) throws CacheException
    {
        // Null when the class has no table.
        return keys() == null ? null : keys().createKey(name);
    }

    public CandidateKey createBestCandidateKey() throws CacheException
    {
        return keys() == null ? null : keys().createBestCandidateKey();
    }

    public CandidateKeyInfo getBestCandidateKey() throws CacheException
    {
        return keys() == null ? null : keys().getBestCandidateKey();
    }

    /** Plain Java objects of a server class name no id field of their own. */
    public String getIdPlaceholder()
    {
        return null;
    }

    public String getSchemaName()
    {
        return mSchema;
    }

    public String getSQLTableName()
    {
        return mTable;
    }

    /** Quoted: as the table is named, or for a table not created yet as the server will name it. */
    public String getFullSQLTableName()
    {
        // Existing tables keep their metadata spelling; otherwise both parts are upper-cased, so
        // "Sample.Person" gives "\"SAMPLE\".\"PERSON\"".
        if (mHasTable)
            return '"' + mSchema + "\".\"" + mTable + '"';
        return '"' + mSchema.toUpperCase() + "\".\"" + mTable.toUpperCase() + '"';
    }

    public Class getJavaClass()
    {
        return mJavaClass;
    }

    public Object newInstance(String initValue) throws CacheException
    {
        // Creates the server object first, then its Java wrapper.
        return mDB.newCacheObject(mName, initValue).newJavaInstance();
    }

    public Object newInstance(CacheObject obj) throws CacheException
    {
        return newInstance(obj, false);
    }

    public Object newInstance(CacheObject obj, boolean dynamic) throws CacheException
    {
        try
        {
            // The Java class must have a public constructor taking a CacheObject.
            return mJavaClass.getConstructor(new Class[] { CacheObject.class }).newInstance(new Object[] { obj });
        }
        catch (InvocationTargetException x)
        {
            // A CacheException thrown by the constructor is rethrown unwrapped; any other cause
            // becomes a SystemError.
            if (x.getCause() instanceof CacheException)
                throw (CacheException)x.getCause();
            throw new SystemError(x.getCause(), "Failed to create " + mJavaClass.getName() + " for " + mName);
        }
        catch (Exception x)
        {
            throw new SystemError(x, "Failed to create " + mJavaClass.getName() + " for " + mName);
        }
    }

    public Object openObject(Id id) throws CacheException
    {
        // The server object is opened by the id's string form.
        return mDB.openCacheObject(mName, id.toString()).newJavaInstance();
    }

    public boolean isVerified()
    {
        return mVerified;
    }

    /** A class the client knows neither a proxy nor a table of does not exist. */
    public void verifyClass() throws CacheException
    {
        // ReadOnlyCacheClassNew is exempt, since it is built without a connection and so never
        // finds a table.
        if (mProxy == null && !mHasTable && !(this instanceof ReadOnlyCacheClassNew))
            throw new InvalidClassException(mName, "Class " + mName + " does not exist");
        mVerified = true;
    }

    public void close() throws CacheException
    {
        // At zero or below the class is removed from the database; each extra close repeats the
        // removal.
        if (--mReferences <= 0)
            mDB.removeClass(mName);
    }

    /** Two descriptions of the same class are equal. */
    public boolean equals(Object o)
    {
        // Equality and hashCode both rest on the server name alone.
        return o instanceof JBindCacheClassNew && ((JBindCacheClassNew)o).mName.equals(mName);
    }

    public int hashCode()
    {
        return mName.hashCode();
    }

    public String toString()
    {
        return mName;
    }

    /** A property: ii is its position, the kind its type modifiers. */
    class Field extends AbstractTypeInfoImpl implements CacheField
    {
        final String mName;
        final int mII;
        final int mKind;
        final String mTypeName;
        final String mJavaTypeName;

        Field(String name, int ii, int kind, String typeName, String javaTypeName)
        {
            mName = name;
            mII = ii;
            mKind = kind;
            mTypeName = typeName;
            mJavaTypeName = javaTypeName;
        }

        public String getName() { return mName; }
        public String getJavaName() { return mName.replace('%', '_'); }
        public int getII() { return mII; }
        public int getTypeModifiers() { return mKind; }
        public int getModifiers() { return isLiteral() ? 0x10 : 0; }
        public String getTypeName() { return mTypeName; }
        public String getJavaTypeName() { return mJavaTypeName; }
        public String getElementTypeName() { return ""; }
        public SQLColumn getSQLColumn() { return null; }
        public boolean isLiteral() { return mKind == LITERAL; }
        public boolean isRequired() { return false; }
        public boolean isRequiredInProjection() { return false; }
        public boolean isChildTable() { return false; }

        public CacheClass getType() throws CacheException
        {
            // Looked up through the database on each call.
            return mDB.getCacheClass(mTypeName);
        }

        public Object get(int oref) throws CacheException
        {
            // Resolves the server object from the owning class's name and the oref.
            return value(mDB.getCacheObjectUnsafe(JBindCacheClassNew.this.mName, oref));
        }

        public Object get(ObjectHandle obj) throws CacheException
        {
            return value(obj.getProxy());
        }

        private Object value(CacheObject cobj) throws CacheException
        {
            // Asks for an object reference unless the field is literal.
            Dataholder dh = cobj.getProperty(mName, !isLiteral());
            if (dh == null)
                return null;
            // Literal values are converted to the field's Java type by name; object values are
            // wrapped as Java instances, and a missing value or object gives null.
            if (isLiteral())
                return dh.getObject(mJavaTypeName);
            CacheObject o = dh.getCacheObject();
            return o == null ? null : o.newJavaInstance();
        }

        public void set(int oref, Object value) throws CacheException
        {
            // The value is wrapped by Dataholder.create before it is sent.
            mDB.getCacheObjectUnsafe(JBindCacheClassNew.this.mName, oref).setProperty(mName, Dataholder.create(value));
        }

        public String toString()
        {
            return mName + ":" + mTypeName;
        }
    }
}
