/*
 * Describes a combo whose options come from a query. DATABASE, SQL and SQLFILTER pick the rows,
 * and KEY and TEXT name the columns used for each option's value and label, all kept as named
 * values of the element.
 */
package br.com.prisara.component;

import org.jdom.Element;

/**
 * A combo of a project (combos/&lt;id&gt;.xml): its options are the rows of a query, KEY the
 * value and TEXT the label.
 */
public class Combo extends ProjectElement {

	private static final long serialVersionUID = 1L;
	private static final String[] PROPERTIES = {"database", "key", "text", "sql", "sqlFilter"};

	public Combo(String id) {
		// Delegates with a null element, leaving the choice of element to ProjectElement.
		this(id, null);
	}

	public Combo(String id, Element element) {
		super("COMBO", id, element);
	}

	/**
	 * Combos have no type, so this always returns an empty string.
	 */
	public String getType() {
		return "";
	}

	/**
	 * Names the five settings in lower camel case, matching the setters of this class.
	 */
	protected String[] getProperties() {
		return PROPERTIES;
	}

	public String getDatabase() {
		return get("DATABASE");
	}

	public void setDatabase(String value) {
		set("DATABASE", value);
	}

	public String getKey() {
		return get("KEY");
	}

	public void setKey(String value) {
		set("KEY", value);
	}

	public String getText() {
		return get("TEXT");
	}

	public void setText(String value) {
		set("TEXT", value);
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
}
