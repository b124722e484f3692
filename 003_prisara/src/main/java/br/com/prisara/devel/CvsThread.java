package br.com.prisara.devel;

import java.io.File;
import java.io.IOException;

/**
 * Runs "cvs add" (operation 0) or "cvs remove" (operation 1) of one file of a working copy in
 * its own thread. Errors go to the builder's error log.
 */
public class CvsThread extends Thread {

	private File file;
	private int operation;

	public CvsThread(File file, int operation) {
		this.file = file;
		this.operation = operation;
	}

	public void run() {
		String[] args = { (operation == 0) ? "add" : "remove", file.getName() };
		try {
			new CvsFunction().doCommandLine(args, file.getAbsolutePath());
		} catch (IOException e) {
			DevelFunction.getErrorLog().write(getClass().getName(), args[0] + " " + file, e);
		}
	}
}
