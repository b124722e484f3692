package com.selberix.jsp;

import com.selberix.classes.ArrayOfDataTypes;
import com.selberix.classes.ArrayOfObjects;
import com.selberix.classes.ListOfDataTypes;
import com.selberix.classes.ListOfObjects;
import com.selberix.classes.ObjectHandle;
import com.selberix.classes.Persistent;
import com.selberix.classes.RegisteredObject;
import com.selberix.objects.CacheException;
import com.selberix.objects.ObjectDump;
import com.selberix.objects.reflect.CacheClass;
import com.selberix.objects.reflect.CacheField;
import com.selberix.objects.reflect.CacheModifier;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;

/**
  * Dump all tages with info from ObjectDump class
  */
public class DumpTag extends ObjectTagSupport {
  // collection types
  private static final int COLLECTION_LIST = 1;
  private static final int COLLECTION_ARRAY = 2;
  
  private String mEditPar;
  private String mOriginURL;
  private String mOriginText;
  private boolean mEdit;
  private boolean mReadonly;
  private boolean mSave;
  private int mInCollection; // tracks if there are collections are open
                             // type is value above
  private String mEditText = "Edit Object";
  private String mViewText = "View Object";
  private ObjectDump mObjectDump;
  private String mCurrentCollection;
  
  /** 
    * which object being dumped
    */
  protected Persistent beingDumped;
  
  /**
    * Construct.
    */
  public DumpTag() {
    setDumpTagInitialState();
  }

  /**
    * Reset data.
    * @see com.selberix.jsp.ObjectTagSupport#releaseRequestAttributes()
    */
  public void releaseRequestAttributes() {
    setDumpTagInitialState();
    super.releaseRequestAttributes();
  }

  // We don't reset everything because we want the values set as tag to hang around.
  private final void setDumpTagInitialState() {
    mEditPar = null;
    mOriginURL = null;
    mOriginText = null;
    mEdit = false;
    mSave = true;
    mInCollection = 0;
    beingDumped = null;
  }

  /**
    * Set "edit" state property.
    */
  protected void setEdit (boolean edit) {
    mEdit = edit;
  }

  /**
    * Set "save" state property.
    */
  protected void setSave (boolean save) {
    mSave = save;
  }

  /**
    * Get edit text.
    * @return text
    */
  public String getEdittext() {
    return mEditText;
  }

  /**
    * Set edit text.
    * @param s
    */
  public void setEdittext(String s) {
    mEditText = s;
  }

  /**
    * Get view text.
    * @return text
    */
  public String getViewtext() {
    return mViewText;
  }

  /**
    * Set view text.
    * @param s
    */
  public void setViewtext(String s) {
    mViewText = s;
  }

  /**
    * Get save.
    * @return save property
    */
  public String getSave() {
    return String.valueOf(mSave);
  }

  /**
    * Set save object.
    * @param s
    */
  public void setSave(String s) {
    mSave = Boolean.valueOf(s).booleanValue();
  }

  /**
    * Get read only state property.
    * @return true if read only
    */
  public String getReadonly() {
    return String.valueOf(mReadonly);
  }

  /**
    * Set read only state property.
    * @param s
    */
  public void setReadonly(String s) {
    mReadonly = Boolean.valueOf(s).booleanValue();
  }

  /**
    * (non-Javadoc)
    * @see javax.servlet.jsp.tagext.Tag#doStartTag()
    */
  public int doStartTag() throws JspException {
    return SKIP_BODY;
  }

  /**
    * Process tag end and dump object.
    * @return EVAL_PAGE.
    * @see com.selberix.jsp.ObjectTagSupport#doEndTag()
    */
  public int doEndTag() throws JspException {
    try {
      setAttributesFromRequest();

      // Check for embedded "edit" request from web form or from encoded URL
      if (mEditPar == null) mEditPar = DBHelper.getRequestParameter(pageContext, "edit");
      if (mEditPar != null) mEdit = Boolean.valueOf(mEditPar).booleanValue();

      // New style save: request property is "save"
      String s = DBHelper.getRequestParameter(pageContext, "save");
      if (s != null) setSave(s);
      
      // dump
      dumpObject();
    } catch (CacheException x) {
      JspWriter out = pageContext.getOut();
      try {
        out.println(x.getMessage());
      } catch (IOException y) {
      }
      x.printFullTrace(out);
      
    } catch (Exception x) { // JspException also
      x.printStackTrace();
      throw new JspException("Exception dumping object", x);
    } finally {
      releaseRequestAttributes();
    }

    return EVAL_PAGE;
  }

