/*
 * Base for tags that name a table and can resolve it to the view of the current history frame.
 * With history off, getTable returns the table as set. With history on, frame 0 still gives the
 * real table and any other frame gives the mangled view name, such as "Person_<id>_2".
 * getRealTable always skips the history.
 */
package com.selberix.jsp;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

public abstract class TableSupportTag extends TagSupport {
	private String mTable;
	private boolean mUseHistory;
	
	public String getTable( ) throws JspException {
	    if (!mUseHistory)
	    	return mTable;
	    
	    return getTable( getRuntimeEnvironment()); 
	}

    protected RuntimeEnvironment getRuntimeEnvironment( )
    throws JspException {
        return DBHelper.getRTEnvironment( pageContext); // the container reuses this handler across sessions
    }
    
    protected String getTable( RuntimeEnvironment rt)
    throws JspException {
        if (!mUseHistory)
            return mTable;
	    int frame = rt.getHistoryFrame (pageContext);
	    // Frame 0 has no view of its own; it is the base table.
	    if (frame == 0)
	    	return mTable;
	    return rt.mangleViewName( mTable, frame);
	}

	public void setTable( String v) 
	throws JspException {
		// The value "fromRequest", in any case, takes the table name from the classname request
		// parameter.
		if ( v != null && v.equalsIgnoreCase("fromRequest")) {
		    mTable = DBHelper.getRequestParameter(pageContext, "classname" );
		}
		else
			mTable = v;
	}

    public String getUseHistory() {
        return String.valueOf( mUseHistory);
    }
    public boolean getUseHistoryAsBoolean() {
        return mUseHistory;
    }
    public void setUseHistory( boolean v) {
        mUseHistory = v;
    }

    public void setUseHistory( String v) {
        // Any string other than "true" (ignoring case), including null, turns history off.
        setUseHistory(Boolean.valueOf( v).booleanValue());
    }
    
    protected String getRealTable() {
        return mTable;
    }
}
