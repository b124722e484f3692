/*
 * Describes an XMLOUT-kind grid that writes query rows as XML. It holds the database, the query
 * and its filter, plus the text settings HEADER, ROOT, CHILD, IDENTATION and TEMPLATE. It extends
 * AbstractGrid directly, and its property list has no limit, horizSize or color.
 */
package br.com.prisara.component;

import org.jdom.Element;

/**
 * A grid that writes the rows of a query as XML (grids/xmlout): HEADER, ROOT and CHILD elements,
 * each row through the template (TEMPLATE).
 */
public class GridXmlOut extends AbstractGrid {

	private static final long serialVersionUID = 1L;
	/**
	 * The property xmlTemplate is read by getXmlTemplate, which returns the TEMPLATE child, so the
	 * JSP property name and the stored name differ; only execute needs a getter from a parent.
	 */
	private static final String[] PROPERTIES = {"execute", "database", "sql", "sqlFilter", "header",
			"root", "child", "identation", "xmlTemplate"};

	public GridXmlOut(String id) {
		this(id, null);
	}

	public GridXmlOut(String id, Element element) {
		super("GRID", id, element);
	}

	public String getType() {
		return "XMLOUT";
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

	public String getHeader() {
		return get("HEADER");
	}

	public void setHeader(String value) {
		set("HEADER", value);
	}

	public String getRoot() {
		return get("ROOT");
	}

	public void setRoot(String value) {
		set("ROOT", value);
	}

	public String getChild() {
		return get("CHILD");
	}

	public void setChild(String value) {
		set("CHILD", value);
	}

	public String getIdentation() {
		return get("IDENTATION");
	}

	public void setIdentation(String value) {
		set("IDENTATION", value);
	}

	public String getXmlTemplate() {
		return get("TEMPLATE");
	}

	public void setXmlTemplate(String value) {
		set("TEMPLATE", value);
	}
}
