package com.selberix.cache.serial;

import com.selberix.cache.metadata.MetadataFactory;
import com.selberix.objects.CacheException;
import com.selberix.objects.reflect.CacheClass;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;
import java.util.HashMap;
import java.util.Map;

/**
 * Class metadata for the client-only SerialObjectFactory, read over its JDBC connection: each class
 * once, from its table; the static dictionary from the server's stored procedure.
 */
public class CacheMetadataFactory implements MetadataFactory
{
	private SerialObjectFactory mFactory;
	private Connection mConnection;
	private Map mClasses = new HashMap();

	public CacheMetadataFactory(SerialObjectFactory factory, Connection con) throws SQLException
	{
		mFactory = factory;
		mConnection = con;
	}

	/** The SQL that finds the class projected to a Java class (parameter: the Java class name). */
	public static String getCacheClassForJavaClassSQL()
	{
		return "SELECT Name FROM %Dictionary.CompiledClass WHERE ClientName = ?";
	}

	public byte[] getStaticDictionary() throws SQLException
	{
		CallableStatement cs = mConnection.prepareCall("{ call %Library.CPPStoredProc_getStaticDictionary(?) }");
		try
		{
			cs.registerOutParameter(1, Types.BINARY);
			cs.setBytes(1, new byte[0]);
			cs.execute();
			return cs.getBytes(1);
		}
		finally
		{
			cs.close();
		}
	}

	public synchronized CacheClass getCacheClass(String name) throws CacheException
	{
		CacheClass cls = (CacheClass)mClasses.get(name);
		if (cls == null)
		{
			cls = new SerialCacheClass(mFactory, mConnection, name);
			mClasses.put(name, cls);
		}
		return cls;
	}

	public synchronized void close()
	{
		mClasses.clear();
	}
}
