/*
 * Builds the HTML, JavaScript and files that the builder's web screens need, all through static
 * methods that extend the shared development helpers. Most combo methods read one kind of project
 * definition (hosts, pages, grids, reports, downloads, uploads, databases, combos) or a global
 * definition (users, groups, languages, logs, locales). They turn each entry into an option tag,
 * usually after a translated empty placeholder option. The tree view, menu and toolbar methods put
 * their output into context keys such as "js", "pageMenu", "elementsNavigator" or "parameters",
 * then render a builder page template that reads those keys through makeHTML or makeToolBar. Many
 * methods begin with getProject, which resolves the project named by NPRJ for the session's CVS
 * user. Other methods copy libraries, create descriptor files, regenerate JSP, read project
 * properties, or render a page layout in two passes: getLayout caches the Layout in the context,
 * and producer passes the page template through Producer.
 */
package br.com.prisara.builder;

import br.com.prisara.builder.component.DatabasesBuilder;
import br.com.prisara.builder.component.GridBuilder;
import br.com.prisara.builder.component.GridLayout;
import br.com.prisara.builder.component.PageBuilder;
import br.com.prisara.builder.component.Plugin;
import br.com.prisara.builder.component.Plugins;
import br.com.prisara.builder.component.ProjectBuilder;
import br.com.prisara.builder.component.ProjectElementsBuilder;
import br.com.prisara.builder.component.ProjectsBuilder;
import br.com.prisara.component.AbstractGrid;
import br.com.prisara.component.AbstractGridLinear;
import br.com.prisara.component.AbstractProject;
import br.com.prisara.component.CompFunction;
import br.com.prisara.component.Database;
import br.com.prisara.component.Host;
import br.com.prisara.component.ProjectElement;
import br.com.prisara.component.ProjectProfile;
import br.com.prisara.component.WebService;
import br.com.prisara.component.WebServiceMethod;
import br.com.prisara.devel.AccessDef;
import br.com.prisara.devel.BuilderDef;
import br.com.prisara.devel.CvsFunction;
import br.com.prisara.devel.DevelFunction;
import br.com.prisara.devel.Directory;
import br.com.prisara.devel.exception.WIException;
import br.com.prisara.integration.AbstractConnector;
import br.com.prisara.integration.IntFunction;
import br.com.prisara.integration.InterfaceParameters;
import br.com.prisara.integration.JavaParameter;
import br.com.prisara.integration.Producer;
import br.com.prisara.integration.ProducerParam;
import br.com.prisara.integration.TreeView;
import br.com.prisara.layout.Layout;
import br.com.prisara.util.FileIO;
import br.com.prisara.util.Function;
import br.com.prisara.util.StringA;
import br.com.prisara.util.StringComparator;
import br.com.prisara.util.WIMap;
import br.com.prisara.util.WIVersion;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.URL;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import org.jdom.Document;

/**
 * Métodos de uso geral do WIBuilder, usados na montagem de combos, menus e páginas.
 */
public class BldFunction extends DevelFunction {

	/**
	 * Return HTML for Host protocol combo
	 * @param  selected  Protocol initially selected.
	 * @param context
	 * @return HTML with option tags.
	 */
	public static String getHostProtCombo(String selected, WIMap context) {
		// The first option has an empty value and a translated "Selecione" label, so the list
		// starts on a neutral choice whenever selected matches none of the protocols.
		StringBuffer ret = new StringBuffer("<option value=''>[");
		ret.append(i18n(context, "Selecione")).append("...]\r\n");
		// selected must not be null. The mail and FTP protocols compare case-sensitively, while
		// SOCKET and WEBSERVICE compare ignoring case: "socket" marks the Socket option, but "ftp"
		// marks nothing.
		String sel = selected.equals("FTP") ? " selected" : "";
		ret.append("<option value='FTP'").append(sel).append(">FTP\r\n");
		sel = selected.equals("POP3") ? " selected" : ""; //$NON-NLS-1$
		ret.append("<option value='POP3'").append(sel).append(">POP3\r\n");
		sel = selected.equals("POP3-SSL") ? " selected" : ""; //$NON-NLS-1$
		ret.append("<option value='POP3-SSL'").append(sel).append(">POP3-SSL\r\n");
		sel = selected.equals("SMTP") ? " selected" : ""; //$NON-NLS-1$
		ret.append("<option value='SMTP'").append(sel).append(">SMTP\r\n");
		sel = selected.equals("SMTP-SSL") ? " selected" : ""; //$NON-NLS-1$
		ret.append("<option value='SMTP-SSL'").append(sel).append(">SMTP-SSL\r\n");
		sel = selected.equals("IMAP") ? " selected" : ""; //$NON-NLS-1$
		ret.append("<option value='IMAP'").append(sel).append(">IMAP\r\n");
		sel = selected.equals("IMAP-SSL") ? " selected" : ""; //$NON-NLS-1$
		ret.append("<option value='IMAP-SSL'").append(sel).append(">IMAP-SSL\r\n");
		sel = selected.equalsIgnoreCase("SOCKET") ? " selected" : ""; //$NON-NLS-1$
		ret.append("<option value='SOCKET'").append(sel).append(">Socket\r\n");
        sel = selected.equalsIgnoreCase("WEBSERVICE") ? " selected" : ""; //$NON-NLS-1$
        ret.append("<option value='WEBSERVICE'").append(sel).append(">WebService\r\n");
		return ret.toString();
	}

	/**
	 * Return HTML for defined Hosts combo.
	 * @param  prj  Project in use.
	 * @param  type  Protocol of the host to list (FTP, POP3 or SMTP)
	 * @param  selected  Host name initially selected.
	 * @param context
	 * @return HTML with option tags.
	 */
	public static String getHostsCombo(ProjectBuilder prj, String type, String selected, WIMap context) {
		// A null project yields an empty string, not even the placeholder option.
		if (prj == null) return "";
		StringBuffer ret = new StringBuffer();
		ret.append("<option value=''>[").append(i18n(context, "Selecione")).append("...]\r\n");   //$NON-NLS-1$
		StringComparator sc = new StringComparator();
		sc.setIgnoreCase(true);
		// The host ids are copied into a new list and sorted case-insensitively, so the options
		// come out alphabetical whatever order getIds returns.
		List list = new ArrayList(prj.getHosts().getIds());
		Collections.sort(list, sc);
		Host host = null;
		String protocol;
		int i;
		for (i = 0; i < list.size(); i++) {
			String id = (String)list.get(i);
			host = prj.getHosts().getHost(id);
			if (host == null) {
				continue;
			}
			// The protocol is upper-cased and any "-SSL" suffix is removed before filtering. A
			// host declared as "pop3-ssl" is therefore listed for type "POP3".
			protocol = host.getProtocol().toUpperCase();
    		if (protocol.endsWith("-SSL")) { //$NON-NLS-1$
    			protocol = StringA.change(protocol, "-SSL", ""); //$NON-NLS-1$
    		}
			// type is matched by substring, so one call can list several protocols. For example,
			// type "POP3,SMTP" contains both "POP3" and "SMTP" and lists hosts of either kind,
			// with or without SSL.
			if (type.indexOf(protocol) > -1) {
				String herd = "";
				if (prj.getHosts().getHost(id) == null) {
					herd = "&#187;";
				}
				// The id must equal selected exactly to be marked. These options end with "\r"
				// only, unlike the placeholder, which ends with "\r\n".
				String sel = id.equals(selected) ? "selected " : "";
          		ret.append("<option ").append(sel);
          		ret.append("value='").append(id);
          		ret.append("'>").append(herd+id).append("\r");
			}
       	}
		return ret.toString();
	}

	/**
	 * Return HTML for defined pages combo.
	 * @param  prj  Project in use.
	 * @param  selected  Selected page.
	 * @param context
	 * @return HTML with option tags.
	 */
	public static String getComboPages(AbstractProject prj, String selected, WIMap context) {
		// A null project gives an empty string. Page ids are copied and sorted in natural,
		// case-sensitive String order.
		if (prj == null) return "";
		StringBuffer ret = new StringBuffer();
		List v = new ArrayList(prj.getPages().keySet());
		Collections.sort(v);
		ret.append("<option value=''>[").append(i18n(context, "Selecione a p\u00e1gina")).append("...]\r\n");
		String id;
		for (int i = 0; i < v.size(); i += 1) {
			id = (String) v.get(i);
			// The "*novo*" key in the pages map is never offered as a choice.
			if (id.equals("*novo*")) continue;
			String herd = "";
			if (!prj.getPages().keySet().contains(id)) {
				herd = "&#187;";
			}
			String sel = id.equals(selected) ? "selected " : "";
			ret.append("<option ").append(sel);
			ret.append("value='").append(id);
			ret.append("'>").append(herd+id).append("\r\n");
		}
		return ret.toString();
	}

	/**
	 * Return HTML for pages group TreeView.
	 * @param  context
	 * @param  out
	 */
	public static void getPageGroups(WIMap context, PrintWriter out) {
		// Nothing is written to out when NPRJ does not resolve to a project.
		ProjectBuilder prj = getProject(context);
   		if (prj == null) return;
   		String selGroup = (String) context.get("page");
		// The selected group is the part of the "page" value before its last '/', so
		// "admin/users/list" gives "admin/users". getGroupDir then moves it up to a directory that
		// exists under the project's page definitions.
		selGroup = StringA.mid(selGroup, 0, selGroup.lastIndexOf("/") - 1);
   		selGroup = getGroupDir(prj, selGroup);
		context.put("group", selGroup);
		// The tree map uses '~' as its path delimiter. putPages stores one "<path>~link" entry for
		// every group level, and TreeView builds the nested nodes from these keys.
		WIMap pagesMap = new WIMap('~', true);
		putPages(prj, pagesMap, "");
		String tree = TreeView.get(pagesMap, "<b id='rootDir'>  / </b>");  //$NON-NLS-1$
		// Three JavaScript functions come before the tree markup. root() selects "/" and
		// highlights the first link, index1() clears that highlight, and page() loads the page
		// list of a group into the wiPagesMenuTree frame through PageComp with type and action
		// showPages.
		StringBuffer js = new StringBuffer();
		js.append("function root() {\n");       //$NON-NLS-1$
		js.append("page('/');index('+');\n");   //$NON-NLS-1$
		js.append("document.links[0].style.backgroundColor='#cccccc'}\n"); //$NON-NLS-1$
		js.append("function index1(node) {\n"); //$NON-NLS-1$
		js.append("index(node); document.links[0].style.backgroundColor=''}\n"); //$NON-NLS-1$
		js.append("function page(group) {\n");  //$NON-NLS-1$
		js.append("parent.frames['wiPagesMenuTree'].location='PageComp?"); //$NON-NLS-1$
		js.append("type=showPages&action=showPages&group='+group");  //$NON-NLS-1$
		js.append("\n}\n");                     //$NON-NLS-1$
		// o link do nó raiz passa a chamar root()
		int link = tree.indexOf("\"*\"") + 5;
		tree = StringA.mid(tree, 0, link - 1) + "javascript:root()" //$NON-NLS-1$
		        + StringA.mid(tree, link, tree.length());
		js.append(tree);
		context.put("js", js.toString());
        // pagtvw01.html receives the whole script plus tree in the "js" key and the chosen group
        // in "group".
        makeHTML(context, out, "pagtvw01.html");
	}

