package br.com.prisara.devel;

import br.com.prisara.component.AbstractProject;

import javax.servlet.ServletContext;

/**
 * The builder's current project (of the request or thread at hand) and servlet context, shared by
 * the builder classes that are not handed them.
 */
public class DevelParams {

	private static ThreadLocal project = new ThreadLocal();
	private static ServletContext context;

	public static AbstractProject getProject() {
		return (AbstractProject) project.get();
	}

	public static void setProject(AbstractProject prj) {
		project.set(prj);
	}

	public static ServletContext getContext() {
		return context;
	}

	public static void setContext(ServletContext sc) {
		context = sc;
	}
}
