/*
 * Serves the builder screens that edit one project's definitions: combos, grids, events,
 * databases, hosts, downloads, uploads, init parameters, the SQL log table and login settings. It
 * also creates, copies, opens, reloads and migrates projects. service validates the login into a
 * WIMap, downgrades forbidden save or remove requests, then dispatches on the "type" value to one
 * handler. Each handler takes the current project from DevelParams and changes it according to
 * "action". It persists the project with write(), regenerates JSPs through JspGenerator, fills the
 * map and renders an HTML template with DevelFunction.makeHTML. A WISession stored in the map as
 * "bld-session" carries the last selected id per type and the active profile.
 */
package br.com.prisara.builder;

import br.com.prisara.builder.component.GridBuilder;
import br.com.prisara.builder.component.OptionComparator;
import br.com.prisara.builder.component.PageBuilder;
import br.com.prisara.builder.component.ProjectBuilder;
import br.com.prisara.builder.component.ProjectElementsBuilder;
import br.com.prisara.builder.component.ProjectsBuilder;
import br.com.prisara.builder.update.WIUpdate;
import br.com.prisara.component.AbstractDownload;
import br.com.prisara.component.AbstractEvent;
import br.com.prisara.component.AbstractUpload;
import br.com.prisara.component.Combo;
import br.com.prisara.component.Database;
import br.com.prisara.component.DownloadDatabase;
import br.com.prisara.component.DownloadFtp;
import br.com.prisara.component.DownloadLocal;
import br.com.prisara.component.DriversDef;
import br.com.prisara.component.EventSelect;
import br.com.prisara.component.EventUpdate;
import br.com.prisara.component.Host;
import br.com.prisara.component.JdbcAlias;
import br.com.prisara.component.ProjectElement;
import br.com.prisara.component.ProjectProfile;
import br.com.prisara.component.UploadDatabase;
import br.com.prisara.component.UploadFtp;
import br.com.prisara.component.UploadLocal;
import br.com.prisara.database.CacheFactoryInterface;
import br.com.prisara.database.DatabaseManager;
import br.com.prisara.database.ResultSet;
import br.com.prisara.devel.AccessDef;
import br.com.prisara.devel.BuilderDef;
import br.com.prisara.devel.CvsFunction;
import br.com.prisara.devel.DevelFunction;
import br.com.prisara.devel.DevelParams;
import br.com.prisara.devel.Directory;
import br.com.prisara.devel.WebAppFunction;
import br.com.prisara.integration.DatabaseHandler;
import br.com.prisara.integration.IntFunction;
import br.com.prisara.util.FileIO;
import br.com.prisara.util.Function;
import br.com.prisara.util.StringA;
import br.com.prisara.util.StringAHtml;
import br.com.prisara.util.StringComparator;
import br.com.prisara.util.WIMap;
import br.com.prisara.util.WISession;
import br.com.prisara.util.WIVersion;
import br.com.prisara.xml.Inputter;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.sql.ResultSetMetaData;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.TreeSet;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.jdom.Document;

/**
 * Componentes de projeto e tarefas de administração (cvs, migração).
 */
public class ProjComp extends HttpServlet {

  private static final long serialVersionUID = 1L;

  /**
   * Runs the whole request in one pass: validate, apply the permission gate, dispatch on "type",
   * remember the selected id, then handle the "new" and "save" types. Several if blocks test
   * "type" in turn with no else between them, so the order of the blocks decides the order of side
   * effects.
   */
  @Override
  public void service(HttpServletRequest request, HttpServletResponse response) throws IOException {

    DevelFunction.setHeaders(response);
    PrintWriter out = response.getWriter();
    WIMap wiMap = new WIMap();

    wiMap.put("bld-logClass", "Project");
    // Later steps read "type", "action", "usrGroup" and other values from wiMap after this call.
    // On failure only the page for an empty template name is rendered, and no handler runs.
    if (!Login.validate(wiMap, request, out, this.getServletContext())) {
      DevelFunction.makeHTML(wiMap, out, "");
      return;
    }

    String type = wiMap.get("type");
    String action = wiMap.get("action");
    wiMap.put("toolBarProj", BldFunction.makeProjToolBar(wiMap));

    // The session is created when missing because handlers read "bld-warprofile", "bld-properties"
    // and the last-selected ids from it through the map entry added below.
    WISession session = new WISession(request);
    if (!session.isValid()) {
      session.makeSession();
    }
    wiMap.putObj("bld-session", session);

    // Save always passes through this gate, and remove does too except for projdef, whose removal
    // is checked for the master group inside projDef. Admin and master always pass. Other groups
    // are blocked for the types in the noper list, and guest is blocked for every type. For
    // example, usrGroup "user" saving type "dbdef" finds "dbdef," in the list and is downgraded.
    if (action.equals("save") || (!type.equals("projdef") && action.equals("remove"))) {
      String usrGroup = wiMap.get("usrGroup").toLowerCase();
      String noper = "projectIni,errorpages,projdef,dbdef,hostdef,";
      // The type is matched with a trailing comma against the lower-cased list, so "hostdef"
      // matches "hostdef,". Case is ignored on both sides.
      if (!usrGroup.equals("admin") && !usrGroup.equals("master") && ((noper.toLowerCase().indexOf(type.toLowerCase() + ",") != -1) || usrGroup.equalsIgnoreCase("guest"))) {
        DevelFunction.alert(out, i18n(wiMap, "Sem permissão para alterar definições do projeto."));
        // The forbidden action becomes a read-only one. For most types that is "show". The
        // list-based editors below render through "select" instead, so they get that value.
        action = "show";
        if (type.equalsIgnoreCase("combo")) {
          action = "select";
        }
        if (type.equalsIgnoreCase("grid")) {
          action = "select";
        }
        if (type.equalsIgnoreCase("event")) {
          action = "select";
        }
        if (type.equalsIgnoreCase("down")) {
          action = "select";
        }
        if (type.equalsIgnoreCase("upload")) {
          action = "select";
        }
        // Handlers read the action again from wiMap rather than from this local variable, so the
        // downgrade only takes effect once it is written back here.
        wiMap.put("action", action);
      }
    }

    String oldid = wiMap.get("oldid");
    // A removal, or a save whose id differs from "oldid" (a rename or a new element), changes the
    // item list. The script then reloads the side menu frame, if that frame exists, so it shows
    // the new names.
    if ((action.equals("remove") && !"projectIni".equals(type))
            || (action.equals("save") && !wiMap.get("id").equals(oldid))) {
      out.println("<script>if (top.frames['wiSideMenu']) {top.frames['wiSideMenu'].frames['PrjExpItems'].location.reload()}</script>");
    }
    // projectIni
    if (type.equals("projectIni")) {
      projectIni(wiMap, out);
    }

    // projectDBlog
    if (type.equals("projectdblog")) {
      projectDBLog(wiMap, out);
    }

    // combos
    if (Constants.parseType(type) == 0) {
      // Restores or resets the id from the session before the handler runs, so reopening a combo
      // screen without an id shows the one last edited.
      this.getLastSelected(wiMap, type, session);
      this.combo(wiMap, out);
    }

    // grids
    if (Constants.parseType(type) == 1) {
      this.getLastSelected(wiMap, type, session);
      new GridBuilder(wiMap, out).execute();
    }

    // Type code 2 is handed whole to CvsProject, which writes its own output to the same writer.
    if (Constants.parseType(type) == 2) {
      CvsProject cvsProjComp = new CvsProject(wiMap, out);
      cvsProjComp.execute();
    }

    // events
    if (type.equals("event")) {
      this.getLastSelected(wiMap, type, session);
      this.event(wiMap, out);
    }

    // projdef
    if (type.equals("projdef")) {
      this.projDef(wiMap, out, request);
    }

    // projlog
    if (type.equals("projlogin")) {
      this.projLogin(wiMap, out);
    }

    // banco de dados
    if (type.equals("dbdef")) {
      this.databaseDef(wiMap, out);
    }

    // servidores
    if (type.equals("hostdef")) {
      this.hostDef(wiMap, out);
    }

    // download
    if (type.equals("down")) {
      this.getLastSelected(wiMap, type, session);
      this.downDef(wiMap, out);
    }

    // upload
    if (type.equals("upload")) {
      this.getLastSelected(wiMap, type, session);
      this.uploadDef(wiMap, out);
    }

    // grava o último selecionado
    session.setAttribute("bld-current" + type, wiMap.get("id"));

    //novo projeto
    if (type.equals("new")) {
      // An empty copyFrom means a blank project built by createProject. Otherwise an existing
      // project directory is copied, which is allowed only for the master group.
      if (wiMap.get("copyFrom").equals("")) {
        if (!this.createProject(wiMap, request, out)) {
          return;
        }
      } else {
        if (!wiMap.get("usrGroup").equalsIgnoreCase("master")) {
          BldFunction.showMsg(i18n(wiMap, "Sem permissão para criar projetos."), out, wiMap);
          return;
        }
        String copyRoot = Directory.prjsDir();
        String copyTo = wiMap.get("prjnew");
        // Both names must resolve to a direct child of the projects root, and the target must not
        // exist yet. For example, "../other" or "a/b" fail isProjectDir, and an existing folder
        // name fails the exists check. All three cases produce the reserved-name message.
        if (!this.isProjectDir(copyRoot, wiMap.get("copyFrom")) || !this.isProjectDir(copyRoot, copyTo)
                || new File(copyRoot, copyTo).exists()) {
          BldFunction.showMsg(copyTo + " " + i18n(wiMap, "é nome reservado de projeto. Escolha outro nome."), out, wiMap);
          return;
        }
        this.copyProject(wiMap, request, out);
      }
      String prjnew = wiMap.get("prjnew");
      // Whichever path built the project, it is loaded again and made the session's current
      // project. The page, web service and method selections are cleared so the frame set opened
      // by prjfra00.html starts fresh.
      ProjectsBuilder prjs = new ProjectsBuilder();
      ProjectBuilder prj = prjs.get(prjnew);
      WIMap props = new WIMap();
      BldFunction.bldProperties(prj, props);
      session.setAttribute("bld-properties", props);
      session.setAttribute("bld-prj", prjnew);
      session.setAttribute("bld-page", "");
      session.setAttribute("bld-wsservice", "");
      session.setAttribute("bld-wsmethod", "");

      wiMap.put("NPRJ", prjnew);
      wiMap.putObj("bld-session", session);
      DevelFunction.makeHTML(wiMap, out, "prjfra00.html");
    }

    //salva
    if (type.equals("save")) {
      String redir = "Menu?";
      redir += "type=tools&close=" + wiMap.get("close");
      ProjectBuilder prj = (ProjectBuilder) DevelParams.getProject();
      if (prj != null) {
        prj.write();
        JspGenerator jg = new JspGenerator(prj.getId(), wiMap.get("cvsUser"));
        jg.makeProject();
      }
      response.sendRedirect(redir);
    }

  }

  /**
   * Returns true only when name is non-blank and, once canonicalized, its parent directory is
   * exactly the canonical root. So the name must be a single path segment. For example, with root
   * /p, "a" gives parent /p and passes, while "a/b" gives /p/a and fails. An IOException during
   * canonicalization counts as false.
   */
  private boolean isProjectDir(String root, String name) {
    try {
      File dir = new File(root, name).getCanonicalFile();
      return !name.trim().equals("") && new File(root).getCanonicalFile().equals(dir.getParentFile());
    } catch (IOException e) {
      return false;
    }
  }

  /**
   * Copies the whole source project folder to the new name, then edits its WEB-INF/web.xml so
   * entries prefixed with the old name and the "Projeto <name>" title refer to the new one. The
   * callers check the names beforehand with isProjectDir.
   */
  private void copyProject(WIMap wiMap, HttpServletRequest request, PrintWriter out) {
    String from = wiMap.get("copyFrom");
    String to = wiMap.get("prjnew");
    String root = Directory.prjsDir();
    String pathFrom = new File(root, from).getAbsolutePath();
    String pathTo = new File(root, to).getAbsolutePath();
    Function.copyDir(pathFrom, pathTo, true);
    String webXmlPath = new File(pathTo, "WEB-INF/web.xml").getAbsolutePath();
    FileIO fio = new FileIO(webXmlPath, 'R');
    String webXml = fio.readText();
    // replaceAll reads from as a regular expression. With plain names, copying "crm" to "sales"
    // turns "crm_db" into "sales_db" and "Projeto crm" into "Projeto sales".
    webXml = webXml.replaceAll(from + "_", to + "_");
    webXml = webXml.replaceAll("Projeto " + from, "Projeto " + to);
    fio = new FileIO(webXmlPath, 'W');
    fio.writeText(webXml);
  }

