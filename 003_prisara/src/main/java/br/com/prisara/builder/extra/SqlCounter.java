/*
 * Builds an HTML table that tallies, for each XML definition file of a project, the SQL elements
 * mentioning select, insert, update or delete, split by whether they sit under a PREPAGE or a
 * POSPAGE element. execute lists the files under the project's /WEB-INF/definitions and hands each
 * one to processXml. processXml fills a per-file map with keys like "pre_sel_cnt" and
 * "pre_sel_tot", prints it as one row through print and adds it into totalMap. After the loop the
 * accumulated totalMap is printed as a final shaded row, so the totals are only complete once
 * every file has gone through processXml.
 */
package br.com.prisara.builder.extra;

import br.com.prisara.util.Function;
import br.com.prisara.util.StringA;
import br.com.prisara.util.WIMap;
import br.com.prisara.xml.Inputter;
import br.com.prisara.xml.XMLFunction;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.PageContext;

import org.jdom.Document;
import org.jdom.Element;

public class SqlCounter extends AbstractExtra
{
    private ServletContext sc;
    private PageContext    pc;
    /**
     * Running sums across all files of one report, keyed by the same eight "_cnt" and eight "_tot"
     * names processXml uses; absent keys read as zero through get.
     */
    private Map            totalMap;
    
    /*
     * Parameters: nprj
     */
    public static void execute(ServletContext sc, PageContext pc) throws IOException
    {
        // A new instance per call, so totalMap starts empty for each report.
        new SqlCounter(sc, pc).execute();
    }
    
    public SqlCounter(ServletContext sc, PageContext pc)
    {
        this.sc = sc;
        this.pc = pc;
        totalMap = new HashMap();
    }
    
    public void execute() throws IOException
    {
        HttpServletRequest request = (HttpServletRequest) pc.getRequest();
        PrintWriter pw = new PrintWriter(pc.getOut());
        WIMap context = new WIMap();
        // Nothing is written when the login check fails; the project name read below comes from
        // the context this check was given.
        if (!checkLogin(context, sc, request, pw))
            return;
        
        pw.println("<table border='1'>");
        pw.println("<tr bgcolor='c0c0c0'>");
        pw.println("<th>arquivo</th>");
        pw.println("<th>pre<br>selects</th>");
        pw.println("<th>pre<br>inserts</th>");
        pw.println("<th>pre<br>updates</th>");
        pw.println("<th>pre<br>deletes</th>");
        pw.println("<th>pos<br>selects</th>");
        pw.println("<th>pos<br>inserts</th>");
        pw.println("<th>pos<br>updates</th>");
        pw.println("<th>pos<br>deletes</th>");
        pw.println("</tr>");
        String proj = context.get("nprj");
        // The project's own web application is found by prefixing its name with "/", e.g. "shop"
        // becomes context "/shop", whose definitions directory is scanned.
        ServletContext scPrj = sc.getContext("/" + proj);
        String defDir = scPrj.getRealPath("/WEB-INF/definitions");
        String[] files = Function.listDir(defDir, "*.xml", false, true);
        // A null listing skips the loop and leaves only the header and an all-zero totals row.
        for (int i = 0; files != null && i < files.length; i++)
        {
            String file = files[i];
            // Files in these three subfolders get no row and add nothing to the totals.
            if (file.startsWith("webservices/")) continue;
            if (file.startsWith("wiz/")) continue;
            if (file.startsWith("layouts/")) continue;
            pw.println("<tr>");
            processXml(defDir, file, pw);
            pw.println("</tr>");
        }
        pw.println("<tr bgcolor='c0c0c0'>");
        // The empty first cell keeps the totals under the count columns rather than the file-name
        // column.
        pw.println("<td>&nbsp;</td>");
        print(totalMap, pw, false);
        pw.println("</tr>");
        pw.println("</table>");
    }

