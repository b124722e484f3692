/*
 * Runs the object database layer against a server whose data lives in one temporary directory for
 * the whole class, set in serverDir before any test. Most tests open a Database on their own
 * namespace through open; tests that share a name, such as D4, see the same stored data. They
 * cover SQL through the database, the proxy classes CacheConnector and UDLTextDefinition as table
 * rows, and by-reference arguments. They also cover list and stream properties, the array classes,
 * a second JVM reading the data, Java compilation, the CACHEFACTORY driver of DatabaseHandler and
 * candidate keys.
 */
package com.selberix.cache.jbind;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import br.com.prisara.database.CacheConnector;
import br.com.prisara.integration.DatabaseHandler;
import br.com.prisara.util.WIMap;

import com.selberix.cache.CacheObject;
import com.selberix.cache.SysDatabase;
import com.selberix.cache.quick.LightDatabase;
import com.selberix.classes.ArrayOfDataTypes;
import com.selberix.classes.ArrayOfObjects;
import com.selberix.classes.Dictionary.UDLTextDefinition;
import com.selberix.classes.Persistent;
import com.selberix.objects.CacheDatabase;
import com.selberix.objects.CacheException;
import com.selberix.objects.CacheQuery;
import com.selberix.objects.CandidateKey;
import com.selberix.objects.Database;
import com.selberix.objects.DatabaseUtilities;
import com.selberix.objects.Id;
import com.selberix.objects.StringHolder;

/** The object database jobs against the stand-in server. */
class ObjectServerJobsTest {

	@TempDir
	static Path dir;

	@BeforeAll
	static void serverDir() {
		// Set before any database is opened. The child JVM in readOnlyDemoInAnotherJvm gets the
		// same directory through -D.
		System.setProperty("selberix.server.dir", dir.toString());
	}

	private static Database open(String namespace) throws CacheException {
		// The namespace becomes the last part of the URL; every test uses user _SYSTEM with
		// password sys.
		return CacheDatabase.getDatabase("jdbc:Cache://localhost:1972/" + namespace, "_SYSTEM", "sys");
	}

	@Test
	void sqlThroughTheDatabase() throws Exception {
		Database db = open("D1");
		Statement st = db.createStatement();
		st.execute("create table Person (ID bigint auto_increment primary key, Name varchar(40), Age int)");
		PreparedStatement ps = db.prepareStatement("insert into Person (Name, Age) values (?, ?)");
		ps.setString(1, "Ann");
		ps.setInt(2, 30);
		assertEquals(1, ps.executeUpdate());
		// CacheQuery runs the select on the same database. close returns a collection that the
		// test expects to be empty after this work.
		ResultSet rs = new CacheQuery(db, "select Name, Age from Person").execute();
		assertTrue(rs.next());
		assertEquals("Ann", rs.getString(1));
		assertEquals(30, rs.getInt(2));
		assertTrue(db.close().isEmpty());
	}

	@Test
	void proxyLifeCycleIsTheRowOfItsTable() throws Exception {
		Database db = open("D2");
		CacheConnector c = new CacheConnector(db);
		c.setClassName("Sample.Person");
		c.setMethod("List");
		// Saving stores a row in table CacheConnector of schema br_com_prisara_database, the
		// package name with dots turned into underscores. The select below reads that row back by
		// the id's string form.
		c.save();
		Id id = c.getId();
		CacheConnector back = (CacheConnector)CacheConnector.open(db, id);
		assertEquals("Sample.Person", back.getClassName());
		assertEquals("List", back.getMethod());
		assertTrue(CacheConnector._existsId(db, id).booleanValue());
		PreparedStatement ps = db.prepareStatement(
			"select ClassName, Method from br_com_prisara_database.CacheConnector where ID = ?");
		ps.setString(1, id.toString());
		ResultSet rs = ps.executeQuery();
		assertTrue(rs.next());
		assertEquals("Sample.Person", rs.getString(1));

		UDLTextDefinition u = new UDLTextDefinition(db);
		u.setName("Doc");
		u.setSequenceNumber(Integer.valueOf(7));
		u.save();
		// The query text is a where clause bound from the array; exactly one row matches.
		Iterator it = UDLTextDefinition.openByQuery(db, "Name = ?", new Object[] { "Doc" });
		UDLTextDefinition found = (UDLTextDefinition)it.next();
		assertEquals(Integer.valueOf(7), found.getSequenceNumber());
		assertFalse(it.hasNext());

		// After _deleteId, _existsId reports false for the same id.
		CacheConnector._deleteId(db, id);
		assertFalse(CacheConnector._existsId(db, id).booleanValue());
		db.close();
	}

