/*
 * Action element that assigns values to named page objects. The names go in WIOBJ, and the values
 * go in IFTRUE and IFFALSE, while RECURSIVE and ENABLEFALSE are flags stored as text. Each
 * accessor reads or writes one child element of the action.
 */
package br.com.prisara.component;

/**
 * Sets the objects named in WIOBJ to IFTRUE (IFFALSE when the condition fails and ENABLEFALSE is
 * ON).
 */
public class SetElement extends AbstractActionElement {

	/**
	 * FROMOBJECT is kept through its accessors but is not listed here.
	 */
	private static final String[] PROPERTIES = {"WIObj", "recursive", "enableFalse", "ifTrue",
			"ifFalse"};

	public SetElement() {
		super("SET", null);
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

	public String getRecursive() {
		return get("RECURSIVE");
	}

	/**
	 * Returns the raw text of ENABLEFALSE; it is compared with nothing here.
	 */
	public String getEnableFalse() {
		return get("ENABLEFALSE");
	}

	public String getIfTrue() {
		return get("IFTRUE");
	}

	public void setIfTrue(String value) {
		set("IFTRUE", value);
	}

	public String getIfFalse() {
		return get("IFFALSE");
	}

	public String getFromObject() {
		return get("FROMOBJECT");
	}

	public void setFromObject(String value) {
		set("FROMOBJECT", value);
	}
}
