package br.com.prisara.component;

import br.com.prisara.util.StringA;
import br.com.prisara.xml.XMLFunction;

import java.util.Iterator;

import org.jdom.Element;

/**
 * An action of a page's PREPAGE or POSPAGE. Its number within its group is the SEQ attribute;
 * its values are the text of its child elements, each named as the property in upper case
 * (property WIObj, element WIOBJ). Actions of one element name that differ in kind tell it in
 * TYPE.
 */
public abstract class AbstractActionElement {

	protected Element element;
	private boolean hasKind;

	/**
	 * @param type the kind, for the actions of one element name that differ in kind; else null
	 */
	protected AbstractActionElement(String name, String type) {
		element = new Element(name);
		hasKind = (type != null);
		if (hasKind)
			set("TYPE", type);
	}

	/**
	 * The action an element of a PREPAGE or POSPAGE holds.
	 */
	public static AbstractActionElement wrap(Element ele) {
		String name = ele.getName();
		String type = XMLFunction.getElemValue(ele, "TYPE");
		AbstractActionElement ret = null;
		if (name.equals("REDIR"))
			ret = type.equals("SQL") ? (AbstractActionElement) new RedirSql() : new RedirConditional();
		else if (name.equals("COOKIE"))
			ret = type.equals("WRITE") ? (AbstractActionElement) new CookieWrite() : new CookieRead();
		else if (name.equals("LISTFILE"))
			ret = type.equals("FTP") ? new FileListFtp() : new AbstractFileList();
		else if (name.equals("REMOVEFILE"))
			ret = type.equals("FTP") ? new FileRemoveFtp() : new AbstractFileRemove();
		else if (name.equals("SENDMAIL"))
			ret = new MailSend();
		else if (name.equals("LISTMAIL"))
			ret = new MailList();
		else if (name.equals("GETMAIL"))
			ret = new MailGet();
		else if (name.equals("KILLMAIL"))
			ret = new MailKill();
		else if (name.equals("GRIDREF"))
			ret = new GridRef();
		else if (name.equals("COMBOREF"))
			ret = new ComboRef();
		else if (name.equals("DOWNLOADREF"))
			ret = new DownloadRef();
		else if (name.equals("UPLOADREF"))
			ret = new UploadRef();
		else if (name.equals("FILEIN"))
			ret = new FileIn();
		else if (name.equals("OBJECT"))
			ret = new ObjectElement();
		else if (name.equals("LIST"))
			ret = new ListElement();
		else if (name.equals("SET"))
			ret = new SetElement();
		else if (name.equals("KILL"))
			ret = new KillElement();
		else if (name.equals("WEBSERVICE"))
			ret = new WebServiceClient();
		else if (name.equals("UPDATE"))
			ret = new UpdateElement();
		else if (name.equals("CONNECTOR"))
			ret = new Connector();
		else if (name.equals("JAVAGRID"))
			ret = new JavaGrid();
		else if (name.equals("WIOBJECTGRID"))
			ret = new WIObjectGrid();
		else if (name.equals("JSPELEMENT"))
			ret = new JspElement();
		if (ret != null)
			ret.element = ele;
		return ret;
	}

	/**
	 * The action's number within its group; "" until it is added to a page.
	 */
	public String getSeq() {
		return XMLFunction.getAttrValue(element, "SEQ");
	}

	public String getDescription() {
		return get("DESCRIPTION");
	}

	public void setDescription(String value) {
		set("DESCRIPTION", value);
	}

	public String getCondition() {
		return get("CONDITION");
	}

	public void setCondition(String value) {
		set("CONDITION", value);
	}

	/**
	 * A copy, not yet added to any page.
	 */
	public Object cloneMe() {
		AbstractActionElement ret = wrap((Element) element.clone());
		ret.element.removeAttribute("SEQ");
		return ret;
	}

	/**
	 * The properties written as attributes of the action's tag, and edited in the builder's form.
	 */
	public abstract String[] getProperties();

	/**
	 * The action as JSP code: its description as a comment, and its tag, inside a wi:if on its
	 * condition unless that is empty or "true".
	 */
	public String toJSP() {
		StringBuffer jsp = new StringBuffer();
		jsp.append("\n<%-- ").append(StringA.change(getDescription(), "--%>", "")).append(" --%>\n");
		String cond = getCondition().trim();
		boolean always = cond.equals("") || cond.equalsIgnoreCase("true");
		if (!always)
			jsp.append("<wi:if test=\"").append(CompFunction.filterTagAttribute(cond)).append("\">\n");
		jsp.append(toTag());
		if (!always)
			jsp.append("</wi:if>\n");
		return jsp.toString();
	}

	/**
	 * The tag &lt;w:name attr="value" .../&gt;, name the element's name in lower case, followed by
	 * its kind if it has one (w:update, w:redirsql), holding a w:addParameter for each parameter
	 * the action has.
	 */
	protected String toTag() {
		String name = (element.getName() + (hasKind ? get("TYPE") : "")).toLowerCase();
		StringBuffer jsp = new StringBuffer("<w:").append(name);
		String[] props = getProperties();
		for (int i = 0; i < props.length; i++) {
			jsp.append(" ").append(props[i]).append("=\"");
			jsp.append(CompFunction.filterTagAttribute(CompFunction.getValue(this, props[i]))).append("\"");
		}
		Element params = element.getChild("PARAMETERS");
		if (params == null || params.getChildren().isEmpty())
			return jsp.append("/>\n").toString();
		jsp.append(">\n");
		Iterator it = params.getChildren().iterator();
		while (it.hasNext()) {
			Element param = (Element) it.next();
			jsp.append("<w:addParameter name=\"");
			jsp.append(CompFunction.filterTagAttribute(param.getAttributeValue("ID"))).append("\" value=\"");
			jsp.append(CompFunction.filterTagAttribute(param.getText())).append("\"/>\n");
		}
		return jsp.append("</w:").append(name).append(">\n").toString();
	}

	protected String get(String name) {
		return XMLFunction.getElemValue(element, name);
	}

	public void set(String name, String value) {
		XMLFunction.setElemValue(element, name, value);
	}
}
