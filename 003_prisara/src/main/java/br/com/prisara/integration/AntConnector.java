package br.com.prisara.integration;

import java.io.File;
import java.util.Iterator;
import java.util.Map;

import org.apache.tools.ant.DefaultLogger;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.ProjectHelper;

import br.com.prisara.exception.UserException;
import br.com.prisara.util.WIMap;

/**
 * Runs an Ant build file through the Ant library. As a page connector it runs the target "task"
 * of the file "antFile" of the project's WEB-INF/antscripts, with the page's values as
 * properties.
 */
public class AntConnector extends AbstractConnector {

	public void execute(WIMap wiMap, DatabaseAliases databases, InterfaceHeaders headers)
			throws UserException {
		File file = new File(wiMap.get("wi.proj.path"), "WEB-INF/antscripts/" + wiMap.get("antFile"));
		try {
			runAnt(file, wiMap.getAsMap(), wiMap.get("task"));
		} catch (RuntimeException e) {
			throw new UserException(e.getMessage());
		}
	}

	/**
	 * Runs the default target of the build file with the given properties; a failing build
	 * throws Ant's BuildException.
	 */
	public static void runAnt(File buildFile, Map properties) {
		runAnt(buildFile, properties, "");
	}

	private static void runAnt(File buildFile, Map properties, String target) {
		Project project = new Project();
		DefaultLogger logger = new DefaultLogger();
		logger.setOutputPrintStream(System.out);
		logger.setErrorPrintStream(System.err);
		logger.setMessageOutputLevel(Project.MSG_INFO);
		project.addBuildListener(logger);
		project.setUserProperty("ant.file", buildFile.getAbsolutePath());
		Iterator it = properties.entrySet().iterator();
		while (it.hasNext()) {
			Map.Entry entry = (Map.Entry) it.next();
			if (entry.getValue() instanceof String) {
				project.setUserProperty(String.valueOf(entry.getKey()), (String) entry.getValue());
			}
		}
		project.init();
		ProjectHelper.configureProject(project, buildFile);
		if (target == null || target.equals("")) {
			target = project.getDefaultTarget();
		}
		project.executeTarget(target);
	}
}
