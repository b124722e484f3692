package br.com.prisara.layout;

import br.com.prisara.component.AbstractProject;
import br.com.prisara.devel.DevelParams;
import br.com.prisara.devel.Directory;
import br.com.prisara.util.Function;
import br.com.prisara.util.StringA;

import java.util.Collection;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * The user components offered by the layout editor, by group: those of the builder ("$name")
 * and of the current project ("#name"). A component names its group with a "|wizgroup=/a/b|"
 * token; one without it is in the group "/".
 */
public class UserGroups {

	private static Map groups;

	public static synchronized void reload() {
		groups = new TreeMap();
		add("$", Directory.bldWiz(""));
		AbstractProject prj = DevelParams.getProject();
		if (prj != null) {
			add("#", Directory.prjDef(prj, "wiz/"));
		}
	}

	private static void add(String prefix, String dir) {
		String[] files = Function.listDir(dir, "*.xml", false);
		for (int i = 0; files != null && i < files.length; i++) {
			String key = prefix + files[i];
			String content = UserField.getContent(key);
			String group = "/";
			int pos = content.toLowerCase().indexOf("|wizgroup=");
			if (pos != -1) {
				group = StringA.piece(content.substring(pos + 10), "|", 1).trim();
			}
			if (!groups.containsKey(group)) {
				groups.put(group, new TreeSet());
			}
			((Collection) groups.get(group)).add(StringA.piece(key, ".xml", 1));
		}
	}

	public static synchronized Collection getGroups() {
		if (groups == null) {
			reload();
		}
		return groups.keySet();
	}

	public static synchronized Collection getComponentsFromGroup(String group) {
		if (groups == null) {
			reload();
		}
		Collection ret = (Collection) groups.get(group);
		return (ret == null) ? new TreeSet() : ret;
	}
}
