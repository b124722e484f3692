/*
 * A JSP tag that creates a new, unsaved object of the requested class, keeps it in the session and
 * renders it as an editable form. The constructor turns edit mode on and save off. doEndTag fills
 * the class name and id from the request, then newObjectForm builds the object through newObject
 * and dumps its fields with an HTML dumper. The session-prefixed id set by newObject lets later
 * pages find the object again, and getEditURL carries that id.
 */
package com.selberix.jsp;

import com.selberix.classes.Persistent;
import com.selberix.objects.CacheException;
import com.selberix.objects.ObjectDump;
import com.selberix.objects.reflect.CacheClass;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;

public class NewTag extends DumpTag {

    @Override
    public String getEditURL() {
        // With class Person this yields "view.jsp?classname=Person&id=" followed by the session id
        // from newObject and "&edit=true&save=false", plus "&" and the origin reference when one
        // exists.
        String url = editURL + 
                     "?classname=" + getClassname() +
                     "&id=" + getId() +
                     "&edit=true" +
                     "&save=false";
        String origin = getOriginRef();
        if (origin != null) {
            url = url + '&' + origin; 
        }
        return url;
    }

    public void setEditURL(String v) { editURL = v; }

    public NewTag () {
        super();
        setEdit(true);
        setSave(false);
        editURL = "view.jsp";
    }

    @Override
    public int doEndTag() throws JspException {
        try {
            setAttributesFromRequest();
            newObjectForm();
        }
        catch (CacheException x) {
            // A database error is reported on the page, with its message escaped and its full
            // trace written to the same writer, and the page continues; other errors abort the
            // tag.
            JspWriter out = pageContext.getOut();
                try {
                    out.println(escapeHtml(x.getMessage()));
                }
                catch (IOException y) {}
            x.printFullTrace(out);
        }
        catch (Exception x) {
            x.printStackTrace();
            throw new JspException("Exception dumping object", x);
        }
        return EVAL_PAGE;
    }

    private synchronized void newObjectForm() throws Exception {
        beingDumped = newObject();
        ObjectDump ow = new ObjectDump(beingDumped);

        DumpTag.HtmlDumper dumper = new DumpTag.HtmlDumper();
        JspWriter out =  pageContext.getOut();
        out.println("<h2>Object Of Class: " + escapeHtml(getClassname()) + "</h2>");
        ow.dump(dumper);
        dumper.close();
    }

    private static String escapeHtml(String s) {
        // String.valueOf turns a null argument into the text "null"; for example "a<b" becomes
        // "a&lt;b".
        String str = String.valueOf(s);
        StringBuilder b = new StringBuilder(str.length());
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            switch (c) {
                case '&': b.append("&amp;"); break;
                case '<': b.append("&lt;"); break;
                case '>': b.append("&gt;"); break;
                case '"': b.append("&quot;"); break;
                case '\'': b.append("&#39;"); break;
                default: b.append(c);
            }
        }
        return b.toString();
    }

    protected com.selberix.classes.Persistent newObject() throws Exception {
        CacheClass cl = getCacheClass();
        Persistent p = (Persistent) cl.newInstance("");
        String key = cl.getName() + '.' + p.getOref();
        // The prefix makes openObject in ObjectTagSupport load this object from the session rather
        // than from the database.
        setId(ObjectTagSupport.SESSION_ID_PREFIX + key);
        DBHelper.storeInSession(pageContext, key, p);
        return p;
    }

    String editURL;
}
