/*
 * Describes a LOCAL-kind download whose DIRECTORY and FILE name the server file. activePage, mime
 * and noFile have no getter here, so a parent must supply them for CompFunction.getValue to
 * succeed.
 */
package br.com.prisara.component;

import org.jdom.Element;

/**
 * Sends a file of the server (DIRECTORY, FILE).
 */
public class DownloadLocal extends AbstractDownload {

	private static final long serialVersionUID = 1L;
	private static final String[] PROPERTIES = {"activePage", "mime", "noFile", "directory", "file"};

	public DownloadLocal(String id) {
		this(id, null);
	}

	public DownloadLocal(String id, Element element) {
		super("DOWNLOAD", id, element);
	}

	/**
	 * A constant kind under the DOWNLOAD element name.
	 */
	public String getType() {
		return "LOCAL";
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
}
