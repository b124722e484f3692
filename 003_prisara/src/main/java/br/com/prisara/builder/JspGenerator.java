package br.com.prisara.builder;

import br.com.prisara.builder.component.DatabasesBuilder;
import br.com.prisara.builder.component.HostsBuilder;
import br.com.prisara.builder.component.PageBuilder;
import br.com.prisara.builder.component.ProjectBuilder;
import br.com.prisara.builder.component.ProjectElementsBuilder;
import br.com.prisara.builder.component.ProjectsBuilder;
import br.com.prisara.component.AbstractActionElement;
import br.com.prisara.component.AbstractGridLinear;
import br.com.prisara.component.AbstractPageAction;
import br.com.prisara.component.AbstractProject;
import br.com.prisara.component.CompFunction;
import br.com.prisara.component.Database;
import br.com.prisara.component.Host;
import br.com.prisara.component.KillElement;
import br.com.prisara.component.Page;
import br.com.prisara.component.ProjectElement;
import br.com.prisara.component.ProjectProfile;
import br.com.prisara.devel.BuilderDef;
import br.com.prisara.devel.CvsFunction;
import br.com.prisara.devel.Directory;
import br.com.prisara.devel.exception.WIException;
import br.com.prisara.integration.JspPipeConverter;
import br.com.prisara.util.Encrypter;
import br.com.prisara.util.FileIO;
import br.com.prisara.util.StringA;
import br.com.prisara.util.WIVersion;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * Turns a project's definitions into JSP files under the project directory: a project bootstrap
 * page per profile, one JSP per combo, grid, event, download, upload and web service, and page,
 * pre-page and pos-page JSPs; every file goes through write(), which skips unchanged content and
 * can queue the URL for precompilation.
 */
public class JspGenerator {
	/**
	 * Optional progress sink set through setOut; while it is null, out() prints nothing.
	 */
	private PrintWriter out;
	private ProjectBuilder project;
	private String destDir;
	private String webApp;

	/**
	 * While true, write() queues each written JSP's URL with JspGeneratorThread; a full
	 * makeProject sets it to false and does not restore it.
	 */
	private boolean preCompile = true;
	/**
	 * Converter shared by every page and grid fragment to turn the pipe-marked content into JSP
	 * before it is written.
	 */
	private JspPipeConverter converter = new JspPipeConverter();

	/**
	 * project may be null when ProjectsBuilder finds no project for the id, so each public make
	 * method checks it first; CompFunction keeps this project in static state for the property
	 * helpers used below.
	 */
	public JspGenerator(String proj, String user) {
		this.project = new ProjectsBuilder(user).get(proj);
		CompFunction.setProject(project);
		
		this.destDir = Directory.prjPath(project);
		this.webApp = proj;
		// A non-empty user adds a per-user path under the project name, e.g. project "shop" and
		// user "ana" give "shop/WI-CVS/ana".
		if (!user.equals(""))
			this.webApp += "/WI-CVS/" + user;
	}
	
	public boolean makeProject() {
		return this.makeProject(false);
	}
	
