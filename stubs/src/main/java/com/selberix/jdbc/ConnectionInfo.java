/*
 * Stand-in of the object database server's JDBC driver (package com.selberix.jdbc), which can't
 * be had: the settings a connection gives the $List encoding of SysListProxy.
 */
package com.selberix.jdbc;

public class ConnectionInfo implements Cloneable
{
	/** Doubles travel as 8-byte IEEE values when true, as decimal text otherwise. */
	boolean mUseIEEEDouble;
	/** Strings with characters above 255 travel as Unicode when true. */
	boolean mIsUnicode;
	/** Character set of 8-bit strings; null means ISO-8859-1. */
	String mEncoding;

	public ConnectionInfo()
	{
		this(false, true, null);
	}

	public ConnectionInfo(boolean useIEEEDouble, boolean isUnicode, String encoding)
	{
		mUseIEEEDouble = useIEEEDouble;
		mIsUnicode = isUnicode;
		mEncoding = encoding;
	}

	/** doubleFormat 1 sends doubles as IEEE values, any other value as decimal text. */
	public ConnectionInfo(int doubleFormat, String encoding, boolean isUnicode)
	{
		this(doubleFormat == 1, isUnicode, encoding);
	}

	public boolean isIEEEDoubleSupported()
	{
		return mUseIEEEDouble;
	}

	public Object clone()
	{
		try
		{
			return super.clone();
		}
		catch (CloneNotSupportedException x)
		{
			throw new IllegalStateException(x.toString());
		}
	}
}
