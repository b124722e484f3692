/*
 * Saves a project page's XML definition and its HTML layout, and finds which combos and grids the
 * layout refers to. write() outputs the page element through a template document that is read once
 * and then shared by all instances. writeHtml stores the HTML under Layout.sync, can put a new
 * file into CVS, and rebuilds the linked grid when the page is marked as a grid template.
 * getContent returns the HTML file or, failing that, a render of the XML layout, and clears the
 * combo and grid sets that getHtmlCombos and getHtmlGrids refill lazily through readWIObjHtml.
 */
package br.com.prisara.builder.component;

import br.com.prisara.builder.BldFunction;
import br.com.prisara.component.AbstractGridLinear;
import br.com.prisara.component.Page;
import br.com.prisara.devel.CvsFunction;
import br.com.prisara.devel.Directory;
import br.com.prisara.devel.exception.WIException;
import br.com.prisara.layout.Layout;
import br.com.prisara.util.FileIO;
import br.com.prisara.util.I18N;
import br.com.prisara.util.StringA;
import br.com.prisara.util.WIMap;
import br.com.prisara.xml.Inputter;
import br.com.prisara.xml.Outputter;
import br.com.prisara.xml.XMLFunction;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.jdom.Document;
import org.jdom.Element;

public class PageBuilder extends Page {

  	private static final long serialVersionUID = 1L;
  	/**
  	 * Static, so it is loaded from the builder config on the first write of any page and reused
  	 * afterwards.
  	 */
  	private static Document templatePage;
  /**
   * Ids of existing combos found in the layout; null means the layout has not been scanned since
   * the last getContent.
   */
  private Set combosInHtml;
  private Set gridsInHtml;

	public PageBuilder(String aS_id) {
        super(aS_id);
  }

	public PageBuilder(String aS_id, Element aE_page) {
        super(aS_id, aE_page);
    }
  
  public void write() {
    // Pages without a project, with an empty id or with a '*' in the id are never written.
    if (project==null || getId().equals("") || getId().indexOf("*")>-1) return;
    
    if (templatePage==null) {
      File fl = new File(Directory.bldConf("page.xml"));
      templatePage = new Inputter().input(fl);
    }
    
    String fullpath = Directory.prjPage(project, getId());
    new File(fullpath).getParentFile().mkdirs();
    
    Outputter outputter = new Outputter(templatePage);
    Document doc = page.getDocument();
    if (doc == null)
      doc = new Document(page);
    // PREPAGE and POSPAGE sections with fewer than two children are removed from the page element
    // itself before output, not only from the saved copy.
    if (page.getChild("PREPAGE")!=null && page.getChild("PREPAGE").getChildren().size()<2)
      page.removeChild("PREPAGE");
    if (page.getChild("POSPAGE")!=null && page.getChild("POSPAGE").getChildren().size()<2)
      page.removeChild("POSPAGE");
      
    outputter.output(doc, new File(fullpath + ".xml"));
  }

  public void setContent(String aS_htmlContent) {
    writeHtml(aS_htmlContent,false);
  }

  public void setContent(boolean ab_template) {
    writeHtml("",ab_template);
  }

  private void writeHtml(String aS_htmlContent,boolean ab_template) {
    // The file write and the grid rebuild both run while holding Layout.sync, so other code that
    // locks the same object cannot run in between.
    synchronized(Layout.sync) {
      // The template flag replaces any given content with a generated blank page; the project
      // check is needed because makeBlankTemplate reads the project title.
      if (ab_template && project!=null) aS_htmlContent = makeBlankTemplate();

      if (project==null || aS_htmlContent==null) return;
      File L_dest = new File(Directory.prjLayout(project,getId()+".html"));

      if (L_dest.getParentFile()!=null)
        L_dest.getParentFile().mkdirs();
      // Decided before writing because the file exists afterwards; only a newly created file is
      // added, and only when the project has a CVS user.
      boolean putInCvs = (!L_dest.exists() && !project.getCvsUser().equals(""));
      final FileIO fio = new FileIO(L_dest.getAbsolutePath(),'W');
      fio.writeText(aS_htmlContent);
      fio.close();
      if (putInCvs) new CvsFunction().add(L_dest.getAbsolutePath());
      
      String gridId = getAsGridTemplate();
      // When GRIDTEMPLATE holds a comma, the piece numbered 2 of the comma split is used as the
      // grid id.
      if (gridId.indexOf(",") != -1) gridId = StringA.piece(gridId,",",2);
      
      if (!gridId.equals("")) {
        AbstractGridLinear grid = (AbstractGridLinear)project.getGrids().getElement(gridId);
        GridBuilder gb = new GridBuilder(new WIMap(),null);
        // getContent reads back the file just written, so the grid is rebuilt from the new layout.
        gb.makeUnique(grid,getContent());
        gb.write(grid);
      }
    }
  }

