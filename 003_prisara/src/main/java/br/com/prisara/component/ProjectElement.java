package br.com.prisara.component;

import br.com.prisara.xml.XMLFunction;

import java.io.Serializable;

import org.jdom.Document;
import org.jdom.Element;

/**
 * An element of a project kept in its own definition file (page, combo, grid, event, download,
 * upload, web service). The id is the root's ID attribute; the values are the text of its child
 * elements, each named as the property in upper case (property sqlFilter, element SQLFILTER).
 */
public abstract class ProjectElement implements Serializable {

	private static final long serialVersionUID = 1L;

	protected AbstractProject project;
	protected Element element;

	protected ProjectElement(String root, String id, Element element) {
		this.element = (element == null) ? new Element(root) : element;
		setId(id);
	}

	public String getId() {
		return XMLFunction.getAttrValue(element, "ID");
	}

	public void setId(String id) {
		XMLFunction.setAttrValue(element, "ID", id);
	}

	/**
	 * The sub-type, which is also the folder of the definition file ("" for none).
	 */
	public abstract String getType();

	/**
	 * The properties written by toJSP.
	 */
	protected abstract String[] getProperties();

	public Element getElement() {
		return element;
	}

	/**
	 * The document that orders the children when the definition is written; null for none.
	 */
	public Document getTemplate() {
		return CompFunction.getTemplate(element.getName());
	}

	public AbstractProject getProject() {
		return project;
	}

	public void setProject(AbstractProject project) {
		this.project = project;
	}

	public String getDescription() {
		return get("DESCRIPTION");
	}

	public void setDescription(String value) {
		set("DESCRIPTION", value);
	}

	/**
	 * A copy with a copy of the definition, in the same project.
	 */
	public ProjectElement cloneMe() {
		try {
			ProjectElement ret = (ProjectElement) getClass().getConstructor(new Class[] {String.class, Element.class})
					.newInstance(new Object[] {getId(), element.clone()});
			ret.setProject(project);
			return ret;
		} catch (Exception e) {
			throw new IllegalStateException(e.toString());
		}
	}

	/**
	 * The element as the JSP tags that hand it to the page: the element is put in scope under the
	 * name "wielement" and each property is set on it.
	 */
	public String toJSP() {
		Class cl = getClass();
		while (cl.getPackage() != ProjectElement.class.getPackage())
			cl = cl.getSuperclass();
		StringBuffer resp = new StringBuffer();
		String name = cl.getName();
		resp.append("<w:setProjectElement type=\"").append(name.substring(name.lastIndexOf('.') + 1));
		resp.append("\" name=\"wielement\"\n/><jsp:useBean\n  id=\"wielement\" type=\"").append(name).append("\"\n/>");
		CompFunction.setProperty(resp, "wielement", "id", getId());
		resp.append(CompFunction.setProperties(this, "wielement"));
		return resp.toString();
	}

	/**
	 * The element that holds the values (the root; a page keeps them in DEFINITION).
	 */
	protected Element values() {
		return element;
	}

	protected String get(String name) {
		return XMLFunction.getElemValue(values(), name);
	}

	protected void set(String name, String value) {
		XMLFunction.setElemValue(values(), name, value);
	}

	protected boolean is(String name) {
		return get(name).equals("ON");
	}

	protected void set(String name, boolean value) {
		set(name, value ? "ON" : "");
	}
}
