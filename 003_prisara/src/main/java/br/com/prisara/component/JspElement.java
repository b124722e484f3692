package br.com.prisara.component;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jdom.Element;

/**
 * JSP code put as it is into the page (CODE). When it comes from a template of the project
 * (TEMPLATE), PARAMETERS/PARAMETER@ID keeps the values the template was filled with.
 */
public class JspElement extends AbstractActionElement {

	private static final String[] PROPERTIES = {};

	public JspElement() {
		super("JSPELEMENT", null);
	}

	public String[] getProperties() {
		return PROPERTIES;
	}

	public String getCode() {
		return get("CODE");
	}

	public void setCode(String value) {
		set("CODE", value);
	}

	public String getTemplate() {
		return get("TEMPLATE");
	}

	public void setTemplate(String value) {
		set("TEMPLATE", value);
	}

	/**
	 * The template's parameters, name to value.
	 */
	public Map getParameters() {
		Map ret = new LinkedHashMap();
		Element params = element.getChild("PARAMETERS");
		if (params != null) {
			Iterator it = params.getChildren().iterator();
			while (it.hasNext()) {
				Element param = (Element) it.next();
				ret.put(param.getAttributeValue("ID"), param.getText());
			}
		}
		return ret;
	}

	public void setParameters(Map params) {
		element.removeChild("PARAMETERS");
		Element ele = new Element("PARAMETERS");
		Iterator it = params.entrySet().iterator();
		while (it.hasNext()) {
			Map.Entry entry = (Map.Entry) it.next();
			ele.addContent(new Element("PARAMETER").setAttribute("ID", String.valueOf(entry.getKey()))
					.setText(String.valueOf(entry.getValue())));
		}
		element.addContent(ele);
	}

	/**
	 * The code itself.
	 */
	protected String toTag() {
		return getCode() + "\n";
	}
}