	/**
	 * Registers a tree link for the group of every page id and for each ancestor of that group,
	 * converting '/' to the map's delimiter. Take page "a/b/c" with an empty prefix and '~' as
	 * delimiter: the group becomes "a~b" and gets key "a~b~link" calling page('/a/b'). The inner
	 * loop then adds "a~link" calling page('/a').
	 */
	public static void putPages(ProjectBuilder prj, WIMap pagesMap, String prefix) {
	    String sep = pagesMap.getDelimiter()+"";
	    ProjectElementsBuilder pages =
	        (ProjectElementsBuilder)prj.getPages();
	    // A TreeSet gives sorted, duplicate-free ids. Many pages in the same group write the same
	    // link keys again with the same values, so the repeats do no harm.
	    Set set = new TreeSet(pages.keySet());
	    Iterator i = set.iterator();
	    while (i.hasNext()) {
	        String page = i.next().toString();
	        if (page.equalsIgnoreCase("*novo*")) continue; //$NON-NLS-1$
	        String group = prefix;
	        int pos = page.lastIndexOf("/"); //$NON-NLS-1$
	        if (pos > -1) {
	            group += StringA.mid(page, 0, pos - 1);
	        }
	        group = StringA.change(group, "/", sep); //$NON-NLS-1$
	        StringA pagePath = new StringA(page);
	        pagePath.set(pagePath.mid(0,pagePath.lastIndexOf("/")-1));
	        // The stored value carries a trailing \",\"img0 fragment. It is copied verbatim into
	        // the TreeView output, after the page() call.
	        pagesMap.put(group + sep + "link", //$NON-NLS-1$
	        "javascript:index1('+|nodeID|');" //$NON-NLS-1$
	        + "page('/" + pagePath.toString() + "');\",\"img0"); //$NON-NLS-1$
	        // begin stays at -1, so every parent is the prefix of group up to one delimiter. For
	        // "a~b~c" the loop yields "a", then "a~b", and stops when indexOf returns -1.
	        int begin = -1;
	        int end = group.indexOf(sep, begin);
	        while (end != -1) {
	            String parent = group.substring(begin + 1, end);
	            pagesMap.put(parent + sep + "link", //$NON-NLS-1$
	            "javascript:index1('+|nodeID|');" +           //$NON-NLS-1$
	            "page('/" + StringA.change(parent, sep, "/") + "');\",\"img0"); //$NON-NLS-1$
	            end = group.indexOf(sep, end+1);
	        }
	    }
	}

	/**
	 * Return HTML in pages group TreeView.
	 * @param  context
	 * @param  out
	 */
	public static void getPagesFromGroup(WIMap context, PrintWriter out) {
		ProjectBuilder prj = getProject(context);
   		if (prj == null) return;
		// The group is chosen by fallback: "group" first, then the directory part of "page", then
		// "pagePath", and "/" when all are empty. These context values are dereferenced, so they
		// must not be null.
		String selGroup = (String) context.get("group");
		if (selGroup.equals("")) {
			selGroup = (String) context.get("page");
			selGroup = StringA.mid(selGroup, 0, selGroup.lastIndexOf("/") - 1);
		}
		if (selGroup.equals("")) {
			if (context.get("pagePath").equals("")) {
				selGroup = "/";
			} else {
				selGroup = (String) context.get("pagePath");
			}
		}
		/*
		 * Gera o TreeView e a função JS que coloca a página
		 * no frame <wiBuilderMain>
		 */
        if (selGroup.startsWith("/P\u00e1ginas/")) { //$NON-NLS-1$
        	selGroup = StringA.piece(selGroup, "P\u00e1ginas", 2);
        }
 		selGroup = getGroupDir(prj, selGroup);
		WIMap pagesHash = new WIMap('~', true);
		// The group is normalized for prefix matching: "/" becomes "" for the root, and any other
		// value loses its leading '/' and ends with one. For example, "/admin" becomes "admin/".
		if (selGroup.equals("/")) {
			selGroup = "";
		} else {
			if (selGroup.startsWith("/"))
				selGroup = selGroup.substring(1);
			if (selGroup.endsWith("/") == false) {
				selGroup += "/"; //$NON-NLS-1$
			}
		}
		// The number of '/' in the normalized group sets the depth of its direct children. With
		// "admin/" (count 1), "admin/list" has count 1 and is listed, while "admin/x/list" has
		// count 2 and is skipped. At the root ("", count 0) only ids without any '/' are listed.
		int subGroups = StringA.count(selGroup, '/');
		List pages = new ArrayList(prj.getPages().keySet());
		pages.remove("*novo*");   //$NON-NLS-1$
		Collections.sort(pages);
		for (int i = 0; i < pages.size(); i++) {
			String page = (String) pages.get(i);
			if (page == null || page.startsWith(selGroup) == false) {
				continue;
			}
			int sub = StringA.count(page, '/');
			if (sub != subGroups) {
				continue;
			}
			// Takes the last '/'-separated piece as the node label. For "admin/list", sub is 1 and
			// piece 2 is "list".
			page = StringA.piece(page, "/", sub + 1); //$NON-NLS-1$
			String subGroup = selGroup;
			if (subGroup.endsWith("/")) { //$NON-NLS-1$
				subGroup = subGroup.substring(0, subGroup.length()-1);
			}
			// Each node calls page(fullId, group without its trailing slash), for example
			// page('admin/list','admin'). The nodes sit at the top level of the tree map, so the
			// tree is flat.
			pagesHash.put(page + "~link", "javascript:index('+|nodeID|');page('"+selGroup+page+"','"+subGroup+"')"); //$NON-NLS-2$
		}
		// The title shows the group without a trailing slash, or "/" for the root.
		if (selGroup.endsWith("/") && (selGroup.equals("/") == false)) { //$NON-NLS-2$
			selGroup = selGroup.substring(0, selGroup.length() - 1);
		} else if (selGroup.equals("")) {  //$NON-NLS-1$
			selGroup = "/"; //$NON-NLS-1$
		}
		String tree = TreeView.get(pagesHash,
                    "<span id='tvTitle' class='label'>"+selGroup+" [Nova P\u00e1gina]</span>");  //$NON-NLS-1$
		StringBuffer js = new StringBuffer();
		// page() looks for the wiBuilderMain frame in the top window, then in the opener's top
		// window, and does nothing if neither has it. It also reads hWhen from the first form, so
		// the template must contain that field.
		js.append("function page(name,group) {\n  var wnd = false;\n");   //$NON-NLS-1$
		js.append("  if(top.frames['wiBuilderMain']) {\n");      //$NON-NLS-1$
		js.append("    wnd = top;\n  }\n");
		js.append(" else if (top.opener.top.frames['wiBuilderMain']) wnd = top.opener.top;");    //$NON-NLS-1$
		js.append("  if (wnd) wnd.frames['wiBuilderMain'].location='PageComp?");    //$NON-NLS-1$
		js.append("type=pageSelect&curpage='+name+'&group='+group+'"); //$NON-NLS-1$
		js.append("&pageEvt='+document.forms[0].hWhen.value\n");          //$NON-NLS-1$
		js.append("\n}\n");         //$NON-NLS-1$
		js.append(tree);
		context.put("js", js.toString());
        makeHTML(context, out, "pagtvw01.html");
	}

	/**
	 * Walks up from definitions/pages/<group> until it finds an existing directory. Reaching the
	 * pages root gives "/". Climbing to any deeper directory gives that directory's path after
	 * "definitions/pages", without its leading '/'. If the start directory already exists, the
	 * group is returned unchanged. Example: with only pages/admin on disk, "admin/old" climbs to
	 * .../pages/admin and returns "admin".
	 */
	private static String getGroupDir(ProjectBuilder prj, String selGroup) {
	    boolean noDir = false;
		String projDef = Directory.prjDef(prj);
		File groupDir = new File(projDef, "pages/" + selGroup);
		while (groupDir.isDirectory() == false) {
			groupDir = groupDir.getParentFile();
			noDir = true;
		}
		// Backslashes are turned into '/' before comparing, so Windows paths match the '/'-joined
		// projDef+"/pages".
		if (StringA.change(groupDir.getAbsolutePath(),"\\","/").equals(projDef+"/pages")) {
			selGroup = "/";
		} else if (noDir) {
			selGroup = StringA.change(groupDir.getAbsolutePath(),"\\","/");
			selGroup = StringA.piece(selGroup, "definitions/pages", 2);
			selGroup = StringA.mid(selGroup, 1, selGroup.length());
		}
	    return selGroup;
	}

	/**
	 * Return HTML in Services group TreeView.
	 * @param  context
	 * @param  out
	 */
	public static void getWebServiceNames(WIMap context, PrintWriter out) {
	    // Each method of each service becomes its own top-level node. Its key is service+"
	    // ~"+method, so a service "Cep" with method "find" gives the key "Cep ~find~link", which
	    // calls service('Cep','find'). Services that do not resolve to a WebService are skipped.
	    ProjectBuilder prj = getProject(context);
   		if (prj == null) return;
        WIMap services = new WIMap('~', true);
        Iterator i = prj.getWebServices().keySet().iterator();
        while (i.hasNext()) {
	        String service = i.next().toString();
	        if (service.equalsIgnoreCase("*novo*")) continue; //$NON-NLS-1$
            WebService wserv = (WebService)prj.getWebServices().getElement(service);
            if (wserv == null) continue;
            List methods = wserv.getMethods();
            for (int methodIndex = 0; methodIndex < methods.size(); methodIndex++) {
            	WebServiceMethod objmethod = (WebServiceMethod)methods.get(methodIndex);
            	String method = objmethod.getId();
                String key = service+" ~"+method; //$NON-NLS-1$
                services.put(key + "~link",
                "javascript:index('+|nodeID|');service('"+service+"','"+method+"');"); //$NON-NLS-2$
            }
	    }
	    /*
		 * Gera o TreeView e a função JS que coloca o serviço escolhido
		 * no frame <wiBuilderMain>
		 */
		String tree;
		StringBuffer js = new StringBuffer();
		tree = TreeView.get(services, "<b id='tvTitle'>WebServices</b>");  //$NON-NLS-1$
		js.setLength(0);
		// service() always targets top.frames['wiBuilderMain'] and loads WebServiceComp with type
		// wsSelect plus the service and method names.
		js.append("function service(service,method) {\n"); //$NON-NLS-1$
		js.append("top.frames['wiBuilderMain'].location='WebServiceComp?"); //$NON-NLS-1$
		js.append("type=wsSelect&service='+service+'&method='+method"); //$NON-NLS-1$
		js.append("\n}\n").append(tree); //$NON-NLS-1$
		context.put("js", js.toString());
        makeHTML(context, out, "prjfra05.html");
	}

	/**
	 * Return HTML for Profiles combo.
	 * @return HTML with option tags.
	 */
	public static String getProfilesCombo(AbstractProject prj) {
		// The options have no value attribute, so the browser submits each profile id as the
		// option text. There is no placeholder and no preselection, and the list keeps the order
		// of getProfiles.
		StringBuffer profiles = new StringBuffer();
		List ls = prj.getProfiles();
		ProjectProfile prof = null;
		for (int i = 0; i < ls.size(); i++) {
			prof = (ProjectProfile) ls.get(i);
			String id = prof.getId();
			profiles.append("<option>" + id + "</option>\r\n");
		}
		return profiles.toString();
	}

	/**
	 * Return HTML for defined Grids combo.
	 * @param  prj  Project in use.
	 * @param  selected  Grid name initially selected.
	 * @return HTML with option tags.
	 */
	public static String getGridsCombo(ProjectBuilder prj, String selected, String type, String subType, WIMap context) {
		// A plain grid combo: no id is excluded and grids that use shared content stay in the
		// list.
		return getSharedGridsCombo(prj, selected, type, subType, context, null, false);
	}

