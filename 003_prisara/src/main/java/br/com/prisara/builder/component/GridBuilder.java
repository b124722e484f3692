/*
 * Handles the builder's requests for a project's SQL, HTML and XMLOut grids. execute reads the
 * "action" entry of the shared map and dispatches to methods that copy grid fields into the map
 * for a page, write form values back onto grid objects, edit templates, create styles or build the
 * grid menu; several save actions then fall through to a display action. Linear grids hold a
 * single "unique" template that segmentContent splits at the register line into start, row start,
 * register, row end, no-row, no-register and end parts. write stores a grid, generates its JSP and
 * pushes a linear grid's parts down to every child grid it lists. All methods share the map, the
 * writer and the project taken from DevelParams when the object is built.
 */
package br.com.prisara.builder.component;

import br.com.prisara.builder.BldFunction;
import br.com.prisara.builder.CoreWizard;
import br.com.prisara.builder.JspGenerator;
import br.com.prisara.builder.Menu;
import br.com.prisara.component.AbstractGrid;
import br.com.prisara.component.AbstractGridLinear;
import br.com.prisara.component.GridHtml;
import br.com.prisara.component.GridSql;
import br.com.prisara.component.GridXmlOut;
import br.com.prisara.devel.DevelFunction;
import br.com.prisara.devel.DevelParams;
import br.com.prisara.devel.Directory;
import br.com.prisara.integration.ProducerParam;
import br.com.prisara.util.FileIO;
import br.com.prisara.util.Function;
import br.com.prisara.util.StringA;
import br.com.prisara.util.StringComparator;
import br.com.prisara.util.WIMap;
import br.com.prisara.util.WISession;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.jdom.Element;

/**
 * This class has as objective: Manages the Grid (SQL), Grid (HTML) and Grid (XMLOut) elements.
 * 
 */
public class GridBuilder
{
    /**
     * Destination of every page rendered through makeHTML and of the raw template text printed by
     * show and showTemplateFile.
     */
    private PrintWriter out;

    /**
     * Holds the request fields read by every method and receives the variables that the rendered
     * pages use, so methods talk to each other and to the pages through it.
     */
    private WIMap wiMap;

    /**
     * Project whose grid collection is read and changed; fixed when the object is built.
     */
    private ProjectBuilder project;

    /**
     * Creates a new GridBuilder.
     * 
     * @param wiMap
     *            The objects map.
     * @param out
     *            The writer.
     */
    public GridBuilder(WIMap wiMap, PrintWriter out)
    {
        super();
        this.wiMap = wiMap;
        this.out = out;
        // The cast requires the current project to be a ProjectBuilder; any other project type
        // fails here with a ClassCastException.
        project = (ProjectBuilder) DevelParams.getProject();
    }

    /**
     * Executes the action.
     */
    public void execute()
    {
        // The action picks one branch below; some branches change it and let control fall through
        // to a later check, so the order of the checks matters.
        String action = wiMap.get("action");
        // Put before any dispatch so every page has a database list; select later replaces it with
        // a list that marks the grid's own database.
        wiMap.put("databases", BldFunction.getDatabasesCombo(project,
                "", wiMap));
        if (action.equals("menu"))
        {
            getMenu();
            return;
        }
        // After saving, the action becomes showTemplate so the editor reopens at once with the
        // content just stored.
        if (action.equals("saveTemplate"))
        {
            saveTemplate();
            action = "showTemplate";
        }
        if (action.equals("showTemplate"))
        {
            showTemplate();
            return;
        }
        // GridLayout returns the grid it changed, or null when there is nothing to store; only a
        // non-null grid is written, then the wizard page is shown.
        if (action.equals("saveColumns"))
        {
            AbstractGrid grid = GridLayout.saveColumns(wiMap, project);
            if (grid != null) write(grid);
            action = "showGridWizard";
        }
        if (action.equals("showGridWizard"))
        {
            DevelFunction.makeHTML(wiMap, out, "grdwiz00.html");
            return;
        }
        if (action.equals("showTreeview"))
        {
            GridLayout.showTreeview(wiMap, project, out);
            return;
        }
        // After saving parameters the action is changed to showTemplateFile; the showParameters
        // and showColumns checks no longer match, so control reaches the design preview.
        if (action.equals("saveParameters"))
        {
            AbstractGrid grid = GridLayout.saveParameters(wiMap, project);
            if (grid != null) write(grid);
            action = "showTemplateFile";
        }
        if (action.equals("showParameters"))
        {
            GridLayout.showParameters(wiMap, project, out);
            return;
        }
        if (action.equals("showColumns"))
        {
            GridLayout.showColumns(wiMap, project, out);
            return;
        }
        if (action.equals("showTemplateFile"))
        {
            showTemplateFile();
            return;
        }
        if (action.equals("newStyle"))
        {
            newStyle();
            return;
        }
        // An empty grid type defaults to SQL, so save, select and the page choice below always see
        // one of the type codes.
        String tp = wiMap.get("grtype");
        if (tp.equals(""))
        {
            tp = "SQLS";
            wiMap.put("grtype", tp);
        }
        // A save is followed by select so the form is reloaded from the grid as it now stands,
        // including any values save reverted.
        if (action.equals("save"))
        {
            save();
            action = "select";
        }
        if (action.equals("select")) select();

        // Removing a grid marks the page for reload and then falls through to the listing page
        // below, since the action is not "show".
        if (action.equals("remove"))
        {
            ((ProjectElementsBuilder) project.getGrids())
                    .removeElement(wiMap.get("id"));
            wiMap.put("reload", "true");
        }
        // "show" prints raw template text; every other action that reaches here renders the form
        // page for the grid type.
        if (action.equals("show"))
            show();
        else
        {
            // grtype is read again because select may have replaced it with the loaded grid's own
            // type plus "S", e.g. "HTML" becomes "HTMLS".
            tp = wiMap.get("grtype");
            // XMLOUTS maps to prjgrd04, SQLS to prjgrd01, and any other value, such as HTMLS, to
            // prjgrd03.
            String fileName = tp.equals("XMLOUTS") ? "prjgrd04.html"
                    : tp.equals("SQLS") ? "prjgrd01.html" : "prjgrd03.html";
            DevelFunction.makeHTML(wiMap, out, fileName);
        }
    }

