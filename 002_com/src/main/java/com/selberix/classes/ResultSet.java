/*
 * Runs a server query and reads its rows in one of two modes. When m_cachequery is set, by the
 * class-and-query or SQL constructors, execute runs it through CacheQuery and stores the JDBC
 * result set in m_resultset, which next and the typed getters then read. When m_cachequery is
 * null, as after the object-reference constructor or closeSQL, execute, next, getColumnCount and
 * getString go to the SysResultSet base methods instead. Parameters are gathered by the set
 * methods into the 1-based m_args array before execute, and close and closeSQL release the JDBC
 * result set and the base object.
 */
package com.selberix.classes;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.jdbc.ConnectionInfo;
import com.selberix.jdbc.SysListProxy;
import com.selberix.objects.CacheException;
import com.selberix.objects.CacheQuery;
import com.selberix.objects.CacheServerException;
import com.selberix.objects.Database;
import com.selberix.objects.ResultSetColumn;
import com.selberix.objects.StatusCode;
import com.selberix.objects.StatusCodeHolder;

import java.math.BigDecimal;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;

public class ResultSet extends SysResultSet {

		/**
		 * Null selects the SysResultSet base path in execute, next, getColumnCount and getString;
		 * closeSQL resets it to null.
		 */
		protected CacheQuery m_cachequery;
    /**
     * Assigned only by execute in query mode, so it stays null until then; isOpen and every getter
     * test it.
     */
    protected java.sql.ResultSet m_resultset;
    /**
     * Parameter i is held in slot i-1; the array starts empty and grows on demand in each setter.
     */
    protected Dataholder[] m_args;

    public ResultSet(Database factory, String classname, String queryname ) throws CacheException {
				
				// The base receives classname and queryname joined by a colon, e.g.
				// "Sample.Person" and "ByName" give "Sample.Person:ByName".
				super( factory, classname+":"+queryname );
				m_args = new Dataholder[0];
				m_cachequery = new CacheQuery(factory, classname, queryname);
    }

    public ResultSet(CacheObject ref) throws CacheException {
				
				super( ref );
				m_args = new Dataholder[0];
				m_cachequery = null;
    }

    public ResultSet(Database factory, String sql, int idColumn) throws CacheException {
				
				super( factory );
				m_args = new Dataholder[0];
				m_cachequery = new CacheQuery(factory, sql);
    }

    /**
     * Without a CacheQuery the count comes from the base object; otherwise it comes from the
     * query's JDBC metadata, with SQLException rewrapped as CacheServerException.
     */
    public int getColumnCount() throws CacheException {
				
				if( m_cachequery == null )  return super._getColumnCount();
				try {
						return m_cachequery.getMetaData().getColumnCount();
				}
				catch( SQLException ex ) {
						throw new CacheServerException( ex );
				}
    }
		
		/**
		 * Builds one ResultSetColumn per column from the query metadata; JDBC numbers columns from
		 * 1, so for three columns cols[0], cols[1] and cols[2] get numbers 1, 2 and 3.
		 */
		public ResultSetColumn[] getColumns() throws CacheException {
				
				try {
						ResultSetMetaData meta = m_cachequery.getMetaData();	
						int columncount = meta.getColumnCount();
						ResultSetColumn[] cols = new ResultSetColumn[ columncount ];
						for( int i = 1; i <= columncount; i++ ) {
								cols[i-1] = new ResultSetColumn(
								i,	meta.getColumnName(i), meta.getColumnLabel(i), meta.getColumnTypeName(i)
								);
						}
						return cols;
				}
				catch( SQLException ex ) {
						throw new CacheServerException( ex );
				}
		}

    /**
     * Finalization runs closeSQL, which closes the JDBC result set and the base object and then
     * drops the query.
     */
    protected void finalize() throws CacheException {	closeSQL(); }

    /**
     * Replaces the array rather than clearing slots, so the next setter grows it again from length
     * zero.
     */
    public void clearParameters() {
        m_args = new Dataholder[0];
    }

    /**
     * Indexes are 1-based: an index past the current length grows the array to exactly index
     * slots, copying earlier values, so skipped parameters stay null; e.g. with two slots,
     * setBoolean(4, true) makes four slots with parameter 3 null and parameter 4 TRUE. Index 0 or
     * below throws ArrayIndexOutOfBoundsException. Every setter below repeats this growth step.
     */
    public void setBoolean(int index, boolean value) throws CacheException {
        if (index > m_args.length) {
            Dataholder[] newargs = new Dataholder[index];
            System.arraycopy(m_args, 0, newargs, 0, m_args.length);
            m_args = newargs;
        }
				m_args[index - 1] = new Dataholder(new Boolean(value));
    }
		
