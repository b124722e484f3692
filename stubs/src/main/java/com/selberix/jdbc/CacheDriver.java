/*
 * Stand-in of the object database server's JDBC driver (package com.selberix.jdbc), which can't
 * be had. It takes URLs jdbc:Cache://host:port/NAMESPACE[/logfile]: host, port and log file are
 * accepted and ignored; the namespace names an H2 database in the folder of the system property
 * selberix.server.dir (default: the folder selberix-server in java.io.tmpdir), opened in H2's
 * mixed mode so that several JVMs share it.
 */
package com.selberix.jdbc;

import java.io.File;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;

public class CacheDriver implements Driver
{
	static final String PREFIX = "jdbc:Cache:";

	static
	{
		try
		{
			DriverManager.registerDriver(new CacheDriver());
		}
		catch (SQLException x)
		{
			throw new ExceptionInInitializerError(x);
		}
	}

	public boolean acceptsURL(String url)
	{
		return url != null && url.regionMatches(true, 0, PREFIX, 0, PREFIX.length());
	}

	public Connection connect(String url, Properties info) throws SQLException
	{
		if (!acceptsURL(url))
			return null;
		String rest = url.substring(PREFIX.length());
		if (rest.startsWith("//"))
			rest = rest.substring(2);
		String[] parts = rest.split("/");
		if (parts.length < 2 || parts[1].length() == 0)
			throw new SQLException("No namespace in URL " + url);
		String namespace = parts[1];
		File dir = new File(System.getProperty("selberix.server.dir",
			new File(System.getProperty("java.io.tmpdir"), "selberix-server").getPath()));
		dir.mkdirs();
		String h2 = "jdbc:h2:file:" + new File(dir, namespace).getAbsolutePath()
			+ ";AUTO_SERVER=TRUE";
		Properties p = new Properties();
		p.setProperty("user", info == null || info.getProperty("user") == null ? "" : info.getProperty("user"));
		p.setProperty("password", info == null || info.getProperty("password") == null ? "" : info.getProperty("password"));
		return new CacheConnection(url, namespace, org.h2.Driver.load().connect(h2, p));
	}

	public DriverPropertyInfo[] getPropertyInfo(String url, Properties info)
	{
		return new DriverPropertyInfo[0];
	}

	public int getMajorVersion()
	{
		return 1;
	}

	public int getMinorVersion()
	{
		return 0;
	}

	public boolean jdbcCompliant()
	{
		return false;
	}

	public Logger getParentLogger() throws SQLFeatureNotSupportedException
	{
		throw new SQLFeatureNotSupportedException();
	}
}
