/*
 * Renders a free piece of the page: the value is written as is inside the element's markup, and a
 * non-empty label puts label and value in a one-row table.
 */
package br.com.prisara.layout;

import br.com.prisara.util.WIMap;

import org.jdom.Element;

/**
 * A free piece of the page: its value is written as it is (HTML, variables, JSP), after its
 * label when it has one.
 */
public class GenericField extends AbstractLayoutElement {

	public GenericField() {
		element = new Element("GENERICFIELD");
	}

	public GenericField(Element ele) {
		// A null element, or one with another name, is replaced by an empty GENERICFIELD, so
		// element is never null.
		if ((ele == null) || !ele.getName().equals("GENERICFIELD")) {
			ele = new Element("GENERICFIELD");
		}
		element = ele;
	}

	protected String getHTML(String seq, boolean isWSP, boolean isFreeLayout) {
		StringBuffer html = new StringBuffer(initElement(seq, isWSP, !isFreeLayout));
		String label = getHTMLLabel();
		if (label.equals("")) {
			return html.append(getValue()).append(closeElement(isFreeLayout)).toString();
		}
		html.append("<table cellpadding=\"0\" cellspacing=\"0\"><tr>\r\n");
		// Position 0 ends the row after the label, so the value sits below it; position 2 writes
		// the value first; any other position writes the label first.
		if (getLabelPosition() == 0) {
			label += "</tr><tr>\r\n";
		}
		String text = "<td>" + getValue();
		if (getLabelPosition() == 2) {
			html.append(text).append(label);
		} else {
			html.append(label).append(text);
		}
		return html.append(finalizeElement(isFreeLayout)).toString();
	}

	public void getProperties(WIMap properties) {
		super.getCommonProperties(properties);
	}

	protected void setProperties(WIMap properties) {
		super.setCommonProperties(properties);
	}
}
