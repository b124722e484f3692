/*
 * Stand-in of the object database server, which can't be had: it answers the binding's messages
 * (DBAdapter) inside the JVM, on the H2 database of the connection's namespace (see
 * com.selberix.jdbc.CacheDriver). Each connection is one server job with its own open objects
 * (orefs, counted per reference the client holds).
 *
 * Persistent objects are rows of the table of their class: package = schema (its dots as '_',
 * "SQLUser" without a package), class = table, column ID the object id (generated), one column
 * per property; a table is created on the first save, a column when a property first has a value.
 * The table's remark names the class. Lists and arrays of data types are stored as $Lists, lists
 * of objects as $Lists of oids, character streams as CLOB, binary streams as BLOB, references as
 * the referenced id. What a property is comes from the getter of the class's generated Java proxy
 * on the class path (%Library.X is com.selberix.classes.X, %Pkg.X com.selberix.classes.Pkg.X, a
 * user class its own name); without one, from the column.
 *
 * The generic server methods are answered: %New, %OpenId, %Open, %Save, %Id, %Oid, %ClassName,
 * %PackageName, %IsModified, %Reload, %Exists, %ExistsId, %Delete, %DeleteId, %DeleteExtent,
 * %KillExtent, %SYSTEM.OBJ.SaveObjects, the methods of the collection classes (Count, GetAt,
 * SetAt, Insert, InsertAt, RemoveAt, Clear, Find, Next, Previous, GetNext, GetPrevious,
 * IsDefined, ...) and of the streams (Write, WriteLine, Read, ReadLine, Rewind, MoveToEnd, Clear,
 * SizeGet, Flush, CopyFrom, LineTerminatorGet/Set), property get/set, status decoding,
 * transactions, reference counting and the handshake. Every other server method is answered
 * with error 5001 naming it as unavailable on the stand-in; the server's own class library is
 * not rebuilt. Error 5809: an object to open does not exist. <Key>Open, Key a unique index of the
 * class's table, opens the object whose key columns have the given values.
 */
package com.selberix.cache.jbind;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.jdbcutil.JDBCAdapter;
import com.selberix.jdbc.CacheConnection;
import com.selberix.jdbc.ConnectionInfo;
import com.selberix.jdbc.SysListProxy;
import com.selberix.objects.CacheException;
import com.selberix.objects.CacheServerException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.sql.Blob;
import java.sql.CallableStatement;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.WeakHashMap;

public class CustomMsgDBAdapter extends JDBCAdapter implements DBAdapter
{
    static final double PROTOCOL = 3.0;
    static final int UNAVAILABLE = 5001, NOT_FOUND = 5809, NO_CLASS = 5351, SQL_ERROR = 5540;

    private static final Map JOBS = new WeakHashMap();

    private final Job mJob;
    private int mConcurrency = 1;

    public CustomMsgDBAdapter(Connection con) throws CacheException
    {
        super(getCacheConnection(con));
        synchronized (JOBS)
        {
            Job job = (Job)JOBS.get(mConnection);
            if (job == null)
            {
                job = new Job((CacheConnection)mConnection);
                JOBS.put(mConnection, job);
            }
            mJob = job;
        }
    }

    // ====================================================================== the server's state

    /** An error the server reports: code and text. */
    static final class ServerError extends Exception
    {
        final int mCode;

        ServerError(int code, String text)
        {
            super(text);
            mCode = code;
        }
    }

    static final int OBJ = 0, LIST = 1, ARRAY = 2, OLIST = 3, OARRAY = 4, CSTREAM = 5, BSTREAM = 6;
    static final int P_LIT = 0, P_REF = 1, P_REL = 7;

    /** An object open in the job. */
    static final class Obj
    {
        final String cls;
        final int kind;
        int oref;
        int refs;
        String id;
        boolean modified;
        Obj owner;
        final Map props = new TreeMap(String.CASE_INSENSITIVE_ORDER);
        List list = new ArrayList();
        TreeMap array = new TreeMap();
        StringBuffer text = new StringBuffer();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        int pos;
        String terminator = "\r\n";

        Obj(String cls, int kind)
        {
            this.cls = cls;
            this.kind = kind;
        }

        int size()
        {
            switch (kind)
            {
                case LIST: case OLIST: return list.size();
                case ARRAY: case OARRAY: return array.size();
                case CSTREAM: return text.length();
                case BSTREAM: return bytes.size();
                default: return 0;
            }
        }

        void changed()
        {
            modified = true;
            for (Obj o = owner; o != null; o = o.owner)
                o.modified = true;
        }
    }

    /** One server job: the objects open on one connection. */
    static final class Job
    {
        final CacheConnection con;
        int nextOref = 1;
        final Map objects = new HashMap();
        final Map opened = new HashMap();
        final Set touched = new LinkedHashSet();
        boolean cacheOn;
        int cacheType;
        int level;

        Job(CacheConnection con)
        {
            this.con = con;
        }
    }

    // ====================================================================== messages

    public byte[] initDb(boolean cacheOn, int cacheType) throws CacheException
    {
        synchronized (mJob)
        {
            long t0 = System.currentTimeMillis();
            mJob.cacheOn = cacheOn;
            mJob.cacheType = cacheType;
            try
            {
                Object out = list();
                SysListProxy.setBoolean(out, true);
                SysListProxy.setDouble(out, PROTOCOL);
                SysListProxy.setBoolean(out, true);
                SysListProxy.setString(out, mJob.con.getNamespace());
                SysListProxy.setString(out, "Cache stand-in on H2 " + CacheConnection.SERVER_VERSION);
                SysListProxy.setString(out, CacheConnection.SERVER_VERSION);
                SysListProxy.setString(out, mJob.con.getCacheJobID());
                return done(out, t0, "INIT");
            }
            catch (SQLException x)
            {
                throw new CacheServerException(x, "Failed to start the server job");
            }
        }
    }

    public double getVersion()
    {
        return PROTOCOL;
    }

    public byte[] runMethod(int oref, String className, String methodName, int[] refs, Dataholder[] args,
        boolean isFunction, byte[] pending, boolean retIsObject) throws CacheException
    {
        synchronized (mJob)
        {
            long t0 = System.currentTimeMillis();
            Object in = pending(pending);
            Object[] a = new Object[args.length];
            Object ret = null;
            ServerError err = null;
            try
            {
                for (int i = 0; i < args.length; i++)
                    a[i] = value(args[i]);
                Obj self = oref > 0 ? obj(oref) : null;
                ret = call(self, self != null ? self.cls : className, methodName, a);
            }
            catch (ServerError x)
            {
                err = x;
            }
            try
            {
                Object out = list();
                SysListProxy.setString(out, "");
                output(out, err);
                cache(out);
                if (err == null)
                {
                    item(out, ret);
                    for (int i = 0; i < refs.length; i++)
                        item(out, a[refs[i] - 1]);
                }
                return done(out, t0, "RUN " + methodName);
            }
            catch (SQLException x)
            {
                throw new CacheServerException(x, "Failed to answer " + methodName);
            }
        }
    }

    public byte[] openObj(byte[] oid, int concurrency, int timeout, byte[] pending) throws CacheException
    {
        synchronized (mJob)
        {
            pending(pending);
            Obj o = null;
            ServerError err = null;
            try
            {
                String[] ci = oid(oid);
                o = open(ci[1], ci[0]);
            }
            catch (ServerError x)
            {
                err = x;
            }
            return objReply(o, err, "OPEN");
        }
    }

    public byte[] openIdObj(String className, String id, int concurrency, int timeout, byte[] pending) throws CacheException
    {
        synchronized (mJob)
        {
            pending(pending);
            Obj o = null;
            ServerError err = null;
            try
            {
                o = open(className, id);
            }
            catch (ServerError x)
            {
                err = x;
            }
            return objReply(o, err, "OPEN_ID");
        }
    }

    /** [sublist{"oref@Class" or ""}], output, cache. */
    private byte[] objReply(Obj o, ServerError err, String msg) throws CacheException
    {
        long t0 = System.currentTimeMillis();
        try
        {
            Object out = list();
            Object sub = list();
            SysListProxy.setString(sub, o == null ? "" : handOut(o));
            SysListProxy.setSysList(out, sub);
            output(out, err);
            cache(out);
            return done(out, t0, msg);
        }
        catch (SQLException x)
        {
            throw new CacheServerException(x, "Failed to answer " + msg);
        }
    }

    public byte[] getProperty(byte[] pending, int oref, String name, boolean isObject) throws CacheException
    {
        synchronized (mJob)
        {
            long t0 = System.currentTimeMillis();
            pending(pending);
            Object v = null;
            ServerError err = null;
            try
            {
                v = getProp(obj(oref), name);
            }
            catch (ServerError x)
            {
                err = x;
            }
            try
            {
                Object out = list();
                Object sub = list();
                item(sub, v);
                SysListProxy.setSysList(out, sub);
                output(out, err);
                cache(out);
                return done(out, t0, "GET " + name);
            }
            catch (SQLException x)
            {
                throw new CacheServerException(x, "Failed to answer getting " + name);
            }
        }
    }

