package br.com.prisara.builder;

import br.com.prisara.builder.component.ProjectBuilder;
import br.com.prisara.builder.component.ProjectsBuilder;
import br.com.prisara.devel.DevelFunction;
import br.com.prisara.devel.DevelParams;
import br.com.prisara.devel.Directory;
import br.com.prisara.util.FileIO;
import br.com.prisara.util.StringA;
import br.com.prisara.util.WIMap;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * ProjDoc.java
 * Mostra a documentação gerada pelos fontes de um projeto.
 */
public class ProjDoc extends HttpServlet {
   private static final long serialVersionUID = 1L;
   
   public void service(HttpServletRequest request, HttpServletResponse response) throws IOException {
      DevelFunction.setHeaders(response);
      PrintWriter out = response.getWriter();
      WIMap context = new WIMap();
      context.put("bld-logClass", "Document");
      if (! Login.validate(context, request, out, getServletContext())) {
         return;
      }
      String action = context.get("action");
      ProjectBuilder prj = (ProjectBuilder) DevelParams.getProject();
      // Recria a documentação do projeto
      if (action.equalsIgnoreCase("make")) {
         new CoreDoc(context).geraDocProj(prj);
         // Descarrega o projeto
         ProjectsBuilder.unloadProject(prj.getId());
         action = "show";
         context.put("showPage", "project.html");
      }
      // Mostra a página de documentação gerada
      if (action.equalsIgnoreCase("show")) {
         showPage(context, out);
      }
   }


   /**
    * Mostra uma página da documentação gerada, ajustando seus links.
    * @param context
    * @param out
    */
   protected void showPage(WIMap context, PrintWriter out) {
      ProjectBuilder prj = (ProjectBuilder) DevelParams.getProject();
      File dirDocs = new File(Directory.prjPath(prj), "docs");
      if (! dirDocs.canRead()) {
         ProjectBuilder newprj = (ProjectBuilder) DevelParams.getProject();
         new CoreDoc(context).geraDocProj(newprj);
      }
      StringA aux;
      final String fileName = context.get("showPage");
      // Só lê páginas dentro do diretório de documentação
      try {
         File page = new File(dirDocs, fileName);
         if (! page.getCanonicalPath().startsWith(dirDocs.getCanonicalPath() + File.separator)) {
            return;
         }
      } catch (IOException e) {
         return;
      }
      String url = "ProjDoc?";
      url += new StringBuffer().
        append("action=show").
        append("&showPage=").toString();
      String makeurl = new StringBuffer().
        append("<br><form style='display:inline'><input type='Button' value='").
        append(i18n(context, "Gerar")).append("' ").toString();
      makeurl = makeurl + "onclick=\"location='ProjDoc?";
      makeurl = makeurl + "action=make'\"></form>";
      FileIO fio = new FileIO(dirDocs.getAbsolutePath() + "/" + fileName, 'r');
      aux = new StringA();
      while (fio.readLine(aux) > 0) {
         // Corrige link de gerar documentação
         aux.set(aux.change("<!--Gerar-->", makeurl));
         aux.set(aux.change("href=\"", "href=\"" + url));
         aux.set(aux.change("../", ""));
         // Gera a saída HTML para o browser
         // CoreDoc writes the pages in the platform's charset (FileWriter); FileIO reads them byte by byte
         out.println(new String(aux.toString().getBytes(StandardCharsets.ISO_8859_1)));
         out.flush();
      }
   }   

   private String i18n(WIMap context, String text) {
      return DevelFunction.i18n(context, text);
   }
}
