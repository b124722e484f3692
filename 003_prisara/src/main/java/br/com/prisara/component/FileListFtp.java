package br.com.prisara.component;

/**
 * Lists the files of a folder of an FTP server (HOSTID).
 */
public class FileListFtp extends AbstractFileList {

	private static final String[] PROPERTIES = {"hostId", "directory", "mask", "gridId"};

	public FileListFtp() {
		super("LISTFILE", "FTP");
	}

	public String[] getProperties() {
		return PROPERTIES;
	}

	public String getHostId() {
		return get("HOSTID");
	}
}
