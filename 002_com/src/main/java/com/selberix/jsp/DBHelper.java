/*
 * Static helpers for JSP tags that read a history frame number from the request and keep one
 * RuntimeEnvironment per HTTP session, created on first use under RTENV_ATTRIBUTE. The environment
 * also holds the database connection, so removing that session attribute drops both.
 * createSQLwhere builds a WHERE clause from request parameters, checking each name against the
 * RuntimeEnvironment. It takes child-table matches from getChildTables and passes one boolean
 * through appendTableCondition and appendChildTableCondition, so the first condition opens with
 * "WHERE (" and each later one with "AND (".
 */
package com.selberix.jsp;

import com.selberix.objects.Database;

import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;

/**
 * This class provides some utility methods
 *
 *
 */
public class DBHelper {

	/**
	 * Session key for the RuntimeEnvironment; getAttribute leaves out its "Returning" debug line
	 * for this key only.
	 */
	public static final String RTENV_ATTRIBUTE = "RTEnvironment";

	public static final String HISTORY_PARAMETER = "history";

	/**
	 * A request attribute under this name takes precedence over the HISTORY_PARAMETER request
	 * parameter.
	 */
	public static final String HISTORY_ATTRIBUTE = "attribute_history";

	/**
	 * The attribute wins when present. Otherwise a parameter "history=3" gives 3, a missing
	 * parameter gives -1 (the current frame), and "abc" raises a JspException that quotes the bad
	 * value.
	 */
	public static int getHistoryFromRequest(PageContext pageContext)
			throws JspException {

		ServletRequest req = getRequest(pageContext);

		// The cast relies on the attribute holding an Integer, which is what setHistoryInRequest
		// stores.
		Integer hattr = (Integer) req.getAttribute(HISTORY_ATTRIBUTE);
		if (hattr != null) {
			return hattr.intValue();
		} else
		{
			String h = req.getParameter(HISTORY_PARAMETER);
			if (h == null) {
				// not specified. this is current frame
				return -1;
			}
			try {
				return Integer.parseInt(h);
			} catch (NumberFormatException x) {
				throw new JspException(
						"Can not get history frame number: \""
								+ h + "\"");
			}
		}
	}

	/**
	 * Later getHistoryFromRequest calls in the same request see h, whatever the history parameter
	 * says.
	 */
	protected static void setHistoryInRequest(PageContext pageContext, int h)
			throws JspException {
		ServletRequest req = getRequest(pageContext);
		req.setAttribute(HISTORY_ATTRIBUTE, new Integer(h));
	}

	public static String getURI(PageContext pageContext) throws JspException {
		HttpServletRequest req = (HttpServletRequest) getRequest(pageContext);
		return req.getRequestURI();
	}

	public static String getURL(PageContext pageContext) throws JspException {
		HttpServletRequest req = (HttpServletRequest) getRequest(pageContext);
		StringBuffer url = req.getRequestURL();
		if (req.getQueryString() != null) {
			url.append('?');
			url.append(req.getQueryString());
		}
		return url.toString();
	}

	/**
	 * Goes through getRTEnvironment, so a session without an environment gets a new one before the
	 * frame is read.
	 */
	public static int getHistoryFromSession(PageContext pageContext)
			throws JspException {
		RuntimeEnvironment rt = getRTEnvironment(pageContext);
		return rt.getHistoryFrame(pageContext);
	}

	public static int getMaxHistoryFromSession(PageContext pageContext)
			throws JspException {
		RuntimeEnvironment rt = getRTEnvironment(pageContext);
		return rt.getMaxHistoryFrame();
	}

	public static void setHistoryInSession(PageContext pageContext, int i)
			throws JspException {
		RuntimeEnvironment rt = getRTEnvironment(pageContext);
		rt.setHistoryFrame(i, pageContext);
	}

	public static Database getDBConnectionFromSession(PageContext pageContext)
			throws JspException {
		RuntimeEnvironment rt = getRTEnvironment(pageContext);
		return rt.getDBConnection();
	}

	public static void setDBConnectionInSession(PageContext pageContext,
			Database db) throws JspException {
		RuntimeEnvironment rt = getRTEnvironment(pageContext);
		rt.setDBConnection(db);
	}

	/**
	 * Removes the whole RuntimeEnvironment, not only the connection, so the next getRTEnvironment
	 * builds a new one.
	 */
	public static void removeDBConnectionFromSession(PageContext pageContext)
			throws JspException {

		HttpSession session = pageContext.getSession();
		if (session != null) {
			session.removeAttribute(RTENV_ATTRIBUTE);
		}
	}

