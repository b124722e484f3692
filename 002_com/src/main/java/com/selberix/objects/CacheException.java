/*
 * Checked exception carrying an int error code and an optional cause, which is kept in its own
 * field mCause rather than the standard Throwable cause. Every constructor writes an ERROR line
 * when Logger debugging is on, except the nolog one called with nolog true. getCode and getMessage
 * fall back on or append the cause, and printFullTrace prints the chain from the innermost
 * CacheException outward, ending with this exception's own trace.
 */
package com.selberix.objects;

import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.Serializable;
import java.io.Writer;

public class CacheException extends java.lang.Exception implements Serializable {
	/**
	 * 0 means no code is set, and getCode then consults a CacheException cause.
	 */
	protected int m_code = 0;
    protected Throwable mCause;

	/**
	 * No message is passed to super, so with a cause, getMessage yields the text "null caused by:
	 * " followed by the cause.
	 */
	public CacheException(Throwable x) {
        if (Logger.debugOn()) {
            Logger.out.println("ERROR: Exception occured: " + x.getMessage());
        }
        mCause = x;
    }

    public CacheException(Throwable x, String s) {
        super(s);
        if (Logger.debugOn()) {
            Logger.out.println("ERROR: Exception occured: " + s);
        }
        mCause = x;
    }

    public CacheException() {
		if (Logger.debugOn()) Logger.out.println("ERROR: Exception occured. No information available ");
		m_code = 0;
	}

	public CacheException(String errortext, boolean nolog) {
		super(errortext);
		if (!nolog) { if (Logger.debugOn()) Logger.out.println("ERROR: Exception occured: " + errortext); }
		m_code = 0;
	}

	public CacheException(String errortext) {
		super(errortext);
		if (Logger.debugOn()) Logger.out.println("ERROR: Exception occured: " + errortext);
		m_code = 0;
	}

	public CacheException(String errortext, int errorcode) {
		super(errortext);
		if (Logger.debugOn()) Logger.out.println("ERROR: Exception occured: " + errortext);
		m_code = errorcode;
	}

    public CacheException(String errortext, int errorcode, Throwable x) {
		super(errortext);
		if (Logger.debugOn()) Logger.out.println("ERROR: Exception occured: " + errortext);
		m_code = errorcode;
        mCause = x;
	}

	public int getCode() {
        // A nonzero code wins. A zero code is filled from a CacheException cause and kept, so a
        // wrapper with code 0 around a cause with code 5 returns 5 now and on later calls.
        if (m_code!=0) return m_code;
        if (mCause!=null && mCause instanceof CacheException) {
            m_code = ((CacheException) mCause).getCode();
        }
	    return m_code;
	}

    public String getMessage() {
        String str = super.getMessage();
        // The cause's toString is appended, for example "open failed caused by:
        // java.io.IOException: x".
        if (mCause!=null) str += " caused by: "+mCause.toString();
        return str;
    }

    public void printFullTrace(OutputStream out) {
        printFullTrace(new PrintWriter(out, true));
    }

    public void printFullTrace(Writer out) {
        PrintWriter pout;
        // Reuses the writer if it is already a PrintWriter, and otherwise wraps it with autoflush.
        if (out instanceof PrintWriter) pout = (PrintWriter) out; else pout = new PrintWriter(out, true);
        // The cause is printed first, recursively for CacheException causes, so the innermost
        // failure appears at the top and this exception's trace appears last.
        if (mCause instanceof CacheException) {
            ((CacheException) mCause).printFullTrace(pout);
        } else if (mCause!=null) {
            mCause.printStackTrace(pout);
        }
        printStackTrace(pout);
    }
}
