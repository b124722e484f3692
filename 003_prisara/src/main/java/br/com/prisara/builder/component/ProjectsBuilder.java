/*
 * Keeps a process-wide cache of parsed project definitions and drives the adding, removing and
 * loading of projects on disk and in the web container. Each public call fills the instance fields
 * project, alias and addRemove, then hands off to change. change branches on "add", "remove" or
 * "get" under the shared sync lock and leaves its result in those fields. Cache keys are the
 * project id, or "user:id" when a CVS user is set; in that case definitions are read from that
 * user's working copy first. getCombo scans the projects directory and also prunes cache entries
 * whose project folder is gone.
 */
package br.com.prisara.builder.component;

import br.com.prisara.builder.BldFunction;
import br.com.prisara.component.AbstractProject;
import br.com.prisara.devel.BuilderDef;
import br.com.prisara.devel.DevelFunction;
import br.com.prisara.devel.Directory;
import br.com.prisara.devel.WebAppFunction;
import br.com.prisara.util.AbstractLog;
import br.com.prisara.util.Function;
import br.com.prisara.util.WIMap;
import br.com.prisara.xml.Inputter;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.jdom.Document;

public class ProjectsBuilder {

    /**
     * Shared cache from key (see getKey) to ProjectBuilder, created by the first instance and
     * never replaced. Only non-null projects are put into it.
     */
    private static Map projects;

    /**
     * Per-project map exposed through getPrjLoops/setPrjLoops; remove drops a project's entry from
     * it.
     */
    protected static Map prjLoops;
    
    /**
     * Guards every read and write of projects done through change, get, reloadProject, getCombo
     * and unloadProject.
     */
    private static Object sync = new Object();

    /**
     * Scratch result of the last call; get, reloadProject and change("get") reset it to null
     * before looking up.
     */
    private ProjectBuilder project;

    /**
     * Status left by change: 1 success, -2 empty id, -5 id already cached or already a project on
     * disk, -6 not a project, -7 web app start/remove failed; add returns -1 for a null argument
     * without touching it.
     */
    private int addRemove;

    /**
     * Id being worked on; readProject uses it to build the definition path and returns early when
     * it is empty.
     */
    private String alias;
    
    /**
     * Empty means the shared project copy; otherwise keys become "user:id" and reads go to
     * WI-CVS/<user> first.
     */
    private String cvsUser = "";

    /**
     * The shared maps are created by the first instance only. This check runs under the sync lock.
     */
    public ProjectsBuilder() {
        synchronized (sync) {
            if (projects == null) {
                projects = new HashMap();
                prjLoops = new HashMap();
            }
        }
    }

    /**
     * With a user such as "u1", getKey("shop") yields "u1:shop", so this instance reads and caches
     * a separate per-user copy.
     */
    public ProjectsBuilder(String cvsUser) {
        this();
        this.cvsUser = cvsUser;
    }

    public int add(ProjectBuilder prj) {
        if (prj == null)
            return -1;
        this.alias = prj.getId();
        this.project = prj;
        this.addRemove = 0;
        // A failure code from change is returned as is; on -7 the project has already been cached
        // and written to disk.
        this.change(alias, "add");
        return addRemove;
    }

    public int remove(String prjId) {
        this.project = this.get(prjId);
        // The log folder is resolved before project is cleared, because a custom logs directory is
        // only known from the loaded definition.
        String logDir = Directory.prjPath(prjId, "WEB-INF/logs");
        if(project != null && !project.getlogsdir().equals("")) {
            logDir = project.getlogsdir();
        }
        this.project = null;
        this.alias = prjId;
        this.addRemove = 0;
        // Log registrations and open log files are released before change runs, so they are
        // dropped even when the removal later fails.
        BuilderDef bld = BuilderDef.read();
        bld.removeLog("BUILDER", prjId);
        bld.removeLog("ENGINE", prjId);
        bld.removeLog("SQL", prjId);
        String[] logs = new String[]{"webintegrator.log", "builder.log", "engine.log", "sql.log", "sql-builder.log"};
        for(int i = 0; i < logs.length; i++) {
            AbstractLog.close(new File(logDir, logs[i]));
        }
        this.change(prjId, "remove");
        // These two cleanups also run whatever status change left.
        prjLoops.remove(prjId);
        bld.removeCvsProject(prjId);
        return addRemove;
    }

