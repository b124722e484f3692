package br.com.prisara.component;

/**
 * Sends the browser to GO when the condition holds.
 */
public class RedirConditional extends AbstractRedir {

	private static final String[] PROPERTIES = {"go"};

	public RedirConditional() {
		super("REDIR", "CONDITIONAL");
	}

	public String[] getProperties() {
		return PROPERTIES;
	}
}
