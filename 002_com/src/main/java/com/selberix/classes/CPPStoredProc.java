/*
 * Java proxy for a server-side class whose name is kept in CACHE_CLASS_NAME. Instances wrap one
 * server object, but nearly all members are static methods that pack their Java arguments into a
 * Dataholder array, run the server class method of the same name through
 * SysDatabase.runClassMethod, and unpack the reply. Methods with output parameters also pass a
 * refs array of 1-based argument positions. They get back a Dataholder array: element 0 is the
 * method's return value, read as a status by db.parseStatus, and later elements carry the updated
 * by-reference values in refs order, which are copied into the caller's holder objects. The
 * prepare_ methods build JDBC CallableStatements for SQL-procedure forms of some of the same calls
 * and register their output types, leaving input binding and execution to the caller.
 */
package com.selberix.classes;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.classes.Compiler.LG.ClientMakeDef;
import com.selberix.classes.Compiler.LG.JavaClassDef;
import com.selberix.classes.Compiler.LG.MetaClassDef;
import com.selberix.classes.Compiler.LG.WrapperClassDef;
import com.selberix.objects.BooleanHolder;
import com.selberix.objects.ByteArrayHolder;
import com.selberix.objects.CacheException;
import com.selberix.objects.Database;
import com.selberix.objects.IntegerHolder;
import com.selberix.objects.ObjectHandleHolder;
import com.selberix.objects.SList;
import com.selberix.objects.StringHolder;
import com.selberix.objects.SysListHolder;
import com.selberix.objects.reflect.CacheClass;

/**
 * Each instance stands for one server object of the class named in CACHE_CLASS_NAME and keeps it
 * in state inherited from RegisteredObject. The static methods below need no instance; they only
 * need a Database that is also a SysDatabase, because every runClassMethod call casts to it.
 */
public class CPPStoredProc extends RegisteredObject implements java.io.Serializable{

    /**
     * Server class name used by the constructors, the field and method checks, and every
     * runClassMethod call here. The prepare_ methods write the same name literally into their SQL
     * text instead of reading this field, so changing one does not change the other.
     */
    private static String CACHE_CLASS_NAME = "%Library.CPPStoredProc";

    /**
     * Wraps a CacheObject reference that already exists; nothing new is created on the server.
     */
    public CPPStoredProc(CacheObject ref) throws CacheException { super(ref); }

    /**
     * Creates a new server object of CACHE_CLASS_NAME, handing initstr to newCacheObject. db must
     * be a SysDatabase, or the cast throws ClassCastException before anything is sent.
     */
    public CPPStoredProc(Database db, String initstr) throws CacheException {
        super(((SysDatabase)db).newCacheObject(CACHE_CLASS_NAME,initstr));
    }

    /**
     * Same as the constructor above, but calls the newCacheObject overload that takes no init
     * string.
     */
    public CPPStoredProc(Database db) throws CacheException {
        super(((SysDatabase)db).newCacheObject(CACHE_CLASS_NAME));
    }

    /**
     * Static, so callers can read the server class name without creating an instance or touching a
     * database.
     */
    public static String getCacheClassName() {
        return CACHE_CLASS_NAME;
    }
    /**
     * Reads the reflective class description from the wrapped object held in the inherited
     * mInternal field, so unlike getCacheClassName it needs a live instance.
     */
    @Override
    public CacheClass getCacheClass() throws CacheException {
        return mInternal.getCacheClass();
    }

    /**
     * Delegates to the inherited static check, passing both the server class name and
     * CPPStoredProc.class so the shared code knows which pair of classes to work on.
     */
    public static void checkAllFieldsValid(Database db) throws CacheException {
        checkAllFieldsValid(db, CACHE_CLASS_NAME, CPPStoredProc.class );
    }
    /**
     * Method-side counterpart of checkAllFieldsValid, with the same class-name and Class pair
     * forwarded to the inherited check.
     */
    public static void checkAllMethods(Database db) throws CacheException {
        checkAllMethods(db, CACHE_CLASS_NAME, CPPStoredProc.class );
    }
    /**
     * Sends fullname as the only argument to the server method %ClassName and returns the reply as
     * a string. There are no output parameters, so the single-result runClassMethod overload is
     * used and the result is returned directly rather than being parsed as a status.
     */
    public static String sys_ClassName(Database db, boolean fullname) throws CacheException {
        Dataholder[] args = new Dataholder[1];
        args[0] = new Dataholder(fullname);
        Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%ClassName", args,0);
        return res.getString();
    }
    /**
     * Calls %Extends with isclass and returns the reply through getIntValue, so the caller gets an
     * int rather than a boolean.
     */
    public static int sys_Extends(Database db, String isclass) throws CacheException {
        Dataholder[] args = new Dataholder[1];
        args[0] = new Dataholder(isclass);
        Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%Extends", args,0);
        return res.getIntValue();
    }
    /**
     * Zero-argument form of %GetParameter: an empty Dataholder array is still passed, because
     * runClassMethod always takes an argument array.
     */
    public static String sys_GetParameter(Database db) throws CacheException {
        Dataholder[] args = new Dataholder[0];
        Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%GetParameter", args,0);
        return res.getString();
    }
    /**
     * One-argument form of %GetParameter that forwards paramname and returns the string reply.
     */
    public static String sys_GetParameter(Database db, String paramname) throws CacheException {
        Dataholder[] args = new Dataholder[1];
        args[0] = new Dataholder(paramname);
        Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%GetParameter", args,0);
        return res.getString();
    }
    /**
     * Calls %IsA with isclass and, like sys_Extends, returns the reply as an int through
     * getIntValue.
     */
    public static int sys_IsA(Database db, String isclass) throws CacheException {
        Dataholder[] args = new Dataholder[1];
        args[0] = new Dataholder(isclass);
        Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%IsA", args,0);
        return res.getIntValue();
    }
    /**
     * Calls %PackageName with an empty argument array and returns the string reply.
     */
    public static String sys_PackageName(Database db) throws CacheException {
        Dataholder[] args = new Dataholder[0];
        Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%PackageName", args,0);
        return res.getString();
    }

