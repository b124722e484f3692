/*
 * Builds a read-only object graph from serialized lists the adapter returns: opens, key lookups,
 * queries and class-method calls all end in processOrefs, which makes one read-only object per
 * oref and stores it in mOrefs under its oref number. An instance either holds a fixed connection
 * (mConnected) or, given a URL, lets connect and disconnect bracket each operation, nested by
 * mDepth. Outside metadata mode, once an instance holds objects, later top-level loads go to a
 * fresh child database, so mRoot marks one graph. Classes resolve through getCacheClass and are
 * shared with the parent database under MD_PREFIX names.
 */
package com.selberix.cache.jbind;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.ExternalObjectProvider;
import com.selberix.cache.SysDatabase;
import com.selberix.cache.jdbcutil.ConnectionUtils;
import com.selberix.cache.jdbcutil.ParseUtils;
import com.selberix.cache.metadata.MetaMetaClass;
import com.selberix.cache.serial.SerialObjectFactory;
import com.selberix.classes.ObjectHandle;
import com.selberix.classes.RelationshipObject;
import com.selberix.jdbc.CacheConnection;
import com.selberix.jdbc.ConnectionInfo;
import com.selberix.jdbc.SysListProxy;
import com.selberix.objects.CacheDatabase;
import com.selberix.objects.CacheException;
import com.selberix.objects.CacheInputStream;
import com.selberix.objects.CacheOutputStream;
import com.selberix.objects.CacheReader;
import com.selberix.objects.CacheServerSensitive;
import com.selberix.objects.CacheWriter;
import com.selberix.objects.CandidateKey;
import com.selberix.objects.DatabaseUtilities;
import com.selberix.objects.Id;
import com.selberix.objects.Logger;
import com.selberix.objects.ObjectServerInfo;
import com.selberix.objects.Oid;
import com.selberix.objects.StatusCode;
import com.selberix.objects.SystemError;
import com.selberix.objects.reflect.CacheClass;
import com.privitec.Utilities;
import com.privitec.runtime.DetachedObjectsManager;