    public byte[] setProperty(byte[] pending, int oref, String name, boolean isObject, Dataholder value) throws CacheException
    {
        synchronized (mJob)
        {
            long t0 = System.currentTimeMillis();
            pending(pending);
            ServerError err = null;
            try
            {
                setProp(obj(oref), name, value(value));
            }
            catch (ServerError x)
            {
                err = x;
            }
            return ack(err, t0, "SET " + name);
        }
    }

    /** [1], output, cache. */
    private byte[] ack(ServerError err, long t0, String msg) throws CacheException
    {
        try
        {
            Object out = list();
            SysListProxy.setInteger(out, 1);
            output(out, err);
            cache(out);
            return done(out, t0, msg);
        }
        catch (SQLException x)
        {
            throw new CacheServerException(x, "Failed to answer " + msg);
        }
    }

    public byte[] deleteObj(byte[] oid, int concurrency) throws CacheException
    {
        synchronized (mJob)
        {
            long t0 = System.currentTimeMillis();
            try
            {
                Object out = list();
                byte[] status;
                try
                {
                    String[] ci = oid(oid);
                    status = deleteId(ci[1], ci[0]);
                }
                catch (ServerError x)
                {
                    status = error(x.mCode, x.getMessage());
                }
                SysListProxy.setInteger(out, 0);
                SysListProxy.setObject(out, status);
                return done(out, t0, "DELETE");
            }
            catch (SQLException x)
            {
                throw new CacheServerException(x, "Failed to delete an object");
            }
        }
    }

    public byte[] decomposeStatus(byte[] status) throws CacheException
    {
        try
        {
            Object out = list();
            SysListProxy.setInteger(out, 0);
            if (status == null || status.length == 0 || status[0] != '0')
            {
                SysListProxy.setUndefined(out);
                SysListProxy.setString(out, "");
            }
            else
            {
                Object s = SysListProxy.getSysList(SysListProxy.createSysList(status, status.length - 2, 2, mConnectionInfo));
                SysListProxy.setInteger(out, SysListProxy.getInteger(s));
                SysListProxy.setString(out, SysListProxy.getString(s));
            }
            return SysListProxy.getBinaryData(out);
        }
        catch (SQLException x)
        {
            throw new CacheServerException(x, "Not a status");
        }
    }

    public byte[] sync(byte[] pending) throws CacheException
    {
        synchronized (mJob)
        {
            long t0 = System.currentTimeMillis();
            pending(pending);
            try
            {
                Object out = list();
                SysListProxy.setSysList(out, list());
                output(out, null);
                cache(out);
                return done(out, t0, "SYNC");
            }
            catch (SQLException x)
            {
                throw new CacheServerException(x, "Failed to answer sync");
            }
        }
    }

    public byte[] transactionControl(byte[] pending, int control) throws CacheException
    {
        synchronized (mJob)
        {
            long t0 = System.currentTimeMillis();
            pending(pending);
            ServerError err = null;
            try
            {
                Connection c = mJob.con;
                if (control == 1)
                {
                    c.setAutoCommit(false);
                    mJob.level++;
                }
                else if (control == 2 && mJob.level > 0)
                {
                    c.commit();
                    c.setAutoCommit(true);
                    mJob.level = 0;
                }
                else if (control == 3 && mJob.level > 0)
                {
                    c.rollback();
                    c.setAutoCommit(true);
                    mJob.level = 0;
                }
            }
            catch (SQLException x)
            {
                err = new ServerError(SQL_ERROR, "Transaction control failed: " + x.getMessage());
            }
            try
            {
                Object out = list();
                if (control == 4)
                {
                    Object sub = list();
                    SysListProxy.setInteger(sub, mJob.level);
                    SysListProxy.setSysList(out, sub);
                }
                else
                    SysListProxy.setInteger(out, 1);
                output(out, err);
                cache(out);
                return done(out, t0, "TRANSACTION");
            }
            catch (SQLException x)
            {
                throw new CacheServerException(x, "Failed to answer transaction control");
            }
        }
    }

    public byte[] bulkLoad(byte[] pending, String className, String sql, Object[] args) throws CacheException
    {
        synchronized (mJob)
        {
            pending(pending);
            Obj list = null;
            ServerError err = null;
            try
            {
                list = new Obj("%Library.ListOfObjects", OLIST);
                // a class with a proxy has an empty extent until its table is made by the first save
                if (table(className) != null || JBindCacheClassNew.proxyClass(className, CustomMsgDBAdapter.class.getClassLoader()) == null)
                    list.list.addAll(query(className, sql, args));
            }
            catch (ServerError x)
            {
                err = x;
            }
            return objReply(list, err, "BULK_LOAD");
        }
    }

    public byte[] putObjListElements(Object l) throws CacheException
    {
        synchronized (mJob)
        {
            long t0 = System.currentTimeMillis();
            ServerError err = null;
            try
            {
                if (mJob.cacheOn)
                    pending(l);
                Obj o = obj(SysListProxy.getInteger(l));
                int n = SysListProxy.getInteger(l);
                for (int i = 0; i < n; i++)
                    o.list.add(obj(SysListProxy.getInteger(l)));
                o.changed();
                mJob.touched.add(o);
            }
            catch (ServerError x)
            {
                err = x;
            }
            catch (SQLException x)
            {
                throw new CacheServerException(x, "Bad request");
            }
            return ack(err, t0, "PUT_OBJ_LIST");
        }
    }

    public byte[] putObjArrElements(Object l) throws CacheException
    {
        synchronized (mJob)
        {
            long t0 = System.currentTimeMillis();
            ServerError err = null;
            try
            {
                if (mJob.cacheOn)
                    pending(l);
                Obj o = obj(SysListProxy.getInteger(l));
                int n = SysListProxy.getInteger(l);
                for (int i = 0; i < n; i++)
                {
                    Obj e = obj(SysListProxy.getInteger(l));
                    o.array.put(String.valueOf(SysListProxy.getObject(l)), e);
                }
                o.changed();
                mJob.touched.add(o);
            }
            catch (ServerError x)
            {
                err = x;
            }
            catch (SQLException x)
            {
                throw new CacheServerException(x, "Bad request");
            }
            return ack(err, t0, "PUT_OBJ_ARRAY");
        }
    }

    public byte[] getListElements(int oref, int first, int count) throws CacheException
    {
        synchronized (mJob)
        {
            try
            {
                Obj o = obj(oref);
                Object out = list();
                SysListProxy.setInteger(out, o.size());
                for (int i = first; i < first + count && i <= o.list.size(); i++)
                    SysListProxy.setObject(out, o.list.get(i - 1));
                return SysListProxy.getBinaryData(out);
            }
            catch (Exception x)
            {
                throw new CacheServerException(x, "Failed to get the elements of list " + oref);
            }
        }
    }

    public byte[] getArrayElements(int oref, String key, int count, int direction) throws CacheException
    {
        synchronized (mJob)
        {
            try
            {
                Obj o = obj(oref);
                Object out = list();
                SysListProxy.setInteger(out, o.size());
                Iterator it = keys(o, key, direction);
                for (int i = 0; i < count && it.hasNext(); i++)
                {
                    Object k = it.next();
                    SysListProxy.setObject(out, k);
                    SysListProxy.setObject(out, o.array.get(k));
                }
                return SysListProxy.getBinaryData(out);
            }
            catch (Exception x)
            {
                throw new CacheServerException(x, "Failed to get the elements of array " + oref);
            }
        }
    }

    public byte[] getObjectListElements(byte[] pending, int oref, int first, int count) throws CacheException
    {
        synchronized (mJob)
        {
            long t0 = System.currentTimeMillis();
            pending(pending);
            ServerError err = null;
            Object sub = list();
            try
            {
                Obj o = obj(oref);
                SysListProxy.setInteger(sub, o.size());
                for (int i = first; i < first + count && i <= o.list.size(); i++)
                    item(sub, element(o, i));
            }
            catch (ServerError x)
            {
                err = x;
            }
            catch (SQLException x)
            {
                throw new CacheServerException(x, "Failed to get the elements of list " + oref);
            }
            return subReply(sub, err, t0, "GET_OBJ_LIST");
        }
    }

    public byte[] getObjectArrayElements(byte[] pending, int oref, String key, int count, int direction) throws CacheException
    {
        synchronized (mJob)
        {
            long t0 = System.currentTimeMillis();
            pending(pending);
            ServerError err = null;
            Object sub = list();
            try
            {
                Obj o = obj(oref);
                SysListProxy.setInteger(sub, o.size());
                Iterator it = keys(o, key, direction);
                for (int i = 0; i < count && it.hasNext(); i++)
                {
                    Object k = it.next();
                    SysListProxy.setObject(sub, k);
                    item(sub, element(o, k));
                }
            }
            catch (ServerError x)
            {
                err = x;
            }
            catch (SQLException x)
            {
                throw new CacheServerException(x, "Failed to get the elements of array " + oref);
            }
            return subReply(sub, err, t0, "GET_OBJ_ARRAY");
        }
    }

    private byte[] subReply(Object sub, ServerError err, long t0, String msg) throws CacheException
    {
        try
        {
            Object out = list();
            SysListProxy.setSysList(out, sub);
            output(out, err);
            cache(out);
            return done(out, t0, msg);
        }
        catch (SQLException x)
        {
            throw new CacheServerException(x, "Failed to answer " + msg);
        }
    }

