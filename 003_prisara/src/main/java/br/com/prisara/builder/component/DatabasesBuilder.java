package br.com.prisara.builder.component;

import br.com.prisara.component.AbstractProject;
import br.com.prisara.component.Database;
import br.com.prisara.component.Databases;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jdom.Element;

/**
 * Builder-side databases of a project, which can include those its ancestors define.
 */
public class DatabasesBuilder extends Databases {

	public DatabasesBuilder(Element parent, Element databases) {
		super(parent, databases);
	}

	/**
	 * The project's databases; with withParent, followed by each ancestor's databases whose id
	 * the project (or a nearer ancestor) does not define.
	 */
	public List get(boolean withParent) {
		List ret = get();
		if (!withParent)
			return ret;
		List ids = new ArrayList(getIds());
		for (AbstractProject prj = project.getParent(); prj != null; prj = prj.getParent()) {
			Iterator it = prj.getDatabases().get().iterator();
			while (it.hasNext()) {
				Database db = (Database) it.next();
				if (!ids.contains(db.getId())) {
					ids.add(db.getId());
					ret.add(db);
				}
			}
		}
		return ret;
	}
}
