package com.selberix.classes;

import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.objects.CacheException;
import com.selberix.objects.Database;
import com.selberix.objects.StringHolder;

import java.io.Serializable;
import java.sql.Date;

/**
 * Java proxy for the Caché class <b>%Library.PopulateUtils</b>; every method
 * runs the class method of the same name on the server.
 */
public class PopulateUtils implements Serializable {

    /**
     * Changing this value gives the class a new serial form, so instances serialized before the
     * change fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 3902L;

    /**
     * Every proxy method in this class names the server class through this field, so it must hold
     * the exact server class name. It is not final, so assigning it elsewhere would redirect every
     * call made through this class.
     */
    private static String CACHE_CLASS_NAME = "%Library.PopulateUtils";
    public static String getCacheClassName () { return CACHE_CLASS_NAME; }


	/**
	 * Returns a random element of the given array.
	 *
	 * <p>method signature: 
	 * <br>
	 * <b>public static String ArrayElement(Database, StringHolder) throws CacheException</b>
	 *
	 * <p>method w/signature: <b>ArrayElement</b>
     *
	 * @param db Connection for which this method will be executed.
	 * @param array (reference parameter) updated with the value returned by the server
	 * @return selected element
	 */
    public static String ArrayElement (Database db, StringHolder array) throws CacheException {
    	
    	// The array length fixes how many arguments are sent, so it must equal the number of slots
    	// filled below.
    	Dataholder args[] = new Dataholder[1];
    	// This array runs alongside args and lists which argument positions are passed by
    	// reference. Positions are 1-based, so the 1 stored below marks args[0]; constructClone
    	// uses 2 for its second argument in the same way.
    	int _refs[] = new int[1];
    	
    	// A null holder throws NullPointerException here, before anything reaches the server.
    	args[0] =  Dataholder.create(array.value);
    	_refs[0] = 1;
    	
        // The cast throws ClassCastException for any Database that is not a SysDatabase, as it
        // does in every method of this class. Unlike the plain calls, this form returns an array:
        // slot 0 holds the method result, and the later slots hold the updated by-reference values
        // in the order given in _refs.
        Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"ArrayElement", _refs, args, 0);
        
        // The holder takes whatever the server left in the by-reference slot, so the caller sees
        // server-side changes to the array. The holder is set before the result is read, and it is
        // left untouched when the call throws CacheException.
        array.set(res[1].getString());
        

