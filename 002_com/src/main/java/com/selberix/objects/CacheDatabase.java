/*
 * Static factory that picks a Database implementation. getDatabase builds a full JBindDatabase
 * from a connection string and credentials or from an existing JDBC Connection, getLightDatabase
 * builds a QuickDatabase, and getReadOnlyDatabase builds a ReadOnlyDatabase. The profile-count
 * methods only forward to a static setting on RDBMSAdapter, so a change applies to every caller
 * sharing that class rather than to one Database.
 */
package com.selberix.objects;

import com.selberix.cache.jbind.JBindDatabase;
import com.selberix.cache.jbind.ReadOnlyDatabase;
import com.selberix.cache.jdbcutil.RDBMSAdapter;
import com.selberix.cache.quick.QuickDatabase;

import java.sql.Connection;

public class CacheDatabase {
    public final static int DEFAULT = -1;
    public final static int NONE = 0;
    public final static int  ANT = 1;
    public final static int LAZY = 2;

    public static Database getDatabase(String connectionString, String user, String password) throws CacheException {
        return new com.selberix.cache.jbind.JBindDatabase(connectionString, user, password);
    }

    public static Database getDatabase(String connectionString) throws CacheException {
        // Same as the three-argument form, with both user and password passed as null.
        return new com.selberix.cache.jbind.JBindDatabase(connectionString, null, null);
    }


    public static Database getDatabase(Connection connection) throws CacheException {
        // Goes through JBindDatabase's static getDatabase rather than a constructor, unlike the
        // string overloads.
        return JBindDatabase.getDatabase(connection);
    }

    public static Database getDatabase(String connectionString, String user, String password, int cacheType, boolean bUseStatistics) throws CacheException {
        // cacheType and bUseStatistics are handed unchanged to the JBindDatabase constructor.
        return new JBindDatabase(connectionString, user, password, cacheType, bUseStatistics);
    }

    public static Database getDatabase(String connectionString, String user, String password, int cacheType) throws CacheException {
        return new JBindDatabase(connectionString, user, password, cacheType);
    }

    public static Database getLightDatabase(String connectionString, String user, String password) throws CacheException {
        return new QuickDatabase(connectionString, user, password);
    }

    public static Database getLightDatabase(Connection connection) throws CacheException {
        // Also uses a static getDatabase on the implementation class instead of constructing it
        // directly.
        return QuickDatabase.getDatabase(connection);
    }

    public static Database getReadOnlyDatabase(Connection connection) throws CacheException {
        // Passes null and false as the remaining arguments of ReadOnlyDatabase's three-argument
        // constructor.
        return new com.selberix.cache.jbind.ReadOnlyDatabase(connection, null, false);
    }

    public static Database getReadOnlyDatabase(String url, String user, String password) throws CacheException {
        return new com.selberix.cache.jbind.ReadOnlyDatabase(url, user, password);
    }

    /**
     * Sets number of profiles to collect for each query.
     */
    static public void setNumberOfProfiles(int count){
        RDBMSAdapter.setNumberOfProfiles(count);
    }

    /**
     * Returns the number of profiles collected for each query.
     */
    static public int getNumberOfProfiles() {
        return RDBMSAdapter.getNumberOfProfiles();
    }
}
