package br.com.prisara.builder;

import br.com.prisara.builder.component.PageBuilder;
import br.com.prisara.builder.component.ProjectBuilder;
import br.com.prisara.component.AbstractActionElement;
import br.com.prisara.component.AbstractPageAction;
import br.com.prisara.component.CompFunction;
import br.com.prisara.component.WebServiceClient;
import br.com.prisara.devel.DevelFunction;
import br.com.prisara.devel.DevelParams;
import br.com.prisara.devel.Directory;
import br.com.prisara.util.FileIO;
import br.com.prisara.util.StringA;
import br.com.prisara.util.StringAHtml;
import br.com.prisara.util.WIMap;
import br.com.prisara.util.WISession;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.net.URLEncoder;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.jdom.Element;

/**
 * The page tools of the builder: the tree of the project's page groups beside the pages of the
 * chosen group (type=showPages; action=groups the groups, action=showPages the pages), the choice of
 * a page (type=pageSelect, curpage, pageEvt pre/pos), a new page and the page's definition
 * (type=pageDef), its HTML (type=pageEdit), its JSPs (type=showJsp), the list of its pre- or
 * post-page actions (type=pagePre/pagePos; index opens the action at that position) and the
 * editors of those actions: Ant scripts (type=ANTSCRIPTS), JSP code (type=JSPELEMENTS) and every
 * other kind that has an action class (type its group, e.g. OBJECTS). A saved or removed action
 * is written to the page definition and the page's _pre/_pos JSP is generated again.
 */
public class PageComp extends HttpServlet
{
  private static final long serialVersionUID = 1L;

  public void service(HttpServletRequest request, HttpServletResponse response) throws IOException
  {
    DevelFunction.setHeaders(response);
    PrintWriter out = response.getWriter();
    WIMap wiMap = new WIMap();
    wiMap.put("bld-logClass", "Page");
    if (!Login.validate(wiMap, request, out, getServletContext())) return;
    String type = wiMap.get("type");
    if (type.equals("showPages")) {
      // the groups tree (getPageGroups) loads the pages of the chosen group into wiPagesMenuTree
      if (wiMap.get("action").equals("groups")) BldFunction.getPageGroups(wiMap, out);
      else if (wiMap.get("action").equals("showPages")) BldFunction.getPagesFromGroup(wiMap, out);
      else {
        out.println("<html><frameset rows='40%,*'><frame name='wiPageGroups' src='PageComp?type=showPages&action=groups'>");
        out.println("<frame name='wiPagesMenuTree' src='PageComp?type=showPages&action=showPages'></frameset></html>");
      }
      return;
    }
    WISession session = new WISession(request);
    if (type.equals("pageSelect")) {
      session.setAttribute("bld-page", wiMap.get("curpage"));
      session.setAttribute("pageEvt", wiMap.get("pageEvt"));
      wiMap.put("PAGE", wiMap.get("curpage"));
      type = wiMap.get("pageEvt").equals("pos") ? "pagePos" : "pagePre";
      wiMap.put("type", type);
    }
    ProjectBuilder prj = (ProjectBuilder) DevelParams.getProject();
    PageBuilder page = (PageBuilder) prj.getPages().getElement(wiMap.get("PAGE"));
    if (type.equals("pageDef")) {
      pageDef(wiMap, out, prj, page, session);
      return;
    }
    if (page == null) {
      DevelFunction.alert(out, DevelFunction.i18n(wiMap, "Selecione uma página!"));
      return;
    }
    if (type.equals("pageEdit")) {
      if (wiMap.get("action").equals("save")) {
        page.setContent(wiMap.get("pageSource"));
        new JspGenerator(prj.getId(), wiMap.get("cvsUser")).makePage(page.getId());
      }
      DevelFunction.putHTML(wiMap, "pageSource", page.getContent());
      wiMap.put("frmAction", "PageComp?type=pageEdit&action=save");
      wiMap.put("toolBarPage", BldFunction.makePageToolBar(wiMap));
      DevelFunction.makeHTML(wiMap, out, "pagedi01.html");
      return;
    }
    if (type.equals("showJsp")) {
      // the JSPs that JspGenerator writes for the page
      StringBuffer jsp = new StringBuffer();
      String[] ends = { ".jsp", "_pre.jsp", "_pos.jsp" };
      for (int i = 0; i < ends.length; i++) {
        File file = new File(Directory.prjPath(prj, page.getId() + ends[i]));
        if (file.isFile()) {
          FileIO fio = new FileIO(file.getAbsolutePath(), 'R');
          jsp.append("<b>").append(file.getName()).append("</b>\n");
          jsp.append(StringAHtml.textToHtml(fio.readText(), false, false)).append("\n");
          fio.close();
        }
      }
      wiMap.put("jsp", jsp.toString());
      wiMap.put("toolBarPage", BldFunction.makePageToolBar(wiMap));
      DevelFunction.makeHTML(wiMap, out, "pagjsp01.html");
      return;
    }
    if (type.equals("pagePre") || type.equals("pagePos")) {
      wiMap.put("when", type.equals("pagePre") ? "pre" : "pos");
      AbstractPageAction actions = type.equals("pagePre") ? page.getPrePage() : page.getPosPage();
      String reg = actions.get(wiMap.get("index"));
      String seq = StringA.piece(reg, ",", 2);
      if (reg.startsWith("JSPELEMENTS,")) {
        type = "JSPELEMENTS";
      }
      else if (reg.startsWith("CONNECTORS,")
          && actions.getConnector(seq).getClassName().equals("br.com.prisara.integration.AntConnector")) {
        type = "ANTSCRIPTS";
      }
      else if (!reg.equals("")) {
        type = StringA.piece(reg, ",", 1);
      }
      else {
        list(wiMap, out, actions);
        return;
      }
      wiMap.put("type", type);
      wiMap.put("seq", seq);
      wiMap.put("action", "show");
    }
    String action = wiMap.get("action");
    if (type.equals("ANTSCRIPTS")) {
      new AntScript(wiMap, out).execute();
    }
    else if (type.equals("JSPELEMENTS")) {
      new JspFragment(wiMap, out).execute();
    }
    else {
      pageAction(wiMap, out, page, type);
    }
    if (action.equals("save") || action.equals("remove")) {
      page.write();
      JspGenerator gen = new JspGenerator(prj.getId(), wiMap.get("cvsUser"));
      if (wiMap.get("when").equals("pos")) gen.makePosPage(page.getId());
      else gen.makePrePage(page.getId());
    }
  }

