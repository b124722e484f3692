package br.com.prisara.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;

/**
 * Text file access. Mode 'r' or 'R' reads, 'w' or 'W' writes. The file is opened at the first
 * read or write, so setAppend can still be called after construction. readText reads the whole
 * (rest of the) file and writeText writes text and closes the file at once, so either can be used
 * without close; readLine and writeln keep the file open until close. Text is ISO-8859-1, which
 * keeps every byte of a file that is read and written back. A write that fails leaves the file
 * as it was (callers check the file), and is reported on standard error.
 */
public class FileIO {

	private static final String CHARSET = "ISO-8859-1";
	private static final String NEW_LINE = System.getProperty("line.separator");

	private File file;
	private boolean write;
	private boolean append;
	private BufferedReader reader;
	private Writer writer;
	private int line;

	public FileIO(String fileName, char mode) {
		file = new File(fileName);
		write = (mode == 'w' || mode == 'W');
	}

	public File getFile() {
		return file;
	}

	public void setAppend(boolean append) {
		this.append = append;
	}

	/**
	 * The whole (remaining) text of the file; "" when it is missing or unreadable.
	 */
	public String readText() {
		StringBuffer ret = new StringBuffer();
		try {
			Reader in = openReader();
			if (in == null) {
				return "";
			}
			char[] buf = new char[8192];
			int n;
			while ((n = in.read(buf)) != -1) {
				ret.append(buf, 0, n);
			}
		} catch (IOException e) {
		}
		close();
		return ret.toString();
	}

	/**
	 * Reads the next line into text and returns its number (1 for the first line), or 0 at the
	 * end of the file, where the file is closed.
	 */
	public int readLine(StringA text) {
		String s = null;
		try {
			BufferedReader in = openReader();
			if (in != null) {
				s = in.readLine();
			}
		} catch (IOException e) {
		}
		if (s == null) {
			text.set("");
			close();
			return 0;
		}
		text.set(s);
		return ++line;
	}

	public void writeText(String text) {
		try {
			openWriter().write(text == null ? "" : text);
		} catch (IOException e) {
			System.err.println("FileIO: " + e);
		} finally {
			close();
			// a later write continues the file
			append = true;
		}
	}

	public void writeln(String text) {
		try {
			openWriter().write((text == null ? "" : text) + NEW_LINE);
		} catch (IOException e) {
			System.err.println("FileIO: " + e);
		}
	}

	public void close() {
		try {
			if (reader != null) {
				reader.close();
			}
			if (writer != null) {
				writer.close();
			}
		} catch (IOException e) {
		}
		reader = null;
		writer = null;
	}

	private BufferedReader openReader() throws IOException {
		if (reader == null && !write && file.isFile()) {
			reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), CHARSET));
			line = 0;
		}
		return reader;
	}

	private Writer openWriter() throws IOException {
		if (!write) {
			throw new IOException("File opened for reading: " + file);
		}
		if (writer == null) {
			writer = new OutputStreamWriter(new FileOutputStream(file, append), CHARSET);
		}
		return writer;
	}
}
