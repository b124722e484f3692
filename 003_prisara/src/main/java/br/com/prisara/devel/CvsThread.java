package br.com.prisara.devel;

import java.io.File;
import java.io.IOException;

/**
 * Runs "cvs add" (operation 0) or "cvs remove" (operation 1) of one file or folder of a working
 * copy in its own thread. A new folder is added before what it holds (cvs adds a file only beside
 * a CVS folder); the threads run one at a time, so a folder is added once. Errors go to the
 * builder's error log.
 */
public class CvsThread extends Thread {

	private File file;
	private int operation;

	public CvsThread(File file, int operation) {
		this.file = file;
		this.operation = operation;
	}

	public void run() {
		synchronized (CvsThread.class) {
			try {
				if (operation == 1) {
					cvs("remove", file);
				} else if (file.isDirectory()) {
					addDir(file);
				} else {
					addDir(file.getParentFile());
					cvs("add", file);
				}
			} catch (IOException e) {
				DevelFunction.getErrorLog().write(getClass().getName(), operation + " " + file, e);
			}
		}
	}

	/**
	 * Adds a folder after its parents unless it is in CVS already; false when no parent is in a
	 * working copy.
	 */
	private boolean addDir(File dir) throws IOException {
		if (new File(dir, "CVS").isDirectory()) {
			return true;
		}
		if (dir.getParentFile() == null || !addDir(dir.getParentFile())) {
			return false;
		}
		cvs("add", dir);
		return true;
	}

	private void cvs(String command, File f) throws IOException {
		new CvsFunction().doCommandLine(new String[] { command, f.getName() }, f.getAbsolutePath());
	}
}
