package com.privitec.runtime;

import com.privitec.ExtentManager;
import com.privitec.MapFactory;
import com.privitec.ObjectManager;
import com.privitec.ObjectManagerFactory;
import com.privitec.Settings;
import com.privitec.Utilities;
import com.privitec.runtime.dynamic.Shadow;
import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.cache.quick.LightDatabase;
import com.selberix.cache.quick.TableBasedClass;
import com.selberix.classes.ObjectHandle;
import com.selberix.jdbc.CacheDriver;
import com.selberix.objects.CacheException;
import com.selberix.objects.CandidateKey;
import com.selberix.objects.Id;
import com.selberix.objects.Oid;
import com.selberix.objects.reflect.CacheField;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.io.StringReader;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.net.URL;
import java.net.URLClassLoader;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.jdom.DocType;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;

/**
 * The object manager of plain Java objects (POJOs) on the light database: an object of the Java
 * class p.C is a row of the table of the class p.C (schema p, table C, see TableBasedClass), and
 * each column is read from and written to the POJO's accessor or field of the column's name
 * (JalapenoReflectionHelper). The POJO keeps the row's id in the field of the ID column (or in a
 * rowId field). Properties that are data types are copied; streams and references are not.
 * Opened POJOs, and saved ones when asked to attach them, are kept in the client cache (see
 * Settings: weak, strong or none), so the same object is opened as the same POJO.
 */
public class CacheObjectManager implements ObjectManager, Utilities
{
    private static final int INSERT = 1;
    private static final int UPDATE = 2;
    private static final int SAVE = 3;

    private SysDatabase mSysDB;
    private LightDatabase mDB;
    private boolean mOwnsDB;
    /** Closed with the manager; null when the connection belongs to the caller. */
    private Connection mConnection;
    private Settings mSettings;
    private ObjectManagerFactory mFactory;
    private boolean mOpen = true;
    private Map mHelpers = new HashMap();
    /** Class name + id to the POJO, or to a WeakReference to it. */
    private Map mObjects = new HashMap();

    /** A manager on an open database, which stays the caller's. */
    public CacheObjectManager(SysDatabase db)
    {
        mSysDB = db;
        if (db instanceof LightDatabase)
            mDB = (LightDatabase)db;
        mSettings = new ApplicationSettings();
    }

    public CacheObjectManager(Connection connection, Settings settings) throws Exception
    {
        this(connection, null, false, settings);
    }

    /**
     * localClassPath: folders and jars (separated as in a class path) the POJO classes are loaded
     * from; closeConnection: the manager closes the connection when it is closed. The manager
     * works on a copy of settings.
     */
    public CacheObjectManager(Connection connection, String localClassPath, boolean closeConnection, Settings settings) throws Exception
    {
        mSettings = settings == null ? new ApplicationSettings() : (Settings)settings.clone();
        if (localClassPath != null)
        {
            String[] parts = localClassPath.split(File.pathSeparator);
            URL[] urls = new URL[parts.length];
            for (int i = 0; i < parts.length; i++)
                urls[i] = new File(parts[i]).toURI().toURL();
            mSettings.setClassLoader(new URLClassLoader(urls, loader()));
        }
        if (closeConnection)
            mConnection = connection;
        mDB = LightDatabase.getDatabase(connection);
        mSysDB = mDB;
        mOwnsDB = true;
        mDB.setMaxBatchSize(mSettings.getMaxBatchSize());
        mDB.setDefaultLockMode(mSettings.getDefaultLockMode());
    }

    public CacheObjectManager(String url, String username, String password, Settings settings) throws Exception
    {
        this(connect(url, username, password), null, true, settings);
    }

    public CacheObjectManager(String url, String username, String password, String localClassPath) throws Exception
    {
        this(connect(url, username, password), localClassPath, true, null);
    }

    private static Connection connect(String url, String username, String password) throws Exception
    {
        new CacheDriver();
        return DriverManager.getConnection(url, username, password);
    }

    public void setObjectManagerFactory(ObjectManagerFactory factory)
    {
        mFactory = factory;
    }

