/*
 * Round-trips values through their byte form: an oid, a list of mixed values with a nested list,
 * and both OK and error statuses. It also checks the exceptions raised for an empty value read as
 * a number, a list index past the end, and status bytes that are not a readable list.
 */
package com.selberix.objects;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

import com.selberix.cache.Dataholder;

/** The value types in the $List form in which they travel to and from the server. */
class ListFormTest {

	/** An error status as the server sends it: '0', a blank, then a list holding (code, text). */
	private static byte[] errorStatus(int code, String text) {
		// SList.build wraps the (code, text) list as one element, so the status body is a list
		// whose single item is the pair. With the two-byte prefix, a list of n bytes gives a
		// status of n + 2 bytes.
		byte[] list = SList.build(SList.buildAll(Arrays.asList(Integer.valueOf(code), text))).getData();
		byte[] status = new byte[list.length + 2];
		status[0] = '0';
		status[1] = ' ';
		System.arraycopy(list, 0, status, 2, list.length);
		return status;
	}

	@Test
	void valueTypesAreReadBackFromTheirBytes() throws Exception {
		Oid oid = new Oid(new Id(12), "Sample.Person");
		// An oid read back from its bytes keeps id 12 and the class name, and compares equal to
		// the one it was made from.
		Oid read = new Dataholder(oid.getData()).getOid();
		assertEquals("Sample.Person", read.getClassName());
		assertEquals("12", read.toIdString());
		assertEquals(oid, read);
		assertFalse(read.undefined());

		SList list = SList.buildAll(Arrays.asList("Smith", Integer.valueOf(-300), Boolean.TRUE, null, Double.valueOf(2.5)));
		list.add(SList.build("inner"));
		// Parsed back, the list has six elements: Boolean.TRUE returns as Integer 1 and the nested
		// list stays a list. The two lists still compare equal.
		SList back = new SList(list.getData(), true);
		assertEquals(6, back.size());
		assertEquals(Arrays.asList("Smith", Integer.valueOf(-300), Integer.valueOf(1), null, Double.valueOf(2.5)), back.subList(0, 5));
		assertEquals("[\"inner\"]", back.get(5).toString());
		assertEquals(Integer.valueOf(-300), back.getAs(1, "java.lang.Integer"));
		assertEquals(list, back);

		StatusCode error = new Dataholder(errorStatus(5002, "ERROR #5002: no such object")).getStatusCode();
		assertTrue(error.isError());
		assertEquals(5002, error.getCode());
		assertEquals("ERROR #5002: no such object", error.getText());
		// A status made from a code alone keeps that code through its bytes.
		assertEquals(5001, new StatusCode(new StatusCode(5001).getBytes()).getCode());
		assertFalse(new Dataholder(StatusCode.OK.getBytes()).getStatusCode().isError());
	}

	@Test
	void missingValuesAndBadBytesAreRefused() {
		// an empty slot read as an int: the proxies catch this to answer null
		assertThrows(CacheNullValueException.class, () -> new Dataholder("").getIntValue());
		// A list built from one value holds only index 0, so index 1 is out of range.
		assertThrows(IndexOutOfBoundsException.class, () -> SList.build(1).get(1));
		// The two bytes after the '0 ' prefix do not form a list the status can read, so it is
		// refused.
		assertThrows(IllegalArgumentException.class, () -> new StatusCode(new byte[] { '0', ' ', 9, 9 }));
	}
}
