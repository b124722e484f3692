package br.com.prisara.component;

import org.jdom.Element;

/**
 * A deployment profile of a project (PROFILES/PROFILE@ID): it holds its own values of the init
 * params, databases and hosts.
 */
public class ProjectProfile {

	private Element element;

	public ProjectProfile(Element element) {
		this.element = element;
	}

	public String getId() {
		return element.getAttributeValue("ID");
	}

	public Element getElement() {
		return element;
	}
}
