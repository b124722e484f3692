package com.selberix.classes;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.cache.jbind.JBindCacheObject;
import com.selberix.objects.CacheException;
import com.selberix.objects.Database;
import com.selberix.objects.StringHolder;
import com.selberix.objects.reflect.CacheClass;

import java.io.Serializable;

/**
 * Java proxy for the Caché class <b>%Library.RegisteredObject</b>.
 */
public class RegisteredObject extends CacheRootObject implements Serializable {

    /**
     * The Database constructor and the class-level calls rely on this name matching the server
     * class exactly.
     */
    private static String CACHE_CLASS_NAME = "%Library.RegisteredObject";

    /**
     * Wraps a server object that already exists; no new server object is created.
     */
    public RegisteredObject(CacheObject ref) throws CacheException {
        super(ref);
    }

    public RegisteredObject(Database db) throws CacheException {
        // Creates a new server instance of %Library.RegisteredObject. db must be a SysDatabase, or
        // the cast throws ClassCastException.
        super(((SysDatabase)db).newCacheObject(CACHE_CLASS_NAME));
    }

    public static String getCacheClassName () { return CACHE_CLASS_NAME; }

    public CacheClass getCacheClass() throws CacheException {
        return mInternal.getCacheClass();
    }

    /**
     * Declared final, so subclasses cannot change where the reference comes from; it always comes
     * from mInternal.
     */
    @Override
    public final Object getZRef() throws CacheException { 
    	return mInternal.getZRef(); 
    }
    
    
    /**
     * Checks if all fields are valid
     * 
     * @param db database
     * @throws CacheException
     */
    public static void checkAllFieldsValid(Database db) throws CacheException {
        checkAllFieldsValid(db, CACHE_CLASS_NAME, RegisteredObject.class);
    }

    /**
     * Checks if all methods are implemented
     * 
     * @param db database
     * @throws CacheException
     */
    public static void checkAllMethods(Database db) throws CacheException {
        checkAllMethods(db, CACHE_CLASS_NAME, RegisteredObject.class);
    }

	/**
	 * Return the name of this class.
	 *
	 * <p>method signature: 
	 * <br>
	 * <b>public String _className() throws CacheException</b>
	 *
	 * <p>method w/signature: <b>%ClassName</b>
	 *
	 * @return string
	 */
    @Override
    public String _className () throws CacheException {
        Dataholder[] args = new Dataholder[0];
        Dataholder res = mInternal.runInstanceMethod("%ClassName",args, 0);
        
        return res.getString();
    }

	/**
	 * Return the name of this class.
	 *
	 * <p>method signature: 
	 * <br>
	 * <b>public String _className(Boolean) throws CacheException</b>
	 *
	 * <p>method w/signature: <b>%ClassName</b>
	 *
	 * @param fullname
	 * @return string
	 */
    @Override
    public String _className (Boolean fullname) throws CacheException {
        Dataholder[] args = new Dataholder[1];
        
        // fullname is sent as a Boolean object.
        args[0] = new Dataholder(fullname);
        
        Dataholder res = mInternal.runInstanceMethod("%ClassName",args, 0);
        return res.getString();
    }

	/**
	 * Make a shallow clone of the given object.
	 *
	 * <p>method signature: 
	 * <br>
	 * <b>public static RegisteredObject _constructClone(Database, RegisteredObject) throws CacheException</b>
	 *
	 * <p>method w/signature: <b>%ConstructClone</b>
	 *
	 * @param db Connection for which this method will be executed.
	 * @param object object to clone
	 * @return registeredobject
	 */
    public static RegisteredObject _constructClone (Database db, RegisteredObject object) throws CacheException {
    	// Makes a shallow copy using a throwaway holder for the by-reference argument. object must
    	// not be null.
    	return object.constructClone(false, new StringHolder(null));
    }

