/*
 * Moves the SQL text of a project's XML definitions out to numbered files and back in. doExport
 * walks every definition file, and processXml writes each SQL element's text to sqlN.sql in the
 * chosen folder while collecting "file;seq" keys. Once all files are done the keys go to sql.ndx
 * as "N;file;seq", where N matches the file number. doImport reads sql.ndx line by line, loads
 * sqlN.sql and hands it to processSql, which puts the text into every SQL element of that file
 * whose key matches and writes the XML back. Both directions build keys from the parent's SEQ
 * attribute plus seqType, so they must stay in step.
 */
package br.com.prisara.builder.extra;

import br.com.prisara.builder.component.ProjectsBuilder;
import br.com.prisara.util.FileIO;
import br.com.prisara.util.Function;
import br.com.prisara.util.WIMap;
import br.com.prisara.xml.Inputter;
import br.com.prisara.xml.Outputter;
import br.com.prisara.xml.XMLFunction;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.PageContext;

import org.jdom.Document;
import org.jdom.Element;

public class SqlManager extends AbstractExtra
{
    private ServletContext sc;
    private PageContext    pc;
        
    /**
     * Returns the "folder" request parameter, or "" when it is absent, so callers need no null
     * check.
     */
    public static String getFolder(HttpServletRequest request)
    {
        String folder = request.getParameter("folder");
        if (folder == null)
            folder = "";
        return folder;
    }
    
    public static void doExport(ServletContext sc, PageContext pc) throws IOException
    {
        // A new instance per call, bound to this request's page context.
        new SqlManager(sc, pc).doExport();
    }
    
    public static void doImport(ServletContext sc, PageContext pc) throws IOException
    {
        new SqlManager(sc, pc).doImport();
    }
    
    public SqlManager(ServletContext sc, PageContext pc)
    {
        this.sc = sc;
        this.pc = pc;
    }
        
    public void doExport() throws IOException
    {
        HttpServletRequest request = (HttpServletRequest) pc.getRequest();
        PrintWriter pw = new PrintWriter(pc.getOut());
        WIMap context = new WIMap();
        if (!checkLogin(context, sc, request, pw))
            return;
        
        String folder = request.getParameter("folder");
        // A missing or empty folder stops the export with a message before anything is created.
        if (folder == null || folder.equals(""))
        {
            pw.println("Preencha o diretório");
            return;
        }
        
        // Creates the target folder and any parents before the first sqlN.sql file is written.
        new File(folder).mkdirs();
        List index = new ArrayList();
        
        String proj = context.get("nprj");
        ServletContext scPrj = sc.getContext("/" + proj);
        String defDir = scPrj.getRealPath("/WEB-INF/definitions");
        String[] files = Function.listDir(defDir, "*.xml", false, true);
        for (int i = 0; files != null && i < files.length; i++)
        {
            String file = files[i];
            processXml(defDir, file, pw, index, folder);
        }
        // sql.ndx is only written when at least one SQL element was found; numbering starts at 1
        // to match index.size() after each add in processXml, so the third key went to sql3.sql
        // and is written as "3;...".
        if (index.size() > 0)
        {
            FileIO io = new FileIO(folder + "/sql.ndx",'w');
            int count = 1;
            for (Iterator it = index.iterator(); it.hasNext();)
            {
                String key = (String) it.next();
                io.writeln(count + ";" + key);
                count++;
            }
            io.close();
        }
    }
    
    private void processXml(String defDir, String file, PrintWriter pw, List index, String folder) 
    {
        Inputter xmlIn = new Inputter();
        Document doc = xmlIn.input(new File(defDir, file));
        if (doc != null)
        {
            Element root = doc.getRootElement();
            List list = XMLFunction.getElemsByName(root, "SQL", false);
            for (Iterator it = list.iterator(); it.hasNext();)
            {
                Element node = (Element) it.next();
                // The key part is the parent's SEQ with seqType appended, e.g. SEQ "5" under
                // POSPAGE gives "5pos"; a parent without SEQ gives "0" wherever it sits, so
                // several such elements in one file share key "0".
                String seq = node.getParentElement().getAttributeValue("SEQ");
                if (seq == null)
                    seq = "0";
                else
                    seq = seq + seqType(node);
                String key = file + ";" + seq;
                index.add(key);
                // index.size() after the add is this key's 1-based position, which ties sqlN.sql
                // to line N of sql.ndx.
                String path = folder + "/sql" + index.size() + ".sql";
                FileIO fileIO = new FileIO(path, 'w');
                fileIO.writeText(node.getText());
                pw.println(key);
            }
        }
        else
        {
            pw.println("*** Error reading: " + file + "***");
        }
        pw.flush();
    }
    