	/**
	 * Writes the project definition files first, then, only when full is true, regenerates every
	 * element group and then every page; it returns true for the partial build and false once the
	 * full build finishes.
	 */
	public boolean makeProject(boolean full) {
		if (project == null)
			return false;
		
		// The empty profile produces project.jsp; each profile then gets its own project-<id>.jsp.
		makeProjectDef("");

		List profiles = project.getProfiles();
		for (int i = 0; i < profiles.size(); i++) {
			ProjectProfile profile = (ProjectProfile)profiles.get(i);
			makeProjectDef(profile.getId());
		}
		
		if (!full)
			return true;

		// Turned off before the element loops, so during a full build only the project definition
		// files written above can be queued for precompilation.
		preCompile = false;

		String id;
		Iterator ite;
		ProjectElementsBuilder elements;
		int num, tot;

		// Combos ------------------------------------------------------------
		out("  Combos");
		elements = (ProjectElementsBuilder)project.getCombos();
		// The counter only advances when a make call returns true, so missing elements are skipped
		// in the numbering but still count in the total.
		tot = elements.keySet("", true).size();
		num = 1;
		ite = elements.keySet("", true).iterator();
		while (ite.hasNext()) {
			id = (String)ite.next();
			
			if (makeCombo(id))
				out("    " + num++ + "/" + tot + ": " + id);
		}

		// Grids -------------------------------------------------------------
		out("  Grids");
		elements = (ProjectElementsBuilder)project.getGrids();
		tot = elements.keySet("", true).size();
		num = 1;
		ite = elements.keySet("", true).iterator();
		while (ite.hasNext()) {
			id = (String)ite.next();
			
			if (makeGrid(id))
				out("    " + num++ + "/" + tot + ": " + id);
		}

		// Events ------------------------------------------------------------
		out("  Events");
		elements = (ProjectElementsBuilder)project.getEvents();
		tot = elements.keySet("", true).size();
		num = 1;
		ite = elements.keySet("", true).iterator();
		while (ite.hasNext()) {
			id = (String)ite.next();
			
			if (makeEvent(id))
				out("    " + num++ + "/" + tot + ": " + id);
		}

		// Downloads ---------------------------------------------------------
		out("  Downloads");
		elements = (ProjectElementsBuilder)project.getDownloads();
		tot = elements.keySet("", true).size();
		num = 1;
		ite = elements.keySet("", true).iterator();
		while (ite.hasNext()) {
			id = (String)ite.next();
			
			if (makeDownload(id))
				out("    " + num++ + "/" + tot + ": " + id);
		}

		// Uploads -----------------------------------------------------------
		out("  Uploads");
		elements = (ProjectElementsBuilder)project.getUploads();
		tot = elements.keySet("", true).size();
		num = 1;
		ite = elements.keySet("", true).iterator();
		while (ite.hasNext()) {
			id = (String)ite.next();
			
			if (makeUpload(id))
				out("    " + num++ + "/" + tot + ": " + id);
		}

		// Web Services ------------------------------------------------------
		out("  WebServices");
		elements = (ProjectElementsBuilder)project.getWebServices();
		tot = elements.keySet("", true).size();
		num = 1;
		ite = elements.keySet("", true).iterator();
		while (ite.hasNext()) {
			id = (String)ite.next();
			
			if (makeWebService(id))
				out("    " + num++ + "/" + tot + ": " + id);
		}

		// Pages -------------------------------------------------------------
		out("  Pages");
		elements = (ProjectElementsBuilder)project.getPages();
		// Pages are copied into a TreeSet so they are built in sorted id order, and the "*novo*"
		// key is dropped from both the total and the loop.
		Set keys = new TreeSet(elements.keySet("", true));
		keys.remove("*novo*");
		tot = keys.size();
		num = 1;
		ite = keys.iterator();
		while (ite.hasNext()) {
			id = (String)ite.next();

			// A WIException from one page is reported in red and the loop goes on with the next
			// page; its number is still consumed.
			try {
				if (makePage(id, full))
					out("    " + num++ + "/" + tot + ": " + id);
			} catch (WIException e) {
				out("    <span style='color:red'>" +
						num++ + "/" + tot + ": " + id +
						" - Erro: " + e.getMessage() + "</span>");
			}
		}

		return false;
	}

	public boolean makePage(String page) {
		return makePage(page, false);
	}

	/**
	 * Looks the page up by id and converts its stored content; returns false if there is no
	 * project or no such page.
	 */
	public boolean makePage(String pageId, boolean full) {
		if (project == null)
			return false;
		
		ProjectElementsBuilder map = (ProjectElementsBuilder)project.getPages();
		PageBuilder page = (PageBuilder)map.getElement(pageId, true);

		if (page == null)
			return false;
	
		return makePage(pageId, page.getContent(), full);
	}

	/**
	 * The content argument is what gets converted, so callers can build a page from unsaved text;
	 * the page record still supplies id, kills, rerender and error-page settings.
	 */
	public boolean makePage(String pageId, String content, boolean full) {
		if (project == null)
			return false;
		
		ProjectElementsBuilder map = (ProjectElementsBuilder)project.getPages();
		PageBuilder page = (PageBuilder)map.getElement(pageId, true);

		if (page == null)
			return false;
	
		String dirPage = page.getId();

		int lst = dirPage.lastIndexOf("/");
		if (lst==-1)
			lst = 0;
		
		// Makes sure the folder for the part of the id before the last "/" exists; a newly created
		// folder is added to CVS when the project has a CVS user.
		File dir = new File(destDir + "/" + StringA.mid(dirPage, 0, lst - 1));
		if (!dir.isDirectory()) {
			dir.mkdir();
			if (!project.getCvsUser().equals("")) {
				CvsFunction cvs = new CvsFunction();
				cvs.add(dir.getAbsolutePath());			
			}
		}
		
		// JSF pages skip the conversion and the JSP header entirely and are written as <id>.xhtml,
		// which write() never queues for precompilation.
		if (page.isJsf()) {
			write(this.destDir + "/" + pageId + ".xhtml", page.getContent());
			return true;
		}
	
		// The grid form marker must be inserted before conversion so the converter turns it into
		// JSP along with the rest of the page.
		content = insertGridForm(content);
		String body = converter.execute(content).trim();
	
		// JSP for preparation -------------------------------------------------
		if (full) {
			// Only full builds regenerate the _pre and _pos companion files; a plain makePage
			// leaves them as they are.
			this.makePrePosPage(page, true);
			this.makePrePosPage(page, false);
		}
	
		// Page definition -----------------------------------------------------
	
		String dest = this.destDir + "/" + pageId + ".jsp";
		// Checked before writing, because write() creates the file and afterwards it would always
		// exist.
		boolean putInCvs = 
			(!new File(dest).exists()) && (!project.getCvsUser().equals(""));
		
		// If any kill on the pre-page names wi.session.id, the page is generated with
		// session='false' in its page directive.
		boolean hasInvalidate = false;
		java.util.List kills = page.getPrePage().getKills();
		Iterator it = kills.iterator();
		while (it.hasNext()) {
			KillElement kill = (KillElement)it.next();
			if (kill.getWIObj().indexOf("wi.session.id")!=-1) {
				hasInvalidate = true;
				break;
			}
		}
	
		StringWriter memoryCache = new StringWriter();
		PrintWriter fileOut = new PrintWriter(memoryCache);
	
		// pre is false here, so the header ends with the w:initPage block that declares the wipage
		// bean and sets its properties.
		fileOut.print(startPageComplete("Page", page, false, hasInvalidate));
	
		// Includes rerenderJsp if page rerender is activated
		if (page.getRerender().equals("ON")) {
			String tag = "<jsp:include page=\"/rerender.jsp\"/>";
	
			// The search runs on a lower-cased copy, so "\n</BODY>" also matches; the include goes
			// just before the last closing body tag, or at the end when there is none.
			int index = body.toLowerCase().lastIndexOf("\n</body>");
			if (index > -1)
				body = body.substring(0, index) + tag +
					body.substring(index);
			else
				body = body + tag;
		}

		fileOut.print(body);
		fileOut.print("<w:endPage/>");
	
		fileOut.close();			
	
		// The whole file is built in memory first so write() can compare it with the file on disk
		// as one string.
		write(dest, memoryCache.toString());
	
		if (putInCvs) {
			CvsFunction cvs = new CvsFunction();
			cvs.ignore(dest);			
		}
	
		return true;
	}

