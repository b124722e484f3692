/*
 * Migrates a project's files and definitions from the version recorded in the project up to the
 * current builder format, streaming progress as HTML to the "bld-out" writer. execute stops the
 * web application, turns the project version into a number with getVersion, and runs each
 * migration block whose threshold is above that number, in ascending order. It then saves the
 * project, replaces shared JavaScript/JSP files and libraries, restarts the application and
 * regenerates JSPs and reports. The private helpers handle the 3.0.4 directory layout move, 3.0
 * scriptlet includes and grid row colors, and keep a backup of web.xml.
 */
package br.com.prisara.builder.update;

import br.com.prisara.builder.BldFunction;
import br.com.prisara.builder.component.PageBuilder;
import br.com.prisara.builder.component.ProjectBuilder;
import br.com.prisara.builder.component.ProjectElementsBuilder;
import br.com.prisara.component.AbstractGrid;
import br.com.prisara.component.AbstractGridLinear;
import br.com.prisara.component.AbstractPageAction;
import br.com.prisara.component.Database;
import br.com.prisara.component.Databases;
import br.com.prisara.component.JspElement;
import br.com.prisara.component.ProjectElement;
import br.com.prisara.component.ProjectElementsMap;
import br.com.prisara.devel.DevelFunction;
import br.com.prisara.devel.Directory;
import br.com.prisara.devel.WebAppFunction;
import br.com.prisara.layout.GenericField;
import br.com.prisara.layout.Layout;
import br.com.prisara.util.FileIO;
import br.com.prisara.util.Function;
import br.com.prisara.util.I18N;
import br.com.prisara.util.StringA;
import br.com.prisara.util.WIMap;

import java.io.File;
import java.io.PrintWriter;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

public class WIUpdate {

