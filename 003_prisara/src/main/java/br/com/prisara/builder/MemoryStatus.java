/*
 * Serves an administrative status page for the builder, which only logged-in, non-guest users can
 * see, and branches on the "type" value read from the request map. "showLog" streams one log file
 * and "clearLog" backs a log up and empties it, then shows the body; "reloadProject" unloads a
 * project and then falls into the frameset. The "top" value fills an HTML template with project
 * and log selectors, "body" reports configuration, JVM memory, the pre-compilation queue and
 * loaded projects, and any other value returns the two-frame wrapper. Every log path is checked by
 * isKnownWebapp, resolved by findLogDir and confined by isInLogDir before the file is touched.
 */
package br.com.prisara.builder;

import br.com.prisara.builder.component.ProjectBuilder;
import br.com.prisara.builder.component.ProjectsBuilder;
import br.com.prisara.component.AbstractProject;
import br.com.prisara.devel.BuilderDef;
import br.com.prisara.devel.DevelFunction;
import br.com.prisara.devel.Directory;
import br.com.prisara.devel.ReportDef;
import br.com.prisara.integration.Producer;
import br.com.prisara.util.AbstractLog;
import br.com.prisara.util.FileIO;
import br.com.prisara.util.Function;
import br.com.prisara.util.StringA;
import br.com.prisara.util.StringAHtml;
import br.com.prisara.util.WIMap;
import br.com.prisara.util.WIVersion;
import br.com.prisara.xml.Inputter;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.jdom.Document;

/**
 * Unchecked warnings are suppressed because the project lists are raw Lists whose elements are
 * cast to String.
 */
@SuppressWarnings({ "unchecked" })
public class MemoryStatus extends HttpServlet{
    private static final long serialVersionUID = 1;

