/*
 * Action element that loads one query row into a page object. It holds the target object name, the
 * database, the SQL and its filter as child-element text. Each getter and setter pair reads and
 * writes one of these children.
 */
package br.com.prisara.component;

/**
 * Fills the object WIOBJ with the first row of a query.
 */
public class ObjectElement extends AbstractActionElement {

	/**
	 * FROMOBJECT has a getter and setter but is not among these listed properties.
	 */
	private static final String[] PROPERTIES = {"WIObj", "database", "sql", "sqlFilter"};

	public ObjectElement() {
		super("OBJECT", null);
	}

	public String[] getProperties() {
		return PROPERTIES;
	}

	public String getWIObj() {
		return get("WIOBJ");
	}

	public void setWIObj(String value) {
		set("WIOBJ", value);
	}

	public String getDatabase() {
		return get("DATABASE");
	}

	public void setDatabase(String value) {
		set("DATABASE", value);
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

	/**
	 * Returns the stored text of FROMOBJECT.
	 */
	public String getFromObject() {
		return get("FROMOBJECT");
	}

	public void setFromObject(String value) {
		set("FROMOBJECT", value);
	}
}
