/*
 * Writes Javadoc comment blocks for generated Java classes from fixed string templates, one output
 * line per template entry. Each public gen method picks a template array and hands it to driver.
 * Driver fills the <CacheClassName>, <JavaClassName>, <PropName> and <PropType> placeholders and
 * sends each line to the shared OutputFile through genE. The accessor templates are left open, so
 * genAccessorMethod adds a description, a Documatic @see link built from the Java object's
 * namespace, host and port, and the closing marker. The templates are final instance fields with
 * initializers, so they are set before any gen method can run.
 */
package com.selberix.codegenerator.java;

public class JavaDoc {
    private Java mJava;
	/**
	 * Receives every generated line through genE, and nothing is buffered here, so output order
	 * equals call order.
	 */
	OutputFile mOut;


	/**
	 * Package-private, and both arguments are stored as given.
	 */
	JavaDoc(Java java, OutputFile out)
	{
		this.mJava = java;
		this.mOut = out;
	}

	/**
	 * Like the other single-argument gen methods, emits its template with only the class
	 * placeholders filled. The template holds the whole block, including its closing marker.
	 */
	public void genConstructorDatabaseArg(String className)
	{
		String [] table = this.mConstructorDatabase;
		this.driver(table, className);
	}
	
	public void genConstructorCacheObject(String className)
	{
		String [] table = this.mConstructorCacheObject;
		this.driver(table, className);
	}
	
	public void genOpenWithId(String className)
	{
		String [] table = this.mOpenWithId;
		this.driver(table, className);
	}
	
	public void genOpenWithOid(String className)
	{
		String [] table = this.mOpenWithOid;
		this.driver(table, className);
	}
	
	public void genGetCacheClass(String className)
	{
		String [] table = this.mGetCacheClass;
		this.driver(table, className);
	}

	public void genCacheClassName(String className)
	{
		String [] table = this.mGetCacheClassName;
		this.driver(table, className);
	}
	
	public void genCheckAllFieldsValid(String className)
	{
		String [] table = this.mCheckAllFieldsValid;
		this.driver(table, className);
	}
	
	public void genCheckAllMethods(String className)
	{
		String [] table = this.mCheckAllMethods;
		this.driver(table, className);
	}

	/**
	 * The property name fills <PropName>, while <PropType> stays as written because driver skips
	 * an empty type.
	 */
	public void genCheckPropNameValid(String className, String propName)
	{
		String [] table = this.mCheckPropNameValid;
		this.driver(table, className, propName);
	}
    
	/**
	 * The getter template has no closing marker, so genAccessorMethod finishes the block after the
	 * template lines.
	 */
	public void genGetMethod(String className, String propName, String propType, String description)
	{
		String [] table = this.mGetMethod;
		this.genAccessorMethod(table, className, propName, propType, description);
	}
	
	public void genSetMethod(String className, String propName, String propType, String description)
	{
		String [] table = this.mSetMethod;
		this.genAccessorMethod(table, className, propName, propType, description);
	}
	
	/**
	 * Emits the template first, then the description and link lines, then closes the comment. Both
	 * className and the comment namespace must be non-empty, because charAt(0) is read without a
	 * length check.
	 */
	public void genAccessorMethod(String [] table, String className,
		String propName, String propType, String description)
	{

		this.driver(table, className, propName, propType);
		
		String htmlClassName = className;
		
		// A leading '%' is written as its URL escape so it reads as a literal percent in the
		// link's query, so "%Foo.Bar" becomes "%25Foo.Bar". Only the first character is escaped,
		// and any later '%' passes through.
		if (htmlClassName.charAt(0) == '%')
		   htmlClassName = "%25" + htmlClassName.substring(1);
		
		String libName = this.mJava.getCommentNameSpace();
        if(libName.charAt(0) == '%')
	            libName = "%25" + libName.substring(1);
		String hostname = this.mJava.getHost();
		
		this.mOut.genE("       Description: " + description);
		
		this.mOut.genE("       @see <a href = \"http://"+ hostname +":" + this.mJava.getPort() +
		               "/csp/docbook/%25CSP.Documatic.cls?APP=1&PAGE=CLASS&LIBRARY=" + libName +
		               "&CLASSNAME=" + htmlClassName + "#" + propName + "\"> " + propName + "</A>");
		
		this.mOut.genE("    */");
	}
	
	/**
	 * The shorter driver overloads pass "" for the missing arguments, which makes the full driver
	 * skip those placeholders.
	 */
	public void driver(String [] table, String className)
	{
		this.driver(table, className, "", "");
		
	}
	
	public void driver(String [] table, String className, String propName)
	{
		this.driver(table, className, propName, "");
	}