    public void service(HttpServletRequest request,
                        HttpServletResponse response) throws IOException {
        // These headers and the matching meta tags stop caching, so each automatic refresh shows
        // the current state.
        response.setContentType("text/html");
        response.setHeader("Pragma","no-cache");
        response.setHeader("Cache-Control","must-revalidate, no-store");
        response.setDateHeader ("Expires", 0);
        PrintWriter out = response.getWriter();

        // The values read below (usrGroup, type, logFile, projectId, cleanlist) are taken from
        // this map after it has been handed to Login.validate together with the request.
        WIMap context = new WIMap();

        context.put("bld-logClass", "MemoryStatus");
        
        // Verifica se é um usuário válido
        if( ! br.com.prisara.builder.Login.validate(context, request, out, getServletContext()))
            return;

        // Não devemos permitir que o usuário não adm do Builder possa ver estes dados.
        if(context.get("usrGroup").equalsIgnoreCase("guest"))
          return;

        // The branches are tested in order; "reloadProject" does not return, and since it is
        // neither "top" nor "body" the response ends as the frameset.
        String type = context.get("type");
        
        // Descarregar um projeto
        if(type.equals("reloadProject")){
            ProjectsBuilder.unloadProject(context.get("projectId"));
        }
        // Usuário começou a visualizar um Log
        if(type.equals("showLog")){
            String file = context.get("logFile");
            // An empty logFile ends the response without a body.
            if(file.equals("")) return;

            // The value has the "prefix/name" form built by getLogsFiles and is split at "/" into
            // the webapp and the file name.
            String webapp = StringA.piece(file, "/", 1);
            String fname = StringA.piece(file, "/", 2);
            // The webapp must be known and the file must resolve directly inside that webapp's log
            // directory before anything is read.
            if( ! isKnownWebapp(webapp)) return;
            String logDir = findLogDir(context, webapp);
            if( ! isInLogDir(logDir, fname)) return;

            // para o Chrome mostra como texto, para os demais via XML
            String agent = request.getHeader("user-agent");
            // A missing user-agent header gets the XML form; only agents whose header contains the
            // matched token get plain text.
            boolean xml = agent == null || agent.indexOf("Chrome") == -1;
            if(xml){
                response.setContentType("text/xml");
                out.println("<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?>");
                // The inline DTD declares the nbsp, cr and lf entities so the escaped log text
                // still parses as XML.
                out.println("<!DOCTYPE LOGS [");
                out.println("<!ELEMENT PAGE (#PCDATA)>");
                out.println("<!ENTITY nbsp '&#160;'>");
                out.println("<!ENTITY cr '&#13;'>");
                out.println("<!ENTITY lf '&#10;'>");
                out.println("]>");
            } else {
                response.setContentType("text/plain");
            }
            
            // The LOGS wrapper is written in both modes, so the plain-text view also shows the
            // tags.
            out.println("<LOGS>");
            
            // Each line is trimmed, so leading indentation in the log is lost. In XML the text is
            // escaped.
            writeFile(logDir + "/" + fname, out, xml);
            
            out.println("\n</LOGS>");
            return;
        }
        // Usuário "zerou" um Log
        if(type.equals("clearLog")){
            String file = context.get("logFile");
            if(file.equals("")) return;

            String webapp = StringA.piece(file, "/", 1);
            String fname = StringA.piece(file, "/", 2);
            if( ! isKnownWebapp(webapp)) return;
            // para fazer o backup com o dia/hora
            SimpleDateFormat sdf = new SimpleDateFormat("_yyyyMMdd-HHmmss");
            String date = sdf.format(new Date());
            // The timestamp goes before ".log", so "error.log" is copied to
            // "error_yyyyMMdd-HHmmss.log" with the current time filled in.
            String newFile = StringA.change(fname, ".log", date + ".log");
            
            String logDir = findLogDir(context, webapp);
            // Both the log and its backup name must stay inside the log directory.
            if( ! isInLogDir(logDir, fname) || ! isInLogDir(logDir, newFile)) return;
            // The log is only emptied when the copy succeeded, so a failed backup leaves its
            // contents in place.
            if(Function.copyFile(logDir + "/" + fname, logDir + "/" + newFile)){
                // limpa o log atual após a cópia
                AbstractLog.clear(new File(logDir, fname));
            }
            
            // After clearing, the body page is rendered so the user sees the refreshed status.
            type = "body";
        }
        
        // frameset
        if( ! (type.equals("top") || type.equals("body"))){
            doFrameset(out);
            return;
        }

        // The default refresh is 30 seconds; a digits-only refreshTime parameter replaces it, and
        // comp carries it into the refresh URL and links so the choice survives each reload.
        String refreshTime = "30";
	String refpage = request.getParameter("refreshTime");
	String comp = "";
	// aceita apenas um número de segundos, pois o valor vai para a página
	if(refpage != null && refpage.matches("\\d+")) {
	    refreshTime = refpage;
	    comp = "&refreshTime=" + refreshTime;
	}
        if( type.equals("body") ){
        out.println("<html><head>");
        out.println("<meta http-equiv=\"pragma\" content=\"no-cache\">");
        out.println("<meta http-equiv=\"cache-control\" content=\"must-revalidate, no-store\"/>");
        out.println("<meta http-equiv=\"expires\" content=\"0\">");
        // The meta refresh reloads only the body frame, with the same refreshTime.
        out.println("<meta http-equiv='Refresh' content='");
        out.println(refreshTime + ";URL=MemoryStatus?type=body" + comp + "'>");
        out.println("<title>WebIntegrator - MemoryStatus </title>");
        out.println("<LINK REL=StyleSheet HREF=\"builder.css\" TYPE=\"text/css\">");
        out.println("<style type='text/css'>body,td {font:normal 10pt Verdana,Arial}</style>");

        out.println("</head><body>");

        ServletContext sContext = getServletConfig().getServletContext();

        out.println("<table><tr><td class='title' style='padding:2px;'>"+ i18n(context,"Configurações") +"</table>");
        out.println("<table><tr><td width='150'>"+ i18n(context,"Versão instalada") + "<td>: " + WIVersion.VERSION);
        out.println("<tr><td width='150'>"+ i18n(context,"Versão Java") + "<td>: "+System.getProperty("java.version")+" ("+System.getProperty("java.vendor")+")");
        out.println("<tr><td>Servlet container<td>: "+sContext.getServerInfo());
        out.println("<tr><td>WI Projects directory<td>: "+Directory.prjsDir());
        out.println("<tr><td>WI Builder directory<td>: "+Directory.getBuilderDir());
        String rootDir = DevelFunction.getErrorLog().getParentDir();
        out.println("<tr><td>WI Log directory<td>: "+ rootDir);
        String tempDir = Function.tmpDir();
        out.println("<tr><td>" + i18n(context,"Diretório temporário") + "<td>: " + tempDir);
        // The temporary directory is probed by writing a file named after the current
        // milliseconds; a warning row appears if the file does not exist afterwards, and the file
        // is then deleted.
        String fileName = new Date().getTime() + "";
        FileIO testTemp = new FileIO(tempDir + "/" + fileName, 'w');
        testTemp.writeText("test");
        if(!testTemp.getFile().exists()){
            out.println("<tr><td style='font-weight:bold; color:red'>" + i18n(context,"Diretório temporário sem permissão de gravação"));
        }
        testTemp.getFile().delete();
        out.println("</table>");

        // remover do Map
        String prjID = request.getParameter("removePROJ");
        if( prjID != null )
            ProjectsBuilder.unloadProject(prjID.trim());

        out.println("<table><tr><td class='title' style='padding:2px;'>"+ i18n(context,"Utilização da Memória") +" (JVM)</table>");
        out.println("<p class='text'>");

        // MEMORIA
        long free = Runtime.getRuntime().freeMemory()/1024;
        out.println( i18n(context,"Memória livre") +" : " + free + " Kb<br>");
        long total = Runtime.getRuntime().totalMemory()/1024;
        out.println(i18n(context,"Memória em uso") +": " + (total - free) + " Kb<br>");
        out.println(i18n(context,"Memória total")+" : " + total + " Kb<br>");

        out.println("<p>");
        
        /* Compilador de Pre-Compilacao */
        if(context.get("cleanlist").equals("true"))
            JspGeneratorThread.getList().clear();
        int listSize = JspGeneratorThread.getList().size();
        float average = JspGeneratorThread.getAverage();
        String mTime = ((long)average) + " ms<br>";
        out.println(i18n(context,"Tamanho da fila de pré-compilação") + ": " + listSize + " (<a href='/wi3/MemoryStatus?" +
                                  "type=body&cleanlist=true"+comp+"'>" + i18n(context,"Limpar") + "</a>)<br>");
        out.println(i18n(context,"Tempo médio para cada pré-compilação") + ": " + mTime);
        // The estimate is queue size times average milliseconds, truncated to seconds; for
        // example, 5 items at 1500 ms give 7 seconds, and 200 items give 300, shown as "5 minutos
        // e 0 segundos". Exactly 60 stays in seconds, because only values above 60 are split into
        // minutes.
        int toFinish = (int) (listSize * average/1000);
        String fTime = toFinish + " " + i18n(context,"segundo") + "s<br>";
        if(toFinish > 60){
            if(toFinish/60 == 1)
                fTime = (toFinish/60) + " " + i18n(context,"minuto") + " e ";
            else
                fTime = (toFinish/60) + " " + i18n(context,"minuto") + "s e ";
            fTime += (toFinish%60) + " " + i18n(context,"segundo") + "s<br>";
        }
        out.println(i18n(context,"Tempo estimado para término da fila") + ": " + fTime);
                
        out.println("<p>");
                
        /**
         * AbstractProject in Memory 
         */
        out.println(ProjectsBuilder.getMemoryStatus());
        
        out.println("<p>");

        out.println("</body></html>");
        out.flush();

        } else if( type.equals("top") ){
             showTop(context, out, refreshTime);
        } 
	// With gc=1 a garbage collection is requested after the page is written, so the figures shown
	// are the ones from before it.
	String gc = request.getParameter("gc");
	if(gc != null && gc.equals("1"))
            System.gc();
    }

