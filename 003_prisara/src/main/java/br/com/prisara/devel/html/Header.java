package br.com.prisara.devel.html;

import br.com.prisara.util.StringA;
import br.com.prisara.util.WIMap;
import br.com.prisara.xml.XMLFunction;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jdom.Element;

/**
 * The HEAD of a page layout, kept as a HEAD element: TITLE, TEMPLATE (the project page template
 * the page uses), META (HTTP-EQUIV, CONTENT), LINK (HREF of a style sheet) and SCRIPT (SRC of a
 * script) children. A header made on a null element has no element; its getters give "".
 */
public class Header {

	private Element element;

	public Header() {
		element = new Element("HEAD");
	}

	public Header(Element element) {
		this.element = element;
	}

	public Element getElement() {
		return element;
	}

	public Element cloneElement() {
		return (element == null) ? null : (Element) element.clone();
	}

	private Element head() {
		if (element == null) {
			element = new Element("HEAD");
		}
		return element;
	}

	public String getTitle() {
		return XMLFunction.getElemValue(element, "TITLE");
	}

	public void setTitle(String title) {
		XMLFunction.setElemValue(head(), "TITLE", title);
	}

	public String getTemplate() {
		return XMLFunction.getElemValue(element, "TEMPLATE");
	}

	public void setTemplate(String template) {
		XMLFunction.setElemValue(head(), "TEMPLATE", template);
	}

	/**
	 * Adds a style sheet link unless the header has it already.
	 */
	public void setCSSLink(String href) {
		addLink("LINK", "HREF", href);
	}

	public void setJSLink(String src) {
		addLink("SCRIPT", "SRC", src);
	}

	public void addMeta(String httpEquiv, String content) {
		Element meta = XMLFunction.getChildByAttribute(head(), "META", "HTTP-EQUIV", httpEquiv);
		if (meta == null) {
			meta = new Element("META").setAttribute("HTTP-EQUIV", httpEquiv);
			element.addContent(meta);
		}
		meta.setAttribute("CONTENT", content);
	}

	public List getCSSFileNames() {
		return getLinks("LINK", "HREF");
	}

	public List getJSFileNames() {
		return getLinks("SCRIPT", "SRC");
	}

	private void addLink(String name, String attr, String value) {
		if (value == null || value.trim().equals("") || getLinks(name, attr).contains(value.trim())) {
			return;
		}
		head().addContent(new Element(name).setAttribute(attr, value.trim()));
	}

	private List getLinks(String name, String attr) {
		List ret = new ArrayList();
		if (element != null) {
			for (Iterator it = element.getChildren(name).iterator(); it.hasNext();) {
				ret.add(((Element) it.next()).getAttributeValue(attr));
			}
		}
		return ret;
	}

	/**
	 * The tags inside HEAD: title, meta tags, style sheet links and scripts.
	 */
	public String getInnerHTML() {
		StringBuffer ret = new StringBuffer();
		if (element == null) {
			return "";
		}
		ret.append("<TITLE>").append(getTitle()).append("</TITLE>\n");
		for (Iterator it = element.getChildren("META").iterator(); it.hasNext();) {
			Element meta = (Element) it.next();
			ret.append("<META HTTP-EQUIV=\"").append(meta.getAttributeValue("HTTP-EQUIV"));
			ret.append("\" CONTENT=\"").append(meta.getAttributeValue("CONTENT")).append("\">\n");
		}
		for (Iterator it = getCSSFileNames().iterator(); it.hasNext();) {
			ret.append("<LINK REL=\"stylesheet\" TYPE=\"text/css\" HREF=\"").append(it.next()).append("\">\n");
		}
		for (Iterator it = getJSFileNames().iterator(); it.hasNext();) {
			ret.append("<SCRIPT TYPE=\"text/javascript\" SRC=\"").append(it.next()).append("\"></SCRIPT>\n");
		}
		return ret.toString();
	}

	/**
	 * Puts the header's properties for its page of properties: TITLE, TEMPLATE, and the style
	 * sheets and scripts one per line in CSSLINKS and JSLINKS.
	 */
	public void getProperties(WIMap context) {
		context.put("TITLE", getTitle());
		context.put("TEMPLATE", getTemplate());
		context.put("CSSLINKS", join(getCSSFileNames()));
		context.put("JSLINKS", join(getJSFileNames()));
		context.put("templateFileName", "utigen04.html");
	}

	public void setProperties(WIMap context) {
		setTitle(context.get("TITLE"));
		setTemplate(context.get("TEMPLATE"));
		head().removeChildren("LINK");
		head().removeChildren("SCRIPT");
		List links = StringA.pieceAsList(context.get("CSSLINKS"), "\n", 0, 0, false);
		for (int i = 0; i < links.size(); i++) {
			setCSSLink((String) links.get(i));
		}
		links = StringA.pieceAsList(context.get("JSLINKS"), "\n", 0, 0, false);
		for (int i = 0; i < links.size(); i++) {
			setJSLink((String) links.get(i));
		}
	}

	private static String join(List list) {
		StringBuffer ret = new StringBuffer();
		for (int i = 0; i < list.size(); i++) {
			ret.append(i == 0 ? "" : "\n").append(list.get(i));
		}
		return ret.toString();
	}
}
