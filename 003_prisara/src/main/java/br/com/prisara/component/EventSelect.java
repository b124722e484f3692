/*
 * Describes a SELECT event under the EVENT element name. None of its four properties has a getter
 * here, so a parent must supply all four for CompFunction.getValue to read them.
 */
package br.com.prisara.component;

import org.jdom.Element;

/**
 * An event that answers the rows of a query.
 */
public class EventSelect extends AbstractEvent {

	private static final long serialVersionUID = 1L;
	private static final String[] PROPERTIES = {"database", "sql", "sqlFilter", "condition"};

	public EventSelect(String id) {
		this(id, null);
	}

	public EventSelect(String id, Element element) {
		super("EVENT", id, element);
	}

	public String getType() {
		return "SELECT";
	}

	protected String[] getProperties() {
		return PROPERTIES;
	}
}
