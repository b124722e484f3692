/*
 * Creates a database view for a new history frame of the tag's table and records it in the
 * session's runtime environment. At the end of the tag, a named context is registered for the real
 * table if one is given. It then builds a CREATE VIEW statement that selects the current table or
 * view, adds child and extra tables to the FROM list and appends a WHERE clause from DBHelper, and
 * executes it. If the driver reports error code 201, the same statement is rebuilt as ALTER VIEW
 * and run instead. The new frame becomes the current one through registerView.
 */
package com.selberix.jsp;

import com.selberix.objects.Database;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.Set;

import javax.servlet.jsp.JspException;

/**
 * Tag to save the content of the current view and stack the new one on the top.
 */
public class PushViewTag extends TableSupportTag{

	private String mContext;

	/**
	 * The body is never evaluated; all the work happens in doEndTag.
	 */
	public int doStartTag() throws JspException {
		return SKIP_BODY;
	}

	public int doEndTag() throws JspException{
	    try{

	    	RuntimeEnvironment rt = DBHelper.getRTEnvironment (pageContext);
	    	// A null or empty context attribute registers nothing, so the new frame takes its
	    	// context from the parent frame in registerView.
	    	if (mContext != null && mContext.length() != 0)
	    		rt.registerContext( pageContext, mContext, getRealTable());
	    	
	    	update(rt);
		}
		catch (Exception x) {
			x.printStackTrace();
			// Every failure, including SQL errors other than code 201, is wrapped so the page
			// reports it.
			throw new JspException("Exception creating new view: \n" + x.getMessage(), x);
		}

	    return EVAL_PAGE;
	}

    private void update(RuntimeEnvironment rt) throws Exception {
	    // With history on, getTable returns the view of the current frame, so the new view is
	    // built on top of it rather than on the base table.
	    setUseHistory(true);
	    int h = rt.getMaxHistoryFrame( );
	    // The new frame is one past the highest frame so far, not the current one. For example, if
	    // frames 0 to 3 exist and the user is on frame 1, the view name ends in "_4".
	    h++;
		String viewName = rt.mangleViewName( getRealTable(), h);
		Database db = rt.getDBConnection( );
		try {
			PreparedStatement ps = db.prepareStatement( createSQL( rt, viewName, true));
			try {
	        ps.execute();
			}
			finally {
				ps.close();
			}
		}
		catch (SQLException x) {
			int code = x.getErrorCode();
			if (code == 201) {
				System.out.println("SQLException 201: " + x.getSQLState() );
				PreparedStatement ps = db.prepareStatement( createSQL( rt, viewName, false));
				try {
		        ps.execute( );        
				}
				finally {
					ps.close();
				}
			}
			else
				throw x;
		}
        
        // Registration must follow creation, because registerView runs a count query against the
        // view.
        rt.registerView( h, viewName, getContext(), pageContext);
	}

    private String createSQL ( RuntimeEnvironment rt, String viewName, boolean create) 
    throws Exception
	{
        String baseTable = getRealTable();
	    String view =  getTable( );
		String sql = create ? "CREATE " : "ALTER ";
		// Only the current view's columns are selected; the other FROM tables only take part
		// through the WHERE clause.
		sql += "VIEW " + viewName + " AS SELECT " + view + ".* FROM ";
		sql += view ;

		//include child tables into IDs calculation
	    Set childTables = DBHelper.getChildTables( pageContext, rt, baseTable);
		Iterator childIt = childTables.iterator();
		while (childIt.hasNext())	     {
			DBHelper.Info child = (DBHelper.Info)childIt.next();
			sql += ", " + child.table;
		}
		
		//add extra tables
	    Set extraTables = DBHelper.getExtraTables( pageContext, rt);
		Iterator extraIt = extraTables.iterator();
		while (extraIt.hasNext())	     {
			Object extra =  extraIt.next();
			sql += ", " + extra;
		}
		sql += " ";
		sql += DBHelper.createSQLwhere (pageContext, rt, baseTable, childTables, view);
		
		if (DBHelper.getDebugLevel (pageContext) > 0)
		    System.out.println("SQL: " + sql);		
		return sql ;
	}

    public String getContext() {
    	// An empty context is reported as null, so callers see a single value meaning no context.
    	if (mContext != null && mContext.length() == 0)
    		return null;
		return mContext;
	}
	public void setContext(String newContext) {
		mContext = newContext;
	}

}
