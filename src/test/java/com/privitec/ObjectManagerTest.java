/*
 * Exercises the object manager API on plain Java objects stored through the Cache JDBC driver.
 * table() points the server at the test's temporary directory, loads CacheDriver, and creates
 * Item's table in schema COM_PRIVITEC, named after the nested class. The tests save, open, query
 * and delete Items through ObjectManager, and write them to one XML document through the
 * database's xmlUtils. They also build a factory from a JNDI Reference, and load and save
 * ApplicationSettings. Tests that call table() close its connection at the end.
 */
package com.privitec;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Iterator;
import java.util.Properties;

import javax.naming.Reference;
import javax.naming.StringRefAddr;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.privitec.runtime.ApplicationSettings;
import com.selberix.jdbc.CacheDriver;
import com.selberix.objects.CacheDatabase;
import com.selberix.objects.Database;

/** Plain Java objects as rows of the stand-in server, the JNDI factory, the settings, the XML utilities. */
class ObjectManagerTest {

	/**
	 * Every test that opens a manager or database uses this URL with user _SYSTEM and password
	 * SYS.
	 */
	private static final String URL = "jdbc:Cache://localhost:1972/OM";

	/** A plain object of the class com.privitec.ObjectManagerTest$Item. */
	public static class Item {
		/**
		 * The test reads id after save to learn each row's key; the first test checks it equals
		 * the id save returns.
		 */
		Long id;
		String name;
		int price;

		public Item() {
		}

		Item(String name, int price) {
			this.name = name;
			this.price = price;
		}
	}

	@TempDir
	Path dir;

	/** The class's table (columns named as the fields, case aside), with a column Item lacks. */
	private Statement table() throws Exception {
		// Both the property and the driver object are set up before the first getConnection. Each
		// test has its own directory, so the table is new every time.
		System.setProperty("selberix.server.dir", dir.toString());
		new CacheDriver();
		Statement sql = DriverManager.getConnection(URL, "_SYSTEM", "SYS").createStatement();
		sql.execute("create schema COM_PRIVITEC");
		// NOTE has no matching Item field. The first test uses it to see whether saving an opened
		// object leaves unmapped columns untouched.
		sql.execute("create table COM_PRIVITEC.\"OBJECTMANAGERTEST$ITEM\""
			+ "(ID bigint auto_increment primary key, NAME varchar(40), PRICE int, NOTE varchar(20))");
		return sql;
	}

	/**
	 * Appends id, name and price of each item, then a space; for example "1pen3 2ink5 ".
	 */
	private static String names(Iterator<Item> it) {
		StringBuilder sb = new StringBuilder();
		while (it.hasNext()) {
			Item i = it.next();
			sb.append(i.id).append(i.name).append(i.price).append(' ');
		}
		return sb.toString();
	}

	@Test
	void savesOpensChangesQueriesAndDeletesPlainObjects() throws Exception {
		Statement sql = table();
		ObjectManager om = ApplicationContext.createObjectManager(URL, "_SYSTEM", "SYS");
		Item pen = new Item("pen", 3), ink = new Item("ink", 5);
		// save returns the new id and fills pen.id. Within the same manager, openById then returns
		// the very instance that was saved.
		Serializable penId = om.save(pen, true);
		Serializable inkId = om.save(ink, true);
		assertEquals(String.valueOf(pen.id), penId.toString());
		assertSame(pen, om.openById(Item.class, penId));
		om.close();
		// NOTE is changed directly in SQL between the two sessions. The final select shows it
		// still blue after opened is saved with price 4, so that save did not overwrite the
		// unmapped column.
		sql.execute("update COM_PRIVITEC.\"OBJECTMANAGERTEST$ITEM\" set NOTE = 'blue' where ID = " + pen.id);

		om = ApplicationContext.createObjectManager(URL, "_SYSTEM", "SYS");
		Item opened = om.openById(Item.class, penId);
		assertEquals("pen", opened.name);
		opened.price = 4;
		om.save(opened, true);
		// The query text is the where clause, with each ? bound from the array. Both rows match
		// PRICE > 0 and come back in ID order.
		assertEquals(pen.id + "pen4 " + ink.id + "ink5 ", names(om.openByQuery(Item.class, "PRICE > ? order by ID", new Object[] { 0 })));
		// After removeFromDatabase, openById returns null instead of throwing.
		om.removeFromDatabase(om.openById(Item.class, inkId));
		assertNull(om.openById(Item.class, inkId));
		om.close();

		ResultSet rs = sql.executeQuery("select ID, PRICE, NOTE from COM_PRIVITEC.\"OBJECTMANAGERTEST$ITEM\"");
		assertTrue(rs.next());
		assertEquals(pen.id.longValue(), rs.getLong(1));
		assertEquals(4, rs.getInt(2));
		assertEquals("blue", rs.getString(3));
		assertFalse(rs.next());
		sql.getConnection().close();
	}

