package com.selberix.objects;

import com.selberix.cache.CacheFileLoader;
import com.selberix.cache.CodeStream;
import com.selberix.cache.CodeStreamColn;
import com.selberix.cache.Dataholder;
import com.selberix.cache.JavaCompiler;
import com.selberix.cache.SysDatabase;
import com.selberix.classes.Dictionary.CompiledClass;
import com.selberix.classes.Dictionary.CompiledMethod;
import com.selberix.classes.FileBinaryStream;
import com.selberix.objects.reflect.CacheClass;
import com.selberix.objects.reflect.CacheMethod;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * Utility for exporting or importing code to the server.
 */
public class DatabaseUtilities {
	
	/**
	 * The database this utility is connected to.
	 */
	SysDatabase mDB;
	
	/**
	 * Creates a new DatabaseUtilitiy connected to database.
	 * @param database
	 */
	public DatabaseUtilities (Database database){
		mDB = (SysDatabase)database;
	}
	
	/**
	 * Generates classes from the objects on the Cache server.
	 * @param cacheClassName the complete class name of the targeted object, or package wildcard (to generate a whole package
	 * exmaple "YourName.From.*")
	 * @param outDir the output directory where code should be generated
	 * @return the paths of the generated files, or null if the code was generated on the server
	 * @throws CacheException
	 * @throws IOException 
	 */
	public String[] generateClass (String cacheClassName, String outDir) throws CacheException, IOException{
		return generateClass(cacheClassName, outDir, null);
	}
	
	/**
	 * Generates classes from the objects on the Cache server.
	 * @param cacheClassName the complete class name of the targeted object, or package wildcard (to generate a whole package
	 * exmaple "YourName.From.*")
	 * @param outDir the output directory where code should be generated
	 * @param flags flags passed to the server, "-dr" if null
	 * @return the paths of the generated files, or null if the code was generated on the server
	 * @throws CacheException
	 * @throws IOException 
	 */
	public String[] generateClass (String cacheClassName, String outDir, String flags) throws CacheException, IOException
	{
		// Only a null flags value gets "-dr". Any other value goes through setFlags and gains
		// "-d," when no d flag is present.
		if (flags == null)
			flags = "-dr";
		else
			flags = setFlags(flags);
		if (serverSupportsLocal())
			return generateClassLocal(cacheClassName, outDir, flags);
		return generateClassRemote (cacheClassName, outDir, flags);
	}
	
	private String[] generateClassRemote (String cacheClassName, String outDir, String flags) throws CacheException
	{
		Dataholder[] argv = new Dataholder[] {new Dataholder (cacheClassName), new Dataholder(outDir), new Dataholder(flags)};
		String clsName = "%SYSTEM.OBJ";
		String methodName = "ExportJava";
		// The server writes straight to outDir on its own file system, so the method returns null
		// and no file paths.
		Dataholder res = mDB.runClassMethod(clsName, methodName, argv, 0);
		mDB.parseStatus(res);
		return null;
	}
	
	/**
	 * The server writes each generated file into a stream of coln, keyed by relative path. Those
	 * streams are then copied under outDir on the client, rather than written to the server's file
	 * system.
	 */
	private String[] generateClassLocal (String cacheClassName, String outDir, String flags) throws CacheException, IOException
	{
		CodeStreamColn coln = new CodeStreamColn(mDB);
		Dataholder[] argv = new Dataholder[] {new Dataholder (cacheClassName), new Dataholder(coln), new Dataholder(flags)};
		String clsName = "%SYSTEM.OBJ";
		String methodName = "ExportJava";
		Dataholder res = mDB.runClassMethod(clsName, methodName, argv, 0);
		mDB.parseStatus(res);
		// One 32K buffer is reused for every file copied below.
		char[] buf = new char[1024*32];
		
		ArrayList files = new ArrayList();
		
		Iterator it = coln.getStreams().entrySet().iterator();

		while (it.hasNext())
		{
			Map.Entry e = (Map.Entry)it.next();
			String file = (String)e.getKey();
			file = normalizePath (file);
			// Any ".." segment stops the run before writing, so a server-supplied name cannot
			// place a file above outDir. Files already written for earlier entries stay on disk.
			if (hasParentReference(file))
				throw new IOException("Invalid file name "+file);
			CodeStream cstr = (CodeStream)e.getValue();
			Reader r = cstr.getValIn();
			// No separator is inserted, so outDir must end with one or the key must begin with
			// one. For example, "gen/" plus "a/B.java" gives "gen/a/B.java".
			file = outDir+file;
			files.add(file);
			
			File f = new File (file);
			
			f.getParentFile().mkdirs();
			FileWriter w = new FileWriter(f);
			try {
				while (true)
				{
					int n = r.read(buf);
						if (n < 0) 
							break;
					w.write(buf, 0, n);
				}
				w.flush();
			}
			finally{
				w.close();
			}
		}
		
		String[] generated = new String[files.size()];
		
		generated = (String[])files.toArray(generated);
		return generated;
	}
	
