package br.com.prisara.devel.html;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An HTML tag built attribute by attribute. toString gives the opening tag; subclasses with a
 * body add it and the closing tag. Attributes with an empty value are left out.
 */
public class HtmlElement {

	private String tag;
	private Map attributes = new LinkedHashMap();
	private String complement = "";

	public HtmlElement(String tag) {
		this.tag = tag;
	}

	public void setAtrribute(String name, String value) {
		attributes.put(name, value == null ? "" : value);
	}

	/**
	 * Free text written inside the tag after the attributes.
	 */
	public void setComplement(String complement) {
		this.complement = (complement == null) ? "" : complement;
	}

	public void setName(String name) {
		setAtrribute("name", name);
	}

	public void setClassName(String className) {
		setAtrribute("class", className);
	}

	public void setStyle(String style) {
		setAtrribute("style", style);
	}

	public void setDisabled(boolean disabled) {
		setAtrribute("disabled", disabled ? "disabled" : "");
	}

	public void setReadOnly(boolean readOnly) {
		setAtrribute("readonly", readOnly ? "readonly" : "");
	}

	public String toString() {
		StringBuffer ret = new StringBuffer("<").append(tag);
		for (Iterator it = attributes.entrySet().iterator(); it.hasNext();) {
			Map.Entry e = (Map.Entry) it.next();
			String value = (String) e.getValue();
			if (value.equals("")) {
				continue;
			}
			ret.append(' ').append(e.getKey()).append("=\"");
			ret.append(value.replace("\"", "&quot;")).append('"');
		}
		if (!complement.equals("")) {
			ret.append(' ').append(complement);
		}
		return ret.append('>').toString();
	}
}