  /**
   *
   * cria um projeto
   */
  private boolean createProject(WIMap wiMap, HttpServletRequest request, PrintWriter out) {
    String prjnew = wiMap.get("prjNew");
    if (prjnew.equals("")) {
      prjnew = "default";
    }
    ProjectsBuilder prjs = new ProjectsBuilder();

    //Altera o título da página
    String title = BldFunction.getWindowTitle(request);
    String wnd = "document.title='" + title + "'";
    wiMap.put("wndTitle", title);
    wiMap.put("js", wnd);

    if (!wiMap.get("usrGroup").equalsIgnoreCase("master")) {
      BldFunction.showMsg(i18n(wiMap, "Sem permissão para criar projetos."), out, wiMap);
      return false;
    }

    // A name is refused if a folder with that name already exists under the projects root, or if
    // it equals, ignoring case, one of the four names listed here.
    boolean isWebApp = new File(Directory.prjsDir(), prjnew).exists();
    if (isWebApp || prjnew.equalsIgnoreCase("wipatch") || prjnew.equalsIgnoreCase("wi3")
            || prjnew.equalsIgnoreCase("wicrud") || prjnew.equalsIgnoreCase("wireport")) {
      BldFunction.showMsg(prjnew + " " + i18n(wiMap, "é nome reservado de projeto. Escolha outro nome."), out, wiMap);
      return false;
    }

    ProjectBuilder prj = new ProjectBuilder(prjnew);
    if (!wiMap.get("prjDesc").equals("")) {
      prj.setTitle(wiMap.get("prjDesc"));
    } else {
      prj.setTitle("Projeto " + prjnew);
    }
    // The add result is read as follows. 1 means success. -5 means the name is taken and aborts.
    // -7 continues creation, but sets "webappmsg" only when the builder has a web app user
    // configured. Any other code aborts and shows the number.
    int ok = prjs.add(prj);
    if (ok != 1) {
      String msg = "";
      if (ok == -5) {
        msg = i18n(wiMap, "Erro ao incluir projeto") + ": " + i18n(wiMap, "Nome já utilizado em outro projeto.");
      } else if (ok != -7) {
        msg = i18n(wiMap, "Erro ao incluir projeto") + ": " + ok;
      }
      if (!msg.equals("")) {
        BldFunction.showMsg(msg, out, wiMap);
        return false;
      }
      BuilderDef bld = BuilderDef.read();
      String webUser = bld.getWebAppUser().trim();
      if (ok == -7 && !webUser.equals("")) {
        wiMap.put("webappmsg", i18n(wiMap, "Erro na inicialização da Aplicação Web"));
      }
    }

    // The default init parameter grid.linkIndexSize=10 is added before the first write, so the
    // stored project and the generated JSPs include it from the start.
    BldFunction.chkFunctions(prj);
    prj.addInitParam("grid.linkIndexSize", "10");
    prj.write();
    JspGenerator jg = new JspGenerator(prj.getId(), wiMap.get("cvsUser"));
    jg.makeProject();

    // build.xml comes from the builder's buildwar.def template, with every "|project|" marker
    // replaced by the project id.
    String buildWar = Directory.bldPageAsResource("buildwar.def");
    buildWar = StringA.change(buildWar, "|project|", prj.getId());
    new FileIO(Directory.prjPath(prj.getId(), "WEB-INF/build.xml"), 'w').writeText(buildWar);

    // permissão
    String usr = wiMap.get("user");
    // The creating user is added to the project's access list and the list is written. A result
    // other than 1 aborts creation, even though the project files already exist at that point.
    AccessDef access = (AccessDef) new AccessDef().read();
    ok = access.addUserToProject(usr, prjnew);
    if (ok != 1) {
      BldFunction.showMsg(i18n(wiMap, "Erro ao atribuir permissão ao projeto") + ".(" + ok + ")", out, wiMap);
      return false;
    }
    access.write();

    WISession session = new WISession(request);
    if (!session.isValid()) {
      session.makeSession();
    }
    return true;
  }

  /**
   *
   * Pega o último selecionado
   */
  private void getLastSelected(WIMap wiMap, String type, WISession session) {
    String sessionCur = "bld-current" + type;
    String action = wiMap.get("action");
    if (action.equals("remove")) {
      session.removeAttribute(sessionCur);
    } else {
      String id = wiMap.get("id");
      if (id.equals("")) {
        id = (String) session.getAttribute(sessionCur);
        wiMap.put("id", id);
      } else if (id.equals("*novo*")) {
        id = "";
        wiMap.remove("id");
      }
      session.setAttribute(sessionCur, id);
    }
  }

  /**
   *
   * Combo
   */
  private void combo(WIMap wiMap, PrintWriter out) {
    String fileName = "";
    String action = wiMap.get("action");
    StringBuffer mnu = new StringBuffer();
    ProjectBuilder prj = (ProjectBuilder) DevelParams.getProject();
    // databases
    String strProp = BldFunction.getDatabasesCombo(prj, "", wiMap);
    wiMap.put("databases", strProp);

    if (action.equals("menu")) {
      List cbs = new ArrayList(prj.getCombos().keySet());
      StringComparator sc = new StringComparator();
      sc.setIgnoreCase(true);
      Collections.sort(cbs, sc);
      mnu.append("<table border=0 cellspacing=0>");
      mnu.append("<tr><td nowrap><a class='Type' href='javascript:select(\"*novo*\",\"combo\")'>Combos</a></td></tr>\r");
      Menu.makeMenuList(mnu, cbs, wiMap.get("id"), "combo", null);
      mnu.append("</table>");
      wiMap.put("projDefMenu", mnu.toString());
      wiMap.put("action", "select");
      fileName = "prjfra03.html";
    }

    if (action.equals("save")) {
      String id = wiMap.get("id");
      // Ids chosen from the menu may carry a "combo." prefix, which is stripped. For example,
      // "combo.cities" gives piece 2 = "cities".
      if (id.toLowerCase().startsWith("combo.")) {
        id = StringA.piece(id, "combo.", 2);
        wiMap.put("id", id);
      }
      String sqlFilter = wiMap.get("filter");

      String oldID = wiMap.get("oldID");
      Combo cmb = (Combo) prj.getCombos().getElement(id);
      boolean canAdd = true;
      // If another combo already has the requested id and the form was editing a different one
      // (oldID), the save is refused. The id is reset to oldID and nothing is written.
      if (cmb != null && !cmb.getId().equals(oldID)) {
        DevelFunction.alert(out, i18n(wiMap, "Já existe uma combo com esse identificador."));
        canAdd = false;
        id = oldID;
        wiMap.put("id", oldID);
      }
      if (canAdd && cmb == null) {
        cmb = new Combo(id);
        wiMap.put("isNew", "true");
        prj.getCombos().putElement(cmb);
      }
      // Reads the element again so the steps below act on the stored instance, whether it existed
      // before or was just inserted.
      cmb = (Combo) prj.getCombos().getElement(id);
      if (canAdd && cmb != null) {
        cmb.setSql(wiMap.get("SQL"));
        cmb.setKey(wiMap.get("key"));
        cmb.setText(wiMap.get("text"));
        cmb.setSqlFilter(sqlFilter);
        cmb.setDescription(wiMap.get("descri"));
        cmb.setDatabase(wiMap.get("database"));
        // The JSP is generated from the updated in-memory combo before its definition is written
        // to disk.
        JspGenerator jg = new JspGenerator(prj.getId(), prj.getCvsUser());
        jg.makeCombo(cmb.getId());
        ((ProjectElementsBuilder) prj.getCombos()).write(cmb);
      }

      fileName = "prjcmb01.html";
      action = "select";
    }

    if (action.equals("select")) {
      String id = wiMap.get("id");
      Combo cmb = (Combo) prj.getCombos().getElement(id);
      // Sets a default filter value first. It is overwritten with the combo's own filter when the
      // combo exists, so a new combo form shows this default.
      DevelFunction.putHTML(wiMap, "filter", "%*?'\"");
      DevelFunction.putHTML(wiMap, "oldID", id);
      if (cmb != null) {
        DevelFunction.putHTML(wiMap, "SQL", cmb.getSql());
        DevelFunction.putHTML(wiMap, "ident", cmb.getId());
        DevelFunction.putHTML(wiMap, "key", cmb.getKey());
        DevelFunction.putHTML(wiMap, "text", cmb.getText());
        DevelFunction.putHTML(wiMap, "filter", cmb.getSqlFilter());
        DevelFunction.putHTML(wiMap, "descri", cmb.getDescription());
        DevelFunction.putHTML(wiMap, "database", cmb.getDatabase());
        // The databases combo is built again with the combo's database preselected. The list built
        // at the top has nothing selected.
        strProp = BldFunction.getDatabasesCombo(prj, cmb.getDatabase(), wiMap);
        wiMap.put("databases", strProp);
      } else {
        wiMap.remove("id");
      }
      fileName = "prjcmb01.html";
    }

    if (action.equals("remove")) {
      String id = wiMap.get("id");
      ((ProjectElementsBuilder) prj.getCombos()).removeElement(id);
      wiMap.remove("id");
      wiMap.remove("SQL");
      wiMap.remove("ident");
      wiMap.remove("key");
      wiMap.remove("text");
      wiMap.remove("filter");
      wiMap.remove("descri");
      wiMap.remove("database");
      fileName = "prjcmb01.html";
    }

    DevelFunction.makeHTML(wiMap, out, fileName);
  }