	/**
	 * Runs on each template line. When className is non-empty, the line is trimmed and the class
	 * placeholders are filled. Property name and type are filled only when non-empty, and the
	 * result goes out through genE. With an empty className, lines are emitted untrimmed and the
	 * class placeholders stay in the text.
	 */
	public void driver(String [] table, String className, String propName, String propType)
	{
		Java mJava;
		for(int i = 0; i < table.length; i++)
		{
			String line = table[i];
			if(!className.equals(""))
			{
				// Trimming runs before substitution, so spaces inside substituted values are never
				// stripped, and a line of only spaces becomes an empty line.
				line = trimIt(line);
				line = replace(line, "<CacheClassName>", className);
				mJava = this.mJava;
				// Filled after <CacheClassName>, using the value Java.shortName returns for the
				// full class name.
				line = replace(line, "<JavaClassName>", Java.shortName(className));
			}
			if(!propName.equals(""))
			{
				line = replace(line, "<PropName>", propName);
			}
			if(!propType.equals(""))
			{
			    line = replace(line, "<PropType>", propType);
			}
			this.mOut.genE(line);
		}
	}
	
	// replace(text,pattern,replacement) => newText
	public String replace(String text, String pattern, String replacement)
	{
		// String.replaceAll treats the pattern as a regular expression and replaces every
		// occurrence. The placeholder patterns contain no regex metacharacters, so they match
		// literally.
		return text.replaceAll(pattern, replacement);

	}
	
	// trimIt(line) => newLine
	public String trimIt(String line)
	{
		// Blanks the line first, then trims it, so "   " becomes "" and "ab  " becomes "ab".
		line = blankItIfSpaces(line);
		return removeTrailingSpacesLine(line);
	}
	
	public String removeTrailingSpacesLine(String line)
	{
		// Empty lines and lines without a trailing space return unchanged without entering the
		// loop.
		if (line.length() == 0)
			return line;
		
		if (line.charAt(line.length() - 1) != ' ')
			return line;
		
		// Cuts one space per pass from the end. For "ab  ", i=3 gives "ab ", i=2 gives "ab", and
		// i=1 stops at 'b'. Each substring leaves a string of length i, so charAt on the next,
		// smaller i stays in range.
		for (int i = line.length() - 1; (i >= 0) && (line.charAt(i) == ' ');i--)
			line = line.substring(0, i);

		return line;
	}
	
	// blankItIfSpaces(line) => newLine
	public String blankItIfSpaces(String line)
	{
	
		// Returns the line unchanged at the first non-space character, so only an empty or
		// all-space line yields "".
		for (int i = 0; i < line.length(); i++)
		{
			if (line.charAt(i) != ' ')
				return line;
		}
		return "";
	}
	/**
	 * Template lines are emitted in array order. Entries made only of spaces come out as empty
	 * lines once driver trims them, which happens only for a non-empty class name.
	 */
	private final String mConstructorDatabase[] = { 
			"    /**",
			"       Creates a new instance of object \"<CacheClassName>\" in Cache",
			"       database and corresponding object of class",
		    "       <code><JavaClassName></code>.",
		    "",
		    "       @param db <code>Database</code> object used for connection with",
		    "       Cache database.",
		    "       ",
		    "       @throws CacheException in case of error.",
		    "              ",
		    "              @see #_open(com.selberix.objects.Database, com.selberix.objects.Oid)",
		    "     */" }; 
	
	private final String mConstructorCacheObject[] = { 
			"    /**",
			"           NB: DO NOT USE IN APPLICATION!",
			"           Use <code><JavaClassName>._open</code> instead.",
			"           <p>",
			"           Used to construct a Java object, corresponding to existing object",
			"           in Cache database.",
			"           ",
			"           @see #_open(com.selberix.objects.Database, com.selberix.objects.Oid)",
			"    */" };
	
	private final String mOpenWithId[] = { 
		    "    /**",
		    "       Runs method <code> %OpenId </code> in Cache to open an object",
		    "       from Cache database and creates corresponding object of class",
		    "       <code><JavaClassName></code>.",
		    "",
		    "       @return <code> RegisteredObject </code>, corresponding to opened",
		    "       object. This object may be of <code><JavaClassName></code> or of ",
		    "      any of its subclasses. Cast to <code><JavaClassName></code> is ",
		    "      guaranteed to pass without <code>ClassCastException</code> exception.",
		    "",
		    "       @param db <code>Database</code> object used for connection with",
		    "       Cache database.",
		    "",
		    "       @param id ID as specified in Cache represented as ",
		    "      <code>Id</code>.",
		    "       ",
		    "       @throws CacheException in case of error.",
		    "      @see java.lang.ClassCastException",
		    "           @see #_open(com.selberix.objects.Database, com.selberix.objects.Oid)",
		    "           @see #<JavaClassName>",
		    "     */" };

