package com.selberix.codegenerator.java;

/**
 * Settings of the Java generator for the classes of one server: the host and port whose class
 * documentation the generated comments link to, and the documentation library (namespace) of the
 * classes.
 */
public class Java
{
	private String mHost;
	private int mPort;
	private String mCommentNameSpace;

	public Java(String host, int port, String commentNameSpace)
	{
		mHost = host;
		mPort = port;
		mCommentNameSpace = commentNameSpace;
	}

	public String getHost()
	{
		return mHost;
	}

	public int getPort()
	{
		return mPort;
	}

	public String getCommentNameSpace()
	{
		return mCommentNameSpace;
	}

	/**
	 * The Java class name of a server class: its last name part, without a leading '%'
	 * ("%Library.Persistent" gives "Persistent").
	 */
	public static String shortName(String className)
	{
		String name = className.substring(className.lastIndexOf('.') + 1);
		if (name.startsWith("%"))
			name = name.substring(1);
		return name;
	}
}
