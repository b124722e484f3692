package br.com.prisara.database;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * The database thread of the web applications: once started for an application it checks the
 * open connections every minute and closes those left unused for more than 30 minutes (a page
 * that failed before closing its connection, for example).
 */
public class DatabaseThread extends Thread {

	private static final long IDLE = 30 * 60 * 1000L;
	private static final long PERIOD = 60 * 1000L;
	private static final Set started = new HashSet();
	private static final Set open = new HashSet();

	private DatabaseThread(String application) {
		super("DatabaseThread-" + application);
		setDaemon(true);
	}

	/**
	 * Starts the thread of the application unless it runs already.
	 */
	public static synchronized void execute(String application) {
		if (started.add(application)) {
			new DatabaseThread(application).start();
		}
	}

	static synchronized void opened(DatabaseConnection con) {
		open.add(con);
	}

	static synchronized void closed(DatabaseConnection con) {
		open.remove(con);
	}

	private static synchronized List idle(long now) {
		List ret = new ArrayList();
		Iterator it = open.iterator();
		while (it.hasNext()) {
			DatabaseConnection con = (DatabaseConnection) it.next();
			if (now - con.getLastUse() > IDLE) {
				ret.add(con);
			}
		}
		return ret;
	}

	public void run() {
		while (true) {
			try {
				Thread.sleep(PERIOD);
			} catch (InterruptedException e) {
				return;
			}
			List list = idle(System.currentTimeMillis());
			for (int i = 0; i < list.size(); i++) {
				DatabaseConnection con = (DatabaseConnection) list.get(i);
				closed(con);
				try {
					con.close();
				} catch (RuntimeException e) {
				}
			}
		}
	}
}
