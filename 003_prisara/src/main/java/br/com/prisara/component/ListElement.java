package br.com.prisara.component;

/**
 * Puts the rows of a query in WIOBJ as one text: PRE, the rows separated by SEP, POS.
 */
public class ListElement extends AbstractActionElement {

	private static final String[] PROPERTIES = {"WIObj", "pre", "sep", "pos", "database", "sql",
			"sqlFilter"};

	public ListElement() {
		super("LIST", null);
	}

	public String[] getProperties() {
		return PROPERTIES;
	}

	public String getWIObj() {
		return get("WIOBJ");
	}

	public String getPre() {
		return get("PRE");
	}

	public String getSep() {
		return get("SEP");
	}

	public String getPos() {
		return get("POS");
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
}
