/*
 * Runs JDBC queries and prepares calls for the cache's database access. executeQuery times each
 * query and hands its text and duration to profile, which keeps a static count per statement text
 * shared by all threads. setNumberOfProfiles sets how many log lines each text may get.
 */
package com.selberix.cache.jdbcutil;

import com.selberix.objects.CacheException;
import com.selberix.objects.CacheServerException;
import com.selberix.objects.Logger;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Plain JDBC calls of the databases, timed: with a number of profiles above 0, the time of each
 * query is written to the debug log that many times per statement at most.
 */
public class RDBMSAdapter
{
    private static int sNumberOfProfiles = 0;
    /**
     * Statement text, as given by the statement's toString, maps to the lines logged for it so
     * far; entries are never removed, and access is guarded by locking this map.
     */
    private static final java.util.Map sProfiled = new java.util.HashMap();

    public static void setNumberOfProfiles(int count)
    {
        sNumberOfProfiles = count;
    }

    public static int getNumberOfProfiles()
    {
        return sNumberOfProfiles;
    }

    public static ResultSet executeQuery(PreparedStatement st) throws SQLException
    {
        long t0 = System.currentTimeMillis();
        ResultSet rs = st.executeQuery();
        // The time covers only executeQuery itself, not the later reading of rows from the result
        // set.
        profile(st.toString(), System.currentTimeMillis() - t0);
        return rs;
    }

    public static CallableStatement prepareCall(Connection con, String call) throws CacheException
    {
        try
        {
            return con.prepareCall(call);
        }
        catch (SQLException x)
        {
            throw new CacheServerException(x, "Failed to prepare call: " + call);
        }
    }

    private static void profile(String sql, long ms)
    {
        // With a count of 0 or the debug log off, nothing is counted, so later enabling starts
        // every text from zero.
        if (sNumberOfProfiles <= 0 || !Logger.debugOn())
            return;
        synchronized (sProfiled)
        {
            Integer n = (Integer)sProfiled.get(sql);
            int count = n == null ? 0 : n.intValue();
            // With 2 profiles, a statement's third run finds count 2 here and logs nothing.
            if (count >= sNumberOfProfiles)
                return;
            sProfiled.put(sql, Integer.valueOf(count + 1));
        }
        // Printing happens outside the lock, so other threads' counting is not held up by the log.
        Logger.out.println("Query took " + ms + " ms: " + sql);
    }
}
