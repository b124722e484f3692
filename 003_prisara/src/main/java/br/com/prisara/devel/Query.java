package br.com.prisara.devel;

import br.com.prisara.builder.component.ProjectsBuilder;
import br.com.prisara.component.AbstractProject;
import br.com.prisara.component.Database;
import br.com.prisara.util.StringA;
import br.com.prisara.util.StringAHtml;
import br.com.prisara.util.WIMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * A statement typed in the database explorer and the values of its parameters. A parameter is a
 * variable of the statement between pipes ("|name|" or "?|name|"), other than "wi." variables
 * and functions; its value comes from the form field "param.name".
 */
public class Query {

	private WIMap wiMap;
	private String sql = "";
	private WIMap params = new WIMap();

	public Query(WIMap wiMap) {
		this.wiMap = wiMap;
	}

	public void setWIMap(WIMap wiMap) {
		this.wiMap = wiMap;
	}

	public void setSQL(String sql) {
		this.sql = (sql == null) ? "" : sql;
	}

	public void putParam(String name, String value) {
		params.put(name, value);
	}

	/**
	 * The statement's parameter names, sorted.
	 */
	private List getNames() {
		List ret = new ArrayList();
		for (Iterator it = DevelFunction.getVars(sql).iterator(); it.hasNext();) {
			String name = (String) it.next();
			if (!name.startsWith("$") && !name.toLowerCase().startsWith("wi.") && !ret.contains(name)) {
				ret.add(name);
			}
		}
		Collections.sort(ret);
		return ret;
	}

	/**
	 * The values of the statement's parameters by name.
	 */
	public WIMap getParameters() {
		WIMap ret = new WIMap();
		List names = getNames();
		for (int i = 0; i < names.size(); i++) {
			String name = (String) names.get(i);
			ret.put(name, params.get(name));
		}
		return ret;
	}

	/**
	 * The statement with every parameter bound: "|name|" and "'|name|'" become "?|name|", so the
	 * value is given to the database apart from the text.
	 */
	public String convertParams(String text) {
		List names = getNames();
		for (int i = 0; i < names.size(); i++) {
			String var = "|" + names.get(i) + "|";
			text = StringA.change(text, "'" + var + "'", var);
			text = StringA.change(text, "?" + var, var);
			text = StringA.change(text, var, "?" + var);
		}
		return text;
	}

	/**
	 * The form of the statement's parameters (one field "param.name" each), also put in the map
	 * as "parameters".
	 */
	public String getParametersPage() {
		StringBuffer ret = new StringBuffer();
		List names = getNames();
		if (!names.isEmpty()) {
			ret.append("<table cellspacing='0' border='0'>");
			for (int i = 0; i < names.size(); i++) {
				String name = (String) names.get(i);
				ret.append("\n<tr><td class='label'>").append(name).append(":</td>");
				ret.append("<td><input size='25' name='param.").append(name).append("' value='");
				ret.append(StringAHtml.textToHtml(params.get(name), true, true)).append("'></td></tr>");
			}
			ret.append("\n</table>");
		}
		if (wiMap != null) {
			wiMap.put("parameters", ret.toString());
		}
		return ret.toString();
	}

	/**
	 * The database of the map's project (NPRJ, else the builder's current project) or of one of
	 * its parents; null when none has that id.
	 */
	public static Database getDatabase(WIMap wiMap, String dbId) {
		String nprj = wiMap.get("NPRJ");
		AbstractProject prj = DevelParams.getProject();
		if (!nprj.equals("") && (prj == null || !prj.getId().equals(nprj))) {
			prj = new ProjectsBuilder(wiMap.get("cvsUser")).get(nprj);
		}
		while (prj != null) {
			Database db = prj.getDatabases().getDatabase(dbId);
			if (db != null) {
				return db;
			}
			prj = prj.getParent();
		}
		return null;
	}
}
