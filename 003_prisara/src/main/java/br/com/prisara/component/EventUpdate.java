/*
 * Describes an UPDATE event: its text settings, kept as child values, and a MESSAGES list that
 * maps database error codes to messages. setMessageFalse and removeMessageFalse edit that list
 * through message(), which finds an entry by CODE. getMessages lists the entries for display, and
 * toJSP writes one tag per entry after the tags the parent produces.
 */
package br.com.prisara.component;

import br.com.prisara.xml.XMLFunction;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jdom.Element;

/**
 * An event that runs an update statement: MESSAGETRUE answers success, NOMESSAGE an error with no
 * message of its own, and MESSAGES/MESSAGE@CODE the message of each database error code.
 */
public class EventUpdate extends AbstractEvent {

	private static final long serialVersionUID = 1L;
	private static final String[] PROPERTIES = {"database", "sql", "sqlFilter", "condition", "autoCommit",
			"messageTrue", "noMessage", "prefix", "rowCondition", "size", "WIObj"};

	public EventUpdate(String id) {
		this(id, null);
	}

	public EventUpdate(String id, Element element) {
		super("EVENT", id, element);
	}

	public String getType() {
		return "UPDATE";
	}

	protected String[] getProperties() {
		return PROPERTIES;
	}

	public String getAutoCommit() {
		return get("AUTOCOMMIT");
	}

	public void setAutoCommit(String value) {
		set("AUTOCOMMIT", value);
	}

	public String getMessageTrue() {
		return get("MESSAGETRUE");
	}

	public void setMessageTrue(String value) {
		set("MESSAGETRUE", value);
	}

	public String getNoMessage() {
		return get("NOMESSAGE");
	}

	public void setNoMessage(String value) {
		set("NOMESSAGE", value);
	}

	public String getPrefix() {
		return get("PREFIX");
	}

	public void setPrefix(String value) {
		set("PREFIX", value);
	}

	public String getRowCondition() {
		return get("ROWCONDITION");
	}

	public void setRowCondition(String value) {
		set("ROWCONDITION", value);
	}

	public String getSize() {
		return get("SIZE");
	}

	public void setSize(String value) {
		set("SIZE", value);
	}

	public String getWIObj() {
		return get("WIOBJ");
	}

	public void setWIObj(String value) {
		set("WIOBJ", value);
	}

	/**
	 * The error messages as "[code] - message".
	 */
	public List getMessages() {
		List ret = new ArrayList();
		if (element.getChild("MESSAGES") != null) {
			Iterator it = element.getChild("MESSAGES").getChildren("MESSAGE").iterator();
			while (it.hasNext()) {
				Element msg = (Element) it.next();
				// Example: CODE 1062 with the text Duplicate key gives "[1062] - Duplicate key".
				ret.add("[" + msg.getAttributeValue("CODE") + "] - " + msg.getText());
			}
		}
		return ret;
	}

	/**
	 * Sets the message of a database error code.
	 */
	public void setMessageFalse(String code, String message) {
		// An existing entry for the code is reused, so setting a code twice keeps one entry with
		// the later text.
		Element msg = message(code);
		if (msg == null) {
			// MESSAGES is created only when the first message is added.
			if (element.getChild("MESSAGES") == null)
				element.addContent(new Element("MESSAGES"));
			msg = new Element("MESSAGE").setAttribute("CODE", code);
			element.getChild("MESSAGES").addContent(msg);
		}
		msg.setText(message);
	}

	public void removeMessageFalse(String code) {
		Element msg = message(code);
		// The MESSAGES element is kept even when its last entry goes, so getMessages then returns
		// an empty list.
		if (msg != null)
			element.getChild("MESSAGES").removeContent(msg);
	}

	private Element message(String code) {
		return XMLFunction.getChildByAttribute(element.getChild("MESSAGES"), "MESSAGE", "CODE", code);
	}

	/**
	 * The event's tags, and a w:addElementProperty for each error message.
	 */
	public String toJSP() {
		// The parent's tags come first, then the messages in file order.
		StringBuffer resp = new StringBuffer(super.toJSP());
		if (element.getChild("MESSAGES") != null) {
			Iterator it = element.getChild("MESSAGES").getChildren("MESSAGE").iterator();
			while (it.hasNext()) {
				Element msg = (Element) it.next();
				resp.append("<w:addElementProperty type=\"Message\" name=\"");
				// filterTagAttribute escapes backslashes before adding its own, so the text He
				// said "no" becomes He said \"no\" inside the double-quoted value; a missing CODE
				// becomes empty.
				resp.append(CompFunction.filterTagAttribute(msg.getAttributeValue("CODE")));
				resp.append("\" value=\"").append(CompFunction.filterTagAttribute(msg.getText())).append("\"/>\n");
			}
		}
		return resp.toString();
	}
}
