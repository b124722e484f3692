package br.com.prisara.integration;

import br.com.prisara.exception.UserException;
import br.com.prisara.util.WIMap;

/**
 * A page function: "|$name(a, b)$|" in a template calls execute with the expanded arguments and
 * is replaced by what it returns. The caller hands in the page's map first.
 */
public abstract class AbstractFunction {

	private WIMap wiMap = new WIMap();

	public WIMap getWiMap() {
		return wiMap;
	}

	public void setWiMap(WIMap wiMap) {
		this.wiMap = wiMap;
	}

	public abstract String execute(String[] params) throws UserException;
}
