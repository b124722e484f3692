package br.com.prisara.component;

import br.com.prisara.integration.JavaParameter;

/**
 * Fills an HTML grid (GRIDID) from a Java class with its input parameters
 * (PARAMETERS/PARAMETER@ID).
 */
public class JavaGrid extends AbstractActionElement {

	private static final String[] PROPERTIES = {"className", "gridId"};

	public JavaGrid() {
		super("JAVAGRID", null);
	}

	public String[] getProperties() {
		return PROPERTIES;
	}

	public String getClassName() {
		return get("CLASSNAME");
	}

	public String getGridId() {
		return get("GRIDID");
	}

	public JavaParameter[] getInputParameters() {
		return CompFunction.getParameters(element);
	}
}
