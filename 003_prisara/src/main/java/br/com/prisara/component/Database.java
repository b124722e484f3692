/*
 * Wraps one DATABASE element and reads or writes its values either on that element or on the copy
 * a named profile holds under the project root. Every profile-aware getter and setter goes through
 * get or set, which ask CompFunction.getInProfile for the target element: the empty profile means
 * the own element, and any other profile's copy is created only when writing. The password is
 * stored DES-encoded and returned decoded.
 */
package br.com.prisara.component;

import br.com.prisara.util.Function;
import br.com.prisara.xml.XMLFunction;

import org.jdom.Element;

/**
 * A database of a project (DATABASES/DATABASE@ID): DESCRIPTION, and the connection values that
 * each profile may hold a copy of: TYPE, ALIAS, USER@ID@PASS (the password DES-encoded),
 * LOGINTIMEOUT, QUERYTIMEOUT, QTMESSAGE, CONNECTIONTIMEOUT, MAXCONNECTIONS, DBTIMELOG. The
 * methods without a profile read the project's own values.
 */
public class Database {

	/**
	 * The DATABASE element itself. root is the PROJECT element, needed to reach profile copies; it
	 * is set by the package constructor or when Databases.addDatabase adds this database.
	 */
	Element element;
	Element root;

	public Database() {
		this("");
	}

	/**
	 * The new element has no root, so a named profile finds no profile copy until the database is
	 * added to a project.
	 */
	public Database(String id) {
		element = new Element("DATABASE").setAttribute("ID", id);
	}

	Database(Element element, Element root) {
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

	/**
	 * Copies the connection values into the profile, replacing what it held.
	 */
	public void cloneInProfile(String profile) {
		// DESCRIPTION stays only on the own element. Example: profile prod gets
		// PROFILES/PROFILE@ID=prod/DATABASES/DATABASE@ID=<id> holding copies of TYPE, ALIAS, USER
		// and the timeouts, and any earlier copy is removed first.
		CompFunction.cloneInProfile(root, element, profile, new String[] {"DESCRIPTION"});
	}

	private String get(String name, String profile) {
		// With create false a missing profile copy is not made, so reading never adds elements to
		// the document.
		return XMLFunction.getElemValue(CompFunction.getInProfile(root, element, profile, false), name);
	}

	private void set(String name, String value, String profile) {
		// Writing creates PROFILES, the PROFILE, its DATABASES and the DATABASE copy as needed.
		XMLFunction.setElemValue(CompFunction.getInProfile(root, element, profile, true), name, value);
	}

	public String getType() {
		return getType("");
	}

	public String getType(String profile) {
		return get("TYPE", profile);
	}

	public void setType(String value, String profile) {
		set("TYPE", value, profile);
	}

	public String getAlias() {
		return getAlias("");
	}

	public String getAlias(String profile) {
		return get("ALIAS", profile);
	}

	public void setAlias(String value) {
		setAlias(value, "");
	}

	public void setAlias(String value, String profile) {
		set("ALIAS", value, profile);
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
		// Replaces the whole USER child. A null or empty pass leaves no PASS attribute, and a null
		// user is stored as empty.
		CompFunction.setUser(root, element, profile, user, pass);
	}

	public String getLoginTimeout() {
		return getLoginTimeout("");
	}

	public String getLoginTimeout(String profile) {
		return get("LOGINTIMEOUT", profile);
	}

	public void setLoginTimeout(String value, String profile) {
		set("LOGINTIMEOUT", value, profile);
	}

	public String getQueryTimeout() {
		return getQueryTimeout("");
	}

	public String getQueryTimeout(String profile) {
		return get("QUERYTIMEOUT", profile);
	}

	public void setQueryTimeout(String value, String profile) {
		set("QUERYTIMEOUT", value, profile);
	}

	public String getQTMessage() {
		return getQTMessage("");
	}

	public String getQTMessage(String profile) {
		return get("QTMESSAGE", profile);
	}

	public void setQTMessage(String value, String profile) {
		set("QTMESSAGE", value, profile);
	}

	public String getConnectionTimeout() {
		return getConnectionTimeout("");
	}

	public String getConnectionTimeout(String profile) {
		return get("CONNECTIONTIMEOUT", profile);
	}

	public void setConnectionTimeout(String value, String profile) {
		set("CONNECTIONTIMEOUT", value, profile);
	}

	public String getMaxConnections() {
		return getMaxConnections("");
	}

	public String getMaxConnections(String profile) {
		return get("MAXCONNECTIONS", profile);
	}

	public void setMaxConnections(String value, String profile) {
		set("MAXCONNECTIONS", value, profile);
	}

	public int getDBTimeLog() {
		return getDBTimeLog("");
	}

	/**
	 * Seconds after which a query is logged; 10 when not set.
	 */
	public int getDBTimeLog(String profile) {
		String value = get("DBTIMELOG", profile);
		// Example: an unset value gives 10, and "30" gives 30.
		return value.equals("") ? 10 : Function.parseInt(value);
	}

	public void setDBTimeLog(int value, String profile) {
		set("DBTIMELOG", value + "", profile);
	}
}