 /**
  * Each block below is independent and cumulative: a project at 30003 runs every block, one at
  * 30150 runs only the 30200 block. The order matters because several blocks rename or delete
  * files that later steps recreate.
  */
 public static void execute(WIMap wiMap, ProjectBuilder prj) {
  PrintWriter out = (PrintWriter)wiMap.getObj("bld-out");
  boolean showOk = !(wiMap.get("hideOk").equals("true"));
  if(showOk){
   BldFunction.regenJspHead(out);
  }
  out.print("<pre>" + "Parando a aplicação WEB ...");
  out.flush();
  // A non-empty return from stop is treated as an error message; the update is abandoned before
  // any file is touched, and the browser is sent back to the webapp admin page.
  String ok = WebAppFunction.getInstance().stop(prj.getId(),true);
  if(!ok.equals("")){
   String msg1 = DevelFunction.i18n(wiMap, "Falha na atualização do projeto.");
   String msg2 = DevelFunction.i18n(wiMap, "Verifique as configurações do servidor de aplicação.");
   out.print("<html><body bgcolor='#f8f8ff'>");
   out.print("<script>alert('" + msg1 + " " + msg2 + "')</script>");
   out.println("<script>top.window.location=\"Admin?type=webapp" + "&action=show" + "&wiupdate=show" + "\"</script>");
   out.print("</body></html>");
   out.flush();
   return;
  }
  out.println("OK");
  out.flush();
  int version = getVersion(prj);
  if(version < 30004){
    updateTo304(prj);
  }
  // Only the file name set by the last matching block survives, so at most one rename alert is
  // shown at the end.
  String alert = "";
  if(version < 30012){
    alert = "web.xml";
    renameWebXml(prj, version);
  }
  if(version < 30013){
    // Grids whose style is "$default" get an empty style and are rewritten one by one.
    List list = prj.getGrids("SQL");
    for (int i = 0; i < list.size(); i++) {
     String gdId = (String) list.get(i);
     ProjectElement ele = (ProjectElement)prj.getGrids().getElement(gdId);
     if(ele instanceof AbstractGridLinear){
       AbstractGridLinear gdLin = (AbstractGridLinear)ele;
       if(gdLin.getStyle().equals("$default")){
           gdLin.setStyle("");
           ((ProjectElementsBuilder)prj.getGrids()).write(gdLin);
       }
     }
    }
  }
  if(version < 30014){
   alert = "build.xml";
   // The old build.xml is kept as build.xml.<version>.old, replacing any earlier backup with the
   // same name.
   File buildxml = new File(Directory.prjPath(prj.getId(), "/WEB-INF/build.xml"));
   File buildold = new File(Directory.prjPath(prj.getId(), "/WEB-INF/build.xml." + version + ".old"));
   if(buildxml.isFile()){
    buildold.delete();
    buildxml.renameTo(buildold);
   }
   new File(Directory.prjPath(prj.getId(), "precompile.jsp")).delete();
  }
  if(version < 30016){
   String gridsDir = Directory.prjPath(prj.getId(), "grids");
   Function.removeDir(gridsDir);
   String dest = Directory.prjPath(prj,"WEB-INF/lib/");
   String bldLib = Directory.getBuilderDir()+"/WEB-INF/lib/";
   Function.copyFile(bldLib + "jsp-standard-1_0_5.jar", dest + "jsp-standard-1_0_5.jar");
   Function.copyFile(bldLib + "jsp-jstl-1_0_5.jar", dest + "jsp-jstl-1_0_5.jar");
  }
  if(version < 30100){
   alert = "web.xml";
   renameWebXml(prj, version);
   new File(Directory.prjPath(prj.getId(), "precompile.jsp")).delete();
   String libDir = Directory.prjPath(prj.getId(), "/WEB-INF/lib");
   Function.removeFiles(libDir, "jsp-*");
   // The *-update.txt files are written with the single word "update" into WEB-INF/lib, next to
   // the libraries themselves.
   new FileIO(libDir + "/jakarta-update.txt", 'w').writeText("update");
   wi30Scriptlet(wiMap, prj, out);
   wi30GridColor(prj, out);
  }
  if(version < 30111){
   new File(Directory.prjPath(prj.getId(), "precompile.jsp")).delete();
  }
  if(version < 30113){
   DevelFunction.copyReportFiles(Directory.prjPath(prj));
  }
  if(version < 30117){
   alert = "web.xml";
   renameWebXml(prj, version);
  }
  // Data source aliases gain the JNDI prefix unless they already start with "java:"; for example
  // "jdbc/app" becomes "java:comp/env/jdbc/app". The change lives only in memory until prj.write()
  // below saves it.
  if(version < 30119 && (prj.getDatabases()!=null)){
   Databases dbs = prj.getDatabases();
   Iterator it = dbs.get().iterator();
   while(it.hasNext()) {
      Database db = (Database)it.next();
      if(db.getType().equals("DATASOURCE")) {
         String alias = db.getAlias();
         if(!alias.startsWith("java:")) {
           db.setAlias("java:comp/env/"+alias);
         }
      }
    }
  }
  if(version < 30124){
    String libDir = Directory.prjPath(prj.getId(), "/WEB-INF/lib");
    new FileIO(libDir + "/ant-update.txt", 'w').writeText("update");
  }
  if(version < 30200){
    String libDir = Directory.prjPath(prj.getId(), "/WEB-INF/lib");
    String aux = "extra-update.txt";
    new FileIO(libDir + "/"+aux, 'w').writeText("update");
    aux = "commons-update.txt";
    new FileIO(libDir + "/"+aux, 'w').writeText("update");
    aux = "wi-singlesignonrepository.txt";
    new FileIO(libDir + "/"+aux, 'w').writeText("update");
    new File(Directory.prjPath(prj.getId(), "project-defaultWar.jsp")).delete();
  }
  new File(Directory.prjPath(prj.getId(), "WEB-INF/wicore.tld")).delete();
  new File(Directory.prjPath(prj.getId(), "WEB-INF/wi.tld")).delete();
  out.print("Gravando o projeto ...");
  out.flush();
  // If an earlier block already renamed web.xml, isFile is false here and this call does nothing.
  renameWebXml(prj, version);
  prj.write();
  out.println("OK");
  out.flush();
  out.print("Atualizando arquivos ...");
  out.flush();
  File evtDest = new File(Directory.prjPath(prj, "js/wievent.js"));
  if(evtDest.exists()){
    Function.copyFile(Directory.getBuilderDir() +"/wievent.js", evtDest.getAbsolutePath());
  }
  // rerender.jsp is always replaced from the builder resource, with the previous copy moved aside;
  // page.js and treeview.js are replaced only when the project already has them.
  File jspDest = new File(Directory.prjPath(prj, "rerender.jsp"));
  File jspOld = new File(Directory.prjPath(prj, "rerender." + version + ".old"));
  jspOld.delete();
  jspDest.renameTo(jspOld);
  new FileIO(jspDest.getAbsolutePath(), 'w').writeText(Directory.bldPageAsResource("rerender_jsp.def"));
  File jsDest = new File(Directory.prjPath(prj, "js/rerender.js"));
  File jsOld = new File(Directory.prjPath(prj, "js/rerender.js." + version + ".old"));
  jsOld.delete();
  jsDest.renameTo(jsOld);
  Function.copyFile(Directory.getBuilderDir() +"/rerender.js", jsDest.getAbsolutePath());
  jsDest = new File(Directory.prjPath(prj, "js/page.js"));
  jsOld = new File(Directory.prjPath(prj, "js/page.js." + version + ".old"));
  if(jsDest.exists()){
    jsOld.delete();
    jsDest.renameTo(jsOld);
    Function.copyFile(Directory.getBuilderDir() +"/page.js", jsDest.getAbsolutePath());
  }
  jsDest = new File(Directory.prjPath(prj, "compileReports.jsp"));
  jsOld = new File(Directory.prjPath(prj.getId(), "compileReports.jsp." + version + ".old"));
  if(jsDest.exists()){
    jsOld.delete();
    jsDest.renameTo(jsOld);
  }
  // compileReports.jsp is copied whether or not the project had one before.
  Function.copyFile(Directory.getBuilderDir() +"/compileReports.jsp", jsDest.getAbsolutePath());
  jsDest = new File(Directory.prjPath(prj, "js/treeview.js"));
  jsOld = new File(Directory.prjPath(prj.getId(), "js/treeview.js." + version + ".old"));
  if(jsDest.exists()){
    jsOld.delete();
    jsDest.renameTo(jsOld);
    Function.copyFile(Directory.getBuilderDir() +"/treeview.js", jsDest.getAbsolutePath());
  }
  out.println("OK");
  out.flush();
  out.print("Atualizando bibliotecas do projeto ...");
  out.flush();
  BldFunction.copyLibs(prj, true);
  BldFunction.copyItxJar(prj.getId(), true);
  DevelFunction.copyReportFiles(Directory.prjPath(prj));
  out.println("OK");
  out.flush();
  out.print("Iniciando a aplicação WEB ...");
  out.flush();
  WebAppFunction.getInstance().start(prj.getId(),false);
  out.println("OK");
  out.flush();
  // The time is taken before JSP regeneration and handed to updateReports.
  long startTime = new Date().getTime();
  BldFunction.regenJsp(out, prj, showOk);
  DevelFunction.updateReports(out, prj, startTime);
  if(!alert.equals("")){
    String msg = "O arquivo " + alert + " foi renomeado para " + alert + ".old";
    DevelFunction.alert(out, new I18N().get(msg));
  }
 }

