/*
 * Shared base for the object tags: it holds the class name and id a tag works on, resolves them
 * from request parameters, and loads the object either from the session or from the database
 * through the runtime environment's connection. Static helpers read class metadata to pick a
 * display field, qualify display names for referenced classes, find the class a property points
 * to, and tell literal properties from references. Two class handles, for the persistent base
 * class and the stream class, are looked up once and shared by all tag instances for subclass
 * checks.
 */
package com.selberix.jsp;

import com.selberix.classes.Persistent;
import com.selberix.classes.RegisteredObject;
import com.selberix.classes.SerialStream;
import com.selberix.objects.CacheException;
import com.selberix.objects.Database;
import com.selberix.objects.Id;
import com.selberix.objects.reflect.CacheClass;
import com.selberix.objects.reflect.CacheField;
import com.selberix.objects.reflect.CacheModifier;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.TagSupport;

/**
 This helper class fills out common utilities for Object Tags
 */
public class ObjectTagSupport extends TagSupport {

    /**
     * Ids starting with this prefix name a session entry rather than a database id; the rest of
     * the string is the session key.
     */
    protected final static String SESSION_ID_PREFIX = "session.";
    /**
     * Filled lazily by checkPersistentClass and checkStreamClass and then reused, so the
     * connection used on the first fill determines the value for all later calls.
     */
    protected static CacheClass PERSISTENT = null;
    protected static CacheClass STREAM = null;

    public String getId() { return mId; }

    public void setId(String id) { mId = id; }

    public String getClassname() { return mClassName; }

    public void setClassname(String cls) {
        mClassName = cls;
    }

    /**
     Retrieves an object from database or from session
     */
    protected Persistent openObject() throws Exception {
        // mId must be non-null here, set either by the id attribute or by
        // setAttributesFromRequest.
        if (mId.startsWith(SESSION_ID_PREFIX)) {
            return fromSession();
        }
        CacheClass cl = getCacheClass();
        // Any other string is parsed as a database id of the class named by getClassname.
        Id id = new Id(mId);
        Persistent oh = (Persistent)cl.openObject(id);
        return oh;
    }

    /**
     Retrieves an object from session
     */
    protected Persistent fromSession() throws Exception {
        // For example "session.Person.12" yields the key "Person.12".
        String id = mId.substring(SESSION_ID_PREFIX.length());
        return (Persistent)DBHelper.retrieveFromSession(pageContext, id);
    }

    protected CacheClass getCacheClass() throws Exception {
        return getCacheClass(getClassname());
    }

    protected CacheClass getCacheClass(String cacheClassName) throws Exception {
        RuntimeEnvironment rt = DBHelper.getRTEnvironment(pageContext);
        Database db = rt.getDBConnection();
        CacheClass cl = db.getCacheClass(cacheClassName);
        return cl;
    }

    protected void setAttributesFromRequest() throws JspException {
        // Explicit tag attributes win; request parameters fill only values that are still null.
        if (mClassName == null) {
            mClassName = DBHelper.getRequestParameter(pageContext, "classname");
        }

        if (mId == null) {
            // The id is looked up as "<class>.ID", "<class>.id", "id" and then "ID", stopping at
            // the first one found; with class Person the first try is Person.ID.
            mId = DBHelper.getRequestParameter(pageContext, mClassName + ".ID");
        }
        if (mId == null) {
            mId = DBHelper.getRequestParameter(pageContext, mClassName + ".id");
        }
        if (mId == null) {
            mId = DBHelper.getRequestParameter(pageContext, "id");
        }
        if (mId == null) {
            mId = DBHelper.getRequestParameter(pageContext, "ID");
        }
    }

    protected static void checkPersistentClass(Database db) throws CacheException {
        if (PERSISTENT == null) {
            PERSISTENT = db.getCacheClass(Persistent.getCacheClassName());
        }
    }

    protected static void checkStreamClass(Database db) throws CacheException {
        if (STREAM == null) {
            STREAM = db.getCacheClass(SerialStream.getCacheClassName());
        }
    }

    protected static String getDisplayName(RegisteredObject r) throws CacheException {
        if (r == null) return null;

        CacheClass cl =  r.getCacheClass();
        CacheField f = getDisplayNameField(cl);
        Object value = null;
        if (f != null) {
            value = f.get(r);
        }
        // Fallback order: the display field's value, then the persistent id as "Class[ID=...]",
        // then the object's own string form as "Class[OREF=...]".
        if (value != null) return value.toString();
        if (r instanceof Persistent) {
            value = ((Persistent)r).getId();
        }
        if (value != null) {
            return cl.getName() + "[ID=" + value.toString() + ']';
        }
        return cl.getName() + "[OREF=" + r + ']';
    }

    protected static String getDisplayName(CacheClass cl) throws CacheException {
        CacheField fName = getDisplayNameField(cl);
        // With no display field the ID column stands in, and ListTag then selects ID as the label
        // column for ID lists.
        if (fName == null) return "ID";
        return fName.getName();
    }

