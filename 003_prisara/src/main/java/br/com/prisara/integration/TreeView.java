package br.com.prisara.integration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import br.com.prisara.util.StringA;
import br.com.prisara.util.StringComparator;
import br.com.prisara.util.WIMap;

/**
 * A tree of links as JavaScript for a page's script block. Each key of data is a path split on
 * the map's delimiter ("a~b~c"): every part is a node under the one before. The value of a path
 * is the link of its last node; a last part "link" gives the link of the node before it
 * ("a~link"). "|nodeID|" in a link becomes the node's id ("1", "1_2", ... by position). The
 * script holds the nodes as wiTree = [[id, link, label, parent id], ...], the root first as
 * ["*", "", title, ""], and writes them as nested lists.
 */
public class TreeView {

	public static String get(WIMap data, String title) {
		List keys = new ArrayList(data.getAsMap().keySet());
		StringComparator comp = new StringComparator();
		comp.setIgnoreCase(true);
		Collections.sort(keys, comp);
		return get(data, title, keys);
	}

	/**
	 * Nodes come in the order of keys.
	 */
	public static String get(WIMap data, String title, List keys) {
		String sep = String.valueOf(data.getDelimiter());
		List ids = new ArrayList();
		List paths = new ArrayList();
		List links = new ArrayList();
		List labels = new ArrayList();
		List parents = new ArrayList();
		for (int k = 0; k < keys.size(); k++) {
			String key = (String) keys.get(k);
			List parts = StringA.pieceAsList(key, sep, 1, 0, true);
			String parentId = "*";
			String path = "";
			for (int p = 0; p < parts.size(); p++) {
				String part = (String) parts.get(p);
				if (part.equals("")) continue;   // "~link": the link of the root's own level
				if (p == parts.size() - 1 && part.equals("link") && p > 0) {
					setLink(links, ids.indexOf(parentId), data.get(key), parentId);
					break;
				}
				path = path + sep + part;
				int index = paths.indexOf(path);
				if (index == -1) {
					int count = 1;
					for (int i = 0; i < parents.size(); i++) {
						if (parents.get(i).equals(parentId)) {
							count++;
						}
					}
					String id = parentId.equals("*") ? String.valueOf(count) : parentId + "_" + count;
					ids.add(id);
					paths.add(path);
					links.add("");
					labels.add(part);
					parents.add(parentId);
					index = ids.size() - 1;
				}
				parentId = (String) ids.get(index);
				if (p == parts.size() - 1) {
					setLink(links, index, data.get(key), parentId);
				}
			}
		}
		StringBuffer ret = new StringBuffer("var wiTree = [\n");
		ret.append("[\"*\",\"\",\"").append(js(title)).append("\",\"\"]");
		for (int i = 0; i < ids.size(); i++) {
			ret.append(",\n[\"").append(ids.get(i)).append("\",\"").append(js((String) links.get(i)));
			ret.append("\",\"").append(js((String) labels.get(i))).append("\",\"").append(parents.get(i));
			ret.append("\"]");
		}
		ret.append("];\n");
		ret.append("(function(t) {\n");
		ret.append(" function list(parent) {\n");
		ret.append("  var s = '';\n");
		ret.append("  for (var i = 0; i < t.length; i++) {\n");
		ret.append("   if (t[i][3] != parent) continue;\n");
		ret.append("   var text = t[i][1] ? '<a href=\"' + t[i][1].replace(/\"/g, '&quot;') + '\">' + t[i][2] + '</a>' : t[i][2];\n");
		ret.append("   s += '<li id=\"wiTree' + t[i][0] + '\">' + text + list(t[i][0]) + '</li>';\n");
		ret.append("  }\n");
		ret.append("  return s ? '<ul>' + s + '</ul>' : '';\n");
		ret.append(" }\n");
		ret.append(" document.write(list(''));\n");
		ret.append("})(wiTree);\n");
		return ret.toString();
	}

	private static void setLink(List links, int index, String link, String id) {
		// a link may end with the node's image ('","img0', BldFunction.putPages): no images here
		if (link.indexOf("\",\"") != -1) link = link.substring(0, link.indexOf("\",\""));
		if (index >= 0) {
			links.set(index, StringA.change(link, "|nodeID|", id));
		}
	}

	private static String js(String text) {
		text = StringA.change(text, "\\", "\\\\");
		text = StringA.change(text, "\"", "\\\"");
		text = StringA.change(text, "\r", "\\r");
		return StringA.change(text, "\n", "\\n");
	}
}