    public void putListElements(int oref, Collection elements) throws CacheException
    {
        synchronized (mJob)
        {
            try
            {
                Obj o = obj(oref);
                o.list.addAll(elements);
                o.changed();
            }
            catch (ServerError x)
            {
                throw new CacheServerException(x.getMessage(), x.mCode);
            }
        }
    }

    public void putArrElements(int oref, Map elements) throws CacheException
    {
        synchronized (mJob)
        {
            try
            {
                Obj o = obj(oref);
                for (Iterator it = elements.entrySet().iterator(); it.hasNext(); )
                {
                    Map.Entry e = (Map.Entry)it.next();
                    o.array.put(String.valueOf(e.getKey()), e.getValue());
                }
                o.changed();
            }
            catch (ServerError x)
            {
                throw new CacheServerException(x.getMessage(), x.mCode);
            }
        }
    }

    public byte[] getZobjVal(int oref) throws CacheException
    {
        synchronized (mJob)
        {
            try
            {
                Obj o = obj(oref);
                Object values = list(), mods = list();
                for (Iterator it = o.props.values().iterator(); it.hasNext(); )
                {
                    Object v = it.next();
                    SysListProxy.setString(values, v instanceof Obj ? ((Obj)v).cls : v == null ? "" : String.valueOf(v));
                    SysListProxy.setInteger(mods, o.modified ? 1 : 0);
                }
                Object out = list();
                SysListProxy.setInteger(out, o.props.size());
                SysListProxy.setSysList(out, values);
                SysListProxy.setSysList(out, mods);
                return SysListProxy.getBinaryData(out);
            }
            catch (Exception x)
            {
                throw new CacheServerException(x, "Failed to get the values of " + oref);
            }
        }
    }

    /** Ends the job: what is still open is reported, then forgotten; a transaction is rolled back. */
    public byte[] destroyDb(boolean cacheOn, int cacheType, byte[] pending) throws CacheException
    {
        synchronized (mJob)
        {
            pending(pending);
            try
            {
                if (mJob.level > 0)
                {
                    mJob.con.rollback();
                    mJob.con.setAutoCommit(true);
                    mJob.level = 0;
                }
                TreeMap left = new TreeMap();
                for (Iterator it = mJob.objects.values().iterator(); it.hasNext(); )
                {
                    Obj o = (Obj)it.next();
                    if (o.refs > 0)
                        left.put(Integer.valueOf(o.oref), o.cls);
                }
                mJob.objects.clear();
                mJob.opened.clear();
                mJob.touched.clear();
                if (left.isEmpty())
                    return "OK".getBytes("US-ASCII");
                Object out = list();
                SysListProxy.setInteger(out, 0);
                for (Iterator it = left.entrySet().iterator(); it.hasNext(); )
                {
                    Map.Entry e = (Map.Entry)it.next();
                    SysListProxy.setInteger(out, ((Integer)e.getKey()).intValue());
                    SysListProxy.setString(out, (String)e.getValue());
                }
                return SysListProxy.getBinaryData(out);
            }
            catch (Exception x)
            {
                throw new CacheServerException(x, "Failed to end the server job");
            }
        }
    }

    public void increaseServerReferenceCount(int oref) throws CacheException
    {
        synchronized (mJob)
        {
            try
            {
                obj(oref).refs++;
            }
            catch (ServerError x)
            {
                throw new CacheServerException(x.getMessage(), x.mCode);
            }
        }
    }

    public void decreaseServerReferenceCount(int oref, int count) throws CacheException
    {
        synchronized (mJob)
        {
            release(oref, count);
        }
    }

    public void sendBinaryStream(String oref, InputStream in, int length) throws CacheException
    {
        synchronized (mJob)
        {
            try
            {
                Obj o = obj(Integer.parseInt(oref.indexOf('@') < 0 ? oref : oref.substring(0, oref.indexOf('@'))));
                byte[] b = new byte[length];
                int n = 0;
                for (int r; n < length && (r = in.read(b, n, length - n)) > 0; )
                    n += r;
                o.bytes.write(b, 0, n);
                o.changed();
                mJob.touched.add(o);
            }
            catch (Exception x)
            {
                throw new CacheServerException(x, "Failed to send binary stream to " + oref);
            }
        }
    }

    public void sendCharacterStream(String oref, Reader in, int length) throws CacheException
    {
        synchronized (mJob)
        {
            try
            {
                Obj o = obj(Integer.parseInt(oref.indexOf('@') < 0 ? oref : oref.substring(0, oref.indexOf('@'))));
                char[] b = new char[length];
                int n = 0;
                for (int r; n < length && (r = in.read(b, n, length - n)) > 0; )
                    n += r;
                o.text.append(b, 0, n);
                o.changed();
                mJob.touched.add(o);
            }
            catch (Exception x)
            {
                throw new CacheServerException(x, "Failed to send character stream to " + oref);
            }
        }
    }

    public ResultSet getCacheResultSet(String oref) throws CacheException
    {
        throw new CacheServerException("Result set objects (" + oref + ") are unavailable on the stand-in of the object database server", UNAVAILABLE);
    }

    public Statement createStatement() throws CacheException
    {
        try
        {
            return mConnection.createStatement();
        }
        catch (SQLException x)
        {
            throw new CacheServerException(x, "Failed to create statement");
        }
    }

    public PreparedStatement prepareStatement(String sql) throws CacheException
    {
        try
        {
            return mConnection.prepareStatement(sql);
        }
        catch (SQLException x)
        {
            throw new CacheServerException(x, "Failed to prepare statement: " + sql);
        }
    }

    public CallableStatement prepareCall(String sql) throws CacheException
    {
        try
        {
            return mConnection.prepareCall(sql);
        }
        catch (SQLException x)
        {
            throw new CacheServerException(x, "Failed to prepare call: " + sql);
        }
    }

    public int getDefaultConcurrency()
    {
        return mConcurrency;
    }

    public void setDefaultConcurrency(int concurrency)
    {
        mConcurrency = concurrency;
    }

    // ---- the read-only database's messages: records of whole object graphs

    public byte[] loadReadOnly(String className, String id) throws CacheException
    {
        synchronized (mJob)
        {
            try
            {
                Object out = list();
                records(out, open(className, id));
                return SysListProxy.getBinaryData(out);
            }
            catch (ServerError x)
            {
                throw new CacheServerException(x.getMessage(), x.mCode);
            }
        }
    }

    public byte[] loadReadOnly(String className, byte[] oid) throws CacheException
    {
        try
        {
            String[] ci = oid(oid);
            return loadReadOnly(ci[1].length() == 0 ? className : ci[1], ci[0]);
        }
        catch (ServerError x)
        {
            throw new CacheServerException(x.getMessage(), x.mCode);
        }
    }

    /** The records of the objects found, then the record of the list of them. */
    public byte[] bulkLoadRO(String className, String sql, Object[] args) throws CacheException
    {
        synchronized (mJob)
        {
            try
            {
                Obj list = new Obj("%Library.ListOfObjects", OLIST);
                list.list.addAll(query(className, sql, args));
                Object out = list();
                records(out, list);
                return SysListProxy.getBinaryData(out);
            }
            catch (ServerError x)
            {
                throw new CacheServerException(x.getMessage(), x.mCode);
            }
        }
    }

    /** The return value and by-reference values, then the records of a returned object. */
    public byte[] runMethodRO(String className, String methodName, int[] refs, Dataholder[] args, boolean retIsObject) throws CacheException
    {
        synchronized (mJob)
        {
            try
            {
                Object[] a = new Object[args.length];
                for (int i = 0; i < args.length; i++)
                    a[i] = value(args[i]);
                Object ret = call(null, className, methodName, a);
                Object out = list();
                SysListProxy.setObject(out, ret instanceof Obj ? "" : ret);
                for (int i = 0; i < refs.length; i++)
                    SysListProxy.setObject(out, a[refs[i] - 1] instanceof Obj ? "" : a[refs[i] - 1]);
                if (ret instanceof Obj)
                    record(out, (Obj)ret, new HashMap());
                return SysListProxy.getBinaryData(out);
            }
            catch (ServerError x)
            {
                throw new CacheServerException(x.getMessage(), x.mCode);
            }
            catch (SQLException x)
            {
                throw new CacheServerException(x, "Failed to run " + className + "." + methodName);
            }
        }
    }

    private void records(Object out, Obj root) throws CacheException
    {
        try
        {
            record(out, root, new HashMap());
        }
        catch (ServerError x)
        {
            throw new CacheServerException(x.getMessage(), x.mCode);
        }
        catch (SQLException x)
        {
            throw new CacheServerException(x, "Failed to send " + root.cls);
        }
    }