	/**
	 * Returns String containing Grids with SharedGrids exclusion possibility
	 * @param  prj  Project in use.
	 * @param  selected  Currently selected item to put SELECTED text
	 * @param  type  type of grids to list
	 * @param  exclude  grid name to be excluded from list
	 * @param  excludeShared  <code>true</code> to exclude Shared Grids.
	 * @return HTML with OPTION tags
	 */
	public static String getSharedGridsCombo(ProjectBuilder prj,
	                String selected,
	                String type,
	                String subType,
	                WIMap context,
	                String exclude,
	                boolean excludeShared) {
		// A null type is treated as "" before the key lookups. subType, by contrast, must not be
		// null.
		if (prj == null) return "";
		if (type == null) {
		    type = "";
		}
		StringBuffer ret = new StringBuffer();
		String id;
		int i;
		ProjectElementsBuilder grids = (ProjectElementsBuilder)prj.getGrids();
		List list = new ArrayList();
		// With an empty subType, all keys of type are used. Otherwise each comma-separated subtype
		// is looked up as "type/subtype" and the results are appended in turn. For example, type
		// "SQL" with subType "A,B" gives count 1 and looks up "SQL/A" and "SQL/B". An id returned
		// by both lookups appears twice.
		if (subType.equals("")) {
		    list = new ArrayList(grids.keySet(type,true));
		} else {
		    int count = StringA.count(subType, ',');
		    for (i=0; i <= count; i++) {
		        String aux = type +
		              "/" + StringA.piece(subType,",",i+1);
            	list.addAll(new ArrayList(grids.keySet(aux, true)));
            }
        }
		Collections.sort(list, String.CASE_INSENSITIVE_ORDER);
		// XMLOUT combos get no empty placeholder, so the browser preselects the first grid when
		// none is marked.
		if (!type.equals("XMLOUT")) {
			ret.append("<option value=''>[").append(i18n(context, "Selecione")).append("...]\r\n");
		}
        Set myGrids = prj.getGrids().keySet();
		for (i = 0; i < list.size(); i++) {
			id = (String) list.get(i);
            if (id.equals(exclude)) continue;
			boolean skipGrid = false;
			// Only linear grids can be dropped here, and only when they name a content shared
			// grid. Other grid kinds are always kept.
			if (excludeShared) {
				AbstractGrid ag = (AbstractGrid)grids.get(id);
				if (ag instanceof AbstractGridLinear) {
					AbstractGridLinear agl = (AbstractGridLinear)ag;
					if (!"".equals(agl.getContentSharedGrid())) {
						skipGrid = true;
					}
				}
			}
			if (skipGrid) continue;
            String herd = "";
            // Ids found by the filtered lookup but absent from the project's own grid keys get a
            // "»" (&#187;) prefix in the label only. The value stays the plain id.
            if (!myGrids.contains(id)) {
            	herd = "&#187;";
            }
            String sel = id.equals(selected) ? "selected " : "";
            ret.append("<option ").append(sel).append("value='");
            // Every type except HTML prefixes the option value with the type plus "S,". Type "SQL"
            // with id "clients" gives "SQLS,clients", and an empty type gives "S,clients".
            if (!type.equals("HTML")) {
                ret.append(type).append("S,");
            }
            ret.append(id).append("'>").append(herd+id).append("\r");
        }
		return ret.toString();
	}

   	/**
	 * Return HTML for defined Reports combo.
	 * @param  prj  Project in use.
	 * @param  selected  Selected Report.
	 * @param context
	 * @return HTML with option tags.
	 */
	public static String getReportsCombo(ProjectBuilder prj, String selected, WIMap context) {
   		// Lists the .jrxml files in the project's report definition directory. Each name before
   		// ".jrxml" serves as both the option value and the label.
   		if (prj == null) return "";
   		String dir = Directory.prjReportDef(prj, "");
   		String[] names = Function.listDir(dir, "*.jrxml", false, true, true);  //$NON-NLS-1$
   		StringBuffer ret = new StringBuffer();
   		ret.append("<option value=''>[").append(i18n(context, "Selecione")).append("...]\r\n");
   		for (int i = 0; i < names.length; i++) {
            String name = StringA.piece(names[i], ".jrxml", 1);
   			String sel = name.equals(selected) ? " selected" : "";
   			ret.append("<option value='").append(name);
   			ret.append("'").append(sel).append(">");
   			ret.append(name).append("\n");
   		}
		return ret.toString();
	}

   	/**
	 * Return HTML for defined Downloads combo.
	 * @param  prj  Project in use.
	 * @param  selected  Selected Download.
	 * @param context
	 * @return HTML with option tags.
	 */
	public static String getDownloadsCombo(ProjectBuilder prj, String selected, WIMap context) {
   		if (prj == null) return "";
   		StringBuffer ret = new StringBuffer();
   		// Three storage kinds are listed in this fixed order. Within a kind, ids keep the order
   		// keySet returns; they are not sorted.
   		String[] type = new String[3];
   		type[0] = "LOCAL";
   		type[1] = "FTP";
   		type[2] = "DATABASE";
   		ret.append("<option value=''>[").append(i18n(context, "Selecione")).append("...]\r\n");
   		Iterator i;
   		ProjectElementsBuilder downs =
   		    (ProjectElementsBuilder)prj.getDownloads();
   		for (int j = 0; j < type.length; j += 1) {
		    i = downs.keySet(type[j],true).iterator();
	   		while (i.hasNext()) {
	   		    String id = (String)i.next();
	            if (id == null) continue;
	            String herd = "";
	            if (!prj.getDownloads().keySet().contains(id)) {
	            	herd = "&#187;";
	            }
	            String sel = id.equals(selected) ? "selected " : "";
	            // The option value is "<kind>,<id>", with DATABASE shortened to "DBS". An FTP
	            // download "arq" gives "FTP,arq", and a database one gives "DBS,arq".
	            String tp = j == 2 ? "DBS" : type[j];
	            ret.append("<option ").append(sel).append("value='");
	            ret.append(tp).append(",").append(id).append("'>").append(herd+id).append("\r");
	        }
        }
		return ret.toString();
	}

   	/**
	 * Return HTML for defined Uploads combo.
	 * @param  prj  Project in use.
	 * @param  selected  Selected Upload.
	 * @param context
	 * @return HTML with option tags.
	 */
	public static String getUploadsCombo(ProjectBuilder prj, String selected, WIMap context) {
   		if (prj == null) return "";
   		StringBuffer ret = new StringBuffer();
   		// Same scheme as the download combo: LOCAL, FTP and DATABASE in order, with values
   		// "<kind>,<id>" and "DBS" standing for DATABASE.
   		String[] type = new String[3];
   		type[0] = "LOCAL";
   		type[1] = "FTP";
   		type[2] = "DATABASE";
   		ret.append("<option value=''>[").append(i18n(context, "Selecione")).append("...]\r\n");
   		Iterator i;
   		ProjectElementsBuilder upls =
   		    (ProjectElementsBuilder)prj.getUploads();
   		for (int j = 0; j < type.length; j += 1) {
		    i = upls.keySet(type[j],true).iterator();
	   		while (i.hasNext()) {
	   		    String id = (String)i.next();
	            if (id == null) continue;
	            String herd = "";
	            if (!prj.getUploads().keySet().contains(id)) {
	            	herd = "&#187;";
	            }
	            String sel = id.equals(selected) ? "selected " : "";
	            String tp = j == 2 ? "DBS" : type[j];
	            ret.append("<option ").append(sel).append("value='");
	            ret.append(tp).append(",").append(id).append("'>").append(herd+id).append("\r");
	        }
        }
		return ret.toString();
	}

	/**
	 * Return HTML for Users combo.
	 * @param  prj Project to extract users
	 * @return HTML with option tags.
	 */
	public static String getUsersInProjectCombo(String prj) {
	    // Reads the access definitions on each call. Users are sorted ignoring case, and only
	    // users with permission on prj are listed. Each value is "group,user" and each label is
	    // "user  (group)". There is no placeholder and no preselection.
	    AccessDef ac = new AccessDef().read();
		StringBuffer ret = new StringBuffer();
		StringComparator sc = new StringComparator();
		sc.setIgnoreCase(true);
		String id;
		List list = new ArrayList(ac.getUsers());
		Collections.sort(list, sc);
		for (int i = 0; i < list.size(); i++) {
			id = list.get(i).toString();
			String gr = ac.getUserGroup(id, prj);
			if (ac.hasPermission(id, prj)) {
          		ret.append("<option value='").append(gr+","+id);
          		ret.append("'>").append(id+"  (").append(gr).append(")");
          		ret.append("\r");
			}
       	}
		return ret.toString();
	}

	/**
	 * Return HTML for Groups combo.
	 * @return HTML with option tags.
	 */
	public static String getGroupsCombo(String selected) {
        // Groups keep the order getGroups returns. selected is compared exactly and must not be
        // null.
        AccessDef ac = new AccessDef().read();
		List list = ac.getGroups();
        StringBuffer ret = new StringBuffer();
		String[] cbs = new String[list.size()];
		String id;
		for (int i=0; i < list.size(); i++) {
		    cbs[i] = (String)list.get(i);
		}
		StringComparator sc = new StringComparator();
		sc.setIgnoreCase(true);
		for (int i = 0; i < cbs.length; i++) {
			id = cbs[i];
			String sel = id.equals(selected) ? " selected" : "";
          	ret.append("<option").append(sel).append(" value='");
          	ret.append(id).append("'>");
          	ret.append(id).append("\r");
       	}
		return ret.toString();
	}

	/**
	 * Return HTML for Languages combo.
	 * @param  selected Selected language id.
	 * @return HTML with option tags.
	 */
	public static String getLangsCombo(String selected) {
	    // Each language entry is "label,id". The second piece is the submitted value and the first
	    // is the text shown.
	    List list = BuilderDef.getLanguages();
		StringBuffer ret = new StringBuffer();
		for (int i = 0; i < list.size(); i++) {
		    StringA line = new StringA((String)list.get(i));
		    String lang = line.piece(",", 1);
		    String id = line.piece(",", 2);
			String sel = id.equals(selected) ? " selected" : "";
          	ret.append("<option").append(sel).append(" value='");
          	ret.append(id).append("'>");
          	ret.append(lang).append("\r");
       	}
		return ret.toString();
	}

	/**
	 * Return HTML for Log combo.
	 * @param  type Type of the logs to list.
	 * @return HTML with option tags.
	 */
	public static String getLogCombo(String type, WIMap context) {
	    // Each log entry is a comma line whose first piece is the project and whose second is the
	    // mode. Only "FULL" shows as "Completo"; any other mode shows as "Simples". The whole line
	    // is the option value.
	    BuilderDef bld = BuilderDef.read();
	    List list = bld.getLogs(type);
		StringBuffer ret = new StringBuffer();
		for (int i = 0; i < list.size(); i++) {
		    StringA line = new StringA((String)list.get(i));
		    String prj = line.piece(",", 1);
		    String tp = line.piece(",", 2).equals("FULL") ? i18n(context, "Completo") : i18n(context, "Simples");
          	ret.append("<option value='").append(line).append("'>");
          	ret.append(prj).append(": ").append(tp).append("\r");
       	}
		return ret.toString();
	}

	/**
	 * Return HTML for Functions combo.
	 * @return HTML with option tags.
	 */
	public static String getFunctionsCombo(AbstractProject project) {
		// Each function becomes an option with value "name,class" and label "[name] - class", in
		// the order of getFunctionsId.
		StringBuffer ret = new StringBuffer();
        List ids = new ArrayList(project.getFunctionsId());
		String name;
		String cla;
		String line;
		for (int i = 0; i < ids.size(); i++) {
		    name = (String)ids.get(i);
		    cla = project.getFunction(name);
		    line = name+","+cla; //$NON-NLS-1$
          	ret.append("<option value='").append(line).append("'>");
          	ret.append("[").append(name).append("] - ").append(cla).append("\r");
       	}
		return ret.toString();
	}

	/**
	 * Make subdirectories.
	 * @param fileName Directory with Path to create.
	 */
	protected static void makeSubDirs(String fileName) {
		// Creates the parent directories of a file path. The path is normalized, cut before its
		// last '/' and prefixed with '/', so a normalized "tmp/a/b.txt" makes "/tmp/a".
		fileName = StringA.formatSubDir(fileName);
		int last = fileName.lastIndexOf("/");
		String sub = "/" + StringA.mid(fileName, 0, last);
		File fl = new File(sub);
		fl.mkdirs();
	}

