/*
 * Keeps one session's state for browsing tables through a stack of database views. This includes a
 * vector of frames indexed by frame number, named contexts each with a root frame, the current and
 * highest frame numbers, per-table column sets and counts, and the connection. The constructor
 * registers the unnamed context and frame 0. Tags then use getMaxHistoryFrame, mangleViewName and
 * registerView to stack frames, while getHistoryFrame prefers a frame number carried by the
 * request. As a session binding listener, it takes the session id when bound, which mangleViewName
 * needs, and drops the created views and closes the connection when unbound. It also remembers SQL
 * fragments written into pages, so that only those are accepted back.
 */
package com.selberix.jsp;

import com.selberix.objects.CacheException;
import com.selberix.objects.CacheQuery;
import com.selberix.objects.Database;
import com.selberix.objects.reflect.CacheClass;
import com.selberix.objects.reflect.CacheField;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionBindingEvent;
import javax.servlet.http.HttpSessionBindingListener;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;

/**
 * This class maintains a list of runtime views for all tables being browsed.
 * 
 * One runtime view is first created for the real table and the runtime environment
 * is initialized with this view.
 * 
 * When more complex queries are requested frames are created for the query's
 * domain (parent table and all referenced child tables), if one does not
 * yet exist.
 * 
 * A single instance of this class is created per a session and and stored in the session. 
 */

