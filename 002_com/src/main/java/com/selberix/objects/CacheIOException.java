/*
 * Adapts a CacheException to IOException so stream methods can throw it. The message names the
 * wrapped class and its message, and every trace-printing method delegates to the wrapped
 * exception, so output shows its chain instead of this wrapper's frames.
 */
package com.selberix.objects;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.Writer;

/** Thrown by input/output streams. Supports full stack trace printing.
*/
public class CacheIOException extends IOException {
    CacheException mCx;

    public CacheIOException(CacheException x) {
        // For example, a CacheException with message x gives "IOException due to
        // com.selberix.objects.CacheException: x"; a null x throws here.
        super("IOException due to "+x.getClass().getName()+": "+x.getMessage());
        mCx = x;
    }

    public void printFullTrace(OutputStream out) {
        mCx.printFullTrace(out);
    }

    public void printFullTrace(Writer out) {
        mCx.printFullTrace(out);
    }

    public void printStackTrace(PrintStream s) {
        mCx.printStackTrace(s);
    }

    public void printStackTrace() {
        mCx.printStackTrace();
    }

    public void printStackTrace(PrintWriter s) {
        mCx.printStackTrace(s);
    }
}
