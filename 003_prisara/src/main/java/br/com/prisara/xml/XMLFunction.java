package br.com.prisara.xml;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jdom.CDATA;
import org.jdom.Element;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;

/**
 * Helpers over JDOM elements. Values are the text of child elements; a missing element or
 * attribute reads as "". Setting a value creates the child when missing.
 */
public class XMLFunction {

	public static String getElemValue(Element element, String name) {
		Element child = (element == null) ? null : element.getChild(name);
		return (child == null) ? "" : child.getText();
	}

	public static String getElemValue(Element element, String parent, String name) {
		return getElemValue((element == null) ? null : element.getChild(parent), name);
	}

	public static void setElemValue(Element element, String name, String value) {
		child(element, name).setText(value == null ? "" : value);
	}

	public static void setElemValue(Element element, String parent, String name, String value) {
		setElemValue(child(element, parent), name, value);
	}

	/**
	 * Sets the child's content as a CDATA section (plain text when value holds "]]>").
	 */
	public static void setCDATAValue(Element element, String name, String value) {
		Element child = child(element, name);
		if (value == null) {
			value = "";
		}
		if (value.indexOf("]]>") != -1) {
			child.setText(value);
		} else {
			child.setContent(new CDATA(value));
		}
	}

	public static String getAttrValue(Element element, String name) {
		String ret = (element == null) ? null : element.getAttributeValue(name);
		return (ret == null) ? "" : ret;
	}

	public static void setAttrValue(Element element, String name, String value) {
		element.setAttribute(name, value == null ? "" : value);
	}

	/**
	 * The first child called name whose attribute attr has value, or null.
	 */
	public static Element getChildByAttribute(Element element, String name, String attr, String value) {
		if (element == null) {
			return null;
		}
		Iterator it = element.getChildren(name).iterator();
		while (it.hasNext()) {
			Element child = (Element) it.next();
			if (value.equals(child.getAttributeValue(attr))) {
				return child;
			}
		}
		return null;
	}

	/**
	 * The children whose attribute attr equals value (compared ignoring case unless
	 * caseSensitive).
	 */
	public static List getElemsByAttr(Element element, String attr, String value, boolean caseSensitive) {
		List ret = new ArrayList();
		if (element == null) {
			return ret;
		}
		Iterator it = element.getChildren().iterator();
		while (it.hasNext()) {
			Element child = (Element) it.next();
			String v = child.getAttributeValue(attr);
			if (v != null && (caseSensitive ? v.equals(value) : v.equalsIgnoreCase(value))) {
				ret.add(child);
			}
		}
		return ret;
	}

	/**
	 * Every element below element (at any depth, in document order) called name (compared
	 * ignoring case unless caseSensitive).
	 */
	public static List getElemsByName(Element element, String name, boolean caseSensitive) {
		List ret = new ArrayList();
		collect(element, name, caseSensitive, ret);
		return ret;
	}

	private static void collect(Element element, String name, boolean caseSensitive, List ret) {
		if (element == null) {
			return;
		}
		Iterator it = element.getChildren().iterator();
		while (it.hasNext()) {
			Element child = (Element) it.next();
			if (caseSensitive ? child.getName().equals(name) : child.getName().equalsIgnoreCase(name)) {
				ret.add(child);
			}
			collect(child, name, caseSensitive, ret);
		}
	}

	public static String elementToString(Element element) {
		return new XMLOutputter(Format.getPrettyFormat()).outputString(element);
	}

	private static Element child(Element element, String name) {
		Element child = element.getChild(name);
		if (child == null) {
			child = new Element(name);
			element.addContent(child);
		}
		return child;
	}
}
