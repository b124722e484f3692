/*
 * A JSP tag that renders an HTML SELECT list of the distinct values of one table property,
 * optionally caching the rendered HTML in the current history frame. doEndTag first calls
 * checkCache, which writes a cached string directly if there is one. Otherwise output is
 * redirected into a pushed body, and writeList queries the database through createSQL and
 * executeQuery and emits the options. The captured text is then stored under getName() in the
 * frame and written to the real writer. checkIsRef decides on each run whether the property is the
 * ID, a literal or a reference to another class, which changes both the SQL and the option labels.
 */
package com.selberix.jsp;

import com.selberix.objects.CacheException;
import com.selberix.objects.CacheQuery;
import com.selberix.objects.Database;

import java.io.IOException;
import java.sql.ResultSet;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.BodyContent;

public class ListTag extends TableSupportTag {

    /**
     * Return codes of checkCache: no caching, cached text already written, or output being
     * captured to be cached afterwards.
     */
    public static final int NO_CACHE = 9101;
    public static final int FROM_CACHE = 9102;
    public static final int TO_CACHE = 9103;

    private String  mProperty;
    private String  mCondition;
    private String  mExtratables;
    private boolean mMultiple;
    private int     mSize = 0;
    private String  mId;
    private String  mTitle;
    private String mName;

    protected boolean mIsID = false;
    protected boolean mIsRef = false;
    /**
     * When true, writeList appends a "None" option after the values.
     */
    protected boolean mNone = true;
    protected boolean mForceSelection = false;
    private boolean mIsCachingEnabled = true;

    /**
     * Zero or negative means no limit on the number of options.
     */
    private int     mMaxItems = -1;

    public int doStartTag() throws JspException {
        return SKIP_BODY;
    }

    protected int checkCache() throws JspException {
        if (!isCachingEnabled()) return NO_CACHE;

        RuntimeEnvironment rt = getRuntimeEnvironment();
        // The current frame number comes from the page context; when no frame exists for it, the
        // list is rendered without caching.
        int h = rt.getHistoryFrame(pageContext);
        HistoryFrame f = rt.getHistoryFrame(h);

        if (f == null) {
            return NO_CACHE;
        }

        String body = (String)f.get(getName());
        if (body != null) {
            JspWriter out = pageContext.getOut();
            try {
                out.println(body);
                out.flush();
            } catch (IOException x) {
                throw new JspException(x);
            }

            return FROM_CACHE;
        } else  {
            // Pushing a body makes later writes go into a BodyContent, which doEndTag reads back
            // and pops; every TO_CACHE return therefore has to reach that pop in doEndTag.
            pageContext.pushBody();
            return TO_CACHE;
        }
    }

    private void putInCache(String body) throws JspException {
        RuntimeEnvironment rt = getRuntimeEnvironment();
        int h = rt.getHistoryFrame(pageContext);
        HistoryFrame f = rt.getHistoryFrame(h);
        f.put(getName(), body);
    }

    public int doEndTag() throws JspException {

        // Cache checking happens here rather than in doStartTag, which always skips the body.
        int cacheMode = checkCache();
        if (cacheMode == FROM_CACHE) {
            return EVAL_PAGE;
        }
        try {
            writeList(null);
        } catch (Exception x) {
            if (x instanceof CacheException) {
                ((CacheException)x).printFullTrace(System.err);
            } else {
                x.printStackTrace();
            }
            throw new JspException("Exception during connection: \n" + x.toString(), x);
        } finally {
            // This runs in finally so the pushed body is popped, and its captured text stored and
            // emitted, even when writeList throws; the cached text is whatever was written before
            // the failure.
            if (cacheMode == TO_CACHE) {
                BodyContent b = (BodyContent) pageContext.getOut();
                String body = b.getString();
                putInCache(body);
                JspWriter out = pageContext.popBody();
                try {
                    out.println(body);
                } catch (IOException x) {
                    System.out.println("Failed to print to output:");
                    System.out.println(body);
                    throw new JspException(x);
                }
            }
        }

        return EVAL_PAGE;
    }