  /**
    * Dump object using ObjectDump (method requires edit or save from web page).
    * @see com.selberix.jsp.ObjectTagSupport#doEndTag()
    */
  private synchronized void dumpObject() throws Exception {
    if (mReadonly) mEdit = false;
    beingDumped = openObject();
    mObjectDump = new ObjectDump(beingDumped);
    
    // dump object
    HtmlDumper dumper = new HtmlDumper();
    writeEditRef();
    writeOriginRef();
    mObjectDump.dump(dumper);
    dumper.close();

    // write references
    writeEditRef();
    writeOriginRef();

    // Print "Save Object" button if new-style save "delayed"
    if (mEdit && !mSave) printSaveForm();
  }

  /**
    * Write edit toggle link for view/edit.
    * @throws Exception.
    */
  private void writeEditRef () throws Exception {
    if (mReadonly) return;
    JspWriter out = pageContext.getOut();

    String url = DBHelper.getURL(pageContext);

    // find existing edit request if embedded and remove it
    int start = url.indexOf("&edit=");
    if (start >= 0) {
      int i = url.indexOf('&',start+1);
      String suff = i > 0 ? url.substring(i) : null;
      url = url.substring(0, start);
      if (suff != null) url += suff;
    }

    // if editing object provide link to view only (do opposite toggle)
    if (mEdit) {
      out.println("<a href=\""+ escapeHtml(url + "&edit=false") + "\">" + getViewtext() + "</a>");
    // if viewing object provide link to edit (do opposite toggle)
    } else {
      out.println("<a href=\"" + escapeHtml(url + "&edit=true") + "\">"+ getEdittext() +  "</a>");
    }
  }

  /**
    * Write origin ref (back to previous object)
    * @throws Exception.
    */
  protected void writeOriginRef () throws Exception {
    if (mOriginURL == null || !isWebURL(mOriginURL)) return;
    JspWriter out = pageContext.getOut();

    // link back to origin page
    String s = (mOriginText == null ? "Back" : escapeHtml(mOriginText));
    out.println("<br>");
    out.println("<a href=\"" + escapeHtml(mOriginURL) + "\">" + s + "</a>");
  }

  /**
    * Check that a URL is relative or uses the http or https scheme.
    */
  private static boolean isWebURL (String url) {
    int colon = url.indexOf(':');
    if (colon < 0) return true;
    for (int i = 0; i < colon; i++) {
      char ch = url.charAt(i);
      if (ch == '/' || ch == '?' || ch == '#') return true;
    }
    String scheme = url.substring(0, colon).toLowerCase();
    return scheme.equals("http") || scheme.equals("https");
  }

  /**
    * Escape text for use in HTML content and attribute values.
    */
  private static String escapeHtml (String s) {
    if (s == null) return null;
    StringBuffer b = new StringBuffer();
    for (int i = 0; i < s.length(); i++) {
      char ch = s.charAt(i);
      switch (ch) {
        case '&': b.append("&amp;"); break;
        case '<': b.append("&lt;"); break;
        case '>': b.append("&gt;"); break;
        case '"': b.append("&quot;"); break;
        case '\'': b.append("&#39;"); break;
        default: b.append(ch);
      }
    }
    return b.toString();
  }

  /**
    * Get origin ref (encoded form to pass for links)
    * @return encoded URL
    */
  protected String getOriginRef () {
    if (mOriginURL == null) return null;
    String s = "origin=" + encodeURL(mOriginURL);
    if (mOriginText != null) s += ("&origintext=" + encodeURL(mOriginText));
    return s;
  }

  /**
    * Encode URL
    */
  protected static String encodeURL (String url) {
    StringBuffer b = new StringBuffer();
    for (int i=0;i<url.length();i++) {
      char ch = url.charAt(i);
      if (ch == ' ') {
        b.append('+');  // append encoded space
      } else if (Character.isLetter(ch)) {
        b.append(ch); // append unencoded letter
      } else{
        b.append("%" + Integer.toHexString((int)ch)); // append encoded chars
      }
    }
    return b.toString();
  }

