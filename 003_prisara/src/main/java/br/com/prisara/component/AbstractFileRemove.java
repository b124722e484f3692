package br.com.prisara.component;

/**
 * Removes the files of a local folder (DIRECTORY, MASK), and the folder when REMOVEDIR is ON.
 */
public class AbstractFileRemove extends AbstractActionElement {

	private static final String[] PROPERTIES = {"directory", "mask", "removeDir"};

	public AbstractFileRemove() {
		super("REMOVEFILE", "LOCAL");
	}

	protected AbstractFileRemove(String name, String type) {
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

	public String getRemoveDir() {
		return get("REMOVEDIR");
	}
}