    /**
     * Creates a new style from a model.
     */
    private void newStyle()
    {
        // Files are created only when the form posts do=save; otherwise the style list is shown
        // without changes.
        if ((wiMap.get("do")).equals("save"))
        {
            // copyFrom => #[styleID] ou $[styleID]
            // name => naoexiste
            String name = wiMap.get("name");
            if (!name.equals(""))
            {
                // A name without a prefix goes to the project: "blue" becomes "#blue". A "$" name
                // goes to the builder's wizard directory, a "#" name to the project's definitions
                // directory.
                if (!(name.startsWith("$") || name.startsWith("#")))
                    name = "#" + name;

                String to = null;
                // nameTo is the bare style name used inside file names, e.g. "blue" for both
                // "#blue" and "$blue".
                String nameTo = name.substring(1);
                if (name.startsWith("$"))
                    to = Directory.bldWiz("");
                else if (name.startsWith("#"))
                {
                    to = Directory.prjPath((String) wiMap.get("wi.proj.id"),
                            "/WEB-INF/definitions/wiz/");
                    // The project directory may not exist yet, so it is created before any file is
                    // written into it.
                    new File(to).mkdirs();
                }

                String copyFrom = (String) wiMap.get("copyFrom");
                // With no source style, one empty fragment file is made for each of the six grid
                // parts; each holds a WIZ document with an empty CDATA content.
                if (copyFrom.equals(""))
                {
                    // Create a empty style
                    String frags[] =
                    { "detail", "detailCell", "foot", "head",
                            "headCell", "noRegister" };
                    StringBuffer content = new StringBuffer();
                    content.append("<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?>");
                    content.append("\n<WIZ>\n");
                    content.append("<CONTENT><![CDATA[]]></CONTENT>\n");
                    content.append("</WIZ>");
                    for (int i = 0; i < frags.length; i++)
                    {
                        // For style "blue" and fragment "head" the file is "grid.blue.head.xml"
                        // inside the target directory.
                        String target = to + "grid." + nameTo + "." + frags[i]
                                + ".xml";
                        // A name that resolves outside the target directory, for example one
                        // containing "..", is skipped instead of written.
                        if (!isInDirectory(to, target)) continue;
                        new FileIO(target, 'w').writeText(content.toString());
                    }
                }
                else
                {
                    // Copy from a existent style
                    String nameFrom = copyFrom.substring(1);
                    String from = null;
                    if (copyFrom.startsWith("$"))
                        from = Directory.bldWiz("");
                    else if (copyFrom.startsWith("#"))
                        from = Directory.prjPath((String) wiMap
                                .get("wi.proj.id"), "/WEB-INF/definitions/wiz/");

                    // Picks up every fragment of the source style, such as "grid.std.head.xml" for
                    // style "std".
                    String[] files = Function.listDir(from, "grid." + nameFrom
                            + "*.xml", true);
                    for (int i = 0; i < files.length; i++)
                    {
                        String f = files[i];
                        // replaceAll treats nameFrom as a regular expression and replaces every
                        // match in the file name, so copying "$std" to "#blue" turns
                        // "grid.std.head.xml" into "grid.blue.head.xml".
                        f = f.replaceAll(nameFrom, nameTo);
                        // Both the source file and the renamed target must resolve inside their
                        // own directories; a file failing either check is not copied.
                        if (!isInDirectory(from, from + files[i])
                                || !isInDirectory(to, to + f)) continue;
                        Function.copyFile(from + files[i], to + f);
                    }
                }
            }
        }
        // The style list is rebuilt after any save so a newly created style appears in the page at
        // once.
        wiMap.put("styles", getGridStyles(""));
        DevelFunction.makeHTML(wiMap, out, "prjgrd06.html"); // prjgrd06.html
    }

    /**
     * Tells whether a file path resolves to a location inside a directory.
     * 
     * @param dir
     *            The directory.
     * @param file
     *            The file path.
     * @return true if the file is inside the directory.
     */
    private static boolean isInDirectory(String dir, String file)
    {
        // Missing input counts as outside, so callers skip the file.
        if (dir == null || file == null) return false;
        try
        {
            // Canonical paths resolve "..", "." and symbolic links. The trailing separator keeps a
            // sibling such as "/x/wiz2/a" from matching base "/x/wiz".
            String base = new File(dir).getCanonicalPath() + File.separator;
            return new File(file).getCanonicalPath().startsWith(base);
        }
        catch (IOException err)
        {
            // A path that cannot be resolved is treated as outside the directory.
            return false;
        }
    }

    /**
     * Displays the unique content of a linear grid as an HTML page in design
     * mode.
     */
    private void showTemplateFile()
    {
        // Nothing is printed when the id names no grid, when the grid is not linear, or when its
        // unique content is empty.
        AbstractGrid grid = (AbstractGrid) project.getGrids().getElement(
                wiMap.get("id"));
        if (grid == null) return;

        if (grid instanceof AbstractGridLinear)
        {
            AbstractGridLinear gridLinear = (AbstractGridLinear) grid;

            String content = gridLinear.getContentUnique();
            if (!content.equals(""))
            {
                // The page sets designMode before the template markup so scripts in the template
                // can tell they run in the designer, and centers the grid.
                out.println("<script>var designMode=true;</script><html><body><center>");
                out.println(content);
                out.println("</center></body></html>");
            }
        }
    }

    /**
     * Save the content (template) of grids in BLD.
     */
    private void saveTemplate()
    {
        // Stores the text posted by the template editor into the grid named by "id"; "file" tells
        // which parts were edited.
        AbstractGrid grid = (AbstractGrid) project.getGrids().getElement(
                wiMap.get("id"));
        if (grid == null) return;
        if (grid instanceof AbstractGridLinear)
        {
            AbstractGridLinear gridLinear = (AbstractGridLinear) grid;
            // A hand-edited template no longer follows a style, so the style reference is dropped.
            gridLinear.setStyle("");
            // Each posted part has its non-breaking space characters (U+00A0) turned into plain
            // spaces before it is stored.
            StringA source = new StringA();
            // Clear reference to parent.
            if (!gridLinear.getContentSharedGrid().equals(""))
                clearParentRef(gridLinear);
            // Clear content nodes
            if ((wiMap.get("file")).equals("simple"))
            {
                // The "simple" editor posts one whole page; makeUnique stores it and splits it
                // into parts for this grid and its children.
                source.set( wiMap.get("pageSource"));
                source.set( source.change('\u00a0', ' '));
                makeUnique(gridLinear, source.toString());
            }
            else if ((wiMap.get("file")).equals("multiple"))
            {
                // The "multiple" editor posts each part on its own.
                source.set( wiMap.get("start"));
                source.set( source.change('\u00a0', ' '));
                gridLinear.setContentStart(source.toString());

                source.set( wiMap.get("rowStart"));
                source.set( source.change('\u00a0', ' '));
                gridLinear.setContentRowStart(source.toString());

                source.set( wiMap.get("register") );
                source.set( source.change('\u00a0', ' '));
                gridLinear.setContentRegister(source.toString());

                source.set( wiMap.get("noRegister") );
                source.set( source.change('\u00a0', ' '));
                gridLinear.setContentNoRegister(source.toString());

                source.set( wiMap.get("noRow") );
                source.set( source.change('\u00a0', ' '));
                gridLinear.setContentNoRow(source.toString());

                source.set( wiMap.get("rowEnd") );
                source.set( source.change('\u00a0', ' '));
                gridLinear.setContentRowEnd(source.toString());

                source.set( wiMap.get("end") );
                source.set( source.change('\u00a0', ' '));
                gridLinear.setContentEnd(source.toString());
                // Unique content is cleared so that segmentContent, which returns early on empty
                // unique content, does not overwrite the parts just set when write runs.
                gridLinear.setContentUnique("");
            }
        }
        else
        // grids XMLOUT
        {
            // Any grid that is not linear is handled as XMLOut here; only the "template" and
            // "header" editors change it.
            GridXmlOut gridXml = (GridXmlOut) grid;

            StringA source = new StringA();
            source.set( wiMap.get("pageSource"));
            source.set( source.change('\u00a0', ' '));

            if ((wiMap.get("file")).equals("template"))
                gridXml.setXmlTemplate(source.toString());
            else if ((wiMap.get("file")).equals("header"))
                gridXml.setHeader(source.toString());
        }
        // write stores the grid, regenerates its JSP and copies linear parts into its children.
        write(grid);
    }