	/**
	 * Builds only the JSP page directive; isErrorPage takes priority over errorPage, and a named
	 * error page gets ".wsp" added, e.g. errorPage "err" gives errorPage='err.wsp'.
	 */
	private String startPage(
		String info, String errorPage, boolean isErrorPage, boolean hasInvalidate) {
	
		StringBuffer resp = new StringBuffer();
	
		resp.append("<%@ page info='" + info + "'\n");
		// session is the inverse of hasInvalidate, so pages that kill the session id are built
		// without one.
		resp.append("  language='java' session='" + (!hasInvalidate) + "' ");
	
		if (isErrorPage)
			resp.append("isErrorPage='true' ");
		else if (!errorPage.equals(""))
			resp.append("errorPage='" + errorPage + ".wsp' ");
	
		resp.append("\n%>");
		
		return resp.toString();
	}
	
	/**
	 * Adds the taglib declarations and, for a real page that is not a pre or pos page, the page
	 * initialisation block; grid fragments pass a null page and get no error page and no init
	 * block.
	 */
	private String startPageComplete(String pageInfo, Page page, 
			boolean pre, boolean hasInvalidate) {
		StringBuffer resp = new StringBuffer();
		String errorPage = "";
		boolean isErrorPage = false;
		if (page != null) {
			errorPage = page.getErrorPageName();
			isErrorPage = page.isErrorPage();
		}
		resp.append(this.startPage(
				pageInfo, errorPage, isErrorPage, hasInvalidate));
		
		String comp = "jsp/";
		if (CompFunction.WEBAPP_VERSION == 3)
			comp = "";
		
		// The c and fmt JSTL taglibs are declared only when the project is not in make-compatible
		// mode; w and wi are always declared.
		if (!project.isMakeCompatible()) {
			resp.append("<%@ taglib\n" + 
					"  prefix='c' uri='http://java.sun.com/" + comp + "jstl/core'\n" +
					"%>");
	
			resp.append("<%@ taglib\n" + 
					"  prefix='fmt' uri='http://java.sun.com/" + comp + "jstl/fmt'\n" +
					"%>");
		}
	
		resp.append("<%@ taglib\n" + 
				"  prefix='w' uri='/wicore'\n" +
				"%>");
	
		resp.append("<%@ taglib\n" + 
				"  prefix='wi' uri='/wi'\n" +
				"%>");
		
		// A failure reading the project's taglibs.txt is printed and the header is kept without
		// those extra taglibs.
		try {
			resp.append(projectTaglibs());
		} catch (IOException e) {
			e.printStackTrace();
		}	
	
		// wiPage initalization
		if ((page != null) && (!pre)) {
			// The wipage bean has to be declared inside w:initPage before
			// CompFunction.setProperties writes the property setters that refer to it.
			resp.append("<w:initPage name=\"" + page.getId() + "\">");

			resp.append("<jsp:useBean\n  id=\"wipage\" ");
			resp.append("type=\"br.com.prisara.component.Page\"\n/>");
	
			resp.append(
				CompFunction.setProperties(page, "wipage"));
				
			resp.append("</w:initPage>");
		}
		
		return resp.toString();
	}
	
	public boolean makeCombo(String combo) {
		if (project == null)
			return false;
		
		ProjectElementsBuilder map = 
			(ProjectElementsBuilder)project.getCombos();
		return makeProjectElement("Combo", 
			(ProjectElement)map.getElement(combo, true));
	}

