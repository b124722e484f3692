/*
 * A bodiless JSP tag that, at its end tag, optionally registers a named context for its table and
 * then prints one link per history frame. Links point to the current page URI with a history
 * parameter. history=0 is labelled with the table's total count, and numbers 1 up to the runtime's
 * maximum frame number are labelled with each frame's own count.
 */
package com.selberix.jsp;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

public class HistoryListTag extends TagSupport {

    private String mTable; 
    private String mContext;

    public int doStartTag() throws JspException {
        return SKIP_BODY;
    }

    public int doEndTag() throws JspException {
        try {
            RuntimeEnvironment rt = DBHelper.getRTEnvironment(pageContext);
            // Registration happens only when the context attribute is non-empty.
            if (mContext != null && mContext.length() != 0) {
                rt.registerContext(pageContext, mContext, mTable);
            }
            listFrames(rt);
            return EVAL_PAGE;
        }
        catch (Exception x) {
            // Any failure, including one from registration, is rethrown as a JspException naming
            // the table, with the cause attached.
            throw new JspException("Exception processing history for " + getTable() + ": \n" + x.toString(), x);
        }
    }

    private void listFrames(RuntimeEnvironment rt) throws Exception {
        JspWriter out = pageContext.getOut();

        int n = rt.getMaxHistoryFrame();
        String uri = DBHelper.getURI(pageContext);
        String query = "history=";
        // For a page URI "/list.jsp" this gives "/list.jsp?history=", and each link appends its
        // frame number, e.g. "/list.jsp?history=2".
        String url = uri + '?' + query;

        int count = rt.getTableCount(getTable());

        String ref = "<a href=\"" + url + 0 + "\">All records: [" + count +"]</a>";
        out.println(ref);

        // Frame numbers start at 1 because 0 is the all-records link above; a frame whose lookup
        // or count throws gets no link, and the loop goes on with the next number.
        for (int i = 1; i <= n; i++) {
            try {
                HistoryFrame f = rt.getHistoryFrame(i);
                count = f.getCount();
                ref = "<a href=\"" + url + i + "\">" + i + ": [" + count +"]</a>";
                out.println(ref);
            }
            catch (Exception x) {
                /* Ignore for now */
            }
        }
    }

    public String getTable() { return mTable; }
    public void   setTable(String v) { mTable = v; }
    public String getContext() { return mContext; }
    public void   setContext(String newContext) {mContext = newContext;}
}