 /**
  * The servlet class name in web.xml is replaced throughout, then the grid, download, upload and
  * event definitions are moved into type subfolders and the layout HTML is split out.
  */
 private static void updateTo304(ProjectBuilder prj){
  String webXml = Directory.prjPath(prj.getId(), "/WEB-INF/web.xml");
  FileIO fio = new FileIO(webXml, 'R');
  String content = fio.readText();
  content = StringA.change(content, "br.com.prisara.engine.EventConnector", "br.com.prisara.engine.Execute");
  fio.close();
  fio = new FileIO(webXml, 'W');
  fio.writeText(content);
  fio.close();
  elementsTo304(prj, "GRID", "grids");
  elementsTo304(prj, "DOWNLOAD", "downloads");
  elementsTo304(prj, "UPLOAD", "uploads");
  elementsTo304(prj, "EVENT", "events");
  layoutTo304(prj);
 }

 /**
  * For each layout XML, the CDATA body of HTMLCONTENT is written to a .html file with the same
  * base name, and the element is removed from the XML. Offset 17 is the length of
  * "]]></HTMLCONTENT>"; offset 22 is "<HTMLCONTENT>" (13) plus "<![CDATA[" (9). If the LAYOUT
  * element is empty once the HTML is removed, the XML file is deleted instead of rewritten.
  */
 private static void layoutTo304(ProjectBuilder prj){
  String dir = Directory.prjLayout(prj,"");
  String[] files = Function.listDir(dir, "*.xml", false, true);
  for (int i = 0; i < files.length; i++) {
    FileIO xml = new FileIO(dir + files[i], 'R');
    String content = xml.readText();
    xml.close();
    int j = content.indexOf("<HTMLCONTENT>");
    if(j != -1){
     int k = content.indexOf("]]></HTMLCONTENT>", j);
     if(k != -1){
      String newContent = content.substring(0, j) + content.substring(k+17);
      int iniLayout = content.indexOf("<LAYOUT");
      // The position of "<LAYOUT" found in the original text is reused in newContent, because the
      // two strings are equal up to j.
      iniLayout = newContent.indexOf(">", iniLayout) + 1;
      int endLayout = newContent.indexOf("</LAYOUT>");
      String contentLayout = newContent.substring(iniLayout, endLayout).trim();
      if(contentLayout.equals("")){
        new File(dir + files[i]).delete();
      } else {
        xml = new FileIO(dir + files[i], 'W');
        xml.writeText(newContent);
        xml.close();
      }
      j += 22;
      String htmlContent = content.substring(j, k);
      String newFile = StringA.change(files[i],".xml",".html");
      FileIO html = new FileIO(dir + newFile, 'W');
      html.writeText(htmlContent);
      html.close();
     }
    }
  }
 }

