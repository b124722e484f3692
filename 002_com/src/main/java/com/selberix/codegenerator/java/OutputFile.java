/*
 * Writes a generated source file as UTF-8 text, one line per genE call. close flushes the file and
 * reports any error.
 */
package com.selberix.codegenerator.java;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;

/**
 * A generated source file, written line by line.
 */
public class OutputFile
{
	private String mFileName;
	private PrintWriter mOut;

	public OutputFile(String fileName) throws IOException
	{
		mFileName = fileName;
		mOut = new PrintWriter(new OutputStreamWriter(new FileOutputStream(fileName), "UTF-8"));
	}

	/** Writes one line. */
	public void genE(String line)
	{
		mOut.println(line);
	}

	public void close() throws IOException
	{
		mOut.close();
		// PrintWriter keeps write errors to itself, so checkError is the only report of a failed
		// write.
		if (mOut.checkError())
			throw new IOException("Failed to write " + mFileName);
	}
}