    /**
     * Returns the raw bytes of the reply from GetOpenedObjects through getBytes; its SQL
     * counterpart, prepare_CPPStoredProc_GetOpenedObjects, registers the return value as BINARY to
     * match.
     */
    public static byte[] GetOpenedObjects(Database db) throws CacheException {
           Dataholder[] args = new Dataholder[0];
           Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"GetOpenedObjects", args,0);
           return res.getBytes();
    }

    /**
     * Wraps the SQLProcContext in a Dataholder as the only argument and returns the string reply.
     * Nothing is parsed as a status, so any error has to come through runClassMethod itself.
     */
    public static String GetZV(Database db, SQLProcContext phandle) throws CacheException {
           Dataholder[] args = new Dataholder[1];
           args[0] = new Dataholder(phandle);
           Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"GetZV", args,0);
           return res.getString();
    }

    /**
     * Sends the context, both class names and the caller's flag to IsDerivedFrom, with the flag as
     * a by-reference argument. The server's answer is written back into flag, and the method's own
     * return value is checked as a status.
     */
    public static void IsDerivedFrom(Database db, SQLProcContext phandle, String Class1, String Class2, BooleanHolder flag) throws CacheException {
           Dataholder[] args = new Dataholder[4];
           int[] refs = new int[1];
           args[0] = new Dataholder(phandle);
           args[1] = new Dataholder(Class1);
           args[2] = new Dataholder(Class2);
           // The caller's current flag value goes in as the initial value of the by-reference
           // argument.
           args[3] = Dataholder.create(flag.value);
           // refs holds 1-based argument positions, so 4 names args[3]. The server's updated value
           // for that argument comes back in res[1].
           refs[0] = 4;
           // With refs given, runClassMethod returns an array: res[0] is the method's return
           // value, and res[1] onward are the by-reference values in refs order.
           Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"IsDerivedFrom", refs, args,0);
           // The output is copied into the holder before the status check, so flag is already
           // updated even if parseStatus then throws.
           flag.set(res[1].getBooleanValue());
           // res[0] is read as a status here; this call is the method's only check that the server
           // call succeeded.
           db.parseStatus( res[0]);
    }

    /**
     * Same layout as IsDerivedFrom: context, then Class and Method as inputs at positions 2 and 3,
     * then the by-reference flag at position 4, read back from res[1].
     */
    public static void MethodDefined(Database db, SQLProcContext phandle, String Class, String Method, BooleanHolder flag) throws CacheException {
           Dataholder[] args = new Dataholder[4];
           int[] refs = new int[1];
           args[0] = new Dataholder(phandle);
           args[1] = new Dataholder(Class);
           args[2] = new Dataholder(Method);
           args[3] = Dataholder.create(flag.value);
           refs[0] = 4;
           Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"MethodDefined", refs, args,0);
           flag.set(res[1].getBooleanValue());
           db.parseStatus( res[0]);
    }

    /**
     * Argument layout and handling are identical to MethodDefined; only the server method name
     * differs, so a change to one should normally be mirrored in the other.
     */
    public static void MethodExists(Database db, SQLProcContext phandle, String Class, String Method, BooleanHolder flag) throws CacheException {
           Dataholder[] args = new Dataholder[4];
           int[] refs = new int[1];
           args[0] = new Dataholder(phandle);
           args[1] = new Dataholder(Class);
           args[2] = new Dataholder(Method);
           args[3] = Dataholder.create(flag.value);
           refs[0] = 4;
           Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"MethodExists", refs, args,0);
           flag.set(res[1].getBooleanValue());
           db.parseStatus( res[0]);
    }

    /**
     * Takes the context and a class name as inputs only. There is no refs array, so the single
     * Dataholder result is the return value, and it is passed straight to parseStatus; nothing is
     * returned to the caller.
     */
    public static void ValidateClass(Database db, SQLProcContext phandle, String Class) throws CacheException {
           Dataholder[] args = new Dataholder[2];
           args[0] = new Dataholder(phandle);
           args[1] = new Dataholder(Class);
           Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"ValidateClass", args,0);
           db.parseStatus( res);
    }

    /**
     * Shortest of four cobjexport overloads. Each wider overload appends one more string in the
     * order dev, inoref, reg, depth, capacity, so the server sees 2 to 5 arguments. Every overload
     * checks its single result as a status.
     */
    public static void cobjexport(Database db, String dev, String inoref) throws CacheException {
           Dataholder[] args = new Dataholder[2];
           args[0] = new Dataholder(dev);
           args[1] = new Dataholder(inoref);
           Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"cobjexport", args,0);
           db.parseStatus( res);
    }

    /**
     * Adds reg as the third argument; the first two keep the positions used by the two-argument
     * form.
     */
    public static void cobjexport(Database db, String dev, String inoref, String reg) throws CacheException {
           Dataholder[] args = new Dataholder[3];
           args[0] = new Dataholder(dev);
           args[1] = new Dataholder(inoref);
           args[2] = new Dataholder(reg);
           Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"cobjexport", args,0);
           db.parseStatus( res);
    }

    /**
     * Adds depth as args[3] after reg; there are no by-reference arguments, so no refs array is
     * needed.
     */
    public static void cobjexport(Database db, String dev, String inoref, String reg, String depth) throws CacheException {
           Dataholder[] args = new Dataholder[4];
           args[0] = new Dataholder(dev);
           args[1] = new Dataholder(inoref);
           args[2] = new Dataholder(reg);
           args[3] = new Dataholder(depth);
           Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"cobjexport", args,0);
           db.parseStatus( res);
    }

    /**
     * Widest cobjexport form, with all five string arguments in positional order and capacity
     * last.
     */
    public static void cobjexport(Database db, String dev, String inoref, String reg, String depth, String capacity) throws CacheException {
           Dataholder[] args = new Dataholder[5];
           args[0] = new Dataholder(dev);
           args[1] = new Dataholder(inoref);
           args[2] = new Dataholder(reg);
           args[3] = new Dataholder(depth);
           args[4] = new Dataholder(capacity);
           Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"cobjexport", args,0);
           db.parseStatus( res);
    }

    /**
     * Collection counterpart of cobjexport: same argument ladder and status handling, with
     * colloref in place of inoref at position 2.
     */
    public static void cobjexportCollection(Database db, String dev, String colloref) throws CacheException {
           Dataholder[] args = new Dataholder[2];
           args[0] = new Dataholder(dev);
           args[1] = new Dataholder(colloref);
           Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"cobjexportCollection", args,0);
           db.parseStatus( res);
    }

    /**
     * Appends reg as the third argument of cobjexportCollection.
     */
    public static void cobjexportCollection(Database db, String dev, String colloref, String reg) throws CacheException {
           Dataholder[] args = new Dataholder[3];
           args[0] = new Dataholder(dev);
           args[1] = new Dataholder(colloref);
           args[2] = new Dataholder(reg);
           Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"cobjexportCollection", args,0);
           db.parseStatus( res);
    }

    /**
     * Appends depth as the fourth argument; the result is still checked only as a status.
     */
    public static void cobjexportCollection(Database db, String dev, String colloref, String reg, String depth) throws CacheException {
           Dataholder[] args = new Dataholder[4];
           args[0] = new Dataholder(dev);
           args[1] = new Dataholder(colloref);
           args[2] = new Dataholder(reg);
           args[3] = new Dataholder(depth);
           Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"cobjexportCollection", args,0);
           db.parseStatus( res);
    }

    /**
     * Widest cobjexportCollection form, with five positional strings ending in capacity.
     */
    public static void cobjexportCollection(Database db, String dev, String colloref, String reg, String depth, String capacity) throws CacheException {
           Dataholder[] args = new Dataholder[5];
           args[0] = new Dataholder(dev);
           args[1] = new Dataholder(colloref);
           args[2] = new Dataholder(reg);
           args[3] = new Dataholder(depth);
           args[4] = new Dataholder(capacity);
           Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"cobjexportCollection", args,0);
           db.parseStatus( res);
    }

    /**
     * The list is the only argument and is also by reference (refs {1}), so the caller's current
     * SList is sent in and replaced by the server's list from res[1] before the status is checked.
     */
    public static void constructLGMeta(Database db, SysListHolder list) throws CacheException {
           Dataholder[] args = new Dataholder[1];
           int[] refs = new int[1];
           args[0] = Dataholder.create(list.value);
           refs[0] = 1;
           Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"constructLGMeta", refs, args,0);
           list.set(res[1].getSList());
           db.parseStatus( res[0]);
    }

    /**
     * Four string inputs; the reply is returned as raw bytes through getBytes and is not parsed as
     * a status. prepare_CPPStoredProc_ddlExport registers a BINARY return for the same procedure.
     */
    public static byte[] ddlExport(Database db, String dev, String source, String target, String dbType) throws CacheException {
           Dataholder[] args = new Dataholder[4];
           args[0] = new Dataholder(dev);
           args[1] = new Dataholder(source);
           args[2] = new Dataholder(target);
           args[3] = new Dataholder(dbType);
           Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"ddlExport", args,0);
           return res.getBytes();
    }

    /**
     * ClassList is an input and dependencies is by reference at position 2. The caller's SList is
     * sent as the starting value, then replaced with res[1] before parseStatus checks res[0].
     */
    public static void getClassDependencies(Database db, String ClassList, SysListHolder dependencies) throws CacheException {
           Dataholder[] args = new Dataholder[2];
           int[] refs = new int[1];
           args[0] = new Dataholder(ClassList);
           args[1] = Dataholder.create(dependencies.value);
           refs[0] = 2;
           Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"getClassDependencies", refs, args,0);
           dependencies.set(res[1].getSList());
           db.parseStatus( res[0]);
    }

    /**
     * LanguageType is filled in after refs[0] is set, but only the array indices matter. refs
     * stays {2} because LanguageType is an input only, so res[1] is still the dependency list.
     */
    public static void getClassDependencies(Database db, String ClassList, SysListHolder dependencies, int LanguageType) throws CacheException {
           Dataholder[] args = new Dataholder[3];
           int[] refs = new int[1];
           args[0] = new Dataholder(ClassList);
           args[1] = Dataholder.create(dependencies.value);
           refs[0] = 2;
           args[2] = new Dataholder(LanguageType);
           Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"getClassDependencies", refs, args,0);
           dependencies.set(res[1].getSList());
           db.parseStatus( res[0]);
    }

    /**
     * Adds Static as args[3]; the single by-reference slot and the result handling are unchanged.
     */
    public static void getClassDependencies(Database db, String ClassList, SysListHolder dependencies, int LanguageType, boolean Static) throws CacheException {
           Dataholder[] args = new Dataholder[4];
           int[] refs = new int[1];
           args[0] = new Dataholder(ClassList);
           args[1] = Dataholder.create(dependencies.value);
           refs[0] = 2;
           args[2] = new Dataholder(LanguageType);
           args[3] = new Dataholder(Static);
           Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"getClassDependencies", refs, args,0);
           dependencies.set(res[1].getSList());
           db.parseStatus( res[0]);
    }

    /**
     * Widest getClassDependencies form, with CheckUpToDate as args[4]. refs still has one entry,
     * so only dependencies is copied back.
     */
    public static void getClassDependencies(Database db, String ClassList, SysListHolder dependencies, int LanguageType, boolean Static, boolean CheckUpToDate) throws CacheException {
           Dataholder[] args = new Dataholder[5];
           int[] refs = new int[1];
           args[0] = new Dataholder(ClassList);
           args[1] = Dataholder.create(dependencies.value);
           refs[0] = 2;
           args[2] = new Dataholder(LanguageType);
           args[3] = new Dataholder(Static);
           args[4] = new Dataholder(CheckUpToDate);
           Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"getClassDependencies", refs, args,0);
           dependencies.set(res[1].getSList());
           db.parseStatus( res[0]);
    }

    /**
     * Checks whether className exists. The context and name are inputs, and flag is by reference
     * at position 3; its BIT out parameter in prepare_CPPStoredProc_getClassExists is at the same
     * position.
     */
    public static void getClassExists(Database db, SQLProcContext phandle, String className, BooleanHolder flag) throws CacheException {
           Dataholder[] args = new Dataholder[3];
           int[] refs = new int[1];
           args[0] = new Dataholder(phandle);
           args[1] = new Dataholder(className);
           args[2] = Dataholder.create(flag.value);
           refs[0] = 3;
           Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"getClassExists", refs, args,0);
           flag.set(res[1].getBooleanValue());
           db.parseStatus( res[0]);
    }

    /**
     * Fetches a make definition into an object holder. The holder's current handle is sent as a
     * by-reference argument, and the reply decides whether the holder keeps its object, gets a new
     * ClientMakeDef wrapper, or is cleared.
     */
    public static void getClassMakeDef(Database db, String Host, String Dir, String Class, ObjectHandleHolder MakeDef) throws CacheException {
           Dataholder[] args = new Dataholder[4];
           int[] refs = new int[1];
           args[0] = new Dataholder(Host);
           args[1] = new Dataholder(Dir);
           args[2] = new Dataholder(Class);
           // The holder's current handle is read first so that its oref can be sent and later
           // compared with the reply.
           ObjectHandle current = MakeDef.value;
           // oldRef is 0 when the holder is empty; it is used only in the comparison after the
           // call.
           int oldRef = (current==null)? 0: current.getOref();
           // The by-reference handle argument is a Dataholder built from the constant 512 plus the
           // current oref, or plus null when the holder is empty.
           if ( current != null) args[3]  = new Dataholder( 512, oldRef);
             else args[3]  = new Dataholder( 512, null);
           // Position 4 is args[3], the handle argument, whose returned value arrives in res[1].
           refs[0] = 4;
           Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"getClassMakeDef", refs, args,0);
           // res[1] is the handle as the server left it; getCacheObject yields null when no object
           // came back.
           CacheObject cobj = res[1].getCacheObject();
           // A null reply clears the holder in the else branch, so the caller never keeps a stale
           // handle after the server returns nothing.
           if (cobj != null){
             // When the returned oref equals the one sent, the holder keeps its existing Java
             // object, so no second wrapper is made. Example: holder at oref 5 and reply oref 5
             // leaves it unchanged; reply oref 8 gives a fresh wrapper.
             if ( cobj.getOref() != oldRef ) {
               // newJavaInstance builds the Java-side object for the returned reference. The cast
               // throws ClassCastException if that object is not a ClientMakeDef.
               ClientMakeDef handle = (ClientMakeDef)(ClientMakeDef) cobj.newJavaInstance();
               MakeDef.set(handle);
             }
           } else MakeDef.set( (ObjectHandle) null);
           // The status check comes last, after the holder already reflects the server's answer,
           // whichever of the three cases applied.
           db.parseStatus( res[0]);
    }

    /**
     * Same handle logic as the four-input form, with LanguageType appended as args[4] after the
     * by-reference handle at position 4.
     */
    public static void getClassMakeDef(Database db, String Host, String Dir, String Class, ObjectHandleHolder MakeDef, int LanguageType) throws CacheException {
           Dataholder[] args = new Dataholder[5];
           int[] refs = new int[1];
           args[0] = new Dataholder(Host);
           args[1] = new Dataholder(Dir);
           args[2] = new Dataholder(Class);
           ObjectHandle current = MakeDef.value;
           int oldRef = (current==null)? 0: current.getOref();
           if ( current != null) args[3]  = new Dataholder( 512, oldRef);
             else args[3]  = new Dataholder( 512, null);
           refs[0] = 4;
           args[4] = new Dataholder(LanguageType);
           Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"getClassMakeDef", refs, args,0);
           CacheObject cobj = res[1].getCacheObject();
           if (cobj != null){
             if ( cobj.getOref() != oldRef ) {
               ClientMakeDef handle = (ClientMakeDef)(ClientMakeDef) cobj.newJavaInstance();
               MakeDef.set(handle);
             }
           } else MakeDef.set( (ObjectHandle) null);
           db.parseStatus( res[0]);
    }

    /**
     * Widest getClassMakeDef form, adding Static at args[5]; the handle remains the only
     * by-reference argument.
     */
    public static void getClassMakeDef(Database db, String Host, String Dir, String Class, ObjectHandleHolder MakeDef, int LanguageType, boolean Static) throws CacheException {
           Dataholder[] args = new Dataholder[6];
           int[] refs = new int[1];
           args[0] = new Dataholder(Host);
           args[1] = new Dataholder(Dir);
           args[2] = new Dataholder(Class);
           ObjectHandle current = MakeDef.value;
           int oldRef = (current==null)? 0: current.getOref();
           if ( current != null) args[3]  = new Dataholder( 512, oldRef);
             else args[3]  = new Dataholder( 512, null);
           refs[0] = 4;
           args[4] = new Dataholder(LanguageType);
           args[5] = new Dataholder(Static);
           Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"getClassMakeDef", refs, args,0);
           CacheObject cobj = res[1].getCacheObject();
           if (cobj != null){
             if ( cobj.getOref() != oldRef ) {
               ClientMakeDef handle = (ClientMakeDef)(ClientMakeDef) cobj.newJavaInstance();
               MakeDef.set(handle);
             }
           } else MakeDef.set( (ObjectHandle) null);
           db.parseStatus( res[0]);
    }

    /**
     * Plain call with no by-reference arguments: the context and className go in, and the single
     * result is returned as an SList without a status check.
     */
    public static SList getClassMethods(Database db, SQLProcContext phandle, String className) throws CacheException {
           Dataholder[] args = new Dataholder[2];
           args[0] = new Dataholder(phandle);
           args[1] = new Dataholder(className);
           Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"getClassMethods", args,0);
           return res.getSList();
    }

    /**
     * Adds LanguageType as the third argument; the reply is still a single SList.
     */
    public static SList getClassMethods(Database db, SQLProcContext phandle, String className, int LanguageType) throws CacheException {
           Dataholder[] args = new Dataholder[3];
           args[0] = new Dataholder(phandle);
           args[1] = new Dataholder(className);
           args[2] = new Dataholder(LanguageType);
           Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"getClassMethods", args,0);
           return res.getSList();
    }

    /**
     * Static is an int in this overload, while getClassProperties takes a boolean. The Dataholder
     * constructor is chosen by the Java type, so the two send differently typed values.
     */
    public static SList getClassMethods(Database db, SQLProcContext phandle, String className, int LanguageType, int Static) throws CacheException {
           Dataholder[] args = new Dataholder[4];
           args[0] = new Dataholder(phandle);
           args[1] = new Dataholder(className);
           args[2] = new Dataholder(LanguageType);
           args[3] = new Dataholder(Static);
           Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"getClassMethods", args,0);
           return res.getSList();
    }

    /**
     * Returns the SList reply of getClassProperties for className; nothing is by reference and no
     * status is parsed.
     */
    public static SList getClassProperties(Database db, SQLProcContext phandle, String className) throws CacheException {
           Dataholder[] args = new Dataholder[2];
           args[0] = new Dataholder(phandle);
           args[1] = new Dataholder(className);
           Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"getClassProperties", args,0);
           return res.getSList();
    }

    /**
     * Adds LanguageType as the third argument of getClassProperties.
     */
    public static SList getClassProperties(Database db, SQLProcContext phandle, String className, int LanguageType) throws CacheException {
           Dataholder[] args = new Dataholder[3];
           args[0] = new Dataholder(phandle);
           args[1] = new Dataholder(className);
           args[2] = new Dataholder(LanguageType);
           Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"getClassProperties", args,0);
           return res.getSList();
    }

    /**
     * Widest getClassProperties form, with a boolean Static as args[3]. Its four inputs match the
     * four placeholders in prepare_CPPStoredProc_getClassProperties.
     */
    public static SList getClassProperties(Database db, SQLProcContext phandle, String className, int LanguageType, boolean Static) throws CacheException {
           Dataholder[] args = new Dataholder[4];
           args[0] = new Dataholder(phandle);
           args[1] = new Dataholder(className);
           args[2] = new Dataholder(LanguageType);
           args[3] = new Dataholder(Static);
           Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"getClassProperties", args,0);
           return res.getSList();
    }

    /**
     * Returns the SList from getClassQueries for the given context and class.
     */
    public static SList getClassQueries(Database db, SQLProcContext phandle, String className) throws CacheException {
           Dataholder[] args = new Dataholder[2];
           args[0] = new Dataholder(phandle);
           args[1] = new Dataholder(className);
           Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"getClassQueries", args,0);
           return res.getSList();
    }

    /**
     * Adds LanguageType; this three-input form matches the three placeholders of
     * prepare_CPPStoredProc_getClassQueries.
     */
    public static SList getClassQueries(Database db, SQLProcContext phandle, String className, int LanguageType) throws CacheException {
           Dataholder[] args = new Dataholder[3];
           args[0] = new Dataholder(phandle);
           args[1] = new Dataholder(className);
           args[2] = new Dataholder(LanguageType);
           Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"getClassQueries", args,0);
           return res.getSList();
    }

    /**
     * Same shape as getClassDependencies, but takes a single Class name: dependencies is by
     * reference at position 2, replaced from res[1], then res[0] is checked.
     */
    public static void getClassReferences(Database db, String Class, SysListHolder dependencies) throws CacheException {
           Dataholder[] args = new Dataholder[2];
           int[] refs = new int[1];
           args[0] = new Dataholder(Class);
           args[1] = Dataholder.create(dependencies.value);
           refs[0] = 2;
           Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"getClassReferences", refs, args,0);
           dependencies.set(res[1].getSList());
           db.parseStatus( res[0]);
    }

    /**
     * Adds LanguageType as args[2]; refs stays {2}.
     */
    public static void getClassReferences(Database db, String Class, SysListHolder dependencies, int LanguageType) throws CacheException {
           Dataholder[] args = new Dataholder[3];
           int[] refs = new int[1];
           args[0] = new Dataholder(Class);
           args[1] = Dataholder.create(dependencies.value);
           refs[0] = 2;
           args[2] = new Dataholder(LanguageType);
           Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"getClassReferences", refs, args,0);
           dependencies.set(res[1].getSList());
           db.parseStatus( res[0]);
    }

    /**
     * Adds Static as args[3]; still one by-reference slot, so res has two entries.
     */
    public static void getClassReferences(Database db, String Class, SysListHolder dependencies, int LanguageType, boolean Static) throws CacheException {
           Dataholder[] args = new Dataholder[4];
           int[] refs = new int[1];
           args[0] = new Dataholder(Class);
           args[1] = Dataholder.create(dependencies.value);
           refs[0] = 2;
           args[2] = new Dataholder(LanguageType);
           args[3] = new Dataholder(Static);
           Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"getClassReferences", refs, args,0);
           dependencies.set(res[1].getSList());
           db.parseStatus( res[0]);
    }

    /**
     * Returns the string reply of getClassType for the context and class name, with no status
     * parse.
     */
    public static String getClassType(Database db, SQLProcContext phandle, String className) throws CacheException {
           Dataholder[] args = new Dataholder[2];
           args[0] = new Dataholder(phandle);
           args[1] = new Dataholder(className);
           Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"getClassType", args,0);
           return res.getString();
    }

    /**
     * flag is by reference at position 3, after the context and class name. It is copied back from
     * res[1] before the status check.
     */
    public static void getClassUpToDate(Database db, SQLProcContext phandle, String className, BooleanHolder flag) throws CacheException {
           Dataholder[] args = new Dataholder[3];
           int[] refs = new int[1];
           args[0] = new Dataholder(phandle);
           args[1] = new Dataholder(className);
           args[2] = Dataholder.create(flag.value);
           refs[0] = 3;
           Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"getClassUpToDate", refs, args,0);
           flag.set(res[1].getBooleanValue());
           db.parseStatus( res[0]);
    }

    /**
     * Package is the input, and classes is by reference at position 2, so the caller's SList is
     * replaced by the server's list.
     */
    public static void getClassesForPackage(Database db, String Package, SysListHolder classes) throws CacheException {
           Dataholder[] args = new Dataholder[2];
           int[] refs = new int[1];
           args[0] = new Dataholder(Package);
           args[1] = Dataholder.create(classes.value);
           refs[0] = 2;
           Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"getClassesForPackage", refs, args,0);
           classes.set(res[1].getSList());
           db.parseStatus( res[0]);
    }

    /**
     * Adds LanguageType as args[2] without changing the single by-reference slot.
     */
    public static void getClassesForPackage(Database db, String Package, SysListHolder classes, int LanguageType) throws CacheException {
           Dataholder[] args = new Dataholder[3];
           int[] refs = new int[1];
           args[0] = new Dataholder(Package);
           args[1] = Dataholder.create(classes.value);
           refs[0] = 2;
           args[2] = new Dataholder(LanguageType);
           Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"getClassesForPackage", refs, args,0);
           classes.set(res[1].getSList());
           db.parseStatus( res[0]);
    }

    /**
     * Widest getClassesForPackage form, with Static at args[3].
     */
    public static void getClassesForPackage(Database db, String Package, SysListHolder classes, int LanguageType, boolean Static) throws CacheException {
           Dataholder[] args = new Dataholder[4];
           int[] refs = new int[1];
           args[0] = new Dataholder(Package);
           args[1] = Dataholder.create(classes.value);
           refs[0] = 2;
           args[2] = new Dataholder(LanguageType);
           args[3] = new Dataholder(Static);
           Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"getClassesForPackage", refs, args,0);
           classes.set(res[1].getSList());
           db.parseStatus( res[0]);
    }

    /**
     * Uses the same object-holder handling as getClassMakeDef, but the handle sits at args[2]
     * (refs {3}) after Class and PropName1. A changed oref yields a new WrapperClassDef.
     */
    public static void getClientClassDefForProp(Database db, String Class, String PropName1, ObjectHandleHolder ClientClassDef) throws CacheException {
           Dataholder[] args = new Dataholder[3];
           int[] refs = new int[1];
           args[0] = new Dataholder(Class);
           args[1] = new Dataholder(PropName1);
           ObjectHandle current = ClientClassDef.value;
           int oldRef = (current==null)? 0: current.getOref();
           if ( current != null) args[2]  = new Dataholder( 512, oldRef);
             else args[2]  = new Dataholder( 512, null);
           refs[0] = 3;
           Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"getClientClassDefForProp", refs, args,0);
           CacheObject cobj = res[1].getCacheObject();
           if (cobj != null){
             if ( cobj.getOref() != oldRef ) {
               WrapperClassDef handle = (WrapperClassDef)(WrapperClassDef) cobj.newJavaInstance();
               ClientClassDef.set(handle);
             }
           } else ClientClassDef.set( (ObjectHandle) null);
           db.parseStatus( res[0]);
    }

    /**
     * Adds LanguageType at args[3] after the by-reference handle at position 3.
     */
    public static void getClientClassDefForProp(Database db, String Class, String PropName1, ObjectHandleHolder ClientClassDef, int LanguageType) throws CacheException {
           Dataholder[] args = new Dataholder[4];
           int[] refs = new int[1];
           args[0] = new Dataholder(Class);
           args[1] = new Dataholder(PropName1);
           ObjectHandle current = ClientClassDef.value;
           int oldRef = (current==null)? 0: current.getOref();
           if ( current != null) args[2]  = new Dataholder( 512, oldRef);
             else args[2]  = new Dataholder( 512, null);
           refs[0] = 3;
           args[3] = new Dataholder(LanguageType);
           Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"getClientClassDefForProp", refs, args,0);
           CacheObject cobj = res[1].getCacheObject();
           if (cobj != null){
             if ( cobj.getOref() != oldRef ) {
               WrapperClassDef handle = (WrapperClassDef)(WrapperClassDef) cobj.newJavaInstance();
               ClientClassDef.set(handle);
             }
           } else ClientClassDef.set( (ObjectHandle) null);
           db.parseStatus( res[0]);
    }

    /**
     * Widest form, with LanguageType and Static at args[3] and args[4]; res[1] is still the
     * handle.
     */
    public static void getClientClassDefForProp(Database db, String Class, String PropName1, ObjectHandleHolder ClientClassDef, int LanguageType, boolean Static) throws CacheException {
           Dataholder[] args = new Dataholder[5];
           int[] refs = new int[1];
           args[0] = new Dataholder(Class);
           args[1] = new Dataholder(PropName1);
           ObjectHandle current = ClientClassDef.value;
           int oldRef = (current==null)? 0: current.getOref();
           if ( current != null) args[2]  = new Dataholder( 512, oldRef);
             else args[2]  = new Dataholder( 512, null);
           refs[0] = 3;
           args[3] = new Dataholder(LanguageType);
           args[4] = new Dataholder(Static);
           Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"getClientClassDefForProp", refs, args,0);
           CacheObject cobj = res[1].getCacheObject();
           if (cobj != null){
             if ( cobj.getOref() != oldRef ) {
               WrapperClassDef handle = (WrapperClassDef)(WrapperClassDef) cobj.newJavaInstance();
               ClientClassDef.set(handle);
             }
           } else ClientClassDef.set( (ObjectHandle) null);
           db.parseStatus( res[0]);
    }

    /**
     * Only one overload exists for method counts. Count is by reference at position 3, in the
     * middle of the list, so LanguageType and Static follow it as plain inputs at positions 4 and
     * 5.
     */
    public static void getCountMethods(Database db, SQLProcContext phandle, String className, IntegerHolder Count, int LanguageType, boolean Static) throws CacheException {
           Dataholder[] args = new Dataholder[5];
           int[] refs = new int[1];
           args[0] = new Dataholder(phandle);
           args[1] = new Dataholder(className);
           args[2] = Dataholder.create(Count.value);
           refs[0] = 3;
           args[3] = new Dataholder(LanguageType);
           args[4] = new Dataholder(Static);
           Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"getCountMethods", refs, args,0);
           Count.set(res[1].getIntValue());
           db.parseStatus( res[0]);
    }

    /**
     * Count is by reference at position 3 and comes back through getIntValue from res[1]; then the
     * status in res[0] is checked.
     */
    public static void getCountProperties(Database db, SQLProcContext phandle, String className, IntegerHolder Count) throws CacheException {
           Dataholder[] args = new Dataholder[3];
           int[] refs = new int[1];
           args[0] = new Dataholder(phandle);
           args[1] = new Dataholder(className);
           args[2] = Dataholder.create(Count.value);
           refs[0] = 3;
           Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"getCountProperties", refs, args,0);
           Count.set(res[1].getIntValue());
           db.parseStatus( res[0]);
    }

    /**
     * Adds LanguageType at args[3] after the by-reference count.
     */
    public static void getCountProperties(Database db, SQLProcContext phandle, String className, IntegerHolder Count, int LanguageType) throws CacheException {
           Dataholder[] args = new Dataholder[4];
           int[] refs = new int[1];
           args[0] = new Dataholder(phandle);
           args[1] = new Dataholder(className);
           args[2] = Dataholder.create(Count.value);
           refs[0] = 3;
           args[3] = new Dataholder(LanguageType);
           Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"getCountProperties", refs, args,0);
           Count.set(res[1].getIntValue());
           db.parseStatus( res[0]);
    }

    /**
     * Widest getCountProperties form, with Static at args[4]; refs is still {3}.
     */
    public static void getCountProperties(Database db, SQLProcContext phandle, String className, IntegerHolder Count, int LanguageType, boolean Static) throws CacheException {
           Dataholder[] args = new Dataholder[5];
           int[] refs = new int[1];
           args[0] = new Dataholder(phandle);
           args[1] = new Dataholder(className);
           args[2] = Dataholder.create(Count.value);
           refs[0] = 3;
           args[3] = new Dataholder(LanguageType);
           args[4] = new Dataholder(Static);
           Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"getCountProperties", refs, args,0);
           Count.set(res[1].getIntValue());
           db.parseStatus( res[0]);
    }

    /**
     * Same layout as getCountProperties, applied to queries: count at position 3, read back from
     * res[1].
     */
    public static void getCountQueries(Database db, SQLProcContext phandle, String className, IntegerHolder Count) throws CacheException {
           Dataholder[] args = new Dataholder[3];
           int[] refs = new int[1];
           args[0] = new Dataholder(phandle);
           args[1] = new Dataholder(className);
           args[2] = Dataholder.create(Count.value);
           refs[0] = 3;
           Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"getCountQueries", refs, args,0);
           Count.set(res[1].getIntValue());
           db.parseStatus( res[0]);
    }

    /**
     * Adds LanguageType at args[3]; there is no Static variant for queries.
     */
    public static void getCountQueries(Database db, SQLProcContext phandle, String className, IntegerHolder Count, int LanguageType) throws CacheException {
           Dataholder[] args = new Dataholder[4];
           int[] refs = new int[1];
           args[0] = new Dataholder(phandle);
           args[1] = new Dataholder(className);
           args[2] = Dataholder.create(Count.value);
           refs[0] = 3;
           args[3] = new Dataholder(LanguageType);
           Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"getCountQueries", refs, args,0);
           Count.set(res[1].getIntValue());
           db.parseStatus( res[0]);
    }

    /**
     * Two outputs: EJBClassName at position 3 and StorageType at position 4. They come back in
     * refs order, so res[1] is the string and res[2] the int, matching the VARCHAR and INTEGER out
     * parameters in prepare_CPPStoredProc_getEJBClassName.
     */
    public static void getEJBClassName(Database db, SQLProcContext phandle, String className, StringHolder EJBClassName, IntegerHolder StorageType) throws CacheException {
           Dataholder[] args = new Dataholder[4];
           // refs has two entries, so res has three: the status plus both outputs.
           int[] refs = new int[2];
           args[0] = new Dataholder(phandle);
           args[1] = new Dataholder(className);
           args[2] = Dataholder.create(EJBClassName.value);
           refs[0] = 3;
           args[3] = Dataholder.create(StorageType.value);
           refs[1] = 4;
           Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"getEJBClassName", refs, args,0);
           // res[1] pairs with refs[0] = 3, the class name.
           EJBClassName.set(res[1].getString());
           // res[2] pairs with refs[1] = 4, the storage type; both holders are set before
           // parseStatus runs.
           StorageType.set(res[2].getIntValue());
           db.parseStatus( res[0]);
    }

    /**
     * Sends the context, class name and property name, and returns the string reply as is.
     */
    public static String getInverse(Database db, SQLProcContext phandle, String ClassName, String PropertyName) throws CacheException {
           Dataholder[] args = new Dataholder[3];
           args[0] = new Dataholder(phandle);
           args[1] = new Dataholder(ClassName);
           args[2] = new Dataholder(PropertyName);
           Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"getInverse", args,0);
           return res.getString();
    }

    /**
     * Base of the getJavaClassDef ladder. Class is the input, and the handle holder is by
     * reference at args[1] (refs {2}). A changed oref in the reply gives a new JavaClassDef
     * wrapper, an equal oref keeps the existing one, and null clears the holder.
     */
    public static void getJavaClassDef(Database db, String Class, ObjectHandleHolder JavaClassDef1) throws CacheException {
           Dataholder[] args = new Dataholder[2];
           int[] refs = new int[1];
           args[0] = new Dataholder(Class);
           ObjectHandle current = JavaClassDef1.value;
           int oldRef = (current==null)? 0: current.getOref();
           if ( current != null) args[1]  = new Dataholder( 512, oldRef);
             else args[1]  = new Dataholder( 512, null);
           refs[0] = 2;
           Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"getJavaClassDef", refs, args,0);
           CacheObject cobj = res[1].getCacheObject();
           if (cobj != null){
             if ( cobj.getOref() != oldRef ) {
               JavaClassDef handle = (JavaClassDef)(JavaClassDef) cobj.newJavaInstance();
               JavaClassDef1.set(handle);
             }
           } else JavaClassDef1.set( (ObjectHandle) null);
           db.parseStatus( res[0]);
    }

    /**
     * Adds Static at args[2] after the by-reference handle.
     */
    public static void getJavaClassDef(Database db, String Class, ObjectHandleHolder JavaClassDef1, boolean Static) throws CacheException {
           Dataholder[] args = new Dataholder[3];
           int[] refs = new int[1];
           args[0] = new Dataholder(Class);
           ObjectHandle current = JavaClassDef1.value;
           int oldRef = (current==null)? 0: current.getOref();
           if ( current != null) args[1]  = new Dataholder( 512, oldRef);
             else args[1]  = new Dataholder( 512, null);
           refs[0] = 2;
           args[2] = new Dataholder(Static);
           Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"getJavaClassDef", refs, args,0);
           CacheObject cobj = res[1].getCacheObject();
           if (cobj != null){
             if ( cobj.getOref() != oldRef ) {
               JavaClassDef handle = (JavaClassDef)(JavaClassDef) cobj.newJavaInstance();
               JavaClassDef1.set(handle);
             }
           } else JavaClassDef1.set( (ObjectHandle) null);
           db.parseStatus( res[0]);
    }

    /**
     * Adds UseNames at args[3]; the handle is still the only by-reference argument.
     */
    public static void getJavaClassDef(Database db, String Class, ObjectHandleHolder JavaClassDef1, boolean Static, boolean UseNames) throws CacheException {
           Dataholder[] args = new Dataholder[4];
           int[] refs = new int[1];
           args[0] = new Dataholder(Class);
           ObjectHandle current = JavaClassDef1.value;
           int oldRef = (current==null)? 0: current.getOref();
           if ( current != null) args[1]  = new Dataholder( 512, oldRef);
             else args[1]  = new Dataholder( 512, null);
           refs[0] = 2;
           args[2] = new Dataholder(Static);
           args[3] = new Dataholder(UseNames);
           Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"getJavaClassDef", refs, args,0);
           CacheObject cobj = res[1].getCacheObject();
           if (cobj != null){
             if ( cobj.getOref() != oldRef ) {
               JavaClassDef handle = (JavaClassDef)(JavaClassDef) cobj.newJavaInstance();
               JavaClassDef1.set(handle);
             }
           } else JavaClassDef1.set( (ObjectHandle) null);
           db.parseStatus( res[0]);
    }

    /**
     * Adds the flags string at args[4].
     */
    public static void getJavaClassDef(Database db, String Class, ObjectHandleHolder JavaClassDef1, boolean Static, boolean UseNames, String flags) throws CacheException {
           Dataholder[] args = new Dataholder[5];
           int[] refs = new int[1];
           args[0] = new Dataholder(Class);
           ObjectHandle current = JavaClassDef1.value;
           int oldRef = (current==null)? 0: current.getOref();
           if ( current != null) args[1]  = new Dataholder( 512, oldRef);
             else args[1]  = new Dataholder( 512, null);
           refs[0] = 2;
           args[2] = new Dataholder(Static);
           args[3] = new Dataholder(UseNames);
           args[4] = new Dataholder(flags);
           Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"getJavaClassDef", refs, args,0);
           CacheObject cobj = res[1].getCacheObject();
           if (cobj != null){
             if ( cobj.getOref() != oldRef ) {
               JavaClassDef handle = (JavaClassDef)(JavaClassDef) cobj.newJavaInstance();
               JavaClassDef1.set(handle);
             }
           } else JavaClassDef1.set( (ObjectHandle) null);
           db.parseStatus( res[0]);
    }

    /**
     * Adds CacheJavaClassDef at args[5]; refs still has one entry, so res has two elements.
     */
    public static void getJavaClassDef(Database db, String Class, ObjectHandleHolder JavaClassDef1, boolean Static, boolean UseNames, String flags, boolean CacheJavaClassDef) throws CacheException {
           Dataholder[] args = new Dataholder[6];
           int[] refs = new int[1];
           args[0] = new Dataholder(Class);
           ObjectHandle current = JavaClassDef1.value;
           int oldRef = (current==null)? 0: current.getOref();
           if ( current != null) args[1]  = new Dataholder( 512, oldRef);
             else args[1]  = new Dataholder( 512, null);
           refs[0] = 2;
           args[2] = new Dataholder(Static);
           args[3] = new Dataholder(UseNames);
           args[4] = new Dataholder(flags);
           args[5] = new Dataholder(CacheJavaClassDef);
           Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"getJavaClassDef", refs, args,0);
           CacheObject cobj = res[1].getCacheObject();
           if (cobj != null){
             if ( cobj.getOref() != oldRef ) {
               JavaClassDef handle = (JavaClassDef)(JavaClassDef) cobj.newJavaInstance();
               JavaClassDef1.set(handle);
             }
           } else JavaClassDef1.set( (ObjectHandle) null);
           db.parseStatus( res[0]);
    }

    /**
     * Introduces a second by-reference argument: serialState at args[6] (position 7). refs becomes
     * {2, 7}, so res[1] is the handle and res[2] the byte array.
     */
    public static void getJavaClassDef(Database db, String Class, ObjectHandleHolder JavaClassDef1, boolean Static, boolean UseNames, String flags, boolean CacheJavaClassDef, ByteArrayHolder serialState) throws CacheException {
           Dataholder[] args = new Dataholder[7];
           // Sized for two by-reference positions, which gives res three elements.
           int[] refs = new int[2];
           args[0] = new Dataholder(Class);
           ObjectHandle current = JavaClassDef1.value;
           int oldRef = (current==null)? 0: current.getOref();
           if ( current != null) args[1]  = new Dataholder( 512, oldRef);
             else args[1]  = new Dataholder( 512, null);
           refs[0] = 2;
           args[2] = new Dataholder(Static);
           args[3] = new Dataholder(UseNames);
           args[4] = new Dataholder(flags);
           args[5] = new Dataholder(CacheJavaClassDef);
           args[6] = Dataholder.create(serialState.value);
           refs[1] = 7;
           Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"getJavaClassDef", refs, args,0);
           CacheObject cobj = res[1].getCacheObject();
           if (cobj != null){
             if ( cobj.getOref() != oldRef ) {
               JavaClassDef handle = (JavaClassDef)(JavaClassDef) cobj.newJavaInstance();
               JavaClassDef1.set(handle);
             }
           } else JavaClassDef1.set( (ObjectHandle) null);
           // serialState is updated after the handle has been settled and before the status check,
           // so both outputs reach the caller even if parseStatus throws.
           serialState.set(res[2].getBytes());
           db.parseStatus( res[0]);
    }

    /**
     * Adds instantiate at args[7], after the second by-reference slot; it is input only, so refs
     * stays {2, 7}.
     */
    public static void getJavaClassDef(Database db, String Class, ObjectHandleHolder JavaClassDef1, boolean Static, boolean UseNames, String flags, boolean CacheJavaClassDef, ByteArrayHolder serialState, boolean instantiate) throws CacheException {
           Dataholder[] args = new Dataholder[8];
           int[] refs = new int[2];
           args[0] = new Dataholder(Class);
           ObjectHandle current = JavaClassDef1.value;
           int oldRef = (current==null)? 0: current.getOref();
           if ( current != null) args[1]  = new Dataholder( 512, oldRef);
             else args[1]  = new Dataholder( 512, null);
           refs[0] = 2;
           args[2] = new Dataholder(Static);
           args[3] = new Dataholder(UseNames);
           args[4] = new Dataholder(flags);
           args[5] = new Dataholder(CacheJavaClassDef);
           args[6] = Dataholder.create(serialState.value);
           refs[1] = 7;
           args[7] = new Dataholder(instantiate);
           Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"getJavaClassDef", refs, args,0);
           CacheObject cobj = res[1].getCacheObject();
           if (cobj != null){
             if ( cobj.getOref() != oldRef ) {
               JavaClassDef handle = (JavaClassDef)(JavaClassDef) cobj.newJavaInstance();
               JavaClassDef1.set(handle);
             }
           } else JavaClassDef1.set( (ObjectHandle) null);
           serialState.set(res[2].getBytes());
           db.parseStatus( res[0]);
    }

    /**
     * Widest getJavaClassDef form, adding checkIfUpToDate at args[8]. Outputs are still the handle
     * in res[1] and serialState bytes in res[2].
     */
    public static void getJavaClassDef(Database db, String Class, ObjectHandleHolder JavaClassDef1, boolean Static, boolean UseNames, String flags, boolean CacheJavaClassDef, ByteArrayHolder serialState, boolean instantiate, boolean checkIfUpToDate) throws CacheException {
           Dataholder[] args = new Dataholder[9];
           int[] refs = new int[2];
           args[0] = new Dataholder(Class);
           ObjectHandle current = JavaClassDef1.value;
           int oldRef = (current==null)? 0: current.getOref();
           if ( current != null) args[1]  = new Dataholder( 512, oldRef);
             else args[1]  = new Dataholder( 512, null);
           refs[0] = 2;
           args[2] = new Dataholder(Static);
           args[3] = new Dataholder(UseNames);
           args[4] = new Dataholder(flags);
           args[5] = new Dataholder(CacheJavaClassDef);
           args[6] = Dataholder.create(serialState.value);
           refs[1] = 7;
           args[7] = new Dataholder(instantiate);
           args[8] = new Dataholder(checkIfUpToDate);
           Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"getJavaClassDef", refs, args,0);
           CacheObject cobj = res[1].getCacheObject();
           if (cobj != null){
             if ( cobj.getOref() != oldRef ) {
               JavaClassDef handle = (JavaClassDef)(JavaClassDef) cobj.newJavaInstance();
               JavaClassDef1.set(handle);
             }
           } else JavaClassDef1.set( (ObjectHandle) null);
           serialState.set(res[2].getBytes());
           db.parseStatus( res[0]);
    }

    /**
     * Calls the separate server method getJavaClassDef1. GenFlags is input at args[2], and
     * serialState is a StringHolder at position 4, so refs is {2, 4} and res[2] is read with
     * getString instead of getBytes.
     */
    public static void getJavaClassDef1(Database db, String Class, ObjectHandleHolder JavaClassDef1, String GenFlags, StringHolder serialState) throws CacheException {
           Dataholder[] args = new Dataholder[4];
           int[] refs = new int[2];
           args[0] = new Dataholder(Class);
           ObjectHandle current = JavaClassDef1.value;
           int oldRef = (current==null)? 0: current.getOref();
           if ( current != null) args[1]  = new Dataholder( 512, oldRef);
             else args[1]  = new Dataholder( 512, null);
           refs[0] = 2;
           args[2] = new Dataholder(GenFlags);
           args[3] = Dataholder.create(serialState.value);
           refs[1] = 4;
           Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"getJavaClassDef1", refs, args,0);
           CacheObject cobj = res[1].getCacheObject();
           if (cobj != null){
             if ( cobj.getOref() != oldRef ) {
               JavaClassDef handle = (JavaClassDef)(JavaClassDef) cobj.newJavaInstance();
               JavaClassDef1.set(handle);
             }
           } else JavaClassDef1.set( (ObjectHandle) null);
           // Text counterpart of the byte-array serialState in getJavaClassDef, copied back before
           // the status check.
           serialState.set(res[2].getString());
           db.parseStatus( res[0]);
    }

    /**
     * Adds instantiate at args[4] after the by-reference serialState.
     */
    public static void getJavaClassDef1(Database db, String Class, ObjectHandleHolder JavaClassDef1, String GenFlags, StringHolder serialState, boolean instantiate) throws CacheException {
           Dataholder[] args = new Dataholder[5];
           int[] refs = new int[2];
           args[0] = new Dataholder(Class);
           ObjectHandle current = JavaClassDef1.value;
           int oldRef = (current==null)? 0: current.getOref();
           if ( current != null) args[1]  = new Dataholder( 512, oldRef);
             else args[1]  = new Dataholder( 512, null);
           refs[0] = 2;
           args[2] = new Dataholder(GenFlags);
           args[3] = Dataholder.create(serialState.value);
           refs[1] = 4;
           args[4] = new Dataholder(instantiate);
           Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"getJavaClassDef1", refs, args,0);
           CacheObject cobj = res[1].getCacheObject();
           if (cobj != null){
             if ( cobj.getOref() != oldRef ) {
               JavaClassDef handle = (JavaClassDef)(JavaClassDef) cobj.newJavaInstance();
               JavaClassDef1.set(handle);
             }
           } else JavaClassDef1.set( (ObjectHandle) null);
           serialState.set(res[2].getString());
           db.parseStatus( res[0]);
    }

    /**
     * Widest getJavaClassDef1 form, with checkIfUpToDate at args[5]; refs is unchanged.
     */
    public static void getJavaClassDef1(Database db, String Class, ObjectHandleHolder JavaClassDef1, String GenFlags, StringHolder serialState, boolean instantiate, boolean checkIfUpToDate) throws CacheException {
           Dataholder[] args = new Dataholder[6];
           int[] refs = new int[2];
           args[0] = new Dataholder(Class);
           ObjectHandle current = JavaClassDef1.value;
           int oldRef = (current==null)? 0: current.getOref();
           if ( current != null) args[1]  = new Dataholder( 512, oldRef);
             else args[1]  = new Dataholder( 512, null);
           refs[0] = 2;
           args[2] = new Dataholder(GenFlags);
           args[3] = Dataholder.create(serialState.value);
           refs[1] = 4;
           args[4] = new Dataholder(instantiate);
           args[5] = new Dataholder(checkIfUpToDate);
           Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"getJavaClassDef1", refs, args,0);
           CacheObject cobj = res[1].getCacheObject();
           if (cobj != null){
             if ( cobj.getOref() != oldRef ) {
               JavaClassDef handle = (JavaClassDef)(JavaClassDef) cobj.newJavaInstance();
               JavaClassDef1.set(handle);
             }
           } else JavaClassDef1.set( (ObjectHandle) null);
           serialState.set(res[2].getString());
           db.parseStatus( res[0]);
    }

    /**
     * Same ladder and handle logic as getJavaClassDef, but the first argument is a table name and
     * the server method is getJavaClassDefByTable.
     */
    public static void getJavaClassDefByTable(Database db, String tablename, ObjectHandleHolder JavaClassDef1) throws CacheException {
           Dataholder[] args = new Dataholder[2];
           int[] refs = new int[1];
           args[0] = new Dataholder(tablename);
           ObjectHandle current = JavaClassDef1.value;
           int oldRef = (current==null)? 0: current.getOref();
           if ( current != null) args[1]  = new Dataholder( 512, oldRef);
             else args[1]  = new Dataholder( 512, null);
           refs[0] = 2;
           Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"getJavaClassDefByTable", refs, args,0);
           CacheObject cobj = res[1].getCacheObject();
           if (cobj != null){
             if ( cobj.getOref() != oldRef ) {
               JavaClassDef handle = (JavaClassDef)(JavaClassDef) cobj.newJavaInstance();
               JavaClassDef1.set(handle);
             }
           } else JavaClassDef1.set( (ObjectHandle) null);
           db.parseStatus( res[0]);
    }

    /**
     * Adds Static at args[2].
     */
    public static void getJavaClassDefByTable(Database db, String tablename, ObjectHandleHolder JavaClassDef1, boolean Static) throws CacheException {
           Dataholder[] args = new Dataholder[3];
           int[] refs = new int[1];
           args[0] = new Dataholder(tablename);
           ObjectHandle current = JavaClassDef1.value;
           int oldRef = (current==null)? 0: current.getOref();
           if ( current != null) args[1]  = new Dataholder( 512, oldRef);
             else args[1]  = new Dataholder( 512, null);
           refs[0] = 2;
           args[2] = new Dataholder(Static);
           Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"getJavaClassDefByTable", refs, args,0);
           CacheObject cobj = res[1].getCacheObject();
           if (cobj != null){
             if ( cobj.getOref() != oldRef ) {
               JavaClassDef handle = (JavaClassDef)(JavaClassDef) cobj.newJavaInstance();
               JavaClassDef1.set(handle);
             }
           } else JavaClassDef1.set( (ObjectHandle) null);
           db.parseStatus( res[0]);
    }

    /**
     * Adds UseNames at args[3].
     */
    public static void getJavaClassDefByTable(Database db, String tablename, ObjectHandleHolder JavaClassDef1, boolean Static, boolean UseNames) throws CacheException {
           Dataholder[] args = new Dataholder[4];
           int[] refs = new int[1];
           args[0] = new Dataholder(tablename);
           ObjectHandle current = JavaClassDef1.value;
           int oldRef = (current==null)? 0: current.getOref();
           if ( current != null) args[1]  = new Dataholder( 512, oldRef);
             else args[1]  = new Dataholder( 512, null);
           refs[0] = 2;
           args[2] = new Dataholder(Static);
           args[3] = new Dataholder(UseNames);
           Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"getJavaClassDefByTable", refs, args,0);
           CacheObject cobj = res[1].getCacheObject();
           if (cobj != null){
             if ( cobj.getOref() != oldRef ) {
               JavaClassDef handle = (JavaClassDef)(JavaClassDef) cobj.newJavaInstance();
               JavaClassDef1.set(handle);
             }
           } else JavaClassDef1.set( (ObjectHandle) null);
           db.parseStatus( res[0]);
    }

    /**
     * Adds the flags string at args[4].
     */
    public static void getJavaClassDefByTable(Database db, String tablename, ObjectHandleHolder JavaClassDef1, boolean Static, boolean UseNames, String flags) throws CacheException {
           Dataholder[] args = new Dataholder[5];
           int[] refs = new int[1];
           args[0] = new Dataholder(tablename);
           ObjectHandle current = JavaClassDef1.value;
           int oldRef = (current==null)? 0: current.getOref();
           if ( current != null) args[1]  = new Dataholder( 512, oldRef);
             else args[1]  = new Dataholder( 512, null);
           refs[0] = 2;
           args[2] = new Dataholder(Static);
           args[3] = new Dataholder(UseNames);
           args[4] = new Dataholder(flags);
           Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"getJavaClassDefByTable", refs, args,0);
           CacheObject cobj = res[1].getCacheObject();
           if (cobj != null){
             if ( cobj.getOref() != oldRef ) {
               JavaClassDef handle = (JavaClassDef)(JavaClassDef) cobj.newJavaInstance();
               JavaClassDef1.set(handle);
             }
           } else JavaClassDef1.set( (ObjectHandle) null);
           db.parseStatus( res[0]);
    }

    /**
     * Adds CacheJavaClassDef at args[5]; still a single by-reference handle.
     */
    public static void getJavaClassDefByTable(Database db, String tablename, ObjectHandleHolder JavaClassDef1, boolean Static, boolean UseNames, String flags, boolean CacheJavaClassDef) throws CacheException {
           Dataholder[] args = new Dataholder[6];
           int[] refs = new int[1];
           args[0] = new Dataholder(tablename);
           ObjectHandle current = JavaClassDef1.value;
           int oldRef = (current==null)? 0: current.getOref();
           if ( current != null) args[1]  = new Dataholder( 512, oldRef);
             else args[1]  = new Dataholder( 512, null);
           refs[0] = 2;
           args[2] = new Dataholder(Static);
           args[3] = new Dataholder(UseNames);
           args[4] = new Dataholder(flags);
           args[5] = new Dataholder(CacheJavaClassDef);
           Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"getJavaClassDefByTable", refs, args,0);
           CacheObject cobj = res[1].getCacheObject();
           if (cobj != null){
             if ( cobj.getOref() != oldRef ) {
               JavaClassDef handle = (JavaClassDef)(JavaClassDef) cobj.newJavaInstance();
               JavaClassDef1.set(handle);
             }
           } else JavaClassDef1.set( (ObjectHandle) null);
           db.parseStatus( res[0]);
    }

    /**
     * Adds serialState as a by-reference byte array at position 7, so refs becomes {2, 7}, and
     * res[2] carries the bytes.
     */
    public static void getJavaClassDefByTable(Database db, String tablename, ObjectHandleHolder JavaClassDef1, boolean Static, boolean UseNames, String flags, boolean CacheJavaClassDef, ByteArrayHolder serialState) throws CacheException {
           Dataholder[] args = new Dataholder[7];
           int[] refs = new int[2];
           args[0] = new Dataholder(tablename);
           ObjectHandle current = JavaClassDef1.value;
           int oldRef = (current==null)? 0: current.getOref();
           if ( current != null) args[1]  = new Dataholder( 512, oldRef);
             else args[1]  = new Dataholder( 512, null);
           refs[0] = 2;
           args[2] = new Dataholder(Static);
           args[3] = new Dataholder(UseNames);
           args[4] = new Dataholder(flags);
           args[5] = new Dataholder(CacheJavaClassDef);
           args[6] = Dataholder.create(serialState.value);
           refs[1] = 7;
           Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"getJavaClassDefByTable", refs, args,0);
           CacheObject cobj = res[1].getCacheObject();
           if (cobj != null){
             if ( cobj.getOref() != oldRef ) {
               JavaClassDef handle = (JavaClassDef)(JavaClassDef) cobj.newJavaInstance();
               JavaClassDef1.set(handle);
             }
           } else JavaClassDef1.set( (ObjectHandle) null);
           // Copied from res[2] after the handle has been resolved and before parseStatus.
           serialState.set(res[2].getBytes());
           db.parseStatus( res[0]);
    }

    /**
     * Adds instantiate at args[7] as an input after the second by-reference slot.
     */
    public static void getJavaClassDefByTable(Database db, String tablename, ObjectHandleHolder JavaClassDef1, boolean Static, boolean UseNames, String flags, boolean CacheJavaClassDef, ByteArrayHolder serialState, boolean instantiate) throws CacheException {
           Dataholder[] args = new Dataholder[8];
           int[] refs = new int[2];
           args[0] = new Dataholder(tablename);
           ObjectHandle current = JavaClassDef1.value;
           int oldRef = (current==null)? 0: current.getOref();
           if ( current != null) args[1]  = new Dataholder( 512, oldRef);
             else args[1]  = new Dataholder( 512, null);
           refs[0] = 2;
           args[2] = new Dataholder(Static);
           args[3] = new Dataholder(UseNames);
           args[4] = new Dataholder(flags);
           args[5] = new Dataholder(CacheJavaClassDef);
           args[6] = Dataholder.create(serialState.value);
           refs[1] = 7;
           args[7] = new Dataholder(instantiate);
           Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"getJavaClassDefByTable", refs, args,0);
           CacheObject cobj = res[1].getCacheObject();
           if (cobj != null){
             if ( cobj.getOref() != oldRef ) {
               JavaClassDef handle = (JavaClassDef)(JavaClassDef) cobj.newJavaInstance();
               JavaClassDef1.set(handle);
             }
           } else JavaClassDef1.set( (ObjectHandle) null);
           serialState.set(res[2].getBytes());
           db.parseStatus( res[0]);
    }

    /**
     * Widest by-table form, with checkIfUpToDate at args[8]; output handling is the same as the
     * overload above.
     */
    public static void getJavaClassDefByTable(Database db, String tablename, ObjectHandleHolder JavaClassDef1, boolean Static, boolean UseNames, String flags, boolean CacheJavaClassDef, ByteArrayHolder serialState, boolean instantiate, boolean checkIfUpToDate) throws CacheException {
           Dataholder[] args = new Dataholder[9];
           int[] refs = new int[2];
           args[0] = new Dataholder(tablename);
           ObjectHandle current = JavaClassDef1.value;
           int oldRef = (current==null)? 0: current.getOref();
           if ( current != null) args[1]  = new Dataholder( 512, oldRef);
             else args[1]  = new Dataholder( 512, null);
           refs[0] = 2;
           args[2] = new Dataholder(Static);
           args[3] = new Dataholder(UseNames);
           args[4] = new Dataholder(flags);
           args[5] = new Dataholder(CacheJavaClassDef);
           args[6] = Dataholder.create(serialState.value);
           refs[1] = 7;
           args[7] = new Dataholder(instantiate);
           args[8] = new Dataholder(checkIfUpToDate);
           Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"getJavaClassDefByTable", refs, args,0);
           CacheObject cobj = res[1].getCacheObject();
           if (cobj != null){
             if ( cobj.getOref() != oldRef ) {
               JavaClassDef handle = (JavaClassDef)(JavaClassDef) cobj.newJavaInstance();
               JavaClassDef1.set(handle);
             }
           } else JavaClassDef1.set( (ObjectHandle) null);
           serialState.set(res[2].getBytes());
           db.parseStatus( res[0]);
    }

    /**
     * Two string outputs: fileName at position 4 and dirName at position 5. They return as res[1]
     * and res[2], matching the two VARCHAR out parameters in
     * prepare_CPPStoredProc_getJavaFileName.
     */
    public static void getJavaFileName(Database db, SQLProcContext phandle, String className, String rootDir, StringHolder fileName, StringHolder dirName) throws CacheException {
           Dataholder[] args = new Dataholder[5];
           int[] refs = new int[2];
           args[0] = new Dataholder(phandle);
           args[1] = new Dataholder(className);
           args[2] = new Dataholder(rootDir);
           args[3] = Dataholder.create(fileName.value);
           refs[0] = 4;
           args[4] = Dataholder.create(dirName.value);
           refs[1] = 5;
           Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"getJavaFileName", refs, args,0);
           fileName.set(res[1].getString());
           dirName.set(res[2].getString());
           db.parseStatus( res[0]);
    }

    /**
     * The stream holder is by reference at args[1] and uses the oref comparison seen in the other
     * handle methods, but a new reference is wrapped as GlobalCharacterStream. port and flags
     * follow as inputs.
     */
    public static void getJavaLanguageMethods(Database db, String Class, ObjectHandleHolder stream, String port, String flags) throws CacheException {
           Dataholder[] args = new Dataholder[4];
           int[] refs = new int[1];
           args[0] = new Dataholder(Class);
           ObjectHandle current = stream.value;
           int oldRef = (current==null)? 0: current.getOref();
           if ( current != null) args[1]  = new Dataholder( 512, oldRef);
             else args[1]  = new Dataholder( 512, null);
           refs[0] = 2;
           args[2] = new Dataholder(port);
           args[3] = new Dataholder(flags);
           Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"getJavaLanguageMethods", refs, args,0);
           CacheObject cobj = res[1].getCacheObject();
           if (cobj != null){
             if ( cobj.getOref() != oldRef ) {
               GlobalCharacterStream handle = (GlobalCharacterStream)(GlobalCharacterStream) cobj.newJavaInstance();
               stream.set(handle);
             }
           } else stream.set( (ObjectHandle) null);
           db.parseStatus( res[0]);
    }

    /**
     * Returns the string reply of getJavaPackage for the context and class name.
     */
    public static String getJavaPackage(Database db, SQLProcContext phandle, String className) throws CacheException {
           Dataholder[] args = new Dataholder[2];
           args[0] = new Dataholder(phandle);
           args[1] = new Dataholder(className);
           Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"getJavaPackage", args,0);
           return res.getString();
    }

    /**
     * The output at position 3 is held in a BooleanHolder and read with getBooleanValue.
     * prepare_CPPStoredProc_getJavaSuperClassName registers the same position as BIT.
     */
    public static void getJavaSuperClassName(Database db, SQLProcContext phandle, String className, BooleanHolder superClassName) throws CacheException {
           Dataholder[] args = new Dataholder[3];
           int[] refs = new int[1];
           args[0] = new Dataholder(phandle);
           args[1] = new Dataholder(className);
           args[2] = Dataholder.create(superClassName.value);
           refs[0] = 3;
           Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"getJavaSuperClassName", refs, args,0);
           superClassName.set(res[1].getBooleanValue());
           db.parseStatus( res[0]);
    }

    /**
     * JobNum is by reference at position 2, right after the context, and comes back as an int in
     * res[1].
     */
    public static void getJobNumber(Database db, SQLProcContext phandle, IntegerHolder JobNum) throws CacheException {
           Dataholder[] args = new Dataholder[2];
           int[] refs = new int[1];
           args[0] = new Dataholder(phandle);
           args[1] = Dataholder.create(JobNum.value);
           refs[0] = 2;
           Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"getJobNumber", refs, args,0);
           JobNum.set(res[1].getIntValue());
           db.parseStatus( res[0]);
    }

    /**
     * Both arguments are by reference (refs {1, 2}) and nothing is input only. The list returns in
     * res[1] and the timestamp string in res[2].
     */
    public static void getLGMeta(Database db, SysListHolder list, StringHolder timestamp) throws CacheException {
           Dataholder[] args = new Dataholder[2];
           int[] refs = new int[2];
           args[0] = Dataholder.create(list.value);
           refs[0] = 1;
           args[1] = Dataholder.create(timestamp.value);
           refs[1] = 2;
           Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"getLGMeta", refs, args,0);
           list.set(res[1].getSList());
           timestamp.set(res[2].getString());
           db.parseStatus( res[0]);
    }

    /**
     * Handle logic as in getClassMakeDef, with the holder at args[1] (refs {2}); a new reference
     * is wrapped as MetaClassDef.
     */
    public static void getMetaClassDef(Database db, String Class, ObjectHandleHolder ClientClassDef) throws CacheException {
           Dataholder[] args = new Dataholder[2];
           int[] refs = new int[1];
           args[0] = new Dataholder(Class);
           ObjectHandle current = ClientClassDef.value;
           int oldRef = (current==null)? 0: current.getOref();
           if ( current != null) args[1]  = new Dataholder( 512, oldRef);
             else args[1]  = new Dataholder( 512, null);
           refs[0] = 2;
           Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"getMetaClassDef", refs, args,0);
           CacheObject cobj = res[1].getCacheObject();
           if (cobj != null){
             if ( cobj.getOref() != oldRef ) {
               MetaClassDef handle = (MetaClassDef)(MetaClassDef) cobj.newJavaInstance();
               ClientClassDef.set(handle);
             }
           } else ClientClassDef.set( (ObjectHandle) null);
           db.parseStatus( res[0]);
    }

    /**
     * Adds LanguageType at args[2] after the by-reference handle.
     */
    public static void getMetaClassDef(Database db, String Class, ObjectHandleHolder ClientClassDef, int LanguageType) throws CacheException {
           Dataholder[] args = new Dataholder[3];
           int[] refs = new int[1];
           args[0] = new Dataholder(Class);
           ObjectHandle current = ClientClassDef.value;
           int oldRef = (current==null)? 0: current.getOref();
           if ( current != null) args[1]  = new Dataholder( 512, oldRef);
             else args[1]  = new Dataholder( 512, null);
           refs[0] = 2;
           args[2] = new Dataholder(LanguageType);
           Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"getMetaClassDef", refs, args,0);
           CacheObject cobj = res[1].getCacheObject();
           if (cobj != null){
             if ( cobj.getOref() != oldRef ) {
               MetaClassDef handle = (MetaClassDef)(MetaClassDef) cobj.newJavaInstance();
               ClientClassDef.set(handle);
             }
           } else ClientClassDef.set( (ObjectHandle) null);
           db.parseStatus( res[0]);
    }

    /**
     * Widest getMetaClassDef form, with Static at args[3].
     */
    public static void getMetaClassDef(Database db, String Class, ObjectHandleHolder ClientClassDef, int LanguageType, boolean Static) throws CacheException {
           Dataholder[] args = new Dataholder[4];
           int[] refs = new int[1];
           args[0] = new Dataholder(Class);
           ObjectHandle current = ClientClassDef.value;
           int oldRef = (current==null)? 0: current.getOref();
           if ( current != null) args[1]  = new Dataholder( 512, oldRef);
             else args[1]  = new Dataholder( 512, null);
           refs[0] = 2;
           args[2] = new Dataholder(LanguageType);
           args[3] = new Dataholder(Static);
           Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"getMetaClassDef", refs, args,0);
           CacheObject cobj = res[1].getCacheObject();
           if (cobj != null){
             if ( cobj.getOref() != oldRef ) {
               MetaClassDef handle = (MetaClassDef)(MetaClassDef) cobj.newJavaInstance();
               ClientClassDef.set(handle);
             }
           } else ClientClassDef.set( (ObjectHandle) null);
           db.parseStatus( res[0]);
    }

    /**
     * TList is a StringHolder by reference at position 2; its current text is sent and replaced
     * with res[1] read as a string, not an SList.
     */
    public static void getNewClassMethods(Database db, String className, StringHolder TList) throws CacheException {
           Dataholder[] args = new Dataholder[2];
           int[] refs = new int[1];
           args[0] = new Dataholder(className);
           args[1] = Dataholder.create(TList.value);
           refs[0] = 2;
           Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"getNewClassMethods", refs, args,0);
           TList.set(res[1].getString());
           db.parseStatus( res[0]);
    }

    /**
     * Adds LanguageType at args[2]; refs remains {2}.
     */
    public static void getNewClassMethods(Database db, String className, StringHolder TList, int LanguageType) throws CacheException {
           Dataholder[] args = new Dataholder[3];
           int[] refs = new int[1];
           args[0] = new Dataholder(className);
           args[1] = Dataholder.create(TList.value);
           refs[0] = 2;
           args[2] = new Dataholder(LanguageType);
           Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"getNewClassMethods", refs, args,0);
           TList.set(res[1].getString());
           db.parseStatus( res[0]);
    }

    /**
     * Static is an int here, as in getClassMethods, and is sent as args[3].
     */
    public static void getNewClassMethods(Database db, String className, StringHolder TList, int LanguageType, int Static) throws CacheException {
           Dataholder[] args = new Dataholder[4];
           int[] refs = new int[1];
           args[0] = new Dataholder(className);
           args[1] = Dataholder.create(TList.value);
           refs[0] = 2;
           args[2] = new Dataholder(LanguageType);
           args[3] = new Dataholder(Static);
           Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"getNewClassMethods", refs, args,0);
           TList.set(res[1].getString());
           db.parseStatus( res[0]);
    }

    /**
     * Same shape as getNewClassMethods for properties, with TList by reference at position 2.
     */
    public static void getNewClassProperties(Database db, String className, StringHolder TList) throws CacheException {
           Dataholder[] args = new Dataholder[2];
           int[] refs = new int[1];
           args[0] = new Dataholder(className);
           args[1] = Dataholder.create(TList.value);
           refs[0] = 2;
           Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"getNewClassProperties", refs, args,0);
           TList.set(res[1].getString());
           db.parseStatus( res[0]);
    }

    /**
     * Adds LanguageType at args[2].
     */
    public static void getNewClassProperties(Database db, String className, StringHolder TList, int LanguageType) throws CacheException {
           Dataholder[] args = new Dataholder[3];
           int[] refs = new int[1];
           args[0] = new Dataholder(className);
           args[1] = Dataholder.create(TList.value);
           refs[0] = 2;
           args[2] = new Dataholder(LanguageType);
           Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"getNewClassProperties", refs, args,0);
           TList.set(res[1].getString());
           db.parseStatus( res[0]);
    }

    /**
     * Static is a boolean here, as in getClassProperties, unlike the int in getNewClassMethods.
     */
    public static void getNewClassProperties(Database db, String className, StringHolder TList, int LanguageType, boolean Static) throws CacheException {
           Dataholder[] args = new Dataholder[4];
           int[] refs = new int[1];
           args[0] = new Dataholder(className);
           args[1] = Dataholder.create(TList.value);
           refs[0] = 2;
           args[2] = new Dataholder(LanguageType);
           args[3] = new Dataholder(Static);
           Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"getNewClassProperties", refs, args,0);
           TList.set(res[1].getString());
           db.parseStatus( res[0]);
    }

    /**
     * Queries counterpart, with TList by reference at position 2, read back as a string.
     */
    public static void getNewClassQueries(Database db, String className, StringHolder TList) throws CacheException {
           Dataholder[] args = new Dataholder[2];
           int[] refs = new int[1];
           args[0] = new Dataholder(className);
           args[1] = Dataholder.create(TList.value);
           refs[0] = 2;
           Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"getNewClassQueries", refs, args,0);
           TList.set(res[1].getString());
           db.parseStatus( res[0]);
    }

    /**
     * Adds LanguageType at args[2]; there is no Static variant for queries.
     */
    public static void getNewClassQueries(Database db, String className, StringHolder TList, int LanguageType) throws CacheException {
           Dataholder[] args = new Dataholder[3];
           int[] refs = new int[1];
           args[0] = new Dataholder(className);
           args[1] = Dataholder.create(TList.value);
           refs[0] = 2;
           args[2] = new Dataholder(LanguageType);
           Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"getNewClassQueries", refs, args,0);
           TList.set(res[1].getString());
           db.parseStatus( res[0]);
    }

    /**
     * Pkg is the input and the stream holder is by reference at position 2, using the oref
     * comparison; a new reference is wrapped as GlobalCharacterStream. ShowPercent follows as an
     * input at args[2].
     */
    public static void getPackageTree(Database db, String Pkg, ObjectHandleHolder stream, boolean ShowPercent) throws CacheException {
           Dataholder[] args = new Dataholder[3];
           int[] refs = new int[1];
           args[0] = new Dataholder(Pkg);
           ObjectHandle current = stream.value;
           int oldRef = (current==null)? 0: current.getOref();
           if ( current != null) args[1]  = new Dataholder( 512, oldRef);
             else args[1]  = new Dataholder( 512, null);
           refs[0] = 2;
           args[2] = new Dataholder(ShowPercent);
           Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"getPackageTree", refs, args,0);
           CacheObject cobj = res[1].getCacheObject();
           if (cobj != null){
             if ( cobj.getOref() != oldRef ) {
               GlobalCharacterStream handle = (GlobalCharacterStream)(GlobalCharacterStream) cobj.newJavaInstance();
               stream.set(handle);
             }
           } else stream.set( (ObjectHandle) null);
           db.parseStatus( res[0]);
    }

    /**
     * Returns the SList reply for a class and query name; prepare_CPPStoredProc_getQueryInfo
     * registers the same return as BINARY.
     */
    public static SList getQueryInfo(Database db, SQLProcContext phandle, String classname, String queryname) throws CacheException {
           Dataholder[] args = new Dataholder[3];
           args[0] = new Dataholder(phandle);
           args[1] = new Dataholder(classname);
           args[2] = new Dataholder(queryname);
           Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"getQueryInfo", args,0);
           return res.getSList();
    }

    /**
     * Returns the string reply of getSerialState directly, with no status parse.
     */
    public static String getSerialState(Database db, SQLProcContext phandle, String className) throws CacheException {
           Dataholder[] args = new Dataholder[2];
           args[0] = new Dataholder(phandle);
           args[1] = new Dataholder(className);
           Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"getSerialState", args,0);
           return res.getString();
    }

    /**
     * Two-input form of getSerialStateFull, returning its string reply.
     */
    public static String getSerialStateFull(Database db, SQLProcContext phandle, String className) throws CacheException {
           Dataholder[] args = new Dataholder[2];
           args[0] = new Dataholder(phandle);
           args[1] = new Dataholder(className);
           Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"getSerialStateFull", args,0);
           return res.getString();
    }

    /**
     * Adds fullInfo as the third input; this matches the three placeholders in
     * prepare_CPPStoredProc_getSerialStateFull.
     */
    public static String getSerialStateFull(Database db, SQLProcContext phandle, String className, boolean fullInfo) throws CacheException {
           Dataholder[] args = new Dataholder[3];
           args[0] = new Dataholder(phandle);
           args[1] = new Dataholder(className);
           args[2] = new Dataholder(fullInfo);
           Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"getSerialStateFull", args,0);
           return res.getString();
    }

    /**
     * Same shape as constructLGMeta: the list is the sole argument and is by reference at position
     * 1, so its value is replaced from res[1].
     */
    public static void getStaticDictionary(Database db, SysListHolder list) throws CacheException {
           Dataholder[] args = new Dataholder[1];
           int[] refs = new int[1];
           args[0] = Dataholder.create(list.value);
           refs[0] = 1;
           Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"getStaticDictionary", refs, args,0);
           list.set(res[1].getSList());
           db.parseStatus( res[0]);
    }

    /**
     * Pkg is the input and subpackages is by reference at position 2; the SList from res[1]
     * replaces the holder's value.
     */
    public static void getSubPackages(Database db, String Pkg, SysListHolder subpackages) throws CacheException {
           Dataholder[] args = new Dataholder[2];
           int[] refs = new int[1];
           args[0] = new Dataholder(Pkg);
           args[1] = Dataholder.create(subpackages.value);
           refs[0] = 2;
           Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"getSubPackages", refs, args,0);
           subpackages.set(res[1].getSList());
           db.parseStatus( res[0]);
    }

    /**
     * Two outputs at positions 3 and 4: flag as a boolean in res[1] and superClass as a string in
     * res[2]. Both are set before the status check.
     */
    public static void getSuperIsRegistered(Database db, SQLProcContext phandle, String className, BooleanHolder flag, StringHolder superClass) throws CacheException {
           Dataholder[] args = new Dataholder[4];
           int[] refs = new int[2];
           args[0] = new Dataholder(phandle);
           args[1] = new Dataholder(className);
           args[2] = Dataholder.create(flag.value);
           refs[0] = 3;
           args[3] = Dataholder.create(superClass.value);
           refs[1] = 4;
           Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"getSuperIsRegistered", refs, args,0);
           flag.set(res[1].getBooleanValue());
           superClass.set(res[2].getString());
           db.parseStatus( res[0]);
    }

    /**
     * Returns the SList reply of getSupers for the context and class name.
     */
    public static SList getSupers(Database db, SQLProcContext phandle, String className) throws CacheException {
           Dataholder[] args = new Dataholder[2];
           args[0] = new Dataholder(phandle);
           args[1] = new Dataholder(className);
           Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"getSupers", args,0);
           return res.getSList();
    }

    /**
     * No arguments; the reply is returned as an int through getIntValue.
     */
    public static int getVersion(Database db) throws CacheException {
           Dataholder[] args = new Dataholder[0];
           Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"getVersion", args,0);
           return res.getIntValue();
    }

    /**
     * Handle logic as in getMetaClassDef, but a changed reference is wrapped as WrapperClassDef,
     * the same wrapper type as getClientClassDefForProp.
     */
    public static void getWrapperClassDef(Database db, String Class, ObjectHandleHolder ClientClassDef) throws CacheException {
           Dataholder[] args = new Dataholder[2];
           int[] refs = new int[1];
           args[0] = new Dataholder(Class);
           ObjectHandle current = ClientClassDef.value;
           int oldRef = (current==null)? 0: current.getOref();
           if ( current != null) args[1]  = new Dataholder( 512, oldRef);
             else args[1]  = new Dataholder( 512, null);
           refs[0] = 2;
           Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"getWrapperClassDef", refs, args,0);
           CacheObject cobj = res[1].getCacheObject();
           if (cobj != null){
             if ( cobj.getOref() != oldRef ) {
               WrapperClassDef handle = (WrapperClassDef)(WrapperClassDef) cobj.newJavaInstance();
               ClientClassDef.set(handle);
             }
           } else ClientClassDef.set( (ObjectHandle) null);
           db.parseStatus( res[0]);
    }

    /**
     * Adds LanguageType at args[2] after the by-reference handle.
     */
    public static void getWrapperClassDef(Database db, String Class, ObjectHandleHolder ClientClassDef, int LanguageType) throws CacheException {
           Dataholder[] args = new Dataholder[3];
           int[] refs = new int[1];
           args[0] = new Dataholder(Class);
           ObjectHandle current = ClientClassDef.value;
           int oldRef = (current==null)? 0: current.getOref();
           if ( current != null) args[1]  = new Dataholder( 512, oldRef);
             else args[1]  = new Dataholder( 512, null);
           refs[0] = 2;
           args[2] = new Dataholder(LanguageType);
           Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"getWrapperClassDef", refs, args,0);
           CacheObject cobj = res[1].getCacheObject();
           if (cobj != null){
             if ( cobj.getOref() != oldRef ) {
               WrapperClassDef handle = (WrapperClassDef)(WrapperClassDef) cobj.newJavaInstance();
               ClientClassDef.set(handle);
             }
           } else ClientClassDef.set( (ObjectHandle) null);
           db.parseStatus( res[0]);
    }

    /**
     * Widest getWrapperClassDef form, with Static at args[3].
     */
    public static void getWrapperClassDef(Database db, String Class, ObjectHandleHolder ClientClassDef, int LanguageType, boolean Static) throws CacheException {
           Dataholder[] args = new Dataholder[4];
           int[] refs = new int[1];
           args[0] = new Dataholder(Class);
           ObjectHandle current = ClientClassDef.value;
           int oldRef = (current==null)? 0: current.getOref();
           if ( current != null) args[1]  = new Dataholder( 512, oldRef);
             else args[1]  = new Dataholder( 512, null);
           refs[0] = 2;
           args[2] = new Dataholder(LanguageType);
           args[3] = new Dataholder(Static);
           Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"getWrapperClassDef", refs, args,0);
           CacheObject cobj = res[1].getCacheObject();
           if (cobj != null){
             if ( cobj.getOref() != oldRef ) {
               WrapperClassDef handle = (WrapperClassDef)(WrapperClassDef) cobj.newJavaInstance();
               ClientClassDef.set(handle);
             }
           } else ClientClassDef.set( (ObjectHandle) null);
           db.parseStatus( res[0]);
    }

    /**
     * Write-side counterpart of getClassMakeDef. MakeDef is sent as an ordinary input with no refs
     * array, so nothing is read back except the single result, which is checked as a status.
     */
    public static void setClassMakeDef(Database db, String Host, String Dir, String Class, ClientMakeDef MakeDef) throws CacheException {
           Dataholder[] args = new Dataholder[4];
           args[0] = new Dataholder(Host);
           args[1] = new Dataholder(Dir);
           args[2] = new Dataholder(Class);
           args[3] = new Dataholder(MakeDef);
           Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"setClassMakeDef", args,0);
           db.parseStatus( res);
    }

    /**
     * Adds LanguageType as the fifth input; the result is still checked only as a status.
     */
    public static void setClassMakeDef(Database db, String Host, String Dir, String Class, ClientMakeDef MakeDef, int LanguageType) throws CacheException {
           Dataholder[] args = new Dataholder[5];
           args[0] = new Dataholder(Host);
           args[1] = new Dataholder(Dir);
           args[2] = new Dataholder(Class);
           args[3] = new Dataholder(MakeDef);
           args[4] = new Dataholder(LanguageType);
           Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"setClassMakeDef", args,0);
           db.parseStatus( res);
    }


      /**
       * Builds a JDBC call in the {? = call ...} escape form, where parameter 1 is the procedure's
       * return value. The procedure takes no inputs, so the caller only executes the statement and
       * reads parameter 1.
       */
      public static java.sql.CallableStatement prepare_CPPStoredProc_GetOpenedObjects(Database db)  throws com.selberix.objects.CacheException {
              // Starts null, but it is returned only after prepareCall and registration have both
              // succeeded, because any SQLException leaves through the catch.
              java.sql.CallableStatement statement = null;
               try {
               statement = db.prepareCall("{? =  call %Library.CPPStoredProc_GetOpenedObjects() }");
               // JDBC needs out parameters registered before execution. BINARY matches the byte[]
               // that GetOpenedObjects returns over the object path.
               statement.registerOutParameter(1, java.sql.Types.BINARY);
               } catch (java.sql.SQLException x) {
                 // Wraps the SQLException with a message that names the procedure, so the caller
                 // sees the same exception type as the runClassMethod path.
                 throw new com.selberix.objects.CacheException (x, "Failed to prepare stored procedure CPPStoredProc_GetOpenedObjects");
               }
               return statement;
      }
      /**
       * Return value at index 1 as VARCHAR; the single input placeholder is therefore index 2,
       * where the caller binds the context.
       */
      public static java.sql.CallableStatement prepare_CPPStoredProc_GetZV(Database db)  throws com.selberix.objects.CacheException {
              java.sql.CallableStatement statement = null;
               try {
               statement = db.prepareCall("{? =  call %Library.CPPStoredProc_GetZV(?) }");
               statement.registerOutParameter(1, java.sql.Types.VARCHAR);
               } catch (java.sql.SQLException x) {
                 throw new com.selberix.objects.CacheException (x, "Failed to prepare stored procedure CPPStoredProc_GetZV");
               }
               return statement;
      }
      /**
       * No return slot in this form, so the four placeholders are indexes 1 to 4. Index 4 is
       * registered as BIT, mirroring the by-reference flag at position 4 in IsDerivedFrom.
       */
      public static java.sql.CallableStatement prepare_CPPStoredProc_IsDerivedFrom(Database db)  throws com.selberix.objects.CacheException {
              java.sql.CallableStatement statement = null;
               try {
               statement = db.prepareCall("{ call %Library.CPPStoredProc_IsDerivedFrom(? , ? , ? , ?) }");
               statement.registerOutParameter(4, java.sql.Types.BIT);
               } catch (java.sql.SQLException x) {
                 throw new com.selberix.objects.CacheException (x, "Failed to prepare stored procedure CPPStoredProc_IsDerivedFrom");
               }
               return statement;
      }
      /**
       * Same layout as prepare_CPPStoredProc_IsDerivedFrom: four placeholders, with the fourth
       * registered as a BIT output.
       */
      public static java.sql.CallableStatement prepare_CPPStoredProc_MethodDefined(Database db)  throws com.selberix.objects.CacheException {
              java.sql.CallableStatement statement = null;
               try {
               statement = db.prepareCall("{ call %Library.CPPStoredProc_MethodDefined(? , ? , ? , ?) }");
               statement.registerOutParameter(4, java.sql.Types.BIT);
               } catch (java.sql.SQLException x) {
                 throw new com.selberix.objects.CacheException (x, "Failed to prepare stored procedure CPPStoredProc_MethodDefined");
               }
               return statement;
      }
      /**
       * Matches MethodExists: placeholders 1 to 3 are inputs and placeholder 4 is the BIT output.
       */
      public static java.sql.CallableStatement prepare_CPPStoredProc_MethodExists(Database db)  throws com.selberix.objects.CacheException {
              java.sql.CallableStatement statement = null;
               try {
               statement = db.prepareCall("{ call %Library.CPPStoredProc_MethodExists(? , ? , ? , ?) }");
               statement.registerOutParameter(4, java.sql.Types.BIT);
               } catch (java.sql.SQLException x) {
                 throw new com.selberix.objects.CacheException (x, "Failed to prepare stored procedure CPPStoredProc_MethodExists");
               }
               return statement;
      }
      /**
       * Two input placeholders, no return slot and no registered output, so only prepareCall is
       * needed and the statement is returned as prepared.
       */
      public static java.sql.CallableStatement prepare_CPPStoredProc_ValidateClass(Database db)  throws com.selberix.objects.CacheException {
              java.sql.CallableStatement statement = null;
               statement = db.prepareCall("{ call %Library.CPPStoredProc_ValidateClass(? , ?) }");
               return statement;
      }
      /**
       * The BINARY return is at index 1, so the four string inputs bind at indexes 2 to 5, in the
       * same order as the ddlExport wrapper's arguments.
       */
      public static java.sql.CallableStatement prepare_CPPStoredProc_ddlExport(Database db)  throws com.selberix.objects.CacheException {
              java.sql.CallableStatement statement = null;
               try {
               statement = db.prepareCall("{? =  call %Library.CPPStoredProc_ddlExport(? , ? , ? , ?) }");
               statement.registerOutParameter(1, java.sql.Types.BINARY);
               } catch (java.sql.SQLException x) {
                 throw new com.selberix.objects.CacheException (x, "Failed to prepare stored procedure CPPStoredProc_ddlExport");
               }
               return statement;
      }
      /**
       * Three placeholders with no return slot. Index 3 is the BIT output, matching refs {3} in
       * getClassExists.
       */
      public static java.sql.CallableStatement prepare_CPPStoredProc_getClassExists(Database db)  throws com.selberix.objects.CacheException {
              java.sql.CallableStatement statement = null;
               try {
               statement = db.prepareCall("{ call %Library.CPPStoredProc_getClassExists(? , ? , ?) }");
               statement.registerOutParameter(3, java.sql.Types.BIT);
               } catch (java.sql.SQLException x) {
                 throw new com.selberix.objects.CacheException (x, "Failed to prepare stored procedure CPPStoredProc_getClassExists");
               }
               return statement;
      }
      /**
       * BINARY return at index 1 plus four input placeholders at 2 to 5, the same count as the
       * widest getClassMethods overload.
       */
      public static java.sql.CallableStatement prepare_CPPStoredProc_getClassMethods(Database db)  throws com.selberix.objects.CacheException {
              java.sql.CallableStatement statement = null;
               try {
               statement = db.prepareCall("{? =  call %Library.CPPStoredProc_getClassMethods(? , ? , ? , ?) }");
               statement.registerOutParameter(1, java.sql.Types.BINARY);
               } catch (java.sql.SQLException x) {
                 throw new com.selberix.objects.CacheException (x, "Failed to prepare stored procedure CPPStoredProc_getClassMethods");
               }
               return statement;
      }
      /**
       * Same shape as the getClassMethods statement: a BINARY return and four inputs.
       */
      public static java.sql.CallableStatement prepare_CPPStoredProc_getClassProperties(Database db)  throws com.selberix.objects.CacheException {
              java.sql.CallableStatement statement = null;
               try {
               statement = db.prepareCall("{? =  call %Library.CPPStoredProc_getClassProperties(? , ? , ? , ?) }");
               statement.registerOutParameter(1, java.sql.Types.BINARY);
               } catch (java.sql.SQLException x) {
                 throw new com.selberix.objects.CacheException (x, "Failed to prepare stored procedure CPPStoredProc_getClassProperties");
               }
               return statement;
      }
      /**
       * BINARY return plus three inputs, matching the widest getClassQueries overload.
       */
      public static java.sql.CallableStatement prepare_CPPStoredProc_getClassQueries(Database db)  throws com.selberix.objects.CacheException {
              java.sql.CallableStatement statement = null;
               try {
               statement = db.prepareCall("{? =  call %Library.CPPStoredProc_getClassQueries(? , ? , ?) }");
               statement.registerOutParameter(1, java.sql.Types.BINARY);
               } catch (java.sql.SQLException x) {
                 throw new com.selberix.objects.CacheException (x, "Failed to prepare stored procedure CPPStoredProc_getClassQueries");
               }
               return statement;
      }
      /**
       * VARCHAR return at index 1 and two inputs at indexes 2 and 3.
       */
      public static java.sql.CallableStatement prepare_CPPStoredProc_getClassType(Database db)  throws com.selberix.objects.CacheException {
              java.sql.CallableStatement statement = null;
               try {
               statement = db.prepareCall("{? =  call %Library.CPPStoredProc_getClassType(? , ?) }");
               statement.registerOutParameter(1, java.sql.Types.VARCHAR);
               } catch (java.sql.SQLException x) {
                 throw new com.selberix.objects.CacheException (x, "Failed to prepare stored procedure CPPStoredProc_getClassType");
               }
               return statement;
      }
      /**
       * Three placeholders, with the BIT output at index 3 matching the by-reference flag in
       * getClassUpToDate.
       */
      public static java.sql.CallableStatement prepare_CPPStoredProc_getClassUpToDate(Database db)  throws com.selberix.objects.CacheException {
              java.sql.CallableStatement statement = null;
               try {
               statement = db.prepareCall("{ call %Library.CPPStoredProc_getClassUpToDate(? , ? , ?) }");
               statement.registerOutParameter(3, java.sql.Types.BIT);
               } catch (java.sql.SQLException x) {
                 throw new com.selberix.objects.CacheException (x, "Failed to prepare stored procedure CPPStoredProc_getClassUpToDate");
               }
               return statement;
      }
      /**
       * Two outputs: index 3 is VARCHAR and index 4 is INTEGER, the same positions that
       * getEJBClassName marks in its refs array.
       */
      public static java.sql.CallableStatement prepare_CPPStoredProc_getEJBClassName(Database db)  throws com.selberix.objects.CacheException {
              java.sql.CallableStatement statement = null;
               try {
               statement = db.prepareCall("{ call %Library.CPPStoredProc_getEJBClassName(? , ? , ? , ?) }");
               statement.registerOutParameter(3, java.sql.Types.VARCHAR);
               statement.registerOutParameter(4, java.sql.Types.INTEGER);
               } catch (java.sql.SQLException x) {
                 throw new com.selberix.objects.CacheException (x, "Failed to prepare stored procedure CPPStoredProc_getEJBClassName");
               }
               return statement;
      }
      /**
       * VARCHAR return plus three inputs, in the order of the getInverse wrapper's arguments.
       */
      public static java.sql.CallableStatement prepare_CPPStoredProc_getInverse(Database db)  throws com.selberix.objects.CacheException {
              java.sql.CallableStatement statement = null;
               try {
               statement = db.prepareCall("{? =  call %Library.CPPStoredProc_getInverse(? , ? , ?) }");
               statement.registerOutParameter(1, java.sql.Types.VARCHAR);
               } catch (java.sql.SQLException x) {
                 throw new com.selberix.objects.CacheException (x, "Failed to prepare stored procedure CPPStoredProc_getInverse");
               }
               return statement;
      }
      /**
       * Five placeholders with no return slot. Indexes 4 and 5 are VARCHAR outputs for the file
       * and directory names.
       */
      public static java.sql.CallableStatement prepare_CPPStoredProc_getJavaFileName(Database db)  throws com.selberix.objects.CacheException {
              java.sql.CallableStatement statement = null;
               try {
               statement = db.prepareCall("{ call %Library.CPPStoredProc_getJavaFileName(? , ? , ? , ? , ?) }");
               statement.registerOutParameter(4, java.sql.Types.VARCHAR);
               statement.registerOutParameter(5, java.sql.Types.VARCHAR);
               } catch (java.sql.SQLException x) {
                 throw new com.selberix.objects.CacheException (x, "Failed to prepare stored procedure CPPStoredProc_getJavaFileName");
               }
               return statement;
      }
      /**
       * VARCHAR return with two inputs at indexes 2 and 3.
       */
      public static java.sql.CallableStatement prepare_CPPStoredProc_getJavaPackage(Database db)  throws com.selberix.objects.CacheException {
              java.sql.CallableStatement statement = null;
               try {
               statement = db.prepareCall("{? =  call %Library.CPPStoredProc_getJavaPackage(? , ?) }");
               statement.registerOutParameter(1, java.sql.Types.VARCHAR);
               } catch (java.sql.SQLException x) {
                 throw new com.selberix.objects.CacheException (x, "Failed to prepare stored procedure CPPStoredProc_getJavaPackage");
               }
               return statement;
      }
      /**
       * Three placeholders, with index 3 registered as BIT, as the by-reference argument is read
       * in getJavaSuperClassName.
       */
      public static java.sql.CallableStatement prepare_CPPStoredProc_getJavaSuperClassName(Database db)  throws com.selberix.objects.CacheException {
              java.sql.CallableStatement statement = null;
               try {
               statement = db.prepareCall("{ call %Library.CPPStoredProc_getJavaSuperClassName(? , ? , ?) }");
               statement.registerOutParameter(3, java.sql.Types.BIT);
               } catch (java.sql.SQLException x) {
                 throw new com.selberix.objects.CacheException (x, "Failed to prepare stored procedure CPPStoredProc_getJavaSuperClassName");
               }
               return statement;
      }
      /**
       * Two placeholders: the context at index 1 and an INTEGER output at index 2.
       */
      public static java.sql.CallableStatement prepare_CPPStoredProc_getJobNumber(Database db)  throws com.selberix.objects.CacheException {
              java.sql.CallableStatement statement = null;
               try {
               statement = db.prepareCall("{ call %Library.CPPStoredProc_getJobNumber(? , ?) }");
               statement.registerOutParameter(2, java.sql.Types.INTEGER);
               } catch (java.sql.SQLException x) {
                 throw new com.selberix.objects.CacheException (x, "Failed to prepare stored procedure CPPStoredProc_getJobNumber");
               }
               return statement;
      }
      /**
       * BINARY return plus three inputs, mirroring the SList reply of getQueryInfo.
       */
      public static java.sql.CallableStatement prepare_CPPStoredProc_getQueryInfo(Database db)  throws com.selberix.objects.CacheException {
              java.sql.CallableStatement statement = null;
               try {
               statement = db.prepareCall("{? =  call %Library.CPPStoredProc_getQueryInfo(? , ? , ?) }");
               statement.registerOutParameter(1, java.sql.Types.BINARY);
               } catch (java.sql.SQLException x) {
                 throw new com.selberix.objects.CacheException (x, "Failed to prepare stored procedure CPPStoredProc_getQueryInfo");
               }
               return statement;
      }
      /**
       * VARCHAR return with two inputs.
       */
      public static java.sql.CallableStatement prepare_CPPStoredProc_getSerialState(Database db)  throws com.selberix.objects.CacheException {
              java.sql.CallableStatement statement = null;
               try {
               statement = db.prepareCall("{? =  call %Library.CPPStoredProc_getSerialState(? , ?) }");
               statement.registerOutParameter(1, java.sql.Types.VARCHAR);
               } catch (java.sql.SQLException x) {
                 throw new com.selberix.objects.CacheException (x, "Failed to prepare stored procedure CPPStoredProc_getSerialState");
               }
               return statement;
      }
      /**
       * VARCHAR return with three inputs, the same count as the widest getSerialStateFull
       * overload.
       */
      public static java.sql.CallableStatement prepare_CPPStoredProc_getSerialStateFull(Database db)  throws com.selberix.objects.CacheException {
              java.sql.CallableStatement statement = null;
               try {
               statement = db.prepareCall("{? =  call %Library.CPPStoredProc_getSerialStateFull(? , ? , ?) }");
               statement.registerOutParameter(1, java.sql.Types.VARCHAR);
               } catch (java.sql.SQLException x) {
                 throw new com.selberix.objects.CacheException (x, "Failed to prepare stored procedure CPPStoredProc_getSerialStateFull");
               }
               return statement;
      }
      /**
       * Single placeholder with no return slot. It is registered as a BINARY output, the same
       * position that getStaticDictionary passes by reference.
       */
      public static java.sql.CallableStatement prepare_CPPStoredProc_getStaticDictionary(Database db)  throws com.selberix.objects.CacheException {
              java.sql.CallableStatement statement = null;
               try {
               statement = db.prepareCall("{ call %Library.CPPStoredProc_getStaticDictionary(?) }");
               statement.registerOutParameter(1, java.sql.Types.BINARY);
               } catch (java.sql.SQLException x) {
                 throw new com.selberix.objects.CacheException (x, "Failed to prepare stored procedure CPPStoredProc_getStaticDictionary");
               }
               return statement;
      }
      /**
       * Two outputs: index 3 is BIT and index 4 is VARCHAR, matching the flag and superclass
       * positions used in getSuperIsRegistered.
       */
      public static java.sql.CallableStatement prepare_CPPStoredProc_getSuperIsRegistered(Database db)  throws com.selberix.objects.CacheException {
              java.sql.CallableStatement statement = null;
               try {
               statement = db.prepareCall("{ call %Library.CPPStoredProc_getSuperIsRegistered(? , ? , ? , ?) }");
               statement.registerOutParameter(3, java.sql.Types.BIT);
               statement.registerOutParameter(4, java.sql.Types.VARCHAR);
               } catch (java.sql.SQLException x) {
                 throw new com.selberix.objects.CacheException (x, "Failed to prepare stored procedure CPPStoredProc_getSuperIsRegistered");
               }
               return statement;
      }
      /**
       * BINARY return plus two inputs, mirroring the SList reply of getSupers.
       */
      public static java.sql.CallableStatement prepare_CPPStoredProc_getSupers(Database db)  throws com.selberix.objects.CacheException {
              java.sql.CallableStatement statement = null;
               try {
               statement = db.prepareCall("{? =  call %Library.CPPStoredProc_getSupers(? , ?) }");
               statement.registerOutParameter(1, java.sql.Types.BINARY);
               } catch (java.sql.SQLException x) {
                 throw new com.selberix.objects.CacheException (x, "Failed to prepare stored procedure CPPStoredProc_getSupers");
               }
               return statement;
      }
      /**
       * No inputs; only the INTEGER return at index 1 is registered, matching the int result of
       * getVersion.
       */
      public static java.sql.CallableStatement prepare_CPPStoredProc_getVersion(Database db)  throws com.selberix.objects.CacheException {
              java.sql.CallableStatement statement = null;
               try {
               statement = db.prepareCall("{? =  call %Library.CPPStoredProc_getVersion() }");
               statement.registerOutParameter(1, java.sql.Types.INTEGER);
               } catch (java.sql.SQLException x) {
                 throw new com.selberix.objects.CacheException (x, "Failed to prepare stored procedure CPPStoredProc_getVersion");
               }
               return statement;
      }
}
