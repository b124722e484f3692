package com.selberix.objects;

import com.selberix.classes.CharacterStream;

import java.io.IOException;
import java.io.Reader;
import java.io.Serializable;

/**
 * Reader that provides character data from a Cache character stream object.
 */
public class CacheReader extends Reader implements Serializable
{
  private CharacterStream mStream;
  /**
   * -1 means no mark. reset then calls seek(-1), which rewinds, and skip(-1) reads nothing, so the
   * reader ends at position 0.
   */
  private long mMark;  // Marked position;
  /**
   * Counts characters read since the last rewind. getSize subtracts it from the stream size to get
   * what remains.
   */
  private long mCurPos;  // Current file position;

  private static final int MAX_READ_LEN = 32000;

  public CacheReader(CharacterStream stream)
  {
	super();
    mStream = stream;
    mMark = -1;
    mCurPos = 0;
  }

/**
 * Read range of characters from Cache Java character stream object
 */
  public int read(char[] b, int off, int len)
    throws IOException
  {
    if (b == null)
      throw new NullPointerException();
    if ((off < 0) || (off > b.length) || (len < 0) ||
      (off + len > b.length) || (off + len < 0)) {
      throw new IndexOutOfBoundsException();
    }if (len == 0) {
      return 0;
    }
    // A null or empty result both mean end of stream and map to -1.
    String str = read(len);
    if (str == null)
      return -1;
    len = str.length();
    if (len == 0)
      return -1;
    str.getChars(0, len, b, off);
    return len;
  }

  public int read()
    throws IOException
  {
    String str;
    if ( ((str = read(1)) != null) && (str.length() == 1))
      return str.charAt(0);
    return -1;
  }

/**
 * Set current file position to 0.
 */
  public void rewind()
    throws CacheException
  {
    mStream._rewind();
    mCurPos = 0;
  }

/**
 * Get current file position.
 */
  public synchronized long tell()
  {
    return mCurPos;
  }

/**
 * Does the reader support mark/reset?
 */
  public boolean markSupported() {
    return true;
  }

/**
 * Place a mark in the stream.
 */
  public synchronized void mark(int readlimit)
    throws IOException
  {
    mMark = mCurPos;
  }

/**
 * Moves stream pointer to marked position.
 */
  public synchronized void reset()
    throws IOException
  {
    seek(mMark);
  }

/**
 * Move the current file position to <code>pos</code>.
 */
  public synchronized void seek(long pos)
    throws IOException
  {
    // Moving forward skips ahead. Moving back rewinds to 0 and reads forward pos characters.
    if (pos > mCurPos)
      skip(pos - mCurPos);
    else if (pos < mCurPos) {
	  try {
		rewind();
	  } catch (CacheException x) {
		  throw new CacheIOException(x);
	  }
      skip(pos);
    }
  }

/**
 * Skip char(s) of current file position.
 */
  public long skip(long n)
    throws IOException
  {
    long l = 0L;
    while (n > 0L) {
      // Reads in chunks of at most 32000, so n = 70000 gives 32000, 32000, 6000. A short chunk
      // means the end was reached.
      int r = (int)(n > 32000L ? 32000L : n);
      String s = read(r);
      int rr = (s == null) ? 0 : s.length();
      l += rr;
      n -= rr;
      if (rr < r)
        break;
    }
    return l;
  }

/**
 * Read <code>len</code> character(s) from current file position.
 */
  public synchronized String read(int len)
    throws IOException
  {
    try {
    	// Caps the request at the remaining characters: size 100, position 90, len 50 becomes 10.
    	// With nothing left it returns "" without calling the stream.
    	int size = getSize();
    	if (len> size) len = size;
    	if (len == 0) return "";
    	IntegerHolder lh = new IntegerHolder(new Integer(len));
    	String str = mStream._read(lh);
    	// The stream reports the actual count through the holder. A count of zero or less means no
    	// data, and null is returned.
    	len = lh.value;
      if (len <= 0) return null;
      mCurPos += len;
      // A count of 1 with an empty string is accepted. Any other gap between count and length is
      // an error, raised after mCurPos has already moved.
      if (!((len == 1) && (str.length() == 0)) && (len != str.length())) {
        throw new IOException("Inconsistent data reading  Cache Stream: "
          + len + "/" + str.length());
      }
      return str;
    } catch (CacheException x) {
      throw new CacheIOException(x);
    }
  }

/**
 * Does the data stream is ready for reading?
 */
  public boolean ready()
    throws IOException
  {
    try {
    	return getSize() > 0;
    } catch (CacheException x) {
      throw new CacheIOException(x);
    }
  }

/**
 * Rewind the stream.
 */
  public void close()
    throws IOException
  {
    // Closing only rewinds and leaves the stream usable.
    try {
      rewind();
    } catch (CacheException x) {
      throw new IOException(x.toString());
    }
  }

/**
 * Helper method: get number of characters remaining in the stream
 */
  private int getSize()
    throws CacheException
  {
	  int size = mStream._sizeGet();
	  return size - (int)mCurPos;
  }
}
