/*
 * Describes an FTP-kind download that names the host by HOSTID plus the folder and file to send.
 * Each property name maps to a getter with its first letter upper-cased, e.g. hostId to getHostId.
 */
package br.com.prisara.component;

import org.jdom.Element;

/**
 * Sends a file of an FTP server (HOSTID, DIRECTORY, FILE).
 */
public class DownloadFtp extends AbstractDownload {

	private static final long serialVersionUID = 1L;
	private static final String[] PROPERTIES = {"activePage", "mime", "noFile", "hostId", "directory",
			"file"};

	public DownloadFtp(String id) {
		this(id, null);
	}

	public DownloadFtp(String id, Element element) {
		super("DOWNLOAD", id, element);
	}

	/**
	 * A constant kind; the element name stays DOWNLOAD.
	 */
	public String getType() {
		return "FTP";
	}

	protected String[] getProperties() {
		return PROPERTIES;
	}

	public String getDirectory() {
		return get("DIRECTORY");
	}

	public void setDirectory(String value) {
		set("DIRECTORY", value);
	}

	public String getFile() {
		return get("FILE");
	}

	public void setFile(String value) {
		set("FILE", value);
	}

	public String getHostId() {
		return get("HOSTID");
	}

	public void setHostId(String value) {
		set("HOSTID", value);
	}
}