	/**
	 * Return Title of the Window.
	 */
	public static String getWindowTitle(HttpServletRequest request) {
		String title = "WIBuilder " + WIVersion.VERSION;
		// The Host header loses its port ("example.org:8080" becomes "example.org"). Without the
		// header, the server name of the request is used.
		String srvname = request.getHeader("host");
		if (srvname != null) {
			srvname = StringA.piece(srvname, ":", 1);
		} else {
			srvname = request.getServerName();
		}
		String srvIP = ""; //$NON-NLS-1$
		// If the name cannot be resolved, srvIP stays empty and the title gets a trailing " - ".
		try{
			srvIP = InetAddress.getByName(srvname).getHostAddress();
		} catch (Exception ex) {
		}
		if (srvIP.equals(srvname)) {
			srvIP = "";
		} else {
			srvIP = " - "+srvIP; //$NON-NLS-1$
		}
		title += " - "+srvname+srvIP; //$NON-NLS-1$
		return(title);
	}

	/**
	 * Apoio à geração do menu lateral.
	 * Monta o HTML para a colocação dos links de adição de objetos no menu lateral esquerdo do Builder.
	 * @param context WImap.
	 *
     */
	protected static void makePrePageMenu(WIMap context) {
	    String proj = context.get("NPRJ");
	    // Every link calls the page's newObj(kind, subkind). concat joins two links on one line
	    // with " - ", and end closes the line with a break.
	    String ini = "<a title='"+i18n(context, "Adicionar componente")+"' href=javascript:newObj(";    //$NON-NLS-1$
	    String concat = "</a><a> - </a>"; //$NON-NLS-1$
	    String end = "</a><br>\r\n"; //$NON-NLS-1$
	    StringBuffer mnu = new StringBuffer();
	    mnu.append("<div id='plugins' style='overflow:auto;height:380px'>");
	    mnu.append(ini).append("'GRIDREFS','')>").append(i18n(context, "Grid")).append(concat);
	    mnu.append(ini).append("'COMBOREFS','')>").append(i18n(context, "Combo")).append(end); //$NON-NLS-1$
	    mnu.append(ini).append("'DOWNLOADREFS','')>").append(i18n(context, "Download")).append(concat);
	    mnu.append(ini).append("'UPLOADREFS','')>").append(i18n(context, "Upload")).append(end);
	    mnu.append(ini+"'REPORTREFS','')>").append(i18n(context, "Relat\u00f3rio")).append(end); //$NON-NLS-1$
	    mnu.append(ini+"'OBJECTS','')>").append(i18n(context, "Objeto")).append(concat); //$NON-NLS-1$
	    mnu.append(ini+"'UPDATES','')>").append(i18n(context, "Update")).append(end); //$NON-NLS-1$
	    mnu.append(ini+"'LISTS','')>").append(i18n(context, "Lista")).append(end); //$NON-NLS-1$
	    mnu.append(ini+"'SETS','')>").append(i18n(context, "Gravar")).append(concat); //$NON-NLS-1$
	    mnu.append(ini+"'KILLS','')>").append(i18n(context, "Apagar")).append(end); //$NON-NLS-1$
	    mnu.append(ini+"'SOCKETS','')>").append(i18n(context, "Socket")).append(end); //$NON-NLS-1$
		mnu.append(ini+"'WEBSERVICES','')>").append(i18n(context, "WebService")).append(end);
		mnu.append("<a>").append(i18n(context, "Transa\u00e7\u00e3o")).append(": </a>"); //$NON-NLS-1$
	    mnu.append(ini+"'TRANSACTIONS','START')>").append(i18n(context, "Iniciar")).append(concat); //$NON-NLS-1$
	    mnu.append(ini+"'TRANSACTIONS','END')>").append(i18n(context, "Finalizar")).append(end); //$NON-NLS-1$
	    mnu.append("<a>").append(i18n(context, "TreeView")).append(": </a>"); //$NON-NLS-1$
	    mnu.append(ini+"'TREEVIEWS','MANUALS')>").append(i18n(context, "Manual")).append(concat);  //$NON-NLS-1$
	    mnu.append(ini+"'TREEVIEWS','SQLS')>").append(i18n(context, "SQL")).append(end); //$NON-NLS-1$
	    mnu.append("<a>").append(i18n(context, "Desvio")).append(": </a>"); //$NON-NLS-1$
	    mnu.append(ini+"'REDIRS','CONDITIONALS')>").append(i18n(context, "Condicional")).append(concat); //$NON-NLS-1$
	    mnu.append(ini+"'REDIRS','SQLS')>").append(i18n(context, "SQL")).append(end); //$NON-NLS-1$
	    mnu.append("<a>").append(i18n(context, "Email")).append(": </a>"); //$NON-NLS-1$
	    mnu.append(ini+"'EMAILS','SENDMAILS')>").append(i18n(context, "Enviar")).append(concat); //$NON-NLS-1$
	    mnu.append(ini+"'EMAILS','GETMAILS')>").append(i18n(context, "Receber")).append(end); //$NON-NLS-1$
	    mnu.append("<a>").append(i18n(context, "Email")).append(": </a>"); //$NON-NLS-1$
	    mnu.append(ini+"'EMAILS','LISTMAILS')>").append(i18n(context, "Listar")).append(concat); //$NON-NLS-1$
	    mnu.append(ini+"'EMAILS','KILLMAILS')>").append(i18n(context, "Apagar")).append(end); //$NON-NLS-1$
	    mnu.append("<a>").append(i18n(context, "Arquivo")).append(": </a>"); //$NON-NLS-1$
	    mnu.append(ini+"'FILEINS','')>").append(i18n(context, "Importar")).append(concat); //$NON-NLS-1$
	    mnu.append(ini+"'FILEOUTS','')>").append(i18n(context, "Exportar")).append(end); //$NON-NLS-1$
	    mnu.append("<a>").append(i18n(context, "Listar Arquivos")).append(": </a>"); //$NON-NLS-1$
	    mnu.append(ini+"'LISTFILES','LOCALS')>").append(i18n(context, "Local")).append(concat); //$NON-NLS-1$
	    mnu.append(ini+"'LISTFILES','FTPS')>").append(i18n(context, "FTP")).append(end); //$NON-NLS-1$
	    mnu.append("<a>").append(i18n(context, "Remover Arquivos")).append(": </a>"); //$NON-NLS-1$
	    mnu.append(ini+"'REMOVEFILES','LOCALS')>").append(i18n(context, "Local")).append(concat); //$NON-NLS-1$
	    mnu.append(ini+"'REMOVEFILES','FTPS')>").append(i18n(context, "FTP")).append(end); //$NON-NLS-1$
	    mnu.append("<a>").append(i18n(context, "Cookies")).append(": </a>"); //$NON-NLS-1$
	    mnu.append(ini+"'COOKIES','READS')>").append(i18n(context, "Ler")).append(concat); //$NON-NLS-1$
	    mnu.append(ini+"'COOKIES','WRITES')>").append(i18n(context, "Gravar")).append(end); //$NON-NLS-1$
	    mnu.append(ini+"'CONNECTORS','')>").append(i18n(context, "Conector Java")).append(end);  //$NON-NLS-1$
        mnu.append(ini+"'JAVAGRIDS','')>").append(i18n(context, "Grid Java")).append(end); //$NON-NLS-1$
        mnu.append(ini+"'WIOBJECTGRIDS','')>").append(i18n(context, "Grid Objeto WI")).append(end); //$NON-NLS-1$
        mnu.append(ini+"'JSPELEMENTS','')>").append(i18n(context, "C\u00f3digo JSP")).append(end); //$NON-NLS-1$
        mnu.append(ini+"'ANTSCRIPTS','')>").append("Ant Script").append(end); //$NON-NLS-1$
        // Adds PRE-phase plugins of the NPRJ project after the built-in entries. Each link passes
        // the plugin type plus "S" as the kind and "namespace***id" as the subkind.
        List lst = Plugins.getPlugins(proj, "PRE");
        for (int i = 0; i < lst.size(); i++) {
            Plugin plg = (Plugin)lst.get(i);
            String pid = (plg.getNamespace()+"***"+plg.getId());
            mnu.append(ini+"'"+plg.getType()+"S','"+pid+"')>") //$NON-NLS-1$
                .append(plg.getTitle()).append(end);
        }
	    mnu.append("</div>");
	    // The finished menu goes into "pageMenu" for the page template to insert.
	    context.put("pageMenu", mnu.toString());
	}

	/**
	 * Apoio à geração do menu lateral.
	 * Monta o HTML para a colocação dos links de adição de objetos no menu lateral esquerdo do Builder.
	 * @param context WImap.
	 */
	protected static void makePosPageMenu(WIMap context) {
	    // Same link scheme as makePrePageMenu, with a shorter built-in list for after the page.
	    String proj = context.get("NPRJ");
	    String ini = "<a title='"+i18n(context, "Adicionar componente")+"' href=javascript:newObj(";    //$NON-NLS-1$
	    String concat = "</a><a> - </a>"; //$NON-NLS-1$
	    String end = "</a><br>\r\n"; //$NON-NLS-1$
	    StringBuffer mnu = new StringBuffer();
	    mnu.append("<div id='plugins' style='overflow:auto;height:380px'>");
	    mnu.append(ini+"'UPLOADREFS','')>").append(i18n(context, "Upload")).append(end);
	    mnu.append(ini+"'OBJECTS','')>").append(i18n(context, "Objeto")).append(concat); //$NON-NLS-1$
	    mnu.append(ini+"'UPDATES','')>").append(i18n(context, "Update")).append(end); //$NON-NLS-1$
	    mnu.append(ini+"'LISTS','')>").append(i18n(context, "Lista")).append(end); //$NON-NLS-1$
	    mnu.append(ini+"'SETS','')>").append(i18n(context, "Gravar")).append(concat); //$NON-NLS-1$
	    mnu.append(ini+"'KILLS','')>").append(i18n(context, "Apagar")).append(end); //$NON-NLS-1$
	    mnu.append(ini+"'SOCKETS','')>").append(i18n(context, "Socket")).append(end); //$NON-NLS-1$
		mnu.append(ini+"'WEBSERVICES','')>").append(i18n(context, "WebService")).append(end);
		mnu.append("<a>").append(i18n(context, "Transa\u00e7\u00e3o")).append(": </a>"); //$NON-NLS-1$
		mnu.append(ini+"'TRANSACTIONS','START')>").append(i18n(context, "Iniciar")).append(concat); //$NON-NLS-1$
	    mnu.append(ini+"'TRANSACTIONS','END')>").append(i18n(context, "Finalizar")).append(end); //$NON-NLS-1$
	    mnu.append("<a>").append(i18n(context, "Desvio")).append(": </a>"); //$NON-NLS-1$
	    mnu.append(ini+"'REDIRS','CONDITIONALS')>").append(i18n(context, "Condicional")).append(concat); //$NON-NLS-1$
	    mnu.append(ini+"'REDIRS','SQLS')>").append(i18n(context, "SQL")).append(end); //$NON-NLS-1$
	    mnu.append("<a>").append(i18n(context, "Email")).append(": </a>"); //$NON-NLS-1$
	    mnu.append(ini+"'EMAILS','SENDMAILS')>").append(i18n(context, "Enviar")).append(concat); //$NON-NLS-1$
	    mnu.append(ini+"'EMAILS','KILLMAILS')>").append(i18n(context, "Apagar")).append(end); //$NON-NLS-1$
	    mnu.append("<a>").append(i18n(context, "Arquivo")).append(": </a>"); //$NON-NLS-1$
	    mnu.append(ini+"'FILEINS','')>").append(i18n(context, "Importar")).append(concat); //$NON-NLS-1$
	    mnu.append(ini+"'FILEOUTS','')>").append(i18n(context, "Exportar")).append(end); //$NON-NLS-1$
	    mnu.append("<a>").append(i18n(context, "Remover Arquivos")).append(": </a>"); //$NON-NLS-1$
	    mnu.append(ini+"'REMOVEFILES','LOCALS')>").append(i18n(context, "Local")).append(concat); //$NON-NLS-1$
	    mnu.append(ini+"'REMOVEFILES','FTPS')>").append(i18n(context, "FTP")).append(end); //$NON-NLS-1$
	    mnu.append("<a>").append(i18n(context, "Cookies")).append(": </a>"); //$NON-NLS-1$
	    mnu.append(ini+"'COOKIES','READS')>").append(i18n(context, "Ler")).append(concat); //$NON-NLS-1$
	    mnu.append(ini+"'COOKIES','WRITES')>").append(i18n(context, "Gravar")).append(end); //$NON-NLS-1$
	    mnu.append(ini+"'CONNECTORS','')>").append(i18n(context, "Conector Java")).append(end); //$NON-NLS-1$
        mnu.append(ini+"'JSPELEMENTS','')>").append(i18n(context, "C\u00f3digo JSP")).append(end); //$NON-NLS-1$
        mnu.append(ini+"'ANTSCRIPTS','')>").append("Ant Script").append(end); //$NON-NLS-1$
        // Unlike the PRE menu, POS plugins always pass 'CONNECTORS' as the kind, whatever their
        // own type, with "namespace***id" as the subkind.
        List lst = Plugins.getPlugins(proj, "POS");
        for (int i = 0; i < lst.size(); i++) {
            Plugin plg = (Plugin)lst.get(i);
            String pid = (plg.getNamespace()+"***"+plg.getId());
            mnu.append(ini+"'CONNECTORS','"+pid+"')>").append(plg.getTitle()).append(end);
        }
	    mnu.append("</div>");
	    context.put("pageMenu", mnu.toString());
	}

