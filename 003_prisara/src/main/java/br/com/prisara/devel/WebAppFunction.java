package br.com.prisara.devel;

import br.com.prisara.engine.EngFunction;
import br.com.prisara.util.FileIO;

import java.io.File;

/**
 * Installs, starts, stops and removes the web app of a project through the deployer of the
 * server the builder runs in: every folder in the builder's web-apps folder (the projects
 * folder) is served under its name. A project is stopped by putting beside its folder a context
 * file of the same name, which the deployer serves instead of the folder, as a context that
 * answers "unavailable"; it is started again by taking that file away. Each method answers ""
 * when done, or the error.
 */
public class WebAppFunction {

	private static final int WAIT_MS = 10000;
	private static final int STEP_MS = 500;
	private static WebAppFunction instance;

	public static synchronized WebAppFunction getInstance() {
		if (instance == null) {
			instance = new WebAppFunction();
		}
		return instance;
	}

	private File getStopFile(String id) {
		return new File(Directory.prjsDir(), id + ".xml");
	}

	private String getUrl(String id) {
		String port = BuilderDef.read().getWebAppPort();
		return "http://localhost" + (port.equals("") ? "" : ":" + port) + "/" + id + "/";
	}

	/**
	 * HTTP status of the project's root: -1 when the server doesn't answer, 404 when no web app
	 * is deployed there, 503 while the project is stopped.
	 */
	private int getStatus(String id) {
		return EngFunction.callUrl(getUrl(id));
	}

	private static boolean isRunning(int status) {
		return status > 0 && status != 404 && status < 500;
	}

	/**
	 * The project folder, with its WEB-INF, is what the deployer installs.
	 */
	public String install(String id) {
		if (id == null || id.equals("") || !new File(Directory.prjPath(id, "WEB-INF")).isDirectory()) {
			return "Projeto " + id + " não encontrado em " + Directory.prjsDir();
		}
		return "";
	}

	/**
	 * Lets the deployer serve the project and answers "" once the project answers over HTTP.
	 * With wait the answer is awaited up to 10 seconds while the server answers.
	 */
	public String start(String id, boolean wait) {
		String ret = install(id);
		if (!ret.equals("")) {
			return ret;
		}
		File stop = getStopFile(id);
		if (stop.exists() && !stop.delete()) {
			return "Não foi possível remover " + stop;
		}
		int status = getStatus(id);
		for (int i = 0; wait && status > 0 && !isRunning(status) && i < WAIT_MS / STEP_MS; i++) {
			sleep();
			status = getStatus(id);
		}
		if (!isRunning(status)) {
			return "A aplicação " + id + " não respondeu em " + getUrl(id) + " (" + status + ")";
		}
		return "";
	}

	/**
	 * Has the deployer serve the project as unavailable. With wait the answer is "" only once
	 * the project no longer answers (up to 10 seconds).
	 */
	public String stop(String id, boolean wait) {
		String ret = install(id);
		if (!ret.equals("")) {
			return ret;
		}
		File stop = getStopFile(id);
		FileIO fio = new FileIO(stop.getAbsolutePath(), 'w');
		fio.writeText("<?xml version=\"1.0\"?>\n"
				+ "<Configure class=\"org.eclipse.jetty.server.handler.ContextHandler\">\n"
				+ "  <Set name=\"contextPath\">/" + id + "</Set>\n"
				+ "  <Set name=\"available\">false</Set>\n"
				+ "</Configure>\n");
		fio.close();
		int status = getStatus(id);
		for (int i = 0; wait && isRunning(status) && i < WAIT_MS / STEP_MS; i++) {
			sleep();
			status = getStatus(id);
		}
		if (wait && isRunning(status)) {
			return "A aplicação " + id + " continua respondendo em " + getUrl(id);
		}
		return "";
	}

	/**
	 * Takes away what stop left; the deployer drops the web app when the project folder goes.
	 */
	public String remove(String id) {
		File stop = getStopFile(id);
		if (stop.exists() && !stop.delete()) {
			return "Não foi possível remover " + stop;
		}
		return "";
	}

	private static void sleep() {
		try {
			Thread.sleep(STEP_MS);
		} catch (InterruptedException e) {
		}
	}
}