    protected String createSQL(RuntimeEnvironment rt) throws Exception {
        String prop = getProperty();

        // This has to run before the branches below, because it resets mIsRef for this property.
        checkIsRef(getRealTable(), prop);

        String sql = "SELECT DISTINCT " + prop;
        String otherTable = null;
        String order = prop;

        if (mIsID) {
            // For the ID property the second column is the table's display field, e.g. "SELECT
            // DISTINCT ID, Name", or "ID, ID" when no display field exists.
            String name = ObjectTagSupport.getDisplayName(getRealTable(), pageContext);
            sql = sql + ", " + name;
        } else if (mIsRef) {
            // For a reference property the display name is qualified with the referenced class,
            // e.g. "Person.Name". Its prefix before the last dot becomes the joined table, and the
            // whole name becomes the sort column.
            String name = ObjectTagSupport.getDisplayName(getRealTable(), prop, pageContext);
            sql = sql + ", " + name;
            int dot = name.lastIndexOf('.');
            // A name without a dot, such as the "ID" returned for a missing field, leaves the
            // query unjoined.
            if (dot > 0) {
                otherTable = name.substring(0,dot);
                }
            order = name;
            }

        if (otherTable == null) {
            sql = sql + " FROM " + getTable(rt) + " ORDER BY " + order;
            } else {
            // Example for table T, property Owner and display name Person.Name: "SELECT DISTINCT
            // Owner, Person.Name FROM T, Person WHERE Owner=Person.ID ORDER BY Person.Name".
            sql = sql + " FROM " + getTable(rt) + ", " +otherTable +" WHERE " + prop + '=' + otherTable+ ".ID" + " ORDER BY " + order;
            }

        if (DBHelper.getDebugLevel(pageContext) > 0) {
            System.out.println("SQL: " + sql);
        }

        return sql;
        }

    protected void openTag(JspWriter out, boolean disabled) throws Exception {
        out.print("<SELECT");
        if (mMultiple) {
            out.print(" multiple ");
        }
        // Used for the empty-result case, so a list holding only the placeholder option cannot be
        // changed.
        if (disabled) {
            out.print(" disabled ");
        }
        if (mSize > 0) {
            out.print(" size = \"" + mSize + "\" ");
        }

        out.print(" name = \"" + getName() + "\" ");

        if (mTitle != null) {
            out.print(" title = \"" + mTitle + "\" ");
        }
        if (mId != null) {
            out.print(" id = \"" + mId + "\" ");
        }

        out.println('>');
    }

    protected void closeTag(JspWriter out) throws Exception {
        out.println("</SELECT>");
    }

    protected void option(JspWriter out, String value, String content,
                          boolean selected) throws Exception {
        out.print("<OPTION");
        if (selected) {
            out.print(" selected");
        }

        // A null value omits the attribute, so the browser submits the option's text, such as
        // "None" or "No Values!".
        if (value != null) {
            out.print (" value = \"" + value + "\"");
        }

        out.println(">" + content + "</OPTION>");
    }

    protected void checkIsRef(String table,String property) throws Exception {
        mIsRef = false;
        // An ID property is never treated as a reference; any other property is a reference unless
        // the schema reports it as literal.
        if (!mIsID) {
            boolean isLit = ObjectTagSupport.isLiteralProperty(table, property, pageContext);
            if (!isLit) {
                mIsRef = true;
            }
        }
    }