    // Fills the utimem01.html template's |refreshTime|, |projects| and |logs| placeholders.
    // Project ids use '*' where the displayed path uses '/', so "a*b" is shown as "/a/b" when the
    // file separator is '/', while the option value keeps the raw id.
    public void showTop(WIMap context, PrintWriter out, String refreshTime){
        StringA template = new StringA(Directory.bldPageAsResource("utimem01.html"));
        StringBuffer projects = new StringBuffer();
        
        List lista = new br.com.prisara.builder.component.ProjectsBuilder().get(true);
        for(int i=0; i < lista.size(); i++){
            String proj = (String)lista.get(i);
            String vproj = StringA.changeChars(proj, "*", "/");
            if(File.separatorChar == '/') vproj = "/" + vproj;
            projects.append("<option value='" + proj + "'>" + vproj);
        }

        template.set(template.change("|refreshTime|", refreshTime));
        template.set(template.change("|projects|", projects.toString()));
        template.set(template.change("|logs|", getLogsCombo(context)));
        out.print(template.toString());
    }

    // Builds two frames: a fixed 55-pixel top frame with the "top" page and the rest with the
    // "body" page, both pointing back to this servlet.
    public void doFrameset(PrintWriter out){
        out.println("<html><head><title>MemoryStatus</title>");
        out.println("</head><frameset frameSpacing=0 rows=\"55,*\" frameborder=0>");
        out.println("<frame frameborder='0' name=\"MemoryStatusHead\" scrolling=\"no\" noresize target=\"principal\"");
        out.println("src=\"MemoryStatus?type=top\">");
        out.println("<frame frameborder='0' name=\"MemoryStatusMain\" src=\"MemoryStatus?type=body\">");
        out.println("<noframes></noframes></frameset></html>");
    }
    
