package br.com.prisara.layout;

import br.com.prisara.devel.DevelFunction;
import br.com.prisara.devel.html.HtmlElement;
import br.com.prisara.util.WIMap;

import org.jdom.Element;

/**
 * A form of the page: the fields after it, up to the next form, are its fields. Its ACTION,
 * METHOD, ENCTYPE, ONSUBMIT and TARGET are the FORM tag's; WIOBJECT names the page object whose
 * values the fields show; with SHOWFRAME the fields sit in a fieldset whose legend is the label.
 * Before its tag it closes the form (and fieldset) of the previous form when told to.
 */
public class FormField extends AbstractLayoutElement {

	private boolean closeForm;
	private boolean closeFSet;

	public FormField() {
		this(true, true);
	}

	public FormField(boolean closeForm, boolean closeFSet) {
		element = new Element("FORM");
		this.closeForm = closeForm;
		this.closeFSet = closeFSet;
	}

	public FormField(Element ele) {
		if ((ele == null) || !ele.getName().equals("FORM")) {
			ele = new Element("FORM");
		}
		element = ele;
	}

	public void setCloseForm(boolean closeForm) {
		this.closeForm = closeForm;
	}

	public void setCloseFSet(boolean closeFSet) {
		this.closeFSet = closeFSet;
	}

	public String getAction() {
		return get("ACTION");
	}

	public void setAction(String value) {
		set("ACTION", value);
	}

	public String getMethod() {
		return get("METHOD");
	}

	public void setMethod(String value) {
		set("METHOD", value);
	}

	public String getEnctype() {
		return get("ENCTYPE");
	}

	public void setEnctype(String value) {
		set("ENCTYPE", value);
	}

	public String getOnSubmit() {
		return get("ONSUBMIT");
	}

	public void setOnSubmit(String value) {
		set("ONSUBMIT", value);
	}

	public String getWIObject() {
		return get("WIOBJECT");
	}

	public void setWIObject(String value) {
		set("WIOBJECT", value);
	}

	public boolean showFrame() {
		return is("SHOWFRAME");
	}

	public void setShowFrame(boolean value) {
		set("SHOWFRAME", value);
	}

	protected String getHTML(String seq, boolean isWSP, boolean isFreeLayout) {
		StringBuffer html = new StringBuffer();
		if (closeFSet) {
			html.append("</fieldset>\n");
		}
		if (closeForm) {
			html.append("</FORM>\n");
		}
		HtmlElement form = new HtmlElement("FORM");
		form.setName(getName());
		form.setAtrribute("action", getAction());
		form.setAtrribute("method", getMethod());
		form.setAtrribute("enctype", getEnctype());
		form.setAtrribute("target", getTarget());
		form.setAtrribute("onsubmit", getOnSubmit());
		form.setComplement(getComplement());
		html.append(form).append("\n").append(initElement(seq, isWSP, false));
		if (showFrame()) {
			HtmlElement fset = new HtmlElement("fieldset");
			fset.setClassName(getClassName());
			fset.setStyle(getStyle());
			HtmlElement legend = new HtmlElement("legend");
			legend.setClassName(getLabelClassName());
			legend.setStyle(getLabelStyle());
			html.append(fset).append("\n").append(legend).append(getLabel()).append("</legend>\n");
		}
		return html.toString();
	}

	/**
	 * Puts FRMACTION, METHOD, ENCTYPE, onSub, WIOBJECT and SHOWFRAME beside the common
	 * properties.
	 */
	public void getProperties(WIMap context) {
		super.getCommonProperties(context);
		DevelFunction.putHTML(context, "FRMACTION", getAction());
		DevelFunction.putHTML(context, "METHOD", getMethod());
		DevelFunction.putHTML(context, "ENCTYPE", getEnctype());
		DevelFunction.putHTML(context, "onSub", getOnSubmit());
		DevelFunction.putHTML(context, "WIOBJECT", getWIObject());
		context.put("SHOWFRAME", showFrame() ? "checked" : "");
		context.put("templateFileName", "utigen05.html");
	}

	protected void setProperties(WIMap context) {
		super.setCommonProperties(context);
		setAction(context.get("FRMACTION"));
		setMethod(context.get("METHOD"));
		setEnctype(context.get("ENCTYPE"));
		setOnSubmit(context.get("onSub"));
		setWIObject(context.get("WIOBJECT"));
		setShowFrame(context.get("SHOWFRAME").equalsIgnoreCase("on"));
	}
}
