/*
 * Describes an SQL-kind grid under the GRID element name: the database, the query and its filter,
 * IGNOREVARS as text and RECURSIVE as a boolean. limit, horizSize, color and execute get their
 * getters from a parent, and recursive resolves to isRecursive because there is no getRecursive.
 */
package br.com.prisara.component;

import org.jdom.Element;

/**
 * A grid filled by a query (grids/sql).
 */
public class GridSql extends AbstractGridLinear {

	private static final long serialVersionUID = 1L;
	private static final String[] PROPERTIES = {"limit", "horizSize", "color", "execute", "database",
			"sql", "sqlFilter", "ignoreVars", "recursive"};

	public GridSql(String id) {
		this(id, null);
	}

	public GridSql(String id, Element element) {
		super("GRID", id, element);
	}

	/**
	 * A constant kind, separate from the GRID element name.
	 */
	public String getType() {
		return "SQL";
	}

	protected String[] getProperties() {
		return PROPERTIES;
	}

	public String getSql() {
		return get("SQL");
	}

	public void setSql(String value) {
		set("SQL", value);
	}

	public String getSqlFilter() {
		return get("SQLFILTER");
	}

	public void setSqlFilter(String value) {
		set("SQLFILTER", value);
	}

	public String getDatabase() {
		return get("DATABASE");
	}

	public void setDatabase(String value) {
		set("DATABASE", value);
	}

	public String getIgnoreVars() {
		return get("IGNOREVARS");
	}

	public void setIgnoreVars(String value) {
		set("IGNOREVARS", value);
	}

	public boolean isRecursive() {
		return is("RECURSIVE");
	}

	public void setRecursive(boolean value) {
		set("RECURSIVE", value);
	}
}
