/*
 * Wraps a JDBC prepared statement built from a class query's metadata, from a raw SQL string, or
 * from a procedure name with a parameter count, and runs it with positional arguments. Every
 * public execute overload packs its arguments into Dataholder objects and passes them to the
 * protected execute, which binds them and calls executeQuery. mNumOfParameters stays -1 unless the
 * statement comes from query metadata or a procedure. Only in those cases are trailing unsupplied
 * parameters given defaults. isClosed reports true once the statement or its connection is gone.
 */
package com.selberix.objects;

import com.selberix.cache.Dataholder;
import com.selberix.jdbc.CachePreparedStatement;
import com.selberix.objects.reflect.CacheClass;
import com.selberix.objects.reflect.CacheQueryInfo;

import java.io.Serializable;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;

public class CacheQuery implements Serializable
{
	  private Database mDatabase;						/// database
	  private PreparedStatement mPreparedStatement;  /// JDBC statement object
	  /**
	   * A value of -1 means the count is unknown, and execute then fills no defaults.
	   */
	  private int mNumOfParameters;					/// Number of parameters

/**
 * Class constructor
 */
	  public CacheQuery(Database factory, String classname, String queryname)
	    throws CacheException {
		  super();
	    mNumOfParameters = -1;
	    mDatabase = factory;
	    // Resolves the class, then its named query, and prepareStatements takes both the count and
	    // the statement text from that metadata.
	    CacheClass cls = mDatabase.getCacheClass(classname);

	    CacheQueryInfo query = cls.getQuery(queryname);
	    prepareStatements(query);
	  }

	  public CacheQuery(Database factory, CacheQueryInfo query) throws CacheException
	  {
		  super();
	    mNumOfParameters = -1;
	    mDatabase = factory;
	    prepareStatements(query);
	  }

	  public CacheQuery(Database factory, String sqlstatement) throws CacheException
	  {
		  super();
	    mNumOfParameters = -1;
	    mDatabase = factory;
	    mPreparedStatement = mDatabase.prepareStatement(sqlstatement);
	  }

	  public CacheQuery(Database factory, String spName, int numParameters, int firstDefault) throws CacheException
	  {
	    mNumOfParameters = -1;
	    mDatabase = factory;
	    // The call text is built from the name and numParameters, and the count is kept so execute
	    // can default omitted parameters. For example, numParameters 3 with one argument defaults
	    // parameters 2 and 3.
	    String statement = Dataholder.makeQueryStatement(spName, numParameters);
	    mPreparedStatement = mDatabase.prepareCall(statement);
	    mNumOfParameters = numParameters;
	  }

	  public ResultSetMetaData getMetaData()
	    throws CacheException {
		  try {
			  return mPreparedStatement.getMetaData();
		  } catch (SQLException ex) {
		      throw new CacheServerException(ex);
		  }

	  }

	  public ResultSet execute()
	    throws CacheException
	  {
	    // An empty Dataholder array selects the protected overload directly, so nothing is bound,
	    // and with a known count every parameter gets its default.
	    Dataholder[] args = new Dataholder[0];
	    return execute(args);
	  }

	  public ResultSet execute(Object arg0)
	    throws CacheException
	  {
	    Object[] args = new Object[1];
	    args[0] = arg0;
	    return execute(args);
	  }

	  public ResultSet execute(Object arg0, Object arg1)
	    throws CacheException
	  {
	    Object[] args = new Object[2];
	    args[0] = arg0;
	    args[1] = arg1;
	    return execute(args);
	  }

	  public ResultSet execute(Object arg0, Object arg1, Object arg2)
	    throws CacheException
	  {
	    Object[] args = new Object[3];
	    args[0] = arg0;
	    args[1] = arg1;
	    args[2] = arg2;
	    return execute(args);
	  }

	  public ResultSet execute(Object[] args)
	    throws CacheException
	  {
	    // Each argument is converted in order, so array index i becomes JDBC parameter i+1.
	    Dataholder[] dargs = new Dataholder[args.length];
	    for (int i = 0; i < args.length; i++) {
	      dargs[i] = Dataholder.create(args[i]);
	    }
	    return execute(dargs);
	  }

	  protected ResultSet execute(Dataholder[] args)
	    throws CacheException
	  {
	    try
	    {
	      for (int i = 0; i < args.length; i++) {
	        // Binary-typed values are bound as bytes; others are checked through their string
	        // form, and an empty string is bound as SQL NULL.
	        if (Dataholder.isBinaryType(args[i].getType())) {
	          mPreparedStatement.setBytes(i + 1, args[i].getBinary());
	        }
	        else {
	          String str = args[i].getString();
	          if (str.length() == 0)
	            mPreparedStatement.setString(i + 1, null);
	          else
	            mPreparedStatement.setObject(i + 1, args[i].getObject());
	        }
	      }
	      // parameters not supplied get their default values
	      for (int i = args.length; i < mNumOfParameters; i++) {
	    	  ((CachePreparedStatement)mPreparedStatement).setDefault(i + 1);
	      }
	      // Any SQLException from binding or execution is rethrown as CacheServerException.
	      return mPreparedStatement.executeQuery();
	    } catch (SQLException ex) {
	    	throw new CacheServerException(ex);
	    }
	  }

		/**
		 * Close the prepared statement.
		 */

	  public void close()
	    throws CacheServerException
	  {
		  // A second close does nothing; the field is cleared only after close succeeds, so a
		  // failed close leaves the statement in place.
		  if (mPreparedStatement == null) return;
		  try {
		      mPreparedStatement.close();
		      mPreparedStatement = null;
		  } catch(SQLException x) {
			  throw new CacheServerException(x, "Failed to close statement: " + x.getMessage());
		  }
	  }

	  public boolean isClosed()
	    throws CacheServerException
	  {
		// An SQLException while inspecting the connection is reported as closed rather than
		// thrown.
		try {
			if (mPreparedStatement == null) return true;
			if (mPreparedStatement.getConnection() == null) return true;
			if (mPreparedStatement.getConnection().isClosed()) return true;
			return false;
		} catch (SQLException x) {
			return true;
		}
	  }

	  private void prepareStatements(CacheQueryInfo query)
	    throws CacheException
	  {
	    mNumOfParameters = query.getNumberOfParameters();
	    String statement = query.getStatement(mNumOfParameters);
	    mPreparedStatement = mDatabase.prepareCall(statement);
	  }

	  protected void finalize()
	    throws Throwable
	  {
		  super.finalize();
	  }
	}
