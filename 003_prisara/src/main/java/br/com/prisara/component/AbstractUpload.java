package br.com.prisara.component;

import org.jdom.Element;

/**
 * An upload of a project (uploads/&lt;type&gt;/&lt;id&gt;.xml): the file of the form field
 * FORMFIELD.
 */
public abstract class AbstractUpload extends ProjectElement {

	private static final long serialVersionUID = 1L;

	protected AbstractUpload(String root, String id, Element element) {
		super(root, id, element);
	}

	public String getFormField() {
		return get("FORMFIELD");
	}

	public void setFormField(String value) {
		set("FORMFIELD", value);
	}
}
