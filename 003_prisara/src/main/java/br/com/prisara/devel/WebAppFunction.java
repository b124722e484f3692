package br.com.prisara.devel;

import br.com.prisara.engine.EngFunction;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Iterator;

import javax.servlet.ServletContext;

/**
 * Installs, starts, stops and removes the web app of a project through the deployer of the
 * server the builder runs in (Jetty): every folder of the web-apps folder (the projects folder)
 * is deployed under its name, and dropped when the folder goes. Start and stop ask the deployer
 * to move the project's app to the started or the stopped state; the deployer is reached, by
 * reflection since the server's classes are hidden from web apps, through the builder's servlet
 * context (DevelParams). Each method answers "" when done, or the error.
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

	private String getUrl(String id) {
		String port = BuilderDef.read().getWebAppPort();
		return "http://localhost" + (port.equals("") ? "" : ":" + port) + "/" + id + "/";
	}

	/**
	 * HTTP status of the project's root: -1 when the server doesn't answer, 404 when no started
	 * web app is there.
	 */
	private int getStatus(String id) {
		return EngFunction.callUrl(getUrl(id));
	}

	private static boolean isRunning(int status) {
		return status > 0 && status != 404 && status < 500;
	}

	/**
	 * The deployer's app of the project, or null when the deployer has none.
	 */
	private Object getApp(Object deployer, String id) throws Exception {
		Collection apps = (Collection) deployer.getClass().getMethod("getApps").invoke(deployer);
		for (Iterator it = apps.iterator(); it.hasNext();) {
			Object app = it.next();
			if (("/" + id).equals(app.getClass().getMethod("getContextPath").invoke(app))) {
				return app;
			}
		}
		return null;
	}

	/**
	 * The server's deployer, or null when the builder doesn't run in the server.
	 */
	private Object getDeployer() {
		ServletContext sc = DevelParams.getContext();
		if (sc == null) {
			return null;
		}
		try {
			Object handler = sc.getClass().getMethod("getContextHandler").invoke(sc);
			Object server = handler.getClass().getMethod("getServer").invoke(handler);
			Collection beans = (Collection) server.getClass().getMethod("getBeans").invoke(server);
			for (Iterator it = beans.iterator(); it.hasNext();) {
				Object bean = it.next();
				if (bean.getClass().getName().equals("org.eclipse.jetty.deploy.DeploymentManager")) {
					return bean;
				}
			}
		} catch (Exception e) {
			DevelFunction.getErrorLog().write(getClass().getName(), "deployer", e);
		}
		return null;
	}

	/**
	 * Moves the project's app to a state of the deployer ("started", "deployed"); false when
	 * the deployer or the app can't be had.
	 */
	private boolean goal(String id, String node) {
		Object deployer = getDeployer();
		try {
			Object app = (deployer == null) ? null : getApp(deployer, id);
			if (app == null) {
				return false;
			}
			Method request = deployer.getClass().getMethod("requestAppGoal", app.getClass(), String.class);
			request.invoke(deployer, app, node);
			return true;
		} catch (Exception e) {
			DevelFunction.getErrorLog().write(getClass().getName(), node + " " + id, e);
			return false;
		}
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
	 * Has the deployer start the project's app (one it hasn't deployed yet is deployed and
	 * started by it on its own), and answers "" once the project answers over HTTP. With wait
	 * the answer is awaited up to 10 seconds while the server answers.
	 */
	public String start(String id, boolean wait) {
		String ret = install(id);
		if (!ret.equals("")) {
			return ret;
		}
		int status = getStatus(id);
		if (status > 0 && !isRunning(status)) {
			goal(id, "started");
			status = getStatus(id);
		}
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
	 * Has the deployer stop the project's app (it stays deployed, and its folder in place), and
	 * answers "" once the project no longer answers; with wait up to 10 seconds.
	 */
	public String stop(String id, boolean wait) {
		String ret = install(id);
		if (!ret.equals("")) {
			return ret;
		}
		int status = getStatus(id);
		if (isRunning(status) && !goal(id, "deployed")) {
			return "O servidor de aplicação não parou a aplicação " + id;
		}
		status = getStatus(id);
		for (int i = 0; wait && isRunning(status) && i < WAIT_MS / STEP_MS; i++) {
			sleep();
			status = getStatus(id);
		}
		if (isRunning(status)) {
			return "A aplicação " + id + " continua respondendo em " + getUrl(id);
		}
		return "";
	}

	/**
	 * Has the deployer undeploy the project's app before its folder goes (the deployer forgets
	 * it with the folder).
	 */
	public String remove(String id) {
		if (isRunning(getStatus(id)) && !goal(id, "undeployed")) {
			return "O servidor de aplicação não removeu a aplicação " + id;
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