        return res[0].getString();
    }

	/**
	 * Builds a reference sample for the given class.
	 *
	 * <p>method signature: 
	 * <br>
	 * <b>public static void BuildReferenceSample(Database, String, String) throws CacheException</b>
	 *
	 * <p>method w/signature: <b>BuildReferenceSample</b>
     *
	 * @param db Connection for which this method will be executed.
	 * @param _class
	 * @param sample
	 */
    public static void BuildReferenceSample (Database db, String _class, String sample) throws CacheException {
        // Only two arguments are sent. The omitted trailing ones are not passed at all, so their
        // values are left to the server. The longer overloads below differ only in how many
        // trailing arguments they send.
        Dataholder[] args = new Dataholder[2];
        
        args[0] = new Dataholder(_class);
        
        // The call below passes 3 as its last argument. In these files, 3 appears only on calls
        // whose result is dropped, while calls whose result is read pass 0 or 1. Keep that pairing
        // if this method is changed to read a result.
        args[1] = new Dataholder(sample);
        
        ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"BuildReferenceSample",args, 3);
    }

	/**
	 * Builds a reference sample for the given class.
	 *
	 * <p>method signature: 
	 * <br>
	 * <b>public static void BuildReferenceSample(Database, String, String, String) throws CacheException</b>
	 *
	 * <p>method w/signature: <b>BuildReferenceSample</b>
     *
	 * @param db Connection for which this method will be executed.
	 * @param _class
	 * @param sample
	 * @param size
	 */
    public static void BuildReferenceSample (Database db, String _class, String sample, String size) throws CacheException {
        // Arguments are positional. Swapping sample and size here would silently send each one to
        // the other's parameter, and no error would be raised on this side.
        Dataholder[] args = new Dataholder[3];
        
        args[0] = new Dataholder(_class);
        
        args[1] = new Dataholder(sample);
        
        args[2] = new Dataholder(size);
        
        ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"BuildReferenceSample",args, 3);
    }

	/**
	 * Builds a reference sample for the given class.
	 *
	 * <p>method signature: 
	 * <br>
	 * <b>public static void BuildReferenceSample(Database, String, String, String, String) throws CacheException</b>
	 *
	 * <p>method w/signature: <b>BuildReferenceSample</b>
     *
	 * @param db Connection for which this method will be executed.
	 * @param _class
	 * @param sample
	 * @param size
	 * @param selpct
	 */
    public static void BuildReferenceSample (Database db, String _class, String sample, String size, String selpct) throws CacheException {
        // selpct is passed as a String like the others, so the Java side does no numeric or range
        // check; any text reaches the server as an argument.
        Dataholder[] args = new Dataholder[4];
        
        args[0] = new Dataholder(_class);
        
        args[1] = new Dataholder(sample);
        
        args[2] = new Dataholder(size);
        
        args[3] = new Dataholder(selpct);
        
        ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"BuildReferenceSample",args, 3);
    }

	/**
	 * Builds a value set from the given table column; the returned status is checked.
	 *
	 * <p>method signature: 
	 * <br>
	 * <b>public static void BuildValueSetSQL(Database, String, String, String, String) throws CacheException</b>
	 *
	 * <p>method w/signature: <b>BuildValueSetSQL</b>
     *
	 * @param db Connection for which this method will be executed.
	 * @param cptr
	 * @param cext
	 * @param table
	 * @param column
	 */
    public static void BuildValueSetSQL (Database db, String cptr, String cext, String table, String column) throws CacheException {
        // The server answers with a status rather than data. That status is handed to parseStatus
        // instead of being returned, so the caller only ever sees the outcome as an exception or
        // as normal completion.
        Dataholder[] args = new Dataholder[4];
        
        args[0] = new Dataholder(cptr);
        
        args[1] = new Dataholder(cext);
        
        args[2] = new Dataholder(table);
        
        args[3] = new Dataholder(column);
        
        // The last argument is 0 here, unlike the void BuildReferenceSample calls, because this
        // result is read.
        Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"BuildValueSetSQL",args, 0);
        // This is the only check of the server's outcome in this method. Removing it would let a
        // failed status go unnoticed by the caller.
        db.parseStatus(res);
    }

	/**
	 * Builds a value set from the given table column; the returned status is checked.
	 *
	 * <p>method signature: 
	 * <br>
	 * <b>public static void BuildValueSetSQL(Database, String, String, String, String, String) throws CacheException</b>
	 *
	 * <p>method w/signature: <b>BuildValueSetSQL</b>
     *
	 * @param db Connection for which this method will be executed.
	 * @param cptr
	 * @param cext
	 * @param table
	 * @param column
	 * @param size
	 */
    public static void BuildValueSetSQL (Database db, String cptr, String cext, String table, String column, String size) throws CacheException {
        Dataholder[] args = new Dataholder[5];
        
        args[0] = new Dataholder(cptr);
        
        args[1] = new Dataholder(cext);
        
        args[2] = new Dataholder(table);
        
        args[3] = new Dataholder(column);
        
        args[4] = new Dataholder(size);
        
        Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"BuildValueSetSQL",args, 0);
        // The same status check as the shorter overload; each overload has to keep its own.
        db.parseStatus(res);
    }

	/**
	 * Builds a value set from the given table column; the returned status is checked.
	 *
	 * <p>method signature: 
	 * <br>
	 * <b>public static void BuildValueSetSQL(Database, String, String, String, String, String, int) throws CacheException</b>
	 *
	 * <p>method w/signature: <b>BuildValueSetSQL</b>
     *
	 * @param db Connection for which this method will be executed.
	 * @param cptr
	 * @param cext
	 * @param table
	 * @param column
	 * @param size
	 * @param verbose
	 */
    public static void BuildValueSetSQL (Database db, String cptr, String cext, String table, String column, String size, int verbose) throws CacheException {
        // Six arguments: the first five match the shorter overload exactly, and verbose is
        // appended last.
        Dataholder[] args = new Dataholder[6];
        
        args[0] = new Dataholder(cptr);
        
        args[1] = new Dataholder(cext);
        
        args[2] = new Dataholder(table);
        
        args[3] = new Dataholder(column);
        
        args[4] = new Dataholder(size);
        
        // verbose is sent as an int Dataholder, while size stays a String, so the two use
        // different Dataholder constructors.
        args[5] = new Dataholder(verbose);
        
        Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"BuildValueSetSQL",args, 0);
        db.parseStatus(res);
    }

	/**
	 * Generate a random date string.
	 *
	 * <p>method signature: 
	 * <br>
	 * <b>public static String CDate(Database) throws CacheException</b>
	 *
	 * <p>method w/signature: <b>CDate</b>
     *
	 * @param db Connection for which this method will be executed.
	 * @return date string
	 */
    public static String CDate (Database db) throws CacheException {
    	
        // A zero-length array sends no arguments at all; that is different from sending empty
        // values.
        Dataholder[] args = new Dataholder[0];
        Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"CDate",args, 0);
        return res.getString();
    }

	/**
	 * Generate a random date string.
	 *
	 * <p>method signature: 
	 * <br>
	 * <b>public static String CDate(Database, int) throws CacheException</b>
	 *
	 * <p>method w/signature: <b>CDate</b>
     *
	 * @param db Connection for which this method will be executed.
	 * @param format
	 * @return date string
	 */
    public static String CDate (Database db, int format) throws CacheException {
        // format is a bare int; which values the server accepts is not checked on this side.
        Dataholder[] args = new Dataholder[1];
        
        args[0] = new Dataholder(format);
        
        Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"CDate",args, 0);
        return res.getString();
    }

	/**
	 * Generate a random date string.
	 *
	 * <p>method signature: 
	 * <br>
	 * <b>public static String CDate(Database, int, Date) throws CacheException</b>
	 *
	 * <p>method w/signature: <b>CDate</b>
     *
	 * @param db Connection for which this method will be executed.
	 * @param format
	 * @param min
	 * @return date string
	 */
    public static String CDate (Database db, int format, Date min) throws CacheException {
        Dataholder[] args = new Dataholder[2];
        
        args[0] = new Dataholder(format);
        
        // min is a java.sql.Date, as imported, so a plain java.util.Date does not fit this
        // overload without conversion.
        args[1] = new Dataholder(min);
        
        Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"CDate",args, 0);
        return res.getString();
    }

	/**
	 * Generate a random date string.
	 *
	 * <p>method signature: 
	 * <br>
	 * <b>public static String CDate(Database, int, Date, Date) throws CacheException</b>
	 *
	 * <p>method w/signature: <b>CDate</b>
     *
	 * @param db Connection for which this method will be executed.
	 * @param format
	 * @param min
	 * @param max
	 * @return date string
	 */
    public static String CDate (Database db, int format, Date min, Date max) throws CacheException {
        Dataholder[] args = new Dataholder[3];
        
        args[0] = new Dataholder(format);
        
        args[1] = new Dataholder(min);
        
        // The bounds go in the order min, max; nothing here checks that min comes before max.
        args[2] = new Dataholder(max);
        
        Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"CDate",args, 0);
        return res.getString();
    }

	/**
	 * Generate a random City.
	 *
	 * <p>method signature: 
	 * <br>
	 * <b>public static String City(Database) throws CacheException</b>
	 *
	 * <p>method w/signature: <b>City</b>
     *
	 * @param db Connection for which this method will be executed.
	 * @return city
	 */
    public static String City (Database db) throws CacheException {
    	
        // Each generator without arguments costs one server round trip per call, so filling many
        // rows this way means one call per value.
        Dataholder[] args = new Dataholder[0];
        Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"City",args, 0);
        return res.getString();
    }

	/**
	 * Generate a random Company name.
	 *
	 * <p>method signature: 
	 * <br>
	 * <b>public static String Company(Database) throws CacheException</b>
	 *
	 * <p>method w/signature: <b>Company</b>
     *
	 * @param db Connection for which this method will be executed.
	 * @return company name
	 */
    public static String Company (Database db) throws CacheException {
    	
        Dataholder[] args = new Dataholder[0];
        Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"Company",args, 0);
        return res.getString();
    }

	/**
	 * Generate a serial number.
	 *
	 * <p>method signature: 
	 * <br>
	 * <b>public static String Counter(Database) throws CacheException</b>
	 *
	 * <p>method w/signature: <b>Counter</b>
     *
	 * @param db Connection for which this method will be executed.
	 * @return counter value
	 */
    public static String Counter (Database db) throws CacheException {
    	
        Dataholder[] args = new Dataholder[0];
        Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"Counter",args, 0);
        return res.getString();
    }

	/**
	 * Generate a serial number.
	 *
	 * <p>method signature: 
	 * <br>
	 * <b>public static String Counter(Database, String) throws CacheException</b>
	 *
	 * <p>method w/signature: <b>Counter</b>
     *
	 * @param db Connection for which this method will be executed.
	 * @param counter
	 * @return counter value
	 */
    public static String Counter (Database db, String counter) throws CacheException {
        Dataholder[] args = new Dataholder[1];
        
        // counter goes as the first argument. The serial number comes back as a String, so numeric
        // use needs parsing by the caller.
        args[0] = new Dataholder(counter);
        
        Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"Counter",args, 0);
        return res.getString();
    }

	/**
	 * Generate a serial number.
	 *
	 * <p>method signature: 
	 * <br>
	 * <b>public static String Counter(Database, String, int) throws CacheException</b>
	 *
	 * <p>method w/signature: <b>Counter</b>
     *
	 * @param db Connection for which this method will be executed.
	 * @param counter
	 * @param initial
	 * @return counter value
	 */
    public static String Counter (Database db, String counter, int initial) throws CacheException {
        Dataholder[] args = new Dataholder[2];
        
        args[0] = new Dataholder(counter);
        
        // initial is an int, so a starting value beyond the int range cannot be sent through this
        // overload.
        args[1] = new Dataholder(initial);
        
        Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"Counter",args, 0);
        return res.getString();
    }

	/**
	 * Generate a random currency value.
	 *
	 * <p>method signature: 
	 * <br>
	 * <b>public static int Currency(Database) throws CacheException</b>
	 *
	 * <p>method w/signature: <b>Currency</b>
     *
	 * @param db Connection for which this method will be executed.
	 * @return currency value
	 */
    public static int Currency (Database db) throws CacheException {
        Dataholder[] args = new Dataholder[0];
        Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"Currency",args, 0);
        // The server's answer is read through getIntValue, the same reader used for every int
        // result in this class.
        return res.getIntValue();
    }

	/**
	 * Generate a random currency value.
	 *
	 * <p>method signature: 
	 * <br>
	 * <b>public static int Currency(Database, int) throws CacheException</b>
	 *
	 * <p>method w/signature: <b>Currency</b>
     *
	 * @param db Connection for which this method will be executed.
	 * @param min
	 * @return currency value
	 */
    public static int Currency (Database db, int min) throws CacheException {
        Dataholder[] args = new Dataholder[1];
        
        args[0] = new Dataholder(min);
        
        Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"Currency",args, 0);
        return res.getIntValue();
    }

	/**
	 * Generate a random currency value.
	 *
	 * <p>method signature: 
	 * <br>
	 * <b>public static int Currency(Database, int, int) throws CacheException</b>
	 *
	 * <p>method w/signature: <b>Currency</b>
     *
	 * @param db Connection for which this method will be executed.
	 * @param min
	 * @param max
	 * @return currency value
	 */
    public static int Currency (Database db, int min, int max) throws CacheException {
        Dataholder[] args = new Dataholder[2];
        
        // min and max keep this order on the wire; no ordering check is made here.
        args[0] = new Dataholder(min);
        
        args[1] = new Dataholder(max);
        
        Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"Currency",args, 0);
        return res.getIntValue();
    }

	/**
	 * Generate a random date.
	 *
	 * <p>method signature: 
	 * <br>
	 * <b>public static Date Date(Database) throws CacheException</b>
	 *
	 * <p>method w/signature: <b>Date</b>
     *
	 * @param db Connection for which this method will be executed.
	 * @return date
	 */
    public static Date Date (Database db) throws CacheException {
    	
        Dataholder[] args = new Dataholder[0];
        Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"Date",args, 0);
        // getDate supplies the java.sql.Date that the return type declares.
        return res.getDate();
    }

	/**
	 * Generate a random date.
	 *
	 * <p>method signature: 
	 * <br>
	 * <b>public static Date Date(Database, Date) throws CacheException</b>
	 *
	 * <p>method w/signature: <b>Date</b>
     *
	 * @param db Connection for which this method will be executed.
	 * @param min
	 * @return date
	 */
    public static Date Date (Database db, Date min) throws CacheException {
        Dataholder[] args = new Dataholder[1];
        
        // min is the only argument sent; any upper bound is left to the server.
        args[0] = new Dataholder(min);
        
        Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"Date",args, 0);
        return res.getDate();
    }

	/**
	 * Generate a random date.
	 *
	 * <p>method signature: 
	 * <br>
	 * <b>public static Date Date(Database, Date, int) throws CacheException</b>
	 *
	 * <p>method w/signature: <b>Date</b>
     *
	 * @param db Connection for which this method will be executed.
	 * @param min
	 * @param max
	 * @return date
	 */
    public static Date Date (Database db, Date min, int max) throws CacheException {
        Dataholder[] args = new Dataholder[2];
        
        args[0] = new Dataholder(min);
        
        args[1] = new Dataholder(max);
        
        Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"Date",args, 0);
        return res.getDate();
    }

	/**
	 * Randomly select a value from an extent.
	 *
	 * <p>method signature: 
	 * <br>
	 * <b>public static String ExtentValue(Database, int, int) throws CacheException</b>
	 *
	 * <p>method w/signature: <b>ExtentValue</b>
     *
	 * @param db Connection for which this method will be executed.
	 * @param cptr
	 * @param cext
	 * @return extent value
	 */
    public static String ExtentValue (Database db, int cptr, int cext) throws CacheException {
        Dataholder[] args = new Dataholder[2];
        
        args[0] = new Dataholder(cptr);
        
        args[1] = new Dataholder(cext);
        
        Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"ExtentValue",args, 0);
        return res.getString();
    }

	/**
	 * Generate a random first name.
	 *
	 * <p>method signature: 
	 * <br>
	 * <b>public static String FirstName(Database) throws CacheException</b>
	 *
	 * <p>method w/signature: <b>FirstName</b>
     *
	 * @param db Connection for which this method will be executed.
	 * @return first name
	 */
    public static String FirstName (Database db) throws CacheException {
    	
        Dataholder[] args = new Dataholder[0];
        Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"FirstName",args, 0);
        return res.getString();
    }

	/**
	 * Generate a random first name.
	 *
	 * <p>method signature: 
	 * <br>
	 * <b>public static String FirstName(Database, String) throws CacheException</b>
	 *
	 * <p>method w/signature: <b>FirstName</b>
     *
	 * @param db Connection for which this method will be executed.
	 * @param gender
	 * @return first name
	 */
    public static String FirstName (Database db, String gender) throws CacheException {
        Dataholder[] args = new Dataholder[1];
        
        // gender is sent as given; no allowed values are enforced on the Java side.
        args[0] = new Dataholder(gender);
        
        Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"FirstName",args, 0);
        return res.getString();
    }

	/**
	 * Generate a random Float value.
	 *
	 * <p>method signature: 
	 * <br>
	 * <b>public static int Float(Database) throws CacheException</b>
	 *
	 * <p>method w/signature: <b>Float</b>
     *
	 * @param db Connection for which this method will be executed.
	 * @return value returned by the server, as int
	 */
    public static int Float (Database db) throws CacheException {
        Dataholder[] args = new Dataholder[0];
        Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"Float",args, 0);
        return res.getIntValue();
    }

	/**
	 * Generate a random Float value.
	 *
	 * <p>method signature: 
	 * <br>
	 * <b>public static int Float(Database, double) throws CacheException</b>
	 *
	 * <p>method w/signature: <b>Float</b>
     *
	 * @param db Connection for which this method will be executed.
	 * @param min
	 * @return value returned by the server, as int
	 */
    public static int Float (Database db, double min) throws CacheException {
        Dataholder[] args = new Dataholder[1];
        
        args[0] = new Dataholder(min);
        
        Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"Float",args, 0);
        return res.getIntValue();
    }

	/**
	 * Generate a random Float value.
	 *
	 * <p>method signature: 
	 * <br>
	 * <b>public static int Float(Database, double, double) throws CacheException</b>
	 *
	 * <p>method w/signature: <b>Float</b>
     *
	 * @param db Connection for which this method will be executed.
	 * @param min
	 * @param max
	 * @return value returned by the server, as int
	 */
    public static int Float (Database db, double min, double max) throws CacheException {
        Dataholder[] args = new Dataholder[2];
        
        // The bounds go as double Dataholders, while scale in the longer overload is sent as an
        // int.
        args[0] = new Dataholder(min);
        
        args[1] = new Dataholder(max);
        
        Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"Float",args, 0);
        return res.getIntValue();
    }

	/**
	 * Generate a random Float value.
	 *
	 * <p>method signature: 
	 * <br>
	 * <b>public static int Float(Database, double, double, int) throws CacheException</b>
	 *
	 * <p>method w/signature: <b>Float</b>
     *
	 * @param db Connection for which this method will be executed.
	 * @param min
	 * @param max
	 * @param scale
	 * @return value returned by the server, as int
	 */
    public static int Float (Database db, double min, double max, int scale) throws CacheException {
        Dataholder[] args = new Dataholder[3];
        
        args[0] = new Dataholder(min);
        
        args[1] = new Dataholder(max);
        
        args[2] = new Dataholder(scale);
        
        Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"Float",args, 0);
        return res.getIntValue();
    }

	/**
	 * Generate a random Integer value.
	 *
	 * <p>method signature: 
	 * <br>
	 * <b>public static int Integer(Database) throws CacheException</b>
	 *
	 * <p>method w/signature: <b>Integer</b>
     *
	 * @param db Connection for which this method will be executed.
	 * @return integer value
	 */
    public static int Integer (Database db) throws CacheException {
        Dataholder[] args = new Dataholder[0];
        Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"Integer",args, 0);
        return res.getIntValue();
    }

	/**
	 * Generate a random Integer value.
	 *
	 * <p>method signature: 
	 * <br>
	 * <b>public static int Integer(Database, int) throws CacheException</b>
	 *
	 * <p>method w/signature: <b>Integer</b>
     *
	 * @param db Connection for which this method will be executed.
	 * @param min
	 * @return integer value
	 */
    public static int Integer (Database db, int min) throws CacheException {
        Dataholder[] args = new Dataholder[1];
        
        args[0] = new Dataholder(min);
        
        Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"Integer",args, 0);
        return res.getIntValue();
    }

	/**
	 * Generate a random Integer value.
	 *
	 * <p>method signature: 
	 * <br>
	 * <b>public static int Integer(Database, int, int) throws CacheException</b>
	 *
	 * <p>method w/signature: <b>Integer</b>
     *
	 * @param db Connection for which this method will be executed.
	 * @param min
	 * @param max
	 * @return integer value
	 */
    public static int Integer (Database db, int min, int max) throws CacheException {
        Dataholder[] args = new Dataholder[2];
        
        // min is sent first, then max; the Java side neither checks nor reorders them.
        args[0] = new Dataholder(min);
        
        args[1] = new Dataholder(max);
        
        Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"Integer",args, 0);
        return res.getIntValue();
    }

	/**
	 * Generate a random last name.
	 *
	 * <p>method signature: 
	 * <br>
	 * <b>public static String LastName(Database) throws CacheException</b>
	 *
	 * <p>method w/signature: <b>LastName</b>
     *
	 * @param db Connection for which this method will be executed.
	 * @return last name
	 */
    public static String LastName (Database db) throws CacheException {
    	
        Dataholder[] args = new Dataholder[0];
        Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"LastName",args, 0);
        return res.getString();
    }

	/**
	 * Generate a random Mission text.
	 *
	 * <p>method signature: 
	 * <br>
	 * <b>public static String Mission(Database) throws CacheException</b>
	 *
	 * <p>method w/signature: <b>Mission</b>
     *
	 * @param db Connection for which this method will be executed.
	 * @return mission text
	 */
    public static String Mission (Database db) throws CacheException {
    	
        Dataholder[] args = new Dataholder[0];
        Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"Mission",args, 0);
        return res.getString();
    }

	/**
	 * Generate a random full name.
	 *
	 * <p>method signature: 
	 * <br>
	 * <b>public static String Name(Database) throws CacheException</b>
	 *
	 * <p>method w/signature: <b>Name</b>
     *
	 * @param db Connection for which this method will be executed.
	 * @return full name
	 */
    public static String Name (Database db) throws CacheException {
    	
        Dataholder[] args = new Dataholder[0];
        Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"Name",args, 0);
        return res.getString();
    }

	/**
	 * Generate a random full name.
	 *
	 * <p>method signature: 
	 * <br>
	 * <b>public static String Name(Database, String) throws CacheException</b>
	 *
	 * <p>method w/signature: <b>Name</b>
     *
	 * @param db Connection for which this method will be executed.
	 * @param gender
	 * @return full name
	 */
    public static String Name (Database db, String gender) throws CacheException {
        Dataholder[] args = new Dataholder[1];
        
        // gender is passed through in the same way as in FirstName.
        args[0] = new Dataholder(gender);
        
        Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"Name",args, 0);
        return res.getString();
    }

	/**
	 * Generate a random US Social Security Number (SSN)
	 *
	 * <p>method signature: 
	 * <br>
	 * <b>public static String SSN(Database) throws CacheException</b>
	 *
	 * <p>method w/signature: <b>SSN</b>
     *
	 * @param db Connection for which this method will be executed.
	 * @return SSN
	 */
    public static String SSN (Database db) throws CacheException {
    	
        Dataholder[] args = new Dataholder[0];
        Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"SSN",args, 0);
        return res.getString();
    }

	/**
	 * Generate a random street name.
	 *
	 * <p>method signature: 
	 * <br>
	 * <b>public static String Street(Database) throws CacheException</b>
	 *
	 * <p>method w/signature: <b>Street</b>
     *
	 * @param db Connection for which this method will be executed.
	 * @return street name
	 */
    public static String Street (Database db) throws CacheException {
    	
        Dataholder[] args = new Dataholder[0];
        Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"Street",args, 0);
        return res.getString();
    }

	/**
	 * Generate a random string.
	 *
	 * <p>method signature: 
	 * <br>
	 * <b>public static String _String(Database) throws CacheException</b>
	 *
	 * <p>method w/signature: <b>String</b>
     *
	 * @param db Connection for which this method will be executed.
	 * @return string
	 */
    public static String _String (Database db) throws CacheException {
    	
        Dataholder[] args = new Dataholder[0];
        // The server method is named "String"; only the Java name carries the underscore. Renaming
        // the Java method must leave this literal unchanged.
        Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"String",args, 0);
        return res.getString();
    }

	/**
	 * Generate a random string.
	 *
	 * <p>method signature: 
	 * <br>
	 * <b>public static String _String(Database, int) throws CacheException</b>
	 *
	 * <p>method w/signature: <b>String</b>
     *
	 * @param db Connection for which this method will be executed.
	 * @param len
	 * @return string
	 */
    public static String _String (Database db, int len) throws CacheException {
        Dataholder[] args = new Dataholder[1];
        
        // len is an int; negative or zero values are not rejected on this side.
        args[0] = new Dataholder(len);
        
        Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"String",args, 0);
        return res.getString();
    }

	/**
	 * Generate random Syllables
	 *
	 * <p>method signature: 
	 * <br>
	 * <b>public static String Syllable(Database) throws CacheException</b>
	 *
	 * <p>method w/signature: <b>Syllable</b>
     *
	 * @param db Connection for which this method will be executed.
	 * @return syllables
	 */
    public static String Syllable (Database db) throws CacheException {
    	
        Dataholder[] args = new Dataholder[0];
        Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"Syllable",args, 0);
        return res.getString();
    }

	/**
	 * Generate random Syllables
	 *
	 * <p>method signature: 
	 * <br>
	 * <b>public static String Syllable(Database, int) throws CacheException</b>
	 *
	 * <p>method w/signature: <b>Syllable</b>
     *
	 * @param db Connection for which this method will be executed.
	 * @param maxlen
	 * @return syllables
	 */
    public static String Syllable (Database db, int maxlen) throws CacheException {
        Dataholder[] args = new Dataholder[1];
        
        // maxlen is passed as an int without bounds checking here.
        args[0] = new Dataholder(maxlen);
        
        Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"Syllable",args, 0);
        return res.getString();
    }

	/**
	 * Generate a random timestamp.
	 *
	 * <p>method signature: 
	 * <br>
	 * <b>public static String TimeStamp(Database, int, int) throws CacheException</b>
	 *
	 * <p>method w/signature: <b>TimeStamp</b>
     *
	 * @param db Connection for which this method will be executed.
	 * @param min
	 * @param max
	 * @return timestamp
	 */
    public static String TimeStamp (Database db, int min, int max) throws CacheException {
        Dataholder[] args = new Dataholder[2];
        
        // Both bounds are ints here, unlike the Date bounds of CDate; no ordering check is made.
        args[0] = new Dataholder(min);
        
        args[1] = new Dataholder(max);
        
        Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"TimeStamp",args, 0);
        return res.getString();
    }

	/**
	 * Generate a random title
	 *
	 * <p>method signature: 
	 * <br>
	 * <b>public static String Title(Database) throws CacheException</b>
	 *
	 * <p>method w/signature: <b>Title</b>
     *
	 * @param db Connection for which this method will be executed.
	 * @return title
	 */
    public static String Title (Database db) throws CacheException {
    	
        Dataholder[] args = new Dataholder[0];
        Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"Title",args, 0);
        return res.getString();
    }

	/**
	 * Generate a random US phone number.
	 *
	 * <p>method signature: 
	 * <br>
	 * <b>public static String USPhone(Database) throws CacheException</b>
	 *
	 * <p>method w/signature: <b>USPhone</b>
     *
	 * @param db Connection for which this method will be executed.
	 * @return phone number
	 */
    public static String USPhone (Database db) throws CacheException {
    	
        Dataholder[] args = new Dataholder[0];
        Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"USPhone",args, 0);
        return res.getString();
    }

	/**
	 * Generate a random US state
	 *
	 * <p>method signature: 
	 * <br>
	 * <b>public static String USState(Database) throws CacheException</b>
	 *
	 * <p>method w/signature: <b>USState</b>
     *
	 * @param db Connection for which this method will be executed.
	 * @return state
	 */
    public static String USState (Database db) throws CacheException {
    	
        Dataholder[] args = new Dataholder[0];
        Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"USState",args, 0);
        return res.getString();
    }

	/**
	 * Generate a random US zipcode
	 *
	 * <p>method signature: 
	 * <br>
	 * <b>public static String USZip(Database) throws CacheException</b>
	 *
	 * <p>method w/signature: <b>USZip</b>
     *
	 * @param db Connection for which this method will be executed.
	 * @return zipcode
	 */
    public static String USZip (Database db) throws CacheException {
    	
        Dataholder[] args = new Dataholder[0];
        Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"USZip",args, 0);
        return res.getString();
    }

	/**
	 * Randomly select a value from the given list of values
	 *
	 * <p>method signature: 
	 * <br>
	 * <b>public static String ValueList(Database, String) throws CacheException</b>
	 *
	 * <p>method w/signature: <b>ValueList</b>
     *
	 * @param db Connection for which this method will be executed.
	 * @param vallist
	 * @return selected value
	 */
    public static String ValueList (Database db, String vallist) throws CacheException {
        Dataholder[] args = new Dataholder[1];
        
        // vallist is sent as one String; nothing on this side splits it into separate values.
        args[0] = new Dataholder(vallist);
        
        Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"ValueList",args, 0);
        return res.getString();
    }

	/**
	 * Generate a random variable length string
	 *
	 * <p>method signature: 
	 * <br>
	 * <b>public static String VarString(Database) throws CacheException</b>
	 *
	 * <p>method w/signature: <b>VarString</b>
     *
	 * @param db Connection for which this method will be executed.
	 * @return string
	 */
    public static String VarString (Database db) throws CacheException {
    	
        Dataholder[] args = new Dataholder[0];
        Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"VarString",args, 0);
        return res.getString();
    }

	/**
	 * Generate a random variable length string
	 *
	 * <p>method signature: 
	 * <br>
	 * <b>public static String VarString(Database, int) throws CacheException</b>
	 *
	 * <p>method w/signature: <b>VarString</b>
     *
	 * @param db Connection for which this method will be executed.
	 * @param maxlen
	 * @return string
	 */
    public static String VarString (Database db, int maxlen) throws CacheException {
        Dataholder[] args = new Dataholder[1];
        
        // maxlen is sent as an int, with the same rules as the Syllable overload.
        args[0] = new Dataholder(maxlen);
        
        Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"VarString",args, 0);
        return res.getString();
    }

};