	private final String mOpenWithOid[] = { 
			"    /**",
			"       Runs method <code> %Open </code> in Cache to open an object",
			"       from Cache database and creates corresponding object of class",
			"       <code><JavaClassName></code>.",
			"",
			"       @return <code> RegisteredObject </code>, corresponding to opened",
			"       object. This object may be of <code><JavaClassName></code> or of ",
			"      any of its subclasses. Cast to <code><JavaClassName></code> is ",
			"      guaranteed to pass without <code>ClassCastException</code> exception.",
			"",
			"       @param db <code>Database</code> object used for connection with",
			"       Cache database.",
			"       @param oid Object ID as specified in Cache. represented as ",
			"      <code>Oid</code>.",
			"",
			"       ",
			"       @throws CacheException in case of error.",
			"      @see java.lang.ClassCastException",
			"           @see #_open(com.selberix.objects.Database, com.selberix.objects.Id)",
			"           @see #<JavaClassName>(com.selberix.objects.Database)",
			"     */" };

	private final String mGetCacheClassName[] = { 
		"    /**",
		"       Returns class name of the class <JavaClassName> as it is in ",
		"      Cache Database. Note, that this is a static method, so no",
		"      object specific information can be returned. Use ",
		"      <code>getCacheClass().geName()</code> to get the class name",
		"      for specific object.",
		"       @return Cache class name as a <code>String</code>",
		"      @see #getCacheClass()",
		"      @see com.selberix.objects.reflect.CacheClass#getName()",
		"     */" };

	private final String mGetCacheClass[] = { 
		"   /**",
		"           Allows access metadata information about type of this object ",
		"           in Cache database. Also can be used for dynamic binding (accessing",
		"           properties and calling methods without particular class known).",
		"           ",
		"           @return <code>CacheClass</code> object for this object type.",
		"   */" };
	
	private final String mCheckAllFieldsValid[] = { 
		"    /**",
		"       Verifies that all fields from Cache class are exposed with",
		"       accessor methods in Java class and that values for indexes in",
		"       zObjVal are the same as in Cache. It does not return anything",
		"       but it throws an exception in case of inconsistency.",
		"",
		"       <p>But if there is any inconsistency in zObjVal indexes this is fatal and class can not work correctly and must be regenerated",
		"",
		"       @param db Database used for connection. Note that if you are",
		"       using multiple databases the class can be consistent with one",
		"       and inconsistent with another.",
		"       @throws InvalidClassException if any inconsistency is found.",
		"       @throws CacheException if any error occurred during",
		"       verification, e.g. communication error with Database.",
		"       @see com.selberix.objects.InvalidPropertyException",
		"",
		"     */" };
	
	
	private final String mCheckAllMethods[] = { 
			"    /**",
			"       Verifies that all methods from Cache class are exposed with",
			"       accessor methods in Java class and that they are consistent",
			"       with methods in Cache. It does not return anything but it",
			"       throws an exception in case of inconsistency.",
			"",
			"       @param db Database used for connection. Note that if you are",
			"       using multiple databases the class can be consistent with one",
			"       and inconsistent with another.",
			"       @throws InvalidClassException if any inconsistency is found.",
			"       @throws CacheException if any error occurred during",
			"       verification, e.g. communication error with Database.",
			"       @see InvalidMethodException",
			"",
			"     */" };
	
	private final String mCheckPropNameValid[] = { 
			"    /**",
			"       Verifies that indexes for property <code><PropName></code> in",
			"       zObjVal are the same as in Cache. It does not return anything",
			"       but it throws an exception in case of inconsistency.",
			"",
			"       <p> Please note, that if there is any inconsistency in zObjVal",
			"       indexes this is fatal and class can not work correctly and must",
			"       be regenerated.",
			"",
			"       @param db Database used for connection. Note that if you are",
			"       using multiple databases the class can be consistent with one",
			"       and inconsistent with another.",
			"       @throws InvalidClassException if any inconsistency is found.",
			"       @throws CacheException if any error occurred during",
			"       verification, e.g. communication error with Database.",
		    "       @see #checkAllFieldsValid",
			"",
			"     */" };
	
	private final String mGetMethod[] =
	{
		"    /**",
	    "       Returns value of property <code><PropName></code>",
		"       @return current value of <code><PropName></code> represented as",
		"       <code><PropType></code>",
		"",
		"       @throws CacheException if any error occurred during value retrieval."

	};

	/**
	 * Has the same open-ended shape as the getter template, with <PropType> describing the
	 * accepted value type.
	 */
	private final String mSetMethod[] =
	{ 
		"    /**",
		"       Sets new value for <code><PropName></code>.",
		"       @param value new value to be set represented as",
		"       <code><PropType></code>.",
		"       @throws CacheException if any error occurred during value setting."
		
	};

}