	/**
	 * Sends a local class definition file to the server and loads it there.
	 * @param classDefinitionFile
	 * @param flags
	 * @return an array containing the name of the successfully imported classes.
	 * @throws CacheException
	 */
	public String[] importClass(String classDefinitionFile, String flags) throws CacheException
	{
		String tmp;
		// The file is uploaded to a temporary path on the server, loaded from there, and then
		// removed. Read failures are rethrown as CacheException.
		try{
			tmp = CacheFileLoader.sendFile(mDB, classDefinitionFile);
			try {
				return loadRemoteFile (tmp, flags);
			}
			finally {
				CacheFileLoader.removeFile(mDB, tmp);
			}
		}
		catch (IOException x)
		{
			throw new CacheException (x, "Error reading file "+classDefinitionFile);
		}
	}

	//this opens up a stream to read remote files, the file name must be a path on the server
	public InputStream	readRemoteFile	(String fileName) throws CacheException
	{
		FileBinaryStream fbs = new FileBinaryStream(mDB);
		fbs._linkToFile(fileName);
		return new CacheInputStream(fbs);
	}
	
	//find the installation base directory
	public String getInstallDirectory () throws CacheException
	{
		Dataholder[] argv = new Dataholder[] {};
		String clsName = "%SYSTEM.Util";
		String method = "InstallDirectory";
		Dataholder ret = mDB.runClassMethod (clsName, method, argv, 0);
		return ret.getString();
	}

	//find the manager directory
	public String getManagerDirectory () throws CacheException
	{
		Dataholder[] argv = new Dataholder[] {};
		String clsName = "%SYSTEM.Util";
		String method = "ManagerDirectory";
		Dataholder ret = mDB.runClassMethod (clsName, method, argv, 0);
		return ret.getString();
	}
		
	// guesses the server's file separator from the install and manager directories, 0 if unknown
	public char		remoteFileSeparatorChar () throws CacheException
	{
		String base = getInstallDirectory();
		// An empty install directory makes charAt throw here.
		char lastChar = base.charAt(base.length()-1);
		if (!Character.isJavaIdentifierPart(lastChar))
			return lastChar;
		String mgr  = getManagerDirectory();
		
		if ((base != null) && (mgr != null) && mgr.startsWith(base))
			return mgr.charAt(base.length());
		return 0;
	}
	
	public InputStream readConfigFile () throws CacheException
	{
		// The install directory is expected to end with a separator. "/cache/" with '/' gives
		// "/cache/dev/java/conf/jalapeno.properties".
		String dir = getInstallDirectory();
		char s = remoteFileSeparatorChar();
		String tail = "dev"+s+"java"+s+"conf"+s+"jalapeno.properties";
		String file = dir+tail;
		return readRemoteFile (file);
	}
	
	public String[] importClass(Reader classDefinition, String flags) throws CacheException
	{
		String tmp;
		try{
			// This works like the file variant, except the class definition is uploaded from a
			// Reader.
			tmp = CacheFileLoader.sendStream(mDB, classDefinition);
			try {
				return loadRemoteFile (tmp, flags);
			}
			finally {
				CacheFileLoader.removeFile(mDB, tmp);
			}
		}
		catch (IOException x)
		{
			throw new CacheException (x, "Error reading stream.");
		}
	}

