/*
 * Builds class definitions on the server through the %Dictionary proxies: a new or loaded
 * ClassDefinition, and the property, method, index, foreign key, XData and projection definitions
 * whose parent is that class. Each member made or found is kept in a per-class list in mMembers,
 * and saveClass saves the class and then that list. Java names pass through the inherited mapper
 * before they are set. Packages from setSchemaName and queries from createNamedQuery are saved at
 * once, outside that list. Methods taking an Object class or member expect what this builder
 * handed out, and cast it.
 */
package com.selberix.cache;

import com.selberix.classes.Dictionary.ClassDefinition;
import com.selberix.classes.Dictionary.ForeignKeyDefinition;
import com.selberix.classes.Dictionary.IndexDefinition;
import com.selberix.classes.Dictionary.MethodDefinition;
import com.selberix.classes.Dictionary.PackageDefinition;
import com.selberix.classes.Dictionary.ProjectionDefinition;
import com.selberix.classes.Dictionary.PropertyDefinition;
import com.selberix.classes.Dictionary.XDataDefinition;
import com.selberix.classes.Persistent;
import com.selberix.objects.CacheException;
import com.selberix.objects.Database;
import com.selberix.objects.Id;

import java.io.Writer;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Builds class definitions on the server of a database through the %Dictionary proxies: a class
 * is a ClassDefinition, each member a definition whose parent is the class. The members made or
 * found for a class are saved with it by saveClass.
 */
public class CacheDirectClassBuilder extends CacheClassBuilder
{
    private final Database mDatabase;
    /**
     * Keyed by the identity of the class definition objects, not their equals. A class becomes a
     * key once createEmptyClass, classNamed or a member method touches it, and that lets
     * classNamed find classes not yet saved.
     */
    private final Map mMembers = new IdentityHashMap();

    public CacheDirectClassBuilder(Database db)
    {
        mDatabase = db;
    }

    /** The server name of a Java name, by the replacements set with setDefaultReplacement. */
    private String name(String name)
    {
        // With no mapper set, names pass through unchanged.
        return mMapper == null ? name : mMapper.convert(name);
    }

    private List members(Object clazz)
    {
        // Makes the list on first use, so every class asked about gets a key.
        List l = (List)mMembers.get(clazz);
        if (l == null)
        {
            l = new ArrayList();
            mMembers.put(clazz, l);
        }
        return l;
    }

    private Object add(Object clazz, Persistent member)
    {
        members(clazz).add(member);
        return member;
    }

    /** The member of the class of that type and name, made or found before or saved; else null. */
    private Persistent member(Object clazz, Class type, String cacheClassName, String name) throws CacheException
    {
        // Members held in memory come first: the first one of the type whose Name property equals
        // name.
        List l = members(clazz);
        for (Iterator it = l.iterator(); it.hasNext(); )
        {
            Persistent m = (Persistent)it.next();
            if (type.isInstance(m) && name.equals(m.getProxy().getProperty("Name", false).getString()))
                return m;
        }
        // A class never saved, with no id or an empty one, has nothing on the server to find.
        Id id = ((ClassDefinition)clazz).getId();
        if (id == null || id.toString().length() == 0)
            return null;
        // Otherwise the server is asked for a member of that class and name.
        Iterator it = mDatabase.openByQuery(cacheClassName, "parent = ? and Name = ?", new Object[] { id.toString(), name });
        if (!it.hasNext())
            return null;
        Persistent m = (Persistent)it.next();
        // Kept in the list, so the next lookup finds it in memory and saveClass saves it along
        // with the class.
        l.add(m);
        return m;
    }

    /** The class of that name this builder holds, else the saved one. */
    private ClassDefinition classNamed(String className) throws CacheException
    {
        // The mapped name is compared with each held class's name before the server is asked.
        String n = name(className);
        for (Iterator it = mMembers.keySet().iterator(); it.hasNext(); )
        {
            ClassDefinition c = (ClassDefinition)it.next();
            if (n.equals(c.getName()))
                return c;
        }
        Iterator it = ClassDefinition.openByQuery(mDatabase, "Name = ?", new Object[] { n });
        // A class neither held nor on the server ends here with a CacheException.
        if (!it.hasNext())
            throw new CacheException("Class " + n + " does not exist");
        ClassDefinition c = (ClassDefinition)it.next();
        // Registers the loaded class as a key, so a later call gives back this same object.
        members(c);
        return c;
    }