	/**
	 * Writes grids/<id>/grid.jsp and, only when that succeeds and the grid is an
	 * AbstractGridLinear, seven fragment files beside it: start, rowstart, register, noregister,
	 * rowend, norow and end.
	 */
	public boolean makeGrid(String gridId) {
		if (project == null)
			return false;
		
		ProjectElementsBuilder map = 
			(ProjectElementsBuilder)project.getGrids();
		ProjectElement ele = (ProjectElement)map.getElement(gridId, true);

		boolean ok = makeProjectElement("Grid", ele);
		if (ok && (ele instanceof AbstractGridLinear)) {
			AbstractGridLinear grid = (AbstractGridLinear)ele;
			
			String content = grid.getContentStart();
			String dest = this.destDir + "/grids/" + grid.getId() + "/" + "start.jsp";
			this.makeGridElement(dest, content);

			content = grid.getContentRowStart();
			dest = this.destDir + "/grids/" + grid.getId() + "/" + "rowstart.jsp";
			this.makeGridElement(dest, content);

			content = grid.getContentRegister();
			dest = this.destDir + "/grids/" + grid.getId() + "/" + "register.jsp";
			this.makeGridElement(dest, content);

			content = grid.getContentNoRegister();
			dest = this.destDir + "/grids/" + grid.getId() + "/" + "noregister.jsp";
			this.makeGridElement(dest, content);

			content = grid.getContentRowEnd();
			dest = this.destDir + "/grids/" + grid.getId() + "/" + "rowend.jsp";
			this.makeGridElement(dest, content);	
			
			content = grid.getContentNoRow();
			dest = this.destDir + "/grids/" + grid.getId() + "/" + "norow.jsp";
			this.makeGridElement(dest, content);

			content = grid.getContentEnd();
			dest = this.destDir + "/grids/" + grid.getId() + "/" + "end.jsp";
			this.makeGridElement(dest, content);	
		}
		
		return ok;
	}	
	
	public boolean makeEvent(String event) {
		if (project == null)
			return false;
		
		ProjectElementsBuilder map = 
			(ProjectElementsBuilder)project.getEvents();
		return makeProjectElement("Event", 
			(ProjectElement)map.getElement(event, true));
	}
	
	public boolean makeDownload(String download) {
		if (project == null)
			return false;
		
		ProjectElementsBuilder map = 
			(ProjectElementsBuilder)project.getDownloads();
		return makeProjectElement("Download", 
			(ProjectElement)map.getElement(download, true));
	}
	
	public boolean makeUpload(String upload) {
		if (project == null)
			return false;
		
		ProjectElementsBuilder map = 
			(ProjectElementsBuilder)project.getUploads();
		return makeProjectElement("Upload", 
			(ProjectElement)map.getElement(upload, true));
	}
	
	public boolean makeWebService(String webservice) {
		if (project == null)
			return false;
		
		ProjectElementsBuilder map = 
			(ProjectElementsBuilder)project.getWebServices();
		return makeProjectElement("WebService", 
			(ProjectElement)map.getElement(webservice, true));
	}
	
	/**
	 * Shared writer for the non-page element types; returns false only when the element was not
	 * found, and the first argument picks both the folder and the info text.
	 */
	private boolean makeProjectElement(String type, ProjectElement ele) {		
		if (ele == null)
			return false;
		
		// The folder is the lower-cased type plus "s", e.g. "WebService" and id "ws1" give
		// webservices/ws1.jsp.
		String dest = 
			this.destDir + "/" + type.toLowerCase() + "s/" + ele.getId() + ".jsp";
		
		// Grids get a folder of their own so grid.jsp can sit next to the fragment files written
		// by makeGrid.
		if ( type.equalsIgnoreCase("grid") ){
			dest = this.destDir + "/grids/" + ele.getId() + "/grid.jsp";
		}
		
		// mkdir creates only the last level; deeper missing folders are created later by write()
		// through mkdirs.
		File dir = new File(dest).getParentFile();
		if (!dir.isDirectory())
			dir.mkdir();
		
		StringBuffer header = new StringBuffer();
		// Element JSPs have no error page and keep the session, and unlike pages they never
		// declare the JSTL taglibs.
		header.append(this.startPage(type + " Element", "", false, false));
	
		header.append("<%@ taglib\n" + 
				"  prefix='w' uri='/wicore'\n" +
				"%>");
		
		header.append("<%@ taglib\n" + 
			"  prefix='wi' uri='/wi'\n" +
			"%>");
		
		try {
			header.append(projectTaglibs());
		} catch (IOException e) {
			e.printStackTrace();
		}	

		header.append(ele.toJSP().trim());
		
		write(dest, header.toString());
		
		return true;
	}
	
	/**
	 * Public entry for rebuilding only the <id>_pre.jsp file of one page; makePosPage below does
	 * the same for _pos.jsp.
	 */
	public boolean makePrePage(String pageId) {
		if (project == null)
			return false;
		
		ProjectElementsBuilder map = 
			(ProjectElementsBuilder)project.getPages();
		PageBuilder page = (PageBuilder)map.getElement(pageId, true);
		
		if (page == null)
			return false;
		
		this.makePrePosPage(page, true);
		
		return true;
	}
	
