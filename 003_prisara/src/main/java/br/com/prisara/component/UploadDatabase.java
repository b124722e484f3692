/*
 * Upload definition that stores a posted file through an SQL update. It is a project element with
 * its own definition file, typed "DATABASE". BASE64 and ZIP are boolean flags kept as text:
 * set(boolean) writes "ON" or "", and is reads them back.
 */
package br.com.prisara.component;

import org.jdom.Element;

/**
 * Saves the file through an update statement, BASE64-encoded or zipped when set.
 */
public class UploadDatabase extends AbstractUpload {

	private static final long serialVersionUID = 1L;
	private static final String[] PROPERTIES = {"formField", "database", "sql", "sqlFilter", "base64",
			"zip"};

	/**
	 * A null element makes the base class create a new UPLOAD root with this id.
	 */
	public UploadDatabase(String id) {
		this(id, null);
	}

	public UploadDatabase(String id, Element element) {
		super("UPLOAD", id, element);
	}

	/**
	 * This type also names the folder that holds the definition file.
	 */
	public String getType() {
		return "DATABASE";
	}

	protected String[] getProperties() {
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

	/**
	 * True only when the stored text is exactly "ON", so an absent element reads as false.
	 */
	public boolean isBase64() {
		return is("BASE64");
	}

	/**
	 * Writes "ON" when true and "" when false.
	 */
	public void setBase64(boolean value) {
		set("BASE64", value);
	}

	public boolean isZip() {
		return is("ZIP");
	}

	public void setZip(boolean value) {
		set("ZIP", value);
	}
}
