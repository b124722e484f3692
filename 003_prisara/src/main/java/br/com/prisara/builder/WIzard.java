/*
 * Serves the layout wizard for one page of the current project, the page named by the PAGE value
 * that login validation puts into the context. The execute action runs CoreWizard to build the
 * login page, the password-change page, or both, and then falls through to show. Show builds one
 * of three outputs: a login form block or a password-change option block, both rendered with
 * pagwiz01.html, or a script that opens the Generator frameset in a new window, after which
 * pagdef02.html is rendered.
 */
package br.com.prisara.builder;

import br.com.prisara.builder.component.PageBuilder;
import br.com.prisara.builder.component.ProjectBuilder;
import br.com.prisara.devel.DevelFunction;
import br.com.prisara.devel.DevelParams;
import br.com.prisara.devel.Directory;
import br.com.prisara.util.WIMap;
import br.com.prisara.util.WISession;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * WIzard.java
 * Wizard para a construção/atualização do layout de uma página
 */
public class WIzard extends HttpServlet {
   private static final long serialVersionUID = 1L;
   
   public void service(HttpServletRequest request, HttpServletResponse response) throws IOException {
      PrintWriter pw = response.getWriter();
      DevelFunction.setHeaders(response);
      WIMap context = new WIMap();
      // Only a validated request gets any output from this servlet beyond what the login check
      // itself writes.
      if (Login.validate(context, request, pw, getServletContext())) {
         WISession session = new WISession(request);
         // A session is created when none is valid, because CoreWizard receives it in the execute
         // action.
         if (! session.isValid()) {
            session.makeSession();
         }
         String pageName = context.get("PAGE");
         String action = context.get("action");
         // Without a page name only an alert is written; no template is rendered.
         if (pageName.equals("")) {
            DevelFunction.alert(pw, i18n(context, "Selecione uma página!"));
            return;
         }
         context.put("toolBarPage", BldFunction.makePageToolBar(context));
         if (action.equals("execute")) {
            ProjectBuilder  prj = (ProjectBuilder) DevelParams.getProject();
            // The project stores its login page with the .wsp suffix, so the page name is compared
            // with that suffix added, ignoring case.
            if (prj.getLoginPage().equalsIgnoreCase(pageName + ".wsp")) {
               new CoreWizard(session, context, prj).doLoginPage();
            }
            // An HTML checkbox sends "on" when ticked. The page is recorded as the password-change
            // page and the project is written before CoreWizard generates that page. Both ifs are
            // independent, so a login page with isPass ticked runs both wizards.
            if (context.get("isPass").equalsIgnoreCase("on")) {
               prj.setLoginChangePass(pageName);
               prj.write();
               new CoreWizard(session, context, prj).doPassPage();
            }
            action = "show";
         }
         if (action.equals("show")) { 
            String fileName = "pagwiz01.html";
            ProjectBuilder prj = (ProjectBuilder) DevelParams.getProject();
            boolean hasLayout = ((PageBuilder)prj.getPages().getElement(pageName)).hasLayout();
            StringBuffer temp = new StringBuffer();
            // First case: the page has no layout, is the project's login page, and login is
            // active. The block explains the wizard and offers a combo of the target pages to open
            // after login.
            if (! hasLayout && prj.getLoginPage().equalsIgnoreCase(pageName + ".wsp") &&
                  prj.getLoginActive().equals("ON")) {
               temp.append("<table><tr><td class='label'>").
               append(i18n(context, "Essa é a página de login do projeto.")).append(" ");
               temp.append(i18n(context, "O assistente WIzard irá gerar o modelo da página " +
                     "e modificar as definições de login do projeto.")).append(" ");
               temp.append(i18n(context, "Verifique a instrução SQL gerada e substitua os " +
                     "campos indicados com []."));
               temp.append("<br><br>").append(i18n(context, "Página a ser acessada após o login:")).
               append("&nbsp;<select name='frmAction' width='200' style='width:200px'>");
               temp.append(BldFunction.getComboPages(prj, "", context));
               temp.append("</select></td></tr></table>");
               context.put("isLogin", temp.toString());
            } else 
            if (! hasLayout && prj.getLoginChangePass().equals("") && 
                  prj.getLoginMD5().equalsIgnoreCase("ON") &&
                  prj.getLoginActive().equals("ON")) {
               temp.append("<table><tr><td class='textoC'>");
               temp.append("<input type='checkbox' name='isPass'>&nbsp;").
               append(i18n(context, "Página de alteração de senha."));
               temp.append("<br>&nbsp;</td><td>\r\n<table><tr><td class='label'>");
               temp.append(i18n(context, "Ação do form:")).append("</td></tr>\r\n<tr><td>");
               temp.append("<select name='frmAction' width='200' style='width:200px'>\r\n");
               temp.append(BldFunction.getComboPages(prj, "", context));      
               temp.append("</select></td></tr></table></td></tr></table>");
               context.put("isLogin", temp.toString());
            } else {
               fileName = "pagdef02.html";         
               // The last argument tells chkFiles whether the project has a CVS user.
               BldFunction.chkFiles(getServletContext().getRealPath("/"), 
                     Directory.prjPath(prj), 
                     ! prj.getCvsUser().equals("")
               );
               temp.append("<script>");
               // Se a página ainda não tem layout, pede confirmação ao usuário.
               temp.append("ok = true;\n");
               File html = new File(Directory.prjLayout(prj,  pageName + ".xml"));
               // A confirm prompt is emitted only when the page's layout XML does not exist yet.
               // Otherwise ok stays true and the window opens directly.
               if (! html.exists()) {
                  temp.append("ok = (confirm(\"=============   ").
                  append(i18n(context, "ATENÇÃO:")).append("   =============  \\r\\n");
                  temp.append(i18n(context, "O WIzard irá sobrescrever o conteúdo HTML dessa página. Confirma?")).append("\"));\r\n");
               }
               temp.append("if (ok) {\n");
               // The wizard window fills the screen less 10 pixels of width and 68 of height, and
               // top.wizardWindow keeps a reference to it.
               temp.append("w = screen.width - 10;\n");
               temp.append("h = screen.height - 68;\n");
               temp.append("top.wizardWindow = window.open(\"Generator");
               temp.append("?action=frameSet&pageWizard=");
               temp.append(pageName);
               temp.append("\",\"WIzardFrameSet\",\"resizable,top=0,left=0");
               temp.append(",width=\" + w + \",height=\" + h);\r\n");
               temp.append("}</script>");
               pw.println(temp);
            }   
            // All three branches leave a file name set, so a template is rendered in each case,
            // after the script in the last case.
            if (! fileName.equals("")) {
               DevelFunction.makeHTML(context, pw, fileName);
            }
         }
      }
   }
   
   private String i18n(WIMap context, String text) {
      return DevelFunction.i18n(context, text);
   }
}