    /**
     * Makes the child article a ordinary grid as so the own template. Removes
     * its reference for an article parental.
     * 
     * @param gridLinear
     *            the child article.
     */
    private void clearParentRef(AbstractGridLinear gridLinear)
    {
        // The grid's shared-content value is the parent's id; the parent drops this child from its
        // list and is stored before the child's own reference is cleared.
        String parentId = gridLinear.getContentSharedGrid();
        AbstractGridLinear parent = (AbstractGridLinear) project.getGrids()
                .getElement(parentId);
        parent.removeChildGrid(gridLinear.getId());
        write(parent);
        gridLinear.setContentSharedGrid("");
    }

    /**
     * Change the grid template for a simple grid template.
     * 
     * @param gridLinear
     *            The grid.
     * @param content
     *            The template.
     */
    public void makeUnique(AbstractGridLinear gridLinear, String content)
    {
        // The register line decides the form of the stored template: a positive line splits the
        // page into parts, while zero or a non-number keeps the whole page as the register part.
        int regLine = Function.parseInt(gridLinear
                .getRegisterLine());
            if (regLine > 0)
            {
                gridLinear.setContentUnique(content);
                segmentContent(gridLinear);
            }
            else
            {
                // Without a register line every part is cleared first, so only the register part
                // holds content.
                gridLinear.clearContents();
                gridLinear.setContentRegister(content);
            }
            // find the children
            String[] children = gridLinear.getChildrenGrids();
            // Children share the parent's template, so each child listed and still present gets
            // the same content, recursively through its own children.
            for (int i = 0; i < children.length; i++)
            {
                AbstractGridLinear child = (AbstractGridLinear) project
                        .getGrids().getElement(children[i]);
                if (null != child)
                {
                    makeUnique(child, content);
                }
            }
    }

    /**
     * Writes a grid in the file system in xml format, and Segments the Contents
     * of it in the rows case of grids linear.
     * 
     * @param grid
     *            The grid.
     */
    public void write(AbstractGrid grid)
    {
        if (grid instanceof AbstractGridLinear)
        {
            AbstractGridLinear gridLinear = (AbstractGridLinear) grid;
            // Parts are rebuilt from unique content before storing; if unique content is empty
            // segmentContent leaves the parts as they are.
            segmentContent(gridLinear);
            ((ProjectElementsBuilder) project.getGrids()).write(grid);
            // A JSP for the grid is generated after the definition is stored, using the project id
            // and the map's "cvsUser" value.
            new JspGenerator(project.getId(), (String) wiMap.get("cvsUser"))
                    .makeGrid(grid.getId());
            // find the children
            String[] children = gridLinear.getChildrenGrids();
            for (int i = 0; i < children.length; i++)
            {
                AbstractGridLinear child = (AbstractGridLinear) project
                        .getGrids().getElement(children[i]);
                if (null != child)
                {
                    // Each child receives copies of all seven parts and empty unique content; the
                    // empty unique content makes the child's own segmentContent call in the
                    // recursive write keep these copies.
                    child.setContentStart(gridLinear.getContentStart());
                    child.setContentRowStart(gridLinear.getContentRowStart());
                    child.setContentRegister(gridLinear.getContentRegister());
                    child.setContentNoRegister(gridLinear.getContentNoRegister());
                    child.setContentNoRow(gridLinear.getContentNoRow());
                    child.setContentRowEnd(gridLinear.getContentRowEnd());
                    child.setContentEnd(gridLinear.getContentEnd());
                    child.setContentUnique("");
                    write(child);
                }
            }
        }
        else
        {
            ((ProjectElementsBuilder) project.getGrids()).write(grid);
            new JspGenerator(project.getId(), (String) wiMap.get("cvsUser"))
                    .makeGrid(grid.getId());
        }
    }

    /**
     * Show the template.
     *
     */
    private void showTemplate()
    {
        // "file" selects which editor to open: "simple" or "multiple" for linear grids, "template"
        // or "header" for XMLOut grids.
        String fileType = wiMap.get("file");
        String fileName = "";
        AbstractGrid grid = (AbstractGrid) project.getGrids().getElement(
                wiMap.get("id"));
        if (grid == null) return;
        // Display the grid according to the style
        if (grid instanceof AbstractGridLinear)
        {
            AbstractGridLinear gridLinear = (AbstractGridLinear) grid;
            String style = gridLinear.getStyle();
            // hasStyle tells the page that the grid's template came from a style.
            if (!style.equals("")) wiMap.put("hasStyle", "true");

            if (fileType.equals("simple"))
            {
                // The whole unique template goes to the single-source editor page.
                DevelFunction.putHTML(wiMap, "pageSource", gridLinear
                        .getContentUnique());
                fileName = "pagedi01.html";
            }
            else if (fileType.equals("multiple"))
            {
                // Each stored part is put into its own field of the multiple-part editor page.
                DevelFunction.putHTML(wiMap, "start", gridLinear
                        .getContentStart());
                DevelFunction.putHTML(wiMap, "rowStart", gridLinear
                        .getContentRowStart());
                DevelFunction.putHTML(wiMap, "register", gridLinear
                        .getContentRegister());
                DevelFunction.putHTML(wiMap, "noRegister", gridLinear
                        .getContentNoRegister());
                DevelFunction.putHTML(wiMap, "noRow", gridLinear
                        .getContentNoRow());
                DevelFunction.putHTML(wiMap, "rowEnd", gridLinear
                        .getContentRowEnd());
                DevelFunction.putHTML(wiMap, "end", gridLinear
                        .getContentEnd());

                fileName = "prjgrd02.html";
            }
        }
        else
        {
            // grids XMLOUT
            GridXmlOut gridXml = (GridXmlOut) grid;
            String content = "";
            if (fileType.equals("template"))
                content = gridXml.getXmlTemplate();
            else if (fileType.equals("header"))
                content = gridXml.getHeader();

            // The XMLOut text is escaped only for "&" and put without putHTML, so the editor shows
            // entity references literally instead of resolving them.
            content = StringA.change(content, "&", "&amp;");
            wiMap.put("pageSource", content);

            fileName = "pagedi01.html";
        }

        wiMap.put("toolBarPage", BldFunction.makeProjToolBar(wiMap));
        // The editor posts back to saveTemplate with the grid id, which leads again to
        // showTemplate through execute.
        wiMap.put("frmAction", "ProjComp?type=grid&action=saveTemplate&id="
                + grid.getId());
        DevelFunction.makeHTML(wiMap, out, fileName);
    }

    /** Shows just the grid's source */
    private void show()
    {
        // Prints the stored template with no page around it: unique content for linear grids, the
        // XML template for XMLOut grids; an unknown id prints nothing.
        String id = wiMap.get("id");
        AbstractGrid grid = (AbstractGrid) project.getGrids().getElement(
                id);
        if (grid instanceof AbstractGridLinear)
        {
            AbstractGridLinear grlin = (AbstractGridLinear) grid;
            out.println(grlin.getContentUnique());
            out.flush();
        }
        else
        {
            AbstractGrid element = (AbstractGrid) project.getGrids()
                    .getElement(id);
            if (element instanceof GridXmlOut)
            {
                GridXmlOut grXML = (GridXmlOut) grid;
                out.println(grXML.getTemplate());
                out.flush();
            }
        }
    }

