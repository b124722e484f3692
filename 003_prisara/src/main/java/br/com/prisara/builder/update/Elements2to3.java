/*
 * Moves element definitions out of an older project layout and writes each one to its own XML file
 * under destRoot. execute runs the steps in a fixed order: the download, upload and web-service
 * sections are cut from destRoot's project.xml, then combos, grids and events are read from .wil
 * files in srcProj. Every step hands a parent element to changeList, which detaches each child,
 * inlines grid source files, writes the child to destDir/type/id.xml and can record its name in
 * Update2to3.htmlElements. Segmented grid sources that name a valid page are remembered in
 * pageGrid, which callers read through getPageGrid after execute. Progress lines go to pwOut when
 * it is set.
 */
package br.com.prisara.builder.update;

import br.com.prisara.builder.component.GridBuilder;
import br.com.prisara.component.AbstractGridLinear;
import br.com.prisara.component.GridHtml;
import br.com.prisara.component.GridSql;
import br.com.prisara.util.FileIO;
import br.com.prisara.util.StringA;
import br.com.prisara.util.WIMap;
import br.com.prisara.xml.Inputter;
import br.com.prisara.xml.Outputter;
import br.com.prisara.xml.XMLFunction;

import java.io.File;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jdom.Attribute;
import org.jdom.Document;
import org.jdom.Element;

public class Elements2to3 {

    private String              srcProj;
    private String              destRoot;
    private PrintWriter         pwOut;
    /**
     * Maps a page name to the id of the grid whose REGISTER source named it; only
     * gridSegmentedSource fills it, and a page used by two grids keeps the last id.
     */
    private Map<String,Object>  pageGrid = new HashMap<String,Object>();
    
    protected Elements2to3(String srcProj, String destRoot, PrintWriter out) {
        this.srcProj = srcProj;
        this.destRoot = destRoot;
        this.pwOut = out;
    }

    /**
     * The three project.xml steps each read, edit and save the file on their own, so each one
     * starts from the previous step's saved result; the three .wil steps do nothing when their
     * file is absent.
     */
    protected void execute() {
        changeDownloads();
        changeUploads();
        changeWebservices();
        changeCombos(new File(srcProj, "combos.wil"));
        changeGrids(new File(srcProj, "grids.wil"));
        changeEvents(new File(srcProj, "events.wil"));
    }

    /**
     * Sends LOCALS, FTPS and DATABASES children to downloads/local, downloads/ftp and
     * downloads/database, then drops the DOWNLOADS section and saves project.xml; with no document
     * or no section the file is left untouched.
     */
    private void changeDownloads() {
        File fl = new File(destRoot, "project.xml");
        Document doc = new Inputter().input(fl);
        if (doc == null) return;
        String downDir = new File(destRoot, "/downloads").toString();
        Element root = doc.getRootElement();
        Element downloads = root.getChild("DOWNLOADS");
        if (downloads == null) return;
        out("Migrando downloads");
        Element locals = downloads.getChild("LOCALS");
        changeList(locals, downDir, "LOCAL", false);
        Element ftps = downloads.getChild("FTPS");
        changeList(ftps, downDir, "FTP", false);
        Element databases = downloads.getChild("DATABASES");
        changeList(databases, downDir, "DATABASE", false);
        root.removeContent(downloads);
        Outputter out = new Outputter();
        out.output(doc, fl);
    }

    private void changeUploads() {
        File fl = new File(destRoot, "project.xml");
        Document doc = new Inputter().input(fl);
        if (doc == null) return;
        String upDir = new File(destRoot, "/uploads").toString();
        Element root = doc.getRootElement();
        Element uploads = root.getChild("UPLOADS");
        if (uploads == null) return;
        out("Migrando uploads");
        Element locals = uploads.getChild("LOCALS");
        changeList(locals, upDir, "LOCAL", false);
        Element ftps = uploads.getChild("FTPS");
        changeList(ftps, upDir, "FTP", false);
        Element databases = uploads.getChild("DATABASES");
        changeList(databases, upDir, "DATABASE", false);
        root.removeContent(uploads);
        Outputter out = new Outputter();
        out.output(doc, fl);
    }

