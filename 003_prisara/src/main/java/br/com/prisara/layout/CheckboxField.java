/*
 * Renders a checkbox layout element and keeps its settings as child text of a CHECKBOXFIELD JDOM
 * element. getHTML builds a one-row table holding the checkbox input and its label, with the
 * IFTRUE value as the input's value. getProperties and setProperties move the settings to and from
 * the editor's property map. putInit appends a JavaScript line to body.init that checks the box
 * when the element's value equals the true value, reaching the input through a form when one is
 * found before it in the layout index.
 */
package br.com.prisara.layout;

import br.com.prisara.devel.DevelFunction;
import br.com.prisara.devel.html.Input;
import br.com.prisara.util.WIMap;
import br.com.prisara.xml.XMLFunction;

import java.util.Iterator;

import org.jdom.Element;

/**
 * Representa um Elemento de layout.
 *
 * @see LayoutPage
 * @see LayoutElement
 */

public class CheckboxField extends AbstractLayoutElement {

	public CheckboxField() {
		super();
		element = new Element("CHECKBOXFIELD");
	}

	public CheckboxField(Element ele) {
		super();

		// A null element or one with another name is replaced by a fresh empty CHECKBOXFIELD
		// element.
		if ((ele == null) || !ele.getName().equals("CHECKBOXFIELD")) {
			ele = new Element("CHECKBOXFIELD");
		}

		element = ele;
	}

	public String getInputStyle() {
		return XMLFunction.getElemValue(element, "INPUTSTYLE");
	}

	public void setInputStyle(String inputStyle) {
		XMLFunction.setElemValue(element, "INPUTSTYLE", inputStyle);
	}

	public String getInputClassName() {
		return XMLFunction.getElemValue(element, "INPUTCLASSNAME");
	}

	public void setInputClassName(String inputClassName) {
		XMLFunction.setElemValue(element, "INPUTCLASSNAME", inputClassName);
	}

	public String getTrueValue() {
		return XMLFunction.getElemValue(element, "IFTRUE");
	}

	public void setTrueValue(String trueValue) {
		XMLFunction.setElemValue(element, "IFTRUE", trueValue);
	}

	public String getFalseValue() {
		return XMLFunction.getElemValue(element, "IFFALSE");
	}

	public void setFalseValue(String falseValue) {
		XMLFunction.setElemValue(element, "IFFALSE", falseValue);
	}

	/**
     * Retorna output em HTML
     */
	public String getHTML(
		String headerForId,
		boolean isWSP,
		boolean isFreeLayout) {

		StringBuffer html =
			new StringBuffer(initElement(headerForId, isWSP, !isFreeLayout));

		String label = getHTMLLabel();

		html.append("<table cellpadding=\"0\" cellspacing=\"0\"><tr>");
		String text = "<td style='width:25px'>";

		Input txt = new Input();
		txt.setName(getName());
		txt.setDisabled(isDisabled());
		txt.setReadOnly(isReadOnly());
		// The input's value is the IFTRUE setting, so that value is what a checked box submits.
		txt.setValue(getTrueValue());
		txt.setClassName(getInputClassName());
		txt.setStyle(getInputStyle());
		txt.setType("Checkbox");

		txt.setComplement(getComplement());
		eventsToHTML(txt);
		text += txt.toString();

		// Label position 0 puts the label in its own row above the input, position 2 puts the
		// input before the label, and any other value puts the label first on the same row.
		if (getLabelPosition() == 0) {
			label += "</tr><tr>\r\n";
		}

		if (getLabelPosition() == 2) {
			html.append(text).append(label);
		} else {
			html.append(label).append(text);
		}

		html.append(finalizeElement(isFreeLayout));

		return html.toString();
	}

	/**
        * Retorna um html de propriedades
        * @see br.com.prisara.layout.AbstractLayoutElement#getProperties(WIMap)
        */
	public void getProperties(WIMap properties) {
		super.getCommonProperties(properties);
		DevelFunction.putHTML(properties, "INPUTCLASSNAME", getInputClassName());
		DevelFunction.putHTML(properties, "INPUTSTYLE", getInputStyle());
		DevelFunction.putHTML(properties, "IFTRUE", getTrueValue());
		DevelFunction.putHTML(properties, "IFFALSE", getFalseValue());
		properties.put("fieldProps", getFieldProps("utigen11.html", properties));
	}

	/**
        * @see br.com.prisara.layout.AbstractLayoutElement#setProperties(WIMap)
        */
	public void setProperties(WIMap properties) {
		super.setCommonProperties(properties);
		setInputStyle(properties.get("inputstyle"));
		setInputClassName(properties.get("inputclassname"));
		setTrueValue(properties.get("IFTRUE"));
		setFalseValue(properties.get("IFFALSE"));
	}

	/**
    * @see br.com.prisara.layout.AbstractLayoutElement#putInit(WIMap)
    */
	public void putInit(WIMap properties) {
		// The existing body.init script is kept and this element's line is appended to it.
		StringBuffer text = new StringBuffer(properties.get("body.init"));
		Layout l = Layout.getCurrentInstance();
		Element index = l.getElement().getChild("INDEX");
		Element form = null;

		// Children of INDEX are scanned in order, and form keeps the last FORMS entry seen, so
		// stopping at this checkbox's own entry by SEQ leaves the nearest FORMS entry before it;
		// with no matching entry, the last FORMS in the whole index is used.
		for (Iterator it = index.getChildren().iterator(); it.hasNext();) {
			Element e = (Element) it.next();

			if (e.getName().equals("FORMS")) {
				form = e;
			}

			if (e.getName().equals("CHECKBOXFIELDS")) {
				if (getSeq().equals(e.getAttributeValue("SEQ"))) {
					break;
				}
			}
		}

		// Used when no form is found, so the checkbox is looked up among all INPUT tags by name.
		String prefix = "document.getElementsByTagName('INPUT')";

		if (form != null) {
			// The form whose SEQ matches the FORMS entry found before this checkbox is used.
			Element f =
				XMLFunction.getChildByAttribute(
					l.getElement().getChild("FORMS"),
					"FORM",
					"SEQ",
					form.getAttributeValue("SEQ"));
			if (f != null) {
				prefix = "document.forms['" + f.getChild("NAME").getText() + "']";
			}
		}

		// With name agree, value S and true value S the line reads
		// document.forms['main']['agree'].checked = ("S" == "S") when the form is named main, then
		// CRLF and three spaces.
		text.append(prefix).append("['").append(getName()).append(
			"'].checked = (\"");
		text.append(getValue()).append("\" == \"").append(getTrueValue()).append(
			"\")\r\n   ");
		properties.put("body.init", text.toString());
	}
}