		public void setInt(int index, int value) throws CacheException {
        if (index > m_args.length) {
            Dataholder[] newargs = new Dataholder[index];
            System.arraycopy(m_args, 0, newargs, 0, m_args.length);
            m_args = newargs;
        }
				m_args[index - 1] = new Dataholder(new Integer(value));
    }
		
		public void setLong(int index, long value) throws CacheException {
        if (index > m_args.length) {
            Dataholder[] newargs = new Dataholder[index];
            System.arraycopy(m_args, 0, newargs, 0, m_args.length);
            m_args = newargs;
        }
				m_args[index - 1] = new Dataholder(new Long(value));
    }
		
		public void setDate(int index, java.sql.Date value) throws CacheException {
        if (index > m_args.length) {
            Dataholder[] newargs = new Dataholder[index];
            System.arraycopy(m_args, 0, newargs, 0, m_args.length);
            m_args = newargs;
        }
				m_args[index - 1] = new Dataholder(value);
    }
		
		public void setTime(int index, java.sql.Time value) throws CacheException {
        if (index > m_args.length) {
            Dataholder[] newargs = new Dataholder[index];
            System.arraycopy(m_args, 0, newargs, 0, m_args.length);
            m_args = newargs;
        }
				m_args[index - 1] = new Dataholder(value);
    }
		
		public void setTimestamp(int index, java.sql.Timestamp value) throws CacheException {
        if (index > m_args.length) {
            Dataholder[] newargs = new Dataholder[index];
            System.arraycopy(m_args, 0, newargs, 0, m_args.length);
            m_args = newargs;
        }
				m_args[index - 1] = new Dataholder(value);
    }
		
		/**
		 * The value is wrapped with the explicit constant 384 instead of being typed by its Java
		 * class like the other setters.
		 */
		public void setSysList(int index, Object value) throws CacheException {
        if (index > m_args.length) {
            Dataholder[] newargs = new Dataholder[index];
            System.arraycopy(m_args, 0, newargs, 0, m_args.length);
            m_args = newargs;
        }
				m_args[index - 1] = new Dataholder(384, value);
    }
		
		public void setString(int index, String value) throws CacheException {
        if (index > m_args.length) {
            Dataholder[] newargs = new Dataholder[index];
            System.arraycopy(m_args, 0, newargs, 0, m_args.length);
            m_args = newargs;
        }
				m_args[index - 1] = new Dataholder(value);
    }
		
		public void setDouble(int index, double value) throws CacheException {
        if (index > m_args.length) {
            Dataholder[] newargs = new Dataholder[index];
            System.arraycopy(m_args, 0, newargs, 0, m_args.length);
            m_args = newargs;
        }
				m_args[index - 1] = new Dataholder(new Double(value));
    }
		
		public void setBigDecimal(int index, BigDecimal value) throws CacheException {
        if (index > m_args.length) {
            Dataholder[] newargs = new Dataholder[index];
            System.arraycopy(m_args, 0, newargs, 0, m_args.length);
            m_args = newargs;
        }
				m_args[index - 1] = new Dataholder(value);
    }
		
		/**
		 * m_args is passed as it stands, so every parameter must be set first; in query mode the
		 * new JDBC result set replaces m_resultset, while the base path leaves m_resultset
		 * untouched.
		 */
		public void execute() throws CacheException {
				if( m_cachequery == null ) super._execute( m_args );
				else m_resultset = m_cachequery.execute( m_args );
    }
		
    /**
     * An existing query-mode result set is returned as is; otherwise the SysDatabase supplies one
     * keyed by this object's ZRef cast to String, so getDatabase must return a SysDatabase here.
     */
    public java.sql.ResultSet asJDBCResultSet() throws CacheException {
				
				if( m_resultset != null ) return m_resultset;
        
				SysDatabase db = (SysDatabase)getDatabase();
				return db.getCacheResultSet((String)getZRef());
    }