    public ProjectBuilder get(String prjId) {
        this.project = null;
        if (prjId != null && !prjId.equals("")) {
            this.alias = prjId;
            // The key depends on cvsUser, so the same id can have one cached entry per user.
            String key = getKey(prjId);
            synchronized (sync) {
                if (!projects.containsKey(key)) {
                    this.change(prjId, "get");
                } else {
                    try {
                        this.project = (ProjectBuilder) projects.get(key);
                    } catch (ClassCastException err) {}
                }
            }
        }
        AbstractProject aux = this.project;
        // Each parent is loaded through a new instance with no CVS user, so parents always come
        // from the shared copy; the loop climbs until a project has an empty parent id.
        while(aux != null && !aux.getParentId().equals("")) {
            aux.setParent(new ProjectsBuilder().get(aux.getParentId()));
            aux = (AbstractProject) aux.getParent();
        }
        return this.project;
    }

    private void change(String prjId, String type) {
        synchronized (sync) {
            // A null id becomes empty so the equals checks below cannot throw; add and remove then
            // report -2.
            if (prjId == null)
                prjId = new String();
            this.alias = prjId;
            if (type.equals("add")) {
                if (prjId.equals("")) {
                    this.addRemove = -2;
                } else if (projects.containsKey(prjId)) {
                    this.addRemove = -5;
                } else if (DevelFunction.isProject(prjId)) {
                    this.addRemove = -5;
                } else {
                    // The project is cached and written before the container is started, so a
                    // start failure (-7) still leaves it cached and on disk.
                    projects.put(prjId, project);
                    project.write();
                    BldFunction.copyLibs(project, false);
                    BldFunction.copyItxJar(project.getId(), false);
                    WebAppFunction wf = WebAppFunction.getInstance();
                    wf.install(prjId);
                    String status = wf.start(prjId, true);
                    // c++ < 10 lets ten retries through, so start is called up to eleven times
                    // about a second apart; an empty status means started. The sync lock is held
                    // throughout, so other lookups wait meanwhile.
                    int c = 0;
                    while(c++ < 10 && !"".equals(status)) {
                        try {
                            Thread.sleep(1000);
                        } catch(InterruptedException e) {}
                        status = wf.start(prjId, true);
                    }
                    if(!status.equals("")) {
                        System.out.println(status);
                        this.addRemove = -7;
                        return;
                    }
                    this.addRemove = 1;
                }
            } else if (type.equals("remove")) {
                if (prjId.equals("")) {
                    this.addRemove = -2;
                } else if (!DevelFunction.isProject(prjId)) {
                    this.addRemove = -6;
                } else if(!prjId.equals("wipatch") && !DevelFunction.isProject(prjId)) {
                    this.addRemove = -6;
                } else {
                    projects.remove(prjId);
                    // Both the plain id and the user key are dropped, since add caches under the
                    // plain id and get under the key.
                    projects.remove(getKey(prjId));
                    String prjdir = Directory.prjPath(prjId, "");
                    WebAppFunction wf = WebAppFunction.getInstance();
                    String status = wf.remove(prjId);
                    // A failed container removal stops the delete for every id except "wipatch",
                    // whose folder is removed regardless.
                    if(!status.equals("") && !prjId.equals("wipatch")) {
                        System.out.println(status);
                        this.addRemove = -7;
                        return;
                    }
                    Function.removeDir(prjdir);
                    this.addRemove = 1;
                }
            } else if (type.equals("get")) {
                this.project = null;
                String key = getKey(prjId);
                if (!projects.containsKey(key)) {
                    // With a CVS user, the user's working copy is tried first; if that fails the
                    // shared copy is read with cvsUser briefly cleared, and the result is still
                    // cached under the user key.
                    readProject();
                    if (project == null) {
                        String oldCvsUser = cvsUser;
                        cvsUser = "";
                        readProject();
                        cvsUser = oldCvsUser;
                    }
                    if (project != null) {
                        projects.put(key, project);
                    }
                } else {
                    try {
                        this.project = (ProjectBuilder) projects.get(key);
                    } catch (ClassCastException err) {}
                }
            }
        }
    }
    
    private String getKey(String prjId) {
        String key = prjId;
        if(!cvsUser.equals("")) {
            key = cvsUser+":"+prjId;
        }
        return key;
    }

    public ProjectBuilder reloadProject(String prjId) {
        // Dropping the cached entry first forces change("get") to parse project.xml again instead
        // of returning the cached object.
        String key = this.getKey(prjId);
        synchronized (sync) {
            projects.remove(key);
        }
        this.project = null;
        this.alias = prjId;
        change(prjId, "get");
        return project;
    }