    /**
     * The record of o, then those of what it refers to; the elements of a collection come before
     * the collection. Returns "n@Class" of o in this reply.
     */
    private String record(Object out, Obj o, Map ids) throws ServerError, SQLException
    {
        String ref = (String)ids.get(o);
        if (ref != null)
            return ref;
        ref = (ids.size() + 1) + "@" + o.cls;
        ids.put(o, ref);
        if (o.kind == OBJ)
        {
            Object[] names = o.props.keySet().toArray();
            SysListProxy.setString(out, ref);
            SysListProxy.setSysList(out, oidList(o));
            SysListProxy.setInteger(out, names.length);
            Object rest = list();
            for (int i = 0; i < names.length; i++)
            {
                Object v = getProp(o, (String)names[i]);
                if (v instanceof Obj)
                    v = record(rest, (Obj)v, ids);
                SysListProxy.setString(out, (String)names[i]);
                item(out, v);
            }
            SysListProxy.concatenate(out, rest);
            return ref;
        }
        Object elements = list();
        List values = new ArrayList();
        List keys = new ArrayList(o.array.keySet());
        int n = o.kind == LIST || o.kind == OLIST ? o.list.size() : keys.size();
        for (int i = 0; i < n; i++)
        {
            Object v = o.kind == LIST ? o.list.get(i) : o.kind == ARRAY ? o.array.get(keys.get(i))
                : o.kind == OLIST ? element(o, i + 1) : element(o, keys.get(i));
            values.add(v instanceof Obj ? record(out, (Obj)v, ids) : v);
        }
        SysListProxy.setString(out, ref);
        SysListProxy.setSysList(out, list());
        SysListProxy.setInteger(out, 0);
        SysListProxy.setInteger(out, o.kind == LIST ? 1 : o.kind == ARRAY ? 2 : o.kind == OLIST ? 3 : 4);
        SysListProxy.setInteger(out, n);
        for (int i = 0; i < n; i++)
        {
            if (o.kind == ARRAY || o.kind == OARRAY)
                SysListProxy.setObject(out, keys.get(i));
            SysListProxy.setString(out, values.get(i) == null ? "" : String.valueOf(values.get(i)));
        }
        return ref;
    }

    // ====================================================================== reply parts

    private Object list()
    {
        return SysListProxy.createSysList(mConnectionInfo);
    }

    private byte[] done(Object out, long t0, String msg)
    {
        updateProfiler(t0, System.currentTimeMillis(), msg);
        return SysListProxy.getBinaryData(out);
    }

    /** Server errors (0 for none, or code and text), then the output lines (none). */
    private void output(Object out, ServerError err) throws SQLException
    {
        if (err == null)
            SysListProxy.setInteger(out, 0);
        else
        {
            SysListProxy.setInteger(out, err.mCode);
            SysListProxy.setString(out, "ERROR #" + err.mCode + ": " + err.getMessage());
        }
        SysListProxy.setInteger(out, 0);
    }

    /** With a client cache: the records of the objects the call touched that the client holds. */
    private void cache(Object out) throws SQLException
    {
        if (!mJob.cacheOn)
        {
            mJob.touched.clear();
            return;
        }
        List l = new ArrayList();
        for (Iterator it = mJob.touched.iterator(); it.hasNext(); )
        {
            Obj o = (Obj)it.next();
            if (o.oref > 0 && mJob.objects.get(Integer.valueOf(o.oref)) == o)
                l.add(o);
        }
        mJob.touched.clear();
        SysListProxy.setInteger(out, l.size());
        for (int i = 0; i < l.size(); i++)
        {
            Obj o = (Obj)l.get(i);
            SysListProxy.setString(out, o.oref + "@" + o.cls);
            SysListProxy.setSysList(out, oidList(o));
            boolean values = mJob.cacheType == 1 && o.kind == OBJ;
            SysListProxy.setInteger(out, values ? o.props.size() : 0);
            if (!values)
                continue;
            for (Iterator it = o.props.entrySet().iterator(); it.hasNext(); )
            {
                Map.Entry e = (Map.Entry)it.next();
                Object v = e.getValue();
                if (v instanceof Obj)
                    v = ((Obj)v).oref > 0 && mJob.objects.get(Integer.valueOf(((Obj)v).oref)) == v ? ((Obj)v).oref + "@" + ((Obj)v).cls : "";
                else if (v instanceof String && isRef(o.cls, (String)e.getKey()))
                    v = "";
                SysListProxy.setString(out, (String)e.getKey());
                SysListProxy.setObject(out, v);
            }
        }
    }

    /** A value as a reply item: an object as "oref@Class" (one more reference for the client). */
    private void item(Object out, Object v) throws SQLException
    {
        if (v instanceof Obj)
            SysListProxy.setString(out, handOut((Obj)v));
        else
            SysListProxy.setObject(out, v);
    }

    private Object oidList(Obj o) throws SQLException
    {
        Object l = list();
        if (o.id != null)
        {
            SysListProxy.setAsciiString(l, o.id);
            SysListProxy.setAsciiString(l, o.cls);
        }
        return l;
    }

    private byte[] oid(Obj o) throws SQLException
    {
        return SysListProxy.getBinaryData(oidList(o));
    }

    /** {id, class} of an oid; the class is "" when the oid names none. */
    private String[] oid(byte[] oid) throws ServerError
    {
        try
        {
            Object l = SysListProxy.createSysList(oid, mConnectionInfo);
            String id = SysListProxy.getString(l);
            String cls = SysListProxy.atEnd(l) ? "" : SysListProxy.getString(l);
            return new String[] { id, cls == null ? "" : cls };
        }
        catch (SQLException x)
        {
            throw new ServerError(NOT_FOUND, "Invalid oid");
        }
    }

    // ====================================================================== objects and references

    private String handOut(Obj o)
    {
        if (o.oref <= 0 || mJob.objects.get(Integer.valueOf(o.oref)) != o)
        {
            o.oref = mJob.nextOref++;
            o.refs = 0;
            mJob.objects.put(Integer.valueOf(o.oref), o);
        }
        o.refs++;
        mJob.touched.add(o);
        return o.oref + "@" + o.cls;
    }

    private Obj obj(int oref) throws ServerError
    {
        Obj o = (Obj)mJob.objects.get(Integer.valueOf(oref));
        if (o == null)
            throw new ServerError(NOT_FOUND, "No object with oref " + oref + " is open");
        return o;
    }

    private void release(int oref, int count)
    {
        Obj o = (Obj)mJob.objects.get(Integer.valueOf(oref));
        if (o == null)
            return;
        o.refs -= count;
        if (o.refs <= 0)
        {
            mJob.objects.remove(Integer.valueOf(oref));
            o.oref = 0;
            if (o.id != null && mJob.opened.get(key(o.cls, o.id)) == o)
                mJob.opened.remove(key(o.cls, o.id));
        }
    }

    private Object pending(byte[] pending)
    {
        if (pending == null || pending.length == 0)
            return null;
        Object l = SysListProxy.createSysList(pending, mConnectionInfo);
        pending(l);
        return l;
    }

    /**
     * The request's pending part: with a client cache its property writes, then the reference
     * releases.
     */
    private void pending(Object l)
    {
        try
        {
            if (mJob.cacheOn && !SysListProxy.atEnd(l))
            {
                int n = SysListProxy.getInteger(l);
                for (int i = 0; i < n; i++)
                {
                    int oref = SysListProxy.getInteger(l);
                    String name = SysListProxy.getString(l);
                    boolean isObj = SysListProxy.getInteger(l) == 1;
                    Object v = SysListProxy.getObject(l);
                    if (isObj)
                        v = ((Integer)v).intValue() == 0 ? null : mJob.objects.get(v);
                    Obj o = (Obj)mJob.objects.get(Integer.valueOf(oref));
                    if (o != null)
                        setProp(o, name, v);
                }
            }
            if (!SysListProxy.atEnd(l))
            {
                int n = SysListProxy.getInteger(l);
                for (int i = 0; i < n; i++)
                    release(SysListProxy.getInteger(l), SysListProxy.getInteger(l));
            }
        }
        catch (Exception x)
        {
            throw new IllegalStateException("Malformed request: " + x);
        }
    }

    /** The value of an argument: an object as its Obj, a binary value as its bytes. */
    private Object value(Dataholder dh) throws ServerError
    {
        try
        {
            switch (dh.getType())
            {
                case Dataholder.OBJECT:
                    CacheObject co = dh.getCacheObject();
                    return co == null ? null : obj(co.getOref());
                case Dataholder.OREF:
                    Integer oref = dh.getInteger();
                    return oref == null || oref.intValue() == 0 ? null : obj(oref.intValue());
                case Dataholder.BINARY: case Dataholder.OID: case Dataholder.SYSLIST: case Dataholder.STATUS:
                    return dh.getBinary();
                default:
                    Object v = dh.getObject();
                    return v instanceof Boolean ? Integer.valueOf(((Boolean)v).booleanValue() ? 1 : 0) : v;
            }
        }
        catch (CacheException x)
        {
            throw new ServerError(UNAVAILABLE, "Invalid argument: " + x.getMessage());
        }
    }

    // ====================================================================== methods

    private static String str(Object[] a, int i)
    {
        return i < a.length && a[i] != null ? (a[i] instanceof byte[] ? new String((byte[])a[i]) : String.valueOf(a[i])) : "";
    }

    private static int num(Object[] a, int i)
    {
        try
        {
            return (int)Double.parseDouble(str(a, i).trim());
        }
        catch (NumberFormatException x)
        {
            return 0;
        }
    }

    private static boolean flag(Object[] a, int i)
    {
        String s = str(a, i).trim();
        return s.length() > 0 && !s.equals("0") && !s.equalsIgnoreCase("false");
    }

