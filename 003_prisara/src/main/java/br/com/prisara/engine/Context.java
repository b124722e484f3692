package br.com.prisara.engine;

import javax.servlet.http.HttpServletRequest;

import br.com.prisara.component.AbstractProject;
import br.com.prisara.util.WIMap;
import br.com.prisara.util.WISession;

/**
 * The request's context for the "wi." values of a page.
 */
public class Context {

	private ExecuteParams params;

	public Context(ExecuteParams params) {
		this.params = params;
	}

	/**
	 * Puts the server's protocol ("http://"), port and URL ("http://host:port"), the session id
	 * and the project's id into wi.server.prot, wi.server.port, wi.server.url, wi.session.id and
	 * wi.proj.id.
	 */
	public void populateWI(WIMap wiMap) {
		HttpServletRequest request = params.getHttpRequest();
		if (request != null) {
			String scheme = request.getScheme();
			wiMap.put("wi.server.prot", scheme + "://");
			wiMap.put("wi.server.port", request.getServerPort());
			wiMap.put("wi.server.url", scheme + "://" + request.getServerName() + ":" + request.getServerPort());
		}
		Object session = params.getParameter(ExecuteParams.SESSION);
		if (session instanceof WISession) {
			wiMap.put("wi.session.id", ((WISession) session).getId());
		}
		Object project = params.getParameter(ExecuteParams.PROJECT);
		if (project instanceof AbstractProject) {
			wiMap.put("wi.proj.id", ((AbstractProject) project).getId());
		}
	}
}