    /**
     * Load data for a grid
     *
     */
    private void select()
    {
        String id = wiMap.get("id");
        // oldID remembers the id as loaded, so save can tell a new grid, a rename or a copy from
        // an edit of the same grid.
        wiMap.put("oldID", id);
        wiMap.put("gridTypes", getGridTypes(""));
        // Obtain the grid in a project.
        String type = "SQL";
        AbstractGrid grid = (AbstractGrid) project.getGrids().getElement(id);
        // An unknown id gives a blank SQL grid with an empty id, and the id fields are removed so
        // the form starts empty.
        if (grid == null)
        {
            wiMap.remove("id");
            wiMap.remove("oldID");
            grid = new GridSql("");
        }
        else
        {
            type = grid.getType();
            // Appending "S" gives the grtype codes used by execute, e.g. "XMLOUT" becomes
            // "XMLOUTS".
            wiMap.put("grtype", type + "S");
        }

        // Linear grids get the default filter string; an existing SQL grid overwrites it below
        // with its own filter.
        if (!type.equals("XMLOUT"))
            DevelFunction.putHTML(wiMap, "filter", "%*?'\"");

        // Only a stored SQL grid has values to load; the blank new grid keeps the defaults.
        if (type.equals("SQL") && !grid.getId().equals(""))
        {
            GridSql gridSql = (GridSql) grid;
            DevelFunction.putHTML(wiMap, "filter", gridSql.getSqlFilter());
            DevelFunction.putHTML(wiMap, "SQL", gridSql.getSql());
            DevelFunction.putHTML(wiMap, "database", gridSql.getDatabase());
            wiMap.put("databases", BldFunction.getDatabasesCombo(project,
                    gridSql.getDatabase(), wiMap));
            DevelFunction.putHTML(wiMap, "hSize", gridSql.getHorizSize());
            DevelFunction.putHTML(wiMap, "color", gridSql.getColor());
            DevelFunction.putHTML(wiMap, "limit", gridSql.getLimit());
            DevelFunction.putHTML(wiMap, "ignorevars", gridSql.getIgnoreVars());
            if (gridSql.isRecursive())
                DevelFunction.putHTML(wiMap, "isrecursive", "checked");
            DevelFunction.putHTML(wiMap, "regLine", gridSql.getRegisterLine());
            String gridsCombo = BldFunction.getSharedGridsCombo(project,
                    gridSql.getContentSharedGrid(), grid.getType(), "", wiMap,
                    grid.getId(), true);
            // The shared-grid list's option values are stripped of their "SQLS," prefix for SQL
            // grids, so each value holds only what followed it.
            gridsCombo = StringA.change(gridsCombo, "value='SQLS,", "value='");
            wiMap.put("grids", gridsCombo);
            // modelShared marks the form's shared-template option when the grid takes its content
            // from another grid.
            if (!gridSql.getContentSharedGrid().equals(""))
                wiMap.put("modelShared", "checked");
        }
        else if (type.equals("HTML"))
        {
            GridHtml gridHtml = (GridHtml) (AbstractGrid) project.getGrids()
                    .getElement(id);
            DevelFunction.putHTML(wiMap, "hSize", gridHtml.getHorizSize());
            DevelFunction.putHTML(wiMap, "color", gridHtml.getColor());
            DevelFunction.putHTML(wiMap, "limit", gridHtml.getLimit());
            DevelFunction.putHTML(wiMap, "regLine", gridHtml.getRegisterLine());
            // The type list is rebuilt so the HTML grid's own subtype is selected.
            wiMap.put("gridTypes", getGridTypes(gridHtml.getWIType()));
            String gridsCombo = BldFunction.getSharedGridsCombo(project,
                    gridHtml.getContentSharedGrid(), grid.getType(), gridHtml
                            .getWIType(), wiMap, grid.getId(), true);
            wiMap.put("grids", gridsCombo);
            if (!gridHtml.getContentSharedGrid().equals(""))
                wiMap.put("modelShared", "checked");
        }
        else if (type.equals("XMLOUT"))
        {
            GridXmlOut gridXml = (GridXmlOut) (AbstractGrid) project.getGrids()
                    .getElement(id);
            DevelFunction.putHTML(wiMap, "header", gridXml.getHeader());
            DevelFunction.putHTML(wiMap, "root", gridXml.getRoot());
            DevelFunction.putHTML(wiMap, "child", gridXml.getChild());
            DevelFunction.putHTML(wiMap, "database", gridXml.getDatabase());
            wiMap.put("databases", BldFunction.getDatabasesCombo(project,
                    gridXml.getDatabase(), wiMap));
            DevelFunction.putHTML(wiMap, "filter", gridXml.getSqlFilter());
            DevelFunction.putHTML(wiMap, "SQL", gridXml.getSql());
            DevelFunction.putHTML(wiMap, "identation", gridXml.getIdentation());
            // For XMLOut grids the "template" variable carries the XML template; for linear grids
            // it is replaced below by the rendered fragment page.
            DevelFunction.putHTML(wiMap, "template", gridXml.getXmlTemplate());
        }
        if (grid.getId().equals(""))
        {
            wiMap.put("make", "checked");
            wiMap.put("regLine", "2");
        }

        DevelFunction.putHTML(wiMap, "ident", grid.getId());
        DevelFunction.putHTML(wiMap, "descri", grid.getDescription());
        DevelFunction.putHTML(wiMap, "execute", grid.getExecute());
        if (grid instanceof AbstractGridLinear)
        {
            AbstractGridLinear gridLin = (AbstractGridLinear) grid;
            // verify the template
            if (grid.getElement().getChild("CONTENT") != null)
            {
                if (!gridLin.getContentUnique().equals(""))
                    wiMap.put("modelSimple", "checked");
                else
                {
                    String total = gridLin.getContentEnd()
                            + gridLin.getContentNoRegister()
                            + gridLin.getContentNoRow()
                            + gridLin.getContentRegister()
                            + gridLin.getContentRowEnd()
                            + gridLin.getContentRowStart()
                            + gridLin.getContentStart();
                    if (total.length() > 0)
                        wiMap.put("modelMultiple", "checked");
                }
            }
            wiMap.put("styles", getGridStyles(gridLin.getStyle()));
            wiMap.put("gridStyle", gridLin.getStyle());
            // The fragment page is rendered into a string and put as "template", so the main page
            // can embed it.
            StringWriter sw = new StringWriter();
            DevelFunction.makeHTML(wiMap, sw, "prjgrd05.html"); // "prjgrd05.html"
            wiMap.put("template", sw.toString());
        }
    }