    static byte[] OK = { '1' };

    static byte[] error(int code, String text)
    {
        try
        {
            ConnectionInfo info = new ConnectionInfo();
            Object s = SysListProxy.createSysList(info);
            SysListProxy.setInteger(s, code);
            SysListProxy.setString(s, "ERROR #" + code + ": " + text);
            Object s2 = SysListProxy.createSysList(info);
            SysListProxy.setSysList(s2, s);
            byte[] b = SysListProxy.getBinaryData(s2);
            byte[] st = new byte[b.length + 2];
            st[0] = '0';
            st[1] = ' ';
            System.arraycopy(b, 0, st, 2, b.length);
            return st;
        }
        catch (SQLException x)
        {
            return new byte[] { '0' };
        }
    }

    private Object unavailable(String cls, String m) throws ServerError
    {
        throw new ServerError(UNAVAILABLE, "Method " + cls + "." + m + " is unavailable on the stand-in of the object database server");
    }

    /** Runs a class method (self null) or an instance method; by-reference values are left in a. */
    private Object call(Obj self, String cls, String m, Object[] a) throws ServerError
    {
        if (self == null)
        {
            if (m.equals("%New"))
                return create(cls);
            if (m.equals("%OpenId") || m.equals("%Open"))
            {
                try
                {
                    String[] ci = m.equals("%Open") ? oid(a.length > 0 && a[0] instanceof byte[] ? (byte[])a[0] : new byte[0]) : new String[] { str(a, 0), cls };
                    return open(ci[1].length() == 0 ? cls : ci[1], ci[0]);
                }
                catch (ServerError x)
                {
                    if (a.length > 2)
                        a[2] = error(x.mCode, x.getMessage());
                    return null;
                }
            }
            if (m.equals("%ExistsId"))
                return Integer.valueOf(exists(cls, str(a, 0)) ? 1 : 0);
            if (m.equals("%Exists"))
            {
                String[] ci = oid(a.length > 0 && a[0] instanceof byte[] ? (byte[])a[0] : new byte[0]);
                return Integer.valueOf(exists(ci[1].length() == 0 ? cls : ci[1], ci[0]) ? 1 : 0);
            }
            if (m.equals("%DeleteId"))
                return deleteId(cls, str(a, 0));
            if (m.equals("%Delete"))
            {
                String[] ci = oid(a.length > 0 && a[0] instanceof byte[] ? (byte[])a[0] : new byte[0]);
                return deleteId(ci[1].length() == 0 ? cls : ci[1], ci[0]);
            }
            if (m.equals("%DeleteExtent") || m.equals("%KillExtent"))
            {
                int[] counts = deleteExtent(cls);
                if (m.equals("%DeleteExtent"))
                {
                    if (a.length > 1)
                        a[1] = Integer.valueOf(counts[0]);
                    if (a.length > 2)
                        a[2] = Integer.valueOf(counts[1]);
                }
                return OK;
            }
            if (m.equals("%ClassName"))
                return a.length > 0 && flag(a, 0) ? cls : cls.substring(cls.lastIndexOf('.') + 1);
            if (cls.equals("%SYSTEM.OBJ") && m.equals("SaveObjects"))
            {
                for (Iterator it = new ArrayList(mJob.objects.values()).iterator(); it.hasNext(); )
                {
                    Obj o = (Obj)it.next();
                    if (o.kind == OBJ && o.modified && persistent(o.cls))
                        save(o, false, new HashSet());
                }
                return OK;
            }
            if (m.endsWith("Open") && keyColumns(cls, m.substring(0, m.length() - 4)) != null)
                return openByKey(cls, keyColumns(cls, m.substring(0, m.length() - 4)), a);
            return unavailable(cls, m);
        }
        mJob.touched.add(self);
        if (self.kind == OBJ)
            return objectMethod(self, m, a);
        if (self.kind == CSTREAM || self.kind == BSTREAM)
            return streamMethod(self, m, a);
        return collectionMethod(self, m, a);
    }

    private Object objectMethod(Obj o, String m, Object[] a) throws ServerError
    {
        if (m.equals("%Id"))
            return o.id == null ? "" : o.id;
        if (m.equals("%Oid"))
        {
            try
            {
                return o.id == null ? (Object)"" : oid(o);
            }
            catch (SQLException x)
            {
                throw new ServerError(SQL_ERROR, x.getMessage());
            }
        }
        if (m.equals("%ClassName"))
            return a.length > 0 && flag(a, 0) ? o.cls : o.cls.substring(o.cls.lastIndexOf('.') + 1);
        if (m.equals("%PackageName"))
            return o.cls.lastIndexOf('.') < 0 ? "" : o.cls.substring(0, o.cls.lastIndexOf('.'));
        if (m.equals("%IsModified"))
            return Integer.valueOf(o.modified ? 1 : 0);
        if (m.equals("%Save") && persistent(o.cls))
        {
            try
            {
                save(o, a.length == 0 || flag(a, 0), new HashSet());
                return OK;
            }
            catch (ServerError x)
            {
                return error(x.mCode, x.getMessage());
            }
        }
        if (m.equals("%Reload") && o.id != null)
        {
            Obj fresh = load(o.cls, o.id);
            if (fresh == null)
                return error(NOT_FOUND, "Object to reload not found, class '" + o.cls + "', ID '" + o.id + "'");
            o.props.clear();
            o.props.putAll(fresh.props);
            o.modified = false;
            return OK;
        }
        return unavailable(o.cls, m);
    }

    private Object collectionMethod(Obj o, String m, Object[] a) throws ServerError
    {
        boolean isList = o.kind == LIST || o.kind == OLIST;
        boolean objects = o.kind == OLIST || o.kind == OARRAY;
        if (m.equals("Count"))
            return Integer.valueOf(o.size());
        if (m.equals("Clear"))
        {
            o.list.clear();
            o.array.clear();
            o.changed();
            return OK;
        }
        if (isList)
        {
            int key = num(a, 0);
            if (m.equals("GetAt") || m.equals("GetObjectAt") || m.equals("GetObjectIdAt"))
            {
                if (key < 1 || key > o.list.size())
                    return "";
                Object e = objects ? element(o, key) : o.list.get(key - 1);
                return objectForm(e, m);
            }
            if (m.equals("Insert") || m.equals("InsertObject"))
            {
                o.list.add(a.length > 0 ? a[0] : null);
                o.changed();
                return OK;
            }
            if (m.equals("InsertAt") || m.equals("InsertObjectAt"))
            {
                key = num(a, 1);
                if (key < 1 || key > o.list.size() + 1)
                    return error(5001, "Key " + key + " out of range");
                o.list.add(key - 1, a[0]);
                o.changed();
                return OK;
            }
            if (m.equals("SetAt") || m.equals("SetObjectAt"))
            {
                key = num(a, 1);
                if (key < 1 || key > o.list.size())
                    return error(5001, "Key " + key + " out of range");
                o.list.set(key - 1, a[0]);
                o.changed();
                return OK;
            }
            if (m.equals("RemoveAt"))
            {
                if (key < 1 || key > o.list.size())
                    return "";
                Object e = o.list.remove(key - 1);
                o.changed();
                return e instanceof Obj ? "" : e;
            }
            if (m.equals("Find"))
            {
                String v = str(a, 0);
                for (int i = num(a, 1); i < o.list.size(); i++)
                    if (v.equals(o.list.get(i) == null ? "" : String.valueOf(o.list.get(i))))
                        return Integer.valueOf(i + 1);
                return "";
            }
            if (m.equals("Next") || m.equals("Previous") || m.equals("GetNext") || m.equals("GetPrevious"))
            {
                int k = (m.endsWith("Next") ? (str(a, 0).length() == 0 ? 1 : key + 1) : (str(a, 0).length() == 0 ? o.list.size() : key - 1));
                boolean in = k >= 1 && k <= o.list.size();
                if (m.startsWith("Get"))
                {
                    a[0] = in ? Integer.valueOf(k) : (Object)"";
                    return in ? (objects ? element(o, k) : o.list.get(k - 1)) : "";
                }
                return in ? Integer.valueOf(k) : (Object)"";
            }
            return unavailable(o.cls, m);
        }
        String key = str(a, m.equals("SetAt") || m.equals("SetObjectAt") ? 1 : 0);
        if (m.equals("GetAt") || m.equals("GetObjectAt") || m.equals("GetObjectIdAt"))
            return o.array.containsKey(key) ? objectForm(objects ? element(o, key) : o.array.get(key), m) : "";
        if (m.equals("SetAt") || m.equals("SetObjectAt"))
        {
            o.array.put(key, a[0]);
            o.changed();
            return OK;
        }
        if (m.equals("RemoveAt"))
        {
            Object e = o.array.remove(key);
            o.changed();
            return e == null || e instanceof Obj ? "" : e;
        }
        if (m.equals("IsDefined"))
            return Integer.valueOf(o.array.containsKey(key) ? 1 : 0);
        if (m.equals("Find"))
        {
            String v = str(a, 0);
            String from = str(a, 1);
            for (Iterator it = o.array.entrySet().iterator(); it.hasNext(); )
            {
                Map.Entry e = (Map.Entry)it.next();
                if (((String)e.getKey()).compareTo(from) > 0 && v.equals(String.valueOf(e.getValue())))
                    return e.getKey();
            }
            return "";
        }
        if (m.equals("Next") || m.equals("Previous") || m.equals("GetNext") || m.equals("GetPrevious"))
        {
            Object k;
            if (m.endsWith("Next"))
                k = key.length() == 0 ? (o.array.isEmpty() ? null : o.array.firstKey()) : o.array.higherKey(key);
            else
                k = key.length() == 0 ? (o.array.isEmpty() ? null : o.array.lastKey()) : o.array.lowerKey(key);
            if (m.startsWith("Get"))
            {
                a[0] = k == null ? "" : k;
                return k == null ? "" : objects ? element(o, k) : o.array.get(k);
            }
            return k == null ? "" : k;
        }
        return unavailable(o.cls, m);
    }