    private LightDatabase db() throws CacheException
    {
        if (!mOpen)
            throw new IllegalStateException("The object manager is closed.");
        if (mDB == null)
        {
            mDB = (LightDatabase)mSysDB.getLightDatabase();
            mOwnsDB = mDB != mSysDB;
        }
        return mDB;
    }

    private ClassLoader loader()
    {
        ClassLoader loader = mSettings.getClassLoader();
        return loader != null ? loader : Thread.currentThread().getContextClassLoader();
    }

    private synchronized JalapenoReflectionHelper helper(Class c) throws Exception
    {
        JalapenoReflectionHelper h = (JalapenoReflectionHelper)mHelpers.get(c);
        if (h == null)
        {
            h = new JalapenoReflectionHelper(db().getCacheClass(c.getName()), c.getClassLoader(),
                mSettings instanceof ApplicationSettings ? ((ApplicationSettings)mSettings).getAdaptors() : null,
                mSettings.isOptimizeForLiteralStreams());
            mHelpers.put(c, h);
        }
        return h;
    }

    private static CacheField idField(JalapenoReflectionHelper h)
    {
        return ((TableBasedClass)h.mCacheClass).getIdField();
    }

    // ---- the client cache

    private static String key(String className, Object id)
    {
        return className + "||" + id;
    }

    private synchronized Object cached(String key)
    {
        Object o = mObjects.get(key);
        if (o instanceof Reference)
        {
            o = ((Reference)o).get();
            if (o == null)
                mObjects.remove(key);
        }
        return o;
    }

    private synchronized void keep(String key, Object pojo)
    {
        switch (mSettings.getClientCacheType())
        {
            case 0:
                return;
            case CLIENT_CACHE_WEAK:
                mObjects.put(key, new WeakReference(pojo));
                return;
            default:
                mObjects.put(key, pojo);
        }
    }

    private synchronized void forget(String key, Object pojo)
    {
        if (cached(key) == pojo)
            mObjects.remove(key);
    }

    // ---- POJOs and objects

    /** The POJO of the object: the one in the client cache, or a new one with its properties. */
    private Object toPojo(JalapenoReflectionHelper h, CacheObject co) throws Exception
    {
        String key = key(h.mCacheClass.getName(), co.getId());
        Object pojo = cached(key);
        if (pojo == null)
        {
            pojo = h.newInstance();
            copyToPojo(h, co, pojo);
            keep(key, pojo);
        }
        return pojo;
    }

    private void copyToPojo(JalapenoReflectionHelper h, CacheObject co, Object pojo) throws Exception
    {
        CacheField[] fields = h.mCacheClass.getFields();
        for (int i = 0; i < fields.length; i++)
        {
            if (!fields[i].isLiteral())
                continue;
            Dataholder dh = co.getProperty(fields[i].getName(), false);
            h.set(pojo, fields[i].getII(), dh == null ? null : dh.getObject());
        }
        h.setPojoId(pojo, co.getId().toString());
    }

    private Iterator toPojos(final Iterator objects, final Class cls)
    {
        return new Iterator()
        {
            public boolean hasNext()
            {
                return objects.hasNext();
            }

            public Object next()
            {
                CacheObject co = ((ObjectHandle)objects.next()).getProxy();
                try
                {
                    Class c = cls != null ? cls : PojoOperations.classForName(co.getCacheClass().getJavaPojoName(), loader());
                    return toPojo(helper(c), co);
                }
                catch (RuntimeException x)
                {
                    throw x;
                }
                catch (Exception x)
                {
                    throw new IllegalStateException("Failed to read " + co + ": " + x.getMessage(), x);
                }
            }

            public void remove()
            {
                throw new UnsupportedOperationException();
            }
        };
    }

