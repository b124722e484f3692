/*
 * Upload definition that writes a posted file to a directory on the server. It is typed "LOCAL",
 * and its CREATEDIR, DIRECTORY and FILE settings are child-element text of the UPLOAD root.
 */
package br.com.prisara.component;

import org.jdom.Element;

/**
 * Saves the file on the server (DIRECTORY, FILE), creating the folder when CREATEDIR is ON.
 */
public class UploadLocal extends AbstractUpload {

	private static final long serialVersionUID = 1L;
	/**
	 * Lists the same properties as the FTP upload, minus the host.
	 */
	private static final String[] PROPERTIES = {"formField", "createDir", "directory", "file"};

	public UploadLocal(String id) {
		this(id, null);
	}

	/**
	 * A null element makes the base class create a fresh UPLOAD root.
	 */
	public UploadLocal(String id, Element element) {
		super("UPLOAD", id, element);
	}

	/**
	 * Also names the definition's folder.
	 */
	public String getType() {
		return "LOCAL";
	}

	protected String[] getProperties() {
		return PROPERTIES;
	}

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
}
