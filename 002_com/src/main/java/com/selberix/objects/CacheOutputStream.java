/*
 * Adapts a BinaryStream as an OutputStream whose writes all go through write(byte[]). That method
 * picks one of three transfers: if the stream supports stream IO, the whole array goes to
 * JBindDatabase.sendBinaryStream for the stream's oref; otherwise, arrays shorter than OLD_LIMIT
 * go in one _write call and longer ones are split into OLD_LIMIT-sized chunks. The support check
 * is made once and kept in mStreamIOSupported.
 */
package com.selberix.objects;

import com.selberix.cache.jbind.JBindDatabase;
import com.selberix.classes.BinaryStream;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Serializable;

public class CacheOutputStream extends OutputStream implements Serializable{


    /**
     * Largest number of bytes sent in one _write call on the fallback path.
     */
    private static final int OLD_LIMIT = 30000;
	private BinaryStream mStream;
    private Boolean mStreamIOSupported = null;

    public CacheOutputStream(BinaryStream stream) throws CacheException {
		mStream = stream;
	}

	public void write(byte[] b, int off, int len) throws IOException {
		if (b == null) {
			throw new NullPointerException();
		}
		else if ((off < 0) || (off > b.length) || (len < 0) ||
				((off + len) > b.length) || ((off + len) < 0)) {
			throw new IndexOutOfBoundsException();
		} else if (len == 0) {
			return;
		}
		// Copies the requested slice into a new array, because write(byte[]) always sends a whole
		// array.
		byte[] bw = new byte[len];
		System.arraycopy(b, off, bw, 0, len);
		write(bw);
	}

	public void write(byte[] b) throws IOException {
		try {
            if (isStreamIOSupported()) {
                String oref = Streams.getOref(mStream);
                // The cast fails with ClassCastException if the stream's database is any other
                // Database type.
                JBindDatabase db = (JBindDatabase) mStream.getDatabase();
                db.sendBinaryStream(oref, new ByteArrayInputStream(b), b.length);
            } else if (b.length<OLD_LIMIT) mStream._write(b);
            else writeOldLongStream(b);

			
		} catch (CacheException x) {
			throw new CacheIOException(x);
		}
	}

    private void writeOldLongStream(byte [] b) throws CacheException {
        for (int off=0; off<b.length; off+=OLD_LIMIT) {
            // The last chunk takes the remainder, so 65000 bytes become 30000, 30000 and 5000.
            int len = b.length>off+OLD_LIMIT? OLD_LIMIT:(b.length-off);
            byte [] b32 = new byte[len];
            System.arraycopy(b, off, b32, 0, len);
            mStream._write(b32);
        }
    }

	public void write(int b) throws IOException {
		byte [] bw = new byte[1];
		// Keeps only the low 8 bits of b, as OutputStream.write(int) specifies.
		bw[0] = (byte) b;
		write(bw);
	}

	public void flush() throws IOException {
		try {
			mStream._flush();
		} catch (CacheException x) {
			throw new CacheIOException(x);
		}
	}

    private boolean isStreamIOSupported() throws IOException {
        if (mStreamIOSupported==null) {
            // With no stream, false is returned without being stored, so the check runs again on
            // the next call.
            if (mStream==null) return false;
            mStreamIOSupported = Streams.isStreamIOSupported(mStream);
        }
         return mStreamIOSupported.booleanValue();
    }

    public void rewind() throws CacheException {
        mStream._rewind();
    }

	public void close() throws IOException {
		// Flushes before rewinding, and a flush failure propagates, so the rewind is skipped.
		flush();
        try {
            rewind();
        } catch (CacheException x) {
            throw new IOException(x.toString());
        }
	}

}
