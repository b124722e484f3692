/*
 * Servlet that migrates a project from the older install into the current projects directory.
 * service checks the login, finds the old install and its projects folder through
 * webintegrator.def in the working directory, and then takes one of two paths. For action execute
 * it stops the project's web app, runs Update2to3.changeProject, adjusts the event applet classes,
 * copies the libraries and the itx jar, and reinstalls and restarts the app, streaming progress as
 * HTML. Any other action renders a page listing the old projects that can be chosen.
 */
package br.com.prisara.builder.update;

import br.com.prisara.builder.BldFunction;
import br.com.prisara.builder.Login;
import br.com.prisara.builder.component.ProjectsBuilder;
import br.com.prisara.devel.DevelFunction;
import br.com.prisara.devel.Directory;
import br.com.prisara.devel.WebAppFunction;
import br.com.prisara.util.Function;
import br.com.prisara.util.StringA;
import br.com.prisara.util.StringAHtml;
import br.com.prisara.util.WIMap;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class UpdateComp extends HttpServlet {

    private static final long serialVersionUID = 1L;

    public UpdateComp() {
        super();
    }

    public void service(HttpServletRequest request, HttpServletResponse response) throws IOException {
        DevelFunction.setHeaders(response);
        PrintWriter out = response.getWriter();
        WIMap context = new WIMap();
        context.put("bld-logClass", "UpdateComp");
        // context values such as action and srcproject are read only after Login.validate, which
        // receives the request.
        if (!Login.validate(context, request, out, getServletContext())) return;
        String action = context.get("action");
        StringA wi2Dir = new StringA();
        StringA wi2PrjDir = new StringA();
        // The StringA objects act as out-parameters filled by wi2ProjectsDir; both stay empty when
        // webintegrator.def is missing.
        wi2ProjectsDir(wi2Dir, wi2PrjDir);
        if (action.equals("execute")) {
            String projId = context.get("srcproject");
            // Keeps projId to a single path component, so names such as ../x or a/b end the
            // request without output.
            if (!isProjectName(projId)) return;

            // A timer scrolls the page to the bottom every 100 ms while output streams in, and the
            // onload handler clears it when the page finishes.
            out.println("<html><body style='font-family:Arial; font-size:10pt' onload='window.scroll(0,1000000); clearInterval(sc)'>");
            out.println("<script type='text/javascript'>var sc = setInterval('window.scroll(0,1000000);', 100)</script><pre>");
            out.println("----------------------------------------------------------------------");
            out.println("Migrador WebIntegrator 2 para 3");
            out.println("----------------------------------------------------------------------");
            out.println(new StringBuffer().append("Iniciando Migração de ").append(StringAHtml.textToHtml(new File(projId).toString(), false, false)).toString());
            out.flush();

            // The running app is stopped before its files are overwritten; it is installed and
            // started again only after the copy steps below.
            WebAppFunction.getInstance().stop(projId, false); // Para a aplicação do projeto

            String orig = new File(wi2PrjDir.toString(), projId).toString();
            String dest = new StringBuffer().append(Directory.prjsDir()).append("/").append(projId).toString();
            Update2to3.changeProject(orig, dest, out, wi2Dir.toString());

            File evtXml = new File(Directory.prjPath(projId, "events"));
            dest = Directory.prjPath(projId, "applets/br/com/prisara");
            // With no events folder, the copied applet classes are removed; when events exist but
            // the classes are not there yet, Event and StringA are copied in.
            if (!evtXml.exists()) {
                Function.removeDir(dest, true);
                Function.removeDir(Directory.prjPath(projId, "applets"), false);
            } else if (!new File(dest).exists()) {
                // Copia as classes para applet de eventos (client side)
                ClassLoader cLoader = br.com.prisara.applet.Event.class.getClassLoader();
                String destDir = new StringBuffer().append(dest).append("/applet").toString();
                copyWIEvent(cLoader, destDir);
            }
            
            // Copia a Lib para o projeto
            BldFunction.copyLibs(new ProjectsBuilder().get(projId), false);
            // Copia o jar itx para o projeto
            BldFunction.copyItxJar(projId, false);

            out.println("-------------------------------------------------------");
            out.println("Migração finalizada com sucesso");
            out.println("-------------------------------------------------------");

            WebAppFunction.getInstance().install(projId);
            WebAppFunction.getInstance().start(projId, true);
            DevelFunction.alert(out, i18n(context, "Projeto Migrado com Sucesso"));
            out.println("</body></html>");
        } else {
            comboWI2Projects(context, wi2PrjDir.toString());
            DevelFunction.makeHTML(context, out, "utiupd01.html");
        }
    }

    /**
     * new File(name).getName() equals name only when name has no separator; for example proj
     * passes, while a/b gives b and is rejected.
     */
    private boolean isProjectName(String name) {
        if (name == null || name.equals("") || name.equals(".") || name.equals("..")) return false;
        return new File(name).getName().equals(name);
    }

    /**
     * Lists only subfolders that contain WEB-INF/project.wil, skips wiprototyping, and puts the
     * option list into context as comboprojetos; a missing or unreadable folder leaves the key
     * unset.
     */
    private void comboWI2Projects(WIMap context, String wi2projdir) {
        if (wi2projdir.equals("")) return;
        StringBuffer combo = new StringBuffer();
        File[] files = new File(wi2projdir).listFiles();
        if (files == null) return;
        for (int i = 0; i < files.length; i++) {
            File fl = files[i];
            if (fl.isDirectory()) {
                File aux = new File(fl, "WEB-INF/project.wil");
                if (aux.isFile()) {
                    String name = fl.getName();
                    if (!name.equals("wiprototyping")) {
                        combo.append(new StringBuffer().append("<option>").append(name).append("</option>\n").toString());
                    }
                }
            }
        }
        context.put("comboprojetos", combo.toString());
    }

    /**
     * Scans webintegrator.def for lines beginning WI2_DIR or PRJ2_DIR and takes the value with
     * StringA.piece at ':'; a later matching line overrides an earlier one. If only WI2_DIR is
     * found, the projects folder defaults to WI2_DIR/projects. A read error keeps whatever was
     * read before it.
     */
    private void wi2ProjectsDir(StringA wi2Dir, StringA wi2PrjDir) {
        // webintegrator.def
        String root = new File("").getAbsolutePath();
        File widef = new File(root, "webintegrator.def");
        if (widef.isFile()) {
            try {
                BufferedReader in = new BufferedReader(new FileReader(widef));
                String line = null;
                while ((line = in.readLine()) != null)  {
                    if (line.startsWith("WI2_DIR")) {
                        String path = StringA.piece(line, ":", 2, 0);
                        wi2Dir.set(new File(path).toString());
                    }
                    if (line.startsWith("PRJ2_DIR")) {
                        String path = StringA.piece(line, ":", 2, 0);
                        wi2PrjDir.set(new File(path).toString());
                    }
                }
                in.close();
            } catch (IOException err) {
            }
            if (wi2PrjDir.toString().equals("") && !wi2Dir.toString().equals("")) {
                File aux = new File(wi2Dir.toString(), "projects");
                wi2PrjDir.set(aux.toString());
            }
        }
    }

    /** 
     * Suporte para applets de eventos (client side)
     * Copia as classes para o projeto migrado
     */
    private void copyWIEvent(ClassLoader cLoader, String destDir) {
        // Each class is read as a resource from the class loader and copied in 1 KB chunks; an
        // IOException is logged to stderr, and the loop goes on to the next file.
        new File(destDir).mkdirs();
        String[] files = {"Event.class", "StringA.class"};
        for (int i = 0; i < files.length; i++) {
            File file = new File(destDir, files[i]);
            try {
                InputStream in = cLoader.getResourceAsStream(new StringBuffer().append("br/com/prisara/applet/").append(files[i]).toString());
                OutputStream out = new FileOutputStream(file);
                byte[] bt = new byte[1024];
                int len = 0;
                while ((len = in.read(bt)) > -1) {
                    out.write(bt, 0, len);
                    out.flush();
                }
                in.close();
                out.close();
            } catch (IOException err) {
                System.err.println(new StringBuffer().append(getClass().getName()).append(": ").append(err).toString());
            }
        }
    }

    private String i18n(WIMap context, String text) {
        return DevelFunction.i18n(context, text);
    }

}