    protected void writeList(String selected) throws Exception {
        RuntimeEnvironment rt = getRuntimeEnvironment();
        Database db = rt.getDBConnection();
        CacheQuery cq = new CacheQuery(db, createSQL(rt));
        ResultSet    rs = executeQuery(cq);
        JspWriter out = pageContext.getOut();

        try {
        // An empty result still renders a disabled SELECT holding one placeholder option, and the
        // "None" option is not added.
        if (!rs.next()) {
            openTag(out, true);
            option(out, null, "No Values!", false);
            closeTag(out);
            return;
        } else {
            openTag(out, false);
            int n = 0;
            do {
                String value = rs.getString(1);
                String content = getOptionContent(rs, value);
                boolean select =  (selected != null ? selected.equals(value) : false);
                // Force-selection marks only the first row, and only when no selected value was
                // passed in; otherwise a row is selected only if its value matches.
                if (n++ == 0 && selected == null && mForceSelection) {
                    select = true;
                }
                option(out, value, content, select);
            } while ((mMaxItems <= 0 || n < mMaxItems) && rs.next());

            rs.close();
        }

        if (mNone) {
            String str = "None";
            // "None" is selected only when the caller passed exactly "None"; doEndTag calls
            // writeList with null, so there it stays unselected.
            boolean select =  (selected != null ? selected.equals(str) : false);
            option(out, null, str, select);
        }

        closeTag(out);
        } finally {
            // Runs on both the early empty-result return and the normal path, so the query is
            // closed in either case.
            rs.close();
            cq.close();
        }
    }

    protected String getOptionContent(ResultSet rs, String value) throws Exception {
        // Column 2 is the display column that createSQL adds for ID and reference properties;
        // literal properties show the value itself.
        return ((mIsID || mIsRef) ? rs.getString(2) : value);
    }

    protected ResultSet executeQuery(CacheQuery cq) throws Exception {
        // Timing covers only query execution and is printed in milliseconds when the debug level
        // is above zero.
        long t1 = System.currentTimeMillis();
        ResultSet rs = cq.execute();
        if (DBHelper.getDebugLevel(pageContext) > 0) {
            long t2 = System.currentTimeMillis();
            long t = t2 - t1;
            System.out.println("Execution time = " + t);
        }
        return rs;
    }


    public String getProperty() {return mProperty;}
    public void   setProperty(String v) { 
        mProperty = v;
        // The argument must be non-null, because equalsIgnoreCase is called on it; "ID" in any
        // letter case switches the list to ID mode.
        mIsID = mProperty.equalsIgnoreCase("ID");
    }
    public String getMultiple() {return String.valueOf(mMultiple);}
    public void   setMultiple(String v) {setMultiple(Boolean.valueOf(v).booleanValue());}
    public void   setMultiple(boolean v) {mMultiple = v;}
    public String getSize() {return String.valueOf(mSize);}
    public void   setSize(String v) {setSize(Integer.parseInt(v));}
    public void   setSize(int v) {mSize = v;}
    public String getName() throws JspException {
        String name = mName;
        if (name == null) {
            // The default joins table and property with a dot, e.g. "Customer.Status". This name
            // is both the SELECT's form field name and the key under which the HTML is cached.
            name = getTable() + "." + getProperty();
        }
        return name;
    }

    public void   setName(String v) {mName = v;}
    public String getTitle() {return mTitle;}
    public void   setTitle(String v) {mTitle = v;}
    public String getId() {return mId;}
    public void   setId(String v) {mId = v;}
    public String getNone() {return String.valueOf(mNone);}
    public void   setNone(String v) {setNone(Boolean.valueOf(v).booleanValue());}
    public void   setNone(boolean v) {mNone = v;}
    public String getForceselection() {return String.valueOf(mForceSelection);}
    public void   setForceselection(String v) {mForceSelection = Boolean.valueOf(v).booleanValue();}
    public String getCondition() {return mCondition;}
    public void   setCondition(String v) {mCondition = v;}
    public String getExtratables() {return mExtratables;}
    public void   setExtratables(String v) {mExtratables = v;}
    public String getMaxitems() {return String.valueOf(mMaxItems);}
    /**
     * A non-numeric value throws NumberFormatException from Integer.parseInt.
     */
    public void   setMaxitems(String v) {mMaxItems = Integer.parseInt(v);}

    public boolean isCachingEnabled() {
        return mIsCachingEnabled;
    }

}
