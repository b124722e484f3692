package br.com.prisara.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.HashMap;
import java.util.Map;

/**
 * Base of the log files. Each log file stays open for appending until close(File) is called for
 * it (e.g. before its folder is removed); clear(File) empties it.
 */
public abstract class AbstractLog {

	private static final Map writers = new HashMap();

	/**
	 * Appends text to the log file, creating its folder when missing.
	 */
	protected static synchronized void append(File file, String text) {
		try {
			String key = file.getCanonicalPath();
			Writer out = (Writer) writers.get(key);
			if (out == null) {
				if (file.getParentFile() != null) {
					file.getParentFile().mkdirs();
				}
				out = new OutputStreamWriter(new FileOutputStream(file, true), "ISO-8859-1");
				writers.put(key, out);
			}
			out.write(text);
			out.flush();
		} catch (IOException e) {
			System.err.println("Log " + file + ": " + e + "\n" + text);
		}
	}

	public static synchronized void close(File file) {
		try {
			Writer out = (Writer) writers.remove(file.getCanonicalPath());
			if (out != null) {
				out.close();
			}
		} catch (IOException e) {
		}
	}

	public static synchronized void clear(File file) {
		close(file);
		try {
			new FileOutputStream(file).close();
		} catch (IOException e) {
		}
	}
}
