/*
 * Edits a persistent object from request parameters and reports the outcome as HTML. At the end of
 * the tag, request parameters fill in field, oref and orefclass where attributes left them null,
 * and a request action overrides the attribute. The tag then sets a field, adds to or deletes from
 * a collection held in the session, saves the object unless save says otherwise, and prints a
 * heading with a Continue link. A reference of the form "session.<id>" is fetched from the session
 * through DBHelper, while persistent values are opened by ID or found by a column match.
 * Attributes are reset in a finally block after each use.
 */
package com.selberix.jsp;

import com.selberix.classes.CharacterStream;
import com.selberix.classes.ObjectHandle;
import com.selberix.classes.Persistent;
import com.selberix.objects.Database;
import com.selberix.objects.Id;
import com.selberix.objects.reflect.CacheClass;
import com.selberix.objects.reflect.CacheField;
import com.selberix.objects.reflect.CacheModifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.List;
import java.util.Map;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;

public class SetTag extends ObjectTagSupport {
	/** Attribute  holding the field name for this tag */
	private String  mPropName;
	/** Attribute holding the object reference for this operation */
	private String  mOref;
	/** Attribute holding the object class name for this operation */
	private String  mOrefclass;
	/** Attribute that distinguished between different actions: set, add, delete */
	private String mAction;

	/*
	 * This class is instantiated with these attributes unset. 
	 * At the end of the tag execution the releaseRequestAttributes method
	 * is invoked. It resets the attributes to these initial states.
	 */
	public SetTag(){
		setSetTagInitialState();
	}

	/**
	 * Set initial states of private variables
	 * to prevent the reuse of old values.
	 */
	@Override
	public void releaseRequestAttributes() {
		setSetTagInitialState();
		// The tag's own fields are reset before the parent's state.
		super.releaseRequestAttributes();
	}

	private final void setSetTagInitialState(){
		// "set" is the default action; a request "action" parameter replaces it.
		mAction = "set";
		mPropName = null;
		mOref = null;
		mOrefclass = null;
	}

	// mPropName
	public String getField(){
		return mPropName;
	}
	public void setField(String f){
		mPropName = f;
	}

	// mOref -- object reference
	public String getOref(){
		return mOref;
	}
	public void setOref(String f){
		mOref = f;
	}

	// mOrefclass
	public String getOrefclass(){
		return mOrefclass;
	}
	public void setOrefclass(String f){
		mOrefclass = f;
	}

	public int doStartTag() throws JspException
	{
		return SKIP_BODY;
	}
	
	public int doEndTag() throws JspException 
	{
	    try {
			setAttributesFromRequest();
			
			// Request parameters only fill attributes still null, but action from the request
			// always wins.
			if(mPropName == null)
				mPropName = DBHelper.getRequestParameter(pageContext, "field" );
			if(mOref == null)
				mOref = DBHelper.getRequestParameter(pageContext, "oref" );
			if(mOrefclass == null)
				mOrefclass = DBHelper.getRequestParameter(pageContext, "orefclass" );
			String action = DBHelper.getRequestParameter(pageContext, "action" );
			if( action != null)
  				mAction = action;

			editProperty();
		}
		catch (Exception x) {
			x.printStackTrace();
			throw new JspException("Exception setting field " + mPropName+ ": "+x.getMessage(), x);
		}
	    finally {
	    	// Runs even after a failure, so no field value carries over to the next use of the
	    	// handler.
	    	releaseRequestAttributes();
	    }

	    return EVAL_PAGE;
	}


