/*
 * Builds an INPUT tag; type, value, size and maxlength are attributes, so a null or empty one is
 * left out.
 */
package br.com.prisara.devel.html;

/**
 * An INPUT tag.
 */
public class Input extends HtmlElement {

	public Input() {
		super("input");
	}

	public void setType(String type) {
		setAtrribute("type", type);
	}

	public void setValue(String value) {
		setAtrribute("value", value);
	}

	public void setSize(String size) {
		setAtrribute("size", size);
	}

	public void setMaxLength(String maxLength) {
		setAtrribute("maxlength", maxLength);
	}
}
