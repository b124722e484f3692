/*
 * Action element that removes objects from the page. Its only listed property is WIObj, holding
 * object names separated by commas, and toTag turns each name into its own wi:remove tag;
 * FROMOBJECT can be read and written but is not in the listed properties.
 */
package br.com.prisara.component;

import br.com.prisara.util.StringA;

/**
 * Removes the objects (comma separated) named in WIOBJ.
 */
public class KillElement extends AbstractActionElement {

	private static final String[] PROPERTIES = {"WIObj"};

	public KillElement() {
		super("KILL", null);
	}

	public String[] getProperties() {
		return PROPERTIES;
	}

	public String getWIObj() {
		return get("WIOBJ");
	}

	public void setWIObj(String value) {
		set("WIOBJ", value);
	}

	public String getFromObject() {
		return get("FROMOBJECT");
	}

	public void setFromObject(String value) {
		set("FROMOBJECT", value);
	}

	/**
	 * A wi:remove of each object.
	 */
	protected String toTag() {
		// Each removal tag is added on its own line, so the output holds one line per name.
		StringBuffer jsp = new StringBuffer();
		String obj = getWIObj();
		// The loop runs once more than the number of commas. For example, "a, b" has one comma, so
		// there are two passes; an empty WIOBJ still makes one pass.
		for (int i = 1; i <= StringA.count(obj, ',') + 1; i++) {
			// Spaces are trimmed, so "a, b" yields "a" and "b". Each id is filtered before it goes
			// into the var attribute.
			String id = StringA.piece(obj, ",", i).trim();
			jsp.append("<wi:remove var=\"").append(CompFunction.filterTagAttribute(id)).append("\"/>\n");
		}
		return jsp.toString();
	}
}