public class RuntimeEnvironment 
implements HttpSessionBindingListener {

    /**
     * Suffix of the application-scope key under which each page URI keeps its shared root-frame
     * cache.
     */
    private static final String ROOT_FRAME_NAME = "ROOT";

    private Database mDB = null;
    private int mHistoryFrame = 0;
    private int mMaxHistoryFrame = 0;
    private String mID;
    private Vector mHistory;
	private Map mContexts;
	private int mDebugLevel;
    /**
     * Prepared by the first TableInfo and reused for every later table lookup.
     */
    private PreparedStatement mTableInfo;
    private Map mTableCache = new HashMap();
    /**
     * Synchronized, so concurrent requests of the session can add and check fragments without
     * extra locking.
     */
    private Set mIssuedSql = Collections.synchronizedSet(new HashSet());
    
    /**
     * A named context records its name, the table it was registered for and its root frame; both
     * name and table are null for the default context.
     */
    static private class HistoryFrameContext {
        public String name;
        public String table;
        public HistoryFrame root;
        
        public HistoryFrameContext (String n, String t) {
        	name = n;
        	table = t;
        }
    }

    /**
     * Entry stored in mHistory for one frame. The context is looked up by name when the entry is
     * built, so an unregistered name leaves it null.
     */
    private class HistoryFrameWithContext {
        public HistoryFrame frame;
        public HistoryFrameContext context;
        
        public HistoryFrameWithContext (String contextName, HistoryFrame f) {
            frame = f;
            context = getContext (contextName);
        }
    }
    
    public RuntimeEnvironment (PageContext p) 
    throws JspException {
    	mHistory = new Vector();
    	mContexts = new HashMap();
    	
    	//root frame and context is the one built by the caller
		registerContext( p, null, null);
		// Frame 0 has no view name, so no count query runs here; this call also sets the current
		// and highest frame to 0.
		registerView( 0, null, null, p);
    }

    public String getID() { return mID; }

    public String mangleViewName( String table, int frame) {
    	String id = getID();
    	// Only the last ten characters of the session id are used. For example, table "Person", id
    	// "ABCDEFGHIJKL" and frame 3 give "Person_CDEFGHIJKL_3". This needs valueBound to have set
    	// mID first.
    	if (id.length() > 10) {
    		id = id.substring( id.length() - 10);
    	}
    	String name = table +'_'+ id + '_'+ frame;
    	return name;
    }
    
	public final void registerView( int h, 
	                                String viewName, String context, PageContext p) 
    throws JspException 
	{
    	// Grows the vector so that index h exists; any indices skipped over stay null.
    	if (h + 1 > mHistory.size())
    		mHistory.setSize( h + 1);

    	HistoryFrame frame = null;
        int count = -1;
    	
    	// Frame 0 reuses the context's root frame and its count, which may be cached
    	// application-wide.
    	if (h == 0) {
    	    //root/default frame
    	    frame = getRootFrame (p, context);
    	    count = frame.getCount();
    	}
    	else {
    	    // The parent is the current frame, which the request may set, so it is not necessarily
    	    // frame h-1.
    	    HistoryFrameWithContext parent =
		        (HistoryFrameWithContext) mHistory.get( getHistoryFrame( p));
    	    // A named child must match a named parent; a null name on either side passes this
    	    // check.
    	    if (parent.context.name != null && context != null
    	    && !context.equals(parent.context.name))
    	        throw new JspException("Context "+ context + 
    	            "does not match parent context " + parent.context.name);

            HistoryFrame pframe;
    	    // A named frame on an unnamed parent starts from that context's root frame, leaving
    	    // the default chain.
    	    if (parent.context.name == null && context != null) {
    	        HistoryFrameContext hc = getContext (context);
    	        if (hc == null)
    	            throw new JspException("Context "+ context + " is not registered");
    	        pframe = hc.root;
    	    }
    	    else {
    	        // Otherwise the child inherits the parent's context name, so a child with no
    	        // context stays in its parent's context.
    	        context = parent.context.name;
    	        pframe = parent.frame;
    	    }
    		frame = HistoryFrame.createChild (h, viewName, pframe);
    	}
    	// Child frames start with count -1, so each new view gets its count from a COUNT query.
    	if (viewName != null && count < 0)
    		frame.setCount( getCountSQL (viewName));
    		
        // Any frame previously stored at index h is replaced.
        mHistory.set( h, new HistoryFrameWithContext (context, frame));
        setHistoryFrame( h, p);
    }

    private HistoryFrame getRootFrame(PageContext p, String context) 
    throws JspException {
        // The key depends on the page URI; the map lives in application scope and is shared by
        // every session viewing that page.
        String key = DBHelper.getURI(p) + "." +ROOT_FRAME_NAME;
        Map cache;
        // Locking the servlet context makes the check and the insert one step, so two sessions
        // cannot install different maps.
        synchronized (p.getServletContext()) {
            cache = (Map)p.getAttribute(key, PageContext.APPLICATION_SCOPE);
            if (cache == null) {
                cache = Collections.synchronizedMap(new HashMap());
                p.setAttribute(key, cache, PageContext.APPLICATION_SCOPE);
            }
        }

        HistoryFrameContext hc = getContext (context);
	    if (hc == null)
	        throw new JspException("Context "+ context + " is not registered");

	    HistoryFrame frame;
	    // Holding the cache lock across the count query lets one caller compute "<table>.Count"
	    // while others wait and then reuse it.
	    synchronized (cache) {
	    frame = HistoryFrame.createRoot (cache, hc.table);
	    // The default context has a null table, so it gets no count.
	    if (hc.table != null) {
	        String countKey = hc.table + ".Count";
	        Integer iCount = (Integer) cache.get( countKey);
	        int count;
	        if (iCount == null) {
	            count = getCountSQL(hc.table);
	            cache.put( countKey, new Integer( count));
	        }
	        else
	            count = iCount.intValue();
	        frame.setCount( count);
	    }
	    }
    	return frame;
    }

    public void registerContext (PageContext p, String name, String table) 
    throws JspException {
    	// Registering a name that already exists does nothing, so the first table given for a name
    	// is the one kept.
    	if (getContext (name) != null)
    		return;
    	
    	HistoryFrameContext c = new HistoryFrameContext (name, table);
    	// The context is put into the map before getRootFrame runs, because getRootFrame looks it
    	// up by name.
    	mContexts.put( name, c);
    	HistoryFrame root = getRootFrame (p, name);
    	c.root = root;
    }

    private HistoryFrameContext getContext (String name) {
        return (HistoryFrameContext)mContexts.get( name);
	}

    public HistoryFrame getHistoryFrame (int id) {
    	HistoryFrameWithContext hc = 
	        (HistoryFrameWithContext) mHistory.get( id);
    	return hc.frame;
    }
    
    public int getHistoryFrame(PageContext p) 
    throws JspException 
    {
        // A negative value means the request carries no frame number, and the last stored frame is
        // returned.
        int f = DBHelper.getHistoryFromRequest(p);
        if (f >= 0) {
            if (mDebugLevel > 0 && mHistoryFrame != f)
                System.out.println("History frame was set to " + f);
            mHistoryFrame = f;
        }
        return mHistoryFrame;
    }
    
    public void setHistoryFrame (int h, PageContext p) 
    throws JspException 
    {
    	// The maximum only ever rises here; setMaxHistoryFrame is the only way to lower it.
    	if (h > mMaxHistoryFrame)
    		mMaxHistoryFrame = h;
        mHistoryFrame = h;
        DBHelper.setHistoryInRequest( p, h);
    }

	public int getMaxHistoryFrame( ) { return mMaxHistoryFrame; }
	public void setMaxHistoryFrame( int h) {mMaxHistoryFrame = h; }

	public Database getDBConnection( ) {return mDB;}
    public void setDBConnection(Database db) {mDB = db;}

   	public int getTableCount(String table)
	throws Exception 
	{
		TableInfo ti = getTableInfo( table);
		int c = ti.getCount();
		// A count of -1 means not yet counted; the first call queries the table and caches the
		// result in the TableInfo.
		if (c < 0) {
			c = getCountSQL( table);
			ti.setCount( c);
		}
		return c;
	}
    
	public int getCountSQL( String table) 
	throws JspException 
	{
	    try {
		    // Counts distinct ID values, so rows that share an ID are counted once.
		    String sql = "SELECT COUNT(distinct ID) FROM " + table;
		    if (mDebugLevel > 0)
		        System.out.print("count: SQL: " + sql);
			CacheQuery cq = new CacheQuery (mDB, sql);
			long tstart = System.currentTimeMillis();
			ResultSet rs = cq.execute();
			try {
			long tend = System.currentTimeMillis();
			if( rs.next()) {
		    	int n = rs.getInt( 1);
			    if (mDebugLevel > 0) {
			        System.out.println(" = " + n);
					System.out.println("Time spent: " + (tend - tstart));
			    }
		    	return n;
			}
			}
			finally {
				rs.close();
				cq.close();
			}
		}
		catch (Exception x) {
			throw new JspException("Failed to count elements in table "+table, x);
		}
		// Reached only when the count query returned no row.
		throw new JspException("No result counting records in "+table);
	}

	public boolean validateProperty(String table, String property)
	throws JspException 
	{
		TableInfo ti = getTableInfo( table);
		// Removes the table-name prefix and everything up to the next dot. For example, table
		// "Person" with property "Person.Name" gives ".Name", then "Name". With no dot, only the
		// prefix is removed.
		if (property.startsWith(table)) {
			property = property.substring( table.length() );
			int dot = property.indexOf( '.');
			property = property.substring( dot+1);
		}
		return ti.hasProperty( property);
	}
	
	public String isChildTable(String table, String property)
	throws JspException 
	{
		try {
	    	CacheClass cl = mDB.getCacheClass(table);
		    CacheField f = cl.getField( property);
		    if (f == null) 
		        return null;//not a property of the specified table
		    	
			// The child table's name is table_property; it counts as a child only if the catalog
			// returns fields for it.
			String childTableName = table + '_' + property;
			TableInfo ti = getTableInfo( childTableName);
			if (!ti.isEmpty())
				return childTableName;

			return null;
		}
	    catch (CacheException x) {
	        System.out.println("Exception occured: " + x.getMessage());
		    return null;
	    }
	}

    /** Notes SQL that a tag writes into a page, so that a request of this session may bring it back. */
    public String issueSql(String sql) {
    	if (sql != null)
    		mIssuedSql.add(sql);
    	return sql;
    }

    /** SQL that a request brings back, refused unless a tag of this session wrote it. */
    public String issuedSql(String sql) {
    	// Null passes through; any other string must exactly match one given to issueSql earlier
    	// in this session.
    	if (sql != null && !mIssuedSql.contains(sql))
    		throw new IllegalArgumentException("Invalid SQL fragment: " + sql);
    	return sql;
    }

    public boolean
    validateChildTableProperty (String table, String property, String key)
    throws JspException 
    {
		TableInfo ti = getTableInfo( property);
		// The text after the last dot is the field name, so "Person.Address" gives "Address"; a
		// dot at index 0 leaves the whole string. Both field and key must be columns of the table
		// named by property.
		int dot = table.lastIndexOf( '.');
		String field = (dot > 0) ? table.substring( dot + 1) : table;
		return ti.hasProperty( field) && ti.hasProperty( key);
    }
	
	public TableInfo getTableInfo (String table) 
	throws JspException {
		// Entries are kept for the life of the session; a failed lookup is not cached, so it is
		// retried on the next call.
		TableInfo ti = (TableInfo)mTableCache.get( table);
		if (ti == null) {
			try {
				ti = new TableInfo (table);
			}
			catch (Exception x) {
				System.out.println("Failed to get info for table " + table);
				x.printStackTrace();
				throw new JspException( x);
			}
			
			mTableCache.put( table, ti);
		}
		return ti;
	}


    /**
     * Holds one table's column names from the catalog and a cached row count, which is -1 until
     * set.
     */
    private class TableInfo {
		private Set mProperties;
		int mCount = -1;
		
		public TableInfo( String table)
		throws Exception 
		{
			// Uses the outer mDB, so setDBConnection must have been called before the first table
			// lookup.
			if (mTableInfo == null)
				mTableInfo = mDB.prepareCall(
						"{ call %Library.SQLCatalog_SQLFields ( ? ) }");
			
			mTableInfo.setString(1, table);
			ResultSet rs = mTableInfo.executeQuery();
			mProperties = new HashSet();
			// One FIELD_NAME per row is collected; isChildTable treats an empty set as no such
			// table.
			while(rs.next( )) {
				String name = rs.getString("FIELD_NAME");
				mProperties.add( name);
			}
			rs.close();
		}
		
		public boolean hasProperty( String property) {
			return mProperties.contains( property);
		}
		public boolean isEmpty() { return mProperties.isEmpty(); }
		public int getCount( ) {return mCount;}
		protected void setCount( int c) {mCount = c;}
	}	

    public void valueBound(HttpSessionBindingEvent event){
    	HttpSession session = event.getSession();
    	// mID is only set here, so view names can be built only after the environment is stored in
    	// the session.
    	mID = session.getId( );
    	mDebugLevel = DBHelper.getDebugLevel( session);
    	if (mDebugLevel > 0)
    		System.out.println("Runtime environment bound to session " + mID);
    }

    public void valueUnbound(HttpSessionBindingEvent event){
    	event.getSession();
    	// Without a connection, no views can have been created, so there is nothing to drop.
    	if (mDB == null)
    		return;
    	
    	if (mDebugLevel > 0)
    		System.out.println("Unbinding environment from session " + mID);
    	try {
    		// Goes from the highest frame down, so views defined on earlier views are dropped
    		// first. Frames whose id is not positive are left alone.
    		for (int i = mHistory.size() - 1; i >= 0; i--) {
				HistoryFrame f = getHistoryFrame( i);
				if (f.getId() > 0) {
					try {
						// A failed drop is printed and skipped, so the remaining views are still
						// dropped.
						dropView( f.getViewName());
					}
					catch (Exception x) {x.printStackTrace();}
				}
			}
			mDB.close();
    	}
    	catch (Exception x) {x.printStackTrace();}
    }

    private void dropView (String name) throws Exception {
    	if (mDebugLevel > 0)
    		System.out.println("Dropping view " + name);
    	PreparedStatement ps = mDB.prepareStatement( "DROP VIEW "+name);
        ps.execute( );        
    }
         
}
