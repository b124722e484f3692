/*
 * Project element for a web service the project publishes. It lists no properties of its own, and
 * getMethods wraps each METHOD child of METHODS.
 */
package br.com.prisara.component;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jdom.Element;

/**
 * A web service a project offers (webservices/&lt;id&gt;.xml): its methods are
 * METHODS/METHOD@ID.
 */
public class WebService extends ProjectElement {

	private static final long serialVersionUID = 1L;
	private static final String[] PROPERTIES = {};

	/**
	 * A null element starts a new, empty WEBSERVICE root.
	 */
	public WebService(String id, Element element) {
		super("WEBSERVICE", id, element);
	}

	public String getType() {
		return "";
	}

	protected String[] getProperties() {
		return PROPERTIES;
	}

	/**
	 * Builds a new list of wrappers on each call, in file order. The wrappers point at the live
	 * METHOD elements. The list is empty when METHODS is absent.
	 */
	public List getMethods() {
		List ret = new ArrayList();
		if (element.getChild("METHODS") != null) {
			Iterator it = element.getChild("METHODS").getChildren("METHOD").iterator();
			while (it.hasNext())
				ret.add(new WebServiceMethod((Element) it.next()));
		}
		return ret;
	}
}