    private String addArgument(Object method, String argument) throws CacheException
    {
        MethodDefinition m = (MethodDefinition)method;
        String spec = m.getFormalSpec();
        // Appends: spec "a:%Integer" plus "b" gives "a:%Integer,b"; an empty or null spec takes
        // the argument alone.
        m.setFormalSpec(spec == null || spec.length() == 0 ? argument : spec + "," + argument);
        return argument;
    }

    //  Class methods

    public Object createEmptyClass(String className) throws Exception
    {
        ClassDefinition c = new ClassDefinition(mDatabase);
        c.setName(name(className));
        // Registered at once so classNamed finds it before it has members or is saved.
        members(c);
        return c;
    }

    public Object loadExistingClass(String className) throws Exception
    {
        // Loading one name twice gives the same object, held after the first call.
        return classNamed(className);
    }

    public void addSuper(Object clazz, String superName) throws Exception
    {
        ClassDefinition c = (ClassDefinition)clazz;
        String s = c.getSuper();
        // Adds to any supers already set: "A" then superName "B" gives "A,B"; superName is not
        // mapped.
        c.setSuper(s == null || s.length() == 0 ? superName : s + "," + superName);
    }

    public void useProcedureBlock(Object clazz, boolean bUseBlock) throws Exception
    {
        ((ClassDefinition)clazz).setProcedureBlock(Boolean.valueOf(bUseBlock));
    }

    public void defineIsPersistent(Object clazz) throws Exception
    {
        ((ClassDefinition)clazz).setClassType("persistent");
    }

    public void defineIsSerial(Object clazz) throws Exception
    {
        ((ClassDefinition)clazz).setClassType("serial");
    }

    public void defineIsDatatype(Object clazz) throws Exception
    {
        ((ClassDefinition)clazz).setClassType("datatype");
    }

    public void defineIsAbstract(Object clazz) throws Exception
    {
        ((ClassDefinition)clazz).setAbstract(Boolean.TRUE);
    }

    public void defineSystem(Object classDef, int code) throws Exception
    {
        ((ClassDefinition)classDef).setSystem(String.valueOf(code));
    }

    /** The SQL name of the package of the class. */
    public void setSchemaName(String className, String schemaName) throws CacheException
    {
        String n = name(className);
        // Package is the name up to its last dot: "Sample.Person" gives "Sample", and a name
        // without a dot gives "".
        String pkg = n.substring(0, Math.max(n.lastIndexOf('.'), 0));
        Iterator it = PackageDefinition.openByQuery(mDatabase, "Name = ?", new Object[] { pkg });
        // An existing package definition is reused, else a new one is made; either way it is saved
        // here, not by saveClass.
        PackageDefinition p = it.hasNext() ? (PackageDefinition)it.next() : new PackageDefinition(mDatabase);
        p.setName(pkg);
        p.setSQLName(schemaName);
        p.save();
    }

    /** Saves the class, then each member definition made or found for it; gives the class's id. */
    public Object saveClass(Object clazz) throws Exception
    {
        ClassDefinition c = (ClassDefinition)clazz;
        // The class is saved before its members, which name it as their parent.
        c.save();
        for (Iterator it = members(c).iterator(); it.hasNext(); )
            ((Persistent)it.next()).save();
        // The id comes from the class after its save.
        return c.getId();
    }

    //  Properties

    public Object createProperty(Object clazz, String name) throws Exception
    {
        PropertyDefinition p = new PropertyDefinition(mDatabase);
        p.setName(name(name));
        // Added to the class's member list, so saveClass saves it.
        p.setparent((ClassDefinition)clazz);
        return add(clazz, p);
    }

    public Object getOrCreateProperty(Object clazz, String name) throws Exception
    {
        // The lookup uses the mapped name; createProperty maps the original name itself, so both
        // agree.
        Object p = member(clazz, PropertyDefinition.class, PropertyDefinition.getCacheClassName(), name(name));
        return p != null ? p : createProperty(clazz, name);
    }

    public void defineType(Object property, String type) throws Exception
    {
        ((PropertyDefinition)property).setType(type);
    }

