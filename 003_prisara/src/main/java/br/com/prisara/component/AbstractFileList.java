package br.com.prisara.component;

/**
 * Lists the files of a local folder (DIRECTORY, MASK) into an HTML grid (GRIDID).
 */
public class AbstractFileList extends AbstractActionElement {

	private static final String[] PROPERTIES = {"directory", "mask", "gridId"};

	public AbstractFileList() {
		super("LISTFILE", "LOCAL");
	}

	protected AbstractFileList(String name, String type) {
		super(name, type);
	}

	public String[] getProperties() {
		return PROPERTIES;
	}

	public String getDirectory() {
		return get("DIRECTORY");
	}

	public String getMask() {
		return get("MASK");
	}

	public String getGridId() {
		return get("GRIDID");
	}
}