	public String[] loadRemoteFile(String classDefinitionFile, String flags)
	throws CacheException 
	{
		flags = setFlags(flags);
		Dataholder[] argv = new Dataholder[]
		 {
				new Dataholder (classDefinitionFile),
				new Dataholder (flags),
				new Dataholder (24, null),
				new Dataholder (24, null)
		 };

		int[] refs = new int[] {
				3,4};

		String clsName = "%SYSTEM.OBJ";
		String importMethod = "Load";
		// ret[0] is the status. The next entries follow the order of refs, so ret[1] is the error
		// log (argument 3) and ret[2] is the loaded class list (argument 4).
		Dataholder[] ret = mDB.runClassMethod (clsName, importMethod, refs, argv, 0);
		try {
			mDB.parseStatus(ret[0]);
		}
		catch (CacheException x)
		{
			String err = ret[1].getString();
			throw new CacheException (x, "Failed to import file "+classDefinitionFile+
					". message: "+x.getMessage()+" errorlog: "+err);
		}
		String classList = ret[2].getString();
		
		// The server returns a comma-separated list. "A.B.cls,C.D" becomes {"A.B", "C.D"}, and an
		// empty list gives a zero-length array.
		StringTokenizer st = new StringTokenizer(classList, ",");
		int n = st.countTokens();
		
		String[] classes = new String[n];
		
		int i = 0;
		while (st.hasMoreTokens())
		{
			String clsname = st.nextToken(); 
			
			if(clsname.endsWith(".cls"))
				{
					// strip the .cls extension from the returned name
					int idx = clsname.lastIndexOf(".cls");
					clsname = clsname.substring(0,idx);
				}
			classes[i] = clsname;
			i++;
		}
		return classes;
	}		
		
		
	public void makeCacheClassDeployed(String className, String qspec)
	throws CacheException
	{
		qspec = setFlags(qspec);
		
		String clsName = "%SYSTEM.OBJ";
		String delpoyMethod = "MakeClassDeployed";
		Dataholder[] argv = new Dataholder[]
		 {
				new Dataholder (className),
				new Dataholder (qspec),
		 };

		Dataholder ret = mDB.runClassMethod(clsName, delpoyMethod, argv, 0);
		
		try {
			mDB.parseStatus(ret);
		}
		catch (CacheException x)
		{
			throw new CacheException (x, "Failed to make "+className+
					" deployed. message: "+x.getMessage());
		}
	}		
	
	public void rebuildIndices (String classNames)
	throws CacheException
	{	
	    StringTokenizer st = new StringTokenizer(classNames, ",");
		while (st.hasMoreTokens()){			 
			String className = st.nextToken(); 
			// classNames is comma-separated. %BuildIndices runs only for persistent classes, and
			// the others are skipped.
			CacheClass cls = mDB.getCacheClass(className);
			if (!cls.isPersistent())
				continue;
			CacheMethod m = cls.getMethod("%BuildIndices", null);
			m.invoke(null, null);
		}
	}
	
	/**
	 * Returns the URL of the webserver on the CACHE server.
	 * @return the URL of the webserver on the CACHE server.
	 * @throws CacheException
	 */
	public String getWebURL() throws CacheException
	{
		Dataholder[] argv = new Dataholder[]
		  {
				new Dataholder (24, null),
				new Dataholder (24, null),
				new Dataholder (24, null),
				new Dataholder (24, null)
		  };

		  int[] refs = new int[] {1,2,3,4};

		  String clsName = "%Library.RoutineMgr";
		  String method = "GetWebServerPort";
		  Dataholder[] ret = mDB.runClassMethod (clsName, method, refs, argv, 0);
		  mDB.parseStatus(ret[0]);
		  // All four arguments are passed by reference, and the fourth output holds the URL that
		  // is returned.
		  return ret[4].getString();
	}
	
	/**
	 * Returns a url to open the CACHE class schema.
	 * @param className
	 * @return the url
	 * @throws CacheException
	 */
	public String getClassSchemaURL(String className) throws CacheException
	{
		CacheClass cls = mDB.getCacheClass(className);
		String schema = cls.getSchemaName();
		String table = cls.getSQLTableName();
		ObjectServerInfo info = mDB.getServerInfo();
		String url = info.webURL+"csp/sys/exp/UtilSqlTFields.csp";
		url += "?$NAMESPACE="+info.namespace;
		url += "&$ID1="+schema;
		url += "&$ID2="+table;
		return url;
	}
	
