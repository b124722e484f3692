package br.com.prisara.component;

/**
 * Removes files of a folder of an FTP server (HOSTID).
 */
public class FileRemoveFtp extends AbstractFileRemove {

	private static final String[] PROPERTIES = {"hostId", "directory", "mask", "removeDir"};

	public FileRemoveFtp() {
		super("REMOVEFILE", "FTP");
	}

	public String[] getProperties() {
		return PROPERTIES;
	}

	public String getHostId() {
		return get("HOSTID");
	}
}
