/*
 * Wraps one JDBC Connection and answers server questions through plain JDBC: row counts by SQL,
 * server version and namespace from DatabaseMetaData, and the reflection version, asked once and
 * kept. Each round trip reports its start and end time to updateProfiler, which adds to running
 * totals and, for every profile point switched on, to that point's call count, time and message
 * counts. Per-point counters are instance arrays grown on demand by ensurePoint, while the message
 * counts live in a static array shared by all adapters and guarded by the class lock.
 */
package com.selberix.cache.jdbcutil;

import com.selberix.jdbc.CacheConnection;
import com.selberix.jdbc.ConnectionInfo;
import com.selberix.objects.CacheException;
import com.selberix.objects.CacheServerException;
import com.selberix.objects.ObjectServerInfo;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * Base of the adapters that talk to the server over one JDBC connection: server facts, element
 * counts and profiling. A profile point (0, 1, ...) counts the calls, their time and the messages
 * sent while it is on.
 */
public class JDBCAdapter
{
    protected Connection mConnection;
    protected ConnectionInfo mConnectionInfo;

    /**
     * Parallel arrays indexed by profile point, always of equal length; null until a point is
     * first switched on, off or reset.
     */
    protected boolean[] mProfileFlag;
    protected int mNumCalls;
    protected int[] mNumCallsArray;
    protected long mServerTime;
    protected long[] mServerTimeArray;

    /**
     * -1 means the server has not been asked yet; getReflectionVersion fills it on first use.
     */
    private int mReflectionVersion = -1;

    /** Per profile point, message name to the number of times it was sent. */
    private static Map[] sMessagesSent = new Map[0];

    public JDBCAdapter(Connection con)
    {
        mConnection = con;
        // Any other connection gets a default ConnectionInfo, so later reads such as
        // isIEEEDoubleSupported need no null check.
        mConnectionInfo = con instanceof CacheConnection ? ((CacheConnection)con).getConnectionInfo() : new ConnectionInfo();
    }

    /**
     * The connection of the object database server behind con: con itself, or the one a wrapping
     * connection (a pool's) hands out through its metadata or unwrap.
     */
    public static CacheConnection getCacheConnection(Connection con) throws CacheException
    {
        if (con instanceof CacheConnection)
            return (CacheConnection)con;
        try
        {
            // The metadata route is tried before unwrap; a SQLException on the way becomes a
            // CacheServerException, and no match at all ends in the CacheException below.
            Connection inner = con.getMetaData().getConnection();
            if (inner instanceof CacheConnection)
                return (CacheConnection)inner;
            if (con.isWrapperFor(CacheConnection.class))
                return con.unwrap(CacheConnection.class);
        }
        catch (SQLException x)
        {
            throw new CacheServerException(x, "Failed to reach the connection behind " + con);
        }
        throw new CacheException("Not a connection to the object database server: " + con);
    }

    public Connection getConnection()
    {
        return mConnection;
    }

    public void close(boolean owner) throws CacheException
    {
        // Only the owner closes the connection; a shared one is left open and nothing is thrown.
        if (!owner)
            return;
        try
        {
            mConnection.close();
        }
        catch (SQLException x)
        {
            throw new CacheServerException(x, "Failed to close connection");
        }
    }

    public boolean isConnectionClosed() throws CacheException
    {
        try
        {
            return mConnection.isClosed();
        }
        catch (SQLException x)
        {
            throw new CacheServerException(x, "Failed to check connection");
        }
    }

    /** The number of rows of table that meet cond (an SQL condition). */
    public int countElements(String table, String cond) throws CacheException
    {
        // A null or empty cond gives no WHERE clause; table Sample.Person with cond Age>30 gives
        // SELECT COUNT(*) FROM Sample.Person WHERE Age>30. Table and condition go into the text as
        // given.
        String sql = "SELECT COUNT(*) FROM " + table + (cond == null || cond.length() == 0 ? "" : " WHERE " + cond);
        long t0 = System.currentTimeMillis();
        try
        {
            Statement st = mConnection.createStatement();
            try
            {
                ResultSet rs = st.executeQuery(sql);
                rs.next();
                return rs.getInt(1);
            }
            finally
            {
                // Runs whether or not the query succeeded, so a failed count still closes the
                // statement and is profiled as a COUNT call.
                st.close();
                updateProfiler(t0, System.currentTimeMillis(), "COUNT");
            }
        }
        catch (SQLException x)
        {
            throw new CacheServerException(x, "Failed to count elements: " + sql);
        }
    }

    /** Server %ResultSet objects are reached through the object protocol, not plain JDBC. */
    public ResultSet getCacheResultSet(String oref) throws CacheException
    {
        throw new CacheException("Getting the result set " + oref + " is not supported on a plain JDBC connection.");
    }

