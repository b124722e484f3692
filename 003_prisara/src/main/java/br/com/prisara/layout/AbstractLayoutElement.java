package br.com.prisara.layout;

import br.com.prisara.devel.DevelFunction;
import br.com.prisara.devel.html.HtmlElement;
import br.com.prisara.util.Function;
import br.com.prisara.util.I18N;
import br.com.prisara.util.StringA;
import br.com.prisara.util.WIMap;
import br.com.prisara.xml.XMLFunction;

import java.io.StringWriter;
import java.util.Iterator;

import org.jdom.Element;

/**
 * A field of a page layout, kept as an element named after its type (TEXTFIELD, FORM, ...) whose
 * properties are child elements (NAME, VALUE, LABEL, ...); flags hold "ON" or nothing. Events
 * are EVENTS/EVENT@CODE children with the script as text; the code is the position in
 * EVENT_NAMES.
 * <p>
 * In a line of fields (inTable) a field is a cell of the line's table: initElement opens the
 * cell with the field's class and style, and the field closes it, and the line when it ends the
 * line. Outside WSP output the field carries the id "wiElement" + its position, by which the
 * layout editor selects it.
 */
public abstract class AbstractLayoutElement {

	public static final String[] EVENT_NAMES = { "onclick", "onkeyup", "onblur", "onchange", "onfocus",
			"ondblclick", "onkeydown", "onkeypress", "onmouseover", "onmouseout" };

	private static final String[] TYPES = { "GENERICFIELD", "TEXTFIELD", "CHECKBOXFIELD", "GROUPFIELD", "FORM",
			"BUTTON" };
	private static final String[] TYPE_NAMES = { "Genérico", "Campo", "Checkbox", "Grupo", "Form", "Botão" };

	public Element element;

	/**
	 * The element names of the native field types, in the order of the layout editor's names.
	 */
	public static String[] getTypes() {
		return TYPES.clone();
	}

	/**
	 * The label of a native field type; "" for a user field or an unknown name.
	 */
	public static String getTypeName(String elemName) {
		for (int i = 0; i < TYPES.length; i++) {
			if (TYPES[i].equals(elemName)) {
				return TYPE_NAMES[i];
			}
		}
		return "";
	}

	/**
	 * A new field of a type (an element name, or USERFIELD).
	 */
	public static AbstractLayoutElement getNewInstance(String type) {
		return CoreLayout.getElementOfType(new Element(type));
	}

	protected abstract String getHTML(String seq, boolean isWSP, boolean isFreeLayout);

	public abstract void getProperties(WIMap properties);

	protected abstract void setProperties(WIMap properties);

	/**
	 * Adds the field's start of script to "body.init"; nothing by default.
	 */
	protected void putInit(WIMap properties) {
	}

	protected String get(String name) {
		return XMLFunction.getElemValue(element, name);
	}

	protected void set(String name, String value) {
		XMLFunction.setElemValue(element, name, value);
	}

	protected boolean is(String name) {
		return get(name).equalsIgnoreCase("ON");
	}

	protected void set(String name, boolean value) {
		set(name, value ? "ON" : "");
	}

	public String getFieldType() {
		return element.getName();
	}

	public String getSeq() {
		String seq = element.getAttributeValue("SEQ");
		return (seq == null) ? "" : seq;
	}

	public void setSeq(String seq) {
		element.setAttribute("SEQ", seq);
	}

	public String getName() {
		return get("NAME");
	}

	public void setName(String value) {
		set("NAME", value);
	}

	public String getValue() {
		return get("VALUE");
	}

	public void setValue(String value) {
		set("VALUE", value);
	}

	public String getLabel() {
		return get("LABEL");
	}

	public void setLabel(String value) {
		set("LABEL", value);
	}

	public String getType() {
		return get("TYPE");
	}

	public void setType(String value) {
		set("TYPE", value);
	}

	public String getDataField() {
		return get("DATAFIELD");
	}

	public void setDataField(String value) {
		set("DATAFIELD", value);
	}

	public String getDataType() {
		return get("DATATYPE");
	}

	public void setDataType(String value) {
		set("DATATYPE", value);
	}

	public String getClassName() {
		return get("CLASSNAME");
	}

	public void setClassName(String value) {
		set("CLASSNAME", value);
	}

	public String getStyle() {
		return get("STYLE");
	}

	public void setStyle(String value) {
		set("STYLE", value);
	}

	public String getLabelClassName() {
		return get("LABELCLASSNAME");
	}