 /**
  * The element's TYPE attribute (the text between the first pair of quotes after "<GRID TYPE", for
  * example) is lowercased and used as a subfolder name. For "html", the folder becomes html/<TYPE
  * element text>. A file is moved to, for example, grids/sql/x.xml, and the source is deleted only
  * when the copy reports success.
  */
 private static void elementsTo304(ProjectBuilder prj, String eleType, String dir){
  FileIO fio = null;
  String gridsDir = Directory.prjDef(prj, "/"+dir+"/");
  String[] files = Function.listDir(gridsDir, "*.xml", false );
  for (int i = 0; i < files.length; i++) {
   String id = gridsDir + files[i];
   fio = new FileIO(id, 'R');
   String grid = fio.readText();
   fio.close();
   int j = grid.indexOf("<"+eleType+" TYPE");
   j = grid.indexOf( "\"", j );
   int k = grid.indexOf( "\"", j+1 );
   String type = StringA.mid(grid, j + 1, k-1).toLowerCase();
   if(type.equals("html")){
    j = grid.indexOf("<TYPE>") + 6;
    k = grid.indexOf("</TYPE>",j)-1;
    String subType = StringA.mid(grid, j, k).toLowerCase();
    type = type + "/" + subType;
   }
   String newFile = gridsDir + type + "/" + files[i];
   if(Function.copyFile(id, newFile, true)){
    new File(id).delete();
   }
  }
 }