    private void changeWebservices() {
        File fl = new File(destRoot, "project.xml");
        Document doc = new Inputter().input(fl);
        if (doc == null) return;
        String wsDir = new File(destRoot, "/webservices").toString();
        Element root = doc.getRootElement();
        Element webservices = root.getChild("WEBSERVICES");
        if (webservices == null) return;
        out("Migrando webServices");
        // With an empty type the folder becomes wsDir + "/" + "", so each web service lands
        // directly in webservices/ with no type subfolder.
        changeList(webservices, wsDir, "", false);
        root.removeContent(webservices);
        Outputter out = new Outputter();
        out.output(doc, fl);
    }

    private void changeCombos(File origem) {
        if (!origem.isFile()) return;
        Document doc = new Inputter().input(origem);
        if (doc == null) return;
        out("Migrando combos");
        Element root = doc.getRootElement();
        // Every child of the combos.wil root goes straight into combos/; only the new files are
        // written, and combos.wil itself is never saved back.
        changeList(root, new StringBuffer().append(destRoot).append("/combos").toString(), "", true);
    }

    private void changeGrids(File origem) {
        if (!origem.isFile()) return;
        Document doc = new Inputter().input(origem);
        if (doc == null) return;
        Element root = doc.getRootElement();
        Element linears = root.getChild("LINEARS");
        if (linears != null) {
            Element htmls = linears.getChild("HTMLS");
            if (htmls != null) {
                out("Migrando grids HTML");
                // HTML grids can get a further subfolder from their TYPE child, chosen inside
                // changeList.
                changeList(htmls, new StringBuffer().append(destRoot).append("/grids").toString(), "HTML", true);
            }
            Element sqls = linears.getChild("SQLS");
            if (sqls != null) {
                out("Migrando grids SQL");
                changeList(sqls, new StringBuffer().append(destRoot).append("/grids").toString(), "SQL", true);
            }
        }
        Element xmlouts = root.getChild("XMLOUTS");
        if (xmlouts != null) {
            out("Migrando grids XML");
            changeList(xmlouts, new StringBuffer().append(destRoot).append("/grids").toString(), "XMLOUT", true);
        }
    }

    private void changeEvents(File origem) {
        if (!origem.isFile()) return;
        Document doc = new Inputter().input(origem);
        if (doc == null) return;
        Element root = doc.getRootElement();
        Element selects = root.getChild("SELECTS");
        if (selects != null) {
            out("Migrando eventos SELECT");
            changeList(selects, new StringBuffer().append(destRoot).append("/events").toString(), "SELECT", true);
        }
        Element updates = root.getChild("UPDATES");
        if (updates != null) {
            out("Migrando eventos UPDATE");
            changeList(updates, new StringBuffer().append(destRoot).append("/events").toString(), "UPDATE", true);
        }
    }

