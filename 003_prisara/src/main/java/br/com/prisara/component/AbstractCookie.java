package br.com.prisara.component;

/**
 * Reads or writes a cookie (NAME).
 */
public abstract class AbstractCookie extends AbstractActionElement {

	protected AbstractCookie(String name, String type) {
		super(name, type);
	}

	public String getName() {
		return get("NAME");
	}
}