	public boolean makePosPage(String pageId) {
		if (project == null)
			return false;
		
		ProjectElementsBuilder map = 
			(ProjectElementsBuilder)project.getPages();
		PageBuilder page = (PageBuilder)map.getElement(pageId, true);
		
		if (page == null)
			return false;
		
		this.makePrePosPage(page, false);
		
		return true;
	}
	
	/**
	 * Writes <id>_pre.jsp or <id>_pos.jsp holding the JSP of each pre- or pos-page action in list
	 * order, e.g. page "sales/order" gives sales/order_pre.jsp.
	 */
	private void makePrePosPage(PageBuilder page, boolean pre) {
		String type = "Pre";
		if (!pre)
			type = "Pos";
		
		// The page id may contain folders, so the file lands next to the page's own JSP.
		String dest = this.destDir + "/" + page.getId() +
			"_" + type.toLowerCase() + ".jsp";
		
		StringWriter memoryCache = new StringWriter();
		PrintWriter fileOut = new PrintWriter(memoryCache);
		
		String info = type + "-Page Elements";		
		fileOut.print(this.startPageComplete(info, page, true, false));
		fileOut.print("<w:initPage/>");
		
		AbstractPageAction lista = null;
	
		if (pre)
			lista = page.getPrePage();
		else
			lista = page.getPosPage();
		
		// Entries are read by their position as a string key ("0", "1", ...), and each entry is a
		// "type,sequence" pair used to look up the action element.
		for (int i = 0; i < lista.size(); i++) {
			
			String reg = lista.get(i + "");
			
			String rType = StringA.piece(reg, ",", 1);
			String rSeq  = StringA.piece(reg, ",", 2);
			
			// Entries whose element cannot be resolved, or whose JSP is empty, add nothing to the
			// file.
			AbstractActionElement ele = lista.getPageElement(rType, rSeq);
			
			if (ele != null){
				
				String text = ele.toJSP();
				if (!text.equals("")){
					fileOut.print(ele.toJSP());
				}
				
			}
			
		}
		
		fileOut.print("<w:endPage/>");
		fileOut.close();
		
		// With no actions, an existing file is emptied directly, because write() skips empty
		// content; if no file exists, none is created.
		boolean write = true;
		if (lista.size() == 0) {
			if (new File(dest).exists())
				new FileIO(dest, 'W').writeText("");
			write = false;
		}

		if (write)
			write(dest, memoryCache.toString());
	}
	
	/**
	 * Wraps one converted fragment of a linear grid in w:setGridElement after a header that has no
	 * page; with empty content the file holds only the header.
	 */
	private boolean makeGridElement(String dest, String content) {	
		
		File dir = new File(dest).getParentFile();
		if (!dir.isDirectory())
			dir.mkdir();
		
		StringWriter memoryCache = new StringWriter();
		PrintWriter fileOut = new PrintWriter(memoryCache);
		
		// The fragment name is the file name before ".jsp", e.g. rowstart.jsp gives the info "Grid
		// Element - ROWSTART".
		String type = StringA.piece(new File(dest).getName(), ".jsp", 1);
		
		String info = "Grid Element - " + type.toUpperCase();
		fileOut.print(this.startPageComplete(info, null, false, false));

		if (!content.equals("")) {
			fileOut.print("<w:setGridElement>");
			fileOut.print(converter.execute(content));
			fileOut.print("</w:setGridElement>");
		}
		
		fileOut.close();
		
		write(dest, memoryCache.toString());
		
		return true;
	}
	
	/**
	 * Builds the bootstrap JSP that initialises the project bean and registers its properties,
	 * init params, functions, DB log columns, databases and hosts for one profile.
	 */
	private boolean makeProjectDef(String profile) {
		String dest = this.destDir + "/project.jsp";
		if (!profile.equals(""))
			dest = this.destDir + "/project-" + profile + ".jsp";
		
		StringWriter memoryCache = new StringWriter();
		PrintWriter fileOut = new PrintWriter(memoryCache);
		
		fileOut.print(this.startPage("Project", "", false, false));
		
		fileOut.println("<%@ taglib");
		fileOut.println("  prefix='w' uri='/wicore'");
		fileOut.println("%><w:initProject/><jsp:useBean");
		
		fileOut.print("  id=\"project\" ");
		fileOut.print("type=\"br.com.prisara.component.Project\"\n/>");
		
		// Project properties go into a buffer and are trimmed before output, so
		// CompFunction.setProperty only has to append setter tags.
		StringBuffer resp = new StringBuffer();
		
		CompFunction.setProperty(
			resp, "project", "title", project.getTitle());
		
		CompFunction.setProperty(
			resp, "project", "javaPackage", project.getJavaPackage());
		
		CompFunction.setProperty(
				resp, "project", "locale", project.getLocale());
		
		CompFunction.setProperty(
			resp, "project", "timezone", project.getTimezone());
		
		CompFunction.setProperty(
			resp, "project", "version", WIVersion.VERSION);
		
		CompFunction.setProperty(
			resp, "project", "requestScope", project.isRequestScope() + "");
		
		// LOGIN -------------------------------------------------------------
		makeProjectLogin(resp);
		
		// LOG ---------------------------------------------------------------
		BuilderDef builder = BuilderDef.read();
		
		// Engine and SQL log settings come from the builder configuration for this project id, not
		// from the project definition.
		String engineLog = builder.getLog("ENGINE", this.project.getId());
		CompFunction.setProperty(resp, "project", "requestLog", engineLog);
		
		String sqlLog = builder.getLog("SQL", this.project.getId());
		CompFunction.setProperty(resp, "project", "sqlLog", sqlLog);
		
		String logsdir = project.getlogsdir();
		CompFunction.setProperty(resp, "project", "logsdir", logsdir);
		
		String prepospage = project.getPrePosPage();
		CompFunction.setProperty(resp, "project", "prePosPage", prepospage);
		
		// DBLog
		CompFunction.setProperty(resp, "project", "DBLogDatabase", project.getDBLogDatabase());
		CompFunction.setProperty(resp, "project", "DBLogTable", project.getDBLogTable());
		 
		// The sections below are written in a fixed order, after the project bean and its
		// properties have been set.
		fileOut.print(resp.toString().trim());
		
		// All init params -------------------------------------------
		makeInitParams(fileOut, profile);
		
		// All functions -------------------------------------------
		makeFunctions(fileOut);
		
		// All DBLogColumns -------------------------------------------
		makeDBLogColumns(fileOut);
		
		// All databases ---------------------------------------------
		makeDatabaseDef(fileOut, profile);

		// All hosts ---------------------------------------------
		makeHostDef(fileOut, profile);

		fileOut.close();

		write(dest, memoryCache.toString());		
		
		return true;
	}
	