    /**
     * This method does grid's data saved.
     *
     */
    private void save()
    {
        // initiating variables
        boolean novo = wiMap.get("novo").equalsIgnoreCase("true");
        String oldID = wiMap.get("oldID");
        String id = wiMap.get("id");
        // A posted id given with its file prefix is reduced to the bare id, e.g. "grid.orders"
        // becomes "orders".
        if( id.toLowerCase().startsWith( "grid." ) )
        {
            id = StringA.piece( id, "grid.", 2);
            wiMap.put( "id", id );
        }
        // A grid found under the posted id that is not the one loaded as oldID means the id is
        // taken.
        Object element = (AbstractGrid) project.getGrids().getElement(id);
        boolean canAdd = true;
        if ((element != null)
                && !((AbstractGrid) element).getId().equals(oldID))
        {
            // On a clash the user is alerted, the id is put back to oldID and canAdd blocks every
            // later step, so nothing is changed or written.
            DevelFunction.alert(out,
                    i18n(wiMap, "Já existe um grid com esse identificador."));
            canAdd = false;
            id = oldID;
            wiMap.put("id", oldID);
            wiMap.put("fileUnique", "");
        }
        String tipo = wiMap.get("grtype");
        // Each type block runs only for its own grtype, so exactly one of the three blocks can
        // store values.
        if (canAdd && tipo.equals("SQLS"))
        {
            // add to the collection of grids the grid available,
            if (novo || element == null)
            { // new grid, or copy of the grid with the old identifier
                // A grid still found under oldID is cloned under the new id, so a rename or copy
                // keeps all its settings; the grid under oldID is not removed here. With no oldID
                // grid a fresh one is made.
                GridSql newGrid = (GridSql) project.getGrids().getElement(
                        oldID);
                if (newGrid == null)
                {
                    newGrid = new GridSql(id);
                }
                else
                {
                    newGrid = (GridSql) newGrid.cloneMe();
                    newGrid.setId(id);
                }
                project.getGrids().putElement(newGrid);
            }
            GridSql gridSql = (GridSql) project.getGrids()
                    .getElement(id);
            if (gridSql != null)
            {
                // data capture
                gridSql.setSql(wiMap.get("SQL"));
                gridSql.setSqlFilter(wiMap.get("filter"));
                gridSql.setDatabase(wiMap.get("database"));
                gridSql.setHorizSize(wiMap.get("hSize"));
                gridSql.setColor(wiMap.get("color"));
                String style = wiMap.get("gridStyle");
                // Changing to a non-empty style sets make to "on", so the wizard below regenerates
                // the template from the new style.
                if (!gridSql.getStyle().equals(style) && !style.equals(""))
                    wiMap.put("make", "on");
                gridSql.setStyle(style);
                gridSql.setLimit((String) wiMap.get("limit"));
                gridSql.setIgnoreVars((String) wiMap.get("ignorevars"));
                // The checkbox counts as set only when its value is exactly "ON".
                gridSql.setRecursive(((String) wiMap.get("isrecursive"))
                        .equals("ON"));
                gridSql.setRegisterLine((String) wiMap.get("regLine"));
                // Sets or clears the shared-template parent of the grid from the form.
                sharedGrid(gridSql);
            }
            element = gridSql;
        }
        if (canAdd && tipo.equals("HTMLS"))
        {
            // add to the collection of grids the grid
            if (novo || element == null)
            {
                GridHtml newGrid = (GridHtml) project.getGrids().getElement(
                        oldID);
                if( newGrid == null )
                {
                    newGrid = new GridHtml(id);
                }
                else
                {
                    newGrid = (GridHtml)newGrid.cloneMe();
                    newGrid.setId(id);
                }
                // The subtype is set on creation and again below, so an existing HTML grid also
                // takes the posted subtype.
                newGrid.setWIType(wiMap.get("gridType"));
                project.getGrids().putElement(newGrid);
            }
            GridHtml gridHtml = (GridHtml) project.getGrids()
                    .getElement(id);
            if (gridHtml != null)
            {
                // data capture
                gridHtml.setHorizSize(wiMap.get("hSize"));
                gridHtml.setColor(wiMap.get("color"));
                gridHtml.setLimit(wiMap.get("limit"));
                gridHtml.setRegisterLine(wiMap.get("regLine"));
                gridHtml.setWIType(wiMap.get("gridType"));
                sharedGrid(gridHtml);
            }
            element = gridHtml;
        }
        if (canAdd && tipo.equals("XMLOUTS"))
        {
            // add to the collection of grids the grid
            if (novo || element == null)
            {
                GridXmlOut newGrid = (GridXmlOut) project.getGrids().getElement(
                        oldID);
                if( newGrid == null )
                {
                    newGrid = new GridXmlOut(id);
                }
                else
                {
                    newGrid = (GridXmlOut)newGrid.cloneMe();
                    newGrid.setId(id);
                }
                project.getGrids().putElement(newGrid);
            }
            GridXmlOut gridXml = (GridXmlOut) project.getGrids()
                    .getElement(id);
            if (gridXml != null)
            {
                // data capture
                gridXml.setRoot(wiMap.get("root"));
                gridXml.setChild(wiMap.get("child"));
                gridXml.setSql(wiMap.get("sql"));
                String dbold = gridXml.getDatabase().trim();
                String dbnow = wiMap.get("database").trim();
                // With no database the SQL and filter are cleared in both the map and the grid,
                // since the grid has nothing to query.
                if (dbnow.equals(""))
                {
                    wiMap.put("filter", "");
                    gridXml.setSqlFilter("");
                    wiMap.put("sql", "");
                    gridXml.setSql("");
                }
                else
                {
                    // A grid that is given its first database with a blank filter gets the default
                    // filter string; the map is updated too, because the filter is read from it
                    // again just below.
                    if (dbold.equals("") && wiMap.get("filter").trim().equals(""))
                    {
                        wiMap.put("filter", "%*?'\"");
                        gridXml.setSqlFilter("%*?'\"");
                    }
                }
                gridXml.setDatabase(dbnow);
                gridXml.setSqlFilter(wiMap.get("filter"));
                gridXml.setIdentation(wiMap.get("identation"));
            }
            element = gridXml;
        }
        // Description and execute are common to all types and are set on whichever grid was stored
        // above.
        if (canAdd && element != null)
        {
            // capture of description of the grid
            ((AbstractGrid) element).setDescription(wiMap.get("descri"));
            ((AbstractGrid) element).setExecute(wiMap.get("execute"));
        }
        // The wizard generates templates only when make is "on" and, for linear grids, a register
        // line was posted; XMLOut grids need no register line.
        if (
                // 1. If the grid must be created, that is, the field "make"
                // must be marcked.
                canAdd
                        && wiMap.get("make").equalsIgnoreCase("on")
                        && (element instanceof GridXmlOut || !wiMap.get(
                                "regLine").equals("")))
        {
            // Generates the templates of the grid
            new CoreWizard((WISession) wiMap.getObj("bld-session"), wiMap,
                    project).doGrid((AbstractGrid) element);
        }
        if (canAdd)
        {
            // Linear grids are split into parts before write, which splits again and also stores
            // and regenerates child grids.
            if (element instanceof AbstractGridLinear)
            {
                segmentContent((AbstractGridLinear) element);
            }
            write((AbstractGrid) element);
        }
    }