  /**
    * Get URL to create a new object of same type as being dumped
    * @return URL for new object
    */
  protected String getNewObjectURL () throws Exception {
    return "new.jsp";
  }

  /**
    * Get URL to edit current object
    * @return URL for editing
    */
  protected String getEditURL () throws IOException {
    try {
      return DBHelper.getURL(pageContext);
    } catch (JspException x) {
      JspWriter out = pageContext.getOut();
      out.println("ERROR: Can not determine my URL");
      return "";
    }
  }

  /**
    * Print delayed save form (button to save object in one marked "No Save")
    */
  void printSaveForm () throws IOException {
    JspWriter out = pageContext.getOut();
    out.println("<form action=\"set.jsp\" method=\"post\">");
    out.println("<input type=\"hidden\" name=\"classname\" value=\"" + getClassname() + "\">");
    out.println("<input type=\"hidden\" name=\"id\" value=\"" + getId() + "\">");    
    out.println("<input type=\"hidden\" name=\"url\" value=\"" + escapeHtml(getEditURL()) + "\">");
    out.println("<button type=\"submit\">Save Object</button>");
    out.println("</form>");
  }

  /**
    * Set attributes from request parameters.
    * @see com.selberix.jsp.ObjectTagSupport#setAttributesFromRequest()
    */
  protected void setAttributesFromRequest() throws JspException {

    // Set basic attributes first
    super.setAttributesFromRequest();

    // look for origin URL
    mOriginURL = DBHelper.getRequestParameter(pageContext, "origin");
    if (mOriginURL != null) mOriginText = DBHelper.getRequestParameter(pageContext, "origintext");
  }

  /**
    * Html dumper implemented with JspWriter
    */
  protected class HtmlDumper implements ObjectDump.Dumper {
    JspWriter out;

    /**
      * Construct.
      */
    public HtmlDumper () throws IOException {
      out = pageContext.getOut();
      out.println("<table  CELLSPACING=4 CELLPADDING=4 border=\"2\">");
      out.println("<tr>");
    }

    /**
      * Print tag close.
      */
    public void close () throws IOException {
      out.println("</tr></table>");
    }

    /**
      * Print object.
      */
    public void print(Object o) throws IOException {
      out.print("<td>" + escapeHtml(String.valueOf(o)) + "</td>");
    }

    /**
      * Print object as a table cell and end the row.
      */
    public void println (Object obj) throws IOException {
      Object o = obj;
      if (o instanceof Map.Entry) {
        Map.Entry entry = (Map.Entry)o;
        Object key = entry.getKey();
        o = entry.getValue();

        out.print("<td><table><tr><td>");

        // list of objects
        if (o instanceof Persistent) {
          RegisteredObject r = (RegisteredObject)o;
          try {
            o = "{" + key + ';' + getDisplayName(r)+ "}";
          } catch (Exception x) {
            o = "ERROR: " + x.getMessage();
            x.printStackTrace(System.out);
          }
          out.print(escapeHtml(String.valueOf(o)));
        } else if (o instanceof RegisteredObject) {
          RegisteredObject r = (RegisteredObject)o;
          out.println(escapeHtml(String.valueOf(key)));
          out.println("</td><td><table>");
          try {
            ObjectDump od = new ObjectDump(r, mObjectDump);
            od.dump(this);
          } catch (Exception x) {
            out.println("ERROR: " + x.getMessage());
            x.printStackTrace(System.out);
          }
          out.println("</table>");
        } else {
          out.print(escapeHtml(String.valueOf(o)));
        }
        // add delete button if in edit mode
        if (mEdit) {
          out.println("</td><td>");
          try {
            printDeleteArrayButton((String) key);
          } catch (Exception x) {
            out.println("ERROR: " + x.getMessage());
            x.printStackTrace(System.out);
          }
        }
        out.print("</td></tr></table></td></tr>");
      } else {
        // add delete button if it is a list in edit mode
        if (mEdit && mInCollection == COLLECTION_LIST ) {
          out.println("<td>" + escapeHtml(String.valueOf(o)) + "</td><td>");
          printDeleteListButton(o);
          out.println("</td></tr>");
        } else {
          out.println("<td>" + escapeHtml(String.valueOf(o)) + "</td></tr>");
          out.print("<tr>");
        }
      }
    }