    public void defineIsList(Object property) throws Exception
    {
        ((PropertyDefinition)property).setCollection("list");
    }

    public void defineIsArray(Object property) throws Exception
    {
        ((PropertyDefinition)property).setCollection("array");
    }

    public void defineIsTransient(Object property, boolean state) throws Exception
    {
        ((PropertyDefinition)property).setTransient(Boolean.valueOf(state));
    }

    public void defineIsRequired(Object property, boolean state) throws Exception
    {
        ((PropertyDefinition)property).setRequired(Boolean.valueOf(state));
    }

    /** A relationship of the cardinality (one, many, parent, children) with its inverse property. */
    public void defineRelationship(Object property, String cardinality, String inverse) throws Exception
    {
        PropertyDefinition p = (PropertyDefinition)property;
        // Marks the property a relationship; cardinality and inverse are set as given, without
        // mapping.
        p.setRelationship(Boolean.TRUE);
        p.setCardinality(cardinality);
        p.setInverse(inverse);
    }

    public void addPropertyParameter(Object property, String paramName, Object paramValue) throws Exception
    {
        ((PropertyDefinition)property).getParameters().put(paramName, paramValue);
    }

    //  Methods

    public Object createMethod(Object clazz, String name) throws Exception
    {
        MethodDefinition m = new MethodDefinition(mDatabase);
        m.setName(name(name));
        m.setparent((ClassDefinition)clazz);
        return add(clazz, m);
    }

    public Object getOrCreateMethod(Object clazz, String name) throws Exception
    {
        Object m = member(clazz, MethodDefinition.class, MethodDefinition.getCacheClassName(), name(name));
        return m != null ? m : createMethod(clazz, name);
    }

    public void defineReturnType(Object method, String returnType) throws Exception
    {
        ((MethodDefinition)method).setReturnType(returnType);
    }

    public void defineIsFinal(Object method, boolean state) throws Exception
    {
        ((MethodDefinition)method).setFinal(Boolean.valueOf(state));
    }

    public void defineIsStatic(Object method, boolean state) throws Exception
    {
        ((MethodDefinition)method).setClassMethod(Boolean.valueOf(state));
    }

    public void defineBody(Object method, String body) throws Exception
    {
        // The writer is closed after the body is written.
        Writer w = ((MethodDefinition)method).getImplementationOut();
        w.write(body);
        w.close();
    }

    /** The formal spec: [&]name[:type][=default], comma-separated. */
    public void defineArguments(Object method, String[] argTypes, String[] argNames, boolean[] byReferences,
                                String[] defaults) throws Exception
    {
        // Every array needs at least argNames.length entries. Example: names {x,y}, types
        // {"%Integer",null}, byReferences {true,false}, defaults {null,"1"} gives
        // "&x:%Integer,y=1". This replaces the formal spec, while createParameter appends to it.
        StringBuffer spec = new StringBuffer();
        for (int i = 0; i < argNames.length; i++)
        {
            if (i > 0)
                spec.append(',');
            if (byReferences[i])
                spec.append('&');
            spec.append(name(argNames[i]));
            if (argTypes[i] != null)
                spec.append(':').append(argTypes[i]);
            if (defaults[i] != null)
                spec.append('=').append(defaults[i]);
        }
        ((MethodDefinition)method).setFormalSpec(spec.toString());
    }

    /** Each createParameter adds an argument to the method's formal spec and gives its text. */
    public Object createParameter(Object method, String name, String paramType) throws Exception
    {
        // Each variant appends through addArgument and gives back the text it added.
        return addArgument(method, name(name) + ":" + paramType);
    }

    public Object createParameter(Object method, String name, int size) throws Exception
    {
        // Size 50 for name "n" gives "n:%String(MAXLEN=50)".
        return addArgument(method, name(name) + ":%String(MAXLEN=" + size + ")");
    }

    public Object createParameter(Object method, String name, boolean isByRef) throws Exception
    {
        return addArgument(method, (isByRef ? "&" : "") + name(name));
    }

    public Object createClassParameter(Object method, String name, Object clazz, String isByRef) throws Exception
    {
        // isByRef is text: only "true", in any case, adds the "&"; the type is the class's name as
        // set on it.
        return addArgument(method, (Boolean.valueOf(isByRef).booleanValue() ? "&" : "") + name(name) + ":"
            + ((ClassDefinition)clazz).getName());
    }

