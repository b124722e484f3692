/*
 * Wraps the JDOM tree of a project definition and gives typed access to its sections. DEFINITION
 * and LOGIN values go through a pair of private helpers each, and id-keyed groups (init params per
 * profile, functions, DBLog columns) go through values, value and CompFunction. Profiles come back
 * as ProjectProfile wrappers. Every setter writes into the shared project element, so changes land
 * in the tree; only the parent project and the CVS user are held outside it. Databases and Hosts
 * wrappers are built fresh on each call, and getVersion reads the generated project.jsp from disk.
 */
package br.com.prisara.component;

import br.com.prisara.devel.Directory;
import br.com.prisara.util.FileIO;
import br.com.prisara.util.StringA;
import br.com.prisara.xml.XMLFunction;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.jdom.Element;

/**
 * A web project as its definition file project.xml holds it:
 * <pre>
 * PROJECT
 *   DEFINITION   TITLE PARENT TEMPLATE JAVAPACKAGE LOCALE TIMEZONE LOGSDIR PREPOSPAGE
 *                REQUESTSCOPE MAKECOMPATIBLE
 *   LOGIN        ACTIVE PAGE MD5 SQL SQLFILTER TYPE DATABASE MESSAGE CHANGEPASS
 *   INITPARAMS   INITPARAM@ID (value)
 *   FUNCTIONS    FUNCTION@ID (class)
 *   DBLOG        DATABASE TABLE COLUMNS/COLUMN@ID (value)
 *   DATABASES    DATABASE@ID ...        HOSTS  HOST@ID ...
 *   PROFILES     PROFILE@ID  (INITPARAMS, DATABASES and HOSTS of that profile)
 * </pre>
 * The parent project and the CVS user are kept in memory only.
 */