    private Serializable store(Object object, boolean attach, int mode) throws Exception
    {
        JalapenoReflectionHelper h = helper(object.getClass());
        String name = h.mCacheClass.getName();
        Serializable id = mode == INSERT ? null : getId(object);
        CacheObject co;
        if (id != null && db().existsObject(name, (Id)id))
            co = db().openCacheObject(name, id.toString(), mSettings.getConcurrency());
        else if (mode == UPDATE)
            throw new CacheException("No object of class " + name + " has the id " + id + " to update");
        else
            co = db().newCacheObject(name);
        CacheField idf = idField(h);
        CacheField[] fields = h.mCacheClass.getFields();
        for (int i = 0; i < fields.length; i++)
        {
            // a column the POJO has no member for keeps its value
            if (fields[i] != idf && fields[i].isLiteral() && h.getJavaType(fields[i].getII()) != null)
                co.setProperty(fields[i].getName(), Dataholder.create(h.get(object, fields[i].getII())));
        }
        co.save(false);
        id = co.getId();
        setId(h, object, id.toString());
        if (attach)
            keep(key(name, id), object);
        if (mSettings.isRefetch())
        {
            db().releaseObject(co.getOid());
            copyToPojo(h, co, object);
        }
        if (mSettings.isDiscard())
            purgeFromMemory(object);
        return id;
    }

    /** The POJO's id placeholder and the field of its ID column take the id. */
    private static void setId(JalapenoReflectionHelper h, Object pojo, String id) throws Exception
    {
        h.setPojoId(pojo, id);
        CacheField idf = idField(h);
        if (idf != null)
            h.set(pojo, idf.getII(), id);
    }

    private CandidateKey primaryKey(JalapenoReflectionHelper h, Object primaryKey) throws CacheException
    {
        if (primaryKey instanceof CandidateKey)
            return (CandidateKey)primaryKey;
        CandidateKey key = h.mCacheClass.createBestCandidateKey();
        if (key == null)
            throw new CacheException("Class " + h.mCacheClass.getName() + " has no primary key");
        Object[] values = primaryKey instanceof Object[] ? (Object[])primaryKey : new Object[] { primaryKey };
        for (int i = 0; i < values.length; i++)
            key.set(i, values[i] == null ? null : values[i].toString());
        return key;
    }

    private Object openByKey(JalapenoReflectionHelper h, CandidateKey key) throws Exception
    {
        try
        {
            return toPojo(h, db().openByKey(h.mCacheClass.getName(), key, mSettings.getConcurrency()));
        }
        catch (CacheException x)
        {
            if (x.getCode() == 5809)
                return null;
            throw x;
        }
    }

    // ---- ObjectManager

    public void startTransaction() throws Exception
    {
        db().transactionStart();
    }

    public void commit() throws Exception
    {
        db().transactionCommit();
    }

    /** reopen: a new transaction starts at once. */
    public void commit(boolean reopen) throws Exception
    {
        if (reopen)
            db().transactionCommitAndRestart();
        else
            db().transactionCommit();
    }

    /** The objects read or written in the transaction are read again when next opened. */
    public void rollback() throws Exception
    {
        db().transactionRollback();
        purgeEverything();
    }

    public boolean isInTransaction() throws Exception
    {
        return db().transactionLevel(false) > 0;
    }

    /** null when there is no object of that id. */
    public <T> T openById(Class<T> cls, Object id) throws Exception
    {
        JalapenoReflectionHelper h = helper(cls);
        String name = h.mCacheClass.getName();
        Object pojo = cached(key(name, id));
        if (pojo != null)
            return cls.cast(pojo);
        try
        {
            return cls.cast(toPojo(h, db().openCacheObject(name, id.toString(), mSettings.getConcurrency())));
        }
        catch (CacheException x)
        {
            if (x.getCode() == 5809)
                return null;
            throw x;
        }
    }

    /** primarykey: the value (Object[] for more columns) or a CandidateKey; null when none is found. */
    public <T> T openByPrimaryKey(Class<T> cls, Object primarykey) throws Exception
    {
        JalapenoReflectionHelper h = helper(cls);
        return cls.cast(openByKey(h, primaryKey(h, primarykey)));
    }

