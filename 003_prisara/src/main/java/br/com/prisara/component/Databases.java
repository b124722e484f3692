package br.com.prisara.component;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jdom.Element;

/**
 * The databases of a project, the DATABASES element of project.xml (created on the first add).
 */
public class Databases {

	protected Element parent;
	protected Element databases;
	protected AbstractProject project;

	/**
	 * @param parent the PROJECT element
	 * @param databases its DATABASES element, or null when it has none yet
	 */
	public Databases(Element parent, Element databases) {
		this.parent = parent;
		this.databases = databases;
	}

	public void setProject(AbstractProject project) {
		this.project = project;
	}

	/**
	 * Every database, in the file's order.
	 */
	public List get() {
		List ret = new ArrayList();
		if (databases != null) {
			Iterator it = databases.getChildren("DATABASE").iterator();
			while (it.hasNext())
				ret.add(new Database((Element) it.next(), parent));
		}
		return ret;
	}

	public List getIds() {
		List ret = new ArrayList();
		Iterator it = get().iterator();
		while (it.hasNext())
			ret.add(((Database) it.next()).getId());
		return ret;
	}

	public Database getDatabase(String id) {
		Element ele = CompFunction.getById(parent, "DATABASES", "DATABASE", id, false);
		return (ele == null) ? null : new Database(ele, parent);
	}

	/**
	 * Adds the database to the project: later changes to it go into project.xml.
	 */
	public void addDatabase(Database db) {
		if (databases == null) {
			databases = new Element("DATABASES");
			parent.addContent(databases);
		}
		databases.addContent(db.element);
		db.root = parent;
	}

	/**
	 * Removes the database, and its copies in every profile.
	 */
	public void removeDatabase(String id) {
		CompFunction.removeById(parent, "DATABASES", "DATABASE", id);
		Iterator it = project.getProfiles().iterator();
		while (it.hasNext())
			CompFunction.removeById(((ProjectProfile) it.next()).getElement(), "DATABASES", "DATABASE", id);
		databases = parent.getChild("DATABASES");
	}
}
