package br.com.prisara.component;

/**
 * Runs a download of the project (ID, of the kind TYPE).
 */
public class DownloadRef extends AbstractActionElement {

	private static final String[] PROPERTIES = {"id", "type"};

	public DownloadRef() {
		super("DOWNLOADREF", null);
	}

	public String[] getProperties() {
		return PROPERTIES;
	}

	public String getId() {
		return get("ID");
	}

	public String getType() {
		return get("TYPE");
	}
}
