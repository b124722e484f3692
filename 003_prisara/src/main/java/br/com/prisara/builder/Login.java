/*
 * Servlet behind the builder login: `init` records the servlet minor version and points
 * `Directory` and `CompFunction` at the web app's real path and plugin jars. `service` routes on
 * the `start` and `page` parameters. It can redirect, print the start menu, render the login form,
 * or check the user and password against `AccessDef`. On success it stores `bld-ip`, `bld-prj`,
 * `bld-usr`, `bld-properties` and `bld-usrGroup` in the session before rendering the builder
 * frame. The static `validate` is the gate for later requests: it reads those attributes back,
 * rechecks project and permission, and writes the builder log, so it only passes after `service`
 * has logged the user in.
 */
package br.com.prisara.builder;

import br.com.prisara.builder.component.Plugins;
import br.com.prisara.builder.component.ProjectBuilder;
import br.com.prisara.builder.component.ProjectsBuilder;
import br.com.prisara.component.CompFunction;
import br.com.prisara.database.DatabaseThread;
import br.com.prisara.devel.AccessDef;
import br.com.prisara.devel.BuilderDef;
import br.com.prisara.devel.DevelFunction;
import br.com.prisara.devel.DevelParams;
import br.com.prisara.devel.Directory;
import br.com.prisara.integration.LogsGenerator;
import br.com.prisara.integration.WILocale;
import br.com.prisara.util.Crypto;
import br.com.prisara.util.I18N;
import br.com.prisara.util.StringA;
import br.com.prisara.util.WIMap;
import br.com.prisara.util.WISession;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Iterator;
import java.util.Locale;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class Login extends HttpServlet
{
  private static final long serialVersionUID = 1L;

  /**
   * Runs once per servlet instance; `initialize` gets the context root so directory lookups work
   * before any request arrives.
   */
  public void init() throws ServletException
  {
    super.init();
    CompFunction.WEBAPP_VERSION = getServletContext().getMinorVersion();
    initialize(getServletContext().getRealPath(""), this.getClass().getClassLoader());
  }

  /**
   * Also called lazily from `validate` when the builder dir is still empty. The builder dir and
   * class loader are set first, ahead of the lookups of the conf and plugin folders through
   * `Directory`.
   */
  private static void initialize(String builderPath, ClassLoader cl)
  {
    Directory.setBuilderDir(builderPath);
    Directory.setBldClassLoader(cl);
    CompFunction.setTemplatesDir(Directory.bldConf(""));
    //getting plugin jars
    Plugins.getJars(Directory.bldPlugins(""));
  }

  /**
   * Serves every login step from one URL, chosen by parameters. No `page` with `start=on` shows
   * the login form. `page=beg` shows the start menu or runs a project. Any other request carrying
   * credentials is a login attempt.
   */
  public void service( HttpServletRequest request, HttpServletResponse response) throws IOException
  { // começa principal
    DevelFunction.setHeaders(response);
    PrintWriter out = response.getWriter();
    WISession session = new WISession(request);
    //session control
    if (!session.isValid()) session.makeSession();
    //template context
    WIMap context = new WIMap();
    context.putObj("wi.i18n", new I18N(WILocale.getDefault(request)));
    DevelFunction.setFunctions(context);
    //parâmetros enviados pelo servidor web
    String start = request.getParameter("start");
    if (start == null) start = "";
    String numpag = request.getParameter("page");
    // With no `page` and `start` other than "accept", only `start=on` goes on, as `page` "0";
    // anything else is redirected. For example, `start=off` with no page is redirected, because
    // the off-to-on change below happens later.
    if (numpag == null && !start.equals("accept")) {
      if (!start.equalsIgnoreCase("on")) {
        response.sendRedirect("/wi3/index.html");
        return;
      }
      numpag = "0";
    }
    if (numpag == null) numpag = "";
    context.put("start",start);
    //wiPrototyping
    String wiPrototyping = request.getParameter("wiprototyping");
    if (wiPrototyping == null) wiPrototyping = "";
    context.put("wiprototyping",wiPrototyping);
    // Runs after `context` already holds the original value, so the template still sees "off"
    // while the later checks treat it as "on".
    if (start.equalsIgnoreCase("off")) start = "on";
    // start beforeLogin Page
    if (numpag.equals("beg")) { 
      DevelFunction.putParameters(request,context);
      begin(context,request,out); 
      return;
    }    
    // The template name is built from the page number, for example `page=1` gives "prjlog01.html".
    String fileName = "prjlog0" + numpag + ".html";
    //combo de projetos
    putPrjCombo(context);
    if (numpag.equals("0")) {                 // login.html
      DevelFunction.makeHTML(context, out, fileName);
      return;
    }
    String sIP = (String)session.getAttribute("ip");
    if (sIP == null) sIP = "";
    // A non-empty "ip" attribute blocks every page except 1. The attribute is cleared after the
    // message, so the next request gets through.
    if (!sIP.equals("") && !numpag.equals("1") ) {
      BldFunction.showMsg(i18n(context,"Esse Browser já está logado num Projeto."),out,context);
      session.setAttribute("ip","");
      return;
     }
    String projId = request.getParameter("projeto"); // accept ou start
    if (projId == null) projId = "";
    projId = StringA.piece(projId,",",1);            // get projeto separado de de repositório
    String user = request.getParameter("user");
    String pass = request.getParameter("pass");
    if (pass == null) pass = "";
    if (user == null) user = "";
    String psw = request.getParameter("prjPass");
    if (psw == null) psw = "";
    //confere a senha criptografada
    AccessDef access = new AccessDef().read();
    String passReg = access.getPass(user);
    boolean erro = true;
    // Login needs a non-empty password whose MD5 equals the stored value. An empty password is
    // refused even if the stored hash would match it.
    if (Crypto.encodeMD5(pass).equals(passReg) && !pass.equals("")) {
      // Master users skip the per-project permission check; others need `hasPermission` for the
      // chosen project.
      if (!access.isMaster(user) && !access.hasPermission(user,projId) ) {
        DevelFunction.alert(out,i18n(context,"Usuário sem permissão para o projeto."));
        out.println("<script>history.back()</script>");
        // After the alert, `erro` stays true so the failure branch below renders the form again.
        erro = true;
      }
      else {
        erro = false;
        String ip = request.getRemoteAddr();
        if (projId == null) projId = "0";
        // These attributes are what `validate` reads on every later builder request.
        session.setAttribute("bld-ip",ip);
        session.setAttribute("bld-prj",projId);
        session.setAttribute("bld-usr",user);
        WIMap bldProps = new WIMap();
        //define o grupo do usuário
        ProjectsBuilder prjs = null;
        // CVS projects are listed for the logged-in user; other projects come from the shared
        // list.
        if (BuilderDef.read().isCvsProject(projId)) {
          prjs = new ProjectsBuilder(user);
        } else {
          prjs = new ProjectsBuilder();
        }
        ProjectBuilder prj = prjs.get(projId);
        // If the project is not found, an empty properties map is still stored, so
        // `bld-properties` is always present after a successful login.
        if (prj != null) BldFunction.bldProperties(prj, bldProps);
        session.setAttribute("bld-properties",bldProps);

        if (access.isMaster(user)) {
          session.setAttribute("bld-usrGroup","master");
        }
        else {
          String userGroup = access.getUserGroup(user,projId);
          session.setAttribute("bld-usrGroup",userGroup);
        }
      }
      // On refused permission with `start=on`, the same form is shown without a message. Otherwise
      // the project-change page is used, and for "*new*" the popup window is closed first.
      if (erro) {                                 // login.html, não houve autorização
        if (start.equals("on"))
          context.remove("msg");
        else {
          fileName = "prjlog00.html";             // alteração de projeto
          context.put("start","on");
          if (projId.equals("*new*")) {           // alteração de aplicação
            out.println("<script>self.close()</script>");
            out.flush();
          }
        }
        DevelFunction.makeHTML(context, out, fileName);
        return;
      } // se houve erro

      //determina se está criando nova aplicação
      fileName = projId.equals("*new*") ? "prjlog03.html" : "prjfra00.html";
      //título da janela
      String title = BldFunction.getWindowTitle(request);
      // The window title is placed inside a single-quoted JavaScript string for the template's
      // `js` variable.
      String wnd = "document.title='"+title+"'";
      context.put("wndTitle",title);
      context.put("js",wnd);

      String prjName = "<input name='prjNew' size='20' maxlength='20' onblur='chkName(this)'>";
      context.put("prjName", prjName);

      //se for relatório 
      AccessDef ac = new AccessDef().read();
      // Users whose group starts with "report" (case ignored) go to the reports page instead of
      // the builder frame.
      if (ac.getUserGroup(user,projId).toLowerCase().startsWith("report")) {
        fileName = "utirep00.html";
      }

      String open = request.getParameter("open");
      // `open=project` overrides the page choice. The script tags are written to the response
      // before the template, so they come ahead of its markup.
      if (open != null && open.equals("project")) {
        fileName = "prjlog00.html";
        context.put("start", "on");
        context.put("wiprototyping","on");
        session.setAttribute("newWIPrototyping",request.getParameter("newWIPrototyping"));
        out.println("<script type='text/javascript' src= 'builder.js'></script>");
        out.println("<script>openWIPrototyping()</script>");
        out.flush();
      }

      DevelFunction.makeHTML(context, out, fileName); // senha ok, vá para builder ou relatórios
      return;
    }
    //senha inválida
    if (!start.equals("on")) {
      // Only reached with a wrong or empty password. When `start` is not "on", the user is alerted
      // and either the popup closes ("*new*") or the top window reloads with `start=on`;
      // `fileName` is emptied.
      String msg = i18n(context,"Usuário não autorizado.");
      context.put("msg",msg);
      DevelFunction.alert(out,msg);
      if (projId.equalsIgnoreCase("*new*")) {
        out.println("<script>self.close()</script>");
        out.flush();
      }
      else {
        out.println("<script>top.location = location+'?start=on'</script>");
        out.flush();
      }
      fileName = "";
    }
    // Runs for every failed password, whatever `start` is, before the request parameters are
    // copied into the template context.
    session.getHttpSession().removeAttribute("webintegrator");
    DevelFunction.putParameters(request,context);
    DevelFunction.makeHTML(context, out, fileName);

  } // fim service()

  /**
   * Entry check for builder pages. It returns true only when the session is valid, a project is
   * set and, unless a new project is being made, the user may open it. On false it has already
   * written the message or redirect script to `out`, so callers should stop.
   */
  public  static boolean validate(WIMap wiMap, HttpServletRequest request, PrintWriter out, ServletContext sc)
  { // começa principal
    wiMap.putObj("wi.i18n", new I18N(WILocale.getDefault(request)));
    DatabaseThread.execute("wi3");
    // Covers requests that reach `validate` while `Directory` still has no builder dir, using the
    // given servlet context.
    if (Directory.getBuilderDir().equals("")) {
      initialize(sc.getRealPath(""), wiMap.getClass().getClassLoader());
    }
    //obtém a sessão
    WISession session = new WISession(request);
    //se não houver sessão
    if (!session.isValid()) {
      //mensagem de erro
      BldFunction.showMsg(i18n(wiMap, "Sessão Expirou!"),out,wiMap);
      return false;
    }
    String nprj = (String)session.getAttribute("bld-prj");
    if (nprj != null && !nprj.equals("")) {
      // Sets the session's project early, so the JSP generation below and later steps see it.
      DevelParams.setProject(new ProjectsBuilder().get(nprj));
    }
    //copia a lista de parâmetros enviados para a lista de parâmetros do template
    DevelFunction.putParameters(request, wiMap);
    //coloca o servlet context no wi map
    wiMap.putObj("wi.servletcontext", sc);
    //generate JSP pages
    if (wiMap.get("wi.needJSP").equals("true")) {
      new JspGeneratorThread(DevelParams.getProject()).start();
    }
    //obtém o parâmetro start
    String start = wiMap.get("start");
    // The default applies only to this local copy; `wiMap` keeps the value it was given.
    if (start.equals("")) start = "on";
    //gera log
    builderLog(session,wiMap);
    //obtém os dados de login da sessão
    String ip      = (String)session.getAttribute("bld-ip");         ip = (ip == null) ? "" : ip;
    String prj     = (String)session.getAttribute("bld-prj");       prj = (prj == null) ? "" : prj;
    String usr     = (String)session.getAttribute("bld-usr");       usr = (usr == null) ? "" : usr;
    String page    = (String)session.getAttribute("bld-page");     page = (page == null) ? "" : page;
    //se não for novo projeto, checa o projeto e a permissão
    if (wiMap.get("prjNew").equals("") && !wiMap.get("type").equalsIgnoreCase("new")) {
      boolean goOut = false;
      ProjectsBuilder prjs = new ProjectsBuilder(wiMap.get("cvsUser"));
      ProjectBuilder chkPrj = prjs.get(prj);
      if (chkPrj == null) goOut = true;
      AccessDef acd = new AccessDef().read();
      // Permission here comes from `hasPermission` alone, and a failure sends the top window back
      // to the login servlet.
      if ( acd == null || !acd.hasPermission(usr,prj)) goOut = true;
      if (goOut) {
        DevelFunction.alert(out,i18n(wiMap,"Usuário sem permissão!"));
        wiMap.put("start","on");
      out.println("<script>top.window.location=\"/wi3/Login\"</script>");
        return false;
      }
      DevelParams.setProject(chkPrj);
      DevelParams.setContext(sc);
      session.setAttribute("bld-prj-obj",chkPrj);
    }
    // Fails when no project was stored at login, whichever path was taken above.
    if (prj.equals("")) {
      //mensagem de erro
      BldFunction.showMsg(i18n(wiMap, "Projeto inválido!"),out,wiMap);
      return false;
    }
    // next page
    if (page.equals("")) {
      // When there is no current page, `pageEvt` is reset to empty.
      session.setAttribute("pageEvt","");
   }
    //define as funções de formatação
    DevelFunction.setFunctions(wiMap);
    //obtém as variáveis do projeto
    WIMap prjvars = (WIMap)wiMap.getObj("prjvars.");
    // Project variables go into the `bld-properties` map that `service` stored at login.
    if (prjvars != null) {
      WIMap map = (WIMap) session.getAttribute("bld-properties");
      map.putObj("prjvars.", prjvars);
    }
    return true;
  } // fim validate()

  /**
   * `action` defaults to "menu". For "execute" the page is printed only when the project exists:
   * either a redirect to `/<project>/<login page>` or an alert and back-navigation if none is
   * defined. Any other action writes nothing.
   */
  private void begin(WIMap context, HttpServletRequest request, PrintWriter out)
  {
    String action = request.getParameter("action");
    if (action == null || action.equals("")) action = "menu";
    Locale loc = WILocale.getDefault(request);
    context.putObj("wi.i18n", new I18N(loc));
    context.put("wi.locale",loc.toString().toLowerCase());
    if (action.equals("execute")) {
      String proj = request.getParameter("project");
      if (proj != null && !proj.equals("")) {
        ProjectBuilder prj = new ProjectsBuilder().get(proj);
        if (prj != null) {
          String page = prj.getLoginPage();
          if (page.equals("")) {
           page = "<script>alert('";
           page = page + i18n(context,"Esse projeto não tem página inicial definida.")+"');";
           page = page + "history.go(-1);</script>";
          }
          else {
            page = "<script>location='/"+proj+"/"+page+"'</script>";
          }
          out.println(page);
          out.flush();
        }
      }
    }
    if (action.equals("menu")) { // start menu
      out.println(beginMenu(context));
      out.flush();
    }
  }

  //logging
  private static void builderLog(WISession session,WIMap context)
  {
    //obtém a partir de qual classe foi chamado
    String className = context.get("bld-logClass");
    //obtém os parâmetros enviados
    String type   = context.get("type");
    String action = context.get("action");
    // Side-frame and menu requests are never logged.
    if (action.equals("side") || action.equals("menu")) return;
    //obtém o projeto
    String proj    = (String)session.getAttribute("bld-prj");     if (proj == null) proj = "";
    //obtém o status do log
    BuilderDef  builder = BuilderDef.read();
    // The log level for the project decides what is written: blank disables logging, and "FULL"
    // also records every non-empty context value.
    String sts     = builder.getLog("BUILDER",proj);
    // vai gerar log ?
    if (sts.trim().equals("")) return;
    String page    = (String)session.getAttribute("bld-page");    if (page == null) page = "";
    String ip      = (String)session.getAttribute("bld-ip");      if (ip == null) ip = "";
    String user    = (String)session.getAttribute("bld-usr");     if (user == null) user = "";
    String tmsg = "";
    // Builds a summary such as "Type: edit, Action: save", adding ", " only between present parts.
    if (!type.equals("")) tmsg = tmsg+"Type: "+type;
    if (!action.equals("")) {
      if (!tmsg.equals("")) tmsg = tmsg+", ";
      tmsg = tmsg+"Action: "+action;
    }
    // The page is added only when the caller set `bld-logClass` to "page" (case ignored).
    if (className.equalsIgnoreCase("page") && !page.equals("")) {
      if (!tmsg.equals("")) tmsg = tmsg+", ";
      tmsg = tmsg+"Page: "+page;
    }
    String det = "";
    if (sts.trim().equals("FULL")) {
      // In FULL mode each non-empty entry is added as `key=value;`; for example `type=edit` and
      // `action=save` give "type=edit;action=save;" in map iteration order.
      Iterator it = context.getInternalMap().keySet().iterator();
      while (it.hasNext()) {
        String elem = it.next().toString();
        String cont = context.get(elem);
        if (!cont.equals("")) {
          det = det + elem + "=" + cont +";";
        }
      }
    }

    //coloca o log no disco
    tmsg = tmsg.trim();
    // Nothing is written when the summary is empty, even in FULL mode.
    if (!tmsg.equals("")) {
      ProjectsBuilder prjs = new ProjectsBuilder(context.get("cvsUser"));
      ProjectBuilder project = prjs.get(proj);
      // Uses the project's WEB-INF/logs unless the project defines its own logs directory.
      String logDir = Directory.prjPath(proj,"WEB-INF/logs");
      if (project != null && !project.getlogsdir().equals("")) {
        logDir = project.getlogsdir();
      }

      LogsGenerator log = LogsGenerator.getInstance(logDir,"builder.log");
      String text = tmsg.trim();
      String detail = null;
      if (sts.trim().equals("FULL")) {
        detail = det;
      }
      log.write(null,user,ip,text,detail);
    }
  }
  /**
   * Returns the text untranslated when no `I18N` object is in the context.
   */
  private static String i18n(WIMap context, String text)
  {
    I18N i18n = (I18N)context.getObj("wi.i18n");
    if (i18n == null) return ( text );
    return ( i18n.get(text) );
  }
  /**
   * Fills the login form's project list and keeps the prototyping option disabled on that page.
   */
  protected void putPrjCombo(WIMap context)
  {
    String combo = new ProjectsBuilder().getCombo(false,true);
    context.put("options",combo);
    context.put("wiPrototypingDisabled","disabled");
  }
  /**
   * Builds the start menu. The builder link opens a window sized to the screen minus a margin. The
   * select submits back to `page=beg&action=execute`, and its `exec` script navigates straight to
   * the chosen option's value. The help link appears only when the locale is not en_us.
   */
  private String beginMenu(WIMap context)
  {
    StringBuffer ret = new StringBuffer();
    ret.append("<html><head><title>W e b I n t e g r a t o r</title>\r");
    ret.append("<meta http-equiv=\"pragma\" content=\"no-cache\">\r");
    ret.append("<meta http-equiv=\"expires\" content=\"0\">\r");
    ret.append("<style type=\"text/css\">\r");
    ret.append("a,a:LINK,a:VISITED,a:ACTIVE, .lbl \r");
    ret.append("{font:bold 12pt Arial;color: navy; text-decoration: none; margin-left:0px}\r");
    ret.append("a:HOVER {text-decoration: underline;}\r");
    ret.append("</style></head><body style='background-color:#f8f8ff;'>\r");
    ret.append("<table align=\"center\" border=\"0\"><tr>\r");
    ret.append("<td align=\"center\">\r");
    String aux = "var h = screen.height-56; var w = screen.width-10; ";
    String openBuilder = "window.open('Login?start=on',\r";
    openBuilder = openBuilder + "'builderMain','scrollbars=auto,width='+w+',height='+h+',left=0,top=0,resizable')";
    ret.append("<a href=\"#\" onclick=\"").append(aux).append(openBuilder).append("\">");
    ret.append(i18n(context,"Builder")).append("</a>\r");
    ret.append("</td></tr><tr><td align=\"center\" class='lbl'>").append(i18n(context,"Executar projeto")).append(":\r");
    ret.append("</td></tr><tr><td align=\"center\">\r");
    ret.append("<form action='Login?page=beg&action=execute' method='post' target='_top'>");
    ret.append("<select name='project' width=350 style='width:350px' onchange='exec(this)'>");
    ret.append("<option>[").append(i18n(context,"Selecione o projeto")).append("]\r\n");
    ret.append(new ProjectsBuilder().getCombo(true,true));
    ret.append("</select>");
    ret.append("</td></tr>");
    String loc = context.get("wi.locale");
    if (!loc.equals("en_us")) {
      ret.append("<tr><td align=\"center\" class='lbl'><br><a href='help/");
      ret.append(loc).append("/index.html' target='_blank'>");
      ret.append(i18n(context,"Ajuda")).append("</a>\r");
      ret.append("</td></tr>\r");
    }
    ret.append("</table>\r");
    ret.append("<script type='text/javascript'>\r");
    ret.append("function exec(sel) { if (sel.selectedIndex>0) {\r");
    ret.append("var s = sel.options[sel.selectedIndex].value;\r");
    ret.append("if (s!='') top.location='/'+s;");
    ret.append("else alert('").append(i18n(context,"Projeto sem página inicial")).append(".');");
    ret.append("}}</script>\r");
    ret.append("</body></html>\r");
    return ret.toString();
  }
}