	/**
	 * Make a shallow clone of this object.
	 *
	 * <p>method signature: 
	 * <br>
	 * <b>public RegisteredObject _constructClone() throws CacheException</b>
	 *
	 * <p>method w/signature: <b>%ConstructClone</b>
	 *
	 * @return registeredobject
	 */
    public RegisteredObject _constructClone() throws CacheException {
		return constructClone();
	}

	/**
	 * Make a shallow clone of this object.
	 *
	 * <p>method signature: 
	 * <br>
	 * <b>public RegisteredObject constructClone() throws CacheException</b>
	 *
	 * <p>method w/signature: <b>%ConstructClone</b>
	 *
	 * @return registeredobject
	 */
    public RegisteredObject constructClone() throws CacheException {
		return constructClone(false, new StringHolder(null));
    }

    /** Method for checking the zobj value consistency
     * 
     * @param db
     * @throws CacheException
     */
	public static void check__OIDValid(Database db) throws CacheException {
        // The check and get__OID share ii___OID and jj___OID, so changing these values affects
        // both at once.
        checkZobjValid(db, CACHE_CLASS_NAME, "%%OID", ii___OID, jj___OID, kk___OID);
	}


    /**
     * These values are set when the class initialises, which happens before either method that
     * reads them can run.
     */
    private static int ii___OID = -2;
    private static int jj___OID = 0;
    private static int kk___OID = 1;

    /**
	 * <p>method signature: 
	 * <br>
	 * <b>public String get__OID() throws CacheException</b>
	 */
	public String get__OID() throws CacheException {
	    Dataholder dh = mInternal.getProperty(ii___OID, jj___OID, 0, "%%OID");
        return dh.getString();
	}


	/**
	 * Make a clone of the given object; the deep flag selects a deep or shallow copy.
	 *
	 * <p>method signature: 
	 * <br>
	 * <b>public static RegisteredObject _constructClone(Database, RegisteredObject, Boolean, StringHolder) throws CacheException</b>
	 *
	 * <p>method w/signature: <b>%ConstructClone</b>
	 *
	 * @param db Connection for which this method will be executed.
	 * @param object object to clone
	 * @param deep null is treated as false
	 * @param cloned (reference parameter) 
	 * @return registeredobject
	 */
    public static RegisteredObject _constructClone (Database db, RegisteredObject object, Boolean deep, StringHolder cloned) throws CacheException {
    	// A null deep is taken as false, which gives a shallow clone.
    	boolean dee = deep == null ? false : deep.booleanValue();
		return object.constructClone(dee, cloned);
    }

	/**
	 * Make a clone of this object; the deep flag selects a deep or shallow copy.
	 *
	 * <p>method signature: 
	 * <br>
	 * <b>public RegisteredObject constructClone(boolean, StringHolder) throws CacheException</b>
	 *
	 * <p>method w/signature: <b>%ConstructClone</b>
	 *
	 * @param deep
	 * @param cloned (reference parameter) 
	 * @return registeredobject, or null if the server returned no object
	 */
    public RegisteredObject constructClone(boolean deep, StringHolder cloned) throws CacheException {
    	
    	// deep is argument 1 and cloned is argument 2. A null cloned throws NullPointerException
    	// here.
    	Dataholder args[] = {
    			new Dataholder(deep),
    			new Dataholder(cloned.value)
    	};
    	
    	// Marks argument 2, cloned, as by-reference; positions are 1-based.
    	int _refs[] = {2};
    	
        Dataholder[] res = mInternal.runInstanceMethod("%ConstructClone",_refs,args, 1);
     
        // res[1] holds the updated by-reference value and res[0] the returned object. The holder
        // is updated before the null check, so it changes even when no object comes back.
        cloned.set(res[1].getString());
         

        CacheObject cobj = res[0].getCacheObject();
        if (cobj == null) {
            return null;
        }
         
        // The cast throws ClassCastException if newJavaInstance returns something that is not a
        // RegisteredObject.
        return (com.selberix.classes.RegisteredObject)cobj.newJavaInstance();
    }