    /** querry: the SQL condition (where clause) on the class's table, with ? for the parameters. */
    public <T> Iterator<T> openByQuery(Class<T> cls, String querry, Object[] parameters) throws Exception
    {
        return toPojos(db().openByQuery(helper(cls).mCacheClass.getName(), querry, parameters), cls);
    }

    /** Runs the query each time it is iterated. */
    public <T> Iterable<T> getByQuery(final Class<T> cls, final String querry, final Object... parameters) throws Exception
    {
        return new Iterable<T>()
        {
            public Iterator<T> iterator()
            {
                try
                {
                    return openByQuery(cls, querry, parameters);
                }
                catch (RuntimeException x)
                {
                    throw x;
                }
                catch (Exception x)
                {
                    throw new IllegalStateException(x.getMessage(), x);
                }
            }
        };
    }

    /** cls: a whole SQL query ("select ... from table ..."); the POJOs are of its table's class. */
    public Iterator openByQuery(String cls, Object[] parameters) throws Exception
    {
        return toPojos(db().openByQuery(cls, parameters), null);
    }

    /** The id held by the POJO (its id placeholder, or the field of the ID column); null if none. */
    public Serializable getId(Object object) throws Exception
    {
        JalapenoReflectionHelper h = helper(object.getClass());
        Object id;
        if (h.hasIdPlaceholder())
            id = h.getPojoId(object);
        else
        {
            CacheField idf = idField(h);
            id = idf == null ? null : h.get(object, idf.getII());
        }
        return id == null ? null : new Id(id.toString());
    }

    /** A CandidateKey of the class's primary key with the values of the POJO; null without one. */
    public Object getPrimaryKey(Object object) throws Exception
    {
        JalapenoReflectionHelper h = helper(object.getClass());
        CandidateKey key = h.mCacheClass.createBestCandidateKey();
        if (key == null)
            return null;
        String[] columns = key.getMetadata().getColumnNames().split(",");
        for (int i = 0; i < columns.length; i++)
        {
            CacheField f = h.mCacheClass.getField(columns[i].trim());
            Object v = f == null ? null : h.get(object, f.getII());
            key.set(i, v == null ? null : v.toString());
        }
        return key;
    }

    /** A new object, whatever id the POJO holds; the POJO gets the new id. */
    public Serializable insert(Object object, boolean attach) throws Exception
    {
        return store(object, attach, INSERT);
    }

    /** The object of the POJO's id must exist. */
    public void update(Object object, boolean attach) throws Exception
    {
        store(object, attach, UPDATE);
    }

    /** Updates the object of the POJO's id, or creates one when there is none. */
    public Serializable save(Object object, boolean attach) throws Exception
    {
        return store(object, attach, SAVE);
    }

    public void purgeFromMemory(Object object) throws Exception
    {
        JalapenoReflectionHelper h = helper(object.getClass());
        Serializable id = getId(object);
        if (id == null)
            return;
        forget(key(h.mCacheClass.getName(), id), object);
        db().closeObject(new Oid(id.toString(), h.mCacheClass.getName()));
    }

    /** Puts a POJO that holds the id of an existing object in the client cache. */
    public void attach(Object object) throws Exception
    {
        Serializable id = getId(object);
        if (id == null)
            throw new CacheException("The object has no id: " + object);
        keep(key(helper(object.getClass()).mCacheClass.getName(), id), object);
    }

    public void refresh(Object object) throws Exception
    {
        refresh(object, false);
    }

    /** Reads the object's properties from the database into the POJO. */
    public void refresh(Object object, boolean recursive) throws Exception
    {
        JalapenoReflectionHelper h = helper(object.getClass());
        Serializable id = getId(object);
        if (id == null)
            throw new CacheException("The object has no id: " + object);
        CacheObject co = db().openCacheObject(h.mCacheClass.getName(), id.toString(), mSettings.getConcurrency());
        db().releaseObject(co.getOid());
        copyToPojo(h, co, object);
    }

    /** Fills a lazily loaded proxy; a plain POJO is loaded already. */
    public void swizzle(Object object) throws Exception
    {
        if (ObjectFactory.isProxy(object))
            ((Shadow)object).shadowObject_fetchData();
    }

