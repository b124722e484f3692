/*
 * Backs a character-stream value with one CacheReader and one CacheWriter over a shared in-memory
 * buffer. Reads first come from the supplied Reader. Any write appends to the CharArrayWriter and
 * closes and drops that Reader, so the next read rebuilds a reader over everything written so far.
 * mUnchanged stays true until a write changes the content, and getInForSetting returns null while
 * it holds; property access, setters and save do nothing.
 */
package com.selberix.cache.quick;

import com.selberix.cache.Dataholder;
import com.selberix.objects.CacheException;
import com.selberix.objects.CacheReader;
import com.selberix.objects.CacheWriter;

import java.io.CharArrayReader;
import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.Reader;

/**
 * This class is auxiliary the WRITER and READER objects support.
 */

class QuickReaderObject extends QuickCacheObject
{
  /**
   * Current input; it is null after any write or close and is rebuilt from mOS by check().
   */
  private Reader mIS;
  private CharArrayWriter mOS;
  
  public QuickReaderObject(TableBasedClass cls, Reader is, CharArrayWriter os)
  {
    super(cls);
    mIS = is;
    mOS = os;
    // -1 means nothing has been read yet, which the writer's change test depends on.
    mNumeberOfReadChars = -1;
    mUnchanged = true;
  }

  public Dataholder getProperty(String name, boolean isObject)
  {
    return null;
  }

  public void setProperty(String name, Dataholder value) throws CacheException
  {
  }

  public Object newJavaInstance() throws CacheException 
  {
    return getIn();
  }

  public Object newJavaInstance(boolean dynamic) throws CacheException
  {
    return newJavaInstance();
  }

  public int save(boolean deep) throws CacheException
  {
    return 0;
  }
     
  private QuickCacheWriter mOut = null;
  private QuickCacheReader mIn = null;
  private long mNumeberOfReadChars;
  private boolean mUnchanged;
  
  public CacheReader getIn() throws CacheException
  {
    if (mIn == null) mIn = new QuickCacheReader();
    return mIn;
  } 

  public CacheWriter getOut() throws CacheException
  {
    if (mOut == null) mOut = new QuickCacheWriter();
    return mOut;
  }

  private void nullifyInput() throws IOException
  {
    if (mIS != null) mIS.close();
    mIS = null;
  }
  
  protected boolean isInputClosed()
  {
    return mIS == null;
  }
  
  /**
   * Returns null while no write has marked the content changed; otherwise returns the shared
   * reader.
   */
  protected Reader getInForSetting() throws CacheException
  {
    if (mUnchanged) return null;
    return getIn();
  } 
  
  protected void close() throws CacheException
  {
    try
    {
      if (mIn != null) mIn.close();
      if (mOut != null) mOut.close();
    }
    catch (IOException e)
    {
      throw new CacheException(e, "Failed to close streams.");
    }
  }
  
  /**
   * Closes the reader and writer wrappers, if they were created, when the object is collected.
   */
  protected void finalize() throws Throwable
  {
    close();
    super.finalize();
  }

  class QuickCacheWriter extends CacheWriter
  {

    public QuickCacheWriter()
    {
      super(null);
    }

    public void rewind() throws CacheException
    {
      mOS.reset();
    }

    public void write(char[] b) throws IOException
    {
      mOS.write(b);
      // An empty write still counts as a change unless exactly zero characters have been read.
      // With nothing read yet the count is -1, so even writing an empty array sets mUnchanged to
      // false. The test uses the array length, not len.
      if ((b.length != 0) || (mNumeberOfReadChars != 0)) mUnchanged = false;
      // Dropping the input makes the next read see the written buffer instead of the original
      // stream.
      nullifyInput();
    }

    public void write(char[] b, int off, int len) throws IOException
    {
      mOS.write(b, off, len);
      if ( (b.length != 0) || (mNumeberOfReadChars != 0)) mUnchanged = false;
      nullifyInput();
    }

    public void close() throws IOException
    {
      if (mOS != null) mOS.close();
    }

    public void flush() throws IOException
    {
      mOS.flush();
    }
  }

  class QuickCacheReader extends CacheReader
  {
    public QuickCacheReader()
    {
      super(null);
    }

    public synchronized String read(int len) throws IOException
    {
      char[] b = new char[len];
      check();
      int n = mIS.read(b);
      // The first read replaces the -1 marker with its count; later reads add to the count.
      if (mNumeberOfReadChars < 0) mNumeberOfReadChars = n;
      else mNumeberOfReadChars += n;
      // End of stream (n of -1) and a zero-length read both come back as an empty string.
      if ( n > 0)  return new String(b, 0, n);
      else
      {
        return "";
      }
    }
    // overrides the default implementation
    public int read(char[] b, int off, int len) throws IOException 
    {
      check();
      int n = mIS.read(b, off, len);
      if (mNumeberOfReadChars < 0) mNumeberOfReadChars = n;
      else mNumeberOfReadChars += n;
      return n;
    }

    public boolean ready() throws IOException
    {
      check();
      return mIS.ready();
    }

    public boolean markSupported()
    {
      // if mIS == null, check() will create a CharArrayReader,
      // so then we simulate that it is markable.
      if (mIS == null)
    	  return true;
      return mIS.markSupported();
    }

    public synchronized void reset() throws IOException 
    {
      // The input cannot be rebuilt here, because after a write or close no mark remains to return
      // to.
      if (mIS == null) throw new IOException("Either nothing was marked or write occured afterwards");
      mIS.reset();
    }

    public synchronized void mark(int readlimit) throws IOException
    {
      check();
      mIS.mark(readlimit);  
    }

    public void close() throws IOException
    {
      nullifyInput();
    }

    public void rewind() throws CacheException
    {
      throw new CacheException("Operation is not supported with Light connection");  
    }

    public void seek(long pos) throws IOException
    {
      throw new IOException("Operation is not supported with Light connection");
    }

    public synchronized long tell()
    {
      throw new RuntimeException("Operation is not supported with Light connection");
    }

    /**
     * Rebuilds the input from all characters in mOS, so a read after writing returns the written
     * content from its start.
     */
    private void check()
    {
      if (mIS == null)
      {
        mIS = new CharArrayReader(mOS.toCharArray());
      }
    }
  }
  
}
