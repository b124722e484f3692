/*
 * Declares an abstract API for defining classes through opaque Object handles: createEmptyClass or
 * loadExistingClass yields a class handle that is passed to the flag, property, method, index and
 * key calls, and finally to saveClass. Property and method handles returned by those calls are in
 * turn given to defineType, defineBody, defineArguments and similar methods. The only concrete
 * logic is a lazily built name mapper for default character replacements, and a shorter
 * defineArguments overload that fills in by-value flags and empty defaults before delegating to
 * the full one.
 */
package com.selberix.objects;

import com.selberix.cache.CacheDirectClassBuilder;
import com.selberix.cache.ClassGenerationConstants;
import com.selberix.cache.NameConversionUtil;

import java.io.Writer;
import java.util.Set;

/**
 *	This class allows creating or extending a Cache' class
 */
public abstract class CacheClassBuilder implements ClassGenerationConstants {
    /**
     * Protected, so only subclasses can construct a builder.
     */
    protected CacheClassBuilder() { }

    /**
     * Stays null until setDefaultReplacement creates it or a subclass assigns it.
     */
    protected NameConversionUtil mMapper;

    /**
     * Returns the builder type from com.selberix.cache, not this class, and each call creates a
     * new CacheDirectClassBuilder bound to db.
     */
    public static com.selberix.cache.CacheClassBuilder createDirectClassBuilder(Database db) { return new CacheDirectClassBuilder(db); };
    public void setDefaultReplacement(char what, String replacement)
    {
		// The mapper is created on the first call, and every later call adds its replacement to
		// that same instance.
		if (mMapper == null) {
			mMapper = new NameConversionUtil();
		}
        mMapper.setDefaultReplacement(what, replacement);
    };

    //  Class methods

    /** create a new empty class of a given name
    */
    public abstract Object createEmptyClass(String className) throws Exception ;

    public abstract Object loadExistingClass(String className) throws Exception;

    /** allows to set a super class.
    */
    public abstract void addSuper(Object clazz, String superName) throws Exception ;

    public abstract void useProcedureBlock(Object clazz, boolean bUseBlock) throws Exception;

    public abstract void defineIsPersistent(Object clazz) throws Exception;
    public abstract void defineIsSerial(Object clazz)  throws Exception;
    public abstract void defineIsDatatype(Object clazz) throws Exception;
    public abstract void defineIsAbstract(Object clazz) throws Exception ;

    /**
     * One of three createParameter overloads, distinguished by the third argument: a type name
     * here, an int size, or a by-reference flag.
     */
    public abstract Object createParameter(Object method, String name, String paramType) throws Exception ;

    public abstract Object createProperty(Object clazz, String name) throws Exception;
    public abstract Object getOrCreateProperty(Object clazz, String name)  throws Exception;
    public abstract void defineType(Object property, String type)  throws Exception;
    public abstract void defineIsList(Object property) throws Exception;
    public abstract void defineIsArray(Object property) throws Exception;
    public abstract void defineIsTransient(Object property, boolean state) throws Exception;
    public abstract void defineIsRequired(Object property, boolean state) throws Exception;
    public abstract void defineRelationship(Object property, String paramString1, String paramString2) throws Exception;
    public abstract Object getOrCreateMethod(Object clazz, String name)  throws Exception;
    public abstract Object createMethod(Object clazz, String name) throws Exception;
    public abstract void defineReturnType(Object method, String returnType)  throws Exception;
    public abstract void defineIsFinal(Object method, boolean state) throws Exception;
    public abstract void defineIsStatic(Object method, boolean state) throws Exception;
    public abstract void defineBody(Object method, String body) throws Exception;
    /**
     * The four arrays are parallel, with one entry per argument, and the shorter overload below
     * builds the last two from argTypes.length.
     */
    public abstract void defineArguments(Object method, String[] argTypes, String[] argNames, boolean[] byReferences,
                                String[] defaults) throws Exception;
    public abstract Object saveClass(Object clazz) throws Exception;

    /** Allows to define all method arguments as passed by value. Default values are not set.
    */
    public void defineArguments(Object method, String[] argTypes, String[] argNames)  throws Exception
    {
        // Sized by argTypes, so a null argTypes throws NullPointerException here, before any
        // delegation.
        boolean[] finalByRef;
        finalByRef = new boolean [argTypes.length];
        // Java already initialises boolean arrays to false, so the loop only makes the by-value
        // choice explicit.
        for (int i=0; i < finalByRef.length; i++)
        {
            finalByRef[i] = false;
        }
        String defaultValues[];
        // Every element is null, so no argument receives a default value.
        defaultValues = new String[argTypes.length];
        defineArguments(method, argTypes, argNames, finalByRef, defaultValues);
    };

    public abstract Object createParameter(Object method, String name, int size) throws Exception;

    /**
        Creates an argument for the named method. If isByRef is true, then the argument is passed by reference.
        @param method
        @param isByRef
                true if parameter passed by reference
    */
    public abstract Object createParameter(Object method, String name, boolean isByRef) throws Exception;


    /** Creates an argument for the named method with a given name, whose type is a user-defined class, not a primitive type.
        @param method

        @param name - is name of paramater

        @param clazz - the class used as the parameter type
    */
    public abstract Object createClassParameter(Object method, String name, Object clazz, String isByRef) throws Exception;

    public abstract Object createIndex(Object clazz, String name, String properties, String splitClass, boolean IDKey, boolean unique, String type) throws Exception;

    public abstract Object createExtentIndex(Object clazz, String name)  throws Exception;

    public abstract Object createForeignKey(Object clazz, String name, String properties, String refersTo, String onDelete) throws Exception;

    /**
     * Returns a Writer instead of a handle, so the XData content is written through it.
     */
    public abstract Writer createXData(Object clazz, String name) throws Exception;

    public abstract Object getClientProjectionSettings(Object clazz) throws Exception;
    public abstract Object createIDKey(Object clazz, String indexName, String propertyName, String collation) throws Exception;

    public abstract void addPropertyParameter(Object property, String paramName, Object paramValue) throws Exception;

    public abstract void defineSystem (Object classDef, int code) throws Exception;
	
    /**
     * These two declare CacheException instead of Exception, so callers can catch the narrower
     * type.
     */
    abstract public void setSchemaName(String className, String schemaName) throws CacheException;
    abstract public void createNamedQuery(String className, String queryName, String queryText) throws CacheException;
	/**
	 * Extends the builder from com.selberix.cache, not this enclosing class, and adds generic
	 * define calls keyed by an int code, along with a server version lookup and close.
	 */
	public abstract static class InternalAPI extends com.selberix.cache.CacheClassBuilder {
        /**
         * The define overloads differ only in the value attached to the code: a String, an int, a
         * Set, or nothing.
         */
        public abstract void define(int what, String value) throws Exception;
        public abstract void define(int what, int value) throws Exception;
        public abstract void define(int what, Set s) throws Exception;
        public abstract void define (int what) throws Exception;
        public abstract ObjectServerInfo getServerVersion() throws CacheException;
        public abstract void close();
    }
}
