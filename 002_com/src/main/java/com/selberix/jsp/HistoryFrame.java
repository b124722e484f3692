/*
 * A tree of maps in which each node is a page-history frame. createRoot wraps a supplied
 * application map as id 0, and createChild wraps a fresh HashMap with a nonzero id and links it
 * under its parent. Each frame carries a view name and a record count; the count starts at -1 and
 * changes only through the protected setCount.
 */
package com.selberix.jsp;

import com.selberix.cache.WrapperMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.jsp.JspException;

public class HistoryFrame extends WrapperMap {

    public static HistoryFrame createChild(int nID, String viewName, HistoryFrame parent) throws JspException {
        if (parent == null) {
            throw new JspException("Child History frame must have parent.");
        }
        // Zero is reserved for the root frame, which the root constructor assigns.
        if (nID == 0) {
            throw new JspException("Child History frame can not have zero id.");
        }
        return new HistoryFrame(new HashMap(), nID, viewName, parent);
    }

    public static HistoryFrame createRoot(Map appCache, String tableName) throws JspException {
        return new HistoryFrame(appCache, tableName);
    }

    private HistoryFrame (Map m, int nID, String viewName, HistoryFrame parent) throws JspException {
        super(m);
        mID = nID;
        mViewName = viewName;
        mParent = parent;
        // Registering with the parent here makes a child appear in the parent's getChildren list
        // as soon as it is built; this relies on createChild having rejected a null parent.
        parent.addChild(this);
        mChildren = new ArrayList();
    }

    private HistoryFrame (Map m, String tableName) throws JspException {
        super(m);
        mID = 0;
        mViewName = tableName;
        mParent = null;
        mChildren = new ArrayList();
    }

    public String getViewName() { return mViewName; }

    public int    getId() { return mID; }

    protected void setCount(int nCount) { mCount = nCount; }

    public  int   getCount() { return mCount; }

    public HistoryFrame getParent() { return mParent; }

    public List   getChildren() { return mChildren; }

    private void  addChild(HistoryFrame child) {
        mChildren.add(child);
    }

    private int mID;
    private String mViewName;
    private HistoryFrame mParent;
    private List mChildren;
    /**
     * Stays -1 until setCount runs, so a history listing shows [-1] for a frame whose count was
     * never set.
     */
    private int mCount = -1;
}