public abstract class AbstractProject implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The root PROJECT element; every section getter and setter reads or changes it in place, and
	 * subclasses share it.
	 */
	protected Element project;
	/**
	 * Project id; it may be null, which getId turns into an empty string.
	 */
	protected String prjname;
	/**
	 * Set only through setParent; it is not filled from the PARENT id in DEFINITION, so the two
	 * can differ.
	 */
	private AbstractProject parent;
	/**
	 * Never null, because setCvsUser maps null to an empty string.
	 */
	private String cvsUser = "";

	public AbstractProject(String id) {
		// Starts from a bare PROJECT element, so every section begins absent.
		this(id, new Element("PROJECT"));
	}

	public AbstractProject(String id, Element project) {
		this.prjname = id;
		this.project = project;
	}

	public String getId() {
		return (prjname == null) ? "" : prjname;
	}

	public Element getElement() {
		return project;
	}

	public abstract ProjectElementsMap getPages();

	public abstract ProjectElementsMap getCombos();

	public abstract ProjectElementsMap getGrids();

	/**
	 * Builds a new wrapper on each call over the project element and its DATABASES child, which is
	 * null while that section is missing, and points the wrapper back at this project.
	 */
	public Databases getDatabases() {
		Databases dbs = new Databases(project, project.getChild("DATABASES"));
		dbs.setProject(this);
		return dbs;
	}

	/**
	 * Works like getDatabases, but for the HOSTS section.
	 */
	public Hosts getHosts() {
		Hosts hts = new Hosts(project, project.getChild("HOSTS"));
		hts.setProject(this);
		return hts;
	}

	public AbstractProject getParent() {
		return parent;
	}

	public void setParent(AbstractProject parent) {
		this.parent = parent;
	}

	public String getCvsUser() {
		return cvsUser;
	}

	public void setCvsUser(String cvsUser) {
		this.cvsUser = (cvsUser == null) ? "" : cvsUser;
	}

	/**
	 * The builder version the project's files were generated with, read from the version property
	 * that the generated project.jsp sets; "" before the first generation.
	 */
	public String getVersion() {
		// The path comes from Directory.prjPath, so the result depends on where the project sits
		// on disk.
		File jsp = new File(Directory.prjPath(this, "project.jsp"));
		// Before the first generation the file is missing, so the version is empty.
		if (!jsp.isFile())
			return "";
		FileIO fio = new FileIO(jsp.getAbsolutePath(), 'r');
		String text = fio.readText();
		fio.close();
		// Keeps the second piece when the text is split on the version marker, then the first
		// piece of that split on a quote: a tag with value="abc" yields abc.
		text = StringA.piece(text, "property=\"version\" value=\"", 2);
		return StringA.piece(text, "\"", 1);
	}

	// DEFINITION ------------------------------------------------------------

	private String def(String name) {
		// Reads the text of a DEFINITION child; every definition getter uses it.
		return XMLFunction.getElemValue(project, "DEFINITION", name);
	}

	private void def(String name, String value) {
		// Writes a DEFINITION child through XMLFunction; it overloads the reader by arity.
		XMLFunction.setElemValue(project, "DEFINITION", name, value);
	}

	public String getTitle() {
		return def("TITLE");
	}

	public void setTitle(String value) {
		def("TITLE", value);
	}

	public String getParentId() {
		return def("PARENT");
	}

	public void setParentId(String value) {
		def("PARENT", value);
	}

	public String getTemplate() {
		return def("TEMPLATE");
	}

	public void setTemplate(String value) {
		def("TEMPLATE", value);
	}

	public String getJavaPackage() {
		return def("JAVAPACKAGE");
	}

	public void setJavaPackage(String value) {
		def("JAVAPACKAGE", value);
	}

	public String getLocale() {
		return def("LOCALE");
	}

	public void setLocale(String value) {
		def("LOCALE", value);
	}

	public String getTimezone() {
		return def("TIMEZONE");
	}

	public void setTimezone(String value) {
		def("TIMEZONE", value);
	}

	public String getlogsdir() {
		return def("LOGSDIR");
	}

	public void setLogsdir(String value) {
		def("LOGSDIR", value);
	}

	public String getPrePosPage() {
		return def("PREPOSPAGE");
	}

	public void setPrePosPage(String value) {
		def("PREPOSPAGE", value);
	}

	public boolean isRequestScope() {
		// Only the exact text ON counts as true; any other value, including lower-case on, is
		// false.
		return def("REQUESTSCOPE").equals("ON");
	}

	public void setRequestScope(boolean value) {
		// False is stored as an empty value rather than removed, and isRequestScope reads that as
		// false.
		def("REQUESTSCOPE", value ? "ON" : "");
	}

	public boolean isMakeCompatible() {
		// Follows the same ON rule as REQUESTSCOPE.
		return def("MAKECOMPATIBLE").equals("ON");
	}

	public void setMakeCompatible(boolean value) {
		def("MAKECOMPATIBLE", value ? "ON" : "");
	}

	// LOGIN -----------------------------------------------------------------

	private String login(String name) {
		// Reads a LOGIN child's text. Login values stay raw strings, so ACTIVE and MD5 are not
		// turned into booleans here, unlike REQUESTSCOPE.
		return XMLFunction.getElemValue(project, "LOGIN", name);
	}

	private void login(String name, String value) {
		XMLFunction.setElemValue(project, "LOGIN", name, value);
	}

	public String getLoginActive() {
		return login("ACTIVE");
	}

	public void setLoginActive(String value) {
		login("ACTIVE", value);
	}

	public String getLoginPage() {
		return login("PAGE");
	}

	public void setLoginPage(String value) {
		login("PAGE", value);
	}

	public String getLoginMD5() {
		return login("MD5");
	}

	public void setLoginMD5(String value) {
		login("MD5", value);
	}

	public String getLoginSql() {
		return login("SQL");
	}

	public void setLoginSql(String value) {
		login("SQL", value);
	}

	public String getLoginSqlFilter() {
		return login("SQLFILTER");
	}

	public void setLoginSqlFilter(String value) {
		login("SQLFILTER", value);
	}

	public String getLoginType() {
		return login("TYPE");
	}

	public void setLoginType(String value) {
		login("TYPE", value);
	}

	public String getLoginDatabase() {
		return login("DATABASE");
	}

	public void setLoginDatabase(String value) {
		login("DATABASE", value);
	}

	public String getLoginMessage() {
		return login("MESSAGE");
	}

	public void setLoginMessage(String value) {
		login("MESSAGE", value);
	}

	public String getLoginChangePass() {
		return login("CHANGEPASS");
	}

	public void setLoginChangePass(String value) {
		login("CHANGEPASS", value);
	}

	// Values by id: init params (per profile), functions, DBLog columns ----

	private static Map values(Element parent, String group, String name) {
		// A LinkedHashMap keeps document order. If an ID repeats, the later text replaces the
		// earlier one but keeps the first position.
		Map ret = new LinkedHashMap();
		// A null parent or a missing group gives an empty map, so callers can pass a profile or
		// DBLOG that does not exist.
		if (parent != null && parent.getChild(group) != null) {
			Iterator it = parent.getChild(group).getChildren(name).iterator();
			while (it.hasNext()) {
				Element ele = (Element) it.next();
				ret.put(ele.getAttributeValue("ID"), ele.getText());
			}
		}
		return ret;
	}

	private static String value(Element parent, String group, String name, String id) {
		// Looks up without creating, so reading never changes the tree; a missing entry reads as
		// empty.
		Element ele = CompFunction.getById(parent, group, name, id, false);
		return (ele == null) ? "" : ele.getText();
	}

	public void addInitParam(String id, String value) {
		addInitParam(id, value, "");
	}

	public void addInitParam(String id, String value, String profile) {
		// Creates the profile when missing, then finds or creates the INITPARAM with that ID and
		// sets its text, replacing any earlier value.
		Element prof = CompFunction.getProfile(project, profile, true);
		CompFunction.getById(prof, "INITPARAMS", "INITPARAM", id, true).setText(value);
	}

	public String getInitParam(String id, String profile) {
		// Does not create the profile; a missing parameter reads as empty.
		return value(CompFunction.getProfile(project, profile, false), "INITPARAMS", "INITPARAM", id);
	}

	public Set getInitParamIds(String profile) {
		// Copies the keys into a new set, in document order.
		return new LinkedHashSet(values(CompFunction.getProfile(project, profile, false), "INITPARAMS",
				"INITPARAM").keySet());
	}

	public void removeInitParam(String id, String profile) {
		CompFunction.removeById(CompFunction.getProfile(project, profile, false), "INITPARAMS", "INITPARAM", id);
	}

	public void addFunction(String id, String className) {
		// FUNCTION ids are project-wide rather than per profile; the text holds the class name.
		CompFunction.getById(project, "FUNCTIONS", "FUNCTION", id, true).setText(className);
	}

	public String getFunction(String id) {
		return value(project, "FUNCTIONS", "FUNCTION", id);
	}

	public Set getFunctionsId() {
		return new LinkedHashSet(values(project, "FUNCTIONS", "FUNCTION").keySet());
	}

	public String getDBLogDatabase() {
		return XMLFunction.getElemValue(project, "DBLOG", "DATABASE");
	}

	public void setDBLogDatabase(String value) {
		XMLFunction.setElemValue(project, "DBLOG", "DATABASE", value);
	}

	public String getDBLogTable() {
		return XMLFunction.getElemValue(project, "DBLOG", "TABLE");
	}

	public void setDBLogTable(String value) {
		XMLFunction.setElemValue(project, "DBLOG", "TABLE", value);
	}

	public void addDBLogColumn(String id, String value) {
		// DBLOG must exist first, because it is passed as the parent in which COLUMNS is found or
		// created.
		if (project.getChild("DBLOG") == null)
			project.addContent(new Element("DBLOG"));
		CompFunction.getById(project.getChild("DBLOG"), "COLUMNS", "COLUMN", id, true).setText(value);
	}

	public String getDBLogColumn(String id) {
		// A missing column reads as empty.
		return value(project.getChild("DBLOG"), "COLUMNS", "COLUMN", id);
	}

	public Set getDBLogColumnsId() {
		// Ids come in document order from the same map that getDBLogColumnsMap returns.
		return new LinkedHashSet(getDBLogColumnsMap().keySet());
	}

	public Map getDBLogColumnsMap() {
		return values(project.getChild("DBLOG"), "COLUMNS", "COLUMN");
	}

	public void removeDBLogColumn(String id) {
		CompFunction.removeById(project.getChild("DBLOG"), "COLUMNS", "COLUMN", id);
	}

	public void removeDBLog() {
		// Drops the whole section at once: database, table and columns.
		project.removeChild("DBLOG");
	}

	// PROFILES --------------------------------------------------------------

	/**
	 * The profile, created when missing and create is set; null otherwise.
	 */
	public ProjectProfile getProfile(String id, boolean create) {
		// With create false, a missing profile yields null rather than a wrapper.
		Element ele = CompFunction.getById(project, "PROFILES", "PROFILE", id, create);
		return (ele == null) ? null : new ProjectProfile(ele);
	}

	public List getProfiles() {
		// Wraps each PROFILE element in document order; without a PROFILES section the list is
		// empty.
		List ret = new ArrayList();
		if (project.getChild("PROFILES") != null) {
			Iterator it = project.getChild("PROFILES").getChildren("PROFILE").iterator();
			while (it.hasNext())
				ret.add(new ProjectProfile((Element) it.next()));
		}
		return ret;
	}
}