    /** The POJO, loaded and out of the client cache. */
    public Object detach(Object object) throws Exception
    {
        swizzle(object);
        Serializable id = getId(object);
        if (id != null)
            forget(key(helper(object.getClass()).mCacheClass.getName(), id), object);
        return object;
    }

    /** Every save is written at once. */
    public void flush() throws Exception
    {
        db().flush();
    }

    public void removeFromDatabase(Object object) throws Exception
    {
        Serializable id = getId(object);
        if (id == null)
            throw new CacheException("The object has no id: " + object);
        removeFromDatabase(object.getClass(), id);
    }

    public void removeFromDatabase(Class cls, Object id) throws Exception
    {
        String name = helper(cls).mCacheClass.getName();
        db().deleteObject(name, new Id(id.toString()));
        // the database keeps the deleted object, without id, until it is closed
        db().closeObject(new Oid(id.toString(), name));
        synchronized (this)
        {
            mObjects.remove(key(name, id));
        }
    }

    public void removeFromDatabaseByPrimaryKey(Class cls, Object primaryKey) throws Exception
    {
        JalapenoReflectionHelper h = helper(cls);
        Object pojo = openByKey(h, primaryKey(h, primaryKey));
        if (pojo != null)
            removeFromDatabase(pojo);
    }

    /** Closes the database (and the connection the manager was given to close). */
    public void close() throws Exception
    {
        if (!mOpen)
            return;
        mOpen = false;
        mObjects.clear();
        mHelpers.clear();
        try
        {
            if (mOwnsDB && mDB != null)
                mDB.close();
        }
        finally
        {
            if (mConnection != null)
                mConnection.close();
        }
    }

    public boolean isOpen() throws Exception
    {
        return mOpen && !(mDB != null ? mDB : mSysDB).isLowLevelConnectionClosed();
    }

    public ExtentManager extentManager()
    {
        throw new UnsupportedOperationException("This object manager has no extent manager");
    }

    public Utilities utilities()
    {
        return this;
    }

    // ---- Utilities: objects as XML

    /**
     * The element of a POJO (named name, or as its class): the id in attribute id, then one
     * element per data type property it has a member for, named as the property, its value as
     * text (null values left out).
     */
    private Element toXML(Object object, String name) throws Exception
    {
        JalapenoReflectionHelper h = helper(object.getClass());
        Element e = new Element(name != null ? name : object.getClass().getSimpleName());
        Serializable id = getId(object);
        if (id != null)
            e.setAttribute("id", id.toString());
        CacheField idf = idField(h);
        CacheField[] fields = h.mCacheClass.getFields();
        for (int i = 0; i < fields.length; i++)
        {
            Object v = fields[i] == idf || !fields[i].isLiteral() || h.getJavaType(fields[i].getII()) == null ? null : h.get(object, fields[i].getII());
            if (v != null)
                e.addContent(new Element(fields[i].getName()).setText(v.toString()));
        }
        return e;
    }

    /** xmlEncoding null: UTF-8; dtd: the system id of the document type, or null. */
    private static Document document(Element root, String xmlEncoding, String dtd)
    {
        Document doc = new Document(root, dtd == null ? null : new DocType(root.getName(), dtd));
        doc.setProperty("encoding", xmlEncoding);
        return doc;
    }

    private static XMLOutputter outputter(Document doc)
    {
        Format f = Format.getPrettyFormat();
        if (doc.getProperty("encoding") != null)
            f.setEncoding((String)doc.getProperty("encoding"));
        return new XMLOutputter(f);
    }

    /** Writes the object's document into the file <class>_<id>.xml of directory; returns the file's path. */
    public String serializeToXML(Object object, String directory, String xmlEncoding, String dtd) throws Exception
    {
        Document doc = document(toXML(object, null), xmlEncoding, dtd);
        File file = new File(directory, doc.getRootElement().getName() + "_" + getId(object) + ".xml");
        OutputStream out = new FileOutputStream(file);
        try
        {
            outputter(doc).output(doc, out);
        }
        finally
        {
            out.close();
        }
        return file.getPath();
    }

