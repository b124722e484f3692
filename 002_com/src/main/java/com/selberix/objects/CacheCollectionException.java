/*
 * Unchecked exception that either carries its own message or wraps a checked CacheException. When
 * a source is wrapped, the code, message and every trace output are taken from that source.
 * Without one, it behaves as a plain RuntimeException whose code is -1.
 */
package com.selberix.objects;

import java.io.OutputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.Serializable;
import java.io.Writer;

public class CacheCollectionException extends RuntimeException implements Serializable {
    private com.selberix.objects.CacheException mSource;

    public CacheCollectionException(String message) {
        super(message);
    }

    /**
     * No message is passed to super, so getMessage depends entirely on mSource, and a null x
     * leaves the message null.
     */
    public CacheCollectionException(CacheException x) {
          mSource = x;
    }

    public CacheException getCacheCause() {
        return mSource;
    }

    public int getCode() {
        // -1 signals that no CacheException is wrapped.
        if (mSource!=null) return mSource.getCode();
        else return -1;
    }

    public String getMessage() {
        if (mSource!=null) return mSource.getMessage();
        else return super.getMessage();
    }

    public void printStackTrace(PrintWriter out) {
        if (mSource!=null) mSource.printFullTrace(out);
        else super.printStackTrace(out);
    }


    public void printStackTrace(PrintStream out) {
        if (mSource!=null) mSource.printFullTrace(out);
        else super.printStackTrace(out);
    }

    public void printFullTrace(OutputStream out) {
        // Without a source, this falls back to the standard trace, wrapped in an autoflushing
        // PrintStream.
        if (mSource!=null) mSource.printFullTrace(out);
        else printStackTrace(new PrintStream(out, true));
    }

    public void printFullTrace(Writer out) {
        if (mSource!=null) mSource.printFullTrace(out);
        else printStackTrace(new PrintWriter(out, true));
    }
}