  /**
   *
   * Eventos
   */
  private void event(WIMap wiMap, PrintWriter out) {
    String fileName = "";
    String action = wiMap.get("action"); // action
    StringBuffer mnu = new StringBuffer();
    String id = wiMap.get("id");
    ProjectBuilder prj = (ProjectBuilder) DevelParams.getProject();
    AbstractEvent element;

    String strProp = BldFunction.getDatabasesCombo(prj, "", wiMap);
    wiMap.put("databases", strProp);
    wiMap.put("refLabel", i18n(wiMap, "Evento Update"));

    if (action.equals("menu")) {
      List list = new ArrayList(prj.getEvents("SELECT"));
      StringComparator sc = new StringComparator();
      sc.setIgnoreCase(true);
      Collections.sort(list, sc);
      mnu.append("<table border=0 cellspacing=0>");
      mnu.append("<tr><td nowrap><a class='Type' href='#' onclick=\"select('*novo*','event','&evtype=SELECTS')\">");
      mnu.append("<b>Selects</b></a></td></tr>\r");
      Menu.makeMenuList(mnu, list, id, "event", "evType=SELECTS");
      mnu.append("</table>");

      list = new ArrayList(prj.getEvents("UPDATE"));
      Collections.sort(list, sc);
      mnu.append("<table border=0 cellspacing=0>");
      mnu.append("<tr><td nowrap><a class='Type' href='#' onclick=\"select('*novo*','event','&evtype=UPDATES')\">");
      mnu.append("<b>Updates</b></a></td></tr>\r");
      Menu.makeMenuList(mnu, list, id, "event", "evType=UPDATES");
      mnu.append("</table>");

      wiMap.put("projDefMenu", mnu.toString());
      wiMap.put("action", "select");
      fileName = "prjfra03.html";
    }

    if (action.equals("save")) {
      // The first save in a project copies wievent.js from the builder directory into the
      // project's js folder. When the project has a CVS user, the file is also added to CVS.
      String dest = Directory.prjPath(prj, "js/wievent.js");
      if (!(new File(dest)).exists()) {
        Function.copyFile(Directory.getBuilderDir() + "/wievent.js", dest, true);
        if (!prj.getCvsUser().equals("")) {
          new CvsFunction().add(dest);
        }
      }

      // An empty condition is stored as "true".
      if (wiMap.get("condi").equals("")) {
        wiMap.put("condi", "true");
      }

      String tp = wiMap.get("evtype");
      fileName = tp.equals("UPDATES") ? "prjevt02.html" : "prjevt01.html";
      String oldID = wiMap.get("oldID");
      element = (AbstractEvent) prj.getEvents().getElement(id);

      boolean canAdd = true;
      // A different existing event with the requested id blocks the save. The id falls back to
      // oldID, and nothing is created or written.
      if (element != null && !((AbstractEvent) element).getId().equals(oldID)) {
        DevelFunction.alert(out, i18n(wiMap, "Já existe um evento com esse identificador."));
        canAdd = false;
        id = oldID;
        wiMap.put("id", oldID);
      }

      // A new element is created only for evtype SELECTS or UPDATES. With any other value no event
      // is added, element stays null and the common fields below are skipped.
      if (canAdd) {
        if (element == null) {
          if (tp.equals("SELECTS")) {
            prj.getEvents().putElement(new EventSelect(id));
          } else if (tp.equals("UPDATES")) {
            prj.getEvents().putElement(new EventUpdate(id));
          }
        }
      }

      if (tp.equals("SELECTS") && canAdd) {
        EventSelect evtsel = (EventSelect) (AbstractEvent) prj.getEvents().getElement(id);
        element = evtsel;
      }

      if (tp.equals("UPDATES") && canAdd) {
        EventUpdate evtupd = (EventUpdate) (AbstractEvent) prj.getEvents().getElement(id);
        evtupd.setMessageTrue(wiMap.get("msgTrue"));
        evtupd.setPrefix(wiMap.get("prefix"));
        evtupd.setRowCondition(wiMap.get("rowCond"));
        evtupd.setSize(wiMap.get("size"));
        evtupd.setWIObj(wiMap.get("wiObj"));
        // The checkbox arrives as "on" or is absent. Any case of "ON" is stored as "ON", and
        // everything else as "OFF".
        evtupd.setAutoCommit(wiMap.get("autoCommit").toUpperCase().equals("ON") ? "ON" : "OFF");
        element = evtupd;
      }

      if (element != null) {
        ((AbstractEvent) element).setSql(wiMap.get("SQL"));
        ((AbstractEvent) element).setSqlFilter(wiMap.get("filter"));
        ((AbstractEvent) element).setDescription(wiMap.get("descri"));
        ((AbstractEvent) element).setDatabase(wiMap.get("database"));
        ((AbstractEvent) element).setCondition(wiMap.get("condi"));
        // The definition is written and the JSP regenerated only for an accepted save.
        if (canAdd) {
          ((ProjectElementsBuilder) prj.getEvents()).write((ProjectElement) element);
          JspGenerator jspGen = new JspGenerator(prj.getId(), prj.getCvsUser());
          jspGen.makeEvent(((AbstractEvent) element).getId());
        }
      }

      action = "select";
    }

    if (action.equals("remove")) {
      ((ProjectElementsBuilder) prj.getEvents()).removeElement(id);
      id = "";
      wiMap.put("id", "");
      // The template after removal follows the "ev" parameter, not "evtype". Any value other than
      // UPDATES shows the select-event page.
      fileName = wiMap.get("ev").equals("UPDATES") ? "prjevt02.html" : "prjevt01.html";
      action = "select";
    }

    if (action.equals("select")) {
      DevelFunction.putHTML(wiMap, "filter", "'\"<>");
      DevelFunction.putHTML(wiMap, "oldID", id);
      // New update events show autoCommit checked by default. An existing update event replaces
      // this with its stored value below.
      wiMap.put("autoCommit", "checked");
      if (wiMap.get("evtype").equals("")) {
        wiMap.put("evtype", "SELECTS");
      }
      element = (AbstractEvent) prj.getEvents().getElement(id);

      if (element != null) {
        // The stored element decides the page, not the request. Its type with an "S" added is
        // matched against "UPDATES", so an UPDATE event always opens prjevt02.html.
        wiMap.put("evtype", ((AbstractEvent) element).getType() + "S");
      }

      fileName = wiMap.get("evtype").equals("UPDATES") ? "prjevt02.html" : "prjevt01.html";

      if (element instanceof EventSelect) {
        EventSelect evtsel = (EventSelect) (AbstractEvent) prj.getEvents().getElement(id);
        element = evtsel;
      }

      if (element instanceof EventUpdate) {
        EventUpdate evtupd = (EventUpdate) (AbstractEvent) prj.getEvents().getElement(id);
        DevelFunction.putHTML(wiMap, "msgTrue", evtupd.getMessageTrue());
        DevelFunction.putHTML(wiMap, "noMessage", evtupd.getNoMessage());
        DevelFunction.putHTML(wiMap, "prefix", evtupd.getPrefix());
        DevelFunction.putHTML(wiMap, "rowCond", evtupd.getRowCondition());
        DevelFunction.putHTML(wiMap, "size", evtupd.getSize());
        DevelFunction.putHTML(wiMap, "wiObj", evtupd.getWIObj());
        wiMap.put("autoCommit", evtupd.getAutoCommit().equals("ON") ? "checked" : "");
        element = evtupd;
      }

      if (element != null) {
        DevelFunction.putHTML(wiMap, "SQL", ((AbstractEvent) element).getSql());
        DevelFunction.putHTML(wiMap, "ident", ((AbstractEvent) element).getId());
        DevelFunction.putHTML(wiMap, "filter", ((AbstractEvent) element).getSqlFilter());
        DevelFunction.putHTML(wiMap, "descri", ((AbstractEvent) element).getDescription());
        DevelFunction.putHTML(wiMap, "database", ((AbstractEvent) element).getDatabase());
        strProp = BldFunction.getDatabasesCombo(prj, ((AbstractEvent) element).getDatabase(), wiMap);
        wiMap.put("databases", strProp);
        DevelFunction.putHTML(wiMap, "condi", ((AbstractEvent) element).getCondition());
      }
    }

    // Stores or replaces one false-result message under its code on an update event. It also
    // stores the "noMessage" value, writes the event, regenerates its JSP, and then shows the
    // message list.
    if (action.equals("savemsg")) {
      EventUpdate ref = (EventUpdate) (AbstractEvent) prj.getEvents().getElement(id);
      if (ref != null) {
        String cod = wiMap.get("msgCod");
        String txt = wiMap.get("msgText");
        ref.setMessageFalse(cod, txt);
        ref.setNoMessage(wiMap.get("noMessage"));
        ((ProjectElementsBuilder) prj.getEvents()).write(ref);
        JspGenerator jspGen = new JspGenerator(prj.getId(), wiMap.get("cvsUser"));
        jspGen.makeEvent(ref.getId());
      }
      action = "showMsg";
    }

    if (action.equals("removemsg")) {
      EventUpdate ref = (EventUpdate) (AbstractEvent) prj.getEvents().getElement(id);
      if (ref != null) {
        String cod = wiMap.get("msgCod");
        ref.removeMessageFalse(cod);
        ((ProjectElementsBuilder) prj.getEvents()).write(ref);
        JspGenerator jspGen = new JspGenerator(prj.getId(), wiMap.get("cvsUser"));
        jspGen.makeEvent(ref.getId());
      }
      action = "showMsg";
    }

    // Builds the options of the message list. The code is the text before "] - " without its first
    // character. For example, "[E01] - Invalid value" gives "[E01", then "E01".
    if (action.equals("showMsg")) {
      fileName = "preupd02.html";
      EventUpdate ref = (EventUpdate) (AbstractEvent) prj.getEvents().getElement(id);
      if (ref != null) {
        List v = ref.getMessages();
        String mnumsg = "";
        for (int i = 0; i < v.size(); i++) {
          StringA msg = new StringA((String) v.get(i));
          String cod = msg.piece("] - ", 1).substring(1);
          mnumsg += "<option value='" + cod + "'>" + msg;
        }
        wiMap.put("errors", mnumsg);
        DevelFunction.putHTML(wiMap, "noMessage", ref.getNoMessage());
      }
    }

    String sideMenu = "ProjComp?";
    sideMenu += "type=event&action=menu&id=";
    sideMenu += wiMap.get("id") + ")";
    wiMap.put("sideMenu", sideMenu);
    DevelFunction.makeHTML(wiMap, out, fileName);
  }

