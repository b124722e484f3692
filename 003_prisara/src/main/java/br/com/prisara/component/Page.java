package br.com.prisara.component;

import org.jdom.Element;

/**
 * A page of a project (pages/&lt;id&gt;.xml): DEFINITION holds its values (TITLE, NOLOGIN,
 * SECURITY, MIME, BROWSERCACHE, SYSPAGE, RERENDER, JSF, ERRORPAGE, ERRORPAGENAME, GRIDTEMPLATE),
 * PREPAGE and POSPAGE its actions.
 */
public class Page extends ProjectElement {

	private static final long serialVersionUID = 1L;
	private static final String[] PROPERTIES = {"title", "noLogin", "security", "mime", "browserCache",
			"sysPage", "rerender"};

	protected Element page;

	public Page(String id) {
		this(id, null);
	}

	public Page(String id, Element page) {
		super("PAGE", id, page);
		this.page = element;
	}

	public String getType() {
		return "";
	}

	protected String[] getProperties() {
		return PROPERTIES;
	}

	protected Element values() {
		if (page.getChild("DEFINITION") == null)
			page.addContent(new Element("DEFINITION"));
		return page.getChild("DEFINITION");
	}

	public AbstractPageAction getPrePage() {
		return new PrePageAction(this);
	}

	public AbstractPageAction getPosPage() {
		return new PosPageAction(this);
	}

	public String getTitle() {
		return get("TITLE");
	}

	public void setTitle(String value) {
		set("TITLE", value);
	}

	public String getNoLogin() {
		return get("NOLOGIN");
	}

	public void setNoLogin(String value) {
		set("NOLOGIN", value);
	}

	public String getSecurity() {
		return get("SECURITY");
	}

	public void setSecurity(String value) {
		set("SECURITY", value);
	}

	public String getMime() {
		return get("MIME");
	}

	public void setMime(String value) {
		set("MIME", value);
	}

	public String getBrowserCache() {
		return get("BROWSERCACHE");
	}

	public void setBrowserCache(String value) {
		set("BROWSERCACHE", value);
	}

	public String getSysPage() {
		return get("SYSPAGE");
	}

	public void setSysPage(String value) {
		set("SYSPAGE", value);
	}

	public String getRerender() {
		return get("RERENDER");
	}

	public boolean isJsf() {
		return is("JSF");
	}

	public void setJsf(boolean value) {
		set("JSF", value);
	}

	/**
	 * The page shown when this one fails.
	 */
	public String getErrorPageName() {
		return get("ERRORPAGENAME");
	}

	/**
	 * Whether this page is the one shown on errors.
	 */
	public boolean isErrorPage() {
		return is("ERRORPAGE");
	}
}