    /**
      * Dump object fields.
      */
    public void dump(String name, Object value, ObjectHandle object) throws IOException {
      if (mEdit) {
        try {
          printEditForm(name, value, object);
        } catch (CacheException x) {
          println(name + ": ERROR: " + x.getMessage());
          x.printStackTrace(System.out);
        }
      } else {
        print(name);
        println(value);
      }
    }

    /**
      * Print form to edit field
      */
    private void printEditForm(String name, Object value, ObjectHandle object) throws CacheException, IOException{
      RegisteredObject r = (RegisteredObject)object;
      CacheClass cl = r.getCacheClass();
      CacheField f = cl.getField(name);	
      boolean fIsStream = isStream(f.getType());
      boolean disabled = f != null && CacheModifier.isReadOnly(f.getModifiers());
      String clName = cl.getName();
      String oref;
      try {
        oref = storeObject(clName, r);
      } catch (JspException x) {
        out.print("ERROR: " + x.getMessage());
        x.printStackTrace();
        oref = null;
      }
      print(name);
      out.println("<td>");
      printFormCommonElements(false,fIsStream);

      out.println("<input type=\"hidden\" name=\"orefclass\" value=\"" + clName + "\">");
      out.println("<input type=\"hidden\" name=\"oref\" value=\"" + oref + "\">");
      out.println("<input type=\"hidden\" name=\"field\" value=\"" + name + "\">");
      if (fIsStream) {
        out.println("<textarea rows=\"5\" cols=\"25\"");
      } else {
        out.println("<input type=\"text\" value=\"" + escapeHtml(String.valueOf(value)) + "\"");
      }
      if (disabled) out.println(" disabled ");
      out.println(" name = \"" + name + "\">");
      if (fIsStream) {
        out.println(escapeHtml(String.valueOf(value)));
        out.println("</textarea>");
      }	

      out.println("<button type=\"submit\">Change Value</button>");
      out.println("</form>");
      out.println("</td>");
      out.println("</tr>");
      out.print("<tr>");
    }

    /**
      * Print common attributes of many forms.
      * non-serial objects will be re-referenced in session
      */
    private void printFormCommonElements (boolean nosave, boolean post) throws IOException {
      out.print("<form action=\"set.jsp\" ");
      if (post) {
        out.println("method=\"post\">");
      } else {
        out.println("method=\"get\">");
      }
      out.println("<input type=\"hidden\" name=\"classname\" value=\"" + getClassname() + "\">");
      out.println("<input type=\"hidden\" name=\"id\" value=\"" + getId() + "\">");
      String url = getEditURL();
      if (mSave && nosave) url += "&save=false";
      out.println("<input type=\"hidden\" name=\"url\" value=\"" + escapeHtml(url) + "\">");
      if (!mSave || nosave) out.println("<input type=\"hidden\" name=\"save\" value=\"false\"\">");
    }

    /**
      * Print button to delete persistent element in list.
      */
    private void printDeleteListButton (RegisteredObject r, String value) throws Exception {
      CacheClass cl = r.getCacheClass();
      String tableName = cl.getName();
      CacheField f = getDisplayNameField(cl);
      String field = f == null ? "ID" : f.getName();
      boolean isPersistent = r instanceof Persistent;
      printFormCommonElements(false, false);
      out.println("<input type=\"hidden\" name=\"oref\" value=\"" + mCurrentCollection +
                  "\">");
      out.println("<input type=\"hidden\" name=\"tablename\" value=\"" + tableName +
                  "\">");
      out.println("<input type=\"hidden\" name=\"columnname\" value=\"" + field + "\">");
      out.println("<input type=\"hidden\" name=\"value\" value=\"" + escapeHtml(value) + "\">");
      if (isPersistent) {
        out.println("<input type=\"hidden\" name=\"elementtype\" value=\"persistent\">");
      }
      out.println("<input type=\"hidden\" name=\"action\" value=\"delete\">");
      out.println("<button type=\"submit\">Delete</button>");
      out.println("</form>");
    }

