/*
 * Action element describing an update statement and where its outcome goes. It holds the database,
 * the SQL and filter, the target object, the messages and the row options (size, prefix, object
 * id, row condition, auto-commit), all as child-element text. Getters read these values, and
 * setters are provided for only some of them.
 */
package br.com.prisara.component;

/**
 * Runs an update statement, putting MESSAGETRUE or the error (NOMESSAGE) in WIOBJ.
 */
public class UpdateElement extends AbstractActionElement {

	/**
	 * Eleven names are listed here; FROMOBJECT has accessors but is not one of them.
	 */
	private static final String[] PROPERTIES = {"database", "sql", "sqlFilter", "WIObj", "messageTrue",
			"noMessage", "size", "prefix", "objectID", "rowCondition", "autoCommit"};

	public UpdateElement() {
		super("UPDATE", null);
	}

	public String[] getProperties() {
		return PROPERTIES;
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

	public String getWIObj() {
		return get("WIOBJ");
	}

	public void setWIObj(String value) {
		set("WIOBJ", value);
	}

	/**
	 * Returns the text placed in WIOBJ when the update succeeds.
	 */
	public String getMessageTrue() {
		return get("MESSAGETRUE");
	}

	public void setMessageTrue(String value) {
		set("MESSAGETRUE", value);
	}

	/**
	 * Returns the NOMESSAGE setting that governs the error text.
	 */
	public String getNoMessage() {
		return get("NOMESSAGE");
	}

	public void setNoMessage(String value) {
		set("NOMESSAGE", value);
	}

	/**
	 * SIZE, PREFIX, OBJECTID and ROWCONDITION are returned as the raw stored strings and are not
	 * parsed here.
	 */
	public String getSize() {
		return get("SIZE");
	}

	public String getPrefix() {
		return get("PREFIX");
	}

	public String getObjectID() {
		return get("OBJECTID");
	}

	public String getRowCondition() {
		return get("ROWCONDITION");
	}

	public String getFromObject() {
		return get("FROMOBJECT");
	}

	public void setFromObject(String value) {
		set("FROMOBJECT", value);
	}

	/**
	 * Auto-commit is kept as a string, not as an ON/"" boolean flag.
	 */
	public String getAutoCommit() {
		return get("AUTOCOMMIT");
	}

	public void setAutoCommit(String value) {
		set("AUTOCOMMIT", value);
	}
}
