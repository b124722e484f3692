/*
 * Describes a CONNECTOR action: a Java class name plus input parameters kept as
 * PARAMETERS/PARAMETER@ID children, which are read and rewritten through CompFunction.
 */
package br.com.prisara.component;

import br.com.prisara.integration.JavaParameter;

/**
 * Runs a Java connector class with its input parameters (PARAMETERS/PARAMETER@ID).
 */
public class Connector extends AbstractActionElement {

	private static final String[] PROPERTIES = {"className"};

	public Connector() {
		super("CONNECTOR", null);
	}

	public String[] getProperties() {
		return PROPERTIES;
	}

	public String getClassName() {
		return get("CLASSNAME");
	}

	public void setClassName(String value) {
		set("CLASSNAME", value);
	}

	/**
	 * An element with no PARAMETERS child yields an empty array.
	 */
	public JavaParameter[] getInputParameters() {
		return CompFunction.getParameters(element);
	}

	/**
	 * Replaces the input parameters.
	 */
	public void setInputParameters(JavaParameter[] params) {
		// An empty array still leaves an empty PARAMETERS child.
		CompFunction.setParameters(element, params);
	}
}
