package com.selberix.objects;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.Serializable;
import java.io.Writer;

/**
 * Logger class used for debug and connection logs
 * 
 */
public class Logger implements Serializable {
	/**
	 * All state is static and loaded lazily by init() on the first accessor call. Setters run
	 * init() first so system properties never overwrite a value set explicitly.
	 */
	private static boolean initialized = false;
	private static boolean isOn = false;
	private static boolean debugCache = false;
	private static boolean useThreadId = true;
	private static int debugRefCount = 0;
	private static String connectionLog = null;
	private static boolean debugTransaction = false;
	/**
	 * This stays null until init() has run, so code writing to Logger.out directly must first call
	 * an accessor such as debugOn().
	 */
	public static PrintWriter out = null;

	/**
	 * Indicate that debug mode is on
	 * 
	 * @return true if debug mode is on
	 */
	public static boolean debugOn() {
		if (!initialized)
			init();
		return isOn;
	}

	/**
	 * Indicate whether we should print out transaction levels
	 * 
	 * @return true if we should print transaction level
	 */
	public static boolean logTransactionState() {
		if (!initialized)
			init();
		return debugTransaction;
	}

	/**
	 * Turn debug mode on or off
	 * 
	 * @param newVal
	 *            new debug mode value
	 */
	public static void setDebug(boolean newVal) {
		if (!initialized)
			init();
		isOn = newVal;
	}

	/**
	 * Get debug reference count debug level
	 * 
	 * @return debug reference count debug level
	 */
	public static int getDebugReferenceCountLevel() {
		if (!initialized)
			init();
		return debugRefCount;
	}

	/**
	 * Set debug reference count debug level
	 * 
	 * @param newVal
	 *            new debug reference count debug level
	 */
	public static void setDebugReferenceCountLevel(int newVal) {
		if (!initialized)
			init();
		debugRefCount = newVal;
	}

	/**
	 * Get the value of the debugCache property
	 * 
	 * @return true if the debugCache property is set, otherwise false
	 */
	public static boolean getDebugCache() {
		if (!initialized)
			init();
		return debugCache;
	}

	/**
	 * Set the value of the debug cache flag
	 * 
	 * @param newVal
	 *            flag to set debugCache to
	 */
	public static void getDebugCache(boolean newVal) {
		if (!initialized)
			init();
		debugCache = newVal;
	}

	/**
	 * Get the name of the connection log file
	 * 
	 * @return connection log file name
	 */
	public static String getConnectionLog() {
		if (!initialized)
			init();
		return connectionLog;
	}

	/**
	 * Set the name of the connection log file
	 * 
	 * @param newVal
	 *            connection log file name
	 */
	public static void setConnectionLog(String newVal) {
		if (!initialized)
			init();
		connectionLog = newVal;
	}

	/**
	 * This method is used to initialize the class based on the values of certain
	 * system properties:
	 * 
	 * <pre>
	 *   &lt;li&gt;com.selberix.debug
	 *   &lt;li&gt;com.selberix.debugCache
	 *   &lt;li&gt;com.selberix.debug.tlevel
	 *   &lt;li&gt;com.selberix.debugReferenceCount
	 * &lt;/ul&gt;
	 * 
	 * </pre>
	 * 
	 */
	private static void init() {
		if (initialized)
			return;
		// A flag changes only when its property is present: -1 (absent) keeps the field's default,
		// 0 clears it and any positive number sets it.
		int debug = getProperty("com.selberix.debug");
		if (debug == 0) {
			isOn = false;
		} else if (debug > 0) {
			isOn = true;
		}

		debug = getProperty("com.selberix.debugCache");
		if (debug == 0) {
			debugCache = false;
		} else if (debug > 0) {
			debugCache = true;
		}

		debug = getProperty("com.selberix.debug.tlevel");
		if (debug == 0) {
			debugTransaction = false;
		} else if (debug > 0) {
			debugTransaction = true;
		}

		debug = getProperty("com.selberix.debug.threads");
		if (debug == 0) {
			useThreadId = false;
		} else if (debug > 0) {
			useThreadId = true;
		}

		// Unlike the flags, the reference count level keeps the number itself, e.g. "2" gives 2
		// and "true" gives 1.
		debug = getProperty("com.selberix.debugReferenceCount");
		if (debug >= 0) {
			debugRefCount = debug;
		}

		// With a log file, output goes to that file with auto-flush, prefixed by thread names
		// unless com.selberix.debug.threads is false or 0; otherwise it goes to System.out. A file
		// that cannot be opened throws before initialized is set, so the next call runs init()
		// again.
		String log = System.getProperty("com.selberix.debug.logfile");
		if (log != null) {
			try {
				if (useThreadId) {
					out = new ThreadPrintWriter(new FileWriter(log), true);
				} else {
					out = new PrintWriter(new FileWriter(log), true);
				}
			} catch (IOException x) {
				throw new RuntimeException("Can not open file for logging: " + log);
			}
		} else {
			out = new PrintWriter(System.out, true);
		}

		connectionLog = System.getProperty("com.selberix.debugConnection.file");

		initialized = true;
	}

	/**
	 * Get the value of a defined system property
	 * 
	 * @param prop
	 *            the property we want
	 * @return the value of the property, or -1 if it is not set
	 */
	private static int getProperty(String prop) {
		// Accepts true or false in any case, or a non-negative integer. An absent property gives
		// -1; anything else, including a negative number, throws RuntimeException.
		String strValue = System.getProperty(prop);
		if (strValue != null) {
			if (strValue.equalsIgnoreCase("true"))
				return 1;
			else if (strValue.equalsIgnoreCase("false"))
				return 0;
			try {
				int level = Integer.parseInt(strValue);
				if (level >= 0)
					return level;
			} catch (NumberFormatException x) {
			}
			throw new RuntimeException("Unable to parse value of property " + prop + ": " + strValue);
		}
		return -1;
	}

	/**
	 * Prefixes each line with the current thread's name, and only the String overloads add it.
	 * newLine records whether the next print starts a line; synchronization keeps the prefix and
	 * the text of one call together.
	 */
	public static class ThreadPrintWriter extends PrintWriter {
		private boolean newLine = true;

		public ThreadPrintWriter(Writer out, boolean autoFlush) {
			super(out, autoFlush);
		}

		@Override
		public synchronized void print(String x) {
			if (newLine) {
				super.print(Thread.currentThread().getName() + ": ");
			}
			super.print(x);
			newLine = false;
		}

		@Override
		public synchronized void println(String x) {
			// The prefix is added only if nothing is on this line yet, e.g. print("a") then
			// println("b") on thread main gives "main: ab".
			if (newLine)
				super.print(Thread.currentThread().getName() + ": ");
			newLine = false;
			super.println(x);
			newLine = true;
		}
	}
}
