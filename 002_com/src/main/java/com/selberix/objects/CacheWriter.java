/*
 * Writer that pushes characters into a Cache character stream. Every write ends in write(char[]).
 * When the stream supports it, that method ships the whole array through the JBindDatabase stream
 * transfer; otherwise it falls back to the stream's _write with a String. close flushes and then
 * rewinds the stream.
 */
package com.selberix.objects;

import com.selberix.cache.jbind.JBindDatabase;
import com.selberix.classes.CharacterStream;

import java.io.CharArrayReader;
import java.io.IOException;
import java.io.Serializable;
import java.io.Writer;

/**
 * Writer that provides character data to a Cache character stream object.
 */

public class CacheWriter extends Writer implements Serializable
{
  private CharacterStream mStream;

  /**
   * Caches the result of the stream-IO support check; null means the check has not run yet.
   */
  private Boolean mStreamIOSupported = null;

  public CacheWriter(CharacterStream stream)
  {
	super();
    mStream = stream;
  }
/**
 * Writes character data to Cache Java character stream object.
 */

   public void write(char[] b, int off, int len)
    throws IOException
  {
    if (b == null)
      throw new NullPointerException();

    if ((off < 0) || (off > b.length) || (len < 0) || (off + len > b.length) || (off + len < 0))
    {
      throw new IndexOutOfBoundsException();
    }if (len == 0) {
      return;
    }
    // The slice is copied because write(char[]) always sends the full array length.
    char[] bw = new char[len];
    System.arraycopy(b, off, bw, 0, len);
    write(bw);
  }

   public void write(char[] b)
    throws IOException
  {
    try {
      if (isStreamIOSupported()) {
        String oref = Streams.getOref(this.mStream);
        JBindDatabase db = (JBindDatabase)this.mStream.getDatabase();
        // The transfer uses the stream's oref and b.length, so the array must hold exactly the
        // characters to send.
        db.sendCharacterStream(oref, new CharArrayReader(b), b.length);
      } else {
        this.mStream._write(new String(b));
      }
    } catch (CacheException x) {
      throw new CacheIOException(x);
    }
  }

  private boolean isStreamIOSupported() throws IOException { if (this.mStreamIOSupported == null) {
      // A null stream returns false without caching, so the check runs again on later calls.
      if (this.mStream == null) {
        return false;
      }
      this.mStreamIOSupported = Streams.isStreamIOSupported(this.mStream);
    }
    return this.mStreamIOSupported.booleanValue();
  }

  public void write(int b)
    throws IOException
  {
    char[] bw = new char[1];
    // The char cast keeps only the low 16 bits of b.
    bw[0] = (char)b;
    write(bw);
  }

  public void flush()
    throws IOException
  {
    try {
      this.mStream._flush();
    } catch (CacheException x) {
      throw new CacheIOException(x);
    }
  }
/**
 * Set file pointer to 0 from Java character stream object.
 */

  public void rewind()
    throws CacheException
  {
    this.mStream._rewind();
  }

  public void close()
    throws IOException
  {
    flush();
    try {
      rewind();
    } catch (CacheException x) {
      throw new IOException(x.toString());
    }
  }
}