	/**
	 * Gera a Barra de botões.
	 * Monta o HTML para o Toolbar localizado na parte superior do Builder.
	 * @param context WImap
	 * @return A String com a estrutura HTML do Toolbar.
	 */
	public static String makePageToolBar(WIMap context) {
		// The project is used without a null check, so NPRJ must name an existing project.
		ProjectBuilder prj = getProject(context);
		PageBuilder page = (PageBuilder)prj.getPages().getElement(context.get("PAGE"));
        if (page != null) {
        	// The preview URL is "/<project>[/WI-CVS/<cvsUser>]/<page>.wsp", with the CVS part
        	// present only for a non-empty CVS user. Project "loja", user "u1" and page "home"
        	// give "/loja/WI-CVS/u1/home.wsp".
        	String prjPath = prj.getId();
        	if (!prj.getCvsUser().equals("")) { //$NON-NLS-1$
        		prjPath += "/WI-CVS/"+prj.getCvsUser(); //$NON-NLS-1$
        	}
        	String txt = "/"+prjPath+"/"+page.getId()+".wsp"; //$NON-NLS-1$
        	context.put("viewPage", txt);
        	// "newLayout" tells the toolbar template whether the page still lacks a layout. It is
        	// left unset when PAGE does not resolve.
        	if (page.hasLayout() == false) {
        		context.put("newLayout", "true");
        	} else {
        		context.put("newLayout", "false");
        	}
        } else {
        	context.put("viewPage", "");
        }

		String type = (String) context.get("type");
		StringBuffer ret = new StringBuffer();

		// The previous and next arrows appear only on element screens, not on the page event,
		// definition, edit or JSP screens, and not when type is empty. Otherwise two blank 20px
		// cells keep the toolbar columns aligned. type must not be null.
		boolean make = !type.equalsIgnoreCase("pagePre");
		make = make && !type.equalsIgnoreCase("pageDef");
		make = make && !type.equalsIgnoreCase("pageLoad");
		make = make && !type.equalsIgnoreCase("pagePos");
		make = make && !type.equalsIgnoreCase("pageEdit");
		make = make && !type.equalsIgnoreCase("showJsp");
		make = make && !type.equals("");
		if (make) {
			ret.append("<td style='width:20px'><a class='tbar' ") //$NON-NLS-1$
			   .append("href=\"javascript:gotoPage(-1)\" ") //$NON-NLS-1$
			   .append("target=\"wiBuilderMain\">") //$NON-NLS-1$
			   .append("<img src=\"images/icons/uparrow.gif\" title=\"") //$NON-NLS-1$
			   .append(i18n(context, "Elemento anterior")).append("\" border=\"0\"></a>") //$NON-NLS-1$
			   .append("</td><td style='width:20px'>"); //$NON-NLS-1$
		   	ret.append("<a class='tbar' href=\"javascript:gotoPage(1)\" target=\"wiBuilderMain\">"); //$NON-NLS-1$
			ret.append("<img src=\"images/icons/downarrow.gif\" title=\"").append(i18n(context, "Pr\u00f3ximo elemento")).append("\" border=\"0\"></a></td>");  //$NON-NLS-1$
		} else {
			ret.append( "<td style='width:20px'>&nbsp;</td>");    //$NON-NLS-1$
			ret.append( "<td style='width:20px'>&nbsp;</td>");    //$NON-NLS-1$
		}
		context.put("elementsNavigator", ret.toString());

		return makeToolBar(context, "tlbpag01.html");
	}

	/**
	 * Monta o HTML para o Toolbar localizado na parte superior do Builder.
	 * @param context WImap
	 * @return A String com a estrutura HTML do Toolbar.
	 */
	public static String makeProjToolBar(WIMap context) {
	    // The relations button is set up only on a database definition screen with a non-empty id.
	    if (!context.get("id").equals("") && context.get("type").equals("dbdef")) {
	        String relation = "<a class='tbar' href=\"javascript:abreDBRelations();\">";             //$NON-NLS-1$
	        relation += "<img src=\"images/icons/rel.gif\" title=\""+i18n(context, "Relacionamentos")+"\""; //$NON-NLS-1$
	        relation += " border=\"0\"></a>";                                //$NON-NLS-1$
	        context.put("dbRelation", relation);
	    }
	    // "isCvs" is set to "no" only for projects without CVS. For CVS projects the key keeps
	    // whatever the context already holds.
	    if (!BuilderDef.read().isCvsProject(context.get("NPRJ"))) {
	    	context.put("isCvs", "no");
	    }
	    return makeToolBar(context, "tlbprj01.html");
	}

	/**
	 * Runs Producer recursively over a builder page resource, substituting context values, and
	 * returns the produced text instead of writing it.
	 */
	protected static String makeToolBar(WIMap context, String fileName) {
		ProducerParam param = new ProducerParam();
		param.setInput(Directory.bldPageAsResource(fileName));
		param.setWIMap(context);
		param.setRecursive(true);
		new Producer(param).execute();
		return param.getOutput();
	}

	/**
	 * Mostra os códigos hexadecimais dos bytes de um texto.
	 * @param text Texto a ser convertido.
	 * @param out PrintWriter
	 *
	 */
	protected static void showBytes(String text, PrintWriter out) {
        // getBytes uses the platform default charset. Bytes above 127 are negative, so toHexString
        // sign-extends them: byte -61 prints "ffffffc3", while 'A' prints "41".
        byte[] bytes = text.getBytes();
        String tmp = "";
        for (int i = 0; i < bytes.length;) {
            tmp = tmp + Integer.toHexString(bytes[i++]) + " ";
        }
        alert(out, tmp);
	}

	/**
	 * Formats a "day/month/year" string in the default locale's MEDIUM style. An empty or null
	 * input gives "".
	 */
	public static String showDate(String dateDMY) {
		if (dateDMY == null || dateDMY.equals("")) return "";
		Locale loc = Locale.getDefault();
		Date exp = stringToDate(dateDMY);
        return DateFormat.getDateInstance(DateFormat.MEDIUM, loc).format(exp);
	}

	public static Date stringToDate(String dateDMY) {
		if (dateDMY == null || dateDMY.equals("")) return null;
		Calendar calendar = Calendar.getInstance();
	    // The pieces are read by position: third is the year, second the month, first the day. The
	    // month is shifted to Calendar's zero-based index, so month piece "3" becomes index 2. A
	    // non-numeric piece throws NumberFormatException.
	    int ano = Integer.parseInt(new StringA(dateDMY).piece("/", 3));
	    int mes = Integer.parseInt(new StringA(dateDMY).piece("/", 2));
		int dia = Integer.parseInt(new StringA(dateDMY).piece("/", 1));
	    // The time of day is left at the current time. A lenient Calendar rolls over out-of-range
	    // values, so day 32 of month 1 becomes day 1 of month 2.
	    calendar.set(ano,mes-1,dia);
		return calendar.getTime();
	}
    /**
     * Mostra a mensagem e redireciona para o Login.
     * @param msg
     * @param out
     * @param context
     */
    public static void showMsg(String msg, PrintWriter out, WIMap context) {
        // Shows the alert, then sends the whole window (top) to Login?start=on. The "start" flag
        // is also put into the context.
        alert(out, msg);
        context.put("start","on");
        out.println("<script>top.window.location=\"Login?start=on\"</script>");
        out.flush();
    }


    /**
     * Função para montar os parâmetros definidos na classe Java especificando
     * como eles devem ser montados na tela
     * @param context Contexto do usuário para pegar as classes carregadas no WIG para o projeto
     * @param className Nome da classe java de onde se quer recuperar os parâmetros
     * @return HTML com os parâmetros especificados
     */
    public static String showJavaParameters(final WIMap context, final String className) {
        // Gets the input and output parameter lists through the project's class loader, then
        // renders both.
        JavaParameter []inputParams = getInputParameters(context, className);
        JavaParameter []outputParams = getOutputParameters(context, className);
        return showJavaParameters(context, inputParams, outputParams);
	}
    /**
     * Função para montar os parâmetros de entrada e de saída
     * que são montados na tela
     * @param context Contexto com os valores em jParam.; recebe o HTML em parameters
     * @param inputParams parâmetros de entrada
     * @param outputParams parâmetros de saída
     * @return HTML com os parâmetros especificados
     */
    public static String showJavaParameters(final WIMap context, JavaParameter[] inputParams, JavaParameter[] outputParams) {
        // When both lists are null, "" is returned and "parameters" is left untouched. When only
        // one is null, it is treated as empty.
        if (inputParams == null && outputParams == null) {
            return "";
        }
        if (inputParams == null) {
            inputParams = new JavaParameter[0];
        }
        if (outputParams == null) {
            outputParams = new JavaParameter[0];
        }
        // Current values come from the "jParam." sub-map. "fromBuilder" is set in that map, which
        // is the context's own map when one exists, and it is passed on to the page renderer.
        WIMap paramValues = (WIMap)context.getObj("jParam.");
        if (paramValues == null) {
            paramValues = new WIMap();
        }
        paramValues.put("fromBuilder","true");
        String resp = getParametersPage(inputParams, outputParams, paramValues, "jParam.");
        context.put("parameters", resp);
        return resp.toString();
    }

