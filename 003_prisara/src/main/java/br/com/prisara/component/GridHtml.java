package br.com.prisara.component;

import org.jdom.Element;

/**
 * A grid filled by a page action instead of a query (grids/html/&lt;kind&gt;): the kind, TYPE,
 * tells which action fills it.
 */
public class GridHtml extends AbstractGridLinear {

	private static final long serialVersionUID = 1L;
	private static final String[] PROPERTIES = {"limit", "horizSize", "color", "execute", "WIType"};

	/**
	 * The kinds: filled by a file listing, a mail listing, the attachments of a mail, a Java class
	 * or an object.
	 */
	public static String[] SUBTYPES = {"FILES", "MAILS", "ATTACHMENTS", "JAVA", "WIOBJECT"};

	public GridHtml(String id) {
		this(id, null);
	}

	public GridHtml(String id, Element element) {
		super("GRID", id, element);
	}

	public String getType() {
		return "HTML";
	}

	protected String[] getProperties() {
		return PROPERTIES;
	}

	public String getWIType() {
		return get("TYPE");
	}

	public void setWIType(String value) {
		set("TYPE", value);
	}
}
