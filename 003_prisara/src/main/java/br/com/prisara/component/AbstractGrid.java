package br.com.prisara.component;

import org.jdom.Element;

/**
 * A grid of a project (grids/&lt;type&gt;/&lt;id&gt;.xml, root GRID). EXECUTE names the page a
 * row's link runs.
 */
public abstract class AbstractGrid extends ProjectElement {

	private static final long serialVersionUID = 1L;

	protected AbstractGrid(String root, String id, Element element) {
		super(root, id, element);
	}

	public String getExecute() {
		return get("EXECUTE");
	}

	public void setExecute(String value) {
		set("EXECUTE", value);
	}
}