	/**
	 * Returns a url to view class data in a table. 
	 * 
	 * @param className
	 * @return the url
	 * @throws CacheException
	 */
	public String getClassDataURL(String className) throws CacheException
	{
		CacheClass cls = mDB.getCacheClass(className);
		String schema = cls.getSchemaName();
		String table = cls.getSQLTableName();
		ObjectServerInfo info = mDB.getServerInfo();
		String url = info.webURL+"csp/sys/exp/UtilSqlOpen.csp";
		url += "?$NAMESPACE="+info.namespace;
		url += "&$ID1="+schema;
		url += "&$ID2="+table;
		return url;
	}

	public String getPackageSchemaURL(String packageName)
	{
		// Dots become underscores, so "A.B.C" becomes schema "A_B_C".
		String schema = packageName.replaceAll("\\.", "_");
		ObjectServerInfo info = mDB.getServerInfo();
		int year = info.getMajorObjectVersion();
		int mver = info.getMinorObjectVersion();
		String schemaUrl;
		// Servers at version 2008.2 or later use UtilSqlTables.csp, and earlier ones use
		// UtilSqlSchema.csp.
		if (year > 2008 || ((year == 2008) && mver >= 2))
			schemaUrl = "csp/sys/exp/UtilSqlTables.csp";
		else
			schemaUrl = "csp/sys/exp/UtilSqlSchema.csp";
		
		String url = info.webURL+schemaUrl;
		url += "?$NAMESPACE="+info.namespace;
		url += "&$ID1="+schema;
		return url;
	}

	/**
	 * Returns a url to view the documentation pages in a DocBook.
	 * @return the url
	 */
	public String getDocBookURL()
	{
		ObjectServerInfo info = mDB.getServerInfo();
		String url = info.webURL+"csp/docbook/DocBook.UI.Page.cls";
		return url;
	}

	/**
	 * Returns a url to view the Jalapeno Tutorial in a DocBook.
	 * @return the url
	 */
	public String getJalapenoTutorialURL(){
		String url = getDocBookURL() + "?KEY=TJLP_preface";
		return url;
	}
	/**
	 * Returns a url to view the Jalapeno documentation in a DocBook.
	 * @return the url
	 */
	public String getJalapenoDocURL(){
		String url = getDocBookURL() + "?KEY=GBJJ";
		return url;
	}

	
	/**
	 * Compile the Cache class, or a comma separated list of classes.
	 * @param className 
	 * @param flags
	 * @return the error log
	 * @throws CacheException
	 */
	public String compileCacheClass (String className, String flags) throws CacheException
	{
		flags = setFlags(flags);
		
		// A comma at index 0 does not count, so only a comma after the first character switches to
		// CompileList. Each name then gets ".cls": "A,B" is sent as "A.cls,B.cls".
		boolean list = className.indexOf(',')>0;
		if (list){
			StringBuffer lst = new StringBuffer(); 
			StringTokenizer st = new StringTokenizer(className, ",");
			while (st.hasMoreTokens())
			{			 
				String name = st.nextToken(); 
				lst.append(name).append(".cls");
				if (st.hasMoreTokens())
					lst.append(',');
				mDB.removeClass(name);
			}
			className = lst.toString();
		}
		else
		{
			mDB.removeClass(className);
		}
		Dataholder[] argv = new Dataholder[]
		 {
				new Dataholder (className),
				new Dataholder (flags),
				new Dataholder (24, null)
		 };

		 int[] refs = new int[] {
				 3};
		
		 String clsName = "%SYSTEM.OBJ";
		 String importMethod = list ? "CompileList" : "Compile";   
		 Dataholder[] ret = mDB.runClassMethod (clsName, importMethod, refs, argv, 0);
		 try {
			 mDB.parseStatus(ret[0]);
		 }
		 catch (CacheException x)
		 {
			 String err = ret[1].getString();
			 throw new CacheException (x, "Failed to compile file "+className+
					 ". message: "+x.getMessage()+" errorlog: "+err);
		 }
		 // The error log is returned even when the status parses as success.
		 return ret[1].getString();
	}
	