	/**
	 * Collects init params from this project and then its parent chain for the given profile; an
	 * id already taken from a closer project is not overwritten.
	 */
	private void makeInitParams(PrintWriter fileOut, String profile) {
		Map params = new HashMap();
		
		AbstractProject proj = project;
		while (proj != null) {
			Set ids = proj.getInitParamIds(profile);
			Iterator it = ids.iterator();
			
			while (it.hasNext()) {
				String id = (String)it.next();
				String value = proj.getInitParam(id, profile);
				// Example: child has A=1, parent has A=2 and B=3; the output is A=1 and B=3,
				// listed in sorted id order.
				if (params.containsKey(id))
					continue;
				params.put(id, value);
			}
			
			proj = proj.getParent();
		}
		
		if (params.size() > 0) {
			Iterator it = new TreeSet(params.keySet()).iterator();

			while (it.hasNext()) {
				String id = (String)it.next();
				String value = (String)params.get(id);

				// Values are passed through CompFunction.filterTagAttribute before being placed
				// inside a double-quoted tag attribute; the same is done for functions and DB log
				// columns.
				value = CompFunction.filterTagAttribute(value);
				fileOut.println("<w:addProjectProperty");
				fileOut.print("  type=\"InitParam\" ");
				fileOut.print("name=\"" + id + "\" ");
				fileOut.println("value=\"" + value + "\"");
				fileOut.print("/>");
			}
		}
	}

	/**
	 * Writes one Function project property per function id, in the order the project returns them.
	 */
	private void makeFunctions(PrintWriter fileOut) {
		List ids = new ArrayList(project.getFunctionsId());

		if ((ids == null) || (ids.size() == 0))
			return;

		Iterator it = ids.iterator();
		while (it.hasNext()) {
			String id = (String)it.next();
			String value = project.getFunction(id);

			value = CompFunction.filterTagAttribute(value);
			fileOut.println("<w:addProjectProperty");
			fileOut.print("  type=\"Function\" ");
			fileOut.print("name=\"" + id + "\" ");
			fileOut.println("value=\"" + value + "\"");
			fileOut.print("/>");
		}
	}

	/**
	 * Writes one DBLogColumn project property per column id, in the order the project returns
	 * them.
	 */
	private void makeDBLogColumns(PrintWriter fileOut) {
		List ids = new ArrayList(project.getDBLogColumnsId());
		
		if ((ids == null) || (ids.size() == 0))
			return;

		Iterator it = ids.iterator();
		while (it.hasNext()) {
			String id = (String)it.next();
			String value = project.getDBLogColumn(id);

			value = CompFunction.filterTagAttribute(value);
			fileOut.println("<w:addProjectProperty");
			fileOut.print("  type=\"DBLogColumn\" ");
			fileOut.print("name=\"" + id + "\" ");
			fileOut.println("value=\"" + value + "\"");
			fileOut.print("/>");
		}
	}