    /**
     * The loop runs while the live child list is non-empty, so every branch must remove the first
     * child from parent or it would loop forever. Children whose ID is *novo* are dropped without
     * writing a file.
     */
    private void changeList(Element parent, String destDir, String type, boolean putInMap) {
        if (parent == null) return;
        List list = parent.getChildren();
        while (list.size() > 0) {
            Element child = (Element) list.get(0);
            String id = child.getAttributeValue("ID");
            if (id.equalsIgnoreCase("*novo*")) {
                parent.removeContent(child);
                continue;
            }
            // Backslashes become slashes, so an id such as cad\list turns into a cad/list subpath
            // under the type folder.
            id = StringA.changeChars(id, "\\", "/").trim();
            out(new StringBuffer().append("   ").append(id).toString());
            // The id is kept only in the file name, so the attribute is stripped before writing.
            child.removeAttribute("ID");
            // The child has to be detached here, because JDOM will not accept an element that
            // still has a parent as the root of the new Document.
            parent.removeContent(child);
            String auxType = type;
            if (child.getName().equals("GRID")) {
                gridSource(child, type, id);
                gridXmlOut(child);
                if (auxType.equals("HTML")) {
                    String subType = XMLFunction.getElemValue(child, "TYPE");
                    if (!subType.equals("")) auxType = new StringBuffer().append(auxType).append("/").append(subType).toString();
                }
            }
            // Example: destDir .../grids, auxType HTML/tab and id cad/list give
            // .../grids/html/tab/cad/list.xml; only the type part is lowercased, and the id keeps
            // its case.
            File fEle = new File(new StringBuffer().append(destDir).append("/").append(auxType.toLowerCase()).toString(), new StringBuffer().append(id).append(".xml").toString());
            fEle.getParentFile().mkdirs();
            Outputter out = new Outputter();
            out.output(new Document(child), fEle);
            // The file is written once by Outputter, read back as text, and written again with the
            // root token replaced, so the replacement also reaches text inside CDATA.
            String fullXml = new FileIO(fEle.getAbsolutePath(), 'R').readText();
            fullXml = StringA.change(fullXml, "|wi.proj.root|", "|wi.proj.path|/WEB-INF", false);
            new FileIO(fEle.getAbsolutePath(), 'W').writeText(fullXml);
            // The key is lowercased while the value keeps its case; for example, a GRID with id
            // Cad/List stores grid.cad/list -> grid.Cad/List.
            if (putInMap) {
                String name = child.getName().toLowerCase();
                String fullName = new StringBuffer().append(name).append(".").append(id).toString();
                Update2to3.htmlElements.put(fullName.toLowerCase(), fullName);
            }
        }
    }
    
    /**
     * A FILESOURCE either names a single UNIQUE .wsp file, handled here, or separate parts,
     * handled by gridSegmentedSource. In the UNIQUE case the file's text becomes CDATA under
     * CONTENT/UNIQUE with its REGISTERLINE attribute, FILESOURCE is removed, and SQL or HTML grids
     * are then split by GridBuilder.segmentContent.
     */
    private void gridSource(Element ele, String type, String id) {
        String wspDir = new StringBuffer().append(srcProj).append("/wsp").toString();
        Element fsource = ele.getChild("FILESOURCE");
        if (fsource == null) return;
        String unique = fsource.getChildText("UNIQUE");
        if(unique == null) unique = "";
        if (unique.equals("")) {
            gridSegmentedSource(ele, id);
        } else {
            Element content = ele.getChild("CONTENT");
            if (content == null) {
                content = new Element("CONTENT");
                ele.addContent(content);
            }
            // The UNIQUE child exists at this point, because its non-empty text was just read.
            String regline = fsource.getChild("UNIQUE").getAttributeValue("REGISTERLINE");
            File wsp = new File(wspDir, unique);
            String value = new FileIO(wsp.getAbsolutePath(), 'r').readText();
            XMLFunction.setCDATAValue(content, "UNIQUE", value);
            content.getChild("UNIQUE").setAttribute(new Attribute("REGISTERLINE", regline));
            ele.removeChild("FILESOURCE");
            AbstractGridLinear grid = null;
            if (type.equals("SQL")) {
                grid = new GridSql("", ele);
            } else if (type.equals("HTML")) {
                grid = new GridHtml("", ele);
            }
            // A page is attached as the grid's execute target only if the name contains .wsp and
            // isValidPage accepts the piece taken at .wsp.
            if (grid != null && unique.indexOf(".wsp") > -1) {
                String pageName = StringA.piece(unique, ".wsp", 1);
                if (isValidPage(pageName))
                    grid.setExecute(pageName);
            }
            // XMLOUT and other types build no grid, so for them segmentContent is skipped.
            GridBuilder gbuild = new GridBuilder(new WIMap(), pwOut);
            if (grid != null) gbuild.segmentContent(grid);
            ele.removeAttribute("ID");
        }
    }