import java.io.PrintStream;
import java.io.PrintWriter;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EventListener;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ReadOnlyDatabase extends ExternalObjectProvider implements SysDatabase {
	/**
	 * Prefix added to a class name when addClass registers it in the parent database;
	 * getCacheClassIfLoaded looks a class up in the parent under both the plain and the prefixed
	 * name.
	 */
	public static final String MD_PREFIX = "$$MD$$_";

	/**
	 * Adapter for server calls; in a URL-based instance it is set only while connect holds a
	 * connection of its own, and it is read through myAdapter so a child can borrow its parent's.
	 */
	private CustomMsgDBAdapter mAdapter = null;
	/**
	 * Database this one was derived from; class lookups, server info, the serial object factory
	 * and the light and full database requests fall back to it.
	 */
	SysDatabase				mParentDB = null;
	/**
	 * URL, user and password stay here so connect and child databases can open new connections;
	 * close nulls mURL together with mAdapter to mark the instance closed.
	 */
	private String 						mURL = null;
	private String						mUser = null;
	private String 						mPassword = null;
	private ConnectionInfo	mConnectionInfo;
	/**
	 * True when built around an existing connection or adapter: connect and disconnect then do
	 * nothing, and createStatement, prepareStatement and prepareCall require it.
	 */
	private boolean 					mConnected;
	/**
	 * Metadata mode: new classes become MetaMetaClass instances and loads are never redirected to
	 * a child database.
	 */
	private boolean						mIamForMetadata = false;
	
	/**
	 * Server info, fetched lazily by connect when it opens its own connection or by getServerInfo;
	 * callers only get clones.
	 */
	private ObjectServerInfo	mInfo;
	/**
	 * -1 means the version has not been fetched from the adapter yet.
	 */
	private int							mReflectionVersion = -1;
	
	/**
	 * Loaded objects keyed by constructKey, which is just the boxed oref number; a repeated oref
	 * within one instance raises SystemError.
	 */
	private Map								mOrefs;
	/**
	 * Class name to CacheClass, filled by addClass and by registerClass from child databases.
	 */
	private Map								mClassMap;
	/**
	 * Nesting count of connect calls in a URL-based instance: only the outermost connect acquires
	 * a connection and the matching disconnect releases it. While it is above zero, children may
	 * borrow this instance's adapter.
	 */
	private int							mDepth;
	/**
	 * True only while connect has opened a connection of its own, so disconnect knows whether
	 * there is anything to close.
	 */
	private boolean 					mGotConnection;
	/**
	 * Entry point set by processOref: when loading with first set it keeps the first object this
	 * instance ever loaded, otherwise it becomes the last object processed.
	 */
	private ReadOnlyCacheObject			mRoot = null;
	private DetachedObjectsManager		mDetachedbjectsManager;
    private ClassLoader mClassLoader;
	
	/**
	 * Wraps a live JDBC connection in an adapter; the instance counts as connected, so no
	 * per-operation connection is opened or closed.
	 */
	public ReadOnlyDatabase(Connection con, SysDatabase parentDB, boolean forMetadata) throws CacheException {
		mAdapter = new CustomMsgDBAdapter(con);
		mParentDB = parentDB;
		mIamForMetadata = forMetadata;
		mConnected = true;
		initClientDatabase();		
	}
	
	/**
	 * Uses the given adapter as is, as createChildDatabase and getReadOnlyDatabase do to share one
	 * adapter between instances.
	 */
	public ReadOnlyDatabase(CustomMsgDBAdapter con, SysDatabase parentDB, boolean forMetadata) {
		mAdapter = con;
		mParentDB = parentDB;
		mIamForMetadata = forMetadata;
		mConnected = true;
		initClientDatabase();		
	}
	
	/**
	 * URL-only instance with no parent and not in metadata mode.
	 */
	public ReadOnlyDatabase(String url, String user, String password) throws CacheException {
		this(url, user, password, null, false);
	}
	
	/**
	 * Normalizes the URL through ConnectionUtils but opens nothing; connect does that on demand.
	 */
	public ReadOnlyDatabase(String url, String user, String password, SysDatabase parentDB, boolean forMetadata) throws CacheException {
		mURL = ConnectionUtils.createURLString(url);
		mUser = user;
		mPassword = password;
		mConnected = false;
		mParentDB = parentDB;
		mIamForMetadata = forMetadata;
		initClientDatabase();
	}
	
	/**
	 * Returns a new metadata-mode database whose parent is the root of this chain (this instance
	 * when it has no parent), sharing the adapter when connected or reusing URL and credentials
	 * otherwise.
	 */
	public ReadOnlyDatabase getReadOnlyDatabase() throws CacheException {
		SysDatabase parent = (mParentDB != null) ? mParentDB : this;
		if (mConnected) {
			return new ReadOnlyDatabase(myAdapter(), parent, true);
		} else {
			return new ReadOnlyDatabase(mURL, mUser, mPassword, parent, true);
		}
	}

	/**
	 * Shared by all constructors to reset caches and connection state; the fresh ConnectionInfo
	 * may later be replaced by connect with the live connection's info.
	 */
	private void initClientDatabase() {
		mOrefs = new HashMap();
		mClassMap = new HashMap();
		mInfo = null;
		mDepth = 0;
		mGotConnection = false;
		mConnectionInfo = new ConnectionInfo();
	}
		
	/**
	 * Opens one object by serialized oid. If this instance already holds objects, the request goes
	 * to a fresh child database so the current graph and mRoot stay intact.
	 */
	public CacheObject openCacheObject(String className, byte[] oidData) throws CacheException {
		if (needChildDatabase()) {
			ReadOnlyDatabase childDB = createChildDatabase();
			return childDB.openCacheObject(className, oidData);
		}
		if (Logger.debugOn()) {
			Logger.out.println("Opening instance of class " + className + " by oid \"" + new Oid(oidData).toString() + "\"");
		}
		connect();
		try {
		Oid oid = new Oid(oidData);
		// An oid without a class name is rebuilt from its id and the requested class before it is
		// sent to the server.
		if (oid.getClassName().equals("")) {
			String id = oid.getId().toString();
			oid = new Oid(id, className);
			oidData = oid.getData();
		}
		// The reply is a sys list of oref entries; processOrefs fills mOrefs and, with first set,
		// leaves mRoot at the first object, which is what this method returns.
		byte[] data = myAdapter().loadReadOnly(className, oidData);	
		Object list = sysListForData(data);
		processOrefs(list, true);
		} finally {
			// Runs even when loading fails so every connect keeps its matching disconnect.
			disconnect();
		}
		return mRoot;
	}
	
	/**
	 * Same flow as the oid form, but the server loads by id string.
	 */
	public CacheObject openCacheObject(String cacheClassName, String id) throws CacheException {
		if (needChildDatabase()) {
			ReadOnlyDatabase childDB = createChildDatabase();
			return childDB.openCacheObject(cacheClassName, id);
		}
		if (Logger.debugOn()) {
			Logger.out.println("Opening instance of class " + cacheClassName + " by id \"" + id + "\"");
		}
		connect();		
		try {
		byte[] data = myAdapter().loadReadOnly(cacheClassName, id);	
		Object list = sysListForData(data);
		processOrefs(list, true);
		} finally {
			disconnect();
		}
		return mRoot;
	}
	
	/**
	 * Increments mDepth and lets only the outermost call acquire a connection: it borrows an
	 * adapter if myAdapter finds one (a busy parent's), recording just the connection info, or
	 * opens a new JDBC connection and sets mGotConnection. Server info and reflection version are
	 * fetched once, on the first own connection.
	 */
	private void connect() throws CacheException {
		if (mConnected) return;
		mDepth++;
		if (mDepth>1) return;
		// A borrowed adapter leaves mGotConnection false, so the matching disconnect will not
		// close it.
		if (myAdapter() != null) {
			mConnectionInfo = ((CacheConnection) myAdapter().getConnection()).getConnectionInfo();
			return;
		}
		Connection con = ConnectionUtils.staticInitConnection(mURL, mUser, mPassword);
		mGotConnection = true;
		mAdapter = new CustomMsgDBAdapter(con);
		if (mInfo==null) {
			mInfo = new ObjectServerInfo();
			myAdapter().setupServerInfo(mInfo);
			mConnectionInfo = ((CacheConnection) myAdapter().getConnection()).getConnectionInfo();
		}
		if (mReflectionVersion <0) {
			mReflectionVersion = myAdapter().getReflectionVersion();
		}
	}
	
	/**
	 * Mirror of connect: decrements mDepth and, at zero, closes and drops only an adapter this
	 * instance opened itself. Every connect needs exactly one disconnect, or the connection stays
	 * open or closes too early.
	 */
	private void disconnect() throws CacheException {
		if (mConnected) return;
		mDepth--;
		if (mDepth>0) return;
		if (!mGotConnection) return;		
		mAdapter.close(true);
		mAdapter = null;
		mGotConnection = false;
	}
	
	/**
	 * Reads oref entries until the list is exhausted, passing first on to decide which object
	 * becomes mRoot; SQL errors from parsing the list become CacheException.
	 */
	private void processOrefs(Object input, boolean first) throws CacheException {
		PrintWriter logger = null;
		if (Logger.getDebugCache()) {
			logger = Logger.out;
		}
		int norefs = 0;
		try {
			while (!SysListProxy.atEnd(input)) {
				processOref(input, logger, first);
				norefs++;
			}
		} catch (SQLException x) {
			throw new CacheException(x, "Failed to get Data");
		}
		if (Logger.debugOn()) {
			Logger.out.println("Received " + norefs + " orefs from server.");
		}
	}
	
	private void processOref(Object input, PrintWriter logger, boolean first) throws CacheException, SQLException {
		String orefInfo = SysListProxy.getString(input);
		int at = orefInfo.indexOf('@');
		if (at<0) {
			throw new CacheException("Invalid oref: " + orefInfo);
		}
		int oref = Integer.parseInt(orefInfo.substring(0, at));
		String className = orefInfo.substring(at+1);
		Object oid = SysListProxy.getSysList(input);
		int nnodes = SysListProxy.getInteger(input);
		Map nodes = new HashMap(nnodes);
		if (logger!=null) {
			logger.println("Got oref=" + orefInfo + "; nnodes=" + nnodes);
			logger.println("Got oid = " + oid);
		}
		// Each node is read into the nodes map, which then backs the ZObjValReader of a plain
		// object.
		for (int i = 0; i<nnodes; i++) {
			CacheProcessor.processNode(nodes, input, logger, null, oref);
		}
		ReadOnlyCacheObject cobj;
		// Collection payloads follow the nodes in the stream and must be read before the next
		// entry starts.
		if (isCollection(className)) {
			Object col = processCollection(input, logger);
			cobj = new ReadOnlyCollectionObject(col, className, oref);
		} else {
			ZObjValReader zobjval = new ZObjValReader(nodes, new Oid(oid));
			cobj = new ReadOnlyCacheObject(this, className, oref, zobjval);
		}
		Object key = constructKey(className, oref);
		// Because keys ignore the class name, no two entries in one instance may share an oref
		// number, whatever their classes.
		Object old = mOrefs.put(key, cobj);
		if (old!=null) {
			throw new SystemError("Key for object " + cobj + " is already in use: " + old);
		}
		// Loads and registers the class here and in the parent; it runs inside the load's connect,
		// so its own connect only nests.
		getCacheClass(className); //register class 
        // With first false every object overwrites mRoot, leaving the last one; with first true
        // only the first object of this instance is kept.
        if (mRoot==null || !first) {
		    mRoot = cobj;
        }
	}
	
	protected boolean isObjectLoaded(Object key) {
		return mOrefs.containsKey(key);
	}
	
	/**
	 * Looks up by oref alone and returns null when absent, which is why getCacheObject checks
	 * isObjectLoaded first.
	 */
	public CacheObject getCacheObjectUnsafe(String cacheClassName, int oref) throws CacheException {
		ReadOnlyCacheObject cobj = (ReadOnlyCacheObject) mOrefs.get(constructKey(cacheClassName, oref));
		if (Logger.getDebugReferenceCountLevel()>1) {
			Logger.out.println("RODB: Oref " + oref + " was found in map");
		}
		return cobj;
	}
	
	/**
	 * Reuses a cached class only if it is a ReadOnlyCacheClassNew or MetaMetaClass; any other
	 * cached kind, or none, is rebuilt: as MetaMetaClass in metadata mode, otherwise as
	 * ReadOnlyCacheClassNew inside a connect and disconnect pair. A rebuilt class is registered
	 * through addClass.
	 */
	public CacheClass getCacheClass(String className) throws CacheException {
		CacheClass cls = getCacheClassIfLoaded(className);
		if (cls!=null && cls instanceof ReadOnlyCacheClassNew) {
			return cls;
		} else if (cls != null && cls instanceof MetaMetaClass) {
			return cls;
		} else if (mIamForMetadata) {
			cls = new MetaMetaClass(this, className);			
		} else {
			connect();
			cls = new ReadOnlyCacheClassNew(this, className, true);
			disconnect();
		}
		addClass(cls, className);
		return cls;
	}
	
	/**
	 * Checks this instance, then the parent under the plain name and under MD_PREFIX plus the
	 * name, matching how addClass shares classes; returns null if none of the three has it.
	 */
	public CacheClass getCacheClassIfLoaded(String className) throws CacheException {
		CacheClass cls = (CacheClass) mClassMap.get(className);
		if (cls == null && mParentDB != null) {
			cls = mParentDB.getCacheClassIfLoaded(className);
			if (cls == null) {
				cls = mParentDB.getCacheClassIfLoaded(MD_PREFIX + className);
			}
		}
		return cls;
	}

	/**
	 * The key is the boxed oref only; cacheClassName is ignored, so objects are unique per oref
	 * number rather than per class.
	 */
	protected final Object constructKey(String cacheClassName, int oref) {
		return new Integer(oref);
	}
	
	protected final Object constructKey(String orefInfo) {
		int at = orefInfo.indexOf('@');
		int oref = Integer.parseInt(orefInfo.substring(0, at));
		String className = orefInfo.substring(at+1);
		return constructKey(className, oref);
	}
	
	
	/**
	 * Takes info from the parent when there is one, otherwise connects and asks the adapter; the
	 * second null check covers connect having filled mInfo already. A connection failure becomes
	 * IllegalStateException, callers receive a clone, and null is returned if cloning is refused.
	 */
	public ObjectServerInfo getServerInfo() {
		if (mInfo==null) {
			if (mParentDB!=null) {
				mInfo = mParentDB.getServerInfo();
			} else {
				try {
					connect();
					if (mInfo==null) {
						mInfo = new ObjectServerInfo();
						myAdapter().setupServerInfo(mInfo);
					}
					disconnect();
				} catch (CacheException e) {
					throw new IllegalStateException();
				}
			}
		}		
		try {
			return (ObjectServerInfo) mInfo.clone();
		} catch (CloneNotSupportedException x) {
			return null;
		}
	}
	
	public boolean existsObject(Oid oid) throws CacheException {
		return existsObject(oid.getClassName(), oid.getId());
	}

	/**
	 * Counts rows of the class matching ID=<id>: one means true, zero false, and any other count
	 * raises SystemError.
	 */
	public boolean existsObject(String className, Id id) throws CacheException {
		connect();
		boolean ret;
		try {
		int n = myAdapter().countElements(className, "ID=" + id.toString());
		if (n==1) {
			ret = true;
		} else if (n==0) { 
			ret = false;
		} else {
			throw new SystemError("Unknown error checking object existence");
		}
		} finally {
			disconnect();
		}
		return ret;
	}
	
	/**
	 * Read from myAdapter on first use and cached afterwards.
	 */
	public int getReflectionVersion() throws CacheException {
		if (mReflectionVersion<0) {
			mReflectionVersion = myAdapter().getReflectionVersion();
		}
		return mReflectionVersion;
	}
	
	/**
	 * Decides by class-name prefix whether processOref must read a collection payload; a null name
	 * is not a collection.
	 */
	private static boolean isCollection(String className) {
		if (className==null) return false;
		if (className.startsWith("%Collection")) return true;
		if (className.startsWith("%Library.Array")) return true;
		if (className.startsWith("%Library.Relationship")) return true;	
		if (className.startsWith("%Library.List")) return true;
		return false;
	}
	
	/**
	 * The type code picks the payload shape: 1 and 3 are lists, 2 and 4 are key/value maps, 3 and
	 * 4 turn each element oref into a Java instance, and 5 is an object list wrapped in a
	 * RelationshipObject. Any other code throws CacheException.
	 */
	private Object processCollection(Object input, PrintWriter logger) throws SQLException, CacheException {
		int type = SysListProxy.getInteger(input);
		if (logger!=null) logger.println("Processing collection of type " + type);
		Object col;
		switch (type) {
		case 1: col = processList(input, false, logger); break;
		case 2: col = processArray(input, false, logger); break;
		case 3: col = processList(input, true, logger); break;
		case 4: col = processArray(input, true, logger); break;
		case 5: {
			List l = processList(input, true, logger);
			col = new RelationshipObject(l, this);
			break;
		}
		default:
			throw new CacheException("Unknown collection type: " + type);
		}
		return col;
	}
	
	/**
	 * Reads a count, then that many strings. With obj set each string is an oref resolved by
	 * createObject, so referenced objects must appear earlier in the same stream.
	 */
	private List processList(Object input, boolean obj, PrintWriter logger) throws SQLException, CacheException {
		int n = SysListProxy.getInteger(input);
		if (logger!=null) logger.println("Getting " + n + " list elements");
		List l = new ArrayList(n);
		for (int i= 0; i<n; i++) {
			Object value = SysListProxy.getString(input);
			if (logger!=null) logger.println("\t" + i + ":" + value);
			if (obj) value = createObject((String) value); 
			l.add(value);
		}
		return l;
	}
	
	/**
	 * Like processList but reads key/value pairs into a HashMap; a repeated key keeps its last
	 * value.
	 */
	private Map processArray(Object input, boolean obj, PrintWriter logger) throws SQLException, CacheException {
		int n = SysListProxy.getInteger(input);
		if (logger!=null) logger.println("Getting " + n + " array elements");
		Map m = new HashMap(n);
		for (int i= 0; i<n; i++) {
			String key = SysListProxy.getString(input);
			Object value = SysListProxy.getString(input);
			if (logger!=null) logger.println("\t<" + key + "><" + value + ">");
			if (obj) value = createObject((String) value);
			m.put(key, value);
		}
		return m;
	}
	
	/**
	 * Turns an oref@className element into the Java instance of an already loaded object; an oref
	 * not yet in mOrefs raises SystemError.
	 */
	private Object createObject(String oref) throws CacheException {
		Object key = constructKey(oref);
		CacheObject cobj = (CacheObject) mOrefs.get(key);
		if (cobj==null) {
			throw new SystemError("Object " + oref + " is not loaded.");
		}
		if (Logger.getDebugReferenceCountLevel()>1) {
			Logger.out.println("RODB: Oref " + oref + " was found in map");
		}
		return cobj.newJavaInstance();
		
	}
	
	/**
	 * Demonstration entry point that opens one object by class and id over a URL connection and
	 * prints it.
	 */
	public static void main(String[] argv) throws Exception {
		String url = "jdbc:Cache://localhost:1972/SAMPLES/jdbc.log";
		ReadOnlyDatabase db = new ReadOnlyDatabase(url, "_SYSTEM", "sys");
		Object list = db.openCacheObject("Sample.Person", "1");
		System.out.println(list);
	}

	/**
	 * Single-result form: no by-reference arguments, so the returned array has one holder, the
	 * return value.
	 */
	public Dataholder runClassMethod(String className, String methodName, Dataholder[] argv, int retType)
			throws CacheException {
			int[] refs = new int[0];			
			Dataholder[] res =runClassMethod(className, methodName, refs, argv, retType);
			return res[0];
	}

	public void setCacheObjectReadDirty(Oid oid) throws CacheException {
		throw new UnsupportedOperationException("Method setCacheObjectReadDirty() is not implemented in class com.selberix.cache.jbind.ReadOnlyDatabase");
	}

	public void registerClass(String key, CacheClass cls) {
		mClassMap.put(key, cls);
	}

	/**
	 * Runs a class method on the server in read-only mode; return type 3 is rejected and 1 marks
	 * an object result. The reply starts with refs.length+1 wrapped values, then oref entries that
	 * processOrefs loads.
	 */
	public Dataholder[] runClassMethod(String className, String methodName, int[] refs, Dataholder[] argv, int retType)
			throws CacheException {
		if (needChildDatabase()) {
			ReadOnlyDatabase childDB = createChildDatabase();
			return childDB.runClassMethod(className, methodName, refs, argv, retType);
		}
		boolean isRetValObj;
		switch (retType) {
			case 3: throw new CacheException("Methods without return values " +
				" are not yet supported in read-only mode");
			case 1: isRetValObj= true; break;
			default: isRetValObj = false;
		}		
		connect();
		try {
		if (Logger.debugOn()) {
			Logger.out.print("running method " + className + "." + methodName + " (");
			for (int i = 0; i<argv.length; i++) {
				 Logger.out.print("" + argv[i]);
				 if (i<(argv.length-1)) {
					 Logger.out.print(", ");
				 }
			}
			Logger.out.println(")");
		}				
		byte[] data = myAdapter().runMethodRO(className, methodName, refs, argv, isRetValObj);	
		Object list = sysListForData(data);
		// Slot 0 holds the return value and slot i+1 the value for refs[i]; with refs {2} the
		// array has two holders.
		Dataholder[] dh = new Dataholder[refs.length+1];
		for (int i = 0; i<dh.length; i++) {
			try {
				dh[i] = new Dataholder(4096, 
					SysListProxy.getWrappedItem(list));
			} catch (SQLException x) {
				throw new SystemError(x, "Failed to interpet server return");
			}
		}		
		// Objects follow the wrapped values in the list, so they are loaded only now; for an
		// object result, slot 0 then becomes a type 1026 holder of mRoot, the first object loaded.
		processOrefs(list, true);
		if (isRetValObj) {
			dh[0] = new Dataholder(1026, mRoot);
		}
		// refs holds 1-based argument positions: refs[i]=2 refers to argv[1]. A position past argv
		// ends the loop, zero or below is skipped, and arguments of type 512 or 1026 have their
		// returned oref string replaced by the loaded object.
		for (int i = 0; i<refs.length; i++) {
			int argIdx = refs[i]-1;
			if (argIdx>=argv.length) {
				break;
			}
			if (argIdx >= 0) { 
			int argType = argv[argIdx].getType();
			boolean isObj = (argType == 512) || (argType == 1026);
			if (isObj) {
				dh[i+1] = getCacheObject(dh[i+1]);
			}
		  }
		}
		return dh;
		} finally {
			// Balances the connect above even when parsing or loading throws.
			disconnect();
		}
	}
	
	protected Dataholder getCacheObject(Dataholder dhResult) throws CacheException {
		CacheObject cobj;
		String refStr = dhResult.getString();
		if (refStr==null || refStr.equals("")){
			return new Dataholder(1026, null);
		} else {
			int at = refStr.indexOf('@');
			String className;
			int ref;
			if (at>=0) {
				ref = Integer.parseInt(refStr.substring(0, at));
				className = refStr.substring(at+1);					
				if (!isObjectLoaded(constructKey(className, ref))) {
					throw new CacheException("Object " + refStr + " is not loaded");
				}
				cobj = getCacheObjectUnsafe(className, ref);
				cobj.setCacheClass(getCacheClass(className));
				dhResult = new Dataholder(cobj);
			} else {
				ref = Integer.parseInt(refStr);
				if (!isObjectLoaded(constructKey("", ref))) {
					throw new CacheException("Object " + refStr + " is not loaded");
				}
				cobj = getCacheObjectUnsafe("", ref);
				dhResult = new Dataholder(cobj);									
			}								
		}
		return dhResult;
	}

	/**
	 * Runs the key's open method as a class method with an object return (type 1); the argument
	 * array is one slot longer than the key and filled by the key itself.
	 */
	public CacheObject openByKey(String cacheClassName, CandidateKey key, int concurrency) throws CacheException {
		if (needChildDatabase()) {
			ReadOnlyDatabase childDB = createChildDatabase();
			return childDB.openByKey(cacheClassName, key, concurrency);
		}		
		String methodName = key.getOpenMethodName();
		Dataholder[] args = new Dataholder[key.getLength() + 1];
		key.fillArguments(args);
		Dataholder ret = runClassMethod(cacheClassName, methodName, args, 1);
		return ret.getCacheObject();
	}

	/**
	 * Created on first request; close and closeAllObjects touch it only if it exists.
	 */
	public DetachedObjectsManager getDetachedObjectsManager() {
		if (mDetachedbjectsManager==null) {
			mDetachedbjectsManager = DetachedObjectsManager.createDetachedObjectsManager(this);
		}
		return mDetachedbjectsManager;
	}

	public void setConnectionOwner(boolean connectionOwner) {
		throw new UnsupportedOperationException("Method setConnectionOwner() is not implemented in class com.selberix.cache.jbind.ReadOnlyDatabase");
	}

	/**
	 * This method returns the ConnectionInfo object for this database.
	 */
	public ConnectionInfo getConnectionInfo() {
		return (ConnectionInfo) mConnectionInfo.clone();
	}

	/**
	 * Opens an array of CacheObjects from this database that match an SQL WHERE clause condition.	  
	 * @param cacheClassName - CacheClass name
	 * @param condition - SQL WHERE clause condition
	 * @return certain elements from the extend according to the given condition
	 */
public Iterator openByQuery(String cacheClassName, String condition) throws CacheException {
	// Getting the table name may load the class first; ParseUtils then builds the full query from
	// the table and the condition.
	String table = getCacheClass(cacheClassName).getFullSQLTableName();
	String sql = ParseUtils.sqlForOpenyQuery(table, condition);
	return openObjectsByQuery(cacheClassName, sql, null);
}
		
	/**
	 * Opens an array of CacheObjects from this database that match an SQL WHERE clause condition.	 
	 * @param cacheClassName - CacheClass name
	 * @param condition - SQL WHERE clause condition
	 * @param args - array of condition's arguments
	 * @return certain elements from the extend according to the given condition
	 */
	public Iterator openByQuery(String cacheClassName, String condition, Object[] args) throws CacheException {
		String table = getCacheClass(cacheClassName).getFullSQLTableName();
		String sql = ParseUtils.sqlForOpenyQuery(table, condition);
		return openObjectsByQuery(cacheClassName, sql, args);
	}
			
	/**
	 * Opens an array of CacheObjects from this database that match SQL query.	
	 * @param query - SQL statement
	 * @return an array of objects that matches to given query
	 */
	public Iterator openByQuery(String query) throws CacheException {
		// The class name comes from the table named in the query, as ParseUtils extracts it.
		String cacheClassName = ParseUtils.retrieveTableNameFromQuery(query);
		return openObjectsByQuery(cacheClassName, query, null);
	}
	
	/**
	 * Opens an array of CacheObjects from this database that match SQL query.	 
	 * @param query - SQL statement with "?" as a marker for arguments
	 * @param args - array of query's arguments
	 * @return an array of objects that matches to given query
	 */
	public Iterator openByQuery(String query, Object[] args) throws CacheException {
		String cacheClassName = ParseUtils.retrieveTableNameFromQuery(query);
		return openObjectsByQuery(cacheClassName, query, args);
	}
	
	/**
	 * Bulk-loads query results. With first false mRoot ends as the last object in the reply, and
	 * its Java instance is cast to List, so the reply must end with the collection that lists the
	 * matched objects.
	 */
	private Iterator openObjectsByQuery(String cacheClassName, String query, Object[] args) throws CacheException {
		if (needChildDatabase()) {
			ReadOnlyDatabase childDB = createChildDatabase();
			return childDB.openObjectsByQuery(cacheClassName, query, args);
		}
		if (Logger.debugOn()) {
			Logger.out.print("Opening objects of class " + cacheClassName + " by query \"" + query + "\"");
			if (args!=null && args.length>0) {
				Logger.out.print(" [");
				for (int i = 0; i<args.length; i++) {
					if (i>0) Logger.out.print(',');
					Logger.out.print(args[i]);
				}
				Logger.out.println("]");
			} else {
				Logger.out.println(" []");
			}
		}
		connect();		
		try {
		byte[] data = myAdapter().bulkLoadRO(cacheClassName, query, args);	
		Object list = sysListForData(data);
		processOrefs(list, false);
		} finally {
			disconnect();
		}
		List opened = (List) mRoot.newJavaInstance(); 
		return opened.iterator();			
	}
	
	/**
	 * Wraps reply bytes as a sys list decoded with this instance's connection info.
	 */
	private Object sysListForData(byte[] data) {
		Object list = SysListProxy.createSysList(data, false, mConnectionInfo);
		return list;
	}

	/**
	 * Both adapter and URL being null marks a closed instance, so a second close throws. Closes
	 * the detached-objects manager, clears all objects, then disconnects until no own connection
	 * remains; the returned map is already empty.
	 */
	public Map close() throws CacheException {
		if (mAdapter==null && mURL==null) {
			throw new CacheException("Attempt to close already closed Database " + toString());
		}
		if (mDetachedbjectsManager!=null) {
			mDetachedbjectsManager.close();
		}		
		closeAllObjects(false);
		while (mGotConnection) {
			disconnect();
		}
		mAdapter = null;
		mURL=null;
		return mOrefs;		
	}

	/**
	 * Closes this database on connection loss and hands any failure to ConnectionUtils instead of
	 * throwing.
	 */
	public void onConnectionClosed() {
		try {
			close();
		} catch (Exception x) {
			ConnectionUtils.processErrorOnConnectionClose(x, this, "0");
		}		
	}

	/**
	 * Clears detached objects and the oref map; the immediately flag is not consulted.
	 */
	public synchronized void closeAllObjects(boolean immediately) {
		if (mDetachedbjectsManager!=null) {
			mDetachedbjectsManager.clear();
		}
		mOrefs.clear();
	}

	public void closeAllObjects() throws CacheException {
		closeAllObjects(false);
	}

	public void flush() {
	}

	/**
	 * Registers under the class's own name rather than javaClassName, and in the parent under
	 * MD_PREFIX so databases sharing that parent can find it.
	 */
	public void addClass(CacheClass cls, String javaClassName) throws CacheException {
		mClassMap.put(cls.getName(), cls);
		if (mParentDB!=null) {
			mParentDB.registerClass(MD_PREFIX + cls.getName(), cls);
		}
	}
	
	public boolean isConnected() {
		return mConnected;
	}

	/**
	 * Goes through getServerInfo, which may connect to fetch the info.
	 */
	public String getConnectionString() {	
		return getServerInfo().connectionInfo;
	}

	public ClassLoader getClassLoader() {
		return mClassLoader;
	}

	public CacheInputStream getInputStream(CacheObject cacheObject) throws CacheException {
		return null;
	}

	public CacheInputStream getInputStream(int ref) throws CacheException {
		return null;
	}

	public CacheOutputStream getOutputStream(CacheObject cacheObject) throws CacheException {
		return null;
	}

	public CacheOutputStream getOutputStream(int ref) throws CacheException {
		return null;
	}

	public CacheObject newClientObject(String cacheClassName) throws CacheException {
		throw new CacheException("Operation not supported in read-only mode.");		
	}

	/**
	 * Needs a serial object factory, which in turn needs a connection, directly or through a
	 * parent.
	 */
	public CacheObject deserializeObject(String cacheClass, byte[] serialSate) throws CacheException {
		SysDatabase qdb = getSerialObjectFactory();
		return qdb.deserializeObject(cacheClass, serialSate);		
	}

	public CacheObject deserializeObject(String cacheClass, Object serialState) throws CacheException {
		SysDatabase qdb = getSerialObjectFactory();
		return qdb.deserializeObject(cacheClass, serialState);
	}
	
	/**
	 * Usable only when connected or inside a connect (mDepth at least one); otherwise it asks a
	 * parent ReadOnlyDatabase or throws CacheException.
	 */
	private SysDatabase getSerialObjectFactory() throws CacheException {
		if (!mConnected && mDepth<1) {
			if (mParentDB!=null && mParentDB instanceof ReadOnlyDatabase) {
				return ((ReadOnlyDatabase) mParentDB).getSerialObjectFactory();
			}
			throw new CacheException("Operation not supported in read-only mode.");
		}
		Connection con = myAdapter().getConnection();
		return SerialObjectFactory.getSerialObjectFactory(con);
	}
	
	/**
	 * The root of the chain must be connected and builds a light database on its own connection;
	 * any other instance delegates to its parent.
	 */
	public final SysDatabase getLightDatabase() throws CacheException {
		if (mParentDB==null) {
			if (!mConnected) {
				throw new CacheException("Operation not supported in disconnected mode");
			}
			return (SysDatabase) CacheDatabase.getLightDatabase(myAdapter().getConnection());
		}
		return mParentDB.getLightDatabase();
	}

	/**
	 * Same rule as getLightDatabase: the connected root builds the full database, children ask
	 * their parent.
	 */
	public SysDatabase getFullDatabase() throws CacheException {
		if (mParentDB==null) {
			if (!mConnected) {
				throw new CacheException("Operation not supported in disconnected mode");
			}
			return (SysDatabase) CacheDatabase.getDatabase(myAdapter().getConnection());
		}
		return mParentDB.getFullDatabase();
	}

	public Object getExternalObject(Object handle) {
		throw new UnsupportedOperationException("Method getExternalObject() is not implemented in class com.selberix.cache.jbind.ReadOnlyDatabase");
	}

	public CacheObject newCacheObject(String cacheClassName) throws CacheException {
		throw new CacheException("Operation not supported in read-only mode.");		
	}

	public CacheObject newCacheObject(String cacheClassName, String argument) throws CacheException {
		throw new CacheException("Operation not supported in read-only mode.");		
	}

	public CacheObject openCacheObject(String cacheClassName, String id, int mode) throws CacheException {
		return null; // stub
	}

	public CacheObject openCacheObject(String cacheClassName, byte[] oidData, int mode, int flags) throws CacheException {
		return null; //stub
	}

	public CacheObject openCacheObject(String cacheClassName, byte[] oidData, int mode) throws CacheException {
		return null; //stub
	}

	public CacheObject openCacheObject(String cacheClassName, String id, int mode, int flags) throws CacheException {
		return null; //stub
	}

	public Object getListBuffer(int bufferId, int count, int type) throws CacheException {
		return null; //stub
	}

	public Object getArrayBuffer(int bufferId, String cacheClassName, int count, int type) throws CacheException {
		return null; //stub
	}

	public Object getObjectListBuffer(int bufferId, int count, int type) throws CacheException {
		return null; //stub
	}

	public Object getObjectArrayBuffer(int bufferId, String cacheClassName, int count, int type) throws CacheException {
		return null; //stub
	}

	public void processObjectBuffer(Object buffer, Object objectList, CacheServerSensitive serverSensitive)
			throws CacheException {
		//stub
	}

	public void decreaseServerReferenceCount(int oref, int count) throws CacheException {				
		//stub
	}

	public void deleteObject(Oid oid) throws CacheException {
		//stub
	}

	public void deleteObject(String cacheClassName, Id id, int mode) throws CacheException {
		//stub
	}

	public void deleteObject(Oid oid, int mode) throws CacheException {
		//stub		
	}

	public void deleteObject(String cacheClassName, Id id) throws CacheException {
		//stub		
	}

	public boolean deleteObject(String cacheClassName, CandidateKey key) throws CacheException {
		throw new UnsupportedOperationException("Method deleteObject() is not supported in read-only mode");
	}

	public void removeClass(CacheClass cacheClass) throws CacheException {
		//skip		
	}

	public void removeClass(String cacheClass) {
		//skip
	}

	public String getCacheClassForJavaClassSQL() {
		throw new UnsupportedOperationException("Method getCacheClassForJavaClassSQL() is not implemented in class com.selberix.cache.jbind.ReadOnlyDatabase");
	}

	public String getCacheClassName(String javaClassName) throws CacheException {		
		return null; //stub
	}

	public String getProcessNumber() {
		return "0";
	}

	public boolean ensureInMap(int ref, String cacheClassName) throws CacheException {
		return false;
	}

	public void releaseFromMap(int ref) throws CacheException {
	  // do nothing
	}

	public ResultSet getCacheResultSet(String sql) throws CacheException {	
		return null; //stub
	}

	public CacheReader getReader(int ref) throws CacheException {
		return null; //stub
	}

	public CacheReader getReader(CacheObject cacheObject) throws CacheException {
		return null; //stub
	}

	public CacheWriter getWriter(CacheObject cacheObject) throws CacheException {
		return null; //stub
	}

	public CacheWriter getWriter(int ref) throws CacheException {
		return null; //stub
	}

	public boolean equals(Object object) {
		return this==object;
	}

	public void setClassLoader(ClassLoader classLoader) {
		mClassLoader = classLoader;
	}

	public boolean addListener(EventListener eventListener) {
		return false; //stub
	}

	public boolean removeListener(EventListener eventListener) {
		return false; //stub
	}

	public int transactionLevel(boolean queryServer) throws CacheException {
		return 0; //stub
	}

	public boolean getDefaultLockMode() {
		throw new UnsupportedOperationException("Method getDefaultLockMode() is not implemented in class com.selberix.cache.jbind.ReadOnlyDatabase");
	}

	public void setDefaultLockMode(boolean lock) {
		throw new UnsupportedOperationException("Method setDefaultLockMode() is not implemented in class com.selberix.cache.jbind.ReadOnlyDatabase");
	}

	public Utilities xmlUtils() {
		throw new UnsupportedOperationException("Method xmlUtils() is not implemented in class com.selberix.cache.jbind.ReadOnlyDatabase");
	}
	
	public void printStatistics() {		
	}

	public void printStatistics(PrintStream stream) {
		//stub
	}

	/**
	 * Creates a <code>Statement</code> object for sending SQL statements to the database.
	 * This method is not yet supported in disonnected mode.
	 * @return a <code>Statement</code> object for sending SQL statements to the database
	 * @throws CacheException
	 */
	public Statement createStatement() throws CacheException{
		// Only a connected instance has a lasting connection to create statements on.
		if (!mConnected) {
			throw new CacheException("Operation is not supported in read-only disconnected mode");			
		}
		try {
			return myAdapter().getConnection().createStatement();
		} catch (SQLException e) {
			throw new CacheException(e, "Failed to create statement.");
		}
	}

	/**
	 * Creates a <code>PreparedStatement</code> object for sending SQL statements to the database.
	 * This method is not yet supported in disonnected mode.
	 * @param sql - SQL statement
	 * @return a <code>PreparedStatement</code> object for sending SQL statements to the database
	 * @throws CacheException
	 */
	public PreparedStatement prepareStatement(String sql) throws CacheException{
		if (!mConnected) {
			throw new CacheException("Operation is not supported in read-only disconnected mode");			
		}
		try {
			return myAdapter().getConnection().prepareStatement(sql);
		} catch (SQLException e) {
			throw new CacheException(e, "Failed to prepare statement: " + sql);
		}
	}

	/**
	 * Creates a <code>CallableStatement</code> object for calling a stored procedure.
	 * This method is not yet supported in disonnected mode.
	 * @param sql - SQL statement
	 * @return a <code>CallableStatement</code> object for calling a stored procedure
	 * @throws CacheException
	 */
	public CallableStatement prepareCall(String sql) throws CacheException {
		if (!mConnected) {
			throw new CacheException("Operation is not supported in read-only disconnected mode");			
		}
		try {
			return myAdapter().getConnection().prepareCall(sql);
		} catch (SQLException e) {
			throw new CacheException(e, "Failed to prepare call: " + sql);
		}
	}
	
	/**
	 * True when a new top-level load must not mix into this instance's graph: not in metadata
	 * mode, not inside a running operation, and objects already loaded. Connected instances keep
	 * mDepth at zero, so they redirect whenever they hold objects.
	 */
	private boolean needChildDatabase() {
		return !mIamForMetadata && mDepth<1 && !mOrefs.isEmpty();
	}
	
	/**
	 * A connected child shares the adapter and this instance's parent; a URL-based child gets this
	 * instance as parent, so it can borrow its adapter while this one is mid-operation and can
	 * find classes registered here. The class loader is copied.
	 */
	private ReadOnlyDatabase createChildDatabase() throws CacheException {
		ReadOnlyDatabase db;
		if (mConnected) {
			db = new ReadOnlyDatabase(mAdapter, mParentDB, false);
		} else {
			db = new ReadOnlyDatabase(mURL, mUser, mPassword, 
				this, false);			
		}
		db.setClassLoader(getClassLoader());
		return db;
	}

	public void closeObject(int ref) throws CacheException {
	//dummy in ro DB		
	}

        public void closeObject(Object object) throws CacheException {
	//dummy in ro DB        
        }

	public void releaseObject(Object objectHandle) throws CacheException {
		//dummy in ro DB		
	}
        
	public boolean isLowLevelConnectionClosed() throws CacheException {
		return false;
	}

	public boolean isOpen() {
		return true;
	}

	public boolean isLightConnection() {
		return false;
	}

	/**
	 * A holder with a nonzero integer is returned as the code directly; zero or a non-integer
	 * falls through to the binary status, which the server decomposes into a list. If that list
	 * yields an error code, CacheException is thrown with its text; otherwise 1 is returned.
	 */
	public int parseStatus(Dataholder dh) throws CacheException {
		try {
			int ecode = dh.getIntValue();
			if (ecode!=0) {
				return ecode;
			}
		} catch (NumberFormatException x) {		
		} catch (CacheException x) {			
		}
		byte[] status =  dh.getBinary();
		connect();
		byte[] res = myAdapter().decomposeStatus(status);
		disconnect();
		Object list = SysListProxy.createSysList(res, mConnectionInfo);
		try {
			Integer ecode = SysListProxy.getIntegerWrapper(list, 1);
			if (ecode!=null) {
				String etext = SysListProxy.getString(list);
				throw new CacheException(etext, ecode.intValue());					
			} else {
				return 1;
			}
		} catch (SQLException x) {
			throw new SystemError(x, "Failed to decompose status " + list);
		}
	}

	public int parseStatus(StatusCode statusCode) throws CacheException {
		return 0; //stub
	}
	
	public void createObjects(String cacheClassName, Collection objects) throws CacheException {
		//dummy in RO mode		
	}

	public void saveObjects(String cacheClassName, Collection objects) throws CacheException {
		//dummy in RO mode		
	}
	
	public void saveAllObjects() throws CacheException {
		throw new UnsupportedOperationException("Method saveAllObjects() is not implemented in class com.selberix.cache.jbind.ReadOnlyDatabase");
	}

	public DatabaseUtilities utilities() {
		return null; //stub
	}

	public void registerSensitiveObject(CacheServerSensitive cacheServerSensitive, Set set) throws CacheException {
	//dummy in RO mode
	}

	public void registerSensitiveObject(CacheServerSensitive cacheServerSensitive, int flags) throws CacheException {
		//skip in RO mode		
	}

	public void registerSensitiveObject(CacheServerSensitive cacheServerSensitive) {
		//dummy in RO mode		
	}

	public void registerSensitiveObject(
			CacheServerSensitive cacheServerSensitive, ObjectHandle objectHandle)
			throws CacheException {
		//dummy in RO mode		
	}

	public boolean unRegisterSensitiveObject(
			CacheServerSensitive cacheServerSensitive) throws CacheException {
		return false;
	}

	public void transactionStart() throws CacheException {
		//nothing to do in RO mode		
	}

	public void transactionCommit() throws CacheException {
		//nothing to do in RO mode		
	}

	public void transactionRollback() throws CacheException {
		//nothing to do in RO mode
	}

	public int getCacheType() throws CacheException {
		return 0; //stub
	}

	public int getNumberOfOpenObjects() {
		return 0; //stub
	}

	public long getServerTime() throws CacheException {
		return 0; //stub
	}

	public long getServerTime(int mode) throws CacheException {
		return 0; //stub
	}

	public int getNumberOfServerCalls(int mode) throws CacheException {
		return 0; //stub
	}

	public Map getSentMessages(int mode) {
		throw new UnsupportedOperationException("Method getSentMessages() is not implemented in class com.selberix.cache.jbind.ReadOnlyDatabase");
	}

	public int getNumberOfServerCalls() throws CacheException {
		return 0; //stub
	}

	public void setProfileOn(int flags) throws CacheException {
		//nothing to do in RO mode		
	}

	public void resetProfile(int mode) throws CacheException {
		//nothing to do in RO mode		
	}

	public void setProfileOff(int flags) throws CacheException {
		//nothing to do in RO mode		
	}

	public void setConsoleOutput(PrintStream stream) {
		//nothing to do in RO mode
	}
	
	/**
	 * Prints counts of loaded objects by type name: the four named counters match type-name
	 * suffixes, and the map tallies every distinct type name.
	 */
	public void logMetadata(PrintStream out) throws Exception {
		out.println("Logging netadata content:");
		out.println("There are " + mOrefs.size() + " objects in cache.");
		int nClasses = 0;
		int nProperties = 0;
		int nMethods = 0;
		int nJavaMtdArgDef = 0;
		Map m = new HashMap();
		for (Iterator it = mOrefs.values().iterator(); it.hasNext();) {
			CacheObject cobj = (CacheObject) it.next();
			String tName = cobj.getTypeName();
			if (tName.endsWith("JavaClassDef")) nClasses++;
			else if (tName.endsWith("JavaPropDef")) nProperties++;
			else if (tName.endsWith("JavaMethodDef")) nMethods++;
			else if (tName.endsWith("JavaMtdArgDef")) nJavaMtdArgDef++;
			Integer count = (Integer) m.get(tName);
			if (count==null) {
				m.put(tName, new Integer(1));
			} else {
				m.put(tName, new Integer(count.intValue()+1));
			}
		}
		out.println("Classes: " + nClasses);
		out.println("Properties: " + nProperties);
		out.println("Methods: " + nMethods);
		out.println("MtdArgDef: " + nJavaMtdArgDef);
		out.println("Total different classes: " + m.size());
		for (Iterator it = m.entrySet().iterator(); it.hasNext();) {
			Map.Entry e = (Map.Entry) it.next();
			out.println(e.getKey() + " \t" + e.getValue());
		}
	}
	
	/**
	 * Own adapter first; otherwise a parent ReadOnlyDatabase's, but only while that parent is
	 * inside an operation (mDepth above zero); else null. A connected parent keeps mDepth at zero,
	 * so it is never borrowed from here.
	 */
	private CustomMsgDBAdapter myAdapter() {
		if (mAdapter!=null) return mAdapter;
		if (mParentDB!=null && mParentDB instanceof ReadOnlyDatabase) {
			ReadOnlyDatabase p = (ReadOnlyDatabase) mParentDB;
			if (p.mDepth>0) {
				return p.myAdapter();
			}
		}
		return mAdapter;
	}
}
