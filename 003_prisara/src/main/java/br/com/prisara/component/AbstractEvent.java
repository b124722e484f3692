/*
 * Keeps an event's query settings as named values of its element, read and written through the
 * inherited get and set: the SQL, its filter SQLFILTER, the database it runs on and a condition.
 */
package br.com.prisara.component;

import org.jdom.Element;

/**
 * An event of a project (events/&lt;type&gt;/&lt;id&gt;.xml), a query a page runs on request.
 */
public abstract class AbstractEvent extends ProjectElement {

	private static final long serialVersionUID = 1L;

	protected AbstractEvent(String root, String id, Element element) {
		super(root, id, element);
	}

	/**
	 * SQL and SQLFILTER are stored as separate values, so each setter changes only its own text.
	 */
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

	public String getCondition() {
		return get("CONDITION");
	}

	public void setCondition(String value) {
		set("CONDITION", value);
	}
}
