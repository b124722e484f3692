package br.com.prisara.component;

import org.jdom.Element;

/**
 * A method of a web service (METHODS/METHOD@ID).
 */
public class WebServiceMethod {

	private Element element;

	public WebServiceMethod(Element element) {
		this.element = element;
	}

	public String getId() {
		return element.getAttributeValue("ID");
	}
}
