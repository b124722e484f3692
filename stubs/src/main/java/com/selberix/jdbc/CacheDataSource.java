/*
 * Stand-in of the object database server's JDBC driver (package com.selberix.jdbc), which can't
 * be had: a data source of connections of CacheDriver.
 */
package com.selberix.jdbc;

import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;

import javax.sql.DataSource;

/**
 * Opens each connection through a new CacheDriver with the stored URL, user and password; the
 * login timeout and log writer are kept but never reach the driver.
 */
public class CacheDataSource implements DataSource, java.io.Serializable
{
	private String mURL;
	private String mUser;
	private String mPassword;
	private int mLoginTimeout;
	private transient PrintWriter mLog;

	public void setURL(String url) throws SQLException
	{
		if (!new CacheDriver().acceptsURL(url))
			throw new SQLException("Not a URL of this driver: " + url);
		mURL = url;
	}

	public void setUser(String user) throws SQLException
	{
		mUser = user;
	}

	public void setPassword(String password) throws SQLException
	{
		mPassword = password;
	}

	public Connection getConnection() throws SQLException
	{
		return getConnection(mUser, mPassword);
	}

	public Connection getConnection(String user, String password) throws SQLException
	{
		Properties p = new Properties();
		if (user != null)
			p.setProperty("user", user);
		if (password != null)
			p.setProperty("password", password);
		return new CacheDriver().connect(mURL, p);
	}

	public PrintWriter getLogWriter() { return mLog; }
	public void setLogWriter(PrintWriter out) { mLog = out; }
	public void setLoginTimeout(int seconds) { mLoginTimeout = seconds; }
	public int getLoginTimeout() { return mLoginTimeout; }
	public Logger getParentLogger() throws SQLFeatureNotSupportedException { throw new SQLFeatureNotSupportedException(); }
	public Object unwrap(Class iface) throws SQLException
	{
		if (iface.isInstance(this))
			return this;
		throw new SQLException("Not a wrapper for " + iface.getName());
	}
	public boolean isWrapperFor(Class iface) { return iface.isInstance(this); }
}