    /**
     * Returns "pre" or "pos" for the nearest PREPAGE or POSPAGE ancestor, never testing the root;
     * with none it returns "", so the key is the bare SEQ value.
     */
    private String seqType(Element node)
    {
        Element aux = node;
        while (aux.getParentElement() != null)
        {
            String name = aux.getName();
            if (name.equals("PREPAGE") || name.equals("POSPAGE"))
                return name.toLowerCase().substring(0,3);
            else
                aux = aux.getParentElement();
        }
        return "";
    }

    public void doImport() throws IOException
    {
        HttpServletRequest request = (HttpServletRequest) pc.getRequest();
        PrintWriter pw = new PrintWriter(pc.getOut());
        WIMap context = new WIMap();
        if (!checkLogin(context, sc, request, pw))
            return;
        
        String folder = request.getParameter("folder");
        if (folder == null || folder.equals(""))
        {
            pw.println("Preencha o diretório");
            return;
        }
        
        File ndxFile = new File(folder + "/sql.ndx");
        // Without sql.ndx there is nothing to map, so no definition is touched.
        if (!ndxFile.isFile())
        {
            pw.println("Arquivo sql.ndx não encontrado");
            return;
        }
                        
        String proj = context.get("nprj");
        ServletContext scPrj = sc.getContext("/" + proj);
        String defDir = scPrj.getRealPath("/WEB-INF/definitions");
                
        FileReader fr = new FileReader(ndxFile);
        try
        {
            BufferedReader reader = new BufferedReader(fr);
            String line = null;
            // Each non-blank line must hold at least three ";"-separated fields: number, file path
            // relative to the definitions directory, and key; lines whose sqlN.sql is missing are
            // skipped.
            while ((line = reader.readLine()) != null)
            {
                if (line.trim().equals(""))
                    continue;
                String count = line.split(";")[0];
                String file = line.split(";")[1];
                String seq = line.split(";")[2];
                String sql = folder + "/sql" + count + ".sql";
                if (new File(sql).isFile())
                {
                    FileIO fileIO = new FileIO(sql, 'r');
                    String content = fileIO.readText();
                    // Each line re-reads and re-writes its XML file, so several lines for one file
                    // build on one another in index order; when two elements share a key, every
                    // line with that key overwrites both and the last such line wins.
                    processSql(defDir, file, seq, pw, content);
                }
            }
        }
        finally
        {
            // Closing in finally releases the index reader even when a line fails to split or
            // processing throws.
            fr.close();
        }
        
        // Runs only after the whole index has been applied, and is not reached when the loop
        // throws.
        ProjectsBuilder.unloadProject(proj);
    }
    
    private void processSql(String defDir, String file, String seq, PrintWriter pw, String content) 
    {
        File xmlFile = new File(defDir, file);
        // Paths from the index that resolve outside the definitions directory are rejected before
        // anything is read or written.
        if (!isInsideDir(defDir, xmlFile))
        {
            pw.println("*** Error writing (invalid file): " + file + "***");
            pw.flush();
            return;
        }
        Inputter xmlIn = new Inputter();
        Document doc = xmlIn.input(xmlFile);
        if (doc != null)
        {
            Element root = doc.getRootElement();
            List list = XMLFunction.getElemsByName(root, "SQL", false);
            for (Iterator it = list.iterator(); it.hasNext();)
            {
                Element node = (Element) it.next();
                String auxSeq = node.getParentElement().getAttributeValue("SEQ");
                if (auxSeq == null)
                    auxSeq = "0";
                else
                    auxSeq = auxSeq + seqType(node);
                // Every element with a matching key is replaced, not just the first.
                if (auxSeq.equals(seq))
                {
                    node.setText(content);
                    pw.println(file + ";" + seq);
                }
            }
            Outputter xmlOut = new Outputter();
            // The document is written back even when no key matched.
            xmlOut.output(doc, xmlFile);
        }
        else
        {
            pw.println("*** Error writing (file not found): " + file + "***");
        }
        pw.flush();
    }

    /**
     * Compares canonical paths, which resolve "." and ".." segments. Appending the separator keeps
     * sibling names out: with dir "/app/defs", "/app/defs2/a.xml" fails the prefix "/app/defs/",
     * and "../x.xml" resolves to "/app/x.xml" and fails too. A null dir or an IOException while
     * resolving yields false.
     */
    private static boolean isInsideDir(String dir, File target)
    {
        if (dir == null)
            return false;
        try
        {
            String base = new File(dir).getCanonicalPath();
            String path = target.getCanonicalPath();
            if (!base.endsWith(File.separator))
                base = base + File.separator;
            return path.startsWith(base);
        }
        catch (IOException e)
        {
            return false;
        }
    }
}
