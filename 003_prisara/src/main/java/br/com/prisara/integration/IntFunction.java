package br.com.prisara.integration;

import br.com.prisara.component.AbstractProject;
import br.com.prisara.util.WIMap;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Helpers that join the project model and the runtime maps.
 */
public class IntFunction {

	public static void loadInitParams(WIMap wiMap, AbstractProject project) {
		loadInitParams(wiMap, project, "");
	}

	/**
	 * Puts the init params of a project profile ("" for the project itself) into the map, each
	 * under its full id ("grid.linkIndexSize" as one key, so keySet lists it). A parent's param
	 * is put only when the project has none of that id.
	 */
	public static void loadInitParams(WIMap wiMap, AbstractProject project, String profile) {
		Map params = new HashMap();
		for (AbstractProject prj = project; prj != null; prj = prj.getParent()) {
			for (Iterator it = prj.getInitParamIds(profile).iterator(); it.hasNext();) {
				String id = (String) it.next();
				if (!params.containsKey(id)) {
					params.put(id, prj.getInitParam(id, profile));
				}
			}
		}
		wiMap.getInternalMap().putAll(params);
	}
}
