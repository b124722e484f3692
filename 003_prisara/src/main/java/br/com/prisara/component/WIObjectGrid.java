package br.com.prisara.component;

/**
 * Fills an HTML grid (GRIDID) from the rows of an object (WIOBJNAME).
 */
public class WIObjectGrid extends AbstractActionElement {

	private static final String[] PROPERTIES = {"WIObjName", "gridId"};

	public WIObjectGrid() {
		super("WIOBJECTGRID", null);
	}

	public String[] getProperties() {
		return PROPERTIES;
	}

	public String getWIObjName() {
		return get("WIOBJNAME");
	}

	public String getGridId() {
		return get("GRIDID");
	}
}
