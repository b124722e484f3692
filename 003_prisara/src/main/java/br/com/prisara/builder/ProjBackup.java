/*
 * Serves the project profile page of the builder. Login.validate fills the context from the
 * request, and the action value then selects steps that run in sequence. A backup action zips the
 * project. A war or ear action runs the project's Ant build for the chosen profile. Each of these
 * either streams the file or shows an alert. Select, add and remove edit the project's profiles;
 * add and remove also write the project and regenerate its JSPs. Every call that gets past the
 * login check ends by rendering prjbck01.html with the deploy directory and the profile combo.
 */
package br.com.prisara.builder;

import br.com.prisara.builder.component.ProjectBuilder;
import br.com.prisara.component.Database;
import br.com.prisara.component.Host;
import br.com.prisara.component.ProjectProfile;
import br.com.prisara.devel.BuilderDef;
import br.com.prisara.devel.DevelFunction;
import br.com.prisara.devel.DevelParams;
import br.com.prisara.devel.Directory;
import br.com.prisara.integration.AntConnector;
import br.com.prisara.util.Function;
import br.com.prisara.util.StringA;
import br.com.prisara.util.WIMap;
import br.com.prisara.util.WISession;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.jdom.Element;

/**
 * ProjBackup.java
 * Faz o backup de um projeto
 */
public class ProjBackup extends HttpServlet {
   private static final long serialVersionUID = 1L;
   
   /**
    * The action tests are separate ifs rather than an else chain. So after backup or war/ear have
    * written to the response, the method still builds and renders prjbck01.html on the same
    * writer.
    */
   public void service(HttpServletRequest request, HttpServletResponse response) throws IOException {
      DevelFunction.setHeaders(response);
      OutputStream outs = response.getOutputStream();
      PrintWriter out = new PrintWriter(outs);
      WIMap context = new WIMap();
      context.put("bld-logClass", "Backup");
      // The context is empty until this call, and the values read below, such as action and
      // profile, are taken from it. On false the servlet returns without writing anything itself.
      if (!Login.validate(context, request, out, getServletContext())) {
         return;
      }
      WISession session = new WISession(request);
      String type = context.get("action");
      context.put("toolBarProj", BldFunction.makeProjToolBar(context));
      if (type.equals("backup")) { 
         makeBackup(request, response, context, out);
      }
      if (type.equals("war") || type.equals("ear")) {
         makeJ2EE(request, response, context, out);
      }
      // The project is fetched after the backup and war/ear steps, which look it up themselves. It
      // is used by the profile actions and the profile combo.
      ProjectBuilder prj = (ProjectBuilder) DevelParams.getProject();
      if (type.equals("select")) {
         String profile = context.get("profile");
         // Brings the selected profile in line with the base parameters, databases and hosts
         // before it is remembered in the session.
         cloneProfile(prj, profile);
         // Guarda o perfil selecionado na sessão
         session.setAttribute("bld-warprofile", profile);
         // The script reloads the top menu frame so it reflects the newly selected profile.
         context.put("JS", "top.frames['wiTopMenu'].location.reload();");
      }
      if (type.equals("add")) {
         String profile = context.get("profileName");
         profile = StringA.changeChars(profile, " ", "_");
         profile = StringA.change(profile, ".-/*", "").trim();
         if (! profile.equals("")) {
            // Called with true here, unlike remove, which passes false and tests the result for
            // null.
            prj.getProfile(profile, true);
         }
      }
      if (type.equals("remove")) {
         ProjectProfile projProf = prj.getProfile(context.get("profile"), false);
         if (projProf != null) {
            // Each profile has its own generated project-<profile>.jsp, which is deleted together
            // with its element.
            String jsp = Directory.prjPath(prj, 
                  "project-" + context.get("profile") + ".jsp");
            new File(jsp).delete();
            Element profs = prj.getElement().getChild("PROFILES");
            profs.removeContent(projProf.getElement());
            // Once the last profile is removed, the PROFILES element itself is dropped, leaving
            // the project XML without an empty container.
            if (profs.getChildren().size() == 0) {
               prj.getElement().removeChild("PROFILES");
            }
         }
         // Cleared so the page rendered below no longer carries the removed profile name.
         context.put("profile", "");
      }
      if (type.equals("add") || type.equals("remove")) {
         // Only add and remove change the project here, so only they write it and regenerate its
         // JSPs. Select writes inside cloneProfile, and only when something changed.
         prj.write();
         new JspGenerator(prj.getId(), context.get("cvsUser")).makeProject();
      }
      BuilderDef bdef = BuilderDef.read();
      context.put("deploy", bdef.getDeploy());
      context.put("profiles", BldFunction.getProfilesCombo(prj));
      DevelFunction.makeHTML(context, out, "prjbck01.html");
   }
   
