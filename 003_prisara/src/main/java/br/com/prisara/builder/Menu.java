package br.com.prisara.builder;

import br.com.prisara.builder.component.ProjectBuilder;
import br.com.prisara.devel.AccessDef;
import br.com.prisara.devel.DevelFunction;
import br.com.prisara.devel.DevelParams;
import br.com.prisara.util.StringA;
import br.com.prisara.util.StringComparator;
import br.com.prisara.util.WIMap;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * The builder's menus: the top menu of the builder frameset (no type), its side menu
 * (type=side, holding the frame PrjExpItems: type=items, the project's elements), the tools
 * (type=tools; close=true closes the builder window), the users administration
 * (type=users) and the users of the project logged in to with their groups (type=prjusers:
 * action=save gives the project to newUser, or else to the user of userID, in group;
 * action=remove takes it from the user of userID).
 */
public class Menu extends HttpServlet
{
  private static final long serialVersionUID = 1L;

  public void service(HttpServletRequest request, HttpServletResponse response) throws IOException
  {
    DevelFunction.setHeaders(response);
    PrintWriter out = response.getWriter();
    WIMap wiMap = new WIMap();
    wiMap.put("bld-logClass", "Menu");
    if (!Login.validate(wiMap, request, out, getServletContext())) return;
    String type = wiMap.get("type");
    ProjectBuilder prj = (ProjectBuilder) DevelParams.getProject();
    if (type.equals("users")) {
      DevelFunction.users(wiMap, out);
    }
    else if (type.equals("prjusers")) {
      AccessDef ac = new AccessDef().read();
      String usr = wiMap.get("newUser").equals("") ? StringA.piece(wiMap.get("userID"), ",", 2) : wiMap.get("newUser");
      if (wiMap.get("action").equals("save")) ac.setUserGroup(usr, prj.getId(), wiMap.get("group"));
      if (wiMap.get("action").equals("remove")) ac.removeUserFromProject(usr, prj.getId());
      if (!wiMap.get("action").equals("")) ac.write();
      wiMap.put("prjusers", BldFunction.getUsersInProjectCombo(prj.getId()));
      wiMap.put("groups", BldFunction.getGroupsCombo(wiMap.get("group")));
      wiMap.put("users", DevelFunction.getUsersCombo("", prj.getId(), false));
      DevelFunction.makeHTML(wiMap, out, "prjusr01.html");
    }
    else if (type.equals("tools")) {
      if (wiMap.get("close").equals("true")) out.println("<script>top.close()</script>");
      DevelFunction.makeHTML(wiMap, out, "utimnu01.html");
    }
    else if (type.equals("side")) {
      DevelFunction.makeHTML(wiMap, out, "prjfra02.html");
    }
    else if (type.equals("items")) {
      String[] types = { "combo", "grid", "event", "down", "upload" };
      Map[] elements = { prj.getCombos(), prj.getGrids(), prj.getEvents(), prj.getDownloads(), prj.getUploads() };
      StringBuffer mnu = new StringBuffer("<table border=0 cellspacing=0>");
      StringComparator sc = new StringComparator();
      sc.setIgnoreCase(true);
      for (int i = 0; i < types.length; i++) {
        mnu.append("<tr><td nowrap><a href='#' class='Type' onclick=\"select('','").append(types[i]);
        mnu.append("')\">").append(types[i]).append("</a></td></tr>\r");
        List ids = new ArrayList(elements[i].keySet());
        ids.remove("*novo*");
        Collections.sort(ids, sc);
        makeMenuList(mnu, ids, "", types[i], null);
      }
      wiMap.put("items", mnu.append("</table>").toString());
      DevelFunction.makeHTML(wiMap, out, "prjfra04.html");
    }
    else {
      wiMap.put("title", prj.getTitle());
      DevelFunction.makeHTML(wiMap, out, "prjfra01.html");
    }
  }

  /**
   * Appends one menu row per id: a link that calls the page's select(id, type[, '&extra']). The
   * row of selectedId gets the class "SubSel" instead of "Sub".
   */
  public static void makeMenuList(StringBuffer mnu, List ids, String selectedId, String type, String extra)
  {
    String query = (extra == null || extra.equals("")) ? "" : ",'&" + extra + "'";
    for (int i = 0; i < ids.size(); i++)
    {
      String id = ids.get(i).toString();
      mnu.append("<tr><td nowrap><a href='#' class='");
      mnu.append(id.equals(selectedId) ? "SubSel" : "Sub").append("' id='");
      mnu.append(type).append("_").append(id);
      mnu.append("' onclick=\"select('").append(id).append("','").append(type).append("'").append(query);
      mnu.append(")\">").append(id).append("</a></td></tr>\r");
    }
  }
}
