/*
 * Holds a binary stream value: reads come from the stream given to the constructor until the first
 * write, and after that from the bytes written so far. The inner input and output streams are each
 * created once, on demand, and share the outer fields mIS, mOS and mUnchanged. Each write drops
 * mIS, so the next read rebuilds it over mOS from the start. getInForSetting gives the owner the
 * written bytes, or null when no write has happened.
 */
package com.selberix.cache.quick;

import com.selberix.cache.Dataholder;
import com.selberix.objects.CacheException;
import com.selberix.objects.CacheInputStream;
import com.selberix.objects.CacheOutputStream;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A binary stream property of a light object: it reads the stream as loaded until something is
 * written, then what was written. Its owner saves it (see QuickReaderObject for characters).
 */
class QuickStreamObject extends QuickCacheObject
{
	private InputStream mIS;
	private ByteArrayOutputStream mOS = new ByteArrayOutputStream();
	/**
	 * Only the writes set this, to false, and nothing sets it back, so a rewind of the output
	 * stream leaves it false.
	 */
	private boolean mUnchanged = true;
	private QuickCacheInputStream mIn;
	private QuickCacheOutputStream mOut;

	public QuickStreamObject(TableBasedClass cls, InputStream is)
	{
		super(cls);
		mIS = is;
	}

	public Dataholder getProperty(String name, boolean isObject)
	{
		return null;
	}

	public void setProperty(String name, Dataholder value)
	{
	}

	/** The Java instance is the input stream itself. */
	public Object newJavaInstance() throws CacheException
	{
		return getIn();
	}

	public Object newJavaInstance(boolean dynamic) throws CacheException
	{
		return getIn();
	}

	/** Nothing is saved; the owning object carries the content. */
	public int save(boolean deep)
	{
		return 0;
	}

	public CacheInputStream getIn() throws CacheException
	{
		if (mIn == null)
			mIn = new QuickCacheInputStream();
		return mIn;
	}

	public CacheOutputStream getOut() throws CacheException
	{
		if (mOut == null)
			mOut = new QuickCacheOutputStream();
		return mOut;
	}

	/** What was written, or null when nothing was. */
	protected InputStream getInForSetting()
	{
		// A fresh stream on each call, so every caller reads the content from its first byte.
		return mUnchanged ? null : new ByteArrayInputStream(mOS.toByteArray());
	}

	private InputStream in()
	{
		// With no current stream, reads start over at byte 0 of everything written. Example: write
		// 3 bytes, read 1, write 2 more; the next read starts again at byte 0 of all 5.
		if (mIS == null)
			mIS = new ByteArrayInputStream(mOS.toByteArray());
		return mIS;
	}

	class QuickCacheInputStream extends CacheInputStream
	{
		QuickCacheInputStream() throws CacheException
		{
			super(null);
		}

		public int read(byte[] b, int off, int len) throws IOException
		{
			return in().read(b, off, len);
		}

		public int read() throws IOException
		{
			return in().read();
		}

		public synchronized byte[] read(int len) throws IOException
		{
			// A single read, so fewer than len bytes can come back. Example: len 10 with 4 bytes
			// left gives a 4-byte array, and end of stream (-1) gives an empty one.
			byte[] b = new byte[len];
			int n = in().read(b);
			if (n <= 0)
				return new byte[0];
			byte[] r = new byte[n];
			System.arraycopy(b, 0, r, 0, n);
			return r;
		}

		public long skip(long n) throws IOException
		{
			return in().skip(n);
		}

		public int available() throws IOException
		{
			return in().available();
		}

		public void rewind() throws CacheException
		{
			throw new CacheException("Operation is not supported with Light connection");
		}

		public void close() throws IOException
		{
			// Closing only drops the current stream; a later read reopens over mOS from the start.
			if (mIS != null)
				mIS.close();
			mIS = null;
		}
	}

	class QuickCacheOutputStream extends CacheOutputStream
	{
		QuickCacheOutputStream() throws CacheException
		{
			super(null);
		}

		public void write(byte[] b, int off, int len)
		{
			mOS.write(b, off, len);
			mUnchanged = false;
			// Drops the stream being read, so reads see the new bytes.
			mIS = null;
		}

		public void write(byte[] b)
		{
			write(b, 0, b.length);
		}

		public void write(int b)
		{
			mOS.write(b);
			mUnchanged = false;
			mIS = null;
		}

		public void flush()
		{
		}

		public void rewind()
		{
			// Clears the written bytes but leaves mUnchanged as it is.
			mOS.reset();
		}

		public void close()
		{
		}
	}
}