	/**
	 * Declares each database as a project element with a bean and writes its profile-specific
	 * connection settings.
	 */
	private void makeDatabaseDef(PrintWriter fileOut, String profile) {
		DatabasesBuilder databases = 
			(DatabasesBuilder)project.getDatabases();
		List dbs = databases.get(true);
		
		Iterator it = dbs.iterator();
		StringBuffer aux = new StringBuffer();

		while (it.hasNext()) {
			// aux is reused for every database, so it is emptied at the start of each one.
			aux.setLength(0);
			
			Database db = (Database)it.next();
			String id = db.getId();

			// Bean ids cannot hold "-", "(" or ")", so these become "_", e.g. "sales-db(2)" gives
			// database_sales_db_2_.
			id = StringA.changeChars("database_" + id, "-()", "_");

			fileOut.println("<w:setProjectElement");
			fileOut.print("  type=\"Database\" name=\"" + id + "\"");
			// realName is written only when that change altered the id, keeping the original name
			// available next to the bean id.
			if (!db.getId().equals(StringA.changeChars(db.getId(), "-()", "_")))
				fileOut.print(" realName=\"" + db.getId() + "\"");
			fileOut.println();
			fileOut.println("/><jsp:useBean");
			fileOut.print("  id=\"" + id + "\" ");
			fileOut.println("type=\"br.com.prisara.component.Database\"");
			fileOut.print("/>");

			CompFunction.setProperty(aux, id, "type", db.getType(profile));
			
			CompFunction.setProperty(aux, id, "alias", db.getAlias(profile));

			CompFunction.setProperty(aux, id, "loginTimeout",
					db.getLoginTimeout(profile) + "");

			CompFunction.setProperty(aux, id, "queryTimeout",
					db.getQueryTimeout(profile) + "");

			CompFunction.setProperty(aux, id, "QTMessage", db.getQTMessage(profile));
			
			CompFunction.setProperty(aux, id, "connectionTimeout",
					db.getConnectionTimeout(profile) + "");

			CompFunction.setProperty(aux, id, "maxConnections", db.getMaxConnections(profile));
			
			CompFunction.setProperty(aux, id, "DBTimeLog",
					db.getDBTimeLog(profile) + "");

			// Credentials are written only when the profile has a user, and the password is passed
			// through Encrypter.encodeDES before it is put in the tag.
			String user = db.getUser(profile);

			if (!user.equals("")) {
				String pass = db.getPass(profile);
				Encrypter enc = new Encrypter(pass);
				pass = enc.encodeDES();

				aux.append("<w:setPropertyUser\n");
				aux.append("  name=\"database_");
				aux.append(StringA.change(db.getId(), "-", "_") + "\" ");
				aux.append("user=\"" + user +
						"\" pass=\"" + pass + "\"\n");
				aux.append("/>");
			}
				
			fileOut.print(aux.toString().trim());
		}
	}

	/**
	 * Same layout as the database section, with a host_ prefix and protocol, address and port;
	 * protocol does not depend on the profile.
	 */
	private void makeHostDef(PrintWriter fileOut, String profile) {
		HostsBuilder hosts = (HostsBuilder)project.getHosts();
		List hsts = hosts.get(true);
		
		Iterator it = hsts.iterator();
		StringBuffer aux = new StringBuffer();

		while (it.hasNext()) {
			aux.setLength(0);
			
			Host host = (Host)it.next();
			String id = host.getId();

			// Same character change as for databases, e.g. "ftp(main)" gives host_ftp_main_.
			id = StringA.changeChars("host_" + id, "-()", "_");

			fileOut.println("<w:setProjectElement");
			fileOut.print("  type=\"Host\" name=\"" + id + "\"");
			if (!host.getId().equals(StringA.changeChars(host.getId(), "-()", "_")))
				fileOut.print(" realName=\"" + host.getId() + "\"");
			fileOut.println();
			fileOut.println("/><jsp:useBean");
			fileOut.print("  id=\"" + id + "\" ");
			fileOut.println("type=\"br.com.prisara.component.Host\"");
			fileOut.print("/>");

			CompFunction.setProperty(aux, id, "protocol", host.getProtocol());
			
			CompFunction.setProperty(aux, id, "address", host.getAddress(profile));

			CompFunction.setProperty(aux, id, "port", host.getPort(profile));
			
			String user = host.getUser(profile);

			if (!user.equals("")) {
				String pass = host.getPass(profile);
				Encrypter enc = new Encrypter(pass);
				pass = enc.encodeDES();

				aux.append("<w:setPropertyUser\n");
				aux.append("  name=\"host_");
				aux.append(StringA.change(host.getId(), "-", "_") + "\" ");
				aux.append("user=\"" + user + "\" pass=\"" + pass + "\"\n");
				aux.append("/>");
			}
				
			fileOut.print(aux.toString().trim());
		}
	}

	/**
	 * Login properties are written only when login is "ON"; otherwise none of them appear in the
	 * project file.
	 */
	private void makeProjectLogin(StringBuffer resp) {
		if (!project.getLoginActive().equals("ON"))
			return;
	
		CompFunction.setProperty(resp, "project", "loginActive",
				project.getLoginActive());
		CompFunction.setProperty(resp, "project", "loginDatabase",
				project.getLoginDatabase());
		CompFunction.setProperty(resp, "project", "loginSql",
				project.getLoginSql());
		CompFunction.setProperty(resp, "project", "loginSqlFilter",
				project.getLoginSqlFilter());
		CompFunction.setProperty(resp, "project", "loginType",
				project.getLoginType());
		CompFunction.setProperty(resp, "project", "loginMD5",
				project.getLoginMD5());
		CompFunction.setProperty(resp, "project", "loginMessage",
				project.getLoginMessage());
		CompFunction.setProperty(resp, "project", "loginPage",
				project.getLoginPage());
		CompFunction.setProperty(resp, "project", "loginChangePass",
				project.getLoginChangePass());
	}