    //  Indices, keys, XData, projections

    public Object createIndex(Object clazz, String name, String properties, String splitClass, boolean IDKey,
                              boolean unique, String type) throws Exception
    {
        IndexDefinition i = new IndexDefinition(mDatabase);
        i.setName(name(name));
        i.setparent((ClassDefinition)clazz);
        // properties and type are set as given; only the index name goes through the mapper.
        i.setProperties(properties);
        i.setIdKey(Boolean.valueOf(IDKey));
        i.setUnique(Boolean.valueOf(unique));
        i.setType(type);
        return add(clazz, i);
    }

    public Object createExtentIndex(Object clazz, String name) throws Exception
    {
        IndexDefinition i = new IndexDefinition(mDatabase);
        i.setName(name(name));
        i.setparent((ClassDefinition)clazz);
        // An extent index holds no properties, only the Extent flag.
        i.setExtent(Boolean.TRUE);
        return add(clazz, i);
    }

    /** An IdKey index on the property, as property:collation when a collation is given. */
    public Object createIDKey(Object clazz, String indexName, String propertyName, String collation) throws Exception
    {
        IndexDefinition i = new IndexDefinition(mDatabase);
        i.setName(name(indexName));
        i.setparent((ClassDefinition)clazz);
        // Here the property name is mapped: propertyName "code" with collation "EXACT" gives
        // "code:EXACT" (after mapping), with no collation just the mapped name.
        i.setProperties(collation == null || collation.length() == 0 ? name(propertyName) : name(propertyName) + ":" + collation);
        i.setIdKey(Boolean.TRUE);
        return add(clazz, i);
    }

    public Object createForeignKey(Object clazz, String name, String properties, String refersTo, String onDelete) throws Exception
    {
        ForeignKeyDefinition f = new ForeignKeyDefinition(mDatabase);
        f.setName(name(name));
        f.setparent((ClassDefinition)clazz);
        // properties, refersTo and onDelete are set as given, without mapping.
        f.setProperties(properties);
        f.setReferencedClass(refersTo);
        f.setOnDelete(onDelete);
        return add(clazz, f);
    }

    /** A writer into the data of a new XData block of the class. */
    public Writer createXData(Object clazz, String name) throws Exception
    {
        XDataDefinition x = new XDataDefinition(mDatabase);
        x.setName(name(name));
        x.setparent((ClassDefinition)clazz);
        add(clazz, x);
        // The caller writes the XData through this writer; the definition is already in the member
        // list, so saveClass saves it with the class.
        return x.getDataOut();
    }

    /** The class's Java client projection (JavaClient, %Projection.Java), made when missing. */
    public Object getClientProjectionSettings(Object clazz) throws Exception
    {
        // Found by the name JavaClient alone; an existing projection is given back unchanged.
        Object p = member(clazz, ProjectionDefinition.class, ProjectionDefinition.getCacheClassName(), "JavaClient");
        if (p != null)
            return p;
        ProjectionDefinition j = new ProjectionDefinition(mDatabase);
        j.setName("JavaClient");
        j.setType("%Projection.Java");
        j.setparent((ClassDefinition)clazz);
        // A new projection joins the member list and is saved with the class.
        return add(clazz, j);
    }

    //  Queries

    /** A class query of SQL text; there is no proxy of %Dictionary.QueryDefinition, so it is set by name. */
    public void createNamedQuery(String className, String queryName, String queryText) throws CacheException
    {
        // Made as a generic CacheObject, so each property is set by its server name.
        CacheObject q = ((SysDatabase)mDatabase).newCacheObject("%Dictionary.QueryDefinition");
        q.setProperty("Name", new Dataholder(name(queryName)));
        // classNamed throws a CacheException when the class is neither held nor on the server.
        q.setProperty("parent", new Dataholder(classNamed(className)));
        q.setProperty("Type", new Dataholder("%Library.SQLQuery"));
        q.setProperty("SqlQuery", new Dataholder(queryText));
        // Saved here at once, apart from saveClass; the class it names must already be on the
        // server by then.
        q.save(true);
    }
}