	@Test
	void byReferenceArgumentsAndStatus() throws Exception {
		Database db = open("D3");
		for (int i = 0; i < 2; i++) {
			UDLTextDefinition u = new UDLTextDefinition(db);
			u.setName("T" + i);
			u.save();
		}
		StringHolder deleted = new StringHolder(null);
		StringHolder instances = new StringHolder(null);
		// The holders start empty and come back filled with counts as strings: 2 deleted out of 2
		// instances.
		UDLTextDefinition.sys_DeleteExtent(db, Integer.valueOf(0), deleted, instances);
		assertEquals("2", deleted.value);
		assertEquals("2", instances.value);
		// Deleting id 1 after the extent was emptied fails with code 5809. Opening the
		// never-stored id 42 fails with the same code and a not-found message.
		CacheException gone = assertThrows(CacheException.class, () -> UDLTextDefinition.delete(db, new Id("1")));
		assertEquals(5809, gone.getCode());
		// the harmless mistake: opening an id that does not exist
		CacheException missing = assertThrows(CacheException.class, () -> UDLTextDefinition.open(db, new Id("42")));
		assertEquals(5809, missing.getCode());
		assertTrue(missing.getMessage().contains("Object to load not found"), missing.getMessage());
		db.close();
	}

	@Test
	void listPropertyAndCharacterStream() throws Exception {
		Database db = open("D4");
		CacheConnector c = new CacheConnector(db);
		// The list property takes both addAll and add. After save and a reopen, it returns a, b
		// and c in that order.
		c.getParams().addAll(Arrays.asList(new String[] { "a", "b" }));
		c.getParams().add("c");
		c.save();
		UDLTextDefinition u = new UDLTextDefinition(db);
		// The content is written through the writer, which is closed before save. The reopened
		// object's reader yields both lines and then null.
		Writer w = u.getContentOut();
		w.write("line one\nline two");
		w.close();
		u.save();
		Id cid = c.getId();
		Id uid = u.getId();
		// The database is closed and D4 opened again, so the checks below read what was stored
		// rather than the objects still in hand.
		db.close();

		db = open("D4");
		List params = ((CacheConnector)CacheConnector.open(db, cid)).getParams();
		assertEquals(Arrays.asList(new String[] { "a", "b", "c" }), new java.util.ArrayList(params));
		BufferedReader r = new BufferedReader(((UDLTextDefinition)UDLTextDefinition.open(db, uid)).getContentIn());
		assertEquals("line one", r.readLine());
		assertEquals("line two", r.readLine());
		assertNull(r.readLine());
		db.close();
	}

	@Test
	void removalAndChangeThroughTheEntriesOfAnArrayReachTheServer() throws Exception {
		Database db = open("ARRAY");
		ArrayOfDataTypes a = new ArrayOfDataTypes(db);
		a.put("a", "1");
		a.put("b", "2");
		// The first entry is removed through the entry-set iterator and the second is changed with
		// setValue. Afterwards a holds only b, with value 3.
		Iterator it = a.entrySet().iterator();
		it.next();
		it.remove();
		((Map.Entry)it.next()).setValue("3");
		assertFalse(a.containsKey("a"));
		assertEquals(1, a.size());
		assertEquals("3", a.get("b"));
		db.close();
	}

	@Test
	void arrayOfObjectsHoldsTheObjectPutByItsOid() throws Exception {
		Database db = open("D4");
		CacheConnector c = new CacheConnector(db);
		c.save();
		ArrayOfObjects a = new ArrayOfObjects(db);
		// The array is filled with an oid, and get returns a CacheConnector with the saved
		// object's id.
		a.put("k", c.getOid());
		assertEquals(1, a.size());
		assertEquals(c.getId(), ((CacheConnector)a.get("k")).getId());
		db.close();
	}

