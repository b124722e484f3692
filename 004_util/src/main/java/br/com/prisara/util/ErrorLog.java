package br.com.prisara.util;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * The error log of a folder: the file error.log in it, one entry per error with the time, the
 * class, where it happened and the message or stack trace.
 */
public class ErrorLog extends AbstractLog {

	private static final Map logs = new HashMap();
	private File dir;

	public ErrorLog(String dir) {
		this.dir = new File(dir);
	}

	public static synchronized ErrorLog getInstance(String dir) {
		ErrorLog log = (ErrorLog) logs.get(dir);
		if (log == null) {
			log = new ErrorLog(dir);
			logs.put(dir, log);
		}
		return log;
	}

	public String getParentDir() {
		return dir.getAbsolutePath();
	}

	public void write(String className, String where, String message) {
		String date = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(new Date());
		append(new File(dir, "error.log"), date + " - " + className + " - " + where + ": " + message
				+ System.getProperty("line.separator"));
	}

	public void write(String className, String where, Exception err) {
		StringWriter sw = new StringWriter();
		err.printStackTrace(new PrintWriter(sw));
		write(className, where, sw.toString());
	}
}
