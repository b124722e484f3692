package br.com.prisara.devel;

import br.com.prisara.xml.Inputter;
import br.com.prisara.xml.Outputter;
import br.com.prisara.xml.XMLFunction;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jdom.Document;
import org.jdom.Element;

/**
 * The builder's settings, kept in WEB-INF/conf/builder.def of the builder as a BUILDER element:
 * LOGSDIR, DEPLOY, WEBAPPPORT, WEBAPPUSER, CVSROOT and COMPAREJSP values, CVSPROJECTS/PROJECT@ID
 * (the projects kept in CVS), LOGS/LOG@TYPE@PROJECT with the level ("FULL" or "SIMPLE") as text,
 * and LANGUAGES/LANGUAGE@ID with the label as text. Read once and again whenever the file
 * changes.
 */
public class BuilderDef {

	private static BuilderDef bldDefinition;
	private static long lastModified;
	private static String path;
	private Element builderDef;

	private BuilderDef(Element element) {
		if (element == null || !element.getName().equals("BUILDER")) {
			element = new Element("BUILDER");
		}
		builderDef = element;
	}

	public static synchronized BuilderDef read() {
		File bldDef = new File(Directory.bldConf("builder.def"));
		if (bldDefinition != null && bldDef.lastModified() == lastModified && bldDef.getPath().equals(path)) {
			return bldDefinition;
		}
		path = bldDef.getPath();
		bldDefinition = new BuilderDef(null);
		if (!bldDef.exists()) {
			bldDefinition.write();
		}
		Document doc = new Inputter().input(bldDef);
		lastModified = bldDef.lastModified();
		if (doc != null) {
			bldDefinition = new BuilderDef(doc.getRootElement());
		}
		return bldDefinition;
	}

	public synchronized void write() {
		String fl = Directory.bldConf("builder.def");
		if (fl.equals("")) {
			return;
		}
		Document doc = builderDef.getDocument();
		if (doc == null) {
			doc = new Document(builderDef);
		}
		new File(fl).getParentFile().mkdirs();
		Outputter outxml = new Outputter();
		outxml.putFileTag(true);
		outxml.output(doc, new File(fl));
	}

	public String getLogsdir() {
		return XMLFunction.getElemValue(builderDef, "LOGSDIR");
	}

	public String getDeploy() {
		return XMLFunction.getElemValue(builderDef, "DEPLOY");
	}

	public void setDeploy(String value) {
		XMLFunction.setElemValue(builderDef, "DEPLOY", value);
	}

	/**
	 * The HTTP port of the server that runs the project web apps.
	 */
	public String getWebAppPort() {
		return XMLFunction.getElemValue(builderDef, "WEBAPPPORT");
	}

	public String getWebAppUser() {
		return XMLFunction.getElemValue(builderDef, "WEBAPPUSER");
	}

	public String getCvsRoot() {
		return XMLFunction.getElemValue(builderDef, "CVSROOT");
	}

	/**
	 * "ON" when a new JSP is compared with the old one before it is written.
	 */
	public String getCompareJsp() {
		return XMLFunction.getElemValue(builderDef, "COMPAREJSP");
	}

	public boolean isCvsProject(String prj) {
		return XMLFunction.getChildByAttribute(builderDef.getChild("CVSPROJECTS"), "PROJECT", "ID", prj) != null;
	}

	/**
	 * Registers a project as kept in CVS and writes the settings.
	 */
	public void addCvsProject(String prj) {
		if (isCvsProject(prj)) {
			return;
		}
		if (builderDef.getChild("CVSPROJECTS") == null) {
			builderDef.addContent(new Element("CVSPROJECTS"));
		}
		builderDef.getChild("CVSPROJECTS").addContent(new Element("PROJECT").setAttribute("ID", prj));
		write();
	}

	public void removeCvsProject(String prj) {
		Element cvs = XMLFunction.getChildByAttribute(builderDef.getChild("CVSPROJECTS"), "PROJECT", "ID", prj);
		if (cvs != null) {
			cvs.detach();
			write();
		}
	}

	/**
	 * The log level of a type of log ("BUILDER", "ENGINE", "SQL") for a project; "" when the
	 * project has no such log.
	 */
	public String getLog(String type, String prj) {
		Element log = getLogElement(type, prj);
		return (log == null) ? "" : log.getText();
	}

	/**
	 * The logs of a type as "project,level" entries.
	 */
	public List getLogs(String type) {
		List ret = new ArrayList();
		Element logs = builderDef.getChild("LOGS");
		if (logs != null) {
			for (Iterator it = logs.getChildren("LOG").iterator(); it.hasNext();) {
				Element log = (Element) it.next();
				if (type.equals(log.getAttributeValue("TYPE"))) {
					ret.add(log.getAttributeValue("PROJECT") + "," + log.getText());
				}
			}
		}
		return ret;
	}

	/**
	 * Drops a project's log of a type and writes the settings.
	 */
	public void removeLog(String type, String prj) {
		Element log = getLogElement(type, prj);
		if (log != null) {
			log.detach();
			write();
		}
	}

	private Element getLogElement(String type, String prj) {
		Element logs = builderDef.getChild("LOGS");
		if (logs != null) {
			for (Iterator it = logs.getChildren("LOG").iterator(); it.hasNext();) {
				Element log = (Element) it.next();
				if (type.equals(log.getAttributeValue("TYPE")) && prj.equals(log.getAttributeValue("PROJECT"))) {
					return log;
				}
			}
		}
		return null;
	}

	/**
	 * The languages a project can use, as "label,id" entries (id as in "pt_BR").
	 */
	public static List getLanguages() {
		List ret = new ArrayList();
		Element langs = read().builderDef.getChild("LANGUAGES");
		if (langs != null) {
			for (Iterator it = langs.getChildren("LANGUAGE").iterator(); it.hasNext();) {
				Element lang = (Element) it.next();
				ret.add(lang.getText() + "," + lang.getAttributeValue("ID"));
			}
		}
		return ret;
	}
}