    /**
      * Print button to delete list element.
      */
    private void printDeleteListButton (Object value) throws IOException {
      printFormCommonElements(false, false);
      out.println("<input type=\"hidden\" name=\"oref\" value=\"" + mCurrentCollection +
                  "\">");
      out.println("<input type=\"hidden\" name=\"value\" value=\"" + escapeHtml(String.valueOf(value)) + "\">");
      out.println("<input type=\"hidden\" name=\"action\" value=\"delete\">");
      out.println("<button type=\"submit\">Delete</button>");
      out.println("</form>");
    }

    /**
      * Print button to delete array element.
      */
    private void printDeleteArrayButton (String key) throws Exception {
      printFormCommonElements(false, false);
      out.println("<input type=\"hidden\" name=\"oref\" value=\""
                  + mCurrentCollection + "\">");
      out.println("<input type=\"hidden\" name=\"value\" value=\"" + escapeHtml(key) + "\">");
      out.println("<input type=\"hidden\" name=\"action\" value=\"delete\">");
      out.println("<button type=\"submit\">Delete</button>");
      out.println("</form>");	    
    }

    /**
      * Print form for adding in collection
      */
    private void printAddForm (String objectKey, String type, boolean isMap) throws Exception {
      CacheClass cl = null;
      if (type != null) cl = getCacheClass(type);
      // If type != null, and not persistent, must be DataTypes and key not allowed
      if (type != null && !isPersistent(cl)) {
        printFormCommonElements(true, false); // no-save
      } else {
        printFormCommonElements(false, false);
      }
      out.println("<input type=\"hidden\" name=\"oref\" value=\"" + objectKey + "\">");
      out.println("<input type=\"hidden\" name=\"action\" value=\"add\">"); 
      if (isMap) out.println("<input type=\"text\" size=\"8\" name = \"key\">");
      // if the class is unknown, use a text box
      if (type == null) {
        out.println("<input type=\"text\" size=\"12\" name = \"value\">");
      // if it is a persistent object use a ListTag
      } else if (isPersistent(cl)) {
        String field = getDisplayName(cl);
        ListTag lt = getListTag (type,  field);
        lt.setName("value");
        out.println("<input type=\"hidden\" name=\"elementtype\" value=\"persistent\">");
        out.println("<input type=\"hidden\" name=\"tablename\" value=\"" + type + "\">");
        out.println("<input type=\"hidden\" name=\"columnname\" value=\"" + field + "\">");
        lt.writeList("None");
      // This type has to be something else, store a default in the session. 
      } else {
        RegisteredObject r = (RegisteredObject)cl.newInstance("");
        String value = storeObject(cl.getName(), r);
        out.println("<input type=\"hidden\" name=\"elementtype\" value=\"serial\">");
        out.println("<input type=\"hidden\" name=\"value\" value=\"" + value +"\">");
      }
      out.println("<button type=\"submit\">Add</button>");
      out.println("</form>");
    }

    /**
      * Print button to add element to list.
      */
    private void printAddListButton (List l, String type) throws IOException {
      try {
        String key = storeCollection(l);
        printAddForm(key, type, false);
      } catch (Exception x) {
        out.println("ERROR: " + x.getMessage());
        x.printStackTrace(System.out);
      }
    }

    /**
      * Print button to add element to array.
      */ 
    private void printAddMapButton (Map m, String type) throws IOException {
      try {
        String key = storeCollection(m);
        printAddForm(key, type, true);
      } catch (Exception x) {
        out.println("ERROR: " + x.getMessage());
        x.printStackTrace(System.out);
      }
    }

    /**
      * Store collection in session.
      */
    private String storeCollection (Object o) throws JspException, CacheException {
      mCurrentCollection = storeObject("List", o);
      return mCurrentCollection;
    }

    /**
      * Store object in session.
      */
    private String storeObject (String prefix, Object o) throws JspException, CacheException {
      String key = null;
      if (o instanceof ObjectHandle) {
        key = prefix + "." + String.valueOf(((ObjectHandle) o).getOref());
      } else {
        key = String.valueOf(System.currentTimeMillis());
      }	
      DBHelper.storeInSession(pageContext, key, o);
      return "session." + key;
    }

