package br.com.prisara.component;

/**
 * Fills a grid of the project (ID, of the kind TYPE) for the page.
 */
public class GridRef extends AbstractActionElement {

	private static final String[] PROPERTIES = {"id", "type"};

	public GridRef() {
		super("GRIDREF", null);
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

	public String getType() {
		return get("TYPE");
	}
}