    /** The text of the object's document, its element named objRef (null: as its class). */
    public String serializeToXML(Object object, String objRef, String xmlEncoding) throws Exception
    {
        Document doc = document(toXML(object, objRef), xmlEncoding, null);
        return outputter(doc).outputString(doc);
    }

    public String serializeToXML(Object object) throws Exception
    {
        return serializeToXML(object, null, null);
    }

    /** A document whose root element is named objectType; its handle is the document. */
    public Object startXMLDocument(String objectType, String xmlEncoding, String dtd) throws Exception
    {
        return document(new Element(objectType), xmlEncoding, dtd);
    }

    public void addToXMLDocument(Object xmlSerializer, Object object) throws Exception
    {
        ((Document)xmlSerializer).getRootElement().addContent(toXML(object, null));
    }

    public String closeXMLDocument(Object xmlSerializer) throws Exception
    {
        return outputter((Document)xmlSerializer).outputString((Document)xmlSerializer);
    }

    /**
     * A new POJO of objClass from an object's element: the document's root, or in a document of
     * several objects its first element named as the class.
     */
    public Object readFromXML(Class objClass, String xmlData) throws Exception
    {
        JalapenoReflectionHelper h = helper(objClass);
        SAXBuilder builder = new SAXBuilder();
        builder.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false); // the data alone
        builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
        builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        Element e = builder.build(new StringReader(xmlData)).getRootElement();
        if (e.getChild(objClass.getSimpleName()) != null)
            e = e.getChild(objClass.getSimpleName());
        Object pojo = h.newInstance();
        for (Iterator it = e.getChildren().iterator(); it.hasNext(); )
        {
            Element p = (Element)it.next();
            CacheField f = h.mCacheClass.getField(p.getName());
            if (f != null && h.getJavaType(f.getII()) != null)
                h.set(pojo, f.getII(), p.getText());
        }
        if (e.getAttributeValue("id") != null)
            setId(h, pojo, e.getAttributeValue("id"));
        return pojo;
    }

    /** Each package's classes on the server (the tables of its schema, named as classes). */
    public Map schemaStatus(Collection packageNames)
    {
        Map status = new TreeMap();
        try
        {
            Statement st = db().createStatement();
            DatabaseMetaData md;
            try
            {
                md = st.getConnection().getMetaData();
            }
            finally
            {
                st.close();
            }
            for (Iterator it = packageNames.iterator(); it.hasNext(); )
            {
                String pkg = (String)it.next();
                List classes = new ArrayList();
                ResultSet rs = md.getTables(null, null, "%", null);
                while (rs.next())
                    if (pkg.replace('.', '_').equalsIgnoreCase(rs.getString("TABLE_SCHEM")))
                        classes.add(pkg + "." + rs.getString("TABLE_NAME"));
                rs.close();
                status.put(pkg, classes);
            }
        }
        catch (Exception x)
        {
            throw new IllegalStateException("Failed to read the schema of " + packageNames + ": " + x.getMessage(), x);
        }
        return status;
    }

    /** The number of POJOs the client cache holds as which names: CLIENT_CACHE_WEAK (still alive) or CLIENT_CACHE_STRONG. */
    public synchronized long getMemoryCacheSize(int which)
    {
        long n = 0;
        for (Iterator it = mObjects.values().iterator(); it.hasNext(); )
        {
            Object o = it.next();
            if (o instanceof Reference ? which == CLIENT_CACHE_WEAK && ((Reference)o).get() != null : which == CLIENT_CACHE_STRONG)
                n++;
        }
        return n;
    }

    /** Forgets every POJO, and the database every object it read. */
    public void purgeEverything() throws Exception
    {
        synchronized (this)
        {
            mObjects.clear();
        }
        db().closeAllObjects(false);
    }

    public Settings settings()
    {
        return mSettings;
    }

    public MapFactory getMapFactory()
    {
        throw new UnsupportedOperationException("This object manager has no map factory");
    }
}
