package br.com.prisara.devel.html;

/**
 * A SELECT tag with its options. setText gives a raw body written before the options.
 */
public class Select extends HtmlElement {

	private StringBuffer options = new StringBuffer();
	private String text = "";

	public Select() {
		super("select");
	}

	public void addOption(String text, String value, boolean selected) {
		options.append("<option value=\"").append(value.replace("\"", "&quot;")).append('"');
		if (selected) {
			options.append(" selected");
		}
		options.append('>').append(text).append("</option>\r\n");
	}

	public void setText(String text) {
		this.text = (text == null) ? "" : text;
	}

	public String toString() {
		return super.toString() + text + options + "</select>";
	}
}