	/**
	 * Exports the Cache class to a local file, through a temporary file on the server.
	 * @param className 
	 * @param outFile
	 * @param flags
	 * @param cdl export in CDL format
	 * @throws CacheException
	 */
	public void exportClass (String className, String outFile, String flags, boolean cdl)
	throws CacheException
	{
		// The server exports to a temporary file named after outFile's short name. It is then
		// downloaded to outFile and finally removed from the server.
		String shortname = new File(outFile).getName();
		String tmp = CacheFileLoader.createTempFileName(mDB, shortname);
		exportClassRemote (className, tmp, flags, cdl);
		try {
			CacheFileLoader.receiveFile(mDB, tmp, outFile);
		}
		catch (IOException x)
		{
			throw new CacheException (x, "Error writing file "+outFile);
		}
		finally {
			CacheFileLoader.removeFile(mDB, tmp);
		}
	}

	public void exportClassRemote (String className, String outFile, String flags, boolean cdl)
	throws CacheException
	{
		flags = setFlags(flags);
		Dataholder[] argv = new Dataholder[]
		  {
				new Dataholder (className),
				new Dataholder (outFile),
				new Dataholder (flags),
				new Dataholder (24, null)
		  };

		  int[] refs = new int[] {
				  4};

		  String clsName = "%SYSTEM.OBJ";
		  String exportMethod = cdl ? "ExportCDL" : "Export";   
		  Dataholder[] ret = mDB.runClassMethod (clsName, exportMethod, refs, argv, 0);
		  try {
			  mDB.parseStatus(ret[0]);
		  }
		  catch (CacheException x)
		  {
			  String err = ret[1].getString();
			  throw new CacheException (x, "Failed to export file "+className+
					  " to file "+outFile+". message: "+x.getMessage()+" errorlog: "+err);

		  }
	}
	
	/**
	 * Populate the class with data. Only for CACHE objects.
	 * @param className
	 * @param numberOfInstances
	 * @return the actual number of instances created.
	 * @throws CacheException
	 * 
	 */		
	public int populateClass (String className, int numberOfInstances) throws CacheException
	{
		Dataholder[] argv = new Dataholder[] {new Dataholder (numberOfInstances)};
		Dataholder ret = mDB.runClassMethod (className, "Populate", argv, 0);
		return ret.getIntValue();
	}

	
	/**
	 * Removes a class definition in CACHE with the flags set to empty string.
	 * @param className
	 * @throws CacheException
	 */
	public void deleteClassDefintion (String className) throws CacheException
	{
		deleteClassDefintion (className, "");

	}

	/**
	 * Removes a class definition in CACHE.
	 * @param className
	 * @param flags
	 * @throws CacheException
	 */
	public void deleteClassDefintion (String className, String flags) throws CacheException
	{
		// Order: the class is dropped from mDB first, then its extent is unregistered, and only
		// then is the server asked to delete the definition.
		mDB.removeClass(className);

		unregisterGlobalForClass(className);
		
		flags = setFlags(flags);
		Dataholder[] argv = new Dataholder[]
		  {
				new Dataholder (className),
				new Dataholder (flags),
				new Dataholder (24, null)
		  };

		  int[] refs = new int[] {
				  3};

		  String clsName = "%SYSTEM.OBJ";
		  String importMethod = "Delete";   
		  Dataholder[] ret = mDB.runClassMethod (clsName, importMethod, refs, argv, 0);
		  try {
			  mDB.parseStatus(ret[0]);
		  }
		  catch (CacheException x)
		  {
			  String err = ret[1].getString();
			  throw new CacheException (x, "Failed to delete class "+className+
					  " message: "+x.getMessage()+" errorlog: "+err);
		  }
	}
	
	public void deleteAllClasses (String flags) throws CacheException
	{
		// Every class has its extent unregistered before DeleteAll runs, while the class list can
		// still be read from the server.
		String[] classList = listAllClasses();
		for (int i = 0; i < classList.length; i++)
		{
				unregisterGlobalForClass(classList[i]);
		}
			
		flags = setFlags(flags);
		Dataholder[] argv = new Dataholder[]
		  {
				new Dataholder (flags)
		  };

		  int[] refs = new int[] {};

		  String clsName = "%SYSTEM.OBJ";
		  String importMethod = "DeleteAll";   
		  Dataholder[] ret = mDB.runClassMethod (clsName, importMethod, refs, argv, 0);
		  mDB.parseStatus(ret[0]);
	}
	