  /**
   * The list of the page's pre- (when=pre) or post-page actions, with the menu that adds one.
   */
  private void list(WIMap wiMap, PrintWriter out, AbstractPageAction actions)
  {
    boolean pre = wiMap.get("when").equals("pre");
    wiMap.put("type", pre ? "pagePre" : "pagePos");
    wiMap.put("lbl", DevelFunction.i18n(wiMap, pre ? "Pr\u00e9-" : "P\u00f3s-"));
    wiMap.put("preComp", actions.getComboIndex());
    wiMap.put("toolBarPage", BldFunction.makePageToolBar(wiMap));
    if (pre) BldFunction.makePrePageMenu(wiMap);
    else BldFunction.makePosPageMenu(wiMap);
    DevelFunction.makeHTML(wiMap, out, "pagpre01.html");
  }

  /**
   * The definition of the current page, or of a new one (action=new from the page tree's
   * "[Nova Página]", group the tree's group, which begins the id). A save makes the page when no
   * page has its id, or else changes the page of that id unless it is another than the one shown
   * (oldID): that id is refused, and the form comes back as it was sent.
   */
  private void pageDef(WIMap wiMap, PrintWriter out, ProjectBuilder prj, PageBuilder page, WISession session)
  {
    String action = wiMap.get("action");
    String id = wiMap.get("id");
    if (action.equals("new") || (action.equals("save") && wiMap.get("oldID").equals(""))) page = null;
    if (action.equals("new")) {
      String group = wiMap.get("group");
      wiMap.put("id", group.equals("/") || group.equals("") ? "" : group + "/");
    }
    if (action.equals("save")) {
      PageBuilder saved = (PageBuilder) prj.getPages().getElement(id);
      if (saved != null && !id.equals(wiMap.get("oldID"))) {
        DevelFunction.alert(out, DevelFunction.i18n(wiMap, "Já existe uma página com esse identificador."));
        String[] boxes = { "noLogin", "security", "browserCache", "sysPage", "jsf" };
        for (int i = 0; i < boxes.length; i++) wiMap.put(boxes[i], wiMap.get(boxes[i]).equals("ON") ? "checked" : "");
        page = null;
      }
      else {
        page = saved;
        if (saved == null) {
          page = new PageBuilder(id);
          prj.getPages().putElement(page);
        }
        page.setTitle(wiMap.get("title"));
        page.setNoLogin(wiMap.get("noLogin").equals("ON") ? "ON" : "OFF");
        page.setSecurity(wiMap.get("security").equals("ON") ? "ON" : "OFF");
        page.setMime(wiMap.get("mime"));
        page.setBrowserCache(wiMap.get("browserCache").equals("ON") ? "true" : "false");
        page.setSysPage(wiMap.get("sysPage").equals("ON") ? "ON" : "OFF");
        page.setJsf(wiMap.get("jsf").equals("ON"));
        page.setAsGridTemplate(wiMap.get("gridTemplate"));
        page.write();
        if (saved == null) {
          page.setContent(true);
          out.println("<script>if (parent.frames['wiSideMenu']) parent.frames['wiSideMenu'].location.reload()</script>");
        }
        new JspGenerator(prj.getId(), wiMap.get("cvsUser")).makePage(id);
        session.setAttribute("bld-page", id);
        wiMap.put("PAGE", id);
      }
    }
    if (page != null) {
      wiMap.put("id", page.getId());
      DevelFunction.putHTML(wiMap, "title", page.getTitle());
      DevelFunction.putHTML(wiMap, "mime", page.getMime());
      DevelFunction.putHTML(wiMap, "gridTemplate", page.getAsGridTemplate());
      wiMap.put("noLogin", page.getNoLogin().equals("ON") ? "checked" : "");
      wiMap.put("security", page.getSecurity().equals("ON") ? "checked" : "");
      wiMap.put("browserCache", page.getBrowserCache().equals("true") ? "checked" : "");
      wiMap.put("sysPage", page.getSysPage().equals("ON") ? "checked" : "");
      wiMap.put("jsf", page.isJsf() ? "checked" : "");
    }
    wiMap.put("oldID", page == null ? wiMap.get("oldID") : page.getId());
    wiMap.put("toolBarPage", BldFunction.makePageToolBar(wiMap));
    DevelFunction.makeHTML(wiMap, out, "pagdef01.html");
  }

