/*
 * Builds the serialized state of an address by hand as a list, then turns it back into an object
 * with the connection's serial object factory. It checks the object's properties and that
 * serializing its Java proxy reproduces the same bytes. The factory is kept per connection and is
 * released with onConnectionClose before the connection is closed.
 */
package com.selberix.cache.serial;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.nio.file.Path;
import java.sql.Connection;
import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.selberix.cache.CacheObject;
import com.selberix.cache.jdbcutil.ConnectionUtils;
import com.selberix.classes.SerialObject;
import com.selberix.objects.SList;

/** A serial object's state, made by the list encoding, read on the client alone. */
class SerialObjectFactoryTest {

	@TempDir
	Path dir;

	@Test
	void aSerialStateIsReadBackIntoItsObject() throws Exception {
		System.setProperty("selberix.server.dir", dir.toString());
		Connection con = ConnectionUtils.staticInitConnection("jdbc:Cache://localhost:1972/SERIAL", "_SYSTEM", "SYS");
		con.createStatement().execute("create schema SAMPLE");
		// The columns are declared in the same order as the values in the state built below.
		con.createStatement().execute("create table SAMPLE.ADDRESS(STREET varchar(40), CITY varchar(40), ZIP int)");
		SList state = new SList();
		// The state holds two items: first the property values as a sublist (street, city, zip),
		// then the class name.
		state.add(SList.buildAll(Arrays.asList("Main St", "Springfield", Integer.valueOf(12345))));
		state.add("Sample.Address");

		SerialObjectFactory factory = SerialObjectFactory.getSerialObjectFactory(con);
		assertSame(factory, SerialObjectFactory.getSerialObjectFactory(con));
		CacheObject address = factory.deserializeObject(null, state.getData());
		assertEquals("Springfield", address.getProperty("CITY", false).getString());
		assertEquals(12345, address.getProperty("ZIP", false).getIntValue());

		SerialObject proxy = (SerialObject)address.newJavaInstance();
		assertEquals("Main St", proxy.getString("STREET"));
		// Serializing the proxy must give exactly the bytes the object was built from, so the
		// encoding round-trips.
		assertArrayEquals(state.getData(), proxy.serialize(null, null));
		SerialObjectFactory.onConnectionClose(con);
		con.close();
	}
}