	public void setLabelClassName(String value) {
		set("LABELCLASSNAME", value);
	}

	public String getLabelStyle() {
		return get("LABELSTYLE");
	}

	public void setLabelStyle(String value) {
		set("LABELSTYLE", value);
	}

	public String getHREF() {
		return get("HREF");
	}

	public void setHREF(String value) {
		set("HREF", value);
	}

	public String getTarget() {
		return get("TARGET");
	}

	/**
	 * Free text added inside the field's tag.
	 */
	public String getComplement() {
		return get("COMPLEMENT");
	}

	/**
	 * 0: label above the field, 1: before it, 2: after it.
	 */
	public int getLabelPosition() {
		return Function.parseInt(get("LABELPOSITION"));
	}

	public void setLabelPosition(int value) {
		set("LABELPOSITION", String.valueOf(value));
	}

	/**
	 * Whether the field ends its line.
	 */
	public boolean getNewLine() {
		return is("NEWLINE");
	}

	public void setNewLine(boolean value) {
		set("NEWLINE", value);
	}

	public boolean isRequired() {
		return is("REQUIRED");
	}

	public void setRequired(boolean value) {
		set("REQUIRED", value);
	}

	public boolean isDisabled() {
		return is("DISABLED");
	}

	public boolean isReadOnly() {
		return is("READONLY");
	}

	/**
	 * Whether the field holds a key of its form's object.
	 */
	public boolean isIDField() {
		return is("IDFIELD");
	}

	public void setIDField(boolean value) {
		set("IDFIELD", value);
	}

	public void setAutoIncrement(boolean value) {
		set("AUTOINCREMENT", value);
	}

	/**
	 * Sets the script of an event by its code (see EVENT_NAMES); an empty script drops it.
	 */
	public void setEvent(String code, String js) {
		Element events = element.getChild("EVENTS");
		if (events == null) {
			events = new Element("EVENTS");
			element.addContent(events);
		}
		Element event = XMLFunction.getChildByAttribute(events, "EVENT", "CODE", code);
		if (js == null || js.equals("")) {
			if (event != null) {
				events.removeContent(event);
			}
			return;
		}
		if (event == null) {
			event = new Element("EVENT").setAttribute("CODE", code);
			events.addContent(event);
		}
		event.setText(js);
	}

	public String getEvent(String code) {
		Element event = XMLFunction.getChildByAttribute(element.getChild("EVENTS"), "EVENT", "CODE", code);
		return (event == null) ? "" : event.getText();
	}

	/**
	 * The events as attributes, each with a leading space.
	 */
	protected String eventsToHTML() {
		HtmlElement tag = new HtmlElement("");
		eventsToHTML(tag);
		String ret = tag.toString();
		return ret.substring(1, ret.length() - 1);
	}

	protected void eventsToHTML(HtmlElement html) {
		Element events = element.getChild("EVENTS");
		if (events == null) {
			return;
		}
		for (Iterator it = events.getChildren("EVENT").iterator(); it.hasNext();) {
			Element event = (Element) it.next();
			int code = Function.parseInt(event.getAttributeValue("CODE"));
			if (code >= 0 && code < EVENT_NAMES.length) {
				html.setAtrribute(EVENT_NAMES[code], event.getText());
			}
		}
	}

	/**
	 * The start of the field: in a line, the cell that holds it.
	 */
	protected String initElement(String seq, boolean isWSP, boolean inTable) {
		StringBuffer ret = new StringBuffer();
		if (inTable) {
			ret.append("<td nowrap");
			if (!getClassName().equals("")) {
				ret.append(" class=\"").append(getClassName()).append("\"");
			}
			if (!getStyle().equals("")) {
				ret.append(" style=\"").append(getStyle()).append("\"");
			}
			if (!isWSP) {
				ret.append(" id=\"wiElement").append(seq).append("\"");
			}
			ret.append(">");
		} else if (!isWSP) {
			ret.append("<a id=\"wiElement").append(seq).append("\"></a>");
		}
		return ret.toString();
	}

	/**
	 * Closes the field's table of label and input (whose input cell is left open), and in a
	 * line the field's cell, and the line when the field ends it.
	 */
	protected String finalizeElement(boolean isFreeLayout) {
		return "</td></tr></table>" + closeElement(isFreeLayout);
	}

