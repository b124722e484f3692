/*
 * Wraps a string identifier, storing an int as its decimal text, and compares, orders and hashes
 * by that string.
 */
package com.selberix.objects;

import java.io.Serializable;

public class Id implements Serializable, Comparable {
	protected String m_id = "";

	public Id(String _id) {
		m_id = _id;
	}

	public Id(int _id) {
		m_id = new Integer(_id).toString();
	}

	public String toString() {
		return m_id;
	}

	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Any non-Id object is compared by its toString() text, so new Id(5) equals the String
		// "5".
		if (!(obj instanceof Id))
			return m_id.equals(obj.toString());
		final Id id = (Id) obj;
		return m_id.equals(id.m_id);
	}

	public int compareTo(Object obj) {
		final Id id = (Id) obj;
		return m_id.compareTo(id.m_id);
	}

	public int hashCode() {
		return m_id.hashCode();
	}
}