  /**
   * The editor of a pre- or post-page action of a kind that has an action class: type is its
   * group (OBJECTS, REDIRS, ...), sub the kind within the group (REDIRS SQLS, COOKIES READS, ...;
   * for EMAILS the mail action's own group, e.g. SENDMAILS; for a plug-in namespace***id). It
   * shows the action seq (a new one when there is none), saves its condition, description and
   * the properties its class lists, or removes it. A kind without a class shows nothing.
   */
  private void pageAction(WIMap wiMap, PrintWriter out, PageBuilder page, String type) throws IOException
  {
    String sub = wiMap.get("sub");
    if (type.equals("EMAILS")) {
      type = sub;
      sub = "";
    }
    AbstractPageAction actions = wiMap.get("when").equals("pos") ? page.getPosPage() : page.getPrePage();
    AbstractActionElement ele = null;
    if (type.endsWith("S")) {
      ele = actions.getPageElement(type, wiMap.get("seq"));
      if (ele == null) {
        Element kind = new Element(type.substring(0, type.length() - 1));
        if (!sub.equals("") && sub.indexOf("***") == -1) {
          kind.addContent(new Element("TYPE").setText(sub.substring(0, sub.length() - 1)));
        }
        ele = AbstractActionElement.wrap(kind);
      }
    }
    if (ele == null) return;
    String action = wiMap.get("action");
    String[] props = ele.getProperties();
    if (action.equals("remove")) {
      actions.remove(type, ele.getSeq());
      list(wiMap, out, actions);
      return;
    }
    if (action.equals("save")) {
      if (ele.getSeq().equals("")) wiMap.put("seq", actions.add(ele));
      ele.setCondition(wiMap.get("condi"));
      ele.setDescription(wiMap.get("descri"));
      for (int i = 0; i < props.length; i++) {
        ele.set(props[i].toUpperCase(), wiMap.get("prop." + props[i]));
      }
      WebServiceClient ws = ele instanceof WebServiceClient ? (WebServiceClient) ele : null;
      if (ws != null && ws.getSendXML().equals("") && !ws.getMethod().equals("")) {
        // the request of the chosen method, its parts as |<WIObj>.<part>|, until one is written
        WsdlDecoder dec = new WsdlDecoder();
        dec.setWIObj(ws.getWIObj());
        dec.execute(ws.getWsdl(), false);
        ws.set("SENDXML", dec.getMethodRequest(ws.getMethod()));
      }
    }
    wiMap.put("descri", StringAHtml.textToHtml(ele.getDescription(), true, false));
    wiMap.put("condi", StringAHtml.textToHtml(ele.getCondition(), true, false));
    StringBuffer fields = new StringBuffer();
    for (int i = 0; i < props.length; i++) {
      fields.append(props[i]).append(": <textarea id='").append(props[i]).append("' name='prop.").append(props[i]);
      fields.append("' rows='1' cols='80'>");
      fields.append(StringAHtml.textToHtml(CompFunction.getValue(ele, props[i]), false, false)).append("</textarea><br>\n");
    }
    if (ele instanceof WebServiceClient) {
      // the method picker (FrameComp) writes the chosen method into the field method
      WebServiceClient ws = (WebServiceClient) ele;
      fields.append("<iframe src='FrameComp?type=wsmethod&hostid=").append(URLEncoder.encode(ws.getHostId(), "UTF-8"));
      fields.append("&urlwsdl=").append(URLEncoder.encode(ws.getWsdl(), "UTF-8"));
      fields.append("&method=").append(URLEncoder.encode(ws.getMethod(), "UTF-8")).append("'></iframe><br>\n");
    }
    wiMap.put("type", type);
    wiMap.put("sub", sub);
    wiMap.put("fields", fields.toString());
    wiMap.put("toolBarProj", BldFunction.makePageToolBar(wiMap));
    DevelFunction.makeHTML(wiMap, out, "preact01.html");
  }
}
