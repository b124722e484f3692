package br.com.prisara.integration;

/**
 * A parameter of a connector or Java grid: the variable it is read from or written to, its
 * description, a hint and a value.
 */
public class JavaParameter {

	private String varId;
	private String description;
	private String hint;
	private String value = "";

	public JavaParameter(String varId) {
		this(varId, "", "");
	}

	public JavaParameter(String varId, String description, String hint) {
		this.varId = varId;
		this.description = description;
		this.hint = hint;
	}

	public String getVarId() {
		return varId;
	}

	public String getDescription() {
		return description;
	}

	public String getHint() {
		return hint;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = (value == null) ? "" : value;
	}
}