    /** GetObjectAt answers the oid, GetObjectIdAt the id of an element. */
    private Object objectForm(Object e, String m) throws ServerError
    {
        if (!(e instanceof Obj) || m.equals("GetAt"))
            return e;
        Obj o = (Obj)e;
        if (m.equals("GetObjectIdAt"))
            return o.id == null ? "" : o.id;
        try
        {
            return o.id == null ? (Object)"" : oid(o);
        }
        catch (SQLException x)
        {
            throw new ServerError(SQL_ERROR, x.getMessage());
        }
    }

    /** Element key of a collection of objects, opened when it is still an oid. */
    private Object element(Obj o, Object key) throws ServerError
    {
        Object e = key instanceof Integer ? o.list.get(((Integer)key).intValue() - 1) : o.array.get(key);
        if (e instanceof byte[])
        {
            String[] ci = oid((byte[])e);
            e = open(ci[1], ci[0]);
            if (key instanceof Integer)
                o.list.set(((Integer)key).intValue() - 1, e);
            else
                o.array.put(key, e);
        }
        return e;
    }

    private Object element(Obj o, int key) throws ServerError
    {
        return element(o, Integer.valueOf(key));
    }

    private Iterator keys(Obj o, String key, int direction)
    {
        if (direction < 0)
            return (key == null || key.length() == 0 ? o.array.descendingMap() : o.array.headMap(key, true).descendingMap()).keySet().iterator();
        return (key == null || key.length() == 0 ? o.array : o.array.tailMap(key, true)).keySet().iterator();
    }

    private Object streamMethod(Obj o, String m, Object[] a) throws ServerError
    {
        boolean chars = o.kind == CSTREAM;
        int size = o.size();
        if (m.equals("Write") || m.equals("WriteLine"))
        {
            String s = str(a, 0) + (m.equals("WriteLine") ? o.terminator : "");
            if (chars)
                o.text.append(s);
            else
            {
                byte[] b = a.length > 0 && a[0] instanceof byte[] ? (byte[])a[0] : s.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
                o.bytes.write(b, 0, b.length);
            }
            o.changed();
            return OK;
        }
        if (m.equals("Read") || m.equals("ReadLine"))
        {
            int len = a.length > 0 && str(a, 0).length() > 0 ? num(a, 0) : 32000;
            int end = Math.min(size, o.pos + Math.max(len, 0));
            boolean line = false;
            if (m.equals("ReadLine") && chars)
            {
                int t = o.text.indexOf(o.terminator, o.pos);
                if (t >= 0 && t < end)
                {
                    end = t;
                    line = true;
                }
            }
            int n = end - o.pos;
            Object data;
            if (chars)
                data = o.text.substring(o.pos, end);
            else
            {
                byte[] all = o.bytes.toByteArray();
                byte[] b = new byte[n];
                System.arraycopy(all, o.pos, b, 0, n);
                data = b;
            }
            o.pos = end + (line ? o.terminator.length() : 0);
            if (a.length > 0)
                a[0] = Integer.valueOf(n == 0 && o.pos >= size ? -1 : n);
            return data;
        }
        if (m.equals("Rewind"))
        {
            o.pos = 0;
            return OK;
        }
        if (m.equals("MoveToEnd"))
        {
            o.pos = size;
            return OK;
        }
        if (m.equals("Clear"))
        {
            o.text.setLength(0);
            o.bytes.reset();
            o.pos = 0;
            o.changed();
            return OK;
        }
        if (m.equals("SizeGet"))
            return Integer.valueOf(size);
        if (m.equals("IsNull"))
            return Integer.valueOf(size == 0 ? 1 : 0);
        if (m.equals("Flush"))
            return OK;
        if (m.equals("LineTerminatorGet"))
            return o.terminator;
        if (m.equals("LineTerminatorSet"))
        {
            o.terminator = str(a, 0);
            return OK;
        }
        if (m.equals("CopyFrom") && a.length > 0 && a[0] instanceof Obj)
        {
            Obj src = (Obj)a[0];
            o.text.setLength(0);
            o.text.append(src.text);
            o.bytes.reset();
            byte[] b = src.bytes.toByteArray();
            o.bytes.write(b, 0, b.length);
            o.changed();
            return OK;
        }
        return unavailable(o.cls, m);
    }

    // ====================================================================== properties

    /** What a property is: {kind, Java type, referenced class}, from the proxy's getter or setter. */
    private Object[] prop(String cls, String name)
    {
        Class proxy = JBindCacheClassNew.proxyClass(cls, CustomMsgDBAdapter.class.getClassLoader());
        Class type = proxy == null ? null : JBindCacheClassNew.propertyType(proxy, name);
        int k = JBindCacheClassNew.kind(type);
        int kind;
        String ref = null;
        if (k == JBindCacheClassNew.CHARACTER_STREAM)
            kind = CSTREAM;
        else if (k == JBindCacheClassNew.BINARY_STREAM)
            kind = BSTREAM;
        else if (k == (JBindCacheClassNew.LIST | JBindCacheClassNew.LITERAL))
            kind = LIST;
        else if (k == (JBindCacheClassNew.ARRAY | JBindCacheClassNew.LITERAL))
            kind = ARRAY;
        else if (k == (JBindCacheClassNew.LIST | JBindCacheClassNew.PERSISTENT))
            kind = OLIST;
        else if (k == (JBindCacheClassNew.ARRAY | JBindCacheClassNew.PERSISTENT))
            kind = OARRAY;
        else if (k == (JBindCacheClassNew.RELATIONSHIP | JBindCacheClassNew.PERSISTENT))
            kind = P_REL + 100;
        else if (k == JBindCacheClassNew.PERSISTENT)
        {
            kind = P_REF + 100;
            ref = JBindCacheClassNew.serverName(type);
        }
        else
            kind = P_LIT + 100;
        return new Object[] { Integer.valueOf(kind), type, ref };
    }

    private static int kindOf(Object[] p)
    {
        return ((Integer)p[0]).intValue();
    }

    private boolean isRef(String cls, String name)
    {
        return kindOf(prop(cls, name)) == P_REF + 100;
    }

    private static String collectionClass(int kind)
    {
        switch (kind)
        {
            case LIST: return "%Library.ListOfDataTypes";
            case ARRAY: return "%Library.ArrayOfDataTypes";
            case OLIST: return "%Library.ListOfObjects";
            case OARRAY: return "%Library.ArrayOfObjects";
            case CSTREAM: return "%Library.GlobalCharacterStream";
            default: return "%Library.GlobalBinaryStream";
        }
    }

    /** A literal value, an Obj, or for an object property not set "" (an unopened reference is opened). */
    private Object getProp(Obj o, String name) throws ServerError
    {
        if (name.equals("%%OID"))
        {
            try
            {
                return o.id == null ? (Object)"" : oid(o);
            }
            catch (SQLException x)
            {
                throw new ServerError(SQL_ERROR, x.getMessage());
            }
        }
        if (o.kind == CSTREAM || o.kind == BSTREAM)
        {
            if (name.equalsIgnoreCase("AtEnd"))
                return Integer.valueOf(o.pos >= o.size() ? 1 : 0);
            if (name.equalsIgnoreCase("Size"))
                return Integer.valueOf(o.size());
            if (name.equalsIgnoreCase("LineTerminator"))
                return o.terminator;
        }
        if (o.kind != OBJ)
            return "";
        Object[] p = prop(o.cls, name);
        int kind = kindOf(p);
        Object v = o.props.get(name);
        if (kind == P_REL + 100)
            throw new ServerError(UNAVAILABLE, "Relationship " + o.cls + "." + name + " is unavailable on the stand-in of the object database server");
        if (kind < 100 && !(v instanceof Obj))
        {
            Obj c = new Obj(collectionClass(kind), kind);
            c.owner = o;
            o.props.put(name, c);
            return c;
        }
        if (kind == P_REF + 100 && v instanceof String && ((String)v).length() > 0)
        {
            Obj r = open((String)p[2], (String)v);
            o.props.put(name, r);
            return r;
        }
        return v == null ? "" : v;
    }

