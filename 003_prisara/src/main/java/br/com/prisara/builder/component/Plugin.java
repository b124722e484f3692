package br.com.prisara.builder.component;

/**
 * A page action that a plug-in jar adds to the builder's menus.
 */
public class Plugin {

	private String namespace;
	private String id;
	private String title;
	private String type;

	public Plugin(String namespace, String id, String title, String type) {
		this.namespace = namespace;
		this.id = id;
		this.title = title;
		this.type = type;
	}

	public String getNamespace() {
		return namespace;
	}

	public String getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	/**
	 * The kind of page action (e.g. CONNECTOR).
	 */
	public String getType() {
		return type;
	}
}