  /**
   *
   * Definições do projeto
   */
  private void projDef(WIMap wiMap, PrintWriter out, HttpServletRequest request) {
    String fileName = "prjdef01.html";
    String action = wiMap.get("action"); // action
    StringBuffer mnu = new StringBuffer();
    ProjectBuilder prj = (ProjectBuilder) DevelParams.getProject();

    if (prj == null) {
      return;
    }

    if (action.equals("deleteTemplate")) {
      String name = wiMap.get("template");
      // templatePath returns null for names that resolve outside the project's templates folder,
      // and those names are ignored.
      name = this.templatePath(prj, name);
      if (name != null) {
        File template = new File(name);
        template.delete();
      }
      action = "show";
    }

    if (action.equals("saveTemplate")) {
      String name = wiMap.get("template");
      name = this.templatePath(prj, name);
      if (name != null) {
        File template = new File(name);
        (new File(template.getParent())).mkdirs();
        FileIO fio = new FileIO(name, 'w');
        fio.writeText(wiMap.get("content"));
      }
      action = "showTemplate";
    }

    // Renders the template editor and returns at once, so none of the project form code below runs
    // for template actions.
    if (action.equals("showTemplate")) {
      String name = wiMap.get("template");
      name = this.templatePath(prj, name);
      if (name != null) {
        FileIO fio = new FileIO(name, 'r');
        wiMap.put("content", fio.readText());
      } else {
        wiMap.put("content", "");
      }
      wiMap.put("frmAction", "ProjComp?type=projdef");
      DevelFunction.makeHTML(wiMap, out, "prjted01.html");
      return;
    }

    if (action.equals("menu")) {
      fileName = "prjfra03.html";
      wiMap.put("action", "show");
      mnu.append("<table border=0 cellspacing=0>");
      mnu.append("<tr><td nowrap><a href='#' class='Type' onclick=\"select('','dbdef')\">");
      mnu.append(i18n(wiMap, "Banco de dados")).append("</a></td></tr>\r");
      // Databases are listed in the order the project returns them. Hosts are sorted
      // case-insensitively below.
      List list = new ArrayList(prj.getDatabases().get());
      String[] cbs = new String[list.size()];
      for (int i = 0; i < list.size(); i++) {
        cbs[i] = ((Database) list.get(i)).getId();
      }
      for (int i = 0; i < cbs.length; i++) {
        mnu.append("<tr><td nowrap><a href='#' class='Sub' id='");
        mnu.append("dbdef_").append(cbs[i]);
        mnu.append("' onclick=\"select('");
        mnu.append(cbs[i]).append("','dbdef')\">").append(cbs[i]).append("</a></td></tr>\r");
      }
      mnu.append("<tr><td nowrap><a href='#' class='Type' onclick=\"select('','hostdef')\">");
      mnu.append(i18n(wiMap, "Servidores")).append("</a></td></tr>\r");
      list = new ArrayList(prj.getHosts().get());
      cbs = new String[list.size()];
      for (int i = 0; i < list.size(); i++) {
        cbs[i] = ((Host) list.get(i)).getId();
      }
      StringComparator sc = new StringComparator();
      sc.setIgnoreCase(true);
      Arrays.sort(cbs, sc);
      for (int i = 0; i < cbs.length; i++) {
        mnu.append("<tr><td nowrap><a href='#' class='Sub' id='");
        mnu.append("hostdef_").append(cbs[i]);
        mnu.append("' onclick=\"select('");
        mnu.append(cbs[i]).append("','hostdef')\">").append(cbs[i]).append("</a></td></tr>\r");
      }
      mnu.append("</table>");
      wiMap.put("projDefMenu", mnu.toString());
    }

    //Altera o título da página
    String title = BldFunction.getWindowTitle(request);
    DevelFunction.putHTML(wiMap, "wndTitle", title);

    if (action.equals("new")) {
      if (!wiMap.get("usrGroup").equalsIgnoreCase("master")) {
        DevelFunction.alert(out, i18n(wiMap, "Sem permissão para criar projetos."));
        action = "show";
      } else {
        ProjectsBuilder projects = new ProjectsBuilder();
        String combo = projects.getCombo(false, true);
        wiMap.put("options", combo);
        fileName = "prjlog03.html";
        String prjName = "<input name='prjNew' size='20' maxlength='20' onblur='chkName(this)'>";
        wiMap.put("prjName", prjName);
      }
    }

    if (action.equals("save")) {
      AccessDef ac = new AccessDef().read();
      // An empty parent clears the link. A changed parent is accepted only when the user is admin
      // on that parent project or a master. Otherwise an alert is shown and the old parent is
      // kept.
      String parentProject = wiMap.get("prjparent");
      if (parentProject.equals("")) {
        prj.setParentId("");
      } else {
        if (!parentProject.equals(prj.getParentId())) {
          String group = ac.getUserGroup(wiMap.get("USER"), parentProject);
          boolean isMaster = ac.isMaster(wiMap.get("USER"));
          if (!group.equals("admin") && !isMaster) {
            DevelFunction.alert(out, i18n(wiMap, "Usuário sem permissão no projeto") + " " + parentProject + ".");
          } else {
            prj.setParentId(parentProject);
            // After the parent changes, BldFunction.chkFiles is run on the builder and project
            // directories. The flag tells it whether the project is under CVS.
            BldFunction.chkFiles(Directory.getBuilderDir(), Directory.prjPath(prj), !prj.getCvsUser().equals(""));
          }
        }
      }

      prj.setTitle(wiMap.get("title"));
      prj.setJavaPackage(wiMap.get("javapackage"));
      prj.setLogsdir(wiMap.get("logsdir").trim());

      String prepospage = wiMap.get("prepospage").trim();
      // A trailing ".wsp" is removed. For example, "prepos.wsp" gives "prepos". A missing page
      // only raises an alert and the name is still saved. A page newly chosen for pre/post logic
      // is marked as a system page and written.
      if (prepospage.endsWith(".wsp")) {
        prepospage = StringA.piece(prepospage, ".wsp", 1).trim();
      }
      if (!prepospage.equals("")) {
        ProjectElementsBuilder es = (ProjectElementsBuilder) prj.getPages();
        PageBuilder page = (PageBuilder) es.getElement(prepospage);
        if (page == null) {
          String msg = "Página com lógica de Pré e Pós não localizada.";
          DevelFunction.alert(out, msg);
        } else if (!prj.getPrePosPage().equals(prepospage)) {
          page.setSysPage("ON");
          page.write();
        }
      }

      prj.setPrePosPage(prepospage);
      prj.setLocale(wiMap.get("prjlocale"));
      prj.setTimezone(wiMap.get("prjtimezone"));
      ac.write();

      prj.setTemplate(wiMap.get("template"));
      // The form checkbox means "persist": an unchecked box arrives empty, so the project is set
      // to request scope.
      prj.setRequestScope(wiMap.get("persist").equals(""));
      prj.setMakeCompatible(wiMap.get("makecompatible").equals("ON"));

      // Reloads the top frame so titles and menus show the saved values.
      out.println("<script>top.frames[0].location.reload()</script>");

      prj.write();
      JspGenerator jg = new JspGenerator(prj.getId(), prj.getCvsUser());
      jg.makeProject();
      if (wiMap.get("reloadparent").equals("true")) {
        action = "reload";
      } else {
        action = "show";
      }
    }

    ProjectsBuilder prjs = new ProjectsBuilder(wiMap.get("cvsUser"));
    if (action.equals("remove")) {
      if (!wiMap.get("usrGroup").equalsIgnoreCase("master")) {
        BldFunction.showMsg(i18n(wiMap, "Usuário sem permissão!"), out, wiMap);
      } else {
        // Only masters may delete a project. Result 1 sends the whole window back to login. -7
        // flags a web app error and redisplays the form. Any other code raises an alert with the
        // number.
        int i = prjs.remove(prj.getId());
        switch (i) {
          case -7:
            wiMap.put("webAppError", "true");
            action = "show";
            break;
          case 1:
            String lg = "<script>window.top.location='";
            lg += "Login?start=on'</script>";
            out.println(lg);
            out.flush();
            break;
          default:
            String msg = ": [" + i + "]";
            DevelFunction.alert(out, i18n(wiMap, "Erro ao remover o projeto") + msg);
            break;
        }
      }
    }

    if (action.startsWith("show") && prj != null) {
      //checa versão dos arquivos
      if (!prj.getVersion().equals(WIVersion.VERSION)) {
        synchronized (prj) {
          //Confirma sob sincronia
          if (!prj.getVersion().equals(WIVersion.VERSION)) {
            wiMap.putObj("bld-out", out);
            WIUpdate.execute(wiMap, prj);
            wiMap.remove("bld-out");
            return;
          }
        }
      }
      DevelFunction.putHTML(wiMap, "id", prj.getId());
      DevelFunction.putHTML(wiMap, "title", prj.getTitle());
      DevelFunction.putHTML(wiMap, "javapackage", prj.getJavaPackage());
      DevelFunction.putHTML(wiMap, "logsdir", prj.getlogsdir());
      DevelFunction.putHTML(wiMap, "prepospage", prj.getPrePosPage());
      // The checkbox is the inverse of request scope, matching how save reads "persist".
      wiMap.put("persist", prj.isRequestScope() ? "" : "checked");
      wiMap.put("makecompatible", prj.isMakeCompatible() ? "checked" : "");
      if (DevelFunction.isProject(prj.getParentId())) {
        wiMap.put("parentLink", "<a tabindex=99 href='ProjComp?type=projdef&action=open&projeto=" + prj.getParentId() + "' target='_top'>(" + i18n(wiMap, "Abrir") + ")</a>");
      }
      wiMap.put("timezonejava", TimeZone.getDefault().getID());
      wiMap.put("timezonecombo", this.getTimezoneCombo(wiMap, prj));
      wiMap.put("parentcombo", this.getParentCombo(wiMap, prj));
      wiMap.put("localescombo", BldFunction.getLocalesCombo(prj.getLocale()));
      // "showloop" receives the id found by hasParentLoop, or an empty string when no parent cycle
      // is found.
      wiMap.put("showloop", this.hasParentLoop(prj));
      wiMap.put("templatesCombo", BldFunction.getTemplatesCombo(prj, prj.getTemplate()));
    }

    if (action.equals("select")) {
      wiMap.put("options", prjs.getCombo(false, true));
      fileName = "prjsel01.html";
    }

    if (action.equals("update")) {
      // acesso master
      AccessDef access = (AccessDef) new AccessDef().read();
      String user = wiMap.get("user");
      if (!access.isMaster(user)) {
        String msg = "Usuário sem permissão para migrar todos projetos";
        DevelFunction.alert(out, i18n(wiMap, msg));
        wiMap.put("options", prjs.getCombo(false, true));
        fileName = "prjsel01.html";
      } else {
        ProjectsBuilder projs = new ProjectsBuilder();
        wiMap.putObj("bld-out", out);
        wiMap.put("hideOk", "true");
        //Regera jspsInit
        BldFunction.regenJspHead(out);
        //Migra os projetos
        List list = projs.get();
        Iterator it = list.iterator();
        while (it.hasNext()) {
          String prjId = (String) it.next();
          ProjectBuilder auxPrj = projs.get(prjId);
          //Trava o projeto para que não concorra com outro
          //processo de migração do projeto
          synchronized (auxPrj) {
            out.println("<b>" + "Migrando " + prjId + "</b>");
            //Checa versão dos arquivos
            if (!auxPrj.getVersion().equals(WIVersion.VERSION)) {
              DevelParams.setProject(auxPrj);
              WIUpdate.execute(wiMap, auxPrj);
              DevelParams.setProject(prj);
            }
            out.println("<br>");
          }
        }
        wiMap.remove("bld-out");
        out.println("<b>Finalizado</b>");
        return;
      }
    }

    if (action.equals("open")) {
      AccessDef access = (AccessDef) new AccessDef().read();
      String user = wiMap.get("user");
      String projeto = wiMap.get("projeto");
      fileName = "prjfra00.html";
      if (!access.isMaster(user) && !access.hasPermission(user, projeto)) {
        DevelFunction.alert(out, i18n(wiMap, "Usuário sem permissão para o projeto."));
      } else {
        ProjectBuilder prjOpen = prjs.get(projeto);
        WISession session = new WISession(request);
        // Reseta variáveis de sessão da página
        session.removeAttribute("bld-page");
        session.removeAttribute("bld-wsservice");
        session.removeAttribute("bld-wsmethod");
        session.removeAttribute("pagePath");

        // Drops every "bld-current…" key straight from the "webintegrator" attribute map. Ids
        // remembered for the previous project's editors therefore do not preselect elements in the
        // one being opened.
        Map atts = (Map) session.getHttpSession().getAttribute("webintegrator");
        Iterator it = atts.entrySet().iterator();
        while (it.hasNext()) {
          Map.Entry e = (Map.Entry) it.next();
          String key = (String) e.getKey();
          if (key.startsWith("bld-current")) {
            it.remove();
          }
        }

        session.setAttribute("bld-prj", prjOpen.getId());
        String userGroup = access.getUserGroup(user, prjOpen.getId());
        // Masters get the master group on every project, whatever their group on it is.
        if (access.isMaster(user)) {
          userGroup = "master";
        }
        session.setAttribute("bld-usrGroup", userGroup);
        WIMap props = new WIMap();
        BldFunction.bldProperties(prjOpen, props);
        session.setAttribute("bld-properties", props);
      }
    }

    if (action.equals("reload")) {
      // Without "doaction" only the confirmation page prjdef05.html is shown. With it, the chosen
      // steps run: reload the definition, regenerate JSPs, restart the web app, reload the
      // properties into the session, and optionally open precompile.jsp in a new window.
      if (wiMap.get("doaction").equals("")) {
        DevelFunction.makeHTML(wiMap, out, "prjdef05.html");
      } else {
        boolean hasOk = false;
        if (!wiMap.get("removeprj").equals("")) {
          prjs.reloadProject(prj.getId());
        }
        if (!wiMap.get("makejsps").equals("")) {
          BldFunction.regenJspHead(out);
          BldFunction.regenJsp(out, prj, true);
          hasOk = true;
        }
        if (!wiMap.get("makejsps").equals("reloadwebapp")) {
          WebAppFunction.getInstance().start(prj.getId(), true);
        }
        WISession session = new WISession(request);
        WIMap props = new WIMap();
        IntFunction.loadInitParams(props, prj);
        session.setAttribute("bld-properties", props);
        // The plain success page is printed only when JSPs were not regenerated, since
        // regenerating writes its own output to the response.
        if (!hasOk) {
          out.println("<html><head><link rel='StyleSheet' href='builder.css' type='text/css'>");
          out.println("</head><body style='font-family:Arial; font-size:10pt; background-color:#f8f8ff'>");
          out.println("<br><pre>Operações realizadas com sucesso</pre>");
          out.println("<center><button class='button' onclick=\"location='ProjComp?type=projdef&action=show';\" onmouseover='this.className=\"buttonOver\"' onmouseout='this.className=\"button\"'>ok</button><center></div></body></html>");
        }
        if (!wiMap.get("precompile").equals("")) {
          out.println("<script>");
          String server = wiMap.get("wi.server.url");
          out.println("window.open('" + server + "/" + prj.getId() + "/precompile.jsp')");
          out.println("</script>");
        }
      }
    } else {
      DevelFunction.makeHTML(wiMap, out, fileName);
    }
  }