    /**
     * Base path: _next fills a StatusCodeHolder, which parseStatus checks before the Integer
     * result is read; 0 gives false and any other value, e.g. 1, gives true. Query path: execute
     * must have run first, or a ResultSetNotOpened CacheServerException is thrown.
     */
    public boolean next() throws CacheException {
				
				if( m_cachequery == null ) {
						StatusCodeHolder sch = new StatusCodeHolder(null);
						Integer ret = super._next(sch);
						getDatabase().parseStatus((StatusCode)sch.getValue());
						return (ret.intValue() == 0)?false:true;
        }
        else {
						try {	
								if( m_resultset == null ) {
										throw new  CacheServerException( "ResultSetNotOpened" );
								}
								return m_resultset.next();
						}
						catch( SQLException ex ) {
								throw new CacheServerException( ex );
						}
				}
    }
		
		/**
		 * Each typed getter checks that execute has set m_resultset before reading it and rewraps
		 * SQLException as CacheServerException; the int overloads take 1-based column numbers and
		 * the String overloads take column names.
		 */
		public boolean getBoolean(int index) throws CacheException {
				try {	
						if( m_resultset == null ) {
								 throw new  CacheServerException( "ResultSetNotOpened" );
						}
						return m_resultset.getBoolean( index );
				}
				catch( SQLException ex ) {
						throw new CacheServerException( ex );
				}
    }
		
		public boolean getBoolean(String name) throws CacheException {
				try {	
						if( m_resultset == null ) {
								 throw new  CacheServerException( "ResultSetNotOpened" );
						}
						return m_resultset.getBoolean( name );
				}
				catch( SQLException ex ) {
						throw new CacheServerException( ex );
				}
    }
		
		public int getInt(int index) throws CacheException {
				try {	
						if( m_resultset == null ) {
								 throw new  CacheServerException( "ResultSetNotOpened" );
						}
						return m_resultset.getInt( index );
				}
				catch( SQLException ex ) {
						throw new CacheServerException( ex );
				}
    }
		
		public int getInt(String name) throws CacheException {
				try {	
						if( m_resultset == null ) {
								 throw new  CacheServerException( "ResultSetNotOpened" );
						}
						return m_resultset.getInt( name );
				}
				catch( SQLException ex ) {
						throw new CacheServerException( ex );
				}
    }
		
		public long getLong(int index) throws CacheException {
				try {	
						if( m_resultset == null ) {
								 throw new  CacheServerException( "ResultSetNotOpened" );
						}
						return m_resultset.getLong( index );
				}
				catch( SQLException ex ) {
						throw new CacheServerException( ex );
				}
    }
		
		public long getLong(String name) throws CacheException {
				try {	
						if( m_resultset == null ) {
								 throw new  CacheServerException( "ResultSetNotOpened" );
						}
						return m_resultset.getLong( name );
				}
				catch( SQLException ex ) {
						throw new CacheServerException( ex );
				}
    }
		
		public java.sql.Date getDate(int index) throws CacheException {
				try {	
						if( m_resultset == null ) {
								 throw new  CacheServerException( "ResultSetNotOpened" );
						}
						return m_resultset.getDate( index );
				}
				catch( SQLException ex ) {
						throw new CacheServerException( ex );
				}
    }
		
		public java.sql.Date getDate(String name) throws CacheException {
				try {	
						if( m_resultset == null ) {
								 throw new  CacheServerException( "ResultSetNotOpened" );
						}
						return m_resultset.getDate( name );
				}
				catch( SQLException ex ) {
						throw new CacheServerException( ex );
				}
    }
		
		public java.sql.Time getTime(int index) throws CacheException {
				try {	
						if( m_resultset == null ) {
								 throw new  CacheServerException( "ResultSetNotOpened" );
						}
						return m_resultset.getTime( index );
				}
				catch( SQLException ex ) {
						throw new CacheServerException( ex );
				}
    }
		
		public java.sql.Time getTime(String name) throws CacheException {
				try {	
						if( m_resultset == null ) {
								 throw new  CacheServerException( "ResultSetNotOpened" );
						}
						return m_resultset.getTime( name );
				}
				catch( SQLException ex ) {
						throw new CacheServerException( ex );
				}
    }
		
		public java.sql.Timestamp getTimestamp(int index) throws CacheException {
				try {	
						if( m_resultset == null ) {
								 throw new  CacheServerException( "ResultSetNotOpened" );
						}
						return m_resultset.getTimestamp( index );
				}
				catch( SQLException ex ) {
						throw new CacheServerException( ex );
				}
    }
		
		public java.sql.Timestamp getTimestamp(String name) throws CacheException {
				try {	
						if( m_resultset == null ) {
								 throw new  CacheServerException( "ResultSetNotOpened" );
						}
						return m_resultset.getTimestamp( name );
				}
				catch( SQLException ex ) {
						throw new CacheServerException( ex );
				}
    }
		