    /**
      * Print form if it is null.
      */
    public void handleNullObject(ObjectHandle cur, String fieldName) throws IOException {
      boolean isPersistent = false;
      try {
        RegisteredObject r = (RegisteredObject)cur;
        CacheClass cl = r.getCacheClass();
        CacheField f = cl.getField(fieldName);
        CacheClass type = f.getType();
        checkPersistentClass(r.getDatabase());
        if (PERSISTENT.isAssignableFrom(type)) {
          isPersistent = true;
        }	

        if (isPersistent) {
          printReference(null, cur, fieldName);
        }else{
          out.print("<td>" + (Object)null + "</td></tr>");
        }

      } catch (Exception x) {
        out.println("ERROR: " + x.getMessage());
        x.printStackTrace(System.out);
      }
    }

    /**
      * Generate indent for OREFs inside collections
      */
    private boolean indentRegisteredObject (RegisteredObject r, ObjectHandle oh, String fieldName) throws IOException {
      boolean isPersistent = false;
      if (r instanceof Persistent) isPersistent = true;
      try {
        if (isPersistent) {
          out.print("<td><table><tr><td>");			
          String value = getDisplayName(r);
          out.print(escapeHtml(value));	
          out.println("</td><td>");
          if (mEdit && mInCollection == COLLECTION_LIST) {
            printDeleteListButton(r, value);
          }
          out.print("</td></tr></table></td></tr>");
          return false;
        }
        out.print("<td><table  CELLSPACING=2 CELLPADDING=2 border=\"1\">");
        out.println("<tr>");
        return true;
      } catch (Exception x) {
        out.println("ERROR: " + x.getMessage());
        x.printStackTrace(System.out);
        return false;
      }
    }

    // Persistent objects are shown as references, never indented
    private boolean indentPersistentObject(Persistent p, ObjectHandle oh, String fieldName) throws IOException {
      try {
        printReference(p, oh, fieldName);
      } catch (Exception x) {
        out.println("ERROR: " + x.getMessage());
        x.printStackTrace(System.out);
      }
      return false;
    }

    /**
      * Generate an indent if the value is an object.
      * Use nested tables for edit to make reference look inline
      */
    public boolean indent (Object o, ObjectHandle oh, String fieldName) throws IOException {
      // A null field is printed as is
      if (o == null ) {
        out.print("<td>" + o + "</td></tr>");
        return false;
      }
      if (mInCollection > 0 && o instanceof RegisteredObject) {
        RegisteredObject r = (RegisteredObject)o;
        return indentRegisteredObject(r, oh,fieldName);
      }else if (o instanceof Persistent) {
        Persistent p = (Persistent)o;
        return indentPersistentObject(p, oh,fieldName);
      }
      out.print("<td><table  CELLSPACING=2 CELLPADDING=2 border=\"1\">");
      out.println("<tr>");
      if (mEdit && (o instanceof List)) {
        CacheClass type = getCollectionElementTypeName(o, oh, fieldName);
        // null value allowed as this will mean addForm used DOM type to add
        String tName = (type == null ? null : type.getName());
        printAddListButton((List)o, tName);
        mInCollection = COLLECTION_LIST;
      } else if (mEdit && (o instanceof Map)) {
        CacheClass type = getCollectionElementTypeName(o, oh, fieldName);
        // null value allowed as this will mean addForm used DOM type to add
        String tName = (type == null ? null : type.getName());
        printAddMapButton((Map)o, tName);
        mInCollection = COLLECTION_ARRAY;
      }
      return true; // will undent
    }

    /**
      * Generate undent if it was indented.
      */
    public void undent() throws IOException {
      mInCollection = 0;
      out.println("</tr>");
      out.println("</table></td></tr>");
    }

    /**
      * Print REF class if class name and id are known.
      */
    public void printReference (ObjectHandle oh, ObjectHandle cur, String fieldName) throws IOException {
      if (oh instanceof Persistent) {
        Persistent p = (Persistent)oh;
        try {
          printReference(p, cur, fieldName);
          return;
        } catch (Exception x) {
          out.println("ERROR: " + x.getMessage());
          x.printStackTrace(System.out);
        }
      }
      out.println(" ^");
    }