    /**
     * Associates a Child grid for a Parent grid.
     * 
     * @param grid
     *            The child grid.
     */
    private void sharedGrid(AbstractGridLinear grid)
    {
        // "sharedGrid" holds the chosen parent id, or an empty value when the grid has no parent.
        String parentId = (String) wiMap.get("sharedGrid");
        ProjectElementsBuilder grids = (ProjectElementsBuilder) project
                .getGrids();
        AbstractGridLinear parent = (AbstractGridLinear) grids
                .getElement(parentId);
        if (parent != null)
        {
            // The parent's CONTENT element is copied so the child starts with the parent's
            // template.
            Element content = parent.getElement().getChild("CONTENT");
            if (null != content)
            {
                // A JDOM element can belong to one parent only, so a detached clone is added; its
                // CHILDRENGRIDS list is removed so the child does not inherit the parent's own
                // children.
                content = (Element) content.clone();
                content.removeChild("CHILDRENGRIDS");
                // It removes the original content of grid that was selected as
                // filial
                grid.getElement().removeChild("CONTENT");
                // Now adds the new content grid
                grid.getElement().addContent(content);
            }
            // Save the parent
            if (Arrays.asList(parent.getChildrenGrids()).indexOf(grid.getId()) == -1)
            {
                parent.addChildGrid(grid.getId());
                write(parent);
            }
        }

        // Clears the unique content when the multiple model is chosen.
        if (((String) wiMap.get("model")).equals("multiple"))
            grid.setContentUnique("");

        // When no parent is selected any more, clears the reference to the
        // previous parent
        if (parentId.equals("") && !grid.getContentSharedGrid().equals(""))
        {
            clearParentRef(grid);
        }
        // Set last because clearParentRef, above, reads the old reference and then clears it.
        grid.setContentSharedGrid(parentId);
    }

    /** Obtains the main menu of the grids. */
    private void getMenu()
    {
        // Builds three tables, one per grid type; each header link starts a new grid of that type,
        // and each list is sorted by name, ignoring case.
        StringBuffer menu = new StringBuffer();
        menu.append("<table border=0 cellspacing=0>");
        menu
                .append("<tr><td nowrap><a class='Type' href='#' onclick=\"select('*novo*','grid','&grtype=SQLS')\">");
        menu.append("Grids SQL").append("</a></td></tr>\r");
        // Lists the grids SQL
        List list = new ArrayList(project.getGrids("SQL"));
        StringComparator sc = new StringComparator();
        sc.setIgnoreCase(true);
        Collections.sort(list, sc);
        // Makes the menu of the listed grids SQL
        Menu.makeMenuList(menu, list, wiMap.get("id"), "grid", null);
        menu.append("</table>");

        menu.append("<table border=0 cellspacing=0>");
        menu
                .append("<tr><td nowrap><a class='Type' href='#' onclick=\"select('*novo*','grid','&grtype=HTMLS')\">");
        menu.append("Grids HTML").append("</a></td></tr>\r");
        // Lists the grids HTML
        list = new ArrayList(project.getGrids("HTML"));
        Collections.sort(list, sc);
        // Makes the menu of the listed grids html
        Menu.makeMenuList(menu, list, wiMap.get("id"), "grid", "grtype=HTMLS");
        menu.append("</table>");

        menu.append("<table border=0 cellspacing=0>");
        menu
                .append("<tr><td nowrap><a class='Type' href='#' onclick=\"select('*novo*','grid','&grtype=XMLOUTS')\">");
        menu.append("Grids XMLOut").append("</a></td></tr>\r");
        // Lists the grids XMLOut
        list = new ArrayList(project.getGrids("XMLOUT"));
        Collections.sort(list, sc);
        // Makes the menu of the listed grids XMLOut
        Menu.makeMenuList(menu, list, wiMap.get("id"), "grid", "grtype=XMLOUTS");
        menu.append("</table>");

        wiMap.put("projDefMenu", menu.toString());
        // The menu frame page is told to load the grid form through select.
        wiMap.put("action", "select");
        DevelFunction.makeHTML(wiMap, out, "prjfra03.html"); // prjfra03.html
    }

