package com.selberix.jsp;

import com.selberix.cache.CacheClassLoader;
import com.selberix.objects.CacheDatabase;
import com.selberix.objects.Database;

import java.io.File;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

/**
	Tag handler that connects to Cache and stores the established
	Database connection in the session, where other tags and beans
	retrieve it.
*/
public class ConnectTag extends TagSupport {
   
	private Database mDB;     // connection

	// default connection attributes
	private String mUser;  
	private String mPassword;
	private String mNamespace;
	private int mPort = 1972;
	private String mHost = "localhost";
    
	private boolean mUseCustomClassLoader = true;
	private String mScratchDir = null;
	private String mClassDir = null;
  
    private static final String PROTOCOL = "jdbc:Cache"; 
    
    public ConnectTag()
	{
		mDB = null;
	}
	
	public int doStartTag() throws JspException
	{
		retrieveConnector();
		return SKIP_BODY;
	}
	
	public int doEndTag() throws JspException
	{
		try	
		{
			ifConnect();
		}
		catch (Exception x)
		{
			throw new JspException("Exception during connection: \n" + x.toString(), x);
		}
		
		storeConnector();
		mDB = null; // the container reuses this handler: the next page takes its session's connection
		return EVAL_PAGE;
	}
	
	/*
	Checks whether database connection is already set and creates
	a new one otherwise.
	*/
	public void ifConnect() throws Exception
	{
		if(mDB == null)
		{
			reConnect();
		}
	}
	
	public void reConnect() throws Exception
	{
		mDB = CacheDatabase.getDatabase(getURL(), getUser(), getPassword());
		
		if (mUseCustomClassLoader) {
			CacheClassLoader loader = new CacheClassLoader(getClass().getClassLoader(), 
														   getClassdir(), getScratchdir(), mDB);
			mDB.setClassLoader(loader);
		}
	}
	
	protected void storeConnector() throws JspException
	{
		DBHelper.setDBConnectionInSession(pageContext, mDB);
	}
	
	protected void retrieveConnector() throws JspException
	{
		if (mDB != null)
			return;

		if (pageContext == null)
        {
            if (DBHelper.getDefaultDebugLevel() > 0)
	            System.out.println("Can not create connector: Page context is null");
            return;
        }
		
		mDB = DBHelper.getDBConnectionFromSession(pageContext);
		if (mDB == null)
		{
			try
			{
				reConnect();
			}
			catch (Exception x)
			{
				x.printStackTrace();
				throw new JspException(x);
			}
			
		}
	}
	/*
	JDBC URL of the database, built from host, port and namespace.
	*/
	public String getURL()
	{
		return PROTOCOL + "://" + mHost + ':' + mPort + '/' + mNamespace;
	}
	
	/**
	User name for connection.
	*/
	public String getUser() 
	{
		return mUser;
	}
    
	public void setUser(String user) 
	{
		mUser = user;
	}

	/**
	User password for connection.
	*/
	public String getPassword() 
	{
		return mPassword;
	}

	public void setPassword(String pass)
	{
		mPassword = pass;
	}

	/**
	Namespace of the server to connect to.
	*/
	public String getNamespace()
	{
		return mNamespace;
	}
	
	public void setNamespace(String v)
	{
		mNamespace = v;
	}

	/**
	TCP/IP port number for connection. Default is 1972
	*/
	public String getPort()
	{
		return String.valueOf(mPort);
	}
	
	public void setPort(String port)
	{
		mPort = Integer.parseInt(port);
	}

	/** 
	Host name or IP address. Default = "localhost"
	*/
	public String getHost()
	{
		return mHost;
	}

	public void setHost(String host)
	{
		mHost = host;
	}

	public String getAutoload()
	{
		return String.valueOf(mUseCustomClassLoader);
	}

	public void setAutoload(String v)
	{
		mUseCustomClassLoader = Boolean.valueOf(v).booleanValue();
	}

	public String getScratchdir()
	{
		if (mScratchDir != null)
			return mScratchDir;
		
		return getWebInfDir() + File.separator + "src";
	}

	public void setScratchdir(String v)
	{
		mScratchDir = v;
	}

	public String getClassdir()
	{
		if (mClassDir != null)
			return mClassDir;
		
		return getWebInfDir() + File.separator + "classes";
	}

	public void setClassdir(String v)
	{
		mClassDir = v;
	}

	private String getWebInfDir()
	{
		HttpServletRequest r = (HttpServletRequest)pageContext.getRequest();
		String ctx = r.getContextPath();
		String path = pageContext.getServletContext().getRealPath("");
		return path +  File.separator + "WEB-INF";
	}
}