  /**
   *
   * Login
   */
  private void projLogin(WIMap wiMap, PrintWriter out) {
    String fileName = "prjdef04.html";
    String action = wiMap.get("action"); // action
    ProjectBuilder prj = (ProjectBuilder) DevelParams.getProject();

    if (prj == null) {
      return;
    }

    if (action.equals("save")) {
      boolean isActive = wiMap.get("loginActive").toUpperCase().equals("ON");
      prj.setLoginSqlFilter(wiMap.get("filter"));
      prj.setLoginActive(isActive ? "ON" : "");
      prj.setLoginMD5(wiMap.get("MD5").toUpperCase().equals("ON") ? "ON" : "");
      prj.setLoginDatabase(wiMap.get("database"));

      String loginPage = wiMap.get("noLogin").trim();
      // When the login page changes, the current expired.jsp is renamed to expired-old.jsp, and
      // any earlier expired-old.jsp is deleted first.
      if (!loginPage.equals(prj.getLoginPage())) {
        // salva jsp de sessão expirada
        File expiredOld = new File(Directory.prjPath(prj.getId(), "/expired-old.jsp"));
        File expired = new File(Directory.prjPath(prj.getId(), "/expired.jsp"));
        if (expired.exists()) {
          expiredOld.delete();
          expired.renameTo(expiredOld);
        }
      }

      if (!loginPage.equals("")) {
        ProjectElementsBuilder pages = (ProjectElementsBuilder) prj.getPages();
        // A page missing from the project only raises an alert and is still saved. A name without
        // a dot gets ".wsp" added, so "login" is saved as "login.wsp".
        if (!pages.keySet("", true).contains(loginPage)) {
          DevelFunction.alert(out, "Página de login não localizada.");
        }
        if (loginPage.indexOf(".") == -1) {
          loginPage += ".wsp";
        }
      }
      prj.setLoginPage(loginPage);

      String changePass = wiMap.get("changePass").trim();
      if (!changePass.equals("")) {
        ProjectElementsBuilder pages = (ProjectElementsBuilder) prj.getPages();
        if (!pages.keySet("", true).contains(changePass)) {
          DevelFunction.alert(out, "Página de alterar senha não localizada.");
        }
        if (changePass.indexOf(".") == -1) {
          changePass += ".wsp";
        }
      }
      prj.setLoginChangePass(changePass);

      prj.setLoginMessage(wiMap.get("loginMsg"));
      prj.setLoginSql(wiMap.get("sql"));
      // The database-user checkbox maps to login type "DBUSER". Unchecked stores an empty type.
      prj.setLoginType(wiMap.get("loginDB").toUpperCase().equals("ON") ? "DBUSER" : "");
      prj.write();
      JspGenerator jg = new JspGenerator(prj.getId(), prj.getCvsUser());
      jg.makeProject();
      action = "show";
    }

    if (action.startsWith("show") && prj != null) {
      String strProp = BldFunction.getDatabasesCombo(prj, prj.getLoginDatabase(), wiMap);
      wiMap.put("databases", strProp);

      String loginPage = prj.getLoginPage();
      // The ".wsp" suffix is cut off for display, which matches how save adds it back.
      loginPage = StringA.piece(loginPage, ".wsp", 1);
      DevelFunction.putHTML(wiMap, "nologin", loginPage);
      String changePass = prj.getLoginChangePass();
      changePass = StringA.piece(changePass, ".wsp", 1);
      DevelFunction.putHTML(wiMap, "changePass", changePass);

      DevelFunction.putHTML(wiMap, "loginMsg", prj.getLoginMessage());
      DevelFunction.putHTML(wiMap, "sql", prj.getLoginSql());
      DevelFunction.putHTML(wiMap, "filter", prj.getLoginSqlFilter());
      wiMap.put("loginDB", prj.getLoginType().equals("DBUSER") ? "checked" : "");
      wiMap.put("MD5", prj.getLoginMD5().equals("ON") ? "checked" : "");
      wiMap.put("loginActive", prj.getLoginActive().equals("ON") ? "checked" : "");
    }

    DevelFunction.makeHTML(wiMap, out, fileName);
  }

  /**
   * Results are cached per project id in ProjectsBuilder's loop map. When that map is null, no
   * check runs and an empty string is returned. Otherwise the parent chain is walked, starting
   * with a set that holds only this project's id.
   */
  private String hasParentLoop(ProjectBuilder prj) {
    if (ProjectsBuilder.getPrjLoops() == null) {
      return "";
    } else if (ProjectsBuilder.getPrjLoops().containsKey(prj.getId())) {
      return (String) ProjectsBuilder.getPrjLoops().get(prj.getId());
    }
    Set sequence = new HashSet();
    sequence.add(prj.getId());
    String loop = this.hasParentLoop(prj, sequence);
    ProjectsBuilder.getPrjLoops().put(prj.getId(), loop);
    return loop;
  }

  /**
   * Follows parent ids, adding each one to sequence. It stops with "" at a project without a
   * parent or with a parent that cannot be loaded. It returns the id of the project whose parent
   * is already in sequence. For example, A→B→A: the set starts as {A}, B is added, B's parent A is
   * found, and "B" is returned.
   */
  private String hasParentLoop(ProjectBuilder prj, Set sequence) {
    String parentId = prj.getParentId();
    if (parentId.equals("")) {
      return "";
    }
    ProjectsBuilder projs = new ProjectsBuilder();
    ProjectBuilder parent = projs.get(parentId);
    if (parent == null) {
      return "";
    }
    String pid = parent.getId();
    if (sequence.contains(pid)) {
      return prj.getId();
    } else {
      sequence.add(pid);
    }
    return this.hasParentLoop(parent, sequence);
  }

  /**
   *
   * Definição de bancos de dados
   */
  private void databaseDef(WIMap wiMap, PrintWriter out) {
    String fileName = "prjdef01.html";
    String action = wiMap.get("action"); // action
    Database db = null;
    String id;
    WISession session = (WISession) wiMap.getObj("bld-session");
    String profile = (String) session.getAttribute("bld-warprofile");
    if (profile == null) {
      profile = "";
    }

    ProjectBuilder prj = (ProjectBuilder) DevelParams.getProject();

    wiMap.put("isPassw", "password");

    if (action.equals("save")) {
      id = wiMap.get("id");
      fileName = "prjdef02.html";
      db = prj.getDatabases().getDatabase(id);
      if (db == null) {
        db = new Database(id);
        prj.getDatabases().addDatabase(db);
      }
      db.setDescription(wiMap.get("descri"));
      db.setType(wiMap.get("conection"), profile);
      db.setAlias(wiMap.get("alias"), profile);
      String usr = wiMap.get("dbuser");
      String pas = wiMap.get("dbpass");
      // An empty password field keeps the stored password unless the user name changed. This lets
      // the form redisplay without ever sending the real password back.
      if (!db.getUser().equals(usr) || !pas.equals("")) {
        db.setUser(usr, pas, profile);
      }

      // Only a password enclosed in "|" on both sides is echoed back, and then shown as plain
      // text. Any other password is blanked in the form.
      if (db.getPass().startsWith("|") && db.getPass().endsWith("|")) {
        DevelFunction.putHTML(wiMap, "dbpass", db.getPass());
        DevelFunction.putHTML(wiMap, "isPassw", "text");
      } else {
        wiMap.put("dbpass", "");
      }
      db.setLoginTimeout(wiMap.get("logintimeout").trim(), profile);
      db.setQueryTimeout(wiMap.get("querytimeout").trim(), profile);
      db.setQTMessage(wiMap.get("qtmessage"), profile);
      db.setConnectionTimeout(wiMap.get("timeout").trim(), profile);
      db.setMaxConnections(wiMap.get("max").trim(), profile);
      // The time-log value defaults to 10, and negative or non-numeric input also becomes 10. When
      // it is 10 the field is removed from the map, so the form shows it blank.
      int dbtime = 10;
      try {
        dbtime = Integer.parseInt(wiMap.get("dbtimelog").trim());
        if (dbtime < 0) {
          dbtime = 10;
        }
      } catch (NumberFormatException err) {
      }
      if (dbtime == 10) {
        wiMap.remove("dbtimelog");
      }
      db.setDBTimeLog(dbtime, profile);
      // The connection is tested for every type except MJAVA. A failed test only alerts, and the
      // settings are still saved.
      if (!db.getType().equalsIgnoreCase("MJAVA")) {
        DatabaseHandler dbio = DevelFunction.getDatabaseHandler(db, session);
        dbio.setErrorLog(DevelFunction.getErrorLog());
        dbio.connect();
        boolean ok = dbio.isConnected();
        dbio.close();
        if (!ok) {
          DevelFunction.alert(out, i18n(wiMap, "Não foi possivel estabelecer a conexão com o banco de dados."));
        }
      }

      prj.write();
      JspGenerator jg = new JspGenerator(prj.getId(), wiMap.get("cvsUser"));
      jg.makeProject();
      action = "show";
    }

    if (action.equals("remove")) {
      id = wiMap.get("id");
      prj.getDatabases().removeDatabase(id);
      wiMap.remove("id");
      prj.write();
      JspGenerator jg = new JspGenerator(prj.getId(), wiMap.get("cvsUser"));
      jg.makeProject();
      action = "show";
    }

    if (action.equals("show")) {
      id = wiMap.get("id");
      fileName = "prjdef02.html";
      db = prj.getDatabases().getDatabase(id);
      if (db == null) {
        // An unknown id shows the form filled from an empty Database.
        db = new Database();
      }
      String dbSelected = "";
      String pass = db.getPass(profile);
      if (pass.startsWith("|") && pass.endsWith("|")) {
        DevelFunction.putHTML(wiMap, "dbpass", pass);
        DevelFunction.putHTML(wiMap, "isPassw", "text");
      } else {
        wiMap.put("dbpass", "");
      }
      dbSelected = db.getType(profile);
      DevelFunction.putHTML(wiMap, "descri", db.getDescription());
      DevelFunction.putHTML(wiMap, "alias", db.getAlias(profile));
      DevelFunction.putHTML(wiMap, "dbuser", db.getUser(profile));
      DevelFunction.putHTML(wiMap, "logintimeout", db.getLoginTimeout(profile) + "");
      DevelFunction.putHTML(wiMap, "querytimeout", db.getQueryTimeout(profile) + "");
      DevelFunction.putHTML(wiMap, "qtmessage", db.getQTMessage(profile));
      DevelFunction.putHTML(wiMap, "timeout", db.getConnectionTimeout(profile));
      DevelFunction.putHTML(wiMap, "max", db.getMaxConnections(profile));
      int dbtime = db.getDBTimeLog(profile);
      if (dbtime != 10) {
        DevelFunction.putHTML(wiMap, "dbtimelog", dbtime + "");
      }

      wiMap.put("conections", this.getJDBCCombo(dbSelected, wiMap));

      StringBuffer templates = new StringBuffer();
      List jdbcs = new ArrayList();
      try {
        jdbcs = DriversDef.getJDBCAliases().get();
      } catch (IOException e) {
        DevelFunction.getErrorLog().write("ProjComp", "Reading templates", e);
      }
      // Emits one JavaScript variable per JDBC alias, named after its upper-cased id and holding
      // its template. For example, id "mydb" produces var MYDB="<template>";.
      for (int i = 0; i < jdbcs.size(); i++) {
        JdbcAlias alias = (JdbcAlias) jdbcs.get(i);
        String name = alias.getID().trim().toUpperCase();
        templates.append("var ").append(name).append("=\"").append(alias.getTemplate()).append("\";\n");
      }
      wiMap.put("driversTemplates", templates.toString());
    }

    DevelFunction.makeHTML(wiMap, out, fileName);
  }

  /**
   * Builds the connection-type options from listTypes entries of the form "text:status:name".
   * Available types come first, after a "Select..." option. Types whose status is "false" go to
   * the end, wrapped in asterisks. A selected type that is no longer listed is added there as a
   * selected "[Removed]" option. For example, "JDBC - X:false:XDB" gives "*JDBC - X*".
   */
  private String getJDBCCombo(String selected, WIMap wiMap) {
    StringBuffer ret;
    StringBuffer missing;
    String[] dbs;
    boolean found;
    if (selected == null) {
      selected = "";
    }
    missing = new StringBuffer();
    ret = new StringBuffer("<option value=''>[").append(i18n(wiMap, "Selecione")).append("...]\r\n");
    dbs = this.listTypes(wiMap);
    StringA db;
    String text;
    String status;
    String name;
    String sel;
    found = false;
    for (int i = 0; i < dbs.length; i++) {
      db = new StringA(dbs[i]);
      text = db.piece(":", 1);
      status = db.piece(":", 2);
      name = db.piece(":", 3);
      sel = "";
      // The selection is compared after upper-casing, because listTypes upper-cases the alias ids
      // used as names.
      if (selected.toUpperCase().equals(name)) {
        sel = " selected";
        found = true;
      }
      if (status.equalsIgnoreCase("false")) {
        missing.append("<option").append(sel).append(" value='").append(name).append("'>*").append(text).append("*\r");
      } else {
        ret.append("<option").append(sel).append(" value='").append(name).append("'>").append(text).append("\r");
      }
    }
    if (!found && !selected.trim().equals("")) {
      missing.append("<option selected").append(" value='").append(selected.toUpperCase()).append("'>*[").append(i18n(wiMap, "Removido")).append("] ").append(selected).append("*\r");
    }
    return ret.append(missing).toString();
  }