    private void readProject() {
        Inputter inputter = null;
        Document doc = null;
        String fl = "";
        if (alias.equals(""))
            return;
        if(cvsUser.equals("")) {
            // Definitions live under WEB-INF/definitions/project.xml of the project folder, or
            // under WI-CVS/<user>/ for a user's copy.
            fl = Directory.prjPath(alias, "/WEB-INF/definitions/project.xml");
        } else {
            fl = Directory.prjPath(alias, "WI-CVS/"+cvsUser+"/WEB-INF/definitions/project.xml");
        }
        inputter = new Inputter();
        doc = inputter.input(new File(fl));
        // A missing or unparsable file leaves project unchanged, which is null for every caller
        // here.
        if (doc == null) return;
        this.project = new ProjectBuilder(alias, doc.getRootElement());
        project.setCvsUser(cvsUser);
    }

    public String getCombo(boolean showStartPage, boolean showTitles) {
        return this.getCombo(showStartPage, showTitles, null);
    }

    
    /**
     * Builds HTML option tags, one per readable project folder except WIPatch and excludeProj
     * (both compared ignoring case). With showStartPage the value is "name/loginPage", or empty
     * when the project has no login page; otherwise the value is the folder name.
     */
    public String getCombo(boolean showStartPage, boolean showTitles, String excludeProj) {
        int i, len, count;
        String name, fl, op;
        File prjDir;
        File[] fls;
        Document doc;
        Inputter inputter;
        ProjectBuilder prj;
        prjDir = new File(Directory.prjsDir());
        fls = prjDir.listFiles();
        if (fls == null)
            return "";
        len = fls.length;
        count = 0;
        List options = new ArrayList();
        
        WIMap prjFiles = new WIMap();
        
        for (i = 0; i < len; i++) {
            if (fls[i].isDirectory()) {
                name = fls[i].getName();
                if(!name.equalsIgnoreCase("WIPatch")) {
                    prj = null;
                    fl = Directory.prjPath(name, "/WEB-INF/definitions/project.xml");
                    inputter = new Inputter();
                    doc = inputter.input(new File(fl));
                    if (doc != null)
                        prj = new ProjectBuilder(name, doc.getRootElement());
                    if(prj != null) {
                        // Excluded projects are recorded too, so the cache pruning below keeps
                        // their entries.
                        prjFiles.put(prj.getId(), "");
                    }
                    if (prj != null && (excludeProj == null || !excludeProj.equalsIgnoreCase(prj.getId()))) {
                        count++;
                        String tit = prj.getTitle();
                        if (showStartPage) {
                            String resp = "";
                            if (prj.getLoginPage().equals("")) {
                                tit += "&nbsp;&nbsp;[Sem página inicial]";
                                resp += "<option value=''>" + tit;
                            } else {
                                tit += "&nbsp;&nbsp;(" + name + "/" + prj.getLoginPage() + ")";
                                resp += "<option value='" + name + "/" + prj.getLoginPage() + "'>" + tit;
                            }
                            resp += "</option>";
                            options.add(resp);
                        } else {
                            String resp = "";
                            resp += "<option value='" + name + "'>";
                            if (showTitles) {
                                resp += tit + "  (" + name + ")";
                            } else {
                                resp += name;
                            }
                            resp += "</option>";
                            options.add(resp);
                        }
                    }
                }
            }
        }
        Collections.sort(options, new OptionComparator());
        StringBuffer resp = new StringBuffer();
        Iterator iter = options.iterator();
        while(iter.hasNext()) {
            op = (String)iter.next();
            resp.append(op+"\r\n");
        }
        
        // Cache keys not matching a project read from disk are removed unless they contain "/";
        // "user:id" keys never match prjFiles and are therefore dropped too.
        synchronized (sync) {
            List list = new ArrayList(projects.keySet());
            for(int j = 0; j < list.size(); j++) {
                String key = (String)list.get(j);
                if(prjFiles.containsKey(key)) continue;
                if(key.indexOf("/") != -1) continue;
                projects.remove(key);
            }
        }
        return resp.toString();
    }
    
