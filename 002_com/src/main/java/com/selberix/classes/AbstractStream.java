/*
 * Java proxy for a stream object held in the database, reached through the inherited mInternal
 * handle. Each operation packs its arguments into a Dataholder array, runs the server instance
 * method of the same name and unpacks the reply. Calls that return something pass 0 and read the
 * returned Dataholder, while void calls pass 3 and ignore the result. AtEnd is read and written as
 * an indexed property. LastModified and Size are fetched by calling server getter methods.
 * Overloads taking an IntegerHolder send that argument by reference and copy the server's updated
 * value back into the holder.
 */
package com.selberix.classes;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.objects.CacheException;
import com.selberix.objects.Database;
import com.selberix.objects.IntegerHolder;
import com.selberix.objects.reflect.CacheClass;

import java.io.Serializable;
import java.sql.Timestamp;

public class AbstractStream extends RegisteredObject implements Serializable {

    private static String CACHE_CLASS_NAME = "%Library.AbstractStream";


    public AbstractStream(CacheObject ref) throws CacheException {
        super(ref);
    }

    public AbstractStream(Database db) throws CacheException {
        // Requires db to be a SysDatabase, otherwise the cast throws ClassCastException; a new
        // server object of CACHE_CLASS_NAME is created rather than wrapping an existing one.
        super(((SysDatabase) db).newCacheObject(CACHE_CLASS_NAME));
    }

    public static String getCacheClassName() {
        return CACHE_CLASS_NAME;
    }

    public CacheClass getCacheClass() throws CacheException {
        return mInternal.getCacheClass();
    }

    public static void checkAllFieldsValid(Database db) throws CacheException {
        // Delegates to the inherited checker with this class's server name and Java class, so both
        // must describe the same type.
        checkAllFieldsValid(db, CACHE_CLASS_NAME, AbstractStream.class);
    }

    public static void checkAllMethods(Database db) throws CacheException {
        checkAllMethods(db, CACHE_CLASS_NAME, AbstractStream.class);
    }

    /**
     * These three indices locate AtEnd and are shared by the validity check, the getter and the
     * setter, so changing one value affects all three.
     */
    private static int ii__atEnd = 1;
    private static int jj__atEnd = 1;
    private static int kk__atEnd = 1;

    public static void check_atEndValid(Database db) throws CacheException {
        checkZobjValid(db, CACHE_CLASS_NAME, "AtEnd", ii__atEnd, jj__atEnd, kk__atEnd);
    }

    /**
    * Getter for the Boolean AtEnd property
    */
    public Boolean get_atEnd() throws CacheException {
        // The read passes only the first two indices and 0 where the setter passes kk__atEnd.
        Dataholder dh = mInternal.getProperty( ii__atEnd, jj__atEnd, 0, "AtEnd");
        return dh.getBoolean();
    }

   /**
    * Setter for the Boolean AtEnd property
    */
    public void set_atEnd(Boolean value) throws CacheException {
        Dataholder dh = new Dataholder(value);
        mInternal.setProperty( ii__atEnd, jj__atEnd, kk__atEnd, 0, "AtEnd", dh);
    }

   /**
    * %TimeStamp LastModified property
    */
    public Timestamp get_lastModified() throws CacheException {
        // Not read from the property table; each call makes a server round trip through
        // LastModifiedGet.
        return _lastModifiedGet();
    }

   /**
    * %Integer Size property
    */
    public Integer get_size() throws CacheException {
        return _sizeGet();
    }