  /**
   * Builds a minimal page with no-cache meta tags and CRLF line ends, showing the project and page
   * titles under labels translated through i18n.
   */
  private String makeBlankTemplate(){
    StringA contentHtml = new StringA();
    contentHtml.append("<HTML><HEAD>\r\n");
    contentHtml.append("<TITLE>"+getTitle()+"</TITLE>\r\n");
    contentHtml.append("<meta http-equiv='pragma' content='no-cache'>\r\n");
    contentHtml.append("<meta http-equiv='expires' content='0'>\r\n");
    contentHtml.append("</HEAD>\r\n<BODY bgcolor=\"#ffffff\">\r\n<H3>\r\n");
    contentHtml.append(i18n("Projeto").toUpperCase()+": "+project.getTitle()+"<P>\r\n");
    contentHtml.append(i18n("Página").toUpperCase()+": "+getTitle()+"</H3>\r\n");
    contentHtml.append("</BODY>\r\n</HTML>\r\n");
    return contentHtml.toString();
  }

  private void readWIObjHtml() {
    try{
      // getContent runs first and sets both caches to null, so the sets must be created after this
      // call.
      BufferedReader in = new BufferedReader(new StringReader(getContent()));
      if (combosInHtml == null) combosInHtml = new HashSet();
      if (gridsInHtml == null) gridsInHtml = new HashSet();
      String origLine = null;
      while ((origLine=in.readLine())!=null) {
        readWIObjHtml(origLine,"combo");
        readWIObjHtml(origLine,"grid");
      }
      in.close();
    } catch(IOException err){
    }
  }

  /**
   * Matches "|type." in a lowercased copy, so the search ignores case, while the name is cut from
   * the original line and keeps its case. A token ends at the next '|' or at the end of the line;
   * the text after "type." and before any '?' becomes the id, which is kept only if the project
   * has an element with that id.
   */
  private void readWIObjHtml(String aS_orig, String aS_type) {
    String S_line = aS_orig.toLowerCase();
    int I_pos = 0;
    int I_ordem = S_line.indexOf("|"+aS_type+".",I_pos);
    while (I_ordem>-1) {
      int ini = I_ordem;
      int end = S_line.indexOf("|",ini + 1);
      if (end==-1) end = S_line.length();

      String name = StringA.mid(aS_orig,ini + 1,end - 1);
      name = StringA.piece(name,aS_type+".",2,0,false);
      String realname = StringA.piece(name,"?",1);

      if (aS_type.equals("combo")) {
        if (project.getCombos().getElement(realname)!=null)
          combosInHtml.add(realname);
      }
      else if (aS_type.equals("grid")) {
        if (project.getGrids().getElement(realname)!=null)
          gridsInHtml.add(realname);
      }
      // The scan resumes after the closing '|', so that character cannot begin the next match.
      I_pos = end + 1;
      I_ordem = S_line.indexOf("|"+aS_type+".",I_pos);
    }
  }

  public List getHtmlCombos() {
    if (combosInHtml == null) readWIObjHtml();
    // A new list is returned each time, so callers cannot change the cached set.
    return new ArrayList(combosInHtml);
  }

  public List getHtmlGrids() {
    if (gridsInHtml == null) readWIObjHtml();
    return new ArrayList(gridsInHtml);
  }

  /**
   * Clears both caches because the content may have changed since the last scan. The .html file
   * takes precedence; otherwise the .xml layout is rendered with its Layout stored under
   * "wi.layout". A WIException is thrown when neither file exists.
   */
  public String getContent() {
    combosInHtml = null;
    gridsInHtml = null;

    File html = new File(Directory.prjLayout(project,getId() + ".html"));
    File xml = new File(Directory.prjLayout(project,getId() + ".xml"));
    if (html.exists()) {
      final FileIO fio = new FileIO(html.getAbsolutePath(),'R');
      String contentHtml = fio.readText();
      fio.close();
      return contentHtml;
    }
    else if (xml.exists()) {
      StringWriter out = new StringWriter();
      WIMap aux = new WIMap();
      Layout lay = getLayout(aux);
      aux.putObj("wi.layout",lay);
      BldFunction.producer((ProjectBuilder)project,aux,out,true);
      return out.toString();
    }
    
    throw new WIException("Arquivo de "+
                                             "layout não encontrado");
  }
  
  /**
   * A missing XML file or a root with no children gives a Layout built on a null element;
   * otherwise the root element is used.
   */
  public Layout getLayout(WIMap map) {
    Layout ret = null;
    Inputter inputter = new Inputter();
    String fullpath = Directory.prjLayout(project,getId() + ".xml");
    Document doc = inputter.input(new File(fullpath));
    if (doc==null) {
      ret = new Layout(null,this,map);
    }
    else if (doc.getRootElement().getChildren().size()==0) {
      ret = new Layout(null,this,map);
    }
    else {
      ret = new Layout(doc.getRootElement(),this,map);
    }
    return ret;
  }
  
  /**
   * True only when no .html file exists and the .xml layout parses into a document, matching the
   * order getContent uses.
   */
  public boolean hasLayout() {
    if (project == null) return false;
    File html = new File(Directory.prjLayout(project,getId() + ".html"));
    if (html.exists()) return false;
    String fullpath = Directory.prjLayout(project,getId() + ".xml");
    Inputter inputter = new Inputter();
    Document doc = inputter.input(new File(fullpath));
    return doc!=null;
  }
  
  private String i18n(String as_txt) {
    return new I18N().get(as_txt);
  }

  public void setAsGridTemplate(String value) {
    XMLFunction.setElemValue(page,"DEFINITION","GRIDTEMPLATE",value);
  }
  
  public String getAsGridTemplate() {
    return XMLFunction.getElemValue(page,"DEFINITION","GRIDTEMPLATE");  
  }
}