	/**
	 * Central writer: normalises line endings, skips empty output, rewrites only changed files,
	 * and queues the JSP URL for precompilation.
	 */
	private void write(String dest, String content) {
		// CRLF is turned into LF and the text trimmed, so files that differ only in those ways
		// compare equal below.
		content = StringA.change(content, "\r\n", "\n").trim();

		if (content.equals(""))
			return;
		
		// Checked before writing, since the write itself creates the file.
		boolean putInCvsIgnore = 
			(!new File(dest).exists()) && (!project.getCvsUser().equals(""));
		
		String oldContent = "";
		
		// When comparison is not "ON", oldContent stays empty and every non-empty content is
		// written.
		if (BuilderDef.read().getCompareJsp().equals("ON")) {
			FileIO fileOut = new FileIO(dest, 'R');
			oldContent = fileOut.readText();		
			oldContent = StringA.change(oldContent, "\r\n", "\n").trim();
		}
		
		// Unchanged files are not rewritten, but they are still queued for precompilation below.
		if (!content.equals(oldContent)) {
			new File(dest).getParentFile().mkdirs();
	
			new FileIO(dest, 'W').writeText(content);

			if (putInCvsIgnore) {
				CvsFunction cvs = new CvsFunction();
				cvs.ignore(dest);			
			}
		}
		
		if (preCompile && (!dest.endsWith(".xhtml"))) {
			String url = StringA.change(dest, "\\", "/");
			// The URL is the path after "/webapps", e.g. C:\srv\webapps\shop\a.jsp gives
			// /shop/a.jsp.
			url = StringA.piece(url, "/webapps", 2);
			JspGeneratorThread.addUrl(url);
		}
	}

	/**
	 * Adds the |wi.grid.form| marker when the content uses a grid link field, so the converter
	 * later emits the grid form.
	 */
	private String insertGridForm(String content) {
		int pos = 0;
		boolean found = false;
		String low = content.toLowerCase();
		int from = 0;
		
		while (true) {
			// The scan stops at the first token that qualifies, since found is checked before the
			// next token is handled.
			pos = low.indexOf("|grid.", from);
			if ((pos == -1) || found)
				break;
			
			int end;
			// Skips the opening pipe so the token runs from "grid." up to the next pipe, or to the
			// end of the text.
			pos++;
			end = low.indexOf("|", pos);
			if (end == -1)
				end = low.length();
			
			// ".linkindexsize" is removed first so it does not count as a link, e.g.
			// |grid.g1.link| qualifies and |grid.g1.linkindexsize| does not.
			String var = StringA.mid(low, pos, end - 1);
			var = StringA.change(var, ".linkindexsize", "");
			
			if (var.indexOf(".link") > -1)
				found = true;
			
			// continue searching after the closing pipe
			from = end + 1;
		}
		
		if (found) {
			// The marker goes before the last closing body tag, else before the last closing html
			// tag, else at the end; positions from the lower-cased copy are used to slice the
			// original content.
			int bodyEnd = low.lastIndexOf("</body");
			if (bodyEnd == -1)
				bodyEnd = low.lastIndexOf("</html");
			if (bodyEnd == -1)
				bodyEnd = low.length();
				
			return StringA.mid(content, 0, bodyEnd - 1) + 
				"|wi.grid.form|\n" +
				StringA.mid(content, bodyEnd, content.length());
		}
		
		return content;
	}
	
	public void setOut(PrintWriter out) {
		this.out = out;
	}

	public void setPreCompile(boolean preCompile) {
		this.preCompile = preCompile;
	}

	/**
	 * Flushes after every line so progress shows while a long build is still running.
	 */
	private void out(String text) {
		if (this.out != null) {
			this.out.println(text);
			this.out.flush();
		}
	}
	
	/**
	 * Reads extra taglib directives from WEB-INF/taglibs.txt in the project folder; a missing file
	 * gives an empty string.
	 */
	private String projectTaglibs() throws IOException{
		
		StringBuffer resp = new StringBuffer();
		
		String taglibs = Directory.prjPath(project, "/WEB-INF/taglibs.txt");
		
		File file = new File(taglibs);
		
		// Blank lines are dropped and the other lines are joined with no separator between them.
		if (file.isFile()){
			
			FileReader fileReader = new FileReader(file);
			BufferedReader reader = new BufferedReader(fileReader);
			
			String line = "";
			
			while((line = reader.readLine()) != null){
				if (!line.trim().equals("")){
					// replace changes every occurrence, putting a line break after "taglib" and
					// before "%>" to match the layout of the built-in directives.
					line = line.trim().replace("taglib", "taglib\n ");
					line = line.trim().replace("%>", "\n%>");
					resp.append(line);
				}
			}
		}
		
		return resp.toString();
	}
	
}
