package br.com.prisara.integration;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import br.com.prisara.util.AbstractLog;

/**
 * An access log file (builder.log, sql-builder.log, ...) in a log folder. Each entry is one line
 * "date | page | user | ip | text", followed by the detail on the next line when there is one.
 */
public class LogsGenerator extends AbstractLog {

	private static final Map logs = new HashMap();
	private File file;

	private LogsGenerator(File file) {
		this.file = file;
	}

	public static synchronized LogsGenerator getInstance(String dir, String fileName) {
		File file = new File(dir, fileName);
		LogsGenerator log = (LogsGenerator) logs.get(file.getAbsolutePath());
		if (log == null) {
			log = new LogsGenerator(file);
			logs.put(file.getAbsolutePath(), log);
		}
		return log;
	}

	public void write(String page, String user, String ip, String text, String detail) {
		String nl = System.getProperty("line.separator");
		StringBuffer line = new StringBuffer();
		line.append(new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(new Date()));
		line.append(" | ").append(page == null ? "" : page);
		line.append(" | ").append(user == null ? "" : user);
		line.append(" | ").append(ip == null ? "" : ip);
		line.append(" | ").append(text == null ? "" : text).append(nl);
		if (detail != null) {
			line.append(detail).append(nl);
		}
		append(file, line.toString());
	}
}