 /**
  * Each page whose content uses wiMap or wiParams without the include gets the scriptlet.jsp
  * include. It is prepended to the content when the page has no layout, or added as the first
  * layout element when it does. The pre-page and post-page JSP elements are checked the same way,
  * and scriptlet.jsp is created from its resource only when at least one include was added.
  */
 private static void wi30Scriptlet(WIMap wiMap, ProjectBuilder prj, PrintWriter out) {
  ProjectElementsMap pages = prj.getPages();
  out.println("<pre>Convertendo scriptlets da versão 3.0");
  out.flush();
  boolean include = false;
  Iterator it = pages.keySet().iterator();
  while (it.hasNext()) {
   String pageId = (String) it.next();
   out.println("  " + pageId + ".xml");
   out.flush();
   PageBuilder page = (PageBuilder)pages.getElement(pageId);
   if(page==null) continue;
   String content = page.getContent();
   if(hasScriptlet(content) == 1) {
     Layout lay = page.getLayout(wiMap);
     if(lay == null) {
      content = "<%@ include file='/scriptlet.jsp' %>\n" + content;
      page.setContent(content);
      page.write();
     } else {
      GenericField gf = new GenericField();
      gf.setName("scriptletInclude");
      gf.setValue("<%@ include file='/scriptlet.jsp' %>");
      gf.setNewLine(true);
      lay.addLayoutElement(0, gf.element);
      lay.write();
     }
     include = true;
   }
   if(wi30JspElements(page,page.getPrePage())) include = true;
   if(wi30JspElements(page,page.getPosPage())) include = true;
  }
  if(include) {
   String content = Directory.bldPageAsResource("scriptlet_jsp.def");
   String sDest = Directory.prjPath(prj,"scriptlet.jsp");
   new FileIO(sDest, 'w').writeText(content);
  }
 }

 /**
  * The scan stops at the first element whose code, or whose jspf template file when a template is
  * set, gives a non-zero hasScriptlet result. A result of 2 therefore blocks the insertion. Any
  * element that already contains the include also cancels it.
  */
 private static boolean wi30JspElements(PageBuilder page, AbstractPageAction act) {
  List jspElements = act.getJspElements();
  if(jspElements!=null) {
     int found = 0;
     for(Iterator it=jspElements.iterator();it.hasNext()&&found==0; ) {
         JspElement ele = (JspElement)it.next();
         String code = ele.getCode();
         if(!ele.getTemplate().equals("")) {
             String comp = "WEB-INF/definitions/jspf/" + ele.getTemplate() + ".jspf";
             String jspfFile = Directory.prjPath(page.getProject().getId(), comp);
             code = (new FileIO(jspfFile, 'r')).readText();
         }
         found = hasScriptlet(code);
     }
     List jspEls = act.getJspElements();
     Iterator ite = jspEls.iterator();
     while(ite.hasNext()){
       JspElement el = (JspElement)ite.next();
       if(el.getCode().indexOf("<%@ include file='/scriptlet.jsp'") > -1){
         found = 0;
         break;
       }
     }
     if(found == 1) {
       JspElement aux = new JspElement();
       aux.setCondition("true");
       aux.setDescription("WI 3.0 Scriptlet Include");
       aux.setCode("<%@ include file='/scriptlet.jsp' %>");
       act.addJspElement(aux);
       // The new element is last, so the index order puts it first; with three existing elements
       // plus the new one, size is 3 and the order is "3,0,1,2".
       int size = act.size() - 1;
       String order = "" + size;
       for(int i=0;i<size;i++) order += "," + i;
       act.setIndex(order);
       page.write();
       return true;
     }
     return false;
  } else {
    return false;
  }
 }

 /**
  * Returns 0 when the include directive is already present or no marker is found, 1 when wiMap or
  * wiParams appears, and 2 when "scriptlet.jsp" appears anywhere, which overrides 1.
  */
 private static int hasScriptlet(String content) {
  int hasScriptlet = 0;
  if(content.indexOf("<%@ include file='/scriptlet.jsp'") == -1){
    if(content.indexOf("wiMap") > -1){
      hasScriptlet = 1;
    };
    if(content.indexOf("wiParams") > -1){
      hasScriptlet = 1;
    };
    if(content.indexOf("scriptlet.jsp") > -1){
      hasScriptlet = 2;
    };
  }
  return hasScriptlet;
 }