    /**
     * Divides the content of the grids in parts (start, beginning of repetition
     * line, line, end of line of repetition, repetition and special).
     *
     */
    public void segmentContent(AbstractGridLinear grid)
    {
        if (grid == null) return;
        // A missing, non-numeric or non-positive register line counts as 1, so the first row
        // becomes the register row.
        int regLine = 1;
        try
        {
            regLine = Integer.parseInt(grid.getRegisterLine().trim());
            if (regLine < 1) regLine = 1;
        }
        catch (NumberFormatException err)
        {
        }
        String content = grid.getContentUnique();
        // Empty unique content leaves the parts as they are, which is what the multiple-part
        // editor and child copies rely on.
        if( content.equals(""))
            return;
        StringBuffer tabStart = new StringBuffer();
        StringBuffer tabRowStart = new StringBuffer();
        StringBuffer tabRegister = new StringBuffer();
        StringBuffer tabRowEnd = new StringBuffer();
        StringBuffer tabNoRow = new StringBuffer();
        StringBuffer tabEnd = new StringBuffer();
        ProducerParam prod = new ProducerParam();
        prod.setWIMap(wiMap);
        // A zero horizontal size is treated as one record per row, leaving cells and colspans
        // unchanged.
        int hQuant = Function.parseInt(grid.getHorizSize());
        hQuant = (hQuant == 0) ? 1 : hQuant;
        try
        {
            BufferedReader in = new BufferedReader(new StringReader(content));
            // waits while the start of content which begins with "<table"
            String linha = new String();
            // Lines before the first one that contains "<table" are dropped; with no table at all
            // every part ends up empty.
            while ((linha != null) && (linha.toLowerCase().indexOf("<table") == -1))
            {
                linha = in.readLine();
            }
            // tablecount is the nesting depth, so only rows of the outer table (depth 1) are
            // counted; regident is the outer row number; regrowpos tracks where the register row
            // is: before cells, in cells, or after "</tr".
            int tablecount = 0;
            int regident = 0;
            int regrowpos = 0;
            boolean exit = false;
            while (!exit && (linha != null))
            {
                String linhalow = linha.toLowerCase();
                String segment = new String();
                int from = -1;
                int pos = linha.length();
                // Each pass cuts the line at the next table, row or cell tag, opening or closing,
                // so every segment starts with such a tag or with the line's leading text.
                while (segment != null)
                {
                    // Searching from one past the previous cut stops the tag that starts the
                    // current segment from being found again.
                    int tb = linhalow.indexOf("<table", from + 1);
                    int tr = linhalow.indexOf("<tr", from + 1);
                    int td = linhalow.indexOf("<td", from + 1);
                    int tre = linhalow.indexOf("</tr", from + 1);
                    int tbe = linhalow.indexOf("</table", from + 1);
                    if ((tb > -1) && (tb < pos))
                        pos = tb;
                    if ((tr > -1) && (tr < pos))
                        pos = tr;
                    if ((td > -1) && (td < pos))
                        pos = td;
                    if ((tre > -1) && (tre < pos))
                        pos = tre;
                    if ((tbe > -1) && (tbe < pos))
                        pos = tbe;
                    // pos is the nearest tag start after the previous cut, or the line length when
                    // no tag follows; the segment runs from the previous cut up to it.
                    segment = StringA.mid(linha, from, pos - 1);

                    // Control of the file tables
                    if (segment.toLowerCase().startsWith("<table"))
                    {
                        tablecount++;
                    }
                    if (tablecount == 1)
                    {
                        if (segment.toLowerCase().startsWith("</table"))
                        {
                            // The closing tag of the outer table moves past the no-row index, so
                            // it and anything after it go to end.
                            regident = regLine + 2;
                        }
                        if (segment.toLowerCase().startsWith("<tr"))
                        {
                            // Each row of the outer table advances the row count; rows of nested
                            // tables stay inside the current part.
                            regident++;
                        }
                    }

                    // Fill each one of the segments with parts correct ones
                    if (regident < regLine)
                    {
                        tabStart.append(segment);
                        // A line break is added only after the last segment of a line, so each
                        // part keeps the original line layout.
                        if (pos == linha.length())
                            tabStart.append("\r\n");
                    }
                    if (regident == regLine)
                    {
                        if (tablecount == 1)
                        {
                            if (segment.toLowerCase().startsWith("<td"))
                            {
                                // Inside the register row the first outer cell starts the register
                                // part, and "</tr" starts the row end part; nested cells do not
                                // move these marks.
                                regrowpos = 1;
                            }
                            if (segment.toLowerCase().startsWith("</tr"))
                            {
                                regrowpos = 2;
                            }
                        }
                        if (regrowpos == 0)
                        {
                            tabRowStart.append(segment);
                            if (pos == linha.length())
                                tabRowStart.append("\r\n");
                        }
                        else if (regrowpos == 1)
                        {
                            tabRegister.append(segment);
                            if (pos == linha.length())
                                tabRegister.append("\r\n");
                        }
                        else if (regrowpos == 2)
                        {
                            tabRowEnd.append(segment);
                            if (pos == linha.length())
                                tabRowEnd.append("\r\n");
                        }
                    }
                    if (regident == regLine + 1)
                    {
                        tabNoRow.append(segment);
                        if (pos == linha.length())
                            tabNoRow.append("\r\n");
                    }
                    if (regident > regLine + 1)
                    {
                        tabEnd.append(segment);
                        if (pos == linha.length())
                            tabEnd.append("\r\n");
                    }
                    // When the outer table closes, both loops stop and any text after it on that
                    // line or later is dropped.
                    if (segment.toLowerCase().startsWith("</table"))
                    {
                        tablecount--;
                        if (tablecount == 0)
                        {
                            segment = null;
                            exit = true;
                        }
                    }

                    if (pos == linha.length())
                    {
                        segment = null;
                    }
                    // The next pass starts at the tag that ended this segment, so that tag opens
                    // the next segment.
                    from = pos;
                    pos = linha.length();
                }
                linha = in.readLine();
            }
            in.close();
        }
        catch (FileNotFoundException err)
        {
        }
        catch (IOException err)
        {
        }
        // Adjusts the start, no-row and end segments to the horizontal
        // repetition quantity: cells are repeated or their colspan multiplied.
        int startcols = horizontalNumCol(tabStart.toString());
        // Start and end with several cells in a row have those cells repeated once per record per
        // row; with a single cell its colspan is multiplied instead, e.g. three records per row
        // turn one heading cell into colspan='3'.
        if (startcols > 1)
            grid
                    .setContentStart(horizontalMultCol(
                            tabStart.toString(), hQuant));
        else
            grid.setContentStart(horizontalUniCol(tabStart
                    .toString(), hQuant));

        grid.setContentRowStart(tabRowStart.toString());

        grid.setContentRegister(tabRegister.toString());

        grid.setContentRowEnd(tabRowEnd.toString());

        // The no-row part always gets a widened colspan, so its single message cell spans every
        // repeated record.
        grid.setContentNoRow(horizontalUniCol(tabNoRow
                .toString(), hQuant));

        int endcols = horizontalNumCol(tabEnd.toString());
        if (endcols > 1)
            grid.setContentEnd(horizontalMultCol(tabEnd
                    .toString(), hQuant));
        else
            grid
                    .setContentEnd(horizontalUniCol(tabEnd
                            .toString(), hQuant));

        // The no-register part is rebuilt from the register part whenever segmentation runs,
        // replacing any earlier value.
        String empty = clearContent(grid.getContentRegister());
        grid.setContentNoRegister( empty);
    }

    /**
     * Blanked theirs register of the tables and eliminates to the incluses
     * table dentro do register.
     * 
     * @param register
     *            The register of the list.
     * @return The register.
     */
    private String clearContent(String register)
    {
        // Nested tables are removed one at a time: the first closing table tag is found, then the
        // last "<table" before its ">", so the innermost table goes first and the loop repeats
        // until no "<table" remains.
        int i = register.toLowerCase().indexOf("<table");
        while (i > -1)
        {
            int j = register.toLowerCase().indexOf("</table");
            if (j == -1)
            {
                j = register.length();
            }

            j = register.toLowerCase().indexOf(">", j + 1);
            i = register.toLowerCase().lastIndexOf("<table", j);
            if (j == -1)
            {
                j = register.length();
            }
            register = StringA.mid(register, 0, i - 1)
                    + StringA.mid(register, j + 1, register.length());
            i = register.toLowerCase().indexOf("<table");
        }

        // Places "&nbsp;" in empty td.
        StringBuffer empty = new StringBuffer();
        // Only cell tags survive: each cell becomes its opening tag followed by "&nbsp;</td>" and
        // a line break. Text outside cells, row tags included, is dropped. Example: "<td
        // class=x>${a}</td><td>b</td>" gives two empty cells, the first keeping class=x.
        int j = 0;
        i = register.toLowerCase().indexOf("<td");
        while (i > -1)
        {
            j = register.indexOf(">", i);
            if (j == -1)
                j = register.length();
            String origTD = StringA.mid(register, i, j);
            empty.append(origTD + "&nbsp;</td>\r\n");
            i = register.toLowerCase().indexOf("<td", j);
        }
        return empty.toString();
    }

    /**
     * Find the number maximum of columns of the lines.
     * 
     * @param txt
     *            The text od seguemento with scratch of lines.
     * @return The maximum number of columns of the lines.
     */
    private int horizontalNumCol(String txt)
    {
        // Returns the number of cells counted from the first "<td" (or "<th" when no "<td"
        // exists); empty text or text without cells counts as one, e.g.
        // "<tr><td>a</td><td>b</td></tr>" gives 2.
        if (txt == null)
            txt = "";
        String txtlow = txt.toLowerCase();
        if (txt.length() == 0)
        {
            return 1;
        }
        int count = 1;

        int ini = txtlow.indexOf("<td");
        if (ini == -1)
            ini = txtlow.indexOf("<th");
        if (ini == -1)
            return 1;

        int from = ini + 1;
        boolean search = true;

        while (search)
        {
            int tpos = 0;
            // Critica after the first <td, to see if an again <td allows it is
            // in a recursive arrangement (embedded table).
            if ((tpos = txtlow.indexOf("<table", from)) > -1)
            {
                int etpos = txtlow.indexOf("</table", tpos + 1);
                if (etpos == -1)
                    etpos = txtlow.length();
                from = etpos + 1;
            }
            // By searching around another <td
            int next = txtlow.indexOf("<td", from);
            if (next == -1)
                next = txtlow.indexOf("<th", from);

            if (next == -1)
            {
                search = false;
                continue;
            }
            count++;
            from = next + 1;
        }
        return count;
    }