    private void setProp(Obj o, String name, Object v) throws ServerError
    {
        if (o.kind != OBJ)
            throw new ServerError(UNAVAILABLE, "Property " + name + " of " + o.cls + " can not be set on the stand-in");
        Object[] p = prop(o.cls, name);
        int kind = kindOf(p);
        if (kind < 100)
        {
            Obj c = (Obj)getProp(o, name);
            c.list.clear();
            c.array.clear();
            c.text.setLength(0);
            c.bytes.reset();
            c.pos = 0;
            if (v instanceof Obj)
            {
                Obj src = (Obj)v;
                c.list.addAll(src.list);
                c.array.putAll(src.array);
                c.text.append(src.text);
                byte[] b = src.bytes.toByteArray();
                c.bytes.write(b, 0, b.length);
            }
            c.changed();
        }
        else
            o.props.put(name, v);
        o.changed();
        mJob.touched.add(o);
    }

    // ====================================================================== the SQL side

    private static String key(String cls, String id)
    {
        return cls + "\u0001" + id;
    }

    /** A name as the database keeps a name written without quotes. */
    private static String quoted(String name)
    {
        return '"' + name.toUpperCase() + '"';
    }

    /** {schema, table} the class's table is named in the database, or null when it has none. */
    private String[] table(String cls) throws ServerError
    {
        int dot = cls.lastIndexOf('.');
        String schema = dot < 0 ? "SQLUser" : cls.substring(0, dot).replace('.', '_');
        String table = cls.substring(dot + 1);
        try
        {
            PreparedStatement ps = mConnection.prepareStatement("SELECT TABLE_SCHEMA, TABLE_NAME FROM INFORMATION_SCHEMA.TABLES"
                + " WHERE UPPER(TABLE_SCHEMA) = UPPER(?) AND UPPER(TABLE_NAME) = UPPER(?)");
            try
            {
                ps.setString(1, schema);
                ps.setString(2, table);
                ResultSet rs = ps.executeQuery();
                return rs.next() ? new String[] { rs.getString(1), rs.getString(2) } : null;
            }
            finally
            {
                ps.close();
            }
        }
        catch (SQLException x)
        {
            throw new ServerError(SQL_ERROR, x.getMessage());
        }
    }

    private static String full(String[] t)
    {
        return '"' + t[0] + "\".\"" + t[1] + '"';
    }

    private boolean persistent(String cls) throws ServerError
    {
        Class proxy = JBindCacheClassNew.proxyClass(cls, CustomMsgDBAdapter.class.getClassLoader());
        if (proxy != null)
            return JBindCacheClassNew.isA(proxy, "com.selberix.classes.Persistent");
        return table(cls) != null;
    }

    private Obj create(String cls) throws ServerError
    {
        int kind = cls.endsWith("ListOfDataTypes") ? LIST : cls.endsWith("ArrayOfDataTypes") ? ARRAY
            : cls.endsWith("ListOfObjects") ? OLIST : cls.endsWith("ArrayOfObjects") ? OARRAY
            : cls.endsWith("CharacterStream") ? CSTREAM : cls.endsWith("BinaryStream") ? BSTREAM : OBJ;
        if (kind == OBJ && JBindCacheClassNew.proxyClass(cls, CustomMsgDBAdapter.class.getClassLoader()) == null && table(cls) == null)
            throw new ServerError(NO_CLASS, "Class '" + cls + "' does not exist");
        Obj o = new Obj(cls, kind);
        o.modified = true;
        return o;
    }

    private Obj open(String cls, String id) throws ServerError
    {
        Obj o = (Obj)mJob.opened.get(key(cls, id));
        if (o != null)
            return o;
        o = load(cls, id);
        if (o == null)
            throw new ServerError(NOT_FOUND, "Object to load not found, class '" + cls + "', ID '" + id + "'");
        mJob.opened.put(key(cls, id), o);
        mJob.touched.add(o);
        return o;
    }

    private boolean exists(String cls, String id) throws ServerError
    {
        return mJob.opened.containsKey(key(cls, id)) || load(cls, id) != null;
    }

    /** The object of the row, or null when there is none. */
    private Obj load(String cls, String id) throws ServerError
    {
        String[] t = table(cls);
        if (t == null || id == null || id.length() == 0)
            return null;
        try
        {
            PreparedStatement ps = mConnection.prepareStatement("SELECT * FROM " + full(t) + " WHERE ID = ?");
            try
            {
                ps.setString(1, id);
                ResultSet rs = ps.executeQuery();
                if (!rs.next())
                    return null;
                Obj o = new Obj(cls, OBJ);
                o.id = rs.getString("ID");
                ResultSetMetaData md = rs.getMetaData();
                for (int i = 1; i <= md.getColumnCount(); i++)
                {
                    String col = md.getColumnName(i);
                    if (col.equalsIgnoreCase("ID"))
                        continue;
                    Object v = rs.getObject(i);
                    if (v instanceof Clob)
                        v = ((Clob)v).getSubString(1, (int)((Clob)v).length());
                    else if (v instanceof Blob)
                        v = ((Blob)v).getBytes(1, (int)((Blob)v).length());
                    int kind = kindOf(prop(cls, col));
                    if (kind < 100)
                    {
                        Obj c = new Obj(collectionClass(kind), kind);
                        c.owner = o;
                        fill(c, v);
                        v = c;
                    }
                    o.props.put(col, v);
                }
                return o;
            }
            finally
            {
                ps.close();
            }
        }
        catch (SQLException x)
        {
            if ("22018".equals(x.getSQLState()))
                return null;
            throw new ServerError(SQL_ERROR, x.getMessage());
        }
    }

    /** A collection or stream from its column. */
    private void fill(Obj c, Object v) throws SQLException
    {
        if (v == null)
            return;
        if (c.kind == CSTREAM)
            c.text.append(v);
        else if (c.kind == BSTREAM)
            c.bytes.write((byte[])v, 0, ((byte[])v).length);
        else
        {
            Object l = SysListProxy.createSysList((byte[])v, mConnectionInfo);
            while (!SysListProxy.atEnd(l))
            {
                if (c.kind == LIST)
                    c.list.add(SysListProxy.getObject(l));
                else if (c.kind == OLIST)
                    c.list.add(SysListProxy.getBinaryData(SysListProxy.getSysList(l)));
                else
                {
                    String k = String.valueOf(SysListProxy.getObject(l));
                    c.array.put(k, c.kind == OARRAY ? (Object)SysListProxy.getBinaryData(SysListProxy.getSysList(l)) : SysListProxy.getObject(l));
                }
            }
        }
    }

    /** The value of a column: references as ids, collections as $Lists (of oids). */
    private Object column(Obj c, boolean deep, Set saving) throws ServerError, SQLException
    {
        if (c.kind == CSTREAM)
            return c.text.toString();
        if (c.kind == BSTREAM)
            return c.bytes.toByteArray();
        Object l = list();
        Iterator it = c.kind == LIST || c.kind == OLIST ? c.list.iterator() : c.array.entrySet().iterator();
        while (it.hasNext())
        {
            Object e = it.next();
            if (c.kind == ARRAY || c.kind == OARRAY)
            {
                SysListProxy.setObject(l, ((Map.Entry)e).getKey());
                e = ((Map.Entry)e).getValue();
            }
            if (c.kind == OLIST || c.kind == OARRAY)
            {
                if (e instanceof Obj)
                {
                    Obj r = (Obj)e;
                    if (r.id == null || (deep && r.modified))
                        save(r, deep, saving);
                    e = oid(r);
                }
                SysListProxy.setSysList(l, SysListProxy.createSysList((byte[])e, mConnectionInfo));
            }
            else
                SysListProxy.setObject(l, e instanceof byte[] ? new String((byte[])e, java.nio.charset.StandardCharsets.ISO_8859_1) : e);
        }
        return SysListProxy.getBinaryData(l);
    }

    private static String sqlType(Object[] p, Object v)
    {
        int kind = kindOf(p);
        if (kind == CSTREAM)
            return "CLOB";
        if (kind == BSTREAM)
            return "BLOB";
        if (kind < 100)
            return "VARBINARY";
        if (kind == P_REF + 100)
            return "VARCHAR(255)";
        Class t = (Class)p[1];
        if (t == null && v != null)
            t = v.getClass();
        if (t == Integer.class || t == int.class)
            return "INTEGER";
        if (t == Long.class || t == long.class)
            return "BIGINT";
        if (t == Boolean.class || t == boolean.class)
            return "BOOLEAN";
        if (t == Double.class || t == double.class || t == Float.class)
            return "DOUBLE PRECISION";
        if (t == java.math.BigDecimal.class)
            return "NUMERIC(38, 10)";
        if (t == java.sql.Date.class)
            return "DATE";
        if (t == java.sql.Time.class)
            return "TIME";
        if (t == java.sql.Timestamp.class)
            return "TIMESTAMP";
        if (t == byte[].class || (t != null && (t.getName().endsWith(".Oid") || t.getName().endsWith(".SList"))))
            return "VARBINARY";
        return "VARCHAR";
    }

