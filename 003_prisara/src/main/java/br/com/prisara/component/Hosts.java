package br.com.prisara.component;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jdom.Element;

/**
 * The servers (mail, FTP, web service) of a project, the HOSTS element of project.xml (created
 * on the first add).
 */
public class Hosts {

	protected Element parent;
	protected Element hosts;
	protected AbstractProject project;

	/**
	 * @param parent the PROJECT element
	 * @param hosts its HOSTS element, or null when it has none yet
	 */
	public Hosts(Element parent, Element hosts) {
		this.parent = parent;
		this.hosts = hosts;
	}

	public void setProject(AbstractProject project) {
		this.project = project;
	}

	/**
	 * Every host, in the file's order.
	 */
	public List get() {
		List ret = new ArrayList();
		if (hosts != null) {
			Iterator it = hosts.getChildren("HOST").iterator();
			while (it.hasNext())
				ret.add(new Host((Element) it.next(), parent));
		}
		return ret;
	}

	public List getIds() {
		List ret = new ArrayList();
		Iterator it = get().iterator();
		while (it.hasNext())
			ret.add(((Host) it.next()).getId());
		return ret;
	}

	public Host getHost(String id) {
		Element ele = CompFunction.getById(parent, "HOSTS", "HOST", id, false);
		return (ele == null) ? null : new Host(ele, parent);
	}

	/**
	 * Adds the host to the project: later changes to it go into project.xml.
	 */
	public void addHost(Host host) {
		if (hosts == null) {
			hosts = new Element("HOSTS");
			parent.addContent(hosts);
		}
		hosts.addContent(host.element);
		host.root = parent;
	}

	/**
	 * Removes the host, and its copies in every profile.
	 */
	public void removeHost(String id) {
		CompFunction.removeById(parent, "HOSTS", "HOST", id);
		Iterator it = project.getProfiles().iterator();
		while (it.hasNext())
			CompFunction.removeById(((ProjectProfile) it.next()).getElement(), "HOSTS", "HOST", id);
		hosts = parent.getChild("HOSTS");
	}
}