    // Copies the file line by line until readLine returns zero or less; each line is trimmed, and
    // it is HTML-escaped when escape is set.
    private void writeFile(final String name, PrintWriter out, boolean escape){
        FileIO template = new FileIO(name, 'r');
        StringA line = new StringA();
        while(template.readLine(line) > 0)
            out.println(escape ? StringAHtml.textToHtml(line.trim(), false, false) : line.trim());
        template.close();
    }

    // Joins the options for every project plus "wi3" and "wireport", sorted by name, each pointing
    // at the log directory findLogDir resolves for it.
    private String getLogsCombo(WIMap context){
        StringBuffer logs = new StringBuffer();

        List projs = new br.com.prisara.builder.component.ProjectsBuilder().get();
        projs.add("wi3");
        projs.add("wireport");
        Collections.sort(projs);
        for(int i=0; i < projs.size(); i++){
            String name = (String) projs.get(i);
            
            String logDir = findLogDir(context, name);
            logs.append(getLogsFiles(name, logDir));
        }
        
        return logs.toString();
    }
    
    // Returns an empty string when the directory cannot be listed, for example when it does not
    // exist. Only regular files ending in ".log" are listed, as "prefix/name" options, which is
    // the format showLog and clearLog split again.
    private String getLogsFiles(String prefix, String dir){
        StringBuffer logs = new StringBuffer();
        File [] files = new File(dir).listFiles();
        if(files == null)
            return "";
        
        for(int i=0; i < files.length; i++){
            if( ! files[i].isDirectory()){
                String name = files[i].getName();
                if(name.endsWith(".log")){
                    name = prefix + "/" + name;
                    logs.append("<option value='" + name + "'>" + name);
                }
            }
        }
        return logs.toString();
    }
    
    // Accepts the two fixed webapps or any name in the list of existing projects.
    private boolean isKnownWebapp(String webapp){
        if(webapp.equals("wi3") || webapp.equals("wireport"))
            return true;
        List projs = new br.com.prisara.builder.component.ProjectsBuilder().get();
        return projs.contains(webapp);
    }

    // Both paths are made canonical, so the check holds only when the file's parent is the
    // directory itself; "../x.log" or "sub/x.log" fail. An IOException here propagates out of
    // service.
    private boolean isInLogDir(String logDir, String fname) throws IOException {
        File dir = new File(logDir).getCanonicalFile();
        File log = new File(dir, fname).getCanonicalFile();
        return dir.equals(log.getParentFile());
    }

    // Each case defaults to WEB-INF/logs under its own base directory, and a non-empty configured
    // logs directory overrides it. For projects, that setting is first passed through
    // Producer.execute with the request map.
    private String findLogDir(WIMap context, String webapp){
        String logDir = "";
        
        if(webapp.equals("wi3")){
            BuilderDef bldDef = BuilderDef.read();
            logDir = Directory.getBuilderDir() + "/WEB-INF/logs";
            if( ! bldDef.getLogsdir().equals("") )
                logDir = bldDef.getLogsdir();
            
        } else if(webapp.equals("wireport")){
            ReportDef rptDef = ReportDef.read();
            logDir = Directory.getReportDir() + "/WEB-INF/logs";
            if( ! rptDef.getLogsdir().equals("") )
                logDir = rptDef.getLogsdir();

        } else {
            AbstractProject project = getProject(webapp);
            logDir = Directory.prjPath(webapp, "WEB-INF/logs");
            if( project != null && ! project.getlogsdir().equals("") )
                logDir = Producer.execute(context, project.getlogsdir());
        }
        return logDir;
    }
    
    // Returns null when project.xml cannot be parsed into a document, and findLogDir then keeps
    // the default directory.
    private AbstractProject getProject(String name){
        ProjectBuilder project = null;
        String fl = Directory.prjPath(name, "WEB-INF/definitions/project.xml");

        org.jdom.Document doc = new Inputter().input(new java.io.File(fl));
        if( doc != null )
            project = new ProjectBuilder(name, doc.getRootElement());
        
        return project;
    }
    
    /**
     * @param wiMap WIMap
     * @param text String
     * @return String
     */
    private String i18n(WIMap wiMap, String text){
        return DevelFunction.i18n(wiMap, text);
    }


}
