package br.com.prisara.integration;

import br.com.prisara.component.AbstractProject;
import br.com.prisara.component.Database;

import java.util.HashMap;
import java.util.Iterator;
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

	/**
	 * Puts a handler, not yet connected, under the id of each database of the project and of its
	 * parents (a parent's database only when the project has none of that id).
	 */
	public void loadDatabases(AbstractProject project) {
		for (AbstractProject prj = project; prj != null; prj = prj.getParent()) {
			for (Iterator it = prj.getDatabases().get().iterator(); it.hasNext();) {
				Database db = (Database) it.next();
				if (!aliases.containsKey(db.getId())) {
					aliases.put(db.getId(), new DatabaseHandler(db.getId(), db.getType(), db.getAlias(),
							db.getUser(), db.getPass()));
				}
			}
		}
	}
}