    /**
     * Counts the number of cells (colspan) and revised in function of the
     * denominator horizontal, incremented in this scope the number of colspans.
     * For example;
     * 
     * <pre><code>
     *  horizontalUniCol(&quot;&lt;TD colspan=3&gt;&quot;,3); = &lt;TD colspan=9&gt;
     * </code></pre>
     * 
     * @param txt
     *            Raw material for the substitution of the colspan.
     * @param hQuant
     *            The Number of the horizontal quantity repetition.
     * @return {@link String}
     */
    private String horizontalUniCol(String txt, int hQuant)
    {
        if (txt == null)
            txt = "";
        if (txt.length() == 0)
            return txt;
        // One record per row needs no widening, so the text is returned unchanged.
        if (hQuant == 1)
            return txt;

        String txtlow = txt.toLowerCase();
        int ini = txtlow.indexOf("<td");
        if (ini == -1)
            ini = txtlow.indexOf("<th");
        if (ini == -1)
            return txt;

        // Only the first cell tag is changed; inifin is the end of that tag.
        int inifin = txtlow.indexOf(">", ini);
        int span = txtlow.indexOf("colspan=", ini);
        // The colspan value ends at the next space, or at the tag end when no space comes before
        // it.
        int spanfin = txtlow.indexOf(" ", span + 9);
        if ((spanfin == -1) || (spanfin > inifin))
            spanfin = inifin;

        StringA resp = new StringA();
        String aux = txt;
        int num = 1;
        // A colspan counts only when it lies inside the first cell tag; a colspan in a later cell
        // is ignored.
        if ((span >= ini) && (span <= inifin))
        {
            String snum = StringA.mid(aux, span + 8, spanfin - 2);
            // Quotes and spaces are stripped from the value; a value that still does not parse
            // counts as 1, so the result is just hQuant.
            snum = StringA.changeChars(snum, "\"' ", "");
            try
            {
                num = Integer.parseInt(snum);
            }
            catch (NumberFormatException err)
            {
            }
            num = num * hQuant;
            resp.append(StringA.mid(aux, 0, span - 1));
            resp.append("colspan='" + num + "' ");

            resp.append(StringA.mid(aux, spanfin, aux.length()));
        }
        else
        {
            // A cell with no colspan gets one before its ">": "<td>x</td>" with 2 gives "<td
            // colspan='2'>x</td>".
            resp.append(StringA.mid(aux, 0, inifin - 1) + " ");
            resp.append("colspan='" + hQuant + "'");
            resp.append(StringA.mid(aux, inifin, aux.length()));
        }
        return resp.toString();
    }

    /**
     * Multiplies the amount of a given line. For example in which
     * horizontalMultCol("<td>xxx</td>",2) receive the result will be:
     * "<td>xxx</td><td>xxx</td>".
     * 
     * @param txt
     *            Line of a segment.
     * @param hQuant
     *            The Number of the horizontal quantity repetition.
     * @return {@link String}
     */
    private String horizontalMultCol(String txt, int hQuant)
    {
        if (txt == null)
            txt = "";
        // One record per row leaves the text unchanged.
        if (hQuant == 1)
            return txt;

        String txtlow = txt.toLowerCase();
        int ini = txtlow.indexOf("<td");
        if (ini == -1)
            ini = txtlow.indexOf("<th");
        if (ini == -1)
            return txt;

        // The repeated block runs from the first opening cell tag to the ">" of the last closing
        // cell tag, e.g. "<tr><td>a</td><td>b</td></tr>" with 2 gives
        // "<tr><td>a</td><td>b</td><td>a</td><td>b</td></tr>".
        int end = txtlow.lastIndexOf("</td");
        if (end == -1)
            end = txtlow.lastIndexOf("</th");
        int pend = txt.length();
        // With no closing cell tag the block runs to the end of the text, so nothing follows the
        // copies.
        if (end == -1)
        {
            end = txtlow.length();
        }
        else if (txtlow.indexOf(">", end) > -1)
        {
            pend = txtlow.indexOf(">", end);
        }
        // Text before the first cell and after the last closing cell tag appears once, around the
        // repeated block.
        String inicio = StringA.mid(txt, 0, ini - 1);
        String segmento = StringA.mid(txt, ini, pend);
        String fim = StringA.mid(txt, pend + 1, txt.length());
        String mseg = "";
        for (int i = 1; i <= hQuant; i++)
        {
            mseg += segmento;
        }
        return inicio + mseg + fim;
    }

    /**
     * Get a list of available styles.
     * @param selected The selected style.
     * @return A list of available styles.
     */
    private String getGridStyles(String selected)
    {
        // Uses this object's project and map.
        return getGridStyles(selected, project, wiMap);
    }

    /**
     * Get a list of available styles.
     * @param selected The selected style.
     * @param project The project.
     * @param wiMap The mapped objects.
     * @return A list of available styles.
     */
    public static String getGridStyles(String selected,
            ProjectBuilder project, WIMap wiMap)
    {
        // Search style on build of WI.
        Set styles = new TreeSet();
        // A style is recognised by its head fragment: "grid.blue.head.xml" gives style "blue",
        // taken as the second dot-separated piece of the name.
        String[] bldStyles = Function.listDir(Directory.bldWiz(""),
                "grid.*.head.xml", false);
        for (int i = 0; i < bldStyles.length; i++)
        {
            String style = StringA.piece(bldStyles[i], ".", 2);
            // The "$" and "#" prefixes match the ones newStyle uses to choose the builder or
            // project directory, so a style of the same name in both lists appears twice.
            styles.add("$" + style);
        }
        String[] prjStyles = Function.listDir(Directory.prjDef(project, "wiz/"),
                "grid.*.head.xml", false);
        for (int i = 0; i < prjStyles.length; i++)
        {
            String style = StringA.piece(prjStyles[i], ".", 2);
            styles.add("#" + style);
        }
        
        StringBuffer ret = new StringBuffer();
        // The first option has an empty value, meaning no style, with a translated label; the
        // options are not closed, and the set keeps them sorted.
        ret.append("<option value=''>").append(i18n(wiMap, "Nenhum"));
        for (Iterator i = styles.iterator(); i.hasNext();)
        {
            String style = (String) i.next();
            String sel = "";
            // The selected value must match including its prefix, e.g. "#blue".
            if (style.equals(selected)) sel = " selected";
            ret.append("<option value='"+style+"'");
            ret.append(sel).append(">").append(style);
        }
        return ret.toString();
    }
    
    /**
     * Get a list of options to select the grid type.
     * @param selected The selected grid type.
     * @return A list of options to select the grid type.
     */
    private String getGridTypes(String selected)
    {
        StringBuffer ret = new StringBuffer();
        // The first option is an empty placeholder asking the user to choose; each HTML grid
        // subtype follows, with the matching one selected.
        ret.append("<option value=''>[");
        ret.append(i18n(this.wiMap, "Selecione"));
        ret.append("...]\r\n");
        String[] types = GridHtml.SUBTYPES;
        for (int i = 0; i < types.length; i++)
        {
            String sel = selected.equals(types[i])?" selected":"";
            ret.append("<option value='").append(types[i]);
            ret.append("'").append(sel).append(">").append(types[i]);
            ret.append("\r");
        }
        return ret.toString();
    }
    
    /**
     * Retrieve internationalized text.
     * @param myMap The object map.
     * @param text The text to be translated.
     * @return The translated text.
     */
    private static String i18n(WIMap myMap, String text)
    {
        // Delegates to DevelFunction using the map given, so it also serves the static
        // getGridStyles.
        return DevelFunction.i18n(myMap, text);
    }
}