	@Test
	void theFullBindingsXmlUtilitiesWriteObjectsIntoOneDocumentAndReadOneBack() throws Exception {
		Statement sql = table();
		ObjectManager om = ApplicationContext.createObjectManager(URL, "_SYSTEM", "SYS");
		// pen's name contains <, > and &, and must come back unchanged from the XML text.
		Item pen = new Item("pen <blue> & red", 3), ink = new Item("ink", 5);
		om.save(pen, false);
		om.save(ink, false);
		om.close();
		Database db = CacheDatabase.getDatabase(URL, "_SYSTEM", "SYS");
		Utilities xml = db.xmlUtils();
		// doc is an opaque handle. Objects are added to it one at a time, and closeXMLDocument
		// returns the text with the encoding that was given here.
		Object doc = xml.startXMLDocument("items", "ISO-8859-1", null);
		xml.addToXMLDocument(doc, pen);
		xml.addToXMLDocument(doc, ink);
		String text = xml.closeXMLDocument(doc);
		assertTrue(text.contains("encoding=\"ISO-8859-1\"") && text.contains("<Item id=\"" + ink.id + "\">"), text);
		// With two Items in the document, readFromXML returns pen, the first one added.
		Item back = (Item) xml.readFromXML(Item.class, text);
		assertEquals(pen.id + " pen <blue> & red 3", back.id + " " + back.name + " " + back.price);
		db.close();
		sql.getConnection().close();
	}

	@Test
	void theJndiFactoryGivesAContextOnTheDataSource() throws Exception {
		Statement sql = table();
		Reference ref = new Reference(ObjectManagerFactory.class.getName(), JNDIObjectManagerFactory.class.getName(), null);
		ref.add(new StringRefAddr("url", URL));
		ref.add(new StringRefAddr("username", "_SYSTEM"));
		ref.add(new StringRefAddr("password", "SYS"));
		// fetchPolicy is given as a string in the reference and ends up as 17 in defaultSettings.
		ref.add(new StringRefAddr("fetchPolicy", "17"));
		ObjectManagerFactory factory = (ObjectManagerFactory)new JNDIObjectManagerFactory().getObjectInstance(ref, null, null, null);
		assertEquals(17, factory.defaultSettings().getFetchPolicy());

		ObjectManager om = factory.createObjectManager();
		om.save(new Item("cap", 7), false);
		// A second manager from the same factory already sees the cap saved through om before om
		// is closed. Its id is 1 because the table is new.
		ObjectManager again = factory.createObjectManager();
		assertEquals("1cap7 ", names(again.openByQuery(Item.class, null, null)));
		again.close();
		om.close();
		// After close, isOpen is false and createObjectManager throws IllegalStateException.
		factory.close();
		assertFalse(factory.isOpen());
		assertThrows(IllegalStateException.class, factory::createObjectManager);

		// Removing the address at index 2, the password, makes getObjectInstance throw
		// IllegalStateException.
		ref.remove(2);
		assertThrows(IllegalStateException.class, () -> new JNDIObjectManagerFactory().getObjectInstance(ref, null, null, null));
		sql.getConnection().close();
	}

	@Test
	void settingsLoadFromPropertiesSaveAsXmlAndRefuseBadValues() throws Exception {
		Path props = dir.resolve("om.properties");
		// The test expects fetchPolicy 18 to make both isLazy and isRefetch true. save then writes
		// the four values in the XML form that Properties.loadFromXML reads.
		Files.write(props, "fetchPolicy=18\nclientCacheType=32\nmaxBatchSize=50\ndefaultLockMode=true\n".getBytes());
		Settings s = new ApplicationSettings();
		s.load(props.toString());
		assertTrue(s.isLazy() && s.isRefetch());
		s.save(dir.resolve("om.xml").toString(), null);

		Properties xml = new Properties();
		xml.loadFromXML(Files.newInputStream(dir.resolve("om.xml")));
		assertEquals("18", xml.getProperty("fetchPolicy"));
		assertEquals("32", xml.getProperty("clientCacheType"));
		assertEquals("50", xml.getProperty("maxBatchSize"));
		assertEquals("true", xml.getProperty("defaultLockMode"));

		Files.write(props, "clientCacheType=64\n".getBytes());
		// load reports a bad value as an InvocationTargetException caused by an
		// IllegalArgumentException. The refused 64 leaves clientCacheType at the 32 from the
		// earlier load.
		InvocationTargetException x = assertThrows(InvocationTargetException.class, () -> s.load(props.toString()));
		assertInstanceOf(IllegalArgumentException.class, x.getCause());
		assertTrue(x.getCause().getMessage().startsWith("Invalid value for Client Cache Type"));
		assertEquals(32, s.getClientCacheType());
	}
}