    /** Creates the table when missing, stores the row; references to unsaved objects are saved first. */
    private void save(Obj o, boolean deep, Set saving) throws ServerError
    {
        if (!saving.add(o))
            return;
        try
        {
            String[] t = table(o.cls);
            if (t == null)
                t = createTable(o.cls);
            List names = new ArrayList();
            List values = new ArrayList();
            for (Iterator it = o.props.entrySet().iterator(); it.hasNext(); )
            {
                Map.Entry e = (Map.Entry)it.next();
                String name = (String)e.getKey();
                if (name.startsWith("%"))
                    continue;
                Object v = e.getValue();
                Object[] p = prop(o.cls, name);
                if (v instanceof Obj)
                {
                    Obj r = (Obj)v;
                    if (r.kind == OBJ)
                    {
                        if (r.id == null || (deep && r.modified))
                            save(r, deep, saving);
                        v = r.id;
                    }
                    else
                        v = column(r, deep, saving);
                }
                if (v instanceof Boolean)
                    v = Integer.valueOf(((Boolean)v).booleanValue() ? 1 : 0);
                names.add(addColumn(t, name, sqlType(p, v)));
                values.add(v);
            }
            if (o.id != null && update(t, o.id, names, values))
                ;
            else
                o.id = insert(t, o.id, names, values);
            o.modified = false;
            for (Iterator it = o.props.values().iterator(); it.hasNext(); )
            {
                Object v = it.next();
                if (v instanceof Obj && ((Obj)v).kind != OBJ)
                    ((Obj)v).modified = false;
            }
            mJob.opened.put(key(o.cls, o.id), o);
            mJob.touched.add(o);
        }
        catch (SQLException x)
        {
            throw new ServerError(SQL_ERROR, "Failed to save " + o.cls + ": " + x.getMessage());
        }
    }

    private String[] createTable(String cls) throws SQLException, ServerError
    {
        int dot = cls.lastIndexOf('.');
        String schema = dot < 0 ? "SQLUser" : cls.substring(0, dot).replace('.', '_');
        String table = cls.substring(dot + 1);
        Statement st = mConnection.createStatement();
        try
        {
            st.execute("CREATE SCHEMA IF NOT EXISTS " + quoted(schema));
            st.execute("CREATE TABLE IF NOT EXISTS " + quoted(schema) + "." + quoted(table)
                + " (ID BIGINT GENERATED BY DEFAULT AS IDENTITY PRIMARY KEY)");
            st.execute("COMMENT ON TABLE " + quoted(schema) + "." + quoted(table) + " IS '" + cls.replace("'", "''") + "'");
        }
        finally
        {
            st.close();
        }
        return table(cls);
    }

    /** The name of the property's column, added when missing. */
    private String addColumn(String[] t, String name, String type) throws SQLException
    {
        PreparedStatement ps = mConnection.prepareStatement("SELECT COLUMN_NAME FROM INFORMATION_SCHEMA.COLUMNS"
            + " WHERE TABLE_SCHEMA = ? AND TABLE_NAME = ? AND UPPER(COLUMN_NAME) = UPPER(?)");
        try
        {
            ps.setString(1, t[0]);
            ps.setString(2, t[1]);
            ps.setString(3, name);
            ResultSet rs = ps.executeQuery();
            if (rs.next())
                return rs.getString(1);
        }
        finally
        {
            ps.close();
        }
        Statement st = mConnection.createStatement();
        try
        {
            st.execute("ALTER TABLE " + full(t) + " ADD COLUMN " + quoted(name) + " " + type);
        }
        finally
        {
            st.close();
        }
        return name.toUpperCase();
    }

    private boolean update(String[] t, String id, List names, List values) throws SQLException
    {
        StringBuffer sql = new StringBuffer("UPDATE ").append(full(t)).append(" SET ID = ID");
        for (int i = 0; i < names.size(); i++)
            sql.append(", \"").append(names.get(i)).append("\" = ?");
        sql.append(" WHERE ID = ?");
        PreparedStatement ps = mConnection.prepareStatement(sql.toString());
        try
        {
            for (int i = 0; i < values.size(); i++)
                ps.setObject(i + 1, values.get(i));
            ps.setString(values.size() + 1, id);
            return ps.executeUpdate() > 0;
        }
        finally
        {
            ps.close();
        }
    }

    private String insert(String[] t, String id, List names, List values) throws SQLException
    {
        StringBuffer sql = new StringBuffer("INSERT INTO ").append(full(t)).append(" (");
        StringBuffer marks = new StringBuffer();
        if (id != null)
        {
            sql.append("ID");
            marks.append('?');
        }
        for (int i = 0; i < names.size(); i++)
        {
            sql.append(i > 0 || id != null ? ", \"" : "\"").append(names.get(i)).append('"');
            marks.append(i > 0 || id != null ? ", ?" : "?");
        }
        sql.append(") VALUES (").append(marks).append(')');
        if (names.isEmpty() && id == null)
            sql = new StringBuffer("INSERT INTO ").append(full(t)).append(" DEFAULT VALUES");
        PreparedStatement ps = mConnection.prepareStatement(sql.toString(), Statement.RETURN_GENERATED_KEYS);
        try
        {
            int n = 1;
            if (id != null)
                ps.setString(n++, id);
            for (int i = 0; i < values.size(); i++)
                ps.setObject(n++, values.get(i));
            ps.executeUpdate();
            if (id != null)
                return id;
            ResultSet rs = ps.getGeneratedKeys();
            rs.next();
            return rs.getString(1);
        }
        finally
        {
            ps.close();
        }
    }

    /** OK, or an error status when there is no such object. */
    private byte[] deleteId(String cls, String id) throws ServerError
    {
        String[] t = table(cls);
        try
        {
            int n = 0;
            if (t != null && id != null && id.length() > 0)
            {
                PreparedStatement ps = mConnection.prepareStatement("DELETE FROM " + full(t) + " WHERE ID = ?");
                try
                {
                    ps.setString(1, id);
                    n = ps.executeUpdate();
                }
                finally
                {
                    ps.close();
                }
            }
            Obj o = (Obj)mJob.opened.remove(key(cls, id));
            if (o != null)
                o.id = null;
            return n > 0 ? OK : error(NOT_FOUND, "Object to delete not found, class '" + cls + "', ID '" + id + "'");
        }
        catch (SQLException x)
        {
            if ("22018".equals(x.getSQLState()))
                return error(NOT_FOUND, "Object to delete not found, class '" + cls + "', ID '" + id + "'");
            throw new ServerError(SQL_ERROR, x.getMessage());
        }
    }

    /** {deleted, instances before}. */
    private int[] deleteExtent(String cls) throws ServerError
    {
        String[] t = table(cls);
        if (t == null)
            return new int[] { 0, 0 };
        try
        {
            Statement st = mConnection.createStatement();
            try
            {
                int n = st.executeUpdate("DELETE FROM " + full(t));
                for (Iterator it = mJob.opened.entrySet().iterator(); it.hasNext(); )
                {
                    Map.Entry e = (Map.Entry)it.next();
                    if (((String)e.getKey()).startsWith(cls + "\u0001"))
                    {
                        ((Obj)e.getValue()).id = null;
                        it.remove();
                    }
                }
                return new int[] { n, n };
            }
            finally
            {
                st.close();
            }
        }
        catch (SQLException x)
        {
            throw new ServerError(SQL_ERROR, x.getMessage());
        }
    }

    /** The columns of the unique index of that name on the class's table, in order; null when there is none. */
    private List keyColumns(String cls, String index) throws ServerError
    {
        String[] t = table(cls);
        if (t == null)
            return null;
        List cols = new ArrayList();
        try
        {
            ResultSet rs = mConnection.getMetaData().getIndexInfo(null, t[0], t[1], true, false);
            while (rs.next())
                if (index.equalsIgnoreCase(rs.getString("INDEX_NAME")))
                    cols.add(rs.getString("COLUMN_NAME"));
            rs.close();
        }
        catch (SQLException x)
        {
            throw new ServerError(SQL_ERROR, x.getMessage());
        }
        return cols.isEmpty() ? null : cols;
    }

    /** <Key>Open(key values..., concurrency, status by reference): the object whose key has those values. */
    private Object openByKey(String cls, List cols, Object[] a) throws ServerError
    {
        StringBuffer sql = new StringBuffer("SELECT ID FROM " + full(table(cls)) + " WHERE ");
        for (int i = 0; i < cols.size(); i++)
            sql.append(i == 0 ? "\"" : " AND \"").append(cols.get(i)).append("\" = ?");
        List found = query(cls, sql.toString(), Arrays.copyOf(a, cols.size()));
        if (a.length > cols.size() + 1)
            a[a.length - 1] = found.isEmpty() ? error(NOT_FOUND, "Object to open by key not found, class '" + cls + "'") : OK;
        return found.isEmpty() ? null : found.get(0);
    }

    /** The objects whose ids the query's first column gives. */
    private List query(String cls, String sql, Object[] args) throws ServerError
    {
        List ids = new ArrayList();
        try
        {
            PreparedStatement ps = mConnection.prepareStatement(sql);
            try
            {
                for (int i = 0; args != null && i < args.length; i++)
                    ps.setObject(i + 1, args[i]);
                ResultSet rs = ps.executeQuery();
                while (rs.next())
                    ids.add(rs.getString(1));
            }
            finally
            {
                ps.close();
            }
        }
        catch (SQLException x)
        {
            throw new ServerError(SQL_ERROR, "Query failed: " + x.getMessage());
        }
        List objs = new ArrayList();
        for (int i = 0; i < ids.size(); i++)
            objs.add(open(cls, (String)ids.get(i)));
        return objs;
    }
}
