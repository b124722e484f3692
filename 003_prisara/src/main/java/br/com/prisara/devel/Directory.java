/*
 * Builds absolute paths for the builder install, the report install beside it, and per-project
 * folders, all derived from the builder folder held in static state. setBuilderDir must run first;
 * until then most path methods return an empty string. Project paths are built in layers: prjsDir
 * (the builder's parent), then prjPath, then prjDef, and the page, layout and report helpers add a
 * subfolder under the definitions folder. getContent loads a page template from disk or, failing
 * that, from a class loader.
 */
package br.com.prisara.devel;

import br.com.prisara.component.AbstractProject;
import br.com.prisara.util.StringA;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * Classe utilizada para retorno de caminhos de diretorios. Esta classe contem
 * metodos que podem retornar diversos diretorios utilizados pelos objetos WI.
 */
public class Directory {
    /**
     * Suffix added under a project folder. prjDef appends it even when the project path is empty,
     * so the result is then just this suffix.
     */
    public static final String DEFINITIONS_DIR = "/WEB-INF/definitions";
    /**
     * Normalised builder folder set by setBuilderDir. Null means it has not been set; every
     * builder, report and project path derives from it.
     */
    private static String builderDir;
    /**
     * Class loader that bldPageAsResource falls back to for page templates not found on disk.
     */
    private static ClassLoader bldClassLoader;
    public static void setBuilderDir (String dir) {
        // format turns backslashes into slashes and trims, and maps a null argument to an empty
        // string, so the stored value is not null after this call.
        builderDir = format(dir);
    }
    
    public static String getBuilderDir ()
    {
        if(builderDir == null) return "";
        return builderDir;
    }
    
    /**
     * The report install sits beside the builder folder: a builder folder of "/srv/builder" gives
     * "/srv/wireport".
     */
    public static String getReportDir ()
    {
        if(builderDir == null) return "";
        File parent = new File(builderDir).getParentFile();
        return new File(parent, "wireport").getAbsolutePath();
    }
    
    public static void setBldClassLoader (ClassLoader cLoader)
    {
        bldClassLoader = cLoader;
    }
    
    public static ClassLoader getBldClassLoader ()
    {
        return bldClassLoader;
    }
    
    /**
     * Projects live in the builder's parent folder, so a builder folder of "/srv/builder" gives
     * "/srv". Returns empty when the builder folder is unset or empty.
     */
    public static String prjsDir () {
        if (builderDir == null || builderDir.equals("")) return "";
        return format(new File(builderDir).getParent());
    }
    
    /**
     * Returns the project's root folder, or the per-user checkout under WI-CVS when the project
     * has a CVS user. With prjsDir "/srv", id "p1" and user "dev" the result is
     * "/srv/p1/WI-CVS/dev". With no user, "/srv/p1/" is passed through format instead.
     */
    public static String prjPath (AbstractProject prj) {
        if (prj == null) return "";
        
        String aux = prjPath(prj.getId(), "");
        if (aux.equals("") || prj.getCvsUser() == null || prj.getCvsUser().equals(""))
            aux = format(aux);
        else
            aux += "WI-CVS/" + prj.getCvsUser();
        return aux;
    }
    
    /**
     * Joins the projects folder, project id and a relative file with slashes; backslashes in file
     * become slashes first. Returns empty when the projects folder is unknown or either argument
     * is null. prj itself is not normalised.
     */
    public static String prjPath (String prj, String file) {
        String aux = prjsDir();
        if (aux.equals("") || prj == null || file == null) return "";
        file = StringA.change(file,"\\","/").trim();
        return aux + "/" + prj + "/" + file;
    }
    
    /**
     * Appends file under the project root only when the root is known; otherwise returns the empty
     * string unchanged.
     */
    public static String prjPath (AbstractProject prj, String file) {
        String aux = prjPath(prj);
        if (!aux.equals("")) aux = aux + "/" + file;
        return aux;
    }
    
    /**
     * Report files live under WEB-INF/reports of the project root, which is the per-user checkout
     * when a CVS user is set.
     */
    public static String prjReport (AbstractProject prj, String file) {
        String aux = prjPath(prj);
        if (aux.equals("") || file == null) return "";
        file = StringA.change(file,"\\","/").trim();
        return aux + "/WEB-INF/reports/"+ file;
    }
    