		/**
		 * Reads the column as raw bytes and builds the list object from them together with the
		 * connection info of the database, which must be a SysDatabase.
		 */
		public Object getSysList(int index) throws CacheException {
				try {	
						if( m_resultset == null ) {
								 throw new  CacheServerException( "ResultSetNotOpened" );
						}
						byte[] bdata = m_resultset.getBytes( index );
						ConnectionInfo cInfo = ((SysDatabase)getDatabase()).getConnectionInfo();
						return SysListProxy.createSysList(bdata,cInfo);		
				}
				catch( SQLException ex ) {
						throw new CacheServerException( ex );
				}
    }
		
		public Object getSysList(String name) throws CacheException {
				try {	
						if( m_resultset == null ) {
								 throw new  CacheServerException( "ResultSetNotOpened" );
						}
						byte[] bdata = m_resultset.getBytes( name );
						ConnectionInfo cInfo = ((SysDatabase)getDatabase()).getConnectionInfo();
						return SysListProxy.createSysList(bdata,cInfo);		
				}
				catch( SQLException ex ) {
						throw new CacheServerException( ex );
				}
    }
		
		/**
		 * Unlike the other typed getters, this has a base path: without a CacheQuery it reads the
		 * column through _getData with a boxed index and never touches m_resultset.
		 */
		public String getString(int index) throws CacheException {
				
				if( m_cachequery == null ) return super._getData( new Integer(index) );
				else {
						try {	
								if( m_resultset == null ) {
										 throw new  CacheServerException( "ResultSetNotOpened" );
								}
								return m_resultset.getString( index );
						}
						catch( SQLException ex ) {
								throw new CacheServerException( ex );
						}
				}
    }
		
		public String getString(String name) throws CacheException {
				
				// The base path looks the column up by name through _getDataByName.
				if( m_cachequery == null ) return super._getDataByName( name );
				else {
	      		try {	
								if( m_resultset == null ) {
										 throw new  CacheServerException( "ResultSetNotOpened" );
								}
								return m_resultset.getString( name );
						}
						catch( SQLException ex ) {
								throw new CacheServerException( ex );
						}
				}
    }
		
		public double getDouble(int index) throws CacheException {
				try {	
						if( m_resultset == null ) {
								 throw new  CacheServerException( "ResultSetNotOpened" );
						}
						return m_resultset.getDouble( index );
				}
				catch( SQLException ex ) {
						throw new CacheServerException( ex );
				}
    }
		
		public double getDouble(String name) throws CacheException {
				try {	
						if( m_resultset == null ) {
								 throw new  CacheServerException( "ResultSetNotOpened" );
						}
						return m_resultset.getDouble( name );
				}
				catch( SQLException ex ) {
						throw new CacheServerException( ex );
				}
    }
		
		public BigDecimal getBigDecimal(int index) throws CacheException {
				try {	
						if( m_resultset == null ) {
								 throw new  CacheServerException( "ResultSetNotOpened" );
						}
						return m_resultset.getBigDecimal( index );
				}
				catch( SQLException ex ) {
						throw new CacheServerException( ex );
				}
    }
		
		public BigDecimal getBigDecimal(String name) throws CacheException {
				try {	
						if( m_resultset == null ) {
								 throw new  CacheServerException( "ResultSetNotOpened" );
						}
						return m_resultset.getBigDecimal( name );
				}
				catch( SQLException ex ) {
						throw new CacheServerException( ex );
				}
    }
		
		/**
		 * Closes first and then clears m_cachequery, so afterwards execute, next, getColumnCount
		 * and getString all take the base SysResultSet path.
		 */
		public void closeSQL() throws CacheException {
				close();
				m_cachequery = null;
	  }
		
		/**
		 * The JDBC result set is closed only when it exists, and the base object is closed after
		 * it; a SQLException from the JDBC close is rethrown as CacheServerException before
		 * super.close is reached.
		 */
		public final void close() throws CacheException {
      	if( m_resultset != null ) {
					try {
								m_resultset.close();
					}
					catch( SQLException ex ) {
							throw new CacheServerException( ex );
					}
			  }
			  super.close();
    }

    /**
     * Reports only whether execute has stored a JDBC result set; on the base path this field is
     * never set, so the result there is false.
     */
    public boolean isOpen() {
        return m_resultset != null;
    }
}
