/*
 * Renders a <SELECT> listing the distinct values of a sub-property of the table the property
 * references. setProperty can split "property.sub" into both parts. Otherwise the cross table and
 * sub-property are looked up lazily and cached. createSQL joins the view to the cross table, and
 * closeTag adds hidden inputs with the join pieces, condition and extra tables.
 */
package com.selberix.jsp;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;

/**
	Tag handler that draws a <code>&lt;select&gt;</code> HTML control to choose
	some related object.
*/
public class CrossListTag extends ListTag {

	private String mSubProperty; // sub-property of the cross table
	private String mCrossTable; // table referenced by the property
	
    protected String createSQL(RuntimeEnvironment rt) throws Exception
	{
		String property = getProperty();
		String view = getTable();
		String crossTable = getCrossTable();
		String subProperty = getSubProperty(); // get actual subproperty name
		String subPropertyFull = crossTable + '.' + subProperty;
		String condition = getCondition();
        
		checkIsRef(crossTable, subProperty);
		
		String sql = "SELECT DISTINCT " + subPropertyFull;
		
		String thirdTable = null;
		String order = subProperty;
		// mIsRef is read right after checkIsRef runs for this cross table and sub-property. When
		// it is set, the sub-property's display name is also selected and used for ordering, and
		// its table prefix, if any, is joined on subProperty = prefix.ID.
		if (mIsRef)
		{
			String name = ObjectTagSupport.getDisplayName(crossTable, subProperty, pageContext);
			sql += ", " + name; 
			int dot = name.lastIndexOf('.');
			if (dot > 0)
				thirdTable = name.substring(0, dot);
			order = name;
		}
			
		sql += " FROM " + crossTable + ", " + view;
		if (thirdTable != null) sql += ", " + thirdTable;
		sql += " WHERE " + view + '.' + property + '=' + crossTable + ".ID";
		
		if (thirdTable != null)
		 	sql += " AND " + subPropertyFull + '=' + thirdTable + ".ID";
		
		if (condition != null)
			sql += " AND " + condition;
		
		sql += " ORDER BY " + order;
		
		if (DBHelper.getDebugLevel(pageContext) > 0)
			System.out.println("SQL: " + sql);
			
		return sql;
	}

	protected void closeTag(JspWriter out) throws Exception
	{
		out.println("</SELECT>");
		writeHiddenControls(out);
	}
	
	protected void writeHiddenControls(JspWriter out) throws Exception
	{
		// for XName, strip out information about table's real name
		String name = getName();
		if(name != null)
		{
			int x = name.indexOf(".XName.");
			if (x > 0)
				name = name.substring(0, x) + name.substring(x+".XName".length()); 
			else
				name = null; // not for XName! 
		}
		
		String crossTable = getCrossTable();
		String join1 = " = " + crossTable + ".ID";
		String join2 = crossTable + '.' + getSubProperty();
			
		out.println("<input type=\"hidden\" name=\"" + getName() 
			          + ".join1\" value=\""  + join1 +  "\">");
		out.println("<input type=\"hidden\" name=\"" + getName() 
				       + ".join2\" value=\""  + join2 +  "\">");
		
		String condition = getRuntimeEnvironment().issueSql(getCondition());
		if (condition != null)
			out.println("<input type=\"hidden\" name=\"" + getName() 
				          + ".condition\" value=\""  + condition +  "\">");
		String extratables = getExtratables();
		// The cross table is always appended, so null extra tables give "crossTable" and "A" gives
		// "A, crossTable".
		if (extratables == null) extratables = "";
		else extratables += ", ";
		
		extratables += crossTable;
			out.println("<input type=\"hidden\" name=\"" + getName() 
				          + ".extratables\" value=\""  + getRuntimeEnvironment().issueSql(extratables) +  "\">");
	}

    public void setProperty(String v)
	{
		// Clearing both cached values makes a new property value re-run the cross table and
		// sub-property lookups.
		mCrossTable = null;
		mSubProperty = null;
		int dot = v.indexOf('.');
		if (dot < 0)
			super.setProperty(v);
		else
		{
			super.setProperty(v.substring(0, dot));
			// For "Company.Name" the property becomes "Company" and "Name" is kept as the
			// sub-property, and only the first dot splits.
			mSubProperty = v.substring(dot+1);
		}
	}

	private String getSubProperty() throws JspException
	{
		if (mSubProperty != null)
			return mSubProperty;
			
		// A non-null result stays cached until setProperty clears it.
		mSubProperty = ObjectTagSupport.getDisplayName(getRealTable(), getProperty(), pageContext);
		return mSubProperty;
	}
	
	private String getCrossTable() throws JspException
	{
		if (mCrossTable != null)
			return mCrossTable;
			
		mCrossTable = ObjectTagSupport.getCrossTable(getRealTable(), getProperty(), pageContext);
		return mCrossTable;
	}
}
