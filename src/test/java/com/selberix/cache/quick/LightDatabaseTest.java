/*
 * Checks that objects opened, changed and created through a light database show up as rows of
 * SAMPLE.PERSON. It runs both on a database got by URL and on one wrapped around a plain H2
 * connection. Each test builds the same three-row table with createPeople, then works through the
 * database's object calls. The result is read back with SQL or through the objects' properties.
 * Before any database is got by URL, the server directory property is pointed at the test's
 * temporary folder.
 */
package com.selberix.cache.quick;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.classes.Persistent;
import com.selberix.objects.CacheDatabase;
import com.selberix.objects.CacheException;
import com.selberix.objects.CacheQuery;
import com.selberix.objects.CandidateKey;
import com.selberix.objects.Database;

/** Objects of the light database are the rows of their class's table. */
class LightDatabaseTest {

	/**
	 * JUnit gives each test a fresh empty directory, and both the server directory and the H2 file
	 * paths are placed inside it.
	 */
	@TempDir
	Path dir;

	/**
	 * auto_increment gives the rows ids 1, 2 and 3 in insertion order: Ann 31, Bob 25, Cid 47. The
	 * delete and bulk-open tests rely on these ids, and the query tests rely on these ages.
	 */
	private static void createPeople(Statement st) throws Exception {
		st.execute("create schema SAMPLE");
		st.execute("create table SAMPLE.PERSON(ID int auto_increment primary key, NAME varchar(40), AGE int)");
		st.execute("insert into SAMPLE.PERSON(NAME, AGE) values ('Ann', 31), ('Bob', 25), ('Cid', 47)");
	}

	/** Opens the older people by query, makes Ann a year older, creates two more; SQL sees it all. */
	private static void openChangeCreate(Database db, Statement sql) throws Exception {
		// The where clause and its bound argument are run against the class's table. With AGE > 30
		// ordered by AGE, only Ann (31) and Cid (47) qualify, in that order.
		Iterator it = db.openByQuery("Sample.Person", "AGE > ? order by AGE", new Object[] { Integer.valueOf(30) });
		Persistent ann = (Persistent)it.next();
		assertEquals("Ann", ann.getString("NAME"));
		assertEquals("Cid", ((Persistent)it.next()).getString("NAME"));
		assertFalse(it.hasNext());
		// The new age goes onto the proxy's underlying object and reaches the row only through
		// save, which the SQL check below sees as Ann32.
		ann.getProxy().setProperty("AGE", new Dataholder(32));
		ann.save();

		List created = new ArrayList();
		for (String name : new String[] { "Dan", "Eve" }) {
			// Each new object starts with no id; createObjects inserts both rows, after which the
			// second one has been given its id.
			CacheObject co = ((SysDatabase)db).newCacheObject("Sample.Person");
			co.setProperty("NAME", new Dataholder(name));
			co.setProperty("AGE", new Dataholder(20));
			created.add(new Persistent(co));
		}
		db.createObjects("Sample.Person", created);
		assertNotNull(((Persistent)created.get(1)).getId());

		// Ordered by ID, the rows read the three originals with Ann updated in place, then Dan and
		// Eve appended.
		ResultSet rs = sql.executeQuery("select NAME, AGE from SAMPLE.PERSON order by ID");
		StringBuilder rows = new StringBuilder();
		while (rs.next())
			rows.append(rs.getString(1)).append(rs.getInt(2)).append(' ');
		assertEquals("Ann32 Bob25 Cid47 Dan20 Eve20 ", rows.toString());
	}

	@Test
	void objectsOfTheStandInServerAreRowsOfTheirTable() throws Exception {
		System.setProperty("selberix.server.dir", dir.toString());
		Database db = CacheDatabase.getLightDatabase("jdbc:Cache://localhost:1972/LIGHT", "_SYSTEM", "SYS");
		// The table is made through the database's own SQL statement, so the object calls that
		// follow find it.
		createPeople(db.createStatement());
		openChangeCreate(db, db.createStatement());
		db.close();
	}

