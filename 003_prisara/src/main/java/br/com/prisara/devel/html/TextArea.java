/*
 * Builds a TEXTAREA tag with cols and rows as attributes.
 */
package br.com.prisara.devel.html;

/**
 * A TEXTAREA tag with its text.
 */
public class TextArea extends HtmlElement {

	private String text = "";

	public TextArea() {
		super("textarea");
	}

	public void setCols(String cols) {
		setAtrribute("cols", cols);
	}

	public void setRows(String rows) {
		setAtrribute("rows", rows);
	}

	public void setText(String text) {
		this.text = (text == null) ? "" : text;
	}

	/**
	 * Text set to null was stored as empty, so the body is then empty before the closing tag.
	 */
	public String toString() {
		return super.toString() + text + "</textarea>";
	}
}
