/*
 * Describes a COMBOREF action for a page. CompFunction.setProperties reads each name in PROPERTIES
 * through its public getter and writes the result as a jsp:setProperty line.
 */
package br.com.prisara.component;

/**
 * Fills a combo of the project (ID) for the page.
 */
public class ComboRef extends AbstractActionElement {

	private static final String[] PROPERTIES = {"id", "selected", "optionParam"};

	public ComboRef() {
		super("COMBOREF", null);
	}

	public String[] getProperties() {
		return PROPERTIES;
	}

	public String getId() {
		return get("ID");
	}

	public void setId(String value) {
		set("ID", value);
	}

	public String getSelected() {
		return get("SELECTED");
	}

	public String getOptionParam() {
		return get("OPTIONPARAM");
	}
}
