/*
 * Exposes a BinaryStream as an InputStream that reads forward and tracks its own position in
 * mCurPos. Every read, skip and seek path ends in read(int len), which passes the requested count
 * in an IntegerHolder and takes the actual count back from it. Backward seeks, reset and close go
 * through rewind, which resets the server stream and zeroes mCurPos, after which seek moves
 * forward by reading and discarding data.
 */
package com.selberix.objects;

import com.selberix.classes.BinaryStream;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;

public class CacheInputStream extends InputStream implements Serializable {

	private BinaryStream mStream;
	/**
	 * Stays -1 until mark is called. A reset before any mark seeks to -1, which is below any
	 * position, so it rewinds, skips nothing and ends at 0.
	 */
	private long mMark ;
	private long mCurPos;

    /**
     * Caps each chunk that skip requests, so a 70000-byte skip becomes reads of 32000, 32000 and
     * 6000.
     */
    private final static int MAX_READ_LEN = 32000;


	public CacheInputStream(BinaryStream stream) throws CacheException {
		mStream = stream;
		mMark = -1;
		mCurPos =0;

		}

    public int read(byte[] b, int off, int len) throws IOException {
        if (b == null) {
            throw new NullPointerException();
        }
        if ((off < 0) || (off > b.length) || (len < 0) ||
                   ((off + len) > b.length) || ((off + len) < 0)) {
            throw new IndexOutOfBoundsException();
        } else if (len == 0) {
            return 0;
        }
        // read(len) may return fewer bytes, and an empty result becomes -1 to mark end of stream
        // as InputStream requires.
        byte[] br = read(len);
        len = br.length;
        if (len>0) System.arraycopy(br, 0, b, off, len);
        if (len==0) len = -1;
        return len;
    };



	public int read() throws IOException {
		byte[] b = read(1);
		// Masks the byte to 0..255, so 0xFF returns 255 rather than -1, which is reserved for end
		// of stream.
		if (b.length == 1) return b[0] & 0xFF; else return -1;
	}

    public void rewind() throws CacheException {
        mStream._rewind();
        mCurPos =0;

    }

    public synchronized long tell() {

       return mCurPos;
    }

    public  boolean markSupported() {
            return true;
    }

    public synchronized void mark(int readlimit) {
            mMark = mCurPos;
    }

    public synchronized void reset() throws IOException {
          seek(mMark);
    }

     public synchronized void seek(long pos) throws IOException {
        // Forward moves read and discard. Backward moves rewind to 0 and skip pos bytes, so
        // seek(10) from position 100 rereads 10 bytes.
        if (pos>mCurPos) skip(pos-mCurPos);
        else if (pos<mCurPos) {
            try {
                rewind();
            } catch (CacheException x) {
                throw new CacheIOException(x);
            }
            skip(pos);
        }
    }

    public long skip(long n) throws IOException {
        long l=0;
        while (n>0) {
            int r = (int) ((n>MAX_READ_LEN)? MAX_READ_LEN : n);
            int rr = read(r).length;
            l+=rr;
            n-=rr;
            // A short read means the data has ended, so the loop stops and returns only the bytes
            // actually skipped.
            if (rr<r) break;
        }
        return l;
    }

	public synchronized byte[] read(int len) throws IOException {
		byte[] br;
		try {

			// Carries the requested length in, and afterwards lh.value is read as the count
			// actually returned.
			IntegerHolder lh = new IntegerHolder(new Integer(len));

			br = mStream._read(lh);

			len = lh.value;
			// A zero or negative count returns an empty array and leaves mCurPos unchanged.
			if (len<=0) return new byte[0];
			mCurPos+=len;
			// A one-byte count with an empty array is treated as a single zero byte.
			if (len==1 && br.length ==0)
			{
				br = new byte[1];
				br[0] = 0;
			}
			if (len!=br.length) throw new IOException("Inconsistent data reading  Cache Stream: " + len + "/" +br.length);
		} catch (CacheException x) {
			throw new CacheIOException(x);
		}
		return br;
	}

	public int available() throws IOException {
		try {
			int size = mStream._sizeGet();
			// The remaining bytes are the server-reported size minus the local position.
			return (int) (size-mCurPos);
		} catch (CacheException x) {
			throw new CacheIOException(x);
		}
	}

	public void close() throws IOException {
		try {
			// Closing only rewinds, so the position returns to 0.
			rewind();
		} catch (CacheException x) {
			throw new IOException(x.toString());
		}
	}

}