   /**
    * Gera o backup do projeto em formato ZIP.
    * @param out Saída para o browser
    */
   private void makeBackup(HttpServletRequest request, HttpServletResponse response, WIMap context, PrintWriter out) throws IOException
         
   {
      ProjectBuilder prj = (ProjectBuilder) DevelParams.getProject();
      // Libraries are excluded only when the parameter is exactly "true"; a missing parameter
      // counts as "".
      String excludelib = request.getParameter("excludelib");
      if (excludelib == null) {
         excludelib = "";
      }
      BackupFile bkp = new BackupFile(prj, excludelib.equals("true"));
      boolean ok = bkp.doZIPFile();
      if (ok) {
         // Tah rodando em local host?
         boolean canGet = context.get("usrGroup").equalsIgnoreCase("master");
         canGet = canGet || context.get("usrGroup").equalsIgnoreCase("admin");
         canGet = canGet && ! request.getRemoteAddr().equals("127.0.0.1");
         canGet = canGet && ! InetAddress.getLocalHost().getHostAddress().equals(request.getRemoteAddr());
         if (canGet) {
            String filename = bkp.getFileName();
            String mime = "application/zip";
            DevelFunction.sendFile(filename, mime, response);
            // The zip bytes have been sent through the response by sendFile, so the text writer is
            // closed.
            out.close();
         } else {
            DevelFunction.alert(out, i18n(context, "Backup do projeto gerado com sucesso!"));
         }
      } else {
         DevelFunction.alert(out, i18n(context, "Ocorreu um erro durante a geração do backup!"));
      }
      // Every outcome ends with a script sending the browser back to the project definition page.
      out.println("<script>document.location=\"ProjComp?type=projdef&action=show\"</script>");
      out.flush();
   }