	public String purgeQueries () throws CacheException
	{
		String clsName = "%SYSTEM.SQL";
		String importMethod = "Purge";   
		Dataholder[] args = new Dataholder[]{};
		Dataholder ret = mDB.runClassMethod (clsName, importMethod, args, 0);
		// A null server result gives null.
		if (ret == null) 
			return null;
		return ret.getString();
	}
	
	public void purgeAllJournals () throws CacheException
	{
		Dataholder[] argv = new Dataholder[] {};
		int[] refs = new int[] {};
		String clsName = "%SYS.Journal.File";
		String importMethod = "PurgeAll";   
		
		Dataholder[] ret = mDB.runClassMethod (clsName, importMethod, refs, argv, 0);
		mDB.parseStatus(ret[0]);
	}
	
	public void purgeJournal (int days, int backups) throws CacheException
	{
		Dataholder[] argv = new Dataholder[] {new Dataholder (days),new Dataholder (backups)};
		int[] refs = new int[] {};
		String clsName = "%SYS.Journal.File";
		String importMethod = "Purge";   
		
		Dataholder[] ret = mDB.runClassMethod (clsName, importMethod, refs, argv, 0);
		mDB.parseStatus(ret[0]);
	}

	public long getFreeSpaceForJournaling () throws CacheException
	{
		Dataholder[] argv = new Dataholder[] {};
		int[] refs = new int[] {};
		String clsName = "%SYS.Journal.System";
		String importMethod = "GetFreeSpace";   
		
		Dataholder[] ret = mDB.runClassMethod (clsName, importMethod, refs, argv, 0);
		// The result is read directly without checking a status.
		return ret[0].getLongValue();
	}
	
	public void startJournaling () throws CacheException
	{
		Dataholder[] argv = new Dataholder[] {};
		int[] refs = new int[] {};
		String clsName = "%SYS.Journal.System";
		String importMethod = "Start";   
		
		Dataholder[] ret = mDB.runClassMethod (clsName, importMethod, refs, argv, 0);
		mDB.parseStatus(ret[0]);
	}
	
	public void stopJournaling () throws CacheException
	{
		Dataholder[] argv = new Dataholder[] {};
		int[] refs = new int[] {};
		String clsName = "%SYS.Journal.System";
		String importMethod = "Stop";   
		
		Dataholder[] ret = mDB.runClassMethod (clsName, importMethod, refs, argv, 0);
		mDB.parseStatus(ret[0]);
	}
	
	
	
	/**
	 * Compile all the classes in the name space.  
	 * @param flags
	 * @throws CacheException
	 */
	public void compileAllClasses (String flags) throws CacheException
	{
		flags = setFlags(flags);
		Dataholder[] argv = new Dataholder[]
		{
				new Dataholder (flags)
		};

		int[] refs = new int[] {
				//refs is an array of parameters that are to be changed for output; a 0 length parameter is OK if there are no passbyrefs
		};

		String clsName = "%SYSTEM.OBJ";
		String importMethod = "CompileAll";
		Dataholder[] ret = mDB.runClassMethod (clsName, importMethod, refs, argv, 0);
		mDB.parseStatus(ret[0]);
	}
	
	public void killAllExtents ()  throws CacheException{
		String[] classList = listAllClasses();
		
		String methodName = "%KillExtent";
		
		for (int i = 0; i < classList.length; i++)
		{
			CacheClass cacheClass = null;
			String className = classList[i];
			try{
				cacheClass = mDB.getCacheClass(className);
				
				if (!cacheClass.isPersistent()){
					continue;
				}
				
				CacheClass superclass = cacheClass.getSuperclass();
				
				if(superclass == null){
					continue;
				}
				
				
				String supName = superclass.getName();
				
				// %KillExtent runs only for persistent classes whose direct superclass is a '%'
				// class ending in "Persistent". Classes further down such a hierarchy are skipped.
				if (supName.startsWith("%") && supName.endsWith("Persistent")) {
						
					CacheMethod m = cacheClass.getMethod(methodName, null);
					
					System.out.println("Killing Extent: " + cacheClass.getName());
					
					Object ret = m.invoke(null, null);
					mDB.parseStatus ((StatusCode)ret);
				}
			}
			catch(CacheException e){
				System.err.println ("Error Deliting extent of class "+className+": "+e.getMessage());
			}
			finally {
				if (cacheClass != null)
					cacheClass.close();
			}
		}
	}
	