    private void processXml(String defDir, String file, PrintWriter pw) 
    {
        // The file name cell comes first so the row keeps its label even when parsing fails.
        pw.println("<td>" + file + "</td>");
        Inputter xmlIn = new Inputter();
        Document doc = xmlIn.input(new File(defDir, file));
        if (doc != null)
        {
            Element root = doc.getRootElement();
            List list = XMLFunction.getElemsByName(root, "SQL", false);
            Map map = new HashMap();
            for (Iterator it = list.iterator(); it.hasNext();)
            {
                Element node = (Element) it.next();
                // Lowercasing lets the keyword checks match any case, and the checks are substring
                // tests anywhere in the text, so one element can raise several kinds: "insert into
                // t select * from u" adds 1 to both the insert and the select counters.
                String sql = node.getText().toLowerCase();
                String type = getSqlType(node);
                if (sql.indexOf("select") > -1)
                {
                    // The "_cnt" key grows by one per SQL element containing the keyword, the
                    // "_tot" key by the value StringA.count gives for that keyword, so each cell
                    // reads elements/total.
                    int count = StringA.count(sql, "select", false);
                    if (type.equals("pre"))
                    {
                        add(map, "pre_sel_cnt", 1);
                        add(map, "pre_sel_tot", count);
                    }
                    else
                    if (type.equals("pos"))
                    {
                        add(map, "pos_sel_cnt", 1);
                        add(map, "pos_sel_tot", count);
                    }
                }
                if (sql.indexOf("insert") > -1)
                {
                    int count = StringA.count(sql, "insert", false);
                    if (type.equals("pre"))
                    {
                        add(map, "pre_ins_cnt", 1);
                        add(map, "pre_ins_tot", count);
                    }
                    else
                    if (type.equals("pos"))
                    {
                        add(map, "pos_ins_cnt", 1);
                        add(map, "pos_ins_tot", count);
                    }
                }
                if (sql.indexOf("update") > -1)
                {
                    int count = StringA.count(sql, "update", false);
                    if (type.equals("pre"))
                    {
                        add(map, "pre_upd_cnt", 1);
                        add(map, "pre_upd_tot", count);
                    }
                    else
                    if (type.equals("pos"))
                    {
                        add(map, "pos_upd_cnt", 1);
                        add(map, "pos_upd_tot", count);
                    }
                }
                if (sql.indexOf("delete") > -1)
                {
                    int count = StringA.count(sql, "delete", false);
                    if (type.equals("pre"))
                    {
                        add(map, "pre_del_cnt", 1);
                        add(map, "pre_del_tot", count);
                    }
                    else
                    if (type.equals("pos"))
                    {
                        add(map, "pos_del_cnt", 1);
                        add(map, "pos_del_tot", count);
                    }
                }
            }
            // Printed before merging so the row shows only this file's figures; keys never added
            // print as 0.
            print(map, pw, true);
            Set keys = map.keySet();
            for (Iterator it = keys.iterator(); it.hasNext();)
            {
                String key = (String) it.next();
                // Merging by key adds each per-file figure onto the running sum, e.g. pre_sel_tot
                // of 3 for one file and 2 for the next gives 5.
                add(totalMap, key, get(map, key));
            }
        }
        else
        {
            // An unreadable file adds nothing to totalMap.
            pw.println("<td colspan='20'>Error reading file</td>");
        }
        // Flushing per file sends each row out as soon as it is built.
        pw.flush();
    }

    /**
     * Walks up from the SQL element and returns "pre" or "pos" for the first PREPAGE or POSPAGE
     * found, lowercased and cut to three letters. The loop stops at the element without a parent,
     * so the root itself is never tested, and an SQL element with no such ancestor counts as
     * "pre".
     */
    private String getSqlType(Element node) 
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
        return "pre";
    }

    /**
     * Writes eight cells, four pre then four pos, each as "count/total" such as "2/3"; color
     * shades only the first (select) cell of each group.
     */
    private void print(Map map, PrintWriter pw, boolean color) 
    {
        pw.print("<td align='center'");
        if (color)
            pw.print(" bgcolor='e0e0e0'");
        pw.print(">" + get(map, "pre_sel_cnt") + "/");
        pw.println(get(map, "pre_sel_tot") + "</td>");
        pw.print("<td align='center'>" + get(map, "pre_ins_cnt") + "/");
        pw.println(get(map, "pre_ins_tot") + "</td>");
        pw.print("<td align='center'>" + get(map, "pre_upd_cnt") + "/");
        pw.println(get(map, "pre_upd_tot") + "</td>");
        pw.print("<td align='center'>" + get(map, "pre_del_cnt") + "/");
        pw.println(get(map, "pre_del_tot") + "</td>");
        pw.print("<td align='center'");
        if (color)
            pw.print(" bgcolor='e0e0e0'");
        pw.print(">" + get(map, "pos_sel_cnt") + "/");
        pw.println(get(map, "pos_sel_tot") + "</td>");
        pw.print("<td align='center'>" + get(map, "pos_ins_cnt") + "/");
        pw.println(get(map, "pos_ins_tot") + "</td>");
        pw.print("<td align='center'>" + get(map, "pos_upd_cnt") + "/");
        pw.println(get(map, "pos_upd_tot") + "</td>");
        pw.print("<td>" + get(map, "pos_del_cnt") + "/");
        pw.println(get(map, "pos_del_tot") + "</td>");
    }

    /**
     * Missing keys read as 0, so print and the merge work on maps where some keys were never
     * added.
     */
    private int get(Map map, String key)
    {
        Integer i = (Integer) map.get(key);
        if (i == null)
            i = new Integer(0);
        return i;
    }

    /**
     * Adds cnt to the stored value, or to 0, and stores the sum, e.g. a stored 2 plus 3 leaves 5.
     */
    private void add(Map map, String key, int cnt)
    {
        Integer i = (Integer) map.get(key);
        if (i == null)
            i = new Integer(0);
        cnt += i.intValue();
        map.put(key, new Integer(cnt));
    }
}
