package br.com.prisara.devel;

import br.com.prisara.component.AbstractProject;

import javax.servlet.ServletContext;

/**
 * The builder's current project and servlet context, shared by the builder classes that are not
 * handed them.
 */
public class DevelParams {

	private static AbstractProject project;
	private static ServletContext context;

	public static AbstractProject getProject() {
		return project;
	}

	public static void setProject(AbstractProject prj) {
		project = prj;
	}

	public static ServletContext getContext() {
		return context;
	}

	public static void setContext(ServletContext sc) {
		context = sc;
	}
}