	/**
	 * Performs the requested action on the object, saves it and
	 * reports the result to the page.
	 * @throws Exception
	 */
	private void editProperty() 
	throws Exception 
	{
		JspWriter out = pageContext.getOut();
		boolean updated = false;
		// With no oref, no edit runs, but saving below still happens.
		if (mOref != null) {
			// "set" without a field name matches neither add nor delete and only prints the
			// message.
			if( mPropName != null && mAction.equals("set")) {
				setPropertyValue(  );
				updated = true;
			}
			else if( mAction.equals( "add")) {
				updated = addToCollection(  );
			}
			else if( mAction.equals( "delete")) {
				updated = deleteFromCollection(  );
			}
			else
				System.out.println( "No action specified");
		}

		//save unless &save is given and is false
		String save = DBHelper.getRequestParameter(pageContext, "save" );
		boolean saved = false;
		// Any value other than "true" (ignoring case) skips the save; for example, "no" gives
		// false.
		if (save == null || Boolean.valueOf( save).booleanValue()) {
			saveObject();
			saved = true;
		}

		// An update reports whether it was saved; otherwise the heading says either saved or
		// nothing done.
		if (updated) {
			out.print("<h2> Object " + escapeHtml( getClassname())
					+'['+  escapeHtml( getId())+']'+" updated ");
			if( saved)
				out.println( "and saved</h2>");
			else
				out.println( "but NOT saved</h2>");
		}
		else if (saved) {
			out.println("<h2> Object " + getClassname()
					+'['+  getId()+']'
					+" saved</h2>" );
		}
		else
			out.println( "<h2> Nothing has been done!</h2>");

		String nextURL = DBHelper.getRequestParameter(pageContext, "url" );
		// A null url is printed as the text "null", since escapeHtml returns null and string
		// concatenation prints it.
		out.println("<a href=\"" + escapeHtml( nextURL) + "\">Continue</a>");
		
	}

