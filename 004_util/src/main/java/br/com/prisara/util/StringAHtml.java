package br.com.prisara.util;

/**
 * Text to HTML and back. '&', '<' and '>' are always escaped; with quotes also '"' and '\'';
 * with specials also every character above 127 (the no-break space as "&nbsp;", the others as
 * "&#n;"). The full form does all of that and turns line breaks into "<br>".
 */
public class StringAHtml {

	private String text;

	public StringAHtml(String text) {
		this.text = (text == null) ? "" : text;
	}

	public String textToHtml(boolean quotes, boolean specials) {
		return textToHtml(text, quotes, specials);
	}

	public String textToHtmlFull() {
		String ret = textToHtml(text, true, true);
		ret = StringA.change(ret, "\r\n", "<br>");
		ret = StringA.change(ret, "\n", "<br>");
		return StringA.changeChars(ret, "\r", "");
	}

	public static String textToHtml(String text, boolean quotes, boolean specials) {
		if (text == null) {
			return "";
		}
		StringBuffer ret = new StringBuffer();
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			if (c == '&') {
				ret.append("&amp;");
			} else if (c == '<') {
				ret.append("&lt;");
			} else if (c == '>') {
				ret.append("&gt;");
			} else if (quotes && c == '"') {
				ret.append("&quot;");
			} else if (quotes && c == '\'') {
				ret.append("&#39;");
			} else if (specials && c == '\u00A0') {
				ret.append("&nbsp;");
			} else if (specials && c > 127) {
				ret.append("&#").append((int) c).append(';');
			} else {
				ret.append(c);
			}
		}
		return ret.toString();
	}

	/**
	 * The reverse of textToHtml with the same options: "&amp;", "&lt;" and "&gt;" always, quotes
	 * ("&quot;", "&#39;", "&apos;") and specials ("&nbsp;", "&#n;") when asked.
	 */
	public static String htmlToText(String html, boolean quotes, boolean specials) {
		if (html == null) {
			return "";
		}
		StringBuffer ret = new StringBuffer();
		int i = 0;
		while (i < html.length()) {
			char c = html.charAt(i);
			int end = (c == '&') ? html.indexOf(';', i) : -1;
			if (end != -1) {
				String entity = html.substring(i + 1, end);
				String value = null;
				if (entity.equals("amp")) {
					value = "&";
				} else if (entity.equals("lt")) {
					value = "<";
				} else if (entity.equals("gt")) {
					value = ">";
				} else if (quotes && entity.equals("quot")) {
					value = "\"";
				} else if (quotes && (entity.equals("#39") || entity.equals("apos"))) {
					value = "'";
				} else if (specials && entity.equals("nbsp")) {
					value = "\u00A0";
				} else if (specials && entity.matches("#[0-9]+")) {
					value = String.valueOf((char) Integer.parseInt(entity.substring(1)));
				}
				if (value != null) {
					ret.append(value);
					i = end + 1;
					continue;
				}
			}
			ret.append(c);
			i++;
		}
		return ret.toString();
	}
}
