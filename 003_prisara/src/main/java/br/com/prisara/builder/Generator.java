package br.com.prisara.builder;

import br.com.prisara.devel.DevelFunction;
import br.com.prisara.layout.CoreLayout;
import br.com.prisara.layout.Layout;
import br.com.prisara.util.StringAHtml;
import br.com.prisara.util.WIMap;
import br.com.prisara.util.WISession;

import java.io.IOException;
import java.io.PrintWriter;
import java.net.URLEncoder;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * The page layout editor (WIzard) of the page pageWizard, as WIzard opens it (action=frameSet,
 * which first adds to the layout what its pre-page objects lack, see Layout.reload, and writes
 * the page's JSP): the groups of components (action=groups), the preview (action=html), the
 * user components (action=fields), copy and move between pages (action=move) and the properties
 * of an element (action=select; save, copy, delete and posPage first change the layout).
 */
public class Generator extends HttpServlet
{
  private static final long serialVersionUID = 1L;

  public void service(HttpServletRequest request, HttpServletResponse response) throws IOException
  {
    DevelFunction.setHeaders(response);
    PrintWriter out = response.getWriter();
    WIMap wiMap = new WIMap();
    wiMap.put("bld-logClass", "Generator");
    if (!Login.validate(wiMap, request, out, getServletContext())) return;
    WISession session = new WISession(request);
    wiMap.putObj("bld-session", session);
    wiMap.putObj("bld-properties.", session.getAttribute("bld-properties"));
    String action = wiMap.get("action");
    String page = wiMap.get("pageWizard");
    if (action.equals("frameSet")) {
      BldFunction.getLayout(wiMap, true);
      new CoreLayout(wiMap, out).saveJsp();
      String urlPage = URLEncoder.encode(page, "UTF-8");
      out.println("<html><head><title>WIzard - " + StringAHtml.textToHtml(page, true, false) + "</title></head>");
      out.println("<frameset cols='200,*'><frame name='wiGroups' src='Generator?action=groups&pageWizard=" + urlPage + "'>");
      out.println("<frameset rows='50%,*'><frame name='wiPreview' src='Generator?action=html&pageWizard=" + urlPage + "'>");
      out.println("<frame name='wiProps' src='Generator?action=select&element=1&pageWizard=" + urlPage + "'>");
      out.println("</frameset></frameset></html>");
      return;
    }
    CoreLayout core = new CoreLayout(wiMap, out);
    if (action.equals("groups")) core.showGroups();
    else if (action.equals("html")) core.showHTML();
    else if (action.equals("fields")) core.fieldsDef();
    else if (action.equals("move")) core.moveElements();
    else {
      if (action.equals("save")) {
        Layout lay = core.getLayout();
        lay.saveProperties(wiMap);
        lay.write();
        core.saveJsp();
      }
      else if (action.equals("copy")) core.doCopy();
      else if (action.equals("delete")) core.doDelete();
      else if (action.equals("posPage")) core.makePosPage();
      core.selectElement(wiMap.get("usrGroup").equalsIgnoreCase("guest"));
    }
  }
}