	/** Escapes characters that are special in HTML attribute values */
	private static String escapeHtml( String s)
	{
		if (s == null)
			return null;
		// Each character is replaced once, so "<a&b>" becomes "&lt;a&amp;b&gt;" without double
		// escaping.
		StringBuilder sb = new StringBuilder( s.length());
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt( i);
			switch (c) {
			case '&': sb.append( "&amp;"); break;
			case '"': sb.append( "&quot;"); break;
			case '\'': sb.append( "&#39;"); break;
			case '<': sb.append( "&lt;"); break;
			case '>': sb.append( "&gt;"); break;
			default: sb.append( c);
			}
		}
		return sb.toString();
	}

	private boolean addToCollection( ) 
	throws Exception 
	{
		// The first eight characters, "session.", are dropped without checking the prefix.
		String id = mOref.substring("session.".length( ));
		Object o = DBHelper.retrieveFromSession( pageContext, id);
		Object value = DBHelper.getRequestParameter(pageContext, "value" );
		String eltype = DBHelper.getRequestParameter(pageContext, "elementtype" );
		// elementtype decides what becomes the element: "persistent" opens a database object,
		// "serial" fetches a session object, and anything else keeps the raw string.
		if ("persistent".equals( eltype)){
			RuntimeEnvironment rt = DBHelper.getRTEnvironment( pageContext);
			Database db = rt.getDBConnection( );
			value = getObjectValue( db, (String)value);
		}
		else if ("serial".equals( eltype)){
			id = ((String)value).substring("session.".length( ));
			value = DBHelper.retrieveFromSession( pageContext, id);
		}
		
		if (o instanceof List) {
			List l = (List)o;
			return l.add( value);
		}
		if (o instanceof Map) {
			Map m = (Map)o;
			String key = DBHelper.getRequestParameter(pageContext, "key" );
			// Returns true only if the mapping changed. Putting "x" over "x" returns false, and
			// putting null where no value was stored also returns false.
			if (key != null && key.length( ) > 0) {
				Object oldval = m.put( key, value);
				if (value == null)
					return (oldval != null);
				return !value.equals( oldval);
			}
			else { //bad luck, an array element without key
				JspWriter out = pageContext.getOut();
				out.println("<b>Can not add an element to array without key</b><br>");
				return false;
			}
		}
		throw new JspException( "Invalid collection type: " + o.getClass().getName());
	}

	/** 
	 * Sets field value into the specified Java object.
	 * Object is retrieved from the session
	 * if the name of the object reference starts with "session." 
	 */
	private void setPropertyValue( ) 
	throws Exception 
	{
		JspWriter out = pageContext.getOut();
		RuntimeEnvironment rt = DBHelper.getRTEnvironment( pageContext);
		Database db = rt.getDBConnection( );
		CacheClass cl = db.getCacheClass( mOrefclass );					
		CacheField f = cl.getField( mPropName );
		// An unknown field prints an error and returns normally; editProperty still marks the
		// object updated and saves it.
		if (f == null){
			out.println("<h2> ERROR: No such field " + escapeHtml( mPropName) + 
					" in class " + escapeHtml( getClassname()) + "</h2>");
			return;
		}							
		String value = DBHelper.getRequestParameter(pageContext, mPropName );
		if( value == null){
			out.println("<h2> ERROR: Value for field " + mPropName + 
					" is not defined</h2>");
			return;
		}							
				
		int oref;
		// The oref is either a session handle or a numeric object reference; a non-numeric string
		// makes parseInt throw.
		if (mOref.startsWith( "session.")) {
			String id =  mOref.substring("session.".length( ));
			Object o = DBHelper.retrieveFromSession( pageContext, id);
			oref = ((ObjectHandle)o).getOref();
		}
		else
			oref = Integer.parseInt( mOref);
		
		// Literal fields take the string as is, persistent fields get the looked-up object, and
		// streams are written in place.
		if (CacheModifier.isLiteral (f.getModifiers())){
			f.set( oref, value);
		}
		else if( isPersistent (f.getType())) {
			Object o = getObjectValue( db, value );
			f.set( oref, o);
		}
		else if( isStream (f.getType())) {
			Object s = f.get( oref);
			// The stream object is written to directly, so f.set is not called for it.
			if (s instanceof CharacterStream)
				((CharacterStream)s)._write( value);
			else {
				out.println("<h2> ERROR: setting fields of type "+
						  s.getClass().getName()+" is not supported</h2>");
				return;
			}
		}
		else {// serial object
		    // Any other type expects the value to be "session.<id>" naming a session object.
		    String id = value.substring("session.".length( ));
			Object o = DBHelper.retrieveFromSession( pageContext, id);
			f.set( oref, o);
		}
	}

	private boolean deleteFromCollection() 
	throws Exception {
		String id = mOref.substring("session.".length( ));
		Object o = DBHelper.retrieveFromSession( pageContext, id);
		Object value = DBHelper.getRequestParameter(pageContext, "value" );
		System.out.println("Deleting " + value + " from " + o);

		String eltype = DBHelper.getRequestParameter(pageContext, "elementtype" );

		if (o instanceof List) {
			// Only list deletions convert the value to a persistent object; map deletions use the
			// raw string as the key.
			if ("persistent".equals( eltype)){
				RuntimeEnvironment rt = DBHelper.getRTEnvironment( pageContext);
				Database db = rt.getDBConnection( );
				value = getObjectValue( db, (String)value);
			}
			List l = (List)o;
			return l.remove( value);
		}
		if (o instanceof Map) {
			Map m = (Map)o;
			// The map key comes from the "value" parameter, not from "key" as in addToCollection.
			String key = DBHelper.getRequestParameter(pageContext, "value" );
			return (m.remove( key) != null);
		}
		throw new JspException( "Invalid collection type: " + o.getClass().getName());
	}

	private Object getObjectValue( Database db, String value) 
	throws Exception 
	{
		String table = DBHelper.getRequestParameter(pageContext, "tablename" );
		String column = DBHelper.getRequestParameter(pageContext, "columnname" );
		CacheClass cl = db.getCacheClass( table );					
		String id = null;
		// Column "ID" uses the value directly as the object id without a query.
		if (column.equals( "ID"))
			id = value;
		else {
			// The column must be a field of the class before it goes into the SQL text.
			if (cl.getField( column) == null)
				throw new JspException( "No such field " + column + " in class " + table);
		    String sql = "SELECT ID FROM " + table + " WHERE " + column + "=?";
		    System.out.println("SQL: " + sql);
			PreparedStatement ps = db.prepareStatement( sql);
			try {
				ps.setString( 1, value);
				ResultSet rs = ps.executeQuery();
				try {
					// No matching row returns null, which callers store, add or remove as a null
					// element.
					if( !rs.next()) 
						return null;
					// If several rows match, the first row's ID is used.
					id = rs.getString( 1);
				}
				finally {
					rs.close();
				}
			}
			finally {
				ps.close();
			}
		}
		Object o = cl.openObject (new Id (id));
		System.out.println("Found object: " + value + " -> ID["+id+"]: " + o);
		return o;
	}

	/** 
	 * Saves the object and stores its id
	 */
	private void saveObject() 
	throws Exception 
	{
		Persistent p = openObject();
		p.save();
		
		// The id is read back after saving, so the report shows the id even for an object saved
		// for the first time.
		setId (p.getId().toString());
	}

}
