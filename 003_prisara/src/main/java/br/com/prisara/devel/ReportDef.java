/*
 * Keeps one cached REPORT definition read from report.def in the report install's conf folder. It
 * reloads the file whenever its modification time changes, and creates it with an empty definition
 * when it is missing. The element is static, so every instance reads and writes the same tree.
 */
package br.com.prisara.devel;

import br.com.prisara.xml.Inputter;
import br.com.prisara.xml.Outputter;
import br.com.prisara.xml.XMLFunction;

import java.io.File;

import org.jdom.Document;
import org.jdom.Element;

public 	class ReportDef {

	/**
	 * Shared by all instances; each constructor replaces it.
	 */
	private static Element  reportDef;
	private static ReportDef rptDefinition;
	/**
	 * Together with lastModified, decides whether the cached instance is still current.
	 */
	private static boolean readFromFile = false;
	private static long lastModified;
	

	private ReportDef(){
		reportDef = new Element("REPORT");
	}
	
	private ReportDef(Element element){
		if (element == null || !element.getName().equals("REPORT"))
			element = new Element("REPORT");
			reportDef = element;
	}

	
	public void setLogsdir (String value) {
		XMLFunction.setElemValue(reportDef, "LOGSDIR", value);
	}

	public String getLogsdir () {
		return XMLFunction.getElemValue(reportDef, "LOGSDIR");
	}
	public void write () {
		String fl = Directory.reportConf("report.def");
		// Does nothing until the builder folder is set.
		if (fl.equals("")) return;
		Document doc = reportDef.getDocument();
		// An element not yet in a document is wrapped in a new one before output.
		if(doc == null){
			doc = new Document(reportDef);
		}
		Outputter outxml = new Outputter();
		outxml.putFileTag(true);
		outxml.output(doc,new File(fl));
	}
	
	public static ReportDef read() {
		File rptDef = new File(Directory.reportConf("report.def"));
		// Any change in modification time, including the 0 that File reports for a missing file,
		// forces a reload.
		if(rptDef.lastModified() != lastModified)
			readFromFile = false;
		
		if(rptDefinition != null && readFromFile) return rptDefinition;
		
		rptDefinition = new ReportDef();

		// A missing file is written with the empty definition just created, then read back.
		if(!rptDef.exists())
			rptDefinition.write();
 		Inputter inp = new Inputter();
		Document doc = inp.input(rptDef);
		readFromFile = true;
		lastModified = rptDef.lastModified(); 
		// An unreadable document leaves the empty definition as the result.
		if (doc == null) return  rptDefinition;
		rptDefinition = new ReportDef(doc.getRootElement());
		return rptDefinition;
	}


 
}
