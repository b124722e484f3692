/*
 * Saves a project definition and gives lazy access to its collections of pages, combos, grids,
 * events, downloads, uploads and web services. write() outputs project.xml through a template
 * document read once and shared, then regenerates the web-app files and updates the display name
 * in web.xml. Each collection getter creates a ProjectElementsBuilder on first use, gives it a
 * directory name and this project, then reads its keys. Template lookups walk the parent chain, so
 * a project also sees the templates of its ancestors.
 */
package br.com.prisara.builder.component;

import br.com.prisara.builder.BldFunction;
import br.com.prisara.component.AbstractProject;
import br.com.prisara.component.Databases;
import br.com.prisara.component.Hosts;
import br.com.prisara.component.ProjectElement;
import br.com.prisara.component.ProjectElementsMap;
import br.com.prisara.devel.Directory;
import br.com.prisara.util.FileIO;
import br.com.prisara.util.Function;
import br.com.prisara.util.StringA;
import br.com.prisara.xml.Inputter;
import br.com.prisara.xml.Outputter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.jdom.Document;
import org.jdom.Element;

  public class ProjectBuilder extends AbstractProject {

  	private static final long serialVersionUID = 1L;
  	/**
  	 * Static, so it is read from the builder config on the first write and reused by every
  	 * project.
  	 */
  	private static Document template;
	/**
	 * Each collection stays null until its getter runs; code outside the getters must call the
	 * getter before using the field.
	 */
	private ProjectElementsBuilder pages;
	private ProjectElementsBuilder combos;
	private ProjectElementsBuilder grids;
	private ProjectElementsBuilder events;
	private ProjectElementsBuilder downloads;
    private ProjectElementsBuilder uploads;
    private ProjectElementsBuilder webservices;

    public ProjectBuilder(String aS_id) {
        super(aS_id);
    }

    public ProjectBuilder(String aS_id, Element aE_project) {
        super(aS_id,aE_project);

    }
  
    public void write() {
        // Both the project name and the project element must be present before anything is
        // written.
        if (prjname==null) return;
        String dir = Directory.prjDef(this);
        String fl = dir+"/project.xml";
        if (project == null) return;
        if (template==null) {
            File tfl = new File(Directory.bldConf("project.xml"));
            template = new Inputter().input(tfl);
        }
        new File(Directory.prjsDir()).mkdirs();
        new File(dir).mkdirs();
        Outputter outputter = new Outputter(template);
        outputter.putFileTag(true);    
        Document doc = project.getDocument();
        if (doc == null)
            doc = new Document(project);
        // The LOGIN element is removed only when login is not "ON" and no login page is set.
        if (!getLoginActive().equals("ON") && getLoginPage().equals(""))
            project.removeChild("LOGIN");
        outputter.output(doc, new File(fl));

        //Atualiza o web.xml se necessário
        BldFunction.makeWebAppFiles(this);
        String webFile = Directory.prjPath(this,"WEB-INF/web.xml");
        String web = new FileIO(webFile,'r').readText();
        String title = "WebIntegrator - " + getTitle().trim();
        // When the title is already in web.xml, the file is left unchanged.
        if (web.indexOf(title) == -1) {
          int ini = web.indexOf("<display-name>");
          int fim = web.indexOf("</display-name>");
          if (ini > -1 && fim > -1) {
            int len = "<display-name>".length();
            // The end index ini - 1 + len points at the last character of the opening tag: with
            // ini 10 and the 14-character tag, the end is 23. The title then replaces the old
            // text, and only the first display-name element is changed.
            String p1 = StringA.mid(web,0,ini - 1 + len);
            String p2 = StringA.mid(web,fim,web.length());
            new FileIO(webFile,'w').writeText(p1 + title + p2);
          }
        }
    }
    
    /**
     * Does nothing for an empty path or when pages were never loaded; otherwise the cached entry
     * is removed, fetched again through getElement and put back.
     */
    public void reloadPage(String aS_path) {
      aS_path = StringA.formatSubDir(aS_path);
      if (aS_path.equals("")) return;
     
      if (pages != null) {
        pages.remove(aS_path);
        ProjectElement main = getPages().getElement(aS_path);
        getPages().putElement(main);
      }
    }
    
    public ProjectElementsMap getCombos() {
        if (combos == null) 
        {
            combos = new ProjectElementsBuilder();
            combos.setDirectory("combos");
            combos.setProject(this);
            // keySet runs after setDirectory and setProject so both are set before the keys are
            // read; the returned set is discarded.
            combos.keySet();
        }
        return combos;
    }

    public ProjectElementsMap getGrids() {
        if (grids == null) 
        {
            grids = new ProjectElementsBuilder();
            grids.setDirectory("grids");
            grids.setProject(this);
            grids.keySet();
        }
        return grids;
    }
    
    /**
     * Ensures the grids are loaded, then returns a new list of the keys matching the filter.
     */
    public List getGrids(String aS_filter) {
        if (grids == null) getGrids();
        return new ArrayList(grids.keySet(aS_filter,false));
    }

    public ProjectElementsMap getEvents() {
        if (events == null) 
        {
            events = new ProjectElementsBuilder();
            events.setDirectory("events");
            events.setProject(this);
            events.keySet();
        }
        return events;
	}

  public List getEvents(String aS_filter) {
      if (events == null) getEvents();
      return new ArrayList(events.keySet(aS_filter,false));
  }

    public ProjectElementsMap getPages() {
        if (pages == null) 
        {
            pages = new ProjectElementsBuilder();
            pages.setDirectory("pages");
            pages.setProject(this);
            pages.keySet();
        }
        return pages;
    }
    
    public ProjectElementsMap getDownloads() {
      if (downloads == null) 
      {
          downloads = new ProjectElementsBuilder();
          downloads.setDirectory("downloads");
          downloads.setProject(this);
          downloads.keySet();
      }
      return downloads;
    }

    public List getDownloads(String aS_filter) {
        if (downloads == null) getDownloads();
        return new ArrayList(downloads.keySet(aS_filter,false));
    }

    public ProjectElementsMap getUploads(){
		if (uploads == null){
			uploads = new ProjectElementsBuilder();
			uploads.setDirectory("uploads");
			uploads.setProject(this);
			uploads.keySet();
		}
		return uploads;
	}
	
	public List getUploads(String aS_filter) {
        if (uploads == null) getUploads();
        return new ArrayList(uploads.keySet(aS_filter,false));
    }

    public ProjectElementsMap getWebServices(){
        if (webservices == null){
            webservices = new ProjectElementsBuilder();
            webservices.setDirectory("webservices");
            webservices.setProject(this);
            webservices.keySet();
        }
        return webservices;
    }

    /**
     * Uses the template name configured for this project.
     */
    public String getTemplateContent()
    {
			String content="";
			String fileName=getTemplate();
			
			return getTemplateContent(fileName);
    }
    
    /**
     * Looks in this project's templates directory, then in each ancestor's, until a file with
     * non-empty text is found. An empty or missing file moves the search up one level, and the
     * search ends when there is no parent. An empty name returns "" with no lookup.
     */
    public String getTemplateContent(String fileName){
    		String content="";
    		if (!fileName.equals("")) {
					
					ProjectBuilder proj = this;
					ProjectBuilder myParent = null;
					
					do {
		    		String auxTemplate = Directory.prjDef(proj,"templates/")+
		    			StringA.formatSubDir(fileName);
				  	if (new java.io.File(auxTemplate).exists()) {
			        FileIO fio = new FileIO(auxTemplate,'r');
						  content = fio.readText();
			        fio.close();
			      }
		    		
		    		// The parent is cast to ProjectBuilder, so every ancestor must be one.
		    		myParent = (ProjectBuilder)proj.getParent();
		    		
		    		if (myParent != null) {
		    			proj = myParent;
		    		}
		    	} while((myParent != null) && content.equals(""));
				}
				
				return content;  	
    }
    /**
     * The first lookup uses the CVS user; ancestors are looked up without one. Names from
     * ancestors get the "&#187;" prefix. The walk stops at a missing project or an empty parent
     * id.
     */
    public String[] getTemplates() {
	String prjId = getId();
	List ret = new ArrayList();
	
	ProjectBuilder myParent = null;
	String prefix = "";
	do {
	    if (myParent == null)
		myParent = new ProjectsBuilder(getCvsUser()).get(prjId);
	    else 
		myParent = new ProjectsBuilder().get(prjId);
	    
	    if (myParent != null) {
	    	String prj = Directory.prjDef(myParent,"templates");
	    	
	    	String[] templates = Function.listDir(prj,"*",false,false,true);
	    	
		for (int i = 0; i < templates.length; i++) {
		    // Only this project's own names are stored without the prefix, so an ancestor template
		    // is skipped when this project already has the same name.
		    if (!ret.contains(templates[i])) {
			ret.add(prefix + templates[i]);
		    }
		}
		
		// Set after the first project is read, so every ancestor's names carry the prefix.
		prefix = "&#187;";
		prjId = myParent.getParentId();
	    }
	    
	} while (myParent != null && !prjId.equals(""));
	
	return (String[])(String[])ret.toArray(new String[ret.size()]);
    }

    /**
     * Builds a new wrapper around the DATABASES child on every call; nothing is cached.
     */
    public Databases getDatabases() {
      Databases dbs = new DatabasesBuilder(project, project.getChild("DATABASES"));
      dbs.setProject(this);
      return dbs;
    }

    /**
     * Like getDatabases, a new wrapper around the HOSTS child is built on every call.
     */
    public Hosts getHosts() {
      Hosts hts = new HostsBuilder(project, project.getChild("HOSTS"));
      hts.setProject(this);
      return hts;
    }

	/**
	 * Maps a collection name to its builder, creating it through the getter first; an unknown key
	 * returns null.
	 */
	protected ProjectElementsBuilder getElementsBuilder(String key) {
		if (key.equals("pages")) {
			getPages();
			return pages;
		}
		else if (key.equals("combos")) 
		{
			getCombos();
			return combos;
		}
		else if (key.equals("grids")) 
		{
			getGrids();
			return grids;
		}
		else if (key.equals("events")) 
		{
			getEvents();
			return events;
		}
		else if (key.equals("downloads")) 
		{
			getDownloads();
			return downloads;
		}
		else if (key.equals("uploads")) 
		{
			getUploads();
			return uploads;
		}
		else if (key.equals("webservices")) 
		{
			getWebServices();
			return webservices;
		}
		return null;
	}

}
