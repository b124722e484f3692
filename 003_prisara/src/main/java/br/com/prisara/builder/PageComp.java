package br.com.prisara.builder;

import br.com.prisara.builder.component.PageBuilder;
import br.com.prisara.builder.component.ProjectBuilder;
import br.com.prisara.component.AbstractPageAction;
import br.com.prisara.component.Connector;
import br.com.prisara.devel.DevelFunction;
import br.com.prisara.devel.DevelParams;
import br.com.prisara.util.StringA;
import br.com.prisara.util.WIMap;
import br.com.prisara.util.WISession;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * The page tools of the builder: the tree of the project's pages (type=showPages), the choice of
 * a page (type=pageSelect, curpage, pageEvt pre/pos), the list of its pre- or post-page actions
 * (type=pagePre/pagePos; index opens the Ant script or JSP code at that position) and the
 * editors of those two actions (type=ANTSCRIPTS, type=JSPELEMENTS). A saved or removed action is
 * written to the page definition and the page's _pre/_pos JSP is generated again.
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
      BldFunction.getPagesFromGroup(wiMap, out);
      return;
    }
    if (type.equals("pageSelect")) {
      WISession session = new WISession(request);
      session.setAttribute("bld-page", wiMap.get("curpage"));
      session.setAttribute("pageEvt", wiMap.get("pageEvt"));
      wiMap.put("PAGE", wiMap.get("curpage"));
      type = wiMap.get("pageEvt").equals("pos") ? "pagePos" : "pagePre";
      wiMap.put("type", type);
    }
    ProjectBuilder prj = (ProjectBuilder) DevelParams.getProject();
    PageBuilder page = (PageBuilder) prj.getPages().getElement(wiMap.get("PAGE"));
    if (page == null) {
      DevelFunction.alert(out, DevelFunction.i18n(wiMap, "Selecione uma página!"));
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
      else {
        wiMap.put("lbl", DevelFunction.i18n(wiMap, type.equals("pagePre") ? "Pr\u00e9-" : "P\u00f3s-"));
        wiMap.put("preComp", actions.getComboIndex());
        wiMap.put("toolBarPage", BldFunction.makePageToolBar(wiMap));
        if (type.equals("pagePre")) BldFunction.makePrePageMenu(wiMap);
        else BldFunction.makePosPageMenu(wiMap);
        DevelFunction.makeHTML(wiMap, out, "pagpre01.html");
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
    if (action.equals("save") || action.equals("remove")) {
      page.write();
      JspGenerator gen = new JspGenerator(prj.getId(), wiMap.get("cvsUser"));
      if (wiMap.get("when").equals("pos")) gen.makePosPage(page.getId());
      else gen.makePrePage(page.getId());
    }
  }
}
