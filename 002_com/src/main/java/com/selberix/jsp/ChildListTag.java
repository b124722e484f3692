/*
 * Renders a <SELECT> whose options are the distinct values of one column of a child table, named
 * as the real table plus '_' plus the property. createSQL builds the query, and writeList runs it
 * and writes one option per row. closeTag ends the control with hidden inputs carrying the key
 * column, condition and extra tables.
 */
package com.selberix.jsp;

import com.selberix.objects.CacheQuery;
import com.selberix.objects.Database;

import java.sql.ResultSet;

import javax.servlet.jsp.JspWriter;

/**
	Tag handler that creates a <code>&lt;select&gt;</code> HTML tag for control to
	choose essences of sub-tables.
*/
public class ChildListTag extends ListTag {

	private String mColumn; // column name within the sub-table

	protected String createSQL(RuntimeEnvironment rt) throws Exception
	{
		String basePropertyName = getProperty();
		String view = getTable(); 
		String base = getRealTable();
		String table = getChildTable(); 
		String column = table + '.' + getColumn();
		String condition = getCondition();
		String extraTables = getExtratables();
		int dot = base.lastIndexOf('.');
		// Only the part after the last dot names the back-reference column. For real table
		// "Sample.Person" and property "Phones", the child table is "Sample.Person_Phones" and the
		// join is view.ID=Sample.Person_Phones.Person.
		String baseColumn = dot > 0 ? base.substring(dot + 1) : base;
		
		String sql = "SELECT DISTINCT " + column;
		sql += " FROM " + table + ", " + view; 
		if (extraTables != null)
			sql += ", " + extraTables;
		sql += " WHERE " + view + ".ID=" + table + '.' + baseColumn; 
		if (condition != null)
			sql += " AND " + condition;
		sql += " ORDER BY " + column;
		
		if (DBHelper.getDebugLevel(pageContext) > 0)
			System.out.println("SQL: " + sql);
		return sql;
	}

	protected void writeList(String selected) throws Exception
	{
		RuntimeEnvironment rt = DBHelper.getRTEnvironment(pageContext);
		Database db = rt.getDBConnection();
		CacheQuery cq = new CacheQuery(db, createSQL(rt));
		ResultSet rs = executeQuery(cq);
		int n = 0;
		JspWriter out = pageContext.getOut();
		
		try {
		// With no rows the control is still opened and closed, holding one "No Values!" option
		// with a null value.
		if (! rs.next())
		{
			openTag(out, true);
			option(out, null, "No Values!", false);
			closeTag(out);
			return;
		}
		openTag(out, false);

		do
		{
			String value = rs.getString(1);
			String content = value;
			boolean select = selected != null ? selected.equals(value) : false;
			option(out, value, content, select );
		} while (rs.next());
		rs.close();
		// The "None" option goes after the data rows and is marked selected when selected equals
		// "None".
		if (mNone)
		{
			String none = "None";
			boolean select = selected != null ? selected.equals(none) : false;
			option(out, null, none, select);
		}
		closeTag(out);
		} finally {
			rs.close();
			cq.close();
		}
	}
	
	protected void closeTag(JspWriter out) throws Exception
	{
		out.println("</SELECT>");
		
		String name = getName();
		if(name != null)
		{
			// Only a name with ".XName." past index 0 is kept, with ".XName" cut out, so
			// "a.XName.b" becomes "a.b". Any other name falls back to the child table name.
			int x = name.indexOf(".XName.");
			if (x > 0)
				name = name.substring(0, x) + name.substring(x+".XName".length()); 
			else
				name = null; // not for XName! 
		}
		
		String child = name == null ? getChildTable() : name;
		out.println("<input type=\"hidden\" name=\"" + child + ".key\" value=\""
				        + getColumn() + "\">");

		String condition = getRuntimeEnvironment().issueSql(getCondition());
		if (condition != null)
			out.println("<input type=\"hidden\" name=\"" + child + ".condition\" value=\""
				        + condition + "\">");

		String extratables = getRuntimeEnvironment().issueSql(getExtratables());
		if (extratables != null)
			out.println("<input type=\"hidden\" name=\"" + child + ".extratables\" value=\""
				        + extratables + "\">");
	}

    /**
	Specifies name of field inside sub-table that holds essence info (e.g. "Name").
	If omitted, <em>property</em> name is used as a column name.
	*/
	public String getColumn()
	{
		if (mColumn == null)
			return getProperty();
		return mColumn;
	}

	public void setColumn(String v)
	{
		mColumn = v;
	}
	
	private String getChildTable()
	{
		return getRealTable() + '_' + getProperty();
	}
	
}