    /**
     * Lists the directory names in the projects folder that DevelFunction.isProject accepts;
     * returns an empty list when the folder cannot be listed.
     */
    public List get() {
        List resp = new ArrayList();
        File prjDir = new File(Directory.prjsDir());
        File[] fls = prjDir.listFiles();
        if (fls == null)
            return resp;
        for(int i = 0; i < fls.length; i++) {
            if (fls[i].isDirectory()) {
                String name = fls[i].getName();
                if(DevelFunction.isProject(name)) {
                    resp.add(name);
                }
            }
        }
        return resp;
    }

    /**
     * The in-memory list names every cached entry through getProjectName; keys are copied to a
     * list first so the iteration runs over a snapshot of the cache.
     */
    public List get(boolean inMemory) {
        if(!inMemory) {
            return get();
        }
        List res = new ArrayList();
        Iterator en = new ArrayList(projects.keySet()).iterator();
        while (en.hasNext()) {
            ProjectBuilder prj = (ProjectBuilder)projects.get(en.next());
            res.add(getProjectName(prj));
        }
        return res;
    }

    /**
     * Renders one HTML row per cached project, with alternating backgrounds set by the row index
     * parity. For pages, combos, grids, downloads, uploads and events it shows size() beside
     * keySet().size().
     */
    public static String getMemoryStatus() {
        StringBuffer res = new StringBuffer();
        res.append("<table cellspacing='0' border='0'><tr style='background-color:#DDDDDD'><td nowrap width='15%'>");
        res.append("Projetos: " + projects.size());
        res.append("</td><td class='textoC' colspan='4' width='12%'>Páginas</td><td class='textoC' colspan='4' width='12%'>Combos</td><td class='textoC' colspan='4' width='12%'>Grids</td>");
        res.append("<td class='textoC' colspan='4' width='12%'>Downloads</td><td class='textoC' colspan='4' width='12%'>Uploads</td><td class='textoC' colspan='4' width='12%'>Events</td></tr>");
        Iterator en = new ArrayList(projects.keySet()).iterator();
        int i = 0;
        while (en.hasNext()) {
            ProjectBuilder prj = (ProjectBuilder) projects.get(en.next());
            if (i++ % 2 == 0)
                res.append("<tr>");
            else
                res.append("<tr style='background-color:#DDDDDD'>");
            res.append("<td nowrap>").append(getProjectName(prj));
            res.append("</td>");
            res.append("<td width='3%'></td><td class='textoC' width='3%'>" + prj.getPages().size() + "</td>").
                append("<td class='textoC' width='3%'>");
            res.append(prj.getPages().keySet().size() + "</td><td width='3%'></td>");
            res.append("<td width='3%'></td><td class='textoC' width='3%'>" + prj.getCombos().size() + "</td><td class='textoC'>");
            res.append(prj.getCombos().keySet().size() + "</td><td width='3%'></td>");
            res.append("<td width='3%'></td><td class='textoC' width='3%'>" + prj.getGrids().size() + "</td><td class='textoC'>");
            res.append(prj.getGrids().keySet().size() + "</td><td width='3%'></td>");
            res.append("<td width='3%'></td><td class='textoC' width='3%'>" + prj.getDownloads().size() + "</td><td class='textoC'>");
            res.append(prj.getDownloads().keySet().size() + "</td><td width='3%'></td>");
            res.append("<td width='3%'></td><td class='textoC' width='3%'>" + prj.getUploads().size() + "</td><td class='textoC'>");
            res.append(prj.getUploads().keySet().size() + "</td><td width='3%'></td>");
            res.append("<td width='3%'></td><td class='textoC' width='3%'>" + prj.getEvents().size() + "</td><td class='textoC'>");
            res.append(prj.getEvents().keySet().size() + "</td><td width='3%'></td>");
            res.append("</tr>");
        }
        res.append("</table>");
        return res.toString();
    }
    
    /**
     * For id "shop" and CVS user "u1" this returns "shop [u1]"; without a user it is just the id.
     */
    private static String getProjectName(ProjectBuilder prj) {
        String prjId = prj.getId();
        if(!prj.getCvsUser().equals("")) {
            prjId = prjId+" ["+prj.getCvsUser()+"]";
        }
        return prjId;
    }
    
    /**
     * Removes only the exact key given, so a per-user entry must be passed as "user:id".
     */
    public static void unloadProject(String prjID) {
        if (projects != null) {
            synchronized (sync) {
                projects.remove(prjID);
            }
        }
    }

    public static Map getPrjLoops() {
        return prjLoops;
    }

    public static void setPrjLoops(Map map) {
        prjLoops = map;
    }

}