    /**
     * Carrega a classe pelo classloader do contexto do projeto.
     */
    public static Class getUserClass(WIMap context, String className) {
        // Looks up the project's web application as "/<wi.proj.id>" through the servlet
        // container's cross-context lookup. "wi.servletcontext" must be present in the context.
        ServletContext sc = (ServletContext)context.getObj("wi.servletcontext");
        sc = sc.getContext("/"+context.get("wi.proj.id"));
        // Without cross-context access, a WIException with a translated message is thrown, unless
        // "coredoc" is "true", in which case null is returned.
        if (sc == null && !context.get("coredoc").equals("true")) {
            String msg = i18n(context, "WI-Builder n\u00e3o \u00e9 Cross Context");
            throw new WIException(msg);
        }
        if (sc == null) {
            return null;
        }
        try {
            // The class loader stored in the project context's "classloader" attribute loads the
            // class. A missing attribute or an unknown class gives null.
            ClassLoader cl = (ClassLoader)sc.getAttribute("classloader");
            if (cl == null) {
                return null;
            }
            return cl.loadClass(className);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
    public static JavaParameter[] getInputParameters(final WIMap context, final String className) {
        return getParameters("Input", context, className);
    }

    public static JavaParameter[] getOutputParameters(final WIMap context, final String className) {
        return getParameters("Output", context, className);
    }

    /**
     * The target class and both parameter interfaces are loaded through the same project class
     * loader. Classes from different loaders are distinct Class objects, so isAssignableFrom works
     * only when all three come from the same loader.
     */
    private static JavaParameter[] getParameters(String type, final WIMap context, final String className) {
        List resp = new ArrayList();
        String desc;
        String varId;
        String value;
        String hint;

        try {
            final Class cl = getUserClass(context, className);
            final Class ip = getUserClass(context, InterfaceParameters.class.getName());
            final Class ac = getUserClass(context, AbstractConnector.class.getName());
            if (cl != null) {
                // An instance is created before the type check, so the class needs an accessible
                // no-arg constructor even when it turns out to implement neither interface.
                final Object obj = cl.newInstance();
                if (!ip.isAssignableFrom(cl) && !ac.isAssignableFrom(cl)) {
                    return new JavaParameter[0];
                }
                // Calls getInputParameters or getOutputParameters. It then reads description,
                // varId, value and hint from each element reflectively, because those elements are
                // instances of project-loaded classes and cannot be cast to the builder's types.
                Method m = cl.getMethod("get" + type + "Parameters", null);
                final Object []o = (Object[]) m.invoke(obj, null);

                for (int i=0; i<o.length; i++) {
                    m = o[i].getClass().getMethod("getDescription", null);
                    desc = (String)m.invoke(o[i], null);
                    m = o[i].getClass().getMethod("getVarId", null);
                    varId = (String)m.invoke(o[i], null);
                    m = o[i].getClass().getMethod("getValue", null);
                    value = (String)m.invoke(o[i], null);
                    m = o[i].getClass().getMethod("getHint", null);
                    hint = (String)m.invoke(o[i], null);

                    final JavaParameter jp = new JavaParameter(varId, desc, hint);
                    jp.setValue(value);
                    resp.add(jp);
                }
            } else {
            	getErrorLog().write("BldFunction", className, "Class Not Found: "+className);
            }

        } catch (Exception err) {
            getErrorLog().write("BldFunction", className, err);
            if (err instanceof WIException) {
                throw (WIException)err;
            }
        }
        return (JavaParameter[])resp.toArray(new JavaParameter[resp.size()]);
    }



    /**
     * Retorna o conteúdo de cada plugin.xml encontrado no classpath.
     * @return String[]
     */
    public static String[] getPluginDefs() {
        // Collects every "plugin.xml" visible to the Login class's loader, decoding each with the
        // platform default charset. An exception ends the scan and keeps the definitions read up
        // to that point.
        List list = new ArrayList();
        ClassLoader cl = Login.class.getClassLoader();
        try{
            Enumeration en = cl.getResources("plugin.xml");
            while (en.hasMoreElements()) {
                Object element = en.nextElement();
                list.add(new String(loadBytes((URL)element)));
            }
        } catch (Exception e) {
            /* Problema com algum plugin... Não fazer nada
             */
        }
        return (String[])list.toArray(new String[list.size()]);
    }

    /**
     * Reads the URL in 10000-byte chunks. A read returning 0 or -1 ends the loop, and an
     * IOException returns whatever bytes were already buffered, possibly none.
     */
    public static byte [] loadBytes(final URL url) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        InputStream is = null;
        try {
            is = url.openStream();
            final byte []bytes = new byte[10000];
            int ln = 0;
            while ((ln = is.read(bytes)) > 0) {
                baos.write(bytes, 0, ln);
            }
            baos.flush();
            baos.close();
        } catch (IOException e) {
            // Não faz nada
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                }
            }
        }
        return baos.toByteArray();
	}

	/**
	 * Return HTML for Templates Combo.
	 */
	public static String getTemplatesCombo(ProjectBuilder prj,
	                                       String selected){
	    // The templates come out in the order getTemplates gives, with no placeholder and no
	    // closing tags. selected must not be null.
	    String []templates = prj.getTemplates();
	    StringBuffer ret = new StringBuffer();
	    for (int i=0; i < templates.length; i++) {
	        ret.append("<option");
	        // Template names may carry the "&#187;" marker. It is stripped for the value and the
	        // comparison but kept in the label.
	        String aux = StringA.change(templates[i],"&#187;","");
	        if (selected.equals(aux)) {
	        	ret.append(" selected");
	        }
	        ret.append(" value='");
	        ret.append(aux).append("'");
	        ret.append(">").append(templates[i]);
		}
		return ret.toString();
	}
	/**
	 * Return HTML for Jspfs Combo.
	 */
	public static String getJspfCombo(ProjectBuilder prj,
	                                       String selected){

	    // Lists the .jspf files of the project's jspf definition directory. Each name before
	    // ".jspf" is both the value and the label.
	    String templatesDir = Directory.prjDef(prj, "jspf");
   		String[] templates = Function.listDir(templatesDir, "*.jspf", true, false, true);
	    StringBuffer ret = new StringBuffer();
	    for (int i=0; i < templates.length; i++) {
	        String name = StringA.piece(templates[i], ".jspf", 1);
	        ret.append("\n<option");
	        if (selected.equals(name)) {
	            ret.append(" selected");
	        }
	        ret.append(" value='").append(name).append("'>").append(name).append("</option>");
	    }
	    return ret.toString();
	}
	/**
	 * Registra no projeto as funções padrão do WI que ainda não
	 * estiverem definidas.
	 */
    public static void chkFunctions(AbstractProject prj) {
        String []ids =
            {"DateFormat","DecodeDES","EncodeDES","EncodeMD5","Eval","ExtractPassword",
             "FileCopy","HtmlFilter","If","Mkdir","NumberFormat","Piece","Random","TextFormat",
             "GenericFormat","Phonetics", "In", "Include"};
        // Each id maps to the class br.com.prisara.function.<id>. Only ids with no class registered
        // yet are added, so existing registrations stay.
        for (int i=0; i < ids.length; i++) {
            if (prj.getFunction(ids[i]).equals("")) {
                prj.addFunction(ids[i], "br.com.prisara.function."+ids[i]);
            }
        }
        // The short aliases pair with names by index: "tf" maps to TextFormat and "md5" to
        // EncodeMD5. Both arrays must stay the same length.
        String [] shortIds = new String[]{"tf","df","nf","gf","md5"};
        String [] names = new String[]{"TextFormat","DateFormat","NumberFormat","GenericFormat","EncodeMD5"};
        for (int i=0; i < shortIds.length; i++) {
            if (prj.getFunction(shortIds[i]).equals("")) {
                prj.addFunction(shortIds[i], "br.com.prisara.function."+names[i]);
            }
        }
    }

	public static void copyLibs(AbstractProject prj, boolean isUpdate) {
	    // Copies the builder's library jars into the project's WEB-INF/lib, creating that
	    // directory first. Only jars whose name before the first '-' is in the jars list are
	    // copied.
	    File libDir = new File(Directory.getBuilderDir(), "WEB-INF/lib");
	    File destDir = new File(Directory.prjPath(prj),
	                            "WEB-INF/lib/");
	    destDir.mkdirs();
	    File fl;
	    File []bldFiles = libDir.listFiles();
	    if (bldFiles == null) bldFiles = new File[0];
	    File []appFiles = destDir.listFiles();
	    if (appFiles == null) appFiles = new File[0];
        /* Prefixos dos arquivos WI */
        String jars = "ant-,wi-,jdom-,search-,graph-,webservice-,jakarta-," +
                      "commons-,extra-";
        String ignore1 = "wi-mjavarepository"; //$NON-NLS-1$
        String ignore2 = "wi-singlesignonrepository"; //$NON-NLS-1$
        // On an update, the two repository jars are held back unless the project already had them.
        // On a first install the ignore names are "", so neither filter removes any real jar.
        if (!isUpdate) {
            ignore1 = "";
            ignore2 = "";
        }
        String pref;
        Set prefs = new HashSet();
        // First pass: every project jar with a listed prefix is deleted and its prefix remembered.
        // "commons-io-x.jar" has prefix "commons", which matches "commons-". A held-back
        // repository jar found here clears its ignore name, so the second pass copies it back.
        for (int z = 0; z < appFiles.length; z++) {
            pref = StringA.piece(appFiles[z].getName(), "-", 1);
            if (jars.indexOf(pref+"-") > -1) {
                if (appFiles[z].getName().startsWith(ignore1)) {
                    ignore1 = "";
                }
                if (appFiles[z].getName().startsWith(ignore2)) {
                    ignore2 = "";
                }
                appFiles[z].delete();
                prefs.add(pref);
            }
        }
	    // Second pass: builder jars that pass the name filters are copied, except wi-builder- and
	    // wi-report- jars. On an update, only prefixes the project had before are copied, so
	    // libraries the project never used are not added. Webapp version 3 never receives
	    // webservice jars.
	    for (int a = 0; a < bldFiles.length; a++) {
	        fl = bldFiles[a];
            pref = StringA.piece(fl.getName(), "-", 1);
	        if (fl.getName().endsWith(".jar") &&
                jars.indexOf(pref+"-") > -1 &&
	            !fl.getName().equals(ignore1+".jar") &&
	            !fl.getName().equals(ignore2+".jar") &&
		        !fl.getName().startsWith("wi-builder-") &&
	            !fl.getName().startsWith("wi-report-")) {
		        File dest = new File(destDir,fl.getName());
		        if (isUpdate && !prefs.contains(pref)) {
		            continue;
		        }
		        if (CompFunction.WEBAPP_VERSION==3 && pref.equals("webservice") ) {  //$NON-NLS-1$
		        	continue;
		        }
                if (fl.getName().endsWith(".old")) {
                    continue;
                }
		        Function.copyFile(fl.getAbsolutePath(), dest.getAbsolutePath());
            }
	    }
	}


	public static void regenJspHead(PrintWriter out) {
		// The 100ms interval keeps the window scrolled to the bottom while regenJsp streams its
		// progress. The onload handler scrolls once more and clears the interval.
		out.println("<html><head><link rel='StyleSheet' href='builder.css' type='text/css'>");
		out.println("</head><body style='font-family:Arial; font-size:10pt; background-color:#f8f8ff' onload='window.scroll(0,1000000); clearInterval(sc)'>");
		out.println("<script type='text/javascript'>var sc = setInterval('window.scroll(0,1000000);', 100)</script>");
	}

	/**
	 * Rebuilds the layout and segmented content of every linear SQL grid that has a style, then
	 * writes the grid definition back. Each step is printed and flushed so the browser shows
	 * progress. A NullPointerException on one grid is printed to standard output and the loop
	 * moves on to the next grid.
	 */
	public static void regenJsp(PrintWriter out, ProjectBuilder prj, boolean showOk) {
        List list = prj.getGrids("SQL");
    	out.println("<pre>Gerando Modelos dos Grids");
		out.flush();
		String gdId;
		ProjectElement ele;
		String style;
		for (int i=0; i < list.size(); i++)  {
			gdId = (String)list.get(i);
			ele = prj.getGrids().getElement(gdId);
			if (!(ele instanceof AbstractGridLinear)) continue;
			AbstractGridLinear grid = (AbstractGridLinear)ele;
			style = grid.getStyle();
			if (style.equals("")) continue;
			out.println("  "+grid.getId()+" - "+style);
    		out.flush();
    		try {
    			GridLayout.makeLayout(grid);
    			new GridBuilder(null, out).segmentContent(grid);
    			((ProjectElementsBuilder)prj.getGrids()).write(grid);
    		} catch (NullPointerException err) {
    			err.printStackTrace(System.out);
    		}
    	}
    	out.println("<pre>Gerando JSP");
		out.flush();
		// After the grids, the JSP of the whole project is generated for the project's CVS user,
		// writing to the same stream.
		JspGenerator gen = new JspGenerator(prj.getId(), prj.getCvsUser());
		gen.setOut(out);
        gen.makeProject(true);
        // showOk appends an ok button that returns to the project definition screen and closes the
        // body and html tags.
        if (showOk) {
	    	out.println("</pre><center><button class='button' "  //$NON-NLS-1$
	    				   +"onclick=\"location='ProjComp?type=projdef&action=show';\" " //$NON-NLS-1$
	                       +"onmouseover='this.className=\"buttonOver\"' " //$NON-NLS-1$
	                       +"onmouseout='this.className=\"button\"'>ok</button></center></body></html>"); //$NON-NLS-1$
		}
	}

    /**
     * Copia o jar do plugin itx.com.br para o projeto
     */
	public static void copyItxJar(final String prj, boolean isUpdate) {
        File destDir = new File(Directory.prjPath(prj, "WEB-INF/lib"));
        Document itxDoc = Plugins.getJarByNamespace("prisara.com.br");
        // Nothing happens when no plugin with namespace "prisara.com.br" is known. The jar name is the
        // root element's ID attribute.
        if (itxDoc != null) {
            String itxJar = itxDoc.getRootElement().getAttributeValue("ID");
            File orig = new File(Directory.bldPlugins(itxJar));
            File dest = new File(destDir, itxJar);
            // On an update, the jar is copied only when the project already has a file with that
            // name.
            if (isUpdate && !dest.isFile()) {
                return;
            }
            Function.copyFile(orig.getAbsolutePath(), dest.getAbsolutePath());
        }
    }
    /**
     * Verifica a existência dos arquivos na pasta e copia os que faltarem
     */
	public static void chkFiles(final String sourceDir,
	                            final String targetDir,
	                            final boolean putInCvs) {
	    // Each of the five files is copied only if it is missing from targetDir, and with putInCvs
	    // it is added to CVS. The add and delete icons are taken from images/icons in the source
	    // but placed in images in the target.
	    File f = new File(targetDir, "css/page.css");
        if (!f.exists()) {
            final String path = sourceDir + "/page.css";
            Function.copyFile(path, f.getAbsolutePath(), true);
            if (putInCvs) {
            	new CvsFunction().add(f.getAbsolutePath());
            }
        }
        f = new File(targetDir, "js/page.js");
        if (!f.exists()) {
            final String path = sourceDir + "/page.js";
            Function.copyFile(path, f.getAbsolutePath(), true);
            if (putInCvs) {
            	new CvsFunction().add(f.getAbsolutePath());
            }
        }
        f = new File(targetDir, "images/save.gif");
        if (!f.exists()) {
            final String path = sourceDir + "/images/save.gif";
            Function.copyFile(path, f.getAbsolutePath(), true);
            if (putInCvs) {
                new CvsFunction().add(f.getAbsolutePath());
            }
        }
        f = new File(targetDir, "images/add.gif");
        if (!f.exists()) {
            final String path = sourceDir + "/images/icons/add.gif";
            Function.copyFile(path, f.getAbsolutePath(), true);
            if (putInCvs) {
                new CvsFunction().add(f.getAbsolutePath());
            }
        }
        f = new File(targetDir, "images/delete.gif");
        if (!f.exists()) {
            final String path = sourceDir + "/images/icons/delete.gif";
            Function.copyFile(path, f.getAbsolutePath(), true);
            if (putInCvs) {
                new CvsFunction().add(f.getAbsolutePath());
            }
        }
    }

	/**
	 * Return HTML for defined Databases combo.
	 * @param  prj  Project in use.
	 * @param  selected  Database name initially selected.
	 * @param context
	 * @return HTML with option tags.
	 */
	public static String getDatabasesCombo(ProjectBuilder prj, String selected, WIMap context) {
	    // Default database combo: offers the WI-JAVA choice and keeps the order of the databases
	    // list.
	    return getDatabasesCombo(prj, selected, context, true, false);
	}
    /**
     * Monta o combo de banco de dados
     * @param prj é o ProjectBuilder que contém todos os dados do projeto
     * @param selected é o valor selecionado no combo
     * @param useJava indica se deve possuir a opção WI-JAVA
     * @param useBld indica se os datasources bld devem ficar no início da lista
     * @return String
     */
	public static String getDatabasesCombo(final ProjectBuilder prj,
    		                               String selected,
    		                               WIMap context,
    		                               final boolean useJava,
    		                               final boolean useBld) {
        // A null selected is treated as "", so neither WI-JAVA nor the "Removido" entry is marked.
        if (selected == null) selected = "";

		StringBuffer ret = new StringBuffer();
		if (prj == null) return "";
    	DatabasesBuilder databases = (DatabasesBuilder)prj.getDatabases();
		Database db = null;
		boolean hasSelected = false;
    	List list = databases.get(true);
    	if (useBld) {
	    	// Collections.sort is stable, so "bld" ids move ahead and every other id keeps its
	    	// original relative order. The list [main, bldA, aux, bldB] becomes [bldA, bldB, main,
	    	// aux].
	    	Collections.sort(list, new Comparator() {
	    		public int compare(Object o1, Object o2) {
	    			final Database db1 = (Database)o1;
	    			final Database db2 = (Database)o2;
	    			// The comparator only ranks "bld" ids before non-"bld" ids; every other pair
	    			// compares as equal.
	    			if (db2.getId().startsWith("bld") && !db1.getId().startsWith("bld")) {
	    				return 1;
	    			} else if (db1.getId().startsWith("bld") && !db2.getId().startsWith("bld")) {
	    				return -1;
	    			} else {
	    				return 0;
	    			}
	    		}
	    	});
    	}

		Iterator i = list.iterator();
		while (i.hasNext()) {
			db = (Database)i.next();
	        if (db != null) {
	            String herd = "";
	            // A database that the project's own lookup by id does not return gets the "»"
	            // marker in its label.
	            if (prj.getDatabases().getDatabase(db.getId()) == null) {
	            	herd = "&#187;";
	            }
	            final String id = db.getId();
	            String sel = "";
	            if (id.equals(selected)) {
	                sel = "selected ";
	                hasSelected = true;
	            }
          		ret.append("<option ").append(sel).append("value='").append(id);
          		ret.append("'>").append(herd+id).append("\r\n");
	        }
	   	}
		if (useJava) {
            final String javaSelected;
            if (selected.equals("WI-JAVA")) {
            	hasSelected = true;
                javaSelected = " selected ";
            } else {
                javaSelected = "";
            }
            ret.append("<option value='WI-JAVA'").append(javaSelected).append(">Java Class\n");
        }
        // A non-empty selection that matched no option is shown as a selected "[Removido] <name>"
        // entry with an empty value. A stored id such as "old" then stays visible, but the form
        // submits "".
        if (!hasSelected && !selected.equals("")) {
            ret.append("<option selected value=''>[").append(i18n(context, "Removido")).append("] ").append(selected).append("\r\n");
        }
	    return ret.toString();
	}

	/**
	 * Gera o combo de Paises.
	 * @param selected País selecionado.
	 * @return A String com a estrutura HTML do combo de Paises.
	 */
	public static String getLocalesCombo(String selected) {
		// An empty selection falls back to the default locale. '-' is turned into '_' so that
		// "pt-BR" matches Locale.toString() "pt_BR".
		if (selected.equals("")) {
			selected = Locale.getDefault().toString();
		}
		selected = StringA.change(selected,"-","_");
		StringBuffer ret = new StringBuffer();
		Locale[] locs = Locale.getAvailableLocales();
		// Locales are sorted by display name in the default locale, and each display name is also
		// the label.
		Arrays.sort(locs, new Comparator() {
    		public int compare(Object o1, Object o2) {
    		    return ((Locale)o1).getDisplayName().compareTo(((Locale)o2).getDisplayName());
    		}
   		});
		for (int i = 0; i < locs.length; i++) {
			ret.append("<option ");
			String loc = locs[i].toString();
		    if (loc.equals(selected)) {
		    	ret.append("selected ");
			}
			ret.append("value='").append(loc).append("'>");
			ret.append(locs[i].getDisplayName());
			ret.append("</option>\r\n");
		}
		return ret.toString();
	}

	/**
	 * Return HTML for defined Combos combo.
	 * @param  prj  Project in use.
	 * @param  selected  Combo name initially selected.
	 * @return HTML with option tags.
	 */
	public static String getCombosCombo(final AbstractProject prj, final String selected, WIMap context) {
		// A null project gives "". All combo keys are listed, sorted ignoring case, with the "»"
		// marker on ids that the project's own key set does not contain.
		if (prj == null) return "";
		StringBuffer ret = new StringBuffer();
		ret.append("<option value=''>[").append(i18n(context, "Selecione")).append("...]\r\n");   //$NON-NLS-1$
		final StringComparator sc = new StringComparator();
		sc.setIgnoreCase(true);
		ProjectElementsBuilder cmbs = (ProjectElementsBuilder)prj.getCombos();
		List list = new ArrayList(cmbs.keySet("",true));
		Collections.sort(list, sc);
		for (int i = 0; i < list.size(); i++) {
			final String comboId = list.get(i).toString();
			String herd = "";
			if (!prj.getCombos().keySet().contains(comboId)) {
				herd = "&#187;";
			}
			final String sel = comboId.equals(selected) ? "selected " : "";
          	ret.append("<option ").append(sel);
          	ret.append("value='").append(comboId);
          	ret.append("'>").append(herd+comboId).append("\r");
       	}
		return ret.toString();
	}


	/**
	 * Recupera o projeto indicado em NPRJ, fazendo o checkout quando o usuário CVS mudou.
     * @param wiMap
	 * @return o projeto ou null
	 */
    public static synchronized ProjectBuilder getProject(final WIMap wiMap) {
    	// The method is synchronized on the class, so concurrent requests wait for each other,
    	// including during a checkout. A new ProjectsBuilder for the session's CVS user is created
    	// on every call.
    	String cvsUser = wiMap.get("cvsUser");
        final ProjectsBuilder prjs = new ProjectsBuilder(cvsUser);
    	ProjectBuilder prj = (ProjectBuilder)prjs.get(wiMap.get("NPRJ"));
        if (prj != null) {
			// When the stored project belongs to a different CVS user, it is switched to the
			// session's user and checked out, and "wi.needJSP" is set to "true" so the JSP is
			// regenerated. A failed checkout is logged and the project is still returned.
			if (!prj.getCvsUser().equals(cvsUser)) {
				try {
					prj.setCvsUser(cvsUser);
			        new CvsFunction().checkoutProject(prj);
					wiMap.put("wi.needJSP", "true");
				} catch (IOException e) {
					getErrorLog().write("DevelFunction", "getProject", e);
				}
			}
        }
		return prj;
	}


	/**
	 * Converte de XML para HTML (início)
	 * @param prj, wiMap, out, isWSP
	 */
	public static void producer(final ProjectBuilder prj,
	                            final WIMap wiMap,
	                            final Writer out,
	                            final boolean isWSP) {
		// First pass: the layout renders into a fresh map, and producer(lay, ...) merges that map
		// into the page template, keeping every other template variable as literal "|name|" text.
		final WIMap myContext = new WIMap();
		final Layout lay = getLayout(wiMap, false);
		lay.makeHTML(myContext, isWSP);
		StringWriter sw = new StringWriter();
		producer(lay, prj, myContext, sw);
		StringA page = new StringA(sw.toString());

		// For a preview, the project variables and a clone of the "wi." map, which must exist, are
		// loaded into the map used by the second pass. The builder's script from utigen02.html is
		// inserted after "<HEAD>".
		if (!isWSP) {
			final WIMap bldContext;
			{
				WIMap tmp = (WIMap)wiMap.getObj("bld-properties.prjvars.");
				if (tmp == null) {
					tmp = new WIMap();
				} else {
					tmp = tmp.cloneMe();
				}
				bldContext = tmp;
			}

			myContext.putAll(bldContext.getAsMap());
			myContext.putObj("wi.", ((WIMap)wiMap.getObj("wi.")).cloneMe());
			IntFunction.loadInitParams(myContext, prj);
			// Grid variables have their '?' escaped before the variables are collected. Any
			// variable still missing from myContext is set to its own "|name|" text, so the second
			// pass leaves it unchanged.
			page.set(changeGrid(page.toString()));
			Set vars = getVars(page.toString());
			sw = new StringWriter();
			makeHTML(wiMap, sw, "utigen02.html");
			String js = sw.toString();
			page.set(page.change("<HEAD>","<HEAD>"+js,false));

			Iterator iter = vars.iterator();
			while (iter.hasNext()) {
				String key = (String)iter.next().toString();
				if (!myContext.containsKey(key)) {
					myContext.put(key, "|"+key+"|");
				}
			}
			final ProducerParam param = new ProducerParam();
			param.setInput(page);
			param.setOutput(out);
			param.setWIMap(myContext);
			param.addProtectedPipe("-");
			new Producer(param).execute();
		} else {
			// A .wsp page skips the second pass: the first-pass text is written as is, and a write
			// failure is only logged.
			try {
				out.write(page.toString());
				out.flush();
			} catch (final Exception ex) {
				getErrorLog().write("WIzard - producer" ,"Write Error", ex);
			}
		}
	}

	/**
	 * Troca os '?' das variáveis |grid.*| por &amp;#63;.
	 * @param page
	 * @return a página alterada
	 */
	private static String changeGrid(String page) {
		String key;
		// Example: "a|GRID.x?y|b" becomes "a|GRID.x&#63;y|b". The search ignores case, but the
		// original text is kept. When the closing '|' is missing, the name runs to the end of the
		// page and a closing '|' is added.
		String low = page.toLowerCase();
		StringBuffer resp = new StringBuffer();
		int pos = 0;
		int from = 0;
		int next;
		while ((pos = low.indexOf("|grid.", from)) > -1) {
			resp.append(StringA.mid(page, from, pos - 1));
			next = page.indexOf("|", pos + 1);
			if (next == -1) {
				next = page.length();
			}
			// The key excludes both pipes. from then jumps past the closing '|', so the next
			// search starts after this variable.
			key = StringA.mid(page, pos + 1, next - 1);
			key = StringA.change(key, "?", "&#63;");
			resp.append("|").append(key).append("|");
			from = next + 1;
		}
		resp.append(StringA.mid(page, from, page.length()));
		return resp.toString();
	}

	/**
	 * Pega o objeto Layout
	 * @param context Contexto do WI
	 * @return objeto Layout da página, ou null
	 */
	public static Layout getLayout(final WIMap context, final boolean reload) {
		Layout lay = null;
		// A layout already cached under "wi.layout" is returned as is, and reload has no effect on
		// that path.
		if (context.getObj("wi.layout") != null){
			lay = (Layout)context.getObj("wi.layout");
			return lay;
		}

		// Otherwise the page named by "pageWizard" gives the layout, read under the shared
		// Layout.sync lock. It is then updated, reloaded when requested, and cached for later
		// calls in the same context.
		final String pageName = context.get("pageWizard");
		final ProjectBuilder prj = getProject(context);
		if (prj == null) return null;
		PageBuilder page = null;
		if (prj.getPages().getElement(pageName) != null) {
			page = (PageBuilder)prj.getPages().getElement(pageName);
		}
		if (page == null) return null;
		synchronized (Layout.sync) {
			lay = page.getLayout(context);
		}
		lay.update();
		if (reload) {
			lay.reload();
		}
		context.putObj("wi.layout", lay);
		return lay;
	}

	/**
	 * Writes the page template of the layout (see getTemplateContent) with the layout's
	 * rendering (body.content, head, ...) from context in its variables. The template's other
	 * variables are kept as written, for the runtime or a second pass.
	 */
	public static void producer(Layout lay, ProjectBuilder prj, WIMap context, Writer out) {
		String template = getTemplateContent(prj, lay);
		// Works on a clone, so the "|name|" placeholders added for the template's unknown
		// variables never reach the caller's context.
		WIMap map = context.cloneMe();
		Iterator it = getVars(template).iterator();
		while (it.hasNext()) {
			String key = (String) it.next();
			if (!map.containsKey(key)) {
				map.put(key, "|" + key + "|");
			}
		}
		ProducerParam param = new ProducerParam();
		param.setInput(template);
		param.setOutput(out);
		param.setWIMap(map);
		param.addProtectedPipe("-");
		new Producer(param).execute();
	}

	public static String getTemplateContent(ProjectBuilder prj, Layout lay) {
		String templateContent = "";
		// Tries the page's own template first, then the project's default template, then the
		// builder's utigen20.html. A page template that exists but is empty also falls through to
		// the project default.
		String pageTemplate = lay.getHeader().getTemplate();
		if (pageTemplate.equals("")) {
			templateContent = prj.getTemplateContent();
		} else {
			templateContent = prj.getTemplateContent(pageTemplate);
			if (templateContent.equals("")) {
				templateContent = prj.getTemplateContent();
			}
		}
		if (templateContent.equals("")) {
            templateContent = Directory.bldPageAsResource("utigen20.html");
		}
		return templateContent;
	}

    /**
     * Make some files for the new project
     * @param prj
     */
    public static void makeWebAppFiles(AbstractProject prj) {
    	if (prj == null) return;
        /*
         * Web.Xml
         */
        final File webxml =
            new File(Directory.prjPath(prj.getId(),
                                       "/WEB-INF/web.xml"));
        final File appxml =
            new File(Directory.prjPath(prj.getId(),
                       "/WEB-INF/application.xml"));
        final File jbossxml =
            new File(Directory.prjPath(prj.getId(),
                                       "/WEB-INF/jboss-app.xml"));
        String webcont = new FileIO(webxml.getAbsolutePath(), 'r').readText();
        // If web.xml lacks a servlet named "<id>_wsp" (for project "loja",
        // "<servlet-name>loja_wsp</servlet-name>"), all three descriptors are deleted so they are
        // regenerated below.
        if (webcont.indexOf("<servlet-name>"+prj.getId()+"_wsp</servlet-name>") == -1) {
            webxml.delete();
            appxml.delete();
            jbossxml.delete();
        }
        // Uses the 2.4 web.xml template unless the webapp version is 3, which takes the 2.3 one.
        // The "|project|" and "|title|" tokens are filled in.
        if (!webxml.exists()) {
			String content = Directory.bldPageAsResource("web_xml_24.def");
			if (CompFunction.WEBAPP_VERSION==3) {
				content = Directory.bldPageAsResource("web_xml_23.def");
 			}
            content = StringA.change(content, "|project|", prj.getId());
            content = StringA.change(content, "|title|", prj.getTitle());
            new FileIO(webxml.getAbsolutePath(), 'w').writeText(content);
        }
        // The "wipatch" project receives only web.xml.
        if (prj.getId().equals("wipatch")) {	//$NON-NLS-1$
            return;
        }

        /*
         * Application.xml
         */
        if (!appxml.exists()) {
            String content = Directory.bldPageAsResource("application_xml.def");
            content = StringA.change(content, "|project|", prj.getId());
            new FileIO(appxml.getAbsolutePath(), 'w').writeText(content);
        }

        /*
         * jboss-app.xml
         */
        if (!jbossxml.exists()) {
            String content = Directory.bldPageAsResource("jboss_xml.def");
            content = StringA.change(content, "|project|", prj.getId());
            new FileIO(jbossxml.getAbsolutePath(), 'w').writeText(content);
        }

        /*
         * error.jsp
         */
        final File errorJsp =
            new File(Directory.prjPath(prj.getId(), "/error.jsp"));
        if (!errorJsp.exists()) {
            new FileIO(errorJsp.getAbsolutePath(),
                        'w').writeText(Directory.bldPageAsResource("error_jsp.def"));
        }

        /*
         * rerender.jsp
         */
        final File rerenderJsp =
            new File(Directory.prjPath(prj.getId(), "/rerender.jsp"));
        if (!rerenderJsp.exists()) {
            new FileIO(rerenderJsp.getAbsolutePath(),
                        'w').writeText(Directory.bldPageAsResource("rerender_jsp.def"));
        }

        /*
         * /js/rerender.js
         */
        final File rerenderJs =
            new File(Directory.prjPath(prj.getId(), "/js/rerender.js"));
        if (!rerenderJs.exists()) {
            rerenderJs.getParentFile().mkdirs();
            String path = Directory.getBuilderDir()+"/rerender.js"; //$NON-NLS-1$
            Function.copyFile(path, rerenderJs.getAbsolutePath());
        }

        /*
         * expired.jsp
         */
        final File expiredJsp =
            new File(Directory.prjPath(prj.getId(), "/expired.jsp"));
        if (!expiredJsp.exists()) {
        	String content = Directory.bldPageAsResource("expired_jsp.def");
        	String link = "";
        	// With a login page, the expired page links back to "/<project>/<login>" with a
        	// tmp.rnd parameter taken from wi.random. Without a login page, "|link|" is replaced
        	// by an empty string.
        	String login = prj.getLoginPage().trim();
        	if (!login.equals("")) {
        		String token = "?tmp.rnd=<wi:out var=\"wi.random\"/>";
        		link = "<a target=\"_top\" href=\"/"+prj.getId()+"/"+ //$NON-NLS-1$
        		        login+token+"\">"; //$NON-NLS-1$
				link += "Clique aqui para retornar"+"</a>"; //$NON-NLS-1$
        	}
        	content = StringA.change(content, "|link|", link);
            new FileIO(expiredJsp.getAbsolutePath(), 'w').writeText(content);
        }

        /*
         * Precompile.jsp
         */
        final File pcJsp =
            new File(Directory.prjPath(prj.getId(),
                                       "/precompile.jsp"));
        if (!pcJsp.exists()) {
            new FileIO(pcJsp.getAbsolutePath(),
                        'w').writeText(Directory.bldPageAsResource("precompile_jsp.def"));
        }

        /*
         * page.css
         */
        final File pageCss =
            new File(Directory.prjPath(prj.getId(), "css/page.css"));
        if (!pageCss.exists()) {
			final String path = Directory.getBuilderDir()+"/"  //$NON-NLS-1$
                              + "page.css";
			Function.copyFile(path, pageCss.getAbsolutePath(), true);
        }

        final File dest =
            new File(Directory.prjPath(prj.getId(),
                                       "WEB-INF/build.xml"));
        if(!dest.exists()) {
            String buildWar = Directory.bldPageAsResource("buildwar.def");
            buildWar = StringA.change(buildWar, "|project|", prj.getId());
            new FileIO(dest.getAbsolutePath(), 'w').writeText(buildWar);
        }

        /*
         * wicore.tld
         */
        final File wiCoreTld =
            new File(Directory.prjPath(prj.getId(), "/WEB-INF/wicore.tld"));
        if (!wiCoreTld.exists()) {
        	String content = Directory.bldPageAsResource("wicore_tld.def");
            new FileIO(wiCoreTld.getAbsolutePath(), 'w').writeText(content);
        }

        /*
         * wi.tld
         */
        final File wiTld =
            new File(Directory.prjPath(prj.getId(), "/WEB-INF/wi.tld"));
        if (!wiTld.exists()) {
        	String content = Directory.bldPageAsResource("wi_tld.def");
            new FileIO(wiTld.getAbsolutePath(), 'w').writeText(content);
        }
    }

    /**
     * Copia para o WIMap as propriedades do projeto
     * @param prj projeto que se está acessando
     * @param bldProps o WIMap principal
     */
    public static void bldProperties(final AbstractProject prj, final WIMap bldProps) {
        // The "prjvars." map is attached to bldProps before it is filled. constants.xml is loaded
        // first and the init parameters of the project and its parents afterwards.
        final WIMap prjvars = new WIMap();
        bldProps.putObj("prjvars.", prjvars);
        String cnts = "/WEB-INF/constants.xml";
        File file = new File(Directory.prjPath(prj.getId(),cnts) );
        br.com.prisara.engine.Constants.populate(file, prjvars);
        readProperties(prj, prjvars, true);
    }

    /**
     * Recupera as propriedades de um projeto para o WIMap.
     * @param prj é o projeto do qual está se recuperando as propriedades
     * @param context é o destino das propriedades
     * @param useParent indica se deve pegar também as propriedades do projeto pai
     */
    public static void readProperties(final AbstractProject prj, final WIMap context, final boolean useParent) {
    	// A null project or context does nothing. The parent chain is read first, so the project's
    	// own init parameters are loaded last. The recursion passes true, so every ancestor is
    	// included when useParent is true.
    	if (prj == null || context == null) return;
        final ProjectBuilder parent = (ProjectBuilder)prj.getParent();
        if (parent != null && useParent) {
            readProperties(parent, context, true);
        }
        IntFunction.loadInitParams(context, prj);
    }
}