    /**
     * Returns true for Literal property, false for Swizzable property.
     */
    protected static boolean isLiteralProperty(String table, String name, PageContext p) throws JspException {
        // A name with an underscore after its first character is treated as literal without
        // consulting the schema.
        if (table.indexOf('_') > 0) {
            return true;
        }
        RuntimeEnvironment rt = DBHelper.getRTEnvironment(p);
        Database db = rt.getDBConnection();
        try {
            CacheClass cl = db.getCacheClass(table);
            CacheField f = cl.getField(name);
            // An unknown field counts as literal, so ListTag shows its raw values.
            if (f == null) return true;

            if (!CacheModifier.isLiteral(f.getModifiers())) return false;
            return true;

        } catch (CacheException x) {
            throw new JspException("Can not determine property type" + name + " in table " + table +
                    ": " + x.getMessage(), x);
        }
    }

    protected static String getDisplayName(String table, String propName, PageContext p) throws JspException {
        RuntimeEnvironment rt = DBHelper.getRTEnvironment(p);
        Database db = rt.getDBConnection();
        try {
            CacheClass cl = db.getCacheClass(table);
            CacheField f = cl.getField(propName);
            if (f == null) return "ID";
            // For a reference field the type is the referenced class, so a field pointing to class
            // Person that has a Name field yields "Person.Name"; an unknown field yields plain
            // "ID".
            cl = f.getType();
            String dName = getDisplayName(cl);
            return cl.getName() + '.' + dName;
        } catch (CacheException x) {
            throw new JspException("Can not determine display field for table " + table +
                                   " and property " + propName +
                                   ": " + x.getMessage(), x);
        }
    }

    protected static String getCrossTable(String table, String propName, PageContext p) throws JspException {
        RuntimeEnvironment rt = DBHelper.getRTEnvironment(p);
        Database db = rt.getDBConnection();
        try {
            CacheClass cl = db.getCacheClass(table);
            CacheField f = cl.getField(propName);
            // Null means the property is not a field of the table's class.
            if (f == null) return null;
            cl = f.getType();
            return cl.getName();
        } catch (CacheException x) {
            throw new JspException("Can not determine cross table for table " + table +
                                   " and property " + propName +
                                   ": " + x.getMessage(), x);
        }
    }

    protected static String getDisplayName(String table, PageContext p) throws JspException {
        RuntimeEnvironment rt = DBHelper.getRTEnvironment(p);
        Database db = rt.getDBConnection();
        try {
            CacheClass cl = db.getCacheClass(table);
            return getDisplayName(cl);
        } catch (CacheException x) {
            throw new JspException("Can not determine display field for table " + table +
                                   ": " + x.getMessage(), x);
        }
    }

    /**
     * Candidates are tried in a fixed order, capitalised before lower case: DisplayName, Name,
     * Code, Description, Value. The first field present wins, and null means none exists.
     */
    protected static CacheField getDisplayNameField(CacheClass cl) throws CacheException {
        CacheField fName = cl.getField("DisplayName");
        if (fName != null) return fName;
        fName = cl.getField("Name");
        if (fName != null) return fName;
        fName = cl.getField("name");
        if (fName != null) return fName;

        fName = cl.getField("Code");
        if (fName != null) return fName;
        fName = cl.getField("code");
        if (fName != null) return fName;

        fName = cl.getField("Description");
        if (fName != null) return fName;
        fName = cl.getField("description");
        if (fName != null) return fName;

        fName = cl.getField("Value");
        if (fName != null) return fName;
        fName = cl.getField("value");
        return fName;
    }

    protected boolean isPersistent(CacheClass cl) throws IOException {
        try {
            RuntimeEnvironment rt = DBHelper.getRTEnvironment(pageContext);
            Database db = rt.getDBConnection();

            checkPersistentClass(db);

            // Errors, such as those from the class lookup, are written to the page and to standard
            // output, and the method returns false instead of throwing.
            return PERSISTENT.isAssignableFrom(cl);

        } catch (Exception x) {
            JspWriter out = pageContext.getOut();
            out.println("ERROR: " + x.getMessage());
            x.printStackTrace(System.out);
        }
        return false;
    }

    protected boolean isStream(CacheClass cl) throws IOException {
        try {
            RuntimeEnvironment rt = DBHelper.getRTEnvironment(pageContext);
            Database db = rt.getDBConnection();

            checkStreamClass(db);

            return STREAM.isAssignableFrom(cl);

        } catch (Exception x) {
            JspWriter out = pageContext.getOut();
            out.println("ERROR: " + x.getMessage());
            x.printStackTrace(System.out);
        }
        return false;
    }

    /**
     * Clearing both fields lets the next setAttributesFromRequest call read them from the request
     * again.
     */
    public void  releaseRequestAttributes() {
        mId = null;
        mClassName = null;
    }

    private String mId;
    private String mClassName;

}
