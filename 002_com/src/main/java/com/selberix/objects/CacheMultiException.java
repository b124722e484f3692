/*
 * Collects several throwables behind one CacheException. add appends to a lazily created Vector,
 * and getMessage and printFullTrace list each collected item after the base message or trace. A
 * list given to the constructor is stored as passed, not copied, so later add calls also change
 * the caller's list.
 */
package com.selberix.objects;

import java.io.PrintWriter;
import java.io.Writer;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

/** This class aggregates several exceptions that together describe the failure
    of one action.
*/
public class CacheMultiException extends CacheException {
    /**
     * Stays null until a list is supplied or add is first called, and both output methods skip the
     * extra section while it is null.
     */
    private List mExceptions = null;

    public CacheMultiException(String msg) {
        super(msg);
    }

    public CacheMultiException(String msg, int errCode, Throwable source) {
        super(msg, errCode, source);
    }

    public CacheMultiException(String msg, List sources) {
        super(msg);
        mExceptions = sources;
    }

    public void add(Throwable x) {
        if (mExceptions==null) {
            mExceptions = new Vector();
        }
        mExceptions.add(x);
    }

    public String getMessage() {
        String str = super.getMessage();
        if (mExceptions==null) return str;
        str+=" Underlying exceptions: ";
        Iterator it = mExceptions.iterator();
        while (it.hasNext()) {
            // Each entry is bracketed, so two causes a and b give "msg Underlying exceptions: [a]
            // [b] " with a trailing space.
            str+="["+it.next().toString()+"] ";
        }
        return str;
    }

    public void printFullTrace(Writer out) {
        super.printFullTrace(out);
        PrintWriter pout = (out instanceof PrintWriter)? (PrintWriter) out : new PrintWriter(out);
        if (mExceptions==null) return;
        pout.println("Underlying exceptions: ");
        Iterator it = mExceptions.iterator();
        while (it.hasNext()) {
            try {
                // An entry that is not a Throwable makes the cast fail, so the catch prints a
                // placeholder line and the loop moves on to the next entry.
                Object x = it.next();
                if (x instanceof CacheException) {
                    ((CacheException) x).printFullTrace(pout);
                } else {
                    ((Throwable) x).printStackTrace(pout);
                }
            } catch (ClassCastException badx) {
                pout.println("<not an exception!!!>");
            }
        }
    }
}