  /**
   *
   * Lista se está instalado: JDBC, BRS, Cache, MJava ou ODBC
   */
  public String[] listTypes(WIMap wiMap) {
    boolean onlyfound = DriversDef.getJDBCShowOnlyFounds();
    List jdbcs = new ArrayList();
    try {
      jdbcs = DriversDef.getJDBCAliases().get();
    } catch (IOException e) {
      DevelFunction.getErrorLog().write("ProjComp", "Reading drivers", e);
    }

    List aux = new ArrayList();
    for (int i = 0; i < jdbcs.size(); i++) {
      JdbcAlias alias = (JdbcAlias) jdbcs.get(i);
      String name = alias.getDescription().trim();
      // Colons are removed from labels and ids because ":" separates the three fields.
      name = StringA.changeChars(name, ":", "");
      String type = alias.getID().trim().toUpperCase();
      type = StringA.changeChars(type, ":", "");
      String version = alias.getVersion();
      boolean ok = false;
      // An alias with a detected driver version shows it in its label and counts as installed.
      // When the drivers definition asks for installed drivers only, aliases without a version are
      // left out.
      if (!version.equals("")) {
        name += " (" + version + ")";
        ok = true;
      }
      if (!onlyfound || (!version.equals(""))) {
        aux.add("JDBC - " + name + ":" + ok + ":" + type);
      }
    }

    int cont = 0;
    int extra = 5;
    // The array has room for exactly the five fixed entries plus the JDBC ones. The pre-increments
    // below fill indexes 1 to 4 and then 5 onward.
    String[] resp = new String[cont + aux.size() + extra];
    resp[cont] = "Datasource - Java Container:true:DATASOURCE";
    String cachefactory = i18n(wiMap, "Nativa - Caché Factory") + ":";
    // The Cache Factory version is read by loading its class reflectively, and only when it is
    // installed. Any failure prints the stack trace and keeps the label without a version.
    boolean inst = DatabaseManager.isNativeInstalled("CACHEFACTORY");
    if (inst) {
      try {
        Class cl = Class.forName("br.com.prisara.database.ConnectionCacheFactory");
        String version = ((CacheFactoryInterface) cl.newInstance()).getVersion();
        cachefactory = i18n(wiMap, "Nativa - Caché Factory") + " (" + version + "):";
      } catch (Throwable t) {
        t.printStackTrace(System.out);
      }
    }
    resp[++cont] = cachefactory + inst + ":CACHEFACTORY";
    resp[++cont] = i18n(wiMap, "Nativa - MJava") + ":true:MJAVA";
    resp[++cont] = i18n(wiMap, "Nativa - BRSearch") + ":" + DatabaseManager.isNativeInstalled("BRS") + ":BRS";
    resp[++cont] = i18n(wiMap, "ODBC - Genérico (não recomendado)") + ":true:ODBC";

    for (int i = 0; i < aux.size(); i++) {
      resp[++cont] = (String) aux.get(i);
    }

    return resp;
  }

  /**
   *
   * Definição de servidores
   */
  private void hostDef(WIMap wiMap, PrintWriter out) {
    String id;
    String fileName = "prjdef03.html";
    String action = wiMap.get("action"); // action
    Host host = null;
    WISession session = (WISession) wiMap.getObj("bld-session");
    String profile = (String) session.getAttribute("bld-warprofile");
    if (profile == null) {
      profile = "";
    }

    ProjectBuilder prj = (ProjectBuilder) DevelParams.getProject();

    String strProp = BldFunction.getHostProtCombo("", wiMap);
    wiMap.put("protocols", strProp);
    wiMap.put("isPassw", "password");

    id = wiMap.get("id");
    if (action.equals("save")) {
      host = prj.getHosts().getHost(id);
      if (host == null) {
        host = new Host(id);
        prj.getHosts().addHost(host);
      }
      host.setDescription(wiMap.get("descri"));
      String usr = wiMap.get("hostuser");
      String pas = wiMap.get("hostpass");

      if (!host.getUser().equals(usr) || !pas.equals("")) {
        host.setUser(usr, pas, profile);
      }

      if (host.getPass().startsWith("|") && host.getPass().endsWith("|")) {
        DevelFunction.putHTML(wiMap, "hostPass", host.getPass());
        DevelFunction.putHTML(wiMap, "isPassw", "text");
      } else {
        wiMap.put("hostPass", "");
      }

      host.setProtocol(wiMap.get("protocol"));
      host.setAddress(wiMap.get("address"), profile);
      String proto = host.getProtocol();
      // FTP and POP3 hosts always store an empty port, whatever was entered.
      if (proto.equals("FTP") || proto.equals("POP3")) {
        wiMap.put("port", "");
      }
      host.setPort(wiMap.get("port"), profile);
      strProp = BldFunction.getHostProtCombo(host.getProtocol(), wiMap);
      wiMap.put("protocols", strProp);
      prj.write();
      JspGenerator jg = new JspGenerator(prj.getId(), wiMap.get("cvsUser"));
      jg.makeProject();
      action = "show";
    }

    if (action.equals("remove")) {
      prj.getHosts().removeHost(id);
      wiMap.remove("id");
      prj.write();
      JspGenerator jg = new JspGenerator(prj.getId(), wiMap.get("cvsUser"));
      jg.makeProject();
      action = "show";
    }

    if (action.equals("show")) {
      host = prj.getHosts().getHost(id);
      if (host == null) {
        host = new Host();
      }

      String pass = host.getPass(profile);
      if (pass.startsWith("|") && pass.endsWith("|")) {
        DevelFunction.putHTML(wiMap, "hostPass", pass);
        DevelFunction.putHTML(wiMap, "isPassw", "text");
      } else {
        wiMap.put("hostPass", "");
      }

      DevelFunction.putHTML(wiMap, "descri", host.getDescription());
      DevelFunction.putHTML(wiMap, "hostUser", host.getUser(profile));
      DevelFunction.putHTML(wiMap, "address", host.getAddress(profile));
      DevelFunction.putHTML(wiMap, "port", host.getPort(profile));
      strProp = BldFunction.getHostProtCombo(host.getProtocol(), wiMap);
      wiMap.put("protocols", strProp);
    }

    DevelFunction.makeHTML(wiMap, out, fileName);
  }

  /**
   *
   * Download
   */
  private void downDef(WIMap wiMap, PrintWriter out) {
    String fileName = "";
    String action = wiMap.get("action"); // action
    StringBuffer mnu = new StringBuffer();
    ProjectBuilder prj = (ProjectBuilder) DevelParams.getProject();

    // databases
    String strProp = BldFunction.getDatabasesCombo(prj, "", wiMap);
    wiMap.put("databases", strProp);

    String type = wiMap.get("dowtype");
    String id = wiMap.get("id");
    if (action.equals("menu")) {
      List list = prj.getDownloads("LOCAL");
      StringComparator sc = new StringComparator();
      sc.setIgnoreCase(true);
      Collections.sort(list, sc);
      mnu.append("<table border=0 cellspacing=0>");
      mnu.append("<tr><td nowrap><a class='Type' href='#' onclick=\"select('*novo*','down','&dowtype=LOCALS')\">");
      mnu.append("<b>Local</b></a></td></tr>\r");
      Menu.makeMenuList(mnu, list, id, "down", "downType=LOCALS");
      list = prj.getDownloads("FTP");
      Collections.sort(list, sc);
      mnu.append("<tr><td nowrap><a class='Type' href='#' onclick=\"select('*novo*','down','&dowtype=FTPS')\">");
      mnu.append("<b>FTP</b></a></td></tr>\r");
      Menu.makeMenuList(mnu, list, id, "down", "downType=FTPS");
      list = prj.getDownloads("DATABASE");
      Collections.sort(list, sc);
      mnu.append("<tr><td nowrap><a class='Type' href='#' onclick=\"select('*novo*','down','&dowtype=DBS')\">");
      mnu.append("<b>Banco de dados</b></a></td></tr>\r");
      Menu.makeMenuList(mnu, list, id, "down", "downType=DBS");
      mnu.append("</table>");
      wiMap.put("projDefMenu", mnu.toString());

      wiMap.put("action", "select");
      fileName = "prjfra03.html";
    }

    if (action.equals("save")) {
      fileName = "prjdow01.html";
      if (type.equals("FTPS")) {
        fileName = "prjdow02.html";
      }
      if (type.equals("DBS")) {
        fileName = "prjdow03.html";
      }
      AbstractDownload element = (AbstractDownload) prj.getDownloads().getElement(id);
      String oldID = wiMap.get("oldID");
      boolean canAdd = true;

      // A different existing download with the requested id blocks the save. The id falls back to
      // oldID, and no element is written.
      if (element != null && !element.getId().equals(oldID)) {
        DevelFunction.alert(out, i18n(wiMap, "Já existe um download com esse identificador."));
        canAdd = false;
        id = oldID;
        wiMap.put("id", oldID);
      }

      // A missing element is created with the class for the requested kind, then read again from
      // the collection so its kind-specific fields can be set.
      if (canAdd && type.equals("LOCALS")) {
        if (element == null) {
          prj.getDownloads().putElement(new DownloadLocal(id));
        }
        DownloadLocal downLoc = (DownloadLocal) prj.getDownloads().getElement(id);
        downLoc.setDirectory(wiMap.get("dir"));
        downLoc.setFile(wiMap.get("file"));
        element = downLoc;
      }

      if (canAdd && type.equals("FTPS")) {
        if (element == null) {
          prj.getDownloads().putElement(new DownloadFtp(id));
        }
        DownloadFtp downFTP = (DownloadFtp) prj.getDownloads().getElement(id);
        downFTP.setDirectory(wiMap.get("dir"));
        downFTP.setFile(wiMap.get("file"));
        downFTP.setHostId(wiMap.get("hostID"));
        element = downFTP;
      }

      if (canAdd && type.equals("DBS")) {
        if (element == null) {
          prj.getDownloads().putElement(new DownloadDatabase(id));
        }
        DownloadDatabase downDB = (DownloadDatabase) prj.getDownloads().getElement(id);
        downDB.setDatabase(wiMap.get("database"));
        downDB.setField(wiMap.get("field"));
        downDB.setSql(wiMap.get("sql"));
        downDB.setSqlFilter(wiMap.get("filter"));
        downDB.setZip(wiMap.get("zip").equalsIgnoreCase("ON"));
        downDB.setBase64(wiMap.get("base64").equalsIgnoreCase("ON"));
        element = downDB;
      }

      // Fields common to every kind are set only for an accepted save. The activePage checkbox is
      // stored as "ON" or empty.
      if (canAdd && element != null) {
        ((AbstractDownload) element).setDescription(wiMap.get("descri"));
        ((AbstractDownload) element).setActivePage(wiMap.get("activePage").toUpperCase().equals("ON") ? "ON" : "");
        ((AbstractDownload) element).setMime(wiMap.get("mime"));
        ((AbstractDownload) element).setNoFile(wiMap.get("noFile"));
      }

      if (canAdd && element != null) {
        // The JSP is generated before the definition is written.
        JspGenerator jspGen = new JspGenerator(prj.getId(), wiMap.get("cvsUser"));
        jspGen.makeDownload(((AbstractDownload) element).getId());
        ((ProjectElementsBuilder) prj.getDownloads()).write((ProjectElement) element);
      }
      action = "select";
    }

    if (action.equals("select")) {
      AbstractDownload element = (AbstractDownload) prj.getDownloads().getElement(id);
      if (element != null) {
        // The stored element's kind overrides the request. Its type plus "S" gives the form kind,
        // and "DATABASES" is shortened to "DBS" to match the values used elsewhere.
        type = ((AbstractDownload) element).getType() + "S";
        if (type.equals("DATABASES")) {
          type = "DBS";
        }
      } else {
        wiMap.remove("id");
      }
      fileName = "prjdow01.html";
      if (type.equals("FTPS")) {
        fileName = "prjdow02.html";
      }
      if (type.equals("DBS")) {
        fileName = "prjdow03.html";
      }

      // The FTP hosts combo is built with nothing selected. An FTP download rebuilds it with its
      // own host preselected.
      String comboHosts = BldFunction.getHostsCombo(prj, "FTP", "", wiMap);
      wiMap.put("hosts", comboHosts);
      wiMap.put("oldID", id);

      if (element instanceof DownloadLocal) {
        DownloadLocal downLoc = (DownloadLocal) prj.getDownloads().getElement(id);
        DevelFunction.putHTML(wiMap, "dir", downLoc.getDirectory());
        DevelFunction.putHTML(wiMap, "file", downLoc.getFile());
        element = downLoc;
      }

      if (element instanceof DownloadFtp) {
        DownloadFtp downFTP = (DownloadFtp) prj.getDownloads().getElement(id);
        DevelFunction.putHTML(wiMap, "dir", downFTP.getDirectory());
        DevelFunction.putHTML(wiMap, "file", downFTP.getFile());
        comboHosts = BldFunction.getHostsCombo(prj, "FTP", downFTP.getHostId(), wiMap);
        wiMap.put("hosts", comboHosts);
        element = downFTP;
      }

      // The filter field gets a default value that only database downloads replace with their
      // stored filter.
      DevelFunction.putHTML(wiMap, "filter", "%*?'\"");
      if (prj.getDownloads().getElement(id) instanceof DownloadDatabase) {
        DownloadDatabase downDB = (DownloadDatabase) prj.getDownloads().getElement(id);
        strProp = BldFunction.getDatabasesCombo(prj, downDB.getDatabase(), wiMap);
        wiMap.put("databases", strProp);
        DevelFunction.putHTML(wiMap, "field", downDB.getField());
        DevelFunction.putHTML(wiMap, "sql", downDB.getSql());
        DevelFunction.putHTML(wiMap, "filter", downDB.getSqlFilter());
        String zip = downDB.isZip() ? "checked" : "";
        DevelFunction.putHTML(wiMap, "zip", zip);
        String base64 = downDB.isBase64() ? "checked" : "";
        DevelFunction.putHTML(wiMap, "base64", base64);
        element = downDB;
      }

      if (element != null) {
        DevelFunction.putHTML(wiMap, "ident", ((AbstractDownload) element).getId());
        DevelFunction.putHTML(wiMap, "descri", ((AbstractDownload) element).getDescription());
        wiMap.put("activePage", ((AbstractDownload) element).getActivePage().equals("ON") ? "checked" : "");
        DevelFunction.putHTML(wiMap, "mime", ((AbstractDownload) element).getMime());
        DevelFunction.putHTML(wiMap, "noFile", ((AbstractDownload) element).getNoFile());
      }
    }

    if (action.equals("remove")) {
      fileName = "prjdow01.html";
      if (type.equals("FTPS")) {
        fileName = "prjdow02.html";
      }
      if (type.equals("DBS")) {
        fileName = "prjdow03.html";
      }
      ((ProjectElementsBuilder) prj.getDownloads()).removeElement(id);
      wiMap.put("reload", "true");
    }
    DevelFunction.makeHTML(wiMap, out, fileName);
  }

