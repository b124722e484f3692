/*
 * Stores, per project, which component name is bound to which data type, as DATATYPE children
 * (COMPONENT and TYPE attributes) of a WIZARD element saved in wiz/wizard.xml. A static cache
 * keyed by project id holds the element, and constructors take the cached object itself, so
 * instances for the same project share and edit one element. setComponent changes the element and
 * writes it at once; write refreshes the cache only after a successful save.
 */
package br.com.prisara.builder.component;

import br.com.prisara.component.AbstractProject;
import br.com.prisara.devel.Directory;
import br.com.prisara.util.WIMap;
import br.com.prisara.xml.Inputter;
import br.com.prisara.xml.Outputter;
import br.com.prisara.xml.XMLFunction;

import java.io.File;
import java.util.Iterator;
import java.util.List;

import org.jdom.Document;
import org.jdom.Element;

public class WizComponent {
	
    /**
     * Project id to the WIZARD element last written successfully.
     */
    protected static WIMap components = new WIMap();
    
    protected Element element;
    private ProjectBuilder prj;

    public WizComponent(AbstractProject prj) {
        this.prj = (ProjectBuilder)prj;
        element = new Element("WIZARD");
        read();
    }
    
    private WizComponent(Element element, AbstractProject prj) {
        this(prj);
        // this(prj) has already loaded the cached or file element; the given one, a clone from
        // cloneMe, then replaces it, so the copy is detached from the cache until it is written.
        if(element != null) this.element = element;
    }
    
    public WizComponent cloneMe() {
        WizComponent obj = new WizComponent((Element)element.clone(), prj);
        return obj;
    }	

    public void setComponent(String component, String type) {
        Element comp;
        comp = XMLFunction.getChildByAttribute(element, "DATATYPE", "COMPONENT", component);
        // An empty type means delete, so no entry is created for it; otherwise a missing entry is
        // added before TYPE is set.
        if(comp == null && !type.equals("")) {
            comp = new Element("DATATYPE");
            comp.setAttribute("COMPONENT", component);
            element.addContent(comp);
        }
        if(type.equals("")) {
            element.removeContent(comp);
        } else {
            XMLFunction.setAttrValue(comp, "TYPE", type);
        }
        write();
    }
    
    public String getType(String component) {
        String ret = "";
        Element comp = XMLFunction.getChildByAttribute(element, "DATATYPE", "COMPONENT", component);
        if(comp != null) {
            ret = comp.getAttributeValue("TYPE");
        }
        return ret;
    }

    /**
     * TYPE holds a comma list; with TYPE "text,date" and type "date", ",text,date," contains
     * ",date,", so that entry's COMPONENT is returned. The first match wins, and a child with no
     * TYPE ends the search with "".
     */
    public String getComponent(String type) {
        String ret = "";
        List list = element.getChildren("DATATYPE");
        Iterator i = list.iterator();
        type = ","+type+",";
        while(i.hasNext()) {
            Element ele = null;
            try {
                ele = (Element)i.next();
            } catch(ClassCastException err) {}
            if(ele == null) continue;
            String value = ele.getAttributeValue("TYPE");
            if(value == null) return ret;
            value = ","+value+",";
            if(value.indexOf(type) == -1) continue;
            ret = (String)ele.getAttributeValue("COMPONENT");
            if(ret == null) ret = "";
            break;
        }
        return ret;
    }

    public boolean write() {
        // An empty element is not written when no file exists yet. Removing the last entry rewrites
        // an existing file and cache entry.
        String fullpath = Directory.prjDef(prj, "wiz/wizard.xml");
        if(element.getChildren().size() == 0 && !new File(fullpath).exists()) return false;
        new File(Directory.prjDef(prj, "wiz")).mkdirs();
        Outputter outputter;
        Document doc;
        boolean ok;
        outputter = new Outputter();
        // An element parsed from file already belongs to its Document, so that document is
        // written; a fresh root gets a new one.
        doc = element.getDocument();
        if(doc == null) doc = new Document(element);
        ok = outputter.output(doc, new File(fullpath));
        if(ok) {
            components.putObj(prj.getId(), element);
        }
        return ok;
    }
    
    private void read() {
        // The cached element object itself is used, not a copy.
        if(components.containsKey(prj.getId())) {
            element = (Element)components.getObj(prj.getId());
        } else {
            readFile();
        }
    }

    /**
     * Always reads the file, bypassing the cache, and does not update it. If the file cannot be
     * parsed, the current element is kept.
     */
    public void readFile() {
        Inputter inputter;
        Document doc;
        inputter = new Inputter();
        doc = inputter.input(new File(Directory.prjDef(prj, "wiz/wizard.xml")));
        if(doc == null) return;
        element = doc.getRootElement();
    }
}