    /**
     * Fills the facts the connection's metadata gives: the product version is the server's object
     * version ("YYYY.m.b.b").
     */
    public void setupServerInfo(ObjectServerInfo info) throws CacheException
    {
        try
        {
            DatabaseMetaData md = mConnection.getMetaData();
            info.cacheObjectVersion = md.getDatabaseProductVersion();
            info.cacheSystemVersion = md.getDatabaseProductName() + " " + md.getDatabaseProductVersion();
            info.connectionInfo = md.getURL();
            String url = md.getURL();
            int slash = url.indexOf('/', url.indexOf("//") + 2);
            if (slash > 0)
            {
                String ns = url.substring(slash + 1);
                info.namespace = ns.indexOf('/') < 0 ? ns : ns.substring(0, ns.indexOf('/'));
            }
            // Unicode and locale are fixed here, not read from the server.
            info.isUnicode = true;
            info.locale = "UTF-8";
            info.IEEEDoubleSupported = mConnectionInfo.isIEEEDoubleSupported();
            if (mConnection instanceof CacheConnection)
            {
                // Only a CacheConnection knows its server job id; the numeric process number is
                // parsed from that string.
                info.processNumberString = ((CacheConnection)mConnection).getCacheJobID();
                info.processNumber = Long.parseLong(info.processNumberString);
            }
        }
        catch (SQLException x)
        {
            throw new CacheServerException(x, "Failed to get server information");
        }
    }

    public int getReflectionVersion() throws CacheException
    {
        // Any negative value counts as unknown, so the server is asked once per adapter unless it
        // reports a negative version.
        if (mReflectionVersion < 0)
            runReflectionVersionSP();
        return mReflectionVersion;
    }

    /** Asks the server for the version of its class descriptions (the database's major version). */
    public void runReflectionVersionSP() throws CacheServerException
    {
        long t0 = System.currentTimeMillis();
        try
        {
            mReflectionVersion = mConnection.getMetaData().getDatabaseMajorVersion();
        }
        catch (SQLException x)
        {
            throw new CacheServerException(x, "Failed to get the reflection version");
        }
        // Reached only on success, unlike countElements, so a failed request is not profiled.
        updateProfiler(t0, System.currentTimeMillis(), "REFLECTION_VERSION");
    }

    // ---- profiling

    protected synchronized void updateProfiler(long t0, long t1, String msg)
    {
        mNumCalls++;
        mServerTime += t1 - t0;
        // With no points set up only the totals move.
        int n = mProfileFlag != null ? mProfileFlag.length : 0;
        for (int i = 0; i < n; i++)
        {
            if (!mProfileFlag[i])
                continue;
            mNumCallsArray[i]++;
            mServerTimeArray[i] += t1 - t0;
            // Class lock nested inside this adapter's lock because sMessagesSent is shared: the
            // counts at a point add up calls from every adapter that has that point on.
            synchronized (JDBCAdapter.class)
            {
                Map m = sMessagesSent[i];
                Integer c = (Integer)m.get(msg);
                m.put(msg, Integer.valueOf(c == null ? 1 : c.intValue() + 1));
            }
        }
    }

    private void ensurePoint(int point)
    {
        int n = mProfileFlag != null ? mProfileFlag.length : 0;
        // Grows to exactly point + 1 entries and copies old values: asking for point 3 with two
        // points gives length 4, the new points off and at zero.
        if (point >= n)
        {
            boolean[] f = new boolean[point + 1];
            int[] c = new int[point + 1];
            long[] t = new long[point + 1];
            for (int i = 0; i < n; i++)
            {
                f[i] = mProfileFlag[i];
                c[i] = mNumCallsArray[i];
                t[i] = mServerTimeArray[i];
            }
            mProfileFlag = f;
            mNumCallsArray = c;
            mServerTimeArray = t;
        }
        synchronized (JDBCAdapter.class)
        {
            // Checked apart from the instance arrays, since another adapter may have grown the
            // shared array already; existing maps are kept so their counts survive.
            if (point >= sMessagesSent.length)
            {
                Map[] m = new Map[point + 1];
                for (int i = 0; i < m.length; i++)
                    m[i] = i < sMessagesSent.length ? sMessagesSent[i] : new HashMap();
                sMessagesSent = m;
            }
        }
    }

    public synchronized void setProfileOn(int point)
    {
        ensurePoint(point);
        mProfileFlag[point] = true;
    }

    public synchronized void setProfileOff(int point)
    {
        ensurePoint(point);
        mProfileFlag[point] = false;
    }

    public synchronized void resetProfile(int point) throws CacheException
    {
        ensurePoint(point);
        mNumCallsArray[point] = 0;
        mServerTimeArray[point] = 0;
        synchronized (JDBCAdapter.class)
        {
            // Clears the shared message counts of this point for every adapter, while only this
            // adapter's call count and time are reset.
            sMessagesSent[point].clear();
        }
    }

    public long getServerTime()
    {
        return mServerTime;
    }

    public synchronized long getServerTime(int point)
    {
        // A point never set up reads as 0 instead of failing.
        return mServerTimeArray != null && point < mServerTimeArray.length ? mServerTimeArray[point] : 0;
    }

    public int getNumberServerCalls()
    {
        return mNumCalls;
    }

    public synchronized int getNumberServerCalls(int point)
    {
        return mNumCallsArray != null && point < mNumCallsArray.length ? mNumCallsArray[point] : 0;
    }

    /** The messages sent while profile point was on, with their counts. */
    public static synchronized Map getMessagesSent(int point)
    {
        // static synchronized takes the same class lock as the blocks above; the result is a
        // sorted copy, and a point never set up gives an empty map.
        return point < sMessagesSent.length ? new TreeMap(sMessagesSent[point]) : new TreeMap();
    }
}
