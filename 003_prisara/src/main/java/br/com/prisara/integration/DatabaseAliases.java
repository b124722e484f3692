package br.com.prisara.integration;

import java.util.HashMap;
import java.util.Map;

/**
 * The databases of a project by alias, as the runtime hands them to a connector.
 */
public class DatabaseAliases {

	private Map aliases = new HashMap();

	/**
	 * The handler of an alias, connected; null for an unknown alias.
	 */
	public DatabaseHandler get(String alias) {
		DatabaseHandler handler = (DatabaseHandler) aliases.get(alias);
		if (handler != null && !handler.isConnected()) {
			handler.connect();
		}
		return handler;
	}

	/**
	 * Alias to DatabaseHandler; the map itself, so entries put here are served by get.
	 */
	public Map getAliasesMap() {
		return aliases;
	}
}