    public void _clear() throws CacheException {
        Dataholder[] args = {};
        mInternal.runInstanceMethod("Clear", args, 3);
    }
    public void _copyFrom(AbstractStream source) throws CacheException {
        // A null source is sent as a null-valued Dataholder; otherwise only the source's oref is
        // sent, so the server copies from the other stream object itself.
        Dataholder[] args = { source == null ? new Dataholder(2, null) : new Dataholder(source.getOref())};
        mInternal.runInstanceMethod("CopyFrom", args, 3);
    }
    public Boolean _deleteAttribute(String name) throws CacheException {
        Dataholder[] args = { new Dataholder(name)};
        Dataholder res = mInternal.runInstanceMethod("DeleteAttribute", args, 0);   /* calling the server */
        return res.getBoolean();
    }
    public void _flush() throws CacheException {
        Dataholder[] args = {};
        mInternal.runInstanceMethod("Flush", args, 3);
    }
    public String _getAttribute(String name) throws CacheException {
        Dataholder[] args = { new Dataholder(name)};
        Dataholder res = mInternal.runInstanceMethod("GetAttribute", args, 0);   /* calling the server */
        return res.getString();
    }
    public String _getAttribute(String name, String defaultValue) throws CacheException {
        Dataholder[] args = { new Dataholder(name),
                                    new Dataholder(defaultValue)};
        Dataholder res = mInternal.runInstanceMethod("GetAttribute", args, 0);   /* calling the server */
        return res.getString();
    }
    public void _inputFromDevice() throws CacheException {
        Dataholder[] args = {};
        // An all-zero refArg marks no argument as by-reference, yet this overload still goes
        // through the by-reference form of runInstanceMethod.
        int[] refArg = new int[1];  // array indicating which arguments are actually pass by reference
        mInternal.runInstanceMethod("InputFromDevice", refArg, args, 3);
    }
    public void _inputFromDevice(IntegerHolder len) throws CacheException {
        Dataholder[] args = { new Dataholder(len.value)};
        int[] refArg = new int[1];  // array indicating which arguments are actually pass by reference
        // Marks args[0] (len) as by-reference, which makes the reply an array: res[0] holds the
        // return value and res[1] the updated len.
        refArg[0] = 1;
        Dataholder[] res = mInternal.runInstanceMethod("InputFromDevice", refArg, args, 3);
        // Copies the server's updated length into the caller's holder, so the same holder object
        // carries the value in and out.
        len.set(res[1].getInteger());
    }
    public void _inputFromDevice(IntegerHolder len, Integer timeout) throws CacheException {
        Dataholder[] args = { new Dataholder(len.value),
                                    new Dataholder(timeout)};
        int[] refArg = new int[1];  // array indicating which arguments are actually pass by reference
        // Only len is by-reference; timeout at args[1] is sent by value and never read back.
        refArg[0] = 1;
        Dataholder[] res = mInternal.runInstanceMethod("InputFromDevice", refArg, args, 3);
        len.set(res[1].getInteger());
    }
    public Boolean _isDefinedAttribute(String name) throws CacheException {
        Dataholder[] args = { new Dataholder(name)};
        Dataholder res = mInternal.runInstanceMethod("IsDefinedAttribute", args, 0);   /* calling the server */
        return res.getBoolean();
    }
    public Timestamp _lastModifiedGet() throws CacheException {
        Dataholder[] args = {};
        Dataholder res = mInternal.runInstanceMethod("LastModifiedGet", args, 0);   /* calling the server */
        return res.getTimestamp();
    }
    public void _moveToEnd() throws CacheException {
        Dataholder[] args = {};
        mInternal.runInstanceMethod("MoveToEnd", args, 3);
    }
    public String _nextAttribute(String name) throws CacheException {
        Dataholder[] args = { new Dataholder(name)};
        Dataholder res = mInternal.runInstanceMethod("NextAttribute", args, 0);   /* calling the server */
        return res.getString();
    }
    public void _outputToDevice() throws CacheException {
        Dataholder[] args = {};
        int[] refArg = new int[1];  // array indicating which arguments are actually pass by reference
        mInternal.runInstanceMethod("OutputToDevice", refArg, args, 3);
    }
    public void _outputToDevice(IntegerHolder len) throws CacheException {
        Dataholder[] args = { new Dataholder(len.value)};
        int[] refArg = new int[1];  // array indicating which arguments are actually pass by reference
        refArg[0] = 1;
        Dataholder[] res = mInternal.runInstanceMethod("OutputToDevice", refArg, args, 3);
        len.set(res[1].getInteger());
    }
    public String _read(IntegerHolder len) throws CacheException {
        Dataholder[] args = { new Dataholder(len.value)};
        int[] refArg = new int[1];  // array indicating which arguments are actually pass by reference
        refArg[0] = 1;
        Dataholder[] res = mInternal.runInstanceMethod("Read", refArg, args, 0);   /* calling the server */
        // For example, if len.value is 100 and the server leaves len at 40, the holder holds 40
        // afterwards, while the data comes from res[0].
        len.set(res[1].getInteger());
        return res[0].getString();
    }
    public void _rewind() throws CacheException {
        Dataholder[] args = {};
        mInternal.runInstanceMethod("Rewind", args, 3);
    }
    public void _setAttribute(String name, String value) throws CacheException {
        Dataholder[] args = { new Dataholder(name),
                                    new Dataholder(value)};
        mInternal.runInstanceMethod("SetAttribute", args, 3);
    }
    public Integer _sizeGet() throws CacheException {
        Dataholder[] args = {};
        // Like get_size, this makes a server call each time, so repeated size checks each cost a
        // round trip.
        Dataholder res = mInternal.runInstanceMethod("SizeGet", args, 0);   /* calling the server */
        return res.getInteger();
    }
    public void _write(String data) throws CacheException {
        Dataholder[] args = { new Dataholder(data)};
        mInternal.runInstanceMethod("Write", args, 3);
    }
}