  /**
   *
   * Upload
   */
  private void uploadDef(WIMap wiMap, PrintWriter out) {
    String fileName = "";
    String action = wiMap.get("action"); // action
    StringBuffer mnu = new StringBuffer();
    ProjectBuilder prj = (ProjectBuilder) DevelParams.getProject();
    String strProp;

    // databases
    strProp = BldFunction.getDatabasesCombo(prj, "", wiMap);
    wiMap.put("databases", strProp);

    String type = wiMap.get("uptype");
    String id = wiMap.get("id");
    if (action.equals("menu")) {
      List list = prj.getUploads("LOCAL");
      StringComparator sc = new StringComparator();
      sc.setIgnoreCase(true);
      Collections.sort(list, sc);
      mnu.append("<table border=0 cellspacing=0>");
      mnu.append("<tr><td nowrap><a class='Type' href='#' onclick=\"select('*novo*','upload','&uptype=LOCALS')\">");
      mnu.append("<b>Local</b></a></td></tr>\r");
      Menu.makeMenuList(mnu, list, id, "upload", "upType=LOCALS");
      list = prj.getUploads("FTP");
      Collections.sort(list, sc);
      mnu.append("<tr><td nowrap><a class='Type' href='#' onclick=\"select('*novo*','upload','&uptype=FTPS')\">");
      mnu.append("<b>FTP</b></a></td></tr>\r");
      Menu.makeMenuList(mnu, list, id, "upload", "upType=FTPS");
      list = prj.getUploads("DATABASE");
      Collections.sort(list, sc);
      mnu.append("<tr><td nowrap><a class='Type' href='#' onclick=\"select('*novo*','upload','&uptype=DBS')\">");
      mnu.append("<b>").append(i18n(wiMap, "Banco de dados")).append("</b></a></td></tr>\r");
      Menu.makeMenuList(mnu, list, id, "upload", "upType=DBS");
      mnu.append("</table>");
      wiMap.put("projDefMenu", mnu.toString());

      wiMap.put("action", "select");
      fileName = "prjfra03.html";
    }

    if (action.equals("save")) {
      fileName = "prjupl01.html";
      if (type.equals("FTPS")) {
        fileName = "prjupl02.html";
      }
      if (type.equals("DBS")) {
        fileName = "prjupl03.html";
      }
      AbstractUpload element = (AbstractUpload) prj.getUploads().getElement(id);
      String oldID = wiMap.get("oldID");
      boolean canAdd = true;

      // A different existing upload with the requested id blocks the save. The id falls back to
      // oldID, and no element is written.
      if (element != null && !element.getId().equals(oldID)) {
        DevelFunction.alert(out, i18n(wiMap, "Já existe um upload com esse identificador."));
        canAdd = false;
        id = oldID;
        wiMap.put("id", oldID);
      }

      if (canAdd && type.equals("LOCALS")) {
        if (element == null) {
          prj.getUploads().putElement(new UploadLocal(id));
        }
        UploadLocal uplLoc = (UploadLocal) prj.getUploads().getElement(id);
        uplLoc.setDirectory(wiMap.get("dir"));
        uplLoc.setFile(wiMap.get("file"));
        // The createDir checkbox is stored as "ON" when checked in any case, and as "OFF"
        // otherwise.
        uplLoc.setCreateDir(wiMap.get("createDir").toUpperCase().equals("ON") ? "ON" : "OFF");
        element = uplLoc;
      }

      if (canAdd && type.equals("FTPS")) {
        if (element == null) {
          prj.getUploads().putElement(new UploadFtp(id));
        }
        UploadFtp uplFTP = (UploadFtp) prj.getUploads().getElement(id);
        uplFTP.setDirectory(wiMap.get("dir"));
        uplFTP.setFile(wiMap.get("file"));
        uplFTP.setHostId(wiMap.get("hostID"));
        uplFTP.setCreateDir(wiMap.get("createDir").toUpperCase().equals("ON") ? "ON" : "OFF");
        element = uplFTP;
      }

      if (canAdd && type.equals("DBS")) {
        if (element == null) {
          prj.getUploads().putElement(new UploadDatabase(id));
        }
        UploadDatabase uplDB = (UploadDatabase) prj.getUploads().getElement(id);
        uplDB.setDatabase(wiMap.get("database"));
        uplDB.setSql(wiMap.get("sql"));
        uplDB.setSqlFilter(wiMap.get("filter"));
        uplDB.setZip(wiMap.get("zip").equalsIgnoreCase("ON"));
        uplDB.setBase64(wiMap.get("base64").equalsIgnoreCase("ON"));
        element = uplDB;
      }

      if (canAdd && element != null) {
        ((AbstractUpload) element).setDescription(wiMap.get("descri"));
        ((AbstractUpload) element).setFormField(wiMap.get("formField"));
      }
      if (canAdd && element != null) {
        JspGenerator jspGen = new JspGenerator(prj.getId(), wiMap.get("cvsUser"));
        jspGen.makeUpload(((AbstractUpload) element).getId());
        ((ProjectElementsBuilder) prj.getUploads()).write((ProjectElement) element);
      }
      action = "select";
    }

    if (action.equals("select")) {
      AbstractUpload element = (AbstractUpload) prj.getUploads().getElement(id);
      if (element != null) {
        // The stored element's type plus "S" picks the template, with "DATABASES" shortened to
        // "DBS". If no element is found, the requested "uptype" is kept.
        type = ((AbstractUpload) element).getType() + "S";
        if (type.equals("DATABASES")) {
          type = "DBS";
        }
      }
      fileName = "prjupl01.html";
      if (type.equals("FTPS")) {
        fileName = "prjupl02.html";
      }
      if (type.equals("DBS")) {
        fileName = "prjupl03.html";
      }

      wiMap.put("oldID", id);

      //hosts FTP
      String comboHosts = BldFunction.getHostsCombo(prj, "FTP", "", wiMap);
      wiMap.put("hosts", comboHosts);

      if (element instanceof UploadLocal) {
        UploadLocal uplLoc = (UploadLocal) prj.getUploads().getElement(id);
        DevelFunction.putHTML(wiMap, "dir", uplLoc.getDirectory());
        DevelFunction.putHTML(wiMap, "file", uplLoc.getFile());
        wiMap.put("createDir", uplLoc.getCreateDir().equals("ON") ? "checked" : "");
        element = uplLoc;
      }

      if (element instanceof UploadFtp) {
        UploadFtp uplFTP = (UploadFtp) prj.getUploads().getElement(id);
        DevelFunction.putHTML(wiMap, "dir", uplFTP.getDirectory());
        DevelFunction.putHTML(wiMap, "file", uplFTP.getFile());
        comboHosts = BldFunction.getHostsCombo(prj, "FTP", uplFTP.getHostId(), wiMap);
        wiMap.put("hosts", comboHosts);
        wiMap.put("createDir", uplFTP.getCreateDir().equals("ON") ? "checked" : "");
        element = uplFTP;
      }

      DevelFunction.putHTML(wiMap, "filter", "'\"");
      if (element instanceof UploadDatabase) {
        UploadDatabase uplDB = (UploadDatabase) prj.getUploads().getElement(id);
        strProp = BldFunction.getDatabasesCombo(prj, uplDB.getDatabase(), wiMap);
        wiMap.put("databases", strProp);
        DevelFunction.putHTML(wiMap, "sql", uplDB.getSql());
        DevelFunction.putHTML(wiMap, "filter", uplDB.getSqlFilter());
        String zip = uplDB.isZip() ? "checked" : "";
        DevelFunction.putHTML(wiMap, "zip", zip);
        String base64 = uplDB.isBase64() ? "checked" : "";
        DevelFunction.putHTML(wiMap, "base64", base64);
        element = uplDB;
      }

      if (element != null) {
        DevelFunction.putHTML(wiMap, "ident", ((AbstractUpload) element).getId());
        DevelFunction.putHTML(wiMap, "descri", ((AbstractUpload) element).getDescription());
        DevelFunction.putHTML(wiMap, "formField", ((AbstractUpload) element).getFormField());
      }
    }

    if (action.equals("remove")) {
      fileName = "prjupl01.html";
      if (type.equals("FTPS")) {
        fileName = "prjupl02.html";
      }
      if (type.equals("DBS")) {
        fileName = "prjupl03.html";
      }
      ((ProjectElementsBuilder) prj.getUploads()).removeElement(id);
      wiMap.put("reload", "true");
    }

    DevelFunction.makeHTML(wiMap, out, fileName);
  }

  /**
   *
   * Variáveis de iniciação
   */
  private void projectIni(WIMap wiMap, PrintWriter out) {
    String fileName = "prjini01.html";
    String action = wiMap.get("action"); // action
    WISession session = (WISession) wiMap.getObj("bld-session");
    String profile = (String) session.getAttribute("bld-warprofile");
    if (profile == null) {
      profile = "";
    }
    ProjectBuilder prj = (ProjectBuilder) DevelParams.getProject();

    if (prj == null) {
      return;
    }

    WIMap prop = (WIMap) session.getAttribute("bld-properties");
    String checkProfiles = "";
    if (action.equals("save")) {
      String key = wiMap.get("varName");
      // Keys beginning with "wi.", in any case, are not saved. The select listing below also hides
      // keys starting with "wi.".
      if (!key.toLowerCase().startsWith("wi.")) {
        prj.addInitParam(key, wiMap.get("varValue"), profile);
        prj.write();
        JspGenerator jg = new JspGenerator(prj.getId(), wiMap.get("cvsUser"));
        jg.makeProject();
      }
      if (profile.equals("")) {
        WIMap aux = new WIMap();
        IntFunction.loadInitParams(aux, prj);
        prop = new WIMap();
        // After a base-value save, the loaded parameters are stored in the session properties
        // under the "prjvars." object key.
        prop.putObj("prjvars.", aux);
        session.setAttribute("bld-properties", prop);
      }
      checkProfiles = action;
      action = "select";
    }

    if (action.equals("remove")) {
      prj.removeInitParam(wiMap.get("varName"), profile);
      prj.write();
      JspGenerator jg = new JspGenerator(prj.getId(), wiMap.get("cvsUser"));
      jg.makeProject();
      if (profile.equals("")) {
        prop = new WIMap();
        IntFunction.loadInitParams(prop, prj);
        session.setAttribute("bld-properties", prop);
      }
      checkProfiles = action;
      action = "select";
    }

    // Runs only after a save or remove of a base value. A saved key is copied into each profile
    // that has an empty value for it, so values set per profile are kept. A removed key is deleted
    // from every profile. The project is written again only if a profile was changed.
    if (profile.equals("") && !checkProfiles.equals("")) {
      boolean write = false;
      String key = wiMap.get("varName");
      Iterator profiles = prj.getProfiles().iterator();
      while (profiles.hasNext()) {
        ProjectProfile prof = (ProjectProfile) profiles.next();
        if (checkProfiles.equals("save")) {
          if (prj.getInitParam(key, prof.getId()).equals("")) {
            prj.addInitParam(key, wiMap.get("varValue"), prof.getId());
            write = true;
          }
        } else {
          write = true;
          prj.removeInitParam(key, prof.getId());
        }
      }
      if (write) {
        prj.write();
        JspGenerator jg = new JspGenerator(prj.getId(), wiMap.get("cvsUser"));
        jg.makeProject();
      }
    }

    if (action.equals("select")) {
      if (prj != null) {
        WIMap prop2 = new WIMap();
        IntFunction.loadInitParams(prop2, prj, profile);
        // Keys are listed in sorted order. Values are converted to HTML text so quotes and markup
        // cannot break the option tags.
        Iterator it = new TreeSet(prop2.keySet()).iterator();
        String vars = "";
        while (it.hasNext()) {
          String key = (String) it.next();
          if (!key.startsWith("wi.")) {
            String value = StringAHtml.textToHtml(prop2.get(key), true, true);
            vars += "<option value=\"" + key + " = " + value + "\">";
            vars += key + " = " + value + "\r\n";
          }
        }
        wiMap.put("vars", vars);
      }
    }

    DevelFunction.makeHTML(wiMap, out, fileName);
  }

