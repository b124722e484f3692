package br.com.prisara.builder.component;

import br.com.prisara.component.AbstractProject;
import br.com.prisara.component.Host;
import br.com.prisara.component.Hosts;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jdom.Element;

/**
 * Builder-side hosts of a project, which can include those its ancestors define.
 */
public class HostsBuilder extends Hosts {

	public HostsBuilder(Element parent, Element hosts) {
		super(parent, hosts);
	}

	/**
	 * The project's hosts; with withParent, followed by each ancestor's hosts whose id
	 * the project (or a nearer ancestor) does not define.
	 */
	public List get(boolean withParent) {
		List ret = get();
		if (!withParent)
			return ret;
		List ids = new ArrayList(getIds());
		for (AbstractProject prj = project.getParent(); prj != null; prj = prj.getParent()) {
			Iterator it = prj.getHosts().get().iterator();
			while (it.hasNext()) {
				Host host = (Host) it.next();
				if (!ids.contains(host.getId())) {
					ids.add(host.getId());
					ret.add(host);
				}
			}
		}
		return ret;
	}
}