	/**
	 * Class method that checks if the given class name is this class or one of its heritage classes.
	 *
	 * <p>method signature: 
	 * <br>
	 * <b>public static Integer _isA(Database, String) throws CacheException</b>
	 *
	 * <p>method w/signature: <b>%IsA</b>
	 *
	 * @param db Connection for which this method will be executed.
	 * @param isclass
	 * @return integer
	 */
    public static Integer _isA (Database db, String isclass) throws CacheException {
        Dataholder[] args = new Dataholder[1];
       
        args[0] = new Dataholder(isclass);
        
        Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%IsA",args, 0);
        return res.getInteger();
    }

	/**
	 * Method to check whether the object has been modified
	 *
	 * <p>method signature: 
	 * <br>
	 * <b>public Integer _isModified() throws CacheException</b>
	 *
	 * <p>method w/signature: <b>%IsModified</b>
	 *
	 * @return int
	 */
    @Override
    public Integer _isModified() throws CacheException {
        Dataholder[] args = new Dataholder[0];
        Dataholder res = mInternal.runInstanceMethod("%IsModified",args, 0);
        return res.getInteger();
    }

	/**
	 * Runs %NormalizeObject on the server.
	 *
	 * <p>method signature: 
	 * <br>
	 * <b>public void _normalizeObject() throws CacheException</b>
	 *
	 * <p>method w/signature: <b>%NormalizeObject</b>
	 */
    @Override
    public void _normalizeObject() throws CacheException {
        Dataholder[] args = new Dataholder[0];
        // No result is read; the last argument is 3, as on the other calls whose result is
        // dropped.
        mInternal.runInstanceMethod("%NormalizeObject",args, 3);
    }

	/**
	 * Returns the name of the package.
	 *
	 * <p>method signature: 
	 * <br>
	 * <b>public String _packageName() throws CacheException</b>
	 *
	 * <p>method w/signature: <b>%PackageName</b>
	 *
	 * @return string
	 */
    @Override
    public String _packageName() throws CacheException {
        Dataholder[] args = new Dataholder[0];
        Dataholder res = mInternal.runInstanceMethod("%PackageName",args, 0);
        
        return res.getString();
    }

	/**
	 * Runs %ValidateObject on the server.
	 *
	 * <p>method signature: 
	 * <br>
	 * <b>public void _validateObject() throws CacheException</b>
	 *
	 * <p>method w/signature: <b>%ValidateObject</b>
	 */
    @Override
    public void _validateObject() throws CacheException {
        Dataholder[] args = new Dataholder[0];
        mInternal.runInstanceMethod("%ValidateObject",args, 3);
    }

	/**
	 * Runs %ValidateObject on the server.
	 *
	 * <p>method signature: 
	 * <br>
	 * <b>public void _validateObject(Integer) throws CacheException</b>
	 *
	 * <p>method w/signature: <b>%ValidateObject</b>
	 *
	 * @param force
	 */
    @Override
    public void _validateObject(Integer force) throws CacheException {
    	
        Dataholder[] args = new Dataholder[1];
        
        args[0] = new Dataholder(force);
        
        mInternal.runInstanceMethod("%ValidateObject",args, 3);
    }
    /** 
     * Method that can be used to print zobj values
     * @return zobj values, or null if the object is not a JBindCacheObject
     * @throws Exception
     */
    public String[] dumpZobjVal() throws Exception {
    	return dumpZobjVal(false);
    }

    /** 
     * Method that can be used to print zobj values
     * @param serverOnly true if state on the server is to be returned
     * @return zobj values, or null if the object is not a JBindCacheObject
     * @throws Exception
     */
    public String[] dumpZobjVal(boolean serverOnly) throws Exception {
    	// Only a JBindCacheObject supplies zobj values; any other implementation makes this method
    	// return null, so callers must check for it.
    	if (mInternal instanceof JBindCacheObject) {
    		return ((JBindCacheObject)mInternal).dumpZobjVal(serverOnly);
    	}
    	return null;
    }

};