	/**
	 * Example: for a parameter "T.col.extratables", its value is kept only if "T.col" has values
	 * or, failing that, "T.XName.col" does. Each kept value is passed through rt.issuedSql, and
	 * the set merges equal results.
	 */
	public static Set getExtraTables(PageContext pageContext,
			RuntimeEnvironment rt) throws JspException {
		ServletRequest req = getRequest(pageContext);
		Enumeration e = req.getParameterNames();
		Set tables = new HashSet();
		while (e.hasMoreElements()) {
			String key = (String) e.nextElement();
			int i = key.indexOf(".extratables");
			if (i < 0)
				continue;
			String pKey = key.substring(0, i);
			String values[] = req.getParameterValues(pKey);
			if (values == null || values.length == 0) {
				int dot = pKey.lastIndexOf('.');
				if (dot < 0)
					continue;
				// Builds the XName form by inserting ".XName" before the last dot segment of pKey.
				String pKey2 = pKey.substring(0, dot) + ".XName"
						+ pKey.substring(dot);
				values = req.getParameterValues(pKey2);
				if (values == null || values.length == 0)
					continue;
			}
			tables.add(rt.issuedSql(req.getParameter(key)));
		}
		return tables;
	}

	/**
	 * Example: for parameter "A.XName.b", rt.isChildTable is asked about "A", and the column and
	 * condition are read from "A.b.key" and "A.b.condition". A plain parameter reads "<child
	 * table>.key" instead. A match at index 0 counts as no XName part, because the test is n > 0.
	 */
	public static Set getChildTables(PageContext pageContext,
			RuntimeEnvironment rt, String table) throws JspException {
		ServletRequest req = getRequest(pageContext);
		Enumeration e = req.getParameterNames();
		Set children = new HashSet();
		while (e.hasMoreElements()) {
			// Info does not override equals, so the HashSet keeps a separate entry for each
			// matching parameter.
			Info info = new Info();
			info.parameter = (String) e.nextElement();
			int n = info.parameter.indexOf(".XName.");
			String key = n > 0 ? info.parameter.substring(0, n)
					: info.parameter;
			info.table = rt.isChildTable(table, key);
			if (info.table == null)
				continue;
			String realName = info.table;
			if (n > 0) {
				int nn = n + ".XName".length();
				realName = info.parameter.substring(0, n)
						+ info.parameter.substring(nn);
			}
			info.column = req.getParameter(realName + ".key");
			info.condition = rt.issuedSql(req.getParameter(realName + ".condition"));
			children.add(info);
		}
		return children;
	}

	/**
	 * A null rt is fetched from the session. If no parameter or child table yields a condition,
	 * the result is an empty string.
	 */
	public static String createSQLwhere(PageContext pageContext,
			RuntimeEnvironment rt, String table, Set childTables, String view)
			throws JspException {
		if (rt == null) {
			rt = getRTEnvironment(pageContext);
		}
		ServletRequest req = getRequest(pageContext);
		Enumeration e = req.getParameterNames();
		StringBuffer sql = new StringBuffer();
		if (e == null) {
			return sql.toString();
		}
		boolean where = false;
		while (e.hasMoreElements()) {
			String key = (String) e.nextElement();
			String expr = req.getParameter(key + ".expression");
			String exprin = req.getParameter(key + ".expressionin");
			String join1 = req.getParameter(key + ".join1");
			String join2 = req.getParameter(key + ".join2");
			String values[] = req.getParameterValues(key);
			if (rt.validateProperty(table, key)) {
				// Example: with table "T" and view "V", a valid key "name" becomes "V.name".
				if (!key.startsWith(table)) {
					key = view + "." + key;
				}
				where = appendTableCondition(sql, key, values, expr, exprin,
						join1, join2, where);
			} else if (expr != null || (join1 !=null && join2 != null)) {
				int dot = key.indexOf('.');
				if (dot < 0)
					continue;
				key = key.substring(0, dot);
				if (!rt.validateProperty(table, key))
					continue;
				if (!key.startsWith(table)) {
					key = view + "." + key;
				}
				where = appendTableCondition(sql, key, values, expr, exprin,
						join1, join2, where);
			}
		}
		// Example: table "S.ORDERS" gives id "ORDERS". The child table must have a column of that
		// name that matches the parent's ID.
		int dot = table.lastIndexOf('.');
		String id = dot > 0 ? table.substring(dot + 1) : table;
		Iterator it = childTables.iterator();
		while (it.hasNext()) {
			Info child = (Info) it.next();
			// A child without a "<name>.key" parameter is skipped, with a console message.
			if (child.column == null) {
				System.out.println("No column specified for child table "
						+ child.table);
				continue;
			}
			if (rt.validateChildTableProperty(table, child.table, child.column)) {
				where = appendChildTableCondition(sql, req, view, id, child,
						where);
			} else {
				System.out.println("Child table column is not valid: "
						+ child.table + ", " + child.column);
			}
		}
		return sql.toString();
	}