	@Test
	void readOnlyDemoInAnotherJvm() throws Exception {
		Database db = open("SAMPLES");
		Statement st = db.createStatement();
		// if not exists and merge let these statements succeed whether or not the table and row
		// are already there. The child JVM runs ReadOnlyDatabase on the same classpath and server
		// directory, with its errors merged into its output.
		st.execute("create schema if not exists Sample");
		st.execute("create table if not exists Sample.Person (ID bigint primary key, Name varchar(40))");
		st.execute("merge into Sample.Person key(ID) values (1, 'Ann')");
		Process p = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
			"-Dselberix.server.dir=" + dir, "-cp", System.getProperty("java.class.path"),
			ReadOnlyDatabase.class.getName()).redirectErrorStream(true).start();
		BufferedReader out = new BufferedReader(new InputStreamReader(p.getInputStream()));
		String line = out.readLine();
		// The child must exit with 0, and its first output line must show row 1 of Sample.Person
		// with NAME Ann.
		assertEquals(0, p.waitFor());
		assertEquals("Sample.Person[1] {NAME=Ann}", line);
		db.close();
	}

	@Test
	void writesReachTheServerWithoutAndWithLazyClientCache() throws Exception {
		// type takes 0 and then 2 as the fourth getDatabase argument. In each round the method is
		// set twice before save, and the reopened object must hold the second value.
		for (int type = 0; type <= 2; type += 2) {
			Database db = CacheDatabase.getDatabase("jdbc:Cache://localhost:1972/CACHE", "_SYSTEM", "sys", type);
			CacheConnector c = new CacheConnector(db);
			c.setMethod("m" + type);
			c.setMethod("n" + type);
			c.save();
			Id id = c.getId();
			db.close();
			db = CacheDatabase.getDatabase("jdbc:Cache://localhost:1972/CACHE", "_SYSTEM", "sys", type);
			assertEquals("n" + type, ((CacheConnector)CacheConnector.open(db, id)).getMethod());
			db.close();
		}
	}

	@Test
	void javaClassIsCompiledAndFound(@TempDir File out) throws Exception {
		File src = new File(out, "Hello.java");
		Files.write(src.toPath(), "package a.b; public class Hello { }".getBytes("UTF-8"));
		// Compiles into out. findFile maps the dotted name to a/b/Hello.class under out and
		// returns null for a class that is not there. Invalid source makes compileJavaClass throw
		// ClassNotFoundException.
		DatabaseUtilities.compileJavaClass(src.getPath(), null, null, out.getPath());
		assertEquals(new File(out, "a/b/Hello.class"), DatabaseUtilities.findFile(out, "a.b.Hello", "class"));
		assertNull(DatabaseUtilities.findFile(out, "a.b.Other", "class"));
		Files.write(src.toPath(), "class Hello { int }".getBytes("UTF-8"));
		assertThrows(ClassNotFoundException.class, () -> DatabaseUtilities.compileJavaClass(src.getPath(), null, null, out.getPath()));
	}

	@Test
	void driverOfTypeCachefactoryRunsSqlClassQueriesBlobsMetadataAndObjectCalls() throws Exception {
		Database db = open("B6");
		// Creates Sample.City with a blob column, and an H2 alias written in Java that returns the
		// cities with a given name. The handler later calls that alias as Sample_City.ByName. The
		// database is closed before the handler connects.
		db.createStatement().execute("create schema Sample; create table Sample.City (ID bigint primary key, Name varchar(40), Map blob);"
				+ "create alias Sample.City_ByName as $$ java.sql.ResultSet q(java.sql.Connection c, String n) throws java.sql.SQLException {"
				+ " java.sql.PreparedStatement p = c.prepareStatement(\"select ID, Name from Sample.City where Name = ?\");"
				+ " p.setString(1, n); return p.executeQuery(); } $$");
		db.close();
		// The handler gets the URL without its jdbc:Cache prefix, and type CACHEFACTORY.
		DatabaseHandler h = new DatabaseHandler("cf", "CACHEFACTORY", "//localhost:1972/B6", "_SYSTEM", "sys");
		h.connect();
		assertTrue(h.isConnected());
		WIMap map = new WIMap();
		map.put("name", "Recife");
		// With the &sql prefix, |name| in the text is replaced by Recife from the map. next
		// returns 1 while a row is there, and columns are looked up by lowercase name.
		assertEquals(1, h.executeUpdate("&sql insert into Sample.City values (1, '|name|', null)", map));
		br.com.prisara.database.ResultSet rs = h.execute("&sql select Name from Sample.City", map);
		assertEquals(1, rs.next());
		assertEquals("Recife", rs.column("name"));
		// ?|name| binds Recife from the map as a parameter of the alias; the returned id is read
		// as the string 1.
		rs = h.execute("&sql query Sample_City.ByName(?|name|)", map);
		assertEquals(1, rs.next());
		assertEquals("1", rs.column("id"));

		// The blob is written twice: first from one 3-byte array, then from a sequence stream of 1
		// and 2 bytes. Both times the stored length is 3.
		assertEquals(1, ((br.com.prisara.database.ConnectionCacheFactory) h.getDatabaseConnection())
				.executeUpdate(new java.io.ByteArrayInputStream(new byte[] { 7, 8, 9 }), "&sql update Sample.City set Map = ? where ID = 1"));
		rs = h.execute("&sql select length(Map) from Sample.City", map);
		rs.next();
		assertEquals("3", rs.column(1));
		assertEquals(1, ((br.com.prisara.database.ConnectionCacheFactory) h.getDatabaseConnection()).executeUpdate(
				new java.io.SequenceInputStream(new java.io.ByteArrayInputStream(new byte[] { 7 }), new java.io.ByteArrayInputStream(new byte[] { 8, 9 })),
				"&sql update Sample.City set Map = ? where ID = 1"));
		rs = h.execute("&sql select length(Map) from Sample.City", map);
		rs.next();
		assertEquals("3", rs.column(1), "a stream that has not all its bytes at hand is stored whole");

		// listMetas names only TABLE. In listMetaStruct the second row describes NAME, of type
		// CHARACTER VARYING.
		assertEquals("[TABLE]", Arrays.toString(h.listMetas()));
		assertEquals(0, h.listMeta("TABLE").next(), "the classes come from a server method of the application");
		rs = h.listMetaStruct("Sample.City");
		rs.next();
		rs.next();
		assertEquals("NAME CHARACTER VARYING", rs.column("name") + " " + rs.column("type"));

		// Text without the &sql prefix makes execute return null.
		assertNull(h.execute("Sample_City.Find(?|name|)", map));
		h.close();
	}

	@Test
	void candidateKeysAreTheTablesUniqueIndicesOnBothBindings() throws Exception {
		// The full binding is reached by casting open's result to JBindDatabase. Code gets the
		// unique index CodeKey, and two products are inserted.
		JBindDatabase full = (JBindDatabase) open("KEYS");
		full.createStatement().execute("create schema Shop; create table Shop.Product (ID bigint primary key, Code varchar(10), Name varchar(40));"
				+ "create unique index CodeKey on Shop.Product(Code)");
		PreparedStatement ps = full.prepareStatement("insert into Shop.Product values (?, ?, ?)");
		for (String[] row : new String[][] { { "1", "P-1", "Pen" }, { "2", "P-2", "Ink" } }) {
			for (int i = 0; i < 3; i++)
				ps.setString(i + 1, row[i]);
			ps.executeUpdate();
		}
		// The same checks run on the full and the light binding. On each, product 2's best
		// candidate key is its ID 2, and its CodeKey is P-2. After the key is set to P-1,
		// openByKey returns Pen. Each database is closed at the end of its round.
		LightDatabase light = (LightDatabase) CacheDatabase.getLightDatabase("jdbc:Cache://localhost:1972/KEYS", "_SYSTEM", "sys");
		for (SysDatabase db : new SysDatabase[] { full, light }) {
			Persistent ink = (Persistent) db.openCacheObject("Shop.Product", "2").newJavaInstance();
			assertEquals("2", ink.getBestCandidateKey().toStringValue());
			CandidateKey code = ink.getKey("CodeKey");
			assertEquals("P-2", code.toStringValue());
			code.set("P-1");
			CacheObject pen = db.openByKey("Shop.Product", code, -1);
			assertEquals("Pen", pen.getProperty("NAME", false).getString());
			db.close();
		}
	}
}
