package br.com.prisara.component;

import br.com.prisara.xml.XMLFunction;

import java.sql.Driver;

import org.jdom.Element;

/**
 * A JDBC driver of drivers.def (DRIVER@ID).
 */
public class JdbcAlias {

	private Element element;

	JdbcAlias(Element element) {
		this.element = element;
	}

	public String getID() {
		return XMLFunction.getAttrValue(element, "ID");
	}

	public String getDescription() {
		return XMLFunction.getElemValue(element, "DESCRIPTION");
	}

	/**
	 * A sample URL, for the user to fill in.
	 */
	public String getTemplate() {
		return XMLFunction.getElemValue(element, "TEMPLATE");
	}

	/**
	 * The version of the driver class found on the class path ("major.minor"); "" when it is not
	 * there.
	 */
	public String getVersion() {
		try {
			Driver driver = (Driver) Class.forName(XMLFunction.getElemValue(element, "CLASS")).newInstance();
			return driver.getMajorVersion() + "." + driver.getMinorVersion();
		} catch (Throwable e) {
			return "";
		}
	}
}