 /**
  * Only linear grids with a non-blank color are changed. The unique content gets the placeholder
  * on the row numbered by getRegisterLine, the row-start content on its first row, and then the
  * grid is written.
  */
 private static void wi30GridColor(ProjectBuilder prj, PrintWriter out) {
  ProjectElementsMap grids = prj.getGrids();
  out.println("<pre>Convertendo cor em grids da versão 3.0");
  out.flush();
  Iterator it = grids.keySet().iterator();
  while (it.hasNext()) {
   String gridId = (String) it.next();
   out.println("  " + gridId + ".xml");
   out.flush();
   AbstractGrid grid = (AbstractGrid)grids.getElement(gridId);
   if(grid instanceof AbstractGridLinear) {
     AbstractGridLinear linear = (AbstractGridLinear)grid;
     String color = linear.getColor().trim();
     if(!color.equals("")) {
       if(!linear.getContentUnique().equals("")) {
         int qnt = Function.parseInt(linear.getRegisterLine());
         String txt = linear.getContentUnique();
         linear.setContentUnique(wi30ChangeColor(txt,qnt));
       }
       String txt = linear.getContentRowStart();
       linear.setContentRowStart(wi30ChangeColor(txt,1));
       ((ProjectElementsBuilder)prj.getGrids()).write(grid);
     }
   }
  }
 }

 /**
  * The do/while finds the qnt-th "<tr", ignoring case; with qnt=2 and "<tr><td/></tr><tr>", ini
  * ends at 14. If there are fewer rows, or qnt is below 1, txt is returned unchanged. Indexes from
  * the lowercased copy are used on txt, which relies on both having the same length.
  */
 private static String wi30ChangeColor(String txt, int qnt) {
   int ini=-1;
   int cnt=0;
   do {
     ini = txt.toLowerCase().indexOf("<tr",ini+1);
     cnt++;
   } while(ini>-1&&cnt<qnt);
   if(ini == -1||qnt < 1) return txt;
   String part1 = new String();
   String part2 = new String();
   int fim=txt.indexOf(">",ini);
   int exist = txt.toLowerCase().indexOf("style",ini);
   // A style attribute before the tag's ">" gets "|grid.bgcolor|;" inserted just after its earlier
   // quote, single or double. With no quote, the placeholder goes after ">". Otherwise a style
   // attribute is inserted after "<tr": "<tr class=x>" becomes "<tr style='|grid.bgcolor|'
   // class=x>".
   if(exist > -1 && exist < fim){
     int p = txt.indexOf("\"",exist);
     int p2 = txt.indexOf("'",exist);
     if(p == -1) p = p2;
     if(p2 > -1 && p2 < p){
       p = p2;
     }
     if(p == -1) p = fim;
     part1 = txt.substring(0, p+1);
     part2 = txt.substring(p+1, txt.length());
     txt = part1 + "|grid.bgcolor|;" + part2;
   } else {
     part1 = txt.substring(0, ini + 3);
     part2 = txt.substring(ini + 3, txt.length());
     txt = part1 + " style='|grid.bgcolor|' " + part2;
   }
   return txt;
 }

 /**
  * The current web.xml is kept as web.xml.<version>.old, replacing any earlier backup for the same
  * version.
  */
 private static void renameWebXml(ProjectBuilder prj, int version) {
   File webxml = new File(Directory.prjPath(prj.getId(), "/WEB-INF/web.xml"));
   File webold = new File(Directory.prjPath(prj.getId(), "/WEB-INF/web.xml." + version + ".old"));
   if(webxml.isFile()){
    webold.delete();
    webxml.renameTo(webold);
   }
  }

 /**
  * Each dot-separated part is padded to at least two digits and concatenated: "3.1.17" gives
  * "030117", which parses to 30117, and "3.0.4" gives 30004. Any part starting with "b" marks a
  * beta, which forces 30199 so that all blocks below 30200 run.
  */
 private static int getVersion(ProjectBuilder prj){
  String version = prj.getVersion();
  StringTokenizer st = new StringTokenizer(version,".");
  StringBuffer ret = new StringBuffer();
  boolean beta = false;
  int i = 0;
  while(st.hasMoreTokens()){
    String token = st.nextToken();
    if(token.startsWith("b")){
      beta = true;
    }
    DecimalFormat df = (DecimalFormat)NumberFormat.getInstance();
    df.applyPattern("00");
    ret.append(df.format(Function.parseInt(token)));
    i++;
  }
  int resp = Function.parseInt(ret.toString());
  if(beta){
    resp = 30199;
  }
  return resp;
 }
}
