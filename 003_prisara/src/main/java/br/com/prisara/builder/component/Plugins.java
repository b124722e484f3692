package br.com.prisara.builder.component;

import br.com.prisara.devel.Directory;
import br.com.prisara.xml.XMLFunction;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.jar.JarFile;
import java.util.zip.ZipEntry;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;

/**
 * The plug-in jars of the builder (WEB-INF/plugins): each holds a plugin.xml
 * <pre>
 * PLUGIN@NAMESPACE
 *   ELEMENT@ID@TYPE@WHEN@TITLE   a page action; WHEN lists PRE and/or POS
 * </pre>
 * Once read, the root's ID is the jar's file name. A project offers the plug-ins whose jar is in
 * its WEB-INF/lib.
 */
public class Plugins {

	private static List jars = new ArrayList();

	/**
	 * Reads the plugin.xml of every jar of the folder; jars without one are left out.
	 */
	public static void getJars(String dir) {
		List list = new ArrayList();
		File[] files = new File(dir).listFiles();
		for (int i = 0; files != null && i < files.length; i++) {
			if (!files[i].getName().toLowerCase().endsWith(".jar"))
				continue;
			try {
				JarFile jar = new JarFile(files[i]);
				try {
					ZipEntry entry = jar.getEntry("plugin.xml");
					if (entry == null)
						continue;
					InputStream in = jar.getInputStream(entry);
					SAXBuilder builder = new SAXBuilder();
					builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
					builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
					Document doc = builder.build(in);
					doc.getRootElement().setAttribute("ID", files[i].getName());
					list.add(doc);
				} finally {
					jar.close();
				}
			} catch (Exception e) {
				// not a readable plug-in jar
			}
		}
		jars = list;
	}

	/**
	 * The plugin.xml of the jar of that namespace; null if none.
	 */
	public static Document getJarByNamespace(String namespace) {
		Iterator it = jars.iterator();
		while (it.hasNext()) {
			Document doc = (Document) it.next();
			if (namespace.equals(doc.getRootElement().getAttributeValue("NAMESPACE")))
				return doc;
		}
		return null;
	}

	/**
	 * The page actions of the project's plug-ins usable in the pre-page ("PRE") or post-page
	 * ("POS").
	 */
	public static List getPlugins(String project, String when) {
		List ret = new ArrayList();
		Iterator it = jars.iterator();
		while (it.hasNext()) {
			Element root = ((Document) it.next()).getRootElement();
			String jar = root.getAttributeValue("ID");
			if (!new File(Directory.prjPath(project, "WEB-INF/lib/" + jar)).isFile())
				continue;
			Iterator eles = root.getChildren("ELEMENT").iterator();
			while (eles.hasNext()) {
				Element ele = (Element) eles.next();
				if (XMLFunction.getAttrValue(ele, "WHEN").toUpperCase().indexOf(when) != -1)
					ret.add(new Plugin(root.getAttributeValue("NAMESPACE"), ele.getAttributeValue("ID"),
							ele.getAttributeValue("TITLE"), ele.getAttributeValue("TYPE")));
			}
		}
		return ret;
	}
}