	/**
	 * Unlike killAllExtents, this calls %KillExtent on every listed class without checking whether
	 * it is persistent. Errors for each class are printed and the loop continues.
	 */
	public void fastKillAllExtents ()  throws CacheException{
		String[] classList = listAllClasses();
		
		String methodName = "%KillExtent";
		Dataholder[] argv = new Dataholder[] { };
		
		
		for (int i = 0; i < classList.length; i++)
		{
			String className = classList[i];
			
			try{
				Dataholder ret = mDB.runClassMethod(className, methodName, argv, 0);
				mDB.parseStatus(ret);
			}
			catch(CacheException e){
				System.err.println ("Error Deliting extent of class "+className+": "+e.getMessage());
			}
		}
	}	
	
	/**
	 * Returns an array contining the names of all the classes in the namespace
	 * @return an array contining the names of all the classes in the namespace
	 * @throws CacheException
	 */
	public String[] listAllClasses()  throws CacheException{
		String clsName = "%SYSTEM.OBJ";
		String importMethod = "ShowClasses";   
		Dataholder[] argv = new Dataholder[] { };
		
		final StringBuffer sb = new StringBuffer();
		// ShowClasses reports through messages rather than a return value, so a listener collects
		// them while the call runs. The finally block makes sure the listener is removed even if
		// the call throws.
		MessageListener listener = new MessageListener() {
			public void messageReceived (String message) {
				sb.append(message);
			}
		};
		mDB.addListener(listener);
		Dataholder ret;
		try {
			ret = mDB.runClassMethod (clsName, importMethod, argv, 0);
		}
		finally {
			mDB.removeListener(listener);
		}
		
		mDB.parseStatus(ret);

		// The collected text is split on whitespace, one class name per token.
		StringTokenizer st = new StringTokenizer(sb.toString());
		int size = st.countTokens();
		String[] list = new String[size];
		int i =0;
		while (st.hasMoreTokens()){			 
			list[i] = st.nextToken(); 
			i++;
		}
		return list;
	}
	
	/**
	 * This does nothing when %ExtentMgr.Util is not compiled on the server. When
	 * DeleteExtentDefinitionIfExists is not compiled there, DeleteExtent is called instead. The
	 * method id takes the form "class||method".
	 */
	public void unregisterGlobalForClass(String name) throws CacheException  {
		
		//skip when the extent manager is not available on the server
		if (!CompiledClass.exists(mDB, new Id ("%ExtentMgr.Util")))
			return;
		
		Dataholder[] argv = new Dataholder[]	 { new Dataholder(name) };

		int[] refs = new int[] {};

		String clsName = "%ExtentMgr.Util";
		String method = "DeleteExtentDefinitionIfExists";
		
		if (!CompiledMethod.exists(mDB, new Id (clsName+"||"+method)))
		 {
			method = "DeleteExtent";
		 }
		Dataholder[] ret = mDB.runClassMethod(clsName, method, refs, argv, 0);
		mDB.parseStatus(ret[0]);
	}
	
	/**
	 * Loads all files of a directory on the server.
	 * @param dirPath
	 * @param flags
	 * @throws CacheException
	 */
	public void importDir (String dirPath, String flags) throws CacheException
	{
		flags = setFlags(flags);
		Dataholder[] argv = new Dataholder[]
		  {
				new Dataholder (dirPath),
				new Dataholder (flags),
				new Dataholder (24, null)
		  };

		  int[] refs = new int[] {
				  3};
		  
		  String clsName = "%SYSTEM.OBJ";
		  String importMethod = "LoadDir";
		  Dataholder[] ret = mDB.runClassMethod (clsName, importMethod, refs, argv, 0);
		  try {
			  mDB.parseStatus(ret[0]);
		  }
		  catch (CacheException x)
		  {
			  String err = ret[1].getString();
			  throw new CacheException (x, "Failed to import directory "+dirPath+
					  " message: "+x.getMessage()+" errorlog: "+err);

		  }
	}
	
	
	/**
	 * @param srcFiles Array of scrach files upon which to execute javac
	 * @param sourcepath 
	 * @param addClassPath
	 * @param targetDir 
	 * @throws ClassNotFoundException
	 */
	public static void compileJavaClasses(String[] srcFiles, String sourcepath, String addClassPath, String targetDir) throws ClassNotFoundException
	{
		compileJavaClasses (srcFiles, sourcepath, addClassPath, targetDir, null);
	}
	
	
	public static void compileJavaClasses(String[] srcFiles, String sourcepath, String addClassPath, String targetDir, PrintStream out) throws ClassNotFoundException
	{
		//run the java compiler on .java
		JavaCompiler.compile(srcFiles, sourcepath, addClassPath, targetDir, out);
	}
	
