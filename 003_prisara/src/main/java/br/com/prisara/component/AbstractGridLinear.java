package br.com.prisara.component;

import br.com.prisara.xml.XMLFunction;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jdom.Element;

/**
 * A grid drawn row by row from HTML templates kept in CONTENT: either one template (UNIQUE, whose
 * REGISTERLINE attribute is the line where the row starts) or its parts START, ROWSTART,
 * REGISTER, NOREGISTER, NOROW, ROWEND and END. CONTENT also names the grid whose templates this
 * one shares (SHAREDGRID) and the grids that share this one's (CHILDRENGRIDS/CHILDGRID). LIMIT
 * rows are shown, HORIZSIZE per line, every other one in COLOR; STYLE is the wizard style and
 * LAYOUT the wizard layout the template came from.
 */
public abstract class AbstractGridLinear extends AbstractGrid {

	private static final long serialVersionUID = 1L;
	private static final String[] PARTS = {"START", "ROWSTART", "REGISTER", "NOREGISTER", "NOROW", "ROWEND",
			"END", "UNIQUE"};

	protected AbstractGridLinear(String root, String id, Element element) {
		super(root, id, element);
	}

	private Element content() {
		if (element.getChild("CONTENT") == null)
			element.addContent(new Element("CONTENT"));
		return element.getChild("CONTENT");
	}

	private String getContent(String name) {
		return XMLFunction.getElemValue(element, "CONTENT", name);
	}

	private void setContent(String name, String value) {
		XMLFunction.setCDATAValue(content(), name, value);
	}

	public String getContentStart() {
		return getContent("START");
	}

	public void setContentStart(String value) {
		setContent("START", value);
	}

	public String getContentRowStart() {
		return getContent("ROWSTART");
	}

	public void setContentRowStart(String value) {
		setContent("ROWSTART", value);
	}

	public String getContentRegister() {
		return getContent("REGISTER");
	}

	public void setContentRegister(String value) {
		setContent("REGISTER", value);
	}

	public String getContentNoRegister() {
		return getContent("NOREGISTER");
	}

	public void setContentNoRegister(String value) {
		setContent("NOREGISTER", value);
	}

	public String getContentNoRow() {
		return getContent("NOROW");
	}

	public void setContentNoRow(String value) {
		setContent("NOROW", value);
	}

	public String getContentRowEnd() {
		return getContent("ROWEND");
	}

	public void setContentRowEnd(String value) {
		setContent("ROWEND", value);
	}

	public String getContentEnd() {
		return getContent("END");
	}

	public void setContentEnd(String value) {
		setContent("END", value);
	}

	public String getContentUnique() {
		return getContent("UNIQUE");
	}

	public void setContentUnique(String value) {
		setContent("UNIQUE", value);
	}

	public String getContentSharedGrid() {
		return getContent("SHAREDGRID");
	}

	public void setContentSharedGrid(String value) {
		XMLFunction.setElemValue(content(), "SHAREDGRID", value);
	}

	/**
	 * Empties the template and each of its parts.
	 */
	public void clearContents() {
		for (int i = 0; i < PARTS.length; i++)
			if (content().getChild(PARTS[i]) != null)
				setContent(PARTS[i], "");
	}

	public String[] getChildrenGrids() {
		List ret = new ArrayList();
		Element children = content().getChild("CHILDRENGRIDS");
		if (children != null) {
			Iterator it = children.getChildren("CHILDGRID").iterator();
			while (it.hasNext())
				ret.add(((Element) it.next()).getText());
		}
		return (String[]) ret.toArray(new String[ret.size()]);
	}

	public void addChildGrid(String id) {
		Element children = content().getChild("CHILDRENGRIDS");
		if (children == null) {
			children = new Element("CHILDRENGRIDS");
			content().addContent(children);
		}
		children.addContent(new Element("CHILDGRID").setText(id));
	}

	public void removeChildGrid(String id) {
		Element children = content().getChild("CHILDRENGRIDS");
		if (children == null)
			return;
		Iterator it = children.getChildren("CHILDGRID").iterator();
		while (it.hasNext())
			if (((Element) it.next()).getText().equals(id))
				it.remove();
	}

	public String getRegisterLine() {
		return XMLFunction.getAttrValue(content().getChild("UNIQUE"), "REGISTERLINE");
	}

	public void setRegisterLine(String value) {
		if (content().getChild("UNIQUE") == null)
			setContent("UNIQUE", "");
		XMLFunction.setAttrValue(content().getChild("UNIQUE"), "REGISTERLINE", value);
	}

	public String getColor() {
		return get("COLOR");
	}

	public void setColor(String value) {
		set("COLOR", value);
	}

	public String getHorizSize() {
		return get("HORIZSIZE");
	}

	public void setHorizSize(String value) {
		set("HORIZSIZE", value);
	}

	public String getLimit() {
		return get("LIMIT");
	}

	public void setLimit(String value) {
		set("LIMIT", value);
	}

	public String getStyle() {
		return get("STYLE");
	}

	public void setStyle(String value) {
		set("STYLE", value);
	}

	/**
	 * The wizard layout the template was drawn from (LAYOUT); null when there is none.
	 */
	public Element getLayout() {
		return element.getChild("LAYOUT");
	}

	/**
	 * Replaces the wizard layout (a copy is kept when the given one belongs elsewhere).
	 */
	public void setLayout(Element layout) {
		Element old = element.getChild("LAYOUT");
		if (old == layout)
			return;
		element.removeChild("LAYOUT");
		if (layout == null)
			return;
		Element ele = (layout.getParent() == null) ? layout : (Element) layout.clone();
		ele.setName("LAYOUT");
		element.addContent(ele);
	}
}
