package com.selberix.cache.quick;

import com.selberix.objects.CacheException;
import com.selberix.objects.CacheServerException;
import com.selberix.objects.CandidateKey;

import java.io.InputStream;
import java.io.Reader;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * The row-level requests of the light database: objects are rows of their class's table, read
 * and written as lists of column values. A loaded row holds one item per column for get (see
 * TableBasedClass); a values list holds the count of the columns for set after the row id, then
 * those values. Lock types: 0 lock, 1 no lock.
 */
public interface DBAdapter
{
	Object load(String schema, String table, Object id, int locktype, TableBasedClass cls) throws CacheException;

	/** The row of the object with that key, or null. */
	Object loadByKey(String schema, String table, CandidateKey pk, int locktype, TableBasedClass cls) throws CacheException;

	/** The id of the row with that key, or null. */
	Object existsForKey(String schema, String table, CandidateKey key) throws CacheException;

	boolean deleteByKey(String schema, String table, CandidateKey pk, int locktype, TableBasedClass cls) throws CacheException;

	/** list: the count, then the ids; the rows come back one after the other. */
	Object bulkLoad(String schema, String table, Object list, int locktype) throws CacheServerException;

	/** objectRefs: the count, then the values list of each object; the new ids come back. */
	Object bulkCreate(String schema, String table, int rowIDType, Object objectRefs, int locktype) throws CacheException;

	/** objectRefs: the count, then for each object its id and its values list. */
	void bulkStore(String schema, String table, Object objectRefs, int locktype) throws CacheException;

	Object create(String schema, String table, int rowIDType, Object values, int locktype, TableBasedClass cls) throws CacheException;

	void store(String schema, String table, Object rowID, Object values, int locktype, TableBasedClass cls) throws CacheException;

	void remove(String schema, String table, Object rowID, int locktype) throws CacheException;

	/** Inserts a row of a child table under the parent row; returns its id. */
	Object childTableRowInsert(String schema, String table, int rowIDType, Object parentID, Object value, int locktype) throws CacheException;

	/** Deletes every row of the child table under the parent row. */
	void childTableRowRemove(String schema, String table, Object parentID, int locktype) throws CacheException;

	/** type: 8704 serial elements, 256 datatypes, 4608 references. */
	ArrayList getListAsChildTable(String schema, String table, Object parentId, int idType, int valueType, int nolock, int type) throws CacheException;

	HashMap getArrayAsChildTable(String schema, String table, Object parentId, int idType, int valueType, int nolock, int type) throws CacheException;

	/** The value that stands for the stream's content in a values list; null for no stream. */
	Object wrapBinaryStream(InputStream is, QuickCacheObject owner) throws CacheException;

	Object wrapCharacterStream(Reader is, QuickCacheObject owner) throws CacheException;

	/** The stream over a stream column's value as loaded. */
	InputStream getBinaryStream(Object bstream) throws SQLException;

	Reader getReader(Object bstream) throws SQLException;

	Connection getConnection();

	void close(boolean closeConnection) throws CacheException;

	int countElements(String table, String condition) throws CacheException;

	long getServerTime();

	long getServerTime(int sampleTime);

	int getNumberServerCalls();

	int getNumberServerCalls(int sampleTime);

	void setProfileOn(int sampleTime);

	void setProfileOff(int sampleTime);

	void resetProfile(int sampleTime) throws CacheException;
}
