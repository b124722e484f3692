package br.com.prisara.engine;

import java.io.File;
import java.util.Iterator;

import org.jdom.Document;
import org.jdom.Element;

import br.com.prisara.util.WIMap;
import br.com.prisara.xml.Inputter;

/**
 * A project's constants file (WEB-INF/constants.xml): each element under the root is a constant,
 * its name the key and its text the value, as in
 * &lt;CONSTANTS&gt;&lt;company&gt;ACME&lt;/company&gt;&lt;/CONSTANTS&gt;.
 */
public class Constants {

	/**
	 * Puts the file's constants into wiMap; a missing file puts nothing.
	 */
	public static void populate(File file, WIMap wiMap) {
		Document doc = new Inputter().input(file);
		if (doc == null) {
			return;
		}
		Iterator it = doc.getRootElement().getChildren().iterator();
		while (it.hasNext()) {
			Element constant = (Element) it.next();
			wiMap.put(constant.getName(), constant.getText());
		}
	}
}
