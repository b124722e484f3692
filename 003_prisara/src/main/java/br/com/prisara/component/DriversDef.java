package br.com.prisara.component;

import br.com.prisara.devel.Directory;
import br.com.prisara.xml.Inputter;
import br.com.prisara.xml.XMLFunction;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jdom.Document;
import org.jdom.Element;

/**
 * The JDBC drivers the builder offers for a project's databases, read from the builder's
 * WEB-INF/conf/drivers.def:
 * <pre>
 * DRIVERS
 *   SHOWONLYFOUNDS  ON: offer only the drivers found on the class path
 *   DRIVER@ID       DESCRIPTION, CLASS (the java.sql.Driver), TEMPLATE (a sample URL)
 * </pre>
 */
public class DriversDef {

	private Element root;

	private DriversDef(Element root) {
		this.root = root;
	}

	private static Document read() {
		return new Inputter().input(new File(Directory.bldConf("drivers.def")));
	}

	/**
	 * The definitions; IOException when the file is missing or not valid XML.
	 */
	public static DriversDef getJDBCAliases() throws IOException {
		Document doc = read();
		if (doc == null)
			throw new IOException("Cannot read " + Directory.bldConf("drivers.def"));
		return new DriversDef(doc.getRootElement());
	}

	public static boolean getJDBCShowOnlyFounds() {
		Document doc = read();
		return doc != null && XMLFunction.getElemValue(doc.getRootElement(), "SHOWONLYFOUNDS").equals("ON");
	}

	/**
	 * Every driver, as JdbcAlias, in the file's order.
	 */
	public List get() {
		List ret = new ArrayList();
		Iterator it = root.getChildren("DRIVER").iterator();
		while (it.hasNext())
			ret.add(new JdbcAlias((Element) it.next()));
		return ret;
	}
}