	// doubles single quotes so a value stays inside its SQL string literal
	private static String escape(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	// accepts only an optional comparison operator followed by an optional column name
	private static void checkFragments(String[] fragments) {
		for (int i = 0; i < fragments.length; i++) {
			if (fragments[i] != null && !fragments[i].matches(
					"(?i)\\s*(NOT\\s+)?(=|<>|!=|<=|>=|<|>|\\[|\\]|LIKE|IN|%[A-Z]+)?\\s*([%A-Za-z_][\\w.]*)?\\s*"))
				throw new IllegalArgumentException("Invalid SQL fragment: " + fragments[i]);
		}
	}

	/**
	 * Returns the updated where flag. Example: key "V.name" with values [a, b] and no fragments
	 * appends "WHERE (V.name IN ( 'a', 'b' ) ) ".
	 */
	private static boolean appendTableCondition(StringBuffer sql, String key,
			String[] values, String expression, String expressionin, String join1, String join2,
			boolean where) {
		// Empty or absent values leave both the buffer and the flag unchanged.
		if (values == null || values.length == 0)
			return where;
		checkFragments(new String[] { join1, join2, expression, expressionin });
		if (!where) {
			sql.append("WHERE (");
			where = true;
		} else {
			sql.append("AND (");
		}
		// Example: key "V.id" with join1 "=X.id" opens "V.id=X.id AND ( ", and the bracket is
		// closed after the values are added.
		if (join1 != null) 
			sql.append(key + join1 + " AND ( ");
		if (expression == null && expressionin == null) {
			// When join2 is given, the values are compared against it instead of the key.
			if (join2 != null) 
				sql.append(join2);
			else
				sql.append(key);
			if (values.length == 1) {
				sql.append(" = '" + escape(values[0]) + "' ");
			} else {
				sql.append(" IN ( ");
				for (int i = 0; i < values.length - 1; i++) {
					sql.append("'" + escape(values[i]) + "', ");
				}
				sql.append("'" + escape(values[values.length - 1]) + "' ) ");
			}
		} else if (expressionin != null && (expression == null || values.length != 1)) {  // if more than one values are selected convert expression to IN
        	if (join2 != null) 
        		sql.append(join2);
        	else
        		sql.append(key);
            sql.append(" ");
            sql.append(expressionin);
            sql.append(" ( ");
            for (int i = 0; i < values.length - 1; i++) {
                sql.append("'" + escape(values[i]) + "', ");
            }
            sql.append("'" + escape(values[values.length - 1]) + "' ) ");
        } else {
			// The expression is concatenated with no added spaces, so any spacing must come from
			// the fragment itself. Example: " LIKE " with [a%, b%] gives "V.name LIKE 'a%' OR
			// V.name LIKE 'b%' ".
			for (int i = 0; i < values.length; i++) {
				if (i > 0) {
					sql.append("OR ");
				}
				if (join2 != null)
					sql.append(join2 + expression + "'" + escape(values[i]) + "' ");
				else
                    sql.append(key + expression + "'" + escape(values[i]) + "' ");
			}
		}
		if (join1 != null) 
			sql.append(") ");
		sql.append(") ");
		return where;
	}

	/**
	 * The table argument receives the view name. Example: view "V", id "ORDERS", child ITEMS,
	 * column SKU and value x give "V.ID=ITEMS.ORDERS AND (ITEMS.SKU = 'x' ) ) " after the opening
	 * bracket.
	 */
	private static boolean appendChildTableCondition(StringBuffer sql,
			ServletRequest req, String table, String id, Info child,
			boolean where) {
		String[] values = req.getParameterValues(child.parameter);
		if (values.length == 0)
			return where;
		if (!where) {
			sql.append("WHERE (");
			where = true;
		} else {
			sql.append("AND (");
		}
		sql.append(table + ".ID=" + child.table + '.' + id);
		if (child.condition != null) {
			sql.append(" AND " + child.condition);
		}
		sql.append(" AND (");
		for (int i = 0; i < values.length; i++) {
			if (i > 0) {
				sql.append("OR ");
			}
			sql.append(child.table + '.' + child.column + " = '" + escape(values[i])
					+ "' ");
		}
		sql.append(") ) ");
		return where;
	}

	/**
	 * Holds one child-table match: table comes from isChildTable, parameter is the raw request
	 * name, column comes from ".key", and condition is the ".condition" value after issuedSql.
	 */
	protected static class Info {
		String table;

		String parameter;

		String column;

		String condition;
	}

	protected static String getRequestParameter(PageContext pageContext,
			String name) throws JspException {
		ServletRequest req = getRequest(pageContext);
		return req.getParameter(name);
	}

	/**
	 * An IllegalStateException from the session, such as from an invalidated session, is rethrown
	 * as a JspException that keeps the cause.
	 */
	private static Object getAttribute(HttpSession session, String attr)
			throws JspException {
		Object o = null;
		try {
			o = session.getAttribute(attr);
		} catch (IllegalStateException x) {
			throw new JspException("IllegalStateException occured: "
					+ x.toString(), x);
		}
		if (o != null) {
			if (getDebugLevel(session) > 0
					&& !DBHelper.RTENV_ATTRIBUTE.equals(attr)) {
				System.out.println("Returning " + attr);
			}
			return o;
		} else {
			if (getDebugLevel(session) > 0)
				System.out.println("Returning NULL as " + attr);
			return null;
		}
	}

	private static void setAttribute(HttpSession session, String attr,
			Object value) throws JspException {
		try {
			session.setAttribute(attr, value);
		} catch (IllegalStateException x) {
			throw new JspException("IllegalStateException occured: "
					+ x.toString(), x);
		}
		if (getDebugLevel(session) > 0) {
			System.out.println("Set " + attr + " to " + value);
		}
	}

	public static Object retrieveFromSession(PageContext pageContext, String key)
			throws JspException {

		HttpSession session = getSession(pageContext);
		return getAttribute(session, key);
	}

	public static void storeInSession(PageContext pageContext, String key,
			Object obj) throws JspException {
		HttpSession session = getSession(pageContext);
		setAttribute(session, key, obj);

	}

	/**
	 * The environment is created and stored only on the first call in a session. Later calls
	 * return the same object.
	 */
	public static RuntimeEnvironment getRTEnvironment(PageContext pageContext)
			throws JspException {
		HttpSession session = getSession(pageContext);
		RuntimeEnvironment rt = (RuntimeEnvironment) getAttribute(session,
				RTENV_ATTRIBUTE);
		if (rt == null) {
			rt = new RuntimeEnvironment(pageContext);
			setAttribute(session, RTENV_ATTRIBUTE, rt);
		}
		return rt;
	}

	/**
	 * A null pageContext yields null instead of an exception. A missing session raises a
	 * JspException.
	 */
	private static HttpSession getSession(PageContext pageContext)
			throws JspException {
		if (pageContext == null) {
			int debugLevel = DBHelper.getDefaultDebugLevel();
			if (debugLevel > 0)
				System.out.println("Page context is null");
			return null;
		}
		HttpSession session = pageContext.getSession();

		if (session == null) {
			throw new JspException("No HTTP Session is bound");
		}
		return session;
	}

	private static ServletRequest getRequest(PageContext pageContext)
			throws JspException {

		if (pageContext == null) {
			int debugLevel = DBHelper.getDefaultDebugLevel();
			if (debugLevel > 0)
				System.out.println("Page context is null");
			return null;
		}

		ServletRequest request = pageContext.getRequest();
		if (request == null) {
			throw new JspException("No Request found in page context");
		}
		return request;
	}

	public static int getDebugLevel(PageContext pageContext)
			throws JspException {
		return getDebugLevel(getSession(pageContext));
	}

	/**
	 * The session is not consulted, and the result is always 10. That is above zero, so the debug
	 * lines in getAttribute and setAttribute are always printed.
	 */
	public static int getDebugLevel(HttpSession session) {
		return getDefaultDebugLevel();
	}

	public static int getDefaultDebugLevel() {
		return 10;
	}

}
