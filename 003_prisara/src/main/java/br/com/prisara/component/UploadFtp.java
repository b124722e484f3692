/*
 * Upload definition that sends a posted file to a project host over FTP. The host id, directory
 * and file name are child-element text of the UPLOAD root, and getType returns "FTP" for its kind
 * and folder.
 */
package br.com.prisara.component;

import org.jdom.Element;

/**
 * Saves the file on an FTP server (HOSTID, DIRECTORY, FILE).
 */
public class UploadFtp extends AbstractUpload {

	private static final long serialVersionUID = 1L;
	/**
	 * The form field comes first, followed by the host and the target path.
	 */
	private static final String[] PROPERTIES = {"formField", "hostId", "createDir", "directory",
			"file"};

	public UploadFtp(String id) {
		this(id, null);
	}

	/**
	 * A null element starts a new definition with an empty UPLOAD root.
	 */
	public UploadFtp(String id, Element element) {
		super("UPLOAD", id, element);
	}

	public String getType() {
		return "FTP";
	}

	protected String[] getProperties() {
		return PROPERTIES;
	}

	/**
	 * CREATEDIR is returned as a string here; it is not read through is as a flag.
	 */
	public String getCreateDir() {
		return get("CREATEDIR");
	}

	public void setCreateDir(String value) {
		set("CREATEDIR", value);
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

	/**
	 * Returns the id of the host to look up among the project's hosts.
	 */
	public String getHostId() {
		return get("HOSTID");
	}

	public void setHostId(String value) {
		set("HOSTID", value);
	}
}
