/*
 * Holds a project download's settings as named values of its element. They are read and written
 * through the inherited get and set. ACTIVEPAGE, MIME and NOFILE each have one getter and one
 * setter.
 */
package br.com.prisara.component;

import org.jdom.Element;

/**
 * A download of a project (downloads/&lt;type&gt;/&lt;id&gt;.xml).
 */
public abstract class AbstractDownload extends ProjectElement {

	private static final long serialVersionUID = 1L;

	/**
	 * Passes root, id and element unchanged to ProjectElement, so subclasses choose the root name.
	 */
	protected AbstractDownload(String root, String id, Element element) {
		super(root, id, element);
	}

	public String getActivePage() {
		return get("ACTIVEPAGE");
	}

	public void setActivePage(String value) {
		set("ACTIVEPAGE", value);
	}

	public String getMime() {
		return get("MIME");
	}

	public void setMime(String value) {
		set("MIME", value);
	}

	public String getNoFile() {
		return get("NOFILE");
	}

	public void setNoFile(String value) {
		set("NOFILE", value);
	}
}
