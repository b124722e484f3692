package br.com.prisara.component;

import br.com.prisara.xml.XMLFunction;

import org.jdom.Element;

/**
 * A server of a project (HOSTS/HOST@ID): DESCRIPTION and PROTOCOL, and the values that each
 * profile may hold a copy of: ADDRESS, PORT, USER@ID@PASS (the password DES-encoded). The
 * methods without a profile read the project's own values.
 */
public class Host {

	Element element;
	Element root;

	public Host() {
		this("");
	}

	public Host(String id) {
		element = new Element("HOST").setAttribute("ID", id);
	}

	Host(Element element, Element root) {
		this.element = element;
		this.root = root;
	}

	public String getId() {
		return XMLFunction.getAttrValue(element, "ID");
	}

	public String getDescription() {
		return XMLFunction.getElemValue(element, "DESCRIPTION");
	}

	public void setDescription(String value) {
		XMLFunction.setElemValue(element, "DESCRIPTION", value);
	}

	public String getProtocol() {
		return XMLFunction.getElemValue(element, "PROTOCOL");
	}

	public void setProtocol(String value) {
		XMLFunction.setElemValue(element, "PROTOCOL", value);
	}

	/**
	 * Copies the address, port and user into the profile, replacing what it held.
	 */
	public void cloneInProfile(String profile) {
		CompFunction.cloneInProfile(root, element, profile, new String[] {"DESCRIPTION", "PROTOCOL"});
	}

	public String getAddress() {
		return getAddress("");
	}

	public String getAddress(String profile) {
		return XMLFunction.getElemValue(CompFunction.getInProfile(root, element, profile, false), "ADDRESS");
	}

	public void setAddress(String value, String profile) {
		XMLFunction.setElemValue(CompFunction.getInProfile(root, element, profile, true), "ADDRESS", value);
	}

	public String getPort(String profile) {
		return XMLFunction.getElemValue(CompFunction.getInProfile(root, element, profile, false), "PORT");
	}

	public void setPort(String value, String profile) {
		XMLFunction.setElemValue(CompFunction.getInProfile(root, element, profile, true), "PORT", value);
	}

	public String getUser() {
		return getUser("");
	}

	public String getUser(String profile) {
		return CompFunction.getUser(root, element, profile, "ID");
	}

	public String getPass() {
		return getPass("");
	}

	/**
	 * The password as typed.
	 */
	public String getPass(String profile) {
		return CompFunction.getUser(root, element, profile, "PASS");
	}

	public void setUser(String user, String pass, String profile) {
		CompFunction.setUser(root, element, profile, user, pass);
	}
}
