package br.com.prisara.component;

/**
 * Runs an upload of the project (ID, of the kind TYPE).
 */
public class UploadRef extends AbstractActionElement {

	private static final String[] PROPERTIES = {"id", "type"};

	public UploadRef() {
		super("UPLOADREF", null);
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
