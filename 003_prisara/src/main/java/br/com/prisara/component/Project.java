package br.com.prisara.component;

import org.jdom.Element;

/**
 * A project read from its project.xml alone, as the application runtime and the migration see
 * it: its definition, databases, hosts and parameters. Its element maps (pages, combos, grids)
 * belong to the builder's ProjectBuilder and are not loaded here.
 */
public class Project extends AbstractProject {

	private static final long serialVersionUID = 1L;

	public Project(String id) {
		super(id);
	}

	public Project(String id, Element project) {
		super(id, project);
	}

	public ProjectElementsMap getPages() {
		return null;
	}

	public ProjectElementsMap getCombos() {
		return null;
	}

	public ProjectElementsMap getGrids() {
		return null;
	}
}
