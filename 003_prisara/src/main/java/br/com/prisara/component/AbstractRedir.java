package br.com.prisara.component;

/**
 * Sends the browser to another page (GO).
 */
public abstract class AbstractRedir extends AbstractActionElement {

	protected AbstractRedir(String name, String type) {
		super(name, type);
	}

	public String getGo() {
		return get("GO");
	}

	public void setGo(String value) {
		set("GO", value);
	}
}