    /**
     * The six parts are copied in a fixed order into CONTENT, each as a CDATA child of the same
     * name; empty or missing parts are skipped.
     */
    private void gridSegmentedSource(Element ele, String id) {
        String wspDir = new StringBuffer().append(srcProj).append("/wsp").toString();
        Element fsource = ele.getChild("FILESOURCE");
        if (fsource == null) return;
        gridSegmentedSourceSub(ele, "START", wspDir);
        gridSegmentedSourceSub(ele, "ROWSTART", wspDir);
        gridSegmentedSourceSub(ele, "REGISTER", wspDir);
        gridSegmentedSourceSub(ele, "NOREGISTER", wspDir);
        gridSegmentedSourceSub(ele, "NOROW", wspDir);
        gridSegmentedSourceSub(ele, "END", wspDir);
        // fsource is still held in a local variable after removal, so its REGISTER text can be
        // read below.
        ele.removeChild("FILESOURCE");
// execute
        String reg = fsource.getChildText("REGISTER");
        if (reg != null && reg.indexOf(".wsp") > -1) {
            String pageName = StringA.piece(reg, ".wsp", 1);
            if (isValidPage(pageName)) {
                XMLFunction.setElemValue(ele, "EXECUTE", pageName);
        // Guarda o grid associado a pagina
                pageGrid.put(pageName,id);
            }
        }
    }

    /**
     * Replaces the TEMPLATE and HEADER path text with the contents of that file under srcProj/wsp.
     */
    private void gridXmlOut(Element ele) {
        String wspDir = new StringBuffer().append(srcProj).append("/wsp").toString();
        Element template = ele.getChild("TEMPLATE");
        if (template != null) {
            String path = ele.getChildText("TEMPLATE");
            if(path == null) path = "";
            File wsp = new File(wspDir, path);
            String value = new FileIO(wsp.toString(), 'r').readText();
            XMLFunction.setCDATAValue(ele, "TEMPLATE", value);
        }
        Element header = ele.getChild("HEADER");
        if (header != null) {
            String path = ele.getChildText("HEADER");
            if(path == null) path = "";
            File wsp = new File(wspDir, path);
            String value = new FileIO(wsp.toString(), 'r').readText();
            XMLFunction.setCDATAValue(ele, "HEADER", value);
        }
    }

    /**
     * Returns true only when the page's .wil file exists and its text contains a <PREPAGE> tag.
     */
    private boolean isValidPage(String pageName) {
        String wilFile = new StringBuffer().append(srcProj).append("wil/").append(pageName).append(".wil").toString();
        if (new File(wilFile).exists()) {
            FileIO fio = new FileIO(wilFile, 'r');
            if (fio.readText().indexOf("<PREPAGE>") > -1 ) {
                return true;
            }
        }
        return false;
    }

    private void gridSegmentedSourceSub(Element ele, String sub, String wspDir) {
        Element fsource = ele.getChild("FILESOURCE");
        if (fsource == null) return;
        String fvalue = fsource.getChildText(sub);
        if(fvalue == null) fvalue = "";
        if (!fvalue.equals("")) {
            Element content = ele.getChild("CONTENT");
            if (content == null) {
                content = new Element("CONTENT");
                ele.addContent(content);
            }
            File wsp =  new File(wspDir, fvalue);
            String value = new FileIO(wsp.getAbsolutePath(), 'r').readText();
            XMLFunction.setCDATAValue(content, sub, value);
        }
    }

    /**
     * Flushes after each line so progress shows up while a long migration is still running.
     */
    private void out(String text) {
        if (pwOut != null) {
            pwOut.println(text);
            pwOut.flush();
        }
    }

    /**
     * Returns the live map rather than a copy.
     */
    protected Map getPageGrid() {
        return pageGrid;
    }
}
