/*
 * Describes a DATABASE-kind download: the target database and column, the query and its filter,
 * and two boolean flags for BASE64 decoding and unzipping. The names in PROPERTIES are read by
 * reflection, so base64 and zip resolve to isBase64 and isZip, because no getBase64 or getZip
 * exists.
 */
package br.com.prisara.component;

import org.jdom.Element;

/**
 * Sends the content of a column (FIELD) of the row a query finds, BASE64-decoded or unzipped when
 * set.
 */
public class DownloadDatabase extends AbstractDownload {

	private static final long serialVersionUID = 1L;
	private static final String[] PROPERTIES = {"activePage", "mime", "noFile", "database", "field",
			"sql", "sqlFilter", "base64", "zip"};

	public DownloadDatabase(String id) {
		this(id, null);
	}

	public DownloadDatabase(String id, Element element) {
		super("DOWNLOAD", id, element);
	}

	/**
	 * A constant kind, while the element name passed to the parent is DOWNLOAD.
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

	public String getField() {
		return get("FIELD");
	}

	public void setField(String value) {
		set("FIELD", value);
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

	public boolean isBase64() {
		return is("BASE64");
	}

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