	@Test
	void aPlainJdbcConnectionGoesThroughTheThirdPartyDatabase() throws Exception {
		try (Connection con = DriverManager.getConnection("jdbc:h2:" + dir.resolve("third"), "sa", "")) {
			createPeople(con.createStatement());
			Database db = LightDatabase.getDatabase(con);
			// getDatabase hands back the same database each time for the same connection.
			assertSame(db, LightDatabase.getDatabase(con));
			// Closing this database does not end it: it still reports a light connection and is
			// used again below. After the second close, the JDBC connection itself is still open.
			db.close();
			assertTrue(db.isLightConnection());
			openChangeCreate(db, con.createStatement());
			db.close();
			assertFalse(con.isClosed());
		}
	}

	@Test
	void deletingByTheIdOfARowThatDoesNotExistAnswersFalse() throws Exception {
		try (Connection con = DriverManager.getConnection("jdbc:h2:" + dir.resolve("delete"), "sa", "")) {
			createPeople(con.createStatement());
			LightDatabase db = LightDatabase.getDatabase(con);
			// The class's best candidate key is filled with an id given as a string. Id 99 matches
			// no row, so deleteObject answers false instead of throwing. Id 2 removes Bob and
			// leaves two rows.
			CandidateKey key = ((TableBasedClass)db.getCacheClass("Sample.Person")).createBestCandidateKey();
			key.set("99");
			assertFalse(db.deleteObject("Sample.Person", key));
			key.set("2");
			assertTrue(db.deleteObject("Sample.Person", key));
			ResultSet rs = con.createStatement().executeQuery("select count(*) from SAMPLE.PERSON");
			rs.next();
			assertEquals(2, rs.getInt(1));
			db.close();
		}
	}

	@Test
	void openingSeveralIdsTakesTheCachedObjectsAndLoadsTheOthers() throws Exception {
		System.setProperty("selberix.server.dir", dir.toString());
		LightDatabase db = (LightDatabase) CacheDatabase.getLightDatabase("jdbc:Cache://localhost:1972/BULK", "_SYSTEM", "SYS");
		createPeople(db.createStatement());
		// Ann is opened first so that id 1 is already held when the three ids are opened together.
		// The names still come back in the order the ids were asked for.
		db.openCacheObject("Sample.Person", "1");
		List names = new ArrayList();
		for (Iterator it = db.openObjects("Sample.Person", Arrays.asList("1", "2", "3"), 0).iterator(); it.hasNext();)
			names.add(((Persistent) it.next()).getString("NAME"));
		assertEquals(Arrays.asList("Ann", "Bob", "Cid"), names);
		db.close();
	}

	@Test
	void aClassQueryIsTheProcedureOfTheClass() throws Exception {
		System.setProperty("selberix.server.dir", dir.toString());
		Database db = CacheDatabase.getLightDatabase("jdbc:Cache://localhost:1972/QUERY", "_SYSTEM", "SYS");
		createPeople(db.createStatement());
		// CacheQuery for class Sample.Person and query Older is expected to reach this alias,
		// named by table and query joined with an underscore. The alias returns the names of
		// people older than its argument, ordered by ID, so 30 gives Ann, then Cid.
		db.createStatement().execute("create alias SAMPLE.PERSON_OLDER as $$ java.sql.ResultSet q(java.sql.Connection c, int age)"
				+ " throws java.sql.SQLException { java.sql.PreparedStatement p = c.prepareStatement(\"select NAME from SAMPLE.PERSON"
				+ " where AGE > ? order by ID\"); p.setInt(1, age); return p.executeQuery(); } $$");
		ResultSet rs = new CacheQuery(db, "Sample.Person", "Older").execute(Integer.valueOf(30));
		assertTrue(rs.next());
		assertEquals("Ann", rs.getString(1));
		assertTrue(rs.next());
		assertEquals("Cid", rs.getString(1));
		assertFalse(rs.next());
		db.close();
	}

	@Test
	void openingARowIdThatDoesNotExistIsRefused() throws Exception {
		System.setProperty("selberix.server.dir", dir.toString());
		Database db = CacheDatabase.getLightDatabase("jdbc:Cache://localhost:1972/MISSING", "_SYSTEM", "SYS");
		createPeople(db.createStatement());
		// Opening id 99 throws instead of returning null; the error code 5809 and a message naming
		// the id are checked.
		CacheException x = assertThrows(CacheException.class,
			() -> ((SysDatabase)db).openCacheObject("Sample.Person", "99"));
		assertEquals(5809, x.getCode());
		assertTrue(x.getMessage().contains("99"), x.getMessage());
		db.close();
	}
}
