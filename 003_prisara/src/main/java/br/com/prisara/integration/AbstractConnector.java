package br.com.prisara.integration;

import br.com.prisara.engine.ExecuteParams;
import br.com.prisara.exception.UserException;
import br.com.prisara.util.WIMap;

/**
 * A page connector (plug-in): the runtime calls execute with the page's map and the project's
 * database aliases when the page runs it. The parameters of the call (request, session, ...) are
 * put in getParams() before.
 */
public abstract class AbstractConnector {

	private ExecuteParams params = new ExecuteParams();

	public ExecuteParams getParams() {
		return params;
	}

	public abstract void execute(WIMap wiMap, DatabaseAliases databases, InterfaceHeaders headers)
			throws UserException;
}