   /**
    * Gera o pacote WAR/EAR para download ou instala no diretório indicado.
    */
   private void makeJ2EE(HttpServletRequest request, HttpServletResponse response, WIMap context, PrintWriter out) {
      //--- Captura diretório onde o war será instalado
      String deploy = request.getParameter("deploy").trim();
      // Upper-case WAR or EAR is used in messages; the lower-case form gives the file extension
      // and MIME subtype.
      String type = context.get("action").toUpperCase();
      BuilderDef bdef = BuilderDef.read();
      String deploy2 = bdef.getDeploy();
      // A changed deploy directory is saved in BuilderDef, so later renders of the page show it as
      // the default.
      if (! deploy.equals(deploy2)) { 
         bdef.setDeploy(deploy);
         bdef.write();
      }
      //--- Aponta para o arquivo BUILD.XML
      String file = Directory.prjPath(context.get("NPRJ"), "WEB-INF/" + "build.xml");
      try {
         ProjectBuilder project = (ProjectBuilder) DevelParams.getProject();
         // The web application files are generated before Ant runs, so the build works on the
         // current project.
         BldFunction.makeWebAppFiles(project);
         Map properties = new HashMap();
         String profile = context.get("profile").trim();
         properties.put("profile", profile);
         // The build always receives the profile name. The ear property is added only for EAR, so
         // a WAR build gets just the profile.
         if (type.equalsIgnoreCase("ear")) {
            properties.put("ear", "true");
         }
         AntConnector.runAnt(new File(file), properties);
         String prj = context.get("NPRJ");
         // For example, project shop with action war yields WEB-INF/build/shop.war under the
         // project path.
         String filename = Directory.prjPath(prj, "WEB-INF/build/" + prj + "." + type.toLowerCase());
         //--- Sou usuário MASTER/ADMIN e não há diretório de deploy?
         boolean canGet = context.get("usrGroup").equalsIgnoreCase("master");
         canGet = canGet || context.get("usrGroup").equalsIgnoreCase("admin");
         // Download happens only for master or admin with a blank deploy field. Any other user, or
         // a filled deploy field, goes to the copy branch.
         canGet = canGet && deploy.equals("");
         if (canGet) {
            if (! new File(filename).isFile()) throw new FileNotFoundException(filename + " not found");
            String mime = "application/" + type.toLowerCase();
            DevelFunction.sendFile(filename, mime, response);
            out.close();
         } else {
            File dest = new File(deploy, prj + "." + type.toLowerCase());
            //--- Diretório de destino existe?
            if (! new File(deploy).isDirectory()) throw new FileNotFoundException();
            Function.copyFile(filename, dest.toString());
            DevelFunction.alert(out, i18n(context, "Deploy do " + type + " do projeto feito com sucesso!"));
         }
      } catch (Exception err) {
         // Any failure, whether from the build, the missing file check or the copy, gives the same
         // alert and an entry in the error log with the exception.
         DevelFunction.alert(out, i18n(context, "Ocorreu um erro durante a geração do " + type + "!"));
         DevelFunction.getErrorLog().write("ProjBackup", type + " Error", err);
      }
      out.println("<script>document.location=\"ProjComp?type=projdef&action=show\"</script>");
      out.flush();
      
   }
   
   /**
    * Verifica se os parâmetros default de um profile estão se todos os outros profiles.
    * Senão estiverem, faz o clone para o mesmo.
    * @param profile Perfil corrente solicitado
    */
   private void cloneProfile(ProjectBuilder project, String profile) {
      // Nothing is done when no profile name is given.
      if (! profile.equals("")) {
         boolean changed = false;
         // The base set of parameter ids is queried with an empty profile name. Each id whose
         // value in the profile is empty receives the base value, so an empty profile value is
         // also overwritten.
         Set set = project.getInitParamIds("");
         Iterator it = set.iterator();
         while (it.hasNext()) {
            String id = (String) it.next();
            if (project.getInitParam(id, profile).equals("")) {
               String value = project.getInitParam(id, "");
               project.addInitParam(id, value, profile);
               changed = true;
            }
         }
         // Remove parâmetros que não existem no default
         set = project.getInitParamIds(profile);
         it = set.iterator();
         while (it.hasNext()) {
            String id = (String) it.next();
            // Profile parameters whose base value is empty are removed, so the profile keeps only
            // ids that have a base value.
            if (project.getInitParam(id, "").equals("")) {
               project.removeInitParam(id, profile);
               changed = true;
            }
         }
         // Faz o mesmo para os bancos de dados
         List dbs = project.getDatabases().getIds();
         for (int i = 0; i < dbs.size(); i++) {
            String id = (String) dbs.get(i);
            Database db = project.getDatabases().getDatabase(id);
            // A database with no type in this profile is cloned into it. In the same way, a host
            // with no address is cloned below.
            if (db.getType(profile).equals("")) {
               db.cloneInProfile(profile);
               changed = true;
            }
         }
         // Mesma coisa para hosts
         List hosts = project.getHosts().getIds();
         for (int i = 0; i < hosts.size(); i++) {
            String id = (String) hosts.get(i);
            Host host = project.getHosts().getHost(id);
            if (host.getAddress(profile).equals("")) {
               host.cloneInProfile(profile);
               changed = true;
            }
         }
         // The project is written and its JSPs regenerated only when at least one parameter,
         // database or host was added or removed.
         if (changed) {
            project.write();
            new JspGenerator(project.getId(), project.getCvsUser()).makeProject();
         }
      }
   }
   
   private String i18n(WIMap context, String text) {
      return DevelFunction.i18n(context, text);
   }

}
