package br.com.prisara.component;

/**
 * Reads a file into the object WIOBJ, processing its variables when ACTIVEPAGE is ON.
 */
public class FileIn extends AbstractActionElement {

	private static final String[] PROPERTIES = {"WIObj", "activePage"};

	public FileIn() {
		super("FILEIN", null);
	}

	public String[] getProperties() {
		return PROPERTIES;
	}

	public String getWIObj() {
		return get("WIOBJ");
	}

	public String getActivePage() {
		return get("ACTIVEPAGE");
	}
}