    /**
      * Print the reference.
      */
    private void printReference (Persistent p, ObjectHandle cur, String fieldName) throws Exception {
      CacheClass cl = ((RegisteredObject)cur).getCacheClass();
      CacheField curField = cl.getField(fieldName);
      if (mEdit) {
        String elementTypeName = curField.getElementTypeName();
        CacheClass c = elementTypeName == null ?  curField.getType() : cur.getDatabase().getCacheClass(elementTypeName);
        CacheField fName = getDisplayNameField(c);
        String field = getDisplayName(c);
        String s = null;
        // If p can be null, null is one of the options.
        if (p == null) {
          s = "None";
        } else if (fName != null) {
          s = fName.get(p).toString();
        } else {
          s = p.getId().toString();
        }
        // Get the list fo tother persistent objects in the table and generate
        // a pull down to reassign this reference
        RegisteredObject r = (RegisteredObject)cur;
        printObjectChangeForm(r, field, s, c.getName(), fieldName);
      } else { // for view just print the class and the name
        if (p == null) {
          String s = null;
          out.println("<td>" + s + "</td></tr>");
          return;
        }
        CacheClass c = p.getCacheClass();
        CacheField fName = getDisplayNameField(c);
        String s;

        if (fName != null) {
          s = escapeHtml(fName.get(p).toString()) + "[ID=" + p.getId() + ']';
        } else {
          s = "&lt;" + c.getName() + "&gt;[" + p.getId() + ']';
        }
        // link to the referenced object
        String uri = DBHelper.getURI(pageContext);
        String url = uri + "?classname=" + c.getName() + "&" + "id=" + p.getId();
        out.println("<td><a href=\"" + url+ "\">" + s + "</a></td></tr>");
      }
    }

    /**
      * Print the field where a <REF> name shown and can be changed
      * with a list tag.
      */
    private void printObjectChangeForm (RegisteredObject r, String field, String text, String tableName, String fieldName) throws Exception {
      ListTag lt = getListTag (tableName,  field);
      lt.setName(fieldName);
      out.print("<td>");
      printFormCommonElements(false, false);
      out.println("<input type=\"hidden\" name=\"orefclass\" value=\"" + r.getCacheClass().getName() + "\">");
      out.println("<input type=\"hidden\" name=\"oref\" value=\"" + r.getOref() + "\">");
      out.println("<input type=\"hidden\" name=\"field\" value=\"" + fieldName + "\">");
      out.println("<input type=\"hidden\" name=\"tablename\" value=\"" + tableName + "\">");
      out.println("<input type=\"hidden\" name=\"columnname\" value=\"" + field + "\">");
      // Call list tag content generator, but do not output outer table            
      lt.writeList(text);
      out.println("<button type=\"submit\">Change Value</button>");
      out.println("</form>");
      // new button,  set url to here & class to new class
      out.println("<form action=\"" + getNewObjectURL() + "\" method=\"get\">");
      out.println("<input type=\"hidden\" name=\"origin\" value=\"" + escapeHtml(DBHelper.getURL(pageContext)) + "\">");
      out.println("<input type=\"hidden\" name=\"origintext\" value=\"Back to original object\">");
      out.println("<input type=\"hidden\" name=\"classname\" value=\"" + tableName + "\">");
      out.println("<button type=\"submit\">New</button>");
      out.println("</form></td></tr>");
    }

    /**
      * Attempt to get type of objects in a collection, might return null
      */
    private CacheClass getCollectionElementTypeName (Object o, ObjectHandle cur, String fieldName) throws IOException {
      try {
        if (o instanceof ArrayOfDataTypes || o instanceof ListOfDataTypes) {
          return null;
        } else if (o instanceof ArrayOfObjects || o instanceof ListOfObjects) {
          CacheClass cl = ((RegisteredObject)cur).getCacheClass();
          CacheField curField = cl.getField(fieldName);
          String type = curField.getElementTypeName();
          return cur.getDatabase().getCacheClass(type);
        } else {
          throw (new Exception ("Unsupported collection type."));
        }
      } catch (Exception x) {
        out.println("ERROR: " + x.getMessage());
        x.printStackTrace(System.out);
        return null;
      }
    }
  }

  
  /*
   * This use ListTag to put up a pulldown of options for the
   * objectChange form referenced above.
   */
  private ListTag getListTag (String className, String field) throws Exception{
    ListTag lt = new ListTag();
    lt.setParent(this);
    lt.setPageContext(pageContext);
    lt.setTable(className);
    lt.setProperty(field);
    lt.setName(field);
    return lt;
  }
}