	/**
	 * Compiles a single java class
	 * @param srcFile Scratch file upon which to execute javac
	 * @param sourcepath 
	 * @param addClassPath
	 * @param targetDir 
	 * @throws ClassNotFoundException
	 */
	public static void compileJavaClass (String srcFile, String sourcepath, String addClassPath, String targetDir) throws ClassNotFoundException
	{	
		compileJavaClass (srcFile, sourcepath, addClassPath, targetDir, null);
	}
	
	public static void compileJavaClass (String srcFile, String sourcepath, String addClassPath, String targetDir, PrintStream out) throws ClassNotFoundException
	{	
		String[] srcFiles = new String[] {srcFile};
		JavaCompiler.compile(srcFiles, sourcepath, addClassPath, targetDir, out);
	}
	
	/**
	 * Locate the file of a class name under a base directory.
	 * @param scratch Base directory
	 * @param name Class name
	 * @param ext File extension
	 * @return the file that corresponds to the class name, or null if it doesn't exist
	 */
	public static File findFile (File scratch, String name, String ext)
	{
		// Each dot-separated part becomes a directory, and the last part gets ext. "a.b.C" with
		// "java" maps to scratch/a/b/C.java. name must contain at least one part.
		StringTokenizer st = new StringTokenizer (name, ".");
		File res = null;
		while (st.hasMoreTokens())
		{
			String path = st.nextToken();
			if (!st.hasMoreTokens())
				path += "."+ext;
			
			res = new File ((res == null? scratch : res), path);
		}
		return res.exists() ? res : null;
	}

	
	/**
	 * Puts "-d," in front unless "+d" or "-d" already appears, so "ck" becomes "-d,ck" while "-dr"
	 * and "+d" stay as they are. flags must not be null here.
	 */
	protected static String setFlags (String flags){
		//add -d unless the d flag is already given
		int idx = flags.indexOf("+d");
		if (idx >= 0)
		return flags;
		
		idx = flags.indexOf("-d");
		
		if (idx < 0)
		flags = "-d,"+flags;
		return flags;
	}
	
	/**
	 * Separators of the other platform are turned into the local one. For any other local
	 * separator, the path is left unchanged.
	 */
	protected static String normalizePath (String path){
		if (File.separatorChar == '/')
			return path.replace('\\', File.separatorChar);
		if (File.separatorChar == '\\')
			return path.replace('/', File.separatorChar);
			return path;
	}
	
	private static boolean hasParentReference (String path) {
		// '/', '\' and the local separator all count as delimiters, so ".." is found whichever
		// style the name uses.
		StringTokenizer st = new StringTokenizer(path, "/\\" + File.separator);
		while (st.hasMoreTokens())
		{
			if (st.nextToken().equals(".."))
				return true;
		}
		return false;
	}
	
	/**
	 * Local generation needs object version 6 or later, 5.1 or later, or 5.0 with a build above
	 * 1908. For example, 5.0 build 1909 gives true and 5.0 build 1908 gives false.
	 */
	private boolean serverSupportsLocal () throws CacheException {
		
		ObjectServerInfo info = mDB.getServerInfo();
		if (info.getMajorObjectVersion() < 5)
			return false;
		
		if (info.getMajorObjectVersion() > 5)
			return true;
		
		if (info.getMinorObjectVersion() >= 1)
			return true;
		
		if (info.getMajorObjectBuildNumber() > 1908)
			return true;
		
		return false;
	}
}