	/**
	 * Closes the field's cell in a line, and the line when the field ends it.
	 */
	protected String closeElement(boolean isFreeLayout) {
		if (isFreeLayout) {
			return "";
		}
		return getNewLine() ? "</td></tr></table>\r\n" : "</td>";
	}

	/**
	 * The label's cell, its text a link when the field has an HREF; "" without a label.
	 */
	protected String getHTMLLabel() {
		if (getLabel().equals("")) {
			return "";
		}
		StringBuffer ret = new StringBuffer("<td nowrap");
		if (!getLabelClassName().equals("")) {
			ret.append(" class=\"").append(getLabelClassName()).append("\"");
		}
		if (!getLabelStyle().equals("")) {
			ret.append(" style=\"").append(getLabelStyle()).append("\"");
		}
		ret.append(">");
		if (getHREF().equals("")) {
			ret.append(getLabel());
		} else {
			ret.append("<a href=\"").append(getHREF()).append("\"");
			if (!getTarget().equals("")) {
				ret.append(" target=\"").append(getTarget()).append("\"");
			}
			ret.append(">").append(getLabel()).append("</a>");
		}
		return ret.append("</td>\r\n").toString();
	}

	/**
	 * Puts the properties every field has, HTML-escaped (double quotes too: the forms put them in
	 * attributes), under their element names; flags as "checked" or "", the label positions as
	 * LABELPOSITIONS and the events as event.<code>.
	 */
	protected void getCommonProperties(WIMap context) {
		String[] names = { "NAME", "VALUE", "LABEL", "TYPE", "DATAFIELD", "DATATYPE", "CLASSNAME", "STYLE",
				"LABELCLASSNAME", "LABELSTYLE", "HREF", "TARGET", "COMPLEMENT" };
		for (int i = 0; i < names.length; i++) {
			DevelFunction.putHTML(context, names[i], get(names[i]));
			context.put(names[i], StringA.change(context.get(names[i]), "\"", "&quot;"));
		}
		String[] flags = { "NEWLINE", "REQUIRED", "DISABLED", "READONLY" };
		for (int i = 0; i < flags.length; i++) {
			context.put(flags[i], is(flags[i]) ? "checked" : "");
		}
		context.put("LABELPOSITIONS", getPositionCombo(context));
		for (int i = 0; i < EVENT_NAMES.length; i++) {
			DevelFunction.putHTML(context, "event." + i, getEvent(String.valueOf(i)));
		}
	}

	/**
	 * Reads back what getCommonProperties puts; a flag is set by "on". Events are read only when
	 * the context has them.
	 */
	protected void setCommonProperties(WIMap context) {
		String[] names = { "NAME", "VALUE", "LABEL", "CLASSNAME", "STYLE", "LABELCLASSNAME", "LABELSTYLE", "HREF",
				"TARGET", "COMPLEMENT" };
		for (int i = 0; i < names.length; i++) {
			set(names[i], context.get(names[i]));
		}
		if (context.containsKey("TYPE")) {
			setType(context.get("TYPE"));
		}
		String[] flags = { "NEWLINE", "REQUIRED", "DISABLED", "READONLY" };
		for (int i = 0; i < flags.length; i++) {
			set(flags[i], context.get(flags[i]).equalsIgnoreCase("on"));
		}
		setLabelPosition(Function.parseInt(context.get("LABELPOSITION")));
		if (context.containsKey("event.")) {
			for (int i = 0; i < EVENT_NAMES.length; i++) {
				setEvent(String.valueOf(i), context.get("event." + i));
			}
		}
	}

	/**
	 * A page of the builder filled with the context.
	 */
	protected String getFieldProps(String fileName, WIMap context) {
		StringWriter sw = new StringWriter();
		DevelFunction.makeHTML(context, sw, fileName);
		return sw.toString();
	}

	/**
	 * The options of the label positions, the field's one selected.
	 */
	protected String getPositionCombo(WIMap context) {
		String[] names = { i18n(context, "Acima"), i18n(context, "Esquerda"), i18n(context, "Direita") };
		StringBuffer ret = new StringBuffer();
		for (int i = 0; i < names.length; i++) {
			ret.append("<option value=\"").append(i).append("\"").append(getLabelPosition() == i ? " selected" : "");
			ret.append(">").append(names[i]).append("\r\n");
		}
		return ret.toString();
	}

	protected String i18n(WIMap context, String text) {
		Object i18n = (context == null) ? null : context.getObj("wi.i18n");
		return (i18n instanceof I18N) ? ((I18N) i18n).get(text) : text;
	}
}