    public static String prjDef (AbstractProject prj) {
        return prjPath(prj) + DEFINITIONS_DIR;
    }
    
    public static String prjDef (AbstractProject prj, String file) {
        String aux = prjDef(prj);
        if (aux.equals("") || prj == null || file == null) return "";
        file = StringA.change(file, "\\", "/").trim();
        return aux + "/" + file;
    }
    
    public static String prjPage (AbstractProject prj, String file) {
        return prjSubDir(prj, file, "pages");
    }
    
    public static String prjLayout (AbstractProject prj, String file) {
        return prjSubDir(prj, file, "layouts");
    }
    
    public static String prjReportDef (AbstractProject prj, String file) {
        return prjSubDir(prj, file, "reports");
    }
    
    /**
     * Shared body of prjPage, prjLayout and prjReportDef. A leading slash is dropped, so
     * "/main.html" with type "pages" becomes ".../WEB-INF/definitions/pages/main.html" rather than
     * a double slash.
     */
    private static String prjSubDir (AbstractProject prj, String file, String type) {
        String aux = prjDef(prj);
        if (aux.equals("") || prj == null || file == null) return "";
        file = StringA.change(file, "\\", "/").trim();
        if (file.startsWith("/")) file = StringA.mid(file, 1, file.length());
        return aux + "/"+ type +"/" + file;
    }
    
    /**
     * bldConf, bldWiz and bldPlugins share this guard: the result is empty when the builder folder
     * is unset or empty, or when file is null.
     */
    public static String bldConf (String file) {
        if(builderDir == null || builderDir.equals("") || file == null) return "";
        return builderDir + "/WEB-INF/conf/" + file;
    }

    /**
     * Uses the same guard on the builder folder as bldConf, but roots the path in the report
     * folder from getReportDir.
     */
    public static String reportConf (String file) {
        if(builderDir == null || builderDir.equals("") || file == null) return "";
        return getReportDir() + "/WEB-INF/conf/" + file;
    }
    
    public static String bldWiz (String file) {
        if(builderDir == null || builderDir.equals("") || file == null) return "";
        return builderDir + "/WEB-INF/wiz/" + file;
    }
    
    public static String bldPlugins (String file) {
        if(builderDir == null || builderDir.equals("") || file == null) return "";
        return builderDir + "/WEB-INF/plugins/" + file;
    }
    
    /**
     * Normalises separators to forward slashes and trims. A null argument becomes "" and a lone
     * "/" is returned as is.
     */
    private static String format (String text) {
        if(text == null) return "";
        text = StringA.change(text,'\\','/').trim();
        if(text.equals("/")) return text;
        if(!text.startsWith("")) text = "/" + text;
        if(text.endsWith("/")) text = StringA.mid(text,0,text.length()-2);
        return text;
    } 
    
    /**
     * Reads a page template relative to the builder folder, falling back to the class loader
     * registered with setBldClassLoader.
     */
    public static String bldPageAsResource (String name)
    {
        if(name == null || name.equals("")) return "";
        return getContent(name, bldClassLoader, getBuilderDir());
    }
    
    /**
     * Prefers a readable file at dir/WEB-INF/classes/pages/name; otherwise it asks the class
     * loader for the resource "pages/" + name. Returns "" when neither is found or reading fails.
     */
    public static String getContent (String name, ClassLoader cLoader, String dir)
    {
        if(name == null || name.equals("")) return "";
        try
        {
            InputStream in = null;
            File file = new File(dir, "WEB-INF/classes/pages/" + name);
            if(file.canRead()) in = new FileInputStream(file);
            else in = cLoader.getResourceAsStream("pages/" + name);
            if(in == null) return "";
            try
            {
                BufferedReader reader = new BufferedReader(new InputStreamReader(in));
                StringBuffer resp = new StringBuffer();
                String line = null;
                // Lines are rejoined with CRLF, so a non-empty result ends with "\r\n" even if the
                // source did not. The text is decoded with the platform default charset.
                while((line = reader.readLine()) != null)
                {
                    resp.append(line + "\r\n");
                }
                return resp.toString();
            }
            finally
            {
                // Closes the stream on both a normal return and a read failure.
                in.close();
            }
        }
        catch(IOException err){}
        
        // Reached after an IOException from opening, reading or closing, and returns an empty
        // string.
        return "";
    }
}
