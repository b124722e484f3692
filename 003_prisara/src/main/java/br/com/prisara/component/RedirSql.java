package br.com.prisara.component;

/**
 * Sends the browser to GO when a query finds a row (WHEN FOUND) or none, keeping the row in
 * WIOBJ.
 */
public class RedirSql extends AbstractRedir {

	private static final String[] PROPERTIES = {"go", "WIObj", "database", "sql", "sqlFilter", "when"};

	public RedirSql() {
		super("REDIR", "SQL");
	}

	public String[] getProperties() {
		return PROPERTIES;
	}

	public String getWIObj() {
		return get("WIOBJ");
	}

	public String getDatabase() {
		return get("DATABASE");
	}

	public String getSql() {
		return get("SQL");
	}

	public String getSqlFilter() {
		return get("SQLFILTER");
	}

	public String getWhen() {
		return get("WHEN");
	}
}