  /**
   * Configures the table that receives SQL logs. Save stores the database and table, then syncs
   * the project's log columns with the table's real columns. Known column names get default
   * values, and one custom value may be set. Select renders the database combo and the column
   * list.
   */
  private void projectDBLog(WIMap wiMap, PrintWriter out) {
    String fileName = "prjdbl01.html";
    String action = wiMap.get("action");

    ProjectBuilder prj = (ProjectBuilder) DevelParams.getProject();
    if (prj == null) {
      return;
    }

    if (action.equals("save")) {
      //database e tabela
      String database = wiMap.get("database");
      prj.setDBLogDatabase(database);
      String table = wiMap.get("table");
      // Without a database the table is cleared too, so getDBLogTableColumns returns no columns.
      if (database.equals("")) {
        table = "";
      }
      prj.setDBLogTable(table);
      //colunas da tabela do banco de dados
      List dbcols = this.getDBLogTableColumns(prj, wiMap, out);
      // Columns the project knows but the table lacks are removed, and table columns new to the
      // project are added. If the table check fails, the column list is empty, so every stored log
      // column is removed.
      List prjcols = new ArrayList(prj.getDBLogColumnsId());
      List remove = new ArrayList(prjcols);
      remove.removeAll(dbcols);
      Iterator it = remove.iterator();
      while (it.hasNext()) {
        prj.removeDBLogColumn((String) it.next());
      }
      List add = new ArrayList(dbcols);
      add.removeAll(prjcols);
      it = add.iterator();
      while (it.hasNext()) {
        String key = (String) it.next();
        String value = "";
        // Known column names get default values, matched ignoring case. Most are |wi.…|
        // placeholders. Both "sqlerror" and "sqlerrormsg" map to the SQL error, and "id" gets a
        // descriptive label.
        if (key.equalsIgnoreCase("id")) {
          value = "Register ID (autoincrement)";
        }
        if (key.equalsIgnoreCase("logdate")) {
          value = "|wi.date.ansi| |wi.date.hms|";
        }
        if (key.equalsIgnoreCase("databaseid")) {
          value = "|wi.db.id|";
        }
        if (key.equalsIgnoreCase("transactionid")) {
          value = "|wi.transaction.id|";
        }
        if (key.equalsIgnoreCase("sqlstatus")) {
          value = "|wi.sql.status|";
        }
        if (key.equalsIgnoreCase("sqlcommand")) {
          value = "|wi.sql.query|";
        }
        if (key.equalsIgnoreCase("sqlerror")) {
          value = "|wi.sql.error|";
        }
        if (key.equalsIgnoreCase("sqlerrormsg")) {
          value = "|wi.sql.error|";
        }
        if (key.equalsIgnoreCase("sqlparams")) {
          value = "|wi.sql.params|";
        }
        prj.addDBLogColumn(key, value);
      }
      //props personalizadas
      String col = wiMap.get("col");
      String valor = wiMap.get("valor");
      // A custom value is stored only for a column that exists in the table. Otherwise it is
      // ignored silently.
      if (!col.equals("") && dbcols.contains(col)) {
        prj.addDBLogColumn(col, valor);
      }

      prj.write();
      JspGenerator jg = new JspGenerator(prj.getId(), wiMap.get("cvsUser"));
      jg.makeProject();
      action = "select";
    }

    if (action.equals("select")) {
      String db = prj.getDBLogDatabase();
      //combo de banco de dados
      String dbCombo = BldFunction.getDatabasesCombo(prj, db, wiMap, false, false);
      wiMap.put("databases", dbCombo);
      wiMap.put("table", prj.getDBLogTable());
      //select de variáveis fixas * e personalizadas
      wiMap.put("valor", "");
      Iterator it;
      int count;
      String cols = "";
      count = 0;
      it = prj.getDBLogColumnsMap().entrySet().iterator();
      while (it.hasNext()) {
        count++;
        Map.Entry entry = (Map.Entry) it.next();
        String key = (String) entry.getKey();
        String value = (String) entry.getValue();
        // The first eight map entries are labelled with "*" and given an empty option value. The
        // entries after them carry their column name as the value.
        if (count <= 8) {
          key += "*";
        }
        String label = key + " => " + value;
        if (count <= 8) {
          key = "";
        }
        cols += "<option value=\"" + key.trim() + "\">";
        cols += label + "\r\n";
      }
      wiMap.put("cols", cols);
    }

    DevelFunction.makeHTML(wiMap, out, fileName);
  }

  /**
   * Returns the log table's column names, or an empty list when no database or table is set. If
   * the connection fails, or the first eight columns do not match the expected names in order, it
   * alerts, removes the project's log setting and returns an empty list.
   */
  private List getDBLogTableColumns(ProjectBuilder prj, WIMap wiMap, PrintWriter out) {
    List resp = new ArrayList();
    if (prj.getDBLogDatabase().equals("") || prj.getDBLogTable().equals("")) {
      return resp;
    }
    Database db = prj.getDatabases().getDatabase(prj.getDBLogDatabase());
    WISession session = (WISession) wiMap.getObj("bld-session");
    DatabaseHandler dbio = DevelFunction.getDatabaseHandler(db, session);
    dbio.setErrorLog(DevelFunction.getErrorLog());
    dbio.connect();
    boolean ok = dbio.isConnected();

    if (!ok) {
      String msg = "Não foi possivel estabelecer a conexão com o banco de dados.";
      DevelFunction.alert(out, i18n(wiMap, msg));
      prj.removeDBLog();
    } else {
      String table = prj.getDBLogTable();
      ResultSet rs = null;
      boolean cok = true;
      try {
        // The condition is never true, so the query returns no rows. Only the result metadata is
        // read, to get the column names.
        String query = "select * from " + table + " where 1 = 2";
        rs = dbio.execute(query, wiMap);
        if (rs != null) {
          ResultSetMetaData md;
          md = rs.getMetaData();
          for (int i = 1; i <= md.getColumnCount(); i++) {
            String col = md.getColumnName(i);
            resp.add(col);
          }
        }
        String names = "id, logdate, databaseid, transactionid, sqlstatus, sqlcommand, sqlerror, sqlparams";
        // Seven commas give eight expected names. A table with fewer columns fails at once.
        // Otherwise column i must equal name i, ignoring case. For a database of type CACHE the
        // seventh expected name is "sqlerrormsg".
        int nsize = StringA.count(names, ',') + 1;
        if (resp.size() < nsize) {
          cok = false;
        } else {
          for (int i = 0; i < nsize; i++) {
            String name = StringA.piece(names, ",", i + 1).trim();
            if (db.getType().equals("CACHE") && name.equals("sqlerror")) {
              name = "sqlerrormsg";
            }
            String col = (String) resp.get(i);
            if (!col.equalsIgnoreCase(name)) {
              cok = false;
            }
          }
        }
      } catch (Exception err) {
        cok = false;
        DevelFunction.getErrorLog().write(this.getClass().getName(), dbio.getId(), err);
      }

      if (!cok) {
        String msg = "Estrutura da tabela de logs inválida. Consulte documentação.";
        DevelFunction.alert(out, i18n(wiMap, msg));
        prj.removeDBLog();
        resp = new ArrayList();
      }
    }
    // The handler is closed on every path after connect, including a failed connection.
    dbio.close();
    return resp;
  }

  /**
   * Translates the text through DevelFunction.i18n with the request's map.
   */
  private String i18n(WIMap wiMap, String text) {
    return DevelFunction.i18n(wiMap, text);
  }

  /**
   * Maps a template name to a path in the project's templates folder. The path is returned only
   * when its canonical form lies strictly inside that folder. For example, "../project.xml"
   * resolves outside and gives null. An IOException is logged and also gives null.
   */
  private String templatePath(ProjectBuilder prj, String name) {
    String path = Directory.prjDef(prj, "/templates/" + name);
    try {
      String base = new File(Directory.prjDef(prj, "/templates")).getCanonicalPath();
      String target = new File(path).getCanonicalPath();
      if (target.startsWith(base + File.separator)) {
        return path;
      }
    } catch (IOException e) {
      DevelFunction.getErrorLog().write("ProjComp", "Reading templates", e);
    }
    return null;
  }

  /**
   * Lists every other project as a parent option. Each one's project.xml is read directly to get
   * its title, and projects whose file cannot be parsed are skipped. Options are sorted with
   * OptionComparator after a leading "None" entry. A parent id that matches no listed project is
   * added as a selected "not found" option.
   */
  private String getParentCombo(WIMap context, ProjectBuilder prj) {
    boolean found = false;
    List options = new ArrayList();
    ProjectsBuilder prjs = new ProjectsBuilder();
    List projs = prjs.get();
    for (int i = 0; i < projs.size(); i++) {
      String name = (String) projs.get(i);
      if (!name.equals(prj.getId())) {
        ProjectBuilder docprj = null;
        String fl = Directory.prjPath(name, "WEB-INF/definitions/project.xml");
        Document doc = new Inputter().input(new File(fl));
        if (doc != null) {
          docprj = new ProjectBuilder(name, doc.getRootElement());
        }
        if (docprj != null) {
          StringBuffer op = new StringBuffer();
          op.append("<option value='" + name + "'");
          if (prj.getParentId().equals(docprj.getId())) {
            found = true;
            op.append(" selected");
          }
          op.append(">" + docprj.getTitle() + " (" + name + ")");
          op.append("</option>");
          options.add(op.toString());
        }
      }
    }
    Collections.sort(options, new OptionComparator());
    StringBuffer response = new StringBuffer();
    response.append("<option value=''>&lt;" + i18n(context, "Nenhum") + "&gt;</option>\r\n");
    for (Iterator iter = options.iterator(); iter.hasNext();) {
      String op = (String) iter.next();
      response.append(op + "\r\n");
    }
    if (!found && !prj.getParentId().equals("")) {
      response.append("<option value='" + prj.getParentId() + "'");
      response.append(" selected");
      response.append(">**" + i18n(context, "Projeto não encontrado") + "** (" + prj.getParentId() + ")");
      response.append("</option>\r\n");
    }
    return response.toString();
  }

  /**
   * Lists every time zone id the JVM knows, sorted, after a "None" option. The entry equal to the
   * project's stored timezone is marked selected, and labels show the id and its display name.
   */
  private String getTimezoneCombo(WIMap context, ProjectBuilder prj) {
    String[] ids = TimeZone.getAvailableIDs();
    Arrays.sort(ids);
    StringBuffer response = new StringBuffer();
    response.append("<option value=''>&lt;" + i18n(context, "Nenhum") + "&gt;</option>\r\n");
    for (int i = 0; i < ids.length; i++) {
      TimeZone zone = TimeZone.getTimeZone(ids[i]);
      StringBuffer op = new StringBuffer();
      op.append("<option value='" + zone.getID() + "'");
      if (prj.getTimezone().equals(zone.getID())) {
        op.append(" selected");
      }
      op.append(">(" + zone.getID() + ") " + zone.getDisplayName());
      op.append("</option>");
      response.append(op.toString());
    }
    return response.toString();
  }
}
